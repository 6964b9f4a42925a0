/*
 * Response model for a live-talk list. The result holds like and page-view counts, both zero by
 * default, and a nullable message list.
 */
package com.velbenor.cjmall.module.model.live

import com.velbenor.common.model.BaseModel
import java.io.Serializable

class LiveTalkListInfo : BaseModel() {

    var result: Result? = null

    class Result {
        var likeCnt = 0
        var pvCnt = 0
        var msgList: ArrayList<LiveTalkMessage>? = null
    }

    class LiveTalkMessage : Serializable {
        var type: String? = null
        var title: String? = null
        var phone: String? = null
    }

}
