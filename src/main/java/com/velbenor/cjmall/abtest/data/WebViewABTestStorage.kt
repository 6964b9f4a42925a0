/*
 * Holds three nullable strings: a test id, an active value and a bucket.
 */
package com.velbenor.cjmall.abtest.data

data class WebViewABTestStorage (
    val testId: String?,
    val active: String?,
    val bucket: String?
)
