/*
 * Holds the Configuration given at construction; when invoked, it passes that configuration and
 * the activity's navigation-bar fields to the character keypad's reconfigure.
 */
package com.soltato.magicvkeypad

import android.content.res.Configuration

internal class CharKeypadConfigUpdater(
    private val activity: DSFullModeActivity,
    private val configuration: Configuration
) : (() -> Unit) {

    fun updateCharKeypadConfig() {
        with (activity) {
            charKeypad.reconfigure(configuration, isNaviThreeButton, navBotton)
        }
    }

    override fun invoke() {
        return updateCharKeypadConfig()
    }

}
