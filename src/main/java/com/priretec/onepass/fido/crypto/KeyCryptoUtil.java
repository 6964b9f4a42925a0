/*
 * Gives the FIDO code one place for key handling: wrapping keys through OPCryptoHelper, random
 * bytes, hashing, HMAC, PEM and certificate conversion, and per-scheme key generation, decoding,
 * encoding, signing and verifying. Scheme-driven methods switch on a short code from 1 to 6 and
 * delegate to EcdsaUtils, RsaCrypto, EcdsaSignatureUtil or AlgorithmDispatch. Key handling treats
 * the codes as the pairs 1/2, 3/4 and 5/6, while decryptByScheme and verifyByScheme route each
 * code separately. Caught failures are logged through OnePassLogger and rethrown as a new
 * FidoException, and the caught exception itself is not passed on. The static initializer
 * registers the SpongyCastle provider when the class loads, before any method here runs.
 */
package com.priretec.onepass.fido.crypto;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.encoding.BinaryEncoder;
import com.priretec.onepass.fido.common.ProtocolConstants;
import com.priretec.onepass.fido.common.ShortPair;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.protocol.FidoException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;

public class KeyCryptoUtil {
    /**
     * Tag passed as the first argument to each OnePassLogger.e call in this class.
     */
    private static final String placeholder = "";

    static {
        // Runs once per class load; Security.addProvider leaves the provider list unchanged if a
        // provider with the same name is already installed.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Passes arguments to OPCryptoHelper in (wrapKey, wrapped) order, the reverse of this method's
     * parameters; any exception, checked or unchecked, is logged by message and replaced with a
     * FidoException.
     */
    public static byte[] unwrapKey(byte[] wrapped, byte[] wrapKey) throws FidoException {
        try {
            return com.priretec.onepass.common.crypto.OPCryptoHelper.decryptWithWrapkey(wrapKey, wrapped);
        } catch (Exception e) {
            OnePassLogger.e(placeholder, ProtocolConstants.decodeString(""), e.getMessage());
            throw new FidoException(ShortPair.decodeString(""));
        }
    }

    /**
     * Mirrors unwrapKey, with the same argument swap and the same catch-all handling.
     */
    public static byte[] wrapKey(byte[] key, byte[] wrapKey) throws FidoException {
        try {
            return com.priretec.onepass.common.crypto.OPCryptoHelper.encryptWithWrapkey(wrapKey, key);
        } catch (Exception e) {
            OnePassLogger.e(placeholder, ProtocolConstants.decodeString(""), e.getMessage());
            throw new FidoException(ShortPair.decodeString(""));
        }
    }

    /**
     * Returns a fresh 32-byte array on each call; getInstance is the only call here that declares
     * a checked exception, so it is the only failure that is wrapped.
     */
    public static byte[] randomBytes() throws FidoException {
        try {
            SecureRandom secureRandom = SecureRandom.getInstance("");
            byte[] bytes = new byte[32];
            secureRandom.nextBytes(bytes);
            return bytes;
        } catch (NoSuchAlgorithmException e) {
            OnePassLogger.e(placeholder,
                    ProtocolConstants.decodeString(""),
                    e.getMessage());
            throw new FidoException(ShortPair.decodeString(""));
        }
    }

    /**
     * The four inputs are hashed as one joined buffer with no lengths or separators added, so only
     * the joined bytes matter: ("ab","c","","") and ("a","bc","","") give the same digest, while
     * changing the order of distinct inputs changes it.
     */
    public static byte[] hashConcat(byte[] a, byte[] b, byte[] c, byte[] d) throws FidoException {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            digest.update(ByteArrays.concat(new byte[][]{a, b, c, d}));
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            OnePassLogger.e(placeholder, ShortPair.decodeString(""), e.getMessage());
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
    }

    /**
     * Codes are handled in pairs: 1 and 2 get an EcdsaUtils pair, 3 and 4 an RsaCrypto pair, and 5
     * and 6 an EcdsaSignatureUtil pair; any other value, such as 0 or a negative, throws a
     * FidoException built without a message.
     */
    public static KeyPair generateKeyPair(short scheme) throws FidoException {
        switch (scheme) {
            case 1:
            case 2:
                return EcdsaUtils.generateKeyPair();
            case 3:
            case 4:
                return RsaCrypto.generateKeyPair();
            case 5:
            case 6:
                return EcdsaSignatureUtil.generateKeyPair();
            default:
                throw new FidoException();
        }
    }

    /**
     * Fills the caller's array in place, so its length sets how many random bytes are produced; a
     * zero-length array is left as it is.
     */
    public static void fillRandom(byte[] bytes) throws FidoException {
        SecureRandom secureRandom;
        try {
            secureRandom = SecureRandom.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            OnePassLogger.e(placeholder, ProtocolConstants.decodeString(""), e.getMessage());
            throw new FidoException(ShortPair.decodeString(""));
        }
        // This call sits outside the try, so anything nextBytes throws, such as a
        // NullPointerException for a null array, reaches the caller unwrapped.
        secureRandom.nextBytes(bytes);
    }

    /**
     * Draws 32 random bytes through fillRandom and tags them with XorStringDecoder.aesAlgorithm;
     * getEncoded hands back those same key bytes, so the caller receives the raw 32-byte key.
     */
    public static byte[] generateAesKey() throws FidoException {
        byte[] bytes = new byte[32];
        fillRandom(bytes);
        SecretKeySpec keySpec = new SecretKeySpec(bytes, XorStringDecoder.aesAlgorithm);
        return keySpec.getEncoded();
    }

    /**
     * Uses the same pairing as generateKeyPair, so scheme 1 and scheme 2 decode a private key the
     * same way; unknown codes throw.
     */
    public static PrivateKey decodePrivateKey(byte[] encoded, short scheme) throws FidoException {
        switch (scheme) {
            case 1:
            case 2:
                return EcdsaUtils.loadPrivateKey(encoded);
            case 3:
            case 4:
                return RsaCrypto.decodePrivateKey(encoded);
            case 5:
            case 6:
                return EcdsaSignatureUtil.decodePrivateKey(encoded);
            default:
                throw new FidoException(ShortPair.decodeString(""));
        }
    }

    /**
     * Within a scheme pair, format picks the output shape. For codes 1, 2, 5 and 6, format 256
     * returns the bytes the helper extracts from the key's standard encoding, and 257 returns that
     * encoding unchanged. Codes 3 and 4 use 258 and 259 in the same way. A format from the other
     * family, for example 258 with scheme 1, throws.
     */
    public static byte[] encodePublicKey(PublicKey key, short format, short scheme) throws FidoException {
        switch (scheme) {
            case 1:
            case 2:
                if (format == 256) {
                    return EcdsaUtils.unwrapPublicKeyBits(key.getEncoded());
                }
                if (format != 257) {
                    throw new FidoException(ProtocolConstants.decodeString(""));
                }
                return key.getEncoded();
            case 3:
            case 4:
                if (format == 258) {
                    return RsaCrypto.decodeSignatureSequence(key.getEncoded());
                }
                if (format != 259) {
                    throw new FidoException(ShortPair.decodeString(""));
                }
                return key.getEncoded();
            case 5:
            case 6:
                if (format == 256) {
                    return EcdsaSignatureUtil.extractPublicKeyBytes(key.getEncoded());
                }
                if (format != 257) {
                    throw new FidoException(ProtocolConstants.decodeString(""));
                }
                return key.getEncoded();
            default:
                throw new FidoException(ShortPair.decodeString(""));
        }
    }

    /**
     * Takes the same format codes as encodePublicKey: 256 or 258 input goes straight to the
     * decoder, while 257 or 259 input is first reduced by the same helper encodePublicKey uses and
     * then decoded.
     */
    public static PublicKey decodePublicKey(byte[] encoded, short format, short scheme) throws FidoException {
        switch (scheme) {
            case 1:
            case 2:
                if (format == 256) {
                    return EcdsaUtils.decodeEcPublicKey(encoded);
                }
                if (format != 257) {
                    throw new FidoException(ShortPair.decodeString(""));
                }
                // A full encoding passes through unwrapPublicKeyBits first, so decodeEcPublicKey
                // receives the reduced form on both paths.
                return EcdsaUtils.decodeEcPublicKey(EcdsaUtils.unwrapPublicKeyBits(encoded));
            case 3:
            case 4:
                if (format == 258) {
                    return RsaCrypto.decodePublicKey(encoded);
                }
                if (format != 259) {
                    throw new FidoException(ProtocolConstants.decodeString(""));
                }
                return RsaCrypto.decodePublicKey(RsaCrypto.decodeSignatureSequence(encoded));
            case 5:
            case 6:
                if (format == 256) {
                    return EcdsaSignatureUtil.decodePublicKey(encoded);
                }
                if (format != 257) {
                    throw new FidoException(ShortPair.decodeString(""));
                }
                return EcdsaSignatureUtil.decodePublicKey(EcdsaSignatureUtil.extractPublicKeyBytes(encoded));
            default:
                throw new FidoException(ProtocolConstants.decodeString(""));
        }
    }

    /**
     * Reads a certificate from the start of the bytes; if the parsed certificate is not an
     * X509Certificate, the cast throws an unchecked ClassCastException that this catch does not
     * handle.
     */
    public static X509Certificate parseCertificate(byte[] encoded) throws FidoException {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("");
            ByteArrayInputStream inputStream = new ByteArrayInputStream(encoded);
            return (X509Certificate) factory.generateCertificate(inputStream);
        } catch (CertificateException e) {
            OnePassLogger.e(placeholder, ShortPair.decodeString(""), e.getMessage());
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
    }

    /**
     * Builds the PEM text in memory by writing the key through JcaPEMWriter, a buffered writer,
     * into a StringWriter; closing the writer flushes its buffer, so the string is read only after
     * close.
     */
    public static String publicKeyToPem(PublicKey key) throws FidoException {
        StringWriter stringWriter = new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
        try {
            try {
                pemWriter.writeObject(key);
            } catch (IOException e) {
                OnePassLogger.e(placeholder, ShortPair.decodeString(""), e.getMessage());
                throw new FidoException(ProtocolConstants.decodeString(""));
            }
        } catch (Throwable e) {
            // On any failure the writer is closed before the rethrow; a failure of that close is
            // only logged, so the original exception is the one that propagates.
            try {
                pemWriter.close();
            } catch (IOException closeException) {
                OnePassLogger.e(placeholder, ShortPair.decodeString(""), closeException.getMessage());
            }
            // The inner block can throw only FidoException or unchecked exceptions, so Java's
            // precise rethrow lets Throwable be rethrown under the declared throws clause.
            throw e;
        }
        // Close on the success path; an IOException here is logged, and the method still returns
        // whatever text reached the StringWriter.
        try {
            pemWriter.close();
        } catch (IOException e) {
            OnePassLogger.e(placeholder, ProtocolConstants.decodeString(""), e.getMessage());
        }
        return stringWriter.toString();
    }

    /**
     * Follows the same write, close-on-failure and flush-on-close sequence as publicKeyToPem,
     * applied to a certificate.
     */
    public static String certificateToPem(X509Certificate certificate) throws FidoException {
        StringWriter stringWriter = new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
        try {
            try {
                pemWriter.writeObject(certificate);
            } catch (IOException e) {
                OnePassLogger.e(placeholder, ShortPair.decodeString(""), e.getMessage());
                throw new FidoException(ProtocolConstants.decodeString(""));
            }
        } catch (Throwable e) {
            try {
                pemWriter.close();
            } catch (IOException closeException) {
                OnePassLogger.e(placeholder, ShortPair.decodeString(""), closeException.getMessage());
            }
            throw e;
        }
        try {
            pemWriter.close();
        } catch (IOException e) {
            OnePassLogger.e(placeholder, ProtocolConstants.decodeString(""), e.getMessage());
        }
        return stringWriter.toString();
    }

    /**
     * Unlike the other wrappers, this one logs e.toString(), which includes the exception's class
     * name as well as its message.
     */
    public static byte[] sha256(byte[] data) throws FidoException {
        try {
            return com.priretec.onepass.common.crypto.OPCryptoHelper.hashWithSHA256(data);
        } catch (Exception e) {
            OnePassLogger.e(placeholder, ProtocolConstants.decodeString(""), e.toString());
            throw new FidoException(ShortPair.decodeString(""));
        }
    }

    /**
     * The key text is turned into bytes with a charset taken from ProtocolConstants, while data
     * uses the platform default charset of getBytes(). The MAC bytes are returned as text through
     * BinaryEncoder.encode. A null keyText raises a NullPointerException, which the catch turns
     * into a FidoException.
     */
    public static String hmac(String data, String keyText) throws FidoException {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyText.getBytes(ProtocolConstants.decodeString("")),
                    "");
            Mac mac = Mac.getInstance("");
            mac.init(keySpec);
            return BinaryEncoder.encode(mac.doFinal(data.getBytes()));
        } catch (Exception e) {
            OnePassLogger.e(placeholder, ShortPair.decodeString(""), e.getMessage());
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
    }

    /**
     * Each of the six codes routes to its own AlgorithmDispatch method. The arguments go in
     * (encoded, key) order, the reverse of this method's (key, encoded). Unlike key handling, the
     * two codes of a pair take different paths here.
     */
    public static byte[] decryptByScheme(PrivateKey key, byte[] encoded, short scheme) throws FidoException {
        switch (scheme) {
            case 1:
                return AlgorithmDispatch.signEncodedKey(encoded, key);
            case 2:
                return AlgorithmDispatch.signDirect(encoded, key);
            case 3:
                return AlgorithmDispatch.signRsa(encoded, key);
            case 4:
                return AlgorithmDispatch.signRsaEncoded(encoded, key);
            case 5:
                return AlgorithmDispatch.signAlternateEncoded(encoded, key);
            case 6:
                return AlgorithmDispatch.signAlternate(encoded, key);
            default:
                throw new FidoException(ProtocolConstants.decodeString(""));
        }
    }

    /**
     * Routes each code the same way decryptByScheme does; the boolean comes straight from
     * AlgorithmDispatch, and this method body throws only for an unknown scheme.
     */
    public static boolean verifyByScheme(byte[] data, byte[] signature, PublicKey key, short scheme) throws FidoException {
        switch (scheme) {
            case 1:
                return AlgorithmDispatch.verifySequenceSig(data, signature, key);
            case 2:
                return AlgorithmDispatch.verifyDirect(data, signature, key);
            case 3:
                return AlgorithmDispatch.verifyRsa(data, signature, key);
            case 4:
                return AlgorithmDispatch.verifyOctetRsa(data, signature, key);
            case 5:
                return AlgorithmDispatch.verifyAlternateOctet(data, signature, key);
            case 6:
                return AlgorithmDispatch.verifyAlternate(data, signature, key);
            default:
                throw new FidoException(ShortPair.decodeString(""));
        }
    }
}
