/*
 * Shows a list of timed-deal products under a header view for TV live broadcasts, category menus
 * and banners, with a web page as the list footer. A list request starts the chain: its finish
 * handler fills the list and then requests TV broadcast data, and that handler in turn requests
 * the top banner, so the three requests run one after another. Each list result is split into
 * per-category lists, and a category menu click swaps the adapter's data to one of them. A login
 * broadcast receiver is registered the first time TV data is applied and is removed in onDestroy,
 * while the header's live timer is stopped and restarted with pause and resume.
 */
package com.velbenor.cjmall.oclockdeal.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.banner.model.TopBannerPacketData;
import com.velbenor.cjmall.common.banner.task.TopBannerApiTask;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.cjmall.oclockdeal.adapter.OClockDealListAdapter;
import com.velbenor.cjmall.oclockdeal.model.OClockDealListPacketData;
import com.velbenor.cjmall.oclockdeal.model.OClockDealListPacketData.MainContentList;
import com.velbenor.cjmall.oclockdeal.task.OClockDealListApiTask;
import com.velbenor.cjmall.tv.model.TvBroadcastingPacketData;
import com.velbenor.cjmall.tv.model.TvBroadcastingPacketData.TvItem;
import com.velbenor.cjmall.tv.task.TvBroadcastingApiTask;
import com.velbenor.cjmall.tv.view.TvBroadcastingView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.List;

public class OClockDealFragment extends BaseFragment {
	public static final String TAG = OClockDealFragment.class.getSimpleName();

	/**
	 * Set in onAttach; every request and view builder checks it for null, so nothing is requested
	 * or built before attach.
	 */
	private Context mContext;

	/** 시계딜 기본 View **/
	private TvBroadcastingView mTvBroadcastingView;
	/**
	 * Stays null until the first list result with a non-null result body and content list; both
	 * update checks for TV and banner data treat a null adapter as a reason to accept any packet.
	 */
	private OClockDealListAdapter mListAdapter;
	/**
	 * Hidden while a list request is loading and shown again when the request is cancelled or
	 * returns no list data.
	 */
	private RelativeLayout mOClockDealRefreshLayout;
	private Button mRefreshButton;
	private ProgressBar mProgressBar;
	private CjWebView mwvFooter;
	/**
	 * Pull-to-refresh container; a pull calls doRequestSwipe, and initRefreshButton stops its
	 * spinner when the list request finishes.
	 */
	private SwipeRefreshLayout mSwipe;

	/** TVLIVE 로그인 상태 값 체크 **/
	private BroadcastReceiver mReceiver;

	/** 시계딜 리스트 API **/
	private OClockDealListApiTask mOClockDealListApiTask;

	/** TVCAST 방송  API 호출 결과값을 처리하는 부분 **/
	private TvBroadcastingPacketData mTvBroadcastingPacketData;
	private TvBroadcastingApiTask mTvBroadcastingApiTask;

	/** Top배너 API 호출 결과값을 처리하는 부분 **/
	private TopBannerPacketData mTopBannerPacketData;

	/** 시계딜 상품 list Data **/
	private OClockDealListPacketData mResultPacketData;
	/**
	 * Holds the same list object as the packet's mainContentList, not a copy, so it includes items
	 * of every category and status.
	 */
	private List<MainContentList> mAllContentList = null;
	/**
	 * The category lists are replaced with new empty lists on each list result; each then gets
	 * items of one ctgId whose itemStatCd is "00", followed by every type "100" item if the list
	 * is not empty.
	 */
	private List<MainContentList> mDepartmentStoreContentList = new ArrayList<MainContentList>();
	private List<MainContentList> mFassionContentList = new ArrayList<MainContentList>();
	private List<MainContentList> mSportsContentList = new ArrayList<MainContentList>();
	private List<MainContentList> mBeautyContentList = new ArrayList<MainContentList>();
	private List<MainContentList> mFoodContentList = new ArrayList<MainContentList>();
	private List<MainContentList> mYoungContentList = new ArrayList<MainContentList>();
	private List<MainContentList> mLivingContentList = new ArrayList<MainContentList>();
	private List<MainContentList> mDigitalContentList = new ArrayList<MainContentList>();
	private List<MainContentList> mTyShoppingContentList = new ArrayList<MainContentList>();

	/**
	 * Receives the deal list task's callbacks and drives the progress bar, the refresh layout and
	 * the next request in the chain.
	 */
	private BaseAsyncTask.OnTaskListener mTaskListener = new BaseAsyncTask.OnTaskListener() {
		@Override
		public void onReady(BaseAsyncTask task) {
			// The refresh layout is hidden only when the progress bar exists, since the refresh
			// layout check is nested inside it.
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.VISIBLE);
				if(mOClockDealRefreshLayout != null) {
					mOClockDealRefreshLayout.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
			// Runs first for any outcome, so the swipe spinner stops and list or refresh area
			// visibility is set even when the result is not list data.
			initRefreshButton(result);

			if (result != null && result instanceof OClockDealListPacketData) {

				if (mProgressBar != null) {
					mProgressBar.setVisibility(View.INVISIBLE);
				}

				mResultPacketData = (OClockDealListPacketData) result;
				// The category lists must be rebuilt before the adapter is created or refreshed,
				// since both use the stored packet.
				updateDataSet(isCachePacketData);
                setListViewScrollListener(mRootView);
			} else {

				if (mProgressBar != null) {
					mProgressBar.setVisibility(View.INVISIBLE);
					if(mOClockDealRefreshLayout != null) {
						mOClockDealRefreshLayout.setVisibility(View.VISIBLE);
					}
				}
			}

			// TV캐스트 정보 요청
			doRequestTvBroadcasting();
		}

		@Override
		public void onCanceled(BaseAsyncTask task) {
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.INVISIBLE);
				if(mOClockDealRefreshLayout != null) {
					mOClockDealRefreshLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	/**
	 * TV생방송 데이터 받기
	 */
	protected BaseAsyncTask.OnTaskListener mTvBroadcastingTaskListener = new BaseAsyncTask.OnTaskListener() {

		@Override
		public void onReady(BaseAsyncTask task) {
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
			if (result != null && result instanceof TvBroadcastingPacketData) {
				OShoppingLog.DEBUG_LOG(TAG, "onFinish() receive TvBroadcastingPacketData");

				// Returns false only when the adapter, the header view and a stored packet all
				// exist and this packet came from cache; a cached packet then never replaces one
				// already stored, while a non-cache packet always does.
				if (isUpdateTvBroadcastingPacketData(isCachePacketData)) {
					mTvBroadcastingPacketData = (TvBroadcastingPacketData) result;
					updateTvBroadcastingPacketData();
				}

				// 함께본상품 VIewTYpe
				if (mTvBroadcastingView != null) {
					// The arrow is shown for any TV packet received, including a cached one that
					// was not stored.
					mTvBroadcastingView.getTvBroadcastingAssociatedProductView().showProductsViewPagerArrow();
				}
			}

			// Called after every finished TV request whatever its result, so the banner request
			// always follows the TV request except on cancel.
			doRequestTopBanner();
		}

		@Override
		public void onCanceled(BaseAsyncTask task) {
		}

		private boolean isUpdateTvBroadcastingPacketData(boolean isCachePacketData) {
			return (mListAdapter == null) || (mTvBroadcastingView == null) || (mTvBroadcastingPacketData == null || !isCachePacketData);
		}
	};

	/**
	 * Top배너 데이터 받기
	 */
	protected BaseAsyncTask.OnTaskListener mTopBannerTaskListener = new BaseAsyncTask.OnTaskListener() {

		@Override
		public void onReady(BaseAsyncTask task) {
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
			if (result != null && result instanceof TopBannerPacketData) {
				OShoppingLog.DEBUG_LOG(TAG, "onFinish() receive mTopBannerTaskListener");

				// Same rule as for TV data, with one more case: a cached packet is also accepted
				// while the header reports no top banner set.
				if(isUpdateTopBannerPacketData(isCachePacketData)) {
					mTopBannerPacketData = (TopBannerPacketData)result;
					if(mTvBroadcastingView != null) {
						mTvBroadcastingView.setBannerItemView(mTopBannerPacketData);
					}
				}
			}
		}
		
		@Override
		public void onCanceled(BaseAsyncTask task) {
		}

		private boolean isUpdateTopBannerPacketData(boolean isCachePacketData) {
			return (
				mListAdapter == null ||
					mTvBroadcastingView == null || 
					!mTvBroadcastingView.isSetTopBanner() ||
					mTopBannerPacketData == null || 
					!isCachePacketData
				);
		}
		
	};

	/**
	 * Lets the header view ask the fragment to re-apply the stored TV packet, which reruns the
	 * receiver check, setData and timer start.
	 */
	private TvBroadcastingView.CallUpdateTvBroadcasting mCallUpdateTvBroadcasting = new TvBroadcastingView.CallUpdateTvBroadcasting() {
		@Override
		public void callUpdateTvBroadcasting() {
			updateTvBroadcastingPacketData();
		}
	};

	// 시계딜 카테고리 메뉴 클릭 이벤트 처리
	private TvBroadcastingView.ClickOClockDealCategory mClickOClockDealCategory = new TvBroadcastingView.ClickOClockDealCategory() {

		@Override
		public void clickOClockDealCategory(int id) {
			// Ids not listed leave the list unchanged; the "all" case shows the full packet list,
			// including items whose status is not "00".
			switch (id) {
				case R.id.oclock_deal_category_menu_all: // 전체
				mListAdapter.notifyDataSetChanged(mAllContentList);
				break;

				case R.id.oclock_deal_category_menu_fassion: // 패션/명품
					mListAdapter.notifyDataSetChanged(mFassionContentList);
				break;

				case R.id.oclock_deal_category_menu_sports_etc: // 스포츠/레져/바디
					mListAdapter.notifyDataSetChanged(mSportsContentList);
				break;

				case R.id.oclock_deal_category_menu_beauty: // 화장품/미용
					mListAdapter.notifyDataSetChanged(mBeautyContentList);
				break;

				case R.id.oclock_deal_category_menu_food: // 식품
					mListAdapter.notifyDataSetChanged(mFoodContentList);
				break;

				case R.id.oclock_deal_category_menu_young: // 유아
					mListAdapter.notifyDataSetChanged(mYoungContentList);
				break;

				case R.id.oclock_deal_category_menu_living: // 주방/생활
					mListAdapter.notifyDataSetChanged(mLivingContentList);
				break;

				case R.id.oclock_deal_category_menu_digital: // 가전/디지털
					mListAdapter.notifyDataSetChanged(mDigitalContentList);
				break;

				case R.id.oclock_deal_category_menu_tvshopping: // TV쇼핑
					mListAdapter.notifyDataSetChanged(mTyShoppingContentList);
				break;

				case R.id.oclock_deal_category_menu_departmentstore: // 백화점
					mListAdapter.notifyDataSetChanged(mDepartmentStoreContentList);
				break;
			}
		}
	};

	/**
	 * Footer WebViewClient
	 */
	private class MainFooterWebViewClient extends WebViewClient {

		/**
		 * Returning true tells the WebView the URL was handled here; returning false or the super
		 * result lets the footer load it itself.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean rst = true;

			// For tel: and mailto: links an outside activity is started and true is returned; if
			// starting it throws, false is returned and the WebView handles the URL.
			if (url.startsWith("tel:")) { // SCHEME_TEL
				Intent intent = null;
				try {
					intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					view.getContext().startActivity(intent);
				} catch (Exception ex) {
					OShoppingLog.e(TAG, "MainFooterWebViewClient() SCHEME_TEL exception : " + ex.getMessage());
					rst = false;
				}

			} else if(url.startsWith("mailto:")) { // SCHEME_MAILTO
				try {
					Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
					view.getContext().startActivity(intent);
				} catch (Exception ex) {
					OShoppingLog.e(TAG, "MainFooterWebViewClient() SCHEME_MAILTO exception : " + ex.getMessage());
					rst = false;
				}

			} else { // 이외의 scheme
				// A URL ending in "404.html" is never sent out and goes straight to the default
				// handling; any other URL is opened by an outside app, and only if that throws
				// does it fall back to the default.
				if (!url.endsWith("404.html")) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						view.getContext().startActivity(intent);
						return rst;
					} catch (Exception e) {
						OShoppingLog.e(TAG, "MainFooterWebViewClient() 404.html exception : " + e.getMessage());
					}
				}

				rst = super.shouldOverrideUrlLoading(view, url);
			}

			return rst;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The activity doubles as the context for views, preferences and API tasks.
		mContext = activity;
	}

	@Override
	public View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated with no parent, so the returned view is attached by the caller.
		mRootView = inflater.inflate(R.layout.fragment_oclock_deal, null);
		mListView = (ListView) mRootView.findViewById(R.id.lv_oclock_deal);
		mOClockDealRefreshLayout = (RelativeLayout)mRootView.findViewById(R.id.oclock_deal_refresh_layout);
		mProgressBar = (ProgressBar) mRootView.findViewById(R.id.oclock_deal_fragment_progress_bar);
		mRefreshButton = (Button)mRootView.findViewById(R.id.oclock_deal_refresh_button);
		mRefreshButton.setOnClickListener(onClickListener);
		mSwipe = (SwipeRefreshLayout) mRootView.findViewById(R.id.swype);

		// Below API 11 the pull gesture is turned off, so no refresh listener is set there.
		if (Build.VERSION.SDK_INT < 11) {
			// disable swipetorefresh for gingerbread or below
			mSwipe.setEnabled(false);
		} else {
			mSwipe.setSize(SwipeRefreshLayout.LARGE);
			mSwipe.setColorSchemeResources(R.color.color_10);

			mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					doRequestSwipe();
				}
			});
		}

		// addHeader needs mSwipe already assigned because it passes it to the header's subviews;
		// header and footer are added here, before any adapter is set in updateProductList, as
		// older ListView versions reject header or footer views added after setAdapter.
		addHeader();
		addFooter();
		setGotoTopPopupListener(mListView.getId(), null, "list");

		return mRootView;
	}

	/**
	 * 리스트 하단 Footer WebView 추가
	 */
	private void addFooter() {
		// Without a context no footer is added; the page is loaded without cache so each load
		// fetches it anew.
		if (mContext != null) {
			mwvFooter = new CjWebView(mContext);
			mwvFooter.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			mwvFooter.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			mwvFooter.loadUrl(APIResManager.getApiUrl(mContext, 110000, 2));
			mwvFooter.setWebViewClient(new MainFooterWebViewClient());
			mListView.addFooterView(mwvFooter);
		}
	}

	private void addHeader() {

		if(mContext != null && mListView != null) {
			// The header holds the TV live area, category menu and banners; its callbacks are
			// wired here so menu clicks and update requests reach this fragment.
			mTvBroadcastingView = new TvBroadcastingView(mContext, "OCLOCK DEAL");
			mListView.addHeaderView(mTvBroadcastingView);
			mTvBroadcastingView.setCallUpdateTvBroadcasting(mCallUpdateTvBroadcasting);
			mTvBroadcastingView.setOClockDealCategoryMenuScrollViewVisibility(true);
			mTvBroadcastingView.getTvBroadcastingCategoryMenuView().initOClockDealCategoryMenuScrollView();
			mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setClickOClockDealCategory(mClickOClockDealCategory);
			mTvBroadcastingView.getTvBroadcastingAssociatedProductView().setSwipeRefreshLayout(mSwipe);// 함께본 상품 SwipeRefreshLayout 세팅
			mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setSwipeRefreshLayout(mSwipe); // 카테분류메뉴 SwipeRefershLayout 세팅

			/* 임직원 배너 표시 여부 */
			UserData userData = LoginSharedPreference.getLoginUserData(mContext);
			if (LoginSharedPreference.getIsLogin(mContext) && userData.getCustTypeStaff() == 1) { // LoginUserStaff 1
				if (SharedPreference.getBooleanValue(mContext, "pref_show_staff_banner")) {
					mTvBroadcastingView.setShowMemberBanner(true);
				} else {
					long showStaffbannerValidTime = SharedPreference.getLongValue(mContext, "pref_show_staff_banner_time");
					if (System.currentTimeMillis() < showStaffbannerValidTime) {
						mTvBroadcastingView.setShowMemberBanner(false);
					} else {
						mTvBroadcastingView.setShowMemberBanner(true);
					}
				}
			} else {
				mTvBroadcastingView.setShowMemberBanner(false);
			}
		}
	}

	@Override
	public void onDestroy() {
		OShoppingLog.DEBUG_LOG(TAG, "OClockDealFragment onDestroy()");
		// Timer stop and receiver removal only happen when the header was built, since the
		// receiver is registered only through header updates.
		super.onDestroy();

		if(mTvBroadcastingView != null) {
			mTvBroadcastingView.stopTVLiveTimer();
			loginUnReceiver();
		}
	}

	@Override
	public void onPause() {
		OShoppingLog.DEBUG_LOG(TAG, "OClockDealFragment onPause()");
		// The live timer runs only while the fragment is resumed; onResume restarts it.
		if(mTvBroadcastingView != null) {
			mTvBroadcastingView.stopTVLiveTimer();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		OShoppingLog.DEBUG_LOG(TAG, "OClockDealFragment onResume()");
		if(mTvBroadcastingView != null) {
			mTvBroadcastingView.restartTVLiveTimer();
		}
		super.onResume();
	}

	/*****************************************************************
	 * API REQUEST
	 * ***************************************************************
	 */
	@Override
	public void doRequest() {
		OShoppingLog.DEBUG_LOG(TAG, "doRequest");
		// 시계딜 요청
		if (isRunningTask(mOClockDealListApiTask, TAG) == false && mContext != null) {
			mOClockDealListApiTask = new OClockDealListApiTask(mContext, mTaskListener, APIResManager.getApiUrl(mContext, 100002, 1), false);
			executeTask(mOClockDealListApiTask);
		}
	}

	@Override
	public void doRequestSwipe() {
		OShoppingLog.DEBUG_LOG(TAG, "doRequestSwipe");
		// 시계딜 요청
		if (isRunningTask(mOClockDealListApiTask, TAG) == false && mContext != null) {
			mOClockDealListApiTask = new OClockDealListApiTask(mContext, mTaskListener, APIResManager.getApiUrl(mContext, 100002, 1), true);
			executeTask(mOClockDealListApiTask);

			// 카테고리 리스트 초기화
			mTvBroadcastingView.getTvBroadcastingCategoryMenuView().initOClockDealCategoryMenuScrollView();
		}
	}

	/**
	 * 생방송시간조회
	 */
	public void doRequestTvBroadcasting() {
		OShoppingLog.DEBUG_LOG(TAG, "doRequestTvBroadcasting()");
		// On API 11 and later the task goes to the thread pool so it does not queue behind other
		// AsyncTasks on the default serial executor.
		if (mContext != null && isRunningTask(mTvBroadcastingApiTask, TAG) == false) {
			mTvBroadcastingApiTask = new TvBroadcastingApiTask(mContext, mTvBroadcastingTaskListener, APIResManager.getApiUrl(mContext, 100042, 1));

            if(Build.VERSION.SDK_INT >= 11){
                mTvBroadcastingApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }else{
                mTvBroadcastingApiTask.execute();
            }
		}
	}

	/**
	 * TV 생방송 타이틀(타이머) 데이터 갱신
	 */
	private void updateTvBroadcastingPacketData() {
		OShoppingLog.DEBUG_LOG(TAG, "updateTvBroadcastingPacketData()");
		// The packet, its result and its tvItem must all be non-null, and the header must exist,
		// or nothing is updated.
		if (mTvBroadcastingPacketData != null && mTvBroadcastingPacketData.result != null && mTvBroadcastingPacketData.result.tvItem != null && mTvBroadcastingView != null) {
			// Registers the login receiver the first time TV data is applied; later calls find
			// mReceiver set and skip it.
			loginReceiver(mTvBroadcastingPacketData.result.tvItem);
			mTvBroadcastingView.setData(mTvBroadcastingPacketData.result.tvItem);
			mTvBroadcastingView.initTvLiveTimer();
		}
	}

	/*****************************************************************
	 * TVLIVE LOGIN
	 * ***************************************************************
	 */
	/**
	 * 로그인 상태 캐치하기 위한 broadcast처리
	 */
	public void loginReceiver(final TvItem tvItem) {
		// The tvItem argument is not used by the receiver; it only reacts to login and logout
		// broadcasts.
		if (mReceiver == null) {
			// 브로드캐스트 추가
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.cjoshpping.cjmall.ACTION_LOGIN");
			filter.addAction("com.cjoshpping.cjmall.ACTION_LOGOUT");

			mReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// 로그인이면 true 아니면 false..
					if (LoginSharedPreference.getIsLogin(mContext)) {
						mTvBroadcastingView.setProductViewType(true);
						UserData userData = LoginSharedPreference.getLoginUserData(mContext);
						if (userData.getCustTypeStaff() == 1) {
							if (SharedPreference.getBooleanValue(mContext, "pref_show_staff_banner")) {
								mTvBroadcastingView.setShowMemberBanner(true);
							} else {
								long showStaffbannerValidTime = SharedPreference.getLongValue(mContext, "pref_show_staff_banner_time");
								if (System.currentTimeMillis() < showStaffbannerValidTime) {
									mTvBroadcastingView.setShowMemberBanner(false);
								} else {
									mTvBroadcastingView.setShowMemberBanner(true);
								}
							}
						} else {
							mTvBroadcastingView.setShowMemberBanner(false);
						}
					} else {
						mTvBroadcastingView.setProductViewType(false);
						mTvBroadcastingView.setShowMemberBanner(false);
					}
				}
			};

			// If no activity is attached the receiver object is still kept, so later loginReceiver
			// calls skip registration until loginUnReceiver clears it.
			if(getActivity() != null) {
				getActivity().registerReceiver(mReceiver, filter);
			}
		}
	}

	/**
	 * 로그인 리시버 해제
	 */
	public void loginUnReceiver() {
		if (mReceiver != null) {
			if(getActivity() != null){
				// Clearing the field after unregistering lets a later loginReceiver call register
				// a new receiver.
				getActivity().unregisterReceiver(mReceiver);
			}
			mReceiver = null;
		}
	}

	/**
	 * Top배너 라벨 호출 요청
	 */
	private void doRequestTopBanner() {
		OShoppingLog.DEBUG_LOG(TAG, "doRequestTopBanner()");
		if(mContext != null) {
			// The base banner URL gets a fixed searchDiv parameter; the task is a local variable
			// with no running-task check, so every TV finish starts a new banner request.
			String requestUrl =  new StringBuilder().append(APIResManager.getApiUrl(mContext, 100043, 1))
																		.append("&searchDiv=170").toString();
			TopBannerApiTask mTopBannerApiTask = new TopBannerApiTask(mContext, mTopBannerTaskListener, requestUrl);
			
			if(Build.VERSION.SDK_INT >= 11){
				mTopBannerApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}else{
				mTopBannerApiTask.execute();
			}
		}
	}

	/**** 새로고침영역처리 ****/
	private void initRefreshButton(Object result) {
		// Stops the pull-to-refresh spinner for both swipe and normal requests.
		if(mSwipe.isRefreshing()) {
			mSwipe.setRefreshing(false);
		}

		// A null result hides the list and shows the refresh area; any non-null result does the
		// reverse.
		if (result == null) {
			mListView.setVisibility(View.GONE);
			mOClockDealRefreshLayout.setVisibility(View.VISIBLE);
		} else {
			mListView.setVisibility(View.VISIBLE);
			mOClockDealRefreshLayout.setVisibility(View.GONE);
		}
	}

	private void updateDataSet(boolean isCachePacketData) {
		// 상품 정보 표시
		if (mResultPacketData != null && mResultPacketData.result != null) {
			mAllContentList = mResultPacketData.result.mainContentList;

			// New lists keep items from an earlier result from being counted twice; an adapter
			// that was given an old category list keeps that old list until the next menu click.
			mDepartmentStoreContentList = new ArrayList<MainContentList>();
			mFassionContentList = new ArrayList<MainContentList>();
			mSportsContentList = new ArrayList<MainContentList>();
			mBeautyContentList = new ArrayList<MainContentList>();
			mFoodContentList = new ArrayList<MainContentList>();
			mYoungContentList = new ArrayList<MainContentList>();
			mLivingContentList = new ArrayList<MainContentList>();
			mDigitalContentList = new ArrayList<MainContentList>();
			mTyShoppingContentList = new ArrayList<MainContentList>();


			if(mAllContentList != null) {

				MainContentList mainContentList;
				for (int i = 0; i < mAllContentList.size(); i++) {
					mainContentList  = mAllContentList.get(i);

					// Items are routed by ctgId from "13" to "21"; other ids or a status other
					// than "00" leave an item only in the full list, and menu entries are only
					// ever turned on here, never off.
					if("13".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mDepartmentStoreContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setDepartmentStoreVisibilty(true);
						}

					} else if("14".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mFassionContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setFassionVisibilty(true);
						}

					} else if("15".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mSportsContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setSportsVisibilty(true);
						}

					} else if("16".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mBeautyContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setBeautyVisibilty(true);
						}

					} else if("17".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mFoodContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setFoodVisibilty(true);
						}

					} else if("18".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mYoungContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setYoungVisibilty(true);
						}

					} else if("19".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mLivingContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setLivingVisibilty(true);
						}

					} else if("20".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mDigitalContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setDisitalVisibilty(true);
						}

					} else if("21".equals(mainContentList.ctgId)) {
						if ("00".equals(mainContentList.itemStatCd)) { // normal
							mTyShoppingContentList.add(mainContentList);
							mTvBroadcastingView.getTvBroadcastingCategoryMenuView().setTvShoppingVisibilty(true);
						}
					}
				}


				// type 100 항목을 비어있지 않은 카테고리 리스트에 추가
				for (int i = 0; i < mAllContentList.size(); i++) {
					mainContentList  = mAllContentList.get(i);

					if("100".equals(mainContentList.type)) {
						if(mDepartmentStoreContentList.size() > 0) {
							mDepartmentStoreContentList.add(mainContentList);
						}
						if(mFassionContentList.size() > 0) {
							mFassionContentList.add(mainContentList);
						}
						if(mSportsContentList.size() > 0) {
							mSportsContentList.add(mainContentList);
						}
						if(mBeautyContentList.size() > 0) {
							mBeautyContentList.add(mainContentList);
						}
						if(mFoodContentList.size() > 0) {
							mFoodContentList.add(mainContentList);
						}
						if(mYoungContentList.size() > 0) {
							mYoungContentList.add(mainContentList);
						}
						if(mLivingContentList.size() > 0) {
							mLivingContentList.add(mainContentList);
						}
						if(mDigitalContentList.size() > 0) {
							mDigitalContentList.add(mainContentList);
						}
						if(mTyShoppingContentList.size() > 0) {
							mTyShoppingContentList.add(mainContentList);
						}
					}
				}


				// A cached result only creates the adapter if none exists; a non-cache result also
				// resets an existing adapter to the full list, dropping any category selection.
				if (isCachePacketData) {
					if(mListAdapter == null) {
						updateProductList();
					}
				} else {
					if(mListAdapter == null) {
						updateProductList();
					} else {
						mListAdapter.notifyDataSetChanged(mResultPacketData.result.mainContentList);
					}
				}
			}
		}
	}

	private void updateProductList() {
		// The adapter starts on the full packet list, matching the "all" menu entry.
		if(mContext != null) {
			mListAdapter = new OClockDealListAdapter(mContext, mResultPacketData.result.mainContentList);
			mListView.setAdapter(mListAdapter);
		}
	}

    /**
     * Has an empty body, so a finished page triggers no action in this fragment.
     */
    @Override
    public void onPageFinish() {

    }

	/**
	 * Returns the same layout whose refresh listener calls doRequestSwipe.
	 */
	@Override
	public SwipeRefreshLayout getSwipeRefreshLayout() {
		return mSwipe;
	}
}
