/*
 * Data class of three nullable strings, all defaulting to null, built on BaseModel.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

import com.velbenor.common.model.BaseModel

data class NickNameModel(
        var result: String? = null,
        var resMsg: String? = null,
        var resCode: String? = null
) : BaseModel()
