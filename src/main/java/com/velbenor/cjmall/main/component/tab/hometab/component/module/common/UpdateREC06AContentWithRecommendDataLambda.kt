/*
 * Applies one tag's recommendation response to the home module list. It marks the matching
 * loading, top-area and body modules as succeeded or failed, copies new content into them, tells
 * the listener which indices changed, and then reshapes the list through the fragment. Positions
 * are found in fragment.moduleListSnapshotData, but the models changed sit at the same positions
 * in moduleList, so both lists must share one index order. Element 0 of newModuleDataList feeds
 * the top area and element 1 feeds the body; for GRD01, every element from 1 on becomes a grid
 * cell under the top area.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC06AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ATopAreaComponentUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment

/**
 * 조건부 데이터 설정 (1번째 REC06A, 2번째 MREC06ATopArea, 3번째 BaseMREC06A)
 */
internal class UpdateREC06AContentWithRecommendDataLambda(
    private val fragment: HomeDisplayFragment,
    private val tnailDispTpCd: String,
    private val helper: ModuleHelper,
    private val newModuleDataList: ArrayList<ModuleModel>?,
    private val tagCd: String
) : (ArrayList<ModuleModel>?) -> Unit {
    override fun invoke(moduleList: ArrayList<ModuleModel>?) {
        if (moduleList == null) return
        // Without a snapshot no index can be resolved, so nothing is updated or notified.
        fragment.moduleListSnapshotData?.let { listSnapshot ->
            val notifyList = hashSetOf<Int>()

            // 1. MREC06A 업데이트
            val mrecIndex = listSnapshot.indexOfFirst {
                it is MREC06ALoadingUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
            }
            // When no loading module is found, index -1 gives null here. An empty response then
            // ends the call, while a non-empty one goes on to the top area and body.
            moduleList.getOrNull(mrecIndex)?.let {
                // An entry of another type at this position stops the whole call, so no later step
                // or notification runs.
                if (it !is MREC06ALoadingUiModel) return
                // An empty or null response ends here after notifying only the loading module,
                // leaving the top area and body untouched.
                if (newModuleDataList.isNullOrEmpty()) {
                    it.uiState = UiState.Error
                    helper.moduleHelperListener.onNotifyModuleIndex(listOf(mrecIndex))
                    return
                }

                it.uiState = UiState.Success
            } ?: if (newModuleDataList.isNullOrEmpty()) return else Unit

            notifyList.add(mrecIndex)

            // 2. MREC06ATopArea 업데이트
            val topIndex = listSnapshot.indexOfFirst {
                it is MREC06ATopAreaComponentUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
            }

            // 모듈 정보 저장
            val moduleBaseInfo = (moduleList.getOrNull(topIndex) as? MREC06ATopAreaComponentUiModel)?.moduleBaseInfo

            // moduleBaseInfo was read before this update, so the blank and grid modules added
            // later carry the top area's existing base info.
            moduleList.getOrNull(topIndex)?.let { topUiModel ->
                if (topUiModel !is MREC06ATopAreaComponentUiModel) return
                if (newModuleDataList.isNullOrEmpty()) {
                    topUiModel.uiState = UiState.Error
                    return
                }
                newModuleDataList.getOrNull(0)?.let { newModuleData ->
                    topUiModel.uiState = UiState.Success
                    // contentList becomes a copy of element 0's list, or null when element 0 is
                    // another type.
                    topUiModel.contentList = (newModuleData as? MREC06ATopAreaComponentUiModel)?.contentList?.toList()
                }
            }
            notifyList.add(topIndex)

            // For GRD01 no body index is resolved; its cells are placed by the insert step below
            // instead.
            val bodyIndex = if (tnailDispTpCd == MRECDisplayType.GRD01.type) {
                // GRD01일 때 호출을 건너뛴다
                null
            } else {
                val firstBodyIndex = listSnapshot.indexOfFirst {
                    it is BaseMREC06AContentUiModel && it.contentList?.firstOrNull()?.tagCd == tagCd
                }

                if (firstBodyIndex >= 0) {
                    // firstBodyIndex와 같은 modulId(moduleBaseInfo?.modulId)를 가진 BaseMREC06AContentUiModel이 나오는 첫 인덱스 찾기
                    val targetModulId =
                        (listSnapshot[firstBodyIndex] as? BaseMREC06AContentUiModel)?.moduleBaseInfo?.modulId

                    val lastBodyIndex = (firstBodyIndex until listSnapshot.size).find { index ->
                        val item = listSnapshot[index] as? BaseMREC06AContentUiModel
                        item?.contentList?.firstOrNull()?.tagCd == tagCd &&
                        item?.moduleBaseInfo?.modulId == targetModulId
                    }
                    lastBodyIndex
                } else {
                    null
                }
            }

            if (bodyIndex != null) {
                bodyIndex.let {
                    notifyList.add(it)
                    // The body takes element 1 of the response; with a one-element response its
                    // state and content stay as they were.
                    moduleList.getOrNull(it)?.let { bodyUiModel ->
                        if (bodyUiModel !is BaseMREC06AContentUiModel) return
                        if (newModuleDataList.isNullOrEmpty()) {
                            bodyUiModel.uiState = UiState.Error
                            return
                        }

                        newModuleDataList.getOrNull(1)?.let { newModuleData ->
                            bodyUiModel.uiState = UiState.Success
                            bodyUiModel.contentList = (newModuleData as? BaseMREC06AContentUiModel)?.contentList?.toList()
                        }
                    }
                }
            }


            // notifyModuleIndex를 먼저 호출하여 상품 바인딩
            helper.moduleHelperListener.onNotifyModuleIndex(notifyList.toList())

            // Outside GRD01, one blank module goes right after the body, carrying the top area's
            // base info; when no body was found, nothing is inserted.
            if(tnailDispTpCd != MRECDisplayType.GRD01.type) {
                if (bodyIndex != null) {
                    fragment.insertModule(bodyIndex + 1, listOf(CommonBlankUiModel().apply { this.moduleBaseInfo = moduleBaseInfo }), moduleBaseInfo?.modulId)
                }
            } else {
                val moduleDataList = newModuleDataList.isNullOrEmpty()
                // GRD01 needs a top-area entry plus at least one cell, so a shorter response adds
                // nothing, although the notification above has already run.
                if (moduleDataList || newModuleDataList!!.size < 2) return

                val targetList = newModuleDataList.subList(1, newModuleDataList.size)

                // Each cell that is a body model has its moduleBaseInfo overwritten in place
                // before it is added.
                val moduleList = arrayListOf<ModuleModel>().apply {
                    targetList.forEach { module ->
                        (module as? BaseMREC06AContentUiModel)?.moduleBaseInfo = moduleBaseInfo
                        add(module)
                    }
                }

                // MREC06ATopArea 기준으로 매칭된 모듈이 있으면 해당 모듈들을 교체하고, 없으면 TopArea 아래에 추가한다.
                val cellModuleIndices = if (topIndex >= 0) {
                    // Matched indices are looked up only when a top area exists.
                    helper.getMatchedIndices(listSnapshot, topIndex, tagCd, ModuleTypeConstants.MODULE_TYPE_MREC06A)
                } else {
                    listOf()
                }

                val targetModule = moduleList.toMutableList()
                targetModule.add(
                    CommonBlankUiModel().apply {
                        this.moduleBaseInfo = moduleBaseInfo
                    }
                )

                if(cellModuleIndices.isNotEmpty()) {
                    val startIndex = cellModuleIndices.first()
                    // Example: a four-element response yields three cells plus a blank; with
                    // matched indices [5, 6, 7], editModule starts at 5, removes three and puts
                    // those four in.
                    val removeCount = cellModuleIndices.size
                    fragment.editModule(startIndex, removeCount, targetModule, moduleBaseInfo?.modulId)
                } else {
                    // With no match the cells go directly under the top area; if no top area was
                    // found, topIndex is -1, so they go in at position 0.
                    fragment.insertModule(topIndex + 1, targetModule, moduleBaseInfo?.modulId)
                }
            }
        }
    }
}
