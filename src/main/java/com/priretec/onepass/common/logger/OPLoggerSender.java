package com.priretec.onepass.common.logger;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class OPLoggerSender {

    private static OPLoggerSender instance;

    private final String tag;
    private String siteId;
    private String svcId;
    private String svcInfo;
    private String userId;
    private String deviceId;
    private String integAuthAppId;
    private String emailAddress;
    private String mailTitle;
    private String mailContent;

    private OPLoggerSender(String tag) {
        this.tag = tag;
    }

    public static OPLoggerSender getInstance(String tag) {
        if (instance == null) {
            instance = new OPLoggerSender(tag);
        }
        return instance;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public void setSvcInfo(String svcId, String svcInfo) {
        this.svcId = svcId;
        this.svcInfo = svcInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIntegAuthAppId(String integAuthAppId) {
        this.integAuthAppId = integAuthAppId;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    public void setMailContent(String mailContent) {
        this.mailContent = mailContent;
    }

    // No log server address is known here, so nothing is sent.
    public boolean sendToServer(Handler handler) {
        return false;
    }

    public boolean sendToEmail(Context context) {
        if (emailAddress == null || emailAddress.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress})
                .putExtra(Intent.EXTRA_SUBJECT, mailTitle)
                .putExtra(Intent.EXTRA_TEXT, mailContent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, mailTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
