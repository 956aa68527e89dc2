// Stand-in for the pdfviewpager library's RemotePDFViewPager: the pager for a PDF that is downloaded first.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

public class RemotePDFViewPager extends PDFViewPager {

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
