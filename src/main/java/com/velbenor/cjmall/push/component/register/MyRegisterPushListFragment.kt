/*
 * Shows the user's registered push notification list in a WebView and tells the page when the
 * screen resumes. onCreateView inflates the binding, loads the list URL from the host
 * MyPushListActivity only when the user is logged in, and then hands the WebView to the host's
 * NavigationManager. onResume skips the notice when the app has just come back to the foreground.
 * Otherwise it sends a JavaScript event, but only if the page path matches the remote-config
 * resume whitelist.
 */
package com.velbenor.cjmall.push.component.register

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.databinding.MyRegistPushListBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.manager.NavigationManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.push.activity.MyPushListActivity
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference

class MyRegisterPushListFragment: Fragment() {
    /**
     * Set in onCreateView and never cleared here, so the other methods reach the WebView through
     * safe calls.
     */
    private var binding: MyRegistPushListBinding? = null
    private var navigationManager: NavigationManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MyRegistPushListBinding.inflate(inflater, container, false)

        // When logged out the WebView stays empty; loadMyRegisterPushList is public, so it can be
        // called again later to fill it.
        if (LoginSharedPreference.isLogin(context)) {
            loadMyRegisterPushList()
        }

        initNavigation()

        return binding!!.root
    }

    private fun initNavigation() {
        // If the host is not a BaseActivity this stays null, and both navigation calls below are
        // skipped.
        navigationManager = (context as? BaseActivity)?.navigationManager
        
        navigationManager?.setNavigationScrollEvent(binding?.webView)
        navigationManager?.disableHistoryBack()
    }

    override fun onResume() {
        super.onResume()

        // The event goes out only on an in-app resume, not when isReturnedForground reports a
        // return from the background.
        if (!CJmallApplication.getInstance().isReturnedForground(context)) {
            sendOnResumeEvent()
        }
    }

    /**
     * 웹 페이지에 onResume 을 알린다.
     * 이는, 랜딩 URL 이 화이트리스트에 있는 URL 인 경우에만 처리된다.
     */
    private fun sendOnResumeEvent() {
        try {
            var pageUrl = binding?.webView?.url
            if (TextUtils.isEmpty(pageUrl)) {
                return
            }

            pageUrl = Uri.parse(pageUrl)?.path ?: return

            // 화이트 리스트에 등록된 URL인 지 체크한다.
            var isResumeUrl = false
            val resumeUrlList = RemoteConfigSharedPreference.getWebViewResumeWhiteList(requireContext())

            // A null or empty whitelist means no page ever receives the resume event.
            if (CommonUtil.isNullOrZeroSizeForList(resumeUrlList)) {
                return
            }

            for (resumeUrl in resumeUrlList!!) {
                // "*" matches every page; any other entry matches as a substring, so "/push"
                // matches "/my/push/list".
                if (resumeUrl == "*" || pageUrl.contains(resumeUrl)) {
                    isResumeUrl = true
                    break
                }
            }

            if (isResumeUrl) {
                binding?.webView?.loadUrl(
                    "javascript:" +
                    "window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.WEBVIEW_ONRESUME);"
                )
            }
        } catch (e: Exception) {
            // Any failure, including requireContext throwing when the fragment is detached, is
            // only printed and the event is dropped.
            e.printStackTrace()
        }
    }

    fun getWebView(): WebView? {
        return binding?.webView
    }

    /**
     * 나의 등록 알림 정보 조회 웹 호출
     */
    fun loadMyRegisterPushList() {
        (activity as? MyPushListActivity)?.getMyRegisterPushListUrl()?.let {
            binding?.webView?.loadUrl(it)
        }
    }

}
