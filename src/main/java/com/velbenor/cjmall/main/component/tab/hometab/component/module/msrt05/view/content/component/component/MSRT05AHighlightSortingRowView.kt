/*
 * Draws one sort-tab button for the highlight clip section: an optional icon, a label, and either
 * a selected or an unselected style. A tap on the rounded container reports the bound position and
 * tab info to the listener passed to setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ATabInfo
import com.velbenor.cjmall.extention.setStyle
import com.velbenor.common.lib.image.ImageLoadBuilder
import app.databinding.LiveShowClipSortingRowBinding

/**
 * 하이라이트 클립 정렬 탭 버튼 뷰
 *
 * [isSelectedTab]   : 선택된 탭인지 여부
 * [tabInfo]         : 탭 버튼 정보 엔티티
 * [entity]          : 콘텐츠 엔티티
 * [homeTabId]       : 홈탭 아이디
 * [onItemClickListener] : 탭 눌렀을때 이벤트
 */
class MSRT05AHighlightSortingRowView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    // The layout is inflated with attachToRoot set to true, so it is added as a child of this
    // view.
    private val binding: LiveShowClipSortingRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.view_msrt05a_live_show_clip_sorting_row, this, true)

    fun setData(
        isSelectedTab: Boolean,
        tabInfo: MSRT05ATabInfo,
        entity: MSRT05AContentEntity?,
        homeTabId: String?,
        position: Int,
        onItemClickListener: ((position: Int, tabInfo: MSRT05ATabInfo) -> Unit)?) {

        val tabImgUrl = tabInfo.tabImgUrl
        val tabText = tabInfo.tabText
        val tabBgColor = tabInfo.tabBgColor

        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // on anything it cannot parse. This runs for unselected tabs as well, so a bad color
        // string fails even when the color is never shown. A null color gives 0, which is fully
        // transparent.
        val backgroundColor: Int = if (tabBgColor != null) Color.parseColor(tabBgColor) else 0

        // Without an image URL the icon is set to GONE, so it takes no space in the layout.
        if (tabImgUrl == null) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
            ImageLoadBuilder
                .getInstance(binding.imageView)
                .setImageUrl(tabImgUrl).load()
        }
        binding.textView.text = tabText
        // Each bind replaces the listener, which captures that bind's position and tabInfo.
        binding.radiusLayout.setOnClickListener {
            onItemClickListener?.invoke(
                position,
                tabInfo
            )
        }

        // A selected tab gets a rounded view drawn with the tab color as both color arguments and
        // a bold style in color2_1. An unselected tab ignores the tab color and uses a fixed
        // outlined drawable and a regular style in color2_2.
        if (isSelectedTab) {
            ViewUtil.setRoundView(
                binding.radiusLayout.context,
                binding.radiusLayout,
                backgroundColor, backgroundColor, 18, 1
            )
            binding.textView.setStyle(
                R.style.t3b, ContextCompat.getColor(
                    binding.radiusLayout.context, R.color.color2_1
                )
            )

        } else {
            binding.radiusLayout.setBackgroundResource(R.drawable.shape_rectangle_line_color2_11_radius18)
            binding.textView.setStyle(
                R.style.t3, ContextCompat.getColor(
                    binding.radiusLayout.context, R.color.color2_2
                )
            )
        }
    }
}
