package com.velbenor.cjmall.mlc.common.model

import java.util.ArrayList

/**
 * MLC 호스트 클립 모델
 */
data class MLCShowHostClipModel(
    var status : Int? = null,
    var message : String? = null,
    var result : ArrayList<MLCShowHostClipInfo>? = null
)
