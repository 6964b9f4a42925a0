/*
 * Shows the sorting-tab strip of a recommendation module and reacts when the user picks a tab.
 * setData keeps the root hidden unless several conditions hold: the model's uiState is Success,
 * the first content item's isUseSortingTab is exactly true, and there are at least two tab
 * entries. When they hold, it chooses the tab style and hands the tab list to initData. The
 * selection callback passed to initData does several things in order. It forwards the tab to the
 * MREC05A process manager, sends a click log, stores the selection on the ui model and, when
 * hosted by HomeDisplayFragment with LST01 display, rebuilds the vertical content for the
 * fragment. A detected horizontal drag sends a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view

import android.content.Context
import android.view.View

import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACategoryUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05SoringTabContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC5AContentUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecommendProductMREC05ProcessManager
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.cjmall.uimapper.module.mrec.MREC05AAsyncUiMapper
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrec05.LogMREC05A

/**
 * MREC05A_카테고리형 모듈
 */
class MREC05ACategoryModuleParts(context: Context) : SortingTabModule(context), ModuleLifeCycleCallBack, CustomRecyclerView.OnDetectedMoveListener {

    // 현재의 모듈 데이터
    private var uiModel: MREC05ACategoryUiModel? = null
    /**
     * Kept so that the tab-click log and the swipe log in onDetectedMoveX can use the id passed to
     * the latest setData call.
     */
    private var homeTabId : String? = null

    /**
     * 셋팅
     *
     */
    fun setData(model: MREC05ACategoryUiModel?, fragment: MainFragment?, homeTabId : String?) {
        // 현재의 데이터 저장
        if (model == null) {
            // A null model hides the view but leaves the previous uiModel in place, so swipe
            // logging still uses the old model.
            binding.root.visibility = View.GONE
            return
        }

        this.uiModel = model
        this.homeTabId = homeTabId

        // Hidden by default: only the sorting-tab check below turns it visible, and the tab-count
        // check can hide it again.
        binding.root.visibility = View.GONE

        if(model.uiState !is UiState.Success){
            binding.root.visibility = View.GONE
            return
        }

        // A null content list, an empty list or a null flag all count as not using sorting tabs.
        if(uiModel?.contentList?.firstOrNull()?.let { it as MREC05SoringTabContentUiModel }?.isUseSortingTab != true) {
            binding.root.visibility = View.GONE
            return
        } else {
            binding.root.visibility = View.VISIBLE
        }

        // Image-category modules get TYPE02 tabs; all others get TYPE01.
        val sortingType = if(model.isImageCategoryType) {
            SortingTabRecyclerView.SortingType.TYPE02
        } else {
            SortingTabRecyclerView.SortingType.TYPE01
        }
        setSortingType(sortingType)

        val sortingItemList = model.contentList?.firstOrNull()?.let { it as MREC05SoringTabContentUiModel }?.sortingTabInfo

        // With one tab, for example, there is nothing to switch between, so the module is hidden.
        if(sortingItemList.isNullOrEmpty() || sortingItemList.size == 1) {
            binding.root.visibility = View.GONE
            return
        }

        // 초기 화면 셋팅
        var initDataPosition = model.selectTabPos?.value ?: 0
        initData(sortingItemList, initDataPosition,) { pos, sortingInfoItem ->

            val tmpUiModel  = uiModel ?: return@initData
            if(tmpUiModel.selectTabPos?.value == pos) return@initData

                // Only a registered RecommendProductMREC05ProcessManager is told about the tab.
                // The call is skipped when either tagCd or the tab id is null.
                ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECOMMENDED_PRODUCT_MREC05A)
                ?.run {
                    if (this is RecommendProductMREC05ProcessManager) {
                        tmpUiModel.contentList?.firstOrNull()?.let{ it as MREC05SoringTabContentUiModel }?.run {
                            tagCd?.let { tagCd ->
                                sortingInfoItem?.tabId?.let { tabId ->
                                    selectListItemPosition(tagCd, tabId)
                                }
                            }
                        }
                    }
                }

                // Log
                val moduleBaseInfo = tmpUiModel.moduleBaseInfo
                // Without a first content item, the callback stops here: no log is sent, nothing
                // is stored and nothing is redrawn.
                val sortingContent = tmpUiModel.contentList?.firstOrNull()?.let {it as MREC05SoringTabContentUiModel } ?: return@initData
                val sortingInfoItemList = sortingContent.sortingInfoItem
                // An out-of-range pos yields null, so the log fields become null.
                val sortingItem = sortingInfoItemList?.getOrNull(pos)?.let { it as MREC5AContentUiModel }
                moduleBaseInfo?.let {
                    val logModuleTimus = LogMREC05A()
                    // The position is logged 1-based, so pos 0 is sent as 1. A srttbTpCd of "T" is
                    // sent as true.
                    logModuleTimus.clickSortingTab(homeTabId, pos + 1, it, sortingItem?.tabName, sortingItem?.tabId, sortingItem?.srttbTpCd == "T")
                }

                // 선택된 탭
                tmpUiModel.selectTabCateId = sortingInfoItem?.tabId

                // position 저장
                tmpUiModel.selectTabPos?.postValue(pos)

                // home 일 경우에만 탭 이벤트 처리
                if(fragment is HomeDisplayFragment){

                    // Content is rebuilt only for the home fragment; other hosts just keep the
                    // stored selection.
                    tmpUiModel.contentList?.firstOrNull()?.let{ it as MREC05SoringTabContentUiModel }?.run {


                        tagCd?.also { tagCd ->

                            // 수직형인 경우만 화면 새로 그리기
                            if(tnailDispTpCd == MRECDisplayType.LST01.type){
                                // Mapper 만들기
                                val mapper = MREC05AAsyncUiMapper.createVerticalContent(
                                    tmpUiModel.isRankingType,
                                    pos,
                                    sortingInfoItemList,
                                    tagCd,
                                    dataSource,
                                    recomId)

                                // Copies the mapper output into a list of the same size. Each
                                // content model gets moduleBaseInfo from the model captured by
                                // this setData call. A null mapper result passes null to the
                                // fragment.
                                val uiModels = mapper?.run {
                                    ArrayList<ModuleModel>(this.size).apply {
                                        this@run.forEach {
                                            add(it.also { item ->
                                                (item as? BaseMREC05AContentUiModel)?.moduleBaseInfo = model.moduleBaseInfo
                                            })
                                        }
                                    }
                                }

                                // The fragment finds the content to replace by module type and
                                // tagCd.
                                fragment.updateViewForAsyncApi(ModuleTypeConstants.MODULE_TYPE_MREC05A, tagCd, uiModels)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Sends nothing until a model with moduleBaseInfo has been set.
     */
    override fun onDetectedMoveX() {
        uiModel?.moduleBaseInfo?.also {
            val logModuleTimus = LogMREC05A()
            logModuleTimus.sendSwipeSorting(homeTabId, it)
        }
    }
}
