package com.fenvevo.merchant.reader.ui.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvevo.merchant.reader.R;

/**
 * A selectable card with an image, a name and a checkmark.
 */
public class OptionView extends FrameLayout {

    public OptionView(Context context) {
        super(context);
        // Set before inflating; a parent adding the view with its own params replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflates into this frame, so the layout's root becomes its child.
        inflate(context, R.layout.reader_option_view, this);
    }
}
