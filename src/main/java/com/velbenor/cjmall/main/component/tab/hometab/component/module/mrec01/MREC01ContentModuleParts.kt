/*
 * A two-row, horizontally scrolling grid of recommended products, grouped by category. setData
 * stores the rank code and module id, and shows any data the recent-related-product process
 * already holds. Attaching to the window registers the module with ModuleProcessManager and adds
 * forever-observers for rank data, loading state and the fragment's category positions. Detaching
 * removes those observers again. All three observers write the shared selection fields
 * (selectedPosition, selectedCategoryId) and then call setRankList, which turns the selected
 * group's rankList into adapter rows.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.viewholder.component.MRECContentProductAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentRelatedProductModuleProcessManager
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrec01.LogMREC01A
import app.databinding.ModuleRecRecommendProductBinding

class MREC01ContentModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    /**
     * Inflated into this view while the properties are initialized, so the init block below can
     * already reach recyclerView.
     */
    val binding: ModuleRecRecommendProductBinding =
        DataBindingUtil.inflate<ModuleRecRecommendProductBinding>(LayoutInflater.from(context), AppResources.layout.module_rec_recommend_product, this, true)

    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var fragment: HomeDisplayFragment? = null // 현재 탑 Fragment
    private var homeTabId: String? = null
    val adapter = MRECContentProductAdapter()
    private val decorator = HorizontalListingItemDecorator(context)
    private var selectedPosition = 0
    private var selectedCategoryId: String? = null
    private var rankCode: String? = null
    private var isAddObserve: Boolean = false
    private var newDate: String? = null
    var data: MREC01RecentItemListEntity? = null
    private var moduleId: Int? = null


    companion object {
        private var TAG: String = javaClass.simpleName
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the fields above it, so adapter and decorator already exist. The observers
     * declared further down are not yet set, but nothing here uses them.
     */
    init {
        binding.recyclerView.apply {
            this.adapter = this@MREC01ContentModuleParts.adapter
            // Two rows laid out horizontally, so items fill column by column.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            // Adds the decorator only if the list has none, so one spacing decorator is in place.
            if (itemDecorationCount == 0) addItemDecoration(decorator)
            setInterceptTouchEventMargin(context.resources.getDimension(AppResources.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MREC01ContentModuleParts)
            itemAnimator = null
            setHasFixedSize(false)
        }
    }

    /**
     * Returns null without a fragment. onAttachedToWindow then passes an empty map instead.
     */
    private fun createAPIParam(fragment: MainFragment?): HashMap<String, Any?>? {
        if (fragment == null) return null
        return HashMap<String, Any?>().apply {
            put("rankCode", rankCode)
            put("async_api_listener", fragment)
        }
    }

    private fun getModuleProcess() =
        ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECENT_RELATED_PRODUCT) as? RecentRelatedProductModuleProcessManager

    /**
     * isAddObserve makes this a no-op after the first registration until onDetachedFromWindow or
     * setData clears it. A null or empty rankCode registers nothing and leaves the flag false.
     */
    private fun setRankDataObserve() {
        if (isAddObserve) return

        rankCode?.takeIf { it.isNotEmpty() }?.let {
            isAddObserve = true
            getModuleProcess()?.getData(it)?.observeForever(rankObserver)
        }
    }

    /**
     * Picks which category group to show from a new rank payload. If an earlier payload was seen
     * (newDate set), it reuses the index whose resultId matches the current selection. Otherwise
     * it starts at 0. Example: ids [A,B,C], selection B, newDate set → position 1. With selection
     * D no id matches, so position stays 0 and the selection becomes A.
     */
    private val rankObserver = Observer<MREC01RecentItemListEntity?> {
        OShoppingLog.d(ModuleProcessManager.TAG, MREC01ModuleParts.TAG + " hello rankObserver!!")
        // 상위 코드가 동일한지 판단.
        if (it?.rankCode != this.rankCode) return@Observer

        // Prefers the category the fragment holds for this module id and keeps the field's value
        // when either is missing.
        selectedCategoryId = moduleId?.let { id -> fragment?.getSelectedCategoryId(id) ?: selectedCategoryId } ?: selectedCategoryId
        // 서브코드에 대한 데이터만 설정 한다.
        // 최초 데이터 (서브코드)가 있을 경우 최초, 탭바와 리스트 노출.
        val groupedResults = it?.groupedResults
        if (it != null && !groupedResults.isNullOrEmpty()) {
            OShoppingLog.d(TAG, MREC01ModuleParts.TAG + " rankObserver nonNull")
            var position = 0
            if (newDate != null) {
                // 이전에 선택된 카테고리의 위치를 찾는다.
                groupedResults.forEachIndexed { index, item: RankCategoryListEntity ->
                    if (!selectedCategoryId.isNullOrEmpty() && item.resultId == selectedCategoryId) position = index
                }
            }
            selectedPosition = position
            selectedCategoryId = groupedResults[position].resultId

            showLayout(true)
            newDate = it.renewalDate
            // Called after newDate is updated, so the next payload takes the
            // match-previous-selection path.
            setRankList(it, selectedCategoryId)
        } else {
            showLayout(false)
            OShoppingLog.d(TAG, MREC01ModuleParts.TAG + "  가져온 데이터 없음")
        }
    }

    private fun showLayout(isShow: Boolean) {
        binding.apply {
            recyclerView.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * 탭데이터를 받고, 기본 탭데이터 설정.
     * 1. 서브 데이터 중 첫번째 리스트 기본 노출.
     */
    private fun setRankList(rankData: MREC01RecentItemListEntity, selectCteId: String? = null) {
        // Turns a payload into category tabs and fills the adapter with the rows of the selected
        // group. With a category id, selectedPosition becomes the last matching tab index. Without
        // a match it keeps its previous value; if that is out of range, getOrNull yields null and
        // the adapter keeps its old rows.
        data = addModuleInfo(rankData)
        data?.groupedResults?.let {
            val tabList = it.map { item ->
                SortingTabInfo(tabId = item.resultId, tabSelectedIconUrl = item.resultImage, tabUnselectedIconUrl = item.resultImage)
            }
            if (!selectCteId.isNullOrEmpty()) {
                // 기본설정값 선언
                selectedCategoryId = selectCteId
                tabList.forEachIndexed { index, info ->
                    selectedPosition = if (info.tabId == selectCteId)
                        index
                    else
                        selectedPosition
                }
            } else {
                // 최초 진입시.
                selectedPosition = 0
                // With no category id the first tab is chosen, or null when the list is empty.
                selectedCategoryId = tabList.getOrNull(0)?.tabId ?: null
            }
            OShoppingLog.d(TAG, MREC01ModuleParts.TAG + " CONENT setRankList:: selectedPosition : " + selectedPosition)

            val groupEntity = data?.groupedResults?.getOrNull(selectedPosition)
            val rankData = groupEntity?.rankList
            if (null != groupEntity && null != rankData) {
                // index and groupEntity are fixed per row, but the click callback reads
                // selectedPosition when it runs, not when the row is built.
                val products = rankData.mapIndexed { index, item: MREC01RankListEntity ->
                    HorizontalListingProductEntity(
                        itemInfo = item.itemInfo,
                        categoryId = groupEntity.resultId,
                        categoryName = groupEntity.resultNm,
                        amplitudeCategoryId = groupEntity.resultId,
                        amplitudeCategoryName = groupEntity.resultNm,
                        categoryFrontDpSeq = (selectedPosition + 1).toString(),
                        rank = item.rank?.toString(), // RANK
                        flagText = item.flagText, // 입점
                        recomModelId = data?.recomModelId,
                        baseInfoEntity = moduleBaseInfoEntity,
                        clickCallBack = {
                            //  amplitude 클릭 로깅
                            LogMREC01A().clickProduct(
                                homeTabId,
                                data,
                                item.itemInfo,
                                selectedPosition + 1,
                                index,
                                groupEntity.resultNm,
                                groupEntity.resultId
                            )
                        }
                    )
                }
                showLayout(true)
                adapter.setLegacyData(products, homeTabId)
            }
        } ?: kotlin.run {
            selectedPosition = 0
            selectedCategoryId = null
            showLayout(false)
        }
    }

    /**
     * Sets moduleBaseInfo on the entity it was given and returns that same object, so the value
     * held by the process's LiveData is changed as well.
     */
    private fun addModuleInfo(entity: MREC01RecentItemListEntity): MREC01RecentItemListEntity {
        return entity.apply {
            moduleBaseInfo = this@MREC01ContentModuleParts.moduleBaseInfoEntity
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The process registration, the loading observer and the category observer are all keyed
        // by a non-empty homeTabId.
        homeTabId?.takeIf { it.isNotEmpty() }?.let {
            // 최근 본 연관 상품 모듈
            ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECENT_RELATED_PRODUCT, it, createAPIParam(fragment) ?: HashMap())
            setRankDataObserve()
            // Keyed by rankCode.orEmpty(), the same key onDetachedFromWindow uses to remove this
            // observer.
            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(loadingViewObserver)

            // 카테고리 탭 변경 시
            fragment?.categoryPositionMap?.observeForever(categoryObserver)
        }
        // Without a home tab id the rank observer, removed on detach, is registered again here.
        setRankDataObserve()
    }

    /**
     * The map goes from module id to the selected tab index. A module with no entry counts as
     * index 0. Rows are rebuilt only when that index differs from selectedPosition. The list then
     * scrolls back to the start and impressions are read again for the visible items.
     */
    private val categoryObserver = Observer<HashMap<Int, Int>?> { map ->
        if (map == null) return@Observer
        data?.let { rankData ->
            moduleId?.let { id ->
                val value = map[id] ?: 0
                if (selectedPosition != value) {
                    // 선택된 카테고리가 다른_경우
                    selectedCategoryId = rankData.groupedResults?.getOrNull(value)?.resultId ?: null
                    setRankList(rankData, selectedCategoryId)
                    binding.recyclerView.scrollToPosition(0)
                    ImpTagManager.getInstance().read(binding.recyclerView, moduleBaseInfoEntity?.amplitudePageName, moduleBaseInfoEntity?.amplitudePageUrl)
                }
            }
        }
    }

    private val loadingViewObserver = Observer<Boolean?> {
        // 데이터가 없을때 혹은 로딩임때
        val need = !(it == true || data?.groupedResults.isNullOrEmpty())
        // Applied whatever the current visibility; a list without data stays hidden.
        showLayout(need)
    }

    override fun onDetachedFromWindow() {
        // Cleared first so that the next attach registers the rank observer again.
        isAddObserve = false
        homeTabId?.takeIf { it.isNotEmpty() }?.let {
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_RELATED_PRODUCT, it)

            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.apply {
                if (hasActiveObservers()) removeObserver(loadingViewObserver)
            }
        }
        // Removal uses the current rankCode, the same key setRankDataObserve registered under.
        rankCode?.takeIf { it.isNotEmpty() }?.let {
            getModuleProcess()?.getData(it)?.apply {
                if (this.hasActiveObservers()) removeObserver(rankObserver)
            }
        }

        // 카테고리 탭 변경 시
        fragment?.categoryPositionMap?.apply { if (hasActiveObservers()) removeObserver(categoryObserver) }
        super.onDetachedFromWindow()
    }

    /**
     * Returns early, leaving the view untouched, unless the fragment is a HomeDisplayFragment. The
     * fragment and tab id are stored before the null check, so the attach logic can use them even
     * when the data is null.
     */
    fun setData(rankListData: MREC01RankListEntity?, fragment: MainFragment, hometabId: String?) {
        this.fragment = fragment as? HomeDisplayFragment ?: return // 현재 탑 Fragment
        this.homeTabId = hometabId

        if (rankListData == null) {
            showLayout(false)
            return
        }

        moduleBaseInfoEntity = rankListData.moduleBaseInfo
        // When the rank code changes while an observer is registered, the old code's observer is
        // removed and the flag is reset, so setRankDataObserve below re-registers under the new
        // code.
        if (isAddObserve && rankCode != rankListData.recomTpCd) {
            rankCode?.let { getModuleProcess()?.getData(it)?.removeObserver(rankObserver) }
            isAddObserve = false
        }
        rankCode = rankListData.recomTpCd
        // A dpModuleId that is not a number leaves moduleId null, which turns off
        // category-position syncing in both observers.
        moduleId = try {
            rankListData.dpModuleId?.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        rankCode?.let {
            // Renders at once from data the process already holds, using the fragment's remembered
            // category for this module. Without such data the list stays hidden until rankObserver
            // gets a payload.
            getModuleProcess()?.getData(it)?.value?.let { data ->
                setRankList(data, rankListData.moduleBaseInfo?.modulId?.run { this@MREC01ContentModuleParts.fragment?.getSelectedCategoryId(this) })
            } ?: run {
                showLayout(false)
            }
        }

        setRankDataObserve()
    }

    /**
     * Called by the recycler view when it detects a horizontal move. It records impressions for
     * the newly visible items and logs a swipe when module info is present.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(binding.recyclerView, moduleBaseInfoEntity?.amplitudePageName, moduleBaseInfoEntity?.amplitudePageUrl)
        moduleBaseInfoEntity?.let { LogMREC01A().swipeProduct(homeTabId, it) }
    }
}
