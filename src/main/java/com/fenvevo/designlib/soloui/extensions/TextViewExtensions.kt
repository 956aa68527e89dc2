package com.fenvevo.designlib.soloui.extensions

import android.widget.TextView
import com.fenvevo.android.logging.Log

private const val TEXT_MAX_LENGTH = 20

/**
 * A helper function that sets the [str] as the [TextView]'s text.
 */
fun TextView.text(str: String?) {
    // Overlong text is only logged, never truncated, so the full string is still set; null skips
    // the check.
    if (str != null && str.length > TEXT_MAX_LENGTH) {
        Log.e("Button cannot exceed $TEXT_MAX_LENGTH characters")
    }
    text = str
}
