/*
 * Banner row of the program schedule, with its view type fixed to SCHEDULE_TYPE_BANNER's code and
 * image and link fields.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class SchedulePgmBannerEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_BANNER.tpCd) {
    var pgmImgUrl: String? = null
    var pgmImgLinkMatrNm: String? = null
    var pgmLinkUrl: String? = null
}
