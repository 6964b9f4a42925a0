package com.priretec.onepass;

import android.os.Bundle;
import android.os.Message;

import com.priretec.onepass.common.handler.OPHandler;

class CompletionHandler extends OPHandler {
    final MainProcessor processor;
    final int code;
    final String message;
    final Bundle bundle;

    /**
     * Instantiates a new Completion handler.
     *
     * @param mainProcessor the main processor
     * @param code          the code
     * @param message       the message
     * @param bundle        the result bundle
     */
    CompletionHandler(MainProcessor mainProcessor, int code, String message, Bundle bundle) {
        super();
        this.processor = mainProcessor;
        this.code = code;
        this.message = message;
        this.bundle = bundle;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        this.processor.deliverResult(this.code, this.message, this.bundle);
    }
}
