/*
 * Holds one job request's fields: job and transaction identifiers, client, issue and transaction
 * types, sign-request bytes, an append-job array and a multi-sign data array. An instance is built
 * whole by fromJSON through Gson, or filled field by field through the setters. The two JSON-array
 * setters parse each array element's JSON text with the element type's own fromJSON and store the
 * results in a new typed array. Getters and setters hand over array references as they are, so the
 * caller and this object share the same arrays.
 */
package com.priretec.onepass.struct;

import com.priretec.onepass.common.CommonFunction;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPGson;
import com.priretec.onepass.context.MultiSignDataContext;
import com.priretec.onepass.fido.uaf.protocol.AAIDList;
import com.google.gson.JsonSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoJob implements CommonStruct {
	private static final String CLASS_NAME = "InfoJob";

	private String job;

	private String transaction;

	/** 작업 목록. */
	private String[] transactionList;

	/** 작업 처리 정보 목록. */
	private AppendJob[] appendJobList;
	private String fidoClientType;
	private String issueType;
	private String transType;
	private String mainJob;
	private byte[] signReqDt;
	private MultiSignDataContext[] multiSignData;

	public InfoJob() {
		OnePassLogger.d(CLASS_NAME, "InfoJob", AAIDList.unscramble(""));
		// Fields not assigned here are also null by Java default, so a new instance has every
		// field null.
		this.job = null;
		this.appendJobList = null;
		this.fidoClientType = null;
		this.transaction = null;
		OnePassLogger.d(CLASS_NAME, "InfoJob", CommonFunction.unscramble(""));
	}

	public static InfoJob fromJSON(String json) throws Exception {
		InfoJob ret = null;

		try {
			ret = OPGson.gson.fromJson(json, InfoJob.class);
		} catch (JsonSyntaxException e) {
			OnePassLogger.e(CLASS_NAME, AAIDList.unscramble(""), CommonFunction.unscramble("") + e);
			OnePassLogger.d(CLASS_NAME, AAIDList.unscramble(""), CommonFunction.unscramble(""));
			// Rethrown as a plain Exception with only the message, so callers cannot catch
			// JsonSyntaxException by type.
			throw new Exception(e.getMessage());
		}

		return ret;
	}

	public AppendJob[] getAppendJobList() {
		return appendJobList;
	}

	public String getFidoClientType() {
		return fidoClientType;
	}

	public String getIssueType() {
		return issueType;
	}

	public String getJob() {
		return job;
	}

	public String getMainJob() {
		return mainJob;
	}

	public MultiSignDataContext[] getMultiSignData() {
		return multiSignData;
	}

	public byte[] getSignReqDt() {
		return signReqDt;
	}

	public String getTransType() {
		return transType;
	}

	public String getTransaction() {
		return transaction;
	}

	/**
	 * 작업 목록을 반환한다.
	 * 
	 * @return 작업 목록.
	 */
	public String[] getTransactionList() {
		return transactionList;
	}

	public int setAppendJobList(JSONArray arrObj) {
		OnePassLogger.d(CLASS_NAME, AAIDList.unscramble(""), CommonFunction.unscramble(""));

		int nSuccessParse = 0;
		// Cleared first, so a failed parse never leaves the previous list in place; a null arrObj
		// throws NullPointerException after this step.
		this.appendJobList = null;

		try {
			int nCount = arrObj.length();
			// Allocated before parsing, so a failure at element i keeps the entries before i and
			// nulls after it; with three elements and element 1 failing, the list is [job0, null,
			// null] and the result is 0.
			this.appendJobList = new AppendJob[nCount];
			OnePassLogger.i(CLASS_NAME, AAIDList.unscramble(""), CommonFunction.unscramble("") + nCount);

			for (int i = 0; i < nCount; i++) {
				AppendJob appendJob = new AppendJob();

				appendJob = AppendJob.fromJSON(arrObj.getJSONObject(i).toString());
				this.appendJobList[i] = appendJob;
			}

			// Reached only after every element parsed, so the result is either nCount or 0, never
			// a partial count.
			nSuccessParse = nCount;
		} catch (JSONException e) {
			OnePassLogger.e(CLASS_NAME, AAIDList.unscramble(""), CommonFunction.unscramble("") + e.getMessage());
		}

		OnePassLogger.d(CLASS_NAME, AAIDList.unscramble(""), CommonFunction.unscramble(""));
		return nSuccessParse;
	}

	public void setFidoClientType(String fidoClientType) {
		this.fidoClientType = fidoClientType;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setMainJob(String mainJob) {
		this.mainJob = mainJob;
	}

	public void setMultiSignData(MultiSignDataContext[] multiSignData) {
		this.multiSignData = multiSignData;
	}

	public void setMultiSignDataFromJSON(String arrayMultiSignDataStr) {
		try {
			JSONArray arrObj = new JSONArray(arrayMultiSignDataStr);

			int nCount = arrObj.length();
			// An empty array returns here and leaves any earlier multiSignData untouched, unlike
			// setAppendJobList, which clears its list first.
			if (nCount <= 0) {
				OnePassLogger.e(CLASS_NAME, AAIDList.unscramble(""), CommonFunction.unscramble(""));
				return;
			}

			this.multiSignData = new MultiSignDataContext[nCount];

			for (int i = 0; i < nCount; i++) {
				JSONObject multiSignDataJson = arrObj.getJSONObject(i);

				MultiSignDataContext multiSignData = MultiSignDataContext.fromJSON(multiSignDataJson.toString());
				this.multiSignData[i] = multiSignData;
			}
		} catch (Exception e) {
			// Every failure, including malformed text, is logged and swallowed; an array allocated
			// before the failure keeps its later slots null.
			OnePassLogger.e(CLASS_NAME, AAIDList.unscramble(""), CommonFunction.unscramble("") + e);
		}
	}

	public void setSignReqDt(byte[] signReqDt) {
		// Keeps the caller's array itself, so later changes to it show through getSignReqDt.
		this.signReqDt = signReqDt;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setTransaction(String transaction) {
		this.transaction = transaction;
	}

	/**
	 * 작업 목록을 설정한다.
	 * 
	 * @param transactionList
	 *            작업 목록.
	 */
	public void setTransactionList(String[] transactionList) {
		this.transactionList = transactionList;
	}
}
