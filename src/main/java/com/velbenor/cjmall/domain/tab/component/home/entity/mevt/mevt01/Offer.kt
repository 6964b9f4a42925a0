/*
 * Holds one offer's code, type and benefit text within an event.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01

data class Offer(
    val offerCd: String? = null,
    val benefitText: String? = null,
    val offerType: String? = null
)
