/*
 * Same lookup chain as the other extras producer: explicit extrasProducer first, then defaults of
 * an owner implementing HasDefaultViewModelProviderFactory, then CreationExtras.Empty.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PPDPlayerDetailPageExtrasProducer7(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner stays unresolved while extrasProducer is set.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
