package com.velbenor.cjmall.purpledot.component.ui.content.full

import android.content.Context
import android.util.AttributeSet

/**
 * 보라돌이 전체 영역에 가득 차도록 보여주는 이미지 컴포넌트 (5:6 사이즈)
 */
class PPDFullContent5x6Component @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : PPDFullContentComponent(context, attrs, defStyle) {

    /**
     * Only the ratio differs from PPDFullContentComponent; keep the same "n:m" string format as
     * the 2:3 sibling.
     */
    override val contentRatio: String get() {
        return "5:6"
    }
}
