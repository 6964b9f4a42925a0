/*
 * Holds a sorting-tab module's state: base info, converted content, the selected category index
 * and the current category id. The index starts at 0, so the first category counts as selected
 * until it changes.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ModuleEntity

class MRNK10ASortingTabEntity: ModuleModel {
    /**
     * Null when moduleBaseInfo or its modulId is null; otherwise the id as text.
     */
    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()

    /**
     * The type code is fixed, whatever the content holds.
     */
    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MRNK10A_SORTING.tpCd

    /**
     * 모듈 기본 정보
     */
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    /**
     * 현재 선택 된 카테고리의 인덱스
     */
    var selectedPosition: Int = 0

    /**
     * 모듈의 컨텐츠 변환 entity
     **/
    var content: MRNK10ModuleEntity? = null

    /**
     * 현재 카테고리의 id
     */
    var anchorCategoryId: String? = null

}
