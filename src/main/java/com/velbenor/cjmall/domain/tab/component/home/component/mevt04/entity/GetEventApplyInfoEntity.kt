package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity

/**
 * 이벤트 응모 정보 Entity
 */
data class GetEventApplyInfoEntity(
    val promStartYn: String?,             // 프로모션 시작 여부
    val appOrdYn: String?,                // Y : 주문 함, N : 주문 안함
    val appApplyYn: String?,              // Y : 신청 함, N : 신청 안함
    val appliedYn: String?,               // 응모 여부

    val entryStrTime: String?,            // 응모신청 시작 시간
    val entryEndTime: String?,            // 응모신청 종료 시간

    val fsbApplyYn: String?,              // 첫구매 응모 여부(Y : 응모 함, N : 응모 안함)
    val fsbApplyStatusYn: String?,        // (상태) 첫구매 응모 여부(Y : 응모 함, N : 응모 안함)

    val totalOrdCnt: String?,             // 누적 주문건수
    val totalSlprc: String?,              // 누적 매출금액
    val totalRealOrderAmt: String?,       // 누적 실결제금액
    val totalSavingAmt: String?,          // 누적 적립금액

    val requireCnt: String?,              // 주문 목표 건수
    val requireAmt: String?,              // 주문 목표 금액
    val resultSaveAmt: String?,           // 달성시 적립 금액

    val offerTpNm: String?,               // 구분 값(사은품 등)
    val offerTpUnit: String?,             // 구분 값 단위
    val showCntGraphYn: String?,          // 주문 건수 그래프 표출 여부
    var cntPer: String?,                  // 주문 목표 건수 퍼센트
    var amtPer: String?,                  // 주문 목표 금액 퍼센트

    val termOrderCntStr: String?,         // 구매차수 건수(시작)
    val termOrderCntEnd: String?,         // 구매차수 건수(종료)
    val termAmtStr: String?,              // 구매차수 금액(시작)
    val termAmtEnd: String?,              // 구매차수 금액(종료)

    val refreshTime: String?,             // 리프레시 시간
    val slPrcFlag: String?,               // 매출금액 표출 플래그
    val savingAmtFlag: String?,           // 적립금액 표출 플래그
    val showGraphYn: String?,             // 그래프 표출 여부
    val orderStatusList: List<OrderStatus>?,
    val expectSavingOrderList: List<ExpectSavingOrder>?
)
