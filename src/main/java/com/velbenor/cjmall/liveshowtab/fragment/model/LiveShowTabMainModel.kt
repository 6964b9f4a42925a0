package com.velbenor.cjmall.liveshowtab.fragment.model

import com.velbenor.common.model.BaseModel

/**
 * LiveShow 메인 Model
 */
data class LiveShowTabMainModel(
        val result: LiveShowTabMainResultModel?
) : BaseModel()
