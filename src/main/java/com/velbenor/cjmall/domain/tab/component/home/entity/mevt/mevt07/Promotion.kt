/*
 * Contract for types that expose a promotion code; implementers must return a non-null String.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt07

interface Promotion {
    fun getPromotionCode(): String
}
