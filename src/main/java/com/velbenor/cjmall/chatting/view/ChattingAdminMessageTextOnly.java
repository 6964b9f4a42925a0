/*
 * Builds one chat row for a text-only message in the admin layout. It inflates that layout into
 * itself, puts one text bubble with a white background into the message area, and offers setters
 * that fill the date header, send time, logo and read label. The constructor runs init before
 * initMessageView because initMessageView needs mMessage, which init looks up. setItem passes the
 * message data to whatever child sits at index 0 of the message area, so that child decides what
 * the row shows.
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

public class ChattingAdminMessageTextOnly extends LinearLayout{

    private static final String TAG = ChattingAdminMessageTextOnly.class.getSimpleName();

    /**
     * 전체
     */
	private LinearLayout mRoot = null;
    private Context mContext;
    /**
     * Read only by setSendTimeVisible, where the value 2 turns on the logo toggle.
     */
    private int mSenderType;
    private int mType;
    /**
     * Set from data.chatId in setItem.
     */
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

    /**
     * CJ 아이콘 & 이미지
     */
    private ImageView mLogo = null;

    // 대화 Space View
    private View mUnderSpaceView = null;
    /**
     * The constructor seeds this, but every setDate call replaces it with its dateFlag argument.
     */
    private boolean mDataFlag = false;

    public ChattingAdminMessageTextOnly(Context context, int senderType, int adminMsgType, boolean dataFlag){
        super(context);
        mContext = context;
        mSenderType = senderType;
        mType = adminMsgType;
        mDataFlag = dataFlag;

        // init must run first, because initMessageView reads mMessage, which stays null until init
        // finds it.
        init();
        initMessageView(adminMsgType);
    }

    private void init(){

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With this as parent and attachToRoot true, the inflater adds the layout as a child of
        // this view and returns this, so mRoot is this LinearLayout itself.
        mRoot = (LinearLayout) inflater.inflate(R.layout.item_admin_message, this, true);
        mMessage = (ChattingMessageMaxMessageLayout)mRoot.findViewById(R.id.admin_message);

        // This lookup runs on this view instead of mRoot, which is the same object because the
        // layout was attached to this.
        mLogo = (ImageView) findViewById(R.id.admin_logo);
        mUnderSpaceView = mRoot.findViewById(R.id.under_space);
        mDateView = (TextView) mRoot.findViewById(R.id.chat_datebox);


        mSendTime = (TextView) mRoot.findViewById(R.id.send_time);
        mMessageStatus = (TextView) mRoot.findViewById(R.id.read_status);
        // The read label starts hidden in this row, so setMessageStatus changes its text without
        // making it visible.
        mMessageStatus.setVisibility(View.GONE);
    }

    private void initMessageView(int type){
        // Clears any earlier bubble so that index 0 holds the bubble created below.
        if (mMessage.getChildCount() > 0){
            mMessage.removeAllViews();
        }

        switch (type) {

            // Only type 1 builds a bubble. Any other type leaves view null and the message area
            // empty, and setItem then finds no matching child.
            case 1:
                view = new ChattingMessageTextOnlyItemView(mContext);
                break;

            default:
                break;
        }

        if (view != null){
            view.setBackgroundResource(R.drawable.chat_wordbox_shape_white);
            mMessage.addView(view);
        }
    }

    public void setMessageStatus(boolean status){
        if (status){
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_read));
        }else{
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_unread));
        }
    }

    /**
     * The date header shows only when dateFlag is true and date is non-empty. A null or empty date
     * hides it even when the flag is set.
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
     * The height of the space below the bubble follows the send time flag: a visible time gets the
     * large spacing dimension and a hidden time gets the small one.
     */
    public void setSendTimeVisible(boolean sendTimeVisibility,boolean logoFlag){

        // 관리자 메시지일 때만 로고 표시 여부 반영
        if (mSenderType == 2){

            if (mLogo != null){
                if (logoFlag){
                    mLogo.setVisibility(View.VISIBLE);
                }else{
                    mLogo.setVisibility(View.GONE);
                }
            }

        }

        LinearLayout.LayoutParams underSpaceViewlp;

        // Copies the current params into new LinearLayout params so that only the height changes.
        // This needs the space view to already have params from the inflated layout.
        underSpaceViewlp = new LinearLayout.LayoutParams(mUnderSpaceView.getLayoutParams());

        // Made visible on every call, so a GONE set on the space view earlier is undone here.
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
     * Stores the chat id, sets the read label from readCheck and fills the text bubble if one
     * exists. postInvalidate asks for a redraw and may be called off the UI thread.
     */
    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet data){
        mMessageId = data.chatId;

        //읽음 여부 Setting
        setMessageStatus(data.readCheck);

        if (mMessage.getChildAt(0) instanceof ChattingMessageTextOnlyItemView){
            ((ChattingMessageTextOnlyItemView)mMessage.getChildAt(0)).setTextOnlyView(data);
        }

        mMessage.postInvalidate();
    }
    /***********************************************************************************************
     * Public Method 정의부
     **********************************************************************************************/
    public TextView getSendTime(){
        return mSendTime;
    }

    /**
     * 설문조사 결과 후 버튼뷰 다시 세팅
     */
    public void reSetSurveyView(){
        // Acts only when child 0 is a survey result view. initMessageView in this class creates
        // only text bubbles.
        if (mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView){
            ((ChattingMessageAdminSurveyResultItemView)mMessage.getChildAt(0)).reSetButtonView();
        }
    }

}
