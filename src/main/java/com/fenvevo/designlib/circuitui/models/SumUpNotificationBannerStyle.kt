package com.fenvevo.designlib.circuitui.models

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import com.fenvevo.designlib.circuitui.R

/**
 * Enum to specify the color and content rendered in the Notification banner.
 */
enum class SumUpNotificationBannerStyle(
    @IntRange(from = 0, to = 1)
    internal val attributeValue: Int,
    @AttrRes
    @ColorInt
    internal val backgroundColorAttrRes: Int,
) {
    /**
     * Style for notifications of the type system. For example, system upgrade, system downgrade
     */
    System(
        attributeValue = 0,
        backgroundColorAttrRes = R.attr.sumupNotificationBannerSystemColor,
    ),

    /**
     * Style for notifications of the type promotional. For example, promotional offer, think of
     * it as a campaign promotion or to give details on updates about a specific product.
     */
    Promotional(
        attributeValue = 1,
        backgroundColorAttrRes = R.attr.sumupNotificationBannerPromotionalColor,
    );

    companion object {
        fun from(attributeValue: Int): SumUpNotificationBannerStyle {
            // Throws NoSuchElementException for any value other than 0 or 1; callers must pass a
            // valid attribute value.
            return values().first {
                it.attributeValue == attributeValue
            }
        }
    }
}
