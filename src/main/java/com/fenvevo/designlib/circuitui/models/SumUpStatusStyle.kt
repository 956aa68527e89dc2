package com.fenvevo.designlib.circuitui.models

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import com.fenvevo.designlib.circuitui.R

/**
 * Enum with styles for [SumUpStatusPill]
 */
enum class SumUpStatusStyle(
    @IntRange(from = 0, to = 5)
    internal val attributeValue: Int,
    @ColorRes
    internal val contentColor: Int,
    @AttrRes
    @ColorInt
    internal val colorAttributeRes: Int,
) {
    /**
     * Status pill style for status indicators that imply something was done successfully or
     * statuses that are good for the seller.
     */
    Confirm(
        attributeValue = 0,
        contentColor = R.color.sumup_n_0,
        colorAttributeRes = R.attr.sumupColorConfirm,
    ),

    /**
     * Status pill style that implies that the seller needs to be informed about something.
     */
    Neutral(
        attributeValue = 1,
        contentColor = R.color.sumup_n_100,
        colorAttributeRes = R.attr.sumupStatusNeutralColor,
    ),

    /**
     * Status pill style for status indicators that imply that the seller needs to be informed but
     * that is something the seller will have to perform some action with rather than feedback.
     */
    Notify(
        attributeValue = 2,
        contentColor = R.color.sumup_status_pill_notify_text,
        colorAttributeRes = R.attr.sumupColorNotify,
    ),

    /**
     * Status pill style that should only be used to indicate something bad happened and needs
     * immediate action from the seller.
     */
    Alert(
        attributeValue = 3,
        contentColor = R.color.sumup_n_0,
        colorAttributeRes = R.attr.sumupColorAlert,
    ),

    /**
     * Status pill style for status indicators that are related to promotional campaigns.
     */
    Promo(
        attributeValue = 4,
        contentColor = R.color.sumup_n_0,
        colorAttributeRes = R.attr.sumupStatusPromoColor,
    ),

    /**
     * Status pill style for status indicators that are related to statuses that shouldn't be
     * processed as the statuses belonging to the other style colors.
     */
    Special(
        attributeValue = 5,
        contentColor = R.color.sumup_n_0,
        colorAttributeRes = R.attr.sumupStatusSpecialColor,
    );
}
