package com.galvitro.touchcompany.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera or picks one from the gallery into the app's photo folder,
 * where the crop dialog reads it (getPicturePath) and writes its crop (getPicturePathEdited);
 * convertImage() gives the picture as the text an upload sends.
 */
public class PhotoSelector {

    /**
     * Request codes of startActivityForResult. The host's onActivityResult must pass them to
     * handleOnActivityResult.
     */
    public static final int REQUEST_CAMERA = 2001;
    public static final int REQUEST_GALLERY = 2002;

    /** The address of the picture the item already has, or null. */
    private static String imageUrl;

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public static void setImageUrl(String url) {
        imageUrl = url;
    }

    private static File getPhotoDir() {
        // In the app's private files folder. mkdirs does nothing when the folder exists.
        File dir = new File(AppDelegate.getMyContext().getFilesDir(), "photos");
        dir.mkdirs();
        return dir;
    }

    public static String getPicturePath() {
        // Fixed names hold one picture at a time; each new one overwrites the last.
        return new File(getPhotoDir(), "picture.jpg").getAbsolutePath();
    }

    public static String getPicturePathEdited() {
        return new File(getPhotoDir(), "picture_edited.jpg").getAbsolutePath();
    }

    public void clearPhotoDir() {
        File[] files = getPhotoDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Asks whether to take a picture or pick one, and starts that screen for a result. */
    public void selectMethodDialog() {
        String[] methods = {context.getString(R.string.photoSelector_camera), context.getString(R.string.photoSelector_gallery)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.photoSelector_title)
                .setItems(methods, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // The camera writes straight into picture.jpg. The authority must
                            // match the FileProvider declared as package name + ".provider".
                            Uri output = FileProvider.getUriForFile(context,
                                    context.getPackageName() + ".provider", new File(getPicturePath()));
                            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            ((Activity) context).startActivityForResult(camera, REQUEST_CAMERA);
                        } else {
                            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                            ((Activity) context).startActivityForResult(gallery, REQUEST_GALLERY);
                        }
                    }
                })
                .show();
    }

    /**
     * True when the result brought a picture, which is then at getPicturePath(); the crop of an
     * earlier picture is dropped.
     */
    public boolean handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen leaves the files as they were.
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        File picture = new File(getPicturePath());
        // A gallery pick is copied into picture.jpg; the camera already wrote there.
        if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            try (InputStream in = context.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(picture)) {
                copy(in, out);
            } catch (IOException | RuntimeException e) {
                Logs.e("PhotoSelector", "Cannot read the picked picture: " + e);
                return false;
            }
        } else if (requestCode != REQUEST_CAMERA) {
            return false;
        }
        // Drops a stale crop, so convertImage cannot send it with the new picture.
        new File(getPicturePathEdited()).delete();
        // An empty or missing file counts as no picture, e.g. a camera that wrote nothing.
        return picture.length() > 0;
    }

    /** The picture, its crop when there is one, as Base64 text; null when there is none. */
    public String convertImage() {
        File picture = new File(getPicturePathEdited());
        if (!picture.exists()) {
            picture = new File(getPicturePath());
        }
        try (InputStream in = new FileInputStream(picture)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // NO_WRAP keeps the text on a single line.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // Reached when neither file exists, too.
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }
}
