/*
 * Shows a module's related products as a horizontal, spaced list inside a layout that inflates its
 * own binding. Each constructor applies the same list setup and registers this view as the list's
 * move listener, so horizontal moves come back to onDetectedMoveX, which records impressions and
 * logs a swipe. setData turns the entity's items into listing entries whose clicks log the product
 * and its index, gives them to the adapter, and moves the list back to its first item. The entity
 * and homeTabId kept by setData are what later swipe logs use.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelatedProductBinding
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ARelatedProductsEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.MSRT01RelatedProductAdapter
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.msrt01.LogMSRT01A

/**
 * 함께보면 좋은 상품 모듈
 * MSRT01 타입에서 사용하는 함께보면 좋은 상품 모듈
 * MSRT01ARelatedProductsEntity 구현과 연동됨
 * @see MSRT01ARelatedProductsEntity
 */
class MSRT01RelatedProductModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    /**
     * Resolved from context during property initialization, which runs after the super call in
     * every constructor, so context is already available.
     */
    private val itemSpacing = ConvertUtil.dpToPixel(context, 12)
    // 모듈 좌우 여백 20dp 적용
    private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)
    /**
     * Last data given to setData and read by onDetectedMoveX for the impression page name, URL and
     * swipe log; it stays null until setData runs.
     */
    var entity : MSRT01ARelatedProductsEntity? = null
    val adapter = MSRT01RelatedProductAdapter()
    var homeTabId: String? = null
    /**
     * Inflated and attached to this view while properties initialize, so binding.relatedProducts
     * already exists when any constructor body configures it.
     */
    val binding = DataBindingUtil.inflate<RelatedProductBinding>(
        LayoutInflater.from(context),
        com.velbenor.R.layout.module_msrt01_related_product,
        this,
        true
    )

    constructor(context: Context) : super(context) {
        binding.relatedProducts.apply {
            adapter = this@MSRT01RelatedProductModuleParts.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    itemSpacing,
                    false,
                    true,
                    0,
                    moduleSpacing,
                    0,
                    moduleSpacing
                )
            )
            hasFixedSize()
            // Passes a 20dp touch-intercept margin to the list and subscribes this view to its
            // move detection, which is what triggers onDetectedMoveX.
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            setOnDetectedMoveListener(this@MSRT01RelatedProductModuleParts)
            // With no item animator, adapter updates appear without change animations.
            itemAnimator = null
        }
    }

    /**
     * Same list setup as the single-argument constructor, for creation with attributes.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding.relatedProducts.apply {
            adapter = this@MSRT01RelatedProductModuleParts.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    itemSpacing,
                    false,
                    true,
                    0,
                    moduleSpacing,
                    0,
                    moduleSpacing
                )
            )
            hasFixedSize()
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            setOnDetectedMoveListener(this@MSRT01RelatedProductModuleParts)
            itemAnimator = null
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding.relatedProducts.apply {
            adapter = this@MSRT01RelatedProductModuleParts.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    itemSpacing,
                    false,
                    true,
                    0,
                    moduleSpacing,
                    0,
                    moduleSpacing
                )
            )
            hasFixedSize()
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            setOnDetectedMoveListener(this@MSRT01RelatedProductModuleParts)
            itemAnimator = null
        }
    }


    /**
     * 스크롤 시 impression 처리
     */
    override fun onDetectedMoveX() {
        // Impressions are read from the list on every detected horizontal move; the page name and
        // URL are null until an entity has been set.
        ImpTagManager.getInstance().read(
            binding.relatedProducts,
            entity?.moduleBaseInfo?.amplitudePageName,
            entity?.moduleBaseInfo?.amplitudePageUrl
        )

        // The swipe is logged only when module base info exists, using the homeTabId from the last
        // setData call.
        if(entity?.moduleBaseInfo != null) {
            LogMSRT01A().swipeProduct(homeTabId, entity?.moduleBaseInfo ?: return)
        }
    }

    /**
     * data 설정
     */
    fun setData(data: MSRT01ARelatedProductsEntity?, homeTabId: String?) {
        this.homeTabId = homeTabId
        entity = data
        data?.let {
            // If there is no data or no item list, entity and homeTabId are still updated, but the
            // adapter keeps its previous products.
            val itemInfoList = it.contentEntity?.itemInfoList ?: return
            // Each click logs the whole data entity together with that item's position, so the
            // third product logs index 2.
            val productList = itemInfoList.mapIndexed { index, itemInfoEntity ->
                HorizontalListingProductEntity(
                    itemInfoEntity,
                    null,
                    it.contentEntity?.srttbNm,
                    null,
                    it.contentEntity?.srttbNm,
                    it.contentEntity?.frontSeq7.toString(),
                    baseInfoEntity = it.moduleBaseInfo,
                    clickCallBack = {
                        LogMSRT01A().clickProduct(homeTabId, it, itemInfoEntity, index)
                    }
                )
            }
            adapter.setData(productList, homeTabId)
            // Posted so that the reset to the first product runs after this call returns, and each
            // new data set starts at the beginning.
            binding.relatedProducts.post {
                binding.relatedProducts.layoutManager?.scrollToPosition(0)
            }
        }
    }
}
