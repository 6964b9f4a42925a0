/*
 * Gives a fragment its host activity's default view model factory, so its view models are built
 * with activity-level defaults.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
