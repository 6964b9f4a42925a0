package com.velbenor.cjmall.util

import android.view.View

/**
 * 테두리 두께만큼 안쪽 여백을 준다.
 */
fun View.setViewSize(border: Int) {
    setPadding(border, border, border, border)
}
