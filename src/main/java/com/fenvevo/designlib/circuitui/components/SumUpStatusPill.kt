/*
 * A text view with a fixed pill background. setStyle sets the text colour from a colour resource
 * and tints the background with a colour resolved from a theme attribute.
 */
package com.fenvevo.designlib.circuitui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.models.SumUpStatusStyle
import com.fenvevo.designlib.circuitui.utils.ViewUtils

/**
 * Short status text on a pill coloured by its [SumUpStatusStyle].
 */
class SumUpStatusPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The background is set before the first setStyle call so that the tint is applied to the
        // pill drawable; new pills start as Neutral.
        setBackgroundResource(R.drawable.sumup_status_pill_background)
        setStyle(SumUpStatusStyle.Neutral)
    }

    fun setStyle(style: SumUpStatusStyle) {
        setTextColor(ContextCompat.getColor(context, style.contentColor))
        backgroundTintList = ColorStateList.valueOf(ViewUtils.getColorFromAttr(context, style.colorAttributeRes))
    }
}
