/*
 * Holds a name string, a file-stored marker string and its WebViewABTestStorage values.
 */
package com.velbenor.cjmall.abtest.data

data class WebViewABTestJsonStorage (
    val name  : String,
    val values: WebViewABTestStorage,
    val isFileStored: String
)
