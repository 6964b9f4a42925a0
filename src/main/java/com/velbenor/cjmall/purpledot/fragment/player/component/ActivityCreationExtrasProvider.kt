/*
 * Supplies CreationExtras for a fragment's view model, using the caller's producer when it gives a
 * value and the host activity's defaults otherwise.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback applies both when no producer is set and when it returns null;
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
