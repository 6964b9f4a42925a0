/*
 * Shows a chat message's plain text, using color_1 for sender type 1 and color_6 for every other
 * sender.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;

/**
 * 메시지 송수신 뷰
 */
public class ChattingMessageTextOnlyItemView extends LinearLayout {
    private static final String TAG = ChattingMessageTextOnlyItemView.class.getSimpleName();

    private Context mContext;
    private TextView mtvMessage = null;

    public ChattingMessageTextOnlyItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater li = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.item_chatting_textonly_message_item, this, true);
        mtvMessage = (TextView)findViewById(R.id.client_textonly_message);
    }

    public TextView getTextOnlyView() {
        return mtvMessage;
    }


    /**
     * A null message leaves the previous text and color in place.
     */
    public void setTextOnlyView(CJmallChattingMessageDataSet.ChatMessageSet data) {
        if(data != null) {
            if(data.senderType == 1) {
                mtvMessage.setTextColor(mContext.getResources().getColor(R.color.color_1));
            } else {
                mtvMessage.setTextColor(mContext.getResources().getColor(R.color.color_6));
            }
            mtvMessage.setText(data.bodyText);
        }
    }
}
