/*
 * Shows an item's benefit flags as a wrapping row of flag views inside this RecyclerView. It
 * follows the same path as the basic group: register hides the view and stores the cap, then
 * passes a non-empty benefitFlagList to setContentsKeywordView. That method builds a BENEFIT
 * FlagAdapter with a 3dp horizontal gap and a 2dp vertical gap. An optional background color
 * reaches the flags only if setBgColor runs before register, because the color is handed to the
 * adapter when the adapter is created.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit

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

import java.util.ArrayList

/**
 * 상품 혜택 플래그 그룹
 *
 */
class ProductBenefitComponent : RecyclerView {

    /**
     * Variables
     */
    private var data: ItemInfoUiModel? = null
    /**
     * Defaults to zero, which setContentsKeywordView turns into Integer.MAX_VALUE, so every row is
     * shown.
     */
    private var flagMaxLine = 0
    /**
     * Stays null until setBgColor is called; while null, the adapter is given no color.
     */
    var customBgColor: Int? = null



    /**
     * Constructor
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * 상품 혜택 플래그 그룹 뷰 설정
     *
     */
    private fun setContentsKeywordView(flagList: ArrayList<BaseFlagInfoUiModel>) {
        if (flagList.size == 0) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            if (this.childCount > 0) {
                this.removeAllViews()
            }

            val adapter = FlagAdapter(flagList, ProductFlagType.BENEFIT)
            // Applied only when the adapter is built, so a color set after register reaches the
            // flags only on the next register.
            customBgColor?.let {
                adapter.setBgColor(it)
            }
            val flowLayoutManager = FlowLayoutManager()
            flowLayoutManager.setVerticalGap(ConvertUtil.dpToPixel(context, 2))
            flowLayoutManager.setHorizontalGap(ConvertUtil.dpToPixel(context, 3))
            flowLayoutManager.setIsShowOnlyAvailableItem(true)
            if (flagMaxLine > 0) {
                flowLayoutManager.setMaxLine(flagMaxLine)
            } else {
                flowLayoutManager.setMaxLine(Integer.MAX_VALUE)
            }
            this.layoutManager = flowLayoutManager
            this.adapter = adapter
        }
    }

    fun register(maxLine: Int = 0, entity: ItemInfoUiModel?) {
        // Stays hidden unless a non-empty benefit list is passed on to setContentsKeywordView.
        this.visibility = View.GONE
        this.flagMaxLine = maxLine

        // Returns early when the entity is null or its benefit list is null or empty.
        if(entity?.benefitFlagList.isNullOrEmpty()) {
            return
        } else {
            this.data = entity
        }

        val benefitFlagList = entity?.benefitFlagList

        if (!benefitFlagList.isNullOrEmpty()) {
            setContentsKeywordView(benefitFlagList)
        }
    }

    fun setBgColor(bgColor: Int) {
        // Paints this RecyclerView at once and stores the color for the flag adapter the next time
        // one is built.
        setBackgroundColor(bgColor)
        customBgColor = bgColor
    }
}
