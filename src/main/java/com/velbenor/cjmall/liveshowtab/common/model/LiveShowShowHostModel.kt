/*
 * Holds a nullable show host result on top of BaseModel.
 */
package com.velbenor.cjmall.liveshowtab.common.model

import com.velbenor.common.model.BaseModel

data class LiveShowShowHostModel(
        val result: ShowHostResultModel?
): BaseModel()
