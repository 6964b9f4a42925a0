/*
 * Order data carried by MEVT10AContentUiModel.ordInfo; both fields default to null.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

data class OrderInfo(
    val renewalDate: String? = null,
    val orderAmount: Long? = null,
)
