/*
 * Shows a TV shopping screen with two tabs, a live list and a plus list, each in its own
 * swipe-refresh container and ListView; mListView points at whichever list is active and
 * isShowOshoppingLiveView records the tab. Live-tab loading is chained: the shopping-list task's
 * onFinish starts the broadcasting task, whose onFinish starts the top-banner task, so the
 * header's data arrives after the list. The plus tab issues a single list request whose result
 * also carries its header banner. Each list task is guarded by isRunningTask, so a call made while
 * one runs is ignored; swipe requests pass true as the last task argument where doRequest passes
 * false. The live header's timer stops on pause and destroy and restarts on resume, and a
 * login/logout receiver registered with the first broadcasting data is unregistered on destroy.
 */
package com.velbenor.cjmall.tv.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.banner.model.TopBannerPacketData;
import com.velbenor.cjmall.common.banner.task.TopBannerApiTask;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.cjmall.tv.adapter.TvPlusShoppingListAdapter;
import com.velbenor.cjmall.tv.adapter.TvShoppingListAdapter;
import com.velbenor.cjmall.tv.model.TvBroadcastingPacketData;
import com.velbenor.cjmall.tv.model.TvPlusShoppingListPacketData;
import com.velbenor.cjmall.tv.model.TvShoppingListPacketData;
import com.velbenor.cjmall.tv.task.TvBroadcastingApiTask;
import com.velbenor.cjmall.tv.task.TvPlusShoppingListApiTask;
import com.velbenor.cjmall.tv.task.TvShoppingListApiTask;
import com.velbenor.cjmall.tv.view.TvBroadcastingView;
import com.velbenor.cjmall.tv.view.TvPlusBroadcastingView;
import com.velbenor.common.util.OShoppingLog;

/**
 * Fragment for the two-tab TV screen; it handles clicks on both tab buttons itself through
 * onClick.
 */
public class TvFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = TvFragment.class.getSimpleName();
    /**
     * Set in onAttach; every request method checks it for null, so nothing is requested before the
     * fragment is attached.
     */
    private Context mContext;

    private RelativeLayout mRefreshLayout;
    private Button mRefreshButton;
    private ImageButton mOshoppingLiveBtn, mOshoppingPlusBtn;
    private TvShoppingListApiTask mTvShoppingListApiTask;
    /**
     * Shared by both tabs and replaced by whichever list loaded last; the update predicates in the
     * task listeners read it to decide whether cached data may be applied.
     */
    private BaseListAdapter mBaseListAdapter;
    private TvShoppingListPacketData mTvShoppingListPacketData;
    private TvPlusShoppingListPacketData mTvPlusShoppingListPacketData;
    private TvPlusShoppingListApiTask mTvPlusShoppingListApiTask;
    private SwipeRefreshLayout mLiveShoppingSwipe, mPlusShoppingSwipe;
    private TvBroadcastingView mTvBroadcastingView;
    private TvPlusBroadcastingView mTvPlusBroadcastingView;
    private TopBannerPacketData mTopBannerPacketData;
    /**
     * True while the live tab is shown; doRequest and doRequestSwipe use it to choose which list
     * task to start.
     */
    private boolean isShowOshoppingLiveView;
    private ProgressBar mProgressBar;

    /**
     * Appended as-is to the end of the plus list API URL in both plus request paths.
     */
    public static final String OSHOPPING_PLUS_CATEGORY_ID = "323829"; //OSHOPPING PLUS Category ID

    /*
	 * Tv 방송중 api 관련 변수들
	 */
    private TvBroadcastingPacketData mTvBroadcastingPacketData;
    /**
     * Kept so isRunningTask can skip a new broadcasting request while the previous one is still
     * running.
     */
    private TvBroadcastingApiTask mTvBroadcastingApiTask;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The attaching Activity serves as the context for tasks, adapters and header views.
        mContext = activity;
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_tv, null);

        // LAYOUT
        mLiveShoppingSwipe = (SwipeRefreshLayout) mRootView.findViewById(R.id.live_shopping_swipe);
        mPlusShoppingSwipe = (SwipeRefreshLayout) mRootView.findViewById(R.id.plus_shopping_swipe);

        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.tv_fragment_progress_bar);
        mRefreshLayout = (RelativeLayout) mRootView.findViewById(R.id.tv_refresh_layout);
        mRefreshButton = (Button) mRootView.findViewById(R.id.tv_refresh_button);
        // The refresh button is wired to onClickListener rather than this fragment's onClick, so
        // its id does not appear in the switch there.
        mRefreshButton.setOnClickListener(onClickListener);

        mOshoppingLiveBtn = (ImageButton) mRootView.findViewById(R.id.oshopping_live_btn);
        // Both tab buttons route to onClick, which switches tabs by view id.
        mOshoppingLiveBtn.setOnClickListener(this);
        mOshoppingPlusBtn = (ImageButton) mRootView.findViewById(R.id.oshopping_plus_btn);
        mOshoppingPlusBtn.setOnClickListener(this);

        // The live tab is the default; this must follow the view lookups above because it uses the
        // swipe containers and both tab buttons.
        showOshoppingLiveView(); //OSHOPPING LIVE VIEW 보여주기
        return mRootView;
    }

    /*
	 * Tv 생방송 관련 헤더를 붙혀준다.
	 */
    private void addTvLiveHeader() {
        // A new header is built when none exists yet or the active list has no header, so each
        // list gets its own header instance.
        if(mContext != null && (mTvBroadcastingView == null || mListView.getHeaderViewsCount() == 0)) {
            mTvBroadcastingView = new TvBroadcastingView(mContext, "TV SHOPPING");
        }

        if(mListView != null) {
            if(mListView.getHeaderViewsCount() == 0) {
                // The header is added only when the list has none, so switching tabs back and
                // forth does not stack duplicate headers.
                mListView.addHeaderView(mTvBroadcastingView);
            }
            /*
			 * 방송 갱신을 위한 핼퍼 리스너
			 */
            mTvBroadcastingView.setCallUpdateTvBroadcasting(mCallUpdateTvBroadcasting);
            /*
			 * 특가 상품 카테고리 숨김
			 */
            mTvBroadcastingView.setOClockDealCategoryMenuScrollViewVisibility(false);

            /*
			 * 연관상품 뷰에 TV shopping list swipe 설정
			 */
            mTvBroadcastingView.getTvBroadcastingAssociatedProductView().setSwipeRefreshLayout(mLiveShoppingSwipe);

            // mTvBroadcastingView 멤버쉽 영역 비활성화
            mTvBroadcastingView.setShowMemberBanner(false);
        }
    }

    /*
	 * RefreshSwipe 초기화
	 */
    private void setTvLiveRefreshSwipe() {
        // Below API 11 the swipe gesture is disabled; from API 11 the container is shown, given a
        // large spinner and one color, and bound to a refresh listener.
        if(mLiveShoppingSwipe != null) {
            // 최소 버전 설정하기
            if (Build.VERSION.SDK_INT < 11) {
                mLiveShoppingSwipe.setEnabled(false);
            } else {
                mLiveShoppingSwipe.setVisibility(View.VISIBLE);
                mLiveShoppingSwipe.setSize(SwipeRefreshLayout.LARGE);
                mLiveShoppingSwipe.setColorSchemeResources(R.color.color_10);

                mLiveShoppingSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    public void onRefresh() {
                        // Both tabs' swipe listeners call doRequestSwipe, which picks the live or
                        // plus request from isShowOshoppingLiveView.
                        doRequestSwipe();
                    }});
            }
        }
    }

    private void addTvPlusHeader() {
        // Same rule as the live header: rebuild when missing or when the active list has no header
        // yet.
        if(mContext != null && (mTvPlusBroadcastingView == null || mListView.getHeaderViewsCount() == 0)) {
            mTvPlusBroadcastingView = new TvPlusBroadcastingView(mContext);
        }

        if(mListView != null) {
            if(mListView.getHeaderViewsCount() == 0) {
                mListView.addHeaderView(mTvPlusBroadcastingView);
            }
        }
    }

    /*
	 * RefreshSwipe 초기화
	 */
    private void setTvPlusRefreshSwipe() {
        if(mPlusShoppingSwipe != null) {
            // 최소 버전 설정하기
            if (Build.VERSION.SDK_INT < 11) {
                mPlusShoppingSwipe.setEnabled(false);
            } else {
                mPlusShoppingSwipe.setVisibility(View.VISIBLE);
                mPlusShoppingSwipe.setSize(SwipeRefreshLayout.LARGE);
                mPlusShoppingSwipe.setColorSchemeResources(R.color.color_10);

                mPlusShoppingSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    public void onRefresh() {
                        doRequestSwipe();
                    }});
            }
        }
    }

    /*
	 * OShopping LiveView Show!!
	 */
    private void showOshoppingLiveView() {
        //OShopping Live View : flag
        isShowOshoppingLiveView = true;

        //Swipe 보이기, 감추기
        mLiveShoppingSwipe.setVisibility(View.VISIBLE);
        // Only one swipe container is visible at a time, so only the active tab can be pulled to
        // refresh.
        mPlusShoppingSwipe.setVisibility(View.GONE);

        //oshopping Live View Show;
        mListView = null;
        // mListView is re-pointed to the live list; later header and visibility code such as
        // initTvLiveRefreshButton acts on whatever list this field holds.
        mListView = (ListView) mRootView.findViewById(R.id.tv_live_shopping_list);
        // The go-to-top popup is rebound to the id of the list that is now active.
        setGotoTopPopupListener(mListView.getId(), null, "list");

        //properties
        mOshoppingLiveBtn.setBackgroundResource(R.drawable.v3_tap_live_on);
        mOshoppingPlusBtn.setBackgroundResource(R.drawable.v3_tap_plus_off);

        //header, swipe
        addTvLiveHeader();
        // The header is added before the swipe is configured, because addTvLiveHeader hands the
        // live swipe container to the header's associated-product view.
        setTvLiveRefreshSwipe();
    }

    /*
	 * Oshopping Plus View Show!!
	 */
    private void showOshoppingPlusView() {
        //OShopping Live View : flag
        isShowOshoppingLiveView = false;

        //Swipe 보이기, 감추기
        mLiveShoppingSwipe.setVisibility(View.GONE);
        // Mirrors showOshoppingLiveView: hide the live container, show the plus one.
        mPlusShoppingSwipe.setVisibility(View.VISIBLE);

        //Oshopping Plus list View Show;
        mListView = null;
        // mListView now refers to the plus list, so initTvLiveRefreshButton will toggle this
        // list's visibility.
        mListView = (ListView) mRootView.findViewById(R.id.tv_plus_shopping_list);
        setGotoTopPopupListener(mListView.getId(), null, "list");

        //properties
        mOshoppingLiveBtn.setBackgroundResource(R.drawable.v3_tap_live_off);
        mOshoppingPlusBtn.setBackgroundResource(R.drawable.v3_tap_plus_on);

        //header, swipe
        if(mTvPlusShoppingListPacketData == null) {
            doRequestTvPlusListApiTask();
        }
        addTvPlusHeader();
        setTvPlusRefreshSwipe();
    }

    @Override
    public void doRequest() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequest()");
        // The tab flag decides which list is requested; the plus branch goes through
        // doRequestTvPlusListApiTask.
        if(!isShowOshoppingLiveView) {
            // Tv Plus List Api Task
            doRequestTvPlusListApiTask();
        } else {
            // Tv Shopping List Api Task
            if (mContext != null) {
                // AsyncTask 실행중에 다시 호출되는 경우 방지
                if (!isRunningTask(mTvShoppingListApiTask, TAG)) {
                    // The final false marks a normal load; doRequestSwipe builds the same task
                    // with true.
                    mTvShoppingListApiTask = new TvShoppingListApiTask(mContext, mTvShoppingListApiTaskListener, APIResManager.getApiUrl(mContext, 100001, 1), false);
                    if (Build.VERSION.SDK_INT >= 11) {
                        // From API 11, executeOnExecutor with the thread pool lets this task run
                        // alongside the others instead of queuing on the serial default executor.
                        mTvShoppingListApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        mTvShoppingListApiTask.execute();
                    }
                }
            }
        }
    }

    /*
	 * OShoppingPlus List Task
	 */
    public void doRequestTvPlusListApiTask() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequestTvPlusListApiTask()");

        if(mContext != null) {
            if(!isRunningTask(mTvPlusShoppingListApiTask, TAG)) {
                // URL is the plus list API URL with the category id concatenated directly onto its
                // end.
                mTvPlusShoppingListApiTask = new TvPlusShoppingListApiTask(mContext, mTvPlusShoppinListApiTaskListener,  APIResManager.getApiUrl(mContext, 100021, 1) + OSHOPPING_PLUS_CATEGORY_ID, false);
                if(Build.VERSION.SDK_INT >= 11) {
                    mTvPlusShoppingListApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    mTvPlusShoppingListApiTask.execute();
                }
            }
        }
    }

    /**
	 * TvShoppingListApiTask의 onFinish()에서 호출된다.
	 */
    protected BaseAsyncTask.OnTaskListener mTvShoppingListApiTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {
            if(mProgressBar != null) {
                // The spinner is shown when a live list task starts and hidden again on finish or
                // cancel.
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
            // Stops the live pull-to-refresh spinner; initTvLiveRefreshButton below repeats the
            // same check for this result type.
            if(mLiveShoppingSwipe.isRefreshing()) {
                mLiveShoppingSwipe.setRefreshing(false);
            }
            // A null result hides the active list and shows the refresh layout; any non-null
            // result does the reverse.
            initTvLiveRefreshButton(result);
            if (result != null && result instanceof TvShoppingListPacketData) {
                OShoppingLog.DEBUG_LOG(TAG, "onFinish() receive TvShoppingListPacketData");
                // Fresh data always replaces the list; cached data is applied only when there is
                // no adapter or list yet, so a cached result arriving after a network one is
                // ignored.
                if (isUpdateTvShoppingListPacketData(isCachePacketData)) {
                    mTvShoppingListPacketData = (TvShoppingListPacketData) result;
                    updateTvShoppingListPacketData();
                }
                // The scroll listener is set on every typed result, even one skipped as stale
                // cache.
                setListViewScrollListener(mRootView);
            }

            //이어서 Tv Broadcasting Data를 Request한다.
            doRequestTvBroadcasting();
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
        }

        /*
         * Adapter 나 ListView 가 없거나 캐시 데이터가 아닌 경우에만 업데이트 함
         */
        private boolean isUpdateTvShoppingListPacketData(boolean isCachePacketData) {
            // True when the adapter or active list is missing, or when the packet was not served
            // from cache.
            return mBaseListAdapter == null || mListView == null || isCachePacketData == false;
        }
    };

    /**
	 * TvPlusShoppingListApiTask의 onFinish()에서 호출된다.
	 */
    protected BaseAsyncTask.OnTaskListener mTvPlusShoppinListApiTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }

            // A plus result is not TvShoppingListPacketData, so it stops the plus swipe; a null
            // result also takes that branch and shows the refresh layout.
            initTvLiveRefreshButton(result);

            if (result != null && result instanceof TvPlusShoppingListPacketData) {
                OShoppingLog.DEBUG_LOG(TAG, "onFinish() receive TvPlusShoppingListPacketData");
                // Because mBaseListAdapter is shared, an adapter set by either tab counts as
                // present in this check.
                if (isUpdateTvShoppingListPacketData(isCachePacketData)) {
                    mTvPlusShoppingListPacketData = (TvPlusShoppingListPacketData) result;
                    updateTvPlusShoppingListPacketData();
                }
                // Set for any typed plus result, whether or not the data was applied.
                setListViewScrollListener(mRootView);
            }
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
        }

        /*
         * Adapter 나 ListView 가 없거나 캐시 데이터가 아닌 경우에만 업데이트 함
         */
        private boolean isUpdateTvShoppingListPacketData(boolean isCachePacketData) {
            return mBaseListAdapter == null || mListView == null || isCachePacketData == false;
        }
    };

    /**
	 * TvBroadcastingApiTask listener
	 */
    protected BaseAsyncTask.OnTaskListener mTvBroadcastingTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {

        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            // Only a broadcasting packet is handled here; the top banner is requested below in
            // every case.
            if (result != null && result instanceof TvBroadcastingPacketData) {
                OShoppingLog.DEBUG_LOG(TAG,  "onFinish() receive TvBroadcastingPacketData");
                // Data is applied when there is no adapter, no header or no earlier data, or when
                // it is fresh; cached data never overwrites data already shown.
                if(isUpdateTvBroadcastingPacketData(isCachePacketData)) {
                    mTvBroadcastingPacketData = (TvBroadcastingPacketData) result;
                    updateTvBroadcastingPacketData();
                }
                if(mTvBroadcastingView != null) {
                    // Arrows on the associated-product pager are shown for every typed result,
                    // even when cached data was skipped.
                    mTvBroadcastingView.getTvBroadcastingAssociatedProductView().showProductsViewPagerArrow();
                }
            }

            // The top banner is requested last, after broadcasting data, closing the live-tab
            // request chain.
            doRequestTopBanner();
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {

        }

        private boolean isUpdateTvBroadcastingPacketData(boolean isCachePacketData) {
            // True if any of adapter, header or stored data is missing, or if the packet is not
            // from cache.
            return mBaseListAdapter == null || mTvBroadcastingView == null || mTvBroadcastingPacketData == null || isCachePacketData == false;
        }
    };

    /**
	 * 탑배너 정보를 위한 TopBannerApiTask.
	 */
    protected BaseAsyncTask.OnTaskListener mTopBannerTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {

        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            // A non-banner or null result leaves the current banner as it is.
            if (result != null && result instanceof TopBannerPacketData) {
                OShoppingLog.DEBUG_LOG(TAG,  "onFinish() receive mTopBannerTaskListener");
                if(isUpdateTopBannerPacketData(isCachePacketData)) {
                    mTopBannerPacketData = (TopBannerPacketData) result;
                    // The banner goes only to the live header; the plus header gets its banner
                    // from the plus list result.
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
            // Also true when the header reports no banner set yet, so a cached banner can still
            // fill an empty header.
            return mBaseListAdapter == null || mTvBroadcastingView == null || mTvBroadcastingView.isSetTopBanner() == false || mTopBannerPacketData == null || isCachePacketData == false;
        }
    };

    /**
	 * Shopping List PacketData update 하는 함수
	 */
    private void updateTvShoppingListPacketData() {
        OShoppingLog.DEBUG_LOG(TAG,  "updateTvShoppingListPacketData()");
        // The live list is looked up by id rather than through mListView, so the data lands on the
        // live list even if the plus tab became active meanwhile.
        ListView liveListView = (ListView) mRootView.findViewById(R.id.tv_live_shopping_list);
        if(mTvShoppingListPacketData != null && mTvShoppingListPacketData.result != null && liveListView != null && mContext != null) {
            mBaseListAdapter = null;
            // A new adapter is built from shopList on each update and replaces the shared adapter.
            mBaseListAdapter = new TvShoppingListAdapter(mContext, mTvShoppingListPacketData.result.shopList);
            liveListView.setAdapter(mBaseListAdapter);
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "updateTvShoppingListPacketData() data is null");
        }
    }

    /**
	 * Plus Shopping List PacketData update 하는 함수
	 */
    private void updateTvPlusShoppingListPacketData() {
        OShoppingLog.DEBUG_LOG(TAG,  "updateTvShoppingListPacketData()");
        // Looks up the plus list by id for the same reason as the live update.
        ListView plusListView = (ListView) mRootView.findViewById(R.id.tv_plus_shopping_list);
        if(mTvPlusShoppingListPacketData != null && mTvPlusShoppingListPacketData.result != null && plusListView != null && mContext != null) {
            mBaseListAdapter = null;
            // Built from the result's list field; this becomes the shared adapter both tabs'
            // predicates check.
            mBaseListAdapter = new TvPlusShoppingListAdapter(mContext, mTvPlusShoppingListPacketData.result.list);
            plusListView.setAdapter(mBaseListAdapter);

            //Plus List 탑 배너 보여주기
            mTvPlusBroadcastingView.setBannerItemView(mTvPlusShoppingListPacketData.result.topbannerInfo);
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "updateTvPlusShoppingListPacketData() data is null");
        }
    }

    /**
	 * TvBroadcastingApiTask 실행
	 */
    private void doRequestTvBroadcasting() {
        OShoppingLog.DEBUG_LOG(TAG,  "doRequestTvBroadcasting()");
        if(mContext != null) {
            // AsyncTask 실행중에 다시 호출되는 경우 방지
            if(!isRunningTask(mTvBroadcastingApiTask, TAG)) {
                mTvBroadcastingApiTask = new TvBroadcastingApiTask(mContext, mTvBroadcastingTaskListener, APIResManager.getApiUrl(mContext, 100042, 1));
                if(Build.VERSION.SDK_INT >= 11) {
                    mTvBroadcastingApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    mTvBroadcastingApiTask.execute();
                }
            }
        }
    }

    /**
	 * TvBroadcastingPacketData update 하는 함수.
	 * result.tvItem 이 널인 경우와 mTvBroadcastingView 가 널인 경우는
	 * 업데이트를 수행하지 않는다.
	 */
    private void updateTvBroadcastingPacketData() {
        OShoppingLog.DEBUG_LOG(TAG,  "updateTvBroadcastingPacketData()");
        // Nothing is applied unless result, tvItem and the live header are all present.
        if(mTvBroadcastingPacketData != null && mTvBroadcastingPacketData.result != null && mTvBroadcastingPacketData.result.tvItem != null && mTvBroadcastingView != null) {
            // Registers the login receiver on the first applied data; later calls do nothing while
            // mReceiver is set.
            loginReceiver(mTvBroadcastingPacketData.result.tvItem);
            mTvBroadcastingView.setData(mTvBroadcastingPacketData.result.tvItem);
            // The header's live timer starts once data is set; onPause, onResume and onDestroy
            // stop or restart it.
            mTvBroadcastingView.initTvLiveTimer();
            mTvBroadcastingView.setVisibility(View.VISIBLE);
        }
    }

    /**
	 * TopBannerApiTask 를 실행 함.
	 */
    private void doRequestTopBanner() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequestTopBanner()");
        if(mContext != null) {
            String requestUrl = APIResManager.getApiUrl(mContext, 100043, 1);
            // A fixed search parameter is added to the banner URL; no running-task guard is used,
            // so each call starts a new task.
            requestUrl += "&searchDiv=1120";

            TopBannerApiTask topBannerApiTask = new TopBannerApiTask(mContext, mTopBannerTaskListener, requestUrl);
            if(Build.VERSION.SDK_INT >= 11) {
                topBannerApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                topBannerApiTask.execute();
            }
        }
    }

    /*
	 * Tv live refresh button init
	 */
    private void initTvLiveRefreshButton(Object result) {
        // The result's type picks which swipe spinner to stop; null and plus results both reach
        // the plus branch.
        if(result instanceof TvShoppingListPacketData) {
            if(mLiveShoppingSwipe.isRefreshing()) {
                mLiveShoppingSwipe.setRefreshing(false);
            }
        } else { //TvPlusShoppingListPacketData
            if(mPlusShoppingSwipe.isRefreshing()) {
                mPlusShoppingSwipe.setRefreshing(false);
            }
        }

        // Visibility applies to the active mListView, which swaps between the list and the refresh
        // layout.
        if (result == null) {
            mListView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        OShoppingLog.DEBUG_LOG(TAG,  "TvFragment onDestroy()");
        super.onDestroy();
        // The receiver is only registered through updateTvBroadcastingPacketData, which needs the
        // header, so unregistering sits under the same check.
        if(mTvBroadcastingView != null) {
            mTvBroadcastingView.stopTVLiveTimer();
            loginUnReceiver();
        }
    }

    @Override
    public void onPause() {
        OShoppingLog.DEBUG_LOG(TAG,  "TvFragment onPause()");
        super.onPause();
        if(mTvBroadcastingView != null) {
            // Timer stops while the fragment is not visible and resumes in onResume.
            mTvBroadcastingView.stopTVLiveTimer();
        }
    }

    @Override
    public void onResume() {
        OShoppingLog.DEBUG_LOG(TAG, "TvFragment onResume()");
        super.onResume();
        if(mTvBroadcastingView != null) {
            mTvBroadcastingView.restartTVLiveTimer();
        }
    }

    /**
     * Handed to the live header in addTvLiveHeader so it can trigger a re-apply of held
     * broadcasting data.
     */
    private TvBroadcastingView.CallUpdateTvBroadcasting mCallUpdateTvBroadcasting = new TvBroadcastingView.CallUpdateTvBroadcasting() {
        @Override
        public void callUpdateTvBroadcasting() {
            updateTvBroadcastingPacketData();
        }
    };

    // 로그인 리시버
    private BroadcastReceiver mReceiver;

    public void loginReceiver(TvBroadcastingPacketData.TvItem tvItem) {
        // Guard keeps one receiver per fragment no matter how often broadcasting data updates.
        if (mReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.cjoshpping.cjmall.ACTION_LOGIN");
            filter.addAction("com.cjoshpping.cjmall.ACTION_LOGOUT");
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Login state is read from shared preferences rather than the intent, and
                    // switches the header's product view type.
                    if (LoginSharedPreference.getIsLogin(mContext)) {
                        mTvBroadcastingView.setProductViewType(true);
                    } else {
                        mTvBroadcastingView.setProductViewType(false);
                    }
                }
            };

            // Registration needs an attached activity.
            if(getActivity() != null) {
                getActivity().registerReceiver(mReceiver, filter);
            }
        }
    }

    /**
	 * 로그인 및 로그아웃에 따른 리시버 등록 해제
	 */
    public void loginUnReceiver(){
        if(mReceiver != null) {
            if(getActivity() != null) {
                getActivity().unregisterReceiver(mReceiver);
            }
            // Cleared so a later loginReceiver call can register again.
            mReceiver = null;
        }
    }

    @Override
    public void onPageFinish() {
        //do nothing
    }

    // 새로고침 관련 초기화
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Always returns the live container, whichever tab is active.
        return mLiveShoppingSwipe;
    }

    /**
	 * Swipe Refresh Request
	 */
    @Override
    public void doRequestSwipe() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequestSwipe");
        if(mContext != null) {
            if(isShowOshoppingLiveView) {
                // AsyncTask 실행중에 다시 호출되는 경우 방지
                if(!isRunningTask(mTvShoppingListApiTask, TAG)) {
                    // Same task as doRequest but with true as the last argument, marking a swipe
                    // refresh.
                    mTvShoppingListApiTask = new TvShoppingListApiTask(mContext, mTvShoppingListApiTaskListener, APIResManager.getApiUrl(mContext, 100001, 1), true);
                    if(Build.VERSION.SDK_INT >= 11) {
                        mTvShoppingListApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        mTvShoppingListApiTask.execute();
                    }
                }
            } else {
                if(!isRunningTask(mTvPlusShoppingListApiTask, TAG)) {
                    // Plus refresh uses the same URL as doRequestTvPlusListApiTask with true as
                    // the last argument.
                    mTvPlusShoppingListApiTask = new TvPlusShoppingListApiTask(mContext, mTvPlusShoppinListApiTaskListener,  APIResManager.getApiUrl(mContext, 100021, 1) + OSHOPPING_PLUS_CATEGORY_ID, true);
                    if(Build.VERSION.SDK_INT >= 11) {
                        mTvPlusShoppingListApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        mTvPlusShoppingListApiTask.execute();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two tab ids are handled; other views routed here do nothing.
        switch(v.getId()) {
            case R.id.oshopping_live_btn: {
                showOshoppingLiveView();
            } break;

            case R.id.oshopping_plus_btn: {
                showOshoppingPlusView();
            } break;
        }
    }
}
