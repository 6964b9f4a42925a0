/*
 * A chat row for the first notice text whose content comes entirely from the inflated layout,
 * since setData leaves the row unchanged for any model. Each constructor calls initView, which
 * attaches the layout to this LinearLayout and binds the view to it. getViewType reports
 * "type_first_notice_text" so callers can tell this row apart from other ChattingRowViewInterface
 * rows.
 */
package com.velbenor.cjmall.mobilelive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.ViewChattingVerticalFirstNoticeBinding;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;

public class VerticalChattingFirstNoticeRowView extends LinearLayout implements ChattingRowViewInterface {
    private ViewChattingVerticalFirstNoticeBinding mBinding;

    public VerticalChattingFirstNoticeRowView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true, the layout's children become children of this
        // LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_chatting_vertical_first_notice, this, true);
        mBinding.setView(this);
    }

    public VerticalChattingFirstNoticeRowView(Context context, AttributeSet attrs) {

        super(context, attrs);
        initView(context);
    }

    public VerticalChattingFirstNoticeRowView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public String getViewType() {
        return "type_first_notice_text";
    }

    @Override
    public void setData(MobileliveChattingBaseListModel model) {

    }
}
