/*
 * Holds the program tabs of a TV schedule banner and tracks which one is selected, so that the
 * selected program's name, link and products can be read. The constructor marks the first entry as
 * selected, and setSelectedPgm moves that flag. Before getProductList returns the selected
 * program's products, it stamps each one with the group, the program name, first and last flags
 * and the module tuple.
 */
package com.velbenor.cjmall.module.model.tv.pgm

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

/**
 * TV방송정보 TV편성 모델 (DMTV03A)
 *
 */
class TvRepPgmABannerModel(
        val contApiTupleList: List<TvRepPgmAModel.ContentsApiTuple>,
        val moduleApiTupleModel: BaseModuleApiTupleModel?
) : ModuleModel {

    /**
     * Index into contApiTupleList; each getter checks that it is below the list size and otherwise
     * returns null or an empty string.
     */
    var selectedPgmPosition = 0
    var groupId: Int = -1


    init {
        if (contApiTupleList.size > selectedPgmPosition) {
            contApiTupleList[selectedPgmPosition].isSelected = true
        }
    }

    /**
     * Only the selected program's sub-list is changed; a list of one item gets both the first and
     * the last flag.
     */
    private fun markingProductMetaData(groupId: Int, pgmName: String) {
        val subCates = contApiTupleList[selectedPgmPosition].subCateContApiTupleList
        if (subCates?.isNotEmpty() == true) {
            subCates.first().firstItem = true
            subCates.last().lastItem = true
            subCates.forEach { tvRepPgmAProductModel ->
                tvRepPgmAProductModel.groupId = groupId
                tvRepPgmAProductModel.pgmName = pgmName
            }
        }
    }

    fun getProductList(groupId: Int): List<TvRepPgmAProductModel>? {
        if (contApiTupleList.size > selectedPgmPosition) {
            markingProductMetaData(groupId, selectedPgmName)
            val subCates = contApiTupleList[selectedPgmPosition].subCateContApiTupleList
            subCates?.forEach {
                it.moduleApiTupleModel = moduleApiTupleModel
            }
            return subCates
        }
        return null
    }

    /**
     * Clears the old entry's flag before setting the new one, so with a valid position exactly one
     * entry stays marked; passing the current position leaves its flag true.
     */
    fun setSelectedPgm(position: Int) {
        contApiTupleList[selectedPgmPosition].isSelected = false
        contApiTupleList[position].isSelected = true
        selectedPgmPosition = position
    }

    val selectedPgm: TvRepPgmAModel.ContentsApiTuple? get() {
        if (contApiTupleList.size > selectedPgmPosition) {
            return contApiTupleList[selectedPgmPosition]
        }
        return null
    }

    val selectedPgmName: String get() {
        return if (contApiTupleList.size > selectedPgmPosition) {
            contApiTupleList[selectedPgmPosition].pgmNm.orEmpty()
        } else {
            ""
        }
    }

    override fun getModuleType(): String {
        return "DMTV03A_BANNER"
    }

    override fun getDpModuleId(): String? = moduleApiTupleModel?.dpCateModuleId

    val selectedPgmLink: String get() {
        return if (contApiTupleList.size > selectedPgmPosition) {
            contApiTupleList[selectedPgmPosition].pgmLinkUrl.orEmpty()
        } else {
            ""
        }
    }
}
