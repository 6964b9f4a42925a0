/*
 * Stores a percentage scale rate, 100 by default, converts it to a scale factor, and fixes the
 * pivot ratios at x 1 and y 0.
 */
package com.velbenor.common.player.transformation

class OnStyleTvVideoScaleTransformation : BaseScaleTransformation() {
    private var scaleRate: Float = 100f

    fun convertScaleRate(): Float {
        // Equals scaleRate / 100, so 135 gives 1.35.
        return 1 + (((scaleRate - 100) / 100f) * 1)
    }

    fun getRatio(): Float {
        return scaleRate
    }

    fun setRatio(ratio: Float) {
        this.scaleRate = ratio
    }

    override fun getPivotYRatio(): Float
        = 0f

    override fun getPivotXRatio(): Float
        = 1f

    companion object {
        const val TV_VIDEO_RATIO = 135f
    }
}
