package com.fenvevo.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.Size
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.use
import androidx.core.view.isVisible
import com.fenvevo.android.logging.Log
import com.fenvevo.designlib.circuitui.R

/**
 * A custom view to handle multiple contextual navigation options in a limited space.
 * The bottom navigation can only contain between two and four items.
 */
public class SumUpContextualBottomNavigation
@JvmOverloads
constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributes, defStyleAttr) {

    public companion object {
        /**
         * The minimum number of items that the not-expanded container must hold.
         */
        public const val MIN_ITEM_COUNT: Long = 2L

        /**
         * The maximum number of items that the not-expanded container can hold.
         */
        public const val MAX_ITEM_COUNT: Long = 4L

        public const val NO_SELECTION: Int = -1
        private const val STATE_SUPER_STATE = "super_state"
        private const val STATE_SELECTED_INDEX = "bottom_bar_selected_index"
    }

    private val navContainer by lazy { findViewById<ViewGroup>(R.id.bottom_nav_container) }

    /**
     * Listener that will be called with an item's index when that item is clicked.
     */
    public var onTabClickedListener: ((tabIndex: Int, isAlreadySelected: Boolean) -> Unit)? =
        null

    /**
     * Returns the index of the currently selected item, or [NO_SELECTION] if none are being selected.
     */
    @get:IntRange(from = -1, to = MAX_ITEM_COUNT)
    public var selectedIndex: Int
        get() {
            // Only visible children are searched, so a selected but hidden child reports
            // NO_SELECTION.
            navContainer.visibleChildren.forEachIndexed { index, view ->
                if (view.isSelected) return index
            }
            return NO_SELECTION
        }
        set(@IntRange(from = -1, to = MAX_ITEM_COUNT) value) {
            // An out-of-range value, including NO_SELECTION, leaves every visible item unselected.
            navContainer.visibleChildren.forEachIndexed { index, view ->
                view.isSelected = index == value
            }
        }

    init {
        inflate(context, R.layout.sumup_contextual_bottom_navigation, this)
        // Listeners go on every child, hidden ones included, so items shown later by setItemCount
        // are already clickable.
        navContainer.children.forEach { it.setOnClickListener(::onTabClicked) }

        context.obtainStyledAttributes(
            attributes,
            R.styleable.SumUpContextualBottomNavigation,
            defStyleAttr,
            0,
        ).use {
            readLabelsFromAttributes(it)
            readIconsFromAttributes(it)
        }
    }

    private fun readLabelsFromAttributes(values: TypedArray) {
        values.getResourceId(
            R.styleable.SumUpContextualBottomNavigation_sumupTabLabels,
            0,
        ).takeIf { it != 0 }
            ?.let { context.resources.getStringArray(it) }
            ?.also { setItemCount(it.size) } // set item count first to avoid IndexOutOfBounds exception
            ?.forEachIndexed { index, item ->
                setItemLabelAt(index, item)
            }
    }

    private fun readIconsFromAttributes(values: TypedArray) {
        val iconArrayId =
            values.getResourceId(R.styleable.SumUpContextualBottomNavigation_sumupTabIcons, 0)

        if (iconArrayId != 0) {
            val icons = context.resources.obtainTypedArray(iconArrayId)
            // Icons may also set the item count, so when both labels and icons are given, the icon
            // array length decides the final count.
            setItemCount(icons.length())
            for (i in 0 until icons.length()) {
                val item = AppCompatResources.getDrawable(getContext(), icons.getResourceId(i, 0))
                if (item != null) {
                    setItemIconAt(i, item)
                }
            }
            // The typed array is recycled only after every icon has been read from it.
            icons.recycle()
        }
    }

    private fun onTabClicked(view: View) {
        val wasTabAlreadySelected = view.isSelected
        // Selection is cleared on all children, hidden ones too, so a hidden tab can never stay
        // selected behind a visible one.
        navContainer.children.forEach {
            it.isSelected = it == view
        }

        // The reported index counts visible children only, matching the indices used by
        // selectedIndex and the setItem functions.
        onTabClickedListener?.invoke(
            navContainer.visibleChildren.indexOf(view),
            wasTabAlreadySelected,
        ) ?: run {
            // Without a listener the click still changes the selection; only the report to the
            // caller is skipped.
            Log.dAndCrashTracker("No tab listener set for contextual bottom navigation")
        }
    }

    /**
     * A convenient way to change the number of tabs displayed on this view.
     * Expects values between [MIN_ITEM_COUNT] and [MAX_ITEM_COUNT].
     */
    public fun setItemCount(
        @IntRange(from = MIN_ITEM_COUNT, to = MAX_ITEM_COUNT) count: Int,
    ) {
        // The first and last children are never hidden, so count minus two middle children are
        // shown; for count 3 with four children, the second stays visible and the third is hidden.
        // Counts outside two to four are not rejected: below two hides every middle child.
        var itemsShown = count - 2
        navContainer.children
            .subList(1, navContainer.childCount - 1)
            .forEach {
                it.isVisible = itemsShown > 0
                itemsShown -= 1
            }
    }

    /**
     * A convenience function to change all the items displayed on the navigation,
     * keeping the selected index.
     */
    public fun setItems(
        @Size(min = MIN_ITEM_COUNT, max = MAX_ITEM_COUNT) vararg items: Item,
    ) {
        // The selection is read before the count changes because hiding children shifts visible
        // indices; the same index is then reapplied, which selects nothing if it is now past the
        // last visible item.
        val currentlySelected = selectedIndex
        setItemCount(items.size)
        for ((index, item) in items.withIndex()) {
            // Resource values are applied first and the direct Drawable and String last, so when
            // an Item has both, the direct values win.
            item.iconRes?.let { setItemIconAt(index, it) }
            item.labelRes?.let { setItemLabelAt(index, it) }
            item.icon?.let { setItemIconAt(index, it) }
            item.label?.let { setItemLabelAt(index, it) }
        }
        selectedIndex = currentlySelected
    }

    /**
     * Convenience function to replace the icon of one of the visible items.
     */
    public fun setItemIconAt(
        @IntRange(from = 0, to = MAX_ITEM_COUNT) index: Int,
        @DrawableRes icon: Int,
    ) {
        (navContainer.visibleChildren[index] as ViewGroup).children.forEach {
            (it as? ImageView)?.setImageResource(icon)
        }
    }

    /**
     * Convenience function to replace the icon of one of the visible items.
     */
    public fun setItemIconAt(
        @IntRange(from = 0, to = MAX_ITEM_COUNT) index: Int,
        icon: Drawable,
    ) {
        (navContainer.visibleChildren[index] as ViewGroup).children.forEach {
            (it as? ImageView)?.setImageDrawable(icon)
        }
    }

    /**
     * Convenience function to replace the label of one of the visible items.
     */
    public fun setItemLabelAt(
        @IntRange(from = 0, to = MAX_ITEM_COUNT) index: Int,
        @StringRes label: Int,
    ) {
        (navContainer.visibleChildren[index] as ViewGroup).children.forEach {
            (it as? TextView)?.setText(label)
        }
    }

    /**
     * Convenience function to replace the label of one of the visible items.
     */
    public fun setItemLabelAt(
        @IntRange(from = 0, to = MAX_ITEM_COUNT) index: Int,
        label: String,
    ) {
        (navContainer.visibleChildren[index] as ViewGroup).children.forEach {
            (it as? TextView)?.text = label
        }
    }

    /**
     * Helper extension property to only iterate over visible children of a [ViewGroup].
     */
    private val ViewGroup.visibleChildren: List<View>
        get() {
            // A fresh list is built on each access, so indices follow the current visibility.
            return children.filter { it.visibility == View.VISIBLE }
                .toList()
        }

    /**
     * Helper extension property to iterate over all children of a [ViewGroup].
     */
    private val ViewGroup.children: List<View>
        get() {
            return (0 until childCount).map { getChildAt(it) }
        }

    /**
     * Convenience data class to handle grouping both the [Drawable] and `label`
     * of a single item in this view.
     */
    public data class Item(
        internal val icon: Drawable? = null,
        @DrawableRes
        internal val iconRes: Int? = null,
        internal val label: String? = null,
        @StringRes
        internal val labelRes: Int? = null,
    )

    override fun onSaveInstanceState(): Parcelable? {
        /**
         * The super state is wrapped in a Bundle, so restore must unwrap it before handing it to
         * the superclass.
         */
        return Bundle().apply {
            putParcelable(STATE_SUPER_STATE, super.onSaveInstanceState())
            putInt(STATE_SELECTED_INDEX, selectedIndex)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        super.onRestoreInstanceState(bundle?.getParcelable(STATE_SUPER_STATE))
        // A state that is not a Bundle or lacks the key restores to no selection.
        selectedIndex = bundle?.getInt(STATE_SELECTED_INDEX, -1) ?: -1
    }
}
