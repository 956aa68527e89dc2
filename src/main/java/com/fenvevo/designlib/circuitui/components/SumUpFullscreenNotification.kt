/*
 * Shows a fullscreen notification made of an image, a title, a description and two buttons, filled
 * from XML attributes when the view is built. The init block inflates the layout first, then sends
 * each attribute through the same public setters that callers use later. Child views are found
 * lazily by id, which works because inflation in init happens before any setter reaches them.
 */
package com.fenvevo.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.fenvevo.designlib.circuitui.R

class SumUpFullscreenNotification(
    context: Context,
    attributes: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attributes, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Lazy lookups are needed because these properties initialize before init has inflated the
     * layout; an eager findViewById here would find no child.
     */
    private val imageView: AppCompatImageView by lazy {
        findViewById(R.id.notification_image)
    }
    private val titleView: TextView by lazy {
        findViewById(R.id.notification_title)
    }
    private val descriptionView: TextView by lazy {
        findViewById(R.id.notification_description)
    }
    private val primaryButton: SumUpButton by lazy {
        findViewById(R.id.notification_primary_button)
    }
    private val tertiaryButton: SumUpButton by lazy {
        findViewById(R.id.notification_tertiary_button)
    }

    init {
        // Passing this as root attaches the layout's views as children; this must run before the
        // setters below trigger the lazy lookups.
        inflate(context, R.layout.sumup_fullscreen_notification, this)
        context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.SumUpFullscreenNotification,
            defStyleAttr, 0
        ).apply {
            try {
                setupImage(this)
                setTitle(getString(R.styleable.SumUpFullscreenNotification_sumupTitle))
                setDescription(getString(R.styleable.SumUpFullscreenNotification_sumupDescription))
                setPrimaryButtonTitle(getString(R.styleable.SumUpFullscreenNotification_sumupPrimaryButtonTitle))
                setTertiaryButtonTitle(getString(R.styleable.SumUpFullscreenNotification_sumupTertiaryButtonTitle))
            } finally {
                // Inside finally, so the typed array is released even if a setter throws.
                recycle()
            }
        }
    }

    private fun setupImage(attributes: TypedArray) {
        val typedValue = TypedValue()
        attributes.getValue(R.styleable.SumUpFullscreenNotification_sumupImage, typedValue)
        setImage(typedValue.resourceId)
    }

    fun setImage(@DrawableRes drawable: Int) {
        imageView.setImageResource(drawable)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setDescription(description: String?) {
        descriptionView.text = description
        // INVISIBLE keeps the view's space in the layout, so a null description leaves a gap
        // instead of collapsing. An empty string stays VISIBLE.
        descriptionView.visibility = if (description == null) INVISIBLE else VISIBLE
    }

    fun setPrimaryButtonTitle(title: String?) {
        primaryButton.text = title
        // Same null rule as the description: only null hides the button, while "" shows a blank
        // button.
        primaryButton.visibility = if (title == null) INVISIBLE else VISIBLE
    }

    fun setTertiaryButtonTitle(title: String?) {
        tertiaryButton.text = title
        tertiaryButton.visibility = if (title == null) INVISIBLE else VISIBLE
    }

    fun setPrimaryButtonAction(action: () -> Unit) {
        // Each call replaces the earlier listener, so only the latest action runs.
        primaryButton.setOnClickListener {
            action()
        }
    }

    fun setTertiaryButtonAction(action: () -> Unit) {
        tertiaryButton.setOnClickListener {
            action()
        }
    }
}
