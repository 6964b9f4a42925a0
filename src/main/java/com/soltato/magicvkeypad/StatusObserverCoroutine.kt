/*
 * Subscribes to the view model's masked data for as long as the host's lifecycle allows;
 * host.context must be a LifecycleOwner, or the cast throws.
 */
package com.soltato.magicvkeypad

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

internal class StatusObserverCoroutine(private val host: MagicVKeypad2) {
    suspend operator fun invoke(_scope: CoroutineScope) {
        host.viewModel.maskedData.observe(
            host.context as LifecycleOwner,
            ::onStatusChanged
        )
    }

    // Observed values are not used
    private fun onStatusChanged(status: String?) {
    }
}
