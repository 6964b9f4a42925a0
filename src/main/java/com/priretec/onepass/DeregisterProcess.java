/*
 * Drives a deregistration round trip and reports its outcome to a caller's Handler.
 * startDeregistration builds a "Dereg" UAF request from the app id, user name and facet id. It
 * then records the job and its first recognised job type, and posts the request with httpCallback.
 * handleUafResult later turns the operation result bundle into a result code and posts it, with
 * any auth tokens, through sendResponse. Package-level helpers parse a UAF message to remove
 * stored keys, record authenticator aaids and build a custom challenge, while buildAdditionalInfo
 * and readSessionBundle move data through the static UiSettings state. sendResult always clears
 * the context, so setContext must be called again before any step that needs it.
 */
package com.priretec.onepass;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.priretec.onepass.common.context.data.AdditionalCertInfoContext;
import com.priretec.onepass.common.context.data.AdditionalInfoContext;
import com.priretec.onepass.common.context.data.AdditionalIssueInfoContext;
import com.priretec.onepass.common.context.data.ResponseDataFromASMContext;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.http.IRaonHTTPCallback;
import com.priretec.onepass.common.http.RaonHttpRequest;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.CommonFunction;
import com.priretec.onepass.common.util.OPDeviceManager;
import com.priretec.onepass.context.AdditionalSPassResponseContext;
import com.priretec.onepass.context.CustomChallengeContext;
import com.priretec.onepass.context.CustomDataResContext;
import com.priretec.onepass.context.ResponseDeregContext;
import com.priretec.onepass.fido.client.process.UAFFacetID;
import com.priretec.onepass.fido.uaf.application.GetUAFRequest;
import com.priretec.onepass.fido.uaf.application.UAFContext;
import com.priretec.onepass.fido.uaf.application.UAFMessage;
import com.priretec.onepass.fido.uaf.metadata.PatternAccuracyDescriptor;
import com.priretec.onepass.fido.uaf.protocol.DeregisterAuthenticator;
import com.priretec.onepass.fido.uaf.protocol.DeregistrationRequest;
import com.priretec.onepass.fido.uaf.protocol.RegistrationRequest;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.priretec.onepass.state.ServerUrls;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.struct.AppendJob;
import com.priretec.onepass.struct.InfoJob;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;

public class DeregisterProcess extends OPClientConfig {
    private final static String TAG = "OPDeregister";
    private String appId;
    private String userName;
    /**
     * Receives the single result Message built by sendResult.
     */
    private Handler messageHandler;
    /**
     * jobType and issueType are filled by selectJobType and read by hasValidJob; they start empty
     * and are not reset, so a later call with no matching job keeps the earlier values.
     */
    private String jobType = "";
    private String issueType = "";
    InfoJob infoJob;
    CustomChallengeContext customChallenge;
    /**
     * UAF message JSON read by removeAuthenticators; it is not assigned in this class.
     */
    String uafMessageJson = null;
    /**
     * jsonWebToken and sessionKey are one-shot: sendResult copies each non-empty value into the
     * result bundle and then nulls it.
     */
    String jsonWebToken = null;
    String sessionKey = null;
    /**
     * Set from the operation result in handleUafResult and sent to the server by sendResponse;
     * null until then.
     */
    private String[] authTokens = null;
    private ResponseDataFromASMContext responseData;
    /**
     * Passed with the UAF request posted in startDeregistration.
     */
    private IRaonHTTPCallback httpCallback = new UafResponseCallback(this);
    OPHandler resultHandler = new DeregisterHandler(this);
    /**
     * Passed with the result packet posted in sendResponse.
     */
    private IRaonHTTPCallback responseCallback = new RegisterCallbackHandler(this);

    DeregisterProcess(Context context, String appId, String userName, Handler messageHandler) {
        OnePassLogger.d(TAG, "OPDeregister", PatternAccuracyDescriptor.decodeString(""));
        super.context = context;
        this.appId = appId;
        this.userName = userName;
        this.messageHandler = messageHandler;
        this.infoJob = null;
        this.authTokens = null;
        OnePassLogger.d(TAG, "OPDeregister", OPResponseManager.decodeString(""));
    }

    /**
     * Parses uafMessageJson as a deregistration request and removes, through the shared
     * OPBioAuthKeyManager, the key stored for each listed authenticator by aaid and key id. Any
     * parse failure is swallowed and leaves the authenticator array null, so the method returns
     * early and removes nothing.
     */
    final void removeAuthenticators() {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        DeregisterAuthenticator[] m = null;
        try {
            UAFMessage uafMsg = UAFMessage.fromJson(uafMessageJson);
            DeregistrationRequest req = new DeregistrationRequest();
            req.parse(uafMsg.getUafProtocolMessage());
            m = req.getAuthenticators();
        } catch (Exception e) {
        }
        if (m == null) {
            OnePassLogger.w(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
            OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
            return;
        }
        OPBioAuthKeyManager customKeyManager = OPBioAuthKeyManager.getInstance(super.context);
        for (DeregisterAuthenticator deregM : m) {
            customKeyManager.removeKey(deregM.getAaid(), deregM.getKeyId());
        }
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
    }

    /**
     * Posts the result packet to the device business URL. An empty resultCode is what
     * handleUafResult sends when the operation reported error code 0; otherwise the code is the
     * decimal form of that error. The transaction id comes from UiSettings.getSubtitle(), and
     * authTokens may still be null when this runs after an error.
     */
    public void sendResponse(String resultCode) throws Exception {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(resultCode).toString());
        ResponseDeregContext packet = new ResponseDeregContext();
        packet.setTrId(UiSettings.getSubtitle());
        packet.setResultCode(resultCode);
        AdditionalSPassResponseContext spass = new AdditionalSPassResponseContext();
        spass.setAuthToken(this.authTokens);
        packet.setSpass(spass);
        String body = packet.toJSON();
        RaonHttpRequest.response(ServerUrls.getDeviceBizUrl(), 2, body, this.responseCallback);
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
    }

    /**
     * Scans the append jobs in order and stops at the first whose name is one of p7Sign,
     * issueCert, revokeCert or updateCert; other names map to -1 and fall through both switches,
     * so the loop moves on. For example, jobs ["other", "revokeCert" whose first cert has issue
     * type "X"] give jobType "revokeCert" and issueType "X". Requires infoJob to be set, which
     * startDeregistration does just before calling.
     */
    private void selectJobType() {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        AppendJob[] appendJobList = this.infoJob.getAppendJobList();
        if (appendJobList != null) {
            for (AppendJob job : appendJobList) {
                OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(job.getJob()).toString());
                String str = job.getJob();
                int obj = -1;
                switch (str) {
                    case "p7Sign":
                        obj = 0;
                        break;
                    case "issueCert":
                        obj = 1;
                        break;
                    case "revokeCert":
                        obj = 2;
                        break;
                    case "updateCert":
                        obj = 3;
                        break;
                }
                switch (obj) {
                    case 0:
                        jobType = "p7Sign";
                        return;
                    case 1:
                        jobType = "issueCert";
                        if (job.getIssueInfo() != null) {
                            issueType = job.getIssueInfo().getIssueType();
                        }
                        return;
                    case 2:
                        AdditionalCertInfoContext[] certs = job.getCertInfo();
                        jobType = "revokeCert";
                        if (certs != null && certs.length > 0) {
                            issueType = certs[0].getIssueType();
                        }
                        return;
                    case 3:
                        jobType = "updateCert";
                        if (job.getIssueInfo() != null) {
                            issueType = job.getIssueInfo().getIssueType();
                        }
                        return;
                }
            }
        }
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
    }

    /**
     * Acts only when v is 3503 and result is -1; any other pair is reported through notifyError
     * with code 206000. Within that case, a bundle whose UAFIntentType is not
     * "UAF_OPERATION_RESULT" is ignored and nothing is sent. A null bundle or a failure in
     * sendResponse throws inside the try and is only logged, so the caller gets no message.
     */
    public void handleUafResult(int v, int result, Bundle opContext) {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        if (v == 3503 && result == -1) {
            try {
                if ("UAF_OPERATION_RESULT".equalsIgnoreCase(opContext.getString("UAFIntentType"))) {
                    int errorCode = opContext.getInt("errorCode");
                    if (errorCode != 0) {
                        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(Integer.toString(errorCode)).toString());
                        sendResponse(String.valueOf(errorCode));
                    } else {
                        // On success the auth tokens and optional ASM response data are kept
                        // before replying; sendResponse reads authTokens, so this must precede it.
                        this.authTokens = opContext.getStringArray(OPResponseManager.decodeString(""));
                        String responseData = opContext.getString(PatternAccuracyDescriptor.decodeString(""));
                        if (responseData != null) {
                            this.responseData = ResponseDataFromASMContext.fromJSON(responseData);
                        }
                        sendResponse("");
                    }
                }
            } catch (Exception e) {
                OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(e.getMessage()).toString());
            }
        } else {
            notifyError(206000, null);
        }
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
    }

    /**
     * Called at the end of sendResult, so the instance holds no Context after reporting a result.
     */
    private void releaseContext() {
        super.context = null;
    }

    /**
     * Collects the aaid of each authenticator in the deregistration request, in request order,
     * into UiSettings' extra choices; two authenticators give an array of length 2. Any failure,
     * including a null authenticator array, stores null instead so no stale list remains.
     */
    final void storeAaids(String message) {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        try {
            String json = UAFMessage.fromJson(message).getUafProtocolMessage();
            DeregistrationRequest uafDerRequest = new DeregistrationRequest();
            uafDerRequest.parse(json);
            int len = uafDerRequest.getAuthenticators().length;
            String[] acBuff = new String[len];
            for (int i = 0; i < len; i++) {
                acBuff[i] = uafDerRequest.getAuthenticators()[i].aaid;
            }
            UiSettings.setExtraChoices(acBuff);
        } catch (Exception e) {
            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(e.getMessage()).toString());
            UiSettings.setExtraChoices((String[]) null);
        }
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
    }

    /**
     * The request message is built first: if the facet id cannot be resolved, the error is
     * reported with code 206024 and the method returns before the job is stored or anything is
     * posted. job must be non-null, because selectJobType reads its append job list.
     */
    public void startDeregistration(InfoJob job) {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        String message;
        try {
            GetUAFRequest getUafRequest = new GetUAFRequest();
            getUafRequest.setOp("Dereg");
            UAFContext context = new UAFContext();
            context.getOpContext().setAppId(appId);
            context.getOpContext().setUserName(userName);
            context.getOpContext().setFacetId(UAFFacetID.getFacetID(super.context));
            getUafRequest.setContext(context.toJSON());
            message = getUafRequest.toJSON();
        } catch (PackageManager.NameNotFoundException e) {
            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(e.getMessage()).toString());
            notifyError(206024, e.getMessage());
            OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
            return;
        }
        this.infoJob = job;
        // Runs after infoJob is assigned, since selectJobType reads it.
        selectJobType();
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(jobType).toString());
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(issueType).toString());
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), "");
        RaonHttpRequest.response(ServerUrls.getUafRequestUrl(), 1, message, this.httpCallback);
        OnePassLogger.d(TAG, PatternAccuracyDescriptor.decodeString(""), OPResponseManager.decodeString(""));
    }

    /**
     * Forwards to sendResult with no challenge object, so the result code and message pass through
     * unchanged.
     */
    private void notifyError(int errno, String errorMessage) {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(Integer.toString(errno)).toString());
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(errorMessage).toString());
        sendResult(errno, errorMessage, null);
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
    }

    /**
     * Builds and sends the single result Message, then releases the context. If resCode is not
     * 101200 and context is a CustomChallengeContext, its Base64URL custom data is parsed. When
     * both the result code and message inside it are non-empty, they replace resCode and
     * resMessage and are also stored under their own keys.
     */
    private void sendResult(int resCode, String resMessage, Object context) {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(resCode).toString());
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(resMessage).toString());
        CustomChallengeContext customChallengeRes = null;
        if (context != null && (context instanceof CustomChallengeContext)) {
            customChallengeRes = (CustomChallengeContext) context;
        }
        Message message = this.messageHandler.obtainMessage();
        Bundle bundle = new Bundle();
        if (resCode != 101200 && customChallengeRes != null) {
            try {
                new String(Base64URLHelper.decode(customChallengeRes.getCustomData()), "UTF-8");
                CustomDataResContext ccRes = CustomDataResContext.fromJSON(new String(Base64URLHelper.decode(customChallengeRes.getCustomData())));
                String resultCode = ccRes.getResultCode();
                String resultMsg = ccRes.getResultMsg();
                OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(resultCode).toString());
                OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(resultMsg).toString());
                if (resultCode != null && !resultCode.isEmpty() && resultMsg != null && !resultMsg.isEmpty()) {
                    // A non-numeric resultCode makes Integer.valueOf throw before anything is put,
                    // so the catch below leaves resCode and resMessage unchanged.
                    bundle.putInt(OPResponseManager.decodeString(""), Integer.valueOf(ccRes.getResultCode()));
                    bundle.putString(PatternAccuracyDescriptor.decodeString(""), ccRes.getResultMsg());
                    resCode = Integer.valueOf(resultCode);
                    resMessage = resultMsg;
                }
            } catch (Exception e) {
                OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, PatternAccuracyDescriptor.decodeString("")).append(e.getMessage()).toString());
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
        // The operation name, result code and message are always present, whatever branch ran
        // above.
        bundle.putString(OPResponseManager.decodeString(""), "Dereg");
        bundle.putInt("resultCode", resCode);
        bundle.putString(PatternAccuracyDescriptor.decodeString(""), resMessage);
        message.setData(bundle);
        this.messageHandler.sendMessage(message);
        releaseContext();
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
    }

    /**
     * When the job has at least one append job, returns a new challenge carrying the server
     * challenge parsed from message (empty if parsing fails) and custom data built from infoJob,
     * the context and the transaction id. Otherwise it returns null. The result is only returned;
     * the customChallenge field is not set here. infoJob must be non-null.
     */
    final CustomChallengeContext buildChallenge(String message) throws OPException {
        OnePassLogger.d(TAG, PatternAccuracyDescriptor.decodeString(""), OPResponseManager.decodeString(""));
        String serverChallenge = "";
        if (this.infoJob.getAppendJobList() != null && this.infoJob.getAppendJobList().length > 0) {
            try {
                String protocolMsg = UAFMessage.fromJson(message).getUafProtocolMessage();
                RegistrationRequest regRequest = new RegistrationRequest();
                regRequest.parse(protocolMsg);
                serverChallenge = regRequest.getChallenge();
            } catch (Exception e) {
                OnePassLogger.e(TAG, PatternAccuracyDescriptor.decodeString(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
            }
            CustomChallengeContext customChallenge = new CustomChallengeContext();
            customChallenge.setServerChallenge(serverChallenge);
            Bundle osBundle = new Bundle();
            osBundle.putString(PatternAccuracyDescriptor.decodeString(""), super.transactionId);
            customChallenge.setCustomData(CommonFunction.buildCommands(this.infoJob, super.context, osBundle));
            OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
            return customChallenge;
        }
        OnePassLogger.i(TAG, PatternAccuracyDescriptor.decodeString(""), OPResponseManager.decodeString(""));
        return null;
    }

    /**
     * Parses msg, attaches the display image to the parsed request, and wraps the request JSON as
     * additionalData in a new UAFMessage. On any failure it returns an empty string rather than
     * throwing.
     */
    private String buildUafResponse(String msg, byte[] tcdisplayImage) {
        OnePassLogger.d(TAG, PatternAccuracyDescriptor.decodeString(""), OPResponseManager.decodeString(""));
        String str = "";
        try {
            String str2 = UAFMessage.fromJson(msg).getUafProtocolMessage();
            RegistrationRequest regReq = new RegistrationRequest();
            regReq.parse(str2);
            regReq.setTcDisplayImage(tcdisplayImage);
            UAFMessage udm = new UAFMessage();
            udm.setAdditionalData(regReq.toJSON());
            str = udm.toJSON();
        } catch (Exception e) {
            OnePassLogger.e(TAG, PatternAccuracyDescriptor.decodeString(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
        }
        OnePassLogger.d(TAG, PatternAccuracyDescriptor.decodeString(""), OPResponseManager.decodeString(""));
        return str;
    }

    /**
     * Publishes the additional info for the current job to UiSettings. The stored value is cleared
     * first, so a failure partway leaves null rather than the previous job's data. updateCert and
     * unknown names are skipped here even though selectJobType accepts updateCert. A job whose
     * issue type is null is also skipped. For example, ["issueCert" with issue type "A", "p7Sign"]
     * selects p7Sign.
     */
    final void buildAdditionalInfo() {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        AdditionalInfoContext additionalInfoContext = new AdditionalInfoContext();
        AdditionalCertInfoContext[] certInfo = null;
        UiSettings.setAdditionalInfo((AdditionalInfoContext) null);
        String jobName = null;
        AdditionalIssueInfoContext paramIssueInfoContext = null;
        AppendJob[] appendJobList = this.infoJob.getAppendJobList();
        if (appendJobList != null) {
            // The first p7Sign job, or issueCert / revokeCert job without an issue type, is used
            for (AppendJob appendJob : appendJobList) {
                String value = appendJob.getJob();
                if (!"p7Sign".equals(value)) {
                    String jobIssueType = "";
                    if ("issueCert".equals(value)) {
                        if (appendJob.getIssueInfo() != null) {
                            jobIssueType = appendJob.getIssueInfo().getIssueType();
                        }
                    } else if ("revokeCert".equals(value)) {
                        if (appendJob.getCertInfo() != null && appendJob.getCertInfo().length > 0) {
                            jobIssueType = appendJob.getCertInfo()[0].getIssueType();
                        }
                    } else {
                        continue;
                    }
                    if (!"".equals(jobIssueType)) {
                        continue;
                    }
                }
                // The challenge is added only when a job was selected and readSessionBundle has
                // already stored one, so that call must come first for it to be included.
                if (this.customChallenge != null) {
                    additionalInfoContext.setCustomChallenge(this.customChallenge.toJSON());
                }
                certInfo = appendJob.getCertInfo();
                paramIssueInfoContext = appendJob.getIssueInfo();
                jobName = appendJob.getJob();
                break;
            }
        }
        // Service app, user and event ids, cert and issue info and the job name are filled only
        // when the static service app id is non-empty; otherwise they stay unset.
        if (AdditionalSPassResponseContext.getAppId() == null || AdditionalSPassResponseContext.getAppId().isEmpty()) {
            OnePassLogger.i(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        } else {
            additionalInfoContext.setServiceAppId(AdditionalSPassResponseContext.getAppId());
            additionalInfoContext.setServiceUserId(UiSettings.getNegativeText());
            additionalInfoContext.setServiceEventId(UiSettings.getSubtitle());
            additionalInfoContext.setCertInfoContext(certInfo);
            additionalInfoContext.setIssueInfoContext(paramIssueInfoContext);
            additionalInfoContext.setJobType(jobName);
        }
        // These fields are set whether or not a job was selected.
        additionalInfoContext.setDeviceId(OPDeviceManager.getDeviceID(super.context));
        additionalInfoContext.setTrId(UiSettings.getSubtitle());
        additionalInfoContext.setAvlblTime(UiSettings.getFooter());
        additionalInfoContext.setJob(this.infoJob.getJob());
        additionalInfoContext.setPackageNm(UiSettings.getPackageName());
        additionalInfoContext.setServiceURL(ServerUrls.getDeviceBizUrl());
        additionalInfoContext.setOnScreen(UiSettings.getChoices());
        UiSettings.setAdditionalInfo(additionalInfoContext);
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
    }

    @Override
    public void setContext(Context context) {
        super.context = context;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads the values left by selectJobType. For example, jobType "revokeCert" with issueType "X"
     * gives false. A null issueType also gives false for the cert jobs, because "".equals(null) is
     * false.
     */
    private boolean hasValidJob() {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        // p7Sign always qualifies; the certificate jobs only when no issue type was given
        boolean result = "p7Sign".equals(jobType) || ("issueCert".equals(this.jobType) && "".equals(this.issueType)) || (("revokeCert".equals(this.jobType) && "".equals(this.issueType)) || (("updateCert".equals(this.jobType) && "".equals(issueType))));
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        return result;
    }

    /**
     * Returns null when no extras are stored. Otherwise it copies the auth tokens and, only if
     * hasValidJob holds, loads customChallenge from the stored session string. The extras are then
     * cleared, so a second call returns null.
     */
    private AdditionalSPassResponseContext readSessionBundle() {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        BaseBundle regExtras = UiSettings.getExtras();
        if (regExtras == null) {
            OnePassLogger.w(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
            OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
            return null;
        }
        AdditionalSPassResponseContext spassRes = new AdditionalSPassResponseContext();
        spassRes.setAuthToken(regExtras.getStringArray(OPResponseManager.decodeString("")));
        if (hasValidJob()) {
            String ccSession = regExtras.getString(PatternAccuracyDescriptor.decodeString(""));
            if (ccSession != null && !ccSession.isEmpty()) {
                OnePassLogger.i(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
                this.customChallenge = CustomChallengeContext.fromJSON(ccSession);
            }
        }
        UiSettings.setExtras((Bundle) null);
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        return spassRes;
    }

    /**
     * Returns true when the named class loads; any exception from Class.forName gives false after
     * logging.
     */
    final boolean checkClassAvailable(Context context) {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), PatternAccuracyDescriptor.decodeString(""));
        try {
            Class.forName(OPResponseManager.decodeString(""));
        } catch (Exception e) {
            OnePassLogger.e(TAG, PatternAccuracyDescriptor.decodeString(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
            OnePassLogger.d(TAG, PatternAccuracyDescriptor.decodeString(""), OPResponseManager.decodeString(""));
            return false;
        }
        OnePassLogger.d(TAG, PatternAccuracyDescriptor.decodeString(""), OPResponseManager.decodeString(""));
        return true;
    }
}
