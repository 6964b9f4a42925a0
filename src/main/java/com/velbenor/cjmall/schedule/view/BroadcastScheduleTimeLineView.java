/*
 * Shows a vertical timeline of broadcast program rows in a RecyclerView inside a RelativeLayout.
 * initTimeLineTab must run first: it stores the date tabs and today index, wraps the program list
 * with a leading title row and trailing placeholder rows, and creates the adapter. The refresh
 * methods later replace the list, and setAddTimeLine and setTopAddTimeLine extend it. Selection
 * flows from moveToPosition through moveTab and setScroll into setSelectedMenuStyle and
 * setDividerPosition, with mPrePosition and mPrevCenterView remembering the last selected row. A
 * scroll listener reports reaching either end of the list, and onInterceptTouchEvent decides
 * whether this container takes a touch gesture away from the list.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.ModuleRecyclerViewDecoration;
import com.velbenor.cjmall.schedule.adapter.BroadcastScheduleTimeLineAdapter;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

import app.databinding.ViewBroadcastScheduleTimelineViewBinding;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 방송 스케줄 타임라인 뷰
 */
public class BroadcastScheduleTimeLineView extends RelativeLayout  {

    /**
     * Log tag used by the debug and error logging in setScroll and moveTab.
     */
    private static final String TAG = BroadcastScheduleTimeLineView.class.getSimpleName();

    private Context mContext;

    private ViewBroadcastScheduleTimelineViewBinding mBinding;
    /**
     * Single placeholder row object reused by every rebuild; each build overwrites its fields and
     * inserts the same instance again, so it appears at most once per list but is shared across
     * successive lists.
     */
    private BroadcastScheduleModel.ProgramList startDateView = new BroadcastScheduleModel.ProgramList();
    /**
     * Shared trailing placeholder row, also reused between rebuilds.
     */
    private BroadcastScheduleModel.ProgramList emptyView = new BroadcastScheduleModel.ProgramList();
    /**
     * Shared error placeholder row, inserted when there are no programs or when a refresh asks for
     * it.
     */
    private BroadcastScheduleModel.ProgramList errorDateView = new BroadcastScheduleModel.ProgramList();

    /**
     * Row view types stored in ProgramList.viewType; setDividerPosition treats types 2, 3 and 4 as
     * rows that never show a divider.
     */
    public static final int ROW_TYPE_ITEM_TITLE = 1;
    public static final int ROW_TYPE_ITEM_EMPTY = 2;
    public static final int ROW_TYPE_ITEM_ERROR_EMPTY = 3;
    public static final int ROW_TYPE_ITEM_PROGRESSBAR = 4;
    /**
     * The list given to the adapter by initTimeLineTab and the refresh methods; the selection code
     * writes timeLineColor, removeDiv and timeLineRowView directly into its items.
     */
    private ArrayList<BroadcastScheduleModel.ProgramList> mProgramList;

    private BroadcastScheduleTimeLineAdapter mBroadcastScheduleTimeLineAdapter;
    private String mHomeTabId;
    private int mTodayPosition; // 날짜 선택탭의 오늘 위치값
    private OnRequestDataListener mOnRequestDataListener;
    private OnLiveGoButtonInterface mOnLiveGoButtonListener;
    private ArrayList<BroadcastScheduleModel.ScheduleDateList> mScheduleDateList;
    private CustomLinearLayoutManager mLayoutManager;
    private View mCenterView;
    private View mPrevCenterView;
    /**
     * onInterceptTouchEvent uses this position to give the selected row a wider touch-through area
     * than the other rows.
     */
    private int mSelectedPosition;                     //선택한 뷰

    /**
     * Position of the previously selected row, where -1 means none; every read is bounds-checked
     * against mProgramList before use.
     */
    private int mPrePosition = -1;

    boolean viewDividerNullCheck;


    /**
     * Set on DOWN or MOVE and cleared on UP by the list's item touch listener; other actions leave
     * it unchanged. It is exposed through getTouchState.
     */
    private boolean isTouch = false;
    /**
     * Recomputed on each ACTION_DOWN and kept for the rest of that gesture; while true, this
     * layout intercepts the events.
     */
    private boolean isEnableTouchEvent = true;
    /**
     * Starts as a value in dp and is converted to pixels once in initView, so it holds pixels from
     * then on.
     */
    private int nomalItemTouchWidth = 74;

    private OnTopBottomPositionInterface mOnTopBottomPositionInterface;

    /**
     * Both constructors inflate the layout and set up the list through initView, so the view is
     * usable right after construction.
     */
    public BroadcastScheduleTimeLineView(final Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public BroadcastScheduleTimeLineView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * Inflates the data-bound layout into this view and sets up the layout manager, item spacing,
     * scroll listener and touch listener, in that order.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_timeline_view, this, true);
        mBinding.setView(this);
        // Converts the 74 dp band to pixels and truncates the result; for example, at a density of
        // 2.0 it becomes 148 px.
        nomalItemTouchWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, nomalItemTouchWidth, mContext.getResources().getDisplayMetrics());

        // The custom manager starts with vertical scrolling disabled until
        // setTimeLinetabScrollStatus(true) is called.
        mLayoutManager = new CustomLinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.addItemDecoration(new ModuleRecyclerViewDecoration((int) getResources().getDimension(R.dimen.size_9dp)));

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any change into the settling state is stopped at once, so motion does not
                // continue after the list reaches that state.
                if( newState == RecyclerView.SCROLL_STATE_SETTLING ) {
                    mBinding.recyclerView.stopScroll();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs on every scroll step, so onBottom or onTop can fire repeatedly while an end
                // stays fully visible; the onLoadingMoreData gate is the only throttle.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();

                // 맨 아래 도착
                if(linearLayoutManager != null) {
                    // The bottom check comes first, so when a short list is fully visible only
                    // onBottom fires. mProgramList must already be set by initTimeLineTab when any
                    // scroll happens.
                    if ( linearLayoutManager.findLastCompletelyVisibleItemPosition() == (mProgramList.size() - 1) ) {
                        if( mOnTopBottomPositionInterface != null && !mOnTopBottomPositionInterface.onLoadingMoreData() ) {
                            // dy is passed through so the listener can tell the scroll direction;
                            // a negative value means the content moved down.
                            mOnTopBottomPositionInterface.onBottom(dy);
                        }
                    } else if ( linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 ) {
                        if ( mOnTopBottomPositionInterface != null && !mOnTopBottomPositionInterface.onLoadingMoreData() ) {
                            mOnTopBottomPositionInterface.onTop(dy);
                        }
                    }
                }
            }
        });

        mBinding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only records the touch state; returning false lets the RecyclerView handle every
                // event normally.
                if ( e.getAction() == MotionEvent.ACTION_DOWN
                        || e.getAction() == MotionEvent.ACTION_MOVE ) {
                    isTouch = true;
                } else if ( e.getAction() == MotionEvent.ACTION_UP ) {
                    isTouch = false;
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev ) {


        // On DOWN, scans the laid-out rows for one whose left band contains the touch. The
        // selected row's band spans its full width, while other rows' bands are
        // nomalItemTouchWidth px wide. A hit turns off interception so the list and its rows
        // receive the gesture; a miss makes this layout take the whole gesture.
        if( ev.getAction() == MotionEvent.ACTION_DOWN) {
            isEnableTouchEvent = true;

            int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = mLayoutManager.findLastVisibleItemPosition();
            // Touch coordinates are in this layout's space, while the row bounds come from getTop
            // and getHeight relative to the RecyclerView.
            int touchItem = (int) ev.getX();
            int touchY = (int)ev.getY();
            for (int position = firstPosition; position <= lastPosition; position++) {
                final View centerView = mLayoutManager.findViewByPosition(position);
                if (centerView == null) {
                    continue;
                }

                if( position == mSelectedPosition ) {
                    if( touchItem < centerView.getWidth() && touchY >= centerView.getTop() && touchY <= (centerView.getTop() + centerView.getHeight()) ) {
                        isEnableTouchEvent = false;
                        break;
                    }
                } else {
                    // Example: with a 148 px band, a tap at x=100 inside a non-selected row passes
                    // through, and a tap at x=200 is intercepted.
                    if( touchItem < nomalItemTouchWidth && touchY >= centerView.getTop() && touchY <= (centerView.getTop() + centerView.getHeight()) ) {
                        isEnableTouchEvent = false;
                        break;
                    }
                }
            }
        }

        if( isEnableTouchEvent ) {
            return true;
        }

        // Reached only when a row band was hit; this defers to the normal ViewGroup decision.
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * Returns the live list itself, so callers see and can affect the rows the adapter shows.
     */
    public ArrayList<BroadcastScheduleModel.ProgramList> getTimeLineList(){
        return mProgramList;
    }

    /**
     * True between a DOWN or MOVE and the next UP seen by the RecyclerView.
     */
    public boolean getTouchState(){
        return isTouch;
    }

    public int getScrollState() {
        return mBinding.recyclerView.getScrollState();
    }

    /**
     * Either value of isYesterday drops the incoming list's last element, so the list must not be
     * empty.
     */
    public void setAddTimeLine(ArrayList<BroadcastScheduleModel.ProgramList> list, boolean isYesterday) {
        if (!isYesterday) {
            list.remove(list.size() - 1);
        } else {
            list.remove(list.size() - 1);
        }

        mBroadcastScheduleTimeLineAdapter.setAddList(list);
        // The insert range starts at the adapter's new total minus the added count; for example,
        // 20 existing rows plus 8 added gives a range starting at 20 with a count of 8.
        mBroadcastScheduleTimeLineAdapter.notifyItemRangeInserted(mBroadcastScheduleTimeLineAdapter.getProgramList().size() - list.size(), list.size());
        // Posted so that the new rows are laid out before the previously selected view is
        // re-aligned, using the row above mPrePosition as the height offset; the scroll is forced.
        mBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                smoothScrollBy(mPrevCenterView, mLayoutManager.findViewByPosition(mPrePosition - 1), true);
            }
        });

        //List add 체크.
        BroadcastScheduleDateView.dataSettingCheck = true;
    }

    /**
     * Prepends rows, then renumbers every item's timeLineRowView to its index so the stored row
     * positions match after the shift. mPrePosition is not shifted here; reAdjPrePosition adds an
     * offset to it.
     */
    public void setTopAddTimeLine(ArrayList<BroadcastScheduleModel.ProgramList> list) {
        mBroadcastScheduleTimeLineAdapter.setTopAddList(list);
        mBroadcastScheduleTimeLineAdapter.notifyItemRangeInserted(0, list.size());

        int size = mProgramList.size();
        for(int i=0; i < size; i++) {
            mProgramList.get(i).timeLineRowView = i;
        }
    }

    /**
     * Recomputes dividers for index, clears the previous row's highlight in both the model and its
     * view, then highlights the new row. index must be within mProgramList, because
     * setDividerPosition reads it without a check.
     */
    public void setSelectedMenuStyle(View centerView, final int index) {
        setDividerPosition(index);

        if (mPrePosition >= 0 && mPrePosition < mProgramList.size()) {
            if ( mPrevCenterView == null ) {
                // After a refresh the cached view is null, so the previous row's view is looked up
                // through its stored timeLineRowView; it stays null if that row is not laid out.
                mPrevCenterView = mLayoutManager.findViewByPosition(mProgramList.get(mPrePosition).timeLineRowView);
            }
            mProgramList.get(mPrePosition).timeLineColor = false;
        }

        if ( mPrevCenterView != null ) {
            if ( mPrevCenterView instanceof BroadcastScheduleTimeLineRowView ) {
                ((BroadcastScheduleTimeLineRowView) mPrevCenterView).setUnSelectedTimeLine();
            }
        }


        // Only a BroadcastScheduleTimeLineRowView can be highlighted, so a null or other view
        // leaves the new row's model flag unset.
        if (centerView instanceof  BroadcastScheduleTimeLineRowView) {
            ((BroadcastScheduleTimeLineRowView) centerView).setSelectedTimeLine();

            if ( index < mProgramList.size() ) {
                mProgramList.get(index).timeLineColor = true;
            }
        }
    }

    /**
     * First resets every row: placeholder types hide their divider and all others show it. It then
     * hides the divider of the selected row and of the row above it, skipping up one more row when
     * that row is a placeholder.
     */
    private void setDividerPosition(int index) {
        final int mLength = mProgramList.size();

        for (int i = 0; i < mLength; i++) {
            if(mProgramList.get(i).viewType == ROW_TYPE_ITEM_EMPTY ||
                    mProgramList.get(i).viewType == ROW_TYPE_ITEM_ERROR_EMPTY ||
                    mProgramList.get(i).viewType == ROW_TYPE_ITEM_PROGRESSBAR)
                mProgramList.get(i).removeDiv.set(true);
            else
                mProgramList.get(i).removeDiv.set(false);
        }

        if (index != 0) {
            // Example: with index 5 and row 4 of EMPTY type, rows 3 and 5 hide their dividers
            // while row 4 already does. With index 1 and a placeholder at row 0, nothing above is
            // changed.
            if(mProgramList.get(index - 1).viewType == ROW_TYPE_ITEM_EMPTY ||
                    mProgramList.get(index - 1).viewType == ROW_TYPE_ITEM_ERROR_EMPTY ||
                    mProgramList.get(index - 1).viewType == ROW_TYPE_ITEM_PROGRESSBAR ) {

                if (index > 1) {
                    mProgramList.get(index - 2).removeDiv.set(true);
                }
            } else {
                mProgramList.get(index - 1).removeDiv.set(true);
            }
        }

        mProgramList.get(index).removeDiv.set(true);
    }

    /**
     * 스크롤
     * @param centerView
     */
    private void setScroll(final View centerView, final int selectedPosition) {
        // Applies the selection style and then records mSelectedPosition for the touch band logic.
        // A null centerView is only logged, and the style pass still runs with it.
        OShoppingLog.DEBUG_LOG(TAG, "setScroll()");
        setSelectedMenuStyle(centerView, selectedPosition);

        mSelectedPosition = selectedPosition;

        if (centerView == null) {
            OShoppingLog.DEBUG_LOG(TAG, "setScroll() centerView is null");
        }
    }

    /**
     * 부드럽게 스크롤 이동
     * @param centerView
     * @param isForce    강제 이동 여부
     */
    private void smoothScrollBy(final View centerView, final View prevView, boolean isForce) {
        // A non-forced call is skipped when the target is already the cached previous center view,
        // which avoids re-scrolling to the current row.
        if (centerView == null) {
            return;
        }

        if (!isForce && (centerView == mPrevCenterView)) {
            return;
        }

        mBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Measured inside the post so that the positions reflect the current layout.
                // Example: a RecyclerView top of 0, a center top of 500, a previous row of 200 and
                // 1dp of 2 px give -302, so the list scrolls by 302 and the row's top lands at
                // 198.
                int scrollWidth = ( mBinding.recyclerView.getTop() - centerView.getTop() ) + ( prevView == null ? 0 : prevView.getHeight() ) - (int) getResources().getDimension(R.dimen.size_1dp);

                mBinding.recyclerView.smoothScrollBy(0, -scrollWidth, new LinearInterpolator());
            }
        });
    }

    /**
     * Mutates and returns the same list, taking the dates from mScheduleDateList at
     * mTodayPosition, so both must already be set. For example, 3 programs become [title, p1, p2,
     * p3, empty], and 0 programs become [title, error, empty].
     */
    private ArrayList<BroadcastScheduleModel.ProgramList> addTypeProgramList(ArrayList<BroadcastScheduleModel.ProgramList> programList
            ) {
        if (programList.size() > 0) {
            startDateView.viewType = ROW_TYPE_ITEM_TITLE;
            startDateView.month = mScheduleDateList.get(mTodayPosition).month;
            startDateView.day = mScheduleDateList.get(mTodayPosition).day;
            startDateView.pgmDayOfweek = mScheduleDateList.get(mTodayPosition).dayOfweek;
            startDateView.todayChk = mScheduleDateList.get(mTodayPosition).realTodayChk;
            startDateView.timeLineColor = false;
            programList.add(0, startDateView);
            emptyView.viewType = ROW_TYPE_ITEM_EMPTY;
            emptyView.day = mScheduleDateList.get(mTodayPosition).day;
            programList.add(emptyView);
        } else {
            startDateView.viewType = ROW_TYPE_ITEM_TITLE;
            startDateView.month = mScheduleDateList.get(mTodayPosition).month;
            startDateView.day = mScheduleDateList.get(mTodayPosition).day;
            startDateView.pgmDayOfweek = mScheduleDateList.get(mTodayPosition).dayOfweek;
            startDateView.todayChk = mScheduleDateList.get(mTodayPosition).realTodayChk;
            startDateView.timeLineColor = false;
            programList.add(0, startDateView);
            errorDateView.viewType = ROW_TYPE_ITEM_ERROR_EMPTY;
            programList.add(errorDateView);
            emptyView.viewType = ROW_TYPE_ITEM_EMPTY;
            emptyView.day = mScheduleDateList.get(mTodayPosition).day;
            programList.add(emptyView);
        }

        return programList;
    }


    /**
     * 타임라인새로 그리기
     * @param programList
     * @param tabIndex
     * @param nowScroll
     */
    public void refreshAllTimeLineSet(final ArrayList<BroadcastScheduleModel.ProgramList> programList, int tabIndex, boolean setEmpty,
                                      final int nowScroll, boolean isEmpty) {

        // Clears the highlight on the visible row views before replacing the data, so recycled
        // views do not keep an old selection. The rows are built from the tabIndex date entry:
        // setEmpty adds the error row and isEmpty adds the trailing empty row.
        clearSelectTimeLine();

        mBroadcastScheduleTimeLineAdapter.removeList();
        if (setEmpty) {
            startDateView.viewType = ROW_TYPE_ITEM_TITLE;
            startDateView.month = mScheduleDateList.get(tabIndex).month;
            startDateView.day = mScheduleDateList.get(tabIndex).day;
            startDateView.pgmDayOfweek = mScheduleDateList.get(tabIndex).dayOfweek;
            startDateView.todayChk = mScheduleDateList.get(tabIndex).realTodayChk;
            startDateView.timeLineColor = false;
            programList.add(0, startDateView);
            errorDateView.viewType = ROW_TYPE_ITEM_ERROR_EMPTY;
            errorDateView.day = mScheduleDateList.get(tabIndex).day;
            programList.add(errorDateView);
            if (isEmpty) {
                emptyView.viewType = ROW_TYPE_ITEM_EMPTY;
                emptyView.day = mScheduleDateList.get(tabIndex).day;
                programList.add(emptyView);
            }
        } else {
            startDateView.viewType = ROW_TYPE_ITEM_TITLE;
            startDateView.month = mScheduleDateList.get(tabIndex).month;
            startDateView.day = mScheduleDateList.get(tabIndex).day;
            startDateView.pgmDayOfweek = mScheduleDateList.get(tabIndex).dayOfweek;
            startDateView.todayChk = mScheduleDateList.get(tabIndex).realTodayChk;
            startDateView.timeLineColor = false;
            programList.add(0, startDateView);
            if (isEmpty) {
                emptyView.viewType = ROW_TYPE_ITEM_EMPTY;
                emptyView.day = mScheduleDateList.get(tabIndex).day;
                programList.add(emptyView);
            }
        }


        mProgramList = programList;
        mPrePosition = nowScroll;
        // Cleared so that the next selection looks up the previous view by position instead of
        // using a view that may have been recycled.
        mPrevCenterView = null;
        programList.get(nowScroll).timeLineColor = true;
        mBroadcastScheduleTimeLineAdapter.setList(mProgramList);
        // A full refresh is used because the whole list was replaced.
        mBroadcastScheduleTimeLineAdapter.notifyDataSetChanged();
    }

    /**
     * 타임라인 새로 그리기 - 메인탭 화면 꾸밀때
     * @param programList
     * @param tabIndex
     * @param nowScroll
     */
    public void refreshMainTimeLineSet(final ArrayList<BroadcastScheduleModel.ProgramList> programList, int tabIndex,
                                      final int nowScroll) {

        // Always adds the title and trailing empty rows; the title's todayChk here comes from
        // todayChk rather than realTodayChk, and the empty row's highlight is reset.
        clearSelectTimeLine();
        mBroadcastScheduleTimeLineAdapter.removeList();
        startDateView.viewType = ROW_TYPE_ITEM_TITLE;
        startDateView.month = mScheduleDateList.get(tabIndex).month;
        startDateView.day = mScheduleDateList.get(tabIndex).day;
        startDateView.pgmDayOfweek = mScheduleDateList.get(tabIndex).dayOfweek;
        startDateView.todayChk = mScheduleDateList.get(tabIndex).todayChk;
        startDateView.timeLineColor = false;
        programList.add(0, startDateView);
        emptyView.viewType = ROW_TYPE_ITEM_EMPTY;
        emptyView.timeLineColor = false;
        emptyView.day = mScheduleDateList.get(tabIndex).day;
        programList.add(emptyView);

        mProgramList = programList;
        mPrePosition = nowScroll;
        mPrevCenterView = null;
        programList.get(nowScroll).timeLineColor = true;
        mBroadcastScheduleTimeLineAdapter.setList(mProgramList);
        mBroadcastScheduleTimeLineAdapter.notifyDataSetChanged();

    }

    /**
     * 브랜드 타임라인 새로 그리기
     * @param programList
     * @param tabIndex
     * @param nowScroll
     */
    public void refreshBrandTimeLineSet(final ArrayList<BroadcastScheduleModel.ProgramList> programList, int tabIndex,
                                       final int nowScroll) {

        // Adds no title row and only drops the last row, so the list must be non-empty and
        // nowScroll must be valid after the removal.
        clearSelectTimeLine();
        mBroadcastScheduleTimeLineAdapter.removeList();

        //맨 아래 row 지우기
        programList.remove(programList.size() - 1);

        mProgramList = programList;
        mPrePosition = nowScroll;
        mPrevCenterView = null;
        programList.get(nowScroll).timeLineColor = true;
        mBroadcastScheduleTimeLineAdapter.setList(mProgramList);
        mBroadcastScheduleTimeLineAdapter.notifyDataSetChanged();

        // Dividers are computed only when more than one row remains.
        if (mProgramList.size() > 1) {
            setDividerPosition(nowScroll);
        }
    }

    /**
     * Resets only the views that are currently laid out; model timeLineColor flags are left
     * untouched.
     */
    public void clearSelectTimeLine() {
        // With no laid-out rows, both positions are -1, so findViewByPosition returns null and
        // nothing is changed.
        int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = mLayoutManager.findLastVisibleItemPosition();
        for (int position = firstPosition; position <= lastPosition; position++) {
            View centerView = mLayoutManager.findViewByPosition(position);
            if (centerView != null) {
                ((BroadcastScheduleTimeLineRowView)centerView).setUnSelectedTimeLine();
            }
        }
    }

    public void initTimeLineTab(ArrayList<BroadcastScheduleModel.ProgramList> programList,
                                String homeTabId, final ArrayList<BroadcastScheduleModel.ScheduleDateList> scheduleDateList, int todayPosition, int initPosition) {
        if (programList != null) {
            programList.size();
        }

        // The order matters: the date list and today index are stored before addTypeProgramList
        // reads them.
        clearSelectTimeLine();

        mProgramList = programList;
        mHomeTabId = homeTabId;
        mScheduleDateList = scheduleDateList;
        mTodayPosition = todayPosition;

        //Top에 날짜 Row를 넣는다.
        mProgramList = addTypeProgramList(programList);

        //ADAPTER
        mBroadcastScheduleTimeLineAdapter = new BroadcastScheduleTimeLineAdapter(mProgramList, mHomeTabId);
        // Each call creates a new adapter, so listeners registered on an earlier adapter no longer
        // apply.
        mBinding.recyclerView.setAdapter(mBroadcastScheduleTimeLineAdapter);
        // Forwards the adapter's data requests to this view's OnRequestDataListener, if one is
        // set.
        mBroadcastScheduleTimeLineAdapter.setOnRequestDateListener(new BroadcastScheduleTimeLineAdapter.OnRequestDateListener() {
            @Override
            public void onNext(int nPosition) {
                if ( mOnRequestDataListener != null ) {
                    mOnRequestDataListener.onNext(nPosition);
                }
            }
        });

        initScrollPosition(initPosition);
    }

    /**
     * 초기 스크롤 위치 지정
     * @param initPosition
     */
    private void initScrollPosition(int initPosition) {
        // Aims one row before initPosition; for example, initPosition 5 scrolls to adapter
        // position 4.
        mLayoutManager.scrollToPosition(initPosition - 1);
    }

    /**
     * 탭 이동
     * @param centerView
     * @param index
     */
    public void moveTab(final View centerView, final int index) {
        // Returns without a state change for a null view. Otherwise the selection runs through the
        // main-thread scheduler, so mPrePosition and mPrevCenterView update after this method has
        // returned.
        OShoppingLog.DEBUG_LOG(TAG, "moveTab() 3 selectedPosition : " + index);

        if (centerView == null) {
            return;
        }

        Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        setScroll(centerView, index);
                        mPrePosition = index;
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
     * position으로 이동
     * @param position
     */
    public void moveToPosition(final int position, int brandPosition, boolean isAutoStartPlayer, boolean isVideoButtonClick) {
        // An out-of-range position skips all selection work, but the listener below is still
        // notified.
        if (position >= 0 && position<mProgramList.size()) {
            View tempView;
            // Prefers the stored timeLineRowView index when it is non-negative, and falls back to
            // the adapter position otherwise.
            if (mProgramList.get(position).timeLineRowView >= 0) {
                tempView = mLayoutManager.findViewByPosition(mProgramList.get(position).timeLineRowView);
            } else {
                tempView = mLayoutManager.findViewByPosition(position);
            }

            // The view at the position itself, passed to smoothScrollBy as the row whose height
            // offsets the scroll.
            View lastVisibleView = mLayoutManager.findViewByPosition(position);

            if (tempView != null) {

                if( brandPosition >= 0 ) {
                    // Brand text is set only when brandPosition is non-negative and the adapter
                    // reports view type 0 at that position.
                    if( mBroadcastScheduleTimeLineAdapter.getItemViewType(position) == 0 ) {
                        BroadcastScheduleTimeLineRowView rowView = (BroadcastScheduleTimeLineRowView)tempView;
                        rowView.setBrandText(brandPosition);
                    }
                }

                moveTab(tempView, position);
                // Position 1 jumps straight to the top, which keeps the title row at position 0 in
                // view.
                if( position == 1 ) {
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    // Runs before moveTab's scheduled update, so the non-forced check compares
                    // against the previously cached center view.
                    smoothScrollBy(tempView, lastVisibleView, false);
                }
            } else {
                // The target row is not laid out, so only the old highlight is cleared here, and
                // the list then jumps with a 74 dp offset.
                if( mPrePosition != position ) {
                    if (mPrePosition >= 0 && mPrePosition < mProgramList.size()) {
                        mProgramList.get(mPrePosition).timeLineColor = false;
                        if ( mPrevCenterView == null ) {
                            mPrevCenterView = mLayoutManager.findViewByPosition(mProgramList.get(mPrePosition).timeLineRowView);
                        }

                        if ( mPrevCenterView != null && mPrevCenterView instanceof  BroadcastScheduleTimeLineRowView ) {
                            ((BroadcastScheduleTimeLineRowView) mPrevCenterView).setUnSelectedTimeLine();
                        }
                    }
                }
                mLayoutManager.scrollToPositionWithOffset(position, (int) getResources().getDimension(R.dimen.size_74dp));
            }
        }

        if (mOnLiveGoButtonListener != null) {
            // The second argument passed is isAutoStartPlayer.
            mOnLiveGoButtonListener.onSelection(position, isAutoStartPlayer);
        }
    }

    public void forceStopScroll() {
        // Feeds a synthetic DOWN and then a CANCEL at (0,0) into the RecyclerView's own touch
        // handling to end the current gesture. The single obtained event is reused for both
        // actions and then recycled.
        long now = System.currentTimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        mBinding.recyclerView.onTouchEvent(cancel);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        mBinding.recyclerView.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Receives the positions the adapter requests data for.
     */
    public interface OnRequestDataListener {
        void onNext(int nPosition);
    }

    public void setOnRequestDataListener(OnRequestDataListener onRequestDataListener) {
        mOnRequestDataListener = onRequestDataListener;
    }

    /**
     * Notified after every moveToPosition call, including out-of-range ones.
     */
    public interface OnLiveGoButtonInterface {
        void onSelection(int position, boolean isVideoButtonClick);
    }

    public void setOnLiveGoButtonInterface(OnLiveGoButtonInterface onInterface) {
        mOnLiveGoButtonListener = onInterface;
    }

    /**
     * onLoadingMoreData returning true suppresses both onTop and onBottom.
     */
    public interface OnTopBottomPositionInterface {
        void onTop(int dy);
        void onBottom(int dy);
        boolean onLoadingMoreData();
    }

    public void setOnTopBottomPositionInterface(OnTopBottomPositionInterface onInterface) {
        mOnTopBottomPositionInterface = onInterface;
    }

    //현재 위치 Adjust
    public void reAdjPrePosition(int position) {
        // Shifts the stored selection by an offset; for example, after 10 rows are prepended,
        // passing 10 moves 3 to 13.
        mPrePosition += position;
    }

    /**
     * Inner layout manager whose vertical scrolling can be switched on and off; it is off from
     * construction.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public boolean isScrollEnabled = false;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }
        @Override
        public boolean canScrollVertically() {
            // While disabled, the RecyclerView treats the list as not vertically scrollable, so
            // drags and relative scrolls do not move it.
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    /**
     * 메인 타임라인탭 상태에 따라 Scroll permission 지정
     * @param status
     */
    public void setTimeLinetabScrollStatus(boolean status) {
        // Applies only while the list still uses this custom manager; with any other manager the
        // call does nothing.
        if (mBinding.recyclerView.getLayoutManager() instanceof CustomLinearLayoutManager) {
            ((CustomLinearLayoutManager) mBinding.recyclerView.getLayoutManager()).setScrollEnabled(status);
        }
    }
}
