/*
 * Routes one incoming intent to the first of four handlers that accepts it: wave caption, then web
 * view, then text view, then call quest. `init` must run first, because every handler reads the
 * stored context and intent. Each of the three visual handlers parses its own payload into a
 * field, runs `checkPrerequisites` and then `dispatchPayload`. `dispatchPayload` checks
 * permission, power state, the payload value and the call state before it replaces any visual view
 * already shown. The call-quest handler instead checks connectivity with the payload's service
 * type, passes the payload to a callback and checks agreement state. It then either shows its own
 * view or runs a network request.
 */
package launch;

import E0.LauncherNetworkInterface;

import questview.CallQuestEmptyView;
import questview.CallQuestViewStore;

import callquest.CallQuestCallback;
import callquest.CallQuestIntentParser;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherServiceType;
import com.pririra.launcher.data.LauncherAgreementData;
import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.service.visualars.textview.TVPayloadData;
import com.pririra.service.visualars.wavecaption.WCPayloadData;
import com.pririra.service.visualars.webview.WVPayloadData;

import emptyview.holder.EmptyViewHolder;
import emptyview.holder.VisualArsEmptyView;

import caption.IntentParser;

import app.tv.IntentPayloadParser;

import app.env.util.DebugLog2;
import app.env.util.EnvironmentChecker;
import app.env.util.ErrorReporter;
import app.env.util.NetworkUtil;
import util.PermissionUtil;
import app.env.util.ResourceLookup;

import app.bridge3.SharedStateHolder;
import app.bridge3.StringDecoder;

/**
 * Instance state is the context and intent from `init`, plus the last payload each handler parsed.
 * `dispatchPayload` and the error reports read these fields instead of taking them as arguments.
 */
public class CallQuestLauncher {

    /** Context */
    private Context context = null;
    /** Intent */
    private Intent intent = null;

    /** 발신전화 감지 UI Data */
    private CallQuestPayloadData callQuestData = null;
    /** VisualARS TextView UI Data */
    private TVPayloadData textViewData = null;
    /** 서명 Data */
    private WVPayloadData webViewData = null;
    /** VisualARS WaveCaption Data */
    private WCPayloadData waveCaptionData = null;

    /**
     * 인스턴스 반환
     */
    public static CallQuestLauncher getInstance() {
        // The instance comes from `SharedStateHolder`. Whether separate calls share one instance,
        // and so share the state set by `init`, depends on that holder.
        return SharedStateHolder.getInstance();
    }

    /**
     * 초기화
     */
    public void init(Intent intent, Context context) {
        // Both references are stored without checks. A null context makes `launch` return false,
        // and a null intent makes each handler report an error and return false.
        this.intent = intent;
        this.context = context;
    }

    /**
     * 발신 감지 Intent 처리
     */
    public boolean launch() {
        // `retVal` is never reassigned, so a true result always means that one handler fully
        // succeeded.
        boolean retVal = true;

        // 인텐트 및 컨텍스트가 있는지 검증한다.
        if (context == null) {
            // Checked here as well as in each handler, so a missing context stops everything
            // before any parsing or error reporting, which also needs the context.
            return false;
        }

        // Handlers run in a fixed order. Each returns false both when the intent is not its kind
        // and when its own checks fail. An accepted intent whose handler fails is therefore parsed
        // again by each later handler before `launch` returns false.
        if (handleWaveCaption()) {
            return retVal;
        }

        if (handleWebView()) {
            return retVal;
        }

        if (handleTextView()) {
            return retVal;
        }

        // The callback singleton is passed in, so `handleCallQuest` can report an error instead of
        // using a null callback.
        if (handleCallQuest(CallQuestCallback.getInstance())) {
            return retVal;
        }

        // Reached when no handler accepted the intent or when the accepting handler failed.
        return false;
    }

    /**
     * WebView Intent 처리
     */
    private boolean handleWebView() {
        // `retVal` stays true only when the action matches, the prerequisites pass and the
        // dispatch succeeds.
        boolean retVal = true;
        // 인텐트 및 컨텍스트가 있는지 검증한다.
        if (this.context == null) {
            retVal = false;
            return retVal;
        } else if (this.intent == null) {
            // A missing intent is reported through the context, which is why the context is
            // checked first.
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            retVal = false;
            return retVal;
        }

        // 콜케이트 인텐트 URI 여부 확인
        webview.IntentParser intentParser = new webview.IntentParser(this.intent);
        // Only an action equal to the decoded constant goes on. Any other action, null included,
        // returns false, because the constant is the receiver of `equals`.
        String action = intentParser.parseIntent();
        if (!StringDecoder.decodeXor("").equals(action)) {
            retVal = false;
            return retVal;
        }
        // 데이터 설정
        this.webViewData = intentParser.getPayload();

        // 사전 확인
        if (!checkPrerequisites(StringDecoder.decodeXor(""))) {
            retVal = false;
            return retVal;
        }

        // 데이터 전달
        if (!dispatchPayload(StringDecoder.decodeXor(""))) {
            retVal = false;
        }

        // True only when `dispatchPayload` showed the view, or when it skipped its checks on
        // releases older than Android O.
        return retVal;
    }

    /**
     * TextView Intent 처리
     */
    private boolean handleTextView() {
        boolean retVal = true;
        // 인텐트 및 컨텍스트가 있는지 검증한다.
        if (this.context == null) {
            retVal = false;
            return retVal;
        } else if (this.intent == null) {
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            retVal = false;
            return retVal;
        }

        // 콜케이트 인텐트 URI 여부 확인
        IntentPayloadParser intentParser = new IntentPayloadParser(intent);
        // Each parser names its method differently: `parseIntent` here, `handleIntent` for wave
        // caption and `getAction` for call quest. All of them return the action string compared
        // below.
        String action = intentParser.parseIntent();
        if (!StringDecoder.decodeXor("").equals(action)) {
            // Assigns and returns false in one expression; the result is the same as the two-step
            // form in the other handlers.
            return retVal = false;
        }
        // 데이터 설정
        this.textViewData = intentParser.getPayload();

        // 사전 확인
        if (!checkPrerequisites(StringDecoder.decodeXor(""))) {
            return retVal = false;
        }
        // 데이터 전달
        if (!dispatchPayload(StringDecoder.decodeXor(""))) {
            retVal = false;
        }

        return retVal;
    }

    /**
     * WaveCaption Intent 처리
     */
    private boolean handleWaveCaption() {
        boolean retVal = true;
        // 인텐트 및 컨텍스트가 있는지 검증한다.
        if (this.context == null) {
            retVal = false;
            return retVal;
        } else if (this.intent == null) {
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            retVal = false;
            return retVal;
        }

        // 콜케이트 인텐트 URI 여부 확인
        IntentParser intentParser = new IntentParser(intent);
        // The wave-caption payload is stored in its field before the checks below, so
        // `dispatchPayload` can include it in its failure reports.
        String action = intentParser.handleIntent();
        if (!StringDecoder.decodeXor("").equals(action)) {
            retVal = false;
            return retVal;
        }
        // 데이터 설정
        this.waveCaptionData = intentParser.getPayload();

        // 사전 확인
        if (!checkPrerequisites(StringDecoder.decodeXor(""))) {
            retVal = false;
            return retVal;
        }
        // 데이터 전달
        if (!dispatchPayload(StringDecoder.decodeXor(""))) {
            retVal = false;
        }

        return retVal;
    }

    /**
     * Call Quest Intent 처리
     */
    private boolean handleCallQuest(CallQuestCallback callQuestCallback) {
        boolean retVal = true;
        // 인텐트 및 컨텍스트가 있는지 검증한다.
        if (context == null) {
            retVal = false;
            return retVal;
        } else if (intent == null) {
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            retVal = false;
            return retVal;
        }

        // 콜케이트 인텐트 URI 여부 확인
        CallQuestIntentParser intentParser = new CallQuestIntentParser(intent);
        // The action must equal the decoded call-quest constant before the payload is read.
        String action = intentParser.getAction();
        if (!StringDecoder.decodeXor("").equals(action)) {
            retVal = false;
            return retVal;
        }
        // 데이터 설정
        callQuestData = intentParser.getPayload();
        // 사전 확인
        if (!checkConnectivity(StringDecoder.decodeXor(""), callQuestData.getServiceType())) {
            // The payload's service type is passed as `source2`. If it equals the decoded
            // constant, the suspension check is skipped. On a missing network the call-quest
            // report branch runs unless the type matches one of the visual constants.
            retVal = false;
            return retVal;
        }

        // 데이터 전달
        if (callQuestCallback == null) {
            // A missing callback is reported and stops the launch before any agreement state is
            // loaded.
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            return false;
        } else {
            // The callback gets the payload before the agreement check below, so it is notified
            // even when the launch then fails on agreement.
            callQuestCallback.notifyPayload(callQuestData);
        }

        // Both singletons are initialized with the context on every call, before their agreement
        // states are read.
        LauncherLocalData localData = LauncherLocalData.getInstance();
        localData.init(context);
        LauncherAgreementData agreementData = LauncherAgreementData.getInstance();
        agreementData.init(context);
        // 거부동의 여부 확인
        if (StringDecoder.decodeXor("").equals(localData.getAgreeState())
                || StringDecoder.decodeXor("").equals(agreementData.getAgreeState())) {

            // A matching value in either store is enough to report a failure with the payload and
            // return false.
            ErrorReporter.reportCallQuestFailure(context, StringDecoder.decodeXor(""), "", StringDecoder.decodeXor(""), callQuestData);

            return false;
        } else if (PermissionUtil.checkPermission(context, StringDecoder.decodeXor(""))
                && StringDecoder.decodeXor("").equalsIgnoreCase(callQuestData.getServiceType())) {
            // Only a command containing the decoded token replaces the view: the old view is
            // cleared, then a new one is shown. An exception from either is reported and sets
            // `retVal` to false, but the method still reaches its final return.
            if (callQuestData.getCommand() != null && callQuestData.getCommand().contains(StringDecoder.decodeXor(""))) {
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                try {
                    clearCallQuestView();
                    showCallQuestView();
                } catch (Exception e) {
                    retVal = false;
                    ErrorReporter.reportError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), e.getMessage());
                }
            } else {
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                // 팝업닫기는 안하고 API만 시키면 됨.
                LauncherNetworkInterface networkInterface = LauncherNetworkInterface.getInstance();
                // Both fallback branches initialize the network interface with `SERVICE` and
                // return whatever `execute` reports. The call-quest view is left untouched.
                networkInterface.initialize(context, LauncherServiceType.SERVICE);
                retVal = networkInterface.execute();
            }
        } else {
            // Taken when the permission is missing or the service type differs from the decoded
            // constant.
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

            LauncherNetworkInterface networkInterface = LauncherNetworkInterface.getInstance();
            networkInterface.initialize(context, LauncherServiceType.SERVICE);
            retVal = networkInterface.execute();
        }

        return retVal;
    }

    /**
     * 결과값 전달
     */
    private void sendResult(int resultCode, String message) {

        // Forwards the code and message to the `LauncherPririRa` singleton. `checkConnectivity`
        // uses it with -241.
        LauncherPririRa.getInstance().sendResult(resultCode, message);
    }

    /**
     * VisualARS View 표출
     */
    private void showVisualArsView(String source) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        // Reuses a view held by `EmptyViewHolder` if there is one. `dispatchPayload` clears the
        // holder just before calling this, so a new view is normally created.
        VisualArsEmptyView view = EmptyViewHolder.getEmptyView();
        if (view == null) {
            view = new VisualArsEmptyView(context);
        }
        // Stored back so that a later `clearVisualArsView` can find and clear it.
        EmptyViewHolder.setEmptyView(view);
        // Source and intent are set before `show`, so the view has both when it appears.
        view.setSource(source);
        view.setIntent(intent);
        view.show();
    }

    /**
     * VisualARS View 제거
     */
    private void clearVisualArsView() {
        // Clearing also empties the holder, so a second call in a row does nothing.
        VisualArsEmptyView view = EmptyViewHolder.getEmptyView();
        if (view != null) {
            view.clear();
            EmptyViewHolder.setEmptyView(null);
        }
    }

    /**
     * CallQuest View 표출
     */
    private void showCallQuestView() {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        // Same reuse-or-create pattern as the visual view, but held in `CallQuestViewStore`.
        CallQuestEmptyView view = CallQuestViewStore.getView();
        if (view == null) {
            view = new CallQuestEmptyView(context);
        }
        CallQuestViewStore.setView(view);
        view.show();
    }

    /**
     * CallQuest View 제거
     */
    private void clearCallQuestView() {
        // Clears and forgets the stored view; `handleCallQuest` calls this before
        // `showCallQuestView`.
        CallQuestEmptyView view = CallQuestViewStore.getView();
        if (view != null) {
            view.clear();
            CallQuestViewStore.setView(null);
        }
    }

    /**
     * 결과 값 Data 전송
     */
    private boolean dispatchPayload(String source) {

        // The source string itself is passed as the key to `PermissionUtil.checkPermission`, both
        // for this log and for the test below.
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + PermissionUtil.checkPermission(context, source));
        // Each failure report chooses its error method by comparing the source with three decoded
        // constants. A source that matches none of them is not reported but still returns false.
        if (!PermissionUtil.checkPermission(context, source)) {

            // 서명에러 보고
            if (source.equals(StringDecoder.decodeXor(""))) {
                ErrorReporter.reportWebViewError(context, StringDecoder.decodeXor(""), "", webViewData);
            }

            // VisualARS TextView 응답 보고
            else if (source.equals(StringDecoder.decodeXor(""))) {
                ErrorReporter.reportTextViewError(context, StringDecoder.decodeXor(""), "", textViewData);
            }

            // VisualARS WaveCaption 응답 보고
            else if (source.equals(StringDecoder.decodeXor(""))) {
                ErrorReporter.reportWaveCaptionError(context, StringDecoder.decodeXor(""), "", waveCaptionData);
            }
            return false;
        }

        // All the remaining checks and the view display run only on Android O and later. On older
        // releases the method returns true after the permission check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.decodeXor(""));
            if (powerManager == null) {
                return false;
            }

            // 배터리 제한이 걸려있는지 여부 확인
            boolean isPowerSaverMode = powerManager.isPowerSaveMode();
            // In power-save mode, a background-restricted app on Android P or later is reported
            // and returns false. Otherwise the failure is still reported, but the flow continues.
            if (isPowerSaverMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeXor(""));
                    if (activityManager != null && activityManager.isBackgroundRestricted()) {
                        // 서명에러 보고
                        if (source.equals(StringDecoder.decodeXor(""))) {
                            ErrorReporter.reportWebViewError(context, StringDecoder.decodeXor(""), "", webViewData);
                        }

                        // VisualARS TextView 응답 보고
                        else if (source.equals(StringDecoder.decodeXor(""))) {
                            ErrorReporter.reportTextViewError(context, StringDecoder.decodeXor(""), "", textViewData);
                        }

                        // VisualARS WaveCaption 응답 보고
                        else if (source.equals(StringDecoder.decodeXor(""))) {
                            ErrorReporter.reportWaveCaptionError(context, StringDecoder.decodeXor(""), "", waveCaptionData);
                        }
                        return false;
                    }
                }

                // 서명에러 보고
                if (source.equals(StringDecoder.decodeXor(""))) {
                    ErrorReporter.reportWebViewError(context, StringDecoder.decodeXor(""), "", webViewData);
                }

                // VisualARS TextView 응답 보고
                else if (source.equals(StringDecoder.decodeXor(""))) {
                    ErrorReporter.reportTextViewError(context, StringDecoder.decodeXor(""), "", textViewData);
                }

                // VisualARS WaveCaption 응답 보고
                else if (source.equals(StringDecoder.decodeXor(""))) {
                    ErrorReporter.reportWaveCaptionError(context, StringDecoder.decodeXor(""), "", waveCaptionData);
                }
            }

            // `value` is read from the payload that matches the source. It stays null if none
            // matches, and null never equals the decoded constant, so that case passes the test
            // below.
            String value = null;
            // 서명 데이터
            if (source.equals(StringDecoder.decodeXor(""))) {
                value = webViewData.getSignature();
            }
            // TextView 데이터
            else if (source.equals(StringDecoder.decodeXor(""))) {
                value = textViewData.getTime();
            }
            // WaveCaption 데이터
            else if (source.equals(StringDecoder.decodeXor(""))) {
                value = waveCaptionData.getTimestamp();
            }

            // A payload value equal to the decoded constant is rejected, and the report carries a
            // second decoded reason.
            if (StringDecoder.decodeXor("").equals(value)) {

                // 서명에러 보고
                if (source.equals(StringDecoder.decodeXor(""))) {
                    ErrorReporter.reportWebViewError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), webViewData);
                }

                // VisualARS TextView 응답 보고
                else if (source.equals(StringDecoder.decodeXor(""))) {
                    ErrorReporter.reportTextViewError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), textViewData);
                }

                // VisualARS WaveCaption 응답 보고
                else if (source.equals(StringDecoder.decodeXor(""))) {
                    ErrorReporter.reportWaveCaptionError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), waveCaptionData);
                }
                return false;
            }

            // 노티바 제거
            NotificationManager notifyManager = (NotificationManager) context.getSystemService(StringDecoder.decodeXor(""));
            // Cancels the notification with id 3000 before the call check, so it is removed even
            // if that check fails.
            notifyManager.cancel(3000);

            // 활성화된 콜 중 여부 확인
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeXor(""));
            // A missing `TelephonyManager` returns false without a report. `CALL_STATE_IDLE` is
            // reported and returns false, so the view appears only while the phone is ringing or
            // off-hook.
            if (telephonyManager != null) {
                // 활성화된 콜이 있어야 함
                if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                    // 서명에러 보고
                    if (source.equals(StringDecoder.decodeXor(""))) {
                        ErrorReporter.reportWebViewError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), webViewData);
                    }

                    // VisualARS TextView 응답 보고
                    else if (source.equals(StringDecoder.decodeXor(""))) {
                        ErrorReporter.reportTextViewError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), textViewData);
                    }

                    // VisualARS WaveCaption 응답 보고
                    else if (source.equals(StringDecoder.decodeXor(""))) {
                        ErrorReporter.reportWaveCaptionError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), waveCaptionData);
                    }
                    return false;
                }
            } else {
                return false;
            }

            // 액티비티를 표출
            try {
                // The old visual view is cleared before the new one is shown. An exception from
                // either is reported with its message and makes the result false.
                clearVisualArsView();
                showVisualArsView(source);
            } catch (Exception e) {
                ErrorReporter.reportError(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), e.getMessage());
                return false;
            }

        }

        // Also reached directly on releases older than Android O, where none of the checks above
        // run.
        return true;
    }

    /**
     * 사전 확인
     */
    private Boolean checkPrerequisites(String source) {
        // Passes null as `source2`. The decoded constant's `equals(null)` is false, so the
        // suspension check always runs. On a missing network every `equalsIgnoreCase(null)` test
        // is false, so the final call-quest report branch runs. The `Boolean` result is unboxed by
        // each caller's negation.
        return checkConnectivity(source, null);
    }

    /**
     * 통신 환경 점검
     */
    private boolean checkConnectivity(String source1, String source2) {
        // Fetched up front but used only for the network-type check at the end.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeXor(""));

        // 발신전화 감지가 아닌 경우
        if (!StringDecoder.decodeXor("").equals(source2)) {

            // A suspended package is reported as a call-quest failure with `callQuestData` and
            // stops before the network checks.
            if (!EnvironmentChecker.getInstance().isPackageNotSuspended(context)) {

                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                // 발신전화 감지 미사용 보고
                ErrorReporter.reportCallQuestFailure(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), "", callQuestData);

                return false;
            }
        }

        // 네트워크 연결 여부 확인
        if (NetworkUtil.isNetworkAvailable(context) == false) {
            // Sends -241 with a localized message whose resource id is looked up by decoded name.
            // The same code is sent for an unknown network type below.
            sendResult(-241,
                    context.getResources().getString(ResourceLookup.getStringId(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))));

            // VA WebView 인 경우
            if (StringDecoder.decodeXor("").equalsIgnoreCase(source2)) {
                // VisualARS WebView 응답 보고
                ErrorReporter.reportWebViewError(context, StringDecoder.decodeXor(""), "", webViewData);
            }
            // VA TextView 음성응답 인 경우
            else if (StringDecoder.decodeXor("").equalsIgnoreCase(source2)) {
                // VisualARS TextView 응답 보고
                ErrorReporter.reportTextViewError(context, StringDecoder.decodeXor(""), "", textViewData);
            }
            // VA WaveCaption 음성응답 인 경우
            else if (StringDecoder.decodeXor("").equalsIgnoreCase(source2)) {
                ErrorReporter.reportWaveCaptionError(context, StringDecoder.decodeXor(""), "", waveCaptionData);
            }
            // 발신전화 감지인 경우
            else {
                // Reached whenever `source2` matches none of the three visual constants, including
                // null from `checkPrerequisites`.
                ErrorReporter.reportCallQuestError(context, StringDecoder.decodeXor(""), "", callQuestData);
            }
            return false;
        }

        // 셀룰러 모바일 네트워크 타입 확인
        int networkType = 0;
        // Android R and later read `getDataNetworkType`; older releases use `getNetworkType`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            networkType = telephonyManager.getDataNetworkType();
        } else {
            networkType = telephonyManager.getNetworkType();
        }

        // An unknown network type fails with the same -241 result, but no error report is sent
        // here.
        if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
            sendResult(-241,
                    context.getResources().getString(ResourceLookup.getStringId(context, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))));
            return false;
        }

        // True only when the package check (where applied), network availability and a known
        // network type all pass.
        return true;
    }

}
