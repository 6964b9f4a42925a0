/*
 * Shows an item's basic flags as a wrapping row of flag views inside this RecyclerView. register
 * hides the view and stores the line cap. If the entity has basic flags, it keeps the entity and
 * passes the list to setContentsKeywordView. That method builds a BASIC FlagAdapter and a
 * FlowLayoutManager with 2dp gaps, then makes the view visible. closeTooltip depends on the entity
 * saved by register and walks the bound flag views to close their tooltips.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag.basic

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.FlowLayoutManager
import com.velbenor.cjmall.domain.module.entity.ProductFlagType
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.flag.FlagAdapter
import com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.component.BasicFlagItemComponent

import java.util.ArrayList

/**
 * 상품 기본 플래그 그룹
 *
 */
class ProductBasicComponent : RecyclerView {

    /**
     * Variable
     */
    private var data: ItemInfoUiModel? = null
    /**
     * Row cap passed to FlowLayoutManager; the default here is one row, and zero or a negative
     * value means no cap.
     */
    private var flagMaxLine = 1

    /**
     * Constructor
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * 상품 기본 플래그 그룹 뷰 설정
     *
     * @param flagList
     */
    private fun setContentsKeywordView(flagList: ArrayList<BaseFlagInfoUiModel>) {

        // Fallback for an empty list: register only calls this with a non-empty list, so this
        // branch hides the view without building an adapter.
        if (flagList.size == 0) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            if (this.childCount > 0) {
                // Drops the current child views before a new layout manager and adapter are
                // attached, so views from the previous list are not left in place.
                this.removeAllViews()
            }
            val adapter = FlagAdapter(flagList, ProductFlagType.BASIC)
            val flowLayoutManager = FlowLayoutManager()
            flowLayoutManager.setVerticalGap(ConvertUtil.dpToPixel(context, 2))
            flowLayoutManager.setHorizontalGap(ConvertUtil.dpToPixel(context, 2))
            flowLayoutManager.setIsShowOnlyAvailableItem(true)
            // For example, register(2, entity) limits the flow to two rows, while register(0,
            // entity) becomes Integer.MAX_VALUE and shows every row.
            if (flagMaxLine > 0) {
                flowLayoutManager.setMaxLine(flagMaxLine)
            } else {
                flowLayoutManager.setMaxLine(Integer.MAX_VALUE)
            }
            this.layoutManager = flowLayoutManager
            this.adapter = adapter
        }
    }

    fun closeTooltip() {
        if (data != null && data?.basicFlagList != null && !data?.basicFlagList.isNullOrEmpty()) {
            val childCount = data?.basicFlagList?.size ?: 0
            for (i in 0..childCount-1) {
                // Returns null for positions that are not laid out, such as flags cut off by the
                // row cap, so the null-checked casts below skip them.
                val holder = this.findViewHolderForAdapterPosition(i)
                val flagComponent = (holder as? FlagAdapter.ViewHolder)?.itemView as? BasicFlagItemComponent
                flagComponent?.closeTooltip()
            }
        }
    }

    fun register(maxLine: Int = 1, entity: ItemInfoUiModel?) {
        // Starts hidden, so a null entity or an empty flag list leaves the view GONE.
        this.visibility = View.GONE
        this.flagMaxLine = maxLine

        // Returns early when the entity is null or its basic flag list is null or empty.
        if(entity?.basicFlagList.isNullOrEmpty()) {
            return
        } else {
            this.data = entity
        }

        val basicFlagList = entity?.basicFlagList
        if (!basicFlagList.isNullOrEmpty()) {
            setContentsKeywordView(basicFlagList)
        }
    }
}
