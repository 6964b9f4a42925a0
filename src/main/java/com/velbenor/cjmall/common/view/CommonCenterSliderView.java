/*
 * A horizontal tab strip that keeps the chosen tab in the middle of the screen. setSliderData
 * stores the tab labels and per-tab API items, then preloadRecyclerViewWidth measures the labels
 * to pick either a finite list or an endless list of Integer.MAX_VALUE items.
 * endTransactionAndSetView then builds the layout manager and adapter and scrolls to the first
 * tab. Clicks and goToTabMenu go through scrollToPosition, whose scroller lines up item and
 * RecyclerView centers. When scrolling goes idle the layout manager stores the nearest child in
 * mCenterView and reports it, and restyling runs only if goToTabMenu set mIsClickToPosition.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.module.model.FashionPersonalizeBaseApiModel;
import com.velbenor.cjmall.module.model.FashionPersonalizeModel;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.CommonSliderItemBinding;
import app.databinding.ViewCommonCenterSliderBinding;

/**
 * 중앙에 위치한 tab_menu를 선택되게 만들어 주는 슬라이더 뷰
 */
public class CommonCenterSliderView extends FrameLayout {

    private final String TAG = CommonCenterSliderView.class.getSimpleName();

    private Context mContext;

    /**
     * Tab labels; their count is the modulus that maps endless adapter positions back to tab
     * indexes.
     */
    private ArrayList<String> mTabData;            // 탭에 표시될 normal한 데이터
    /**
     * Read with the same data index as mTabData in the click handler, so it needs at least as many
     * entries as there are tabs.
     */
    private ArrayList<FashionPersonalizeModel.RecomItems> mTabApiData;          // 탭별 API 데이터

    private ViewCommonCenterSliderBinding mBinding;

    private CommonSliderAdapter mAdapter;
    private CommonSliderLayoutManager mLayoutManager;

    private final int SCROLL_TYPE_NORMAL = 1;
    private final int SCROLL_TYPE_ENDLESS = 2;

    /**
     * Holds the adapter position last passed to scrollToPosition, which in endless mode is a large
     * number near Integer.MAX_VALUE / 2; the adapter reduces it modulo the tab count, and -1 means
     * nothing selected.
     */
    private int mSelectedTab = -1;                      // 선택된 탭 인덱스
    /**
     * Set in endTransactionAndSetView before the adapter is built, because getItemCount and
     * onBindViewHolder branch on it.
     */
    private int mScrollType = SCROLL_TYPE_NORMAL;       // 현재 스크롤 타입 정상, 무한
    /**
     * Running sum of measured label widths plus spacing, compared against the device width.
     */
    private int mItemWidth = 0;                         // 아이템 width 값
    /**
     * Set by goToTabMenu and cleared by setTabTextColor, so text is restyled only after a move
     * this class started.
     */
    private boolean mIsClickToPosition;                 // 클릭하여 이동을 한것인지 판별하는 플래그

    private OnItemSelectedListener mItemSelectedListener;  // 아이템 선택 콜백

    /**
     * Written by the layout manager each time scrolling goes idle; it stays null until the first
     * idle, which onVisibilityChanged uses as its cue to reposition.
     */
    private View mCenterView;                           // 선택된 뷰(중앙 정렬 뷰)

    /**
     * Base click code that both the tab click and the swipe codes are merged onto through
     * getClickCd.
     */
    private String mTcmdClickCd;				// 라이브로그 기본 클릭코드
    private String mSegNo;
    private String mAppPath;
    private String mHomeTabClickCode;			// 홈탭 클릭코드
    private String mHomeTabId;
    /**
     * Module data handed to GAModuleModel for both click and swipe events.
     */
    private FashionPersonalizeBaseApiModel.CateModuleApiTuple mModuleTuple;
    /**
     * Each constructor only inflates the layout and adds the touch listener in init; nothing is
     * shown until setSliderData runs.
     */
    public CommonCenterSliderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CommonCenterSliderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonCenterSliderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 아이템 width 값을 더해줌
     *
     * @param weight
     */
    private void addRecyclerViewItemWidth(int weight) {
        this.mItemWidth += weight;
    }

    /**
     * 초기 트랜젝션 뷰 설정 및 리스너 설정 등
     *
     * @param itemWidth
     */
    private void endTransactionAndSetView(int itemWidth) {

        // Chooses endless mode when the content is at least one screen wide. Example: six tabs of
        // 150 px give 900 px, which on a 1080 px screen stays normal.
        if(itemWidth >= CommonSharedPreference.getDeviceWidth(mContext))
            this.mScrollType = SCROLL_TYPE_ENDLESS;
        else
            this.mScrollType = SCROLL_TYPE_NORMAL;



        // The adapter gets its own list, so later changes to the caller's list don't reach the
        // bound items.
        ArrayList<String> pageData = new ArrayList<>();
        pageData.addAll(mTabData);

        // Inner-class instances are needed because both classes read the outer view's scroll type,
        // selection and analytics fields.
        mLayoutManager = CommonCenterSliderView.this.new CommonSliderLayoutManager(mContext);
        mAdapter = CommonCenterSliderView.this.new CommonSliderAdapter(pageData);

        // 아이템 셀렉트될때마다 콜백을 받기 위함
        mLayoutManager.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onSelectedItem(int position) {
                // 선택한 텍스트 다르게 보여주는 작업하는 메소드(선택되지 않는 텍스트 원복)
                setTabTextColor(mCenterView);
            }
        });

        // click 처리
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@Nullable View view) {
                // Maps the clicked root view to its adapter position, then to a tab index.
                // Example: five tabs, position 1073741822 gives tab 2.
                int adapterPosition = mBinding.recyclerView.getChildLayoutPosition(view);
                int dataPosition = adapterPosition % mTabData.size();

                // 해당 포지션으로 이동
                goToTabMenu(adapterPosition);

                if (mItemSelectedListener != null)
                    mItemSelectedListener.onSelectedItem(adapterPosition % mTabData.size());

                // 라이브로그 클릭코드
                String MODULE_DM0038A_CATE = String.format(Locale.getDefault(), LiveLogConstants.MODULE_DM0038A_CATE, (dataPosition + 1));
                String clickCd = getClickCd(mTcmdClickCd, MODULE_DM0038A_CATE);

                /* 모듈 이벤트 추적 데이터를 생성한다*/
                GAModuleModel gaModuleModel = new GAModuleModel();
                gaModuleModel.setModuleEventTagData(mModuleTuple, mHomeTabId, mTabApiData.get(dataPosition).contDpSeq, null, null)
                        .sendModuleEventTag( "분류", null, "클릭", "click", clickCd);
            }
        });

        // horizontal padding 처리(화면 중앙에 첫 번째 탭 메뉴 노출 위해)
        Integer margin = CommonSharedPreference.getDeviceWidth(mContext) / 2;
        mBinding.recyclerView.setPadding(margin, 0, margin, 0);

        // recyclerView 설정
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        // In normal mode the strip starts by smooth-scrolling to tab 0.
        if(this.mScrollType == SCROLL_TYPE_NORMAL) {
            // 초기 선택 인덱스를 설정한다
            goToTabMenu(0);
        }else if(this.mScrollType == SCROLL_TYPE_ENDLESS) {

            // 무한 스크롤: 전체 범위의 중간 부근에서 첫 번째 탭 위치로 시작
            int middlePosition = Integer.MAX_VALUE / 2;
            int startPosition = middlePosition - (middlePosition % mTabData.size());
            // Jumps near the start position at once; the smooth scroll posted 200 ms later then
            // centers it and, through the idle callback, highlights it.
            mLayoutManager.scrollToPositionWithOffset(startPosition, 30);
            new Handler().postDelayed(() ->{
                goToTabMenu(startPosition);
            }, 200);
        }
    }


    /**
     * Touch listener that keeps the parent from stealing horizontal drags, so swiping tabs doesn't
     * page an outer container.
     */
    private void disableHomeTabPaging() {
        mBinding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            float x1, x2, y1, y2, dx, dy;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                switch (e.getAction()) {
                    // A new gesture resets all coordinates so deltas are measured from this
                    // touch-down.
                    case MotionEvent.ACTION_DOWN:
                        x1 = e.getX();
                        y1 = e.getY();
                        x2 = 0;
                        y2 = 0;
                        dx = 0;
                        dy = 0;
                        break;
                    case MotionEvent.ACTION_UP:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        x2 = e.getX();
                        y2 = e.getY();
                        dx = x2 - x1;
                        dy = y2 - y1;

                        // Only moves that are more horizontal than vertical block the parent;
                        // vertical drags can still reach it.
                        if (Math.abs(dx) > Math.abs(dy)) {
                            // 가로 방향 이동 시 부모 뷰의 터치 가로채기를 막는다
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }

                        break;
                    default:
                        break;
                }

                // Returning false never consumes the event, so the RecyclerView still scrolls
                // normally.
                return false;
            }


            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }
    private void init(Context context) {
        this.mContext = context;
        // Attaches the inflated layout straight to this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_center_slider, this, true);
        disableHomeTabPaging();
    }

    /**
     * Selected된 탭 인덱스 반환
     *
     * @return
     */
    public int getSelectedTab() {
        return mSelectedTab;
    }

    /**
     * 해당 탭 인덱스 선택하게 네비게이션(유저 스크롤링 아닌 경우 사용)
     *
     * @param position
     */
    public void goToTabMenu(int position) {
        // -1 is ignored; it is also the value the idle scan reports when no child is found.
        if (position == -1) {
            return;
        }

        // Marks the coming idle callback as one this class started, so setTabTextColor will act on
        // it.
        mIsClickToPosition = true;
        scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        try {
            if (visibility == View.VISIBLE) {
                // Runs only while no idle scroll has yet set a center view. It uses the endless
                // start even in normal mode, where scrollToPosition wraps the out-of-range target
                // to 0.
                if (mCenterView == null) {

                    int middlePosition = Integer.MAX_VALUE / 2;
                    int startPosition = middlePosition - (middlePosition % mTabData.size());
                    mLayoutManager.scrollToPositionWithOffset(startPosition, 30);
                    new Handler().postDelayed(() ->{
                        goToTabMenu(startPosition);
                    }, 200);
                }
            }
        }catch (Exception | Error e) {
            OShoppingLog.e(TAG, ":::> " + e.getMessage());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * 현재 선택된 중앙을 기점으로 스무스하게 해당 포지션으로 이동
     *
     * @param position
     */
    public void scrollToPosition(int position) {
        // Before setSliderData there is no layout manager, so the call does nothing.
        if (mLayoutManager == null)
            return;

        // Normal mode wraps around. Example with four tabs: -1 becomes 3 and 4 becomes 0. Endless
        // mode passes the position through unchanged.
        if (position < 0 && mScrollType == SCROLL_TYPE_NORMAL)
            position = mTabData.size() - 1;

        if (position > (mTabData.size() - 1) && mScrollType == SCROLL_TYPE_NORMAL)
            position = 0;

        // Saved before scrolling so items bound during the scroll already draw the right
        // selection.
        mSelectedTab = position;
        // The state is passed as null because the overridden smoothScrollToPosition ignores it.
        mLayoutManager.smoothScrollToPosition(mBinding.recyclerView, null, position);
    }

    /**
     * 해당 포지션으로 즉시 이동(스무스 스크롤 없음)
     *
     * @param position
     */
    public void scrollToPositionDirectly(int position) {
        // No null check: this throws if called before setSliderData has built the layout manager.
        mLayoutManager.scrollToPosition(position);
    }

    public void setAppPath(String appPath) {
        mAppPath = appPath;
    }

    public void setBaseClickCode(String baseClickCode) {
        mTcmdClickCd = baseClickCode;
    }


    public void setClickCodeData(String homeTabClickCode, String homeTabId) {
        mHomeTabClickCode = homeTabClickCode;
        mHomeTabId = homeTabId;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mItemSelectedListener = listener;
    }

    public void setSegNo(String seqNo) {
        mSegNo = seqNo;
    }

    /**
     * 해당 탭 데이터 넣어줌
     *
     * @param tabList
     */
    public void setSliderData(FashionPersonalizeBaseApiModel.CateModuleApiTuple cateModuleApiTuple, ArrayList<FashionPersonalizeModel.RecomItems> recomItemsArrayList,  ArrayList<String> tabList) {
        // A null or empty list leaves the earlier data and views in place.
        if (CommonUtil.isNullOrZeroSizeForList(tabList)) {
            return;
        }

        mTabData = tabList;
        mTabApiData = recomItemsArrayList;
        mModuleTuple =  cateModuleApiTuple;
        // Width measuring ends in endTransactionAndSetView, which replaces the layout manager and
        // adapter on every call.
        preloadRecyclerViewWidth(tabList);
    }


    /**
     * 텍스트가 선택되며 색이 변경되어야 함
     *
     * @param view
     */
    private void setTabTextColor(View view) {

        // A drag the user ends by hand sets no flag, so colors stay as they were bound.
        if(!mIsClickToPosition)
            return;

        try {
            ViewGroup vg = (ViewGroup) view;

            // First pass resets each visible item to normal text and a hidden indicator; the
            // second pass then highlights only the center view.
            for (int i = 0; i < mBinding.recyclerView.getChildCount(); i++) {
                ViewGroup containerView = (ViewGroup) mBinding.recyclerView.getChildAt(i);
                // Assumes each RecyclerView child is a ViewGroup whose direct children hold the
                // text and indicator.
                for (int j = 0; j < containerView.getChildCount(); j++) {
                    View v = containerView.getChildAt(j);
                    if (v instanceof TextView){
                        ((TextView) v).setTextColor(ContextCompat.getColor(mContext, R.color.color2_2));
                        ((TextView) v).setTypeface(null, Typeface.NORMAL);
                    }

                    if(v.getId() == R.id.center_indicator)
                        v.setVisibility(View.INVISIBLE);

                }
            }

            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = vg.getChildAt(i);
                if (v instanceof TextView){
                    ((TextView) v).setTextColor(ContextCompat.getColor(mContext, R.color.color1_2));
                    ((TextView) v).setTypeface(null, Typeface.BOLD);
                }
                if(v.getId() == R.id.center_indicator)
                    v.setVisibility(View.VISIBLE);

            }
        } catch (Exception | Error e) {
            OShoppingLog.e(TAG, ":::> " + e.getMessage());
        }
        // Outside the try, so the flag is cleared even when restyling fails.
        mIsClickToPosition = false;
    }




    /**
     * 탭 텍스트들의 width를 미리 측정하여 스크롤 타입을 결정
     *
     * @param tabList
     */
    private void preloadRecyclerViewWidth(ArrayList<String> tabList) {
        // Spacing added to each label: twice the size_15dp dimension, in pixels.
        int offset = ((int) getResources().getDimension(R.dimen.size_15dp)) * 2;
        int screenWidth = CommonSharedPreference.getDeviceWidth(mContext);

        // If the spacing alone passes the screen width, the full width must too. Example: a 90 px
        // offset with 13 tabs gives 1170 px, more than 1080, so endless mode is chosen without
        // measuring.
        if((tabList.size() * offset) > screenWidth) {
            // 만약 아이템들이 화면의 width 값을 넘어서면 preload가 필요없다
            this.endTransactionAndSetView(offset * tabList.size());
        }else {
            // 상대적으로 적은 수의 아이템들만 가지고 있으므로 for문을 이텅해도 퍼포먼스 문제가 없다
            this.mItemWidth = 0;
            // Each label is measured in a throwaway invisible TextView that is added to the
            // container and removed again; measure(0, 0) asks for its unconstrained size.
            for (int i = 0; i < tabList.size(); i++) {
                String item = tabList.get(i);
                TextView tempTextView = new TextView(mContext);
                tempTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_5));
                tempTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                mBinding.container.addView(tempTextView);
                tempTextView.setVisibility(View.INVISIBLE);
                tempTextView.setText(item);
                tempTextView.measure(0, 0);
                addRecyclerViewItemWidth(tempTextView.getMeasuredWidth() + offset);
                mBinding.container.removeView(tempTextView);

                // Once the sum reaches the screen width the mode is settled, so the rest of the
                // labels go unmeasured.
                if (this.mItemWidth >= screenWidth) {
                    break;
                }
            }
            this.endTransactionAndSetView(this.mItemWidth);
        }
    }

    /**
     * 해당 아이템 뷰 중심으로 스크롤 이동
     * 스무스하지 않은
     *
     * @param view
     */
    private void scrollToCenter(View view) {
        int position = mBinding.recyclerView.getChildAdapterPosition(view);
        // Offset that centers the view. Example: a 1080 px list and a 200 px item give 440.
        int offset = (mBinding.recyclerView.getWidth() / 2) - (view.getWidth() / 2);
        mLayoutManager.scrollToPositionWithOffset(position, offset);
    }

    /**
     * Merging is left to LiveLogUtil; this only passes the base and suffix codes along.
     */
    private String getClickCd(String baseClickCd, String mergeClickCd) {
        return LiveLogUtil.getMergeClickCode(baseClickCd, mergeClickCd);
    }

    /**
     * Horizontal layout manager that reports which child sits nearest the center after each scroll
     * and logs swipes to analytics.
     */
    public class CommonSliderLayoutManager extends LinearLayoutManager {
        private final String TAG = CommonSliderLayoutManager.class.getSimpleName();

        private RecyclerView mRecyclerView;
        private OnItemSelectedListener mItemSelectedListener;    // RecyclerView 중앙에 속한 텍스트 인덱스

        public CommonSliderLayoutManager(Context context) {
            super(context);
            setOrientation(RecyclerView.HORIZONTAL);
        }

        /**
         * Returns the midpoint between the RecyclerView's left and right edges. It falls back to 0
         * when mRecyclerView isn't set yet, since the exception is caught.
         */
        private int getRecyclerViewCenterX() {
            int recyclerViewCenterX = 0;
            try {
                recyclerViewCenterX = (mRecyclerView.getRight() - mRecyclerView.getLeft()) / 2 + mRecyclerView.getLeft();
            } catch (Exception error) {
                OShoppingLog.e(TAG, error.getMessage());
            }
            return recyclerViewCenterX;
        }

        @Override
        public void onAttachedToWindow(RecyclerView view) {
            super.onAttachedToWindow(view);
            // The RecyclerView is captured here because the idle scan and center math need it.
            mRecyclerView = view;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
        }

        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            switch (state) {

                case RecyclerView.SCROLL_STATE_IDLE: {
                    try {
                        // Finds the child whose center is closest to the list center. The search
                        // starts at the list width, so any visible child wins, and on a tie the
                        // earlier child is kept.
                        int centerX = getRecyclerViewCenterX();
                        int minDistance = mRecyclerView.getWidth();
                        int centerViewPosition = -1;
                        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                            View child = mRecyclerView.getChildAt(i);
                            int childCenterX = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
                            int newDistance = Math.abs(childCenterX - centerX);
                            if (newDistance < minDistance) {
                                minDistance = newDistance;
                                centerViewPosition = mRecyclerView.getChildLayoutPosition(child);
                                mCenterView = child;
                            }
                        }

                        // Reports the adapter position; the outer listener ignores it and restyles
                        // mCenterView.
                        if (mItemSelectedListener != null)
                            mItemSelectedListener.onSelectedItem(centerViewPosition);

                    } catch (Exception error) {
                        OShoppingLog.e(TAG, error.getMessage());
                    }
                    break;
                }

                case RecyclerView.SCROLL_STATE_DRAGGING: {
                    try {
                        // Each drag start sends one swipe event with the merged swipe click code.
                        String clickCode = getClickCd(mTcmdClickCd, LiveLogConstants.MODULE_DM0038A_CATESWIPE);

                        /* 모듈 이벤트 추적 데이터를 생성한다*/
                        GAModuleModel gaModuleModel = new GAModuleModel();
                        gaModuleModel.setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                                .sendModuleEventTag( "분류스와이프", null, "스와이프", "swipe", clickCode);

                    } catch (Exception error) {
                        OShoppingLog.e(TAG, error.getMessage());
                    }
                    break;
                }

                case RecyclerView.SCROLL_STATE_SETTLING:
                default:
                    break;
            }
        }

        public void setOnItemSelectedListener(OnItemSelectedListener listener) {
            mItemSelectedListener = listener;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // A new scroller is made for each call; the state argument is not used.
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private class CenterSmoothScroller extends LinearSmoothScroller {
            /**
             * Sets the speed as milliseconds per inch of scrolling.
             */
            private static final float MILLIESECONDS_PER_INCH = 10f;

            public CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the move that puts the view's center on the box's center. Example: box
                // 0–1080, view 700–900 gives 540 - 800 = -260, so the view moves 260 px toward the
                // middle.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Speed per pixel is 10 ms divided by the screen dpi. Example: at 480 dpi that is
                // about 0.021 ms per pixel, so 1000 px takes about 21 ms.
                return MILLIESECONDS_PER_INCH / (float) displayMetrics.densityDpi;
            }
        }
    }

    /**
     * Adapter that shows the labels once in normal mode, or repeats them over Integer.MAX_VALUE
     * positions in endless mode.
     */
    public class CommonSliderAdapter extends RecyclerView.Adapter<CommonSliderAdapter.CommonSliderViewHolder> {

        private ArrayList<String> sliderData = new ArrayList<>();
        private View.OnClickListener mOnClickListener;
        public CommonSliderAdapter(ArrayList<String> data) {
            sliderData.addAll(data);
        }

        @Override
        public int getItemCount() {
            int size = 0;
            try {
                // Any other scroll type leaves the count at 0.
                switch (mScrollType) {
                    case SCROLL_TYPE_NORMAL:
                        if (!CommonUtil.isNullOrZeroSizeForList(sliderData)) {
                            size = sliderData.size();
                        }
                        break;
                    case SCROLL_TYPE_ENDLESS:
                        size = Integer.MAX_VALUE;
                        break;
                }
            } catch (Exception error) {
                OShoppingLog.e(TAG, error.getMessage());
            }
            return size;
        }

        public void setOnClickListener(OnClickListener listener) {
            this.mOnClickListener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull CommonCenterSliderView.CommonSliderAdapter.CommonSliderViewHolder holder, int position) {
            try {
                int itemPosition = -1;

                switch (mScrollType) {
                    case SCROLL_TYPE_NORMAL:
                        // In normal mode the adapter position is the tab index itself.
                        itemPosition = holder.getAdapterPosition();
                        break;
                    case SCROLL_TYPE_ENDLESS:
                        // Endless mode folds the position into a tab index. Example: five tabs,
                        // position 1073741822 gives tab 2.
                        itemPosition = position % sliderData.size();
                        break;
                }

                // selected 처리를 위해 필요함
                boolean selected = ((mSelectedTab % sliderData.size()) == itemPosition) && (mSelectedTab != -1);

                String itemData = sliderData.get(itemPosition);
                int selectedColor = selected ? ContextCompat.getColor(mContext, R.color.color1_2) : ContextCompat.getColor(mContext, R.color.color2_2);
                int selectType = selected ? Typeface.BOLD : Typeface.NORMAL;
                int visibility = selected ? VISIBLE : View.INVISIBLE;
                holder.mBinding.tabText.setText(itemData);
                holder.mBinding.tabText.setTextColor(selectedColor);
                holder.mBinding.tabText.setTypeface(null, selectType);
                holder.mBinding.centerIndicator.setVisibility(visibility);

                if(mScrollType == SCROLL_TYPE_NORMAL) {
                    // In normal mode the divider is hidden after the last tab; endless items keep
                    // whatever divider state the layout gives them.
                    holder.mBinding.divider.setVisibility(itemPosition == sliderData.size() - 1 ? GONE : VISIBLE);
                }
            } catch (Exception error) {
                OShoppingLog.e(TAG, error.getMessage());
            }
        }

        @NonNull
        @Override
        public CommonCenterSliderView.CommonSliderAdapter.CommonSliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CommonSliderItemBinding binding = CommonSliderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The root view is passed on so the click handler can turn it back into an adapter
            // position.
            binding.getRoot().setOnClickListener(view -> {
                if(mOnClickListener != null)
                    mOnClickListener.onClick(view);

            });
            return new CommonSliderViewHolder(binding);
        }


        public class CommonSliderViewHolder extends RecyclerView.ViewHolder {
            private CommonSliderItemBinding mBinding;

            public CommonSliderViewHolder(CommonSliderItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }

    /**
     * Callback that takes a position; the click path passes a tab index, while the layout manager
     * passes an adapter position.
     */
    public interface OnItemSelectedListener {
        void onSelectedItem(int position);
    }
}
