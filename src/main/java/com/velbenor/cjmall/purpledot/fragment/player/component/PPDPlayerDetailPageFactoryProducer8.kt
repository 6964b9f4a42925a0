/*
 * Chooses the factory for creating a ViewModel, falling back to the fragment's own default factory
 * when the lazily produced owner has no default factory.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PPDPlayerDetailPageFactoryProducer8(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast yields null for owners without HasDefaultViewModelProviderFactory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
