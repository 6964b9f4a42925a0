/*
 * Draws one toggle style text tab from a layout whose tabName sits inside leftLayout and
 * rightLayout. setData applies the name and font, then the constraints by position, then the
 * background for the selection state, and that order leaves the background decided last. The
 * adapter calls setTabMaxLength and setTabNameMaxWidth once when it creates the row, and
 * getTabNameView is used to measure text on a spare instance.
 */
package com.velbenor.cjmall.main.subhometablist.component

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.subhometablist.SubTabPosition

import app.databinding.HometabToggleTextRowBinding

/**
 * 유형3 - 토글 형태의 텍스트 형태
 */
class SubHomeTabToggleTextRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), SubHomeTabScrollViewAdapter.SetSubHomeTab {

    private val binding: HometabToggleTextRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), AppResources.layout.view_sub_hometab_toggle_text_row, this, true)

    /**
     * 첫번째 tab 인 경우와 그 외의 경우 tab 이름의 constraint 와 배경을 다르게 설정한다.
     * @param positionType
     */
    private fun setLayout(positionType: SubTabPosition) {

        // In both branches tabName is anchored to the top and bottom of rightLayout. The first tab
        // gets a right anchor and a null left one, and other tabs the reverse.
        if (positionType == SubTabPosition.FIRST) {
            ViewUtil.setConstraint(binding.rightLayout, binding.tabName,
                    binding.rightLayout, ConstraintSet.TOP, 0, binding.rightLayout, ConstraintSet.BOTTOM, 0, null, ConstraintSet.LEFT, 0, binding.rightLayout, ConstraintSet.RIGHT, 0)

            binding.leftLayout.setBackgroundResource(AppResources.drawable.bg_sub_hometab_toggle_first)
        } else {
            ViewUtil.setConstraint(binding.rightLayout, binding.tabName,
                    binding.rightLayout, ConstraintSet.TOP, 0, binding.rightLayout, ConstraintSet.BOTTOM, 0, binding.rightLayout, ConstraintSet.LEFT, 0, null, ConstraintSet.RIGHT, 0)

            binding.leftLayout.setBackgroundResource(AppResources.drawable.bg_sub_hometab_toggle_end)
        }
    }

    /**
     * 선택 상태인 경우와 그렇지 않은 경우의 배경 색상 분리. 선택인 경우에는 배경색상을 따로 설정해 주어야 한다.
     * @param isSelected 선택 상태
     * @param homeMenu
     * @param positionType
     */
    private fun setSelectedBgColor(isSelected: Boolean, homeMenu: HomeMenuItem.SubHomeMenu?, positionType: SubTabPosition) {

        if(isSelected) {
            var defaultColor = ContextCompat.getColor(context, AppResources.color.color2_2)

            // A color code that fails to parse is dropped, so the tab keeps color2_2. An empty
            // code also keeps it.
            try {
                homeMenu?.tabInTabBgColorCd?.let {
                    if(it.isNotEmpty()) {
                        defaultColor = Color.parseColor(it)
                    }
                }

            } catch (e: Exception) {
                // 컬러 파싱 예외처리
            }

            // The selected tab gets a rounded fill of the chosen color in place of the drawable
            // that an unselected bind sets.
            ViewUtil.setRoundView(context, binding.tabName, defaultColor, 16)
        } else {
            val resId = when(positionType) {
                SubTabPosition.FIRST -> AppResources.drawable.bg_sub_hometab_toggle_first
                else -> AppResources.drawable.bg_sub_hometab_toggle_end
            }

            binding.tabName.setBackgroundResource(resId)
        }
    }

    /**
     * tab 이름 설정
     * @param homeMenu
     * @param isSelected 선택 상태
     */
    private fun setTabName(homeMenu: HomeMenuItem.SubHomeMenu?, isSelected: Boolean) {
        binding.tabName.text = homeMenu?.homeTabMenuNm

        // Selected tabs use the bold font with color2_1, and others the regular font with
        // color2_6, so each bind resets both.
        if (isSelected) {
            binding.tabName.typeface = ResourcesCompat.getFont(binding.tabName.context, AppResources.font.font_pretendard_bold)
            binding.tabName.setTextColor(ContextCompat.getColor(binding.tabName.context, AppResources.color.color2_1))
        } else {
            binding.tabName.typeface = ResourcesCompat.getFont(binding.tabName.context, AppResources.font.font_pretendard_regular)
            binding.tabName.setTextColor(ContextCompat.getColor(binding.tabName.context, AppResources.color.color2_6))
        }
    }

    fun getTabNameView(): TextView {
        return binding.tabName
    }

    override fun setData(homeMenu: HomeMenuItem.SubHomeMenu?, tabType: String?, tabDispType: String?, selected: Boolean, positionType: SubTabPosition, tabWidth: Int?, tabHeight: Int, isMultiLine: Boolean) {
        setTabName(homeMenu, selected)
        setLayout(positionType)
        setSelectedBgColor(selected, homeMenu, positionType)
    }

    override fun getRow(): View? {
        // Returns null, so click handling relies on the adapter's holder, which returns this view
        // as its row.
        return null
    }

    fun setTabMaxLength(maxLength: Int) {
        // Replaces any existing filters. TextView applies the length filter to setText as well, so
        // longer names are shown cut to maxLength characters.
        binding.tabName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setTabNameMaxWidth(width: Int?) {
        // A null width leaves the layout's own width. Otherwise the width is at least 100dp; for
        // example, 80 px with 100dp as 300 px gives 300.
        width?.let {
            val minWidth = context.resources.getDimension(AppResources.dimen.size_100dp).toInt()
            val maxWidth = Math.max(minWidth, it)

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.leftLayout)
            constraintSet.constrainWidth(binding.tabName.id, maxWidth)
            constraintSet.applyTo(binding.leftLayout)
        }
    }
}
