/*
 * Runs a FIDO UAF authentication round and the extra certificate, token or signing job the server
 * attached to it, then hands the outcome to the caller's Handler. startAuthentication builds an
 * "Auth" request, stores the job list, and picks mainJob and issueType with selectJobType. It then
 * checks the expected transactions and either posts the request at once or shows a plain-view
 * screen first. onResult takes the authenticator outcome into bioTokens, responseFromASM and
 * responseMessage. It then starts a certificate issue or update, or calls sendUafResponse to post
 * the reply. sendResult packs codes, signed data and tokens into a Bundle, clears state and posts
 * it on replyHandler.
 */
package com.priretec.onepass;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.util.Base64;

import com.priretec.onepass.activity.OPPlainViewActivity;
import com.priretec.onepass.biocertmanager.OPBioCertManager;
import com.priretec.onepass.biocertmanager.OPCertManagerHelper;
import com.priretec.onepass.biocertmanager.OPPrivateCertManager2;
import com.priretec.onepass.common.RaonResultCode;
import com.priretec.onepass.common.context.data.AdditionalCertInfoContext;
import com.priretec.onepass.common.context.data.AdditionalInfoContext;
import com.priretec.onepass.common.context.data.AdditionalIssueInfoContext;
import com.priretec.onepass.common.context.data.ResponseDataFromASMContext;
import com.priretec.onepass.common.context.data.ResponseMultiSignDataContext;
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
import com.priretec.onepass.common.util.OPRandomKeyGenerator;
import com.priretec.onepass.context.AdditionalBioCertResponseContext;
import com.priretec.onepass.context.AdditionalSPassResponseContext;
import com.priretec.onepass.context.CustomChallengeContext;
import com.priretec.onepass.context.CustomDataResContext;
import com.priretec.onepass.context.ReportP7SignContext;
import com.priretec.onepass.fido.client.process.UAFFacetID;
import com.priretec.onepass.fido.uaf.application.GetUAFRequest;
import com.priretec.onepass.fido.uaf.application.SendUAFResponse;
import com.priretec.onepass.fido.uaf.application.UAFContext;
import com.priretec.onepass.fido.uaf.application.UAFMessage;
import com.priretec.onepass.fido.uaf.protocol.AuthenticationRequest;
import com.priretec.onepass.fido.uaf.protocol.AuthenticationResponse;
import com.priretec.onepass.fido.uaf.protocol.AuthenticatorSignAssertion;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.google.gson.JsonArray;
import com.priretec.onepass.state.ServerUrls;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.struct.AppendJob;
import com.priretec.onepass.struct.AuthenticatorVendorInfo;
import com.priretec.onepass.struct.InfoJob;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;
import com.priretec.onepass.token.OPAuthKeyManager;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 등록된 인증장치와 BioToken 을 이용해서 사용자 인증을 하고, 추가로 BioCert 및 BioToken 의 발급, 갱신, 폐기를 진행하거나
 * p7sign 과 같은 전자서명 데이터를 전달하기 위해서 사용한다.
 */
public class OPAuthentication extends OPClientConfig {

    /**
     * Request code put into the plain-view Intent and matched again in onResult. A match releases
     * or drops the UAF request held in pendingUafRequest.
     */
    public static final int PLAIN_VIEW_REQUEST_CODE = 10002;
    /**
     * Passed to the certificate managers' issue call along with certHandler, which receives the
     * outcome.
     */
    public static final int ISSUE_CERT_REQUEST_CODE = 1000;
    /**
     * Passed to OPCertManagerHelper.update along with certHandler, in the same way as
     * ISSUE_CERT_REQUEST_CODE.
     */
    public static final int UPDATE_CERT_REQUEST_CODE = 1001;
    private static final String TAG = "OPAuthentication";
    /**
     * Copied with origin into the UAF client info that startAuthentication sends to the server.
     */
    private String appId;
    private String origin;
    /**
     * Caller-supplied Handler; sendResult obtains its Message from it, so every outcome this class
     * reports arrives there.
     */
    private Handler replyHandler;
    /**
     * Null until startAuthentication stores it. Most job-handling methods dereference it, so they
     * need startAuthentication to have run first.
     */
    InfoJob jobInfo;
    /**
     * Filled from the authenticator result in onResult. sendUafResponse attaches it as an
     * AdditionalSPassResponseContext only when it has at least one entry.
     */
    private String[] bioTokens = null;
    /**
     * Protocol message returned by the authenticator. The issue flows read the first assertion
     * from it, and clearSensitiveData sets it back to null.
     */
    String responseMessage;
    /**
     * Sent as a context with the UAF response when non-null. sendUafResponse replaces it with the
     * authenticator's new custom challenge when shouldUpdateChallenge allows it.
     */
    CustomChallengeContext customChallenge;
    /**
     * Parsed in onResult only when the bundle carries it; otherwise it keeps its previous value.
     * sendUafResponse and sendResult read signed data and certificates from it.
     */
    private ResponseDataFromASMContext responseFromASM;
    /**
     * Regenerated by buildCustomChallenge for some main jobs and sent in the start parameters.
     * sendResult later uses the same value to decrypt the returned auth data or to store the bio
     * token.
     */
    private String randomKey;
    /**
     * Chosen by selectJobType from the append jobs. It stays "" when no known job is found, and it
     * drives branching in onResult, sendUafResponse and shouldUpdateChallenge.
     */
    String mainJob = "";
    String issueType = "";
    /**
     * startPlainView returns false at once while this is false, so the request goes straight to
     * the server.
     */
    private boolean allowPlainView = false;
    private String viewCharset = "UTF-8";
    /**
     * Holds the serialized request while the plain-view screen is open. onResult sends it or drops
     * it, then sets this to null.
     */
    String pendingUafRequest = "";
    /**
     * Expected raw transactions for p7Sign. Null means verifyTransactions skips the comparison
     * entirely.
     */
    private byte[][] p7SignCompareRawTransactionData = null;
    /**
     * Both this value and sessionKey are copied into the result Bundle only when non-empty, then
     * set to null so they go out once.
     */
    String jsonWebToken = null;
    String sessionKey = null;
    /**
     * Stored by the updateCert branch of sendUafResponse. sendResult exports it in Base64 and hex,
     * then passes it to OPByteUtils.initByteArray.
     */
    byte[] privateCertificate = null;

    /**
     * Passed to every post to the UAF request URL, whether startAuthentication sends directly or
     * onResult sends the pending request.
     */
    IRaonHTTPCallback requestCallback = new AuthCallback(this);

    OPHandler resultHandler = new ResultHandler(this);
    /**
     * Receives the server reply to the UAF response posted by sendUafResponse.
     */
    private IRaonHTTPCallback responseCallback = new HttpResponseCallback(this);

    /**
     * Given to the certificate managers' issue and update calls, together with the request code of
     * the operation.
     */
    OPHandler certHandler = new CertHandler(this);

    /**
     * Wrapped by OperationHelper and put into the plain-view Intent, so the screen can report the
     * user's choice back.
     */
    private ResultReceiver resultReceiver = new RegisterResultReceiver(this, null);

    /**
     * OPAuthentication 을 생성한다.
     *
     * @param context - Application 정보를 수신하기 위한 Context
     * @param appId   - Application id
     * @param origin  - 서비스 주소
     * @param handler - 결과를 전송하기 위한 Handler
     */
    OPAuthentication(Context context, String appId, String origin, Handler handler) {
        // Only logs and stores the arguments; the context field is inherited from OPClientConfig.
        // Nothing is sent until startAuthentication runs.
        OnePassLogger.d(TAG, "OPAuthentication", OPResponseManager.decodeString(""));
        OnePassLogger.i(TAG, "OPAuthentication", new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(appId).toString());
        OnePassLogger.i(TAG, "OPAuthentication", new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(origin).toString());
        this.context = context;
        this.appId = appId;
        this.origin = origin;
        this.replyHandler = handler;
        this.jobInfo = null;
        this.bioTokens = null;
        OnePassLogger.d(TAG, "OPAuthentication", RaonResultCode.unscramble(""));
    }

    /**
     * Starts a certificate update through the OPCertManagerHelper chosen by issueType. The result
     * is delivered to certHandler under UPDATE_CERT_REQUEST_CODE, not returned here.
     */
    private void requestUpdateCertFlow() {
        OnePassLogger.d(TAG, "requestUpdateCert", RaonResultCode.unscramble(""));
        OPCertManagerHelper opCertManagerHelper;
        try {
            opCertManagerHelper = OPCertManagerHelper.getInstance(this.issueType, this.context);
            OPBioAuthKeyManager opBioAuthKeyManager = OPBioAuthKeyManager.getInstance(this.context);
            // For the issue type that this comparison matches, the helper needs the previous
            // certificate. It takes it from the first "updateCert" append job.
            if (OPResponseManager.decodeString("").equals(this.issueType)) {
                AppendJob[] array = this.jobInfo.getAppendJobList();
                AdditionalCertInfoContext[] contexts = null;
                if (array != null) {
                    for (AppendJob appendJob : array) {
                        if ("updateCert".equals(appendJob.getJob())) {
                            contexts = appendJob.getCertInfo();
                            break;
                        }
                    }
                }
                // With no "updateCert" job or no cert info, the method logs and returns without
                // calling update.
                if (contexts == null) {
                    OnePassLogger.i(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
                    OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
                    return;
                }
                // Only the first cert info entry is used as the old certificate, even if the job
                // lists several.
                opCertManagerHelper.setOldCertInfo(contexts[0]);
            }
            opCertManagerHelper.update(opBioAuthKeyManager.getAuthKey(), this.certHandler, UPDATE_CERT_REQUEST_CODE);
        } catch (OPException e) {
            // An OPException here is only logged; no error is reported through replyHandler from
            // this method.
            OnePassLogger.e(TAG, "requestUpdateCert", new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.getMessage()).toString());
        }
        OnePassLogger.d(TAG, "requestUpdateCert", OPResponseManager.decodeString(""));
    }

    /**
     * 서버에서 전달받은 추가 작업 목록중 한 가지를 선택한다.
     */
    private void selectJobType() {
        // Resets both fields first, so a job chosen in an earlier run cannot carry over when the
        // new list has no known job.
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        mainJob = "";
        issueType = "";

        AppendJob[] jobs = jobInfo.getAppendJobList();
        if (jobs != null) {
            int jobCount = jobs.length;
            for (int i = 0; i < jobCount; i++) {
                AppendJob job = jobs[i];
                OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(job.getJob()).toString());
                // Jobs are scanned in list order and the first known name returns at once. The
                // priority numbers only map names to cases; they do not rank the jobs. For
                // example, the list ["updateCert", "p7Sign"] yields mainJob "updateCert". An
                // unknown name keeps -1, hits default and the loop moves on.
                int priority = -1;

                switch (job.getJob()) {
                    case "updateCert":
                        priority = 3;
                        break;
                    case "issueCert":
                        priority = 1;
                        break;
                    case "bioTokenSelect":
                        priority = 4;
                        break;
                    case "p7Sign":
                        priority = 0;
                        break;
                    case "revokeCert":
                        priority = 2;
                        break;
                }
                switch (priority) {
                    case 0:
                        // Select P7Sign
                        mainJob = "p7Sign";
                        // The issue type comes from the first cert info entry. It stays "" when
                        // the array is empty.
                        AdditionalCertInfoContext[] pubKeyContexts = job.getCertInfo();
                        if (pubKeyContexts.length > 0) {
                            AdditionalCertInfoContext pubKeyContext = pubKeyContexts[0];
                            issueType = pubKeyContext.getIssueType();
                        }
                        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                        return;
                    case 1:
                        // Select Issue
                        mainJob = "issueCert";
                        // The issue type comes from the job's issue info and stays "" when that
                        // info is null.
                        AdditionalIssueInfoContext issueInfo = job.getIssueInfo();
                        if (issueInfo != null) {
                            issueType = issueInfo.getIssueType();
                        }
                        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                        return;
                    case 2:
                        // Select Revoke
                        mainJob = "revokeCert";
                        // Both null and empty arrays leave issueType as "".
                        AdditionalCertInfoContext[] revokeAdditionalCertInfoContexts = job.getCertInfo();
                        if (revokeAdditionalCertInfoContexts != null && revokeAdditionalCertInfoContexts.length > 0) {
                            AdditionalCertInfoContext additionalCertInfoContext = revokeAdditionalCertInfoContexts[0];
                            issueType = additionalCertInfoContext.getIssueType();
                        }
                        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                        return;
                    case 3:
                        // Select Update
                        mainJob = "updateCert";
                        AdditionalIssueInfoContext updateCertInfo = job.getIssueInfo();
                        if (updateCertInfo != null) {
                            issueType = updateCertInfo.getIssueType();
                        }
                        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                        return;
                    case 4:
                        // Select BioTokenSelect
                        mainJob = "bioTokenSelect";
                        // bioTokenSelect sets no issue type, so issueType stays "".
                        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                        return;
                    default:
                        break;
                }
            }
        }
        // Reached only when no job name matched; mainJob and issueType then both remain "".
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
    }

    /**
     * 추가작업을 위해서 인증서(Public Key) 또는 인증서 발급에 필요한 인증장치 정보를 추출해서 보안토큰 화면에서 사용할 수 있도록 설정한다.
     */
    final void prepareAdditionalInfo() {
        // Collects the cert info, transactions and service details of one append job into an
        // AdditionalInfoContext. It publishes that context through UiSettings for the token
        // screen.
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));

        AdditionalInfoContext additionalInfo = new AdditionalInfoContext();
        // The previous value is cleared first and replaced only at the end, once the new context
        // is complete.
        UiSettings.setAdditionalInfo(null);

        // Check if additional job exists.
        AppendJob[] jobs = this.jobInfo.getAppendJobList();
        AdditionalCertInfoContext[] certInfoContexts = null;
        AdditionalIssueInfoContext issueInfo = null;
        String jobType = null;
        if (jobs != null) {
            // The first qualifying job wins. A p7Sign job always qualifies. issueCert and
            // updateCert qualify only when their issue info type is "" or matches the unscrambled
            // value. revokeCert qualifies when the type of its first cert info is "" or matches
            // the decoded value. Example: an issueCert job whose type matches neither is skipped,
            // and the next job is examined.
            for (int i = 0, jobCount = jobs.length; i < jobCount; ++i) {
                AppendJob job = jobs[i];
                String jobTitle = job.getJob();
                if ("p7Sign".equals(jobTitle)) {
                    if (this.customChallenge != null)
                        additionalInfo.setCustomChallenge(this.customChallenge.toJSON());
                    certInfoContexts = job.getCertInfo();
                    issueInfo = job.getIssueInfo();
                    additionalInfo.setTransaction(job.getTransaction());
                    additionalInfo.setTransactionList(job.getTransactionList());
                    additionalInfo.setMultiSignData(job.getMultiSignData());
                    jobType = job.getJob();
                    break;
                }
                else if ("issueCert".equals(jobTitle) || "updateCert".equals(jobTitle)) {
                    // A missing issue info counts as type "", so the job qualifies.
                    String type = job.getIssueInfo() != null ? job.getIssueInfo().getIssueType() : "";
                    if (!"".equals(type) && !RaonResultCode.unscramble("").equals(type)) {
                        continue;
                    } else {
                        if (this.customChallenge != null)
                            additionalInfo.setCustomChallenge(this.customChallenge.toJSON());
                        certInfoContexts = job.getCertInfo();
                        issueInfo = job.getIssueInfo();
                        additionalInfo.setTransaction(job.getTransaction());
                        additionalInfo.setTransactionList(job.getTransactionList());
                        additionalInfo.setMultiSignData(job.getMultiSignData());
                        jobType = job.getJob();
                        break;
                    }
                } else if ("revokeCert".equals(jobTitle)) {
                    // A null or empty cert info array counts as type "", so the job qualifies.
                    String type = job.getCertInfo() != null && job.getCertInfo().length > 0 ? job.getCertInfo()[0].getIssueType() : "";
                    if (!"".equals(type) && !OPResponseManager.decodeString("").equals(type)) {
                        continue;
                    } else {
                        if (this.customChallenge != null)
                            additionalInfo.setCustomChallenge(this.customChallenge.toJSON());
                        certInfoContexts = job.getCertInfo();
                        issueInfo = job.getIssueInfo();
                        additionalInfo.setTransaction(job.getTransaction());
                        additionalInfo.setTransactionList(job.getTransactionList());
                        additionalInfo.setMultiSignData(job.getMultiSignData());
                        jobType = job.getJob();
                        break;
                    }
                }
            }
        }
        // Service app id and event id are set only when AdditionalSPassResponseContext holds a
        // non-empty app id.
        if (AdditionalSPassResponseContext.getAppId() != null && !AdditionalSPassResponseContext.getAppId().isEmpty()) {
            additionalInfo.setServiceAppId(AdditionalSPassResponseContext.getAppId());
            additionalInfo.setServiceEventId(UiSettings.getSubtitle());
        } else
            OnePassLogger.i(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));

        // These fields are filled even when no job qualified. In that case cert info, issue info
        // and jobType are passed as null.
        additionalInfo.setDeviceId(OPDeviceManager.getDeviceID(this.context));
        additionalInfo.setTrId(UiSettings.getSubtitle());
        additionalInfo.setJob(this.jobInfo.getJob());
        additionalInfo.setPackageNm(UiSettings.getPackageName());
        additionalInfo.setServiceURL(ServerUrls.getDeviceBizUrl());
        additionalInfo.setCertInfoContext(certInfoContexts);
        additionalInfo.setIssueInfoContext(issueInfo);
        additionalInfo.setJobType(jobType);
        additionalInfo.setServiceUserId(UiSettings.getNegativeText());
        additionalInfo.setAvlblTime(UiSettings.getFooter());
        additionalInfo.setOnScreen(UiSettings.getChoices());
        UiSettings.setAdditionalInfo(additionalInfo);
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
    }

    /**
     * Issues a certificate through OPBioCertManager for the authenticator that signed the first
     * assertion. The outcome goes to certHandler under ISSUE_CERT_REQUEST_CODE.
     */
    private void requestIssueCert() {
        OnePassLogger.d(TAG, "requestIssueCert", RaonResultCode.unscramble(""));
        OPBioCertManager opBioCertManager;
        try {
            opBioCertManager = OPBioCertManager.getInstance(this.context);
            OPBioAuthKeyManager opBioAuthKeyManager = OPBioAuthKeyManager.getInstance(this.context);
            // Element 0 of extractAssertionIds is the assertion text of responseMessage. It
            // selects the vendor info among the authenticator types held in UiSettings.
            AuthenticatorVendorInfo authenticatorInfo = UiSettings.getAuthenticatorTypes().getAuthenticatorInfo(extractAssertionIds(this.responseMessage)[0]);
            if (authenticatorInfo == null) {
                reportError(206087, OPResponseManager.decodeString(""));
                OnePassLogger.d(TAG, "requestIssueCert", RaonResultCode.unscramble(""));
                return;
            }
            // The OID comes from the authenticator's verification type. Zero or a negative value
            // ends the method with error 206088.
            int oid = OperationHelper.getOid(authenticatorInfo.verificationType);
            if (oid <= 0) {
                reportError(206088, OPResponseManager.decodeString(""));
                OnePassLogger.d(TAG, "requestIssueCert", RaonResultCode.unscramble(""));
                return;
            }
            opBioCertManager.setOIDInfo(oid, authenticatorInfo.verificationNm);
            opBioCertManager.issue(opBioAuthKeyManager.getAuthKey(), this.certHandler, ISSUE_CERT_REQUEST_CODE);
        } catch (OPException e) {
            OnePassLogger.e(TAG, "requestIssueCert", new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
        }
        OnePassLogger.d(TAG, "requestIssueCert", RaonResultCode.unscramble(""));
    }

    /**
     * 이번 트랜잭션에서 서명해야 할 값과 expect 값이 일치하는지 확인한다.
     *
     * @return - true 일 경우엔 expect 값이 존재하지 않거나 값이 일치하는 경우
     */
    private boolean verifyTransactions() {
        // Returns true when there is nothing to compare: the job is not p7Sign, or no expected
        // transactions were set. Otherwise the server's p7Sign transactions must equal the
        // expected ones in count, order and bytes.
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        byte[][] expectedTransactions = this.p7SignCompareRawTransactionData;

        byte[][] rawTransaction = null;
        if (!"p7Sign".equals(this.mainJob)) {
            OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            return true;
        }

        if (expectedTransactions == null) {
            OnePassLogger.i(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            return true;
        }

        // Only the first p7Sign job is read. Its single transaction takes precedence over its
        // transaction list, and each value is Base64URL-decoded before comparison.
        AppendJob[] appendJobList = jobInfo.getAppendJobList();
        if (appendJobList != null) {
            for (AppendJob job : appendJobList) {
                if ("p7Sign".equals(job.getJob())) {
                    if (job.getTransaction() != null) {
                        rawTransaction = new byte[1][];
                        rawTransaction[0] = Base64URLHelper.decode(job.getTransaction());
                    } else if (job.getTransactionList() != null) {
                        rawTransaction = new byte[job.getTransactionList().length][];
                        for (int j = 0, count = rawTransaction.length; j < count; j++) {
                            rawTransaction[j] = Base64URLHelper.decode(job.getTransactionList()[j]);
                        }
                    }
                    break;
                }
            }
        }
        // A p7Sign job with neither a transaction nor a list fails the check.
        if (rawTransaction == null) {
            OnePassLogger.w(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            return false;
        } else if (rawTransaction.length != expectedTransactions.length) {
            OnePassLogger.w(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(rawTransaction.length).toString());
            OnePassLogger.w(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(expectedTransactions.length).toString());
            return false;
        } else {
            // Entries are compared pairwise by index with Arrays.equals, so [A, B] against
            // expected [B, A] fails at index 0.
            for (int l = 0; l < expectedTransactions.length; l++) {
                if (!Arrays.equals(rawTransaction[l], expectedTransactions[l])) {
                    OnePassLogger.w(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                    OnePassLogger.w(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                    OnePassLogger.printHex(expectedTransactions[l]);
                    OnePassLogger.w(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                    OnePassLogger.printHex(rawTransaction[l]);
                    OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                    return false;
                }
            }
            OnePassLogger.i(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            return true;
        }
    }

    /**
     * Decides whether sendUafResponse may replace customChallenge with the one the authenticator
     * returned. Issue type is checked first: when it matches the decoded value the answer is
     * false. Otherwise p7Sign always qualifies, while issueCert, revokeCert and updateCert qualify
     * only with an empty issueType. Example: "issueCert" with "" gives true, and "bioTokenSelect"
     * gives false.
     */
    private boolean shouldUpdateChallenge() {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        if (OPResponseManager.decodeString("").equals(this.issueType)) {
            return false;
        }
        if (!("p7Sign".equals(mainJob) || ("issueCert".equals(mainJob) && "".equals(issueType)) || (("revokeCert".equals(mainJob) && "".equals(issueType)) || ("updateCert".equals(mainJob) && "".equals(issueType))))) {
            OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
            return false;
        }
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
        return true;
    }

    /**
     * Same steps and error codes as requestIssueCert, but the issuing goes through
     * OPPrivateCertManager2. Its log lines reuse the "requestIssueCert" label.
     */
    private void requestPrivateIssueCert() {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        OPPrivateCertManager2 opPrivateCertManager2;
        try {
            opPrivateCertManager2 = OPPrivateCertManager2.getInstance(this.context);
            OPBioAuthKeyManager opBioAuthKeyManager = OPBioAuthKeyManager.getInstance(this.context);
            AuthenticatorVendorInfo authenticatorInfo = UiSettings.getAuthenticatorTypes().getAuthenticatorInfo(extractAssertionIds(this.responseMessage)[0]);
            if (authenticatorInfo == null) {
                reportError(206087, OPResponseManager.decodeString(""));
                OnePassLogger.d(TAG, "requestIssueCert", RaonResultCode.unscramble(""));
                return;
            }
            int oid = OperationHelper.getOid(authenticatorInfo.verificationType);
            if (oid <= 0) {
                reportError(206088, OPResponseManager.decodeString(""));
                OnePassLogger.d(TAG, "requestIssueCert", RaonResultCode.unscramble(""));
                return;
            }
            opPrivateCertManager2.setOIDInfo(oid, authenticatorInfo.verificationNm);
            opPrivateCertManager2.issue(opBioAuthKeyManager.getAuthKey(), this.certHandler, ISSUE_CERT_REQUEST_CODE);
        } catch (OPException e) {
            OnePassLogger.e(TAG, "requestIssueCert", new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
        }
        OnePassLogger.d(TAG, "requestIssueCert", RaonResultCode.unscramble(""));
    }

    /**
     * 보안토큰 화면에서 사용자 선택 결과를 전달받는다.
     *
     * @param requestCode - 요청한 동작에 대한 ID
     * @param resultCode  - 보안토큰 화면에서 사용자가 선택한 결과를 포함하는 값
     * @param data        - 결과 데이터를 포함하는 Bundle
     */
    public void onResult(int requestCode, int resultCode, Bundle data) {
        // Handles two request codes. For 3502 it reads the authenticator outcome and continues the
        // job; for PLAIN_VIEW_REQUEST_CODE it decides the fate of the pending request. Other codes
        // are only logged.
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(requestCode).toString());
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(resultCode).toString());
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(data).toString());
        if (requestCode == 3502) {
            // Only resultCode -1 processes the bundle; any other value reports 206000. The
            // errorCode read below is not used.
            if (resultCode == -1) {
                try {
                    String intentType = data.getString("UAFIntentType");
                    // Only the UAF_OPERATION_RESULT type, compared ignoring case, is processed.
                    // Other types return with nothing sent.
                    if ("UAF_OPERATION_RESULT".equalsIgnoreCase(intentType)) {
                        int errorCode = data.getInt("errorCode");
                        // A non-zero authenticator error code is forwarded unchanged as the result
                        // code.
                        if (errorCode != 0) {
                            reportError(errorCode, OPResponseManager.decodeString(""));
                            return;
                        } else {
                            String protocolMessage = data.getString("message");
                            // A null message ends handling without reporting anything.
                            if (protocolMessage != null) {
                                this.bioTokens = data.getStringArray(RaonResultCode.unscramble(""));
                                String strResponseFromASM = data.getString(OPResponseManager.decodeString(""));
                                if (strResponseFromASM != null) {
                                    this.responseFromASM = ResponseDataFromASMContext.fromJSON(strResponseFromASM);
                                }
                                this.responseMessage = protocolMessage;
                                // Dispatch by the selected job. issueCert goes to the bio or the
                                // private issuing, depending on which value issueType matches.
                                // updateCert with either value goes to the update flow. Every
                                // other case posts the response directly with no bio cert context.
                                if ("issueCert".equals(mainJob) && RaonResultCode.unscramble("").equals(issueType)) {
                                    requestIssueCert();
                                } else if ("issueCert".equals(mainJob) && OPResponseManager.decodeString("").equals(issueType)) {
                                    requestPrivateIssueCert();
                                } else if ("updateCert".equals(mainJob) && (RaonResultCode.unscramble("").equals(issueType) || OPResponseManager.decodeString("").equals(issueType))) {
                                    requestUpdateCertFlow();
                                } else sendUafResponse(protocolMessage, null);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (data != null) {
                    data.getInt("errorCode");
                }
                reportError(206000, null);
            }
        } else if (requestCode == PLAIN_VIEW_REQUEST_CODE) {
            // A missing result code defaults to 209003, so it is treated as a failure and
            // reported.
            int resultCodePlain = data.getInt("resultCode", 209003);
            String resultMsg = data.getString(RaonResultCode.unscramble(""));
            // Only 101200 sends the held request to the UAF request URL; any other code is
            // reported as the error. Either way the pending request is then cleared.
            if (resultCodePlain == 101200) {
                // 요청처리
                RaonHttpRequest.response(ServerUrls.getUafRequestUrl(), 1, pendingUafRequest, requestCallback);
            } else {
                reportError(resultCodePlain, resultMsg);
            }
            pendingUafRequest = null;
        }
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
    }

    /**
     * Parses the server's authentication request and passes its policy AAIDs to UiSettings as
     * extra choices. Any parse failure sets the extra choices to null instead.
     */
    final void handleAuthenticationRequest(String response) {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        try {
            UAFMessage messageFromServer = UAFMessage.fromJson(response);
            String uafMessage = messageFromServer.getUafProtocolMessage();
            AuthenticationRequest authenticationRequest = new AuthenticationRequest();
            authenticationRequest.setUafMessage(uafMessage);
            UiSettings.setExtraChoices(authenticationRequest.getPolicy().getAaids());
        } catch (Exception e) {
            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.getMessage()).toString());
            UiSettings.setExtraChoices((String[]) null);
        }
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
    }

    /**
     * Deletes the locally kept bio auth key named by the aaid of each cert info in the first
     * "revokeCert" job. Only entries whose issue type matches the unscrambled value are deleted;
     * the rest are left alone.
     */
    private void revokeCerts() {
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
        AppendJob[] array = this.jobInfo.getAppendJobList();
        AdditionalCertInfoContext[] contexts = null;
        if (array != null) {
            for (AppendJob job : array) {
                if ("revokeCert".equals(job.getJob())) {
                    contexts = job.getCertInfo();
                    break;
                }
            }
        }
        // No revokeCert job, or one without cert info, means nothing is deleted.
        if (contexts == null) {
            OnePassLogger.i(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
            OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
            return;
        }
        OPBioAuthKeyManager opBioAuthKeyManager = OPBioAuthKeyManager.getInstance(this.context);
        for (AdditionalCertInfoContext contextInfo : contexts) {
            if (RaonResultCode.unscramble("").equals(contextInfo.getIssueType())) {
                opBioAuthKeyManager.deleteKey(contextInfo.getAaid(), "");
            }
        }
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
    }

    /**
     * Read by startPlainView when it opens the screen, so it must be set before
     * startAuthentication. The default is UTF-8.
     */
    public void setCharset(String charset) {
        this.viewCharset = charset;
    }

    /**
     * 보안토큰 화면에서 사용자가 선택한 결과값을 UAF 서버에 전송한다.
     *
     * @param message    - 사용자가 보안토큰을 사용하기 위해서 전송받은 UAF Protocol Message
     * @param bioCertCtx - BioCert 을 위한 public key 정보
     */
    public void sendUafResponse(String message, AdditionalBioCertResponseContext bioCertCtx) {
        // Builds the SendUAFResponse from the authenticator's protocol message plus optional
        // contexts, and posts it to the UAF response URL. The server's answer arrives at
        // responseCallback.
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(message).toString());
        UAFMessage uafMessage;
        try {
            // An unparsable message is reported as 206020, and nothing is sent.
            uafMessage = UAFMessage.fromJson(message);
        } catch (Exception e) {
            reportError(206020, e.getMessage());
            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.getMessage()).toString());
            OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            return;
        }
        SendUAFResponse sendUAFResponse = new SendUAFResponse();
        sendUAFResponse.setProtocolMessage(uafMessage.getUafProtocolMessage());
        if (this.bioTokens != null && this.bioTokens.length > 0) {
            AdditionalSPassResponseContext additionalSPassResponseContext = new AdditionalSPassResponseContext();
            additionalSPassResponseContext.setAuthToken(this.bioTokens);
            sendUAFResponse.addContext(additionalSPassResponseContext);
        }
        // When issueType matches neither value, the inner branches can add context. p7Sign adds
        // multi-signed data from responseFromASM, and updateCert adds the private certificate.
        // When issueType matches one of the values and the job is issueCert or updateCert, the
        // caller's bioCertCtx is added instead.
        if (!OPResponseManager.decodeString("").equals(this.issueType) && !RaonResultCode.unscramble("").equals(this.issueType)) {
            if (OPResponseManager.decodeString("").equals(this.issueType)) {
                if ("p7Sign".equals(mainJob)) {
                    if (this.responseFromASM.getMultiSignedData() != null) {
                        OnePassLogger.i(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
                        ReportP7SignContext reportP7SignContext = new ReportP7SignContext();
                        reportP7SignContext.setMultiSignedData(this.responseFromASM.getMultiSignedData());
                        reportP7SignContext.setTrId(UiSettings.getSubtitle());
                        reportP7SignContext.setResultCode("");
                        reportP7SignContext.setResultMessage(RaonResultCode.unscramble(""));
                        sendUAFResponse.addContext(reportP7SignContext);
                    }
                } else if ("updateCert".equals(mainJob)) {
                    // The certificate is kept in the field so sendResult can return it to the
                    // caller later.
                    this.privateCertificate = this.responseFromASM.getPrivateCertificate();
                    byte[] privateCertPubKeyInfo = this.responseFromASM.getPrivateSequencePubkeyInfo();
                    if (this.privateCertificate != null && privateCertPubKeyInfo != null) {
                        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
                        try {
                            AdditionalBioCertResponseContext bioCertField = new AdditionalBioCertResponseContext();
                            // The pukHash is the SHA-256 digest of the public key info,
                            // Base64URL-encoded despite the variable name.
                            String hashToHex = OPBase64URLHelper.encodeToString(OPCryptoHelper.hashWithSHA256(privateCertPubKeyInfo));
                            bioCertField.setPukHash(hashToHex);
                            bioCertField.setCertificate(OPBase64URLHelper.encodeToString(privateCertificate));
                            sendUAFResponse.addContext(bioCertField);
                        } catch (Exception e) {
                            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.toString()).toString());
                        }
                    }
                }
            }
        } else if ("issueCert".equals(this.mainJob) || "updateCert".equals(this.mainJob)) {
            OnePassLogger.i(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            sendUAFResponse.addContext(bioCertCtx);
        }
        // The challenge from the authenticator replaces the stored one only when allowed and
        // present. Otherwise the earlier customChallenge is sent unchanged.
        if (this.shouldUpdateChallenge()) {
            if (this.responseFromASM.getNewcustomchallenge() != null) {
                this.customChallenge = CustomChallengeContext.fromJSON(this.responseFromASM.getNewcustomchallenge());
            }
        }
        if (this.customChallenge != null) {
            sendUAFResponse.addContext(this.customChallenge);
        } else {
            OnePassLogger.i(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        }
        String requestString = sendUAFResponse.toJson();
        RaonHttpRequest.response(ServerUrls.getUafResponseUrl(), 2, requestString, responseCallback);
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
    }

    /**
     * Only writes two debug log lines; neither argument is used.
     */
    public void onFailure(short reason, String message) throws OPException {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
    }

    /**
     * UAF Policy 를 수신하고, 사용자가 인증장치를 선택할 수 있도록 한다.
     *
     * @param jobInfo - 사용자 인증시 추가로 수행할 작업 정보를 설정한다.
     */
    public void startAuthentication(InfoJob jobInfo) {
        // Entry point of an authentication run. It builds the request, records the job list,
        // chooses the job, verifies the expected transactions, and then sends or holds the
        // request.
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));

        GetUAFRequest authenticationRequest;
        String requestMessage = OPResponseManager.decodeString("");
        try {
            authenticationRequest = new GetUAFRequest();
            authenticationRequest.setOp("Auth");
            UAFContext uafContext = new UAFContext();
            uafContext.getClientInfo().setAppId(this.appId);
            uafContext.getClientInfo().setOrigin(this.origin);
            // The facet id is derived from the app package. A NameNotFoundException is reported as
            // 206024 and returns before jobInfo is stored.
            uafContext.getClientInfo().setFacetId(UAFFacetID.getFacetId(this.context));
            authenticationRequest.setContext(uafContext.toJson());
            requestMessage = authenticationRequest.toJSON();
        } catch (PackageManager.NameNotFoundException e) {
            OnePassLogger.e(TAG, RaonResultCode.unscramble(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
            reportError(206024, e.getMessage());
            OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
            return;
        }

        // Register input parameters
        this.jobInfo = jobInfo;

        // Select additional job type of p7Sign, issueCert, revokeCert, updateCert, bioTokenSelect
        selectJobType();

        OnePassLogger.i(TAG, RaonResultCode.unscramble(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(this.mainJob).toString());
        OnePassLogger.i(TAG, RaonResultCode.unscramble(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(this.issueType).toString());
        // selectJobType must run before this check and before startPlainView, since both read
        // mainJob. A mismatch reports 206057 and sends nothing to the server.
        if (!verifyTransactions()) {
            reportError(206057, RaonResultCode.unscramble(""));
            return;
        } else {
            // When the plain-view screen opens, the request waits for onResult. Otherwise it is
            // posted at once to the UAF request URL.
            if (!startPlainView()) {
                OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(this.jobInfo.getJob()).toString());
                OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(ServerUrls.getUafRequestUrl()).append(OPResponseManager.decodeString("")).toString());
                RaonHttpRequest.response(ServerUrls.getUafRequestUrl(), 1, requestMessage, requestCallback);
            } else {
                // Sent after the plain view screen confirms
                this.pendingUafRequest = requestMessage;
            }
        }
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
    }

    /**
     * Sends a failure result with no custom challenge. Example: reportError(206057, msg) yields a
     * Bundle with resultCode 206057 and that message, through the non-101200 path of sendResult.
     */
    private void reportError(int errorCode, String newStringError) {
        sendResult(errorCode, newStringError, null);
    }

    /**
     * Builds the result Bundle and posts it on replyHandler, clearing sensitive data just before.
     * Code 101200 first handles the server's custom data and then falls through to the full
     * Bundle. Any other code returns early with only the job, code and message.
     */
    private void sendResult(int errorCode, String newStringError, Object responseCustomChallenge) {
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(errorCode).toString());
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(newStringError).toString());
        Message messageToSend = this.replyHandler.obtainMessage();

        Bundle returnResults = new Bundle();
        CustomChallengeContext customChallengeCtx = null;
        if (responseCustomChallenge instanceof CustomChallengeContext)
            customChallengeCtx = (CustomChallengeContext) responseCustomChallenge;
        try {
            if (errorCode == 101200) {
                if (customChallengeCtx != null) {
                    // Check Main Job
                    if (OPResponseManager.decodeString("").equals(jobInfo.getMainJob())) {
                        OnePassLogger.i(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
                        String strReceivedCustomData = new String(Base64URLHelper.decode(customChallengeCtx.getCustomData()));
                        CustomDataResContext customDataCtx = CustomDataResContext.fromJSON(strReceivedCustomData);
                        String strAuthData = customDataCtx.getResultDataByName(RaonResultCode.unscramble(""));
                        if (strAuthData != null) {
                            OPAuthKeyManager authTokenManager = OPAuthKeyManager.getInstance(this.context);
                            returnResults.putString("securetoken", authTokenManager.decryptAuthData(Base64URLHelper.decode(strAuthData), this.randomKey));
                        } else {
                            newStringError = OPResponseManager.decodeString("");
                            errorCode = 206035;
                        }
                    } else if ("bioTokenSelect".equals(mainJob)) {
                        CustomDataResContext customDataCtx = CustomDataResContext.fromJSON(new String(Base64URLHelper.decode(customChallengeCtx.getCustomData())));
                        String bioTokenData = customDataCtx.getResultDataByName(RaonResultCode.unscramble(""));
                        // The cert info is parsed before the token data is checked, so a parse
                        // failure here ends in the catch blocks.
                        AdditionalCertInfoContext bioTokenCertInfo = AdditionalCertInfoContext.fromJSON(customDataCtx.getResultDataByName(OPResponseManager.decodeString("")));
                        if (bioTokenData != null) {
                            OPBioAuthKeyManager bioAuthKeyManager = OPBioAuthKeyManager.getInstance(this.context);
                            bioAuthKeyManager.setRandomKey(this.randomKey);
                            bioAuthKeyManager.setKeyData(Base64URLHelper.decode(bioTokenData));
                            bioAuthKeyManager.setCertInfo(bioTokenCertInfo);
                            bioAuthKeyManager.setTokenSn(bioTokenCertInfo.getTokenSN());
                        } else {
                            newStringError = RaonResultCode.unscramble("");
                            errorCode = 206035;
                        }
                    }
                }
            } else {
                // Failure path. When the custom data carries both a non-empty result code and a
                // message, they override the given ones. For example, codes "300" and "x" produce
                // resultCode 300. A non-numeric code throws, is caught as 206020, and continues on
                // the full path below.
                String resultMsg = newStringError;
                if (customChallengeCtx != null) {
                    CustomDataResContext customDataCtx = CustomDataResContext.fromJSON(new String(Base64URLHelper.decode(customChallengeCtx.getCustomData())));
                    String resultCode = customDataCtx.getResultCode();
                    resultMsg = customDataCtx.getResultMsg();
                    OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(resultCode).toString());
                    OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(resultMsg).toString());
                    if (resultCode != null && !resultCode.isEmpty() && resultMsg != null && !resultMsg.isEmpty()) {
                        returnResults.putInt(OPResponseManager.decodeString(""), Integer.valueOf(resultCode));
                        returnResults.putString(RaonResultCode.unscramble(""), resultMsg);
                        errorCode = Integer.valueOf(resultCode);
                    } else {
                        resultMsg = newStringError;
                    }
                }
                // This early return sends no signed data, JWT, session key or certificate.
                returnResults.putString(OPResponseManager.decodeString(""), jobInfo.getMainJob());
                returnResults.putInt("resultCode", errorCode);
                returnResults.putString(RaonResultCode.unscramble(""), resultMsg);
                UiSettings.setExtras(null);
                messageToSend.setData(returnResults);
                clearSensitiveData();
                replyHandler.sendMessage(messageToSend);
                return;
            }
        } catch (OPException e) {
            // An OPException supplies its own code and message; any other exception is reported as
            // 206020 with its message.
            newStringError = e.getMessage();
            errorCode = e.getCode();
            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.getMessage()).toString());
        } catch (Exception e) {
            newStringError = e.getMessage();
            errorCode = 206020;
            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.getMessage()).toString());
        }

        returnResults.putString(OPResponseManager.decodeString(""), jobInfo.getMainJob());
        returnResults.putInt("resultCode", errorCode);
        returnResults.putString(RaonResultCode.unscramble(""), newStringError);

        // Signed data from the authenticator is decoded as standard Base64 without line wraps,
        // unlike the Base64URL used elsewhere. The list is stored as a serializable byte[][].
        if (responseFromASM != null) {
            String strCertSign = responseFromASM.getP7SignedData();
            if (strCertSign != null && !strCertSign.isEmpty()) {
                returnResults.putByteArray("p7SignedData", Base64.decode(strCertSign, Base64.NO_WRAP));
            }
            String[] arrP7SignedDataList = responseFromASM.getP7SignedDataList();
            if (arrP7SignedDataList != null && arrP7SignedDataList.length > 0) {
                byte[][] arrBytes = new byte[arrP7SignedDataList.length][];
                int index = 0;
                for (String strData : arrP7SignedDataList) {
                    arrBytes[index++] = Base64.decode(strData, Base64.NO_WRAP);
                }
                returnResults.putSerializable("p7SignedDataList", arrBytes);

            }
            ResponseMultiSignDataContext[] responseMultiSignDataContexts;
            responseMultiSignDataContexts = responseFromASM.getMultiSignedData();
            if (responseMultiSignDataContexts != null && responseMultiSignDataContexts.length > 0) {
                try {
                    // Multi-sign results are returned twice: as a Parcelable array and as a JSON
                    // array string. A failure while building the JSON only logs and leaves both
                    // out.
                    JsonArray multiSignData = new JsonArray();
                    for (ResponseMultiSignDataContext context : responseMultiSignDataContexts) {
                        multiSignData.add(context.toJsonObject());
                    }
                    returnResults.putParcelableArray("multiSignDataParcelable", responseMultiSignDataContexts);
                    returnResults.putString("multiSignData", multiSignData.toString());
                } catch (Exception e) {
                    OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.getMessage()).toString());
                }
            }
        }
        if (this.jsonWebToken != null && !this.jsonWebToken.isEmpty()) {
            returnResults.putString("JsonWebToken", this.jsonWebToken);
            this.jsonWebToken = null;
        }
        if (this.sessionKey != null && !this.sessionKey.isEmpty()) {
            returnResults.putString("sessionKey", this.sessionKey);
            this.sessionKey = null;
        }

        // The certificate is exported in two encodings and then passed to initByteArray.
        // clearSensitiveData passes the same array to initByteArray again.
        if (this.privateCertificate != null) {
            OnePassLogger.i(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            OnePassLogger.i(TAG, OPResponseManager.decodeString(""), Base64URLHelper.encode(this.privateCertificate));

            returnResults.putString("", Base64.encodeToString(privateCertificate, Base64.NO_WRAP));
            returnResults.putString("", OperationHelper.toHexString(privateCertificate));
            OPByteUtils.initByteArray(privateCertificate);
        }
        UiSettings.setExtras(null);
        messageToSend.setData(returnResults);
        clearSensitiveData();
        replyHandler.sendMessage(messageToSend);
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
    }

    /**
     * Builds the custom challenge sent with the request, from the server's challenge and commands
     * built for the job list. It returns null when there are no append jobs.
     */
    final CustomChallengeContext buildCustomChallenge(String message) throws OPException {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(message).toString());
        if (this.jobInfo.getAppendJobList() == null || this.jobInfo.getAppendJobList().length <= 0) {
            OnePassLogger.i(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            return null;
        }
        String serverChallenge = "";
        try {
            UAFMessage receivedUAFMessage = UAFMessage.fromJson(message);
            String uafProtocolMessage = receivedUAFMessage.getUafProtocolMessage();
            String strChallenge = "";
            try {
                // A protocol message that is a JSON array of exactly one object holding the
                // decoded key gives the challenge directly. Any other shape, or a parse error
                // here, falls back to reading the server challenge through AuthenticationRequest.
                JSONArray arr = new JSONArray(uafProtocolMessage);
                if (arr.length() == 1) {
                    JSONObject jsonObject = (JSONObject) arr.get(0);
                    if (jsonObject.has(OPResponseManager.decodeString(""))) {
                        strChallenge = jsonObject.getString(RaonResultCode.unscramble(""));
                    }
                }
            } catch (Exception ignored) {
            }
            if (strChallenge == null || strChallenge.isEmpty()) {
                AuthenticationRequest authenticationRequest = new AuthenticationRequest();
                authenticationRequest.setUafMessage(uafProtocolMessage);
                serverChallenge = authenticationRequest.getServerChallenge();
            } else {
                serverChallenge = strChallenge;
            }
        } catch (Exception e) {
            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.getMessage()).toString());
        }

        CustomChallengeContext customChallengeContext = new CustomChallengeContext();
        customChallengeContext.setServerChallenge(serverChallenge);
        // A new random key is made only for the decoded main job or for bioTokenSelect. Other jobs
        // reuse the previous randomKey, which may still be null.
        if (OPResponseManager.decodeString("").equals(jobInfo.getMainJob()) || "bioTokenSelect".equals(mainJob)) {
            OPRandomKeyGenerator randomKey = new OPRandomKeyGenerator();
            this.randomKey = randomKey.nextNumberKey();
        }
        // The random key and the inherited clientData go into the start parameters from which
        // CommonFunction builds the custom data.
        Bundle startParams = new Bundle();
        startParams.putString(RaonResultCode.unscramble(""), this.randomKey);
        startParams.putString(OPResponseManager.decodeString(""), this.clientData);
        String commands = CommonFunction.buildCommands(this.jobInfo, this.context, startParams);
        customChallengeContext.setCustomData(commands);
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
        return customChallengeContext;
    }

    /**
     * Re-wraps the server's authentication request with the given key hash set, and returns it as
     * UAF message JSON. Any failure is logged and returns "".
     */
    private String buildAuthenticationRequest(String message, byte[] keyHashParam) {
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        OnePassLogger.i(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(message).toString());
        String authRequest = "";
        try {
            UAFMessage receivedUAFMessage = UAFMessage.fromJson(message);
            String uafProtocolMessage = receivedUAFMessage.getUafProtocolMessage();
            AuthenticationRequest authenticationRequest = new AuthenticationRequest();
            authenticationRequest.setUafMessage(uafProtocolMessage);
            authenticationRequest.setKeyHash(keyHashParam);
            String responseString = authenticationRequest.toJson();
            UAFMessage responseMessage = new UAFMessage();
            responseMessage.setUafProtocolMessage(responseString);
            authRequest = responseMessage.toJSON();
        } catch (Exception e) {
            OnePassLogger.e(TAG, OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.unscramble("")).append(e.getMessage()).toString());
        }
        OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
        return authRequest;
    }

    /**
     * 전자서명 대상 transaction 과 비교할 expect 값을 설정한다.
     *
     * @param rawTransactions - 비교할 원본 transaction 목록
     */
    public void setExpectedTransactions(byte[][] rawTransactions) {
        // Must be called before startAuthentication, which runs the comparison. Passing null turns
        // the check off.
        this.p7SignCompareRawTransactionData = rawTransactions;
    }

    /**
     * 사용이 끝난 Context, 응답 메시지 및 인증서 데이터를 초기화한다.
     */
    private void clearSensitiveData() {
        // Called just before each result is posted. It sets context to null, clears the response
        // message and passes the certificate array to initByteArray.
        this.context = null;
        this.responseMessage = null;
        OPByteUtils.initByteArray(privateCertificate);
    }

    /**
     * UAF Protocol Message 를 Parsing 하여 첫 번째 assertion 의 정보를 얻는다.
     *
     * @param message - UAF Protocol Message 가 포함된 JSON Format Text
     * @return - [0] assertion
     * [1] EncodedSignature
     */
    final String[] extractAssertionIds(String message) {
        // Reads only the first assertion of the response. Any failure, including a parse error or
        // an empty assertion list, is caught and returns null. Callers index the returned array
        // directly.
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
        OnePassLogger.i(TAG, RaonResultCode.unscramble(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(message).toString());

        String[] assertionInfo = null;
        try {
            UAFMessage uafMessage = UAFMessage.fromJson(message);
            String protocolMessage = uafMessage.getUafProtocolMessage();
            AuthenticationResponse authenticationResponse = new AuthenticationResponse();
            authenticationResponse.setUafMessage(protocolMessage);
            AuthenticatorSignAssertion authenticatorSignAssertion = (AuthenticatorSignAssertion) authenticationResponse.getAssertions().get(0);
            authenticatorSignAssertion.parseAssertion();
            assertionInfo = new String[2];
            assertionInfo[0] = authenticatorSignAssertion.getAssertionText();
            assertionInfo[1] = authenticatorSignAssertion.getEncodedSignature();
        } catch (Exception e) {
            OnePassLogger.e(TAG, RaonResultCode.unscramble(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
        }

        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
        return assertionInfo;
    }

    public void setPlainViewAllowed(boolean allow) {
        allowPlainView = allow;
    }

    /**
     * Opens the plain-view screen only when it is allowed, mainJob is p7Sign, and the first p7Sign
     * job has a non-empty single transaction. Returning true tells startAuthentication to hold the
     * request until onResult.
     */
    private boolean startPlainView() {
        OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
        if (!this.allowPlainView) {
            OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
            return false;
        } else if (!"p7Sign".equals(this.mainJob)) {
            OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
            return false;
        }

        String transactionPlainView = "";
        AppendJob[] array = this.jobInfo.getAppendJobList();
        if (array != null) {
            for (AppendJob job : array) {
                if ("p7Sign".equals(job.getJob())) {
                    // Only the single transaction is shown. A job that has just a transaction list
                    // leaves this null, so the screen is skipped and the request is sent directly.
                    transactionPlainView = job.getTransaction();
                    break;
                }
            }
        }
        if (transactionPlainView != null && !transactionPlainView.isEmpty()) {
            // The Intent carries the request code, the transaction text, the charset, fixed flags
            // and the wrapped resultReceiver through which the screen answers.
            Intent intent = new Intent(this.context, OPPlainViewActivity.class);
            intent.putExtra(RaonResultCode.unscramble(""), PLAIN_VIEW_REQUEST_CODE);
            intent.putExtra("plainData", transactionPlainView);
            intent.putExtra(OPResponseManager.decodeString(""), this.viewCharset);
            intent.addFlags(603979776);
            intent.putExtra(RaonResultCode.unscramble(""), OperationHelper.wrapResultReceiver(this.resultReceiver));
            this.context.startActivity(intent);
            OnePassLogger.d(TAG, OPResponseManager.decodeString(""), RaonResultCode.unscramble(""));
            return true;
        } else {
            OnePassLogger.e(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
            OnePassLogger.d(TAG, RaonResultCode.unscramble(""), OPResponseManager.decodeString(""));
            return false;
        }
    }
}
