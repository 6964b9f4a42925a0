/*
 * Handles JSON responses from the authenticator-specific modules of a UAF client. Each response is
 * parsed into an ASMResponse, and a non-zero status becomes a UAFException. GetInfo and
 * GetRegistrations replies update the AuthenticatorStore objects held by FidoSessionReset and
 * raise its counters. Register and Authenticate replies are collected in static lists until the
 * number received equals the send count in AsmRequestSender. The last reply builds the protocol
 * response, finishes the calling Activity and hands the result to UAFClient.procClass. All state
 * is static, so one operation runs at a time and reset() clears it between operations.
 */
package com.dream.magic.fido.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dream.magic.fido.client.asm.protocol.ASMResponse;
import com.dream.magic.fido.client.asm.protocol.AuthenticateOut;
import com.dream.magic.fido.client.asm.protocol.GetInfoOut;
import com.dream.magic.fido.client.asm.protocol.GetRegistrationOut;
import com.dream.magic.fido.client.asm.protocol.RegisterOut;
import com.dream.magic.fido.client.process.UAFClient;
import com.dream.magic.fido.client.process.UAFProcessor;
import com.dream.magic.fido.uaf.application.UAFMessage;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.protocol.AuthenticationResponse;
import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;
import com.dream.magic.fido.uaf.protocol.AuthenticatorRegistrationAssertion;
import com.dream.magic.fido.uaf.protocol.AuthenticatorSignAssertion;
import com.dream.magic.fido.uaf.protocol.Extension;
import com.dream.magic.fido.uaf.protocol.RegistrationResponse;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

import java.util.ArrayList;
import java.util.Vector;

public class AsmResponseReceiver {
	private static String logTag = "f";
	/**
	 * Number of RegisterOut replies accepted since the last reset(); it is compared with
	 * AsmRequestSender.getRegSendCount() to detect the final reply.
	 */
	private static int regRecvCount = 0;
	private static int authRecvCount = 0;
	/**
	 * Assertions gathered across the replies of one operation, in arrival order; reset() empties
	 * them once the response is built.
	 */
	private static ArrayList<AuthenticatorRegistrationAssertion> regAssertions = new ArrayList();
	private static ArrayList<AuthenticatorSignAssertion> authAssertions = new ArrayList();
	/**
	 * Optional bytes set through setUserRandom; the next completed result gets a copy and the
	 * field is then set to null, so they are delivered once.
	 */
	private static byte[] userRandom = null;
	/**
	 * Data of the last ID_KFIDO_EXTRA_DATA extension seen; reset() does not clear it, so it keeps
	 * its value until another such extension arrives.
	 */
	public static String extraData = null;

	public AsmResponseReceiver() {
	}

	/**
	 * Parses a GetInfoOut reply and adds its authenticators to the store chosen by transactionId.
	 * The store index is transactionId minus 134217728, so 134217730 selects store 2; an index
	 * outside the Vector makes elementAt throw.
	 */
	public static void receiveGetInfoOut(int transactionId, String response) throws UAFException {
		ClientLog.info(logTag, "receiveGetInfoOut in===================================");
		Vector stores = FidoSessionReset.getStores();
		AuthenticatorStore store = (AuthenticatorStore) stores.elementAt(transactionId - 134217728);
		ASMResponse asmResponse = new ASMResponse("GetInfoOut");
		asmResponse.fromJSON(response);
		short errorCode = asmResponse.getStatusCode();
		// checkStatusCode always throws, so processing continues only when the status is 0.
		if(errorCode != 0) {
			checkStatusCode(errorCode);
		}

		GetInfoOut getInfoOut = (GetInfoOut)asmResponse.getResponseData();
		AuthenticatorInfo[] authnrs = getInfoOut.getAuthenticators();
		// An empty or missing authenticator list is rejected with UAFException(5) before asmCount
		// is raised.
		if(authnrs != null && authnrs.length != 0) {
			store.addAuthenticatorInfos(authnrs);
			Extension[] exts = asmResponse.getExts();
			byte[] dataEncodingExtDatas;
			String remoData;
			if(exts != null) {
				try {
					Extension[] extArray = exts;
					int len = exts.length;

					for(int i = 0; i < len; ++i) {
						Extension ext = extArray[i];
						// The certificate info extension carries Base64URL text; its decoded UTF-8
						// form becomes the store's session id, and if several extensions match,
						// the last one wins.
						if(ext.getId().equalsIgnoreCase("ID_KFIDO_CERTIFICATE_INFO")) {
							dataEncodingExtDatas = Base64URLHelper.decode(ext.getData());
							remoData = new String(dataEncodingExtDatas, "UTF-8");
							store.setSessionId(remoData);
						}
					}
				} catch (Exception e) {
					ClientLog.error(logTag, e.getMessage());
				}
			}

			// Counts the GetInfo replies that got this far; the counter lives in FidoSessionReset.
			++FidoSessionReset.asmCount;
			ClientLog.info(logTag, "receiveGetInfoOut end [currentASMCount] = " + FidoSessionReset.asmCount);
		} else {
			ClientLog.info(logTag, "Authenticators is required field");
			throw new UAFException(5);
		}
	}

	/**
	 * Stores the app registrations of one GetRegistrationsOut reply. transactionId packs the
	 * authenticator index into bits 16 to 23 and an index offset by 32768 into the low 16 bits:
	 * 0x00038005 gives authenticatorIndex 3 and index 5.
	 */
	public static void receiveGetRegistrationsOut(int transactionId, String response) throws UAFException {
		ClientLog.info(logTag, "receiveGetRegistrationsOut in===================================");
		int authenticatorIndex = transactionId >>> 16 & 255;
		int index = (transactionId & '\uffff') - 32768;
		ASMResponse asmResponse = new ASMResponse("GetRegistrationOut");
		asmResponse.fromJSON(response);
		short errorCode = asmResponse.getStatusCode();
		if(errorCode != 0) {
			checkStatusCode(errorCode);
		}

		GetRegistrationOut getRegistrationOut = (GetRegistrationOut)asmResponse.getResponseData();
		// Registrations are stored only when at least one exists, but registrationsCount below is
		// raised for every reply that passes the status check.
		if(getRegistrationOut != null && getRegistrationOut.getAppRegs() != null && getRegistrationOut.getAppRegs().length > 0) {
			ClientLog.info(logTag, "AppRegistration is seted..");
			((AuthenticatorStore) FidoSessionReset.getStores().get(authenticatorIndex)).setRegistration(index, getRegistrationOut.getAppRegs());
		}

		++FidoSessionReset.registrationsCount;
		ClientLog.info(logTag, "receiveGetRegistrationsOut out");
	}

	/**
	 * Handles a deregistration reply. No response data is read, so the ASMResponse gets no type;
	 * on status 0 it reports success with errorCode 0 and no message.
	 */
	public static void receiveDeregistrationOut(Context context, String response) throws UAFException {
		ClientLog.info(logTag, "receiveDeregistrationOut in===================================");
		ClientLog.info(logTag, "receiveDeregistrationOut = " + response);
		ASMResponse asmResponse = new ASMResponse(null);
		asmResponse.fromJSON(response);
		short errorCode = asmResponse.getStatusCode();
		if(errorCode != 0) {
			checkStatusCode(errorCode);
		}

		UAFClient.ACCESS_FIDOClient_STATE = 164;
		Intent resultData = new Intent();
		resultData.putExtra("UAFIntentType", "UAF_OPERATION_RESULT");
		// context must be an Activity, because its component name is sent back with the result.
		resultData.putExtra("componentName", ((Activity) context).getComponentName().flattenToString());
		resultData.putExtra("errorCode", (short) 0);
		UAFClient.procClass.sendUAFClientResult(-1, resultData);
	}

	/**
	 * Turns one AuthenticateOut reply into a sign assertion and, on the last expected reply, sends
	 * the complete AuthenticationResponse.
	 */
	public static void receiveAuthenticateOut(Context context, String response) throws UAFException {
		ClientLog.info(logTag, "receiveAuthenticateOut in===================================");
		ClientLog.info(logTag, "receiveAuthenticateOut = " + response);
		ASMResponse asmResponse = new ASMResponse("AuthenticateOut");
		asmResponse.fromJSON(response);
		short errorCode = asmResponse.getStatusCode();
		// Extra data is taken before the status check, so it is recorded even when the reply
		// reports an error.
		extractExtraData(asmResponse.getExts());
		if(errorCode != 0) {
			checkStatusCode(errorCode);
		}

		AuthenticateOut authenticateOut = (AuthenticateOut)asmResponse.getResponseData();
		AuthenticatorSignAssertion authNrSignAssertion = new AuthenticatorSignAssertion();
		authNrSignAssertion.setAssertionScheme(authenticateOut.getAssertionScheme());
		authNrSignAssertion.setAssertion(authenticateOut.getAssertion());
		Extension[] rpExt = null;
		Extension[] exts = asmResponse.getExts();
		if(exts != null) {
			ArrayList rpExtList = new ArrayList();
			ArrayList authnExtList = new ArrayList();
			Extension[] assertionsArray = exts;
			int assertExtsArray = exts.length;

			int l;
			// Sorts extensions by id: ID_KFIDO_SIGNED_DATA goes into the assertion for the server,
			// while ID_KFIDO_RP_SIGNED_DATA and ID_KFIDO_AUTH_NAME go to AdditionalData; any other
			// id is dropped.
			for(l = 0; l < assertExtsArray; ++l) {
				Extension ext = assertionsArray[l];
				if(ext.getId().equalsIgnoreCase("ID_KFIDO_SIGNED_DATA")) {
					ClientLog.info(logTag, ">> Set KFIDO Signed Data for sending to Server in Assertions");
					authnExtList.add(ext);
				} else if(ext.getId().equalsIgnoreCase("ID_KFIDO_RP_SIGNED_DATA")) {
					ClientLog.info(logTag, ">> Set KFIDO Signed Data for sending to RPClient in AdditionalData");
					rpExtList.add(ext);
				} else if(ext.getId().equalsIgnoreCase("ID_KFIDO_AUTH_NAME")) {
					ClientLog.info(logTag, ">> Set Registered Auth Name Data for sending to RPClient in AdditionalData");
					rpExtList.add(ext);
				}
			}

			if(authnExtList.size() > 0) {
				Extension[] authnExts = new Extension[authnExtList.size()];

				for(int j = 0; j < authnExtList.size(); ++j) {
					authnExts[j] = (Extension)authnExtList.get(j);
				}

				authNrSignAssertion.setExtensions(authnExts);
			}

			// rpExt is local to this call, so AdditionalData carries the RP extensions of the
			// completing reply only.
			if(rpExtList.size() > 0) {
				rpExt = new Extension[rpExtList.size()];

				for(l = 0; l < rpExtList.size(); ++l) {
					rpExt[l] = (Extension)rpExtList.get(l);
				}
			}
		}

		authAssertions.add(authNrSignAssertion);
		++authRecvCount;
		ClientLog.info(logTag, "authRecvCount " + authRecvCount);
		// With two requests sent, the first reply only stores its assertion; the second makes the
		// count 2 and builds a response holding both assertions.
		if(AsmRequestSender.getAuthSendCount() == authRecvCount) {
			AuthenticationResponse authenticationResponse = new AuthenticationResponse(1, 0);
			// The header comes from the pending request in UAFProcessor and fcParams from its
			// final challenge, so UAFProcessor must still hold that request when the last reply
			// arrives.
			authenticationResponse.setHeader(UAFProcessor.getAuthReq().getHeader());
			authenticationResponse.setFcParams(UAFProcessor.getFinalChallenge());
			for(int i = 0; i < authAssertions.size(); ++i) {
				authenticationResponse.addAssertion(authAssertions.get(i));
			}

			UAFMessage message = new UAFMessage();
			String responseJson = authenticationResponse.toJSON();
			message.setUafProtocolMessage(responseJson);
			ClientLog.info(logTag, "AuthenticateResponse : " + responseJson);
			if(rpExt != null) {
				message.setAdditionalData(rpExt);
			}

			UAFClient.ACCESS_FIDOClient_STATE = 164;
			Intent resultData = new Intent();
			resultData.putExtra("UAFIntentType", "UAF_OPERATION_RESULT");
			resultData.putExtra("componentName", ((Activity) context).getComponentName().flattenToString());
			resultData.putExtra("message", message.toJSON());
			resultData.putExtra("errorCode", (short) 0);
			if(userRandom != null) {
				resultData.putExtra("userRandom", userRandom.clone());
				userRandom = null;
			}

			// Counters and lists are cleared only after the response JSON has been built from
			// them, and before the Activity finishes and the result is sent.
			AsmRequestSender.clearSentCounts();
			reset();
			((Activity) context).finish();
			((Activity) context).overridePendingTransition(0, 0);
			ClientLog.info(logTag, "all received authAssertion..from ASM...");
			UAFClient.procClass.sendUAFClientResult(-1, resultData);
		}

	}

	/**
	 * Registration counterpart of receiveAuthenticateOut, with the same extension sorting and
	 * completion rule but using the registration counters, RegisterOut data and
	 * UAFProcessor.getRegReq().
	 */
	public static void receiveRegisterOut(Context context, String response) throws UAFException {
		ClientLog.info(logTag, "receiveRegisterOut in===================================");
		ClientLog.info(logTag, "receiveRegisterOut = " + response);
		ASMResponse asmResponse = new ASMResponse("RegisterOut");
		asmResponse.fromJSON(response);
		short errorCode = asmResponse.getStatusCode();
		extractExtraData(asmResponse.getExts());
		if(errorCode != 0) {
			checkStatusCode(errorCode);
		}

		RegisterOut registerOut = (RegisterOut)asmResponse.getResponseData();
		AuthenticatorRegistrationAssertion regAssertion = new AuthenticatorRegistrationAssertion();
		regAssertion.setAssertionScheme(registerOut.getAssertionScheme());
		regAssertion.setAssertion(registerOut.getAssertion());
		Extension[] rpExt = null;
		Extension[] exts = asmResponse.getExts();
		if(exts != null) {
			ArrayList authnExtList = new ArrayList();
			ArrayList rpExtList = new ArrayList();
			Extension[] extArray = exts;
			int extCount = exts.length;

			int k;
			for(k = 0; k < extCount; ++k) {
				Extension ext = extArray[k];
				if(ext.getId().equalsIgnoreCase("ID_KFIDO_SIGNED_DATA")) {
					ClientLog.info(logTag, ">> Set KFIDO Signed Data for sending to Server in Assertions");
					authnExtList.add(ext);
				} else if(ext.getId().equalsIgnoreCase("ID_KFIDO_RP_SIGNED_DATA")) {
					ClientLog.info(logTag, ">> Set KFIDO Signed Data for sending to RPClient in AdditionalData");
					rpExtList.add(ext);
				} else if(ext.getId().equalsIgnoreCase("ID_KFIDO_AUTH_NAME")) {
					ClientLog.info(logTag, ">> Set Registered Auth Name Data for sending to RPClient in AdditionalData");
					rpExtList.add(ext);
				}
			}

			if(authnExtList.size() > 0) {
				Extension[] authnExts = new Extension[authnExtList.size()];

				for(int j = 0; j < authnExtList.size(); ++j) {
					authnExts[j] = (Extension)authnExtList.get(j);
				}

				regAssertion.setExtensions(authnExts);
			}

			if(rpExtList.size() > 0) {
				rpExt = new Extension[rpExtList.size()];

				for(k = 0; k < rpExtList.size(); ++k) {
					rpExt[k] = (Extension)rpExtList.get(k);
				}
			}
		}

		regAssertions.add(regAssertion);
		++regRecvCount;
		ClientLog.info(logTag, "ASMRequester.getRegSendCount()" + AsmRequestSender.getRegSendCount());
		ClientLog.info(logTag, "regRecvCount " + regRecvCount);
		// Completes when every sent Register request has a reply; reset() below returns
		// regRecvCount to 0 for the next operation.
		if(AsmRequestSender.getRegSendCount() == regRecvCount) {
			RegistrationResponse registrationResponse = new RegistrationResponse(1, 0);
			registrationResponse.setHeader(UAFProcessor.getRegReq().getHeader());
			registrationResponse.setFCParams(UAFProcessor.getFinalChallenge());
			for(int assertionsArray = 0; assertionsArray < regAssertions.size(); ++assertionsArray) {
				registrationResponse.addAssertion(regAssertions.get(assertionsArray));
			}

			UAFMessage message = new UAFMessage();
			String responseJson = registrationResponse.toJSON();
			message.setUafProtocolMessage(responseJson);
			ClientLog.info(logTag, "RegistrationResponse : " + responseJson);
			if(rpExt != null) {
				message.setAdditionalData(rpExt);
			}

			UAFClient.ACCESS_FIDOClient_STATE = 164;
			Intent resultData = new Intent();
			resultData.putExtra("UAFIntentType", "UAF_OPERATION_RESULT");
			resultData.putExtra("componentName", ((Activity) context).getComponentName().flattenToString());
			resultData.putExtra("message", message.toJSON());
			resultData.putExtra("errorCode", (short) 0);
			if(userRandom != null) {
				resultData.putExtra("userRandom", userRandom.clone());
				userRandom = null;
			}

			AsmRequestSender.clearSentCounts();
			reset();
			((Activity) context).finish();
			((Activity) context).overridePendingTransition(0, 0);
			ClientLog.info(logTag, "all received regAssertions.. from ASM...");
			UAFClient.procClass.sendUAFClientResult(-1, resultData);
		}

	}

	public static void setUserRandom(byte[] userRandom)
	{
		AsmResponseReceiver.userRandom = userRandom;
	}
	/**
	 * Maps an ASM status to a UAFException and always throws: 1 becomes 255, 2 becomes 1, 3 stays
	 * 3, and any other value passes through unchanged.
	 */
	private static void checkStatusCode(int statusCode) throws UAFException {
		if(statusCode == 1) {
			throw new UAFException(255);
		} else if(statusCode == 2) {
			throw new UAFException(1);
		} else if(statusCode == 3) {
			throw new UAFException(3);
		} else {
			throw new UAFException(statusCode);
		}
	}

	/**
	 * Clears the assertions and receive counters of both operations; userRandom and extraData are
	 * left as they are.
	 */
	public static void reset() {
		regAssertions.clear();
		authAssertions.clear();
		authRecvCount = 0;
		regRecvCount = 0;
	}

	/**
	 * Sets extraData from an ID_KFIDO_EXTRA_DATA extension; with several matches the last wins,
	 * and a null array leaves extraData unchanged.
	 */
	private static void extractExtraData(Extension[] exts)
	{
		try {
			if (exts != null) {
				for(Extension ext : exts) {
					if (ext.getId().equalsIgnoreCase("ID_KFIDO_EXTRA_DATA")) {
						ClientLog.info(logTag, ">> Set KFIDO EXTRA DATA >>");
						extraData = ext.getData();
					}
				}
			}
		}catch (Exception e){
		}
	}
}
