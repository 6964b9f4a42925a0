/*
 * Chat row that offers a previous-messages control. It inflates its data-bound layout with itself
 * as the handler and passes taps to the listener given at construction. It binds only refresh view
 * models, so the layout can follow their observable flag.
 */
package com.velbenor.cjmall.mobilelive.common.rowview;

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

public class ChattingGetPrevMsgRowView extends RelativeLayout implements ChattingRowViewInterface {
    private Context mContext;

    private OnClickPrevMsgListener mClickListener;

    private ChattingGetPrevMsgBinding mBinding;

    public ChattingGetPrevMsgRowView(Context context, OnClickPrevMsgListener onClickPrevMsgListener) {
        super(context);
        mContext = context;
        mClickListener = onClickPrevMsgListener;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing true attaches the inflated layout as this view's child, and the handler set next
        // exposes this view to the layout's binding expressions.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_chatting_get_prev_msg, this, true);
        mBinding.setHandler(this);
    }

    /**
     * With a null listener, taps do nothing.
     */
    public void onClickLayout(View v) {
        if (mClickListener != null) {
            mClickListener.onClick();
        }
    }

    @Override
    public void setData(MobileliveChattingBaseListModel model) {
        // Other item types leave the previously bound model in place.
        if (!(model instanceof MobileliveChattingRefreshViewModel)) {
            return;
        }

        mBinding.setModel((MobileliveChattingRefreshViewModel) model);
    }

    @Override
    public String getViewType() {
        return "type_get_prev_msg";
    }

    public interface OnClickPrevMsgListener {
        void onClick();
    }
}
