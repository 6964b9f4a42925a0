/*
 * Shows a program's item list in a transparent web view inside this layout. updatePgmView stores
 * the program code and loads the list page. The page-finished callback sets isFinishedLoadUrl, and
 * showItemListWebView checks that flag before it makes the layout visible and sends the page's
 * show event. hideItemListWebView sends the hide event only while the stored URL is the list URL
 * for the current code. It then hides the layout.
 */
package com.velbenor.cjmall.mobilelive.orderview.webview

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
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmInfo

/**
 * 모바일라이브(real) 상품 리스트 클래스
 */
class MobileLiveItemListView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with attach set to true, so the layout becomes a child of this view. It is declared
     * above init, so it is already set when init runs.
     */
    private var binding: MobileLiveItemListViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(getContext()), R.layout.layout_mobile_live_item_list_view, this, true)

    /**
     * The last URL built by loadItemListWebUrl. loadUrl(url) does not update it, so
     * hideItemListWebView can compare against a page that is no longer showing.
     */
    private var mobileliveWebviewUrl: String = ""

    private var itvPgmCd: String = ""

    /**
     * Starts false and is set back to false by every reload and every non-script load. Only
     * onPageFinished sets it to true.
     */
    var isFinishedLoadUrl: Boolean = false


    init {
        binding.view = this

        binding.mobileliveWebview.setBackgroundColor(Color.TRANSPARENT)

        binding.mobileliveWebview.setOnWebViewClientListener(object : BaseWebView.OnWebViewClientListener {
            override fun shouldOverrideUrlLoading() {
            }

            override fun onPageStarted() {
            }

            override fun onPageFinished() {
                // This is the only callback here with an effect, and it opens the gate in
                // showItemListWebView.
                isFinishedLoadUrl = true
            }

            override fun onError(msg: String) {
            }

        })

    }


    fun getWebView(): CustomWebView {
        return binding.mobileliveWebview
    }


    /**
     * 상품정보 레이어 숨김처리
     */
    fun hideItemListWebView() {

        // 옵션선택창태그 이동 처리
        if (mobileliveWebviewUrl.equals(WebUrlManager.getWebUrl("https://display.shop.example", WebUrlConstants.WEB_URL_NEW_MOBILE_LIVE + "/itemList?itvPgmCd=" + itvPgmCd), true)) {
            // The page's hide event is sent while the web view is still visible. The layout is
            // hidden afterwards.
            binding.mobileliveWebview.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.HIDE_ITEM_INFO);")
        }

        binding.itemListLayout.visibility = View.GONE
    }


    /**
     * itemListLayout이 visible상태이면 true, gone상태이면 false
     */
    fun isVisibleItemListView(): Boolean {
        return binding?.itemListLayout?.visibility == View.VISIBLE
    }


    /**
     * 상품 리스트 url 로딩
     */
    fun loadItemListWebUrl() {
        // The flag is cleared before the load starts, so show calls are refused until the new page
        // finishes.
        isFinishedLoadUrl = false
        mobileliveWebviewUrl = WebUrlManager.getWebUrl("https://display.shop.example", WebUrlConstants.WEB_URL_NEW_MOBILE_LIVE + "/itemList?itvPgmCd=" + itvPgmCd)
        binding.mobileliveWebview.loadUrl(mobileliveWebviewUrl)
    }


    /**
     * 주어진 URL을 WebView에 로딩한다.
     */
    fun loadUrl(url: String) {
        // javascript 이벤트의 경우 다시 로딩하지 않게끔 하기 위해
        // 일반적인 url loading이 아닐 경우 체크하기 위해 추가
        if (!url.contains("javascript:")) {
            // A script URL runs in the current page, so the flag keeps its value. The check uses
            // contains, so "javascript:" anywhere in the URL counts as a script.
            isFinishedLoadUrl = false
        }

        binding.mobileliveWebview.loadUrl(url)
    }


    /**
     * WebView reload
     */
    fun reload() {
        isFinishedLoadUrl = false

        binding.mobileliveWebview.reload()
    }


    /**
     * 상품정보 레이어 show
     */
    fun showItemListWebView() {

        // Returns without showing anything while a page is still loading. The caller has to call
        // again after it finishes.
        if (!isFinishedLoadUrl) return

        binding.itemListLayout.visibility = View.VISIBLE

        // 옵션선택창 태그 이동
        binding.mobileliveWebview.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.SHOW_ITEM_INFO);")
    }


    /**
     * 방송편성 정보 처리
     */
    fun updatePgmView(value: MobileLivePgmInfo) {
        // If any link in the chain is null, the code becomes "" and the list URL is built with an
        // empty code.
        itvPgmCd = value.nowProgramInfo?.pgmDetailInfo?.itvPgmCd ?: ""

        loadItemListWebUrl()
    }



}
