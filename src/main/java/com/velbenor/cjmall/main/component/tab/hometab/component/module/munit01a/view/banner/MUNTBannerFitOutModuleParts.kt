/*
 * Shows one banner per page, the display width less moduleSpacing on each side, snapping with the
 * base snapHelper. setPageBannerHeight stores pagerHeight, and getContentRatio reads it together
 * with the display width. The line indicator appears only when there is more than one content
 * item.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.base.MUNTBannerSnapModuleParts
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

class MUNTBannerFitOutModuleParts : MUNTBannerSnapModuleParts, ModuleLifeCycleCallBack {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // MARK: - Properties

    private val matchedDecorator = LinearSpacingItemDecoration(
        moduleSpacing,
        false,
        true,
        0,
        moduleSpacing,
        0,
        moduleSpacing
    )

    private var pagerHeight: Int = 0

    /**
     * One banner fills the visible width.
     */
    override fun getFullContentCount() = 1

    override fun getContentRatio(): String {
        // A 1080px display with moduleSpacing 48px gives width 984, so a 500px banner yields
        // "984:500".
        val width = CommonUtil.getDisplayWidth(context) - moduleSpacing * 2
        val height = pagerHeight
        return "$width:$height"
    }

    // MARK: - Life Cycle

    override fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        super.setData(model, homeTabId)
    }

    // MARK: - Setup UI

    override fun setDecorator() {
        binding.pager.apply {
            repeat(itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(matchedDecorator)
        }
    }

    override fun setPageBannerHeight(pager: View) {
        // Falls back to WRAP_CONTENT (-2), which then shows up in the ratio as "984:-2".
        pagerHeight = entity?.displayBnrHgt ?: ViewGroup.LayoutParams.WRAP_CONTENT

        pager.layoutParams = pager.layoutParams.apply {
            height = pagerHeight
        }
    }

    override fun setPagerIndicator() {
        // Set before the base call, so the base may still change the indicator's visibility.
        binding.layoutLineIndicator.visibility = if (totalContentSize > 1) View.VISIBLE else View.GONE
        super.setPagerIndicator()
    }

    // MARK: - Viewpager SnapHelper

    override fun setPagerSnapHelper() {
        // 초기화
        binding.pager.removeOnScrollListener(snapListener)
        // Detaching and removing the listeners first keeps a rebind from attaching the helper or
        // listeners twice.
        snapHelper.attachToRecyclerView(null)

        // 등록
        binding.pager.removeOnScrollListener(pagerScrollListener)
        binding.pager.addOnScrollListener(pagerScrollListener)
        // Page snapping is enabled only when the first content has more than one banner.
        if ((entity?.contentList?.getOrNull(0) as MUNTBannerUnitContentEntity?)?.bannerList?.size ?: 0 > 1) {
            binding.run {
                snapHelper.attachToRecyclerView(pager)
                pager.addOnScrollListener(snapListener)
            }
        }
    }

    /**
     * Left empty because this layout keeps no anchor to move.
     */
    override fun updateSanpedPosition(position: Int) {
        // No Use updateSnapedposition
    }
}
