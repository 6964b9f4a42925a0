/*
 * Derives, stores and recovers per-session key material through one process-wide instance. initKey
 * generates random bytes, encrypts them with a caller-supplied wrap key, then splits both arrays:
 * one half of each is joined and encrypted by KeyStoreHandler into keyBytes, the other half forms
 * the 16-byte macKey. Once the caller sets ready, submitAuth saves the encrypted keyBytes in
 * TokenDbHelper and wipes it. encryptAuthData and decryptAuthData carry macKey or a key part next
 * to a SHA-256 hash inside public-key encrypted payloads, and unwrapKey rejoins the stored and
 * supplied halves to decrypt. The methods share the token, keyBytes, macKey and ready fields, so
 * calls must follow that order.
 */
package com.priretec.onepass.token;

import android.content.Context;

import com.priretec.onepass.common.RaonResultCode;
import com.priretec.onepass.common.crypto.OPCryptoHelper;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.common.util.OPRandomKeyGenerator;
import com.priretec.onepass.fido.client.process.UAFProcessor;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

import java.security.Key;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

public class OPAuthKeyManager {

    private final String logTag = "OPAuthKeyManager";
    private final String emptyString = "";

    /**
     * Length in characters of the random key initKey generates; its encoded bytes are later split
     * into two 8-byte halves.
     */
    public final int wrapKeyLength = 16;
    /**
     * Size of a SHA-256 digest; decryptAuthData expects the decrypted payload to start with this
     * many hash bytes and reads a length byte at this index.
     */
    public final int hashLength = 32;

    /**
     * Single shared instance; getInstance creates it on first use and clearInstance discards it.
     */
    private static OPAuthKeyManager instance = null;

    /**
     * Sixteen bytes built by loadMacKey from the first 8 random bytes and the first 8 wrapped
     * bytes; appended to the payload in encryptAuthData.
     */
    private byte[] macKey = null;
    /**
     * Keystore-encrypted join of random bytes 8..15 and the wrapped bytes from index 8, produced
     * by loadKeyParts and persisted by submitAuth.
     */
    private byte[] keyBytes = null;
    private String token = null;
    public static String charsetName = "UTF-8";

    private Context context = null;
    /**
     * Gate for submitAuth; loadKeyParts and submitAuth both set it false, so a caller must call
     * setReady(true) between initKey and submitAuth.
     */
    private boolean ready = false;



    /**
     * Only the context passed on the first call is kept; later calls return the cached instance
     * and ignore their argument until clearInstance runs.
     */
    static public OPAuthKeyManager getInstance(Context context) {

        if(instance == null) {
            instance = new OPAuthKeyManager(context);
        }

        return instance;

    }

    /**
     * Calls clear before dropping the reference, so the next getInstance builds a fresh object
     * bound to its new context.
     */
    static public void clearInstance() {
        if(instance != null)
        {
            instance.clear();
            instance = null;
        }
    }

    private OPAuthKeyManager(Context context) {

        this.context = context;

    }

    public void setToken(String token) {

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + token);

        this.token = token;

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

    }

    public String getToken() {
        return this.token;
    }




    public void setReady(boolean bval) {
        ready = bval;
    }


    /**
     * Hands both key arrays to OPByteUtils.initByteArray without nulling the fields, and resets
     * ready and token; initKey calls this first to start from an empty state.
     */
    public void clear() {

        OPByteUtils.initByteArray(macKey);
        OPByteUtils.initByteArray(keyBytes);
        ready = false;
        token = null;
    }


    /**
     * Returns targetBytes followed by sourceBytes, e.g. target {1,2} and source {3} give {1,2,3};
     * the publicKey argument plays no part in the result.
     */
    public byte[] concatBytes(RSAPublicKey publicKey, byte[] sourceBytes, byte[] targetBytes) {

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

        byte[] concatedBytes = new byte[sourceBytes.length + targetBytes.length];

        Arrays.fill(concatedBytes, (byte) 0x00);

        System.arraycopy(targetBytes, 0, concatedBytes, 0, targetBytes.length);
        System.arraycopy(sourceBytes, 0, concatedBytes, targetBytes.length, sourceBytes.length);

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

        return concatedBytes;

    }



    /**
     * Builds the encrypted key part from bytes 8..15 of lower followed by upper from index 8, so a
     * 16-byte lower and 24-byte upper give a 24-byte plaintext. Returns false for null or empty
     * input or when KeyStoreHandler.encrypt returns null; lower must hold at least 16 bytes and
     * upper at least 8, or arraycopy throws.
     */
    private boolean loadKeyParts(RSAPublicKey publicKey, byte[] upper, byte[] lower) throws OPException {

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

        if(upper == null || upper.length < 1) {

            OnePassLogger.w(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
            OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

            return false;
        }


        if(lower == null || lower.length < 1) {

            OnePassLogger.w(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
            OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

            return false;
        }


        byte[] ivBytes = new byte[8];
        System.arraycopy(lower, 8, ivBytes, 0, 8);

        // This local array shadows the field; the field is only written through this.keyBytes
        // below.
        byte[] keyBytes = new byte[upper.length - 8];

        System.arraycopy(upper, 8, keyBytes, 0, upper.length-8);

        byte[] concatedKeyParts = this.concatBytes(null, keyBytes, ivBytes);


        KeyStoreHandler keyStoreHandler = new KeyStoreHandler(context);

        // ready drops before the field is replaced, so submitAuth refuses to persist until the
        // caller marks the new key ready again.
        ready = false;

        OPByteUtils.initByteArray(this.keyBytes);

        this.keyBytes = keyStoreHandler.encrypt(concatedKeyParts);

        if(this.keyBytes == null) {

            OnePassLogger.w(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
            OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

            return false;
        }

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

        return true;

    }



    /**
     * Takes the other halves, bytes 0..7 of lower followed by bytes 0..7 of upper, giving a
     * 16-byte macKey; with a 16-byte lower, every byte of both arrays lands in exactly one of this
     * result and the loadKeyParts result.
     */
    private boolean loadMacKey(RSAPublicKey publicKey, byte[] upper, byte[] lower) throws OPException {

        OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

        if(upper == null || upper.length < 1) {

            OnePassLogger.w(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));
            OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

            return false;
        }

        if(lower == null || lower.length < 1) {

            OnePassLogger.w(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));
            OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

            return false;
        }

        byte[] ivBytes = new byte[8];
        System.arraycopy(lower, 0, ivBytes, 0, 8);

        byte[] partB = new byte[8];
        System.arraycopy(upper, 0, partB, 0, 8);

        this.macKey = null;

        this.macKey = this.concatBytes(null, partB, ivBytes);

        if(this.macKey == null) {

            OnePassLogger.w(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));
            OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

            return false;
        }

        OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

        return true;

    }


    /**
     * Resets state, draws wrapKeyLength random characters, encrypts their bytes with bytesWrapKey,
     * stores opKey as the token and splits random and wrapped bytes between keyBytes and macKey.
     * Failures map to 206095 (generator threw), 206052 (no bytes), 206051 (wrap returned null),
     * 206053 (key part) and 206054 (mac key); ready stays false afterwards.
     */
    public void initKey(String opKey, byte[] bytesWrapKey) throws OPException {

        OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));
        OnePassLogger.i(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString) + opKey);


        this.clear();


        byte[] bytesB = null;

        try {

            OPRandomKeyGenerator random = new OPRandomKeyGenerator();

            // With all-ASCII characters this yields 16 bytes, which the two loaders split into two
            // 8-byte halves.
            bytesB = random.nextNumberKey(wrapKeyLength).getBytes(charsetName);

        } catch (Exception ex) {

            OnePassLogger.e(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString) + ex.getMessage());

            throw new OPException(206095, ex.getMessage());

        }

        if(bytesB == null) {


            OnePassLogger.e(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

            throw new OPException(206052, UAFProcessor.decode(emptyString));
        }

        byte[] wrappedBytes = OPCryptoHelper.encryptWithWrapkey(bytesWrapKey, bytesB);

        if(wrappedBytes == null) {

            OnePassLogger.e(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

            throw new OPException(206051, RaonResultCode.decode(emptyString));

        }

        // The token is set before the key parts, so if either loader fails the new token remains
        // while keyBytes or macKey is missing.
        this.setToken(opKey);

        // wrappedBytes goes in as upper and the random bytes as lower in both calls; unwrapKey
        // depends on this assignment when it reassembles them.
        if(!this.loadKeyParts(null, wrappedBytes, bytesB) ) {

            OnePassLogger.e(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

            throw new OPException(206053, UAFProcessor.decode(emptyString));
        }


        if(!this.loadMacKey(null, wrappedBytes, bytesB) ) {

            OnePassLogger.e(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

            throw new OPException(206054, RaonResultCode.decode(emptyString));
        }



    }


    /**
     * Requires initKey and then setReady(true): empty keyBytes raises 206056 and a false ready
     * raises 206055. Writes the Base64URL keyBytes with the other values under regInfo, then drops
     * ready and wipes keyBytes, so a second call without a new initKey fails with 206055.
     */
    public void submitAuth(String regInfo, String reqInfo, String fidoResponse,
                           String authResult, String authData) throws OPException {

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + regInfo);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + reqInfo);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + fidoResponse);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + authResult);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + authData);

        if(this.keyBytes == null || this.keyBytes.length < 1) {

            OnePassLogger.e(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + authData);

            throw new OPException(206056, RaonResultCode.decode(emptyString));
        }

        if(!ready) {

            OnePassLogger.e(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString) + authData);

            throw new OPException(206055, UAFProcessor.decode(emptyString));
        }

        TokenDbHelper tokenDbHelper = new TokenDbHelper(context);

        tokenDbHelper.remove(regInfo);

        tokenDbHelper.insert2(regInfo, Base64URLHelper.encodeToString(this.keyBytes), reqInfo, fidoResponse, authResult, authData);

        ready = false;

        OPByteUtils.initByteArray(keyBytes);

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

    }




    /**
     * Encrypts digest, a length byte and macKey with the caller's public key and returns Base64URL
     * text. The digest is SHA-256 over the Base64URL form of the keystore public key, the UTF-8
     * apiTransId and the decoded signedTime, in that order. Returns null when the keystore has no
     * key or any step throws, including a null macKey before initKey.
     */
    public String encryptAuthData(byte[] publicKey, String apiTransId, String signedTime) {

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + apiTransId);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + signedTime);


        byte[] encryptedData = null;


        try {

            KeyStoreHandler keyStore = new KeyStoreHandler(context);

            Key key = keyStore.getPublicKey2();

            if(key == null) {

                OnePassLogger.w(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
                OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

                return null;
            }

            byte[] deviceHash = Base64URLHelper.encode(key.getEncoded());

            byte[] curTime = apiTransId.getBytes("UTF-8");

            byte[] decodedTime = Base64URLHelper.decode(signedTime);

            OnePassLogger.printHex(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString), key.getEncoded());
            OnePassLogger.printHex(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString), curTime);
            OnePassLogger.printHex(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString), decodedTime);

            byte[] hashByetData = new byte[deviceHash.length + curTime.length + decodedTime.length];


            System.arraycopy(deviceHash, 0, hashByetData, 0, deviceHash.length);
            System.arraycopy(curTime, 0, hashByetData, deviceHash.length, curTime.length);
            System.arraycopy(decodedTime, 0, hashByetData, deviceHash.length+curTime.length, decodedTime.length);

            OnePassLogger.printHex(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString), hashByetData);

            byte[] digest = OPCryptoHelper.hashWithSHA256(hashByetData);


            //append mac key
            byte[] dataBytes = new byte[digest.length + 1 + this.macKey.length];

            // With a 16-byte macKey the payload is 32 + 1 + 16 = 49 bytes, with the length byte 16
            // at index 32; decryptAuthData reads the same layout back.
            System.arraycopy(digest, 0, dataBytes, 0, digest.length);
            dataBytes[digest.length] = (byte) this.macKey.length;
            System.arraycopy(this.macKey, 0, dataBytes, digest.length + 1, this.macKey.length);


            encryptedData = KeyStoreHandler.encryptWithPublicKey(publicKey, dataBytes);

        } catch (Exception ex) {

            OnePassLogger.e(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + ex.getMessage());
            OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

            return null;

        }

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

        return Base64URLHelper.encodeToString(encryptedData);

    }



    /**
     * Stores the values under regInfo as submitAuth does, but with the literal text "null" in the
     * key column, and without checking ready or touching the key fields.
     */
    public void forwardAuthData(String regInfo, String reqInfo, String fidoResponse,
                                String authResult, String authData) {


        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString)+ regInfo);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString)+ reqInfo);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + fidoResponse);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString)+ authResult);
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString)+ authData);

        TokenDbHelper tokenDbHelper = new TokenDbHelper(context);

        tokenDbHelper.remove(regInfo);

        tokenDbHelper.insert2(regInfo, "null", reqInfo, fidoResponse, authResult, authData);

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

    }



    /**
     * An empty apiTransId clears every stored row; any other value removes only that row. keyBytes
     * is wiped in both cases while ready keeps its value.
     */
    public void updateSessionToken(String apiTransId) {


        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString)+ apiTransId);


        TokenDbHelper tokenDbHelper = new TokenDbHelper(context);

        if(emptyString.equals(apiTransId)) {

            tokenDbHelper.clearAll();

        } else {

            tokenDbHelper.remove(apiTransId);
        }

        OPByteUtils.initByteArray(keyBytes);

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

    }




    /**
     * Decrypts with the keystore key, then checks that the first 32 bytes equal SHA-256 of the
     * UTF-8 text token + apiTransId, throwing 206040 on mismatch; a null token concatenates as the
     * text "null". The byte at index 32 gives the length of the part that follows, returned
     * Base64URL-encoded. Other failures, such as data shorter than 33 bytes, become 206039.
     */
    public String decryptAuthData(byte[] encAuthData, String apiTransId) throws OPException {

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));
        OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString)+ apiTransId);


        String fidoResponse = null;

        try {
            KeyStoreHandler keyStore = new KeyStoreHandler(context);
            byte[] authData = keyStore.decrypt(encAuthData);

            String expectString = getToken() + apiTransId;
            byte[] expectHash = OPCryptoHelper.hashWithSHA256(expectString.getBytes("UTF-8"));

            byte[] targetHash = new byte[hashLength];

            System.arraycopy(authData, 0, targetHash, 0, hashLength);


            OnePassLogger.printHex(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString), expectHash);
            OnePassLogger.printHex(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString), targetHash);

            if(!java.util.Arrays.equals(targetHash, expectHash)) {

                OnePassLogger.i(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

                OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

                throw new OPException(206040, RaonResultCode.decode(emptyString));

            }

            // hash, then one length byte, then the key part
            byte partBLen = authData[hashLength];
            // For the 49-byte layout built by encryptAuthData, partBLen is 16 and bytes 33..48 are
            // copied.
            byte[] partB = new byte[partBLen];

            System.arraycopy(authData, hashLength+1, partB, 0, partBLen);

            fidoResponse = Base64URLHelper.encodeToString(partB);

            OnePassLogger.i(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString) + partBLen);
            OnePassLogger.i(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

        } catch(OPException opException) {

            // OPException is caught before Exception so the 206040 code survives instead of being
            // rewrapped as 206039.
            OnePassLogger.e(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString) + opException.getMessage());
            OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

            throw opException;

        } catch(Exception ex) {

            OnePassLogger.e(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString) + ex.getMessage());
            OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

            throw new OPException(206039, ex.getMessage());
        }

        OnePassLogger.d(logTag, UAFProcessor.decode(emptyString), RaonResultCode.decode(emptyString));

        return fidoResponse;
    }



    /**
     * Decrypts the stored value found under the current token, so a row written by submitAuth is
     * found only when its regInfo equals that token. The IV joins decoded ivHex bytes 0..7 with
     * stored bytes 0..7; the key joins ivHex bytes 8..15 with stored bytes from 8. With ivHex
     * carrying the 16-byte macKey this rebuilds the random bytes as IV and the wrapped bytes as
     * key input.
     */
    public byte[] unwrapKey(String ivHex) throws OPException {

        TokenDbHelper tokenDbHelper = new TokenDbHelper(context);

        String keyHex = tokenDbHelper.getValue(this.getToken());

        byte[] encryptedWrapkey = null;

        byte[] unwrappedKey = null;

        // Only OPException is caught; other runtime errors, such as a missing row or a short
        // array, propagate unchanged.
        try{

            KeyStoreHandler keyStore = new KeyStoreHandler(context);

            encryptedWrapkey = keyStore.decrypt(Base64URLHelper.decode(keyHex));

            byte[] keyBytes = Base64URLHelper.decode(ivHex);

            byte[] swapIvBytes = new byte[16];

            // For a 16-byte ivHex this equals the stored part length, e.g. 16 + 24 - 16 = 24,
            // which is the original wrapped length.
            byte[] swapKeyBytes = new byte[keyBytes.length + encryptedWrapkey.length-16];


            // first 8 bytes of each part form the IV, the rest the key
            System.arraycopy(keyBytes, 0, swapIvBytes, 0, 8);
            System.arraycopy(encryptedWrapkey, 0, swapIvBytes, 8, 8);

            System.arraycopy(keyBytes, 8, swapKeyBytes, 0, 8);
            System.arraycopy(encryptedWrapkey, 8, swapKeyBytes, 8, encryptedWrapkey.length-8);

            unwrappedKey = OPCryptoHelper.decryptWithWrapkey(swapKeyBytes, swapIvBytes);

        } catch(OPException opException) {

            OnePassLogger.e(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString) + opException.getMessage());
            OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

            throw opException;

        }

        OnePassLogger.d(logTag, RaonResultCode.decode(emptyString), UAFProcessor.decode(emptyString));

        return unwrappedKey;

    }

}
