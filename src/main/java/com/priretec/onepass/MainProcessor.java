/*
 * Runs one request from a calling app through to a single result callback. start reads the
 * launching Intent, clears per-run state, and then either builds a service or token request
 * straight from the extras (requestType 6) or asks the server for a job list. handleResponse reads
 * a server reply: it either ends the run with the reply's code or stores a returned value through
 * UiSettings.setSubtitle and asks for the job list again. handleAuthResult takes jobs one at a
 * time from jobList and hands each to a cached processor through dispatchJob, until a "complete"
 * job makes sendResult build the final Bundle. Every outcome goes through deliverResult, which
 * fetches the callback kept for sessionId, may send collected logs first, clears the static busy
 * flag and dispatches the code, message and Bundle.
 */
package com.priretec.onepass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.priretec.onepass.activity.OPPlainViewActivity;
import com.priretec.onepass.api.OPEnv;
import com.priretec.onepass.api.OPUtil;
import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.common.RaonResultCode;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.http.RaonHttpRequest;
import com.priretec.onepass.common.logger.OPLoggerManager;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.common.util.OPDeviceManager;
import com.priretec.onepass.context.AdditionalSPassResponseContext;
import com.priretec.onepass.context.FailAuthContext;
import com.priretec.onepass.context.JobListContext;
import com.priretec.onepass.context.LockStatusContext;
import com.priretec.onepass.context.MultiSignDataContext;
import com.priretec.onepass.context.RequestAuthContext;
import com.priretec.onepass.context.RequestDregContext;
import com.priretec.onepass.context.RequestRegContext;
import com.priretec.onepass.context.RequestTokenDeleteContext;
import com.priretec.onepass.context.RequestTokenSaveContext;
import com.priretec.onepass.context.RequestTokenSelectContext;
import com.priretec.onepass.context.RequestTokenStatusContext;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.google.gson.JsonArray;
import com.priretec.onepass.state.JobListManager;
import com.priretec.onepass.state.ServerUrls;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.struct.AppendJob;
import com.priretec.onepass.struct.InfoJob;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;
import com.priretec.onepass.token.OPAuthKeyManager;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of one run: the Intent values, the job list and the processors built for its
 * jobs. The handlers made in the constructor receive this instance, so one object serves a whole
 * run and can be reused by calling start again.
 */
public class MainProcessor
{
    private static final String TAG = "OPMainProcessor";
    /**
     * Read from the Intent with -1 as the default. Value 6 makes start build a request from the
     * extras, and 7 and 9 pick other operation names in requestJobList; any other value, -1
     * included, leads to "bizReqCheck".
     */
    private int requestType;
    /**
     * Key that deliverResult passes to OPResponseManager.takeCallback. It is set only when its
     * extra is present and resetState does not clear it, so without that extra a reused instance
     * keeps the previous run's value.
     */
    private String sessionId;
    JobListManager jobList;
    /**
     * Static, so it is shared by every instance. In this class it is only cleared, by
     * deliverResult just before the callback is dispatched; setBusy is public.
     */
    private static boolean busy = false;
    /**
     * Gates launchPlainView and is passed to OPAuthentication as setPlainViewAllowed.
     */
    private boolean signRequested;
    /**
     * Defaults to "UTF-8" in the constructor, but readIntentExtras always overwrites it, and
     * getStringExtra returns null when the extra is missing.
     */
    private String encoding;
    /**
     * Put into the Intent that launchPlainView starts.
     */
    private final int requestCode = 10001;
    private Handler handler;
    private Context context;
    private Intent intent;
    String accessToken;
    /**
     * Kept after reportAuthFailure builds and sends it; a new one replaces it on each report.
     */
    FailAuthContext failAuthContext = null;
    /**
     * Set only when its extra is present. Each processor receives it through setTransactionId.
     */
    private String transaction;
    /**
     * The four processor fields are created lazily in dispatchJob, reused for later jobs of the
     * same run, and set to null by resetState.
     */
    RegisterProcessor tokenProcessor;
    OPAuthentication authProcessor;
    DeregisterProcess regProcessor;
    private SignJobHandler signProcessor;
    private boolean loggingEnabled;
    private AlertDialog dialog;
    /**
     * Receives the reply of every RaonHttpRequest.response call made in this class.
     */
    private OPHandler responseHandler;
    /**
     * Handed, wrapped by OperationHelper.wrapReceiver, to the plain-view activity so that its
     * result comes back to this instance.
     */
    ResultReceiver resultReceiver;
    /**
     * Given to each processor through setHandler on every dispatch.
     */
    OPHandler progressHandler;
    /**
     * Passed to each processor's constructor, so results from the processors are routed back
     * through this instance.
     */
    private OPHandler jobHandler;
    
    /**
     * Set this before start if the caller wants sendStatusMessage to signal it; it may stay null.
     */
    public void setHandler(final Handler handler) {
        this.handler = handler;
    }
    
    /**
     * Sends an empty message with what 0 when a handler is set and does nothing otherwise.
     * deliverResult calls it just before clearing busy and dispatching the callback.
     */
    final void sendStatusMessage() {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        if (this.handler == null) {
            return;
        }
        this.handler.sendEmptyMessage(0);
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    }
    
    /**
     * Teardown. It reflectively invokes a no-argument method on OPBioAuthKeyManager and then on a
     * class loaded by name, clears the static UI choices, releases the logger and drops the
     * context. Each reflective step has its own empty catch, so a missing class or method does not
     * stop the steps after it.
     */
    public void release2() {
        OnePassLogger.d("OPMainProcessor", "release", RaonResultCode.j(""));
        try {
            final Method method = OPBioAuthKeyManager.class.getMethod(StatusReport.j(""), (Class<?>[])new Class[0]);
            if (method != null) {
                // The Class object is passed as the receiver. Method.invoke ignores the receiver
                // when the method is static.
                method.invoke(OPBioAuthKeyManager.class, new Object[0]);
            }
        }
        catch (Exception ex) {}
        try {
            final Class<?> forName = Class.forName(RaonResultCode.j(""));
            final Method method2 = forName.getMethod(StatusReport.j(""), (Class<?>[])new Class[0]);
            if (method2 != null) {
                method2.invoke(forName, new Object[0]);
            }
        }
        catch (Exception ex2) {}
        // Both UI selections are static, so they are cleared here to keep the next run from
        // inheriting them.
        UiSettings.setExtraChoices(null);
        UiSettings.setAuthenticatorTypes(null);
        OPLoggerManager.getInstance(RaonResultCode.j("")).release();
        // With context null, deferDeliverResult returns false.
        this.context = null;
        OnePassLogger.d("OPMainProcessor", "release", StatusReport.j(""));
    }
    
    /**
     * Copies the request parameters out of the Intent. Later steps read only these fields, not the
     * Intent.
     */
    private void readIntentExtras(final Intent intent) {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + intent.getExtras().toString());
        if (intent.hasExtra(RaonResultCode.j(""))) {
            this.sessionId = intent.getStringExtra(StatusReport.j(""));
        }
        // The -1 default matches none of the special types, so start goes on to requestJobList
        // with the default operation.
        this.requestType = intent.getIntExtra(RaonResultCode.j(""), -1);
        // Missing extra means false, so launchPlainView will decline.
        this.signRequested = intent.getBooleanExtra(StatusReport.j(""), false);
        this.encoding = intent.getStringExtra(RaonResultCode.j(""));
        if (intent.hasExtra(StatusReport.j(""))) {
            this.transaction = intent.getStringExtra(RaonResultCode.j(""));
        }
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + this.sessionId);
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + this.requestType);
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
    }
    
    /**
     * Clears only the per-run objects. sessionId, transaction, signRequested and encoding are
     * refreshed by readIntentExtras instead. Because the processors become null, dispatchJob
     * builds new ones with the current context rather than reusing those of an earlier run.
     */
    private void resetState(final Intent intent) {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        this.jobList = null;
        this.tokenProcessor = null;
        this.authProcessor = null;
        this.regProcessor = null;
        this.signProcessor = null;
        this.accessToken = null;
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    }
    
    /**
     * Ends the run with code 209003 and an empty message. sendPendingLogs sends the same code when
     * a log file is waiting to be sent.
     */
    public void sendLogFile() {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        this.deliverResult(209003, "", null);
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    }
    
    /**
     * Gathers the data to be signed and delivers it as a 101200 result. A p7Sign job gives its
     * transaction, its transaction list and its multi-sign entries, with the entries turned into a
     * JSON array string. An Auth job gives the transaction of any p7Sign append job. The scan does
     * not stop early, so a later match replaces an earlier one.
     */
    final void notifySignComplete() {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        final InfoJob[] jobs = this.jobList.getJobs();
        String transaction = null;
        String[] transactionList = null;
        String string = null;
        for (final InfoJob infoJob : jobs) {
            if ("p7Sign".equals(infoJob.getJob())) {
                transaction = infoJob.getTransaction();
                transactionList = infoJob.getTransactionList();
                // Without multi-sign data only the serialising is skipped; the transaction and
                // list taken above remain.
                if (infoJob.getMultiSignData() == null) {
                    continue;
                }
                final JsonArray jsonArray = new JsonArray();
                for (final MultiSignDataContext multiSignDataContext : infoJob.getMultiSignData()) {
                    jsonArray.add(multiSignDataContext.toJsonObject());
                }
                string = jsonArray.toString();
            }
            else {
                if (!"Auth".equals(infoJob.getJob())) {
                    continue;
                }
                // Within one Auth job the last p7Sign append job also wins. For example, with two
                // such entries, the second one's transaction is used.
                for (final AppendJob appendJob : infoJob.getAppendJobList()) {
                    if ("p7Sign".equals(appendJob.getJob())) {
                        transaction = appendJob.getTransaction();
                    }
                }
            }
        }
        final Bundle bundle = new Bundle();
        // Same value that requestJobList sends as the trId.
        bundle.putString("", UiSettings.getSubtitle());
        // An empty transaction is left out, so "plainData" is present only when there is text to
        // decode.
        if (transaction != null && !transaction.isEmpty()) {
            bundle.putByteArray("plainData", Base64URLHelper.decode(transaction));
        }
        if (transactionList != null) {
            // Each Base64URL entry is decoded separately into a byte[][], which Bundle stores as a
            // Serializable.
            final byte[][] array = new byte[transactionList.length][];
            for (int j = 0; j < array.length; ++j) {
                array[j] = Base64URLHelper.decode(transactionList[j]);
            }
            bundle.putSerializable("plainDataList", array);
        }
        if (string != null) {
            bundle.putString("multiSignData", string);
        }
        this.deliverResult(101200, RaonResultCode.j(""), bundle);
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
    }
    
    public static boolean isBusy() {
        return MainProcessor.busy;
    }
    
    /**
     * Order matters here. readIntentExtras must run first because requestType chooses the path,
     * and context must be set before requestJobList or sendRequestFromIntent reads the device ID
     * and package name through it. For example, an Intent with requestType 6 goes to
     * sendRequestFromIntent, while 7 goes to requestJobList with a different operation name.
     */
    public void start(final Intent intent, final Context context) {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    
        OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + Build.VERSION.SDK_INT);
        this.readIntentExtras(intent);
        this.context = context;
        this.intent = intent;
        // Runs after the extras are read and before any job can be dispatched, so nothing from an
        // earlier run is reused.
        this.resetState(null);
        if (this.requestType == 6) {
            this.sendRequestFromIntent(intent);
        }
        else {
            this.requestJobList();
        }
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    }
    
    /**
     * Builds a JobListContext from the trId, device ID, a flag, OS and SDK fields and the package
     * name, then posts it to the device-biz URL. The reply is handled asynchronously by
     * responseHandler. It returns 0 as soon as the request is handed off, so any failure shows up
     * in the reply path rather than in the return value.
     */
    private int requestJobList() {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        final JobListContext jobListContext = new JobListContext();
        jobListContext.setTrId(UiSettings.getSubtitle());
        jobListContext.setDeviceId(OPDeviceManager.getDeviceID(this.context));
        // Starts at a default value. Only an app ID that is present, supported and enabled
        // switches it to the second value. When the app ID is missing or unsupported the case is
        // logged; when it is supported but not enabled, the default stays without a log entry.
        String spass = RaonResultCode.j("");
        if (AdditionalSPassResponseContext.getAppId() != null) {
            if (OperationHelper.isSpassSupported()) {
                if (OperationHelper.isSpassEnabled(this.context)) {
                    spass = StatusReport.j("");
                }
            }
            else {
                OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
            }
        }
        else {
            OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        }
        jobListContext.setIsSpass(spass);
        jobListContext.setOsKind("");
        jobListContext.setSdkVersion("");
        jobListContext.setPackageNm(this.context.getPackageName());
        // One JSON body serves every request type; only the operation name chosen below differs.
        final String json = jobListContext.toJSON();
        if (this.requestType == 7) {
            RaonHttpRequest.response(ServerUrls.getDeviceBizUrl(), RaonResultCode.j(""), json, this.responseHandler);
        }
        else if (this.requestType == 9) {
            RaonHttpRequest.response(ServerUrls.getDeviceBizUrl(), StatusReport.j(""), json, this.responseHandler);
        }
        else {
            RaonHttpRequest.response(ServerUrls.getDeviceBizUrl(), "bizReqCheck", json, this.responseHandler);
        }
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        return 0;
    }
    
    /**
     * Opens OPPlainViewActivity for the last p7Sign job when signing was requested, and reports
     * whether the activity was started. It returns false without starting anything when
     * signRequested is false or no job is named "p7Sign". Both flag and job are set together in
     * the loop, so either check alone would cover the same case.
     */
    final boolean launchPlainView() {
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        if (!this.signRequested) {
            OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            return false;
        }
        boolean b = false;
        final InfoJob[] jobs = this.jobList.getJobs();
        InfoJob plainData = null;
        for (final InfoJob infoJob : jobs) {
            if ("p7Sign".equals(infoJob.getJob())) {
                b = true;
                plainData = infoJob;
            }
        }
        if (!b || plainData == null) {
            OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            return false;
        }
        final Intent intent = new Intent(this.context, OPPlainViewActivity.class);
        intent.putExtra(StatusReport.j(""), this.requestCode);
        intent.putExtra("plainData", plainData.getTransaction());
        // The transaction list goes along with the single transaction, so the activity can show
        // both; either may be null.
        intent.putExtra("plainDataList", plainData.getTransactionList());
        intent.putExtra(RaonResultCode.j(""), this.encoding);
        intent.addFlags(603979776);
        // The wrapped receiver lets the activity's outcome come back to this instance's
        // MainResultReceiver.
        intent.putExtra(StatusReport.j(""), OperationHelper.wrapReceiver(this.resultReceiver));
        this.context.startActivity(intent);
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        return true;
    }
    
    /**
     * Returns an empty string whatever b is.
     */
    private String currentMessage(final boolean b) {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        return "";
    }
    
    /**
     * Advances the job list by one step after the previous step's result n. Any n other than
     * 101200 clears the list and ends the run with 206017 (returns -1); a missing or empty list
     * ends it with 206018 (returns -2). Otherwise it takes the next job. For example, with jobs
     * [Reg, complete], a 101200 result dispatches Reg, and a later 101200 from Reg takes
     * "complete" and calls sendResult.
     */
    private int handleAuthResult(final int n, final Bundle bundle) {
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + n);
        if (n != 101200) {
            OnePassLogger.e("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            this.jobList.reset();
            this.jobList = null;
            // The message is a string resource that OperationHelper.getResourceId looks up by name
            // in the current context.
            this.deliverResult(206017, this.context.getString(OperationHelper.getResourceId(StatusReport.j(""), RaonResultCode.j(""), this.context)), null);
            return -1;
        }
        if (this.jobList == null || this.jobList.getJobCount() <= 0) {
            OnePassLogger.e("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            this.deliverResult(206018, this.context.getString(OperationHelper.getResourceId(StatusReport.j(""), RaonResultCode.j(""), this.context)), null);
            return -2;
        }
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + this.jobList.getJobCount());
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + this.jobList.getNextIndex());
        final InfoJob nextJob = this.jobList.takeNextJob();
        // A null next job or one with an empty name falls through: nothing is dispatched or
        // delivered and 0 is returned.
        if (nextJob != null && !nextJob.getJob().isEmpty()) {
            if ("complete".equals(nextJob.getJob())) {
                if ("".equals(this.jobList.getMainJob()) || StatusReport.j("").equals(this.jobList.getMainJob())) {
                    this.currentMessage(true);
                }
                // Passes this step's bundle on, so signed data produced by the last job reaches
                // sendResult.
                this.sendResult(this.jobList.getLocalizedMainJob(this.context), this.jobList.getMainJob(), bundle);
            }
            else {
                this.dispatchJob(nextJob);
            }
        }
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        return 0;
    }
    
    /**
     * Maps a job name to a processor and starts it. Auth, tokenSave and tokenSelect share one
     * OPAuthentication instance; Reg, Dereg and p7Sign each have their own processor. A processor
     * is built once per run and afterwards only gets the current context. Before each start it
     * always receives progressHandler and the transaction; every processor except the signing one
     * also gets accessToken as the user ID.
     */
    private void dispatchJob(final InfoJob infoJob) {
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        // This guard is needed because a switch on a null String throws NullPointerException.
        if (infoJob == null || infoJob.getJob() == null || infoJob.getJob().isEmpty()) {
            OnePassLogger.w("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            return;
        }
        int n = -1;
        // A String switch matches with equals, so names are case-sensitive. Any other name leaves
        // n at -1 and reaches the default branch.
        switch (infoJob.getJob()) {
            case "Reg": {
                n = 0;
                break;
            }
            case "Auth": {
                n = 1;
                break;
            }
            case "tokenSave": {
                n = 2;
                break;
            }
            case "tokenSelect": {
                n = 3;
                break;
            }
            case "Dereg": {
                n = 4;
                break;
            }
            case "p7Sign": {
                n = 5;
                break;
            }
        }
        switch (n) {
            case 0: {
                if (this.tokenProcessor == null) {
                    this.tokenProcessor = new RegisterProcessor(this.context, UiSettings.getSubtitle(), OPDeviceManager.getDeviceID(this.context), this.jobHandler);
                }
                else {
                    this.tokenProcessor.setContext(this.context);
                }
                this.tokenProcessor.setHandler(this.progressHandler);
                this.tokenProcessor.setUserId(this.accessToken);
                this.tokenProcessor.setTransactionId(this.transaction);
                this.tokenProcessor.startRegistration(infoJob);
                return;
            }
            case 1:
            case 2:
            case 3: {
                if (this.authProcessor == null) {
                    this.authProcessor = new OPAuthentication(this.context, UiSettings.getSubtitle(), OPDeviceManager.getDeviceID(this.context), this.jobHandler);
                }
                else {
                    this.authProcessor.setContext(this.context);
                }
                this.authProcessor.setHandler(this.progressHandler);
                this.authProcessor.setCharset(this.encoding);
                // Lets the authentication processor know whether the caller asked for plain-data
                // viewing.
                this.authProcessor.setPlainViewAllowed(this.signRequested);
                this.authProcessor.setUserId(this.accessToken);
                this.authProcessor.setTransactionId(this.transaction);
                if (this.intent != null && this.intent.hasExtra(StatusReport.j(""))) {
                    // Casting to Object[] and copying into a byte[][] accepts any array whose
                    // elements are byte arrays. An element of another type makes Arrays.copyOf
                    // throw ArrayStoreException.
                    final Object[] array = (Object[])this.intent.getSerializableExtra(RaonResultCode.j(""));
                    this.authProcessor.setExpectedTransactions(Arrays.copyOf(array, array.length, byte[][].class));
                }
                this.authProcessor.startAuthentication(infoJob);
                return;
            }
            case 4: {
                if (this.regProcessor == null) {
                    this.regProcessor = new DeregisterProcess(this.context, UiSettings.getSubtitle(), OPDeviceManager.getDeviceID(this.context), this.jobHandler);
                }
                else {
                    this.regProcessor.setContext(this.context);
                }
                this.regProcessor.setHandler(this.progressHandler);
                this.regProcessor.setUserId(this.accessToken);
                this.regProcessor.setTransactionId(this.transaction);
                this.regProcessor.startDeregistration(infoJob);
                return;
            }
            case 5: {
                if (this.signProcessor == null) {
                    this.signProcessor = new SignJobHandler(this.context, this.jobHandler);
                }
                else {
                    this.signProcessor.setContext(this.context);
                }
                if (this.intent != null && this.intent.hasExtra(StatusReport.j(""))) {
                    // Same conversion as for authentication, here passed to the signing processor
                    // as expected hashes.
                    final Object[] array2 = (Object[])this.intent.getSerializableExtra(RaonResultCode.j(""));
                    this.signProcessor.setExpectedHashes(Arrays.copyOf(array2, array2.length, byte[][].class));
                }
                this.signProcessor.processJob(infoJob);
                break;
            }
            default: {
                OnePassLogger.e("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + infoJob.getJob());
                // An unknown job name ends the run with 206045.
                this.deliverResult(206045, StatusReport.j(""), null);
                break;
            }
        }
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    }
    
    /**
     * Turns a lock-status JSON string into a Bundle. Any exception while parsing or converting is
     * logged and gives null, so callers must handle a null result.
     */
    private Bundle parseLockStatus(final String s) {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        Bundle bundle = null;
        try {
            bundle = LockStatusContext.fromJSON(s).toBundle(null);
        }
        catch (Exception ex) {
            OnePassLogger.e("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + ex.getMessage());
        }
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        return bundle;
    }
    
    /**
     * Builds the final result. s is the localized main-job name and s2 the raw one. Only a fixed
     * set of known keys is copied from the step's bundle. resultCode starts at 101200 and changes
     * to 206035 when the token is empty, to the exception's own code on OPException, or to 206039
     * on any other exception. The result is delivered in every case, together with whatever was
     * already copied.
     */
    private void sendResult(final String s, final String s2, final Bundle bundle) {
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        String message = StatusReport.j("");
        final Bundle bundle2 = new Bundle();
        bundle2.putString(StatusReport.j(""), s);
        bundle2.putString(RaonResultCode.j(""), s2);
        int resultCode = 101200;
        if (bundle != null) {
            if (bundle.getByteArray("p7SignedData") != null) {
                bundle2.putByteArray("p7SignedData", bundle.getByteArray("p7SignedData"));
            }
            if (bundle.getSerializable("p7SignedDataList") != null) {
                bundle2.putSerializable("p7SignedDataList", bundle.getSerializable("p7SignedDataList"));
            }
            if (bundle.getByteArray("PDFSignedData") != null) {
                bundle2.putByteArray("PDFSignedData", bundle.getByteArray("PDFSignedData"));
            }
            if (bundle.getSerializable("PDFSignedDataList") != null) {
                bundle2.putSerializable("PDFSignedDataList", bundle.getSerializable("PDFSignedDataList"));
            }
            if (bundle.getByteArray("RValue") != null) {
                bundle2.putByteArray("RValue", bundle.getByteArray("RValue"));
            }
            if (bundle.getString("JsonWebToken") != null) {
                bundle2.putString("JsonWebToken", bundle.getString("JsonWebToken"));
            }
            if (bundle.getString("sessionKey") != null) {
                bundle2.putString("sessionKey", bundle.getString("sessionKey"));
            }
            if (bundle.getString("multiSignData") != null) {
                bundle2.putString("multiSignData", bundle.getString("multiSignData"));
            }
            if (bundle.getParcelableArray("multiSignDataParcelable") != null) {
                bundle2.putParcelableArray("multiSignDataParcelable", bundle.getParcelableArray("multiSignDataParcelable"));
            }
            if (bundle.getString("") != null) {
                bundle2.putString("", bundle.getString(""));
            }
            if (bundle.getString("") != null) {
                bundle2.putString("", bundle.getString(""));
            }
        }
        try {
            // Only when the main job equals the first name is the wrapped "securetoken" from the
            // step's bundle unwrapped. With a null step bundle this branch does nothing.
            if (RaonResultCode.j("").equals(this.jobList.getMainJob())) {
                if (bundle != null) {
                    final OPAuthKeyManager instance = OPAuthKeyManager.getInstance(this.context);
                    final String string = bundle.getString("securetoken");
                    // An empty token gives 206035 and leaves "securetoken" out of the outgoing
                    // bundle.
                    if (OPByteUtils.isEmpty(string)) {
                        OnePassLogger.e("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                        message = StatusReport.j("");
                        resultCode = 206035;
                    }
                    else {
                        // The outgoing bundle carries the unwrapped bytes under the same key that
                        // held the wrapped string. The key-manager instance is cleared only after
                        // a successful unwrap.
                        bundle2.putByteArray("securetoken", instance.unwrapKey(string));
                        OPAuthKeyManager.clearInstance();
                    }
                }
            }
            else if ("".equals(this.jobList.getMainJob())) {
                final OPAuthKeyManager instance2 = OPAuthKeyManager.getInstance(this.context);
                // For the other main job, the stored token is submitted together with the UI
                // message, title and negative text and the device ID, and then the key manager is
                // cleared.
                instance2.submitAuth(instance2.getToken(), UiSettings.getMessage(), UiSettings.getTitle(), UiSettings.getNegativeText(), OPDeviceManager.getDeviceID(this.context));
                instance2.clear();
            }
        }
        catch (OPException ex) {
            OnePassLogger.e("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + ex.getMessage());
            // The exception's own code and message replace the success values.
            resultCode = ex.getCode();
            message = ex.getMessage();
        }
        catch (Exception ex2) {
            OnePassLogger.e("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + ex2.getMessage());
            resultCode = 206039;
            message = ex2.getMessage();
        }
        OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + resultCode);
        OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + message);
        this.deliverResult(resultCode, message, bundle2);
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    }
    
    /**
     * Single exit for every outcome. If no callback is kept for sessionId, it returns at once:
     * busy is not cleared and finishProcess is not called. When log collection is allowed and a
     * log send is waiting and not already running, the callback and result are handed to a
     * PendingCallHandler and this method returns without dispatching anything itself.
     */
    private void deliverResult(final int n, final String s, final Bundle bundle) {
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        final ResponseDispatcher takeCallback = OPResponseManager.getInstance().takeCallback(this.sessionId);
        if (takeCallback == null) {
            OnePassLogger.e("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            return;
        }
        if (!OPEnv.getLogCollectBlock()) {
            final OPLoggerManager instance = OPLoggerManager.getInstance(this.context, StatusReport.j(""));
            if (instance.isSendLog() && !instance.isProcessing()) {
                instance.sendLog(new PendingCallHandler(this, takeCallback, n, s, bundle));
                return;
            }
        }
        // This order holds: the status message is sent and busy is cleared before the callback
        // runs, and finishProcess comes last.
        this.sendStatusMessage();
        setBusy(false);
        takeCallback.dispatchDelayed(n, s, bundle, this.context);
        OperationHelper.finishProcess(RaonResultCode.j(""));
    }
    
    /**
     * Returns true only when it started a log send whose CompletionHandler carries the result. It
     * returns false when context is null (for example after release2), when there is no log to
     * send, or when a send is already running.
     */
    private boolean deferDeliverResult(final int n, final String s, final Bundle bundle) {
        if (this.context == null) {
            return false;
        }
        final OPLoggerManager instance = OPLoggerManager.getInstance(this.context, RaonResultCode.j(""));
        if (!instance.isSendLog()) {
            return false;
        }
        if (instance.isProcessing()) {
            return false;
        }
        instance.sendLog(new CompletionHandler(this, n, s, bundle));
        return true;
    }
    
    /**
     * Prepares the logger when log collection is on: it sets the device ID and, when the send mode
     * equals the value compared here, the base URL and package names. It returns true only when it
     * has ended the run with 209003, which happens when a send is wanted, has not yet succeeded
     * and a log file exists; otherwise it returns false.
     */
    final boolean sendPendingLogs() {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        if (OPLoggerManager.getIsCollectLog()) {
            OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
            final OPLoggerManager instance = OPLoggerManager.getInstance(RaonResultCode.j(""));
            instance.setDeviceId(OPDeviceManager.getDeviceID(this.context));
            if (instance.getSendMode().equals("")) {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                instance.setSendSvcInfo(ServerUrls.getBaseUrl(), UiSettings.getPackageNames());
            }
            if (instance.isSendLog() && !instance.isLogSendSucceed() && instance.getIsFileExist()) {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                this.deliverResult(209003, "", null);
                OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                return true;
            }
        }
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        return false;
    }
    
    /**
     * Builds a service request (kinds 0 to 2, sent to the biz URL) or a token request (kinds 6 to
     * 9, sent to the token URL) directly from the extras. Kinds 3 to 5 and unknown kinds build
     * nothing. Neither error branch below calls deliverResult, so this method itself delivers no
     * result in those cases.
     */
    private void sendRequestFromIntent(final Intent intent) {
        OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), "");
        String requestKind = null;
        if (intent.hasExtra(StatusReport.j(""))) {
            requestKind = intent.getStringExtra(RaonResultCode.j(""));
        }
        String baseUrl = null;
        if (intent.hasExtra(StatusReport.j(""))) {
            baseUrl = intent.getStringExtra(RaonResultCode.j(""));
            // The base URL is stored before the default URL is read below, so getDeviceBizUrl
            // already reflects the new base.
            ServerUrls.setBaseUrl(baseUrl);
        }
        String url = ServerUrls.getDeviceBizUrl();
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + this.sessionId);
        // map the request kind extra to its request type
        int n = -1;
        // The hash narrows the choice and equals confirms it. A kind whose hash matches but whose
        // text differs leaves n at -1, which ends in the default branch.
        switch (requestKind.hashCode()) {
            case 49: {
                if (requestKind.equals("")) {
                    n = 0;
                }
                break;
            }
            case 50: {
                if (requestKind.equals("")) {
                    n = 1;
                }
                break;
            }
            case 51: {
                if (requestKind.equals("")) {
                    n = 2;
                }
                break;
            }
            case 52: {
                if (requestKind.equals("")) {
                    n = 3;
                }
                break;
            }
            case 53: {
                if (requestKind.equals("")) {
                    n = 4;
                }
                break;
            }
            case 54: {
                if (requestKind.equals(StatusReport.j(""))) {
                    n = 5;
                }
                break;
            }
            case 56: {
                if (requestKind.equals("")) {
                    n = 6;
                }
                break;
            }
            case 57: {
                if (requestKind.equals(RaonResultCode.j(""))) {
                    n = 7;
                }
                break;
            }
            case 1567: {
                if (requestKind.equals(StatusReport.j(""))) {
                    n = 8;
                }
                break;
            }
            case 1568: {
                if (requestKind.equals(RaonResultCode.j(""))) {
                    n = 9;
                }
                break;
            }
        }
        String json;
        String operation;
        switch (n) {
            case 0: {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                final RequestRegContext requestRegContext = new RequestRegContext();
                requestRegContext.setSvcTrId(intent.getStringExtra(StatusReport.j("")));
                requestRegContext.setSiteId(intent.getStringExtra(RaonResultCode.j("")));
                requestRegContext.setSvcId(intent.getStringExtra(StatusReport.j("")));
                requestRegContext.setLoginId(intent.getStringExtra(RaonResultCode.j("")));
                requestRegContext.setTranData(intent.getStringExtra(StatusReport.j("")));
                requestRegContext.setVerifyType(intent.getStringExtra(RaonResultCode.j("")));
                // The app ID and device ID come from the device, not from the Intent.
                requestRegContext.setAppId(OPUtil.getAppID(this.context));
                requestRegContext.setDeviceId(OPUtil.getDeviceID(this.context));
                json = requestRegContext.toJSON();
                url = ServerUrls.getBizUrl();
                operation = "requestServiceRegist";
                break;
            }
            case 1: {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                final RequestDregContext requestDregContext = new RequestDregContext();
                requestDregContext.setSvcTrId(intent.getStringExtra(StatusReport.j("")));
                requestDregContext.setSiteId(intent.getStringExtra(RaonResultCode.j("")));
                requestDregContext.setSvcId(intent.getStringExtra(StatusReport.j("")));
                requestDregContext.setLoginId(intent.getStringExtra(RaonResultCode.j("")));
                requestDregContext.setTranData(intent.getStringExtra(StatusReport.j("")));
                requestDregContext.setVerifyType(intent.getStringExtra(RaonResultCode.j("")));
                requestDregContext.setAppId(OPUtil.getAppID(this.context));
                requestDregContext.setDeviceId(OPDeviceManager.getDeviceID(this.context));
                json = requestDregContext.toJSON();
                url = ServerUrls.getBizUrl();
                operation = "requestServiceRelease";
                break;
            }
            case 2: {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                final RequestAuthContext requestAuthContext = new RequestAuthContext();
                requestAuthContext.setSvcTrId(intent.getStringExtra(StatusReport.j("")));
                requestAuthContext.setSiteId(intent.getStringExtra(RaonResultCode.j("")));
                requestAuthContext.setSvcId(intent.getStringExtra(StatusReport.j("")));
                requestAuthContext.setLoginId(intent.getStringExtra(RaonResultCode.j("")));
                requestAuthContext.setTranData(intent.getStringExtra(StatusReport.j("")));
                requestAuthContext.setVerifyType(intent.getStringExtra(RaonResultCode.j("")));
                requestAuthContext.setAppId(OPUtil.getAppID(this.context));
                requestAuthContext.setDeviceId(OPUtil.getDeviceID(this.context));
                json = requestAuthContext.toJSON();
                url = ServerUrls.getBizUrl();
                operation = "requestServiceAuth";
                break;
            }
            case 3: {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                // Cases 3 to 5 only log; with json null the send step below is skipped.
                operation = null;
                json = null;
                break;
            }
            case 4: {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                operation = null;
                json = null;
                break;
            }
            case 5: {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                operation = null;
                json = null;
                break;
            }
            case 6: {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                final RequestTokenSaveContext requestTokenSaveContext = new RequestTokenSaveContext();
                requestTokenSaveContext.setSvcTrId(intent.getStringExtra(StatusReport.j("")));
                requestTokenSaveContext.setSiteId(intent.getStringExtra(RaonResultCode.j("")));
                requestTokenSaveContext.setSvcId(intent.getStringExtra(StatusReport.j("")));
                requestTokenSaveContext.setLoginId(intent.getStringExtra(RaonResultCode.j("")));
                requestTokenSaveContext.setVerifyType(intent.getStringExtra(StatusReport.j("")));
                requestTokenSaveContext.setDeviceId(OPDeviceManager.getDeviceID(this.context));
                requestTokenSaveContext.setPackageNms(UiSettings.getPackageNames());
                requestTokenSaveContext.setSdkVersion("");
                requestTokenSaveContext.setOsKind("");
                json = requestTokenSaveContext.toJSON();
                url = ServerUrls.getTokenUrl();
                operation = "requestTokenUpdate";
                break;
            }
            case 7: {
                OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
                final RequestTokenSelectContext requestTokenSelectContext = new RequestTokenSelectContext();
                requestTokenSelectContext.setSvcTrId(intent.getStringExtra(RaonResultCode.j("")));
                requestTokenSelectContext.setSiteId(intent.getStringExtra(StatusReport.j("")));
                requestTokenSelectContext.setSvcId(intent.getStringExtra(RaonResultCode.j("")));
                requestTokenSelectContext.setLoginId(intent.getStringExtra(StatusReport.j("")));
                requestTokenSelectContext.setVerifyType(intent.getStringExtra(RaonResultCode.j("")));
                requestTokenSelectContext.setDeviceId(OPDeviceManager.getDeviceID(this.context));
                requestTokenSelectContext.setPackageNms(UiSettings.getPackageNames());
                requestTokenSelectContext.setSdkVersion("");
                requestTokenSelectContext.setOsKind("");
                json = requestTokenSelectContext.toJSON();
                url = ServerUrls.getTokenUrl();
                operation = "requestTokenSelect";
                break;
            }
            case 8: {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                final RequestTokenStatusContext requestTokenStatusContext = new RequestTokenStatusContext();
                requestTokenStatusContext.setSiteId(intent.getStringExtra(StatusReport.j("")));
                requestTokenStatusContext.setSvcId(intent.getStringExtra(RaonResultCode.j("")));
                requestTokenStatusContext.setLoginId(intent.getStringExtra(StatusReport.j("")));
                requestTokenStatusContext.setDeviceId(OPDeviceManager.getDeviceID(this.context));
                // The token serial number comes from the locally stored key. For deletion, in case
                // 9, it comes from the Intent instead.
                requestTokenStatusContext.setTokenSN(OPAuthKeyManager.getInstance(this.context).getToken());
                requestTokenStatusContext.setSdkVersion("");
                requestTokenStatusContext.setOsKind("");
                json = requestTokenStatusContext.toJSON();
                url = ServerUrls.getTokenUrl();
                operation = "checkTokenStatus";
                break;
            }
            case 9: {
                OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
                final RequestTokenDeleteContext requestTokenDeleteContext = new RequestTokenDeleteContext();
                final String tokenSN = intent.getStringExtra(RaonResultCode.j(""));
                requestTokenDeleteContext.setSiteId(intent.getStringExtra(StatusReport.j("")));
                requestTokenDeleteContext.setSvcId(intent.getStringExtra(RaonResultCode.j("")));
                requestTokenDeleteContext.setLoginId(intent.getStringExtra(StatusReport.j("")));
                requestTokenDeleteContext.setVerifyType(intent.getStringExtra(RaonResultCode.j("")));
                requestTokenDeleteContext.setDeviceId(OPDeviceManager.getDeviceID(this.context));
                requestTokenDeleteContext.setTokenSN(tokenSN);
                requestTokenDeleteContext.setPackageNm(UiSettings.getPackageNames());
                requestTokenDeleteContext.setSdkVersion("");
                requestTokenDeleteContext.setOsKind("");
                json = requestTokenDeleteContext.toJSON();
                url = ServerUrls.getTokenUrl();
                operation = "deleteTokens";
                break;
            }
            default: {
                operation = null;
                json = null;
                break;
            }
        }
        // A request is sent only when a body was built and a non-empty base-URL extra was given.
        // For example, kind 6 without that extra builds JSON but only logs an error.
        if (json != null && !json.isEmpty()) {
            if (baseUrl != null && !baseUrl.isEmpty()) {
                OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + baseUrl);
                RaonHttpRequest.response(url, operation, json, this.responseHandler);
                OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
                return;
            }
            OnePassLogger.e("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            return;
        }
        OnePassLogger.e("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
    }
    
    /**
     * Parses a server reply. If "resultCode" differs from the compared value, the run ends with
     * that code parsed as an int and the reply's message. Otherwise a nested value is saved
     * through UiSettings.setSubtitle and the job list is requested. A missing key or malformed
     * JSON throws JSONException, which ends the run with 206020 and the parser's message.
     */
    final void handleResponse(final String s) {
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
        OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + s);
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final String string = jsonObject.getString("resultCode");
            final String string2 = jsonObject.getString(RaonResultCode.j(""));
            if (!"".equals(string)) {
                this.deliverResult((int)Integer.valueOf(string), string2, null);
                return;
            }
            // Must come before requestJobList, which reads this value back as the trId.
            UiSettings.setSubtitle(jsonObject.getJSONObject(StatusReport.j("")).getString(""));
            this.requestJobList();
        }
        catch (JSONException ex) {
            OnePassLogger.e("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + ex.getMessage());
            this.deliverResult(206020, ex.getMessage(), null);
        }
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    }
    
    /**
     * Delivers the transaction of the first Auth job; unlike notifySignComplete, it stops at the
     * first match. No Auth job, or one with a null transaction, returns without delivering
     * anything. An empty transaction gives 206079; otherwise the Base64URL-decoded bytes go under
     * "transactionContent" with 101200.
     */
    final void sendAuthTransaction() {
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        String transaction = null;
        final InfoJob[] jobs = this.jobList.getJobs();
        for (int length = jobs.length, i = 0; i < length; ++i) {
            final InfoJob infoJob = jobs[i];
            if ("Auth".equals(infoJob.getJob())) {
                transaction = infoJob.getTransaction();
                break;
            }
        }
        if (transaction == null) {
            OnePassLogger.w("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("", UiSettings.getSubtitle());
        int n;
        String s;
        if (transaction.isEmpty()) {
            n = 206079;
            s = StatusReport.j("");
        }
        else {
            bundle.putByteArray("transactionContent", Base64URLHelper.decode(transaction));
            n = 101200;
            s = RaonResultCode.j("");
        }
        this.deliverResult(n, s, bundle);
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
    }
    
    /**
     * Reports a failed local authentication for the current job to the server, with the code n,
     * its localized message and the authenticator ID aaid. The report is posted to
     * "reportLocalAuthFail", so its reply reaches responseHandler like any other reply. jobList
     * must have a current job.
     */
    private void reportAuthFailure(final int n, final String aaid) {
        OnePassLogger.d("OPMainProcessor", StatusReport.j(""), RaonResultCode.j(""));
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + n);
        OnePassLogger.i("OPMainProcessor", StatusReport.j(""), RaonResultCode.j("") + aaid);
        (this.failAuthContext = new FailAuthContext()).setTrId(UiSettings.getSubtitle());
        this.failAuthContext.setJob(this.jobList.getCurrentJob().getJob());
        this.failAuthContext.setDeviceId(OPDeviceManager.getDeviceID(this.context));
        this.failAuthContext.setAaid(aaid);
        this.failAuthContext.setResultCode(n);
        this.failAuthContext.setResultMsg(RaonResultCode.getErrorMessage(n, this.context));
        this.failAuthContext.setUserId(UiSettings.getNegativeText());
        this.failAuthContext.setReflectFlag(StatusReport.j(""));
        final String json = this.failAuthContext.toJSON();
        RaonHttpRequest.response(ServerUrls.getDeviceBizUrl(), "reportLocalAuthFail", json, this.responseHandler);
        OnePassLogger.d("OPMainProcessor", RaonResultCode.j(""), StatusReport.j(""));
    }
    
    /**
     * Static, so the flag applies to every instance at once.
     */
    public static void setBusy(final boolean b) {
        OnePassLogger.i("OPMainProcessor", RaonResultCode.j(""), StatusReport.j("") + b);
        MainProcessor.busy = b;
    }
    
    /**
     * Sets defaults and builds the four handlers with this instance, so replies and results all
     * return to this object. encoding stays "UTF-8" only until readIntentExtras replaces it.
     */
    public MainProcessor() {
        this.context = null;
        this.intent = null;
        this.handler = null;
        this.signRequested = false;
        this.encoding = "UTF-8";
        this.accessToken = null;
        this.loggingEnabled = false;
        this.dialog = null;
        this.responseHandler = new MainResultHandler(this);
        this.jobHandler = new JobResultHandler(this);
        this.resultReceiver = new MainResultReceiver(this, null);
        this.progressHandler = new ProgressHandler(this);
    }
}
