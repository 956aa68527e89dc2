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
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.fenvevo.android.logging.Log
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.models.SumUpStatusStyle

private const val TAG = "SumUpMultiLineNavigationListItem"

/**
 * List item representing navigation-like action item with optional icon, label, description, status line,
 * status pill and secondary image.
 *
 * Status pill and secondary image can't be shown at the same time; setting one of them hides the other.
 *
 * ```xml
 * <com.fenvevo.designlib.circuitui.components.SumUpMultiLineNavigationListItem
 *   sumupTitle="Dashboard"
 *   sumupIcon="@drawable/ic_sumup_product_pos"
 * />
 * ```
 */
public class SumUpMultiLineNavigationListItem(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lookups are lazy so they resolve after inflate in init and are cached after first use.
     */
    private val titleView by lazy {
        findViewById<TextView>(R.id.item_title)
    }
    private val labelView by lazy {
        findViewById<TextView>(R.id.item_label)
    }
    private val descriptionView by lazy {
        findViewById<TextView>(R.id.item_description)
    }

    /**
     * Returns view where item icon will be depicted.
     */
    public val iconView: AppCompatImageView by lazy {
        findViewById(R.id.item_icon)
    }

    private val secondaryImageView by lazy {
        findViewById<AppCompatImageView>(R.id.secondary_image)
    }

    @Suppress("DEPRECATION")
    private val statusPill by lazy {
        findViewById<SumUpStatusPill>(R.id.status_pill)
    }
    private val statusLine by lazy {
        findViewById<SumUpStatusLine>(R.id.status_line)
    }
    private val secondLineContentSeparator by lazy {
        findViewById<TextView>(R.id.second_line_content_separator)
    }

    public constructor(
        context: Context,
    ) : this(context, null, 0)

    public constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    init {
        // Inflation must come before any setter, because the lazy view lookups resolve on first
        // access and would find nothing earlier.
        inflate(context, R.layout.sumup_multi_line_navigation_list_item, this)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SumUpMultiLineNavigationListItem,
            defStyleAttr,
            0,
        )

        try {
            setTitle(attributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupTitle))
            setLabel(attributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupLabel))
            setDescription(
                attributes.getString(
                    R.styleable.SumUpMultiLineNavigationListItem_sumupDescription,
                ),
            )
            setupIcon(attributes)
            setupSecondaryImage(attributes)
            setupStatusPill(attributes)
            setupStatusLine(attributes)

            // Set inside the try so that a failing attribute read skips it, while recycle still
            // runs.
            setBackgroundResource(R.drawable.sumup_list_item_background)
        } finally {
            // Recycling releases the TypedArray back to the system; it must not be read after
            // this.
            attributes.recycle()
        }

        // Makes the whole item respond to touch and keyboard focus even without a click listener.
        isClickable = true
        isFocusable = true
        // Applied after the background, whose drawable padding would otherwise be taken over by
        // the view.
        setPadding(0, 0, 0, 0)
    }

    private fun setupIcon(attributes: TypedArray) {
        val drawable = TypedValue()
        // An absent attribute leaves resourceId at 0, which setIcon treats as hide.
        attributes.getValue(R.styleable.SumUpMultiLineNavigationListItem_sumupIcon, drawable)
        setIcon(drawable.resourceId)
    }

    private fun setupSecondaryImage(attributes: TypedArray) {
        val drawable = TypedValue()
        attributes.getValue(R.styleable.SumUpMultiLineNavigationListItem_sumupSecondaryImage, drawable)
        // An absent attribute gives resourceId 0, which hides the image without touching the
        // status pill.
        setSecondaryImage(drawable.resourceId)
    }

    @Suppress("DEPRECATION")
    private fun setupStatusPill(attributes: TypedArray) {
        val statusText =
            attributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupStatusText)
        // Defaults to Neutral when the attribute is absent, so a missing style still reaches
        // setStatusPill with a valid entry.
        val statusStyleIndex = attributes.getInt(
            R.styleable.SumUpMultiLineNavigationListItem_sumupStatusStyle,
            SumUpStatusStyle.Neutral.attributeValue,
        )

        // An unknown attribute value yields null and the pill setup is skipped entirely, leaving
        // the pill as inflated.
        val statusStyle =
            SumUpStatusStyle.entries.firstOrNull { statusStyleIndex == it.attributeValue }
        if (statusStyle != null) {
            // Runs after setupSecondaryImage, so a non-null status text in XML hides a secondary
            // image declared in the same tag; a null text hides only the pill and leaves the image
            // alone.
            setStatusPill(statusText, statusStyle)
        }
    }

    private fun setupStatusLine(attributes: TypedArray) {
        val statusText =
            attributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupStatusLineText)
        val iconResId =
            attributes.getResourceId(R.styleable.SumUpMultiLineNavigationListItem_sumupStatusLineIcon, 0)
        // Reads the same sumupStatusStyle attribute as the pill, so pill and status line always
        // share one style when set from XML.
        val statusStyleIndex = attributes.getInt(
            R.styleable.SumUpMultiLineNavigationListItem_sumupStatusStyle,
            SumUpStatusStyle.Neutral.attributeValue,
        )

        val statusStyle =
            SumUpStatusStyle.entries.firstOrNull { statusStyleIndex == it.attributeValue }
        if (statusStyle != null) {
            setStatusLine(statusText, iconResId, statusStyle)
        }
    }

    /**
     * Can be used interchangeably with `sumupIcon` XML attribute.
     * Updates icon drawable for this view. Icon is drawn at the leading edge of this view.
     *
     * @param resId resource id of the icon drawable to be applied; 0 hides the icon.
     */
    public fun setIcon(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
        // A zero id both clears the image and removes the icon from layout, so no empty space
        // stays at the leading edge.
        iconView.isGone = (resId == 0)
    }

    /**
     * Updates icon drawable for this view. Icon is drawn at the leading edge of this view.
     *
     * @param drawable icon drawable to be applied; null hides the icon.
     */
    public fun setIcon(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
        iconView.isGone = (drawable == null)
    }

    /**
     * Updates secondary image drawable for this view. Secondary image is drawn at the trailing edge, on the placeholder of [SumUpStatusPill].
     *
     * @param resId resource id of the icon drawable to be applied.
     * Warning: This function forces status pill invisibility, even when it was set prior to calling. Status pill and secondary image can't be visible at the same time.
     */
    public fun setSecondaryImage(@DrawableRes resId: Int) {
        secondaryImageView.setImageResource(resId)
        // Clearing the image does not bring a previously hidden status pill back; the pill must be
        // set again.
        if (resId == 0) {
            secondaryImageView.isGone = true
        } else {
            Log.d(
                TAG,
                "Setting secondary image and hiding status pill. Both can't be shown simultaneously.",
            )
            secondaryImageView.isVisible = true
            // Enforces the pill and image exclusivity; whichever setter runs last with content
            // wins.
            statusPill.isGone = true
        }
    }

    /**
     * Updates secondary image drawable for this view. Secondary image is drawn at the trailing edge, on the placeholder of [SumUpStatusPill].
     *
     * @param drawable icon drawable to be applied.
     * Warning: This function forces status pill invisibility, even when it was set prior to calling. Status pill and secondary image can't be visible at the same time.
     */
    public fun setSecondaryImage(drawable: Drawable?) {
        secondaryImageView.setImageDrawable(drawable)
        if (drawable == null) {
            secondaryImageView.isGone = true
        } else {
            Log.d(
                TAG,
                "Setting secondary image and hiding status pill. Both can't be shown simultaneously.",
            )
            secondaryImageView.isVisible = true
            statusPill.isGone = true
        }
    }

    /**
     * Set a supplementary status pill.
     *
     * @param text Text to represent status.
     * @param style Styling to be applied on provided text. See [SumUpStatusStyle] for details.
     *
     * Warning: This function forces secondary image invisibility, even when it was set prior to calling. Status pill and secondary image can't be visible at the same time.
     */
    @Deprecated(
        message = "Status pill is deprecated. Consider using status line instead.",
        replaceWith = ReplaceWith("setStatusLine(text, iconDrawableResId, style)"),
    )
    public fun setStatusPill(text: CharSequence?, style: SumUpStatusStyle = SumUpStatusStyle.Neutral) {
        statusPill.setStyle(style)
        statusPill.text = text
        // Style and text are applied before the null check, so a hidden pill still carries the
        // last style.
        if (text == null) {
            statusPill.isGone = true
        } else {
            Log.d(
                TAG,
                "Setting status pill and hiding secondary image. Both can't be shown simultaneously.",
            )
            statusPill.isVisible = true
            secondaryImageView.isGone = true
        }
    }

    /**
     * Set a supplementary status line, by default is placed to SumUpMultiLineNavigationListItem under description.
     * If description is visible and text for status line is passed, status line will be visible below description.
     * If description is visible and text for status line is not passed, status line will not be visible.
     * If description is not visible and text for status line is passed, status line will be visible.
     * If description is not visible and text for status line is not passed, status line will not be visible.
     *
     * @param text Text to represent status.
     * @param iconDrawableResId drawable resource id of status line icon.
     * @param style Styling to be applied on provided text. See [SumUpStatusStyle] for details.
     */
    public fun setStatusLine(
        text: CharSequence?,
        @DrawableRes iconDrawableResId: Int,
        style: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    ) {
        statusLine.text = text
        statusLine.setStyle(style)
        if (text == null) {
            statusLine.setIcon(null)
            statusLine.isGone = true
            secondLineContentSeparator.isGone = true
        } else {
            statusLine.isVisible = true
            // The icon is applied only when text is present; with null text the icon is cleared,
            // so passing an icon id alone never shows anything.
            statusLine.setIcon(iconDrawableResId)
        }
        // Called after the branch so a non-null status text re-evaluates the separator against the
        // current description; the null branch already hid it, and this keeps it hidden.
        updateSecondLineContentSeparatorVisibility()
    }

    /**
     * Set a label for supplementary detail about the item; null hides the label.
     *
     * @param label Text to be placed as label.
     */
    public fun setLabel(label: CharSequence?) {
        labelView.text = label
        labelView.isGone = label == null
    }

    /**
     * Set a title for the item.
     *
     * @param title Text to be placed as title.
     */
    public fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Set description for the item, shown at the second line of item details; null makes it invisible.
     *
     * @param description Text to be placed as description.
     */
    public fun setDescription(description: CharSequence?) {
        descriptionView.text = description
        // Invisible rather than gone, so the second line keeps its height and the status line and
        // separator stay in place when no description is set.
        descriptionView.isInvisible = description == null
        updateSecondLineContentSeparatorVisibility()
    }

    // The separator is shown only when both description and status line have text.
    private fun updateSecondLineContentSeparatorVisibility() {
        // Description must be non-blank and status line text non-blank; description hidden by null
        // still counts as blank, so the separator never shows with only one side present.
        secondLineContentSeparator.isVisible = !descriptionView.text.isNullOrBlank() && statusLine.text.isNotBlank()
    }
}
