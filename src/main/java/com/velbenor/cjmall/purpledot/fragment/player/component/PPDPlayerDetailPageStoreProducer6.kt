/*
 * Returns the owner's ViewModelStore, resolving the Lazy owner on first use and reusing it
 * afterwards.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PPDPlayerDetailPageStoreProducer6(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
