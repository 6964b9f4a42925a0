/*
 * Chat list row that shows one message as a single styled line. Each constructor inflates a
 * data-bound layout into this view and binds the row to it. setData accepts only an
 * MLCChattingMsg, picks a color and a sender label, and setText turns them into a spanned string
 * placed in titleText. Any other model type returns early and leaves the previous text on screen.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan;
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

import app.databinding.MlcChattingPdViewBinding;

public class MLCChattingPdRowView extends LinearLayout implements ChattingRowViewInterface {
    private static final String TAG = MLCChattingPdRowView.class.getSimpleName();

    private MlcChattingPdViewBinding mBinding;
    private Context mContext;

    public MLCChattingPdRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MLCChattingPdRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MLCChattingPdRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_mlc_chatting_pd_view, this, true);
        mBinding.setRowView(this);
    }

    @Override
    public String getViewType() {
        // Fixed type tag, whatever data is bound.
        return "type_pd_text";
    }

    @Override
    public void setData(MobileliveChattingBaseListModel infoData) {

        if(!(infoData instanceof MLCChattingMsg)) {
            return;
        }

        // Default color, replaced only when the message has effect data whose color string
        // Color.parseColor accepts; a null or malformed string throws, the exception is swallowed
        // and the default stays.
        int senderNameColor = mContext.getResources().getColor(AppResources.color.color3_16);
        try {
            if(((MLCChattingMsg) infoData).getEffectData() != null ) {
                senderNameColor = Color.parseColor(((MLCChattingMsg) infoData).getEffectData().getMessageColor());
            }
        } catch (Exception e) {}

        MLCChattingMsg model = (MLCChattingMsg) infoData;
        // ERROR messages show only their content; the empty sender makes the bold span start at
        // index 0 and cover the whole text.
        if("ERROR".equals(infoData.type)) {
            setText(senderNameColor, model.getContent(), "");
        } else {
            // A blank nickname falls back to the sender field; e.g. sender "ab" with content "hi"
            // gives "ab hi", and the bold span runs from index 2, the space, to 5.
            String sender = TextUtils.isEmpty(model.getSenderNick())? model.getSender() : model.getSenderNick();
            setText(senderNameColor, sender + " " + model.getContent(), sender);
        }
    }

    private void setText(int senderNameColor, String fullText, String senderName) {
        SpannableString ss = new SpannableString(fullText);
        // The color span covers the whole line, so the name and the message share one color.
        ss.setSpan(new ForegroundColorSpan(senderNameColor), 0, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bold font and font size start where the sender name ends, so only the space and the
        // message get them.
        ss.setSpan(new CustomTypefaceSpan(mContext, AppResources.font.font_pretendard_bold, senderNameColor, mContext.getResources().getDimension(AppResources.dimen.font_2)),
                senderName.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.titleText.setText(ss);
    }

    public void setTextSize(int size) {
        // size is applied as raw pixels, not scaled sp units.
        mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
