/*
 * Handles a click on the promotion login alert by closing it, then removing the promotion from the
 * activity.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail

import android.view.View
import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 * 프로모션 로그인 dialog 버튼 클릭
 * dismiss 후 프로모션 제거
 */
class PromotionLoginDialogConfirmAction(private val dialog: CustomAlertDialog, private val activity: MLCDetailActivity): (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()

        activity.run {
            removePromotion()
            // Drops the activity's reference to the alert once it has been dismissed.
            promotionLoginDialog = null
        }
    }
}
