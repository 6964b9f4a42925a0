/*
 * Shows a broadcast's representative item. setData hides the item area, stores the tab id and
 * broadcast, and shows and binds the product info only when repItem passes checkValid. A tap runs
 * the caller's callback first and then opens the module-code link or the item link in a web view.
 * Through ImpModuleTarget, the impression builders receive the stored item, program and module
 * data.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.ga.manager.impression.ImpModuleTarget
import com.velbenor.cjmall.common.ga.manager.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.ga.manager.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.ga.manager.impression.info.ImpInfo
import com.velbenor.cjmall.common.ga.manager.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity

import app.databinding.BroadcastReqProductInfoBinding

/**
 * 방송 편성 아이템 정보 View
 */
class MBRD01BroadcastReqIProductInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), ImpModuleTarget {

    private lateinit var binding: BroadcastReqProductInfoBinding

    companion object {
        private val TAG = MBRD01BroadcastReqIProductInfoView::class.java.simpleName
    }

    private var infoEntity: ItemInfoEntity? = null
    private var homeTabId: String? = null
    private var broadcastEntity: DisplayBroadcastEntity? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_mbrd01_broadcast_req_product_info, this, true
        )
    }

    /**
     * item 유효성 체크
     */
    private fun checkValid(infoEntity: ItemInfoEntity): Boolean {

        // An item with module-code info needs both moCdNm and moCd. Any other item needs itemNm
        // and itemCd from its base info. If a value is missing, the area is hidden and the method
        // returns false.
        if(infoEntity.moCodeInfo != null) {
            if(infoEntity.moCodeInfo?.moCdNm.isNullOrEmpty() ||
                infoEntity.moCodeInfo?.moCd.isNullOrEmpty()) {
                binding.layoutItemInfo.visibility = GONE
                return false
            }
            return true
        }
        if(infoEntity.itemBaseInfo?.itemNm.isNullOrEmpty() ||
            infoEntity.itemBaseInfo?.itemCd.isNullOrEmpty()) {
            binding.layoutItemInfo.visibility = GONE
            return false
        }
        return true
    }

    /**
     * ImpItemInfo 생성
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo {
        // Uses infoEntity and broadcastEntity as setData last left them; both are null until a
        // non-null broadcast with a repItem arrives.
        return builder.setItemInfo(infoEntity)
                .setPgmInfo(broadcastEntity?.broadType, broadcastEntity?.pgmCd, broadcastEntity?.pgmNm)
                .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo {
        return builder.setModuleInfo(broadcastEntity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    fun setData(currentDataInfo: DisplayBroadcastEntity?, homeTabId: String?, onViewClickListener: () -> Unit) {

        // Hiding the area first means a reused view given null or invalid data no longer shows the
        // previous item.
        binding.layoutItemInfo.visibility = View.GONE

        this.homeTabId = homeTabId

        // With null data, only homeTabId is updated; broadcastEntity and infoEntity keep their
        // earlier values.
        if (currentDataInfo == null) return

        broadcastEntity = currentDataInfo

        val repItem = currentDataInfo.repItem ?: return

        // infoEntity is stored before validation, so getItemInfo reports this item even when the
        // area stays hidden.
        infoEntity = repItem

        if(!checkValid(currentDataInfo.repItem!!)) return

        binding.layoutItemInfo.visibility = View.VISIBLE
        binding.layoutItemInfo.setData(repItem)
        // Only the coupon and rank components are hidden here; the other components keep their
        // default visibility.
        binding.layoutItemInfo.setVisibleComponent(
            couponView = false,
            rankView = false)


        // The caller's callback runs before navigation. The module-code link takes precedence, as
        // in the row view, but no autoplay parameter is added here.
        binding.layoutItemInfo.setOnClickListener{
            onViewClickListener.invoke()

            val itemUrl = if(repItem.moCodeInfo != null) {
                repItem.moCodeInfo?.moCodeLink
            } else {
                repItem.itemBaseInfo?.itemLink
            }
            itemUrl?.let {
                NavigationUtil.gotoWebViewActivity(context, it)
            }
        }
    }
}
