/*
 * Same shape as NickNameModel, except result is typed Any? and so accepts any value.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

import com.velbenor.common.model.BaseModel

data class SetNickNameModel(
        var result: Any? = null,
        var resMsg: String? = null,
        var resCode: String? = null
) : BaseModel()
