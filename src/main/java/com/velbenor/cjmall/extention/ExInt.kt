/*
 * Converts between pixels and other units using the application's display metrics.
 */
package com.velbenor.cjmall.extention

import android.util.TypedValue

import com.velbenor.cjmall.CJmallApplication

// dp 변환
fun Int.toDp(): Float {
    with(CJmallApplication.instance) {
        // For example, 300 px at density 2.0 gives 150.0.
        return (this@toDp / resources.displayMetrics.density)
    }
}

// px단위 변환
@JvmOverloads
fun Int.toPx(unit: Int = TypedValue.COMPLEX_UNIT_DIP): Float {
    val displayMetrics = CJmallApplication.instance.resources.displayMetrics
    return TypedValue.applyDimension(unit, this.toFloat(), displayMetrics)
}
