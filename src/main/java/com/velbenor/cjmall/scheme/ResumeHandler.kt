package com.velbenor.cjmall.scheme

import android.app.Activity

/**
 * Asked by SchemeBridgeActivity before its host switch; true means the host was handled and the
 * bridge finishes. No host is known to need it, so every host goes on to the switch.
 */
object ResumeHandler {
    fun handleResume(activity: Activity, host: String): Boolean = false
}
