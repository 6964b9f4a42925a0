/*
 * A date cell in the schedule's top filter. setData copies the day, a weekday converted by
 * ConvertUtil.getWeek, and the today and tomorrow flags from a ScheduleDateList. It then fills the
 * date and weekday texts and applies selected or unselected colors from the item's isSelected
 * flag. The selected colors also depend on the shared live flag.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;

import app.databinding.ViewBroadcastScheduleDateRowBinding;

/**
 * ==========================================================================
 * 상단 필터 - 스케쥴 날자 정보 뷰
 * ==========================================================================
 */
public class BroadcastScheduleDateRowView extends LinearLayout {

    private static final String TAG = BroadcastScheduleDateRowView.class.getSimpleName();

    private Context mContext;
    private ViewBroadcastScheduleDateRowBinding mBinding;

    private String mDay;
    private String mDayOfweek;

    /**
     * Set by setData and read by setDayView; when both are true, the today label wins.
     */
    private boolean mTodayChk;
    private boolean mTomorrowChk;

    private String mHometabId;

    public BroadcastScheduleDateRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = (ViewBroadcastScheduleDateRowBinding)DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_date_row, this, true);
        mBinding.setView(this);
    }

    private void setDateView(String day) {

        // A null or empty day becomes "" before ConvertUtil.getStringNum, so that call never
        // receives null.
        String dateStr = day;
        if (TextUtils.isEmpty(day)) {
            dateStr = "";
        }

        mBinding.dateText.setText(ConvertUtil.getStringNum(dateStr));
    }

    private void setDayView(String dayOfweek) {

        String strDayOfweek = dayOfweek;
        if (TextUtils.isEmpty(dayOfweek)) {
            strDayOfweek = "";
        }

        // Today is checked first, so it takes precedence over tomorrow. Either flag replaces the
        // weekday text with a fixed label; with neither set, the converted weekday or "" is shown.
        if (mTodayChk) {
            strDayOfweek = "\uc624\ub298";
        } else if (mTomorrowChk) {
            strDayOfweek = "\ub0b4\uc77c";
        }

        mBinding.dayText.setText(strDayOfweek);
    }

    private void setSelectedDateLine() {
        // Live mode uses color3_22 for the background and other modes use color3_21; both set the
        // date and weekday text to color2_1.
        if (BroadcastScheduleSharedPreference.getTvShoppingLive()) {
            mBinding.dateBackground.setBackgroundColor(mContext.getResources().getColor(R.color.color3_22));
            mBinding.dateText.setTextColor(mContext.getResources().getColor(R.color.color2_1));
            mBinding.dayText.setTextColor(mContext.getResources().getColor(R.color.color2_1));
        }else {
            mBinding.dateBackground.setBackgroundColor(mContext.getResources().getColor(R.color.color3_21));
            mBinding.dateText.setTextColor(mContext.getResources().getColor(R.color.color2_1));
            mBinding.dayText.setTextColor(mContext.getResources().getColor(R.color.color2_1));
        }
    }

    private void setUnSelectedDateLine() {
        // All three colors are reset, so a reused cell loses any earlier selected styling.
        mBinding.dateBackground.setBackgroundColor(mContext.getResources().getColor(R.color.color2_1));
        mBinding.dateText.setTextColor(mContext.getResources().getColor(R.color.color2_2));
        mBinding.dayText.setTextColor(mContext.getResources().getColor(R.color.color2_2));
    }

    /**
     * 상단 필터 날자 요소들의 선택 여부 처리
     * @param scheduleDateList
     * @param hometabId
     */
    public void setData(BroadcastScheduleModel.ScheduleDateList scheduleDateList, String hometabId) {
        // A null item returns early, leaving the cell's previous content and colors.
        if (scheduleDateList == null) {
            return;
        }

        this.mHometabId = hometabId;
        BroadcastScheduleModel.ScheduleDateList scheduleDateListVo = scheduleDateList;

        this.mDay = scheduleDateListVo.day;

        // If getWeek throws, mDayOfweek is set to null. setDayView then shows "" unless the today
        // or tomorrow flag is set.
        try {
            // 요일 필드 정보로 한글 요일 정보로 변환한다.
            this.mDayOfweek = ConvertUtil.getWeek(mContext, scheduleDateListVo.dayOfweek);
        } catch (Exception e) {
            e.printStackTrace();
            this.mDayOfweek = null;
        }

        // 오늘 날자 여부
        this.mTodayChk = scheduleDateListVo.realTodayChk;

        // 내일 날자 여부
        this.mTomorrowChk = scheduleDateListVo.tomorrwChk;

        setDateView(mDay);
        // setDayView reads mTodayChk and mTomorrowChk, so those fields are assigned above before
        // this call.
        setDayView(mDayOfweek);

        // The selection flag is read from the parameter, the same object as scheduleDateListVo.
        if (scheduleDateList.isSelected) {
            setSelectedDateLine();
        } else {
            setUnSelectedDateLine();
        }
    }

}
