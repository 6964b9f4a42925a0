/*
 * Shows a horizontally scrolling two-row product grid for one event module and logs product clicks
 * and swipes. setData stores the tab id and model, shows the list, then turns the first group of
 * the first content entry into items for the shared adapter. Horizontal moves detected by the
 * recycler trigger an impression read and a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ModuleRecRecommendProductBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.component.module.uimodel.listing.HorizontalListingProductUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08AAsyncContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ItemListUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.viewholder.component.MRECContentProductAdapter
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mevt08.LogMEVT08A

class MEVT08AContentModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = DataBindingUtil.inflate<ModuleRecRecommendProductBinding>(LayoutInflater.from(context),
        AppResources.layout.module_rec_recommend_product,
        this,
        true)

    private val itemListAdapter: MRECContentProductAdapter = MRECContentProductAdapter()
    private val decorator = HorizontalListingItemDecorator(context)
    private var entity: MEVT08ItemListUiModel? = null
    private val logMEVT08A = LogMEVT08A()
    private var homeTabId: String? = null

    init {
        
        with(binding.recyclerView) {
            adapter = itemListAdapter
            // Two rows laid out horizontally, so items fill column by column: indices 0 and 1
            // share the first column.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            // Guards against stacking a second decorator, which would double the item spacing.
            if (getItemDecorationCount() == 0) {
                addItemDecoration(decorator)
            }
            setInterceptTouchEventMargin(context.resources.getDimension(AppResources.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MEVT08AContentModuleParts)
            // No item animator, so data replaced by setData appears without change animations.
            itemAnimator = null
            setHasFixedSize(false)
        }
    }

    private fun setItemList() {
        val selectedPosition = entity?.selectedPosition ?: 0
        // Without a first content entry the adapter keeps its current data
        val content = entity?.contentList
            ?.getOrNull(0) as MEVT08AAsyncContentUiModel? ?: return
        val itemList = content.groups
            ?.getOrNull(0)

        // A missing group or item list yields an empty list, which still replaces the adapter
        // data.
        val newList = itemList?.itemInfoList?.mapIndexed { index, item ->
            HorizontalListingProductUiModel(
                itemInfo = item,
                categoryId = itemList.promotionInfo?.promNo ?: "",
                categoryName = itemList.promotionInfo?.appDispNm ?: "",
                categoryFrontDpSeq = "${selectedPosition + 1}",
                recomModelId = content.recomModelId,
                baseInfoEntity = entity?.moduleBaseInfo,
                clickCallBack = {
                    logMEVT08A.clickProduct(
                        homeTabId,
                        content,
                        entity?.moduleBaseInfo,
                        item,
                        selectedPosition,
                        index
                    )
                },
            )
        } ?: emptyList()

        itemListAdapter.setData(newList, homeTabId)
    }

    private fun showLayout(isShow: Boolean) {
        binding.recyclerView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setData(entity: MEVT08ItemListUiModel?, homeTabId: String?) {
        this.homeTabId = homeTabId
        this.entity = entity
        // The list is made visible on every call, even when setItemList returns early and keeps
        // the old items.
        showLayout(true)
        setItemList()
    }

    /**
     * Uses the model from the last setData, so before any setData the page info passed is null.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.instance.read(
            view = binding.recyclerView,
            pageName = entity?.moduleBaseInfo?.amplitudePageName,
            currentPageUrl = entity?.moduleBaseInfo?.amplitudePageUrl
        )

        logMEVT08A.swipeProduct(homeTabId, entity?.moduleBaseInfo)
    }
}
