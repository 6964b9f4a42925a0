package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;

import app.databinding.ViewBroadcastScheduleTimelineTitleRowBinding;

/**
 * 편성표
 */
public class BroadcastScheduleTimeLineTitleRowView extends LinearLayout {
    private static final String TAG = BroadcastScheduleTimeLineTitleRowView.class.getSimpleName();

    private ViewBroadcastScheduleTimelineTitleRowBinding mBinding;
    private Context mContext;

    private String mPgmDayOfweek;   //스케줄링 요일
    private boolean mTodayChk;

    /**
     * 기본 화면 구성
     */
    private void initView() {
        ViewBroadcastScheduleTimelineTitleRowBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_timeline_title_row, this, true);
        mBinding = dataBinding;
        dataBinding.b(this);
    }

    public BroadcastScheduleTimeLineTitleRowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * 방송 날짜(일) 설정
     * @param pgmDateDay
     */
    private void setPgmDateDay(String pgmDateDay) {

        // Empty input keeps the previously shown day.
        if(TextUtils.isEmpty(pgmDateDay)){
            return;
        }

        pgmDateDay = ConvertUtil.getStringNum(pgmDateDay);

        mBinding.c.setText(pgmDateDay);
    }

    /**
     * 방송 날짜(월) 설정
     * @param pgmDateMonth
     */
    private void setPgmDateMonth(String pgmDateMonth) {

        if(TextUtils.isEmpty(pgmDateMonth)){
            return;
        }
        pgmDateMonth = ConvertUtil.getStringNum(pgmDateMonth);
        mBinding.e.setText(pgmDateMonth);
    }

    /**
     * 방송 날짜요일 설정
     * @param pgmDayOfweek
     */
    private void setPgmDayOfweek(String pgmDayOfweek) {

        // An empty value keeps the current label; a failed getWeek clears it before this call.
        if(TextUtils.isEmpty(pgmDayOfweek)){
            return;
        }

        if (mTodayChk ){
            mBinding.d.setText("오늘");
        } else {
            // The "요일" suffix is added here, unlike the row view, which shows the weekday name as
            // is.
            mBinding.d.setText(pgmDayOfweek + "요일");
        }

    }

    /**
     * 데이터 설정
     * @param data
     */
    public void setData(BroadcastScheduleModel.ProgramList data) {

        if(data == null) {
            return;
        }

        // If getWeek throws, the value is set to null and the weekday label is cleared.
        try {
            //스케줄 요일
            mPgmDayOfweek = ConvertUtil.getWeek(mContext, data.pgmDayOfweek);
        } catch (Exception e) {
            e.printStackTrace();
            mPgmDayOfweek = null;
            mBinding.d.setText("");
        }

        //오늘 날짜인지 체크
        mTodayChk = data.todayChk;

        //리스트 타이틀 설정
        setPgmDateMonth(data.month);
        setPgmDateDay(data.day);
        setPgmDayOfweek(mPgmDayOfweek);
    }

}
