/*
 * Supplies the keypad's MagicVKeypadViewModel as a Function0, looked up in the context's
 * ViewModelStore, so repeated calls on one owner return the same instance. The context must be a
 * ViewModelStoreOwner.
 */
package com.soltato.magicvkeypad

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelSupplier2(
    private val keypad: KeypadController
) : Function0<MagicVKeypadViewModel> {
    fun getViewModel(): MagicVKeypadViewModel {
        return ViewModelProvider(
            keypad.context as ViewModelStoreOwner,
            ViewModelProvider.NewInstanceFactory()
        )
            .get(
                MagicVKeypadViewModel::class.java
            )
    }

    override fun invoke(): MagicVKeypadViewModel {
        return getViewModel()
    }
}
