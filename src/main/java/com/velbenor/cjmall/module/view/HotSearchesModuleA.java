/*
 * Shows a home-tab module with a ranked list of trending search keywords fetched from the search
 * host. The constructor inflates and binds the layout, then starts the request at once. On the
 * main thread the reply is parsed into mKeywordModel: the first array element carries the insert
 * time, and each later element is a keyword kept only if checkKeyword leaves product rows.
 * createView and setViewMode then build either a collapsed ViewFlipper that an Rx interval
 * advances every two seconds, or an expanded list of HotSearchesRowView rows. setData supplies the
 * module tuple and click code that the click handlers and analytics tags read, and the lifecycle
 * callbacks stop and restart the rolling subscription.
 */
package com.velbenor.cjmall.module.view;

import okhttp3.ResponseBody;

import home.landing.HomeTabLandingManager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.HotSearchesBinding;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.activity.HotSearchesActivity;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.HotSearchesModelA;
import com.velbenor.cjmall.module.model.HotSearchesModelListA;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class HotSearchesModuleA extends BaseModule {

    /**
     * Collapsed state shows one rolling keyword, and expanded state shows up to mDisplayCount
     * rows; onClickMore switches between them.
     */
    enum Mode {
        MODE_SINGLE,
        MODE_SPREAD
    }

    private final static String TAG = "HotSearchesModuleA";
    private static final String MOCODE = "MOC";
    /**
     * Minimum number of keywords needed before the module is shown, and also the exact number of
     * rows createFlipper builds from the result list.
     */
    private static final int DISPLAY_COUNT_ALL = 10;
    /**
     * Seconds between flipper advances, used as both the first delay and the period of the rolling
     * interval.
     */
    private static final long ROLLING_TIME_INTERVAL = 2;

    /**
     * Expanded-mode row views, rebuilt by each createFlipper call and re-parented into secondRow
     * when the module expands.
     */
    private ArrayList<HotSearchesRowView> mItemList;

    private HotSearchesModelA mContListModel;
    private HotSearchesModelA.CateModuleApiTuple mModuleApiTuple;
    private HotSearchesModelListA mKeywordModel;

    private HotSearchesBinding mBinding;
    private String mClickCd;

    private int mDisplayCount = DISPLAY_COUNT_ALL;

    private boolean mAutoRoll = true;
    /**
     * Active rolling subscription, or null when stopped; startRolling uses the null check to avoid
     * running two tickers.
     */
    private Subscription mRollingInterval;
    private Mode mViewMode = Mode.MODE_SINGLE;
    /**
     * Set while a hot-search request is in flight so repeated calls do not overlap; it is cleared
     * on completion, on error and in onErrorReturn.
     */
    private boolean isRequest;
    private Context mContext;


    public HotSearchesModuleA(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * A keyword with no searchResult passes unchanged, while one with a null row list is dropped.
     * Only rows with hasPmgData equal to "1" are kept, and a repeated itemCd keeps its first row
     * only. For example, rows A(1), A(1), B(0), C(1) become A, C. If nothing survives, null is
     * returned so the caller skips the keyword; otherwise the filtered list replaces rowDatas on
     * the same object.
     */
    private HotSearchesModelListA.Searches checkKeyword(HotSearchesModelListA.Searches searches) {

        if(searches.searchResult == null) return searches;
        if(searches.searchResult.rowDatas == null) return null;

        ArrayList<HotSearchesModelListA.RowDatas> tempRowDatas = new ArrayList<>();
        ArrayList<String> itemCodes = new ArrayList<>();

        for(HotSearchesModelListA.RowDatas tempData : searches.searchResult.rowDatas){
            if(tempData.hasPmgData != null && "1".equals(tempData.hasPmgData)){
                if(!itemCodes.contains(tempData.itemCd)) {
                    tempRowDatas.add(tempData);
                    itemCodes.add(tempData.itemCd);
                }
            }
        }

        if(tempRowDatas.size() <= 0) return null;
        else {
            searches.searchResult.rowDatas = tempRowDatas;
        }

        return searches;
    }

    /**
     * Rebuilds both the flipper children and mItemList from the first ten results. Both are
     * cleared first because setViewMode calls this on every switch to collapsed mode, and without
     * the clear the rows would pile up.
     */
    private void createFlipper() {

        mBinding.keywordFlipper.setInAnimation(getContext(), R.anim.slide_in_up);
        mBinding.keywordFlipper.setOutAnimation(getContext(), R.anim.slide_out_up);
        mBinding.keywordFlipper.removeAllViews();
        mItemList.clear();

        // Reads indexes 0 to 9 of the result list without a bounds check, so it relies on at least
        // DISPLAY_COUNT_ALL entries.
        for (int i = 0; i < DISPLAY_COUNT_ALL; i++) {
            HotSearchesModelListA.Searches _aKeyWord = mKeywordModel.result.get(i);
            HotSearchesRowView _searchRowData = new HotSearchesRowView(getContext());
            _searchRowData.setData(
                    mHomeTabId,
                    mContListModel.moduleApiTuple.homeTabClickCd,
                    mClickCd,
                    i + 1,
                    _aKeyWord,
                    mModuleApiTuple);
            mItemList.add(_searchRowData);

            View v = LayoutInflater.from(getContext()).inflate(R.layout.module_hot_searches_rolling_row, null);
            ((TextView)v.findViewById(R.id.row_rank)).setText(String.valueOf(i+1));
            ((TextView)v.findViewById(R.id.row_keyword)).setText(_aKeyWord.keyword);
            // The rank icon comes from diff: null or 0 shows the equal icon, a positive value
            // shows up, and a negative value shows down. Integer.valueOf throws on text that is
            // not numeric.
            if(_aKeyWord.diff == null || (Integer.valueOf(_aKeyWord.diff) == 0)) {
                ((ImageView)v.findViewById(R.id.row_range_up)).setBackgroundResource(R.drawable.ic_ranking_status_equal);
            } else if(Integer.valueOf(_aKeyWord.diff) > 0){
                ((ImageView)v.findViewById(R.id.row_range_up)).setBackgroundResource(R.drawable.ic_ranking_staus_up);
            } else {
                ((ImageView)v.findViewById(R.id.row_range_up)).setBackgroundResource(R.drawable.ic_ranking_staus_down);
            }
            // A separate copy of i + 1, because the loop variable is not effectively final and the
            // lambda cannot capture it.
            int rank = i + 1;
            // A tap asks SearchManager whether the keyword redirects, then tags the click and
            // opens the returned URL in a web view.
            v.setOnClickListener(view -> {
                HashMap<String, String> query = new HashMap<>();
                query.put("searchType", "ALL");

                new SearchManager(getContext()).checkRedirectSearchUrl(_aKeyWord.keyword, query, null, "result_product",
                        new SearchManager.OnRequestRedirectApi() {
                            // Built when the callback object is created at click time, so it uses
                            // the mClickCd that setData holds at that moment.
                            private final String clickCd = mClickCd + LiveLogConstants.DM0046A_ITEM_MORE;
                            @Override
                            public void onSuccess(boolean redirect, String tcmdClickCd) {
                                // A non-redirect result is a search page and needs the URL-encoded
                                // keyword added as the k parameter; a redirect URL is used as
                                // given.
                                if(!redirect){
                                    tcmdClickCd = tcmdClickCd + "&k=" + CommonUtil.getEncodedString(_aKeyWord.keyword);
                                }

                                new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHomeTabId, String.valueOf(rank), null, null)
                                        .setGALinkTpNItemInfo(null, null, null)
                                        .sendModuleEventTag(String.format("1단검색어|%s", _aKeyWord.keyword), null, "페이지이동", "click", clickCd);

                                NavigationUtil.gotoWebViewActivity(getContext(), tcmdClickCd);

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(String cmdClickCd) {
                                // On error the keyword parameter is always added to the fallback
                                // URL, and the same tag as the success path is sent.
                                String tcmdClickCdTemp = cmdClickCd + "&k=" + CommonUtil.getEncodedString(_aKeyWord.keyword);

                                new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHomeTabId, String.valueOf(rank), null, null)
                                        .setGALinkTpNItemInfo(null, null, null)
                                        .sendModuleEventTag(String.format("1단검색어|%s", _aKeyWord.keyword), null, "페이지이동", "click", clickCd);

                                NavigationUtil.gotoWebViewActivity(getContext(), tcmdClickCdTemp);
                            }
                        });
            });

            mBinding.keywordFlipper.addView(v);
        }
    }

    /**
     * Fetches trending keywords with hasItem=false and calls onTabLeave before the request;
     * onTabEnter is called once a reply reaches onNext.
     */
    private void getHotSearches() {
        if (isRequest) return;

        isRequest = true;

        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("hasItem", false);

        MainFragment mainFragment = HomeTabLandingManager.findCurrentFragment(mContext);
        HomeTabLandingManager.INSTANCE.onTabLeave(mainFragment);

        ApiListService.api(UrlHostConstants.getSearchHost())
                .getHotSearches(queryMap)
                .onErrorReturn(throwable -> {
                    isRequest = false;
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        isRequest = false;
                        OShoppingLog.DEBUG_LOG(TAG, "getHotSearches() onComplete()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "getHotSearches() onError()", e);
                        isRequest = false;
                    }

                    @Override
                    public void onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "getHotSearches() onStart()");
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        try {
                            HomeTabLandingManager.INSTANCE.onTabEnter(mainFragment);

                            if (response == null) {
                                setModuleVisibility(false);
                                return;
                            }
                            // Any failure from here on, such as a bad status, missing keys or too
                            // few keywords for createFlipper, is caught below and hides the
                            // module.
                            String result = new ApiRequestManager().getResponseString(response.body()).toString();

                            OShoppingLog.DEBUG_LOG(TAG, "getHotSearches() response : " + result);

                            JSONObject resultObject = new JSONObject(result);
                            int status = resultObject.getInt("status");

                            if (status != 200) {
                                throw new Exception();
                            }

                            JSONArray arr = resultObject.getJSONArray("result");
                            if (arr == null) throw new Exception();

                            mKeywordModel = new HotSearchesModelListA();
                            mKeywordModel.result = new ArrayList<>();

                            // Element 0 holds only INSERT_DATE metadata, which is why the keyword
                            // loop starts at index 1.
                            JSONObject jsonObjectInner = arr.getJSONObject(0);
                            mKeywordModel.insertDate = jsonObjectInner.getString("INSERT_DATE");

                            Gson gson = new Gson();
                            for (int i = 1; i < arr.length(); i++) {
                                String performerInfo = arr.getJSONObject(i).toString();
                                HotSearchesModelListA.Searches temp = gson.fromJson(performerInfo, HotSearchesModelListA.Searches.class);

                                //상품 데이터가 없는 검색어는 목록에 넣지 않는다.
                                HotSearchesModelListA.Searches temp2
                                        = checkKeyword(temp);
                                if(temp2 != null) mKeywordModel.result.add(temp2);
                            }

                            // createView builds the rows only when enough keywords survived;
                            // setViewMode then applies the current collapsed or expanded state.
                            createView();
                            setViewMode();

                        } catch (Exception e) {
                            OShoppingLog.e(TAG, "getHotSearches() Exception", e);
                            setModuleVisibility(false);
                        }
                    }
                });
    }

    private void initView() {
        mItemList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View container = inflater.inflate(R.layout.module_hot_searches, null);
        // The binding receives this module, so the layout's binding expressions can reach its
        // public click handlers.
        mBinding = DataBindingUtil.bind(container);
        mBinding.setModule(this);
        addModule(container);

        getHotSearches();
    }

    private void setAccessibilityActionClick(View view, CharSequence description) {
        // Replaces any earlier delegate, so each call relabels the click action that accessibility
        // services announce for the view.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, description));
            }
        });
    }

    /**
     * 모듈 자체가 모듈로서 동작하기 위해 데이터가 들어왔는지 판단하고 없으면 View를 안 보이게 한다
     * @param isVisible 업데이트 한 데이터가 보여져야 하는지 여부
     * @return true/false
     */
    private boolean setModuleVisibility(boolean isVisible) {
        // Returns the visibility actually applied. A request to show is downgraded to false when
        // fewer than ten keywords are loaded, and the blank spacers follow the container.
        if (isVisible) {
            if (mKeywordModel != null && mKeywordModel.result != null
                    && mKeywordModel.result.size() >= DISPLAY_COUNT_ALL) {
                mBinding.flipperContainer.setVisibility(View.VISIBLE);
                showBlank();
            } else {
                isVisible = false;
                mBinding.flipperContainer.setVisibility(View.GONE);
                hideBlank();
            }
        } else {
            mBinding.flipperContainer.setVisibility(View.GONE);
            hideBlank();
        }

        return isVisible;
    }

    /**
     * 인기 검색어 View 생성자
     */
    public void createView() {
        // Stops when setModuleVisibility reports the module hidden, so the code below runs only
        // with at least ten keywords.
        if (!setModuleVisibility(true)) return;

        //타이틀 만들기
        if (mKeywordModel.insertDate == null || mKeywordModel.insertDate.isEmpty()) {
            mBinding.titleView.setVisibility(View.GONE);
        } else {
            mBinding.titleView.setVisibility(View.VISIBLE);
            // Trims the insert time to minutes: "YYYY-MM-DD hh:mm:ss.f" loses the fraction after
            // the first dot, then the seconds after the last colon, and its dashes become dots,
            // giving "YYYY.MM.DD hh:mm". A value with no colon makes substring throw.
            String date = mKeywordModel.insertDate.split("\\.")[0];
            date = date.substring(0, date.lastIndexOf(":"));
            mBinding.titleView.setText(String.format(getContext().getString(R.string.dm0046a_time), date.replace("-", ".")));
        }

        ArrayList<HotSearchesModelListA.Searches> listArray = mKeywordModel.result;

        createFlipper();
    }

    public void onClickAll() {

        // Copies the tuple's click codes and the tab id into the keyword model so the full-list
        // screen receives them in one extra; the tuple itself travels as a JSON string.
        Intent intent = new Intent(getContext(), HotSearchesActivity.class);
        mKeywordModel.homeTabClickCd = mContListModel.moduleApiTuple.homeTabClickCd;
        mKeywordModel.tcmdClickCd = mContListModel.moduleApiTuple.tcmdClickCd;
        mKeywordModel.homeTabId = mHomeTabId;
        intent.putExtra("hotSearchesModel", mKeywordModel);
        intent.putExtra("hotCateModuleApiTuple", new Gson().toJson(mModuleApiTuple));
        getContext().startActivity(intent);

        new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHomeTabId, null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .sendModuleEventTag("전체보기", null, "클릭", "click", mClickCd + LiveLogConstants.DM0046A_ALL);
    }

    /**
     * Flips the mode, rebuilds the view for the new mode, and tags the click with the label and
     * click-code suffix of the new state. For example, from single it moves to spread with suffix
     * "open__".
     */
    public void onClickMore() {
        String label = "";
        String clickCd = "";
        if(mViewMode == Mode.MODE_SINGLE) {
            mViewMode = Mode.MODE_SPREAD;
            label = "펼치기";
            clickCd = "open__";
        } else {
            mViewMode = Mode.MODE_SINGLE;
            label = "접기";
            clickCd = "close__";
        }
        setViewMode();

        new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHomeTabId, null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .sendModuleEventTag(label, null, "클릭", "click", mClickCd + clickCd);

    }

    @Override
    public void onPause() {
        super.onPause();
        pauseRolling();
    }

    @Override
    public void onResume(boolean shouldReset) {
        super.onResume(shouldReset);
        // Rolling restarts only after rows have been built, whichever mode is current.
        if(mItemList != null && mItemList.size() > 0)
            startRolling();
    }

    /**
     * Performs the same steps as stopRolling, clearing the field so a later startRolling can
     * subscribe again.
     */
    public void pauseRolling() {
        if (mRollingInterval != null) {
            mRollingInterval.unsubscribe();
            mRollingInterval = null;
        }
    }

    /**
     * Can run before or after the keyword reply; setModuleVisibility(true) shows the module only
     * if ten keywords are already loaded and hides it otherwise.
     */
    public void setData(@NonNull HotSearchesModelA model, @NonNull String homeTabId) {
        mContListModel = model;
        mHomeTabId = homeTabId;

        hideTitle();

        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        mModuleApiTuple = model.moduleApiTuple;
        mClickCd = mContListModel.moduleApiTuple.tcmdClickCd;

        setModuleVisibility(true);
    }

    public void setViewMode() {
        if(mViewMode == Mode.MODE_SINGLE) { // 접기 1개
            // Rebuilding here gives fresh rows for mItemList and restarts the flipper at rank 1.
            createFlipper();

            mBinding.keywordFlipper.setDisplayedChild(0);
            mBinding.secondRow.setVisibility(View.GONE);
            mBinding.leftRow.setVisibility(View.VISIBLE);
            mBinding.rightRow.setVisibility(View.GONE);

            mBinding.icon.setBackgroundResource(R.drawable.dm0046a_arrow_down);
            mBinding.keywordContainer.setContentDescription(getResources().getString(R.string.dm0046_btn_collapsed_state));
            mBinding.icon.setContentDescription(getResources().getString(R.string.dm0046_collapsed));
            setAccessibilityActionClick(mBinding.keywordContainer, getResources().getString(R.string.dm0046_exapanding));

            // Posted so the focus event fires after the visibility and description changes have
            // been laid out.
            mBinding.flipperContainer.post(()->{
                mBinding.icon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            });
            startRolling();
        } else { // 펼치기 10개
            // Cleared first because a row view can have only one parent, and Android rejects
            // adding a view that is still attached.
            mBinding.secondRow.removeAllViews();
            mBinding.secondRow.setVisibility(View.VISIBLE);
            mBinding.leftRow.setVisibility(View.GONE);
            mBinding.icon.setBackgroundResource(R.drawable.dm0046a_arrow_up);
            mBinding.keywordContainer.setContentDescription(getResources().getString(R.string.dm0046_btn_expanded_state));
            mBinding.icon.setContentDescription(getResources().getString(R.string.dm0046_expanded));
            setAccessibilityActionClick(mBinding.keywordContainer, getResources().getString(R.string.dm0046_collapsing));
            mBinding.flipperContainer.post(()->{
                mBinding.icon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            });
            mBinding.rightRow.setVisibility(View.VISIBLE);
            // Adds at most mDisplayCount rows, and the size check stops early when fewer rows were
            // built.
            for (int i = 0; i < mDisplayCount; i++) {
                if (i < mItemList.size()) mBinding.secondRow.addView(mItemList.get(i));
            }

            stopRolling();
        }
    }

    /**
     * The early return keeps one ticker at a time. Each tick calls showNext, which wraps from the
     * last child back to the first, so ten rows cycle every twenty seconds.
     */
    public void startRolling() {
        if (mRollingInterval != null) return;

        mRollingInterval = Observable.interval(ROLLING_TIME_INTERVAL, ROLLING_TIME_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .onErrorReturn(throwable -> {
                    OShoppingLog.e(TAG, "startRolling() onErrorReturn", throwable);
                    return null;
                })
                .subscribe(tick -> {
                            mBinding.keywordFlipper.showNext();
                        },
                        throwable -> {
                            OShoppingLog.e(TAG, "startRolling() Exception", throwable);
                        }
                );
    }

    public void stopRolling() {
        if (mRollingInterval != null) {
            mRollingInterval.unsubscribe();
            mRollingInterval = null;
        }
    }
}
