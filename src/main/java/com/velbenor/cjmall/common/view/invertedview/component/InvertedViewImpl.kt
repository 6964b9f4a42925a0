package com.velbenor.cjmall.common.view.invertedview.component

import android.animation.ValueAnimator

/**
 * 반전 애니메이션을 적용해야할 뷰는 이 인터페이스를 구현한다
 */
interface InvertedViewImpl {
    /**
     * 반전 애니메이션 적용
     *
     * @param animator 애니메이터
     */
    fun onApplyInvert(animator: ValueAnimator)

    /**
     * 반전 애니메이션 복원
     *
     * @param animator 애니메이터
     */
    fun onRestoreInvert(animator: ValueAnimator)
}
