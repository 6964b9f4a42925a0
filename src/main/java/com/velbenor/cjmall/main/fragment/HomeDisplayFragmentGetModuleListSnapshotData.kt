package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.module.ModuleModel

internal object HomeDisplayFragmentGetModuleListSnapshotData : ((ArrayList<ModuleModel>?) -> List<@JvmSuppressWildcards ModuleModel?>?) {
    override fun invoke(it: ArrayList<ModuleModel>?): List<ModuleModel?>? {
        // Null stays null; otherwise a new list, unaffected by later source changes.
        return it?.toList()
    }
}
