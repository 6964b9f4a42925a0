/*
 * Shows the exhibition main page as a pull-to-refresh list whose header view carries the top
 * banner. initLayout builds the views. doRequest and doRequestSwipe start an ExhibitionApiTask
 * unless one is already running, and mTaskListener switches the progress bar and the refresh area
 * as the task moves through its states. A valid ExhibitionPacketData result is stored and passed
 * to updateDataSet, which fills the header banner and creates or refreshes the list adapter with
 * shops sorted by display order. Cached packets only fill what is still empty, while network
 * packets replace the banner and the list data.
 */
package com.velbenor.cjmall.exhibition.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.exhibition.adapter.ExhibitionListAdapter;
import com.velbenor.cjmall.exhibition.model.ExhibitionPacketData;
import com.velbenor.cjmall.exhibition.task.ExhibitionApiTask;
import com.velbenor.cjmall.exhibition.view.ExhibitionHeaderView;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.common.util.OShoppingLog;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;

/**
 * 기획전 페이지
 */
public class ExhibitionFragment extends BaseFragment {

    public static final String TAG = ExhibitionFragment.class.getSimpleName();

    /**
     * Set in onAttach; requests, header creation and adapter creation are all skipped while it is
     * null.
     */
    private Context mContext;

    // 네트워킹
    private ExhibitionApiTask mExhibitionApiTask;

    /**
     * The latest valid packet, replaced on each valid onFinish and read by updateDataSet.
     */
    private ExhibitionPacketData mResultPacketData;

    private Button mRefreshButton;

    /** 기획전 리스트 */
    private ExhibitionListAdapter mListAdapter;

    private RelativeLayout mExhibition_refresh_layout;

    // 헤더뷰
    private ExhibitionHeaderView mHeaderView;

    private ProgressBar mProgressBar;

    private SwipeRefreshLayout mSwipe;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    /**
     * 레이아웃 초기화
     */
    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_exhibition, null);

        // 헤더 추가
        if( mContext != null ) {
            // The header exists only when the context is already known; it is added to the list
            // below.
            mHeaderView = new ExhibitionHeaderView(mContext);
        }

        mSwipe = (SwipeRefreshLayout) mRootView.findViewById(R.id.swype);
        mSwipe.setSize(SwipeRefreshLayout.LARGE);
        mSwipe.setColorSchemeResources(R.color.color_10);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture uses its own request variant, which also lets onFinish stop
                // the swipe spinner through initRefreshButton.
                doRequestSwipe();
            }
        });

        // 프로그레스
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.exhibition_fragment_progress_bar);
        // 새로고침 아이템
        mExhibition_refresh_layout = (RelativeLayout) mRootView.findViewById(R.id.exhibition_refresh_layout);
        // 새로고침 버튼
        mRefreshButton = (Button) mRootView.findViewById(R.id.exhibition_refresh_button);
        // The manual refresh button shares the inherited onClickListener rather than calling
        // doRequest directly here.
        mRefreshButton.setOnClickListener(onClickListener);

        mListView = (ListView) mRootView.findViewById(R.id.lv_exhibition);
        // Added here, before updateDataSet sets any adapter, so the banner header sits above the
        // first exhibition row.
        mListView.addHeaderView(mHeaderView);

        return mRootView;
    }

    /**
     * Request
     */
    @Override
    public void doRequest() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequest");

        // 기획전 API 호출: 메인 호출
        if( !isRunningTask(mExhibitionApiTask, TAG) && mContext != null ) {
            // isRunningTask blocks a second request while one is in flight. The URL is built by
            // APIResManager with the same arguments that doRequestSwipe uses.
            mExhibitionApiTask = new ExhibitionApiTask(mContext, mTaskListener, APIResManager.getApiUrl(mContext, 100012, 1));
            executeTask(mExhibitionApiTask);
        }

    }

    /**
     * Request - Swipe
     */
    @Override
    public void doRequestSwipe() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequestSwipe");

        if( !isRunningTask(mExhibitionApiTask, TAG) && mContext != null ) {
            // Identical to doRequest except for the trailing true argument passed to the task.
            mExhibitionApiTask = new ExhibitionApiTask(mContext, mTaskListener, APIResManager.getApiUrl(mContext, 100012, 1), true);
            executeTask(mExhibitionApiTask);
        }

    }

    /**
     * Nothing needs to happen when the page finishes.
     */
    @Override
    public void onPageFinish() {
    }

    /** 기획전 리스트 task */
    private BaseAsyncTask.OnTaskListener mTaskListener = new BaseAsyncTask.OnTaskListener() {

        @Override
        public void onReady(BaseAsyncTask task) {
            // The refresh area is hidden only inside this check, so it is left alone when the
            // progress bar is null.
            if( mProgressBar != null ) {
                mProgressBar.setVisibility(View.VISIBLE);

                if (mExhibition_refresh_layout != null) {
                    mExhibition_refresh_layout.setVisibility(View.GONE);
                }
            }
        }

        // initRefreshButton runs first and stops the swipe spinner on every result. After that,
        // any result that is not an ExhibitionPacketData shows the refresh area and leaves the
        // current list data unchanged.
        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {

            // 새로고침 버튼
            initRefreshButton(result);

            // 데이터가 없거나, json이 이상한 경우
            if( result == null || !(result instanceof ExhibitionPacketData) ) {
                if( mProgressBar != null ) {
                    mProgressBar.setVisibility(View.INVISIBLE);

                    if( mExhibition_refresh_layout != null ) {
                        mExhibition_refresh_layout.setVisibility(View.VISIBLE);
                    }
                }

                return;
            }

            if( mProgressBar != null ) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }

            // Stored before updateDataSet, which reads the field rather than taking the result as
            // a parameter.
            mResultPacketData = (ExhibitionPacketData) result;

            // 세팅
            updateDataSet(isCachePacketData);

            // 스크롤 리스너 초기화
            setListViewScrollListener(mRootView);

        }

        // A cancel gives the same progress and refresh-area state as a failed result, but it does
        // not stop the swipe spinner or change list visibility.
        @Override
        public void onCanceled(BaseAsyncTask task) {
            if( mProgressBar != null ) {
                mProgressBar.setVisibility(View.INVISIBLE);

                if( mExhibition_refresh_layout != null ) {
                    mExhibition_refresh_layout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * 새로고침
     */
    private void initRefreshButton(Object result) {
        // Stops the pull-to-refresh spinner whatever the outcome.
        if( mSwipe.isRefreshing() ) {
            mSwipe.setRefreshing(false);
        }

        // Only null counts as a failure here; any non-null result makes the list visible.
        if( result == null ) {
            mListView.setVisibility(View.GONE);
            mExhibition_refresh_layout.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mExhibition_refresh_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Swipe Refresh Layout
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }


    /**
     * 데이터 세팅
     */
    private void updateDataSet(boolean isCachePacketData ) {

        // An empty packet returns early and keeps the banner and list that are already shown.
        if( mResultPacketData == null || mResultPacketData.result == null ) {
            return;
        }

        // 배너 세팅
        if (isCachePacketData) {
            // A cached packet sets the banner only when the header has none yet, so cached data
            // never replaces a banner already on screen; a network packet always replaces it.
            if(mHeaderView.mBannerInfo == null) {
                mHeaderView.updateBanner(mResultPacketData.result.topbannerInfo);
            }
        } else {
            mHeaderView.updateBanner(mResultPacketData.result.topbannerInfo);
        }

        // 아이템 세팅
        if( mResultPacketData.result.shopList == null ) {
            // Without a shop list the banner is still updated, but the list is left as it was.
            return;
        }

        // 캐시 데이터
        if (isCachePacketData) {
            // 어댑터 초기화
            if (mListAdapter == null) {

                // 소팅
                Collections.sort(mResultPacketData.result.shopList, mComparator);

                // For cached packets the adapter is created only once; later cached packets are
                // ignored for the list once an adapter exists.
                if (mContext != null) {
                    mListAdapter = new ExhibitionListAdapter(mContext, mResultPacketData.result.shopList);
                    mListView.setAdapter(mListAdapter);
                }

            }
        } else {

            // 어댑터 초기화
            if (mListAdapter == null) {

                // 소팅
                Collections.sort(mResultPacketData.result.shopList, mComparator);

                if (mContext != null) {
                    mListAdapter = new ExhibitionListAdapter(mContext, mResultPacketData.result.shopList);
                    mListView.setAdapter(mListAdapter);
                }
              // 데이터 셋 세팅
            } else {
                // The new list is sorted the same way before it is passed to the adapter.
                Collections.sort(mResultPacketData.result.shopList, mComparator);
                // A network packet with an existing adapter hands the freshly sorted list to the
                // adapter instead of creating a new one.
                mListAdapter.notifyDataSetChanged(mResultPacketData.result.shopList);
            }

        }

    }


    // 노출순서 정렬
    private static final Comparator<ExhibitionPacketData.ShopList> mComparator = new Comparator<ExhibitionPacketData.ShopList>() {
        // Not used by compare, which orders by dispOrder alone.
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(ExhibitionPacketData.ShopList obj1, ExhibitionPacketData.ShopList obj2) {
            // Sorts in ascending display order: with dispOrder 3 and 1 the result is 2, which is
            // positive, so the shop with order 1 comes first.
            return (obj1).dispOrder - (obj2).dispOrder;
        }
    };

}
