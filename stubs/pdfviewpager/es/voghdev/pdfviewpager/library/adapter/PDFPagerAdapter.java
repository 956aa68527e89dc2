// Stand-in for the pdfviewpager library's PDFPagerAdapter: one page view per page of a PDF file.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws each page with the platform's PdfRenderer. Where the renderer can't run (no native PDF
 * library, as under Robolectric), each page shows a placeholder naming its number.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            renderer = null;
        }
        // When PdfRenderer yields no pages, this stub counts /Type /Page entries in the file's
        // bytes (the lookahead leaves /Pages out) and shows placeholders, whereas the pdfviewpager
        // adapter takes its pages from PdfRenderer only.
        if (pageCount == 0) {
            close();
            renderer = null;
            pageCount = countPages(pdfPath);
        }
    }

    private static int countPages(String pdfPath) {
        int pages = 0;
        try {
            Matcher matcher = PAGE.matcher(new String(Files.readAllBytes(new File(pdfPath).toPath()), StandardCharsets.ISO_8859_1));
            while (matcher.find()) {
                pages++;
            }
        } catch (IOException e) {
            return 0;
        }
        return pages;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page;
        if (renderer != null) {
            PdfRenderer.Page pdfPage = renderer.openPage(position);
            Bitmap bitmap = Bitmap.createBitmap(pdfPage.getWidth() * 2, pdfPage.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfPage.close();
            ImageView image = new ImageView(context);
            image.setImageBitmap(bitmap);
            page = image;
        } else {
            TextView placeholder = new TextView(context);
            placeholder.setText("PDF page " + (position + 1) + " / " + pageCount);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.WHITE);
            page = placeholder;
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // nothing left to release
        }
    }
}
