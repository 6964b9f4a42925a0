/*
 * Conversion rule: a type, a value type, a code map and an optional fallback code.
 */
package com.velbenor.cjmall.common.analytics.ga.model

data class GAConvertTable (
    val convertType : String?
    ,val valueType : String?
    ,val codeMap : Map<String, String>?
    ,val etcCode : String? = null
)
