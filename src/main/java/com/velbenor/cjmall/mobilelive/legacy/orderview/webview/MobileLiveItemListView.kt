/*
 * Hosts a transparent web view that shows the product list for the current broadcast program and
 * tracks whether its last real page load has finished. updatePgmView stores the program code and
 * builds and loads the list URL. loadUrl and reload clear the finished flag, and the web view
 * client's page-finished callback sets it again. showItemListWebView reveals the layout and sends
 * the show-item script only once that flag is true. hideItemListWebView sends the hide script only
 * when the stored URL matches the list URL for the current code.
 */
package com.velbenor.cjmall.mobilelive.legacy.orderview.webview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveItemListViewBinding
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.view.webview.CustomWebView
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo

class MobileLiveItemListView : LinearLayout {
    private var binding = DataBindingUtil.inflate<MobileLiveItemListViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_item_list_view,
        this,
        true
    )

    private var mobileliveWebviewUrl: String = ""
    private var itvPgmCd: String = ""
    /**
     * Set by onPageFinished and cleared before each navigation, so showItemListWebView never
     * injects its script into a page that is still loading.
     */
    var isFinishedLoadUrl = false

    val webView: CustomWebView
        get() = binding.mobileliveWebview

    /**
     * The three constructors repeat the same setup: bind this view to the layout, make the web
     * view background transparent, and register a client listener whose only effect is marking the
     * load finished.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding.setView(this)
        binding.mobileliveWebview.setBackgroundColor(Color.TRANSPARENT)
        binding.mobileliveWebview.setOnWebViewClientListener(object : BaseWebView.OnWebViewClientListener {
            override fun onPageStarted() {
            }

            override fun onPageFinished() {
                isFinishedLoadUrl = true
            }

            override fun shouldOverrideUrlLoading(url: String) {
            }

            override fun onError(msg: String) {
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.setView(this)
        binding.mobileliveWebview.setBackgroundColor(Color.TRANSPARENT)
        binding.mobileliveWebview.setOnWebViewClientListener(object : BaseWebView.OnWebViewClientListener {
            override fun onPageStarted() {
            }

            override fun onPageFinished() {
                isFinishedLoadUrl = true
            }

            override fun shouldOverrideUrlLoading(url: String) {
            }

            override fun onError(msg: String) {
            }
        })
    }

    constructor(context: Context) : super(context) {
        binding.setView(this)
        binding.mobileliveWebview.setBackgroundColor(Color.TRANSPARENT)
        binding.mobileliveWebview.setOnWebViewClientListener(object : BaseWebView.OnWebViewClientListener {
            override fun onPageStarted() {
            }

            override fun onPageFinished() {
                isFinishedLoadUrl = true
            }

            override fun shouldOverrideUrlLoading(url: String) {
            }

            override fun onError(msg: String) {
            }
        })
    }

    fun updatePgmView(value: MobileLivePgmInfo) {
        // A missing current program or detail gives an empty code, so the list URL is still built,
        // with an empty itvPgmCd parameter.
        itvPgmCd = value.nowProgramInfo?.pgmDetailInfo?.itvPgmCd ?: ""
        loadItemListWebUrl()
    }

    fun loadItemListWebUrl() {
        isFinishedLoadUrl = false
        // The built URL is kept so that hideItemListWebView can check whether the list page for
        // this program was loaded.
        mobileliveWebviewUrl = WebUrlManager.getWebUrl("https://display.shop.example", WebUrlConstants.WEB_URL_NEW_MOBILE_LIVE + "/itemList?itvPgmCd=${itvPgmCd}")
        binding.mobileliveWebview.loadUrl(mobileliveWebviewUrl)
    }

    fun loadUrl(url : String) {
        // A javascript: URL runs script in the current page without starting a navigation, so it
        // leaves the finished flag as it is; any other URL resets it until the next
        // onPageFinished.
        if (url.startsWith("javascript:").not()) {
            isFinishedLoadUrl = false
        }
        binding.mobileliveWebview.loadUrl(url)
    }

    fun reload() {
        isFinishedLoadUrl = false
        binding.mobileliveWebview.reload()
    }

    fun showItemListWebView() {
        if(isFinishedLoadUrl.not()){ return }

        binding.itemListLayout.visibility = View.VISIBLE

        binding.mobileliveWebview.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.SHOW_ITEM_INFO);")
    }

    fun hideItemListWebView() {

        // This rebuilds the list URL for the current code and compares it ignoring case. The
        // stored URL changes only in loadItemListWebUrl, so before any list load it is empty and
        // the hide script is skipped. The layout is hidden either way.
        if(mobileliveWebviewUrl.equals(WebUrlManager.getWebUrl("https://display.shop.example", WebUrlConstants.WEB_URL_NEW_MOBILE_LIVE + "/itemList?itvPgmCd=${itvPgmCd}"), ignoreCase = true))
            binding.mobileliveWebview.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.HIDE_ITEM_INFO);")

        binding.itemListLayout.visibility = View.GONE
    }

    fun isVisibleItemListView(): Boolean {
        if ( null == binding ) return false

        // This reports only the container's visibility, not whether the page has finished loading.
        return binding?.itemListLayout?.visibility == View.VISIBLE
    }
}
