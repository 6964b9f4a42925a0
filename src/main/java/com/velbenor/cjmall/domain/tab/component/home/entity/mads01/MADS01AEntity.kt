/*
 * Wraps one MADS01A module: base info and content are fixed at creation, while isResponseAPI,
 * itemEntity and a Parcelable state can be replaced later.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mads01

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MADS01AEntity (
    var isResponseAPI : Boolean = false,


    val moduleInfoEntity: ModuleBaseInfoEntity,
    val contentEntity: MADS01ContentEntity,
    var itemEntity: MADS01AItemEntity? = null,
    var state: Parcelable? = null
) : ModuleModel {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MADS01A.tpCd
    }

    override fun getDpModuleId(): String? {
        // A null modulId gives null, and any exception thrown while reading or converting it also
        // yields null.
        return try {
            this.moduleInfoEntity.modulId?.toString()
        } catch (e: Exception) {
            null
        }
    }


}
