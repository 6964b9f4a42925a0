/*
 * Runs two message-driven workflows on an Android Handler, and each step posts the next message
 * code to itself, so steps run one per looper turn. Codes 10, 11 and 12 deregister the K-FIDO
 * registration tied to the signing certificate in the request JSON. Step 10 derives the
 * certificate and opens transactions on both databases, step 11 deletes the matching key info and
 * ASM record, and step 12 marks and ends the transactions and reports through
 * processor.sendResultCallback. Codes 1, 2 and 3 instead read the signing certificate and report
 * its details as JSON. Steps share state only through the instance fields, and setDatabaseHelpers
 * must be called before code 10 is sent because the deregistration steps call both helpers.
 */
package com.dream.magic.fido.authenticator.asm.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.common.asm.command.AuthenticatorInfo;
import com.dream.magic.fido.authenticator.common.asm.command.GetInfoOut;
import com.dream.magic.fido.authenticator.common.asm.command.Version;
import com.dream.magic.fido.authenticator.common.asm.db.ASMAuthenticator;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.local.kfido.KCertInfo;
import com.dream.magic.fido.uaf.metadata.DisplayPNGCharacteristicsDescriptor;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificate;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificateInfo;
import com.dream.magic.fido.uaf.protocol.kfido.KFIDOType;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.soltato.jcaos.x509.X509Certificate;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One instance holds the state of one request, since requestJson is fixed by the constructor and
 * every step reads and writes the same fields.
 */
public class DeregistrationHandler extends Handler {

    private static final String LOG_TAG = "c";
    private Context context;

    // 인증서 정보를 담은 요청 JSON
    private String requestJson;
    private ASMProcessor processor;

    // 응답 메시지에 포함될 정보들
    private short statusCode = 0;
    /**
     * The status-1 paths set no message, so those results carry whatever errorMessage already
     * held, which is null on a fresh handler. Status codes used here are 0 for success, 1 for a
     * lookup, delete or parse failure, 8000 for a certificate that could not be derived and 8001
     * for a database exception.
     */
    private String errorMessage = null;

    // 인증서 정보 조회 결과를 담는 변수
    private X509Certificate signCert = null;
    /**
     * Filled only by step 2 when every certificate field reads without error; step 3 sends it only
     * when statusCode is still 0.
     */
    private String certInfoJson = null;

    // 로컬 저장 데이터 관리를 위한 변수
    private ASMDBHelper dbHelper = null;
    private AuthDBHelper authDbHelper = null;
    /**
     * Base64URL form of the signing certificate built in step 10, which step 11 uses as the lookup
     * key for the registration to delete.
     */
    private String signCertBase64 = null;

    // kfido 확장
    public DeregistrationHandler(Context context, String requestJson, ASMProcessor processor) {
        this.context = context;
        this.requestJson = requestJson;

        this.processor = processor;
    }

    /**
     * Must run before messages 10, 11 or 12 are handled, because those steps call methods on both
     * helpers without a null check.
     */
    public final void setDatabaseHelpers(ASMDBHelper dbHelper, AuthDBHelper authDbHelper) {
        this.dbHelper = dbHelper;
        this.authDbHelper = authDbHelper;
    }

    @Override
    public void handleMessage(Message msg) {
        // A code not listed here falls through the switch with no effect and no callback.
        switch (msg.what) {

            case 10: {
                // DB 트랜젝션의 시작을 선언한다.
                try {
                    KCertificate cert = KCertificate.fromJSON(requestJson);

                    KCertInfo kCertInfo = new KCertInfo(context);
                    signCertBase64 = Base64URLHelper.encodeToString(kCertInfo.getSignCert(cert));
                } catch (Exception e) {
                    FidoLogger.error(LOG_TAG, "Parse Error Exception : " + e.getMessage());
                    signCertBase64 = null;
                }
                // A failed conversion ends the flow with status 8000 before any transaction has
                // been begun.
                if (signCertBase64 == null) {
                    statusCode = 8000;
                    errorMessage = "Convert Error to SignCert";
                    sendEmptyMessage(12);
                    break;
                }

                try {
                    // The auth database transaction begins first; if the ASM one then throws, step
                    // 12 still ends the first one through its isTransaction check.
                    authDbHelper.beginTransaction();
                    dbHelper.beginTransaction();
                } catch (Exception e) {
                    statusCode = 8001;
                    errorMessage = e.getMessage();
                    ASMDBHelper.dbErrorMsg = e.getMessage();
                    sendEmptyMessage(12);
                    break;
                }

                sendEmptyMessage(11);
                break;
            }

            case 11: {
                // 인증서에 해당하는 등록정보를 DB에서 삭제한다.
                GetInfoOut getInfoOut = new GetInfoOut();

                // A null result becomes an empty array, so the single length check below covers
                // both no table data and no rows.
                AuthenticatorInfo[] authenticatorInfos = getAuthenticatorInfos();
                getInfoOut.setAuthenticators(authenticatorInfos == null ? new AuthenticatorInfo[0] : authenticatorInfos);
                if (getInfoOut.getAuthenticators().length == 0) {
                    statusCode = 1;
                    sendEmptyMessage(12);
                    break;
                }

                // Only the first authenticator's AAID is used for the certificate lookup.
                String aaid = getInfoOut.getAuthenticators()[0].getAAID();
                int deleteCount = dbHelper.getKFIDODelCert(aaid, signCertBase64);
                // A result of -1 is reported as status 0, so step 12 takes the success branch
                // without the deletes below having run.
                if (deleteCount == -1) {
                    statusCode = 0;
                    sendEmptyMessage(12);
                    break;
                }

                // The AAID and key ID are read back from dbHelper after getKFIDODelCert. The AAID
                // reaches the auth database as its platform-default-charset bytes and the key ID
                // is Base64URL-decoded.
                String deleteAAID = dbHelper.getdeleteAAID();
                String deleteKeyId = dbHelper.getdeleteKeyID();
                boolean isDelete = authDbHelper.deleteKeyInfo(deleteAAID.getBytes(), Base64URLHelper.decode(deleteKeyId));
                if (!isDelete) {
                    FidoLogger.error(LOG_TAG, "K-FIDO의 KeyInfo 삭제에 실패함");
                    statusCode = 1;
                    sendEmptyMessage(12);
                    break;
                }

                // The ASM registration record is removed only after the key info delete succeeded;
                // either failure gives status 1, and step 12 then ends the transactions without
                // marking them successful.
                boolean isExistence = dbHelper.kFIDODelASMRegisterInfo(deleteAAID, deleteKeyId);
                if (!isExistence) {
                    statusCode = 1;
                    sendEmptyMessage(12);
                    break;
                }

                statusCode = 0;
                sendEmptyMessage(12);

                break;
            }

            case 12: {
                // 전문결과를 처리한다.
                Intent intent = new Intent();
                // Written before the success marking and overwritten with 8001 if marking either
                // transaction throws.
                intent.putExtra(KFIDOType.ResStatus, statusCode);
                if (statusCode == 0) {
                    // DB Transaction 처리
                    try {
                        // Both transactions are marked successful only on status 0, and the auth
                        // database is marked before the ASM one.
                        authDbHelper.setTransactionSuccessful();
                        dbHelper.setTransactionSuccessful();
                        intent.putExtra(KFIDOType.ResMessage, "SUCCESS");
                    } catch (Exception e) {
                        statusCode = 8001;
                        errorMessage = e.getMessage();
                        ASMDBHelper.dbErrorMsg = e.getMessage();
                        intent.putExtra(KFIDOType.ResStatus, statusCode);
                        intent.putExtra(KFIDOType.ResMessage, errorMessage);
                    }
                } else {
                    intent.putExtra(KFIDOType.ResMessage, errorMessage);
                }

                try {
                    // Each helper is ended only if it reports an open transaction, which covers
                    // flows that stopped before or during step 10. An exception here changes
                    // ResStatus to 8001 but leaves ResMessage as already written, so it can still
                    // read SUCCESS.
                    if (authDbHelper.isTransaction()) {
                        authDbHelper.endTransaction();
                    }

                    if (dbHelper.isTransaction()) {
                        dbHelper.endTransaction();
                    }
                } catch (Exception e) {
                    statusCode = 8001;
                    errorMessage = e.getMessage();
                    ASMDBHelper.dbErrorMsg = e.getMessage();
                    intent.putExtra(KFIDOType.ResStatus, statusCode);
                }

                // The result code is RESULT_OK on every path; the outcome travels only in the
                // ResStatus and ResMessage extras.
                processor.sendResultCallback(Activity.RESULT_OK, intent);
                break;
            }

            // Final step of the certificate-info flow: sends the certificate JSON on status 0,
            // otherwise the stored error message.
            case 3: {
                Intent intent = new Intent();
                intent.putExtra(KFIDOType.ResStatus, statusCode);
                if (statusCode == 0) {
                    intent.putExtra(KFIDOType.ResMessage, certInfoJson);
                } else {
                    intent.putExtra(KFIDOType.ResMessage, errorMessage);
                }

                processor.sendResultCallback(Activity.RESULT_OK, intent);
                break;
            }

            case 2: {
                try {
                    // Any exception from these reads, from the formatting or from toJSON sets
                    // status 1, and the flow still goes on to step 3.
                    String subjectDN = signCert.getSubjectDN().getName();
                    String issuerDN = signCert.getIssuerDN().getName();
                    String validityNotBefore = formatDate(signCert.getNotBefore());
                    String validityNotAfter = formatDate(signCert.getNotAfter());
                    // policy holds only the first policy identifier, while policyID holds the text
                    // of the whole policies object.
                    String policy = signCert.getCertificatePolicies().getPolicyIdentifier(0).toString();
                    String policyID = signCert.getCertificatePolicies().toString();

                    KCertificateInfo certInfo = new KCertificateInfo();
                    certInfo.setSubjectDN(subjectDN);
                    certInfo.setIssuer(issuerDN);
                    certInfo.setValidityNotBefore(validityNotBefore);
                    certInfo.setValidityNotAfter(validityNotAfter);
                    certInfo.setPolicy(policy);
                    if (policyID != null) {
                        certInfo.setPolicyID(policyID);
                    }

                    FidoLogger.info(LOG_TAG, "[KContext] KCertInfo : " + certInfo.toString());

                    certInfoJson = certInfo.toJSON();
                } catch (Exception e) {
                    FidoLogger.error(LOG_TAG, "Parse Error Exception : " + e.getMessage());
                    statusCode = 1;
                    errorMessage = "CertificateInfo Json Error";
                }

                sendEmptyMessage(3);
                break;
            }

            // Starts the certificate-info flow. It parses the same request JSON as step 10 but
            // keeps the decoded X509 certificate instead of its Base64URL bytes.
            case 1: {
                try {
                    KCertificate cert = KCertificate.fromJSON(requestJson);

                    KCertInfo kCertInfo = new KCertInfo(context);
                    signCert = kCertInfo.getKCertSignCert(cert);
                } catch (Exception e) {
                    FidoLogger.info(LOG_TAG, "Parse Error Exception : " + e.getMessage());
                    signCert = null;
                }

                if (signCert == null) {
                    errorMessage = "Convert Error to SignCert";
                    statusCode = 8000;

                    sendEmptyMessage(3);
                    break;
                }

                sendEmptyMessage(2);
                break;
            }
        }
    }

    /**
     * Maps each stored ASMAuthenticator row to an AuthenticatorInfo in the same order. It returns
     * null when the database gives null, and an empty array when it gives no rows.
     */
    private AuthenticatorInfo[] getAuthenticatorInfos() {
        ASMAuthenticator[] authenticators = dbHelper.getAllAuthenticators();
        if (authenticators == null) {
            return null;
        }
        int len = authenticators.length;
        AuthenticatorInfo[] authsInfo = new AuthenticatorInfo[len];
        //Gson 객체생성
        Gson gson = new Gson();
        for (int i = 0; i < len; i++) {
            authsInfo[i] = new AuthenticatorInfo();
            authsInfo[i].setAAID(authenticators[i].getAAID());
            // Array-valued columns are stored as JSON text and decoded with Gson; a null column
            // yields a null array.
            Version[] asmVersions = gson.fromJson(authenticators[i].getAsmVersions(), Version[].class);
            authsInfo[i].setASMVersions(asmVersions);
            authsInfo[i].setAssertionScheme(authenticators[i].getAssertionscheme());
            authsInfo[i].setAttachmentHint(authenticators[i].getAttachmentHint());
            Short[] attestationTypes = gson.fromJson(authenticators[i].getAttestationTypes(), Short[].class);
            authsInfo[i].setAttestationTypes(attestationTypes);
            authsInfo[i].setAuthenticationAlgorithm(authenticators[i].getAuthenticationAlg());
            authsInfo[i].setAuthenticatorIndex(authenticators[i].getAuthenticatorIndex());
            authsInfo[i].setDescription(authenticators[i].getDescription());
            authsInfo[i].setHasSettings(authenticators[i].isHasSettings());
            authsInfo[i].setIcon(authenticators[i].getIcon());
            authsInfo[i].setKeyProtection(authenticators[i].getKeyProtection());
            authsInfo[i].setMatcherProtection(authenticators[i].getMatcherProtection());
            authsInfo[i].setRoamingAuthenticator(authenticators[i].isRoamingAuthenticator());
            authsInfo[i].setSecondFactorOnly(authenticators[i].isSecondFactorOnly());
            String[] supportedExtensionIds = gson.fromJson(authenticators[i].getSupportedExtensionIds(), String[].class);
            authsInfo[i].setSupportedExtensionIDs(supportedExtensionIds);
            authsInfo[i].setTcDisplay(authenticators[i].getTCDisplay());
            authsInfo[i].setTcDisplayContentType(authenticators[i].getTCContentType());
            DisplayPNGCharacteristicsDescriptor[] displayPNGCharacteristics = gson.fromJson(authenticators[i].getTCPNGs(), DisplayPNGCharacteristicsDescriptor[].class);
            authsInfo[i].setTcDisplayPNGCharacteristics(displayPNGCharacteristics);
            authsInfo[i].setTitle(authenticators[i].getTitle());
            authsInfo[i].setUserEnrolled(authenticators[i].isUserEnrolled());
            authsInfo[i].setUserVerification(authenticators[i].getUserVerification());
        }

        return authsInfo;
    }

    /**
     * Produces only year, month and day with Korean unit markers, using the default time zone and
     * locale, so the time of day is dropped.
     */
    private static String formatDate(Date date) {
        SimpleDateFormat originFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy년 MM월 dd일");
        return targetFormat.format(date);
    }
}
