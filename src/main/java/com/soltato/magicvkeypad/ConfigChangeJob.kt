package com.soltato.magicvkeypad

import android.content.res.Configuration
import z9.H_2

private class ConfigChangeJob(
    private val keypadView: KeypadController2,
    private val configuration: Configuration
) : suspend H_2.() -> Unit {
    override suspend operator fun invoke(scope: H_2) {
        // Uses the configuration captured when this job was created, not any later one.
        keypadView.reconfigure(configuration)
    }
}
