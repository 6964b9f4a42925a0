package com.soltato.magicvkeypad

import android.content.res.Configuration
import z9.H_2

private class ApplyConfigJob(
    private val keypadView: KeypadController2,
    private val configuration: Configuration,
    private val recreate: Boolean,
    private val mode: Int
) : suspend H_2.() -> Unit {
    override suspend operator fun invoke(scope: H_2) {
        // All three arguments are fixed when the job is created, so later changes are not seen.
        keypadView.reconfigure(configuration, recreate, mode)
    }
}
