package com.soltato.magicvkeypad

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 Initializes a view model using a view controller.
 @param keypadView Reference to the keypad controller.
 @return MagicVKeypadViewModel instance.
 */
internal class ViewModelInitializer(private val keypadView: KeypadController2) {
    /**
     * Initializes a view model using a view controller.
     */
    fun createViewModel(): MagicVKeypadViewModel {
        val factory = ViewModelProvider.NewInstanceFactory()
        // This is scoped to the context's store, so the same owner gets the same instance. The
        // cast throws if the context is not a ViewModelStoreOwner.
        return ViewModelProvider(keypadView.context as ViewModelStoreOwner, factory)[MagicVKeypadViewModel::class.java]
    }
}
