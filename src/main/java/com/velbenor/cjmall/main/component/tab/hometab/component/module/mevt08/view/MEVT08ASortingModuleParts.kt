/*
 * Shows a row of promotion sorting tabs and, when a tab is picked, rebuilds the reward and
 * item-list modules that follow it in the home tab. setData stores the UI model, tab id and
 * fragment, builds the tabs from the first content's groups, and sets the layout's span count and
 * spacing. A tab click stores the selection on the model, updates the adapter and calls
 * refreshItem. refreshItem wraps the chosen group in two new UI models and passes them to the home
 * fragment's editModule. setData must run before a click can refresh anything, because clicks read
 * the stored fields.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SortingViewBinding
import com.velbenor.cjmall.common.recycler.layout.MultiLineFlowLayoutManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08AAsyncContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ASortingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ItemListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08RewardUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.sorting.MBNR07ASortingDecoration
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.component.MEVT08ASortingAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.log.module.hometab.mevt08.LogMEVT08A

/**
 * 소팅 탭 모듈
 */
class MEVT08ASortingModuleParts : ConstraintLayout {
    /**
     * Set only by setData and read later by the click listener and refreshItem. The selected tab
     * index is also written back into this model.
     */
    private var entity: MEVT08ASortingUiModel? = null
    private var homeTabId: String? = null
    private var fragment: MainFragment? = null

    /**
     * Passing this view as the parent attaches the inflated layout to it.
     */
    private val binding = SortingViewBinding.inflate(LayoutInflater.from(context), this)

    private val sortingAdapter = MEVT08ASortingAdapter()

    // Sorting RecyclerView에 정의된 Layout Manager
    private val sortingLayoutManager = MultiLineFlowLayoutManager(context)
    
    // LOG. 모듈 로그
    private val logMEVT08A = LogMEVT08A()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Wires the tab list. It uses a 20dp touch-intercept margin and logs a swipe whenever movement
     * is detected. The flow layout manager is assigned after the apply block.
     */
    init {
        binding.sortingTab.apply {
            adapter = sortingAdapter
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            setOnDetectedMoveListener {
                logMEVT08A.swipeTab(homeTabId, entity?.moduleBaseInfo)
            }
        }.let { recyclerView -> recyclerView.layoutManager = sortingLayoutManager }
    }

    // 카테고리 아이템 클릭 리스너
    private val categoryItemClickListener = { position: Int, tabInfo: SortingTabInfo? ->
        val validPosition = position % sortingAdapter.itemCount
        binding.sortingTab.post {
            // The selection state, adapter highlight and module rebuild run later on the tab
            // list's message queue, but the click log below is sent right away.
            entity?.selectedPosition = validPosition
            sortingAdapter.setSelectedPosition(validPosition)
            refreshItem(validPosition)
        }
        // LOG. MEVT08A - 소팅탭 선택
        logMEVT08A.clickSortingTab(homeTabId, entity?.moduleBaseInfo, tabInfo, validPosition)
    }

    // 뷰 갱신
    private fun refreshItem(selectedPosition: Int) {
        // The rebuild is skipped unless the fragment is a HomeDisplayFragment that has a module
        // list snapshot.
        val homeFragment = fragment as? HomeDisplayFragment ?: return
        val list = homeFragment.moduleListSnapshotData ?: return
        // This module's index in the snapshot is where the replaced modules are placed from.
        val startPosition = list.indexOf(entity as ModuleModel)

        // Only the first content entry is used. A selected position with no matching group leaves
        // the modules unchanged.
        val contentUiModel = entity?.contentList?.getOrNull(0) ?: return
        contentUiModel.groups?.getOrNull(selectedPosition)?.let { selectedUiModel ->
            val reomList = ArrayList<ModuleUiModel<*>>()
            // The reward and item-list models get the same async content, which wraps only the
            // selected group, plus the same selected position.
            val reward = MEVT08RewardUiModel().apply {
                moduleBaseInfo = this@MEVT08ASortingModuleParts.entity?.moduleBaseInfo
                contentList = listOf(
                    MEVT08AAsyncContentUiModel(
                        contentUiModel.recomModelId,
                        contentUiModel.dataSource,
                        contentUiModel.supplementLogicType,
                        listOf(selectedUiModel)
                    )
                )
                this.selectedPosition = selectedPosition
            }
            reomList.add(reward)

            val itemList = MEVT08ItemListUiModel().apply {
                moduleBaseInfo = this@MEVT08ASortingModuleParts.entity?.moduleBaseInfo
                contentList = listOf(
                    MEVT08AAsyncContentUiModel(
                        contentUiModel.recomModelId,
                        contentUiModel.dataSource,
                        contentUiModel.supplementLogicType,
                        listOf(selectedUiModel)
                    )
                )
                this.selectedPosition = selectedPosition
            }
            reomList.add(itemList)

            // Starts the edit one slot after this module and passes a count of 2 with the two new
            // models, in reward then item-list order.
            homeFragment.editModule(startPosition + 1, 2, reomList , this@MEVT08ASortingModuleParts.entity?.moduleBaseInfo?.modulId)
        }
    }

    /**
     * 데이터 설정
     */
    fun setData(
        entity: MEVT08ASortingUiModel?,
        homeTabId: String?,
        fragment: MainFragment
    ) {
        // These are stored before the empty-content check, so clicks still see the latest model
        // even when no tabs are shown.
        this.entity = entity
        this.homeTabId = homeTabId
        this.fragment = fragment

        // With no content, the tabs from any earlier data are cleared before the method returns.
        val contentUiModel = entity?.contentList?.getOrNull(0) ?: run {
            sortingAdapter.setData(
                dataList = emptyList(),
                selectedPosition = 0,
                itemClickListener = categoryItemClickListener,
            )
            return
        }
        // Tabs use the promotion number and display name, with an empty string when missing. Both
        // sequence numbers are one-based, so the third group gets 3.
        contentUiModel.groups?.mapIndexed { index, model ->
            SortingTabInfo(
                tabId = model.promotionInfo?.promNo.orEmpty(),
                tabName = model.promotionInfo?.appDispNm.orEmpty(),
                frontDpSeq = index + 1,
                adminDpSeq = index + 1,
            )
        }.let { list ->
            val spanSize = entity.getSpanSize()
            // Because clicks write the selection back into the model, rebinding the same model
            // restores the selected tab.
            val position = entity.selectedPosition
            sortingAdapter.setData(
                dataList = list ?: emptyList(),
                selectedPosition = position,
                itemClickListener = categoryItemClickListener,
            )
            sortingAdapter.setSelectedPosition(position)

            // The same span size sets the flow layout's column count and the decoration's spacing.
            sortingLayoutManager.setSpanCount(spanSize)
            binding.sortingTab.run {
                // Item change animations are turned off for the tab list.
                itemAnimator = null

                // Decoration
                val indexCount = itemDecorationCount
                // Existing decorations are removed before the one built from the current span size
                // is added.
                for (i in 0 until indexCount) {
                    removeItemDecorationAt(i)
                }

                // Spacing is kept in dp and converted to pixels for the current context at bind
                // time.
                val interItemPadding = ConvertUtil.dpToPixel(context, INTER_ITEM_PADDING_DP)
                val lineSpace = ConvertUtil.dpToPixel(context, LINE_SPACE_DP)
                val itemVerticalPadding = ConvertUtil.dpToPixel(context, ITEM_VERTICAL_PADDING_DP)
                addItemDecoration(
                    MBNR07ASortingDecoration(
                        spanSize,
                        interItemPadding,
                        lineSpace,
                        itemVerticalPadding
                    )
                )
            }
        }
    }

    /**
     * Spacing in dp for the sorting tab decoration: 12 between items, 6 between lines and 20 of
     * vertical item padding.
     */
    companion object {
        //아이템 뷰 간의 간격
        private const val INTER_ITEM_PADDING_DP = 12

        //아이템 뷰 수직간의 간격
        private const val LINE_SPACE_DP = 6

        //아이템 뷰 세로 패딩
        private const val ITEM_VERTICAL_PADDING_DP = 20
    }
}
