/*
 * Wraps live broadcast items, each pairing a display template number with an optional live show
 * entry, and reports "LiveShow-Live" as its module type.
 */
package com.velbenor.cjmall.liveshowtab.livebroadcast.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowListModel

/**
 * 라이브쇼 라이브방송 데이터 모델
 *
 */
class LiveShowLiveBroadcastModel : LiveShowBaseModel() {

    data class LiveShowLiveBroadcastItemModel(
            val dpTemplNo: String?,
            val liveShowModel: LiveShowListModel?
    )

    override fun getModuleType(): String {
        return "LiveShow-Live"
    }
}
