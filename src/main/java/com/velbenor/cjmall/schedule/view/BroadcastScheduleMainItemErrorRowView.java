/*
 * Fills one schedule row for today's program: the title area, the elapsed-time text and a caption
 * label. setData stores the program fields, sets the title, then parses the server time string and
 * passes it with the start and end times to setCaptionText. A shared-preference flag and the
 * program's live flag decide which of two label views is shown. The label text then depends on how
 * close the server time is to the broadcast window, on the program code and on the day value with
 * the start time.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;

import java.util.Locale;

import app.databinding.ViewBroadcastScheduleMainItemErrorRowBinding;

public class BroadcastScheduleMainItemErrorRowView extends LinearLayout {
    private static final String TAG = BroadcastScheduleMainItemErrorRowView.class.getSimpleName();

    private Context mContext;
    private ViewBroadcastScheduleMainItemErrorRowBinding mBinding;

    private String mPgmCd;
    private String mPgmNm;

    /**
     * The day value comes from the setData caller and selects the caption time window: 7, 1, or
     * any other value.
     */
    private int mDayOfweek;
    private long mBroadcastStartTime;
    private long mBroadcastEndTime;
    private boolean mLiveChk;
    private String mServerTime;

    public BroadcastScheduleMainItemErrorRowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_broadcast_schedule_main_item_error_row, this, true);
        mBinding.b(this);
    }

    private void setCaptionText(long bdStartTime, long bdEndTime, long serverTime, String pgmCd, boolean liveChk) {

        // 생방송 노출
        if (BroadcastScheduleSharedPreference.getTvShoppingLive()) {
            // A live program uses label b, and any other program uses label i, for every text set
            // in this method.
            if (liveChk) {
                // 라이브크게 노출
                mBinding.b.setVisibility(View.VISIBLE);
            } else {
                mBinding.i.setVisibility(View.VISIBLE);
                // 방송이 종료된 프로그램
                if (bdEndTime < serverTime) {
                    // 현재시간-방편종료시간으로 30분이 지나지 않음
                    if ((Math.abs(serverTime - bdEndTime) / (1000L * 60)) <= 30L) {
                        // Minutes are counted with integer division. An end 29 minutes 59 seconds
                        // ago gives 1,799,000 / 60,000 = 29, within 30, but 31 minutes gives 31
                        // and leaves the text unchanged.
                        mBinding.l.setText("생방송 동일 혜택");
                    }
                } else if (serverTime < bdStartTime) {
                    // This mirrors the ended case for programs that start within the next 30
                    // minutes; a program on air now matches neither branch.
                    if ((Math.abs(bdStartTime - serverTime) / (1000L * 60)) <= 30L) {
                        mBinding.l.setText("생방송 동일 혜택");
                    }
                }
            }
        }
        // 생방송 숨김
        else {
            // Both labels are hidden, but the text assignments below still run on the hidden
            // views.
            mBinding.b.setVisibility(View.GONE);
            mBinding.i.setVisibility(View.GONE);
        }

        // 프로그램 요일
        int programOfWeek = mDayOfweek;
        // 프로그램 시작시간 hh
        int programHour = Integer.parseInt(ConvertUtil.getLongDateToString(bdStartTime, "HH"));
        // 프로그램 시작시간 mm
        int programMin = Integer.parseInt(ConvertUtil.getLongDateToString(bdStartTime, "mm"));
        // 프로그램 시작시간 hhmm
        String programTime = String.valueOf(programHour) + String.format(Locale.KOREA, "%02d", programMin);

        // 수화 프로그램
        if ("562430".equals(pgmCd)) {
            // The program-code text is set before the day windows, so a start time inside the
            // window replaces it with the caption text.
            if (liveChk) {
                mBinding.b.setText("수화");
            } else {
                mBinding.i.setText("수화");
            }
        }

        // programTime is the hour without padding plus two-digit minutes, so 07:20 becomes "720".
        // Here 720 through 2230 inclusive match, because the bounds are exclusive at 719 and 2231.
        if (programOfWeek == 7) {
            // 0720 ~ 2230
            if ((Integer.valueOf(programTime)) > 719 && (Integer.valueOf(programTime) < 2231)) {
                if (liveChk) {
                    mBinding.b.setText("자막");
                } else {
                    mBinding.i.setText("자막");
                }
            }
        }
        else if (programOfWeek == 1) {
            // 0850 ~ 2350
            if ((Integer.valueOf(programTime)) > 849 && (Integer.valueOf(programTime)) < 2351) {
                // Start times from 850 through 2350 inclusive match for day value 1; for example,
                // 8:49 gives 849 and does not.
                if (liveChk) {
                    mBinding.b.setText("자막");
                } else {
                    mBinding.i.setText("자막");
                }
            }
        }
        // 그 외 요일
        else {
            // 0815 ~ 2240
            if (Integer.valueOf(programTime) > 814 && Integer.valueOf(programTime) < 2241) {
                // Any other day matches 815 through 2240 inclusive, so a 22:41 start (2241) keeps
                // whatever text was set earlier.
                if (liveChk) {
                    mBinding.b.setText("자막");
                } else {
                    mBinding.i.setText("자막");
                }
            }
        }
    }

    /**
     * 방송시간 타이틀
     */
    private void setTitleView(long deltaTime) {

        // The live flag stored by setData switches between the two title containers and also picks
        // the title string from the same shared-preference flag.
        if (mLiveChk) {
            mBinding.d.setVisibility(View.VISIBLE);
            mBinding.j.setVisibility(View.GONE);

            // 상단 타이틀 텍스트 변경
            if (BroadcastScheduleSharedPreference.getTvShoppingLive()) {
                mBinding.f.setText(mContext.getResources().getString(R.string.tv_live));
            } else {
                mBinding.f.setText(mContext.getResources().getString(R.string.broadcast_schedule_onair));
            }
        } else {
            mBinding.j.setVisibility(View.VISIBLE);
            mBinding.d.setVisibility(View.GONE);
        }

        // 상단 시간 텍스트 변경
        mBinding.m.setText(ConvertUtil.getElapsedTime(deltaTime));
    }

    /**
     * setData
     */
    public void setData(BroadcastScheduleModel.ItemList todayItemList, long deltaTime, int dayOfWeek) {

        if (todayItemList == null)
            return;

        // The program fields are stored before the title and caption calls, since setTitleView
        // reads mLiveChk rather than a parameter.
        mLiveChk = todayItemList.liveChk;
        mPgmCd = todayItemList.pgmCd;
        mPgmNm = todayItemList.pgmNm;
        mServerTime = todayItemList.serverTime;
        mBroadcastStartTime = todayItemList.bdStartTime;
        mBroadcastEndTime = todayItemList.bdEndTime;
        mDayOfweek = dayOfWeek;

        //상단 타이틀
        setTitleView(deltaTime);

        // 자막텍스트 설정
        long broadcastBetweenTimes = ConvertUtil.getStringDateToLong(mServerTime, "yyyyMMddHHmmss");
        // The parsed server time is compared directly with the start and end times, and
        // differences are divided by 60,000, so all three are treated as milliseconds.
        setCaptionText(mBroadcastStartTime, mBroadcastEndTime, broadcastBetweenTimes, mPgmCd, mLiveChk);
    }
}
