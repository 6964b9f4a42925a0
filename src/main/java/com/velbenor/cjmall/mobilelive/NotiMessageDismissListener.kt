/*
 * Wraps an optional lambda as a snackbar dismiss listener; a null lambda makes dismissal do
 * nothing.
 */
package com.velbenor.cjmall.mobilelive

import com.velbenor.cjmall.mobilelive.noti.TopNotifySnackBar

class NotiMessageDismissListener(private val withEnd: (() -> Unit)?) : TopNotifySnackBar.OnMessageDismissListener {
    override fun onDismiss() {
        withEnd?.invoke()
    }
}
