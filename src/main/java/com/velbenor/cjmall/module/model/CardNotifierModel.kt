/*
 * BaseModel wrapper carrying an optional card notifier result payload.
 */
package com.velbenor.cjmall.module.model

import com.velbenor.common.model.BaseModel

data class CardNotifierModel(val result: CardNotifierResultModel?) : BaseModel() {
}
