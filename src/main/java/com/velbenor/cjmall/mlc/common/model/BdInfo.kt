package com.velbenor.cjmall.mlc.common.model

import java.io.Serializable

/**
 * Serializable, so any field added here must also be serializable.
 */
class BdInfo: Serializable {
    var bdCd: Int? = null                       // 방송번호
    var scheStrDtm: String? = null              // 방송일시
    var bdTit: String? = null                   // 방송명
    var img: String? = null                     // 이미지 url
    var scrnTpCd: String? = null                // SD/HD 코드 (SD:31, HD:32)
    var refItemCd: String? = null               // 요약형 데이터 적용 연동
    var bdTpCd: String? = null                  // 방송유형 코드
    var benefitTag: String? = null              // [베스트] [260억원] 등 혜택성 태그
    var vodStartTime: Long? = null              // 채널 상세에서 온 경우 vod 타입의 시작 시간
    /**
     * This is the only non-null field. It stays false until set.
     */
    var isReturnFromPip: Boolean = false        // pip에서 풀화면으로 돌아왔는지 여부
    var clipSeq: String? = null                 // 클립번호
}
