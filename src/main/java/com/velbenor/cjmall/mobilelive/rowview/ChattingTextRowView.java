/*
 * Draws a chat message row in one of two shapes, chosen by the model's type field. "T" shows one
 * line of sender name plus title. "R" also opens the reply layout, showing the replying sender in
 * bold with the title, and fills the main text with the replied-to sender and the reply title.
 * Sender names are coloured by comparing a user id with the logged-in customer number. setData
 * stores the type and author id before drawing, and getViewType later reads them, so setData must
 * run first.
 */
package com.velbenor.cjmall.mobilelive.rowview;

import android.content.Context;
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

import com.velbenor.R;
import app.databinding.ChattingTextBinding;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

public class ChattingTextRowView extends LinearLayout implements ChattingRowViewInterface {

    private Context mContext;
    private ChattingTextBinding mBinding;
    /**
     * Set only in setData and read by getViewType.
     */
    private String mType;
    private String mUserId;

    public ChattingTextRowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ChattingTextRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflate, R.layout.view_chatting_text_rowview, this, true);
        mBinding.setView(this);
    }

    private void setChatting(MobileliveChattingModel item) {
        // Types other than "T" and "R" change nothing, so the row keeps whatever it showed before.
        switch (item.type) {
            case "T":
                String senderId = TextUtils.isEmpty(item.article_nick) ? item.article : item.article_nick;
                setText(item.title, senderId, item.article_id, item.article_phone, item.mtime);
                return;
            case "R":
                setPdReply(item);
                return;
        }
    }

    private void setPdReply(MobileliveChattingModel item) {
        showPdReply(true);
        String lowSenderId = TextUtils.isEmpty(item.article_nick) ? item.article : item.article_nick;
        // Only the sender prefix is bolded; the span runs from 0 to the sender length. For
        // example, "Kim  hello" bolds its first three characters.
        SpannableStringBuilder builder = new SpannableStringBuilder(lowSenderId + "  " + item.title);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, lowSenderId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.pdReplyText.setText("");
        mBinding.pdReplyText.setText(builder);

        // Empty defaults keep the top line drawable when no replied-to article is attached.
        // setSenderColorSpan then skips colouring because the sender is empty.
        String topSenderId = "";
        String topSenderUserId = "";
        if (item.replyArticleInfo != null) {
            topSenderId = TextUtils.isEmpty(item.replyArticleInfo.article_nick) ? item.replyArticleInfo.article : item.replyArticleInfo.article_nick;
            topSenderUserId = item.replyArticleInfo.article_id;
        }
        SpannableString topLayerStr = new SpannableString(topSenderId + "  " + item.replyTitle);
        setSenderColorSpan(topLayerStr, topSenderId, topSenderUserId);
        mBinding.messageText.setText(topLayerStr);
    }

    private void setSenderColorSpan(SpannableString replyStr, String senderId, String userId) {
        // An empty sender has no prefix to colour, so no span is applied and the extraInfoView
        // visibility is left as it was.
        if (TextUtils.isEmpty(senderId)) { return; }

        boolean isMe = false;
        String myUserId = LoginSharedPreference.getUserCustNO(mContext);
        isMe = !myUserId.equals(userId);

        mBinding.extraInfoView.setVisibility(View.GONE);
        if (isMe) {
            replyStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color2_8)), 0, senderId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            replyStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color1_9)), 0, senderId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            replyStr.setSpan(new StyleSpan(Typeface.BOLD), 0, senderId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void setText(String title, String senderId, String userId, String phone, String timestamp) {
        SpannableString str = new SpannableString(senderId + "  " + title);
        setSenderColorSpan(str, senderId, userId);

        // Both calls hide the reply layout, so a row reused after an "R" message no longer shows
        // its reply block.
        showPdReply(false);
        mBinding.pdReplyLayout.setVisibility(View.GONE);
        mBinding.messageText.setText(str);

    }

    private void showPdReply(boolean isShow) {
        mBinding.pdReplyLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getViewType() {
        String mViewType = "";
        // Type "2" yields my text or other text, depending on whether the stored author id matches
        // the logged-in customer number, ignoring case. Every other type, including "T" and "R",
        // maps to type_pd_reply.
        if (mType.equals(String.valueOf(2))) {
            String userId = LoginSharedPreference.getUserCustNO(mContext);
            if (userId.equalsIgnoreCase(mUserId)) {
                mViewType = "type_my_text";
            } else {
                mViewType = "type_other_text";
            }
        } else {
            mViewType = "type_pd_reply";
        }
        return mViewType;
    }

    @Override
    public void setData(MobileliveChattingBaseListModel data) {
        // Null and non-chat models are ignored before any state is stored.
        if (data == null) { return; }
        if (!(data instanceof MobileliveChattingModel)) {
            return;
        }

        MobileliveChattingModel model = (MobileliveChattingModel) data;
        mType = model.type;
        mUserId = model.article_id;
        setChatting(model);
    }
}
