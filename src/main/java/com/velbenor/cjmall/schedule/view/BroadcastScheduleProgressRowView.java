/*
 * A loading row for the broadcast schedule list: it inflates a layout holding a progress bar and
 * makes the bar visible whenever setData gets a non-null model. The model's contents and the
 * position are never read.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;

import app.databinding.ProgressRowBinding;

/**
 * 편성표 프로그래스바
 */
public class BroadcastScheduleProgressRowView extends RelativeLayout {

    private static final String TAG = "BroadcastScheduleProgressRowView";   // 로그를 찍을 때 사용하는 태그 명
    private Context mContext;
    private ProgressRowBinding mBinding;

    public BroadcastScheduleProgressRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    private void initView(){
        LayoutInflater inflater = LayoutInflater.from( mContext );
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_progress_row, this, true);
        mBinding.setView(this);
    }

    private void showProgressbar() {
        // isShown is false while any ancestor is hidden or the view is detached, so the bar may be
        // set visible again; repeating both calls changes nothing.
        if(!mBinding.progressBar.isShown()){
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // Raises the bar above its siblings within this RelativeLayout.
            mBinding.progressBar.bringToFront();
        }
    }

    /**
     * 데이터가 있으면 프로그래스바를 보여준다
     */
    public void setData(BroadcastScheduleModel.ProgramList contentData, int position) {

        // A null model leaves the bar's visibility unchanged.
        if (contentData == null) {
            return;
        }

        // 프로그래스바 보여주기
        showProgressbar();
    }

}
