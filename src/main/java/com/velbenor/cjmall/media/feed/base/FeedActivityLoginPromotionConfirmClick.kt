/*
 * Confirm click for the login promotion dialog runs the same three steps as the cancel action and
 * ignores the clicked view.
 */
package com.velbenor.cjmall.media.feed.base

import android.view.View
import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 *
 * 피드 화면 - 로그인 프로모션 확인 클릭 람다
 *
 */
class FeedActivityLoginPromotionConfirmClick(
    private val dialog: CustomAlertDialog,
    private val activity: FeedActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        activity.removePromotion()
        activity.setPromotionLoginDialog(null)
    }
}
