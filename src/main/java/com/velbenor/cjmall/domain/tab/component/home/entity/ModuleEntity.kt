/*
 * Base for home modules that pair a typed content list with shared base info and take the module
 * ID from that info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

abstract class ModuleEntity<CONTENT : BaseContentListItem?> : ModuleModel {

    // 모듈의 ID
    override fun getDpModuleId(): String?
        {
            // Gives null when the base info or its ID is missing, and also when converting the ID
            // to text throws.
            return try {
                moduleBaseInfo?.modulId?.toString()
            } catch (e: Exception) {
                null
            }
        }

    // 모듈의 콘텐츠 목록
    var contentList: List<CONTENT>? = null

    // 모듈의 기본정보
    var moduleBaseInfo: ModuleBaseInfoEntity? = null
}
