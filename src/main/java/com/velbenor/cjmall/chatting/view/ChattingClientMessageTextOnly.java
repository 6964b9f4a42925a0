package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.view.ViewGroup;

import com.velbenor.R;

/**
 * Chat row for a text sent by this user: the client row with a text body (type 1), drawn on a blue bubble like the
 * other single-type rows. The date shows only where its flag is set.
 */
public class ChattingClientMessageTextOnly extends ChattingClientMessageItemView {

    public ChattingClientMessageTextOnly(Context context, int senderType, int adminMsgType, boolean dataFlag){
        super(context, senderType, 1);
        ((ViewGroup) findViewById(R.id.client_message)).getChildAt(0).setBackgroundResource(R.drawable.chat_wordbox_shape_blue);
    }

    public void setDate(String date, boolean dateFlag){
        setDate(dateFlag ? date : null);
    }
}
