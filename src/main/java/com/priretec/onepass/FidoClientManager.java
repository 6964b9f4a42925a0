/*
 * Turns a Bundle of request arguments into an Intent for the UAF client and starts that client.
 * sendRequest reads the Type entry, checks the entries that type requires and copies them into the
 * Intent. It then registers the caller's OPHandler and action code on the shared UAFClient
 * instance and runs it with this manager's context. A missing required entry ends the call with an
 * OPException before the client is touched.
 */
package com.priretec.onepass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.client.process.UAFClient;
import com.priretec.onepass.fido.uaf.application.ReturnUAFRequest;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;

public class FidoClientManager {

    /**
     * Bundle keys read by sendRequest; the same names are reused as the Intent extra keys.
     */
    public static final String KEY_MESSAGE                  = "message";
    public static final String KEY_TYPE                     = "Type";
    public static final String KEY_FIDO_CLIENT_TYPE         = "fidoClientType";
    public static final String KEY_ORIGIN                   = "origin";
    /** Intent Key for channelBindings **/
    public static final String KEY_CHANNEL_BINDINGS         = "channelBindings";
    public static final String KEY_RESPONSE_CODE            = "responseCode";

    public static final int REQUEST_CODE_3500 = 3500;
    public static final int REQUEST_CODE_3501 = 3501;
    public static final int REQUEST_CODE_3502 = 3502;
    public static final int REQUEST_CODE_3503 = 3503;
    public static final int REQUEST_CODE_3000 = 3000;

    private static final String LOG_TAG = "OPFidoClientManager";

    public Context context;
    private Handler handler = null;
    private String clientType = null;

    public FidoClientManager(Context context){
        this.context = context;
    }

    
    /**
     * Every Intent carries the Type value under UAFIntentType. A Type that matches none of the
     * three branches, or is absent, sends only that extra, with no checks.
     */
    public void sendRequest(Bundle args, int action, OPHandler opHandler) throws OPException {


        OnePassLogger.d(LOG_TAG, StatusReport.decodeText(""), ReturnUAFRequest.decodeText(""));
        String intentType = args.getString(KEY_TYPE);
        OnePassLogger.i(LOG_TAG, StatusReport.decodeText(""), ReturnUAFRequest.decodeText("") + args);
        OnePassLogger.i(LOG_TAG, StatusReport.decodeText(""),ReturnUAFRequest.decodeText("") + action);
        OnePassLogger.i(LOG_TAG, StatusReport.decodeText(""),ReturnUAFRequest.decodeText("") + intentType);
        Intent intent = new Intent();
        intent.putExtra("UAFIntentType", intentType);

        // CHECK_POLICY: message is required, and origin is copied only when present.
        if("CHECK_POLICY".equals(intentType)){
            String message = args.getString(KEY_MESSAGE);
            if(message == null){
                throw new OPException(StatusReport.decodeText(""));
            }
            intent.putExtra(KEY_MESSAGE, message);

            String url = args.getString(KEY_ORIGIN);
            if(url != null){
                intent.putExtra(KEY_ORIGIN, url);
            }

        }else if("UAF_OPERATION".equals(intentType)){
            // UAF_OPERATION: message and channelBindings are required, origin is optional, and one
            // more entry from args is copied as an extra.
            String message = args.getString(KEY_MESSAGE);
            if(message == null){
                throw new OPException(ReturnUAFRequest.decodeText(""));
            }
            intent.putExtra(KEY_MESSAGE, message);

            String url = args.getString(KEY_ORIGIN);
            if(url != null){
                intent.putExtra(KEY_ORIGIN, url);
            }

            String channel = args.getString(KEY_CHANNEL_BINDINGS);
            if(channel == null){
                throw new OPException(StatusReport.decodeText(""));
            }
            intent.putExtra(KEY_CHANNEL_BINDINGS, channel);
            intent.putExtra(ReturnUAFRequest.decodeText(""), args.getString(StatusReport.decodeText("")));

        }else if("UAF_OPERATION_COMPLETION_STATUS".equals(intentType)){
            // UAF_OPERATION_COMPLETION_STATUS: message is required, and Bundle.getInt yields 0
            // when responseCode is absent.
            String message = args.getString(KEY_MESSAGE);
            if(message == null){
                throw new OPException(ReturnUAFRequest.decodeText(""));
            }
            intent.putExtra(KEY_MESSAGE, message);
            intent.putExtra(KEY_RESPONSE_CODE, args.getInt(KEY_RESPONSE_CODE));
        }


        // The handler and action are set on the shared client before execute, so the client holds
        // them when it runs.
        UAFClient uafClient = UAFClient.getInstance();
        uafClient.setHandler(opHandler, action);
        uafClient.execute(this.context, intent);

        OnePassLogger.d(LOG_TAG, StatusReport.decodeText(""), ReturnUAFRequest.decodeText(""));

    }


    public void setHandler(Handler handler){
        this.handler = handler;
    }


}
