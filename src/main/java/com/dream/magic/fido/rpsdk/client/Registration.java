package com.dream.magic.fido.rpsdk.client;

import android.content.Context;
import android.content.Intent;

import com.dream.magic.fido.authenticator.common.FidoLibrary;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.https.FidoHttpClient;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.application.Token;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificate;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificateInfo;
import com.dream.magic.fido.uaf.util.ConvertObject;
import com.dream.magic.fido.uaf.util.ForcedFlag;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;
import com.soltato.etc.TimeUtil;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * @brief 등록 기능
 * 
 */
public class Registration {
    /**
     * One instance drives one registration; results reach the callback only through the static
     * mTransCallback created at launch.
     */
    private Context context = null;
    private FIDOCallbackResult callback = null;
    /**
     * 1001 is the default registration type; kCert and toBeData are forwarded only when the type
     * is 1002.
     */
    private int fidoType = 1001;
    private MagicFIDOUtil fidoUtil = null;
    private Token[] tokens = null;
    private String requestUrl = null;
    private String responseUrl = null;

    /**
     * Both timeouts are in milliseconds: 30*1000 = 30000 ms, i.e. 30 seconds, until
     * setNetworkTimeout changes them.
     */
    private int connectTimeout = 30*1000;
    private int readTimeout = 30*1000;

    private boolean waitDialogDisabled = false;
    /**
     * The current counters start at 0 while the maxima start at 5; each setter makes the current
     * counter equal to its maximum.
     */
    private int localRetry = 0;
    private int maxLocalRetry = 5;

    private int certRetry = 0;
    private int maxCertRetry = 5;

    private ArrayList<byte[]> signedData = null;
    private byte[] random = null;
    private AuthInstallPolicy installPolicy = null;
    private boolean hideBackground = false;
    private String userId = null;
    private String logTag = getClass().getSimpleName();

    /**
     * 0 leaves the screen mode unset, 1 asks for full screen, and 2 leaves out the title area.
     */
    private int localAuthFullScreen = 0;

    private BlackDeviceList blackDeviceList = null;

    /**
     * Registration 생성자
     *
     * @param context 사용자 어플리케이션의 Context
     * @param callback 등록 결과를 전달받을 {@link com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult} 인터페이스
     * @param requestURL 등록 요청 서버 주소
     * @param responseURL 등록 응답 서버 주소
     */
	public Registration(Context context, FIDOCallbackResult callback, String requestURL, String responseURL) {
        FidoLog.info(logTag, "[call stack] start");

        this.context = context;
		this.callback = callback;

		// This constructor always uses type 1001.
		this.fidoType = 1001;
		this.requestUrl = requestURL;
        this.responseUrl = responseURL;
		installPolicy = new AuthInstallPolicy( context );

        fidoUtil = new MagicFIDOUtil(this.context);
		// setCrypto is a static call, so building any Registration resets the crypto object for
		// the whole process; call setCryptoInterface after the constructor.
		setCryptoInterface(null);

		
        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * Registration 생성자
     *
     * @param context 사용자 어플리케이션의 Context
     * @param fidoType 등록 유형
     * @param callback 등록 결과를 전달받을 {@link com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult} 인터페이스
     * @param requestURL 등록 요청 서버 주소
     * @param responseURL 등록 응답 서버 주소
     */
	public Registration(Context context, int fidoType, FIDOCallbackResult callback, String requestURL, String responseURL) {
        FidoLog.info(logTag, "[call stack] start");

        this.context = context;
		this.callback = callback;

		this.fidoType = fidoType;
		this.requestUrl = requestURL;
        this.responseUrl = responseURL;
		installPolicy = new AuthInstallPolicy( context );

        fidoUtil = new MagicFIDOUtil(this.context);
		setCryptoInterface(null);

        FidoLog.info(logTag, "[call stack] end");
    }


    /**
     * Being static, only one callback exists per process; it is replaced on each launch and set to
     * null when a result arrives.
     */
    public static com.dream.magic.fido.rpsdk.util.FidoCallback mTransCallback;

	/**
	 * Shared by all instances. It is true from dispatch until onResult, and while it is true a new
	 * launch dispatches nothing.
	 */
	private static boolean registering = false;

    /**
     * 서버 통신 과정의 대기 Dialog 사용 옵션을 설정한다.
     */
	public void disUseWaitDialog() {
        FidoLog.info(logTag, "[call stack] start");
        waitDialogDisabled = true;
        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 등록 시 FIDO 서버로부터 수신된 챌린지 값을 반환한다.
     *
     * @return 등록 시 사용한 챌린지 값
     */
	public byte[] getRandom() {
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[call stack] end");
        // Null until the server challenge arrives through onBytes.
        return random;
    }

    /**
     * 등록 시 FIDO 서버로부터 수신된  {@link com.dream.magic.fido.uaf.protocol.SignedData} 값을 반환한다.
     * 인증 데이터에 대한 추가 정보가 필요한 서비스에서 사용한다.
     *
     * @return 등록 결과 SignedData
     */
    public ArrayList<byte[]> getSignedData() {
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[call stack] end");
        return signedData;
    }
    /**
     * 등록 시 FIDO 서버로부터 수신된 토큰 값을 반환한다.
     *
     * @return 등록 결과 토큰
     */
	public String getToken() {
        FidoLog.info(logTag, "[call stack] start");

        // Null until onTokens has delivered tokens; only the first token's value is returned.
        if (tokens == null) {
            FidoLog.info(logTag, "[call stack] end");
            return null;
        }
        FidoLog.info(logTag, "[call stack] end");
        return tokens[0].getValue();
    }

    /**
     * 등록 시 FIDO 서버로부터 수신된 사용자 아이디 값을 반환한다.
     *
     * @return 등록 결과 서비스의 사용자 아이디
     */
    public String getUserID() {
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[call stack] end");
        // Derived from the tokens in onTokens; null before they arrive.
        return userId;
    }

    /**
     * FIDO SDK 내부에서 서버와 데이터 통신 시 데이터를 암호화/복호화 하기 위해 필요한 인터페이스 구현 객체
     *
     * @param cryptoImpl 데이터 암호화, 복호화를 위한 인터페이스 구현 객체
     *
     */
	public void setCryptoInterface(MagicFIDOCrypto cryptoImpl) {
        FidoLog.info(logTag, "[call stack] start");
        // The setter is static, so the object applies to every instance; null is what the
        // constructors pass.
        FidoHttpClient.setCrypto(cryptoImpl);
        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 장치특성 Check 를 위한 BlackDeviceList 를 생성한다.
     *
     * @param blackDeviceList 장치 리스트
     */
    public void setFIDOBlackDeviceList(ArrayList<String> blackDeviceList) {
        FidoLog.info(logTag, "[call stack] start");
        this.blackDeviceList = new BlackDeviceList();
        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 서버 통신 과정의 Background 처리 여부를 설정한다.
     *
     * @param enable		Background 설정 값 (true/false)
     */
    public void setHideBackGround(boolean enable) {
        FidoLog.info(logTag, "[call stack] start");
        hideBackground = enable;
        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 인증기 생성 및 등록 정책을 설정한다.
     *
     * @param policies 등록 정책 값 목록
     */
    public void setInstallAuthenticatorByPolicy(int... policies) {
        FidoLog.info(logTag, "[call stack] start");
        installPolicy.installPolicies(policies);
        FidoLog.info(logTag, "[call stack] end");
    }


    /**
     * 로컬  인증 UI 화면 영역 설정
     *
     * @param localAuthFullScreen   true : 전체화면, false : Title 영역 제외
     */
    public void setLocalAuthFullScreen(boolean localAuthFullScreen) {
        FidoLog.info(logTag, "[call stack] start");

        // Any call replaces the unset value 0 with 1 or 2.
        if(localAuthFullScreen) {
            this.localAuthFullScreen = 1;
        } else
            this.localAuthFullScreen = 2;

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 로컬 인증서(지문 인증서) 재시도 회수 설정
     *
     * @param retryCount    재시도 회수 횟수
     */
    public void setLocalCertRetryCount(int retryCount) {
        FidoLog.info(logTag, "[call stack] start");

        // Current and maximum are set equal; the values take effect only at the next launch, when
        // they are packed into the Intent.
        maxCertRetry = retryCount;
        certRetry = maxCertRetry;

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 로컬 인증(모든유형) 재시도 회수 설정
     *
     * @param retryCount    재시도 회수 횟수
     */
    public void setLocalRetryCount(int retryCount) {
        FidoLog.info(logTag, "[call stack] start");

        // Same rule as the certificate counter: current equals maximum after this call.
        maxLocalRetry = retryCount;
        localRetry = maxLocalRetry;

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 서버와의 HTTP 통신 과정에서 Connect & Read TimeOut 시간을 설정한다.
     * 모든 통신 Timeout을 일괄 적용하므로 별도 Timeout 설정이 불가능하다.
     *
     * @param conTimeOut		Connection Timeout (MilliSeconds)
     * @param readTimeOut		Read Timeout (MilliSeconds)
     */
    public void setNetworkTimeout(int conTimeOut, int readTimeOut) {
        FidoLog.info(logTag, "[call stack] start");

        // Read only at launch, so changes after startRegistration do not affect a registration
        // already running.
        this.connectTimeout = conTimeOut;
        this.readTimeout = readTimeOut;

        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 등록을 시작한다.
     *
     * @param rpCtx 등록 context Hashtable
     */
    public void startRegistration(Hashtable<Object, Object> rpCtx) {
        FidoLog.info(logTag, "[call stack] start");
        FidoLog.info(logTag, "[Registration] call startRegistration : " + rpCtx);
		try {
            FidoLog.info("TIME", ">>>>>>>1REG>>>>>>>>>>");
            TimeUtil.timeStart("call startRegistration: " + rpCtx);
            if (rpCtx != null) {
                CheckAuthTime.setFidoStartTime(rpCtx.toString());
            }
            // Any exception thrown while launching is reported as ERROR_INVALID_PARAMETER with the
            // exception message, which may be null.
            launchRegistration(null, rpCtx, null);
		} catch (Exception e) {
			callback.onFIDOResult(177, false, new FidoResult(FidoResult.ERROR_INVALID_PARAMETER, e.getMessage()));
		}
		FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 등록을 서비스 등록값 수신기능과 연동하여 사용 시 이용하는 함수
     *
     * @param kCert			{@link com.dream.magic.fido.uaf.protocol.kfido.KCertificate} (서비스에서 요청한 KCDL 정보)
     * @param rpCtx			{@link #startRegistration(Hashtable)} 참조바람
     */

    public void startRegistration(KCertificate kCert, Hashtable<Object, Object> rpCtx) {
        FidoLog.info(logTag, "[call stack] start");
        startRegistration(kCert, rpCtx, null);
        FidoLog.info(logTag, "[call stack] end");
    }

    /**
     * 등록을 서비스 등록값 수신기능과 연동하여 사용 시 이용하는 함수
     *
     * @param kCert			{@link com.dream.magic.fido.uaf.protocol.kfido.KCertificate} (서비스에서 요청한 KCDL 정보)
     * @param rpCtx			{@link #startRegistration(Hashtable)} 참조바람
     * @param toBeData		Signature 서명 생성시 서명 원문으로 사용된 tobeData List {@link com.dream.magic.fido.uaf.protocol.SignedData}
     */
    public void startRegistration(KCertificate kCert, Hashtable<Object, Object> rpCtx, ArrayList<byte[]> toBeData) {
        FidoLog.info(logTag, "[call stack] start");
        launchRegistration(kCert, rpCtx, toBeData);
        FidoLog.info(logTag, "[call stack] end");
    }


    // 결과 콜백을 준비하고 등록 요청 Intent 를 구성하여 등록 과정을 시작한다.
    private void launchRegistration(KCertificate kCert, Hashtable<Object, Object> rpCtx, ArrayList<byte[]> toBeData) {
        FidoLog.info(logTag, "[call stack] start");
		//-- Clear getSelected Certificate
        FidoLibrary.getInstance().setSelectedCert(null);

		if (rpCtx == null) {
			callback.onFIDOResult(177, false, new FidoResult(FidoResult.ERROR_INVALID_PARAMETER, "RPContext Table is NULL"));
            FidoLog.info(logTag, "[call stack] end");
			return;
		}

		// If no local authenticator type is usable, fail before any callback or Intent is created.
		if (fidoUtil.getAvailableTypes() == 0) {
			callback.onFIDOResult(177, false, new FidoResult(FidoResult.ERROR_CANNOT_USE_FIDO, ResourceStrings.getString(context, "CANNOT_USE_FIDO")));
            FidoLog.info(logTag, "[call stack] end");
			return;
		}

        FidoLog.info(getClass().getSimpleName(), "[Registration] ===== mTransCallback \uc0dd\uc131 ==== ");
        // Captured so the callbacks write into the instance that launched and log under its tag,
        // not the anonymous class's.
        final Registration owner = this;
		mTransCallback = new com.dream.magic.fido.rpsdk.util.FidoCallback() {
			@Override
			public void onTokens(Token[] tokens) {
                FidoLog.info(owner.logTag, "[call stack] start");
				owner.tokens = tokens;
				// userId is recomputed from every token set received.
				owner.userId = CommonFunc.extractUserIdFromToken(owner.tokens);

                FidoLog.info(owner.logTag, "[call stack] end");
            }

			@Override
			public void onCertificates(KCertificateInfo[] kCerts) {
                FidoLog.info(owner.logTag, "[call stack] start");

                FidoLog.info(owner.logTag, "[call stack] end");
            }
			
			@Override
			public void onBytes(byte[] random) {
                FidoLog.info(owner.logTag, "[call stack] start");
				owner.random = random;

                FidoLog.info(owner.logTag, "[call stack] end");
            }

			@Override
			public void onRawData(ArrayList<byte[]> signedData) {
                FidoLog.info(owner.logTag, "[call stack] start");
				owner.signedData = signedData;

                FidoLog.info(owner.logTag, "[call stack] end");
            }
			@Override
			public void onError(String message) {
                FidoLog.info(owner.logTag, "[call stack] start");
                FidoLog.info(getClass().getSimpleName(), " onSetPostData : " + message);
                FidoLog.info(owner.logTag, "[call stack] end");
            }

			@Override
			public void onResult(boolean success, FidoResult result) {
                FidoLog.info(owner.logTag, "[call stack] start");
				// The result object may be null; this guard keeps a logging failure from stopping
				// cleanup and the final callback.
				try {
                    FidoLog.info(getClass().getSimpleName(), "[Registration] onFidoResult Callback " + result.getDescription() + " ( " + result.getErrorCode() + " )");
				}catch(Exception e) {
                    FidoLog.error(owner.logTag, e.getMessage());
				}

				// State is reset before the client callback, so the client may start a new
				// registration from inside onFIDOResult.
				registering = false;
				ForcedFlag.endFrocedCancel();
                FidoLog.info("TIME", ">>>>>>>10REG END>>>>>>>>>>");
                // The DB helper instances are released once per finished registration, whatever
                // the outcome.
                AuthDBHelper.releaseInstance();
                ASMDBHelper.releaseInstance();
				mTransCallback = null;
                callback.onFIDOResult(177, success, result);
                FidoLog.info(owner.logTag, "[call stack] end");
            }
		};
		
		Intent fidoIntent = new Intent();
		fidoIntent.putExtra("fidoType", this.fidoType);
		fidoIntent.putExtra("opCode", "Reg");
		fidoIntent.putExtra("contextKey", rpCtx);

		fidoIntent.putExtra("conTimeOut", connectTimeout);
		fidoIntent.putExtra("readTimeOut", readTimeout);

		fidoIntent.putExtra("reqURL", requestUrl);
        fidoIntent.putExtra("resURL", responseUrl);

		// The extra is present only when the dialog is disabled, and then its value is true; its
		// absence means the dialog is used.
		if (waitDialogDisabled) {
			fidoIntent.putExtra("useDialog", waitDialogDisabled);
		}

        FidoLog.info(logTag, "[call stack] start");
        // All retry and screen settings travel as one byte array under the single extra
        // "localRetry".
        Hashtable<String, Object> localRetryData = new Hashtable<String, Object>();

        localRetryData.put("ReqAuth_MAXTryLocal", maxLocalRetry);
        localRetryData.put("ReqAuth_RetryLocal", localRetry);
        localRetryData.put("ReqAuth_HideBackLocal", hideBackground);

        localRetryData.put("ReqAuth_MAXTryCertLocal", maxCertRetry);
        localRetryData.put("ReqAuth_RetryCertLocal", certRetry);

        localRetryData.put("ReqAuth_LocalFullScreen", localAuthFullScreen);

        byte[] localRetryTable = ConvertObject.objectToByteArray(localRetryData);
        FidoLog.info(logTag, "[call stack] end");
        fidoIntent.putExtra("localRetry", localRetryTable);

        // If kCert cannot be turned into JSON, the launch ends with ERROR_INVALID_PARAMETER;
        // registering stays false, so a later call can still dispatch.
        if (kCert != null && this.fidoType == 1002) {
            try {
                fidoIntent.putExtra("kCert", kCert.toJSON());
            } catch (Exception e) {
                FidoLog.error(logTag, e.getMessage());
                FidoResult result = new FidoResult(FidoResult.ERROR_INVALID_PARAMETER, ResourceStrings.getString(context, "INVALID_PARAMETER"));
                callback.onFIDOResult(177, false, result);
                FidoLog.info(logTag, "[call stack] end");
                return;
            }
        }

        if(toBeData != null && this.fidoType == 1002) {
            fidoIntent.putExtra("tobeData", toBeData);
        }

		// Forced-cancel state is cleared here before dispatch and again when the result arrives.
		ForcedFlag.endFrocedCancel();
        // If a registration is already running, nothing is dispatched for this call.
        if(registering == false) {
            registering = true;
            FidoSdkDispatcher dispatcher = new FidoSdkDispatcher(context);
            dispatcher.startFidoSdk(fidoIntent);
        }

        FidoLog.info(logTag, "[call stack] end");
    }
}
