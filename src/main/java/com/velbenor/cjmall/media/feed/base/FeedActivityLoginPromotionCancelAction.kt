/*
 * Cancel action for the login promotion dialog: dismisses it, removes the promotion, then clears
 * the activity's stored dialog.
 */
package com.velbenor.cjmall.media.feed.base

import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 *
 * 피드 화면 - 로그인 프로모션 취소 람다
 *
 */
class FeedActivityLoginPromotionCancelAction(
    private val dialog: CustomAlertDialog,
    private val activity: FeedActivity,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.removePromotion()
        activity.setPromotionLoginDialog(null)
    }
}
