package com.fenvevo.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.fenvevo.android.logging.Log
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.models.SumUpStatusStyle
import kotlin.LazyThreadSafetyMode.NONE

/**
 * This element is an item to be embedded into a list of elements.
 *
 * The item contains a title, an icon or image and an optional label or status pill.
 */
internal class SumUpOneLineNavigationListItem @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributes, defAttrStyle) {
    /**
     * Resolved on first access with no locking, so these views must only be touched on the UI
     * thread and only after the layout below is inflated.
     */
    private val titleView by lazy(NONE) { findViewById<TextView>(R.id.item_title) }
    private val labelView by lazy(NONE) { findViewById<TextView>(R.id.item_label) }
    private val statusPill by lazy(NONE) { findViewById<SumUpStatusPill>(R.id.status_pill) }
    val iconView by lazy(NONE) { findViewById<AppCompatImageView>(R.id.item_icon) }

    init {
        // Must run before any setter below, since the lazy views look up children that exist only
        // after this inflation.
        inflate(context, R.layout.sumup_one_line_navigation_list_item, this)

        val attrs = context.theme
            .obtainStyledAttributes(
                attributes,
                R.styleable.SumUpOneLineNavigationItem,
                defAttrStyle,
                0
            )

        // The typed array is recycled in finally so it is released even if one of the setters
        // throws.
        try {
            setupIcon(attrs)
            setTitle(attrs.getString(R.styleable.SumUpOneLineNavigationItem_sumupTitle))
            setLabel(attrs.getString(R.styleable.SumUpOneLineNavigationItem_sumupLabel))
            // Runs after the label is set, so a status text from XML wins: it hides a label set
            // just before.
            setupStatusPill(attrs)

            setBackgroundResource(R.drawable.sumup_list_item_background)
        } finally {
            attrs.recycle()
        }

        isClickable = true
        isFocusable = true

        // Clears any padding the background drawable may have applied, so the layout alone
        // controls the insets.
        setPadding(0, 0, 0, 0)
    }

    private fun setupIcon(attrs: TypedArray) {
        val iconTypedValue = TypedValue()
        // A missing attribute leaves resourceId at 0, which hides the icon.
        attrs.getValue(R.styleable.SumUpOneLineNavigationItem_sumupIcon, iconTypedValue)
        setIcon(iconTypedValue.resourceId)
    }

    /**
     * Sets the icon drawable resource id to be shown in the One Line Navigation List Item.
     * If @param iconRes is 0, hides the icon.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        iconView.setImageResource(iconRes)
        iconView.visibility = if (iconRes != 0) VISIBLE else GONE
    }

    /**
     * Sets the drawable to be shown in the One Line Navigation List Item.
     * If @param iconDrawable is null, hides the icon.
     */
    fun setIcon(iconDrawable: Drawable?) {
        iconView.setImageDrawable(iconDrawable)
        iconView.visibility = if (iconDrawable != null) VISIBLE else GONE
    }

    /**
     * Sets label text to show in addition to the title.
     * If the parameter is null, it hides the label.
     *
     * It will hide the statusPill view, if it is being shown.
     */
    fun setLabel(label: CharSequence?) {
        // Label and status pill are mutually exclusive; a non-null label always hides the pill,
        // while null hides only the label.
        labelView.text = label

        if (label != null) {
            Log.d(
                "SumUpOneLineNavigationListItem",
                "Setting label and hiding status pill. Both can't be shown simultaneously.",
            )
            labelView.visibility = VISIBLE
            statusPill.visibility = GONE
        } else {
            labelView.visibility = GONE
        }
    }

    /**
     * Sets the title text to show in the One Line Navigation List Item.
     */
    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Sets [SumUpStatusPill] text to show in addition to the title.
     * If the parameter is null, it hides the status pill.
     * The [style] parameter changes the color theme of the status pill.
     *
     * It will hide labelView, if it is being shown.
     */
    @JvmOverloads
    fun setStatusPill(text: CharSequence?, style: SumUpStatusStyle = SumUpStatusStyle.Neutral) {
        // The style is applied even when text is null, so a hidden pill still takes the new
        // colors.
        statusPill.setStyle(style)
        statusPill.text = text

        if (text != null) {
            Log.d(
                "SumUpOneLineNavigationListItem",
                "Setting status pill and hiding label. Both can't be shown simultaneously.",
            )
            statusPill.visibility = VISIBLE
            labelView.visibility = GONE
        } else {
            statusPill.visibility = GONE
        }
    }

    private fun setupStatusPill(attrs: TypedArray) {
        val text = attrs.getString(R.styleable.SumUpOneLineNavigationItem_sumupStatusText)
        val styleValue = attrs.getInt(
            R.styleable.SumUpOneLineNavigationItem_sumupStatusStyle,
            SumUpStatusStyle.Neutral.attributeValue,
        )
        // An attribute value with no matching style leaves the pill untouched, even if status text
        // was given.
        val style = SumUpStatusStyle.values().find { it.attributeValue == styleValue }
        if (style != null) {
            setStatusPill(text, style)
        }
    }
}
