/*
 * Holds a DM0077A module tuple, contents tuples keyed by Int and the home tab id, reporting the
 * same module id and type as DM0077ADTO.
 */
package com.velbenor.cjmall.media.dm0077.data

import com.velbenor.cjmall.domain.module.ModuleModel

import java.util.HashMap

class DM0077AEntity(val moduleApiTuple: DM0077ADTO.ModuleApiTuple?,
                    val contentsHashMap: HashMap<Int, DM0077ADTO.ContentsApiTuple>?,
                    val homeTabId: String?) : ModuleModel {

    override fun getDpModuleId(): String? = moduleApiTuple?.dpCateModuleId
    override fun getModuleType(): String = "DM0077A"
}
