package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.helper.MBRD10ModuleListener

// MBRD10 Helper Listener 구현
class HomeDisplayFragmentMbrD10ModuleHelperListener(
    private val fragment: HomeDisplayFragment
) : MBRD10ModuleListener {
    /**
     * Forwards the changed module indices unchanged to the fragment's shared refresh path.
     */
    override fun onNotifyModuleIndex(notifyIndices: List<Int>) {
        fragment.onNotifyModuleIndex(notifyIndices)
    }
}
