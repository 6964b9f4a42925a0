/*
 * Runs an authenticator discovery request and reports which requested AAIDs the device offers.
 * start stores the context, reads the requested type and AAID list from the Intent, and posts a
 * DISCOVER message to a DiscoveryHandler, with a ProcessorHandler as callback handler.
 * collectAaids fills availableAaids from a DiscoveryData, and matchAuthenticators reads that list
 * to build supportedAaids, so the two must run in that order after parseIntent has set
 * requestedAaids. sendResult packs the matches into a Bundle for the callback registered under the
 * requested type, and release clears the shared UiSettings state.
 */
package com.priretec.onepass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.application.Authenticator;
import com.priretec.onepass.fido.uaf.application.DiscoveryData;
import com.priretec.onepass.fido.uaf.metadata.PatternAccuracyDescriptor;
import com.priretec.onepass.fido.uaf.metadata.VerificationMethodDescriptor;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.struct.AuthenticatorTypeList;

import java.util.ArrayList;

public class DiscoveryProcessor
{
    private static final String logTag = "OPDiscoveryProcessor";
    /**
     * Key for the callback taken in sendResult; stays null if the Intent lacks the type extra.
     */
    private String requestedType;
    private String[] requestedAaids;
    /**
     * Allocated only when parseIntent finds the AAID extra, filled by collectAaids, and set back
     * to null by release.
     */
    private ArrayList<String> availableAaids;
    /**
     * Rebuilt by each matchAuthenticators call and reset to null in parseIntent, so matches from
     * an earlier run are not reported.
     */
    private ArrayList<String> supportedAaids;
    /**
     * Added to 3500 to form the discovery message's what code; the constructor sets it to 0 and
     * nothing here changes it.
     */
    int requestCode;
    Context context;
    OPHandler callbackHandler;
    private OPHandler processHandler;
    
    public DiscoveryProcessor() {
        super();
        this.availableAaids = null;
        this.supportedAaids = null;
        this.requestCode = 0;
        this.context = null;
        this.callbackHandler = new ProcessorHandler(this);
        this.processHandler = new DiscoveryHandler(this);
    }
    
    /**
     * Appends the AAID of each available authenticator to availableAaids, keeping duplicates, and
     * returns 0 in every case. requestedAaids must be non-null because its length is read first.
     * An empty request list or missing discovery data leaves the list unchanged.
     */
    final int collectAaids(final DiscoveryData discoveryData) {
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
        if (this.requestedAaids.length > 0 && discoveryData != null && discoveryData.getAvailableAuthenticators() != null) {
            for (final Authenticator authenticator : discoveryData.getAvailableAuthenticators()) {
                this.availableAaids.add(authenticator.getAaid());
            }
        }
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
        return 0;
    }
    
    public void start(final Intent intent, final Context context) {
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
        this.context = context;
        this.parseIntent(intent);
        final Message obtain = new Message();
        // With requestCode at its initial 0, the message goes out with what 3500.
        obtain.what = this.requestCode + 3500;
        final Bundle data = new Bundle();
        data.putString("Type", "DISCOVER");
        obtain.setData(data);
        this.processHandler.sendMessage(obtain);
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
    }
    
    private void parseIntent(final Intent intent) {
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
        // A null Intent leaves every field as an earlier run left it, including supportedAaids,
        // because the return skips the reset at the end.
        if (intent == null) {
            OnePassLogger.e("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
            OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
            return;
        }
        if (intent.hasExtra(VerificationMethodDescriptor.decode(""))) {
            this.requestedType = intent.getStringExtra(PatternAccuracyDescriptor.decode(""));
        }
        if (this.requestedType == null) {
            OnePassLogger.w("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
        }
        // availableAaids is created only in this branch, so collectAaids needs this extra to have
        // been present. An existing list is reused, not emptied.
        if (intent.hasExtra(VerificationMethodDescriptor.decode(""))) {
            this.requestedAaids = intent.getStringArrayExtra(PatternAccuracyDescriptor.decode(""));
            UiSettings.setExtraChoices(this.requestedAaids);
            if (this.availableAaids == null) {
                this.availableAaids = new ArrayList<String>();
            }
        }
        this.supportedAaids = null;
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
    }
    
    /**
     * Counts available AAIDs that equal some requested AAID, ignoring case. discoveryData only
     * gates the work; the entries compared come from availableAaids. The break counts each
     * available entry at most once, and the requested spelling is the one stored. Example:
     * requested AB#01 and CD#02 with available ab#01 and ef#03 gives 1, and supportedAaids holds
     * AB#01.
     */
    int matchAuthenticators(final DiscoveryData discoveryData) {
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
        int n = 0;
        if (this.requestedAaids.length > 0 && discoveryData != null && discoveryData.getAvailableAuthenticators() != null) {
            this.supportedAaids = new ArrayList<String>();
            for (int size = this.availableAaids.size(), i = 0; i < size; ++i) {
                final String[] requestedAaids = this.requestedAaids;
                for (int length = requestedAaids.length, j = 0; j < length; ++j) {
                    final String s = requestedAaids[j];
                    if (s.equalsIgnoreCase(this.availableAaids.get(i))) {
                        ++n;
                        this.supportedAaids.add(s);
                        break;
                    }
                }
            }
        }
        OnePassLogger.i("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode("") + n);
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
        return n;
    }
    
    void sendResult(final int n, final String s) {
        OnePassLogger.d("OPDiscoveryProcessor", PatternAccuracyDescriptor.decode(""), VerificationMethodDescriptor.decode(""));
        final Bundle bundle = new Bundle();
        boolean b = false;
        int count = 0;
        // supportedaaids is put only when there is at least one match, but the count and flag are
        // always set. No matches gives count 0 and issupporteddevice false.
        if (this.supportedAaids != null && this.supportedAaids.size() > 0) {
            count = this.supportedAaids.size();
            bundle.putStringArray("supportedaaids", (String[])this.supportedAaids.toArray(new String[count]));
            b = true;
        }
        bundle.putInt("allowedaaidcount", count);
        bundle.putBoolean("issupporteddevice", b);
        final ResponseDispatcher takeCallback = OPResponseManager.getInstance().takeCallback(this.requestedType);
        // With no callback under requestedType, the method returns before the busy flag is cleared
        // or release runs.
        if (takeCallback == null) {
            OnePassLogger.e("OPDiscoveryProcessor", PatternAccuracyDescriptor.decode(""), VerificationMethodDescriptor.decode(""));
            return;
        }
        MainProcessor.setBusy(false);
        takeCallback.dispatchDelayed(n, s, bundle, this.context);
        this.release();
        OperationHelper.finish(PatternAccuracyDescriptor.decode(""));
        OnePassLogger.d("OPDiscoveryProcessor", VerificationMethodDescriptor.decode(""), PatternAccuracyDescriptor.decode(""));
    }
    
    /**
     * Clears the AAID choices and authenticator types in UiSettings and both request lists;
     * supportedAaids is left for parseIntent to reset.
     */
    private void release() {
        OnePassLogger.d("OPDiscoveryProcessor", "release", VerificationMethodDescriptor.decode(""));
        UiSettings.setExtraChoices(null);
        UiSettings.setAuthenticatorTypes((AuthenticatorTypeList)null);
        this.requestedAaids = null;
        this.availableAaids = null;
        OnePassLogger.d("OPDiscoveryProcessor", "release", PatternAccuracyDescriptor.decode(""));
    }
}
