/*
 * Shows a module's products in a horizontal RecyclerView and wraps each item with a click callback
 * that saves its schedule info and logs the click with the item's position. Both constructors
 * perform identical setup: inflate, create the adapter, convert spacing from dp to pixels, set a
 * horizontal layout manager and decoration, and register this view as the list's move listener.
 * setData replaces the adapter contents and toggles the bottom spacing. When the list reports
 * horizontal movement, onDetectedMoveX reads impressions and, if module info has been set, sends a
 * swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.Mbni02ProductViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02AProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.component.MBNI02ProductAdapter
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mbni02.LogMBNI02A

class MBNI02AProductModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {
    @JvmField
    protected var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private val binding: Mbni02ProductViewBinding
    private var adapter: MBNI02ProductAdapter
    /**
     * Both spacings are converted once at construction (12dp and 20dp) and passed to the item
     * decoration.
     */
    private val itemSpacing: Int
    private val moduleSpacing: Int
    private var homeTabId: String? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_mbni02_product_view, this, true)
        adapter = MBNI02ProductAdapter()
        itemSpacing = ConvertUtil.dpToPixel(context, 12)
        moduleSpacing = ConvertUtil.dpToPixel(context, 20)

        binding.itemList.apply {
            adapter = this@MBNI02AProductModuleParts.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(LinearSpacingItemDecoration(itemSpacing, false, true, 0, moduleSpacing, 0, moduleSpacing))
            hasFixedSize()
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            setOnDetectedMoveListener(this@MBNI02AProductModuleParts)
            // With no item animator, replacing the data through setData does not animate item
            // changes.
            itemAnimator = null
        }
    }

    /**
     * This repeats the first constructor's setup, so any change to the list configuration must be
     * made in both places.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_mbni02_product_view, this, true)
        adapter = MBNI02ProductAdapter()
        itemSpacing = ConvertUtil.dpToPixel(context, 12)
        moduleSpacing = ConvertUtil.dpToPixel(context, 20)

        binding.itemList.apply {
            adapter = this@MBNI02AProductModuleParts.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(LinearSpacingItemDecoration(itemSpacing, false, true, 0, moduleSpacing, 0, moduleSpacing))
            hasFixedSize()
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            setOnDetectedMoveListener(this@MBNI02AProductModuleParts)
            itemAnimator = null
        }
    }

    fun setData(mbnI02ContentEntity: MBNI02AProductEntity, homeTabId: String?) {
        moduleBaseInfo = mbnI02ContentEntity.moduleBaseInfoEntity
        this.homeTabId = homeTabId
        val itemList = mbnI02ContentEntity.itemList
        // A null item list leaves the adapter contents and the bottom spacing as they were before.
        if (itemList != null) {
            // The index is each item's position in the incoming list and is sent with the click
            // log. homeTabId inside the callback refers to this call's parameter.
            val listingItemEntityList = itemList.mapIndexed{ index, entity ->
                HorizontalListingProductEntity(
                    itemInfo = entity,
                    baseInfoEntity = mbnI02ContentEntity.moduleBaseInfoEntity,
                    clickCallBack = {
                        val scheduleInfo = entity.scheduleInfo
                        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

                        LogMBNI02A().sendProductClickGA(moduleBaseInfo, mbnI02ContentEntity, entity, homeTabId, index, scheduleInfo)
                    }
                )
            }

            // The adapter receives the wrapped items together with the tab id for this call.
            adapter.setData(listingItemEntityList, homeTabId)
            binding.bottomSpacing.visibility = if (mbnI02ContentEntity.isLastItem) GONE else VISIBLE // 마지막 아이템이 아닐 때만 하단 여백 노출.
        }
    }

    /**
     * Called by the list when it detects horizontal movement. The impression read runs even
     * without module info, passing null page name and URL, but the swipe log is sent only when
     * moduleBaseInfo is set.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(binding.itemList, moduleBaseInfo?.amplitudePageName, moduleBaseInfo?.amplitudePageUrl)
        moduleBaseInfo?.let {
            LogMBNI02A().sendSwipe(it, homeTabId)
        }
    }
}
