/*
 * Shows one exhibition (shop) as a native two-column product list, or hands it to a web view.
 * onCreate reads the shop id and fallback URL from the intent, then requests the category packet.
 * Its listener shows an invalid, retry or list state and calls divideSectionType, which either
 * finishes into a web view or builds the header, the category select box and the fixed copy views
 * before requesting the first product page. Each product result is paired into TwoColumnListData
 * rows and either starts a new adapter, is appended while paging, or only redraws the existing
 * adapter. mCategoryId, mSwipe and the adapter fields are shared state that the category dialog,
 * swipe refresh and scroll paging all read and reset.
 */
package com.velbenor.cjmall.exhibition.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.model.TwoColumnListData;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.AlertDialogUtil;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ExhibitionInnerProductView;
import com.velbenor.cjmall.common.view.ScalableImageView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.exhibition.adapter.ExhibitionInnerCategoryListAdapter;
import com.velbenor.cjmall.exhibition.adapter.ExhibitionInnerListAdapter;
import com.velbenor.cjmall.exhibition.dialog.ExhibitionInnerCategoryDialogListFragment;
import com.velbenor.cjmall.exhibition.model.ExhibitionInnerCategoryListPacketData;
import com.velbenor.cjmall.exhibition.model.ExhibitionInnerListPacketData;
import com.velbenor.cjmall.exhibition.model.ExhibitionInnerShopCtgList;
import com.velbenor.cjmall.exhibition.task.ExhibitionInnerCategoryListApiTask;
import com.velbenor.cjmall.exhibition.task.ExhibitionInnerListApiTask;
import com.velbenor.cjmall.exhibition.view.ExhibitionInnerListHeaderView;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.oShoppingListView.OShoppingListView;
import com.velbenor.commons.utils.CookieStringUtil;
import com.velbenor.commons.utils.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 기획전 상세 Activity
 */
public class ExhibitionInnerListActivity extends BaseSlideMenuActivity {
    private static final String TAG = ExhibitionInnerListActivity.class.getSimpleName();

    /**
     * The same value is given to the list view as its page limit and sent as the pv parameter, so
     * the view's paging and the server's page size agree.
     */
    private static final int LIMIT_PAGE_COUNT = 30; //한번에 가져올 최고 개수
    private static final String CATEGORY_ID = "ctg_id"; //카테고리 id
    private static final String SHOP_ID = "shop_id"; //기획전 id
    private static final String PAGE_COUNT = "pv"; //페이지당 아이템수
    private static final String PAGE_NUM = "pg"; //페이지 번호
    private static final String TOTAL = "total"; //전체목록 보기
    /**
     * Compared case-insensitively against nativeChk and totalYn, and sent as the total parameter
     * when no category is chosen.
     */
    private static final String YES_Y = "Y"; //전체목록 보기 Y
    private static final String YES = "yes"; //성인인증 결과값

    /**
     * Shown while the category packet loads and while a product list loads with no adapter yet;
     * hidden again when a task finishes or is canceled.
     */
    private ProgressBar mProgressBar;

    /**
     * Retry screen shown after a failed or canceled request; its button re-runs
     * doCategoryApiRequest.
     */
    private RelativeLayout mExhibitionRefreshLayout;
    /**
     * Shown when the category API answers with resCode "90"; its button goes to the main activity.
     */
    private RelativeLayout mExhibitionInvalidationLayout;
    private Button mRefreshButton;
    private Button mGoToHomeButton;

    /**
     * Created lazily in setExhibitionInnerViews and added to the list once as its header; the
     * select box, title views and product view below are all taken from it.
     */
    private ExhibitionInnerListHeaderView mExhibitionInnerListHeaderView;
    private ExhibitionInnerProductView mExhibitionInnerProductView;
    private LinearLayout mExhibitionInnerProductTitleLayout;
    private LinearLayout mCategorySelectBox;
    private TextView mCategorySelectBoxTitle;
    private LinearLayout mExhibitionFirstFixCopy;
    private LinearLayout mExhibitionSecondFixCopy;
    private TextView mExhibitionSecondFixCopyTitle;

    /**
     * Holds the page number, the total count, the swipe-refresh widget and the paging footer that
     * the request methods and listeners read and update.
     */
    private OShoppingListView mOshoppingListView;
    private ExhibitionInnerCategoryListAdapter mExhibitionInnerCategoryListAdapter;
    /**
     * Null means the next product result starts a fresh list; showCategoryList sets it to null so
     * a new category replaces the rows rather than extending them.
     */
    private ExhibitionInnerListAdapter mExhibitionInnerListAdapter;

    private ExhibitionInnerListApiTask mExhibitionInnerListApiTask;
    /**
     * Holds the latest product page; comeLastItemView only pages once it is non-null.
     */
    private ExhibitionInnerListPacketData mExhibitionInnerListPacketData;

    private ExhibitionInnerCategoryListApiTask mExhibitionInnerCategoryListApiTask;
    /**
     * The last category packet; divideSectionType and setCategoryData read it, and
     * addTotalShopCtgList inserts the all-products entry into its shopCtgList in place.
     */
    private ExhibitionInnerCategoryListPacketData mExhibitionInnerCategoryListPacketData;

    private BroadcastReceiver mReceiver;

    /**
     * Needed for both API calls; when the intent carries none, getIntentExtra closes the screen.
     */
    private String mExhibitionShopId; //기획전 ID
    /**
     * Used as the web view target whenever the exhibition is not shown natively, and when the shop
     * id is missing.
     */
    private String mExhibitionJspTypeUrl; //JSP형 기획전용 URL
    /**
     * Only checked for emptiness, to decide whether the JSP tracking log is sent when native
     * exhibitions are turned off.
     */
    private String mExhibitionPosition; //브릿지URL로 받은 position 데이터

    /**
     * Null or empty means all products (total=Y); otherwise sent as ctg_id. It can be set from the
     * response in setCategoryData and from a pick in the category dialog.
     */
    private String mCategoryId; //카테고리 ID
    /**
     * Set only when the user picks a category in the dialog; when non-empty it wins over the
     * default title on later redraws.
     */
    private String mCategoryName; //카테고리 타이틀
    /**
     * Either the first server category's name or the all-categories string, depending on totalYn.
     */
    private String mDefaultCategoryTitle; //기본 카테고리 타이틀

    private boolean isMoveListViewStartIndex = false; //기획전 카테고리를 바꿀 경우 ListView의 위치를 이동할 수 있도록 함

    /**
     * init must run before doCategoryApiRequest, because the request reads mExhibitionShopId that
     * init fills from the intent, and the task listeners touch the views that init looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_inner_list);
        setActionTitle(getString(R.string.title_exhibition));

        init();
        doCategoryApiRequest();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the extras through getIntent(); no new request is started here.
        getIntentExtra();
    }

    @Override
    protected int getHeaderType() {
        // Header type value handed to BaseSlideMenuActivity.
        return 1;
    }

    @Override
    public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
        // Reports no BaseWebView to the base class.
        return null;
    }

    private void init() {
        mProgressBar = (ProgressBar) findViewById(R.id.exhibition_inner_fragment_progress_bar);

        mExhibitionRefreshLayout = (RelativeLayout) findViewById(R.id.exhibition_inner_refresh_layout);
        mExhibitionInvalidationLayout = (RelativeLayout) findViewById(R.id.exhibition_inner_invalidation_exhibition_layout);

        mOshoppingListView = (OShoppingListView) findViewById(R.id.exhibition_inner_list);
        // Scroll events drive paging: the listener's comeLastItemView asks for the next page.
        mOshoppingListView.setOnListViewScrollListener(mOnListViewScrollListener);
        mOshoppingListView.setLimitPageCount(LIMIT_PAGE_COUNT);
        mOshoppingListView.setIsUseScrollChangeEvent(true);

        //Custom refresh 를 구현한다.(swipe layout)
        mOshoppingListView.getOnRefreshListener().setEnabled(true);
        // Pull-to-refresh reloads only the product list for the current category, starting again
        // at page 1; the category packet is not requested again here.
        mOshoppingListView.getOnRefreshListener().setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        mOshoppingListView.setPageNum(1);

                        // The swipe variant sets mSwipe and passes it to the task, unlike the
                        // first-load and paging path.
                        doInnerListApiRequestSwipe(mCategoryId, mOshoppingListView.getPageNum());
                    }
                }
        );

        //top 버튼 리스너
        setGotoTopButtonBaseURL(mOshoppingListView.getListView().getId(), null, "list");

        mExhibitionFirstFixCopy = (LinearLayout) findViewById(R.id.exhibition_first_fix_copy);
        mExhibitionSecondFixCopyTitle = (TextView) findViewById(R.id.exhibition_category_select_item_copy);
        mExhibitionSecondFixCopy = (LinearLayout) findViewById(R.id.exhibition_second_fix_copy);
        mRefreshButton = (Button) findViewById(R.id.exhibition_inner_refresh_button);
        mGoToHomeButton = (Button) findViewById(R.id.exhibition_inner_invalidation_button);
        mRefreshButton.setOnClickListener(clickListener);
        mGoToHomeButton.setOnClickListener(clickListener);

        getIntentExtra();
    }

    private void getIntentExtra() {
        //Intent로 data전달
        Intent intent = getIntent();
        // A missing intent leaves all three fields as they were, null on first creation.
        if(intent != null) {
            mExhibitionShopId = intent.getStringExtra("exhibitionShopId");
            mExhibitionJspTypeUrl = intent.getStringExtra("exhibitionJspTypeUrl");
            mExhibitionPosition = intent.getStringExtra("exhibitionPosition");

            //딥링크에 대한 방어처리 shop id 값이 없을 경우 WebView로 강제 이동
            if(TextUtils.isEmpty(mExhibitionShopId)) {
                // Without a shop id the shop APIs cannot be called, so the screen is replaced by
                // the JSP URL or simply closed.
                forceGoToWebViewActivity();
            }
        }
    }

    /**
     * Deep Launch 무입력에 대한 처리(WebView로 강제이동)
     */
    private void forceGoToWebViewActivity() {
        // Both branches finish; the web view opens only when a JSP URL came with the intent,
        // otherwise the user returns to the previous screen.
        if(TextUtils.isEmpty(mExhibitionJspTypeUrl)) {
            finish();
        } else {
            NavigationUtil.gotoWebViewAcitivty(this, mExhibitionJspTypeUrl, "");
            finish();
        }
    }

    /**
     * View 클릭 리스너
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids other than the two buttons fall through to default and do nothing.
            switch (v.getId()) {
                case R.id.exhibition_inner_refresh_button:
                    // Retry restarts from the category packet, since the section type and category
                    // must be known before any product page is asked for.
                    doCategoryApiRequest();
                    break;

                case R.id.exhibition_inner_invalidation_button:
                    NavigationUtil.gotoMainActivity(ExhibitionInnerListActivity.this);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 기획전 카테고리 정보를 요청한다.
     */
    public void doCategoryApiRequest() {
        // A request made while the same task is still running is dropped, not queued.
        if(!isRunningTask(mExhibitionInnerCategoryListApiTask)) {
            // The base URL comes from APIResManager for the category API; only shop_id is appended
            // to it.
            String ctgRequestUrl = APIResManager.getApiUrl(getApplicationContext(), 100027, 1);

            HashMap<String, String> ctgItemParam = new HashMap<>();
            ctgItemParam.put(SHOP_ID, mExhibitionShopId);

            ctgRequestUrl = UrlUtil.addUrlParams(ctgRequestUrl, ctgItemParam);

            // Clears the flag so the category result counts as a normal load, which makes
            // divideSectionType request the product list without resetting the page number.
            mSwipe = false; //swipe refresh시에만 true 값을 가지도록 함

            mExhibitionInnerCategoryListApiTask = new ExhibitionInnerCategoryListApiTask(getApplicationContext(), mCategoryTaskListener, ctgRequestUrl);
            executeApiTask(mExhibitionInnerCategoryListApiTask);
        }
    }

    /**
     * 기획전 상품 리스트를 요청한다.
     * @param categoryId 카테고리 ID (없으면 전체)
     * @param pageNum 페이지 번호
     */
    public void doInnerListApiRequest(String categoryId, int pageNum) {
        // Same guard as the category request: a second scroll event while a page is loading does
        // nothing.
        if(!isRunningTask(mExhibitionInnerListApiTask)) {
            String requestUrl = APIResManager.getApiUrl(getApplicationContext(), 100026, 1);

            HashMap<String, String> urlIdem = new HashMap<>();
            urlIdem.put(SHOP_ID, mExhibitionShopId);
            // Example: shop "A", no category and page 2 give shop_id=A, total=Y, pv=30, pg=2; with
            // category "C" the total key is replaced by ctg_id=C.
            if(TextUtils.isEmpty(categoryId)) {
                urlIdem.put(TOTAL, YES_Y);
            } else {
                urlIdem.put(CATEGORY_ID, categoryId);
            }
            urlIdem.put(PAGE_COUNT, String.valueOf(LIMIT_PAGE_COUNT));
            urlIdem.put(PAGE_NUM, String.valueOf(pageNum));

            requestUrl = UrlUtil.addUrlParams(requestUrl, urlIdem);

            // First loads, category changes and paging all run as non-swipe requests.
            mSwipe = false; //swipe refresh시에만 true 값을 가지도록 함

            mExhibitionInnerListApiTask = new ExhibitionInnerListApiTask(getApplicationContext(), mInnerListTaskListener, requestUrl);
            executeApiTask(mExhibitionInnerListApiTask);
        }
    }


    /**
     * Set by whichever request ran last; divideSectionType reads it to decide whether the product
     * list restarts at page 1 as a swipe request.
     */
    private boolean mSwipe = false; //swipe refresh 요청 여부

    /**
     * 기획전 카테고리 정보를 다시 요청(강제) - OShoppingListView에서 제공하는 SwipeRefreshListener 용
     */
    public void doCategoryApiRequestSwipe() {
        // Same request as doCategoryApiRequest, except that mSwipe is set and passed to the task.
        if(!isRunningTask(mExhibitionInnerCategoryListApiTask)) {
            String ctgRequestUrl = APIResManager.getApiUrl(getApplicationContext(), 100027, 1);

            HashMap<String, String> ctgItemParam = new HashMap<>();
            ctgItemParam.put(SHOP_ID, mExhibitionShopId);

            ctgRequestUrl = UrlUtil.addUrlParams(ctgRequestUrl, ctgItemParam);

            mSwipe = true; //swipe refresh시에만 true 값을 가지도록 함

            // The task receives the swipe flag as an extra constructor argument.
            mExhibitionInnerCategoryListApiTask = new ExhibitionInnerCategoryListApiTask(getApplicationContext(), mCategoryTaskListener, ctgRequestUrl, mSwipe);
            executeApiTask(mExhibitionInnerCategoryListApiTask);
        }
    }

    /**
     * 기획전 상품 리스트를 다시 요청(강제) - OShoppingListView에서 제공하는 SwipeRefreshListener 용
     * @param categoryId 카테고리 ID (없으면 전체)
     * @param pageNum 페이지 번호
     */
    public void doInnerListApiRequestSwipe(String categoryId, int pageNum) {
        // Parameters are built exactly as in doInnerListApiRequest; only the swipe flag and the
        // task constructor differ.
        if(!isRunningTask(mExhibitionInnerListApiTask)) {
            String requestUrl = APIResManager.getApiUrl(getApplicationContext(), 100026, 1);

            HashMap<String, String> urlIdem = new HashMap<>();
            urlIdem.put(SHOP_ID, mExhibitionShopId);
            if(TextUtils.isEmpty(categoryId)) {
                urlIdem.put(TOTAL, YES_Y);
            } else {
                urlIdem.put(CATEGORY_ID, categoryId);
            }
            urlIdem.put(PAGE_COUNT, String.valueOf(LIMIT_PAGE_COUNT));
            urlIdem.put(PAGE_NUM, String.valueOf(pageNum));

            requestUrl = UrlUtil.addUrlParams(requestUrl, urlIdem);

            mSwipe = true; //swipe refresh시에만 true 값을 가지도록 함

            // The swipe flag is handed to ExhibitionInnerListApiTask along with the URL.
            mExhibitionInnerListApiTask = new ExhibitionInnerListApiTask(getApplicationContext(), mInnerListTaskListener, requestUrl, mSwipe);
            executeApiTask(mExhibitionInnerListApiTask);
        }
    }

    /**
     * 동일 task가 중복 실행되지 않도록 구현
     * @param baseAsyncTask 확인할 task
     * @return 실행 중이면 true
     */
    public boolean isRunningTask(BaseAsyncTask baseAsyncTask) {
        // Returns false for a null task and for tasks that are pending or finished, so a finished
        // task is replaced by a new instance on the next request.
        boolean result = false;

        if(baseAsyncTask != null) {
            if(baseAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                OShoppingLog.DEBUG_LOG(TAG, "baseAsyncTask : getStatus() is RUNNING");
                result = true;
            } else {
                OShoppingLog.DEBUG_LOG(TAG, "baseAsyncTask : getStatus() is not RUNNING");
                result = false;
            }
        }

        return result;
    }

    /**
     * AsyncTask 실행
     * @param baseAsyncTask 실행할 task
     */
    @TargetApi(11)
    public void executeApiTask(BaseAsyncTask baseAsyncTask) {
        // From API 11, execute() queues tasks on one serial executor shared by the app;
        // THREAD_POOL_EXECUTOR lets these requests run alongside other AsyncTasks instead of
        // waiting in that queue.
        if(Build.VERSION.SDK_INT >= 11) {
            baseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Older platforms have no executeOnExecutor, so execute() is used there.
            baseAsyncTask.execute();
        }
    }

    /**
     * Native / JSP 구간을 나눈다.
     */
    private void divideSectionType(boolean isCachePacketData) {
        // Does nothing without a category result, so no product list is requested in that case.
        if(mExhibitionInnerCategoryListPacketData != null && mExhibitionInnerCategoryListPacketData.result != null) {
            String nativeCheck = mExhibitionInnerCategoryListPacketData.result.nativeChk;

            //Native 기획전 사용이 꺼져 있는 경우
            if(CommonSharedPreference.getExhibitionNativeEnable(getApplicationContext()).equals("0")) {
                // When the stored native switch is "0", the exhibition goes to the web view
                // whatever nativeChk says; the tracking log is sent only when a position came with
                // the intent.
                if (!TextUtils.isEmpty(mExhibitionPosition)) {
                    //jsp 영역 트래킹
                    UserEventLog.getInstance().sendLog(ExhibitionInnerListActivity.this, "",
                            "", "", "planshop_jsp", "goods", "", "", "", "", "", "", "", "", "",
                            "", "");
                }
                // JSP 영역일 경우 웹뷰로 보여줌
                NavigationUtil.gotoWebViewAcitivty(ExhibitionInnerListActivity.this,
                        mExhibitionJspTypeUrl, "");
                // Returning after finish() keeps the native branch below from running and
                // requesting a product list for a closing screen.
                finish();
                return;
            }

            //Native 대상인 경우
            if (YES_Y.equalsIgnoreCase(nativeCheck)) {

                //Native 영역 트래킹
                UserEventLog.getInstance().sendLog(ExhibitionInnerListActivity.this, "",
                        "", "", "planshop_native", "goods", "", "", "", "", "", "", "", "", "",
                        "", "");

                // 기획전 카테고리 정보를 구성한다.
                updateCategoryDataSet(isCachePacketData);
                // A swipe-triggered category load restarts the product list at page 1; a normal
                // load keeps the list view's current page number.
                if (mSwipe) {

                    mOshoppingListView.setPageNum(1);

                    doInnerListApiRequestSwipe(mCategoryId, mOshoppingListView.getPageNum());
                } else {
                    doInnerListApiRequest(mCategoryId, mOshoppingListView.getPageNum());
                }
            } else {
                // Not native: the web view opens only if a JSP URL exists, but the screen finishes
                // in both cases.
                if (!TextUtils.isEmpty(mExhibitionJspTypeUrl)) {
                    //jsp 영역 트래킹
                    UserEventLog.getInstance().sendLog(ExhibitionInnerListActivity.this,
                            "", "", "", "planshop_jsp", "goods", "", "", "", "",
                            "", "", "", "", "", "", "");

                    // JSP 영역일 경우 웹뷰로 보여줌
                    NavigationUtil.gotoWebViewAcitivty(ExhibitionInnerListActivity.this,
                            mExhibitionJspTypeUrl, "");
                }
                finish();
            }
        }
    }

    /**
     * 카테고리 화면을 그린다
     */
    private void updateCategoryDataSet(boolean isCachePacketData) {
        // A cached packet builds the category views only when none exist yet, so a cache hit after
        // the adapter is made changes nothing; a fresh packet always rebuilds them.
        if(isCachePacketData) {
            if(mExhibitionInnerCategoryListAdapter == null) {
                setCategoryData();
            }
        } else {
            setCategoryData();
        }
    }

    /**
     * 기획전 카테고리 리스트를 설정한다.
     */
    private void setCategoryData() {
        // Without a category list nothing below runs, so the header, select box and fixed copy
        // views are not set up.
        if(mExhibitionInnerCategoryListPacketData != null &&
                mExhibitionInnerCategoryListPacketData.result != null &&
                mExhibitionInnerCategoryListPacketData.result.shopCtgList != null) {

            // The adapter is built before index 1 is read, because building it for the first time
            // inserts the all-products entry at index 0 of this same list.
            setCategoryListAdapter(mExhibitionInnerCategoryListPacketData.result.shopCtgList);
            setExhibitionInnerViews();

            if(!YES_Y.equalsIgnoreCase(mExhibitionInnerCategoryListPacketData.result.totalYn)) {
                // Example: the server sends [Shoes, Bags] with totalYn "N"; when the adapter was
                // just created the list is now [All, Shoes, Bags], size 3, so Shoes at index 1
                // becomes the category to load. An empty server list gives size 1 and no category
                // is chosen.
                if(mExhibitionInnerCategoryListPacketData.result.shopCtgList.size() > 1) {
                    //전체 카테고리를 제외하고 첫번째 카테고리를 선택
                    ExhibitionInnerShopCtgList shopCtgList = mExhibitionInnerCategoryListPacketData.result.shopCtgList.get(1);
                    mCategoryId = shopCtgList.ctgId;
                    mDefaultCategoryTitle = shopCtgList.ctgName;

                    // A non-empty title means the select box was filled by an earlier load, so a
                    // category the user picked is kept; otherwise the default title is shown.
                    if(mCategorySelectBoxTitle.getText() != null && mCategorySelectBoxTitle.getText().length() > 0) {
                        if(!TextUtils.isEmpty(mCategoryName)) {
                            mCategorySelectBoxTitle.setText(mCategoryName.trim());
                        } else {
                            mCategorySelectBoxTitle.setText(mDefaultCategoryTitle.trim());
                        }
                    } else {
                        mCategorySelectBoxTitle.setText(mDefaultCategoryTitle.trim());
                    }
                }
            } else {
                // With totalYn "Y", mCategoryId is left unchanged, so with no earlier pick it
                // stays empty and the list asks for all products.
                mDefaultCategoryTitle = getString(R.string.exhibition_inner_list_all_category);

                if(mCategorySelectBoxTitle.getText() != null && mCategorySelectBoxTitle.getText().length() > 0) {
                    if(!TextUtils.isEmpty(mCategoryName)) {
                        mCategorySelectBoxTitle.setText(mCategoryName.trim());
                    } else {
                        mCategorySelectBoxTitle.setText(mDefaultCategoryTitle.trim());
                    }
                } else {
                    mCategorySelectBoxTitle.setText(mDefaultCategoryTitle.trim());
                }
            }

            // Tapping the select box opens the category dialog.
            if(mCategorySelectBox != null) {
                mCategorySelectBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCategoryList();
                    }
                });
            }

            //고정 헤더 영역 생성
            if(mOshoppingListView != null) {
                // The header view is added only once, so a later category load does not stack a
                // second header.
                if(mOshoppingListView.getHeaderView() == null) {
                    //카테고리 영역 생성
                    mOshoppingListView.addHeaderView(mExhibitionInnerListHeaderView);
                }

                {//고정 카피 영역 설정
                    // Pairs each view in the header with its fixed copy view; OShoppingListView
                    // decides when the copies are shown while scrolling.
                    mOshoppingListView.setFirstView(mExhibitionInnerProductTitleLayout);
                    mOshoppingListView.setFixedFirstView(mExhibitionFirstFixCopy);

                    //고정 카피 영역을 보이도록 설정
                    mExhibitionFirstFixCopy.setVisibility(View.VISIBLE);

                    // The second fixed copy opens the same category dialog as the select box.
                    if(mExhibitionSecondFixCopy != null) {
                        mExhibitionSecondFixCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showCategoryList();
                            }
                        });
                    }

                    // The fixed copy repeats the shop name and sub copy shown in the header.
                    TextView copyTitleTextView = (TextView)findViewById(R.id.exhibition_inner_list_product_title_copy_view);
                    TextView copySubTitleTextView = (TextView)findViewById(R.id.exhibition_inner_list_product_sub_title_copy_view);
                    copyTitleTextView.setText(mExhibitionInnerCategoryListPacketData.result.shopName);
                    copySubTitleTextView.setText(mExhibitionInnerCategoryListPacketData.result.subCopy);
                    mOshoppingListView.setSecondView(mCategorySelectBox);
                    mOshoppingListView.setFixedSecondView(mExhibitionSecondFixCopy);

                    // Same rule as the select box title: a user pick survives a redraw, otherwise
                    // the default title is used.
                    if(mExhibitionSecondFixCopyTitle.getText() != null && mExhibitionSecondFixCopyTitle.getText().toString().length() > 0) {
                        if(!TextUtils.isEmpty(mCategoryName)) {
                            mExhibitionSecondFixCopyTitle.setText(mCategoryName.trim());
                        } else {
                            mExhibitionSecondFixCopyTitle.setText(mDefaultCategoryTitle.trim());
                        }
                    } else {
                        mExhibitionSecondFixCopyTitle.setText(mDefaultCategoryTitle.trim());
                    }
                }
            }
        }
    }

    /**
     * 기획전 헤더 부분 데이터 설정
     */
    private void setExhibitionInnerViews() {
        // Created once and reused on later category loads, so the header data is overwritten
        // rather than rebuilt.
        if(mExhibitionInnerListHeaderView == null) {
            mExhibitionInnerListHeaderView = new ExhibitionInnerListHeaderView(getApplicationContext());
        }

        mExhibitionInnerProductView = mExhibitionInnerListHeaderView.getExhibitionInnerProductView();

        if(mExhibitionInnerCategoryListPacketData != null &&
                mExhibitionInnerCategoryListPacketData.result != null &&
                    mExhibitionInnerProductView != null &&
                        mExhibitionInnerProductView.getProductTitleView() != null &&
                            mExhibitionInnerProductView.getProductSubTitleView() != null) {

            // An empty shop name or sub copy hides its text view instead of leaving a blank line.
            if(TextUtils.isEmpty(mExhibitionInnerCategoryListPacketData.result.shopName)){
                mExhibitionInnerProductView.getProductTitleView().setVisibility(View.GONE);
            } else {
                mExhibitionInnerProductView.getProductTitleView().setVisibility(View.VISIBLE);
                mExhibitionInnerProductView.getProductTitleView().setText(mExhibitionInnerCategoryListPacketData.result.shopName);
            }

            if(TextUtils.isEmpty(mExhibitionInnerCategoryListPacketData.result.subCopy)){
                mExhibitionInnerProductView.getProductSubTitleView().setVisibility(View.GONE);
            } else {
                mExhibitionInnerProductView.getProductSubTitleView().setVisibility(View.VISIBLE);
                mExhibitionInnerProductView.getProductSubTitleView().setText(mExhibitionInnerCategoryListPacketData.result.subCopy);
            }

            // The banner image is loaded only when a URL is present; otherwise the image view
            // keeps whatever it showed before.
            if(!TextUtils.isEmpty(mExhibitionInnerCategoryListPacketData.result.bannerImg)) {
                // 대표상품이미지 셋
                ScalableImageView productIamgeView = mExhibitionInnerProductView.getProductImageView();

                ImageLoaderHelper.getInstance(getApplicationContext()).displayImage(
                        CommonUtil.checkImageUrl(mExhibitionInnerCategoryListPacketData.result.bannerImg), productIamgeView);
            }

            // These fields are set only when every check above passed; setCategoryData uses them
            // right after this call.
            mExhibitionInnerProductTitleLayout = mExhibitionInnerProductView.getProductTitleLayout();
            mCategorySelectBox = mExhibitionInnerListHeaderView.getCategorySelectBox();
            mCategorySelectBoxTitle = mExhibitionInnerListHeaderView.getCategorySelectBoxTitle();
        }
    }

    /**
     * 해당 카테고리의 상품들을 List에 설정한다.
     */
    private void updateInnerListDataSet() {
        if(mExhibitionInnerListPacketData != null &&
                mExhibitionInnerListPacketData.result != null &&
                    mOshoppingListView != null) {

            //리스트의 전체 상품 개수 넣기
            mOshoppingListView.setTotalListCount(mExhibitionInnerListPacketData.result.totalCnt);

            // No adapter means a first load or a category change, so the page becomes a new
            // adapter; otherwise a paging result is appended and the loading footer removed.
            if(mExhibitionInnerListAdapter == null) { // 첫 데이터
                setInnerListAdapter(mExhibitionInnerListPacketData);

            } else { // 페이징 데이터
                //어댑터가 있으면, 페이징이기 때문에 어댑터를 붙인다.
                //추가 페이지라면 add 해준다.
                if(mOshoppingListView.isPaging()) {
                    addInnerListAdapter(mExhibitionInnerListPacketData);
                    mOshoppingListView.removeFooterView();
                } else {
                    // Not paging: the existing adapter only redraws; the rows in this packet are
                    // not added to it.
                    mExhibitionInnerListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 카테고리 리스트 부분을 설정한다.
     */
    private void setCategoryListAdapter(ArrayList<ExhibitionInnerShopCtgList> shopCtgList) {

        // The all-products entry is added only when the adapter is first built; later calls only
        // ask it to redraw.
        if(mExhibitionInnerCategoryListAdapter == null) {
            ArrayList<ExhibitionInnerShopCtgList> list =
                    addTotalShopCtgList(shopCtgList);
            mExhibitionInnerCategoryListAdapter =
                    new ExhibitionInnerCategoryListAdapter(this, list);
        } else {
            mExhibitionInnerCategoryListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 전체상품 보기 항목을 카테고리 리스트 맨 앞에 추가한다.
     * @param shopCtgList 카테고리 리스트
     * @return 전체상품 항목이 추가된 카테고리 리스트
     */
    private ArrayList<ExhibitionInnerShopCtgList> addTotalShopCtgList(ArrayList<ExhibitionInnerShopCtgList> shopCtgList) {
        ExhibitionInnerShopCtgList totalShopCtgList = new ExhibitionInnerShopCtgList();
        totalShopCtgList.ctgName = getString(R.string.exhibition_inner_list_all_category);
        // Inserts into the list passed in, which is the packet's own shopCtgList, so it grows by
        // one and every existing index shifts up by one.
        shopCtgList.add(0, totalShopCtgList);

        return shopCtgList;
    }

    /**
     * 상품 리스트 부분을 설정한다.
     */
    private void setInnerListAdapter(ExhibitionInnerListPacketData exhibitionInnerListPacketData) {
        // A null or empty item list, or a null first item, leaves the adapter null, so the next
        // result tries again to create it.
        if(exhibitionInnerListPacketData != null
                && exhibitionInnerListPacketData.result != null
                && exhibitionInnerListPacketData.result.shopItemList != null
                && exhibitionInnerListPacketData.result.shopItemList.size() != 0
                && exhibitionInnerListPacketData.result.shopItemList.get(0) != null) {
            // Any exception while pairing rows or creating the adapter is logged and the list
            // stays without an adapter.
            try {
                ArrayList<TwoColumnListData> twoColumnList = setTwoColumnListData(exhibitionInnerListPacketData);

                mExhibitionInnerListAdapter = new ExhibitionInnerListAdapter(this, twoColumnList);
                mOshoppingListView.setAdapter(mExhibitionInnerListAdapter);

            } catch(Exception e) {
                OShoppingLog.DEBUG_LOG(TAG, "setInnerListAdapter Exceptioin : " + e.getMessage());
            }
        }
    }

    /**
     * 전문 결과데이터를 ArrayList<TwoColumnListData>형태로 변경한다.
     * @param exhibitionInnerListPacketData 상품 리스트 전문 데이터
     * @return 두 개씩 묶은 상품 리스트
     */
    private ArrayList<TwoColumnListData> setTwoColumnListData(ExhibitionInnerListPacketData exhibitionInnerListPacketData) {
        // Pairs items into rows of two. Example: five items give rows (0,1), (2,3) and (4); the
        // loop moves on by two when a pair is made and by one when the last item is alone.
        ArrayList<ExhibitionInnerListPacketData.ShopItemList> items = exhibitionInnerListPacketData.result.shopItemList;
        ArrayList<TwoColumnListData> twoColumnList = new ArrayList<TwoColumnListData>();

        for(int count = 0; count < items.size(); count ++) {
            TwoColumnListData twoColumnListData = new TwoColumnListData();
            twoColumnListData.setFirstItem(items.get(count));

            if(count + 1 < items.size()) {
                twoColumnListData.setSecondItem(items.get(count + 1));
                // This extra step, together with the loop increment, skips the item just used as
                // the second column.
                count++;
            }

            twoColumnList.add(twoColumnListData);
        }

        return twoColumnList;
    }

    /**
     * 결과값을 기존 리스트에 붙인다.
     * @param exhibitionInnerListPacketData 상품 리스트 전문 데이터
     */
    private void addInnerListAdapter(ExhibitionInnerListPacketData exhibitionInnerListPacketData) {
        // Same checks as setInnerListAdapter; an empty page appends nothing.
        if(exhibitionInnerListPacketData != null
                && exhibitionInnerListPacketData.result != null
                && exhibitionInnerListPacketData.result.shopItemList != null
                && exhibitionInnerListPacketData.result.shopItemList.size() != 0
                && exhibitionInnerListPacketData.result.shopItemList.get(0) != null) {
            try {
                ArrayList<TwoColumnListData> twoColumnList = setTwoColumnListData(exhibitionInnerListPacketData);

                // Appends the new rows after the existing ones; earlier pages stay in place.
                mExhibitionInnerListAdapter.addAll(twoColumnList);

                //데이터 추가 후 리스트에 변경을 반영
                mExhibitionInnerListAdapter.notifyDataSetChanged();

            } catch(Exception e) {
                OShoppingLog.DEBUG_LOG(TAG, "setInnerListAdapter Exceptioin : " + e.getMessage());
            }
        }
    }

    /**
     * 카테고리 TaskListener
     */
    private BaseAsyncTask.OnTaskListener mCategoryTaskListener = new BaseAsyncTask.OnTaskListener() {
        // Category load: shows the progress bar and hides both error screens; the hiding runs only
        // when the progress bar exists.
        @Override
        public void onReady(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);

                if(mExhibitionRefreshLayout != null) {
                    mExhibitionRefreshLayout.setVisibility(View.GONE);
                }
                if(mExhibitionInvalidationLayout != null) {
                    mExhibitionInvalidationLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            // Stops the pull-to-refresh spinner on every outcome, success or failure.
            if(mOshoppingListView != null) {
                if(mOshoppingListView.getOnRefreshListener().isRefreshing()) {
                    mOshoppingListView.getOnRefreshListener().setRefreshing(false);
                }
            }

            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }


            // resCode is checked before the result, so a "90" response shows the invalid screen
            // even if a packet came back.
            if("90".equals(resCode)) { //기획전 무효

                if(mExhibitionRefreshLayout != null) {
                    mExhibitionRefreshLayout.setVisibility(View.GONE);
                }
                if(mExhibitionInvalidationLayout != null) {
                    mExhibitionInvalidationLayout.setVisibility(View.VISIBLE);
                }
                if(mOshoppingListView != null) {
                    mOshoppingListView.setVisibility(View.GONE);
                }

            } else if(result != null && result instanceof ExhibitionInnerCategoryListPacketData) { //작업ok

                if(mOshoppingListView != null) {
                    mOshoppingListView.setVisibility(View.VISIBLE);
                }
                if(mExhibitionRefreshLayout != null) {
                    mExhibitionRefreshLayout.setVisibility(View.GONE);
                }
                if(mExhibitionInvalidationLayout != null) {
                    mExhibitionInvalidationLayout.setVisibility(View.GONE);
                }

                // The packet is stored first because divideSectionType reads it from the field.
                mExhibitionInnerCategoryListPacketData = (ExhibitionInnerCategoryListPacketData) result;
                divideSectionType(isCachePacketData);

            } else { //오류

                // Any other result, including null or an unexpected type, shows the retry screen.
                if(mExhibitionRefreshLayout != null) {
                    mExhibitionRefreshLayout.setVisibility(View.VISIBLE);
                }
                if(mExhibitionInvalidationLayout != null) {
                    mExhibitionInvalidationLayout.setVisibility(View.GONE);
                }
                if(mOshoppingListView != null) {
                    mOshoppingListView.setVisibility(View.GONE);
                }
            }
        }

        // A canceled category load shows the retry screen, but only when the progress bar exists.
        @Override
        public void onCanceled(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);

                if(mExhibitionRefreshLayout != null) {
                    mExhibitionRefreshLayout.setVisibility(View.VISIBLE);
                }
                if(mExhibitionInvalidationLayout != null) {
                    mExhibitionInvalidationLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * InnerListTask Listener
     */
    private BaseAsyncTask.OnTaskListener mInnerListTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {
            // The progress bar appears only while there is no adapter, so paging loads show none.
            if(mProgressBar != null && mExhibitionInnerListAdapter == null) {
                mProgressBar.setVisibility(View.VISIBLE);

                if(mExhibitionRefreshLayout != null) {
                    mExhibitionRefreshLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            if(mOshoppingListView != null) {
                // Clears the refresh spinner started by a swipe.
                if(mOshoppingListView.getOnRefreshListener().isRefreshing()) {
                    mOshoppingListView.getOnRefreshListener().setRefreshing(false);
                }

                if(mProgressBar != null) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }

                // All handling sits inside the list view null check, so nothing changes if it is
                // null.
                if(result != null && result instanceof ExhibitionInnerListPacketData){
                    mOshoppingListView.setVisibility(View.VISIBLE);
                    mExhibitionRefreshLayout.setVisibility(View.GONE);

                    mExhibitionInnerListPacketData = (ExhibitionInnerListPacketData) result;
                    // Builds or extends the rows; the page number is moved on only after this, so
                    // the next comeLastItemView asks for the following page.
                    updateInnerListDataSet();

                    //다음페이지 수를 늘린다.
                    mOshoppingListView.getPlusOnePageNum();

                    //스크롤 리스너를 붙인다.(페이징 처리)
                    mOshoppingListView.setListViewScrollListener();

                    //카테고리가 변경되었을 때 리스트 시작 위치로 이동
                    if(isMoveListViewStartIndex) {
                        // After a category change the list jumps to position 1, offset from the
                        // top by the fixed items' height dimension, and the flag is cleared so
                        // later pages do not jump.
                        mOshoppingListView.setSelectionFromTop(1, getResources().getDimensionPixelSize(R.dimen.exhibition_inner_fix_items_total_height));
                        isMoveListViewStartIndex = false;
                    }

                } else {
                    // A failed page hides the whole list and shows retry, even when earlier pages
                    // were already shown.
                    if(mExhibitionRefreshLayout != null) {
                        mExhibitionRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    mOshoppingListView.setVisibility(View.GONE);
                }
            }
        }

        // Canceled page loads show the retry screen, but only when the progress bar exists.
        @Override
        public void onCanceled(BaseAsyncTask task) {
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);

                if(mExhibitionRefreshLayout != null) {
                    mExhibitionRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private OShoppingListView.OnListViewScrollListener mOnListViewScrollListener = new OShoppingListView.OnListViewScrollListener() {
        // Called near the end of the list; requests the page number that onFinish moved on with
        // getPlusOnePageNum after the last successful page.
        @Override
        public void comeLastItemView() {
            // 마지막 아이템 가까이 왔을 때
            if(mExhibitionInnerListPacketData != null && mOshoppingListView.isPaging()) {
                // Needs a loaded first page and a list view in paging mode; the running-task guard
                // drops repeats while a page is loading.
                doInnerListApiRequest(mCategoryId, mOshoppingListView.getPageNum());
            }
        }
    };

    /**
     * 기획전 카테고리 선택 다이얼로그를 보여준다.
     */
    private void showCategoryList() {
        // A new dialog fragment is made each time, but all of them share the one category adapter.
        FragmentManager fragmentManager = getSupportFragmentManager();
        final ExhibitionInnerCategoryDialogListFragment dialogFragment = new ExhibitionInnerCategoryDialogListFragment();

        if(mExhibitionInnerCategoryListAdapter != null) {
            mExhibitionInnerCategoryListAdapter.setCategoryId(mCategoryId);
        }

        dialogFragment.setExhibitionInnerCategoryListAdapter(mExhibitionInnerCategoryListAdapter);
        dialogFragment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's list, so 0 is the all-products entry, on
                // which addTotalShopCtgList sets no ctgId; an empty id makes doInnerListApiRequest
                // send total=Y.
                ExhibitionInnerShopCtgList shopCtgListItem = (ExhibitionInnerShopCtgList) mExhibitionInnerCategoryListAdapter.getItem(position);
                if (shopCtgListItem != null) {
                    mCategoryId = shopCtgListItem.ctgId;
                    mCategoryName = shopCtgListItem.ctgName;
                    // The dialog is dismissed only inside this check, so it stays open when the
                    // title view was never set up.
                    if (mCategorySelectBoxTitle != null) {
                        mCategorySelectBoxTitle.setText(mCategoryName.trim());
                        mExhibitionSecondFixCopyTitle.setText(mCategoryName.trim());
                        dialogFragment.dismiss();
                    }

                    //카테고리에 따른 리스트 표출
                    mOshoppingListView.setPageNum(1); //첫페이지 1

                    //리스트 삭제하지 않으면 데이터 붙어서 나옴
                    mExhibitionInnerListAdapter = null;
                    //ListView의 위치 이동시키기 위해 걸어놓음
                    isMoveListViewStartIndex = true;
                    // Page 1, a null adapter and the move flag together make the result replace
                    // the rows and scroll back to the start of the list.
                    doInnerListApiRequest(mCategoryId, mOshoppingListView.getPageNum());
                }
            }
        });

        // The empty tag means the fragment is shown without a lookup name.
        dialogFragment.show(fragmentManager, "");
    }

    /**
     * Acts only on RESULT_OK; the request code picks between a plain redraw and the adult login
     * and certification flows that the log lines name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cookies are read once up front; the adult branches take M_CERT_YN and M_AGE from them.
        String cookies = CjWebViewClient.getCookies(getApplicationContext());

        if(resultCode == Activity.RESULT_OK) {
            // Request code 1 only redraws the rows.
            if(requestCode == 1) {
                if(mExhibitionInnerListAdapter != null) {
                    mExhibitionInnerListAdapter.notifyDataSetChanged();
                }
            } else if(requestCode == 111 || requestCode == 110) {
                OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN");
                String mCertYn = CookieStringUtil.getCookieValue(cookies, "M_CERT_YN");
                // "1" in M_CERT_YN lets the user go straight to the return URL in the web view.
                if ("1".equals(mCertYn)) {
                    if (data != null) {
                        OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN M_CERT_Y is Y");
                        mExhibitionInnerListAdapter.notifyDataSetChanged();

                        String returnUrl = data.getStringExtra("WebViewReturnUrl");
                        NavigationUtil.gotoCJMallWebViewActivity(this, returnUrl, "", 1);
                    }
                } else {
                    OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN M_CERT_Y is N");
                    mExhibitionInnerListAdapter.notifyDataSetChanged();

                    // A missing M_AGE leaves the age at 0. Example: harmgrade "15" with M_AGE "20"
                    // opens certification; with no M_AGE, 15 > 0 shows the failure alert.
                    String mAge = CookieStringUtil.getCookieValue(cookies, "M_AGE");
                    int userAge = 0;
                    int harmGradeAge = 0;

                    if (!TextUtils.isEmpty(mAge)) {
                        userAge = Integer.parseInt(mAge);
                    }

                    if (data != null) {
                        String harmgrade = data.getStringExtra("harmgrade");

                        if (!TextUtils.isEmpty(harmgrade)) {
                            harmGradeAge = Integer.parseInt(harmgrade);
                        }

                        // The alert only informs; no screen is opened in that case.
                        if (harmGradeAge > userAge) {
                            AlertDialogUtil.OpenConfirmAlertDialog(this, getString(R.string.fail_alert_title_adult_certification), getString(R.string.fail_alert_message_adult_certification));
                        } else {
                            // Otherwise opens the certification page and passes the return URL and
                            // the harm grade on.
                            String url = APIResManager.getWebUrl(getApplicationContext(), 110038);
                            String returnUrl = data.getStringExtra("WebViewReturnUrl");
                            NavigationUtil.gotoCJMallAdultCertificationWebViewActivity(this, url, getString(R.string.title_adult_certification), returnUrl, harmgrade);
                        }
                    }
                }
            } else if(requestCode == 121 || requestCode == 120) {
                OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_CERTIFICATION");

                if(data != null) {
                    String adultCertificationResult = data.getStringExtra("adultCertificationResult");

                    // Only a "yes" result, in any case, redraws and opens the return URL; other
                    // results do nothing.
                    if(YES.equalsIgnoreCase(adultCertificationResult)) {
                        OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_CERTIFICATION adultCertificationResult is yes");
                        mExhibitionInnerListAdapter.notifyDataSetChanged();
                        String returnUrl = data.getStringExtra("WebViewReturnUrl");
                        NavigationUtil.gotoCJMallWebViewActivity(this, returnUrl, "", 1);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters only when a receiver was stored, then clears it so the call is not repeated.
        if(mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * 드로어가 열려 있으면 닫고, 아니면 화면을 종료한다.
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open left drawer and logs the close, leaving the screen in place.
        if (getDrawerlayout() != null && getDrawerlayout().isDrawerOpen(Gravity.LEFT)) {
            getDrawerlayout().closeDrawer(Gravity.LEFT);
            easyTrackerSend("click", "left_close");
        } else {
            this.finish();
        }
    }
}
