/*
 * Builds one chat row for admin messages of several kinds, choosing the inner view from the
 * message type: types 1 and 9 get a text-only view, 6 a push-notification view, 7 a survey view
 * and 8 a survey-result view. Construction inflates item_admin_message into this layout, looks up
 * its parts, and then places the chosen view as the only child of the message container. setItem
 * later checks that child's runtime class to call the matching bind method, so the type passed at
 * construction decides how the item is bound. No background is set on the inner view here, and the
 * date header depends only on its text.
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

public class ChattingAdminMessageItemView extends LinearLayout {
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

    private  ImageView mLogo = null;

    private View mUnderSpaceView = null;

    public ChattingAdminMessageItemView(Context context, int senderType, int msgType) {
        super(context);
        mContext = context;
        mSenderType = senderType;
        mType = msgType;

        init();
        initMessageView(mType);
    }

    private void init() {
        // With attachToRoot true, inflate hands back this view, so the lookups through mRoot and
        // through this share the same children.
        mRoot = (LinearLayout) ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_admin_message, this, true);
        mMessage = (ChattingMessageMaxMessageLayout) mRoot.findViewById(R.id.admin_message);
        mLogo = (ImageView) findViewById(R.id.admin_logo);
        mUnderSpaceView = mRoot.findViewById(R.id.under_space);
        mDateView = (TextView) mRoot.findViewById(R.id.chat_datebox);
        mSendTime = (TextView) mRoot.findViewById(R.id.send_time);
        mMessageStatus = (TextView) mRoot.findViewById(R.id.read_status);

        // Read status is kept hidden; setMessageStatus only rewrites its text.
        mMessageStatus.setVisibility(View.GONE);
    }

    private void initMessageView(int type) {
        // Clearing first leaves a single child, the one that setItem and reSetSurveyView read at
        // index 0.
        if(mMessage.getChildCount() > 0) {
            mMessage.removeAllViews();
        }

        switch (type) {
            // text-only messages
            case 1:
            // Case 1 falls through to here, so types 1 and 9 share the text-only view.
            case 9:
                view = new ChattingMessageTextOnlyItemView(mContext);
                break;

            // admin push message
            case 6 :
                view = new ChattingMessageAdminPushNotificationItemView(mContext);
                break;

            // admin survey
            case 7:
                view = new ChattingMessageAdminSurveyItemView(mContext);
                break;

            // admin survey result
            case 8:
                view = new ChattingMessageAdminSurveyResultItemView(mContext);
                break;

        }

        // Whichever view the switch built becomes the container's only child; no background is
        // applied to it here.
        mMessage.addView(view);
    }

    public void setMessageStatus(boolean readCheck) {
        if(readCheck)
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_read));
        else
            mMessageStatus.setText(mContext.getResources().getString(R.string.chatting_msg_unread));
    }

    /**
     * With no separate flag, the header shows whenever the text is non-empty. For example, "Mon"
     * shows it, while null or "" hides it.
     */
    public void setDate(String str) {

        if (!TextUtils.isEmpty(str)) {
            mDateView.setVisibility(View.VISIBLE);
            mDateView.setText(str);
        } else {
            mDateView.setVisibility(View.GONE);
        }
    }

    /**
     * The logo follows imageVisible only on admin rows (sender type 2). The bottom spacer is shown
     * and hidden together with the time label, so a row without a time has no gap below it.
     */
    public void setSendTimeVisible(boolean timeVisible,boolean imageVisible ) {
        // sender type 2: admin
        if(mSenderType == 2 && mLogo != null){
            if(imageVisible) {
                mLogo.setVisibility(View.VISIBLE);
            }else{
                mLogo.setVisibility(View.GONE);
            }
        }

        if(timeVisible) {
            mSendTime.setVisibility(View.VISIBLE);
            mUnderSpaceView.setVisibility(View.VISIBLE);
        } else{
            mSendTime.setVisibility(View.GONE);
            mUnderSpaceView.setVisibility(View.GONE);
        }
    }

    public void setSendTime(String sendtime) {
        mSendTime.setText(sendtime);
    }

    /**
     * Records the chat id and read-status text, then hands the item to the binder that fits the
     * child built at construction. The instanceof chain lets one method serve every type, and a
     * child of another class is left unbound.
     */
    public void setItem(CJmallChattingMessageDataSet.ChatMessageSet item) {
        mMessageId = item.chatId;
        setMessageStatus(item.readCheck);

        if(mMessage.getChildAt(0) instanceof ChattingMessageTextOnlyItemView) {
            ((ChattingMessageTextOnlyItemView) mMessage.getChildAt(0)).setTextOnlyView(item);
        }else if(mMessage.getChildAt(0) instanceof ChattingMessageAdminPushNotificationItemView) {
            ((ChattingMessageAdminPushNotificationItemView) mMessage.getChildAt(0)).setDataView(item);
        }else if(mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyItemView) {
            ((ChattingMessageAdminSurveyItemView) mMessage.getChildAt(0)).setDataView(item);
        }else if(mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView) {
            ((ChattingMessageAdminSurveyResultItemView) mMessage.getChildAt(0)).setDataView(item);
        }

        // Requests a redraw; postInvalidate may be called from a non-UI thread.
        mMessage.postInvalidate();
    }

    public TextView getSendTime() {
        return mSendTime;
    }

    /**
     * Only a survey-result child (type 8) has its buttons reset; other children are ignored.
     */
    public void reSetSurveyView() {
        if(mMessage.getChildAt(0) instanceof ChattingMessageAdminSurveyResultItemView) {
            ((ChattingMessageAdminSurveyResultItemView) mMessage.getChildAt(0)).reSetButtonView();
        }
    }
}
