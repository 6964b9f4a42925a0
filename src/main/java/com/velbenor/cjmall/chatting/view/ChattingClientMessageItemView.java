/*
 * Builds one chat row for a message in the client layout whose bubble depends on the message type:
 * 1 gives a text bubble, 2 a photo bubble, and 3 to 5 a product bubble. The row holds the date
 * header, send time, read label, the space below the bubble, and a sending status area with a
 * progress bar and a retry icon. setItem checks the class of the first child in the message area
 * and calls that bubble's own data method. A failed send stores the message position so that the
 * retry icon can ask the hosting chatting activity to resend it.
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
 * Classname : ChattingClientMessageItemView
 * Description : 내가 전송한 메시지에 대한 View
 */
public class ChattingClientMessageItemView extends LinearLayout {

    /**
     * log
     */
    private static final String TAG = ChattingClientMessageItemView.class.getSimpleName();
    /**
     * 전체
     */
    private LinearLayout mRoot = null;
    private Context mContext;
    private int mSenderType;
    private int mType;
    private int mMessageId;
    private TextView mDateView;

    /**
     * 메시지 읽음 여부 / 읽은 시간
     */
    private TextView mMessageStatus = null;
    private TextView mSendTime = null;

    /**
     * 실제 메시지 영역
     */
    private ChattingMessageMaxMessageLayout mMessage = null;
    private View view = null;
    /**
     * Starts at -1 and is set only by setMessageProgressBar when a send fails. The retry click
     * reads it.
     */
    private int mRetryPosition = -1;

    private LinearLayout mMessageStatusLayout;
    private ImageView mErrorRetry;
    private ProgressBar mMessageSendingProgressbar = null;

    // 대화 Space View
    private View mUnderSpaceView = null;

    /**
     * Unlike the other row classes, this one takes no date flag: setDate alone decides whether the
     * date header shows.
     */
    public ChattingClientMessageItemView(Context context, int senderType, int clientMsgType){
        super(context);
        mContext = context;
        mSenderType = senderType;
        mType = clientMsgType;

        // init runs first so that mMessage exists before initMessageView adds the bubble to it.
        init();
        initMessageView(clientMsgType);
    }

    private void init(){

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true the inflater adds the layout under this view and returns this, so
        // the cast to LinearLayout holds.
        mRoot = (LinearLayout) inflater.inflate(R.layout.item_client_message, this, true);
        mMessage = (ChattingMessageMaxMessageLayout)mRoot.findViewById(R.id.client_message);

        mErrorRetry = (ImageView) mRoot.findViewById(R.id.message_status_error);
        // The handler casts the context to the chatting activity. Building this view with any
        // other context makes a tap throw ClassCastException.
        mErrorRetry.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((CJmallChattingActivity) mContext).reSendMessage(mRetryPosition, true);
                ((CJmallChattingActivity) mContext).showAlert(getResources().getString(R.string.chatting_send_msg_retry_message), null, false, 3);
            }
        });
        mMessageStatusLayout = (LinearLayout) mRoot.findViewById(R.id.message_status_normal);

        mMessageSendingProgressbar = (ProgressBar) mRoot.findViewById(R.id.chatting_message_progress_bar);
        mUnderSpaceView = mRoot.findViewById(R.id.under_space);
        mDateView = (TextView) mRoot.findViewById(R.id.chat_datebox);

        mSendTime = (TextView) mRoot.findViewById(R.id.send_time);
        mMessageStatus = (TextView) mRoot.findViewById(R.id.read_status);
        // The read label is visible from the start in client rows.
        mMessageStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Removes any earlier child so that the new bubble becomes child 0, which setItem relies on.
     */
    private void initMessageView(int type){
        if (mMessage.getChildCount() > 0){
            mMessage.removeAllViews();
        }

        // Types 3, 4 and 5 share the product bubble. No background resource is set on the bubble
        // here, unlike in the other row classes.
        switch (type) {

            case 1:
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

            default:
                break;
        }

        mMessage.addView(view);

    }

    /**
     * Only the label text changes: true selects the read string and false the unread one.
     */
    public void setMessageStatus(boolean status){
        if (status){
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_read));
        }else{
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_unread));
        }
    }

    /**
     * The header shows only for a non-empty date. A null or empty date hides it, so setDate("")
     * hides a date left from an earlier call.
     */
    public void setDate(String date){
        if (!TextUtils.isEmpty(date)){
            mDateView.setVisibility(View.VISIBLE);
            mDateView.setText(date);
        }else{
            mDateView.setVisibility(View.GONE);
        }
    }

    /**
     * A visible send time gets the large spacing dimension below the bubble, and a hidden one gets
     * the small dimension.
     */
    public void setSendTimeVisible(boolean sendTimeVisibility){


        LinearLayout.LayoutParams underSpaceViewlp;

        // Copies the current params so that only the height is replaced. This needs params already
        // set by the inflated layout.
        underSpaceViewlp = new LinearLayout.LayoutParams(mUnderSpaceView.getLayoutParams());

        // Always made visible, so a GONE set earlier on the space view does not last past this
        // call.
        mUnderSpaceView.setVisibility(View.VISIBLE);
        if (sendTimeVisibility){
            mSendTime.setVisibility(View.VISIBLE);
            // 대화 별 Space UI 변경
            underSpaceViewlp.height = getResources().getDimensionPixelSize(R.dimen.chatting_message_large_space);
            mUnderSpaceView.setLayoutParams(underSpaceViewlp);
        } else {
            mSendTime.setVisibility(View.GONE);
            // 대화 별 Space UI 변경
            underSpaceViewlp.height = getResources().getDimensionPixelSize(R.dimen.chatting_message_small_space);
            mUnderSpaceView.setLayoutParams(underSpaceViewlp);
        }
    }

    public void setSendTime(String time){
        mSendTime.setText(time);
    }

    /**
     * Gives direct access to the progress bar, outside the three states set by
     * setMessageProgressBar.
     */
    public ProgressBar getMessageProgressBar(){
        return mMessageSendingProgressbar;
    }

    /**
     * 메시지 전송 시 로딩 처리를 위한 메시지 Progressbar 처리 메서드
     *
     * @param messageSending 메시지 Send 상태 여부
     * @param isSuccess 메시지 전송 실패했을 경우 재전송 처리
     * @param msgPosition 메신지 position
     */
    public void setMessageProgressBar(boolean messageSending,boolean isSuccess,int msgPosition){
        // Exactly one indicator ends up visible. A failure shows the retry icon. Success with
        // messageSending false shows the progress bar. Success with messageSending true shows the
        // status area that holds the read label.
        if (isSuccess){
            if (!messageSending){
                mErrorRetry.setVisibility(View.GONE);
                mMessageStatusLayout.setVisibility(View.GONE);
                mMessageSendingProgressbar.setVisibility(VISIBLE);
            }else{

                mErrorRetry.setVisibility(View.GONE);
                mMessageStatusLayout.setVisibility(View.VISIBLE);
                mMessageSendingProgressbar.setVisibility(View.GONE);
            }

        }else{
            // Stored before the icon appears so that a tap resends this message. Later successful
            // calls do not reset it.
            mRetryPosition = msgPosition;
            mErrorRetry.setVisibility(View.VISIBLE);
            mMessageSendingProgressbar.setVisibility(View.GONE);
            mMessageStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the chat id and sets the read label from readCheck before filling the bubble.
     */
    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet data){
        mMessageId = data.chatId;

        //읽음 여부 Setting
        setMessageStatus(data.readCheck);

        // Each branch calls the data method of its bubble class. A child of any other class, or no
        // child, leaves the bubble untouched.
        if (mMessage.getChildAt(0) instanceof ChattingMessageTextOnlyItemView){
            ((ChattingMessageTextOnlyItemView)mMessage.getChildAt(0)).setTextOnlyView(data);
        }else if (mMessage.getChildAt(0) instanceof ChattingMessagePhotoOnlyItemView){
            ((ChattingMessagePhotoOnlyItemView)mMessage.getChildAt(0)).setPhotoOnlyView(data);
        }else if (mMessage.getChildAt(0) instanceof ChattingMessageProductItemView){
            ((ChattingMessageProductItemView)mMessage.getChildAt(0)).setProductView(data);
        }else if (mMessage.getChildAt(0) instanceof ChattingMessageAdminPushNotificationItemView){
            ((ChattingMessageAdminPushNotificationItemView)mMessage.getChildAt(0)).setDataView(data);
        }else if (mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyItemView){
            ((ChattingMessageAdminSurveyItemView)mMessage.getChildAt(0)).setDataView(data);
        }else if (mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView){
            ((ChattingMessageAdminSurveyResultItemView)mMessage.getChildAt(0)).setDataView(data);

        }

        // Requests a redraw of the message area. postInvalidate may be called from a background
        // thread.
        mMessage.postInvalidate();
    }

    public TextView getSendTime(){
        // Returns the send time label so that callers can change it directly.
        return mSendTime;
    }
}
