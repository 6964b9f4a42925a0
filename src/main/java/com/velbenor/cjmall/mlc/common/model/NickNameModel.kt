/*
 * Data class of a status, a message and a nested Result, all defaulting to null.
 */
package com.velbenor.cjmall.mlc.common.model

data class NickNameModel(
    var status: Int? = null,
    var message: String? = null,
    var result: Result? = null
)
