/*
 * Builds one chat row for an admin survey message (type 7). It inflates item_admin_message into
 * itself and adds a survey view, on a white word-box background, as the only child of the message
 * container. init() must run before initMessageView(), since the container it looks up is where
 * the survey view is added. Afterwards setItem passes the message to the survey view, and the
 * setters control the date header, send time label, admin logo and bottom spacing. The date flag
 * from the constructor is replaced on every setDate call.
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

public class ChattingAdminMessageSurvey extends LinearLayout {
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
     * Controls the date header; it is overwritten by each setDate call before being checked.
     */
    private boolean mDataFlag = false;

    public ChattingAdminMessageSurvey(Context context, int senderType, int msgType, boolean dateflat) {
        super(context);
        mContext = context;
        mSenderType = senderType;
        mType = msgType;
        mDataFlag = dateflat;

        init();
        initMessageView(mType);
    }

    private void init() {
        // inflate with attachToRoot true returns this layout itself, so mRoot and this resolve the
        // same child ids.
        mRoot = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_admin_message, this, true);
        mMessage = (ChattingMessageMaxMessageLayout) mRoot.findViewById(R.id.admin_message);
        mLogo = (ImageView) findViewById(R.id.admin_logo);
        mUnderSpaceView = mRoot.findViewById(R.id.under_space);
        mDateView = (TextView) mRoot.findViewById(R.id.chat_datebox);
        mSendTime = (TextView) mRoot.findViewById(R.id.send_time);
        mMessageStatus = (TextView) mRoot.findViewById(R.id.read_status);
        // Hidden from the start; setMessageStatus only changes the label's text.
        mMessageStatus.setVisibility(View.GONE);
    }

    private void initMessageView(int type) {
        // Keeps the container to a single child, which setItem reads at index 0.
        if (mMessage.getChildCount() > 0) {
            mMessage.removeAllViews();
        }

        switch (type) {
            // admin survey
            case 7:
                view = new ChattingMessageAdminSurveyItemView(mContext);
                // Type 7 is the only handled type; the survey view gets the white word-box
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
     * Both the flag and a non-empty string are needed to show the date. For example, ("Mon", true)
     * shows it, while ("", true) or ("Mon", false) hides the box.
     */
    public void setDate(String str, boolean dataflat) {

        mDataFlag = dataflat;

        if(mDataFlag) {
            if (!TextUtils.isEmpty(str)) {
                mDateView.setVisibility(View.VISIBLE);
                mDateView.setText(str);
            } else {
                mDateView.setVisibility(View.GONE);
            }
        }else {
            mDateView.setVisibility(View.GONE);
        }
    }

    public void setSendTimeVisible(boolean timeVisible, boolean imageVisible) {
        // sender type 2: admin
        if (mSenderType == 2 && mLogo != null) {
            // The logo is toggled only for sender type 2; other rows leave it as the layout set
            // it.
            if(imageVisible) {
                mLogo.setVisibility(View.VISIBLE);
            }else{
                mLogo.setVisibility(View.GONE);
            }
        }

        // Copies the spacer's width and height into fresh params so that only the height changes.
        LinearLayout.LayoutParams margin =  new LinearLayout.LayoutParams(mUnderSpaceView.getLayoutParams());

        // The spacer is visible either way. A shown time label gives it the large height, and a
        // hidden one gives it the small height.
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
     * Keeps the chat id, fills the read-status text, and binds the item only if child 0 is the
     * survey view.
     */
    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet item) {
        mMessageId = item.chatId;
        setMessageStatus(item.readCheck);

        if (mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyItemView) {
            ((ChattingMessageAdminSurveyItemView) mMessage.getChildAt(0)).setDataView(item);
        }

        // Schedules a redraw of the container; postInvalidate works from any thread.
        mMessage.postInvalidate();
    }

    public TextView getSendTime() {
        return mSendTime;
    }

    /**
     * Acts only when child 0 is a survey-result view; otherwise nothing changes.
     */
    public void reSetSurveyView() {
        if (mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView) {
            ((ChattingMessageAdminSurveyResultItemView) mMessage.getChildAt(0)).reSetButtonView();
        }
    }
}
