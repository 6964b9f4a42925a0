/*
 * Builds a float animator running 0 to 1 or 1 to 0 and hands it to every InvertedViewImpl found by
 * walking the given view trees, so all those views listen to one shared animator. Apply uses 0 to
 * 1 and restore uses 1 to 0, each linear over 100 ms, or with zero duration when applied at once.
 * The animator is returned without being started here, so the caller decides when it runs.
 */
package com.velbenor.cjmall.common.view.invertedview.component

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

/**
 * InvertedView 유틸 클래스
 */
class InvertedViewUtil {

    companion object {

        // 애니메이션 진행 시간
        private const val ANIM_DURATION = 100L

        // 시작값과 끝값
        private const val ANIM_START_VALUE = 0f
        private const val ANIM_END_VALUE = 1f

        @JvmStatic
        private fun applyInvert(parentView: View, animator: ValueAnimator) {

            // 컨테이너 부모에게 애니메이션 적용
            if (parentView is InvertedViewImpl) {
                parentView.onApplyInvert(animator)
            }

            // Descent stops at a child that implements InvertedViewImpl: that child gets the
            // animator, but its own children are not visited. Only ViewGroup children that do not
            // implement the interface are searched further.
            if (parentView is ViewGroup) {
                for (i in 0 until parentView.childCount) {
                    val subView: View = parentView.getChildAt(i)
                    if (subView is InvertedViewImpl) {
                        subView.onApplyInvert(animator)
                    } else if (subView is ViewGroup) {
                        applyInvert(subView, animator)
                    }
                }
            }
        }

        /**
         * 반전 애니메이션 적용
         *
         * @param parentViews 애니메이션 적용할 뷰들
         * @param atOnceApply 즉시 적용 여부
         */
        @SuppressLint("Recycle")
        @JvmStatic
        fun onApplyInvert(parentViews: Array<View>, atOnceApply: Boolean): ValueAnimator {

            // With atOnceApply the duration is 0, so once started the animator jumps straight to
            // its end value.
            val animator = ValueAnimator.ofFloat(ANIM_START_VALUE, ANIM_END_VALUE).apply {
                duration = if (atOnceApply) 0 else ANIM_DURATION
                interpolator = LinearInterpolator()
            }

            parentViews.forEach {
                applyInvert(it, animator)
            }

            return animator
        }

        /**
         * 반전 애니메이션 복구
         *
         * @param parentViews 애니메이션 적용할 뷰들
         * @param atOnceApply 즉시 복구 여부
         */
        @JvmStatic
        fun onRestoreInvert(parentViews: Array<View>, atOnceApply: Boolean): ValueAnimator {

            // Runs from 1 back to 0, the reverse of onApplyInvert, so listeners see the fraction
            // fall.
            val animator = ValueAnimator.ofFloat(ANIM_END_VALUE, ANIM_START_VALUE).apply {
                duration = if (atOnceApply) 0 else ANIM_DURATION
                interpolator = LinearInterpolator()
            }

            parentViews.forEach {
                restoreInvert(it, animator)
            }

            return animator
        }

        /**
         * Same walk as applyInvert but calls onRestoreInvert; unlike applyInvert it is public.
         */
        @JvmStatic
        fun restoreInvert(parentView: View, animator: ValueAnimator) {

            // 컨테이너 부모에게 애니메이션 적용
            if (parentView is InvertedViewImpl) {
                parentView.onRestoreInvert(animator)
            }

            if (parentView is ViewGroup) {
                for (i in 0 until parentView.childCount) {
                    val subView: View = parentView.getChildAt(i)
                    if (subView is InvertedViewImpl) {
                        subView.onRestoreInvert(animator)
                    } else if (subView is ViewGroup) {
                        restoreInvert(subView, animator)
                    }
                }
            }

        }
    }


}
