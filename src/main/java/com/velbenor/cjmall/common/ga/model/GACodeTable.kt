/*
 * One code table: optional conversion and value types plus a raw-value-to-code map.
 */
package com.velbenor.cjmall.common.ga.model

data class GACodeTable(
    val convertType: String?,
    val valueType: String?,
    val codeMap: Map<String,String>?
)
