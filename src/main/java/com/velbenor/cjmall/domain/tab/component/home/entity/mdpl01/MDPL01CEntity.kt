/*
 * Holds a nullable item, module base info and display sequence as a ModuleModel with the fixed
 * MDPL01C type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 상품 컴포넌트 [MDPL01CEntity]
 * [ModuleModel]을 구성하는 API 데이터 클래스
 */
class MDPL01CEntity(
    val itemInfoEntity: ItemInfoEntity?,
    val moduleInfoEntity: ModuleBaseInfoEntity?,
    val frontDpSeq: Int?
) : ModuleModel {
    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MDPL01C.tpCd

    override fun getDpModuleId(): String? {
        // The ?. chain returns null when moduleInfoEntity or modulId is missing, without a try
        // block.
        return moduleInfoEntity?.modulId?.toString()
    }
}
