/*
 * Runs FIDO authentication for a relying party: the caller builds an instance with an Android
 * context, a result callback and request/response URLs, adjusts options through setters, then
 * calls a startAuthentication overload or startCheckRegUserID. Every startAuthentication overload
 * funnels into startAuth, which validates the context table, installs a FidoCallback in the static
 * mTransCallback, packs the options into an Intent and hands it to a new FidoSdkDispatcher.
 * Results come back through mTransCallback, which stores tokens, signed data and random bytes in
 * fields that the getters read, then forwards the outcome to the FIDOCallbackResult. A static
 * launching flag stops a second launch while one is in flight. The divideAuthStep and
 * requestPending fields let resumeAuthentication continue a split request.
 */
package com.dream.magic.fido.rpsdk.client;

import android.content.Context;
import android.content.Intent;

import com.dream.magic.fido.authenticator.asm.api.ASMGetInfoHandler;
import com.dream.magic.fido.authenticator.common.FidoLibrary;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.local.kfido.KFIDOCertInfo;
import com.dream.magic.fido.client.process.UAFProcessor;
import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.UafOperationHandler;
import com.dream.magic.fido.rpsdk.https.FidoHttpClient;
import com.dream.magic.fido.rpsdk.util.FidoCallback;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.application.Token;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificateInfo;
import com.dream.magic.fido.uaf.util.ConvertObject;
import com.dream.magic.fido.uaf.util.ForcedFlag;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;
import com.soltato.etc.TimeUtil;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Most state is per instance, but launching and mTransCallback are static, so all instances share
 * one in-flight transaction and one active callback.
 */
public class Authentication {

    /**
     * Holds the callback of the latest request. Each start method overwrites it before launching,
     * and startAuth's onResult sets it to null once the result is delivered.
     */
    public static FidoCallback mTransCallback;

    private Context context = null;
    private FIDOCallbackResult callback = null;
    /**
     * Defaults to 1001. Only the five-argument constructor sets another value, and the value 1002
     * turns on the certificate lookup by user name and the tobeData extra in startAuth.
     */
    private int fidoType = 1001;
    private MagicFIDOUtil fidoUtil = null;

    private Token[] tokens = null;
    private ArrayList<byte[]> signedData = null;

    private String reqUrl = null;
    private String resUrl = null;
    private int connectTimeout = 30000;
    private int readTimeout = 30000;
    /**
     * When true, the start methods add the extra useDialog=true. When false, the extra is left out
     * rather than sent as false.
     */
    private boolean waitDialogDisabled = false; /*  program drowded dialog control */

    /* parameters for fallback to local verify bio */
    private int localRetryCount = 0;
    /**
     * The limits and counters are stored only by the setters and are sent with each request by
     * getLocalRetryData.
     */
    private int maxLocalRetry = 5;

    /* parameters for fallback to local verify certificate pin */
    private int localCertRetryCount = 0;
    private int maxLocalCertRetry = 5;

    private boolean userRegistered = false;

    /**
     * No method here changes this field, so ReqAuth_DisalbeVerifyCert is always sent as true.
     */
    private boolean verifyCertDisabled = true; /* FIDO Client check certificate disable */
    private AuthInstallPolicy installPolicy = null;  /* turn on or turn off authenticator */
    private boolean hideBackground = false; /* Background hid */

    private String userId = null;
    private boolean resultFlag = false;
    /**
     * Filled only by startAuth's onBytes callback; it stays null until the SDK delivers bytes.
     */
    private byte[] random = null;

    /**
     * Static, so it guards against overlapping launches across every Authentication instance. Each
     * onResult resets it to false.
     */
    private static boolean launching = false;
    private FidoSdkDispatcher certClient = null;
    private boolean divideAuthStep = false;  /* To determine support Distribute authentication */
    /**
     * Set to true in startAuth only when divideAuthStep is on. onResult clears it for every error
     * code except 10, and resumeAuthentication refuses to run without it.
     */
    private boolean requestPending = false; /* REG, AUTH transaction request */

    private String logTag = getClass().getSimpleName();

    private BlackDeviceList blackDeviceList = null;

    /**
     * Stays 0 until setLocalAuthFullScreen is called. After that call it can only switch between 1
     * and 2.
     */
    private int localFullScreenMode = 0; // 0 : nothing, 1 : use full, 2 : use  non full

    /**
     * These counters are not updated by the SDK callbacks. loadRetryCounts refreshes them on each
     * getter call.
     */
    private int triedVerifyBioCount = 0; /* APP count for reg or auth times */
    private int triedVerifyCertCount = 0; /* APP count or reg or auth times */

    /**
     * Reads both counters from the shared UafOperationHandler.extraData table, under the same keys
     * that getLocalRetryData writes. If the table is null, both counters reset to 0.
     */
    private void loadRetryCounts() {
        FidoLog.info(logTag, "[call stack] start");

        Hashtable<String, Object> retryTable = UafOperationHandler.extraData;

        if (retryTable != null) {
            triedVerifyBioCount = (Integer) retryTable.get("ReqAuth_RetryLocal");
            triedVerifyCertCount = (Integer) retryTable.get("ReqAuth_RetryCertLocal");
        } else {
            triedVerifyBioCount = 0;
            triedVerifyCertCount = 0;
        }

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * A one-way switch: no method turns the wait dialog back on for this instance.
     */
    public void disUseWaitDialog() {
        FidoLog.info(logTag, "[call stack] start");

        waitDialogDisabled = true;

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Returns the shared value that startAuth records. The constructors and two of the start
     * overloads clear it.
     */
    public byte[] getLastUsedCert() {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[call stack] end");

        return ASMGetInfoHandler.getLastUsedCert();
    }

    /**
     * Not refreshed by startCheckRegUserID, whose onBytes ignores the data, so it may still hold
     * bytes from an earlier authentication.
     */
    public byte[] getRandom() {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[call stack] end");

        return this.random;
    }

    /**
     * Builds a new dispatcher on each call instead of reusing certClient, so it does not disturb
     * an in-flight launch.
     */
    public KFIDOCertInfo[] getRegistedCertList() {
        FidoLog.info(logTag, "[call stack] start");

        KFIDOCertInfo[] certificates = new FidoSdkDispatcher(context).getCertList();

        FidoLog.info(logTag, "[call stack] end");
        return certificates;
    }

    public KFIDOCertInfo[] getRegistedCertListWithUserID(String userID) {
        FidoLog.info(logTag, "[call stack] start");

        KFIDOCertInfo[] certificates = new FidoSdkDispatcher(context).getCertListForUser(userID);
        FidoLog.info(logTag, "[call stack] end");

        return certificates;
    }

    /**
     * Returns the list reference itself. Two startAuthentication overloads clear that same list in
     * place, so a list a caller kept from an earlier call becomes empty when a new request starts.
     */
    public ArrayList<byte[]> getSignedData() {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[call stack] end");

        return this.signedData;
    }

    /**
     * Only the first token's value is returned; any further tokens delivered by onTokens are kept
     * but not exposed here.
     */
    public String getToken() {
        FidoLog.info(logTag, "[call stack] start");

        if (tokens == null) {
            FidoLog.info(logTag, "[call stack] end");

            return null;
        } else {
            FidoLog.info(logTag, "[call stack] end");

            return tokens[0].getValue();
        }
    }

    /**
     * Gets the tried verify authenticator(Bio) count
     */
    public int getTriedVerifyBioCount() {
        // Refreshes both counters from the shared table first, so the value reflects the current
        // extraData rather than a stale field.
        FidoLog.info(logTag, "[call stack] start");

        loadRetryCounts();

        FidoLog.info(logTag, "[call stack] end");
        return triedVerifyBioCount;
    }

    /**
     * Gets the tried certificate pin verify count
     */
    public int getTriedVerifyCertCount() {
        // Calls loadRetryCounts just like the bio getter, so the two getters always read the same
        // snapshot of the table.
        FidoLog.info(logTag, "[call stack] start");

        loadRetryCounts();

        FidoLog.info(logTag, "[call stack] end");
        return triedVerifyCertCount;
    }

    public String getUserID() {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[call stack] end");

        return this.userId;
    }

    /**
     * Only startCheckRegUserID's onResult sets this to true, on error code 0. No shown code sets
     * it back to false.
     */
    public boolean isRegistedUserID() {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[call stack] end");

        return this.userRegistered;
    }

    /**
     * Does nothing unless divideAuthStep is on. Without a pending request, it reports code 178
     * with error 1100. Otherwise it replaces the stored callback, so the final result from
     * mTransCallback reaches the caller passed here.
     */
    public void resumeAuthentication(Context context, FIDOCallbackResult callBack) {
        FidoLog.info(logTag, "[call stack] start");

        if (divideAuthStep) {
            if (!requestPending) {
                callBack.onFIDOResult(178, false, new FidoResult(1100, ResourceStrings.getString(this.context, "ERROR_AUTH_REQUEST_NOT_EXIST")));
                FidoLog.info(logTag, "[call stack] end");
                return;
            }
            this.callback = callBack;
            UAFProcessor.showFIDOAuthentication(context);
        }

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * The crypto object is stored statically in FidoHttpClient, so it affects every instance. Both
     * constructors call this with null, which replaces any custom crypto installed before another
     * Authentication was created.
     */
    public void setCryptoInterface(MagicFIDOCrypto customCrypto) {
        FidoLog.info(logTag, "[call stack] start");

        FidoHttpClient.setCrypto(customCrypto);

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Must be set before a start call so that startAuth arms requestPending. It is also passed to
     * each new dispatcher through setCheckBioState.
     */
    public void setDivideAuthStep(boolean divideStep) {
        FidoLog.info(logTag, "[call stack] start");
        divideAuthStep = divideStep;
        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Each entry is logged. Any exception while logging is caught, so the new BlackDeviceList is
     * still created afterwards.
     */
    public void setFIDOBlackDeviceList(ArrayList<String> deviceList) {
        FidoLog.info(logTag, "[call stack] start");

        if (deviceList != null) {

            int index = 0;

            try {
                for (index = 0; index < deviceList.size(); index++) {
                    FidoLog.info(logTag, "deviceList[" + index + "] is " + deviceList.get(index));
                }
                FidoLog.info(logTag, "deviceList finish");
            } catch (Exception e) {
                FidoLog.error(logTag, e.getMessage());
            }
        }

        // Created on every call, including when deviceList is null, and it replaces any earlier
        // instance.
        blackDeviceList = new BlackDeviceList();

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Sent to the SDK as ReqAuth_HideBackLocal on the next request.
     */
    public void setHideBackGround(boolean isHide) {
        FidoLog.info(logTag, "[call stack] start");

        this.hideBackground = isHide;

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Install and uninstall authenticator by policy
     */
    public void setInstallAuthenticatorByPolicy(int... policySet) {
        // installPolicy is created in both constructors, so it is non-null here. The varargs array
        // is forwarded unchanged, and it is empty when no values are passed.
        FidoLog.info(logTag, "[call stack] start");

        installPolicy.installPolicies(policySet);

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Mapping: true gives mode 1 and false gives mode 2. Mode 0 is only the default before any
     * call.
     */
    public void setLocalAuthFullScreen(boolean fullScreen) {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[Authentication] call setLocalAuthFullScreen  " + fullScreen);

        if (fullScreen) {
            localFullScreenMode = 1;
        } else {
            localFullScreenMode = 2;
        }

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Neither value is range-checked, and they take effect only on the next start call, when
     * getLocalRetryData serializes them.
     */
    public void setLocalCertRetryCount(int maxTry, int CurrentTries) {
        FidoLog.info(logTag, "[call stack] start");

        maxLocalCertRetry = maxTry;
        localCertRetryCount = CurrentTries;

        FidoLog.info(logTag, "[call stack] end");
    }

    public void setLocalRetryCount(int maxTry, int CurrentTries) {
        FidoLog.info(logTag, "[call stack] start");

        maxLocalRetry = maxTry;
        localRetryCount = CurrentTries;

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Not validated. The values are copied into the conTimeOut and readTimeOut extras of the next
     * request, so a launch already in flight keeps its old values.
     */
    public void setNetworkTimeout(int connectTimeOut, int readTimeOut) {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[Authentication] call connectTimeOut connectTimeOut : " + connectTimeOut + " , readTimeOut : " + readTimeOut);

        this.connectTimeout = connectTimeOut;
        this.readTimeout = readTimeOut;

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * startAuthentication
     */
    public void startAuthentication(Hashtable<Object, Object> context) {
        FidoLog.info(logTag, "[call stack] start");

        // Clears the shared last-used certificate before startAuth, which may set it again from
        // the table's certificate or user name.
        ASMGetInfoHandler.clearLastUsedCert();

        /* clear last data */
        if (signedData != null) {
            signedData.clear();
        }

        /* start authentication */
        TimeUtil.timeStart(" start authentication");
        if (context != null) {
            // Skipped for a null table because startAuth itself reports the null table through the
            // callback.
            CheckAuthTime.setFidoStartTime(context.toString());
        }
        // Uses whichever callback was stored by the constructor or an earlier overload.
        startAuth(context, null);

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * startCheckRegUserID
     */
    public void startCheckRegUserID(Hashtable<Object, Object> context) {
        // Asks the SDK whether the user in the table is registered and reports with code 193.
        // Unlike startAuth, it sends intentType 5264, omits the resURL, localRetry and
        // checkBioState extras, and leaves requestPending untouched.
        FidoLog.info(logTag, "[call stack] start");

        Intent fidoTransaction = null;

        if (context == null) {
            callback.onFIDOResult(178, false, new FidoResult(1001, "RPContext Table is NULL"));
            return;
        }

        if (fidoUtil.getAvailableTypes() == 0) {
            // error, If there aren't any component in available list
            callback.onFIDOResult(178, false, new FidoResult(1007, ResourceStrings.getString(this.context, "CANNOT_USE_FIDO")));

            FidoLog.info(logTag, "[call stack] end");
            return;
        }

        Authentication auth = this;
        /* Callback */
        mTransCallback = new FidoCallback() {
            @Override
            public final void onCertificates(KCertificateInfo[] certificates) {
                FidoLog.info(auth.logTag, "[call stack] start");

                FidoLog.info(auth.logTag, "[call stack] end");
            }

            @Override
            public final void onResult(boolean resultFlag, FidoResult fidoResult) {

                FidoLog.info(auth.logTag, "[call stack] start");

                // Resets the static flag so that the next start call can launch again.
                launching = false;

                ForcedFlag.endFrocedCancel();

                // On error code 0, the user is marked registered and the result is rebuilt with
                // the SUCCESS text.
                if (fidoResult.getErrorCode() == 0) {
                    userRegistered = true;
                    fidoResult = new FidoResult(0, ResourceStrings.getString(auth.context, "SUCCESS"));
                } else {
                    // Codes 1010 and 4001 pass through unchanged; any other error code is rebuilt
                    // as code 0 with the SUCCESS text. Example: error 1010 gives (193, false,
                    // original 1010), and error 2000 gives (193, false, code 0). The assignment
                    // below changes the parameter, which shadows the resultFlag field.
                    if (fidoResult.getErrorCode() != 1010 && fidoResult.getErrorCode() != 4001) {
                        fidoResult = new FidoResult(0, ResourceStrings.getString(auth.context, "SUCCESS"));
                    }
                    resultFlag = false;
                }

                callback.onFIDOResult(193, resultFlag, fidoResult);
                FidoLog.info(auth.logTag, "[call stack] end");
            }

            // Bytes, errors, raw data and tokens are ignored for this check, and this onResult
            // neither clears mTransCallback nor releases the DB helpers.
            @Override
            public void onBytes(byte[] srcBytes) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onRawData(ArrayList<byte[]> rawData) {

            }

            @Override
            public void onTokens(Token[] tokens) {

            }
        };

        fidoTransaction = new Intent();
        fidoTransaction.putExtra("fidoType", fidoType);
        fidoTransaction.putExtra("intentType", 5264);
        fidoTransaction.putExtra("opCode", "Auth");
        fidoTransaction.putExtra("contextKey", context);
        fidoTransaction.putExtra("conTimeOut", connectTimeout);
        fidoTransaction.putExtra("readTimeOut", readTimeout);
        fidoTransaction.putExtra("reqURL", reqUrl);

        if (waitDialogDisabled) {
            fidoTransaction.putExtra("useDialog", waitDialogDisabled);
        }

        // Resets ForcedFlag before launching, as onResult does again after finishing.
        ForcedFlag.endFrocedCancel();
        // If a launch is already running, this intent is not sent. mTransCallback has still been
        // replaced above, so the running transaction reports through this new callback.
        if (!launching) {
            launching = true;

            // A fresh dispatcher is built for each launch and kept in certClient.
            certClient = new FidoSdkDispatcher(this.context);
            certClient.setCheckBioState(divideAuthStep);
            certClient.startFidoSdk(fidoTransaction);
        }

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * startAuthentication
     */
    public void startAuthentication(Hashtable<Object, Object> context, FIDOCallbackResult callBack) {
        FidoLog.info(logTag, "[call stack] start");

        TimeUtil.timeStart(" start authentication");

        ASMGetInfoHandler.clearLastUsedCert();

        /* clear last data */
        if (signedData != null) {
            signedData.clear();
        }

        if (context != null) {
            CheckAuthTime.setFidoStartTime(context.toString());
        }

        // A null callBack keeps the existing callback rather than clearing it.
        if (callBack != null) {
            this.callback = callBack;
        }

        startAuth(context, null); /* start authentication */

        FidoLog.info(logTag, "[call stack] end");
    }


    /**
     * Shared path for every startAuthentication overload. contentList is null for the overloads
     * without toBeData, and it is forwarded only for fidoType 1002.
     */
    private void startAuth(Hashtable<Object, Object> context, ArrayList<byte[]> contentList) {
        FidoLog.info(logTag, "[call stack] start");

        // Resets the selected certificate so one from an earlier request cannot carry over; the
        // certificate branch below may set it again.
        FidoLibrary.getInstance().setSelectedCert(null);

        Intent fidoTransaction = null;

        FidoLog.info(getClass().getSimpleName(), "[Authentication] Send  fidoSDKActivity");

        FidoLog.info("TIME", ">>>>>>>1AUTH ST>>>>>>>>>>");

        // Both early exits report code 178 and return before requestPending is set and before
        // mTransCallback changes, so an in-flight transaction keeps its callback.
        if (context == null) {
            callback.onFIDOResult(178, false, new FidoResult(1001, "RPContext Table is NULL"));
            FidoLog.info(logTag, "[call stack] end");
            return;
        }

        if (fidoUtil.getAvailableTypes() == 0) {
            // error, If there aren't any component in available list
            callback.onFIDOResult(178, false, new FidoResult(1007, ResourceStrings.getString(this.context, "CANNOT_USE_FIDO")));
            FidoLog.info(logTag, "[call stack] end");
            return;
        }

        // Armed only in split mode, so resumeAuthentication can later verify that a request
        // exists.
        if (divideAuthStep) {
            requestPending = true;
        }

        Authentication auth = this;
        /* Callback */
        mTransCallback = new FidoCallback() {
            @Override
            public void onTokens(Token[] tokenData) {
                FidoLog.info(auth.logTag, "[call stack] start");

                // The user ID is derived from the delivered tokens, and getUserID reads it from
                // there.
                tokens = tokenData;
                userId = CommonFunc.extractUserIdFromToken(tokens);

                FidoLog.info(auth.logTag, "[call stack] end");
            }

            @Override
            public void onRawData(ArrayList<byte[]> rawData) {
                FidoLog.info(auth.logTag, "[call stack] start");

                // Stores the delivered list itself; the next start overload that clears signedData
                // clears this list.
                signedData = rawData;

                FidoLog.info(auth.logTag, "[call stack] end");
            }

            public final void onCertificates(KCertificateInfo[] certificates) {

                FidoLog.info(auth.logTag, "[call stack] start");

                FidoLog.info(auth.logTag, "[call stack] end");
            }

            public final void onBytes(byte[] srcBytes) {

                FidoLog.info(auth.logTag, "[call stack] start");

                // getRandom returns these bytes unchanged.
                random = srcBytes;

                FidoLog.info(auth.logTag, "[call stack] end");
            }

            @Override
            public final void onResult(boolean resultFlag, FidoResult fidoResult) {

                FidoLog.info(auth.logTag, "[call stack] start");

                FidoLog.info("TIME", ">>>>>>>10AUTH END>>>>>>>>>>");

                // Logging failures are caught so that they cannot skip the cleanup and callback
                // below.
                try {
                    FidoLog.info(this.getClass().getSimpleName(), "[Authentication] onFidoResult Callback " + fidoResult.getDescription() + " ( " + fidoResult.getErrorCode() + " )");

                } catch (Exception e) {
                    FidoLog.error(auth.logTag, e.getMessage());
                }

                // Error code 10 keeps the request pending, so resumeAuthentication can continue
                // it; every other code ends the split request.
                if (divideAuthStep && fidoResult.getErrorCode() != 10) {
                    requestPending = false;
                }
                launching = false;

                ForcedFlag.endFrocedCancel();

                // Cleanup finishes before the caller is notified. Because mTransCallback is
                // already null and launching false, a start call made from inside the caller's
                // callback installs its own callback and can launch.
                FidoLibrary.getInstance().setSelectedCert(null);

                AuthDBHelper.releaseInstance();
                ASMDBHelper.releaseInstance();
                mTransCallback = null;

                callback.onFIDOResult(178, resultFlag, fidoResult);
                FidoLog.info(auth.logTag, "[call stack] end");
            }

            @Override
            public void onError(String msg) {

                FidoLog.info(auth.logTag, "[call stack] start");

                FidoLog.info(auth.logTag, "[call stack] end");
            }
        };

        // The certificate entry is removed so the Intent carries only the remaining table. If the
        // entry is not a KFIDOCertInfo, the cast fails and the method reports code 178 with error
        // 1001.
        if (context.containsKey("certificate")) {
            try {
                KFIDOCertInfo info = (KFIDOCertInfo) context.get("certificate");
                context.remove("certificate");

                FidoLibrary.getInstance().setSelectedCert(info);

                // The subject DN becomes userName only when no userName was supplied, and only in
                // that case is the certificate recorded as last used.
                if (!context.containsKey("userName")) {
                    context.put("userName", info.getSubjectDN());
                    ASMGetInfoHandler.setLastUsedCert(info.getCertificate());
                }

            } catch (Exception e) {
                FidoLog.info(logTag, " check certificate error : " + e.getMessage());
                callback.onFIDOResult(178, false, new FidoResult(1001, "RPContext Table type casting error "));

                FidoLog.info(logTag, "[call stack] end");
                return;
            }
        }

        // For fidoType 1002, if exactly one certificate is registered for the user name, it is
        // recorded as last used. Example: a user with two certificates gets nothing recorded here.
        if (context.containsKey("userName")) {
            if (fidoType == 1002) {
                String userNameTemp = (String) context.get("userName");
                KFIDOCertInfo[] certListTemp = getRegistedCertListWithUserID(userNameTemp);
                if (certListTemp != null && certListTemp.length == 1) {
                    ASMGetInfoHandler.setLastUsedCert(certListTemp[0].getCertificate());
                }
            }
        }

        fidoTransaction = new Intent();
        fidoTransaction.putExtra("fidoType", fidoType);
        fidoTransaction.putExtra("opCode", "Auth");
        fidoTransaction.putExtra("contextKey", context);
        fidoTransaction.putExtra("conTimeOut", connectTimeout);
        fidoTransaction.putExtra("readTimeOut", readTimeout);
        fidoTransaction.putExtra("reqURL", reqUrl);
        fidoTransaction.putExtra("resURL", resUrl);
        // The Intent always carries false here, while divideAuthStep reaches the dispatcher
        // separately through setCheckBioState.
        fidoTransaction.putExtra("checkBioState", false);

        // For any fidoType other than 1002, contentList is not put into the Intent.
        if (contentList != null) {
            if (fidoType == 1002) {
                fidoTransaction.putExtra("tobeData", contentList);
            }
        }

        if (waitDialogDisabled) {
            fidoTransaction.putExtra("useDialog", waitDialogDisabled);
        }

        // The retry and display options travel as one serialized byte array rather than as
        // separate extras.
        byte[] localRetryData = getLocalRetryData(context);
        fidoTransaction.putExtra("localRetry", localRetryData);
        ForcedFlag.endFrocedCancel();

        // As in startCheckRegUserID, a launch already running means this intent is not sent,
        // though requestPending and mTransCallback were already updated.
        if (!launching) {
            launching = true;

            certClient = new FidoSdkDispatcher(this.context);
            certClient.setCheckBioState(divideAuthStep);
            certClient.startFidoSdk(fidoTransaction);
        }

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Packs the retry limits, counters and display options into a Hashtable of boxed values and
     * serializes it with ConvertObject. The ReqAuth_RetryLocal and ReqAuth_RetryCertLocal keys
     * match those that loadRetryCounts reads back from extraData.
     */
    private byte[] getLocalRetryData(Hashtable<Object, Object> context) {
        FidoLog.info(logTag, "[call stack] start");

        byte[] data = null;

        /* Put other fields */
        Hashtable<String, Object> localRetryInfo = new Hashtable<String, Object>();
        localRetryInfo.put("ReqAuth_MAXTryLocal", maxLocalRetry);
        localRetryInfo.put("ReqAuth_RetryLocal", localRetryCount);
        localRetryInfo.put("ReqAuth_HideBackLocal", hideBackground);

        localRetryInfo.put("ReqAuth_MAXTryCertLocal", maxLocalCertRetry);
        localRetryInfo.put("ReqAuth_RetryCertLocal", localCertRetryCount);

        localRetryInfo.put("ReqAuth_DisalbeVerifyCert", verifyCertDisabled);

        localRetryInfo.put("ReqAuth_LocalFullScreen", localFullScreenMode);
        // Always false, matching the checkBioState extra that startAuth sets.
        localRetryInfo.put("ReqAuth_CheckBioState", false);

        data = ConvertObject.objectToByteArray(localRetryInfo);

        FidoLog.info(logTag, "[call stack] end");
        return data;
    }

    /**
     * startAuthentication
     */
    public void startAuthentication(Hashtable<Object, Object> context, ArrayList<byte[]> toBeData) {
        // Unlike the other overloads, this one keeps the last-used certificate, the previous
        // signed data and the current callback.
        FidoLog.info(logTag, "[call stack] start");

        if (context != null) {
            CheckAuthTime.setFidoStartTime(context.toString());
        }
        startAuth(context, toBeData); /* start authentication */

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * startAuthentication
     */
    public void startAuthentication(Hashtable<Object, Object> context, ArrayList<byte[]> toBeData, FIDOCallbackResult callBack) {
        // Records no start time and clears neither the last-used certificate nor the signed data.
        // A null callBack keeps the existing callback.
        FidoLog.info(logTag, "[call stack] start");

        if (callBack != null) {
            this.callback = callBack;
        }
        startAuth(context, toBeData); /* start authentication */

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Accepts any fidoType value. Both constructors build the same helpers, clear the shared
     * last-used certificate and reset the static crypto interface to null.
     */
    public Authentication(Context context, int fidoType, FIDOCallbackResult callback, String requrl, String resurl) {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[Authentication] ======== Authentication 생성 (2) ========");
        FidoLog.info(logTag, "[Authentication] requrl : " + requrl);
        FidoLog.info(logTag, "[Authentication] resurl : " + resurl);
        FidoLog.info(logTag, "[Authentication] fidoType : " + fidoType);

        this.context = context;
        this.callback = callback;
        this.fidoType = fidoType;

        reqUrl = requrl;
        resUrl = resurl;

        fidoUtil = new MagicFIDOUtil(this.context);
        installPolicy = new AuthInstallPolicy(this.context);

        ASMGetInfoHandler.clearLastUsedCert();
        setCryptoInterface(null);

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Same setup as the five-argument constructor, with fidoType fixed at 1001.
     */
    public Authentication(Context context, FIDOCallbackResult callback, String requrl, String resurl) {
        FidoLog.info(logTag, "[call stack] start");

        FidoLog.info(logTag, "[Authentication] ======== Authentication 생성 (1) ========");
        FidoLog.info(logTag, "[Authentication] requrl : " + requrl);
        FidoLog.info(logTag, "[Authentication] resurl : " + resurl);

        this.context = context;
        this.callback = callback;
        this.fidoType = 1001;

        reqUrl = requrl;
        resUrl = resurl;

        fidoUtil = new MagicFIDOUtil(this.context);
        installPolicy = new AuthInstallPolicy(this.context);

        ASMGetInfoHandler.clearLastUsedCert();
        setCryptoInterface(null);

        FidoLog.info(logTag, "[call stack] end");
    }
}
