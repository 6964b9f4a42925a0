/*
 * Runs a FIDO UAF authentication (signing) flow as a chain of Handler messages, each stage posting
 * the next with sendEmptyMessage. Stage 1 checks for a client and, for type 1002 without a user
 * name, sends a discover request and waits. Stage 2 parses that result, and stage 3 builds the RP
 * context and POSTs it to the request URL. The HTTP callback passes the server's UAF request, with
 * a channel binding from the server certificate, on to the client. Stage 4 parses the client
 * response supplied through setResultIntent, stage 5 posts it to the response URL, and stage 6
 * reports through Authentication.mTransCallback; errors jump straight to stage 6, and check-user
 * mode ends at stage 7.
 */
package com.dream.magic.fido.rpsdk;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.client.asm.ui.AsmListActivity;
import com.dream.magic.fido.client.process.UAFClient;
import com.dream.magic.fido.rpsdk.client.Authentication;
import com.dream.magic.fido.rpsdk.client.FidoResult;
import com.dream.magic.fido.rpsdk.client.FidoSdkDispatcher;
import com.dream.magic.fido.rpsdk.client.LOCAL_AUTH_TYPE;
import com.dream.magic.fido.rpsdk.https.FidoHttpClient;
import com.dream.magic.fido.rpsdk.https.ResponseCallback;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ProgressDialogHelper;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.application.GetUAFRequest;
import com.dream.magic.fido.uaf.protocol.ChannelBinding;
import com.dream.magic.fido.uaf.protocol.Version;
import com.dream.magic.fido.uaf.protocol.kfido.KExclusiveData;
import com.dream.magic.fido.uaf.protocol.kfido.KFIDOType;
import com.dream.magic.fido.uaf.util.ForcedFlag;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;
import com.soltato.etc.TimeUtil;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONObject;

public class SignHandler extends Handler {

    private final String tag                = SignHandler.class.getSimpleName();
    private Context context                 = null;
    /**
     * Interface number: 1000 and 2000 require an external client, 1002 adds the discover step, and
     * 1001 only clears the progress dialog in stage 1.
     */
    private int operationType               = 1001;

    /**
     * Request parameters that become the rpContext; buildUafRequest may add userName to this
     * table, so the caller's table is changed.
     */
    private Hashtable<Object, Object> params= null;
    private ArrayList<byte[]> signData      = null;
    private String requestUrl               = null;
    private String responseUrl              = null;

    /**
     * Helper that carries the UAF exchange across stages: it takes the request in
     * sendUafOperation, parses the client response and the server completion, and supplies the
     * signed data, post data and tokens at the end.
     */
    private UafOperationHandler uafHelper   = null;
    /**
     * Client response message from the last successful parseIntentResult; stage 5 posts it, and
     * onResponse passes it to the completion check.
     */
    private String responseMessage          = null;
    private String userName                 = null;

    /**
     * Result intent from the client; stages 2 and 4 require it and null it after parsing, so a
     * stale intent is not parsed twice.
     */
    private Intent resultIntent             = null;

    private byte[] reqAuthExt               = null;

    /**
     * Set true only by a successful server completion or a successful check-user operation; stage
     * 6 sends transaction data only when it is true.
     */
    private boolean	authSuccess             = false;
    private FidoResult result               = null;

    private boolean showProgress          = true;
    private boolean checkUserMode         = false;
    /**
     * Set in stage 1 for type 1002 when params already holds userName, which skips the discover
     * round.
     */
    private boolean userChecked           = false;
    /**
     * Extra bytes from the client's result intent, sent as an additional onBytes call on success
     * when present.
     */
    private byte[] userRandom             = null;
    private boolean divideAuthStep        = false;

    private UAFClient.UAFClientFinishCallback finishCallback = null;


    /** HTTP Request Callback 수신 */
    private ResponseCallback requestCallback = new ResponseCallback() {

        @Override
        public final void onResponseWithCertificate(String receivedMessage, X509Certificate cert, Hashtable<String, String> httpHeader) {
            TimeUtil.timeEnd(" Network time (rpsdk / onRequestSuccess");
            TimeUtil.timeStart(" parseUAF and reqOperation");
            ProgressDialogHelper.dismiss();

            // Passes the server message and certificate on to the client with the fixed interface
            // number 178; on success nothing is posted here, because the next stage needs the
            // client's result intent.
            result = sendUafOperation(cert, receivedMessage, signData, 178);

            // In check-user mode this single client operation is the final outcome: authSuccess
            // reflects it, and stage 7 reports it without a server completion.
            if (checkUserMode) {
                FidoLog.info(tag, "FIDO Check User");
                authSuccess = result.getErrorCode() == 0;
                sendEmptyMessage(7);
                return;
            }
            if (result.getErrorCode() != 0)
                sendEmptyMessage(6);
        }
        @Override
        public final void onError(String protocol) {
            ProgressDialogHelper.dismiss();

            // requestSeq is a static counter of errors since the last reset: the fifth one (count
            // going from 4 to 5) resets it to 0 and reports 9000 instead of 4001; onResponse also
            // resets it.
            if (++FidoSdkDispatcher.requestSeq == 5) {
                FidoSdkDispatcher.requestSeq = 0;
                result = new FidoResult(9000, ResourceStrings.get(context, "FORBIDDEN_FIDO"));
            } else
                result = new FidoResult(4001, protocol);

            if (result.getErrorCode() != 0)
                sendEmptyMessage(6);
        }

        @Override
        public final void onResponse(String message) {
            TimeUtil.timeEnd("FIDO step3 "+"Network time (rpsdk / onCompletion");
            TimeUtil.timeStart("parseUAFResponse ");

            // The server reply is checked against the response message posted in stage 5, and its
            // ErrorCode decides authSuccess.
            BaseBundle b = uafHelper.handleCompletion(context, message, responseMessage);
            result = new FidoResult(b.getInt("ErrorCode"), b.getString("ErrorMessage"));

            if (result.getErrorCode() == 0)
                authSuccess = true;
            else authSuccess = false;

            FidoSdkDispatcher.requestSeq = 0;
            sendEmptyMessage(6);
        }
    };


    /**
     * Constructor of FIDO Authentication(singing) Handler
     * @param context           Context
     * @param interfaceNo       interfaceNo
     * @param params            Parameters
     * @param signData          Electric Signing Data
     * @param uafRequestUrl     UAF Request Url
     * @param uafResponseUrl    UAF Resposne Url
     */
    public SignHandler(Context context, int interfaceNo,
                       Hashtable<Object, Object> params, ArrayList<byte[]> signData,
                       String uafRequestUrl, String uafResponseUrl, UAFClient.UAFClientFinishCallback finishCallback) {

        this.context = context;
        this.operationType = interfaceNo;
        this.requestUrl = uafRequestUrl;
        this.responseUrl = uafResponseUrl;
        this.params = params;
        this.signData = signData;
        this.finishCallback = finishCallback;
        // The helper gets the same finish callback that the client launch will use.
        this.uafHelper = new UafOperationHandler(this.context, interfaceNo, this.finishCallback);

        // Timeouts come from KFIDOType's static values and are set on the HTTP client class, not
        // per request.
        FidoHttpClient.setTimeouts(KFIDOType.mConnectTimeOut, KFIDOType.mReadTimeOut);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1: {
                FidoLog.info(tag, "[SDKSignHandler] Stage01_InitAuthentication");

                TimeUtil.timeEnd("FIDO Auth Handler");
                TimeUtil.timeStart("FIDO step1");

                ProgressDialogHelper.show(context, showProgress);

                // A missing userName leaves it null; a non-String value throws ClassCastException,
                // which is swallowed here.
                try {
                    userName = (String) params.get("userName");
                } catch (Exception e) {
                }

                boolean isFidoClient = false;

                // Any exception during the lookup is treated as no client found.
                try {
                    isFidoClient = new FidoClientLauncher(context,operationType).findFidoClient();
                } catch (Exception e){
                }

                // Only types that are multiples of 1000 need an external client; other types use
                // the bundled client, so a failed lookup is ignored for them.
                if(!isFidoClient && operationType%1000==0){
                    result = new FidoResult(1007, ResourceStrings.get(context, "CANNOT_USE_FIDO"));
                    sendEmptyMessage(6);
                    return;
                }

                switch (operationType) {
                    case 1001:
                        ProgressDialogHelper.dismiss();
                        result = new FidoResult(0, ResourceStrings.get(context, "SUCCESS"));
                        break;
                    case 1000:
                    case 2000:
                        result = new FidoResult(0, ResourceStrings.get(context, "SUCCESS"));
                        break;
                    // Type 1002 needs a user: with userName in params it proceeds at once;
                    // otherwise a DISCOVER request with request code 177 goes to the client, and
                    // stage 2 is not posted here.
                    case 1002:
                        ProgressDialogHelper.dismiss();
                        if(params.containsKey("userName")){
                            userChecked = true;
                            result = new FidoResult(0, ResourceStrings.get(context, "SUCCESS"));
                            break;
                        }
                        UafOperationHandler discoverHandler = new UafOperationHandler(context, operationType, finishCallback);
                        BaseBundle b = discoverHandler.requestDiscover(context, "DISCOVER", 177, 2);
                        int errorCode = b.getInt("ErrorCode");
                        if (errorCode == 0) {
                            result = new FidoResult(0, ResourceStrings.get(context, "SUCCESS"));
                        } else {
                            result = new FidoResult(errorCode, b.getString("ErrorMessage"));
                        }
                        break;
                    default:
                        break;
                }

                if (result.getErrorCode() != 0) {
                    sendEmptyMessage(6);
                    return;
                }

                // Equivalent to: not 1002, or 1002 with the user already known. A fresh empty
                // Intent passes stage 2's null check, and stage 2 parses only for 1002 without a
                // user.
                if (operationType != 1002 ||
                        (operationType == 1002 && userChecked)) {
                    resultIntent = new Intent();
                    sendEmptyMessage(2);
                }
                break;
            }

            case 2: {
                FidoLog.info(tag, "[SDKSignHandler] Stage02_makeUAFRequest");

                TimeUtil.timeEnd("FIDO step1");
                TimeUtil.timeStart("FIDO step2");

                ProgressDialogHelper.show(context, showProgress);

                // For 1002 without a user, this must be the discover result delivered through
                // setResultIntent.
                if(resultIntent==null){
                    result = new FidoResult(1001, ResourceStrings.get(context, "INVALID_PARAMETER"));
                    sendEmptyMessage(6);
                    return;
                }

                if(operationType == 1002 && !userChecked) {
                    result = parseIntentResult(resultIntent);
                    resultIntent = null;
                    // Here operationType is 1002, so the first clause always holds, and any
                    // nonzero code ends the flow. Parsing may also have filled userName from
                    // userNameKey for buildUafRequest.
                    if ((operationType != 1001 ||
                            result.getErrorCode() != 3001) &&
                            result.getErrorCode() != 0) {
                        FidoLog.info(tag, "Error>> Check LastError() API : "+result.getErrorCode());
                        sendEmptyMessage(6);
                        return;
                    }
                }

                sendEmptyMessage(3);
                break;
            }

            case 3: {
                FidoLog.info(tag, "[SDKSignHandler] Stage03_SendUAFRequestMessage");

                TimeUtil.timeEnd("FIDO step2");
                TimeUtil.timeStart("FIDO step3"+" makeUAFRequest");

                // A null message means building the request threw, e.g. on a non-String key or a
                // localType value that is not a LOCAL_AUTH_TYPE; it is reported as 1001.
                String message = buildUafRequest();
                if (message == null) {
                    result = new FidoResult(1001, ResourceStrings.get(context, "INVALID_PARAMETER"));
                    sendEmptyMessage(6);
                    return;
                }
                TimeUtil.timeEnd("FIDO step3"+" makeUAFRequest "+"");

                // A cancel flagged before the network call ends the flow with 998, and no request
                // is sent.
                if (ForcedFlag.getStateCancel()) {
                    FidoLog.info(tag, ">>> User Forced Cancel Before initiation");
                    result = new FidoResult(998, "실행 중인 프로세스 취소");
                    sendEmptyMessage(6);
                    return;
                }

                TimeUtil.timeStart("FIDO step3 "+"Http send uafMessage ");
                // The reply arrives in requestCallback; nothing further is posted from here.
                FidoHttpClient.sendRequest(requestUrl, 1, message, requestCallback);
                break;
            }

            case 4: {
                FidoLog.info(tag, "[SDKSignHandler] Stage04_MakeUAFResponse");

                TimeUtil.timeStart("FIDO step4");

                ProgressDialogHelper.show(context, showProgress);

                if(resultIntent==null){
                    result = new FidoResult(1001, ResourceStrings.get(context, "INVALID_PARAMETER"));
                    sendEmptyMessage(6);
                    return;
                }

                if(resultIntent == null) {
                    FidoLog.info(tag, "9999 (ERROR_UNKNOWN) SignHandler Stage04_MakeUAFResponse actIntentData is null ");
                    result = new FidoResult(9999, "onActivity Result Data is NULL");
                    sendEmptyMessage(6);
                    return;
                }

                /* Intent 파라미터 중 FIDO Operation Response 파라미터 수신 */

                result = parseIntentResult(resultIntent);
                // Cleared after parsing, so a repeated stage 4 cannot reuse the intent; on
                // success, parsing has stored responseMessage for stage 5.
                resultIntent = null;
                if (result.getErrorCode() != 0) {
                    FidoLog.info(tag, "Error>> Check LastError() API");
                    sendEmptyMessage(6);
                    return;
                }

                sendEmptyMessage(5);
                break;
            }

            case 5: {
                FidoLog.info(tag, "[SDKSignHandler] Stage05_SendUAFResonseMessage");

                TimeUtil.timeEnd("FIDO step4");
                TimeUtil.timeStart("FIDO step5 "+"Http send uafResMessage ");

                // Posts the client's response stored in stage 4; onResponse then checks the
                // server's reply.
                FidoHttpClient.sendRequest(responseUrl, 2, responseMessage, requestCallback);
                break;
            }

            case 6: {
                FidoLog.info(tag, "[SDKSignHandler] Stage06_ReturnResult");

                TimeUtil.timeEnd("parseUAFResponse ");
                ProgressDialogHelper.dismiss();

                /** Transaction Data 리턴 */
                if (authSuccess) {
                    // On success the callback receives, in this order: the raw signed data (only
                    // for 1002), the post data, the additional tokens and, when present,
                    // userRandom as a second onBytes call.
                    if(operationType == 1002)
                        Authentication.mTransCallback.onRawData(uafHelper.getSignedData());
                    Authentication.mTransCallback.onBytes(uafHelper.getPostData());
                    Authentication.mTransCallback.onTokens(uafHelper.getAdditionalTokens());
                    if(userRandom!=null)
                        Authentication.mTransCallback.onBytes(userRandom);
                }

                TimeUtil.timeEnd("Callback fidoResult");
                // Records the end time with the description and code of whatever result reached
                // stage 6.
                CheckAuthTime.setFidoEndTime("인증 결과 : "+result.getDescription()+" ( "+result.getErrorCode()+" ) ");

                /** CallBack and authResult 셋팅 */
                if (Authentication.mTransCallback != null)
                    Authentication.mTransCallback.onResult(authSuccess, result);

                break;
            }

            case 7: {
                FidoLog.info(tag, "[SDKSignHandler] Stage07_CheckUserID");

                ProgressDialogHelper.dismiss();
                // Check-user mode reports here and sends no transaction data.
                Authentication.mTransCallback.onResult(authSuccess, result);
                break;
            }
        }
    }

    private FidoResult parseIntentResult(Intent resultIntent){
        // Read before parsing, so every parse overwrites userRandom, possibly with null.
        userRandom = resultIntent.getByteArrayExtra("userRandom");

        /** Intent 파라미터 중 FIDO Operation Response 파라미터 수신 */
        BaseBundle b = uafHelper.handleUafResponse(context, resultIntent);
        FidoResult tempResult;

        // On success the client's MessageData becomes responseMessage for stage 5; for 1002
        // without a caller-supplied userName, the client's userNameKey becomes userName.
        int errorCode = b.getInt("ErrorCode");
        if (errorCode != 0) {
            tempResult = new FidoResult(errorCode, b.getString("ErrorMessage"));
        } else {
            tempResult = new FidoResult(errorCode,"SUCCESS");

            /** 다음 단계 파라미터 조립 */
            responseMessage = b.getString("MessageData");
            if(!params.containsKey("userName")) {
                if(operationType == 1002)
                    userName = b.getString("userNameKey");
            }
        }
        return tempResult;
    }

    private String buildUafRequest(){
        // Wraps the rpContext JSON in an Auth GetUAFRequest; any exception is logged and the
        // method returns null, which stage 3 reports as 1001.
        String rtn = null;
        try {
            GetUAFRequest gr = new GetUAFRequest();

            // Writes the discovered user into the caller's params so the rpContext carries it; if
            // userName is still null, Hashtable.put throws and the method returns null.
            if(operationType == 1002 && !params.containsKey("userName"))
                params.put("userName", userName);
            String context = buildRpContext(params);
            gr.setOp("Auth");
            gr.setContext(context);
            rtn = gr.toJSON();
        }
        catch(Exception e){
            FidoLog.info(tag, " makeUAFRequest error : "+e.getMessage());
        }
        return rtn;
    }

    /**
     * Supplies the client's result intent; stages 2 and 4 parse it and then clear it.
     */
    public final void setResultIntent(Intent resultIntent){
        this.resultIntent = resultIntent;
    }

    public final void hideProgress(){
        // Applies to every later ProgressDialogHelper.show call made by this handler.
        this.showProgress = false;
    }

    public final void setDivideAuthStep(boolean isdivide){
        this.divideAuthStep = isdivide;
    }

    /**
     * FIDO SDK Operation 수행을 위한 UAFClient 제어 함수
     * @param receivedMessage       Server로 부터 받은 UAF Request Message
     * @return resultMessage        SDK 결과값
     */
    private FidoResult sendUafOperation(X509Certificate cert, String receivedMessage,
                                        ArrayList<byte[]> signData, int interfaceNo) {
        /** ChannelBinding 데이터 셋팅 */
        String cb = null;

        /** CHANNEL BINDING ERROR */
        if(cert == null) {
            // Without the server certificate no channel binding can be formed, so the operation is
            // refused with 1001; an encoding failure below gives 1002.
            return new FidoResult(1001, ResourceStrings.get(context, "CHANNEL_BINDING"));
        }

        // The channel binding carries the encoded TLS server certificate and is serialized as JSON
        // for the client.
        ChannelBinding cb2 = new ChannelBinding();
        try{
            cb2.setTLSServerCertificate(cert.getEncoded());
            cb = cb2.toJSON();
        }catch (Exception ex){
            FidoLog.error(tag, ex.getMessage());
            return new FidoResult(1002, ResourceStrings.get(context, "CHANNEL_BINDING") + "("+ex.getMessage()+")");
        }

        /** KExclusiveData 데이터 셋팅 */
        String kExclusiveData = null;
        // KExclusiveData, version 1.0, carries the data to be signed and the optional request
        // extension; if serialization fails, the error is only logged and the operation continues
        // with null.
        try{
            KExclusiveData k = new KExclusiveData();
            Version version = new Version();
            version.setMajor((short)1);
            version.setMinor((short)0);
            k.setVersion(version);
            if(signData!=null)
                k.setTobeSignData(signData);
            if(reqAuthExt != null)
                k.setReqAuthExt(reqAuthExt);
            kExclusiveData = k.toJSON();
        }catch(Exception e){
            FidoLog.error(tag, e.getMessage());
        }

        /** UAF Operation 수행 */
        uafHelper.setSkipFidoCheck(checkUserMode);

        // The skip-check flag (check-user mode) and the divide flag are set on the helper before
        // the request, so both apply to this operation.
        uafHelper.setClientFlag(divideAuthStep);
        BaseBundle b = uafHelper.handleUafRequest(context, receivedMessage, cb, interfaceNo,
                "UAF_OPERATION", kExclusiveData);
        FidoResult tempResult;
        // Only the helper's ErrorCode decides the result; its message is used only on failure.
        int errorCode = b.getInt("ErrorCode");
        if (errorCode != 0)
            tempResult = new FidoResult(errorCode, b.getString("ErrorMessage"));
        else
            tempResult = new FidoResult(0, ResourceStrings.get(context, "SUCCESS"));

        return tempResult;
    }

    public final void enableCheckUserMode(){
        // Must be set before the stage 3 reply arrives; it makes the flow stop after the client
        // operation and report through stage 7.
        this.checkUserMode = true;
    }

    /**
     * UAF Request용 RpContext 생성
     * @param params Request Parameters
     */
    private String buildRpContext(Hashtable<Object, Object> params) throws Exception {

        // Keys are copied out first; a non-String key throws ClassCastException here.
        int paramSize = params.size();
        Enumeration<Object> e = params.keys();
        String[] paramNames = new String[paramSize];

        int cnt = 0;
        while (e.hasMoreElements()) {
            paramNames[cnt++] = (String) e.nextElement();
        }

        JSONObject json = new JSONObject();
        JSONObject resultJson = new JSONObject();

        // These static settings are reset on every build so values from an earlier request do not
        // carry over; only the keys handled below set them again.
        AuthWrapper.authenticatorForeachUser = "false";
        AsmListActivity.filterAuthType = null;

        for (int i = 0; i < paramSize; i++) {
            // authenticatorForeachUser and localType are taken as settings and kept out of the
            // rpContext; every other pair is copied into it.
            if ("authenticatorForeachUser".equalsIgnoreCase(paramNames[i])) {

                // When the value is "true", the current userName is handed to AuthWrapper as well;
                // a non-String value throws.
                AuthWrapper.authenticatorForeachUser = (String) params.get(paramNames[i]);
                if (AuthWrapper.authenticatorForeachUser.equalsIgnoreCase("true")) {
                    AuthWrapper.mUserName = userName;
                }

            } else if ("localType".equalsIgnoreCase(paramNames[i])) {

                // Each LOCAL_AUTH_TYPE maps to a fixed authenticator filter string for the ASM
                // list; a null value makes the switch throw.
                switch ((LOCAL_AUTH_TYPE) params.get(paramNames[i])) {

                    case LOCAL_FINGERPRINT_TYPE:
                        AsmListActivity.filterAuthType = "0020#A101";
                        break;

                    case LOCAL_PATTERN_TYPE:
                        AsmListActivity.filterAuthType = "0020#A701";
                        break;

                    case LOCAL_PACODE_TYPE:
                        AsmListActivity.filterAuthType = "0020#A201";
                        break;

                    case LOCAL_BIOMETRIC_TYPE:
                        AsmListActivity.filterAuthType = "0020#AB01";
                        break;
               }

            } else {
                json.put(paramNames[i], params.get(paramNames[i]));
            }
        }

        // The inner object is stored as a string: params {userName=u1} give
        // {"rpContext":"{\"userName\":\"u1\"}"}.
        resultJson.put("rpContext", json.toString());

        return resultJson.toString();
    }

    public final void setReqAuthExt(byte[] reqAuthExt){
        // Read when sendUafOperation builds KExclusiveData, so it must be set before the stage 3
        // reply arrives.
        this.reqAuthExt = reqAuthExt;
    }

}
