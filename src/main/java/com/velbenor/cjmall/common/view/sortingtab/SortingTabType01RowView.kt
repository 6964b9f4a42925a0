/*
 * Renders one sorting-tab chip that shows a title and an optional icon inside a rounded
 * background, styled for its selected or unselected state. Callers may first store custom selected
 * and unselected TabColor values; setContent then sets the text, and setContentColor reads those
 * colors, falling back to resource colors for any that are missing. The colors are read only
 * inside setContent, so a color set later takes effect on the next setContent call. Two extra
 * helpers adjust line spacing and cap the title length on the same text view.
 */
package com.velbenor.cjmall.common.view.sortingtab

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView.TabColor
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.SortingTabTypeRowBinding
import com.airbnb.paris.styles.Style
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import textstyle.applyTextStyle
import textstyle.setColor

/**
 * 1: 아이콘 + 텍스트형
 *
 */
class SortingTabType01RowView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), SortingTabRowViewImpl {

    /**
     * Both states pass the same radius and stroke width to ViewUtil.setRoundView, so only the
     * colors change between states.
     */
    companion object {
        private const val VIEW_RADIUS = 100
        private const val STROKE_WIDTH = 1
    }

    /**
     * The layout is inflated and attached in the constructor, so sortingTextView, cardView and
     * image exist before any setter runs.
     */
    private val binding = DataBindingUtil.inflate<SortingTabTypeRowBinding>(
            LayoutInflater.from(context),
            R.layout.view_sorting_tab_type_01_row,
            this, // 바인딩 이후 인플레이션 된 레이아웃이 붙어질 뷰그룹
            true // boolean attachToParent : true --> 뷰그룹에 레이아웃을 바로 붙음.
    )

    /**
     * Both fields stay null until their setters run. A null field makes every color lookup fall
     * back to a resource color.
     */
    private var selectedTabColor: TabColor? = null
    private var defaultTabColor: TabColor? = null

    /**
     * The custom getter builds a new style on each access, so it always reflects the current
     * selectedTabColor. The style is t3b with the tab's text color, or color2_1 when none is set.
     */
    private val selectTabTextStyle: Style get() = run {
        val textStyleBuilder = TextStyleBuilder().apply {
            add(R.style.t3b)
            setColor(selectedTabColor?.textColor ?: ContextCompat.getColor(context, R.color.color2_1))
        }
        return@run textStyleBuilder.build()
    }

    /**
     * This mirrors selectTabTextStyle but uses t3 and defaultTabColor, falling back to color2_2.
     */
    private val unselectTabTextStyle: Style get() = run {
        val textStyleBuilder = TextStyleBuilder().apply {
            add(R.style.t3)
            setColor(defaultTabColor?.textColor ?: ContextCompat.getColor(context, R.color.color2_2))
        }
        return@run textStyleBuilder.build()
    }

    /**
     * Text and background swap between states when no TabColor is set. Selected gives color2_1
     * text on a color2_2 fill with a color2_2 stroke; unselected gives color2_2 text on a color2_1
     * fill with a color2_10 stroke.
     */
    private fun setContentColor(isSelected: Boolean) {

        val (selectedTextStyle, bgColor, strokeColor) = if (isSelected) {
            Triple(
                selectTabTextStyle,
                selectedTabColor?.bgColor ?: ContextCompat.getColor(context, R.color.color2_2),
                selectedTabColor?.strokeColor ?: ContextCompat.getColor(context, R.color.color2_2)
            )
        } else {
            Triple(
                unselectTabTextStyle,
                defaultTabColor?.bgColor ?: ContextCompat.getColor(context, R.color.color2_1),
                defaultTabColor?.strokeColor ?: ContextCompat.getColor(context, R.color.color2_10)
            )
        }

        // 라운드 뷰 설정
        ViewUtil.setRoundView(
            context,
            binding.root,
            bgColor,
            strokeColor,
            VIEW_RADIUS,
            STROKE_WIDTH
        )

        binding.sortingTextView.applyTextStyle(selectedTextStyle)
    }

    /**
     * The title is set first, then the colors, then the icon for the current state.
     */
    override fun setContent(contents: String?, selectedIconUrl: String?, unselectedIconUrl: String?, isSelected: Boolean) {
        // 텍스트 설정(타이틀)
        binding.sortingTextView.text = contents

        setContentColor(isSelected)

        // URL
        val iconUrl = if (isSelected) selectedIconUrl else unselectedIconUrl
        // Only a null URL hides the icon card. Any other string is handed to ImageLoader with
        // default_mo as the placeholder.
        if (iconUrl != null) {
            binding.cardView.visibility = VISIBLE
            ImageLoader.loadImage(binding.image, iconUrl, R.drawable.default_mo)
        } else {
            binding.cardView.visibility = GONE
        }
    }

    /**
     * This reads the current multiplier and extra and passes them back unchanged through
     * setLineSpacing(add, mult).
     */
    fun setLineSpacingExtra() {
        val lineSpaceMulti = binding.sortingTextView.lineSpacingMultiplier
        val lineSpacingExtra = binding.sortingTextView.lineSpacingExtra

        // 현재 줄 간격 값을 다시 적용
        binding.sortingTextView.setLineSpacing(lineSpacingExtra,lineSpaceMulti)
    }

    fun setSelectTabColor(tabColor: TabColor?) {
        selectedTabColor = tabColor
    }

    fun setUnselectTabColor(tabColor: TabColor?) {
        defaultTabColor = tabColor
    }

    /**
     * The whole filter array is replaced with one LengthFilter, so any other filters on the view
     * are dropped. With maxLength 5, text set afterwards keeps at most five characters.
     */
    fun setTextMaxLength(maxLength: Int) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(maxLength)
        binding.sortingTextView.filters  = filters
    }
}
