/*
 * Wraps a MADS02A module as a ModuleModel by pairing its required base info and content entry with
 * an optional item entity, a response flag and a saved Parcelable state, all of which can be
 * reassigned after construction.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mads02

import android.os.Parcelable
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MADS02AEntity(
    var isResponseAPI: Boolean = false,
    val moduleInfoEntity: ModuleBaseInfoEntity,
    val contentEntity: MADS02ContentEntity,
    var itemEntity: MADS02AItemEntity? = null,
    var state: Parcelable? = null
) : ModuleModel {

    override fun getDpModuleId(): String? {
        return try {
            // Gives the module id as text, or null when modulId is null, and any exception from
            // the conversion also becomes null.
            moduleInfoEntity.modulId?.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The type code is fixed for MADS02A, whatever the content holds.
     */
    override fun getModuleType(): String?
        = ModuleTypeConstants.MODULE_TYPE_MADS02A.tpCd

}
