package com.velbenor.cjmall.common.view.progressbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 플레이어 로딩 화면의 프로그레스바
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
