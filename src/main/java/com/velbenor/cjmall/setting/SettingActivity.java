/*
 * Runs the app's settings screen: it shows login state, the installed version with an optional
 * update row, the push and night push switches, the biometric login switch, shake landing, video
 * autoplay, a card discount notice and a hidden debug mode toggle. onCreate binds the layout, then
 * initView attaches the toast layer listener and init builds the PushManager, fills the login,
 * version and card views and registers a login event receiver. onResume reloads every switch from
 * stored preferences and attaches the switch listeners, and onPause detaches them again. Push
 * changes go through PushManager.changePushAllowStatus, whose completion callback writes the
 * PushUtil preferences, sends analytics, shows a toast and refreshes the card notice.
 */
package com.velbenor.cjmall.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralnomex.ecomm.common.constants.AmplitudeConstants;
import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudeCommonPageModel;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.fido.FIDOManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager;
import com.velbenor.cjmall.module.model.CardInfo;
import com.velbenor.cjmall.module.model.CardNotifierModel;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.cjmall.setting.sharedpreference.DebugSharedPreference;
import com.velbenor.cjmall.shake.ShakeLandingManager;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.NetworkCommonUtils;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.utils.ToastUtil;
import com.velbenor.log.shake.LogShakeLanding;
import com.velbenor.push.factory.PushPolicyDialogManager;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.view.ToastLayerWebViewLayout;
import com.dream.magic.fido.rpsdk.client.LOCAL_AUTH_TYPE;
import com.dream.magic.fido.rpsdk.client.MagicFIDOUtil;

import app.date.AppUtils;
import app.databinding.SettingActivityBinding;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Supplies BaseActivity's hooks (no view model, no go-to-top listener, the toast layer's web view)
 * and keeps all screen state in the binding views plus the shared preferences the switches mirror.
 */
public class SettingActivity extends BaseActivity {
    private static final String TAG = SettingActivity.class.getSimpleName();

    /**
     * Tap count on the easter egg view that toggles debug mode; onClickStartEasterEgg compares
     * against it with equality, so exactly this many taps are needed since the last reset.
     */
    private static final int CLICK_COUNT_FOR_SHOW_EASTER_EGG = 10;


    /**
     * Assigned in onCreate before any listener can run; every view access in this class goes
     * through it.
     */
    private SettingActivityBinding mBinding;
    /**
     * Always this activity; it is set in onCreate before initView and init, which both read it.
     */
    private Context mContext;
    private NavigationManager mNavigationManager;

    /**
     * Login/logout event receiver, created once by loginReceiver and unregistered in onDestroy.
     */
    private EventBusManager.OnEventBusListener mReceiver;
    /**
     * Recreated on every init call, so onNewIntent also gets a fresh instance.
     */
    private PushManager mPushManager;

    /**
     * Counts taps toward CLICK_COUNT_FOR_SHOW_EASTER_EGG; reset to zero only when the debug toggle
     * actually fires.
     */
    private int mEasterEggLongClickCount = 0;

    /**
     * Callbacks from the toast layer returned by getToastLayer(); they decide the push switch
     * after the user has tried to turn push off.
     */
    private ToastLayerWebViewLayout.ToastLayerListener mToastLayerListener = new ToastLayerWebViewLayout.ToastLayerListener() {

        @Override
        public void show(String params) {
            // do nothing
        }

        @Override
        public void eventAction(String opt, String params, String paramOpt) {
            // Only events whose params equal "setting" are handled; paramOpt "positive" counts as
            // agreeing, and any other value, including null, counts as disagreeing.
            if (TextUtils.equals(params, "setting")) {
                boolean isAllow = TextUtils.equals(paramOpt, "positive");
                UpdatePushAgreement(isAllow);
            }
        }

        @Override
        public void hide() {
            // Closing the layer is treated as keeping the agreement, so UpdatePushAgreement(true)
            // re-checks the push switch without any server call.
            UpdatePushAgreement(true);
        }
    };

    /**
     * Click handler for the general push switch; by the time onClick runs, CompoundButton has
     * already toggled the box, so isChecked is the requested new state.
     */
    private View.OnClickListener mOnPushClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            final boolean isChecked = mBinding.checkBoxThird.isChecked();
            OShoppingLog.DEBUG_LOG(TAG, "push, isChecked: " + isChecked);
            // With no connection reported, the click is undone by restoring the switch from the
            // stored preference, which was never changed.
            if(!NetworkCommonUtils.isMobileNetworkConnected(mContext)){
                showNetworkFailedToast();
                mBinding.checkBoxThird.setChecked(PushUtil.isUsePush(mContext));
                return;
            }
            // The device-level check comes before the requested state, so even an attempt to turn
            // push on ends with the box unchecked and the permission dialog shown.
            if(!PushUtil.isDevicePushEnabled(mContext)){
                PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext);
                mBinding.checkBoxThird.setChecked(false);
                return;
            }

            // Turning push off is not sent to the server here; the box stays unchecked until a
            // toast layer callback runs UpdatePushAgreement with the user's answer.
            if (!isChecked) {
                NavigationUtil.showToastLayerWebView(SettingActivity.this, "pushAgreement");
                return;
            }
            // Only the turn-on path reaches this call; it sends true with the current night push
            // preference, so the night setting is kept as it was.
            mPushManager.changePushAllowStatus(new PushManager.OnCompleteGetPushStatusChangeListener() {
                @Override
                public void onStart() {
                    // Do Nothing
                }

                @Override
                public void onComplete() {
                    // The preference is written only after the server change completes, and the
                    // card notice is reloaded because its text depends on PushUtil.isUsePush.
                    PushUtil.setUsePush(mContext, isChecked);

                    String eventTag = isChecked ? LiveLogConstants.SETTING_PUSH_AGREE : LiveLogConstants.SETTING_PUSH_DISAGREE;
                    String eventLabel = isChecked ? "푸시동의" : "푸시미동의";
                    getGAModel().setEventLabel(eventLabel, null).sendCommonEventTag(eventTag, "click", "클릭");

                    Toast agreementToast = ToastUtil.getInstance().makePushAgreementToast(SettingActivity.this, ToastUtil.TYPE.PUSH);
                    if(agreementToast != null) {
                        agreementToast.show();
                    }
                    getCardNotifierListAPI();

                }

                @Override
                public void onFail() {
                    // On failure the preference is still the old value, so reading it back
                    // restores the switch to its state before the click.
                    mBinding.checkBoxThird.setChecked(PushUtil.isUsePush(mContext));
                    mPushManager.showNetworkErrorAlert();
                }
            }, isChecked, PushUtil.isUseNightPush(mContext));
        }
    };

    /**
     * Click handler for the night push switch, which depends on the general push switch being
     * checked.
     */
    private View.OnClickListener mOnNightPushClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final boolean isChecked = mBinding.checkBoxFourth.isChecked();
            OShoppingLog.DEBUG_LOG(TAG, "push night, isChecked: " + isChecked);


            // With general push off, a request to turn night push on shows the explanation dialog;
            // in either direction the night preference is forced to false and the box unchecked.
            if(!mBinding.checkBoxThird.isChecked()) { // <-- 일반 푸시 체크 되어 있지 않은경우

                if(isChecked) {
                    showNeedChangePushStatus(); // --> 팝업 노출
                }
                PushUtil.setUseNightPush(mContext, false);
                mBinding.checkBoxFourth.setChecked(false);
                return;
            }
            // Sends the stored general push preference with the requested night state, so only the
            // night part of the server setting changes.
            mPushManager.changePushAllowStatus(new PushManager.OnCompleteGetPushStatusChangeListener() {
                @Override
                public void onStart() {
                    // Do Nothing!
                }

                @Override
                public void onComplete() {
                    PushUtil.setUseNightPush(mContext, isChecked);

                    Toast messageToast = null;
                    if(isChecked){ // 심야 푸시 동의
                        messageToast = ToastUtil.getInstance().makePushAgreementToast(SettingActivity.this, ToastUtil.TYPE.PUSH_NIGHT);
                        getGAModel().setEventLabel("심야 푸시 동의", null).sendCommonEventTag(LiveLogConstants.SETTING_NIGHT_PUSH_AGREE, "click", "클릭");
                    }else{ // 심야 푸시 미동의
                        messageToast = ToastUtil.getInstance().makeOnlyNightPushDisagreementToast(SettingActivity.this);
                        mBinding.checkBoxFourth.setChecked(false);
                        getGAModel().setEventLabel("심야 푸시 미동의", null).sendCommonEventTag(LiveLogConstants.SETTING_NIGHT_PUSH_DISAGREE, "click", "클릭");
                    }

                    if(messageToast != null){
                        messageToast.show();
                    }
                }
                @Override
                public void onFail() {

                    // Restores the night switch from the unchanged stored preference before
                    // showing the network error alert.
                    mBinding.checkBoxFourth.setChecked(PushUtil.isUseNightPush(mContext));
                    mPushManager.showNetworkErrorAlert();
                }
            },PushUtil.isUsePush(mContext), isChecked);

        }
    };

    /**
     * Logged-in users go straight to the card notifier screen; others are sent to login with the
     * card notifier web URL, built from the base host, passed along.
     */
    private View.OnClickListener mOnPushCard = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(LoginSharedPreference.isLogin(mContext)) { // 로그인 했을때
                NavigationUtil.gotoCardNotifierViewActivity(mContext);
            } else {
                NavigationUtil.gotoNativeLoginActivity(mContext, WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_CARD_NOTIFIER), 1000);
            }
        }
    };

    /**
     * onCheckedChanged also fires on setChecked calls, so the comparison with the stored status
     * keeps programmatic updates from re-saving or re-logging; only a real change is stored,
     * logged and forwarded to ShakeLandingManager.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckShakeLandingChangedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Analysis : 쉐이크 on/off 변경 송신
            if(CommonSharedPreference.getShakeLandingStatus(SettingActivity.this) != isChecked) {
                CommonSharedPreference.setShakeLandingStatus(SettingActivity.this, isChecked);
                LogShakeLanding.getInstance().sendSettingShakeLandingFromSetting(isChecked);
                if (isChecked) {
                    ShakeLandingManager.getInstance().setShakeLandingEnable();
                } else {
                    ShakeLandingManager.getInstance().setShakeLandingForceBan();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slide-in entry animation; finish() applies the matching slide-out.
        overridePendingTransition(AppResources.anim.anim_right_in, AppResources.anim.hold);

        LayoutInflater layoutInflater = LayoutInflater.from(SettingActivity.this);
        // Inflated without a parent and then bound, so the binding wraps the view that was set as
        // content; setSettingActivity exposes this activity to the layout's binding variable.
        View inflate = layoutInflater.inflate(AppResources.layout.activity_setting, null);
        setContentView(inflate);
        mBinding =  DataBindingUtil.bind(inflate);
        mBinding.setSettingActivity(this);

        // Must come before initView and init, since both read mContext.
        mContext = this;
        mNavigationManager = getNavigationManager();


        initView();
        init();
    }

    /**
     * Reloads every switch from stored state each time the screen comes forward, so changes made
     * on other screens or in system settings show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();

        initPushStatusSwitch();
        initNightPushStatusSwitch();
        initFIDOSwitch();
        initShakeStatusSwitch();
        initAutoPlaySwitch();
        initCardDiscountStatus();
        initDebugModeStatus();
        // Listeners are attached after the init calls; for checkBoxFifth, whose listener reacts to
        // setChecked, this keeps initShakeStatusSwitch from triggering it.
        mBinding.checkBoxThird.setOnClickListener(mOnPushClickListener);
        mBinding.checkBoxFourth.setOnClickListener(mOnNightPushClickListener);
        mBinding.checkBoxSecond.setOnClickListener(this::onClickAutoPlay);
        mBinding.checkBoxFifth.setOnCheckedChangeListener(mOnCheckShakeLandingChangedListener);
        mBinding.layoutGroup.setOnClickListener(mOnPushCard);
        mBinding.rowThird.setOnClickListener(v->{
            NavigationUtil.gotoMyPushListActivity(this, MyPushListActivity.Type.REGISTER_PUSH_LIST);
        });
        // Analysis : only is not return case if it could not redirect from deeplink case.
        if (!CJmallApplication.getInstance().isReturnedForground(mContext)) {
            if (!CJmallApplication.getInstance().isShowSchemeBridgeManageActivity(this)) {
                GAPageModel gaPageModel = new GAPageModel();
                gaPageModel.setSettingPageInfo();
                gaPageModel.sendSettings();

                new AmplitudeCommonPageModel(AmplitudeConstants.PageViewEvent.PageViewType.Setting.INSTANCE, null)
                    .sendEvent();
            }
        }
    }

    /**
     * A reused instance re-runs init to refresh login, version and card views and scrolls back to
     * the top; loginReceiver's null check keeps the receiver from being registered twice.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        overridePendingTransition(AppResources.anim.anim_right_in, AppResources.anim.hold);
        init();
        mBinding.scrollView.scrollTo(0, 0);
    }

    /**
     * Detaches the switch listeners attached in onResume; the layoutGroup and rowThird click
     * listeners stay attached.
     */
    @Override
    protected void onPause() {
        super.onPause();

        mBinding.checkBoxThird.setOnClickListener(null);
        mBinding.checkBoxFourth.setOnClickListener(null);
        mBinding.checkBoxSecond.setOnClickListener(null);
        mBinding.checkBoxFifth.setOnCheckedChangeListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the single registration in loginReceiver; clearing the
        // field lets a later loginReceiver call register again.
        if(mReceiver != null) {
            EventBusManager.getInstance().unregister(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Guarded because getNavigationManager() may return null, which init also checks for.
     */
    @Override
    protected void updateFNBViewNewDot() {
        if(mNavigationManager != null) {
            mNavigationManager.updateFnbNewDot();
        }
    }

    @Override
    protected BaseActivityViewModel generateViewModel() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.anim_right_out);
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    @Override
    public int getGnbType() {
        return 1;
    }

    @Override
    public String getGnbTitle() {
        return getResources().getString(AppResources.string.setting_title);
    }

    @Override
    public int getBottomMenuType() {
        return 1;
    }

    /**
     * The web view of the toast layer is what this activity reports as its web view.
     */
    @Override
    public BaseWebView getWebView() {
        return getToastLayer().getToastLayerWebView();
    }

    /**
     * Called from onCreate and onNewIntent; the card discount status is also loaded again in
     * onResume.
     */
    private void init() {
        mPushManager = new PushManager(mContext);
        initLoginStatus();
        initVersionInfo();
        loginReceiver();
        initCardDiscountStatus();
        updateFNBViewNewDot();

        if(mNavigationManager != null) {
            mNavigationManager.disableGotoTopButton();
            mNavigationManager.setNavigationScrollEvent(mBinding.scrollView);
        }
    }

    private void initView() {
        getToastLayer().setToastLayerListener(mToastLayerListener);
    }

    /**
     * The night switch is checked only when both the general and the night push preferences are
     * true; device-level permission is not checked here.
     */
    private void initNightPushStatusSwitch() {
        // 푸시알림 비동의
        if(!PushUtil.isUsePush(mContext)) {
            mBinding.checkBoxFourth.setChecked(false);
            return;
        }
        // 푸시 동의/심야 푸시 동의
        if(PushUtil.isUseNightPush(mContext)) {
            mBinding.checkBoxFourth.setChecked(true);
            return;
        }

        // 푸시 동의/심야 푸시 미동의
        mBinding.checkBoxFourth.setChecked(false);
    }

    /**
     * Checked only when the device allows push and the stored preference is true; the stored
     * preference itself is left unchanged when the device blocks push.
     */
    private void initPushStatusSwitch() {
        // state 1 > check device status
        // state 2 > check app push status
        boolean isDevicePushEnabled = PushUtil.isDevicePushEnabled(mContext);
        boolean usePush = false;
        if( isDevicePushEnabled ) {
            // state 3 > check user push status
            usePush = PushUtil.isUsePush(mContext);
        }
        mBinding.checkBoxThird.setChecked(usePush);
    }

    /**
     * Hides the biometric row when fingerprint FIDO is unavailable and returns before reading the
     * preference; otherwise checkBoxPush mirrors LoginSharedPreference.getUseFIDOSetting.
     */
    private void initFIDOSwitch() {
        MagicFIDOUtil magicFidoUtil = new MagicFIDOUtil(mContext);
        if(!magicFidoUtil.isAvailableFIDO(LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE)) {
            mBinding.rowSecond.setVisibility(View.GONE);
            return;
        } else {
            mBinding.rowSecond.setVisibility(View.VISIBLE);
        }
        mBinding.checkBoxPush.setChecked(LoginSharedPreference.getUseFIDOSetting(mContext));
    }

    private void initShakeStatusSwitch() {
        boolean isShakeLanding = CommonSharedPreference.getShakeLandingStatus(this);
        mBinding.checkBoxFifth.setChecked(isShakeLanding);
    }

    /**
     * Only "auto_play_always" checks the box; "auto_play_wifi" and any other stored value leave it
     * unchecked. These are the same strings onClickAutoPlay writes.
     */
    private void initAutoPlaySwitch() {
        String status = CommonSharedPreference.getVideoAutoPlay(mContext);
        switch(status){
            case "auto_play_wifi":
                mBinding.checkBoxSecond.setChecked(false);
                break;
            case "auto_play_always":
                mBinding.checkBoxSecond.setChecked(true);
                break;
            default:
                mBinding.checkBoxSecond.setChecked(false);
        }

    }

    /**
     * Logged-in users get the card notice from the server asynchronously; logged-out users get
     * fixed texts right away.
     */
    private void initCardDiscountStatus() {
        if(LoginSharedPreference.isLogin(mContext)) {
            getCardNotifierListAPI();
        } else{
            mBinding.textFifth.setText(getString(AppResources.string.setting_push_card_discount_notice_logout));
            mBinding.textFourth.setText(AppResources.string.setting_card);
        }
    }

    /**
     * Logged in: the user ID in bold and the logout row; logged out: the login prompt in normal
     * weight and the login row.
     */
    private void initLoginStatus() {
        if(LoginSharedPreference.isLogin(mContext)) {
            mBinding.textThird.setText(LoginSharedPreference.getUserID(mContext));
            mBinding.textThird.setTypeface(null, Typeface.BOLD);
            showLoginButton(true);
        } else {
            mBinding.textThird.setText(getString(AppResources.string.setting_do_login));
            mBinding.textThird.setTypeface(null, Typeface.NORMAL);
            showLoginButton(false);
        }
    }

    /**
     * When isValidDubugMode is false the debug row's visibility is left exactly as it is.
     */
    private void initDebugModeStatus() {
        if(DebugUtil.isValidDubugMode(mContext)) {

            if(DebugSharedPreference.getDebugModeEnable(mContext)) {
                mBinding.rowFourth.setVisibility(View.VISIBLE);
            } else {
                mBinding.rowFourth.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 버전 셋팅
     */
    private void initVersionInfo() {
        try {
            // versionName comes from the installed package; it is shown before the release version
            // is checked, so it appears even when no comparison is made.
            String device_version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String release_version = AppInfoSharedPreference.getReleaseVersion(mContext);

            mBinding.textSeventh.setText(device_version);

            // With no stored release version the method returns without calling showVersionUpdate,
            // so the rows keep their current state.
            if(TextUtils.isEmpty(release_version)) return;

            // Whitespace is removed and each dot-separated part is compared as an integer. For
            // example "5.1.2" against "5.2.0" compares 1 < 2 at the second part, so the update
            // row is shown.
            device_version = device_version.replaceAll("\\s+","");
            release_version = release_version.replaceAll("\\s+","");

            // A negative result means the installed version is older than the release version,
            // which shows the update row.
            if(AppUtils.INSTANCE.compareVersions(device_version, release_version) < 0) {
                showVersionUpdate(true);
            } else {
                showVersionUpdate(false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            OShoppingLog.e(TAG, "NameNotFoundException", e);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "Exception", e);
        }
    }

    /**
     * 업데이트 버튼 보여줌
     */
    private void showVersionUpdate(boolean show) {
        if(show) { // 업데이트가 있을때
            mBinding.rowEighth.getLayoutParams().height = (int)getResources().getDimension(AppResources.dimen.size_56dp);
            mBinding.rowSeventh.setVisibility(View.VISIBLE);
            mBinding.textFirst.setVisibility(View.GONE);
        } else { // 업데이트가 없을때
            mBinding.rowEighth.getLayoutParams().height = (int)getResources().getDimension(AppResources.dimen.size_47dp);
            mBinding.rowSeventh.setVisibility(View.GONE);
            mBinding.textFirst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 로그인 상태변경을 위한 receiver 등록
     */
    private void loginReceiver() {

        // Registers once per activity instance for the two login actions and the logout action.
        if(mReceiver == null) {
            ArrayList<String> filters = new ArrayList<>();
            filters.add("action_user_login");
            filters.add("action_adult_login");
            filters.add("action_user_logout");
            mReceiver = (data) -> {

                // On logout the login views are refreshed, every module process is cleared, the
                // main activity opens and a logout toast is shown; both login actions only refresh
                // the login views.
                if(data.getAction().equals("action_user_logout")) {
                    initLoginStatus();
                    ModuleProcessManager.getInstance().clearAllProcess();
                    NavigationUtil.gotoMainActivity(mContext);
                    CommonToast.Show(mContext, AppResources.string.setting_user_logout_message, Toast.LENGTH_SHORT);

                } else if(data.getAction().equals("action_user_login")
                        || "action_adult_login".equals(data.getAction())) {
                    initLoginStatus();
                }
            };

            EventBusManager.getInstance().register(mReceiver, filters);
        }

    }

    /**
     * 푸쉬동의/비동의 업데이트
     *
     * @param isAlllow 푸시동의인가 비동의인가
     */
    private void UpdatePushAgreement(boolean isAlllow){

        // Checked first so a blocked device always ends with the push switch unchecked and the
        // permission dialog shown, whatever the user chose in the layer.
        if(!PushUtil.isDevicePushEnabled(mContext)){
            PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext);
            mBinding.checkBoxThird.setChecked(false);
            return;
        }

        // Agreeing only re-checks the switch and logs the event; no server call is needed because
        // the unchecking click never changed the stored preference, so isUsePush is still true.
        if(isAlllow){
            mBinding.checkBoxThird.setChecked(true);

            String eventTag = LiveLogConstants.SETTING_PUSH_AGREE;
            getGAModel().setEventLabel("푸시동의레이어", "푸시동의").sendCommonEventTag(eventTag, "click", "클릭");
        } else  {
            // Disagreeing sends false with the current night push preference; the stored
            // preference changes only in onComplete.
            mPushManager.changePushAllowStatus(new PushManager.OnCompleteGetPushStatusChangeListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete() {
                    mBinding.checkBoxThird.setChecked(false);
                    PushUtil.setUsePush(mContext, false);

                    String eventTag = LiveLogConstants.SETTING_PUSH_DISAGREE;
                    getGAModel().setEventLabel("푸시동의레이어", "푸시미동의").sendCommonEventTag(eventTag, "click", "클릭");

                    // The toast type is chosen from the night switch before it is cleared below;
                    // reversing the two steps would always give the PUSH type.
                    ToastUtil.TYPE type = null;
                    if(mBinding.checkBoxFourth.isChecked()) {
                        type = ToastUtil.TYPE.PUSH_NIGHT;
                    } else{
                        type = ToastUtil.TYPE.PUSH;
                    }
                    mBinding.checkBoxFourth.setChecked(false);
                    Toast agreementToast = ToastUtil.getInstance().makePushDisagreementToast(SettingActivity.this, type);
                    if(agreementToast != null) {
                        agreementToast.show();
                    }
                    // Reloads the card notice, which shows a different text once push is off.
                    getCardNotifierListAPI();

                }

                @Override
                public void onFail() {
                    // The stored preference is unchanged on failure, so the switch goes back to
                    // its earlier state.
                    mBinding.checkBoxThird.setChecked(PushUtil.isUsePush(mContext));
                    mPushManager.showNetworkErrorAlert();

                }
            },isAlllow, PushUtil.isUseNightPush(mContext));
        }
    }

    /**
     * 로그인버튼 노출 유무
     *
     * @param show true 로그아웃 보여줌.
     *             false 로그인 보여줌.
     */
    private void showLoginButton(boolean show){
        if(show) { // 로그인 했을때
            mBinding.rowFifth.setVisibility(View.GONE);
            mBinding.rowSixth.setVisibility(View.VISIBLE);
            mBinding.rowSixth.bringToFront();

        } else { // 로그인 안했을때
            mBinding.rowFifth.setVisibility(View.VISIBLE);
            mBinding.rowSixth.setVisibility(View.GONE);
            mBinding.rowFifth.bringToFront();
        }
    }

    /**
     * Opens the store's details page through a market URI built from this app's package name.
     */
    public void onClickNeedUpdateButton(View v){
        getGAModel().setEventLabel("업데이트 버튼", null).sendCommonEventTag(LiveLogConstants.SETTING_UPDATE, "click", "클릭");
        Uri uri = Uri.parse("market://details?id="+getPackageName());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    public void onClickEasterEggLayout(View v) {
        NavigationUtil.showDebugMode(mContext);
    }

    /**
     * onClick 이스터 에그 시작 (디버그 모드 동작)
     * @param v
     */
    public void onClickStartEasterEgg(View v){
        // Each tap counts; the toggle fires only when the count equals the limit and
        // isValidDubugMode is true, then resets to zero. Example: the tenth tap in a valid debug
        // build turns debug mode on if it was off, or off if it was on.
        mEasterEggLongClickCount++;
        if(mEasterEggLongClickCount == CLICK_COUNT_FOR_SHOW_EASTER_EGG && DebugUtil.isValidDubugMode(mContext)) {

            if(!DebugSharedPreference.getDebugModeEnable(mContext)) {
                mBinding.rowFourth.setVisibility(View.VISIBLE);
                mEasterEggLongClickCount = 0;
                DebugSharedPreference.setDebugModeEnable(mContext, true);
                CommonToast.Show(mContext, AppResources.string.debug_mode_able, Toast.LENGTH_SHORT);
            } else {
                mBinding.rowFourth.setVisibility(View.GONE);
                mEasterEggLongClickCount = 0;
                DebugSharedPreference.setDebugModeEnable(mContext, false);
                CommonToast.Show(mContext, AppResources.string.debug_mode_enable, Toast.LENGTH_SHORT);
                // Turning debug mode off also resets the debug settings and restarts the app
                // through clearDebugModeData.
                clearDebugModeData();
            }

        }
    }

    /**
     * Turns off the debug display, forced player URL, forced mobile live, stage-to-live detail,
     * forced interval, debug mode and DRT, keeps the easter egg enabled, then restarts the init
     * activity so the reset takes effect.
     */
    public void clearDebugModeData() {
        DebugUtil.setUseDisplayDebugInfo(mContext, false);
        DebugUtil.setEnabledForcedPlayerUrl(mContext, false);
        DebugUtil.setEnabledForcedMobileLive(mContext, false);

        DebugUtil.setEnabledStgToLiveDetail(mContext, false);
        DebugUtil.setEnabledForcedIntervalTime(mContext, false);

        DebugUtil.setUseDebugMode(mContext, false);
        DebugUtil.setEasterEggEnable(mContext, true);

        DebugUtil.setServerStatus(mContext, DebugUtil.getServerStatus(mContext));

        disableDrt();

        NavigationUtil.restartInitActivity(mContext);
    }

    /**
     * 디버그 모드 DRT 비사용 처리
     */
    private void disableDrt() {
        // Both the stored DRT flag and the DRT cookie are cleared, so neither is left set.
        DebugUtil.setEnabledDrt(mContext, false);
        CookieUtil.setDrtCookie(false);
    }

    /**
     * 자동재생설정 버튼
     * @param v
     */
    public void onClickAutoPlay(View v){
        // The box state after the click decides the stored value: unchecked writes
        // "auto_play_wifi", checked writes "auto_play_always", with matching analytics.
        if(!mBinding.checkBoxSecond.isChecked()) {//와이파이 허용
            CommonSharedPreference.setVideoAutoPlay(mContext, "auto_play_wifi");
            getGAModel().setEventLabel("와이파이 허용", null).sendCommonEventTag(LiveLogConstants.SETTING_PLAY_WIFI, "click", "클릭");
        } else {//항상 허용
            CommonSharedPreference.setVideoAutoPlay(mContext, "auto_play_always");
            getGAModel().setEventLabel("항상 허용", null).sendCommonEventTag(LiveLogConstants.SETTING_PLAY_ALWAYS, "click", "클릭");
        }
    }

    /**
     * FIDO 스위치 변경시 로컬에 저장하고 FIDOManager로 전달
     * @param v
     */
    public void onClickFIDOSwitch(View v) {
        // A checked box means the user is turning biometric login on; what happens next depends on
        // the fingerprint verify state's error code.
        if(mBinding.checkBoxPush.isChecked()) {
            MagicFIDOUtil magicFidoUtil = new MagicFIDOUtil(mContext);
            // Only 3006, 3007 and 3005 have cases; any other code runs none of them, so the switch
            // and the stored setting are not changed inside the switch.
            switch(magicFidoUtil.getLocalVerifyState(LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE).getErrorCode())
            {
                //지문가용
                case 3006:
                {
                    String customerId = LoginSharedPreference.getUserID(mContext);
                    // With a stored user ID, a confirm dialog decides: confirm enables the setting
                    // and registers through FIDOManager, cancel turns it back off. Without one,
                    // the setting is enabled first and login is opened.
                    if(!TextUtils.isEmpty(customerId)) {
                        AlertDialogUtil.openConfirmAlertDialog(mContext,
                                getResources().getString(AppResources.string.setting_fido_fingerprint_on),
                                () -> {
                                    enableFIDO(true);
                                    FIDOManager fidoManager = new FIDOManager(mContext);
                                    fidoManager.registerWithCustID();
                                }, () -> {
                            enableFIDO(false);
                        });
                    } else {
                        enableFIDO(true);
                        NavigationUtil.gotoNativeLoginActivity(mContext, "", 1000);
                    }
                }
                    break;
                //지문 미등록
                case 3007:
                {
                    // The setting is turned off before an information dialog with no callback is
                    // shown.
                    enableFIDO(false);
                    AlertDialogUtil.openConfirmAlertDialog(mContext,
                            getResources().getString(AppResources.string.setting_fido_need_regist_fingerprint),
                            null);
                }
                    break;
                //기기미지원
                case 3005:
                {
                    // Same handling as the previous case, with a different message.
                    enableFIDO(false);
                    AlertDialogUtil.openConfirmAlertDialog(mContext,
                            getResources().getString(AppResources.string.setting_fido_unable_use),
                            null);
                }
                    break;
            }

            // Logged for every turn-on attempt, whatever the outcome of the switch above.
            getGAModel().setEventLabel("생체로그인설정", null).sendCommonEventTag(LiveLogConstants.SETTING_FIDO_LOGIN, "click", "클릭");
        } else {
            // Turning off asks for confirmation: confirm disables and deregisters through
            // FIDOManager, cancel re-enables so the switch and the preference match again.
            AlertDialogUtil.openConfirmAlertDialog(mContext,
                    getResources().getString(AppResources.string.setting_fido_fingerprint_off),
                    () -> {
                        enableFIDO(false);
                        FIDOManager fidoManager = new FIDOManager(mContext);
                        fidoManager.deregisterWithCustID(true);
                    }, () -> {
                enableFIDO(true);
            });

            getGAModel().setEventLabel("생체로그인미설정", null).sendCommonEventTag(LiveLogConstants.SETTING_FIDO_LOGOUT, "click", "클릭");
        }
    }

    /**
     * FIDO를 설정에 맞게 세팅한다.
     * @param use FIDO 사용여부
     */
    private void enableFIDO(boolean use) {
        mBinding.checkBoxPush.setChecked(use);
        LoginSharedPreference.setUseFIDOSetting(mContext, use);
    }

    /**
     *
     * 로그인 버튼 동작 ( 로그인 띄움 )
     * @param v
     */
    public void onClickLoginButton(View v){
        // The login button logs and opens login; the logout button logs and logs out; any other
        // view logs out without analytics.
        if(v.getId() == AppResources.id.setting_login_btn) {
            getGAModel().setEventLabel("로그인 버튼", null).sendCommonEventTag(LiveLogConstants.SETTING_LOGIN, "click", "클릭");
            NavigationUtil.gotoNativeLoginActivity(mContext, "", 1000);

        } else if (v.getId() == AppResources.id.setting_logout_btn) {
            getGAModel().setEventLabel("로그아웃 버튼", null).sendCommonEventTag(LiveLogConstants.SETTING_LOGOUT, "click", "클릭");
            logout();

        } else {
            logout();
        }
    }


    /**
     *
     * 로그아웃 버튼 동작 ( 로그아웃 진행 )
     */
    private void logout(){
        // Success and failure both post action_user_logout, so the receiver from loginReceiver
        // performs the local logout steps either way.
        LoginManager.getLogoutCheckData(mContext, new LoginManager.OnCompleteListener() {
            @Override
            public void onStart() {
                // Do Nothing!
            }

            @Override
            public void onSuccess() {
                Intent intent = new Intent();
                intent.setAction("action_user_logout");
                EventBusManager.getInstance().postEvent(intent);
            }

            @Override
            public void onFailed() {
                Intent intent = new Intent();
                intent.setAction("action_user_logout");
                EventBusManager.getInstance().postEvent(intent);
            }
        });
    }

    /**
     * Builds a fresh model each time with this screen's category and action, so the event label
     * chained by one caller never carries over to another.
     */
    private GACommonModel getGAModel() {
        return new GACommonModel()
                .setEventCategory("설정", null, null)
                .setEventAction(null, "setting", "앱 설정 화면");
    }

    private void getCardNotifierListAPI() {
        // Runs the request on the IO scheduler and delivers results on the main thread so the
        // views can be updated; errors are ignored, so the card texts keep whatever they showed
        // before.
        ApiListService.api(UrlHostConstants.getBaseHost()).getCardNotifier().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response<CardNotifierModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // don't call API again
            }

            @Override
            public void onNext(Response<CardNotifierModel> apiResponse) {
                ApiRequestManager requestManager = new ApiRequestManager();
                // Only successful responses with a non-null result update the notice; a null card
                // list becomes empty so the no-card texts are shown.
                if(requestManager.isRequestSuccess(apiResponse)) {
                    CardNotifierModel cardNotifierModel = apiResponse.body();
                    if(cardNotifierModel.getResult() != null) {
                        List<CardInfo> cardInfoList = cardNotifierModel.getResult().getCardInfo();
                        if(cardInfoList == null) {
                            cardInfoList = new ArrayList<>();
                        }

                        setCardDiscountNotice(cardInfoList);
                    }
                }
            }
        });
    }

    private void setCardDiscountNotice(List<CardInfo> cardList){
        // TextUtils.join uses each CardInfo's toString, so two cards give "first, second"; an
        // empty list gives "" and the default notice.
        String notice_card = TextUtils.join(", ",cardList);

        if(notice_card.isEmpty()){
            mBinding.textFifth.setTextColor(getResources().getColor(AppResources.color.color2_6));
            mBinding.textFifth.setText(getString(AppResources.string.setting_push_card_discount_notice));
            mBinding.textFourth.setText(AppResources.string.setting_card);
        } else{ // 카드이름이 있는 경우
            // Card names are shown only when push is agreed; otherwise the denied notice replaces
            // them, while the row title still switches to the change text.
            if(PushUtil.isUsePush(mContext)){ // 푸시알림 동의


                mBinding.textFifth.setTextColor(getResources().getColor(AppResources.color.color1_1));
                mBinding.textFifth.setText(notice_card);

            } else{ // 푸시알림 비동의
                mBinding.textFifth.setTextColor(getResources().getColor(AppResources.color.color2_6));
                mBinding.textFifth.setText(getString(AppResources.string.setting_push_card_discount_notice_denied));
            }
            mBinding.textFourth.setText(AppResources.string.setting_card_change);
        }
    }

    /**
     * A one-button dialog shown when night push is requested while general push is off; confirming
     * only dismisses it.
     */
    private void showNeedChangePushStatus() {

        new AlertDialog.Builder(mContext)
                .setMessage(getResources().getString(AppResources.string.setting_night_push_need_accept_push))
                .setPositiveButton(getResources().getString(AppResources.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
