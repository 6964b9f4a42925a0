/*
 * Lets callers read a promotion code, which may be null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

interface Promotion {
    fun getPromotionCode(): String?
}
