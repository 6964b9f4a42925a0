/*
 * Carries the like outcome as one nullable LikeResult on top of BaseModel.
 */
package com.velbenor.cjmall.mlc.common.model

import com.velbenor.common.model.BaseModel

data class LikeResultModel(
    // 찜하기 결과 정보
    var result: LikeResult? = null
) : BaseModel()
