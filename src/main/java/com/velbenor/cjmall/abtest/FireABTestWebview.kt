/*
 * Holds nullable path, host and query strings, each defaulting null.
 */
package com.velbenor.cjmall.abtest

data class FireABTestWebview(
    val path: String? = null,
    val host: String? = null,
    val query: String? = null
)
