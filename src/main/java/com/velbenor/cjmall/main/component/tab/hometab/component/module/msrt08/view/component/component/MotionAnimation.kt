/*
 * Describes a motion animation by its type, its start and target translation and scale, and its
 * duration. set fills these from a content info, using a linear interpolator unless another is
 * passed.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

interface MotionAnimation {
    val animationType: AnimationType
    val startTranslationX: Float
    val startTranslationY: Float
    val startScale: Float
    val targetTranslationX: Float
    val targetTranslationY: Float
    val targetScale: Float
    val duration: Long

    fun set(scenarioInfo: MotionContentInfo, interpolator: TimeInterpolator = LinearInterpolator())
}
