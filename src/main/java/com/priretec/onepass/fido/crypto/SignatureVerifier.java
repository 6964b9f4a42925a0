/*
 * Checks a request's signature against a public key, with the algorithm code deciding both how the
 * key bytes are decoded and which AlgorithmDispatch verify method runs. In both methods the signed
 * message comes from getExtra. Codes 1 to 6 map onto the same six verify methods in both methods,
 * and any other code throws FidoException.
 */
package com.priretec.onepass.fido.crypto;

import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.fido.message.SignRequest;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.bioserver.context.RequestServiceContext;
import com.priretec.onepass.oms.registration.SignatureRecord;

import java.security.PublicKey;

public class SignatureVerifier {

	public static boolean verifyWithKeyBytes(EnrollRequest request, byte[] keyBytes,
			short keyFormat, short keyAlgorithm) throws FidoException {
		byte[] message = request.getExtra();
        byte[] signature = request.getPayload();
        // The key is decoded before the switch, so keyAlgorithm is used both for key decoding and
        // for choosing the verifier.
        PublicKey publicKey = KeyCryptoUtil.decodePublicKey(keyBytes, keyFormat, keyAlgorithm);
        switch (keyAlgorithm) {
            case 1:
                return AlgorithmDispatch.verifySequenceSig(message, signature, publicKey);
            case 2:
                return AlgorithmDispatch.verifyDirect(message, signature, publicKey);
            case 3:
                return AlgorithmDispatch.verifyRsa(message, signature, publicKey);
            case 4:
                return AlgorithmDispatch.verifyOctetRsa(message, signature, publicKey);
            case 5:
                return AlgorithmDispatch.verifyAlternateOctet(message, signature, publicKey);
            case 6:
                return AlgorithmDispatch.verifyAlternate(message, signature, publicKey);
            default:
                throw new FidoException(SignatureRecord.decode(""));
        }
	}
	
    public static boolean verify(SignRequest authSignRequest) throws FidoException {
        byte[] signature;
        PublicKey publicKey;
        byte[] message;

        if (authSignRequest.isMultiCert()) {
            // With multiple certificates, the key comes from the first one only. A null array
            // throws a FidoException with no message, and an empty array makes the index throw
            // ArrayIndexOutOfBoundsException.
            byte[][] certificates = authSignRequest.getCertificates();
            if (certificates == null) {
                throw new FidoException();
            } else {
                publicKey = KeyCryptoUtil.parseCertificate(certificates[0]).getPublicKey();
            }
        } else {
            // Here getStatus supplies the key format and getFlags the algorithm code, matching the
            // keyFormat and keyAlgorithm parameters of verifyWithKeyBytes.
            publicKey = KeyCryptoUtil.decodePublicKey(authSignRequest.getAppData(), authSignRequest.getStatus().shortValue(),
                    authSignRequest.getFlags().shortValue());
        }

        message = authSignRequest.getExtra();
        // In this request type, the signature is read from getCertificate rather than from a
        // payload field.
        signature = authSignRequest.getCertificate();

        // getFlags picks the verifier on both branches, including the certificate branch. The
        // value is unboxed, so a null throws NullPointerException.
        switch (authSignRequest.getFlags()) {
            case 1:
                return AlgorithmDispatch.verifySequenceSig(message, signature, publicKey);
            case 2:
                return AlgorithmDispatch.verifyDirect(message, signature, publicKey);
            case 3:
                return AlgorithmDispatch.verifyRsa(message, signature, publicKey);
            case 4:
                return AlgorithmDispatch.verifyOctetRsa(message, signature, publicKey);
            case 5:
                return AlgorithmDispatch.verifyAlternateOctet(message, signature, publicKey);
            case 6:
                return AlgorithmDispatch.verifyAlternate(message, signature, publicKey);
            default:
                throw new FidoException(RequestServiceContext.decode(""));
        }
    }
}
