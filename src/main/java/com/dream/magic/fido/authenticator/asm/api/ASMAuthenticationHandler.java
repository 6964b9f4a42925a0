/*
 * Runs one authenticate request as a chain of numbered Handler messages, with each stage posting
 * the next through sendEmptyMessage so every step runs on this handler's looper. Stage 1 opens
 * transactions on both databases and parses the JSON request. Stages 5 and 6 handle transaction
 * confirmation, stage 7 builds and encodes a SignCmd, and stage 8 hands it to Auth_Sign, where one
 * two-byte reply detours through user verification in stages 3 and 4. Stage 9 decodes the signed
 * reply, stages 10 and 11 let the user narrow to one key handle, and stage 12 builds the
 * assertion. Every path ends in stage 13, which closes both transactions and returns JSON through
 * ASMProcessor.sendResultCallback; stages pass data to each other only through instance fields.
 */
package com.dream.magic.fido.authenticator.asm.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.AsmKeyUtil;
import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.auth.api.Auth_Sign;
import com.dream.magic.fido.authenticator.common.asm.command.AuthenticateIn;
import com.dream.magic.fido.authenticator.common.asm.command.AuthenticateOut;
import com.dream.magic.fido.authenticator.common.asm.command.AuthenticateRequest;
import com.dream.magic.fido.authenticator.common.asm.command.AuthenticateResponse;
import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.authenticator.common.asm.command.Transaction;
import com.dream.magic.fido.authenticator.common.asm.db.ASMAuthenticator;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.command.SignCmd;
import com.dream.magic.fido.authenticator.common.auth.command.SignCmdResp;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.soltato.etc.TimeUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance serves one request; stage 1 must run first because every later stage reads request,
 * authenticateIn or authenticator from fields it fills.
 */
public class ASMAuthenticationHandler extends Handler {
	private static final String logTag = "a";
	
	/**
	 * Static and public, so the value copied from the authenticator in stage 1 is shared by every
	 * instance and stays after the request ends.
	 */
	public static int userVerification = 4;
	private short statusCode;
	/**
	 * Cached encoding from stage 7 or stage 11; stage 8 signs it and encodeSignCmdWithCert falls
	 * back to it when re-encoding fails.
	 */
	private byte[] signCmdEncoded;
	
	private AuthenticateRequest request;
	private AuthenticateIn authenticateIn;
	
	private Context context;
	private String requestJson;
	
	private byte[] uvToken;
	private AuthenticateOut authenticateOut;
	private SignCmd signCmd;
	/**
	 * Filled in stage 7 and replaced in stage 11 by a one-element array holding the user's choice.
	 */
	private byte[][] keyHandles;
	private Transaction currentTransaction;
	/**
	 * Decoded in stage 9 and read again in stages 10, 12 and 13.
	 */
	private SignCmdResp signCmdResp;
	private ASMAuthenticator authenticator;
	
	private ASMDBHelper asmDbHelper;
	private AuthDBHelper authDbHelper;
	private ASMProcessor processor;
	/**
	 * Holds whichever TLV reaches stage 9: the Auth_Sign output from stage 8 or the bundle_respTLV
	 * from stage 4.
	 */
	private byte[] responseTlv;
	/**
	 * Set in stage 4 before any failure check, so stage 13 attaches it as an extension whatever
	 * the final status is.
	 */
	private byte[] extraData = null;
	/**
	 * Sent back in the result Intent only when stage 4 received it.
	 */
	private byte[] userRandom = null;
	
	/**
	 * Becomes true either when a signing certificate is prepended or when the request already
	 * carries ID_KFIDO_SIGNCERT; passed to launchVerification in stage 3.
	 */
	private boolean signCertRequested = false;
	/**
	 * Static, so the option decoded by one request remains visible to later instances until
	 * another request overwrites it.
	 */
	public  static byte[] requestLocalOption;
	
	/**
	 * Only stores collaborators; no request work happens until message 1 is handled.
	 */
	ASMAuthenticationHandler(Context context, String requestJson, ASMDBHelper asmDbHelper, AuthDBHelper authDbHelper, ASMProcessor processor) {
		FidoLogger.info(logTag, "[ASMAuthenticationHandler] ========== ASMAuthenticationHandler 생성자 ===========");
		
		this.context = context;
		this.requestJson = requestJson;
		this.asmDbHelper = asmDbHelper;
		this.authDbHelper = authDbHelper;
		this.processor = processor;
		
		// Constructs an AuthCore on a separate thread so the caller is not blocked; the instance
		// is not stored.
		new Thread(new Runnable() {
			@Override
			public void run() {
				AuthCore authCore = new AuthCore(context);
			}
		}).start();
	}
	
	/**
	 * 성공하면 Signcert를 추가해서 SignCmd를 전달한다. 실패하면 캐시된 인코딩된 SignCmd를 전달한다.
	 */
	private byte[] encodeSignCmdWithCert() {
		
		// Returns null when the authenticator has no key handle for this app, which sends the
		// method down the plain-encode path.
		String signCert = this.getSignCert();
		
		Extension ext = new Extension();
		ext.setId("ID_KFIDO_SIGNCERT");
		ext.setData(signCert);
		ext.setFail_if_unknown(false);
		
		try {
			// Without a certificate the current extensions are left untouched and signCmd is
			// simply encoded again.
			if (signCert == null) {
				return signCmd.encode();
			} else {
				// Reads the request's extensions rather than signCmd's, so repeated calls do not
				// stack certificate entries.
				Extension[] exts = request.getExts();
				int extLength = 0;
				if (exts != null) extLength = exts.length;
				
				int index;
				// One slot larger than the request list, for example 2 request extensions give 3
				// slots with the certificate at index 0 and the originals at 1 and 2; a null list
				// gives a single slot.
				Extension[] combinedExtensions = new Extension[extLength + 1];
				
				//signCert 확장을 가장 앞으로.
				for (index = 0; index < combinedExtensions.length; index++) {
					if (index == 0) {
						// Set on the first slot only, and only when a certificate exists.
						signCertRequested = true;
						combinedExtensions[index] = ext;
					} else {
						combinedExtensions[index] = exts[index - 1];
					}
				}
				
				//Extension을 설정한다.
				signCmd.setExtension(combinedExtensions);
				
				//새로 구성된 signCmd를 인코드하여 전달
				byte[] signCmdWithCert = signCmd.encode();
				FidoLogger.info(logTag, "Recombination SignCMD after adding SignCert CMD");
				
				return signCmdWithCert;
			}
		} catch (AuthException localAuthException) {
			FidoLogger.error(logTag, localAuthException.getMessage());
			// On an encoding failure the earlier encoding without the certificate is used instead.
			return signCmdEncoded;
		}
	}
	
	/**
	 * Authenticator Index의 Authenticator에 등록되어 있는 SignCert를 전달한다.
	 */
	private String getSignCert() {
		// Needs authenticator and authenticateIn already set, which is why stage 1 calls this only
		// after both lookups.
		String aaid = this.authenticator.getAAID();
		String appID = this.authenticateIn.getAppID();
		byte[][] keyHandles = lookupKeyHandles(aaid);
		
		String keyHandle;
		byte[] kh;
		
		// lookupKeyHandles returns null rather than an empty array when nothing matches, so this
		// check covers the no-key case.
		if (keyHandles == null) {
			return null;
		} else {
			// Only the first key handle decides which certificate is used; it is re-encoded to
			// Base64URL because the DB is queried by that string.
			kh = keyHandles[0].clone();
			keyHandle = Base64URLHelper.encodeToString(kh);
			return asmDbHelper.getSignCertByKeyHandle(aaid, appID, keyHandle);
		}
	}
	
	@Override
	public void handleMessage(Message aParamMessage) {
		// Messages 4, 6 and 11 are never posted by this class; they arrive from outside carrying a
		// Bundle with the verification, confirmation or selection result.
		switch (aParamMessage.what) {
			case 1:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage01_Start ");
				TimeUtil.timeStart("ASM Stage01_Start");
				
				try {
					// Both transactions stay open across all stages and are closed only in stage
					// 13.
					authDbHelper.beginTransaction();
					asmDbHelper.beginTransaction();
				} catch (Exception e) {
					// 8001 marks a DB failure; the message is kept on the helper so it can be
					// reported later.
					statusCode = 8001;
					asmDbHelper.dbErrorMsg = e.getMessage();
					
					sendEmptyMessage(13);
					break;
				}
				
				//AuthenticateRequest 객체로 파싱한다.
				//request 객체는 parseRequest 함수에서 생성된다.
				request = parseRequest();
				
				//request 파싱에 실패한 경우
				if (request == null) {
					statusCode = 1;
					sendEmptyMessage(13);
					break;
				}
				
				//파싱한 request에서 AuthenticateIn 정보를 획득한다. AuthenticateIn 객체를 생성한다.
				authenticateIn = request.getArgs();
				
				// The flag is compared as a string; when it is not "true" both static AuthWrapper
				// fields are cleared so a previous request's user or app does not carry over.
				if (AuthWrapper.authenticatorForeachUser.equalsIgnoreCase("true")) {
					AuthWrapper.mAppID = authenticateIn.getAppID();
				} else {
					AuthWrapper.mUserName = null;
					AuthWrapper.mAppID = null;
				}
				
				//요청한 AuthenticateIn의 authenticator 번호를 가져온다.
				short authenticateIdx = request.getAuthenticatorIndex();
				
				//ASM DB에 접근하여 해당 번호의 ASMAuthenticator 정보를 가져온다.
				authenticator = asmDbHelper.getASMAuthenticator(authenticateIdx);
				
				//사용자가 원하는 번호를 가지고 있는 Authenticator가 등록되어 있지 않는 경우
				if(authenticator == null){
					this.statusCode = 1;
					sendEmptyMessage(13);
					break;
				}

				// Records the certificate of the first key handle as the last used one, decoded
				// from Base64URL into bytes.
				String signCert = this.getSignCert();
				if (signCert != null){
					byte [] bStrSignCert = Base64URLHelper.decode(signCert);
					ASMGetInfoHandler.setLastUsedCert(bStrSignCert);
				}
				
				// Refreshes the shared static level from the selected authenticator.
				userVerification = authenticator.getUserVerification();
				
				// This value is replaced by a fresh token when buildSignCmd runs in stage 7.
				uvToken = asmDbHelper.getUVToken();
				
				//다음 stage로 이동한다.
				sendEmptyMessage(5);
				break;
				
			// Forwards to stage 5 without doing any other work.
			case 2:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage02_CreateTempUVToken ");
				
				//다음 stage로 이동한다.
				sendEmptyMessage(5);				
				break;
				
			case 3:
				// Reached only from stage 8, after Auth_Sign answered with the two bytes 0x10
				// 0x04, so signCmd and signCmdEncoded are already built.
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage03_VerifyUser ");
				TimeUtil.timeEnd("ASM Stage08_CallAuthSign Auth_Sign process");
				TimeUtil.timeStart("ASM Stage03_VerifyUser");
				
				//인증 모듈에 전달할 signTLV
				byte[] signCmdWithCert;
				
				//Signed -> SignCert CMD 추가 -> 재Signed
				signCmdWithCert = encodeSignCmdWithCert();
				
				// Only the first key ID is passed on as the finger alias.
				String[] szKeyId = authenticateIn.getKeyIDs();
				if (szKeyId != null)
				{
					processor.setFingerAlias(szKeyId[0]);
				}
				
				// Starts user verification and returns; the outcome comes back as message 4.
				processor.launchVerification(1, signCmdWithCert, signCertRequested);
				
				break;
				
			case 4:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification ");
				TimeUtil.timeStart("ASM Stage04_CheckUserVerification");
				// Later checks run only if earlier ones pass, so when several flags are set the
				// first one in this order decides the status code.
				Bundle data = aParamMessage.getData();
				
				extraData = data.getByteArray("Key_Extra_Data");
				
				// 7006 is reported here; extraData has already been captured above.
				if(data.getBoolean("Key_Bio_Not_Registed")){
					statusCode = 7006;
					sendEmptyMessage(13);
					break;
				}
				this.userRandom = data.getByteArray("userRandom");
				
				
				//Check Not Match Fingerprint 
				boolean mNotMatchFingerprint = data.getBoolean("notMatchFinger");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification notMatchFinger : " + mNotMatchFingerprint);
				if(mNotMatchFingerprint){
					statusCode = 5000;
					sendEmptyMessage(13);
					break;
				}
				
				//Check Not Math Password
				boolean mNotMatchPassword = data.getBoolean("notMatchPW");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification notMatchPW : " + mNotMatchPassword);
				if(mNotMatchPassword){
					statusCode = 5001;
					sendEmptyMessage(13);
					break;
				}
				
				//Check Finger Registration State
				boolean mNotRegistFingerprint = data.getBoolean("notRegiFinger");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification notRegiFinger : " + mNotRegistFingerprint);
				if(mNotRegistFingerprint){
					statusCode = 5002;
					sendEmptyMessage(13);
					break;
				}
				
				//Check Not-Registration Authenticator Information
				boolean mNotRegistAuth = data.getBoolean("mNotRegistAuth");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification notRegiAuth : " + mNotRegistAuth);
				if(mNotRegistAuth){
					statusCode = 3007;
					sendEmptyMessage(13);
					break;
				}
				
				//Check User Cancel
				boolean userCancel =  data.getBoolean("usercancel");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification userCancel : " +userCancel);
				if(userCancel){
					statusCode = 3;
					sendEmptyMessage(13);
					break;
				}
				
				
				// Selected Re - registration is true or false
				boolean selectedReRegistOnFail = data.getBoolean("selectrereg");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification selectRereg : " + selectedReRegistOnFail);
				if(selectedReRegistOnFail){
					statusCode = 8;
					sendEmptyMessage(13);
					break;
				}
				
				//Check Fingerprint Changed 
				boolean fingerChanged =  data.getBoolean("fingerChange");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification fingerChanged : " +fingerChanged);
				if(fingerChanged){
					statusCode = 9;
					sendEmptyMessage(13);
					break;
				}
				
				//Check Finger Locked
				boolean fingerLock = data.getBoolean("fingerLock");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification fingerLock : " +fingerLock);
				if(fingerLock){ 
					statusCode = 5109;
					sendEmptyMessage(13);
					break;
				}
				
				//Check Verification Count Over 
				boolean maxLockCount = data.getBoolean("maxLockOver");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification maxLockCountOver : " + maxLockCount);
				if(maxLockCount){
					statusCode = 3014;
					sendEmptyMessage(13);
					break;
				}
				//Check Ignore Max Count Setting
				boolean ignoreMaxCount = data.getBoolean("ignoreMaxLockCountSet");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification isIgnoreMaxLockCountSet : " + ignoreMaxCount);
				if(ignoreMaxCount){
					statusCode = 3015;
					sendEmptyMessage(13);
					break;
				}
				
				boolean internalerror = data.getBoolean("internalerror");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification internalError : "+internalerror);
				if(internalerror){
					statusCode = 1;
					sendEmptyMessage(13);
					break;
				}
				
				// This check applies only when the key is present, unlike the flags above, which
				// read as false when absent.
				if(data.containsKey("userverification")){
					boolean userVerificateion = data.getBoolean("userverification");
					FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification userVerificateion : "+userVerificateion);
					if(!userVerificateion){
						statusCode = 2;
						sendEmptyMessage(13);
						break;
					}
				}
				
				//Check Fail Decrypt PrivateKey
				boolean failDecryptPrivateKey = data.getBoolean("failDecryptPrivateKey");
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage04_CheckUserVerification failDecryptPrivateKey : " + failDecryptPrivateKey);
				if(failDecryptPrivateKey){
					statusCode = 3016;
					sendEmptyMessage(13);
					break;
				}
				
				
				// The token returned from verification must match the one buildSignCmd stored in
				// the ASM DB.
				byte[] tmpUVToken = data.getByteArray("uvtoken");
				if(tmpUVToken == null) FidoLogger.info(logTag, "[ASMAuthenticateHandler] Stage04_CheckUserVerification tmpUVToken is null");
				else FidoLogger.info(logTag, "[ASMAuthenticateHandler] Stage04_CheckUserVerification tmpUVToken is set");
				byte[] uvToken = asmDbHelper.getUVToken();	
				if(uvToken == null) FidoLogger.info(logTag, "[ASMAuthenticateHandler] Stage04_CheckUserVerification ASMDBHelper getUVToken is null");
				else FidoLogger.info(logTag, "[ASMAuthenticateHandler] Stage04_CheckUserVerification ASMDBHelper getUVToken is set");
				
				
				// Arrays.equals compares contents, so a mismatch of any byte or of length fails
				// with status 2.
				if(!Arrays.equals(tmpUVToken, uvToken)){
					this.statusCode = 2;
					sendEmptyMessage(13);
					break;
				}
				
				// After matching the stored copy, the token must also pass Auth_Sign's own check.
				if(!(new Auth_Sign().tokenVerify(context, tmpUVToken))){
					this.statusCode = 2;
					sendEmptyMessage(13);
					break;
				}
				
				byte[] respTLV = null;
				respTLV = data.getByteArray("bundle_respTLV");
				
				// Stored before the sentinel check so stage 9 decodes exactly what the verifier
				// returned.
				responseTlv = respTLV;
				// Same two-byte 0x07 0x18 reply that stage 8 maps to 2004; stage 13 still marks
				// the transactions successful for this status.
				if(respTLV.length == 2 && 0x07==respTLV[0] && 0x18==respTLV[1]){
					FidoLogger.info(logTag, "[ASMAuthenticateHandler] Stage04_CheckUserVerification Remove KeyStore Keypair ");
					FidoLogger.error(logTag, "Remove KeyStore Keypair");
					statusCode = 2004;
					sendEmptyMessage(13);
					break;
				}
				
				// Continues at stage 9, the same place a direct Auth_Sign result goes.
				sendEmptyMessage(9);
				break;
			case 5:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage05_CheckTransactionContent ");
				TimeUtil.timeEnd("ASM Stage01_Start");
				TimeUtil.timeStart("ASM Stage05_CheckTransactionContent");
				// Stage 5 is reached from stage 1 or stage 2.
				Transaction[] transactions = authenticateIn.getTransaction();
				
				//트랜잭션 정보가 없는 경우 SignCmd 생성으로 넘어감
				if(transactions == null){
					sendEmptyMessage(7);
					break;
				}else{
					//한개의 트랜잭션만 처리함
					currentTransaction =  transactions[0];
				}
				
				// Only the first transaction is shown, and its type is compared without case; the
				// user's answer is expected back as message 6.
				if (currentTransaction.getContentType().equalsIgnoreCase("text/plain")) {
					// Content is Base64URL-decoded and turned into a String with the platform
					// default charset.
					String confirmStr = new String(Base64URLHelper.decode(currentTransaction.getContent()));
					processor.showConfirmDialog(confirmStr);
				} else if (currentTransaction.getContentType().equalsIgnoreCase("image/png")) {
					byte[] strThumbNail = Base64URLHelper.decode(currentTransaction.getContent());
					processor.showImageConfirmDialog(strThumbNail);
				} else {
					// Any content type other than text/plain or image/png ends the request with
					// status 1 and no dialog.
					this.statusCode = 1;
					sendEmptyMessage(13);
				}
				break;
			case 6:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage06_CheckUserConfirmTC ");
				// A missing userconfirm key reads as false, so it counts as a cancel with status
				// 3.
				boolean userConfirmTC = aParamMessage.getData().getBoolean("userconfirm");
				
				//사용자가 confirm을 하지 않은 경우 처리
				if(!userConfirmTC){
					this.statusCode = 3;
					sendEmptyMessage(13);
					break;
				}
				
				// Confirmation leads to the same stage 7 used when there is no transaction.
				sendEmptyMessage(7);
				break;
			case 7:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage07_GenerateSignCmd ");
				TimeUtil.timeEnd("ASM Stage05_CheckTransactionContent");
				TimeUtil.timeStart("ASM Stage07_GenerateSignCmd");
				
				//keyAccessToken 생성
				byte[] asmToken = asmDbHelper.getASMToken();
				String appID = authenticateIn.getAppID();

				// Uses the platform default charset, as buildSignCmd does for the appId field.
				byte[] appIDBytes = appID.getBytes();

				byte [] symmKeyForXor = AsmKeyUtil.getXorKey();
				byte [] addedRandom = AsmKeyUtil.getSeedKey(context);

				// A null token ends the request with status 1 before any hashing or DB lookup
				// happens.
				byte[] keyAccessToken = AsmKeyUtil.createKeyAccessToken(appIDBytes, asmToken, symmKeyForXor, addedRandom);

				if(keyAccessToken == null){
					statusCode = 1;
					sendEmptyMessage(13);
					break;
				}
				
				//Final Challenge hashValue 생성
				String finalChallenge = authenticateIn.getFinalChallenge();
				// Produces the 32-byte SHA-256 digest of the UTF-8 challenge, or null on failure.
				byte[] finalChallengeBytes = hashChallenge(finalChallenge);
				
				if(finalChallengeBytes == null){
					statusCode = 1;
					sendEmptyMessage(13);
					break;
				}
				
				String AAID = authenticator.getAAID();
				//keyHandles 를 ASM DB에 직접 접근하여 생성한다 
				keyHandles = lookupKeyHandles(AAID);
				
				// No stored key handle for this app and authenticator yields status 2 rather than
				// 1.
				if(keyHandles == null){
					statusCode = 2;
					sendEmptyMessage(13);
					break;
				}
				
				//signCmd를 생성하고 AuthenticateRequest를 기반으로 값을 설정한다
				signCmdEncoded = buildSignCmd(finalChallengeBytes, keyAccessToken);
				
				// buildSignCmd returns null on both a UV token store failure and an encode
				// failure; both end with status 1.
				if( signCmdEncoded == null){
					statusCode = 1;
					sendEmptyMessage(13);
					break;
				}
				
				sendEmptyMessage(8);
				break;
			case 8:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage08_CallAuthSign ");
				TimeUtil.timeEnd("ASM Stage07_GenerateSignCmd");
				TimeUtil.timeStart("ASM Stage08_CallAuthSign Auth_Sign process");
				
				// Entered from stage 7 and again from stage 11 with the narrowed key handle list.
				Auth_Sign authSign = new Auth_Sign();
				
				byte[] signedTLVBytes = null;
				
				try {
					// The result is saved to responseTlv right away, so stage 9 decodes it when no
					// sentinel matches.
					signedTLVBytes = authSign.process(context, this.signCmdEncoded, true);
					responseTlv = signedTLVBytes;
				} catch (Exception e) {
					FidoLogger.error(logTag, e.getMessage());
					this.statusCode = 1;
					sendEmptyMessage(13);
					break;
				} 
				
				//AuthSign 모듈에서 null이 반환되는 경우
				if(signedTLVBytes==null){
					this.statusCode = 1;
					sendEmptyMessage(13);
					break;
				}else if(signedTLVBytes.length==2 && 0x10==signedTLVBytes[0] && 0x04==signedTLVBytes[1]){
					sendEmptyMessage(3);
					break;
					
				}else if(signedTLVBytes.length==2 && 0x07==signedTLVBytes[0] && 0x18==signedTLVBytes[1]){
					FidoLogger.error(logTag, "Remove KeyStore Keypair");
					statusCode = 2004;
					sendEmptyMessage(13);
					break;
				}else{
					// Any other non-null reply is treated as an encoded SignCmdResp.
					sendEmptyMessage(9);
					break;
				}
				
			case 9:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage09_CheckSignCmdResp ");
				TimeUtil.timeEnd("ASM Stage04_CheckUserVerification");
				TimeUtil.timeStart("ASM Stage09_CheckSignCmdResp");
				
				try{
					// A decode failure maps to status 1 without reading any field of the reply.
					signCmdResp = SignCmdResp.decode(responseTlv);
				} catch(AuthException e){
					this.statusCode = 1;
					sendEmptyMessage(13);
					break;
				}
				
				// Authenticator status 2 stays 2, status 5 becomes 3, and every other nonzero
				// value becomes 1.
				if(signCmdResp.getStatusCode()!=0){
					short sResultCode = signCmdResp.getStatusCode();
					if(sResultCode == 2)
						statusCode = 2;
					else if(sResultCode == 5)
						statusCode = 3;
					else
						statusCode = 1;
					
					sendEmptyMessage(13);
					break;
				}
				
				// A list of user names means several keys matched and the user must choose one.
				if(signCmdResp.getUserNameKeyHandles()!=null){
					sendEmptyMessage(10);
					break;
					
				}else{
					sendEmptyMessage(12);
					break;
				}
				
			case 10:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage10_SelectOneKeyHandle " );
				
				// The user's choice arrives later as message 11.
				processor.showUserNameDialog(signCmdResp.getUserNameKeyHandles());
				break;
			case 11:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage11_CheckKeyHandleSelection ");
				
				Bundle selectionData = aParamMessage.getData();
				// A cancelled selection ends with status 3, the same code used for a declined
				// transaction.
				boolean selectionCanceled = selectionData.getBoolean("usercancel");
				
				//사용자가 confirm을 하지 않은 경우 처리
				if(selectionCanceled){
					this.statusCode = 3;
					sendEmptyMessage(13);
					break;
				}
				
				// A missing key reads as 0, which picks the first key handle.
				int selectedIdx = selectionData.getInt("usernameindex");
				
				//사용자가 하나의 keyHandle를 선택한 경우
				byte[] modifiedKeyHandle = keyHandles[selectedIdx];
				// The chosen handle replaces the whole list, so a later pass through stage 8 signs
				// with one key only.
				byte[][] selectedKeyHandles = new byte[][] { modifiedKeyHandle };
				keyHandles = selectedKeyHandles;
				
				// signCmd keeps everything else from stage 7 and any certificate extension added
				// in stage 3; only its key handles change.
				signCmd.setKeyHandles(selectedKeyHandles);
				
				try {
					// The new encoding replaces the cached one that stage 8 sends and that stage 3
					// falls back to.
					signCmdEncoded = signCmd.encode();
				} catch (AuthException e1) {
					FidoLogger.error(logTag, e1.getMessage());
					this.statusCode = 1;
					sendEmptyMessage(13);
					break;
				}
				
				// Signing runs again with the single key handle.
				sendEmptyMessage(8);
				break;
			case 12:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage12_GenerateAuthenticateOut ");
				TimeUtil.timeEnd("ASM Stage09_CheckSignCmdResp");
				TimeUtil.timeStart("ASM Stage12_GenerateAuthenticateOut");
				
				// The assertion scheme comes from the stored authenticator and the assertion is
				// the Base64URL form of the signed TLV.
				authenticateOut = new AuthenticateOut();
				authenticateOut.setAssertionScheme(authenticator.getAssertionscheme());
				byte[] signedTLV =  signCmdResp.getAuthAssertionTLV();
				authenticateOut.setAssertion(Base64URLHelper.encodeToString(signedTLV));
				statusCode = 0;
				sendEmptyMessage(13);
				break;
			case 13:
				FidoLogger.info(logTag, "[ASMAuthenticationHandler] Stage13_ReturnAuthenticateResponse ");
				TimeUtil.timeEnd("ASM Stage12_GenerateAuthenticateOut");
				TimeUtil.timeStart("ASM Stage13_ReturnAuthenticateResponse");
				
				// Every stage that fails sets statusCode before posting 13, so this stage always
				// has a code to report.
				AuthenticateResponse response = new AuthenticateResponse();
				response.setStatusCode(statusCode);
				
				//ExtensionList를 저장한다. 추가되는 확장들을 관리한다
				List<Extension> extensionList = new ArrayList<Extension>();
				// set Response Data(AuthenticateOut), Transaction Log Record
				if(statusCode == 0){
					response.setResponseData(authenticateOut);
					// Only ID_KFIDO_SIGNED_DATA and ID_KFIDO_RP_SIGNED_DATA extensions from the
					// authenticator reply are passed on, and only on success.
					Extension[] extensions = signCmdResp.getExtension();
					
					if(extensions!=null){
						for(int i = 0 ; i < extensions.length ; i++){
							if(extensions[i].getId().equalsIgnoreCase("ID_KFIDO_SIGNED_DATA"))
								extensionList.add(extensions[i]);
							else if(extensions[i].getId().equalsIgnoreCase("ID_KFIDO_RP_SIGNED_DATA"))
								extensionList.add(extensions[i]);
						}
					}
					
					// TRANSACTION
					try {
						// Both transactions are marked successful only for statuses 0 and 2004;
						// for every other status endTransaction runs without this call.
						authDbHelper.setTransactionSuccessful();
						asmDbHelper.setTransactionSuccessful();
					} catch (Exception e) {
						statusCode = 8001;
						asmDbHelper.dbErrorMsg = e.getMessage();
						response.setStatusCode(statusCode);
					}
				} 
				
				// TRANSACTION
				else if(statusCode == 2004){
					
					// 2004 keeps the DB changes made during this request even though the response
					// reports failure.
					try {
						authDbHelper.setTransactionSuccessful();
						asmDbHelper.setTransactionSuccessful();
					} catch (Exception e) {
						statusCode = 8001;
						asmDbHelper.dbErrorMsg = e.getMessage();
						response.setStatusCode(statusCode);
					}
				}
				
				// Added for success and failure alike, after any signed-data extensions.
				if (extraData != null){
					FidoLogger.info(logTag, ">>>> KFIDO Extra Data Setting");
					Extension newExt = new Extension();
					newExt.setId("ID_KFIDO_EXTRA_DATA");
					newExt.setData(Base64URLHelper.encodeToString(extraData));
					newExt.setFail_if_unknown(false);
					
					extensionList.add(newExt);
				}
				
				// The exts field of the response is set only when at least one extension was
				// collected.
				if(extensionList.size()>0){
					int numberList = extensionList.size();
					Extension[] extensions = new Extension[numberList];
					extensionList.toArray(extensions);
					
					response.setExts(extensions);
				}
				
				// TRANSACTION
				try {
					// Each helper is checked first because stage 1 may have failed before either
					// transaction began.
					if(authDbHelper.isTransaction()) authDbHelper.endTransaction();
					if(asmDbHelper.isTransaction()) asmDbHelper.endTransaction();
				} catch (Exception e) {
					// A failure while closing overrides the earlier status with 8001, while any
					// response data already set stays in place.
					statusCode = 8001;
					asmDbHelper.dbErrorMsg = e.getMessage();
					response.setStatusCode(statusCode);
				}
				
				String responseMsg = response.toJSON();
				
				FidoLogger.info(logTag, "ASM Authenticate 응답 메시지: " + responseMsg);
				FidoLogger.info(logTag, ">>>> ASM Authenticate 응답 메시지: " + responseMsg);
				
				
				
				// Set before the callback is sent.
				processor.ACCESS_AUTH_STATE = 164;
				Intent  intent = new Intent();
				intent.putExtra("message", responseMsg);
				if (userRandom != null){
					intent.putExtra("userRandom", userRandom);
				}
				// The outcome is always sent as RESULT_OK; success or failure is carried only in
				// the statusCode inside the JSON message.
				processor.sendResultCallback(Activity.RESULT_OK, intent);
				break;
		}
	}
	
	/**
	 * BASE64 TYPE String의 Array를 전달받아 BASE64로 디코딩하여 byte[][]를 생성한다
	 * @param keyHandle BASE64 TYPE String의 Array
	 * @return	BASE64로 디코딩된 byte[][]
	 */
	private static byte[][] decodeKeyHandles(String[] keyHandle) {
		// Every entry is Base64URL-decoded in order, so three strings give three byte arrays at
		// the same indexes.
		byte[][] kh;
		byte[] iobKeyHandle;
		int index;
		
		// An empty input gives null instead of an empty array, matching the null that callers
		// treat as no key found.
		if(keyHandle.length!=0){
			kh = new byte[keyHandle.length][];
			
			for( index = 0 ; index < kh.length ; index++ ){
				// Entries are not checked after decoding; the array holds whatever the decoder
				// returns.
				iobKeyHandle = Base64URLHelper.decode(keyHandle[index]);
				kh[index] = iobKeyHandle;
			}
			return kh;
		} else {
			return null;
		}
	}
	
	/**
	 * requestJson 객체를 인스턴스 변수에서 읽어 AuthenticateRequest 객체를 생성한다
	 * @return	AuthenticateRequest 객채
	 */
	private AuthenticateRequest parseRequest() {
		AuthenticateRequest request = null;
		
		try {
			// Any exception from parsing is logged and turned into null, which stage 1 reports as
			// status 1.
			request = AuthenticateRequest.fromJSON(requestJson);
		} catch (Exception e) {
			FidoLogger.error(logTag, e.getMessage());
			return null;
		}
		
		return request;
	}
	
	/**
	 * SignCmd를 생성하고 AuthenticateRequest를 기반으로 값을 설정한다
	 * @param hashedChallenge 	Hash 처리된 Final Challenge
	 * @param keyAccessToken	KeyAccessToken
	 * @return	인코딩된 SignCmd
	 */
	private byte[] buildSignCmd(byte[] hashedChallenge, byte[] keyAccessToken) {
		// A new SignCmd is created on each call, replacing any earlier one along with the
		// extensions stage 3 may have added.
		signCmd = new SignCmd();
		
		short authenticateIdx = request.getAuthenticatorIndex();
		
		//요청한 AuthenticateIn의 자세한 정보는 AuthenticateRequest의 getArgs() , getExts() 함수를 통해 가져올 수 있다.
		signCmd.setAuthenticatorIndex((byte) authenticateIdx);
		// The authenticator index set on the line above is narrowed to a byte, keeping only its
		// low 8 bits.
		signCmd.setAppId(authenticateIn.getAppID().getBytes());
		signCmd.setFinalChallenge(hashedChallenge);
		signCmd.setKeyHandles(keyHandles);
		signCmd.setKHAccessToken(keyAccessToken);
		
		if (currentTransaction != null) { 
			// The transaction set in stage 5 is decoded from Base64URL and signed as raw bytes.
			byte[] enconding = Base64URLHelper.decode(currentTransaction.getContent()); 
			signCmd.setTransactionContent(enconding); 
		}
		
		/**USER VERIFY TOKEN 생성해서 등록해야 함**/
		try {
			// A fresh token is made for every SignCmd; stage 4 later checks the token returned by
			// verification against this stored value.
			this.uvToken = CryptoHelper.generateUserVerificationToken();
		} catch (AuthException e) {
			FidoLogger.error(logTag,"사용자 검증 토큰 생성에 실패함");
			this.uvToken = null;
		}
		
		// The token is stored before it is placed in the command, and a false result aborts the
		// build; a null token from a failed generation is still passed here.
		if(!asmDbHelper.updateUVToken(this.uvToken)){
			statusCode = 1;
			return null;
		}
		// With a null token the command is built without one.
		if(this.uvToken != null ) signCmd.setUserVerifyToken(this.uvToken);
		
		try {
			//request에서 getExt()를 하여 전달된 확장 정보를 추출한다
			Extension[] ext = request.getExts();

			// Request extensions are scanned for two IDs, and every extension is still forwarded
			// unchanged below.
			if (ext != null) for (Extension extension : ext){
				if (extension.getId().equalsIgnoreCase("ID_KFIDO_REQ_LOCAL_OPTION")) {
					// The decoded local option is written to the shared static field.
					requestLocalOption = Base64URLHelper.decode(extension.getData());
				} else if (extension.getId().equalsIgnoreCase("ID_KFIDO_SIGNCERT")){
					// Marks that the request itself asked for the signing certificate, even when
					// stage 3 adds none.
					signCertRequested = true;
				}
			}

			// A null list is passed as is when the request had no extensions.
			signCmd.setExtension(ext);
			//signCmd를 bit 비트 형식으로 변환하여 반환한다.
			byte[] encodedSignCmd = signCmd.encode();
			return encodedSignCmd;
		} catch (AuthException e) {
			FidoLogger.error(logTag, e.getMessage());
		}
		return null;
	}
	
	/**
	 * Challenge를 hash한다
	 * @param finalChallenge 	Final Challenge
	 * @return	Hash처리된 Final Challenge
	 */
	private static byte[] hashChallenge(String finalChallenge) {
		byte[] finalChallengeBytes = null;
		
		try {
			// UTF-8 is always available on the platform, so the catch mainly satisfies the checked
			// exception.
			finalChallengeBytes = finalChallenge.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e1) {
			FidoLogger.error(logTag, e1.getMessage());
			return null;
		}
		
		byte[] hashedChallenge = null;
		try {
			// The result is the raw 32-byte SHA-256 digest that goes into the SignCmd final
			// challenge field.
			hashedChallenge = CryptoHelper.hashWithSHA256(finalChallengeBytes);
		} catch (AuthException e) {
			FidoLogger.error(logTag, e.getMessage());
			return null;
		}
		
		return hashedChallenge;
	}
	
	/**
	 * DB에 접근하여 BASE64 TYPE의 KeyHandle을 가져오고 디코딩하여 byte[][] 형태로 반환한다
	 * @param AAID 		Authenticator AAID
	 * @return	BASE64로 디코딩된 byte[][]
	 */
	private byte[][] lookupKeyHandles(String AAID) {
		byte[][] keyHandle;
		
		// Reads authenticateIn, so it must not be called before stage 1 sets that field.
		String appID = authenticateIn.getAppID();
		String[] userName = authenticateIn.getKeyIDs();
		
		// The seed and XOR keys are passed to the DB as Base64URL strings to decrypt the stored
		// handles.
		String seedKeyBA64 = Base64URLHelper.encodeToString(AsmKeyUtil.getSeedKey(context));
		String innerSaltBase64 = Base64URLHelper.encodeToString(AsmKeyUtil.getXorKey());
		
		String strKeyHandle;
		
		// User Name 없이 호출하는 경우
		if(userName==null){
			
			// Without key IDs, every handle for this AAID and app is returned.
			String[] descryptedKeyHandle = asmDbHelper.getKeyHandles(AAID, appID, seedKeyBA64, innerSaltBase64);
			
			if(descryptedKeyHandle==null){
				return null;
				
			}else{
				// decodeKeyHandles turns an empty list into null as well.
				keyHandle = ASMAuthenticationHandler.decodeKeyHandles(descryptedKeyHandle);
			}
			
		}else{	
			//Foreach User에서의 handle 처리	    	   
			List<byte[]> listKeyHandle = new ArrayList<byte[]>();
			int returnCount = 0;
			
			byte[] tmpKeyHandle;
			
			// Each key ID is looked up separately and missing ones are skipped, so keys a, b, c
			// with b absent give two handles in the order a, c.
			for(int i = 0 ; i < userName.length ; i++){
				strKeyHandle = null;
				strKeyHandle = asmDbHelper.getKeyHandle(AAID, appID, seedKeyBA64, innerSaltBase64, userName[i]);
				if(strKeyHandle!=null){
					tmpKeyHandle = Base64URLHelper.decode(strKeyHandle);
					listKeyHandle.add(tmpKeyHandle);
					returnCount++;
				}
			}
			
			// returnCount always equals the list size, so toArray fills this array exactly.
			byte[][] returnKeyHandles = new byte[returnCount][];
			listKeyHandle.toArray(returnKeyHandles);
			
			// If no key ID matched, null is returned rather than an empty array.
			if(returnCount == 0)
				return null;
			
			keyHandle = returnKeyHandles;
		}
		
		return keyHandle;
	}
}
