/*
 * Runs a FIDO UAF deregistration as a chain of messages posted to this Handler. Stage 1 validates
 * the parameters and checks for a FIDO client. Stage 2 chooses the authenticator. Stage 3 builds a
 * Dereg request and posts it to the server. Stage 4 parses the UAF client's response, and stage 5
 * reports through Deregistration.mTransCallback. The stages share the fields resultIntent, result,
 * userName and params. Stages 2 to 4 refuse to run while resultIntent is null. Where the flow
 * waits on an activity, on discovery, or on the UAF client after the server reply, it returns
 * without posting; it resumes only when setResultIntent is called and the next message number is
 * sent.
 */
package com.dream.magic.fido.rpsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.common.asm.db.ASMAuthenticator;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.crypto.AndroidKeyStore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.RawKeyHandle;
import com.dream.magic.fido.client.asm.ui.AsmListActivity;
import com.dream.magic.fido.client.process.UAFClient;
import com.dream.magic.fido.rpsdk.client.Deregistration;
import com.dream.magic.fido.rpsdk.client.FidoResult;
import com.dream.magic.fido.rpsdk.client.FidoSdkDispatcher;
import com.dream.magic.fido.rpsdk.client.LOCAL_AUTH_TYPE;
import com.dream.magic.fido.rpsdk.https.FidoHttpClient;
import com.dream.magic.fido.rpsdk.https.ResponseCallback;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ProgressDialogHelper;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.application.GetUAFRequest;
import com.dream.magic.fido.uaf.application.ServerResponse;
import com.dream.magic.fido.uaf.application.Token;
import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;
import com.dream.magic.fido.uaf.protocol.ChannelBinding;
import com.dream.magic.fido.uaf.protocol.kfido.KFIDOType;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONObject;

public class DeregistrationHandler extends Handler {
    private final String tag = DeregistrationHandler.class.getSimpleName();
    private Context context = null;
    /**
     * Operation code, overwritten by the constructor. With 1000 and 2000 a FIDO client must be
     * found. With 1002 the user name comes from discovery unless params already holds one.
     */
    private int operation = 1001;
    /**
     * Shared across stages and mutated by them. aaid may be added, and deregall and localType are
     * removed before the map becomes the rpContext.
     */
    private Hashtable<Object, Object> params = null;
    private String endpoint = null;
    private UafOperationHandler resultParser = null;
    private String userName = null;
    /**
     * Gate for stages 2, 3 and 4. It is set internally to an empty Intent or supplied from outside
     * through setResultIntent.
     */
    private Intent resultIntent = null;
    /**
     * Becomes true only in stage 4 when the parsed response has error code 0, and is reported as
     * is in stage 5.
     */
    private boolean success = false;
    private FidoResult result = null;
    private boolean progressEnabled = true;
    /**
     * Set in stage 1 when operation 1002 already has a userName in params, so that discovery is
     * skipped.
     */
    private boolean userNameFound = false;
    private UAFClient.UAFClientFinishCallback finishCallback = null;
    private AsmListActivity.AsmListActivityCallback asmListCallback = null;

    public DeregistrationHandler(Context context, int operation,
                                 Hashtable<Object, Object> params, String endpoint,
                                 UAFClient.UAFClientFinishCallback callback, AsmListActivity.AsmListActivityCallback asmlistCallback) {
        this.context = context;
        this.operation = operation;
        this.endpoint = endpoint;
        this.params = params;
        this.finishCallback = callback;
        this.asmListCallback = asmlistCallback;

        // Shares operation and finishCallback with this handler. parseActivityResult and
        // sendChannelBoundRequest both route their UAF work through it.
        this.resultParser = new UafOperationHandler(this.context, operation, finishCallback);

        // Applied through a static call before any request of this flow is sent.
        FidoHttpClient.setTimeouts(KFIDOType.mConnectTimeOut, KFIDOType.mReadTimeOut);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1: // start

                // Clears static selection state on AuthWrapper and AsmListActivity before this
                // flow starts.
                AuthWrapper.authenticatorForeachUser = "false";
                AsmListActivity.filterAuthType = null;

                ProgressDialogHelper.show(context, progressEnabled);

                // A userName value that is not a String fails the cast, and the flow goes straight
                // to stage 5 with 1001.
                if (params != null && params.containsKey("userName") == true) {
                    try {
                        userName = (String) params.get("userName");
                    } catch (Exception e) {
                        result = new FidoResult(1001, ResourceStrings.getString(context, "INVALID_PARAMETER"));
                        sendEmptyMessage(5);
                        return;
                    }
                }

                boolean bFidoClientExist = false;
                // Any exception during the client lookup is swallowed and counts as no client
                // found.
                try {
                    FidoClientLauncher launcher = new FidoClientLauncher(context, operation);
                    bFidoClientExist = launcher.findFidoClient();

                } catch (Exception e) {
                }

                // Only operations that are multiples of 1000 require the client. For example, 2000
                // % 1000 == 0 without a client gives 1007, while 1002 % 1000 == 2 continues
                // without one.
                boolean bError = (!bFidoClientExist) && ((operation % 1000) == 0);
                if (bError) {
                    result = new FidoResult(1007, ResourceStrings.getString(context, "CANNOT_USE_FIDO"));
                    sendEmptyMessage(5);
                    return;
                }

                FidoResult f = null;
                switch (operation) {
                    case 1000:
                    case 2000:
                        f = new FidoResult(0, ResourceStrings.getString(context, "SUCCESS"));
                        break;

                    case 1001:
                        ProgressDialogHelper.dismiss();
                        f = new FidoResult(0, ResourceStrings.getString(context, "SUCCESS"));
                        break;

                    case 1002:
                        ProgressDialogHelper.dismiss();
                        if (params.containsKey("userName")) {
                            f = new FidoResult(0, ResourceStrings.getString(context, "SUCCESS"));
                            userNameFound = true;
                            break;
                        }
                        // Discovery is started here. Its outcome is not in this bundle's success
                        // code but arrives later as an Intent for stage 2.
                        UafOperationHandler uafOperHandler = new UafOperationHandler(context, operation, finishCallback);
                        BaseBundle bundle = uafOperHandler.requestDiscover(context, "DISCOVER", 193, 2);
                        int errorCode = bundle.getInt("ErrorCode");
                        if (errorCode == 0) {
                            f = new FidoResult(0, ResourceStrings.getString(context, "SUCCESS"));
                        } else {
                            f = new FidoResult(errorCode, bundle.getString("ErrorMessage"));
                        }
                        break;
                }
                result = f;

                if (result.getErrorCode() != 0) {
                    sendEmptyMessage(5);
                    return;
                }

                // For 1002 without a userName, stage 2 is not posted, and resultIntent stays as it
                // was until a caller supplies the discovery result.
                if ((operation == 1002) && (userNameFound == false)) {
                    // wait for the discover result
                } else {
                    // The empty Intent only lets stage 2 pass its null check.
                    resultIntent = new Intent();
                    sendEmptyMessage(2);
                }

                break;

            case 2: // select authenticator to deregister
                ProgressDialogHelper.show(context, progressEnabled);

                if (resultIntent == null) {
                    result = new FidoResult(1001, ResourceStrings.getString(context, "INVALID_PARAMETER"));
                    sendEmptyMessage(5);
                    return;
                }

                if (operation == 1002 && userNameFound == false) {
                    // Parsing the discovery result also copies its user name into userName on
                    // success. The Intent is then cleared so that a stale one is not reused by
                    // stage 3.
                    FidoResult f2 = parseActivityResult(resultIntent);
                    result = f2;
                    resultIntent = null;

                    if (!(operation == 1001 && f2.getErrorCode() == 3001) && result.getErrorCode() != 0) {
                        FidoLog.info(tag, "Error>> Check LastError() API");
                        sendEmptyMessage(5);
                        return;
                    }
                }

                // Deregistering every authenticator skips the selection. The flag is removed so
                // that it does not end up in the rpContext JSON.
                if (params.containsKey("deregall") == true) {
                    params.remove("deregall");
                    // uaf request
                    resultIntent = new Intent();
                    sendEmptyMessage(3);
                    return;
                } else if (params.containsKey("localType") == true) {
                    try {
                        LOCAL_AUTH_TYPE localType = (LOCAL_AUTH_TYPE) params.get("localType");

                        if (localType == LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE) {
                            params.put("aaid", "0020#A101");
                        } else if (localType == LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE) {
                            params.put("aaid", "0020#A201");
                        } else if (localType == LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE) {
                            params.put("aaid", "0020#A701");
                        } else if (localType == LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE) {
                            params.put("aaid", "0020#AB01");
                        }
                    } catch (Exception e) {
                        // A value that is neither the enum, an Integer nor a numeric String throws
                        // here, out of handleMessage.
                        int errorCode_localType = Integer.parseInt(String.valueOf(params.get("localType")));
                        if (errorCode_localType == LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE.getLocalType()) {
                            params.put("aaid", "0020#A101");
                        } else if (errorCode_localType == LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE.getLocalType()) {
                            params.put("aaid", "0020#A201");
                        } else if (errorCode_localType == LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE.getLocalType()) {
                            params.put("aaid", "0020#A701");
                        } else if (errorCode_localType == LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE.getLocalType()) {
                            params.put("aaid", "0020#AB01");
                        }
                    }

                    // Removed so that only the derived aaid, not the type, is sent in rpContext.
                    params.remove("localType");
                } else {
                    ArrayList<String> arrayList = null;
                    // A null userName makes every comparison throw inside the lookup loop's try,
                    // so the list comes back empty.
                    arrayList = findAuthenticatorsForUser(userName);

                    // With more than one matching authenticator, the selection screen opens and
                    // this stage returns without posting stage 3. With zero, one or a null list,
                    // the flow falls through without adding an aaid.
                    if (arrayList != null && arrayList.size() > 1) {
                        Intent intent = new Intent(context, AsmListActivity.class);
                        intent.putExtra("uiUAFType", "Dereg");

                        intent.putStringArrayListExtra("authInfoArray", arrayList);

                        AsmListActivity.setAsmListActivityCallback(195, asmListCallback);
                        ((Activity) context).startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);

                        return;
                    }
                }

                // This empty Intent reaches stage 3 with no errorCode extra, which reads as 0, and
                // no DEG_SELECT list. The resulting exception is swallowed, so any aaid already in
                // params is kept.
                resultIntent = new Intent();
                sendEmptyMessage(3);
                break;

            case 3: // send dereg request
                if (resultIntent == null) {
                    result = new FidoResult(1001, ResourceStrings.getString(context, "INVALID_PARAMETER"));
                    sendEmptyMessage(5);
                    return;
                }

                try {
                    // Error code 3 from the selection screen is reported as a user cancel with
                    // 999.
                    short sErrorCode = resultIntent.getShortExtra("errorCode", (short) 0);

                    if (sErrorCode == 3) {
                        result = new FidoResult(999, ResourceStrings.getString(context, "USER_CANCEL"));
                        sendEmptyMessage(5);
                        return;
                    } else {
                        // The first selected entry replaces any aaid already in params.
                        ArrayList arrayList = (ArrayList) resultIntent.getExtras().getStringArrayList("DEG_SELECT");
                        String selectAaid = (String) arrayList.get(0);
                        params.put("aaid", selectAaid);
                    }
                } catch (Exception e) {
                }

                // Null only when building the request threw, for example when operation 1002 ends
                // with a null userName.
                String deregMessage = buildDeregRequest();
                if (deregMessage == null) {
                    result = new FidoResult(1001, ResourceStrings.getString(context, "INVALID_PARAMETER"));
                    sendEmptyMessage(5);
                    return;
                }

                // The reply arrives through httpCallback, which drives the next step.
                FidoHttpClient.sendRequest(endpoint, 1, deregMessage, httpCallback);
                break;

            case 4: // UAF response
                ProgressDialogHelper.show(context, progressEnabled);

                if (resultIntent == null) {
                    result = new FidoResult(1001, ResourceStrings.getString(context, "INVALID_PARAMETER"));
                    sendEmptyMessage(5);
                    return;
                }

                if (resultIntent == null) {
                    // something is wrong!
                    FidoLog.info(tag, "9999 (ERROR_UNKNOWN) DeregiHandler Stage04_MakeUAFResponse actIntentData is null ");
                    result = new FidoResult(9999, "onActivity Result Data is NULL");
                    sendEmptyMessage(5);
                    return;
                }

                // Stage 4 marks success only on a zero code. Every path, failing or not, ends in
                // stage 5.
                result = parseActivityResult(resultIntent);

                if (result.getErrorCode() == 0) {
                    success = true;
                }

                sendEmptyMessage(5);
                break;

            case 5: // finish
                // Records the end time together with the result's description and code. Every path
                // that posts stage 5 sets result first.
                CheckAuthTime.setFidoEndTime("해지 결과 : " + result.getDescription() + " ( " + result.getErrorCode() + " ) ");

                ProgressDialogHelper.dismiss();
                // success stays false unless stage 4 parsed a zero error code.
                Deregistration.mTransCallback.onResult(success, result);
                break;
        }
    }

    /**
     * Turns the UAF client's Intent into a FidoResult through resultParser. On a zero ErrorCode it
     * also overwrites userName with the bundle's userNameKey, which buildDeregRequest later sends
     * for operation 1002.
     */
    private FidoResult parseActivityResult(Intent resultIntent) {
        BaseBundle bundle = resultParser.handleUafResponse(context, resultIntent);
        int errorCode = bundle.getInt("ErrorCode");
        FidoResult f = null;
        if (errorCode != 0) {
            f = new FidoResult(errorCode, bundle.getString("ErrorMessage"));
        } else {
            f = new FidoResult(errorCode, "SUCCESS");

            userName = bundle.getString("userNameKey");
        }
        return f;
    }

    /**
     * Receives the server's reply to the Dereg request. A plain response does nothing; errors and
     * certificate-bearing responses decide the next step.
     */
    private ResponseCallback httpCallback = new ResponseCallback() {
        @Override
        public void onResponse(String responseDataMessage) {
        }

        @Override
        public void onError(String errorMessage) {
            ProgressDialogHelper.dismiss();

            // requestSeq is a static counter across the SDK and is reset to 0 after a
            // certificate-bearing reply here. On the fifth error in a row it resets and reports
            // 9000. For example, after four earlier errors the counter reaches 5 and gives 9000,
            // while the first error gives 4001 with the server's message.
            FidoSdkDispatcher.requestSeq++;
            if (FidoSdkDispatcher.requestSeq == 5) {
                FidoSdkDispatcher.requestSeq = 0;
                result = new FidoResult(9000, ResourceStrings.getString(context, "FORBIDDEN_FIDO"));
            } else {
                result = new FidoResult(4001, errorMessage);
            }

            if (result.getErrorCode() != 0) {
                sendEmptyMessage(5);
            }
        }

        @Override
        public void onResponseWithCertificate(String responseDataMessage,
                                              X509Certificate serverTlsCert,
                                              Hashtable<String, String> otherdData) {
            ProgressDialogHelper.dismiss();

            // Additional tokens are forwarded before the UAF step. If they fail to parse, null
            // tokens are passed to onAdditionalTokens.
            if (otherdData != null) {
                String strOtherData = otherdData.get("additionalTokens");
                if (strOtherData != null) {
                    Token[] values = null;
                    try {
                        ServerResponse serverResponseObj = ServerResponse.fromJSON(strOtherData);
                        values = serverResponseObj.getAdditionalTokens();
                    } catch (Exception e) {
                    }
                    Deregistration.mTransCallback.onAdditionalTokens(values);
                }
            }

            // Hands the server message and TLS certificate to the UAF client with operation code
            // 194. On success nothing is posted here, so the flow waits for stage 4.
            result = sendChannelBoundRequest(serverTlsCert, responseDataMessage, 194);
            FidoSdkDispatcher.requestSeq = 0;

            if (result.getErrorCode() != 0) {
                sendEmptyMessage(5);
            }
        }
    };

    /**
     * Delivers the Intent from the selection activity, discovery or UAF client. Stages 2 to 4 need
     * it to be non-null.
     */
    public final void setResultIntent(Intent resultIntent) {
        this.resultIntent = resultIntent;
    }

    /**
     * Suppresses the progress dialog for every stage that runs after this call.
     */
    public final void disableProgress() {
        this.progressEnabled = false;
    }

    // -----------------------------------------------------------

    private ArrayList<String> findAuthenticatorsForUser(String userName) {
        // Collects the authenticators whose stored key handle belongs to userName, each as
        // AuthenticatorInfo JSON. It returns null when the ASM database cannot be opened or holds
        // no key handles.
        ASMDBHelper asmDbHelper = null;
        try {
            asmDbHelper = ASMDBHelper.getInstance(context);
        } catch (Exception e) {
            FidoLog.error(tag, e.getMessage());
            return null;
        }

        AuthDBHelper authDbHelper = AuthDBHelper.getInstance(context);

        // Each row holds the Base64URL key handle at index 0 and its AAID at index 1.
        String[][] keyHandleAndAAIDList = asmDbHelper.getAllKeyHandleAndAAID();

        // No registered authenticators.
        if (keyHandleAndAAIDList == null) {
            return null;
        }

        ArrayList<String> authenticatorsWithUserName = new ArrayList<String>();

        for (int i = 0; i < keyHandleAndAAIDList.length; i++) {
            String keyHandle = keyHandleAndAAIDList[i][0];
            String thisAaid = keyHandleAndAAIDList[i][1];

            // Restore the key handle to read the user name it belongs to.
            byte[] keyHandleByteArray = Base64URLHelper.decode(keyHandle);
            byte[] keyToUnwrap1 = authDbHelper.getAuthenticator(thisAaid.getBytes()).getWrapKey();

            try {
                // On hardware-backed devices the stored wrap key is itself encrypted and must be
                // decrypted with the AAID's hardware key pair before unwrapping.
                if (AndroidKeyStore.isHWSupported()) {
                    keyToUnwrap1 = AndroidKeyStore.decryptEncryptedKeyData(AndroidKeyStore.getHWAuthKeyPair(thisAaid), keyToUnwrap1);
                }
                RawKeyHandle rkh = RawKeyHandle.restoreRawKeyHandle(context, keyToUnwrap1, keyHandleByteArray);

                // Any failure while unwrapping or reading a key handle is swallowed by the catch
                // below, and that entry is skipped.
                String currentUserName = new String(rkh.getUserName());

                // The user name match ignores case, so "Alice" matches "alice".
                if (userName.equalsIgnoreCase(currentUserName)) {
                    AuthenticatorInfo ainfo = new AuthenticatorInfo();

                    ASMAuthenticator asmAuth = asmDbHelper.getASMAuthenticator(thisAaid);

                    String aaid = asmAuth.getAAID();
                    String assertScheme = asmAuth.getAssertionscheme();
                    int userVerification = asmAuth.getUserVerification();
                    String icon = asmAuth.getIcon();

                    ainfo.setAAID(aaid);
                    ainfo.setAssertionScheme(assertScheme);
                    ainfo.setUserVerification(userVerification);
                    ainfo.setIcon(icon);

                    String jsonString = ainfo.toJSON();
                    // An authenticator with several key handles for the same user appears only
                    // once in the list.
                    if (!authenticatorsWithUserName.contains(jsonString)) {
                        authenticatorsWithUserName.add(jsonString);
                    }
                }
            } catch (Exception e) {
            }
        }

        // Returns an empty list when nothing matches, which leads stage 2 to skip the selection
        // screen.
        return authenticatorsWithUserName;
    }

    private String buildDeregRequest() {
        try {
            GetUAFRequest aReq = new GetUAFRequest();
            String rpContext = null;

            // For 1002 the discovered userName is written back into params. A null value makes
            // Hashtable.put throw, and this method then returns null.
            if (operation == 1002) {
                params.put("userName", userName);
            }

            rpContext = buildRpContextJson(params);

            aReq.setOp("Dereg");
            aReq.setContext(rpContext);
            String message = aReq.toJSON();
            return message;
        } catch (Exception e) {
            FidoLog.info(tag, " makeUAFRequest error : " + e.getMessage());

            return null;
        }
    }

    /**
     * Binds the UAF request to the server's TLS certificate. A null certificate gives 1001, and an
     * encoding failure gives 1002 with the exception text.
     */
    private FidoResult sendChannelBoundRequest(X509Certificate serverTlsCert,
                                               String message, int operation) {
        if (serverTlsCert == null) {
            return new FidoResult(1001, ResourceStrings.getString(context, "CHANNEL_BINDING"));
        }

        ChannelBinding aCBinding = new ChannelBinding();
        String channelBindingJson = null;

        try {
            byte[] bcert = serverTlsCert.getEncoded();
            aCBinding.setTLSServerCertificate(bcert);
            channelBindingJson = aCBinding.toJSON();
        } catch (Exception e) {
            FidoLog.error(tag, e.getMessage());
            String strMsg = ResourceStrings.getString(context, "CHANNEL_BINDING");
            return new FidoResult(1002, strMsg + "(" + e.getMessage() + ")");
        }

        // The returned bundle's ErrorCode decides the result. Only 0 maps to SUCCESS, and any
        // other code carries the bundle's ErrorMessage.
        BaseBundle bundle = resultParser.handleUafRequest(context, message, channelBindingJson, operation, "UAF_OPERATION", null);
        int errorCode = bundle.getInt("ErrorCode");
        FidoResult f = null;
        if (errorCode == 0) {
            f = new FidoResult(0, ResourceStrings.getString(context, "SUCCESS"));
        } else {
            f = new FidoResult(errorCode,
                    bundle.getString("ErrorMessage"));
        }

        return f;
    }

    /**
     * Every key must be a String, otherwise the cast throws and the Dereg request is not built.
     * The params become an inner JSON object stored as a string, so {userName: "a"} yields
     * {"rpContext":"{\"userName\":\"a\"}"}.
     */
    private static String buildRpContextJson(Hashtable<Object, Object> params)
            throws Exception {
        int size = params.size();
        Enumeration<Object> keys = params.keys();

        String[] keysArray = new String[size];
        int count = 0;
        while (keys.hasMoreElements()) {
            keysArray[count++] = (String) keys.nextElement();
        }

        JSONObject context = new JSONObject();
        JSONObject rpcontext = new JSONObject();

        // Add data to context object
        for (int i = 0; i < size; i++) {
            String key = keysArray[i];
            context.put(key, params.get(key));
        }

        // Add context object to rpContext object
        rpcontext.put("rpContext", context.toString());

        return rpcontext.toString();
    }
}
