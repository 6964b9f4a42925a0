/*
 * Passes a raffle-draw click, with its possibly null event info, straight to the page fragment
 * without touching any dialog.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment

/**
 * 추첨 버튼 클릭
 */
class EventDialogRaffleAction(private val fragment: MLCPageFragment): (EventInfo?) -> Unit {
    override fun invoke(eventInfo: EventInfo?) {
        // 추첨 처리
        fragment.onClickRaffleDrawButton(eventInfo)
    }
}
