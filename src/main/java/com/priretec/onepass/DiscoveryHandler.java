/*
 * Runs the discovery request queued by DiscoveryProcessor.start. handleMessage builds a
 * FidoClientManager over the processor's context and passes it the message's Bundle and what code,
 * with the processor's callbackHandler as the handler for replies.
 */
package com.priretec.onepass;

import android.os.Message;

import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.metadata.MetadataTOCJwt;
import com.priretec.onepass.fido.uaf.metadata.Registry;

class DiscoveryHandler extends OPHandler
{
    final DiscoveryProcessor discoveryProcessor;
    
    DiscoveryHandler(final DiscoveryProcessor discoveryProcessor) {
        super();
        this.discoveryProcessor = discoveryProcessor;
    }
    
    @Override
    public void handleMessage(final Message message) {
        OnePassLogger.d("", MetadataTOCJwt.decode(""), Registry.decode(""));
        try {
            new FidoClientManager(this.discoveryProcessor.context).sendRequest(message.getData(), message.what, this.discoveryProcessor.callbackHandler);
        }
        catch (OPException ex) {
            OnePassLogger.e("", MetadataTOCJwt.decode(""), Registry.decode("") + ex.getMessage());
            // A failed send ends discovery here with code 206027 and the exception text, through
            // the same sendResult path that a normal result uses.
            this.discoveryProcessor.sendResult(206027, ex.toString());
        }
    }
}
