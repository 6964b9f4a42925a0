package com.velbenor.cjmall.media.feed.base

import android.view.View
import com.velbenor.cjmall.common.dialog.CustomAlertDialog

/**
 *
 * 피드 화면 - 이벤트 페일 얼럿 클릭 람다
 *
 */
class FeedActivityEventFailAlertClick(private val dialog: CustomAlertDialog) : (View) -> Unit {
    /**
     * Only closes the alert; the clicked view is not used.
     */
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
