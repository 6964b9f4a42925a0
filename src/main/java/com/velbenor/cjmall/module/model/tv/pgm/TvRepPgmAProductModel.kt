/*
 * Represents one product listed under a TV program. Its item fields cannot be reassigned outside
 * the class. The banner model fills in groupId, pgmName, the first and last flags and the module
 * tuple before it hands the list out.
 */
package com.velbenor.cjmall.module.model.tv.pgm

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

/**
 * TV방송정보 TV편성 모델 (DMTV03A)
 *
 */

class TvRepPgmAProductModel : ModuleModel {
    var itemCd: String? = null
        private set
    var contDpSeq: String? = null
        private set
    var itemChnCd: String? = null
        private set
    var tagFlagInfo: TagFlagInfo? = null
        private set
    var itemInfo: ItemInfo? = null
        private set
    var moduleApiTupleModel: BaseModuleApiTupleModel? = null
    /**
     * Stays -1 until getProductList assigns the banner's group.
     */
    var groupId: Int = -1
    var lastItem: Boolean = false
    var firstItem: Boolean = false
    var pgmName: String? = null

    override fun getModuleType(): String {
        return "DMTV03A_PRODUCT"
    }

    override fun getDpModuleId(): String? = moduleApiTupleModel?.dpCateModuleId
}
