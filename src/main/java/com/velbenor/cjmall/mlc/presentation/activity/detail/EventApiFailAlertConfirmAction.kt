package com.velbenor.cjmall.mlc.presentation.activity.detail

import android.view.View
import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 * 이벤트 컨텐츠 API 통신 실패 시 confirm click
 * dismiss 처리
 */
class EventApiFailAlertConfirmAction(private val dialog: CustomAlertDialog): (View) -> Unit {
    override fun invoke(view: View) {
        // Only dismisses; nothing here retries the failed event API call.
        dialog.dismiss()
    }
}
