package com.dream.magic.fido.uaf.auth.crypto;

import com.dream.magic.fido.uaf.auth.common.AuthException;

import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.engines.RSABlindedEngine;
import org.spongycastle.crypto.signers.PSSSigner;
import org.spongycastle.crypto.util.PrivateKeyFactory;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * UAF ALG_SIGN_RSASSA_PSS_SHA256 (RSA 2048, SHA-256, MGF1-SHA-256, 32-byte salt).
 */
public class RSASSA_PSS_SHA256 {

	public static KeyPair generateKeyPair() throws AuthException {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			return generator.generateKeyPair();
		} catch (Exception e) {
			throw new AuthException("RSA 키 쌍 생성에 실패함");
		}
	}

	public static PrivateKey getPrivateKey(byte[] privateKey) throws AuthException {
		try {
			return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privateKey));
		} catch (Exception e) {
			throw new AuthException("RSA 개인키 복원에 실패함");
		}
	}

	/**
	 * ALG_KEY_RSA_2048_RAW: 256-byte modulus followed by the 4-byte exponent, big-endian.
	 */
	public static byte[] getRawPublicKey(byte[] encoded) throws Exception {
		RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
		byte[] raw = new byte[260];
		copyUnsigned(key.getModulus(), raw, 0, 256);
		copyUnsigned(key.getPublicExponent(), raw, 256, 4);
		return raw;
	}

	/**
	 * ALG_KEY_RSA_2048_DER: DER RSAPublicKey (modulus, exponent).
	 */
	public static byte[] getDerPublicKey(byte[] encoded) throws Exception {
		return SubjectPublicKeyInfo.getInstance(encoded).parsePublicKey().getEncoded();
	}

	public static byte[] sign(byte[] data, PrivateKey privateKey) throws AuthException {
		try {
			PSSSigner signer = new PSSSigner(new RSABlindedEngine(), new SHA256Digest(), 32);
			signer.init(true, PrivateKeyFactory.createKey(privateKey.getEncoded()));
			signer.update(data, 0, data.length);
			return signer.generateSignature();
		} catch (Exception e) {
			throw new AuthException("RSASSA-PSS 서명 생성에 실패함");
		}
	}

	public static byte[] getDEREncodedSignature(byte[] signature) throws AuthException {
		try {
			return new DEROctetString(signature).getEncoded();
		} catch (Exception e) {
			throw new AuthException("서명 값의 DER 인코딩에 실패함");
		}
	}

	private static void copyUnsigned(BigInteger value, byte[] dst, int offset, int length) {
		byte[] b = value.toByteArray();
		int n = Math.min(b.length, length);
		System.arraycopy(b, b.length - n, dst, offset + length - n, n);
	}
}
