/*
 * Adapter row that loads ranking data through its view model and pushes category tabs and VOD rows
 * into the surrounding tab adapter. bindView hands the model to the view model and requests data
 * only when no ranking rows exist yet. The rankingData observer prepends an all-category tab,
 * stamps the template number, and replaces the rows under the RANKING_TITLE parent through
 * adapterUpdater. Choosing a category requests data again with that id, busy state toggles the
 * page progress, and a failed request swaps the rows for a refresh layer. Row updates and the
 * progress indicator only happen after setAdapterUpdater and setPageProgress are called.
 */
package com.velbenor.cjmall.liveshowtab.ranking.view

import android.content.Context
import android.util.AttributeSet
import com.velbenor.R
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingCategoryModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingRefreshModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingVODModel
import com.velbenor.cjmall.liveshowtab.ranking.util.LiveShowRankingUtil
import com.velbenor.cjmall.liveshowtab.ranking.viewmodel.LiveShowRankingViewModel
import com.velbenor.cjmall.main.adapter.LiveShowTabItemAdapter
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.log.liveshow.LogLiveShowRanking
import app.databinding.LiveShowRankingViewBinding

class LiveShowRankingView : LiveShowBaseView<LiveShowRankingViewBinding> {

    private lateinit var viewModel : LiveShowRankingViewModel
    /**
     * While this is null, every row update is skipped and existRankingView reports false.
     */
    private var adapterUpdater: LiveShowTabItemAdapter.TabItemAdapterUpdater? = null
    private var pageProgress: PageProgress? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId(): Int {
        return R.layout.live_show_ranking_view
    }

    override fun onViewCreated() {
        // viewModel is lateinit, so bindView or any observer that runs before this assignment
        // would throw.
        viewModel = LiveShowRankingViewModel()
        binding.viewModel = viewModel
        binding.categoryView.setChangedCategoryIdListener { categoryId ->
            viewModel.requestRankingApi(categoryId)
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.rankingData.observe(this, EventObserver { data ->
            data.cateList?.let { categoryList ->
                // 전체 탭을 추가
                if (categoryList.isNotEmpty() && categoryList[0].cateId != "") {
                    categoryList.add(0, LiveShowRankingCategoryModel("", context.getString(R.string.live_show_ranking_all_category), false))
                }
                categoryList.forEach {
                    // Every category, including the added all tab, gets the same template number
                    // as the VOD rows.
                    it.dpTemplNo = viewModel.displayTemplateNumber
                }

                // 카테고리 정보가 있으면 View 노출
                viewModel.setVisibleRankingView(categoryList.isNotEmpty())

                // Empty categories clear the rows even if vodList has entries, so VODs are never
                // shown without a category bar.
                if (categoryList.isEmpty()) {
                    removeAllRankingView()
                } else {
                    // 카테고리 정보가 있으면 VOD 정보를 같이 표시. (카테고리 정보가 없으면 카테고리, 리스트 같이 시척되지 않음)
                    viewModel.setCategoryList(categoryList)

                    addVodListView(data.vodList)
                }
            } ?: run {
                // A null cateList is handled like an empty one: rows are removed and the ranking
                // view is hidden.
                removeAllRankingView()
                viewModel.setVisibleRankingView(false)
            }
        })

        viewModel.categoryList.observe(this, EventObserver {
            binding.categoryView.setData(it)
        })

        viewModel.communicatingApiServer.observe(this, {
            // Shows a transparent progress indicator over this view while a request is in flight
            // and hides it when the request ends; nothing happens if no PageProgress was set.
            if (it) {
                (pageProgress as? PageProgress)?.showProgressbarTransparent(this)
            } else {
                (pageProgress as? PageProgress)?.hideProgressbarTransparent(this)
            }
        })

        viewModel.isFailedApiRequest.observe(this, {
            if (it) {
                // On failure, the category tabs are cleared, and the rows, more button and any
                // earlier refresh layer under the title are replaced by a single refresh model.
                viewModel.setCategoryList(emptyList())

                val liveShowRefreshInterface = viewModel.liveShowRefreshInterface
                // This is the adapter position just after this row, passed to the refresh model
                // together with the current categoryId.
                val largeIndex = adapterPosition + 1    // 포지션 위치 +1
                val categoryId = viewModel.categoryId
                val refreshModel = LiveShowRankingRefreshModel(
                    liveShowRefreshInterface,
                    largeIndex,
                    categoryId
                )
                val list = listOf(
                    LiveShowTabItemAdapter.ViewType.RANKING_ROW,
                    LiveShowTabItemAdapter.ViewType.RANKING_MORE_BUTTON,
                    LiveShowTabItemAdapter.ViewType.RANKING_REFRESH_LAYER
                )
                adapterUpdater?.updateItem(
                    parentViewType = LiveShowTabItemAdapter.ViewType.RANKING_TITLE,
                    targetViewType = list,
                    dataList = listOf(
                        refreshModel
                    )
                )
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (pageProgress as? PageProgress)?.hideProgressbarTransparent(this)
    }

    fun setAdapterUpdater(updater: LiveShowTabItemAdapter.TabItemAdapterUpdater) {
        this.adapterUpdater = updater
    }

    fun setPageProgress(pageProgress: PageProgress?) {
        this.pageProgress = pageProgress
    }

    override fun bindView(data: LiveShowBaseModel) {
        if (data is LiveShowRankingModel) {
            viewModel.setDataModel(data)
            // A fetch runs only when the model has no categories and the adapter holds neither
            // ranking rows nor a refresh layer, so rebinding a row that is already filled or
            // showing a refresh layer doesn't fetch again.
            if (data.isEmptyCategoryList() && !existRankingView()) {
                viewModel.requestRankingApi()
            }
        }
    }

    private fun existRankingView(): Boolean {
        val viewTypeList: List<LiveShowTabItemAdapter.ViewType> = listOf(
            LiveShowTabItemAdapter.ViewType.RANKING_ROW,
            LiveShowTabItemAdapter.ViewType.RANKING_REFRESH_LAYER
        )
        // With a null updater the comparison with true yields false.
        return adapterUpdater?.existViewType(targetViewType = viewTypeList) == true
    }

    private fun addVodListView(vodList: List<LiveShowRankingVODModel>?) {
        val itemList = mutableListOf<LiveShowBaseModel>()

        vodList?.let {
            (0 until it.size).forEach { index ->
                it[index].dpTemplNo = viewModel.displayTemplateNumber
                it[index].categoryName = viewModel.categoryName
                it[index].dispYn = true
            }

            val logGA = LogLiveShowRanking()
            logGA.templeCode = viewModel.displayTemplateNumber

            // With 15 VODs this adds 10 rows and one more button that holds the other 5.
            itemList.addAll(LiveShowRankingUtil.makeVodList(it, logGA))
        }

        val viewTypeList: List<LiveShowTabItemAdapter.ViewType> = listOf(
            LiveShowTabItemAdapter.ViewType.RANKING_ROW,
            LiveShowTabItemAdapter.ViewType.RANKING_MORE_BUTTON,
            LiveShowTabItemAdapter.ViewType.RANKING_REFRESH_LAYER
        )
        // This replaces the existing ranking children under the title; a null vodList sends an
        // empty list and so clears them.
        adapterUpdater?.updateItem(
            parentViewType = LiveShowTabItemAdapter.ViewType.RANKING_TITLE,
            targetViewType = viewTypeList,
            dataList = itemList
        )
    }

    private fun removeAllRankingView() {
        viewModel.setVisibleRankingView(false)

        val list = listOf(
            LiveShowTabItemAdapter.ViewType.RANKING_ROW,
            LiveShowTabItemAdapter.ViewType.RANKING_MORE_BUTTON,
            LiveShowTabItemAdapter.ViewType.RANKING_REFRESH_LAYER,
        )
        // An empty data list removes every child of the three listed types from under the title.
        val data = listOf<LiveShowBaseModel>()
        adapterUpdater?.updateItem(
            parentViewType = LiveShowTabItemAdapter.ViewType.RANKING_TITLE,
            targetViewType = list,
            dataList = data
        )
    }
}
