/*
 * Copies the content behind a document Uri into a file in the app's cache directory and returns
 * that file's absolute path. The document id becomes the file name, and the resolved path must
 * stay inside the cache directory. Only then is the ContentResolver stream opened and copied in 1
 * KB chunks by writeFile, which closes both streams.
 */
package com.galvitro.touchcompany.Utils;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {


    public static String return_temp_filepath_from_uri(Context context, Uri uri) throws FileNotFoundException {
        // DocumentsContract.getDocumentId throws IllegalArgumentException for a Uri that is not a
        // document Uri.
        String filename = DocumentsContract.getDocumentId(uri);

        File cacheDir = context.getCacheDir();
        File tempFile = new File(cacheDir.getAbsolutePath() + "/" + filename);
        // Canonical paths resolve ".." segments, so an id such as "../x" resolves outside the
        // cache directory and is refused before any stream is opened.
        if (!isInsideDirectory(cacheDir, tempFile)) {
            throw new FileNotFoundException("Invalid file name: " + filename);
        }

        InputStream inputStream = context.getContentResolver().openInputStream(uri);

        // writeFile prints errors instead of rethrowing, so the path is returned whether or not
        // the copy finished.
        writeFile(inputStream,tempFile);

        return tempFile.getAbsolutePath();
    }

    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String directoryPath = directory.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Appending the separator stops a sibling such as ".../cache2" from passing as inside
            // ".../cache", and it rejects the directory itself. An IOException while resolving
            // counts as outside.
            return filePath.startsWith(directoryPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private static void writeFile(InputStream in, File file) {
        OutputStream out = null;
        try {
            // Creates missing parent folders, which are needed when the document id contains
            // slashes.
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream; each pass writes only the len bytes actually read,
            // up to 1024.
            while((len=in.read(buf))>0){
                out.write(buf,0,len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Ensure that both streams are closed even if there's an exception.
            try {
                if ( out != null ) {
                    out.close();
                }
                in.close();
            }
            catch ( IOException e ) {
                e.printStackTrace();
            }
        }
    }

}
