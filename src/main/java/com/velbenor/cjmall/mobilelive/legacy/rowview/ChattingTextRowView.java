/*
 * Chat row that renders a message by its type code. For "T" it shows the sender name and text in
 * one colored line. For "R" it also shows a reply container holding this message's author in bold
 * with its title, while the message line shows the reply-info author and the reply title. Names
 * fall back from nickname to article name. setData stores the type and author id that getViewType
 * reads later.
 */
package com.velbenor.cjmall.mobilelive.legacy.rowview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.ChattingTextRowViewBinding;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

public class ChattingTextRowView extends LinearLayout implements ChattingRowViewInterface {
    private Context mContext;
    private String mType;
    /**
     * Author id of the last bound message, compared with the login customer number in getViewType.
     */
    private String mUserId;
    private ChattingTextRowViewBinding mBinding;

    public ChattingTextRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ChattingTextRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_chatting_text_rowview, this, true);
        mBinding.setHandler(this);
    }

    private void setChatting(MobileliveChattingModel data) {
        // type : R 대댓글, T 댓글
        switch (data.type) {
            case "T":
                String name = data.article_nick;
                if (TextUtils.isEmpty(name)) {
                    name = data.article;
                }
                setText(data.title, name, data.article_id, data.article_phone, data.mtime);
                break;
            case "R":
                setPdReply(data);
                break;
            // Unknown type codes change nothing, so the row keeps what it showed before.
            default: // no-op
        }
    }

    /**
     * Fills both lines for an "R" message and colors the reply-info author's name by ownership.
     */
    private void setPdReply(MobileliveChattingModel data) {

        showPdReply(true);

        String name = data.article_nick;
        if (TextUtils.isEmpty(name)) {
            name = data.article;
        }

        String mdName = name + "  ";

        SpannableStringBuilder builder = new SpannableStringBuilder(mdName + data.title);
        // Bold covers only the name, not the two trailing spaces; for the name "Kim" the span runs
        // from 0 to 3 of "Kim  title".
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.pdReplyTextView.setText("");
        mBinding.pdReplyTextView.setText(builder);

        String replyName = "";
        // Without reply info, replyName stays empty, so the line starts with two spaces and
        // setSenderColorSpan adds no color.
        if(data.replyArticleInfo != null) {
            replyName = data.replyArticleInfo.article_nick;
            if (TextUtils.isEmpty(replyName)) {
                replyName = data.replyArticleInfo.article;
            }
        }

        String comment = replyName + "  " + data.replyTitle;
        SpannableString commentSpannableString = new SpannableString(comment);

        setSenderColorSpan(commentSpannableString, replyName, data.replyArticleInfo != null ? data.replyArticleInfo.article_id: "");

        mBinding.messageTextView.setText(commentSpannableString);
    }

    /**
     * Colors the name at the start of an already built string; because the span length is
     * name.length(), the string must begin with that name. An empty name returns before the label
     * is hidden.
     */
    private void setSenderColorSpan(SpannableString commentSpannableString, String name, String article_id) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        String loginCustNo = LoginSharedPreference.getUserCustNO(mContext);

        // An exact, case-sensitive match of the login customer number against the author id
        // decides between the own color and the others' color.
        boolean isOthersMessage = !loginCustNo.equals(article_id);

        mBinding.pdLabel.setVisibility(View.GONE);

        if (isOthersMessage) {
            // Others' names get color only; the user's own name gets a different color plus bold.
            commentSpannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color2_8)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            commentSpannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color1_9)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Builds the "T" line as name, two spaces and comment, colors the name, and hides the reply
     * container in case this row earlier showed an "R" message.
     */
    private void setText(String comment, String name, String article_id, String article_phone, String article_mtime) {

        String nameAppendSpace = name + "  ";
        SpannableString commentSpannableString = new SpannableString(nameAppendSpace + comment);

        setSenderColorSpan(commentSpannableString, name, article_id);

        showPdReply(false);

        mBinding.replyContainer.setVisibility(GONE);
        mBinding.messageTextView.setText(commentSpannableString);
    }

    private void showPdReply(boolean isFixMessage) {
        if (isFixMessage) {
            mBinding.replyContainer.setVisibility(VISIBLE);
        } else {
            mBinding.replyContainer.setVisibility(GONE);
        }
    }

    @Override
    public void setData(MobileliveChattingBaseListModel model) {
        if (model == null) {
            return;
        }

        if (!(model instanceof MobileliveChattingModel)) {
            return;
        }

        MobileliveChattingModel data = (MobileliveChattingModel) model;

        mType = data.type;
        mUserId = data.article_id;
        setChatting(data);
    }

    @Override
    public String getViewType() {
        String viewType;
        // Compares the type code with the string "2"; any other code, including "T" and "R",
        // yields the pd reply type.
        if (mType.equals(String.valueOf(2))) {
            String loginCustNo = LoginSharedPreference.getUserCustNO(mContext);

            // Unlike the color check, this match ignores case.
            if (loginCustNo.equalsIgnoreCase(mUserId)) {
                viewType = "type_my_text";
            } else {
                viewType = "type_other_text";
            }
        } else {
            viewType = "type_pd_reply";
        }

        return viewType;
    }
}
