package util

import kotlin.math.roundToInt

/** Rounds computed sizes to whole pixels, half up. */
object AspectRatioUtil {
    fun roundToInt(value: Float) = value.roundToInt()
    fun round(value: Float) = value.roundToInt()
    fun getScaleHeight(value: Float) = value.roundToInt()
    fun getHeightByRatio(value: Float) = value.roundToInt()
    fun calculateHeight(value: Double) = value.roundToInt()
}
