/*
 * Runs the settings screen: login and logout, push notification on/off, beacon event and Bluetooth
 * agreement, links to terms pages, and the app version label. onCreate calls init, which looks up
 * views, attaches listeners and registers two broadcast receivers. onResume re-syncs the beacon
 * checkboxes from preferences and the real Bluetooth adapter, and onDestroy unregisters the
 * receivers. One click listener and one checked-change listener are shared by many views and
 * dispatch on view id; the click listener also serves every clickable view inside the beacon
 * policy dialog. Turning push on or off starts a PushServerApiTask whose finish callback redraws
 * the push checkbox from the stored preference.
 */
package com.velbenor.cjmall.setting.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.Vibrator;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbenor.R;
import com.velbenor.cjmall.beacon.manager.BeaconManager;
import com.velbenor.cjmall.beacon.sharedPreference.BeaconSharedPreference;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.sharedPreference.CommonSharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.login.task.CJMallLogOutTask;
import com.velbenor.cjmall.main.dialog.MainPushPolicyDialogFragment;
import com.velbenor.cjmall.setting.dialog.EasterEggDialog;
import com.velbenor.cjmall.setting.task.PushServerApiTask;
import com.velbenor.common.lib.libHelper.FCCLauncherHelper;
import com.velbenor.commons.logger.OShoppingLog;
import com.google.android.gcm.GCMRegistrar;

import java.util.Timer;
import java.util.TimerTask;

/**
 *
 * 환경 설정
 */
public class SettingActivity extends BaseSlideMenuActivity {
    private static final String TAG = SettingActivity.class.getSimpleName();

    /**
     * Passed to the push policy dialog fragment to tell it which way the user switched; PUSH_OFF
     * is sent when push was on and PUSH_ON when it was off.
     */
    private final static String PUSH_ON = "pushOn";
    private final static String PUSH_OFF = "pushOff";

    /**
     * Static, so the long-press count is shared by every instance of this activity and survives
     * recreation; showEasterEgg resets it to 0 each time it reaches 3.
     */
    private static int mEasterEggClickCnt = 0;

    private TextView tvUserId;
    private TextView tvLoginState;
    private CheckBox cbAlrim;

    private View mActionTitleView;
    /**
     * Kept so that a new push toggle can cancel a task that is still running before starting its
     * own.
     */
    private PushServerApiTask mPushServerApiTask;
    private TextView[] rowTerms;
    /**
     * View ids of the five terms rows; init looks each one up into rowTerms at the same index, and
     * mOnClickListener picks the page to open by this id.
     */
    private int[] rowTermsRes = {
            R.id.rowTerms01, R.id.rowTerms02, R.id.rowTerms03, R.id.rowTerms04, R.id.rowTerms05
    };

    //Beacon Start
    private boolean mBeaconAgreeResult;
    private LinearLayout mBeaconParentLayout;
    /**
     * Recreated each time the event agreement is turned on; its clickable views all report to
     * mOnClickListener, and it is dismissed by the close button or by a confirmed all-agree.
     */
    private Dialog mBeaconPolicyDialog;
    private CheckBox mCbBeaconEventAgree, mCbBeaconBluetoothAgree;
    private TextView mTvBeaconEventOn, mTvBeaconEventOff;
    private TextView mTvBeaconBluetoothOn, mTvBeaconBluetoothOff;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * One flag per agreement row in the policy dialog, in row order 0, 1, 2; all three must be
     * true before all-agree is accepted, and the array is replaced by a fresh all-false one on
     * close and after a confirmed agreement.
     */
    private boolean[] mBeaconAgreeList = new boolean[3];

    // 로그인시 로그인 동작 함수 알아차리기 위해 사용
    private BroadcastReceiver mReceiver;
    /**
     * Follows Bluetooth adapter on/off changes made anywhere on the device; registered in init and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver mBluetoothStateChangedReceiver;
    private TextView tvAlrimOff;
    private TextView tvAlrimOn;

    //End
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(getString(R.string.title_setting));
        setContentView(R.layout.activity_setting);

        // init calls findViewById throughout, so it must run after setContentView.
        init();

    }

    private void init() {

        mActionTitleView = getActionTitleView();
        if(mActionTitleView != null) {
            // A long press on the title counts toward the easter egg; returning false leaves the
            // long click unconsumed.
            mActionTitleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showEasterEgg();
                    return false;
                }
            });
        }


        ((ViewGroup)findViewById(R.id.rowLogin)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The row acts on the stored login flag: logged in starts a logout task with the
                // stored user data, otherwise the login web view opens with a URL looked up by
                // key.
                if(LoginSharedPreference.getIsLogin(getApplicationContext())) {

                    //로그아웃 동작
                    CJMallLogOutTask logoutAsyncTask = new CJMallLogOutTask(SettingActivity.this,  LoginSharedPreference.getLoginUserData(getApplicationContext()));
                    logoutAsyncTask.execute();

                } else {
                    //로그인 페이지 동작
                    String url = APIResManager.getWebUrl(SettingActivity.this, 110005);
                    NavigationUtil.gotoCJMallLoginWebViewActivity(SettingActivity.this, url, getString(R.string.login));
                }
            }
        });

        tvUserId = (TextView) findViewById(R.id.tvUserId	);
        tvLoginState = (TextView) findViewById(R.id.tvLoginState);

        cbAlrim = (CheckBox) findViewById(R.id.cbAlrim);
        tvAlrimOn = (TextView) findViewById(R.id.tvAlrimOn);
        tvAlrimOff = (TextView) findViewById(R.id.tvAlrimOff);

        // updatePushUI sets the checked state before the change listener is attached, so that
        // first setChecked does not reach the listener; setAlrimTxt below applies the on/off
        // labels by hand instead.
        updatePushUI();

        cbAlrim.setOnCheckedChangeListener(mOnCheckedChangeListener);

        setAlrimTxt(cbAlrim.isChecked());


        final int LEN = rowTermsRes.length;
        rowTerms = new TextView[LEN];
        // Each row is bound to the shared click listener, which tells the rows apart by id.
        for(int i=0; i<LEN; i++) {
            rowTerms[i] = (TextView) findViewById(rowTermsRes[i]);
            rowTerms[i].setOnClickListener(mOnClickListener);
        }

        TextView tvVersionInfo	= (TextView) findViewById(R.id.tvVersionInfo);

        try {
            // If the package name is not found the version label keeps its layout text and the
            // error is only logged.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersionInfo.setText(versionName);
        }catch(PackageManager.NameNotFoundException e) {
            OShoppingLog.e(TAG, "onCreate() exception : " + e.getMessage());
        }

        // Beacon views must exist before onResume calls setBeaconStateUI; the receivers are
        // registered last, after every view they touch is bound.
        initBeacon();

        setLoginStateUI();

        setBeaconStrictMode();

        loginReceiver();

        bluetoothStateChangedReceiver();
    }

    /**
     * Each beacon checkbox gets both listeners: a user tap fires the click listener, which acts on
     * the adapter and preferences, while programmatic setChecked fires only the checked-change
     * listener, which just swaps the on/off labels. The whole beacon section is hidden when the
     * beacon enable preference equals "0" and shown for any other value.
     */
    private void initBeacon(){
        mBeaconParentLayout = (LinearLayout) findViewById(R.id.beacon_parent_layout);

        mCbBeaconEventAgree = (CheckBox) findViewById(R.id.beacon_event_agree_checkbox);
        mTvBeaconEventOn = (TextView) findViewById(R.id.beacon_event_agree_on);
        mTvBeaconEventOff = (TextView) findViewById(R.id.beacon_event_agree_off);

        mCbBeaconBluetoothAgree = (CheckBox) findViewById(R.id.beacon_bluetooth_agree_checkbox);
        mTvBeaconBluetoothOn = (TextView) findViewById(R.id.beacon_bluetooth_agree_on);
        mTvBeaconBluetoothOff = (TextView) findViewById(R.id.beacon_bluetooth_agree_off);

        mCbBeaconEventAgree.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mCbBeaconEventAgree.setOnClickListener(mOnClickListener);

        mCbBeaconBluetoothAgree.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mCbBeaconBluetoothAgree.setOnClickListener(mOnClickListener);

        // Null on devices without Bluetooth, so every use below checks for null first.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (CommonSharedPreference.getBeaconEnable(getApplicationContext()).equals("0")){
            mBeaconParentLayout.setVisibility(View.GONE);
        }else{
            mBeaconParentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each receiver is unregistered once and set to null so a repeated call does not
        // unregister it twice.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mBluetoothStateChangedReceiver != null) {
            unregisterReceiver(mBluetoothStateChangedReceiver);
            mBluetoothStateChangedReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-syncs on every return to the screen so Bluetooth changes made in system settings or
        // elsewhere while away show up here.
        setBeaconStateUI();
    }

    @Override
    protected int getHeaderType() {
        return 1;
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Dispatches by view id for the beacon checkboxes, the terms rows and all clickable
            // views of the beacon policy dialog; checkbox cases run after the checkbox has already
            // toggled itself.
            switch( v.getId() ) {
                // The Bluetooth checkbox is forced to follow the event checkbox. For example,
                // checking event agreement logs beacon_agree, checks Bluetooth, enables the
                // adapter if it is off, then processEventAgree stores "1" and opens the policy
                // dialog; unchecking does the reverse and shows the result dialog instead.
                case R.id.beacon_event_agree_checkbox: {
                    if (v != null && v instanceof CheckBox) {
                        boolean isEventAgreeChecked = ((CheckBox) v).isChecked();
                        boolean isBluetoothAgree = mCbBeaconBluetoothAgree.isChecked();

                        if(isEventAgreeChecked == false){
                            UserEventLog.getInstance().sendLog(SettingActivity.this, "", "", "", "beacon", "beacon_off", "", "", "", "", "", "", "", "", "", "", "");
                        }else{
                            UserEventLog.getInstance().sendLog(SettingActivity.this, "", "", "", "beacon", "beacon_agree", "", "", "", "", "", "", "", "", "", "", "");
                        }

                        if(isEventAgreeChecked){
                            mCbBeaconBluetoothAgree.setChecked(true);
                            processBluetoothAgree(true);
                        }else{
                            //블루투스도 비동의
                            mCbBeaconBluetoothAgree.setChecked(false);
                            processBluetoothAgree(false);
                        }

                        processEventAgree(isEventAgreeChecked);
                    }
                    break;
                }
                // Bluetooth alone cannot be turned off while event agreement is on: the tap is
                // undone with a toast and setChecked(true). Any other combination is applied as
                // tapped.
                case R.id.beacon_bluetooth_agree_checkbox: {
                    if (v != null && v instanceof CheckBox) {
                        boolean isBluetoothAgreeChecked = ((CheckBox) v).isChecked();
                        boolean isEventAgree = mCbBeaconEventAgree.isChecked();

	    			    /*
	    			     * 현재 프로그램에서 블루투스 연결 해제 안되도록 수정
	    			     */
                        if(isBluetoothAgreeChecked == false && isEventAgree == true){//이벤트 동의하면서 블루투스만 해제하려할때
                            Toast.makeText(getApplicationContext(), getString(R.string.beacon_bluetooth_no_disconnect), Toast.LENGTH_SHORT).show();
                            mCbBeaconBluetoothAgree.setChecked(true);
                        } else{
                            //이벤트 비동의인 상태에서 비동의 혹은 블루투스 동의 상태에서 동의나 비동의
                            processBluetoothAgree(isBluetoothAgreeChecked);
                        }
                    }
                    break;
                }
                // Each terms row opens an in-app web view whose URL comes from APIResManager by
                // numeric key, titled with the matching string resource.
                case R.id.rowTerms01:
                    NavigationUtil.gotoCJMallWebViewActivity(SettingActivity.this, APIResManager.getWebUrl(SettingActivity.this, 110025)
                            , getString(R.string.cjmall_about_company_info));
                    break;
                case R.id.rowTerms02:
                    NavigationUtil.gotoCJMallWebViewActivity(SettingActivity.this, APIResManager.getWebUrl(SettingActivity.this, 110026)
                            , getString(R.string.cjmall_about_tems));
                    break;
                case R.id.rowTerms03:
                    NavigationUtil.gotoCJMallWebViewActivity(SettingActivity.this, APIResManager.getWebUrl(SettingActivity.this, 110027)
                            , getString(R.string.cjmall_about_oshopping_terms));
                    break;
                case R.id.rowTerms04:
                    NavigationUtil.gotoCJMallWebViewActivity(SettingActivity.this, APIResManager.getWebUrl(SettingActivity.this, 110028)
                            , getString(R.string.cjmall_about_gift_terms));
                    break;
                case R.id.rowTerms05:
                    NavigationUtil.gotoCJMallWebViewActivity(SettingActivity.this, APIResManager.getWebUrl(SettingActivity.this, 110029)
                            , getString(R.string.cjmall_about_privacy));
                    break;
                // Closing the dialog counts as refusal: processEventAgree(false) stores "0" and
                // shows the refused result dialog, the three row flags are cleared, and Bluetooth
                // agreement is turned off as well.
                case R.id.beacon_popup_close:{
                    if(mBeaconPolicyDialog != null){
                        processEventAgree(false);
                        mCbBeaconEventAgree.setChecked(false);
                        mBeaconPolicyDialog.dismiss();
                        mBeaconAgreeList = new boolean[3];

                        UserEventLog.getInstance().sendLog(SettingActivity.this, "", "", "", "beacon", "beacon_close", "", "", "", "", "", "", "", "", "", "", "");

                        mCbBeaconBluetoothAgree.setChecked(false);
                        processBluetoothAgree(false);
                    }
                    break;
                }
                // A tap on the row layout flips its checkbox by hand and copies the new state into
                // flag 0; the checkbox cases below cover a tap that lands on the checkbox itself.
                case R.id.beacon_policy_cj_agree_layout: {
                    if (v != null && v instanceof LinearLayout) {
                        final CheckBox cb = (CheckBox) v.findViewById(R.id.beacon_policy_cj_agree_checkbox);
                        cb.setChecked(!cb.isChecked());
                        if (cb.isChecked()) {
                            mBeaconAgreeList[0] = true;
                        } else {
                            mBeaconAgreeList[0] = false;
                        }
                    }
                    break;
                }
                // The checkbox has already toggled itself on this tap, so its current state is
                // copied into flag 0.
                case R.id.beacon_policy_cj_agree_checkbox: {
                    if (v != null && v instanceof CheckBox) {
                        final CheckBox cb = (CheckBox) v.findViewById(R.id.beacon_policy_cj_agree_checkbox);
                        cb.setChecked(cb.isChecked());
                        if(cb.isChecked()) mBeaconAgreeList[0] = true;
                        else mBeaconAgreeList[0] = false;
                    }
                    break;
                }
                // Opens the first agreement's full text in the in-app web view.
                case R.id.beacon_cj_agree:
                    NavigationUtil.gotoCJMallWebViewActivity(SettingActivity.this, APIResManager.getWebUrl(SettingActivity.this, 110040), getString(R.string.beacon_policy_agree_show_detail_title));
                    break;
                // Same as the first row layout, recording into flag 1.
                case R.id.beacon_policy_kt_location_agree_layout: {
                    if (v != null && v instanceof LinearLayout) {
                        final CheckBox cb = (CheckBox) v.findViewById(R.id.beacon_policy_kt_location_agree_checkbox);
                        cb.setChecked(!cb.isChecked());
                        if (cb.isChecked()) {
                            mBeaconAgreeList[1] = true;
                        } else {
                            mBeaconAgreeList[1] = false;
                        }
                    }
                    break;
                }
                // Same as the first checkbox, recording into flag 1.
                case R.id.beacon_policy_kt_location_agree_checkbox: {
                    if (v != null && v instanceof CheckBox) {
                        final CheckBox cb = (CheckBox) v.findViewById(R.id.beacon_policy_kt_location_agree_checkbox);
                        cb.setChecked(cb.isChecked());
                        if(cb.isChecked()) mBeaconAgreeList[1] = true;
                        else mBeaconAgreeList[1] = false;
                    }
                    break;
                }
                // Opens the second agreement's full text in an external viewer through
                // ACTION_VIEW.
                case R.id.beacon_kt_location_agree:{
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beacon.olleh.com/clause_l"));
                    startActivity(intent);
                    break;
                }
                // Same as the first row layout, recording into flag 2.
                case R.id.beacon_policy_kt_private_agree_layout: {
                    if (v != null && v instanceof LinearLayout) {
                        final CheckBox cb = (CheckBox) v.findViewById(R.id.beacon_policy_kt_private_agree_checkbox);
                        cb.setChecked(!cb.isChecked());
                        if (cb.isChecked()) {
                            mBeaconAgreeList[2] = true;
                        } else {
                            mBeaconAgreeList[2] = false;
                        }
                    }
                    break;
                }
                case R.id.beacon_policy_kt_private_agree_checkbox: {
                    if (v != null && v instanceof CheckBox) {
                        final CheckBox cb = (CheckBox) v.findViewById(R.id.beacon_policy_kt_private_agree_checkbox);
                        cb.setChecked(cb.isChecked());
                        if(cb.isChecked()) mBeaconAgreeList[2] = true;
                        else mBeaconAgreeList[2] = false;
                    }
                    break;
                }
                // Opens the third agreement's full text in an external viewer through ACTION_VIEW.
                case R.id.beacon_kt_private_agree:{
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beacon.olleh.com/clause_p"));
                    startActivity(intent);
                    break;
                }
                case R.id.beacon_all_agree:{
                    try{
                        // The check is posted to the main thread's queue, so it runs after this
                        // click has finished being handled.
                        Handler handler = new Handler();
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                boolean useragree = false;
                                // The loop stops at the first false flag. For example {true,
                                // false, true} stops at index 1 with useragree false and shows the
                                // toast; {true, true, true} reaches the end with useragree true.
                                for(int i=0;i<mBeaconAgreeList.length;i++){
                                    if(mBeaconAgreeList[i] == false){
                                        useragree = false;
                                        break;
                                    }else{
                                        useragree = mBeaconAgreeList[i];
                                    }
                                }

                                // On full agreement the flags are cleared, the agreement values
                                // are stored through BeaconManager, the beacon service is started,
                                // and the result dialog replaces the policy dialog.
                                if(useragree){
                                    mBeaconAgreeList = new boolean[3];
                                    BeaconManager.setBeaconInit(SettingActivity.this, "Y","Y");
                                    BeaconManager.setBeaconInfoAgreeStatus(SettingActivity.this, "Y");
                                    BeaconManager.setBeaconPositAgreeStatus(SettingActivity.this, "Y");
                                    BeaconManager.setReceiveBeaconEvent(SettingActivity.this, "1");
                                    BeaconManager.setEventNoticeType(SettingActivity.this, "2");
                                    BeaconManager.executeBeaconService(SettingActivity.this);

                                    showBeaconPolicyResultDialog(mBeaconPolicyDialog, mBeaconAgreeResult);
                                }else{
                                    Toast.makeText(getApplicationContext(), "모든 약관에 동의해 주세요", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }catch(Exception e){
                        OShoppingLog.DEBUG_LOG(TAG, "showBeaconPolicyDialog() allAgree click Exception : " + e.getMessage());
                    }
                }
            } //end Switch
        } //end onClick
    };

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only swaps the visible on/off labels; it runs for user taps and programmatic
            // setChecked alike, so it must not start any action.
            switch (buttonView.getId()) {
                case R.id.cbAlrim:
                    setAlrimTxt(isChecked);
                    break;
                case R.id.beacon_event_agree_checkbox: {
                    mTvBeaconEventOn.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    mTvBeaconEventOff.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    break;
                }
                case R.id.beacon_bluetooth_agree_checkbox:{
                    mTvBeaconBluetoothOn.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    mTvBeaconBluetoothOff.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    break;
                }
            }
        }
    };


    /**
     * Updates the labels, then the adapter. On true, the adapter is enabled and the preference
     * written only when an adapter exists and is off; if it is already on nothing is stored here.
     * On false the adapter is disabled if present and false is always stored. Any exception is
     * logged and swallowed.
     */
    private void processBluetoothAgree(boolean isBluetoothAgreeChecked){
        try{
            mTvBeaconBluetoothOn.setVisibility(isBluetoothAgreeChecked ? View.VISIBLE : View.GONE);
            mTvBeaconBluetoothOff.setVisibility(isBluetoothAgreeChecked ? View.GONE : View.VISIBLE);

            if(isBluetoothAgreeChecked == true){
                if(mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()){
                    mBluetoothAdapter.enable();//블루투스 사용여부 리시버를 통해 설정값이 저장됨.
                    BeaconSharedPreference.setBeaconBluetoothAgree(getApplicationContext(), true);
                    OShoppingLog.DEBUG_LOG(TAG, "bluetooth on");
                }
            }else{
                if(mBluetoothAdapter != null){
                    mBluetoothAdapter.disable();
                }
                BeaconSharedPreference.setBeaconBluetoothAgree(getApplicationContext(), false);
                OShoppingLog.DEBUG_LOG(TAG, "bluetooth off");
            }
        }catch(Exception e){
            OShoppingLog.DEBUG_LOG(TAG, "processBluetoothAgree() Exception : " + e.getMessage());
        }
    }

    /**
     * Stores the event status as "1" or "0" through BeaconManager, then showBeaconPolicyDialog
     * opens the policy dialog for true or the refused result dialog for false.
     */
    private void processEventAgree(boolean isEventAgreeChecked){
        try{
            mTvBeaconEventOn.setVisibility(isEventAgreeChecked ? View.VISIBLE : View.GONE);
            mTvBeaconEventOff.setVisibility(isEventAgreeChecked ? View.GONE : View.VISIBLE);

            BeaconManager.setBeaconEventStatus(SettingActivity.this, isEventAgreeChecked ? "1" : "0");

            showBeaconPolicyDialog(isEventAgreeChecked);
        }catch(Exception e){
            OShoppingLog.DEBUG_LOG(TAG, "processEventAgree Exception : " + e.getMessage());
        }
    }

    private void setBeaconStrictMode(){
        if (Build.VERSION.SDK_INT >= 10) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * The Bluetooth agreement preference is first overwritten from the real adapter state, with no
     * adapter counting as false, so the Bluetooth checkbox always ends up mirroring whether
     * Bluetooth is on. These setChecked calls reach only the label listener, so no dialog opens
     * and the adapter is not touched.
     */
    private void setBeaconStateUI(){
        if (BeaconSharedPreference.getBeaconEventAgree(getApplicationContext())){
            mCbBeaconEventAgree.setChecked(true);
        }else{
            mCbBeaconEventAgree.setChecked(false);
        }

        if(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()){
            BeaconSharedPreference.setBeaconBluetoothAgree(getApplicationContext(), true);
        }else{
            BeaconSharedPreference.setBeaconBluetoothAgree(getApplicationContext(), false);
        }

        if (BeaconSharedPreference.getBeaconBluetoothAgree(getApplicationContext())){
            mCbBeaconBluetoothAgree.setChecked(true);
        }else{
            mCbBeaconBluetoothAgree.setChecked(false);
        }
    }

    /**
     * The result flag is kept in mBeaconAgreeResult for the later all-agree step. The dialog is
     * not cancelable, so the back key cannot close it; it leaves only through the close button or
     * a confirmed all-agree. Its width is set from the screen before it is shown.
     */
    private void showBeaconPolicyDialog(boolean result){
        mBeaconAgreeResult = result;
        if(mBeaconAgreeResult){
            OShoppingLog.DEBUG_LOG(TAG, "kt beacon event enable");
        }else{
            OShoppingLog.DEBUG_LOG(TAG, "kt beacon event disable");
        }

        if(result){
            mBeaconPolicyDialog = new Dialog(this);
            mBeaconPolicyDialog.setCancelable(false);

            mBeaconPolicyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mBeaconPolicyDialog.setContentView(R.layout.dialog_beacon_policy_popup);

            View showDetailCjAgree = mBeaconPolicyDialog.findViewById(R.id.beacon_cj_agree);
            View showDetailKtLocationAgree = mBeaconPolicyDialog.findViewById(R.id.beacon_kt_location_agree);
            View showDetailKtPrivateAgree = mBeaconPolicyDialog.findViewById(R.id.beacon_kt_private_agree);

            View closeButton = mBeaconPolicyDialog.findViewById(R.id.beacon_popup_close);
            View allAgree = mBeaconPolicyDialog.findViewById(R.id.beacon_all_agree);

            LinearLayout mBeaconPolicyCJLayout = (LinearLayout) mBeaconPolicyDialog.findViewById(R.id.beacon_policy_cj_agree_layout);
            LinearLayout mBeaconPolicyLocationLayout = (LinearLayout) mBeaconPolicyDialog.findViewById(R.id.beacon_policy_kt_location_agree_layout);
            LinearLayout mBeaconPolicyPrivateLayout = (LinearLayout) mBeaconPolicyDialog.findViewById(R.id.beacon_policy_kt_private_agree_layout);

            CheckBox mBeaconPolicyCJCheckbox = (CheckBox) mBeaconPolicyCJLayout.findViewById(R.id.beacon_policy_cj_agree_checkbox);
            CheckBox mBeaconPolicyLocationCheckbox = (CheckBox) mBeaconPolicyLocationLayout.findViewById(R.id.beacon_policy_kt_location_agree_checkbox);
            CheckBox mBeaconPolicyPrivateCheckbox = (CheckBox) mBeaconPolicyPrivateLayout.findViewById(R.id.beacon_policy_kt_private_agree_checkbox);

            mBeaconPolicyCJCheckbox.setOnClickListener(mOnClickListener);
            mBeaconPolicyLocationCheckbox.setOnClickListener(mOnClickListener);
            mBeaconPolicyPrivateCheckbox.setOnClickListener(mOnClickListener);

            mBeaconPolicyCJLayout.setOnClickListener(mOnClickListener);
            mBeaconPolicyLocationLayout.setOnClickListener(mOnClickListener);
            mBeaconPolicyPrivateLayout.setOnClickListener(mOnClickListener);

            showDetailCjAgree.setOnClickListener(mOnClickListener);
            showDetailKtLocationAgree.setOnClickListener(mOnClickListener);
            showDetailKtPrivateAgree.setOnClickListener(mOnClickListener);

            closeButton.setOnClickListener(mOnClickListener);
            allAgree.setOnClickListener(mOnClickListener);

            setDynamicBeaconPolicyLayout(mBeaconPolicyDialog);

            if (mBeaconPolicyDialog.isShowing())
                mBeaconPolicyDialog.dismiss();

            mBeaconPolicyDialog.show();
        }else{
            showBeaconPolicyResultDialog(null, result);
        }
    }

    /**
     * Dismisses the given dialog first when it is showing; a null dialog skips this step. The
     * result dialog is built only when the beacon enable preference is not "0", and its title uses
     * the agreed or the refused string.
     */
    private void showBeaconPolicyResultDialog(final Dialog beaconPolicyDialog, boolean policyResult){
        if(beaconPolicyDialog != null && beaconPolicyDialog.isShowing()){
            beaconPolicyDialog.dismiss();
        }

        if(!CommonSharedPreference.getBeaconEnable(getApplicationContext()).equals("0")){
            final Dialog beaconPolicyResultDialog = new Dialog(this);
            beaconPolicyResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            beaconPolicyResultDialog.setCancelable(false);
            beaconPolicyResultDialog.setContentView(R.layout.dialog_beacon_policy_result_popup);

            setDynamicBeaconPolicyLayout(beaconPolicyResultDialog);

            TextView beaconPolicyAgreeResultFirstTitle = (TextView) beaconPolicyResultDialog.findViewById(R.id.tv_beacon_police_end_page_title);

            if (policyResult){
                beaconPolicyAgreeResultFirstTitle.setText(getResources().getString(R.string.beacon_policy_agree_result_first_yes_title));
            }else{
                beaconPolicyAgreeResultFirstTitle.setText(getResources().getString(R.string.beacon_policy_agree_result_first_no_title));
            }

            beaconPolicyResultDialog.show();

            final TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (beaconPolicyResultDialog != null){
                        beaconPolicyResultDialog.dismiss();
                    }
                }
            };

            // Closes the result dialog on its own 2000 ms after it is shown.
            new Timer().schedule(timerTask, 2000);
        }
    }

    /**
     * Sets the dialog window width to the screen width minus the side-margin dimension, copying
     * the current window attributes so only the width changes. For example, a 1080 px wide screen
     * and a 120 px dimension give a 960 px dialog. Above API 13 the size comes from
     * Display.getSize, otherwise from the deprecated getWidth.
     */
    @TargetApi(13)
    @SuppressWarnings("deprecation")
    private void setDynamicBeaconPolicyLayout(Dialog beaconPolicyDialog){
        int width = 0;

        if(Build.VERSION.SDK_INT > 13){
            Point p = new Point();
            getWindowManager().getDefaultDisplay().getSize(p);
            width = p.x;
        }else{
            WindowManager w = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
            Display d = w.getDefaultDisplay();
            width = d.getWidth();
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(beaconPolicyDialog.getWindow().getAttributes());

        int imageWidth = (int) getResources().getDimension(R.dimen.beacon_policy_popup_margin_side);

        params.width = width - imageWidth;
        beaconPolicyDialog.getWindow().setAttributes(params);
    }

    /**
     * Runs at start and on every login or logout broadcast. A stored logged-in flag with an empty
     * user id is treated as logged out for display as well as storage. The id label shows the user
     * id when logged in and the app name otherwise, and the state label shows the action the row
     * will take, logout or login.
     */
    private void setLoginStateUI() {
        boolean isLogin = LoginSharedPreference.getIsLogin(getApplicationContext());

        UserData userData = LoginSharedPreference.getLoginUserData(getApplicationContext());

        String sUserID = userData.getUserID();
        if( isLogin && TextUtils.isEmpty(sUserID) ) {
            //로그인 상태인데 회원정보가 없으면 강제로 로그아웃 처리 한다!
            isLogin = false;

            LoginSharedPreference.setIsLogin(getApplicationContext(), false);

            //로그아웃 동작
            CJMallLogOutTask logoutAsyncTask = new CJMallLogOutTask(SettingActivity.this, userData);
            logoutAsyncTask.execute();
        }
        tvUserId.setText(isLogin ? sUserID : getString(R.string.app_name));
        tvLoginState.setText(isLogin ? getString(R.string.logout) : getString(R.string.login));

    }

    /**
     * Sets the checkbox from the stored push preference and installs a click listener that
     * requests the opposite state, for example stored true gives a checked box whose click asks
     * the server for false. It runs again when the push task finishes, so the box ends up matching
     * whatever preference the task leaves stored.
     */
    private void updatePushUI() {
        if(CommonSharedPreference.getUsePush(getApplicationContext())) {
            cbAlrim.setChecked(true);
            cbAlrim.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onStartPushTask(false);
                    showPushPoliceDialog(PUSH_OFF);
                }
            });
        } else {
            cbAlrim.setChecked(false);
            cbAlrim.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onStartPushTask(true);
                    showPushPoliceDialog(PUSH_ON);
                }
            });
        }
    }

    private void setAlrimTxt(boolean isOn) {
        tvAlrimOn.setVisibility(isOn ? View.VISIBLE : View.GONE);
        tvAlrimOff.setVisibility(isOn ? View.GONE : View.VISIBLE);
    }

    /**
     * When no push registration id exists the launcher helper is called first. Any running push
     * task is cancelled, then a new one is sent to the push URL with command "config" and the
     * requested on/off value.
     */
    private void onStartPushTask(boolean isPush) {

        if(TextUtils.isEmpty(GCMRegistrar.getRegistrationId(this))) FCCLauncherHelper.doLauncherLinker(this);

        stopTask(mPushServerApiTask);

        String requestUrl = APIResManager.getPushUrl(100004);

        mPushServerApiTask = new PushServerApiTask(SettingActivity.this, mTaskListener, requestUrl);
        mPushServerApiTask.setCallPushServerCommand("config");

        mPushServerApiTask.execute(isPush);
    }

    /**
     * Only a task that exists and is not finished is cancelled; cancel(true) allows a running
     * background thread to be interrupted.
     */
    private void stopTask(AsyncTask<?,?,?> task) {
        if(task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    /**
     * 로딩바 Listener
     */
    protected BaseAsyncTask.OnTaskListener mTaskListener = new BaseAsyncTask.OnTaskListener() {
        // Shows the loading image when the task starts and hides it on finish or cancel; only
        // onFinish redraws the push checkbox, so a cancelled task leaves the display as the user's
        // tap set it.
        @Override
        public void onReady(final BaseAsyncTask task) {
            showLoadingImage(false);
        }

        @Override
        public void onFinish(final BaseAsyncTask task, final Object object, final String resultCode, final boolean isCached) {
            updatePushUI();
            hideLoadingImage();
        }

        @Override
        public void onCanceled(final BaseAsyncTask task) {
            hideLoadingImage();
        }

    };

    /**
     * This screen has no web view, so it returns null.
     */
    @Override
    public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
        return null;
    }

    private void loginReceiver(){
        // The null check keeps the receiver from being registered twice; both the login and logout
        // actions just redraw the login row.
        if (mReceiver == null) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction("com.cjoshpping.cjmall.ACTION_LOGIN");
            filter.addAction("com.cjoshpping.cjmall.ACTION_LOGOUT");

            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    setLoginStateUI();
                }
            };

            registerReceiver(mReceiver, filter);
        }
    }

    private void bluetoothStateChangedReceiver(){
        // Only the final states are handled: a missing state extra reads as -1 and, like the
        // turning-on and turning-off states, matches neither branch. Each branch writes the
        // preference, then setBeaconStateUI re-reads the adapter and redraws both checkboxes.
        if(mBluetoothStateChangedReceiver == null){
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

            mBluetoothStateChangedReceiver = new BroadcastReceiver(){
                @Override
                public void onReceive(Context context, Intent intent) {
                    OShoppingLog.DEBUG_LOG(TAG, "android.bluetooth.adapter.action.STATE_CHANGED");
                    String action = intent.getAction();
                    if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)){
                        if(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF){
                            BeaconSharedPreference.setBeaconBluetoothAgree(context, false);
                            setBeaconStateUI();
                        }else if(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON){
                            BeaconSharedPreference.setBeaconBluetoothAgree(context, true);
                            setBeaconStateUI();
                        }
                    }
                }
            };

            registerReceiver(mBluetoothStateChangedReceiver, filter);
        }
    }

    /**
     * Push 정책 Dialog 보여주기
     *
     */
    private void showPushPoliceDialog(String pushType) {
	    // The fragment is shown with an empty tag and no completion listener, so nothing here
	    // reacts when it closes.
	    OShoppingLog.DEBUG_LOG(TAG, "PushPolicy settingActivity showPushPoliceDialog start");
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final MainPushPolicyDialogFragment dialogFragment = new MainPushPolicyDialogFragment(pushType);
        dialogFragment.show(fragmentManager, "");
        dialogFragment.setOnCompleteListener(null);
    }

    /**
     * 타이틀을 3번 롱클릭 했을때...
     */
    private void showEasterEgg() {

        // The counter is static, so long presses count across instances; each third one shows the
        // dialog and vibrates for 1000 ms.
        mEasterEggClickCnt++;

        if(mEasterEggClickCnt == 3) {
            mEasterEggClickCnt = 0;

            EasterEggDialog easterEggDialog = new EasterEggDialog(this);
            easterEggDialog.show();

            ((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(1000);
        }
    }
}
