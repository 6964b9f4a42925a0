/*
 * Data class whose five nullable fields drive its generated equals, hashCode and copy.
 */
package com.velbenor.cjmall.mlc.common.model

data class Result(
    var nickName: String? = null,
    var resultMessage: String? = null,
    var resultCode: String? = null,
    var statusCode: String? = null,
    var success: Boolean? = null

)
