/*
 * Loads a signing certificate and its encrypted private key, plus an optional key-management pair,
 * and hands them to a KRegCert. parseKCertInfo chooses the source by delivery type: 1 reads four
 * files from a folder, 2 copies bytes from the command. verfiySignPriKey then decrypts the stored
 * signing key and puts certificate, key and km certificate on a lazily created KRegCert.
 * setEncPriKey puts the re-encrypted keys on that same KRegCert, so parseKCertInfo has to run
 * before verfiySignPriKey for a usable pair. Results are short codes rather than exceptions.
 */
package com.dream.magic.fido.authenticator.local.kfido;

import android.content.Context;

import com.dream.magic.fido.authenticator.common.auth.command.KCertificateCmd;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificate;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.soltato.jcaos.exception.AlgorithmException;
import com.soltato.jcaos.exception.ConfirmPasswordException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.pkcs.PKCS8;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;

import javax.crypto.NoSuchPaddingException;

public class KCertInfo {
	private static final String 	TAG = KCertInfo.class.getName();
	private final String INVAILD_PASSWORD = "private key decoding failed. please check password.";
	public static final short KCERT_SUCCESS = 0;
	public static final short KCERT_ERROR_NOT_EXIST_CERT = 1001;
	public static final short KCERT_ERROR_CONVERT_CERT = 1002;
	public static final short KCERT_ERROR_VERIFY_PW = 1003;
	public static final short KCERT_ERROR_VERIFY_BIO = 1004;
	public static final short KCERT_ERROR_UNKWON_VALUE = 9999;
	
	/**
	 * Raw certificate and key bytes set by parseKCertInfo or setAuth_SignCert; the km pair may
	 * stay null.
	 */
	private byte[] 	baSignCert = null;
	private byte[] 	baSignPri = null;
	private byte[] 	baKmCert = null;
	private byte[] 	baKmPri = null;
	private short kCertDeliType = 0;
	private Context mContext;
	private KRegCert kReg = null;

	public KCertInfo(Context context) {
		mContext = context;
	}
	
	private boolean checkFile(String path) {
		boolean	bCheckFile = false;
		File	file = null;
		
		try {
			file = new File(path);
			// isFile() is false for directories as well as missing paths.
			bCheckFile = file.isFile();
		}
		catch (Exception ex) {
			FidoLogger.error(TAG, ex.getMessage());
		}
		
		return bCheckFile;
	}
	private short setBinaryCertPair(KCertificateCmd kCertCmd) {
		// Always reports success, even when the command held null bytes; null only shows up later
		// as a null certificate from getSignCert or getKmCert.
		short result = KCERT_SUCCESS;
		baSignCert = kCertCmd.getSignCert();
		baSignPri = kCertCmd.getSignPri();
		baKmCert = kCertCmd.getKmCert();
		baKmPri = kCertCmd.getKmPri();
		return result;
	}
	private short setPathCertPair(String certPath) {
		short result = KCERT_ERROR_NOT_EXIST_CERT;
		String signCertPath = null;
		String signPriPath = null;
		String kmCertPath = null;
		String kmPriPath = null;
		
		// Only one trailing slash is removed: "/a/cert/" becomes "/a/cert", which gives
		// "/a/cert/signCert.der".
		if (true == certPath.endsWith("/")) {
			certPath = certPath.substring(0, certPath.length() - 1);
		}
		
		try {
			signCertPath = certPath + "/signCert.der";
			signPriPath = certPath + "/signPri.key";
			kmCertPath = certPath + "/kmCert.der";
			kmPriPath = certPath + "/kmPri.key";
			
			// The signing pair is required; the km pair is read only if both its files exist, and
			// success is returned either way.
			if (true == checkFile(signCertPath) && true == checkFile(signPriPath)) {
				baSignCert = KCertUtil.readBytes(signCertPath);
				baSignPri = KCertUtil.readBytes(signPriPath);
				
				if (true == checkFile(kmCertPath) && true == checkFile(kmPriPath)) {
					baKmCert = KCertUtil.readBytes(kmCertPath);
					baKmPri = KCertUtil.readBytes(kmPriPath);
				}
				result = KCERT_SUCCESS;
			}
			else {
				result = KCERT_ERROR_NOT_EXIST_CERT;
			}
		}
		catch (Exception ex) {
			// If a read throws after the file checks pass, the result stays
			// KCERT_ERROR_NOT_EXIST_CERT, but fields already read keep their new bytes.
			FidoLogger.info(TAG, ex.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Reads from the given KCertificate instead of this object's fields, and returns null when no
	 * bytes are found.
	 */
	public X509Certificate getKCertSignCert(KCertificate mKCert) throws IOException {
		X509Certificate kCertSignCert = null;
		byte[] baKCertSignCert = null;

		baKCertSignCert = this.getSignCert(mKCert);
		if (baKCertSignCert != null) {
			kCertSignCert = X509Certificate.getInstance(baKCertSignCert);
		}
		return kCertSignCert;
	}
	
	public KRegCert getKRegCert() {
		return this.kReg;
	}

	/**
	 * A new KCertUtil, and with it a new AuthCore, is built for each call.
	 */
	public byte[] setBioSerectKey(byte[] encData, byte[] randomBuff) {
		KCertUtil kCertUtil = new KCertUtil(mContext);
		
		return kCertUtil.getBioSecretKey(encData, randomBuff);
	}
	
	public void setEncPriKey(byte[] bioSecretKey, byte[] pwSecretKey, PrivateKey phone, byte[] secret) throws Exception {
		byte[] phoneSecretKey = null;
		byte[] pwPriKey = null;
		KCertUtil kCertUtil = new KCertUtil(mContext);
		
		// If verfiySignPriKey has not run, a fresh KRegCert is created here and has no signing
		// pair set.
		if(kReg == null) {
			FidoLogger.info(KCertInfo.class.getName(), "Reg관련 재 생성!!! 값을 빼오기위해서만 사용");
			kReg = new KRegCert(); 
		}
		phoneSecretKey = kCertUtil.getSecretPriKey(bioSecretKey, phone, secret);
		
		// The key encrypted with the biometric secret is required, while the password-encrypted
		// key is made only when pwSecretKey is given and is otherwise passed on as null.
		if(phoneSecretKey == null)
			throw new Exception("Error BIO PrivateKey Encrypt");
		
		if(pwSecretKey != null) {
			pwPriKey = kCertUtil.getSecretPriKey(pwSecretKey, phone, secret);
			if(pwPriKey == null)
				throw new Exception("Error PW PrivateKey Encrypt");
		}
		
		kReg.setEncKeys(phoneSecretKey, pwPriKey);
	}
	
	/**
	 * A parse failure is logged and null is returned, the same as when there are no bytes.
	 */
	public X509Certificate getSignCert() {
		X509Certificate x509Cert = null;

		try {
			if (null != baSignCert) {
				x509Cert = X509Certificate.getInstance(baSignCert);
			}			
		}
		catch (IOException ex) {
			FidoLogger.error(TAG, ex.getMessage());
		}
		
		return x509Cert;
	}
	
	private X509Certificate getKmCert() {
		X509Certificate x509Cert = null;
		
		try {
			if (null != baKmCert) {
				x509Cert = X509Certificate.getInstance(baKmCert);
			}
		}
		catch (IOException ex) {
			FidoLogger.error(TAG, ex.getMessage());
		}
		
		return x509Cert;
	}
	
	public short parseKCertInfo(KCertificateCmd kCertObj) {
		short result = KCERT_SUCCESS;
		
		// Any type other than 1 or 2 leaves the fields untouched and still returns KCERT_SUCCESS;
		// type 3, for example, gives 0.
		this.kCertDeliType = kCertObj.getDeliveryType();
		switch (this.kCertDeliType) {
		case 1:
			String certPath = new String(kCertObj.getCertPath());
			result = setPathCertPair(certPath);
			break;
		case 2:
			result = setBinaryCertPair(kCertObj);
			break;
		default:
			break;
		}
		
		return result;
	}
	
	public short verfiySignPriKey(byte[] signPri) {
		short result = KCERT_SUCCESS;
		PKCS8	pkcs8 = null;
		X509Certificate signCert = null;
		PKCS8PrivateKeyInfo signPriInfo = null;
		X509Certificate kmCert = null;
		
		try {
			if(kReg == null) {
				FidoLogger.info(KCertInfo.class.getName(), "Reg관련 최초 생성");
				kReg = new KRegCert(); 
			}
			// The argument builds the PKCS8 decryptor, which is then applied to the stored
			// encrypted signing key; with no stored key, the failure comes out as one of the
			// caught exceptions or as a runtime exception.
			pkcs8 = new PKCS8(signPri);
			
			signPriInfo = pkcs8.decrypt(this.baSignPri);
			signCert = this.getSignCert();
			kmCert = this.getKmCert();
			// kmCert is null when no km pair was loaded.
			kReg.setSGCertPair(signCert, signPriInfo, kmCert);
		}
		catch (NoSuchPaddingException | IOException | AlgorithmException | InvalidKeyException | NoSuchAlgorithmException | NoSuchProviderException | NoSuchModeException | ParsingException | InvalidAlgorithmParameterException ex) {
			// Every parsing and crypto failure is reported as a missing certificate; only
			// ConfirmPasswordException is reported separately, as KCERT_ERROR_VERIFY_PW.
			result = KCERT_ERROR_NOT_EXIST_CERT;
		} catch (ConfirmPasswordException e) {
			result = KCERT_ERROR_VERIFY_PW;
		}
		return result;
	}
	
	public byte[] getSignCert(KCertificate mKCert) throws IOException {
		// This local shadows the field, so the field is not changed.
		byte[]	baSignCert = null;
		
		short	deliveryType = mKCert.getDeliveryType();
		switch (deliveryType) {
		case 2:
			// With type 2 the certificate arrives as a Base64URL string; with type 1 it is read
			// from the folder; any other type returns null.
			baSignCert = Base64URLHelper.decode(mKCert.getSignCert());
			break;
		case 1:
			String certPath = mKCert.getCertPath();
			String signCertPath = null;
			
			if (true == certPath.endsWith("/")) {
				certPath = certPath.substring(0, certPath.length() - 1);
			}
			signCertPath = certPath + "/signCert.der";
			
			if (true == checkFile(signCertPath)) {
				baSignCert = KCertUtil.readBytes(signCertPath);
			}
			break;
		default:
			break;
		}
			
		return baSignCert;
	}
	/**
	 * Replaces the bytes that getSignCert() and verfiySignPriKey parse.
	 */
	public void setAuth_SignCert(byte[] baSignCert) {
		this.baSignCert = baSignCert;
	}

}
