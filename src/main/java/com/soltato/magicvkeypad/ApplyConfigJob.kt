/*
 * Wraps a keypad configuration reload as a suspend function taking a coroutine scope. It passes
 * the configuration, recreate flag and mode unchanged to the controller's reloadConfiguration.
 */
package com.soltato.magicvkeypad

import android.content.res.Configuration
import kotlinx.coroutines.CoroutineScope

internal class ApplyConfigJob(
    private val keypadView: KeypadController2,
    private val configuration: Configuration,
    private val recreate: Boolean,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        keypadView.reloadConfiguration(configuration, recreate, mode)
    }
}
