/*
 * Obtains an attestation key from a server through a singleton Android Handler configured by
 * getInstance. Message 1 builds a JSON request through AuthCore from the first attestation
 * certificate for the AAID. Message 2 creates the static syncObject and posts the request with
 * HttpRequester. The HTTP callback parses the reply, has AuthCore derive the partial encrypted
 * key, stores a result code and wakes one thread waiting on syncObject, which then reads
 * getResultStatus and getPartKey. The private helpers build the request (fresh nonce, subject key
 * identifier, new RSA key pair, HMAC) and decrypt the response with RSA followed by AES-CBC.
 */
package com.dream.magic.fido.authenticator.asm.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.HttpCallback;
import com.dream.magic.fido.authenticator.HttpRequester;
import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.protocol.kfido.RequestAttestationKey;
import com.dream.magic.fido.uaf.protocol.kfido.ResponseAttestationKey;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ASMReqResAttestKeyHandler extends Handler {

    /**
     * Message 1 must come first because it fills mReqAttestationKey, which message 2 sends.
     */
    public final static  int Stage01_InitRequestAttestationKey = 1;
    public final static  int Stage02_SendRequestAttestationKey = 2;

    private final String TAG = this.getClass().getName();
    /**
     * Created in stage 2 and set to null after the first notify, so any later syncNotify does
     * nothing.
     */
    public static Object syncObject = null;
    /**
     * Shared by every getInstance call until syncNotifyAll clears it.
     */
    private static ASMReqResAttestKeyHandler mASMAttestHandle = null;

    /**
     * The outcome is stored in mResult_status; an HTTP failure adds the server status to 2041, so
     * for example 404 gives 2445.
     */
    public final static int SUCCESS = 2000;

    public final static int ERROR_HTTP_NETWORK = 2041;
    public final static int ERROR_ATT_DECRYT = 2042;
    public final static int ERROR_NO_BUILD_REQKEY = 2043;
    public final static int ERROR_PARSE_RESKEY = 2044;


    private AuthDBHelper  m_authDbHelper = null;
    private String mURL = null;
    private String mAAID = null;
    private AuthCore mAuthCore = null;
    private String mReqAttestationKey = null;
    private String mResAttestationKey = null;
    /**
     * Holds the PKCS#8 encoding of the latest private key, needed to decrypt the symmetric key in
     * the response; mPartEncKey holds the final result.
     */
    private byte[] mPrivateKey = null;
    private byte[] mPartEncKey = null;

    private HttpRequester mHttp = null;

    public int mResult_status = 0;


    /**
     * 국문 설명  : 기기의 공개키를 생성한다.
     */
    private byte[] generatePublicKey() {
        byte[] pubKey = null;

        try {
            //1. Key 생성
            KeyPairGenerator kpg;
            kpg = KeyPairGenerator.getInstance("RSA");
            kpg.initialize(2048);
            KeyPair keyPair = kpg.genKeyPair();
            pubKey = keyPair.getPublic().getEncoded();
            mPrivateKey = keyPair.getPrivate().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            FidoLogger.error(TAG,e.getMessage());
        }

        return pubKey;

    }

    /**
     * The counter for round i is i+1 bytes, each equal to 65+i, so round 0 uses {65}, round 1 uses
     * {66,66} and round 2 uses {67,67,67}. Each 20-byte outer SHA-1 is fed into one running
     * SHA-256, so the password is 32 bytes. Strings are hashed with the platform default charset.
     */
    private byte[] getHMACPassword(String aaid, String ski, byte[] nonce, byte[] pubKey) throws Exception {
        MessageDigest sha256MD = MessageDigest.getInstance("SHA-256");
        MessageDigest sha1MD;
        MessageDigest sha1MD2;
        byte[] cnt;
        //SHA256 over three rounds of SHA1(AAID || SHA1(cnt || AAID || SKI || nonce || PublicKey))
        for(int i = 0; i < 3; i++){

            sha1MD = MessageDigest.getInstance("SHA1");
            sha1MD.update(aaid.getBytes());
            sha1MD2 = MessageDigest.getInstance("SHA1");
            cnt = new byte[i + 1];
            for(int p = 0; p <= i; p++) {
                cnt[p] = (byte)(65 + i);
            }
            sha1MD2.update(cnt);
            sha1MD2.update(aaid.getBytes());
            sha1MD2.update(ski.getBytes());
            sha1MD2.update(nonce);
            sha1MD2.update(pubKey);
            sha1MD.update(sha1MD2.digest());
            sha256MD.update(sha1MD.digest());

        }

        return sha256MD.digest();
    }

    /**
     * The key is the 32-byte password; the message uses the same fields in the same order as the
     * password's inner hash, but without the counter.
     */
    private byte[] getHMAC(String aaid, String ski, byte[] nonce, byte[] pubKey, byte[] password) throws Exception {
        // 1. RequestAttestKey.hmac = HMAC-SHA256 (AAID || SKI || nonce || publicKey , Password )

        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKey macKey = new SecretKeySpec(password, "HmacSHA256");
        mac.init(macKey);

        //HMAC 획득
        mac.update(aaid.getBytes());
        mac.update(ski.getBytes());
        mac.update(nonce);
        mac.update(pubKey);

        return mac.doFinal();
    }


    /**
     * The handler instance is reused, but every call binds a new AuthCore to ctx and overwrites
     * the database helper, URL and AAID. The result status and part key keep their old values
     * until the next callback.
     */
    public static ASMReqResAttestKeyHandler getInstance(Context ctx, AuthDBHelper authDBHelper, String URL, String aaid){

        if(mASMAttestHandle == null){
            mASMAttestHandle = new ASMReqResAttestKeyHandler();
        }
        if(mASMAttestHandle.mAuthCore != null){
            mASMAttestHandle.mAuthCore = null;
        }
        mASMAttestHandle.mAuthCore = new AuthCore(ctx);
        mASMAttestHandle.m_authDbHelper = authDBHelper;
        mASMAttestHandle.mURL = URL;
        mASMAttestHandle.mAAID = aaid;

        return mASMAttestHandle;

    }

    public  byte[] getPartKey(){
        return mPartEncKey;
    }
    /**
     * Rebuilds the private key from the PKCS#8 bytes saved by generatePublicKey.
     */
    private PrivateKey getPriKey(byte[] priKeyData) throws Exception {
        PKCS8EncodedKeySpec pkcs8KeySpe = new PKCS8EncodedKeySpec(priKeyData);
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        PrivateKey result;
        result = rsa.generatePrivate(pkcs8KeySpe);
        return result;
    }

    /**
     * With the 2048-bit key from generatePublicKey, the ciphertext is one 256-byte RSA block.
     */
    private byte[] decryptAsymData(PrivateKey priKey, byte[] cipherText) throws Exception {
        Cipher cipher;
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, priKey);
        return cipher.doFinal(cipherText);
    }

    /**
     * 국문 설명  : 대칭키로 암호화된 데이터를 복호화 한다.
     * @param symKey : 대칭키 (앞 16바이트 키, 뒤 16바이트 IV)
     * @param cipherText : 암호문
     * @return : 복호화된 데이터
     */
    private byte[] decryptSymData(byte[] symKey, byte[] cipherText) throws Exception {

        byte[] aesKey = new byte[16];
        byte[] iv = new byte[16];
        System.arraycopy(symKey, 0, aesKey, 0,  16);
        System.arraycopy(symKey, 16, iv, 0,  16);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));

        byte[] result = null;
        result = cipher.doFinal(cipherText);
        return result;
    }
    /**
     * Writes two lowercase hex digits per byte; masking with 0xff stops sign extension, so
     * (byte)-1 becomes "ff" and {0x0A,(byte)0xFF} becomes "0aff".
     */
    public static String byteArrayToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(bytes.length << 1);
        for (byte b_byte : bytes) {
            hexString.append(String.format("%02x", b_byte & 0xff));
        }
        return hexString.toString();
    }
    private String getRequestAttKey(String aaid, byte[] cert) throws Exception {
        SecureRandom sRandom = new SecureRandom();
        byte[] nonce = new byte[12];
        sRandom.nextBytes(nonce);

        CertificateFactory f = CertificateFactory.getInstance("X.509");
        X509Certificate c = (X509Certificate) f.generateCertificate(new ByteArrayInputStream(cert));
        // The subjectKeyIdentifier value comes wrapped in two DER OCTET STRING headers of two
        // bytes each. Skipping four bytes leaves the bare identifier, so a 20-byte identifier
        // gives 40 hex characters.
        byte[] extensionValue = c.getExtensionValue("2.5.29.14");
        String ski = byteArrayToHex(Arrays.copyOfRange(extensionValue,4,extensionValue.length));

        // A new key pair is made per request, so only the response to the latest request can be
        // decrypted.
        byte[] pubKey = generatePublicKey();

        //1. hmac 생성
        byte[] hmacPasswd = getHMACPassword(aaid,ski,nonce,pubKey);
        byte[] hmac = getHMAC(aaid,ski,nonce,pubKey, hmacPasswd);


        RequestAttestationKey reqAttKey = new RequestAttestationKey();
        reqAttKey.setAAID(aaid);
        reqAttKey.setSKI(ski);
        reqAttKey.setNonce(nonce);
        reqAttKey.setPubKey(pubKey);
        reqAttKey.setHMAC(hmac);


        String reqAttKeyRecord = reqAttKey.toJSON();

        return reqAttKeyRecord;
    }

    /**
     * The symmetric key is first recovered with the stored RSA private key, then used to
     * AES-decrypt the encrypted attestation key.
     */
    private byte[] getPartEncAttestationKey(ResponseAttestationKey resAttKey) throws Exception {
        FidoLogger.info(TAG,"==============getPartEncAttestationKey================");

        byte[] encAttKey = resAttKey.getEncAttestationKey();
        byte[] encSymmetryKey = resAttKey.getEncSymmetryKey();


        //PrivateKey로 SymmetryKey 풀기
        PrivateKey priKey = null;
        priKey = getPriKey(mPrivateKey);
        byte[] DecryptSymKey = decryptAsymData(priKey, encSymmetryKey);
        FidoLogger.info(TAG, "DecryptSymKey length : " + DecryptSymKey.length);

        byte[] partEncryptAttestationKey = decryptSymData(DecryptSymKey,encAttKey);
        FidoLogger.info(TAG, "partEncAttestationKey length : " + partEncryptAttestationKey.length);
        FidoLogger.info(TAG,"==============================");

       return partEncryptAttestationKey;

    }
    /**
     * 국문 설명  : Http Callback
    */
    private HttpCallback networkCallback = new HttpCallback() {
        @Override
        public void onResponse(String response) {
            //처음으로 응답값 받고 알림 구현
            if(response != null) {

                FidoLogger.info(TAG,"ASMReqResAttestKeyHandler Stage03_ReceiveResponseAttestationKey start");
                mResAttestationKey = response;
                FidoLogger.info(TAG, "ASMReqResAttestKeyHandler mResAttestationKey (ResponseBody) : " + response);

                //1. Msg 파싱
                ResponseAttestationKey resAtt = null;
                try {
                    resAtt = ResponseAttestationKey.fromJSON(mResAttestationKey);
                } catch (Exception e) {
                    FidoLogger.error(TAG, e.getMessage());
                    mResult_status = ERROR_PARSE_RESKEY;
                    mPartEncKey = null;
                }
                //2. 암호화 partEnc 안푼다.
                if ( resAtt != null)
                {
                    try {
                        mPartEncKey = mAuthCore.getResponseAttKey(mASMAttestHandle, resAtt);
                        mResult_status = SUCCESS;
                    } catch (Exception e) {
                        FidoLogger.error(TAG, e.getMessage());
                        mResult_status = ERROR_ATT_DECRYT;
                        mPartEncKey = null;
                    }

                }
                else {
                    FidoLogger.info(TAG,"resAttKey is null");
                }

                FidoLogger.info(TAG,">>>>>>>> Before Notify >>>>>>>");
                syncNotify();
            }
            else {
                // response 가 null인 경우는 HTTP 에러스테이터스가 존재한다.
                mResult_status = mHttp.getStatusCode() + ERROR_HTTP_NETWORK;
                FidoLogger.info(TAG,">>>>>>>> Notify Network >>>>>>>");
                syncNotify();
            }
        }
    };

    public Object getSyncToken() {return syncObject;}
    public int getResultStatus() {return mResult_status;}
    public byte[] getPrivateKey() {return mPrivateKey;}


    /**
     * Does nothing if stage 2 never created a requester.
     */
    protected void httpShutDown(){
        if(mHttp != null){
            mHttp.shutdown();
        }
    }

    /**
     * Wakes the waiting thread, then drops the singleton so the next getInstance builds a fresh
     * handler.
     */
    public void syncNotifyAll(){
        syncNotify();
        if(mASMAttestHandle != null) {
            mASMAttestHandle.mAuthCore = null;
            mASMAttestHandle = null;
        }
    }

    /**
     * notify wakes one waiting thread; clearing the object afterwards turns any repeated notify
     * into a no-op.
     */
    private void syncNotify(){
        if(syncObject == null)
            return;

        synchronized (syncObject){
            FidoLogger.info(TAG,">>>>>>>> Notify >>>>>>>");
            syncObject.notify();
            syncObject = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // A stage 1 failure of any kind records 2043 and notifies instead of moving to stage 2.
        super.handleMessage(msg);

        switch (msg.what) {
            case Stage01_InitRequestAttestationKey: {
                try {
                    FidoLogger.info(TAG,"TIME >>timeASMReqResAttestKeyHandler Stage01_InitRequestAttestationKey start");
                    // Only the first certificate stored for the AAID is used.
                    byte[][] cert = m_authDbHelper.getAttestationCerts(mAAID.getBytes());
                    mReqAttestationKey = mAuthCore.getRequestAttKey(mASMAttestHandle, mAAID, cert[0]);
                    sendEmptyMessage(Stage02_SendRequestAttestationKey);
                } catch (Exception e) {
                    mResult_status = ERROR_NO_BUILD_REQKEY;
                    syncNotify(); // 1. Notity를 보내자,
                }
                break;
            }
            case Stage02_SendRequestAttestationKey: {
                FidoLogger.info(TAG,"TIME >>timeASMReqResAttestKeyHandler Stage02_SendRequestAttestationKey start");
                // A new lock object is created for each send, right before the request, so the
                // callback's notify has a target.
                syncObject = new Object();
                FidoLogger.info(TAG,"ASMReqResAttestKeyHandler.syncObject new object");
                mHttp = new HttpRequester();
                mHttp.send(mURL, mReqAttestationKey, networkCallback);
                break;
            }

        } /* End switch */
    }

}
