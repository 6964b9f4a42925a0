package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.mlc.presentation.fragment.*

/**
 * 방송 목록 dialog 닫기 후 화면 종료
 */
class BroadcastListDialogCloseAction(private val dialog: TopRoundBottomSheetDialog, private val activity: MLCDetailActivity): () -> Unit {
    /**
     * Dismiss, then log while currentFragment is still readable, then finish. A null fragment logs
     * null liveInfo.
     */
    override fun invoke() {
        // dismiss
        dialog.dismiss()

        // 방송 목록 dialog 닫기 로그
        activity.logMobileLive.sendCloseExitBroadCastListDialog(activity.currentFragment?.liveInfo)
        // activity finish
        activity.finish()
    }
}
