/*
 * Shows one horizontally scrolling, two-row product list for the MEVT09 module. setData stores the
 * list model and tab id, makes the list visible, and rebuilds the adapter data from the first
 * group of the first content entry. Each of the three constructors inflates the same layout and
 * wires the same adapter, GridLayoutManager, decorator and move listener, so every inflation path
 * ends in the same setup. The click and move callbacks read homeTabId and the module base info
 * when they fire, so they log against whatever setData last supplied.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.listing.HorizontalListingProductUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09AAsyncContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09GroupInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ItemListUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.viewholder.component.MRECContentProductAdapter
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mevt09.LogMEVT09A
import app.databinding.ModuleRecRecommendProductBinding

/**
 * Registers itself on the inner CustomRecyclerView as the move listener, so onDetectedMoveX runs
 * from the list's own touch handling.
 */
class MEVT09AContentModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    /**
     * Stays null until setData runs; setItemList and the logging calls then skip their work or
     * pass nulls.
     */
    private var entity: MEVT09ItemListUiModel? = null
    private var homeTabId: String? = null

    private val binding: ModuleRecRecommendProductBinding
    private val itemListAdapter: MRECContentProductAdapter
    private val decorator: HorizontalListingItemDecorator
    private val logMEVT09: LogMEVT09A

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_rec_recommend_product,
            this,
            true
        )
        itemListAdapter = MRECContentProductAdapter()
        decorator = HorizontalListingItemDecorator(context)
        logMEVT09 = LogMEVT09A()
        binding.recyclerView.run {
            adapter = itemListAdapter
            // A span count of 2 with HORIZONTAL orientation makes items fill two rows per column
            // and scroll sideways: items 0 and 1 share the first column, and items 2 and 3 share
            // the second.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            // The decorator is added only when the list has none yet, so item spacing is not
            // applied twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            // getDimension returns pixels as a Float, and toInt truncates it, so a value of 52.5
            // becomes 52.
            setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MEVT09AContentModuleParts)

            // With no item animator, each full list replacement from setData appears at once, with
            // no change animation.
            setItemAnimator(null)
            setHasFixedSize(false)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_rec_recommend_product,
            this,
            true
        )
        itemListAdapter = MRECContentProductAdapter()
        decorator = HorizontalListingItemDecorator(context)
        logMEVT09 = LogMEVT09A()
        binding.recyclerView.run {
            adapter = itemListAdapter
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MEVT09AContentModuleParts)

            setItemAnimator(null)
            setHasFixedSize(false)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_rec_recommend_product,
            this,
            true
        )
        itemListAdapter = MRECContentProductAdapter()
        decorator = HorizontalListingItemDecorator(context)
        logMEVT09 = LogMEVT09A()
        binding.recyclerView.run {
            adapter = itemListAdapter
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MEVT09AContentModuleParts)

            setItemAnimator(null)
            setHasFixedSize(false)
        }
    }

    private fun setItemList() {
        // Only the first content entry is used, and further down only its first group; a null
        // entity or an empty contentList leaves the adapter untouched.
        entity?.contentList?.firstOrNull()
            ?.let { bestDataEntity: MEVT09AAsyncContentUiModel ->
                val selectedPosition: Int = entity?.selectedPosition ?: 0
                val group: MEVT09GroupInfoUiModel? = bestDataEntity.groups?.firstOrNull()
                // A missing group yields empty id and name strings, and a null itemInfoList yields
                // an empty list, which still goes to the adapter.
                val groupId: String = group?.groupId ?: ""
                val groupNm: String = group?.groupNm ?: ""
                val listProductUiModels: List<HorizontalListingProductUiModel> =
                    group?.itemInfoList?.mapIndexed { index: Int, item: ItemInfoUiModel ->
                        HorizontalListingProductUiModel(
                            itemInfo = item,
                            categoryId = groupId,
                            categoryName = groupNm,
                            categoryFrontDpSeq = (selectedPosition + 1).toString(),
                            recomModelId = bestDataEntity.recomModelId,
                            baseInfoEntity = entity?.moduleBaseInfo,
                            clickCallBack = {
                                logMEVT09.clickProduct(
                                    homeTabId = homeTabId,
                                    entity = bestDataEntity,
                                    itemInfoEntity = item,
                                    baseInfoEntity = entity?.moduleBaseInfo,
                                    selectedPosition = selectedPosition,
                                    productIndex = index
                                )
                            },
                            isGradationBackground = true
                        )
                    } ?: emptyList()
                // Replaces the adapter's contents with the freshly built list on every setData
                // call.
                itemListAdapter.setData(list = listProductUiModels, homeTabId = homeTabId)
            }
    }

    private fun showLayout(isShow: Boolean) {
        // GONE removes the list from layout entirely, so it takes no space.
        binding.recyclerView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Hands the list and the module's page name and URL to ImpTagManager, then logs a swipe; with
     * no entity set, both calls get nulls.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(
            binding.recyclerView,
            entity?.moduleBaseInfo?.amplitudePageName,
            entity?.moduleBaseInfo?.amplitudePageUrl
        )
        logMEVT09.swipeProduct(homeTabId, entity?.moduleBaseInfo)
    }

    /**
     * Both fields must be assigned before setItemList, because it reads them to build the list and
     * its click callbacks.
     */
    fun setData(entity: MEVT09ItemListUiModel?, homeTabId: String?) {
        this.homeTabId = homeTabId
        this.entity = entity
        showLayout(true)
        setItemList()
    }
}
