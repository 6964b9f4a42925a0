/*
 * Wraps a possibly null OrderHistoryModel result in a BaseModel subclass.
 */
package com.velbenor.cjmall.module.model

import com.velbenor.common.model.BaseModel

data class OrderHistorCheckModel(
    val result: OrderHistoryModel?
)  : BaseModel()
