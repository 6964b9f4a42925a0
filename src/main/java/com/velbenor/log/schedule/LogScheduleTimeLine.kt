/*
 * Logs a click on the schedule timeline as one GA event. The category is chosen by landingStack,
 * and the label by which time section was tapped.
 */
package com.velbenor.log.schedule

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.schedule.constants.ScheduleConstants

class LogScheduleTimeLine {
    /**
     * The category follows the same rule as the recommendation logger: only an explicit true picks
     * the schedule label.
     */
    fun sendTimeLineClickGA(state: ScheduleConstants.BroadTimeType?, homeTabId: String?, landingStack: Boolean?) {
        val eventCategory = if (landingStack == true) "편성표" else "홈"
        // A null state falls to the else branch, so the event is still sent, just with a null
        // label.
        val eventLabel = when (state) {
            ScheduleConstants.BroadTimeType.PAST -> "타임라인|이전시간"
            ScheduleConstants.BroadTimeType.LIVE -> "타임라인|라이브"
            ScheduleConstants.BroadTimeType.FUTURE -> "타임라인|이후시간"
            else -> null
        }

        GACommonModel()
            .setEventCategory(eventCategory, homeTabId, null)
            .setEventAction(null, "timeline", "타임라인")
            .setEventLabel(eventLabel, null)
            .sendCommonEventTag(null, null, "클릭")
    }

}
