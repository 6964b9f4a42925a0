/*
 * Hosts the shop's main screen: a scrolling tab bar above a swipeable pager whose pages are built
 * from a menu packet stored in preferences. onCreate either restarts at Init after a state restore
 * or builds the tabs, applies any landing extras from the intent and shows the centre popup. The
 * tab bar and the pager stay in step through two listeners that share the mIsChangeTabByClick
 * flag, and each page change refreshes the chosen fragment and ends the page that was shown before
 * it. Each onResume also re-checks the push policy dialog and push server registration, starts the
 * beacon service and fires the tracking task.
 */
package com.velbenor.cjmall.main.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.Init;
import com.velbenor.cjmall.beacon.manager.BeaconManager;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.HistoryManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.sharedPreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedPreference.SharedPreference;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.department.fragment.DepartmentFragment;
import com.velbenor.cjmall.event.fragment.EventFragment;
import com.velbenor.cjmall.exhibition.fragment.ExhibitionFragment;
import com.velbenor.cjmall.main.adapter.CustomFragmentPagerAdapter;
import com.velbenor.cjmall.main.adapter.InfinitePagerAdapter;
import com.velbenor.cjmall.main.dialog.MainPopupDialog;
import com.velbenor.cjmall.main.dialog.MainPushPolicyDialogFragment;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.cjmall.main.model.MainGNBPacketData;
import com.velbenor.cjmall.main.model.MainPopUpData;
import com.velbenor.cjmall.main.sharedPreference.MainSharedPreference;
import com.velbenor.cjmall.main.task.MainCriteoApiTask;
import com.velbenor.cjmall.main.view.InfiniteViewPager;
import com.velbenor.cjmall.main.view.ScrollTabView;
import com.velbenor.cjmall.notification.sharedPreference.NotificationSharedPreference;
import com.velbenor.cjmall.oclockdeal.fragment.OClockDealFragment;
import com.velbenor.cjmall.setting.task.PushServerApiTask;
import com.velbenor.cjmall.theme.fragment.ThemeFragment;
import com.velbenor.cjmall.tv.fragment.TvFragment;
import com.velbenor.common.lib.libHelper.FCCLauncherHelper;
import com.velbenor.commons.logger.OShoppingLog;
import com.google.android.gcm.GCMRegistrar;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Depends on the BaseSlideMenuActivity drawer and goto-top button. mMenuList must be filled by
 * initTabController before any tab lookup, since setTabPosition and getLandingPageTabNum iterate
 * it without a null check.
 */
public class MainActivity extends BaseSlideMenuActivity {
	private static final String TAG = MainActivity.class.getSimpleName();
	
	/**
	 * Fragment tag used both to add the push policy dialog and to find an already showing copy, so
	 * repeated onResume calls do not stack dialogs.
	 */
	private static final String TAG_PUSH_POLICY_DIALOG = "MainPushPolicyDialogFragment";
	/**
	 * Command name handed to every PushServerApiTask started here.
	 */
	private static final String CONFIG = "config";
	
	// @DESC : TABCONTROLLER와 TABCONTENT
	private ScrollTabView mTabController;
	private InfiniteViewPager mTabContent;
		
	// @DESC : TABCONTENT에 사용되는 CustomFragmentPagerAdapter
	public CustomFragmentPagerAdapter mCustomFragmentPagerAdapter;
	
	// @DESC : FAST TABCLICK에 의한 Sync아웃을 방지하기 위한 필터링 변수
	private boolean mIsChangeTabByClick = false;
	
	// @DESC : CustomFragmentPagerAdapter를 감싸는 InfinitePagerAdapter
	private InfinitePagerAdapter mWrappedAdapter;
	// @DESC : MENU 정보
	private List<MainGNBPacketData.Item> mMenuList = null;
	
	/**
	 * Latest intent, from onCreate or onNewIntent, read by checkCustomerLandingPage for landing
	 * extras.
	 */
	private Intent mPrevIntent = null;
	/**
	 * Page names are the fragment simple name, or for theme pages the name plus "_" and the
	 * category id, so several theme tabs stay distinct.
	 */
	private String currentFragmentName;
	private String beforeFragmentName;
	
	// Theme list views whose id has already been offset by the category id
	private final WeakHashMap<Object, Boolean> mThemeListIdSet = new WeakHashMap<Object, Boolean>();
	
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The layout is set before the restore check, so the restart path finishes with a valid
		// content view.
		setContentView( R.layout.activity_main );

		// @DESC : 상태 복원 시 Init 화면부터 다시 시작함
		if(savedInstanceState != null){
			// After process or state restore the tab fragments are not rebuilt here; the app
			// restarts from Init instead, forwarding any pending scheme-bridge landing stored in
			// preferences.
			Intent mainIntent = new Intent( getApplicationContext(), Init.class );
			if(NotificationSharedPreference.getIsSchemeBridgeLanding(getApplicationContext()) == true){
				mainIntent.putExtra( "SchemeBridgeLandingType", NotificationSharedPreference.getSchemeBridgeLandingType( getApplicationContext() ));
				mainIntent.putExtra( "SchemeBridgeLandingValue", NotificationSharedPreference.getSchemeBridgeLandingValue( getApplicationContext() ));
				mainIntent.putExtra( "SchemeBridgeLandingTitle", NotificationSharedPreference.getSchemeBridgeLandingTitle( getApplicationContext() ));
				// Clears the stored landing flag so the same landing is not replayed on a later
				// restore.
				NotificationSharedPreference.setIsSchemeBridgeLanding(getApplicationContext(), false);
			}
			
			startActivity( mainIntent );
			finish();
			// Returning skips init and the popup, which would otherwise build tabs in an activity
			// that is already finishing.
			return;
		}

		// @DESC : 전달받은 INTENT를 변수에 담아둠
		mPrevIntent = getIntent();
		
		// @DESC : MENU 구성
		init();
		
		// @DESC : MAINPOPUP 컨트롤
		showMainPopup();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// These run on every resume, not only on first launch, so each call must tolerate repeats.
		checkPushStatus();
		
		checkBeaconService();

		// 통합검색 모듈에서 사용하는 값 초기화
		SharedPreference.setStringValue(this, "search_preference", "");

		sendCriteo();
		
	}

	private void sendCriteo() {
		// 크리테오 API call criteo
		MainCriteoApiTask apiTask = new MainCriteoApiTask(MainActivity.this, "http://widget.as.criteo.com/m/event");
		// Fires a new MainCriteoApiTask against a fixed endpoint on each resume.
		apiTask.execute();
	}

	private void executePushApi() {
		// Registers push settings with the server only while the stored server status is false;
		// once it is true this path sends nothing.
		boolean bStatus = CommonSharedPreference.getPushServerStatus(getApplicationContext());

		if(!bStatus) {
			OShoppingLog.DEBUG_LOG(TAG, "PushPolicy getPushServerStatus is false, PushServerApiTask start");
			String sPushURL = APIResManager.getPushUrl(100004);
			PushServerApiTask apiTask = new PushServerApiTask(getApplicationContext(), null, sPushURL);
			apiTask.setCallPushServerCommand(CONFIG);
			// The current use-push preference is passed as the task argument, so the server
			// receives whatever the user last chose.
			apiTask.execute(CommonSharedPreference.getUsePush(getApplicationContext()));
		}
	}

	private void executePushApiForPushPolicyDialog() {
		// Used after the policy dialog completes. With server status true it sends only when
		// use-push is true; with status false it always sends, whatever use-push is.
		boolean bStatus = CommonSharedPreference.getPushServerStatus(getApplicationContext());

		if(bStatus) {
			boolean bUsePush = CommonSharedPreference.getUsePush(getApplicationContext());

			if(bUsePush) {
				OShoppingLog.DEBUG_LOG(TAG, "PushPolicy getPushServerStatus is true, getUsePush is false, PushServerApiTask start");
				String sPushURL = APIResManager.getPushUrl(100004);
				PushServerApiTask apiTask = new PushServerApiTask(getApplicationContext(), null, sPushURL);
				apiTask.setCallPushServerCommand(CONFIG);
				apiTask.execute(CommonSharedPreference.getUsePush(getApplicationContext()));
			}
		} else {
			OShoppingLog.DEBUG_LOG(TAG, "PushPolicy getPushServerStatus is false, PushServerApiTask start");
			String sPushURL = APIResManager.getPushUrl(100004);
			PushServerApiTask apiTask = new PushServerApiTask(getApplicationContext(), null, sPushURL);
			apiTask.setCallPushServerCommand(CONFIG);
			apiTask.execute(CommonSharedPreference.getUsePush(getApplicationContext()));
		}
	}

	/**
	 * 레이스 컨디션 발생할 가능성 있음 -> PushPolicyDialog 먼저 한 후에 API 호출
	 */
	private void checkPushStatus(){

		// A policy value of "0" skips the dialog entirely; any other value, including null, falls
		// through to the first-show check.
		String pushPolicyEnable = CommonSharedPreference.getPushNotiPolicyEnable(getApplicationContext());

		if("0".equals(pushPolicyEnable)) {
			OShoppingLog.DEBUG_LOG(TAG, "PushPolicy showPushPolicyDialog pushPolicyEnable is disable");
			executePushApi();
		} else {
			// The flag defaults to false, so the dialog appears only once the flag has been stored
			// as true; otherwise the plain push API path runs.
			boolean bStatus = CommonSharedPreference.getIsFirstShowPushPolicyDialog(getApplicationContext(), false);

			if(bStatus) {
				showPushPolicyDialog();
			} else {
				executePushApi();
			}
		}
	}

	private void showPushPolicyDialog() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Looks for a dialog added on an earlier resume; only one that is still showing blocks a
		// new one.
		MainPushPolicyDialogFragment dialogFrag = (MainPushPolicyDialogFragment) fragmentManager.findFragmentByTag(TAG_PUSH_POLICY_DIALOG);

		if (dialogFrag != null && dialogFrag.getDialog() != null && dialogFrag.getDialog().isShowing()) {
			OShoppingLog.DEBUG_LOG(TAG, "PushPolicy showPushPoliceDialog already is show");
			return;
		} else {
			OShoppingLog.DEBUG_LOG(TAG, "PushPolicy showPushPoliceDialog start");
		}

		MainPushPolicyDialogFragment pushPoliciyDialog = new MainPushPolicyDialogFragment();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(pushPoliciyDialog, TAG_PUSH_POLICY_DIALOG);
		// commitAllowingStateLoss lets the add go through even if the activity state has already
		// been saved, at the cost of the transaction not being restored.
		fragmentTransaction.commitAllowingStateLoss();

		// The listener is set on the new instance, so completion drives the flag reset and the
		// push API call below.
		pushPoliciyDialog.setOnCompleteListener(mOnCompleteListener);
	}

	private MainPushPolicyDialogFragment.OnCompleteListener mOnCompleteListener = new MainPushPolicyDialogFragment.OnCompleteListener() {
		@Override
		public void onComplete() {
			// Clearing the first-show flag stops checkPushStatus from reopening the dialog on the
			// next resume.
			CommonSharedPreference.setIsFirstShowPushPolicyDialog(getApplicationContext(), false);
			OShoppingLog.DEBUG_LOG(TAG, "PushPolicy MainPushPoliceDialogFragment onComplete, setIsFirstShowPushPolicyDialog set false");

			// An empty GCM registration id triggers the launcher linker before the push API is
			// called.
			String regId = GCMRegistrar.getRegistrationId(getApplicationContext());
			if(TextUtils.isEmpty(regId)) {
				OShoppingLog.DEBUG_LOG(TAG, "PushPolicy MainPushPoliceDialogFragment onComplete, getGCMRegistraionId is Empty");
				FCCLauncherHelper.doLauncherLinker(getApplicationContext());
			}

			executePushApiForPushPolicyDialog();
		}
	};

	private void checkBeaconService() {
		// Called on every resume, with the application context so the service is not tied to this
		// activity.
		BeaconManager.executeBeaconService(getApplicationContext());
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void init(){
		// @ TABCONTANT뷰어 생성
		mTabContent = (InfiniteViewPager) findViewById( R.id.home_content_viewpager );
		// @ TABCONTROLLER 생성 
		mTabController = (ScrollTabView) findViewById( R.id.tab_scroll_view );
		// @ TABCONTENT를 위한 FRAGMENTADAPTER 생성 
		mCustomFragmentPagerAdapter = new CustomFragmentPagerAdapter( getSupportFragmentManager() );
		
		// @ 어댑터를 WRAPPING하여 ONSWIPE를 처리함
		mWrappedAdapter = new InfinitePagerAdapter( mCustomFragmentPagerAdapter );
		// The pager shows the wrapping adapter, so pager positions can run past the real page
		// count and are reduced with modulo in onPageSelected.
		mTabContent.setAdapter( mWrappedAdapter );
		
		// @ 페이지 선택을 처리하기 위해 리스너 추가 
		mTabContent.setOnPageChangeListener( tabContentListener );
		
		// @ VIEWPAGER 페이지 간격 설정
		mTabContent.setPageMargin( (int)getResources().getDimension(R.dimen.tab_left_margin) );
		
		// TABCONTROLLER 클릭시 리스너를 통한 컨트롤
		mTabController.setListener( tabControllerListener );
		
		//TABCONTROLLER와 TABCONTENT 초기 설정
		initTabController();

		checkCustomerLandingPage(mPrevIntent);
		
	}
	
	@Override
	protected void onNewIntent( Intent intent )
	{
		super.onNewIntent( intent );
		
		// @DESC : 새로 전달된 인텐트 처리
		mPrevIntent = intent;
		// Reused activities handle new landing extras without rebuilding tabs. The
		// mIsChangeTabByClick flag is not set on this path, so the pager listener still calls
		// moveTab.
		checkCustomerLandingPage(mPrevIntent);
	} 
	
	/**
	* 메인 팝업 띄우기 
	*/
	private void showMainPopup(){

		// 중앙 팝업
		MainPopUpData.MainPopupInfo mainPopupCenterData = MainSharedPreference.getMainCenterPopupData(getApplicationContext());

		// Shows the centre popup only when the data exists, seq is zero or more and an image URL
		// is set. A checkDay of "N", or one equal to today's yyyyMMdd string, suppresses it; a
		// null checkDay passes both day checks.
		if(mainPopupCenterData != null
				&& mainPopupCenterData.seq >= 0
				&& !TextUtils.isEmpty(mainPopupCenterData.imgUrl)
				&& ( mainPopupCenterData.checkDay == null || !"N".equals(mainPopupCenterData.checkDay))
				&& ( mainPopupCenterData.checkDay == null || !mainPopupCenterData.checkDay.equals(CommonUtil.getCurrentFormatDay("yyyyMMdd")))){

			MainPopupDialog popupCenter = new MainPopupDialog(this, mainPopupCenterData);
			popupCenter.show();
		}
	}
	
	/**
	 * @desc 고객 랜딩 페이지 대응
	 * @param intent
	 */
	private void checkCustomerLandingPage(Intent intent){
		// 인자 전달이 없을 경우 첫화면으로 설정
		if (intent == null) {
			// No intent, or missing type or value extras below, lands on the "01" menu tab.
			setTabPosition("01");
			return;
		}

		OShoppingLog.DEBUG_LOG(TAG, "intent.hasExtra(CommonConstants.INTENT_EXTRA_SCHEME_BRDIGE_LANDING_TYPE " + intent.hasExtra("SchemeBridgeLandingType"));
		OShoppingLog.DEBUG_LOG(TAG, "intent.hasExtra(CommonConstants.INTENT_EXTRA_SCHEME_BRDIGE_LANDING_VALUE " + intent.hasExtra("SchemeBridgeLandingValue"));

		// 탭 반응형에 대한 인입 처리
		if(!intent.hasExtra("SchemeBridgeLandingType") || !intent.hasExtra("SchemeBridgeLandingValue")){
			setTabPosition("01");
			return;
		}
		String landingType = intent.getStringExtra( "SchemeBridgeLandingType" );
		String landingValue = intent.getStringExtra( "SchemeBridgeLandingValue" );
		String landingTitle = intent.getStringExtra( "SchemeBridgeLandingTitle" );
		
		OShoppingLog.DEBUG_LOG(TAG, "landingType " + landingType);
		OShoppingLog.DEBUG_LOG(TAG, "landingValue " + landingValue);
		OShoppingLog.DEBUG_LOG(TAG, "landingTitle " + landingTitle);
		
		// @DESC : 웹 랜딩 처리
		if("web".equalsIgnoreCase(landingType)){
			// A web landing URL is first split into a type and value; a home type becomes a tab
			// switch by menu code.
			HashMap<String, String> hResultMap = NavigationUtil.getPushTypeAndValueFromLandingUrl(landingValue);
			if(hResultMap.get("SchemeBridgeLandingType").equalsIgnoreCase("home")){
				String menuCode = hResultMap.get("SchemeBridgeLandingValue");
				setTabPosition(menuCode);
			} else {
				// "01" 탭 이동 후 웹뷰 이동
				String webViewLandingUrl = landingValue;
				// Other web targets select the "01" tab first, so the web view opens over that tab
				// and back returns to it.
				int position = getLandingPageTabNum("01");
				mTabContent.setCurrentItem(position);
				mTabController.initCustomerLandingTab(position);
				NavigationUtil.gotoCJMallWebViewActivity(MainActivity.this, webViewLandingUrl, landingTitle);
				
			}
		// @DESC : 홈 반응에 대한 처리 
		} else if("home".equalsIgnoreCase(landingType)){
			// A home landing with an empty value leaves the current tab unchanged.
			if(!TextUtils.isEmpty(landingValue)){
				String menuCode = landingValue;
				setTabPosition(menuCode);
			}
		// @DESC : 채팅 
		} else if("chatting".equalsIgnoreCase(landingType)){
			// Chatting opens the chat list; any other landing type is ignored and the tab stays as
			// it is.
			NavigationUtil.gotoChattingListActivity(MainActivity.this, "Y", true);
		}

	}
	
	private void setTabPosition(String menuCode){
		// Guards calls made before init has found the views.
		if(mTabContent == null || mTabController == null)
			return;
		
		// 현재 position과 요청 menuCode position 확인
		int position = getLandingPageTabNum(menuCode);

		// position이 menu 보다 작으면 TabPosition 변경
		if(position < mMenuList.size()) {
			mTabContent.setCurrentItem(position);
			mTabController.initCustomerLandingTab(position);

			// Clicking the goto-top button scrolls the newly selected page back to its top.
			if( getGotoTopButton()!=null )
				getGotoTopButton().performClick();
		}
	}
	
	private int getLandingPageTabNum(String landingPageType){
		// An unknown code falls back to position 0. The loop keeps scanning, so with duplicate
		// codes the last match wins; for codes "01","02","01" and target "01", the result is 2.
		int position = 0;
		OShoppingLog.DEBUG_LOG(TAG, "getLandingPageTabNum() landingPageType : " + landingPageType);
		// 탭의 갯수는 가변적일 수 있으므로 처리해줘야 함.
		int index = 0;
		for (MainGNBPacketData.Item menuItem : mMenuList) {

			// Codes are compared ignoring case, and items with a null code never match.
			if(menuItem.code != null && menuItem.code.equalsIgnoreCase(landingPageType)){
				position = index;
			}
			index++;
		}
		return position;
	}
	
	// @DESC : TABCONTROLLER와 TABCONTENT 초기 설정
	private void initTabController() 
	{
		String jsonPacket = MainSharedPreference.getHomeMenuPacket(getApplicationContext());

		Gson gson = new Gson();
		MainGNBPacketData menuPacketData = null;

		// GSON Parsing 에러 체크의 경우 Default값으로 재구성 
		try {
			// gson.fromJson throws on malformed JSON, which sends control to the reset path.
			menuPacketData = gson.fromJson(jsonPacket, MainGNBPacketData.class);

		} catch(Exception e) {
			// 기본값으로 초기화
			MainSharedPreference.setHomeMenuPacket(getApplicationContext(), "");
			jsonPacket = MainSharedPreference.getHomeMenuPacket(getApplicationContext());

			menuPacketData = gson.fromJson(jsonPacket, MainGNBPacketData.class);
		}

		// Menu order in the packet sets both tab order and page order.
		mMenuList = menuPacketData.result.menuList;

		mTabController.initLayout(mMenuList.size());

		int iPosition = 0;
		for(MainGNBPacketData.Item menuInfo : mMenuList) {
			// Every menu item gets a tab, but initContentFragment adds a page only for recognised
			// codes, so tab and page indices line up only when all codes are known.
			mTabController.addTabItem(iPosition, menuInfo.title, menuInfo.flag);
			initContentFragment(iPosition, menuInfo, menuInfo.ctgId);
			iPosition++;
		}
	}
	
	private void initContentFragment(int position, MainGNBPacketData.Item menuInfo, String categoryId) {
		String sMenuCode = menuInfo.code;
		BaseFragment baseFragment = null;

		// Menu codes map to page types: "01" OClockDeal, "02" Tv, "03" Event, "04" Department,
		// "05" Exhibition, "20" Theme keyed by category id.
		if("03".equals(sMenuCode)) {
			baseFragment = new EventFragment();
		} else if("02".equals(sMenuCode)) {
			baseFragment = new TvFragment();
		} else if("01".equals(sMenuCode)) {
			baseFragment = new OClockDealFragment();
		} else if("04".equals(sMenuCode)) {
			baseFragment = new DepartmentFragment();
		} else if("05".equals(sMenuCode)) {
			baseFragment = new ExhibitionFragment();
		} else if("20".equals(sMenuCode)) {
			baseFragment = new ThemeFragment(categoryId);
		}

		// A menu item with any other code adds no page.
		if(baseFragment != null)
			mCustomFragmentPagerAdapter.addItem(baseFragment);
	}
	
	private void setCurrentFragmentName(String setCurrentFragmentName){
		// Shifts the previous current name into beforeFragmentName, which checkOnPageFinish uses
		// to find the page being left.
		beforeFragmentName = currentFragmentName;
		currentFragmentName = setCurrentFragmentName;
	}
		
	private void checkOnPageFinish(){
		// Scans all pages and calls onPageFinish only on the one whose name equals
		// beforeFragmentName, i.e. the page shown before this selection.
		int count = mCustomFragmentPagerAdapter.getCount();
		for(int i=0 ; i < count ; i++){
			BaseFragment baseFragment = mCustomFragmentPagerAdapter.getItem(i);
			if( baseFragment instanceof EventFragment){
				if( EventFragment.class.getSimpleName().equalsIgnoreCase(beforeFragmentName) )
					baseFragment.onPageFinish();
			} else if( baseFragment instanceof TvFragment){
				if( TvFragment.class.getSimpleName().equalsIgnoreCase(beforeFragmentName) )
					baseFragment.onPageFinish();				
			} else if( baseFragment instanceof OClockDealFragment){
				if( OClockDealFragment.class.getSimpleName().equalsIgnoreCase(beforeFragmentName) )
					baseFragment.onPageFinish();				
			} else if( baseFragment instanceof ExhibitionFragment){
				if( ExhibitionFragment.class.getSimpleName().equalsIgnoreCase(beforeFragmentName) )
					baseFragment.onPageFinish();				
			} else if( baseFragment instanceof DepartmentFragment){
				if( DepartmentFragment.class.getSimpleName().equalsIgnoreCase(beforeFragmentName) )
					baseFragment.onPageFinish();				
			} else if( baseFragment instanceof ThemeFragment){
				// Theme pages are matched by name plus category id, so only the theme tab that was
				// left is finished.
				if( ( ThemeFragment.class.getSimpleName()+"_"+((ThemeFragment)mCustomFragmentPagerAdapter.getItem(i)).getCategoryId() ).equalsIgnoreCase(beforeFragmentName) )
					baseFragment.onPageFinish();
			} 
		}
	}
	
	// @DESC : TABCONTENT 페이지 변경 리스너
	ViewPager.OnPageChangeListener tabContentListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged( int state )
		{
			
		}
		
		@Override
		public void onPageScrolled( int arg0, float arg1, int arg2 )
		{

		}
		
		@Override
		public void onPageSelected( int position )
		{
			// Maps wrapped pager positions back to real pages; with 5 real pages, position 7 gives
			// page 2.
			int selectedPosition = position % mWrappedAdapter.getRealCount();
			OShoppingLog.DEBUG_LOG(TAG, "Content onPageSelected selectedPosition : "+selectedPosition);
			
			// A swipe moves the tab bar to follow the pager. A click already selected the tab, so
			// the tab bar is left alone and the flag is reset, ready for the next swipe.
			if( !mIsChangeTabByClick )	// @DESC : Tab OnSwipe
			{
				// @DESC : TabContent의 실제 위치값을 전달
				mTabController.moveTab( selectedPosition );
			}
			else	// @DESC : Tab OnClick
			{
				
				mIsChangeTabByClick = false; // @DESC : 본래 상태 돌려놓기
			}
			
			// @DESC : Custom Fragment를 얻어와 정보 갱신
			BaseFragment baseFragment = mCustomFragmentPagerAdapter.getItem( selectedPosition );	
			// @DESC : 화면에 붙어 있는 경우 데이터 갱신
			if( baseFragment.getActivity()!=null)
			{
				// Each selection of an attached page asks it to reload its data, even when
				// reselecting the same page.
				baseFragment.doRequest();
				
				if( baseFragment instanceof EventFragment){
					setCurrentFragmentName(EventFragment.class.getSimpleName());
					easyTrackerSend("swipe", "main_event_page");
				} else if( baseFragment instanceof TvFragment){
					setCurrentFragmentName(TvFragment.class.getSimpleName());
					easyTrackerSend("swipe", "main_tvshopping_page");
				} else if( baseFragment instanceof OClockDealFragment){
					setCurrentFragmentName(OClockDealFragment.class.getSimpleName());
					easyTrackerSend("swipe", "main_today_page");
				} else if( baseFragment instanceof ExhibitionFragment){
					setCurrentFragmentName(ExhibitionFragment.class.getSimpleName());
					easyTrackerSend("swipe", "main_planshop_page");
				} else if( baseFragment instanceof DepartmentFragment){
					setCurrentFragmentName(DepartmentFragment.class.getSimpleName());
					easyTrackerSend("swipe", "main_department_page");
				} else if( baseFragment instanceof ThemeFragment){
					setCurrentFragmentName(ThemeFragment.class.getSimpleName() + "_" + ((ThemeFragment)mCustomFragmentPagerAdapter.getItem(selectedPosition)).getCategoryId());
					easyTrackerSend("swipe", "main_theme_page_" + ((ThemeFragment)mCustomFragmentPagerAdapter.getItem(selectedPosition)).getCategoryId());
				}

				// Must follow setCurrentFragmentName so beforeFragmentName already holds the page
				// being left.
				checkOnPageFinish();

			}

			if( baseFragment.mListView != null ){
				if( baseFragment instanceof ThemeFragment){
					// Theme list views share a layout id, so each one gets its id offset once by
					// its numeric category id; the weak map records done views so repeat
					// selections do not keep adding. An id of 1000 with category "12" becomes 1012
					// and stays so. A non-numeric category id makes parseInt throw.
					if( !mThemeListIdSet.containsKey(baseFragment.mListView) ){
						baseFragment.mListView.setId( baseFragment.mListView.getId() + Integer.parseInt(((ThemeFragment)baseFragment).getCategoryId()));
						mThemeListIdSet.put(baseFragment.mListView, Boolean.TRUE);
					}
					// The goto-top popup listener is rebound on every selection using the list
					// view's current id.
					baseFragment.setGotoTopPopupListener( baseFragment.mListView.getId(), (((ThemeFragment)mCustomFragmentPagerAdapter.getItem(selectedPosition)).getCategoryId()), "list" );
				}else{
					baseFragment.setGotoTopPopupListener( baseFragment.mListView.getId(), null, "list" );
				}
			}
			
		}
	};
	
	// @DESC : 탭의 클릭 리스너
	ScrollTabView.OnTabListener tabControllerListener = new ScrollTabView.OnTabListener()
	{
		@Override
		public void onSelectedTabItem( int position )
		{
			
			// Set before setCurrentItem so the onPageSelected it triggers knows the tab bar is
			// already in place and skips moveTab.
			mIsChangeTabByClick = true;
			// The tab position is passed straight to the pager and the page adapter, so it is
			// treated as a real page index.
			mTabContent.setCurrentItem( position );
			if( mCustomFragmentPagerAdapter.getItem( position ) instanceof EventFragment){
				easyTrackerSend("click", "main_event_tab" );
				// Each tab type sends a click tracker event plus a MENU user event log; theme tabs
				// also pass their category id.
				UserEventLog.getInstance().sendLog(MainActivity.this , "", "","", "MENU", "event", "", "", "", "", "", "", "" , "", "", "", "");

			} else if( mCustomFragmentPagerAdapter.getItem( position ) instanceof TvFragment){
				easyTrackerSend("click", "main_tvshopping_tab" );
				UserEventLog.getInstance().sendLog(MainActivity.this , "", "","", "MENU", "TVshopping", "", "", "", "", "", "", "" , "", "", "", "");

			} else if( mCustomFragmentPagerAdapter.getItem( position ) instanceof OClockDealFragment){
				easyTrackerSend("click", "main_today_tab" );
				UserEventLog.getInstance().sendLog(MainActivity.this , "", "","", "MENU", "oclockdeal", "", "", "", "", "", "", "" , "", "", "", "");

			} else if( mCustomFragmentPagerAdapter.getItem( position ) instanceof ExhibitionFragment){
				easyTrackerSend("click", "main_planshop_tab" );
				UserEventLog.getInstance().sendLog(MainActivity.this , "", "","", "MENU", "planshopo", "", "", "", "", "", "", "" , "", "", "", "");

			} else if( mCustomFragmentPagerAdapter.getItem( position ) instanceof DepartmentFragment){
				easyTrackerSend("click", "main_department_tab" );
				UserEventLog.getInstance().sendLog(MainActivity.this , "", "","", "MENU", "department", "", "", "", "", "", "", "" , "", "", "", "");

			} else if( mCustomFragmentPagerAdapter.getItem( position ) instanceof ThemeFragment){
				easyTrackerSend("click", "main_theme_tab_" + ((ThemeFragment)mCustomFragmentPagerAdapter.getItem(position)).getCategoryId() );
				UserEventLog.getInstance().sendLog(MainActivity.this , "", "","", "MENU", "theme", "", "", "", "", "", "", "" , "", "",  ((ThemeFragment)mCustomFragmentPagerAdapter.getItem(position)).getCategoryId(), "");

			}
		}
	};

	@Override
	protected int getHeaderType() {
		// Selects header layout 0 from the base activity.
		return 0;
	}
	
	@Override
	public void onBackPressed() {
		// An open left drawer is closed first, so back never prompts to exit while the menu is
		// visible.
		DrawerLayout drawerLayout = getDrawerlayout();

		if(drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
			drawerLayout.closeDrawer(Gravity.LEFT);
			return;
		}
		
		setAppCloseDialog();
	}
	
	/**
	 * 앱 종료 확인 다이얼로그 표시
	 */
	private void setAppCloseDialog() {
		// Exit asks for confirmation; cancel only dismisses the dialog.
		new AlertDialog.Builder(MainActivity.this).setTitle(getString(R.string.app_close)).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// On confirm, navigation history is cleared and the application's easter
						// egg state is reset before this activity finishes.
						HistoryManager.getInstance().clearHistory();
						CJmallApplication.getInstance().initEasterEgg();
						MainActivity.this.finish();
					}
				}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}).show();
	}

	@Override
	public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
		// The main screen has no web view of its own, so callers get null.
		return null;
	}
	
}
