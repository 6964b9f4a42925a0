/*
 * Data class of nullable name, message, code and success fields, with generated equals and copy.
 */
package com.velbenor.cjmall.mlc.model

data class Result(
    var nickName: String? = null,
    var resultMessage: String? = null,
    var resultCode: String? = null,
    var statusCode: String? = null,
    var success: Boolean? = null
)
