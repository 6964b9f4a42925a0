/*
 * Maps each signing and verifying variant onto EcdsaUtils, EcdsaSignatureUtil or RsaCrypto,
 * converting the signature format on some paths. Where a sign method converts the signature after
 * signing, the matching verify method applies the opposite-named conversion to the signature
 * before checking it. SignatureVerifier picks the verify method from a numeric algorithm code from
 * 1 to 6.
 */
package com.priretec.onepass.fido.crypto;

import com.priretec.onepass.fido.protocol.FidoException;

import java.security.PrivateKey;
import java.security.PublicKey;

class AlgorithmDispatch {

    static byte[] signDirect(byte[] data, PrivateKey privateKey) throws FidoException {
        return EcdsaUtils.signData(data, privateKey);
    }

    static byte[] signAlternate(byte[] data, PrivateKey privateKey) throws FidoException {
        return EcdsaSignatureUtil.sign(data, privateKey);
    }

    /**
     * Wraps the raw RSA signature in a DER OCTET STRING. wrapOctetString returns null unless the
     * signature is exactly 256 bytes, which is the size a 2048-bit key produces.
     */
    static byte[] signRsaEncoded(byte[] data, PrivateKey privateKey) throws FidoException {
        return RsaCrypto.wrapOctetString(RsaCrypto.sign(data, privateKey));
    }

    /**
     * Passes the EcdsaUtils signature through fromDerSignature; verifySequenceSig reverses this
     * with toDerSignature.
     */
    static byte[] signEncodedKey(byte[] data, PrivateKey privateKey) throws FidoException {
        return EcdsaUtils.fromDerSignature(EcdsaUtils.signData(data, privateKey));
    }

    /**
     * Uses the same pattern as signEncodedKey but through EcdsaSignatureUtil; verifyAlternateOctet
     * reverses it with rawSignatureToDer.
     */
    static byte[] signAlternateEncoded(byte[] data, PrivateKey privateKey) throws FidoException {
        return EcdsaSignatureUtil.derSignatureToRaw(EcdsaSignatureUtil.sign(data, privateKey));
    }

    static byte[] signRsa(byte[] data, PrivateKey privateKey) throws FidoException {
        return RsaCrypto.sign(data, privateKey);
    }

    static boolean verifyDirect(byte[] data, byte[] signature, PublicKey publicKey) throws FidoException {
        return EcdsaUtils.verifySignature(data, signature, publicKey);
    }

    static boolean verifyOctetRsa(byte[] data, byte[] signature, PublicKey publicKey) throws FidoException {
        // Strips the OCTET STRING wrapper added by signRsaEncoded, so the underlying check sees
        // the bare RSA signature bytes.
        signature = RsaCrypto.unwrapOctetString(signature);
        return RsaCrypto.verify(data, signature, publicKey);
    }

    static boolean verifyAlternate(byte[] data, byte[] signature, PublicKey publicKey) throws FidoException {
        return EcdsaSignatureUtil.verify(data, signature, publicKey);
    }

    static boolean verifySequenceSig(byte[] data, byte[] signature, PublicKey publicKey) throws FidoException {
        signature = EcdsaUtils.toDerSignature(signature);
        return EcdsaUtils.verifySignature(data, signature, publicKey);
    }

    static boolean verifyRsa(byte[] data, byte[] signature, PublicKey publicKey) throws FidoException {
        return RsaCrypto.verify(data, signature, publicKey);
    }

    static boolean verifyAlternateOctet(byte[] data, byte[] signature, PublicKey publicKey) throws FidoException {
        signature = EcdsaSignatureUtil.rawSignatureToDer(signature);
        return EcdsaSignatureUtil.verify(data, signature, publicKey);
    }
}
