package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.common.entity.MediaInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity

open class MUNTBannerUnitContent {

    val bnrTpCd: String? = null // 배너 유형 코드
    val bnrNm: String? = null // 배너명
    val linkUrl: String? = null // 링크 url
    val bnrImgUrlAddr: String? = null // 배너 이미지 url
    val bnrHgtVal: Int? = null // 배너 높이
    val bnrWdhVal: Int? = null // 배너 넓이
    val linkMatrNm: String? = null // 링크 매트릭스명
    val linkVal: String? = null // 링크 값
    val linkTextCnts: String? = null // 링크 기본 텍스트
    val linkTpCd: String? = null // 링크 유형 코드
    var bnrFrontSeq: Int? = null   //전시순번
    val unitDtlId: Int? = null
    val soundDispYn: String? = null // 사운드 노출여부
    var mediaInfo: MediaInfoEntity? = null // 미디어 정보
    var shortsInfo: com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity? = null // 쇼츠 정보
    /**
     * Only the first non-null value is stored. After that, later assignments are ignored.
     */
    var scheduleInfo: ScheduleInfoEntity? = null
        set(value) {
            if (field == null) field = value
            // This runs on every assignment, so mediaInfo always receives the stored value, not
            // the newly passed one.
            mediaInfo?.scheduleInfo = field
        }
}
