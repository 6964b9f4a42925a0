/*
 * Gets the activity-scoped MagicVKeypadViewModel through ViewModelProvider with
 * NewInstanceFactory. Repeated calls on the same activity return the stored instance, and the
 * class needs a no-argument constructor.
 */
package com.soltato.magicvkeypad

import androidx.lifecycle.ViewModelProvider

internal class ViewModelProvider_Getter(private val activity: DSFullModeActivity) :
    (() -> MagicVKeypadViewModel) {

    fun getViewModel(): MagicVKeypadViewModel {
        return ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[MagicVKeypadViewModel::class.java]
    }

    override fun invoke(): MagicVKeypadViewModel {
        return getViewModel()
    }

}
