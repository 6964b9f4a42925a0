package com.dream.magic.fido.client.process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.client.AsmRequestSender;
import com.dream.magic.fido.client.AsmResponseReceiver;
import com.dream.magic.fido.client.AuthenticatorStore;
import com.dream.magic.fido.client.ClientLog;
import com.dream.magic.fido.client.FidoSessionReset;
import com.dream.magic.fido.client.asm.ui.AsmListActivity;
import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.application.UAFMessage;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.processor.AuthReq;
import com.dream.magic.fido.uaf.processor.RegReq;
import com.dream.magic.fido.uaf.protocol.AuthenticationRequest;
import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;
import com.dream.magic.fido.uaf.protocol.RegistrationRequest;

import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * Runs one UAF operation of the client: matches the request policy against the discovered
 * authenticators, lets the user pick in AsmListActivity and routes the ASM answers.
 */
public class UAFProcessor {
    private static final String logTag = UAFProcessor.class.getSimpleName();

    private static RegReq regReq = null;
    private static AuthReq authReq = null;
    private static AuthenticatorInfo[][] selected = null;
    private static ArrayList<AuthenticatorInfo> noAccepted = null;
    private static String finalChallenge = null;
    private static boolean divideAuthStep = false;
    private static Intent pendingListIntent = null;

    public static void setDivideAuthStep(boolean divide) {
        divideAuthStep = divide;
    }

    public static RegistrationRequest getRegReq() {
        return regReq == null ? null : regReq.getRegisterRequest();
    }

    public static AuthenticationRequest getAuthReq() {
        return authReq == null ? null : authReq.getAuthReq();
    }

    public static String getFinalChallenge() {
        return finalChallenge;
    }

    public static AuthenticatorInfo[][] getSelected() {
        return selected;
    }

    public static ArrayList<AuthenticatorInfo> getNoAccepted() {
        return noAccepted;
    }

    public static void clear() {
        regReq = null;
        authReq = null;
        selected = null;
        noAccepted = null;
        finalChallenge = null;
        pendingListIntent = null;
        AsmRequestSender.clearSentCounts();
        AsmResponseReceiver.reset();
    }

    public static void ProcessRequest(Context context, Intent intent, ASMProcessor.ASMProcessorResultCallback callback,
                                      UAFClient client) throws UAFException {
        String type = intent.getExtras().getString("UAFIntentType");
        ClientLog.info(logTag, "ProcessRequest : " + type);
        Intent result = new Intent();
        result.putExtra("componentName", ((Activity) context).getComponentName().flattenToString());

        if ("DISCOVER".equals(type)) {
            result.putExtra("UAFIntentType", "DISCOVER_RESULT");
            result.putExtra("errorCode", (short) 0);
            result.putExtra("discoveryData", GJson.gson.toJson(allAuthenticators()));
            String kExclusiveData = ((AuthenticatorStore) FidoSessionReset.getStores().get(0)).getSessionId();
            if (kExclusiveData != null) {
                result.putExtra("kexclusiveData", kExclusiveData);
            }
            client.sendUAFClientResult(Activity.RESULT_OK, result);
            return;
        }

        UAFMessage message;
        try {
            message = UAFMessage.fromJSON(intent.getExtras().getString("message"));
        } catch (Exception e) {
            throw new UAFException(6, e.getMessage());
        }
        message.checkValidation();
        String op = message.getOperation();
        String channelBindings = intent.getExtras().getString("channelBindings");
        String facetID = getFacetID(context);
        String appID;

        try {
        if ("Reg".equals(op)) {
            regReq = new RegReq();
            regReq.parseMessage(message.getUafProtocolMessage());
            regReq.setAuthenticatorInfos(allAuthenticators());
            selected = emptyToNull(regReq.process(facetID, channelBindings));
            noAccepted = regReq.getNoAcceptedList();
            finalChallenge = regReq.getFinalChallengeParams();
            appID = regReq.getAppID();
        } else if ("Auth".equals(op)) {
            authReq = new AuthReq();
            authReq.parseMessage(message.getUafProtocolMessage());
            authReq.setAuthenticatorInfos(allAuthenticators());
            selected = emptyToNull(authReq.process(facetID, channelBindings));
            finalChallenge = authReq.getFinalChallengeParams();
            appID = authReq.getAppID();
        } else {
            throw new UAFException(6, "operation not handled by the client: " + op);
        }
        } catch (InvalidException e) {
            throw new UAFException(e.getErrorCode(), e.getMessage());
        }

        if ("CHECK_POLICY".equals(type)) {
            result.putExtra("UAFIntentType", "CHECK_POLICY_RESULT");
            result.putExtra("errorCode", selected == null && noAccepted == null ? (short) 5 : (short) 0);
            client.sendUAFClientResult(Activity.RESULT_OK, result);
            return;
        }
        if (selected == null && noAccepted == null) {
            throw new UAFException(5);
        }

        Intent listIntent = new Intent(context, AsmListActivity.class);
        listIntent.putExtra(AsmListActivity.uiUAFType, op);
        listIntent.putExtra(AsmListActivity.uiUAFAppID, appID == null || appID.isEmpty() ? facetID : appID);
        listIntent.putExtra(AsmListActivity.uiUAFKExclu, intent.getExtras().getString("kexclusiveData"));

        if ("Auth".equals(op) && divideAuthStep) {
            // The picker opens later through showFIDOAuthentication.
            pendingListIntent = listIntent;
            result.putExtra("UAFIntentType", "UAF_OPERATION_RESULT");
            result.putExtra("FirstReadySuccess", true);
            client.sendUAFClientResult(Activity.RESULT_OK, result);
            return;
        }
        context.startActivity(listIntent);
    }

    public static void showFIDOAuthentication(Context context) {
        if (pendingListIntent != null) {
            Intent listIntent = pendingListIntent;
            pendingListIntent = null;
            context.startActivity(listIntent);
        }
    }

    public static void ProcessResponse(Context context, int requestCode, int resultCode, Intent data,
                                       ASMProcessor.ASMProcessorResultCallback callback, Intent pendingIntent) throws UAFException {
        String response = data.getExtras().getString("message");
        ClientLog.info(logTag, "ProcessResponse requestCode : " + requestCode);

        if (requestCode == AsmRequestSender.REQUEST_REGISTER) {
            AsmResponseReceiver.receiveRegisterOut(context, response);
        } else if (requestCode == AsmRequestSender.REQUEST_AUTHENTICATE) {
            AsmResponseReceiver.receiveAuthenticateOut(context, response);
        } else if (requestCode >= FidoSessionReset.GET_INFO_BASE
                && requestCode < FidoSessionReset.GET_INFO_BASE + FidoSessionReset.getStores().size()) {
            AsmResponseReceiver.receiveGetInfoOut(requestCode, response);
            FidoSessionReset.checkDiscovery();
        } else {
            throw new UAFException(255, "unknown request code " + requestCode);
        }
    }

    private static AuthenticatorInfo[] allAuthenticators() {
        ArrayList<AuthenticatorInfo> infos = new ArrayList<AuthenticatorInfo>();
        for (Object store : FidoSessionReset.getStores()) {
            infos.addAll(((AuthenticatorStore) store).getAuthenticatorInfos());
        }
        return infos.toArray(new AuthenticatorInfo[infos.size()]);
    }

    private static AuthenticatorInfo[][] emptyToNull(AuthenticatorInfo[][] groups) {
        return groups == null || groups.length == 0 ? null : groups;
    }

    /**
     * Android facet ID: "android:apk-key-hash:" and the base64 SHA-1 of the signing certificate.
     */
    private static String getFacetID(Context context) throws UAFException {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            return "android:apk-key-hash:" + Base64.encodeToString(hash, Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            throw new UAFException(255, e.getMessage());
        }
    }
}
