/*
 * Shows a banner unit as a horizontal pager of cards spaced by item offsets. Cards are kept
 * contentSpacing apart by giving each side half of it, and the outer edges get moduleSpacing. The
 * snap helper is built from the same two values. setPageBannerHeight stores pagerHeight and
 * getContentRatio reads it, so the ratio's height stays 0 until the height has been set.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.deal.dmdl05.adapter.SingleMoveAlignLeftPagerSnapHelper
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.base.MUNTBannerSnapModuleParts
import com.velbenor.common.util.OShoppingLog

class MUNTBannerDoubleModuleParts : MUNTBannerSnapModuleParts {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // MARK: - Properties

    private var pagerHeight = 0f

    val contentSpacing = ConvertUtil.dpToPixel(context, 12)

    /**
     * The helper gets moduleSpacing minus half the gap. For example, 40px and 36px give 22px, and
     * adding a card's own 18px left half returns the first card's 40px left inset.
     */
    private val leftPagerSnapHelper = SingleMoveAlignLeftPagerSnapHelper(moduleSpacing - (contentSpacing / 2))
    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val isFirst = (position == 0)
            // With a single item, position 0 is also last, but the first branch wins, so that
            // card's right side gets half the gap instead of moduleSpacing.
            val isLast = (parent.adapter?.let { position == it.itemCount - 1 } == true)

            if (isFirst) {
                outRect.left = moduleSpacing
                outRect.right = contentSpacing / 2
            } else if (isLast) {
                outRect.left = contentSpacing / 2
                outRect.right = moduleSpacing
            } else {
                outRect.left = contentSpacing / 2
                outRect.right = contentSpacing / 2
            }
        }
    }

    override fun getFullContentCount(): Int {
        OShoppingLog.DEBUG_LOG("[KCS_TAG]", "deviceWidth : ${CommonUtil.getDisplayWidth(context)}, w280 : ${280.toPx()}")
        // Display width is divided by 280dp and the result truncated: 1080px at 3x density gives
        // 1080 / 840 = 1.28, so 1.
        return (CommonUtil.getDisplayWidth(context) / 280.toPx()).also { count ->
            OShoppingLog.DEBUG_LOG("[KCS_TAG]", "w280 count : $count")
        }.toInt()
    }

    override fun getContentRatio(): String {
        // Without an entity or width, 280dp in pixels is used, so before the height is set the
        // result looks like "840:0".
        val width = entity?.displayBnrWidth ?: 280.toPx().toInt()
        val height = pagerHeight.toInt()
        return "$width:$height"
    }

    // MARK: - Life Cycle

    @SuppressLint("ClickableViewAccessibility")
    override fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        super.setData(model, homeTabId)
        updateSanpedPosition(0)
    }

    // MARK: - Setup UI

    override fun setDecorator() {
        binding.pager.apply {
            // Removing index 0 once per existing decoration clears them all, so repeated calls
            // leave only itemDecorator and offsets never stack.
            repeat(itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(itemDecorator)
        }
    }

    override fun setPageBannerHeight(pager: View) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and it also flows into getContentRatio, e.g.
        // "840:-2".
        pagerHeight = (entity?.displayBnrHgt ?: -2).toFloat()
        pager.layoutParams = pager.layoutParams.apply {
            height = pagerHeight.toInt()
        }
    }

    override fun setPagerIndicator() {
        super.setPagerIndicator()
        binding.run {
            layoutLineIndicator.visibility = if (contentEntity?.isSwpDisp == true) View.VISIBLE else View.GONE
        }
    }

    // MARK: - Viewpager SnapHelper

    override fun setPagerSnapHelper() {
        // 초기화
        binding.pager.removeOnScrollListener(snapListener)
        // Detaching with null and removing the listeners before adding them again keeps a rebind
        // from registering anything twice.
        leftPagerSnapHelper.attachToRecyclerView(null)

        // 등록
        binding.pager.removeOnScrollListener(pagerScrollListener)
        binding.pager.addOnScrollListener(pagerScrollListener)
        // Snapping is added only when the first content holds more than one banner; otherwise only
        // pagerScrollListener is registered.
        if ((entity?.contentList?.getOrNull(0) as MUNTBannerUnitContentEntity?)?.bannerList?.size ?: 0 > 1) {
            binding.run {
                pager.addOnScrollListener(snapListener)
                leftPagerSnapHelper.attachToRecyclerView(pager)
            }
        }
    }

    override fun updateSanpedPosition(position: Int) {
        leftPagerSnapHelper.updateAnchor(position)
    }
}
