/*
 * Identifies the schedule module by a fixed module type and adds no data.
 */
package com.velbenor.cjmall.liveshowtab.calendar.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel

// 편성표
class LiveShowCalendarModel : LiveShowBaseModel() {
    override fun getModuleType(): String = "LiveShow-Calendar"
}
