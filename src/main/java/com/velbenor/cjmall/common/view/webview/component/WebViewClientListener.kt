/*
 * Callback contract for page load start and finish, load errors, and per-URL loading decisions
 * from a WebView.
 */
package com.velbenor.cjmall.common.view.webview.component

import android.webkit.WebView

/**
 * WebViewClientListener
 * @desc WebView Listener
 */
interface WebViewClientListener {
    fun onPageFinished()
    fun onPageStarted(url: String)
    fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean
    fun onError(msg: String)

}
