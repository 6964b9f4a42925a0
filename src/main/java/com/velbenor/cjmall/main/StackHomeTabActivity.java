/*
 * Hosts one stacked home-tab screen, built from the home menu and options carried in the launching
 * intent. init chooses a schedule, new-display or legacy fragment and places it in the fragment
 * container. init also rebuilds the tab fields, the GNB title and the helper managers, and it runs
 * from onCreate, onNewIntent and onReloadSameStackHome. onResume and onPause start and stop the TV
 * update intervals, and onCreate and onDestroy add and remove the event-bus listeners. Most public
 * methods and activity results are forwarded to the hosted fragment.
 */
package com.velbenor.cjmall.main;

import home.landing.HomeTabLandingManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudeHomeTabPageModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.constants.HometabIdConstants;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.interfaces.HomeTabFunction;
import com.velbenor.cjmall.common.manager.GlobalStateManager;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.manager.TvBroadcastingIntervalManager;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.CommonRelatedItemView;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.init.manager.MainMenuManager;
import com.velbenor.cjmall.init.model.HomeMenuItem.HomeMenu;
import com.velbenor.cjmall.init.model.HomeMenuItem.SubHomeMenu;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.vod.VodModel;
import com.velbenor.cjmall.purpledot.sharedpreference.PPDSharedPreference;
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import app.databinding.ActivityStackHometabBinding;

import java.util.ArrayList;
import java.util.List;

public class StackHomeTabActivity extends Hilt_StackHomeTabActivity
		implements GotoTopButtonView.OnGoToTopButtonClickListener, HomeTabFunction {
	private static final String TAG = "StackHomeTabActivity";


	private Context 					mContext;
	private NavigationManager 			mNavigationManager;         // A manager class for navigation

	/**
	 * Holds whichever of the three fragment kinds init created; the public forwarding methods
	 * check it for null before use.
	 */
	MainFragment mFragment;

	// Data binding
	private ActivityStackHometabBinding	mBinding;
	
	/**
	 * 홈메뉴관련 필드
	 */
	private HomeMenuHandler mHomeMenu = null;	// 홈메뉴데이터
	private int mSubHomeTabPosition = 0;		// 현재 선택된 SubHomeTab 의 위치
	private String mHomeTabNm = "";             // HomeMenuItem.SubHomeMenu 에서 가져오는 값
	private String mHomeTabId = "";				// HomeMenuItem.SubHomeMenu 에서 가져오는 값
	private String mHomeTabType = "";
	private String mDpCateId = "";				// 전시카테고리 ID
	/**
	 * Stays "" until the first init, which then sets it to null when the intent has no "mdId"
	 * extra; the same applies to mLandingCtgId with "ctgId".
	 */
	private String mLandingModuleId = "";		// 모듈 Landing 시 추가될 ID
	private String mLandingCtgId = "";		// 모듈 Landing 시 추가될 CtgId
	
	/**
	 * Compared with the NEW_SCHEDULE type both to choose ScheduleFragment in init and to choose
	 * schedule page tracking in onResume.
	 */
	private String mApiType = "";
	/**
	 * Passed to ScheduleFragment, to the schedule GA event, and to HomeTabLandingManager as the
	 * pending category id.
	 */
	private String mBroadType = "";
	// manager
	private TvBroadcastingIntervalManager mTvUpdateIntervalManager;
	private MainMenuManager mMainMenuManager;
	/**
	 * checkLandingPage sets this, and the following onResume reads it to skip page tracking and
	 * then clears it, so only one resume is skipped.
	 */
	private boolean mIsMoveLanding = false; // 스킴 랜딩 진입 여부

	// EventBus
	private EventBusManager.OnEventBusListener mLoginCheckReceiver;
	private EventBusManager.OnEventBusListener mCallReceiver;

	/**
	 * intent정보 초기화
	 *
	 * @param intent
	 */
	private void init(final Intent intent) {
		mHomeMenu = getHomeMenuFromIntent(intent);
		// When the extra is absent, the position from an earlier init is kept rather than reset to
		// 0. Every other option below is cleared instead.
		if (intent != null && intent.hasExtra("SubHomeTabPosition")) {
			mSubHomeTabPosition = intent.getIntExtra("SubHomeTabPosition", 0);
		}
		if (intent != null && intent.hasExtra("dpCateId")) {
			mDpCateId = intent.getStringExtra("dpCateId");
		} else {
			mDpCateId = "";
		}
		if (intent != null && intent.hasExtra("homeTabType")) {
			mHomeTabType = intent.getStringExtra("homeTabType");
		} else {
			mHomeTabType = "";
		}
		if (intent != null && intent.hasExtra("mdId")) {
			mLandingModuleId = intent.getStringExtra("mdId");
		} else {
			mLandingModuleId = null;
		}
		if (intent != null && intent.hasExtra("ctgId")) {
			mLandingCtgId = intent.getStringExtra("ctgId");
		} else {
			mLandingCtgId = null;
		}
		if (intent != null && intent.hasExtra("apiType")) {
			mApiType = intent.getStringExtra("apiType");
		} else {
			mApiType = "";
		}
		if (intent != null && intent.hasExtra("broadType")) {
			mBroadType = intent.getStringExtra("broadType");
		} else {
			mBroadType = "";
		}
		updateHomeInfo();
		mContext = this;
		mNavigationManager = getNavigationManager();
		mMainMenuManager = new MainMenuManager(mContext);
		//Fragment 관련
		if (mApiType.equals(HometabIdConstants.HomeTabType.NEW_SCHEDULE.getType()) || checkScheduleTab(mHomeMenu)) {
			mFragment = ScheduleFragment.newInstance(mBroadType);
		} else {
			Gson gson = new Gson();
			// Non-schedule fragments receive the menu as a Gson JSON string instead of the
			// serializable object.
			String homeMenuJson = gson.toJson(mHomeMenu);
			if (isNewHomeTab(mHomeMenu)) {
				// 새 전시 화면
				mFragment = HomeDisplayFragment.newInstance(homeMenuJson, mLandingModuleId, mLandingCtgId);
			} else {
				// 기존 전시 화면
				mFragment = MainFragment.newInstance(homeMenuJson, mDpCateId, mLandingModuleId, mLandingCtgId);
			}
		}
		// Created anew on each init, so later start and stop calls from onResume and onPause act
		// on this newest instance.
		mTvUpdateIntervalManager = new TvBroadcastingIntervalManager(mContext);
		//view
		View mActivityView = LayoutInflater.from(mContext).inflate(R.layout.activity_stack_hometab, null);
		setContentView(mActivityView);
		// The view is inflated first, then set as the content, then bound. Binding attaches to
		// that existing view and does not inflate a second one.
		mBinding = DataBindingUtil.bind(mActivityView);

		// replace drops any fragment left in the container by an earlier init, so re-entering with
		// a new intent swaps the screen.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fragment_container, mFragment)
				.commit();
		String gnbTitle="";
		// GNB 타이틀
		if(mHomeMenu != null){
			gnbTitle = mHomeMenu.tabGroupNm;
		} else {
			if( mHomeTabNm != null ){
				gnbTitle = mHomeTabNm.replace("<br>", " ");
			} else {
				if(mApiType.equals(HometabIdConstants.HomeTabType.NEW_SCHEDULE.getType())){
					gnbTitle = mContext.getString(R.string.schedule);
				}
			}
		}
		getNavigationManager().setGnbTitle(gnbTitle);
		getNavigationManager().enableGotoTopButton(false);
		// The badge count is cleared here without a server call; a logged-in user keeps the
		// current shared count.
		if (!LoginSharedPreference.isLogin(mContext)) {
			// 로그아웃 상태일 경우에는 장바구니 수량 0 처리
			GlobalStateManager.INSTANCE.setCartCount(0);
		}
		initLikeHitMap();
		checkLandingPage(intent); // 스킴으로 부터 랜딩페이지 진입 여부 확인
	}
	/**
	 * Both the type and the value extras must be present. When they are, the extras are only
	 * logged, and the only effect is raising mIsMoveLanding.
	 */
	private void checkLandingPage(Intent intent) {
		if (intent.hasExtra("schemeLandingType") && intent.hasExtra("schemeLandingValue")) {
			String type = intent.getStringExtra("schemeLandingType");
			String value = intent.getStringExtra("schemeLandingValue");
			String menuId = intent.getStringExtra("schemeLandingHomeTabId");
			String moduleId = intent.getStringExtra("schemeLandingHomeTabModuleId");
			intent.getStringExtra("schemeLandingHomeTabCtgId");
			OShoppingLog.DEBUG_LOG(TAG, "checkLandingPage() landingType : " + type);
			OShoppingLog.DEBUG_LOG(TAG, "checkLandingPage() landingValue : " + value);
			OShoppingLog.DEBUG_LOG(TAG, "checkLandingPage() landingMenuId : " + menuId);
			OShoppingLog.DEBUG_LOG(TAG, "checkLandingPage() landingModuleId : " + moduleId);
			mIsMoveLanding = true;
		}
	}
	/**
	 * VOD 초기화
	 */
	private void initLikeHitMap() {
		VodModel.initVodHitStatus();
	}

	/**
	 * Receiver를 등록한다.
	 */
	private void setReceiver(final boolean isEnable) {
		// Each register method returns early when its listener field is already set, so repeated
		// enable calls add no duplicate listeners.
		if (isEnable) {
			registerLoginBroadcastReceiver();
			registerCallReceiver();
		} else {
			if (mLoginCheckReceiver != null) {
				EventBusManager.getInstance().unregister(mLoginCheckReceiver);
			}
			//전화
			if (mCallReceiver != null) {
				EventBusManager.getInstance().unregister(mCallReceiver);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		startTvPlusUpdateInterval();
		startTvLiveUpdateInterval();
		startShockLiveUpdateInterval();
		startLiveChannelSumUpdateInterval();
		// Page tracking is skipped when the app has just come back from the background, when this
		// resume follows a scheme landing, or when the scheme bridge screen is showing.
		if (!CJmallApplication.getInstance().isReturnedForground(mContext)
				&& !mIsMoveLanding // 딥링크 랜딩 진입 시에는 제외
				&& !CJmallApplication.getInstance().isShowSchemeBridgeManageActivity(this) // 스킴 브릿지 화면이 떠 있는 경우 제외
		) {
			// 저장된 GA_Model로 Page Tracking
			GAPageModel GAPageModel = new GAPageModel();
			if (mApiType.equals(HometabIdConstants.HomeTabType.NEW_SCHEDULE.getType()) || checkScheduleTab(mHomeMenu)) {
				GAPageModel.setSchedulePageInfo();
				GAPageModel.sendSchedule(mBroadType);
			} else {
				GAPageModel.setHomeTabPageInfo(mHomeTabNm, mHomeTabId);
				GAPageModel.sendHomeTab(mHomeTabId, null, null);
			}

			new AmplitudeHomeTabPageModel(getCurrentSubHomeMenu(mHomeMenu), true, null).sendEvent();
		}
		// Cleared on every resume, so one landing suppresses tracking for only one resume.
		mIsMoveLanding = false;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init(getIntent());
		setReceiver(true);
		// The enter animation pairs with the exit animation in finish, which slides the screen
		// back out to the right.
		overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results that are not OK are handled only for request 8004, which refreshes the fragment.
		// Every other non-OK result is ignored.
		if (resultCode != Activity.RESULT_OK) {
			switch (requestCode) {
				// 스택홈 새로고침
				case 8004:
					if (mFragment != null) {
						mFragment.onPullToRefreshed();
					}
					break;
				default:
					break;
			}
			return;
		}

		// Built before the switch because the 2000, 1000 and 3000 cases all pass it to the web
		// view as the log path.
		String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);

		switch (requestCode) {
			case 2000:
				if (data != null) {
					String returnUrl = data.getStringExtra("adultReturnUrl");
					String harm_grade = data.getStringExtra("adultHarmGrade");
					// A user younger than the page's harm grade gets the failure alert and nothing
					// else. For example, age 17 against grade "19" stops here.
					if (CookieUtil.getUserAge() < ConvertUtil.convertToInt(harm_grade)) {
						AlertDialogUtil.openConfirmAlertDialog(mContext, mContext.getResources().getString(R.string.fail_adult_authentication), null);
						return;
					}
					if (CookieUtil.isAdultYn()) {
						NavigationUtil.gotoWebViewActivity(mContext, returnUrl, appPath);
					} else if (!CookieUtil.isAdultYn() && !data.hasExtra("background_finish") && !data.getBooleanExtra("background_finish", false)) {
						NavigationUtil.gotoAdultAuthenticationActivity(mContext, returnUrl, harm_grade, 3000);
					}
				}
				return;
			case 1000:
				if (data == null) {
					return;
				}
				NavigationUtil.gotoWebViewActivity(mContext, data.getStringExtra("returnUrl"), appPath);
				return;
			case 3000:
				if (data == null) {
					return;
				}
				NavigationUtil.gotoWebViewActivity(mContext, data.getStringExtra("adultReturnUrl"), appPath);
				return;
			// Login results refresh the like status only when the login actually succeeded. A
			// logged-out user leaves the fragment unchanged.
			case 1001:
			case 6007:
				if (mFragment == null) {
					return;
				}

				if (LoginSharedPreference.isLogin(mContext)) {
					mFragment.setLikeStatusAfterLogin();
				}
				break;
			case 5006:
				// Forwards the login result as the "intentFilterPgmLogin" event for any listener
				// on the event bus.
				EventBusManager.getInstance().postEvent(new Intent("intentFilterPgmLogin"));
				return;
			case 6003:
			case 6005:
			case 6006:
				if (mFragment == null) {
					return;
				}
				// The whole result intent is handed to the fragment, which decides from it how to
				// stop and resume video.
				mFragment.stopAllVideoAndPlayContinue(data);
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// 현재 열려있는 팝업 창이 있으면 닫고, 아니면 뒤로가기
		CommonRelatedItemView.dismissOnActivity(this);
		// Back first closes the order web view if it is shown. Only when it is hidden does the
		// activity go back. The related-item popup is dismissed in both cases.
		if (super.getOrderWebView().isShown()) {
			super.getOrderWebView().hide();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy. The listener fields keep their values, so registering again
		// would need them reset to null.
		setReceiver(false);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		CommonRelatedItemView.dismissOnActivity(this);
		// Reuses init, so a new intent rebuilds the fragment and fields in this same activity
		// instead of opening another one.
		init(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the same four intervals that onResume started, so no interval keeps running while
		// the screen is hidden.
		stopTvLiveUpdateInterval();
		stopTvPlusUpdateInterval();
		stopShockLiveUpdateInterval();
		stopLiveChannelSumUpdateInterval();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	/**
	 * 전화왔을때 video volume off on
	 */
	public void setVideoVolume(boolean isMuteOn) {
		if (mFragment == null) {
			return;
		}
		mFragment.setVideoVolume(isMuteOn);
	}

	/**
	 * SubFragment 초기화
	 */
	public void setSubHomeTab(String subTabID, int position) {
		if (subTabID == null) {
			return;
		}
		// The pending info is set before the fragment resets, so the fragment can read the target
		// tab, module and category while it rebuilds.
		HomeTabLandingManager.setPendingInfo(subTabID, mLandingModuleId, mLandingCtgId);
		HomeTabLandingManager.setPendingCtgId(mBroadType);
		mSubHomeTabPosition = position;
		// updateHomeInfo on the next line replaces this with the id of the menu entry at position,
		// or with null when the menu has no entry there.
		mHomeTabId = subTabID;
		updateHomeInfo(); // 세부 내용을 위한 정보를 업데이트
		// 이전 프레그먼트 초기화
		mFragment.resetSubTab(subTabID);
	}

	/**
	 * 콜백API
	 *
	 * @return 프레그먼트를 리턴
	 */
	public MainFragment getCurrentFragment() {
		return mFragment;
	}

	/**
	 * Both this and getCurrentSubHomeTabId return the same field.
	 */
	@Override
	public String getCurrentHomeTabId() {
		return mHomeTabId;
	}

	@Override
	public String getCurrentSubHomeTabId() {
		return mHomeTabId;
	}

	/**
	 * HomeMenu 데이터의 SubHomeMenu 를 가져온다.
	 *
	 * @param homeMenuHandler serializable 한 홈메뉴 정보
	 * @return HomeMenu 데이터의 SubHomeMenu
	 */
	public SubHomeMenu getCurrentSubHomeMenu(HomeMenuHandler homeMenuHandler) {
		if (homeMenuHandler == null) {
			return null;
		}

		ArrayList<SubHomeMenu> subHomeTabList = homeMenuHandler.getSubHomeTabList();

		// The position is used only when it is inside the list. With three sub-menus, position 1
		// returns the second entry and position 3 returns null.
		if (subHomeTabList.isEmpty()) {
			return null;
		}

		if (subHomeTabList.size() > mSubHomeTabPosition) {
			return subHomeTabList.get(mSubHomeTabPosition);
		}

		return null;
	}

	/**
	 * 홈메뉴의 해당 위치 SubHomeTabId 를 가져온다.
	 *
	 * @return 해당 위치의 SubHomeTabId
	 */
	private String getSubHomeTabId(final HomeMenu homeMenu, int subHomeTabPosition) {
		if (homeMenu != null) {
			final ArrayList<SubHomeMenu> subHomeList = homeMenu.homeTabMenuList;
			// Reads homeTabMenuList directly, so the result matches the list as serialized in the
			// intent. Returns null when the list is missing or too short.
			if (subHomeList != null && subHomeList.size() > subHomeTabPosition)
				return homeMenu.homeTabMenuList.get(subHomeTabPosition).homeTabMenuId;
		}
		return null;
	}

	public int getSubHomeTabPosition() {
		return mSubHomeTabPosition;
	}


	private void updateCartCount() {
		if (mNavigationManager != null) {
			// A failed request resets the shared count to 0, so the badge does not show a stale
			// number.
			mNavigationManager.requestCartCountApi(new NavigationManager.OnCompleteGetCartCountListener() {
				@Override
				public void onComplete(int count) {
					// 전역변수로 업데이트한 장바구니 수량을 공유한다.
					GlobalStateManager.INSTANCE.setCartCount(count);
				}

				@Override
				public void onFail(String message) {
					GlobalStateManager.INSTANCE.setCartCount(0);
				}

			});
		}
	}

	public ArrayList<OliveMarketModel.ContentsApiTuple> getOliveMarketList(String sellsalesId) {
		if (getCurrentFragment() != null) {
			return getCurrentFragment().getCurrentOliveMarketList(sellsalesId);
		}
		return null;
	}

	/**
	 * Receiver를 등록한다.
	 */
	private void registerLoginBroadcastReceiver() {
		if (mLoginCheckReceiver == null) {
			List<String> filterList = new ArrayList<>();
			filterList.add("action_user_login");
			filterList.add("action_adult_login");
			filterList.add("action_user_logout");
			// Login and adult login both refresh the cart count from the server. Logout clears the
			// count, hides the bottom-menu new dot and blanks the stored update time.
			mLoginCheckReceiver = eventBusData -> {
				Intent intent = eventBusData.getIntent();
				if (intent == null) {
					return;
				}
				String intentFilter = intent.getAction();
				if ("action_user_login".equals(intentFilter)) {
					// 카트 수량 갱신
					updateCartCount();
				} else if ("action_adult_login".equals(intentFilter)) {
					// 카트 수량 갱신
					updateCartCount();
				} else if ("action_user_logout".equals(intentFilter)) {
					// 로그아웃 상태일 경우에는 장바구니 수량 0 처리
					GlobalStateManager.INSTANCE.setCartCount(0);
					// FNB 를 로그아웃 시 NewDot 를 숨기기 위함
					GlobalStateManager.INSTANCE.setFnbNewDotVisibility(false);
					// Blanking the stored time, together with hiding the dot above, clears the
					// new-dot state on logout.
					PPDSharedPreference.Companion.setFNBLastUpdateTime("");
				}
			};
			EventBusManager.getInstance().register(mLoginCheckReceiver, filterList);
		}
	}

	public void hideProgressbar() {
		if (mFragment == null) {
			return;
		}
		mFragment.hideProgressbarTransparent();
	}

	public void showPagingMore() {
		if (mFragment != null) mFragment.showPagingMore();
	}

	public void hidePagingMore() {
		if (mFragment != null) mFragment.hidePagingMore();
	}

	public void showProgressbar() {
		if (mFragment == null) {
			return;
		}
		mFragment.showProgressbarTransparent();
	}

	/**
	 * Returns null; this screen has no view model of its own.
	 */
	@Override
	protected BaseActivityViewModel generateViewModel() {
		return null;
	}

	@Override
	public int getBottomMenuType() {
		return 1;
	}

	/**
	 * Returns null; init sets the visible title directly through the navigation manager.
	 */
	@Override
	public String getGnbTitle() {
		return null;
	}

	@Override
	public int getGnbType() {
		return 1;
	}

	@Nullable
	@Override
	protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
		return this;
	}

	@Override
	public void onGotoTopButtonClick() {
		if (mFragment == null) {
			return;
		}
		mFragment.onGotoTopButtonClick();
	}

	@Nullable
	@Override
	public BaseWebView getWebView() {
		return null;
	}

	/**
	 * 홈탭의 정보를 업데이트한다.
	 */
	private void updateHomeInfo() {
		// Both the id and the name are cleared together when there is no sub-menu at the current
		// position. They never hold values from two different tabs.
		SubHomeMenu subHomeMenu = getCurrentSubHomeMenu(mHomeMenu);
		if (subHomeMenu != null) {
			mHomeTabId = subHomeMenu.homeTabMenuId;
			mHomeTabNm = subHomeMenu.homeTabMenuNm;
		} else {
			mHomeTabId = null;
			mHomeTabNm = null;
		}
	}

	/**
	 * 스택홈 left out 애니 추가.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.anim_right_out);
	}
	/**
	 * Falls back to null, and getTabInTabHeight to 0, while no fragment exists.
	 */
	public Rect getItemListFragmentRect() {
		return mFragment != null ? mFragment.getItemListRect() : null;
	}
	public int getTabInTabHeight() {
		return mFragment != null ? mFragment.getTabInTabHeight() : 0;
	}
	/**
	 * 전화왔을 때 Receiver
	 */
	private void registerCallReceiver(){
		if (mCallReceiver != null) {
			return;
		}
		// A failure while registering is only logged. mCallReceiver may already be set, and in
		// that case later calls return early.
		try{
			List<String> filterList = new ArrayList<>();
			filterList.add("phoneCallIdle");
			filterList.add("phoneCallOffHook");
			mCallReceiver =
					eventBusData -> {
						// This listener reads the action from the event data, not from an intent.
						// Off-hook mutes video, and idle unmutes it.
						if ("phoneCallOffHook".equals(eventBusData.getAction())) {
							// 전화 왔을때
							setVideoVolume(true);
						} else if ("phoneCallIdle".equals(eventBusData.getAction())) {
							// 전화 안왔을때
							setVideoVolume(false);
						}
					};
			EventBusManager.getInstance().register(mCallReceiver, filterList);
		}catch(Exception e){
			OShoppingLog.e(TAG, "registerUpdateLiveBroadcastingReceiver() Exception", e);
		}
	}
	/** TvLiveUpdate interval start **/
	private void startTvLiveUpdateInterval() {
		// The manager exists only after init, so each start and stop helper does nothing when it
		// is still null.
		if (mTvUpdateIntervalManager != null) {
			mTvUpdateIntervalManager.startTvLiveUpdateInterval();
		}
	}

	private void stopTvLiveUpdateInterval() {
		if (mTvUpdateIntervalManager != null) {
			mTvUpdateIntervalManager.stopTvLiveUpdateInterval();
		}
	}
	/** TvPlusUpdate interval start **/
	private void startTvPlusUpdateInterval() {
		if (mTvUpdateIntervalManager != null) {
			mTvUpdateIntervalManager.startTvPlusUpdateInterval();
		}
	}

	private void stopTvPlusUpdateInterval() {
		if (mTvUpdateIntervalManager != null) {
			mTvUpdateIntervalManager.stopTvPlusUpdateInterval();
		}
	}
	private void startShockLiveUpdateInterval() {
		if (mTvUpdateIntervalManager != null) {
			mTvUpdateIntervalManager.startShockLiveUpdateInterval();
		}
	}

	private void stopShockLiveUpdateInterval() {
		if (mTvUpdateIntervalManager != null) {
			mTvUpdateIntervalManager.stopShockLiveUpdateInterval();
		}
	}
	private void startLiveChannelSumUpdateInterval() {
		if (mTvUpdateIntervalManager != null) {
			mTvUpdateIntervalManager.startLiveChannelSumUpdateInterval();
		}
	}

	private void stopLiveChannelSumUpdateInterval() {
		if (mTvUpdateIntervalManager != null) {
			mTvUpdateIntervalManager.stopLiveChannelSumUpdateInterval();
		}
	}
	/**
	 * 신규 홈탭 전시 여부 Check
	 */
	private boolean isNewHomeTab(HomeMenu homeMenu) {
		if (homeMenu != null) {
			final ArrayList<SubHomeMenu> subHomeMenuList = homeMenu.homeTabMenuList;
			if (subHomeMenuList == null || subHomeMenuList.isEmpty()) {
				return false;
			}
			for (SubHomeMenu subHomeMenu : homeMenu.homeTabMenuList) {
				// TextUtils.equals treats two nulls as equal, and the first NEW_HOME sub-menu
				// makes the whole menu count as new.
				if (TextUtils.equals(subHomeMenu.apiType, HometabIdConstants.HomeTabType.NEW_HOME.getType())) {
					return true;
				}
			}
		}
		return false;
	}
	private Boolean checkScheduleTab(HomeMenu homeMenu) {
		if (homeMenu != null) {
			final ArrayList<SubHomeMenu> subHomeMenuList = homeMenu.homeTabMenuList;
			if (subHomeMenuList == null || subHomeMenuList.isEmpty()) {
				return false;
			}
			for (SubHomeMenu subHomeMenu : homeMenu.homeTabMenuList) {
				String apiType = subHomeMenu.apiType;
				// Returns true as soon as any sub-menu has the NEW_SCHEDULE type. Entries with a
				// null type are skipped.
				if (apiType != null && apiType.equals(HometabIdConstants.HomeTabType.NEW_SCHEDULE.getType())) {
					return true;
				}
			}
		}
		return false;
	}
	private HomeMenuHandler getHomeMenuFromIntent(final Intent intent) {
		if (intent != null && intent.hasExtra("homeMenu")) {
			// On API 33 and later the typed overload is used. Older versions cast the untyped
			// result. Both paths wrap the menu in a HomeMenuHandler.
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				final HomeMenu homeMenu = intent.getSerializableExtra("homeMenu", HomeMenu.class);
				return HomeMenuHandler.toHomeMenuControlHandler(homeMenu);
			} else {
				final HomeMenu homeMenu = (HomeMenu) intent.getSerializableExtra("homeMenu");
				return HomeMenuHandler.toHomeMenuControlHandler(homeMenu);
			}
		}
		return null;
	}
	/**
	 * 메뉴 레이아웃 높이
	 */
	public int getMenuLayoutHeight() {
		// Returns 0 before init has created the navigation manager.
		return mNavigationManager != null ? mNavigationManager.getMenuLayoutHeight() : 0;
	}
	/**
	 * 같은 스택홈으로 다시 들어온 경우 초기화하고 true 를 리턴한다.
	 */
	public boolean onReloadSameStackHome(Intent intent) {
		// homeMenu 와 subHomeTabPosition 에 따른 homeTabId 등을 바라보고 설정 시도
		final HomeMenu homeMenu = getHomeMenuFromIntent(intent);
		// 서브 홈탭 위치정보
		int position = intent.getIntExtra("SubHomeTabPosition", 0);

		// The position defaults to 0 when missing, so the requested tab is the first sub-menu of
		// the incoming menu.
		String homeTabId = getSubHomeTabId(homeMenu, position);
		String currentTabId = getSubHomeTabId(mHomeMenu, mSubHomeTabPosition);
		String tabGroupId = homeMenu != null ? homeMenu.tabGroupId : null;
		String currentTabGroupId = mHomeMenu != null ? mHomeMenu.tabGroupId : null;

		if (homeTabId != null && tabGroupId != null) {
			// A matching sub-tab id or a matching tab group is enough to reload. For example,
			// group "A" at position 2 reloads a screen showing group "A" at position 0 and returns
			// true.
			if (TextUtils.equals(homeTabId, currentTabId) || TextUtils.equals(tabGroupId, currentTabGroupId)) {
				init(intent);
				return true;
			}
		}

		return false;
	}
	/**
	 * 홈탭 앱 Path
	 */
	public String getAppPath() {
		// Returns "" for a null or empty tab id, so the format string is never filled with null.
		return TextUtils.isEmpty(mHomeTabId) ? "" : String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
	}
}
