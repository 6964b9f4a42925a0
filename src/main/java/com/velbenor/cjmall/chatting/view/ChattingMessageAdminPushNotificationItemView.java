package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;

/**
 * 관리자 푸시 알림 메시지 본문
 */
public class ChattingMessageAdminPushNotificationItemView extends LinearLayout {

    private final TextView mtvMessage;

    public ChattingMessageAdminPushNotificationItemView(Context context) {
        super(context);
        mtvMessage = new TextView(context);
        addView(mtvMessage);
    }

    /**
     * A null item leaves the previous text.
     */
    public void setDataView(CJmallChattingMessageDataSet.ChatMessageSet data) {
        if (data != null) {
            mtvMessage.setText(data.bodyText);
        }
    }
}
