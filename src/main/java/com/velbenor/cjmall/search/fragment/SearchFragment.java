/*
 * Runs a product search screen with two tabs. The popular tab shows keywords fetched from the
 * server by an async task, and the recent tab shows keywords stored in a local Realm file named
 * "search.realm". initLayout opens the Realm, binds the views, picks the starting tab (recent if
 * at least one keyword is stored, otherwise popular) and wires the clicks, and setCurrentItem then
 * switches the grids and tab styling. setSearchMode records a submitted keyword in shared
 * preferences and in Realm, builds a search URL and hands it to the hosting SearchWebViewActivity.
 * Every method shares the mRealm field, reopening it when it is null, and onDestroy closes it;
 * autocomplete results come through a second listener that lays a list over the tabs.
 */
package com.velbenor.cjmall.search.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.cjmall.search.activity.SearchWebViewActivity;
import com.velbenor.cjmall.search.adapter.SearchAutoCompleteListAdapter;
import com.velbenor.cjmall.search.adapter.SearchPopularKeywordAdapter;
import com.velbenor.cjmall.search.adapter.SearchRecentKeywordAdapter;
import com.velbenor.cjmall.search.model.SearchAutoCompleteData;
import com.velbenor.cjmall.search.model.SearchRecentKeywordData;
import com.velbenor.cjmall.search.task.SearchAutoCompleteTask;
import com.velbenor.cjmall.search.task.SearchPopularKeywordTask;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.common.util.NetworkCommonUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * 상품 검색화면
 *
 *
 * Description :
 *  - 상품검색으로 이동시 고정되는 헤더의 구성으로 SwipeRefeshLayout을 사용하지 않는다.
 *
 */

public class SearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag used by every OShoppingLog call in this class.
     */
    private static final String TAG = SearchFragment.class.getSimpleName();

    /**
     * Preference key under which setSearchMode stores the raw last submitted keyword; it is
     * public, so it is reachable outside this class.
     */
    public static final String SEARCH_KEYWORD_PREFERENCE_KEY = "search_preference";

    /**
     * Tab indices passed to setCurrentItem; any value other than 0 is handled as the recent tab.
     */
    private static final int SEARCH_POPULAR_TAB_POSITION = 0;
    private static final int SEARCH_RECENT_TAB_POSITION = 1;

    /**
     * Cap on stored recent keywords: at exactly 20 entries saveRecentSearchKeyword overwrites the
     * oldest one, and isDuplicateKeyword scans at most this many rows.
     */
    private static final int SEARCH_RECENT_KEYWORD_LIST_MAX_SIZE = 20;

    /**
     * Host activity set in initLayout; it is the Context for dialogs, adapters, tasks and Realm,
     * and is checked against SearchWebViewActivity before URLs are forwarded.
     */
    private Context mContext = null;
    /**
     * Made visible when the popular fetch starts and hidden when it finishes or is canceled, or
     * when the recent tab is selected.
     */
    private ProgressBar mProgressBar = null;

    private ViewGroup mSearchLayout = null;
    private ViewGroup mBtnRecent = null;
    private ViewGroup mBtnPopular = null;
    private TextView mRecentTextView = null;
    private TextView mPopularTextView = null;
    private View mPopularUnderLine = null;
    private View mRecentUnderLine = null;

    private ViewGroup mSearchKeywordLayout = null;
    private GridView mPopularKeywordGridView = null;
    private SearchPopularKeywordAdapter mPopularKeywordAdapter = null;
    private ListView mAutoCompleteListView = null;
    private GridView mRecentKeywordGridView = null;
    /**
     * Last object created by saveRecentSearchKeyword; it is written only there.
     */
    private SearchRecentKeywordData mRecentSearchKeywordData = null;
    private SearchRecentKeywordAdapter mSearchRecentKeywordAdapter = null;
    private ViewGroup mRemoveAllRecentKeywordLayout = null;
    private TextView mRemoveAllRecentKeyword = null;
    private ViewGroup mEmptyRecentKeywordLayout = null;

    /**
     * Canceled through stopTask before each new popular fetch replaces it.
     */
    private SearchPopularKeywordTask mPopularTask;
    /**
     * Replaced by every startGetAutoComeleteKeywordTask call; stopAutoCompleteTask cancels
     * whichever instance is held here.
     */
    private SearchAutoCompleteTask mAutoCompleteTask;

    /**
     * Realm shared by all recent-keyword methods; it stays null if opening failed, so each method
     * retries getRealmInstance before using it.
     */
    private Realm mRealm = null;

    /**
     * Order matters: init opens Realm before initCurrentItem queries it, and initView binds the
     * views that setCurrentItem touches. initCurrentItem and initSearchFragment both choose a tab,
     * so the popular task can start twice; the second start cancels the first through stopTask.
     */
    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContext = getActivity();

        View view = inflater.inflate(R.layout.fragment_search, null);

        init();
        initView(view);
        initCurrentItem();
        initSearchFragment();
        initEvent();

        return view;
    }

    /**
     * Releases the Realm opened in init or reopened lazily by later methods.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mRealm != null) {
            mRealm.close();
        }
    }

    /**
     * Opens schema version 1 of "search.realm"; deleteRealmIfMigrationNeeded drops the stored
     * keywords instead of migrating them when the schema changes. Returns null after logging any
     * exception, which is why callers check for null.
     */
    private Realm getRealmInstance() {
        Realm realm = null;

        try {
            RealmConfiguration realmConfig = new RealmConfiguration.Builder(mContext)
                    .name("search.realm")
                    .deleteRealmIfMigrationNeeded()
                    .schemaVersion(1)
                    .build();
            realm = Realm.getInstance(realmConfig);
        } catch(RealmMigrationNeededException e) {
            OShoppingLog.e(TAG, "[getRealmInstance()] RealmMigrationNeededExceptioin : " + e.getMessage());
        } catch(Exception e) {
            OShoppingLog.e(TAG, "[getRealmInstance()] Exception : " + e.getMessage());
        }

        return realm;
    }

    private void init() {
        mRealm = getRealmInstance();
    }

    /**
     * Binds every view used later and sizes each tab underline to its label's natural width plus
     * 60dp as converted by ConvertUtil.dpToPixel, so the underline extends past the text.
     */
    private void initView(View v) {
        mSearchLayout = (ViewGroup)v.findViewById(R.id.search_layout);

        mBtnRecent = (ViewGroup)v.findViewById(R.id.btn_recent);
        mBtnPopular = (ViewGroup)v.findViewById(R.id.btn_popular);

        mPopularUnderLine = v.findViewById(R.id.popular_under_line);
        mRecentUnderLine = v.findViewById(R.id.recent_under_line);

        mPopularTextView = (TextView) v.findViewById(R.id.text_popular);
        mRecentTextView = (TextView) v.findViewById(R.id.text_recent);

        mPopularTextView = (TextView) v.findViewById(R.id.text_popular);
        // measure(0,0) passes MeasureSpec.UNSPECIFIED with size 0, so getMeasuredWidth reports the
        // text's natural width before any layout pass.
        mPopularTextView.measure(0,0);
        mPopularUnderLine.getLayoutParams().width = mPopularTextView.getMeasuredWidth() + ConvertUtil.dpToPixel(mContext, 60);
        mRecentTextView = (TextView) v.findViewById(R.id.text_recent);
        mRecentTextView.measure(0,0);
        mRecentUnderLine.getLayoutParams().width = mRecentTextView.getMeasuredWidth() + ConvertUtil.dpToPixel(mContext, 60);

        mSearchKeywordLayout = (ViewGroup)v.findViewById(R.id.search_keyword_layout);
        mPopularKeywordGridView = (GridView)v.findViewById(R.id.popular_keyword_gridview);
        mRecentKeywordGridView = (GridView)v.findViewById(R.id.recent_keyword_gridview);
        mRemoveAllRecentKeywordLayout = (ViewGroup)v.findViewById(R.id.recent_keyword_removeall_layout);
        mRemoveAllRecentKeyword=(TextView)v.findViewById(R.id.recent_keyword_removeall_btn);
        mEmptyRecentKeywordLayout = (ViewGroup)v.findViewById(R.id.empty_recent_keyword_layout);
        mAutoCompleteListView = (ListView)v.findViewById(R.id.auto_complete_listview);
        mProgressBar = (ProgressBar) v.findViewById(R.id.search_progress_bar);

        // When hosted by SearchWebViewActivity, the activity footer is hidden while this screen
        // shows.
        if(mContext instanceof SearchWebViewActivity) {
            ((SearchWebViewActivity)mContext).hideFooter();
        }
    }

    /**
     * Selects the recent tab when Realm holds at least one keyword. On any exception, such as a
     * Realm that still failed to open, it only logs and leaves the tabs untouched.
     */
    private void initCurrentItem() {
        try {

            if (mRealm == null) {
                mRealm = getRealmInstance();
            }

            RealmResults<SearchRecentKeywordData> results = mRealm.where(SearchRecentKeywordData.class).findAll();

            if(results.size() > 0) {
                setCurrentItem(SEARCH_RECENT_TAB_POSITION);
            } else {
                setCurrentItem(SEARCH_POPULAR_TAB_POSITION);
            }

        } catch(Exception e){
            OShoppingLog.e(TAG, "initCurrentItem() Error : " + e.getMessage());

        }
    }

    private void initEvent(){
        mBtnPopular.setOnClickListener(this);
        mBtnRecent.setOnClickListener(this);
        mRemoveAllRecentKeyword.setOnClickListener(this);
    }

    /**
     * Same tab choice as initCurrentItem, but it falls back to the popular tab on an exception, so
     * a broken Realm still yields a usable screen.
     */
    public void initSearchFragment() {
        try {
            if (mRealm == null) {
                mRealm = getRealmInstance();
            }
            RealmResults<SearchRecentKeywordData> results = mRealm.where(SearchRecentKeywordData.class).findAll();

            if(results == null) {
                setCurrentItem(SEARCH_POPULAR_TAB_POSITION);
            } else if(results.size() > 0) {
                setCurrentItem(SEARCH_RECENT_TAB_POSITION);

            } else {
                setCurrentItem(SEARCH_POPULAR_TAB_POSITION);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "initSearchFragment() Error : " + e.getMessage());
            setCurrentItem(SEARCH_POPULAR_TAB_POSITION);
        }
    }

    /**
     * Each call first resets the shared layouts, so an earlier empty-recent view or autocomplete
     * list is cleared. The popular tab refetches from the server every time. The recent tab
     * rebinds from Realm, and setRecentKeywordAdapter may hide mSearchKeywordLayout through
     * showEmptyRecentKeywordView before the grid styling below runs.
     */
    public void setCurrentItem(int position) {
        mSearchLayout.setVisibility(View.VISIBLE);
        mSearchKeywordLayout.setVisibility(View.VISIBLE);
        mEmptyRecentKeywordLayout.setVisibility(View.GONE);
        mAutoCompleteListView.setVisibility(View.GONE);

        if (position == SEARCH_POPULAR_TAB_POSITION) {
            // 서버에서 인기 키워드를 가져온다.
            startGetPopularKeywordTask();
            setPopularKeywordListView(View.VISIBLE);
            setRecentKeywordListView(View.GONE);
        } else {
            // 사용자가 검색한 최근 키워드를 가져온다.
            setRecentKeywordAdapter();

            // A popular fetch may still be showing the bar; the recent tab loads locally, so the
            // bar is hidden here.
            if(mProgressBar != null && mProgressBar.isShown()) {
                mProgressBar.setVisibility(View.GONE);
            }
            setPopularKeywordListView(View.GONE);
            setRecentKeywordListView(View.VISIBLE);
        }
    }

    /**
     * Toggles the grid and underline together. VISIBLE gives a bold label in color_20, and any
     * other value (GONE or INVISIBLE) gives the normal style in color_8.
     */
    public void setPopularKeywordListView(int visibilitye) {
        mPopularKeywordGridView.setVisibility(visibilitye);
        mPopularUnderLine.setVisibility(visibilitye);

        if(visibilitye == View.VISIBLE) {
            mPopularTextView.setTypeface(null, Typeface.BOLD);
            mPopularTextView.setTextColor(getResources().getColor(R.color.color_20));
        } else {
            mPopularTextView.setTypeface(null, Typeface.NORMAL);
            mPopularTextView.setTextColor(getResources().getColor(R.color.color_8));
        }
    }

    /**
     * Also toggles the remove-all layout, so the delete-all button appears only with the recent
     * tab.
     */
    public void setRecentKeywordListView(int visibility) {
        mRecentKeywordGridView.setVisibility(visibility);
        mRecentUnderLine.setVisibility(visibility);
        mRemoveAllRecentKeywordLayout.setVisibility(visibility); // 모두삭제 버튼 show/hide

        if(visibility == View.VISIBLE) {
            mRecentTextView.setTypeface(null, Typeface.BOLD);
            mRecentTextView.setTextColor(getResources().getColor(R.color.color_20));
        } else {
            mRecentTextView.setTypeface(null, Typeface.NORMAL);
            mRecentTextView.setTextColor(getResources().getColor(R.color.color_8));
        }
    }

    /**
     * Used by setSearchMode when the keyword is null or empty; the single confirm button only
     * dismisses it.
     */
    public void showNoSearchWordDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.dialog_common_title));
        builder.setMessage(getString(R.string.search_empty_keyword));
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.show();
        dialog.show();
    }

    /**
     * Hides the whole tab header and the remove-all button so the autocomplete list takes their
     * place.
     */
    public void showAutoCompleteListView() {
        mAutoCompleteListView.setVisibility(View.VISIBLE);
        mSearchLayout.setVisibility(View.GONE);
        mRemoveAllRecentKeywordLayout.setVisibility(View.GONE);
    }

    /**
     * Restores the tab header but keeps remove-all hidden even on the recent tab, until
     * setCurrentItem or setRecentKeywordListView shows it again.
     */
    public void hideAutoCompleteListView() {
        mAutoCompleteListView.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.VISIBLE);
        mRemoveAllRecentKeywordLayout.setVisibility(View.GONE);
    }

    /**
     * URL-encodes as UTF-8 form encoding, e.g. "a b&c" becomes "a+b%26c". On
     * UnsupportedEncodingException it returns the input unchanged, and URLEncoder throws
     * NullPointerException for a null keyword.
     */
    public String getKeywordEncode(String keyword) {

        try {
            keyword = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException ue) {
            OShoppingLog.e(TAG, "getKeywordEncode() Exception : " + ue.getMessage());
        }

        return keyword;
    }

    public void stopAutoCompleteTask() {
        stopTask(mAutoCompleteTask);
    }

    /**
     * Null tasks are ignored. An unfinished task is canceled with interrupt allowed, and a
     * finished one is left alone.
     */
    public void stopTask(AsyncTask<?, ?, ?> task) {
        if(task != null) {
            if(task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
            }
        }
    }

    /**
     * 상품 검색을 위해 사용하는 키워드 중 인기 상품 키워드 목록을 가져온다
     */
    private void startGetPopularKeywordTask() {
        // Stops any earlier popular fetch still running before a new task is created with the same
        // listener.
        stopTask(mPopularTask);

        NetworkCommonUtils.checkNetwork(mContext);
        mPopularTask = new SearchPopularKeywordTask(mContext, mGetPopularKeywordTaskListener);
        mPopularTask.execute();
    }

    /**
     * 입력된 검색어로 상품 검색을 수행한다.
     *
     * @param searchWord
     */
    public void setSearchMode(final String searchWord) {

        OShoppingLog.d(TAG, "search keyword : " + searchWord);

        if(TextUtils.isEmpty(searchWord)) {
            //검색어를 입력하시지 않은 경우
            showNoSearchWordDialog();

        } else {
            SharedPreference.setStringValue(mContext, SEARCH_KEYWORD_PREFERENCE_KEY, searchWord);

            StringBuilder url = new StringBuilder();
            url.append(APIResManager.getApiUrl(mContext, 100022, 0));
            url.append("&k=");
            url.append(getKeywordEncode(searchWord));

            // 최근 20개 keyword를 DB에 저장한다.
            saveRecentSearchKeyword(searchWord);

            // 상품 검색 결과 표출을 위해 callback 함수 호출
            startSearch(searchWord, url.toString());
        }
    }

    /**
     * Returns early when the query is null or the keyword already exists, in which case
     * isDuplicateKeyword has just refreshed its date. At exactly 20 entries the oldest row is
     * reused, so the count stays 20; under 20 a new row is created; above 20 neither branch runs.
     * On an exception any open transaction is canceled.
     */
    public void saveRecentSearchKeyword(String keyword) {
        try {
            if (mRealm == null) {
                mRealm = getRealmInstance();
            }
            RealmResults<SearchRecentKeywordData> results = mRealm.where(SearchRecentKeywordData.class).findAll();

            if(results == null || isDuplicateKeyword(keyword)) {
                return ;
            }

            if(results.size() == SEARCH_RECENT_KEYWORD_LIST_MAX_SIZE) {
                // Sorts by date with the flag false, newest first, so index 19 holds the oldest
                // entry. For example, with 20 rows the row at 19 gets the new keyword and the
                // current time, which makes it the newest.
                results.sort("date", false);

                mRealm.beginTransaction();

                results.get(SEARCH_RECENT_KEYWORD_LIST_MAX_SIZE-1).setKeyword(keyword);
                results.get(SEARCH_RECENT_KEYWORD_LIST_MAX_SIZE-1).setDate(System.currentTimeMillis());
                mRealm.commitTransaction();
            } else if(results.size() < SEARCH_RECENT_KEYWORD_LIST_MAX_SIZE) {
                mRealm.beginTransaction();
                mRecentSearchKeywordData = mRealm.createObject(SearchRecentKeywordData.class);
                mRecentSearchKeywordData.setKeyword(keyword);
                mRecentSearchKeywordData.setDate(System.currentTimeMillis());

                mRealm.commitTransaction();
            }
        } catch(Exception e) {
            OShoppingLog.e(TAG, "saveRecentSearchKeyword() Error : " + e.getMessage());
            if (mRealm != null) {
                mRealm.cancelTransaction();
            }
        }
    }

    /**
     * Returns true on an exact, case-sensitive match in the first min(size, 20) rows. As a side
     * effect it sets that row's date to now in its own transaction, so a repeated search becomes
     * the newest entry. Any exception, including a null keyword, logs and returns false.
     */
    private boolean isDuplicateKeyword(String keyword) {
        try {
            if (mRealm == null) {
                mRealm = getRealmInstance();
            }
            RealmResults<SearchRecentKeywordData> results = mRealm.where(SearchRecentKeywordData.class).findAll();
            if(results == null) {
                return false;
            }
            int size = results.size();
            int listMax = (size > SEARCH_RECENT_KEYWORD_LIST_MAX_SIZE) ? SEARCH_RECENT_KEYWORD_LIST_MAX_SIZE : size;

            for(int i=0; i<listMax; i++) {
                if(keyword.equals(results.get(i).getKeyword())) {
                    mRealm.beginTransaction();
                    results.get(i).setDate(System.currentTimeMillis());
                    mRealm.commitTransaction();
                    return true;
                }
            }
        } catch(Exception e) {
            OShoppingLog.e(TAG, "isDuplicateKeyword() Error : " + e.getMessage());
            mRealm.cancelTransaction();
        }
        return false;
    }

    /**
     * 자식 Activity(SearchWebViewActivity)로 데이터를 던져준다.(검색을 수행할 수 있게 하기 위해)
     *
     * @param url
     */
    public void startSearch(String word, String url) {
        if(mContext instanceof SearchWebViewActivity){
            ((SearchWebViewActivity)mContext).loadUrl(url);
        }
    }

    /**
     * 자동완성 방식의 상품 검색 키워드 목록을 가져온다
     * @param keyword
     */
    public void startGetAutoComeleteKeywordTask(String keyword) {
        mAutoCompleteTask = new SearchAutoCompleteTask(mContext, mAutoCompleteTaskListener);
        mAutoCompleteTask.execute(keyword);
    }

    /**
     * SearchPopularKeywordAdapter를 초기화하고 갱신을 알려준다
     */
    public void setPopularKeywordAdater(List<Map<String, Object>> list) {

        if( mPopularKeywordAdapter == null ) {
            mPopularKeywordAdapter = new SearchPopularKeywordAdapter(mContext, list);

            if(mPopularKeywordGridView != null) {
                mPopularKeywordGridView.setAdapter(mPopularKeywordAdapter);
            }
        } else {
            mPopularKeywordAdapter = new SearchPopularKeywordAdapter(mContext, list);

            if(mPopularKeywordGridView != null) {
                mPopularKeywordGridView.setAdapter(mPopularKeywordAdapter);
            }
        }
    }

    /**
     * A null or empty query shows the empty view and returns without creating an adapter. The
     * adapter is built once with the shared Realm instance, and later calls only notify it of
     * changes.
     */
    public void setRecentKeywordAdapter() {
        try {
            if (mRealm == null) {
                mRealm = getRealmInstance();
            }

            RealmResults<SearchRecentKeywordData> results = mRealm.where(SearchRecentKeywordData.class).findAll();

            if (results == null || (results != null && results.size() == 0)) {
                showEmptyRecentKeywordView();
                return;
            }

            if (mSearchRecentKeywordAdapter == null) {

                mSearchRecentKeywordAdapter = new SearchRecentKeywordAdapter(mContext, mRealm);

                if (mRecentKeywordGridView != null) {
                    mRecentKeywordGridView.setAdapter(mSearchRecentKeywordAdapter);
                }
            } else {
                mSearchRecentKeywordAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setRecentKeywordAdapter() Error : " + e.getMessage());
        }
    }

    /**
     * Hides the whole keyword area, both grids included, and shows the empty message; the next
     * setCurrentItem restores the keyword area.
     */
    public void showEmptyRecentKeywordView() {
        mSearchKeywordLayout.setVisibility(View.GONE);
        mEmptyRecentKeywordLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until the recent adapter exists, meaning the recent list was shown with content
     * at least once. The transaction opens before the query because results.clear() deletes every
     * matched row from Realm. After the commit the live results report size 0, so the empty view
     * follows; on an error the transaction is canceled.
     */
    public void removeAllRecentKeyword() {

        if(mSearchRecentKeywordAdapter != null) {
            try{
                if(mRealm == null) {
                    mRealm = getRealmInstance();
                }

                mRealm.beginTransaction();
                RealmResults<SearchRecentKeywordData> results = mRealm.where(SearchRecentKeywordData.class).findAll();
                if(results == null) {
                    showEmptyRecentKeywordView();
                } else {
                    results.clear();
                    mRealm.commitTransaction();

                    if(results.size() == 0) { // 비어 있다면 빈화면 보여주기
                        showEmptyRecentKeywordView();
                    }
                }
            } catch(Exception e){
                OShoppingLog.DEBUG_LOG(TAG, "clearPushHistoryFromRealm : " + e.getMessage());
                mRealm.cancelTransaction();
            }
        }
    }

    /**
     * Shows the empty view when the query is null or has no rows, and otherwise leaves the views
     * as they are.
     */
    public void checkRecentKeywordEmpty() {
        try{
            if(mRealm == null) {
                mRealm = getRealmInstance();
            }

            RealmResults<SearchRecentKeywordData> results = mRealm.where(SearchRecentKeywordData.class).findAll();
            if(results == null) {
                showEmptyRecentKeywordView();
                return;
            }

            if(results != null && results.size() == 0) {
                showEmptyRecentKeywordView();
            }
        } catch(Exception e){
            OShoppingLog.e(TAG, "checkRecentKeywordEmpty() Error : " + e.getMessage());
        }
    }

    /**
     * A tab button switches only when its grid is not already shown, so tapping the active tab
     * triggers no refetch; the event log is sent either way. The remove-all log is sent even when
     * nothing was deleted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_popular:
                if(!mPopularKeywordGridView.isShown()) {
                    setCurrentItem(SEARCH_POPULAR_TAB_POSITION);
                }
                //스마트로그 수집
                UserEventLog.getInstance().sendLog(mContext, "search", "", "","search", "popular",
                             "tab","", "", "", "", "", "", "", "", "", "");
                break;

            case R.id.btn_recent:

                if(!mRecentKeywordGridView.isShown()){
                    setCurrentItem(SEARCH_RECENT_TAB_POSITION);
                }
                //스마트로그 수집
                UserEventLog.getInstance().sendLog(mContext, "search", "", "","search", "recent",
                             "tab","", "", "", "", "", "", "", "", "", "");
                break;

            case R.id.recent_keyword_removeall_btn:
                removeAllRecentKeyword();
                //스마트로그 수집
                UserEventLog.getInstance().sendLog(mContext, "search", "", "","search", "recent",
                             "layerdel","", "", "", "", "", "", "", "", "", "");

                break;
        }
    }

    /**
     * 서버로부터 인기 검색어 리스트를 받아온다
     */
    private BaseAsyncTask.OnTaskListener mGetPopularKeywordTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onFinish(BaseAsyncTask task, Object data, String url, boolean isCachePacketData) {

            // On a null or empty list, the adapter is left as it is.
            List<Map<String, Object>> list = (List<Map<String, Object>>) data;

            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
            if (list == null || list.size() == 0) {
                return ;
            }

            setPopularKeywordAdater(list);
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * 서버로부터 자동완성 검색어 Object를 받아온다
     */
    private BaseAsyncTask.OnTaskListener mAutoCompleteTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {
            showAutoCompleteListView();
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object results, String url, boolean isCachePacketData) {

            // Anything other than a SearchAutoCompleteData, null included, is ignored and the
            // previous adapter stays.
            if(results == null || !(results instanceof SearchAutoCompleteData)) {
                return ;
            }
            try {
                SearchAutoCompleteData autocompleteResult = (SearchAutoCompleteData) results;
                // A null nested result or informations field throws inside the try, so the error
                // is logged and the previous adapter is kept.
                SearchAutoCompleteListAdapter adapter = new SearchAutoCompleteListAdapter(mContext, autocompleteResult.result.rowDatas, autocompleteResult.result.informations.inputKeyword);
                mAutoCompleteListView.setAdapter(adapter);

            }catch (Exception e) {
                OShoppingLog.e(TAG, "[mAutoCompleteTaskListener onFinish()] Error : " + e.getMessage());
            }
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {

        }
    };

    /**
     * These BaseFragment hooks do nothing here, because data loads only through the two tasks and
     * getSwipeRefreshLayout has no layout to return.
     */
    @Override
    public void doRequest() {
    }

    @Override
    public void onPageFinish() {

    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void doRequestSwipe() {

    }
}
