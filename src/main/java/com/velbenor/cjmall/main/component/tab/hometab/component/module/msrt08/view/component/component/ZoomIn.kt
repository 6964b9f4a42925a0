/*
 * Holds the duration and start/end scale for a zoom-in motion banner, copied from the zoomIn
 * fields of a MotionContentInfo by set(). Every translation getter is fixed at 0, so only scale
 * changes. With the defaults, the scale grows from 1.1 to 1.2 over 1500 ms.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

/**
 * File : ZoomIn.kt
 * Desc : 모션배너 중 ZoomIn 형태의 정보를 정의한 클래스
 */
class ZoomIn : MotionAnimation {
    override var startScale: Float = 1.1f
        private set
    override var targetScale: Float = 1.2f
        private set
    override var duration: Long = 1500L
        private set
    override val animationType: AnimationType get() = AnimationType.ZOOM
    override val startTranslationX: Float get() = 0f
    override val startTranslationY: Float get() = 0f
    override val targetTranslationX: Float get() = 0f
    override val targetTranslationY: Float get() = 0f

    private var interpolator: TimeInterpolator = LinearInterpolator()
    /**
     * Reads only the zoomIn group of scenarioInfo, so the other fields of the same
     * MotionContentInfo have no effect here.
     */
    override fun set(scenarioInfo: MotionContentInfo, interpolator: TimeInterpolator) {
        duration = scenarioInfo.zoomInDuration
        startScale = scenarioInfo.zoomInStartScale
        targetScale = scenarioInfo.zoomInTargetScale

        this.interpolator = interpolator
    }

}
