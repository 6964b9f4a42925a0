/*
 * Renders the top area of a recommendation module as a ConstraintLayout: a title with an optional
 * tooltip, a horizontal sorting tab strip, and a representative item with a balloon flag that
 * appears after a countdown. setData must run first, because it stores the ui model that setTitle,
 * setRepItemInfo and the timer helpers read back from the first contentList entry. A tab tap
 * passes through the adapter callback built in initData, which notifies the async process manager
 * and moves the selection, then through the listener from setData, which logs, records the tab and
 * redraws the item. The balloon countdown lives on per-tab flag info objects and is paused on
 * pause or detach and resumed on resume or attach.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecommendTopAreaBinding
import com.velbenor.R
import com.velbenor.cjmall.common.view.info.CommonToolTipView
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC06AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ATopAreaComponentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06SoringTabContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MRECTitleCategoryReqItemContentUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecommendVideoMREC06ProcessManager
import com.velbenor.cjmall.uimapper.module.mrec.MREC06AAsyncUiMapper
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrec06.LogMREC06A
import com.velbenor.cjmall.adult.AdultAuthenticationView

class MREC06ATopAreaComponentModuleParts : ConstraintLayout,
        ModuleLifeCycleCallBack,
        CustomRecyclerView.OnDetectedMoveListener {
    private val binding: RecommendTopAreaBinding
    /**
     * A single adapter is reused across setData calls; initData hands it the tab list, the
     * starting selection and the click callback.
     */
    private val sortingTabAdapter = SortingTabAdapter()
    /**
     * Holds the last non-null model passed to setData; a null model hides the view but leaves this
     * value in place. The click and log lambdas read it when they fire, not when they are built.
     */
    private var uiModel: MREC06ATopAreaComponentUiModel? = null
    /**
     * Comes from the first content entry. Its sortingInfoItem list is indexed by the same tab
     * position as sortingTabInfo when logging and building grid content.
     */
    private var categoryContentUiModel: MREC06SoringTabContentUiModel? = null
    private var homeTabId: String? = null
    /**
     * The pending delayed task that makes the balloon appear. While it is non-null, a countdown is
     * already posted, which stops resumeRepFlagTimerIfNeeded from posting a second one.
     */
    private var repFlagShowRunnable: Runnable? = null
    /**
     * Cleared together with repFlagShowRunnable on every cancel path; while the flag is visible,
     * pauseRepFlagTimerIfNeeded cancels only if this is set.
     */
    private var repFlagHideRunnable: Runnable? = null
    private var isForeground = true
    /**
     * The tab index whose flag info the resume and pause helpers read; setRepFlagValue keeps it in
     * step with the representative item on screen.
     */
    private var selectedPosition: Int = 0


    constructor(context: Context) : super(context) {
        // Inflated without a parent, so the XML root's layout params are not applied; full-size
        // params are set by hand before addView.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.module_rec06_top_area_component,
            null
        )
        contentView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        binding = RecommendTopAreaBinding.bind(contentView)

        addView(contentView)

        with(binding.sortingTab) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = sortingTabAdapter
            // Horizontal drags on the strip call back onDetectedMoveX, which logs a swipe.
            setOnDetectedMoveListener(this@MREC06ATopAreaComponentModuleParts)
        }

        // The margin changes only when the params are MarginLayoutParams; assigning them back is
        // what makes the view pick up the new top margin.
        val contentLp = binding.layoutRepItem.layoutParams as? MarginLayoutParams
        contentLp?.apply {
            topMargin = context.resources.getDimensionPixelSize(R.dimen.size_minus_20dp)
            binding.layoutRepItem.layoutParams = contentLp
        }
    }

    /**
     * 탭 데이터 설정
     */
    fun setData(model: MREC06ATopAreaComponentUiModel?, fragment: MainFragment?, hometabId: String?) {
        // A null model hides the module and returns before any stored state is touched.
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }

        uiModel = model
        homeTabId = hometabId

        // Start hidden; only the success state with at least one content entry turns the root
        // visible.
        binding.root.visibility = View.GONE

        if (model.uiState is UiState.Success) {
            binding.root.visibility = View.VISIBLE
            // This view uses only the first content entry; an empty or null list hides the root
            // again.
            val contentUiModel = model.contentList?.firstOrNull() ?: run {
                binding.root.visibility = View.GONE
                return
            }

            // setTitle reads uiModel, so the assignment above must come first.
            setTitle()
            categoryContentUiModel = contentUiModel.categoryContentUiModel
            // Restores the tab chosen earlier from the model's stored position, or tab 0 when none
            // is stored. setRepItemInfo then shows that tab's representative item and balloon.
            selectedPosition = model.selectTabPos?.value ?: 0
            setRepItemInfo(selectedPosition)

            if (contentUiModel.isUseSortingTab) {
                binding.sortingTab.visibility = View.VISIBLE
                // Image category content uses TYPE02 and anything else TYPE01; the type is set
                // even if the strip is hidden right after.
                setSortingType(
                    if (contentUiModel.isImageCategoryType) {
                        SortingTabRecyclerView.SortingType.TYPE02
                    } else {
                        SortingTabRecyclerView.SortingType.TYPE01
                    }
                )

                val sortingTabInfo = categoryContentUiModel?.sortingTabInfo
                // A strip with one tab or none is hidden and no click handling is installed; for
                // example, a single-tab list ends setData here.
                if (sortingTabInfo.isNullOrEmpty() || sortingTabInfo.size == 1) {
                    binding.sortingTab.visibility = View.GONE
                    return
                }

                // This listener runs after initData's wrapper has notified the process manager and
                // moved the adapter selection. It returns early when there is no model; otherwise
                // it stores the tab id and new position on the model, logs, and refreshes content.
                initData(
                    dataList = sortingTabInfo,
                    selectedPosition = selectedPosition,
                    itemClickListener = { position, data ->
                        val uiModel = uiModel ?: return@initData

                        val currentPosition = uiModel.selectTabPos?.value
                        if (currentPosition != null && currentPosition == position) {
                            // A tap on the position the model already holds changes nothing and
                            // sends no log, though the process manager notification in initData
                            // has already been made.
                            return@initData
                        }

                        uiModel.selectTabCateId = data?.tabId
                        uiModel.selectTabPos?.postValue(position)

                        val moduleBaseInfo = uiModel.moduleBaseInfo
                        val mrec06SoringTabContentUiModel = this@MREC06ATopAreaComponentModuleParts.categoryContentUiModel
                        val mrec06SoringTabItemContentUiModel = mrec06SoringTabContentUiModel?.sortingInfoItem?.getOrNull(position)
                        val srttbTpCd = mrec06SoringTabItemContentUiModel?.srttbTpCd
                        val isImageSortingType = "T" == srttbTpCd

                        if (moduleBaseInfo != null) {
                            // Positions are logged 1-based, and the last argument is true when the
                            // tab's srttbTpCd is "T".
                            LogMREC06A().clickSortingTab(
                                homeTabId,
                                position + 1,
                                moduleBaseInfo,
                                data,
                                isImageSortingType
                            )
                        }

                        if (fragment is HomeDisplayFragment) {
                            // Content is refreshed only under a home display fragment and with a
                            // tagCd. The contentUiModel and fragment are the ones captured when
                            // setData installed this listener.
                            val tagCd = contentUiModel.tagCd ?: return@initData
                            val tnailDispTpCd = contentUiModel.categoryContentUiModel?.tnailDispTpCd
                            // Redraws the representative item and balloon for the tapped tab; this
                            // also moves selectedPosition to that tab when it has an item.
                            setRepItemInfo(position)
                            // Only GRD01 thumbnail display builds new vertical content and hands
                            // it to the fragment for the async update; other types stop after the
                            // redraw.
                            if (tnailDispTpCd == MRECDisplayType.GRD01.type) {
                                // asyncApi 호출하는 형식
                                val mrec06ASortingTabContentItemUiModel = MREC06AAsyncUiMapper.createVerticalContent(
                                    isRank = contentUiModel.isRankingType,
                                    selectCategoryIndex = position,
                                    contentList = this@MREC06ATopAreaComponentModuleParts.categoryContentUiModel?.sortingInfoItem,
                                    tagCd = tagCd
                                )?.map {
                                    (it as? BaseMREC06AContentUiModel)?.apply {
                                        // Each mapped entry that is a BaseMREC06AContentUiModel
                                        // receives this module's base info; other entries pass
                                        // through unchanged.
                                        this.moduleBaseInfo = uiModel.moduleBaseInfo
                                    }
                                    it
                                }
                                fragment.updateViewForAsyncApi(
                                    ModuleTypeConstants.MODULE_TYPE_MREC06A,
                                    tagCd,
                                    mrec06ASortingTabContentItemUiModel
                                )
                            }
                        }
                    }
                )
            } else {
                binding.sortingTab.visibility = View.GONE
            }
        } else {
            binding.root.visibility = View.GONE
        }
    }

    /**
     * Title Data
     */
    fun setTitle() {
        // Nothing is drawn when the first content entry has no title model, so any earlier title
        // stays as it is.
        val titleUiModel = uiModel?.contentList?.firstOrNull()?.titleContentUiModel ?: return
        val title1 = titleUiModel.recomTitle1
        val title2 = titleUiModel.recomTitle2
        val subTitle = titleUiModel.recomSubTitle1
        // The tooltip is enabled only for the exact string "Y". A type matching AI_ON picks that
        // style, and any other value, null included, falls back to NORMAL.
        val toolTipUse = titleUiModel.tooltipUseYn == "Y"
        val tooltipType = if (titleUiModel.tooltipType == CommonToolTipView.ToolTipType.AI_ON.type) {
            CommonToolTipView.ToolTipType.AI_ON
        } else {
            CommonToolTipView.ToolTipType.NORMAL
        }
        val tooltipContents: String? = titleUiModel.tooltipContents
        val tooltipInfo = CommonRecommendTitleModuleParts.ToolTipInfo(
            isEnableToolTip = toolTipUse,
            toolTipContent = tooltipContents,
            toolTipType = tooltipType
        ) {
            // Read when the tooltip is tapped, so the log uses the model and tab id current at
            // that moment.
            val moduleBaseInfo = uiModel?.moduleBaseInfo
            if (moduleBaseInfo != null) {
                LogMREC06A().sendClickToolTipButton(homeTabId, moduleBaseInfo)
            }
        }
        binding.txtTitle.setData(title1, title2, subTitle, toolTipInfo = tooltipInfo)
    }

    private fun setRepItemInfo(position: Int) {
        // Representative items and flags exist only on MRECTitleCategoryReqItemContentUiModel. For
        // any other content type, or a position past the end of repItemUiModelList, the item area
        // is hidden and setRepFlagValue is not reached.
        val contentUiModel = uiModel?.contentList?.firstOrNull() as? MRECTitleCategoryReqItemContentUiModel
        val repItemUiModel = contentUiModel?.repItemUiModelList?.getOrNull(position)
        if (contentUiModel == null || repItemUiModel == null) {
            binding.layoutRepItem.visibility = View.GONE
            return
        }

        val moduleBaseInfo = uiModel?.moduleBaseInfo
        // Logs the item tap with a 1-based position, the tab at that index, and whether its
        // srttbTpCd is "T". Position, item and content are fixed for this call, and no log is sent
        // without module base info.
        val cartOrderEvent = object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                if (moduleBaseInfo != null) {
                    val currentPosition = position
                    val activeId = categoryContentUiModel?.sortingInfoItem?.getOrNull(position)
                    LogMREC06A().sendRepItemClickGA(
                        homeTabId = homeTabId,
                        moduleBaseInfoUiModel = moduleBaseInfo,
                        frontSeq7 = currentPosition + 1,
                        itemInfoUiModel = repItemUiModel,
                        datasource = contentUiModel.dataSource,
                        recomModelId = contentUiModel.recomId,
                        isTextTabType = activeId?.srttbTpCd == "T",
                        tabInfo = activeId
                    )
                }
            }
        }

        // thumb view
        binding.repProductImage.setUiData(
            moduleInfo = moduleBaseInfo,
            itemInfo = repItemUiModel,
            listener = cartOrderEvent
        )

        // info
        binding.infoView.setData(repItemUiModel)
        binding.infoView.setItemNameMaxLine(1)
        binding.infoView.setVisibleComponent(
            isVisibleBenefitFlag = false,
            isVisibleReview = false,
            isVisibleOrderCount = false,
            isVisibleAttributeFlag = false,
            isVisibleBasicFlag = false
        )

        // click listener
        binding.rootLayout.setOnClickListener {
            // Taps on the row are forwarded to the image view with callOnClick, so the image's own
            // click handling serves the whole area.
            binding.repProductImage.callOnClick()
        }
        binding.infoView.setOnClickListener {
            binding.repProductImage.callOnClick()
        }
        binding.balloonView.setOnClickListener {
            // The balloon forwards to infoView, whose listener forwards on to the image, so all
            // three areas end in the same handler.
            binding.infoView.callOnClick()
        }

        // Runs last, after the item views are bound, to sync selectedPosition and the balloon for
        // this tab.
        setRepFlagValue(position)
    }

    private fun setRepFlagValue(position: Int) {
        // Set before any check, so the pause and resume helpers always look at this tab's flag
        // info.
        this.selectedPosition = position
        val repFlagValueInfo = (uiModel?.contentList?.firstOrNull() as? MRECTitleCategoryReqItemContentUiModel)?.repFlagValueList?.getOrNull(position)
        // A negative remaining time marks a flag that is not to be shown. INVISIBLE keeps the
        // balloon's space in the layout while both timers are cancelled.
        if (repFlagValueInfo == null || repFlagValueInfo.repFlagRemainingHideTime < 0) {
            removeRepFlagHideCallback()
            removeRepFlagShowCallback()
            binding.balloonView.visibility = View.INVISIBLE
            return
        }

        val repFlagValue = repFlagValueInfo.repFlagValue
        binding.balloonView.apply {
            // Empty text also hides the balloon and marks the flag as not visible.
            if (repFlagValue.isNullOrEmpty()) {
                visibility = View.INVISIBLE
                repFlagValueInfo.isRepFlagVisible = false
                removeRepFlagHideCallback()
                removeRepFlagShowCallback()
            } else {
                setText(repFlagValue)
                // A flag already shown on an earlier visit appears at once; otherwise it stays
                // hidden until the countdown restarted by showRepFlagWithTimer fires.
                visibility = if (repFlagValueInfo.isRepFlagVisible) View.VISIBLE else View.INVISIBLE
                showRepFlagWithTimer()
            }
            return
        }
    }

    private fun removeRepFlagShowCallback() {
        // Removes the posted task from the balloon's queue and clears the field, so the next
        // resume is free to post a new one.
        repFlagShowRunnable?.run { binding.balloonView.removeCallbacks(this) }
        repFlagShowRunnable = null
    }

    private fun removeRepFlagHideCallback() {
        repFlagHideRunnable?.run { binding.balloonView.removeCallbacks(this) }
        repFlagHideRunnable = null
    }

    /**
     * RepFlag 등장타이머중 가려졌다가 자신의 카테고리로 돌아오는 경우 재등장 타이머 재생성
     */
    private fun showRepFlagWithTimer() {
        // Cancels both timers without charging elapsed time to repFlagRemainingHideTime, unlike
        // pauseRepFlagTimerIfNeeded. The countdown then restarts from whatever remaining time the
        // flag info holds.
        removeRepFlagHideCallback()
        removeRepFlagShowCallback()

        resumeRepFlagTimerIfNeeded()
    }

    private fun resumeRepFlagTimerIfNeeded() {
        // Works on the flag at selectedPosition, so that index must already point at the shown
        // tab.
        val repFlagValueInfo = (uiModel?.contentList?.firstOrNull() as? MRECTitleCategoryReqItemContentUiModel)?.repFlagValueList?.getOrNull(selectedPosition)
        if (repFlagValueInfo == null) {
            return
        }

        // An already visible flag is simply shown again and nothing is scheduled.
        if (repFlagValueInfo.isRepFlagVisible) {
            binding.balloonView.visibility = View.VISIBLE
            return
        }

        // 이전에 돌아가고 있는 repFlag 재등장 타이머가 없고, 타이머를 돌릴 남아있는 시간이 있을 경우에만 재등장 타이머 등록
        if (repFlagShowRunnable == null && repFlagValueInfo.repFlagRemainingHideTime > 0) {
            // Stamps the start of this countdown segment, and pauseRepFlagTimerIfNeeded subtracts
            // the time since this stamp. For example, 3000 ms remaining and a pause after 1200 ms
            // leaves 1800 ms, which the next resume uses as the new delay.
            repFlagValueInfo.repFlagHideTime = System.currentTimeMillis()
            val newRepFlagShowRunnable = Runnable {
                // When the delay ends, the flag becomes visible in this info object and its
                // remaining time drops to 0, so the recursive call below only keeps the balloon
                // visible.
                repFlagValueInfo.isRepFlagVisible = true
                binding.balloonView.visibility = View.VISIBLE
                repFlagValueInfo.repFlagRemainingHideTime = 0

                //등장한 뒤 다음 사라지기 타이머 등록
                resumeRepFlagTimerIfNeeded()
            }
            // Stored before posting, so a second resume (onResume and onAttachedToWindow both call
            // it) sees a pending task and posts nothing.
            repFlagShowRunnable = newRepFlagShowRunnable
            binding.balloonView.postDelayed(newRepFlagShowRunnable, repFlagValueInfo.repFlagRemainingHideTime)
        }
    }

    private fun pauseRepFlagTimerIfNeeded() {
        val repFlagValueInfo = (uiModel?.contentList?.firstOrNull() as? MRECTitleCategoryReqItemContentUiModel)?.repFlagValueList?.getOrNull(selectedPosition)
        if (repFlagValueInfo == null) {
            return
        }

        // A visible flag has no appear countdown to record; its timers are cancelled only if a
        // hide task is set.
        if (repFlagValueInfo.isRepFlagVisible) {
            // 이전에 돌아가고 있는 repFlag 사라지기 타이머가 없을 경우에는 그냥 리턴
            if (repFlagHideRunnable == null) {
                return
            }
        } else {
            // 이전에 돌아가고 있는 repFlag 재등장 타이머가 없을 경우에는 그냥 리턴
            if (repFlagShowRunnable == null) {
                return
            }

            // 이전에 돌고있던 타이머를 중지할 경우 repFlag 재등장 타이머를 돌릴 남은 시간 지정
            val currentMs = System.currentTimeMillis()
            // Charges the time since the countdown started. If more than the remaining time has
            // passed, the result is zero or below: resume then posts nothing, and a negative value
            // makes setRepFlagValue hide the flag on its next call.
            repFlagValueInfo.repFlagRemainingHideTime = repFlagValueInfo.repFlagRemainingHideTime - (currentMs - repFlagValueInfo.repFlagHideTime)
        }

        // Clearing both fields lets the next resume post a fresh countdown.
        removeRepFlagShowCallback()
        removeRepFlagHideCallback()
    }

    /**
     * 정렬탭 리스트 데이터 설정
     * @param dataList
     * @param selectedPosition
     * @param itemClickListener
     */
    fun initData(
        dataList: List<SortingTabInfo>,
        selectedPosition: Int,
        itemClickListener: (Int, SortingTabInfo?) -> Unit
    ) {
        // The wrapper runs on each tab tap in this order: it tells the async grid manager the
        // chosen category, moves the adapter's selection, and then calls itemClickListener.
        sortingTabAdapter.setData(dataList, selectedPosition) { position, data ->
            // 선택된 카테고리를 비동기 그리드 처리 매니저에 전달
            val process: ModuleProcess? = ModuleProcessManager.getInstance()
                .getProcess(ModuleProcessType.RECOMMENDED_VIDEO_MREC06A)
            // This step is skipped when no RECOMMENDED_VIDEO_MREC06A process is registered, when
            // that process is not a RecommendVideoMREC06ProcessManager, or when tagCd or the tab
            // id is missing.
            if (process != null) {
                val asyncProcessManager = process as? RecommendVideoMREC06ProcessManager
                if (asyncProcessManager != null) {
                    val dpTagCd = uiModel?.contentList?.firstOrNull()?.tagCd
                    val tabCategoryId = data?.tabId
                    if (dpTagCd != null && tabCategoryId != null) {
                        asyncProcessManager.selectGridCategoryId(dpTagCd, tabCategoryId)
                    }
                }
            }

            sortingTabAdapter.setSelectedPosition(position)
            itemClickListener(position, data)
        }
        // Centres the initially selected tab without animation.
        scrollToCenter(selectedPosition, false)
    }

    /**
     * 정렬탭 라스트 데이터 포지션에 따른 중앙 정렬 기능
     *
     * @param position 라스트 고유 인덱스
     * @param smoothScroll 스크롤 애니메이션 활성화 상태
     *
     */
    fun scrollToCenter(position: Int, smoothScroll: Boolean) {
        binding.sortingTab.scrollToCenter(position, smoothScroll)
    }

    /**
     * 정렬 Type 방식 설정
     * @param sortingType 정렬 타입(이미지, 텍스트)
     *
     */
    fun setSortingType(sortingType: SortingTabRecyclerView.SortingType) {
        binding.sortingTab.sortingType = sortingType
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        isForeground = true

        // Restarts a countdown paused earlier, for the tab at selectedPosition.
        resumeRepFlagTimerIfNeeded()
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        isForeground = false

        // Records the elapsed countdown time and removes posted tasks, so none fire while paused.
        pauseRepFlagTimerIfNeeded()

        super.onPause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isForeground = true

        // Attach and resume both call this; the pending-task check keeps them from posting twice.
        resumeRepFlagTimerIfNeeded()
    }

    override fun onDetachedFromWindow() {
        isForeground = false

        // Detaching pauses the countdown the same way as onPause, so a reattached view continues
        // with the time that was left.
        pauseRepFlagTimerIfNeeded()

        super.onDetachedFromWindow()
    }

    /**
     * Called by the sorting strip when it detects a horizontal drag; a swipe is logged only when
     * module base info exists.
     */
    override fun onDetectedMoveX() {
        val moduleBaseInfo = uiModel?.moduleBaseInfo
        if (moduleBaseInfo != null) {
            LogMREC06A().sendSwipeSorting(homeTabId, moduleBaseInfo)
        }
    }
}
