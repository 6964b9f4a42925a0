/*
 * Shows the products the user viewed recently, read from a local Realm database, as a grid inside
 * the header of a list, and below it the related products that a server API returns for the most
 * recently viewed item. Startup and every refresh run the same chain: entries older than 30 days
 * are purged, the rest are copied into plain objects and bound to the grid, and the API task is
 * started. Its listener then attaches the header and fills the list, or swaps in a retry layout
 * when the call fails. One lazily opened Realm instance is shared by every database method and is
 * closed in onStop. Scroll-state messages slide the bottom footer and the go-to-top button out of
 * view and back.
 */
package com.velbenor.cjmall.recentlyViewedProducts.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.AlertDialogUtil;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.recentlyViewedProducts.adapter.AssocicatedProductsListAdapter;
import com.velbenor.cjmall.recentlyViewedProducts.adapter.RecentlyViewedProductsGridAdapter;
import com.velbenor.cjmall.recentlyViewedProducts.model.AssocicatedProductsPacketData;
import com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsData;
import com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData;
import com.velbenor.cjmall.recentlyViewedProducts.task.AssocicatedProductsApiTask;
import com.velbenor.cjmall.recentlyViewedProducts.view.CustomGridView;
import com.velbenor.cjmall.recentlyViewedProducts.view.RecentlyViewedProductHeader;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;
import com.velbenor.commons.utils.UrlUtil;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 최근 본 상품
 *
 */
public class RecentlyViewedProductsActivity extends BaseSlideMenuActivity {

    /**
     * Compared case-insensitively with the "adultCertificationResult" extra returned for request
     * code 121.
     */
    private static final String YES = "yes";
    private static final String TAG = RecentlyViewedProductsActivity.class.getSimpleName();

    private Context mContext;

    private SwipeRefreshLayout mSwipe;

    /**
     * Opened on first use by whichever database method runs first, closed and set to null in
     * onStop, so the next call after a restart opens a fresh instance.
     */
    private Realm mRealm;

    private ProgressBar mProgressBar;
    /**
     * True while a pull-to-refresh load is in flight; the task listener then leaves the progress
     * bar hidden because the swipe layout shows its own spinner, and clears the flag when the task
     * ends.
     */
    private boolean isRefresh = false;
    /**
     * Set in onReady and cleared in onFinish or onCanceled; pull-to-refresh is ignored while it is
     * true, so two API tasks are not started from swiping.
     */
    private boolean isRunningGetAssociatedProductTask = false;

    private LinearLayout mButtonHeaderLayout;
    private ViewGroup mRecentlyViewedAndAssociatedProductBtnLayout;
    private TextView mRecentlyViewedProductsButton;
    private TextView mAssociatedProductsButton;

    private CustomGridView mRecentlyViewedProductGridView;
    private AssocicatedProductsListAdapter mAssociatedProductListAdapter;
    private RecentlyViewedProductsGridAdapter mRecentlyViewedProductGridAdapter;
    private ListView mAssociatedProductListView;

    private RecentlyViewedProductHeader mHeaderView = null;

    /**
     * True while the list holds only the single "no related products" placeholder row; scrolling
     * then stops switching the tab style, because position 0 no longer marks the recently viewed
     * section.
     */
    private boolean isShowNoAssociatedView = false;

    /**
     * Message codes for mScrollEventHandler: SCROLLING hides the footer, SCROLL_STOP shows it
     * again.
     */
    private final int MESSAGE_SCROLLING = 1000;
    private final int MESSAGE_SCROLL_STOP = 1001;

    private ViewGroup mRefreshLayout;
    private Button mRefreshButton;

    /**
     * Base animation length in milliseconds; hiding uses it as is (250 ms) and showing uses six
     * times it (1500 ms).
     */
    private final int GNB_ANIMATION_DURATION = 250;

    /**
     * Kept as fields so that show and hide can check isRunning and skip starting a new footer
     * animation while either one is still moving.
     */
    private ValueAnimator animatorFooter = null;
    private ValueAnimator animatorTopBtn = null;
    private ValueAnimator animatorHideFooter;
    private ValueAnimator animatorHideTopBtn;

    /**
     * Created on the activity's thread, so the footer animations run on the UI thread; exceptions
     * from them are swallowed so a scroll event can never crash the screen.
     */
    private Handler mScrollEventHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            try {
                if(msg.what == MESSAGE_SCROLLING) {
                    hideFooterLayout();
                }else if(msg.what == MESSAGE_SCROLL_STOP) {
                    showFooterLayout();
                }
            }catch (Exception e) {

            }
        }
    };


    /*=====================================
      AssociatedProductList Task 관련
     ======================================*/
    private BaseAsyncTask.OnTaskListener mAssociatedProductListTaskListener =
                                            new BaseAsyncTask.OnTaskListener() {
        // Runs before the request; the progress bar is shown only for a normal load, not for a
        // pull-to-refresh.
        @Override
        public void onReady(BaseAsyncTask task) {
            if(isRefresh == false && mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);// show progress bar
            }
            isRunningGetAssociatedProductTask = true;
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            // Every completion clears both flags and stops both indicators first, whatever the
            // outcome, so a failed call does not leave a spinner running.
            isRefresh = false;

            if(mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }

            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);// hide progress bar
            }
            isRunningGetAssociatedProductTask = false;

            // Only a packet whose code is "1" counts as success; a null result, another type or
            // any other code shows the refresh layout in place of the list.
            if(result != null && result instanceof AssocicatedProductsPacketData) {

                AssocicatedProductsPacketData associcatedProductsPacketData = (AssocicatedProductsPacketData)result;
                if("1".equals(associcatedProductsPacketData.code)) {
                    initRefreshButton(false);
                    // 정상처리
                    AssocicatedProductsPacketData.Result resultData = associcatedProductsPacketData.result;
                    ArrayList<AssocicatedProductsPacketData.RelatedItems> associatedProductList = resultData.relatedItems;

                    // Also attaches the header via setButtonHeader, so header and list content are
                    // updated together only after a successful response.
                    setAssocatedProductListAdapter(associatedProductList);
                }else {
                    // 장애처리
                    initRefreshButton(true);

                }
            }else {
                // 장애 처리
                initRefreshButton(true);
            }
        }

        // Clears the flags so the next pull-to-refresh is accepted again.
        @Override
        public void onCanceled(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);// hide progress bar
            }
            isRefresh = false;
            isRunningGetAssociatedProductTask = false;
        }
    };

    /**
     * Handles the two tabs above the list; each one highlights itself, jumps the list and sends a
     * user event log with its own event name.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            OShoppingLog.DEBUG_LOG(TAG, "button index id : " +view.getId());
            switch(view.getId()) {
                case R.id.recently_viewed_products_btn :
                    setStyleSelectedRecentlyViewedProductsButton();
                    // Position 0 of the list is the header view holding the recently viewed grid.
                    mAssociatedProductListView.setSelection(0);

                    // Log
                    UserEventLog.getInstance().sendLog(mContext, "", "", "", "VIEWED", "viewed_goods", "", "", "", "", "", "", "", "", "", "", "");
                    break;
                case R.id.associated_products_btn :
                    setStyleSelectedAssociatedProductsButton();
                    // Position 1 is the first related product, the row right after the header.
                    mAssociatedProductListView.setSelection(1);

                    // Log
                    UserEventLog.getInstance().sendLog(mContext, "", "", "", "VIEWED", "related_goods", "", "", "", "", "", "", "", "", "", "", "");
                    break;

                default :
                    break;

            }
        }
    };

    /**
     * Order matters: views are looked up before listeners are attached to them, and the header
     * with its grid must exist before initRecentlyViewedProductList binds data to that grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OShoppingLog.DEBUG_LOG(TAG, "onCreate()");

        mContext = this;

        setContentView(R.layout.activity_recently_viewed_products);
        setActionTitle(getString(R.string.recently_viewed_products));

        initView();

        initEvent();

        initHeader();

        initRecentlyViewedProductList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OShoppingLog.DEBUG_LOG(TAG, "onNewIntent()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        OShoppingLog.DEBUG_LOG(TAG, "onPause()");
    }

    @Override
    protected void onStart() {
        super.onStart();
        OShoppingLog.DEBUG_LOG(TAG, "onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        OShoppingLog.DEBUG_LOG(TAG, "onResume()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        OShoppingLog.DEBUG_LOG(TAG, "onStop()");

        // Releases the Realm here rather than in onDestroy; every database method reopens it when
        // it finds mRealm null.
        if ( mRealm != null ) {
            mRealm.close();
            mRealm = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OShoppingLog.DEBUG_LOG(TAG, "onDestroy()");
    }

    /**
     * Realm Instance 얻기
     *
     * @return
     */
    private Realm getRealmInstance() {
        // Returns null when the database cannot be opened, including when the stored schema needs
        // migration; callers then throw inside their own try blocks and fall back to their empty
        // results.
        Realm realm = null;
        try {
            // Database file "recentlyViewedProducts.realm" with schema version 1.
            RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this)
                    .name("recentlyViewedProducts.realm")
                    .schemaVersion(1)
                    .build();
            realm = Realm.getInstance(realmConfiguration);
        } catch(RealmMigrationNeededException re) {
            OShoppingLog.e(TAG, "[getRealmInstance()] RealmMigrationNeededExceptioin : " + re.getMessage());
        } catch(Exception e) {
            OShoppingLog.e(TAG, "[getRealmInstance()] Exception : " + e.getMessage());
        }

        return realm;
    }

    /**
     * 최근 본 상품 반환
     * @return
     */
    private RealmResults<RecentlyViewedProductsRealmData> getRecentlyViewedProductRealmResult() {

        // Returns every stored entry, or null if the query fails.
        RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProductResult = null;
        try {
            if (mRealm == null) {
                mRealm = getRealmInstance();
            }

            recentlyViewedProductResult = mRealm.where(RecentlyViewedProductsRealmData.class).findAll();
            // Passes false as the ascending flag so the latest viewDate comes first; deletion by
            // position and the choice of the item for the related-product request both rely on
            // this order.
            recentlyViewedProductResult.sort("viewDate", false);

        }catch (Exception e) {
            OShoppingLog.e(TAG, "get db error ");
            OShoppingLog.e(TAG, "[getRecentlyViewedProductRealmResult()] Exception : " + e.getMessage());
            // A failure can happen while a caller's transaction is open, so it is cancelled here
            // to leave the Realm out of a write.
            if (mRealm != null && mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            recentlyViewedProductResult = null;
        }

        return recentlyViewedProductResult;
    }

    /**
     * 최근 본 상품 개수를 가져옴
     * @return
     */
    private int getRecentlyViewdProudctSize() {
        // Counts stored entries with a separate query; returns 0 when the database cannot be
        // opened or queried.
        int size = 0;

        RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProductResult;
        try {
            if (mRealm == null) {
                mRealm = getRealmInstance();
            }

            recentlyViewedProductResult = mRealm.where(RecentlyViewedProductsRealmData.class).findAll();
            if(recentlyViewedProductResult == null){
                size = 0;
            }else {
                size = recentlyViewedProductResult.size();
            }


        }catch (Exception e) {
            OShoppingLog.e(TAG, "get db error ");
            OShoppingLog.e(TAG, "[getRecentlyViewedProductRealmResult()] Exception : " + e.getMessage());
            if (mRealm != null && mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
        }

        return size;
    }

    private void initView() {
        mSwipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        mSwipe.setSize(SwipeRefreshLayout.LARGE);
        mSwipe.setColorSchemeResources(R.color.color_10);

        mProgressBar = (ProgressBar)findViewById(R.id.progressbar);

        mButtonHeaderLayout = (LinearLayout)findViewById(R.id.header);

        mRecentlyViewedAndAssociatedProductBtnLayout =
                (ViewGroup)findViewById(R.id.recently_viewed_associated_products_btn_layout);
        mRecentlyViewedProductsButton = (TextView)findViewById(R.id.recently_viewed_products_btn);
        mAssociatedProductsButton = (TextView)findViewById(R.id.associated_products_btn);

        mRecentlyViewedProductsButton.setOnClickListener(mOnClickListener);
        mAssociatedProductsButton.setOnClickListener(mOnClickListener);

        mAssociatedProductListView = (ListView)findViewById(R.id.associcated_products_list);
        // Tapping go-to-top scrolls back to the header and hides the button; showFooterLayout
        // shows it again only once the list is scrolled.
        if(getGotoTopButton() != null) {
            getGotoTopButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAssociatedProductListView.setSelection(0);
                    if(getGotoTopButton() != null) {
                        getGotoTopButton().setVisibility(View.GONE);
                    }
                }
            });
        }

        mRefreshLayout = (ViewGroup)findViewById(R.id.refresh_layout);
        mRefreshButton = (Button)findViewById(R.id.refresh_button);
    }

    private void initEvent() {
        // A pull reloads the whole chain from the database, but only when no related-product
        // request is still running.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(isRunningGetAssociatedProductTask == false) {
                    isRefresh = true;
                    initRecentlyViewedProductList();
                }
            }
        });

        // Drives the footer: touch scrolling hides it at once, and idling shows it again after 500
        // ms.
        mAssociatedProductListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        try {
                            // Both pending codes are removed before the new one is queued, so only
                            // the latest state can fire; touching again within 500 ms of stopping
                            // cancels the pending show.
                            Message msgOnIdle = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);
                            Message msgOnIdleRemove = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);

                            mScrollEventHandler.removeMessages(msgOnIdle.what);
                            mScrollEventHandler.removeMessages(msgOnIdleRemove.what);
                            mScrollEventHandler.sendMessageDelayed(msgOnIdle, 500);
                        }catch (Exception e) {

                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        try {
                            // Sent with zero delay but still through the handler, so any queued
                            // show is dropped first.
                            Message msgOnScroll = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);
                            Message msgOnScrollRemove = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);

                            mScrollEventHandler.removeMessages(msgOnScroll.what);
                            mScrollEventHandler.removeMessages(msgOnScrollRemove.what);
                            mScrollEventHandler.sendMessageDelayed(msgOnScroll, 0);
                        }catch (Exception e) {

                        }

                        break;

                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Keeps the tab highlight in step with scrolling: while the header is the first
                // visible row the recently viewed tab is selected, otherwise the related tab.
                if(isShowNoAssociatedView == false) {
                    if(firstVisibleItem == 0) {
                        setStyleSelectedRecentlyViewedProductsButton();
                    }else {
                        setStyleSelectedAssociatedProductsButton();
                    }
                }
            }
        });

        // Retrying reruns the full load, including the expiry purge and the API request.
        mRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecentlyViewedProductList();
            }
        });
    }

    /**
     * The header view is created once and reused; its grid is filled by
     * setRecentlyViewedProductListAdapter, and the header is added to the list only later in
     * addHeaderView.
     */
    private void initHeader() {
        mHeaderView = new RecentlyViewedProductHeader(this);
        mRecentlyViewedProductGridView = (CustomGridView)mHeaderView.findViewById(R.id.gridview_recently_viewed_products);

    }

    /**
     * 최근본 상품 목록을 가져옴
     */
    public void initRecentlyViewedProductList() {

        // Purging runs first so expired entries never reach the grid or become the item the
        // related-product request is based on.
        checkExpireDate();
        setRecentlyViewedProductListAdapter(convertRealmResultToArrayList(getRecentlyViewedProductRealmResult()));

    }

    /**
     * 만료 날짜를 검사한다. (30일 경과 시 삭제)
     */
    private void checkExpireDate() {
        // Deletes the first entry older than 30 days, then calls itself to rescan from the start,
        // because removing an entry shifts every later index; the recursion ends when a full pass
        // finds nothing expired.
        RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProudctList = getRecentlyViewedProductRealmResult();
        int size = getRecentlyViewdProudctSize();

        if(recentlyViewedProudctList != null && size > 0) {
            long currentTime = System.currentTimeMillis();
            for(int i=0 ;i<size; i++) {
                long diffTime = currentTime - recentlyViewedProudctList.get(i).getViewDate();
                Long longObject = new Long(diffTime);
                // 30 days in milliseconds: 60,000 × 1,440 × 30 = 2,592,000,000, above the int
                // maximum of 2,147,483,647, which is why the first factor is a long.
                if(longObject > (1000L*60)*(60*24) * 30) {
                    deleteRecentlyViewedProductsForInvalidProduct(i);
                    // The break stops this loop on the old indices; the nested call works on a
                    // fresh query.
                    checkExpireDate();
                    break;
                }
            }
        }



    }

    /**
     * ArrayList 로 변환
     *
     * @return
     */
    public ArrayList<RecentlyViewedProductsData> convertRealmResultToArrayList(RealmResults<RecentlyViewedProductsRealmData> realmResults) {
        // Copies each Realm object into a plain data object so the adapter holds ordinary fields
        // instead of live database rows.
        ArrayList<RecentlyViewedProductsData> arrayList = null;
        try {
            arrayList = new ArrayList<RecentlyViewedProductsData>();
            // Sorted again because the caller may pass results it obtained some other way; a null
            // argument fails here and the method returns null.
            realmResults.sort("viewDate", false);

            int size = realmResults.size();
            for(int i=0; i<size; i++) {
                RecentlyViewedProductsData recentlyViewedProductsData = new RecentlyViewedProductsData();
                recentlyViewedProductsData.setChannelCode(realmResults.get(i).getChannelCode());
                recentlyViewedProductsData.setHarmGrade(realmResults.get(i).getHarmGrade());
                recentlyViewedProductsData.setItemCode(realmResults.get(i).getItemCode());
                recentlyViewedProductsData.setProductsThumnailUrl(realmResults.get(i).getProductsThumnailUrl());
                recentlyViewedProductsData.setProductsUrl(realmResults.get(i).getProductsUrl());
                recentlyViewedProductsData.setViewDate(realmResults.get(i).getViewDate());

                arrayList.add(recentlyViewedProductsData);
            }

        }catch (Exception e) {
            OShoppingLog.e(TAG, "[getRecentlyViewedProductList()] Exception : " + e.getMessage());
            // Null is treated as an empty list by setRecentlyViewedProductListAdapter.
            return null;
        }

        return arrayList;

    }


    /**
     * 최근 본 상품 비활성화
     */
    public void hideButtonHeader() {
        mButtonHeaderLayout.setVisibility(View.GONE);
    }

    /**
     * 최근 본 상품 활성화
     */
    public void showButtonHeader() {
        // Each time the buttons are shown, the recently viewed tab is reset to the selected style.
        mButtonHeaderLayout.setVisibility(View.VISIBLE);
        setStyleSelectedRecentlyViewedProductsButton();
        mRecentlyViewedAndAssociatedProductBtnLayout.setVisibility(View.VISIBLE);
    }

    private void addHeaderView(boolean isShowRecentlyViewedProductList) {
        // The header is added only once; later refreshes only switch which of its two states is
        // visible.
        if(mAssociatedProductListView.getHeaderViewsCount() == 0) {
            mAssociatedProductListView.addHeaderView(mHeaderView);
        }
        // The header shows either the grid of recently viewed products or its empty-state view,
        // never both.
        if(isShowRecentlyViewedProductList == true) {
            mHeaderView.showRecently();
            mHeaderView.hideNoRecently();
        }else {
            mHeaderView.hideRecently();
            mHeaderView.showNoRecently();
        }
    }

    private void setNoRecentlyViewedProduct() {
        OShoppingLog.DEBUG_LOG(TAG, "setNoRecentlyViewedProduct()");

        // Empty item and channel codes still produce a request; getAssociatePrudctList substitutes
        // the default channel code.
        getAssociatePrudctList("", "");
    }

    /**
     * 최근 본 상품 setting
     * @param recentlyViewedProductList
     */
    private void setRecentlyViewedProductListAdapter(ArrayList<RecentlyViewedProductsData> recentlyViewedProductList) {

        try {
            // With no recent products the existing grid adapter is notified and related products
            // are requested without an item; otherwise the grid is bound, reusing its adapter if
            // it exists, and the request uses index 0, the latest viewed item.
            if(isEmptyRecentlyViewedProductList(recentlyViewedProductList) == true) {
                // 최근 본 상품 리스트 없음
                OShoppingLog.DEBUG_LOG(TAG, "setRecentlyViewedProductListAdapter() isEmpty recentlyViewedProducts");

                if(mRecentlyViewedProductGridAdapter != null) {
                    mRecentlyViewedProductGridAdapter.notifyDataSetChanged(recentlyViewedProductList);
                }
                // 연관 상품 보여주기
                setNoRecentlyViewedProduct();

            }else {
                // 최근 본 상품 리스트 있음

                if(mRecentlyViewedProductGridAdapter == null) {
                    // The grid adapter is created on the first non-empty load and refilled with
                    // clearAdapter and setData afterwards.
                    mRecentlyViewedProductGridAdapter = new RecentlyViewedProductsGridAdapter(mContext, recentlyViewedProductList);
                    mRecentlyViewedProductGridView.setAdapter(mRecentlyViewedProductGridAdapter);
                }else {
                    mRecentlyViewedProductGridAdapter.clearAdapter();
                    mRecentlyViewedProductGridAdapter.setData(recentlyViewedProductList);
                    mRecentlyViewedProductGridAdapter.notifyDataSetChanged(recentlyViewedProductList);
                }

                // 연관 상품 보여주기
                getAssociatePrudctList(recentlyViewedProductList.get(0).getItemCode(),
                        recentlyViewedProductList.get(0).getChannelCode());

            }
        }catch (Exception e) {
            OShoppingLog.e(TAG, "setRecentlyViewedProductListAdapter() Exception : " + e.getMessage());
        }

    }


    /**
     * Realm 에 저장된 최근 본 상품 삭제
     *
     * @param position
     */
    public void deleteRecentlyViewedProducts(int position) {
        // Position is an index into the newest-first order; if the Realm cannot be opened,
        // beginTransaction throws, the catch logs it and nothing is deleted.
        if (mRealm == null) {
            mRealm = getRealmInstance();
        }

        try {
            // The query runs inside the write transaction so the removal happens on the same
            // results.
            mRealm.beginTransaction();

            RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProudctList = getRecentlyViewedProductRealmResult();
            if(recentlyViewedProudctList != null) {
                recentlyViewedProudctList.remove(position);
            }

            mRealm.commitTransaction();

            // The same results object is converted after the commit, so the grid and the
            // related-product request reflect the deletion at once.
            setRecentlyViewedProductListAdapter(convertRealmResultToArrayList(recentlyViewedProudctList));

        }catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "deleteRecentlyViewedProducts : " + e.getMessage());
            if (mRealm != null && mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
        }
    }

    /**
     * 유효기간이 만료된 상품을 삭제
     * Realm 에 저장된 최근 본 상품 삭제
     *
     * @param position
     */
    public void deleteRecentlyViewedProductsForInvalidProduct(int position) {
        // Same removal as deleteRecentlyViewedProducts but without rebuilding the screen, since
        // checkExpireDate rescans and the caller rebinds afterwards.
        if (mRealm == null) {
            mRealm = getRealmInstance();
        }

        try {
            mRealm.beginTransaction();

            RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProudctList = getRecentlyViewedProductRealmResult();
            if(recentlyViewedProudctList != null) {
                recentlyViewedProudctList.remove(position);
            }

            mRealm.commitTransaction();

        }catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "deleteRecentlyViewedProductsForInvalidProduct : " + e.getMessage());
            if (mRealm != null && mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
        }
    }

    /**
     * Realm 에 저장된 최근 본 상품 전체 삭제
     */
    public void deleteAllRecentlyViewedProducts() {
        OShoppingLog.d(TAG, "deleteAllRecentlyViewedProducts");

        if (mRealm == null) {
            mRealm = getRealmInstance();
        }

        try {
            // Clears every stored entry in one transaction, then rebinds, which shows the empty
            // state and requests related products with no item.
            mRealm.beginTransaction();

            RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProudctList = getRecentlyViewedProductRealmResult();
            if(recentlyViewedProudctList != null) {
                recentlyViewedProudctList.clear();
            }
            mRealm.commitTransaction();

            setRecentlyViewedProductListAdapter(convertRealmResultToArrayList(recentlyViewedProudctList));


        }catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "deleteAllRecentlyViewedProducts : " + e.getMessage());
            if (mRealm != null && mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
        }
    }

    /**
     * Used for both product lists; null counts as empty.
     */
    private boolean isEmptyRecentlyViewedProductList(ArrayList<?> arrayList) {

        boolean isEmpty = false;
        if(arrayList == null || arrayList.size() == 0) {
            isEmpty = true;
        }

        return isEmpty;
    }

    /**
     * The list and the refresh layout occupy the same place, and exactly one of them is visible
     * after each call.
     */
    private void initRefreshButton(boolean isShowRefreshLayout) {

        // Refresh 레이아웃과 리스트를 교체해 준다.
        if(isShowRefreshLayout == true) {
            mAssociatedProductListView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }else {
            mAssociatedProductListView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }

    }

    private void getAssociatePrudctList(String itemCode, String channelCode) {

        // URL comes from the API resource manager; the request carries the item code and a channel
        // code as query parameters.
        String requestUrl = APIResManager.getApiUrl(this, 100036, 1);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("itemCode", itemCode);
        // An empty channel code, as with no recent products, is replaced by a fixed default.
        if(TextUtils.isEmpty(channelCode)) {
            params.put("channelCode", "50001002");
        }else {
            params.put("channelCode", channelCode);
        }

        requestUrl = UrlUtil.addUrlParams(requestUrl, params);

        AssocicatedProductsApiTask task = new AssocicatedProductsApiTask(this,
                mAssociatedProductListTaskListener, requestUrl);
        // Results arrive in mAssociatedProductListTaskListener, which continues to
        // setAssocatedProductListAdapter.
        task.execute();
    }

    /**
     * Decides the header's state from a fresh count of stored entries, not from the list bound
     * earlier.
     */
    private void setButtonHeader() {
        if(getRecentlyViewdProudctSize() == 0) {
            // 최근 본 상품이 없는 경우
            OShoppingLog.DEBUG_LOG(TAG, "setButtonHeader() size 0 : ");
            addHeaderView(false);
            hideButtonHeader();
        }else {
            //최근 본 상품이 있는 경우
            OShoppingLog.DEBUG_LOG(TAG, "setButtonHeader() size not 0 : ");

            addHeaderView(true);
            showButtonHeader();

        }
    }

    /**
     * Called only after a successful API response.
     */
    private void setAssocatedProductListAdapter(ArrayList<AssocicatedProductsPacketData.RelatedItems> associatedProductList) {

        // The header is attached before setAdapter so that it is already part of the list when the
        // adapter is set.
        setButtonHeader();

        if(isEmptyRecentlyViewedProductList(associatedProductList) == true) {
            OShoppingLog.DEBUG_LOG(TAG, "empty associated product list");
            isShowNoAssociatedView = true;
            showNoAssociateProductView();
        }else {
            isShowNoAssociatedView = false;
            // A new adapter is built for every response rather than refilling the old one.
            mAssociatedProductListAdapter = null;
            mAssociatedProductListAdapter = new AssocicatedProductsListAdapter(this, associatedProductList);
            mAssociatedProductListView.setAdapter(mAssociatedProductListAdapter);
        }
    }

    /**
     * 연관 상품 없음 레이아웃 보여주기
     */
    private void showNoAssociateProductView() {

        // An empty response is shown as a one-row list whose item has isNoItem set, so the adapter
        // draws the "no related products" layout in that row.
        ArrayList<AssocicatedProductsPacketData.RelatedItems> relatedItemList =
                new ArrayList<AssocicatedProductsPacketData.RelatedItems>();

        AssocicatedProductsPacketData.RelatedItems relatedItems = new AssocicatedProductsPacketData.RelatedItems();
        relatedItems.isNoItem = true;
        relatedItems.itemCode = "1";

        relatedItemList.add(relatedItems);

        // 리스트가 비어있으면 더미성 데이터 타입을 넣어준다.
        AssocicatedProductsListAdapter adapter = new AssocicatedProductsListAdapter(this, relatedItemList);
        mAssociatedProductListView.setAdapter(adapter);
        // The height is set after setAdapter because calculating it may remove the header from the
        // list.
        adapter.setNoProudctViewHeight(caculateNoAssociatedProductViewHeight());
        adapter.notifyDataSetChanged();
    }

    /**
     * 연관 상품 없음 레이아웃을 보여줄때 height 를 계산한다.
     * @return
     */
    private int caculateNoAssociatedProductViewHeight() {

        // With no recent products the header is removed, so the placeholder fills the screen
        // alone.
        if(getRecentlyViewdProudctSize() == 0) {
            // 헤더뷰를 리스트에서 삭제한다.
            mAssociatedProductListView.removeHeaderView(mHeaderView);
        }

        // Height is the display height minus the measured header height and the footer height; for
        // example 1920 − 600 − 150 = 1170. If the result is under twice the margin dimension, say
        // −30 against 2 × 40 = 80, it becomes 80 + 150 = 230; on an exception 0 is returned.
        int noProdcutViewHeight = 0;

        try {
            // 디바이스 화면 크기를 가져옴
            int displayHeight = CommonUtil.getDisplayHeight(this);

            // 하단 메뉴 높이
            int slideMenuHeight = (int)getResources().getDimension(R.dimen.common_footer_height);

            // 헤더뷰 높이를 구한다.
            mHeaderView.measure(0, 0);
            // 헤더뷰 높이
            int headerViewHeight = mHeaderView.getMeasuredHeight();

            // 연관 상품 없음 레이아웃 높이를 디바이스 화면 크기에서 헤더뷰 높이와 하단 메뉴 높이를 뺀 나머지 값을 준다.
            noProdcutViewHeight = displayHeight - headerViewHeight - slideMenuHeight;

            // 여백 2배보다 짧으면 여백 2배에 하단 메뉴 높이를 더한 값을 사용한다.
            if(noProdcutViewHeight < (int)(getResources().getDimension(R.dimen.recently_viewed_no_product_view_margin) * 2.0f)) {
                noProdcutViewHeight = (int) (getResources().getDimension(R.dimen.recently_viewed_no_product_view_margin) * 2.0f) + slideMenuHeight;
            }


        }catch (Exception e) {
            OShoppingLog.e(TAG, "caculateNoProductViewHeight() Exception : " + e.getMessage());
        }

        return noProdcutViewHeight;
    }


    /**
     * The two style methods are mirror images: the selected tab gets color_20 text, color_1
     * background and bold, the other color_4, color_2 and normal.
     */
    public void setStyleSelectedRecentlyViewedProductsButton() {

        // 최근 본 상품 버튼
        if(mRecentlyViewedProductsButton != null) {
            mRecentlyViewedProductsButton.setTextColor(getResources().getColor(R.color.color_20));
            mRecentlyViewedProductsButton.setBackgroundColor(getResources().getColor(R.color.color_1));
            mRecentlyViewedProductsButton.setTypeface(null, Typeface.BOLD);
        }

        //연관 상품 버튼
        if(mAssociatedProductsButton != null) {
            mAssociatedProductsButton.setTextColor(getResources().getColor(R.color.color_4));
            mAssociatedProductsButton.setBackgroundColor(getResources().getColor(R.color.color_2));
            mAssociatedProductsButton.setTypeface(null, Typeface.NORMAL);
        }

    }

    private void setStyleSelectedAssociatedProductsButton() {

        // 연관 상품 버튼
        if(mAssociatedProductsButton != null) {
            mAssociatedProductsButton.setTextColor(getResources().getColor(R.color.color_20));
            mAssociatedProductsButton.setBackgroundColor(getResources().getColor(R.color.color_1));
            mAssociatedProductsButton.setTypeface(null, Typeface.BOLD);
        }

        // 최근 본 상품 버튼
        if(mRecentlyViewedProductsButton != null) {
            mRecentlyViewedProductsButton.setTextColor(getResources().getColor(R.color.color_4));
            mRecentlyViewedProductsButton.setBackgroundColor(getResources().getColor(R.color.color_2));
            mRecentlyViewedProductsButton.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    protected int getHeaderType() {
        return 1;
    }

    @Override
    public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
        return null;
    }

    /**
     * Cookies are read once up front because both adult-login branches need them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OShoppingLog.DEBUG_LOG(TAG, "onActivityResult()");
        String cookies = CjWebViewClient.getCookies(getApplicationContext());

        if (resultCode==RESULT_OK)
        {
            // Code 1 is also the request code this screen uses when it opens the web view, so
            // returning from a product page reloads the list, picking up newly viewed products.
            if(requestCode == 1){
                OShoppingLog.DEBUG_LOG(TAG, "recently_viewed");
                OShoppingLog.DEBUG_LOG(TAG, "onActivityResult() results size : " + getRecentlyViewdProudctSize());

                initRecentlyViewedProductList();

            }else if(requestCode == 111){
                OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult " +
                        "REQUEST_CODE_ADULT_LOGIN");
                // A cookie value of "1" means the login already carries adult certification, so
                // the adapters redraw and the return URL opens directly.
                if("1".equals(CookieStringUtil.getCookieValue(cookies, "M_CERT_YN"))){
                    //----- 성인인증 완료된 회원일 경우
                    if(data != null) {
                        OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult " +
                                "REQUEST_CODE_ADULT_LOGIN M_CERT_Y is Y");

                        if(mAssociatedProductListAdapter != null) {
                            mAssociatedProductListAdapter.notifyDataSetChanged();
                        }

                        if(mRecentlyViewedProductGridAdapter != null) {
                            mRecentlyViewedProductGridAdapter.notifyDataSetChanged();
                        }

                        String returnUrl = data.getStringExtra("WebViewReturnUrl");

                        // Opened with request code 1, so coming back from it reloads the recently
                        // viewed list.
                        NavigationUtil.gotoCJMallWebViewActivity(this, returnUrl, "", 1);
                    }

                }else{
                    //----- 성인인증 미완료된 회원일 경우
                    OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult " +
                            "REQUEST_CODE_ADULT_LOGIN M_CERT_Y is N");

                    if(mAssociatedProductListAdapter != null) {
                        mAssociatedProductListAdapter.notifyDataSetChanged();
                    }

                    if(mRecentlyViewedProductGridAdapter != null) {
                        mRecentlyViewedProductGridAdapter.notifyDataSetChanged();
                    }

                    // Age and required grade both default to 0 when absent, so a missing grade
                    // never triggers the failure dialog.
                    String mAge =CookieStringUtil.getCookieValue(cookies, "M_AGE");
                    int age = 0;
                    if(!TextUtils.isEmpty(mAge)){
                        age = Integer.parseInt(mAge);
                    }
                    if(data != null) {
                        String harmgrade = data.getStringExtra("harmgrade");

                        int intHarmgrade = 0;
                        if( !TextUtils.isEmpty(harmgrade)){
                            intHarmgrade = Integer.parseInt(harmgrade);
                        }

                        // A grade above the user's age ends with a dialog, for example grade 19
                        // with age 15; otherwise, such as grade 19 with age 20, the certification
                        // web view opens with the return URL and grade passed on.
                        if(intHarmgrade > age){
                            //다이얼로그 띄우기
                            AlertDialogUtil.OpenConfirmAlertDialog(this, getString(R.string.fail_alert_title_adult_certification),
                                    getString(R.string.fail_alert_message_adult_certification));
                        }else{
                            //성인인증 진행하기
                            String url = APIResManager.getWebUrl(getApplicationContext(), 110038);
                            String returnUrl = data.getStringExtra("WebViewReturnUrl");

                            NavigationUtil.gotoCJMallAdultCertificationWebViewActivity(this, url,
                                    getString(R.string.title_adult_certification),returnUrl, harmgrade);
                        }
                    }

                }

            }else if(requestCode == 121) {
                OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult " +
                        "REQUEST_CODE_ADULT_CERTIFICATION");
                if(data != null) {
                    String adultCertificationResult = data.getStringExtra("adultCertificationResult");
                    // Only a "yes" result continues; any other value or a missing extra leaves the
                    // screen unchanged.
                    if(YES.equalsIgnoreCase(adultCertificationResult)){
                        //----- 성인인증을 성공한 경우
                        OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult " +
                                "REQUEST_CODE_ADULT_CERTIFICATION adultCertificationResult is yes");

                        if(mAssociatedProductListAdapter != null) {
                            mAssociatedProductListAdapter.notifyDataSetChanged();
                        }

                        if(mRecentlyViewedProductGridAdapter != null) {
                            mRecentlyViewedProductGridAdapter.notifyDataSetChanged();
                        }

                        String returnUrl = data.getStringExtra("WebViewReturnUrl");

                        // Same request code 1 as above, so returning from the page reloads the
                        // list.
                        NavigationUtil.gotoCJMallWebViewActivity(this, returnUrl, "", 1);
                    }
                }
            }
        }
    }

    public void showFooterLayout() {
        // If the hide or show footer animation is still moving, the call is ignored so two
        // animators never change the same margin.
        if(animatorHideFooter != null && animatorHideFooter.isRunning()) {
            // 진행중일 때는 아무 처리 안함
        }else if(animatorFooter != null && animatorFooter.isRunning()) {
            // 진행중일 때는 아무 처리 안함
        }else {

            // The footer is assumed to sit in a RelativeLayout; its bottom margin is animated to 0
            // over 1500 ms while its alpha runs 0 to 0.25 to 1.
            final ViewGroup.LayoutParams params = mFooter.getLayoutParams();
            final RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams)params;

            // the previous hegiht
            int heightFrom = footerParams.bottomMargin;
            // the to height
            int heightTo = 0;

            // Create the animator
            animatorFooter = ValueAnimator.ofInt(heightFrom, heightTo);
            animatorFooter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    footerParams.bottomMargin = (Integer) valueAnimator.getAnimatedValue();
                    mFooter.setLayoutParams(footerParams);
                }
            });
            // Set the Duration
            animatorFooter.setDuration(GNB_ANIMATION_DURATION * 6);
            // Start the animation
            animatorFooter.start();

            AnimatorSet set = new AnimatorSet();
            ObjectAnimator footerAnimator = ObjectAnimator.ofFloat(mFooter, "alpha", 0f, 0.25f, 1f);
            set.playTogether(footerAnimator);
            set.setDuration(GNB_ANIMATION_DURATION * 6);
            set.start();

            // Estimates scroll distance as first visible position × first child height − child
            // top; for example position 2, height 300, top −50 gives 650. It stays 0 only at the
            // very top, which hides go-to-top.
            int iScrollY = 0;
            View view = mAssociatedProductListView.getChildAt(0);
            if (null != view) {
                iScrollY = -(view.getTop() - mAssociatedProductListView.getFirstVisiblePosition() * view.getHeight());
            }

            if(iScrollY != 0) {

                // When scrolled, go-to-top slides to the top_btn_margin_top margin and fades in,
                // moving with the footer.
                final ViewGroup.LayoutParams paramsTop = getGotoTopButton().getLayoutParams();
                final RelativeLayout.LayoutParams topBtnParams = (RelativeLayout.LayoutParams)paramsTop;

                // the previous hegiht
                int heightTopFrom = topBtnParams.bottomMargin;
                // the to height
                int heightTopTo = (int) getResources().getDimension(R.dimen.top_btn_margin_top);

                // Create the animator
                animatorTopBtn = ValueAnimator.ofInt(heightTopFrom, heightTopTo);
                animatorTopBtn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        topBtnParams.bottomMargin = (Integer) valueAnimator.getAnimatedValue();
                        getGotoTopButton().setLayoutParams(topBtnParams);
                    }
                });
                // Set the Duration
                animatorTopBtn.setDuration(GNB_ANIMATION_DURATION * 6);
                // Start the animation
                animatorTopBtn.start();

                AnimatorSet topBtnSet = new AnimatorSet();
                ObjectAnimator topBtnAnimator = ObjectAnimator.ofFloat(getGotoTopButton(), "alpha", 0f, 0.25f, 1f);
                topBtnSet.playTogether(topBtnAnimator);
                topBtnSet.setDuration(GNB_ANIMATION_DURATION * 6);
                topBtnSet.start();


                getGotoTopButton().setVisibility(View.VISIBLE);
            }else {
                getGotoTopButton().setVisibility(View.GONE);
            }

        }
    }

    /**
     * Mirror of showFooterLayout: it skips while either footer animation runs, then slides the
     * footer to a negative bottom margin of hide_bottom_height in 250 ms, moving it down past the
     * bottom edge.
     */
    public void hideFooterLayout() {
        if(animatorFooter != null && animatorFooter.isRunning()) {
            // 진행중일 때는 아무 처리 안함
        }else if(animatorHideFooter != null && animatorHideFooter.isRunning()) {
            // 진행중일 때는 아무 처리 안함
        }else {

            final ViewGroup.LayoutParams params = mFooter.getLayoutParams();
            final RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams)params;

            // the previous hegiht
            int heightFrom = footerParams.bottomMargin;
            // the to height
            int heightTo = -(int) getResources().getDimension(R.dimen.hide_bottom_height);

            // Create the animator
            animatorHideFooter = ValueAnimator.ofInt(heightFrom, heightTo);
            animatorHideFooter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    footerParams.bottomMargin = (Integer) valueAnimator.getAnimatedValue();
                    mFooter.setLayoutParams(footerParams);
                }
            });
            // Set the Duration
            animatorHideFooter.setDuration(GNB_ANIMATION_DURATION);
            // Start the animation
            animatorHideFooter.start();

            // The alpha runs 0 to 0.25 to 1 here as well, so the footer fades in while it slides
            // away.
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator footerAnimator = ObjectAnimator.ofFloat(mFooter, "alpha", 0f, 0.25f, 1f);
            set.playTogether(footerAnimator);
            set.setDuration(GNB_ANIMATION_DURATION);
            set.start();

            // The go-to-top button gets the same negative margin and duration so it leaves
            // together with the footer.
            final ViewGroup.LayoutParams paramsTop = getGotoTopButton().getLayoutParams();
            final RelativeLayout.LayoutParams topBtnParams = (RelativeLayout.LayoutParams)paramsTop;

            // the previous hegiht
            int heightTopFrom = topBtnParams.bottomMargin;
            // the to height
            int heightTopTo = -(int) getResources().getDimension(R.dimen.hide_bottom_height);

            // Create the animator
            animatorHideTopBtn = ValueAnimator.ofInt(heightTopFrom, heightTopTo);
            animatorHideTopBtn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    topBtnParams.bottomMargin = (Integer) valueAnimator.getAnimatedValue();
                    getGotoTopButton().setLayoutParams(topBtnParams);
                }
            });
            // Set the Duration
            animatorHideTopBtn.setDuration(GNB_ANIMATION_DURATION);
            // Start the animation
            animatorHideTopBtn.start();

            AnimatorSet topBtnSet = new AnimatorSet();
            ObjectAnimator topBtnAnimator = ObjectAnimator.ofFloat(getGotoTopButton(), "alpha", 0f, 0.25f, 1f);
            topBtnSet.playTogether(topBtnAnimator);
            topBtnSet.setDuration(GNB_ANIMATION_DURATION);
            topBtnSet.start();
        }
    }
}
