/*
 * Wraps a function that yields the ViewModelStoreOwner, calling it anew on every invoke without
 * caching the result.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.lifecycle.ViewModelStoreOwner

/**
 * { ownerProducer() }
 */
class PPDPlayerDetailPageOwnerProducer1(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
