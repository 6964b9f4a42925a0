/*
 * Holds one product row of an MDPL01A module: the item, the module's base info, its 1-based
 * position among valid items, and a flag set by the mapper when no bottom button follows it.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MDPL01AProductEntity(
    // 상품 정보
    val itemInfoEntity: ItemInfoEntity,
    // 모듈 정보
    val moduleInfoEntity: ModuleBaseInfoEntity,
    // 컨텐츠 DP SEQ
    val frontDpSeq: Int,
    // 블록 마지막인지 여부
    var isLastModulePart: Boolean = false
) : ModuleModel {

    /**
     * 모듈 타입
     *
     * @return 모듈 타입
     */
    override fun getModuleType(): String {
        // The type code is fixed and does not depend on moduleInfoEntity.
        return ModuleTypeConstants.MODULE_TYPE_MDPL01A.tpCd
    }

    /**
     * Returns null when modulId is null, otherwise its string form.
     */
    override fun getDpModuleId(): String? = moduleInfoEntity.modulId?.toString()
}
