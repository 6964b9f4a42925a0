/*
 * Loads an HTML content page into an embedded WebView inside a module and sizes the module to the
 * height the page reports. The module starts hidden. setData builds a display-host URL that wraps
 * the first content item's link together with a staff flag and optional click codes, then loads
 * it. The page then calls the JavaScript bridge registered as cjosapi. Those calls are moved to
 * the main thread and checked against the current URL's domain permission, and only then turned
 * into a layout height, which also makes the module visible. Links followed inside the page do not
 * navigate the embedded view; they open a separate web view screen instead.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.utils.PermissionUtil;
import com.velbenor.cjmall.common.view.webview.CustomWebViewClient;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.HtmlModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.HtmlModuleBinding;

import java.util.HashMap;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.Completable;

/**
 * HTML 콘텐츠를 웹뷰로 보여주는 모듈
 */
public class WebViewModule extends BaseModule {

    private static final String TAG = WebViewModule.class.getSimpleName();

    private HtmlModuleBinding mBinding;

    public WebViewModule(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_html, null);
        mBinding = DataBindingUtil.bind(view);

        addModule(view);
        // Hidden until the page reports its size through the bridge; if nothing is loaded, or the
        // page never calls the bridge, the module stays hidden.
        setVisibility(GONE);

        // Exposes WebViewModuleInterface to page scripts under the name cjosapi, so the page can
        // call cjosapi.updateContentSize with or without data.
        mBinding.webView.addJavascriptInterface(new WebViewModuleInterface(getContext()), "cjosapi");
        mBinding.webView.setWebViewClient(new WebViewModuleClient(getContext()));
    }

    /**
     * Returns true only when the binding, the WebView and the context all exist and the WebView's
     * current URL passes PermissionUtil's domain check; a failed domain check is logged.
     */
    private boolean isValidWebViewState() {
        if (mBinding == null
            || mBinding.webView == null
            || getContext() == null) {
            return false;
        }

        String currentUrl = mBinding.webView.getUrl();

        boolean isValid = PermissionUtil.verifyDomainPermissions(getContext(), currentUrl);
        if (!isValid) {
            OShoppingLog.e(TAG, "허용되지 않은 도메인 입니다.");
        }

        return isValid;
    }

    private void setWebViewHeight(int height) {
        OShoppingLog.DEBUG_LOG(TAG, "setWebViewHeight() height px : " + height);

        // The cast requires the WebView's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.webView.getLayoutParams();

        // A height of 0 lets the WebView wrap its content; any other value is taken as dp, so a
        // page reporting 300 gets 300dp converted to pixels for the current screen.
        if (height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mBinding.webView.setLayoutParams(params);
        } else {
            params.height = ConvertUtil.dpToPixel(getContext(), height);
            mBinding.webView.setLayoutParams(params);
        }

        // Showing the module only here means it appears after the first size report and not when
        // the page starts loading.
        setVisibility(VISIBLE);
    }

    /**
     * 모듈 설정
     */
    public void setData(final HtmlModel model, String homeTabId) {
        if (model == null) {
            return;
        }

        // A model without a content list leaves the module as it was, which stays hidden if it was
        // never shown.
        if (model.contApiTupleList == null) {
            return;
        }

        try {
            mHomeTabId = homeTabId;

            hideTitle();

            setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
            setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

            if (DebugUtil.getUseModuleCd(getContext())) {

                String moduleCd = model.getModuleType();

                if (CommonUtil.isTextViewEmpty(mBinding.titleText) && !TextUtils.isEmpty(moduleCd)) {
                    mBinding.titleText.setText(moduleCd);
                    mBinding.titleText.setVisibility(View.VISIBLE);
                }
            }

            // Only the first content item is used; an empty list throws here, and the exception is
            // caught and logged below.
            HtmlModel.ContentsApiTuple contentsApiTuple = model.contApiTupleList.get(0);
            if (contentsApiTuple != null) {
                String htmlLink = contentsApiTuple.contentsLink;
                htmlLink = CommonUtil.appendHttp(htmlLink);

                // The staff flag is read only for a logged-in user; otherwise it is false.
                boolean isStaff = LoginSharedPreference.isLogin(getContext()) ? LoginSharedPreference.isStaff(getContext()) : false;
                // The content link is URL-encoded into jspUrl so its own query string stays inside
                // that single parameter of the wrapper URL.
                String extraParam = WebUrlConstants.WEB_URL_WEBVIEW_MODULE + "?" +
                                    "cjEmpYn=" + isStaff +
                                    "&jspUrl=" + Uri.encode(htmlLink);

                if (!TextUtils.isEmpty(htmlLink)) {
                    String url = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), extraParam);

                    // Click codes are added only when non-empty, so missing codes leave no empty
                    // parameters in the final URL.
                    HashMap<String, String> params = new HashMap<>();

                    if (!TextUtils.isEmpty(contentsApiTuple.homeTabClickCd)) {
                        params.put("hmCd", contentsApiTuple.homeTabClickCd);
                    }

                    if (!TextUtils.isEmpty(contentsApiTuple.baseClickCd)) {
                        params.put("baseClickCd", contentsApiTuple.baseClickCd);
                    }

                    url = CommonUtil.appendParameters(url, params);

                    mBinding.webView.loadUrl(url);

                }
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "setData() Exception", e);
        }
    }

    private class WebViewModuleClient extends CustomWebViewClient {

        public WebViewModuleClient(Context context) {
            super(context);
        }

        /**
         * Returning true after opening the separate web view screen stops the embedded WebView
         * from loading the link itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            NavigationUtil.gotoWebViewActivity(WebViewModule.this.getContext(), url);
            return true;
        }
    }

    /**
     * Interface
     */
    private class WebViewModuleInterface {

        public WebViewModuleInterface(Context context) {};

        /**
         * Web Content Size Change
         */
        @JavascriptInterface
        public void updateContentSize(String data) {
            OShoppingLog.DEBUG_LOG(TAG, "updateContentSize(jsonData)");
            // Reads the integer height field from the data string sent by the page.
            final int height = CommonUtil.getInterfaceIntegerData(data, "height");

            // Bridge methods are called off the main thread, so the empty Completable is observed
            // on the main thread to make the view change there.
            Completable.complete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action0() {
                           @Override
                           public void call() {
                               // The domain check runs when the height is applied and uses the
                               // page loaded at that moment, so a page whose domain fails the
                               // check cannot resize or reveal the module.
                               if (!checkValidState(WebViewModule.this)) {
                                   return;
                               }

                               applyWebViewHeight(WebViewModule.this, height);

                           }
                       },
                       new Action1<Throwable>() {
                           @Override
                           public void call(Throwable throwable) {
                               OShoppingLog.e(TAG, "showTextIntentChooser() throwable : ", throwable);
                           }
                       });
        }

        /**
         * Web Content Size Change
         */
        @JavascriptInterface
        public void updateContentSize() {
            OShoppingLog.DEBUG_LOG(TAG, "updateContentSize()");

            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!checkValidState(WebViewModule.this)) {
                            return;
                        }

                        // Without data the height is 0, so the WebView wraps its content.
                        applyWebViewHeight(WebViewModule.this, 0);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "showTextIntentChooser() throwable : ", throwable);
                    }
                });
        }
    }

    /**
     * Static forwarders that the bridge callbacks use to reach the module's height and validity
     * methods.
     */
    static void applyWebViewHeight(WebViewModule obj, int height) {
        obj.setWebViewHeight(height);
    }

    static boolean checkValidState(WebViewModule obj) {
        return obj.isValidWebViewState();
    }

    static String getLogTag() {
        return TAG;
    }
}
