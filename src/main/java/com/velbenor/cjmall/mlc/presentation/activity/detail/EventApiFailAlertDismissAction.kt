package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 * 이벤트 컨텐츠 API 통신 실패 시 dismiss
 * dismiss 처리
 */
class EventApiFailAlertDismissAction(private val dialog: CustomAlertDialog): () -> Unit {
    override fun invoke() {
        // Same as the confirm action, so both paths just close.
        dialog.dismiss()
    }
}
