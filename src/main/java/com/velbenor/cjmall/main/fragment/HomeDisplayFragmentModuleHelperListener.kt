package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.main.component.tab.hometab.component.module.common.ModuleHelperListener

// Module Helper Listener 구현
class HomeDisplayFragmentModuleHelperListener(
    private val fragment: HomeDisplayFragment
) : ModuleHelperListener {
    /**
     * Forwards indices unchanged; both helper listeners use the same fragment refresh.
     */
    override fun onNotifyModuleIndex(notifyIndices: List<Int>) {
        fragment.onNotifyModuleIndex(notifyIndices)
    }
}
