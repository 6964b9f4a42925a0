package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

// MEVT04A 액션 타입 열거
enum class MEVT04AActionType {
    DEFAULT,                // 기본 동작
    REFRESH,                // 새로고침
    MOVE_PURCHASE,          // 구매할 곳 이동
    MOVE_EXPECTED_SAVING,   // 예상 적립금 화면 이동
    APPLY_EVENT,            // 이벤트 신청
    ERROR_RELOAD            // 에러 재시도
}
