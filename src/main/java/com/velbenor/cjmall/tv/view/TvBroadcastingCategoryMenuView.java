/*
 * Builds a horizontally scrolling strip of ten category radio buttons from a layout, highlights
 * the tapped one by text colour, and reports the choice to a callback set from outside. Every
 * button shares one click listener that sets the colours, passes the button's view id to the
 * callback, scrolls the strip so the button is centred on screen, then sends a usage log entry. A
 * touch listener on the strip can disable an optional SwipeRefreshLayout while the strip is being
 * touched. Callers supply the callback and refresh layout through setters after construction, can
 * hide single categories, and can reset the strip to the "all" choice.
 */
package com.velbenor.cjmall.tv.view;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.util.CommonUtil;

/**
 * A LinearLayout whose only content is the inflated menu layout; everything it does goes through
 * the button and scroll-view references looked up once in init().
 */
public class TvBroadcastingCategoryMenuView extends LinearLayout {

	private static final String TAG = TvBroadcastingCategoryMenuView.class.getSimpleName();

	/**
	 * Kept from the constructor and used for colour resources, the display width and the log
	 * calls.
	 */
	private Context					mContext;
	/**
	 * Optional; while null, the touch listener leaves every event alone.
	 */
	private SwipeRefreshLayout 	mSwipeRefreshLayout;

	/**
	 * Receives the view id of the chosen button; while null, every click on a category is ignored,
	 * including its colour change.
	 */
	private TvBroadcastingView.ClickOClockDealCategory			mClickOClockDealCategory;

	/**
	 * The scroll view found in init(); setMiddleSort scrolls it and the touch listener is attached
	 * to it.
	 */
	private HorizontalScrollView 	mOClockDealCategoryMenuScrollView;

	private RadioButton mAllCategoryBtn;
	private RadioButton mDepartmentStoreCategoryBtn;
	private RadioButton mFassionCategoryBtn;
	private RadioButton mSportsCategoryBtn;
	private RadioButton mBeautyCategoryBtn;
	private RadioButton mFoodCategoryBtn;
	private RadioButton mYoungCategoryBtn;
	private RadioButton mLivingCategoryBtn;
	private RadioButton mDigitalCategoryBtn;
	private RadioButton mTvShoppingCategoryBtn;

    /**
     * Both constructors store the context and then run init(); field initializers have already
     * run, so the two listener fields are non-null when init() attaches them.
     */
    public TvBroadcastingCategoryMenuView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TvBroadcastingCategoryMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById calls that follow search those children.
        inflate(getContext(), R.layout.view_tv_broadcasting_category_menu, this);

		mOClockDealCategoryMenuScrollView = (HorizontalScrollView) findViewById(R.id.oclock_deal_category_menu_scrollview);

		mAllCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_all);
		mDepartmentStoreCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_departmentstore);
		mFassionCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_fassion);
		mSportsCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_sports_etc);
		mBeautyCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_beauty);
		mFoodCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_food);
		mYoungCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_young);
		mLivingCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_living);
		mDigitalCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_digital);
		mTvShoppingCategoryBtn = (RadioButton) findViewById(R.id.oclock_deal_category_menu_tvshopping);
		
		// The one touch listener is attached to the scroll view, and the one click listener to
		// each of the ten buttons, which is why onClick must dispatch on the view id.
		mOClockDealCategoryMenuScrollView.setOnTouchListener(mOnTouchListener);
		mAllCategoryBtn.setOnClickListener(mOnClickListener);
		mDepartmentStoreCategoryBtn.setOnClickListener(mOnClickListener);
		mFassionCategoryBtn.setOnClickListener(mOnClickListener);
		mSportsCategoryBtn.setOnClickListener(mOnClickListener);
		mBeautyCategoryBtn.setOnClickListener(mOnClickListener);
		mFoodCategoryBtn.setOnClickListener(mOnClickListener);
		mYoungCategoryBtn.setOnClickListener(mOnClickListener);
		mLivingCategoryBtn.setOnClickListener(mOnClickListener);
		mDigitalCategoryBtn.setOnClickListener(mOnClickListener);
		mTvShoppingCategoryBtn.setOnClickListener(mOnClickListener);

    }
	
	/**
	 * SwipeRefreshLayout 설정
	 */
	public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
		// Can be set or replaced at any time; the touch listener reads the field on each event.
		this.mSwipeRefreshLayout = swipeRefreshLayout;
	}
	
	/**
	 * 카테고리 클릭 이벤트를 설정한다.
	 */
	public void setClickOClockDealCategory(TvBroadcastingView.ClickOClockDealCategory clickOClockDealCategory) {
		// Until this is set, tapping a category has no effect from this class.
		this.mClickOClockDealCategory = clickOClockDealCategory;
	}
	
	/**
	 * 카테고리 스크롤 위치를 처음으로 설정한다.
	 */
	public void initOClockDealCategoryMenuScrollView() {
		// Returns without doing anything if the "all" button was not found; the other buttons are
		// not checked for null here.
		if(mAllCategoryBtn != null) {
			// Selects "all" and scrolls back to the left edge, but does not call the category
			// callback or send a log, so the caller must load the matching content itself.
			mAllCategoryBtn.setChecked(true);
			mOClockDealCategoryMenuScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
			// The "all" button gets color_20 and the other nine get color_4, so after this call
			// none of them keeps a highlight from an earlier click.
			mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
			mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
			mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
			mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
			mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
			mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
			mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
			mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
			mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
			mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_4));
		}
	}
	
	/**
	 * Each visibility setter uses GONE rather than INVISIBLE, so a hidden button takes no space
	 * and the buttons after it move left. These setters do no null check and depend on init()
	 * having found the button.
	 */
	public void setDepartmentStoreVisibilty(boolean result) {
		if(result) mDepartmentStoreCategoryBtn.setVisibility(View.VISIBLE);
		else mDepartmentStoreCategoryBtn.setVisibility(View.GONE);
	}
	
	public void setFassionVisibilty(boolean result) {
		if(result) mFassionCategoryBtn.setVisibility(View.VISIBLE);
		else mFassionCategoryBtn.setVisibility(View.GONE);
	}
	
	public void setSportsVisibilty(boolean result) {
		if(result) mSportsCategoryBtn.setVisibility(View.VISIBLE);
		else mSportsCategoryBtn.setVisibility(View.GONE);
	}
	
	public void setBeautyVisibilty(boolean result) {
		if(result) mBeautyCategoryBtn.setVisibility(View.VISIBLE);
		else mBeautyCategoryBtn.setVisibility(View.GONE);
	}
	
	public void setFoodVisibilty(boolean result) {
		if(result) mFoodCategoryBtn.setVisibility(View.VISIBLE);
		else mFoodCategoryBtn.setVisibility(View.GONE);
	}
	
	public void setYoungVisibilty(boolean result) {
		if(result) mYoungCategoryBtn.setVisibility(View.VISIBLE);
		else mYoungCategoryBtn.setVisibility(View.GONE);
	}
	
	public void setLivingVisibilty(boolean result) {
		if(result) mLivingCategoryBtn.setVisibility(View.VISIBLE);
		else mLivingCategoryBtn.setVisibility(View.GONE);
	}
	
	/**
	 * Same pattern as the other visibility setters, for the digital button.
	 */
	public void setDisitalVisibilty(boolean result) {
		if(result) mDigitalCategoryBtn.setVisibility(View.VISIBLE);
		else mDigitalCategoryBtn.setVisibility(View.GONE);
	}
	
	/**
	 * Hiding buttons changes where the remaining ones sit on screen, which setMiddleSort reads
	 * fresh on each click.
	 */
	public void setTvShoppingVisibilty(boolean result) {
		if(result) mTvShoppingCategoryBtn.setVisibility(View.VISIBLE);
		else mTvShoppingCategoryBtn.setVisibility(View.GONE);
	}
	
	/**
	 * 카테고리 클릭 후 해당 위치를 화면 가운데로 이동시킨다.
	 */
	private void setMiddleSort(RadioButton rb) {
		int[] location = new int[2];
		// Screen coordinates are used, so posX already reflects the strip's current scroll offset
		// and needs no correction for it.
		rb.getLocationOnScreen(location);
		int posX = location[0];	

		int halfWidth = (int)(rb.getWidth() * 0.5f);	
		// The target is the centre of the width from CommonUtil.getDisplayWidth, so the button is
		// centred in the strip only when the strip runs across the screen from its left edge.
		int screenWith = CommonUtil.getDisplayWidth(mContext);
		int halfScreenWidth = (int)(screenWith * 0.5f);
		
		// x: 현재 위치, halfWidth : 내 너비의 절반, screenWidth/2 : 화면 너비의 절반
		final int scroll = posX + halfWidth - halfScreenWidth;
		
		// The offset is worked out now but the scroll is posted to the scroll view's message
		// queue, so it runs after the current click handling has returned.
		mOClockDealCategoryMenuScrollView.post(new Runnable() {
			@Override
			public void run() {
				// smoothScrollBy moves relative to the current position, so the value is a
				// distance, not an absolute scroll position.
				mOClockDealCategoryMenuScrollView.smoothScrollBy(scroll, 0);
			}
		});
	}

	/**
	 * View.OnTouchListener
	 * 터치 이벤트를 설정한다.
	 */
	private OnTouchListener mOnTouchListener = new OnTouchListener() {
		// The listener is shared state with the refresh layout: ACTION_DOWN and ACTION_MOVE leave
		// refresh disabled for the rest of the gesture.
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Any touch on the strip turns off pull-to-refresh, so a sideways drag doesn't start a
			// refresh. It is turned on again only when an ACTION_UP or ACTION_CANCEL arrives.
			if(mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setEnabled(false);
				switch(event.getAction()) {
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						mSwipeRefreshLayout.setEnabled(true);
						break;
				}
			}
			// Returning false leaves the event unconsumed, so the scroll view still handles the
			// drag and the buttons still get their clicks.
			return false;
		}
	};

	/**
	 * 카테고리 클릭 이벤트 설정
	 */
	public OnClickListener mOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Ids not listed here fall through the switch and nothing happens.
			switch (v.getId()) {
				case R.id.oclock_deal_category_menu_all:
					// Every case checks the callback first, so with no callback set the colours,
					// the scroll and the log are all skipped.
					if(mClickOClockDealCategory != null) {

						// The tapped button gets color_20 and the other nine get color_8; all ten
						// are set each time, so the earlier highlight is always cleared.
						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// The callback receives the resource id of the button rather than an index
						// or name, so the receiver must compare it with the same R.id constants.
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_all);
						// Centring runs after the callback, using the button's position as it is
						// laid out at this moment.
						setMiddleSort(mAllCategoryBtn);

						// The label passed in the sixth argument identifies the category in the
						// log; the other arguments are empty strings.
						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK DEAL",
								"cate_all", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;

				// Fashion case: highlights the fashion button and passes its id.
				case R.id.oclock_deal_category_menu_fassion:
					if(mClickOClockDealCategory != null) {

						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// Passes the fashion id, then centres the fashion button.
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_fassion);
						setMiddleSort(mFassionCategoryBtn);

						// The label "cate_fashion" identifies this category in the log.
						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK_DEAL",
								"cate_fashion", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
				// Sports case, keyed by the sports_etc id, which is also the id passed to the
				// callback.
				case R.id.oclock_deal_category_menu_sports_etc:
					if(mClickOClockDealCategory != null) {
						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						// Only the sports button gets color_20 in this case.
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// Passes the sports id, then centres the sports button.
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_sports_etc);
						setMiddleSort(mSportsCategoryBtn);

						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK_DEAL",
								"cate_sports", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
				// Beauty case: same order of steps as the other cases, with the beauty button
				// highlighted.
				case R.id.oclock_deal_category_menu_beauty:
					if(mClickOClockDealCategory != null) {

						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// Passes the beauty id, then centres the beauty button.
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_beauty);
						setMiddleSort(mBeautyCategoryBtn);

						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK DEAL",
								"cate_beauty", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
				// Food case: highlights the food button and passes its id.
				case R.id.oclock_deal_category_menu_food:
					if(mClickOClockDealCategory != null) {

						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// Passes the food id, then centres the food button.
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_food);
						setMiddleSort(mFoodCategoryBtn);

						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK DEAL",
								"cate_food", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
				// Young case: highlights the young button and passes its id.
				case R.id.oclock_deal_category_menu_young:
					if(mClickOClockDealCategory != null) {
						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// Passes the young id, then centres the young button; the log label sent
						// below is "cate_baby".
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_young);
						setMiddleSort(mYoungCategoryBtn);

						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK DEAL",
								"cate_baby", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
				// Living case: highlights the living button and passes its id.
				case R.id.oclock_deal_category_menu_living:
					if(mClickOClockDealCategory != null) {

						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// Passes the living id, then centres the living button.
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_living);
						setMiddleSort(mLivingCategoryBtn);

						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK DEAL",
								"cate_living", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
				// Digital case: highlights the digital button and passes its id.
				case R.id.oclock_deal_category_menu_digital:
					if(mClickOClockDealCategory != null) {
						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// Passes the digital id, then centres the digital button.
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_digital);
						setMiddleSort(mDigitalCategoryBtn);

						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK DEAL",
								"cate_digital", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
				// TV shopping case: highlights its button and passes its id.
				case R.id.oclock_deal_category_menu_tvshopping:
					if(mClickOClockDealCategory != null) {

						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));

						// Passes the TV shopping id, then centres its button.
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_tvshopping);
						setMiddleSort(mTvShoppingCategoryBtn);

						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK DEAL",
								"cate_tvshopping", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
				// Department store case: this button can be hidden with
				// setDepartmentStoreVisibilty, in which case it cannot be tapped and this case is
				// not reached by touch.
				case R.id.oclock_deal_category_menu_departmentstore:
					if(mClickOClockDealCategory != null) {

						mAllCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDepartmentStoreCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_20));
						mFassionCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mSportsCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mBeautyCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mFoodCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mYoungCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mLivingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mDigitalCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));
						mTvShoppingCategoryBtn.setTextColor(mContext.getResources().getColor(R.color.color_8));

						// Passes the department store id, then centres its button; the log label
						// sent below is "cate_department".
						mClickOClockDealCategory.clickOClockDealCategory(R.id.oclock_deal_category_menu_departmentstore);
						setMiddleSort(mDepartmentStoreCategoryBtn);

						UserEventLog.getInstance().sendLog(mContext, "", "", "", "OCLOCK DEAL",
								"cate_department", "", "", "", "",
								"", "", "", "", "", "", "");
					}
					break;
			}
		}
	};
}
