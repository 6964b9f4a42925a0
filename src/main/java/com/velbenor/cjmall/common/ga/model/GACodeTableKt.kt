/*
 * Finds a value's code, only in tables lacking a conversion type.
 */
@file:JvmName("GACodeTableKt")

package com.velbenor.cjmall.common.ga.model

fun GACodeTable.getCode(value:String) : String? {
    return if (convertType.isNullOrEmpty()) {
        codeMap?.get(value)
    } else {
        null
    }
}
