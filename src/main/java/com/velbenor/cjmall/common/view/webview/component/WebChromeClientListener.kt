/*
 * Callback contract for page loading progress and window-close requests.
 */
package com.velbenor.cjmall.common.view.webview.component

/**
 * WebChromeClientListener
 *
 *
 */
interface WebChromeClientListener {
    fun onProgressChanged(newProgress: Int)
    fun onCloseWindow()
}
