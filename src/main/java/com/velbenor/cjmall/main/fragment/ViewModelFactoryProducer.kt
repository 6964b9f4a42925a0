/*
 * Picks the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner.
 */
package com.velbenor.cjmall.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, else the fragment's own
        val owner = ownerDelegate.value
        // Reading ownerDelegate.value here forces the lazy owner; if that owner lacks default
        // factory support, the fragment passed as thisViewModels supplies the factory instead.
        val factory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory

        return factory
    }
}
