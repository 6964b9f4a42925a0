/*
 * Shows the advertising event screen: a header view with the top banner above a list of event
 * items, inside a swipe-to-refresh layout. doRequest and doRequestSwipe each start an
 * EventApiTask, and the swipe version makes the task try the network first. mTaskListener switches
 * between the progress bar, the list and the refresh layout, stores the returned packet and calls
 * updateDataSet to fill the banner and the list. Cached packets only fill parts that are still
 * empty, while fresh packets replace them. mContext, set in onAttach, must exist before initLayout
 * runs, or no header is created.
 */
package com.velbenor.cjmall.event.fragment;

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
import com.velbenor.cjmall.event.adapter.EventListAdapter;
import com.velbenor.cjmall.event.model.EventPacketData;
import com.velbenor.cjmall.event.task.EventApiTask;
import com.velbenor.cjmall.event.view.EventHeaderView;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.common.util.OShoppingLog;

/**
 * 광고성 이벤트
 *
 */
public class EventFragment extends BaseFragment {

    public static final String TAG = EventFragment.class.getSimpleName();

    // 멤버변수
    private Context mContext;

    private EventHeaderView mHeaderView;
    private EventListAdapter mListAdapter;
    private EventApiTask mEventApiTask;
    private EventPacketData mResultPacketData;

    private SwipeRefreshLayout mSwipe;
    private ProgressBar mProgressBar;
    private Button mRefreshButton;
    private RelativeLayout mEvent_refresh_layout;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // initLayout, doRequest and doRequestSwipe all skip their work while this is null.
        mContext = activity;
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_event, null);

        if(mContext != null) {
            mHeaderView = new EventHeaderView(mContext);
        }

        mSwipe = (SwipeRefreshLayout) mRootView.findViewById(R.id.swype);

        mSwipe.setSize(SwipeRefreshLayout.LARGE);
        mSwipe.setColorSchemeResources(R.color.color_10);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestSwipe();
            }
        });
        
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.event_fragment_progress_bar);
        mEvent_refresh_layout = (RelativeLayout) mRootView.findViewById(R.id.event_refresh_layout);

        mRefreshButton = (Button) mEvent_refresh_layout.findViewById(R.id.event_refresh_button);
        mRefreshButton.setOnClickListener(onClickListener);

        mListView = (ListView) mRootView.findViewById(R.id.lv_event);

        // The header is added here, before any adapter exists, because updateDataSet sets the
        // adapter only once data arrives.
        mListView.addHeaderView(mHeaderView);

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageFinish() {

    }

    @Override
    public void doRequest() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequest");

        // A new task starts only when isRunningTask reports none running for this tag and a
        // context is attached; otherwise the call does nothing.
        if(!isRunningTask(mEventApiTask, TAG) && mContext != null) {

            mEventApiTask = new EventApiTask(mContext, mTaskListener, APIResManager.getApiUrl(mContext, 100013, 1));
            executeTask(mEventApiTask);
        }
    }

    @Override
    public void doRequestSwipe() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequestSwipe");

        if(!isRunningTask(mEventApiTask, TAG) && mContext != null) {

            // The extra true makes the task go to the network first and fall back to the cache
            // only when the request fails.
            mEventApiTask = new EventApiTask(mContext, mTaskListener, APIResManager.getApiUrl(mContext, 100013, 1), true);
            executeTask(mEventApiTask);
        }
    }

    private BaseAsyncTask.OnTaskListener mTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {
            // The refresh layout is hidden only when the progress bar exists.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);

                if(mEvent_refresh_layout != null) {
                    mEvent_refresh_layout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            // Refresh 처리
            initRefreshButton(result);

            // A null result, or a result of any other type, shows the refresh layout. Only an
            // EventPacketData is stored and shown.
            if(result != null && result instanceof EventPacketData) {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.INVISIBLE);

                }

                mResultPacketData = (EventPacketData) result;

                // 데이터 설정
                updateDataSet(isCachePacketData);

                // Runs after every usable result, cached ones included.
                setListViewScrollListener(mRootView);

            } else {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.INVISIBLE);

                    if(mEvent_refresh_layout != null) {
                        mEvent_refresh_layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);

                if(mEvent_refresh_layout != null) {
                    mEvent_refresh_layout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Runs on every finish. It first stops the swipe spinner, then picks the list or the refresh
     * layout by whether the result is null alone.
     */
    private void initRefreshButton(Object result) {
        if(mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        if(result == null) {
            mListView.setVisibility(View.GONE);
            mEvent_refresh_layout.setVisibility(View.VISIBLE);

        } else {
            mListView.setVisibility(View.VISIBLE);
            mEvent_refresh_layout.setVisibility(View.GONE);
        }
    }

    /**
     * A cached packet only fills what is still empty: the banner when mHeaderView.mBannerInfo is
     * null, and the adapter when none exists. A fresh packet always replaces the banner and, if an
     * adapter exists, pushes the new list into it instead of creating another. For example, a
     * cached load followed by a swipe load first builds the adapter from cache, then updates it in
     * place.
     */
    private void updateDataSet(boolean isCachePacketData) {

        if(mResultPacketData != null) {

            // 상단 공지, 이벤트 배너
            if(mResultPacketData.result != null) {
                if(isCachePacketData) {
                    // 캐시 데이터는 배너가 아직 없을 때만 반영
                    if(mHeaderView.mBannerInfo == null) {
                        mHeaderView.updateBanner(mResultPacketData.result.topbannerInfo);
                    }
                } else {
                    mHeaderView.updateBanner(mResultPacketData.result.topbannerInfo);
                }
            }

            // 이벤트
            if(mResultPacketData.result != null && mResultPacketData.result.eventList != null) {
                if(isCachePacketData) {
                    if(mListAdapter == null && mContext != null) {
                        mListAdapter = new EventListAdapter(mContext, mResultPacketData.result.eventList);
                        mListView.setAdapter(mListAdapter);
                    }
                } else {
                    if(mListAdapter == null) {
                        if(mContext != null) {
                            mListAdapter = new EventListAdapter(mContext, mResultPacketData.result.eventList);
                            mListView.setAdapter(mListAdapter);
                        }
                    } else {
                        mListAdapter.notifyDataSetChanged(mResultPacketData.result.eventList);
                    }
                }
            }
        }
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }
}
