/*
 * Receives a result code and bundle on the handler given at construction and passes them on to
 * MainProcessor. Outer code -1 means the bundle holds its own resultCode. A bundle code of 101200
 * goes on through handleAuthResult, and any other is delivered as the final code. Any other outer
 * code is delivered directly. Both paths send no message or bundle.
 */
package com.priretec.onepass;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;

class MainResultReceiver extends ResultReceiver {
    final MainProcessor processor;

    MainResultReceiver(MainProcessor mainProcessor, Handler handler) {
        super(handler);
        this.processor = mainProcessor;
    }


    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        OnePassLogger.d("OPMainProcessor", StatusReport.decode(""), OPResponseManager.decodeString(""));
        OnePassLogger.i("OPMainProcessor", StatusReport.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(resultCode).toString());
        OnePassLogger.i("OPMainProcessor", StatusReport.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(resultData).toString());
        if (resultCode == -1) {
            // resultData is read without a null check, so a -1 result must come with a bundle.
            int axResultCode = resultData.getInt("resultCode");
            resultData.getString("message");
            if (axResultCode == 101200) {
                this.processor.handleAuthResult(101200, null);
            } else {
                this.processor.deliverResult(axResultCode, null, null);
            }

        } else {
            this.processor.deliverResult(resultCode, null, null);
        }
        // The processor's reference is cleared after every result, so it has no receiver until a
        // new one is assigned.
        this.processor.resultReceiver = null;
        OnePassLogger.d("OPMainProcessor", StatusReport.decode(""), OPResponseManager.decodeString(""));
    }
}
