/*
 * Carries one delayed result: a code, key and extras for a ResponseDispatcher, plus the
 * MainProcessor that owns them.
 */
package com.priretec.onepass;

import android.os.Bundle;
import android.os.Message;

import com.priretec.onepass.common.handler.OPHandler;

class PendingCallHandler extends OPHandler
{
    final MainProcessor owner;
    final ResponseDispatcher target;
    final int code;
    final String key;
    final Bundle extras;
    
    PendingCallHandler(final MainProcessor owner, final ResponseDispatcher target, final int code, final String key, final Bundle extras) {
        super();
        this.owner = owner;
        this.target = target;
        this.code = code;
        this.key = key;
        this.extras = extras;
    }
    
    /**
     * Any message, whatever its content, sends the owner's status message, clears the busy flag
     * and then dispatches the stored values with the owner's context.
     */
    @Override
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        this.owner.sendStatusMessage();
        MainProcessor.setBusy(false);
        this.target.dispatchDelayed(this.code, this.key, this.extras, this.owner.context);
    }
}
