/*
 * Full-screen dialog that hosts a WebView supplied from outside, below a title bar, with
 * pull-to-refresh and back-key navigation. The WebView must be passed to setWebView before show,
 * because show attaches it to the root layout. Dismiss detaches and destroys it and clears the
 * reference, so each later show needs a new WebView.
 */
package com.velbenor.cjmall.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.PopupWebViewDialogBinding
import com.ralnomex.ecomm.common.util.Utils
import com.velbenor.AppResources
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import android.webkit.WebView

class PopupWebViewDialog(context: Context) : Dialog(context, AppResources.style.DialogFullscreen) {

    /**
     * Inflated at construction with no parent, so setTitle, hideTitle and showTitle work before
     * show; onCreate then makes it the content view.
     */
    private val binding: PopupWebViewDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), AppResources.layout.dialog_popup_webview, null, false
    )

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun show() {
        super.show()
        // Runs after super.show, so onCreate has already set the content view before the WebView
        // is attached.
        initView()
    }

    override fun dismiss() {
        super.dismiss()
        val web = this.webView
        // The view is removed from the layout before destroy, so the layout does not keep a
        // destroyed WebView.
        web?.let { binding.rootLayout.removeView(it) }
        web?.destroy()
        this.webView = null
    }

    private fun initView() {
        setInsetEdgeToEdge()

        with(binding.topView) {
            visibility = View.VISIBLE
            setOnClickCloseListener {
                dismiss()
            }
        }

        this@PopupWebViewDialog.webView?.let {
            binding.rootLayout.addView(it)
        }

        setPullToRefreshLayout()
    }

    /**
     * Pull To Refresh 시 호출된다.
     */
    private fun onPullToRefreshed() {
        reload(true)
    }

    /**
     * inset edge to edge 설정
     */
    private fun setInsetEdgeToEdge() {
        // Inset padding and the white status bar are applied only on API 35 and above; older
        // versions keep the window as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Utils.setBottomPaddingAndOtherMargins(binding.root)

            window?.also {
                Utils.setStatusBarColor(it, Color.WHITE)
                Utils.setStatusBarTextColor(it, true)
            }
        }
    }

    fun setWebView(view: WebView) {
        webView = view
    }

    /**
     * 타이틀을 설정한다
     */
    fun setTitle(title: String) {
        binding.topView.setTitle(title, 17)
    }

    /**
     * Pull To Refresh Layout을 설정한다.
     */
    private fun setPullToRefreshLayout() {

        with(binding.swipeRefreshLayout) {
            setOnRefreshListener {
                onPullToRefreshed()
            }

            setListCallback {
                // canScrollVertically(-1) is false when the page is at its top, so the swipe
                // starts a refresh only there; with no WebView it returns false.
                webView?.canScrollVertically(-1)?.not() ?: false
            }
        }
    }

    fun reload(isLoadSameUrl: Boolean) {
        webView?.let {
            // True reloads by loading the current URL again, and does nothing if that URL is null
            // or empty; false calls WebView.reload.
            if (isLoadSameUrl) {
                val checkUrl = it.url
                if (!checkUrl.isNullOrEmpty()) {
                    it.loadUrl(checkUrl)
                }
            } else {
                it.reload()
            }
        }
    }

    /**
     * 탑뷰를 숨긴다
     */
    fun hideTitle() {
        binding.topView.visibility = View.GONE
    }

    fun showTitle() {
        binding.topView.visibility = View.VISIBLE
    }



    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed on both down and up, but acts only on up, so one press
            // moves back once; at the start of history it asks the page to close itself.
            if (event.action == KeyEvent.ACTION_UP) {
                webView?.let {
                    if (it.canGoBack()) {
                        it.goBack()
                    } else {
                        it.loadUrl("javascript:self.close();")
                    }
                }
            }

            return true
        }

        return super.dispatchKeyEvent(event)
    }

    fun checkEnabledPullToRefreshLayout() {
        // WebUrlManager decides from the current URL and the mall domain; null is passed when no
        // WebView is set.
        binding.swipeRefreshLayout.isEnabled = WebUrlManager.isEnabledPullToRefresh(context, webView?.url, WebUrlConstants.WEB_URL_DOMAIN_CJMALL)
    }

    fun setPullToRefresh(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

}
