/*
 * Mutable holder of status, message and a nested Result, all nullable and null by default.
 */
package com.velbenor.cjmall.mlc.model

data class NickNameModel(
    var status : Int? = null,
    var message : String? = null,
    var result : Result? = null
)
