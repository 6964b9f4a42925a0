/*
 * Wall-clock milliseconds and monotonic nanoseconds, both defaulting to construction time.
 */
package app.analytics3

data class Time(
    val timestamp: Long = System.currentTimeMillis(),
    val nanoTime: Long = System.nanoTime()
)
