/*
 * Tests by name whether a class can be loaded, passing any failure to an optional reporter.
 */
package app.util

import app.diagnostics.ErrorReporter

/**
 * Checks whether a class can be loaded, reporting why it could not.
 */
object ClassAvailability {

    /**
     * Class.forName also runs static initializers. A missing class is reported as a warning, while
     * link or initialization failures are reported as errors, and each failure returns null.
     */
    private fun loadClassOrReport(className: String, reporter: ErrorReporter?): Class<*>? {
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            reporter?.reportWarning("Class not available:$className: $e")
            null
        } catch (e: UnsatisfiedLinkError) {
            reporter?.reportError("Failed to load (UnsatisfiedLinkError) $className: $e")
            null
        } catch (e: Throwable) {
            reporter?.reportError("Failed to initialize $className: $e")
            null
        }
    }

    fun isClassAvailable(clazz: String, reporter: ErrorReporter?): Boolean {
        return null != loadClassOrReport(clazz, reporter)
    }
}
