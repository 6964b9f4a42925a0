package util

object FloatMath {
    fun atMost(value: Float, maximum: Float) = minOf(value, maximum)
    fun min(a: Int, b: Int) = minOf(a, b)
}
