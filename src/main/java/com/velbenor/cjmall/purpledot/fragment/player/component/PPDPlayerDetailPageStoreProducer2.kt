/*
 * Gives the ViewModelStore of the lazily resolved owner; the first invoke forces ownerDelegate,
 * later calls reuse the same owner.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * { ownerDelegate.value.viewModelStore }
 */
class PPDPlayerDetailPageStoreProducer2( private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
