/*
 * Confirm-button handler for a generic alert: closes the dialog first, then runs the optional
 * positive callback, which is skipped when null.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail

import android.view.View
import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 * 간단한 alert dialog
 * confirm 후 이벤트 처리
 */
class SimpleAlertConfirmAction(private val dialog: CustomAlertDialog, private val positiveListener: (() -> Unit)?): (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        positiveListener?.invoke()
    }
}
