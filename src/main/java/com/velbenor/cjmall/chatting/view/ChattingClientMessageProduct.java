/*
 * Builds one chat row for a product message in the client layout: for message types 3 to 5 it puts
 * a product bubble with a blue background in the message area. Like the other client rows, it has
 * a date header gated by a flag, a send time with matching spacing, a read label, and a sending
 * status area switched by setMessageProgressBar. After a failed send, tapping the retry icon asks
 * the hosting chatting activity to resend the stored position and shows an alert. setItem passes
 * the message data to the product bubble.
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

public class ChattingClientMessageProduct extends LinearLayout {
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
     * Stays -1 until a failed send stores a position. The retry click sends this value to the
     * activity as it is.
     */
    private int mRetryPosition = -1;

    private LinearLayout mMessageStatusLayout;
    private ImageView mErrorRetry;
    private ProgressBar mMessageSendingProgressbar = null;

    // 대화 Space View
    private View mUnderSpaceView = null;

    /**
     * Given by the constructor, but setDate replaces it on every call with its dateFlag argument.
     */
    private boolean mDataFlag = false;

    public ChattingClientMessageProduct(Context context, int senderType, int adminMsgType, boolean dataFlag){
        super(context);
        mContext = context;
        mSenderType = senderType;
        mType = adminMsgType;
        mDataFlag = dataFlag;

        // The order matters, because initMessageView adds the bubble to mMessage, which is null
        // until init finds it.
        init();
        initMessageView(adminMsgType);
    }

    private void init(){

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with this as parent and attachToRoot true attaches the layout and returns this
        // view.
        mRoot = (LinearLayout) inflater.inflate(R.layout.item_client_message, this, true);
        mMessage = (ChattingMessageMaxMessageLayout)mRoot.findViewById(R.id.client_message);

        mErrorRetry = (ImageView) mRoot.findViewById(R.id.message_status_error);
        // The click handler casts the context to the chatting activity, so this row has to be
        // created with that activity as its context.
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
        // The read label is shown from the start, as in the other client rows.
        mMessageStatus.setVisibility(View.VISIBLE);
    }

    private void initMessageView(int type){
        // Empties the message area so that the product bubble becomes child 0, where setItem
        // looks.
        if (mMessage.getChildCount() > 0){
            mMessage.removeAllViews();
        }

        switch (type) {

            // Types 3, 4 and 5 share one product bubble with the blue background. The switch has
            // no other case that builds a view.
            case 3:
            case 4:
            case 5:
                view = new ChattingMessageProductItemView(mContext);
                view.setBackgroundResource(R.drawable.chat_wordbox_shape_blue);
                break;

            default:
                break;
        }

        mMessage.addView(view);
    }

    /**
     * true picks the read string and false the unread one. The label stays visible either way.
     */
    public void setMessageStatus(boolean status){
        if (status){
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_read));
        }else{
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_unread));
        }
    }

    /**
     * The header shows only when dateFlag is true and date is non-empty. A null or empty date, or
     * a false flag, hides it.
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

    /**
     * The space below the bubble gets the large dimension when the send time shows and the small
     * one when it is hidden.
     */
    public void setSendTimeVisible(boolean sendTimeVisibility){


        LinearLayout.LayoutParams underSpaceViewlp;

        // New params copied from the current ones, so only the height differs from the inflated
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

    /**
     * Gives callers the progress bar directly, without going through setMessageProgressBar.
     */
    public ProgressBar getMessageProgressBar(){
        return mMessageSendingProgressbar;
    }

    /**
     * isSuccess false shows only the retry icon and stores msgPosition. isSuccess true shows the
     * progress bar when messageSending is false and the status area when messageSending is true.
     * For example, (false, true, 2) shows the spinner, and a later (true, false, 2) swaps it for
     * the retry icon tied to position 2.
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
            // Saved before the icon shows so that a tap resends this message. Successful calls
            // keep the last failed position.
            mRetryPosition = msgPosition;
            mErrorRetry.setVisibility(View.VISIBLE);
            mMessageSendingProgressbar.setVisibility(View.GONE);
            mMessageStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the chat id, sets the read label and fills the product bubble if child 0 is one.
     */
    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet data){
        mMessageId = data.chatId;

        //읽음 여부 Setting
        setMessageStatus(data.readCheck);

        if (mMessage.getChildAt(0) instanceof ChattingMessageProductItemView){
            ((ChattingMessageProductItemView)mMessage.getChildAt(0)).setProductView(data);
        }

        // Asks for a redraw of the message area. This is allowed from any thread.
        mMessage.postInvalidate();
    }

    /**
     * Returns the send time label so that callers can change it directly.
     */
    public TextView getSendTime(){
        return mSendTime;
    }
}
