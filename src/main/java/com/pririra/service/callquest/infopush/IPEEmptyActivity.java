/*
 * Holds call-quest push data for the life of an info-push receiver and shows no content of its
 * own. onCreate gets the launch intent, either from the system or from saved state. It reads the
 * payload and service parcelables, records a start time and derives callEnded from the call-state
 * bits. It then registers an InfoPushReceiver bound to this activity. The static accessors expose
 * that state to other classes and let them release the receiver. Whenever no receiver ends up
 * registered, the activity finishes at once.
 */
package com.pririra.service.callquest.infopush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.pririra.launcher.LauncherConstants;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.service.callquest.CallQuestServiceData;

import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;

import app.bridge3.StringDecoder;
import app.bridge3.InfoPushReceiver;

/*
 * 빈화면
 *
 */
public class IPEEmptyActivity extends Activity {
    /*
     * 콜퀘스트 인포푸쉬 빈 화면
     */

    private long startTime;
    /**
     * Filled from intent extras in onCreate; both stay null when there is no intent or parsing
     * throws.
     */
    private CallQuestPayloadData payloadData;
    private CallQuestServiceData serviceData;

    /**
     * True when the call state has any of the three end flags set; stays false when serviceData is
     * null.
     */
    private boolean callEnded;

    /**
     * Kept so onSaveInstanceState can store it and a recreated activity reads the same extras
     * again.
     */
    private Intent intent;
    /**
     * Non-null only while registered, so releaseCallReceiver can tell whether there is anything to
     * unregister.
     */
    private InfoPushReceiver callReceiver;

    {
        callEnded = false;
        serviceData = null;
        intent = null;
        payloadData = null;
        callReceiver = null;
    }


    public IPEEmptyActivity() {
        super();
    }

    // 리시버에서 사용하는 접근자
    public static long getStartTime(IPEEmptyActivity activity) {
        return activity.startTime;
    }

    public static CallQuestPayloadData getPayloadData(IPEEmptyActivity activity) {
        return activity.payloadData;
    }

    public static CallQuestServiceData getServiceData(IPEEmptyActivity activity) {
        return activity.serviceData;
    }

    public static void releaseReceiver(IPEEmptyActivity activity) {
        activity.releaseCallReceiver();
    }

    public static boolean isCallEnded(IPEEmptyActivity activity) {
        return activity.callEnded;
    }

    // 인포푸쉬 리시버(InfoPushReceiver)에서 사용하는 접근자
    public static CallQuestPayloadData getPushData(IPEEmptyActivity activity) {
        return activity.payloadData;
    }

    public static CallQuestServiceData getPushInfo(IPEEmptyActivity activity) {
        return activity.serviceData;
    }

    public static long getReceivedTime(IPEEmptyActivity activity) {
        return activity.startTime;
    }

    public static Intent getLaunchIntent(IPEEmptyActivity activity) {
        return activity.intent;
    }

    /**
     * cleanUp and releaseReceiver both delegate to the same release, and
     * getPushData/getPushInfo/getReceivedTime return the same fields as
     * getPayloadData/getServiceData/getStartTime.
     */
    public static void cleanUp(IPEEmptyActivity activity) {
        activity.releaseCallReceiver();
    }

    /**
     * A second call is a no-op because the field is nulled after unregistering; if
     * unregisterReceiver throws, the exception is only logged and the field keeps its value.
     */
    private void releaseCallReceiver() {
        try {
            if (callReceiver != null) {
                unregisterReceiver(callReceiver);
                callReceiver = null;
            }
        } catch (Exception e) {
            DebugLog2.logException(e);
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops any receiver this instance still holds before a new one can be registered below.
        releaseCallReceiver();

        // A null bundle means a fresh launch; otherwise the intent stored by onSaveInstanceState
        // is restored.
        if (savedInstanceState == null) {

            intent = getIntent();

        } else {

            // On API 33+ a failed typed read reports the error and returns before any extras are
            // read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                try {
                    intent = savedInstanceState.getParcelable(StringDecoder.decodeXor(""), android.content.Intent.class);
                } catch (Exception e) {

                    ErrorReporter.report(IPEEmptyActivity.this, StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                    finish();

                    return;
                }

            } else {
                intent = savedInstanceState.getParcelable(StringDecoder.decodeXor(""));
            }
        }


        if (intent != null) {

            try {


                // Typed extras on API 34+, untyped extras on API 33, and below that a nested
                // bundle extra holding both parcelables.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    payloadData = intent.getParcelableExtra(StringDecoder.decodeXor(""), CallQuestPayloadData.class);
                    serviceData = intent.getParcelableExtra(StringDecoder.decodeXor(""), CallQuestServiceData.class);
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    payloadData = intent.getParcelableExtra(StringDecoder.decodeXor(""));
                    serviceData = intent.getParcelableExtra(StringDecoder.decodeXor(""));
                } else {
                    final Bundle bundle = intent.getBundleExtra(StringDecoder.decodeXor(""));
                    payloadData = bundle.getParcelable((StringDecoder.decodeXor("")));
                    serviceData = bundle.getParcelable((StringDecoder.decodeXor("")));
                }

            } catch (Exception ex) {

                ErrorReporter.report(IPEEmptyActivity.this, StringDecoder.decodeXor(""),
                        StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                finish();

            }

            // Defaults to 0 when the extra is absent.
            startTime = intent.getLongExtra(StringDecoder.decodeXor(""), 0);

            if (serviceData != null) {

                byte callState = serviceData.getCallState();

                // Each mask is tested on its own, so a state carrying only the END_FROM_CALLING
                // bit gives true, and a state with none of the three bits gives false.
                callEnded = (((callState & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGING) != 0x00)
                        || ((callState & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_CALLING) != 0x00)
                        || ((callState & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGINGCALL) != 0x00));


                callReceiver = new InfoPushReceiver(this, null);

                // On API 26+ the receiver is registered with RECEIVER_NOT_EXPORTED; older versions
                // use the two-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(callReceiver, new IntentFilter(StringDecoder.decodeXor("")),
                            Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(callReceiver, new IntentFilter(StringDecoder.decodeXor("")));
                }

            }

        }

        // Covers a missing intent, missing service data and a failed restore, so the activity
        // never stays open without a receiver.
        if (callReceiver == null) {
            finish();
        }

    }

    @Override
    public void onDestroy() {

        // Released before super.onDestroy so the receiver is not left registered against a
        // destroyed activity.
        releaseCallReceiver();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Without a stored intent, a recreated activity has no intent, registers nothing and
        // finishes.
        if (intent != null) {

            outState.putParcelable(StringDecoder.decodeXor(""), intent);
        }
    }

}
