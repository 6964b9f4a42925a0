/*
 * Shows a web page inside a home-tab module and sizes the module from height messages that the
 * page sends back. setData stores the entity, its first content and the tab id, registers a
 * JavaScript bridge named "cjosapi" and a navigation listener on the WebView, then loads a
 * display-host URL that wraps the content link. Navigations the page requests are taken away from
 * the WebView: login paths open native login, kakaolink intent links are tried as app launches,
 * and the rest open in a separate web view activity. The bridge's updateContentSize moves to the
 * main thread, checks the current page's domain, and then sets the bottom spacer and the WebView
 * height. Module-level impression info is built from the same stored entity and tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mjsp01a.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.abtest.FirebaseABTestManager
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.utils.PermissionUtil
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.view.webview.WebViewInterface
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mjsp01.MJSP01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mjsp01.MJSP01ModuleEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.util.OShoppingLog
import app.databinding.ModuleMjsp01ViewBinding
import rx.Completable
import rx.android.schedulers.AndroidSchedulers

class MJSP01AModule : ConstraintLayout, ModuleLifeCycleCallBack, ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        private val TAG = MJSP01AModule::class.simpleName
    }

    /**
     * Set only when setData accepts its input, so it stays null until then and the analytics
     * builders below receive null module info.
     */
    private var entity: MJSP01ModuleEntity? = null
    /**
     * Only the first element of contentList is kept; its mobJspLinkVal is the link that loadUrl
     * wraps.
     */
    private var content: MJSP01ContentEntity? = null
    private var homeTabId: String? = null

    /**
     * Last URL handed to the WebView; loadUrl compares against it so a repeated setData with the
     * same data does not reload the page.
     */
    private var loadUrl: String? = null

    private val binding: ModuleMjsp01ViewBinding

    /**
     * Content- and item-level impression info is not reported; only the module-level info below
     * is.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        return null
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    /**
     * Reads the stored entity and homeTabId, so calls made before setData pass nulls to the
     * builder.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * Every constructor inflates the same layout attached to this view, so binding is assigned
     * whichever one runs.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mjsp01_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mjsp01_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mjsp01_view, this, true)
    }

    /**
     * These lifecycle overrides only delegate to the interface defaults.
     */
    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onResume(isResumed: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isResumed)
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
    }

    /**
     * Returns without touching any state if the entity is null, has a null or empty contentList,
     * or lacks moduleBaseInfo; otherwise all three fields are overwritten and the bridge and
     * listener are registered again on each call.
     */
    fun setData(entity: MJSP01ModuleEntity?, homeTabId: String?) {
        if (entity == null || entity.contentList.isNullOrEmpty() || entity.moduleBaseInfo == null) {
            return
        }

        this.content = entity.contentList!!.getOrNull(0)
        this.homeTabId = homeTabId
        this.entity = entity

        // Inside this block `this` is the WebView, so the module's context is reached through
        // this@MJSP01AModule.
        with(binding.webView) {
            addJavascriptInterface(
                    WebViewModuleInterface(this@MJSP01AModule.context, this),
                    "cjosapi"
            )

            setOnWebViewClientListener(
                    object : WebViewClientListener {
                        override fun onError(msg: String) {
                            // No Process
                        }

                        // Always returns true, so the WebView never follows a link itself; each
                        // URL is sent to native login, an app launch or another activity.
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            if (view == null) return true

                            val parse = url?.let { Uri.parse(it) }
                            url?.let {
                                // A non-empty path that matches neither login prefix falls through
                                // to the web view activity below; the intent branch is reached
                                // only when the parsed path is empty.
                                if (!TextUtils.isEmpty(parse?.path)) {
                                    parse?.path?.let {
                                        if (it.startsWith(WebUrlConstants.WEB_URL_LOGIN)) {
                                            // Both login prefixes open native login with the
                                            // webview-module page on the base host as the return
                                            // URL and the value 1000.
                                            NavigationUtil.gotoNativeLoginActivity(context, WebUrlManager.getWebUrl(
                                                    UrlHostConstants.getBaseHost(),
                                                    WebUrlConstants.WEB_URL_WEBVIEW_MODULE), 1000)
                                            return true
                                        } else if (it.startsWith(WebUrlConstants.WEB_URL_LOGIN_COMMON)) {
                                            NavigationUtil.gotoNativeLoginActivity(context, WebUrlManager.getWebUrl(
                                                    UrlHostConstants.getBaseHost(),
                                                    WebUrlConstants.WEB_URL_WEBVIEW_MODULE), 1000)
                                            return true
                                        }
                                    }
                                } else if (parse?.scheme == "intent") {
                                    // When handleIntentSchemeUrl returns false the URL falls
                                    // through and opens in the web view activity.
                                    if (handleIntentSchemeUrl(view, it)) {
                                        return true
                                    }
                                }
                                // Tagged with this class's simple name and given an empty string
                                // and null for the remaining arguments.
                                NavigationUtil.gotoWebViewActivity(context, url, MJSP01AModule::class.java.simpleName, "", null)
                            }

                            return true
                        }

                        override fun onPageStarted(url: String) {
                            // Runs on every page start, handing the AB test manager the URL and
                            // this WebView.
                            FirebaseABTestManager.getInstance().checkAndApplyWebViewABTest(context, url, binding.webView)
                        }

                        override fun onPageFinished() {
                            // No Process
                        }
                    })

            loadUrl()
        }
    }

    /**
     * intent:// 스킴 처리
     */
    private fun handleIntentSchemeUrl(view: WebView, url: String): Boolean {
        var intentScheme: String? = null
        var packageName: String? = null

        CommonUtil.getCustomUrl(url)?.run {
            if (size == 2) {
                if (get(0).isNotEmpty()) {
                    intentScheme = get(0)
                    packageName = get(1)
                }
            }
        }

        if (intentScheme != null && intentScheme?.startsWith("kakaolink://")!!) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentScheme))
                view.context.startActivity(intent)

                return true
            } catch (e: Exception) {
                // Without a package name there is no market page to open, so the user gets a
                // confirm dialog.
                if (packageName != null && packageName?.isNotEmpty()!!) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    view.context.startActivity(intent)
                } else {
                    AlertDialogUtil.openConfirmAlertDialog(
                            context,
                            context.resources.getString(R.string.dialog_no_app),
                            null
                    )
                }

                return true
            }
        }

        return false
    }

    /**
     * Falls back to 80 when marginBottom is null or converting it throws; the value is treated as
     * dp by setBottomMargin.
     */
    private fun getBottomMargin(moduleBaseInfo: ModuleBaseInfoEntity): Int {
        var margin = 80
        try {
            margin = moduleBaseInfo.marginBottom?.toInt() ?: 80

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return margin
    }

    /**
     * Checks the URL the WebView currently holds, or an empty string if none, and logs when
     * PermissionUtil rejects its domain.
     */
    private fun isValidWebViewState(): Boolean {
        context ?: return false

        val url = binding.webView.url ?: ""
        val result = PermissionUtil.verifyDomainPermissions(context, url)
        if (!result) {
            OShoppingLog.e(TAG, "허용되지 않은 도메인 입니다.")
        }

        return result
    }

    private fun loadUrl() {
        val url = CommonUtil.appendHttp(content?.mobJspLinkVal ?: "")
        // The staff flag is read only for a logged-in user; otherwise it is false.
        val isStaff = if (LoginSharedPreference.isLogin(context)) LoginSharedPreference.isStaff(context) else false

        // Module 화면 Load
        val queryString = "?cjEmpYn=$isStaff&hmtabMenuId=$homeTabId&from=iframe&jspUrl=${CommonUtil.getEncodedString(url)}"
        val adjustUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), WebUrlConstants.WEB_URL_WEBVIEW_MODULE + queryString)

        // On the first call loadUrl is null, so the comparison is false and the page loads.
        if (loadUrl.equals(adjustUrl)) return

        loadUrl = adjustUrl
        binding.webView.loadUrl(adjustUrl)
    }

    /**
     * The !! holds when called from the bridge, because setData stores the entity before it
     * registers the bridge. A margin of 0 hides the spacer and sets its height to 0 px.
     */
    private fun setBottomMargin() {
        val margin = getBottomMargin(entity?.moduleBaseInfo!!)
        binding.bottomSpacing.visibility = if (margin > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val height = ConvertUtil.dpToPixel(context, margin)

        with(binding.bottomSpacing.layoutParams) {
            this.height = height
            // Reassigning the layout params makes the view lay itself out again with the new
            // height.
            binding.bottomSpacing.layoutParams = this
        }
    }

    /**
     * A size of 0 lets the WebView wrap its content; any other size is taken as dp, so 300 becomes
     * dpToPixel(300) pixels.
     */
    private fun setWebViewHeight(size: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "setWebViewHeight: $size")

        with(binding.webView.layoutParams) {
            if (size == 0) {
                this.height = LayoutParams.WRAP_CONTENT
            } else {
                this.height = ConvertUtil.dpToPixel(context, size)
            }

            binding.webView.layoutParams = this
        }
    }

    /**
     * Inner so it can reach binding and the module's sizing and domain-check methods.
     */
    inner class WebViewModuleInterface(context: Context, webView: BaseWebView) :
        WebViewInterface(context, webView) {

        /**
         * Called from page JavaScript off the main thread, so view changes are posted to the main
         * thread through an already-completed Completable.
         */
        @JavascriptInterface
        fun updateContentSize(jsonData: String?) {
            OShoppingLog.DEBUG_LOG(TAG, "updateContentSize(jsonData)")

            // Reads the "height" value from the JSON the page sends.
            val size = CommonUtil.getInterfaceIntegerData(jsonData, "height")

            Completable.complete().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // View updates are skipped when the current page's domain fails
                                // the permission check.
                                if (!isValidWebViewState()) return@subscribe

                                // A positive height shows the spacer, but setBottomMargin may hide
                                // it again if the module margin is 0; a height of 0 hides it and
                                // the WebView wraps its content.
                                binding.bottomSpacing.visibility = if (size > 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                                if (size > 0) {
                                    setBottomMargin()
                                }

                                setWebViewHeight(size)
                            },
                    ) { throwable ->
                        OShoppingLog.e(TAG, "showTextIntentChooser() throwable : ", throwable)
                    }
        }
    }
}
