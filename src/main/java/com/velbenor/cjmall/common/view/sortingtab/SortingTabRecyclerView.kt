/*
 * Shows a horizontal strip of tabs whose item spacing and selected and unselected colors come from
 * a table keyed by SortingType. The constructor sets up a horizontal LinearLayoutManager, reads
 * the sorting type and optional color overrides from XML attributes, and installs the spacing
 * decoration for that type. Assigning sortingType later swaps the decoration and reloads both tab
 * colors from the table. At most one decoration added by this class is tracked in
 * sortingDecoration, and it is always removed before a new one is added. The two color getters
 * return the resolved colors, and scrollToCenter moves a tab into the middle, either at once or
 * animated.
 */
package com.velbenor.cjmall.common.view.sortingtab

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.recyclerview.scroller.CenterSmoothScroller
import com.velbenor.R.color
import com.velbenor.R.dimen
import com.velbenor.R.styleable
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.common.view.CustomRecyclerView

class SortingTabRecyclerView : CustomRecyclerView {

    /**
     * Codes are matched as exact strings, so "1" and "01" are different codes.
     */
    enum class SortingType(val code: String) {
        TYPE_DEFAULT("-1"),
        TYPE01("1"),
        TYPE_01_STICKY("2"),
        TYPE02("3"),
        TYPE_02_STICKY("4"),
        TYPE02_FASHION("5"),
        TYPE_02_FASHION_STICKY("6"),
        TYPE_01_OUTLET("7");

        companion object {
            /**
             * Does a linear scan over the values. A null or unknown code falls back to
             * TYPE_DEFAULT, so "3" gives TYPE02 and "9" gives TYPE_DEFAULT.
             */
            fun getType(code: String?): SortingType {
                for (type in values()) {
                    if (type.code == code) {
                        return type
                    }
                }
                return TYPE_DEFAULT
            }
        }
    }

    /**
     * Holds color resource ids, not resolved ARGB values. setColorValue or ContextCompat.getColor
     * turns them into real colors.
     */
    data class ColorValue(
        val textColor: Int,
        val backgroundColor: Int,
        val strokeColor: Int
    )

    private data class ShapeValue(
        val selectedColor: ColorValue,
        val unselectedColor: ColorValue
    )

    /**
     * Holds dimen resource ids. getItemDecoration turns them into pixels with getDimension.
     */
    private data class DecorationValue(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int,
        val itemSpace: Int
    )

    private data class SortingViewValue(
        val decorationValue: DecorationValue,
        val shapeValue: ShapeValue
    )

    /**
     * TYPE_01_OUTLET has no entry here, so lookups for it return null. That type gets no
     * decoration, and its colors fall back to the hard-coded defaults in the constructor. Each
     * sticky variant differs from its plain type only in its vertical offsets: 12dp top and bottom
     * instead of 0dp top and 20dp bottom.
     */
    private val sortingTypeViewValueMap: HashMap<SortingType, SortingViewValue> = hashMapOf(
        SortingType.TYPE_DEFAULT to SortingViewValue(
            DecorationValue(dimen.size_18dp, dimen.size_14dp, dimen.size_18dp, dimen.size_14dp, dimen.size_6dp),
            ShapeValue(
                ColorValue(color.color2_1, color.color2_2, color.color2_2),
                ColorValue(color.color2_4, color.color2_1, color.color2_10)
            )
        ),
        SortingType.TYPE01 to SortingViewValue(
            DecorationValue(dimen.size_20dp, dimen.size_0dp, dimen.size_20dp, dimen.size_20dp, dimen.size_6dp),
            ShapeValue(
                ColorValue(color.color2_1, color.color2_2, color.color2_2),
                ColorValue(color.color2_2, color.color2_1, color.color2_11)
            )
        ),
        SortingType.TYPE_01_STICKY to SortingViewValue(
            DecorationValue(dimen.size_20dp, dimen.size_12dp, dimen.size_20dp, dimen.size_12dp, dimen.size_6dp),
            ShapeValue(
                ColorValue(color.color2_1, color.color2_2, color.color2_2),
                ColorValue(color.color2_2, color.color2_1, color.color2_11)
            )
        ),
        SortingType.TYPE02 to SortingViewValue(
            DecorationValue(dimen.size_20dp, dimen.size_0dp, dimen.size_20dp, dimen.size_20dp, dimen.size_12dp),
            ShapeValue(
                ColorValue(color.color2_1, color.color2_2, color.color2_2),
                ColorValue(color.color2_4, color.color2_1, color.color2_10)
            )
        ),
        SortingType.TYPE_02_STICKY to SortingViewValue(
            DecorationValue(dimen.size_20dp, dimen.size_12dp, dimen.size_20dp, dimen.size_12dp, dimen.size_12dp),
            ShapeValue(
                ColorValue(color.color2_1, color.color2_2, color.color2_2),
                ColorValue(color.color2_4, color.color2_1, color.color2_10)
            )
        ),
        SortingType.TYPE02_FASHION to SortingViewValue(
            DecorationValue(dimen.size_20dp, dimen.size_0dp, dimen.size_20dp, dimen.size_20dp, dimen.size_12dp),
            ShapeValue(
                ColorValue(color.color2_1, color.color2_2, color.color2_2),
                ColorValue(color.color2_4, color.color2_1, color.color2_10)
            )
        ),
        SortingType.TYPE_02_FASHION_STICKY to SortingViewValue(
            DecorationValue(dimen.size_20dp, dimen.size_12dp, dimen.size_20dp, dimen.size_12dp, dimen.size_12dp),
            ShapeValue(
                ColorValue(color.color2_1, color.color2_2, color.color2_2),
                ColorValue(color.color2_4, color.color2_1, color.color2_10)
            )
        )
    )

    /**
     * Null only until the constructor body runs. Readers go through the sortingType getter, which
     * maps null to TYPE_DEFAULT.
     */
    private var currentSortingType: SortingType? = null

    /**
     * Kept so that the previous decoration can be removed before another one is added. Without
     * this, each call would stack another set of offsets on top of the last.
     */
    private var sortingDecoration: RecyclerView.ItemDecoration? = null

    var sortingType: SortingType
        get() = currentSortingType ?: SortingType.TYPE_DEFAULT
        set(type) {
            // Assigning the current type again does nothing. A decoration set through
            // setCustomSortingDecoration therefore survives a repeated assignment of the same
            // type.
            if (currentSortingType != type) {
                currentSortingType = type
                setSortingDecoration(type)
                // If the type has no table entry, the old colors stay as they are instead of being
                // cleared.
                sortingTypeViewValueMap[type]?.shapeValue?.selectedColor?.let { selectedTabColor = setColorValue(it) }
                sortingTypeViewValueMap[type]?.shapeValue?.unselectedColor?.let { defaultTabColor = setColorValue(it) }

                invalidate()
            }
        }

    /**
     * Resolved colors, or null. Without XML attributes, both fields stay null until sortingType is
     * assigned a type other than the current one.
     */
    private var selectedTabColor: TabColor? = null
    private var defaultTabColor: TabColor? = null

    data class TabColor(
        val textColor: Int? = null,
        val bgColor: Int? = null,
        val strokeColor: Int? = null
    )

    /**
     * The code-only constructors pass -1 as defStyle to the three-argument constructor.
     */
    constructor(context: Context) : this(context, null, -1) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // With the animator removed, item changes are applied without any animation.
        itemAnimator = null

        val linearLayoutManger = LinearLayoutManager(context)
        linearLayoutManger.orientation = LinearLayoutManager.HORIZONTAL

        layoutManager = linearLayoutManger

        // A 20dp margin, converted to pixels for the screen density, is passed to the superclass's
        // touch interception setting.
        setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))

        // Set before the attributes are read, so the table lookups below have a type even when no
        // XML is given.
        currentSortingType = SortingType.TYPE_DEFAULT

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, styleable.SortingTabRecyclerView)

            val typeString = typedArray.getString(styleable.SortingTabRecyclerView_sorting_type)
            // A missing or unknown sorting_type attribute resolves to TYPE_DEFAULT.
            currentSortingType = SortingType.getType(typeString)

            val selectColor = sortingTypeViewValueMap[currentSortingType]?.shapeValue?.selectedColor
            val unselectColor = sortingTypeViewValueMap[currentSortingType]?.shapeValue?.unselectedColor

            // Each color is chosen in this order: an explicit XML attribute, then the table color
            // for the type, then the literal fallback. The fallback is only reached for types
            // without a table entry.
            val selectTabTextColor = typedArray.getColor(
                styleable.SortingTabRecyclerView_select_text_color, ContextCompat.getColor(context, selectColor?.textColor ?: color.color2_1)
            )
            val selectTabBackgroundColor = typedArray.getColor(
                styleable.SortingTabRecyclerView_select_background_color, ContextCompat.getColor(context, selectColor?.backgroundColor ?: color.color2_2)
            )
            val selectTabStrokeColor = typedArray.getColor(
                styleable.SortingTabRecyclerView_select_stroke_color, ContextCompat.getColor(context, selectColor?.strokeColor ?: color.color2_2)
            )
            val unselectTabTextColor = typedArray.getColor(
                styleable.SortingTabRecyclerView_unselect_text_color, ContextCompat.getColor(context, unselectColor?.textColor ?: color.color2_4)
            )
            val unselectTabBackgroundColor = typedArray.getColor(
                styleable.SortingTabRecyclerView_unselect_background_color, ContextCompat.getColor(context, unselectColor?.backgroundColor ?: color.color2_1)
            )
            val unselectTabStrokeColor = typedArray.getColor(
                styleable.SortingTabRecyclerView_unselect_stroke_color, ContextCompat.getColor(context, unselectColor?.strokeColor ?: color.color2_10)
            )
            selectedTabColor = TabColor(selectTabTextColor, selectTabBackgroundColor, selectTabStrokeColor)
            defaultTabColor = TabColor(unselectTabTextColor, unselectTabBackgroundColor, unselectTabStrokeColor)

            // Recycled only after all the attribute reads above, because the TypedArray must not
            // be used once it is recycled.
            typedArray.recycle()
        }

        // Runs whether or not attributes were given, so every instance starts with the decoration
        // for its initial type.
        setSortingDecoration(sortingType)
    }

    /**
     * Offsets for three items work out like this: item 0 gets left=L and right=itemSpace, item 1
     * gets right=itemSpace, and item 2 gets right=R. The left offset of every item after the first
     * stays 0, so neighboring items are separated by exactly one itemSpace. A single item gets
     * both L and R.
     */
    private fun createItemDecoration(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        itemSpace: Int
    ): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The super call resets outRect to zeros, so any side not set below stays at 0.
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)

                // Views without an adapter position, such as ones being removed, keep zero
                // offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                outRect.top = top
                outRect.bottom = bottom

                // first item gets the left margin, last item the right margin, others the item spacing
                when (position) {
                    // The branches are checked in order. When there is only one item, position 0
                    // also equals itemCount - 1, so this branch has to apply the right margin
                    // itself.
                    0 -> {
                        outRect.left = left
                        outRect.right = if (position == state.itemCount - 1) right else itemSpace
                    }
                    state.itemCount - 1 -> outRect.right = right
                    else -> outRect.right = itemSpace
                }
            }
        }
    }

    /**
     * getDimension returns pixels as a Float, and toInt truncates it. For example, 6dp at a
     * density of 2.625 is 15.75 pixels, which becomes 15. Returns null when the type has no table
     * entry.
     */
    private fun getItemDecoration(sortingType: SortingType): RecyclerView.ItemDecoration? {
        val values = sortingTypeViewValueMap[sortingType]?.decorationValue
        return if (values != null) {
            val left = resources.getDimension(values.left).toInt()
            val top = resources.getDimension(values.top).toInt()
            val right = resources.getDimension(values.right).toInt()
            val bottom = resources.getDimension(values.bottom).toInt()
            val itemSpace = resources.getDimension(values.itemSpace).toInt()

            createItemDecoration(left, top, right, bottom, itemSpace)
        } else {
            null
        }
    }

    /**
     * Any non-null argument is used as a raw pixel value without conversion. A null argument falls
     * back to the table value for the current type. itemSpace always comes from the table.
     */
    private fun getCustomItemDecoration(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?,
    ): RecyclerView.ItemDecoration? {
        val values = sortingTypeViewValueMap[currentSortingType]?.decorationValue
        return if (values != null) {
            val itemSpace = values.itemSpace

            createItemDecoration(
                left ?: resources.getDimension(values.left).toInt(),
                top ?: resources.getDimension(values.top).toInt(),
                right ?: resources.getDimension(values.right).toInt(),
                bottom ?: resources.getDimension(values.bottom).toInt(),
                resources.getDimension(itemSpace).toInt()
            )
        } else {
            null
        }
    }

    /**
     * Resolves each resource id through the view's context, so the colors follow that context's
     * theme.
     */
    private fun setColorValue(colorValue: ColorValue): TabColor {
        val textColor = ContextCompat.getColor(context, colorValue.textColor)
        val backgroundColor = ContextCompat.getColor(context, colorValue.backgroundColor)
        val strokeColor = ContextCompat.getColor(context, colorValue.strokeColor)

        return TabColor(
            textColor,
            backgroundColor,
            strokeColor
        )
    }

    /**
     * Changes only the decoration. The stored type and the tab colors stay as they were, so the
     * two can disagree if a different type is passed here.
     */
    fun setSortingDecoration(sortingType: SortingType) {
        removeSortingDecoration()
        sortingDecoration = getItemDecoration(sortingType)
        sortingDecoration?.let {
            addItemDecoration(it)
        }
    }

    fun setCustomSortingDecoration(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        // Like setSortingDecoration, but keyed on currentSortingType, with the given edges
        // overriding the table.
        removeSortingDecoration()
        sortingDecoration = getCustomItemDecoration(left, top, right, bottom)
        sortingDecoration?.let {
            addItemDecoration(it)
        }
    }

    /**
     * Takes the decoration off the view but keeps the reference in the field. A later set call
     * replaces that reference.
     */
    fun removeSortingDecoration() {
        sortingDecoration?.let {
            removeItemDecoration(it)
        }
    }

    fun selectTabColor() = selectedTabColor

    fun unselectTabColor() = defaultTabColor

    /**
     * Negative positions are ignored, which includes RecyclerView.NO_POSITION (-1).
     */
    fun scrollToCenter(position: Int, smoothScroll: Boolean) {
        if (position > -1) {
            if (smoothScroll) {
                smoothScrollToCenter(position)
            } else {
                scrollToCenter(position)
            }
        }
    }

    /**
     * Works in two steps. scrollToPosition first brings the item into the layout. The posted block
     * then runs after that layout, when the child's width is known, and shifts the item by half
     * the free space. For example, a parent 1080px wide and a child 200px wide give an offset of
     * 440px. If the child view is not found, only the first scroll takes effect.
     */
    private fun scrollToCenter(position: Int) {
        (layoutManager as? LinearLayoutManager)?.scrollToPosition(position)

        // once laid out, offset the item so it sits in the middle of the parent
        post {
            val parent = parent as? View ?: return@post
            val parentWidth = parent.width
            (layoutManager as? LinearLayoutManager)?.findViewByPosition(position)?.let {
                val childWidth = it.width
                val childOffset = (parentWidth - childWidth) / 2

                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    childOffset
                )
            }
        }
    }

    /**
     * Centering is left to CenterSmoothScroller with the target position. Nothing happens when no
     * layout manager is set.
     */
    private fun smoothScrollToCenter(position: Int) {
        val smoothScroller = CenterSmoothScroller(context).apply {
            this.targetPosition = position
        }

        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
