/*
 * Hosts a MainProcessor run: onCreate sets the content view, starts lifecycle observation, hands
 * the processor this activity's handler, and then starts it with the launching intent. The
 * processor's events come back through ActivityHandler. onStopBackground tears the run down by
 * removing the observer, asking the processor to send its log file, and finishing. A static weak
 * reference to the newest instance lets other code reach it without keeping it alive.
 */
package com.priretec.onepass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.priretec.onepass.MainProcessor;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.lifecycle.IOPLifeCycleListener;
import com.priretec.onepass.common.lifecycle.OPLifeCycle;
import com.priretec.onepass.common.logger.OPLoggerManager;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.fido.uaf.auth.common.AuthException;
import com.priretec.onepass.fido.uaf.metadata.VerificationMethodDescriptor;

import java.lang.ref.WeakReference;

public class OPBackgroundActivity extends OPBaseActivity implements IOPLifeCycleListener {
    /**
     * Set at the end of each onCreate, so it points at the latest instance; being weak, it does
     * not keep a destroyed activity alive.
     */
    static WeakReference<OPBackgroundActivity> instance = null;
    private static final String logTag = "";
    public static final String defaultValue = "";
    MainProcessor processor = null;
    private ResultReceiver resultReceiver = null;
    private OPLifeCycle lifeCycle = null;
    /**
     * Built when the field is initialised and handed to the processor before start(), so events
     * raised during start can already be delivered.
     */
    private OPHandler handler = new ActivityHandler(this);

    public static void sendFinishMessage() {
        // Needs no instance: each call creates a new FinishHandler and posts an empty message with
        // what 0.
        new FinishHandler().sendEmptyMessage(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnePassLogger.d("", VerificationMethodDescriptor.decode(""), AuthException.decode(""));
        // The layout is set before the processor starts, so views exist by the time start() runs.
        setupContentView();
        OPLifeCycle opLifeCycle = new OPLifeCycle(this);
        this.lifeCycle = opLifeCycle;
        opLifeCycle.addObserver();
        this.processor = new MainProcessor();
        this.processor.setHandler(this.handler);
        this.processor.start(getIntent(), this);
        instance = new WeakReference<>(this);
        OnePassLogger.d("", VerificationMethodDescriptor.decode(""), AuthException.decode(""));
    }

    @Override
    protected void onPause() {
        OPLoggerManager loggerManager;
        super.onPause();
        // Short-circuit order means getInstance is not called when no processor was created; the
        // dialog is dismissed only while the logger manager reports it is processing.
        if (this.processor != null && (loggerManager = OPLoggerManager.getInstance(AuthException.decode(""))).isProcessing()) {
            loggerManager.dismissDialog();
        }
    }

    @Override
    public void onStopBackground(boolean force) {
        OnePassLogger.i("", AuthException.decode(""), VerificationMethodDescriptor.decode(""));
        // Both fields start as null, so the checks skip teardown steps for parts that were never
        // created.
        if (this.lifeCycle != null) {
            this.lifeCycle.removeObserver();
        }
        if (this.processor != null) {
            this.processor.sendLogFile();
        }
        finish();
        OnePassLogger.i("", AuthException.decode(""), VerificationMethodDescriptor.decode(""));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Zero enter and exit animations make every activity launched for a result from here
        // appear without a transition.
        overridePendingTransition(0, 0);
    }

    private void setupContentView() {
        OnePassLogger.d("", VerificationMethodDescriptor.decode(""), AuthException.decode(""));
        // The resource lookup gives the default layout id, and a nonzero int extra in the intent
        // replaces it; an extra of 0 keeps the default.
        int id = OperationHelper.getResourceId(VerificationMethodDescriptor.decode(""), AuthException.decode(""), this);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(VerificationMethodDescriptor.decode(""))) {
            int value = intent.getIntExtra(AuthException.decode(""), 0);
            if (value > 0 || value < 0) {
                id = value;
            }
        }
        // a layout id of -2 selects the fallback layout
        if (id >= 0) {
            setContentView(id);
        } else if (id == -2) {
            setContentView(OperationHelper.getResourceId(VerificationMethodDescriptor.decode(""), AuthException.decode(""), this));
        }
        OnePassLogger.d("", VerificationMethodDescriptor.decode(""), AuthException.decode(""));
    }
}
