/*
 * Writes an exception's message, prefixed by the caller's text, and its formatted stack trace to a
 * reporter.
 */
package exception

import errors.StackTraceFormatter
import logging.ErrorReporter

fun Exception.logException(logger: ErrorReporter, message: String) {
    this.message?.let { detail ->
        logger.log("$message: $detail")
    }
    stackTrace?.let {
        logger.log("Stack trace: ${StackTraceFormatter.format(this)}")
    }
}
