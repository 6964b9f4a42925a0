/*
 * Chat row view that shows a single message line through data binding. Each constructor inflates
 * view_mlc_chatting_pd_view into this layout and passes the row itself to the binding. setData
 * ignores anything that is not an MLCChattingMsg. For type ERROR it shows only the content;
 * otherwise it shows the sender label, four spaces and the content. getViewType always reports
 * type_pd_text.
 */
package com.velbenor.cjmall.mlc.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

import app.databinding.MlcChattingPdViewBinding;

public class MLCChattingPdRowView extends LinearLayout implements ChattingRowViewInterface {

    private static final String TAG = "MLCChattingPdRowView";

    private Context mContext;
    private MlcChattingPdViewBinding mBinding;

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

    private void initView(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_mlc_chatting_pd_view, this, true);
        mBinding.b(this);
    }
    
    private void setText(String text) {
        mBinding.b.setText(text);
    }

    @Override
    public String getViewType() {
        return "type_pd_text";
    }

    @Override
    public void setData(MobileliveChattingBaseListModel mobileliveChattingBaseListModel) {

        if(!(mobileliveChattingBaseListModel instanceof MLCChattingMsg)) return;

        MLCChattingMsg MLCChattingMsg = (MLCChattingMsg)mobileliveChattingBaseListModel;

        // The type is read through the base model, but it is the same object as the cast message.
        if("ERROR".equals(mobileliveChattingBaseListModel.type)) {

            setText(MLCChattingMsg.getContent());

        } else {

            // The nickname is used unless it is empty. With an empty nick, sender pd1 and content
            // hi, the text becomes pd1    hi.
            String senderName = TextUtils.isEmpty(MLCChattingMsg.getSenderNick()) ? MLCChattingMsg.getSender() : MLCChattingMsg.getSenderNick();
            setText(senderName + "    " + MLCChattingMsg.getContent());
        }

    }

    /**
     * size is taken as pixels, not scaled sp.
     */
    public void setTextSize(int size) {
        mBinding.b.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
