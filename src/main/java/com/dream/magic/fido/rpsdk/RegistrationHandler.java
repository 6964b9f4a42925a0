/*
 * Runs one FIDO UAF registration as a chain of stages, each started by a message this Handler
 * posts to itself (1 to 7) and dispatched in handleMessage. Stages share state through fields: the
 * latest FidoResult in result, the Activity Intent set by setIntentData, and the response message
 * kept in responseData, which is later sent to the server and checked against its completion
 * reply. Network replies come back through networkCallback, which stores a result and posts the
 * next message. Every failure path stores an error result and posts 6, and Stage06 reports result
 * to Registration.mTransCallback.
 */
package com.dream.magic.fido.rpsdk;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.client.asm.ui.AsmListActivity;
import com.dream.magic.fido.client.process.UAFClient;
import com.dream.magic.fido.rpsdk.client.FidoResult;
import com.dream.magic.fido.rpsdk.client.FidoSdkDispatcher;
import com.dream.magic.fido.rpsdk.client.LOCAL_AUTH_TYPE;
import com.dream.magic.fido.rpsdk.client.Registration;
import com.dream.magic.fido.rpsdk.https.FidoHttpClient;
import com.dream.magic.fido.rpsdk.https.ResponseCallback;
import com.dream.magic.fido.rpsdk.util.FidoCallback;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ProgressDialogHelper;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.application.GetUAFRequest;
import com.dream.magic.fido.uaf.protocol.ChannelBinding;
import com.dream.magic.fido.uaf.protocol.Version;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificate;
import com.dream.magic.fido.uaf.protocol.kfido.KExclusiveData;
import com.dream.magic.fido.uaf.protocol.kfido.KFIDOType;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;
import com.soltato.etc.TimeUtil;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  @class RegistrationHandler
 *  @brief 인증등록 처리하는 핸들러 클래스
 */
public class RegistrationHandler extends Handler
{
	private final String logTag = RegistrationHandler.class.getSimpleName();

	/**
	 * Set in the constructor and passed to every resource-string, progress-dialog and
	 * UAF-operation call, so any stage run after construction with the default constructor works
	 * with a null context.
	 */
	private Context	context 			= null;
	/**
	 * Configuration mode read by several stages: 1001 and 1002 each take their own branch in
	 * Stage01; 1002 also enables the retry path and the raw-data callback; and mode % 1000 == 0
	 * requires an installed FIDO client.
	 */
	private int 	mode 				= 1001;
	private Hashtable<Object, Object>    params             = null;
	private String	certJson 			= null;
	private String  serverUrl			= null;
	private String  responseUrl 		= null;
	/**
	 * One instance is used for request handling, Intent parsing, completion and the getters in
	 * Stage06; Stage01 (mode 1002) and registrationRetry create separate instances instead.
	 */
	private UafOperationHandler uafOperation  	= null;
	/**
	 * MessageData from a successful parseIntentResult; Stage05 sends it and parseUAFResponse
	 * passes it to handleCompletion with the server reply.
	 */
	private String  responseData 		= null;
	private String  userName 			= null;

	private Intent	intent 				= null;

	/**
	 * Set only in networkCallback.onResponse; Stage06 delivers the extra data callbacks only when
	 * it is true.
	 */
	private boolean registrationSuccess = false;
	/**
	 * Last outcome of any stage, read by Stage06 when it reports the final result.
	 */
	private FidoResult result 			= null;
	private boolean showProgress 		= true;//ProgressBar 사용여부

	/**
	 * reqAuthExt and tobeSignData are copied into the exclusive data in performUafOperation only
	 * when non-null, so their setters must run before the server reply arrives.
	 */
	private byte[]	reqAuthExt 		= null;
	private ArrayList<byte[]> tobeSignData	= null;
	/**
	 * Read from each parsed Intent, even when parsing fails; Stage06 sends it through onBytes
	 * after the post data when it is non-null.
	 */
	private byte[] userRandom 			= null;

	private ASMProcessor.ASMProcessorResultCallback asmCallback = null;
	private UAFClient.UAFClientFinishCallback finishCallback = null;

	/**
	 * @brief 인증등록 핸들러 기본 생성자
	 */
	public RegistrationHandler()
	{
	}

	/**
	 * @brief 인증등록 핸들러 생성자
	 * @param context Activity Context
	 * @param mode 환경설정 모드
	 * @param params 인증등록 파라미터
	 * @param certJson 서명용 인증서 JSON값
	 * @param serverUrl 등록 요청 메세지 전송 URL
	 * @param responseUrl 등록 응답 메세지 전송 URL
	 * @param asmCallback ASM 처리 결과 콜백
	 * @param finishCallback UAF Client 종료 콜백
	 */
	public RegistrationHandler( Context context, int mode, Hashtable<Object, Object> params, String certJson, String serverUrl, String responseUrl, ASMProcessor.ASMProcessorResultCallback asmCallback, UAFClient.UAFClientFinishCallback finishCallback )
	{
		FidoLog.info( logTag, "new SDKRegistHandler 생성자");

		this.context 		= context;
		this.mode			= mode;
		this.serverUrl  	= serverUrl;
		this.responseUrl 	= responseUrl;

		this.params			= params;

		this.certJson 	= certJson;

		// UAF Operation Handler;
		this.uafOperation = new UafOperationHandler(this.context, this.mode, finishCallback);
		FidoLog.info( logTag, "SDKRegistHandler start new UAFOperation (mUAFOper)");

		this.asmCallback 	= asmCallback;
		this.finishCallback = finishCallback;
		// Sets the timeouts through a static call, so they apply to FidoHttpClient as a whole, not
		// only to this handler.
		FidoHttpClient.setTimeouts( KFIDOType.mConnectTimeOut, KFIDOType.mReadTimeOut );
	}

	/**
	 * @brief Activity 로부터 전달받은 FIDO 인증등록 처리 실행
	 * @param msg handle 메세지
	 */
	@Override
	public void handleMessage(Message msg)
	{
	    super.handleMessage(msg);
	    
	    // Stages post these numbers to each other: 1 goes to 2 or 6, 2 to 3 or 6, 3 to the
	    // network, 4 to 5 or 6, 5 to the network, and network replies go to 6 or 7.
	    switch (msg.what)
	    {
			case 1:	Stage01_InitRegistration();
					break;
			case 2:	Stage02_makeUAFRequest();
					break;
			case 3:	Stage03_SendUAFRequestMessage();
					break;
			case 4:	Stage04_MakeUAFResponse();
					break;
			case 5:	Stage05_SendUAFResonseMessage();
					break;
			case 6:	Stage06_ReturnResult();
					break;
			case 7:	registrationRetry();
					break;					
			default:break;
	    }
	}
	
	/**
	 * @brief 사용자 이름 및 FIDO 사용 가능 여부 확인
	 */
	private void Stage01_InitRegistration()
	{
		FidoLog.info( logTag, "handler Stage01_InitRegistration ");
		TimeUtil.timeEnd("FIDO Regist Handler");
		TimeUtil.timeStart("FIDO step1");

		// ProgressBar 표시
		ProgressDialogHelper.show( this.context, this.showProgress );

		if( params != null )
		{
			if( params.containsKey("userName" ))
			{
				// Spaces are removed before the emptiness test but not before the length test: "
				// " fails with 1011, and a 130-character name fails with 1001 even if it holds
				// spaces; "ab c" is stored as "abc".
				String tempUserID = (String) params.get("userName" );
				int nLen = tempUserID.length();
				String strNoBlank = tempUserID.replaceAll(" ", "" );
				int strNoBlankLen = strNoBlank.length();
				if (strNoBlankLen <= 0) {
					result = new FidoResult(1011, ResourceStrings.getString(this.context, "INVALID_USERNAME"));
					sendEmptyMessage(6);
					return;
				}

				if (nLen > 128) {
					result = new FidoResult(1001, ResourceStrings.getString(this.context, "INVALID_PARAMETER"));
					sendEmptyMessage(6);
					return;
				}

				this.userName = strNoBlank;
			}
		}

		boolean isFidoClientInstalled = false;
		try
		{
			FidoClientLauncher fidoClientLauncher = new FidoClientLauncher(this.context, this.mode);
			isFidoClientInstalled = fidoClientLauncher.findFidoClient();
		}
		catch( Exception ex )
		{
			isFidoClientInstalled = false;
		}

		// Example: 1000 and 2000 give 0 and need an installed client, while 1001 and 1002 give 1
		// and 2 and skip this check.
		int mode = this.mode % 1000;
		if( mode == 0 && !isFidoClientInstalled )
		{
			result = new FidoResult(1007, ResourceStrings.getString(this.context, "CANNOT_USE_FIDO"));
			sendEmptyMessage(6);
			return;
		}

		switch( this.mode )
		{
			case 1000:
			case 2000: {
				result = new FidoResult(0, ResourceStrings.getString(this.context, "SUCCESS") );
				break;
			}
			case 1001: {
				ProgressDialogHelper.dismiss();	// ProgressBar 숨김
				result = new FidoResult(0, ResourceStrings.getString(this.context, "SUCCESS") );
				break;
			}
			case 1002: {
				ProgressDialogHelper.dismiss();	// ProgressBar 숨김
				// Mode 1002 takes its result from startGetKContext (request type 161) and posts no
				// further message here when that succeeds.
				UafOperationHandler execOper = new UafOperationHandler(this.context, this.mode, finishCallback);
				result = execOper.startGetKContext(this.context, this.certJson, 161, this.asmCallback );
				break;
			}
			default: break;
		}

		if( result.getErrorCode() != 0 )
		{
			sendEmptyMessage(6);
		}
		else
		{
			// Modes other than 1002 go on to stage 2 with a new empty Intent, so Stage02's null
			// check passes unless setIntentData replaces it with null first.
			if( this.mode != 1002 )
			{
				// 새로운 Intent 변수 생성
				this.intent = new Intent();
				sendEmptyMessage(2);
			}
		}

	}

	/**
	 * @brief 인증서 사용 시 Intent 결과 처리
	 */
	private void Stage02_makeUAFRequest()
	{
		FidoLog.info( logTag, "handler Stage02_makeUAFRequest ");
		TimeUtil.timeEnd("FIDO step1");
		TimeUtil.timeStart("FIDO step2");
		
		// ProgressBar 표시
		ProgressDialogHelper.show( this.context, this.showProgress );

		if( this.intent == null )
		{
			result = new FidoResult(1001, ResourceStrings.getString(this.context, "INVALID_PARAMETER"));
			sendEmptyMessage(6);
			return;
		}
		
		if( this.certJson != null )
		{
			// The Intent is parsed only when certJson is set, then cleared so that Stage04 needs a
			// new one from setIntentData.
			result = this.parseIntentResult(this.intent);
			this.intent = null;

			if( result.getErrorCode() != 0 )
			{
				FidoLog.info( logTag, "Error>> Check LastError() API" );
				sendEmptyMessage(6);
				return;
			}
		}

		sendEmptyMessage(3);
	}
	
	/**
	 * @brief 등록 요청 메세지 전송 처리
	 */	
	private void Stage03_SendUAFRequestMessage()
	{
		FidoLog.info( logTag, "handler Stage03_SendUAFRequestMessage ");
		TimeUtil.timeEnd("FIDO step2");
		TimeUtil.timeStart("FIDO step3 makeUAFRequest");
		
		// A null here means makeUAFRequest threw, and it is reported as INVALID_PARAMETER.
		String uafRequest = this.makeUAFRequest();
		if( uafRequest == null )
		{
			result = new FidoResult(1001, ResourceStrings.getString(this.context, "INVALID_PARAMETER"));
			sendEmptyMessage(6);
			return;
		}
		TimeUtil.timeEnd("FIDO step3 makeUAFRequest ");
		TimeUtil.timeStart("FIDO step3 Http send uafMessage ");
		// Type 1 marks the request message; the reply reaches networkCallback.
		FidoHttpClient.sendRequest( this.serverUrl, 1, uafRequest, networkCallback );
	}
	
	/**
	 * @brief 등록 요청 메세지 요청 & 응답처리 콜백
	 */
	private ResponseCallback networkCallback = new ResponseCallback()
	{
		@Override
		public void onResponse(String resData)
		{
			TimeUtil.timeEnd("networkCallback");
			TimeUtil.timeStart("parseUAFResponse ");
			result = parseUAFResponse(resData);
			// Any reply resets the shared failure counter that onError uses, so only failures in
			// an unbroken run count toward the limit.
			FidoSdkDispatcher.requestSeq = 0;

			if( result.getErrorCode() == 0 )
			{
				registrationSuccess = true;
			}
			else
			{
				registrationSuccess = false;
				// 인증등록 재시도 (특정 조건에서 사용)
				if( mode == 1002 )
				{
					sendEmptyMessage(7);
					return;
				}
			}

			sendEmptyMessage(6);
		}

		@Override
		public void onError(String errorMessage)
		{
			ProgressDialogHelper.dismiss();
			// 연속 5회 실패 시 FIDO 사용 제한 결과 반환
			if( ++FidoSdkDispatcher.requestSeq == 5 )
			{
				FidoSdkDispatcher.requestSeq = 0;
				result = new FidoResult(9000, ResourceStrings.getString(context, "FORBIDDEN_FIDO") );
			}
			else
			{
				result 	= new FidoResult(4001, errorMessage );
			}

			if( result.getErrorCode() != 0 )
			{
				// 인증등록 재시도 (특정 조건에서 사용)
				if( mode == 1002 )
				{
					sendEmptyMessage(7);
				}
				else
				{
					sendEmptyMessage(6);
				}
			}
		}

		@Override
		public void onResponseWithCertificate(String resData, X509Certificate serverCert, Hashtable<String, String> extraData)
		{
			ProgressDialogHelper.dismiss();

			TimeUtil.timeEnd("networkCallback(UAF_Operation)");

			TimeUtil.timeStart(" parseUAF and reqOperation");
			// Request type 162 marks the server's registration request; only a failure posts a
			// message here.
			result = performUafOperation( serverCert, resData, 162 );
			if( result.getErrorCode() != 0 )
			{
				sendEmptyMessage(6);
			}

		}
	};
	
	/**
	 * @brief 인증등록 요청 메세지 (UAFRequest) 생성
	 */
	private String makeUAFRequest()
	{
		try
		{
			GetUAFRequest uafRequest = new GetUAFRequest();
			
			if( this.mode == 1002 )
			{
				// Mode 1002 fills in a missing userName from the field, which parseIntentResult
				// may set from userNameKey; if the field is still null, Hashtable.put throws, and
				// the catch below makes the method return null.
				if( !this.params.containsKey("userName") )
				{
					this.params.put("userName", userName);
				}
			}
			
			String rgCtx = this.buildRpContext( params );
			
			// Operation == Reg
			uafRequest.setOp( "Reg" );
			// Contex
			uafRequest.setContext( rgCtx );
			
			// 등록해지 정보 저장
			String userName = (String)this.params.get("userName");
			String deviceId = (String)this.params.get("deviceId");
			// These static fields keep the user and device for later deregistration in
			// AsmListActivity, and each registration request overwrites them.
			AsmListActivity.REST_DEREG_USERNAME = userName;
			AsmListActivity.REST_DEREG_DEVICEID = deviceId;
			
			String deregisterUrl = this.serverUrl.replace("processUafRequest", "requestDereg");
			if(-1 == deregisterUrl.indexOf("?site="))
			{
				deregisterUrl = deregisterUrl + "?site=ADMIN"; 
			}
			AsmListActivity.REST_DEREG_URL = deregisterUrl;
			
			String uafReqMessage = uafRequest.toJSON();
			
			return uafReqMessage;
		}
		catch( Exception ex )
		{
			FidoLog.info( logTag, " makeUAFRequest error : " + ex.getMessage() );
		}

		return null;
	}
	
	/**
	 * @brief 등록 응답 메세지 (UAFResponse) 생성
	 */	
	private void Stage04_MakeUAFResponse()
	{
		FidoLog.info( logTag, "handler Stage04_MakeUAFResponse ");
		TimeUtil.timeStart("FIDO step4");
		
		// ProgressBar 표시
		ProgressDialogHelper.show( this.context, this.showProgress );
		
		// Activity 로 부터 결과값을 전달 받았는지 확인
		if( this.intent == null )
		{
			result = new FidoResult(1001, ResourceStrings.getString(this.context, "INVALID_PARAMETER"));
			sendEmptyMessage(6);
			return;
		}

//		Activity Return Intent data를 분석(Parsing) 처리
		if( this.intent == null )
		{
			FidoLog.info(logTag, "9999 (ERROR_UNKNOWN) actIntentData is null " );
			result 	= new FidoResult( 9999, "onActivity Result Data is NULL" );
			sendEmptyMessage(6);
			return;
		}

		// On success this stores responseData, which Stage05 sends next.
		result = parseIntentResult(this.intent);
		this.intent = null;
		if( result.getErrorCode() != 0 )
		{
			FidoLog.info( logTag, "Error>> Check LastError() API" );
			sendEmptyMessage(6);
			return;
		}

		sendEmptyMessage(5);
	}
	
	/**
	 * @brief 등록 응답 메세지 서버 전송
	 */
	private void Stage05_SendUAFResonseMessage()
	{
		FidoLog.info( logTag, "handler Stage05_SendUAFResonseMessage ");
		TimeUtil.timeEnd("FIDO step4");
		TimeUtil.timeStart("FIDO step5 Http send uafResMessage ");
		
		// Type 2 marks the response message; the completion reply comes back through
		// networkCallback.onResponse into parseUAFResponse.
		FidoHttpClient.sendRequest( this.responseUrl, 2, responseData, networkCallback );
		
	}

	/**
	 * @brief 서버에 전송요청 후, 최종 결과값 반환 처리
	 */
	private void Stage06_ReturnResult()
	{
		TimeUtil.timeEnd("parseUAFResponse ");
        FidoLog.info( logTag, "handler Stage06_ReturnResult ");

		// ProgressBar 숨김
		ProgressDialogHelper.dismiss();

		FidoLog.info( logTag, "[Stage06_ReturnResult] mRegiResult :  " + registrationSuccess );
		// The data callbacks run before onResult, in this order: raw signed data (mode 1002 only),
		// post data, tokens, then userRandom through a second onBytes call.
		if( registrationSuccess && Registration.mTransCallback != null )
		{
			if( Registration.mTransCallback == null ){
				FidoLog.info( logTag, "[Stage06_ReturnResult] Registration.mTransCallback is null" );
			}else{
				FidoLog.info( logTag, "[Stage06_ReturnResult] Registration.mTransCallback is not null" );
			}
			
			if( this.mode == 1002 )
			{
				Registration.mTransCallback.onRawData(uafOperation.getSignedData());
			}

			Registration.mTransCallback.onBytes( uafOperation.getPostData());
			Registration.mTransCallback.onTokens( uafOperation.getAdditionalTokens());
			if( this.userRandom != null )
			{
				Registration.mTransCallback.onBytes( userRandom );
			}
		}
		TimeUtil.timeEnd("Callback fidoResult");
		CheckAuthTime.setFidoEndTime("등록 결과 : " + result.getDescription() + " ( " + result.getErrorCode() + " ) " );
		// onResult runs for success and failure alike, whenever a callback is registered.
		FidoCallback transCallback = Registration.mTransCallback;
		if( transCallback != null )
		{
			transCallback.onResult( registrationSuccess, result );
		}		
	}

	/**
	 * @brief 인증등록 재시도
	 */
	private void registrationRetry()
	{
		ProgressDialogHelper.show(this.context, this.showProgress);

		UafOperationHandler execOper = new UafOperationHandler(this.context, this.mode, finishCallback );
		// Retries the ASM step with request type 163 and the KFIDO registration error type; a
		// success posts no message here.
		FidoResult retryResult = execOper.startAsmProcessor(this.context, this.certJson, 163, KFIDOType.Type_ErrorKFIDOReg, this.asmCallback);

		if( retryResult.getErrorCode() != 0 )
		{
			result = retryResult;
			sendEmptyMessage(6);
		}
	}

	/**
	 * @brief Activity 결과값 처리 함수
	 * @param intent 
	 */
	public final void setIntentData(Intent intent)
	{
		// Must be called before message 4, or before message 2 to replace the empty Intent; each
		// stage clears it after parsing.
		this.intent = intent;
	}

	/**
	 * @brief 프로그램 진행정도의 progress dialog 를 표시하지 않도록 <br>
	 *        설정하는 함수. 기본값은 표시(true)
	 */
	public final void hideProgress()
	{
		// Takes effect for stages that start after this call, since each stage passes showProgress
		// to ProgressDialogHelper.show.
		this.showProgress = false;
	}
	 
	/**
	 * @brief UAF Operation 요청
	 * @param sslServerCert SSL 서명용 인증서
	 * @param uafMsg 요청 데이터
	 * @param reqType 요청 판단 Register & Request
	 * @return 동작결과 FidoResult 클래스
	 */
	private FidoResult performUafOperation(java.security.cert.X509Certificate sslServerCert, String uafMsg, int reqType )
	{
		// Channel binding needs the server's TLS certificate, and the DER encoding from getEncoded
		// is what gets placed in the ChannelBinding JSON.
		if( sslServerCert == null )
		{
			return new FidoResult( 1001, ResourceStrings.getString(this.context, "CHANNEL_BINDING") );
		}

		
		// TLS Cert Info SET
		ChannelBinding channel = new ChannelBinding();
		
		String channelJson = null;
		try
		{
			channel.setTLSServerCertificate(sslServerCert.getEncoded());
			channelJson = channel.toJSON();
		}
		catch( Exception ex )
		{
			// Excpetion 출력
			FidoLog.error( logTag, ex.getMessage() );
			String strTemp = ResourceStrings.getString(this.context, "CHANNEL_BINDING");
			return new FidoResult(1002, strTemp + "(" + ex.getMessage() + ")");
		}
		
		// Exclusive data is always version 1.0; it carries the KCertificate only when certJson is
		// set, and carries tobeSignData and reqAuthExt only when they are non-null. Any exception
		// from this block becomes error 1003.
		String exclusiveJson = null;
		try
		{
			if( this.certJson != null )
			{
				KCertificate kcert = KCertificate.fromJSON(this.certJson);

				// KCertificate Valid Check
				if( kcert.getDeliveryType() == 1 )
				{
					String certPath = kcert.getCertPath();
					boolean hasSign = hasSigningCertificates(certPath);
					if( !hasSign ) return new FidoResult( 1004, ResourceStrings.getString(this.context, "INVALID_CERT_PATH") );
				}
				
				kcert.validCheckData();
				KExclusiveData exData = new KExclusiveData();
				Version ver = new Version();
				ver.setMajor((short)1);
				ver.setMinor((short)0);
				exData.setVersion(ver);
				exData.setKCertificate( kcert );
				
				if( this.tobeSignData != null )
					exData.setTobeSignData(this.tobeSignData);
				if( this.reqAuthExt != null )
					exData.setReqAuthExt(this.reqAuthExt);
				exclusiveJson = exData.toJSON();
			}
			else
			{
				KExclusiveData exData = new KExclusiveData();
				Version ver = new Version();
				ver.setMajor((short)1);
				ver.setMinor((short)0);
				exData.setVersion(ver);
				
				if( this.tobeSignData != null )
					exData.setTobeSignData(this.tobeSignData);
				if( this.reqAuthExt != null )
					exData.setReqAuthExt(this.reqAuthExt);
				exclusiveJson = exData.toJSON();			
			}
		}
		catch( Exception ex )
		{
			FidoLog.error( logTag, ex.getMessage() );
			String strTemp = ResourceStrings.getString(this.context, "SET_KCERTIFICATE");
			return new FidoResult(1003, strTemp + "(" + ex.getMessage() + ")" );
		}
		
		BaseBundle retBun = this.uafOperation.handleUafRequest( this.context, uafMsg, channelJson, reqType, "UAF_OPERATION", exclusiveJson );
		// A nonzero ErrorCode is returned together with the bundle's ErrorMessage; zero maps to
		// the localized SUCCESS text.
		int ecode = retBun.getInt("ErrorCode");
		
		if( ecode == 0 )
			return new FidoResult(0, ResourceStrings.getString(this.context, "SUCCESS"));
		else
			return new FidoResult(ecode, retBun.getString("ErrorMessage") );
	}

	/**
	 * @brief 서버 등록 응답 처리
	 * @param resData 서버 응답 데이터
	 * @return 동작결과 FidoResult 클래스
	 */
	private FidoResult parseUAFResponse(String resData)
	{
		FidoLog.info( logTag, "parseUAFResponse  mUAFOper.resCompletion >> resData : " + this.responseData );
		// Passes the server's completion reply together with the response this client sent in
		// Stage05.
		BaseBundle retBun = this.uafOperation.handleCompletion( this.context, resData, this.responseData );
		return new FidoResult( retBun.getInt("ErrorCode"), retBun.getString("ErrorMessage") );
	}

	/**
	 * @brief FIDO ASM 요청 결과 파싱 처리
	 * @param actIntentData 요청 결과 확인 데이터
	 * @return 동작결과 FidoResult 클래스
	 */
	private FidoResult parseIntentResult(Intent actIntentData)
	{
		BaseBundle retBun = this.uafOperation.handleUafResponse( this.context, actIntentData );
		int ecode = retBun.getInt("ErrorCode");

		// Read before the error check, so a failed parse still replaces any earlier userRandom,
		// possibly with null.
		this.userRandom = actIntentData.getByteArrayExtra("userRandom");

		FidoResult ret = null;
		if( ecode != 0 )
		{
			ret = new FidoResult( ecode, retBun.getString("ErrorMessage") );
		}
		else
		{
			ret = new FidoResult(ecode, "SUCCESS");
			this.responseData = retBun.getString("MessageData");
			// Only mode 1002 with no caller-supplied userName takes the name from the bundle, so
			// makeUAFRequest can add it to params later.
			if( !this.params.containsKey("userName") )
			{
				if( this.mode == 1002 )
				{
					this.userName = retBun.getString("userNameKey");
				}
			}
		}
		
		return ret;
	}

	/**
	 * @breif 파일 유무 확인
	 * @param fullFileName 파일경로
	 * @return true/false
	 */
	private boolean isFile2(String fullFileName)
	{
		try
		{
			File f = new File( fullFileName );
			// File.isFile returns false both for missing paths and for directories.
			return f.isFile();
		}
		catch( Exception ex )
		{
			FidoLog.error( logTag, ex.getMessage() );
			return false;
		}
	}

	/**
	 * @breif KCertificate 클래스 데이터 확인용 signCert & signPri 파일 확인
	 * @param fullFilePath 파일경로
	 * @return true/false
	 */
	private boolean hasSigningCertificates(String fullFilePath)
	{
		// A single trailing slash is removed, so "/a/b/" and "/a/b" both lead to
		// "/a/b/signCert.der".
		if(fullFilePath.endsWith("/"))
		{
			fullFilePath = fullFilePath.substring(0, fullFilePath.length() -1 );
		}
		
		boolean hasCert = false;
		try
		{
			String cert_Path = fullFilePath + "/signCert.der";
			String pri_path = fullFilePath + "/signPri.key";
			boolean isCert 		= this.isFile2(cert_Path);
			boolean isPrivate 	= this.isFile2(pri_path);
			if( isCert && isPrivate )
			{
				hasCert = true;
			}
		}
		catch( Exception ex )
		{
			hasCert = false;
			FidoLog.error( logTag, ex.getMessage() );
		}
		
		return hasCert;
	}

	/**
	 * @brief FIDO ASM 데이터 및 관련 파라미터 확인 처리
	 * @param params 인증등록 파라미터 데이터
	 * @return JSON형태의 String 값
	 * @exception Exception
	 */
	public final String buildRpContext( Hashtable<Object, Object> params ) throws Exception
	{
		int tableSize = params.size();		
		String[] keyArray = new String[tableSize];

		// Hashtable 형식으로 받아 처리할 수 있는 부분
		Enumeration<Object> key = params.keys();
		int idx = 0;
		while( key.hasMoreElements() )
		{
			// Every key must be a String, or this cast throws and makeUAFRequest returns null.
			String keyName = (String)key.nextElement();
			keyArray[idx] = keyName;
			idx++;
		}

		org.json.JSONObject sub = new org.json.JSONObject();
		org.json.JSONObject json = new org.json.JSONObject();

		// These statics are reset on each call, so settings from an earlier registration do not
		// carry over when params lack the keys.
		AuthWrapper.authenticatorForeachUser = "false";
		AsmListActivity.filterAuthType = null;

		for( int i = 0; i < tableSize; i++ )
		{
			if( "authenticatorForeachUser".equalsIgnoreCase(keyArray[i]) )
			{
				AuthWrapper.authenticatorForeachUser = (String) params.get(keyArray[i]);
				// The comparison ignores case; for "true", the space-stripped name from Stage01 is
				// copied into AuthWrapper.mUserName.
				if( AuthWrapper.authenticatorForeachUser.equalsIgnoreCase("true")  )
				{
					AuthWrapper.mUserName = this.userName;
				}
			}
			else if( "localType".equalsIgnoreCase(keyArray[i]) )
			{
				// localType must be a LOCAL_AUTH_TYPE; the matched value sets the authenticator
				// filter that AsmListActivity reads, and other enum values leave it null.
				LOCAL_AUTH_TYPE type = (LOCAL_AUTH_TYPE) params.get(keyArray[i]);
				switch(type)
				{
					case LOCAL_BIOMETRIC_TYPE:
						AsmListActivity.filterAuthType = "0020#AB01";
						break;

					case LOCAL_FINGERPRINT_TYPE:
						AsmListActivity.filterAuthType = "0020#A101";
						break;

					case LOCAL_PACODE_TYPE:
						AsmListActivity.filterAuthType = "0020#A201";
						break;

					case LOCAL_PATTERN_TYPE:
						AsmListActivity.filterAuthType = "0020#A701";
						break;

					default:
						break;
				}
			}
			else
			{
				// Keys other than the two handled above are passed on. Example: {userName:"abc",
				// localType:LOCAL_PATTERN_TYPE} yields {"rpContext":"{\"userName\":\"abc\"}"}.
				sub.put(keyArray[i], params.get(keyArray[i]) );
			}
		}
		
		// rpContext holds the inner object serialized as a string, not as a nested JSON object.
		json.put("rpContext", sub.toString());

		return json.toString();
	}

	/**
	 * @brief REQ TLV 값 설정
	 * @param initExt extension data
	 */
	public final void setReqAuthExt(byte[] initExt)
	{
		// Stores the array reference, so later changes by the caller are seen in
		// performUafOperation.
		this.reqAuthExt = initExt;
	}

	/**
	 * @brief ToBeSign TLV 값 설정
	 * @param signData data to be sign
	 */
	public final void setTobeSignData(ArrayList<byte[]> signData)
	{
		// Stores the list reference; it is used only if it is set before the server's registration
		// request is handled.
		this.tobeSignData = signData;
	}
}
