/*
 * Runs a FIDO deregistration on behalf of the app. Constructors store the context, callback,
 * fidoType, URL and policy helper. They also clear the last-used certificate and reset the HTTP
 * crypto interface. The three start methods pass different all-device and all-authenticator flags
 * into startDeregistrationFlow. That method installs a FidoCallback in the static mTransCallback
 * and dispatches an Intent with opCode "Dereg" through FidoSdkDispatcher. Results come back
 * through that callback. onTokens stores the tokens and user id, and onResult clears the
 * in-progress flag, releases the database singletons and reports to the app with
 * REQUEST_CODE_DEREG.
 */
package com.dream.magic.fido.rpsdk.client;

import android.content.Context;
import android.content.Intent;

import com.dream.magic.fido.authenticator.asm.api.ASMGetInfoHandler;
import com.dream.magic.fido.authenticator.common.FidoLibrary;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.local.kfido.KFIDOCertInfo;
import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.https.FidoHttpClient;
import com.dream.magic.fido.rpsdk.util.FidoCallback;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.application.Token;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificateInfo;
import com.dream.magic.fido.uaf.util.ForcedFlag;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;

import java.util.ArrayList;
import java.util.Hashtable;

public class Deregistration {

	/**
	 * Static, so it is shared by all instances. It is replaced by each dispatched start and set to
	 * null in onResult.
	 */
	public static FidoCallback mTransCallback = null;
	private Context context = null;
	private FIDOCallbackResult callback = null;
	/**
	 * 1001 unless the four-argument constructor supplies another value. 1002 enables the
	 * certificate pre-selection by user id in startDeregistrationFlow.
	 */
	private int fidoType = 1001;
	private MagicFIDOUtil fidoUtil = null;
	private String requestUrl = null;
	/**
	 * Both default to 30 * 1000 and are sent unchanged as the conTimeOut and readTimeOut extras.
	 */
	private int connectTimeout = 30 * 1000;
	private int readTimeout = 30 * 1000;
	/**
	 * Becomes true only through disUseWaitDialog. While it is false, the "useDialog" extra is left
	 * out of the Intent.
	 */
	private boolean useWaitDialog = false;
	/**
	 * Set when a request is dispatched and cleared only in onResult. While it is set, later start
	 * calls return without replacing the transaction callback or dispatching anything.
	 */
	private static boolean deregInProgress = false;
	/**
	 * Filled by onTokens and read by getToken.
	 */
	private Token[] tokens = null;
	private AuthInstallPolicy installPolicy = null;
	private String userId = null;
	private String tag = getClass().getSimpleName();
	private BlackDeviceList blackDeviceFilter = null;


	/**
	 * 앱에서 사용할 Deregistration 생성자
	 * 
	 * @param context
	 *            현재 Context
	 * @param callback
	 *            결과를 전달 받을 Object(Interface)
	 * @param requestUrl
	 *            사용자 등록 해지를 위한 요청 URL
	 */
	public Deregistration(Context context, FIDOCallbackResult callback, String requestUrl) {
		FidoLog.info(tag, "[call stack] start");
		this.context = context;
		this.callback = callback;
		this.fidoType = 1001;
		this.requestUrl = requestUrl;
		this.fidoUtil = new MagicFIDOUtil(this.context);
		this.installPolicy = new AuthInstallPolicy(this.context);
		ASMGetInfoHandler.clearLastUsedCert();
		// FidoHttpClient's crypto is set statically, so each new instance resets it to null.
		// Calling setCryptoInterface after construction is needed to use one.
		this.setCryptoInterface(null);
		FidoLog.info(tag, "[call stack] end");
	}

	/**
	 * 
	 * 앱에서 사용할 Deregistration 생성자
	 * 
	 * @param context
	 *            현재 Context
	 * @param fidoType
	 *            FIDO 타입
	 * @param callback
	 *            결과를 전달 받을 Object(Interface)
	 * @param requestUrl
	 *            사용자 등록 해지를 위한 요청 URL
	 */
	public Deregistration(Context context, int fidoType, FIDOCallbackResult callback, String requestUrl) {
		FidoLog.info(tag, "[call stack] start");
		this.context = context;
		this.callback = callback;
		this.fidoType = fidoType;
		this.requestUrl = requestUrl;
		this.fidoUtil = new MagicFIDOUtil(this.context);
		this.installPolicy = new AuthInstallPolicy(this.context);
		ASMGetInfoHandler.clearLastUsedCert();
		this.setCryptoInterface(null);
		FidoLog.info(tag, "[call stack] end");
	}

	
	/**
	 * 대기창 사용하지 않을 설정
	 */
	public void disUseWaitDialog() {
		FidoLog.info(tag, "[call stack] start");
		// Its only effect is that startDeregistrationFlow adds "useDialog" = true to the Intent.
		this.useWaitDialog = true;
		FidoLog.info(tag, "[call stack] end");
	}

	/**
	 * 해지에 최근에 사용한 인증서 정보를 반환 한다.
	 * 
	 * 
	 * @return 최근에 사용한 인증서 정보
	 */
	public byte[] getLastUsedCert() {
		FidoLog.info(tag, "[call stack] start");
		FidoLog.info(tag, "[call stack] end");
		// Reads the certificate held by ASMGetInfoHandler. The constructors and each start clear
		// it, and the 1002 single-certificate case sets it.
		return ASMGetInfoHandler.getLastUsedCert();
	}

	public KFIDOCertInfo[] getRegistedCertListWithUserID(String userID) {
		FidoLog.info(tag, "[call stack] start");
		KFIDOCertInfo[] list = new FidoSdkDispatcher(this.context).getCertListForUser(userID);
		FidoLog.info(tag, "[call stack] end");
		return list;
	}

	public String getToken() {
		FidoLog.info(tag, "[call stack] start");
		if (tokens == null) {
			FidoLog.info(tag, "[call stack] end");
			return null;
		}
		FidoLog.info(tag, "[call stack] end");
		// Returns the first token's value, whatever its type.
		return tokens[0].getValue();
	}

	public String getUserID() {
		FidoLog.info(tag, "[call stack] start");
		FidoLog.info(tag, "[call stack] end");
		// Null until onTokens runs, and also null when no JWT "id" could be extracted.
		return this.userId;
	}

	public void setCryptoInterface(MagicFIDOCrypto fidoCrypto) {
		FidoLog.info(tag, "[call stack] start");
		FidoHttpClient.setCrypto(fidoCrypto);
		FidoLog.info(tag, "[call stack] end");
	}

	
	public void setFIDOBlackDeviceList(ArrayList<String> list) {
		FidoLog.info(tag, "[call stack] start");
		this.blackDeviceFilter = new BlackDeviceList();
		FidoLog.info(tag, "[call stack] end");
	}
	
	/**
	 * 설치 정책에 의한 플랫폼 인증자 인증 방식 추가 및 변경
	 * 
	 * @param policies
	 */
	public void setInstallAuthenticatorByPolicy(int... policies) {
		FidoLog.info(tag, "[call stack] start");
		this.installPolicy.installPolicies(policies);
		FidoLog.info(tag, "[call stack] end");
	}

	public void setNetworkTimeout(int connectionTimeOut, int readwriteTimeout) {
		FidoLog.info(tag, "[call stack] start");
		this.connectTimeout = connectionTimeOut;
		this.readTimeout = readwriteTimeout;
		FidoLog.info(tag, "[call stack] end");
	}

	public void startDeregistration(Hashtable<Object, Object> contextKey) {
		FidoLog.info(tag, "[call stack] start");
		// Flags are (allDevice, allAuth): this method sends (false, false), startDeregistrationAll
		// sends (false, true) and startDeregistrationAllDevice sends (true, true).
		this.startDeregistrationFlow(contextKey, false, false);
		FidoLog.info(tag, "[call stack] end");
	}

	public void startDeregistrationAll(Hashtable<Object, Object> contextKey) {
		FidoLog.info(tag, "[call stack] start");
		this.startDeregistrationFlow(contextKey, false, true);
		FidoLog.info(tag, "[call stack] end");
	}

	public void startDeregistrationAllDevice(Hashtable<Object, Object> contextKey) {
		FidoLog.info(tag, "[call stack] start");
		this.startDeregistrationFlow(contextKey, true, true);
		FidoLog.info(tag, "[call stack] end");
	}

	private void startDeregistrationFlow(Hashtable<Object, Object> contextKey, boolean deregAllDevice,
			boolean deregAllAuth) {
		FidoLog.info(tag, "[call stack] start");
		ASMGetInfoHandler.clearLastUsedCert();
		FidoLibrary.getInstance().setSelectedCert(null);
		// contextKey must not be null, because its toString() is taken here.
		CheckAuthTime.setFidoStartTime(contextKey.toString());
		FidoLog.info(this.getClass().getSimpleName(), "[Deregistration]  startDeregistrationFirstStage  ");

		int avalibleType = fidoUtil.getAvailableTypes();

		// A count of 0 reports 1007 CANNOT_USE_FIDO at once. This check comes before the
		// in-progress check, so it is reported even while another deregistration is running.
		if (avalibleType == 0) {
			this.callback.onFIDOResult(FIDORequestCode.REQUEST_CODE_DEREG, false,
					new FidoResult(1007, ResourceStrings.getString(context, "CANNOT_USE_FIDO")));
			FidoLog.info(tag, "[call stack] end");
			return;
		}


		// Returns without any callback, and the existing mTransCallback stays in place.
		if (deregInProgress) {
			FidoLog.info(tag, "[call stack] end");
			return;
		}

		mTransCallback = new FidoCallback() {
			@Override
			public void onTokens(Token[] tokens) {
				FidoLog.info(tag, "[call stack] start");
				// The qualifier is needed because the parameter shadows the field.
				Deregistration.this.tokens = tokens;
				userId = CommonFunc.extractUserIdFromToken(tokens);
				FidoLog.info(tag, "[call stack] end");
			}
			
			@Override
			public void onResult(boolean result, FidoResult resultCode) {
				FidoLog.info(tag, "[call stack] start");
				try {
					FidoLog.info(
							getClass().getSimpleName(),
							"[Deregistration] onFidoResult Callback " + resultCode.getDescription() + " ( "
									+ resultCode.getErrorCode() + " )");
				} catch (Exception e) {
					FidoLog.error(tag, e.getMessage());
				}
				// Cleared before the app's callback runs, so the app can start another
				// deregistration from inside onResult.
				deregInProgress = false;
				ForcedFlag.endFrocedCancel();
				FidoLog.info("TIME", ">>>>>>>10Dereg END>>>>>>>>>>");
				AuthDBHelper.releaseInstance();
				ASMDBHelper.releaseInstance();
				// Cleared before the app is notified, so a start issued from the callback installs
				// a fresh one.
				mTransCallback = null;
				Deregistration.this.callback.onFIDOResult(FIDORequestCode.REQUEST_CODE_DEREG, result, resultCode);
				FidoLog.info(tag, "[call stack] end");
			}

			@Override
			public void onError(String msg) {
				FidoLog.info(tag, "[call stack] start");
				FidoLog.info(tag, "[call stack] end");
			}

			@Override
			public void onRawData(ArrayList<byte[]> arrIndexedData) {
			}


			@Override
			public void onBytes(byte[] bytes) {
			}

			@Override
			public void onCertificates(KCertificateInfo[] certList) {
			}
		};

		if (contextKey.containsKey(ContextKeys.KEY_USERID) && fidoType == 1002) {
			KFIDOCertInfo[] certList = getRegistedCertListWithUserID((String) contextKey.get(ContextKeys.KEY_USERID));
			// A certificate is pre-selected only when exactly one exists for the user. Zero or
			// several leave the last-used certificate cleared.
			if (certList != null && certList.length == 1) {
				ASMGetInfoHandler.setLastUsedCert(certList[0].getCertificate());
			}
		}
		
		Intent intent = new Intent();
		intent.putExtra("fidoType", fidoType);
		intent.putExtra("opCode", "Dereg");
		// Hashtable is Serializable, so the whole map is carried in the Intent.
		intent.putExtra("contextKey", contextKey);
		intent.putExtra("allDevice", deregAllDevice);
		intent.putExtra("allAuth", deregAllAuth);
		intent.putExtra("conTimeOut", connectTimeout);
		intent.putExtra("readTimeOut", readTimeout);
		intent.putExtra("reqURL", requestUrl);

		if (this.useWaitDialog) {
			intent.putExtra("useDialog", this.useWaitDialog);
		}
		
		// 해지 처리중인 상태가 아닐경우에만 진행.
		if (!deregInProgress) {
			// Set before dispatch, so any start that arrives before onResult returns early at the
			// check above.
			deregInProgress = true;
			FidoSdkDispatcher dp = new FidoSdkDispatcher(this.context);
			dp.startFidoSdk(intent);
		}
		FidoLog.info(tag, "[call stack] end");
	}
}
