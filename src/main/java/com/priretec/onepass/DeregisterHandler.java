/*
 * Runs a deregistration request when a message arrives. The message's data bundle is sent through
 * a new FidoClientManager as request 3503, and the reply goes to the owner's handler. If building
 * or sending the request throws, the owner is told through notifyError.
 */
package com.priretec.onepass;

import android.os.Message;

import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;
import com.priretec.onepass.fido.uaf.protocol.AAIDList;

class DeregisterHandler extends OPHandler {
    final DeregisterProcess owner;

    /**
     * Instantiates a new Deregister handler.
     *
     * @param deregisterProcess the deregister process
     */
    DeregisterHandler(DeregisterProcess deregisterProcess) {
        super();
        this.owner = deregisterProcess;
    }

    @Override
    public void handleMessage(Message message) {
        OnePassLogger.d("OPDeregister", StatusReport.decode(""), AAIDList.decode(""));
        try {
            // The owner is cast to OPClientConfig for its context and handler, so the
            // DeregisterProcess given at construction must also be an OPClientConfig, or a
            // ClassCastException escapes uncaught.
            FidoClientManager manager = new FidoClientManager(((OPClientConfig) this.owner).context);
            manager.sendRequest(message.getData(), 3503, ((OPClientConfig) this.owner).handler);
        } catch (OPException e) {
            OnePassLogger.e("OPDeregister", StatusReport.decode(""), new StringBuilder().insert(0, AAIDList.decode("")).append(e.getMessage()).toString());
            // A failure reaches the owner as code -1 with the exception text. The early return
            // then skips the closing log.
            owner.notifyError(-1, e.getMessage());
            OnePassLogger.d("OPDeregister", StatusReport.decode(""), AAIDList.decode(""));
            return;
        }
        OnePassLogger.d("OPDeregister", StatusReport.decode(""), AAIDList.decode(""));
    }
}
