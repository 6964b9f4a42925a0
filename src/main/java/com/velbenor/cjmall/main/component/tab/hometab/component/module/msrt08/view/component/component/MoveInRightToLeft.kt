/*
 * Holds the timing, scale and horizontal offset for a motion banner that slides in from the right,
 * copied from the RTL group of a MotionContentInfo by set(). The translation getters are worked
 * out from distance on each read. Until set() runs, they give zero offset and a constant 1.1 scale
 * over 1500 ms.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

/**
 * File : MoveInRightToLeft.kt
 * Desc : 모션배너 중 Right To Left 형태의 정보를 정의한 클래스
 */
class MoveInRightToLeft : MotionAnimation {
    override var startScale: Float = 1.1f
        private set
    override var targetScale: Float = 1.1f
        private set
    override var duration: Long = 1500L
        private set
    override val animationType: AnimationType get() = AnimationType.MOVE_X
    /**
     * Kept positive so the view starts right of its resting place. For example, a distance of 300
     * starts at 300 and moves to 0.
     */
    override val startTranslationX: Float get() = distance
    override val startTranslationY: Float get() = 0f
    override val targetTranslationX: Float get() = 0f
    override val targetTranslationY: Float get() = 0f

    private var distance = 0f
    private var interpolator: TimeInterpolator = LinearInterpolator()

    override fun set(scenarioInfo: MotionContentInfo, interpolator: TimeInterpolator) {
        duration = scenarioInfo.moveInRTLDuration
        distance = scenarioInfo.moveInRTLDistance
        startScale = scenarioInfo.moveInRTLStartScale
        targetScale = scenarioInfo.moveInRTLTargetScale
        this.interpolator = interpolator
    }
}
