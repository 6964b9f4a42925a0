/*
 * Handles an authenticator register command in two steps. preRegiProcess decodes the payload into
 * a RegisterCmd and loads the authenticator record. It gets the wrap key by decrypting it with a
 * hardware Android Keystore key pair when supported, first reinstalling the record if that pair is
 * missing. It returns a Bundle with the wrap key and any KCERT extension data. process then passes
 * the instance, wrap key and further byte arrays to AuthCore's native processRegister. The private
 * helpers build and sign a RegAssertion, wrap KRD and relying-party data in signed-data
 * extensions, and update the register counter and key table.
 */
package com.dream.magic.fido.authenticator.auth.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.common.asm.authinfo.ASMInstallAuth;
import com.dream.magic.fido.authenticator.common.auth.command.ExtensionCmd;
import com.dream.magic.fido.authenticator.common.auth.command.RegisterCmd;
import com.dream.magic.fido.authenticator.common.auth.command.RegisterCmdResp;
import com.dream.magic.fido.authenticator.common.auth.crypto.AndroidKeyStore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.Authenticator;
import com.dream.magic.fido.authenticator.common.auth.db.KeyInfo;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.local.kfido.KCertInfo;
import com.dream.magic.fido.authenticator.local.kfido.KRegCert;
import com.dream.magic.fido.authenticator.local.kfido.KSignedDataUtill;
import com.dream.magic.fido.uaf.auth.assertion.RegAssertion;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.soltato.jcaos.x509.X509Certificate;

import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;

public class Auth_Register {
	private static final String TAG = "Auth_Register";
	
	
	/**
	 * Static and shared by every instance; createRegAssertion puts this array into each assertion,
	 * so whatever last wrote it sets the key id.
	 */
	public static byte [] keyId=new byte[32];	
	
	/**
	 * Bundle keys under which preRegiProcess stores the wrap key and the KCERT extension data.
	 */
	public final String regKey_baWrapKey="regKey_WrapKey";
	public final String regKey_baKCertCMD="regKey_KCertCMD";
	
	
	
	/**
	 * Sets fixed fields (version 1, user explicitly verified, sign counter 0), the authenticator's
	 * current register counter and the encoded public key, then signs the encoded KRD. Any
	 * AuthException from key encoding or signing is replaced by a new AuthException with a fixed
	 * message, and the original is not kept as its cause.
	 */
	private static RegAssertion createRegAssertion(AuthDBHelper authDB, RegisterCmd regCMD, Authenticator info, KeyPair pair) throws AuthException   {
		RegAssertion  regInfo = new RegAssertion();
		
		regInfo.setAAID(info.getAAID());
		regInfo.setAuthenticatorVersion((short) 1);
		regInfo.setAuthenticationMode(Tags.Value_User_Explicitly_Verified);
		regInfo.setPublicKeyAlgAndEncoding(info.getPublicKeyAlgandEncoding());
		regInfo.setSignatureAlgAndEncoding(info.getAuthenticationAlg());
		regInfo.setFinalChallenge(regCMD.getFinalChallenge());
		regInfo.setKeyId(keyId);
		regInfo.setRegCounter(info.getRegCounter());
		regInfo.setSignCounter(0);
		
		byte [] publicKey = null;
		
		try {
			publicKey = CryptoHelper.getPublicKeyBytesfromPublicKey(pair.getPublic(), info.getPublicKeyAlgandEncoding(), info.getAuthenticationAlg());
		} catch (AuthException e) {
			FidoLogger.error(TAG, "공개키 생성에 실패함");
			throw new AuthException("공개키 생성에 실패함");
		}
		regInfo.setPublicKey(publicKey);
		
		
		try {
			byte [] KRD =regInfo.encode_KRD();
			
			FidoLogger.info(TAG, "KRD : "+Base64.encodeToString(KRD.clone(), Base64.DEFAULT));
			
			// The same algorithm value decodes the stored attestation private key and selects the
			// signature scheme.
			short alg = info.getAuthenticationAlg();
			// 0x3E07: basic full attestation
			if(regCMD.getAttestationType() == 0x3E07) {
				
				// Basic full: the stored attestation private key signs KRD, and the AAID's
				// attestation certificates are attached.
				regInfo.setAttestationBasicFull(true);
				
				PrivateKey attestPrivKey = CryptoHelper.getPrivateKeyfromBytes(info.getAttestPrivKey(), alg);
				
				byte [] signature = CryptoHelper.sign(attestPrivKey, KRD, alg);
				regInfo.setSignature(signature);
				
				regInfo.setCertificates(authDB.getAttestationCerts(info.getAAID()));
				
			}
			else {
				// Any other type, including surrogate 0x3E08, signs KRD with the new pair's own
				// private key and attaches no certificates.
				regInfo.setAttestationBasicFull(false);
				byte [] signature = CryptoHelper.sign(pair.getPrivate(), KRD, alg);
				regInfo.setSignature(signature);
			}
		} catch (AuthException e) {
			FidoLogger.error(TAG, "서명 값 생성에 실패함");
			throw new AuthException("서명 값 생성에 실패함");
		}		
		return regInfo;
	}		

	/**
	 * Logs and returns null on any exception, including a null kregCert, so callers must check the
	 * result as setExtensionCmd does.
	 */
	private byte[]  createSignedData(KRegCert kregCert, byte[] b) {
		
		KSignedDataUtill signUtil = new KSignedDataUtill();
		byte[] signedData = null;
		
		try {				
			signedData = signUtil.getSignedData(kregCert.getSignCert(), kregCert.getSignPriKey(), b);				
		} catch(Exception ex) {
			FidoLogger.error(TAG, ex.getMessage());
		}		
		return signedData;		
	}
	
	/**
	 * Builds a response holding only a status code; returns null if encoding throws.
	 */
	public static byte[] getErrorTLV(short errorCode) {
		RegisterCmdResp regResp=new RegisterCmdResp();
		regResp.setStatusCode(errorCode);
		
		byte [] respData=null;
		try {
			respData=regResp.encode();
		} catch (AuthException e) {
		}
		
		return respData;
		
	}
	
	
	// extension 에서 KCERT  데이터를 가져오는 function, 해당 extection 이 없으면 NULL 을 반환
	private byte[] getKCert(RegisterCmd regCMD) {
		
		ExtensionCmd[] extCmd=regCMD.getExtensionCmd();
		
		if(extCmd != null) {
			for(int i=0; i <extCmd.length; i++ ) {							
				// Builds the ID with the platform default charset and compares it
				// case-insensitively; the first matching extension is returned.
				String extID=new String(extCmd[i].getIDCmd());
				
				if(extID.equalsIgnoreCase("ID_KFIDO_CERTIFICATE") ) {
					return extCmd[i].getDataCmd();									
				}	
			}
		}
		
		return null;
	}
	
	
	/**
	 * True only for 0x3E07 when full attestation is supported, or 0x3E08 when surrogate is
	 * supported; any other value is false. A null attestationType throws NullPointerException when
	 * unboxed in the comparison.
	 */
	private static boolean  isAttestationTypeSupported(Short attestationType, Authenticator info) {
		

		// 0x3E07: basic full attestation, 0x3E08: surrogate attestation
		if(attestationType == 0x3E07){
			if(info.isAttestationFull() != true) return false;
		}
		else if(attestationType == 0x3E08) {
			if(info.isAttestationSurrogate() != true) return false;
		}
		else return false;
		
		return true;
		
	}

	/**
	 * With mode false nothing is set on regResp. With mode true, all entries use tag 0x3E11, in
	 * this order: signed data over KRD, one RP entry per rpList item whose signing succeeds, the
	 * sign certificate, then the KM certificate if there is one.
	 */
	private void setExtensionCmd(KRegCert kregCert, RegAssertion regInfo, RegisterCmdResp regResp, ArrayList<byte[]>rpList, boolean mode) throws AuthException {
				
		ExtensionCmd[] extCMD = null;
		
		ArrayList<ExtensionCmd> extlist = new ArrayList<ExtensionCmd>();
		
		byte [] signedData = null;
		ExtensionCmd cmd = null;
		
		if(mode) { 
		
			try {
				signedData =  createSignedData(kregCert, regInfo.encode_KRD());
				
			} catch(AuthException e) {
				
				FidoLogger.error(TAG, e.getMessage());
				throw e;
			}
			
			// createSignedData returns null on failure instead of throwing, so a missing result is
			// turned into an AuthException here.
			if(signedData == null) {
				throw new AuthException("서명 값 생성에 실패함");
			}
			
			cmd = new ExtensionCmd();
			cmd.setTagCmd((short)0x3E11);		
			cmd.setIDCmd("ID_KFIDO_SIGNED_DATA".getBytes());
			cmd.setDataCmd(signedData);
			
			extlist.add(cmd);	
			
			FidoLogger.info(TAG, " >>>> ID_KFIDO_SIGNED_DATA : "+new String(signedData));	
			
			// Tracks the list size so the array below matches it; for example, two signed RP
			// entries and a KM certificate give 1 + 2 + 1 + 1 = 5.
			int count = 1;
			
			if(rpList != null && kregCert != null && rpList.size() > 0)
			{
				FidoLogger.info(TAG, ">> Generate SignedData Ext for sending to RPClient");

				KSignedDataUtill signUtil = new KSignedDataUtill();
								
				for(int i=0; i < rpList.size(); i++) {
					byte[] temp = signUtil.getSignedData(kregCert.getSignCert(), kregCert.getSignPriKey(), rpList.get(i));

					// An RP entry whose signing returns null is skipped silently and not counted.
					if(temp != null) {
						cmd = new ExtensionCmd();
						
						cmd.setTagCmd((short)0x3E11);
						cmd.setIDCmd("ID_KFIDO_RP_SIGNED_DATA".getBytes());
						cmd.setDataCmd(temp);
						count ++;
						extlist.add(cmd);																								
					}										
					
				}						
			} 
			
			
			byte[] signCertData = kregCert.getSignCert().getEncoded();
			cmd = new ExtensionCmd();
			cmd.setTagCmd((short)0x3E11);
			cmd.setIDCmd("ID_KFIDO_SIGNCERT".getBytes());
			cmd.setDataCmd(signCertData);
			extlist.add(cmd);
			
			count ++;
			
			X509Certificate kmCert = kregCert.getKmCert();
			
			if(kmCert != null) {
				byte[] kmCertData = kmCert.getEncoded();
				cmd = new ExtensionCmd();
				cmd.setTagCmd((short)0x3E11);
				cmd.setIDCmd("ID_KFIDO_KMCERT".getBytes());
				cmd.setDataCmd(kmCertData);
				extlist.add(cmd);
				count++;
			}
			
			extCMD = new ExtensionCmd[count];			
		}
		
		if(extCMD != null) {
			// The array is sized to the list, so toArray fills it in place.
			extlist.toArray(extCMD);
			regResp.setExtensionCmd(extCMD);
		}	
	}

	/**
	 * Raises the register counter before inserting the key row; if the insert fails the counter
	 * stays raised and false is returned. The new row stores the wrap key as its access token and
	 * starts its sign counter at 0.
	 */
	private static boolean  updateDBInfo(AuthDBHelper authDBHelper, Authenticator info, byte[] wrapKey, byte [] KeyID){
		
		boolean res = authDBHelper.updateRegCounter(info.getAAID(), info.getRegCounter()+1);
		if(res == false){
			FidoLogger.error(TAG, "등록 카운터 1 증가에 실패함 : "+info.getRegCounter());
			return false;
		}
		
		KeyInfo keyInfo = new KeyInfo();
		keyInfo.setAAID(info.getAAID());
		keyInfo.setkHAccessToken(wrapKey);
		keyInfo.setKeyId(KeyID);
		keyInfo.setSignCounter(0);
		
		res = authDBHelper.insertKeyInfo(keyInfo);
		
		if(res ==false){
			FidoLogger.error(TAG, "키 정보를 DB에 삽입하는데 실패함 "+keyInfo.toString());
			return false;
		}
		
		return true;
		
	}

	
	/**
	 * Returns null when decoding or key decryption fails; the error TLV built in those cases is
	 * only logged.
	 */
	public Bundle preRegiProcess(Context context, byte[] payload) {
		
		Bundle bundle=new Bundle();
		
		FidoLogger.info(TAG, "Auth_Register 요청 메시지: "+ByteHelper.byteArrayToHexString(payload));
		
		RegisterCmd regCMD=null;
		try
		{
			regCMD = RegisterCmd.decode(payload);

		} catch(AuthException e)
		{
			byte[] respData=getErrorTLV((short) 1);
			FidoLogger.error(TAG, "Auth_Register 응답 메시지(명령어 디코딩에 실패함): "+ByteHelper.byteArrayToHexString(respData));
			return null;
		}

		byte []wrapKey=null;
		AuthDBHelper authDBHelper = AuthDBHelper.getInstance(context);
		Authenticator information	= authDBHelper.getAuthenticator(regCMD.getAuthenticatorIndex());		
		
			try{
				KeyStore.PrivateKeyEntry pairEntry=null;
				if(AndroidKeyStore.isHWSupported()){
					
					String aaid = new String(information.getAAID());
					pairEntry = AndroidKeyStore.getHWAuthKeyPair(aaid);
					
					// The stored wrap key is encrypted under this pair, so when the pair is
					// missing the authenticator info is uninstalled and reinstalled. The record is
					// then reloaded by AAID so the wrap key read next comes from the reinstalled
					// record, and the pair is looked up again.
					if(pairEntry == null){
						FidoLogger.info(TAG, "//pre 1) 전체 삭제");
						ASMInstallAuth.uninstallAuthenticatorInfo(context, aaid);
						FidoLogger.info(TAG, "/pre 2) 다시 Auth 설치");
						ASMInstallAuth.installAuthenticatorInfo(context, aaid);
						FidoLogger.info(TAG, "/pre 3) Authenticator 재설정");
						information	= authDBHelper.getAuthenticator(information.getAAID());
						pairEntry = AndroidKeyStore.getHWAuthKeyPair(aaid);
					}
					
					wrapKey=AndroidKeyStore.decryptEncryptedKeyData(pairEntry, information.getWrapKey());
					FidoLogger.info(TAG, "[PreProcess] Android Key Store를 이용하여 복호");
				}
				else
				{
					// Without hardware keystore support the stored wrap key is used unchanged.
					wrapKey=information.getWrapKey();
					FidoLogger.info(TAG, "일반 복호화");
				}
			} catch(AuthException e) {
				byte[] respData=getErrorTLV((short) 1);
				FidoLogger.error(TAG, "Auth_Register 응답 메시지(AuthPrivateKey로 Wrap Key와 Attestation Private Key를 복호화하는데 실패함): "+ByteHelper.byteArrayToHexString(respData));
				return null;
			}
		
		// The bundle entries are optional, so callers must handle a missing wrap key or KCERT
		// entry.
		if (wrapKey != null)
			bundle.putByteArray(regKey_baWrapKey, wrapKey);
		
		byte [] kcert = getKCert(regCMD);
		
		if(kcert != null) {
			bundle.putByteArray(regKey_baKCertCMD, kcert);
		
		}			
		
		return bundle;
	}	
	
	


	/**
	 * Each call creates a new AuthCore, whose constructor loads the native library. By position,
	 * persist_unsat goes to svrData, error_report to fvmImage and cmd_aaid to fvmCert. Exceptions
	 * from the native call pass to the caller.
	 */
	public byte[] process(Context context, byte[] wrapKey, KCertInfo kcert, byte[] persist_unsat, byte[] error_report, byte[] cmd_aaid) throws Exception{
		
		String TAG = "Auth_Register";
		
		AuthCore authCore = new AuthCore(context);
		
		FidoLogger.info(TAG, "================== JNI processRegister Start ===================");
    	byte[] baResult = authCore.processRegister(this, wrapKey, kcert, persist_unsat, error_report, cmd_aaid);
    	FidoLogger.info(TAG, "================== JNI processRegister Finish ===================");
		
		return baResult;
    }	
	
	
}
