/*
 * Merges asynchronously received MREC05 data into the current module list. It first finds the
 * category module matching tagCd, then moves its tab selection and content to the new data.
 * Non-LST01 display types update a single content module in place. LST01 replaces or inserts a run
 * of content modules through the fragment. It then reports the changed positions and posts the
 * selected tab position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACategoryUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ATitleUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment

/**
 * MREC05 비동기 데이터 수신 후 모듈 목록 반영 로직
 */
internal class ReceiveMrec05ListenerFunction(
    private val newModuleDataList: ArrayList<ModuleModel>,
    private val tnailDispTpCd: String,
    private val moduleHelper: ModuleHelper,
    private val tagCd: String,
    private val fragment: HomeDisplayFragment
) : (ArrayList<ModuleModel>?) -> Unit {
    override fun invoke(list: ArrayList<ModuleModel>?) {
        list ?: return

        val changeModulePosArray = hashSetOf<Int>()
        // Searches run on a snapshot copy, but its elements are the same objects, so property
        // changes made below still show in list.
        val oldModuleDataList = list.toList()
        var oldCategory: ModuleUiModel<*>? = null
        for (moduleUiModel in oldModuleDataList) {
            if (moduleUiModel is MREC05ATitleUiModel
                && moduleUiModel.contentList?.firstOrNull()?.tagCd == tagCd
            ) {
                oldCategory = moduleUiModel
                break
            }
        }

        val oldTitle = oldCategory as? MREC05ATitleUiModel
        // The title's base info is later copied onto new LST01 content modules, so they share its
        // group module id.
        val moduleBaseInfo = oldTitle?.moduleBaseInfo
        var oldSortingIndex = -1
        for ((index, moduleUiModel) in oldModuleDataList.withIndex()) {
            if (moduleUiModel is MREC05ACategoryUiModel
                && moduleUiModel.contentList?.firstOrNull()?.tagCd == tagCd
            ) {
                oldSortingIndex = index
                break
            }
        }
        // This is recorded before the next line checks it; if no category model sits there, the
        // function returns without notifying anything.
        changeModulePosArray.add(oldSortingIndex)
        val oldSortingModuleUiModel = (list.getOrNull(oldSortingIndex) as? MREC05ACategoryUiModel) ?: return
        // The incoming list is read by position: index 1 is taken as the category model and index
        // 2 onward as content.
        val newSortingModuleUiModel = newModuleDataList.getOrNull(1) as? MREC05ACategoryUiModel

        // When no tab id is remembered, it is taken from the current tab position (default 0) in
        // the old tab info, so the selection can be matched by id in the new data.
        if (oldSortingModuleUiModel.selectTabCateId == null) {
            oldSortingModuleUiModel.selectTabCateId = oldSortingModuleUiModel.contentList?.firstOrNull()
                ?.sortingTabInfo
                ?.getOrNull(oldSortingModuleUiModel.selectTabPos?.value ?: 0)
                ?.tabId
        }

        // selectedIndex stays -1 when the incoming data has no category model at index 1.
        val selectedIndex = if (newSortingModuleUiModel != null) {
            oldSortingModuleUiModel.uiState = UiState.Success

            val contentList = newSortingModuleUiModel.contentList?.toList()
            val sortingTabInfo = contentList?.firstOrNull()?.sortingTabInfo
            // The remembered id is matched against the new tabs, and the last match wins; with no
            // match it falls back to tab 0. For example, an id now at position 3 gives
            // selectedIndex 3.
            var indexOfSelected = sortingTabInfo?.indexOfLast { tabInfo ->
                oldSortingModuleUiModel.selectTabCateId?.let { cateId -> tabInfo.tabId == cateId }
                    ?: false
            } ?: -1
            indexOfSelected = if (indexOfSelected == -1) 0 else indexOfSelected
            oldSortingModuleUiModel.selectTabPos?.value = indexOfSelected
            oldSortingModuleUiModel.selectTabCateId = sortingTabInfo?.getOrNull(indexOfSelected)?.tabId
            oldSortingModuleUiModel.contentList = contentList
            indexOfSelected
        } else {
            -1
        }

        // Non-LST01 types keep one content module that is updated in place; LST01 swaps the whole
        // run of content modules.
        if (tnailDispTpCd != MRECDisplayType.LST01.type) {
            val modulePosInfo = oldModuleDataList.indexOfFirst {
                if (it is BaseMREC05AContentUiModel) {
                    it.contentList?.firstOrNull()?.tagCd == tagCd
                } else {
                    false
                }
            }
            if (modulePosInfo >= 0) {
                var oldContentIndex: Int? = null
                // The scan starts at the first matching content module and also requires the same
                // module id as the module at that start position.
                for (index in modulePosInfo until list.size) {
                    val moduleUiModel = list[index]
                    if (moduleUiModel is BaseMREC05AContentUiModel &&
                        moduleUiModel.contentList?.firstOrNull()?.tagCd == tagCd
                        && moduleUiModel.moduleBaseInfo?.modulId == (list.getOrNull(modulePosInfo) as? BaseMREC05AContentUiModel)?.moduleBaseInfo?.modulId
                    ) {
                        oldContentIndex = index
                        break
                    }
                }

                if (oldContentIndex != null) {
                    changeModulePosArray.add(oldContentIndex)
                    when (val currentContentModule = list.getOrNull(oldContentIndex)) {
                        null -> Unit
                        is BaseMREC05AContentUiModel -> {
                            // An empty incoming list marks the module as failed and returns before
                            // any notification.
                            if (newModuleDataList.isEmpty()) {
                                currentContentModule.uiState = UiState.Error
                                return
                            } else {
                                // New content comes from index 2; the tab position follows the
                                // category's selection, and the saved scroll info is cleared.
                                val data = newModuleDataList.getOrNull(2)
                                if (data != null) {
                                    currentContentModule.apply {
                                        uiState = UiState.Success
                                        contentList = (data as? BaseMREC05AContentUiModel)?.contentList?.toList()
                                        selectTabPos?.value = selectedIndex
                                        scrollInfo = null
                                    }
                                }
                            }
                        }
                        else -> {
                            return
                        }
                    }
                }
            }
        } else {
            val currentModuleList = if (oldSortingIndex >= 0) {
                // The returned positions are used as one contiguous run: the first is the start
                // and the count is the removal size.
                moduleHelper.getMatchedIndices(list, oldSortingIndex, tagCd, ModuleTypeConstants.MODULE_TYPE_MREC05A)
            } else {
                emptyList()
            }
            // With fewer than two models there is no content entry to apply, so nothing is edited
            // or notified.
            if (newModuleDataList.isEmpty() || (newModuleDataList.size < 2)) {
                return
            }

            val changeModuleList = ArrayList(newModuleDataList.subList(2, newModuleDataList.size).map {
                (it as? BaseMREC05AContentUiModel)?.moduleBaseInfo = moduleBaseInfo
                it
            })

            // Existing content is replaced through editModule; otherwise it is inserted right
            // after the category, so a category at 4 puts content from position 5.
            if (currentModuleList.isNotEmpty()) {
                fragment.editModule(
                    index = currentModuleList.first(),
                    removeSize = currentModuleList.size,
                    list = changeModuleList,
                    groupId = moduleBaseInfo?.modulId
                )
            } else {
                fragment.insertModule(
                    index = oldSortingIndex + 1,
                    list = changeModuleList,
                    groupId = moduleBaseInfo?.modulId
                )
            }
        }

        // The set removes duplicate positions and they are sent in ascending order; in the LST01
        // branch only the category position is included.
        moduleHelper.moduleHelperListener.onNotifyModuleIndex(changeModulePosArray.toList().sorted())
        // postValue delivers the tab position asynchronously through LiveData, after the index
        // notification above.
        oldSortingModuleUiModel.selectTabPos?.postValue(selectedIndex)
    }
}
