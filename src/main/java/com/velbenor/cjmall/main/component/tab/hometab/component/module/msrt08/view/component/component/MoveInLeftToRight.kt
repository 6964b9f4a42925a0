/*
 * Holds the timing, scale and horizontal offset for a motion banner that slides in from the left,
 * copied from the LTR group of a MotionContentInfo by set(). The translation getters are worked
 * out from distance on each read. Until set() runs, they give zero offset and a constant 1.1 scale
 * over 1500 ms.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

/**
 * File : MoveInLeftToRight.kt
 * Desc : 모션배너 중 Left To Right 형태의 정보를 정의한 클래스
 */
class MoveInLeftToRight : MotionAnimation {
    override var startScale: Float = 1.1f
        private set
    override var targetScale: Float = 1.1f
        private set
    override var duration: Long = 1500L
        private set
    override val animationType: AnimationType get() = AnimationType.MOVE_X
    /**
     * Negated so the view starts left of its resting place. For example, a distance of 300 starts
     * at -300 and moves to 0.
     */
    override val startTranslationX: Float get() = -distance
    override val startTranslationY: Float get() = 0f
    override val targetTranslationX: Float get() = 0f
    override val targetTranslationY: Float get() = 0f


    private var distance = 0f
    private var interpolator: TimeInterpolator = LinearInterpolator()

    override fun set(scenarioInfo: MotionContentInfo, interpolator: TimeInterpolator) {
        duration = scenarioInfo.moveInLTRDuration
        distance = scenarioInfo.moveInLTRDistance
        startScale = scenarioInfo.moveInLTRStartScale
        targetScale = scenarioInfo.moveInLTRTargetScale
        this.interpolator = interpolator
    }
}
