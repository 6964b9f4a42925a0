/*
 * Row view for the broadcast schedule's error state: it inflates its layout into itself and binds
 * itself as the layout's view variable.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;

import app.databinding.BroadcastScheduleErrorRowBinding;

/**
 * 방송편성표 Error row
 */

public class BroadcastScheduleErrorRowView extends LinearLayout {
    private final static String TAG = BroadcastScheduleErrorRowView.class.getSimpleName();

    private Context mContext;
    private BroadcastScheduleErrorRowBinding mBinding;

    public BroadcastScheduleErrorRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // Attaches the inflated layout to this LinearLayout at once, so the view can be added to a
        // parent right after construction.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_program_error_row, this, true);
        mBinding.setView(this);
    }
}
