/*
 * Returns the host activity's view model store, so a fragment shares view models scoped to its
 * activity.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
