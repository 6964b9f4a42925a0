package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.view.ModuleRecyclerViewDecoration;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.view.interfaces.AccessibilityInterface;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.adapter.BroadcastScheduleProgramAdapter;
import com.velbenor.cjmall.schedule.dialog.BrandCategoryDialogFragment;
import com.velbenor.cjmall.schedule.manager.BroadcastScheduleDataManager;
import com.velbenor.cjmall.schedule.manager.BroadcastScheduleManager;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.databinding.ViewBroadcastScheduleMainViewBinding;

/**
 * 방송스케줄 메인 뷰
 */
public class BroadcastScheduleMainView extends RelativeLayout {

    private static final String TAG = "BroadcastScheduleMainView";
    /**
     * Host activity context. initNavigation casts it to BaseActivity without a check and
     * onClickBrandCategory casts it to FragmentActivity, so the view must be created from such an
     * activity; several branches also test for MainActivity or ScheduleActivity to decide whom to
     * notify.
     */
    private Context mContext;
    private ViewBroadcastScheduleMainViewBinding mBinding;
    /**
     * Year, month and day strings of the date last requested by top or bottom paging. They are
     * copied from the matching mScheduleDateList entry and joined in that order into
     * mSumScheduleDate, which is the date argument of the request.
     */
    private String mScheduleYear;
    private String mScheduleMonth;
    private String mScheduleDay;
    private String mSumScheduleDate;
    /**
     * Set on each successful main load: a path formatted with the home tab id when the host is
     * MainActivity, the schedule path when it is ScheduleActivity, and left unchanged for any
     * other host.
     */
    private String mAppPath;
    /**
     * Tab id passed to the adapter, date tab and timeline. setHomeTabId ignores empty values, so
     * it stays null until a non-empty id is given.
     */
    private String mHomeTabId;
    private String mHomeTabClickCd;
    /**
     * Click code returned with each main schedule response. Analytics calls append
     * LiveLogConstants suffixes to it, and program and mail rows receive it as commonClickCd.
     */
    private String mClickCd;
    private String mStatusClickCd;
    /**
     * Name of the currently chosen brand category, passed to the category dialog. It is set from
     * the first merged category when brand mode turns on, and from the dialog's confirm value.
     */
    private String mCateNm;
    private String mBrandCd;
    /**
     * mRequestDayTop is the date that the timeline's top edge asks for next. mReqDayError keeps
     * the date that request last settled on, and is the fallback when the day-before calculation
     * returns an empty string.
     */
    private String mReqDayError;
    private String mRequestDayTop;
    /**
     * Raw value given to setData. When it equals "1", the requested day's tab gets todayChk and
     * tomorrwChk set after the first load; any other value clears both for that tab.
     */
    private String mNextBroadcastDay;
    private BroadcastScheduleManager mBroadcastScheduleManager;
    private BroadcastScheduleDataManager mBroadcastScheduleDataManager;
    /**
     * Latest response from any schedule request. Every callback overwrites it, and the 500 ms
     * delayed runnables read this field rather than their callback argument when they build rows.
     */
    private BroadcastScheduleModel mBroadcastScheduleModel;
    private BroadcastScheduleNotificationModel mBroadcastScheduleNotificationModel;
    /**
     * Created only in setProgramList on the first full load. The scroll listener, paging callbacks
     * and refresh methods all call it, so they depend on that first load having succeeded with a
     * non-empty merged list.
     */
    private BroadcastScheduleProgramAdapter mBroadcastScheduleProgramAdapter;
    private BrandCategoryDialogFragment mBrandCategoryDialogFragment;
    //메일 전송 뷰 아이템
    private BroadcastScheduleModel.ProgramList sendMailView = new BroadcastScheduleModel.ProgramList();
    /**
     * Program rows of the current main day as returned by the server. scrollDatePosition later
     * replaces it with the adapter's full list, and the timeline item listener indexes into
     * whichever list it holds at that moment.
     */
    private ArrayList<BroadcastScheduleModel.ProgramList> mProgramList = new ArrayList<>();
    /**
     * mProgramList wrapped by addBottomProgramList with a title row first and mail, error,
     * progress or empty rows after it; this is what the adapter shows for the main day.
     */
    private ArrayList<BroadcastScheduleModel.ProgramList> mMergeProgramList = new ArrayList<>();
    /**
     * Date tabs from the latest main or brand response, and each response replaces the whole list.
     * mTodayPosition, mPrePosition and mNextPosition are indices into it, so they only make sense
     * against the list they were set for.
     */
    private ArrayList<BroadcastScheduleModel.ScheduleDateList> mScheduleDateList = new ArrayList<>();
    /**
     * Every category from the category response. The dialog is built from it, and confirm handlers
     * copy one entry out of it into mMergeCategoryList.
     */
    private ArrayList<BroadcastScheduleBrandModel.CategoryList> mCategoryList = new ArrayList<>();
    /**
     * Notification results for the logged-in user, handed to the adapter when it is constructed.
     */
    private ArrayList<BroadcastScheduleNotificationModel.PgmResultList> mPgmResultList = new ArrayList<>();
    /**
     * Category list that the brand tab strip and brand-on flow use. Its first entry's brand list
     * supplies the brand code for slot 1 and the click codes for later slots.
     */
    private ArrayList<BroadcastScheduleBrandModel.CategoryList> mMergeCategoryList = new ArrayList<>();
    /**
     * True while the current main load came from a date tab click. It chooses refreshAllItemView
     * over a rebuild, keeps the response from reselecting today, and is passed to the timeline to
     * control how it moves.
     */
    private boolean mIsDateTabClick = false;
    private boolean mIsBrandTabClick = false;
    /**
     * Selected, earliest loaded and latest loaded date indices. All three start at -1, and
     * setSelectedPosition sets them to the same value. Top paging decrements mPrePosition and
     * bottom paging increments mNextPosition, so together they bound the days already in the
     * adapter.
     */
    private int mTodayPosition = -1;
    private int mPrePosition = -1;
    private int mNextPosition = -1;
    /**
     * viewType values stored on ProgramList rows so the adapter can tell day titles, the mail row,
     * error rows, the bottom progress row and the trailing empty row apart from program rows,
     * which keep their own type.
     */
    public static final int ROW_TYPE_ITEM_TITLE = 1;
    public static final int ROW_TYPE_SEND_EMAIL = 2;
    public static final int ROW_TYPE_ITEM_ERROR = 3;
    public static final int ROW_TYPE_PROGRESSBAR = 4;
    public static final int ROW_TYPE_LAST_DAY_EMPTY = 5;
    //헤더 표시 관련
    public static final int HEADER_EMAIL_ITEM_ADD_TYPE = 1;
    /**
     * Choices for addBottomProgramList and addTopProgramList. The two email variants decide
     * progress and empty rows from mTodayPosition's place in the date list, while the plain and
     * error variants use mIsLastDataCheck. The two error variants add an error row.
     */
    public static final int HEADER_ERROR_ITEM_ADD_TYPE = 2;
    public static final int HEADER_ITEM_ADD_TYPE = 3;
    public static final int HEADER_ERROR_EMAIL_ITEM_ADD_TYPE = 4;

    /**
     * True while brand mode is on. Top paging, bottom paging from scrolling, date tab syncing and
     * the timeline's top edge all check it, and in brand mode the live button is hidden.
     */
    private boolean isBrandTab = false;
    //top로딩중
    private boolean isMoreTopLoading = false;
    //bottom로딩중
    private boolean isMoreBottomLoading = false;
    //마지막데이터 체크
    private boolean mIsLastDataCheck = false;
    /**
     * Last vertical scroll delta from onScrolled. A negative value means the last movement was
     * upward, which top paging requires; it is forced to -1 when mPrePosition is the last date
     * index.
     */
    private int mScrollY;
    /**
     * Row count of the last non-empty day that was loaded. Bottom paging starts when the last
     * visible row comes within half of this count of the end; for example, with 20 rows and 50
     * adapter items the threshold is position 49 - 10 = 39.
     */
    private int nextLoadItemCount = 0;
    private MainFragment mCurrentFragment;
    /**
     * Cleared when brand mode is switched on. The next successful bottom page then moves the
     * timeline to mLivePosition once and sets the flag again.
     */
    private boolean mNextProgramCheck = true;   //다음 프로그램을 위한 리스트 불러오기 처리를 다 했는지 여부
    /**
     * Whether the last main load found a program whose broadcast window contains the current time.
     * The timeline's selection callback uses it to decide whether to hide the live button at the
     * end of the list.
     */
    private boolean nowLiveExist;
    /**
     * Adapter position to scroll to after a main load. It is program index plus one because index
     * 0 of the merged list is the day title row: a live program at index 3 gives position 4.
     */
    private int mLivePosition = 1;
    /**
     * Date index of the previous row while addBrandProgramList walks the list; a title row is
     * inserted whenever checkDate returns a different index.
     */
    private int mDayPosition = -1;
    /**
     * True for the live channel and false for plus. It is refreshed from the stored preference
     * before paging requests, and createGAModuleForSchedule reads it to pick the channel
     * dimension.
     */
    private boolean mIsCheckTab;
    /**
     * Set when the timeline's top edge starts a request. The next onScrolled call that finds a
     * program view first clears it and returns early, so the prepended rows do not move the
     * timeline.
     */
    private boolean isTimeLineLoading = false;
    private LinearLayoutManager mLinearLayoutManager;
    private NavigationManager mNavigationManager;

    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    /**
     * Set when a fade starts and cleared in onAnimationEnd. showLiveGoButton and hideLiveGoButton
     * check these flags so that a fade already running is not started again.
     */
    private boolean isFadeInProcessAni;
    private boolean isFadeOutprocessAni;

    /**
     * Request type strings sent to BroadcastScheduleManager. The live value is used when the
     * stored live preference or mIsCheckTab is true, and the plus value otherwise.
     */
    public static final String BROADCAST_SCHEDULE_PLUS = "plus";
    public static final String BROADCAST_SCHEDULE_LIVE = "live";


    /**
     * Switches brand mode on or off, then loads the matching data after a 500 ms delay. The switch
     * is disabled first, and only a request callback or an early return in the delayed runnable
     * enables it again, so repeated toggles cannot stack requests.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckBrandChangedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mBinding.brandSwitch.setEnabled(false);

            if (isChecked) {
                // Makes the next successful bottom page move the timeline back to mLivePosition
                // once.
                mNextProgramCheck = false;

                // Sends the brand-on click event with fixed category and label values under
                // mClickCd plus the BRAND_ON suffix.
                createGAModuleForSchedule("common", "\uacf5\ud1b5")
                        .setEventLabel("\ube0c\ub79c\ub4dc|\ube0c\ub79c\ub4dc\ubcf4\uae30ON", null)
                        .sendCommonEventTag(mClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_ON, "click", "클릭");

                // The brand strip is reset to slot 0 now and moved to slot 1 after the delay. As
                // in initBrandTab, slot 1 corresponds to index 0 of the first merged category's
                // brand list, which is the brand loaded below.
                mBinding.brandView.moveToPosition(0);
                BroadcastScheduleSharedPreference.setTvShoppingBrand(true);
                isBrandTab = true;
                mBinding.brandLayout.setVisibility(View.VISIBLE);
                mBinding.dateLayout.setVisibility(View.INVISIBLE);
                // Only the thumb drawable depends on the channel: live or plus. The track, text
                // colour and bold style are the same in both branches.
                if (BroadcastScheduleSharedPreference.getTvShoppingLive()) {
                    mBinding.brandSwitch.setThumbResource(R.drawable.broadcast_schedule_live_switch_thumb_on);
                    mBinding.brandSwitch.setTrackResource(R.drawable.broadcast_schedule_switch_track);
                    mBinding.brandSwitchText.setTextColor(mContext.getResources().getColor(R.color.color1_1));
                    mBinding.brandSwitchText.setTypeface(null, Typeface.BOLD);
                } else {
                    mBinding.brandSwitch.setThumbResource(R.drawable.broadcast_schedule_plus_switch_thumb_on);
                    mBinding.brandSwitch.setTrackResource(R.drawable.broadcast_schedule_switch_track);
                    mBinding.brandSwitchText.setTextColor(mContext.getResources().getColor(R.color.color1_1));
                    mBinding.brandSwitchText.setTypeface(null, Typeface.BOLD);
                }
                // A new Handler bound to the calling thread's looper. Each early return below
                // re-enables the switch; on the request path, refreshBrandItemView or the error
                // callbacks of requestCategoryDate re-enable it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no categories, or no brands in the first category, nothing can be
                        // loaded, so brand mode stays visible with the old rows.
                        if (mCategoryList == null || mCategoryList.size() == 0) {
                            mBinding.brandSwitch.setEnabled(true);
                            return;
                        }

                        if (mCategoryList.get(0).brandList == null || mCategoryList.get(0).brandList.size() == 0) {
                            mBinding.brandSwitch.setEnabled(true);
                            return;
                        }

                        // Stops any fling first so scroll callbacks do not start paging while the
                        // list is being swapped.
                        mBinding.recyclerView.stopScroll();
                        mBinding.brandView.moveToPosition(1);

                        // The first brand code of the first merged category is sent as the
                        // request's category argument, and its category name is kept for the
                        // dialog.
                        if (!mMergeCategoryList.isEmpty() && !mMergeCategoryList.get(0).brandList.isEmpty()) {
                            String brandCd = mMergeCategoryList.get(0).brandList.get(0).brandCd;
                            mCateNm = mMergeCategoryList.get(0).cateNm;
                            requestCategoryDate(BroadcastScheduleSharedPreference.getTvShoppingLive(), brandCd);
                        } else {
                            mBinding.brandSwitch.setEnabled(true);
                        }
                    }
                }, 500);
            } else {
                // Brand-off event, sent with the brand keyword instead of the common one.
                createGAModuleForSchedule("brand", "\ube0c\ub79c\ub4dc")
                        .setEventLabel("\ube0c\ub79c\ub4dc|\ube0c\ub79c\ub4dc\ubcf4\uae30OFF", null)
                        .sendCommonEventTag(mClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_OFF, "click", "클릭");

                mBinding.brandView.moveToPosition(0);
                // Clearing the stored brand flag lets bottom paging, which also reads the
                // preference, work again.
                BroadcastScheduleSharedPreference.setTvShoppingBrand(false);
                isBrandTab = false;
                mBinding.brandLayout.setVisibility(View.INVISIBLE);
                mBinding.dateLayout.setVisibility(View.VISIBLE);
                // In off mode the thumb uses one drawable for both channels, and the label
                // switches to the second colour.
                mBinding.brandSwitch.setThumbResource(R.drawable.broadcast_schedule_common_switch_thumb_off);
                mBinding.brandSwitch.setTrackResource(R.drawable.broadcast_schedule_switch_track);
                mBinding.brandSwitchText.setTextColor(mContext.getResources().getColor(R.color.color2_2));
                mBinding.brandSwitchText.setTypeface(null, Typeface.BOLD);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the delay, the current channel's default day is reloaded with the
                        // brand-click flag set, so the callback refills the existing adapter
                        // through refreshMainItemView instead of building a new one.
                        mBinding.recyclerView.stopScroll();
                        mBinding.brandView.moveToPosition(1);
                        mIsCheckTab = BroadcastScheduleSharedPreference.getTvShoppingLive();
                        requestMainItem(mIsCheckTab, "", false, true, false);
                    }
                }, 500);
            }
        }
    };

    /**
     * Pages in the day before the first loaded day when the list rests at its top after an upward
     * scroll, and on every scroll keeps the timeline and date tab in step with the first visible
     * row and starts bottom paging near the end.
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // At the last date index, the upward-scroll condition is treated as met even if the
            // last delta was not negative.
            if (mPrePosition == mScheduleDateList.size() - 1) {
                mScrollY = -1;
            }
            if (!isBrandTab) {
                // 최상단에서 위로 스크롤 시 이전 날짜 데이터 요청
                if (mScrollY < 0 && !isMoreTopLoading && !mBinding.recyclerView.canScrollVertically(-1)) {
                    // The index is decremented before the bounds check, and a request is made only
                    // while it is still 0 or more.
                    --mPrePosition;
                    if (mPrePosition >= 0) {
                        // Blocks further top requests until a callback clears the flag; the
                        // adapter shows its top loading state in the meantime.
                        isMoreTopLoading = true;
                        mBroadcastScheduleProgramAdapter.setProgressTopMore(true);
                        mScheduleYear = mScheduleDateList.get(mPrePosition).year;
                        mScheduleMonth = mScheduleDateList.get(mPrePosition).month;
                        mScheduleDay = mScheduleDateList.get(mPrePosition).day;
                        // Date string built for the request from the tab's year, month and day.
                        mSumScheduleDate = mScheduleYear + mScheduleMonth + mScheduleDay;
                        mIsCheckTab = BroadcastScheduleSharedPreference.getTvShoppingLive();
                        mBinding.dateView.setIsLoading(true);
                        mBroadcastScheduleManager.requestInitData(mIsCheckTab ? BROADCAST_SCHEDULE_LIVE : BROADCAST_SCHEDULE_PLUS, mSumScheduleDate, new BroadcastScheduleManager.OnRequestDataListener() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError() {
                                // On failure the decrement is undone, so the same day is requested
                                // again on the next qualifying scroll.
                                mBroadcastScheduleProgramAdapter.setProgressTopMore(false);
                                ++mPrePosition;
                                isMoreTopLoading = false;
                                mBinding.dateView.setIsLoading(false);
                            }

                            @Override
                            public void onNext(BroadcastScheduleModel model) {
                                mBroadcastScheduleProgramAdapter.setProgressTopMore(false);
                                mBroadcastScheduleModel = model;
                                // Rows are inserted 500 ms later; the runnable reads mPrePosition
                                // again at that point.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Adds a title row for that tab in front of the programs,
                                        // plus the shared mail row when the tab is flagged as
                                        // today.
                                        mBroadcastScheduleModel.result.programList = addTopProgramList(mBroadcastScheduleModel.result.programList, HEADER_ITEM_ADD_TYPE, mScheduleDateList.get(mPrePosition).month, mScheduleDateList.get(mPrePosition).day, mScheduleDateList.get(mPrePosition).dayOfweek, mScheduleDateList.get(mPrePosition).todayChk, mScheduleDateList.get(mPrePosition).realTodayChk);
                                        mBroadcastScheduleProgramAdapter.setTopAddList(mBroadcastScheduleModel.result.programList);
                                        // Rows are placed before all existing ones, so the range
                                        // starts at adapter position 0.
                                        mBroadcastScheduleProgramAdapter.notifyItemRangeInserted(0, mBroadcastScheduleModel.result.programList.size());
                                        mBinding.timeLineView.setTopAddTimeLine(mBroadcastScheduleModel.result.programList);

                                        isMoreTopLoading = false;
                                        // A date tab click is considered finished once older rows
                                        // arrive, so later timeline moves behave as for normal
                                        // scrolling.
                                        mIsDateTabClick = false;

                                        mBinding.dateView.setIsLoading(false);

                                    }
                                }, 500);
                            }

                            @Override
                            public void onDataError(BroadcastScheduleModel model) {
                                mBroadcastScheduleProgramAdapter.setProgressTopMore(false);
                                mBroadcastScheduleModel = model;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Data-error variant: an error row follows the title row,
                                        // and the response's programs come after it.
                                        mBroadcastScheduleModel.result.programList = addTopProgramList(mBroadcastScheduleModel.result.programList, HEADER_ERROR_ITEM_ADD_TYPE, mScheduleDateList.get(mPrePosition).month, mScheduleDateList.get(mPrePosition).day, mScheduleDateList.get(mPrePosition).dayOfweek, mScheduleDateList.get(mPrePosition).todayChk, mScheduleDateList.get(mPrePosition).realTodayChk);
                                        mBroadcastScheduleProgramAdapter.setTopAddList(mBroadcastScheduleModel.result.programList);
                                        mBroadcastScheduleProgramAdapter.notifyItemRangeInserted(0, mBroadcastScheduleModel.result.programList.size());
                                        mBinding.timeLineView.setTopAddTimeLine(mBroadcastScheduleModel.result.programList);
                                        isMoreTopLoading = false;
                                        mIsDateTabClick = false;

                                        mBinding.dateView.setIsLoading(false);

                                    }
                                }, 500);

                            }
                        });
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Stored for onScrollStateChanged, which needs the direction of the last movement.
            mScrollY = dy;
            // Item count minus one is the adapter position of the last row, used for the bottom
            // paging threshold.
            int lastItem = mLinearLayoutManager.getItemCount() - 1;
            int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            // Keeps the top layout drawn above the list as rows scroll under it.
            mBinding.topLayout.bringToFront();

            // When the first visible row is a program view, its inner item position is passed to
            // the timeline; other row types pass -1.
            View firstView = mLinearLayoutManager.findViewByPosition(firstVisibleItem);

            if (firstView instanceof BroadcastScheduleProgramView) {
                // Consumes the one skip requested by the timeline's top edge request and returns
                // before paging and date syncing.
                if (isTimeLineLoading) {
                    isTimeLineLoading = false;
                    return;
                } else {
                    // While a top load is in progress the first visible position is reduced by one
                    // before it is handed to the timeline.
                    mBinding.timeLineView.moveToPosition(
                            firstVisibleItem - (isMoreTopLoading ? 1 : 0),
                            ((BroadcastScheduleProgramView) firstView).findMainItemPosition(),
                            mScheduleDateList.get(mTodayPosition).todayChk,
                            mIsDateTabClick);
                }
            } else {
                mBinding.timeLineView.moveToPosition(
                        firstVisibleItem - (isMoreTopLoading ? 1 : 0),
                        -1,
                        mScheduleDateList.get(mTodayPosition).todayChk,
                        mIsDateTabClick);
            }

            // Bottom paging starts once the last visible row passes half of the last day's row
            // count from the end, and only when brand mode is off both in the field and in the
            // stored preference.
            if (!isBrandTab && !isMoreBottomLoading && lastVisibleItem >= (lastItem - (nextLoadItemCount / 2))) {
                if (!BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                    requestNextProgramList();
                }
            }

            // Date tab syncing is skipped in brand mode, where rows are grouped by brand day
            // instead of loaded day.
            if (!isBrandTab) {
                scrollDatePosition(firstVisibleItem, dy);
            }

        }
    };

    /**
     * Both framework constructors call initView with an empty day, so the first load uses the
     * default date.
     */
    public BroadcastScheduleMainView(Context context) {
        super(context);
        mContext = context;
        initView("");
    }

    public BroadcastScheduleMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView("");
    }

    /**
     * Used when a specific day must be opened; the value goes through setData as
     * mNextBroadcastDay.
     */
    public BroadcastScheduleMainView(Context context, String nextBroadcastDay) {
        super(context);
        mContext = context;
        initView(nextBroadcastDay);
    }

    private void initView(String nextBroadcastDay) {
        // Init DataBinding
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_broadcast_schedule_main_view, this, true);
        // Exposes this view to the layout so click attributes can call the public onClick methods.
        mBinding.setView(this);

        //Init Data
        mBroadcastScheduleManager = new BroadcastScheduleManager(mContext);
        // Both managers take the context. Every request below goes through
        // mBroadcastScheduleManager, while the data manager only merges the brand lists.
        mBroadcastScheduleDataManager = new BroadcastScheduleDataManager(mContext);
        // The listener is registered before any adapter exists; it uses mLinearLayoutManager and
        // the adapter, which setProgramList creates after the first successful load.
        mBinding.recyclerView.addOnScrollListener(mScrollListener);

        // 생방송 가기버튼 애니메이션 정의
        isFadeInProcessAni = false;
        isFadeOutprocessAni = false;
        // The button starts gone. showLiveGoButton and hideLiveGoButton compare against VISIBLE
        // and GONE to decide whether a fade is needed.
        mBinding.liveGoButton.setVisibility(View.GONE);
        fadeInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        fadeInAnimation.setDuration(500);
        // The fade-in makes the button visible as soon as it starts, and clears its flag when it
        // ends.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.liveGoButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isFadeInProcessAni = false;
            }
        });

        fadeOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
        fadeOutAnimation.setDuration(500);
        // The fade-out keeps the button visible while it runs and only sets it gone at the end, so
        // during a fade-out the button counts as visible.
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.liveGoButton.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.liveGoButton.setVisibility(GONE);
                isFadeOutprocessAni = false;
            }
        });

        // setData runs last because it starts requests whose callbacks use the binding, the
        // managers and the animations prepared above.
        initNavigation();
        initBrandStatusSwitch();
        initLiveGoButton();
        setData(nextBroadcastDay);
    }

    private void initNavigation() {
        // Casts the context without a check; the list's scroll is registered with the activity's
        // navigation manager.
        mNavigationManager = ((BaseActivity) mContext).getNavigationManager();
        mNavigationManager.setNavigationScrollEvent(mBinding.recyclerView);
        // Returns a new list holding only the live button each time, so the navigation manager can
        // shift it together with the bottom menu.
        mNavigationManager.addBottomMenuYRelatedViewsListener(() -> new ArrayList<>(Arrays.asList(mBinding.liveGoButton)));
    }

    private void initLiveGoButton() {
        // 앱바 스크롤 범위+GNB 높이 적용
        if (mContext instanceof MainActivity) {
            // Only done inside MainActivity: the button's bottom margin grows by the app bar's
            // total scroll range plus the GNB view height when that height is positive. For
            // example, a range of 150 and a height of 40 add 190.
            MainActivity activity = (MainActivity) mContext;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.liveGoButton.getLayoutParams();

            int totalScrollRange = activity.getAppBarTotalScrollRange();
            int GNBViewHeight = activity.getGNBPromotionViewHeight();

            if (GNBViewHeight > 0) {
                totalScrollRange += GNBViewHeight;
            }

            params.bottomMargin += totalScrollRange;
            mBinding.liveGoButton.setLayoutParams(params);
        }
    }

    private void initBrandStatusSwitch() {
        // Called before onAttachedToWindow adds the checked listener, so setting the initial state
        // does not start a brand load.
        mBinding.brandSwitch.setChecked(false);
    }

    /**
     * 현재 시간과 비교하여 리스트에서 생방송 시간 체크 및 라이브톡 표시 갱신
     *
     * @param model
     * @return
     */
    private BroadcastScheduleModel checkLiveTime(BroadcastScheduleModel model) {
        // Marks each program whose start and end bracket the current time, both ends inclusive, as
        // live, and clears the mark on every other one. The model is changed in place and
        // returned.
        long currentTime = System.currentTimeMillis();

        for (int i = 0; i < model.result.programList.size(); i++) {

            long startTime = model.result.programList.get(i).bdStartTime;
            long endTime = model.result.programList.get(i).bdEndTime;

            if (startTime <= currentTime && currentTime <= endTime) {
                // When a program that was not already marked becomes live and the previous program
                // carries the live talk flag, the flag moves forward to the new live program.
                if (!model.result.programList.get(i).liveChk && i > 0) {
                    if ("Y".equalsIgnoreCase(model.result.programList.get(i - 1).liveTalkYn)) {
                        model.result.programList.get(i - 1).liveTalkYn = "N";
                        model.result.programList.get(i).liveTalkYn = "Y";
                    }
                }
                model.result.programList.get(i).liveChk = true;
            } else {
                model.result.programList.get(i).liveChk = false;
            }
        }
        return model;

    }

    private void checkNearPgm(BroadcastScheduleModel model) {
        // Sets mLivePosition to the first program starting at or after now, plus one for the title
        // row. With starts at 10:00, 11:00 and 12:00 and the time 10:30, index 1 gives position 2;
        // if no program is upcoming, the field keeps its value.
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < model.result.programList.size(); i++) {
            long startTime = model.result.programList.get(i).bdStartTime;
            if (currentTime <= startTime) {
                mLivePosition = i + 1;
                break;
            }
        }
    }

    /**
     * 저장된 날짜로 인덱스 반환하는 메소드
     *
     * @param date
     * @return
     */
    private int checkDate(String date) {
        // Matches only the last two characters of the date against each tab's day and returns the
        // first match, or -1 if none match. The date must be at least two characters long, and
        // tabs from different months with the same day number are not told apart.
        String day = date.substring(date.length() - 2, date.length());
        for (int i = 0; i < mScheduleDateList.size(); i++) {
            if (day.equalsIgnoreCase(mScheduleDateList.get(i).day)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 하루 전 날짜(yyyyMMdd) 반환
     *
     * @param todayDate
     * @return
     */
    private String getMinusDay(String todayDate) {
        try {
            // Empty input gives an empty result instead of a parse attempt.
            if (TextUtils.isEmpty(todayDate)) {
                return "";
            }

            // The format is yyyyMMdd. Callers test the result for emptiness and length, and
            // compare it with dates joined from year, month and day.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
            Date date = simpleDateFormat.parse(todayDate);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Subtracting from DAY_OF_YEAR through Calendar crosses month and year boundaries, so
            // the first of a month gives the last day of the month before.
            cal.add(Calendar.DAY_OF_YEAR, -1);

            return simpleDateFormat.format(cal.getTime());

        } catch (ParseException te) {
            te.printStackTrace();
            return "";
        }
    }

    /**
     * 방송 상품 리스트 중, 현재 시간 이후의 방송 인덱스를 반환한다.
     *
     * @param programList 방송 상품 리스트
     * @return 다음 상품 인덱스
     */
    private int getNextProgram(ArrayList<BroadcastScheduleModel.ProgramList> programList) {
        int result = -1;
        try {
            String hhmmss = "HHmmss";
            // Both now and each start time are reduced to an HHmmss time of day, so only clock
            // times are compared and the calendar dates of the programs are ignored.
            Date currentTimeDate = ConvertUtil.getStringtoDate(ConvertUtil.getLongDateToString(CommonUtil.getCurrentMilliSecondTime(), hhmmss), hhmmss);

            int i = 0;
            for (BroadcastScheduleModel.ProgramList program : programList) {
                Date startTimeDate = ConvertUtil.getStringtoDate(ConvertUtil.getLongDateToString(program.bdStartTime, hhmmss), hhmmss);

                // Returns the first program that starts strictly after now. With starts at 09:00,
                // 10:00 and 11:00 and the time 10:30, the result is 2.
                if (startTimeDate.after(currentTimeDate)) { // 현재 시간 이후의 방송
                    return i;
                }
                ++i;
            }

            //현재 시간이 맨 마지막 방송 시간에 걸쳐있을 때
            BroadcastScheduleModel.ProgramList lastProgram = programList.get(programList.size() - 1);
            if (lastProgram != null) {
                Date startTimeDate = ConvertUtil.getStringtoDate(ConvertUtil.getLongDateToString(lastProgram.bdStartTime, hhmmss), hhmmss);
                Date endTimeDate = ConvertUtil.getStringtoDate(ConvertUtil.getLongDateToString(lastProgram.bdEndTime, hhmmss), hhmmss);

                if (currentTimeDate.after(startTimeDate) && endTimeDate.after(currentTimeDate)) {
                    return programList.size() - 1;
                }
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getNextProgram() Exception", e);
        }
        return result;
    }

    /**
     * 상품 리스트를 초기화시킨다.
     *
     * @param mergeProgramArrayList 상품 리스트
     */
    private void setProgramList(ArrayList<BroadcastScheduleModel.ProgramList> mergeProgramArrayList) {
        // Nothing is built for a null or empty list, which leaves the adapter and layout manager
        // unset.
        if (mergeProgramArrayList == null || mergeProgramArrayList.size() == 0) {
            return;
        }

        String serverTime = mBroadcastScheduleModel.result.serverTime;
        // Creates the layout manager and adapter that the scroll listener, timeline callbacks and
        // refresh methods use later.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.recyclerView.addItemDecoration(new ModuleRecyclerViewDecoration((int) getResources().getDimension(R.dimen.size_10dp)));
        // The adapter receives the server time of the latest response and the notification list
        // held at this moment.
        mBroadcastScheduleProgramAdapter = new BroadcastScheduleProgramAdapter(mergeProgramArrayList, mPgmResultList, mHomeTabId, mHomeTabClickCd, serverTime, mCurrentFragment);
        // Requires mTodayPosition to be a valid index, which the response callback has set through
        // setSelectedPosition before this runs.
        mBroadcastScheduleProgramAdapter.setDayOfweek(mScheduleDateList.get(mTodayPosition).dayOfweek);
        mBinding.recyclerView.setAdapter(mBroadcastScheduleProgramAdapter);
        // Opens the list at mLivePosition, which is the live or next program, or 1 for the first
        // program below the title row.
        mBinding.recyclerView.scrollToPosition(mLivePosition);
    }

    /**
     * 날짜 아이템을 초기화 시킨다.
     *
     * @param scheduleDateArrayList 날짜 리스트
     */
    private void initDateTab(ArrayList<BroadcastScheduleModel.ScheduleDateList> scheduleDateArrayList) {
        mBinding.dateView.initDateTab(scheduleDateArrayList, mHomeTabId);
        mBinding.dateView.setOnRequestDataListener(new BroadcastScheduleDateView.OnRequestDataListener() {
            @Override
            public void onNext(String scheduleDayRemark, int position, boolean isLiveButton) {
                // Runs when a date tab or the tab strip's live button is chosen. It logs the
                // click, resets paging state to the chosen day and reloads that day with the
                // date-click flag, so the callback refreshes the existing adapter.
                String label;
                // 로그 보내기 코드
                if (isLiveButton) {
                    // The live button is logged under mClickCd plus the LIVE_TOP suffix; a date
                    // tab is logged under its own click code.
                    String endUrl = LiveLogConstants.BROADCAST_SCHEDULE_LIVE_TOP;

                    createGAModuleForSchedule("common", "\uacf5\ud1b5")
                            .setEventLabel("\uc0dd\ubc29\uc1a1\ubc14\ub85c\uac00\uae30", null)
                            .sendCommonEventTag(mClickCd + endUrl, "click", "클릭");
                } else {
                    BroadcastScheduleModel.ScheduleDateList scheduleDate = mScheduleDateList.get(position);
                    String clickUrl = scheduleDate.clickCd;
                    String gaSeq = scheduleDate.seq;
                    String scheduleDayState = scheduleDate.dayState;

                    GACommonModel commonModel = createGAModuleForSchedule("common", "\uacf5\ud1b5");

                    // The label follows the tab's day state: a missing state gives an empty label,
                    // a past day gets the past label, today gets the today label and any other day
                    // gets the future label. Past and future labels also carry the tab sequence as
                    // a dimension.
                    if (scheduleDayState == null) {
                        // NPE 방어 코드
                        label = "";
                        OShoppingLog.e(TAG, "dayState is Null");
                    } else if (BroadcastScheduleModel.BroadcastDayState.BEFORE.toString().equals(scheduleDayState)) {
                        label = "\ub0a0\uc9dc|\uc9c0\ub09c\ub0a0\uc9dc";
                        commonModel.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, commonModel.convertSeqFormat(gaSeq));
                    } else if (scheduleDate.todayChk) {
                        label = "\ub0a0\uc9dc|\uc624\ub298";
                    } else {
                        label = "\ub0a0\uc9dc|\ubbf8\ub798\ub0a0\uc9dc";
                        commonModel.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, commonModel.convertSeqFormat(gaSeq));
                    }
                    commonModel.setEventLabel(label, null)
                            .sendCommonEventTag(clickUrl, "click", "클릭");
                }

                // Clears loading flags and the last-day marker, so paging can start again from the
                // new day.
                mBinding.timeLineView.clearSelectTimeLine();
                mBinding.recyclerView.stopScroll();
                mIsLastDataCheck = false;
                isMoreBottomLoading = false;
                isMoreTopLoading = false;
                // Starts at the first program row below the title until the response finds a live
                // or nearby program.
                mLivePosition = 1;
                // All three date indices move to the chosen tab before the request, so paging
                // after the reload counts from it.
                setSelectedPosition(position);
                requestMainItem(BroadcastScheduleSharedPreference.getTvShoppingLive(), scheduleDayRemark, true, false, false);
            }
        });
    }

    /**
     * 스크롤 위치의 날짜로 날짜 탭 선택
     *
     * @param firstVisibleItem 첫번째로 보이는 아이템 위치
     * @param dy               세로 스크롤 양
     */
    private void scrollDatePosition(int firstVisibleItem, int dy) {
        // Takes the adapter's full row list, which includes title and helper rows, so the first
        // visible adapter position can index into it directly.
        mProgramList = mBroadcastScheduleProgramAdapter.getProgramList();
        // Skips syncing when the list is empty or larger than the layout manager's item count.
        if (mProgramList != null && mProgramList.size() > 0 && mProgramList.size() <= mLinearLayoutManager.getItemCount()) {

            // Each row carries the day string that addBottomProgramList or addTopProgramList gave
            // it. When it differs from the selected tab, the tab strip follows it and mPrePosition
            // moves to that tab, so top paging continues from the visible day.
            String nextDay = mProgramList.get(firstVisibleItem).day;
            String prevDay = mBinding.dateView.getSelectedDate();
            if (!TextUtils.isEmpty(nextDay)) {
                if (!nextDay.equals(prevDay)) {
                    mBinding.dateView.moveToPosition(nextDay);
                    mPrePosition = mBinding.dateView.getIndexFromDay(mBinding.dateView.getSelectedDate());
                    if (!TextUtils.isEmpty(prevDay)) {
                        // A direction event is logged only when a tab was already selected and the
                        // list really moved: a positive delta counts as moving to later days and a
                        // negative one as moving to earlier days.
                        if (dy != 0) {
                            String endUrl = dy > 0 ? LiveLogConstants.BROADCAST_SCHEDULE_SCROLL_AFTER : LiveLogConstants.BROADCAST_SCHEDULE_SCROLL_BEFORE;
                            String labelName = dy > 0 ? "\ubbf8\ub798\uc77c\uc790" : "\uacfc\uac70\uc77c\uc790";

                            createGAModuleForSchedule("common", "\uacf5\ud1b5")
                                    .setEventLabel(labelName, "\ub0a0\uc9dc\uc2a4\ud06c\ub864")
                                    .sendCommonEventTag(mClickCd + endUrl, "click", "클릭");
                        }
                    }
                }
            }
        }
    }

    /**
     * 타임 라인을 초기화시킨다.
     *
     * @param mergeProgramArrayList 상품 리스트
     */
    private void initTimelineTab(ArrayList<BroadcastScheduleModel.ProgramList> mergeProgramArrayList) {
        // Builds the timeline from the raw program list and wires three callbacks: selecting an
        // item scrolls the list to it, selection changes show or hide the live button, and
        // reaching either end of the timeline pages in a neighbouring day.
        mBinding.timeLineView.initTimeLineTab(mergeProgramArrayList, mHomeTabId, mScheduleDateList, mTodayPosition, mLivePosition);
        mBinding.timeLineView.setTimeLinetabScrollStatus(true);
        mBinding.timeLineView.setOnRequestDataListener(new BroadcastScheduleTimeLineView.OnRequestDataListener() {
            @Override
            public void onNext(int itemPosition) {
                // The click code and state come from mProgramList at the timeline's index. The
                // state picks a past, now or later label, and a missing state leaves the label
                // null.
                if (mProgramList.size() > 0) {
                    String label = null;
                    String clickCd = mProgramList.get(itemPosition).clickCd;
                    String nowState = mProgramList.get(itemPosition).nowState;

                    if (nowState == null) {
                        // NPE 방어 코드
                        OShoppingLog.e(TAG, "nowState is Null");
                    } else {
                        if (BroadcastScheduleModel.BroadcastNowState.PAST.toString().equals(nowState)) {
                            label = "\uc2dc\uac04\ub300|\uc774\uc804\uc2dc\uac04";
                        } else if (BroadcastScheduleModel.BroadcastNowState.LIVE.toString().equals(nowState)) {
                            label = "\uc2dc\uac04\ub300|\uc9c0\uae08";
                        } else {
                            label = "\uc2dc\uac04\ub300|\uc774\ud6c4\uc2dc\uac04";
                        }
                    }
                    createGAModuleForSchedule("common", "\uacf5\ud1b5")
                            .setEventLabel(label, null)
                            .sendCommonEventTag(clickCd, "click", "클릭");
                }
                mBinding.recyclerView.stopScroll();
                // Puts the chosen row at the very top with no offset.
                mLinearLayoutManager.scrollToPositionWithOffset(itemPosition, 0);

                // 스크롤 후 첫번째 아이템에 접근성 포커스 설정
                mBinding.recyclerView.post(() -> {
                    // Posted so it runs after the scroll's layout pass; the first attached child
                    // then gets accessibility focus, either through its own interface or through a
                    // focused event.
                    View itemView = mBinding.recyclerView.getChildAt(0);
                    if (itemView instanceof AccessibilityInterface) {
                        ((AccessibilityInterface) itemView).setAccessibilityFocusView();
                    } else {
                        itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                });
            }
        });

        mBinding.timeLineView.setOnLiveGoButtonInterface(new BroadcastScheduleTimeLineView.OnLiveGoButtonInterface() {
            @Override
            public void onSelection(int currentPosition, boolean lastItem) {
                // In brand mode the button is always hidden. At the last timeline item it is
                // hidden only when a live program exists and the selection is on it, or when there
                // is no live program; everywhere else it is shown.
                if (isBrandTab) {
                    hideLiveGoButton();
                } else if (lastItem) {
                    if (nowLiveExist) {
                        if (currentPosition == mLivePosition) {
                            hideLiveGoButton();
                        } else {
                            showLiveGoButton();
                        }
                    } else {
                        hideLiveGoButton();
                    }
                } else {
                    showLiveGoButton();
                }
            }
        });

        mBinding.timeLineView.setOnTopBottomPositionInterface(new BroadcastScheduleTimeLineView.OnTopBottomPositionInterface() {

            @Override
            public void onTop(int index) {
                // Only reacts while the list is idle, and ignores index 0 unless the timeline is
                // being touched, so passive layout changes do not start a load.
                if (mBinding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (index == 0 && !mBinding.timeLineView.getTouchState()) {
                        return;
                    }

                    if (isBrandTab) {
                        return;
                    } else {
                        // Needs at least one earlier tab than the one being paged from, and a
                        // first tab with non-empty year, month and day.
                        if (mPrePosition > 0) {
                            if (!TextUtils.isEmpty(mScheduleDateList.get(0).year) &&
                                    !TextUtils.isEmpty(mScheduleDateList.get(0).month) &&
                                    !TextUtils.isEmpty(mScheduleDateList.get(0).day)) {

                                // Date of the first tab. The day before it marks the edge, and
                                // reaching it ends top loading.
                                String k = mScheduleDateList.get(0).year + mScheduleDateList.get(0).month + mScheduleDateList.get(0).day;

                                // The second timeline entry's program date is the reference; with
                                // fewer than two entries there is nothing to step back from.
                                if (mBinding.timeLineView.getTimeLineList() == null) {
                                    return;
                                }

                                if (mBinding.timeLineView.getTimeLineList().size() < 2) {
                                    return;
                                }

                                if (mBinding.timeLineView.getTimeLineList().get(1) == null) {
                                    return;
                                }

                                // Requests the day before that entry. If the calculation fails,
                                // the last date a top request settled on is used instead.
                                mRequestDayTop = getMinusDay(mBinding.timeLineView.getTimeLineList().get(1).pgmDate);

                                if (TextUtils.isEmpty(mRequestDayTop)) {
                                    mRequestDayTop = mReqDayError;
                                }

                                if (!TextUtils.isEmpty(mRequestDayTop)) {
                                    // Shorter values cannot be cut into month and day below and
                                    // are skipped.
                                    if (mRequestDayTop.length() < 8) {
                                        return;
                                    }

                                    // Stops once the target is the day before the first tab, since
                                    // no tab exists for it.
                                    if (getMinusDay(k).equals(mRequestDayTop)) {
                                        return;
                                    }

                                    // If the target matches no tab, the header gets day of week 0
                                    // and is not flagged as today.
                                    boolean realTodayChk = false;
                                    int dayOfWeek = 0;

                                    for (int i = 0; i < mScheduleDateList.size(); i++) {
                                        String y = mScheduleDateList.get(i).year;
                                        String m = mScheduleDateList.get(i).month;
                                        String d = mScheduleDateList.get(i).day;

                                        String inputDate = y + m + d;
                                        if (mRequestDayTop.equals(inputDate)) {
                                            realTodayChk = mScheduleDateList.get(i).realTodayChk;
                                            dayOfWeek = mScheduleDateList.get(i).dayOfweek;
                                            break;
                                        }
                                    }

                                    int finalDayOfWeek = dayOfWeek;
                                    boolean finalRealTodayChk = realTodayChk;

                                    // The channel is read again so the request matches the header
                                    // shown now.
                                    mIsCheckTab = BroadcastScheduleSharedPreference.getTvShoppingLive();
                                    showProgressbar();
                                    // Tells onScrolled to skip one timeline sync when the
                                    // prepended rows shift the list.
                                    isTimeLineLoading = true;
                                    mBroadcastScheduleManager.requestInitData(mIsCheckTab ? BROADCAST_SCHEDULE_LIVE : BROADCAST_SCHEDULE_PLUS, mRequestDayTop, new BroadcastScheduleManager.OnRequestDataListener() {

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }

                                        @Override
                                        public void onError() {
                                            isTimeLineLoading = false;
                                            hideProgressbar();
                                        }

                                        @Override
                                        public void onNext(BroadcastScheduleModel model) {
                                            mBroadcastScheduleModel = model;
                                            // Remembers the date that succeeded, so it becomes the
                                            // fallback for the next top request.
                                            mReqDayError = mRequestDayTop;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Raw program count before the title row is added;
                                                    // the timeline's earliest-position counter is
                                                    // adjusted by this count plus one.
                                                    int total = mBroadcastScheduleModel.result.programList.size();
                                                    // Month and day are cut from the yyyyMMdd target at
                                                    // characters 4 to 6 and 6 to 8. The tab's today flag
                                                    // is passed as both the mail flag and the title
                                                    // flag.
                                                    mBroadcastScheduleModel.result.programList = addTopProgramList(mBroadcastScheduleModel.result.programList, HEADER_ITEM_ADD_TYPE, mRequestDayTop.substring(4, 6), mRequestDayTop.substring(6, 8), finalDayOfWeek, finalRealTodayChk, finalRealTodayChk);
                                                    mBroadcastScheduleProgramAdapter.setTopAddList(mBroadcastScheduleModel.result.programList);
                                                    mBroadcastScheduleProgramAdapter.notifyItemRangeInserted(0, mBroadcastScheduleModel.result.programList.size());
                                                    mBinding.timeLineView.setTopAddTimeLine(mBroadcastScheduleModel.result.programList);
                                                    mBinding.timeLineView.reAdjPrePosition(total + 1);
                                                    hideProgressbar();
                                                }
                                            }, 500);
                                        }

                                        @Override
                                        public void onDataError(BroadcastScheduleModel model) {
                                            // The data-error path adds an error row under the
                                            // title, and stores the day before the failed date as
                                            // the fallback for later top requests.
                                            mBroadcastScheduleProgramAdapter.setProgressTopMore(false);
                                            mBroadcastScheduleModel = model;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mBroadcastScheduleModel.result.programList = addTopProgramList(mBroadcastScheduleModel.result.programList, HEADER_ERROR_ITEM_ADD_TYPE, mRequestDayTop.substring(4, 6), mRequestDayTop.substring(6, 8), finalDayOfWeek, finalRealTodayChk, finalRealTodayChk);
                                                    mBroadcastScheduleProgramAdapter.setTopAddList(mBroadcastScheduleModel.result.programList);
                                                    mBroadcastScheduleProgramAdapter.notifyItemRangeInserted(0, mBroadcastScheduleModel.result.programList.size());
                                                    mBinding.timeLineView.setTopAddTimeLine(mBroadcastScheduleModel.result.programList);
                                                    mReqDayError = getMinusDay(mRequestDayTop);
                                                    hideProgressbar();
                                                }
                                            }, 500);
                                        }
                                    });

                                    // The earlier-day timeline event is sent as soon as the
                                    // request is issued, whatever its result.
                                    createGAModuleForSchedule("common", "\uacf5\ud1b5")
                                            .setEventLabel("\uacfc\uac70\uc77c\uc790", "\uc2dc\uac04\ub300\uc2a4\ud06c\ub864")
                                            .sendCommonEventTag(mClickCd + LiveLogConstants.BROADCAST_SCHEDULE_TIMELINE_SCROLL_BEFORE, "click", "클릭");
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onBottom(int index) {
                // Skipped in brand mode; otherwise it follows the same idle and touch rules as the
                // top edge.
                if (!BroadcastScheduleSharedPreference.getTvShoppingBrand()) {   //자사 상품 방송일 때는 처리 패스
                    if (mBinding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        if (index == 0 && !mBinding.timeLineView.getTouchState()) {
                            return;
                        }

                        // Stops once the next index has passed the last tab.
                        if (mNextPosition >= mScheduleDateList.size()) {
                            return;
                        } else {
                            // Shows the full-screen progress bar, which requestNextProgramList
                            // hides on every outcome.
                            showProgressbar();
                            requestNextProgramList();
                            createGAModuleForSchedule("common", "\uacf5\ud1b5")
                                    .setEventLabel("\ubbf8\ub798\uc77c\uc790", "\uc2dc\uac04\ub300\uc2a4\ud06c\ub864")
                                    .sendCommonEventTag(mClickCd + LiveLogConstants.BROADCAST_SCHEDULE_TIMELINE_SCROLL_AFTER, "click", "클릭");
                        }
                    }
                }
            }

            @Override
            public boolean onLoadingMoreData() {
                // Lets the timeline hold back edge callbacks while either direction is still
                // loading.
                return isMoreBottomLoading || isMoreTopLoading;
            }
        });
    }

    /**
     * 방송스케쥴 데이터 요청
     */
    public void setData(String nextBroadcastDay) {
        // When a day is given, CommonUtil.addDate turns it into the request date and the value is
        // kept for marking that tab. The main load then runs with the next-program flag, and the
        // category load starts at the same time with no ordering between their callbacks.
        String nextDay = "";

        if (!TextUtils.isEmpty(nextBroadcastDay)) {
            mNextBroadcastDay = nextBroadcastDay;
            nextDay = CommonUtil.addDate(null, null, nextBroadcastDay);
        }

        // 메일 전송 정보 가져오기
        if (LoginSharedPreference.isLogin(mContext)) {
            // Mail settings and notification results are fetched only for a logged-in user; they
            // fill sendMailView and mPgmResultList whenever their responses arrive.
            requestEmailDate();
            requestNotificationList();
        }

        // 방송생 메인 데이터 요청하기
        requestMainItem(BroadcastScheduleSharedPreference.getTvShoppingLive(), nextDay, false, false, !TextUtils.isEmpty(nextBroadcastDay));

        // 카테고리 데이터 요청하기
        requestBrandDate(BroadcastScheduleSharedPreference.getTvShoppingLive());
    }

    /**
     * 브랜드 카테고리 데이터 요청
     */
    private void requestBrandDate(boolean tvShoppingLive) {

        // Loads all categories for the stored channel. The data manager then produces the list the
        // brand strip shows, which becomes the merged category list.
        mBroadcastScheduleManager.requestInitCategoryData(tvShoppingLive ? BROADCAST_SCHEDULE_LIVE : BROADCAST_SCHEDULE_PLUS, new BroadcastScheduleManager.OnRequestBrandDataListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onNext(BroadcastScheduleBrandModel model) {
                // The full list is kept for the dialog and for confirm matching, separately from
                // the merged list built below.
                mCategoryList = model.result.categoryList;
                mBroadcastScheduleDataManager.setCategoryList(mCategoryList);
                mBroadcastScheduleDataManager.requestBrandListApply(BroadcastScheduleSharedPreference.getTvShoppingLive(), new BroadcastScheduleDataManager.OnRequestBrandDateListener() {
                    @Override
                    public void onNext(ArrayList<BroadcastScheduleBrandModel.CategoryList> categoryArrayList) {
                        // Cleared and refilled in place, so holders of this list see the new
                        // contents.
                        mMergeCategoryList.clear();
                        mMergeCategoryList.addAll(categoryArrayList);
                        initBrandTab(categoryArrayList);
                    }
                });
            }

            @Override
            public void onDataError(BroadcastScheduleBrandModel model) {
            }
        });
    }

    /**
     * 방송스케줄 데이터 요청
     */
    public void requestMainItem(final boolean isCheckTab, final String scheduleDayRemarkVal, boolean dateTabClick, boolean brandTabClick, final boolean isNextProgram) {
        // Loads one day of the given channel and rebuilds or refreshes the list. The two branches
        // below are identical except for the request type, the header tab UI and which channel
        // preference is stored.
        mIsDateTabClick = dateTabClick;
        mIsBrandTabClick = brandTabClick;

        String sumScheduleDate;
        if (isCheckTab) {   //라이브 체크 - true 라이브 false 플러스
            // The date is passed through unchanged; an empty value is sent as is.
            sumScheduleDate = scheduleDayRemarkVal;
            refreshTabUI(true);
            // Stores the channel choice that later paging, brand and category requests read.
            BroadcastScheduleSharedPreference.setTvShoppingLive(true);
            BroadcastScheduleSharedPreference.setTvShoppingPlus(false);

            mBroadcastScheduleManager.requestInitData(BROADCAST_SCHEDULE_LIVE, sumScheduleDate, new BroadcastScheduleManager.OnRequestDataListener() {

                @Override
                public void onStart() {
                    // The progress bar is shown on start and hidden on complete, error, data error
                    // and in onNext itself.
                    showProgressbar();
                }

                @Override
                public void onComplete() {
                    hideProgressbar();
                }

                @Override
                public void onError() {
                    // A network failure shows the host's error layout, marks date setting as done
                    // on the shared static flag of BroadcastScheduleDateView, and re-enables the
                    // brand switch.
                    hideProgressbar();
                    showErrorLayout();
                    BroadcastScheduleDateView.dataSettingCheck = true;
                    mBinding.brandSwitch.setEnabled(true);
                    OShoppingLog.e(TAG, "requestMainItem() onError");
                }

                @Override
                public void onNext(BroadcastScheduleModel model) {
                    hideProgressbar();

                    // Marks live programs before positions are worked out from those marks.
                    mBroadcastScheduleModel = checkLiveTime(model);
                    mClickCd = mBroadcastScheduleModel.result.clickCd;
                    mHomeTabClickCd = mBroadcastScheduleModel.result.homeTabClickCd;

                    // Keeps the path formatting of the host activity type; other hosts leave it
                    // unchanged.
                    if (mContext instanceof MainActivity) {
                        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, getHomeTabId());
                    } else if (mContext instanceof ScheduleActivity) {
                        mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
                    }

                    mScheduleDateList = mBroadcastScheduleModel.result.scheduleDateList;
                    int scheduleDateSize = mScheduleDateList.size();
                    // For each tab, the tomorrow mark is cleared and the server's today flag is
                    // copied into realTodayChk, so the display flag todayChk can be changed while
                    // the real day is remembered.
                    for (int i = 0; i < scheduleDateSize; i++) {
                        mScheduleDateList.get(i).tomorrwChk = false;
                        mScheduleDateList.get(i).realTodayChk = mScheduleDateList.get(i).todayChk;
                        // With a requested day, only the matching tab keeps a display today flag,
                        // and only if mNextBroadcastDay is "1"; that tab becomes the selection.
                        // checkNearPgm runs once per tab, but its result depends only on the
                        // model.
                        if (isNextProgram) {
                            String scheduleDate = mScheduleDateList.get(i).year + mScheduleDateList.get(i).month + mScheduleDateList.get(i).day;
                            if (TextUtils.equals(scheduleDate, scheduleDayRemarkVal)) {
                                mScheduleDateList.get(i).todayChk = TextUtils.equals("1", mNextBroadcastDay) ? true : false;
                                mScheduleDateList.get(i).tomorrwChk = mScheduleDateList.get(i).todayChk;
                                setSelectedPosition(i);
                            } else {
                                mScheduleDateList.get(i).todayChk = false;
                            }
                            checkNearPgm(model);
                        } else if (mScheduleDateList.get(i).realTodayChk) {
                            if (!mIsDateTabClick) {
                                setSelectedPosition(i);
                            }
                            checkNearPgm(model);
                        }
                    }

                    // The server's list is used directly, so marks set here stay on the response
                    // objects.
                    mProgramList = mBroadcastScheduleModel.result.programList;
                    int listSize = mProgramList.size();
                    nowLiveExist = false;
                    int size = mProgramList.size();
                    // The first live program wins: its index plus one becomes mLivePosition and
                    // nowLiveExist is set.
                    for (int i = 0; i < size; i++) {
                        mProgramList.get(i).commonClickCd = mClickCd;
                        if (mProgramList.get(i).liveChk) {
                            mLivePosition = i + 1;
                            nowLiveExist = true;
                            break;
                        }
                    }
                    if (isNextProgram) {   //다음 프로그램 설정 했을때
                        int nextLive = getNextProgram(mProgramList);     //다음 방송 인덱스
                        // Index 3 gives position 4. An index of 0 or -1 falls back to position 1,
                        // the first program row.
                        if (nextLive > 0) {
                            mLivePosition = nextLive + 1;
                        } else {
                            mLivePosition = 1;
                        }
                    }

                    // Title, mail, progress and empty rows are decided from the selected tab, so
                    // mTodayPosition must point into the new date list.
                    mMergeProgramList = addBottomProgramList(mProgramList, HEADER_EMAIL_ITEM_ADD_TYPE, mScheduleDateList.get(mTodayPosition).month, mScheduleDateList.get(mTodayPosition).day, mScheduleDateList.get(mTodayPosition).dayOfweek, mScheduleDateList.get(mTodayPosition).todayChk, mScheduleDateList.get(mTodayPosition).realTodayChk);
                    // A date click refreshes everything in the existing adapter, a brand-off
                    // reload refreshes only the list and timeline, and the first load builds the
                    // adapter, timeline and date tabs.
                    if (mIsDateTabClick) {
                        refreshAllItemView(false);
                    } else if (mIsBrandTabClick) {
                        refreshMainItemView();
                    } else {
                        setProgramList(mMergeProgramList);
                        initTimelineTab(mProgramList);
                        initDateTab(mScheduleDateList);
                    }

                    // An empty day leaves the previous count in place for the paging threshold.
                    if (listSize > 0) {
                        nextLoadItemCount = listSize;
                    }
                    // When the live position is in the second half of the day, the next day is
                    // fetched at once; for example, 12 programs with the live program at position
                    // 7, which is at least 6, start a request.
                    if (mLivePosition >= (nextLoadItemCount / 2)) {
                        // 다음 아이템 요청
                        if (!BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                            requestNextProgramList();
                        } else {
                            mBinding.brandSwitch.setEnabled(true);
                        }
                    } else {
                        // Otherwise loading counts as finished for the date view and the switch
                        // can be used again.
                        BroadcastScheduleDateView.dataSettingCheck = true;
                        mBinding.brandSwitch.setEnabled(true);
                    }
                }

                @Override
                public void onDataError(BroadcastScheduleModel model) {
                    // A data error still returns a model: its programs and dates are shown with an
                    // error row, but no live marking or live position is worked out.
                    OShoppingLog.e(TAG, "requestMainItem() onDataError");
                    hideProgressbar();
                    BroadcastScheduleDateView.dataSettingCheck = true;
                    mBinding.brandSwitch.setEnabled(true);
                    mBroadcastScheduleModel = model;
                    mClickCd = mBroadcastScheduleModel.result.clickCd;
                    mProgramList = model.result.programList;
                    mScheduleDateList = model.result.scheduleDateList;
                    // After a date click the selection is left as the click set it; otherwise the
                    // requested or real today tab is selected as in onNext.
                    if (!mIsDateTabClick) {
                        for (int i = 0; i < mScheduleDateList.size(); i++) {
                            BroadcastScheduleModel.ScheduleDateList dateList = mScheduleDateList.get(i);
                            dateList.realTodayChk = dateList.todayChk;
                            if (isNextProgram) {
                                if (TextUtils.equals(dateList.year + dateList.month + dateList.day, scheduleDayRemarkVal)) {
                                    dateList.tomorrwChk = TextUtils.equals("1", mNextBroadcastDay);
                                    dateList.todayChk = dateList.tomorrwChk;
                                    setSelectedPosition(i);
                                }
                            } else if (dateList.realTodayChk) {
                                setSelectedPosition(i);
                            }
                        }
                    }
                    // Uses the error-with-mail variant, so an error row follows the programs.
                    mMergeProgramList = addBottomProgramList(mProgramList, HEADER_ERROR_EMAIL_ITEM_ADD_TYPE, mScheduleDateList.get(mTodayPosition).month, mScheduleDateList.get(mTodayPosition).day, mScheduleDateList.get(mTodayPosition).dayOfweek, mScheduleDateList.get(mTodayPosition).todayChk, mScheduleDateList.get(mTodayPosition).realTodayChk);
                    if (mIsDateTabClick) {
                        refreshAllItemView(true);
                    } else if (mIsBrandTabClick) {
                        refreshMainItemView();
                    } else {
                        setProgramList(mMergeProgramList);
                        initTimelineTab(mProgramList);
                        initDateTab(mScheduleDateList);
                    }
                }
            });

        } else {
            // Plus channel: the same flow as the live branch, with the plus request type, plus tab
            // UI and the plus preference stored.
            sumScheduleDate = scheduleDayRemarkVal;
            refreshTabUI(false);
            BroadcastScheduleSharedPreference.setTvShoppingLive(false);
            BroadcastScheduleSharedPreference.setTvShoppingPlus(true);
            mBroadcastScheduleManager.requestInitData(BROADCAST_SCHEDULE_PLUS, sumScheduleDate, new BroadcastScheduleManager.OnRequestDataListener() {

                @Override
                public void onStart() {
                    showProgressbar();
                }

                @Override
                public void onComplete() {
                    hideProgressbar();
                }

                @Override
                public void onError() {
                    hideProgressbar();
                    showErrorLayout();
                    BroadcastScheduleDateView.dataSettingCheck = true;
                    mBinding.brandSwitch.setEnabled(true);
                    OShoppingLog.e(TAG, "requestMainItem() onError");
                }

                @Override
                public void onNext(BroadcastScheduleModel model) {
                    hideProgressbar();

                    // Same processing as the live branch: live marking, click codes, host path and
                    // tab selection.
                    mBroadcastScheduleModel = checkLiveTime(model);
                    mClickCd = mBroadcastScheduleModel.result.clickCd;
                    mHomeTabClickCd = mBroadcastScheduleModel.result.homeTabClickCd;

                    if (mContext instanceof MainActivity) {
                        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, getHomeTabId());
                    } else if (mContext instanceof ScheduleActivity) {
                        mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
                    }

                    mScheduleDateList = mBroadcastScheduleModel.result.scheduleDateList;
                    int scheduleDateSize = mScheduleDateList.size();
                    // Tab flags and selection are handled exactly as in the live branch.
                    for (int i = 0; i < scheduleDateSize; i++) {
                        mScheduleDateList.get(i).tomorrwChk = false;
                        mScheduleDateList.get(i).realTodayChk = mScheduleDateList.get(i).todayChk;
                        if (isNextProgram) {
                            String scheduleDate = mScheduleDateList.get(i).year + mScheduleDateList.get(i).month + mScheduleDateList.get(i).day;
                            if (TextUtils.equals(scheduleDate, scheduleDayRemarkVal)) {
                                mScheduleDateList.get(i).todayChk = TextUtils.equals("1", mNextBroadcastDay) ? true : false;
                                mScheduleDateList.get(i).tomorrwChk = mScheduleDateList.get(i).todayChk;
                                setSelectedPosition(i);
                            } else {
                                mScheduleDateList.get(i).todayChk = false;
                            }
                            checkNearPgm(model);
                        } else if (mScheduleDateList.get(i).realTodayChk) {
                            if (!mIsDateTabClick) {
                                setSelectedPosition(i);
                            }
                            checkNearPgm(model);
                        }
                    }

                    // First live program and optional next-program override, as in the live
                    // branch.
                    mProgramList = mBroadcastScheduleModel.result.programList;
                    int listSize = mProgramList.size();
                    nowLiveExist = false;
                    int size = mProgramList.size();
                    for (int i = 0; i < size; i++) {
                        mProgramList.get(i).commonClickCd = mClickCd;
                        if (mProgramList.get(i).liveChk) {
                            mLivePosition = i + 1;
                            nowLiveExist = true;
                            break;
                        }
                    }
                    if (isNextProgram) {   //다음 프로그램 설정 했을때
                        int nextLive = getNextProgram(mProgramList);     //다음 방송 인덱스
                        if (nextLive > 0) {
                            mLivePosition = nextLive + 1;
                        } else {
                            mLivePosition = 1;
                        }
                    }

                    // Merged list and the same three-way choice between refresh and first build.
                    mMergeProgramList = addBottomProgramList(mProgramList, HEADER_EMAIL_ITEM_ADD_TYPE, mScheduleDateList.get(mTodayPosition).month, mScheduleDateList.get(mTodayPosition).day, mScheduleDateList.get(mTodayPosition).dayOfweek, mScheduleDateList.get(mTodayPosition).todayChk, mScheduleDateList.get(mTodayPosition).realTodayChk);
                    if (mIsDateTabClick) {
                        refreshAllItemView(false);
                    } else if (mIsBrandTabClick) {
                        refreshMainItemView();
                    } else {
                        setProgramList(mMergeProgramList);
                        initTimelineTab(mProgramList);
                        initDateTab(mScheduleDateList);
                    }

                    // Same threshold check that decides whether to prefetch the next day.
                    if (listSize > 0) {
                        nextLoadItemCount = listSize;
                    }
                    if (mLivePosition >= (nextLoadItemCount / 2)) {
                        // 다음 아이템 요청
                        if (!BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                            requestNextProgramList();
                        } else {
                            mBinding.brandSwitch.setEnabled(true);
                        }
                    } else {
                        BroadcastScheduleDateView.dataSettingCheck = true;
                        mBinding.brandSwitch.setEnabled(true);
                    }

                }

                @Override
                public void onDataError(BroadcastScheduleModel model) {
                    // Plus data error: error rows are shown and the selection is kept or reset as
                    // in the live branch.
                    OShoppingLog.e(TAG, "requestMainItem() onDataError");
                    hideProgressbar();
                    BroadcastScheduleDateView.dataSettingCheck = true;
                    mBinding.brandSwitch.setEnabled(true);
                    mBroadcastScheduleModel = model;
                    mClickCd = mBroadcastScheduleModel.result.clickCd;
                    mProgramList = model.result.programList;
                    mScheduleDateList = model.result.scheduleDateList;
                    if (!mIsDateTabClick) {
                        for (int i = 0; i < mScheduleDateList.size(); i++) {
                            BroadcastScheduleModel.ScheduleDateList dateList = mScheduleDateList.get(i);
                            dateList.realTodayChk = dateList.todayChk;
                            if (isNextProgram) {
                                if (TextUtils.equals(dateList.year + dateList.month + dateList.day, scheduleDayRemarkVal)) {
                                    dateList.tomorrwChk = TextUtils.equals("1", mNextBroadcastDay);
                                    dateList.todayChk = dateList.tomorrwChk;
                                    setSelectedPosition(i);
                                }
                            } else if (dateList.realTodayChk) {
                                setSelectedPosition(i);
                            }
                        }
                    }
                    mMergeProgramList = addBottomProgramList(mProgramList, HEADER_ERROR_EMAIL_ITEM_ADD_TYPE, mScheduleDateList.get(mTodayPosition).month, mScheduleDateList.get(mTodayPosition).day, mScheduleDateList.get(mTodayPosition).dayOfweek, mScheduleDateList.get(mTodayPosition).todayChk, mScheduleDateList.get(mTodayPosition).realTodayChk);
                    if (mIsDateTabClick) {
                        refreshAllItemView(true);
                    } else if (mIsBrandTabClick) {
                        refreshMainItemView();
                    } else {
                        setProgramList(mMergeProgramList);
                        initTimelineTab(mProgramList);
                        initDateTab(mScheduleDateList);
                    }

                }
            });
        }
    }

    /**
     * 알림 메일 유무 가져오는 api
     */
    private void requestEmailDate() {
        // Fills the single sendMailView instance, which every list builder inserts as the mail
        // row, so a reply arriving after a list was built still changes the row already in the
        // adapter.
        mBroadcastScheduleManager.requestEmailData(new BroadcastScheduleManager.OnRequestEmailDataListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onNext(String emailAddress, boolean isMarketingEmailAgreement) {
                // Only the address and marketing consent flag are copied; viewType, day and click
                // code are set when the row is inserted.
                sendMailView.emailAddress = emailAddress;
                sendMailView.isMarketingEmailAgreement = isMarketingEmailAgreement;
            }
        });
    }

    /**
     * 알림 설정한 방송 데이터 요청
     */
    private void requestNotificationList() {
        // Replaces the notification list reference with the server's result list.
        mBroadcastScheduleManager.requestNotificationList(new BroadcastScheduleManager.OnNotificationListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onNext(BroadcastScheduleNotificationModel model) {
                mBroadcastScheduleNotificationModel = model;
                mPgmResultList = mBroadcastScheduleNotificationModel.result;
            }
        });
    }

    /**
     * 다음 날짜의 방송 리스트를 요청하여 아래에 추가한다.
     */
    private void requestNextProgramList() {
        // The flag is set before the bounds check. When the end is reached it stays set, so
        // scroll-driven bottom paging stops until a date tab click resets it.
        isMoreBottomLoading = true;
        // Pre-increment: the next index is the day after the last loaded one.
        ++mNextPosition;
        if (mNextPosition >= mScheduleDateList.size()) {
            hideProgressbar();
            return;
        } else {
            mScheduleYear = mScheduleDateList.get(mNextPosition).year;
            mScheduleMonth = mScheduleDateList.get(mNextPosition).month;
            mScheduleDay = mScheduleDateList.get(mNextPosition).day;
        }

        mSumScheduleDate = mScheduleYear + mScheduleMonth + mScheduleDay;
        mIsCheckTab = BroadcastScheduleSharedPreference.getTvShoppingLive();
        // Tells the date strip that loading is in progress; every path below clears it except the
        // end-of-list return.
        mBinding.dateView.setIsLoading(true);
        mBroadcastScheduleManager.requestInitData(mIsCheckTab ? BROADCAST_SCHEDULE_LIVE : BROADCAST_SCHEDULE_PLUS, mSumScheduleDate, new BroadcastScheduleManager.OnRequestDataListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onComplete() {
            }
            @Override
            public void onError() {
                // A failure undoes the increment so the same day is tried again, and releases the
                // loading flag and the switch.
                BroadcastScheduleDateView.dataSettingCheck = true;
                mBinding.brandSwitch.setEnabled(true);
                hideProgressbar();
                --mNextPosition;
                isMoreBottomLoading = false;

                mBinding.dateView.setIsLoading(false);
            }

            @Override
            public void onNext(BroadcastScheduleModel model) {
                // Clears the adapter's bottom loading state before the rows are added.
                mBroadcastScheduleProgramAdapter.setBottomProgressMore(false);
                mBroadcastScheduleModel = model;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The index is checked again after the 500 ms delay before the tab is
                        // read.
                        if (mNextPosition >= mScheduleDateList.size()) {
                            return;
                        }

                        // Loading the last tab makes addBottomProgramList end with an empty row
                        // instead of a progress row.
                        if (mNextPosition == mScheduleDateList.size() - 1) {
                            mIsLastDataCheck = true;
                        } else {
                            mIsLastDataCheck = false;
                        }

                        // A non-empty day updates the paging threshold count.
                        int listSize = mBroadcastScheduleModel.result.programList.size();
                        if (listSize > 0) {
                            nextLoadItemCount = listSize;
                        }
                        // Title row, optional mail row and a progress or empty row surround the
                        // programs; the tab's today flag is passed for both flags.
                        mBroadcastScheduleModel.result.programList = addBottomProgramList(mBroadcastScheduleModel.result.programList, HEADER_ITEM_ADD_TYPE, mScheduleDateList.get(mNextPosition).month, mScheduleDateList.get(mNextPosition).day, mScheduleDateList.get(mNextPosition).dayOfweek, mScheduleDateList.get(mNextPosition).todayChk, mScheduleDateList.get(mNextPosition).todayChk);
                        mBroadcastScheduleProgramAdapter.setAddList(mBroadcastScheduleModel.result.programList);

                        // Rows are appended, so the start is the new size minus the added count;
                        // with 30 rows before and 12 added, the new size is 42 and the start is
                        // 30.
                        mBroadcastScheduleProgramAdapter.notifyItemRangeInserted(mBroadcastScheduleProgramAdapter.getProgramList().size() - mBroadcastScheduleModel.result.programList.size(), mBroadcastScheduleModel.result.programList.size());
                        mBinding.timeLineView.setAddTimeLine(mBroadcastScheduleModel.result.programList, mIsLastDataCheck);
                        isMoreBottomLoading = false;
                        // Runs once after brand mode was switched on, moving the timeline to the
                        // live position.
                        if (!mNextProgramCheck) {
                            mBinding.timeLineView.moveToPosition(mLivePosition, -1, mScheduleDateList.get(mTodayPosition).todayChk, mIsDateTabClick);
                            mNextProgramCheck = true;
                        }
                        // Re-enables the brand switch and hides the full-screen progress bar once
                        // the day has been appended.
                        mBinding.brandSwitch.setEnabled(true);
                        hideProgressbar();

                        mBinding.dateView.setIsLoading(false);
                    }
                }, 500);
            }

            @Override
            public void onDataError(BroadcastScheduleModel model) {
                // The data-error variant appends an error row after the programs, and leaves
                // mNextProgramCheck untouched.
                mBroadcastScheduleProgramAdapter.setBottomProgressMore(false);
                mBroadcastScheduleModel = model;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mNextPosition >= mScheduleDateList.size()) {
                            return;
                        }

                        if (mNextPosition == mScheduleDateList.size() - 1) {
                            mIsLastDataCheck = true;
                        } else {
                            mIsLastDataCheck = false;
                        }

                        int listSize = mBroadcastScheduleModel.result.programList.size();
                        if (listSize > 0) {
                            nextLoadItemCount = listSize;
                        }
                        mBroadcastScheduleModel.result.programList = addBottomProgramList(mBroadcastScheduleModel.result.programList, HEADER_ERROR_ITEM_ADD_TYPE, mScheduleDateList.get(mNextPosition).month, mScheduleDateList.get(mNextPosition).day, mScheduleDateList.get(mNextPosition).dayOfweek, mScheduleDateList.get(mNextPosition).todayChk, mScheduleDateList.get(mNextPosition).todayChk);
                        mBroadcastScheduleProgramAdapter.setAddList(mBroadcastScheduleModel.result.programList);

                        mBroadcastScheduleProgramAdapter.notifyItemRangeInserted(mBroadcastScheduleProgramAdapter.getProgramList().size() - mBroadcastScheduleModel.result.programList.size(), mBroadcastScheduleModel.result.programList.size());
                        mBinding.timeLineView.setAddTimeLine(mBroadcastScheduleModel.result.programList, mIsLastDataCheck);
                        isMoreBottomLoading = false;
                        mBinding.brandSwitch.setEnabled(true);
                        hideProgressbar();

                        mBinding.dateView.setIsLoading(false);
                    }
                }, 500);
            }
        });
    }

    /**
     * 브랜드 방송 데이터 요청
     */
    private void requestCategoryDate(boolean tvShoppingLive, String cgNo) {
        // Loads one brand's programs across days and replaces the list with them grouped by day.
        // The progress bar follows onStart and onComplete, and every outcome re-enables the
        // switch, on success through refreshBrandItemView.
        mBroadcastScheduleManager.requestBrandData(tvShoppingLive ? BROADCAST_SCHEDULE_LIVE : BROADCAST_SCHEDULE_PLUS, cgNo, new BroadcastScheduleManager.OnRequestDataListener() {
            @Override
            public void onStart() {
                showProgressbar();
            }

            @Override
            public void onComplete() {
                hideProgressbar();
            }

            @Override
            public void onError() {
                hideProgressbar();
                showErrorLayout();
                mBinding.brandSwitch.setEnabled(true);
            }

            @Override
            public void onNext(BroadcastScheduleModel model) {
                hideProgressbar();
                mBroadcastScheduleModel = model;
                // Grouping uses the date list held before this response; the response's date list
                // is stored only afterwards.
                mBroadcastScheduleModel.result.programList = addBrandProgramList(mBroadcastScheduleModel.result.programList);
                mScheduleDateList = model.result.scheduleDateList;
                // Unless a date click is active, every tab flagged as today is selected in turn,
                // so the last flagged tab becomes the selection.
                if (!mIsDateTabClick) {
                    for (int i = 0; i < mScheduleDateList.size(); i++) {
                        if (mScheduleDateList.get(i).todayChk) {
                            setSelectedPosition(i);
                        }
                    }
                }

                mBinding.recyclerView.stopScroll();
                // The scroll target is the merged-list index of the last live row, which includes
                // title rows; with no live row it stays 1.
                int currentPos = 1;
                for (int k = 0; k < mBroadcastScheduleModel.result.programList.size(); k++) {
                    if (mBroadcastScheduleModel.result.programList.get(k).liveChk) {
                        currentPos = k;
                    }
                }

                refreshBrandItemView(mBroadcastScheduleModel.result.programList, currentPos);

            }

            @Override
            public void onDataError(BroadcastScheduleModel model) {
                // A data error only hides the progress bar and frees the switch, and the previous
                // rows stay.
                hideProgressbar();
                mBinding.brandSwitch.setEnabled(true);
            }
        });
    }

    /**
     * 데이터에 사용가능하게, 리스트에 날짜와, 데이터 구분해서 아이템 추가
     *
     * @param programList 상품 리스트
     * @return 상품 리스트
     */
    public ArrayList<BroadcastScheduleModel.ProgramList> addBrandProgramList(ArrayList<BroadcastScheduleModel.ProgramList> programList) {
        // Inserts a title row wherever the day changes and ends the list with an empty row.
        // Programs A and B on one day and C on the next give title, A, B, title, C, empty; an
        // empty input gives an empty list.
        mDayPosition = -1;
        int listSize = programList.size();
        ArrayList<BroadcastScheduleModel.ProgramList> arrayList = new ArrayList<>();
        // The cursor always equals the list size, so each insert at it appends.
        int positionCursor = 0;
        for (int i = 0; i < listSize; i++) {
            BroadcastScheduleModel.ProgramList program = programList.get(i);
            program.commonClickCd = mClickCd;

            // The tab index comes from the last two characters of the program date, so days are
            // grouped by day number only.
            int pos = checkDate(program.pgmDate);
            if (pos != mDayPosition) {   //이전과 다른 날짜로 들어왔을경우
                BroadcastScheduleModel.ProgramList mergedItem = new BroadcastScheduleModel.ProgramList();
                mergedItem.viewType = ROW_TYPE_ITEM_TITLE;
                mergedItem.month = mScheduleDateList.get(pos).month;
                mergedItem.day = mScheduleDateList.get(pos).day;
                mergedItem.pgmDayOfweek = mScheduleDateList.get(pos).dayOfweek;
                mergedItem.todayChk = mScheduleDateList.get(pos).todayChk;
                mergedItem.commonClickCd = mClickCd;
                arrayList.add(positionCursor, mergedItem);
                ++positionCursor;
                arrayList.add(positionCursor, program);
                ++positionCursor;
                mDayPosition = pos;
            } else {
                arrayList.add(positionCursor, program);
                ++positionCursor;
            }

            // After the last program, the trailing empty row is added.
            if (i == listSize - 1) {
                BroadcastScheduleModel.ProgramList mergedItem = new BroadcastScheduleModel.ProgramList();
                mergedItem.viewType = ROW_TYPE_LAST_DAY_EMPTY;
                arrayList.add(positionCursor, mergedItem);
                ++positionCursor;
            }
        }
        return arrayList;
    }

    /**
     * 카테고리 정보 표시하는 부분
     *
     * @param categoryArrayList
     */
    private void initBrandTab(ArrayList<BroadcastScheduleBrandModel.CategoryList> categoryArrayList) {
        // Slot 0 of the brand strip opens the category dialog; slot N loads brand N-1 of the first
        // merged category and moves the strip to that slot.
        mBinding.brandView.initBrandTab(categoryArrayList, mHomeTabId);
        mBinding.brandView.setOnRequestBrandListener(new BroadcastScheduleBrandView.OnRequestBrandListener() {
            @Override
            public void onNext(int position, String cateCd) {
                if (position == 0) {
                    onClickBrandCategory();
                } else {
                    ArrayList<BroadcastScheduleBrandModel.BrandList> tempList;
                    // With no merged category, an empty list is used so the click code falls back
                    // to an empty string.
                    if (!mMergeCategoryList.isEmpty()) {
                        tempList = mMergeCategoryList.get(0).brandList;
                    } else {
                        tempList = new ArrayList<BroadcastScheduleBrandModel.BrandList>();
                    }

                    String clickCd;
                    // The click code of brand position-1 is used when it exists, and an empty
                    // string otherwise.
                    if (tempList.size() > position - 1) {
                        clickCd = tempList.get(position - 1).clickCd;
                    } else {
                        clickCd = "";
                    }

                    // The slot number goes into the sequence dimension of the event.
                    String seqNumStr = String.valueOf(position);

                    GACommonModel gaCommonModel = createGAModuleForSchedule("brand", "\ube0c\ub79c\ub4dc");

                    gaCommonModel.setEventLabel("\ube0c\ub79c\ub4dc\ub9ac\uc2a4\ud2b8", null)
                            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaCommonModel.convertSeqFormat(seqNumStr))
                            .sendCommonEventTag(clickCd, "click", "클릭");

                    // The request uses the code the strip passed for this slot, not the brand list
                    // entry.
                    mBinding.brandView.moveToPosition(position);
                    requestCategoryDate(BroadcastScheduleSharedPreference.getTvShoppingLive(), cateCd);
                }
            }
        });
    }

    public void refreshTabUI(boolean tabType) {
        // True selects the live header tab, false the plus one; the live button background also
        // changes with the channel.
        if (tabType == true) {
            mBinding.liveTabImage.setImageResource(R.drawable.tvschedule_tab_live_on);
            mBinding.plusTabImage.setImageResource(R.drawable.tvschedule_tab_plus);
            mBinding.liveTabIndicator.setVisibility(View.VISIBLE);
            mBinding.plusTabIndicator.setVisibility(View.INVISIBLE);
            mBinding.liveGoButton.setBackgroundResource(R.drawable.tvschedule_live_btn);
        } else {
            mBinding.plusTabImage.setImageResource(R.drawable.tvschedule_tab_plus_on);
            mBinding.liveTabImage.setImageResource(R.drawable.tvschedule_tab_live);
            mBinding.liveTabIndicator.setVisibility(View.INVISIBLE);
            mBinding.plusTabIndicator.setVisibility(View.VISIBLE);
            mBinding.liveGoButton.setBackgroundResource(R.drawable.tvschedule_onair_btn);
        }
    }

    /**
     * 아래에 추가할 상품 리스트에 날짜 타이틀, 에러, 메일, 프로그레스, 빈 화면 아이템을 붙인다.
     */
    private ArrayList<BroadcastScheduleModel.ProgramList> addBottomProgramList(ArrayList<BroadcastScheduleModel.ProgramList> tmpProgramArrayList, int type, String month, String day, int dayOfWeek, boolean todayChk, boolean realTodayChk) {
        // Copies the programs into a new list, giving each one the day string used later for date
        // tab syncing, then adds a title first and helper rows after the programs by type. Three
        // programs of type HEADER_ITEM with no mail flag and not the last day give title, the
        // three programs and a progress row.
        int listSize = tmpProgramArrayList.size();
        ArrayList<BroadcastScheduleModel.ProgramList> arrayList = new ArrayList<>();
        BroadcastScheduleModel.ProgramList titleItem = new BroadcastScheduleModel.ProgramList();
        BroadcastScheduleModel.ProgramList errorItem = new BroadcastScheduleModel.ProgramList();
        BroadcastScheduleModel.ProgramList progressItem = new BroadcastScheduleModel.ProgramList();
        BroadcastScheduleModel.ProgramList emptyItem = new BroadcastScheduleModel.ProgramList();
        for (int i = 0; i < listSize; i++) {
            BroadcastScheduleModel.ProgramList program = tmpProgramArrayList.get(i);
            program.day = day;
            arrayList.add(program);
        }

        switch (type) {
            // The email variant, used for the main day, also gives the shared mail row the current
            // click code.
            case HEADER_EMAIL_ITEM_ADD_TYPE:
                titleItem.viewType = ROW_TYPE_ITEM_TITLE;
                titleItem.month = month;
                titleItem.day = day;
                titleItem.pgmDayOfweek = dayOfWeek;
                titleItem.todayChk = realTodayChk;
                arrayList.add(0, titleItem);
                if (todayChk) {
                    sendMailView.viewType = ROW_TYPE_SEND_EMAIL;
                    sendMailView.day = day;
                    sendMailView.commonClickCd = mClickCd;
                    arrayList.add(sendMailView);
                }
                // For the main day the progress row depends on the selected tab not being the
                // last; the empty row is added only when it is the last. Both tests use
                // mTodayPosition, not the day being built.
                if (!mIsLastDataCheck && mTodayPosition < mScheduleDateList.size() - 1) {
                    progressItem.viewType = ROW_TYPE_PROGRESSBAR;
                    arrayList.add(progressItem);
                }
                if (mTodayPosition == mScheduleDateList.size() - 1) {
                    emptyItem.viewType = ROW_TYPE_LAST_DAY_EMPTY;
                    arrayList.add(emptyItem);
                }
                break;
            // The paging error variant puts an error row after the programs, then a progress row
            // or, for the last day, an empty row.
            case HEADER_ERROR_ITEM_ADD_TYPE:
                titleItem.viewType = ROW_TYPE_ITEM_TITLE;
                titleItem.month = month;
                titleItem.day = day;
                titleItem.pgmDayOfweek = dayOfWeek;
                titleItem.todayChk = realTodayChk;
                arrayList.add(0, titleItem);
                errorItem.viewType = ROW_TYPE_ITEM_ERROR;
                arrayList.add(errorItem);
                if (todayChk) {
                    sendMailView.viewType = ROW_TYPE_SEND_EMAIL;
                    sendMailView.day = day;
                    arrayList.add(sendMailView);
                }
                // Paging variants decide between progress and empty rows from mIsLastDataCheck,
                // which requestNextProgramList sets before calling.
                if (!mIsLastDataCheck) {
                    progressItem.viewType = ROW_TYPE_PROGRESSBAR;
                    arrayList.add(progressItem);
                } else {
                    emptyItem.viewType = ROW_TYPE_LAST_DAY_EMPTY;
                    arrayList.add(emptyItem);
                }
                break;
            // Paging success variant: title, programs, optional mail row, then a progress or empty
            // row.
            case HEADER_ITEM_ADD_TYPE:
                titleItem.viewType = ROW_TYPE_ITEM_TITLE;
                titleItem.month = month;
                titleItem.day = day;
                titleItem.pgmDayOfweek = dayOfWeek;
                titleItem.todayChk = realTodayChk;
                arrayList.add(0, titleItem);
                if (todayChk) {
                    sendMailView.viewType = ROW_TYPE_SEND_EMAIL;
                    sendMailView.day = day;
                    arrayList.add(sendMailView);
                }
                if (!mIsLastDataCheck) {
                    progressItem.viewType = ROW_TYPE_PROGRESSBAR;
                    arrayList.add(progressItem);
                } else {
                    emptyItem.viewType = ROW_TYPE_LAST_DAY_EMPTY;
                    arrayList.add(emptyItem);
                }
                break;
            // Main-day error variant: like the email variant but with an error row after the
            // programs, and the mail row keeps its previous click code.
            case HEADER_ERROR_EMAIL_ITEM_ADD_TYPE:
                titleItem.viewType = ROW_TYPE_ITEM_TITLE;
                titleItem.month = month;
                titleItem.day = day;
                titleItem.pgmDayOfweek = dayOfWeek;
                titleItem.todayChk = realTodayChk;
                arrayList.add(0, titleItem);
                errorItem.viewType = ROW_TYPE_ITEM_ERROR;
                arrayList.add(errorItem);
                if (todayChk) {
                    sendMailView.viewType = ROW_TYPE_SEND_EMAIL;
                    sendMailView.day = day;
                    arrayList.add(sendMailView);
                }
                if (!mIsLastDataCheck && mTodayPosition < mScheduleDateList.size() - 1) {
                    progressItem.viewType = ROW_TYPE_PROGRESSBAR;
                    arrayList.add(progressItem);
                }
                if (mTodayPosition == mScheduleDateList.size() - 1) {
                    emptyItem.viewType = ROW_TYPE_LAST_DAY_EMPTY;
                    arrayList.add(emptyItem);
                }
                break;
        }
        return arrayList;
    }

    /**
     * 위에 추가할 상품 리스트에 날짜 타이틀, 에러, 메일 아이템을 붙인다.
     */
    private ArrayList<BroadcastScheduleModel.ProgramList> addTopProgramList(ArrayList<BroadcastScheduleModel.ProgramList> tmpProgramArrayList, int type, String month, String day, int dayOfWeek, boolean todayChk, boolean realTodayChk) {
        // Like the bottom builder but with no progress or empty rows, since prepended days sit
        // above loaded content. For any type other than the two handled, only the programs come
        // back.
        int listSize = tmpProgramArrayList.size();
        ArrayList<BroadcastScheduleModel.ProgramList> arrayList = new ArrayList<>();
        BroadcastScheduleModel.ProgramList titleItem = new BroadcastScheduleModel.ProgramList();
        BroadcastScheduleModel.ProgramList errorItem = new BroadcastScheduleModel.ProgramList();
        for (int i = 0; i < listSize; i++) {
            BroadcastScheduleModel.ProgramList program = tmpProgramArrayList.get(i);
            program.day = day;
            arrayList.add(program);
        }

        if (type == HEADER_ERROR_ITEM_ADD_TYPE) {
            titleItem.viewType = ROW_TYPE_ITEM_TITLE;
            titleItem.month = month;
            titleItem.day = day;
            titleItem.pgmDayOfweek = dayOfWeek;
            titleItem.todayChk = realTodayChk;
            arrayList.add(0, titleItem);
            errorItem.viewType = ROW_TYPE_ITEM_ERROR;
            // The error row sits directly under the title, above the programs.
            arrayList.add(1, errorItem);
            if (todayChk) {
                sendMailView.viewType = ROW_TYPE_SEND_EMAIL;
                sendMailView.day = day;
                arrayList.add(sendMailView);
            }
        } else if (type == HEADER_ITEM_ADD_TYPE) {
            // Title row first, then the programs, and the mail row at the end when the day is
            // flagged as today.
            titleItem.viewType = ROW_TYPE_ITEM_TITLE;
            titleItem.month = month;
            titleItem.day = day;
            titleItem.pgmDayOfweek = dayOfWeek;
            titleItem.todayChk = realTodayChk;
            arrayList.add(0, titleItem);
            if (todayChk) {
                sendMailView.viewType = ROW_TYPE_SEND_EMAIL;
                sendMailView.day = day;
                arrayList.add(sendMailView);
            }
        }
        return arrayList;
    }

    /**
     * 상단바 클릭 요소
     */
    public void onClickTvShoppingPlus(View view) {
        // Resets the stored plus header choice, logs the click and page view, shows the date
        // layout and asks the host to rebuild the schedule tab for plus. The reload itself comes
        // from the host, not from this view.
        BroadcastScheduleSharedPreference.initBroadcastScheduleChoiceHeader();
        // 로그 보내기 코드

        String clickUrl = mClickCd + LiveLogConstants.BROADCAST_SCHEDULE_PLUS_TAB;

        createGAModuleForSchedule("common", "\uacf5\ud1b5")
                .setEventLabel("\ucc44\ub110|\ud50c\ub7ec\uc2a4", null)
                .sendCommonEventTag(clickUrl, "click", "클릭");

        GAPageModel gaPageModel = new GAPageModel();
        gaPageModel.sendSchedule("plus");

        // Leaving brand mode here only changes layout visibility and the stored flag; the switch
        // itself is not reset.
        mBinding.dateLayout.setVisibility(VISIBLE);
        mBinding.brandLayout.setVisibility(INVISIBLE);
        // In MainActivity the fragment is notified only when one has been set through
        // setMainFragment.
        if (mContext instanceof MainActivity ) {
            if(mCurrentFragment != null){
                mCurrentFragment.refreshBroadcastScheduleTab(false);
            }
        }else if(mContext instanceof ScheduleActivity){
            ((ScheduleActivity)mContext).refreshBroadcastScheduleTab();
        }

        BroadcastScheduleSharedPreference.setTvShoppingBrand(false);
    }

    public void onClickTvShoppingLive(View view) {
        // Live counterpart of the plus tab click, with the live header reset, live events and a
        // live refresh request.
        BroadcastScheduleSharedPreference.initBroadcastScheduleLiveHeader();
        // 로그 보내기 코드

        String clickUrl = mClickCd + LiveLogConstants.BROADCAST_SCHEDULE_LIVE_TAB;

        createGAModuleForSchedule("common", "\uacf5\ud1b5")
                .setEventLabel("\ucc44\ub110|\ub77c\uc774\ube0c", null)
                .sendCommonEventTag(clickUrl, "click", "클릭");

        GAPageModel gaPageModel = new GAPageModel();
        gaPageModel.sendSchedule("live");

        mBinding.dateLayout.setVisibility(VISIBLE);
        mBinding.brandLayout.setVisibility(INVISIBLE);
        if (mContext instanceof MainActivity ) {
            if(mCurrentFragment != null){
                mCurrentFragment.refreshBroadcastScheduleTab(true);
            }
        }else if(mContext instanceof ScheduleActivity){
            ((ScheduleActivity)mContext).refreshBroadcastScheduleTab();
        }
        BroadcastScheduleSharedPreference.setTvShoppingBrand(false);
    }

    public void onClickLiveGo(View view) {
        // In brand mode, unchecking the switch triggers its listener, which reloads the day view.
        // Otherwise the date strip jumps to the first tab flagged as today, and nothing happens
        // when no tab has that flag.
        if (mBinding.brandSwitch.isChecked()) {
            mBinding.brandSwitch.setChecked(false);
        } else {
            int position = -1;
            for (int i = 0; i < mScheduleDateList.size(); i++) {
                if (mScheduleDateList.get(i).todayChk) {
                    position = i;
                    break;
                }
            }

            if (position == -1) {
                return;
            }

            mBinding.dateView.gotoTodayLive(position);
        }
    }


    /**
     * 선택된 날짜 위치 설정
     */
    public void setSelectedPosition(int position) {
        // Moves all three indices to one tab, so top and bottom paging start again from the
        // selected day.
        mTodayPosition = position;
        mNextPosition = mTodayPosition;
        mPrePosition = mTodayPosition;
    }

    private void showErrorLayout() {
        // The error layout belongs to the host: the fragment when hosted in MainActivity, or
        // ScheduleActivity itself.
        if (mContext instanceof MainActivity) {
            if (mCurrentFragment != null) {
                mCurrentFragment.broadcastScheduleErrorLayout();
            }
        } else if (mContext instanceof ScheduleActivity) {
            ((ScheduleActivity) mContext).broadcastScheduleErrorLayout();
        }
    }

    public void showProgressbar() {
        // Starts the progress animation only when the layout is not already shown, so repeated
        // calls do not restart it.
        if (!mBinding.progressLayout.isShown()) {
            mBinding.progressLayout.setVisibility(VISIBLE);
            mBinding.progressBar.showProgressbar();
        }
    }

    public void hideProgressbar() {
        // Hides both without checking the current state, so it is safe to call when nothing is
        // shown.
        mBinding.progressLayout.setVisibility(GONE);
        mBinding.progressBar.hideProgressbar();
    }

    public void setMainFragment(MainFragment mianFragment) {
        mCurrentFragment = mianFragment;
    }

    public String getHomeTabId() {
        return mHomeTabId;
    }

    public void setHomeTabId(String homeTabId) {
        // Empty ids are ignored, keeping any id set earlier.
        if (!TextUtils.isEmpty(homeTabId)) {
            mHomeTabId = homeTabId;
        }
    }

    /**
     * 생방송 이동 버튼 애니메이션 표시
     */
    private void showLiveGoButton() {
        // Starts a fade-in only when the button is not visible and no fade-in is running. During a
        // fade-out the button still counts as visible, so a show request then has no effect.
        if (mBinding.liveGoButton.getVisibility() != VISIBLE && !isFadeInProcessAni) {
            isFadeInProcessAni = true;
            mBinding.liveGoButton.clearAnimation();
            mBinding.liveGoButton.startAnimation(fadeInAnimation);
        }
    }

    /**
     * 생방송 이동 버튼 애니메이션 없어지도록 하는 부분
     */
    private void hideLiveGoButton() {
        // Starts a fade-out only when the button is not gone and no fade-out is running.
        if (mBinding.liveGoButton.getVisibility() != GONE && !isFadeOutprocessAni) {
            isFadeOutprocessAni = true;
            mBinding.liveGoButton.clearAnimation();
            mBinding.liveGoButton.startAnimation(fadeOutAnimation);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The checked listener is attached only while the view is attached, so setChecked calls
        // made before attaching or after detaching start no brand loads.
        mBinding.brandSwitch.setOnCheckedChangeListener(mOnCheckBrandChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBinding.brandSwitch.setOnCheckedChangeListener(null);
    }

    public void setLiveGoButtonPosAdj(int offsetY, int err) {
        // The tag marks the first call: it adds offsetY to the bottom margin once. Later calls
        // move the button by -err on the Y axis, so an err of 10 lifts it by 10 pixels.
        if (mBinding.liveGoButton.getTag() == null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.liveGoButton.getLayoutParams();
            params.bottomMargin += offsetY;
            mBinding.liveGoButton.setLayoutParams(params);
            mBinding.liveGoButton.setTag("Initialized");
        } else {
            mBinding.liveGoButton.setY(mBinding.liveGoButton.getY() - err);
        }
    }

    /**
     * 클릭 이벤트 처리
     *
     * @param view
     */
    public void onClickBrand(View view) {
        // Only acts while the switch is enabled and disables it before toggling, so a second click
        // before the load finishes is ignored.
        if (mBinding.brandSwitch.isEnabled()) {
            mBinding.brandSwitch.setEnabled(false);
            if (mBinding.brandSwitch.isChecked()) {
                mBinding.brandSwitch.setChecked(false);
            } else {
                mBinding.brandSwitch.setChecked(true);
            }
        }
    }

    /**
     * 방송생 brandCategoryDialog open
     */
    public void onClickBrandCategory() {
        // Logs the click and opens the category dialog over the host's fragment manager;
        // confirming picks a category, shows it in the brand strip and loads its first brand after
        // 500 ms.
        createGAModuleForSchedule("brand", "\ube0c\ub79c\ub4dc")
                .setEventLabel("\uce74\ud14c\uace0\ub9ac", null)
                .sendCommonEventTag(mClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_CATEGORY, "click", "클릭");

        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();

        if (fragmentManager == null) {
            return;
        }

        // The dialog gets the full category list and the current category name to mark.
        mBrandCategoryDialogFragment = BrandCategoryDialogFragment.newInstance(mCategoryList, mCateNm);
        mBrandCategoryDialogFragment.show(fragmentManager);
        mBrandCategoryDialogFragment.setCancleListener(new BrandCategoryDialogFragment.OnClickListener() {
            @Override
            public void onCancel() {
            }
        });

        mBrandCategoryDialogFragment.setConfirmListener(new BrandCategoryDialogFragment.OnConfirmClickListener() {
            @Override
            public void OnConfirm(String cgNo, String brandCategoryTitle, int position) {
                // The confirmed value is compared with category names below and kept as the
                // current category name.
                mCateNm = cgNo;

                // A non-empty customer number counts as logged in, and the saved per-user choice
                // is used instead of the dialog value.
                String custNo = LoginSharedPreference.getUserCustNO(getContext());

                if (!TextUtils.isEmpty(custNo)) {   //로그인 됨

                    ArrayList<HashMap<String, String>> list;

                    // The manager's status check for the current channel runs first, then that
                    // channel's saved per-user list is read.
                    if (BroadcastScheduleSharedPreference.getTvShoppingLive()) {
                        BroadcastScheduleManager.checkCustomLiveCategoryStatus(getContext(), cgNo);
                        list = BroadcastScheduleSharedPreference.getBroadcastScheduleLiveUserInfo(getContext());
                    } else {
                        BroadcastScheduleManager.checkCustomPlusCategoryStatus(getContext(), cgNo);
                        list = BroadcastScheduleSharedPreference.getBroadcastScheduleChoiceUserInfo(getContext());
                    }

                    // Entries are walked in order. An entry for another customer seen before this
                    // customer's entry takes the else branch and schedules a load of the first
                    // category; this customer's entry loads the category whose name matches the
                    // saved one, then the loop ends.
                    if (list != null && list.size() > 0) {

                        for (int i = 0; i < list.size(); i++) { //저장된 사용자별 최근 선택 카테고리
                            HashMap<String, String> map = list.get(i);
                            if (map.get("custNo").equals(custNo)) {
                                String uiBrandCategoryTitle = map.get("brandCategoryName");

                                for (int j = 0; j < mCategoryList.size(); j++) {
                                    String categoryTitle = mCategoryList.get(j).cateNm;
                                    if (uiBrandCategoryTitle.equalsIgnoreCase(categoryTitle)) {
                                        mBinding.brandView.moveToPosition(0);
                                        BroadcastScheduleBrandModel.CategoryList model = mCategoryList.get(j);

                                        mMergeCategoryList.clear();
                                        mMergeCategoryList.add(model);

                                        refreshCategoryItemView(mMergeCategoryList, uiBrandCategoryTitle);
                                        // The first brand of the chosen category is requested
                                        // after the strip has moved to slot 1.
                                        mBrandCd = mMergeCategoryList.get(0).brandList.get(0).brandCd;

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mBinding.brandView.moveToPosition(1);
                                                requestCategoryDate(BroadcastScheduleSharedPreference.getTvShoppingLive(), mBrandCd);
                                            }
                                        }, 500);
                                    }
                                }
                                break;
                            } else {
                                mBinding.brandView.moveToPosition(0);
                                BroadcastScheduleBrandModel.CategoryList model = mCategoryList.get(0);
                                mMergeCategoryList.clear();
                                mMergeCategoryList.add(model);
                                refreshCategoryItemView(mMergeCategoryList, mCategoryList.get(0).cateNm);
                                mBrandCd = mMergeCategoryList.get(0).brandList.get(0).brandCd;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.brandView.moveToPosition(1);
                                        requestCategoryDate(BroadcastScheduleSharedPreference.getTvShoppingLive(), mBrandCd);
                                    }
                                }, 500);
                            }
                        }
                    } else {

                        // With no saved entries, the first category is shown and its first brand
                        // loaded.
                        mBinding.brandView.moveToPosition(0);
                        BroadcastScheduleBrandModel.CategoryList model = mCategoryList.get(0);
                        mMergeCategoryList.clear();
                        mMergeCategoryList.add(model);
                        refreshCategoryItemView(mMergeCategoryList, mCategoryList.get(0).cateNm);
                        mBrandCd = mMergeCategoryList.get(0).brandList.get(0).brandCd;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.brandView.moveToPosition(1);
                                requestCategoryDate(BroadcastScheduleSharedPreference.getTvShoppingLive(), mBrandCd);
                            }
                        }, 500);
                    }

                } else { //비로그인 상태
                    // Logged out, the category whose name matches the confirmed value, ignoring
                    // case, is shown and its first brand loaded after 500 ms.
                    for (int i = 0; i < mCategoryList.size(); i++) {
                        String categoryTitle = mCategoryList.get(i).cateNm;
                        if (categoryTitle.equalsIgnoreCase(cgNo)) {
                            mBinding.brandView.moveToPosition(0);
                            BroadcastScheduleBrandModel.CategoryList model = mCategoryList.get(i);

                            mMergeCategoryList.clear();
                            mMergeCategoryList.add(model);

                            refreshCategoryItemView(mMergeCategoryList, categoryTitle);
                            mBrandCd = mMergeCategoryList.get(0).brandList.get(0).brandCd;

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.brandView.moveToPosition(1);
                                    requestCategoryDate(BroadcastScheduleSharedPreference.getTvShoppingLive(), mBrandCd);
                                }
                            }, 500);
                        }
                    }
                }
            }
        });
    }

    public GACommonModel createGAModuleForSchedule(String keyword, String action) {

        // Builds the analytics event shared by this view: a fixed event category, the given
        // keyword and action, and a channel dimension of "채널A" when mIsCheckTab is true and "채널B"
        // otherwise, taken from its value at the time of the call.
        GACommonModel gaCommonModel = new GACommonModel()
                .setEventCategory("\ud3b8\uc131\ud45c", null, null)
                .setEventAction(null, keyword, action)
                .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, mIsCheckTab
                    ? "채널A"
                    : "채널B");
        return gaCommonModel;
    }

    /**
     * 브랜드 카테고리 UI 갱신
     *
     * @param categoryArrayList merge 카테고리 리스트
     */
    private void refreshCategoryItemView(ArrayList<BroadcastScheduleBrandModel.CategoryList> categoryArrayList, String cateCd) {
        // Callers pass a category name, not a code, as the second argument.
        mBinding.brandView.refreshCategorySet(categoryArrayList, cateCd);
    }

    /**
     * 브랜드 추가한 아이템 갱신
     *
     * @param programList 상품 리스트
     * @param addIndex    이동할 인덱스
     */
    private void refreshBrandItemView(ArrayList<BroadcastScheduleModel.ProgramList> programList, int addIndex) {
        // Replaces the adapter's rows with the grouped brand list and redraws everything.
        mBroadcastScheduleProgramAdapter.removeList();
        mBroadcastScheduleProgramAdapter.setAddList(programList);
        mBroadcastScheduleProgramAdapter.notifyDataSetChanged();
        // The timeline is rebuilt for brand rows, using the selected tab and the scroll target.
        mBinding.timeLineView.refreshBrandTimeLineSet(programList, mTodayPosition, addIndex);

        // Scrolls to the last live row, then re-enables the switch that was disabled when brand
        // mode started.
        mLinearLayoutManager.scrollToPositionWithOffset(addIndex, 0);
        mBinding.brandSwitch.setEnabled(true);
    }

    /**
     * 전체 화면 갱신
     *
     * @param mIsDateTabClick 날짜 클릭 여부
     */
    private void refreshAllItemView(boolean mIsDateTabClick) {
        // The parameter hides the field of the same name: the timeline rebuild gets the parameter,
        // which is false after a normal load and true after a data error, while the delayed move
        // reads the field through BroadcastScheduleMainView.this.
        mBinding.timeLineView.clearSelectTimeLine();
        mBroadcastScheduleProgramAdapter.removeList();
        mBroadcastScheduleProgramAdapter.setAddList(mMergeProgramList);
        // The adapter's day of week follows the selected tab before the data set change is
        // announced.
        mBroadcastScheduleProgramAdapter.setDayOfweek(mScheduleDateList.get(mTodayPosition).dayOfweek);
        mBroadcastScheduleProgramAdapter.notifyDataSetChanged();

        // The first row is the title row, whose day string moves the date strip.
        String day = mMergeProgramList.get(0).day;
        mBinding.dateView.moveToPosition(day);

        // Scrolls the list to the live or next program, then stops the timeline's own scroll
        // before rebuilding it.
        mLinearLayoutManager.scrollToPositionWithOffset(mLivePosition, 0);
        mBinding.timeLineView.forceStopScroll();
        mBinding.timeLineView.refreshAllTimeLineSet(mProgramList, mTodayPosition, mIsDateTabClick, mLivePosition, mScheduleDateList.get(mTodayPosition).todayChk);
        //타임라인을 해당 위치로 이동
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Runs 100 ms later on a Handler bound to the calling thread's looper, after the
                // timeline rebuild above, and moves the timeline to the live position.
                mBinding.timeLineView.moveToPosition(mLivePosition, -1, mScheduleDateList.get(mTodayPosition).todayChk, BroadcastScheduleMainView.this.mIsDateTabClick);
            }
        }.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * 브랜드 탭 전환 시 메인 아이템 갱신
     *
     */
    private void refreshMainItemView() {
        // Used when brand mode is switched off: the adapter and timeline get the day's rows again
        // without clearing the timeline selection first.
        mBroadcastScheduleProgramAdapter.removeList();
        mBroadcastScheduleProgramAdapter.setAddList(mMergeProgramList);
        mBroadcastScheduleProgramAdapter.notifyDataSetChanged();
        mBroadcastScheduleProgramAdapter.setDayOfweek(mScheduleDateList.get(mTodayPosition).dayOfweek);

        // The title row's day moves the date strip back to the loaded day.
        String day = mMergeProgramList.get(0).day;
        mBinding.dateView.moveToPosition(day);
        // The timeline is rebuilt for the main rows and the list scrolls to the live or next
        // program.
        mBinding.timeLineView.refreshMainTimeLineSet(mProgramList, mTodayPosition, mLivePosition);
        mLinearLayoutManager.scrollToPositionWithOffset(mLivePosition, 0);

    }

}
