/*
 * A button that reads three attributes from its layout or style when constructed. The type setter
 * keeps text colour and background in step with type, and getTextColorRes reports the colour of
 * the current type.
 */
package com.fenvevo.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.models.SumUpButtonType
import com.fenvevo.designlib.circuitui.models.getButtonTypeFromIndex

/**
 * Button styled by its [SumUpButtonType], set with `sumupButtonType`; `sumupButtonSize` picks
 * Giga or Kilo and `sumupButtonWithExtraOptions` shows the chevron.
 */
class SumUpButton : SumUpButtonBase {

    /**
     * The initializer writes the backing field without calling the setter, so the first restyle
     * happens when extractAttributes assigns type.
     */
    var type: SumUpButtonType = SumUpButtonType.PRIMARY
        set(value) {
            field = value
            updateTextColor(value.textColorRes)
            updateBackground(value.backgroundDrawableRes)
        }

    /**
     * With null attrs and no default style, every attribute falls back to index 0 or false:
     * PRIMARY, the first ButtonSize and no extra options.
     */
    constructor(context: Context) : super(context) { extractAttributes(null, 0) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { extractAttributes(attrs, 0) }
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) { extractAttributes(attrs, defStyleAttr) }

    private fun extractAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SumUpButton, defStyleAttr, 0)
        try {
            // Attribute values are used as enum indexes, so a value outside either enum's range
            // throws; the finally block still recycles the array.
            type = getButtonTypeFromIndex(array.getInt(R.styleable.SumUpButton_sumupButtonType, 0))
            setSize(ButtonSize.values()[array.getInt(R.styleable.SumUpButton_sumupButtonSize, 0)])
            isWithExtraOptions = array.getBoolean(R.styleable.SumUpButton_sumupButtonWithExtraOptions, false)
        } finally {
            array.recycle()
        }
    }

    override fun getTextColorRes(): Int = type.textColorRes
}
