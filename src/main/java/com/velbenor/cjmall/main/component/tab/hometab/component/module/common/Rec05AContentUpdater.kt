/*
 * Applies newly loaded MREC05A data to the home module list when the list is passed to this
 * callback. It finds the loading, title, category and content models tagged with tagCd, and skips
 * the content model for LST01. Each found model is set to Success or Error and takes its content
 * from newModuleDataList, where position 0 holds the title, 1 the category and 2 onward the
 * contents. The changed positions then go to the helper's listener in one notify call. Last, the
 * fragment edits or inserts rows: LST01 replaces the rows after the category with the new contents
 * plus a blank, and other types add one blank after the content model.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACategoryUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ATitleUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment

class Rec05AContentUpdater(
    private val fragment: HomeDisplayFragment,
    private val thumbnailDispTpCd: String,
    private val helper: ModuleHelper,
    private val tagCd: String,
    private val newModuleDataList: ArrayList<ModuleModel>?,
) : (ArrayList<ModuleModel>?) -> Unit {
    override fun invoke(updatedItems: ArrayList<ModuleModel>?) {
        val updatedData = updatedItems ?: return
        // Searches run on this snapshot, while changes go to elements read from updatedData; both
        // lists hold the same objects, so state set on a found model shows in the live list.
        val prevDataList = updatedData.toList()

        val affectedIndices = mutableSetOf<Int>()

        var categoryIndex: Int? = null
        var promotionIndex: Int? = null

        // 1. 모듈 housing 영역 업데이트
        // 1-1. BaseUiModel 업데이트
        val recIndex = prevDataList.indexOfFirst {
            it is MREC05ALoadingUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
        }
        val baseModule = updatedData.getOrNull(recIndex)
        // When the loading model exists, null or empty new data sets it to Error, notifies only
        // its position and ends; when it does not exist, empty data ends the update with no
        // change.
        if (baseModule != null) {
            if (baseModule !is MREC05ALoadingUiModel) {
                // 없으면 return
                return
            }
            if (newModuleDataList.isNullOrEmpty()) {
                // 업데이트할 데이터가 null => Error 업데이트 후 return
                baseModule.uiState = UiState.Error
                helper.moduleHelperListener.onNotifyModuleIndex(listOf(recIndex))

                return
            }
            // 그 외 업데이트
            baseModule.uiState = UiState.Success
        } else if (newModuleDataList.isNullOrEmpty()) {
            // 없으면 return
            return
        }
        affectedIndices.add(recIndex)

        // 1-2. Rec05A Title 업데이트
        val titleIndex = prevDataList.indexOfFirst {
            it is MREC05ATitleUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
        }
        // The title's moduleBaseInfo is kept here and later given to the new content models and
        // the blank model, so all of them share its modulId group.
        val moduleBaseInfo = (updatedData.getOrNull(titleIndex) as? MREC05ATitleUiModel)?.moduleBaseInfo
        // A return inside these let blocks leaves invoke itself, so a wrong type at the title
        // position stops every later step, including the notify and the row changes.
        updatedData.getOrNull(titleIndex)?.let { item ->
            // 타입이 다르면 return
            val mREC05ATitleUiModel = item as? MREC05ATitleUiModel ?: return
            val newModuleData = newModuleDataList

            if (newModuleData.isNullOrEmpty()) {
                // 업데이트할 데이터가 null => Error 업데이트 후 return
                mREC05ATitleUiModel.uiState = UiState.Error
                return
            }
            // 그 외 업데이트 (타이틀의 경우 index 0)
            newModuleData.getOrNull(0)?.let { updateData ->
                mREC05ATitleUiModel.uiState = UiState.Success
                mREC05ATitleUiModel.contentList = (updateData as? MREC05ATitleUiModel)?.contentList
                    ?.toList()
            }
        }
        affectedIndices.add(titleIndex)

        // 1-3. Rec05A Category 업데이트
        categoryIndex = prevDataList.indexOfFirst {
            it is MREC05ACategoryUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
        }
            .takeIf { it >= 0 }
            ?.let { index ->
                // 찾은 위치부터 끝까지의 범위에서 다시 검색
                prevDataList.subList(index, prevDataList.size).indexOfFirst {
                    it is MREC05ACategoryUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
                }
                    .takeIf { it >= 0 }
                    ?.let { index + it }
            }
        categoryIndex?.let { index ->
            affectedIndices.add(index)

            // 없으면 return
            val mREC05ACategoryUiModel = updatedData[index] as? MREC05ACategoryUiModel ?: return
            val newModuleData = newModuleDataList

            if (newModuleData.isNullOrEmpty()) {
                // 업데이트할 데이터가 null => Error 업데이트 후 return
                mREC05ACategoryUiModel.uiState = UiState.Error
                return
            }
            // 그 외 업데이트
            // 카테고리의 경우 index 1
            (newModuleData.getOrNull(1) as? MREC05ACategoryUiModel)?.let { updateData ->
                mREC05ACategoryUiModel.uiState = UiState.Success
                mREC05ACategoryUiModel.contentList = updateData.contentList?.toList()
            }
        }

        // 1-4. Rec05A 컨텐츠 업데이트
        // LST01 타입이 아닌 경우에만 업데이트
        if (thumbnailDispTpCd != MRECDisplayType.LST01.type) {
            promotionIndex = prevDataList.indexOfFirst {
                it is BaseMREC05AContentUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
            }
                .takeIf { it >= 0 }
                ?.let { index ->
                    // 찾은 위치부터 끝까지의 범위에서 다시 검색
                    prevDataList.subList(index, prevDataList.size).indexOfFirst {
                        it is BaseMREC05AContentUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
                    }
                        .takeIf { it >= 0 }
                        ?.let { index + it }
                }
            promotionIndex?.let { index ->
                affectedIndices.add(index)

                // 없으면 return
                val mREC05ASubUiModel = updatedData[index] as? BaseMREC05AContentUiModel ?: return
                val newModuleData = newModuleDataList

                if (newModuleData.isNullOrEmpty()) {
                    // 업데이트할 데이터가 null => Error 업데이트 후 return
                    mREC05ASubUiModel.uiState = UiState.Error
                    return
                }
                // 그 외 업데이트
                // 컨텐츠의 경우 index 2
                newModuleData.getOrNull(2)?.let { updateData ->
                    mREC05ASubUiModel.uiState = UiState.Success
                    mREC05ASubUiModel.contentList = (updateData as? BaseMREC05AContentUiModel)?.contentList
                        ?.toList()
                }
            }
        }

        // 1-5 . UI Refresh
        helper.moduleHelperListener.onNotifyModuleIndex(affectedIndices.toList())

        // 2. 구좌 추가
        // LST01 타입은 기존 구좌 데이터도 업데이트된 데이터로 변경
        if (thumbnailDispTpCd == MRECDisplayType.LST01.type) {

            val index = categoryIndex ?: return
            val newModuleData = newModuleDataList ?: return

            // The data must hold at least the title and the category; with exactly two entries the
            // content part is empty and only the blank model is placed.
            if (newModuleData.isEmpty() || newModuleData.size < 2) return

            // Entries from position 2 on are the content rows; each content model gets the title's
            // moduleBaseInfo, and other types pass through unchanged.
            val newItem = newModuleData.subList(2, newModuleData.size).map { item ->
                when (item) {
                    is BaseMREC05AContentUiModel -> {
                        item.apply {
                            this.moduleBaseInfo = moduleBaseInfo
                        }
                    }
                    else -> {
                        item
                    }
                }
            }

            // 파라메타 수정할 index
            val start = if (index >= 0) {
                helper.getMatchedIndices(
                    updatedItems,
                    index,
                    tagCd,
                    ModuleTypeConstants.MODULE_TYPE_MREC05A
                )
            } else {
                emptyList()
            }

            val data = newItem.toMutableList().apply {
                add(
                    CommonBlankUiModel().apply {
                        this.moduleBaseInfo = moduleBaseInfo
                    }
                )
            }

            // Example: new data of size 5 gives 3 content rows plus the blank, 4 rows in all; if
            // the helper returns [7, 8, 9], 3 rows are removed from 7 and the 4 go there,
            // otherwise the 4 are inserted right after the category.
            if (start.isNotEmpty()) {
                fragment.editModule(
                    index = start.first(),
                    removeSize = start.size,
                    list = data,
                    groupId = moduleBaseInfo?.modulId,
                )
            } else {
                // 없을경우 기본값 추가(공백 데이터 포함)
                fragment.insertModule(
                    index = index + 1,
                    list = data,
                    groupId = moduleBaseInfo?.modulId,
                )
            }
        } else {
            // 컨텐츠 구좌 뒤에 공백 모듈 추가
            promotionIndex?.let {
                val blankData = CommonBlankUiModel().apply {
                    this.moduleBaseInfo = moduleBaseInfo
                }

                fragment.insertModule(
                    index = it + 1,
                    list = listOf(blankData),
                    groupId = moduleBaseInfo?.modulId,
                )
            }
        }
    }
}
