package com.fenvevo.designlib.soloui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import com.fenvevo.android.logging.Log
import com.fenvevo.designlib.circuitui.extensions.getDimensionAsInt
import com.fenvevo.designlib.circuitui.utils.ViewUtils
import com.fenvevo.designlib.soloui.R

/**
 * Nano button used in SOLO UI.
 *
 * Note that icons at the top or bottom of the button are not allowed
 */
class SumUpSoloButtonNano : AppCompatButton {

    /**
     * Constructor used when instantiating programmatically
     */
    constructor(context: Context) : super(context)

    /**
     * Delegates with defStyleAttr 0, which means no default style attribute is applied from the
     * theme.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    init {
        gravity = Gravity.CENTER

        maxLines = MAX_LINES
        isAllCaps = false
        isClickable = true
        isFocusable = true

        this.setTextSize(
            ViewUtils.pxToSp(resources, resources.getDimension(R.dimen.solo_ui_button_nano_text_size)),
        )

        this.maxWidth =
            ViewUtils.obtainDimenAttributeValueInPx(context, R.attr.sumupButtonMaxWidth).toInt()

        val minWidth = context.getDimensionAsInt(R.dimen.button_min_width)
        this.minWidth = minWidth
        // Both setters are needed: minWidth limits the TextView, minimumWidth limits the View
        // measurement.
        this.minimumWidth = minWidth

        val horizontalPadding = context.getDimensionAsInt(R.dimen.solo_ui_button_nano_padding)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)

        updateTextColor(R.color.sumup_btn_solo_nano_colors)
        updateDrawableConfiguration(
            compoundDrawablesRelative[0],
            compoundDrawablesRelative[2],
            R.color.sumup_btn_solo_nano_colors
        )

        if (android.os.Build.VERSION.SDK_INT
            > android.os.Build.VERSION_CODES.LOLLIPOP
        ) {
            // Removes the default elevation and press animation of the Material button; the check
            // is skipped on Lollipop itself.
            stateListAnimator = null
        }
        // Only the text present at construction is checked; later setText calls are not.
        checkTextLength()
    }

    /**
     *  Log error if the text length is longer than max.
     */
    private fun checkTextLength() {
        if (text.length > MAX_TEXT_LENGTH) {
            Log.e("Button text cannot exceed ${MAX_TEXT_LENGTH} characters")
        }
    }

    /**
     * Updates the text color using a given color resource.
     *
     * @param colorRes Color resource applied to text color.
     */
    private fun updateTextColor(
        @ColorRes colorRes: Int,
    ) {
        setTextColor(AppCompatResources.getColorStateList(context, colorRes))
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?,
    ) {
        // A top or bottom icon is rejected as a whole: only an error is logged and no drawables
        // are changed, including start and end.
        return if (top != null || bottom != null) {
            Log.e("Cannot use an icon at the top or bottom of a Nano button")
        } else {
            super.setCompoundDrawablesRelative(start, null, end, null)
        }
    }

    private fun updateDrawableConfiguration(
        start: Drawable?,
        end: Drawable?,
        @ColorRes colorResId: Int,
    ) {
        compoundDrawablePadding = context.getDimensionAsInt(
            R.dimen.solo_ui_button_nano_text_margin
        )

        // When both start and end exist only start is kept; the end icon is dropped.
        if (start != null) {
            val icon = resizeDrawable(updateDrawableColor(start, colorResId))
            // Calls the super method to apply only start or end, keeping top and bottom empty.
            super.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        } else if (end != null) {
            val icon = resizeDrawable(updateDrawableColor(end, colorResId))
            super.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        }
    }

    /**
     * Sets the correct colorState list for a given drawable resource.
     *
     * @param drawable The drawable that needs its color tinted.
     * @param colorResId Color resource applied to the drawable.
     */
    private fun updateDrawableColor(
        drawable: Drawable,
        @ColorRes colorResId: Int,
    ): Drawable {
        return ViewUtils.applyColorStateListOnDrawable(context, drawable, colorResId)
    }

    /**
     * Sets the drawable resource in the correct size
     *
     * @param drawable The drawable that needs its size set.
     */
    private fun resizeDrawable(drawable: Drawable): Drawable {
        // LayerDrawable.setLayerSize requires API 23, so older devices keep the intrinsic size.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return drawable
        }

        val iconSize = context.getDimensionAsInt(R.dimen.solo_ui_button_nano_icon_size)
        // The resized layer is returned and set by the callers.
        return LayerDrawable(arrayOf(drawable)).apply {
            setLayerSize(0, iconSize, iconSize)
        }
    }

    companion object {
        /**
         * Button max lines
         */
        private const val MAX_LINES = 1

        /**
         * Button max text length
         */
        private const val MAX_TEXT_LENGTH = 20
    }
}
