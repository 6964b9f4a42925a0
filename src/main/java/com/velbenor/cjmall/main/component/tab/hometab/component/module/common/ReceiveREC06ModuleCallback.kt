/*
 * Applies a newly received MREC06A category response to the home module list. It finds the current
 * top-area model by tagCd, refreshes its tab info and representative items from the first new
 * model, and keeps the selected tab by matching tab ids. For non-grid display it fills the
 * matching content module in place from the second new model. For GRD01 it swaps or inserts
 * content modules through the fragment. Last, it posts the tab position and reports the touched
 * indices, but early returns skip both steps.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC06AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ATopAreaComponentUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment

internal class ReceiveREC06ModuleCallback(
    private val newModuleDataList: ArrayList<ModuleModel>,
    private val tnailDispTpCd: String,
    private val moduleHelper: ModuleHelper,
    private val tagCd: String,
    private val fragment: HomeDisplayFragment
) : (ArrayList<ModuleModel>?) -> Unit {

    override fun invoke(list: ArrayList<ModuleModel>?) {
        val currentData = list ?: return

        // A set, so an index added twice is reported once.
        val notifyModuleIndex = hashSetOf<Int>()
        val moduleIndex = currentData.indexOfFirst {
            it is MREC06ATopAreaComponentUiModel
                    && it.contentList?.firstOrNull()?.tagCd == tagCd
        }
        notifyModuleIndex.add(moduleIndex)

        // 상위 영역에서 전달 받은 데이터
        val uiModel =
            newModuleDataList.getOrNull(0) as? MREC06ATopAreaComponentUiModel
        val categoryTabTemplateContent =
            uiModel?.contentList?.firstOrNull()

        // 현재 상위 영역 uiModel
        val curUiModel =
            currentData.getOrNull(moduleIndex) as? MREC06ATopAreaComponentUiModel ?: return
        val moduleBaseInfo = curUiModel.moduleBaseInfo
        val repItemUiModelList = categoryTabTemplateContent?.repItemUiModelList
        val repFlagValueList = categoryTabTemplateContent?.repFlagValueList
        var curSelectTabCateId = curUiModel.selectTabCateId
        val curCategoryTabContent = curUiModel.contentList?.firstOrNull()
        val tabInfoList = curCategoryTabContent?.categoryContentUiModel?.sortingTabInfo
        var tabPos = 0
        // Falls back to 0 when the position holder or its value is null.
        val curSelectTabPos = curUiModel.selectTabPos?.value ?: 0


        if (curSelectTabCateId == null) {
            // An unset category id is taken from the old tab list at the current position and
            // stored, so the id matching below has something to compare.
            curSelectTabCateId = tabInfoList?.getOrNull(curSelectTabPos)?.tabId
            curUiModel.selectTabCateId = curSelectTabCateId
        }
        // When the new data has no first content entry, the state and tab info stay unchanged and
        // tabPos stays 0.
        if (categoryTabTemplateContent != null) {
            // 상위 Category API에서 응답을 정상적으로 받은 경우
            curUiModel.uiState = UiState.Success

            // 카테고리 Tab 정보를 갱신한다.
            val newCategoryContentUiModel =
                categoryTabTemplateContent.categoryContentUiModel
            val tempTabInfoList = newCategoryContentUiModel?.sortingTabInfo

            // The selection is found by tab id, not by position, because the new tab list may be
            // ordered differently. If no tab matches, tabPos falls back to 0. If several match, the last
            // one wins.
            tabPos = -1
            tempTabInfoList?.forEachIndexed { index, sortingTabInfo ->
                if (curSelectTabCateId != null && sortingTabInfo.tabId == curSelectTabCateId) {
                    tabPos = index
                }
            }
            // 변경전 cateId와 신규 tabCateId가 전혀 다를경우에는 tab 0으로 포커스한다.
            if(tabPos == -1) {
                // For example, with old id B and new tabs A and C there is no match, so position 0
                // and A's id are stored. A null selectTabPos holder skips the value write.
                curUiModel.selectTabPos?.value = 0
                curUiModel.selectTabCateId = tempTabInfoList?.getOrNull(0)?.tabId
                tabPos = 0
            }

            // 신규 Module 정보 갱신
            curCategoryTabContent?.categoryContentUiModel = newCategoryContentUiModel
        }

        // 신규 상위 Category 정보를 갱신한다.
        curCategoryTabContent?.repItemUiModelList = repItemUiModelList
        curCategoryTabContent?.repFlagValueList = repFlagValueList

        if (tnailDispTpCd != MRECDisplayType.GRD01.type) {
            // ALL10범위의 모듈인 경우
            // moduleId로 List 갱신
            val allTypeIndex = currentData.indexOfFirst {
                it is BaseMREC06AContentUiModel
                        && it.contentList?.firstOrNull()?.tagCd == tagCd
            }

            if (allTypeIndex >= 0) {
                // The element at allTypeIndex passes this test against itself, so the search
                // returns allTypeIndex.
                val allModuleIndex = currentData.subList(allTypeIndex, currentData.size)
                    .indexOfFirst {
                        it is BaseMREC06AContentUiModel
                                && it.contentList?.firstOrNull()?.tagCd == tagCd
                                && it.moduleBaseInfo?.modulId == (currentData[allTypeIndex] as? BaseMREC06AContentUiModel)?.moduleBaseInfo?.modulId
                    }.let { index -> if (index >= 0) allTypeIndex + index else null }

                if (allModuleIndex != null) {
                    notifyModuleIndex.add(allModuleIndex)
                    // 업데이트 된 상위 영역 정보에서
                    // 해당 모듈에 추가
                    val item = currentData.getOrNull(allModuleIndex)

                    if (item != null) {
                        if (item !is BaseMREC06AContentUiModel) {
                            return
                        }

                        // Returning here, like the other early returns, skips the final tab post
                        // and the index notification.
                        if (newModuleDataList.isEmpty()) {
                            item.uiState = UiState.Error
                            return
                        }

                        // Only the second new model supplies content. Its list is copied into a
                        // new mutable list, the tab position is applied and the scroll state is
                        // cleared.
                        newModuleDataList.getOrNull(1)?.let { newData ->
                            item.uiState = UiState.Success // 변경된 모듈 리스트 콜백은 Success로 고정한다.
                            item.contentList = (newData as? BaseMREC06AContentUiModel)?.contentList?.toMutableList()
                            item.selectTabPos?.value = tabPos
                            item.scrollInfo = null
                        }
                    }
                }
            }
        }

        // 그리드형이면 하위모듈 템플릿 교체
        if (tnailDispTpCd == MRECDisplayType.GRD01.type) {
            // The grid path needs the top area plus at least one content model.
            if (newModuleDataList.isNullOrEmpty() || newModuleDataList.size < 2) {
                return
            }

            // These are the indices the helper matches for this tag and the MREC06A type, searched
            // from the top area.
            val matchedIndexList = if (moduleIndex >= 0) {
                moduleHelper.getMatchedIndices(
                    currentData,
                    moduleIndex,
                    tagCd,
                    ModuleTypeConstants.MODULE_TYPE_MREC06A
                )
            } else {
                listOf()
            }

            // Every model from position 1 on is kept, and content models get the current top
            // area's moduleBaseInfo so they share its module id.
            val updateList = newModuleDataList.subList(1, newModuleDataList.size).map {
                (it as? BaseMREC06AContentUiModel)?.moduleBaseInfo = moduleBaseInfo
                it
            }

            // 기존 리스트에 해당 모듈이 있으면
            // ALL10 모듈에서 실제 데이터를 그려줄 모듈로 변경된 경우
            // 해당 모듈을 삭제후 재등록
            if (matchedIndexList.isNotEmpty()) {
                // Replaces from the first matched index with a count equal to the number of
                // matches. With no match, the new models go right after the top area.
                fragment.editModule(matchedIndexList.first(), matchedIndexList.size, updateList, moduleBaseInfo?.modulId)
            } else {
                // 없으면 현재 포지션 하위에 배치
                fragment.insertModule(moduleIndex+ 1, updateList, moduleBaseInfo?.modulId)
            }
        }

        // postValue hands the position to observers asynchronously.
        curUiModel.selectTabPos?.postValue(tabPos)

        // 갱신 모듈 인덱스 정보 전달
        moduleHelper.moduleHelperListener.onNotifyModuleIndex(notifyModuleIndex.toMutableList().sorted())
    }
}
