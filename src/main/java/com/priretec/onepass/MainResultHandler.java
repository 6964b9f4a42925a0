/*
 * Turns the reply to a server API call into an outcome for a MainProcessor. handleMessage reads
 * three values from the message bundle: the API name, a raw JSON data string and a success flag.
 * On failure it forwards the bundle's error code and message. Otherwise it maps the API name to a
 * numbered kind and runs that kind's parsing. Depending on the kind, the reply may replace the
 * processor's job list or access token, set the UI subtitle or flush pending logs. The flow then
 * continues through handleAuthResult, sendAuthTransaction, notifySignComplete or handleResponse,
 * or ends in deliverResult.
 */
package com.priretec.onepass;

import android.os.Bundle;
import android.os.Message;

import com.priretec.onepass.api.OPEnv;
import com.priretec.onepass.common.RaonResultCode;
import com.priretec.onepass.ResponseParser;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.logger.OPLoggerManager;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.struct.ResultSimpleAuth;

import org.json.JSONException;
import org.json.JSONObject;

class MainResultHandler extends OPHandler {
    /**
     * Processor whose fields (jobList, accessToken) this handler overwrites and through whose
     * methods it reports outcomes.
     */
    final MainProcessor processor;

    MainResultHandler(MainProcessor mainProcessor) {
        super();
        this.processor = mainProcessor;
    }

    @Override
    public void handleMessage(Message message) {
        OnePassLogger.d("OPMainProcessor", OPResponseManager.decodeString(""), RaonResultCode.decode(""));
        String strApiName = message.getData().getString(OPResponseManager.decodeString(""));
        String strRetData = message.getData().getString("DATA");
        boolean bResult = message.getData().getBoolean("RESULT");
        OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(strApiName).toString());
        OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(bResult).toString());
        // The success flag alone picks the path; the data string is only parsed when it is true.
        if (bResult) {
            // map the API name to the kind of response handling it needs
            int apiType = 1;
            // The switch runs on hashCode and equals then confirms the name, so a different name
            // with the same hash is not taken as a match. A confirmed name gets its kind number
            // and any other name gets -1. The last case keeps the starting value of 1, so its name
            // is handled as kind 1 together with kind 2.
            switch (strApiName.hashCode()) {
                case -1432135046:
                    apiType = strApiName.equals(RaonResultCode.decode("")) ? 3 : -1;
                    break;
                case -1393456146:
                    apiType = strApiName.equals("requestServiceAuth") ? 4 : -1;
                    break;
                case -1007481539:
                    apiType = strApiName.equals("bizReqCheck") ? 0 : -1;
                    break;
                case -970550714:
                    apiType = strApiName.equals("requestTokenSelect") ? 9 : -1;
                    break;
                case -948589411:
                    apiType = strApiName.equals("reportLocalAuthFail") ? 7 : -1;
                    break;
                case -903375341:
                    apiType = strApiName.equals("requestTokenUpdate") ? 8 : -1;
                    break;
                case -736244955:
                    apiType = strApiName.equals("deleteTokens") ? 11 : -1;
                    break;
                case 144083969:
                    apiType = strApiName.equals("requestServiceRelease") ? 5 : -1;
                    break;
                case 460238456:
                    apiType = strApiName.equals("") ? 12 : -1;
                    break;
                case 1389976636:
                    apiType = strApiName.equals("requestServiceRegist") ? 6 : -1;
                    break;
                case 1461509384:
                    apiType = strApiName.equals(OPResponseManager.decodeString("")) ? 2 : -1;
                    break;
                case 1466705187:
                    apiType = strApiName.equals("checkTokenStatus") ? 10 : -1;
                    break;
                case 1740203121:
                    if (!strApiName.equals(RaonResultCode.decode(""))) {
                        apiType = -1;
                    }
                    break;
                default:
                    apiType = -1;
                    break;
            }
            switch (apiType) {
                // Kind 0: the reply carries its own resultCode string, which decides between
                // continuing the flow and reporting an error.
                case 0: {
                    try {
                        OnePassLogger.i("OPMainProcessor", OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.decode("")).append(strRetData).toString());
                        JSONObject jsonBoby = new JSONObject(strRetData);
                        String code = jsonBoby.getString("resultCode");
                        // When the message field is absent, a decoded default text is used, so
                        // resultMsg is not null on that path.
                        String resultMsg = (jsonBoby.has(OPResponseManager.decodeString(""))) ? jsonBoby.getString(RaonResultCode.decode("")) : OPResponseManager.decodeString("");
                        OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(code).toString());
                        // Only the result code compared here continues the flow. Any other code is
                        // reported to the caller as Integer.valueOf of that same string.
                        if ("".equals(code)) {
                            // The whole body is parsed into the job list before the nested object
                            // is read. The access token is replaced only when its key is present,
                            // so otherwise it keeps its earlier value.
                            this.processor.jobList = ResponseParser.parse(strRetData, this.processor.context);
                            JSONObject reqAuthResult = jsonBoby.getJSONObject(RaonResultCode.decode(""));
                            if (reqAuthResult != null) {
                                if (reqAuthResult.has(OPResponseManager.decodeString(""))) {
                                    this.processor.accessToken = reqAuthResult.getString(RaonResultCode.decode(""));
                                }
                            }
                            // Logs are flushed only when collection is on and not blocked. If
                            // sendPendingLogs returns true, the flow stops with 209003, and the
                            // return also skips the closing debug log of handleMessage.
                            if (!OPEnv.getLogCollectBlock() && OPLoggerManager.getIsCollectLog()) {
                                if (this.processor.sendPendingLogs()) {
                                    this.processor.deliverResult(209003, OPResponseManager.decodeString(""), null);
                                    return;
                                }
                            }
                            // When launchPlainView returns false, the handler itself goes on with
                            // handleAuthResult(101200).
                            if (!this.processor.launchPlainView()) {
                                this.processor.handleAuthResult(101200, null);
                            }
                        } else {
                            if (jsonBoby.has(RaonResultCode.decode(""))) {
                                String strLockState = jsonBoby.getString(OPResponseManager.decodeString(""));
                                // For an error reply that has a lock-state field, the parsed lock
                                // status goes to the caller as the result bundle beside the
                                // server's code.
                                Bundle argument = this.processor.parseLockStatus(strLockState);
                                this.processor.deliverResult(Integer.valueOf(code), resultMsg, argument);
                            } else {
                                this.processor.deliverResult(Integer.valueOf(code), resultMsg, null);
                            }
                        }
                    } catch (OPException e) {
                        OnePassLogger.e("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
                        // An OPException keeps its own code and message.
                        this.processor.deliverResult(Integer.valueOf(e.getCode()), e.getMessage(), null);
                    } catch (JSONException e) {
                        OnePassLogger.e("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
                        // Malformed or incomplete JSON is reported as 206020 with the parser's
                        // message.
                        this.processor.deliverResult(206020, e.getMessage(), null);
                    }
                    break;
                }
                case 1:
                // Kinds 1 and 2 share parsing and the log flush. They differ only at the name
                // comparison below, where one name leads to sendAuthTransaction and every other
                // name in this branch to notifySignComplete.
                case 2: {
                    try {
                        OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(strRetData).toString());
                        this.processor.jobList = ResponseParser.parse(strRetData, this.processor.context);
                        if (!OPEnv.getLogCollectBlock() && OPLoggerManager.getIsCollectLog()) {
                            OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(strRetData).toString());
                            if (this.processor.sendPendingLogs()) {
                                this.processor.deliverResult(209003, RaonResultCode.decode(""), null);
                                return;
                            }
                        }
                        // The comparison ignores case.
                        if (OPResponseManager.decodeString("").equalsIgnoreCase(strApiName)) {
                            this.processor.sendAuthTransaction();
                        } else {
                            this.processor.notifySignComplete();
                        }
                    } catch (OPException e) {
                        OnePassLogger.e("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
                        this.processor.deliverResult(Integer.valueOf(e.getCode()), e.getMessage(), null);
                    }
                    break;
                }
                // Kind 3: parseSimpleAuth returns a result object. A null result or a code other
                // than the compared one goes to handleAuthResult(-1), and only the compared code
                // goes on with 101200.
                case 3: {
                    try {
                        ResultSimpleAuth result = ResponseParser.parseSimpleAuth(strRetData);
                        if (result != null && "".equals(result.getResultCode())) {
                            this.processor.handleAuthResult(101200, null);
                        } else {
                            this.processor.handleAuthResult(-1, null);
                        }
                    } catch (OPException e) {
                        OnePassLogger.e("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
                        this.processor.deliverResult(Integer.valueOf(e.getCode()), e.getMessage(), null);
                    }
                    break;
                }
                case 4:
                case 5:
                case 6: {
                    if (bResult) {
                        // Kinds 4 to 6 are not parsed here; the raw string goes to
                        // processor.handleResponse, which takes over from this point.
                        this.processor.handleResponse(strRetData);
                    } else {
                        int errorCode = message.getData().getInt("ERRORCODE");
                        String errorMsg = message.getData().getString("ERRORMSG");
                        this.processor.deliverResult(errorCode, errorMsg, null);
                    }
                    break;
                }
                // Kind 7 takes its outcome code and message from processor.failAuthContext, not
                // from the reply. The reply adds only the optional lock state.
                case 7: {
                    int codeResultAlreadyCancel;
                    OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), OPResponseManager.decodeString(""));
                    String errorMsg = null;
                    // argument starts as an empty Bundle, so a reply without a lock-state field
                    // still delivers a non-null bundle.
                    Bundle argument = new Bundle();
                    try {
                        JSONObject jsonObject = new JSONObject(strRetData);
                        if (jsonObject.has(RaonResultCode.decode(""))) {
                            String strLockState = jsonObject.getString(OPResponseManager.decodeString(""));
                            argument = this.processor.parseLockStatus(strLockState);
                        }
                        codeResultAlreadyCancel = this.processor.failAuthContext.getResultCode();
                        errorMsg = this.processor.failAuthContext.getResultMsg();
                    } catch (Exception e) {
                        OnePassLogger.e("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
                        // Any exception, including bad JSON, gives 206020 with the exception text.
                        // argument keeps whatever was set before the throw.
                        codeResultAlreadyCancel = 206020;
                        errorMsg = e.getMessage();
                    }
                    this.processor.deliverResult(codeResultAlreadyCancel, errorMsg, argument);
                    break;
                }
                case 8:
                // Kinds 8 and 9 parse the job list and copy its title into the shared UiSettings
                // subtitle before the optional log flush. They then continue with
                // handleAuthResult(101200). A true result from sendPendingLogs returns early with
                // 209003.
                case 9: {
                    OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), OPResponseManager.decodeString(""));
                    try {
                        this.processor.jobList = ResponseParser.parse(strRetData, this.processor.context);
                        UiSettings.setSubtitle(this.processor.jobList.getTitle());
                        if (!OPEnv.getLogCollectBlock() && OPLoggerManager.getIsCollectLog()) {
                            OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(strRetData).toString());
                            if (this.processor.sendPendingLogs()) {
                                this.processor.deliverResult(209003, RaonResultCode.decode(""), null);
                                return;
                            }
                        }
                        this.processor.handleAuthResult(101200, null);
                    } catch (OPException e) {
                        OnePassLogger.e("OPMainProcessor", OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.decode("")).append(e.getMessage()).toString());
                        this.processor.deliverResult(Integer.valueOf(e.getCode()), e.getMessage(), null);
                    }
                    break;
                }
                // Kind 10 reports only a code, never a message. It delivers 206041 when the nested
                // status equals the compared value and 206042 for any other status.
                case 10: {
                    int codeResultAlreadyCancel;
                    OnePassLogger.i("OPMainProcessor", OPResponseManager.decodeString(""), RaonResultCode.decode(""));
                    try {
                        JSONObject  jsonBoby = new JSONObject(strRetData);
                        JSONObject  jsonData = jsonBoby.getJSONObject(OPResponseManager.decodeString(""));
                        String status = jsonData.getString(RaonResultCode.decode(""));
                        OnePassLogger.i("OPMainProcessor", OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.decode("")).append(status).toString());
                        if ("".equals(status)) {
                            codeResultAlreadyCancel = 206041;
                        } else {
                            codeResultAlreadyCancel = 206042;
                        }
                    } catch (Exception e) {
                        // Missing keys or bad JSON both give 206039.
                        codeResultAlreadyCancel = 206039;
                    }
                    this.processor.deliverResult(codeResultAlreadyCancel, null, null);
                    break;
                }
                // Kind 11 parses the body only to log its code and message. A parse failure is
                // logged and does not change the outcome.
                case 11: {
                    OnePassLogger.i("OPMainProcessor", OPResponseManager.decodeString(""), RaonResultCode.decode(""));
                    try {
                        JSONObject jsonBody = new JSONObject(strRetData);
                        String code = jsonBody.getString("resultCode");
                        String resultMsg = jsonBody.getString(OPResponseManager.decodeString(""));
                        OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(code).toString());
                        OnePassLogger.i("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(resultMsg).toString());
                    } catch (Exception e) {
                        OnePassLogger.e("OPMainProcessor", RaonResultCode.decode(""), new StringBuilder().insert(0, OPResponseManager.decodeString("")).append(e.getMessage()).toString());
                    }
                    // 101200 is delivered whether or not the body parsed.
                    this.processor.deliverResult(101200, RaonResultCode.decode(""), null);
                    break;
                }
                // Kind 12: a body whose resultCode matches first runs handleAuthResult(101200) and
                // then still delivers code 0 with a null message. For example, a body with any
                // other resultCode, or none, delivers 206064.
                case 12: {
                    OnePassLogger.i("OPMainProcessor", OPResponseManager.decodeString(""), RaonResultCode.decode(""));
                    int resultCode;
                    String errorMsg;
                    try {
                        JSONObject jsonBody = new JSONObject(strRetData);
                        if (jsonBody.has("resultCode") && "".equals(jsonBody.getString("resultCode"))) {
                            this.processor.handleAuthResult(101200, null);
                            errorMsg = null;
                            resultCode = 0;
                        } else {
                            resultCode = 206064;
                            errorMsg = null;
                        }
                    } catch (Exception e) {
                        // A parse failure delivers 206039 with the exception text, and
                        // handleAuthResult is not called.
                        OnePassLogger.e("OPMainProcessor", OPResponseManager.decodeString(""), new StringBuilder().insert(0, RaonResultCode.decode("")).append(e.getMessage()).toString());
                        errorMsg = e.getMessage();
                        resultCode = 206039;
                    }
                    this.processor.deliverResult(resultCode, errorMsg, null);
                    break;
                }
                // Names that matched nothing get kind -1 and end up here. Nothing is delivered,
                // and only the closing debug log runs.
                default:
                    break;
            }
        } else {
            // On failure the bundle's error fields are passed through unchanged; Bundle.getInt
            // gives 0 when ERRORCODE is absent.
            int errorCode = message.getData().getInt("ERRORCODE");
            String errorMsg = message.getData().getString("ERRORMSG");
            this.processor.deliverResult(errorCode, errorMsg, null);
        }
        OnePassLogger.d("OPMainProcessor", OPResponseManager.decodeString(""), RaonResultCode.decode(""));
    }
}
