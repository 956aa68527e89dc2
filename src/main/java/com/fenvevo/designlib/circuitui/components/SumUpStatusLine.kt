/*
 * A text view whose setStyle resolves one theme colour and applies it to both the text and the
 * compound drawable tint. Any icon set with setIcon therefore takes on the status colour.
 */
package com.fenvevo.designlib.circuitui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.fenvevo.designlib.circuitui.models.SumUpStatusStyle
import com.fenvevo.designlib.circuitui.utils.ViewUtils

/**
 * Status text with an optional leading icon, both in the colour of its [SumUpStatusStyle].
 */
class SumUpStatusLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setStyle(style: SumUpStatusStyle) {
        // The style gives a theme attribute, not a colour, so the shown colour depends on the
        // context's theme.
        val color = ColorStateList.valueOf(ViewUtils.getColorFromAttr(context, style.colorAttributeRes))
        setTextColor(color)
        TextViewCompat.setCompoundDrawableTintList(this, color)
    }

    fun setIcon(@DrawableRes resId: Int) {
        // Puts the icon at the start side and clears the other three compound drawables; 0 means
        // no drawable there.
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }

    fun setIcon(drawable: Drawable?) {
        // Passing null removes the icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}
