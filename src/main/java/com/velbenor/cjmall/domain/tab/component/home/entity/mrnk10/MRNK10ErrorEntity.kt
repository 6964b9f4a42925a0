/*
 * Serves as the common error module for a ranking module. It holds the related MRNK10Entity, the
 * home tab id, a filter map and the next-page token. Its module id comes from the wrapped entity.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MRNK10ErrorEntity : ModuleEntity<BaseContentListItem>() {

    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_COMMON_ERROR.tpCd

    override fun getDpModuleId(): String? {
        // Null when entity, its base info or its modulId is null; any exception is printed and
        // also yields null.
        try {
            return entity?.moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    var homeTabId: String? = null

    var entity: MRNK10Entity? = null

    var filterMap: Map<String, String>? = null

    // 다음 리스트를 호출하기 위한 토큰 값
    var nextToken : String? = null
}
