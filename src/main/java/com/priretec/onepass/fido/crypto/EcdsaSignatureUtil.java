/*
 * Converts ECDSA signatures between a fixed 64-byte raw form (32-byte r, then 32-byte s) and a DER
 * SEQUENCE of two INTEGERs, and handles EC keys: generating a pair, decoding a PKCS#8 private key,
 * pulling the point bytes out of an encoded public key and rebuilding a public key from those
 * bytes. sign returns DER and verify takes DER, so raw signatures must pass through
 * rawSignatureToDer before verifying. Every failure is logged and rethrown as FidoException.
 */
package com.priretec.onepass.fido.crypto;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.registration.KeyRecord;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.jce.interfaces.ECPublicKey;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.jce.spec.ECParameterSpec;
import org.spongycastle.jce.spec.ECPublicKeySpec;
import org.spongycastle.math.ec.ECPoint;

/**
 * ECDSA SIGNATURE의 RAW, DER 형식 클래스
 */
public class EcdsaSignatureUtil { // NOPMD
    static private final String unusedText = ""; //$NON-NLS-1$
    static public final String unusedLabel = ""; //$NON-NLS-1$
    static public final String unusedTag = ""; //$NON-NLS-1$
    static {
        // Registers the SpongyCastle provider once at class load, before any method below runs its
        // key factory, generator or Signature lookups.
        Security.addProvider(new BouncyCastleProvider());
    }

	/**
	 * Reads only the first 64 bytes as two unsigned big-endian halves; any bytes after offset 63
	 * are ignored.
	 */
	static public byte[] rawSignatureToDer(byte[] rawSignature) throws FidoException {
        if (rawSignature == null || rawSignature.length < 64) {
            throw new FidoException(KeyRecord.decodeString(""));
        }

        byte[] rBytes = new byte[32];
        byte[] sBytes = new byte[32];
        System.arraycopy(rawSignature, 0, rBytes, 0, 32);
        System.arraycopy(rawSignature, 32, sBytes, 0, 32);

        // Signum 1 keeps a half starting with 0x80 or higher positive, so DER then encodes it as
        // 33 bytes with a leading 0x00.
        BigInteger r = new BigInteger(1, rBytes);
        BigInteger s = new BigInteger(1, sBytes);

        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(r));
        vector.add(new ASN1Integer(s));

        DERSequence seq = new DERSequence(vector);
        try {
            // The DER SEQUENCE is serialised here; an IOException from encoding is logged and
            // surfaces as FidoException.
            return seq.getEncoded(EnrollRequest.decodeString(""));
        } catch (IOException e) {
            OnePassLogger.e(EcdsaSignatureUtil.unusedTag, KeyRecord.decodeString(""),
            		e.getMessage());
            throw new FidoException(EnrollRequest.decodeString(""));
        }
    }

    /**
     * Expects SEQUENCE { SEQUENCE { algorithm OID, curve OID }, BIT STRING } and returns the BIT
     * STRING content, the point bytes that decodePublicKey accepts, as main chains them.
     */
    static public byte[] extractPublicKeyBytes(byte[] pkcs8EncodedBytes) throws FidoException {
        ASN1Sequence seq1;
        try {
            seq1 = (ASN1Sequence) ASN1Sequence.fromByteArray(pkcs8EncodedBytes);
        } catch (Exception e) {
            OnePassLogger.e(EcdsaSignatureUtil.unusedTag, EnrollRequest.decodeString(""),
            		e.getMessage());
            throw new FidoException(KeyRecord.decodeString(""));
        }
        
        // Element types are checked before the casts below so malformed input ends in
        // FidoException instead of ClassCastException.
        if (seq1.getObjectAt(0) instanceof ASN1Sequence == false
                || seq1.getObjectAt(1) instanceof DERBitString == false) {
            throw new FidoException(KeyRecord.decodeString(""));
        }

        ASN1Sequence algoIdSeq = (ASN1Sequence) seq1.getObjectAt(0);
        if (algoIdSeq.getObjectAt(0) instanceof ASN1ObjectIdentifier == false) {
            throw new FidoException(EnrollRequest.decodeString(""));
        }

        ASN1ObjectIdentifier alg = (ASN1ObjectIdentifier) algoIdSeq.getObjectAt(0);
        // The algorithm OID is compared in dotted-string form; any other algorithm is rejected.
        if (!alg.toString().equals("")) {
            throw new FidoException(EnrollRequest.decodeString(""));
        }

        // The second element of the algorithm identifier is taken as the curve OID and must match
        // the expected curve.
        ASN1ObjectIdentifier namedCurve = (ASN1ObjectIdentifier) algoIdSeq.getObjectAt(1);
        if(!namedCurve.toString().equals("")) {
        	throw new FidoException(KeyRecord.decodeString(""));
        }

        // getBytes yields the key bits without the leading unused-bits count byte of the BIT
        // STRING encoding.
        return ((DERBitString) seq1.getObjectAt(1)).getBytes();
    }

    /**
     * Initialises the generator with the named curve's parameters and a SecureRandom, so generated
     * keys are on the same curve that decodePublicKey decodes against.
     */
    protected static KeyPair generateKeyPair() throws FidoException { // NOPMD
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("",
                    "");
            g.initialize(ECNamedCurveTable.getParameterSpec(""),
                    SecureRandom.getInstance(""));
            return g.generateKeyPair();

        } catch (Exception e) {
            OnePassLogger.e(EcdsaSignatureUtil.unusedTag, KeyRecord.decodeString(""),
            		e.getMessage());
            throw new FidoException(EnrollRequest.decodeString(""));
        }
    }

    /**
     * Round-trips 1000 fresh key pairs: DER signature to raw and back to DER, public key to point
     * bytes and back to a key, then verifies the re-encoded signature and prints both DER lengths
     * for any failure.
     */
    public static void main(String[] args) throws Exception {
        for (int i = 0; i < 1000; i++) {
            KeyPair pair = generateKeyPair();
            byte[] message = EnrollRequest.decodeString("").getBytes(KeyRecord.decodeString(""));
            byte[] derSign = sign(message, pair.getPrivate());
            byte[] rawSign = derSignatureToRaw(derSign);
            byte[] derSign2 = rawSignatureToDer(rawSign);
            byte encodedPublicKey[] = pair.getPublic().getEncoded();
            byte[] publicKey = extractPublicKeyBytes(encodedPublicKey);
            PublicKey decodedPublicKey = decodePublicKey(publicKey);
            if (!verify(EnrollRequest.decodeString("").getBytes(KeyRecord.decodeString("")), derSign2, decodedPublicKey)) {
                System.out.println(EnrollRequest.decodeString("") + derSign.length //$NON-NLS-1$
                        + KeyRecord.decodeString("") + derSign2.length); //$NON-NLS-1$
            }
        }
        System.out.println(EnrollRequest.decodeString("")); //$NON-NLS-1$
    }

    /**
     * Wraps the bytes in a PKCS8EncodedKeySpec; a bad encoding or factory lookup failure becomes
     * FidoException.
     */
    static public PrivateKey decodePrivateKey(byte[] pkcs8EncodedKey) throws FidoException {
    	try {
	        KeyFactory factory = KeyFactory.getInstance("",
	            "");
	        PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(pkcs8EncodedKey);
	        return factory.generatePrivate(encodedKeySpec);
        }catch(Exception e) {
            OnePassLogger.e(EcdsaSignatureUtil.unusedTag, EnrollRequest.decodeString(""),
            		e.getMessage());
            throw new FidoException(KeyRecord.decodeString(""));
        }
    }

    
	static public PublicKey decodePublicKey(byte[] bKey) throws FidoException {
		KeyFactory keyFactory = null;
		// Only the 0x04-tagged uncompressed point form is accepted; compressed points starting
		// 0x02 or 0x03 are rejected here.
		if(bKey == null || bKey[0] != 0x04)
			throw new FidoException(KeyRecord.decodeString(""));
		
		try {
			keyFactory = KeyFactory.getInstance("", 
                    "");
		} catch (Exception e) {
			OnePassLogger.e(EcdsaSignatureUtil.unusedTag, EnrollRequest.decodeString(""), 
                    e.getMessage());
			throw new FidoException(KeyRecord.decodeString(""));
		}

		ECPublicKey publicKey = null;
		ECParameterSpec ecParameterSpec = ECNamedCurveTable.getParameterSpec(""); 
		// decodePoint parses the X and Y coordinates against the named curve's field.
		ECPoint encodedPoint = ecParameterSpec.getCurve().decodePoint(bKey);  
		ECPublicKeySpec ECPublicKeySpec = new ECPublicKeySpec(encodedPoint, ecParameterSpec); 
		try {
			publicKey = (ECPublicKey)keyFactory.generatePublic(ECPublicKeySpec);
		} catch (Exception e) {
			OnePassLogger.e(EcdsaSignatureUtil.unusedTag, EnrollRequest.decodeString(""), 
                    e.getMessage());
			throw new FidoException(KeyRecord.decodeString(""));
		}

		return publicKey;
	}

	/**
	 * Inverse of rawSignatureToDer: takes the first two INTEGERs of the SEQUENCE and left-pads
	 * each into a 32-byte slot.
	 */
	static public byte[] derSignatureToRaw(byte[] derSignature) throws FidoException {

		
		ASN1Sequence seq = null;
		try {
			seq = (ASN1Sequence)ASN1Sequence
					.fromByteArray(derSignature);
		} catch (Exception e) {
			OnePassLogger.e(EcdsaSignatureUtil.unusedTag, EnrollRequest.decodeString(""),
            		e.getMessage());
			throw new FidoException(KeyRecord.decodeString(""));
		}
		ASN1Integer rValue = ASN1Integer.getInstance(seq.getObjectAt(0));  
		ASN1Integer sValue = ASN1Integer.getInstance(seq.getObjectAt(1));
        BigInteger r = rValue.getValue();    
        BigInteger s = sValue.getValue();
        
        byte[] rawSignature = null;
        // toByteArray gives minimal two's-complement bytes, so a value may be shorter than 32
        // bytes or carry a leading 0x00 sign byte, making 33.
        byte[] rBytes = r.toByteArray();
        byte[] sBytes = s.toByteArray();
        // The buffer starts zero-filled, which supplies the left padding for short values.
        byte[] tmp = new byte[64];

        
        // 33BYTE를 넘는 경우 예외를 던진다.
        if (rBytes.length > 33 || sBytes.length > 33) {
            throw new FidoException (EnrollRequest.decodeString(""));
        }
        // 33BYTE인 경우 (/0x00로 시작하여 MSB를 설정한 경우) 앞 0x00는 제거한다.
        if (rBytes[0] == 0x00) {
            // Example: a 33-byte r starting 0x00 copies its last 32 bytes to offset 0; a 31-byte r
            // goes to offset 1, leaving tmp[0] as zero.
            System.arraycopy(rBytes, 1, tmp, 32 - (rBytes.length - 1), rBytes.length - 1);
        } else {
            System.arraycopy(rBytes, 0, tmp, 32 - rBytes.length, rBytes.length);
        }

        // 33BYTE인 경우 (/0x00로 시작하여 MSB를 설정한 경우) 앞 0x00는 제거한다.
        if (sBytes[0] == 0x00) {
            // Same placement for s in bytes 32 to 63: a 31-byte s lands at offset 33.
            System.arraycopy(sBytes, 1, tmp, 64 - (sBytes.length - 1), sBytes.length - 1);
        } else {
            System.arraycopy(sBytes, 0, tmp, 64 - sBytes.length, sBytes.length);
        }
        
        rawSignature = tmp;
        
		return rawSignature;
	}

	/**
	 * The provider's sign output is DER; callers needing the raw form pass it to
	 * derSignatureToRaw.
	 */
	static public byte[] sign(byte[] message, PrivateKey key) throws FidoException {
		try {
			Signature ecdsa_sign=Signature.getInstance("","");   
            ecdsa_sign.initSign(key);   
			ecdsa_sign.update(message);
			byte[] derSignature = ecdsa_sign.sign();

			return derSignature;
		} catch (Exception e) {
			OnePassLogger.e(EcdsaSignatureUtil.unusedTag,
            		KeyRecord.decodeString(""),
            		e.getMessage());
			throw new FidoException(EnrollRequest.decodeString(""));
		}

	}
	
	/**
	 * Expects a DER signature; a provider exception, including one raised for a malformed
	 * signature, becomes FidoException rather than a false return.
	 */
	static public boolean verify(byte[] message, byte[] derSignature, PublicKey pubKey) 
			throws FidoException {

        try {
            Signature s = Signature.getInstance("",
            		"");
            s.initVerify(pubKey);
            s.update(message);

            return s.verify(derSignature);
        } catch (Exception e) {
            OnePassLogger.e(EcdsaSignatureUtil.unusedTag, EnrollRequest.decodeString(""),
            		e.getMessage());
            throw new FidoException(KeyRecord.decodeString(""));
	    }
	}
}
