/*
 * Runs one signing job from an InfoJob. It checks the transaction hashes against any expected
 * hashes, then signs one of three inputs with keys read from OPBioAuthKeyManager: a single
 * transaction, a list of transactions, or a set of multi-sign entries. A JSON report of the
 * outcome is posted to the device biz URL. The server reply reaches callbackHandler, which calls
 * sendResult; that method packs the fields filled during processJob into a Bundle, sends it to the
 * caller's Handler and then calls release. Sign methods return Bundles keyed by "resultCode" and
 * "signedData", and 101200 means success.
 */
package com.priretec.onepass;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.priretec.onepass.biocertmanager.OPBioCertManager;
import com.priretec.onepass.biocertmanager.OPCertManagerHelper;
import com.priretec.onepass.common.context.data.ResponseMultiSignDataContext;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.http.RaonHttpRequest;
import com.priretec.onepass.common.logger.OPLoggerManager;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.context.MultiSignDataContext;
import com.priretec.onepass.context.ReportP7SignContext;
import com.priretec.onepass.fido.uaf.protocol.AAIDList;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.google.gson.JsonArray;
import com.priretec.onepass.state.ServerUrls;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.struct.InfoJob;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;

import java.util.Arrays;

/**
 * One job at a time: processJob overwrites infoJob and the result fields, and release clears
 * context, so an instance reused after release needs setContext first.
 */
public class SignJobHandler {

	private InfoJob infoJob = null;
	private Context context = null;
	/**
	 * Receives the final Message built by sendResult; release leaves it set.
	 */
	private Handler resultHandler = null;

	private final String exceptionMsg = "";
	private final String unknownError = "";
	private final String expiredTrMsg = "";
	private final String signFailedMsg = "";
	private final String trInfoFailedMsg = "";
	/**
	 * jsonWebToken and sessionKey are package-visible; sendResult adds each only when it is
	 * non-null and non-empty, and release nulls both.
	 */
	String jsonWebToken = null;
	String sessionKey = null;
	/**
	 * Holds the IV from the last sign call that returned without throwing; sendResult encodes it
	 * into the result Bundle and then wipes it.
	 */
	private byte[] bioKey = null;

	public SignJobHandler(Context p_context, Handler p_resultHandler) {
		context = p_context;
		resultHandler = p_resultHandler;
	}

	/**
	 * Takes exactly one input form, in this priority: single transaction, transaction list,
	 * non-empty multi-sign array; with none of them the code is 206081. An exception anywhere
	 * skips the server report and goes straight to sendResult with 206039.
	 */
	public void processJob(InfoJob p_infoJob) {
		try {
			infoJob = p_infoJob;
			String strTrInfo = "";

			// Keeps strTrInfo non-null for the type comparisons below.
			if (infoJob.getTransType() != null) {
				strTrInfo = infoJob.getTransType();
			}

			byte[] bInTrData = null;
			int nresultCode = 0;
			String strReturnMessage = "";

			ReportP7SignContext resultReportContext = new ReportP7SignContext();

			if ((infoJob.getTransaction() != null)) {
				
				String t_transaction = infoJob.getTransaction();
				// The single transaction is wrapped in a one-element array, so when expectedHashes
				// is set it must hold exactly one entry, and that entry must equal the decoded
				// transaction.
				String[] t_trxHashes = { t_transaction };
				boolean _bVerifySuccess = verifyHashes(t_trxHashes);
				if (_bVerifySuccess) {
					// The bytes that get signed are the same decoded bytes that verifyHashes
					// compared.
					bInTrData = Base64URLHelper.decode(t_transaction);

					String s = new String(bInTrData);

					Bundle resultSetBundle = null;

					// The transaction type is compared case-insensitively with a fixed string; a
					// match goes to signWithPdf, anything else to signWithP7.
					if ("".equalsIgnoreCase(strTrInfo)) {
						resultSetBundle = signWithPdf(bInTrData, infoJob.getSignReqDt());
					} else {
						resultSetBundle = signWithP7(bInTrData, infoJob.getSignReqDt());
					}

					nresultCode = resultSetBundle.getInt("resultCode");
					strReturnMessage = resultSetBundle.getString(StringDecoder.decode(""));

					// Signed data is stored and reported only on 101200; any other code reaches
					// the report with the message from the sign Bundle.
					if (nresultCode == 101200) {
						signedData = resultSetBundle.getByteArray("signedData");

						OnePassLogger.i(TAG, AAIDList.decode(""), StringDecoder.decode("") + Base64.encodeToString(signedData,Base64.NO_WRAP));
						resultReportContext.setSignedData(Base64.encodeToString(signedData, Base64.NO_WRAP));

						rValue = resultSetBundle.getByteArray(AAIDList.decode(""));

					}
					// bVerifySucess 실패
				} else {
					strReturnMessage = StringDecoder.decode("");
					// 206057 marks a hash mismatch, and nothing is signed in that case.
					nresultCode = 206057;
				}

			} else if (infoJob.getTransactionList() != null) {
				String[] t_trxHashes = infoJob.getTransactionList();
				int nSignedDataSize = t_trxHashes.length;
				// Allocated before verification, so sendResult sees a non-null list even when
				// verification fails or a later item fails; entries that were never signed stay
				// null.
				signedDataList = new byte[nSignedDataSize][];
				String[] signedDatat1List = new String[nSignedDataSize];

				boolean _bVerifySuccess = verifyHashes(t_trxHashes);

				if (_bVerifySuccess) {

					Bundle resultSetBundle = null;

					// Items are signed in order, and resultSetBundle is reused, so after the loop
					// it holds the last item's Bundle.
					for (int i = 0; i < nSignedDataSize; i++) {
						bInTrData = Base64URLHelper.decode(t_trxHashes[i]);

						if ("".equalsIgnoreCase(strTrInfo)) {
							resultSetBundle = signWithPdf(bInTrData, infoJob.getSignReqDt());
						} else {
							resultSetBundle = signWithP7(bInTrData, infoJob.getSignReqDt());
						}

						nresultCode = resultSetBundle.getInt("resultCode");
						strReturnMessage = resultSetBundle.getString(AAIDList.decode(""));

						// 서명생성 실패 시, 일괄서명 작업 중단
						if (nresultCode != 101200) {
							break;
						}

						byte[] t = resultSetBundle.getByteArray("signedData");

						signedDataList[i] = t;

						signedDatat1List[i] = Base64.encodeToString(t, Base64.NO_WRAP);
					}

					// Success here means every item succeeded, because a break leaves the failing
					// code in nresultCode. With an empty list the loop never runs, nresultCode
					// stays 0 and the report carries "0".
					if (nresultCode == 101200) {
						// The R value is taken from the last item's Bundle only.
						rValue = resultSetBundle.getByteArray(StringDecoder.decode(""));
						OnePassLogger.i(TAG, AAIDList.decode(""), StringDecoder.decode("") + signedDatat1List);

						resultReportContext.setSignedDataList(signedDatat1List);
					}

				} else {
					strReturnMessage = AAIDList.decode("");
					nresultCode = 206057;
				}
			} else if ((infoJob.getMultiSignData() != null) && (infoJob.getMultiSignData().length > 0)) {
				MultiSignDataContext[] tMultiSign = infoJob.getMultiSignData();
				Bundle resultSetBundle = signMultiData(tMultiSign);
				nresultCode = resultSetBundle.getInt("resultCode");

				if (nresultCode == 101200) {
					// signMultiData stores its responses as a parcelable array under "signedData",
					// so the same key is read back here.
					ResponseMultiSignDataContext[] resMultiSign = (ResponseMultiSignDataContext[]) resultSetBundle.getParcelableArray("signedData");
					multiSignedData = resMultiSign;
					// Per-entry logging runs only when the logger reports that writing is enabled.
					if (OPLoggerManager.GetIsWritableLog()) {
						OnePassLogger.i(TAG, StringDecoder.decode(""), AAIDList.decode("") + resMultiSign.length);
						for (ResponseMultiSignDataContext resData : resMultiSign) {
							OnePassLogger.i(TAG, StringDecoder.decode(""), AAIDList.decode("") + resData.toJSON());
						}
					}

					resultReportContext.setMultiSignedData(multiSignedData);
					rValue = resultSetBundle.getByteArray(StringDecoder.decode(""));
				}

			} else {
				strReturnMessage = AAIDList.decode("");
				nresultCode = 206081;
			}

			resultReportContext.setTrId(UiSettings.getSubtitle());
			// Success is reported with a fixed string; a failure is reported as its decimal code,
			// e.g. 206057 becomes "206057".
			resultReportContext.setResultCode(nresultCode == 101200 ? "" : String.valueOf(nresultCode));
			resultReportContext.setResultMessage(strReturnMessage);

			String reportJson = resultReportContext.toJSON();

			// The outcome reaches the caller only when callbackHandler.OnReceive fires, so on this
			// path processJob returns before sendResult runs.
			RaonHttpRequest.response(ServerUrls.getDeviceBizUrl(), "", reportJson, callbackHandler);

		} catch (Exception e) {
			OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode("") + e.getMessage());
			sendResult(206039, StringDecoder.decode(""));
		}

		OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
	}

	// 사용자서명-PDF
	private Bundle signWithPdf(byte[] m_InData, byte[] signReqDt) {
		OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
		Bundle resultBundle = new Bundle();
		OPBioAuthKeyManager m_OPBioAuthKeyManager = null;
		byte[] authPWD = null;
		byte[] m_macKey = null;
		byte[] m_iv = null;
		try {
			m_OPBioAuthKeyManager = OPBioAuthKeyManager.getInstance(context);
			authPWD = m_OPBioAuthKeyManager.getAuthKey();
			m_macKey = m_OPBioAuthKeyManager.getMacKey();
			m_iv = m_OPBioAuthKeyManager.getIv();

			if (authPWD == null) {
				OnePassLogger.e(TAG, AAIDList.decode(""), StringDecoder.decode(""));
				resultBundle.putInt("resultCode", 206065);
				resultBundle.putString(AAIDList.decode(""), StringDecoder.decode(""));
				OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
				return resultBundle;
			}
			if (m_macKey == null) {
				OnePassLogger.e(TAG, AAIDList.decode(""), StringDecoder.decode(""));
				resultBundle.putInt("resultCode", 206066);
				resultBundle.putString(AAIDList.decode(""), StringDecoder.decode(""));
				OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
				return resultBundle;
			}
			if (m_iv == null) {
				OnePassLogger.e(TAG, AAIDList.decode(""), StringDecoder.decode(""));
				resultBundle.putInt("resultCode", 206067);
				resultBundle.putString(AAIDList.decode(""), StringDecoder.decode(""));
				OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
				return resultBundle;
			}

			// The result code inside this Bundle is not checked here; processJob reads it.
			resultBundle = new OPBioCertManager(context).pdfSign(m_InData, m_iv, m_macKey, authPWD, signReqDt);

			// Reached only when pdfSign returns without throwing; the IV is kept for sendResult
			// rather than wiped.
			bioKey = m_iv;

		} catch (OPException ope) {
			OnePassLogger.e(TAG, AAIDList.decode(""), StringDecoder.decode("") + ope.getMessage());
			OnePassLogger.e(TAG, AAIDList.decode(""), StringDecoder.decode("") + ope.getCode());
			resultBundle.putInt("resultCode", ope.getCode());
			resultBundle.putString(AAIDList.decode(""), ope.getMessage());
			OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			return resultBundle;
		} catch (Exception e) {
			OnePassLogger.e(TAG, AAIDList.decode(""), StringDecoder.decode("") + e.getMessage());
			resultBundle.putInt("resultCode", 206063);
			resultBundle.putString(AAIDList.decode(""), e.getMessage());
			OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			return resultBundle;
		} finally {
			// The finally block wipes the auth and MAC key arrays on every exit path, including
			// the early returns.
			wipeBytes(authPWD);
			wipeBytes(m_macKey);
			wipeBytes(null);
			wipeBytes(null);
		}

		OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
		return resultBundle;
	}

	// 사용자서명-p7
	private Bundle signWithP7(byte[] m_InData, byte[] signReqDt) {
		OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		Bundle resultBundle = new Bundle();
		OPBioAuthKeyManager m_OPBioAuthKeyManager = null;
		byte[] authPWD = null;
		byte[] m_macKey = null;
		byte[] m_iv = null;
		try {
			m_OPBioAuthKeyManager = OPBioAuthKeyManager.getInstance(context);
			authPWD = m_OPBioAuthKeyManager.getAuthKey();

			m_macKey = m_OPBioAuthKeyManager.getMacKey();

			m_iv = m_OPBioAuthKeyManager.getIv();

			if (authPWD == null) {
				OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				resultBundle.putInt("resultCode", 206065);
				resultBundle.putString(StringDecoder.decode(""), AAIDList.decode(""));
				OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				return resultBundle;
			}
			if (m_macKey == null) {
				OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				resultBundle.putInt("resultCode", 206066);
				resultBundle.putString(StringDecoder.decode(""), AAIDList.decode(""));
				OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				return resultBundle;
			}
			if (m_iv == null) {
				OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				resultBundle.putInt("resultCode", 206067);
				resultBundle.putString(StringDecoder.decode(""), AAIDList.decode(""));
				OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				return resultBundle;
			}

			resultBundle = new OPBioCertManager(context).p7Sign(m_InData, m_iv, m_macKey, authPWD, signReqDt);

			bioKey = m_iv;

		} catch (OPException ope) {
			OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode("") + ope.getMessage());
			OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode("") + ope.getCode());
			resultBundle.putInt("resultCode", ope.getCode());
			resultBundle.putString(StringDecoder.decode(""), ope.getMessage());
			OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
			return resultBundle;
		} catch (Exception e) {
			OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode("") + e.getMessage());
			resultBundle.putInt("resultCode", 206063);
			resultBundle.putString(StringDecoder.decode(""), e.getMessage());
			OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
			return resultBundle;
		} finally {
			wipeBytes(authPWD);
			wipeBytes(m_macKey);
			wipeBytes(null);
			wipeBytes(null);
		}

		OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		return resultBundle;
	}

	// 멀티서명
	private Bundle signMultiData(MultiSignDataContext[] in) {
		OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		Bundle resultBundle = new Bundle();
		OPBioAuthKeyManager m_OPBioAuthKeyManager = null;
		byte[] authPWD = null;
		byte[] m_macKey = null;
		byte[] m_iv = null;

		try {
			m_OPBioAuthKeyManager = OPBioAuthKeyManager.getInstance(context);
			authPWD = m_OPBioAuthKeyManager.getAuthKey();

			m_macKey = m_OPBioAuthKeyManager.getMacKey();

			m_iv = m_OPBioAuthKeyManager.getIv();

			if (authPWD == null) {
				OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				resultBundle.putInt("resultCode", 206065);
				resultBundle.putString(StringDecoder.decode(""), AAIDList.decode(""));
				OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				return resultBundle;
			}
			if (m_macKey == null) {
				OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				resultBundle.putInt("resultCode", 206066);
				resultBundle.putString(StringDecoder.decode(""), AAIDList.decode(""));
				OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				return resultBundle;
			}
			if (m_iv == null) {
				OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				resultBundle.putInt("resultCode", 206067);
				resultBundle.putString(StringDecoder.decode(""), AAIDList.decode(""));
				OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
				return resultBundle;
			}
			OPCertManagerHelper mh = null;
			mh = OPCertManagerHelper.getInstance(infoJob.getIssueType(), context);

			ResponseMultiSignDataContext[] response = new ResponseMultiSignDataContext[in.length];

			int idx = 0;
			// The first entry that does not return 101200 makes the method return that entry's
			// Bundle at once, dropping responses already built.
			for (MultiSignDataContext data : in) {
				String signType = data.getSignType();
				OnePassLogger.i(TAG, StringDecoder.decode(""), AAIDList.decode("") + signType);
				if ("".equals(signType)) {
					// p1Sign gets the entry's sign request date only when the issue type matches a
					// fixed string; otherwise it gets null.
					if (StringDecoder.decode("").equalsIgnoreCase(infoJob.getIssueType())) {
						resultBundle = mh.p1Sign(data.getTranDataToByte(), m_iv, m_macKey, authPWD,data.getSignReqDtToByte());
					} else {
						resultBundle = mh.p1Sign(data.getTranDataToByte(), m_iv, m_macKey, authPWD, null);
					}
				} else if ("".equals(signType)) {
					OnePassLogger.i(TAG, AAIDList.decode(""), StringDecoder.decode("") + data.getTranType());
					// PDF versus PKCS#7 signing is chosen per entry by its own tran type, not by
					// the job's.
					if ("".equalsIgnoreCase(data.getTranType())) {
						resultBundle = mh.pdfSign(data.getTranDataToByte(), m_iv, m_macKey, authPWD, data.getSignReqDtToByte());
					} else {
						resultBundle = mh.p7Sign(data.getTranDataToByte(), m_iv, m_macKey, authPWD, data.getSignReqDtToByte());
					}
				}
				int result = resultBundle.getInt("resultCode");

				if (result == 101200) {
					ResponseMultiSignDataContext tRes = new ResponseMultiSignDataContext();
					tRes.setSignReqId(data.getSignReqId());
					tRes.setSignType(data.getSignType());
					tRes.setTranType(data.getTranType());
					byte[] pSignData = resultBundle.getByteArray("signedData");
					tRes.setSignedData(Base64.encodeToString(pSignData, Base64.NO_WRAP));

					// idx keeps each response at the same position as its input entry.
					response[idx] = tRes;
				} else {
					return resultBundle;
				}

				idx += 1;
			}

			resultBundle.putParcelableArray("signedData", response);

			// Keys are wiped here as well as in finally, so a success path passes through
			// wipeBytes twice.
			bioKey = m_iv;
			wipeBytes(authPWD);
			wipeBytes(m_macKey);
			OnePassLogger.d(TAG, AAIDList.decode(""), StringDecoder.decode(""));
			return resultBundle;
		} catch (OPException ope) {
			OnePassLogger.e(TAG, AAIDList.decode(""), StringDecoder.decode("") + ope.getMessage());
			OnePassLogger.e(TAG, AAIDList.decode(""), StringDecoder.decode("") + ope.getCode());
			resultBundle.putInt("resultCode", ope.getCode());
			resultBundle.putString(AAIDList.decode(""), ope.getMessage());

			wipeBytes(authPWD);
			wipeBytes(m_macKey);

			OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			return resultBundle;
		} finally {
			wipeBytes(authPWD);
			wipeBytes(m_macKey);
		}
	}
	/**
	 * Wraps the key manager lookup so that any exception gives null instead of throwing; a null
	 * key is logged as a warning.
	 */
	private byte[] getAuthKey() {
		OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		byte[] auth = null;
		try {
			auth = OPBioAuthKeyManager.getInstance(context).getAuthKey();
		} catch (Exception e) {
			OnePassLogger.e(TAG, StringDecoder.decode(""), AAIDList.decode("") + e.getMessage());
			auth = null;
		}
		if (auth == null) {
			OnePassLogger.w(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		}
		
		OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		return auth;
	}

	/**
	 * Entries must follow the order of the transactions checked later, because verifyHashes
	 * compares by index.
	 */
	public void setExpectedHashes(byte[][] hashes) {
		this.expectedHashes = hashes;
	}

	/**
	 * A null expectedHashes disables the check and returns true. A count mismatch fails before
	 * anything is decoded: for example, two transactions against three expected hashes return
	 * false. Otherwise each decoded hash must match its counterpart byte for byte, and the first
	 * mismatch logs both values in hex and returns false.
	 */
	private boolean verifyHashes(String[] trxHashes){
		OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		
		if(expectedHashes == null) {
			OnePassLogger.w(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			return true;
		}
		
		int countHash = trxHashes.length;
		if(countHash != expectedHashes.length) {
			OnePassLogger.w(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			return false;
		}
		
		for(int i=0;i<countHash;i++) {
			byte[] trxHashByte = Base64URLHelper.decode(trxHashes[i]);
			byte[] expectedHash = expectedHashes[i];
			if(Arrays.equals(trxHashByte, expectedHash)) {
				continue;
			}
			OnePassLogger.w(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			OnePassLogger.w(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			OnePassLogger.printHex(expectedHashes[i]);
			OnePassLogger.w(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			OnePassLogger.printHex(trxHashByte);
			OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
			return false;
		}
		OnePassLogger.i(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		return true;
	}
	
	/**
	 * Builds the caller's result Bundle from the fields set during processJob. It clears the UI
	 * extras and releases the key manager before delivering the Message, then clears this handler
	 * with release.
	 */
	private void sendResult(int p_resultCode, String p_resultMessage) {
		OnePassLogger.d(TAG, StringDecoder.decode(""), AAIDList.decode(""));
		OnePassLogger.i(TAG, StringDecoder.decode(""), AAIDList.decode("") + p_resultCode);
		OnePassLogger.i(TAG, StringDecoder.decode(""), AAIDList.decode("") + p_resultMessage);
		Message msg = resultHandler.obtainMessage();
		Bundle resultBundle = new Bundle();

		// Relies on infoJob having been set by processJob.
		resultBundle.putString(StringDecoder.decode(""), infoJob.getMainJob());
		resultBundle.putInt("resultCode", p_resultCode);
		resultBundle.putString(AAIDList.decode(""), p_resultMessage);

		if (signedData != null) {
			// The key name depends on the same case-insensitive type comparison that processJob
			// uses to pick the PDF or P7 signer.
			if ("".equalsIgnoreCase(infoJob.getTransType())) {
				resultBundle.putByteArray("PDFSignedData", signedData);
			} else {
				resultBundle.putByteArray("p7SignedData", signedData);
			}
		}

		if (signedDataList != null) {
			if ("".equalsIgnoreCase(infoJob.getTransType())) {
				// A byte[][] is Serializable, so the list goes in with putSerializable.
				resultBundle.putSerializable("PDFSignedDataList", signedDataList);
			} else {
				resultBundle.putSerializable("p7SignedDataList", signedDataList);
			}
		}

		// Multi-sign results are delivered twice: as a JSON array string and as the parcelable
		// array itself.
		if (multiSignedData != null && multiSignedData.length > 0) {
			JsonArray resArray = new JsonArray();
			for (ResponseMultiSignDataContext data : multiSignedData) {
				resArray.add(data.toJsonObject());
			}

			String jsonArrayRes = resArray.toString();
			resultBundle.putString("multiSignData", jsonArrayRes);
			resultBundle.putParcelableArray("multiSignDataParcelable", multiSignedData);
		}

		if (rValue != null) {
			resultBundle.putByteArray("RValue", rValue);
		}

		if (jsonWebToken != null && (!jsonWebToken.isEmpty())) {
			resultBundle.putString("JsonWebToken", jsonWebToken);
		}

		if (sessionKey != null && (!sessionKey.isEmpty())) {
			resultBundle.putString("sessionKey", sessionKey);
		}

		if (bioKey != null) {
			// bioKey is Base64-encoded into the Bundle before wipeBytes clears it, so the wipe
			// does not affect the string that is sent.
			resultBundle.putString("", Base64.encodeToString(bioKey, Base64.NO_WRAP));			resultBundle.putString("", OperationHelper.encode(bioKey));
			wipeBytes(bioKey);
		}

		UiSettings.setExtras(null);
		OPBioAuthKeyManager.Release();
		msg.setData(resultBundle);
		// Posts the Message to resultHandler's queue.
		resultHandler.sendMessage(msg);
		
		// Runs after the Message has been sent, so the Bundle already holds every value release
		// clears.
		release();
	}

	/**
	 * Clears the context and tokens and wipes bioKey; infoJob, expectedHashes and the
	 * signed-result fields are left as they are.
	 */
	public void release() {
		context = null;
		jsonWebToken = null;
		sessionKey = null;

		wipeBytes(bioKey);
	}

	/**
	 * Every key wipe in this class goes through this method.
	 */
	public void wipeBytes(byte[] b){
		OPByteUtils.initByteArray(b);
	}

	public void setContext(Context p_context) {
		this.context = p_context;
	}

	private static final String TAG = "OPPkcs7Sign";

	private byte[] signedData = null;

	private byte[][] signedDataList = null;

	private ResponseMultiSignDataContext[] multiSignedData;

	private byte[] rValue = null;

	/**
	 * Set only through setExpectedHashes; while it stays null, verifyHashes accepts any
	 * transaction.
	 */
	private byte[][] expectedHashes =  null;

	/**
	 * Handles the server's reply to the report. A null or empty reply gives 206039 with
	 * unknownError; otherwise the code and message come from the parsed BizResultContext and are
	 * passed on to sendResult.
	 */
	private OPHandler callbackHandler = new OPHandler() {
		@Override
		public void OnReceive(Context p_context, String p_url, String p_request, String p_result, Object p_object) {
			BizResultContext response = null;

			int resultCode = 206039;
			String resultMessage = unknownError;
			if (p_result != null && !p_result.isEmpty()) {
				response = BizResultContext.fromJSON(p_result);
				resultCode = response.getResultCode();
				resultMessage = response.getResultMessage();
			}
			sendResult(resultCode, resultMessage);
		}

		// Progress callbacks are ignored; only the final reply matters here.
		@Override
		public void OnDownloadProgress(int p_tid, long p_current, long p_total) {
		}
	};
}
