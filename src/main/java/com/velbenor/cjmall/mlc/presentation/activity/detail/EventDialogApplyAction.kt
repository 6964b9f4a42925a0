/*
 * Hands an event-apply click to the page fragment, then closes the event bottom sheet only if the
 * event carries a link.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment

/**
 * 이벤트 응모하기 클릭
 */
class EventDialogApplyAction(private val fragment: MLCPageFragment, private val dialog: TopRoundBottomSheetDialog): (EventInfo?) -> Unit {
    override fun invoke(eventInfo: EventInfo?) {
        // 이벤트 응모하기 처리
        fragment.onClickEventApply(eventInfo)
        // linkUrl 존재 시 이벤트 다이얼로그 dismiss
        if (!eventInfo?.linkUrl.isNullOrEmpty()) {
            // A null event or an empty linkUrl skips this, so the dialog stays open.
            dialog.dismiss()
        }
    }
}
