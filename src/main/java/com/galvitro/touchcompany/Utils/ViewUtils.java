package com.galvitro.touchcompany.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galvitro.touchcompany.R;

public class ViewUtils {

    /**
     * Focuses a field to show its error, also one that takes no typing (a picker), and only when
     * it is on screen.
     */
    public static void requestsafefocus(View view) {
        if (view.isShown()) {
            // Without focusable-in-touch-mode, requestFocus fails while the user is touching the
            // screen, so a view not focusable by default would never show its error.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    public static class TabHost {

        /** A tab's indicator: its title, with the icon above it when there is one. */
        public static View getTabIndicator(Context context, android.widget.TabHost tabHost, String title, Drawable icon) {
            TextView indicator = new TextView(context);
            indicator.setText(title);
            indicator.setGravity(Gravity.CENTER);
            // 12dp in pixels. At density 2.0 this is 24 px above and below the text and 8 px at
            // the sides.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            indicator.setPadding(padding / 3, padding, padding / 3, padding);
            indicator.setTextColor(ContextCompat.getColor(context, R.color.textColor));
            indicator.setBackgroundResource(R.drawable.tab_indicator);
            // A null icon leaves the tab with its text only.
            indicator.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            return indicator;
        }
    }
}
