/*
 * Chat row view that renders a message either as a plain text line or as a PD reply with the
 * quoted target message. setData stores the message type and sender, then setChatting sends
 * CONTENT to setText and REPLY to setPdReply. Both build a string of sender plus content and
 * colour the sender name through setSenderColorSpan. getViewType relies on the fields stored by
 * setData to tell own text, other text and reply rows apart.
 */
package com.velbenor.cjmall.mlc.rowview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mlc.chatview.chattingList.model.MLCChattingConstants;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

import app.databinding.MlcChattingTextRowBinding;

/**
 * MLC 채팅 텍스트 뷰
 */
public class MLCChattingTextRowView extends LinearLayout implements ChattingRowViewInterface {

    private Context mContext;

    private MlcChattingTextRowBinding mBinding;

    private String mType;       // 메세지의 타입(pd reply나 일반 text)
    private String mUserId;     // 유져의 id

    public MLCChattingTextRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MLCChattingTextRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_mlc_chatting_text_rowview, this, true);
        mBinding.b(this);
    }

    /**
     * 메세지 타입에 따라 텍스트 또는 pd reply 를 세팅한다.
     *
     * @param chattingMsg - 채팅 메세지
     */
    private void setChatting(MLCChattingMsg chattingMsg) {

        // Types other than CONTENT and REPLY change nothing, so the row keeps whatever it showed
        // before.
        switch (chattingMsg.type){
            case "CONTENT":

                String senderName = TextUtils.isEmpty(chattingMsg.getSenderNick()) ? chattingMsg.getSender() : chattingMsg.getSenderNick();
                setText(chattingMsg.getContent(), senderName, chattingMsg.getSenderNo());

                break;

            case "REPLY" :

                setPdReply(chattingMsg);

                break;
        }
    }

    /**
     * pd reply 세팅
     * reply 일 경우 최상단 상태바에 홍보자의 채팅메세지를 세팅한다.
     *
     * @param chattingMsg - 채팅 메세지
     */
    private void setPdReply(MLCChattingMsg chattingMsg) {

        if(chattingMsg == null) return;

        showPdReply(true);

        String senderName = TextUtils.isEmpty(chattingMsg.getSenderNick()) ? chattingMsg.getSender() : chattingMsg.getSenderNick();

        SpannableStringBuilder ssb = new SpannableStringBuilder(senderName + "    " + chattingMsg.getContent());
        // Bold covers only the sender name. For the name pd1 the span runs over indexes 0 to 3,
        // leaving the four spaces and the content plain.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, senderName.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.e.setText("");
        mBinding.e.setText(ssb);

        // These defaults keep the quoted line well formed when there is no reply target. The text
        // is then just four spaces, and the sender span has length 0.
        String reqReplySenderName = "";
        String replySenderNo = "";
        String replyContent = "";

        MLCChattingMsg.MLCChattingReplyTargetData replyTargetData = chattingMsg.getReplyTargetData();

        if(replyTargetData != null) {

            reqReplySenderName = TextUtils.isEmpty(replyTargetData.senderNick) ? replyTargetData.sender : replyTargetData.senderNick;
            replySenderNo = replyTargetData.senderNo;
            replyContent = replyTargetData.content;
        }

        SpannableString spanStr = new SpannableString(reqReplySenderName + "    " + replyContent);

        setSenderColorSpan(spanStr, reqReplySenderName, replySenderNo);

        mBinding.c.setText(spanStr);
    }

    /**
     * Spans the first senderName.length() characters of spanStr, so the caller must build spanStr
     * starting with that same name; a null name gives a zero-length span. Own messages get colour
     * color1_9 in bold, and others get colour color2_8 only.
     */
    private void setSenderColorSpan(SpannableString spanStr, String senderName, String senderNo) {

        mBinding.b.setVisibility(GONE);

        int senderLength = 0;

        if(senderName != null) {
            senderLength = senderName.length();
        }

        //내글,타인글 구분
        if (MLCChattingConstants.compareCustNoWithMe(mContext, senderNo)) {
            spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color1_9)), 0, senderLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, senderLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color2_8)), 0, senderLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    /**
     * 텍스트 세팅
     *
     * @param content - 채팅 메세지 내용
     * @param userName - 사용자 이름
     * @param senderNo - 채팅 보낸사람의 고객 번호
     */
    private void setText(String content, String userName, String senderNo) {

        // Uses the same layout as the reply text: sender, four spaces, content, for example kim
        // hello.
        SpannableString spanStr = new SpannableString(userName + "    " + content);

        setSenderColorSpan(spanStr, userName, senderNo);

        // Turns off the reply state that setPdReply turns on, so a row that last showed a reply
        // now shows plain text only.
        showPdReply(false);
        mBinding.d.setVisibility(GONE);
        mBinding.c.setText(spanStr);
    }

    /**
     * pd reply 상태바 보여줄지 여부
     *
     * @param show - true : 보여줌 false : 안보여줌
     */
    private void showPdReply(boolean show) {
        mBinding.d.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Own text is decided by comparing the stored sender with the value from getSHA256UserCustNo.
     * The colouring in setSenderColorSpan compares the sender number instead.
     */
    @Override
    public String getViewType() {

        // setData must run first, since mType and mUserId are null before it. Only type "CONTENT" counts
        // as a text message. Every other type reports type_pd_reply.
        if(mType.equals("CONTENT")) {
            // if is content
            // 내 메세지 & 상대 메세지 판단.
            if(MLCChattingConstants.getSHA256UserCustNo(mContext).equals(mUserId))
                return "type_my_text";

            else
                return "type_other_text";

        }else return "type_pd_reply";
    }

    @Override
    public void setData(MobileliveChattingBaseListModel mobileliveChattingBaseListModel) {

        // Null input or input that is not an MLCChattingMsg returns early, and mType and mUserId
        // keep the values from the last message.
        if(mobileliveChattingBaseListModel == null) return;
        if(!(mobileliveChattingBaseListModel instanceof MLCChattingMsg)) return;

        MLCChattingMsg chattingMessage = (MLCChattingMsg)mobileliveChattingBaseListModel;

        // Type and sender are stored before rendering so that getViewType can answer afterwards.
        mType = chattingMessage.type;
        mUserId = chattingMessage.getSender();

        setChatting(chattingMessage);
    }

    /**
     * size is in pixels, and all three bound views get the same value.
     */
    public void setTextSize(int size) {
        mBinding.c.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mBinding.b.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mBinding.e.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
