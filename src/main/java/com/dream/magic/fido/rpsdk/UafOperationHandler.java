/*
 * Runs the relying-party side of a UAF operation in three steps. handleUafRequest parses the
 * server's request JSON and launches the FIDO client through a FidoClientLauncher.
 * handleUafResponse turns the client's result Intent into a Bundle holding either a message for
 * the server or an error. handleCompletion parses the server's final reply, sends the status back
 * to the client through the launcher's pending intent, and keeps postData and additionalTokens for
 * the getters. Every outcome is a Bundle with "ErrorCode" and "ErrorMessage", and code 0 means
 * success. The context passed in is cast to Activity for log tags, so it must be an Activity.
 */
package com.dream.magic.fido.rpsdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.client.process.UAFClient;
import com.dream.magic.fido.rpsdk.client.FidoResult;
import com.dream.magic.fido.rpsdk.client.Registration;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.application.ReturnUAFRequest;
import com.dream.magic.fido.uaf.application.SendUAFResponse;
import com.dream.magic.fido.uaf.application.ServerResponse;
import com.dream.magic.fido.uaf.application.StatusCode;
import com.dream.magic.fido.uaf.application.Token;
import com.dream.magic.fido.uaf.application.UAFMessage;
import com.dream.magic.fido.uaf.exception.RPServerException;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificateInfo;
import com.dream.magic.fido.uaf.protocol.kfido.KExclusiveData;
import com.dream.magic.fido.uaf.protocol.kfido.KFIDOType;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.ConvertObject;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Holds state that carries from the request step through the response step to the completion step.
 * Nothing in this class clears signedData or certificateInfos, so one instance serves one
 * operation flow.
 */
public class UafOperationHandler {

    private String logTag = "UAFOperation";
    /**
     * handleUafRequest always creates this launcher anew. handleUafResponse and requestDiscover
     * create it only when it is null. sendCompletionStatus dereferences it.
     */
    private FidoClientLauncher fidoClient = null;
    private Context context = null;
    private UAFClient.UAFClientFinishCallback finishCallback = null;
    /**
     * A value divisible by 1000 makes the request and discovery paths search for the FIDO client
     * app before launching. Any other value skips that search.
     */
    private int clientType;
    /**
     * Filled only from the exclusive data of a successful DISCOVER_RESULT.
     */
    private KCertificateInfo[] certificateInfos = null;
    /**
     * When true, handleUafRequest returns success without checking keys or launching the client.
     */
    private boolean skipFidoCheck = false;
    /**
     * Forwarded to the launcher through setDivideAuthStep before each request launch.
     */
    private boolean clientFlag = false;
    /**
     * Set only after a completion with status 1200, and null until then.
     */
    private String postData = null;
    private Token[] additionalTokens = null;
    /**
     * Decoded bytes of every ID_KFIDO_RP_SIGNED_DATA item. The list is created on the first item
     * and only appended to after that.
     */
    private ArrayList<byte[]> signedData = null;
    /**
     * Static, so it is shared by all instances. handleUafRequest resets it, and loadExtraData
     * replaces it whole rather than merging into it.
     */
    public static Hashtable<String, Object> extraData = null;

    /**
     * The stored context supplies localized strings and the locale. Each handler method also takes
     * its own context for launching and logging.
     */
    public UafOperationHandler(Context context, int clientType, UAFClient.UAFClientFinishCallback finishCallback) {
        this.context = context;
        this. clientType = clientType;
        this.finishCallback = finishCallback;
    }

    protected final void setSkipFidoCheck(boolean skipFidoCheck) {
        this.skipFidoCheck = skipFidoCheck;
    }

    protected final void setClientFlag(boolean clientFlag) {
        this.clientFlag = clientFlag;
    }

    /**
     * Returns null until handleCompletion has processed a 1200 reply.
     */
    protected final Token[] getAdditionalTokens() {
        FidoLog.info(logTag, "getTokenListFromServer");
        return additionalTokens;
    }

    protected final ArrayList<byte[]> getSignedData() {
        return signedData;
    }

    /**
     * Error codes: 1001 for an empty response, 1005 when parsing fails, 1009 when an Auth request
     * finds no local keys, 1006 when the client is not found, 255 for an RpException. Any other
     * server status is mapped to its own message.
     */
    protected final Bundle handleUafRequest(Context context, String responseJson, String packageName, int operationType, String requestType, String uafMessage) {
        FidoLog.info(logTag, "reqOperation >> requestUAFTypeCallback : " + responseJson);
        // Clears extras left by an earlier operation before this one begins.
        extraData = null;
        if (responseJson != null && !responseJson.isEmpty()) {
            ReturnUAFRequest uafRequest = null;
            try {
                uafRequest = ReturnUAFRequest.fromJSON(responseJson);
            } catch (Exception e) {
                FidoLog.error(logTag, e.getMessage());
                return buildErrorBundle(1005, ResourceStrings.getString(this.context, "JSON_PARSER") + "(" + e.getMessage() + ")");
            }
            if (uafRequest.getStatusCode() == 1200) {
                Activity activity = (Activity) context;
                FidoLog.info(activity.getLocalClassName(), "call startActivityForResult");
                // A fresh launcher replaces any earlier one, so a later handleCompletion sends its
                // status through this launcher.
                fidoClient = new FidoClientLauncher(context, clientType);
                Bundle result = buildErrorBundle(0, ResourceStrings.getString(this.context, "SUCCESS"));
                // Never set to false. Only a clientType divisible by 1000 can fail the client
                // check below.
                boolean hasFidoClient = true;
                if (!this.skipFidoCheck) {
                    try {
                        // The op comparison ignores case. A count of zero or less returns 1009
                        // before anything is launched.
                        if (uafRequest.getOp().equalsIgnoreCase("Auth")) {
                            ASMDBHelper asmDBHelper = ASMDBHelper.getInstance(context);
                            asmDBHelper.beginTransaction();
                            int keyCount = asmDBHelper.getKeyHandlesCount();
                            // The count read is bracketed by beginTransaction and endTransaction
                            // on the shared DB helper.
                            asmDBHelper.endTransaction();

                            if (keyCount <= 0) {
                                FidoLog.info(activity.getLocalClassName(), "S/W Authenticator does not exist keyIDs");
                                return buildErrorBundle(1009, ResourceStrings.getString(this.context, "NOT_EXIST_USER_DATA"));
                            } else {
                                FidoLog.info(Registration.class.getName(), "등록 된 사용자가 있음.");
                            }
                        }
                    } catch (Exception e) {
                        // Any failure in the key check, including a null op, is only logged, and
                        // the launch below still runs.
                        FidoLog.info(logTag, e.getMessage());
                    }

                    try {
                        // Example: clientType 2000 gives 2000 % 1000 == 0, so findFidoClient runs
                        // and a false result returns 1006. clientType 2001 uses hasFidoClient,
                        // which is true, so it never fails here.
                        if (clientType % 1000 == 0 ? !fidoClient.findFidoClient() : !hasFidoClient) {
                            return buildErrorBundle(1006, ResourceStrings.getString(this.context, "NOT_MATCH_FIDO_CLIENT"));
                        }
                        fidoClient.setDivideAuthStep(this.clientFlag);
                        // Passes only the inner uafRequest payload, not the whole server JSON. The
                        // client's answer later reaches handleUafResponse.
                        fidoClient.launchOperation(requestType, uafRequest.getUafRequest(), packageName, operationType, uafMessage, this.finishCallback);
                    } catch (PackageManager.NameNotFoundException e) {
                        FidoLog.error(logTag, e.getMessage());
                        // A NameNotFoundException is reported the same way as a client that was
                        // not found.
                        return buildErrorBundle(1006, ResourceStrings.getString(this.context, "NOT_MATCH_FIDO_CLIENT"));
                    } catch (RpException e) {
                        FidoLog.error(logTag, e.getMessage());
                        return buildErrorBundle(255, e.getMessage());
                    }
                }
                return result;
            } else {
                // Non-1200 path. The message comes from StatusCode's English table, or its Korean
                // table when the device locale language is "ko". If there is no message, the raw
                // request payload is used.
                FidoLog.info(((Activity) context).getLocalClassName(), "ReturnUAFRequest statuscode = " + uafRequest.getUafRequest());
                int statusCode = (int) uafRequest.getStatusCode();
                String statusMessage = StatusCode.getStatusMessage(statusCode);
                if (this.context.getResources().getConfiguration().locale.getLanguage().equals("ko") ) {
                    statusMessage = StatusCode.getStatusMessage_KO(statusCode);
                }
                if (statusCode == 1500) {
                    try {
                        UAFMessage uafMsg = UAFMessage.fromJSON(uafRequest.getUafRequest());
                        RPServerException rpServerException = RPServerException.fromJSON(uafMsg.getUafProtocolMessage());
                        // Server errors are shifted into their own range: a message code of 23
                        // becomes 10023. If parsing fails, the code stays 1500 with the table
                        // message.
                        statusCode = rpServerException.getMessageCode() + 10000;
                        statusMessage = rpServerException.getConvertServerMessage(this.context);
                    } catch (Exception ex) {
                        FidoLog.error(logTag, ex.getMessage());
                        // Keeps the table message when one exists and falls back to the raw
                        // payload only when none does.
                        if (statusMessage == null) statusMessage = uafRequest.getUafRequest();
                    }
                } else if (statusMessage == null) {
                    statusMessage = uafRequest.getUafRequest();
                }
                return buildErrorBundle(statusCode, statusMessage);
            }
        } else {
            // A null or empty response never reaches the parser.
            FidoLog.error(((Activity) context).getLocalClassName(), "Server response is null");
            return buildErrorBundle(1001, ResourceStrings.getString(this.context, "INVALID_PARAMETER") + "(Server response is null)");
        }
    }

    protected final String getPostData() {
        FidoLog.info(logTag, "getPostDataFromServer");
        return postData;
    }

    protected final Bundle handleUafResponse(Context context, Intent intent) {
        FidoLog.info(logTag, "2. resOperation");
        // A non-null result means the intent carried an ASM status, and that bundle is returned
        // alone without the checks below.
        Bundle result = parseIntentStatus(intent);
        if (result != null) return result;

        // Creates a launcher when no earlier request made one, so a later handleCompletion has one
        // to use.
        if (fidoClient == null) {
            fidoClient = new FidoClientLauncher(context, clientType);
        }

        String receivePackageName = intent.getExtras().getString("componentName");
        // Checked with indexOf, so componentName only needs to contain the target package. A
        // missing componentName passes.
        if (receivePackageName != null && receivePackageName.indexOf(FidoClientLauncher.getTargetPackage()) == -1) {
            return buildErrorBundle(1006, "Not Match Sending FIDO Client with Receive FIDO Client");
        }

        // UAFIntentType must be present, because equalsIgnoreCase is called on it directly.
        String UAFIntentType = intent.getExtras().getString("UAFIntentType");
        // Starts as success with a null message. Each branch below may replace it.
        result = buildErrorBundle(0, null);
        if (UAFIntentType.equalsIgnoreCase("UAF_OPERATION_RESULT")) {
            short errorCode = intent.getExtras().getShort("errorCode");
            String uafMessage = intent.getExtras().getString("message");
            // Error code 0 with a message: the message is parsed, its protocol message is wrapped
            // in a SendUAFResponse, and the JSON is returned as MessageData. A null message leaves
            // plain success.
            if (errorCode == 0) {
                // client app에서 reponse를 성공적으로 받은 경우
                if (uafMessage != null) {
                    FidoLog.info(((Activity) context).getLocalClassName(), "uafmsg = " + uafMessage);

                    // UAF message 추출
                    try {
                        FidoLog.info(((Activity) context).getLocalClassName(), "RegRespons in..");
                        FidoLog.info(((Activity) context).getLocalClassName(), uafMessage);
                        UAFMessage uafmsg = UAFMessage.fromJSON(uafMessage);
                        FidoLog.info(((Activity) context).getLocalClassName(), "uafmsg = " + uafmsg.getUafProtocolMessage());

                        // 새로운 resposne
                        SendUAFResponse sendUAFresp = new SendUAFResponse();
                        sendUAFresp.setUafResponse(uafmsg.getUafProtocolMessage());
                        // Collects signed data and extra data from the client's message before the
                        // response is serialized.
                        storeAdditionalData(uafmsg);
                        uafMessage = sendUAFresp.toJSON();
                        FidoLog.info(((Activity) context).getLocalClassName(), "[GEN] server send msg is " + sendUAFresp.getContext());
                        FidoLog.info(((Activity) context).getLocalClassName(), "[GEN] server send msg is " + uafMessage);
                        FidoLog.info(((Activity) context).getLocalClassName(), "uafmsg.getUafProtocolMessage() = " + uafmsg.getUafProtocolMessage());
                        // MessageData is the JSON the caller sends to the server. Its reply then
                        // goes to handleCompletion.
                        result.putString("MessageData", uafMessage);

                    } catch (Exception e) {
                        FidoLog.error(logTag, e.getMessage());
                        // Any parse or storage failure replaces the success bundle with 1005.
                        result = buildErrorBundle(1005, "UAFRes parser error : " + e.getMessage());
                    }
                }
            } else {
                // client app에서 reponse 받지 못함.
                FidoLog.info(((Activity) context).getLocalClassName(), "erroCode : " + errorCode);
                // Extras that come with a failure are still loaded, so the caller can read them
                // from extraData.
                if (uafMessage != null) loadExtraData(uafMessage);

                // The client's short error code is mapped to this SDK's code, and its message is
                // localized through the stored context.
                int errCode = RpException.toErrorCode(errorCode);
                result = buildErrorBundle(errCode, RpException.getErrorMessage(this.context, errorCode));
            }
        } else if (UAFIntentType.equalsIgnoreCase("DISCOVER_RESULT")) {
            short errorCode = intent.getExtras().getShort("errorCode");
            FidoLog.info(((Activity) context).getLocalClassName(), "errorCode = " + errorCode);

            if (errorCode == 0) {
                String msg = intent.getExtras().getString("discoveryData");
                if (msg != null) {
                    FidoLog.info(((Activity) context).getLocalClassName(), "discovermsg = " + msg);
                    // DiscoverData is optional. When it is missing, the result is still success as
                    // long as exclusive data is present.
                    result.putString("DiscoverData", msg);
                }
                // 등록된 사용자의 서명용 사용자 이름 Display
                String exclusiveData = intent.getStringExtra("kexclusiveData");
                if (exclusiveData != null) {
                    String userNameKey = null;
                    try {
                        KExclusiveData k = new KExclusiveData();
                        k.fromJSON(exclusiveData);
                        certificateInfos = k.getKCertificateInfo();
                        // The first certificate's subject DN becomes userNameKey. An empty array
                        // throws and returns 1005.
                        userNameKey = certificateInfos[0].getSubjectDN();
                    } catch (Exception e) {
                        FidoLog.error(logTag, e.getMessage());
                        return buildErrorBundle(1005, ResourceStrings.getString(this.context, "JSON_PARSER"));
                    }
                    result.putString("userNameKey", userNameKey);
                } else {
                    FidoLog.info(((Activity) context).getLocalClassName(), "Does not registered SignCert");
                    // A discovery without exclusive data is reported as 3001 even though the
                    // client returned 0.
                    result = buildErrorBundle(3001, ResourceStrings.getString(this.context, "NOT_REGISTER_SIGNCERT"));
                }
            } else {
                FidoLog.info(logTag, "9999 (ERROR_UNKNOWN) : Discover failed ");
                // Any nonzero discovery code collapses to 9999 without mapping the client's code.
                result = buildErrorBundle(9999, "Discover failed");
            }
        }else{
            // Other intent types: extras are loaded first, and error code 0 keeps the success
            // bundle with a null message.
            String uafMessage = intent.getExtras().getString("message");
            if (uafMessage != null) loadExtraData(uafMessage);

            short errorCode = intent.getExtras().getShort("errorCode");
            if (errorCode != 0) {
                FidoLog.info(((Activity) context).getLocalClassName(), "erroCode : " + errorCode);
                int errCode = RpException.toErrorCode(errorCode);
                // Nonzero codes are mapped through RpException just as in the operation-result
                // branch.
                if (errCode == errorCode) result = buildErrorBundle(errCode, RpException.getErrorMessage(this.context, errorCode));
                else result = buildErrorBundle(errCode, RpException.getErrorMessage(this.context, errorCode));
            }
        }

        return result;
    }

    protected final KCertificateInfo[] getCertificateInfos() {
        return certificateInfos;
    }

    /**
     * Once the reply parses, the status is sent back to the client before the bundle is built. The
     * message sent is the server's new UAF request or, when there is none, the caller's uafMessage
     * wrapped in a UAFMessage. The status is cast to short. If sending throws, the outer catch
     * returns 9999.
     */
    protected final Bundle handleCompletion(Context context, String responseBody, String uafMessage) {
        FidoLog.info(logTag, " resCompletion responseBody : " + responseBody);
        FidoLog.info(logTag, " resCompletion uafMessage : " + uafMessage);
        if (responseBody != null && !responseBody.isEmpty()) {
            ServerResponse response = null;
            try {
                response = ServerResponse.fromJSON(responseBody);
            } catch (Exception e) {
                FidoLog.error(logTag, e.getMessage());
                // Unparseable replies return 1005 with the raw body as the message.
                return buildErrorBundle(1005, responseBody);
            }
            try {
                if (response.getStatusCode() == 1200) {
                    int resStatusCode = response.getStatusCode();
                    // The server's new UAF request takes priority over the caller's message.
                    if (response.getNewUAFRequest() != null) {
                        sendCompletionStatus(context, (short) resStatusCode, response.getNewUAFRequest());
                    } else {
                        UAFMessage uafmsg = new UAFMessage();
                        uafmsg.setUafProtocolMessage(uafMessage);
                        sendCompletionStatus(context, (short) resStatusCode, uafmsg.toJSON());
                    }
                    FidoLog.info(((Activity) context).getLocalClassName(), "server response for registration is success..\nresmsg is " + responseBody);
                    // Stored only after the status has been sent. If sending throws, postData and
                    // additionalTokens stay as they were.
                    postData = response.getPostData();

                    additionalTokens = response.getAdditionalTokens();
                    return buildErrorBundle(0, ResourceStrings.getString(this.context, "SUCCESS"));
                } else {
                    int resStatusCode = response.getStatusCode();
                    if (response.getNewUAFRequest() != null) {
                        sendCompletionStatus(context, (short) resStatusCode, response.getNewUAFRequest());
                    } else {
                        UAFMessage uafmsg = new UAFMessage();
                        uafmsg.setUafProtocolMessage(uafMessage);
                        sendCompletionStatus(context, (short) resStatusCode, uafmsg.toJSON());
                    }

                    // For 1500 the description holds an RPServerException JSON. Example: message
                    // code 7 becomes 10007. If parsing fails, the code stays 1500 and the raw
                    // description is the message.
                    if (resStatusCode == 1500) {
                        String statusMessage = "";
                        try {
                            RPServerException rpServerException = RPServerException.fromJSON(response.getDescription());
                            resStatusCode = rpServerException.getMessageCode() + 10000;
                            statusMessage = rpServerException.getConvertServerMessage(this.context);
                        } catch (Exception ex) {
                            FidoLog.error(logTag, ex.getMessage());
                            statusMessage = response.getDescription();
                        }
                        return buildErrorBundle(resStatusCode, statusMessage);
                    } else {  // failed...
                        FidoLog.error(((Activity) context).getLocalClassName(), "server response for authentication is fail.. \nresmsg is " + responseBody);
                        // Other failures use the localized status table and fall back to the raw
                        // body when no message exists.
                        String statusMessage = StatusCode.getStatusMessage(resStatusCode);
                        if (this.context.getResources().getConfiguration().locale.getLanguage().equals("ko") ) {
                            statusMessage = StatusCode.getStatusMessage_KO(resStatusCode);
                        }
                        return buildErrorBundle(resStatusCode, statusMessage != null ? statusMessage : responseBody);
                    }
                }

            } catch (Exception e) {
                FidoLog.error(logTag, e.getMessage());
                FidoLog.info(logTag, "9999 (ERROR_UNKNOWN) : resCompletion eror : " + e.getMessage());
                // Also catches the RpException thrown when the launcher has no pending intent.
                return buildErrorBundle(9999, e.getMessage());
            }
        } else {
            FidoLog.error(((Activity) context).getLocalClassName(), "server response is null");
            // A null or empty reply is never parsed and gets 1001.
            return buildErrorBundle(1001, ResourceStrings.getString(this.context, "INVALID_PARAMETER") + "(server response is null)");
        }
    }

    /**
     * The clientFlag parameter shadows the field and goes only to the launcher constructor.
     * divideAuthStep travels in the operation-type slot of launchOperation. The request, package
     * and message are all null.
     */
    protected final Bundle requestDiscover(Context context, String requestType, int divideAuthStep, int clientFlag) {
        // An existing launcher is reused, so the constructor arguments take effect only when none
        // exists yet.
        if (fidoClient == null) fidoClient = new FidoClientLauncher(context, clientFlag, clientType);
        Bundle result = buildErrorBundle(0, ResourceStrings.getString(this.context, "SUCCESS"));

        try {
            boolean hasFidoClient = true;
            // The same divisible-by-1000 rule as in handleUafRequest: only those client types
            // search for the client app.
            if (clientType % 1000 == 0) hasFidoClient = fidoClient.findFidoClient();
            if (hasFidoClient) {
                fidoClient.launchOperation(requestType, null, null, divideAuthStep, null, this.finishCallback);
            } else {
                return buildErrorBundle(1006, ResourceStrings.getString(this.context, "NOT_MATCH_FIDO_CLIENT"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            FidoLog.error(logTag, e.getMessage());
            FidoLog.info(logTag, "9999 (ERROR_UNKNOWN) : reqDiscover eror : " + e.getMessage());
            // Unlike handleUafRequest, a NameNotFoundException here maps to 9999, not 1006.
            return buildErrorBundle(9999, e.getMessage());
        } catch (RpException e) {
            FidoLog.error(logTag, e.getMessage());
            return buildErrorBundle(255, e.getMessage());
        }

        return result;
    }

    /**
     * Asks the local ASM activity for a K context by delegating with the GetKContext message type.
     */
    protected final FidoResult startGetKContext(Context context, String regKey, int serviceType, ASMProcessor.ASMProcessorResultCallback callback) {
        // the callback is always registered under request code 161
        return startAsmProcessor(context, regKey, 161, KFIDOType.Type_GetKContext, callback);
    }

    /**
     * Starts the ASM processor activity inside the caller's own package and registers the callback
     * under serviceType before starting, so the result can be routed to it. The FidoResult
     * returned is success right away, and the real outcome arrives only through the callback.
     */
    protected final FidoResult startAsmProcessor(Context context, String regKey, int serviceType, String bundleType, ASMProcessor.ASMProcessorResultCallback callback) {
        Intent intent = new Intent();

        String packageName = context.getPackageName();
        FidoResult fidoResult = new FidoResult(0, ResourceStrings.getString(this.context, "SUCCESS"));
        // An explicit component, so the intent resolves to an activity in the caller's own
        // package.
        intent.setComponent(new ComponentName(packageName, "com.dream.magic.fido.authenticator.asm.api.ASMProcessorActivity"));
        intent.putExtra("message", bundleType);

        // The request key is added only when given. A null regKey sends just the message type.
        if (regKey != null) intent.putExtra(KFIDOType.ReqKMessage, regKey);

        ASMProcessor asmProcessor = new ASMProcessor(context);
        asmProcessor.setASMProcessorCallback(serviceType, callback);
        asmProcessor.startASMProcessor(intent);

        return fidoResult;
    }

    /**
     * Returns null when the intent has no ASM status, and the caller then goes on with normal
     * response handling. Status 8000 keeps its code, and any other nonzero status becomes 9999.
     * Status 0 needs a certificate JSON whose subject DN becomes userNameKey.
     */
    private Bundle parseIntentStatus(Intent intent) {
        Bundle result = buildErrorBundle(0, ResourceStrings.getString(this.context, "SUCCESS"));

        // -72 means the intent carries no ASM status
        short status = intent.getShortExtra(KFIDOType.ResStatus, (short) -72);
        // The default of -72 can only come back when the status extra is missing.
        if (status == -72) {
            return null;
        } else {
            String resMessage = intent.getStringExtra(KFIDOType.ResMessage);
            if (status != 0) {
                FidoLog.info(logTag, "9999 (ERROR_UNKNOWN) responseInit >> resStatus : " + status + " resMessage : " + resMessage);
                if (status == 8000) {
                    result = buildErrorBundle(8000, resMessage);
                } else {
                    result = buildErrorBundle(9999, resMessage);
                }
            } else {
                String responseDisplayName = null;
                try {
                    KCertificateInfo certificateInfo = KCertificateInfo.fromJSON(resMessage);
                    responseDisplayName = certificateInfo.getSubjectDN();
                } catch (Exception e) {
                    FidoLog.error(logTag, e.getMessage());
                }
                // A parse failure and a null subject DN both end up here as 1005.
                if (responseDisplayName == null) {
                    return buildErrorBundle(1005, ResourceStrings.getString(this.context, "JSON_PARSER"));
                }
                result.putString("userNameKey", responseDisplayName);
            }
        }
        return result;
    }

    /**
     * Reuses the launcher's pending intent to tell the client the server's result. It throws
     * RpException when there is no pending intent, and handleCompletion turns that into 9999.
     */
    private void sendCompletionStatus(Context context, short statusCode, String message) throws RpException {

        Intent intent = fidoClient.getPendingIntent();
        if (intent == null) {
            throw new RpException("Not initialized Fido client app");
        }
        // Marks the intent as a completion status, so the client can tell it apart from an
        // operation request.
        intent.putExtra("UAFIntentType", "UAF_OPERATION_COMPLETION_STATUS");
        intent.putExtra("responseCode", statusCode);
        if (message != null) {
            intent.putExtra("message", message);
        }
        UAFClient uafClient = new UAFClient(context);
        // A new UAFClient is made for each completion, using the caller's context.
        uafClient.startUAFClient(intent);
    }

    /**
     * Builds the one result shape every method here returns. The message may be null, as in the
     * bare success bundle of handleUafResponse.
     */
    private static Bundle buildErrorBundle(int errorCode, String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("ErrorCode", errorCode);
        bundle.putString("ErrorMessage", errorMessage);
        return bundle;
    }

    /**
     * Runs only when the additional data is an ArrayList, the form Gson gives a JSON array. Each
     * item must be a map of strings with an "id". A missing id throws, and handleUafResponse
     * reports that as 1005.
     */
    private void storeAdditionalData(UAFMessage uafmsg) {
        if (uafmsg.getAdditionalData() instanceof ArrayList) {
            FidoLog.info(UafOperationHandler.class.getName(),"Additional Data");
            ArrayList<Object> additionalData = (ArrayList<Object>) uafmsg.getAdditionalData();

            for (int i=0; i<additionalData.size(); i++) {
                LinkedTreeMap<String, String> object = (LinkedTreeMap<String, String>) additionalData.get(i);

                // Ids are compared ignoring case. An item matching neither id is skipped.
                if (object.get("id").equalsIgnoreCase("ID_KFIDO_RP_SIGNED_DATA")) {
                    if (signedData == null) signedData = new ArrayList<>();
                    String data = object.get("data");
                    // Each signed-data item is base64url-decoded and appended in the order
                    // received.
                    signedData.add(Base64URLHelper.decode(data));
                }

                if (object.get("id").equalsIgnoreCase("ID_KFIDO_EXTRA_DATA")) {
                    // When more than one extra-data item is present, the last one decoded wins.
                    loadExtraData(object.get("data"));
                }
            }
        }
    }

    /**
     * Base64url-decodes the data and deserializes it into the shared Hashtable.
     */
    private void loadExtraData(String data) {
        try {
            byte[] byteData = Base64URLHelper.decode(data);
            // A null decode leaves the current extraData in place.
            if (byteData != null) {
                extraData = (Hashtable<String, Object>) ConvertObject.ByteArrayToObject(byteData);
            }
        } catch (Exception e) {
            // Decoding, deserialization and cast failures are only logged, and extraData is not
            // changed.
            FidoLog.error(logTag, e.getMessage());
        }
    }
}
