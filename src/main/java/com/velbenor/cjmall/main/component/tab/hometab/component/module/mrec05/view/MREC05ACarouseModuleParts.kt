/*
 * Shows the products of one tab of a carousel module in a horizontal grid RecyclerView, and
 * rebuilds that list whenever the model's selected-tab LiveData changes. setData stores the ui
 * model, configures the list and fills it for the current tab. Attaching to a window subscribes
 * the observer; detaching unsubscribes it and saves the layout manager state into the ui model, so
 * a later setData can restore the scroll. Tab changes and horizontal moves both trigger impression
 * reads, and item clicks and swipes send analytics logs.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselFirstLevelBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.listing.HorizontalListingProductUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.viewholder.component.MRECContentProductAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrec05.LogMREC05A

class MREC05ACarouseModuleParts : ConstraintLayout, ModuleLifeCycleCallBack,
    CustomRecyclerView.OnDetectedMoveListener {

    private val binding: CarouselFirstLevelBinding
    /**
     * A single adapter lives as long as the view and is reassigned to the RecyclerView on every
     * successful setData.
     */
    private val adapter = MRECContentProductAdapter()
    private var mreC05ACarouselUiModel: BaseMREC05AContentUiModel? = null
    private var moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null
    private var homeTabId: String? = null
    /**
     * Index of the tab whose items are shown. Items send it one-based as the category front
     * sequence, so index 0 becomes "1".
     */
    private var selectedPosition = 0
    private var isRank = false

    /**
     * Stops any running fling before swapping in the new tab's items, so the old scroll does not
     * carry over. Then it reads impressions for the newly visible items.
     */
    private val selectedIndexObserver = Observer<Int> { selectedIndex ->
        selectedPosition = selectedIndex
        mreC05ACarouselUiModel?.let { carouselUiModel ->
            binding.recyclerView.stopScroll()
            setRecommendList(carouselUiModel, selectedIndex)
            ImpTagManager.getInstance()
                .read(
                    binding.recyclerView,
                    moduleBaseInfoUiModel?.amplitudePageName,
                    moduleBaseInfoUiModel?.amplitudePageUrl
                )

            val tagCd = carouselUiModel.contentList?.getOrNull(selectedIndex)?.tagCd
            OShoppingLog.DEBUG_LOG("[KCS_TAG]","MREC05ACarouseModuleParts selectedIndexObserver selectedIndex : $selectedIndex, tagCd: $tagCd")
        }

    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mrec05_carouse_1st_level_view,
            this,
            true
        )
    }

    private fun observeViewModel() {
        // If the view tree has no lifecycle owner, nothing is subscribed and tab changes are not
        // followed.
        val viewLifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return

        // selectTabPos를 재등록 하기위해 삭제
        removeViewModel()

        // LiveData delivers its current value when the observer becomes active, so right after
        // attach this rebuilds the list for the stored tab index.
        mreC05ACarouselUiModel?.selectTabPos?.observe(
            viewLifecycleOwner,
            selectedIndexObserver
        )
    }

    private fun removeViewModel() {
        mreC05ACarouselUiModel?.selectTabPos?.let {
            // The observer is removed whenever the LiveData has observers, active or not.
            if (it.hasObservers()) {
                mreC05ACarouselUiModel?.selectTabPos?.removeObserver(selectedIndexObserver)
            }
        }
    }

    /**
     * Maps every item of the tab at selectedIndex to a listing ui model, keeping the item's order.
     * If the index is out of range or the tab has no items, it returns before the adapter is
     * touched, so the previously shown items stay.
     */
    private fun setRecommendList(data: BaseMREC05AContentUiModel, selectedIndex: Int) {
        val tabInfo = data.contentList?.getOrNull(selectedIndex) ?: return
        val items = tabInfo.items ?: return

        val mrecData = ArrayList<HorizontalListingProductUiModel>(items.size)
        items.forEachIndexed { itemIdx, item ->
            val itemInfo = item.itemInfo
            val rank = item.rank
            val flagText = item.flagInfo?.flagValue
            val recomModelId = item.recomModelId
            val isEmptyFlagText: Boolean = flagText.isNullOrEmpty()
            // Only the exact flag type "GRADATION" turns on the gradient background.
            val isHotDeal: Boolean = item.flagInfo?.flagType == "GRADATION"

            val mrecUiModel = HorizontalListingProductUiModel(
                itemInfo = itemInfo,
                categoryId = tabInfo.tabId,
                categoryName = tabInfo.tabName,
                amplitudeCategoryId = tabInfo.tabId,
                amplitudeCategoryName = tabInfo.tabName,
                categoryFrontDpSeq = (selectedPosition+1).toString(),
                rank = rank,
                flagText = flagText,
                recomModelId = recomModelId,
                baseInfoEntity = moduleBaseInfoUiModel,
                clickCallBack = {
                    var isSrttbT = tabInfo.srttbTpCd == "T"
                    moduleBaseInfoUiModel?.let {
                        LogMREC05A().sendItemClickGA(
                            homeTabId = homeTabId,
                            moduleBaseInfoUiModel = it,
                            parentFrontSeq = selectedPosition+1,
                            contentUiModel = item,
                            tabName = tabInfo.tabName,
                            tabId = tabInfo.tabId,
                            isTextTabType = isSrttbT
                        )
                    }
                },
                isGradationBackground = isHotDeal,
                isRank = isRank,
            )
            mrecData.add(mrecUiModel)
        }
        adapter.setData(mrecData, homeTabId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        removeViewModel()
        // The layout manager state is kept on the ui model rather than on this view, so it can be
        // reapplied when the same model is bound again in setData.
        mreC05ACarouselUiModel?.scrollInfo = binding.recyclerView.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }

    /**
     * CustomRecyclerView calls this on a horizontal move. It reads impressions and, when base info
     * is present, logs a product swipe.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance()
            .read(
                binding.recyclerView,
                moduleBaseInfoUiModel?.amplitudePageName,
                moduleBaseInfoUiModel?.amplitudePageUrl
            )

        moduleBaseInfoUiModel?.let {
            LogMREC05A().sendSwipeProduct(
                homeTabId = homeTabId,
                baseInfo = it
            )
        }
    }

    /**
     * isRank and homeTabId are stored before the type check, so they change even when the model is
     * rejected and the view is hidden.
     */
    fun setData(model: ModuleModel?, isRank: Boolean, fragment: MainFragment?, homeTabId: String?) {
        this.isRank = isRank
        this.homeTabId = homeTabId

        val carouselUiModel = model as? BaseMREC05AContentUiModel ?: run {
            binding.root.visibility = View.GONE
            return
        }
        mreC05ACarouselUiModel = carouselUiModel
        moduleBaseInfoUiModel = carouselUiModel.moduleBaseInfo
        // Hidden first, so any uiState other than Success or Error falls into the empty branch and
        // leaves the view hidden.
        binding.root.visibility = View.GONE
        when (val uiState = carouselUiModel.uiState) {
            is UiState.Success -> {
                binding.root.visibility = View.VISIBLE
                // Starts from the LiveData's current value, or 0 when it holds none.
                selectedPosition = mreC05ACarouselUiModel?.selectTabPos?.value ?: 0
                val tagCd = mreC05ACarouselUiModel?.contentList?.getOrNull(selectedPosition)?.tagCd
                OShoppingLog.DEBUG_LOG("[KCS_TAG]","MREC05ACarouseModuleParts setData selectedPosition : $selectedPosition, tagCd: $tagCd")
                /* ----------------------------------------
                 * RecyclerView 설정
                 ----------------------------------------- */
                with(binding) {
                    recyclerView.apply {
                        adapter = this@MREC05ACarouseModuleParts.adapter
                        // A new GridLayoutManager is made on every call. With spanSize 2, for
                        // example, items fill two rows that scroll sideways.
                        layoutManager =
                            GridLayoutManager(context, carouselUiModel.spanSize, RecyclerView.HORIZONTAL, false)

                        val decorator =
                            HorizontalListingItemDecorator(context, carouselUiModel.spanSize)
                        // Adding the decorator only when none exists stops repeated setData calls
                        // from stacking extra spacing.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(decorator)
                        }
                        // 터치 인터셉트 마진을 0dp로 설정
                        setInterceptTouchEventMargin(resources.getDimension(AppResources.dimen.size_0dp).toInt())
                        setOnDetectedMoveListener(this@MREC05ACarouseModuleParts)
                        // With no item animator, a tab switch replaces the items without change
                        // animations.
                        itemAnimator = null
                        setHasFixedSize(false)
                    }

                    setRecommendList(carouselUiModel, selectedPosition)

                    // 저장된 스크롤 위치 복원
                    binding.recyclerView.post {
                        carouselUiModel.scrollInfo?.let { scroll ->
                            binding.recyclerView.layoutManager?.onRestoreInstanceState(scroll)
                        }
                    }
                }
            }
            is UiState.Error -> {
                // An error state keeps the whole module hidden.
                binding.root.visibility = View.GONE
            }
            else -> {}
        }
    }
}
