/*
 * Resolves the CreationExtras used when a ViewModel is created: an explicit extrasProducer wins,
 * else the owner's default extras if it offers them, else CreationExtras.Empty.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * {
 * (extrasProducer?.invoke()
 * ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras)
 * ?: CreationExtras.Empty
 * }
 */
class PPDPlayerDetailPageExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is only resolved when extrasProducer is null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
