package com.galvitro.touchcompany.Utils;

import android.content.Context;
import android.widget.Toast;

public class Util {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
