/*
 * Builds one chat row. It picks a customer or admin bubble layout by sender type and places inside
 * the row's size-capped message container exactly one content view, chosen by message type. The
 * constructor must run init before initMessageView, because the container is looked up while
 * inflating. A caller then passes a message to setItem, which hands it to whichever content view
 * was created, and sets the date, time, read mark and send state through the setters. The context
 * is cast to CJmallChattingActivity for retries and alerts, so the view must be created with that
 * activity.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.activity.CJmallChattingActivity;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;

/**
 * 메시지 송수신 뷰
 */
public class ChattingMessageItemView extends LinearLayout {
    private static final String TAG = ChattingMessageItemView.class.getSimpleName();

    private Context mContext;

    /**
     * Sender and message type are fixed at construction, and the layout and content view depend on
     * them, so a row needing other types needs a new view.
     */
    private int mMessageId;
    private int mSenderType;
    private int mType;
    /**
     * List position passed to the activity when the retry icon is tapped; it stays -1 until
     * setMessageProgressBar records a failed send.
     */
    private int mRetryPosition;

    private LinearLayout mRoot = null;
    private TextView mMessageStatus = null;
    private TextView mSendTime = null;
    private TextView mDateView = null;
    private ChattingMessageMaxMessageLayout mMessage = null;
    private View view = null;

    private LinearLayout mMessageStatusLayout;
    private ImageView mErrorRetry = null;

    private ImageView mLogo = null;
    private ProgressBar mMessageSendingProgressbar;

    private View mUnderSpaceView;

    public ChattingMessageItemView(Context context, int senderType, int type) {
        super(context);
        mRetryPosition = -1;
        mContext = context;
        mSenderType = senderType;
        mType = type;
        init();
        initMessageView(mSenderType, mType);
    }

    /**
     * Sender type 1 inflates the customer layout, which alone has the retry icon, status area and
     * sending spinner; type 2 inflates the admin layout with its logo. Those fields stay null on
     * the other kind of row, so the send-state methods below apply only to customer rows. The
     * date, time, read-status and spacer views exist in both layouts and are looked up from
     * whichever root was inflated.
     */
    private void init() {
        LayoutInflater li = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(mSenderType == 1) {
            mRoot = (LinearLayout)li.inflate(R.layout.item_client_message, this, true);
            mMessage = (ChattingMessageMaxMessageLayout)mRoot.findViewById(R.id.client_message);
            mErrorRetry = (ImageView) mRoot.findViewById(R.id.message_status_error);
            // A retry tap resends the message at the recorded position and then shows a notice
            // through the activity.
            mErrorRetry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CJmallChattingActivity)mContext).reSendMessage(mRetryPosition, true);
                    ((CJmallChattingActivity)mContext).showAlert(getResources().getString(R.string.chatting_send_msg_retry_message), null, false, 3);
                }
            });
            mMessageStatusLayout = (LinearLayout) mRoot.findViewById(R.id.message_status_normal);
            mMessageSendingProgressbar = (ProgressBar) mRoot.findViewById(R.id.chatting_message_progress_bar);
        }
        else if(mSenderType == 2) {
            mRoot = (LinearLayout)li.inflate(R.layout.item_admin_message, this, true);
            mMessage = (ChattingMessageMaxMessageLayout)mRoot.findViewById(R.id.admin_message);
            mLogo = (ImageView) findViewById(R.id.admin_logo);
        }

        mUnderSpaceView = mRoot.findViewById(R.id.under_space);
        mDateView = (TextView)mRoot.findViewById(R.id.chat_datebox);
        mSendTime = (TextView)mRoot.findViewById(R.id.send_time);
        mMessageStatus = (TextView)mRoot.findViewById(R.id.read_status);

        //고객 – 고객센터 대화 : 내용 하단에 읽음 / 안읽음 표시
        //고객센터 – 고객 대화 : 시간 하단에 읽음 / 안읽음 표시 X
        if(mSenderType == 1) {
            mMessageStatus.setVisibility(View.VISIBLE);
        } else {
            mMessageStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing earlier children keeps the container holding a single child, which setItem and
     * reSetSurveyView read as child 0. Types 1 and 9 share the text view, 3 to 5 share the product
     * view, and 6, 7 and 8 get the admin push, survey and survey result views.
     */
    private void initMessageView(int senderType, int type) {
        if(mMessage.getChildCount() > 0) {
            mMessage.removeAllViews();
        }

        switch(type) {
            case 1:
            case 9:
                view = new ChattingMessageTextOnlyItemView(mContext);
                break;
            case 2:
                view = new ChattingMessagePhotoOnlyItemView(mContext);
                break;
            case 3:
            case 4:
            case 5:
                view = new ChattingMessageProductItemView(mContext);
                break;
            case 6:
                view = new ChattingMessageAdminPushNotificationItemView(mContext);
                break;
            case 7:
                view = new ChattingMessageAdminSurveyItemView(mContext);
                break;
            case 8:
                view = new ChattingMessageAdminSurveyResultItemView(mContext);
                break;
        }

        mMessage.addView(view);

    }

    /**
     * 읽음 여부 결정
     * @param status : 읽음 여부 true = 읽음, false = 안읽음
     */
    public void setMessageStatus(boolean status) {
        if(status) {
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_read));
        } else {
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_unread));
        }
    }

    public void setDate(String date) {
        if(!TextUtils.isEmpty(date)) {
            mDateView.setVisibility(View.VISIBLE);
            mDateView.setText(date);
        } else {
            mDateView.setVisibility(View.GONE);
        }
    }

    /**
     * The logo flag only takes effect on admin rows whose layout has a logo; the spacer under the
     * time is shown or hidden together with the time.
     */
    public void setSendTimeVisible(boolean visible, boolean adminlogo) {
        if(mSenderType == 2) {
            if(mLogo != null) {
                if(adminlogo) {
                    mLogo.setVisibility(View.VISIBLE);
                } else {
                    mLogo.setVisibility(View.GONE);
                }
            }
        }

        if(visible) {
            mSendTime.setVisibility(View.VISIBLE);
            mUnderSpaceView.setVisibility(View.VISIBLE);
        } else {
            mSendTime.setVisibility(View.GONE);
            mUnderSpaceView.setVisibility(View.GONE);
        }
    }

    public void setSendTime(String time) {
        mSendTime.setText(time);
    }

    public ProgressBar getMessageProgressBar() {
        return mMessageSendingProgressbar;
    }

    /**
     * With resend true, state false shows only the spinner and state true shows only the normal
     * status area. With resend false the send is treated as failed: the retry icon is shown and
     * position is kept for the retry tap. Example: a failure recorded at position 4 followed by a
     * tap resends position 4. Only customer rows have these views.
     */
    public void setMessageProgressBar(boolean state, boolean resend, int position) {
        if(resend) {
            if(!state) {
                mErrorRetry.setVisibility(View.GONE);
                mMessageStatusLayout.setVisibility(View.GONE);
                mMessageSendingProgressbar.setVisibility(View.VISIBLE);
            } else {
                mErrorRetry.setVisibility(View.GONE);
                mMessageStatusLayout.setVisibility(View.VISIBLE);
                mMessageSendingProgressbar.setVisibility(View.GONE);
            }
        } else {
            mRetryPosition = position;
            mErrorRetry.setVisibility(View.VISIBLE);
            mMessageSendingProgressbar.setVisibility(View.GONE);
            mMessageStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The content setter is chosen by the child's class, not by item.msgType, so the item is drawn
     * with the content view fixed at construction; postInvalidate then schedules a redraw of the
     * container.
     */
    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet item) {
        mMessageId = item.chatId;
        setMessageStatus(item.readCheck);

        if(mMessage.getChildAt(0) instanceof ChattingMessageTextOnlyItemView) {
            ((ChattingMessageTextOnlyItemView)mMessage.getChildAt(0)).setTextOnlyView(item);
        }
        else if(mMessage.getChildAt(0) instanceof ChattingMessagePhotoOnlyItemView) {
            ((ChattingMessagePhotoOnlyItemView)mMessage.getChildAt(0)).setPhotoOnlyView(item);
        }
        else if(mMessage.getChildAt(0) instanceof ChattingMessageProductItemView) {
            ((ChattingMessageProductItemView)mMessage.getChildAt(0)).setProductView(item);
        }
        else if(mMessage.getChildAt(0) instanceof ChattingMessageAdminPushNotificationItemView) {
            ((ChattingMessageAdminPushNotificationItemView)mMessage.getChildAt(0)).setDataView(item);
        }
        else if(mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyItemView) {
            ((ChattingMessageAdminSurveyItemView)mMessage.getChildAt(0)).setDataView(item);
        }
        else if(mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView) {
            ((ChattingMessageAdminSurveyResultItemView)mMessage.getChildAt(0)).setDataView(item);
        }

        mMessage.postInvalidate();
    }

    public TextView getSendTime() {
        return mSendTime;
    }

    /**
     * Only a survey-result child is reset; other rows ignore the call.
     */
    public void reSetSurveyView() {
        if(mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView) {
            ((ChattingMessageAdminSurveyResultItemView)mMessage.getChildAt(0)).reSetButtonView();
        }
    }
}
