/*
 * Chat row that shows one line of text for a message: the sender's nickname followed by the
 * message title, or only the article name when there is no nickname. Every constructor inflates
 * the layout once, and setData acts only on chat message models.
 */
package com.velbenor.cjmall.mobilelive.legacy.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.ChattingPdViewBinding;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

public class ChattingPdRowView extends LinearLayout implements ChattingRowViewInterface {

    private static final String TAG = ChattingPdRowView.class.getSimpleName();

    private Context mContext;
    private ChattingPdViewBinding mBinding;

    public ChattingPdRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ChattingPdRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ChattingPdRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Each constructor ends here, so the binding exists before setData can run.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_chatting_pd_view, this, true);
        mBinding.setHandler(this);
    }

    private void setText(String title) {
        mBinding.pdText.setText(title);
    }

    @Override
    public void setData(MobileliveChattingBaseListModel model) {
        // Non-chat models are ignored, which leaves the previous text on screen.
        if (!(model instanceof MobileliveChattingModel)) {
            return;
        }

        MobileliveChattingModel data = (MobileliveChattingModel) model;

        // without a nickname only the article name is shown
        if (TextUtils.isEmpty(data.article_nick)) {
            setText(data.article);
            return;
        }

        String title = data.title;
        // Two spaces separate the name from the title; for example, nickname "Kim" and title
        // "Hello" give "Kim  Hello".
        String pdName = data.article_nick + "  ";
        setText(pdName + title);
    }

    @Override
    public String getViewType() {
        // This type key is fixed and does not depend on the bound data.
        return "type_pd_text";
    }
}
