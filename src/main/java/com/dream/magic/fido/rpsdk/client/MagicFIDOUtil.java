/*
 * Provides the app-facing entry points for local user verification on Android. It checks which
 * local authenticator types can be used and forwards UI and option settings to CommonFunc. It also
 * queries the server for registered users and devices, and runs the flows that change or reset a
 * user's verification. The server-backed change and reset methods store authType, serverUrl,
 * userName, callback and operationMode in fields, because later steps run from callbacks. If a
 * certificate is needed, finishCallback supplies the user name from the chosen sign certificate.
 * sendRegRequest then posts a "Reg" request, and serverCallback takes the appId from the reply and
 * hands off to requestChangeAuth or CommonFunc.resetAuth. Failures in these flows are reported
 * with 209 when operationMode is 0 and 210 when it is 1.
 */
package com.dream.magic.fido.rpsdk.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import com.dream.magic.fido.authenticator.BaseActivity;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.localActivity.SelectCertActivity;
import com.dream.magic.fido.rpsdk.RegistrationHandler;
import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.https.FidoHttpClient;
import com.dream.magic.fido.rpsdk.https.RegCheckCallback;
import com.dream.magic.fido.rpsdk.https.ResponseCallback;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.rpsdk.util.VersionInfo;
import com.dream.magic.fido.uaf.application.GetUAFRequest;
import com.dream.magic.fido.uaf.application.ReturnUAFRequest;
import com.dream.magic.fido.uaf.application.UAFMessage;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.SSLEnableFlag;
import com.soltato.jcaos.x509.X509Certificate;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * One instance holds the state of a single server-backed change or reset, since each such call
 * overwrites the shared fields that the callbacks read later.
 */
public class MagicFIDOUtil {
	private static String logTag = "MagicFIDOUtil";

	/**
	 * Used for resource strings, the ASM database and starting the certificate activity; on the
	 * certificate path it must also be an Activity, because startCertSelectActivity casts it.
	 */
	private Context context = null;
	/**
	 * Set only by the server-backed change and reset methods, and read by serverCallback when the
	 * reply arrives.
	 */
	private LOCAL_AUTH_TYPE authType;

    /**
     * Each status field holds the last code from checkUserVerificationState for its type, with -1
     * meaning never checked; isAvailableFIDO writes them and getLocalVerifyState reads them.
     */
    private int fingerprintStatus = -1;
    private int patternStatus     = -1;
	private int passcodeStatus    = -1;
	private int biometricStatus   = -1;
	
    /* for change auth option variable */
	private String serverUrl = null;
    private String userName  = null;
    /**
     * Every asynchronous success and error path reports through this, so it must be set before
     * loadSignCertList or sendRegRequest runs.
     */
    FIDOCallbackResult callback = null;
    /**
     * Stored by the server-backed change method and passed to requestChangeAuth only once the
     * server reply arrives.
     */
    boolean verifyFlag = false;

    /**
     * Filled from the validated UAF message in the server reply and passed on to the change or
     * reset step.
     */
    private String appId = null;
    /**
     * requestChangeAuth does not read this field; it reports 209 itself and takes its own mode
     * argument.
     */
    private int operationMode = 0; /* 0: change auth type (reported as 209), 1: reset user verification (reported as 210) */

    /**
     * Public keys for the option tables that callers build; the setters below hand those tables to
     * CommonFunc as they are, so keys are compared exactly as written, including their mixed case.
     */
    public static final String KEY_RETRY_COUNT_TO_LOCK            = "KeyRetryCountToLock";
    public static final String KEY_LOCK_TIME 		               = "KeyLockTime";
    public static final String KEY_MAX_LOCK_COUNT 		           = "KeyMaxLockCount";
    public static final String KEY_MAX_LENGTH 		               = "KeyMaxLength";
    public static final String KEY_MIN_LENGTH 		               = "KeyMinLength";
    public static final String KEY_REGULAR_EXPRESSION 		       = "KeyRegularExpression";
    public static final String KEY_LINE_COLOR 		               = "KeyLineColor";
    public static final String KEY_LINE_WIDTH 					   = "keyLineWidth";
    public static final String KEY_MISMATCH_LINE_COLOR 		   = "KeyMisMatchLineColor";

    public static final String KEY_SHUFFLE_DISABLE 		       = "keyShuffleDisable";
    public static final String KEY_USE_NUMBER_BLANK 		       = "keyUseNumberBlank";
    public static final String KEY_USE_NUMBER_KEYPAD 		       = "keyUseNumKeypad";
    public static final String KEY_ADD_FINGERPRINT 		       = "keyAddFingerprint";
    public static final String KEY_ONLY_FINGERPRINT 		       = "keyOnlyFingerprint";
	
    /**
     * Registered with BaseActivity under id 2 by startCertSelectActivity, and called when
     * SelectCertActivity finishes with the user's choice or a cancel.
     */
    private BaseActivity.ActivityFinishCallback finishCallback = new BaseActivity.ActivityFinishCallback() {

        @Override
        public final void onResultCallback(int resultState, int resultCode, Intent resultIntent) {
            FidoLog.info(logTag, "[call stack] start");
            // The bundle is read before the try, so only the certificate decoding, parsing and the
            // request step below are mapped to error 1005.
            BaseBundle authBundle = resultIntent.getBundleExtra("bundle_uvresult");

            // A cancel reports 999 and returns at once, so no server request is sent.
            boolean isCancel = authBundle.getBoolean("usercancel");
            if (isCancel) {
                String errorMessage = ResourceStrings.getString(context, "USER_CANCEL");
                FidoResult errorResult = new FidoResult(999, errorMessage);
                if (operationMode == 0) {
                    callback.onFIDOResult(209, false, errorResult);
                } else {
                    callback.onFIDOResult(210, false, errorResult);
                }
                FidoLog.info(logTag, "[call stack] end");
                return;
            }

            try {
                // The chosen certificate comes as a Base64URL string; once decoded and parsed, its
                // subject DN name replaces the empty or null userName that led here.
                String selectedCert = authBundle.getString("SelectedSignCert");
                byte[] decodedByte  = Base64URLHelper.decode(selectedCert);
                X509Certificate x509Cert = X509Certificate.getInstance(decodedByte);
                userName = x509Cert.getSubjectDN().getName();
                // Runs inside the try, so an exception raised while sending is also reported as
                // 1005 rather than escaping the callback.
                sendRegRequest();
            } catch (Exception e) {
                FidoLog.error(logTag, e.getMessage());
                String errorMessage = ResourceStrings.getString(context, "JSON_PARSER");
                FidoResult fidoResult = new FidoResult(1005, errorMessage);
                if (operationMode == 0) {
                    callback.onFIDOResult(209, false, fidoResult);
                } else {
                    callback.onFIDOResult(210, false, fidoResult);
                }
            }

            FidoLog.info(logTag, "[call stack] end");
        }
    };

    /**
     * Passed to FidoHttpClient.sendRequest by sendRegRequest; only onError and
     * onResponseWithCertificate move the flow on.
     */
    private ResponseCallback serverCallback = new ResponseCallback() {

        @Override
        public final void onResponse(String response) { }

        @Override
        public final void onError(String error) {
            FidoLog.info(logTag, "[call stack] start");
            String errorMessage = ResourceStrings.getString(context, "NETOWRK_ERROR_STATE");
            // The code is 4001 and the message ends with the client's error text in parentheses,
            // for example the network message followed by "(timeout)".
            FidoResult fidoResult = new FidoResult(4001, errorMessage + "(" + error + ")");
            if (operationMode == 0) {
                callback.onFIDOResult(209, false, fidoResult);
            } else {
                callback.onFIDOResult(210, false, fidoResult);
            }
            FidoLog.info(logTag, "[call stack] end");
        }

        @Override
        public final void onResponseWithCertificate(String response, java.security.cert.X509Certificate serverCert, Hashtable<String, String>headerParameter) {
            FidoLog.info(logTag, "[call stack] start");

            try {
                // The reply is parsed in two steps: the outer JSON carries the UAF request as a
                // string, which is parsed again and validated; any exception from these steps
                // lands in the catch as 1005.
                ReturnUAFRequest rtn = ReturnUAFRequest.fromJSON(response);
                UAFMessage uafMsg = UAFMessage.fromJSON(rtn.getUafRequest());
                uafMsg.checkValidation();

                // Kept in the field as well as passed on directly below.
                appId = uafMsg.getAppID();

                if (operationMode == 0) {
                    // Mode 0 continues the change with the stored authType, userName and
                    // verifyFlag, while mode 1 resets with result code 210.
                    requestChangeAuth(authType, callback, 0, appId, userName, verifyFlag);
                } else {
                    CommonFunc.resetAuth(context, authType, appId, userName, callback, 210);
                }
            } catch (Exception e) {
                FidoLog.error(logTag, e.getMessage());
                String errorMessage = ResourceStrings.getString(context, "JSON_PARSER");
                FidoResult fidoResult = new FidoResult(1005, errorMessage);
                if (operationMode == 0) {
                    callback.onFIDOResult(209, false, fidoResult);
                } else {
                    callback.onFIDOResult(210, false, fidoResult);
                }
            }

            FidoLog.info(logTag, "[call stack] end");
        }
    };

    /**
     * Only stores the context; the status fields stay at -1 until isAvailableFIDO runs.
     */
    public MagicFIDOUtil(Context context) {
        FidoLog.info(logTag, "[call stack] start");
		this.context = context;
		FidoLog.info(logTag, "[call stack] end");
	}

    public static void getRegisteredUserInfo(String strServerAddress,
                                             String sdkUserName,
                                             String sdkFidoProtocol,
                                             RegisteredUserInfo userInfoCallback) {
        FidoLog.info(logTag, "[call stack] start");
        FidoHttpClient.requestUserInfo((!strServerAddress.substring(strServerAddress.length() - 1, strServerAddress.length()).equals("/") ? strServerAddress + "/" : strServerAddress)
                + "userAuthenticatorListChk.jspx", sdkUserName, sdkFidoProtocol, userInfoCallback);
        FidoLog.info(logTag, "[call stack] end");
    }

	/**
	 * Uses the same trailing-slash rule as getRegisteredUserInfo, with "userDeviceCheck.jspx"
	 * appended, and passes the result to FidoHttpClient.checkRegDevice.
	 */
	public static void getDeviceCountWithServerURL(String strServerAddress,
												   String sdkUserName,
												   String sdkFidoProtocol,
												   RegCheckCallback regStateCheckCallback) {
		FidoLog.info(logTag, "[call stack] start");

		FidoHttpClient.checkRegDevice((!strServerAddress.substring(strServerAddress.length() - 1, strServerAddress.length()).equals("/") ? strServerAddress + "/" : strServerAddress)
				+ "userDeviceCheck.jspx", sdkUserName, sdkFidoProtocol, regStateCheckCallback);

		FidoLog.info(logTag, "[call stack] end");
	}

	/**
	 * Resets without contacting the server, so resetAuth gets a null appId and user name; if the
	 * OS check fails, it reports 210 with 1007 instead.
	 */
	public void resetUserVerification(LOCAL_AUTH_TYPE authType,
									  FIDOCallbackResult callback) {
        FidoLog.info(logTag, "[call stack] start");

		if (!CommonFunc.isMarshmallowApi(1001)) {
			String errorMessage = ResourceStrings.getString(context, "CANNOT_USE_FIDO");
			callback.onFIDOResult(210, false, new FidoResult(1007, errorMessage));
		} else {
			CommonFunc.resetAuth(context, authType, null, null, callback, 210);
		}

        FidoLog.info(logTag, "[call stack] end");
	}
	
	/**
	 * Local-only change with verifyFlag false; it goes straight to requestChangeAuth without a
	 * server round trip.
	 */
	public void changeUserVerification(LOCAL_AUTH_TYPE authType,
								       FIDOCallbackResult callback) {
        FidoLog.info(logTag, "[call stack] start");

        requestChangeAuth(authType, callback, 0, null, null, false);

        FidoLog.info(logTag, "[call stack] end");
	}

	public void changeUserVerification(LOCAL_AUTH_TYPE authType,
								       FIDOCallbackResult callback,
								       boolean verifyFlag) {
        FidoLog.info(logTag, "[call stack] start");

        requestChangeAuth(authType, callback, 0, null, null, verifyFlag);

        FidoLog.info(logTag, "[call stack] end");
	}

	/**
	 * Shared by the local-only change methods and by serverCallback, which passes the stored
	 * fields as arguments; it always reports 209, and an exception from changeAuth gives the same
	 * 1007 result as a failed OS check.
	 */
	private void requestChangeAuth(LOCAL_AUTH_TYPE authType,
								   FIDOCallbackResult callback,
								   int operationMode,
								   String appId,
								   String userName,
								   boolean verifyFlag) {
        FidoLog.info(logTag, "[call stack] start");
        try {
            if (!CommonFunc.isMarshmallowApi(1001)) {
                String errorMessage = ResourceStrings.getString(context, "CANNOT_USE_FIDO");
                callback.onFIDOResult(209, false, new FidoResult(1007, errorMessage));
            } else {
                CommonFunc.changeAuth(context, authType, callback, 209, operationMode, appId, userName, verifyFlag);
            }
        } catch (Exception e) {
            String errorMessage = ResourceStrings.getString(context, "CANNOT_USE_FIDO");
            callback.onFIDOResult(209, false, new FidoResult(1007, errorMessage));
        }

        FidoLog.info(logTag, "[call stack] end");
	}
	
	/**
	 * Resets the user verification after registering with the server.
	 * If useCertUserName is set and no user name is given, the user name is taken from a selected sign certificate.
	 */
	public void resetUserVerification(LOCAL_AUTH_TYPE authType,
									  String strServerAddress,
									  String userName,
									  boolean useCertUserName,
									  FIDOCallbackResult callback) {
        FidoLog.info(logTag, "[call stack] start");

		// The OS check happens before any field is written, so a failure here leaves the state of
		// an earlier flow unchanged.
		if (!CommonFunc.isMarshmallowApi(1001)) {
			String errorMessage = ResourceStrings.getString(context, "CANNOT_USE_FIDO");
	        FidoResult errorResult = new FidoResult(1007, errorMessage);
			callback.onFIDOResult(210, false, errorResult);	
			return;
		}
		
		// These fields must be set before the next step, because finishCallback and serverCallback
		// read them after this method has returned.
		this.authType = authType;
	    this.serverUrl = strServerAddress;
	    this.userName = userName;
		this.callback = callback;
		// Mode 1 makes every later error report 210, and makes serverCallback choose
		// CommonFunc.resetAuth.
		this.operationMode = 1;
		
		// The certificate path is taken only when the flag is set and no usable name was given;
		// with the flag set and a non-empty name, the request goes straight to the server under
		// that name.
		if ((useCertUserName) && ((userName == null) || (userName.isEmpty()))) {
			loadSignCertList();
		} else {
			sendRegRequest();
		}

        FidoLog.info(logTag, "[call stack] end");
	}
	
	/**
	 * Changes the user verification after registering with the server.
	 * If useCertUserName is set and no user name is given, the user name is taken from a selected sign certificate.
	 */
	public void changeUserVerification(LOCAL_AUTH_TYPE authType,
									   String strServerAddress,
									   String userName,
									   boolean useCertUserName,
									   FIDOCallbackResult callback,
									   boolean verifyFlag) {
        FidoLog.info(logTag, "[call stack] start");

		this.authType = authType;
	    this.serverUrl = strServerAddress;
	    this.userName = userName;
		this.callback = callback;
		// This method makes no OS check; requestChangeAuth makes it after the server replies.
		this.operationMode = 0;
		this.verifyFlag = verifyFlag;
		
		if ((useCertUserName) && ((userName == null) || (userName.isEmpty()))) {
			loadSignCertList();
		} else {
			sendRegRequest();
		}

        FidoLog.info(logTag, "[call stack] end");
	}

	/**
	 * Builds the registration request body and sends it; the reply is handled by serverCallback.
	 */
	private void sendRegRequest() {
        FidoLog.info(logTag, "[call stack] start");
		Hashtable<Object, Object> additionalData = new Hashtable<Object, Object>();
		// Hashtable does not accept null values, so this.userName must be non-null by the time
		// this runs.
		additionalData.put("userName", this.userName);
		additionalData.put("deviceModel", Build.MODEL);
		additionalData.put("deviceOS", "A|" + Build.VERSION.RELEASE);
		
		String regContext = null;
		try {
			// The RP context built from the device and user data is wrapped in a GetUAFRequest
			// with op "Reg", and that JSON becomes the request body.
			RegistrationHandler regHandler = new RegistrationHandler();
			regContext = regHandler.buildRpContext(additionalData);
			
			GetUAFRequest uafMessage = new GetUAFRequest();
			uafMessage.setOp("Reg");
			uafMessage.setContext(regContext);
			
			regContext = uafMessage.toJSON();
			
		} catch (Exception e) { }
		
		// Sets both timeouts to 30000 before each send.
		FidoHttpClient.setTimeouts(30000, 30000);
		FidoHttpClient.sendRequest(this.serverUrl, 1, regContext, this.serverCallback);

        FidoLog.info(logTag, "[call stack] end");
	}

	/**
	 * Lists the stored sign certificates so the user can pick one; on any failure it reports
	 * through callback, using the current operationMode.
	 */
	private void loadSignCertList() {
        FidoLog.info(logTag, "[call stack] start");
		ASMDBHelper dataHelper = null;
		try {
			dataHelper = ASMDBHelper.getInstance(context);
		} catch (Exception e) {
			// A database open failure reports 8001 with the exception message, and also stores
			// that message in the static ASMDBHelper.dbErrorMsg.
			FidoResult dbResult = new FidoResult(8001, e.getMessage());
			ASMDBHelper.dbErrorMsg = e.getMessage();
			if (operationMode == 0) {
				callback.onFIDOResult(209, false, dbResult);
			} else {
				callback.onFIDOResult(210, false, dbResult);
			}
	        FidoLog.info(logTag, "[call stack] end");
			return;
		}

		String[] signCertList = dataHelper.getSignCertListAll();
		// A null or empty list reports 3001, and no activity is started.
		if (signCertList == null || signCertList.length == 0) {
			String errorMessage = ResourceStrings.getString(context, "NOT_REGISTER_SIGNCERT");
			FidoResult fidoResult = new FidoResult(3001, errorMessage);
			if (operationMode == 0) {
				callback.onFIDOResult(209, false, fidoResult);
			} else {
				callback.onFIDOResult(210, false, fidoResult);
			}
			
		} else {
			// Copies the array into an ArrayList, keeping its order, for use as the intent extra.
			ArrayList<String> certList = new ArrayList<String>();
			for (String item : signCertList) {
				certList.add(item);
			}

			startCertSelectActivity(certList, 2);
		}

        FidoLog.info(logTag, "[call stack] end");
	}
	
	/**
	 * The finish callback is registered before the activity starts, so it is in place when
	 * SelectCertActivity returns; the extra key "SingCertList" is used exactly as written.
	 */
	private void startCertSelectActivity(ArrayList<String> list, int userUAFProc) {
        FidoLog.info(logTag, "[call stack] start");

		// After the start, the context is cast to Activity and given a 0, 0 pending transition,
		// which turns off the switch animation.
		Intent certSelectIntent = new Intent(context, SelectCertActivity.class);
		certSelectIntent.putExtra("SingCertList", list);
		BaseActivity.setFinishCallback(2, finishCallback);
		context.startActivity(certSelectIntent);
		((Activity) context).overridePendingTransition(0, 0);

        FidoLog.info(logTag, "[call stack] end");
	}

	/**
	 * Like the other plain setters below, it only forwards the value, with this instance's
	 * context, to the matching CommonFunc setting.
	 */
	public void setKeypadAccessibilityOnSpeakerEnable(boolean enable) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.setKeypadAccessibilityOnSpeakerEnable(context, enable);
        FidoLog.info(logTag, "[call stack] end");
	}

	public void setPasscodeIgnoreList(Hashtable<String, String> ignoreList) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.setPasscodeIgnoreList(context, ignoreList);
        FidoLog.info(logTag, "[call stack] end");
	}
	
	/**
	 * Maps the local type to the code that CommonFunc uses for it: fingerprint 3111, biometric
	 * 3116, pattern 3113 and LOCAL_PACODE_TYPE 3112; any other type leaves uafType at -1, which is
	 * still passed to applyAuthOptions.
	 */
	public void setAuthenticatorOptions(LOCAL_AUTH_TYPE authType, Hashtable<String, Object> options) {
		
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[MagicFIDOUtil] call changeLocalTypeToFidoType : " + authType.getLocalType());

        int uafType = -1;
        if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE.getLocalType()) {
        	uafType = 3111;
        } else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE.getLocalType()) {
        	uafType = 3116;
        } else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE.getLocalType()) {
        	uafType = 3113;
        } else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE.getLocalType()) {
            uafType = 3112;
        } else {
            FidoLog.info(logTag, "[call stack] end");
        }
        
        CommonFunc.applyAuthOptions(context, uafType, options);
		
        FidoLog.info(logTag, "[call stack] end");
        return;
	}
	
	/**
	 * Unlike the other setters, this passes no context, only the table of UI values.
	 */
	public void setCustomUIValues(Hashtable<String, Object> uiValues) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.applyAuthUICustom(uiValues);
        FidoLog.info(logTag, "[call stack] end");
	}
	
	public void setPasscodeRegularExpressionList(Hashtable<String, String> regExpList) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.setPasscodeRegularExpressionList(context, regExpList);
        FidoLog.info(logTag, "[call stack] end");
	}

	/**
	 * Static, so it sets the SSL flag without needing an instance.
	 */
	public static void setSSLEnable(boolean enable) {
        FidoLog.info(logTag, "[call stack] start");

		SSLEnableFlag.setSSLEnable(enable);

        FidoLog.info(logTag, "[call stack] end");
	}

	public void setPasscodeResetCallbackEnable(boolean enable) {
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[MagicFIDOUtil] call setPasscodeResetCallbackEnable :" +  enable);
		CommonFunc.setPasscodeResetCallbackEnable(context, enable);
        FidoLog.info(logTag, "[call stack] end");
	}

	public static String getVersion() {
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[call stack] end");
		return VersionInfo.getVersion();
	}

	/**
	 * @return the local types of all available LOCAL_AUTH_TYPE values, combined with the OR operator.
	 * It's 0 if none is available.
	 */
	public int getAvailableTypes() {
        // Each isAvailableFIDO call below also refreshes the stored status of that type as a side
        // effect.
        FidoLog.info(logTag, "[call stack] start");
        int availableTypes = 0;

		if (isAvailableFIDO(LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE)) {
			// A plain assignment is enough here, because availableTypes is still 0 at this point.
			availableTypes = LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE.getLocalType();
		}
		
		if (isAvailableFIDO(LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE)) {
			// Bits are ORed together; for example, if fingerprint and pattern are both available,
			// the result is the fingerprint local type OR the pattern local type.
			availableTypes |= LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE.getLocalType();
		}

        if (isAvailableFIDO(LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE)) {
            availableTypes |= LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE.getLocalType();
        }

        if (isAvailableFIDO(LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE)) {
			availableTypes |= LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE.getLocalType();
		}

        FidoLog.info(logTag, "[call stack] end");
		return availableTypes;
	}

	public String getDeviceID() {
        FidoLog.info(logTag, "[call stack] start");
		// A new FidoSdkDispatcher is created for each call, and the ID comes from it.
		FidoSdkDispatcher dispatcher = new FidoSdkDispatcher(context);
        FidoLog.info(logTag, "[call stack] end");
		return dispatcher.getDeviceId();
	}

	/**
	 * <p>result code</p>
     * <ul>
     	 * <li>3005 : FIDO not available</li>
     	 * <li>3006 : authType registered</li>
     	 * <li>3007 : authType not registered</li>
     * </ul>
	 */
	public FidoResult getLocalVerifyState(LOCAL_AUTH_TYPE authType) {
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[MagicFIDOUtil] call getLocalVerifyState " + authType.getLocalType());

        // The 3005 result is the default; it remains when the type is unavailable, and also when
        // the stored status is neither 3006 nor 3007.
        FidoResult result = new FidoResult(3005, "Local인증 사용 불가능한 단말기 입니다. (FIDO 지원단말 아님)");
		// Calling isAvailableFIDO first refreshes the status field that the branches below
		// compare.
		if (isAvailableFIDO(authType)) {
			if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE.getLocalType()) {
	            if (fingerprintStatus == 3006) {
	                result = new FidoResult(3006, "사용자의 Local 인증 값이 등록 된 상태입니다.");
	            } else if (fingerprintStatus == 3007) {
	                result = new FidoResult(3007,
	                        ResourceStrings.getString(context, "NOT_REGIST_AUTHENTICATOR"));
	            }

	        } else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE.getLocalType()) {
				if (biometricStatus == 3006) {
	                result = new FidoResult(3006, "사용자의 Local 인증 값이 등록 된 상태입니다.");
	            } else if (biometricStatus == 3007) {
	                result = new FidoResult(3007,
	                        ResourceStrings.getString(context, "NOT_REGIST_AUTHENTICATOR"));
	            }

	        } else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE.getLocalType()) {
	            if (patternStatus == 3006) {
	                result = new FidoResult(3006, "사용자의 Local 인증 값이 등록 된 상태입니다.");
	            } else if (patternStatus == 3007) {
	                result = new FidoResult(3007,
	                        ResourceStrings.getString(context, "NOT_REGIST_AUTHENTICATOR"));
	            }

	        } else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE.getLocalType()) {
	            if (passcodeStatus == 3006) {
	                result = new FidoResult(3006, "사용자의 Local 인증 값이 등록 된 상태입니다.");
	            } else if (passcodeStatus == 3007) {
	                result = new FidoResult(3007,
	                        ResourceStrings.getString(context, "NOT_REGIST_AUTHENTICATOR"));
	            }
	        }
		}
        FidoLog.info(logTag, "[call stack] end");
		return result;
	}

	/**
	 * Checks the given type and stores its state for {@link #getLocalVerifyState(LOCAL_AUTH_TYPE)}.
	 *
     * @return true if the OS supports FIDO and the type's state is not 3005, otherwise false.
	 */
	public boolean isAvailableFIDO(LOCAL_AUTH_TYPE authType) {
        // Asks CommonFunc for the state of the matching authenticator code and stores it in that
        // type's status field; 3005 means unavailable, and any other code, including 3006 or 3007,
        // means available.
        FidoLog.info(logTag, "[call stack] start");
        boolean isAvailable = false;
		boolean isAvailableOSVersion = false;

		try {
			// If this check itself throws, isAvailableOSVersion is still false, so the catch
			// returns false.
			isAvailableOSVersion = CommonFunc.isMarshmallowApi(1001);
			if (isAvailableOSVersion) {
                int errorCode = 0;
                if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE.getLocalType()) {
                    errorCode = CommonFunc.checkUserVerificationState(context, 3111);
                    fingerprintStatus = errorCode;

                } else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE.getLocalType()) {
					errorCode = CommonFunc.checkUserVerificationState(context, 3116);
					biometricStatus = errorCode;

				} else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE.getLocalType()) {
                    errorCode = CommonFunc.checkUserVerificationState(context, 3113);
                    patternStatus = errorCode;

                } else if (authType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE.getLocalType()) {
                    errorCode = CommonFunc.checkUserVerificationState(context, 3112);
                    passcodeStatus = errorCode;
                } else {
                    // An unrecognized type counts as 3005 and changes none of the stored status
                    // fields.
                    errorCode = 3005;
                }

                if (errorCode == 3005) {
					isAvailable = false;
				} else {
					isAvailable = true;
				}
			}

		} catch (Exception e) {
			// once the OS check has passed, a failing state check still counts as available
			isAvailable = isAvailableOSVersion;
			// When the state check throws, the type's status field keeps its earlier value, -1 if
			// it was never set, so getLocalVerifyState then falls back to 3005.
			FidoLog.info(logTag, e.getMessage());
		}

        FidoLog.info(logTag, "[call stack] end");
		return isAvailable;
	}

    public void setAuthenticatorResetCallbackEnable(boolean enable) {
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[MagicFIDOUtil] call setAuthenticatorResetCallbackEnable : " +  enable);
        CommonFunc.setAuthenticatorResetCallbackEnable(context, enable);
        FidoLog.info(logTag, "[call stack] end");
    }

	public void setPasscodeUIType(int type) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.applyPasscodeUIType(context, type);
        FidoLog.info(logTag, "[call stack] end");
	}

	public void setPasscodeMaxInputAutoNextStepEnable(boolean enable) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.setPasscodeMaxInputAutoVerifyEnable(context, enable);
        FidoLog.info(logTag, "[call stack] end");
	}

	public void setPasscodeMaxInputAutoVerifyEnable(boolean enable) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.setPasscodeMaxInputAutoVerifyEnable(context, enable);
        FidoLog.info(logTag, "[call stack] end");
	}

	/**
	 * Forwards the chosen sign type with the context; nothing is stored on this instance.
	 */
	public void setSignType(SIGN_TYPE signType) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.setSignType(context, signType);
        FidoLog.info(logTag, "[call stack] end");
	}

	public void setAuthenticationBackgroundCertInfoHidden(Boolean isHidden) {
        FidoLog.info(logTag, "[call stack] start");
		CommonFunc.setAuthenticationBackgroundCertInfoHidden(context, isHidden);
        FidoLog.info(logTag, "[call stack] end");
	}

}
