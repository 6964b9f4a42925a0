/*
 * Hosts an order web view in a panel whose top bar shows the loaded page's title. showOrderWebView
 * makes the panel visible, remembers the URL and loads it. loadWebView loads the remembered URL
 * again later, and hideOrderWebView clears the web view and hides the panel. Back navigation goes
 * straight to the web view, and closeWindow asks the hosting context to hide the panel when that
 * context implements the order-view listener.
 */
package com.velbenor.cjmall.mobilelive.legacy.orderview.webview

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveOrderViewBinding
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.view.webview.CustomWebView
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import rx.Completable
import rx.android.schedulers.AndroidSchedulers

class MobileLiveOrderView : LinearLayout {
    private var binding = DataBindingUtil.inflate<MobileLiveOrderViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_order_view,
        this,
        true
    )

    private var mobileLiveOrderWebViewUrl: String = ""
    private var itvPgmCd: String = ""

    val webView: CustomWebView
        get() = binding.mobileliveOrderWebview

    /**
     * The three constructors repeat the same setup. When the web view is a BaseWebView with an
     * interface, page title changes are forwarded to the top bar. Each title is re-emitted through
     * a completed Completable observed on the main thread, so the view update runs on the UI
     * thread whatever thread reported it.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding.setView(this)
        binding.mobileliveOrderWebview.setBackgroundColor(Color.TRANSPARENT)

        (binding.mobileliveOrderWebview as? BaseWebView)?.webViewInterface?.setPageTitleListener { title ->
            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.layoutTopView.setTitle(title)
                }
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.setView(this)
        binding.mobileliveOrderWebview.setBackgroundColor(Color.TRANSPARENT)

        (binding.mobileliveOrderWebview as? BaseWebView)?.webViewInterface?.setPageTitleListener { title ->
            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.layoutTopView.setTitle(title)
                }
        }
    }

    constructor(context: Context) : super(context) {
        binding.setView(this)
        binding.mobileliveOrderWebview.setBackgroundColor(Color.TRANSPARENT)

        (binding.mobileliveOrderWebview as? BaseWebView)?.webViewInterface?.setPageTitleListener { title ->
            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.layoutTopView.setTitle(title)
                }
        }
    }

    fun canGoBack(): Boolean {
        return binding.mobileliveOrderWebview.canGoBack()
    }

    fun closeWindow(view: View) {
        // This does nothing unless the hosting context implements MLCConstants.OrderViewListener;
        // in that case it reports the order view as hidden, with an empty string argument.
        val orderViewListener = context as? MLCConstants.OrderViewListener
        orderViewListener?.orderViewVisibilityChanged(false, "")
    }

    fun goBack() {
        binding.mobileliveOrderWebview.goBack()
    }

    /**
     * The stored URL is kept, so loadWebView can load the same order page after hiding.
     */
    fun hideOrderWebView() {
        binding.mobileliveOrderWebview.clear()
        binding.orderViewLayout.visibility = View.GONE
    }

    fun isShowOrderViewStartOrEndPage(): Boolean {
        // A null current URL returns false before parsing, and so does a URL with no path.
        val uri = Uri.parse(binding.mobileliveOrderWebview.url ?: return false)
        uri?.path?:return false
        // Either prefix is enough: a path starting with the order-from-main constant or with the
        // order-end constant returns true, and any other path returns false.
        return uri.path?.startsWith(WebUrlConstants.WEB_URL_ORDER_FROM_MAIN)?:false
                || uri.path?.startsWith(WebUrlConstants.WEB_URL_ORDER_END)?:false
    }

    fun isVisibleOrderView(): Boolean {
        if ( null == binding ) return false

        return binding?.orderViewLayout?.visibility == View.VISIBLE
    }

    fun loadWebView() {
        if (mobileLiveOrderWebViewUrl == null) return
        // This loads whatever showOrderWebView last stored; before any show call that is the empty
        // initial value.
        binding.mobileliveOrderWebview.loadUrl(mobileLiveOrderWebViewUrl)
    }

    fun showOrderWebView(url: String?) {
        // A null URL leaves the panel's visibility and the stored URL unchanged.
        if (url == null) return

        binding.orderViewLayout.visibility = View.VISIBLE
        mobileLiveOrderWebViewUrl = url
        binding.mobileliveOrderWebview.loadUrl(url)
    }
}
