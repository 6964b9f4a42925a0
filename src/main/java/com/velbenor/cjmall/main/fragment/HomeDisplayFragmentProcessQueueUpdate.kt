/*
 * Refreshes the view model's module list, then merges the changed indices into runs of consecutive
 * values and updates each run in one fragment call, passing the adapter's current item count.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.common.util.OShoppingLog
import kotlin.jvm.internal.Ref

internal suspend fun processQueueUpdate(
    fragment: HomeDisplayFragment,
    realIndices: List<Int>,
    rangeEnd: Ref.IntRef,
    rangeStart: Ref.IntRef
) {
    if (!fragment.isFragmentDestroyed && fragment.isAdded()) {
        try {
            fragment.viewModel.updateModuleList()

            val itemCount: Int = if (fragment.mBinding?.itemList == null) {
                0
            } else {
                fragment.mBinding?.itemList?.getAdapter()?.itemCount ?: 0
            }

            // The loop starts at 1, so both range refs must already hold the first index.
            for (i in 1 until realIndices.size) {
                // With indices 3,4,5,9: 4 and 5 extend the end to 5, then 9 flushes 3..5 (count 3)
                // and restarts at 9.
                if (realIndices[i] == rangeEnd.element + 1) {
                    rangeEnd.element = realIndices[i]
                } else {
                    fragment.updateModuleItem(
                        rangeStart.element,
                        rangeEnd.element,
                        rangeEnd.element - rangeStart.element + 1,
                        itemCount
                    )
                    rangeEnd.element = realIndices[i]
                    rangeStart.element = realIndices[i]
                }
            }

            // Flushes the last open run, for example 9..9 with count 1.
            fragment.updateModuleItem(
                rangeStart.element,
                rangeEnd.element,
                rangeEnd.element - rangeStart.element + 1,
                itemCount
            )
        } catch (e: Exception) {
            OShoppingLog.e(HomeDisplayFragment.TAG, "Error in processQueue Update: " + e.message, e)
        }
    }
}
