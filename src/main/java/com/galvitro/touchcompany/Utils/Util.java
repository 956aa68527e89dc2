/*
 * Static helpers for the app's screens, holding no state: toasts of two lengths, starting an
 * activity in a new task (with an optional String or int extra, or clearing the task first), email
 * checks, the title of a document type and a SHA-1 hex digest. Document titles are read through
 * AppDelegate.getMyContext(), not through a context that is passed in.
 */
package com.galvitro.touchcompany.Utils;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.widget.Toast;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Util {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Callers hand in the application context as often as an activity's, so the screen starts in
     * a new task.
     */
    public static void openActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openActivityWithExtra(Context context, Class<?> activity, String extra) {
        // The extra goes under the fixed name "key", so the opened screen must read that name with
        // the matching type: String here, int in the overload below.
        context.startActivity(new Intent(context, activity).putExtra("key", extra).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openActivityWithExtra(Context context, Class<?> activity, int extra) {
        context.startActivity(new Intent(context, activity).putExtra("key", extra).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the screen as the only one of the app: back leaves the app. */
    public static void openActivityClosingStack(Context context, Class<?> activity) {
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, which
        // is why both flags are set.
        context.startActivity(new Intent(context, activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static boolean isValidEmail(CharSequence email) {
        // The null check comes first because the regex matcher cannot take null.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The name of a document type (ABSValues.DOC_INVOICE ... DOC_CANCELLATION). */
    public static String getDocumentTitleById(int type) {
        int[] titles = {R.string.documentType_invoice, R.string.documentType_offer, R.string.documentType_orderConfirmation,
                R.string.documentType_shipmentList, R.string.documentType_creditNote, R.string.documentType_cancellation};
        // The titles must stay in the order of the type constants; a type outside the range
        // returns an empty title instead of an index error.
        if (type < ABSValues.DOC_INVOICE || type > ABSValues.DOC_CANCELLATION) {
            return "";
        }
        return AppDelegate.getMyContext().getString(titles[type - ABSValues.DOC_INVOICE]);
    }

    /** The SHA-1 of the text as 40 lower-case hex digits, as the server keeps passwords. */
    public static String sha1Hash(String text) {
        try {
            // Hashing the UTF-8 bytes gives the same result on every device; a null text throws
            // NullPointerException.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero and prints a negative byte as unsigned: 0x0a gives
                // "0a" and -1 gives "ff", so 20 bytes give 40 digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is a required MessageDigest algorithm, so this is wrapped unchecked and
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
