/*
 * Drives the launcher's exchanges with its server: registration, acknowledgement, CallQuest
 * service requests, deletion and agreement upload. Callers take the shared instance, call setup or
 * initialize with a context and service type, then execute. execute migrates a legacy MDN, loads
 * local data, agreement data and device flags into fields, and dispatches to one request method
 * for that type. A request that passes its checks builds a payload and posts it to a URL taken
 * from stored server config or from the payload, with a callback object holding this instance;
 * replies come back through the public static ...For methods, which update local data and forward
 * service lists. Failures go through sendErrorResult, which may stop the running service, sends a
 * message and numeric result, and usually notifies the completion listener.
 */
package E0;

import payload.AckPayloads;
import app.keys.AgreementPayloadBuilder;
import app.keys.AppSettings;
import payload.CallQuestPayloads;
import app.keys.LauncherPlatformPayloads;
import payload.RegistrationPayloads;
import payload.ServicePayloads;

import callquest.CallQuestCallback;
import callquest.CallQuestService;
import callquest.ServiceComparator;

import servicelist.ServiceListPreparer;
import servicelist.StopServiceListener;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherPririRaPreparation;
import com.pririra.launcher.LauncherCompleteNetworkListener;
import com.pririra.launcher.LauncherServiceType;
import com.pririra.launcher.data.LauncherAgreementData;
import com.pririra.launcher.data.LauncherApiData;
import com.pririra.launcher.data.LauncherErrorCode;
import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.launcher.data.LauncherServiceConfigData;
import com.pririra.launcher.data.LauncherTemporaryData;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.service.callquest.CallQuestServiceData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.env.util.CryptoUtils;
import app.env.util.DebugLog2;
import app.env.util.EnvironmentChecker;
import app.env.util.ErrorReporter;
import app.env.util.NetworkUtil;
import app.env.util.ResourceLookup;
import app.env.util.StringUtils;
import app.env.util.TaskExecutor;
import app.env.util.TokenStore;

import app.bridge3.LauncherConnectionCallback;
import bridge.LauncherDeleteCallback;
import app.bridge3.LauncherNetworkCallback;
import app.bridge3.LauncherSimpleCallback;
import app.bridge3.NetworkCallback;
import bridge.NetworkInterfaceHolder;
import app.bridge3.NetworkResultCallback;
import app.bridge3.StringDecoder;
import app.network.NetworkConfig;

import org.json.JSONObject;

/**
 * Shared state: context, serviceType, completeListener and payloadData are set in setup, while
 * localData, agreementData, agreeState and the device flags are filled by loadLocalData during
 * execute, so the request methods below rely on setup and then execute having run first.
 */
public class LauncherNetworkInterface {

    private Context context = null;
    /**
     * Snapshot of the CallQuest payload taken from CallQuestCallback when setup runs; it is not
     * refreshed afterwards and stays null if none was available at that moment.
     */
    private CallQuestPayloadData payloadData = null;
    private LauncherLocalData localData = null;
    private LauncherAgreementData agreementData = null;
    /**
     * Chooses which request execute sends and which URL parts buildApiUrl and getServerUrl look
     * up.
     */
    private LauncherServiceType serviceType ;
    /**
     * Device flags copied from TokenStore in loadLocalData and passed unchanged into every payload
     * builder; hasPermission is only ever set to true in this class, so once set it stays true for
     * this instance.
     */
    private boolean isDualSim = false;
    private boolean hasPermission = false;
    private boolean isRoaming = false;
    private boolean isOverseas = false;
    private boolean isLocked = false;
    private boolean isSimReady = false;
    /**
     * Agreement state read from the pre-agreement store at load time and sent with ack, service
     * and registration payloads.
     */
    private String agreeState;
    /**
     * One-shot listener: stopServiceIfNeeded calls it at most once and then clears it, and
     * sendServiceList also hands it to the CallQuestService it fills.
     */
    private StopServiceListener stopListener = null;
    /**
     * Told when a flow ends; null when initialize was used, in which case notifyComplete does
     * nothing.
     */
    private LauncherCompleteNetworkListener completeListener = null;
    private static final String DEFAULT_STRING = StringDecoder.decodeXor("");

    /**
     * Returns the instance kept by NetworkInterfaceHolder, so state set by setup and execute
     * persists between calls made through it.
     */
    public static LauncherNetworkInterface getInstance() {
        return NetworkInterfaceHolder.getInstance();
    }

    /**
     * Public static entry that lets code outside this class, such as the callbacks built below
     * with this instance, end a flow through the private sendErrorResult.
     */
    public static void sendErrorFor(LauncherNetworkInterface nif, String errorCode) {
        nif.sendErrorResult(errorCode);
    }

    /**
     * CallQuest 페이로드를 만들어 페이로드의 URL 로 전송
     *
     */
    private void sendPayload(CallQuestPayloadData payloadData) {
        // URL 존재 여부 체크
        String url = payloadData.getUrl();
        // A payload without a URL cannot be posted, so the flow ends through the error path
        // instead.
        if (url == null) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }
        try {
            // The CallQuest payload goes to the URL carried by the payload itself rather than one
            // from buildApiUrl, and the reply goes to NetworkResultCallback. An exception while
            // building or posting is only logged, so neither an error result nor a completion
            // notice follows from it.
            NetworkConfig.Mode mode = getSecurityMode();
            // 서버에 보낼 파라메터
            String message = CallQuestPayloads.buildCallQuestPayload(mode, localData, payloadData, hasPermission, isSimReady, isDualSim, isRoaming, isOverseas, isLocked, canUseFullScreenIntent2(), getAppVersion(context));
            // 결과 리스너와 함께 전송
            new ConnectionRequests().post(new NetworkResultCallback(this), url, message, mode, StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    /**
     * Stops the running service when errorCode differs from one decoded code; clearing
     * stopListener afterwards makes the stop fire at most once per listener set through
     * setStopListener.
     */
    private void stopServiceIfNeeded(String errorCode) {
        if (!StringDecoder.decodeXor("").equals(errorCode) && stopListener != null) {
            stopListener.onStopService();
            stopListener = null;
        }
    }

    /**
     * Sends a delete request for the given MDN to the config-based API URL, with showLoading
     * passed on to LauncherDeleteCallback. Called from execute for the DELETE types and from
     * requestService when MDNs disagree; a null MDN ends with an error result.
     */
    private void requestDelete(String mdn, boolean showLoading) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        if (mdn == null) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }

        try {
            NetworkConfig.Mode mode = getSecurityMode();
            String message = LauncherPlatformPayloads.buildPayload(mode, localData, mdn, getAppVersion(context));
            String url = buildApiUrl();
            new ConnectionRequests().post(
                    new LauncherDeleteCallback(this, showLoading), url, message, mode, StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    /**
     * Ack 요청 전송
     * */
    private void requestAck(boolean showLoading) {
        // Ack request. The checks run in a fixed order: no device MDN fails, an unusable device
        // fails, and a missing stored MDN or one that differs from the device's wipes local data
        // through deleteLocalData. Only after that does syncDeviceInfo refresh launcher ID,
        // operator and model, so the ack carries current values.
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        // 장치에 저장되어 있는 mdn 체크
        String mdnOfCurrentDevice = TokenStore.getDeviceMdn(context);
        String mdnOfInstalledDevice = localData.getMdn();

        // A device without an MDN cannot be matched against stored data, so the ack stops with an
        // error result and the case is also sent to ErrorReporter.
        if (StringUtils.isEmpty(mdnOfCurrentDevice)) {
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            sendErrorResult(StringDecoder.decodeXor(""));
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            return;
        }

        if (!EnvironmentChecker.getInstance().isUsableDevice(context)) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }

        if (StringUtils.isEmpty(mdnOfInstalledDevice)) {
            deleteLocalData(showLoading);
            return;
        }

        // Skipped when the device MDN equals one decoded sentinel, so only a real device number
        // can trigger the wipe. The comparison ignores case: assuming neither is the sentinel,
        // stored "ab" and device "AB" pass, while stored "ab" and device "ac" wipe local data.
        if (!StringUtils.isEmpty(mdnOfCurrentDevice) && !StringDecoder.decodeXor("").equals(mdnOfCurrentDevice)) {
            if (!mdnOfInstalledDevice.equalsIgnoreCase(mdnOfCurrentDevice)) {
                deleteLocalData(showLoading);
                return;
            }
        }

        // Ack 서비스 전에 사용자 정보를 동기화
        if (!syncDeviceInfo()) {
            // syncDeviceInfo returns false only after it has already sent an error result, so here
            // the listener is just told the flow ended.
            notifyComplete();
            return;
        }

        try {
            NetworkConfig.Mode mode = getSecurityMode();
            // buildTimestamp(true) selects the ack form of the timestamp, and the reply goes to
            // LauncherNetworkCallback.
            String message = AckPayloads.buildAckPayload(mode, localData, agreementData, getPayloadVersion(),
                    hasPermission, isSimReady, isDualSim, isRoaming, isOverseas, isLocked, canUseFullScreenIntent2(), agreeState, buildTimestamp(true), getAppVersion(context), buildLocaleJson());
            String url = buildApiUrl();
            new ConnectionRequests().post(new LauncherNetworkCallback(this), url, message, mode, StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    // API 34 이상에서는 Full Screen Intent 사용 가능 여부를 확인
    private boolean canUseFullScreenIntent2() {
        // canUseFullScreenIntent exists only from API 34, so on older versions true is returned
        // without any lookup; from 34 the system service fetched by a decoded name is cast to
        // NotificationManager and asked.
        return (Build.VERSION.SDK_INT < 34) || ((NotificationManager) context.getSystemService(StringDecoder.decodeXor("")))
                .canUseFullScreenIntent();
    }

    // 결과가 오류인지 여부 확인
    private boolean isSpecialStatus(String errorCode) {
        // True when errorCode equals any of three decoded codes; null or empty is never special.
        // Callers reject a special code before they test for the success code.
        if (StringUtils.isEmpty(errorCode)) {
            return false;
        }
        if (StringDecoder.decodeXor("").equals(errorCode)) {
            return true;
        }
        if (StringDecoder.decodeXor("").equals(errorCode)) {
            return true;
        }
        return StringDecoder.decodeXor("").equals(errorCode);
    }

    /**
     * Copies the launcher ID into the temporary store before local data is wiped, since deleteData
     * would otherwise lose it, clears the pending delete MDN with an empty string, saves, and then
     * starts a new push-token download.
     */
    private void resetLauncherData() {
        String launcherID = localData.getLauncherID();
        LauncherTemporaryData tp = LauncherTemporaryData.getInstance();
        tp.init(context);
        tp.setTempLauncherID(launcherID);
        tp.setTempDeleteMdn("");
        tp.saveData();

        localData.deleteData();
        startPushTokenDownload2();
    }

    /**
     * Builds the request URL: the server base comes from getServerUrl and the API path from
     * LauncherApiData for the current serviceType when config JSON is stored; without JSON a
     * built-in decoded path per type is used instead.
     */
    private String buildApiUrl() {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        String apiUrl = null;
        String serverUrl = null;
        String serverJson = null;

        LauncherServiceConfigData plscd = LauncherServiceConfigData.getInstance();
        plscd.init(context);
        serverJson = plscd.getCallQuestAPIData();
        serverUrl = getServerUrl(serverJson);

        // getServerUrl has already initialized LauncherApiData with this same JSON; it is
        // initialized again here before the path lookup.
        if (!StringUtils.isEmpty(serverJson)) {
            LauncherApiData plad = LauncherApiData.getInstance();
            plad.init(context, serverJson);
            apiUrl = plad.getCallQuestAPIUrl(serviceType);
        } else {
            // SERVICE has no case here, so without config JSON its apiUrl stays null and the base
            // URL alone is returned.
            switch (serviceType) {
                case REGISTRATION:
                    apiUrl = StringDecoder.decodeXor("");
                    break;
                case ACK:
                case ACK_ONLY:
                    apiUrl = StringDecoder.decodeXor("");
                    break;
                case DELETE:
                case DELETE_ONLY:
                    apiUrl = StringDecoder.decodeXor("");
                    break;
                case SVCAGREE:
                    apiUrl = StringDecoder.decodeXor("");
                    break;
                case FEEDBACK:
                    apiUrl = StringDecoder.decodeXor("");
                    break;
                default:
                    break;
            }
        }

        // With no path the base is returned as is; otherwise base, a decoded separator and the
        // path are joined, so base "B" and path "P" give "B", then the separator, then "P".
        if (StringUtils.isEmpty(apiUrl)) {
            return serverUrl;
        }

        StringBuilder sb = new StringBuilder(serverUrl);
        sb.append(StringDecoder.decodeXor("")).append(apiUrl);
        serverUrl = sb.toString();

        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("")
                + serverUrl + StringDecoder.decodeXor("") + serviceType.toString());
        return serverUrl;
    }

    /**
     * 서버 -> Launcher으로 받은 데이터 처리
     *
     */
    public static String applyRegistrationFor(LauncherNetworkInterface nif, AppSettings settings, String errorCode) {
        // Public static entry forwarding a registration reply to the private handler and returning
        // its decoded result string.
        return nif.applyRegistrationInfo(settings, errorCode);
    }

    /**
     * Applies a registration reply. It returns early without touching local data on a missing
     * reply, a signature mismatch (checked only when context is set), one specific decoded code, a
     * special status, or any code other than the decoded success code; on success it copies a
     * non-empty client ID and management number and moves any pre-agreement data into local data.
     */
    private String applyRegistrationInfo(AppSettings settings, String errorCode) {
        if (settings == null || StringUtils.isEmpty(errorCode)) {
            return StringDecoder.decodeXor("");
        }

        // 결과 테스트
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + errorCode);

        if (context != null && !EnvironmentChecker.getInstance().hasMatchingSignature(context, settings.getSignature())) {
            return StringDecoder.decodeXor("");
        }
        if (StringDecoder.decodeXor("").equals(errorCode)) {
            return StringDecoder.decodeXor("");
        }
        if (isSpecialStatus(errorCode)) {
            return StringDecoder.decodeXor("");
        }
        // 결과가 성공?
        if (!StringDecoder.decodeXor("").equals(errorCode)) {
            return StringDecoder.decodeXor("");
        }

        boolean isUpdated = false;

        if (!StringUtils.isEmpty(settings.getClientID())) {
            localData.setClientID(settings.getClientID());
            isUpdated = true;
        }
        if (!StringUtils.isEmpty(settings.getMngNumber())) {
            localData.setMngNumber(settings.getMngNumber());
            isUpdated = true;
        }
        // 사전 동의 정보가 있으면 로컬 데이터로 옮긴다.
        if (agreementData.exists()) {
            localData.setCustomerName(agreementData.getCustomerName());
            localData.setAgreeState(agreementData.getAgreeState());
            localData.setChangedDate(agreementData.getChangedDate());
            agreementData.deleteData();
            isUpdated = true;
        }

        // Saves once, and only when a field changed, so a reply with empty IDs and no stored
        // agreement writes nothing.
        if (isUpdated) {
            localData.saveData();
        }
        return StringDecoder.decodeXor("");
    }

    public static String storeClientFor(LauncherNetworkInterface nif, AppSettings settings, String errorCode) {
        return nif.storeClientInfo(settings, errorCode);
    }

    /**
     * Same success test as applyRegistrationInfo but without the signature and special-status
     * checks and without moving agreement data; only a non-empty client ID and management number
     * are stored, with one save when either changed.
     */
    private String storeClientInfo(AppSettings settings, String errorCode) {
        if (settings == null || StringUtils.isEmpty(errorCode)) {
            return StringDecoder.decodeXor("");
        }

        // 결과 테스트
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + errorCode);

        // 결과가 성공?
        if (!StringDecoder.decodeXor("").equals(errorCode)) {
            return StringDecoder.decodeXor("");
        }

        boolean isUpdated = false;

        if (!StringUtils.isEmpty(settings.getClientID())) {
            localData.setClientID(settings.getClientID());
            isUpdated = true;
        }
        if (!StringUtils.isEmpty(settings.getMngNumber())) {
            localData.setMngNumber(settings.getMngNumber());
            isUpdated = true;
        }

        if (isUpdated) {
            localData.saveData();
        }
        return StringDecoder.decodeXor("");
    }

    /**
     * 로컬 데이터와 현재 단말 상태 정보 로드
     *
     */
    private void loadLocalData() {
        // 저장 데이터 초기화
        localData = LauncherLocalData.getInstance();
        // Loads the shared local and agreement stores for this context, then captures agreeState
        // and the device flags into fields; every payload built afterwards uses these captured
        // values rather than asking TokenStore again.
        localData.init(context);

        // 동의 데이터
        agreementData = LauncherAgreementData.getInstance();
        agreementData.init(context);

        LauncherPririRa pririRa = LauncherPririRa.getInstance();
        pririRa.getDebugListener();

        agreeState = agreementData.getAgreeState();

        // Permission 확인
        if (TokenStore.hasPermission(context)) {
            hasPermission = true;
        }

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + hasPermission);

        // SIM 확인
        isSimReady = TokenStore.isSimReady(context);

        // Dual Sim 여부 체크
        isDualSim = TokenStore.isDualSim(context);
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + isDualSim);

        // 로밍 체크
        isRoaming = TokenStore.isRoaming(context);
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + isRoaming);

        // 해외 단말 여부 체크
        isOverseas = TokenStore.isOverseas(context);

        // 잠김 상태 여부 체크
        isLocked = TokenStore.isLocked(context);
    }

    /**
     * Central failure path. errorCode must not be null, because equals is called on it. The stop
     * check runs first, so even the two codes that return early below can stop the service. Each
     * listed code picks a string resource by decoded names together with a numeric result code,
     * and any unlisted code falls to the generic branch with -220.
     */
    private void sendErrorResult(String errorCode) {
        LauncherPririRa pririRa = LauncherPririRa.getInstance();
        pririRa.getDebugListener();
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + errorCode);

        // 서비스 중단
        stopServiceIfNeeded(errorCode);

        String msg = null;
        int code = 0;

        if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -104;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -201;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -206;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -213;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -214;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -215;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -216;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -217;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -212;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -101;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -101;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            // This branch sets only the message, so the result code sent stays at its initial 0.
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -230;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -231;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -240;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -241;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))) {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -246;
        } else if (errorCode.equals(StringDecoder.decodeXor(""))
                || errorCode.equals(StringDecoder.decodeXor(""))) {
            // These two codes end here with no result sent and no completion notice; only the stop
            // check above has run.
            return;
        } else {
            msg = context.getResources().getString(ResourceLookup.getStringResId(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("")));
            code = -220;
        }

        // The result reaches LauncherPririRa before the completion listener is told.
        LauncherPririRa.getInstance().sendResult(code, msg);
        notifyComplete();
    }

    /**
     * Both branches wipe local data. With showLoading (the ACK_ONLY path from requestAck) the wipe
     * is reported as an error result; without it (the ACK path) completion is notified directly
     * and a new push-token download starts.
     */
    private void deleteLocalData(boolean showLoading) {
        if (showLoading) {
            localData.deleteData();
            sendErrorResult(StringDecoder.decodeXor(""));
        } else {
            localData.deleteData();
            notifyComplete();
            startPushTokenDownload2();
        }
    }

    /**
     * Stores the current time in milliseconds in a private preferences file named from the package
     * name plus two decoded suffixes; apply writes it asynchronously. execute runs this for ACK
     * and ACK_ONLY just before the ack request.
     */
    private void saveTimestamp() {
        String strPNREG = context.getApplicationContext().getPackageName()+StringDecoder.decodeXor("")+StringDecoder.decodeXor("");
        SharedPreferences preferences = context.getSharedPreferences(strPNREG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if(editor != null){
            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("")+System.currentTimeMillis());
            editor.putLong(StringDecoder.decodeXor(""), System.currentTimeMillis());
            editor.apply();
        }
    }
    /**
     * Moves a legacy MDN into the current MDN slot. Nothing happens when there is no old MDN or it
     * lacks the decoded prefix, and the converted value is saved only when non-empty, so a failed
     * conversion leaves stored data as it was. execute runs this before loadLocalData.
     */
    private void migrateOldMdn() {
        LauncherLocalData lpld = LauncherLocalData.getInstance();
        lpld.init(context);

        String oldMdn = lpld.getMdn_Old();
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + oldMdn);

        if (StringUtils.isEmpty(oldMdn)) {
            return;
        }

        if (oldMdn.startsWith(StringDecoder.decodeXor(""))) {
            String converted = CryptoUtils.convertMdn(oldMdn, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), false);
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + converted);

            if (!StringUtils.isEmpty(converted)) {
                lpld.setMdn(converted);
                lpld.saveData();
            }
        }
    }

    /**
     * Starts push-token download through a new LauncherPririRaPreparation with a null second
     * argument; used after local data has been wiped.
     */
    private void startPushTokenDownload2() {
        new LauncherPririRaPreparation(context, null).startPushTokenDownload();
    }

    public static String applyAgreementFor(LauncherNetworkInterface nif, AppSettings settings, String errorCode) {
        return nif.applyAgreementInfo(settings, errorCode);
    }

    /**
     * On the decoded success code copies customer name, agree state and change date from the
     * pre-agreement store into local data, saves, then deletes the pre-agreement copy; any other
     * code or a missing reply leaves both stores unchanged.
     */
    private String applyAgreementInfo(AppSettings settings, String errorCode) {
        if (settings == null || StringUtils.isEmpty(errorCode)) {
            return StringDecoder.decodeXor("");
        }

        // 결과 테스트
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + errorCode);

        // 결과가 성공?
        if (!StringDecoder.decodeXor("").equals(errorCode)) {
            return StringDecoder.decodeXor("");
        }

        localData.setCustomerName(agreementData.getCustomerName());
        localData.setAgreeState(agreementData.getAgreeState());
        localData.setChangedDate(agreementData.getChangedDate());
        localData.saveData();
        agreementData.deleteData();
        return StringDecoder.decodeXor("");
    }

    /**
     * Does nothing when no listener was given, as after initialize.
     */
    private void notifyComplete() {
        if (completeListener != null) {
            completeListener.onComplete();
        }
    }

    /**
     * Only makes sure TaskExecutor has its executor; no stored data is cleared here. Called before
     * the registration and ack requests.
     */
    private void clearSession() {
        TaskExecutor.getInstance().ensureExecutor();
    }

    /**
     * 로컬 정보와 페이로드 단말번호를 검증한 뒤 서비스 요청 전송
     *
     */
    private void requestService() {
        // Service request for the CallQuest payload. Stored state is checked first: no payload
        // reports and fails; missing local data, a missing stored operator or a missing stored
        // model resets launcher data instead of failing; an unreadable SIM operator fails; a
        // changed operator or model is written back before the request is built.
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        // 데이터가 없는 경우
        if (payloadData == null) {
            sendErrorResult(StringDecoder.decodeXor(""));

            ErrorReporter.reportError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            return;
        }

        // 로컬 데이터 없는 경우 - 상태 정상화 시켜줌
        if (!localData.exists()) {
            resetLauncherData();
            return;
        }

        // 이통사 확인
        String networkOP = localData.getNetworkOP();
        String simOperator = getSimOperator();
        // 1.1. 저장된 이통사 정보가 없으면?
        if (StringUtils.isEmpty(networkOP)) {
            ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), payloadData);

            resetLauncherData();
            return;
        }
        // 1.2. SIM 이통사 정보가 없으면?
        if (StringUtils.isEmpty(simOperator)) {
            // Without a readable SIM operator the stored data is kept but the request ends with an
            // error result.
            ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), payloadData);

            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }
        // 2. 이통사 정보가 바뀌었으면 갱신
        if (!StringUtils.isEmpty(simOperator)) {
            if (!networkOP.equals(simOperator)) {
                localData.setNetworkOP(simOperator);
                localData.saveData();
            }
        }

        // 3. 단말 모델 비교
        String localModel = localData.getModelName();
        String deviceModel = TokenStore.getModelName();

        if (StringUtils.isEmpty(localModel)) {
            ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), payloadData);

            resetLauncherData();
            return;
        }
        // Unlike an empty stored model, an empty device model is not an error; the stored model is
        // simply kept.
        if (!StringUtils.isEmpty(deviceModel)) {
            if (!localModel.equals(deviceModel)) {
                localData.setModelName(deviceModel);
                localData.saveData();
            }
        }

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + payloadData.toString());

        DebugLog2.appendLog(new StringBuilder(StringDecoder.decodeXor("")).append(payloadData.toString())
                .toString());

        try {
            // The device MDN is looked up for the payload's MDN first and falls back to the
            // device's default MDN when that lookup yields nothing.
            String localMdn = localData.getMdn();
            String payloadMdn = payloadData.getMdn();
            String deviceMdn = TokenStore.getMdnFor(context, payloadMdn);

            if (StringUtils.isEmpty(deviceMdn)) {
                deviceMdn = TokenStore.getDeviceMdn(context);
            }

            // Shared or order payloads, where either field equals its decoded marker, go to
            // sendPayload instead of the service request; the exception is a set status other than
            // one decoded value with a present, non-sentinel device MDN that differs from the
            // stored MDN, in which case the stored MDN is deleted with loading shown.
            String mdn4Shared = payloadData.getSharedMdn();
            String mdn4Order = payloadData.getOrderMdn();
            String status = payloadData.getStatus();

            // 공유 또는 주문 단말번호인 경우
            if ((!StringUtils.isEmpty(mdn4Shared) && StringDecoder.decodeXor("").equals(mdn4Shared))
                    || (!StringUtils.isEmpty(mdn4Order) && StringDecoder.decodeXor("").equals(mdn4Order))) {
                // 로컬 단말번호와 장치 단말번호가 다르면 삭제 요청
                if (!StringUtils.isEmpty(status) && !status.equals(StringDecoder.decodeXor(""))
                        && !StringUtils.isEmpty(deviceMdn) && !StringDecoder.decodeXor("").equals(deviceMdn)
                        && !StringUtils.isEmpty(deviceMdn)
                        && !StringUtils.isEmpty(localMdn) && !localMdn.equals(deviceMdn)) {
                    ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""), payloadData);
                    requestDelete(localMdn, true);
                    return;
                }
                sendPayload(payloadData);
                return;
            }
            // 동일단말번호 체크(로컬데이터의 단말번호 존재성 및 jsonpayloaddata의 단말번호 존재해야 함)
            if (status != null && !status.equals(StringDecoder.decodeXor(""))) {
                if (!StringUtils.isEmpty(deviceMdn) && StringDecoder.decodeXor("").equals(deviceMdn)) {
                    if (!StringUtils.isEmpty(localMdn)
                            && !StringUtils.isEmpty(payloadMdn)
                            && !localMdn.equals(payloadMdn)) {
                        ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                                StringDecoder.decodeXor(""), payloadData);
                        requestDelete(payloadMdn, true);
                        return;
                    }
                } else {
                    // 로컬, 장치, 페이로드 단말번호 불일치 체크
                    if ((!StringUtils.isEmpty(localMdn) && !localMdn.equals(payloadMdn))
                            || (!StringUtils.isEmpty(deviceMdn) && !deviceMdn.equals(localMdn))
                            || (!StringUtils.isEmpty(payloadMdn) && !payloadMdn.equals(deviceMdn))) {
                        ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                                StringDecoder.decodeXor(""), payloadData);
                        requestDelete(payloadMdn, true);
                        return;
                    }
                }
            }

            // 서비스 요청 데이터 생성
            NetworkConfig.Mode mode = getSecurityMode();
            String message = ServicePayloads.buildServicePayload(mode, localData, payloadData, getPayloadVersion(),
                    hasPermission, isSimReady, isDualSim, isRoaming, isOverseas, isLocked, canUseFullScreenIntent2(),
                    agreeState, getAppVersion(context));

            // 전송
            new ConnectionRequests().post(
                    new LauncherConnectionCallback(this),
                    payloadData.getUrl(), message, mode, StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
            ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor("") + e.getMessage(), payloadData);
        }
    }

    /**
     * 등록 요청 전송 - 현재 핸드폰 정보+발급받은 디바이스 ID.
     *
     */
    private void requestRegistration() {
        // Registration request. It needs a SIM, a usable device, a temporary push token and
        // launcher ID, and a successful setInitInfo; each failure ends with an error result. The
        // push token is handed to NetworkCallback with this instance, and
        // handleRegistrationComplete stores a push token it is given.
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        if (context == null) {
            notifyComplete();
            return;
        }

        LauncherTemporaryData tp = LauncherTemporaryData.getInstance();
        tp.init(context);

        String pushToken = tp.getTempPNSToken();

        if (TokenStore.isSimAbsent(context)) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }
        if (!EnvironmentChecker.getInstance().isUsableDevice(context)) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }
        if (StringUtils.isEmpty(pushToken)) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }

        String launcherId = tp.getTempLauncherID();

        if (StringUtils.isEmpty(launcherId)) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }

        // setInitInfo writes the launcher ID into local data before the payload is built;
        // handleRegistrationComplete deletes local data on each failing reply.
        if (!localData.setInitInfo(launcherId)) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + localData.toString());

        try {
            NetworkConfig.Mode mode = getSecurityMode();
            String message = RegistrationPayloads.buildRegistrationPayload(mode, localData, agreementData,
                    pushToken, launcherId, hasPermission, isSimReady, isDualSim, isRoaming, isOverseas, isLocked, canUseFullScreenIntent2(), getPayloadVersion(), agreeState, buildTimestamp(false), getAppVersion(context), buildLocaleJson());
            String url = buildApiUrl();

            new ConnectionRequests().post(new NetworkCallback(this, pushToken),
                    url, message, mode, StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    /**
     * Every request in this class uses this mode, both to build its payload and to post it.
     */
    private NetworkConfig.Mode getSecurityMode() {
        return NetworkConfig.Mode.DEFAULT;
    }

    /**
     * Static accessors for the callbacks; each returns the field as it currently is, which may be
     * null before setup or execute.
     */
    public static Context getContext(LauncherNetworkInterface nif) {
        return nif.context;
    }

    public static LauncherLocalData getLocalData(LauncherNetworkInterface nif) {
        return nif.localData;
    }

    public static CallQuestPayloadData getPayloadData(LauncherNetworkInterface nif) {
        return nif.payloadData;
    }

    /**
     * Before an ack, a new temporary launcher ID is adopted only when both IDs exist and differ,
     * so stored "X" with temporary "Y" becomes "Y", while an empty side leaves the stored one. An
     * unreadable SIM operator sends an error and returns false; operator and model are updated
     * only when old and new values are both present, and TRUE is returned otherwise.
     */
    private Boolean syncDeviceInfo() {
        String launcherID = localData.getLauncherID();
        LauncherTemporaryData plted = LauncherTemporaryData.getInstance();
        plted.init(context);
        String newLauncherID = plted.getTempLauncherID();

        // 초기 ack 요청시 launcherId 변경시 업데이트 처리
        if (!(StringUtils.isEmpty(newLauncherID)
                || StringUtils.isEmpty(launcherID)
                || newLauncherID.equals(launcherID))) {
            localData.setLauncherID(newLauncherID);
            localData.saveData();
        }

        // 이통사 확인
        String networkOP = localData.getNetworkOP();
        String simOperator = getSimOperator();
        if (StringUtils.isEmpty(simOperator)) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return false;
        }

        // 사용자 정보의 이동통신사가 새로 받아온 이통사정보와 다른 경우 정보를 업데이트 해줌
        if (!StringUtils.isEmpty(simOperator) && !StringUtils.isEmpty(networkOP)) {
            if (!networkOP.equals(simOperator)) {
                localData.setNetworkOP(simOperator);
                localData.saveData();
            }
        }

        // 단말 모델 비교
        String localModel = localData.getModelName();
        String deviceModel = TokenStore.getModelName();
        if (!StringUtils.isEmpty(deviceModel) && !StringUtils.isEmpty(localModel)) {
            if (!localModel.equals(deviceModel)) {
                localData.setModelName(deviceModel);
                localData.saveData();
            }
        }

        return Boolean.TRUE;
    }

    /**
     * Payload version as kept in local data, sent with registration, ack and service payloads.
     */
    private String getPayloadVersion() {
        return localData.getPayloadVer();
    }

    /**
     * 서버 -> Launcher 피드백 처리
     */
    public static String processFeedbackFor(LauncherNetworkInterface nif, AppSettings settings, String errorCode) {
        // Public static entry forwarding a feedback reply to the private handler and returning its
        // decoded result string.
        return nif.processFeedback(settings, errorCode);
    }

    /**
     * Public static entries forwarding registration and service replies to their private handlers;
     * the registration form also carries the push token used for the request.
     */
    public static String handleRegistrationCompleteFor(LauncherNetworkInterface nif, AppSettings settings, String errorCode, String pushToken) {
        return nif.handleRegistrationComplete(settings, errorCode, pushToken);
    }

    public static String handleServiceRegistrationFor(LauncherNetworkInterface nif, CallQuestService service, AppSettings settings, String errorCode) {
        return nif.handleServiceRegistration(service, settings, errorCode);
    }

    /**
     * Only checks the reply: a missing reply, a non-success code and success each return a decoded
     * string, and no stored data changes.
     */
    private String processFeedback(AppSettings settings, String errorCode) {
        if (settings == null || StringUtils.isEmpty(errorCode)) {
            return StringDecoder.decodeXor("");
        }

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + errorCode);

        if (!StringDecoder.decodeXor("").equals(errorCode)) {
            return StringDecoder.decodeXor("");
        }

        return StringDecoder.decodeXor("");
    }

    // 등록 응답 처리
    private String handleRegistrationComplete(AppSettings settings, String errorCode, String pushToken) {
        // Registration reply. Every failing exit deletes local data: a missing reply, a signature
        // mismatch (when context is set), three specific decoded codes, or a code
        // LauncherErrorCode does not count as a successful registration.
        if (settings == null || StringUtils.isEmpty(errorCode)) {
            localData.deleteData();
            return StringDecoder.decodeXor("");
        }

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + errorCode);

        if (context != null && !EnvironmentChecker.getInstance().hasMatchingSignature(context, settings.getSignature())) {
            localData.deleteData();
            return StringDecoder.decodeXor("");
        }

        if (StringDecoder.decodeXor("").equals(errorCode)) {
            localData.deleteData();
            return StringDecoder.decodeXor("");
        }
        if (StringDecoder.decodeXor("").equals(errorCode)) {
            localData.deleteData();
            return StringDecoder.decodeXor("");
        }
        if (StringDecoder.decodeXor("").equals(errorCode)) {
            localData.deleteData();
            return StringDecoder.decodeXor("");
        }

        if (!LauncherErrorCode.successServiceRegistration(errorCode)) {
            localData.deleteData();
            return StringDecoder.decodeXor("");
        }

        // On success the launcher ID comes from the temporary store and the push token from the
        // request, while client ID and management number are set even when empty, unlike the other
        // handlers; checkLauncherVersion runs before the single save.
        LauncherTemporaryData ltd = LauncherTemporaryData.getInstance();
        ltd.init(context);
        // 서비스 등록 성공시 LauncherID 업데이트 하고 버전 체크
        localData.setLauncherID(ltd.getTempLauncherID());
        localData.setPNSToken(pushToken);
        localData.setMngNumber(settings.getMngNumber());
        localData.setClientID(settings.getClientID());
        localData.checkLauncherVersion();

        // 사전 동의 정보가 있으면 로컬 데이터로 옮긴다.
        if (agreementData.exists()) {
            localData.setCustomerName(agreementData.getCustomerName());
            localData.setAgreeState(agreementData.getAgreeState());
            localData.setChangedDate(agreementData.getChangedDate());

            agreementData.deleteData();
        }
        localData.saveData();
        // Only one decoded success code also passes on a service list; its CallQuestService is
        // keyed by the payload's MDN when a payload exists, else by the stored MDN.
        if (StringDecoder.decodeXor("").equals(errorCode)) {
            List<CallQuestServiceData> items = settings.getItems();
            String pririraId = payloadData != null ? payloadData.getMdn() : localData.getMdn();
            CallQuestService service = new CallQuestService(context, pririraId);
            return sendServiceList(service, items);
        }

        return StringDecoder.decodeXor("");
    }

    // 서비스 응답 처리
    private String handleServiceRegistration(CallQuestService service, AppSettings settings, String errorCode) {
        // 결과 데이터가 없는 경우
        if (settings == null || StringUtils.isEmpty(errorCode)) {
            // Service reply for the given CallQuestService. Each rejection (missing reply,
            // signature mismatch, special status, non-success) is reported with the payload
            // attached and returns a decoded string without touching stored data.
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

            ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), payloadData);
            return StringDecoder.decodeXor("");
        }

        if (context != null && !EnvironmentChecker.getInstance().hasMatchingSignature(context, settings.getSignature())) {
            ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), payloadData);
            return StringDecoder.decodeXor("");
        }

        // 성공여부 체크
        if (isSpecialStatus(errorCode)) {
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

            ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), payloadData);
            return StringDecoder.decodeXor("");
        }
        // 성공결과 체크
        if (!StringDecoder.decodeXor("").equals(errorCode)) {
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

            ErrorReporter.reportPayloadError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), payloadData);
            return StringDecoder.decodeXor("");
        }
        // LOG
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        // A non-empty client ID and management number are stored with one save, then the reply's
        // items go to sendServiceList.
        boolean isPrefChanged = false;
        if (!StringUtils.isEmpty(settings.getClientID())) {
            localData.setClientID(settings.getClientID());
            isPrefChanged = true;
        }
        if (!StringUtils.isEmpty(settings.getMngNumber())) {
            localData.setMngNumber(settings.getMngNumber());
            isPrefChanged = true;
        }

        if (isPrefChanged) {
            localData.saveData();
        }

        // 서비스 리스트를 서비스 매니저에 넘긴다.
        List<CallQuestServiceData> items = settings.getItems();
        return sendServiceList(service, items);
    }

    /**
     * Null or empty items leave the service untouched. Otherwise the list is reset and sorted with
     * ServiceComparator, and the status of the first item after sorting decides for the whole
     * list: if it matches neither of two decoded values the sorted items are handed over and the
     * stop listener attached, else nothing is set after the reset.
     */
    private String sendServiceList(CallQuestService service, List<CallQuestServiceData> items) {
        if (items != null && !items.isEmpty()) {
            // 서비스 목록 준비
            ServiceListPreparer.prepare();
            service.resetServiceList();
            Collections.sort(items, new ServiceComparator());
            if (!StringDecoder.decodeXor("").equals(items.get(0).getStatus())) {
                if (!StringDecoder.decodeXor("").equals(items.get(0).getStatus())) {
                    for (int i = 0; i < items.size(); i++) {
                        CallQuestServiceData callQuestServiceData = items.get(i);
                        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + i
                                + StringDecoder.decodeXor("") + callQuestServiceData.toString());
                    }
                    // 서비스 전달, StopService 리스너도 설정
                    service.setServiceList(items);

                    if (stopListener != null) {
                        service.setStopServiceListener(stopListener);
                    }
                }
            }
            return StringDecoder.decodeXor("");
        }
        return StringDecoder.decodeXor("");
    }

    /**
     * Public static entry that lets outside code run the private resetLauncherData on a given
     * instance.
     */
    public static void resetLauncherDataFor(LauncherNetworkInterface nif) {
        nif.resetLauncherData();
    }

    /**
     * Same as setup without a completion listener, so notifyComplete has no effect for this run.
     */
    public void initialize(Context context, LauncherServiceType serviceType) {
        setup(context, serviceType, null);
    }

    /**
     * Must run before execute. The payload is read from CallQuestCallback here, so a payload that
     * arrives later is not seen until setup runs again.
     */
    public void setup(Context context, LauncherServiceType serviceType, LauncherCompleteNetworkListener listener) {
        this.context = context;
        payloadData = CallQuestCallback.getInstance().getPayloadData();
        this.serviceType = serviceType;
        this.completeListener = listener;
    }

    /**
     * Replaces any earlier listener; stopServiceIfNeeded clears it after one use.
     */
    public void setStopListener(StopServiceListener l) {
        stopListener = l;
    }

    /**
     * Returns false when nothing was started: no context, a missing temporary value the chosen
     * type needs, or a type with no case here such as FEEDBACK. true only means a request flow
     * began; its outcome comes through the callbacks and the completion listener. migrateOldMdn
     * and loadLocalData must run before any request method reads localData.
     */
    public boolean execute() {
        if (context == null) {
            return false;
        }

        // 이전 버전 단말번호 처리 해주는 로직
        migrateOldMdn();

        // Local Data 초기화
        loadLocalData();

        LauncherPririRa pririRa = LauncherPririRa.getInstance();
        // The registration flag is cleared on every run and set again only for ACK_ONLY below.
        pririRa.setLauncherRegistration(false);

        DebugLog2.clearLog();

        // The debug log is cleared and restarted with the service type name, so it holds only this
        // run.
        DebugLog2.appendLog(StringDecoder.decodeXor("") + serviceType.name() + StringDecoder.decodeXor(""));

        LauncherTemporaryData tp = LauncherTemporaryData.getInstance();
        tp.init(context);

        switch (serviceType) {
            case REGISTRATION:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                clearSession();

                // Registration needs a temporary push token; requestRegistration checks it too,
                // but returning false here tells the caller nothing was sent.
                String pnsToken = tp.getTempPNSToken();
                if (StringUtils.isEmpty(pnsToken)) {
                    return false;
                }
                requestRegistration();
                break;

            case ACK:
            case ACK_ONLY:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                clearSession();

                String launchId = tp.getTempLauncherID();
                if (StringUtils.isEmpty(launchId)) {
                    return false;
                }
                saveTimestamp();
                // ACK wipes local data silently on an MDN mismatch, while ACK_ONLY reports it as
                // an error and then marks registration on LauncherPririRa.
                if (serviceType == LauncherServiceType.ACK) {
                    requestAck(false);
                } else {
                    requestAck(true);
                    pririRa.setLauncherRegistration(true);
                }
                break;

            case SERVICE:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                requestService();
                break;

            case DELETE:
            case DELETE_ONLY:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                // DELETE sends with loading shown and DELETE_ONLY without; both read the same
                // temporary MDN again.
                String mdn = tp.getTempDeleteMdn();
                if (StringUtils.isEmpty(mdn)) {
                    return false;
                }
                if (serviceType == LauncherServiceType.DELETE) {
                    requestDelete(tp.getTempDeleteMdn(), true);
                } else {
                    requestDelete(tp.getTempDeleteMdn(), false);
                }
                break;

            case SVCAGREE:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

                requestServiceAgreement();
                break;

            default:
                return false;
        }
        return true;
    }

    /**
     * SIM 이통사 코드 반환, 확인할 수 없으면 null
     */
    private String getSimOperator() {
        // Returns null rather than an operator code when there is no context, no TelephonyManager,
        // no network, neither of two decoded permissions granted, or a missing decoded system
        // feature. Callers test with StringUtils.isEmpty, so null and an empty operator string are
        // handled alike.
        if (context == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decodeXor(""));
        if (tm == null) {
            return null;
        }

        // 러쳐가 네트워크 연결 정상 상태 확인
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return null;
        }

        // 두 권한이 모두 거부된 경우 제외
        if (context.checkSelfPermission(StringDecoder.decodeXor(""))
                == PackageManager.PERMISSION_DENIED
                && context.checkSelfPermission(StringDecoder.decodeXor(""))
                == PackageManager.PERMISSION_DENIED) {
            return null;
        }

        // 필요한 시스템 기능이 없는 경우 제외
        if (!context.getPackageManager().hasSystemFeature(StringDecoder.decodeXor(""))) {
            return null;
        }
        return tm.getSimOperator();
    }

    /**
     * versionName of this package; a missing package prints its stack trace and yields an empty
     * string.
     */
    private String getAppVersion(Context context) {
        try {
            PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return i.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Configured server URL for serviceType when the config JSON has one; a decoded default when
     * the JSON lacks it or there is no JSON at all.
     */
    private String getServerUrl(String serverJson) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        if (!StringUtils.isEmpty(serverJson)) {
            LauncherApiData plad = LauncherApiData.getInstance();
            plad.init(context, serverJson);
            String url = plad.getCallQuestServerUrl(serviceType);
            if (StringUtils.isEmpty(url)) {
                return StringDecoder.decodeXor("");
            }
            return url;
        }
        return StringDecoder.decodeXor("");
    }

    /**
     * Formats the current time with a decoded pattern under Locale.KOREA, so the text does not
     * depend on device locale, then appends decoded pieces; only the fourth piece differs between
     * the ack form (true) and the registration form (false).
     */
    private String buildTimestamp(boolean isAckPayload) {
        Date now = new Date();
        DateFormat df = new SimpleDateFormat(StringDecoder.decodeXor(""), Locale.KOREA);
        StringBuilder sb = new StringBuilder(df.format(now));
        sb.append(StringDecoder.decodeXor(""));
        sb.append(StringDecoder.decodeXor(""));
        sb.append(StringDecoder.decodeXor(""));
        if (isAckPayload) {
            sb.append(StringDecoder.decodeXor(""));
        } else {
            sb.append(StringDecoder.decodeXor(""));
        }
        sb.append(StringDecoder.decodeXor(""));
        return sb.toString();
    }

    /**
     * Android N introduced a locale list whose first entry is the primary locale; older versions
     * expose only the single configuration locale.
     */
    private Locale getLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * Language, country and display name of the device's primary locale under three decoded keys;
     * getDisplayName words the name in the JVM default locale. Any exception gives null, which is
     * passed as is to the ack and registration payload builders.
     */
    private JSONObject buildLocaleJson() {
        try {
            Locale deviceLocale = getLocale(context);
            String language = deviceLocale.getLanguage();
            String country = deviceLocale.getCountry();
            String displayName = deviceLocale.getDisplayName();
            JSONObject retValue = new JSONObject();
            retValue.put(StringDecoder.decodeXor(""), language);
            retValue.put(StringDecoder.decodeXor(""), country);
            retValue.put(StringDecoder.decodeXor(""), displayName);
            return retValue;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * 사전 동의 정보 전송
     *
     */
    private void requestServiceAgreement() {
        // Sends stored pre-agreement info; both agreement and local data must exist, otherwise an
        // error result is sent. The reply goes to LauncherSimpleCallback.
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        // 사전 동의 정보가 없을 경우 전송하지 않는다.
        if (!agreementData.exists()) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }

        // 로컬 데이터 없을 경우
        if (!localData.exists()) {
            sendErrorResult(StringDecoder.decodeXor(""));
            return;
        }

        try {
            NetworkConfig.Mode mode = getSecurityMode();
            String message = AgreementPayloadBuilder.buildAgreementPayload(mode, localData, agreementData,
                    getAppVersion(context));
            String url = buildApiUrl();

            new ConnectionRequests().post(new LauncherSimpleCallback(this),
                    url, message, mode, StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }
}
