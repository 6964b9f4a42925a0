/*
 * Renders one text-only sorting tab as a rounded chip whose text, fill and stroke colors follow
 * its selected state. Optional selected and unselected TabColor values are stored through the
 * setters and read only when setContent calls setContentColor. Each missing color falls back to a
 * resource color, and both icon URLs passed to setContent are ignored.
 */
package com.velbenor.cjmall.common.view.sortingtab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView.TabColor
import app.databinding.CategoryTabRowBinding

/**
 * 텍스트형 (아이콘 없음)
 *
 */
class SortingTabTypeTextRowView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), SortingTabRowViewImpl {

    /**
     * These are the same radius and stroke width for both states, passed to ViewUtil.setRoundView.
     */
    companion object {
        private const val VIEW_RADIUS = 100
        private const val STROKE_WIDTH = 1
    }

    /**
     * The layout is inflated and attached in the constructor, so tabTitle exists before setContent
     * runs.
     */
    private val binding = DataBindingUtil.inflate<CategoryTabRowBinding>(
            LayoutInflater.from(context),
            R.layout.view_category_tab_row,
            this, // 바인딩 이후 인플레이션 된 레이아웃이 붙어질 뷰그룹
            true // boolean attachToParent : true --> 뷰그룹에 레이아웃을 바로 붙음.
    )

    /**
     * Both fields stay null until their setters run, and a null field means the resource fallbacks
     * in setContentColor apply.
     */
    private var selectedTabColor: TabColor? = null
    private var defaultTabColor: TabColor? = null

    /**
     * This gives the view wrap-content width and height from construction on.
     */
    init {
        setLayoutParams(RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * With no TabColor, selected gives color2_1 text on a color2_2 fill and stroke. Unselected
     * gives color2_4 text on a color2_1 fill with a color2_10 stroke.
     */
    private fun setContentColor(isSelected: Boolean) {
        val (textColor, bgColor, strokeColor) = if (isSelected) {
            Triple(
                selectedTabColor?.textColor ?: ContextCompat.getColor(context, R.color.color2_1),
                selectedTabColor?.bgColor ?: ContextCompat.getColor(context, R.color.color2_2),
                selectedTabColor?.strokeColor ?: ContextCompat.getColor(context, R.color.color2_2)

            )
        } else {
            Triple(
                defaultTabColor?.textColor ?: ContextCompat.getColor(context, R.color.color2_4),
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

        // 폰트 컬러 설정
        binding.tabTitle.setTextColor(textColor)
    }

    /**
     * The title is set before the colors, and both icon URL parameters go unused here.
     */
    override fun setContent(contents: String?, selectedIconUrl: String?, unselectedIconUrl: String?, isSelected: Boolean) {
        // 텍스트 설정(타이틀)
        binding.tabTitle.text = contents

        setContentColor(isSelected)
    }

    /**
     * Call this and setUnselectTabColor before setContent; colors stored afterwards appear only on
     * the next setContent.
     */
    fun setSelectTabColor(tabColor: TabColor?) {
        selectedTabColor = tabColor
    }

    fun setUnselectTabColor(tabColor: TabColor?) {
        defaultTabColor = tabColor
    }
}
