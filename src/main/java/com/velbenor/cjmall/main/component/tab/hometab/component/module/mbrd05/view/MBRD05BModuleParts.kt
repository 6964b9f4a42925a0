package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.view

import android.content.Context
import android.util.AttributeSet

/**
 * MBRD05B 모듈 뷰
 * MBRD05A 모듈의 기능을 그대로 상속받음
 */
class MBRD05BModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MBRD05AModuleParts(context, attrs, defStyle) {
    // MBRD05A의 구현을 그대로 상속받아 사용
}
