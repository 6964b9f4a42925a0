/*
 * Data holder for a response with an untyped result, a message text and a code.
 */
package com.velbenor.cjmall.mlc.model

import com.velbenor.common.model.BaseModel

data class SetNickNameModel(
    var result: Any? = null,
    var resMsg: String? = null,
    var resCode: String? = null

) : BaseModel()
