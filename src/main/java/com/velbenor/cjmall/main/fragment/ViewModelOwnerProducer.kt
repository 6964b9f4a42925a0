/*
 * Forwards each call to the wrapped producer, returning whatever owner it yields.
 */
package com.velbenor.cjmall.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : 
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
