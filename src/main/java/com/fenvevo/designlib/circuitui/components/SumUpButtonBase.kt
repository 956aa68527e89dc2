/*
 * Provides an abstract AppCompatButton that fixes the look of design-system buttons: bold,
 * single-line, sentence-case text with theme-driven text size, maximum width and height, and
 * centred content. Subclasses supply the text colour through getTextColorRes and pick a size with
 * setSize, which applies horizontal padding. onMeasure then forces the height for that size and
 * re-tints the icon on every pass. Icons are limited to the left side, plus a right chevron only
 * while isWithExtraOptions is set; setCompoundDrawables logs and ignores any other placement, and
 * any icon at all in KILO size.
 */
package com.fenvevo.designlib.circuitui.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import com.fenvevo.android.logging.Log
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.extensions.getDimensionAsInt
import com.fenvevo.designlib.circuitui.utils.ViewUtils

/**
 * Base button for SumUpButtons.
 * Button sizes:
 *  - Giga (default): text & icon
 *  - Kilo: text only (without icon)
 */
@SuppressLint("Instantiatable")
abstract class SumUpButtonBase : AppCompatButton {

    /**
     * Each size maps to the dimension that setSize applies as horizontal padding; the matching
     * height comes from a theme attribute in onMeasure.
     */
    enum class ButtonSize(@DimenRes val margin: Int) {
        GIGA(R.dimen.button_margin_giga),
        KILO(R.dimen.button_margin_kilo)
    }

    /**
     * onMeasure and setCompoundDrawables read this through getSize; after construction only
     * setSize changes it.
     */
    private var size: ButtonSize = ButtonSize.GIGA
    /**
     * Setting true redraws the chevron right away; setting false only records the flag.
     */
    protected var isWithExtraOptions = false
        set(value) {
            field = value
            if (!value) return
            updateExtraOptionIcon()
        }

    constructor(context: Context) : super(context) { initButton() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initButton() }
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) { initButton() }

    /**
     * Runs from every constructor after AppCompatButton setup, so theme attributes resolve against
     * the button's context. The text-length check only logs an error; nothing truncates the text.
     */
    @Suppress("MagicNumber")
    private fun initButton() {
        isAllCaps = false
        maxLines = MAX_LINES

        if (text.length > MAX_TEXT_LENGTH) {
            Log.e("Button text cannot exceed $MAX_TEXT_LENGTH characters")
        }

        val buttonTextSize = ViewUtils.obtainDimenAttributeValueInPx(context, R.attr.sumupButtonTextSize)
        // setTextSize(float) reads its argument as sp, so the pixel dimension from the theme is
        // converted first.
        val buttonTextSizeInPx = ViewUtils.pxToSp(resources, buttonTextSize)
        setTextSize(buttonTextSizeInPx)
        typeface = Typeface.DEFAULT_BOLD

        maxWidth = ViewUtils.obtainDimenAttributeValueInPx(context, R.attr.sumupButtonMaxWidth).toInt()
        setButtonMinWidth(context.getDimensionAsInt(R.dimen.button_min_width))

        if (Build.VERSION.SDK_INT > 21) {
            stateListAnimator = null
        }
        gravity = Gravity.CENTER

        // Assigning the field directly leaves the padding unset; only setSize applies the size's
        // margin.
        size = ButtonSize.GIGA
    }

    protected open fun getSize(): ButtonSize = size

    /**
     * Subclasses overriding this must call super so the stored size and the padding stay in step.
     */
    @CallSuper
    protected open fun setSize(size: ButtonSize) {
        this.size = size

        setPadding(context.getDimensionAsInt(size.margin))
    }

    @ColorRes
    abstract fun getTextColorRes(): Int

    /**
     * Text is lowered only when it is entirely upper case, and then its first letter is
     * capitalised: "SAVE CHANGES" becomes "Save changes", while "save Changes" becomes "Save
     * Changes".
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        var sentenceCaseText = text.toString()
        if (sentenceCaseText.toUpperCase() == sentenceCaseText) {
            sentenceCaseText = sentenceCaseText.toLowerCase()
        }

        sentenceCaseText = sentenceCaseText.capitalize()
        super.setText(sentenceCaseText, type)
    }

    /**
     * Ignores the incoming height spec and measures at the exact theme height for the current
     * size. It then re-applies the icon padding and the tint from the subclass's text colour on
     * each pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = ViewUtils.obtainDimenAttributeValueInPx(
            context,
            when (getSize()) {
                ButtonSize.GIGA -> R.attr.sumupButtonHeightGiga
                ButtonSize.KILO -> R.attr.sumupButtonHeightKilo
            }
        ).toInt()
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        updateIconConfiguration(getTextColorRes())
    }

    /**
     * Checks run in order: KILO size rejects every call, even one passing only nulls; then top
     * icons, then bottom icons; then a right icon unless isWithExtraOptions is true. A rejected
     * call logs an error and leaves the current drawables unchanged.
     */
    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        if (getSize() == ButtonSize.KILO) {
            Log.e("Cannot use icon for buttons with Kilo size")
            return
        }

        if (top != null) {
            Log.e("Cannot use an icon at the top of a button")
            return
        }

        if (bottom != null) {
            Log.e("Cannot use an icon at the bottom of a button")
            return
        }

        if (right != null && !isWithExtraOptions) {
            Log.e("Cannot use an icon at the right of a button. " +
                "If you want to show a chevron for more options use the " +
                "`sumupButtonWithExtraOptions` attribute.")
            return
        }

        super.setCompoundDrawables(left, top, right, bottom)
    }

    /**
     * Sets horizontal padding only; vertical padding stays zero because onMeasure fixes the
     * height.
     */
    protected fun setPadding(padding: Int) {
        setPadding(padding, 0, padding, 0)
    }

    /**
     * Sets both the TextView minimum and the View minimum, so neither measurement path allows a
     * narrower button.
     */
    protected fun setButtonMinWidth(width: Int) {
        minWidth = width
        minimumWidth = width
    }

    protected fun updateTextColor(@ColorRes colorRes: Int) {
        setTextColor(AppCompatResources.getColorStateList(context, colorRes))
    }

    protected fun updateIconConfiguration(@ColorRes colorRes: Int) {
        // Margin, show icon & text
        compoundDrawablePadding = context.getDimensionAsInt(R.dimen.button_icon_text_margin_giga)
        updateIconColor(colorRes)
    }

    /**
     * With extra options, the chevron is redrawn instead. Otherwise the left icon, if there is
     * one, is set again tinted with colorRes, and the other three sides are passed as null.
     */
    protected fun updateIconColor(@ColorRes colorRes: Int) {
        if (isWithExtraOptions) {
            updateExtraOptionIcon()
            return
        }

        compoundDrawables[0]?.let { drawable ->
            super.setCompoundDrawablesWithIntrinsicBounds(
                ViewUtils.applyColorStateListOnDrawable(context, drawable, colorRes), null, null, null
            )
        }
    }

    protected fun updateBackground(@DrawableRes drawableRes: Int) {
        background = ViewUtils.getDrawable(context, drawableRes)
    }

    // Shows the chevron on the right side, tinted with the text color.
    private fun updateExtraOptionIcon() {
        // Passes null for the left side, so any left icon is dropped while the chevron is shown.
        super.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ViewUtils.getDrawableWithColorStateList(context, R.drawable.sumup_ic_chevron_down_24, getTextColorRes()),
            null
        )
    }

    companion object {
        /**
         * MAX_TEXT_LENGTH is compared only in initButton, where exceeding it logs an error.
         */
        private const val MAX_TEXT_LENGTH = 20
        private const val MAX_LINES = 1
    }
}
