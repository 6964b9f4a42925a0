package com.velbenor.cjmall.media.feed.base

import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 *
 * 피드 화면 - 이벤트 실패 알림 모달 dismiss 람다
 *
 */
class FeedActivityEventFailAlertDismiss(private val dialog: CustomAlertDialog) : () -> Unit {
    /**
     * Closes the event failure alert and changes no other state.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
