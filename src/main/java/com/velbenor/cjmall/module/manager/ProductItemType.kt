package com.velbenor.cjmall.module.manager

/**
 * 상품 타입 enum
 */
enum class ProductItemType {
    /**
     * Entries map by ordinal, so reordering them changes ordinal() for existing values.
     */
    NORMAL,     //일반상품
    RENTAL,
    COUNSEL,    //알뜰폰 상담 상품
    CELLPHONE   //휴대폰 상품
}
