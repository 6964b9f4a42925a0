/*
 * Holds the Configuration given at construction; when invoked, it passes that configuration and
 * the activity's navigation-bar fields to the numeric keypad's updateConfiguration.
 */
package com.soltato.magicvkeypad

import android.content.res.Configuration

internal class NumKeypadConfigUpdater(
    private val activity: DSFullModeActivity,
    private val configuration: Configuration
) : (() -> Unit) {

    fun updateNumKeypadConfig() {
        with (activity) {
            numKeypad.updateConfiguration(configuration, isNaviThreeButton, navBotton)
        }
    }

    override fun invoke() {
        return updateNumKeypadConfig()
    }

}
