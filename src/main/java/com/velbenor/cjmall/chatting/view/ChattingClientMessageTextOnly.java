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
 * Chat row for a text sent by this user. It is drawn on a blue bubble and has read status, send
 * progress and retry controls.
 */
public class ChattingClientMessageTextOnly extends LinearLayout {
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
    private int mRetryPosition = -1;

    private LinearLayout mMessageStatusLayout;
    private ImageView mErrorRetry;
    private ProgressBar mMessageSendingProgressbar = null;

    // 대화 Space View
    private View mUnderSpaceView = null;

    private boolean mDataFlag = false;

    public ChattingClientMessageTextOnly(Context context, int senderType, int adminMsgType, boolean dataFlag){
        super(context);
        mContext = context;
        mSenderType = senderType;
        mType = adminMsgType;
        mDataFlag = dataFlag;

        init();
        initMessageView(adminMsgType);
    }

    private void init(){

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true, inflate returns this view itself, so the cast holds.
        // item_client_message must contain every id looked up below.
        mRoot = (LinearLayout) inflater.inflate(R.layout.item_client_message, this, true);
        mMessage = (ChattingMessageMaxMessageLayout)mRoot.findViewById(R.id.client_message);

        mErrorRetry = (ImageView) mRoot.findViewById(R.id.message_status_error);
        // The handler casts the context to CJmallChattingActivity, so this row must be created
        // with that activity as its context; any other context throws ClassCastException on tap.
        // It resends the message at mRetryPosition, which stays -1 until a failed send has been
        // recorded.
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
        // Read status is shown for the user's own messages.
        mMessageStatus.setVisibility(View.VISIBLE);
    }

    /**
     * The type argument is ignored. The body is always a text item, added as the only child that
     * setItem reads at index 0.
     */
    private void initMessageView(int type){
        if (mMessage.getChildCount() > 0){
            mMessage.removeAllViews();
        }

        view = new ChattingMessageTextOnlyItemView(mContext);

        view.setBackgroundResource(R.drawable.chat_wordbox_shape_blue);
        mMessage.addView(view);
    }

    public void setMessageStatus(boolean status){
        if (status){
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_read));
        }else{
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_unread));
        }
    }

    /**
     * The date header shows only when dateFlag is true and date is neither null nor empty.
     * Otherwise it is hidden.
     */
    public void setDate(String date,boolean dateFlag){
        mDataFlag = dateFlag;
        if (mDataFlag){
            if (!TextUtils.isEmpty(date)){
                mDateView.setVisibility(View.VISIBLE);
                mDateView.setText(date);
            }else{
                mDateView.setVisibility(View.GONE);
            }
        }else{
            mDateView.setVisibility(View.GONE);
        }
    }

    public void setSendTimeVisible(boolean sendTimeVisibility){


        LinearLayout.LayoutParams underSpaceViewlp;

        // Only the height of the copied params changes. Setting a new params object requests a new
        // layout.
        underSpaceViewlp = new LinearLayout.LayoutParams(mUnderSpaceView.getLayoutParams());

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

    public ProgressBar getMessageProgressBar(){
        return mMessageSendingProgressbar;
    }

    /**
     * Every branch leaves exactly one of these visible: the retry icon, the status layout or the
     * progress bar. A failed send stores msgPosition so that a tap on the retry icon resends that
     * message.
     */
    public void setMessageProgressBar(boolean messageSending,boolean isSuccess,int msgPosition){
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
            mRetryPosition = msgPosition;
            mErrorRetry.setVisibility(View.VISIBLE);
            mMessageSendingProgressbar.setVisibility(View.GONE);
            mMessageStatusLayout.setVisibility(View.GONE);
        }
    }

    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet data){
        mMessageId = data.chatId;

        //읽음 여부 Setting
        setMessageStatus(data.readCheck);

        // Binding depends on the first child being the text body created in initMessageView.
        if (mMessage.getChildAt(0) instanceof ChattingMessageTextOnlyItemView){
            ((ChattingMessageTextOnlyItemView)mMessage.getChildAt(0)).setTextOnlyView(data);
        }

        mMessage.postInvalidate();
    }

    public TextView getSendTime(){
        return mSendTime;
    }
}
