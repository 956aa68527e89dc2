/*
 * A ListView that measures itself at the height of all its rows instead of a bounded viewport,
 * then writes that height into its own layout params.
 */
package com.galvitro.touchcompany.UI.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class CustomExpandedListView extends ListView {
    public CustomExpandedListView(Context context) {
        super(context);
    }

    public CustomExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an effectively unbounded height so every item is laid out
        int newHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Fixing the measured height in the params makes later layout passes request exactly this
        // height.
        params.height = getMeasuredHeight();
    }
}
