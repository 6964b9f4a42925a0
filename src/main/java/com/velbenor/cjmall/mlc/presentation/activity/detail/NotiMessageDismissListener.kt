/*
 * Adapts an optional Kotlin callback to the snackbar's dismiss listener interface.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.mlc.presentation.component.noti.TopNotifySnackBar

/**
 * noti message dismiss 이벤트 처리
 */
class NotiMessageDismissListener(private val withEnd: (() -> Unit)?) : TopNotifySnackBar.OnMessageDismissListener {
    override fun onDismiss() {
        // A null callback makes the dismiss do nothing.
        withEnd?.invoke()
    }
}
