/*
 * Handles the server's reply to a registration-style request made by RegisterProcessor and reports
 * the outcome back through that processor. On a readable reply with status 101200, the parent's
 * jobType and issueType decide whether key material from OPCertManagerHelper is stored, replaced
 * or removed in OPBioAuthKeyManager. On other statuses, some issue and update jobs have their
 * stored key removed. Both paths then copy the JWT and session key into the parent and call
 * sendErrorResult, while transport failures, empty bodies and unparsable bodies go to sendError
 * with their own codes.
 */
package com.priretec.onepass;

import com.priretec.onepass.biocertmanager.OPCertManagerHelper;
import com.priretec.onepass.common.http.IRaonHTTPCallback;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPBase64URLHelper;
import com.priretec.onepass.fido.client.asm.protocol.StatusCode;
import com.priretec.onepass.fido.uaf.application.ServerResponse;
import com.priretec.onepass.fido.uaf.auth.common.AuthException;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;

/**
 * Keeps no state of its own besides the owning processor. It reads the processor's jobType,
 * issueType, resultMessage and context, and writes its jsonWebToken and sessionKey.
 */
class OPRegisterCallback implements IRaonHTTPCallback {
    final RegisterProcessor parent;

    OPRegisterCallback(RegisterProcessor processor) {
        this.parent = processor;
    }

    /**
     * Transport-level failure: the HTTP layer's code and message are passed to the parent
     * unchanged, with only logging around them.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        OnePassLogger.d("OPRegister", AuthException.decodeString(""), StatusCode.decodeString("") );
        OnePassLogger.i("OPRegister", AuthException.decodeString(""), StatusCode.decodeString("") + errorCode);
        OnePassLogger.i("OPRegister", AuthException.decodeString(""), StatusCode.decodeString("") + errorMessage);

        parent.sendError(errorCode, errorMessage);

        OnePassLogger.d("OPRegister", AuthException.decodeString(""), StatusCode.decodeString("") );
    }

    /**
     * Each call makes exactly one report to the parent: sendError for a null, empty or unparsable
     * body, otherwise sendErrorResult with the server's own status code.
     */
    @Override
    public void onSuccess(String response, String statusText, String jwt) {
        OnePassLogger.d("OPRegister", AuthException.decodeString(""), StatusCode.decodeString("") );
        if(response != null && !response.isEmpty()) {
            ServerResponse resp = null;
            try {
                resp = ServerResponse.fromJson(response);
            } catch (Exception e) {
                OnePassLogger.e("OPRegister", StatusCode.decodeString(""), AuthException.decodeString("") + e.getMessage());
                // 206020 marks a body that arrived but could not be parsed; returning here keeps
                // the null resp from being used below.
                parent.sendError(206020, e.getMessage());
                OnePassLogger.d("OPRegister", StatusCode.decodeString(""), AuthException.decodeString(""));
                return;
            }

            int statusCode = resp.getStatusCode();
            if(statusCode == 101200) {
                // Persist the key material for the authenticator according to the job type
                if( "issueCert".equals(parent.jobType)
                        && ( StatusCode.decodeString("").equals(parent.issueType)
                            || AuthException.decodeString("").equals(parent.issueType) )) {
                    OPBioAuthKeyManager authKeyManager = OPBioAuthKeyManager.getInstance(parent.context);
                    OPCertManagerHelper certManagerHelper = OPCertManagerHelper.getInstance(parent.issueType, parent.context);
                    // The array from getAuthenticatorIds is read at indexes 0 and 1, so it must
                    // hold at least two entries; index 0 alone keys the UI settings.
                    String[] authenticatorIds = parent.getAuthenticatorIds(parent.resultMessage);

                    // The private key is taken as PKCS#8 bytes and, like the certificate, is
                    // Base64URL-encoded before being saved under the two ids.
                    authKeyManager.saveUiSettings(authenticatorIds[0],
                                UiSettings.getMessage(), UiSettings.getTitle(), UiSettings.getNegativeText());
                    authKeyManager.saveCertificate(authenticatorIds[0], authenticatorIds[1],
                            OPBase64URLHelper.encodeToString(certManagerHelper.getPrivateKeyPkcs8()),
                            OPBase64URLHelper.encodeToString(certManagerHelper.getCertificate()));
                } else if ( "updateCert".equals(parent.jobType)
                        && ( StatusCode.decodeString("").equals(parent.issueType)
                                || AuthException.decodeString("").equals(parent.issueType) )) {
                    OPCertManagerHelper certManagerHelper = OPCertManagerHelper.getInstance(parent.issueType, parent.context);
                    String[] authenticatorIds = parent.getAuthenticatorIds(parent.resultMessage);
                    OPBioAuthKeyManager authKeyManager = OPBioAuthKeyManager.getInstance(parent.context);

                    // The old entry is deleted before the new certificate is saved under the same
                    // ids, and releaseOldCertInfo runs only after that save.
                    authKeyManager.deleteKey(authenticatorIds[0], authenticatorIds[1]);
                    authKeyManager.saveCertificate(authenticatorIds[0], authenticatorIds[1],
                            OPBase64URLHelper.encodeToString(certManagerHelper.getPrivateKeyPkcs8()),
                            OPBase64URLHelper.encodeToString(certManagerHelper.getCertificate()));
                    certManagerHelper.releaseOldCertInfo();
                } else if ( "revokeCert".equals(parent.jobType)
                        && ( StatusCode.decodeString("").equals(parent.issueType)
                                || AuthException.decodeString("").equals(parent.issueType) )) {
                    String[] authenticatorIds = parent.getAuthenticatorIds(parent.resultMessage);
                    OPBioAuthKeyManager manager = OPBioAuthKeyManager.getInstance(parent.context);

                    // Revocation only removes the stored key and writes nothing new.
                    manager.deleteKey(authenticatorIds[0], authenticatorIds[1]);
                }

                // Expired key ids are forwarded with the first authenticator id, whichever job
                // branch ran above.
                if(resp.getExpiredKeyIds() != null){
                    String[] authenticatorIds = parent.getAuthenticatorIds(parent.resultMessage);
                    parent.invokeReflectiveCallback(authenticatorIds[0], resp.getExpiredKeyIds());
                }
            } else {
                // Unlike the success branches, only the issue type compared through StatusCode
                // triggers this cleanup, which removes the key held under those ids after a failed
                // issue or update.
                if ( StatusCode.decodeString("").equals(parent.issueType)
                        && ( "issueCert".equals(parent.jobType) || "updateCert".equals(parent.jobType) ) ) {
                    OPBioAuthKeyManager manager = OPBioAuthKeyManager.getInstance(parent.context);
                    String[] ids = parent.getAuthenticatorIds(parent.resultMessage);
                    manager.deleteKey(ids[0], ids[1]);
                }
            }

            // Both fields are set for success and failure alike, so they are in place when
            // sendErrorResult runs.
            parent.jsonWebToken = jwt;
            parent.sessionKey = resp.getSessionKey();
            parent.sendErrorResult(statusCode, resp.getDescription(), resp.getCustomChallenge());
            OnePassLogger.d("OPRegister", AuthException.decodeString(""), StatusCode.decodeString("") );
        } else {
            OnePassLogger.e("OPRegister", AuthException.decodeString(""), StatusCode.decodeString("")  );
            // 206006 marks a null or empty body.
            parent.sendError(206006, AuthException.decodeString(""));
            OnePassLogger.d("OPRegister", StatusCode.decodeString(""), AuthException.decodeString("")  );
            return;
        }
    }
}
