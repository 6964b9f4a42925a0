/*
 * Pairs a nullable URL with an optional list of excluded parameter names.
 */
package com.velbenor.cjmall.appInfo.model

data class CallInputFocus(
    val url: String?,
    val excludedParams: List<String>?
) {
}
