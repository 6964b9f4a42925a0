/*
 * Binds one broadcast program of a TV shopping schedule into a layout with a main product list, a
 * collapsible list of secondary products, a swipeable image banner and a horizontal row of
 * recommended items. setData is the entry point. It copies program fields into the view and splits
 * the program's items by generalItemYn into main ("0") and secondary ("1") items. It stamps each
 * item with the program's timing, state and click codes, flags items found in the notification
 * list, then hands each list to its adapter. The banner advances on an Rx interval timer that is
 * started on attach and touch release, and stopped on detach, touch and the pause button.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.view.ModuleRecyclerViewDecoration;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.view.interfaces.AccessibilityInterface;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.adapter.BroadcastScheduleImageBannerAdapter;
import com.velbenor.cjmall.schedule.adapter.BroadcastScheduleItemBannerAdapter;
import com.velbenor.cjmall.schedule.adapter.BroadcastScheduleMainItemAdapter;
import com.velbenor.cjmall.schedule.adapter.BroadcastScheduleSubItemAdapter;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.databinding.ViewBroadcastScheduleProgramBinding;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A parent can ask it through AccessibilityInterface to move accessibility focus into its first
 * main row. setData must run before the click handlers, analytics builders or
 * findMainItemPosition, since they read fields that only setData fills.
 */
public class BroadcastScheduleProgramView extends LinearLayout implements AccessibilityInterface {

    private static final String TAG = "BroadcastScheduleProgramView";

     /**
      * View type set on the single placeholder row that addEmptyItemList builds when the program
      * has no main items.
      */
     public static final int ROW_TYPE_MAIN_ITEM_ERROR = 1;

    private Context mContext;

    private ViewBroadcastScheduleProgramBinding mBinding;

    private MainFragment mCurrentFragment;

    /**
     * Handle of the running auto-swipe timer. Null means no timer runs; startAutoSwipeInterval
     * checks this to avoid starting a second one, and stopAutoSwipeInterval resets it to null.
     */
    private Subscription mAutoSwipe;
    /**
     * Seconds between automatic banner advances, passed to Observable.interval as both the first
     * delay and the period, so the first move comes 3 seconds after start.
     */
    private static final int AUTO_SWIPE_INTERVAL = 3;

    /**
     * Notification registrations, replaced by the list given to setData and read by
     * checkPgmAlarmList to flag matching items.
     */
    private ArrayList<BroadcastScheduleNotificationModel.PgmResultList> mPgmResultList = new ArrayList<>();
    /**
     * Program currently bound; its isMore flag keeps the expanded state of the secondary list so a
     * later bind of the same program restores it.
     */
    private BroadcastScheduleModel.ProgramList mContentData;
    private ArrayList<BroadcastScheduleModel.ItemList> mMainItemList = new ArrayList<>();
    private ArrayList<BroadcastScheduleModel.ItemList> mSubItemList = new ArrayList<>();
    private ArrayList<BroadcastScheduleModel.ImgBannerList> mImgBannerList;
    private ArrayList<BroadcastScheduleModel.RecItemList> mRecItemList;

    private boolean mIsMore = false;
    private int mCurrentPosition;
    private String mLiveTalkYn;
    private boolean mLiveChk;
    private String mHomeTabClickCd;
    private String mServerTime;
    private String mStatusClickCd;
    private String mClickCd;
    private String mLiveTalkUrl;
    private String mVideoUrl;

    private String mPgmNm;
    private String mPgmCd;

    private long mBdStartTime;
    private long mBroadcastStartTime;
    private long mBroadcastEndTime;

    private int mDayOfweek;

    private BroadcastScheduleMainItemAdapter mBroadcastScheduleMainItemAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private BroadcastScheduleSubItemAdapter mBroadcastScheduleSubItemAdapter;

    private BroadcastScheduleImageBannerAdapter mBroadcastScheduleImageBannerAdapter;
    private BroadcastScheduleItemBannerAdapter mBroadcastScheduleItemBannerAdapter;

    private String mAppPath;
    private String mHometabId;
    private String mNowState;

    /**
     * Set once the first main item of a live program has received the video URL in
     * mergeMainItemList; reset at the start of each merge.
     */
    private boolean mIsFirstItem = false;
    /**
     * Whether the banner advances on its own. initNavigator turns it on for more than one banner,
     * and the auto-swipe button toggles it.
     */
    private boolean mIsAutoSwipe;

    private LinearSpacingItemDecoration linearSpacingItemDecoration;

    /**
     * True when the program had no main items and the placeholder row was used; the secondary list
     * and both banner sections then hide themselves.
     */
    private boolean mEmptyItemCheck = false;
    /**
     * Set once the indicator dots are created, so later binds of this same view skip initDot and
     * keep the existing dot panel.
     */
    private boolean mIsFirstDot = false;
    /**
     * Dot indicator under the image banner; it is looked up only when a non-empty banner list is
     * bound, so it stays null otherwise.
     */
    private CircleAnimIndicator circleAnimIndicator;

    /**
     * Keeps the dot indicator in step with the banner, and sends a swipe analytics event only for
     * page changes that followed a user drag.
     */
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {

        // Set when a drag begins and cleared after every page selection, so pages moved by the
        // auto-swipe timer are not reported as swipes.
        private boolean isDragging = false;

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                    break;

                case ViewPager.SCROLL_STATE_DRAGGING:
                    isDragging = true;
                    OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                    break;

                case ViewPager.SCROLL_STATE_SETTLING:
                    OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            OShoppingLog.DEBUG_LOG(TAG, "position : " + position);
            circleAnimIndicator.selectDot(position);

            // only a swipe made by the user is reported
            if(isDragging) {
                createGAModuleWidthPGMForSchedule()
                        .setEventLabel("스와이프", "추천상품")
                        .sendCommonEventTag(mStatusClickCd+LiveLogConstants.BROADCAST_SCHEDULE_BANNER_SWIPE, "swipe", "스와이프");

            }
            isDragging = false;
        }

        @Override
        public void onPageSettled(int position, boolean isRealPosition) {

        }

    };

    /**
     * While auto swipe is on, any action other than a lift or cancel stops the timer and a lift or
     * cancel restarts it,
     * so the banner does not advance under the user's finger. Returning false leaves the event to
     * the pager, so dragging still works.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (mIsAutoSwipe) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    startAutoSwipeInterval();
                } else {
                    stopAutoSwipeInterval();
                }
            }

            return false;
        }
    };

    /**
     * The layout is inflated and bound in the constructor, so the binding exists before setData is
     * first called.
     */
    public BroadcastScheduleProgramView(Context context) {
        super(context);

        mContext = context;

        initView();
    }

    /**
     * Builds a one-element list holding a placeholder row of type ROW_TYPE_MAIN_ITEM_ERROR,
     * stamped with the same program fields as real main items. It raises mEmptyItemCheck so
     * setData's later steps hide the other sections.
     */
    private ArrayList<BroadcastScheduleModel.ItemList> addEmptyItemList() {
        mEmptyItemCheck = true;
        ArrayList<BroadcastScheduleModel.ItemList> itemLists = new ArrayList<>();
        BroadcastScheduleModel.ItemList employedMessageItemList = new BroadcastScheduleModel.ItemList();
        employedMessageItemList.viewType = ROW_TYPE_MAIN_ITEM_ERROR;

        itemLists.add(employedMessageItemList);

        employedMessageItemList.bdStartTime = mBroadcastStartTime;
        employedMessageItemList.bdEndTime = mBroadcastEndTime;
        employedMessageItemList.serverTime = mServerTime;
        employedMessageItemList.pgmCd = mPgmCd;
        employedMessageItemList.pgmNm = mPgmNm;
        employedMessageItemList.nowState = mNowState;
        employedMessageItemList.commonClickCd = mClickCd;
        employedMessageItemList.homeTabClickCd = mHomeTabClickCd;
        employedMessageItemList.statusClickCd = mStatusClickCd;

        // liveChk is copied only when true, so a non-live program leaves the new model's default
        // value.
        if(mLiveChk) {
            employedMessageItemList.liveChk = mLiveChk;
        }

        return itemLists;
    }

    /**
     * Flags items in place: each item whose itemCd matches an entry's itemCode, ignoring case,
     * gets that entry's SMS, midnight SMS and email settings and isPgmAlarmYn set. When several
     * entries match one item, the last one wins. Items with no match are left untouched. For
     * example, items A1 and B2 with one entry a1 leave only A1 flagged.
     */
    private ArrayList<BroadcastScheduleModel.ItemList> checkPgmAlarmList(ArrayList<BroadcastScheduleModel.ItemList> mainItemList) {


        int mainSize = mainItemList.size();
        int programSize = mPgmResultList.size();

        for (int i = 0; i < mainSize; i++) {
            String id = mainItemList.get(i).itemCd;

            for (int j = 0; j < programSize; j++) {
                if (id.equalsIgnoreCase(mPgmResultList.get(j).itemCode)) {
                    mainItemList.get(i).smsYn = mPgmResultList.get(j).smsYn;
                    mainItemList.get(i).midNightSmsYn = mPgmResultList.get(j).midNightSmsYn;
                    mainItemList.get(i).emailYn = mPgmResultList.get(j).emailYn;

                    mainItemList.get(i).isPgmAlarmYn = true;
                }
            }
        }

        return mainItemList;
    }

    /**
     * Builds the dot panel with margin 10, animation duration 300 and the off/on drawables for the
     * given banner count. A single banner gets no dots and leaves mIsFirstDot false.
     */
    private void initDot(int mSize) {
        if(mSize == 1) {
            return;
        }

        mIsFirstDot = true;
        circleAnimIndicator.setItemMargin(10);
        circleAnimIndicator.setAnimDuration(300);
        circleAnimIndicator.createDotPanel(mSize, R.drawable.swipe_bn_pn_off, R.drawable.swipe_bn_pn_on);

    }

    /**
     * With one banner the auto-swipe button is hidden. With any other count it is shown, auto
     * swipe is turned on and the button shows the pause icon.
     */
    private void initNavigator(int bannerSize) {
        if(bannerSize == 1) {
            this.showNavigator(false);
        } else {
            this.showNavigator(true);
            mIsAutoSwipe = true;
            this.setPauseButton();
        }
    }

    /**
     * Inflates the layout attached to this view and stores this view in the binding's view
     * variable.
     */
    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_broadcast_schedule_program, this, true);

        mBinding.setView(this);

    }

    /**
     * Keeps the items whose generalItemYn is "0", in their original order, and stamps each with
     * the program's times, codes, state and server time. In a live program the first kept item
     * also gets the live flags and video URL, and each later one gets only the live-check flag and
     * live talk data. For example, a live program with item flags 0,1,0 yields the first and third
     * items, and only the first carries m3u8Url. The items are modified in place.
     */
    private ArrayList<BroadcastScheduleModel.ItemList> mergeMainItemList(ArrayList<BroadcastScheduleModel.ItemList> mainItemList) {
        int itemLen =  mainItemList.size();
        // Reset on every call, so a rebind with new data starts again from the first item and
        // clears the placeholder state.
        mIsFirstItem = false;
        mEmptyItemCheck = false;

        ArrayList<BroadcastScheduleModel.ItemList> itemLists = new ArrayList<>();

        for (int i = 0; i < itemLen; i++) {
            if ("0".equalsIgnoreCase(mainItemList.get(i).generalItemYn)) {
                BroadcastScheduleModel.ItemList mainItem = mainItemList.get(i);

                itemLists.add(mainItem);

                mainItem.bdStartTime = mBroadcastStartTime;
                mainItem.bdEndTime = mBroadcastEndTime;
                mainItem.pgmCd = mPgmCd;
                mainItem.pgmNm = mPgmNm;
                mainItem.nowState = mNowState;
                mainItem.serverTime = mServerTime;
                mainItem.commonClickCd = mClickCd;
                mainItem.homeTabClickCd = mHomeTabClickCd;
                mainItem.statusClickCd = mStatusClickCd;

                // only the first main item carries the live video
                if (mLiveChk && !mIsFirstItem) {
                    mainItem.liveChk = mLiveChk;
                    mainItem.liveChkYn = mLiveChk;
                    mainItem.liveTalkYn = mLiveTalkYn;
                    mainItem.liveTalkUrl = mLiveTalkUrl;
                    mainItem.m3u8Url = mVideoUrl;

                    mIsFirstItem = true;

                } else if (mLiveChk && mIsFirstItem) {
                    mainItem.liveChkYn = mLiveChk;
                    mainItem.liveTalkYn = mLiveTalkYn;
                    mainItem.liveTalkUrl = mLiveTalkUrl;

                }
            }

        }


        return itemLists;
    }

    /**
     * Same filter for generalItemYn "1", stamping the program fields onto each kept item. In a
     * live program these items get only liveChkYn, never the video URL or live talk data.
     */
    private ArrayList<BroadcastScheduleModel.ItemList> mergeSubItemList(ArrayList<BroadcastScheduleModel.ItemList> subItemList) {
        int itemLen = subItemList.size();

        ArrayList<BroadcastScheduleModel.ItemList> itemLists = new ArrayList<>();

        for (int i = 0; i < itemLen; i++) {
            if ("1".equalsIgnoreCase(subItemList.get(i).generalItemYn)) {
                BroadcastScheduleModel.ItemList subItem = subItemList.get(i);

                itemLists.add(subItem);

                subItem.bdStartTime = mBroadcastStartTime;
                subItem.bdEndTime = mBroadcastEndTime;
                subItem.pgmCd = mPgmCd;
                subItem.pgmNm = mPgmNm;
                subItem.nowState = mNowState;
                subItem.serverTime = mServerTime;
                subItem.commonClickCd = mClickCd;
                subItem.homeTabClickCd = mHomeTabClickCd;
                subItem.statusClickCd = mStatusClickCd;

                if (mLiveChk) {
                    subItem.liveChkYn = mLiveChk;
                }
            }

        }

        return itemLists;
    }

    /**
     * Brings the secondary list, its label and its arrow in line with the isMore flag that
     * setMoreTag stored on the more button. Unlike onClickSubItemMoreEnable it only applies the
     * state and sends no analytics event. It does nothing when the tag is not a MoreInfo.
     */
    private void setCheckMoreBtn() {
        Object tag = mBinding.moreButton.getTag();

        if (!(tag instanceof MoreInfo))
            return;

        MoreInfo info = (MoreInfo) tag;

        if(!info.isMore) {
            mBinding.subItemRecyclerView.setVisibility(View.GONE);
            mBinding.moreText.setText(mContext.getResources().getString(R.string.product_best_more));
            mBinding.moreArrow.setBackgroundResource(R.drawable.tvschedule_more_arrow_open);

            info.isMore = false;
            mContentData.isMore = false;

        } else {
            mBinding.subItemRecyclerView.setVisibility(View.VISIBLE);
            mBinding.moreText.setText(mContext.getResources().getString(R.string.main_popup_close));
            mBinding.moreArrow.setBackgroundResource(R.drawable.tvschedule_more_arrow_close);

            info.isMore = true;
            mContentData.isMore = true;
        }
    }

    /**
     * Hides the banner section when there are no banners, when the placeholder main row is in use,
     * or when the TV shopping brand preference is set. Otherwise it shows the section, sets up the
     * auto-swipe button and dots, and gives the pager a freshly built adapter wrapped in
     * InfinitePagerAdapterWrapper.
     */
    private void setImagebannerList(ArrayList<BroadcastScheduleModel.ImgBannerList> imgBannerList) {

        if(imgBannerList == null || imgBannerList.size() == 0 || mEmptyItemCheck || BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
            mBinding.imageBannerLayout.setVisibility(View.GONE);
            return;
        } else {
            circleAnimIndicator = (CircleAnimIndicator) findViewById(R.id.circleAnimIndicator);
        }

        mBinding.imageBannerLayout.setVisibility(View.VISIBLE);

        initNavigator(imgBannerList.size());

        if(!mIsFirstDot) {
            initDot(imgBannerList.size());
        }

        mBroadcastScheduleImageBannerAdapter = new BroadcastScheduleImageBannerAdapter(mContext, imgBannerList, mHometabId, mHomeTabClickCd, createGAModuleWidthPGMForSchedule());

        InfinitePagerAdapterWrapper wrapper = new InfinitePagerAdapterWrapper(mBroadcastScheduleImageBannerAdapter);

        mBinding.imageBannerViewPager.addOnInfinitePageChangeListener(mPageChangeListener);
        mBinding.imageBannerViewPager.setOnTouchListener(mOnTouchListener);
        mBinding.imageBannerViewPager.setAdapter(wrapper);
    }

    /**
     * Hidden under the same three conditions as the image banner. The title comes from the first
     * recommended item and is set only when non-empty; an empty title leaves whatever text was
     * there.
     */
    private void setItembannerList(ArrayList<BroadcastScheduleModel.RecItemList> recItemList) {

        if(recItemList == null || recItemList.size() == 0 || mEmptyItemCheck || BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
            mBinding.itemBannerLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.itemBannerLayout.setVisibility(View.VISIBLE);

        String barTitle = recItemList.get(0).title;

        if(!TextUtils.isEmpty(barTitle)) {
            mBinding.itemBannerTitle.setText(barTitle);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.itemBannerRecyclerView.setLayoutManager(layoutManager);

        // the decoration is added only once, on the first bind
        if(mBroadcastScheduleItemBannerAdapter == null) {
            mBinding.itemBannerRecyclerView.addItemDecoration(new ModuleRecyclerViewDecoration((int)getResources().getDimension(R.dimen.size_10dp), (int) getResources().getDimension(R.dimen.size_14dp)));
        }

        mBroadcastScheduleItemBannerAdapter = new BroadcastScheduleItemBannerAdapter(recItemList, mHometabId, mHomeTabClickCd, createGAModuleWidthPGMForSchedule());
        mBinding.itemBannerRecyclerView.setAdapter(mBroadcastScheduleItemBannerAdapter);
    }

    /**
     * Hides the section only for a null or empty list. setData never passes one, because it
     * substitutes the placeholder row. The layout manager is kept in a field because
     * findMainItemPosition reads it.
     */
    private void setMainItemList(ArrayList<BroadcastScheduleModel.ItemList> mainItemList) {

        if(mainItemList == null || mainItemList.size() == 0) {
            mBinding.mainItemLayout.setVisibility(View.GONE);
            return;
        }

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.mainItemRecyclerView.setLayoutManager(mLinearLayoutManager);

        mBroadcastScheduleMainItemAdapter = new BroadcastScheduleMainItemAdapter(mainItemList, mHometabId, mCurrentFragment, mBdStartTime);
        mBroadcastScheduleMainItemAdapter.setDayOfweek(mDayOfweek);

        mBinding.mainItemRecyclerView.setAdapter(mBroadcastScheduleMainItemAdapter);


    }

    /**
     * Hidden when empty, when the placeholder main row is used, or when the TV shopping brand
     * preference is set. Otherwise a vertical list is shown inside the section, and the more
     * button controls the list's own visibility.
     */
    private void setSubItemList(ArrayList<BroadcastScheduleModel.ItemList> subItemList) {

        if(subItemList == null || subItemList.size() == 0 || mEmptyItemCheck || BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
            mBinding.subItemLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.subItemLayout.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.subItemRecyclerView.setLayoutManager(linearLayoutManager);

        mBroadcastScheduleSubItemAdapter = new BroadcastScheduleSubItemAdapter(subItemList, mHometabId);
        mBinding.subItemRecyclerView.setAdapter(mBroadcastScheduleSubItemAdapter);
    }

    private void showNavigator(boolean isEnable) {
        mBinding.autoSwipeButton.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * Chooses the event action from the program state: PAST gives previous, LIVE gives live, and
     * any other state, unknown ones included, gives preview. The channel dimension depends on the
     * TV shopping live preference. setData must have set mNowState first, since equals is called
     * on it.
     */
    public GACommonModel createGAModuleForSchedule() {
        String value = "";
        String category = "";

        if (mNowState.equals(BroadcastScheduleModel.BroadcastNowState.PAST.toString())) {
            value = "previous";
            category = "지난방송";

        } else if (mNowState.equals(BroadcastScheduleModel.BroadcastNowState.LIVE.toString())) {
            value = "live";
            category = "생방송";

        } else {
            value = "preview";
            category = "미래방송";
        }

        GACommonModel model = new GACommonModel()
                .setEventCategory("편성표", null, null)
                .setEventAction(null, value, category)
                .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105,BroadcastScheduleSharedPreference.getTvShoppingLive() ? "데모채널" : "예시채널");

        return model;
    }

    /**
     * Adds the program code and name dimensions to the state-based model. Each call builds a new
     * model, so a caller's added labels do not reach other callers.
     */
    public GACommonModel createGAModuleWidthPGMForSchedule() {

        GACommonModel model = createGAModuleForSchedule()
                .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, mPgmCd)
                .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, mPgmNm);

        return model;
    }

    /**
     * Scans the visible main rows from first to last and returns the first whose bottom plus this
     * view's top is zero or more, meaning the row has not scrolled above the parent's top edge.
     * For example, with top -300 and rows ending at 200 and 450, the sums are -100 and 150, so the
     * second visible position is returned. If no row qualifies, it returns the last position when
     * this view starts above the parent, else 0.
     */
    public int findMainItemPosition() {
        int first = mLinearLayoutManager.findFirstVisibleItemPosition();
        int last = mLinearLayoutManager.findLastVisibleItemPosition();

        int top = getTop();

        for (int position = first; position <= last; position++) {
            View itemView = mLinearLayoutManager.findViewByPosition(position);
            if (itemView.getBottom() + top >= 0) {
                return position;
            }
        }

        if (top < 0) {
            return last;
        }

        return 0;
    }

    /**
     * Restarts the banner timer each time the view joins a window; startAutoSwipeInterval itself
     * skips single-banner lists and the paused state.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        OShoppingLog.DEBUG_LOG(TAG, "onAttachedFromWindow()");

        startAutoSwipeInterval();
    }

    /**
     * Toggles auto swipe. When running, it pauses, sends a stop event and shows the play icon;
     * when paused, it resumes, sends a start event and shows the pause icon. The flag is set
     * before startAutoSwipeInterval is called, because that method returns early while the flag is
     * false.
     */
    public void onClickAutoSwipeBtn(View view) {
        if (mIsAutoSwipe) {
            mIsAutoSwipe = false;

            createGAModuleWidthPGMForSchedule()
                    .setEventLabel("배너정지","추천상품")
                    .sendCommonEventTag(mStatusClickCd+LiveLogConstants.BROADCAST_SCHEDULE_BANNER_STOP, "click", "클릭");

            stopAutoSwipeInterval();
            this.setPlayButton();

        } else {
            mIsAutoSwipe = true;

            createGAModuleWidthPGMForSchedule()
                    .setEventLabel("배너시작","추천상품")
                    .sendCommonEventTag(mStatusClickCd+LiveLogConstants.BROADCAST_SCHEDULE_BANNER_START, "click", "클릭");

            startAutoSwipeInterval();
            this.setPauseButton();
        }
    }

    /**
     * Expands or collapses the secondary list based on the clicked view's tag, logs the matching
     * open or close event, and records the state on both the tag and the program so later binds
     * restore it. After a collapse, accessibility focus is announced on the button. After an
     * expand, focus moves to the first secondary row. Both are posted, so they run after the
     * visibility change has been handled.
     */
    public void onClickSubItemMoreEnable(View view) {

        Object tag = view.getTag();

        if (!(tag instanceof MoreInfo))
            return;

        MoreInfo info = (MoreInfo) tag;

        if(info.isMore) {

            createGAModuleWidthPGMForSchedule()
                    .setEventLabel("닫기","비주력")
                    .sendCommonEventTag(mStatusClickCd+LiveLogConstants.BROADCAST_SCHEDULE_MORE_CLOSE, "click", "클릭");

            mBinding.subItemRecyclerView.setVisibility(View.GONE);
            mBinding.moreText.setText(mContext.getResources().getString(R.string.product_best_more));
            mBinding.moreArrow.setBackgroundResource(R.drawable.tvschedule_more_arrow_open);
            info.isMore = false;
            mContentData.isMore = false;

            view.post(() -> {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            });
        } else {

            createGAModuleWidthPGMForSchedule()
                    .setEventLabel("더보기","비주력")
                    .sendCommonEventTag(mStatusClickCd+LiveLogConstants.BROADCAST_SCHEDULE_MORE_OPEN, "click", "클릭");

            mBinding.subItemRecyclerView.setVisibility(View.VISIBLE);
            mBinding.moreText.setText(mContext.getResources().getString(R.string.main_popup_close));
            mBinding.moreArrow.setBackgroundResource(R.drawable.tvschedule_more_arrow_close);
            info.isMore = true;

            mContentData.isMore = true;
            mBinding.subItemRecyclerView.post(() -> {

                View firstView = mBinding.subItemRecyclerView.getChildAt(0);

                if(firstView instanceof AccessibilityInterface) {
                    ((AccessibilityInterface) firstView).setAccessibilityFocusView();

                } else {
                    if(firstView != null) {
                        firstView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            });
        }
    }

    /**
     * Stops the timer so no subscription keeps advancing a banner that is no longer in a window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        OShoppingLog.DEBUG_LOG(TAG, "onDetachedFromWindow()");

        this.stopAutoSwipeInterval();
    }

    /**
     * Runs after 500 ms and moves accessibility focus to the first main row, delegating when that
     * row implements the same interface. Nothing happens if the list has no rows by then.
     */
    @Override
    public void setAccessibilityFocusView() {
        mBinding.mainItemRecyclerView.postDelayed(() -> {
            View firstView = mBinding.mainItemRecyclerView.getChildAt(0);

            if(firstView instanceof AccessibilityInterface) {
                ((AccessibilityInterface) firstView).setAccessibilityFocusView();

            } else if (firstView != null) {
                firstView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

        }, 500);
    }

    /**
     * Binding entry point; a null program is ignored and the previous content stays. Program
     * fields must be copied before merging, because the merges stamp them onto items. The main
     * list must be built before the other sections, because an empty main list sets
     * mEmptyItemCheck, which they read. pgmResultList must be non-null, since checkPgmAlarmList
     * sizes it for the secondary list every time.
     */
    public void setData(BroadcastScheduleModel.ProgramList contentData, ArrayList<BroadcastScheduleNotificationModel.PgmResultList> pgmResultList,
                        String hometabId, String homeTabClickCd, MainFragment currentFragment,
                        String serverTime, int dayOfweek, int currentPosition) {
        if (contentData == null)
            return;

        this.mContentData = contentData;
        this.mHometabId = hometabId;
        this.mHomeTabClickCd = homeTabClickCd;
        this.mCurrentFragment = currentFragment;
        this.mPgmResultList = pgmResultList;
        this.mCurrentPosition = currentPosition;

        mBdStartTime = mContentData.bdStartTime;

        mLiveChk = mContentData.liveChk;
        mLiveTalkYn = mContentData.liveTalkYn;
        mLiveTalkUrl = mContentData.liveTalkUrl;

        mBroadcastStartTime = mContentData.bdStartTime;
        mBroadcastEndTime = mContentData.bdEndTime;

        mPgmCd = mContentData.pgmCd;
        mPgmNm = mContentData.pgmNm;

        mNowState = mContentData.nowState;
        mServerTime = serverTime;
        mDayOfweek = dayOfweek;
        mVideoUrl = mContentData.m3u8Url;

        mClickCd = mContentData.commonClickCd;
        mStatusClickCd = mContentData.statusClickCd;

        // The app path depends on the hosting activity; with any other context it keeps its
        // previous value.
        if (mContext instanceof MainActivity) {
            mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, hometabId);

        } else if (mContext instanceof ScheduleActivity) {
            mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
        }

        // contentData.itemList must be non-null; both merges call size on it.
        mMainItemList = mergeMainItemList(mContentData.itemList);

        if (mMainItemList == null || mMainItemList.size() == 0) {
            mMainItemList = addEmptyItemList();
        } else {
            mMainItemList = checkPgmAlarmList(mMainItemList);
        }

        mSubItemList = mergeSubItemList(contentData.itemList);

        mSubItemList = checkPgmAlarmList(mSubItemList);

        mImgBannerList = mContentData.imgBannerList;

        mRecItemList = mContentData.recItemList;

        this.setMainItemList(mMainItemList);
        this.setSubItemList(mSubItemList);
        this.setImagebannerList(mImgBannerList);
        this.setItembannerList(mRecItemList);

        // The tag must be stored before setCheckMoreBtn runs, because that method reads it to
        // restore the expanded or collapsed state.
        setMoreTag();
        this.setCheckMoreBtn();

    }

    /**
     * Puts a fresh MoreInfo on the more button, holding the program's saved expanded state.
     */
    private void setMoreTag() {
        MoreInfo info = new MoreInfo();
        info.isMore = mContentData.isMore;
        mBinding.moreButton.setTag(info);
    }

    /**
     * Starts at most one timer. It returns early when the pager is missing, when the banner list
     * is null or has exactly one entry, when a timer already runs, or when auto swipe is off. Each
     * tick runs on the main thread and moves the pager one page on with animation. Errors are
     * logged and stop the timer.
     */
    public void startAutoSwipeInterval() {
        if (mBinding.imageBannerViewPager == null) {
            OShoppingLog.DEBUG_LOG(TAG, "mViewPager is null");
            return;
        }

        if (mImgBannerList == null || mImgBannerList.size() == 1)
            return;

        if (mAutoSwipe != null) {
            return;
        }

        if (!mIsAutoSwipe)
            return;

        mAutoSwipe = rx.Observable.interval(AUTO_SWIPE_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        stopAutoSwipeInterval();
                    }
                })
                .onErrorReturn(new Func1<Throwable, Long>() {
                    @Override
                    public Long call(Throwable throwable) {
                        OShoppingLog.e(TAG, "startAutoSwipeInterval() onErrorReturn");
                        stopAutoSwipeInterval();
                        return null;
                    }
                })
                .subscribe(new Action1<Long>() {
                           @Override
                           public void call(Long aLong) {
                               // The current page is read on every tick, so after a manual swipe
                               // the next automatic step continues from the page the user left.
                               int nextItem = mBinding.imageBannerViewPager.getCurrentItem() + 1;
                               mBinding.imageBannerViewPager.setCurrentItem(nextItem, true);
                           }
                       },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                OShoppingLog.e(TAG, "startAutoSwipeInterval() Exception", e);
                                stopAutoSwipeInterval();
                                return;
                            }
                        });

    }

    /**
     * The pause icon is shown while auto swipe is on.
     */
    private void setPauseButton() {
        mBinding.autoSwipeButton.setImageResource(R.drawable.swipe_bn_stop_btn);
    }

    private void setPlayButton() {
        mBinding.autoSwipeButton.setImageResource(R.drawable.swipe_bn_play_btn);
    }

    /**
     * Does nothing when no timer runs. Clearing the field lets a later startAutoSwipeInterval
     * create a new timer.
     */
    public void stopAutoSwipeInterval() {
        if (mAutoSwipe != null) {
            mAutoSwipe.unsubscribe();
            mAutoSwipe = null;
        }
    }


    /**
     * Mutable holder set as the more button's tag, so the expanded flag can be read and flipped
     * through the clicked view.
     */
    class MoreInfo {
        public boolean isMore;
    }

}
