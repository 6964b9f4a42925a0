/*
 * Shows the horizontal row of broadcast dates as a RecyclerView and tracks which date is selected.
 * initDateTab must run first: it stores the date list, builds the layout manager and adapter, and
 * scrolls near the entry flagged as today, remembering that date in readToday. Taps on the
 * adapter, and gotoTodayLive, pass a date to the registered OnRequestDataListener. The static
 * dataSettingCheck flag, shared by every instance, keeps the today date from being requested twice
 * in a row. moveToPosition highlights a date and smooth-scrolls so it sits one item width plus a
 * gap from the list's left edge.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.ModuleRecyclerViewDecoration;
import com.velbenor.cjmall.schedule.adapter.BroadcastScheduleDateAdapter;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.common.util.OShoppingLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.databinding.BroadcastScheduleDateViewBinding;

import rx.functions.Action0;
import rx.functions.Action1;

import rx.Completable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 상단 날짜 탭 뷰
 */
public class BroadcastScheduleDateView extends RelativeLayout {

    /**
     * Static, so every instance shares it; it is true again after each construction and cleared
     * once the today date has been requested.
     */
    public static boolean dataSettingCheck = true;
    private static final String TAG = BroadcastScheduleDateView.class.getSimpleName();

    private Context mContext;
    private BroadcastScheduleDateViewBinding mBinding;
    private BroadcastScheduleDateAdapter mBroadcastScheduleDateAdapter;
    private ArrayList<BroadcastScheduleModel.ScheduleDateList> mScheduleDateList;
    /**
     * Starts empty so the first non-empty date given to moveToPosition always counts as a change.
     */
    private String mSelectedDay = "";
    private String mHomeTabId;
    private LinearLayoutManager mLinearLayoutManager;
    private View mCenterView;

    private View mPrevCenterView;

    /**
     * While true, date taps from the adapter are dropped without reaching the listener.
     */
    private boolean isLoading;
    /**
     * Concatenated year, month and day of the entry flagged todayChk; stays null until
     * initScrollPosition finds such an entry.
     */
    private String readToday;

    public BroadcastScheduleDateView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BroadcastScheduleDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_date_view, this, true);
        mBinding.setView(this);
        dataSettingCheck = true;
    }


    /**
     * Only records a non-null centerView as mCenterView; selectedPosition is not read here.
     */
    private void setScroll(View centerView, int selectedPosition) {
        OShoppingLog.DEBUG_LOG(TAG, "setScroll()");

        if (centerView == null) {
            OShoppingLog.DEBUG_LOG(TAG, "setScroll() centerView is null");
            return;
        }

        OShoppingLog.DEBUG_LOG(TAG, "setScroll() centerView is not null");
        this.mCenterView = centerView;
    }

    /**
     * 방송시간 데이트 - 데이 매칭값 가져오기
     */
    public int getIndexFromDay(String day) {
        // Linear search comparing against each entry's day field, ignoring case; returns the first
        // match, or -1 when none matches.
        int index = -1;
        for (int a = 0; a < mScheduleDateList.size(); a++) {
            if (day.equalsIgnoreCase(mScheduleDateList.get(a).day)) {
                index = a;
                break;
            }
        }
        return index;
    }

    /**
     * 선택된 날짜값 반환
     */
    public String getSelectedDate() {
        return mSelectedDay;
    }

    /**
     * 오늘 날짜 선택되는 기능
     */
    public void gotoTodayLive(int position) {
        // Highlights the given position before any request, so the tab shows the selection even
        // when the flag blocks the request.
        mBroadcastScheduleDateAdapter.setSelectedPosition(position);
        mBroadcastScheduleDateAdapter.notifyDataSetChanged();

        // Today's date from the device clock in yyyyMMdd form is sent, not the date stored at that
        // position.
        SimpleDateFormat dt = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        String todayCheck = dt.format(calendar.getTime());
        // Requests only while the shared flag is set, passing true as cashSkip; the flag is then
        // cleared so a later tap on today is not re-requested.
        if (dataSettingCheck) {
            dataSettingCheck = false;
            if (mOnRequestDataListener != null) {
                mOnRequestDataListener.onNext(todayCheck, position, true);
            }
        }
    }

    /**
     * 상단 날짜 탭 init
     */
    public void initDateTab(ArrayList<BroadcastScheduleModel.ScheduleDateList> scheduleDateList, String homeTabId) {
        // A null or empty list leaves the view untouched, so the adapter and layout manager stay
        // null and later calls that use them would fail.
        if (scheduleDateList == null || scheduleDateList.size() == 0) {
            return;
        }
        this.mScheduleDateList = scheduleDateList;
        this.mHomeTabId = homeTabId;

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        // A new decoration is added on every call, so calling initDateTab again stacks further
        // decorations on the same RecyclerView.
        mBinding.recyclerView.addItemDecoration(new ModuleRecyclerViewDecoration((int) getResources().getDimension(R.dimen.size_4dp), (int) getResources().getDimension(R.dimen.size_62dp), (int) getResources().getDimension(R.dimen.size_10dp)));
        mBroadcastScheduleDateAdapter = new BroadcastScheduleDateAdapter(mScheduleDateList, mHomeTabId);
        mBinding.recyclerView.setAdapter(mBroadcastScheduleDateAdapter);
        mBroadcastScheduleDateAdapter.setOnRequestDateListener(new BroadcastScheduleDateAdapter.OnRequestDateListener() {
            @Override
            public void onNext(String yearMonthDay, int position) {
                // Taps are dropped while setIsLoading(true) is in effect.
                if (isLoading) {
                    return;
                }

                // With no today entry found, every tap is forwarded and the highlighted tab is
                // left to the adapter.
                if (TextUtils.isEmpty(readToday)) {
                    if (mOnRequestDataListener != null) {
                        mOnRequestDataListener.onNext(yearMonthDay, position, false);
                    }
                } else {
                    // A tap on today is forwarded only if the flag is still set, then the flag is
                    // cleared, so repeated taps on today reach the listener once.
                    if (readToday.equals(yearMonthDay)) {
                        if (dataSettingCheck) {
                            dataSettingCheck = false;
                            if (mOnRequestDataListener != null) {
                                mOnRequestDataListener.onNext(yearMonthDay, position, false);
                            }
                        }
                    } else {
                        // Tapping any other date re-arms the flag so a later tap on today requests
                        // again, then forwards the date and moves the highlight.
                        dataSettingCheck = true;
                        if (mOnRequestDataListener != null) {
                            mOnRequestDataListener.onNext(yearMonthDay, position, false);
                        }
                        mBroadcastScheduleDateAdapter.setSelectedPosition(position);
                        mBroadcastScheduleDateAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        // Runs after the adapter is attached so the first layout already starts near today.
        initScrollPosition();

    }

    /**
     * 상단 날짜 스크롤 위치
     */
    public void initScrollPosition() {
        // pos stays 0 when no entry has todayChk set.
        int pos = 0;
        int scheduleDateListSize = mScheduleDateList.size();
        for (int i = 0; i < scheduleDateListSize; i++) {
            if (mScheduleDateList.get(i).todayChk) {
                pos = i;
                readToday = mScheduleDateList.get(i).year + mScheduleDateList.get(i).month + mScheduleDateList.get(i).day;
                break;
            }
        }

        // Places the item just before today at a 10dp offset; with today at index 3, index 2 is
        // placed, leaving one earlier date visible.
        mLinearLayoutManager.scrollToPositionWithOffset(pos - 1, (int) getResources().getDimension(R.dimen.size_10dp));
    }

    public void moveTab(final View centerView, final int selectedPosition) {
        OShoppingLog.DEBUG_LOG(TAG, "moveTab() 3 selectedPosition : " + selectedPosition);

        if (centerView == null) {
            return;
        }

        // Runs the store of centerView as mCenterView and mPrevCenterView on the Android main
        // thread through RxJava's main-thread scheduler; failures are only logged.
        Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        setScroll(centerView, selectedPosition);
                        mPrevCenterView = centerView;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "moveTab() Exception", throwable);
                    }
                });

    }


    /**
     * 상단 날짜 탭 이동
     */
    public void moveToPosition(String yearMonthDay) {
        if (TextUtils.isEmpty(yearMonthDay)) return;
        // 데이트 위치 이동
        int position = getIndexFromDay(yearMonthDay);
        mBroadcastScheduleDateAdapter.setSelectedPosition(position);
        mBroadcastScheduleDateAdapter.notifyDataSetChanged();

        // Returns after updating the highlight when the date is already selected, so no scroll
        // runs and mSelectedDay is unchanged.
        if (yearMonthDay.equals(mSelectedDay)) return;
        mBinding.recyclerView.stopScroll();
        mSelectedDay = yearMonthDay;
        // findViewByPosition returns null when that item is not laid out, which sends control to
        // the jump in the else branch.
        View firstVisibleItemView = mLinearLayoutManager.findViewByPosition(position);
        View lastVisibleItemView = mLinearLayoutManager.findViewByPosition(position);

        if (firstVisibleItemView != null) {
            moveTab(firstVisibleItemView, position);
            // 선택된 탭 위치까지의 스크롤 거리 계산
            int moveInterval = mBinding.recyclerView.getLeft() - firstVisibleItemView.getLeft()
                    + (lastVisibleItemView == null ? 0 : (lastVisibleItemView.getWidth() + (int) getResources().getDimension(R.dimen.size_10dp)));
            // Example with the list's left at 0, the item's left at 300, width 120 and 10dp
            // resolving to 30px: moveInterval is 0 - 300 + 120 + 30 = -150, so the list scrolls
            // 150px and the item ends with its left edge at 150.
            mBinding.recyclerView.smoothScrollBy(-moveInterval, 0, new LinearInterpolator());
        } else {
            // The item is off screen, so there is no view to measure; the list jumps without
            // animation and puts the item at the left edge.
            mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }


    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public interface OnRequestDataListener {
        /**
         * cashSkip is true only for the request sent from gotoTodayLive.
         */
        void onNext(String yearMonthDay, int position, boolean cashSkip);
    }

    private OnRequestDataListener mOnRequestDataListener;

    public void setOnRequestDataListener(OnRequestDataListener onRequestDataListener) {
        mOnRequestDataListener = onRequestDataListener;
    }

}
