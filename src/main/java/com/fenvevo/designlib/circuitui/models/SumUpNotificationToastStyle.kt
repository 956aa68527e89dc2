package com.fenvevo.designlib.circuitui.models

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import com.fenvevo.designlib.circuitui.R

/**
 * Enum to specify the color and content rendered in the Notification Toast.
 */
enum class SumUpNotificationToastStyle(
    @IntRange(from = 0, to = 3)
    internal val attributeValue: Int,
    @DrawableRes
    internal val notificationIcon: Int,
    @AttrRes
    internal val highlightColorAttrRes: Int
) {
    /**
     * Style for notifications when the user requests completing an action successfully for example,
     * payment completed, action confirm, record created.
     */
    Confirm(
        attributeValue = 0,
        notificationIcon = R.drawable.sumup_ic_confirm_24,
        highlightColorAttrRes = R.attr.sumupColorConfirm
    ),

    /**
     * Style for notifications of the type neutral. This is a default toast style for
     * showing informative messages
     */
    Neutral(
        attributeValue = 1,
        notificationIcon = R.drawable.sumup_ic_info_24,
        highlightColorAttrRes = R.attr.sumupNotificationToastNeutralColor
    ),

    /**
     * Style for notifications of the type notify. For example, action that requires user attention
     * or that imply that the user needs to make further payment action like go to card reader to
     * make payment
     */
    Notify(
        attributeValue = 2,
        notificationIcon = R.drawable.sumup_ic_notify_24,
        highlightColorAttrRes = R.attr.sumupColorNotify
    ),

    /**
     * Style for notifications of the type alert. For example, failure to make payment,
     * failure to create record.
     */
    Alert(
        attributeValue = 3,
        notificationIcon = R.drawable.sumup_ic_alert_24,
        highlightColorAttrRes = R.attr.sumupColorAlert
    )
}
