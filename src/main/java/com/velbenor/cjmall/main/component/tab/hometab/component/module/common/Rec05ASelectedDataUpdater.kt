/*
 * Replaces the content rows of one MREC05A group with a newly selected set when the current module
 * list is passed to this callback. It finds the first content model whose first content carries
 * tagText. It then takes that position and every later content model that shares its tag and
 * modulId, and has the fragment replace them with moduleModels.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment

class Rec05ASelectedDataUpdater(
    private val moduleModels: ArrayList<ModuleModel>?,
    private val fragment: HomeDisplayFragment,
    private val tagText: String
) : (ArrayList<ModuleModel>?) -> Unit {

    override fun invoke(items: ArrayList<ModuleModel>?) {
        val updatedData = items ?: return

        val newModule = moduleModels
        val targetIndex = updatedData.indexOfFirst {
            it is BaseMREC05AContentUiModel && it.contentList?.firstOrNull()?.tagCd == tagText
        }

        // Example: matches at 4, 5 and 6 give a first position of 4 and a removal of three rows;
        // the first selected position is always targetIndex, which passes its own filters.
        val selectedModules = if (targetIndex >= 0) {
            updatedData.indices
                .filter { i -> i >= targetIndex }
                .filter { i -> updatedData[i] is BaseMREC05AContentUiModel }
                .filter { i ->
                    val model = updatedData[i] as BaseMREC05AContentUiModel
                    model.contentList?.firstOrNull()?.tagCd == tagText
                            &&
                            model.moduleBaseInfo?.modulId == (updatedData[targetIndex] as? BaseMREC05AContentUiModel)?.moduleBaseInfo?.modulId
                }
        } else {
            emptyList()
        }

        if (selectedModules.isEmpty()) return

        val mREC05ASubUiModel =
            updatedData.getOrNull(selectedModules.first()) as? BaseMREC05AContentUiModel ?: return

        val moduleInfo = mREC05ASubUiModel.moduleBaseInfo

        // The replacement models take the moduleBaseInfo of the row they replace, which keeps them
        // in the same group; a null moduleModels sends an empty list, so the rows are only
        // removed.
        fragment.editModule(
            index = selectedModules.first(),
            removeSize = selectedModules.size,
            list = newModule?.map {
                // 모듈 정보 최신화
                when (it) {
                    is BaseMREC05AContentUiModel -> {
                        it.apply {
                            moduleBaseInfo = moduleInfo
                        }
                    }
                    else -> {
                        it
                    }
                }
            } ?: ArrayList(),
            groupId = moduleInfo?.modulId
        )
    }
}
