/*
 * Exhibition banner module implementing ModuleModel directly, holding its own base info and
 * content list.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import java.util.ArrayList

/**
 * [기획전] 이미지배너 & 비디오배너 모델
 */
class MBNR05CEntity : ModuleModel {

    override fun getDpModuleId(): String? {
        // A null base info or id gives null, as does any exception thrown while turning the id
        // into a string.
        return try {
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            null
        }
    }

    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNR05C.tpCd
    }

    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    var contentList: ArrayList<MBNR05CContentEntity>? = null

    var startIndex: Int = 0
    var isPlaying: Boolean = true
}
