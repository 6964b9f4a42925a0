package com.velbenor.cjmall.domain.login.entity

/**
 * 계정 추가 정보
 * @param name 회원이름
 * @param maskedName 이름 마스킹처리
 * @param nickName 회원닉네임
 * @param phoneLast4Digits 전화번호 뒤 4자리
 * @param employeeDiscountRate 임직원 할인률
 */
data class AccountAdditionalInfo(
    val name: String?,
    val maskedName: String?,
    val nickName: String?,
    val phoneLast4Digits: String?,
    val employeeDiscountRate: Int?
)
