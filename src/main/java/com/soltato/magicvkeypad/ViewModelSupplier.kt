/*
 * Fetches the keypad view model from the ViewModelStore of the host context, so repeated calls for
 * one owner return the same instance; the context must be a ViewModelStoreOwner.
 */
package com.soltato.magicvkeypad

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelSupplier(private val host: MagicVKeypad2) : () -> MagicVKeypadViewModel {
    override fun invoke(): MagicVKeypadViewModel {
        return createViewModel()
    }

    private fun createViewModel(): MagicVKeypadViewModel {
        return ViewModelProvider(
            host.context as ViewModelStoreOwner,
            ViewModelProvider.NewInstanceFactory()
        ).get(MagicVKeypadViewModel::class.java)
    }
}
