/*
 * Image-player row of the schedule, typed by SCHEDULE_TYPE_IMG_PLAYER's code, holding a stream
 * URL, a featured item, live state and a talk-live link.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class SchedulePgmImageEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_IMG_PLAYER.tpCd) {
    var m3u8Url:String? = null
    var pgmItem: ScheduleItem? = null
    var liveChk: Boolean? = null
    var nowState:String? = null
    var nextBdStrDtm:String? = null
    var liveTalkYn: String? = null
    var liveTalkUrl: String? = null
}
