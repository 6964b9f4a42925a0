/*
 * Receives Firebase Cloud Messaging events for the app and routes each incoming message. A message
 * marked as a Braze push goes to Braze, and one carrying the uninstall-tracking key is dropped.
 * Any other message is copied into a Bundle and an Intent, which the FCC launcher helper checks
 * first. A message the helper does not claim is posted on the event bus. It is then either treated
 * as a silent push, which switches the launcher icon alias, or reported as received to the push
 * server and shown as a notification. Token refreshes are forwarded to PushManager.
 */
package com.velbenor.push.fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.braze.push.BrazeFirebaseMessagingService;
import com.velbenor.R;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.common.lib.libHelper.FCCLauncherHelper;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.manager.CustomNotificationManager;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.util.log.PushLog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmService extends FirebaseMessagingService {

    public final String TAG = FcmService.class.getSimpleName();

    /**
     * Points at the service itself. It is set in the constructor and used as the Context for every
     * helper below.
     */
    private Context mContext;

    public FcmService(){
        mContext = this;
    }

    @Override
    public void onNewToken(String token) {
        // 저장된 FCM 토큰 갱신
        PushLog.d(TAG,"onNewToken()");
        // A new PushManager handles the refresh. The token argument itself is not passed on.
        new PushManager(this).refreshSavedFcmToken();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        PushLog.d(TAG,"push receive");

        if(message == null) {
            return;
        }

        // Braze 푸시
        if(isBrazePushMessage(message)) {
            // Returning here keeps the app's own broadcast, receipt report and notification from
            // running for Braze messages.
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message);
            return;
        }

        // af-uninstall-tracking 이벤트 스킵
        if(message.getData().containsKey("af-uinstall-tracking")) {
            // Only the presence of this exact key is checked, not its value.
            OShoppingLog.DEBUG_LOG(TAG, "[AppsFlyer] Event >> af-uinstall-tracking");
            return;
        }

        // Every data entry is copied as a String into the Bundle. The Bundle goes into an Intent
        // with the C2DM receive action, which is the form the FCC helper inspects.
        Intent intent = new Intent();
        intent.setAction("com.google.android.c2dm.intent.RECEIVE");
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        intent.putExtras(bundle);

        // If the FCC helper claims the message, it is not broadcast, reported or shown.
        if(new FCCLauncherHelper(this).isCloudMessageForFCC(intent)) {
            return;
        }

        // 전달된 푸시
        EventBusManager.getInstance().postEvent(new Intent("com.velbenor.gcm.ACTION_COMPLETE_RECEIVE_MESSAGE")
                .putExtras(bundle));

        // Everything after the broadcast sits inside this try. Any exception while reading fields,
        // reporting or showing is logged, and the message is dropped.
        try {
            // A key absent from the payload yields null for that field.
            String gId = bundle.getString("gId");
            String pushId = bundle.getString("pushId");
            String pushTitle = bundle.getString("pushTitle");
            String pushMessage = bundle.getString("pushMessage");
            String pushType = bundle.getString("pushType");
            String clickAction = bundle.getString("actionUrl");
            String actionType = bundle.getString("actionType");
            String imgUrl = bundle.getString("imgUrl");

            // silent push 일때는 noti 동작 안함.
            if("SL".equals(actionType)) {
                // For a silent push the title field carries the icon alias name. Receipt is still
                // reported but no notification is shown, and this branch runs before the USE_PUSH
                // check.
                OShoppingLog.DEBUG_LOG(TAG, "silent push");
                // silent push 일때 아이콘 변경.
                changeAppIcon(pushTitle);
                new PushManager(mContext).receivePush(pushId);
                return;
            }

            // USE_PUSH 값 false시 푸시처리 안함
            if(!PushUtil.isUsePush(mContext)){
                // With push use turned off, visible pushes are neither reported as received nor
                // shown. Silent pushes above are unaffected.
                return;
            }

            // A missing or empty message ends handling before receipt is reported.
            if (TextUtils.isEmpty(pushMessage)) return;

            // The regex matches a literal backslash followed by r or n, not real line breaks. For
            // example, the text a\nb becomes ab.
            pushMessage = pushMessage.replaceAll("\\\\r", "");
            pushMessage = pushMessage.replaceAll("\\\\n", "");

            // A missing title falls back to the app name resource.
            if (TextUtils.isEmpty(pushTitle)){
                pushTitle = mContext.getResources().getString(R.string.app_name);
            }

            // iconUrl stays empty unless a CART push supplies a second image.
            String iconUrl = "";
            String expandedImgUrl = imgUrl;

            if(!TextUtils.isEmpty(imgUrl)){
                // The image field is split on a literal ||. With actionType CART,
                // big.jpg||icon.png gives big.jpg as the expanded image and icon.png as the icon,
                // while other types use only big.jpg. A value of just || splits to an empty array,
                // leaving expandedImgUrl as the raw string.
                String[] divideImgUrls = imgUrl.split("\\|\\|");
                if(divideImgUrls.length > 0){
                    expandedImgUrl = divideImgUrls[0];
                    if("CART".equals(actionType)) {
                        if(divideImgUrls.length > 1) {
                            iconUrl = divideImgUrls[1];
                        }
                    }
                }
            }

            // Receipt is reported before the notification is built, so a failure while showing it
            // happens after the report is made.
            new PushManager(mContext).receivePush(pushId);

            // notification 생성
            CustomNotificationManager notificationManager = new CustomNotificationManager.Builder(mContext)
                    .actionType(actionType)
                    .pushType(pushType)
                    .actionUrl(clickAction)
                    .iconImageUrl(iconUrl)
                    .expandedImageFileName(expandedImgUrl)
                    .pushGid(gId)
                    .pushId(pushId)
                    .pushMessage(pushMessage)
                    .pushTitle(pushTitle)
                    .build();
            notificationManager.showNotification();

            OShoppingLog.DEBUG_LOG(TAG, "onMessageReceived() toString()", notificationManager.toString());
        } catch (Exception e) {
            // The exception is swallowed, so the service method returns normally.
            PushLog.e(TAG, "onMessageReceived() Exception", e);
        }
    }

    @Override
    public void onDeletedMessages() {
        // Only delegates to the superclass.
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String s) {
        // Only delegates to the superclass.
        super.onMessageSent(s);
    }


    /**
     * silent push 시 전달된 이름에 맞는 앱 아이콘(alias)으로 교체
     */
    private void changeAppIcon(String iconName) {

        // Exactly one of the three launcher aliases ends up enabled. It is the alias named by
        // iconName, or the origin alias when the name matches none of them.
        PackageManager pm = mContext.getPackageManager();

        final ComponentName mOrigin = new ComponentName(
                mContext.getPackageName(),
                "com.velbenor.cjmall.init.activity.OriginAliasActivity");
        final ComponentName mComOnStyle = new ComponentName(mContext.getPackageName(),
                "com.velbenor.cjmall.init.activity.ComOnStyleAliasActivity");
        final ComponentName mPreComOnStyle = new ComponentName(mContext.getPackageName(),
                "com.velbenor.cjmall.init.activity.PreComOnStyleAliasActivity");

        // TextUtils.equals accepts null, so a null title matches nothing and falls through to the
        // default branch.
        boolean isOriginName = TextUtils.equals(iconName, "OnStyleIcon");
        boolean isComOnStyleName = TextUtils.equals(iconName, "ComOnStyleIcon");
        boolean isPreComOnStyleName = TextUtils.equals(iconName, "PreComOnStyleIcon");

        int mOriginState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        int mComOnStyleState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        int mPreComOnStyleState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        if (isOriginName || isComOnStyleName || isPreComOnStyleName) {
            mOriginState = isOriginName
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            mComOnStyleState = isComOnStyleName
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            mPreComOnStyleState = isPreComOnStyleName
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        } else {
            // An unrecognized or null name restores the original icon alias.
            mOriginState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            mComOnStyleState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            mPreComOnStyleState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }

        // DONT_KILL_APP keeps the running process alive while components change. All three states
        // are written every time, even when they are unchanged.
        pm.setComponentEnabledSetting(mOrigin, mOriginState, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(mComOnStyle, mComOnStyleState, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(mPreComOnStyle, mPreComOnStyleState, PackageManager.DONT_KILL_APP);
    }

    /**
     * Braze 푸시 여부
     */
    private boolean isBrazePushMessage(RemoteMessage remoteMessage) {
        // Braze 푸시 여부를 판단 하기 위해 "_ab"키 체크
        String chkValue = remoteMessage.getData().get("_ab");
        // Only the exact string true counts as Braze. A missing key or any other value sends the
        // message down the app's own path.
        return chkValue != null && chkValue.equals("true");
    }
}
