package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;

import app.databinding.TitleRowBinding;

/**
 * 편성표 - 날짜 및 요일
 */
public class BroadcastScheduleProgramTitleRowView extends LinearLayout {

    private static final String TAG = "BroadcastScheduleProgramTitleRowView";   // 로그를 찍을 때 사용하는 태그 명

    private Context mContext;

    private TitleRowBinding mBinding;

    private int mCurrentPosition;       //  아이템 리스트의 위치값
    private String mPgmDateMonth;       //  월
    private String mPgmDateDay;         //  일
    private String mPgmDayOfweek;       //  요일
    /**
     * When true, the weekday label reads "오늘" instead of the weekday name.
     */
    private boolean mTodayChk;

    public BroadcastScheduleProgramTitleRowView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from( mContext );
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_title_row, this, true);
        mBinding.setView(this);
    }

    /**
     * 날짜 dd 표시 함수 (01, 02등 0으로 시작하는 숫자 제거)
     * @param day
     */
    private void setPgmDateDay(String day) {
        // Empty input leaves the earlier text. ConvertUtil.getStringNum drops the leading zero, so
        // "05" shows as 5.
        if (TextUtils.isEmpty(day)) return;
        mBinding.dayText.setText(ConvertUtil.getStringNum(day));
    }

    /**
     * 날짜 mm 표시 함수 (01, 02등 0으로 시작하는 숫자 제거)
     * @param month
     */
    private void setPgmDateMonth( String month ) {
        if( TextUtils.isEmpty( month ) ) return;
        mBinding.monthText.setText(ConvertUtil.getStringNum( month ));
    }

    /**
     * 월요일 화요일등 요일 표시 함수
     * @param dayOfWeek
     */
    private void setPgmDayOfweek( String dayOfWeek ) {
        if( TextUtils.isEmpty( dayOfWeek ) ) return;
        // Reads mTodayChk, so setData must assign it before this is called.
        if( mTodayChk ){
            mBinding.dayOfWeekText.setText("오늘");
        }else{
            mBinding.dayOfWeekText.setText(dayOfWeek + "요일");
        }
    }

    /**
     * contentData is not null-checked here, so the caller must pass a non-null row.
     */
    public void setData(BroadcastScheduleModel.ProgramList contentData, int position) {
        mCurrentPosition = position;
        mPgmDateMonth = contentData.month;
        mPgmDateDay   = contentData.day;

        // If getWeek throws, the error is printed, mPgmDayOfweek is set to null and the weekday
        // text is cleared.
        try {
            mPgmDayOfweek = ConvertUtil.getWeek( mContext, contentData.pgmDayOfweek);
        } catch (Exception e) {
            e.printStackTrace();
            mPgmDayOfweek = null;
            mBinding.dayOfWeekText.setText("");
        }

        mTodayChk = contentData.todayChk;

        setPgmDateMonth( mPgmDateMonth );
        setPgmDateDay( mPgmDateDay );
        setPgmDayOfweek( mPgmDayOfweek );
    }
}
