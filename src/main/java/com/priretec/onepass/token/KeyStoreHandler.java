/*
 * Wraps the Android KeyStore for one RSA key pair per handler, plus per-fcId signing key pairs. A
 * constructor loads the platform key store into the shared keyStore field, fixes the alias field,
 * and calls ensureKeyExists so that an encrypt/decrypt RSA pair exists under that alias. encrypt
 * and decrypt then reach that pair through getPublicKey2 and getPrivateKey2, and deleteKey removes
 * it. generateKeyPair makes separate signing keys under aliases derived from an fcId and leaves
 * the alias field untouched. The static and byte-array helpers handle caller-supplied encoded RSA
 * keys instead of stored ones.
 */
package com.priretec.onepass.token;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.priretec.onepass.common.crypto.OPCryptoHelper;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.exception.ErrorCode;
import com.priretec.onepass.fido.uaf.metadata.PatternAccuracyDescriptor;
import com.priretec.onepass.common.crypto.ks.KSHex;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

public class KeyStoreHandler {
    private static final String logTag = "OPKeyStoreHandler";
    /**
     * Provider name for KeyStore.getInstance and KeyPairGenerator.getInstance, so keys are created
     * and looked up in the device's hardware-backed store rather than in a software store.
     */
    private static final String keyStoreProvider = "AndroidKeyStore";
    /**
     * Fixed at true, so ensureKeyExists takes the KeyGenParameterSpec branch and the
     * KeyPairGeneratorSpec branch is not reached as written.
     */
    private static final boolean useKeySpecBuilder = true;
    private final String defaultAlias = "onepassalias";
    private final String bioAlias = "onepassbioalias";
    private KeyStore keyStore;
    private Context context;
    /**
     * The single alias that ensureKeyExists, getPublicKey2, getPrivateKey2 and deleteKey act on;
     * only the two-argument constructor can set it to bioAlias.
     */
    private String alias = defaultAlias;

    public KeyStoreHandler(Context context) {
        OnePassLogger.d(logTag, "OPKeyStoreHandler", ErrorCode.decode(""));
        this.context = context;
        try {
            // The AndroidKeyStore must be loaded with a null parameter before any alias can be
            // queried. If this throws, the exception is only logged, keyStore may stay null or
            // unloaded, and the later ensureKeyExists call then fails inside its own catch and
            // returns false.
            keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);

        } catch (final KeyStoreException e) {
            OnePassLogger.e(logTag, "OPKeyStoreHandler", PatternAccuracyDescriptor.decode("") + e.getMessage());
        } catch (final CertificateException e) {
            OnePassLogger.e(logTag, "OPKeyStoreHandler", ErrorCode.decode("") + e.getMessage());
        } catch (final NoSuchAlgorithmException e) {
            OnePassLogger.e(logTag, "OPKeyStoreHandler", PatternAccuracyDescriptor.decode("") + e.getMessage());
        } catch (final IOException e) {
            OnePassLogger.e(logTag, "OPKeyStoreHandler", ErrorCode.decode("") + e.getMessage());
        }

        // Runs after keyStore and alias are set, because ensureKeyExists reads both; its boolean
        // result is ignored here.
        ensureKeyExists(); //실질 KeyPair 생성

        OnePassLogger.d(logTag, "OPKeyStoreHandler", PatternAccuracyDescriptor.decode(""));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean ensureKeyExists() {
        OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
        KeyPairGenerator keyPairGenerator;
        try {
            OnePassLogger.i(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));

            // Creation happens only when the alias is missing, so repeated construction reuses the
            // same pair instead of replacing it.
            if (!keyStore.containsAlias(alias)) {
                final Calendar start = Calendar.getInstance();
                final Calendar end = Calendar.getInstance();
                // Validity runs from now to 99 years ahead; start and end feed only the
                // KeyPairGeneratorSpec branch.
                end.add(Calendar.YEAR, 99);

                if (useKeySpecBuilder) {
                    OnePassLogger.i(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
                    //새로 생성
                    keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, keyStoreProvider);
                    // The pair may encrypt and decrypt but not sign; the key size 1024 * 2 gives a
                    // 2048-bit modulus. The generator stores the result in the key store under
                    // alias.
                    keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                            .setDigests(KeyProperties.DIGEST_SHA256, PatternAccuracyDescriptor.decode(""))
                            .setEncryptionPaddings(ErrorCode.decode("")) // 복호화 패딩 설정
                            .setKeySize(1024 * 2) //키사이즈 설정
                            .setCertificateSubject(new X500Principal(PatternAccuracyDescriptor.decode(""))) // 인증서 구성
                            .build());
                } else {
                    OnePassLogger.i(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
                    // This builder takes the Context and explicit certificate dates and serial
                    // number, values the KeyGenParameterSpec branch leaves to the platform.
                    final KeyPairGeneratorSpec keyPairGeneratorSpec = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(alias)
                            .setKeyType(KeyProperties.KEY_ALGORITHM_RSA)
                            .setKeySize(1024 * 2)
                            .setSubject(new X500Principal(ErrorCode.decode("")))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build();

                    keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, keyStoreProvider);
                    keyPairGenerator.initialize(keyPairGeneratorSpec);
                }

                // The returned KeyPair is discarded, because the keys are kept by the key store
                // and are read back later through alias.
                keyPairGenerator.generateKeyPair();
                OnePassLogger.i(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
                OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
                return true;
            } else {
                OnePassLogger.i(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
            }
        } catch (final Exception e) {
            OnePassLogger.e(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode("") + e.getMessage());
            OnePassLogger.e(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode("") + e.getCause());
            OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
            return false;
        }
        OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public KeyPair generateKeyPair(byte[] fcId) {
        OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
        KeyPair keyPair = null;

        try {
            String alias = KSHex.encodeLower(fcId);
            // Any earlier entry for this fcId is deleted first, so each call replaces the key
            // rather than adding to it.
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }

            // The reloaded store replaces the keyStore field, which getPrivateKey2 reads later.
            keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);

            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA,keyStoreProvider);
            // Set the alias of the entry in Android KeyStore where the key will appear and the constraints (purposes) in the constructor of the Builder
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN)
                    .setUserAuthenticationRequired(true) // Requires that the user authenticate to authorize use of the generated key for signing.
                    .setDigests(KeyProperties.DIGEST_SHA256)  // Set of digests algorithms with which the key can be used
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1) // Padding scheme with which the key can sign
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4));

            // setInvalidatedByBiometricEnrollment exists only from API 24, so on older devices the
            // key is not tied to the current biometric enrollment.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }

            keyPairGenerator.initialize(builder.build());
            OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
            // Because setUserAuthenticationRequired is true, the private key can sign only after
            // the user authenticates.
            return keyPairGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
            OnePassLogger.e(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode("") + ex.getMessage());
            throw new RuntimeException(ex);
        } catch (KeyStoreException ex) {
            OnePassLogger.e(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode("") + ex.getMessage());
        } catch (NoSuchProviderException ex) {
            OnePassLogger.e(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode("") + ex.getMessage());
        }

        OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
        return keyPair;
    }

    /**
     * Same steps as the one-argument constructor, except that isBiometric chooses bioAlias over
     * defaultAlias before ensureKeyExists runs, so the two modes keep independent key pairs.
     */
    public KeyStoreHandler(Context context, boolean isBiometric) {
        OnePassLogger.d(logTag, "OPKeyStoreHandler", PatternAccuracyDescriptor.decode(""));
        OnePassLogger.i(logTag, "OPKeyStoreHandler", ErrorCode.decode(""));
        this.context = context;
        if(isBiometric) {
            this.alias = bioAlias;
        } else {
            this.alias = defaultAlias;
        }
        try {
            keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);
        } catch (final KeyStoreException e) {
            OnePassLogger.e(logTag, "OPKeyStoreHandler", PatternAccuracyDescriptor.decode("") + e.getMessage());
        } catch (final CertificateException e) {
            OnePassLogger.e(logTag, "OPKeyStoreHandler", ErrorCode.decode("") + e.getMessage());
        } catch (final NoSuchAlgorithmException e) {
            OnePassLogger.e(logTag, "OPKeyStoreHandler", PatternAccuracyDescriptor.decode("") + e.getMessage());
        } catch (final IOException e) {
            OnePassLogger.e(logTag, "OPKeyStoreHandler", ErrorCode.decode("") + e.getMessage());
        }

        ensureKeyExists(); //실질 KeyPair 생성

        OnePassLogger.d(logTag, "OPKeyStoreHandler", PatternAccuracyDescriptor.decode(""));
    }

    /**
     * Reads the public key from the certificate of the entry under alias, using a freshly loaded
     * store rather than the keyStore field.
     */
    public RSAPublicKey getPublicKey2() throws OPException {
        OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
        RSAPublicKey publicKey;
        try {
            OnePassLogger.i(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
            final KeyStore ks = KeyStore.getInstance(keyStoreProvider);
            ks.load(null);

            OnePassLogger.i(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode("") + alias);
            // A missing alias gives a null entry and a non-private-key entry fails the cast; in
            // both cases the exception is caught and rethrown as OPException 206078.
            publicKey = (RSAPublicKey) ((KeyStore.PrivateKeyEntry) ks.getEntry(alias, null)).getCertificate().getPublicKey();

        } catch (final Exception e) {
            OnePassLogger.e(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode("") + e.getMessage());
            OnePassLogger.e(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode("") + e.getCause());
            OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
            throw new OPException(206078, e.getMessage());
        }

        if (publicKey == null) {
            OnePassLogger.i(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
        }
        OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
        return publicKey;
    }

    /**
     * Reads the private key under alias from the shared keyStore field, which generateKeyPair may
     * have replaced with a reloaded instance.
     */
    public PrivateKey getPrivateKey2() throws OPException {
        OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
        PrivateKey privateKey;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the key is fetched with getKey, which yields null when the alias is
                // absent, so a null return is possible here.
                privateKey = (PrivateKey) keyStore.getKey(alias, null);
            } else {
                final KeyStore.Entry entry = keyStore.getEntry(alias, null);
                // Before API 28, a missing entry (null) or an entry of another type is reported by
                // returning null instead of throwing.
                if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                    OnePassLogger.w(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
                    OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
                    return null;
                }
                privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            }
        } catch (final Exception e) {
            OnePassLogger.e(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode("") + e.getMessage());
            OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
            throw new OPException(206077, e.getMessage());
        }
        OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
        return privateKey;
    }

    /**
     * Decrypts with the stored private key. Failures from getPrivateKey2, including its
     * OPException, are caught here and rethrown as OPException 206074, so callers see one code.
     */
    public byte[] decrypt(final byte[] cipherText) throws OPException {
        OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
        try {
            final PrivateKey privateKey = getPrivateKey2();
            // getPrivateKey2 can return null, and that value goes to the helper unchanged.
            return OPCryptoHelper.decryptWithRSAKey(cipherText, privateKey);
        } catch (final Exception e) {
            OnePassLogger.e(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode("") + e);
            OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
            throw new OPException(206074, e.getMessage());
        }
    }

    /**
     * Expects publicKey as DER SubjectPublicKeyInfo bytes, the X.509 form, and uses no stored key,
     * so it can encrypt for any RSA public key.
     */
    public static byte[] encryptWithPublicKey(final byte[] publicKey, final byte[] plainText) throws OPException {
        OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
        try {
            // A null or zero-length plaintext returns null without the key bytes being parsed, so
            // malformed key bytes go unnoticed in that case.
            if (plainText != null && plainText.length > 0) {
                final KeyFactory kf = KeyFactory.getInstance("RSA");
                final PublicKey pk = kf.generatePublic(new X509EncodedKeySpec(publicKey));
                return OPCryptoHelper.encryptWithRSAKey(plainText, pk);
            } else {
                OnePassLogger.w(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
                OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
                return null;
            }
        } catch (final Exception e) {
            OnePassLogger.e(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode("") + e);
            OnePassLogger.d(logTag, PatternAccuracyDescriptor.decode(""), ErrorCode.decode(""));
            throw new OPException(206075, e.getMessage());
        }
    }

    /**
     * Deletes the entry under alias through a freshly loaded store. It returns true only when
     * deleteEntry completes; load and delete failures both become OPException 206076.
     */
    public boolean deleteKey() throws OPException {
        OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
        final KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);
        } catch (final Exception e) {
            OnePassLogger.e(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode("") + e.getMessage());
            OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
            throw new OPException(206076, e.getMessage());
        }

        try {
            // Only this handler's alias is removed; signing keys made by generateKeyPair under
            // fcId aliases stay in place.
            keyStore.deleteEntry(alias);
        } catch (final KeyStoreException e) {
            OnePassLogger.e(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode("") + e.getMessage());
            OnePassLogger.e(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode("") + e.getCause());
            OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
            throw new OPException(206076, e.getMessage());
        }

        OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
        return true;
    }

    /**
     * Encrypts with the public key of the stored pair. Null or empty input returns null before the
     * key is read, and a failure in getPublicKey2 (206078) is rethrown as 206075.
     */
    public byte[] encrypt(final byte[] plainText) throws OPException {
        OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
        try {
            if (plainText != null && plainText.length > 0) {
                final RSAPublicKey publicKey = getPublicKey2();
                return OPCryptoHelper.encryptWithRSAKey(plainText, publicKey);
            } else {
                OnePassLogger.w(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
                OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
                return null;
            }
        } catch (final Exception e) {
            OnePassLogger.e(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode("") + e);
            throw new OPException(206075, e.getMessage());
        }
    }

    /**
     * Decodes privateKey as DER PKCS#8 bytes and decrypts with it. It reads no instance state, and
     * it reports errors with the same code, 206074, as decrypt.
     */
    public byte[] decryptWithPrivateKey(final byte[] privateKey, final byte[] cipherText) throws OPException {
        OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
        try {
            // As in the encrypt helpers, null or empty ciphertext returns null before the key
            // bytes are decoded.
            if (cipherText != null && cipherText.length > 0) {
                final KeyFactory kf = KeyFactory.getInstance("RSA");
                final PrivateKey pk = kf.generatePrivate(new PKCS8EncodedKeySpec(privateKey));
                return OPCryptoHelper.decryptWithRSAKey(cipherText, pk);
            } else {
                OnePassLogger.w(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
                OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
                return null;
            }
        } catch (final Exception e) {
            OnePassLogger.e(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode("") + e);
            OnePassLogger.d(logTag, ErrorCode.decode(""), PatternAccuracyDescriptor.decode(""));
            throw new OPException(206074, e.getMessage());
        }
    }


}
