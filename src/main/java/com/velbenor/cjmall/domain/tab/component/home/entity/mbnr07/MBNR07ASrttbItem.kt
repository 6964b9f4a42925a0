/*
 * Holds one banner item in a shorts template, with its titles, images, link and program data. Its
 * schedule info is kept from the first non-null assignment and copied into the attached shorts
 * info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07

import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity

data class MBNR07ASrttbItem(
    val bnrNm: String,
    var srttbNm: String,
    val srttbImgUrl: String,
    var bnrMainTit: String,
    var bnrSubTit: String,
    val titImgUrl: String,
    val bnrTpCd: String,
    val bnrImgUrl: String,
    val bnrWdhVal: Int,
    val bnrHgtVal: Int,
    val shortsInfo: ShortsInfoEntity?,
    val linkTextCnts: String,
    val linkTpCd: String,
    val linkVal: String,
    val linkUrl: String,
    val linkMatrNm: String,
    val dpSeq: Int,
    val programInfo: ProgramInfoEntity,
    var intervalTime: Long? = null,
) {
    var scheduleInfo: ScheduleInfoEntity? = null
        // 최초 한 번만 설정하고 숏츠 정보에도 전달
        set(value) {
            // Once a non-null value is stored, later assignments keep it. A null assignment made
            // while the field is still null leaves room for a later value.
            field = if (field != null) field else value
            // Runs on every assignment, so shortsInfo always receives the kept value rather than
            // the newly assigned one.
            shortsInfo?.scheduleInfo = field
        }
}
