/*
 * Supplies CreationExtras for ViewModel creation: the given producer's result wins, else the
 * owner's defaults.
 */
package com.velbenor.cjmall.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when the producer is absent or returns null.
        val extrasInvoke = extrasProducer?.invoke()
        if (extrasInvoke != null) {
            return extrasInvoke
        }

        // Fall back to the owner's default extras, or empty extras
        val owner = ownerDelegate.value
        // An owner without default factory support yields CreationExtras.Empty.
        val defaultExtras = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        return defaultExtras
    }
}
