package com.fenvevo.designlib.circuitui.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.fenvevo.designlib.circuitui.R

/**
 * Button types, in the order of the `sumupButtonType` attribute's values.
 */
enum class SumUpButtonType(
    @ColorRes val textColorRes: Int,
    @DrawableRes val backgroundDrawableRes: Int,
) {
    /**
     * Order matters: attribute value 0 is PRIMARY, 1 TERTIARY and 2 DESTRUCTIVE.
     */
    PRIMARY(R.color.sumup_btn_primary_colors, R.drawable.sumup_btn_primary_background),
    TERTIARY(R.color.sumup_btn_tertiary_colors, R.drawable.sumup_btn_tertiary_background),
    DESTRUCTIVE(R.color.sumup_btn_primary_colors, R.drawable.sumup_btn_destructive_background),
}

/**
 * Maps a `sumupButtonType` attribute value to its [SumUpButtonType].
 */
fun getButtonTypeFromIndex(index: Int): SumUpButtonType = SumUpButtonType.values()[index]
