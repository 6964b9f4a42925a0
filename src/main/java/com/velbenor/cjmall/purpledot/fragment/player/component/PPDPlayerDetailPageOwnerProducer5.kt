/*
 * Passes through the given owner producer; each invoke calls ownerProducer again rather than
 * reusing an earlier owner.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.lifecycle.ViewModelStoreOwner

class PPDPlayerDetailPageOwnerProducer5(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
