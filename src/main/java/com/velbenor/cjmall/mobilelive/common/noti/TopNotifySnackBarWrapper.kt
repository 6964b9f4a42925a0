/*
 * Pairs a banner with the listener the manager calls, and treats wrappers with the same activity
 * and text as equal, so the manager can spot repeated messages.
 */
package com.velbenor.cjmall.mobilelive.common.noti

import android.app.Activity

class TopNotifySnackBarWrapper(
    val notiItem: TopNotifySnackBar,
    val notiListener: TopNotifySnackBar.OnTopNotifySnackBarListener
) {

    val activity: Activity get() = notiItem.parentActivity

    val notiText get() = notiItem.notiText

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is TopNotifySnackBarWrapper -> {
                activity == other.activity && notiText == other.notiText
            }
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // The hash uses only the text. Equal wrappers share their text and therefore their hash.
        return notiText.hashCode()
    }
}
