/*
 * Runs one FIDO UAF registration for a single app and user, along with any certificate job
 * attached to it. startRegistration builds a "Reg" request, records the job and issue type from
 * the InfoJob, and posts the request through infoJobCallback. ASM output comes back through
 * onUafResult. Depending on jobType and issueType, that output either starts a certificate issue
 * or update, whose results go to certResultHandler, or goes to sendUafResponse, which posts the
 * UAF response through responseCallback. Every outcome reaches resultHandler through
 * sendErrorResult, which then clears the session, so a processor serves one registration only.
 */
package com.priretec.onepass;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.priretec.onepass.biocertmanager.OPBioCertManager;
import com.priretec.onepass.biocertmanager.OPCertManagerHelper;
import com.priretec.onepass.common.context.data.AdditionalCertInfoContext;
import com.priretec.onepass.common.context.data.AdditionalInfoContext;
import com.priretec.onepass.common.context.data.AdditionalIssueInfoContext;
import com.priretec.onepass.common.context.data.ResponseDataFromASMContext;
import com.priretec.onepass.common.crypto.OPCryptoHelper;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.http.IRaonHTTPCallback;
import com.priretec.onepass.common.http.RaonHttpRequest;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.CommonFunction;
import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.common.util.OPBase64URLHelper;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.common.util.OPDeviceManager;
import com.priretec.onepass.context.AdditionalBioCertResponseContext;
import com.priretec.onepass.context.AdditionalSPassResponseContext;
import com.priretec.onepass.context.CustomChallengeContext;
import com.priretec.onepass.context.CustomDataResContext;
import com.priretec.onepass.fido.client.process.UAFFacetID;
import com.priretec.onepass.fido.uaf.application.GetUAFRequest;
import com.priretec.onepass.fido.uaf.application.SendUAFResponse;
import com.priretec.onepass.fido.uaf.application.UAFContext;
import com.priretec.onepass.fido.uaf.application.UAFMessage;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;
import com.priretec.onepass.fido.uaf.protocol.AAIDList;
import com.priretec.onepass.fido.uaf.protocol.AuthenticatorRegistrationAssertion;
import com.priretec.onepass.fido.uaf.protocol.RegistrationRequest;
import com.priretec.onepass.fido.uaf.protocol.RegistrationResponse;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.priretec.onepass.state.ServerUrls;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.struct.AppendJob;
import com.priretec.onepass.struct.AuthenticatorVendorInfo;
import com.priretec.onepass.struct.InfoJob;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;

import java.lang.reflect.Method;

/**
 * 등록을 위해 필요한 사용자의 정보와 명세서를 클라이언트에서 생성하여 UAF 서버로 전달합니다. OPRegisterCallback 클래스로 HTTP 응답을 받습니다.
 *
 */
public class RegisterProcessor extends OPClientConfig {

	private static final String TAG = "OPRegister";

	/**
	 * Custom challenge attached to the UAF response. It is replaced by a "newcustomchallenge"
	 * value from the ASM response or from UiSettings extras, but only when isCertJobPending() is
	 * true.
	 */
	CustomChallengeContext challengeContext;
	/**
	 * Set only by startRegistration. determineJobType, sendAdditionalInfo and buildCustomChallenge
	 * dereference it, so they throw NullPointerException if called before it is set.
	 */
	InfoJob infoJob;

	/**
	 * Both start as "" so the equals checks elsewhere work before determineJobType runs. They stay
	 * "" when there are no append jobs or none is recognised.
	 */
	String jobType = "";
	String issueType = "";

	/**
	 * Each of these two values is put into the result bundle at most once and then nulled.
	 */
	String jsonWebToken = null;
	String sessionKey = null;
	/**
	 * Filled in sendUafResponse from the ASM response, then reported and wiped in sendErrorResult
	 * and again in clearSession.
	 */
	byte[] certificate = null;

	private String appId;
	private String userId2;
	private Handler resultHandler;
	/**
	 * String array taken from the ASM result bundle. It is attached as an SPass response only when
	 * it is non-empty.
	 */
	private String[] authTokens = null;

	/**
	 * ASM message kept so requestIssueCert can read the authenticator id after onUafResult
	 * returns.
	 */
	String resultMessage;
	/**
	 * Parsed custom data from the ASM. It stays null when the ASM sent none.
	 */
	private ResponseDataFromASMContext asmResponse;

	/**
	 * 생성자 입니다.
	 *
	 * @param context 서비스의 Context 값
	 * @param appId2 서비스의 appId 값
	 * @param userId2 사용자 ID
	 * @param resultHandler UAF 처리 완료 시 결과를 넘겨줄 핸들러
	 */
	RegisterProcessor(Context context, String appId2, String userId2, Handler resultHandler) {
		// The context goes into the inherited field, which the facet id, device id, certificate
		// managers and command building all read.
		super.context = context;

		this.appId = appId2;
		this.userId2 = userId2;
		this.resultHandler = resultHandler;

		this.authTokens = null;
	}

	/*
	 * 전자서명 업데이트 요청
	 */
	private void requestUpdateCert() {
		// Passes the biometric auth key with UPDATE_CERT_REQUEST_CODE (1001), so certResultHandler
		// can tell update results from issue results. An OPException is only logged, and nothing
		// is sent to resultHandler from here.
		OnePassLogger.d(TAG, "requestUpdateCert", AAIDList.j(""));

		try {

			OPBioCertManager manager = OPBioCertManager.getInstance(super.context);
			// 생체인증 키 토큰, 생체인증 인스턴스 생성
			OPBioAuthKeyManager authKeyManager = OPBioAuthKeyManager.getInstance(super.context);
			// 전자 서명 업데이트
			manager.update(authKeyManager.getAuthKey(), certResultHandler, UPDATE_CERT_REQUEST_CODE);

		} catch (OPException e) {
			OnePassLogger.e(TAG, "requestUpdateCert", StatusReport.j("") + e.getMessage());
		}

		OnePassLogger.d(TAG, "requestUpdateCert", AAIDList.j(""));
	}

	/*
	 * 전자 서명 발급 요청
	 */
	private void requestIssueCert() {
		// Looks up vendor info for the first authenticator id found in resultMessage. It turns
		// that info into OID data for the certificate manager chosen by issueType, then issues
		// with ISSUE_CERT_REQUEST_CODE (1000).
		OnePassLogger.d(TAG, "requestIssueCert", AAIDList.j(""));

		try {
			OPCertManagerHelper certManager = OPCertManagerHelper.getInstance(issueType, super.context);
			// 생체인증 키 토큰, 생체인증 인스턴스 생성
			OPBioAuthKeyManager authKeyManager = OPBioAuthKeyManager.getInstance(super.context);

			AuthenticatorVendorInfo infoList =
					UiSettings.getAuthenticatorTypes().getAuthenticatorInfo(getAuthenticatorIds(resultMessage)[0]);

			// No vendor info is registered for that authenticator id, so the flow ends with 206087
			// before anything is issued.
			if (infoList == null) {
				sendError(206087, StatusReport.j(""));
				OnePassLogger.d(TAG, "requestIssueCert", AAIDList.j(""));
				return;
			}

			String noteModel = infoList.verificationNm;

			// A non-positive value from toOidType means the verification type has no usable
			// mapping, and the flow ends with 206088.
			int noteCount = OperationHelper.toOidType(infoList.verificationType);
			if (noteCount <= 0) {
				sendError(206088, StatusReport.j(""));
				OnePassLogger.d(TAG, "requestIssueCert", AAIDList.j(""));
				return;
			}

			// The OID info must be set on the manager before issue() runs in the next step.
			certManager.setOIDInfo(noteCount, noteModel);

			// 전자서명 발급(인증서 발급)
			certManager.issue(authKeyManager.getAuthKey(), certResultHandler, ISSUE_CERT_REQUEST_CODE);

		} catch (OPException e) {
			OnePassLogger.e(TAG, "requestIssueCert", StatusReport.j("") + e.getMessage());
		}

		OnePassLogger.d(TAG, "requestIssueCert", AAIDList.j(""));
	}

	/**
	 * member 변수들을 초기화합니다.
	 */
	private void clearSession() {
		// After this runs, super.context is null, so this processor must not start another
		// registration.
		super.context = null;

		this.resultMessage = null;

		OPByteUtils.initByteArray(certificate);
	}

	/**
	 * AdditionalInfo를 생성해 UiSettings에 적용합니다.
	 */
	final void sendAdditionalInfo() {
		// Builds the AdditionalInfoContext from the first append job that qualifies. p7Sign always
		// qualifies. issueCert and revokeCert qualify only when their issue type is empty or
		// equals the respective StatusReport.j or AAIDList.j value, and other jobs are skipped. If
		// nothing qualifies, the cert info, issue info and job type stay null.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));

		AdditionalInfoContext additionalContext = new AdditionalInfoContext();

		AdditionalCertInfoContext[] certInfo = null;
		AdditionalIssueInfoContext issueInfo = null;
		String mJobType = null;

		// Clears any earlier info first, so an exception later in this method leaves UiSettings
		// with none instead of stale data.
		UiSettings.setAdditionalInfo((AdditionalInfoContext) null);
		AppendJob[] appendJobList = infoJob.getAppendJobList();

		if (appendJobList != null) {
			for (AppendJob appendJob : appendJobList) {
				String mJob = appendJob.getJob();
				String mIssueType = "";
				if ("p7Sign".equals(mJob)) {
				} else if ("issueCert".equals(mJob)) {
					if (appendJob.getIssueInfo() != null) {
						mIssueType = appendJob.getIssueInfo().getIssueType();
					}

					if (!"".equals(mIssueType) && !StatusReport.j("").equals(mIssueType)) {
						continue;
					}
				} else if ("revokeCert".equals(mJob)) {

					if (appendJob.getCertInfo() != null) {
						AdditionalCertInfoContext certInfo2[] = appendJob.getCertInfo();
						if (certInfo2.length > 0) {
							mIssueType = certInfo2[0].getIssueType();
						}
					}

					if (!"".equals(mIssueType) && !AAIDList.j("").equals(mIssueType)) {
						continue;
					}
				} else {
					continue;
				}

				// An empty issue type (always the case for p7Sign) also carries the custom
				// challenge JSON and the service app id.
				if ("".equals(mIssueType)) {
					if (challengeContext != null) {
						additionalContext.setCustomChallenge(challengeContext.toJSON());
					}

					additionalContext.setServiceAppId(AdditionalSPassResponseContext.getAppId());
				}

				certInfo = appendJob.getCertInfo();
				issueInfo = appendJob.getIssueInfo();
				mJobType = appendJob.getJob();

				// Only the first qualifying job is used; the rest are ignored.
				break;
			}
		}

		// Service app id and event id are set only when AdditionalSPassResponseContext holds a
		// non-empty app id.
		if (AdditionalSPassResponseContext.getAppId() == null || AdditionalSPassResponseContext.getAppId().isEmpty()) {
			OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j(""));
		}
		else {
			additionalContext.setServiceAppId(AdditionalSPassResponseContext.getAppId());
			additionalContext.setServiceEventId(UiSettings.getSubtitle());
		}

		// The remaining fields are copied from UiSettings getters as shown: trId and
		// serviceEventId both come from getSubtitle, and userId and serviceUserId both come from
		// getNegativeText.
		additionalContext.setDeviceId(OPDeviceManager.getDeviceID(super.context));
		additionalContext.setTrId(UiSettings.getSubtitle());
		additionalContext.setJob(infoJob.getJob());
		additionalContext.setPackageNm(UiSettings.getPackageName());
		additionalContext.setServiceURL(ServerUrls.getDeviceBizUrl());
		additionalContext.setIssueInfoContext(issueInfo);
		additionalContext.setCertInfoContext(certInfo);
		additionalContext.setJobType(mJobType);
		additionalContext.setServiceUserId(UiSettings.getNegativeText());
		additionalContext.setAvlblTime(UiSettings.getFooter());
		additionalContext.setOnScreen(UiSettings.getChoices());
		additionalContext.setSitdId(UiSettings.getMessage());
		additionalContext.setSvcId(UiSettings.getTitle());
		additionalContext.setUserId(UiSettings.getNegativeText());
		UiSettings.setAdditionalInfo(additionalContext);

		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
	}

	/**
	 * 등록 요청에서 허용된 AAID 목록을 추출해 UiSettings에 저장합니다.
	 */
	final void handleRegistrationRequest(String message) {
		// Parses the server's registration request and publishes its accepted AAIDs as extra
		// choices. Any failure sets the choices to null, so an older list is never kept.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));

		try {
			UAFMessage uafMessage = UAFMessage.fromJson(message);
			String uafRequestMessage = uafMessage.getUafProtocolMessage();

			RegistrationRequest registrationRequest = new RegistrationRequest();
			registrationRequest.parse(uafRequestMessage);

			AAIDList acceptedAAIDs = registrationRequest.getAcceptedAaids();
			String[] extraChoicesArray = acceptedAAIDs.toArray();
			UiSettings.setExtraChoices(extraChoicesArray);
		} catch (Exception ex) {
			OnePassLogger.e(TAG, StatusReport.j(""), AAIDList.j("") + ex.getMessage());
			UiSettings.setExtraChoices((String[]) null);
		}

		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
	}

	/**
	 * ASM 처리 결과를 받아 다음 단계를 진행합니다.
	 */
	public void onUafResult(int requestCode, int resultCode, Bundle resultData) {
		// Handles only requestCode 3501; any other code is just logged. With RESULT_OK and an
		// intent type of UAF_OPERATION_RESULT (case-insensitive), a non-zero errorCode ends the
		// flow with that code. A null message sends nothing.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));

		OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j("") + requestCode);
		OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j("") + resultCode);
		OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j("") + resultData);

		if (requestCode == 3501) {
			// ASM 결과 확인
			if (resultCode == Activity.RESULT_OK) {
				try {
					String intentType = resultData.getString("UAFIntentType");
					if ("UAF_OPERATION_RESULT".equalsIgnoreCase(intentType)) {
						int errorCode = resultData.getInt("errorCode");

						if (errorCode != 0) {
							sendError(errorCode, StatusReport.j(""));
							OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));
							return;
						}

						// ASM의 결과 데이터를 추출함
						String message = resultData.getString("message");

						if (message != null) {
							this.authTokens = resultData.getStringArray(AAIDList.j(""));

							// Custom data를 파싱 시도하여 response 데이터에 같이 전송함
							String customData = resultData.getString(StatusReport.j(""));

							if (customData != null) {
								this.asmResponse = ResponseDataFromASMContext.fromJSON(customData);
							}

							this.resultMessage = message;

							// Example: jobType "issueCert" with a matching issueType goes to
							// requestIssueCert, and "updateCert" goes to requestUpdateCert.
							// "p7Sign", or an issueType that matches neither value, goes straight
							// to sendUafResponse(message, null).
							if ("issueCert".equals(jobType)
									&& (AAIDList.j("").equals(this.issueType) || StatusReport.j("")
											.equals(this.issueType))) {
								requestIssueCert();
							} else if ("updateCert".equals(jobType)
									&& (AAIDList.j("").equals(this.issueType) || StatusReport.j("")
											.equals(this.issueType))) {
								requestUpdateCert();
							} else {
								sendUafResponse(message, null);
							}
						}
					}
				} catch (Exception e) {
					OnePassLogger.e(TAG, AAIDList.j(""), StatusReport.j("") + e.getMessage());
				}
			} else {
				// Any non-OK result code ends the flow with 206000, whatever the bundle holds.
				if (resultData != null) {
					resultData.getInt("errorCode");
				}

				sendError(206000, null);
			}
		}

		OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));
	}

	/**
	 * UAF 응답 메시지를 구성하여 서버로 전송합니다.
	 */
	public void sendUafResponse(String message, AdditionalBioCertResponseContext addContext) {
		// Parses the ASM message and wraps its protocol message with the auth tokens, certificate
		// data and custom challenge. It posts the result to the UAF response URL, and
		// responseCallback handles the reply. A parse failure ends the flow with 206020.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
		OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j(""));

		UAFMessage uafMessage = null;
		try {
			uafMessage = UAFMessage.fromJson(message);
		} catch (Exception ex) {
			sendError(206020, ex.getMessage());
			OnePassLogger.e(TAG, StatusReport.j(""), AAIDList.j("") + ex.getMessage());
			OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
			return;
		}

		SendUAFResponse responseParam = new SendUAFResponse();
		responseParam.setUafResponse(uafMessage.getUafProtocolMessage());

		// 인증 토큰이 있는 경우에만 토큰을 추가함
		if (this.authTokens != null && this.authTokens.length > 0) {
			AdditionalSPassResponseContext spassContext = new AdditionalSPassResponseContext();
			spassContext.setAuthToken(this.authTokens);
			responseParam.setSPassResponse(spassContext);
		}

		// 생체인증 토큰용: 인증서 발급 또는 업데이트 시 결과에 생체인증 토큰을 추가함
		if ("issueCert".equals(jobType) || "updateCert".equals(jobType)) {
			// For issue or update jobs with a matching issueType, the caller-supplied addContext
			// is attached as is; it may be null.
			if (StatusReport.j("").equals(issueType) || AAIDList.j("").equals(issueType)) {
				OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j(""));
				responseParam.setBioCertResponse(addContext);
			}

			else if (StatusReport.j("").equals(issueType)) {
				// Takes the certificate and public key info from asmResponse. pukHash is the
				// base64url form of the 32-byte SHA-256 digest of that key info. Both values must
				// be non-null for anything to be attached.
				this.certificate = asmResponse.getPrivateCertificate();
				byte[] privateSequencePubkeyInfo = asmResponse.getPrivateSequencePubkeyInfo();

				if (this.certificate != null && privateSequencePubkeyInfo != null) {
					OnePassLogger.i(TAG, AAIDList.j(""), StatusReport.j(""));
					try {
						AdditionalBioCertResponseContext addBioCertResponseData = new AdditionalBioCertResponseContext();
						addBioCertResponseData.setPukHash(OPBase64URLHelper.encodeToString(OPCryptoHelper
								.hashWithSHA256(privateSequencePubkeyInfo)));
						addBioCertResponseData.setCertificate(OPBase64URLHelper.encodeToString(this.certificate));

						responseParam.setBioCertResponse(addBioCertResponseData);
					} catch (Exception e) {
						OnePassLogger.e(TAG, AAIDList.j(""),
								StatusReport.j("") + e.toString());
					}
				}
			}
		}

		// ASM 이 새 custom challenge 를 넘겨준 경우 교체함
		if (isCertJobPending() && this.asmResponse != null) {
			String newcustomchallenge = this.asmResponse.getNewcustomchallenge();

			if (newcustomchallenge != null && !newcustomchallenge.isEmpty()) {
				OnePassLogger.i(TAG, AAIDList.j(""), StatusReport.j(""));
				this.challengeContext = CustomChallengeContext.fromJSON(newcustomchallenge);
			}
		}

		if (this.challengeContext != null) {
			responseParam.setCustomChallenge(this.challengeContext);
		} else {
			OnePassLogger.i(TAG, AAIDList.j(""), StatusReport.j(""));
		}

		String uafResponse = responseParam.toJSON();

		// Sent with request type 2, while startRegistration uses type 1 for the request URL.
		RaonHttpRequest.response(ServerUrls.getUafResponseUrl(), 2, uafResponse, responseCallback);

		OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));
	}

	/**
	 * 현재 작업이 p7Sign 이거나 issueType 이 없는 인증서 작업인지 확인합니다.
	 *
	 * @return p7Sign 이거나 issueType 이 빈 issueCert/revokeCert/updateCert 일 경우 true, 아닌 경우 false 리턴
	 */
	private boolean isCertJobPending() {
		// Example: ("revokeCert", "") gives true, ("issueCert", any non-empty issueType) gives
		// false, and ("bioTokenSelect", "") gives false because that job is not listed.
		OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));

		if ("p7Sign".equals(jobType) ||
				("issueCert".equals(jobType) && "".equals(issueType)) ||
				("revokeCert".equals(jobType) && "".equals(issueType)) ||
				("updateCert".equals(jobType) && "".equals(issueType))) {
			OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));
			return true;
		} else {
			OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));
			return false;
		}
	}

	/**
	 * 등록 요청 메시지를 생성해 UAF 서버로 전송합니다.
	 * @param info 수행할 작업과 관련된 인증서명 작업들의 정보를 설정할 수 있는 클래스
	 * @see InfoJob
	 */
	public void startRegistration(InfoJob info) {
		// If the facet id lookup throws NameNotFoundException, the flow ends with 206024 and no
		// HTTP call is made. In that case infoJob is not stored either.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));

		final String rquestMessage;

		try {
			GetUAFRequest request = new GetUAFRequest();
			request.setOp("Reg");

			UAFContext uafContext = new UAFContext();
			uafContext.getData().setAppId(this.appId);
			uafContext.getData().setUserId(this.userId2);
			uafContext.getData().setFacetId(UAFFacetID.getFacetId(super.context));

			request.setContext(uafContext.toJSON());

			rquestMessage = request.toJSON();
		} catch (PackageManager.NameNotFoundException e) {
			OnePassLogger.e(TAG, StatusReport.j(""), AAIDList.j("") + e.getMessage());

			sendError(206024, e.getMessage());
			OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
			return;
		}

		// Info Job 데이터 처리루틴
		this.infoJob = info;

		// This must run before the request is posted, so jobType and issueType are ready when the
		// server reply and the ASM result arrive.
		this.determineJobType();

		OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j("") + jobType);
		OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j("") + issueType);
		OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j("") + rquestMessage);

		RaonHttpRequest.response(ServerUrls.getUafRequestUrl(), 1, rquestMessage, infoJobCallback);
	}

	/**
	 * sendErrorResult 을 호출합니다.
	 *
	 * @param errorCode 에러코드
	 * @param message 에러 메시지
	 */
	private void sendError(int errorCode, String message) {
		// Passes no response context, so no server custom data can override the code or message.
		sendErrorResult(errorCode, message, null);
	}

	/**
	 * 결과를 Bundle 에 담아 결과 핸들러로 전달합니다.
	 *
	 * @param errorCode 에러코드
	 * @param message 에러메시지
	 * @param responseCode 서버 응답의 CustomChallengeContext
	 */
	private void sendErrorResult(int errorCode, String message, Object responseCode) {
		// Every result this class sends to resultHandler is built here. The bundle carries the
		// operation "Reg", the code under "resultCode" and the message, plus the JWT, session key
		// and certificate when present.
		OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));

		OnePassLogger.i(TAG, AAIDList.j(""), StatusReport.j("") + errorCode);
		OnePassLogger.i(TAG, AAIDList.j(""), StatusReport.j("") + message);

		CustomChallengeContext responseContext = null;
		// A non-null value of another type is ignored, just like null.
		if (responseCode != null && (responseCode instanceof CustomChallengeContext)) {
			responseContext = (CustomChallengeContext) responseCode;
		}

		Message msg = resultHandler.obtainMessage();
		Bundle bundle = new Bundle();

		// 서버가 custom data 에 결과 코드와 메시지를 담아 보낸 경우 그 값을 사용함
		if (errorCode != 101200 && null != responseContext) {
			try {
				CustomDataResContext data =
						CustomDataResContext.fromJSON(
								new String(Base64URLHelper.decode(responseContext.getCustomData())));

				String resultCode = data.getResultCode();
				String resultMsg = data.getResultMsg();

				OnePassLogger.i(TAG, AAIDList.j(""), StatusReport.j("") + resultCode);
				OnePassLogger.i(TAG, AAIDList.j(""), StatusReport.j("") + resultMsg);

				if (resultCode != null && !resultCode.isEmpty() && resultMsg != null
						&& !resultMsg.isEmpty()) {
					bundle.putInt(AAIDList.j(""), Integer.valueOf(data.getResultCode()));
					bundle.putString(StatusReport.j(""), data.getResultMsg());

					errorCode = Integer.valueOf(resultCode);
					message = resultMsg;
				}
			} catch (Exception e) {
				OnePassLogger.e(TAG, AAIDList.j(""),
						StatusReport.j("") + e.getMessage());
			}
		}

		if (this.jsonWebToken != null && !this.jsonWebToken.isEmpty()) {
			bundle.putString("JsonWebToken", this.jsonWebToken);
			this.jsonWebToken = null;
		}

		if (this.sessionKey != null && !this.sessionKey.isEmpty()) {
			bundle.putString("sessionKey", this.sessionKey);
			this.sessionKey = null;
		}

		// The certificate is sent in standard Base64 without line wrapping, along with its hash,
		// and its bytes are then wiped.
		if (this.certificate != null) {
			OnePassLogger.i(TAG, AAIDList.j(""), StatusReport.j(""));
			OnePassLogger.i(TAG, AAIDList.j(""), Base64URLHelper.encodeToString(this.certificate));

			bundle.putString("", Base64.encodeToString(this.certificate, Base64.NO_WRAP));
			bundle.putString("", OperationHelper.getCertificateHash(this.certificate));

			OPByteUtils.initByteArray(this.certificate);
		}

		bundle.putString(StatusReport.j(""), "Reg");
		bundle.putInt("resultCode", errorCode);
		bundle.putString(AAIDList.j(""), message);

		msg.setData(bundle);

		// Session state is cleared before the message is posted. The bundle already holds
		// everything the handler needs.
		clearSession();

		resultHandler.sendMessage(msg);

		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
	}

	/**
	 * 서버로 부터 Challenge 값을 전달 받으면 커맨드를 생성하여 리턴합니다.
	 *
	 * @param message UAF 서버에서 받은 HTTP 응답 데이터
	 * @return challenge값
	 * @throws OPException e
	 */
	final CustomChallengeContext buildCustomChallenge(String message) throws OPException {
		// Returns null when there are no append jobs. Otherwise it pairs the server challenge with
		// commands that CommonFunction.buildCommands builds from infoJob and the inherited
		// transactionId. If parsing fails, the challenge stays "" but a context is still returned.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));

		if (infoJob.getAppendJobList() == null || infoJob.getAppendJobList().length <= 0) {
			OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j(""));
			return null;
		}

		String serverChallenge = "";

		try {
			UAFMessage uafResponse = UAFMessage.fromJson(message);
			String uafRequestMessage = uafResponse.getUafProtocolMessage();

			RegistrationRequest registrationRequest = new RegistrationRequest();
			registrationRequest.parse(uafRequestMessage);

			serverChallenge = registrationRequest.getChallenge();
		} catch (Exception ex) {
			OnePassLogger.e(TAG, StatusReport.j(""), AAIDList.j("") + ex.getMessage());
		}

		CustomChallengeContext context = new CustomChallengeContext();
		context.setServerChallenge(serverChallenge);

		Bundle options = new Bundle();
		options.putString(StatusReport.j(""), transactionId);
		context.setCustomData(CommonFunction.buildCommands(infoJob, super.context, options));

		OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));
		return context;
	}

	/**
	 * 등록 요청 메시지에 추가 데이터를 붙여 새 UAF 메시지의 json 데이터를 생성 함
	 *
	 * @param message UAF 서버에서 받은 HTTP 응답 데이터
	 * @param addJWT 등록 요청에 추가할 데이터
	 * @return 요청의 json 데이터, 실패 시 빈 문자열
	 */
	private String buildRegistrationMessage(String message, byte[] addJWT) {
		// Parses the server request, appends addJWT to it, and wraps the request JSON as
		// additional data in a new UAFMessage. Any failure returns "".
		OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));
		String uafResponse = "";

		try {
			UAFMessage uafResponseMessage = UAFMessage.fromJson(message);
			String uafRequestMessage = uafResponseMessage.getUafProtocolMessage();

			RegistrationRequest registrationRequest = new RegistrationRequest();
			registrationRequest.parse(uafRequestMessage);

			registrationRequest.appendData(addJWT);

			UAFMessage uafMessage = new UAFMessage();
			uafMessage.setAdditionalData(registrationRequest.toJSON());
			uafResponse = uafMessage.toJSON();
		} catch (Exception ex) {
			OnePassLogger.e(TAG, AAIDList.j(""), StatusReport.j("") + ex.getMessage());
		}

		OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));
		return uafResponse;
	}

	/**
	 * 사용자가 수행할 작업의 이름을 필드에 기록합니다.
	 */
	private void determineJobType() {
		// The first append job with a recognised name sets jobType. For issueCert and updateCert,
		// issueType comes from the issue info; for revokeCert, it comes from the first cert info.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
		AppendJob[] appendJobList = infoJob.getAppendJobList();

		if (appendJobList == null) {
			OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
			return;
		}

		for (AppendJob appendJob : appendJobList) {
			OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j("") + appendJob.getJob());

			switch (appendJob.getJob()) {
				case "p7Sign":
					jobType = "p7Sign";
					break;

				case "issueCert":
					jobType = "issueCert";

					if (appendJob.getIssueInfo() != null) {
						issueType = appendJob.getIssueInfo().getIssueType();
					}
					break;

				case "revokeCert":
					AdditionalCertInfoContext certInfo[] = appendJob.getCertInfo();
					jobType = "revokeCert";

					if (certInfo != null && certInfo.length > 0) {
						issueType = certInfo[0].getIssueType();
					}
					break;

				case "updateCert":
					jobType = "updateCert";

					if (appendJob.getIssueInfo() != null) {
						issueType = appendJob.getIssueInfo().getIssueType();
					}
					break;

				case "bioTokenSelect":
					jobType = "bioTokenSelect";
					break;

				// Unrecognised job names move on to the next job.
				default:
					continue;
			}

			// Reached only after a recognised case, so later jobs never overwrite the first match.
			// Example: [unknown, revokeCert, p7Sign] gives jobType "revokeCert".
			return;
		}

		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
	}

	/**
	 * private function 전자서명 발급을 의미하는phase인지 확인
	 */
	private boolean isIssueCertJob() {
		// True only for issueCert whose issueType equals the AAIDList.j value.
		OnePassLogger.d(TAG, AAIDList.j(""), StatusReport.j(""));

		if ("issueCert".equals(jobType) && AAIDList.j("").equals(issueType)) {
			OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
			return true;
		}

		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
		return false;
	}

	/**
	 * UiSettings 에 보관된 extras 로 응답 컨텍스트를 생성해 리턴합니다.
	 *
	 * @return AdditionalSPassResponseContext 리턴, extras 가 없을 경우 null
	 */
	private AdditionalSPassResponseContext loadSessionResponse() {
		// Builds an SPass response from the auth tokens in UiSettings extras and may replace
		// challengeContext from them. The extras are cleared afterwards, so they are used at most
		// once.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));

		BaseBundle extras = UiSettings.getExtras();

		if (extras == null) {
			OnePassLogger.w(TAG, StatusReport.j(""), AAIDList.j(""));
			OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
			return null;
		}

		AdditionalSPassResponseContext responseContext = new AdditionalSPassResponseContext();
		responseContext.setAuthToken(extras.getStringArray(StatusReport.j("")));

		if (isCertJobPending()) {
			String newcustomchallenge = extras.getString(AAIDList.j(""));
			if (newcustomchallenge != null && !newcustomchallenge.isEmpty()) {
				OnePassLogger.i(TAG, StatusReport.j(""), AAIDList.j(""));

				this.challengeContext = CustomChallengeContext.fromJSON(newcustomchallenge);
			}
		}

		UiSettings.setExtras((Bundle) null);

		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
		return responseContext;
	}

	/**
	 * 첫 번째 RegistrationAssertion 의 인증기 식별값과 등록 데이터를 배열로 가져옵니다.
	 *
	 * @return [0] 인증기 식별값, [1] 등록 데이터, 실패 시 null
	 */
	final String[] getAuthenticatorIds(String message) {
		// Parses the registration response and reads only the first assertion; parseAssertion must
		// run before its getters. Any failure, including an empty assertion list, returns null.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
		String[] response = null;

		try {
			UAFMessage uafMessage = UAFMessage.fromJson(message);
			String uafResponseMessage = uafMessage.getUafProtocolMessage();

			RegistrationResponse registrationResponse = new RegistrationResponse();
			registrationResponse.parse(uafResponseMessage);

			// assertion 안에 encodedRegData 를 파싱함
			AuthenticatorRegistrationAssertion regiTemp =
					(AuthenticatorRegistrationAssertion) registrationResponse.getAssertions().get(0);
			regiTemp.parseAssertion(); // Assertion 의 Response 를 파싱함

			response = new String[2];
			response[0] = regiTemp.getAssertionText();
			response[1] = regiTemp.getEncodedRegData();
		} catch (Exception ex) {
			OnePassLogger.e(TAG, StatusReport.j(""), AAIDList.j("") + ex.getMessage());
		}

		return response;
	}

	/**
	 * 콜백을 수행합니다.
	 *
	 * @param methodName 콜백 메소드에 첫 번째 인자로 전달할 값
	 * @param values 두 번째 인자로 하나씩 전달할 값들
	 */
	private void invokeReflectiveCallback(String methodName, String[] values) {
		// Finds a static method with two String parameters through reflection and calls it once
		// per value, with methodName as the first argument. It does nothing for a null or empty
		// array, and lookup or call failures are only logged.
		OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));

		if (values != null && values.length > 0) {
			try {
				// try to use Reflection to call the callback method.
				Class<?> cls = Class.forName(StatusReport.j(""));

				// use static method
				Method method = cls.getMethod(AAIDList.j(""), String.class, String.class);

				if (method != null) {
					for (String value : values) {
						method.invoke(cls, methodName, value);
					}
				}
			} catch (Exception e) {
				OnePassLogger.e(TAG, StatusReport.j(""), AAIDList.j("") + e.getMessage());
			}

			OnePassLogger.d(TAG, StatusReport.j(""), AAIDList.j(""));
		}
	}

	/**
	 * Request codes passed to the certificate managers, so certResultHandler can tell issue
	 * results (1000) from update results (1001).
	 */
	public static final int ISSUE_CERT_REQUEST_CODE = 1000;


	public static final int UPDATE_CERT_REQUEST_CODE = 1001;

	/**
	 * These field initializers run before the constructor body, so both callbacks and handlers
	 * exist before any request is made. infoJobCallback serves the request step and
	 * responseCallback serves the response step.
	 */
	private IRaonHTTPCallback infoJobCallback = new RegisterInfoJobCallback(this);
	OPHandler infoJobResultHandler = new InfoJobHandler(this);

	private IRaonHTTPCallback responseCallback = new OPRegisterCallback(this);
	OPHandler certResultHandler = new CertResultHandler(this);
}
