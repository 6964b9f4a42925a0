/*
 * Builds one chat row for an admin text-only message by inflating the item_admin_message layout
 * into itself and placing a single text-only child, on a white word-box background, inside the
 * message container. The constructor must run init() before initMessageView(), because the latter
 * adds to the container that init() looks up. After construction, setItem binds the data and
 * setDate shows or hides the date header. setSendTime and setSendTimeVisible set the time label,
 * logo and bottom gap. The sender type fixed at construction decides whether the logo is ever
 * toggled.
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

public class ChattingAdminMessageFinish extends LinearLayout {
    private static final String TAG = ChattingAdminMessageFinish.class.getSimpleName();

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

    private  ImageView mLogo = null;

    private View mUnderSpaceView = null;

    /**
     * Gate for the date header. The constructor sets it and each setDate call replaces it; while
     * it is false the date box stays hidden whatever text is passed.
     */
    private boolean mDataFlag = false;

    public ChattingAdminMessageFinish(Context context, int senderType, int msgType, boolean dateview) {
        super(context);
        mContext = context;
        mSenderType = senderType;
        mType = msgType;
        mDataFlag = dateview;

        init();
        initMessageView(mType);
    }

    private void init() {
        // With attachToRoot true, inflate returns the parent passed in, so mRoot is this view
        // itself. That is why the logo lookup on this and the other lookups on mRoot reach the
        // same inflated children.
        mRoot = (LinearLayout) ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_admin_message, this, true);
        mMessage = (ChattingMessageMaxMessageLayout) mRoot.findViewById(R.id.admin_message);
        mLogo = (ImageView) findViewById(R.id.admin_logo);
        mUnderSpaceView = mRoot.findViewById(R.id.under_space);
        mDateView = (TextView) mRoot.findViewById(R.id.chat_datebox);
        mSendTime = (TextView) mRoot.findViewById(R.id.send_time);
        mMessageStatus = (TextView) mRoot.findViewById(R.id.read_status);

        // The read-status label starts hidden, and setMessageStatus changes only its text, so
        // nothing in this class shows it.
        mMessageStatus.setVisibility(View.GONE);
    }

    private void initMessageView(int type) {
        // Emptying the container keeps exactly one child in it, which setItem and reSetSurveyView
        // rely on by reading only child 0.
        if(mMessage.getChildCount() > 0) {
            mMessage.removeAllViews();
        }

        switch (type) {
            // text-only message
            case 9:
                view = new ChattingMessageTextOnlyItemView(mContext);
                // Type 9 is the only case handled here, and its child gets the white word-box
                // background.
                view.setBackgroundResource(R.drawable.chat_wordbox_shape_white);
                break;
        }

        mMessage.addView(view);
    }

    public void setMessageStatus(boolean readCheck) {
        if(readCheck)
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_read));
        else
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_unread));
    }

    /**
     * Shows the date only when the flag is true and the text is non-empty. For example,
     * setDate("Mon", true) shows "Mon", while setDate("", true) or setDate("Mon", false) hides the
     * box.
     */
    public void setDate(String str, boolean dataview) {
        mDataFlag = dataview;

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

    public void setSendTimeVisible(boolean timeVisible,boolean imageVisible ) {
        // sender type 2: admin
        if(mSenderType == 2 && mLogo != null){
            if(imageVisible) {
                mLogo.setVisibility(View.VISIBLE);
            }else{
                mLogo.setVisibility(View.GONE);
            }
        }

        // Starts from the spacer's current width and height, so only the height is changed below.
        LinearLayout.LayoutParams margin =  new LinearLayout.LayoutParams(mUnderSpaceView.getLayoutParams());

        // The spacer stays visible in both branches. The time flag only chooses its height: the
        // large gap when the time label shows and the small one when it is hidden.
        mUnderSpaceView.setVisibility(View.VISIBLE);

        if(timeVisible) {
            mSendTime.setVisibility(View.VISIBLE);
            margin.height = getResources().getDimensionPixelSize(R.dimen.chatting_message_large_space);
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
     * Stores the chat id and fills the read-status text. It then passes the item to the text-only
     * child's own binder; a child of any other class is left unbound.
     */
    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet item) {
        mMessageId = item.chatId;
        setMessageStatus(item.readCheck);

        if(mMessage.getChildAt(0) instanceof ChattingMessageTextOnlyItemView) {
            ((ChattingMessageTextOnlyItemView) mMessage.getChildAt(0)).setTextOnlyView(item);
        }

        // postInvalidate asks for a redraw on a later frame and may be called off the UI thread.
        mMessage.postInvalidate();
    }

    public TextView getSendTime() {
        return mSendTime;
    }

    /**
     * Resets the buttons only when child 0 is a survey-result view; otherwise it does nothing.
     */
    public void reSetSurveyView() {
        if(mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView) {
            ((ChattingMessageAdminSurveyResultItemView) mMessage.getChildAt(0)).reSetButtonView();
        }
    }
}
