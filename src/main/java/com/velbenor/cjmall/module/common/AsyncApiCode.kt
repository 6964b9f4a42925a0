package com.velbenor.cjmall.module.common

/**
 * Keys passed through AsyncApiListener, so one requestApi/onResponseData pair can tell modules
 * apart. Entries sharing a prefix, such as the MMEM01A ones, are still distinct codes.
 */
enum class AsyncApiCode {
    MREC01,

    MREC02,

    MRNK01,
    MRNK03A,
    MRNK04A,
    MRNK05A,
    MRNK06A,
    MRNK07A,

    MDPL04,
    MBRD02,
    // for broadcast sub tab items
    MVOD04A,
    MVOD05A,
    MVOD06A,
    MBRD07A,
    // shopping tv rep
    MBNR03B,
    MRNK08A,
    MREC03A,
    MADS01A,
    // new broadcast 공통 service 호출 code
    MEVT04A,
    MEVT04A_APPLY_EVNET,
    MSRT04A,
    MSRT07A,

    //MM > Function > 쿠폰 목록 Service
    MEVT08A,
    MEVT09A,
    MEVT09A_DOWNLOAD_COUPON,
    // 혜택
    MMEM01A_BENEFIT_INFO, // 사용가능한 혜택 리스트 조회 Service
    MMEM01A_CAN_DOWNLOAD_BENEFIT,
    MMEM01A_DOWNLOAD_BENEFIT, //혜택 다운로드 Service 호출
    MMEM01A_IS_GRADE_UPDATING, //업데이트 가능 혜택 여부 조회

    MRNK10A,
    MRNK10B,
    MRNK10C,
    // for new product relation service
    MRNK11A,

    // 방송 다른상품 에브리타임
    BROADCAST_OTHER_ITEM_LIST,

    // 라이브 연관 검색어
    MREC05A,

    // 라이브 카테고리 리스트
    MREC06A,
}
