package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거메뉴 API 데이터 >
 * 정렬을 위한 데이터 변환
 */
data class DisplayHamburgerBrandList(
    override var brandType : HamburgerMenuType
) : HamburgerBrandModel
