package com.galvitro.touchcompany.Utils;

import android.app.Dialog;
import android.view.WindowManager;

public class DialogUtils {

    /**
     * The dialog's window attributes, full width and as tall as its content.
     */
    public static WindowManager.LayoutParams getDialogLayoutParams(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying first keeps the window's other attributes; the dialog must already have a
        // window.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }
}
