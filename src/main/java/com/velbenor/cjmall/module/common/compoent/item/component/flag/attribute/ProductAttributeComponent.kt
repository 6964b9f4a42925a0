/*
 * Horizontal keyword strip for an item's attribute flags. register stores the line limit and hides
 * the view, then builds the list only when the entity has flags. setContentsKeywordView creates a
 * new FlagAdapter and a FlowLayoutManager with 2dp gaps on each call. A background color set
 * earlier is passed to the adapter.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute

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

/**
 * attribute keyword view
 */
class ProductAttributeComponent : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * A value of 0 or less means no line limit; see the layout manager setup below.
     */
    private var flagMaxLine: Int = 1
    var customBgColor: Int? = null

    /**
     * An empty list hides the strip and returns early, so no adapter is created for it.
     */
    private fun setContentsKeywordView(data: ArrayList<BaseFlagInfoUiModel>) {
        if (data.size == 0) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        if (childCount > 0) {
            removeAllViews()
        }

        // The adapter copies customBgColor only at creation, so calling setBgColor after register
        // recolors this view but not chips that are already bound.
        val listAdapter = FlagAdapter(data, ProductFlagType.ATTRIBUTE)
        customBgColor?.let {
            listAdapter.setBgColor(it)
        }

        val layoutManager = FlowLayoutManager().apply {
            setVerticalGap(ConvertUtil.dpToPixel(context, 2))
            setHorizontalGap(ConvertUtil.dpToPixel(context, 2))
            setIsShowOnlyAvailableItem(true)
            // maxLine 2 allows two rows of chips, while 0 or -1 becomes Integer.MAX_VALUE, which
            // in practice means unlimited.
            if (flagMaxLine > 0) setMaxLine(flagMaxLine) else setMaxLine(Integer.MAX_VALUE)
        }

        setLayoutManager(layoutManager)
        adapter = listAdapter
    }

    fun setBgColor(bgColor: Int) {
        setBackgroundColor(bgColor)
        this.customBgColor = bgColor
    }

    /**
     * bind data
     */
    fun register(maxLine: Int = 1, entity: ItemInfoUiModel?) {
        // The view is hidden first, so a null entity or an empty flag list leaves it gone.
        visibility = View.GONE

        flagMaxLine = maxLine

        if (entity?.itemTypeFlagList.isNullOrEmpty()) {
            return
        }

        // 테스트 데이터
        arrayListOf(
            BaseFlagInfoUiModel("CJ_EXCLUSIVE"),
            BaseFlagInfoUiModel("NEWEST", "신상품"),
            BaseFlagInfoUiModel("GIFT_PACKAGE", "선물포장")
        )

        val list = entity?.itemTypeFlagList
        if (!list.isNullOrEmpty()) {
            setContentsKeywordView(list)
        }
    }
}
