/*
 * Hosts a web view that loads either the adult login page or the adult authentication page, chosen
 * by the "adultAuthScreenType" intent extra, and finishes at once if that extra is missing or
 * unrecognized. The launching intent also supplies a return URL and a harm grade, which are kept
 * in fields and reused as fallbacks when building the result. The setLoginData and redirectUrl
 * methods take JSON strings and, on usable data, finish with RESULT_OK and an intent that carries
 * "adultReturnUrl" and optionally "callbackMethod" (prefixed with "javascript:") and
 * "adultHarmGrade". When redirectUrl gets no usable data, goToReturnUrl returns the original URL,
 * posts an event and saves the adult cookie. The page title reported by the web view is shown in
 * the navigation header.
 */
package com.velbenor.cjmall.adult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import analytics.UserAnalyticsManager
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.sender.BrazeSender
import com.velbenor.cjmall.common.manager.NavigationManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.login.manager.LoginManager
import com.velbenor.cjmall.login.model.LoginItemData
import com.velbenor.cjmall.login.model.LoginReturnItemData
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import app.databinding.ActivityAdultAuthBinding
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import java.net.URLDecoder

class AdultAuthActivity : BaseActivity(), AdultAuthInterface {
    private var navigationMgr: NavigationManager? = null
    /**
     * Taken from the "adultReturnUrl" extra; it may be loaded directly, and it is the fallback
     * result URL.
     */
    private var returnUrl: String? = null
    private var harmGrade: String? = null

    private lateinit var binding: ActivityAdultAuthBinding
    /**
     * Assigned only after the screen type check in onCreate, so isAdultLoginType must not run
     * before that.
     */
    private lateinit var authScreenType: AdultAuthScreenType

    override fun getWebView(): BaseWebView = binding.webview

    override fun onCreate(savedInstanceState: Bundle?) {
        // Intent 파라미터 처리
        val screenType = intent.getStringExtra("adultAuthScreenType")?.convertAdultAuthScreenType()
        // super.onCreate must still run when the activity is about to finish, because Android
        // throws if an activity's onCreate skips it.
        super.onCreate(savedInstanceState)

        if (screenType == null) {
            finish()
            return
        }

        authScreenType = screenType
        navigationMgr = navigationManager
        // Inflated only after the check passes, so getWebView and binding use are valid only on
        // that path.
        binding = ActivityAdultAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigationMgr?.disableGotoTopButton()

        // Must run before loadUrl, which reads the returnUrl field set here.
        initAdultScreen()
        loadUrl()
    }

    private fun initAdultScreen() {
        // 이전 페이지어서 전달 받은 URL과 등급 정보
        harmGrade = intent?.getStringExtra("adultHarmGrade")
        returnUrl = intent?.getStringExtra("adultReturnUrl")

        // Completable.complete() with observeOn moves setHeaderTitle to the main thread, whatever
        // thread delivers the title.
        binding.webview.webViewInterface?.setPageTitleListener { title ->
            Completable.complete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { setHeaderTitle(title) }
        }
    }

    private fun loadUrl() {
        var url = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(),
                if (isAdultLoginType()) WebUrlConstants.WEB_URL_ADULT_LOGIN
                else WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION)

        OShoppingLog.e(TAG, "returnUrl : $returnUrl")
        // If the given URL has a non-empty returnUrl query parameter (for example
        // "a?returnUrl=b"), it is loaded unchanged; otherwise, including when it is null or empty,
        // the login or authentication page built above is loaded.
        if (!TextUtils.isEmpty(returnUrl)) {
            val uri = Uri.parse(returnUrl)
            if (uri.getQueryParameter("returnUrl") != null
                    && uri.getQueryParameter("returnUrl")!!.isNotEmpty()) {
                // returnUrl 파라미터가 있는 경우 returnUrl을 그대로 로드한다
                binding.webview.loadUrl(returnUrl!!)
                return
            }
        }
        binding.webview.loadUrl(url)
    }

    override fun isAdultLoginType(): Boolean {
        return authScreenType == AdultAuthScreenType.ADULT_LOGIN
    }

    /**
     * Does nothing unless the parsed data has a result. A null or unparsable string throws inside
     * the try, so the error is only logged and the activity stays open.
     */
    fun setLoginData(loginData: String?) {
        try {
            val data = Gson().fromJson(loginData, LoginItemData::class.java)
            if (data.data != null && data.data?.result != null) {
                val result: LoginItemData.Result = data.data?.result!!
                setLoginInfo(result)
                // The detail-check outcome is reported through event-bus events and is not awaited
                // before finish.
                requestLoginCheckData()

                val intent = Intent()
                // The URL is decoded before it is returned, so "a%3Fb%3D1" becomes "a?b=1". An
                // empty value falls back to the URL from the launching intent.
                if (!TextUtils.isEmpty(result.returnUrl)) {
                    result.returnUrl = URLDecoder.decode(result.returnUrl, "utf-8")
                    intent.putExtra("adultReturnUrl", result.returnUrl)
                } else {
                    // 혹시 로그인 API에서 Url 내려주지 않는 경우 처리
                    intent.putExtra("adultReturnUrl", returnUrl)
                }
                if (!TextUtils.isEmpty(result.callbackMethod)) {
                    // A callback named "fn()" is returned as "javascript:fn()".
                    intent.putExtra("callbackMethod", "javascript:${result.callbackMethod}")
                }
                if (!TextUtils.isEmpty(harmGrade)) {
                    intent.putExtra("adultHarmGrade", harmGrade)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "setLoginData() Exception", e)
        }
    }

    fun redirectUrl(returnData: String?) {
        try {
            val data = Gson().fromJson(returnData, LoginReturnItemData::class.java)
            if (data?.data != null
                    && data.data != null) {
                val returnItemData = data.data ?: run {
                    goToReturnUrl()
                    return
                }
                // A result is returned when either field is non-empty. Unlike setLoginData, this
                // stores no login info and does not forward the harm grade; with neither field
                // set, goToReturnUrl runs instead.
                if (!TextUtils.isEmpty(returnItemData.returnUrl) || !TextUtils.isEmpty(returnItemData.returnCallback)) {
                    val intent = Intent()
                    if (!TextUtils.isEmpty(returnItemData.returnUrl)) {
                        returnItemData.returnUrl = URLDecoder.decode(returnItemData.returnUrl, "utf-8")
                        intent.putExtra("adultReturnUrl", returnItemData.returnUrl)
                    }
                    if (!TextUtils.isEmpty(returnItemData.returnCallback)) {
                        intent.putExtra("callbackMethod", "javascript:${returnItemData.returnCallback}")
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    goToReturnUrl()
                }
            } else {
                goToReturnUrl()
            }
        } catch (e: Exception) {
            // Parse or decode errors are only logged, and the activity stays open.
            OShoppingLog.e(TAG, "redirectUrl : $e")
        }
    }

    /**
     * Returns the URL from the launching intent, which may be null. setResult must come before
     * finish for the caller to receive it.
     */
    private fun goToReturnUrl() {
        try {
            val intent = Intent()
            intent.putExtra("adultReturnUrl", returnUrl)
            setResult(Activity.RESULT_OK, intent)

            val eventIntent = Intent("action_adult_authentication")
            EventBusManager.getInstance().postEvent(eventIntent)

            saveAdultCookie()
            finish()
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "setReturnUrl() Exception", e)
        }
    }

    /**
     * Saves the login state locally and passes custNo to both analytics senders as the user
     * identifier.
     */
    private fun setLoginInfo(result: LoginItemData.Result) {
        LoginSharedPreference.setIsLogin(this, result.isLoggedIn)
        LoginSharedPreference.setIsStaff(this, result.isEmployee)
        LoginSharedPreference.setUserCustNO(this, result.custNo)
        LoginSharedPreference.setUserID(this, result.id)

        // 회원정보를 저장한다.
        UserAnalyticsManager.getInstance().setUser(result.custNo, null, null, emptyMap())

        //Braze Analytics 전송에 필요한 사용자 식별자를 설정한다.
        BrazeSender.changeUser(result.custNo)
    }

    /**
     * Both outcomes post an "action_user_login" event, with "action_user_state" set to "success"
     * or "failed".
     */
    private fun requestLoginCheckData() {
        LoginManager.getLoginDetailCheckData(this, object : LoginManager.OnCompleteListener {
            override fun onStart() {
                // Nothing to do
            }

            override fun onSuccess() {
                val intent = Intent("action_user_login")
                intent.putExtra("action_user_state", "success")
                EventBusManager.getInstance().postEvent(intent)
            }

            override fun onFailed() {
                val intent = Intent("action_user_login")
                intent.putExtra("action_user_state", "failed")
                EventBusManager.getInstance().postEvent(intent)
            }
        })
    }

    /**
     * This screen has no go-to-top listener and no view model. Its header starts without a title
     * until the page reports one.
     */
    override fun getGotoTopButtonClickListener() = null

    override fun generateViewModel(): BaseActivityViewModel? = null

    override fun getGnbType() = 5

    override fun getBottomMenuType() = -1

    override fun getGnbTitle(): String? = null

    private fun setHeaderTitle(headerTitle: String) {
        navigationMgr?.setGnbTitle(headerTitle)
    }

    companion object {
        private var TAG = AdultAuthActivity::class.java.simpleName
    }
}
