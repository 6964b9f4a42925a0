/*
 * Callback that passes on a list of module indices to notify.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.helper

interface MBRD10ModuleListener {

    fun onNotifyModuleIndex(notifyIndices: List<Int>)
}
