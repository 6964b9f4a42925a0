/*
 * Creates, looks up, deletes and signs with EC key pairs that require user authentication, held in
 * a Java KeyStore and addressed by the lower-case hex form of a byte key ID. The usual order is
 * createKey to generate the pair, then readyToSign to load the private key and initialise the
 * shared Signature, then Sign to push a digest through that Signature. Every instance method works
 * on fields of one lazily created singleton, and several of them replace mKeyStore with a freshly
 * loaded instance. The lookup and signature-setup paths also change the process-wide java.security
 * provider list, and their finally blocks append a BouncyCastle provider. Most failures become
 * FidoException with a numeric code, while getPublicKey and removeKey only log.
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
import com.priretec.onepass.fido.common.ProtocolConstants;
import com.priretec.onepass.fido.common.ShortPair;
import com.priretec.onepass.fido.protocol.FidoException;

import java.io.IOException;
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
import java.security.spec.ECGenParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * Implements TEE on top of Android keystore APIs such as KeyGenParameterSpec and
 * KeyPermanentlyInvalidatedException, which exist only from API 23, hence the annotation.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerKeyChain implements TEE {

    static private final String CLASS_NAME = "FingerKeyChain";

    /**
     * Holds the singleton set by getInstance; the constructor does not assign it, so direct
     * construction yields separate, unshared instances.
     */
    static FingerKeyChain mKeyChain = null;
    /**
     * Replaced with a newly loaded instance by createKey, getPrivateKey and getPublicKey, so
     * getKeyStore and removeKey see whichever store was loaded last.
     */
    private KeyStore mKeyStore = null;
    private KeyPairGenerator mKeyGenerator = null;
    /**
     * Assigned only by readyToSign and consumed by Sign, so it carries the signing state between
     * those two calls.
     */
    private Signature mSignature = null;
    /**
     * Set only after createKey generates a pair successfully, so a failed creation leaves the
     * previous ID in place.
     */
    private byte[] mLastKey = null;

    /**
     * Constructor
     */
    public FingerKeyChain()
    {
        OnePassLogger.d(CLASS_NAME, "FingerKeyChain", ShortPair.decode(""));

        // Each failure below is logged and swallowed, so the object can finish construction with
        // mKeyStore or mKeyGenerator still null; createKey reloads both before using them.
        try {
            mKeyStore = KeyStore.getInstance(ProtocolConstants.decode(""));
            // A KeyStore must be loaded before any entry access, and a null parameter loads it
            // without a stream or password.
            mKeyStore.load(null);

            mKeyGenerator = KeyPairGenerator.getInstance(ShortPair.decode(""), ProtocolConstants.decode(""));
        } catch(KeyStoreException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChain", ShortPair.decode("") + e.getMessage());
        }  catch (NoSuchAlgorithmException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChain", ProtocolConstants.decode("") + e.getMessage());
        } catch (NoSuchProviderException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChain", ShortPair.decode("") + e.getMessage());
        } catch (CertificateException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChain", ProtocolConstants.decode("") + e.getMessage());
        } catch (IOException e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChain", ShortPair.decode("") + e.getMessage());
        } catch (Exception e) {
            OnePassLogger.e(CLASS_NAME, "FingerKeyChain", ProtocolConstants.decode("") + e.getMessage());
        }

        OnePassLogger.d(CLASS_NAME, "FingerKeyChain", ShortPair.decode(""));
    }

    /**
     * change provider position
     *
     * @param pProviderName name of the provider to move
     * @param pPosition new position of the provider
     * @return previous position of the provider, or a value of 0 or less when nothing was moved
     */
    private int changeProviderPosition(String pProviderName, int pPosition)
    {
        OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        // A non-positive target means there is nothing to restore, so the value is handed back
        // unchanged; readyToSign relies on this when the provider was never found.
        if(pPosition <= 0) {
            return pPosition;
        }

        OnePassLogger.i(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
        // Holds a 1-based position, matching Security.insertProviderAt, with -1 meaning not found;
        // the loop does not break, so a later name match overwrites an earlier one.
        int fingerprintSecurityProviderPosition = -1;
        // find the current position of the provider
        for(int i = 0; i < Security.getProviders().length; i++) {
            OnePassLogger.i(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") + String.valueOf(i) + ProtocolConstants.decode("") + Security.getProviders()[i].toString());

            if(Security.getProviders()[i].getName().equalsIgnoreCase(pProviderName)) {
                fingerprintSecurityProviderPosition = i+1;
            }
        }

        // When no registered provider has this name, the provider list is left untouched and -1 is
        // returned.
        if(fingerprintSecurityProviderPosition <= 0) {
            return fingerprintSecurityProviderPosition;
        }

        Provider fingerprintSecurityProvider = Security.getProvider(pProviderName);
        // The provider has to be removed before insertion because insertProviderAt does nothing
        // for a provider that is already installed. Example: with [A, B, C], moving C to 1 finds
        // it at 3, yields [C, A, B] and returns 3; a second call with 3 restores [A, B, C].
        Security.removeProvider(pProviderName);
        Security.insertProviderAt(fingerprintSecurityProvider, pPosition);

        OnePassLogger.i(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));
        for(int i = 0; i < Security.getProviders().length; i++) {
            OnePassLogger.i(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode("") + String.valueOf(i) + ShortPair.decode("") + Security.getProviders()[i].toString());
        }
        OnePassLogger.i(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        return fingerprintSecurityProviderPosition;
    }

    /**
     * singleton
     * @return FingerKeyChain instance
     */
    public static FingerKeyChain getInstance()
    {
        OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        // Creates the instance on the first call and returns that same object on every later call.
        if( mKeyChain == null)
        {
            mKeyChain = new FingerKeyChain();
        }

        OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        return mKeyChain;
    }

    /**
     * Sign to Dig
     * @param pDig Dig to sign
     * @return signature
     * @throws FidoException
     */
    @Override
    public byte[] Sign(byte[] pDig) throws FidoException
    {
        OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        byte[] encrypt = null;
        try
        {
            // Works on the Signature that readyToSign initialised with the private key; after
            // sign() the standard Signature object returns to its state just after initSign, so it
            // can sign again.
            mSignature.update(pDig);
            encrypt = mSignature.sign();

        }catch (SignatureException e) {

            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") + e);

            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

            // A SignatureException is reported with code 200240 on API 26 only and with 200233 on
            // every other level.
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                OnePassLogger.i(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
                throw new FidoException(200240, e.toString());
            }
            else{
                throw new FidoException(200233, e.toString());
            }
        }

        // An empty result is treated like a signing failure and uses the same code, 200233.
        if(encrypt == null)
        {
            throw new FidoException(200233, ProtocolConstants.decode(""));
        }

        OnePassLogger.printHex(ShortPair.decode(""), encrypt);

        OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        return encrypt;
    }

    /**
     * create KeyPair
     * @param pKeyID key id, hex-encoded as the key alias
     * @throws FidoException
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void createKey(byte[] pKeyID) throws FidoException
    {
        OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        try
        {
            // The alias is the lower-case hex of the key ID, so readyToSign, getPublicKey and
            // removeKey must receive identical ID bytes to reach this entry.
            String keyName = KSHex.encodeLower(pKeyID);

            // Reloads the store and recreates the generator on each call, so a constructor failure
            // does not prevent key creation.
            mKeyStore = KeyStore.getInstance(ProtocolConstants.decode(""));
            mKeyStore.load(null);

            mKeyGenerator = KeyPairGenerator.getInstance(ShortPair.decode(""), ProtocolConstants.decode(""));

            // Builds a signing-only spec whose key can be used only after the user authenticates,
            // with SHA-256 and one further digest allowed for signatures.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    keyName, KeyProperties.PURPOSE_SIGN)
                    .setUserAuthenticationRequired(true)
                    .setDigests("SHA-256", ShortPair.decode(""))
                    .setAlgorithmParameterSpec(new ECGenParameterSpec(""));
            // Invalidation on new biometric enrollment can be set only from API 24, so older
            // devices keep such keys valid after enrollment changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }

            mKeyGenerator.initialize(builder.build());
            // The returned pair is not kept; the key stays in the keystore under keyName and is
            // read back later by alias.
            mKeyGenerator.generateKeyPair();

            mLastKey = pKeyID;

            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
        }
        catch(Exception e)
        {
            String strErrorMessage = e.getMessage();
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") + e);
            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
            // Every failure during creation, whatever its type, is reported with code 200244 and
            // the original message.
            throw new FidoException(200244, strErrorMessage);
        }
    }

    /**
     * Return KeyStore
     * @return KeyStore
     */
    public KeyStore getKeyStore()
    {
        return mKeyStore;
    }

    /**
     * Return LastKey
     * @return LastKey
     */
    @Override
    public byte[] getLastKey()
    {
        return mLastKey;
    }

    /**
     * Return PrivateKey
     * @return PrivateKey
     * @throws FidoException
     */
    @Override
    public PrivateKey getPrivateKey(byte[] pKeyID) throws FidoException
    {
        OnePassLogger.d(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));

        int api_Version = Build.VERSION.SDK_INT;
        PrivateKey privateKey = null;

        try
        {
            Security.removeProvider("");
            mKeyStore = KeyStore.getInstance(ShortPair.decode(""));

            String keyName = KSHex.encodeLower(pKeyID);
            mKeyStore.load(null);
            // From API 28 the private key is read directly with getKey, which returns null for an
            // unknown alias. Older levels go through getEntry instead, returning null early when
            // no entry exists.
            if(api_Version >= Build.VERSION_CODES.P)
            {
                privateKey = (PrivateKey)mKeyStore.getKey(keyName, null);
            }
            else
            {
                KeyStore.Entry entry = mKeyStore.getEntry(keyName, null);
                if (entry == null) {
                    OnePassLogger.w(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
                    OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
                    return null;
                }

                // The cast assumes the entry is a key pair. Any other entry type throws
                // ClassCastException, which the generic catch below logs, so the method returns
                // null.
                privateKey = ((KeyStore.PrivateKeyEntry)entry).getPrivateKey();
            }

            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
        }
        catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException exception) {

            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") + exception.getMessage());
            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
            // Store access, loading and algorithm failures use code 200250, while an unrecoverable
            // key gets 200249 below.
            throw new FidoException(200250, exception.toString());
        }
        catch (UnrecoverableKeyException e) {
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") + e.getMessage());
            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
            throw new FidoException(200249, e.toString());

        } catch (Exception e)
        {
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") + e.getMessage());
            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
        }finally
        {
            // Runs on every exit, including the early return of null, so each call attempts to
            // append a BouncyCastle provider at the end of the list; addProvider does nothing if
            // one with the same name is already installed.
            Security.addProvider(new BouncyCastleProvider());
        }

        return privateKey;
    }

    /**
     * Return PublicKey
     * @return PublicKey, or null if it cannot be read
     */
    @Override
    public PublicKey getPublicKey(byte[] pKeyID)
    {
        OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        int api_Version = Build.VERSION.SDK_INT;

        PublicKey publicKey = null;

        try
        {
            Security.removeProvider("");
            mKeyStore = KeyStore.getInstance(ProtocolConstants.decode(""));

            String keyName = KSHex.encodeLower(pKeyID);

            mKeyStore.load(null);

            // From API 28 the public key is taken from the certificate stored under the alias. A
            // missing alias makes getCertificate return null, and the resulting exception is
            // caught below, so the method returns null.
            if(api_Version >= Build.VERSION_CODES.P)
            {
                publicKey = mKeyStore.getCertificate(keyName).getPublicKey();
            }
            else
            {
                KeyStore.Entry entry = mKeyStore.getEntry(keyName, null);
                if (entry == null) {
                    OnePassLogger.w(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));
                    OnePassLogger.d(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));
                    return null;
                }

                publicKey = ((KeyStore.PrivateKeyEntry)entry).getCertificate().getPublicKey();
            }

            OnePassLogger.d(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));
        }
        catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException exception) {
            OnePassLogger.e(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode("") + exception.getMessage());
            OnePassLogger.d(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));
        }
        catch (Exception e)
        {
            OnePassLogger.e(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode("") + e.getMessage());
            OnePassLogger.d(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));
        }
        finally
        {
            Security.addProvider(new BouncyCastleProvider());
        }

        return publicKey;
    }

    /**
     * Return Signature
     * @return Signature
     */
    public Signature getSignature()
    {
        return mSignature;
    }

    /**
     * Signature init
     * @param pKeyID key id, hex-encoded as the key alias
     * @throws FidoException
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void readyToSign(byte[] pKeyID) throws FidoException
    {
        OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

        // Failures while loading the key propagate from getPrivateKey as their own codes, and a
        // null result becomes 200248 before any provider change is made.
        PrivateKey privateKey = getPrivateKey(pKeyID);

        if(privateKey == null) {
            OnePassLogger.w(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
            throw new FidoException(200248, ProtocolConstants.decode(""));
        }

        // Stays -1 unless the retry with a reordered provider list fails, in which case it holds
        // the provider's former position so that finally can put it back.
        int providerPosition = -1;
        try
        {
            Security.removeProvider("");

            try {

                mSignature = Signature.getInstance("");
                mSignature.initSign(privateKey);

            } catch (KeyPermanentlyInvalidatedException e) {
                OnePassLogger.e(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode("") + e.toString());
                OnePassLogger.d(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));
                throw new FidoException(200247, e.toString());
            } catch (NoSuchAlgorithmException | InvalidKeyException e)
            {
                // retry with the provider moved to the front; its position is only restored if the retry fails
                int fallbackPosition = changeProviderPosition(ShortPair.decode(""), 1);

                try {
                    mSignature = Signature.getInstance("");
                    mSignature.initSign(privateKey);
                } catch (Throwable t) {
                    providerPosition = fallbackPosition;
                    // The rethrown error reaches the outer handlers: 200247 for an invalidated
                    // key, 200245 for a missing algorithm, 200246 for a rejected key.
                    throw t;
                }
            }

            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));
        } catch (KeyPermanentlyInvalidatedException e) {

            OnePassLogger.e(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode("") + e.toString());
            OnePassLogger.d(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));
            throw new FidoException(200247, e.toString());

        } catch (NoSuchAlgorithmException e) {
            OnePassLogger.e(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode("") + e.toString());
            OnePassLogger.d(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode(""));

            // The message of the FidoException lists every registered provider with its index, so
            // the error itself shows the provider order at the time of failure.
            String debug = e.toString() + ShortPair.decode("");

            for(int i=0 ; i < Security.getProviders().length; i++) {
                OnePassLogger.i(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") + i + ProtocolConstants.decode("") + Security.getProviders()[i].toString());
                debug = debug + ShortPair.decode("") + i+ ProtocolConstants.decode("") + Security.getProviders()[i].toString();
                if(i != Security.getProviders().length-1) {
                    debug = debug + ShortPair.decode("");
                }
            }

            throw new FidoException(200245, debug);

        } catch (InvalidKeyException e) {
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") + e.toString());
            OnePassLogger.d(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode(""));

            String debug = e.toString() + ProtocolConstants.decode("");

            for(int i=0 ; i < Security.getProviders().length; i++) {
                OnePassLogger.i(CLASS_NAME, ShortPair.decode(""), ProtocolConstants.decode("") + i + ShortPair.decode("") + Security.getProviders()[i].toString());
                debug = debug + ProtocolConstants.decode("") + i+ ShortPair.decode("") + Security.getProviders()[i].toString();
                if(i != Security.getProviders().length-1) {
                    debug = debug + ProtocolConstants.decode("");
                }
            }

            throw new FidoException(200246, debug);
        }
        finally
        {
            // Undoes the move to the front only when the retry failed and the provider had
            // actually been found, since changeProviderPosition returns -1 for a missing provider.
            if(providerPosition > 0){
                changeProviderPosition(ShortPair.decode(""), providerPosition);
            }

            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * Remove Key
     * @param pKeyID key id, hex-encoded as the key alias
     */
    @Override
    public void removeKey(byte[] pKeyID)
    {
        try
        {
            // Uses whichever store instance was loaded last; no new instance is obtained here.
            mKeyStore.load(null);
            String keyName = KSHex.encodeLower(pKeyID);

            // Deletes the entry under the same lower-case hex alias that createKey used.
            mKeyStore.deleteEntry(keyName);
        }
        catch (NoSuchAlgorithmException e)
        {
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") +e.toString());
        }
        catch (CertificateException e)
        {
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") +e.toString());
        }
        catch (IOException e)
        {
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") +e.toString());
        }
        catch (KeyStoreException e)
        {
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") +e.toString());
        }
        catch (Exception e)
        {
            OnePassLogger.e(CLASS_NAME, ProtocolConstants.decode(""), ShortPair.decode("") +e.toString());
        }
    }
}
