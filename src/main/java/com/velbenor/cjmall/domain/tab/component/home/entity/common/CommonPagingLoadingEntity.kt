/*
 * Represents the paging-loading module type. Its module ID comes from moduleBaseInfo, the same way
 * as in CommonErrorEntity.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class CommonPagingLoadingEntity : ModuleEntity<BaseContentListItem>() {

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_COMMON_PAGING_LOADING.tpCd

    /**
     * 모듈 ID를 반환한다.
     */
    override fun getDpModuleId(): String?
        {
            // Any exception during conversion is printed and turned into null, which matches the
            // result when no base info exists.
            return try {
                moduleBaseInfo?.modulId?.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
