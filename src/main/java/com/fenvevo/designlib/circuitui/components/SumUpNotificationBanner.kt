package com.fenvevo.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.models.SumUpButtonType
import com.fenvevo.designlib.circuitui.models.SumUpNotificationBannerStyle
import com.fenvevo.designlib.circuitui.models.getButtonTypeFromIndex
import com.fenvevo.designlib.circuitui.utils.ViewUtils

import kotlin.LazyThreadSafetyMode

/**
 * Notification Banner
 *
 * This component is used to guide the user's attention and notify the user's when some event has happened.
 *
 * The banner has several styles and different variations of display. It can take place on
 * different screen areas and can either be displayed inline or can trigger navigation on an action.
 *
 * Notification banners perform an attention-drawing behaviour. It is used to draw attention without interrupting the user's flow.
 */
class SumUpNotificationBanner @JvmOverloads constructor (
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * Views are looked up only on first use, after init has inflated the layout. The lookup runs
     * on the UI thread, so no lazy locking is used.
     */
    private val materialCardView by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<MaterialCardView>(R.id.notification_banner_material_card) }
    private val titleView by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.notification_banner_title) }
    private val bodyView by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.notification_banner_body) }
    private val imageView by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.notification_banner_image) }
    private val ctaButton by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<SumUpButton>(R.id.notification_banner_cta_button) }

    private var attributes: AttributeSet? = null

    init {
        // Inflation must come before setupViews, because the setters reach these views through the
        // lazy lookups.
        inflate(context, R.layout.sumup_notification_banner, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.SumUpNotificationBanner,
            defStyleAttr,
            0
        )

        // Kept so the AttributeSet stays available after construction. The TypedArray below is
        // recycled and can't be reused.
        this.attributes = attributes

        try {
            setupViews(typedArray)
        } finally {
            // Recycled even if setupViews throws, so the pooled TypedArray is always returned.
            typedArray.recycle()
        }
    }

    /**
     * Configures the component title
     */
    fun setTitle(title: CharSequence?) = title?.let {
        // A null title leaves the title view unchanged. An empty one hides it.
        titleView.isVisible = title.isNotEmpty()
        titleView.text = title
    }

    /**
     * Configures the component description
     */
    fun setDescription(description: CharSequence?) {
        // Null or empty hides the body view. The text is still assigned, which clears any earlier
        // text.
        bodyView.isVisible = !description.isNullOrEmpty()
        bodyView.text = description
    }

    /**
     * Configures the component Button Title
     */
    fun setButtonTitle(buttonTitle: String) {
        ctaButton.text = buttonTitle
    }

    /**
     * Configures the component Image Banner
     */
    fun setImage(imageResourceId: Int) {
        // Resource id 0 means no image, so the view is hidden instead of loading a resource.
        imageView.isVisible = imageResourceId != 0
        imageView.setImageResource(imageResourceId)
    }

    /**
     * Configures the component type
     * @see ButtonType
     */
    fun setButtonType(type: ButtonType) {
        val buttonType = when (type) {
            ButtonType.PRIMARY -> SumUpButtonType.PRIMARY
            ButtonType.TERTIARY -> SumUpButtonType.TERTIARY
        }
        ctaButton.type = buttonType
    }

    /**
     * Configures the cta button action
     */
    fun setButtonAction(action: () -> Unit) {
        ctaButton.setOnClickListener {
            action()
        }
    }

    /**
     * Configures the component Style
     */
    fun setBannerStyle(style: SumUpNotificationBannerStyle) {
        // The colour is resolved against CircuitUITheme rather than the host theme, so the banner
        // colours stay the same whatever theme the app uses.
        val colorBackground = ViewUtils.getColorFromAttr(
            ContextThemeWrapper(context, R.style.CircuitUITheme),
            style.backgroundColorAttrRes
        )
        materialCardView.setCardBackgroundColor(colorBackground)
    }

    private fun setupViews(attributes: TypedArray) {
        // A missing style attribute falls back to index 0.
        val style = attributes.getInt(
            R.styleable.SumUpNotificationBanner_sumupNotificationBannerStyle, 0
        )

        setBannerStyle(style = SumUpNotificationBannerStyle.from(style))

        setTitle(attributes.getString(R.styleable.SumUpNotificationBanner_sumupTitle))
        setDescription(attributes.getString(R.styleable.SumUpNotificationBanner_sumupDescription))

        val buttonType = getButtonTypeFromIndex(
            attributes.getInt(R.styleable.SumUpNotificationBanner_sumupButtonType, 0)
        )

        // Every button type other than PRIMARY is shown as TERTIARY.
        val buttonModel = when (buttonType) {
            SumUpButtonType.PRIMARY -> ButtonType.PRIMARY
            else -> ButtonType.TERTIARY
        }

        setButtonType(buttonModel)
        // With no action text in XML, the button keeps its current text.
        attributes.getString(R.styleable.SumUpNotificationBanner_sumupNotificationBannerActionText)?.let {
            setButtonTitle(it)
        }

        // A missing image attribute yields 0, which hides the image view.
        setImage(attributes.getResourceId(R.styleable.SumUpNotificationBanner_sumupImage, 0))
    }

    enum class ButtonType {
        PRIMARY,
        TERTIARY
    }
}
