/*
 * A chat list row that shows a button for loading earlier messages. It inflates its layout through
 * data binding and hands itself to the binding so the layout can call onClickLayout. Each click is
 * forwarded to the listener given at construction. setData binds a refresh model to the layout and
 * ignores any other model type.
 */
package com.velbenor.cjmall.mobilelive.rowview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.ChattingGetPrevMsgBinding;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingRefreshViewModel;
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface;

/**
 * 이전글 가져오기 버튼
 */
public class ChattingGetPrevMsgRowView extends RelativeLayout implements ChattingRowViewInterface {

    private Context mContext;
    private ChattingGetPrevMsgBinding mBinding;
    private OnClickPrevMsgListener mClickListener;

    public ChattingGetPrevMsgRowView(Context context, OnClickPrevMsgListener listener) {
        super(context);
        this.mContext = context;
        this.mClickListener = listener;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Attaches the inflated layout to this view as its child. setView then lets the layout's
        // click handling reach onClickLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_chatting_get_prev_msg, this, true);
        mBinding.setView(this);
    }

    public void onClickLayout(View view) {
        // With no listener, taps are simply ignored.
        if (mClickListener != null) {
            mClickListener.onClick();
        }
    }

    @Override
    public String getViewType() {
        return "type_get_prev_msg";
    }

    @Override
    public void setData(MobileliveChattingBaseListModel data) {
        // Any other model, including null, leaves the previously bound model in place.
        if (!(data instanceof MobileliveChattingRefreshViewModel)) {
            return;
        }

        MobileliveChattingRefreshViewModel refreshModel = (MobileliveChattingRefreshViewModel) data;
        mBinding.setModel(refreshModel);
    }

    public interface OnClickPrevMsgListener {
        void onClick();
    }
}
