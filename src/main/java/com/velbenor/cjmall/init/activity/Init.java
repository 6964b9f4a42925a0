/*
 * Runs the launch screen: it shows a splash, then moves to the main activity once startup data has
 * loaded. onCreate clears caches, starts optional performance tracing, asks the install-referrer
 * service for campaign data and binds the layout. Every onResume reruns init(), whose callback
 * starts a strict chain: login check, logout-cookie data, app info, then menu, display-composite
 * and base-composite requests. Each step calls the next on both success and failure. The last step
 * calls moveToMainActivity, which checkRunningTime either delays to a 1.5 s minimum or ignores
 * while a GIF or video splash is still playing.
 */
package com.velbenor.cjmall.init.activity;

import dagger.hilt.EntryPoints;

import analytics.AnalyticsTracker;

import okhttp3.ResponseBody;

import com.google.firebase.perf.FirebasePerformance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.ralnomex.ecomm.common.appbus.AppEvent;
import com.ralnomex.ecomm.common.marketing.UtmParser;
import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.appInfo.manager.AppInfoManager;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.analytics.amplitude.AmplitudeManager;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.analytics.ga.sender.GA4Sender;
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.manager.GlobalStateManager;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.data.cache.ApiDiskCache;
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase;
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter;
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase;
import com.velbenor.cjmall.domain.manager.di.ActivityEntryPoint;
import com.velbenor.cjmall.init.InitViewModel;
import com.velbenor.cjmall.init.manager.MainMenuManager;
import com.velbenor.cjmall.init.manager.SplashImageManager;
import com.velbenor.cjmall.init.model.DisplayCompositionItem;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager;
import com.velbenor.cjmall.main.model.BaseCompositeItem;
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager;
import com.velbenor.cjmall.performance.FirebasePerformanceManager;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.manager.ModuleListListCacheManager;
import com.velbenor.common.pip.systempip.SystemPipHelper;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.manager.PushManager;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

import app.databinding.ActivityInitBinding;

import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 인트로 액티비티
 */

public class Init extends Hilt_Init implements InstallReferrerStateListener {

	private static final String TAG = Init.class.getSimpleName();
	/**
	 * Minimum splash time in milliseconds. checkRunningTime adds the shortfall only for non-forced
	 * moves, so skips, video end and animation end are never delayed by it.
	 */
	private static final long MIN_RUNNING_SPLASH_TIME = 1500;

	// 최근 본 메뉴 최대 개수 설정
	private final static int LEFT_MENU_RECENT_VIEW_MAX_COUNT = 4;

	// 메인액티비티 시작 핸들러 과 번호 정의
	private static final int START_MAINACTIVITY	= 1;

	/**
	 * Points to this activity; it is passed as the Context to every manager and preference helper
	 * below.
	 */
	private Context mContext;
	private Intent mIntent;
	private InitViewModel viewModel;
	private MainMenuManager mMainMenuManager;
	private AppInfoManager mAppInfoManager;
	private SplashImageManager mSplashImageManaer;
	/**
	 * Starts as Default and is replaced by the type SplashImageManager reports. Load or download
	 * failures set it back to Default. checkRunningTime reads it to decide whether a non-forced
	 * move may proceed.
	 */
	private SplashImageManager.SplashType mSplashType = SplashImageManager.SplashType.Default;
	/**
	 * Attached only to a video splash. Once playback starts it shows the skip button. Completion
	 * or an error forces the move to the main activity, because checkRunningTime ignores
	 * non-forced moves while the type is Video.
	 */
	private PlayerInterface.VideoStatusListener mSplashVideoStatusListener = new PlayerInterface.VideoStatusListener() {
		@Override
		public void onPlay() {
			updateSkipButton(mSplashType);
		}

		@Override
		public void onStop() {
		}

		@Override
		public void onRelease(boolean playerNull) {

		}

		@Override
		public void onError(PlayerInterface.VideoErrorType errorType, Exception e) {
			moveToMainActivityImmediately(true);
		}

		@Override
		public void onComplete() {
			moveToMainActivityImmediately(true);
		}

		@Override
		public void onBuffering() {

		}
	};
	/**
	 * Set in onCreate and used without null checks by onPause, onDestroy and the splash code.
	 * Those paths therefore assume setContentView has already run.
	 */
	private ActivityInitBinding mBinding;

	// 시작시간, 종료시간
	private long mStartTime, mEndTime;
	/**
	 * Built and connected in onCreate; the listener callbacks below end the connection.
	 */
	private InstallReferrerClient mReferrerClient;

	/**
	 * Stays null, like mTraceStartMs, when performance tracing is disabled. Code that touches the
	 * trace directly checks it for null first.
	 */
	private Trace mTrace;
	private Long mTraceStartMs;
	/**
	 * Name reported with the downloaded splash; it is cleared whenever the splash falls back to
	 * Default.
	 */
	private String mDownloadSplashName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// registerUseCase must run before registerAppBusEvent, because the latter observes
		// LiveData on the viewModel that the former creates.
		registerUseCase();
		registerAppBusEvent();
		AnalyticsTracker.INSTANCE.initialize();

		// Module list caches, A/B test admin data, module processes and live broadcast state are
		// all reset, so each cold launch starts from empty state.
		clearAllCacheData();
		FirebaseABTestManager.getInstance().clearABTestAdminData(this);
		ModuleProcessManager.getInstance().clearAllProcess();
		BroadcastLiveManager.clear();
		// The trace and its start time are only created when performance tracing is enabled for
		// this context.
		if (FirebasePerformanceManager.Companion.isEnablePerformance(mContext)) {
			mTrace = FirebasePerformance.getInstance().newTrace("스플래시");
			mTrace.start();
			mTraceStartMs = System.currentTimeMillis();
		}
		// finish() only schedules the close, so the rest of onCreate, including the referrer
		// connection and layout binding, still runs on a finished instance.
		checkAppRestart();
		mReferrerClient = InstallReferrerClient.newBuilder(this).build();
		// Connects asynchronously; the result arrives in onInstallReferrerSetupFinished or
		// onInstallReferrerServiceDisconnected.
		mReferrerClient.startConnection(this);

		// Binds this activity into the layout, so the layout can reach onClick through the binding
		// variable.
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_init);
		mBinding.setActivity(this);
		Utils.setBottomPaddingAndOtherMargins(mBinding.getRoot());
		mMainMenuManager = new MainMenuManager(mContext);

		OShoppingLog.DEBUG_LOG(TAG, "getEasterEggEnable() : " + DebugUtil.getEasterEggEnable(mContext));

		// Kept separately from getIntent() so onNewIntent can replace what is eventually forwarded
		// to the main activity.
		mIntent = getIntent();

		GALogRouter.setDefaultUserProperty();

		// If the app is showing system picture-in-picture, the launcher task is brought forward
		// while this screen starts.
		if(SystemPipHelper.Companion.getInstance().isInPictureInPictureMode()) {
			AppUtil.navToLauncherTask(this, true);
		}

		//스타트 전환 초기화
		CJmallApplication.getInstance().setWarmStartBySchemeBridge(false);
	}

	/**
	 * 태스크 루트가 아니고 재시작 요청도 아니면 종료
	 */
	private void checkAppRestart() {
		// Only a second Init on top of an existing task is closed, and only when its intent lacks
		// the app_restart flag. A task root always proceeds, and so does a null intent.
		if (!isTaskRoot()) {
			Intent intent = getIntent();
			if (intent != null && !intent.getBooleanExtra("app_restart", false)) {
				finish();
			}
		}
	}

	@Override
	public void finish() {
		// Every finish of this activity, wherever it is triggered, gets the fade transition.
		super.finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	protected void onDestroy() {
		// The splash player is released before the superclass teardown, while the binding is still
		// valid.
		mBinding.videoView.release();
		super.onDestroy();
	}

	/**
	 * 앱 최초 실행시, 레퍼럴 꺼냄
	 */
	@Override
	public void onInstallReferrerSetupFinished(int responseCode) {
		try {
			// Referral data is read only when the service answers OK and this is the first run.
			// The first-run flag is therefore consumed only after an OK response.
			if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
				if (CheckAppFirstExecute()) {
					getReferral();
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// The connection is ended after handling, whether or not referral data was read or a
		// RemoteException occurred.
		mReferrerClient.endConnection();
	}

	@Override
	public void onInstallReferrerServiceDisconnected() {
		// On disconnect the client is not retried; the connection is just closed.
		mReferrerClient.endConnection();
	}

	private void getReferral() throws RemoteException {
			// The raw referrer string is parsed as a Uri, so its query parameters go through the
			// same UTM handling as deep-link URLs in splitQuery.
			ReferrerDetails response = mReferrerClient.getInstallReferrer();
			String rawReferrer = response.getInstallReferrer();
			try {
				Uri referralUrl = Uri.parse(rawReferrer);
				splitQuery(referralUrl);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		mReferrerClient.endConnection();
	}

	/**
	 * 앱 최초 실행 여부 체크
	 */
	public boolean CheckAppFirstExecute() {
		// A private preference file holds a single boolean that starts out false.
		SharedPreferences pref = getSharedPreferences("isFirst", MODE_PRIVATE);
		boolean first = pref.getBoolean("isFirst", false);
		// The first call sees false, writes true and returns true. Every later call sees true and
		// returns false, so referral data is processed once per install.
		if (!first) {
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean("isFirst", true);
			editor.apply();
		}
		return !first;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Cookie setup is posted to run after the current layout pass on the main thread, not
		// inline during onResume.
		mBinding.flagLayout.post(() -> initCookie());
		CommonSharedPreference.setScheduleInfo(getApplicationContext(), null);
		// The dummy event is sent only when the GA4 router slot actually holds a GA4Sender.
		GALogRouter.BaseLogSender sender = GALogRouter.INSTANCE.getLogSender(GALogRouter.SenderType.GA4);
		if (sender instanceof GA4Sender) {
			GA4Sender sender4 = (GA4Sender) sender;
			sender4.sendDummyEvent();
		}
		// init runs on every resume, not just the first. This restarts the splash timer and the
		// whole loading chain.
		init();
	}

	@Override
	protected void onStop() {
		if (mTrace != null) {
			mTrace.stop();
		}
		super.onStop();
	}

	@Override
	protected void onPause() {
		mBinding.videoView.pause();
		super.onPause();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

	/**
	 * Intent를 다시 세팅해준다.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		// The new intent is not passed to setIntent, so getIntent() still returns the launch
		// intent. Only mIntent, forwarded to the main activity, changes.
		super.onNewIntent(intent);
		OShoppingLog.DEBUG_LOG(TAG, "onNewIntent()");
		// 인텐트 셋팅
		mIntent = intent;
	}

	/**
	 * cookie 초기화
	 */
	private void initCookie() {
		// Calls from other threads are re-posted to the main looper and return. Then a throwaway
		// WebView is created and destroyed on the main thread before any cookie calls below run.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(() -> {
				initCookie();
			});
			return;
		}

		// 더미 WebView 생성 후 바로 해제
		new WebView(getApplicationContext()).destroy();

		CookieUtil.initialRemoveCookies();

		// Session cookies are removed unless the stored app info says to stop removing them.
		if(!AppInfoSharedPreference.isStopRemoveCookie(getApplicationContext())) {
			CookieUtil.removeSessionCookie();
		}

		// A failure setting the DRT cookie is logged and swallowed, so cookie setup never aborts
		// the resume.
		try {
			CookieUtil.setDrtCookie(DebugUtil.isEnabledDrt());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 각종 데이터 setting
	 */
	private void init() {
		OShoppingLog.DEBUG_LOG(TAG, "init()");
		// Display width and height are stored on each resume, so later screens read current
		// dimensions.
		CommonSharedPreference.setDeviceWidth(mContext, CommonUtil.getDisplayWidth(mContext));
		CommonSharedPreference.setDeviceHeight(mContext, CommonUtil.getDisplayHeight(mContext));

		// Campaign info from a previous launch is cleared before this launch's UTM data is parsed.
		AmplitudeManager.getInstance().clearCampaignInfoMap();
		//시작시간 저장
		startTimer();

		// The splash, the login chain and UTM parsing all wait for the default GA data to be
		// ready. The session id, push channel and popup reset below run immediately.
		GACommonData.initDefaultData(mContext, ()-> {
			setSplashFile();
			loginCheck();

			// A data URI takes priority. The schemeLandingUtm bundle is only used when the intent
			// carries no data URI.
			if (getIntent().getData() != null) {
				Uri urls = getIntent().getData();
				// Only hierarchical URIs are parsed; an opaque URI has no query that Uri can read.
				if (urls != null && urls.isHierarchical()) {                        // utm 캠페인 정보 확인
					try {
						splitQuery(urls);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			} else if(getIntent() != null && getIntent().hasExtra("schemeLandingUtm")) {
				// intent에 담겨 온 UTM 정보 사용
				GAPageModel.Companion.setCampaign(getIntent().getBundleExtra("schemeLandingUtm"));
				AmplitudeManager.getInstance().setCampaign(getIntent().getBundleExtra("schemeLandingUtm"));
			}
		});

		// Runs right away instead of in the callback, so the session id is set independently of
		// default-data loading.
		GACommonData.initSessionId(mContext);
		// Two separate PushManager instances are made: one creates the notification channel, the
		// other marks the app active.
		new PushManager(mContext).createNotificationChannel();
		new PushManager(mContext).activeApp();
		//메인 팝업 닫은 시간 초기화
		MainSharedPreference.setMainPopupClosedTime(mContext, 0);
	}

	/**
	 * url 쿼리 파라미터 분해
	 *
	 * @param urls 현재 url
	 * @throws UnsupportedEncodingException
	 */
	public void splitQuery(Uri urls) throws UnsupportedEncodingException {
		// Parsed parameters are saved as a campaign first, then copied into two forms. The Bundle
		// uses short keys (cs, cm, ck, cc, cn) for the page campaign. The map uses full names for
		// the campaign_details event.
		Map<String, String> UTMMap = UtmParser.parse(urls);

		// Whether anything is actually saved is decided by WebUrlConstants, based on the parsed
		// map.
		WebUrlConstants.saveUtmCampaignIfNeeded(mContext, UTMMap);

		// UTM 정보 정리
		Bundle route = new Bundle();
		Map<String, String> map = new HashMap<>();

		// cs: 트래픽소스
		// cm: 마케팅매체
		// cn: 캠페인 이름
		// ck: 캠페인 키워드
		// cc: 캠페인 컨텐츠

		if (UTMMap.containsKey(WebUrlConstants.UTM_SOURCE)) {
			// Each UTM key is copied only if present. For example, a URL with only source and
			// medium values produces route {cs, cm} and map {source, medium}.
			String source = UTMMap.get(WebUrlConstants.UTM_SOURCE);
			route.putString("cs", source);
			map.put("source", source);
		}
		if (UTMMap.containsKey(WebUrlConstants.UTM_MEDIUM)) {
			String medium = UTMMap.get(WebUrlConstants.UTM_MEDIUM);
			route.putString("cm", medium);
			map.put("medium", medium);
		}
		if (UTMMap.containsKey(WebUrlConstants.UTM_TERM)) {
			String term = UTMMap.get(WebUrlConstants.UTM_TERM);
			route.putString("ck", term);
			map.put("term", term);
		}
		if (UTMMap.containsKey(WebUrlConstants.UTM_CONTENT)) {
			String content = UTMMap.get(WebUrlConstants.UTM_CONTENT);
			route.putString("cc", content);
			map.put("content", content);
		}
		if (UTMMap.containsKey(WebUrlConstants.UTM_CAMPAIGN)) {
			String utm = UTMMap.get(WebUrlConstants.UTM_CAMPAIGN);
			route.putString("cn", utm);
			map.put("campaign", utm);
		}

		// Campaign data is set only when at least one UTM parameter was found, so a URL without
		// UTM keys leaves earlier campaign state untouched.
		if(!route.isEmpty()) {
			GAPageModel.Companion.setCampaign(route);
			AmplitudeManager.getInstance().setCampaign(route);
		}

		// 데이터 수집 및 사용자 속성 전송
		if(!map.isEmpty()) {
			// The event and user properties are sent only for a non-empty map.
			GALogRouter.send("campaign_details", map, false);
			AmplitudeManager.getInstance().sendCampaignUserProperties();
		}
	}

	public void onClick(View v) {
		// Only the skip button is handled. It logs a click event for the splash domain, then
		// forces the move with no minimum delay.
		int id = v.getId();
		if (id == R.id.skip_button) {
			String domain = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_SPLASH);
			String eventCategoryValue = LiveLogUtil.getDomainType(mContext);

			GACommonModel eventCategory = new GACommonModel().setEventCategory(eventCategoryValue, null, null);
			eventCategory.setEventAction(null, "splash", "스플래시")
					.setEventLabel("스킵버튼", null)
					.sendCommonEventTag(domain, "click", "클릭");
			//종료 처리
			moveToMainActivityImmediately(true);
		}
	}

	/**
	 * 로그인 시도
	 */
	public void loginCheck() {
		OShoppingLog.DEBUG_LOG(TAG, "loginCheck()");
		// Success and failure both continue the chain, so a failed login check never blocks
		// startup.
		LoginManager.getLoginDetailCheckData(mContext, new LoginManager.OnCompleteListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess() {
				getRemoveLogoutCookieData();
			}

			@Override
			public void onFailed() {
				getRemoveLogoutCookieData();
			}
		});
	}

	/**
	 * 예외 처리해야 하는 쿠키 요청하기
	 */
	private void getRemoveLogoutCookieData() {
		// As with loginCheck, either outcome caches the user data and moves on to app info.
		LoginManager.getRemoveLogoutCookieData(mContext, new LoginManager.OnCompleteListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess() {
				// cachingMyData runs before getAppInfoData on both branches, so the order is the
				// same whatever the cookie request returns.
				LoginManager.cachingMyData(mContext);
				getAppInfoData();
			}

			@Override
			public void onFailed() {
				LoginManager.cachingMyData(mContext);
				getAppInfoData();
			}
		});
	}

	/**
	 * AppInfo API 호출하기
	 */
	public void getAppInfoData() {
		OShoppingLog.DEBUG_LOG(TAG, "getAppInfoData()");
		mAppInfoManager = new AppInfoManager(mContext);
		// Only onNext continues the chain. If app info never reaches onNext, no menu requests run
		// and nothing calls moveToMainActivity.
		mAppInfoManager.getAppInfoData(false, new AppInfoManager.AppInfoListener() {
			@Override
			public void onNext() {
				// The disk cache is cleared before the hamburger menu loads, so the menu is
				// fetched fresh, not read from cache.
				remoteIgnoreAutoClearApiDiskCache();
				AnalyticsTracker.onAppInfoReady();
				setServerTimeGap();
				loadHamburgerMenuAPI();

				// This starts the menu → display composite → base composite sequence whose last
				// step leaves the splash.
				requestHomeMenuItem();
			}

			@Override
			public void onInvalidate() {

			}
		});
	}

	/**
	 * 정해진 시간이 지났거나 강제라면, 메인 액티비티 실행한다.
	 */
	private void moveToMainActivity() {
		// The non-forced path: it honours the minimum splash time and does nothing while a GIF or
		// video splash is active.
		moveToMainActivityImmediately(false);
	}

	private void moveToMainActivityImmediately(boolean force) {
		// The end time is recorded on every call, forced or not, and read by checkRunningTime
		// right after.
		endTimer();

		// 최소한 1.5초동안 노출한다.
		checkRunningTime(force, mIntent);
	}

	/**
	 * 최소 노출 시간을 보장한 뒤 메인 액티비티로 이동
	 */
	private void checkRunningTime(boolean isForce, Intent intent) {
		try {
			// A non-forced call returns early for Gif and Video splashes, leaving the move to the
			// skip button, animation end or video completion. Default and Image splashes continue.
			if (!isForce && mSplashType != SplashImageManager.SplashType.Default && mSplashType != SplashImageManager.SplashType.Image) {
				return;
			}
			long runningTime = (mEndTime - mStartTime);
			long plusTime = 0;

			// 닫기 버튼과 무관하게 최소한 1.5초 보장
			if (!isForce && MIN_RUNNING_SPLASH_TIME > runningTime) {
				// The move is padded to 1500 ms after startTimer. For example, start 10000 and end
				// 10600 give runningTime 600, so plusTime is 900. A forced call or a run of 1500
				// ms or more keeps plusTime at 0.
				plusTime = MIN_RUNNING_SPLASH_TIME - runningTime;

				OShoppingLog.DEBUG_LOG(TAG, "mStartTime : " + String.valueOf(mStartTime));
				OShoppingLog.DEBUG_LOG(TAG, "mEndTime : " + String.valueOf(mEndTime));
				OShoppingLog.DEBUG_LOG(TAG, "plusTime : " + String.valueOf(plusTime));
			}

			// The intent is stored in a field because the handler reads it when the delayed
			// message arrives.
			mMainActivityIntent = intent;
			// Several calls, such as API completion followed by a skip, can each queue a
			// START_MAINACTIVITY message. The handler acts on each one it receives.
			mRunningTimeHandler.sendEmptyMessageDelayed(START_MAINACTIVITY, plusTime);
		} catch (Exception e) {
			OShoppingLog.e(TAG, "checkRunningTime() Exception : " + e.getMessage());
			// If the scheduling above throws, the code navigates right away on the same intent,
			// with the same flag the handler adds.
			intent.putExtra("from_init_activity", true);
			NavigationUtil.gotoMainActivityWithIntentAndFinish(mContext, intent, true);
		}
	}

	/**
	 * Written by checkRunningTime and read by mRunningTimeHandler; a null value makes the handler
	 * skip navigation.
	 */
	private Intent mMainActivityIntent;
	/**
	 * Created while the activity is constructed on the main thread, so delayed messages are
	 * handled and navigation runs on the main looper.
	 */
	private Handler mRunningTimeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only START_MAINACTIVITY is handled. It marks the intent as coming from this
			// activity, then opens the main activity and finishes.
			if (msg.what == START_MAINACTIVITY) {
				if (mMainActivityIntent != null) {
					mMainActivityIntent.putExtra("from_init_activity", true);
					NavigationUtil.gotoMainActivityWithIntentAndFinish(mContext, mMainActivityIntent, true);
				}
			}
		}
	};

	private void remoteIgnoreAutoClearApiDiskCache() {
		ApiDiskCache apiDiskCache = ApiDiskCache.getInstance();
		if (apiDiskCache != null) {
			// Drops the cached group for the hamburger-menu tag, then forces a full cache clear,
			// if the cache instance exists.
			apiDiskCache.clearGroup(HamburgerMenuMainUseCase.Companion.getTAG());
			apiDiskCache.forceClearCache();
		}
	}

	private void startTimer() {
		// Reset on each init(), so the minimum splash time is measured from the latest resume.
		mStartTime = CommonUtil.getCurrentMilliSecondTime();
	}

	private void endTimer() {
		mEndTime = CommonUtil.getCurrentMilliSecondTime();
	}

	/**
	 * 홈 메뉴 리스트와 각 메뉴별 하위 메뉴 리스트 조회
	 */
	private void requestHomeMenuItem() {
		// 홈 탭이 이미 로드된 경우 DisplayCompositeItem만 호출
		if (getIntent().hasExtra("loadedHomeTab") && getIntent().getBooleanExtra("loadedHomeTab", false)) {
			// When the intent says the home tab is already loaded, the home menu fetch is skipped
			// and the chain goes straight to display composite.
			requestDisplayCompositeItem();
		} else {
			if (mMainMenuManager != null) {
				// onCompleted and onError both call requestDisplayCompositeItem. Rx delivers only
				// one of them, so the next step runs once per subscription.
				mMainMenuManager.getHomeMenuItemObservable()
						.subscribe(new Subscriber<String>() {

							@Override
							public void onCompleted() {
								OShoppingLog.DEBUG_LOG(TAG, "requestHomeMenuItem() onCompleted()");
								requestDisplayCompositeItem();
							}

							@Override
							public void onError(Throwable e) {
								OShoppingLog.e(TAG, "requestHomeMenuItem() onError()", e);
								// A failed fetch stores an empty string instead of leaving stale
								// menu data from an earlier launch.
								MainSharedPreference.setHomeMenuItemString(mContext, "");
								requestDisplayCompositeItem();
							}

							@Override
							public void onNext(String response) {
								OShoppingLog.DEBUG_LOG(TAG, "requestHomeMenuItem() response : " + response);
								// An empty body is stored as empty. A body whose parsed result is
								// null is stored raw. Otherwise the body is parsed into
								// HomeMenuItem and serialized again before storing.
								if (TextUtils.isEmpty(response)) {
									MainSharedPreference.setHomeMenuItemString(mContext, "");
								} else {
									Gson gson = new Gson();
									HomeMenuItem homeMenuItemModel = gson.fromJson(response, HomeMenuItem.class);

									if(homeMenuItemModel.result == null) {
										MainSharedPreference.setHomeMenuItemString(mContext, response);
									} else {
										// HomeMenuItem 형식으로 다시 직렬화해 저장
										String modifiedResponse = gson.toJson(homeMenuItemModel);
										MainSharedPreference.setHomeMenuItemString(mContext, modifiedResponse);
									}
								}
							}
						});
			}
		}
	}

	/**
	 * Component 조회 API 호출
	 */
	private void requestDisplayCompositeItem() {
		if (mMainMenuManager != null) {
			// Same pattern as the home menu: the base composite request follows on completion or
			// on error.
			mMainMenuManager.getDisplayCompositeItemObservable()
					.subscribe(new Subscriber<String>() {

						@Override
						public void onCompleted() {
							OShoppingLog.DEBUG_LOG(TAG, "requestDisplayCompositeItem() onCompleted()");
							requestBaseCompositeItem();
						}

						@Override
						public void onError(Throwable e) {
							OShoppingLog.e(TAG, "requestDisplayCompositeItem() onError()", e);
							// On failure the stored composite is emptied and the GNB promotion is
							// flagged as changed.
							MainSharedPreference.setDisplayCompositeItemString(mContext, "");
							MainSharedPreference.setChangedGnbPromotion(mContext, true);
							requestBaseCompositeItem();
						}

						@Override
						public void onNext(String response) {
							OShoppingLog.DEBUG_LOG(TAG, "requestDisplayCompositeItem() response : " + response);
							if (mMainMenuManager != null) {
								// The promotion change check parses the response before it is
								// stored.
								DisplayCompositionItem model = new Gson().fromJson(response, DisplayCompositionItem.class);
								mMainMenuManager.checkChangedGnbPromotion(model);
							}
							if (TextUtils.isEmpty(response)) {
								MainSharedPreference.setDisplayCompositeItemString(mContext, "");
							} else {
								MainSharedPreference.setDisplayCompositeItemString(mContext, response);
							}
						}
					});

		}
	}
	public void requestBaseCompositeItem() {
		// Marks the request milestone on the splash performance trace; a matching response
		// milestone is recorded in onNext.
		FirebasePerformanceManager.Companion.updatePerformanceData(mContext, mTrace, mTraceStartMs, "4_api_base_composite_item_request");
		// The request is subscribed on the IO scheduler. Both onCompleted and onError call
		// moveToMainActivity, so this request gates leaving the splash, subject to the minimum
		// time.
		ApiListService
				.api(UrlHostConstants.getBaseHost())
				.getBaseCompositeItem(4)
				.subscribeOn(Schedulers.io())
				.subscribe(new Subscriber<Response<ResponseBody>>() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onCompleted() {
						OShoppingLog.DEBUG_LOG(TAG, "requestBaseCompositeItem() onCompleted();");
						moveToMainActivity();
					}

					@Override
					public void onError(Throwable e) {
						OShoppingLog.e(TAG, "requestBaseCompositeItem() onError()", e);
						moveToMainActivity();
					}

					@Override
					public void onNext(Response<ResponseBody> response) {
						OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> requestBaseCompositeItem() request url > " + response.raw().request().url());

						ApiRequestManager apiRequestManager = new ApiRequestManager();
						// A failed HTTP response returns early without storing anything, but
						// onCompleted still follows and triggers the move.
						if (!apiRequestManager.isRequestSuccess(response)) {
							return;
						}

						FirebasePerformanceManager.Companion.updatePerformanceData(mContext, mTrace, mTraceStartMs, "4_api_base_composite_item_response");
						StringBuffer body = apiRequestManager.getResponseString(response.body());
						String responseString = body.toString();
						OShoppingLog.DEBUG_LOG(TAG, "response : " + responseString);
						// The body is cached only when the API-level result reports success. The
						// cart count below is still parsed either way.
						if (apiRequestManager.isApiRequestSuccess(responseString)) {
							MainSharedPreference.setBaseCompositeItemString(mContext, responseString);
						}

						try {
							// A missing result or malformed JSON throws here and is caught, so the
							// cart count stays unchanged and the buffer is still released.
							BaseCompositeItem baseCompositeItem = new Gson().fromJson(responseString, BaseCompositeItem.class);
							GlobalStateManager.INSTANCE.setCartCount(baseCompositeItem.result.cartCount);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// 응답 데이터 해제
						apiRequestManager.initailizeBuffer(body);
					}
				});
	}
	/**
	 * Splash 파일 조회
	 */
	private void setSplashFile() {
		// The splash starts in Default state with all splash views hidden, until the manager
		// reports a downloaded file.
		updateSplashVisibility(SplashImageManager.SplashType.Default);

		mSplashImageManaer = new SplashImageManager();
		mSplashImageManaer.setTrace(mTrace);
		mSplashImageManaer.setTraceStartMs(mTraceStartMs);

		// Exactly one callback decides the splash. onSetSplashFile picks Video or Image/Gif
		// handling; onDownloadError falls back to Default.
		mSplashImageManaer.checkRecentSplashImage(new SplashImageManager.OnDownloadSplashImage() {
			@Override
			public void onSetSplashFile(SplashImageManager.SplashType type, String filePath, String splashName) {
				mSplashType = type;
				mDownloadSplashName = splashName;

				// A video splash plays muted and center-cropped from the local file path. The
				// status listener shows the skip button on play and forces navigation on
				// completion or error.
				if (mSplashType == SplashImageManager.SplashType.Video) {
					VideoPlayerModel videoPlayerModel = new VideoPlayerModel();
					videoPlayerModel.useHighVod = true;
					videoPlayerModel.encVodUrlHigh = filePath;
					videoPlayerModel.scaleTransformation = new VideoCenterCropScaleTransformation();
					mBinding.videoView.setVodVideoInfo(videoPlayerModel, true, null);
					mBinding.videoView.setVideoViewBackgroundColor(0);
					mBinding.videoView.showVideoThumbnailVisible(false);
					mBinding.videoView.setVideoMute(true);
					mBinding.videoView.setOutVideoStatusListener(mSplashVideoStatusListener);
					mBinding.videoView.startAutoPlay();

					if (mTrace != null) {
						mTrace.putAttribute("download_type", "video");
					}

					updateSplashVisibility(mSplashType);
				} else {
					// Any non-video type is reported as image unless it is Gif. The attribute is
					// set only when tracing is active.
					String downloadType = "image";
					if (mTrace != null) {
						if (mSplashType == SplashImageManager.SplashType.Gif) {
							downloadType = "gif";
						}

						mTrace.putAttribute("download_type", downloadType);
					}

					updateSplashVisibility(mSplashType);

					// Force new image loading(preloading image 교체)
					ImageLoader.loadImageFileNoCache(mBinding.backgroundImage, filePath, new ImageLoader.OnAnimatableResListener() {
						@Override
						public void onResourceCleared(@Nullable Drawable placeholder) {
							mBinding.backgroundImage.setImageDrawable(placeholder);
						}

						@Override
						public void onResourceReady(Drawable resource) {
							mBinding.backgroundImage.setImageDrawable(resource);
						}

						@Override
						public void onLoadFailed() {
							// If the image fails to load, the type falls back to Default. A later
							// non-forced move then proceeds normally.
							mSplashType = SplashImageManager.SplashType.Default;
							mDownloadSplashName = null;

							updateSplashVisibility(mSplashType);
						}

						@Override
						public void onAnimationEnd(Drawable resource) {
							// The end of a GIF animation forces navigation, because non-forced
							// moves are ignored while the type is Gif.
							moveToMainActivityImmediately(true);
						}
					});
				}
			}

			@Override
			public void onDownloadError() {
				// A download failure behaves like a load failure: the Default type with hidden
				// splash views.
				mSplashType = SplashImageManager.SplashType.Default;
				mDownloadSplashName = null;

				updateSplashVisibility(mSplashType);
			}
		});
	}

	private void updateSplashVisibility(SplashImageManager.SplashType type) {
		// Image and Gif show the image view, Video shows the player, and any other type hides the
		// whole splash layout. The skip button is updated here for all but Video, which waits for
		// onPlay.
		if (type == SplashImageManager.SplashType.Image || type == SplashImageManager.SplashType.Gif) {
			mBinding.rootLayout.setVisibility(View.VISIBLE);
			mBinding.videoView.setVisibility(View.GONE);
			mBinding.backgroundImage.setVisibility(View.VISIBLE);

			updateSkipButton(type);
		} else if (type == SplashImageManager.SplashType.Video) {
			mBinding.rootLayout.setVisibility(View.VISIBLE);
			mBinding.backgroundImage.setVisibility(View.GONE);
			mBinding.videoView.setVisibility(View.VISIBLE);
		} else {
			mBinding.rootLayout.setVisibility(View.GONE);
			mBinding.backgroundImage.setVisibility(View.GONE);
			mBinding.videoView.setVisibility(View.GONE);

			updateSkipButton(type);
		}
	}

	private void updateSkipButton(SplashImageManager.SplashType type) {
		// The skip button is visible only for GIF and video splashes; static images and Default
		// never show it.
		if (type == SplashImageManager.SplashType.Gif || type == SplashImageManager.SplashType.Video) {
			mBinding.closeButton.setVisibility(View.VISIBLE);
		} else {
			mBinding.closeButton.setVisibility(View.GONE);
		}
	}

	/**
	 * EntryPoint에서 UseCase를 가져와 ViewModel 생성
	 */
	private void registerUseCase() {
		// Use cases come from the Hilt entry point, and the ViewModel is built from them by hand
		// instead of being injected.
		ActivityEntryPoint activityEntryPoint = EntryPoints.get(this, ActivityEntryPoint.class);

		HamburgerMenuMainUseCase hamburgerMenuMainUseCase = activityEntryPoint.getHamburgerMenuMain();
		HamburgerMenuBrandListUseCase hamburgerBrandListUseCase = activityEntryPoint.getHamburgerBrandList();
		TimeStampUseCase timeStampUseCase = activityEntryPoint.getTimeStampUseCase();

		// Must exist before registerAppBusEvent and every later viewModel call.
		viewModel = new InitViewModel(hamburgerMenuMainUseCase, hamburgerBrandListUseCase, timeStampUseCase);
	}

	/**
	 *
	 * 햄버거 메뉴
	 */
	private void loadHamburgerMenuAPI() {
		try {
			// Errors in building parameters or loading are caught and logged, so the caller in
			// getAppInfoData still reaches requestHomeMenuItem.
			boolean isStaff = LoginSharedPreference.isStaff(Init.this);

			// preview and searchDay are used only when the debug params hold String values;
			// anything else becomes null.
			HashMap<String, Object> map = DebugUtil.setSearchDayParams(this);
			String preview = (map.get("preview") instanceof String) ? (String) map.get("preview") : null;
			String searchDay = (map.get("searchDay") instanceof String) ? (String) map.get("searchDay") : null;

			HamburgerMenuMainUseCase.Companion hamburgerMenuMainCompanion = HamburgerMenuMainUseCase.Companion;
			// Both requests use the hamburger-menu main tag as their cache tag, the same group
			// remoteIgnoreAutoClearApiDiskCache clears.
			HamburgerMenuMainParameter mainParameter = new HamburgerMenuMainParameter(AppUtil.getUserAgent(), isStaff, hamburgerMenuMainCompanion.getTAG(), preview, searchDay, null);

			viewModel.loadHamburgerMenuMainData(mainParameter);

			HamburgerMenuBrandListParameter brandListParameter = new HamburgerMenuBrandListParameter(AppUtil.getUserAgent(), isStaff, true, null, 0, hamburgerMenuMainCompanion.getTAG(), null);

			viewModel.loadHamburgerMenuBrandListData(brandListParameter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void clearAllCacheData() {
		try {
			// A failure clearing the module list cache is logged and ignored, so onCreate
			// continues.
			ModuleListListCacheManager.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initializeFirebase() {
		FirebaseABTestManager.getInstance().getFirebaseRemoteConfigFetchActivate(this);
	}

	private void setServerTimeGap() {
		viewModel.getServerTimeStamp(serverTime -> {
			// Gap is device time minus server time. For example, device 1000500 ms and server
			// 1000000 ms give +500, meaning the device clock runs ahead. The gap is stored in both
			// preferences and the application instance.
			long currentTime = System.currentTimeMillis();
			CommonSharedPreference.setServerTimeGap(mContext, currentTime - serverTime);
			CJmallApplication.getInstance().setServerTimeGap(currentTime - serverTime);

			return null;
		});
	}

	private void registerAppBusEvent() {
		// Observes app-bus events for this activity's lifecycle; only RedirectSystemPopup is
		// handled.
		viewModel.getQueueAppBusData().observe(this, it -> {
			switch (it){
				case RedirectSystemPopup:
					// The manager is created lazily if the event arrives before getAppInfoData.
					// App info is then re-requested with empty callbacks, so the load chain is not
					// restarted.
					if (mAppInfoManager == null) {
						mAppInfoManager = new AppInfoManager(mContext);
					}
					mAppInfoManager.getAppInfoData(false, new AppInfoManager.AppInfoListener() {
						@Override
						public void onInvalidate() {

						}

						@Override
						public void onNext() {

						}
					});
					OShoppingLog.DEBUG_LOG("[KCS_TAG]", "RedirectSystemPopup event received in BaseActivity");
					break;
			}
		});
	}
}
