/*
 * Shows a module made of a header, a row of category tabs and a three-column grid of videos, and
 * forwards play, pause and release calls to that grid. setData turns the entity's contentsHashMap
 * into tab infos, sets up a scroll listener that logs tab swipes and a tab click callback, and
 * then fills the grid for the currently selected tab. updateContents records the position, marks
 * it in the tab adapter and hands that tab's content entity to the contents adapter.
 * selectedTabPosition is not reset by setData, so a rebind keeps the last chosen tab.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod02.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.GridSpacingItemDecoration
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod02.MVOD02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod02.MVOD02AModuleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod02.view.component.MVOD02AVideoContentsAdapter
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mvod02.LogMVOD02A
import app.databinding.ModuleMvod02aViewBinding

/**
 * 동영상 Tab List Autoplay
 */
class MVOD02AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), MediaVideoInterface.MediaVideoPlayListener,
    ModuleLifeCycleCallBack {

    companion object {
        /**
         * This value sets both the span count of the grid layout manager and the column count
         * given to the spacing decoration, so the two stay in step.
         */
        const val COLUMN_SIZE = 3
    }

    private val categoryTabAdapter = SortingTabAdapter()
    private val contentsAdapter = MVOD02AVideoContentsAdapter()
    private val binding = DataBindingUtil.inflate<ModuleMvod02aViewBinding>(
        LayoutInflater.from(context),
        R.layout.module_mvod02a_view,
        this,
        true
    )

    /**
     * The tab callback's position is also used directly as a key into contentsHashMap, so tab
     * positions and map keys are expected to match; a missing key yields null content.
     */
    private var selectedTabPosition = 0
    private var entity: MVOD02AModuleEntity? = null
    private var mHomeTabId: String? = null
    /**
     * This reference is kept so that setData can remove the previous listener before adding a new
     * one; otherwise every rebind would add another swipe logger.
     */
    private var tabScrollListener: RecyclerView.OnScrollListener? = null


    init {
        initView()
    }

    private fun initView() {
        with(binding) {
            sortingTabList.adapter = categoryTabAdapter

            sortingTabList.sortingType = SortingTabRecyclerView.SortingType.TYPE01

            with (contentsRecyclerView) {
                adapter = contentsAdapter
                itemAnimator = null // item 변경 시 일어나는 애니메이션 제거
                val contentsMarginHorizontal =
                    context.resources.getDimension(R.dimen.size_20dp).toInt()
                val itemMarginHorizontal =
                    context.resources.getDimension(R.dimen.size_24dp).toInt()
                val itemMarginVertical =
                    context.resources.getDimension(R.dimen.size_10dp).toInt()
                // The 20dp side margins are applied as padding on the grid itself, while the 24dp
                // and 10dp gaps between cells come from the decoration below.
                this.setPadding(contentsMarginHorizontal, 0, contentsMarginHorizontal, 0)
                layoutManager = GridLayoutManager(this.context, COLUMN_SIZE)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        COLUMN_SIZE,
                        itemMarginHorizontal,
                        itemMarginVertical,
                        false
                    )
                )
            }
        }
    }

    /**
     * updateContents is the single path that changes the shown tab. The stored position, the tab
     * highlight and the grid data are all updated together here.
     */
    private fun updateContents(selectedPosition: Int, tabInfo: SortingTabInfo?, moduleApiTuple: ModuleBaseInfoEntity?, contentsApiTuple: MVOD02AContentEntity?) {
        selectedTabPosition = selectedPosition

        categoryTabAdapter.setSelectedPosition(selectedPosition)

        contentsAdapter.setData(tabInfo, moduleApiTuple, contentsApiTuple, mHomeTabId)

    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page pauses every video in the grid.
        pauseAllVideo()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        // Returning to the page restarts playable videos with reset set to true, whether or not
        // the return is from the background.
        playAllValidVideo(true)
    }

    override fun pauseAllVideo() {
        binding.contentsRecyclerView.pauseAllVideo()
    }

    override fun playAllValidVideo(reset: Boolean) {
        binding.contentsRecyclerView.playAllValidVideo(reset)
    }

    override fun playHorizontalValidVideo(isPlay: Boolean) {
        super.playHorizontalValidVideo(isPlay)
    }

    override fun releaseAllVideo() {
        binding.contentsRecyclerView.releaseAllVideo()
    }

    fun setData(entity: MVOD02AModuleEntity?, homeTabId: String?) {
        // If the entity or its map is null, the method returns before anything is stored, so the
        // views keep whatever an earlier bind left.
        val contentsHashMap = entity?.contentsHashMap?: return
        this.entity = entity
        this.mHomeTabId = homeTabId

        val categories = ArrayList<SortingTabInfo>(contentsHashMap.size).apply {
            contentsHashMap.entries.forEach { hashEntry ->
                add(
                    SortingTabInfo(
                        tabId = hashEntry.value.contsId.toString(),
                        tabName = hashEntry.value.contsNm,
                        frontDpSeq = hashEntry.key + 1,
                        adminDpSeq = hashEntry.value.dpSeq?.toIntOrNull()?:1
                    )
                )
            }
        }

        binding.apply {
            tabScrollListener?.let { sortingTabList.removeOnScrollListener(it) }
            sortingTabList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logging only when scrolling settles means one fling produces one swipe log
                    // rather than one log per scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LogMVOD02A().swipeTab(homeTabId, entity.moduleBaseInfo)
                    }
                }
            }.also { tabScrollListener = it })


            // With a single category there is nothing to choose from, so the tab row is removed
            // from the layout.
            sortingTabList.visibility = if (categories.size > 1) VISIBLE else GONE

            // This callback runs on tab clicks. It switches the contents, waits for the grid to
            // lay out, and then sends the impression and click logs.
            categoryTabAdapter.setData(categories, selectedTabPosition) { position, tabInfo ->
                updateContents(position, tabInfo, entity.moduleBaseInfo, contentsHashMap[position])
                contentsRecyclerView.run {
                    val viewTreeObserver = this.viewTreeObserver
                    // The listener removes itself on its first call, so setInitPlayer(true) runs
                    // once per click and only after the grid has laid out the new items.
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener{
                        override fun onGlobalLayout() {
                            if (this@run.viewTreeObserver == null) return
                            this@run.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            this@MVOD02AModule.setInitPlayer(true)
                        }
                    })
                }

                ImpTagManager.instance.read(this@MVOD02AModule, entity.moduleBaseInfo?.amplitudePageName, entity.moduleBaseInfo?.amplitudePageUrl)

                LogMVOD02A().clickSortingTab(entity.moduleBaseInfo, mHomeTabId, contentsHashMap[position], tabInfo)
            }

            // The initial fill uses the kept position. getOrNull guards against a shrunken tab
            // list: a saved position of 3 with only two tabs now gives a null tabInfo.
            updateContents(
                selectedTabPosition, categories.getOrNull(
                    selectedTabPosition
                ), entity.moduleBaseInfo, contentsHashMap[selectedTabPosition]
            )

            headerView.setViewModel(BaseModuleViewModel(entity))

            // Scrolling the tab row brings the restored selection into view after a rebind.
            sortingTabList.scrollToPosition(selectedTabPosition)
        }
    }

    /**
     * setInitPlayer is delegated to the grid, which is also what the one-shot layout listener
     * calls after a tab change.
     */
    override fun setInitPlayer(isValid: Boolean) {
        binding.contentsRecyclerView.setInitPlayer(isValid)
    }

}
