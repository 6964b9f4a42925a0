/*
 * Hosts a transparent order web view inside this layout. showOrderWebView makes the layout visible
 * and loads the given URL, and hideOrderWebView clears the web view and hides the layout.
 * Page-title updates from the web view interface are passed to the top view's title on the main
 * thread. Back navigation, visibility and a start/end page check are exposed for the hosting
 * screen. Closing is passed to the context when it implements OrderViewListener.
 */
package com.velbenor.cjmall.mobilelive.orderview.webview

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
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import rx.Completable
import rx.android.schedulers.AndroidSchedulers

/**
 * 모바일라이브(real) 주문 클래스
 */
class MobileLiveOrderView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    private var binding: MobileLiveOrderViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.layout_mobile_live_order_view, this, true)

    private var mobileLiveOrderWebViewUrl: String = ""

    private var itvPgmCd: String = ""


    init {

        binding.view = this

        binding.mobileliveOrderWebview.setBackgroundColor(Color.TRANSPARENT)

        (binding.mobileliveOrderWebview as? BaseWebView)?.webViewInterface?.setPageTitleListener { pageTitle ->
            // 타이틀 변경은 메인 스레드에서 처리
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Completable.complete() finishes at once, and observeOn moves that completion to
                // the Android main thread. The title is therefore set there, whatever thread the
                // listener runs on.
                binding.layoutTopView.setTitle(pageTitle)
            }
        }

    }


    /**
     * WebView canGoBack
     */
    fun canGoBack(): Boolean {
        return binding.mobileliveOrderWebview.canGoBack()
    }



    /**
     * 주문창 close
     */
    fun closeWindow(view: View) {
        // If the context is not an OrderViewListener, the as? cast gives null and nothing happens.
        var mobileLiveActivity = context as? MobileLiveConstants.OrderViewListener

        mobileLiveActivity?.orderViewVisibilityChanged(false, null)
    }


    fun getWebView(): CustomWebView {
        return binding.mobileliveOrderWebview
    }


    /**
     * WebView goBack
     */
    fun goBack() {
        binding.mobileliveOrderWebview.goBack()
    }


    /**
     * 주문 레이어 숨김처리
     */
    fun hideOrderWebView() {
        // The web view is cleared before the layout goes away.
        binding.mobileliveOrderWebview.clear()
        binding.orderLayout.visibility = View.GONE
    }

    /**
     * 주문view 시작페이지 with 카트, 주문 성공페이지
     */
    fun isShowOrderViewStartOrEndPage(): Boolean {
        // A web view with no URL yet gives null here, and the method returns false.
        val uri = binding.mobileliveOrderWebview.url?.let { Uri.parse(it) }

        if (uri == null) {
            return false
        }

        val path = uri.path

        if (path == null) {
            return false

        } else if (path.contains(WebUrlConstants.WEB_URL_ORDER_FROM_MAIN) || path.contains(WebUrlConstants.WEB_URL_ORDER_END) ) {
            return true
        }

        return false
    }


    /**
     * orderLayout이 visible상태이면 true, gone상태이면 false
     */
    fun isVisibleOrderView(): Boolean {
        return binding?.orderLayout?.visibility == View.VISIBLE
    }


    /**
     * 주문 WebView loading
     */
    fun loadWebView() {
        if (mobileLiveOrderWebViewUrl == null) return

        // Reloads the URL last passed to showOrderWebView. Before the first show, it is still the
        // initial value.
        binding.mobileliveOrderWebview.loadUrl(mobileLiveOrderWebViewUrl)
    }


    /**
     * 주문 레이어 show
     */
    fun showOrderWebView(url: String?) {

        // A null URL leaves both the visibility and the stored URL unchanged.
        if (url == null) return

        binding.orderLayout.visibility = View.VISIBLE

        // Stored so that loadWebView can load the same page again later.
        mobileLiveOrderWebViewUrl = url

        binding.mobileliveOrderWebview.loadUrl(mobileLiveOrderWebViewUrl)
    }


}
