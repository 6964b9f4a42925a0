package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거메뉴 API 데이터 >
 * 찜 브랜드 리스트 에러 표시용 데이터
 */
data class DisplayErrorZzimBrandEntity(
    override var brandType : HamburgerMenuType = HamburgerMenuType.BRAND_ZZIM_LIST_ERROR
) : HamburgerBrandModel
