/*
 * Chat list row for viewer messages and for replies to them. setData stores the message type and
 * sender, then setChatting sends CONTENT messages to setContentText, which shows one line with the
 * bubble hidden, and REPLY messages to setPdReply, which shows the bubble with the reply in
 * timeText and the quoted message in messageText. setSenderColorSpan colors a name and its message
 * in both paths. getViewType reads the stored type and sender, so it depends on setData having run
 * first.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan;
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

import app.databinding.MlcChattingTextRowBinding;

public class MLCChattingTextRowView extends LinearLayout implements ChattingRowViewInterface {

    private MlcChattingTextRowBinding mBinding;
    private Context mContext;

    /**
     * Type of the last message accepted by setData.
     */
    private String mType;
    /**
     * Sender of the last accepted message, checked in getViewType against the current user.
     */
    private String mUserId;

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

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_mlc_chatting_text_rowview, this, true);
        mBinding.setChattingTextRow(this);
    }

    private void setChatting(MLCChattingMsg chattingMessageModel) {
        // Types other than CONTENT and REPLY change nothing, so the row keeps the text it showed
        // before.
        switch (chattingMessageModel.type) {
            case "CONTENT":
                String name = TextUtils.isEmpty(chattingMessageModel.getSenderNick())? chattingMessageModel.getSender() : chattingMessageModel.getSenderNick();
                setContentText(chattingMessageModel.getContent(), name
                        , chattingMessageModel.getSenderNo()
                        , chattingMessageModel.getEffectData());
                break;
            case "REPLY":
                setPdReply(chattingMessageModel);
                break;
        }
    }

    private void setContentText(String message, String name, String custNo, MLCChattingMsg.EffectData effectData) {
        SpannableString ss;
        // A null or empty name gives the message alone; otherwise e.g. name "ab", message "hi"
        // gives "ab hi".
        if (name == null || name.length() == 0) {
            ss = new SpannableString(message);
        } else {
            ss = new SpannableString(name + " " + message);
        }

        // Without effect data an empty color string is passed; it fails to parse, so
        // setSenderColorSpan falls back to its default message color.
        setSenderColorSpan(ss, name, custNo, effectData == null? "" : effectData.getMessageColor());
        // Both this call and the next hide the same bubbleLayout, so plain messages never show the
        // bubble.
        showPdReply(false);
        mBinding.bubbleLayout.setVisibility(View.GONE);
        mBinding.messageText.setText(ss);
    }

    private void setPdReply(MLCChattingMsg item) {

        // A null item leaves the row untouched, bubble visibility included.
        if (item == null) {
            return;
        }
        showPdReply(true);

        String name = TextUtils.isEmpty(item.getSenderNick()) ? item.getSender() : item.getSenderNick();
        int color;
        try {
            // Null effect data passes null to parseColor; that throws, as a malformed string does,
            // and color3_16 is used instead.
            color = Color.parseColor(item.getEffectData() != null ? item.getEffectData().getMessageColor() : null);
        } catch (Exception e) {
            color = mContext.getResources().getColor(AppResources.color.color3_16);
        }

        String type = item.getAiChatType();
        // Bot reply types show the profile image and a bold content line; any other type shows the
        // sender name in the parsed color.
        if (TextUtils.equals(type, "AICHATBOT") || TextUtils.equals(type, "AICONTENT")) {
            mBinding.profileImage.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString(
                    "             " + item.getContent());
            ss.setSpan(new StyleSpan(Typeface.BOLD)
                    , 0
                    , ss.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.timeText.setText(ss);
        } else {
            mBinding.profileImage.setVisibility(View.GONE);
            SpannableStringBuilder ss = new SpannableStringBuilder(name + " " + item.getContent());
            // The bold font covers the space and the message, from the end of the name onward.
            ss.setSpan(new CustomTypefaceSpan(mContext, AppResources.font.font_pretendard_bold, null, mContext.getResources().getDimension(AppResources.dimen.font_2))
                    , name.length()
                    , ss.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the name takes the parsed color; the message keeps the view's own color.
            ss.setSpan(new ForegroundColorSpan(color)
                    , 0
                    , name.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.timeText.setText("");
            mBinding.timeText.setText(ss);

            // The status icon takes the same tint as the sender name.
            mBinding.statusIcon.setColorFilter(color);
        }

        String targetName = "";
        String targetCustNo = "";
        String targetMessage = "";
        // Without reply target data all three parts stay empty, so the quoted line is a single
        // space.
        if (item.getReplyTargetData() != null) {
            MLCChattingMsg.MLCChattingReplyTargetData targetData = item.getReplyTargetData();
            targetName = TextUtils.isEmpty(targetData.senderNick) ? targetData.sender : targetData.senderNick;
            targetCustNo = targetData.senderNo;
            targetMessage = targetData.content;
        }

        // With an empty target name setSenderColorSpan gets startIndex 0 and colors the whole
        // quoted line as message text.
        SpannableString ss = new SpannableString(targetName + " " + targetMessage);
        setSenderColorSpan(ss,
                targetName,
                targetCustNo,
                item.getReplyTargetData() != null && item.getReplyTargetData().getEffectData() != null ? item.getReplyTargetData().getEffectData().getMessageColor() : null);
        mBinding.messageText.setText(ss);
    }

    private void setSenderColorSpan(SpannableString ss, String name, String custNo, String color) {
        int startIndex;
        // startIndex is where the name ends in ss; a null name means the text has no name part.
        if (name != null) {
            startIndex = name.length();
        } else {
            startIndex = 0;
        }

        // The current user's own name gets color3_29 and any other name color2_11; with startIndex
        // 0 this span is empty.
        if (MLCChattingConstants.compareCustNoWithMe(mContext, custNo)) {
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(AppResources.color.color3_29)), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(AppResources.color.color2_11)), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The font span starts right after the name, so it covers the separating space and the
        // message.
        ss.setSpan(new CustomTypefaceSpan(mContext, AppResources.font.font_pretendard_bold, null, mContext.getResources().getDimension(AppResources.dimen.font_2))
                , startIndex
                , ss.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int messageColor;
        try {
            messageColor = Color.parseColor(color);
        } catch (Exception e) {
            // A null, empty or malformed color string falls back to color2_1.
            messageColor = mContext.getResources().getColor(AppResources.color.color2_1);
        }

        // With a name, the message color starts one past it, skipping the space; e.g. "ab hi" is
        // colored from index 3 to 5. With no name the whole text takes the message color.
        if (startIndex != 0) {
            ss.setSpan(new ForegroundColorSpan(messageColor)
                    , startIndex + 1
                    , ss.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(messageColor)
                    , 0
                    , ss.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    private void showPdReply(boolean isShow) {
        mBinding.bubbleLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getViewType() {

        // Type "CONTENT" means a user message. mType is null until setData has run.
        if (mType.equals("CONTENT")) {
            // Tells the viewer's own messages from others' by comparing the value from
            // getSHA256UserCustNo with the sender stored by setData; every other type, REPLY
            // included, maps to type_pd_reply.
            if (MLCChattingConstants.getSHA256UserCustNo(mContext).equals(mUserId)) {
                return "type_my_text";
            } else {
                return "type_other_text";
            }
        } else {
            return "type_pd_reply";
        }
    }

    @Override
    public void setData(MobileliveChattingBaseListModel infoData) {
        // Null or non-chat models return early, so mType and mUserId keep their earlier values.
        if(infoData == null) {
            return;
        }

        if(!(infoData instanceof MLCChattingMsg)) {
            return;
        }
        MLCChattingMsg chattingMessageModel = (MLCChattingMsg) infoData;
        // Type and sender are saved before rendering so getViewType matches the message now shown.
        mType = chattingMessageModel.type;
        mUserId = chattingMessageModel.getSender();
        setChatting(chattingMessageModel);
    }
}
