/*
 * As a no-argument callback, does the same cleanup as the confirm action: dismisses the promotion
 * login alert, removes the promotion and clears the reference.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 * 프로모션 로그인 dialog
 * dismiss 처리
 */
class PromotionLoginDialogDismissAction(private val dialog: CustomAlertDialog, private val activity: MLCDetailActivity): () -> Unit {
    override fun invoke() {
        dialog.dismiss()

        activity.run {
            removePromotion()
            promotionLoginDialog = null
        }
    }
}
