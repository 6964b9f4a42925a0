/*
 * A chat row for PD messages that shows the sender name and the message title as one unstyled line
 * of text. Every constructor inflates the layout through data binding, so the binding is ready
 * before setData writes the text.
 */
package com.velbenor.cjmall.mobilelive.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.ChattingPdBinding;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

/**
 * 현재 정규식 변환에 아무런 로직도없이 텍스트를 뿌리는 PD의 채팅뷰
 */
public class ChattingPdRowView extends LinearLayout implements ChattingRowViewInterface {
    private static final String TAG = ChattingPdRowView.class.getSimpleName();

    private Context mContext;
    private ChattingPdBinding mBinding;

    public ChattingPdRowView(Context context) {
        super(context);
        this.mContext = context;

        initView();
    }

    public ChattingPdRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    public ChattingPdRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // The third argument attaches the inflated layout to this LinearLayout, making it the
        // row's only content.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_mobilelive_chatting_pd_view, this, true);
        mBinding.setView(this);
    }

    private void setText(String text) {
        mBinding.chattingText.setText(text);
    }

    @Override
    public String getViewType() {
        return "type_pd_text";
    }

    @Override
    public void setData(MobileliveChattingBaseListModel data) {
        // Null and non-chat models are ignored, and the row keeps its previous text.
        if (!(data instanceof MobileliveChattingModel)) {
            return;
        }

        MobileliveChattingModel model = (MobileliveChattingModel) data;
        // The nickname is used when present, otherwise the article field, joined to the title by
        // two spaces. For example, nick "A" and title "Hi" give "A  Hi".
        setText((TextUtils.isEmpty(model.article_nick) ? model.article : model.article_nick) + "  " + model.title);

    }
}
