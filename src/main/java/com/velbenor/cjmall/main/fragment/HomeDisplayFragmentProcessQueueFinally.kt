/*
 * Hands the final module list to the fragment's view model, skipping destroyed or detached
 * fragments and logging any exception instead of rethrowing it.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.common.util.OShoppingLog
import kotlin.jvm.internal.Ref

internal suspend fun processQueueFinally(
    fragment: HomeDisplayFragment,
    moduleList: Ref.ObjectRef<out ArrayList<ModuleModel?>?>
) {
    if (!fragment.isFragmentDestroyed && fragment.isAdded()) {
        try {
            // The cast to a nullable list lets a null element reach the view model as null.
            fragment.viewModel.updateModuleList(moduleList.element as ArrayList<ModuleModel>?)
        } catch (e: Exception) {
            OShoppingLog.e(HomeDisplayFragment.TAG, "Error in processQueue finally: " + e.message, e)
        }
    }
}
