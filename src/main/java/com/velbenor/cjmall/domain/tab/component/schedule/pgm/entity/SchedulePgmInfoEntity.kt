/*
 * Button row of the schedule, typed by SCHEDULE_TYPE_BUTTON's code, carrying a benefit tag, a
 * featured item, and talk-live and replay links.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class SchedulePgmInfoEntity: BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_BUTTON.tpCd){
    var benefitTag : String? = null
    var pgmItem : ScheduleItem? = null
    var liveTalkYn: String? = null
    var liveTalkUrl: String? = null
    var replayYn : String? = null
    var replayUrl : String? = null
}
