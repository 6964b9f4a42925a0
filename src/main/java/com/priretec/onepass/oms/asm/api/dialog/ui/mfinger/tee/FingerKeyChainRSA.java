/*
 * Generates and uses RSA signing keys that need user authentication, each stored in a key store
 * under the lowercase hex of a caller-supplied key handle. createKey builds a 2048-bit key pair
 * whose authentication rules depend on the OS level and on the validity seconds set beforehand.
 * readyToSign loads that private key and initialises the shared Signature, and Sign then signs
 * data with it, so readyToSign must run first. One shared instance from getInstance holds the key
 * store, generator, Signature and last key handle for every caller. Key lookups and signing setup
 * remove a security provider by name and re-add a BouncyCastleProvider when done, and signing
 * setup may move a provider to first place and retry.
 */
package com.priretec.onepass.oms.asm.api.dialog.ui.mfinger.tee;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import com.priretec.onepass.common.crypto.ks.KSHex;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.protocol.FidoException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import static com.priretec.onepass.oms.asm.cache.TokenInfoReader.xorString;
import static com.priretec.onepass.oms.registration.KeyRecord.decode;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerKeyChainRSA implements TEE {
    private static final String CLASS_NAME = "FingerKeyChainRSA";
    /**
     * Shared instance created on the first getInstance() call; every later caller gets this same
     * object and its mutable fields.
     */
    static FingerKeyChainRSA mKeyChain = null;

    /**
     * Returns the Signature prepared by the last successful readyToSign, or null before any such
     * call.
     */
    public Signature getSignature() {
        return mSignature;
    }

    /**
     * Replaced on each readyToSign; Sign feeds data into whichever Signature is held here.
     */
    private Signature mSignature = null;
    /**
     * Handle of the last key created by createKey or prepared on readyToSign's first attempt;
     * removeKey does not clear it.
     */
    private byte[] mLastKey = null;

    /**
     * Replaced by the constructor, createKey, getPrivateKey and getPublicKey, so removeKey works
     * on whichever instance was loaded last.
     */
    private KeyStore mKeyStore = null;

    private KeyPairGenerator mKeyGenerator = null;

    public KeyStore getKeyStore() {
        return mKeyStore;
    }

    /**
     * Only affects keys generated by later createKey calls; existing keys keep the rules they were
     * built with.
     */
    public void setValidityDurationSeconds(int validityDurationSeconds) {
        this.validityDurationSeconds = validityDurationSeconds;
    }

    /**
     * Stays 0 until set; createKey uses it as the timeout on API 30 and later and as the validity
     * duration below that.
     */
    private int validityDurationSeconds;

    /**
     * Failures here are only logged and can leave the key store or generator null; createKey
     * fetches its own and does not rely on them.
     */
    public FingerKeyChainRSA() {
        OnePassLogger.d(CLASS_NAME, "FingerKeyChainRSA", xorString(""));

        try {
            mKeyStore = KeyStore.getInstance(decode(""));
            // A key store must be loaded before it can be queried; a null parameter loads it
            // without an input stream or password.
            mKeyStore.load(null);
            mKeyGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, xorString(""));
        } catch (KeyStoreException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChainRSA", decode("") + e.toString());
        } catch (NoSuchAlgorithmException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChainRSA", xorString("") + e.toString());
        } catch (NoSuchProviderException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChainRSA", decode("") + e.toString());
        } catch (CertificateException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChainRSA", xorString("") + e.toString());
        } catch (IOException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChainRSA", decode("") + e.toString());
        }

        OnePassLogger.d(CLASS_NAME, "FingerKeyChainRSA", xorString(""));
    }

    /*
        Moves the named provider to position isys and returns its former 1-based position, or 0 if it is not registered.
     */
    private int changeProviderPosition(String sName, int isys) {
        OnePassLogger.d(CLASS_NAME, decode(""), xorString(""));

        int removeType = 0;

        // A non-positive target skips the scan entirely and comes back unchanged, so the caller
        // treats it as "nothing moved".
        if (isys <= 0)        {
            return isys;
        }

        OnePassLogger.i(CLASS_NAME, decode(""),xorString(""));
        // Names match case-insensitively, and a later match overwrites an earlier one; with
        // providers [A, B, C] and sName "b", removeType ends as 2.
        for (int i = 0; i < Security.getProviders().length; i++)         {
            OnePassLogger.i(CLASS_NAME, decode(""),xorString("") + i + decode("") + Security.getProviders()[i].toString());

            if (Security.getProviders()[i].getName().equalsIgnoreCase(sName))            {
                removeType = i+1;
            }
        }

        if (removeType > 0) {
            // The provider object is fetched before removal so the same instance can be inserted
            // again at the new position.
            Provider p = Security.getProvider(sName);

            Security.removeProvider(sName);

            // Positions are 1-based, so isys 1 gives the provider top priority, and the other
            // providers shift down one place.
            Security.insertProviderAt(p, isys);

            OnePassLogger.i(CLASS_NAME, xorString(""),decode(""));
            for (int i = 0; i < Security.getProviders().length; i++)             {
                OnePassLogger.i(CLASS_NAME, xorString(""),decode("") + i + xorString("") + Security.getProviders()[i].toString());
            }
            OnePassLogger.i(CLASS_NAME, decode(""),xorString(""));
        }

        // The caller keeps this former position so it can pass it back in as isys later and move
        // the provider back.
        return removeType;
    }

    /**
     * The validity is stored on the shared instance, so it applies to the next createKey made
     * through any reference to it.
     */
    public static FingerKeyChainRSA getInstance(int validityDurationSeconds) {
        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));

        FingerKeyChainRSA keyChainRSA = getInstance();
        keyChainRSA.setValidityDurationSeconds(validityDurationSeconds);

        return keyChainRSA;
    }

    @Override
    public byte[] Sign( byte[] in ) throws FidoException
    {
        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));

        byte[] result = null;

        try
        {
            // After sign() the Signature returns to its state just after initSign, so another Sign
            // with the same key can reuse it.
            mSignature.update(in);
            result = mSignature.sign();
        }
        catch( SignatureException e )
        {
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.toString());

            // A signing failure gets code 200240 on API 26 exactly and 200233 on every other
            // level.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
                OnePassLogger.i(CLASS_NAME, xorString(""), decode(""));
                throw new FidoException(200240, e.toString());
            }
            else
                throw new FidoException(200233, e.toString());
        }

        // A null result is reported with the same code as a signing failure on most OS levels.
        if( result == null )
        {
            throw new FidoException(200233, xorString(""));
        }
        OnePassLogger.printHex(decode(""), result);

        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));

        return result;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void createKey(byte[] keyHandle) throws FidoException {
        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));

        try {
            // The alias is the lowercase hex of the handle, so a handle {0x0A, 0xFF} becomes
            // "0aff"; the lookup and delete methods derive the alias the same way.
            String keyHandleHex = KSHex.encodeLower(keyHandle);

            // A fresh key store and generator are fetched on every call and replace the shared
            // fields.
            mKeyStore = KeyStore.getInstance(xorString(""));
            mKeyStore.load(null);

            mKeyGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, decode(""));

            // The key may only sign, needs user authentication, and has a 2048-bit modulus with
            // public exponent F4 (65537).
            KeyGenParameterSpec.Builder builder =
                    new KeyGenParameterSpec.Builder(keyHandleHex, KeyProperties.PURPOSE_SIGN)
                            .setUserAuthenticationRequired(true)
                            .setDigests(KeyProperties.DIGEST_SHA256, xorString(""))
                            .setSignaturePaddings(decode(""))
                            .setAlgorithmParameterSpec(
                                    new java.security.spec.RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4));

            // API 30 and later bind the timeout to strong biometric authentication; older levels
            // only accept a plain validity duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int timeout = validityDurationSeconds;
                builder.setUserAuthenticationParameters(timeout, KeyProperties.AUTH_BIOMETRIC_STRONG);
            }
            else
                builder.setUserAuthenticationValidityDurationSeconds(validityDurationSeconds);

            // On API 24 and later, enrolling a new biometric invalidates the key, and readyToSign
            // then fails its initSign with code 200247.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }

            mKeyGenerator.initialize(builder.build());
            // The pair is kept in the key store under the alias; the returned object is discarded,
            // and the public key is read back through getPublicKey.
            mKeyGenerator.generateKeyPair();

            // Set only after generation succeeds, so a failed call leaves the previous handle in
            // place.
            mLastKey = keyHandle;
            OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
            return;
        }
        catch(NoSuchAlgorithmException |
                InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            // These exceptions leave wrapped in a RuntimeException, not a FidoException, because
            // sibling catch blocks do not catch what this block throws.
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + exc.getMessage());

            throw new RuntimeException(exc);
        } catch (KeyStoreException e) {
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.getMessage());
        } catch (NoSuchProviderException e) {
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.getMessage());
        } catch (Exception e) {
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.getMessage());
        }

        // Key store, provider and any other exceptions fall through to here and reach the caller
        // as code 200244.
        throw new FidoException(200244, xorString(""));
    }

    @Override
    public byte[] getLastKey() {
        return mLastKey;
    }

    @Override
    public PrivateKey getPrivateKey(byte[] keyHandle) throws FidoException {
        OnePassLogger.d(CLASS_NAME, decode(""), xorString(""));

        PrivateKey privateKey = null;

        int osVer = Build.VERSION.SDK_INT;

        try {
            try {
                // Whatever happens inside, the finally block adds a new BouncyCastleProvider after
                // the lookup.
                Security.removeProvider("");

                mKeyStore = KeyStore.getInstance(decode(""));
                String keyEntry = KSHex.encodeLower(keyHandle);

                mKeyStore.load( null );

                // API 28 and later read the key directly with no password, and a missing alias
                // then comes back as null. Older levels read the whole entry and cast it.
                if(osVer >= Build.VERSION_CODES.P)
                    privateKey = (PrivateKey) mKeyStore.getKey(keyEntry, null);
                else {
                    KeyStore.Entry entry = mKeyStore.getEntry(keyEntry, null);
                    if (entry == null) {
                        OnePassLogger.w(CLASS_NAME, xorString(""), decode(""));
                        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
                        // The finally block still runs on this early return, so the provider is
                        // re-added here too.
                        return null;
                    }
                    privateKey = ((KeyStore.PrivateKeyEntry)entry).getPrivateKey();
                }
                OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));

            } catch (KeyStoreException |
                    CertificateException |
                    IOException |
                    NoSuchAlgorithmException exc) {
                OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + exc.getMessage());
                OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
                // Store and load failures map to 200250 and an unrecoverable key to 200249; any
                // other exception, such as a failed cast, is only logged and the method returns
                // null.
                throw new FidoException(200250,  exc.toString());
            } catch (UnrecoverableKeyException e) {
                OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.getMessage());
                OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
                throw new FidoException(200249,  e.toString());
            } catch (Exception e) {
                OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.getMessage());
                OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
            }
        }
        finally {
            Security.addProvider(new BouncyCastleProvider());
        }
        return privateKey;

    }
    @Override
    public PublicKey getPublicKey(byte[] keyHandle) {
        OnePassLogger.d(CLASS_NAME, decode(""), xorString(""));

        PublicKey publicKey = null;

        int osVer = Build.VERSION.SDK_INT;

        try {
            try {

                Security.removeProvider("");

                mKeyStore = KeyStore.getInstance(decode(""));
                String keyEntry = KSHex.encodeLower(keyHandle);
                mKeyStore.load(null);

                if (osVer >= Build.VERSION_CODES.P)
                    publicKey = mKeyStore.getCertificate(keyEntry).getPublicKey();
                else {
                    KeyStore.Entry entry = mKeyStore.getEntry(keyEntry, null);
                    if (entry == null) {
                        OnePassLogger.w(CLASS_NAME, xorString(""), decode(""));
                        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
                        return null;
                    }
                    // The public key comes from the certificate the key store keeps with the
                    // generated pair.
                    publicKey = ((KeyStore.PrivateKeyEntry)entry).getCertificate().getPublicKey();
                }
                OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));

            } catch (KeyStoreException |
                    CertificateException |
                    UnrecoverableKeyException |
                    IOException |
                    NoSuchAlgorithmException exc) {
                // Unlike getPrivateKey, no failure here is thrown; every error path ends by
                // returning null.
                OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + exc.getMessage());
                OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
            }
            catch(Exception e){
                OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.getMessage());
                OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
            }
        }
        finally {
            Security.addProvider(new org.spongycastle.jce.provider.BouncyCastleProvider());
        }
        return publicKey;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void readyToSign(byte[] keyHandle) throws FidoException {
        OnePassLogger.d(CLASS_NAME, decode(""), xorString(""));

        PrivateKey privateKey = null;
        // getPrivateKey may already throw its own codes; only a null key is turned into 200248
        // here.
        privateKey = getPrivateKey(keyHandle);
        if( privateKey==null ) {
            OnePassLogger.w(CLASS_NAME, decode(""), xorString(""));
            OnePassLogger.d(CLASS_NAME, decode(""), xorString(""));
            throw new FidoException(200248, decode(""));
        }

        // Stays 0 unless the retry path moves a provider, and the Throwable handler below reads it
        // to move the provider back.
        int removeType = 0;
        try {
            Security.removeProvider("");

            try {
                mSignature = Signature.getInstance("");

                // For an authentication-bound key, initSign is where invalidation by a new
                // biometric enrolment shows up, as KeyPermanentlyInvalidatedException.
                mSignature.initSign( privateKey );

                // Recorded only when the first attempt succeeds; the retry path below leaves
                // mLastKey unchanged.
                mLastKey = keyHandle;
            }
            catch( KeyPermanentlyInvalidatedException e )
            {
                OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.toString());
                OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
                throw new FidoException(200247, e.toString());
            }
            catch( NoSuchAlgorithmException | InvalidKeyException e )
            {
                // If the algorithm is missing or the key is rejected, the named provider moves to
                // position 1 and its former position is kept. The lookup and initSign are then
                // tried exactly once more.
                removeType = changeProviderPosition(xorString(""), 1);

                try {
                    mSignature = Signature.getInstance("");

                    mSignature.initSign( privateKey );
                }
                catch( KeyPermanentlyInvalidatedException exDeliPermanentlyInvalidatedException )
                {
                    OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + exDeliPermanentlyInvalidatedException.toString());
                    OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
                    throw new FidoException(200247, exDeliPermanentlyInvalidatedException.toString());
                }
                catch( InvalidKeyException exDeliInvalidKeyException )
                {
                    OnePassLogger.e(CLASS_NAME, decode(""), xorString("") + exDeliInvalidKeyException.toString());
                    // The message lists every registered provider with its index, so the provider
                    // order at the time of failure reaches the caller inside code 200246.
                    String errorMsg = exDeliInvalidKeyException.toString() + decode("");

                    for (int i = 0; i < Security.getProviders().length; i++)                     {
                        OnePassLogger.i(CLASS_NAME, xorString(""), decode("") + i + xorString("") + Security.getProviders()[i].toString());

                        errorMsg += decode("") + i + xorString("") + Security.getProviders()[i].toString();
                        if (i != (Security.getProviders().length - 1)) {errorMsg += decode("");}
                    }

                    OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
                    throw new FidoException(200246, errorMsg);
                }
                catch( NoSuchAlgorithmException exDeliNoSuchAlgorithmException )
                {
                    OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + exDeliNoSuchAlgorithmException.toString());
                    // Built the same way as above, but reported as 200245 for a missing algorithm.
                    String errorMsg = exDeliNoSuchAlgorithmException.toString() + xorString("");

                    for (int i = 0; i < Security.getProviders().length; i++)                     {
                        OnePassLogger.i(CLASS_NAME, decode(""), xorString("") + i + decode("") + Security.getProviders()[i].toString());

                        errorMsg += xorString("") + i + decode("") + Security.getProviders()[i].toString();
                        if (i != (Security.getProviders().length - 1)) {errorMsg += xorString("");}
                    }

                    OnePassLogger.d(CLASS_NAME, decode(""), xorString(""));
                    throw new FidoException(200245, errorMsg);
                }
            }
            OnePassLogger.d(CLASS_NAME, decode(""), xorString(""));
        } catch (Throwable e) {
            // the provider order is restored only when the signature could not be prepared
            if(removeType > 0)
                changeProviderPosition(xorString(""), removeType);

            // Rethrowing the caught Throwable still satisfies the throws clause, because the try
            // block can only throw FidoException or unchecked exceptions.
            Security.addProvider(new BouncyCastleProvider());
            throw e;
        }
        // The success path also adds a BouncyCastleProvider, so both exits end the same way as
        // getPrivateKey.
        Security.addProvider(new BouncyCastleProvider());
    }

    @Override
    public void removeKey( byte[] keyHandle)
    {
        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
        // Uses the key store currently held by the instance and the same hex alias as createKey.
        // Failures are only logged and are not reported to the caller.
        try {
            mKeyStore.load(null);
            String keyEntry = KSHex.encodeLower(keyHandle);

            mKeyStore.deleteEntry( keyEntry );
        } catch (NoSuchAlgorithmException e) {
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.toString());
        } catch (CertificateException e) {
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.toString());
        } catch (IOException e) {
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.toString());
        } catch (KeyStoreException e) {
            OnePassLogger.e(CLASS_NAME, xorString(""), decode("") + e.toString());
        }
        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
    }

    public static FingerKeyChainRSA getInstance(){
        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));
        // Created lazily on first use; later calls return the same object, including any validity
        // duration set earlier.
        if( mKeyChain == null ) {
            mKeyChain = new FingerKeyChainRSA();
        }
        OnePassLogger.d(CLASS_NAME, xorString(""), decode(""));

        return mKeyChain;
    }

}
