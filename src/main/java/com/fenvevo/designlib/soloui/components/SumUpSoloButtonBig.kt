/*
 * A fixed-height button layout inflated from sumup_solo_ui_button_layout, holding a bold main text
 * line and an optional smaller subtle line. Construction runs in a fixed order: inflate, then
 * styleComponent, which needs the inflated text views, then extractAttributes, which applies the
 * XML text, subtle text, button type and enabled state. Assigning buttonType is the one place
 * where text colors and background are refreshed together. Enabled state is mirrored onto both
 * text views so that their color state lists follow the button.
 */
package com.fenvevo.designlib.soloui.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.fenvevo.designlib.circuitui.extensions.getDimensionAsInt
import com.fenvevo.designlib.circuitui.models.SumUpButtonType
import com.fenvevo.designlib.circuitui.models.getButtonTypeFromIndex
import com.fenvevo.designlib.circuitui.utils.ViewUtils
import com.fenvevo.designlib.soloui.R
import com.fenvevo.designlib.soloui.extensions.text

/**
 * Big button used in SOLO UI.
 *
 * @see [SumUpButtonType]
 */
class SumUpSoloButtonBig @JvmOverloads constructor
    (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Main text view
     */
    private val tvMain: TextView by lazy {
        // Resolved lazily, so the first access must come after inflate in init, or the id lookup
        // finds nothing.
        findViewById(R.id.tv_text_main)
    }

    /**
     * Subtle text view
     */
    private val tvSubtle: TextView by lazy {
        findViewById(R.id.tv_text_subtle)
    }

    /**
     * SumUpButtonType for the button
     */
    private var buttonType: SumUpButtonType = SumUpButtonType.PRIMARY
        // Pushes the type's text color and background onto the views. The default PRIMARY is only
        // applied once a value is assigned, which extractAttributes always does.
        private set(value) {
            field = value

            updateTextColor(value.textColorRes)
            updateBackground(value.backgroundDrawableRes)
        }

    init {
        // Must precede styleComponent, because the lazy text views look up ids in this inflated
        // layout.
        inflate(context, R.layout.sumup_solo_ui_button_layout, this)
        styleComponent()
        extractAttributes(attrs, defStyleAttr)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Height is always forced to solo_ui_button_big_height with EXACTLY, ignoring the parent's
        // height spec, while the width spec passes through unchanged.
        val modifiedHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                resources.getDimension(R.dimen.solo_ui_button_big_height).toInt(),
                MeasureSpec.EXACTLY
            )
        super.onMeasure(widthMeasureSpec, modifiedHeightMeasureSpec)
    }

    /**
     * Sets the necessary properties for UI reasons
     */
    @Suppress("deprecation")
    private fun styleComponent() {
        isClickable = true
        isFocusable = true

        // The horizontal margin dimension is applied as inner padding on both sides, with zero
        // vertical padding.
        val margin = context.getDimensionAsInt(R.dimen.solo_ui_button_big_margin_horizontal)
        setPadding(margin, 0, margin, 0)

        // Both text views share this one params instance, centered horizontally.
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }

        // main
        tvMain.apply {
            layoutParams = params
            maxLines = MAX_LINES
            includeFontPadding = false
            // The textSize setter expects sp, so the pixel dimension is converted back through the
            // scaled density.
            textSize =
                ViewUtils.pxToSp(
                    resources,
                    resources.getDimension(R.dimen.solo_ui_button_big_text_size),
                )
            typeface = Typeface.DEFAULT_BOLD
            setTextIsSelectable(false)
        }

        // subtle
        tvSubtle.apply {
            layoutParams = params
            maxLines = MAX_LINES
            includeFontPadding = false
            textSize =
                ViewUtils.pxToSp(
                    resources,
                    resources.getDimension(R.dimen.solo_ui_button_big_subtle_text_size),
                )
            // Stays hidden until setSubtleText receives non-empty text.
            visibility = View.GONE
            setTextIsSelectable(false)
        }
    }

    private fun extractAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) {
        // Values are resolved from the XML attributes first, then the defStyleAttr style, then the
        // theme.
        val array =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SumUpButtonSoloBig,
                defStyleAttr,
                0,
            )

        try {
            @Suppress("DEPRECATION")
            setText(
                array.getString(R.styleable.SumUpButtonSoloBig_android_text)
            )
            setSubtleText(
                array.getString(R.styleable.SumUpButtonSoloBig_sumupButtonSoloBigSubtleText)
            )
            // A missing attribute yields index 0 for getButtonTypeFromIndex, and the assignment
            // runs the setter that restyles the colors and background.
            buttonType = getButtonTypeFromIndex(
                array.getInt(R.styleable.SumUpButtonSoloBig_sumupButtonType, 0)
            )
            // The current isEnabled value is the default, so a missing attribute leaves the state
            // unchanged.
            isEnabled = array.getBoolean(R.styleable.SumUpButtonSoloBig_android_enabled, isEnabled)
        } finally {
            array.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvMain.isEnabled = enabled
        tvSubtle.isEnabled = enabled
    }

    /**
     * @param colorRes Color resource applied to text color.
     */
    private fun updateTextColor(@ColorRes colorRes: Int) {
        // Each view gets its own ColorStateList lookup, so its colors track that view's own
        // enabled state.
        tvMain.setTextColor(AppCompatResources.getColorStateList(context, colorRes))
        tvSubtle.setTextColor(AppCompatResources.getColorStateList(context, colorRes))
    }

    /**
     * @param drawableRes Drawable resource applied to background of button.
     */
    private fun updateBackground(
        @DrawableRes drawableRes: Int,
    ) {
        // Throws IllegalStateException if the drawable resource cannot be resolved.
        background = ViewUtils.getDrawable(context, drawableRes)
    }

    /**
     * Set text for the main TextView
     */
    fun setText(text: String?) {
        tvMain.text(text)
    }

    fun setText(@StringRes stringRes: Int) {
        tvMain.text(resources.getString(stringRes))
    }

    /**
     * Set text for the subtle TextView
     */
    fun setSubtleText(text: String?) {
        tvSubtle.text(text)
        // Null or empty text hides the line, so a blank subtle line takes up no space.
        tvSubtle.visibility =
            if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubtleText(@StringRes stringRes: Int) {
        val text = resources.getString(stringRes)
        tvSubtle.text(text)
        // Follows the same visibility rule as the String overload. A resource string cannot be
        // null, so only emptiness is checked.
        tvSubtle.visibility =
            if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Button max lines
         */
        private const val MAX_LINES = 1
    }
}
