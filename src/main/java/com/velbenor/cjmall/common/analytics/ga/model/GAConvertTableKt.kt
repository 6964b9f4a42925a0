/*
 * Looks up a code in a GAConvertTable when the table has no convertType.
 */
package com.velbenor.cjmall.common.analytics.ga.model

/**
 * Example with codeMap {A=1} and etcCode 9: A gives 1, B gives 9. A null codeMap gives etcCode,
 * and any non-empty convertType gives null.
 */
fun GAConvertTable.getValue(value : String) = if (this.convertType.isNullOrEmpty()) {
    this.codeMap?.get(value) ?: this.etcCode
} else {
    null
}
