/*
 * Marks an error slot among home modules. It reports the common error type code and a module ID
 * taken from moduleBaseInfo.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class CommonErrorEntity : ModuleEntity<BaseContentListItem>() {

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_COMMON_ERROR.tpCd

    /**
     * 모듈 ID를 반환한다.
     */
    override fun getDpModuleId(): String?
        {
            // Returns null when the base info or its ID is missing, and also when converting the
            // ID to text throws.
            return try {
                moduleBaseInfo?.modulId?.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
