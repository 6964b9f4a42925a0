package com.velbenor.cjmall.common.view.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.R;
import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.adult.AdultAuthActivity;
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister;
import com.velbenor.cjmall.alarm.register.ItemAlarmRegister;
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister;
import com.velbenor.cjmall.alarm.register.PushAlarmRegister;
import com.velbenor.cjmall.alarm.register.PushUpdateRegister;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.activity.AffiliateWebViewActivity;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.activity.BaseWebViewActivity;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.analytics.ga.manager.FirebaseEventManager;
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog;
import com.velbenor.cjmall.common.manager.GlobalStateManager;
import com.velbenor.cjmall.common.manager.PGMAlarmManager;
import com.velbenor.cjmall.common.model.ImageUploadModel;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.ImageUploadUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.utils.PermissionUtil;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.domain.editor.image.entity.MyCardMakeCropImageUploadEntity;
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.fido.FIDOManager;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager;
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase;
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType;
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewInfoItem;
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment;
import com.velbenor.cjmall.search.GotoSearchMainJSModel;
import com.velbenor.cjmall.search.GotoSpecialSearchMainJSModel;
import com.velbenor.cjmall.shake.ShakeLandingManager;
import com.velbenor.cjmall.voddetail.manager.PipManager;
import com.velbenor.cjmall.webview.ImageChooserHolder;
import com.velbenor.cjmall.webview.WebViewStorage;
import com.velbenor.common.lib.statistics.libsHelper.AppsFlyerHelper;
import com.velbenor.common.lib.statistics.libsHelper.FaceBookAppTrackerHelper;
import com.velbenor.common.lib.statistics.libsHelper.KakaoTrackerHelper;
import com.velbenor.common.lib.statistics.model.AdvertiseSendModel;
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.NetworkCommonUtils;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.utils.ToastUtil;
import com.velbenor.push.factory.PushPolicyDialogManager;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.view.ToastLayerWebView;
import com.dream.magic.fido.rpsdk.client.LOCAL_AUTH_TYPE;
import com.dream.magic.fido.rpsdk.client.MagicFIDOUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action0;

import rx.schedulers.Schedulers;

import app.date.AppUtils;

import ui.inapp.review.InAppReviewView;

import alarm.ViewComponentImpl;
import rx.Completable;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One instance serves one web view; the page sees it under whatever name the owning web view
 * registers it with, and every bridge method below acts on the context and web view stored here.
 */
public class WebViewInterface {
    private static final String TAG = WebViewInterface.class.getSimpleName();
    /**
     * The host screen; most methods decide what to do by testing its runtime type with instanceof,
     * so the same bridge call can finish an activity, hide a layer or do nothing depending on
     * which activity holds the web view.
     */
    private Context mContext;
    /**
     * Source of the current page URL for every domain check, and the target of each javascript:
     * callback; its methods such as getUrl and loadUrl are only called from code that already runs
     * on the UI thread.
     */
    private BaseWebView mBaseWebView;
    private OnCloseOrderViewListener mCloseOrderViewListener;
    /**
     * Stays null until setPageTitleListener is called; while null, setPageTitle returns before
     * posting any work.
     */
    private OnSetPageTitleListener mPageTitleListener;
    /**
     * Read by imageUploadInternal without a null check, so it must be set through
     * setImageUploadListener before the page calls imageUpload, otherwise the resulting exception
     * ends in that method's catch and no picker dialog appears.
     */
    private ImageUploadListener mImageUploadListener;

    /**
     * JSON key that getAppStorage and setAppStorage read to decide whether the request targets the
     * stored schedule info or the generic WebViewStorage.
     */
    private static final String KEY_NAME = "name";
    public static final String KEY_UTM_CAMPAIGN = "utmCampaign";

    public static final String KEY_ORDER_INFO = "orderInfo";
    public static final String KEY_AMPLITUDE_ORDER_INFO = "amplitudeOrderInfo";
    public static final String KEY_WEBVIEW_ABTEST = "webviewABTest";

    /**
     * Module names compared against the moduleName field in affiliateLogData; a payload naming any
     * other module is accepted but sends nothing.
     */
    private static final String MODULE_FACEBOOK = "facebookModule";
    private static final String MODULE_TUNE = "tuneModule";
    private static final String MODULE_KAKAO = "kakaoModule";

    private static final String LIVE = "L";

    /**
     * When the "name" field equals this value, storage requests read or write
     * CommonSharedPreference schedule info instead of WebViewStorage, and on write the payload's
     * "values" field holds the schedule JSON.
     */
    private static final String KEY_SCHEDULE_INFO = "scheduleInfo";
    private static final String KEY_VALUES = "values";

    /**
     * WebView Interface
     *
     * @param context
     * @param baseWebView
     */
    public WebViewInterface(Context context, @NonNull BaseWebView baseWebView) {
        // Both references are kept as given and never replaced, so the interface stays tied to
        // this web view and context for its whole life.
        mContext = context;
        mBaseWebView = baseWebView;
    }

    /**
     * 로그인 Bridge
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setLoginStatus(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setLoginStatus() jsonData : " + jsonString);

        // A null context or view stops the call on the bridge thread before anything is posted.
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        // Bridge methods run on a WebView background thread, and WebView.getUrl must be called on
        // the UI thread, so the real work, including the domain check, is posted to the view's
        // message queue.
        mBaseWebView.post(() -> setLoginStatusInternal(jsonString));
    }

    private void setLoginStatusInternal(final String jsonString) {
        // Domain gate repeated by most internal handlers: if the page that is loaded now is not
        // permitted, an error is logged and nothing else runs.
        String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // An empty payload skips handing login data to the activity and the AppsFlyer login event,
        // but the data caching and push customer-number update below still run.
        if (!TextUtils.isEmpty(jsonString)) {
            if (mContext instanceof LoginActivity) {
                ((LoginActivity)mContext).setLoginData(jsonString);
            } else if (mContext instanceof AdultAuthActivity) {
                ((AdultAuthActivity)mContext).setLoginData(jsonString);
            } else if (mContext instanceof AffiliateWebViewActivity) {
                ((AffiliateWebViewActivity)mContext).setLoginData(jsonString);
            }

            // Apps Flyer (로그인 이벤트 전송)
            AppsFlyerHelper.Companion.sendLoginEvent(mContext);
        }

        // Runs after the activity received the payload, so the customer number read from
        // LoginSharedPreference is whatever is stored at this point, and PushManager is updated
        // with it.
        LoginManager.cachingMyData(mContext);
        new PushManager(mContext).updateCustNo(LoginSharedPreference.getUserCustNO(mContext));
    }

    /**
     * 로그아웃 Bridge
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setLogoutStatus(final String jsonString) {
        // The JSON argument is ignored, and unlike most handlers this path neither checks for a
        // null web view nor checks the page domain.
        mBaseWebView.post(this::setLogoutStatusInternal);
    }

    private void setLogoutStatusInternal() {
        // Clears login state first, then broadcasts an Intent with action "action_user_logout"
        // through EventBusManager so subscribed screens can react, and finally shows the logout
        // toast.
        LoginManager.logOut(mContext);

        final Intent event = new Intent();
        event.setAction("action_user_logout");
        EventBusManager.getInstance().postEvent(event);

        CommonToast.Show(mContext, R.string.setting_user_logout_message, Toast.LENGTH_SHORT);
    }

    /**
     * 이전 페이지로 이동
     *
     */
    @JavascriptInterface
    public void back() {
        OShoppingLog.DEBUG_LOG(TAG, "back()");

        // Only the context is checked here; the web view and domain are checked later on the main
        // thread by isValidWebViewState.
        if (mContext == null) {
            return;
        }

        // Completable.complete() emits completion at once; observing it on the main thread turns
        // this into a way to run the Action0 on the UI thread, with the Action1 logging any error
        // the stream reports.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action0() {
                    @Override
                    public void call() {
                        // After the state check, the context is cast to BaseActivity to press
                        // back, so this bridge only has an effect when the host is a BaseActivity.
                        if (!isValidWebViewState()) {
                            return;
                        }

                        ((BaseActivity)mContext).onBackPressed();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "back() Exception", throwable);
                    }
                }
        );
    }

    /**
     * 현재 뷰 종료
     *
     */
    @JavascriptInterface
    public void closeCurrentView() {
        OShoppingLog.DEBUG_LOG(TAG, "closeCurrentView()");

        if (mContext == null) {
            return;
        }

        // Closing is decided on the main thread because it reads view visibility and may finish
        // the activity.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action0() {
                    @Override
                    public void call() {
                        if (!isValidWebViewState()) {
                            return;
                        }

                        // A toast-layer web view only hides its own layer and returns, so none of
                        // the activity-level closing below applies to it.
                        if (mBaseWebView instanceof ToastLayerWebView) {
                            NavigationUtil.hideToastLayerWebView(mContext);
                            return;
                        }

                        // First match wins: a visible MLC order view, then a visible item list
                        // view, then a schedule fragment in the main or stack-home activity, and
                        // finally finishing any BaseActivity that is not MainActivity; afterwards
                        // the one-click order layer is hidden for every BaseActivity whichever
                        // branch ran. The context must implement both OrderViewListener and
                        // OrderView for the first test to pass its cast.
                        if (mContext instanceof MLCConstants.OrderViewListener && ((MLCConstants.OrderView)mContext).isVisibleOrderView()){
                            ((MLCConstants.OrderViewListener)mContext).orderViewVisibilityChanged(false, null);
                        } else if (mContext instanceof MLCConstants.ItemListViewListener && ((MLCConstants.ItemListView)mContext).isVisibleItemListView()) {
                            ((MLCConstants.ItemListViewListener)mContext).itemListViewVisibilityChanged(false);
                        } else if (isScheduleFragment()) {
                            // MLC 가 아닌 MainActivity Fragment 형태에서 SCHE 전용 JS
                            closeScheduleOrderView();
                        } else if (mContext instanceof  BaseActivity && !(mContext instanceof MainActivity)){
                            ((BaseActivity)mContext).finish();
                        }

                        // MLC OnClick 레이어 웹팝업이 CloseCrrentView 일때
                         if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).hideLayerOneClickDialog(mContext);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "closeCurrentView() Exception", throwable);
                    }
                }
        );
    }

    /**
     * 오더 뷰 닫기
     *
     */
    @JavascriptInterface
    public void closeOrderButton() {
        OShoppingLog.DEBUG_LOG(TAG, "closeOrderButton()");

        // No null checks happen before scheduling; handleCloseOrderButton starts with
        // isValidWebViewState, which covers both the null cases and the domain.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::handleCloseOrderButton, throwable -> OShoppingLog.e(TAG, "closeOrderButton() throwable : ", throwable)
        );
    }

    @JavascriptInterface
    public void closePip() {
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action0() {
                    @Override
                    public void call() {
                        if (!isValidWebViewState()) {
                            return;
                        }

                        // Takes down the PIP player managed by PipManager after the usual state
                        // check; NewPipManager is not touched here.
                        PipManager.removePip(true, false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "closePip() exception", throwable);
                    }
                }
        );
    }

    @JavascriptInterface
    public void setFocusWebView() {
        // The outer try only covers building the subscription; failures inside the Action0 are
        // reported through the Action1.
        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            // Calls a JavaScript function named callInputFocus in the current
                            // page, so the page itself must define it for the focus to move.
                            mBaseWebView.loadUrl("javascript:callInputFocus();");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setFocusWebView() throwable : ", throwable);
                        }
                    }
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setFocusWebView() throwable : ", e);
        }
    }

    /**
     * 웹 공유하기 레이어
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void showShareLayer(final String jsonString) {
        // An empty payload is dropped before any thread hop.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> showShareLayerInternal(jsonString));
    }

    private void showShareLayerInternal(final String jsonString) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // linkUrl, title and imgUrl are read as plain strings; the title shown in the dialog
            // is the share_haeder resource text followed by the page's title field.
            String linkUrl = CommonUtil.getInterfaceStringData(jsonString, "linkUrl");
            String title = mContext.getString(R.string.share_haeder) + CommonUtil.getInterfaceStringData(jsonString, "title");
            String imgUrl = CommonUtil.getInterfaceStringData(jsonString,"imgUrl");

            // serverCallbackArgs must be a JSON object string; it is parsed before the linkUrl
            // check, so a payload whose serverCallbackArgs does not parse ends in the catch and no
            // share dialog opens even when linkUrl is present.
            String sCBParam = CommonUtil.getInterfaceStringData(jsonString,"serverCallbackArgs");
            HashMap<String, Object> hashMap = CommonUtil.toMap(new JSONObject(sCBParam));

            // Both an empty link and a host that is not a BaseActivity end the call silently,
            // because the dialog needs that activity's support fragment manager.
            if (TextUtils.isEmpty(linkUrl) || !(mContext instanceof BaseActivity)) {
                return;
            }

            FragmentManager fm = ((BaseActivity) mContext).getSupportFragmentManager();
            ShareDialogFragment.newInstance(linkUrl, title, imgUrl, hashMap).show(fm);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "showShareLayer()" + e);
        }
    }

    /**
     * 화면을 닫고 전달된 페이지로 이동
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void closeToMove(final String jsonString) {
        // The whole close-then-navigate sequence runs in handleCloseToMove on the main thread so
        // layer visibility and navigation happen in one place.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(() -> handleCloseToMove(jsonString),
                throwable -> OShoppingLog.e(TAG, "closeToMove() exception", throwable));
    }

    @JavascriptInterface
    public void eventAction(final String jsonData) {
        OShoppingLog.DEBUG_LOG(TAG, "eventAction, jsonData: " + jsonData);

        // Forwards view, type and action to NavigationUtil.eventActionToastLayerWebView after the
        // state check; missing fields are passed on as returned by getInterfaceStringData.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action0() {
                    @Override
                    public void call() {
                        if (!isValidWebViewState()) {
                            return;
                        }

                        String view = CommonUtil.getInterfaceStringData(jsonData, "view");
                        String type = CommonUtil.getInterfaceStringData(jsonData, "type");
                        String action = CommonUtil.getInterfaceStringData(jsonData, "action");

                        NavigationUtil.eventActionToastLayerWebView(mContext, view, type, action);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "eventAction() Exception", throwable);
                    }
                }
        );
    }

    /**
     * 오더 레이어 닫기
     *
     */
    public void hideOrderLayerDialog() {
        // Not exposed to JavaScript; handleCloseOrderButton calls it when an order layer dialog is
        // visible, and hosts that are not a BaseActivity are ignored.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity)mContext).hideLayerOrderDialog();
        }
    }

    /**
     * 메인 화면 이동
     *
     */
    @JavascriptInterface
    public void goToMain() {
        OShoppingLog.DEBUG_LOG(TAG, "goToMain()");

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        // The domain check cannot run on the bridge thread because it needs getUrl, so it happens
        // in goToMainInternal.
        mBaseWebView.post(this::goToMainInternal);
    }

    private void goToMainInternal() {
        String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // Opens the main activity with its home button state after the domain passes.
        NavigationUtil.gotoMainActivityWithHomeButton(mContext);
    }

    /**
     * 상품 상세 화면 이동
     *
     */
    @JavascriptInterface
    public void goToProductDetail(final String jsonString) {
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        // 제휴사 웹페이지에서 사용하는 경우 제휴사 종료
        if (mContext instanceof AffiliateWebViewActivity) {
            ((AffiliateWebViewActivity)mContext).finish();
        }

        // The affiliate activity is finished above on the bridge thread, before this post and
        // therefore before the domain check in the posted task runs.
        mBaseWebView.post(() -> goToProductDetailInternal(jsonString));
    }

    private void goToProductDetailInternal(final String jsonString) {
        String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // linkUrl is opened in a web view activity, with the current page URL passed as the second
        // argument.
        String linkUrl = CommonUtil.getInterfaceStringData(jsonString,"linkUrl");
        String path = mBaseWebView.getUrl();
        NavigationUtil.gotoWebViewActivity(mContext, linkUrl, path);
    }

    /**
     * 검색 화면 이동(메인, 서브)
     *
     */
    @JavascriptInterface
    public void goToSearch(final String jsonData) {
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        // 제휴사 웹페이지에서 사용하는 경우 제휴사 종료
        if (mContext instanceof AffiliateWebViewActivity) {
            ((AffiliateWebViewActivity)mContext).finish();
        }

        // Same order as goToProductDetail: the affiliate screen is finished first, then the search
        // work is posted.
        mBaseWebView.post(() -> goToSearchInternal(jsonData));
    }

    private void goToSearchInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            OShoppingLog.DEBUG_LOG(TAG, "goToSearch() jsonData : " + jsonData);
            // Gson returns null for a null string, so a missing payload makes the model.data
            // access throw and the catch opens the search screen with an empty keyword.
            GotoSearchMainJSModel model = new Gson().fromJson(jsonData, GotoSearchMainJSModel.class);

            GotoSearchMainJSModel.Result data = model.data;
            String type = data.type;
            String mainKeyword = data.mk;

            // Switching on a null type throws NullPointerException, which the catch also turns
            // into an empty-keyword search. Only "searchresult" reloads the current web view
            // activity; every other value, known or not, opens search with the mk field, e.g.
            // {"data":{"type":"voice","mk":"shoes"}} opens search with "shoes".
            switch (type) {
                case SEARCH_TYPE_SEARCH_RESULT :
                    reloadSearchResult();
                    break;
                case SEARCH_TYPE_NORMAL :
                case SEARCH_TYPE_VOICE :
                case SEARCH_TYPE_INPUT :
                case SEARCH_TYPE_DELETE :
                default :
                    NavigationUtil.gotoSearchActivity(mContext, mainKeyword);
                    break;
            }
        } catch (Exception e) {
            // Fallback for any failure in parsing or routing: the user still lands on the search
            // screen, with no keyword.
            NavigationUtil.gotoSearchActivity(mContext, "");
            OShoppingLog.e(TAG, "gotoSpecialSearch", e);
        }
    }
    /**
     * Type values matched by goToSearchInternal; only SEARCH_TYPE_SEARCH_RESULT leads to a
     * different action, the rest share the default branch.
     */
    private static final String SEARCH_TYPE_SEARCH_RESULT = "searchresult";
    private static final String SEARCH_TYPE_NORMAL = "search";
    private static final String SEARCH_TYPE_VOICE = "voice";
    private static final String SEARCH_TYPE_INPUT = "inputtext";
    private static final String SEARCH_TYPE_DELETE = "delete";



    /**
     * 특수 검색 화면 이동(메인, 서브)
     *
     */
    @JavascriptInterface
    public void goToSpecialSearch(final String jsonData) {
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        // 제휴사 웹페이지에서 사용하는 경우 제휴사 종료
        if (mContext instanceof AffiliateWebViewActivity) {
            ((AffiliateWebViewActivity)mContext).finish();
        }

        // Mirrors goToSearch, including finishing an affiliate screen before posting.
        mBaseWebView.post(() -> goToSpecialSearchInternal(jsonData));
    }

    private void goToSpecialSearchInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            OShoppingLog.DEBUG_LOG(TAG, "goToSpecialSearch() jsonData : " + jsonData);
            // The special search model is parsed the same way as the normal one; a null payload or
            // null type also ends in the catch.
            GotoSpecialSearchMainJSModel model = new Gson().fromJson(jsonData, GotoSpecialSearchMainJSModel.class);

            GotoSpecialSearchMainJSModel.Result data = model.data;
            final String type = data.type;
            final String specialKwordSeq = data.speId;
            final String specialKwordName = data.speNm;

            // Here every type except "searchresult" opens search with an empty keyword, so the
            // special keyword fields read above do not reach navigation.
            switch (type) {
                case "searchresult" :
                    reloadSearchResult();
                    break;

                case "search" :
                case "voice" :
                case "inputtext" :
                case "delete" :
                default :
                    NavigationUtil.gotoSearchActivity(mContext, "");
                    break;
            }
        } catch (Exception e) {
            NavigationUtil.gotoSearchActivity(mContext, "");
            OShoppingLog.e(TAG, "gotoSpecialSearch", e);
        }
    }

    /**
     * 퍼플닷 메인 화면 이동
     *
     */
    @JavascriptInterface
    public void goToPurpleDot() {
        // Runs on the main thread with no earlier null check; goToPurpleDotInternal's catch covers
        // a failing getUrl or navigation.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::goToPurpleDotInternal, throwable -> OShoppingLog.e(TAG, "goToPurpleDot", throwable)
        );
    }

    private void goToPurpleDotInternal() {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // The target URL comes from PPDNavigationUtil and is opened in a plain web view
            // activity, without the current page as a second argument.
            String pureDotFdGrdt = PPDNavigationUtil.INSTANCE.getPurpleDotMainUrl();
            NavigationUtil.gotoWebViewActivity(mContext, pureDotFdGrdt);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "goToPurpleDot()" + e);
        }
    }

    /**
     * 푸시 목록 화면 이동
     *
     */
    @JavascriptInterface
    public void goToPushList(final String jsonString) {
        // Runs directly on the bridge thread, without a thread hop or domain check.
        String pageType = CommonUtil.getInterfaceStringData(jsonString, "pageType");
        // TextUtils.equals treats a missing pageType as a mismatch, so only the exact value
        // "registList" opens the registered-push list and everything else opens the general push
        // list.
        if (TextUtils.equals(pageType, "registList")) {
            NavigationUtil.gotoMyPushListActivity(mContext, MyPushListActivity.Type.REGISTER_PUSH_LIST);
        } else {
            NavigationUtil.gotoMyPushListActivity(mContext, MyPushListActivity.Type.PUSH_LIST);
        }
    }

    /**
     * 임시 오더 번호
     *
     */
    @JavascriptInterface
    public void setTempOrderNo(final String orderJson) {
        OShoppingLog.DEBUG_LOG(TAG, "setTempOrderNo() : " + orderJson);

        // Empty order data is dropped before scheduling.
        if (TextUtils.isEmpty(orderJson)) {
            return;
        }

        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(() -> setTempOrderNoInternal(orderJson),
                throwable -> OShoppingLog.e(TAG, "setTempOrderNo() throwable : ", throwable));
    }

    /**
     * The check, URL building and display-type routing all live in handleTempOrder.
     */
    private void setTempOrderNoInternal(final String orderJson) {
        handleTempOrder(orderJson);
    }

    /**
     * 요청된 앱 설정 상태값을 가져와서 웹으로 넘김
     * @param jsonData
     */
    @JavascriptInterface
    public void getAppSetting(final String jsonData) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getAppSettingInternal(jsonData),
                        throwable -> OShoppingLog.e(TAG, "getAppSetting() Exception", throwable));
    }

    private void getAppSettingInternal(final String jsonData) {
        if (!isValidWebViewState()) {
            return;
        }

        // settingType must be an array of requested keys, e.g. ["appPush","udid"]; a missing or
        // empty array sends nothing back to the page.
        ArrayList<String> settingTypeList = CommonUtil.getInterfaceStringArrayListData(jsonData, REQUESTED_APP_SETTING_TYPE);

        if (CommonUtil.isNullOrZeroSizeForList(settingTypeList)) {
            return;
        }

        try {
            final JSONObject jsonObject = new JSONObject();
            // Set only when at least one known key is requested, so a request naming only unknown
            // keys, such as ["foo"], produces no JavaScript call at all, while
            // ["devicePush","foo"] sends just devicePush.
            boolean isCalledInterface = false;

            // Push-related flags are sent as "Y" or "N"; udid is sent as the raw value from
            // PushUtil.
            if (settingTypeList.contains(DEVICE_PUSH)) {
                jsonObject.put(DEVICE_PUSH, PushUtil.isDevicePushEnabled(mContext) ? "Y" : "N");
                isCalledInterface = true;
            }

            if (settingTypeList.contains(APP_PUSH)) {
                jsonObject.put(APP_PUSH, PushUtil.isUsePush(mContext) ? "Y" : "N");
                isCalledInterface = true;
            }

            if (settingTypeList.contains(NIGHT_PUSH)) {
                jsonObject.put(NIGHT_PUSH, PushUtil.isUseNightPush(mContext) ? "Y" : "N");
                isCalledInterface = true;
            }

            if (settingTypeList.contains(UDID)) {
                jsonObject.put(UDID, PushUtil.getUdid(mContext));
                isCalledInterface = true;
            }

            // The video value is "always" or "wifi", mapped from the stored preference by
            // getAutoVideoPlayAppSetting.
            if (settingTypeList.contains(APP_SETTING_AUTO_VIDEO_PLAY)) {
                jsonObject.put(APP_SETTING_AUTO_VIDEO_PLAY, getAutoVideoPlayAppSetting(mContext));
                isCalledInterface = true;
            }

            if (settingTypeList.contains(APP_SETTING_SHAKE_GESTURE)) {
                String shakeLandingStatus = CommonSharedPreference.getShakeLandingStatus(mContext) ? "Y" : "N";
                jsonObject.put(APP_SETTING_SHAKE_GESTURE, shakeLandingStatus);
                isCalledInterface = true;
            }

            // Unlike the callback-name bridges, the reply goes through the page's
            // window.appInterfaceUtil.triggerMessage with the RECEIVE_APP_SETTING event.
            if (isCalledInterface) {
                // The JSON object is embedded inside single quotes as a JavaScript string, e.g. a
                // request for devicePush and appPush on a device with device push on and app push
                // off loads javascript:window.appInterfaceUtil.triggerMessage
                // (window.appInterfaceUtil.EVENT.RECEIVE_APP_SETTING,
                // '{"devicePush":"Y","appPush":"N"}').
                String interfaceJsonData = "javascript:" + "window.appInterfaceUtil.triggerMessage" + " (" + "window.appInterfaceUtil.EVENT.RECEIVE_APP_SETTING" + ", '" + jsonObject.toString() + "')";
                mBaseWebView.loadUrl(interfaceJsonData);
            }
        } catch (Exception e) {
            // JSON building or loading errors are printed and the page receives no reply.
            e.printStackTrace();
        }
    }

    /**
     * 모듈 데이터를 받아 모듈별 트래커로 Log 데이터를 전송
     *
     * @param jsonData
     */
    @JavascriptInterface
    public void affiliateLogData(final String jsonData) {
        // Empty tracking data is rejected before any thread hop.
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> affiliateLogDataInternal(jsonData));
    }

    private void affiliateLogDataInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // Gson fills AdvertiseSendModel from the payload; a missing data object makes the
            // itemArray access throw, which the outer catch logs.
            final AdvertiseSendModel sendModel = new Gson().fromJson(jsonData, AdvertiseSendModel.class);

            if (sendModel != null) {
                ArrayList<AdvertiseSendModel.ItemInfo> itemInfoArray = sendModel.data.itemArray;

                // Tracking is sent only when the item array has at least one entry.
                if (itemInfoArray != null && itemInfoArray.size() > 0) {
                    // subscribeOn(Schedulers.newThread()) runs the tracker calls on a new
                    // background thread, so the UI thread is not held while they send.
                    Completable.complete().subscribeOn(Schedulers.newThread()).subscribe(
                            new Action0() {
                                @Override
                                public void call() {
                                    // A null moduleName makes the string switch throw inside the
                                    // stream, which reaches the error callback; an unknown name
                                    // matches no case and sends nothing. The tune module sends to
                                    // both AppsFlyer and Firebase.
                                    switch (sendModel.data.moduleName) {
                                        case MODULE_TUNE:
                                            AppsFlyerHelper.Companion.checkAppsFlyerEventSend(mContext, sendModel);
                                            FirebaseEventManager.getInstance().checkAppsFlyerEventSend(mContext, sendModel);
                                            break;
                                        case MODULE_FACEBOOK:
                                            FaceBookAppTrackerHelper.setFaceBookLogdata(mContext, sendModel);
                                            break;
                                        case MODULE_KAKAO:
                                            KakaoTrackerHelper.setKakaoLogdata(sendModel);
                                            break;
                                    }

                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    OShoppingLog.e(TAG, "affiliateLogData() onError", throwable);
                                }

                            });
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "affiliateLogData()", e);
        }
    }

    /**
     * 등록된 FIDO 사용자 아이디를 콜백함수로 넘김
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void getFIDORegisteredUserId(final String jsonString) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getFIDORegisteredUserIdInternal(jsonString),
                        throwable -> OShoppingLog.e(TAG, "getFIDORegisteredUserId", throwable));
    }

    private void getFIDORegisteredUserIdInternal(String jsonString) {
        if (!isValidWebViewState()) {
            return;
        }

        // The callback name is read from the request; the stored FIDO user id is passed to it in
        // the encrypted form kept by LoginSharedPreference.
        String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);

        String fidoUserId = LoginSharedPreference.getEncryptFIDOUserId(mContext);

        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callbackName, fidoUserId);
    }

    @JavascriptInterface
    public void onWebEvent(final String jsonData) {
        Log.d("onWebEvent", "onWebEventToJSON = " + jsonData);

        // Posts without checking for a null context or view; the domain check runs inside the
        // posted task.
        mBaseWebView.post(() -> onWebEventInternal(jsonData));
    }

    private void onWebEventInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // The layer events change GNB visibility through the activity's navigation manager, so
            // hosts that are not a BaseActivity are ignored.
            if (!(mContext instanceof BaseActivity)) {
                return;
            }

            BaseActivity baseActivity = (BaseActivity) mContext;
            String type = CommonUtil.getInterfaceStringData(jsonData, "type");
            // A null type throws from the string switch and is logged by the catch. For the two
            // layer types, state "open" hides the GNB and "close" shows it again; any other state
            // or type changes nothing.
            switch (type) {
                case "login_setting_layer":
                case "kakao_login_layer":
                    String state = CommonUtil.getInterfaceStringData(jsonData, "state");
                    if (TextUtils.equals("open", state)) {
                        baseActivity.getNavigationManager().hideGnb();
                    } else if (TextUtils.equals("close", state)) {
                        baseActivity.getNavigationManager().showGnb();
                    }
                    break;
                default:
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "appPerformanceToJSON()" + e);
        }
    }

    /**
     * 어드민 Ab test 시작 이벤트
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void activeABTestEvent(final String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> activeABTestEventInternal(jsonString));
    }

    /**
     * This path has no domain check; it only validates the bucket.
     */
    private void activeABTestEventInternal(final String jsonString) {
        try {
            String bucket = CommonUtil.getInterfaceStringData(jsonString, "bucket");

            // An empty bucket or the single character "." counts as no experiment, so nothing is
            // sent or stored.
            if (TextUtils.isEmpty(bucket) || bucket.equals(".")) {
                OShoppingLog.e(TAG, "activeABTestEvent() bucket is empty or default");
                return;
            }

            // Firebase : GA 이벤트 전송 (어드민 AB Test)
            FirebaseABTestManager.getInstance().sendWebViewABTestActiveEvent(mContext);

            // Caching bucket info
            CommonSharedPreference.setAdminABTestWebViewBucket(mContext, bucket);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "activeABTestEvent()" + e);
        }
    }

    /**
     * 푸시상태를 가져와서 콜백으로 넘김
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void agreePushStatus(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "agreePushStatus() : " + jsonString);

        try {
            // The status reply runs on the main thread after the state check.
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);
                            // isUsePush reads the app-level push switch; the boolean is sent to
                            // the callback as the text "true" or "false".
                            boolean status = PushUtil.isUsePush(mContext);
                            CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callbackName, Boolean.toString(status));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "agreePushStatus() throwable : ", throwable);
                        }
                    }
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "agreePushStatus() throwable : ", e);
        }
    }

    /**
     * 야간 푸시상태를 가져와서 콜백으로 넘김
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void agreeNightPushStatus(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "agreePushStatus() : " + jsonString);

        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            // Same flow as agreePushStatus, but the value comes from the
                            // night-push switch.
                            String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);
                            boolean status = PushUtil.isUseNightPush(mContext);

                            CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callbackName, Boolean.toString(status));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "agreeNightPushStatus() throwable : ", throwable);
                        }
                    }
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "agreeNightPushStatus() throwable : ", e);
        }
    }

    /**
     * App 접속기기 의 UDID 값을 전달
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void sendUDID(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "sendUDID() : " + jsonString);

        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            // The device UDID from PushUtil is handed to the callback unchanged.
                            String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);
                            CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callbackName, PushUtil.getUdid(mContext));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setPushEventOn() throwable : ", throwable);
                        }
                    }
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPushEventOn() throwable : ", e);
        }
    }

    /**
     * 이벤트 푸시 수신 동의 팝업
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setPushEventOn(final String jsonString) {
        // This bridge logs its payload at error level, unlike the other push bridges.
        OShoppingLog.e(TAG, "setPushEventOn() : " + jsonString);

        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            // The context is cast to WebViewActivity to get the exhibition id, so
                            // the dialog can only open when the host is that activity; any other
                            // host makes the cast throw into the error callback.
                            PushPolicyDialogManager.showEventPushDialog(mContext, jsonString, ((WebViewActivity)mContext).getExhibitionId());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setPushEventOn() throwable : ", throwable);
                        }
                    }
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPushEventOn() throwable : ", e);
        }
    }

    /**
     * 푸시상태를 변경하여 콜백으로 넘김
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setPushStatus(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setPushStatus() : " + jsonString);

        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }
                            // isOn and notificationType are read from the payload, and the web
                            // view is handed to PushManager along with the callback name so the
                            // manager can reply to the page itself.
                            boolean isOn = CommonUtil.getInterfaceBooleanData(jsonString, "isOn");
                            int type = CommonUtil.getInterfaceIntegerData(jsonString, "notificationType");
                            String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);

                            PushManager pushManager = new PushManager(mContext);
                            pushManager.setPushStatus(isOn, type, callbackName, mBaseWebView);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setPushStatus() throwable : ", throwable);
                        }
                    }
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPushStatus() throwable : ", e);
        }
    }

    /**
     * 야간 푸시상태를 변경하여 콜백으로 넘김
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setNightPushStatus(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setNightPushStatus() : " + jsonString);

        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            boolean isOn = CommonUtil.getInterfaceBooleanData(jsonString, "isOn");
                            String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);

                            // Unlike setPushStatus, no web view is passed, so any reply to the
                            // page depends on how PushManager uses the callback name.
                            PushManager pushManager = new PushManager(mContext);
                            pushManager.setNightPushStatus(isOn, callbackName);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setNightPushStatus() throwable : ", throwable);
                        }
                    });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setNightPushStatus() throwable : ", e);
        }
    }

    /**
     * APP 의 모든 푸시상태를 변경하여 콜백으로 넘김
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setAllPushStatus(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setAllPushStatus() : " + jsonString);

        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            boolean isOn = CommonUtil.getInterfaceBooleanData(jsonString, "isOn");
                            String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);

                            // Turns all app push channels on or off at once through PushManager,
                            // passing the callback name along.
                            PushManager pushManager = new PushManager(mContext);
                            pushManager.setAllPushStatus(isOn, callbackName);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setAllPushStatus() throwable : ", throwable);
                        }
                    }
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setAllPushStatus() throwable : ", e);
        }
    }

    /**
     * PGM별 푸시상태를 변경하여 콜백으로 넘김
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setPGMPushStatus(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setPGMPushStatus() : " + jsonString);

        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            // regist stores the day variant and the callback name, and
                            // checkAndAlarm is chained on its result, so both steps use the same
                            // manager.
                            PGMAlarmManager manager = new PGMAlarmManager(mContext);
                            manager.regist(ViewComponentImpl.DAY, CommonUtil.getInterfaceStringCallbackName(jsonString)).checkAndAlarm();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setPGMPushStatus() throwable : ", throwable);
                        }
                    });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPGMPushStatus() throwable : ", e);
        }
    }

    @JavascriptInterface
    public void setPGMNightPushStatus(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setPGMNightPushStatus() : " + jsonString);

        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            // Same chain as setPGMPushStatus but with the NIGHT variant.
                            PGMAlarmManager manager = new PGMAlarmManager(mContext);
                            manager.regist(ViewComponentImpl.NIGHT, CommonUtil.getInterfaceStringCallbackName(jsonString)).checkAndAlarm();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setPGMNightPushStatus() throwable : ", throwable);
                        }
                    }
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPGMNightPushStatus() throwable : ", e);
        }
    }

    /**
     * FNB 퍼플닷 노출 여부를 웹으로 전달
     */
    @JavascriptInterface
    public void sendShowFnbPurpleDot() {
        // Posts without a null check; the domain check is inside the posted task.
        mBaseWebView.post(this::sendShowFnbPurpleDotInternal);
    }

    private void sendShowFnbPurpleDotInternal() {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // A Boolean object read from GlobalStateManager; formatting it with %s yields "true"
            // or "false", or "null" if unset.
            Boolean isShowDot = GlobalStateManager.INSTANCE.isNewDotVisible();
            Log.d(TAG, "sendShowFnbPurpleDot() isShowDot = " + isShowDot);
            // The value is inserted without quotes, so the page receives a JSON boolean, e.g.
            // loading
            // window.appInterfaceUtil.triggerMessage(window.appInterfaceUtil.EVENT.SHOW_FNB_PURPLE_DOT,
            // '{"isShowDot": true}').
            String fnbPurpleDotInterfaceUri = String.format("javascript:" + "window.appInterfaceUtil.triggerMessage" + "(" + "window.appInterfaceUtil.EVENT.SHOW_FNB_PURPLE_DOT" + ", '{\"isShowDot\": %s}')", isShowDot);
            mBaseWebView.loadUrl(fnbPurpleDotInterfaceUri);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendShowFnbPurpleDot() " + e);
        }
    }

    /**
     * 상세 페이지 타이틀 세팅
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setPageTitle(String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setPageTitle() jsonString : " + jsonString);

        // 페이지타이틀 사용이 되지 않는 경우 종료
        if(mPageTitleListener == null) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        // The listener null check above runs on the bridge thread; the title itself is delivered
        // on the UI thread after the domain check.
        mBaseWebView.post(() -> setPageTitleInternal(jsonString));
    }

    private void setPageTitleInternal(final String jsonString) {
        String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // pageTitle is passed to the listener as read, even if missing from the payload.
        String pageTitle = CommonUtil.getInterfaceStringData(jsonString, "pageTitle");

        OShoppingLog.DEBUG_LOG(TAG, "setPageTitle() pageTitle : " + pageTitle);

        mPageTitleListener.setPageTitle(pageTitle);
    }

    /**
     * Passing null turns the title bridge back into a no-op.
     */
    public void setPageTitleListener(OnSetPageTitleListener listener) {
        mPageTitleListener = listener;
    }

    /**
     * 상세정보 화면 유지 정보 저장 bridge
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setProductDetailInfo(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setProductDetailInfo() detailInfo : " + jsonString);

        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> setProductDetailInfoInternal(jsonString));
    }

    private void setProductDetailInfoInternal(final String jsonString) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // Only contentType "I" or "M", compared without case, updates recent-view state; other
            // values are ignored.
            String contentType = CommonUtil.getInterfaceStringData(jsonString, "contentType");
            if ("I".equalsIgnoreCase(contentType) || "M".equalsIgnoreCase(contentType)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                // getJSONObject throws when "data" is missing or is not an object, and the catch
                // logs it without changing stored state.
                String data = jsonObject.getJSONObject("data").toString();

                // The previous value is read before the new one is written so the two can be
                // compared.
                String recentInfo = CommonSharedPreference.getRecentViewItem(mContext);

                CommonSharedPreference.setRecentViewItem(mContext, data);

                if (!TextUtils.equals(recentInfo, data)) {
                    ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_RECENT_ITEM, null);
                }

                ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_RECOMMENDED_BRAND, null);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setProductDetailInfo() Exception", e);
        }
    }

    /**
     * Cart Count 변경
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void setCartCount(String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "setCartCount() param : ", jsonString);

        try {
            // Parsing happens on the bridge thread, before any scheduling; a payload without
            // data.cartCount throws JSONException here and nothing is scheduled.
            JSONObject jsonObject = new JSONObject(jsonString);
            // org.json getInt also accepts a numeric string, so both {"data":{"cartCount":3}} and
            // {"data":{"cartCount":"3"}} give 3.
            int cartCnt = jsonObject.getJSONObject("data").getInt("cartCount");

            // The count is captured from the parse and applied on the main thread after the state
            // check.
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            try {
                                if (!isValidWebViewState()) {
                                    return;
                                }

                                // Updating the global count is followed by a recommended-brand
                                // refresh, both inside the inner try so a failure in either is
                                // logged there.
                                GlobalStateManager.INSTANCE.setCartCount(cartCnt);

                                ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_RECOMMENDED_BRAND, null);
                            } catch (Exception e) {
                                OShoppingLog.e(TAG, "setCartCount() Exception", e);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "webShareClose() throwable : ", throwable);
                        }
                    }
            );
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "setCartCount() JSONException", e);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setCartCount() Exception", e);
        }
    }

    /**
     * Stores the listener passed in; the order-close handlers shown here do not read it.
     */
    public void setCloseOrderViewListener(OnCloseOrderViewListener mCloseOrderViewListener) {
        this.mCloseOrderViewListener = mCloseOrderViewListener;
    }

    /**
     * Must be called before the page uses imageUpload, which hands the parsed model to this
     * listener.
     */
    public void setImageUploadListener(ImageUploadListener mImageUploadListener) {
        this.mImageUploadListener = mImageUploadListener;
    }

    @JavascriptInterface
    public void showImageChooser(final String jsonString) {
        // Null context or view ends the call; in that case the page callback is never invoked.
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> showImageChooserInternal(jsonString));
    }

    private void showImageChooserInternal(final String jsonString) {
        String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // tempOrderNo, the crop settings and the callback name are captured now, and the customer
        // number is read from LoginSharedPreference, so the later upload uses values from the
        // moment of the request.
        final String tempOrderNo = CommonUtil.getInterfaceStringData(jsonString, "tempOrderNo");
        final String sourceType = CommonUtil.getInterfaceStringData(jsonString, "sourceType");
        final String enableCrop = CommonUtil.getInterfaceStringData(jsonString, "enableCrop");
        final String cropRect = CommonUtil.getInterfaceStringData(jsonString, "cropRect");
        final String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);
        final String customNumber = LoginSharedPreference.getUserCustNO(mContext);

        // Crop is enabled only for the exact string "Y"; anything else, including a missing value,
        // disables it.
        final boolean isEnableCrop = TextUtils.equals(enableCrop, "Y") ? true : false;

        // The context is unwrapped to its activity first; if that is not a BaseWebViewActivity, no
        // chooser appears and the page gets no reply.
        Context context = ConvertUtil.getActivityContext(mContext);
        if (context instanceof BaseWebViewActivity) {
            final BaseWebViewActivity activity = (BaseWebViewActivity) context;
            // The listener is called back by the activity once the user has picked or shot an
            // image; both paths end in updateMyCardImage.
            BaseWebViewActivity.ImageChooserListener listener = new BaseWebViewActivity.ImageChooserListener() {
                @Override
                public void invokeUri(Uri[] results) {
                    // The pending chooser registration is cleared at the start of each result
                    // callback, before any upload work begins.
                    activity.clearImageChooserFlag();

                    // Only the first returned Uri is used; it is copied into the cache as
                    // TempImage.jpg, and an empty or null result shows the failure dialog instead.
                    if (results != null && results.length > 0) {
                        File file = AppUtils.downloadToCache(mContext, results[0], "TempImage.jpg");
                        updateMyCardImage(activity, tempOrderNo, customNumber, callbackName, file);
                    } else {
                        showAlertDialog(mContext, mContext.getString(R.string.alert_dialog_get_image_fail));
                    }
                }

                @Override
                public void invokeFile(File file) {
                    // When the activity already supplies a File, it is uploaded directly without
                    // copying.
                    activity.clearImageChooserFlag();

                    updateMyCardImage(activity, tempOrderNo, customNumber, callbackName, file);
                }
            };

            // The holder bundles the listener with the crop flag and crop rectangle, and the
            // activity keeps it until a result arrives.
            ImageChooserHolder holder = new ImageChooserHolder(listener, isEnableCrop, cropRect);
            activity.setImageChooserFlag(holder);

            // sourceType "image" opens the gallery flow, "camera" opens the camera flow, and any
            // other value shows the generic chooser.
            if (TextUtils.equals(sourceType, "image")) {                                // 폰 저장소에 접근할 때
                activity.showImagePickAndCrop(false);
            } else if (TextUtils.equals(sourceType, "camera")) {                        // 카메라로 촬영할 때
                activity.showImagePickAndCrop(true);
            } else {
                activity.showImageChooser();
            }
        }
    }

    private void updateMyCardImage(BaseWebViewActivity activity, String tempOrderNo, String customNumber, String callbackName, File file) {
        // Repeats the null checks because this runs later, from the chooser result.
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        // A null file, for example when copying to the cache failed, shows the failure dialog
        // instead of uploading.
        if (file != null) {
            // 업로드 후 콜백
            activity.showProgress();
            // The progress indicator is shown before the upload starts and hidden in both the
            // failure and success callbacks.
            activity.uploadImageForMyCard(tempOrderNo, customNumber, file, new BaseWebViewActivity.ImageUploadListener() {
                @Override
                public void failUpload(String msg) {
                    activity.hideProgress();
                    // An empty server message falls back to the generic image-failure text.
                    final String message = TextUtils.isEmpty(msg) ? mContext.getString(R.string.alert_dialog_get_image_fail) : msg;
                    showAlertDialog(mContext, message);
                }

                @Override
                public void successUpload(MyCardMakeCropImageUploadEntity result) {
                    activity.hideProgress();

                    String fileName = result.getImgFileName();
                    String serverPath = result.getImgFilePath();
                    // The JSON is built by concatenation inside single quotes, e.g. path "/img"
                    // and file name "a.jpg" load
                    // javascript:cb('{"path":"/img","fileName":"a.jpg"}') when the callback name
                    // is cb.
                    mBaseWebView.loadUrl("javascript:" + callbackName + "('{\"path\":\"" + serverPath + "\",\"fileName\":\"" + fileName + "\"}')");
                }
            });
        } else {
            showAlertDialog(mContext, mContext.getString(R.string.alert_dialog_get_image_fail));
        }
    }

    /**
     * 확인 버튼만 있는 알림 다이얼로그
     * @param context
     * @param message
     */
    public static void showAlertDialog(Context context, String message) {
        // Uses the AppCompat AlertDialog builder, which needs a context with an AppCompat theme.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.alert_dialog_title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // A single confirm button closes the dialog; nothing else happens when it is pressed.
        builder.show();
    }

    /**
     * 앱에 저장된 값을 웹 콜백으로 넘김
     * @param jsonString
     */
    @JavascriptInterface
    public void getAppStorage(final String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> getAppStorageInternal(jsonString));
    }

    private void getAppStorageInternal(final String jsonString) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // A name of scheduleInfo reads the stored schedule JSON from CommonSharedPreference;
            // any other name is resolved by WebViewStorage.
            boolean isScheduleInfo = TextUtils.equals(CommonUtil.getInterfaceStringData(jsonString, KEY_NAME), KEY_SCHEDULE_INFO);
            if (isScheduleInfo) {
                String callback = CommonUtil.getInterfaceStringCallbackName(jsonString);
                String scheduleInfo = CommonSharedPreference.getScheduleInfo(mContext);
                CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, scheduleInfo);
            } else {
                // WebViewStorage returns both the callback name and the value; a null result sends
                // no callback.
                WebViewStorage.CallbackResult callbackResult = WebViewStorage.getValueForInterface(jsonString);
                if (callbackResult != null) {
                    String callbackName = callbackResult.getCallbackName();
                    // The stored value is cast to String, so non-string data throws
                    // ClassCastException and ends in the outer catch without a reply.
                    String scheduleInfo = (String) callbackResult.getData();
                    CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callbackName, scheduleInfo);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getAppStorage()" + e);
        }
    }

    @JavascriptInterface
    public void setAppStorage(final String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> setAppStorageInternal(jsonString));
    }

    private void setAppStorageInternal(final String jsonString) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // Schedule info is parsed into ScheduleInfoEntity from the "values" field; other names
            // are stored through WebViewStorage.
            boolean isScheduleInfo = TextUtils.equals(CommonUtil.getInterfaceStringData(jsonString, KEY_NAME), KEY_SCHEDULE_INFO);
            if (isScheduleInfo) {
                ScheduleInfoEntity scheduleInfoEntity = null;
                try {
                    final String values = CommonUtil.getInterfaceStringData(jsonString, KEY_VALUES);
                    // If the values are missing or Gson cannot parse them, the entity stays null,
                    // and that null is still passed to setScheduleInfo below.
                    if (values != null) {
                        scheduleInfoEntity = new Gson().fromJson(values, new TypeToken<ScheduleInfoEntity>() {}.getType());
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "ScheduleInfoEntity \ubcc0\ud658 \uc2e4\ud328", e);
                }

                CommonSharedPreference.setScheduleInfo(mContext, scheduleInfoEntity);
            } else {
                WebViewStorage.setValueFromInterface(jsonString);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setAppStorage()" + e);
        }
    }

    /**
     * 앱 리뷰 팝업
     * @param jsonString
     */
    @JavascriptInterface
    public void openAppReview(final String jsonString) {
        Log.d("openAppReview", "openAppReview = " + jsonString);

        // Posts without a null check; the domain check and all the gating rules run inside the
        // posted task.
        mBaseWebView.post(() -> openAppReviewInternal(jsonString));
    }

    private void openAppReviewInternal(final String jsonString) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // APP 설정으로 리뷰팝업 여부 확인
            if (!AppInfoSharedPreference.getEnableAppReview(mContext)) {
                return;
            }

            // 유저가 좋아요 버튼을 클릭 했을 경우
            if (CommonSharedPreference.getClickedLikeReviewPopUp(mContext)) {
                return;
            }

            // 마지막 리뷰팝업 호출 후 일정 기간이 지나지 않았을 경우 (yyyyMMddHHmmss 값의 차이로 비교)
            final String currentDate = ConvertUtil.getCurrentFormatDay("yyyyMMddHHmmss");
            final String latestCallReviewPopUpDate = CommonSharedPreference.getLastCallReviewPopUp(mContext);
            final long INTERVAL_TIME_MILLISECONDS = 600000000L;
            if (!TextUtils.isEmpty(latestCallReviewPopUpDate)) {
                // The popup is skipped while the gap is under the threshold; with debug forced
                // intervals enabled the threshold drops to 1000, so a second call ten minutes
                // later can show it again. Without a stored date the check is skipped and the
                // popup may show.
                if ((ConvertUtil.convertToLong(currentDate) - ConvertUtil.convertToLong(latestCallReviewPopUpDate)) < (DebugUtil.isEnabledForcedIntervalTime(mContext) ? 1000 : INTERVAL_TIME_MILLISECONDS)) {
                    return;
                }
            }
            // The timestamp is saved before the dialog is built, so the interval restarts even if
            // the dialog later fails or the host cannot show it.
            CommonSharedPreference.setLastCallReviewPopUp(mContext, currentDate);

            // ec, dt and dl are passed to InAppReviewView unchanged.
            final String ec = CommonUtil.getInterfaceStringData(jsonString, "ec");
            final String dt = CommonUtil.getInterfaceStringData(jsonString, "dt");
            final String dl = CommonUtil.getInterfaceStringData(jsonString, "dl");

            TopRoundBottomSheetDialog dialog = TopRoundBottomSheetDialog.Companion.newInstance();
            // These listeners are Kotlin function types, so the lambdas return null as their
            // result and do nothing else.
            dialog.setOnDismissListener(() -> {
                return null;
            });

            dialog.setOnShowListener(() -> {
                return null;
            });
            // Back press and outside taps do not close the sheet; the close event set on the
            // review view dismisses it.
            dialog.setCancelable(false);
            dialog.setOutsideDimAmount(0.3f);
            // The adapter builds the review view at full width and wraps its height, then binds
            // the review parameters and the close action.
            dialog.setAdapter(new TopRoundBottomSheetDialog.ViewAdapter() {
                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container, LifecycleOwner viewLifecycleOwner) {
                    InAppReviewView m = new InAppReviewView(mContext);
                    m.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return m;
                }

                @Override
                public void onBindView(View view, FragmentManager fragmentManager) {
                    if (view instanceof InAppReviewView) {
                        InAppReviewView v = (InAppReviewView) view;

                        v.setReviewParams(ec, dt, dl);
                        v.setCloseEvent(()-> {
                            dialog.dismiss();
                            return null;
                        });
                    }
                }

                // Left empty: the dialog needs no extra handling of its DialogInterface.
                @Override
                public void onDialogInterface(DialogInterface dialog) {

                }
            });

            // The sheet is shown only when the host is a FragmentActivity, using the view class
            // name as the fragment tag.
            if (mContext instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), InAppReviewView.class.getSimpleName());
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendShowFnbWelcomeDot()" + e);
        }
    }

    /**
     * VR 뷰어 화면 이동
     * @param jsonString
     */
    @JavascriptInterface
    public void vrViewerOpen(final String jsonString) {
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> vrViewerOpenInternal(jsonString));
    }

    private void vrViewerOpenInternal(final String jsonString) {
        String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // The video URL and ratio keys are the VOD_URL and VOD_RATIO constants, passed to the VR
        // activity as read.
        final String videoUrl = CommonUtil.getInterfaceStringData(jsonString, VOD_URL);
        final String videoRatio = CommonUtil.getInterfaceStringData(jsonString, VOD_RATIO);
        NavigationUtil.gotoVRActivityWithUrl(mContext, videoUrl, videoRatio);
    }

    /**
     * 로그인 화면 닫기
     */
    @JavascriptInterface
    public void closeLoginView() {
        OShoppingLog.DEBUG_LOG(TAG, "closeLoginView ");

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(this::closeLoginViewInternal);
    }

    private void closeLoginViewInternal() {
        String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // Only login and adult-auth activities are finished; any other host ignores the call.
        if (mContext instanceof LoginActivity) {
            ((LoginActivity)mContext).finish();
        } else if (mContext instanceof AdultAuthActivity) {
            ((AdultAuthActivity)mContext).finish();
        }
    }

    /**
     * Overload of closeLoginView that takes a URL: instead of finishing, it asks the login screen
     * to redirect to that URL.
     */
    @JavascriptInterface
    public void closeLoginView(final String url) {
        OShoppingLog.DEBUG_LOG(TAG, "closeLoginView param : ", url);

        // An empty URL is dropped before posting.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> closeLoginViewWithUrl(url));
    }

    private void closeLoginViewWithUrl(final String url) {
        String currentUrl = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, currentUrl)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // Each activity type has its own redirect method; other hosts ignore the call.
        if (mContext instanceof LoginActivity) {
            ((LoginActivity)mContext).reDirectUrl(url);
        } else if (mContext instanceof AdultAuthActivity) {
            ((AdultAuthActivity)mContext).redirectUrl(url);
        }
    }

    @JavascriptInterface
    public void gotoMyZone() {
        // Only the context is checked; the web view is used in the posted task without a null
        // check.
        if (mContext == null) {
            return;
        }

        mBaseWebView.post(this::gotoMyZoneInternal);
    }

    private void gotoMyZoneInternal() {
        final String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // Here the affiliate screen is finished after the domain check, unlike goToProductDetail
        // and goToSearch.
        if (mContext instanceof AffiliateWebViewActivity) {
            ((AffiliateWebViewActivity) mContext).finish();
        }

        // Both branches build the same myzone URL; a logged-in user opens it in a web view with
        // the current page as second argument, and a logged-out user goes to native login with it
        // as the return target and the request code 1000.
        if (LoginSharedPreference.isLogin(mContext)) {
            final String accessUrl = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), "/m/myzone/main");
            NavigationUtil.gotoWebViewActivity(mContext, accessUrl, url);
        } else {
            final String loginUrl = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), "/m/myzone/main");
            NavigationUtil.gotoNativeLoginActivity(mContext, loginUrl, 1000);
        }
    }

    @JavascriptInterface
    public void expandProductView(final String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> expandProductViewInternal(jsonString));
    }

    private void expandProductViewInternal(final String jsonString) {
        try {
            final String currentUrl = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, currentUrl)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // A missing url leaves the screen unchanged; otherwise the original-size viewer opens
            // with the current page URL as second argument.
            final String url = CommonUtil.getInterfaceStringData(jsonString, "url");

            if (!TextUtils.isEmpty(url)) {
                NavigationUtil.gotoViewOriginalWebViewActivity(mContext, url, currentUrl);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "gotoProductDetailExpand()" + e);
        }
    }

    @JavascriptInterface
    public void gotoRecentItemView() {
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(this::gotoRecentItemViewInternal);
    }

    private void gotoRecentItemViewInternal() {
        final String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // The affiliate screen is finished before the second check below.
        if (mContext instanceof AffiliateWebViewActivity) {
            ((AffiliateWebViewActivity)mContext).finish();
        }

        // Repeats the domain check and adds the null checks through isValidWebViewState; on
        // failure the affiliate screen has already been finished.
        if (!isValidWebViewState()) {
            return;
        }

        NavigationUtil.gotoRecentViewActivity(mContext);
    }

    @JavascriptInterface
    public void getLiveShowInfo(final String jsonString) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getLiveShowInfoInternal(jsonString),
                        throwable -> OShoppingLog.e(TAG, "getLiveShowInfo", throwable));
    }

    private void getLiveShowInfoInternal(String jsonString) {
        try {
            if (!isValidWebViewState()) {
                return;
            }

            // Only the MLC detail screen answers; other hosts send no callback.
            if (mContext instanceof MLCDetailActivity) {
                String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);
                JSONObject data = ((MLCDetailActivity)mContext).getPurchaseLayerItemInfo();
                // The JSONObject is inserted through its toString form without quotes, so the page
                // receives an object literal, e.g. cb({"itemCd":"1"}), or cb(null) when the
                // activity returns null.
                mBaseWebView.loadUrl("javascript:" + callbackName + "(" + data + ")");
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getLiveShowInfo() Exception", e);
        }
    }

    /**
     * 좌측 메뉴 화면 이동 (제휴사 화면에서는 화면 종료 후 이동)
     */
    @JavascriptInterface
    public void openLeftMenu(final String string) {
        if (mContext == null) {
            return;
        }

        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!isValidWebViewState()) {
                            return;
                        }

                        // direction and tabType are read from the payload; only tabType is passed
                        // to the left menu.
                        boolean isBottom = "bottom".equalsIgnoreCase((CommonUtil.getInterfaceStringData(string, "direction")));
                        final String tabType = CommonUtil.getInterfaceStringData(string, "tabType");

                        // An affiliate screen first finishes and opens the left menu from its
                        // finish listener, so the menu starts after that activity has completed
                        // finishing; other hosts open it at once.
                        if (mContext instanceof AffiliateWebViewActivity) {
                            ((AffiliateWebViewActivity)mContext).finish(new AffiliateWebViewActivity.onFinishActivityListener() {
                                @Override
                                public void onFinish() {
                                    NavigationUtil.gotoLeftMenuActivity(mContext, tabType);
                                }
                            });
                        } else {
                            NavigationUtil.gotoLeftMenuActivity(mContext, tabType);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "showLeftMenu() Exception", throwable);
                    }
                });
    }

    /**
     * 앱 푸시 알림 등록 팝업
     * @param jsonData
     */
    @JavascriptInterface
    public void showRegistAppPushAlarmPopup(final String jsonData) {
        Log.d("onWebEvent", "showRegistPgmAlarmPopup = " + jsonData);

        mBaseWebView.post(() -> showRegistAppPushAlarmPopupInternal(jsonData));
    }

    private void showRegistAppPushAlarmPopupInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

             // Alarm dialogs need a BaseActivity host; other hosts get no callback.
             if (!(mContext instanceof BaseActivity)) {
                 return;
             }

            // Alarm Info
            final String callback = CommonUtil.getInterfaceStringCallbackName(jsonData);
            final PushAlarmRegister alarmRegister = new PushAlarmRegister();

            // Payload keys for the popup; the bundle below stores some values under different
            // names, such as imgUrl under "imageUrl".
            final String BUNDLE_TITLE = "popupTitle";  // popupTitle,
            final String BUNDLE_PUSH = "title";  // title
            final String BUNDLE_IMAGEURL = "imgUrl";  // imgUrl
            final String BUNDLE_NIGHTYN = "nightYn";  // nightYn
            final String BUNDLE_INFO = "info";  // info
            final String BUNDLE_DESCRIPTION = "description";

            final String popupTitle = CommonUtil.getInterfaceStringData(jsonData, BUNDLE_TITLE);
            final String aplcTpCd = CommonUtil.getInterfaceStringData(jsonData, "aplcTpCd");
            final String pushClsId = CommonUtil.getInterfaceStringData(jsonData, "pushClsId");
            final String pushTitle = CommonUtil.getInterfaceStringData(jsonData, BUNDLE_PUSH);
            final String imageUrl = CommonUtil.getInterfaceStringData(jsonData, BUNDLE_IMAGEURL);
            final String lanightYnJs = CommonUtil.getInterfaceStringData(jsonData, BUNDLE_NIGHTYN);
            // The info array is converted entry by entry; an entry that throws is printed and
            // skipped, so one bad entry does not drop the rest.
            final JSONArray infoSubJson = CommonUtil.getInterfaceJsonArrayData(jsonData, BUNDLE_INFO);

            ArrayList<AlarmViewInfoItem> infoSubItemList = new ArrayList<>();
            if (infoSubJson != null) {
                // Each entry's text and isHighlighted are read with opt methods, so missing fields
                // become "" and false.
                for (int i = 0; i < infoSubJson.length(); i++) {
                    try {
                        JSONObject obj = infoSubJson.getJSONObject(i);
                        String text = obj.optString("text");
                        boolean isHighlighted = obj.optBoolean("isHighlighted");
                        final AlarmViewInfoItem item = new AlarmViewInfoItem(
                                text,
                                isHighlighted);
                        infoSubItemList.add(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The converted list is serialized back to a JSON string with Gson and passed in the
            // bundle under "info".
            final String infoSub = new Gson().toJson(infoSubItemList);  // info
            final String description = CommonUtil.getInterfaceStringData(jsonData, BUNDLE_DESCRIPTION);  // description
            // A null nightYn becomes false; otherwise only "Y" gives true.
            final boolean isLanightYnJS = lanightYnJs != null ? (TextUtils.equals("Y", lanightYnJs)) ? true : false : false;  // nightYn

            // Alarm Type - APPPUSH
            PushAlarmRegister.PushInfo info = new PushAlarmRegister.PushInfo(
                    aplcTpCd,
                    pushClsId,
                    null,
                    null);
            // App-push alarms use dialog type TypeC.
            AlarmViewAdapterType alarmType = AlarmViewAdapterType.TypeC;

            // Alarm Bundle
            Bundle bundle = new Bundle();
            bundle.putBoolean("nightYn", isLanightYnJS);
            bundle.putString("imageUrl", imageUrl);
            bundle.putString(BUNDLE_PUSH, pushTitle);
            bundle.putString("info", infoSub);  // info
            bundle.putString("description", description);
            bundle.putString(BUNDLE_TITLE, popupTitle);  // popupTitle

            // The callback receives "true" on SUCCESS and "false" for any other result except
            // CANCEL, which only logs and sends nothing.
            alarmRegister.executeRegisterAlarm(mContext, info, alarmType, bundle, (result, errorMessage) -> {
                switch (result) {
                    case SUCCESS:
                        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, "true");
                        break;
                    case CANCEL:
                        OShoppingLog.d(TAG, "Push Alarm Register Cancel");
                        break;
                    default:
                        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, "false");
                        break;
                }
                return null;
            });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appPerformanceToJSON()" + e);
        }
    }

    @JavascriptInterface
    public void showRegistItemAlarmPopup(final String jsonData) {
        Log.d("onWebEvent", "showRegistItemAlarmPopup = " + jsonData);

        mBaseWebView.post(() -> showRegistItemAlarmPopupInternal(jsonData));
    }

    private void showRegistItemAlarmPopupInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            if (!(mContext instanceof BaseActivity)) {
                return;
            }

            // The callback name is read before the alarm info so it can be used in the result
            // lambda.
            final String callback = CommonUtil.getInterfaceStringCallbackName(jsonData);

            ItemAlarmRegister alarmRegister = new ItemAlarmRegister();
            // ItemAlarmRegister builds its alarm info from the full payload; the third argument is
            // a lambda that does nothing.
            ItemAlarmRegister.AlarmInfo alarmInfo = alarmRegister.createAlarmInfo(mContext, jsonData, () -> null);

            // A payload that cannot be turned into alarm info stops here without any reply to the
            // page.
            if (alarmInfo == null) {
                OShoppingLog.DEBUG_LOG(TAG, "Create Alarm Info \uc0dd\uc131 \uc2e4\ud328");
                return;
            }

            // On SUCCESS the callback is called without a value; other results send nothing.
            alarmRegister.executeRegisterAlarm(alarmInfo, (result, errorMessage) -> {
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback);
                }
                return null;
            }, null);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appPerformanceToJSON()" + e);
        }
    }

    @JavascriptInterface
    public void showRegistPgmAlarmPopup(final String jsonData) {
        Log.d("onWebEvent", "showRegistPgmAlarmPopup = " + jsonData);

        mBaseWebView.post(() -> showRegistPgmAlarmPopupInternal(jsonData));
    }

    private void showRegistPgmAlarmPopupInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            if (!(mContext instanceof BaseActivity)) {
                return;
            }

            final String callback = CommonUtil.getInterfaceStringCallbackName(jsonData);
            final String aAlarmType = CommonUtil.getInterfaceStringData(jsonData, "pgmType");

            // pgmType "Y" registers through PushAlarmRegister using the YOUTUBE application code
            // and the program code; any other value, including a missing one, uses
            // PgmAlarmRegister with the full payload.
            if (TextUtils.equals("Y", aAlarmType)) {
                final PushAlarmRegister alarmRegister = new PushAlarmRegister();
                final String pgmNextTime = CommonUtil.getInterfaceStringData(jsonData, "schdBdStrDtm");
                final String pgmName = CommonUtil.getInterfaceStringData(jsonData, "pgmNm");
                final String pgmCode = CommonUtil.getInterfaceStringData(jsonData, "pgmCd");
                final String logoImageUrl = CommonUtil.getInterfaceStringData(jsonData, "logoImg");
                final String lateNightYn = CommonUtil.getInterfaceStringData(jsonData, "lateNightYn");
                // A present lateNightYn string gives true only for "true"; a missing one falls
                // back to reading the same key as a boolean with default false.
                final boolean nightYn = lateNightYn != null ? (TextUtils.equals("true", lateNightYn)) ? true : false : CommonUtil.getInterfaceBooleanData(jsonData, "lateNightYn", false);  // nightYn

                // Alarm Type - APPPUSH
                PushAlarmRegister.PushInfo info = new PushAlarmRegister.PushInfo(
                        PushAlarmRegister.PushType.YOUTUBE.getAplcTpCd(),
                        pgmCode,
                        null,
                        null);
                // Program alarms on this path use dialog type TypeA, and the bundle carries the
                // logo, program name, next broadcast time and pgmType.
                AlarmViewAdapterType alarmType = AlarmViewAdapterType.TypeA;

                // Alarm Bundle
                Bundle bundle = new Bundle();
                bundle.putBoolean("nightYn", nightYn);  // nightYn
                bundle.putString("logoImageUrl", logoImageUrl);
                bundle.putString("pgmName", pgmName);  // TV 프로그램명
                bundle.putString("pgmNextTime", pgmNextTime);  // 방영 시간
                bundle.putString("aAlarmType", aAlarmType);

                alarmRegister.executeRegisterAlarm(mContext, info, alarmType, bundle, (result, errorMessage) -> {
                    if (result == BaseAlarmRegister.Result.SUCCESS) {
                        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback);
                    }
                    return null;
                });
            } else {
                // Non-"Y" program types build alarm info from the whole payload, and a null result
                // stops without replying.
                PgmAlarmRegister alarmRegister = new PgmAlarmRegister();
                PgmAlarmRegister.AlarmInfo alarmInfo = alarmRegister.createAlarmInfo(mContext, jsonData, () -> null);

                if (alarmInfo == null) {
                    OShoppingLog.DEBUG_LOG(TAG, "Create Alarm Info \uc0dd\uc131 \uc2e4\ud328");
                    return;
                }

                // As with item alarms, only SUCCESS triggers a valueless callback.
                alarmRegister.executeRegisterAlarm(alarmInfo, (result, errorMessage) -> {
                    if (result == BaseAlarmRegister.Result.SUCCESS) {
                        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback);
                    }
                    return null;
                });
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appPerformanceToJSON()" + e);
        }
    }

    @JavascriptInterface
    public void unregistAppPushAlarm(final String jsonData) {
        Log.d("onWebEvent", "unregistPgmAlarm = " + jsonData);

        mBaseWebView.post(() -> unregistAppPushAlarmInternal(jsonData));
    }

    private void unregistAppPushAlarmInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            if (!(mContext instanceof BaseActivity)) {
                return;
            }

            // The callback name and the title and message texts for the unregister dialog are
            // taken from the payload.
            final String callback = CommonUtil.getInterfaceStringCallbackName(jsonData);
            final String BUNDLE_TITLE = "title";  // title
            final String BUNDLE_MESSAGE = "message";

            final String aplcTpCd = CommonUtil.getInterfaceStringData(jsonData, "aplcTpCd");
            final String pushClsId = CommonUtil.getInterfaceStringData(jsonData, "pushClsId");
            final String title = CommonUtil.getInterfaceStringData(jsonData, BUNDLE_TITLE);
            final String message = CommonUtil.getInterfaceStringData(jsonData, BUNDLE_MESSAGE);

            final PushAlarmRegister pushAlarmRegister = new PushAlarmRegister();
            final PushAlarmRegister.PushInfo info = new PushAlarmRegister.PushInfo(
                    aplcTpCd,
                    pushClsId,
                    null,
                    null);
            // The bundle keys are the literal strings "BUNDLE_TITLE" and "BUNDLE_MESSAGE", so
            // whatever reads this bundle must use those exact names.
            final Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_TITLE", title);
            bundle.putString("BUNDLE_MESSAGE", message);

            // Reply rules match registration: "true" on SUCCESS, nothing on CANCEL, "false"
            // otherwise.
            pushAlarmRegister.showUnregisterAlarmDialog(mContext, bundle, info, (result, errorMessage) -> {
                switch (result) {
                    case SUCCESS:
                        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, "true");
                        break;
                    case CANCEL:
                        OShoppingLog.d(TAG, "Push Alarm Register Cancel");
                        break;
                    default:
                        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, "false");
                        break;
                }
                return null;
            });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appPerformanceToJSON()" + e);
        }
    }

    @JavascriptInterface
    public void unregistItemAlarm(final String jsonData) {
        Log.d("onWebEvent", "unregistItemAlarm = " + jsonData);

        mBaseWebView.post(() -> unregistItemAlarmInternal(jsonData));
    }

    private void unregistItemAlarmInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            if (!(mContext instanceof BaseActivity)) {
                return;
            }

            final String callback = CommonUtil.getInterfaceStringCallbackName(jsonData);

            final ItemAlarmRegister itemAlarmRegister = new ItemAlarmRegister();
            String itemCode = CommonUtil.getInterfaceStringData(jsonData, "itemCode");
            // Unregistration is keyed only by itemCode; SUCCESS sends a valueless callback.
            itemAlarmRegister.executeUnregisterAlarm(mContext, itemCode, (result, errorMessage) -> {
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback);
                }
                return null;
            });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appPerformanceToJSON()" + e);
        }
    }

    @JavascriptInterface
    public void unregistPgmAlarm(final String jsonData) {
        Log.d("onWebEvent", "unregistPgmAlarm = " + jsonData);

        mBaseWebView.post(() -> unregistPgmAlarmInternal(jsonData));
    }

    private void unregistPgmAlarmInternal(final String jsonData) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            if (!(mContext instanceof BaseActivity)) {
                return;
            }

            final String callback = CommonUtil.getInterfaceStringCallbackName(jsonData);
            final String aAlarmType = CommonUtil.getInterfaceStringData(jsonData, "pgmType");

            // pgmType "Y" removes the app-push alarm keyed by the YOUTUBE application code and
            // program code; otherwise the program alarm path runs.
            if (TextUtils.equals("Y", aAlarmType)) {
                final PushAlarmRegister alarmRegister = new PushAlarmRegister();
                String pgmCode = CommonUtil.getInterfaceStringData(jsonData, "pgmCd");

                // Alarm Type - APPPUSH
                PushAlarmRegister.PushInfo info = new PushAlarmRegister.PushInfo(
                    PushAlarmRegister.PushType.YOUTUBE.getAplcTpCd(),
                    pgmCode,
                    null,
                    null);
                alarmRegister.executeUnregisterAlarm(mContext, info, (result, errorMessage) -> {
                    if (result == BaseAlarmRegister.Result.SUCCESS) {
                        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback);
                    }
                    return null;
                });
            } else {
                final PgmAlarmRegister pgmAlarmRegister = new PgmAlarmRegister();
                // The alarm info must be built before anything is shown; a null result stops
                // without a reply.
                final PgmAlarmRegister.AlarmInfo alarmInfo = pgmAlarmRegister.createAlarmInfo(mContext, jsonData, () -> null);
                if (alarmInfo == null) {
                    OShoppingLog.DEBUG_LOG(TAG, "Create Alarm Info \uc0dd\uc131 \uc2e4\ud328");
                    return;
                }
                // Two steps: executeUnRegisterAlarm runs first and calls the lambda to continue,
                // which then sends requestUnregisterAlarm; the page callback fires only when that
                // request reports SUCCESS.
                pgmAlarmRegister.executeUnRegisterAlarm(mContext, () -> {
                    pgmAlarmRegister.requestUnregisterAlarm(mContext, alarmInfo, (result, errorMessage) -> {
                        if (result == BaseAlarmRegister.Result.SUCCESS) {
                            CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback);
                        }
                        return null;
                    });
                    return null;
                });
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appPerformanceToJSON()" + e);
        }
    }

    @JavascriptInterface
    public void pausePip() {
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action0() {
                    @Override
                    public void call() {
                        if (!isValidWebViewState()) {
                            return;
                        }

                        // Pauses both PIP implementations: the older PipManager player is
                        // force-paused, and the NewPipManager player is paused only while it is in
                        // PIP.
                        PipManager.forcePausePip(false);

                        if (NewPipManager.getInstance().isInPip()) {
                            NewPipManager.getInstance().pausePipPlayer();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "pausePip() exception", throwable);
                    }
                });
    }

    /**
     * Public and not a bridge method; the search handlers call it for "searchresult", and it
     * reloads only when the host is a WebViewActivity, with no domain check of its own.
     */
    public void reloadSearchResult() {
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action0() {
                    @Override
                    public void call() {
                        if (mContext instanceof WebViewActivity) {
                            ((WebViewActivity) mContext).reload(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "goToSearch() SearchResult", throwable);
                    }
                });
    }

    @JavascriptInterface
    public void imageUpload(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "imageUpload param : ", jsonString);

        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> imageUploadInternal(jsonString));
    }

    private void imageUploadInternal(String jsonString) {
        try {
            String url = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // The parsed model's data.callee selects the request codes; a null payload or missing
            // data makes this throw into the catch.
            final ImageUploadModel model = new Gson().fromJson(jsonString, ImageUploadModel.class);
            final String uploadType = model.data.callee;

            // The listener receives the model before the dialog opens, so it holds the parameters
            // when the camera or gallery result arrives.
            mImageUploadListener.setParameter(model);

            // Item 0 is camera and item 1 is gallery; the click handler relies on that order.
            CharSequence[] cs = {mContext.getResources().getString(R.string.alert_dialog_camera),
                    mContext.getResources().getString(R.string.alert_dialog_gallery)};

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);

            alertDialog.setTitle(R.string.alert_dialog_title);

            // No item is preselected; each tap picks the camera or gallery request code for the
            // callee: "comment", "display" or any other value each map to their own pair of codes.
            alertDialog.setSingleChoiceItems(cs, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // With an empty callee nothing launches and the dialog stays open, because the
                    // dismiss call is also inside this check.
                    if (!TextUtils.isEmpty(uploadType)) {
                        if (which == 0) {
                            if (uploadType.equalsIgnoreCase("comment")) {
                                ImageUploadUtil.callCamera(mContext, 5001);
                            } else if (uploadType.equalsIgnoreCase("display")) {
                                ImageUploadUtil.callCamera(mContext, 5005);
                            } else {
                                ImageUploadUtil.callCamera(mContext, 5003);
                            }

                        } else if (which == 1) {
                            if (uploadType.equalsIgnoreCase("comment")) {
                                ImageUploadUtil.callGallery(mContext, 5000);
                            } else if (uploadType.equalsIgnoreCase("display")) {
                                ImageUploadUtil.callGallery(mContext, 5004);
                            } else {
                                ImageUploadUtil.callGallery(mContext, 5002);
                            }
                        }
                        // The dialog closes only after a choice has been launched.
                        dialog.dismiss();
                    }
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "imageUpload() Exception", e);
        }
    }

    /**
     * 인증 방식별 FIDO 사용 가능 여부 확인
     *
     * @param jsonData
     */
    @JavascriptInterface
    public void isAvailableFIDO(final String jsonData) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> isAvailableFIDOInternal(jsonData), throwable -> OShoppingLog.e(TAG, "isAvailableFIDO", throwable));
    }

    private void isAvailableFIDOInternal(String jsonData) {
        if (!isValidWebViewState()) {
            return;
        }

        // The callback name is read from the payload, and the key for the requested auth type is
        // defined locally.
        String callback = CommonUtil.getInterfaceStringCallbackName(jsonData);
        final String BUNDLE_AUTHTYPE = "authType";
        String authType = CommonUtil.getInterfaceStringData(jsonData, BUNDLE_AUTHTYPE);

        // The stored FIDO setting is turned into "true" or "false" before the type check and sent
        // as the second callback value.
        String isRegistered_callback = String.valueOf(LoginSharedPreference.getUseFIDOSetting(mContext));
        // A missing authType sends no callback.
        if (TextUtils.isEmpty(authType)) {
            return;
        }

        // fingerprint, passcode and pattern map to the matching local authentication type; each
        // reply carries availability first and the registration flag second, and unknown types
        // send nothing.
        MagicFIDOUtil fidoUtil = new MagicFIDOUtil(mContext);
        switch (authType) {
            case "fingerprint":
                CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, String.valueOf(fidoUtil.isAvailableFIDO(LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE)), isRegistered_callback);
                break;
            case "passcode":
                CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, String.valueOf(fidoUtil.isAvailableFIDO(LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE)), isRegistered_callback);
                break;
            case "pattern":
                CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, String.valueOf(fidoUtil.isAvailableFIDO(LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE)), isRegistered_callback);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void showFIDO(final String jsonData) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> showFIDOInternal(jsonData), throwable -> OShoppingLog.e(TAG, "getFIDORegisteredUserId", throwable));
    }

    private void showFIDOInternal(String jsonData) {
        if (!isValidWebViewState()) {
            return;
        }

        // processType must be registration, deregistration or authentication; userId and authCode
        // are used only by the flows that need them.
        String callback = CommonUtil.getInterfaceStringCallbackName(jsonData);
        String processType = CommonUtil.getInterfaceStringData(jsonData, "processType");  // registration, deregistration, authentication
        String userId = CommonUtil.getInterfaceStringData(jsonData, "userId");
        String authCode = CommonUtil.getInterfaceStringData(jsonData, "authCode");
        FIDOManager fidoManager = new FIDOManager(mContext);
        // An empty process type, or a host activity that is no longer alive, returns without any
        // callback.
        if (TextUtils.isEmpty(processType)) {
            return;
        }

        if (!AppUtil.isAliveActivity(mContext)) {
            return;
        }

        // Each flow reports through executeFidoCallbackScript; an unknown process type starts
        // nothing and sends nothing.
        switch (processType) {
            case "registration":
                fidoManager.startRegistration(userId, authCode, (isSuccess, result, resultCode) -> executeFidoCallbackScript(callback, result, resultCode));
                break;
            case "deregistration":
                fidoManager.startDeregistration((isSuccess, result, resultCode) -> executeFidoCallbackScript(callback, result, resultCode), true);
                break;
            case "authentication":
                fidoManager.startAuthentication(authCode, (isSuccess, result, resultCode) -> executeFidoCallbackScript(callback, result, resultCode));
                break;
            default:
                break;
        }
    }

    /**
     * The FIDO result arrives after the flow finishes, so the activity is checked again before
     * touching the web view.
     */
    private void executeFidoCallbackScript(String callback, String result, int resultCode) {
        if (!AppUtil.isAliveActivity(mContext)) {
            return;
        }
        // The callback receives the result string and the result code converted to text.
        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callback, result, String.valueOf(resultCode));
    }

    /**
     * 네트워크 연결 타입을 콜백으로 넘김
     */
    @JavascriptInterface
    public void getNetworkConnectionType(final String jsonData) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getNetworkConnectionTypeInternal(jsonData),
                        throwable -> OShoppingLog.e(TAG, "getNetworkConnectionType() Exception", throwable));
    }

    private void getNetworkConnectionTypeInternal(String jsonString) {
        if (!isValidWebViewState()) {
            return;
        }

        String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);
        callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);

        String networkType;
        // Checks run in order: Wi-Fi only gives "wifi", mobile only gives "cellular", no mobile
        // connection gives "none", and the rest is "unknown"; e.g. both Wi-Fi and mobile up gives
        // "unknown".
        if (NetworkCommonUtils.isOnlyWifiConnected(mContext)) {
            networkType = "wifi";
        } else if (NetworkCommonUtils.isOnlyMobileNetworkConnected(mContext)) {
            networkType = "cellular";
        } else if (!NetworkCommonUtils.isMobileNetworkConnected(mContext)) {
            networkType = "none";
        }  else {
            networkType = "unknown";
        }

        // The network type word is sent to the callback as a plain string.
        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callbackName, networkType);
    }

    @JavascriptInterface
    public void getContactList(final String jsonData) {
        OShoppingLog.DEBUG_LOG(TAG, "getContactList() jsonData : " + jsonData);

        // The callback name and area codes are read on the bridge thread, before scheduling.
        final String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonData);
        // areaCodes is a raw ArrayList taken from the payload and passed to the activity
        // unchanged.
        final ArrayList areaCodes = CommonUtil.getInterfaceListData(jsonData, "areaCodes");

        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> getContactListInternal(callbackName, areaCodes), throwable -> OShoppingLog.e(TAG, "getContactList()", throwable)
        );
    }

    private void getContactListInternal(String callbackName, ArrayList areaCodes) {
        if (!isValidWebViewState()) {
            return;
        }

        // Only a BaseWebViewActivity host collects contacts and replies to the callback; other
        // hosts do nothing.
        if (mContext instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity)mContext).getContactList(callbackName, areaCodes);
        }
    }

    @JavascriptInterface
    public void showToastMessage(final String jsonString) {
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> showToastMessageInternal(jsonString));
    }

    private void showToastMessageInternal(String jsonString) {
        String url = mBaseWebView.getUrl();
        if (!PermissionUtil.verifyDomainPermissions(mContext, url)) {
            OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            return;
        }

        // The main and sub text are passed to ToastUtil as read.
        String message = CommonUtil.getInterfaceStringData(jsonString,"message");
        String subText = CommonUtil.getInterfaceStringData(jsonString,"subText");

        // The toast needs a BaseActivity; other hosts show nothing.
        if (mContext instanceof BaseActivity) {
            ToastUtil.getInstance().makeDefaultToast((BaseActivity)mContext, message, subText).show();
        }
    }

    @JavascriptInterface
    public void showTextIntentChooser(final String jsonString) {
        OShoppingLog.DEBUG_LOG(TAG, "showTextIntentChooser(), jsonString : " + jsonString);

        if (mContext == null) {
            return;
        }

        // Empty payloads and payloads without content are dropped before scheduling.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        try {
            final String content = CommonUtil.getInterfaceStringData(jsonString, "content");
            if (TextUtils.isEmpty(content)) {
                return;
            }

            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action0() {
                        @Override
                        public void call() {
                            if (!isValidWebViewState()) {
                                return;
                            }

                            // Builds a plain-text ACTION_SEND intent with the content as
                            // EXTRA_TEXT.
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
                            // The chooser is created with an empty title and started from the host
                            // context.
                            mContext.startActivity(Intent.createChooser(shareIntent, ""));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "showTextIntentChooser() throwable : ", throwable);
                        }
                    });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "showTextIntentChooser() Exception", e);
        }
    }

    @JavascriptInterface
    public void showPopupWebView(final String jsonString) {
        if (mContext == null) {
            return;
        }

        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action0() {
                    @Override
                    public void call() {
                        if (!isValidWebViewState()) {
                            return;
                        }

                        // The url and the opening mode are read after the state check.
                        final String url = CommonUtil.getInterfaceStringData(jsonString, "url");
                        final String type = CommonUtil.getInterfaceStringData(jsonString, "type");

                        if (TextUtils.isEmpty(url)) {
                            return;
                        }

                        // "new" opens the URL in the app's popup web view with the current page
                        // URL, "blank" hands it to an external ACTION_VIEW handler, and any other
                        // type does nothing.
                        if ("new".equalsIgnoreCase(type)) {
                            String path = mBaseWebView.getUrl();
                            NavigationUtil.gotoPopupWebViewActivity(mContext, url, path);
                        } else if ("blank".equalsIgnoreCase(type)) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            mContext.startActivity(browserIntent);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "showPopupWebView() Exception", throwable);
                    }
                });
    }

    /**
     * Runs on the main thread from closeOrderButton and also from closeLayers.
     */
    private void handleCloseOrderButton() {
        if (!isValidWebViewState()) {
            return;
        }
        try {
            // The first matching state wins: MLC order view, schedule fragment, OrderWebView,
            // order dialog, then the one-click pages. The completed one-click page is checked
            // before the one-click order page, and both hide the same one-click layer.
            if (isOrderViewVisible()) {
                closeOrderView();
            } else if (isScheduleFragment()) {
                closeScheduleOrderView();
            } else if (isOrderWebViewVisible()) {
                hideOrderWebView();
            } else if (isOrderDialogVisible()) {
                hideOrderLayerDialog();
            } else if (isOneClickCompleteOrderPage()) {
                // 바로구매 끝 페이지 바로 닫을 경우
                hideOnclickLayerDialog();
            } else if (isOneClickOrderPage()) {
                // 바로구매 오더 페이지 바로 닫을경우
                hideOnclickLayerDialog();
            }
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "WebViewInterface closeOrderButton() exception is : " + e.getMessage());
        }
    }

    /**
     * The context must implement OrderViewListener, which isOrderViewVisible has already confirmed
     * before this is called.
     */
    private void closeOrderView() {
        ((MLCConstants.OrderViewListener)mContext).orderViewVisibilityChanged(false, null);
    }

    /**
     * The current fragment is cast to ScheduleFragment; callers check isScheduleFragment first,
     * and any cast failure is logged by the catch.
     */
    private void closeScheduleOrderView() {
        try {
            if (mContext instanceof MainActivity) {
                // MainActivity 의 해당 JS 가 구동되고 있는 타입이 SCHE 인경우
                ScheduleFragment scheFrag = (ScheduleFragment)((MainActivity)mContext).getCurrentFragment();
                scheFrag.orderViewVisibilityChanged(false, null);

            } else if (mContext instanceof StackHomeTabActivity) {
                // 메인 무한스택화 SCHE JS 구동 시 적용
                ScheduleFragment scheFrag = (ScheduleFragment)((StackHomeTabActivity)mContext).getCurrentFragment();
                scheFrag.orderViewVisibilityChanged(false, null);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "closeScheduleOrderView() throwable : ", e);
        }
    }

    private void hideOrderWebView() {
        ((OrderWebView)mBaseWebView).hide();
    }

    /**
     * Same fragment lookup as closeScheduleOrderView, used to show or hide the schedule order
     * loading view.
     */
    private void showScheduleOrderLoadingView(boolean isShow) {
        try {
            if (mContext instanceof MainActivity) {
                // MainActivity 의 해당 JS 가 구동되고 있는 타입이 SCHE 인경우
                ScheduleFragment scheFrag = (ScheduleFragment)((MainActivity)mContext).getCurrentFragment();
                scheFrag.showOrderLoadingView(isShow);

            } else if (mContext instanceof StackHomeTabActivity) {
                ScheduleFragment scheFrag = (ScheduleFragment)((StackHomeTabActivity)mContext).getCurrentFragment();
                scheFrag.showOrderLoadingView(isShow);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "closeScheduleOrderView() throwable : ", e);
        }
    }
    /**
     * Hosts that are not a BaseActivity never report a visible order dialog.
     */
    private boolean isOrderDialogVisible() {
        if (mContext instanceof BaseActivity) {
            return ((BaseActivity)mContext).isLayerOrderDialogVisible();
        }
        return false;
    }

    /**
     * Used for both one-click pages; hosts that are not a BaseActivity are ignored.
     */
    private void hideOnclickLayerDialog() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity)mContext).hideLayerOneClickDialog(mContext);
        }
    }

    /**
     * True only for a context that implements OrderViewListener and whose order view is visible;
     * the cast to OrderView requires both interfaces.
     */
    private boolean isOrderViewVisible() {
        return mContext instanceof MLCConstants.OrderViewListener && ((MLCConstants.OrderView)mContext).isVisibleOrderView();
    }

    /**
     * True whenever the web view is an OrderWebView, regardless of its visibility.
     */
    private boolean isOrderWebViewVisible() {
        return mBaseWebView instanceof OrderWebView;
    }

    /**
     * True only while the main or stack-home activity is showing a ScheduleFragment; other hosts
     * return false.
     */
    private boolean isScheduleFragment() {
        if (mContext instanceof MainActivity) {
            // MainActivity 의 해당 JS 가 구동되고 있는 타입이 SCHE 인경우
            return ((MainActivity)mContext).getCurrentFragment() instanceof ScheduleFragment;
        } else if (mContext instanceof StackHomeTabActivity) {
            // 메인 무한스택화 SCHE JS 구동 시 적용
            return ((StackHomeTabActivity)mContext).getCurrentFragment() instanceof ScheduleFragment;
        }
        return false;
    }

    /**
     * contains is case-sensitive, so a URL with "orderSheetDisplayType=LAYER_ONECLICK" does not
     * match "displayType=LAYER_ONECLICK" here; it is caught by the completed-page check instead.
     */
    private boolean isOneClickOrderPage() {
        return mBaseWebView != null && mBaseWebView.getUrl() != null && mBaseWebView.getUrl().contains("displayType=LAYER_ONECLICK");
    }

    /**
     * Matches the completed one-click page by the parameter orderSheetDisplayType=LAYER_ONECLICK
     * in the current URL.
     */
    private boolean isOneClickCompleteOrderPage() {
        return mBaseWebView != null && mBaseWebView.getUrl() != null && mBaseWebView.getUrl().contains("orderSheetDisplayType=LAYER_ONECLICK");
    }

    /**
     * Shared gate for the main-thread handlers: returns true only when both references exist and
     * the current page's domain is permitted.
     */
    private boolean isValidWebViewState() {
        // Missing context or web view returns false without logging; a rejected domain is logged.
        if (mContext != null && mBaseWebView != null) {
            String url = mBaseWebView.getUrl();
            boolean isVerified = PermissionUtil.verifyDomainPermissions(mContext, url);
            if (!isVerified) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
            }
            return isVerified;
        }
        return false;
    }

    private void handleCloseToMove(String jsonString) {
        try {
            if (!isValidWebViewState()) {
                return;
            }

            // isNeedLogin and returnURL decide whether and where to go after closing.
            boolean isNeedLogin = CommonUtil.getInterfaceBooleanData(jsonString, "isNeedLogin");
            String returnUrl = CommonUtil.getInterfaceStringData(jsonString, "returnURL");

            boolean isOrderViewListener;
            // A toast layer only hides itself, and its PIP flag stays false so the return URL
            // opens normally.
            if (mBaseWebView instanceof ToastLayerWebView) {
                NavigationUtil.hideToastLayerWebView(mContext);
                isOrderViewListener = false;
            } else {
                // The PIP decision is taken before closeLayers runs, because closing the order
                // view changes the visibility that shouldCheckForPip reads.
                isOrderViewListener = shouldCheckForPip(returnUrl);
                closeLayers(returnUrl, isOrderViewListener);
            }

            // Without a return URL the call only closes layers.
            if (!TextUtils.isEmpty(returnUrl)) {
                handleReturnUrl(isOrderViewListener, isNeedLogin, returnUrl);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "closeToMove() handleCloseToMove exception", e);
        }
    }

    /**
     * True only on the MLC detail screen with its order view visible and a return URL containing
     * "/item/" or "/m/order/sheet/", e.g. "/m/order/sheet/123".
     */
    private boolean shouldCheckForPip(String returnUrl) {
        return mContext instanceof MLCDetailActivity
                && ((MLCConstants.OrderView) mContext).isVisibleOrderView()
                && returnUrl !=null
                && (returnUrl.contains("/item/") || returnUrl.contains("/m/order/sheet/"));
    }

    /**
     * The returnUrl and flag parameters are not read here; the layer that closes depends only on
     * the host type.
     */
    private void closeLayers(String returnUrl, boolean isOrderViewListener) {
        // An order-view host hides its order view, and on the MLC one-click layer also hides the
        // one-click dialog; an item-list host hides its list.
        if (mContext instanceof MLCConstants.OrderViewListener) {
            ((MLCConstants.OrderViewListener)mContext).orderViewVisibilityChanged(false, null);
            //MLC 상세 에서 바로구매 레이어웹팝업 클릭할때
            if(mBaseWebView != null && mBaseWebView.getUrl() != null && mBaseWebView.getUrl().contains("orderSheetDisplayType=LAYER_ONECLICK")) {
                ((BaseActivity)mContext).hideLayerOneClickDialog(mContext);
            }
        } else if (mContext instanceof MLCConstants.ItemListViewListener) {
            ((MLCConstants.ItemListViewListener)mContext).itemListViewVisibilityChanged(false);
        } else {
            // closeOrderButton queues handleCloseOrderButton on the main thread, so for other
            // hosts the layer closes after this method returns and after handleReturnUrl has
            // started navigation.
            closeOrderButton();
        }
    }

    /**
     * Decides in order: login when needed, product detail in the MLC screen when the PIP flag is
     * set, otherwise a plain web view.
     */
    private void handleReturnUrl(boolean isOrderViewListener, boolean isNeedLogin, String returnUrl) {
        // When login is required and the user is logged out, the return URL becomes the login
        // target, with request code 1000.
        if (isNeedLogin && !LoginSharedPreference.isLogin(mContext)) {
            NavigationUtil.gotoNativeLoginActivity(mContext, returnUrl, 1000);
        } else if (isOrderViewListener && mContext instanceof MLCConstants.OrderViewListener){
            handlePipNavigation(returnUrl);
        } else {
            NavigationUtil.gotoWebViewActivity(mContext, returnUrl);
        }
    }

    /**
     * The boolean passed to goToProductDetailPage is false when the current page is an order end
     * page, containing "/m/order/end/", and true otherwise.
     */
    private void handlePipNavigation(String returnUrl) {
        if(mBaseWebView != null && mBaseWebView.getUrl() != null && mBaseWebView.getUrl().contains("/m/order/end/")) {
            ((MLCConstants.OrderViewListener) mContext).goToProductDetailPage(returnUrl, false);
        } else {
            ((MLCConstants.OrderViewListener)mContext).goToProductDetailPage(returnUrl, true);
        }
    }

    private void handleTempOrder(String orderJson) {
        if (!isValidWebViewState()) {
            return;
        }

        final String tempOrderNo = CommonUtil.getInterfaceStringData(orderJson, "tempOrderNo");
        final String displayType = CommonUtil.getInterfaceStringData(orderJson, "displayType");

        // The order URL is the base host plus the order path constant plus the temporary order
        // number, e.g. tempOrderNo "77" is appended straight after the constant.
        String orderUrl = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_ORDER_FROM_MAIN + tempOrderNo);

        // displayType "LAYER" goes to the MLC order layer, "LAYER_ONECLICK" to the one-click
        // dialog, and any other value, including none, to the default web view flow.
        if("LAYER".equals(displayType)) {
            handleMLCOrder(orderUrl);
        } else if ("LAYER_ONECLICK".equals(displayType)){
            handleOneClickOrder(orderUrl);
        } else {
            handleDefaultOrder(orderUrl);
        }
    }

    private void handleMLCOrder(String orderUrl) {
        // Only a host with a visible MLC order view reloads the layer with displayType=LAYER;
        // otherwise this order request does nothing.
        if (mContext instanceof MLCConstants.OrderViewListener && ((MLCConstants.OrderView) mContext).isVisibleOrderView()) {
            orderUrl = WebUrlConstants.addUrlParam(orderUrl, "displayType", "LAYER");
            ((MLCConstants.OrderViewListener) mContext).orderViewVisibilityChanged(true, orderUrl);
        }
    }

    /**
     * The URL is tagged with displayType=LAYER_ONECLICK before the BaseActivity opens it in the
     * one-click dialog.
     */
    private void handleOneClickOrder(String orderUrl) {
        orderUrl = WebUrlConstants.addUrlParam(orderUrl, "displayType", "LAYER_ONECLICK");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLayerOneClickDialog(orderUrl);
        }
    }

    private void handleDefaultOrder(String orderUrl) {
        // An order web view is hidden first so the new screen does not open over it.
        if (mBaseWebView instanceof OrderWebView) {
            ((OrderWebView) mBaseWebView).hide();
        }

        // In MainActivity on a ScheduleFragment, the schedule's order view is closed and the order
        // opens with the main activity's app path.
        if (mContext instanceof MainActivity && ((MainActivity) mContext).getCurrentFragment() instanceof ScheduleFragment) {

            ((ScheduleFragment) ((MainActivity) mContext).getCurrentFragment()).orderViewVisibilityChanged(false, orderUrl);

            final String path = (mContext instanceof MainActivity) ? ((MainActivity) mContext).getAppPath() : "";
            NavigationUtil.gotoWebViewActivity(mContext, orderUrl, path);

        } else {
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).hideLayerOrderDialog();
            }

            // Elsewhere the order layer dialog is hidden, and the path is the app path only for
            // MainActivity, otherwise empty.
            final String path = (mContext instanceof MainActivity) ? ((MainActivity) mContext).getAppPath() : "";
            // Adds displayType=STACK to the order URL before opening it.
            String SchemeParam = CommonUtil.appendParameter(orderUrl, ORDER_DISPLAY_TYPE_KEY, ORDER_DISPLAY_VALUE_STACK);
            NavigationUtil.gotoWebViewActivity(mContext, SchemeParam, path);
        }
    }

    /**
     * 바로구매(바로주문) 오더 레이어 로딩 뷰 처리
     */
    @JavascriptInterface
    public void renderBuyLayer() {
        if (mContext == null || mBaseWebView == null) {
            return;
        }

        mBaseWebView.post(() -> renderBuyLayerInternal());
    }

    /**
     * Shows the order loading view for the one-click layer after the domain check.
     */
    private void renderBuyLayerInternal() {
        try {
            final String currentUrl = mBaseWebView.getUrl();
            if (!PermissionUtil.verifyDomainPermissions(mContext, currentUrl)) {
                OShoppingLog.e(TAG, "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub3c4\uba54\uc778 \uc785\ub2c8\ub2e4.");
                return;
            }

            // Always false here, so both loading-view calls below receive false.
            boolean isLandscapeYn = false;

            // A schedule fragment takes precedence; otherwise any host implementing
            // OnLayerOrderWebViewListener shows its own loading view.
            if (isScheduleFragment()) {
                showScheduleOrderLoadingView(isLandscapeYn);
            } else if (mContext instanceof OnLayerOrderWebViewListener) {
                ((OnLayerOrderWebViewListener)mContext).showLayerOrderLoadingView(isLandscapeYn);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "renderBuyLayer()" + e);
        }
    }

    public interface OnCloseOrderViewListener {
        void close();
    }

    /**
     * Implemented by hosts that display the page title; setPageTitle passes it the pageTitle
     * field.
     */
    public interface OnSetPageTitleListener {
        void setPageTitle(String pageTitle);
    }

    /**
     * Receives the parsed upload request before the camera or gallery choice is shown.
     */
    public interface ImageUploadListener {
        void setParameter(ImageUploadModel model);
    }

    /**
     * showLayerOrderDialog 오더 레이어 팝업
     * showLayerOneClickDialog 바로구매(바로주문) 바텀시트 오더 레이어 팝업
     * isLayerOrderDialogVisible, isOneClickDialogVisible 바텀시트 오더 레이어 visible 여부
     */
    public interface OnLayerOrderWebViewListener {
        /**
         * Layer-dialog operations; of these, renderBuyLayer uses only showLayerOrderLoadingView
         * through this interface.
         */
        void showLayerOrderDialog(String url);
        void showLayerOneClickDialog(String url);
        void hideLayerOneClickDialog(Context context);
        void hideLayerOrderDialog();
        boolean isLayerOrderDialogVisible();
        boolean isOneClickDialogVisible();
        void showLayerOrderLoadingView(boolean isLandscapeYn);
    }

    @JavascriptInterface
    public void closeLeftMenuAfterMoveWeb(final String string) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> closeLeftMenuAfterMoveWebInternal(string), throwable -> OShoppingLog.e(TAG, "closeLeftMenuAfterMoveWeb", throwable));
    }

    private void closeLeftMenuAfterMoveWebInternal(String string) {
        if (!isValidWebViewState()) {
            return;
        }

        // targetUrl is read after the state check and opened with a null second argument.
        final String currentUrl = CommonUtil.getInterfaceStringData(string, "targetUrl");

        // A hamburger-menu host finishes first.
        if (mContext instanceof HamburgerMenuActivity) {
            ((BaseActivity)mContext).finish();
        }

        // The navigation is posted with a new Handler created on the main thread, so it runs as a
        // later message, after the finish call above has returned.
        new Handler().post(() ->  NavigationUtil.gotoWebViewActivity(mContext, currentUrl, null));
    }

    @JavascriptInterface
    public void isPipShowing(final String jsonString) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> isPipShowingInternal(jsonString), throwable -> OShoppingLog.e(TAG, "isPipShowing", throwable));
    }

    private void isPipShowingInternal(String jsonString) {
        if (!isValidWebViewState()) {
            return;
        }

        String callbackName = CommonUtil.getInterfaceStringCallbackName(jsonString);
        // Reports true if either PIP implementation is active, sent as "true" or "false".
        boolean isPipShowing = PipManager.isPipShowing() || NewPipManager.getInstance().isInPip();
        CommonUtil.loadWebViewCallback(mContext, mBaseWebView, callbackName, String.valueOf(isPipShowing));
    }

    /**
     * PGM 알림 등록 상태 변경 반영
     * @param jsonString
     */
    @JavascriptInterface
    public void changedPGMPushStatus(final String jsonString) {
        try {
            Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(() -> changedPGMPushStatusInternal(jsonString),
                    throwable -> OShoppingLog.e(TAG, "changedPGMPushStatus() throwable : ", throwable));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "changedPGMPushStatus() throwable : ", e);
        }
    }

    private void changedPGMPushStatusInternal(String jsonString) {
        if (!isValidWebViewState()) {
            return;
        }

        // When regist is true, a PGM alarm request event goes to both Facebook and Kakao trackers;
        // false sends no events.
        boolean isRegist = CommonUtil.getInterfaceBooleanData(jsonString, "regist");
        if (isRegist) {
            FaceBookAppTrackerHelper.logPGMAlarmRequestEvent(mContext);
            KakaoTrackerHelper.logPGMAlarmRequestEvent();
        }

        // On the MLC detail screen the current fragment, if any, updates its alarm state with the
        // same flag, for both true and false.
        if (mContext instanceof MLCDetailActivity) {
            if (((MLCDetailActivity)mContext).getCurrentFragment() != null) {
                ((MLCDetailActivity)mContext).getCurrentFragment().updateAlarmAfterWebInterface(isRegist);
            }
        }
    }

    /**
     * Public and static so other code can reuse the same mapping from the stored preference to the
     * values the page expects.
     */
    public static String getAutoVideoPlayAppSetting(Context context) {

        String autoPlay = CommonSharedPreference.getVideoAutoPlay(context);
        String appSettingAutoPlayFlag = "";

        // "auto_play_always" gives "always"; every other stored value, including "auto_play_wifi",
        // gives "wifi". A null stored value makes the string switch throw NullPointerException to
        // the caller.
        switch (autoPlay) {
            case "auto_play_always" :
                appSettingAutoPlayFlag = "always";
                break;

            case "auto_play_wifi" :
            default :
                appSettingAutoPlayFlag = "wifi";
                break;
        }

        return appSettingAutoPlayFlag;
    }

    /**
     * The same key is read as an array of names by getAppSetting and as an object of values by
     * setAppSetting.
     */
    private final String REQUESTED_APP_SETTING_TYPE = "settingType";

    /**
     * Keys inside the settingType data; the push keys below are shared between reading and writing
     * where both sides use them.
     */
    private final String APP_SETTING_AUTO_VIDEO_PLAY = "autoVideoPlay";
    private final String APP_SETTING_SHAKE_GESTURE = "shakeGesture";

    private final String DEVICE_PUSH = "devicePush";
    private final String APP_PUSH = "appPush";
    private final String NIGHT_PUSH = "nightPush";
    /**
     * Used only when writing settings: "Y" or "N" switches app push or night push on the device.
     */
    private final String SYNC_APP_PUSH = "syncAppPush";
    private final String SYNC_NIGHT_PUSH = "syncNightPush";
    private final String UDID = "udid";

    /**
     * Keys read by showPushUpdatePopup for the dialog title and its list of description lines.
     */
    private final String PUSH_ALARM_TITLE = "title";
    private final String PUSH_ALARM_DESC_LIST = "descList";

    /**
     * Appended to default orders as displayType=STACK.
     */
    private final String ORDER_DISPLAY_TYPE_KEY = "displayType";
    private final String ORDER_DISPLAY_VALUE_STACK = "STACK";

    /**
     * Payload keys for the VR viewer's video URL and aspect ratio.
     */
    private final String VOD_URL = "vodUrl";
    private final String VOD_RATIO = "vodRatio";

    private final String IMAGE = "image";
    private final String CAMERA = "camera";

    @JavascriptInterface
    public void setAppSetting(String jsonString) {
        // Runs setAppSettingInternal on the main thread; this subscription passes only a
        // completion action.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> setAppSettingInternal(jsonString)
        );
    }

    private void setAppSettingInternal(String jsonString) {
        if (!isValidWebViewState()) {
            return;
        }

        // settingType is read as an object here, e.g.
        // {"settingType":{"shakeGesture":"Y","autoVideoPlay":"always"}}.
        JSONObject jsonResultObj = CommonUtil.getInterfaceJsonObjectData(jsonString, REQUESTED_APP_SETTING_TYPE);

        try {
            // Each value is then cast to String, so a setting sent as a JSON boolean or number
            // does not fit this cast.
            HashMap<String, Object> resultMap = CommonUtil.toMap(jsonResultObj);

            final String shakeGestureSetting = (String) resultMap.get(APP_SETTING_SHAKE_GESTURE);
            final String autoVideoSetting = (String)resultMap.get(APP_SETTING_AUTO_VIDEO_PLAY);
            final String devicePushSetting = (String)resultMap.get(DEVICE_PUSH);
            final String syncAppPushSetting = (String)resultMap.get(SYNC_APP_PUSH);
            final String syncNightPushSetting = (String)resultMap.get(SYNC_NIGHT_PUSH);

            // Only "Y" or "N" changes the shake setting; "Y" stores true and enables shake
            // landing, "N" stores false and force-bans it.
            if (!TextUtils.isEmpty(shakeGestureSetting)) {
                if (TextUtils.equals("Y", shakeGestureSetting)) {
                    CommonSharedPreference.setShakeLandingStatus(mContext, true);
                    ShakeLandingManager.getInstance().setShakeLandingEnable();
                } else if (TextUtils.equals("N", shakeGestureSetting)) {
                    CommonSharedPreference.setShakeLandingStatus(mContext, false);
                    ShakeLandingManager.getInstance().setShakeLandingForceBan();
                }
            }

            // Any non-empty value other than "always" stores auto_play_wifi, e.g. "wifi" or
            // "never".
            if (!TextUtils.isEmpty(autoVideoSetting)) {
                if (autoVideoSetting.equals("always")) {
                    CommonSharedPreference.setVideoAutoPlay(mContext, "auto_play_always");
                } else {
                    CommonSharedPreference.setVideoAutoPlay(mContext, "auto_play_wifi");
                }
            }

            // Any non-empty devicePush value opens this app's system details settings screen; the
            // value itself is not read.
            if (!TextUtils.isEmpty(devicePushSetting)) {

                // The package: URI targets the app that owns the context.
                Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.parse("package:" + this.mContext.getPackageName()));

                this.mContext.startActivity(settingsIntent);
            }

            // Only "Y" or "N" changes app push; other values are ignored.
            if (!TextUtils.isEmpty(syncAppPushSetting)) {
                if (TextUtils.equals("Y", syncAppPushSetting)) {
                    PushUtil.setUsePush(mContext, true);
                } else if (TextUtils.equals("N", syncAppPushSetting)) {
                    PushUtil.setUsePush(mContext, false);
                }
            }

             // Same rule for night push: only "Y" or "N" has an effect.
             if (!TextUtils.isEmpty(syncNightPushSetting)) {
                if (TextUtils.equals("Y", syncNightPushSetting)) {
                    PushUtil.setUseNightPush(mContext, true);
                } else if (TextUtils.equals("N", syncNightPushSetting)) {
                    PushUtil.setUseNightPush(mContext, false);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showPushUpdatePopup(final String jsonData) {
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> showPushUpdatePopupInternal(jsonData)
        );
    }

    private void showPushUpdatePopupInternal(String jsonData) {
        if (!isValidWebViewState()) {
            return;
        }

        // title and the descList array are read after the state check and passed straight to
        // PushUpdateRegister.
        String title = CommonUtil.getInterfaceStringData(jsonData, PUSH_ALARM_TITLE);
        ArrayList<String> descriptionList = CommonUtil.getInterfaceStringArrayListData(jsonData, PUSH_ALARM_DESC_LIST);

        PushUpdateRegister pushAlarmRegister = new PushUpdateRegister();
        // The registration result is ignored; the page receives no callback from this bridge.
        pushAlarmRegister.executeRegisterAlarm(mContext, title, descriptionList, (result, code) -> {
            return null;
        });
    }
}
