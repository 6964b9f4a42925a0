/*
 * Builds one chat row for an admin survey-result message (type 8). It inflates item_admin_message
 * into itself and adds a survey-result view, on a white word-box background, as the single child
 * of the message container. The constructor calls init() before initMessageView() because the
 * second adds to the container the first looks up. setItem forwards the message to that view, and
 * reSetSurveyView asks it to reset its buttons. The remaining setters handle the date header, send
 * time, logo and bottom spacing, with the date gated by a flag that setDate replaces.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;

public class ChattingAdminMessageSurveyResult extends LinearLayout {
    private static final String TAG = ChattingAdminMessageItemView.class.getSimpleName();

    private Context mContext;
    private LinearLayout mRoot = null;

    private TextView mMessageStatus = null;
    private TextView mSendTime = null;

    private ChattingMessageMaxMessageLayout mMessage = null;
    private View view = null;
    private TextView mDateView;

    private int mSenderType;
    private int mType;
    private int mMessageId;

    private int mRetryPosition = -1;

    private ImageView mLogo = null;

    private View mUnderSpaceView = null;

    /**
     * The date header gate is set at construction and replaced by each setDate call.
     */
    private boolean mDataFlag = false;

    public ChattingAdminMessageSurveyResult(Context context, int senderType, int msgType, boolean dateflat) {
        super(context);
        mContext = context;
        mSenderType = senderType;
        mType = msgType;
        mDataFlag = dateflat;

        init();
        initMessageView(mType);
    }

    private void init() {
        // Since attachToRoot is true, the inflater returns this layout, so mRoot is this and both
        // lookup styles find the same views.
        mRoot = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_admin_message, this, true);
        mMessage = (ChattingMessageMaxMessageLayout) mRoot.findViewById(R.id.admin_message);
        mLogo = (ImageView) findViewById(R.id.admin_logo);
        mUnderSpaceView = mRoot.findViewById(R.id.under_space);
        mDateView = (TextView) mRoot.findViewById(R.id.chat_datebox);
        mSendTime = (TextView) mRoot.findViewById(R.id.send_time);
        mMessageStatus = (TextView) mRoot.findViewById(R.id.read_status);

        // The read-status label stays hidden; setMessageStatus only updates its text.
        mMessageStatus.setVisibility(View.GONE);
    }

    private void initMessageView(int type) {
        // Clearing first leaves one child in the container, which setItem and reSetSurveyView read
        // at index 0.
        if (mMessage.getChildCount() > 0) {
            mMessage.removeAllViews();
        }

        switch (type) {
            // admin survey result
            case 8:
                view = new ChattingMessageAdminSurveyResultItemView(mContext);
                // Type 8 is the only case handled; the survey-result view gets the white word-box
                // background.
                view.setBackgroundResource(R.drawable.chat_wordbox_shape_white);
                break;
        }
        mMessage.addView(view);
    }

    public void setMessageStatus(boolean readCheck) {
        if (readCheck)
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_read));
        else
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_unread));
    }

    /**
     * Shows the date only for a true flag and non-empty text. For example, ("Mon", true) shows
     * "Mon", while (null, true) or ("Mon", false) hides the box.
     */
    public void setDate(String str, boolean dataflag) {
        mDataFlag = dataflag;

        if(mDataFlag) {
            if (!TextUtils.isEmpty(str)) {
                mDateView.setVisibility(View.VISIBLE);
                mDateView.setText(str);
            } else {
                mDateView.setVisibility(View.GONE);
            }
        }else{
            mDateView.setVisibility(View.GONE);
        }
    }

    public void setSendTimeVisible(boolean timeVisible, boolean imageVisible) {
        // sender type 2: admin
        if (mSenderType == 2 && mLogo != null) {
            // Only admin rows (sender type 2) change the logo's visibility.
            if(imageVisible) {
                mLogo.setVisibility(View.VISIBLE);
            }else{
                mLogo.setVisibility(View.GONE);
            }
        }

        // Builds params from the spacer's current width and height; the branches below set only
        // the height.
        LinearLayout.LayoutParams margin =  new LinearLayout.LayoutParams(mUnderSpaceView.getLayoutParams());

        // The spacer is always shown. The time flag decides between the large height (time shown)
        // and the small height (time hidden).
        mUnderSpaceView.setVisibility(View.VISIBLE);

        if(timeVisible) {
            mSendTime.setVisibility(View.VISIBLE);
            margin.height =  getResources().getDimensionPixelSize(R.dimen.chatting_message_large_space);
            mUnderSpaceView.setLayoutParams(margin);

        } else{
            mSendTime.setVisibility(View.GONE);
            margin.height =  getResources().getDimensionPixelSize(R.dimen.chatting_message_small_space);
            mUnderSpaceView.setLayoutParams(margin);

        }
    }

    public void setSendTime(String sendtime) {
        mSendTime.setText(sendtime);
    }

    /**
     * Stores the chat id, sets the read-status text, and binds the item when child 0 is the
     * survey-result view.
     */
    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet item) {
        mMessageId = item.chatId;
        setMessageStatus(item.readCheck);

        if (mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView) {
            ((ChattingMessageAdminSurveyResultItemView) mMessage.getChildAt(0)).setDataView(item);
        }

        // postInvalidate queues a redraw and may be called off the UI thread.
        mMessage.postInvalidate();
    }

    public TextView getSendTime() {
        return mSendTime;
    }

    /**
     * The type 8 child is a survey-result view, so this reaches its reSetButtonView; the
     * instanceof check skips any other child.
     */
    public void reSetSurveyView() {
        if (mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView) {
            ((ChattingMessageAdminSurveyResultItemView) mMessage.getChildAt(0)).reSetButtonView();
        }
    }
}
