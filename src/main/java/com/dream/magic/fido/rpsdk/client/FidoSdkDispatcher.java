/*
 * Starts a FIDO discovery, registration, authentication or deregistration flow from an Intent's
 * extras and relays asynchronous results back to the handler it created. startFidoSdk reads the
 * options, fills the context table, picks a handler by intentType and opCode, and sends that
 * handler its first message. The three inner callbacks then route results through dispatchResult,
 * which turns result codes into further handler messages. The opCode, intentType and handler
 * fields are shared across these steps, so startFidoSdk must run before any callback fires. The
 * class also lists signing certificates stored by the authenticator and keeps a persistent device
 * id in shared preferences.
 */
package com.dream.magic.fido.rpsdk.client;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.crypto.AndroidKeyStore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.RawKeyHandle;
import com.dream.magic.fido.authenticator.local.kfido.KFIDOCertInfo;
import com.dream.magic.fido.client.asm.ui.AsmListActivity;
import com.dream.magic.fido.client.process.UAFClient;
import com.dream.magic.fido.rpsdk.DeregistrationHandler;
import com.dream.magic.fido.rpsdk.DiscoverHandler;
import com.dream.magic.fido.rpsdk.RegistrationHandler;
import com.dream.magic.fido.rpsdk.SignHandler;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.FidoSdkPlaceholder;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.protocol.kfido.KFIDOType;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.soltato.etc.TimeUtil;
import com.soltato.jcaos.x509.X509Certificate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

public final class FidoSdkDispatcher {
    public static int requestSeq;
    private String opCode = null;
    private Handler handler = null;
    private int fidoType = 0;
    /**
     * Stays -1 until startFidoSdk runs; the value 87 selects discovery whatever the opCode, both
     * when the flow starts and when results arrive.
     */
    private int intentType = -1;
    private Context context = null;
    private String logTag = "FidoSDK";
    /**
     * Set through setCheckBioState and read only when an Auth flow starts, so it must be set
     * before startFidoSdk to take effect.
     */
    private boolean checkBioState = false;

    /**
     * Passed only to the registration handler; forwards every ASM result unchanged to
     * dispatchResult.
     */
    class AsmResultCallback implements ASMProcessor.ASMProcessorResultCallback {
        AsmResultCallback() {
        }

        @Override
        public final void onASMProcessorResult(int resultCode, int requestCode, Intent data) {
            FidoSdkDispatcher.this.dispatchResult(resultCode, data);
        }
    }

    /**
     * Given to the registration, authentication and deregistration handlers. An Intent with
     * FirstReadySuccess=true is not forwarded: for Auth it reports FidoResult code 10 with
     * onResult(false, ...) through the static Authentication.mTransCallback, and for other
     * operations it is dropped. In neither case does dispatchResult run.
     */
    class UafFinishCallback implements UAFClient.UAFClientFinishCallback {
        UafFinishCallback() {
        }

        @Override
        public final void onResultCallback(int resultCode, int requestCode, Intent data) {
            if (data.getBooleanExtra("FirstReadySuccess", false)) {
                if (FidoSdkDispatcher.this.opCode.equalsIgnoreCase("Auth")) {
                    Authentication.mTransCallback.onResult(false, new FidoResult(10, ResourceStrings.getString(FidoSdkDispatcher.this.context, "AUTH_READY_SUCCESS")));
                    return;
                }
                return;
            }
            FidoSdkDispatcher.this.dispatchResult(resultCode, data);
        }
    }

    /**
     * Passed only to the deregistration handler; forwards the authenticator list screen's result
     * to dispatchResult.
     */
    class AsmListCallback implements AsmListActivity.AsmListActivityCallback {
        AsmListCallback() {
        }

        @Override
        public final void onAsmListResult(int resultCode, int requestCode, Intent data) {
            FidoSdkDispatcher.this.dispatchResult(resultCode, data);
        }
    }

    public FidoSdkDispatcher(Context context) {
        this.context = context;
    }

    /**
     * Reads every option from the intent and starts at most one flow; an opCode other than Reg,
     * Auth or Dereg, outside discovery, creates no handler. opCode must be non-null unless
     * intentType is 87, because equalsIgnoreCase is called on it.
     */
    public final void startFidoSdk(Intent intent) {
        FidoLog.info(this.logTag, "[FidoSDKActivity] ======== [FidoSDK] startFIDOSDK ======== ");
        new FidoSdkPlaceholder();
        TimeUtil.timeStart("FidoSDKActivity");
        this.fidoType = intent.getIntExtra("fidoType", 1001);
        this.opCode = intent.getStringExtra("opCode");
        // The timeouts go into static fields of KFIDOType, so they apply to every later request in
        // the process; each defaults to 30000.
        KFIDOType.mConnectTimeOut = intent.getIntExtra("conTimeOut", 30000);
        KFIDOType.mReadTimeOut = intent.getIntExtra("readTimeOut", 30000);
        String reqURL = intent.getStringExtra("reqURL");
        String resURL = intent.getStringExtra("resURL");
        intent.getBooleanExtra("checkBioState", false);
        // The contextKey extra is required: without it the table is null and the next line throws.
        // Defaults are only added for keys the caller left out.
        Hashtable<Object, Object> mContextTable = (Hashtable) intent.getSerializableExtra("contextKey");
        if (!mContextTable.containsKey("deviceModel")) {
            mContextTable.put("deviceModel", Build.MODEL);
        }
        if (!mContextTable.containsKey("deviceOS")) {
            // The OS entry is the release prefixed with "A|"; for example, release 13 gives
            // "A|13".
            mContextTable.put("deviceOS", "A|" + Build.VERSION.RELEASE);
        }
        if (intent.getBooleanExtra("allAuth", false)) {
            mContextTable.put("deregall", "true");
        }
        // allDevice forces an empty deviceId, overriding any id the caller supplied.
        if (intent.getBooleanExtra("allDevice", false)) {
            mContextTable.put("deviceId", "");
        } else {
            // getDeviceId runs even when the caller already supplied an id, so the persistent id
            // is created and stored on this path anyway.
            String deviceId = getDeviceId();
            // This reduces to "the caller's table already has deviceId", because a Hashtable never
            // holds null values. Only otherwise is the computed id inserted, and only when it is
            // non-null.
            if (mContextTable.containsKey("deviceId") && (!mContextTable.containsKey("deviceId") || mContextTable.get("deviceId") != null)) {
                FidoLog.info("FIDOSDKActivity", "111  mContextTable deviceId : " + mContextTable.get("deviceId"));
            } else if (deviceId != null) {
                FidoLog.info("FIDOSDKActivity", "설정된 deviceID : " + deviceId);
                mContextTable.put("deviceId", deviceId);
            }
        }
        FidoLog.info("FIDOSDKActivity", "222 mContextTable deviceId : " + mContextTable.get("deviceId"));
        String kCert;
        ArrayList tobeData;
        // The certificate and to-be-signed data extras are read only for fidoType 1002; for the
        // default 1001 and any other type both stay null.
        if (this.fidoType == 1002) {
            kCert = intent.getStringExtra("kCert");
            tobeData = (ArrayList) intent.getSerializableExtra("tobeData");
        } else {
            kCert = null;
            tobeData = null;
        }
        // When useDialog is true, the handler's progress UI is hidden.
        boolean disableProgress = intent.getBooleanExtra("useDialog", false);
        byte[] reqAuthExt = intent.getByteArrayExtra("localRetry");
        this.intentType = intent.getIntExtra("intentType", -1);
        if (this.intentType == 87) {
            FidoLog.info(FidoSdkDispatcher.class.getSimpleName(), "[FidoSDKActivity] Send  SDKDiscoverHandler");
            this.handler = new DiscoverHandler(this.context, this.opCode);
            // Discovery starts with message 0; every other flow starts with message 1 and moves on
            // through the messages dispatchResult sends.
            this.handler.sendEmptyMessage(0);
        } else if (this.opCode.equalsIgnoreCase("Reg")) {
            TimeUtil.timeEnd("FidoSDKActivity");
            TimeUtil.timeStart("FIDO Regist Handler");
            FidoLog.info(FidoSdkDispatcher.class.getSimpleName(), "[FidoSDKActivity] Send  SDKRegistHandler");
            // Registration is the only flow given the ASM callback; the handler keeps the
            // callbacks so it can report back into this dispatcher.
            RegistrationHandler registrationHandler = new RegistrationHandler(this.context, this.fidoType, mContextTable, kCert, reqURL, resURL, this.asmCallback, this.uafCallback);
            this.handler = registrationHandler;
            if (disableProgress) {
                registrationHandler.hideProgress();
            }
            ((RegistrationHandler) this.handler).setTobeSignData(tobeData);
            ((RegistrationHandler) this.handler).setReqAuthExt(reqAuthExt);
            this.handler.sendEmptyMessage(1);
        } else if (this.opCode.equalsIgnoreCase("Auth")) {
            FidoLog.info(FidoSdkDispatcher.class.getSimpleName(), "[FidoSDKActivity] Send  SDKSignHandler");
            TimeUtil.timeEnd("FidoSDKActivity");
            TimeUtil.timeStart("FIDO Auth Handler");
            SignHandler signHandler = new SignHandler(this.context, this.fidoType, mContextTable, tobeData, reqURL, resURL, this.uafCallback);
            this.handler = signHandler;
            if (disableProgress) {
                signHandler.hideProgress();
            }
            ((SignHandler) this.handler).setReqAuthExt(reqAuthExt);
            // intentType 5264 turns on user-mode checking, and only for authentication.
            if (this.intentType == 5264) {
                ((SignHandler) this.handler).enableCheckUserMode();
            }
            ((SignHandler) this.handler).setDivideAuthStep(this.checkBioState);
            this.handler.sendEmptyMessage(1);
        } else if (this.opCode.equalsIgnoreCase("Dereg")) {
            FidoLog.info(FidoSdkDispatcher.class.getSimpleName(), "[FidoSDKActivity] Send  SDKDeregistHandler");
            DeregistrationHandler deregistrationHandler = new DeregistrationHandler(this.context, this.fidoType, mContextTable, reqURL, this.uafCallback, this.asmListCallback);
            this.handler = deregistrationHandler;
            if (disableProgress) {
                deregistrationHandler.disableProgress();
            }
            ((DeregistrationHandler) this.handler).sendEmptyMessage(1);
        }
    }

    /**
     * Decodes every base64url signing certificate in the ASM database into cert info without an
     * AAID. Returns null when the database has none or when any single certificate fails to parse,
     * so it never returns a partial array.
     */
    public final KFIDOCertInfo[] getCertList() {
        KFIDOCertInfo[] _certs = null;
        try {
            String[] certListAll = ASMDBHelper.getInstance(this.context).getSignCertListAll();
            if (certListAll != null && certListAll.length != 0) {
                _certs = new KFIDOCertInfo[certListAll.length];
                for (int i = 0; i < certListAll.length; i++) {
                    _certs[i] = toCertInfo(X509Certificate.getInstance(Base64URLHelper.decode(certListAll[i])), null);
                    FidoLog.info("FIDOSDKActivity", "getCertList subjectDN : " + _certs[i].getSubjectDN());
                }
            }
        } catch (Exception e) {
            FidoLog.info(this.logTag, e.getMessage());
            return null;
        }
        return _certs;
    }

    public final void setCheckBioState(boolean enable) {
        this.checkBioState = enable;
    }

    /**
     * Field initializers run before the constructor body, so these callbacks exist before
     * startFidoSdk hands them to a handler, even though they are declared after it.
     */
    private ASMProcessor.ASMProcessorResultCallback asmCallback = new AsmResultCallback();

    private UAFClient.UAFClientFinishCallback uafCallback = new UafFinishCallback();

    private AsmListActivity.AsmListActivityCallback asmListCallback = new AsmListCallback();

    /**
     * Stores the result Intent on the current handler, then maps the result code to the handler's
     * next message: Reg 161/162/163 to 2/4/6, Auth 177/178 to 2/4, and Dereg 193/194/195 to 2/4/3.
     * Any other code stores the Intent but sends no message. Discovery ignores resultCode and
     * always sends 1.
     */
    protected final void dispatchResult(int resultCode, Intent data) {
        if (this.intentType == 87) {
            ((DiscoverHandler) this.handler).setResultIntent(data);
            this.handler.sendEmptyMessage(1);
        } else if (this.opCode.equalsIgnoreCase("Reg")) {
            ((RegistrationHandler) this.handler).setIntentData(data);
            if (resultCode == 161) {
                this.handler.sendEmptyMessage(2);
            } else if (resultCode == 162) {
                this.handler.sendEmptyMessage(4);
            } else if (resultCode == 163) {
                this.handler.sendEmptyMessage(6);
            }
        } else if (this.opCode.equalsIgnoreCase("Auth")) {
            ((SignHandler) this.handler).setResultIntent(data);
            if (resultCode == 177) {
                this.handler.sendEmptyMessage(2);
            } else if (resultCode == 178) {
                this.handler.sendEmptyMessage(4);
            }
        } else if (this.opCode.equalsIgnoreCase("Dereg")) {
            ((DeregistrationHandler) this.handler).setResultIntent(data);
            if (resultCode == 193) {
                this.handler.sendEmptyMessage(2);
            } else if (resultCode == 194) {
                this.handler.sendEmptyMessage(4);
            } else if (resultCode == 195) {
                this.handler.sendEmptyMessage(3);
            }
        }
    }

    /**
     * Returns an id chosen in this order: the value cached under makeDeviceID in the AppDate
     * preferences, the telephony id (getDeviceId below API 26, getImei from 26), the ANDROID_ID
     * setting, and finally a random UUID. A newly chosen id is stored, so later calls return the
     * same value while the preferences last.
     */
    protected final String getDeviceId() {
        SharedPreferences prefs = this.context.getSharedPreferences("AppDate", 0);
        String deviceId = prefs.getString("makeDeviceID", null);
        if (deviceId == null) {
            try {
                // Failures here, such as a SecurityException from a missing phone-state
                // permission, are only logged, so the next source is still tried.
                TelephonyManager tm = (TelephonyManager) this.context.getSystemService("phone");
                if (Build.VERSION.SDK_INT < 26) {
                    deviceId = tm.getDeviceId();
                    FidoLog.info("FIDOSDKActivity", ">>  getDeviceId : " + deviceId);
                } else {
                    deviceId = tm.getImei();
                    FidoLog.info("FIDOSDKActivity", ">>  getImei : " + deviceId);
                }
            } catch (Exception e) {
                FidoLog.info("FIDOSDKActivity", ">>  Exception : " + e.getMessage());
            }
            if (deviceId == null) {
                try {
                    deviceId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
                } catch (Exception e3) {
                    FidoLog.info("FIDOSDKActivity", ">>  Exception : " + e3.getMessage());
                }
                // An empty ANDROID_ID counts as missing. The UUID fallback drops the hyphens,
                // turning the 36-character form into 32 hex digits.
                if (deviceId == null || deviceId.equalsIgnoreCase("")) {
                    deviceId = UUID.randomUUID().toString().replaceAll("-", "");
                    FidoLog.info("FIDOSDKActivity", ">>  uuid : " + deviceId);
                } else {
                    FidoLog.info("FIDOSDKActivity", ">>  android id : " + deviceId);
                }
            } else {
                FidoLog.info("FIDOSDKActivity", ">> Get DeviceID");
                FidoLog.info("FIDOSDKActivity", ">> IMEI is null");
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("makeDeviceID", deviceId);
            // commit writes synchronously, so the id is persisted before this method returns it.
            editor.commit();
        } else {
            FidoLog.info("FIDOSDKActivity", "DB에 deviceID 존재 : " + deviceId);
        }
        FidoLog.info("FIDOSDKActivity", ">>>> device ID : " + deviceId);
        return deviceId;
    }

    /**
     * Lists the signing certificates whose key handles belong to the given user name, tagging each
     * with its AAID. Each database row holds a base64url key handle, an AAID and an optional
     * base64url certificate, and rows without a certificate are skipped. Returns null when there
     * are no rows, nothing matches, or any row throws, so it never returns a partial list.
     */
    public final KFIDOCertInfo[] getCertListForUser(String userName) {
        ArrayList<KFIDOCertInfo> certList = new ArrayList<>();
        try {
            String[][] mKeyList = ASMDBHelper.getInstance(this.context).getAllKeyHandleAAIDSignCert();
            if (mKeyList == null || mKeyList.length == 0) {
                return null;
            }
            for (int i = 0; i < mKeyList.length; i++) {
                byte[] keyHandle = Base64URLHelper.decode(mKeyList[i][0]);
                String AAID = mKeyList[i][1];
                String certStr = mKeyList[i][2];
                byte[] cert = null;
                if (certStr != null) {
                    cert = Base64URLHelper.decode(certStr);
                }
                // The wrap key is looked up by the AAID's bytes. When hardware key storage is
                // supported, the wrap key must first be decrypted with that AAID's hardware key
                // pair before the key handle can be restored to read its user name.
                byte[] encKey = AuthDBHelper.getInstance(this.context).getAuthenticator(AAID.getBytes()).getWrapKey();
                if (AndroidKeyStore.isHWSupported()) {
                    encKey = AndroidKeyStore.decryptEncryptedKeyData(AndroidKeyStore.getHWAuthKeyPair(AAID), encKey);
                }
                RawKeyHandle rawKeyHandle = RawKeyHandle.restoreRawKeyHandle(this.context, encKey, keyHandle);
                FidoLog.info("FIDOSDKActivity", "getUserName  : " + new String(rawKeyHandle.getUserName()));
                // The comparison is byte-exact and case-sensitive, and userName is encoded with
                // the platform default charset.
                if (Arrays.equals(rawKeyHandle.getUserName(), userName.getBytes())) {
                    FidoLog.info("FidoSDKActivity", "rawKeyHandle userName  is equal");
                    if (cert != null) {
                        X509Certificate x509Cert = X509Certificate.getInstance(cert);
                        KFIDOCertInfo certInfo = toCertInfo(x509Cert, AAID);
                        certList.add(certInfo);
                    }
                }
            }
        } catch (Exception e) {
            FidoLog.error(this.logTag, e.getMessage());
            return null;
        }
        if (certList.size() == 0) {
            return null;
        }
        return certList.toArray(new KFIDOCertInfo[certList.size()]);
    }

    /**
     * Copies the subject, issuer, validity and policy fields into a KFIDOCertInfo. policy is the
     * first policy identifier, while policyID is the whole certificate-policies extension as text.
     * The second argument, when non-null, is stored as the FIDO AAID; getCertList passes null.
     * Exceptions propagate to both callers, which turn them into a null result.
     */
    private KFIDOCertInfo toCertInfo(X509Certificate x509Cert, String javaDoc) throws Exception {
        String subjectDN = x509Cert.getSubjectDN().getName();
        String issuerDN = x509Cert.getIssuerDN().getName();
        String startDate = formatDate(x509Cert.getNotBefore());
        String endDate = formatDate(x509Cert.getNotAfter());
        String policy = x509Cert.getCertificatePolicies().getPolicyIdentifier(0).toString();
        String policyID = x509Cert.getCertificatePolicies().toString();
        KFIDOCertInfo certInfo = new KFIDOCertInfo();
        certInfo.setCertificate(x509Cert.getEncoded());
        certInfo.setSubjectDN(subjectDN);
        certInfo.setIssuer(issuerDN);
        certInfo.setValidityNotBefore(startDate);
        certInfo.setValidityNotAfter(endDate);
        certInfo.setPolicy(policy);
        if (policyID != null) {
            certInfo.setPolicyID(policyID);
        }
        if (javaDoc != null) {
            certInfo.setFidoAAID(javaDoc);
        }
        return certInfo;
    }

    /**
     * Keeps only the date part, in the default time zone: a four-digit year and a two-digit month
     * and day, each followed by its Korean unit suffix. The time of day is dropped.
     */
    private static String formatDate(Date date) {
        SimpleDateFormat sdfIn = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat sdfOut = new SimpleDateFormat("yyyy년 MM월 dd일");
        return sdfOut.format(date);
    }
}
