/*
 * Holds one parsed list of jobs and hands them out one at a time. parseJobs turns a JSON array
 * into InfoJob entries sorted by their order key. Each entry gets the current main job and
 * whichever optional fields are present. takeNextJob then walks the array with a cursor, and
 * getCurrentJob returns the entry it last handed out. parseJobs must run before takeNextJob, and
 * setMainJob must run before parseJobs if the entries should carry it.
 */
package com.priretec.onepass.state;

import android.content.Context;

import com.priretec.onepass.OPResponseManager;
import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.common.TextResources;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.metadata.Registry;
import com.priretec.onepass.struct.InfoJob;

import org.json.JSONArray;
import org.json.JSONException;

public class JobListManager {
	private static final String LOG_TAG = "OPJobListManager";
	/**
	 * Same value takeNextJob puts in the end-of-list job it builds, so callers can compare against
	 * it.
	 */
	public static final String COMPLETE_JOB = "complete";
	public InfoJob[] jobs;
	/**
	 * Count of entries in the last parsed input, or 0 after a parse error; takeNextJob compares
	 * nextIndex against this rather than against jobs.length.
	 */
	private int jobCount;
	private int nextIndex;
	/**
	 * Index of the entry last returned, or -1 before the first call, which getCurrentJob treats as
	 * no current job.
	 */
	private int currentIndex;
	private String resultData;
	private String requestId;
	private String clientId;
	private String jobListId;
	private String mainJob;
	private String transactionId;
	private final String jobKey = "job";
	private final String orderKey = "order";
	private final String fidoClientTypeKey = "fidoClientType";
	private final String transactionKey = "transaction";
	private final String transactionListKey = "transactionList";
	private final String transTypeKey = "transType";
	private final String signReqDtKey = "signReqDt";
	private final String multiSignDataKey = "multiSignData";
	private final String issueTypeKey = "issueType";
	private final String appendJobListsKey = "appendJobLists";

	public JobListManager() {
		reset();
	}

	public String getRequestId() {
		return requestId;
	}

	public void setClientId(String id) {
		clientId = id;
	}

	public String getResultData() {
		return resultData;
	}

	public String getJobListId() {
		return jobListId;
	}

	public int getJobCount() {
		return jobCount;
	}

	public void setMainJob(String job) {
		mainJob = job;
	}

	public String getMainJob() {
		return mainJob;
	}

	public void setJobListId(String id) {
		jobListId = id;
	}

	public void setTransactionId(String id) {
		transactionId = id;
	}

	public void setResultData(String data) {
		resultData = data;
	}

	public String getClientId() {
		return clientId;
	}

	public String getLocalizedMainJob(Context context) {
		return TextResources.getText(mainJob, context);
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void reset() {
		// Clears the jobs and rewinds the cursor but keeps jobCount and the stored ids; parseJobs
		// calls this before filling a new list.
		jobs = null;
		currentIndex = -1;
		nextIndex = 0;
	}

	// Once all jobs have been handed out, a "complete" job marks the end of the list.
	public InfoJob takeNextJob() {
		OnePassLogger.d("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString(""));
		InfoJob ret = new InfoJob();

		// Three cases: nothing parsed returns null, a cursor past the end returns a new InfoJob
		// whose job is "complete", and otherwise the entry at nextIndex is returned. Example with
		// three jobs: the calls return jobs[0], jobs[1] and jobs[2], then "complete" on every
		// later call, while currentIndex stays 2.
		if (jobCount <= nextIndex) {
			if (jobCount == 0) {
				OnePassLogger.w("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString(""));
				OnePassLogger.d("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString(""));
				return null;
			} else {
				OnePassLogger.i("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString(""));
				ret.setJob("complete");
			}
		} else {
			// currentIndex is set before nextIndex advances, so getCurrentJob keeps pointing at
			// the entry just returned.
			currentIndex = nextIndex;
			ret = jobs[(nextIndex++)];
		}

		if (ret != null) {
			OnePassLogger.i("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString("") + ret.getJob());
		}

		OnePassLogger.d("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString(""));

		return ret;
	}

	public InfoJob[] getJobs() {
		return jobs;
	}

	public void setRequestId(String id) {
		requestId = id;
	}

	public InfoJob getCurrentJob() {
		// Also returns null before the first takeNextJob; after the list runs out it still returns
		// the last real job, not the end marker.
		if ((jobs == null) || (jobs.length <= 0) || (currentIndex < 0)) {
			return null;
		}
		return jobs[currentIndex];
	}

	public int getNextIndex() {
		return nextIndex;
	}

	// Parses the job list, ordered by its "order" key, and returns the number of entries received.
	public int parseJobs(JSONArray jobArray) {
		OnePassLogger.d("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString(""));
		// jobCount comes from the unsorted input; an empty array returns 0 with jobs null and does
		// not rewind the cursor.
		jobs = null;
		jobCount = jobArray.length();
		if (jobCount <= 0) {
			OnePassLogger.d("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString(""));
			return jobCount;
		}
		reset();
		JSONArray sortedJobs;
		try {
			sortedJobs = new JSONArray();
			sortedJobs = OperationHelper.sortByKey(jobArray, "order");
			int count = sortedJobs.length();
			jobs = new InfoJob[count];

			OnePassLogger.i("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString("") + count);
			int index = 0;
			while (index < count) {
				InfoJob job = new InfoJob();
				// Each entry copies the main job as it stands at parse time; a later setMainJob
				// does not change entries already built.
				job.setMainJob(mainJob);
				// The job key is required: getString throws JSONException when it is absent, which
				// ends parsing in the catch below.
				job.setJob(sortedJobs.getJSONObject(index).getString("job"));
				if (sortedJobs.getJSONObject(index).has("fidoClientType"))
					job.setFidoClientType(sortedJobs.getJSONObject(index).getString("fidoClientType"));
				if (sortedJobs.getJSONObject(index).has("issueType"))
					job.setIssueType(sortedJobs.getJSONObject(index).getString("issueType"));
				// Nested append lists are sorted by their own order field, the same way as the top
				// level.
				if (sortedJobs.getJSONObject(index).has("appendJobLists"))
					job.setAppendJobList(OperationHelper.sortByKey(sortedJobs.getJSONObject(index).getJSONArray("appendJobLists"), "order"));
				if (sortedJobs.getJSONObject(index).has("transaction"))
					job.setTransaction(sortedJobs.getJSONObject(index).getString("transaction"));
				// optString turns each element into text instead of throwing, so the array keeps
				// one slot per input element.
				if (sortedJobs.getJSONObject(index).has("transactionList")) {
					JSONArray transactionArray = sortedJobs.getJSONObject(index).getJSONArray("transactionList");
					int listLength = transactionArray.length();
					String[] transactions = new String[listLength];
					for (int listIndex = 0; listIndex < listLength; listIndex++) {
						String transaction = transactionArray.optString(listIndex);
						transactions[listIndex] = transaction;
					}
					job.setTransactionList(transactions);
				}
				if (sortedJobs.getJSONObject(index).has("transType"))
					job.setTransType(sortedJobs.getJSONObject(index).getString("transType"));
				// getBytes uses the platform default charset, which is UTF-8 on Android.
				if (sortedJobs.getJSONObject(index).has("signReqDt"))
					job.setSignReqDt(sortedJobs.getJSONObject(index).getString("signReqDt").getBytes());
				if (sortedJobs.getJSONObject(index).has("multiSignData"))
					job.setMultiSignDataFromJSON(sortedJobs.getJSONObject(index).getString("multiSignData"));
				jobs[index] = job;
				index++;
			}
		} catch (JSONException e) {
			OnePassLogger.e("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString("") + e.getMessage());
			// Any malformed entry sets jobCount to zero, so takeNextJob then returns null; entries
			// built before the failure stay in jobs.
			jobCount = 0;
		}
		OnePassLogger.d("OPJobListManager", OPResponseManager.decodeString(""), Registry.decodeString(""));
		return jobCount;
	}
}
