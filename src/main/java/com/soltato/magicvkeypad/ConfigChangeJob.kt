/*
 * Suspend wrapper that reloads the keypad with a new configuration, calling the controller's
 * one-argument reloadConfiguration rather than the one that takes recreate and mode.
 */
package com.soltato.magicvkeypad

import android.content.res.Configuration
import kotlinx.coroutines.CoroutineScope

internal class ConfigChangeJob(
    private val keypadView: KeypadController2,
    private val configuration: Configuration
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        keypadView.reloadConfiguration(configuration)
    }
}
