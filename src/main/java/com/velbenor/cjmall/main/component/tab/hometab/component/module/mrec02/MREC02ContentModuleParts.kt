/*
 * Shows a two-row, horizontally scrolling grid of ranked products for the currently selected
 * category of a recommendation module. setData stores the fragment, tab id and rank code, draws
 * any data the RECENT_CATEGORY_PRODUCT process manager already holds, and registers rankObserver
 * on that manager's LiveData for the rank code. Attaching to the window calls the manager's
 * onAttached and adds the loading and category observers with observeForever, and detaching
 * removes them again. Every path that changes the content ends in setRankList, which turns the
 * selected category's rank list into product entities for the adapter.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleRecRecommendProductBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.viewholder.component.MRECContentProductAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentCategoryProductModuleProcessManager
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrec02.LogMREC02A

/**
 * 최근 선택한 카테고리 내용 파츠
 */
class MREC02ContentModuleParts: ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {
    companion object {
        private var TAG = javaClass.simpleName
    }
    val binding: ModuleRecRecommendProductBinding
    val adapter: MRECContentProductAdapter
    private val decorator: HorizontalListingItemDecorator
    /**
     * Last entity given to setRankList, with moduleBaseInfo attached; categoryObserver and
     * loadingViewObserver read it.
     */
    var data: MREC02RecentItemListEntity? = null
    private var homeTabId: String? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var moduleId: Int? = null
    /**
     * recomTpCd from setData; keys the manager's LiveData and filters rankObserver events.
     */
    private var rankCode: String? = null
    private var selectedCategoryId: String? = null
    /**
     * Index into data.groupedResults of the category on screen; it is also passed to click
     * logging.
     */
    private var selectedPosition: Int = 0
    private var fragment: HomeDisplayFragment? = null
    /**
     * renewalDate of the last entity seen by rankObserver; while it is null, the first delivery
     * ignores any stored selection and shows index 0.
     */
    private var newDate: String? = null
    /**
     * Keeps rankObserver from being registered twice on the same LiveData; it is reset on detach
     * and when the rank code changes.
     */
    private var isAddObserve = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_rec_recommend_product, this, true)
        this.adapter = MRECContentProductAdapter()
        this.decorator = HorizontalListingItemDecorator(context)
        binding.recyclerView.run {
            adapter = this@MREC02ContentModuleParts.adapter
            // A horizontal grid with span count 2 lays items out in two rows, so items fill each
            // column top then bottom.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            // Adds the decorator only once, so item spacing does not stack up.
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            setInterceptTouchEventMargin(context.resources.getDimension(AppResources.dimen.size_20dp).toInt())
            // Horizontal moves on the list call onDetectedMoveX, which reads impressions and logs
            // a swipe.
            setOnDetectedMoveListener(this@MREC02ContentModuleParts)

            itemAnimator = null  // 아이템 애니메이션이 동작하지 않게 함.
            setHasFixedSize(false)
        }
    }

    /**
     * The map goes from module id to selected tab position, and a missing key counts as 0.
     * Example: selectedPosition 0 and map {1234: 2} with moduleId 1234 scroll to the start, take
     * the resultId at index 2 and rebuild the list. An index past the end gives a null id, so
     * setRankList falls back to the first category.
     */
    private val categoryObserver = Observer<HashMap<Int, Int>> { categoryMap ->
        if(categoryMap != null && data != null) {
            moduleId?.let { moduleId ->
                val pos = categoryMap[moduleId] ?: 0
                if(selectedPosition != pos) {
                    binding.recyclerView.smoothScrollToPosition(0)

                    selectedCategoryId = data!!.groupedResults?.getOrNull(pos)?.resultId
                    setRankList(data!!, selectedCategoryId)
                    // Impressions are read again once the new category's items are bound.
                    ImpTagManager.getInstance().read(binding.recyclerView, moduleBaseInfoEntity?.amplitudePageName, moduleBaseInfoEntity?.amplitudePageUrl)
                }
            }
        }
    }

    private val rankObserver = Observer<MREC02RecentItemListEntity> { entity ->
        OShoppingLog.d(ModuleProcessManager.TAG, "Content hello rankObserver!!")
        // Events whose rankCode differs from this view's are dropped.
        if (entity?.rankCode != rankCode) return@Observer

        val list = entity?.groupedResults
        if (list == null || list.size == 0) {
            showLayout(false)
            OShoppingLog.d(TAG, "$TAG 가져온 데이터 없음")
            return@Observer
        }

        OShoppingLog.d(TAG, "Content rankObserver selectedCategoryId : $selectedCategoryId stop1")

        showLayout(true)

        // 프래그먼트에 저장된 선택 카테고리를 우선 사용
        selectedCategoryId = moduleId?.let {
            // If moduleId is null or the fragment has no stored id, the previous
            // selectedCategoryId is kept.
            fragment?.getSelectedCategoryId(it) ?: selectedCategoryId
        } ?: selectedCategoryId

        // 갱신 여부 확인
        var selectedIndex: Int = 0
        // The stored selection is searched only once a renewalDate has been recorded. Example:
        // categories [A, B, C] with B selected give index 1. If B is missing, or this is the first
        // delivery, index 0 is used.
        val categoryList = (if(newDate != null) entity.groupedResults else null)

        categoryList?.let { categoryList ->
            categoryList.forEachIndexed { index, category ->
                OShoppingLog.d(TAG, "Content : index $index ==> ${category.resultId}")
                if (!selectedCategoryId.isNullOrEmpty() && category.resultId == selectedCategoryId) {
                    selectedIndex = index
                }
            }
        }
        selectedPosition = selectedIndex
        // The list is known to be non-empty here, so index 0 is always valid.
        selectedCategoryId = entity.groupedResults!![selectedIndex].resultId
        newDate = entity.renewalDate

        OShoppingLog.d(TAG, "Content rankObserver selectedCategoryId : $selectedCategoryId stop2")

        setRankList(entity, selectedCategoryId)
        (binding.recyclerView).scrollToPosition(0)
    }

    private val loadingViewObserver = Observer<Boolean> {
        // While loading, the list is hidden. Otherwise it is shown only if data has categories,
        // and null data counts as hidden.
        var isVisible = (if (it == true) false else data?.groupedResults?.isNotEmpty()) ?: false
        // Applied whatever the current visibility; a list without data stays hidden.
        showLayout(isVisible)
    }

    private fun getModuleProcess(): RecentCategoryProductModuleProcessManager? {
        val process = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECENT_CATEGORY_PRODUCT)
        // Returns null when the registered process is another type; callers then skip their work.
        return if (process is RecentCategoryProductModuleProcessManager) process else null
    }

    private fun setRankDataObserve() {
        if (isAddObserve) return
        if (rankCode.isNullOrEmpty()) return
        val process = getModuleProcess() ?: return

        // If getData returns null, isAddObserve stays false, so a later call tries again.
        process.getData(rankCode!!)?.also {
            isAddObserve = true
            it.observeForever(rankObserver)
        }
    }

    private fun addModuleInfo(rankData: MREC02RecentItemListEntity?): MREC02RecentItemListEntity? =
            rankData?.apply {
                moduleBaseInfo = moduleBaseInfoEntity
            }

    private fun createAPIParam(): HashMap<String, Any?> =
        HashMap<String, Any?>().apply {
            put("rankCode", rankCode)

            val api = fragment
            // The fragment is passed as the listener only if it implements AsyncApiListener;
            // otherwise the key holds null.
            put("async_api_listener", (if(api is AsyncApiListener) api else null))
        }

    // 카테고리 탭 정보를 만들고 선택된 카테고리의 상품 목록을 어댑터에 설정
    private fun setRankList(rankData: MREC02RecentItemListEntity, selectCteId: String? = null) {
        data = addModuleInfo(rankData)

        val cateList = rankData.groupedResults?.map {
            SortingTabInfo(it.resultId, it.resultNm)
        }

        // When groupedResults is null, the selection is reset and the list is hidden.
        if (cateList == null) {
            selectedPosition = 0
            selectedCategoryId = null
            showLayout(false)
            return
        }

        if (!selectCteId.isNullOrEmpty()) {
            selectedCategoryId = selectCteId

            // The last matching tab wins. If no tab matches, selectedPosition keeps its previous
            // value.
            cateList.forEachIndexed { index, categoryInfo ->
                if (categoryInfo.tabId == selectCteId) selectedPosition = index
            }
        } else {
            selectedPosition = 0
            selectedCategoryId = cateList.getOrNull(0)?.tabId
        }

        // A position outside the category list ends the call without touching the adapter.
        val category = data?.groupedResults?.getOrNull(selectedPosition) ?: return
        // Each rank item gets a one-based rank string, so the third item becomes "3". The click
        // callback reads selectedPosition at click time, not at build time.
        category.rankList?.mapIndexed { index, rankItem ->
            HorizontalListingProductEntity(itemInfo = rankItem.itemInfo,
                    categoryId = category.resultId,
                    categoryName = category.resultNm,
                    amplitudeCategoryId = category.resultId,
                    amplitudeCategoryName = category.resultNm,
                    rank = (index + 1).toString(),
                    flagText = rankItem.flagText,
                    recomModelId = data?.recomModelId,
                    baseInfoEntity = moduleBaseInfoEntity,
                    clickCallBack = {
                        LogMREC02A().clickProduct(homeTabId, data, rankItem.itemInfo, selectedPosition, index)
                    }
                )
        }?.also {
            // If rankList is null, the list is neither shown nor updated.
            showLayout(true)
            adapter.setLegacyData(it, homeTabId)
        }
    }

    private fun showLayout(isShow: Boolean) {
        binding.recyclerView.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a homeTabId only rankObserver is registered, and onDetachedFromWindow skips the
        // other unregistrations.
        if (homeTabId.isNullOrEmpty()) {
            setRankDataObserve()
            return
        }
        // The manager is told about the attach with the rank code and listener before the
        // observers are added.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECENT_CATEGORY_PRODUCT, homeTabId!!, createAPIParam())

        setRankDataObserve()
        // Loading state is observed under the rank code, or under an empty string when there is
        // none.
        getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(loadingViewObserver)
        fragment?.categoryPositionMap?.observeForever(categoryObserver)
    }

    override fun onDetachedFromWindow() {
        // Cleared first so the next attach registers rankObserver again.
        isAddObserve = false

        if (!rankCode.isNullOrEmpty()) {
            getModuleProcess()?.getData(rankCode!!)?.also {
                // Removal is skipped when the LiveData reports no active observers.
                if(it.hasActiveObservers()) {
                    it.removeObserver(rankObserver)
                }
            }
        }
        if (!homeTabId.isNullOrEmpty()) {
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_CATEGORY_PRODUCT, homeTabId!!)
            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.also {
                if(it.hasActiveObservers()) {
                    it.removeObserver(loadingViewObserver)
                }
            }
        }
        fragment?.categoryPositionMap?.also {
            if(it.hasActiveObservers()) {
                it.removeObserver(categoryObserver)
            }
        }
        super.onDetachedFromWindow()
    }

    override fun onDetectedMoveX() {
        // Uses the same impression read as a category change, then logs the swipe only when module
        // info exists.
        ImpTagManager.getInstance().read(binding.recyclerView, moduleBaseInfoEntity?.amplitudePageName, moduleBaseInfoEntity?.amplitudePageUrl)
        moduleBaseInfoEntity?.let {
            LogMREC02A().swipeProduct(homeTabId, it)
        }
    }

    /**
     * MREC02RankListEntity 전용
     */
    fun setData(_data: MREC02RankListEntity?, fragment: MainFragment, hometabId: String?) {
        // If the fragment is not a HomeDisplayFragment, nothing changes, and the view is not even
        // hidden.
        val homeFragment = if (fragment is HomeDisplayFragment) fragment else null
        homeFragment ?: return
        this.fragment = homeFragment
        this.homeTabId = hometabId

        if (_data == null) {
            showLayout(false)
            return
        }
        moduleBaseInfoEntity = _data.moduleBaseInfo
        // A non-numeric dpModuleId becomes null, which turns off categoryObserver and the
        // fragment-stored selection in rankObserver.
        moduleId = try {
            _data.dpModuleId?.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // When the rank code changes, rankObserver is removed from the old LiveData so it can be
        // registered on the new one at the end.
        if (isAddObserve && rankCode != _data.recomTpCd) {
            rankCode?.let { getModuleProcess()?.getData(it)?.removeObserver(rankObserver) }
            isAddObserve = false
        }
        rankCode = _data.recomTpCd

        (_data.recomTpCd)?.let {
            // Draws the cached value right away. If there is none, the list stays hidden until
            // rankObserver delivers data.
            val data = getModuleProcess()?.getData(it)?.value
            if (data == null) {
                showLayout(false)
                return@let
            }

            // Looks up the stored selection by modulId from the module base info; if modulId is
            // null, nothing is drawn here.
            _data.moduleBaseInfo?.modulId?.toInt()?.let {
                val selectedCategoryId = (fragment as HomeDisplayFragment).getSelectedCategoryId(it)
                setRankList(data, selectedCategoryId)
            }
        }

        // Registration runs last, after rankCode is set.
        setRankDataObserve()
    }
}
