package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

/**
 * 쿠폰 받기 정보
 *
 * @property offerCode : 쿠폰번호
 * @property offerName : 쿠폰이름
 * @property dcClsCode : 할인구분코드
 * @property dcAmount : 할인금액
 * @property dcRate : 할인율
 * @property ordMinAmount : 최소주문금액
 * @property ordMaxAmount : 최대주문금액
 * @property maxDcAmount : 최대할인금액
 * @property duplicationYn : 중복여부
 * @property multiQuantityYn : 수량여부
 * @property fsbApplyYn : 유동성적용여부
 * @property fsbApplyQty : 유동성적용수량
 * @property fsbApplyRemQty : 유동성적용잔여수량
 * @property downloadAvlDate : 다운로드가능일자
 * @property downloadRemTerm : 다운로드가능기간
 * @property downloadAvlCount : 다운로드가능갯수
 */
data class OfferInfoUiModel(
    val offerCode: String?,
    val offerName: String?,
    val dcClsCode: String?,
    val dcAmount: Int?,
    val dcRate: Int?,
    val ordMinAmount: Int?,
    val ordMaxAmount: Int?,
    val maxDcAmount: Int?,
    val duplicationYn: String?,
    val multiQuantityYn: String?,
    val fsbApplyYn: String?,
    val fsbApplyQty: Int?,
    val fsbApplyRemQty: Int?,
    val downloadAvlDate: String?,
    val downloadRemTerm: Int?,
    val downloadAvlCount: Int?
)
