/*
 * Stateless helpers that convert between pixel, dp and sp units using the given Resources' display
 * metrics, load drawables, tint them with color state lists, and read theme attribute values.
 * Tinting always wraps and mutates the drawable before setting the tint list, so the returned
 * drawable carries the tint rather than the argument. Both getDrawableWithColorStateList overloads
 * end in applyColorStateListOnDrawable.
 */
package com.fenvevo.designlib.circuitui.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

object ViewUtils {
    /**
     * Divides by the scaled density, so 42 px at a scaled density of 2.0 gives 21 sp.
     */
    @JvmStatic
    fun pxToSp(resources: Resources, px: Float) = px / scaledDensity(resources)

    /**
     * Multiplies by density, so 8 dp at density 2.5 gives 20.0 px, returned as a Float.
     */
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int) = dp * resources.displayMetrics.density

    @JvmStatic
    private fun scaledDensity(resources: Resources): Float {
        var density = resources.displayMetrics.scaledDensity
        // Falls back to 1.0 so pxToSp never divides by zero; in that case it returns px unchanged.
        if (density == 0.0f) {
            density = 1.0f
        }
        return density
    }

    @JvmStatic
    fun getDrawable(
        context: Context,
        @DrawableRes drawableRes: Int,
    ): Drawable {
        var drawable = AppCompatResources.getDrawable(context, drawableRes)
        // A resource that cannot be resolved fails fast instead of returning null to callers.
        if (drawable == null) {
            throw IllegalStateException("Unable to resolve drawable")
        }
        drawable = DrawableCompat.wrap(drawable)
        return drawable
    }

    @JvmStatic
    fun getDrawableWithColorStateList(
        context: Context,
        @DrawableRes drawableResId: Int,
        @ColorRes colorResId: Int,
    ): Drawable {
        val drawable = VectorDrawableCompat.create(context.resources, drawableResId, null)
            ?: error("Unable to resolve vector drawable")

        return applyColorStateListOnDrawable(context, drawable, colorResId)
    }

    @JvmStatic
    fun getDrawableWithColorStateList(
        context: Context,
        drawable: Drawable?,
        @ColorRes colorResId: Int,
    ): Drawable? {
        if (drawable == null) return null
        return applyColorStateListOnDrawable(context, drawable, colorResId)
    }

    @JvmStatic
    fun applyColorStateListOnDrawable(
        context: Context,
        drawable: Drawable,
        @ColorRes colorResId: Int,
    ): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        // Mutating gives this drawable its own state, so the tint does not spread to other
        // drawables that share the same constant state.
        val mutableDrawable = wrappedDrawable.mutate()

        val colorStateList = AppCompatResources.getColorStateList(context, colorResId)
        DrawableCompat.setTintList(mutableDrawable, colorStateList)

        return mutableDrawable
    }

    @JvmStatic
    fun getColorFromAttr(context: Context, @AttrRes attrResId: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attrResId, typedValue, true)
        // The boolean result of resolveAttribute is ignored, so an unresolved attribute returns
        // whatever data the new TypedValue already holds.
        return typedValue.data
    }

    @JvmStatic
    fun obtainDimenAttributeValueInPx(
        context: Context,
        @AttrRes attrRes: Int,
    ): Float {
        val ta = context.obtainStyledAttributes(intArrayOf(attrRes))
        try {
            // Index 0 matches the single attribute requested, and -1 is returned when the theme
            // does not define it.
            return ta.getDimension(0, -1f)
        } finally {
            // Runs even if getDimension throws, so the typed array is always returned to its pool.
            ta.recycle()
        }
    }
}
