/*
 * Base activity that screens extend. It inflates a shared shell layout and routes each subclass's
 * content into the shell's body area. onCreate builds the managers and view model and registers
 * the receivers that live until onDestroy. onResume decides whether the app is returning from
 * background or restoring saved state, and if so refreshes app info, login, menus, server time and
 * the cart count. onPause undoes the sensor, network and in-app registrations that onResume makes.
 * Accelerometer events drive a shake landing flow. Leaving the app while video plays moves into
 * system picture-in-picture, and event-bus signals later bring the activity back or close it. The
 * class also implements the order-layer dialog callbacks: it keeps one reference each for an order
 * dialog and a one-click dialog, and sends a close script to a webview when they close.
 */
package com.velbenor.cjmall.common.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Rational;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.ralnomex.ecomm.common.appbus.AppEvent;
import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.dialog.UpdateDialogCallback;
import com.velbenor.cjmall.appInfo.manager.AppInfoManager;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData;
import com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog;
import com.velbenor.cjmall.common.interfaces.onActionSkip;
import com.velbenor.cjmall.common.manager.GlobalStateManager;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.observer.VolumeContentObserver;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.view.webview.OrderWebView;
import com.velbenor.cjmall.common.view.webview.WebViewInterface;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.data.cache.ApiDiskCache;
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase;
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter;
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase;
import com.velbenor.cjmall.domain.manager.di.ActivityEntryPoint;
import com.velbenor.cjmall.domain.manager.di.SingletonEntryPoint;
import com.velbenor.cjmall.eventbus.EventBusData;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.init.manager.MainMenuManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;
import com.velbenor.cjmall.remoteconfig.model.InAppMessageInfo;
import com.velbenor.cjmall.shake.DefaultShakeLandingActivity;
import com.velbenor.cjmall.shake.EventShakeLandingActivity;
import com.velbenor.cjmall.shake.ShakeLandingManager;
import com.velbenor.cjmall.voddetail.manager.PipManager;
import com.velbenor.common.debug.DebugSettingHelper;
import com.velbenor.common.manager.ModuleListListCacheManager;
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPManager;
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager;
import com.velbenor.common.pip.systempip.SystemPipHelper;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.view.ToastLayerWebView;
import com.velbenor.push.view.ToastLayerWebViewLayout;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.schedulers.Schedulers;

import inappevent.InAppMessageManager;

import static com.velbenor.common.util.OShoppingLog.DEBUG_LOG;

/**
 * 액티비티 기본 베이스 클래스
 *
 */
public abstract class BaseActivity extends Hilt_BaseActivity implements SensorEventListener, WebViewInterface.OnLayerOrderWebViewListener, onActionSkip {
    private static final String TAG = "BaseActivity";

    /**
     * Lifecycle labels passed to setStatus. getStatus and getPrevStatus expose the last two, so
     * after onPause followed by onResume the previous status is "pause" and the current one is
     * "resume".
     */
    public static final String CREATE    = "create";
    public static final String PAUSE     = "pause";
    public static final String RESUME    = "resume";
    public static final String DESTROY   = "destroy";
    public static final String ONNEWINTENT = "onNewIntent";
    /**
     * Counts consecutive shakes that arrive less than 100 ms after the two-second cool-down ends.
     * onSensorChanged unregisters the sensor once it passes 3, and onResume resets it to 0.
     */
    private int crrShakeCnt = 0;
    /**
     * Time in ms of the last accepted shake. The value 0 means none yet, so the first strong shake
     * always clears the cool-down. onPause clears it, and the shake dialog callback can also set
     * it.
     */
    private long shakeTime = 0;

    // g센서
    private float[] gravity = new float[3];

    /**
     * Set to the current time in onPause. resetScheduleInfoIfBackgroundTimeout compares against it
     * on a foreground return and then zeroes it.
     */
    public long intoBackgroundTime = 0;

    // 센서 매니저
    private SensorManager sensorManager = null;

    // 센서
    private Sensor accelerometer = null;

    /**
     * Starts at 3 and is replaced by the shake manager's value in onCreate and again each time app
     * info loads successfully on a foreground return.
     */
    private int mMaxAllowNegativeCnt = 3;

    /**
     * Assigned to the activity itself partway through onCreate, so generateViewModel and the first
     * setStatus run while it is still null.
     */
    private Context mContext;

    private AppInfoManager mAppInfoManager;

    private NavigationManager mNavigationManager;

    private MainMenuManager mMainMenuManager;

    private DebugSettingHelper mDebugSettingHelper;

    /**
     * Close handler for the one-click layer. It ignores a null context, sends the close-order
     * script to the context's webview and then also dismisses the order layer. Any exception is
     * only logged.
     */
    private final LayerOrderWebViewDialog.OnCloseOrderButtonListener mOnCloseOneClickLayerButtonListener = new LayerOrderWebViewDialog.OnCloseOrderButtonListener() {
        @Override
        public void onCloseOrderButton(Context context) {
            if (context == null) {
                return;
            }
            try {
                String scriptMessage = createCloseOrderScriptMessage();
                loadScriptToWebView(context, scriptMessage);
                hideLayerOrderDialog();
            } catch (Exception e) {
                DEBUG_LOG(TAG, "onCloseOrderButton exception: " + e.getMessage());
            }

        }
    };

    /**
     * Close handler for the order layer. It only sends the close-order script and leaves
     * dismissing to the dialog or to other callers.
     */
    private final LayerOrderWebViewDialog.OnCloseOrderButtonListener mOnCloseOrderLayerButtonListener = new LayerOrderWebViewDialog.OnCloseOrderButtonListener() {
        @Override
        public void onCloseOrderButton(Context context) {
            if (context == null) {
                return;
            }
            try {
                String scriptMessage = createCloseOrderScriptMessage();
                loadScriptToWebView(context, scriptMessage);
            } catch (Exception e) {
                DEBUG_LOG(TAG, "onCloseOrderButton exception: " + e.getMessage());
            }

        }
    };

    /**
     * Timestamp string in yyyyMMddHHmm form, written in onSaveInstanceState and read back in
     * onCreate. onResume compares it with the application's key to detect a restore, then sets it
     * to null so the check runs once per restore.
     */
    private String restoreKey;

    /**
     * Created lazily by addOnResumeListener. The listeners are one-shot and are emptied after the
     * next onResume runs them.
     */
    private ArrayList<OnResumeListener> mOnResumeListeners;

    /**
     * Callback run once on the next onResume of this activity, for example to restore an
     * orientation changed earlier.
     */
    public static interface OnResumeListener {
        public void onResume();
    }

    /**
     * References to the two order dialogs. orderLayer is cleared by its dismiss listener or
     * hideLayerOrderDialog, and oneClickLayer only by hideLayerOneClickDialog.
     */
    private LayerOrderWebViewDialog oneClickLayer = null;
    private LayerOrderWebViewDialog orderLayer = null;

    /**
     * Firebase Analytics
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    //In App Event
    private InAppMessageManager inAppEventPopupManager = InAppMessageManager.Companion.getInstance();
    /**
     * In-app message dialog. closeInAppMessagePopup fills it from the message manager when it is
     * null.
     */
    protected DialogFragment inAppDialog;
    /**
     * Listens for in-app message events while the activity is resumed. It is registered in
     * onResume and removed in onPause.
     */
    private EventBusManager.OnEventBusListener mInAppReceiver;

    /**
     * System maintenance listener, active from onCreate until the first maintenance event or
     * onDestroy, whichever comes first.
     */
    private EventBusManager.OnEventBusListener mNoticeReceiver;

    // App Status
    private String mAppStatus;
    /**
     * Value of mAppStatus before the latest setStatus call, or null until a second status has been
     * set.
     */
    private String mPrevAppStatus;

    /**
     * Connectivity receiver, non-null only between onResume and onPause.
     */
    private BroadcastReceiver mNetworkChangeBroadcastReceiver;

    /**
     * Watches the whole Settings.System tree through the application content resolver. It is
     * registered in onCreate and removed in onDestroy.
     */
    private VolumeContentObserver mVolumeContentObserver;

    /** 시스템 PIP 관련 **/
    private EventBusManager.OnEventBusListener mRemovePipReceiver;
    /**
     * Main-looper handler for the delayed picture-in-picture blacklist check. onPause clears all
     * its callbacks, as do some onResume branches, so the check can be cancelled before it runs.
     */
    private Handler pipRemoveHandler = new Handler(Looper.getMainLooper());
    // push 관련 매니저
    private PushManager mPushManager;
    /**
     * Login, adult-login and logout listener, registered once in onCreate and unregistered in
     * onDestroy.
     */
    private EventBusManager.OnEventBusListener mEventBusReceiver;

    /**
     * Either the subclass's view model or a default built in onCreate. registerAppBusEvent and
     * setServerTimeGap use it without a null check.
     */
    private BaseActivityViewModel viewModel;

    /**
     * Reads the height of the shell's content area. View.getHeight returns 0 until the view has
     * been laid out, so calls made during onCreate see 0.
     */
    public int getContentsLayoutHeight() {
        return ((ViewGroup)findViewById(AppResources.id.contents_layout)).getHeight();
    }

    private void clearShakeTime() {
        shakeTime = 0;
    }

    /**
     * The subclass supplies the top bar type, the title and the bottom menu type.
     */
    public abstract int getGnbType();
    public abstract String getGnbTitle();
    public abstract int getBottomMenuType();

    /**
     * Returning null makes onCreate build a default view model from three use cases taken from the
     * activity's Hilt entry point.
     */
    protected abstract BaseActivityViewModel generateViewModel();

    /**
     * The listener returned here is attached to the go-to-top button in initView, which runs
     * during onCreate.
     */
    protected abstract GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener();

    /**
     * onBackPressed and the login receiver both read this. onBackPressed wraps its use in a catch
     * that falls back to the default back action.
     */
    public abstract BaseWebView getWebView();

    /**
     * When a subclass returns true, a foreground return skips the app-info request and the login
     * check but still runs the other refreshes.
     */
    @Override
    public boolean isSkipOnResume() {
        return false;
    }

    /**
     * Hides any open share dialog. onNewIntent calls it so a reused activity does not keep a stale
     * sheet.
     */
    public void resetSubViews() {
        ShareDialogFragment.hide(mContext);
    }

    /**
     * Adds a listener that runs once on the next onResume. A null entry is accepted here and
     * skipped at run time.
     */
    public void addOnResumeListener(OnResumeListener onResumeListener) {
        if (mOnResumeListeners == null) {
            mOnResumeListeners = new ArrayList<>();
        }

        mOnResumeListeners.add(onResumeListener);
    }

    // 등록된 onResume 리스너를 한 번씩 실행한 뒤 비운다.
    private void executeOnResumeListener() {
        // Runs the listeners in the order they were added, then clears the list so each one fires
        // only once.
        if (mOnResumeListeners != null && mOnResumeListeners.size() != 0) {
            for (OnResumeListener listener : mOnResumeListeners) {
                if (listener != null) {
                    listener.onResume();
                }
            }
            mOnResumeListeners.clear();
        }
    }

    /*********************************************************************
     * Life circle
     **********************************************************************/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Per-resume tasks run last in onResume, after every receiver has been registered.
        super.onCreate(savedInstanceState);

        // super.setContentView is called because this class overrides setContentView to inflate
        // into the body. The shell layout must exist before any findViewById on its ids.
        super.setContentView(AppResources.layout.activity_base);

        // The view model must be set before registerAppBusEvent at the end of onCreate observes
        // its queue.
        viewModel = generateViewModel();

        if (viewModel == null) {
            HamburgerMenuMainUseCase hamburgerMenuMainUseCase = getActivityEntryPoint().getHamburgerMenuMain();
            HamburgerMenuBrandListUseCase hamburgerMenuBrandListUseCase = getActivityEntryPoint().getHamburgerBrandList();
            TimeStampUseCase timeStampUseCase = getActivityEntryPoint().getTimeStampUseCase();

            viewModel = new BaseActivityViewModel(hamburgerMenuMainUseCase, hamburgerMenuBrandListUseCase, timeStampUseCase);
        }

        // A non-null bundle means the activity is being recreated, so the key stored by
        // onSaveInstanceState comes back here.
        if (savedInstanceState != null) {
            restoreKey = savedInstanceState.getString("restore_key");
        }

        // App Status
        setStatus(CREATE);

        DEBUG_LOG(TAG, "onCreate()");

        // Firebase Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Everything after this line may rely on mContext being the activity.
        mContext = this;

        // 전면 인셋 설정
        setInsetEdgeToEdge();

        // 최신버젼 확인 관련
        mAppInfoManager = new AppInfoManager(mContext);

        // 흔들기
        mMaxAllowNegativeCnt = ShakeLandingManager.getInstance().getUnauthorizedMaxCount(mContext);

        // push관련 매니저
        mPushManager  = new PushManager(mContext);

        // 네비게이션매니저
        mNavigationManager = new NavigationManager(mContext);

        // 메인 메뉴 매니저
        mMainMenuManager = new MainMenuManager(mContext);

        // 볼륨 관련 옵저버
        mVolumeContentObserver = new VolumeContentObserver(this, new Handler());
        // The second argument true also reports changes under child URIs of the system settings
        // table.
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mVolumeContentObserver);

        // 로그인 이벤트 리시버
        registerBroadcastReceiver();

        // initView depends on mNavigationManager, which is created a few lines above.
        initView();

        // 시스템 체크 리시버
        registerSystemCheckReceiver();

        // Observes the shared cart count with this activity as lifecycle owner, so updates stop
        // when the activity is destroyed and each value is pushed into the navigation views.
        GlobalStateManager.INSTANCE.observeCartCount(this, integer -> {
            DEBUG_LOG(TAG, "observeCartCount");
            mNavigationManager.setCartCount(integer);
        });

        // Links monitoring to the stored customer number at creation time.
        settingDataDogUserProperty();

        // Starts observing the view model's app-bus queue. This needs the non-null viewModel
        // ensured earlier in this method.
        registerAppBusEvent();
    }

    @Override
    protected void onDestroy() {
        // Only receivers registered in onCreate are released here. The ones bound to onResume were
        // already released in onPause.
        super.onDestroy();

        // App Status
        setStatus(DESTROY);

        // Drops the maintenance listener if it has not already unregistered itself after handling
        // an event.
        unregisterSystemCheckReceiver();

        if (mEventBusReceiver != null) {
            EventBusManager.getInstance().unregister(mEventBusReceiver);
            mEventBusReceiver = null;
        }

        // Uses the application context to unregister, matching the resolver used for registration
        // in onCreate.
        if(mVolumeContentObserver != null){
            getApplicationContext().getContentResolver().unregisterContentObserver(mVolumeContentObserver);
            mVolumeContentObserver = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an existing instance is brought back with a new intent instead of being
        // recreated.
        super.onNewIntent(intent);

        // App Status
        setStatus(ONNEWINTENT);

        resetSubViews();

        // Lets the bottom menu reflect the new intent. The check covers a call that arrives before
        // onCreate has built the manager.
        if (mNavigationManager != null) {
            mNavigationManager.initBottomMenuWithIntent(intent);
        }

        DEBUG_LOG(TAG, "onNewIntent()");
    }

    /**
     * Set by subclasses. onCloseButtonClick does nothing while it is null.
     */
    protected CommonGnbView.OnCloseViewButtonClickListener mCloseViewButtonClickListener;

    public void onCloseButtonClick() {
        if (mCloseViewButtonClickListener != null) {
            mCloseViewButtonClickListener.OnCloseViewButtonClick();
        }
    }

    /**
     * Sends one event under a fixed category with the given action and label, and no numeric
     * value.
     */
    public void easyTrackerSend(String action, String level) {
        EasyTracker.getInstance(this).send(MapBuilder.createEvent("cjmall_v5", action, level, null).build());

        DEBUG_LOG(TAG, "[EasyTracker] category : cjmall_v5, action : " + action + ", level : " + level);
    }

    /**
     * Order of checks: an open toast layer closes first. Next, a webview that can go back does so,
     * except on adult authentication pages, where adult login is cancelled instead. Otherwise the
     * default back action runs.
     */
    @Override
    public void onBackPressed() {
        DEBUG_LOG(TAG, "onBackPressed()");
        try {
            // A visible toast layer consumes the back press, so the webview history is left
            // untouched.
            if (getWebView() instanceof ToastLayerWebView && NavigationUtil.isShowingToastLayerWebView(mContext)) {
                NavigationUtil.hideToastLayerWebView(mContext);
                return;
            }

            Uri uri = Uri.parse(getWebView().getUrl());
            // The page counts as an adult authentication page when its path starts with either
            // adult authentication prefix, or when adultAuthenticationStatus equals true ignoring
            // case. For example, "?adultAuthenticationStatus=TRUE" cancels adult login rather than
            // going back.
            if (getWebView() != null && getWebView().canGoBack()) {
                if (!uri.getPath().startsWith(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION)
                        && !uri.getPath().startsWith(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION_COMMON)
                        && (TextUtils.isEmpty(uri.getQueryParameter("adultAuthenticationStatus"))
                        || !uri.getQueryParameter("adultAuthenticationStatus").equalsIgnoreCase("true"))) {
                    getWebView().goBack();
                } else {
                    // 성인인증 화면에서는 인증 취소 처리
                    LoginManager.adultLoginCancel(mContext);
                }
            } else if (!uri.getPath().startsWith(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION)
                    && !uri.getPath().startsWith(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION_COMMON)
                    && (TextUtils.isEmpty(uri.getQueryParameter("adultAuthenticationStatus"))
                    || !uri.getQueryParameter("adultAuthenticationStatus").equalsIgnoreCase("true"))) {
                // With no webview history, the same adult-page test chooses between the default
                // back action, which normally finishes the activity, and cancelling adult login.
                super.onBackPressed();
            } else {
                LoginManager.adultLoginCancel(mContext);
            }
        } catch (Exception e) {
            // Any exception raised while reading the webview, its URL or the URI path ends in the
            // default back action, so the back press is never lost.
            super.onBackPressed();
        }
    }


    /**
     * Hilt accessor bound to this activity's component. onCreate uses it for the default view
     * model's use cases.
     */
    public ActivityEntryPoint getActivityEntryPoint() {
        return dagger.hilt.android.EntryPointAccessors.fromActivity(this, ActivityEntryPoint.class);
    }

    /**
     * Hilt accessor bound to the application's singleton component rather than to this activity.
     */
    public SingletonEntryPoint getSingletonEntryPoint() {
        return dagger.hilt.android.EntryPointAccessors.fromApplication(CJmallApplication.getInstance(), SingletonEntryPoint.class);
    }

    public BaseActivityViewModel getViewModel() {
        return viewModel;
    }

    public MainMenuManager getmMainMenuManager() {
        return mMainMenuManager;
    }

    /**
     * Looks the order webview up in the shell layout on every call, with no caching.
     */
    public OrderWebView getOrderWebView() {
        return (OrderWebView) findViewById(AppResources.id.order_webview);
    }

    public ToastLayerWebViewLayout getToastLayer() {
        return (ToastLayerWebViewLayout) findViewById(AppResources.id.layout_toast_layer);
    }

    /**
     * Colours the status bar, then gives the body, top bar, bottom menu and go-to-top containers
     * to the navigation manager. The top bar is built and the subclass's go-to-top listener
     * attached only after that.
     */
    private void initView() {
        // 상태바 색상 처리
        setupStatusBarColor();

        RelativeLayout gnbLayout = (RelativeLayout) findViewById(AppResources.id.gnb_layout);
        RelativeLayout bottomMenuLayout = (RelativeLayout) findViewById(AppResources.id.bottom_menu_layout);
        RelativeLayout gotoTobBtnLayout = (RelativeLayout) findViewById(AppResources.id.goto_top_btn_layout);

        mNavigationManager.initNavigationView((ViewGroup) findViewById(AppResources.id.layout_body)
                , gnbLayout
                , bottomMenuLayout
                , gotoTobBtnLayout);

        mNavigationManager.setGnb();
        mNavigationManager.addGotoTopButtonClickListener(getGotoTopButtonClickListener());
    }

    // 상태바 색상 처리
    private void setupStatusBarColor() {
        // 상태바 아이콘 컬러 처리
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Reads the colour through the activity theme so themed colour values resolve.
        int statusBarColor = getResources().getColor(AppResources.color.color2_1, getTheme());
        Utils.setStatusBarColor(getWindow(), statusBarColor);
    }

    /**
     * Adjusts the content layout padding and margins only on API 35 and above. Subclasses may
     * override it, and onCreate calls it after the shell layout is set.
     */
    protected void setInsetEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= 35) {
            Utils.setBottomPaddingAndOtherMargins((ViewGroup) findViewById(AppResources.id.contents_layout));
        }
    }

    /**
     * Inflates the subclass layout into the shell's body FrameLayout instead of replacing the
     * window content, so the top bar and bottom menu stay. Failures are logged, not thrown.
     */
    @Override
    public void setContentView(@LayoutRes int resLayoutId) {
        try {
            FrameLayout bodyLayout = (FrameLayout) findViewById(AppResources.id.layout_body);
            getLayoutInflater().inflate(resLayoutId, bodyLayout);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setContentView Exception : " + e);
        }
    }

    /**
     * Adds the view to the body FrameLayout next to any content already there. An exception, such
     * as a missing body, is only logged.
     */
    @Override
    public void setContentView(View view) {
        try {
            FrameLayout bodyLayout = (FrameLayout) findViewById(AppResources.id.layout_body);
            bodyLayout.addView(view);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setContentView Exception : " + e);
        }
    }

    /**
     * 전체화면으로 해당 뷰를 붙이고 싶을때 사용
     */
    public void addFullLayer(View view) {
        // A null view is ignored. Otherwise any earlier full-screen content is removed first, so
        // the layer holds only the new view.
        if (view != null) {
            RelativeLayout fullLayer = (RelativeLayout) findViewById(AppResources.id.full_layer);
            fullLayer.setVisibility(View.VISIBLE);

            fullLayer.removeAllViews();
            fullLayer.addView(view);
        }
    }

    /**
     * 전체 화면 레이어를 삭제한다.
     *
     */
    public void removeFullLayer() {
        // Empties the full-screen layer and hides it with GONE, so it takes no space in layout.
        RelativeLayout fullLayer = (RelativeLayout) findViewById(AppResources.id.full_layer);
        fullLayer.removeAllViews();

        fullLayer.setVisibility(View.GONE);
    }

    /**
     * Makes the whole content area transparent, letting what lies behind the activity show
     * through.
     */
    public void setTransparentBackground() {
        RelativeLayout contentsLayout = (RelativeLayout) findViewById(AppResources.id.contents_layout);
        contentsLayout.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
    }

    /**
     * Passes the new configuration to each overlay player that is currently in picture-in-picture,
     * before the framework handles it.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (LiveShowMiniPIPManager.getInstance().isInPip()) {
            LiveShowMiniPIPManager.getInstance().onConfigurationChanged(newConfig);
        }

        if (NewPipManager.getInstance().isInPip()) {
            NewPipManager.getInstance().onConfigurationChanged(newConfig);
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current time as yyyyMMddHHmm, so a save at 14:05 gives a twelve-digit string
        // ending in 1405. onCreate reads it back as restoreKey. A formatting error only prints a
        // stack trace.
        super.onSaveInstanceState(outState);
        try {
            String getTime = ConvertUtil.getCurrentFormatDay("yyyyMMddHHmm");
            outState.putString("restore_key", getTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Order matters: status and debug tools first, then the PIP checks, the foreground-return
        // refreshes, and receiver registration. One-shot listeners run last.
        super.onResume();

        DEBUG_LOG(TAG, "onResume()");

        // App Status
        setStatus(RESUME);
        // The debug helper is created once, and only when debug mode is valid. After that its
        // button visibility is rechecked on every resume.
        if (mDebugSettingHelper == null && DebugUtil.isValidDubugMode(this)) mDebugSettingHelper = new DebugSettingHelper(this);
        if (mDebugSettingHelper != null) mDebugSettingHelper.checkButtonVisible();

        // A fresh resume starts the consecutive-shake count again.
        crrShakeCnt = 0;

        // The blacklist checks for native and webview players run 500 ms later on the main thread,
        // unless code below or onPause cancels them first.
        pipRemoveHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PipManager.checkBlacklistNative(mContext, getIntent());
                PipManager.checkPipBlacklistWebView(mContext);
            }
        }, 500);

        // isInPictureInPictureMode exists from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            Activity targetPipActivity = SystemPipHelper.Companion.getInstance().getTargetPipActivity();
            // Another activity is marked as in picture-in-picture while this one is not, so an
            // exit event is posted to bring that activity back, and the pending blacklist check is
            // cancelled.
            if (!isInPictureInPictureMode() && SystemPipHelper.Companion.getInstance().isInPictureInPictureMode()){
                Intent removeIntent = new Intent();
                removeIntent.setAction("exit_system_pip_mode");
                EventBusManager.getInstance().postEvent(removeIntent);
                pipRemoveHandler.removeCallbacksAndMessages(null);
            }

            // Resuming the activity that entered PIP clears the shared target. Any other activity
            // resuming while a target exists drops the pending blacklist check.
            if (targetPipActivity == this) {
                SystemPipHelper.Companion.getInstance().setTargetPipActivity(null);
            } else if (targetPipActivity != null) {
                pipRemoveHandler.removeCallbacksAndMessages(null);
            }
        }

        // 포그라운드 복귀 시
        if (CJmallApplication.getInstance().isReturnedForground(mContext)) {
            // FCM 토큰 갱신
            PushManager pushManager = new PushManager(mContext);
            // Uses a separate PushManager, not mPushManager, to refresh the saved FCM token on a
            // foreground return. The analytics session id is also reset.
            pushManager.refreshSavedFcmToken();

            // reset session ID
            GACommonData.initSessionId(mContext);
        }

        // 최근본상품 업데이트
        mNavigationManager.updateRecentViewItem();

        // Push상태 체크
        mPushManager.checkPushStatus();

        // 복원 키 / 포그라운드 전환 체크
        if (getApplication() instanceof CJmallApplication) {
            // True when the restored key is newer than the application's key, or when the
            // application has none. For example, a saved key ending 1405 against an application
            // key ending 1400 counts as updated, while an equal or larger application key does
            // not.
            boolean isRkeyUpdated = false;
            String currentTime = CJmallApplication.getInstance().getRestoreKey();
            try {
                if (restoreKey != null) {
                    isRkeyUpdated = true;
                    if (currentTime != null && Long.parseLong(currentTime) >= Long.parseLong(restoreKey)) {
                        isRkeyUpdated = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A key that does not parse as a number counts as not updated.
                isRkeyUpdated = false;
            }

            // Flag set elsewhere when the app is warm-started through a scheme bridge. It is reset
            // below so it triggers only one refresh.
            boolean isWarmStartState = CJmallApplication.getInstance().isWarmStartBySchemeBridge();

            // 백그라운드 -> 포그라운드 전환시
            if (((CJmallApplication) getApplication()).isReturnedForground(mContext)
                    || isRkeyUpdated
                    || isWarmStartState) {

                // Any one of a foreground return, a newer restore key or a warm start runs the
                // full refresh.
                DEBUG_LOG(TAG, "onResume() background -> foreground");

                CJmallApplication.getInstance().setWarmStartBySchemeBridge(false);

                if (!TextUtils.isEmpty(restoreKey)) {
                    // Stores the restored key on the application, so later restores with the same
                    // or an older key do not refresh again.
                    CJmallApplication.getInstance().setRestoreKey(restoreKey);
                }

                // Clears cached schedule info after a long background stay and resets the
                // background timestamp.
                resetScheduleInfoIfBackgroundTimeout();

                // 포그라운드 진입시에는 열려있는 팝업 닫기 함수실행
                closeInAppMessagePopup();

                // The app-info request and the login check start together. loginCheck does not
                // wait for app info to finish.
                if (!isSkipOnResume()) {
                    // 딥링크 onResume 일 경우 api 호출 skip (app info, login 등)
                    // App 정보 조회
                    mAppInfoManager.getAppInfoData(((CJmallApplication) getApplication()).isReturnedForground(mContext), new AppInfoManager.AppInfoListener() {
                        @Override
                        public void onNext() {
                            // 메인 메뉴 조회
                            // 브랜드 리스트 조회
                            mMainMenuManager.checkMainDatas(true);
                            // After app info loads, the main menu data is rechecked, the shake
                            // limit refreshed, the hamburger menus reloaded and the in-app popup
                            // state resynced.
                            mMaxAllowNegativeCnt = ShakeLandingManager.getInstance().getUnauthorizedMaxCount(mContext);
                            loadHamburgerMenuAPI();

                            checkInAppMessagePopup();
                        }

                        @Override
                        public void onInvalidate() {

                        }
                    });

                    loginCheck();
                }

                // These refreshes run on every full refresh, even when isSkipOnResume is true.
                setServerTimeGap();

                checkADID();

                updateFNBViewNewDot();

                //최초 장바구니 건수 업데이트 시도
                mNavigationManager.requestCartCountApi(null);

            } else {
                // Without a foreground return, only the in-app popup is synced with the manager's
                // state.
                checkInAppMessagePopup();
            }

            // Cleared so later resumes of this instance are not treated as restores.
            restoreKey = null;

        }

        // g센서 등록
        registerSensorManager();

        // 네트워크 연결 여부 모니터링
        registerNetworkChangedReceiver();

        // Registered on each resume and removed in onPause, so in-app messages only reach the
        // visible activity.
        registerInAppEventReceiver();

        executeOnResumeListener();
    }

    // 백그라운드 30분 -> 행사일정 삭제
    private void resetScheduleInfoIfBackgroundTimeout() {
        // 30 minutes is 1,800,000 ms. Resuming 1,800,000 ms after the pause clears the schedule
        // info, and 1 ms sooner keeps it. While intoBackgroundTime is 0, the difference is the
        // whole epoch time, so the info is always cleared.
        if (System.currentTimeMillis() - intoBackgroundTime >= 1000 * 60 * 30) {
            CommonSharedPreference.setScheduleInfo(mContext, null);
        }

        // 초기화
        intoBackgroundTime = 0;
    }

    @Override
    protected void onPause() {
        // Stopping shake detection first means no shake is handled while the activity is pausing.
        unRegisterSensorManager();

        super.onPause();

        // App Status
        setStatus(PAUSE);

        // 백그라운드 진입시점 systemtime 저장
        intoBackgroundTime = System.currentTimeMillis();

        DEBUG_LOG(TAG, "onPause");

        // Resets the shake cool-down, so the first strong shake after returning is accepted.
        clearShakeTime();

        unRegisterNetworkChangedBroadcast();

        unRegisterInAppEventReceiver();

        // Cancels the pending delayed blacklist check so it cannot run against a paused activity.
        pipRemoveHandler.removeCallbacksAndMessages(null);

        // Re-enables the order options when the order layer is still showing as the activity
        // pauses.
        enableOrderOption();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /*********************************************************************
     * ETC
     **********************************************************************/
    private void registerBroadcastReceiver() {
        // Guarded so that only one login listener is ever registered. It stays until onDestroy.
        if (mEventBusReceiver == null) {
            List<String> intentFilter = new ArrayList<>();
            intentFilter.add("action_user_login");
            intentFilter.add("action_adult_login");
            intentFilter.add("action_user_logout");

            mEventBusReceiver = eventBusData -> {
                Intent intent = eventBusData.getIntent();
                if (intent == null) return;

                String action = intent.getAction();
                // The action is checked again inside the listener, and any other action is
                // ignored.
                if ("action_user_login".equals(action) ||
                        "action_adult_login".equals(action) ||
                        "action_user_logout".equals(action)) {
                    // Passes the original intent and the subclass webview so the login manager can
                    // update the page.
                    LoginManager.checkLoginBroadcastReceiver(this, eventBusData.getIntent(), getWebView());
                }
            };
            EventBusManager.getInstance().register(mEventBusReceiver, intentFilter);
        }
    }


    /**
     * Registered once per resume. Registration errors are logged and leave the field null, so the
     * next resume tries again.
     */
    private void registerNetworkChangedReceiver() {
        try {
            if (mNetworkChangeBroadcastReceiver == null) {
                IntentFilter networkChangeFilter = new IntentFilter();
                networkChangeFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

                mNetworkChangeBroadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Registering for connectivity changes delivers the last sticky broadcast
                        // right away. That initial delivery is skipped, so only real network
                        // switches re-arm the video network popup.
                        if (mNetworkChangeBroadcastReceiver != null && !mNetworkChangeBroadcastReceiver.isInitialStickyBroadcast()) {
                            String action = intent.getAction();
                            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                                // 네트워크 인터페이스 전환시 네트워크 팝업 노출 여부 재설정
                                VideoUtil.setIsShowNetworkPopupNextTime(true);
                            }
                        }
                    }
                };
                registerReceiver(mNetworkChangeBroadcastReceiver, networkChangeFilter);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "registerUpdatePlusBroadcastingReceiver() Exception", e);
        }
    }

    /**
     * Called from onPause. Nulling the field lets the next onResume register a new receiver.
     */
    private void unRegisterNetworkChangedBroadcast() {
        if (mNetworkChangeBroadcastReceiver != null) {
            unregisterReceiver(mNetworkChangeBroadcastReceiver);
            mNetworkChangeBroadcastReceiver = null;
        }
    }

    /**
     * The adult flag is read before the request. Both success and failure then compare it with the
     * stored value and clear the logout cookie data, so a failed check still reconciles state.
     */
    public void loginCheck() {
        boolean isAdult = LoginSharedPreference.getAdultYn(this.mContext);
        LoginManager.getLoginDetailCheckData(mContext, new LoginManager.OnCompleteListener() {
            @Override
            public void onSuccess() {
                isCheckLogin(isAdult);
                LoginManager.getRemoveLogoutCookieData(mContext, null);
            }

            @Override
            public void onFailed() {
                isCheckLogin(isAdult);
                LoginManager.getRemoveLogoutCookieData(mContext, null);
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Acts only when the flag went from true to false during the check, and then re-saves adult
     * state from cookies. A change from false to true is left as it is.
     */
    private void isCheckLogin(boolean isAdult) {
        boolean adultYn = LoginSharedPreference.getAdultYn(this.mContext);
        if (isAdult != adultYn) {
            if (!adultYn) {
                saveAdultCookie();
            }
        }
    }

    /**
     * Stores the adult flag and the user age from cookies. If reading the age throws, the age is
     * saved as the string "0".
     */
    public void saveAdultCookie() {
        LoginSharedPreference.setAdultYn(this, CookieUtil.isAdultYn());
        int userAge = 0;
        try {
            userAge = CookieUtil.getUserAge();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginSharedPreference.setUserAge(this, String.valueOf(userAge));
    }

    /**
     * Reads the advertising id and writes it to preferences on an RxJava io thread, off the main
     * thread. The subscription is not kept.
     */
    private void checkADID() {
        // ADID 갱신
        Completable.complete().subscribeOn(Schedulers.io()).subscribe(() -> {
            CommonSharedPreference.setADID(mContext, PushUtil.getGoogleAdvertisingId(mContext));
        });
    }

    /**
     * Brings the dialog in line with the manager: it shows when the manager reports a showing
     * message and is dismissed otherwise.
     */
    protected void checkInAppMessagePopup() {
        if (inAppEventPopupManager.isShowing()) {
            showInAppEventPopup();
        } else {
            closeInAppMessagePopup();
        }
    }


    /**
     * Keeps the fragment returned by the manager so it can be dismissed later.
     */
    protected void showInAppEventPopup() {
        inAppDialog = inAppEventPopupManager.showFragment(this, null, null);
    }

    /**
     * Looks the fragment up from the manager when none is held, then asks the manager to dismiss
     * it for this activity.
     */
    protected void closeInAppMessagePopup() {
        if (inAppDialog == null) {
            inAppDialog = inAppEventPopupManager.getFragment(this);
        }
        inAppEventPopupManager.dismiss(this);
    }

    /**
     * Hook for subclasses. It runs on each full foreground refresh and does nothing here.
     */
    protected void updateFNBViewNewDot() {
        // 기본 구현 없음
    }

    /**
     * Builds main-menu and brand-list requests from the user agent, the staff flag and the debug
     * preview parameters. Preview or search-day values that are not strings become null. Nothing
     * is sent while viewModel is null, and exceptions only print a stack trace.
     */
    public void loadHamburgerMenuAPI() {
        try {
            boolean isStaff = LoginSharedPreference.isStaff(this);

            HashMap<String, Object> params = DebugUtil.setSearchDayParams(this); //현재 미리보기 시간 추가

            Object paramPreviewTime = params.get("preview");
            Object paramSearchDay = params.get("searchDay");

            String previewTime = null;
            String searchDay = null;

            if (paramPreviewTime instanceof String) {
                previewTime = (String) params.get("preview");
            }

            if (paramSearchDay instanceof String) {
                searchDay = (String) params.get("searchDay");
            }

            HamburgerMenuMainParameter hamburgerMenuMainParameter = new HamburgerMenuMainParameter(AppUtil.getUserAgent(),
                    isStaff,
                    HamburgerMenuMainUseCase.Companion.getTAG(),
                    previewTime,
                    searchDay,
                    null);

            // The brand-list request is tagged with the main-menu use case's tag.
            HamburgerMenuBrandListParameter hamburgerMenuBrandListParameter = new HamburgerMenuBrandListParameter(AppUtil.getUserAgent(),
                    isStaff,
                    true,
                    null, 0, HamburgerMenuMainUseCase.Companion.getTAG(), null);

            if (viewModel != null) {
                viewModel.loadHamburgerMenuMainData(hamburgerMenuMainParameter);
                viewModel.loadHamburgerMenuBrandListData(hamburgerMenuBrandListParameter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the in-memory module list cache, then the API disk cache. An exception in either step
     * is only printed.
     */
    public void clearAllCacheData() {
        try {
            // ModuleList Cache Clear
            ModuleListListCacheManager.clear();
            clearAsyncApiDiskCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips clearing when the disk cache singleton is unavailable.
     */
    private void clearAsyncApiDiskCache() {
        ApiDiskCache cache = ApiDiskCache.getInstance();
        if (cache != null) {
            cache.clearCache();
        }
    }

    /**
     * Gap equals local time minus server time, so a local 1,000,500 ms against a server 1,000,000
     * ms stores 500, meaning the device runs ahead. The gap is kept both in preferences and on the
     * application.
     */
    public void setServerTimeGap() {
        viewModel.getServerTimeStamp(value -> {
            long localTimestamp = System.currentTimeMillis();
            //서버 시간차 계산
            long timeGap = localTimestamp - value;

            //서버 시간차 저장
            CommonSharedPreference.setServerTimeGap(mContext, timeGap);
            CJmallApplication.getInstance().setServerTimeGap(timeGap);

            return null;
        });
    }


    /*********************************************************************
     * G-Sensor
     **********************************************************************/
    public void registerSensorManager() {
        // Safe to call repeatedly. The manager is fetched once, and the listener is registered
        // only while the accelerometer field is null, so a second call does not register twice.
        DEBUG_LOG(TAG, "registerSensorManager");
        if (sensorManager == null) {
            if (mContext != null) {
                DEBUG_LOG(TAG, "registerSensorManager :: null :: ", String.valueOf(mContext.getClass().hashCode()));
            }
            Object service = getSystemService(Context.SENSOR_SERVICE);
            if (service instanceof SensorManager) {
                sensorManager = (SensorManager) service;
            }
        }

        if (accelerometer == null && sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            if (mContext != null) {
                DEBUG_LOG(TAG, "registerSensorManager :: registerListener :: ", String.valueOf(mContext.getClass().hashCode()));
            }
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * Clears both fields, so the next registerSensorManager fetches the sensor again and registers
     * a new listener.
     */
    public void unRegisterSensorManager() {
        if (sensorManager != null) {
            DEBUG_LOG(TAG, "unRegisterSensorManager:: ", String.valueOf(mContext.getClass().hashCode()));
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }

        if (accelerometer != null) {
            accelerometer = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // The shake landing screens themselves never react to shakes.
            if (this.mContext instanceof DefaultShakeLandingActivity
                    || this.mContext instanceof EventShakeLandingActivity) {
                // 이미 흔들기 상용구 API 성공하여 상용구 화면을 호출 한 경우 Early Return

                return;
            }

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

                // Shake handling stops here whenever the shake manager reports the feature as not
                // currently valid.
                if (!ShakeLandingManager.getInstance().checkValid()) {
                    return;
                }

                // The low-pass result is kept in the gravity field across events as a running
                // gravity estimate. The high-pass result is the reading with that estimate
                // removed.
                gravity = ShakeLandingManager.getInstance().applyLowPassFilter(event.values, gravity);
                float[] hGravity = ShakeLandingManager.getInstance().applyHeightPassFilter(event.values, gravity);

                // Magnitude of the filtered acceleration. For example, (20, 20, 10) gives √900 =
                // 30, which is not above the threshold, while (25, 20, 10) gives about 33.5 and
                // counts as a shake.
                float accelationSquareRoot = hGravity[0] * hGravity[0] + hGravity[1] * hGravity[1]
                        + hGravity[2] * hGravity[2];
                float acceleration = (float) Math.sqrt(accelationSquareRoot);

                if (acceleration > 30) {
                    long now = System.currentTimeMillis();

                    // 시간차
                    long gapTime = now - (shakeTime + 2000);

                    // Accepts at most one shake every 2000 ms. After this check the gap is never
                    // negative: with the last shake at 10,000 and now at 12,050, the gap is 50, so
                    // the consecutive count rises; at 12,500 the gap is 500 and the count resets.
                    if ((shakeTime + 2000) > now) { return; }

                    shakeTime = now;

                    if (gapTime < 100) {
                        ++crrShakeCnt;

                        // A fourth consecutive quick shake turns shake detection off until the
                        // next onResume registers the sensor again.
                        if (crrShakeCnt > 3) {
                            unRegisterSensorManager();
                            return;
                        }

                    } else {
                        crrShakeCnt = 0;
                    }

                    // While the stored shake landing status is false, a dialog is shown, and its
                    // callback restarts the cool-down from the moment it fires. Otherwise the
                    // shake goes straight to the landing screen.
                    if (!(CommonSharedPreference.getShakeLandingStatus(this.mContext)) == true) {
                        // 흔들기 상용구 최초 실행 OFF
                        ShakeLandingManager.getInstance().showShakeLandingDialog(() -> {
                            try {
                                shakeTime = System.currentTimeMillis();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    } else {
                        NavigationUtil.moveToShakeLandingActivity(this.mContext);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the filters, preferences or navigation is printed and the event
            // is dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**************************************************************
     *PIP 관련
     **************************************************************/

    @Override
    protected void onUserLeaveHint() {
        // Runs on API 26 and above, and only when no activity is already the PIP target and this
        // is the application's current activity. The first playing source found, in the order
        // below, decides the aspect ratio, and the default handling always runs afterwards.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (SystemPipHelper.Companion.getInstance().getTargetPipActivity() != null) {
                return;
            }
            if (CJmallApplication.getInstance().getCurrentActivity() != this) {
                return;
            }
            if (PipManager.isPipShowing() && PipManager.isPlayingVideo() && PipManager.isMLCPip()) {
                enterSystemPip(PipManager.isLandscape());
            } else  if (NewPipManager.getInstance().isInPip() && NewPipManager.getInstance().isPlayingVideo() && NewPipManager.getInstance().isSupportSystemPip()) {
                enterSystemPip(NewPipManager.getInstance().isLandscape());
            } else if (LiveShowMiniPIPManager.getInstance().isInPip() && LiveShowMiniPIPManager.getInstance().isPlaying()) {
                enterSystemPip(LiveShowMiniPIPManager.getInstance().isLandscape());
            } else if (this instanceof MLCDetailActivity && ((MLCDetailActivity) this).isPlayingVideo()) {
                enterSystemPip(((MLCDetailActivity) this).isLandscapeBroadcast());
            }
        }
        super.onUserLeaveHint();
    }

    /* 영상 재생 중 Home 버튼 누를 시 시스템 PIP으로 전환 */
    @RequiresApi(api = android.os.Build.VERSION_CODES.O)
    private void enterSystemPip(boolean isWide) {

        // Wide content uses a 16:9 window and other content 9:16, before the helper is asked to
        // enter PIP.
        SystemPipHelper pipHelper = SystemPipHelper.Companion.getInstance();

        if (isWide) {
            pipHelper.updatePipRatio(new Rational(16, 9));
        } else {
            pipHelper.updatePipRatio(new Rational(9, 16));
        }

        // A non-null throwable aborts entry. Otherwise the platform call is made. On success the
        // content area is hidden, the active overlay player switches to system PIP, and this
        // activity becomes the target. The helper records the result either way.
        pipHelper.enterPip(throwable -> {
            if (throwable != null) return null;
            try {
                boolean entered = enterPictureInPictureMode(SystemPipHelper.Companion.getInstance().getPipParams());
                if (entered) {
                    if (PipManager.isPipShowing()) {
                        findViewById(AppResources.id.contents_layout).setVisibility(View.GONE);
                        PipManager.enterSystemPipMode(this);
                    } else if (LiveShowMiniPIPManager.getInstance().isInPip()) {
                        findViewById(AppResources.id.contents_layout).setVisibility(View.GONE);
                        LiveShowMiniPIPManager.getInstance().enterSystemPip();
                    } else if (NewPipManager.getInstance().isInPip()) {
                        findViewById(AppResources.id.contents_layout).setVisibility(View.GONE);
                        NewPipManager.getInstance().enterSystemPip(this);
                    }

                    enteringSystemPictureInPictureMode();
                }
                SystemPipHelper.Companion.getInstance().updatePipMode(entered);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        });
    }

    /**
     * Keeps the helper in step with the platform. Entering PIP starts listening for exit and close
     * events, and leaving PIP restores the content, takes every overlay player out of system PIP
     * and pauses detail video.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // State CREATED means the activity is already stopped when PIP ends, which this code
        // treats as the PIP window being closed rather than expanded.
        boolean isFinishing = (getLifecycle().getCurrentState() == Lifecycle.State.CREATED);
        if (!isFinishing) {
            SystemPipHelper.Companion.getInstance().updatePipMode(isInPictureInPictureMode);
        }

        if (isInPictureInPictureMode) {
            registerRemovePipReceiver();
        } else {
            findViewById(AppResources.id.contents_layout).setVisibility(View.VISIBLE);

            if (PipManager.isPipShowing()) {
                PipManager.exitSystemPipMode(this);
            }

            if (NewPipManager.getInstance().isInPip()) {
                NewPipManager.getInstance().exitSystemPip(this);
            }

            if (LiveShowMiniPIPManager.getInstance().isInPip()) {
                LiveShowMiniPIPManager.getInstance().exitSystemPip(isFinishing);
            }

            if (this instanceof MLCDetailActivity) {
                ((MLCDetailActivity) this).onForcePauseMLCVideo();
            }

            // When PIP was expanded, the listener is removed and the launcher task is brought
            // forward. When it was closed, the close is recorded so a later exit event goes to the
            // launcher instead of reordering.
            if (!isFinishing) {
                unregisterRemovePipReceiver();
                AppUtil.navToLauncherTask(this, false);
            } else {
                SystemPipHelper.Companion.getInstance().setClickedCloseSystemPip();
            }
        }
    }

    /**
     * Starts this activity again with its own intent, so the existing instance comes to the front
     * instead of a new one. The main screen is left out.
     */
    private void reorderActivityToFront() {
        if (!(this instanceof MainActivity)) {
            getIntent().addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_USER_ACTION | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(getIntent());
        }
    }

    /**
     * Marks this activity as the one in system PIP. onUserLeaveHint and onResume consult this
     * target.
     */
    public void enteringSystemPictureInPictureMode() {
        SystemPipHelper.Companion.getInstance().setTargetPipActivity(this);
    }

    /**
     * Registered while in PIP. Both events unregister the listener and reset the helper's PIP
     * state. An exit reorders this activity to the front unless PIP was closed, and close finishes
     * the task.
     */
    private void registerRemovePipReceiver() {
        if (mRemovePipReceiver == null) {
            List<String> intentFilter = new ArrayList<>();
            intentFilter.add("exit_system_pip_mode");
            intentFilter.add("close_system_pip_mode");

            mRemovePipReceiver = data -> {
                Intent intent = data.getIntent();
                if (intent == null) return;

                String action = intent.getAction();
                if ("exit_system_pip_mode".equals(action)) {
                    if (!SystemPipHelper.Companion.getInstance().getClickedCloseSystemPip()) {
                        // pip 종료 아닌경우에만 reorder to front 호출
                        reorderActivityToFront();
                    } else {
                        AppUtil.navToLauncherTask(this, true);
                        SystemPipHelper.Companion.getInstance().setTargetPipActivity(null);
                    }
                    unregisterRemovePipReceiver();
                    SystemPipHelper.Companion.getInstance().updatePipMode(false);
                } else if ("close_system_pip_mode".equals(action)) {
                    finishAndRemoveTask();
                    unregisterRemovePipReceiver();
                    SystemPipHelper.Companion.getInstance().updatePipMode(false);
                }
            };
            EventBusManager.getInstance().register(mRemovePipReceiver, intentFilter);
        }
    }

    /**
     * Public so other code can stop PIP event handling. The field is nulled so a later PIP entry
     * registers again.
     */
    public void unregisterRemovePipReceiver() {
        if (mRemovePipReceiver != null) {
            EventBusManager.getInstance().unregister(mRemovePipReceiver);
            mRemovePipReceiver = null;
        }
    }

    //In App Event
    private void registerInAppEventReceiver() {
        // Registered once per resume. Each in-app message event carries a JSON string extra that
        // Gson turns into message info, which is shown on this activity.
        if (mInAppReceiver == null) {
            List<String> intentFilter = new ArrayList<>();
            intentFilter.add("action_inapp_message");

            mInAppReceiver = eventBusData -> {
                Intent intent = eventBusData.getIntent();
                if (intent == null) return;

                if ("action_inapp_message".equals(intent.getAction())) {
                    String inAppData = intent.getStringExtra("eventBusInappData");
                    InAppMessageInfo messageData = new Gson().fromJson(inAppData, InAppMessageInfo.class);
                    InAppMessageManager.Companion.getInstance().show(this, messageData);
                }

            };
            EventBusManager.getInstance().register(mInAppReceiver, intentFilter);
        }
    }

    /**
     * Called from onPause. Nulling the field lets onResume register again.
     */
    private void unRegisterInAppEventReceiver() {
        if (mInAppReceiver != null) {
            EventBusManager.getInstance().unregister(mInAppReceiver);
            mInAppReceiver = null;
        }
    }

    public NavigationManager getNavigationManager() {
        return mNavigationManager;
    }

    /**
     * Observes the view model's app-bus queue for this activity's lifetime. Only a
     * redirect-system-popup event is handled: it recreates the app-info manager if needed and
     * requests app info as a non-foreground call, ignoring the callbacks.
     */
    private void registerAppBusEvent() {
        viewModel.getQueueAppBusData().observe(this, appEvent -> {
            switch (appEvent) {
                case RedirectSystemPopup:
                    if (mAppInfoManager == null) {
                        mAppInfoManager = new AppInfoManager(mContext);
                    }

                    mAppInfoManager.getAppInfoData(false, new AppInfoManager.AppInfoListener() {
                        @Override
                        public void onNext() {

                        }

                        @Override
                        public void onInvalidate() {

                        }
                    });

                    OShoppingLog.DEBUG_LOG("[KCS_TAG]","RedirectSystemPopup event received in BaseActivity");
                    break;
            }
        });
    }

    private void registerLoginBroadcastReceiver() {
        if (mContext != null) {
            List<String> intentFilter = new ArrayList<>();
            intentFilter.add("action_inapp_message");
            mEventBusReceiver = eventBusData -> {
                try {
                    OShoppingLog.DEBUG_LOG(TAG, "onReceive");
                    Intent intent = eventBusData.getIntent();
                    if (intent == null) return;

                    "action_inapp_message".equals(intent.getAction());
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "registerLoginBroadcastReceiver() onReceive() Exception", e);
                }
            };
            EventBusManager.getInstance().register(mEventBusReceiver, intentFilter);
        }
    }

    /**
     * 주문 레이어가 노출 중이면 주문 옵션 활성화 스크립트 호출
     */
    public void enableOrderOption() {
        // Sends the enable-order-option event to the order layer, only while that layer is
        // visible.
        if (isLayerOrderDialogVisible()) {
            orderLayer.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.ENABLE_ORDER_OPTION);");
        }
    }

    /**
     * 시스템 점검 이벤트 리시버
     */
    private void registerSystemCheckReceiver() {
        // On the first maintenance event it opens the system check screen with the notice URL when
        // present, disables the bottom menu, top bar and go-to-top button, and unregisters itself
        // so it fires only once.
        List<String> intentFilter = new ArrayList<>();
        intentFilter.add("action_system_maintenance");

        if (mNoticeReceiver == null) {
            mNoticeReceiver = eventBusData -> {

                if (eventBusData.getAction().equals("action_system_maintenance")) {
                    // 장애화면 이동
                    Intent intent = eventBusData.getIntent();
                    if (intent != null) {
                        String url = intent.getStringExtra("notice_url");
                        NavigationUtil.gotoSystemCheckActivity(mContext, url);
                    }

                    mNavigationManager.disableBottomMenu();
                    mNavigationManager.hideGnb();
                    mNavigationManager.disableGotoTopButton();

                    unregisterSystemCheckReceiver();
                }
            };
            EventBusManager.getInstance().register(mNoticeReceiver, intentFilter);
        }
    }

    private void unregisterSystemCheckReceiver() {
        if (mNoticeReceiver != null) {
            EventBusManager.getInstance().unregister(mNoticeReceiver);
            mNoticeReceiver = null;
        }
    }

    /**
     * mAppInfoManager is created in onCreate, so this must be called after super.onCreate.
     */
    protected void setUpdateDialogCallback(UpdateDialogCallback listener) {
        mAppInfoManager.updateDialogCallback = listener;
    }

    /**
     * Shifts the current status into the previous slot before storing the new one.
     */
    private void setStatus(String status) {
        mPrevAppStatus = mAppStatus ;
        mAppStatus = status;
    }

    public String getStatus() {
        return mAppStatus;
    }

    public String getPrevStatus() {
        return mPrevAppStatus;
    }

    /**
     * Sets the monitoring user id to the stored customer number, with no name or email and an
     * empty extra-attribute map.
     */
    private void settingDataDogUserProperty() {
        String custNo = LoginSharedPreference.getUserCustNO(mContext);
        Map<String, Object> user = Collections.emptyMap();
        com.datadog.android.Datadog.setUserInfo(custNo, null, null, user);
    }

    /**
     * Shows the network-failure layout as a custom toast, centred at the bottom and lifted 95 dp
     * converted to pixels.
     */
    public void showNetworkFailedToast() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(AppResources.layout.view_toast_network_failed, (ViewGroup) findViewById(AppResources.id.toast_network_faild_root));
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.BOTTOM, 0, ConvertUtil.dpToPixel(mContext, 95));
        toast.setView(view);
        toast.show();
    }

    /**
     * On Android 8.0, orientation requests from translucent activities throw, so translucent
     * activities skip the call there. On other versions any exception is logged instead of
     * crashing.
     */
    public void setSafeOrientation(int orientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && CommonUtil.isTranslucentActivity(mContext)) {
            return;
        }

        try {
            setRequestedOrientation(orientation);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setSafeOrientation", e);
        }
    }

    /**
     * Applies only on API 26 and only when the orientation actually changes. It sets the new
     * orientation and restores the previous one on the next onResume, so a portrait screen asked
     * for landscape returns to portrait.
     */
    public void setTranslucentActivityOrientationOreo(int orientation) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return;
        }
        if (getRequestedOrientation() == orientation) {
            return;
        }
        try {
            int tmpOrientation = getRequestedOrientation();
            setRequestedOrientation(orientation);
            addOnResumeListener(new OnResumeListener() {
                @Override
                public void onResume() {
                    setRequestedOrientation(tmpOrientation);
                }
            });

        } catch (Exception e) {
            OShoppingLog.e(TAG, "setTranslucentActivityOrientationOreo", e);
        }
    }

    /**
     * While an overlay player is in PIP, FLAG_ACTIVITY_NO_USER_ACTION stops the platform from
     * calling onUserLeaveHint on this activity. An in-app navigation therefore does not move the
     * video into system PIP.
     */
    @Override
    public void startActivity(Intent intent) {
        if (PipManager.isPipShowing() || LiveShowMiniPIPManager.getInstance().isInPip()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        }
        super.startActivity(intent);
    }

    /**
     * Same flag rule as startActivity, applied to result-returning launches.
     */
    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        if (PipManager.isPipShowing() || LiveShowMiniPIPManager.getInstance().isInPip()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        }
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Reuses a live order dialog by loading the new URL into it. Otherwise it creates and shows
     * one, attaches the close handler, and attaches a dismiss listener that drops the reference.
     */
    @Override
    public void showLayerOrderDialog(@NonNull String url) {
        if (orderLayer != null) {
            orderLayer.loadUrl(url);
        } else {
            try {
                orderLayer = LayerOrderWebViewDialog.Companion.newInstance(url);
                //dialog을 화면에 띄운다. ( dialog는 FragmentDialog로 구현하였음.)
                orderLayer.show(getSupportFragmentManager(), "LayerOrderWebViewDialog");

                // 닫기 버튼 리스너 설정
                orderLayer.setOnCloseOrderButtonListener(mOnCloseOrderLayerButtonListener);

                // 레이어 종료 시 참조 해제
                orderLayer.setOrderWebViewListener(mOnOrderWebViewDismissListener);
            } catch (Exception e) {
                DEBUG_LOG(TAG, "showLayerOrderDialog exception: " + e.getMessage());
            }
        }
    }


    /**
     * dismissAllowingStateLoss lets this run after state has been saved. The reference is cleared
     * even when no dialog was held.
     */
    @Override
    public void hideLayerOrderDialog() {
        try {
            if (orderLayer != null) {
                orderLayer.dismissAllowingStateLoss();
            }
            orderLayer = null;
        } catch (Exception e) {
            DEBUG_LOG(TAG, "hideLayerOrderDialog exception: " + e.getMessage());
        }
    }

    /**
     * Visible means the dialog fragment is currently shown, not merely held.
     */
    @Override
    public boolean isLayerOrderDialogVisible() {
        return orderLayer != null && orderLayer.isVisible();
    }

    /**
     * Drops the reference when the order dialog dismisses itself, so the next showLayerOrderDialog
     * creates a new one.
     */
    private final LayerOrderWebViewDialog.OrderWebViewListener mOnOrderWebViewDismissListener = new LayerOrderWebViewDialog.OrderWebViewListener() {
        @Override
        public void onDismiss() {
            orderLayer = null;
        }
    };

    /**
     * Creates a new one-click dialog on every call and overwrites any earlier reference. No
     * dismiss listener is attached, so only hideLayerOneClickDialog clears it.
     */
    @Override
    public void showLayerOneClickDialog(@NonNull String url) {

        try {
            //dialog를 생성한다.
            oneClickLayer = LayerOrderWebViewDialog.Companion.newInstance(url);
            //dialog을 화면에 띄운다. ( dialog는 FragmentDialog로 구현하였음.)
            oneClickLayer.show(getSupportFragmentManager(), "LayerOneClickDialog");
            // 닫기 버튼 리스너 설정
            oneClickLayer.setOnCloseOrderButtonListener(mOnCloseOneClickLayerButtonListener);
        } catch (Exception e) {
            DEBUG_LOG(TAG, "showLayerOneClickDialog exception: " + e.getMessage());
        }
    }

    /**
     * Dismisses the one-click dialog, then runs its close handler, which sends the close script
     * and also dismisses the order layer.
     */
    @Override
    public void hideLayerOneClickDialog(Context context) {
        try {
            if (oneClickLayer != null) {
                oneClickLayer.dismissAllowingStateLoss();
            }
            if (mOnCloseOneClickLayerButtonListener != null) {
                mOnCloseOneClickLayerButtonListener.onCloseOrderButton(context);
            }
            oneClickLayer = null;
        } catch (Exception e) {
            DEBUG_LOG(TAG, "hideLayerOneClickDialog exception: " + e.getMessage());
        }
    }

    /**
     * Does nothing when no order dialog is held.
     */
    @Override
    public void showLayerOrderLoadingView(boolean show) {
        if (orderLayer != null) {
            orderLayer.showLoadingView(show);
        }
    }

    @Override
    public boolean isOneClickDialogVisible() {
        return oneClickLayer != null && oneClickLayer.isVisible();
    }

    /**
     * javascript: URL that fires the close-order-layer event with a payload marking a completed
     * one-click layer.
     */
    private String createCloseOrderScriptMessage() {
        return "javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.CLOSE_ORDER_LAYER, '{\"displayType\": \"LAYER_ONECLICK\", \"completed\": \"Y\"}')";
    }

    // 주문 레이어 닫힘 스크립트를 해당 화면의 웹뷰에 전달한다.
    private void loadScriptToWebView(Context context, String script) {
        // A web-view activity context gets the script in its own webview. Any other BaseActivity
        // context gets it in this activity's order webview, and other contexts get nothing.
        if (context instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity) context).getWebView().loadUrl(script);
        } else if (context instanceof BaseActivity) {
            getOrderWebView().loadUrl(script);
        }
    }
}
