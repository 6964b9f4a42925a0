package app.compat.suppress

/**
 * Adds suppressed exceptions through [Throwable.addSuppressed] when the SDK level allows it.
 */
open class ThrowableSuppressor : SuppressionStrategy() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        }
        else {
            // Below SDK 19, the base strategy handles suppression.
            super.addSuppressed(cause, exception)
        }
    }

    private fun isAtLeastSdk(minVersion: Int): Boolean {
        // An unknown SDK level counts as new enough, so addSuppressed is called directly.
        return SdkVersion.sdkInt == null || SdkVersion.sdkInt >= minVersion
    }

    // SDK level read reflectively from android.os.Build.VERSION; null when unavailable or not positive.
    private object SdkVersion {
        val sdkInt: Int?

        init {
            sdkInt = try {
                val buildVersionClass = Class.forName("android" + ".os.Build" + "\$VERSION")
                val sdkIntField = buildVersionClass.getField("SDK_INT")
                val value = sdkIntField.get(null) as? Int
                // Values that are not a positive Int become null and count as unknown.
                if (value != null && value > 0) value else null
            } catch (t: Throwable) {
                null
            }
        }
    }
}
