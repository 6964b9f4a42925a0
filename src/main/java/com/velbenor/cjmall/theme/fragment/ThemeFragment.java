/*
 * Shows one theme category as a ListView with a header view of banner, image and web content above
 * rows loaded from the theme API. doRequest and doRequestSwipe build a ThemeApiTask from an API
 * URL plus the category id, and mTaskListener switches the progress bar, list and retry layout as
 * the task starts, finishes or is canceled. On a ThemePacketData result, updateDataSet fills the
 * header and either builds the adapter or gives it a new list, pairing items into two-column rows
 * when the skin id is "002". The category id is kept across recreation through the saved-instance
 * Bundle.
 */
package com.velbenor.cjmall.theme.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.model.TwoColumnListData;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.cjmall.theme.adapter.ThemeListAdapter;
import com.velbenor.cjmall.theme.model.ThemePacketData;
import com.velbenor.cjmall.theme.task.ThemeApiTask;
import com.velbenor.cjmall.theme.view.ThemeHeaderView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * 테마II
 * 
 *
 */
public class ThemeFragment extends BaseFragment {

    private static final String TAG = ThemeFragment.class.getSimpleName();

    /**
     * Bundle key written in onSaveInstanceState and read back in onCreate.
     */
    private static final String CATEGORY_ID_KEY = "categoryId";

    /**
     * Set only in onAttach; while it is null no request starts, no header view is made and no
     * adapter is built.
     */
    private Context mContext;

    private ProgressBar mProgressBar;
    private RelativeLayout mTheme_refresh_layout;
    private Button mRefreshButton;

    private String mCategoryId;
    /**
     * Last ThemePacketData from onFinish; updateDataSet reads it, so it must be assigned before
     * that call.
     */
    private ThemePacketData mResultPacketData;

    /**
     * Kept so isRunningTask can see a request still in flight and skip starting another.
     */
    private ThemeApiTask mThemeApiTask;
    /**
     * Built once from the first usable result; after that, only fresh packets change its rows,
     * through notifyDataSetChanged.
     */
    private ThemeListAdapter mListAdapter;

    private SwipeRefreshLayout mSwipe;

    private ThemeHeaderView mHeaderView;//상단 배너영역


    /**
     * Leaves mCategoryId null until setCategoryId or onCreate's saved state supplies it.
     */
    public ThemeFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mContext = activity;
    }

    /**
     * The id lives only in the field, so it reaches a recreated fragment only through
     * onSaveInstanceState and onCreate.
     */
    public ThemeFragment(String categoryId) {
        setCategoryId(categoryId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null on first creation; on recreation the saved id replaces any value already set.
        if( savedInstanceState != null ) {
            mCategoryId = savedInstanceState.getString(CATEGORY_ID_KEY);
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_theme, null);

        // The header needs a Context and the category id, so onAttach and the category id must
        // come before this call; otherwise mHeaderView stays null.
        if( mContext != null ) {
            mHeaderView = new ThemeHeaderView(mContext, mCategoryId);
        }

        mSwipe = (SwipeRefreshLayout) mRootView.findViewById(R.id.swype);
        mSwipe.setSize(SwipeRefreshLayout.LARGE);
        mSwipe.setColorSchemeResources(R.color.color_10);
        // Pull-to-refresh goes through doRequestSwipe; the spinner is stopped later in
        // initRefreshButton when the task finishes.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestSwipe();
            }
        });

        mListView = (ListView) mRootView.findViewById(R.id.lv_theme);
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.theme_fragment_progress_bar);
        mTheme_refresh_layout = (RelativeLayout) mRootView
                .findViewById(R.id.theme_refresh_layout);

        mRefreshButton = (Button) mRootView.findViewById(R.id.theme_refresh_button);
        mRefreshButton.setOnClickListener(onClickListener);

        //상단 배너 영역 추가
        mListView.addHeaderView(mHeaderView);

        return mRootView;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void doRequest() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequest");

        // Returns without a new request when isRunningTask reports mThemeApiTask still running, so
        // overlapping loads are not started.
        if (isRunningTask(mThemeApiTask, TAG)) {
            return;
        }

        if( mContext != null ) {
            // The category id is appended directly to the API base URL; string concatenation turns
            // a null id into the text "null".
            mThemeApiTask = new ThemeApiTask(mContext, mTaskListener,
                    APIResManager.getApiUrl(mContext, 100021, 1) + getCategoryId());
            executeTask(mThemeApiTask);
        }
    }


    @Override
    public void doRequestSwipe() {
        OShoppingLog.DEBUG_LOG(TAG, "doRequestSwipe");

        if (isRunningTask(mThemeApiTask, TAG)) {
            return;
        }

        if( mContext != null ) {
            // Same request as doRequest, but through the constructor that takes an extra true
            // argument.
            mThemeApiTask = new ThemeApiTask(mContext, mTaskListener,
                    APIResManager.getApiUrl(mContext, 100021, 1) + getCategoryId(), true);
            executeTask(mThemeApiTask);
        }

    }

    private BaseAsyncTask.OnTaskListener mTaskListener = new BaseAsyncTask.OnTaskListener() {

        @Override
        public void onReady(BaseAsyncTask task) {
            // The retry layout is hidden only inside this check, so it changes only when the
            // progress bar exists.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);

                if (mTheme_refresh_layout != null) {
                    mTheme_refresh_layout.setVisibility(View.GONE);
                }

            }

        }

        @Override
        public void onFinish(BaseAsyncTask task, Object resultPacketData,
                String resultCode, boolean isCachePacketData) {

            // Runs for every finished task, before the type check: it stops the swipe spinner and
            // picks list or retry layout from nullness alone.
            initRefreshButton(resultPacketData);

            // Only a ThemePacketData result updates the screen; any other outcome ends with the
            // progress bar hidden and the retry layout shown.
            if (resultPacketData != null && resultPacketData instanceof ThemePacketData) {

                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }

                // Must be stored before updateDataSet, which reads the field rather than a
                // parameter.
                mResultPacketData = (ThemePacketData) resultPacketData;
                updateDataSet(isCachePacketData);

                setListViewScrollListener(mRootView);
            } else {

                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.INVISIBLE);

                    if (mTheme_refresh_layout != null) {
                        mTheme_refresh_layout.setVisibility(View.VISIBLE);
                    }

                }
            }

        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            // A canceled load leaves the retry layout visible so the user can ask again.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);

                if (mTheme_refresh_layout != null) {
                    mTheme_refresh_layout.setVisibility(View.VISIBLE);
                }

            }

        }
    };
    
    /**
     * 새로고침 버튼
     * @param resultPacketData
     */
    private void initRefreshButton(Object resultPacketData) {
        // Stops the pull-to-refresh spinner whichever request, swipe or normal, has finished.
        if(mSwipe.isRefreshing()){
            mSwipe.setRefreshing(false);
        }

        // A null result hides the list and shows the retry layout; any non-null result shows the
        // list.
        if (resultPacketData == null) {

            mListView.setVisibility(View.GONE);
            mTheme_refresh_layout.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mTheme_refresh_layout.setVisibility(View.GONE);
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void updateDataSet(boolean isCachePacketData) {
        // With a null result neither the header nor the list is touched, so earlier content stays
        // on screen.
        if( mResultPacketData.result != null ) {
            // A cached packet fills only header parts whose field is still null, so it never
            // replaces content set by an earlier packet; a fresh packet always overwrites all
            // three.
            if (isCachePacketData) {

            	if (mHeaderView.mBannerInfo == null) {
                    mHeaderView.updateBanner(mResultPacketData.result.topbannerInfo);
                }

                if (mHeaderView.mThemeImage == null) {
                    mHeaderView.updateImage(mResultPacketData.result.themaImage);
                }

                if (mHeaderView.mThemeWeb == null) {
                    mHeaderView.updateWeb(mResultPacketData.result.themaWeb);
                }

            } else {

                // Update header(topbanner & themaimg & themaweb)
                mHeaderView.updateBanner(mResultPacketData.result.topbannerInfo);
                mHeaderView.updateImage(mResultPacketData.result.themaImage);
                mHeaderView.updateWeb(mResultPacketData.result.themaWeb);
            }

            // A cached packet builds the adapter only if none exists; once one exists, cached
            // packets leave the rows alone.
            if( isCachePacketData ) {
                if( mListAdapter == null ) {
                    // The skin id is compared ignoring case: "002" gives a white background and
                    // two-column rows, any other value, including null, a transparent background
                    // and one item per row.
                    if( mResultPacketData.result.skinId != null && mResultPacketData.result.skinId.equalsIgnoreCase("002")) {
                        mRootView.setBackgroundColor(Color.WHITE);
                        // 2열 리스트로 다시 짠다.
                        ArrayList<TwoColumnListData> finalList = new ArrayList<TwoColumnListData>();
                        TwoColumnListData car;
                        // Each pass takes item i and, if present, item i+1, then skips past it: 5
                        // items give rows (0,1), (2,3), (4), the last with only a first item.
                        for(int i=0; i < mResultPacketData.result.list.size(); i++) {
                            car = new TwoColumnListData();
                            car.setFirstItem(mResultPacketData.result.list.get(i));
                            if(i + 1 < mResultPacketData.result.list.size()) {
                                car.setSecondItem(mResultPacketData.result.list.get(i + 1));
                                i++;
                            }
                            finalList.add(car);
                        }

                        // Without a Context no adapter is built, so mListAdapter stays null and
                        // the next result tries again.
                        if( mContext != null ) {
                            mListAdapter = new ThemeListAdapter(mContext, finalList, mCategoryId, mResultPacketData.result.skinId, mResultPacketData.result.flagUseYn);
                            mListView.setAdapter(mListAdapter);
                        }


                    } else {
                        mRootView.setBackgroundColor(Color.TRANSPARENT);
                        ArrayList<Object> finalList = new ArrayList<Object>();
                        finalList.addAll(mResultPacketData.result.list);

                        if( mContext != null ) {
                            mListAdapter = new ThemeListAdapter(mContext, finalList, mCategoryId, mResultPacketData.result.skinId, mResultPacketData.result.flagUseYn);
                            mListView.setAdapter(mListAdapter);
                        }

                    }
                }
            } else {
                // A fresh packet with no adapter yet takes the same build path as a cached one.
                if( mListAdapter == null ) {
                    if( mResultPacketData.result.skinId != null && mResultPacketData.result.skinId.equalsIgnoreCase("002")) {

                        mRootView.setBackgroundColor(Color.WHITE);
                        // 2열 리스트로 다시 짠다.
                        ArrayList<TwoColumnListData> finalList = new ArrayList<TwoColumnListData>();
                        TwoColumnListData car;
                        for (int i = 0; i < mResultPacketData.result.list.size(); i++) {
                            car = new TwoColumnListData();
                            car.setFirstItem(mResultPacketData.result.list.get(i));
                            if (i + 1 < mResultPacketData.result.list.size()) {
                                car.setSecondItem(mResultPacketData.result.list.get(i + 1));
                                i++;
                            }
                            finalList.add(car);
                        }

                        if( mContext != null ) {
                            mListAdapter = new ThemeListAdapter(mContext, finalList, mCategoryId, mResultPacketData.result.skinId, mResultPacketData.result.flagUseYn);
                            mListView.setAdapter(mListAdapter);
                        }

                    } else {

                        mRootView.setBackgroundColor(Color.TRANSPARENT);
                        ArrayList<Object> finalList = new ArrayList<Object>();
                        finalList.addAll(mResultPacketData.result.list);

                        if( mContext != null ) {
                            mListAdapter = new ThemeListAdapter(mContext, finalList, mCategoryId, mResultPacketData.result.skinId, mResultPacketData.result.flagUseYn);
                            mListView.setAdapter(mListAdapter);
                        }

                    }
                } else {
                    // An empty skin id in the new packet keeps the adapter's earlier skin id, and
                    // the layout choice below reads the adapter's value; the background color is
                    // not changed on this path.
                    if( !TextUtils.isEmpty(mResultPacketData.result.skinId) ) {
                        mListAdapter.setSkinId(mResultPacketData.result.skinId);
                    }
                    if(!TextUtils.isEmpty(mListAdapter.getSkinId()) && mListAdapter.getSkinId().equalsIgnoreCase("002")) {
                        // 2열 리스트로 다시 짠다.
                        ArrayList<TwoColumnListData> finalList = new ArrayList<TwoColumnListData>();
                        TwoColumnListData car;
                        for (int i = 0; i < mResultPacketData.result.list.size(); i++) {
                            car = new TwoColumnListData();
                            car.setFirstItem(mResultPacketData.result.list.get(i));
                            if (i + 1 < mResultPacketData.result.list.size()) {
                                car.setSecondItem(mResultPacketData.result.list.get(i + 1));
                                i++;
                            }
                            finalList.add(car);
                        }

                        // Hands the rebuilt rows to the existing adapter instead of creating a new
                        // one.
                        mListAdapter.notifyDataSetChanged(finalList);
                    } else {
                        ArrayList<Object> finalList = new ArrayList<Object>();
                        finalList.addAll(mResultPacketData.result.list);

                        mListAdapter.notifyDataSetChanged(finalList);
                    }
                }
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreate when the fragment is recreated.
        outState.putString(CATEGORY_ID_KEY, mCategoryId);
    }

    @Override
    public void onPageFinish() {
    }
    
    /**
     * pull 투 리프레쉬
     * @return
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {

        // Null until initLayout has run.
        return mSwipe;
    }

}
