package com.velbenor.cjmall.common.view.invertedview.component

import android.animation.ValueAnimator

/**
 * 반전 애니메이션을 적용해야할 뷰 클래스에서
 * 헬퍼로 사용하는 클래스
 *
 * @param changeFraction Animator에서 업데이트 된 값을 전달받는 콜백
 */
class InvertViewHelper(changeFraction: (Float) -> Unit) : InvertedViewImpl {

    private var invertAnimator: ValueAnimator? = null

    // 이전 애니메이션 값
    // 최신 값과 비교해서 오래된 값은 적용하지 않는다
    private var lastFraction = 0f

    /**
     * One listener instance is shared across animators so it can be detached by identity. It drops
     * updates that move against the current direction, so the view never steps backwards.
     */
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val newFraction = animation.animatedValue.toString().toFloat()

        // 방향이 변경된 업데이트는 반영하지 않는다
        // 1. 색반전 false, 새로운 값이 이전 애니메이션 값보다 큰 경우
        // 2. 색반전 true, 새로운 값이 이전 애니메이션 값보다 작은 경우
        if ((!applyInvert && newFraction > lastFraction) ||
            (applyInvert && newFraction < lastFraction)) {
            return@AnimatorUpdateListener
        }

        lastFraction = newFraction

        changeFraction.invoke(newFraction)
    }

    // 애니매이션 업데이트 리스너를 등록한다
    private fun setAnimatorUpdateListener(
        newAnimator: ValueAnimator?
    ) {

        // Only the most recent animator feeds changeFraction; the previous one is detached first.
        invertAnimator?.removeUpdateListener(animatorUpdateListener)
        invertAnimator = newAnimator?.apply {
            addUpdateListener(animatorUpdateListener)
        }

    }

    /**
     * Resets to the non-inverted state without calling changeFraction, so nothing is redrawn here.
     */
    fun init() {
        applyInvert = false
        lastFraction = 0f

        invertAnimator?.removeUpdateListener(animatorUpdateListener)
        invertAnimator = null
    }

    // 반전 여부
    var applyInvert = false
        private set

    /**
     * Be overridden by [InvertedViewImpl.onApplyInvert] to invert
     *
     * @param animator invert animator
     */
    override fun onApplyInvert(animator: ValueAnimator) {
        // A repeated apply while already inverted is ignored, and the first animator keeps
        // driving.
        if (!applyInvert) {
            applyInvert = true
            setAnimatorUpdateListener(animator)
        }
    }

    /**
     * Be overridden by [InvertedViewImpl.onRestoreInvert] to restore
     *
     * @param animator restore animator
     */
    override fun onRestoreInvert(animator: ValueAnimator) {
        // A restore while not inverted is ignored.
        if (applyInvert) {
            applyInvert = false
            setAnimatorUpdateListener(animator)
        }
    }

}
