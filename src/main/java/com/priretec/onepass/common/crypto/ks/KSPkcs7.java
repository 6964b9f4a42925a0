/*
 * Builds and parses PKCS#7 messages as raw DER byte arrays. The upper-case methods encode
 * SignedData and EnvelopedData. SignedData carries an RSA PKCS#1 v1.5 signature with a SHA-1
 * digest algorithm identifier. EnvelopedData holds KSSeed CBC ciphertext under a random 16-byte
 * key, which is wrapped with the recipient's RSA key. The lower-case d-prefixed methods walk an
 * EnvelopedData back to its plaintext; each takes a buffer and a cursor and returns how many bytes
 * it advanced. Steps hand iv and contentKey to later steps through instance fields, so calls must
 * follow the order EnvelopedData and dEnvelopedData use, and decryption also needs the static key
 * from setPrivateKey.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.ui.OPUIDesign;
import com.priretec.onepass.common.util.OPByteUtils;

public class KSPkcs7 {
	/**
	 * The decoders advance by ret to step into an element and by ret + len to skip it whole, so
	 * ret covers the tag and length bytes and len the content.
	 */
	public KSDer der = new KSDer();
	/**
	 * Plaintext left by the last dEncryptedContent; dEncodeEnvelopedData returns this field.
	 */
	public byte[] mDecrypted;
	/**
	 * Set by the password variant of EncodeSingedData from the PKCS#8 decryption; read by
	 * GetPrivateKeyInfo and KSPkcs7Util.signIdv.
	 */
	KSPrivateKeyInfo privateKeyInfo;
	/**
	 * Static, so one key is shared by every instance; setPrivateKey replaces it for all, and
	 * dEncryptedKey throws while it is null.
	 */
	private static KSPkcs1PrivateKey privateKey;
	/**
	 * Symmetric key handed between steps: EncryptedKey or dEncryptedKey fills it, and
	 * EncryptedContent or dEncryptedContent consumes it.
	 */
	private byte [] contentKey = null;
	/**
	 * CBC IV handed the same way: ContentEncryptionAlgorithmIdentifier or
	 * dContentEncryptionAlgorithmIdentifier fills it before the content step reads it.
	 */
	private byte [] iv = null;
	/**
	 * Milliseconds spent decrypting the PKCS#8 key in the last password-based EncodeSingedData
	 * call.
	 */
	public long decrypt_end=0;
	/**
	 * Nonzero puts the signer certificate into SignedData as a [0] element; AddCert and OmitCert
	 * toggle it, and the default includes it.
	 */
	int includeCert = 1;
	
	public void AddCert() {
		includeCert = 1;
	}
	/**
	 * Produces SEQUENCE { pbeWithSHA1AndSEED OID, OCTET STRING iv } with 16 fresh random bytes,
	 * and stores the IV so the following EncryptedContent encrypts with the same value written
	 * here.
	 */
	public byte [] ContentEncryptionAlgorithmIdentifier() {
		byte [] encryptAlgorithm = KSOid.pbeWithSHA1AndSEED;
		byte [] iv = new KSRand().getRandByte(16);
		this.iv = iv;
		byte [] ivValue = der.OCTETSTRING(iv);
		byte [] value = new byte[encryptAlgorithm.length + ivValue.length];
		System.arraycopy(encryptAlgorithm, 0, value, 0, encryptAlgorithm.length);
		System.arraycopy(ivValue, 0, value, encryptAlgorithm.length, ivValue.length);
		return der.SEQUENCE(value);
	}

	/**
	 * Wraps the bytes as data content: SEQUENCE { pkcs7Data OID, [0] { OCTET STRING bytes } }; the
	 * KSOid constant is copied in as-is without further encoding.
	 */
	public byte [] ContentInfo(byte [] triple) {
		byte [] data = KSOid.pkcs7Data;
		byte [] dataValue = der.OCTETSTRING(triple);
		dataValue = der.CONTEXTSPECIFIC(dataValue, (byte)0);
		byte [] value = new byte[data.length + dataValue.length];
		System.arraycopy(data, 0, value, 0, data.length);
		System.arraycopy(dataValue, 0, value, data.length, dataValue.length);
		return der.SEQUENCE(value);
	}

	/**
	 * Emits a SET header 0x31 with a fixed length byte 0x0b (11), so the header matches its
	 * content only while KSOid.digestAlgorithmSha1 is 11 bytes long.
	 */
	public byte [] DigestAlgorithmIdentifiers() {
		byte [] value = KSOid.digestAlgorithmSha1;
		byte [] result = new byte[value.length + 2];
		result[0] = 0x31;
		result[1] = 0x0b;
		System.arraycopy(value, 0, result, 2, value.length);
		return result;
	}

	/**
	 * Top-level ContentInfo: SEQUENCE { envelopedData OID, [0] EnvelopedData }; a null plaintext
	 * or certificate throws before any key or IV is generated.
	 */
	public byte [] EncodeEnvelopedData(byte [] decrypted, byte [] recipientCert) throws KSException {
		if(decrypted == null) throw new KSException(OPByteUtils.l(""));
		if(recipientCert == null) throw new KSException(OPUIDesign.l("") );
		byte [] contentType = KSOid.pkcs7EnvelopedData;
		byte [] envelopedData = EnvelopedData (decrypted, recipientCert);
		byte [] taggedEnvelopedData = der.CONTEXTSPECIFIC(envelopedData, (byte)0);
		byte [] value = new byte[contentType.length + taggedEnvelopedData.length];
		System.arraycopy(contentType, 0, value, 0, contentType.length);
		System.arraycopy(taggedEnvelopedData, 0, value, contentType.length, taggedEnvelopedData.length);

		return der.SEQUENCE(value);
	}

	/**
	 * Decrypts the PKCS#8 key with the password's bytes in the platform default charset, records
	 * the time taken in decrypt_end, keeps the key info, then signs through the three-argument
	 * overload. A null password fails at getBytes with NullPointerException before the argument
	 * checks.
	 */
	public byte [] EncodeSingedData(byte [] toSign, byte [] signCrt, byte [] encryptedPrivateKey, String password) throws KSException {
		byte passwordArray[] = password.getBytes();

		if(toSign == null) throw new KSException(OPByteUtils.l(""));
		if(signCrt == null) throw new KSException(OPUIDesign.l(""));
		if(encryptedPrivateKey == null) throw new KSException(OPByteUtils.l(""));

		KSPkcs8Util pkcs8Util = new KSPkcs8Util();

		long start =  System.currentTimeMillis();
		byte[] privateKey = pkcs8Util.getDecryptedPrivateKey(encryptedPrivateKey, passwordArray);
		decrypt_end = System.currentTimeMillis()  - start ;
		this.privateKeyInfo = pkcs8Util.getPrivateKeyInfo();

		return EncodeSingedData(toSign, signCrt, privateKey);
	}

	public byte[] EncryptedContent(byte[] decrypted) throws KSException {
		// Pads to the next multiple of 16, always adding 1 to 16 bytes equal to the pad count:
		// length 20 gives 20%16=4, pad 12, size 32; length 32 gives pad 16 and size 48.
		int size = decrypted.length + ( 16 - decrypted.length%16 );
		byte[] padding = new byte[size];
		System.arraycopy(decrypted, 0, padding, 0, decrypted.length);
		for(int i = decrypted.length; i < size; i++)
			padding[i] = (byte)(size - decrypted.length);
		// Requires iv and contentKey to be set already; EnvelopedData ensures this by building
		// RecipientInfos and the algorithm identifier first.
		KSSeed seed = new KSSeed();
		byte[] encryptedData = seed.CBCEncrypt(padding, iv, contentKey);
		// The ciphertext is wrapped as [0]; dEncryptedContent reads it back as the derType.len
		// bytes right after the header.
		return der.CONTEXTSPECIFIC0(encryptedData, (byte)0);
	}

	/**
	 * SEQUENCE { pkcs7Data OID, algorithm identifier, [0] ciphertext }; the identifier must be
	 * built before the content because it sets the IV the content is encrypted with.
	 */
	public byte [] EncryptedContentInfo(byte [] decrypted) throws KSException {
		byte [] contentTyype = KSOid.pkcs7Data;
		byte [] encryptionAlgorithm = ContentEncryptionAlgorithmIdentifier();
		byte [] encryptedContent = EncryptedContent(decrypted);
		byte [] value = new byte[contentTyype.length + encryptionAlgorithm.length +
		                         encryptedContent.length];
		System.arraycopy(contentTyype, 0, value, 0, contentTyype.length);
		System.arraycopy(encryptionAlgorithm, 0, value, contentTyype.length,
				encryptionAlgorithm.length);
		System.arraycopy(encryptedContent, 0, value,
				contentTyype.length + encryptionAlgorithm.length,
				encryptedContent.length);
		return der.SEQUENCE(value);
	}

	/**
	 * Signs the data with RSA PKCS#1 v1.5, using the given bytes parsed as a PKCS#1 private key,
	 * and wraps the signature in an OCTET STRING.
	 */
	public byte [] EncryptedDigest(byte[] data, byte[] prikey) throws KSException {
		KSPkcs1PrivateKey pkcs1PrivateKey = new KSPkcs1PrivateKey(prikey);
		KSPkcs1 pkcs1 = new KSPkcs1();
		byte [] digest = pkcs1.RsassaPkcs1V15Sign(pkcs1PrivateKey, data);
		return der.OCTETSTRING(digest);
	}

	/**
	 * Generates a fresh 16-byte content key, keeps it in contentKey for EncryptedContent, and
	 * encrypts it under the certificate's RSA public key with PKCS#1 v1.5.
	 */
	public byte[] EncryptedKey(byte [] recieptCrt) throws KSException {
		KSRand rand = new KSRand();
		byte [] contentKey = rand.getRandByte(16);
		this.contentKey = contentKey;
		KSPkcs1PublicKey publicKey = (new KSX509Util(recieptCrt)).getPkcs1PublicKey();
		byte[] encryptedKey = (new KSPkcs1()).RsaesPkcs1V15Encrypt(publicKey, contentKey);
		return der.OCTETSTRING(encryptedKey);
	}

	/**
	 * Version 0, then one RecipientInfo for the certificate given as the second argument, then the
	 * encrypted content. This order is required: RecipientInfos creates contentKey and
	 * EncryptedContentInfo uses it.
	 */
	public byte[] EnvelopedData(byte[] decrypted, byte[] envelopedData) throws KSException {
		byte [] version = Version(0);
		byte[] recipientInfo = RecipientInfos(envelopedData);
		byte[] encryptedContentInfo = EncryptedContentInfo(decrypted);
		byte[] value = new byte[ version.length +
			recipientInfo.length + encryptedContentInfo.length];

		System.arraycopy(version, 0, value, 0, version.length);
		System.arraycopy(recipientInfo, 0, value, version.length,
				recipientInfo.length);
		System.arraycopy(encryptedContentInfo, 0, value,
				version.length + recipientInfo.length,
				encryptedContentInfo.length);

		return der.SEQUENCE(value);
	}

	/**
	 * Filled only after the password-based EncodeSingedData has run on this instance; otherwise
	 * throws.
	 */
	public KSPrivateKeyInfo GetPrivateKeyInfo() throws KSException {
		if(privateKeyInfo == null) throw new KSException(OPUIDesign.l(""));
		return privateKeyInfo;
	}

	/**
	 * SEQUENCE { issuer, serialNumber }, both taken as DER from the certificate.
	 */
	public byte [] IssuerAndSerialNumber(byte [] cert) throws KSException {
		KSX509Util x509 = new KSX509Util(cert);
		byte [] issuer = x509.getIssuerDer();
		byte [] serialNumber = x509.getSerialNumberDer();

		byte [] value = new byte[issuer.length + serialNumber.length];
		System.arraycopy(issuer, 0, value, 0, issuer.length);
		System.arraycopy(serialNumber, 0, value, issuer.length, serialNumber.length);
		return der.SEQUENCE(value);
	}

	public void OmitCert() {
		includeCert = 0;
	}
	/**
	 * SEQUENCE { version 0, issuerAndSerialNumber, rsaEncryption OID, encrypted key }; each call
	 * draws a new content key, replacing any earlier one.
	 */
	public byte [] RecipientInfo(byte [] cert) throws KSException {
		byte [] version = Version(0);
		byte [] issuerAndSerialNumber = IssuerAndSerialNumber(cert);
		byte [] encryptionAlgorithm = KSOid.RSAEncryption;
		byte[] encryptedKey = EncryptedKey(cert);
		byte [] value = new byte [version.length + issuerAndSerialNumber.length +
		                          encryptionAlgorithm.length + encryptedKey.length];
		System.arraycopy(version, 0, value, 0, version.length);
		System.arraycopy(issuerAndSerialNumber, 0, value, version.length,
				issuerAndSerialNumber.length);
		System.arraycopy(encryptionAlgorithm, 0, value,
				version.length + issuerAndSerialNumber.length,
				encryptionAlgorithm.length);
		System.arraycopy(encryptedKey, 0, value,
				version.length + issuerAndSerialNumber.length +
				encryptionAlgorithm.length,
				encryptedKey.length);
		return der.SEQUENCE(value);
	}

	/**
	 * A SET holding exactly one RecipientInfo; dRecipientInfos likewise reads only one.
	 */
	public byte[] RecipientInfos(byte[] envelopedData) throws KSException {
		return der.SET(RecipientInfo(envelopedData));
	}

	/**
	 * Version 1, the SHA-1 identifier set, the first argument as data content, the optional [0]
	 * certificate, then the signer infos; the first argument is both embedded and signed.
	 */
	public byte [] SignedData(byte[] digest, byte[] signCrt, byte[] signPrivateKey) throws KSException {
		byte [] version = Version();
		byte [] digestAlgorithmIdentifiers = DigestAlgorithmIdentifiers();
		byte [] contentInfo = ContentInfo(digest);
		byte [] signerCrt = null;
		int lSignerCrt = 0;
		if(includeCert != 0)
		{
			signerCrt = der.CONTEXTSPECIFIC(signCrt, (byte)0);
			lSignerCrt = signerCrt.length;
		}
		byte [] signerInfos = SignerInfos(digest, signCrt, signPrivateKey);

		byte [] value = new byte[version.length + digestAlgorithmIdentifiers.length +
		                         contentInfo.length + lSignerCrt + signerInfos.length];
		// cur tracks the write offset so the optional certificate can be left out without leaving
		// a gap.
		int cur = 0;
		System.arraycopy(version, 0, value, cur, version.length);
		cur += version.length;
		System.arraycopy(digestAlgorithmIdentifiers, 0, value, cur,
				digestAlgorithmIdentifiers.length);
		cur += digestAlgorithmIdentifiers.length;
		System.arraycopy(contentInfo, 0, value, cur, contentInfo.length);
		cur += contentInfo.length;
		if(lSignerCrt != 0)
		{
			System.arraycopy(signerCrt, 0, value, cur, signerCrt.length);
			cur += lSignerCrt;
		}
		System.arraycopy(signerInfos, 0, value, cur, signerInfos.length);

		return der.SEQUENCE(value);
	}

	/**
	 * SEQUENCE { version 1, issuerAndSerialNumber, SHA-1 OID, rsaEncryption OID, OCTET STRING
	 * signature }, with no authenticated attributes; the third argument goes straight to
	 * KSPkcs1PrivateKey, so it must be plain key bytes.
	 */
	public byte [] SignerInfo(byte [] triple, byte [] signCert, byte [] encryptedPrivateKey) throws KSException {
		byte [] version = Version();
		byte [] issuerAndSerialNumber = IssuerAndSerialNumber(signCert);
		byte [] digestAlgorithmIdentifiers = KSOid.digestAlgorithmSha1;
		byte [] encryptionAlgorithm = KSOid.RSAEncryption;
		byte[] digest = EncryptedDigest(triple, encryptedPrivateKey);
		byte [] value = new byte [
		                          version.length + issuerAndSerialNumber.length +
		                          digestAlgorithmIdentifiers.length + encryptionAlgorithm.length +
		                          digest.length];
		int pos = 0;
		System.arraycopy(version, 0, value, pos, version.length);
		pos += version.length;
		System.arraycopy(issuerAndSerialNumber, 0, value, pos, issuerAndSerialNumber.length);
		pos += issuerAndSerialNumber.length;
		System.arraycopy(digestAlgorithmIdentifiers, 0, value, pos, digestAlgorithmIdentifiers.length);
		pos += digestAlgorithmIdentifiers.length;
		System.arraycopy(encryptionAlgorithm, 0, value, pos, encryptionAlgorithm.length);
		pos += encryptionAlgorithm.length;
		System.arraycopy(digest, 0, value, pos, digest.length);

		return der.SEQUENCE(value);
	}

	public byte[] SignerInfos(byte[] triple, byte[] cert, byte[] encryptedPrivateKey) throws KSException {
		return der.SET(SignerInfo(triple, cert, encryptedPrivateKey));
	}

	public byte[] Version() {
		return Version(1);
	}
	/**
	 * Reads SEQUENCE { pbeWithSHA1AndSEED OID, OCTET STRING iv }, throws if the OID bytes differ,
	 * copies the IV into the field, and returns the bytes consumed from cur.
	 */
	public int dContentEncryptionAlgorithmIdentifier(byte [] result, int cur) throws KSException {
		int r;
		KSDerType derType = null;
		int sOfContent = cur;
		derType = der.dSEQUENCE(result, cur);
		cur += derType.ret;
		byte [] encryptionAlgorithm = KSOid.pbeWithSHA1AndSEED;
		if(der.byteCompare(result, cur, encryptionAlgorithm, 0, encryptionAlgorithm.length) != 0 ) {
			throw new KSException(OPByteUtils.l("") );
		}
		cur+= encryptionAlgorithm.length;
		derType = der.dOCTETSTRING(result, cur);
		cur += derType.ret;
		iv = new byte[derType.len];
		System.arraycopy(derType.dest, 0, iv, 0, derType.len);
		r = cur - sOfContent;
		return r;
	}

	/**
	 * Matches the envelopedData OID at cur byte for byte and returns its length; any other content
	 * type throws.
	 */
	public int dContentType(byte[] result, int cur) throws KSException {
		int sContentType = cur;
		byte[] contentTypeValue = KSOid.pkcs7EnvelopedData;
		if( der.byteCompare(result, cur, contentTypeValue, 0 ,
				contentTypeValue.length) != 0 ) {
			throw new KSException(OPUIDesign.l("") );
		}
		cur += contentTypeValue.length;

		return cur - sContentType;
	}

	/**
	 * Opens an envelope: outer SEQUENCE, content type, a [0] tag that must be number 0, then
	 * EnvelopedData. The static private key must be set first.
	 */
	public byte[] dEncodeEnvelopedData(byte[] result) throws KSException {
		int cur = 0;
		KSDerType derType = null;
		derType = der.dSEQUENCE(result, cur);
		cur += derType.ret;
		cur += dContentType(result, cur);

		derType = der.dCONTEXTSPECIFIC(result, cur);
		if(derType.spec != 0 ) {
			throw new KSException(OPUIDesign.l(""));
		}
		cur += derType.ret;
		cur += dEnvelopedData(result, cur);

		return mDecrypted;
	}

	public int dEncryptedContent(byte [] result, int cur) throws KSException {
		KSDerType derType;
		int sContent = cur;
		// Only the [0] header is consumed from cur; the ciphertext is copied from the next
		// derType.len bytes.
		derType = der.dCONTEXTSPECIFIC(result, cur);
		cur += derType.ret;
		KSSeed seed = new KSSeed();
		byte[] encryptedContent = new byte[derType.len];
		System.arraycopy(result, cur, encryptedContent, 0, derType.len);
		byte[] decryptedData = seed.CBCDecrypt(encryptedContent, iv, contentKey);
		// The last plaintext byte gives the pad count, and values above 16 throw. For example, a
		// 32-byte result ending in 12 yields 20 bytes of content.
		int padding = decryptedData[decryptedData.length - 1] & 0xff;

		if(padding > 16 ) throw new KSException(OPByteUtils.l("") );
		mDecrypted = new byte[decryptedData.length - padding];
		System.arraycopy(decryptedData, 0, mDecrypted, 0, decryptedData.length - padding);

		return cur - sContent;
	}

	/**
	 * Checks the pkcs7Data OID, then reads the algorithm identifier before the content, because
	 * decryption needs the IV it sets.
	 */
	public int dEncryptedContentInfo(byte [] result, int cur) throws KSException {
		KSDerType derType = null;
		int sSequence = cur;
		derType = der.dSEQUENCE(result, cur);
		cur += derType.ret;
		byte [] contentTyype = KSOid.pkcs7Data;

		if( der.byteCompare(result, cur, contentTyype, 0, contentTyype.length) != 0 ) {
			throw new KSException(OPUIDesign.l("") );
		}
		cur += contentTyype.length;
		cur += dContentEncryptionAlgorithmIdentifier(result, cur);
		cur += dEncryptedContent(result, cur);

		return cur - sSequence;
	}

	/**
	 * Decrypts the OCTET STRING content with the static private key to recover contentKey; this
	 * must run before dEncryptedContent.
	 */
	public int dEncryptedKey(byte [] result, int cur) throws KSException {
		KSDerType derType;
		int sEncryptedKey = cur;
		derType = der.dOCTETSTRING(result, cur);
		cur += derType.ret;
		if(privateKey == null) throw new KSException(OPByteUtils.l(""));
		contentKey = (new KSPkcs1()).RsaesPkcs1V15Decrypt(privateKey, derType.dest);

		return cur - sEncryptedKey;
	}

	/**
	 * Mirrors EnvelopedData: the version must be 0, recipient infos set contentKey, then the
	 * encrypted content info sets iv and mDecrypted.
	 */
	public int dEnvelopedData(byte [] result, int cur) throws KSException {
		int r;
		KSDerType derType = null;
		int sSequence = cur;
		derType = der.dSEQUENCE(result, cur);
		cur += derType.ret;
		cur += dVersion(result, cur, 0);
		cur += dRecipientInfos(result, cur);
		cur += dEncryptedContentInfo(result, cur);
		r = cur - sSequence;
		return r;
	}

	/**
	 * Skips the whole SEQUENCE by header plus content length; the issuer and serial are not
	 * compared with any certificate.
	 */
	public int dIssuerAndSerialNumber(byte[] result, int cur) throws KSException {
		int r;
		KSDerType derType = null;
		int sSequence = cur;
		derType = der.dSEQUENCE(result, cur);
		cur += derType.ret + derType.len;
		r = cur - sSequence;
		return r;
	}

	/**
	 * The version must be 0 and the algorithm must equal the rsaEncryption OID bytes; otherwise
	 * throws.
	 */
	public int dRecipientInfo(byte[] result, int cur) throws KSException {
		KSDerType derType;
		int sSeuqence = cur;
		derType = der.dSEQUENCE(result, cur);
		cur += derType.ret;
		cur += dVersion(result, cur, 0);
		cur += dIssuerAndSerialNumber(result, cur);
		byte[] encryptionAlgorithmValue = KSOid.RSAEncryption;
		if(der.byteCompare(result, cur, encryptionAlgorithmValue,
				0, encryptionAlgorithmValue.length) != 0) {
			throw new KSException(OPByteUtils.l(""));
		}
		cur += encryptionAlgorithmValue.length;
        cur += dEncryptedKey(result, cur);

        return cur - sSeuqence;
	}

	public int dRecipientInfos(byte [] result, int cur) throws KSException {
		KSDerType derType = null;
		int sSet = cur;
		derType = der.dSET(result, cur);
		cur += derType.ret;
		cur += dRecipientInfo(result, cur);

		return cur - sSet;
	}

	/**
	 * Reads an INTEGER and throws unless its value equals compare; returns the header plus content
	 * length consumed.
	 */
	public int dVersion(byte []result, int cur, int compare) throws KSException
	{
		KSDerType derType;
		int sVersion = cur;
		derType = der.dINTEGER( result, cur);

		cur += derType.ret;
		if(derType.num != compare)
		{
			throw new KSException(OPUIDesign.l(""));
		}

		return cur - sVersion;
	}

	/**
	 * Reads the INTEGER at cur without reporting a length, so callers must advance the cursor
	 * themselves.
	 */
	public int getVersion(byte [] result, int cur) throws KSException {
		KSDerType derType;
		derType = der.dINTEGER(result, cur);

		return derType.num;
	}

	/**
	 * Parses a PKCS#1 private key into the static field, which affects every instance.
	 */
	public void setPrivateKey(byte [] key) throws KSException {
		privateKey = new KSPkcs1PrivateKey(key);
	}
	/**
	 * DER INTEGER 02 01 nn with one content byte; number 0 gives 02 01 00. The byte cast keeps the
	 * low 8 bits, so only 0 to 127 encode as the intended non-negative value.
	 */
	public byte [] Version(int number) {
		byte [] value = new byte[3];
		value[0] = 0x02;
		value[1] = 0x01;
		value[2] = (byte)number;
		return value;
	}

	/**
	 * Same as the checked dVersion, but accepts any value.
	 */
	public int dVersion(byte[] result, int cur) throws KSException
	{
		KSDerType derType;
		int sVersion = cur;
		derType = der.dINTEGER( result, cur);

		cur += derType.ret;

		return cur - sVersion;
	}
	/**
	 * Top-level ContentInfo: SEQUENCE { signedData OID, [0] SignedData }, signing with key bytes
	 * that are already decrypted.
	 */
	public byte [] EncodeSingedData(byte [] triple, byte [] signCrt, byte [] encryptedPrivateKey) throws KSException {
		byte [] contentType = KSOid.pkcs7SignedData;
		byte [] value2 = SignedData(triple, signCrt, encryptedPrivateKey);
		byte [] taggedValue = der.CONTEXTSPECIFIC(value2, (byte)0);
		byte [] value = new byte[contentType.length + taggedValue.length];
		System.arraycopy(contentType, 0, value, 0, contentType.length);
		System.arraycopy(taggedValue, 0, value, contentType.length, taggedValue.length);

		return der.SEQUENCE(value);
	}


}
