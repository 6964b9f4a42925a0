/*
 * Debug settings dialog. Each checkbox saves its flag through DebugUtil as soon as it is toggled,
 * and onResume reloads every switch, the search day, the mobile-live code, the A/B test spinner
 * and the hidden-menu visibility from storage. The server spinner and the A/B spinner only record
 * positions in currentPosition and abTestPosition, and these are saved only when onClickApply
 * runs. Apply compares the chosen server key with the one read in init. If the server is
 * unchanged, it stores the pending fields and restarts the init activity; otherwise restartApp
 * resets flags, push info and SDK state before restarting.
 */
package com.velbenor.cjmall.setting;

import app.braze.BrazeManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureManager;
import com.ralnomex.ecomm.common.debug.ga4history.Ga4HistoryManager;
import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.common.analytics.amplitude.AmplitudeManager;
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter;
import com.velbenor.cjmall.common.sharedpreference.BroadcastMlcLiveSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.cjmall.setting.component.UrlListDialogFragment;
import com.velbenor.cjmall.setting.sharedpreference.DebugSharedPreference;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.utils.ToastUtil;
import com.velbenor.push.util.PushParams;
import com.velbenor.push.util.PushUtil;

import app.databinding.DebugModeDialogBinding2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Holds the view binding, the spinner positions and copies of the last-read flag values; the UI is
 * rebuilt from stored preferences on every resume rather than from fields.
 */
public class DebugModeDialogFragment extends DialogFragment {
    private static final String TAG = DebugModeDialogFragment.class.getSimpleName();

    /**
     * Taken in onCreate and used for every preference, toast and dialog call; the toast calls cast
     * it to Activity and the date picker to FragmentActivity, so it is expected to be the host
     * activity.
     */
    private Context mContext;
    private DebugModeDialogBinding2 mBinding;
    /**
     * These booleans are written only by the matching init*Switch methods and read back only to
     * set that same checkbox.
     */
    boolean isGetDebugInfo = false;
    boolean isForcedPlayerUrl = false;
    boolean isForcedMobileLive = false;
    boolean isForceIntervalTime = false;
    boolean isForcedMLCHostToDev = false;
    boolean isEnabledVodCache = false;
    boolean isStgToLiveDetail = false;
    boolean isGetDebugMode = false;
    /**
     * Set only by the date picker callback in init; if no date was picked while the dialog was
     * open, onClickApply passes null to setSearchDay.
     */
    String searchDay;

    /**
     * Keys parallel to the server_status_list display array: spinner row i stands for key i, so
     * both arrays must have the same length and order.
     */
    private String[] serverStatusList;
    /**
     * Spinner row index, used as an index into serverStatusList when Apply or restartApp saves the
     * server.
     */
    private int currentPosition = 0;
    private int abTestPosition = 0;
    /**
     * Server key read once in init; onClickApply compares the chosen key against it to pick the
     * light or the full restart path.
     */
    private String currentServerStatus;

    public static DebugModeDialogFragment newInstance() {
        return new DebugModeDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment attaches the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_debug_mode, null, false);
        mBinding.setFragment(this);
        mBinding.setFlag(false);

        // Back presses and outside taps do not close the dialog, so it closes through dismiss(),
        // as in onClickCancel and onClickApply.
        setCancelable(false);

        // Listeners are attached before init sets the spinner selection and before onResume
        // restores the checkboxes. The restoring setChecked calls therefore fire these listeners,
        // which write the same value back to storage.
        initEventListener();
        init();
        return mBinding.getRoot();
    }

    private void initEventListener() {
        mBinding.spxEnvSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only remembers the row; nothing is saved until Apply.
                currentPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                currentPosition = 0;
            }
        });

        // Long press copies the view's text. gxId and custNo use the same handler on a single tap,
        // and OnClickListener discards the boolean it returns.
        mBinding.firebaseToken.setOnLongClickListener(this::onLongClick);
        mBinding.fcmInstanceId.setOnLongClickListener(this::onLongClick);
        mBinding.udId.setOnLongClickListener(this::onLongClick);
        mBinding.gxId.setOnClickListener(this::onLongClick);
        mBinding.custNo.setOnClickListener(this::onLongClick);

        mBinding.cbDebugInfo.setOnCheckedChangeListener(this::onDebugInfoChangedListener);
        mBinding.cbWebviewMasking.setOnCheckedChangeListener(this::onCheckWebviewMaskingChangedListener);
        mBinding.cbModuleType.setOnCheckedChangeListener(this::onCheckModuleTypeChangedListener);
        mBinding.cbImpressionMasking.setOnCheckedChangeListener(this::onCheckImpressionMaskingChangedListener);
        mBinding.cbApiHistory.setOnCheckedChangeListener(this::onCheckApiHistoryChangedListener);
        mBinding.cbGaHistory.setOnCheckedChangeListener(this::onCheckGa4HistoryChangedListener);
        mBinding.cbPlayerUrl.setOnCheckedChangeListener(this::onCheckForcedPlayerUrlChangedListener);
        mBinding.cbForcedMobileLive.setOnCheckedChangeListener(this::onCheckForcedMobileLiveChangedListener);
        mBinding.cbForcedMLCHost.setOnCheckedChangeListener(this::onCheckForcedMLCHostChangedListener);
        mBinding.cbUseVodCache.setOnCheckedChangeListener(this::onCheckUseVodCacheChangedListener);

        // The comparison is exact and case-sensitive, so the checkbox is enabled only when the
        // stored server key is exactly "stage".
        boolean isStg = TextUtils.equals("stage", DebugUtil.getServerStatus(CJmallApplication.getInstance()));
        mBinding.cbStgToLiveDetail.setEnabled(isStg);
        if (isStg) {
            mBinding.cbStgToLiveDetail.setOnCheckedChangeListener(this::onCheckStgToLiveDetailChangedListener);
        }
        mBinding.cbStgToLiveDetail.setOnCheckedChangeListener(this::onCheckStgToLiveDetailChangedListener);

        mBinding.cbForcedIntervalTime.setOnCheckedChangeListener(this::onCheckForcedIntervalTimeChangedListener);
        mBinding.checkboxDebug.setOnCheckedChangeListener(this::onCheckDebugChangedListener);
        mBinding.checkboxDrt.setOnCheckedChangeListener(this::onCheckDrtChangeListener);
        mBinding.tvRecentUrlHint.setOnClickListener(this::onClickRecentUrl);
        mBinding.tvSavedUrlHint.setOnClickListener(this::onClickSavedUrl);
        mBinding.findModuleLocationText.setOnClickListener(v -> onClickFindModuleLocation(v));


        // Index into the raw ab_test_list array; onClickApply reads it there, not from the
        // spinner's labels.
        mBinding.abTestSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                abTestPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                abTestPosition = 0;
            }
        });
    }
    
    /**
     * Fills the server spinner, preselects the current server, shows the device and user IDs,
     * requests the Firebase token and wires the search-day picker. The whole body is in one try,
     * so an exception logs and leaves the remaining views unset.
     */
    private void init() {
        try {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, R.array.server_status_list, R.layout.view_server_status_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            mBinding.spxEnvSpinner.setAdapter(adapter);
            serverStatusList = getResources().getStringArray(R.array.server_status_keys);

            currentServerStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());
            currentPosition = 0;
            // Case-insensitive match. A stored "QA" selects the row whose key is "qa"; with no
            // match the spinner stays on row 0.
            for (int i = 0, len = serverStatusList.length; i < len; ++i) {
                if (serverStatusList[i].equalsIgnoreCase(currentServerStatus)) {
                    currentPosition = i;
                    break;
                }
            }
            mBinding.spxEnvSpinner.setSelection(currentPosition);

            // Each ID row is filled only when a value exists; otherwise the layout's default text
            // stays.
            if (!TextUtils.isEmpty(PushUtil.getFcmInstanceId(mContext))) {
                mBinding.fcmInstanceId.setText(PushUtil.getFcmInstanceId(mContext));
            }

            String gaClientId = GALogRouter.getClientId(GALogRouter.SenderType.GA4);
            if (!TextUtils.isEmpty(gaClientId)) {
                mBinding.gxId.setText(gaClientId);
            }

            if (!TextUtils.isEmpty(PushUtil.getUdid(mContext))) {
                mBinding.udId.setText(PushUtil.getUdid(mContext));
            }

            if (!TextUtils.isEmpty(LoginSharedPreference.getUserCustNO(mContext))) {
                mBinding.custNo.setText(LoginSharedPreference.getUserCustNO(mContext));
            }

            // The token arrives through a callback. A null or empty token is shown as an empty
            // string, and the lambda returns null to satisfy the Kotlin Unit-returning function
            // type.
            FirebaseABTestManager.getInstance().getFirebaseToken(firebaseToken -> {
                if(TextUtils.isEmpty(firebaseToken)) {
                    firebaseToken = "";
                }

                mBinding.firebaseToken.setText(firebaseToken);
                return null;
            });

            mBinding.tvSearchDay.setOnClickListener(v -> {
                // The picker returns the yyyyMMdd value, which is kept for Apply, and a display
                // string, which is shown in the row.
                FutureDateTimeDialogFragment fragment = new FutureDateTimeDialogFragment((yyyyMMdd, time) -> {
                    searchDay = yyyyMMdd;
                    mBinding.tvSearchDay.setText(time);
                });

                FragmentManager manager = null;
                if (mContext instanceof FragmentActivity) {
                    manager = ((FragmentActivity) mContext).getSupportFragmentManager();
                }

                // The picker opens only when the host is a FragmentActivity that is not finishing
                // and whose manager is not destroyed; otherwise the tap does nothing.
                if (manager != null && !((FragmentActivity) mContext).isFinishing() && !manager.isDestroyed()) {
                    fragment.show(manager);
                }
            });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "initDevView() Exception ", e);
        }
    }

    /**
     * Each on*Changed handler saves its flag at once without waiting for Apply, and the paired
     * init*Switch reads it back on resume.
     */
    public void onDebugInfoChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setUseDisplayDebugInfo(mContext, isChecked);
    }

    private void initDebugInfoStatusSwitch() {
        this.isGetDebugInfo = DebugUtil.getUseDisplayDebugInfo(mContext);
        mBinding.cbDebugInfo.setChecked(this.isGetDebugInfo);
    }

    public void onCheckWebviewMaskingChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setUseWebviewMasking(mContext, isChecked);
    }

    private void initWebviewMaskingStatusSwitch() {
        mBinding.cbWebviewMasking.setChecked(DebugUtil.getUseWebviewMasking(mContext));
    }

    public void onCheckModuleTypeChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setUseModuleType(mContext, isChecked);

    }

    private void initModuleTypeStatusSwitch() {
        mBinding.cbModuleType.setChecked(DebugUtil.getUseModuleType(mContext));
    }

    public void onCheckImpressionMaskingChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setUseImpressionMasking(mContext, isChecked);
    }

    private void initImpressionMaskingStatusSwitch() {
        mBinding.cbImpressionMasking.setChecked(DebugUtil.getUseImpressionMasking(mContext));
    }

    public void onCheckApiHistoryChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setUseApiHistory(mContext, isChecked);
    }

    private void initApiHistoryStatusSwitch() {
        mBinding.cbApiHistory.setChecked(DebugUtil.getUseApiHistory(mContext));
    }

    public void onCheckGa4HistoryChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setUseGa4History(mContext, isChecked);
    }

    private void initGa4HistoryStatusSwitch() {
        mBinding.cbGaHistory.setChecked(DebugUtil.getUseGa4History(mContext));
    }

    public void onCheckForcedPlayerUrlChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setEnabledForcedPlayerUrl(mContext, isChecked);
    }

    private void initForcedPlayerUrlSwitch() {
        isForcedPlayerUrl = DebugUtil.isEnabledForcedPlayerUrl(mContext);
        mBinding.cbPlayerUrl.setChecked(isForcedPlayerUrl);
    }

    public void onCheckForcedMobileLiveChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setEnabledForcedMobileLive(mContext, isChecked);
    }

    private void initForcedMobileLiveSwitch() {
        isForcedMobileLive = DebugUtil.isEnabledForcedMobileLive(mContext);
        mBinding.cbForcedMobileLive.setChecked(isForcedMobileLive);
    }

    public void onCheckForcedMLCHostChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setEnabledForcedMLCHostToDev(mContext, isChecked);
    }

    private void initForcedMLCHostToDevSwitch() {
        isForcedMLCHostToDev = DebugUtil.isEnabledForcedMLCHostToDev(mContext);
        mBinding.cbForcedMLCHost.setChecked(isForcedMLCHostToDev);
    }

    public void onCheckUseVodCacheChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setEnabledVodCache(mContext, isChecked);
    }

    private void initUseVodCacheSwitch() {
        isEnabledVodCache = DebugUtil.isEnabledVodCache(mContext);
        mBinding.cbUseVodCache.setChecked(isEnabledVodCache);
    }

    public void onCheckStgToLiveDetailChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setEnabledStgToLiveDetail(mContext, isChecked);
    }

    private void initStgToLiveDetailSwitch() {
        isStgToLiveDetail = DebugUtil.isEnabledStgToLiveDetail(mContext);
        mBinding.cbStgToLiveDetail.setChecked(isStgToLiveDetail);
    }

    public void onCheckForcedIntervalTimeChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setEnabledForcedIntervalTime(mContext, isChecked);
    }

    private void initForceIntervalTimeSwitch() {
        isForceIntervalTime = DebugUtil.isEnabledForcedIntervalTime(mContext);
        mBinding.cbForcedIntervalTime.setChecked(isForceIntervalTime);
    }

    public void onCheckDebugChangedListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setUseDebugMode(mContext, isChecked);
    }

    private void initDebugModeStatusSwitch() {
        isGetDebugMode = DebugUtil.getUseDebugMode(mContext);
        mBinding.checkboxDebug.setChecked(isGetDebugMode);
    }

    /**
     * Saves the flag and updates the DRT cookie together, so the two match after each toggle.
     */
    public void onCheckDrtChangeListener(CompoundButton buttonView, boolean isChecked) {
        DebugUtil.setEnabledDrt(mContext, isChecked);

        // DRT 버전 쿠키 값 설정
        CookieUtil.setDrtCookie(isChecked);
    }

    private void initDrtSwitch() {
        mBinding.checkboxDrt.setChecked(DebugUtil.isEnabledDrt());
    }

    /**
     * Trims the typed URL; gotoUrl ignores it when it is empty.
     */
    public void onClickInputLinkConfirm() {
        String url = mBinding.etLinkInput.getText().toString().trim();
        gotoUrl(url);
    }

    /**
     * Offers the bookmark list kept in remote-config preferences. A chosen URL goes through the
     * same host check in gotoUrl, and a null or empty list shows the empty-list toast.
     */
    public void onClickSavedUrl(View view) {
        List<String> urlList = RemoteConfigSharedPreference.getDebugBookmarkUrlList(mContext);
        if (urlList != null && !urlList.isEmpty()) {
            new UrlListDialogFragment(urlList, url -> {
                gotoUrl(url);
                return null;
            }).show(getParentFragmentManager(), "RecentUrl");
        } else {
            ToastUtil.getInstance().makeDefaultToast((Activity) mContext, getResources().getString(R.string.easter_egg_saved_url_empty)).show();
        }
    }

    /**
     * Offers the URLs that gotoUrl recorded after earlier successful checks, through the same
     * picker and the same empty-list toast.
     */
    public void onClickRecentUrl(View view) {
        List<String> urlList = DebugSharedPreference.getRecentUrlList(mContext);
        if (urlList != null && !urlList.isEmpty()) {
            new UrlListDialogFragment(urlList, url -> {
                gotoUrl(url);
                return null;
            }).show(getParentFragmentManager(), "RecentUrl");
        } else {
            ToastUtil.getInstance().makeDefaultToast((Activity) mContext, getResources().getString(R.string.easter_egg_saved_url_empty)).show();
        }
    }

    private void onClickFindModuleLocation(View view) {
        new FindModuleLocationDialogFragment().show(getParentFragmentManager(), "FindModuleLocation");
    }

    /**
     * Opens the URL in the web view only if its host suits the current server, and then records it
     * in the recent list. A failed check shows a hint toast and records nothing.
     */
    private void gotoUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (checkServerAndHost(url)) {
                NavigationUtil.gotoWebViewActivity(mContext, url);
                DebugSharedPreference.setRecentUrl(mContext, url);
            } else {
                ToastUtil.getInstance().makeDefaultToast((Activity) mContext, getResources().getString(R.string.easter_egg_url_check_hint)).show();
            }
        }
    }

    /**
     * Matches the URL host against the stored server key. For example, host "qa-shop" passes under
     * "qa" or "hotfix" but fails under "stage", and "live" rejects any host containing "dev-",
     * "qa-" or "stg-". Any other key gives false. A null host or a null key throws inside the try
     * and also gives false.
     */
    private Boolean checkServerAndHost(String exchangeUrl) {
        try {
            String serverStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());
            String host = Uri.parse(exchangeUrl).getHost();
            switch (serverStatus) {
                case "dev":
                    return host.contains("dev-");
                case "qa":
                case "hotfix":
                    return host.contains("qa-");
                case "stage":
                    return host.contains("stg-");
                case "live": { // live
                    return !(host.contains("dev-") || host.contains("qa-") || host.contains("stg-"));
                }
                default:
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Full reset used when Apply finds a different server. If a user is logged in, it runs the
     * logout check and posts the same logout event whether that check succeeds or fails. It then
     * rewrites the debug preferences and restarts.
     */
    private void restartApp() {
        if (LoginSharedPreference.isLogin(mContext)) {
            LoginManager.getLogoutCheckData(mContext, new LoginManager.OnCompleteListener() {
                @Override
                public void onFailed() {
                    Intent intent = new Intent();
                    intent.setAction("action_user_logout");
                    EventBusManager.getInstance().postEvent(intent);
                }

                @Override
                public void onSuccess() {
                    Intent intent = new Intent();
                    intent.setAction("action_user_logout");
                    EventBusManager.getInstance().postEvent(intent);
                }

                @Override
                public void onStart() {
                }
            });
        }

        // Saves the new server key, turns off every forced or override flag and DRT, turns debug
        // mode on, and resets the A/B test to the first list entry.
        DebugUtil.setEasterEggEnable(mContext, true);
        DebugUtil.setServerStatus(mContext, serverStatusList[currentPosition]);
        DebugUtil.setEnabledForcedPlayerUrl(mContext, false);
        DebugUtil.setEnabledForcedMobileLive(mContext, false);
        DebugUtil.setEnabledForcedMLCHostToDev(mContext, false);
        DebugUtil.setEnabledVodCache(mContext, false);
        DebugUtil.setEnabledStgToLiveDetail(mContext, false);
        DebugUtil.setEnabledForcedIntervalTime(mContext, false);
        DebugUtil.setUseDebugMode(mContext, true);
        DebugUtil.setEnabledDrt(mContext, false);
        // Index 0 of ab_test_list, the entry initABTestInfo relabels as the none or bucket choice.
        DebugUtil.setForceABTest(mContext, getResources().getStringArray(R.array.ab_test_list)[0]);
        // Has to run after setServerStatus above, because initPushInfo reads the server key to
        // choose the push mode.
        initPushInfo();

        // Ga4 이력 데이터 초기화
        Ga4HistoryManager.getInstance().release();

        // 네트워크 이력 데이터 초기화
        CjNetworkCaptureManager.getInstance().clearData();

        // Braze SDK 초기화
        BrazeManager.getSharedInstance().initBraze();

        // Amplitude SDK 초기화
        AmplitudeManager.getInstance().initialize();

        // 앱 버전 코드 값 초기화
        CommonSharedPreference.setAppVersionCode(mContext, 0);

        // Restarts only after every preference and SDK reset above has been done.
        NavigationUtil.restartInitActivity(mContext);
    }

    public void onClickRemoveCache() {
        OShoppingLog.DEBUG_LOG(TAG, "click remove cache");
        removeCache();
    }

    /**
     * Removes all packet cache entries and confirms with a toast; an exception is logged and no
     * toast appears.
     */
    private void removeCache() {
        try {
            (new PacketCacheManager(mContext)).removeAllCache();
            CommonToast.Show(mContext, R.string.debug_cache_delete, Toast.LENGTH_SHORT);
        } catch (Exception e) {

            OShoppingLog.e(TAG, "removeCache() Exception ", e);
        }
    }

    /**
     * Clears the push registration flag and the stored FCM instance ID and UDID, then sets the
     * push server mode from the saved server key.
     */
    private void initPushInfo() {
        PushUtil.setRegisterDeviceServerStatus(mContext, false);
        PushUtil.setFcmInstanceId(mContext, "");
        PushUtil.setUdid(mContext, "");

        String serverStatus = DebugUtil.getServerStatus(mContext);
        PushParams.SERVER_STATUS parsMlServerStatus;

        // "qa" and "dev" map to DEBUG; every other key, including "stage" and "hotfix", maps to
        // LIVE.
        switch (serverStatus) {
            case "qa":
            case "dev":
                parsMlServerStatus = PushParams.SERVER_STATUS.DEBUG;
                break;


            default:
                parsMlServerStatus = PushParams.SERVER_STATUS.LIVE;
                break;
        }

        PushUtil.setServerStatus(mContext, parsMlServerStatus);
    }

    /**
     * Stores "-1" as the search day; initSearchDay shows the hint text whenever getSearchDay is
     * not positive.
     */
    public void onClickResetSearchDay() {
        mBinding.tvSearchDay.setText("설정하려면 클릭하세요");
        DebugUtil.setSearchDay(mContext, "-1");
    }

    private void initSearchDay() {
        if (DebugUtil.getSearchDay(mContext) > 0) {
            mBinding.tvSearchDay.setText(DebugUtil.getSearchDayString(mContext));
        } else {
            mBinding.tvSearchDay.setText(R.string.easter_egg_search_day_hint);
        }
    }

    /**
     * Clears the field and the stored code at once, without waiting for Apply.
     */
    public void onClickResetMobileLiveBdCd() {
        mBinding.etMlBdCd.setText("");
        DebugUtil.setMobileLiveBdCd(mContext, "");
    }

    /**
     * Drops the stored MLC live broadcast info and shows the same toast text as cache removal.
     */
    public void onCLickRemoveMlcPipBdcdSets() {
        BroadcastMlcLiveSharedPreference.clearBrdInfo();
        CommonToast.Show(mContext, R.string.debug_cache_delete, Toast.LENGTH_SHORT);
    }

    /**
     * An empty or missing stored code shows as an empty field, so Apply then saves an empty
     * string.
     */
    private void initMobileLiveBdCd() {
        String bdCd = DebugUtil.getMobileLiveBdCd(mContext);
        if (!TextUtils.isEmpty(bdCd)) {
            mBinding.etMlBdCd.setText(bdCd);
        } else {
            mBinding.etMlBdCd.setText("");
        }
    }

    /**
     * Unlocks the hidden menu when the entered text equals the stored last phone number. On a
     * match the flag is saved and the visibility is refreshed; otherwise a failure toast is shown.
     */
    public void onClickOpenFunction() {
        final View useHiddenMenuDialogView = View.inflate(mContext, R.layout.dialog_debug_auth, null);

        new AlertDialog.Builder(mContext)
                .setView(useHiddenMenuDialogView)
                .setPositiveButton(R.string.easter_egg_ok_btn,
                        (dialog, which) -> {
                            EditText editText = useHiddenMenuDialogView.findViewById(R.id.et_pwd);
                            String inputString = editText.getText().toString();
                            String regiNum = LoginSharedPreference.getUserLastPhoneNumber(CJmallApplication.getInstance());
                            if (regiNum.equals(inputString)) {
                                DebugUtil.setUseHiddenMenu(mContext, true);
                                setVisibleHiddenMenu();
                            } else {
                                CommonToast.Show(mContext, R.string.debug_mode_auth_fail, Toast.LENGTH_SHORT);
                            }
                        }
                ).setCancelable(false).setNegativeButton(R.string.easter_egg_cancel_btn, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Posted to llOpen's message queue so it runs after pending view work. With the hidden-menu
     * flag off, the ID, module-location, URL and A/B rows are hidden and the unlock row llOpen is
     * shown; with it on, they swap.
     */
    private void setVisibleHiddenMenu() {
        mBinding.llOpen.post(() -> {
            if (!DebugUtil.getUseHiddenMenu(mContext)) {
                mBinding.fcmToken.setVisibility(View.GONE);
                mBinding.gxIdText.setVisibility(View.GONE);
                mBinding.udIdText.setVisibility(View.GONE);
                mBinding.firebaseTokenText.setVisibility(View.GONE);
                mBinding.moduleLocationText.setVisibility(View.GONE);
                mBinding.findModuleLocationText.setVisibility(View.GONE);
                mBinding.urlExchangeTitle.setVisibility(View.GONE);
                mBinding.tvRecentUrlHint.setVisibility(View.GONE);
                mBinding.tvSavedUrlHint.setVisibility(View.GONE);
                mBinding.abText.setVisibility(View.GONE);
                mBinding.llOpen.setVisibility(View.VISIBLE);
            } else {
                mBinding.fcmToken.setVisibility(View.VISIBLE);
                mBinding.gxIdText.setVisibility(View.VISIBLE);
                mBinding.udIdText.setVisibility(View.VISIBLE);
                mBinding.firebaseTokenText.setVisibility(View.VISIBLE);
                mBinding.moduleLocationText.setVisibility(View.VISIBLE);
                mBinding.findModuleLocationText.setVisibility(View.VISIBLE);
                mBinding.urlExchangeTitle.setVisibility(View.VISIBLE);
                mBinding.tvRecentUrlHint.setVisibility(View.VISIBLE);
                mBinding.tvSavedUrlHint.setVisibility(View.VISIBLE);
                mBinding.abText.setVisibility(View.VISIBLE);
                mBinding.llOpen.setVisibility(View.GONE);
            }
        });
    }

    public void onClickCancel() {
        dismiss();
    }

    /**
     * Clears every module process first. Same server, for example "dev" chosen while "dev" is
     * current: saves the search day, the trimmed broadcast code and the A/B choice, then restarts
     * the init activity. A different server goes through restartApp, which resets the A/B test to
     * entry 0 and does not save the search day or the code field. The dialog closes in both cases.
     */
    public void onClickApply() {
        ModuleProcessManager.getInstance().clearAllProcess();

        // Case-insensitive, like the lookup in init.
        if ((serverStatusList[currentPosition]).equalsIgnoreCase(currentServerStatus)) {

            DebugUtil.setEasterEggEnable(mContext, true);
            DebugUtil.setServerStatus(mContext, serverStatusList[currentPosition]);
            DebugUtil.setSearchDay(mContext, searchDay);
            DebugUtil.setMobileLiveBdCd(mContext, mBinding.etMlBdCd.getText().toString().trim());
            // Reads the raw ab_test_list array at the chosen row; only the spinner's label for row
            // 0 differs from the raw list.
            DebugUtil.setForceABTest(mContext, getResources().getStringArray(R.array.ab_test_list)[abTestPosition]);
            NavigationUtil.restartInitActivity(mContext);
        } else {
            restartApp();
        }


        dismiss();
    }

    /**
     * Puts the TextView's text on the clipboard under the label "text" and shows a toast; returns
     * false for TextViews and true for any other view.
     */
    public boolean onLongClick(View view) {
        if (view instanceof TextView) {
            TextView targetTextView = (TextView) view;
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", targetTextView.getText());
            clipboard.setPrimaryClip(clipData);

            CommonToast.Show(mContext, R.string.easter_egg_copy, Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * Builds the A/B spinner from ab_test_list, with row 0 relabelled to show the "bucket" cookie
     * when one exists, then selects the stored forced choice.
     */
    private void initABTestInfo() {
        String abTestBucket = CookieUtil.getCookieValue(CookieUtil.getCookies(mContext), "bucket");



        List<String> abTestList = Arrays.asList(getResources().getStringArray(R.array.ab_test_list));
        // Copied so that relabelling row 0 leaves abTestList raw; the lookup below compares stored
        // values with the raw entries.
        List<String> newAbTestList = new ArrayList(abTestList);

        if (TextUtils.isEmpty(abTestBucket)) {
            newAbTestList.set(0, getString(R.string.ab_test_none_value));
            newAbTestList.set(0, getString(R.string.ab_test_none_value));
        }else{
            newAbTestList.set(0, String.format(getString(R.string.ab_test_none_value_bucket), abTestBucket));
        }

        ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.view_server_status_spinner_item, newAbTestList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mBinding.abTestSpinner.setAdapter(adapter);

        abTestPosition = 0;
        String currentAbTest = DebugUtil.getForceABTest(mContext);

        if(!TextUtils.isEmpty(currentAbTest)) {
            // Compares with raw entries, so a stored value equal to ab_test_list[2] selects row 2;
            // an empty or unmatched value keeps row 0.
            for(int i = 0; i < abTestList.size(); i++) {
                if(TextUtils.equals(currentAbTest, abTestList.get(i))) {
                    abTestPosition = i;
                    break;
                }
            }
        }

        mBinding.abTestSpinner.setSelection(abTestPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Re-reads every stored value each time the fragment resumes, so the controls always show
        // what is saved.
        super.onResume();
        initDebugInfoStatusSwitch();
        initWebviewMaskingStatusSwitch();
        initModuleTypeStatusSwitch();
        initImpressionMaskingStatusSwitch();
        initApiHistoryStatusSwitch();
        initGa4HistoryStatusSwitch();
        initForcedPlayerUrlSwitch();
        initForcedMobileLiveSwitch();
        initForcedMLCHostToDevSwitch();
        initUseVodCacheSwitch();
        initStgToLiveDetailSwitch();
        initForceIntervalTimeSwitch();
        initDebugModeStatusSwitch();
        initSearchDay();
        initMobileLiveBdCd();

        initDrtSwitch();
        // Rebuilds the adapter and resets abTestPosition to the stored choice, so an A/B selection
        // not yet applied is lost on resume.
        initABTestInfo();
        // Runs last, after the other rows have their values, to show or hide the hidden-menu rows.
        setVisibleHiddenMenu();
    }
}
