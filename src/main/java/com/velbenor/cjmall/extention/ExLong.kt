/*
 * Formats with thousands separators and falls back to "0" when the formatter returns null.
 */
package com.velbenor.cjmall.extention

import com.velbenor.cjmall.common.utils.ConvertUtil

// 3자리 천단위 표시
fun Long.convertMarkThousand(): String {
    return ConvertUtil.formatNumber(this, "###,###,###,###,##0") ?: "0"
}
