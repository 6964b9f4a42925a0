package com.velbenor.cjmall.main;

import home.landing.HomeTabLandingManager;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieCompositionFactory;
import com.velbenor.AppResources;
import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudeHomeTabPageModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.interfaces.HomeTabFunction;
import com.velbenor.cjmall.common.manager.LandingManager;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.HomeTabScrollView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.data.popup.dto.PopupInfo;
import com.velbenor.cjmall.data.popup.dto.PopupListDto;
import com.velbenor.cjmall.domain.manager.di.ActivityEntryPoint;
import com.velbenor.cjmall.init.model.DisplayCompositionItem;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.main.adapter.HomeViewPagerAdapter;
import com.velbenor.cjmall.main.controller.HomeGnbController;
import com.velbenor.cjmall.main.exit.AppExitView;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.main.gnb.GnbATypeExpandedPromotionView;
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler;
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuRepository;
import com.velbenor.cjmall.main.manager.HistoryTabManager;
import com.velbenor.cjmall.main.manager.InitPolicyManager;
import com.velbenor.cjmall.main.popup.MainPopupController;
import com.velbenor.cjmall.main.popup.PopupQueryMapUtil;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends Hilt_MainActivity
		implements HomeTabFunction, GotoTopButtonView.OnGoToTopButtonClickListener {

	public enum HomeTabAction { CLICK, SWIPE, LANDING }

	private ActivityMainBinding mBinding;
	private final HomeMenuRepository mHomeMenuRepository = new HomeMenuRepository();
	private final HashMap<String, Integer> mSubHomeTabPositions = new HashMap<>();
	private HomeViewPagerAdapter mPagerAdapter;
	private HomeGnbController mHomeGnbController;
	private HistoryTabManager mHistoryTabManager;
	private InitPolicyManager mInitPolicyManager;
	private MainPopupController mMainPopupController;
	private GnbATypeExpandedPromotionView mPromotionView;

	private boolean mIsPolicyDialogShowing = false;
	private boolean mIsPendingMainPopup = false;
	private boolean mIsBalloonTextShowed = false;
	private boolean mIsFeedShowed = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mBinding.setActivity(this);
		mBinding.bottomBar.setActivity(this);

		mPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), this);
		mBinding.pager.setAdapter(mPagerAdapter);
		mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				if (mPagerAdapter.getRealCount() > 0) {
					setHomeTab(position % mPagerAdapter.getRealCount(), false, HomeTabAction.SWIPE);
				}
			}
		});
		mBinding.tabScroll.setOnSelectItemChangeListener(position -> setHomeTab(position, true, HomeTabAction.CLICK));

		mHomeGnbController = new HomeGnbController(this);
		mHomeGnbController.initController();
		mHistoryTabManager = new HistoryTabManager(this, mHomeMenuRepository::getDefaultHomeMenu);
		changeHometabItems(false);

		mMainPopupController = new MainPopupController(this, getSupportFragmentManager(), () -> {
			if (MainSharedPreference.isGnbPromotionChanged(this)) {
				showGnbPromotionView();
			}
			return Unit.INSTANCE;
		});
		mInitPolicyManager = new InitPolicyManager(this, findViewById(AppResources.id.permission_dialog_container),
				new InitPolicyManager.OnShowDialog() {
					@Override
					public void onShow() {
						mIsPolicyDialogShowing = true;
					}

					@Override
					public void onHide() {
						mIsPolicyDialogShowing = false;
						startMainPopup();
					}
				});
		// 스플래시에서 진입한 경우에만 정책 동의와 메인 팝업을 띄운다.
		if (getIntent().getBooleanExtra("from_init_activity", false)) {
			mInitPolicyManager.showDefaultPolicyDialogFragment();
		}
		checkLandingPage(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (TextUtils.isEmpty(intent.getStringExtra("schemeLandingType"))) {
			// a plain restart (the one-tab refresh) asks for the home menus again
			getmMainMenuManager().checkMainDatas(true);
		}
		checkLandingPage(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (MainSharedPreference.getIsHomeTabChanged(this)) {
			MainSharedPreference.setIsHomeTabChanged(this, false);
			changeHometabItems(true);
		}
		if (!mIsBalloonTextShowed) {
			getNavigationManager().updateFnbBalloonText();
		}
		if (mIsPendingMainPopup) {
			mIsPendingMainPopup = false;
			startMainPopup();
		}
	}

	@Override
	public void onBackPressed() {
		if (mIsPolicyDialogShowing) {
			mInitPolicyManager.onBackpressed();
		} else if (isATypeExpandedPromotionShowing()) {
			hideATypeExpandedPromotion();
		} else if (mHistoryTabManager.canGoBack()) {
			mHistoryTabManager.goBack();
		} else {
			showAppExitView();
		}
	}

	/**
	 * 종료 팝업을 요청해 보여준다. 팝업 정보가 없어도 종료 확인은 보여준다.
	 */
	private void showAppExitView() {
		ApiListService.api(UrlHostConstants.getDisplayFrontHost())
				.appExitPopup(PopupQueryMapUtil.INSTANCE.createQueryMap(this, null, null))
				.enqueue(new Callback<PopupListDto>() {
					@Override
					public void onResponse(Call<PopupListDto> call, Response<PopupListDto> response) {
						PopupListDto body = response.body();
						List<PopupInfo> popupList = body != null && body.getResult() != null ? body.getResult().getPopupList() : null;
						addAppExitView(popupList != null && !popupList.isEmpty() ? popupList.get(0) : null);
					}

					@Override
					public void onFailure(Call<PopupListDto> call, Throwable t) {
						addAppExitView(null);
					}
				});
	}

	private void addAppExitView(PopupInfo popupInfo) {
		if (isFinishing()) {
			return;
		}
		AppExitView appExitView = new AppExitView(this);
		appExitView.setData(popupInfo);
		appExitView.setAppExitDialogClickListener(new AppExitView.OnAppExitDialogClickListener() {
			@Override
			public void onClickExitButton() {
				finish();
			}

			@Override
			public void onClickLandingButton(PopupInfo popupInfo, String depth7Str) {
				removeFullLayer();
				if (popupInfo != null && !TextUtils.isEmpty(popupInfo.getLinkUrl())) {
					NavigationUtil.gotoWebViewActivity(MainActivity.this, popupInfo.getLinkUrl());
				}
			}

			@Override
			public void onClickOtherArea() {
				removeFullLayer();
			}
		});
		addFullLayer(appExitView);
	}

	private void startMainPopup() {
		HomeMenuItem.SubHomeMenu subHomeMenu = getCurrentSubHomeMenu(getCurrentHomeTabItem());
		Bundle bundle = new Bundle();
		if (subHomeMenu != null) {
			bundle.putString(MainPopupController.BUNDLE_KEY_HOME_TAB_ID, subHomeMenu.homeTabMenuId);
			bundle.putString(MainPopupController.BUNDLE_KEY_TEMPLATE_CODE, subHomeMenu.dpTmplNo);
		}
		mMainPopupController.startMainPopUp(bundle);
	}

	/**
	 * 다른 화면으로 이동하는 동안 메인 팝업을 닫고, 돌아오면 다시 띄운다.
	 */
	public void pendingMainPopup() {
		if (mMainPopupController != null && mMainPopupController.isShow()) {
			mMainPopupController.hideMainPopupDialog();
			mIsPendingMainPopup = true;
		}
	}

	/**
	 * 스킴/푸시 랜딩 처리
	 */
	private void checkLandingPage(Intent intent) {
		String type = intent.getStringExtra("schemeLandingType");
		if (TextUtils.isEmpty(type)) {
			return;
		}
		String value = intent.getStringExtra("schemeLandingValue");
		String homeTabId = intent.getStringExtra("schemeLandingHomeTabId");
		intent.removeExtra("schemeLandingType");

		if ("home".equals(type) || "home_history_back".equals(type)) {
			if (!TextUtils.isEmpty(homeTabId)) {
				HomeTabLandingManager.setPendingInfo(homeTabId, intent.getStringExtra("schemeLandingHomeTabModuleId"), intent.getStringExtra("schemeLandingHomeTabCtgId"));
				HomeTabLandingManager.setPendingCtgId(intent.getStringExtra("schemeLandingHomeTabBroadType"));
				selectHomeTab(homeTabId);
			} else {
				LandingManager.checkLandingNative(this, value, null);
			}
		} else if ("search".equals(type)) {
			NavigationUtil.gotoSearchActivity(this, intent.getStringExtra("schemeLandingSearchKeyword"));
		} else if ("history".equals(type)) {
			NavigationUtil.gotoRecentViewActivity(this);
		} else if ("setting".equals(type)) {
			NavigationUtil.gotoSettingActivity(this);
		} else if ("pushallow".equals(type)) {
			NavigationUtil.gotoPushAllowBlankActivity(this, "type_normal_push");
		} else if ("orderlist".equals(type)) {
			NavigationUtil.gotoWebViewActivity(this, WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_ORDER_LIST));
		} else if (!TextUtils.isEmpty(value) && !LandingManager.checkLandingNative(this, value, null)
				&& value.startsWith("http")) {
			NavigationUtil.gotoWebViewActivity(this, value);
		}
	}

	/**
	 * 서브 홈탭 아이디로 해당 홈탭을 선택한다.
	 */
	private void selectHomeTab(String homeTabId) {
		List<HomeMenuHandler> menuList = mHomeMenuRepository.getDisplayHomeMenuList();
		for (int i = 0; i < menuList.size(); i++) {
			int subPosition = menuList.get(i).getSubHomeTabIndex(homeTabId, -1);
			if (subPosition >= 0) {
				mSubHomeTabPositions.put(menuList.get(i).tabGroupId, subPosition);
				HomeTabLandingManager.setHomeTabId(homeTabId);
				setHomeTab(i, false, HomeTabAction.LANDING);
				return;
			}
		}
	}

	/**
	 * 저장된 홈메뉴로 홈탭을 구성한다.
	 *
	 * @param isChanged 이미 구성된 홈탭을 갱신하는 경우 true
	 */
	public void changeHometabItems(boolean isChanged) {
		HomeMenuItem homeMenuItem = getmMainMenuManager().getHomeMenuItem();
		if (homeMenuItem != null) {
			homeMenuItem = FirebaseABTestManager.getInstance().convertABTestHomeMenuItem(this, homeMenuItem);
		}
		mHomeMenuRepository.setHomeMenu(homeMenuItem);
		List<HomeMenuHandler> menuList = mHomeMenuRepository.getDisplayHomeMenuList();
		mHomeGnbController.setHomeModuleList(menuList);
		mBinding.tabScroll.initHomeTab(menuList, isChanged);
		if (isChanged) {
			mPagerAdapter.updateResource(menuList, notify -> {
				notify.invoke();
				return Unit.INSTANCE;
			});
			if (mPagerAdapter.getRealCount() > 0) {
				// the new strip adapter selects nothing: it must hold the shown tab before a first layout centres it
				mBinding.tabScroll.setSelectItem(mBinding.pager.getCurrentItem() % mPagerAdapter.getRealCount(), false);
			}
			return;
		}
		mPagerAdapter.setDataList(menuList);
		int realCount = mPagerAdapter.getRealCount();
		if (realCount > 0) {
			String defaultGroupId = mHomeMenuRepository.getMenuGroupId(mHomeMenuRepository.getHomeTabPosition());
			mSubHomeTabPositions.put(defaultGroupId, mHomeMenuRepository.getSubHomeTabPosition());
			// 좌우로 순환할 수 있도록 중간 위치에서 시작한다.
			int middle = realCount > 1 ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % realCount : 0;
			mBinding.pager.setCurrentItem(middle + mHomeMenuRepository.getHomeTabPosition(), false);
			// with one tab the pager selects nothing; the strip must hold its tab before its first layout centres it
			mBinding.tabScroll.setSelectItem(mHomeMenuRepository.getHomeTabPosition(), false);
		}
	}

	public void setHomeTab(int position, boolean smoothScroll, HomeTabAction action) {
		int realCount = mPagerAdapter.getRealCount();
		if (position < 0 || position >= realCount) {
			return;
		}
		if (action != HomeTabAction.SWIPE) {
			int current = mBinding.pager.getCurrentItem();
			mBinding.pager.setCurrentItem(current - current % realCount + position, smoothScroll);
		}
		mBinding.tabScroll.setSelectItem(position, false);
		mHistoryTabManager.setHistory(mPagerAdapter.getMenu(position));
		if (action == HomeTabAction.SWIPE) { // a click, too, comes back through onPageSelected as SWIPE
			sendChangeHomeTabItemsGAPage();
			new AmplitudeHomeTabPageModel(getCurrentSubHomeMenu(getCurrentHomeTabItem()), false, null).sendEvent();
		}
	}

	public void setSubHomeTab(String subTabId, int position, boolean isUserClick) {
		HomeMenuHandler homeMenu = getCurrentHomeTabItem();
		MainFragment fragment = getCurrentFragment();
		if (homeMenu == null || fragment == null) {
			return;
		}
		mSubHomeTabPositions.put(homeMenu.tabGroupId, position);
		fragment.resetSubTab(subTabId);
	}

	public void gotoScheduleTab(String itvBrdCd) {
		int index = mPagerAdapter.getScheduleTabIndex();
		if (index >= 0) {
			HomeTabLandingManager.setPendingCtgId(itvBrdCd);
			setHomeTab(index, false, HomeTabAction.LANDING);
		}
	}

	public void sendChangeHomeTabItemsGAPage() {
		HomeMenuItem.SubHomeMenu subHomeMenu = getCurrentSubHomeMenu(getCurrentHomeTabItem());
		if (subHomeMenu == null) {
			return;
		}
		GAPageModel gaPageModel = new GAPageModel();
		gaPageModel.setHomeTabPageInfo(subHomeMenu.homeTabMenuNm, subHomeMenu.homeTabMenuId);
		gaPageModel.sendHomeTab(subHomeMenu.homeTabMenuId, null, null);
	}

	public boolean saveFirebaseABTestAPI() {
		return FirebaseABTestManager.getInstance().saveFirebaseABTestAPI(this, getCurrentSubHomeTabId());
	}

	/**
	 * 변경된 BI 로티를 미리 받아둔다.
	 */
	public void downloadBi(DisplayCompositionItem.BrandIdentity brandIdentity) {
		if (brandIdentity != null && !TextUtils.isEmpty(brandIdentity.biLottieVal)) {
			LottieCompositionFactory.fromUrl(this, brandIdentity.biLottieVal);
		}
	}

	/**
	 * GNB A타입 펼침 프로모션을 보여준다.
	 */
	public void showGnbPromotionView() {
		DisplayCompositionItem.GnbPromotion promotion = getmMainMenuManager().getGnbPromotion();
		if (promotion == null || promotion.entprsBnrTpCd == null
				|| !TextUtils.equals(DisplayCompositionItem.GnbPromotion.A_TYPE_PROMOTION, promotion.entprsBnrTpCd.code)
				|| isATypeExpandedPromotionShowing()) {
			return;
		}
		if (mPromotionView == null) {
			mPromotionView = new GnbATypeExpandedPromotionView(this);
		}
		mPromotionView.setData(promotion, new GnbATypeExpandedPromotionView.GnbATypeExpandedPromotionViewListener() {
			@Override
			public void onHide() {
			}

			@Override
			public void onHidden(DisplayCompositionItem.GnbPromotion mainPromotionItem) {
				removeFullLayer();
			}

			@Override
			public void onShow() {
			}

			@Override
			public HomeMenuItem.SubHomeMenu getCurrentHomeMenu() {
				return getCurrentSubHomeMenu(getCurrentHomeTabItem());
			}
		});
		addFullLayer(mPromotionView);
		mPromotionView.show();
		MainSharedPreference.setGnbATypeExpandedPromotionViewDate(this, ConvertUtil.getCurrentFormatDay("yyyyMMdd"));
	}

	public boolean isATypeExpandedPromotionShowing() {
		return mPromotionView != null && mPromotionView.isShowing();
	}

	public void hideATypeExpandedPromotion() {
		if (isATypeExpandedPromotionShowing()) {
			mPromotionView.hide(false);
		}
	}

	public boolean isShowGNBPromotionView() {
		return isATypeExpandedPromotionShowing();
	}

	/**
	 * 앱바에 붙는 프로모션 배너가 없으므로 0
	 */
	public int getGNBPromotionViewHeight() {
		return 0;
	}

	public void setBtnOpenPromotionFocus() {
		getGnbView().performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
	}

	public void setBalloonTextShowed(boolean isShowed) {
		mIsBalloonTextShowed = isShowed;
	}

	public void setFeedShowed(boolean isShowed) {
		mIsFeedShowed = isShowed;
	}

	/**
	 * 노출할 마케팅 문구를 FNB 말풍선으로 보여준다.
	 */
	public void setMarketingCopy() {
		ArrayList<DisplayCompositionItem.MarketingTuple> marketingList = getmMainMenuManager().getMarketingMsgList();
		if (marketingList == null) {
			return;
		}
		for (DisplayCompositionItem.MarketingTuple marketingTuple : marketingList) {
			if (marketingTuple.isShow) {
				getNavigationManager().updateBalloonText(marketingTuple.marketingMsg);
				return;
			}
		}
	}

	public void setPagingEnabled(boolean isEnabled) {
		mBinding.pager.setUserInputEnabled(isEnabled);
	}

	public void forceEnpandedGNBAndFNB() {
		mBinding.appBar.setExpanded(true, true);
		getNavigationManager().showBottomMenuWithAnimation(true);
	}

	public void onHeaderViewPositionChanged(View headerView) {
		mHomeGnbController.headerPositionChanged(headerView);
	}

	public void onScrolledFragmentContent(MainFragment fragment) {
		mHomeGnbController.onScrolledFragmentContent(fragment);
	}

	public void onSetTabContent(MainFragment fragment) {
		mHomeGnbController.onSetTabContent(fragment);
	}

	public void onSetTabEmptyContent(MainFragment fragment) {
		mHomeGnbController.onSetTabEmptyContent(fragment);
	}

	public boolean isFullScreenTab() {
		MainFragment fragment = getCurrentFragment();
		return fragment != null && fragment.isFullScreenTab();
	}

	public boolean isFullScreenTab(String parentHomeTabId, String firstModuleType) {
		return mHomeGnbController.isFullScreenTab(parentHomeTabId, firstModuleType);
	}

	public boolean isDefaultMenuTab(String menuId) {
		return mHomeMenuRepository.isDefaultHomeMenu(menuId);
	}

	public void removeSubHomeTabPosition(String tabGroupId) {
		mSubHomeTabPositions.remove(tabGroupId);
	}

	public int getSubHomeTabPosition(String tabGroupId) {
		Integer position = mSubHomeTabPositions.get(tabGroupId);
		return position != null ? position : 0;
	}

	public HomeMenuItem.SubHomeMenu getCurrentSubHomeMenu(HomeMenuHandler homeMenu) {
		if (homeMenu == null) {
			return null;
		}
		ArrayList<HomeMenuItem.SubHomeMenu> subHomeTabList = homeMenu.getSubHomeTabList();
		int position = getSubHomeTabPosition(homeMenu.tabGroupId);
		return position < subHomeTabList.size() ? subHomeTabList.get(position) : null;
	}

	public HomeMenuHandler getCurrentHomeTabItem() {
		if (mPagerAdapter == null || mPagerAdapter.getRealCount() == 0) {
			return null;
		}
		return (HomeMenuHandler) mPagerAdapter.getMenu(mBinding.pager.getCurrentItem());
	}

	public MainFragment getCurrentFragment() {
		if (mPagerAdapter == null || mPagerAdapter.getRealCount() == 0) {
			return null;
		}
		Fragment fragment = mPagerAdapter.getFragments().get(mPagerAdapter.getItemId(mBinding.pager.getCurrentItem()));
		return fragment instanceof MainFragment ? (MainFragment) fragment : null;
	}

	public List<Fragment> getFragments() {
		List<Fragment> fragments = new ArrayList<>();
		for (int i = 0; i < mPagerAdapter.getFragments().size(); i++) {
			fragments.add(mPagerAdapter.getFragments().valueAt(i));
		}
		return fragments;
	}

	public List<HomeMenuItem.HomeMenu> getHomeMenuList() {
		return new ArrayList<>(mHomeMenuRepository.getDisplayHomeMenuList());
	}

	public ArrayList<HomeMenuItem.HomeMenu> getHomeTAbMenuList() {
		return new ArrayList<>(mHomeMenuRepository.getOriginHomeMenuList());
	}

	@Override
	public String getCurrentHomeTabId() {
		HomeMenuHandler homeMenu = getCurrentHomeTabItem();
		return homeMenu != null ? homeMenu.tabGroupId : null;
	}

	@Override
	public String getCurrentSubHomeTabId() {
		HomeMenuItem.SubHomeMenu subHomeMenu = getCurrentSubHomeMenu(getCurrentHomeTabItem());
		return subHomeMenu != null ? subHomeMenu.homeTabMenuId : null;
	}

	public String getAppPath() {
		String homeTabId = getCurrentSubHomeTabId();
		return TextUtils.isEmpty(homeTabId) ? "" : String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId);
	}

	public AppBarLayout getAppBarLayout() {
		return mBinding.appBar;
	}

	public int getAppBarTotalScrollRange() {
		return mBinding.appBar.getTotalScrollRange();
	}

	public View getGnbView() {
		return mBinding.bottomBar.getRoot();
	}

	public HomeTabScrollView getHomeMenuListView() {
		return mBinding.tabScroll;
	}

	public ViewPager2 getTabViewPager() {
		return mBinding.pager;
	}

	public int getMenuLayoutHeight() {
		return getNavigationManager().getMenuLayoutHeight();
	}

	public Rect getItemListFragmentRect() {
		MainFragment fragment = getCurrentFragment();
		return fragment != null ? fragment.getItemListRect() : null;
	}

	public int getTabInTabHeight() {
		MainFragment fragment = getCurrentFragment();
		return fragment != null ? fragment.getTabInTabHeight() : 0;
	}

	public ArrayList<OliveMarketModel.ContentsApiTuple> getOliveMarketList(String sellsalesId) {
		MainFragment fragment = getCurrentFragment();
		return fragment != null ? fragment.getCurrentOliveMarketList(sellsalesId) : null;
	}

	public void showProgressbar() {
		MainFragment fragment = getCurrentFragment();
		if (fragment != null) fragment.showProgressbarTransparent();
	}

	public void hideProgressbar() {
		MainFragment fragment = getCurrentFragment();
		if (fragment != null) fragment.hideProgressbarTransparent();
	}

	public void showPagingMore() {
		MainFragment fragment = getCurrentFragment();
		if (fragment != null) fragment.showPagingMore();
	}

	public void hidePagingMore() {
		MainFragment fragment = getCurrentFragment();
		if (fragment != null) fragment.hidePagingMore();
	}

	/**
	 * BI 클릭시 기본 홈탭으로 이동
	 */
	public void onClickMainBi() {
		setHomeTab(mHomeMenuRepository.getHomeTabPosition(), false, HomeTabAction.CLICK);
	}

	public void onClickBtnCart() {
		NavigationUtil.gotoWebViewActivity(this, WebUrlManager.getCartUrl());
	}

	public void onClickMainBtnSearch() {
		NavigationUtil.gotoSearchActivity(this, "");
	}

	@Override
	public void onGotoTopButtonClick() {
		MainFragment fragment = getCurrentFragment();
		if (fragment != null) fragment.onGotoTopButtonClick();
	}

	@Override
	protected BaseActivityViewModel generateViewModel() {
		ActivityEntryPoint entryPoint = getActivityEntryPoint();
		return new ViewModelProvider(this, new MainActivityViewModelFactory(entryPoint.getHamburgerMenuMain(),
				entryPoint.getHamburgerBrandList(), entryPoint.getTimeStampUseCase())).get(MainActivityViewModel.class);
	}

	@Override
	public int getGnbType() {
		return -1;
	}

	@Override
	public String getGnbTitle() {
		return null;
	}

	@Override
	public int getBottomMenuType() {
		return 1;
	}

	@Nullable
	@Override
	protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
		return this;
	}

	@Nullable
	@Override
	public BaseWebView getWebView() {
		return null;
	}
}
