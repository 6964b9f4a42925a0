/*
 * Exposes module base info and MITM01 content as a ModuleModel with the MITM01C type code, plus a
 * mutable Parcelable state slot.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm01

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MITM01CEntity(
    val moduleInfoEntity: ModuleBaseInfoEntity,
    val contentEntity: MITM01ContentEntity,

    // parcelable 데이터
    var state: Parcelable? = null,
): ModuleModel {

    /**
     * Any exception thrown while reading or converting modulId yields null instead of propagating.
     */
    override fun getDpModuleId(): String? {
        return try {
            moduleInfoEntity.modulId?.toString()
        } catch (e: Exception) {
            null
        }
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM01C.tpCd
    }

    /**
     * Only the exact code "N" disables the background, so a null bgTpCd also counts as enabled.
     */
    fun isBackgroundEnabled(): Boolean {
        return contentEntity.bgTpCd != "N"
    }
}
