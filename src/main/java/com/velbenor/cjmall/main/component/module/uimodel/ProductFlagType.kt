package com.velbenor.cjmall.main.component.module.uimodel

/**
 * 상품 플래그 유형
 */
enum class ProductFlagType {
    BENEFIT,
    BASIC
}
