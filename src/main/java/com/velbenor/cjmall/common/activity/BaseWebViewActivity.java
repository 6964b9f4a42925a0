/*
 * Hosts one custom WebView screen and wires it to native features. On create and on each new
 * intent, init reads the "url" extra, picks a header (GNB) layout from intent extras or the URL
 * path, hooks the page bridge's title and upload listeners, may start a Firebase Performance trace
 * and show a product preview overlay, then loads the page. Page-load callbacks hide the overlay,
 * run a focus script on configured pages and ask the page for timing data, whose reply stops the
 * trace. Results from login, adult checks, camera, gallery, contacts and child web views return
 * through onActivityResult by request code, and permission results resume the action that asked
 * for them.
 */
package com.velbenor.cjmall.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.velbenor.R;
import app.databinding.ActivityWebviewBinding;
import com.velbenor.cjmall.appInfo.model.CallInputFocus;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.interfaces.OnRunCamera;
import com.velbenor.cjmall.common.manager.ContactManager;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.manager.StackWebViewManager;
import com.velbenor.cjmall.common.model.ImageUploadModel;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.util.CommonDiUtil;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.ImageUploadUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.utils.PermissionUtil;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.ProductPreview;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.view.webview.CustomWebChromeClient;
import com.velbenor.cjmall.common.view.webview.CustomWebView;
import com.velbenor.cjmall.common.view.webview.WebViewInterface;
import com.velbenor.cjmall.common.view.webview.component.WebChromeClientListener;
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType;
import com.velbenor.cjmall.domain.editor.image.entity.MyCardMakeCropImageUploadEntity;
import com.velbenor.cjmall.domain.editor.image.param.MyCardMakeCropImageUploadParameter;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.ProductPreviewInfo;
import com.velbenor.cjmall.module.view.product.ProductBestModuleBItem;
import com.velbenor.cjmall.performance.FirebasePerformanceManager;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.cjmall.remoteconfig.model.EnablePerformanceWebPage;
import com.velbenor.cjmall.webview.ImageChooserHolder;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.OShoppingLog;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import rx.Completable;
import rx.functions.Action0;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import result.ApiResult;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the permission-result callback and OnRunCamera so the page bridge can start photo and
 * video capture. Fields such as mUploadData, mPendingCameraOnly and the contact fields carry a
 * request's data across the gap until its result callback arrives.
 */
public class BaseWebViewActivity extends Hilt_BaseWebViewActivity implements ActivityCompat.OnRequestPermissionsResultCallback, OnRunCamera {

    private static final String TAG = BaseWebViewActivity.class.getSimpleName();
    /**
     * Label given to every plain-text clip this screen puts on the clipboard.
     */
    private static final String CLIP_BOARD_COPY = "clipboard_copy";
    /**
     * Used as both the group id and the item id of the copy entry, and checked again in its click
     * listener.
     */
    private static final int CONTEXT_MENU_COPY = 0;

    /**
     * Called from the location permission result (request 14) with true when either fine or coarse
     * location was granted.
     */
    public interface GeoLocationListener {
        void invoke(boolean isAllow);
    }

    /**
     * Receives the outcome of uploadImageForMyCard on the UI thread; failUpload may get null when
     * the server message has no usable text.
     */
    public interface ImageUploadListener {
        void successUpload(com.velbenor.cjmall.domain.editor.image.entity.MyCardMakeCropImageUploadEntity result);
        void failUpload(String msg);
    }

    public interface ImageChooserListener {
        void invokeUri(Uri[] results);
        void invokeFile(File file);
    }

    /**
     * Gets true only when every permission in the request 17 result was granted.
     */
    public interface CameraListener {
        void invoke(boolean result);
    }

    /**
     * Looked up in init; most methods check it for null because init may stop before the page is
     * set up.
     */
    private CustomWebView mWebView;
    /**
     * The intent currently driving the screen; onNewIntent replaces it, and init returns early
     * while it is null.
     */
    private Intent mGetIntent;

    private Context mContext;

    /**
     * Snapshot of the system UI flags, taken in onCreate and onPause and written back in onResume,
     * so flags another screen changed are restored when this one returns.
     */
    private int mCurrentSystemUiVisibility;

    //Gnb Type
    protected int WEBVIEW_GNB_TYPE = 1;

    /**
     * Taken from getNavigationManager in onCreate; the header and menu helpers return early while
     * it is null.
     */
    private NavigationManager mNavigationManager;
    /**
     * Upload parameters last sent by the page; the camera and gallery branches of onActivityResult
     * read their form fields from it.
     */
    private ImageUploadModel mUploadData;
    private GeoLocationListener mGeoLocationListener;
    /**
     * Set by setCameraListener and invoked only by the request 17 permission result.
     */
    private CameraListener mCameraListener;
    /**
     * While set, a request 5006 result goes to the API path instead of the page's file chooser
     * callback; a cancelled result clears it.
     */
    private ImageChooserHolder mImageChooserHolder;
    /**
     * Remembers the runCamera argument while permission request 16 is pending, so the granted path
     * can call runCamera again with the same choice.
     */
    private boolean mPendingCameraOnly;

    // Contact data
    private ArrayList<String> mContactAreaCodes;
    /**
     * Together with mContactAreaCodes, keeps the getContactList arguments so the call can be
     * repeated after contact permission request 15 is granted.
     */
    private String mContactCallbackName;
    /**
     * Created only once contact permission is granted; a contact picker result (7000) is ignored
     * while it is null.
     */
    private ContactManager mContactManager;

    // firebase performance
    private Trace mTrace;
    /**
     * Wall-clock start of mTrace in milliseconds, set when the trace starts and passed along by
     * updatePerformance.
     */
    private Long mTraceStartMs = 0L;

    /**
     * litener for upload image call from webview
     */
    private WebViewInterface.ImageUploadListener mImageUploadListener = new WebViewInterface.ImageUploadListener() {
        // Only stores the model; the upload itself happens later in onActivityResult when the
        // camera or gallery returns.
        @Override
        public void setParameter(ImageUploadModel uploadData) {
            mUploadData = uploadData;
        }
    };

    /**
     * Receives the page title from the bridge and forwards it to the header.
     */
    private WebViewInterface.OnSetPageTitleListener mPageTitleListener = new WebViewInterface.OnSetPageTitleListener() {
        @Override
        public void setPageTitle(final String pageTitle) {
            // An already-complete Completable observed on the main thread moves the header update
            // onto the UI thread, whatever thread the bridge calls from.
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action0() {
                @Override
                public void call() {
                    setHeaderTitle(pageTitle);
                }
            });
        }
    };

    /**
     * Callback URLs gathered during this screen's life; created on first add and handed to the
     * caller in finish.
     */
    private ArrayList<String> mActivityResultCallbackList;
    /**
     * View binding set in onCreate before init runs, because initPreview and the preview helpers
     * use it.
     */
    private ActivityWebviewBinding mBinding;


    /**
     * Returns the layout value last chosen by checkGNBType or setGNBTypeWithOnlyUrlPath, 1 until
     * either changes it.
     */
    @Override
    public int getGnbType() {
        return WEBVIEW_GNB_TYPE;
    }

    /**
     * 하단 메뉴(BottomMenu)
     * 스크린 별 구분으로 초기화를 해주기 위해 필요함
     */
    @Override
    public int getBottomMenuType() {
        return 1;
    }

    @Override
    public String getGnbTitle() {
        // No fixed title; the header text comes from the page through mPageTitleListener.
        return null;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        // Scrolls the page back to its top-left corner; does nothing while no web view exists.
        return () -> {
            if (mWebView != null) {
                mWebView.scrollTo(0, 0);
            }
        };
    }

    @Override
    public BaseWebView getWebView() {
        return mWebView;
    }

    public WebViewInterface getWebViewInterface() {
        // Returns null without a web view, so callers must check the result as init does.
        return mWebView != null ? mWebView.getWebViewInterface() : null;
    }

    /**
     * Returns an empty string when there is no web view; otherwise the web view's own URL, which
     * can be null before any page has loaded.
     */
    public String getCurrentWebViewUrl() {
        WebView webView = mWebView;
        if (webView == null) {
            return "";
        }
        return webView.getUrl();
    }

    /**
     * WebView 내에서 CallInputFocus 호출하도록
     */
    private void callInputFocus() {
        String currentWebViewUrl = getCurrentWebViewUrl();
        // Without a URL there is no path to match, so no script is run.
        if (TextUtils.isEmpty(currentWebViewUrl)) {
            return;
        }
        Uri uri = Uri.parse(currentWebViewUrl);
        // The query names are passed on so that pages opened with an excluded parameter can be
        // skipped.
        Set<String> queryNameSet = uri.getQueryParameterNames();

        if (checkCallInputFocusList(uri.getPath(), queryNameSet)) {
            OShoppingLog.DEBUG_LOG(TAG, "CallInputFocus");
            // Runs the page's own callInputFocus function; the page must define it.
            mWebView.loadUrl("javascript:callInputFocus();");
        }
    }

    /**
     * webview url path가 CallInputFocus 함수를 호출해야하는 웹페이지 목록에 속하는지 확인
     * @param path webview url path
     * @return web page path와 excluded params를 모두 만족하면 true, 아니면 false return
     */
    private boolean checkCallInputFocusList(String path, Set<String> queryNameSet) {
        // Matches the current path against the stored list, and the first entry with the same path
        // decides. Example: for "/m/search?k=a&tab=b", an entry whose decoded URL has path
        // "/m/search" matches; with excluded params ["tab"] the result is false, with ["x"] or
        // none it is true. Later entries with the same path are never checked.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        try {
            // The list comes from stored app info; with no list nothing qualifies.
            List<CallInputFocus> callInputFocusList = AppInfoSharedPreference.getCallInputFocusList(mContext);
            if (callInputFocusList == null) {
                return false;
            }

            for (CallInputFocus focusPath : callInputFocusList) {
                // Entries are stored URL-encoded, so each is decoded as UTF-8 before its path is
                // taken; a malformed entry throws, which ends the loop in the catch below with
                // false.
                String callInputFocusPath = URLDecoder.decode(focusPath.getUrl(), "utf-8");
                String callInputFocusPathPath = Uri.parse(callInputFocusPath).getPath();
                List<String> excludedParams = focusPath.getExcludedParams();

                // Only the path is compared; the entry's host and query are ignored.
                if (path.equals(callInputFocusPathPath)) {
                    // check excluded param list
                    if (excludedParams != null) {
                        for (String excludedParam : excludedParams) {
                            if (queryNameSet.contains(excludedParam)) {
                                // 원하는 페이지가 맞고 exculuded params가 있는 경우는 false리턴.
                                return false;
                            }
                        }
                    }
                    // 원하는 페이지가 맞고 excluded params가 없는 경우 true리턴.
                    return true;
                }
            }
        } catch (Exception e) {
            // url decode exception
            e.printStackTrace();
        }

        // Reached when no entry has the page's path or decoding failed.
        return false;
    }

    protected void executeLoadUrl(String url) {
        // A non-empty "webViewRefererUrl" extra adds headers built by StackWebViewManager from it;
        // a missing or empty extra loads the URL without extra headers.
        if (mGetIntent.hasExtra("webViewRefererUrl")) {
            String refererUrl = mGetIntent.getStringExtra("webViewRefererUrl");
            if (!TextUtils.isEmpty(refererUrl)) {
                loadUrl(url, StackWebViewManager.getRefererHeaders(mContext, refererUrl));
            } else {
                loadUrl(url);
            }
        } else {
            loadUrl(url);
        }
    }

    /**
     * 값이 있으면 webview Load
     * @param url
     */
    public void loadUrl(String url) {
        // Ignores an empty URL or a missing web view, so callers can pass unchecked values.
        if (!TextUtils.isEmpty(url) && mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 값이 있으면 Referer Url을 포함해서 WebView load
     * @param url, headers
     */
    public void loadUrl(String url, Map<String, String> headers) {
        if (TextUtils.isEmpty(url) || mWebView == null) {
            return;
        }

        // Null headers fall back to the plain overload, which repeats the empty and null checks.
        if (headers == null) {
            loadUrl(url);
            return;
        }
        mWebView.loadUrl(url, headers);
    }

    /**
     * Runs from onCreate and again from onNewIntent, so listeners and layout are set again for
     * each new URL. The trace starts and the header is chosen before executeLoadUrl, and the
     * overlay is prepared last.
     */
    private void init() {

        // WebView 초기 생성부분.
        mWebView = findViewById(R.id.webview);

        // The web view is still looked up, but without an intent nothing is wired or loaded.
        if (mGetIntent == null) {
            return;
        }

        if (mGetIntent.hasExtra("url")) {
            String url = mGetIntent.getStringExtra("url");
            // An empty "url" extra stops here, before any listener, trace or header work.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            initPerformance(url);

            checkGNBType(mGetIntent, url);

            if (mWebView != null) {
                // Enables the long-press link menu built in onCreateContextMenu.
                registerForContextMenu(mWebView);
            }

            if (getWebViewInterface() != null) {
                getWebViewInterface().setImageUploadListener(mImageUploadListener);
                getWebViewInterface().setPageTitleListener(mPageTitleListener);
            }
            // Lets web view scrolling drive the navigation bars; the bottom menu is then turned
            // off for every page this screen loads.
            mNavigationManager.setNavigationScrollEvent(mWebView);
            mNavigationManager.disableBottomMenu();

            checkSystemNotice(url);

            // Loading comes after the header and system notice checks, so the page appears with
            // its final header layout.
            executeLoadUrl(url);

            //add to webview load listener
            setWebviewLoadListener();

            initPreview();
        }
    }

    private void initPerformance(String url) {

        // The trace is made only when performance is enabled, the URL contains the domain constant
        // and a remote page list exists.
        if (!FirebasePerformanceManager.Companion.isEnablePerformance(mContext)) {
            return;
        }

        if (!url.contains(WebUrlConstants.WEB_URL_DOMAIN_CJMALL)) {
            return;
        }

        List<EnablePerformanceWebPage> list = RemoteConfigSharedPreference.getEnablePerformanceWebPage(mContext);
        if (list == null) {
            return;
        }

        // Each entry with both a path and a name whose path occurs in the URL creates a trace, so
        // the last match wins. Example: entries "/m/item" named "item" and "/m/item/detail" named
        // "detail" both match ".../m/item/detail?x=1", and mTrace ends up as "detail"; earlier
        // matches are replaced before starting.
        for (EnablePerformanceWebPage data : list) {
            String path = data.getPath();
            String name = data.getName();
            String type = data.getType();
            if (!(TextUtils.isEmpty(path) || TextUtils.isEmpty(name))) {
                if (url.contains(path)) {
                    mTrace = FirebasePerformance.getInstance().newTrace(name);
                    if (!TextUtils.isEmpty(type)) {
                        mTrace.putAttribute("type", type);
                    }
                }
            }
        }

        // Only a matched trace is started, and its start time is recorded for later updates.
        if (mTrace != null) {
            mTrace.start();
            mTraceStartMs = System.currentTimeMillis();
        }
    }

    /**
     * Product Preview 노출(WebViewActivity에 한함)
     */
    private void initPreview() {
        // Only WebViewActivity instances with the preview enabled show the overlay; the header is
        // hidden so the overlay takes its place.
        if (mContext instanceof WebViewActivity && ((WebViewActivity) mContext).checkEnableProductPreview()) {
            this.getNavigationManager().hideGnb();
            mBinding.productPreview.setVisibility(View.VISIBLE);
            ProductPreviewInfo dataInfo = (ProductPreviewInfo) mGetIntent.getSerializableExtra("itemInfo");
            // If the "itemInfo" extra is missing or not readable, the overlay is hidden again.
            if (dataInfo == null) {
                OShoppingLog.DEBUG_LOG(TAG, "Product Preview 노출 대상 이나 데이터를 못가져옴");
                mBinding.productPreview.setVisibility(View.GONE);
            }
            mBinding.productPreview.setData(dataInfo);
            OShoppingLog.DEBUG_LOG(TAG, "Product Preview 노출 대상 및 노출");
        } else {
            mBinding.productPreview.setVisibility(View.GONE);
            OShoppingLog.DEBUG_LOG(TAG, "Product Preview 노출 대상 아님");
        }
    }

    private void checkSystemNotice(String url) {
        // A system notice page gets no bottom menu, no go-to-top button and no header.
        if (url.contains(WebUrlConstants.WEB_URL_SYSTEM_NOTICE)) {
            if (mNavigationManager != null) {
                mNavigationManager.disableBottomMenu();
                mNavigationManager.disableGotoTopButton();
                mNavigationManager.hideGnb();
            }
        }
    }

    private void setWebviewLoadListener() {
        mWebView.setLoadListener(new WebChromeClientListener() {
            @Override
            public void onCloseWindow() {
            }

            @Override
            public void onProgressChanged(int newProcess) {
                OShoppingLog.d(TAG, "Wewview Process : " + newProcess);
                // Progress is reported many times; from 60 percent on, each update asks to hide
                // the product name, and hideProductNamePreView only acts while the overlay is
                // visible.
                if (newProcess >= 60) {
                    //Product preview 60% 이상 로딩된 경우 상품 명을 숨김
                    hideProductNamePreView();
                }
            }
        });

        mWebView.setOnWebViewClientListener(new WebViewClientListener() {
            /**
             * is called when a page starts to load
             */
            @Override
            public void onPageStarted(String url) {
            }

            /**
             * is called when a page finishes loading
             */
            @Override
            public void onPageFinished() {
                OShoppingLog.i(TAG, "Webview onPageFinished");

                // After each page load: run the focus script where configured, remove the preview
                // overlay, and, if a trace is running, ask the page for its timing JSON, which
                // comes back through the performance listener.
                callInputFocus();

                hideProductPreview();

                if (mTrace != null) {
                    mWebView.loadUrl("javascript:window.appInterfaceUtil.appPerformanceToJSON();");
                }
            }

            /**
             * overriding callback, function when routing
             * @param url address to jump
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Never claims a URL here, so navigation is left to the web view's own handling.
                return false;
            }

            /**
             * error return function
             *
             * @param message error code
             */
            @Override
            public void onError(String message) {
                OShoppingLog.i(TAG, "Webview onError, called:" + message);

                // Errors also remove the overlay, so it disappears whether the load succeeds or
                // fails.
                hideProductPreview();
            }
        });

        // Called with the page's timing reply; the trace is updated and stopped, and since
        // stopPerformance clears mTrace, later replies return at the first check.
        mWebView.setPerformanceListener(url -> {
            try {
                if (mTrace == null) {
                    return;
                }
                FirebasePerformanceManager.updatePerformanceForWebView(mContext, mTrace, url);
                stopPerformance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * URL 부분에서 GNB Type 을 체크하여 제어함
     * JSP 에서 Type 을 따로 주는 경우와 별도로 구분하지 않는 경우로 분류
     *
     * @param intent, url
     */
    private void checkGNBType(Intent intent, String url) {
        // ActivityOnDestroy 발생 및 NavigationManager 가 Null일 때는 진행 안함
        if (mNavigationManager == null) {
            return;
        }

        // Example: a "header_type" of 0 gives layout 1, 1 gives 7, 2 gives 5 and also turns off
        // the bottom menu and go-to-top button, and any other value leaves the layout unchanged.
        // Without the extra, only item or mocode paths are changed below.
        if (intent.hasExtra("header_type")) {
            // jsp page 에서 gnb 데이터를 따로 보내주는 경우
            int gnbType = intent.getIntExtra("header_type", 0);
            switch (gnbType) {
                case 0: { //HEADER_TYPE_DEFAULT 의 default 인 경우
                    WEBVIEW_GNB_TYPE = 1;
                    mNavigationManager.setGnb(WEBVIEW_GNB_TYPE);
                }
                break;
                case 1: { //HEADER_TYPE_NOT_TOP 의 경우
                    WEBVIEW_GNB_TYPE = 7;
                    mNavigationManager.setGnb(WEBVIEW_GNB_TYPE);
                }
                break;
                case 2: {
                    WEBVIEW_GNB_TYPE = 5;
                    mNavigationManager.setGnb(WEBVIEW_GNB_TYPE);
                    mNavigationManager.disableBottomMenu();
                    mNavigationManager.disableGotoTopButton();
                }
                break;
                default: {
                    //nothing
                }
            }
        } else {
            // gnb type 을 안 준 경우
            // gnb type 과 공통으로 처리할 별도 로직 처리.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            Uri uri = Uri.parse(url);

            // The path tests are substring matches, so any path containing these fragments counts
            // as an item page.
            if (!TextUtils.isEmpty(uri.getPath()) && (uri.getPath().contains("/m/item") || uri.getPath().contains("/mocode/m") || uri.getPath().contains("/m/mocode"))) {
                // With preview enabled and a ProductPreviewInfo in the intent, the layout depends
                // on the item: markCd "02" and not a bundle gives 10, anything else gives 11.
                // Without preview data an item page gets 7.
                if(AppInfoSharedPreference.productPreviewEnable(this)
                        && mGetIntent.hasExtra("itemInfo")
                        && mGetIntent.getSerializableExtra("itemInfo") instanceof ProductPreviewInfo){
                    ProductPreviewInfo productPreviewInfo = (ProductPreviewInfo) mGetIntent.getSerializableExtra("itemInfo");
                    if (TextUtils.equals(productPreviewInfo.getMarkCd(), "02") && !productPreviewInfo.isBundleItem()) {
                        WEBVIEW_GNB_TYPE = 10;
                        mNavigationManager.setGnb(WEBVIEW_GNB_TYPE);
                    } else {
                        WEBVIEW_GNB_TYPE = 11;
                        mNavigationManager.setGnb(WEBVIEW_GNB_TYPE);
                    }
                } else {
                    WEBVIEW_GNB_TYPE = 7;
                    mNavigationManager.setGnb(WEBVIEW_GNB_TYPE);
                }
            }
        }
    }

    /**
     * Runs after the preview overlay is hidden and resets item and mocode pages to layout 7,
     * replacing 10 or 11. Intents carrying "header_type" keep the layout checkGNBType gave them.
     */
    private void setGNBTypeWithOnlyUrlPath() {
        // ActivityOnDestroy 발생 및 NavigationManager 가 Null일 때는 진행 안함
        if (mNavigationManager == null || mGetIntent == null || !mGetIntent.hasExtra("url")) {
            return;
        }

        String url = mGetIntent.getStringExtra("url");

        if (mGetIntent.hasExtra("header_type")) {
            // jsp page 에서 gnb 데이터를 따로 보내주는 경우
            // header_type로 들어온 경우 분기함
            return;
        } else {
            // gnb type 을 안 준 경우
            // gnb type 과 공통으로 처리할 별도 로직 처리.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            Uri uri = Uri.parse(url);

            if (!TextUtils.isEmpty(uri.getPath()) && (uri.getPath().contains("/m/item") || uri.getPath().contains("/mocode/m") || uri.getPath().contains("/m/mocode"))) {
                WEBVIEW_GNB_TYPE = 7;
                mNavigationManager.setGnb(WEBVIEW_GNB_TYPE);
            }
        }
    }

    private void updatePerformance(String url) {
        // Passes the trace, its start time and the URL to FirebasePerformanceManager together.
        FirebasePerformanceManager.updatePerformanceData(mContext, mTrace, mTraceStartMs, url);
    }

    private void stopPerformance() {
        // Clearing mTrace after stopping makes repeat calls from onPause and the performance
        // listener harmless.
        if (mTrace != null) {
            mTrace.stop();
            mTrace = null;
        }
    }

    /**
     * Header Title을 설정
     *
     * @param pageTitle 페이지 타이틀
     */
    private void setHeaderTitle(String pageTitle) {
        // Skipped when the navigation manager is gone.
        if (mNavigationManager != null) {
            mNavigationManager.setGnbTitle(pageTitle);
        }
    }

    public void showProgress() {
        // Shows the spinner and makes the view visible; hideProgress reverses both steps.
        mBinding.progressBar.showProgressbar();
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mBinding.progressBar.hideProgressbar();
        mBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The navigation manager is taken first, then the layout is bound and the intent stored,
        // because init needs mBinding, mGetIntent and mNavigationManager and so must run last.
        super.onCreate(savedInstanceState);
        mContext = BaseWebViewActivity.this;

        mNavigationManager = this.getNavigationManager();

        //goto top float menu init
        mNavigationManager.enableGotoTopButton(false);

        // Gnb 설정 및 WebView 설정 위치 조정
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The layout is inflated without a parent and then set as content, and the binding is made
        // from that same view.
        View view = layoutInflater.inflate(R.layout.activity_webview, null);
        setContentView(view);
        mBinding = ActivityWebviewBinding.bind(view);

        mGetIntent = this.getIntent();

        //기존의 activity inset flag 으로 설정되어 있는 flag을 이 activity에서 실행될때만 restore한다.
        mCurrentSystemUiVisibility = CommonUtil.getCurrentSystemUiVisibility(mContext);

        // First page load for this instance; later intents reach init through onNewIntent.
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A null intent is ignored and the current page stays.
        if (intent == null) {
            return;
        }
        mGetIntent = intent;

        // Reuses this instance: the new intent's URL is loaded and the header, listeners and
        // overlay are set again.
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The web view is resumed on onStart and paused on onStop, which ties it to visibility
        // rather than focus.
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        //현재 가지고 있는 플래그를 기억해둠.
        mCurrentSystemUiVisibility = CommonUtil.getCurrentSystemUiVisibility(mContext);

        //성능측정 종료지점
        stopPerformance();
    }

    @Override
    protected void onResume() {
        // Writes back the flags saved in onCreate or the last onPause.
        super.onResume();

        //기억해둔 플래그를 restore.
        CommonUtil.setCurrentSystemUiVisibility(mContext, mCurrentSystemUiVisibility);
    }

    /**
     * Dispatches on request code. Any result other than RESULT_OK, for any code including login,
     * clears the upload helper, the page's pending file callback and the image chooser holder,
     * then returns. Exceptions in every branch are caught at the end and only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OShoppingLog.DEBUG_LOG(TAG, "requestCode : " + requestCode);
        OShoppingLog.DEBUG_LOG(TAG, "resultCode : " + resultCode);

        try {
            if (resultCode != Activity.RESULT_OK) {
                //사진을 선택하지 않고 종료한 경우.
                ImageUploadUtil.clear();
                mWebView.clearFilePathCallback();
                clearImageChooserFlag();
                return;
            }

            // Customer number used by the product review upload branches.
            String cust_no = LoginSharedPreference.getUserCustNO(this);

            String returnUrl;
            String imageFilePath;
            // Text form parts for the multipart upload; each branch fills in the fields its upload
            // type needs.
            HashMap<String, RequestBody> bodyParams = new HashMap<>();

            switch (requestCode) {
                // The login result has three outcomes: a background finish goes back a page or
                // closes the screen, a cancel may close the screen and tells the page to enable
                // order options, and a success loads the returned URL or callback method.
                case 1000: {   // 로그인
                    if (data == null) {
                        return;
                    }

                    if (data.hasExtra("background_finish") && data.getBooleanExtra("background_finish", false)) {
                        // background finish인 경우 finish를 실행해 기존 페이지를 노출함
                        if(getWebView().canGoBack()) {
                            getWebView().goBack();
                        }else{
                            finish();
                        }
                        returnUrl = null;
                    } else if (data.hasExtra("is_login_cancel") && data.getBooleanExtra("is_login_cancel", false)) {
                        // A cancel closes the screen only when it was opened from the push list or
                        // the best module item screen.
                        if (mGetIntent != null && mGetIntent.hasExtra("from_activity_name")) {
                            if (mGetIntent.getStringExtra("from_activity_name").equalsIgnoreCase(MyPushListActivity.class.getSimpleName())
                                    || mGetIntent.getStringExtra("from_activity_name").equalsIgnoreCase(ProductBestModuleBItem.class.getSimpleName())) {
                                finish();
                            }
                        }
                        //Enable order info option
                        if (mWebView != null) {
                            mWebView.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.ENABLE_ORDER_OPTION);");
                        }

                        returnUrl = null;
                    } else {
                        if (data.hasExtra("returnUrl")) {
                            returnUrl = data.getStringExtra("returnUrl");
                        } else if (data.hasExtra("callbackMethod")) {
                            returnUrl = data.getStringExtra("callbackMethod");
                        } else {
                            returnUrl = null;
                        }
                    }

                    // Special characters are encoded before loading; "returnUrl" is used before
                    // "callbackMethod" when both exist.
                    if (!TextUtils.isEmpty(returnUrl)) {
                        loadUrl(ConvertUtil.encodeSpecialCharacters(returnUrl));
                    }
                    break;
                }
                // The product upload sends crudType "I", the customer number and procNum taken
                // from the page's seq; without a seq it shows a failure toast and sends nothing.
                case 5001: {   // 사진 촬영
                    bodyParams.clear();
                    bodyParams.put("crudType", RequestBody.create("I", MediaType.parse("text/plain")));
                    bodyParams.put("custNo", RequestBody.create(cust_no, MediaType.parse("text/plain")));

                    if (mUploadData == null || mUploadData.data == null || TextUtils.isEmpty(mUploadData.data.seq)) {
                        CommonToast.Show(mContext, R.string.image_upload_fail, Toast.LENGTH_SHORT);
                        return;
                    }

                    bodyParams.put("procNum", RequestBody.create(mUploadData.data.seq, MediaType.parse("text/plain")));

                    ImageUploadUtil.uploadFromCamera(this, bodyParams, mUploadData, "product");
                    break;
                }

                case 5000: {  // 앨범 선택
                    bodyParams.clear();

                    if (mUploadData == null || mUploadData.data == null || TextUtils.isEmpty(mUploadData.data.seq)) {
                        CommonToast.Show(mContext, R.string.image_upload_fail, Toast.LENGTH_SHORT);
                        return;
                    }

                    if (data == null) {
                        break;
                    }
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri.toString().startsWith("content://")) {
                        imageFilePath = ConvertUtil.getImageNameToUri(this, selectedImageUri);
                    } else {
                        imageFilePath = selectedImageUri.toString();
                    }
                    bodyParams.put("crudType", RequestBody.create("I", MediaType.parse("text/plain")));
                    bodyParams.put("custNo", RequestBody.create(cust_no, MediaType.parse("text/plain")));
                    bodyParams.put("procNum", RequestBody.create(mUploadData.data.seq, MediaType.parse("text/plain")));

                    ImageUploadUtil.uploadFromGallery(this, bodyParams, mUploadData, imageFilePath, "product");
                    break;
                }

                // The claim upload sends the claim type and the order, g, d and w sequence fields
                // from the page's data.
                case 5003: {   // 사진 촬영
                    bodyParams.clear();

                    if (mUploadData == null || mUploadData.data == null) {
                        CommonToast.Show(mContext, R.string.image_upload_fail, Toast.LENGTH_SHORT);
                        return;
                    }

                    bodyParams.put("claim_gb", RequestBody.create(mUploadData.data.claimType, MediaType.parse("text/plain")));
                    bodyParams.put("ord_no", RequestBody.create(mUploadData.data.orderNo, MediaType.parse("text/plain")));
                    bodyParams.put("ord_g_seq", RequestBody.create(mUploadData.data.gSeq, MediaType.parse("text/plain")));
                    bodyParams.put("ord_d_seq", RequestBody.create(mUploadData.data.dSeq, MediaType.parse("text/plain")));
                    bodyParams.put("ord_w_seq", RequestBody.create(mUploadData.data.wSeq, MediaType.parse("text/plain")));

                    ImageUploadUtil.uploadFromCamera(this, bodyParams, mUploadData, "cliem");
                    break;
                }
                // The gallery form of the claim upload uses the same fields, resolving the picked
                // URI as in the product case.
                case 5002: {  // 앨범 선택
                    bodyParams.clear();

                    if (mUploadData == null || mUploadData.data == null) {
                        CommonToast.Show(mContext, R.string.image_upload_fail, Toast.LENGTH_SHORT);
                        return;
                    }

                    if (data == null) {
                        break;
                    }
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri.toString().startsWith("content://")) {
                        imageFilePath = ConvertUtil.getImageNameToUri(this, selectedImageUri);
                    } else {
                        imageFilePath = selectedImageUri.toString();
                    }

                    bodyParams.put("claim_gb", RequestBody.create(mUploadData.data.claimType, MediaType.parse("text/plain")));
                    bodyParams.put("ord_no", RequestBody.create(mUploadData.data.orderNo, MediaType.parse("text/plain")));
                    bodyParams.put("ord_g_seq", RequestBody.create(mUploadData.data.gSeq, MediaType.parse("text/plain")));
                    bodyParams.put("ord_d_seq", RequestBody.create(mUploadData.data.dSeq, MediaType.parse("text/plain")));
                    bodyParams.put("ord_w_seq", RequestBody.create(mUploadData.data.wSeq, MediaType.parse("text/plain")));

                    ImageUploadUtil.uploadFromGallery(this, bodyParams, mUploadData, imageFilePath, "cliem");
                    break;
                }

                // The display upload needs only uploadTable; a missing value shows the failure
                // toast instead.
                case 5005: {   // 사진 촬영
                    bodyParams.clear();

                    if (mUploadData == null || mUploadData.data == null || TextUtils.isEmpty(mUploadData.data.uploadTable)) {
                        CommonToast.Show(mContext, R.string.image_upload_fail, Toast.LENGTH_SHORT);
                        return;
                    }

                    bodyParams.put("uploadTable", RequestBody.create(mUploadData.data.uploadTable, MediaType.parse("text/plain")));

                    ImageUploadUtil.uploadFromCamera(this, bodyParams, mUploadData, "display");
                    break;
                }

                // The gallery form of the display upload uses uploadTable with the picked image
                // path.
                case 5004: {  // 앨범 선택
                    bodyParams.clear();

                    if (mUploadData == null || mUploadData.data == null || TextUtils.isEmpty(mUploadData.data.uploadTable)) {
                        CommonToast.Show(mContext, R.string.image_upload_fail, Toast.LENGTH_SHORT);
                        return;
                    }

                    if (data == null) {
                        break;
                    }
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri.toString().startsWith("content://")) {
                        imageFilePath = ConvertUtil.getImageNameToUri(this, selectedImageUri);
                    } else {
                        imageFilePath = selectedImageUri.toString();
                    }
                    bodyParams.put("uploadTable", RequestBody.create(mUploadData.data.uploadTable, MediaType.parse("text/plain")));

                    ImageUploadUtil.uploadFromGallery(this, bodyParams, mUploadData, imageFilePath, "display");
                    break;
                }

                // The adult login result first goes back a page or closes the screen, then opens
                // the returned URL in a new web view screen with the live log path.
                case 2000: {   // 성인 로그인
                    if (data == null) {
                        return;
                    }

                    if (getWebView().canGoBack()) {
                        getWebView().goBack();
                    } else {
                        finish();
                    }

                    if (data.hasExtra("adultReturnUrl")) {
                        String webUrl = data.getStringExtra("adultReturnUrl");
                        OShoppingLog.DEBUG_LOG(TAG, "onActivityResult() REQUEST_CODE_ADULT_LOGIN return url : " + webUrl);
                        NavigationUtil.gotoWebViewActivity(mContext, webUrl, LiveLogConstants.APP_PATH_SHOCK_LIVE);
                    }
                    break;
                }
                // After adult authentication the adult cookie decides the outcome: when it is set,
                // the current page reloads or, with no page yet, the returned URL loads; when it
                // is not set, the page goes back one step if it can.
                case 3000: {   // 성인 인증
                    OShoppingLog.DEBUG_LOG(TAG, "adult authentication OK");
                    returnUrl = null;
                    if (data != null) {
                        if(data.hasExtra("background_finish")&& data.getBooleanExtra("background_finish", false)){
                            if(getWebView().canGoBack()) {
                                getWebView().goBack();
                            }else{
                                finish();
                            }
                        }else if (data.hasExtra("authReturnUrl")) {
                            returnUrl = data.getStringExtra("authReturnUrl");
                        }
                    }

                    if (CookieUtil.isAdultYn()) {
                        if (mWebView != null) {
                            if (!TextUtils.isEmpty(mWebView.getUrl())) {
                                mWebView.reload();
                            } else {
                                mWebView.loadUrl(returnUrl);
                            }
                        }
                    }else{ //취소하고 돌아왔을때
                        if(getWebView() != null){
                            if(getWebView().canGoBack())
                                getWebView().goBack();
                        }
                    }
                    break;
                }

                // With an image chooser holder the result goes to the API path; otherwise it goes
                // to the page's file input.
                case 5006: {   // 카메라 / 파일 선택
                    if (mImageChooserHolder != null) {
                        mWebView.sendReceiveFileChooserToAPI(resultCode, data, mImageChooserHolder);
                        break;
                    }
                    mWebView.sendReceiveFileChooserToWeb(resultCode, data);
                    break;
                }

                // Video capture and picking results always go to the page's video file callback.
                case 5007: {   // 동영상 촬영 / 선택
                    mWebView.sendReceiveVideoFileChooserToWeb(resultCode, data);
                    break;
                }

                // A child web view returns its collected callback URLs, put in the result by this
                // class's finish. Example: ["javascript:a()", "", "javascript:b()"] loads a then b
                // and skips the empty one; a missing list or a wrong type is caught here.
                case 6010: {   // REQUEST_CODE_LOAD_COMMON_WEBVIEW
                    if (mWebView == null || data == null) {
                        return;
                    }

                    try {
                        ArrayList<String> returnCallbackList = (ArrayList<String>) data.getSerializableExtra("activityResultCallbackList");
                        for (String url : returnCallbackList) {
                            if (TextUtils.isEmpty(url)) {
                                continue;
                            }
                            mWebView.loadUrl(url);
                        }
                    } catch (Exception e) {
                        OShoppingLog.e(TAG, "onActivityResult() REQUEST_CODE_LOAD_COMMON_WEBVIEW", e);
                    }
                    break;
                }
                // The picked contacts are handed to ContactManager, which reports them to the
                // page.
                case 7000:   // 연락처 선택
                    if (mContactManager != null) {
                        mContactManager.sendContactList(data);
                    }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onActivityResult() Exception", e);
        }
    }

    /**
     * Stores the arguments first, so the permission result (request 15) can call this method again
     * with them; a new ContactManager is made on each granted call.
     */
    public void getContactList(String callbackName, ArrayList<String> areaCodes) {
        mContactCallbackName = callbackName;
        mContactAreaCodes = areaCodes;

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 15);
            return;
        }

        mContactManager = new ContactManager(mContext);
        mContactManager.getContactList(callbackName, areaCodes);
    }

    /**
     * Keeps insertion order and allows duplicates; the whole list goes back to the caller in
     * finish.
     */
    public void addActivityResultCallbackList(String callbackUrl) {
        if (mActivityResultCallbackList == null) {
            mActivityResultCallbackList = new ArrayList<>();
        }

        mActivityResultCallbackList.add(callbackUrl);
    }

    @Override
    public void finish() {
        // Only a non-empty list with a live web view sets a RESULT_OK result carrying the list;
        // otherwise the caller gets whatever result was set before, RESULT_CANCELED by default.
        if (mWebView != null && mActivityResultCallbackList != null && mActivityResultCallbackList.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("activityResultCallbackList", mActivityResultCallbackList);
            setResult(Activity.RESULT_OK, intent);
        }

        super.finish();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);

        if (mWebView == null)
            return;

        // The hit test is taken when the menu is built, and the click listener later reads this
        // same result.
        final WebView.HitTestResult hitTest = mWebView.getHitTestResult();

        MenuItem.OnMenuItemClickListener menuClickListner = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Copies the link target of the long-pressed element; nothing is copied when the
                // hit test has no extra text.
                if (item.getItemId() == CONTEXT_MENU_COPY) {
                    //링크 복사하기 실행.
                    if (hitTest != null && hitTest.getExtra() != null && !TextUtils.isEmpty(hitTest.getExtra())) {
                        OShoppingLog.DEBUG_LOG(TAG, "hitResult.getExtra() : " + hitTest.getExtra().toString());
                        setClipBoardLink(mContext, hitTest.getExtra().toString());
                    }
                }
                return true;
            }
        };

        if (hitTest == null) {
            return;
        }

        int resultType = hitTest.getType();

        // The three anchor types fall through to one branch that adds the copy item; any other hit
        // adds no menu item.
        switch (resultType) {

            case WebView.HitTestResult.ANCHOR_TYPE:

            case WebView.HitTestResult.SRC_ANCHOR_TYPE:         //Normal Anchor link

            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                menu.add(CONTEXT_MENU_COPY, CONTEXT_MENU_COPY, 0, "복사하기").setOnMenuItemClickListener(menuClickListner);
                return;

            default:
                // nothing
                return;

        }
    }

    /**
     * 액션메뉴 -링크 복사하기
     *
     * @param context
     * @param link
     */
    public static void setClipBoardLink(Context context, String link) {

        try {
            OShoppingLog.DEBUG_LOG(TAG, "setClipBoardLink : " + link);

            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboardManager.hasPrimaryClip()) {
                ClipData ex_clip = ClipData.newPlainText(CLIP_BOARD_COPY, "");
            }

            // The new clip replaces the current primary clip.
            ClipData clip = ClipData.newPlainText(CLIP_BOARD_COPY, link);
            clipboardManager.setPrimaryClip(clip);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "setClipBoardLink Exception : " + e);
        }
    }

    @Override
    protected void onDestroy() {

        //WebView Focus 문제 제거
        if (mWebView != null) {
            // Focus is cleared and the SSL cleanup runs before super.onDestroy, while the web view
            // still exists.
            mWebView.clearFocus();
            clearWebView();
        }

        super.onDestroy();
    }

    /**
     * 웹뷰 SSL Exception handler에 의해 SSL Proceed가 된 경우, 웹뷰의 모든 값을 초기화 시켜주기 위해 동작하는 함수
     */
    private void clearWebView() {
        if (mWebView == null) {
            return;
        }

        // Acts only after an SSL error was allowed: SSL choices, cache including disk files,
        // history, form data and find matches are wiped. Both flags are then reset, so the next
        // screen starts without them.
        if (CommonSharedPreference.getSSLProceed(this)) {
            mWebView.clearSslPreferences();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.clearDisappearingChildren();
            mWebView.clearFormData();
            mWebView.clearMatches();
            CommonSharedPreference.setSSLProceed(this, false);
            CommonSharedPreference.setSSLDialogProceed(this, false);
        }
    }

    @Override
    public void onBackPressed() {
        // Only logs; back handling is left to the parent.
        OShoppingLog.DEBUG_LOG(TAG, "onBackPressed()");

       super.onBackPressed();
    }

    /**
     * Shows the page the upload flow returns; an empty URL is ignored by loadUrl.
     */
    public void setImageUploadComplete(String url) {
        OShoppingLog.DEBUG_LOG(TAG, "setImageUploadComplete : " + url);
        loadUrl(url);
    }

    @Nullable
    @Override
    protected BaseActivityViewModel generateViewModel() {
        // This screen uses no view model.
        return null;
    }

    /**
     * 웹 페이지에 onResume 을 알린다. 페이지 경로가 화이트리스트("*" 는 모든 페이지)에 있는 경우에만 처리된다.
     */
    protected void sendOnResumeEvent() {
        try {
            String pageUrl = mWebView != null ? mWebView.getUrl() : null;
            String path = TextUtils.isEmpty(pageUrl) ? null : Uri.parse(pageUrl).getPath();
            List<String> resumeUrlList = RemoteConfigSharedPreference.getWebViewResumeWhiteList(mContext);
            if (path == null || CommonUtil.isNullOrZeroSizeForList(resumeUrlList)) {
                return;
            }
            for (String resumeUrl : resumeUrlList) {
                if ("*".equals(resumeUrl) || path.contains(resumeUrl)) {
                    mWebView.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.WEBVIEW_ONRESUME);");
                    // Returns after the first match, so the event is sent at most once per call.
                    return;
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendOnResumeEvent() Exception", e);
        }
    }

    public void setGeolocationListener(GeoLocationListener listener) {
        // Stores the listener that request 14 results report to.
        mGeoLocationListener = listener;
    }

    public void setCameraListener(CameraListener listener) {
        mCameraListener = listener;
    }

    public void setImageChooserFlag(ImageChooserHolder holder) {
        // Routes the next request 5006 result to the API path; cleared by clearImageChooserFlag or
        // a cancelled result.
        mImageChooserHolder = holder;
    }

    public void clearImageChooserFlag() {
        mImageChooserHolder = null;
    }

    /**
     * 이미지 선택 후 편집(crop): camera 이면 촬영, 아니면 앨범
     */
    public void showImagePickAndCrop(boolean camera) {
        // The camera route goes through runCamera with its permission check; the gallery route
        // starts the picker at once under the same request code 5006.
        if (camera) {
            runCamera(true);
            return;
        }
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");
        startActivityForResult(galleryIntent, 5006);
    }

    public void showImageChooser() {
        // Opens a chooser with both gallery and camera, after the same permission check.
        runCamera(false);
    }

    public void uploadImageForMyCard(String tempOrderNo, String custNo, File file, ImageUploadListener listener) {
        // The parameters carry the user agent, the staff flag, the temporary order number, the
        // customer number and the file.
        MyCardMakeCropImageUploadParameter param = new MyCardMakeCropImageUploadParameter(AppUtil.getUserAgent(), LoginSharedPreference.isStaff(mContext), tempOrderNo, custNo, file);
        CommonDiUtil.INSTANCE.getSingletonEntryPoint().getMyCardMakeCropImageUploadUseCase().execute(param, result -> {
            // The use case callback may run off the UI thread, so the listener is always called on
            // the UI thread.
            runOnUiThread(() -> {
                if (result instanceof ApiResult.Success) {
                    listener.successUpload(((ApiResult.Success<MyCardMakeCropImageUploadEntity>) result).getData());
                } else {
                    // 서버 메시지는 "API_ERROR_MSG_" 뒤에 온다, 그 밖에는 기본 문구
                    String message = result instanceof ApiResult.Failure ? ((ApiResult.Failure) result).getMessage() : null;
                    String prefix = ApiServiceErrorType.API_ERROR_MSG + "_";
                    listener.failUpload(message != null && message.startsWith(prefix) ? message.substring(prefix.length()) : null);
                }
            });
            // The callback is a Kotlin function, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void runCamera(boolean cameraOnly) {
        // Camera plus media permissions are needed; if any is missing, all are requested together
        // under code 16 and the cameraOnly choice is kept for the retry.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || !PermissionUtil.isGrantedPermissionForMedia(this)) {
            List<String> requestPermissionList = new ArrayList<>();
            requestPermissionList.add(Manifest.permission.CAMERA);
            requestPermissionList.addAll(PermissionUtil.getMediaPermission());
            mPendingCameraOnly = cameraOnly;
            ActivityCompat.requestPermissions(this, requestPermissionList.toArray(new String[0]), 16);
            return;
        }

        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        File imageDir = ImageUploadUtil.requestImageDirectory(mContext);
        String imageName = ImageUploadUtil.requestImageName();
        // Throws if the helper returns no image name, since the file path cannot be built.
        File image = new File(imageDir, Objects.requireNonNull(imageName));

        // The photo file is shared with the camera app through the FileProvider authority named
        // after the package plus ".fileprovider".
        Uri outputFileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", image);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

        // The web view keeps the file path so it can find the photo when the 5006 result arrives.
        mWebView.setCameraImagePath(image.getAbsolutePath());

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

        // Nothing starts when no camera app can handle the capture intent. Otherwise cameraOnly
        // opens the camera directly, and false opens a gallery chooser with the camera as an extra
        // choice.
        if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
            if (cameraOnly) {
                this.startActivityForResult(cameraIntent, 5006);
            } else {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");
                Intent intent = Intent.createChooser(galleryIntent, getString(R.string.alert_dialog_chooser_title));
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
                this.startActivityForResult(intent, 5006);
            }
        }
    }

    /**
     * 동영상 선택: 카메라 권한이 있으면 촬영(cameraOnly)/촬영+앨범, 없으면 앨범만
     */
    @Override
    public void runVideoCamera(boolean cameraOnly) {
        // Starts as a gallery video pick; with camera permission it becomes either direct capture
        // or a chooser offering capture too. Without the permission only the gallery is offered,
        // and no permission is requested here.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (cameraOnly) {
                intent = videoIntent;
            } else {
                intent = Intent.createChooser(intent, getString(R.string.alert_dialog_chooser_title));
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{videoIntent});
            }
        }
        // A chooser intent is always started; a plain intent starts only if an app can handle it,
        // otherwise the page's pending file callback is cleared.
        if (intent.resolveActivity(mContext.getPackageManager()) != null || Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            startActivityForResult(intent, 5007);
        } else {
            mWebView.clearFilePathCallback();
        }
    }

    /**
     * 권한 거부 시 앱 설정 화면으로 이동할 수 있는 팝업을 보여줌
     */
    private void showPermissionDeniedPopup(Context context, int messageResId) {
        // Cancel only closes the dialog; confirm opens this app's system settings page so the user
        // can grant the permission there.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.alert_dialog_title);
        builder.setMessage(messageResId);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request code resumes its own action on success or shows a denial message. Codes 14
        // and 15 read the stored listener or contact arguments, and code 16 reads
        // mPendingCameraOnly.
        for (int i = 0; i < permissions.length; i++)
            OShoppingLog.DEBUG_LOG(TAG, "onRequestPermissionsResult() permission : " + permissions[i]);
        OShoppingLog.DEBUG_LOG(TAG, "onRequestPermissionsResult() requestCode : " + requestCode);

        switch (requestCode) {
            case 5000:
            case 5002:
            case 5004: {
                // Only the first result is checked; on success the gallery opens again under the
                // same request code, so its result reaches the matching upload branch.
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommonToast.Show(this, R.string.permission_granted_write_external_storage, Toast.LENGTH_SHORT);
                    if (requestCode == 5000) {
                        ImageUploadUtil.callGallery(this, 5000);
                    } else if (requestCode == 5002) {
                        ImageUploadUtil.callGallery(this, 5002);
                    } else if (requestCode == 5004) {
                        ImageUploadUtil.callGallery(this, 5004);
                    }
                } else {
                    // If the system would still show a rationale, a short toast is enough;
                    // otherwise the popup points the user to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        CommonToast.Show(this, R.string.permission_denied_write_external_storage, Toast.LENGTH_SHORT);
                    } else {
                        showPermissionDeniedPopup(mContext, R.string.permission_final_denied_write_external_storage);
                    }
                }
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            // All permissions must be granted. Codes 4, 7 and 10 start the camera for the claim
            // upload (5003), 5, 8 and 11 for the display upload (5005), and 3, 6 and 9 for the
            // product upload (5001).
            case 11: {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    if (requestCode == 4 || requestCode == 7 || requestCode == 10) {  // 주문 배송 > 이미지 업로드(CLIEM)
                        ImageUploadUtil.callCamera(this, 5003);
                    } else if (requestCode == 5 || requestCode == 8 || requestCode == 11) {  // 1:1 문의 > 이미지 업로드(DISPLAY)
                        ImageUploadUtil.callCamera(this, 5005);
                    } else {  // 상품평 이미지 업로드
                        ImageUploadUtil.callCamera(this, 5001);
                    }
                    CommonToast.Show(this, R.string.permission_granted_product_comment, Toast.LENGTH_SHORT);
                } else {
                    // If only media access is missing while the camera is allowed, storage
                    // messages are shown; otherwise camera messages are.
                    if (!PermissionUtil.isGrantedPermissionForMedia(this) && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            CommonToast.Show(this, R.string.permission_denied_write_external_storage, Toast.LENGTH_SHORT);
                        } else {
                            showPermissionDeniedPopup(mContext, R.string.permission_final_denied_write_external_storage);
                        }
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        CommonToast.Show(this, R.string.permission_denied_product_comment, Toast.LENGTH_SHORT);
                    } else {
                        showPermissionDeniedPopup(mContext, R.string.permission_final_denied_product_comment);
                    }
                }
                break;
            }
            case 16: {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    // Repeats the original call with the remembered cameraOnly value, which now
                    // passes the permission check.
                    runCamera(mPendingCameraOnly);
                    CommonToast.Show(this, R.string.permission_granted_product_comment, Toast.LENGTH_SHORT);
                } else {
                    if (!PermissionUtil.isGrantedPermissionForMedia(this) && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            CommonToast.Show(this, R.string.permission_denied_write_external_storage, Toast.LENGTH_SHORT);
                        } else {
                            showPermissionDeniedPopup(mContext, R.string.permission_final_denied_write_external_storage);
                        }
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        CommonToast.Show(this, R.string.permission_denied_product_comment, Toast.LENGTH_SHORT);
                    } else {
                        showPermissionDeniedPopup(mContext, R.string.permission_final_denied_product_comment);
                    }
                    // A denial also clears the page's pending file callback.
                    mWebView.clearFilePathCallback();
                }
                break;
            }
            case 14: {
                // Without a listener this returns before the super call at the end of the method.
                if (mGeoLocationListener == null) {
                    return;
                }
                // Either fine or coarse location is enough for a granted result.
                if (PermissionUtil.verifyPermissions(grantResults, permissions, Manifest.permission.ACCESS_FINE_LOCATION)
                        || PermissionUtil.verifyPermissions(grantResults, permissions, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    CommonToast.Show(mContext, R.string.permission_granted_fine_location, Toast.LENGTH_SHORT);
                    mGeoLocationListener.invoke(true);
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        CommonToast.Show(mContext, R.string.permission_denied_fine_location, Toast.LENGTH_SHORT);
                    } else {
                        showPermissionDeniedPopup(mContext, R.string.permission_final_denied_fine_location);
                    }
                    mGeoLocationListener.invoke(false);
                }
                break;
            }
            case 17:
                if (mCameraListener != null) {
                    mCameraListener.invoke(PermissionUtil.verifyPermissions(grantResults));
                }
                break;
            case 15:
                // On success the stored arguments are passed back into getContactList, which now
                // passes its permission check.
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    getContactList(mContactCallbackName, mContactAreaCodes);
                } else {
                    CommonToast.Show(mContext, R.string.permission_denied_read_contact, Toast.LENGTH_SHORT);
                }
        }

        // Every code except 14 with no listener reaches this parent call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Product Preview 노출 여부 처리
     */
    public void hideProductPreview() {
        // Runs on page finish and on error. Removing the "itemInfo" extra and hiding the overlay
        // lets setGNBTypeWithOnlyUrlPath put item pages back on layout 7.
        if (mContext instanceof WebViewActivity) {
            if (((WebViewActivity) mContext).checkEnableProductPreview()) {
                mGetIntent.removeExtra("itemInfo");
                mBinding.productPreview.setVisibility(View.GONE);
                setGNBTypeWithOnlyUrlPath();
                OShoppingLog.i(TAG, "Product Preview 미노출 처리 완료");
            }
        }
    }

    /**
     * Product Preview 상품 명 노출 여부 처리
     */
    public void hideProductNamePreView() {
        // Hides only the product name, and only while the overlay is still visible on a
        // preview-enabled screen.
        ProductPreview productPreview = mBinding.productPreview;

        if (mContext instanceof WebViewActivity) {
            if (((WebViewActivity) mContext).checkEnableProductPreview() && productPreview.getVisibility() == View.VISIBLE) {
                productPreview.hideProductName();
                OShoppingLog.i(TAG, "Product Preview Name 미노출 처리 완료");
            }
        }
    }

    /**
     * Product Preview 노출 여부
     */
    protected boolean isVisibleProductPreview() {
        // True only when the overlay is exactly VISIBLE; INVISIBLE and GONE both count as hidden.
        int beforeState = mBinding.productPreview.getVisibility();
        return beforeState == View.VISIBLE;
    }

    public String getExhibitionId() {
        try {
            if (mWebView != null) {
                // Returns the "plnExhbId" query value of the current page, or null; parsing a
                // missing URL throws, which is caught and also gives null.
                Uri uri = Uri.parse(mWebView.getUrl());
                if (uri.getQueryParameter("plnExhbId") != null) {
                    return uri.getQueryParameter("plnExhbId");
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getExhibitionId()");
        }
        return null;
    }


    public void reload(boolean addQueryParamFlag) {
        if(mWebView != null){
            // True starts a fresh load of the current URL, while false uses the web view's reload;
            // without a web view nothing happens.
            if(addQueryParamFlag){
                String currentUrl = mWebView.getUrl();
                mWebView.loadUrl(currentUrl);
            }else{
                mWebView.reload();
            }
        }

    }

}
