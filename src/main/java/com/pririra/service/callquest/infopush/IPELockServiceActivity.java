/*
 * Shows a call-quest info screen over the lock screen and keeps broadcast receivers that decide
 * when to show it. onCreate first recovers the launch intent from the system or from saved state.
 * When a boolean extra is set, it only registers an EndCallReceiver and stops. Otherwise it reads
 * the start time and the payload and service parcelables and derives callEnded. Depending on
 * TokenStore flags, it then registers a DeleteButtonLookup receiver, registers an EndCallReceiver
 * for call state, or shows the ended screen at once and finishes. showEndedScreen picks a display
 * call by service type and API level and skips it when isCallExpired says the time window has
 * passed. The static methods let other classes trigger that screen or release every receiver.
 */
package com.pririra.service.callquest.infopush;

import screen.ComponentBuilderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.pririra.launcher.LauncherConstants;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.service.callquest.CallQuestServiceData;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import ocs.StringUtil;
import app.env.util.DebugLog2;
import app.env.util.TokenStore;
import app.env.util.ErrorReporter;

import app.bridge3.DeleteButtonLookup;
import app.bridge3.EndCallReceiver;
import app.bridge3.StringDecoder;
import app.bridge3.CallStateReceiver;

/*
 * 잠금화면 표시
 *
 */
public class IPELockServiceActivity extends Activity {
    /*
     * 콜퀘스트 인포푸쉬 잠금서비스 액티비티
     */

    private long startTime;

    /**
     * Filled only in the main branch of onCreate; they stay null when the boolean-extra branch
     * returns early.
     */
    private CallQuestPayloadData payloadData;
    private CallQuestServiceData serviceData;

    /**
     * True when any of the three end flags is set in serviceData's call state; it is passed to
     * every display call.
     */
    private boolean callEnded;

    /**
     * Used only by the boolean-extra branch; in the main branch either unlockReceiver or
     * callStateReceiver is created, never both.
     */
    private EndCallReceiver endCallReceiver;
    private DeleteButtonLookup unlockReceiver;
    private EndCallReceiver callStateReceiver;
    /**
     * Saved in onSaveInstanceState so recreation reads the same extras again.
     */
    private Intent intent;

    {
        serviceData = null;
        unlockReceiver = null;
        callStateReceiver = null;
        endCallReceiver = null;
        intent = null;
        payloadData = null;
    }


    public IPELockServiceActivity() {
        super();
    }

    // 리시버에서 사용하는 접근자
    public static void requestEndedScreen(IPELockServiceActivity activity) {
        // Only shows the screen; it neither finishes the activity nor releases receivers.
        activity.showEndedScreen();
    }

    public static void releaseReceivers(IPELockServiceActivity activity) {
        activity.unregisterReceivers();
    }

    /**
     * The display calls are chosen as follows. For the first service type, API 30+ uses showApi30
     * with subtitle and API 26–29 uses showApi26. For the second service type on API 26+,
     * showWithContents is used. Any other type or API level shows nothing. Exceptions are logged
     * and swallowed.
     */
    private void showEndedScreen() {

        DebugLog2.debug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        try {

            ComponentBuilderFactory componentBuilderFactory = new ComponentBuilderFactory(this, payloadData, serviceData.getScreenType());

            if (serviceData != null) {

                // Expiry is checked after the factory is built and before anything is shown; an
                // expired call shows nothing.
                if (isCallExpired()) return;

                if (serviceData.getServiceType().equalsIgnoreCase(StringDecoder.decodeXor(""))) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                        componentBuilderFactory.showApi30(serviceData.getTitle(), serviceData.getSubTitle(),
                                serviceData.getMessage(), serviceData.getIcon(),
                                callEnded, serviceData.getLinkUrl());

                        return;

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        componentBuilderFactory.showApi26(serviceData.getTitle(), serviceData.getMessage(), serviceData.getIcon(), callEnded, serviceData.getLinkUrl());

                        return;

                    }

                } else if (serviceData.getServiceType().equalsIgnoreCase(StringDecoder.decodeXor("")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    componentBuilderFactory.showWithContents(serviceData.getContents(), callEnded, serviceData.getLinkUrl());

                    return;
                }

            }

        } catch (Exception ex) {

            DebugLog2.logException(ex);

        }

    }

    // 통화 시간에서 시작~종료 사이 시간을 뺀 값보다 오래 지났으면 만료로 처리
    private boolean isCallExpired() {

        DebugLog2.debug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        // A missing payload or a non-positive start time counts as not expired, so the screen is
        // shown.
        if (payloadData == null || startTime <= 0) return false;

        String started = payloadData.getStartTime();
        String ended = serviceData.getEndTime();
        String duration = serviceData.getDuration();

        DebugLog2.debug(
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor("") + started);

        DebugLog2.debug(
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor("") + ended);

        DebugLog2.debug(
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor("") + duration);

        // An empty start, end or duration also counts as not expired.
        if (StringUtil.isEmpty(started) || StringUtil.isEmpty(ended) || StringUtil.isEmpty(duration)) return false;

        try {

            // A parse failure, or a null result rejected by requireNonNull, lands in the catch
            // block and returns false.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decodeXor(""), Locale.KOREA);

            long startAt = Objects.requireNonNull(
                    simpleDateFormat.parse(started)).getTime();

            long endAt = Objects.requireNonNull(
                    simpleDateFormat.parse(ended)).getTime();

            // A non-numeric duration throws into the catch block; zero or negative durations count
            // as not expired.
            long durationAt = Long.parseLong(duration) * 1000; // ms단위로 변환

            if (durationAt <= 0) return false;

            DebugLog2.debug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(
                    "") + startAt);
            DebugLog2.debug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(
                    "") + endAt);
            DebugLog2.debug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(
                    "") + durationAt);

            // For example, a start of 10:00:00, an end of 10:00:20 and a duration of "60" give
            // 60000 − 20000 = 40000 ms allowed.
            long contacts_duration = durationAt - (endAt - startAt);

            DebugLog2.debug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(
                    "") + contacts_duration);

            DebugLog2.debug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(
                    "") + (System.currentTimeMillis() - startTime));

            // startTime is the intent's long extra compared with the wall clock. With 40000 ms
            // allowed, 45000 ms elapsed is expired and 30000 ms is not. An expiry is reported with
            // the payload before returning true.
            if ((System.currentTimeMillis() - startTime) >= contacts_duration) {

                ErrorReporter.reportWithPayload(IPELockServiceActivity.this, StringDecoder.decodeXor(""), "", payloadData);

                return true;

            }

        } catch (Exception exception) {

            DebugLog2.logException(exception);

        }

        return false;

    }

    /**
     * Releases in a fixed order inside one try block. If one unregister throws, that field and the
     * later ones keep their references.
     */
    private void unregisterReceivers() {

        try {

            if (unlockReceiver != null) {
                unregisterReceiver(unlockReceiver);

                unlockReceiver = null;
            }

            if (callStateReceiver != null) {
                unregisterReceiver(callStateReceiver);

                callStateReceiver = null;
            }

            if (endCallReceiver != null) {

                unregisterReceiver(endCallReceiver);

                endCallReceiver = null;
            }

        } catch (Exception ex) {

            DebugLog2.logException(ex);

        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears any receivers this instance still holds before registering new ones.
        unregisterReceivers();

        if (savedInstanceState == null) {

            intent = getIntent();

        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                try {
                    intent = savedInstanceState.getParcelable(StringDecoder.decodeXor(""), android.content.Intent.class);
                } catch (Exception e) {

                    ErrorReporter.report(IPELockServiceActivity.this, StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                    finish();

                    return;
                }

            } else {
                intent = savedInstanceState.getParcelable(StringDecoder.decodeXor(""));
            }
        }

        if (intent != null) {

            Bundle bundle = intent.getExtras();

            if (bundle != null) {

                // When this flag is true, only endCallReceiver is registered and the method
                // returns without reading the payload, so the activity stays open.
                if (bundle.getBoolean(StringDecoder.decodeXor(""), false)) {

                    endCallReceiver = new EndCallReceiver(this, null);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        registerReceiver(endCallReceiver, new IntentFilter(StringDecoder.decodeXor("")),
                                Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        registerReceiver(endCallReceiver, new IntentFilter(StringDecoder.decodeXor("")));
                    }

                    return;
                }

                // Defaults to 0, which makes isCallExpired treat the call as not expired.
                startTime = intent.getLongExtra(StringDecoder.decodeXor(""), 0);

                try {
                    // Typed extras on API 34+, untyped extras on API 33, and below that a nested
                    // bundle holding both parcelables.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        payloadData = intent.getParcelableExtra(StringDecoder.decodeXor(""), CallQuestPayloadData.class);
                        serviceData = intent.getParcelableExtra(StringDecoder.decodeXor(""), CallQuestServiceData.class);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                        payloadData = intent.getParcelableExtra(StringDecoder.decodeXor(""));
                        serviceData = intent.getParcelableExtra(StringDecoder.decodeXor(""));
                    } else {
                        final Bundle bundle2 = intent.getBundleExtra(StringDecoder.decodeXor(""));
                        payloadData = bundle2.getParcelable((StringDecoder.decodeXor("")));
                        serviceData = bundle2.getParcelable((StringDecoder.decodeXor("")));
                    }

                } catch (Exception ex) {

                    DebugLog2.logException(ex);

                    DebugLog2.debug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(
                            "") + ex.getMessage());

                    ErrorReporter.report(IPELockServiceActivity.this, StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                    finish();
                }

                // Receivers are chosen only when service data was read.
                if (serviceData != null) {

                    try {

                        final Context applicationContext = getApplicationContext();

                        // Both flags are read from the application context before any receiver is
                        // changed.
                        boolean unlocklocked = TokenStore.isUnlockLocked(applicationContext);
                        boolean tokenExpired = TokenStore.isTokenExpired(applicationContext);

                        // Released again so that only the one receiver chosen below remains
                        // registered.
                        unregisterReceivers();

                        byte callState = serviceData.getCallState();

                        callEnded = (((callState & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGING) != 0x00)
                                || ((callState & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_CALLING) != 0x00)
                                || ((callState & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGINGCALL) != 0x00));

                        // When unlock is locked, a DeleteButtonLookup receiver is used, and only
                        // on API 26+; older versions register nothing here.
                        if (unlocklocked) {

                            unlockReceiver = new DeleteButtonLookup(this, null);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                registerReceiver(unlockReceiver, new IntentFilter(StringDecoder.decodeXor("")),
                                        Context.RECEIVER_NOT_EXPORTED);
                            }

                        } else {

                            // An expired token skips the receivers, shows the ended screen
                            // immediately and closes the activity.
                            if (tokenExpired) {
                                showEndedScreen();

                                finish();

                                return;
                            }

                            // Registered only on API 26+; below that, this branch leaves no
                            // receiver registered.
                            callStateReceiver = new EndCallReceiver(this, null);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                registerReceiver(callStateReceiver, new IntentFilter(StringDecoder.decodeXor("")),
                                        Context.RECEIVER_NOT_EXPORTED);
                            }

                        }


                    } catch (Exception ex) {
                        DebugLog2.logException(ex);
                    }


                }

            }
        }


    }

    @Override
    public void onDestroy() {

        // Released before super.onDestroy so none of the three receivers outlives the activity.
        unregisterReceivers();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Without a stored intent, a recreated activity reads no extras and registers nothing.
        if (intent != null) {

            outState.putParcelable(StringDecoder.decodeXor(""), intent);
        }
    }

}
