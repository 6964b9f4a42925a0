/*
 * Wraps KSPkcs7 so that envelopes and signatures come back as raw DER, Base64 text or lowercase
 * hex. It can also load the signer certificate and PKCS#8 key from files before signing. The
 * path-based constructors decrypt a key file and install it as the class-wide private key, which
 * envelopeVerify needs to open an envelope. signIdv packs a message with a KSIdv block built from
 * the key info kept by an earlier password-based sign on the same instance.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.error.OPResultCode;

import java.io.IOException;

public class KSPkcs7Util extends KSPkcs7 {

	/**
	 * File names appended to a certificate directory when the directory-based overloads build
	 * paths.
	 */
	final static String privateKeyFileName = "signPri.key";
	final static String certFileName = "signCert.der";
	/**
	 * System property read once at class load; the two-argument constructor places it between
	 * certDir and the key file name.
	 */
	final static String fileSeparator = System.getProperty(OPResultCode.l(""));
	boolean initialized = false;

	/**
	 * Leaves the static private key as it is, so envelopeVerify works only if a key was already
	 * installed through another instance or setPrivateKey.
	 */
	public KSPkcs7Util(){}

	public byte [] envelope(byte [] decrypted, byte[] recipientCert) throws KSException {
		return EncodeEnvelopedData(decrypted, recipientCert);
	}

	public String envelopeB64(byte [] decrypted, byte [] recipientCert) throws KSException {
		return new String(KSBase64.encode(EncodeEnvelopedData(decrypted, recipientCert)));
	}

	public String envelopeHex(byte []decrypted, byte[] recipientCert)  throws KSException {
		return KSHex.encodeLower(EncodeEnvelopedData(decrypted, recipientCert));
	}

	/**
	 * Hex text given as bytes is decoded and then opened like a raw envelope.
	 */
	public byte [] envelopeHexVerify(byte [] envelopeHex) throws KSException {
		return envelopeVerify(KSHex.decode(envelopeHex));
	}

	/**
	 * Returns the plaintext, or throws on null input or on any OID, version, tag or padding
	 * mismatch met while parsing.
	 */
	public byte [] envelopeVerify(byte [] envelope) throws KSException {
		if(envelope == null) throw new KSException(OPResultCode.l(""));
		return dEncodeEnvelopedData(envelope);
	}

	public byte [] sign(byte [] message, byte[] signCrt, byte[] encrpytedPrivateKey, String password) throws KSException {
		return EncodeSingedData(message, signCrt, encrpytedPrivateKey, password);
	}

	public String signB64( byte [] message, byte[] signCrt, byte [] encrpytedPrivateKey, String password ) throws KSException  {
		return new String(KSBase64.encode(sign(message, signCrt, encrpytedPrivateKey, password)));
	}

	public String signHex(byte[] message,byte[] signCrt, byte[] encrpytedPrivateKey, String password) throws KSException {
		return KSHex.encodeLower(sign(message, signCrt, encrpytedPrivateKey, password));
	}

	public byte[] signIdv(byte[] message, String certDir, String certChainDir) throws IOException, KSException {
		return signIdv(message, certDir, certChainDir, null);
	}
	public byte[] signIdv(byte[] message, String certDir, String certChainDir, String password) throws IOException, KSException {
		// Each path is certDir, then the string from OPResultCode.l, then the fixed file name.
		byte [] signCrt = KSUtil.readFile(new StringBuilder().insert(0, certDir).append(OPResultCode.l("")).append(certFileName).toString());
		byte [] encrpytedPrivateKey = KSUtil.readFile(new StringBuilder().insert(0, certDir).append(OPResultCode.l("")).append(privateKeyFileName).toString());
		return signIdv(message, signCrt, encrpytedPrivateKey, certChainDir, password);
	}
	/**
	 * Layout: 0x01, the message length as two big-endian bytes, the message, the IDV length as two
	 * big-endian bytes, then the IDV. A 300-byte message starts 01 01 2C, and lengths above 65535
	 * keep only their low 16 bits. Uses privateKeyInfo from an earlier password-based sign on this
	 * instance.
	 */
	public byte[] signIdv(byte[] message, byte[] signCrt, byte[] encrpytedPrivateKey, String certDir, String password) throws IOException, KSException {

		byte [] idv = (new KSIdv()).getIdvMsg(signCrt, privateKeyInfo, password);

		// The extra 5 bytes are one marker byte plus two 2-byte length fields.
		byte [] result = new byte[message.length+5+idv.length];
		result[0] = 0x01;
		result[1] = (byte) ((message.length>>>8)&0xFF);
		result[2] = (byte) (message.length&0xFF);
		System.arraycopy(message, 0, result, 3, message.length);
		result[3+message.length] = (byte) ((idv.length>>>8)&0xFF);
		result[3+message.length+1] = (byte) (idv.length&0xFF);
		System.arraycopy(idv, 0, result, 3+message.length+2, idv.length);

		return result;
	}
	/**
	 * Reads certDir plus fileSeparator plus signPri.key, decrypts it with the password, and
	 * installs it as the static key used to open envelopes; a null result throws.
	 */
	public KSPkcs7Util(String certDir, String password) throws IOException, KSException  {

		if(initialized) return;

		byte[] encryptedPrivateKey = KSUtil.readFile(new StringBuilder().insert(0,certDir).append(fileSeparator).append(privateKeyFileName).toString());
		KSPkcs8Util pkcs8Util = new KSPkcs8Util();
		byte[] privateKey = pkcs8Util.getDecryptedPrivateKey(encryptedPrivateKey, password);
		if(privateKey == null) throw new KSException(OPResultCode.l(""));
		setPrivateKey(privateKey);
		initialized = true;
	}

	/**
	 * Same as the constructor above, but reads the key from privateKeyPath directly.
	 */
	public KSPkcs7Util(String certDir, String privateKeyPath, String password) throws IOException, KSException  {

		if(initialized) return;

		byte [] encryptedPrivateKey = KSUtil.readFile(privateKeyPath);
		KSPkcs8Util pkcs8Util = new KSPkcs8Util();
		byte [] privateKey = pkcs8Util.getDecryptedPrivateKey(encryptedPrivateKey, password);
		if(privateKey == null) throw new KSException(OPResultCode.l(""));
		setPrivateKey(privateKey);
		initialized = true;
	}

	public byte [] envelopeHexVerify(String envHex) throws KSException {
		return envelopeVerify(KSHex.decode(envHex));
	}

	/**
	 * Reads the certificate and the encrypted PKCS#8 key from files; EncodeSingedData decrypts the
	 * key with the passphrase.
	 */
	public byte[] sign( byte [] plain, String signedCertPath, String priPath, String passphrase) throws IOException, KSException  {

		byte [] signCert = KSUtil.readFile(signedCertPath);
		byte [] privateKey =  KSUtil.readFile(priPath);
		return EncodeSingedData( plain, signCert, privateKey, passphrase);
	}

	public String signHex( byte [] message, String signCert, String privatekey, String passwd) throws IOException, KSException  {
		return KSHex.encodeLower(sign(message, signCert, privatekey, passwd));
	}

	public String signB64( byte [] message, String signedCertPath, String priPath, String passphrase ) throws IOException, KSException  {
		return new String(KSBase64.encode(sign(message, signedCertPath, priPath, passphrase)));
	}


	public String signHex( byte [] message, String certDir, String password ) throws IOException, KSException  {
		return KSHex.encodeLower(sign(message, certDir, password));
	}

	/**
	 * Builds both paths from certDir with the fixed names, so the directory must hold signCert.der
	 * and signPri.key.
	 */
	public byte[] sign( byte [] plain, String certDir, String password ) throws IOException, KSException  {

		byte [] signCert = KSUtil.readFile(new StringBuilder().insert(0, certDir).append(OPResultCode.l("")).append(certFileName).toString());
		byte [] privateKey = KSUtil.readFile(new StringBuilder().insert(0, certDir).append(OPResultCode.l("")).append(privateKeyFileName).toString());
		return EncodeSingedData( plain, signCert, privateKey,  password);
	}

	public String signB64( byte [] message, String certDir, String password ) throws IOException, KSException  {
		return new String(KSBase64.encode(sign(message, certDir, password)));
	}

}
