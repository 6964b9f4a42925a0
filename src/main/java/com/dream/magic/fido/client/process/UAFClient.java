/*
 * Runs one UAF client operation on Android. startUAFClient saves the intent and calls
 * handleIntent, then turns the client on and starts authenticator discovery, passing
 * resultCallback along. ASM results come back through onActivityResult, which processes them and
 * calls handleIntent again with the saved intent. Once discovery is done and has succeeded, the
 * client is turned off and the request is processed. Every failure resets the session and reports
 * to finishCallback. The enabled flag, procClass and the access state are static, so all instances
 * share them.
 */
package com.dream.magic.fido.client.process;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.client.ClientLog;
import com.dream.magic.fido.client.FidoSessionReset;
import com.dream.magic.fido.client.AsmResponseReceiver;
import com.dream.magic.fido.uaf.exception.UAFException;

public class UAFClient {
    private static final String logTag = UAFClient.class.getSimpleName();
    /**
     * The constructor sets this, so it always refers to the most recently created client.
     */
    public static UAFClient procClass = null;

    private static boolean clientEnabled = false;
    public static final int ACCESS_ACCEPTED_STATE = 0xA4;
    public static final int ACCESS_REJECTION_STATE = 0xA3;
    /**
     * Every error path shown puts this back to the accepted state.
     */
    public static int ACCESS_FIDOClient_STATE = ACCESS_ACCEPTED_STATE;

    private Context context = null;
    private String uafType;

    private Intent pendingIntent = null;
    /**
     * Forwards ASM and discovery results to onActivityResult; it is handed to UAFProcessor and
     * FidoSessionReset.
     */
    private ASMProcessor.ASMProcessorResultCallback resultCallback = (requestCode, resultCode, data) -> onActivityResult(requestCode, resultCode, data);
    private UAFClientFinishCallback finishCallback = null;
    private int callbackId = 0;

    public UAFClient(Context context) {
        this.context = context;
        procClass = this;

    }

    private void handleIntent(Intent intent) {
        uafType = intent.getExtras().getString("UAFIntentType");
        boolean divideAuthStep = intent.getExtras().getBoolean("divideAuthStep");

        ClientLog.info(logTag, "FIDO Client onResume uafType : " + uafType);
        try {
            // Returns without effect while the client is off. This covers the first call from
            // startUAFClient, which runs before turnOnClient.
            if (isEnableClient()) {

                // Only process the request once the authenticator discovery has completed
                if(FidoSessionReset.isDiscoveryDone()){
                    // If discovery failed, nothing is processed and no error is sent from here.
                    if(FidoSessionReset.isDiscoverySucceeded()){
                        // Turned off before processing, so a later handleIntent call, such as the
                        // one in onActivityResult, cannot process the same request twice.
                        turnOffClient();
                        UAFProcessor.setDivideAuthStep(divideAuthStep);
                        UAFProcessor.ProcessRequest(context, intent, resultCallback, this);
                    }
                 }
            } else{
                ClientLog.info(logTag, "clientstate is UAFClientDisable");
                return;
            }

        } catch (UAFException e) {
            ClientLog.error(logTag, e.getMessage());
            resetClient();
            UAFClient.ACCESS_FIDOClient_STATE = UAFClient.ACCESS_ACCEPTED_STATE;
            sendErrorResult((short) e.getStatusCode());

        } catch (Exception e) {
            ClientLog.error(logTag, e.getMessage());
            resetClient();
            UAFClient.ACCESS_FIDOClient_STATE = UAFClient.ACCESS_ACCEPTED_STATE;
            sendErrorResult((short) 0xFF);
        }
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public static boolean isEnableClient() {
        ClientLog.info(logTag, "isEnableClient called client : " + clientEnabled);
        return clientEnabled;
    }

    public static void showOkDialogWithText(Context context, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(text);
        builder.setCancelable(true);

        builder.setPositiveButton("OK", null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void turnOffClient() {
        clientEnabled = false;
        ClientLog.info(logTag, "turnOffClient called client : " + clientEnabled);
    }

    public static void turnOnClient() {
        clientEnabled = true;
        ClientLog.info(logTag, "turnOnClient called client : " + clientEnabled);
    }

    public void onActivityResult(int requestCode, int resultCode,	Intent data) {

        ClientLog.info(logTag, "[UAFClient] onActivityResult in...");
        ClientLog.info(logTag, "[UAFClient] resultCode = " + resultCode);

        // For an OK result, the saved intent is replayed so a finished discovery can go on to the
        // real request. A UAFException reports its own status, while any other exception falls
        // through to the generic 0xFF error below.
        if (resultCode == Activity.RESULT_OK){
            try {
                UAFProcessor.ProcessResponse(context, requestCode, resultCode,	data, resultCallback, pendingIntent);
                handleIntent(pendingIntent);
                return;
            } catch (UAFException e) {
                resetClient();
                ClientLog.error(logTag, e.getMessage());
                UAFClient.ACCESS_FIDOClient_STATE = UAFClient.ACCESS_ACCEPTED_STATE;
                sendErrorResult((short) e.getStatusCode());
                return;

            } catch (Exception e) {
                ClientLog.error(logTag, e.getMessage());
            }
        }

        resetClient();
        UAFClient.ACCESS_FIDOClient_STATE = UAFClient.ACCESS_ACCEPTED_STATE;
        sendErrorResult((short) 0xFF);
    }



    /**
     * setUAFClientCallback must run first, or finishCallback is null here. requestCode is passed
     * on as the callback's resultCode.
     */
    public void sendUAFClientResult(int requestCode, Intent extras) {
        finishCallback.onResultCallback(callbackId, requestCode, extras);
        resultCallback = null;
    }

    public void setUAFClientCallback(int id, UAFClientFinishCallback callback) {
        finishCallback = callback;
        callbackId = id;
    }
    /**
     * handleIntent must get a non-null intent with extras, because it reads them outside its try
     * block.
     */
    public void startUAFClient(Intent intent) {
        pendingIntent = intent;
        handleIntent(intent);

        try{
            // Quotes are stripped first, so a quoted value "UAF_OPERATION_COMPLETION_STATUS" still
            // matches and starts no discovery.
            String uafType = intent.getExtras().getString("UAFIntentType").replace("\"", "");

            ClientLog.info(logTag, "ProcessRequestcall uafType : " + uafType);
            if (!"UAF_OPERATION_COMPLETION_STATUS".equals(uafType)) {
                turnOnClient();
                FidoSessionReset.reset();
                UAFProcessor.clear();
                // Bundle.getInt returns 0 when the key is missing.
                int magicDiscoverKey = intent.getExtras().getInt("MagicDiscoverKey");
                FidoSessionReset.discover(context, resultCallback, magicDiscoverKey);

                ClientLog.info(logTag, "FIDO Client onCreate");
            } else {
                ClientLog.info(logTag, "FIDO Client OperationComplete");
            }
        } catch (Exception e) {
            ClientLog.error(logTag, e.getMessage());
            resetClient();
            sendErrorResult((short) 0xFF);
        }
    }

    /**
     * Clears the discovery session and the processor state before disabling, so the next
     * startUAFClient starts clean.
     */
    private static void resetClient() {
        FidoSessionReset.reset();
        UAFProcessor.clear();
        turnOffClient();
    }

    /**
     * Reports failure as RESULT_CANCELED with the operation type, the caller's component name and
     * the code; for example, 0xFF fits in a short as 255. The message extra is added only when the
     * receiver has data.
     */
    private void sendErrorResult(short errorCode){
        String message = AsmResponseReceiver.extraData;

        Intent passBackData = new Intent();
        passBackData.putExtra("UAFIntentType", uafType);
        passBackData.putExtra("componentName", ((Activity)context).getComponentName().flattenToString());
        passBackData.putExtra("errorCode", errorCode);
        if(message != null){
            passBackData.putExtra("message", message);
        }

        sendUAFClientResult(Activity.RESULT_CANCELED, passBackData);
    }


    /**
     * Receives the id given to setUAFClientCallback, so one listener can tell several clients
     * apart.
     */
    public interface UAFClientFinishCallback {
        void onResultCallback(int callbackId, int resultCode, Intent data);
    }
}
