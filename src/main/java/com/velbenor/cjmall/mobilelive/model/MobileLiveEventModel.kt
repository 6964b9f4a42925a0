/*
 * Groups an ExhbInfo, a list of AdTextList and a list of EventInfo, each of them nullable.
 */
package com.velbenor.cjmall.mobilelive.model

class MobileLiveEventModel {
    var exhbInfo: ExhbInfo? = null

    var adTextList: ArrayList<AdTextList>? = null

    var eventInfo: ArrayList<EventInfo>? = null
}
