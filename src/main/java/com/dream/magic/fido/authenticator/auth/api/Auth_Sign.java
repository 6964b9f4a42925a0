/*
 * Handles the authenticator's sign command: it decodes the command TLV, prepares keys, filters key
 * handles, builds and signs an assertion, and can wrap content in signed data for a server.
 * preAuthProcess decodes the command and returns a Bundle holding the unwrapped wrap key and the
 * user sign certificate. process hands the command and this instance to AuthCore.processSign.
 * Instance fields link the steps: setRandomData stores a server certificate and cipher algorithm
 * that createSignedData reads, and createSignedData stores the random that getRandom returns. The
 * static m_tRContentHash is shared by every instance and is written while an assertion is built.
 */
package com.dream.magic.fido.authenticator.auth.api;

import android.content.Context;
import android.os.Bundle;

import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.asm.db.ASMRegisterInfo;
import com.dream.magic.fido.authenticator.common.auth.command.SignCmd;
import com.dream.magic.fido.authenticator.common.auth.command.SignCmdResp;
import com.dream.magic.fido.authenticator.common.auth.command.UserNameKeyHandle;
import com.dream.magic.fido.authenticator.common.auth.crypto.AndroidKeyStore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthConfig;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.Authenticator;
import com.dream.magic.fido.authenticator.common.auth.db.KeyInfo;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.common.auth.utility.RawKeyHandle;
import com.dream.magic.fido.authenticator.local.kfido.KSignedDataUtill;
import com.dream.magic.fido.uaf.auth.assertion.AuthAssertion;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.soltato.jcaos.pkcs.PKCS8;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.util.encoders.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.SecretKey;

/**
 * 사용자 검증 및 전자서명 생성 관련 요청을 처리하기 위한 함수 제공. <br>
 * Relying Party 서버에 보낼 전자서명을 생성하기 위한 함수 제공<br>
 * 
 */
public class Auth_Sign {
    private static final String TAG = Auth_Sign.class.getSimpleName();
    /**
     * Set only by setRandomData, together with m_cipherAlgorithm; createSignedData adds the
     * encrypted attributes only when both are non-null.
     */
    private X509Certificate m_X509SvrCert = null;
    private String m_cipherAlgorithm = null;
    /**
     * Static, so one value is shared across all Auth_Sign instances and calls;
     * createAssertionResponse writes it.
     */
    private static byte[] m_tRContentHash = null; //트랜잭션해시값

    /**
     * Bundle keys used by preAuthProcess; signKey_baUserCert keeps its own string value, which
     * differs from its field name.
     */
    public final String signKey_baWrapKey = "signKey_baWrapKey";
    public final String signKey_baUserCert = "regKey_KCertCMD";
    public final String signKey_baUVToken = "signKey_baUVToken";


    /**
     * Filled by createSignedData from the private key info and returned by getRandom; it stays
     * null until signed data has been built.
     */
    private byte[] userRandom= null;

    /**
     * Chooses the stored encrypted biometric key or password key from the handle, then decrypts
     * that stored key through a PKCS8 object built from encPriKey; decryption failures propagate
     * to the caller as exceptions.
     */
    private PKCS8PrivateKeyInfo checkPrivateKey(RawKeyHandle rawKeyHandle, byte[] encPriKey, boolean boolBio) throws Exception {

        byte[] originalEncPrivateKey = null;
        if(boolBio)
            originalEncPrivateKey = rawKeyHandle.getEncBioPrivKey();
        else
            originalEncPrivateKey = rawKeyHandle.getEncPWPrivKey();


        PKCS8 privateKey_PKCS8 = new PKCS8(encPriKey);
        PKCS8PrivateKeyInfo privateKeyInfo = privateKey_PKCS8.decrypt(originalEncPrivateKey);

        return privateKeyInfo;

    }

    private static SignCmdResp createAssertionResponse(Context context, SignCmd signCmd, AuthDBHelper authDBHelper, Authenticator authenticator, RawKeyHandle rawKeyHandle, byte[] privateKey) {
        SignCmdResp signResponse = new SignCmdResp();

        // The sign counter comes from the stored KeyInfo, looked up by AAID and key id; without it
        // no assertion is built and the response carries status 1.
        KeyInfo keyInfo = authDBHelper.getKeyInfo(authenticator.getAAID(), rawKeyHandle.getKeyId());

        if(keyInfo == null) {
            FidoLogger.error(TAG, "KeyInfo가 조회되지 않음");
            signResponse.setStatusCode((short) 1);
            return signResponse;
        }

        AuthAssertion authAssertion = new AuthAssertion();
        byte[] aaid = authenticator.getAAID();
        authAssertion.setAAID(aaid);//AAID = Authenticator.AAID
        authAssertion.setAuthenticatorVersion(authenticator.getAuthenticatorVersion());//Authenticator.Authenticator_Version
        byte[] trcontent = signCmd.getTransactionContent();

        // With no transaction content the mode is plain user verification and no hash is set;
        // otherwise the SHA-256 of the content goes into the assertion and into the static field.
        if(trcontent == null) {
            authAssertion.setAuthenticationMode(Tags.Value_User_Explicitly_Verified);
            authAssertion.setTrContentHash(null);
        } else{
            authAssertion.setAuthenticationMode(Tags.Value_User_Explicitly_Confirm_Tranaction_Content);
            try {
                authAssertion.setTrContentHash(m_tRContentHash= CryptoHelper.hashWithSHA256(trcontent));
            } catch (AuthException e) {
                FidoLogger.error(TAG, "트랜잭션 해시에 실패함");
                signResponse.setStatusCode((short) 1);
                return signResponse;
            }
        }
        authAssertion.setSignatureAlgAndEncoding(authenticator.getAuthenticationAlg());//Authenticator.Authentication_Alg
        // A fresh 20-byte random nonce goes into each assertion; if random generation fails, the
        // response is status 1 with no assertion.
        byte[] authnr_Nonce = new byte[20];
        try {
            CryptoHelper.generateRandom(authnr_Nonce);
        } catch (AuthException e) {
            FidoLogger.error(TAG, "Nonce 생성에 실패함");
            signResponse.setStatusCode((short) 1);
            return signResponse;
        }
        authAssertion.setAuthnrNonce(authnr_Nonce);//Random generate
        authAssertion.setFinalChallenge(signCmd.getFinalChallenge());//command
        authAssertion.setKeyId(rawKeyHandle.getKeyId());//KeyHandle.KeyId
        // The assertion carries the counter as stored. For example, a stored 5 is signed as 5, and
        // 6 is written back to the DB after signing.
        authAssertion.setSignCounter(keyInfo.getSignCounter());//KeyInfo.Sign_Counter

        byte[] signature = null;
        try {
            byte[] signdata = authAssertion.encode_SignedData();
            // When the static field is still null here, it takes the encoded signed data, so it
            // then holds either a transaction hash or these bytes.
            if(m_tRContentHash == null) m_tRContentHash = signdata;
            short algorithm = authenticator.getAuthenticationAlg();
            // The private key bytes are parsed with the authenticator's algorithm, and the same
            // algorithm drives the signature, so the key and the algorithm must match.
            signature = CryptoHelper.sign(CryptoHelper.getPrivateKeyfromBytes(privateKey, algorithm), signdata, algorithm );
        } catch (Exception e) {
            FidoLogger.error(TAG, "서명 생성에 실패함");
            signResponse.setStatusCode((short) 1);
            return signResponse;
        }
        authAssertion.setSignature(signature);

        signResponse.setStatusCode((short) 0);
        signResponse.setAuthAssertion(authAssertion);

        long signCount = keyInfo.getSignCounter();
        signCount++;

        keyInfo.setSignCounter(signCount);//DB 서명 카운터 업데이트
        // The counter is saved only after signing succeeds; if the DB update fails, the already
        // signed assertion is still returned, but with status 1.
        boolean updateFlag = authDBHelper.updateKeyInfo(keyInfo);

        if(!updateFlag) {
            FidoLogger.error(TAG, "서명 카운터 정보를 DB에 갱신하는데 실패함 : " + keyInfo.toString());
            signResponse.setStatusCode((short) 1);
            return signResponse;
        }

        try {
            byte[] chainFlag = rawKeyHandle.getEncChainFlag();
            // Runs when the chain flag is missing or its first byte is 0. It sets the flag to 1,
            // re-encrypts whichever private keys are present with the chain encryption data,
            // rebuilds the key handle with the authenticator's wrap key, and saves it in the ASM
            // register info, so a later sign skips this step.
            if(chainFlag == null || chainFlag[0] == 0) {
                chainFlag = new byte[1];
                chainFlag[0] = 1;

                AuthCore authCore = new AuthCore(context);
                rawKeyHandle.setEncChainFlag(chainFlag);

                byte[] encBioPriKey = rawKeyHandle.getEncBioPrivKey();
                byte[] encPwPriKey = rawKeyHandle.getUserPrivKey();

                if(encBioPriKey != null) {
                    encBioPriKey = authCore.encryptWithChainEncData(AuthCore.getChainEncData(), encBioPriKey);
                    rawKeyHandle.setEncBioPrivKey(encBioPriKey);
                }

                if(encPwPriKey != null) {
                    encPwPriKey = authCore.encryptWithChainEncData(AuthCore.getChainEncData(), encPwPriKey);
                    rawKeyHandle.setUserPrivKey(encPwPriKey);
                }

                byte[] newKeyHandle = rawKeyHandle.generateKeyHandle(context, authenticator.getWrapKey());
                ASMRegisterInfo[] asmRegisterInfoList = new ASMRegisterInfo[1];

                asmRegisterInfoList[0] = new ASMRegisterInfo();
                asmRegisterInfoList[0].setKeyHandle(Base64URLHelper.encodeToString(newKeyHandle));
                asmRegisterInfoList[0].setKeyId(Base64URLHelper.encodeToString(rawKeyHandle.getKeyId()));
                asmRegisterInfoList[0].setAppId(new String(signCmd.getAppId()));
                asmRegisterInfoList[0].setAAID(new String(authenticator.getAAID()));

                ASMDBHelper.getInstance(context).updateRegisterInfo(asmRegisterInfoList);
            }
        }catch(Exception e) {
            FidoLogger.error(TAG, e.getMessage());
        }

        return signResponse;
    }

    /**
     * Builds signed data over the content with the given certificate and key, and records the
     * key's random in userRandom. When setRandomData has supplied a server certificate and
     * algorithm, it makes a symmetric key, encrypts the random with it, and encrypts that key to
     * the server certificate. The two results are then added as unsigned attributes. If any of
     * this fails, the plain signed data is returned.
     */
    private byte[] createSignedData(com.soltato.jcaos.x509.X509Certificate x509Cert, PKCS8PrivateKeyInfo privateKet, byte[] content) {

        KSignedDataUtill kSignedDataUtill = new KSignedDataUtill();
        FidoLogger.debug(TAG, ">>Create Signed Data for sending to Server");

        byte[] signedData = kSignedDataUtill.getSignedData(x509Cert, privateKet, content);

        userRandom = privateKet.getRandom();
        FidoLogger.debug(TAG, ">>>> userRandom : " + userRandom);

        if (m_cipherAlgorithm != null && m_X509SvrCert != null) {
            try {
                FidoLogger.debug(TAG, ">>Add a unsignedData in SignedData");

                byte[] random = privateKet.getRandom();

                SecretKey secKey = kSignedDataUtill.getSymetricKey(m_cipherAlgorithm);
                byte[] cryptedRandom = kSignedDataUtill.getCryptoRandom(secKey, random);
                byte[] cryptedSymKey = kSignedDataUtill.getCryptoSymKey(m_X509SvrCert, secKey);

                KSignedDataUtill.Attribute attr_random = new KSignedDataUtill.Attribute("1.2.410.2004.5.2.10.1", cryptedRandom);
                KSignedDataUtill.Attribute attr_symKey = new KSignedDataUtill.Attribute("1.2.410.2004.5.2.10.2", cryptedSymKey);

                ArrayList<KSignedDataUtill.Attribute> uAttr = new ArrayList<KSignedDataUtill.Attribute>();
                uAttr.add(attr_random);
                uAttr.add(attr_symKey);

                byte[] cms_signed_data = kSignedDataUtill.addUnSignedAttributes(signedData, kSignedDataUtill.makeUnsignedAttr(uAttr));
                signedData = cms_signed_data;
            }catch(Exception e) {
                FidoLogger.error(TAG, "UnsigendAttribute 생성 실패 " + e.getMessage());
            }
            FidoLogger.debug(TAG, "SignedData : " + new String(Base64.encode(signedData.clone())));

        }
        return signedData;

    }

    /**
     * Restores each key handle in the command with the wrap key and keeps only those whose access
     * token equals alldekhAccessToken. Both output arrays use the same order, so index i in one
     * matches index i in the other. If any single handle fails to restore, the whole call returns
     * null. When none match, both arrays are empty.
     */
    private Handles filterKeyHandle(Context context, byte[] wrapKey, SignCmd signCmd,byte[] alldekhAccessToken) {
        byte[][] keyhandleList=  signCmd.getKeyHandles();
        int keyhandlelistSize = keyhandleList.length;
        int matchcount = 0;
        byte[] dekhAccessToken = null;
        ArrayList<RawKeyHandle> handleList = new ArrayList<RawKeyHandle>();
        ArrayList<UserNameKeyHandle> usernamehandleList = new ArrayList<>();


        for(int i = 0; i < keyhandlelistSize; i++) {
            byte[] keyhandle = keyhandleList[i];
            RawKeyHandle rawKeyHandle = null;

            try {
                rawKeyHandle = RawKeyHandle.restoreRawKeyHandle(context, wrapKey, keyhandle);
            } catch (AuthException e) {
                return null;
            }

            dekhAccessToken = rawKeyHandle.getKHAccessToken();
            if(Arrays.equals(dekhAccessToken, alldekhAccessToken)) {
                handleList.add(rawKeyHandle);
                usernamehandleList.add(new UserNameKeyHandle(rawKeyHandle.getUserName(),keyhandle));
                matchcount++;
            }
        }

        RawKeyHandle[] rawKeyHandles = new RawKeyHandle[matchcount];
        handleList.toArray(rawKeyHandles);

        UserNameKeyHandle[] unameKeyHandles = new UserNameKeyHandle[matchcount];
        usernamehandleList.toArray(unameKeyHandles);

        Handles handles = new Handles();

        handles.setRawKeyHandles(rawKeyHandles);
        handles.setUserNameKeyHandles(unameKeyHandles);

        return handles;
    }

    /**
     * An inner class, so each instance is tied to an enclosing Auth_Sign; it pairs the restored
     * handles with their user-name/key-handle entries from filterKeyHandle.
     */
    public class Handles{
        private RawKeyHandle[] rawKeyHandles;
        private UserNameKeyHandle[] userNameKeyHandles;
        public RawKeyHandle[] getRawKeyHandles() {
            return rawKeyHandles;
        }
        public UserNameKeyHandle[] getUserNameKeyHandles() {
            return userNameKeyHandles;
        }
        public void setRawKeyHandles(RawKeyHandle[] rawKeyHandles) {
            this.rawKeyHandles = rawKeyHandles;
        }
        public void setUserNameKeyHandles(UserNameKeyHandle[] userNameKeyHandles) {
            this.userNameKeyHandles = userNameKeyHandles;
        }
        @Override
        public String toString() {
            return "UnameKeyHandles [rawKeyHandles=" + Arrays.toString(rawKeyHandles) + ", userNameKeyHandles="
                    + Arrays.toString(userNameKeyHandles) + "]";
        }


    }

    /**
     * Encodes a response that carries only a status code; it returns null when encoding throws.
     */
    private static byte[] getErrorTLV(short statusCode) {
        SignCmdResp response = new SignCmdResp();
        response.setStatusCode(statusCode);
        byte[] respMessage = null;
        try {
            respMessage = response.encode();
        } catch (AuthException e) {

        }
        return respMessage;
    }

    /**
     * Parses the server certificate with the standard X.509 CertificateFactory. A null input or a
     * parse failure leaves both fields as they were, so they are always set together.
     */
    private void setRandomData(byte[] svrcert, String cipherAlgorithm) {
        if(svrcert == null) return;
        X509Certificate x509 = null;
        try {
            //서버 인증서 획득
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            x509 = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(svrcert));

            m_X509SvrCert = x509;
            m_cipherAlgorithm = cipherAlgorithm;
        }catch(Exception e) {
            FidoLogger.error(TAG, e.getMessage());
        }
    }

    public byte[] getRandom() {
        return userRandom;
    }

    /**
     * Returns the user verification token carried in the command, or null when decoding fails; the
     * error TLV is built only for the log line.
     */
    public byte[] getReqUVToken(Context context, byte[] tlv) {
        FidoLogger.debug(TAG, "Auth_Sign 요청 메시지: " + ByteHelper.byteArrayToHexString(tlv));
        SignCmd signCmd = null;
        try {
            signCmd = SignCmd.decode(tlv);
        } catch (AuthException e) {
            byte[] respMessage = getErrorTLV((short) 1);
            FidoLogger.error(TAG, "Auth_Sign 응답 메시지(명령어 디코딩에 실패함): " + ByteHelper.byteArrayToHexString(respMessage));
            return null;
        }

        return signCmd.getUserVerifyToken();
    }

    public Bundle preAuthProcess(Context context, byte[] tlv) {
        FidoLogger.debug(TAG, "Auth_Sign 요청 메시지: " + ByteHelper.byteArrayToHexString(tlv));
        SignCmd signCmd = null;
        Bundle bundle = new Bundle();
        try {
            signCmd = SignCmd.decode(tlv);
        } catch (AuthException e) {
            byte[] respMessage = getErrorTLV((short) 1);
            FidoLogger.error(TAG, "Auth_Sign 응답 메시지(명령어 디코딩에 실패함): " + ByteHelper.byteArrayToHexString(respMessage));
            return null;
        }

        // wrappingKey 조회
        AuthDBHelper authDBHelper = AuthDBHelper.getInstance(context);
        Authenticator auth = authDBHelper.getAuthenticator(signCmd.getAuthenticatorIndex());
        byte[] wrapKey = null;

        // With hardware key storage, the stored wrap key is encrypted and is decrypted with the
        // hardware key pair named by the AAID string; otherwise the stored value is used as is. A
        // decryption failure makes the method return null rather than a Bundle.
        if(AndroidKeyStore.isHWSupported()) {
            try {
                wrapKey = AndroidKeyStore.decryptEncryptedKeyData(AndroidKeyStore.getHWAuthKeyPair(new String(auth.getAAID())), auth.getWrapKey());
            } catch (AuthException e) {
                byte[] respMessage = getErrorTLV((short) 1);
                FidoLogger.error(TAG, "Auth_Register 응답 메시지(AuthPrivateKey로 Wrap Key와 Attestation Private Key를 복호화하는데 실패함): " + ByteHelper.byteArrayToHexString(respMessage));
                return null;
            }
        } else {
            wrapKey = auth.getWrapKey();
        }

        // Entries are added only for non-null values, so callers must allow for a Bundle that
        // lacks either key.
        if(wrapKey != null) {
            bundle.putByteArray(signKey_baWrapKey, wrapKey);
        }

        byte[] signCert = signCmd.getUserSignCert();
        if(signCert != null) {
            bundle.putByteArray(signKey_baUserCert, signCert);
        }

        return bundle;
    }

    /**
     * Same as the full overload, with no UV token, fromBundle false and no user certificate.
     */
    public byte[] process(Context context, byte[] tlv, boolean needVerify) throws Exception {
        return process(context, tlv, needVerify, null, false, null);
    }

    /**
     * Returns true when no token is given; otherwise it returns the result of
     * Auth_Verify.isUVTokenOk against the stored config.
     */
    public boolean tokenVerify(Context context, byte[] uvToken) {
        boolean result = true;
        AuthDBHelper authDBHelper = AuthDBHelper.getInstance(context);
        AuthConfig config = authDBHelper.getAuthConfig();

        if(uvToken != null) {
            if(!Auth_Verify.isUVTokenOk(config, uvToken)) {
                byte[] resp = getErrorTLV((short) 2);
                result = false;
            }
        }

        return result;
    }

    /**
     * Passes this instance to AuthCore.processSign, so the fields set on it (server certificate,
     * cipher algorithm, random) are the ones that call sees.
     */
    public byte[] process(Context context, byte[] tlv, boolean needVerify, byte[] bUVToken, boolean fromBundle, com.soltato.jcaos.x509.X509Certificate userCert) throws Exception {
        AuthCore authCore = new AuthCore(context);
        return authCore.processSign(this, tlv, needVerify, bUVToken, fromBundle, userCert);
    }
}
