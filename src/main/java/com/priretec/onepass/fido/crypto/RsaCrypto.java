/*
 * Signs and verifies with RSA, and converts RSA keys and signatures between JCA objects and byte
 * forms. A public key is reduced to a compact form: a 256-byte modulus followed by the exponent
 * bytes. decodeSignatureSequence produces that form and decodePublicKey reads it back. Signatures
 * can be wrapped in a DER OCTET STRING and unwrapped again. main runs the whole round trip. Errors
 * are logged and rethrown as FidoException.
 */
package com.priretec.onepass.fido.crypto;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.common.ProtocolConstants;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.GetRegistrationsOut;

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
import java.security.spec.RSAPublicKeySpec;

import org.spongycastle.asn1.ASN1InputStream;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Object;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.jce.provider.BouncyCastleProvider;

public class RsaCrypto {
	public static final String PROVIDER = "";
	private static final String SIGNATURE_ALGORITHM = "";

	static {
		// Registers the BouncyCastle provider once, at class load, before any KeyFactory,
		// KeyPairGenerator or Signature lookup below can run.
		Security.addProvider(new BouncyCastleProvider());
	}

	public static byte[] extractPublicKeyData(byte[] keyData) throws FidoException {
		return SubjectPublicKeyInfo.getInstance(keyData).getPublicKeyData().getBytes();
	}	
	
	public static byte[] wrapOctetString(byte[] octetString) throws FidoException{
		// Exactly 256 bytes are required, so only signatures from 2048-bit keys are wrapped;
		// anything else returns null instead of throwing. The DER result is 260 bytes: tag 0x04,
		// length bytes 0x82 0x01 0x00, then the 256 signature bytes.
		if(octetString==null || octetString.length!=256) return null;
		DEROctetString token = new DEROctetString(octetString);
				
		try {
			return token.getEncoded();
		} catch (IOException e) {
			OnePassLogger.e("", ProtocolConstants.decodeString(""), e.getMessage());
			throw new FidoException(GetRegistrationsOut.decode(""));
		}
	}
	public static byte[] unwrapOctetString (byte[] signature) throws FidoException {
		DEROctetString enc;
		try {
			// Input that decodes to any other ASN.1 type makes this cast throw ClassCastException,
			// which is not caught here.
			enc = (DEROctetString)ASN1Primitive.fromByteArray(signature);
		} catch (IOException e) {
			OnePassLogger.e("", ProtocolConstants.decodeString(""), e.getMessage());
			throw new FidoException(GetRegistrationsOut.decode(""));
		}
		return enc.getOctets();
	}
	
	// Returns the 256-byte modulus followed by the exponent of an encoded RSA public key.
	public static byte[] decodeSignatureSequence(byte[] encoded) throws FidoException{
		ASN1Sequence asn1Obj;
		try{
			// The cast sits inside the try, so input that is not a SEQUENCE also ends up as a
			// FidoException.
			asn1Obj = (ASN1Sequence) ASN1Primitive.fromByteArray(encoded);
		}catch(Exception e){
			OnePassLogger.e("", ProtocolConstants.decodeString(""), e.getMessage());
			throw new FidoException(GetRegistrationsOut.decode(""));
		}
		ASN1ObjectIdentifier oid;
		if(!(asn1Obj.getObjectAt(0) instanceof ASN1Sequence) || 
				!(asn1Obj.getObjectAt(1) instanceof DERBitString)){
			throw new FidoException(ProtocolConstants.decodeString(""));
		}
		ASN1Sequence oidSeq = (ASN1Sequence) asn1Obj.getObjectAt(0);
		if(oidSeq.getObjectAt(0) instanceof ASN1ObjectIdentifier){
			oid = (ASN1ObjectIdentifier) oidSeq.getObjectAt(0);
		}else{
			throw new FidoException(GetRegistrationsOut.decode(""));
		}
		// Rejects any algorithm identifier that differs from the fixed expected string, before the
		// key bits are parsed.
		if(!oid.toString().equals("")){
			throw new FidoException(ProtocolConstants.decodeString(""));
		}
		DERBitString bitString = (DERBitString) asn1Obj.getObjectAt(1);
		ASN1Primitive value;
		// The BIT STRING content is itself DER: a SEQUENCE that must hold exactly two INTEGERs,
		// the modulus and then the exponent.
		ASN1InputStream derInput = new ASN1InputStream(bitString.getBytes());
		ASN1Sequence sequence = null;
		try{
			value = derInput.readObject();
		}catch(IOException e){
			OnePassLogger.e("", GetRegistrationsOut.decode(""), e.getMessage());
			throw new FidoException(ProtocolConstants.decodeString(""));
		}finally{
			try{
				derInput.close();
			}catch(IOException e){}
		}
		if(value instanceof ASN1Sequence){
			sequence = (ASN1Sequence) value;
		}else{
			throw new FidoException(ProtocolConstants.decodeString(""));
		}
		if(sequence.size()!=2)
			throw new FidoException(ProtocolConstants.decodeString(""));
		if(!(sequence.getObjectAt(0) instanceof ASN1Integer)
				|| !(sequence.getObjectAt(1) instanceof ASN1Integer)){
			throw new FidoException(GetRegistrationsOut.decode(""));
		}
		BigInteger r = ((ASN1Integer) sequence.getObjectAt(0)).getPositiveValue();
		BigInteger s = ((ASN1Integer) sequence.getObjectAt(1)).getPositiveValue();
		byte[] rArr = r.toByteArray();
		byte[] sArr = s.toByteArray();
		byte[] ret = new byte[sArr.length+256];
		
		// For a 2048-bit modulus, toByteArray gives 257 bytes with a leading zero sign byte, which
		// is dropped. An exponent of 65537 adds 3 bytes (01 00 01), for 259 bytes in total. The
		// modulus must be at least 256 bytes, or arraycopy throws.
		if(rArr.length == 257 && rArr[0]==0){
			System.arraycopy(rArr, 1, ret, 0, 256);
			System.arraycopy(sArr, 0, ret, 256, sArr.length);
			return ret;
		}else{
			System.arraycopy(rArr, 0, ret, 0, 256);
			System.arraycopy(sArr, 0, ret, 256, sArr.length);					
		}
		return ret;
	}

    /**
     * Creates a 2048-bit RSA pair, whose signatures are 256 bytes long, which matches the fixed
     * sizes in wrapOctetString, decodeSignatureSequence and decodePublicKey.
     */
    protected static KeyPair generateKeyPair() throws FidoException {
    	try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "");
            generator.initialize(2048, SecureRandom.getInstance(""));
            return generator.generateKeyPair();
        } catch (Exception e) {
            OnePassLogger.e("", ProtocolConstants.decodeString(""), e.getMessage());
            throw new FidoException(GetRegistrationsOut.decode(""));
        }
    }

	/**
	 * Runs the full cycle ten times with fresh keys: sign, wrap and unwrap the signature, reduce
	 * and rebuild the public key, then verify. A message is printed only when verification fails.
	 */
	public static void main(String[] args) throws Exception {
		for(int i = 0; i < 10; i++) {
			KeyPair keys = generateKeyPair();
		
			byte[] sig = sign(ProtocolConstants.decodeString("").getBytes(GetRegistrationsOut.decode("")), keys.getPrivate());

			byte[] b = wrapOctetString(sig);
			b = unwrapOctetString(b);
			
			byte[] keyDecode = decodeSignatureSequence(keys.getPublic().getEncoded());
			PublicKey publicKey = decodePublicKey(keyDecode);
			boolean result = verify(ProtocolConstants.decodeString("").getBytes(GetRegistrationsOut.decode("")), b, publicKey);
			if(!result){
                System.out.println(ProtocolConstants.decodeString(""));
			} 
		}
		
		System.out.println(GetRegistrationsOut.decode(""));
	}

    public static PrivateKey decodePrivateKey(byte[] blob) throws FidoException {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA", "");
            // Expects the PKCS#8 encoding of the private key; any parsing or provider error is
            // logged and turned into a FidoException.
            return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(blob));
        } catch (Exception e) {
            OnePassLogger.e("", ProtocolConstants.decodeString(""), e.getMessage());
            throw new FidoException(GetRegistrationsOut.decode(""));
        }
	}	
	
    public static PublicKey decodePublicKey(byte[] blob) throws FidoException {
    	// Reads the compact form from decodeSignatureSequence, so at least 257 bytes are needed:
    	// 256 for the modulus and at least one for the exponent.
    	if (blob == null || blob.length < 256+1) 
    		throw new FidoException(GetRegistrationsOut.decode(""));

    	int eLen = blob.length-256;
    	byte[] mb = new byte[256];
    	byte[] eb = new byte[eLen];
    	System.arraycopy(blob, 0, mb, 0, 256);
    	System.arraycopy(blob, 256, eb, 0, eLen);
    	// Signum 1 reads both parts as unsigned. A modulus whose first byte has its high bit set
    	// therefore stays positive, with no zero byte needed.
    	BigInteger modulus = new BigInteger(1, mb);
        BigInteger exponent = new BigInteger(1, eb);
        RSAPublicKeySpec spec = new RSAPublicKeySpec(modulus, exponent);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA", "");
            return keyFactory.generatePublic(spec);
        } catch (Exception e) {
            OnePassLogger.e("", ProtocolConstants.decodeString(""), e.getMessage());
            throw new FidoException(GetRegistrationsOut.decode(""));
        }
	}	
	
	public static byte[] normalizePrivateKey(byte[] blob) throws FidoException {
		try {
            // Takes the inner private-key structure out of a PKCS#8 PrivateKeyInfo and returns its
            // ASN.1 encoding. Unlike the other methods, it does not log and passes the cause's
            // message on.
            ASN1Object privateKeyHolder = PrivateKeyInfo.getInstance(blob).parsePrivateKey().toASN1Primitive();
			return privateKeyHolder.getEncoded();
		} catch (Exception e) {
			throw new FidoException(e.getMessage());
		}
	}
	
    public static byte[] sign(byte[] input, PrivateKey privateKey) throws FidoException {
        try {
            // A new Signature object is created on each call, so no signing state is carried
            // between calls.
            Signature signature = Signature.getInstance("", "");
            signature.initSign(privateKey);
            signature.update(input);
            return signature.sign();
        } catch (Exception e) {
            OnePassLogger.e("", ProtocolConstants.decodeString(""), e.getMessage());
            throw new FidoException(GetRegistrationsOut.decode(""));
        }
    }

    public static boolean verify(byte[] input, byte[] signatureInput, PublicKey publicKey) throws FidoException {
        try {
            Signature signature = Signature.getInstance("", "");
            signature.initVerify(publicKey);
            signature.update(input);
            // A mismatch returns false. A malformed signature makes Signature.verify throw
            // SignatureException, which is caught and rethrown as FidoException.
            return signature.verify(signatureInput);
        } catch (Exception e) {
            OnePassLogger.e("", ProtocolConstants.decodeString(""), e.getMessage());
            throw new FidoException(GetRegistrationsOut.decode(""));
        }
    }
}
