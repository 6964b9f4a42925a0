/*
 * An empty-state row for the broadcast schedule list; it only inflates its layout and binds
 * itself, with no data, state or handlers of its own.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;

import app.databinding.EmptyRowBinding;

/**
 * 편성표 - Empty
 */
public class BroadcastScheduleProgramEmptyRowView extends LinearLayout {

    private static final String TAG = "BroadcastScheduleProgramEmptyRowView";   // 로그를 찍을 때 사용하는 태그 명

    private Context mContext;

    private EmptyRowBinding mBinding;

    public BroadcastScheduleProgramEmptyRowView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from( mContext );
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_empty_row, this, true);
        mBinding.setView(this);
    }

}
