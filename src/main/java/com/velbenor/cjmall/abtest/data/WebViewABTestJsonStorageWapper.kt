/*
 * Wraps one nullable WebViewABTestJsonStorage under a single data field.
 */
package com.velbenor.cjmall.abtest.data

data class WebViewABTestJsonStorageWapper (
    val data: WebViewABTestJsonStorage?
)
