package com.velbenor.cjmall.liveshowtab.common.model

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel

/**
 * Every field is nullable with no default; pvCnt holds a count as a String, so parse it before
 * doing arithmetic.
 */
data class LiveShowListModel(
        val bdCd: String?, // 방송코드
        val bdStat: String?, // 방송상태
        val pvCnt: String?, // 시청자수
        val bdTit: String?, // 방송제목
        val img: String?, // 방송썸네일
        val linkUrl: String?, // 방송링크
        val recvUrl: String?, // 예약 URL
        val benefitTag: String?, // 혜택 태그
        val scheStrDtm: String?, // 예약 방송 예상방송 시작시간
        val scheEndDtm: String?, // 예약 방송 예상방송 종료시간
        val item: MobileLiveItemModel?, // 연관상품 정보
        val vodInfo: LiveShowVodInfoModel?, // VOD 정보
        val pgmCd: String?, // 쇼콜락 프로그램코드
        val pgmNm: String?  // 프로그램명
)
