package com.fenvevo.designlib.circuitui.extensions

import android.content.Context
import androidx.annotation.DimenRes

/**
 * Returns the dimension [id] in whole pixels.
 */
fun Context.getDimensionAsInt(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
