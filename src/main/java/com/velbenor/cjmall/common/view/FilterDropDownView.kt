/*
 * A FrameLayout that shows the selected filter's name in a text view and, when that text is
 * tapped, opens a popup list of filter items below a 1dp anchor view at its bottom-end corner. The
 * constructors build both child views and wire the tap; the attribute constructors also read the
 * icon, popup sizing and text styling from XML. setDropDownAdapter installs the item-click
 * handler, which moves the selection, updates the text, dismisses the popup and forwards the click
 * to the listener from setOnItemClickListener. Each tap builds a fresh RecyclerView and
 * PopupWindow, kept in mPopup so that an item click can dismiss it.
 */
package com.velbenor.cjmall.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.recycler.adapter.FilterDropDownAdapter
import com.velbenor.cjmall.common.utils.ConvertUtil

class FilterDropDownView : FrameLayout {

    companion object {
        /**
         * These values match the filter_icon_horizontal_location attribute; setAttributeSet
         * defaults it to 1, so the icon goes to the right of the text unless set otherwise.
         */
        private const val HORIZONTAL_LEFT = 0
        private const val HORIZONTAL_RIGHT = 1
    }

    private val displayView: AppCompatTextView
    /**
     * Popup anchor with no background; its width is set to dropDownWindowWidth and it sits at the
     * end, so with a 300px view and a 200px popup it spans x 100..300 and the popup opens at x
     * 100, flush with the right edge.
     */
    private val dropDownGuideLineView: View
    private var mPopup: PopupWindow? = null
    private var dropdownItemAdapter: FilterDropDownAdapter<*>? = null
    private var onItemClickListener: ((View, Int) -> Unit)? = null
    /**
     * -1 means no fixed item height, so the popup height wraps its content.
     */
    private var dropDownItemHeight = -1
    /**
     * A resource id; 0 or -1 means the list gets no background.
     */
    private var dropDownBackground: Int = 0
    /**
     * Y offset passed to showAsDropDown; it defaults to 1px when the attribute is absent.
     */
    private var dropDownVerticalOffset: Int = 0
    /**
     * 0 means the popup width wraps its content.
     */
    private var dropDownWindowWidth: Int = 0
    private var dropDownElevation: Float = 0f

    /**
     * No attributes are read here, so there is no icon, the width is 0, the offset is 0 and the
     * item height is -1.
     */
    constructor(context: Context) : super(context) {
        dropDownGuideLineView = View(context).apply {
            layoutParams = LayoutParams(
                ConvertUtil.dpToPixel(context, 1),
                ConvertUtil.dpToPixel(context, 1),
                Gravity.BOTTOM or Gravity.END
            )
        }

        displayView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL or Gravity.END
            )
        }

        initDisplayView()
        addView(dropDownGuideLineView)
        addView(displayView)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        dropDownGuideLineView = View(context).apply {
            layoutParams = LayoutParams(
                ConvertUtil.dpToPixel(context, 1),
                ConvertUtil.dpToPixel(context, 1),
                Gravity.BOTTOM or Gravity.END
            )
        }

        displayView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL or Gravity.END
            )
        }
        initDisplayView()
        addView(dropDownGuideLineView)
        addView(displayView)
        // Runs after both child views exist, because it writes into displayView and into the
        // anchor's layout params.
        setAttributeSet(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        dropDownGuideLineView = View(context).apply {
            layoutParams = LayoutParams(
                ConvertUtil.dpToPixel(context, 1),
                ConvertUtil.dpToPixel(context, 1),
                Gravity.BOTTOM or Gravity.END
            )
        }

        displayView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL or Gravity.END
            )
        }
        initDisplayView()
        addView(dropDownGuideLineView)
        addView(displayView)
        setAttributeSet(attrs)
    }

    /**
     * An iconRes of -1 is the "no icon" default. The width and height apply only when both are
     * positive. Padding by space works only for a BitmapDrawable: a 24px icon with space 8 becomes
     * a 32px bitmap, with the icon at x 0 for the left location or at x 8 for the right, so the
     * gap falls between icon and text.
     */
    private fun drawableIcon(iconRes: Int, location: Int, width: Int, height: Int, space: Int) {
        if (iconRes == -1) return
        var drawable: Drawable = ContextCompat.getDrawable(context, iconRes) ?: return
        if (width > 0 && height > 0) {
            drawable.setBounds(0, 0, width, height)
        }
        if (space > 0 && drawable is BitmapDrawable) {
            val paint = Paint()
            val bitmap = drawable.bitmap
            val iconWidth = if (width > 0 && height > 0) width else bitmap.width
            val iconHeight = if (width > 0 && height > 0) height else bitmap.height
            // Widen the icon bitmap so that the extra space sits between icon and text
            when (location) {
                HORIZONTAL_LEFT -> {
                    val newBitmap = Bitmap.createBitmap(iconWidth + space, iconHeight, Bitmap.Config.ARGB_8888)
                    Canvas(newBitmap).drawBitmap(bitmap, 0f, 0f, paint)
                    drawable = BitmapDrawable(resources, newBitmap)
                }

                HORIZONTAL_RIGHT -> {
                    val newBitmap = Bitmap.createBitmap(iconWidth + space, iconHeight, Bitmap.Config.ARGB_8888)
                    Canvas(newBitmap).drawBitmap(bitmap, space.toFloat(), 0f, paint)
                    drawable = BitmapDrawable(resources, newBitmap)
                }

                else -> {}
            }
        }

        // The widened BitmapDrawable, or an unsized drawable, has empty bounds;
        // setCompoundDrawables needs explicit bounds, so the intrinsic size is used.
        if (drawable.bounds.isEmpty) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        // Any location other than the two constants leaves the text without an icon.
        when (location) {
            HORIZONTAL_LEFT -> {
                displayView.setCompoundDrawables(drawable, null, null, null)
            }

            HORIZONTAL_RIGHT -> {
                displayView.setCompoundDrawables(null, null, drawable, null)
            }

            else -> {}
        }
    }


    private fun initDisplayView() {
        // Every tap builds and shows a new popup.
        displayView.setOnClickListener {
            showDropDownView()
        }
    }

    /**
     * A width or height of 0 maps to WRAP_CONTENT. Passing focusable true lets the popup take
     * focus, so the back key closes it.
     */
    private fun makePopupWindow(popupInfo: PopupInfo): PopupWindow {
        val width = if (popupInfo.width == 0) LayoutParams.WRAP_CONTENT else popupInfo.width
        val height = if (popupInfo.height == 0) LayoutParams.WRAP_CONTENT else popupInfo.height
        val popupWindow = PopupWindow(
            popupInfo.view,
            width,
            height,
            true
        ).apply {
            animationStyle = R.style.FilterDropDownView
            elevation = popupInfo.elevation
        }

        return popupWindow
    }

    private fun setAttributeSet(attrs: AttributeSet) {
        // The attributes and their defaults are: icon -1, icon size -1, location 1, space 0,
        // elevation 0, item height -1, background -1, offset 1px and width 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterDropDownView)
        val iconRes = typedArray.getResourceId(R.styleable.FilterDropDownView_filter_icon, -1)
        val wSize = typedArray.getDimensionPixelSize(R.styleable.FilterDropDownView_filter_icon_width, -1)
        val hSize = typedArray.getDimensionPixelSize(R.styleable.FilterDropDownView_filter_icon_height, -1)
        val hlocation = typedArray.getInt(R.styleable.FilterDropDownView_filter_icon_horizontal_location, 1)
        val space = typedArray.getDimensionPixelSize(R.styleable.FilterDropDownView_content_space, 0)

        dropDownElevation = typedArray.getDimensionPixelSize(R.styleable.FilterDropDownView_dropdown_elevation, 0).toFloat()
        dropDownItemHeight = typedArray.getDimensionPixelSize(R.styleable.FilterDropDownView_dropdown_item_height, -1)
        dropDownBackground = typedArray.getResourceId(R.styleable.FilterDropDownView_dropdown_background, -1)
        dropDownVerticalOffset = typedArray.getDimensionPixelSize(R.styleable.FilterDropDownView_dropdown_vertical_offset, 1)
        dropDownWindowWidth = typedArray.getDimensionPixelSize(R.styleable.FilterDropDownView_dropdown_width, 0)
        typedArray.recycle()

        drawableIcon(iconRes, hlocation, wSize, hSize, space)

        // The anchor takes the popup width so the popup lines up with the view's end.
        dropDownGuideLineView.layoutParams.width = dropDownWindowWidth

        // Text size and color come from the standard attributes in the same set, each falling back
        // to the text view's current value. getDimension returns pixels, so the size is applied in
        // px.
        val tvSizeAttr = intArrayOf(android.R.attr.textSize)
        val tvSizeTypedArray = context.obtainStyledAttributes(attrs, tvSizeAttr)
        val textSize = tvSizeTypedArray.getDimension(0, displayView.textSize)
        tvSizeTypedArray.recycle()

        val tvColorAttr = intArrayOf(android.R.attr.textColor)
        val tvColorTypedArray = context.obtainStyledAttributes(attrs, tvColorAttr)
        val textColor = tvColorTypedArray.getColor(0, displayView.currentTextColor)
        tvColorTypedArray.recycle()
        displayView.setTextColor(textColor)
        displayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * A null item or a null name shows empty text.
     */
    private fun setText(filterData: FilterDropDownAdapter.FilterItem?) {
        val filterName = filterData?.getFilterName().orEmpty()
        displayView.text = filterName
    }

    private fun showDropDownView() {
        // A new list is built on every open; the same adapter is reattached each time.
        val dropdownView: View = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            background = if (dropDownBackground != 0 && dropDownBackground != -1) {
                ContextCompat.getDrawable(context, dropDownBackground)
            } else null
            adapter = dropdownItemAdapter
        }

        // The height is the item height times the item count, for example 48px × 5 = 240px. With
        // no adapter the count is taken as 1, and an item height of -1 gives 0, which wraps
        // content. The x offset is always 0.
        val popupInfo = PopupInfo(
            dropdownView,
            dropDownWindowWidth,
            if (dropDownItemHeight == -1) 0 else dropDownItemHeight * (dropdownItemAdapter?.itemCount ?: 1),
            0,
            dropDownVerticalOffset,
            dropDownElevation
        )

        val tempPopup = makePopupWindow(popupInfo)
        showPopupWindow(tempPopup, dropDownGuideLineView, popupInfo)
        // Stored only after showing, replacing any earlier reference, so the next item click
        // dismisses this popup.
        this.mPopup = tempPopup
    }

    private fun showPopupWindow(popupWindow: PopupWindow, toView: View, popupInfo: PopupInfo) {
        popupWindow.apply {
            showAsDropDown(toView, popupInfo.x, popupInfo.y)
        }
    }

    /**
     * The handler reads the dropdownItemAdapter field rather than listAdapter, which works because
     * the field is assigned below before any click can happen. When a different position is
     * tapped, the old selection, or item 0 when selectedPosition is null, is cleared and the new
     * item is marked and shown. When the same position is tapped, the popup is only dismissed and
     * the click forwarded.
     */
    fun setDropDownAdapter(listAdapter: FilterDropDownAdapter<*>) {
        listAdapter.setOnItemClickListener { view: View, position: Int ->
            if(dropdownItemAdapter?.selectedPosition != position) {
                dropdownItemAdapter?.getItem(dropdownItemAdapter?.selectedPosition ?: 0)?.isSelected = false
                dropdownItemAdapter?.selectedPosition = position
                dropdownItemAdapter?.getItem(position)?.let { item ->
                    item.isSelected = true
                    setText(item)
                }
            }
            mPopup?.dismiss()
            onItemClickListener?.invoke(view, position)
        }
        // The text starts from the adapter's already-selected item.
        setText(listAdapter.getSelectedItem())
        dropdownItemAdapter = listAdapter
    }

    /**
     * The listener runs on every item click, including a repeat of the current selection, after
     * the popup is dismissed.
     */
    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        this.onItemClickListener = listener
    }

    /**
     * Groups the popup's content, size (0 meaning wrap), showAsDropDown offsets and elevation.
     */
    private data class PopupInfo (
        val view: View,
        val width: Int,
        val height: Int,
        val x: Int,
        val y: Int,
        val elevation: Float
    )
}
