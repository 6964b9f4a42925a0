/*
 * Finds an installed FIDO UAF client activity that fits the operation type, then builds and starts
 * the intent that carries a UAF request to it. findFidoClient resolves activities for the
 * FIDO_OPERATION action and stores the first accepted package and activity in instance fields.
 * launchOperation reads those fields when the operation type is a multiple of 1000; for any other
 * type it targets an activity inside the calling app's own package. For the external-client path,
 * findFidoClient must therefore run on the same instance before launchOperation. The built intent
 * is kept as pendingIntent and the target package in a static field, then handed to UAFClient to
 * start.
 */
package com.dream.magic.fido.rpsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dream.magic.fido.client.process.UAFClient;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.lib_fingerauth.util.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Intent를 담당하는 Class
 **/
public final class FidoClientLauncher {

    private Context context = null;
    private int operationType = -1;
    /**
     * Sent only with DISCOVER requests; the two-argument constructor sets it to 0.
     */
    private int magicDiscoverKey = -1;
    /**
     * Static, so getTargetPackage returns the package targeted by the most recent launchOperation
     * of any instance.
     */
    private static String targetPackage = null;
    protected static String getTargetPackage() {return targetPackage; }

    /**
     * Last intent built by launchOperation, returned by getPendingIntent; null until the first
     * launch.
     */
    private Intent pendingIntent = null;
    protected final Intent getPendingIntent() { return pendingIntent ; }

    /**
     * Filled by findFidoClient with the accepted client package; null when no candidate matched.
     */
    private String clientPackage = null;
    private String clientActivity = null;

    /**
     * Copied into every launched intent as the divideAuthStep extra.
     */
    private boolean divideAuthStep		= false;

    public FidoClientLauncher(Context context, int operationType) {
        this.context = context;
        this.operationType = operationType;
        this.magicDiscoverKey = 0;
    }

    public FidoClientLauncher(Context context, int magicDiscoverKey, int operationType) {
        this.context = context;
        this.operationType = operationType;
        this.magicDiscoverKey = magicDiscoverKey;
    }

    /**
     * FIDO Client 검증
     */
    public final boolean findFidoClient() throws PackageManager.NameNotFoundException, RpException {
        Intent intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("application/fido.uaf_client+json");

        // Returns every activity that accepts this action, category and MIME type, with their
        // meta-data.
        final List<ResolveInfo> activities  = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA);
        if (activities == null) return true;

        // The fields double as loop state: each candidate is written into clientPackage and
        // cleared again unless accepted, so after the loop they hold the first accepted client or
        // null.
        for(ResolveInfo info : activities) {
            clientPackage = info.activityInfo.packageName;
            boolean packageFlag = false;

            // The operation type picks the package allow-list: 1000 accepts either of two client
            // packages, 2000 only one, and every other type only the SDK's own client package.
            if(operationType == 1000)
                packageFlag = (clientPackage.equalsIgnoreCase("com.sec.android.fido.uaf.client") ||
                        clientPackage.equalsIgnoreCase("com.crucialsoft.fido.client"));
            else if (operationType == 2000)
                packageFlag = clientPackage.equalsIgnoreCase("com.sec.android.fido.uaf.client");
            else packageFlag = clientPackage.equalsIgnoreCase("com.dream.magic.fido.client");

            if(packageFlag && hasFidoPermission(clientPackage)) {
                clientActivity = info.activityInfo.name;
                break;
            } else {
                clientPackage = null;
                clientActivity = null;
            }
        }
        // True only when some candidate passed both the package check and the permission check.
        return !(clientActivity == null || clientPackage == null);

    }

    /**
     * FIDO Client 권한 확인
     * @param packageName
     */
    private boolean hasFidoPermission(String packageName) throws PackageManager.NameNotFoundException {

        // Below API 21 the client's manifest must request the FIDO_CLIENT permission; from API 21
        // on, any package passes. matches performs a regex test, in which each dot matches any
        // character.
        if (CommonUtil.getAPIVersion() < 21) {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_PERMISSIONS);
            final String[] permissions = info.requestedPermissions;
            for (String perm : permissions) {
                if (perm.matches("org.fidoalliance.uaf.permissions.FIDO_CLIENT")) {
                    return true;
                }
            }
        } else return true;

        return false;
    }

    /**
     * @param setDivideAuthStep Multi Step Flag set
     */
    protected final void setDivideAuthStep(boolean setDivideAuthStep){
        this.divideAuthStep = setDivideAuthStep;
    }
    /**
     * Layer간의 UAFRequest전송
     *
     * @param action         Intent의 custom action지칭
     * @param uafMessage      Intent간에 전송되고 있는 UAF Request
     * @param channelBinding  Intent간에 전송되고 있는 ChannelBinding
     * @param requestCode     고객사에서의 Request 관리코드
     * @throws RpException 필수 값이 없는 경우
     */
    protected final void launchOperation(String action, String uafMessage,
                                                      String channelBinding, int requestCode,
                                                      String kExclusiveData, UAFClient.UAFClientFinishCallback finishCallback) throws RpException {

        Intent intent = null;
        String packageName = "";
        String activityName = "";

        // A type that is not a multiple of 1000 (e.g. 1001, since 1001 % 1000 = 1) targets the
        // client activity bundled in this app by explicit component. 1000 or 2000 target the
        // client found by findFidoClient, so that call must have returned true first, or the
        // package and activity are null.
        if(operationType%1000!=0){
            intent = new Intent();
            packageName = context.getPackageName();
            targetPackage = context.getPackageName();
            activityName = "com.dream.magic.fido.client.process.UAFClientActivity";
        } else {
            packageName = clientPackage;
            activityName = clientActivity;
            intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setType("application/fido.uaf_client+json");
        }

        final ComponentName cn = new ComponentName(packageName, activityName);
        targetPackage = packageName;

        intent.setComponent(cn);
        // UAFIntentType tells the client which request the following extras belong to; an action
        // not listed below gets no extras other than this one and divideAuthStep.
        intent.putExtra("UAFIntentType", action);

        if (action.equals("DISCOVER")) {
            intent.putExtra("MagicDiscoverKey", magicDiscoverKey);
        }
        else if (action.equals("CHECK_POLICY")) {
            if (uafMessage == null) {
                throw new RpException("message is requried attribute");
            }

            intent.putExtra("message", uafMessage);
            intent.putExtra("origin", (String) null);
        } else if (action.equals("UAF_OPERATION")) {
            // UAF_OPERATION needs both message and channel binding; message is put first, so a
            // missing channel binding throws after that extra is set but before anything is
            // launched.
            if (uafMessage == null) {
                throw new RpException("message is requried attribute");
            }

            FidoLog.info(FidoClientLauncher.class.getSimpleName(), "[Intent Type]msg : " + uafMessage);

            intent.putExtra("message", uafMessage);

            if (channelBinding == null) {
                throw new RpException("channelbinding is requried attribute");
            }

            FidoLog.info(FidoClientLauncher.class.getSimpleName(), "[Intent Type]cha : " + channelBinding);

            intent.putExtra("channelBindings", channelBinding);

            if(kExclusiveData!=null) {
                FidoLog.info(FidoClientLauncher.class.getSimpleName(), "[Intent Type]ExclusiveData : " + kExclusiveData);
                intent.putExtra("kexclusiveData", kExclusiveData);
            }

        } else if (action.equals("UAF_OPERATION_COMPLETION_STATUS")) {
            if (uafMessage == null) {
                throw new RpException("message is requried attribute");
            }

            FidoLog.info(FidoClientLauncher.class.getSimpleName(), "msg : " + uafMessage);

            intent.putExtra("message", uafMessage);
            intent.putExtra("responseCode",
                    (Serializable) null);
        }

        intent.putExtra("divideAuthStep", divideAuthStep);

        // Stored before the start, so getPendingIntent reflects the request just sent.
        pendingIntent = intent;
        FidoLog.info(FidoClientLauncher.class.getSimpleName(), "Package : "+packageName+"/ ActivityName : "+activityName);

        // A new UAFClient is made for each launch; requestCode and finishCallback are registered
        // before startUAFClient so the client's result can be routed back.
        final UAFClient uafClient = new UAFClient(context);
        uafClient.setUAFClientCallback(requestCode, finishCallback);
        uafClient.startUAFClient(intent);
    }



}
