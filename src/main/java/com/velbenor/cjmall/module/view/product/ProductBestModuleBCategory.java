/*
 * A RelativeLayout that shows a two-level category picker for a best-products module: a grid of
 * top-level (LL) categories, a scrolling strip of sub-level (L) categories, and a small info
 * popup. A category choice starts one of four display-host requests (top-100 list, LL items, L
 * category list, L items). Each request runs on an IO thread, caches the successful body in
 * CommonSharedPreference, and on the main thread parses items and passes them to the current
 * MainFragment. The listeners share the current LL id, the LL and L positions, the click codes and
 * the copy-view flag. setData or initLLCopyTabLayout must run first, because only they set the
 * fragment that receives results. Each request calls HomeTabLandingManager.onTabLeave before
 * sending and onTabEnter on the same fragment when a response arrives.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import home.landing.HomeTabLandingManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LoginUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.adapter.ProductBestModuleBllCategoryAdapter;
import com.velbenor.cjmall.module.model.product.ProductBestModelB;
import com.velbenor.cjmall.module.rowview.BestModuleLCategoryScrollView;
import com.velbenor.cjmall.module.rowview.BestModuleLLCategoryCopyView;
import com.velbenor.cjmall.module.rowview.product.ProductBestModuleBllCategoryRowView;
import com.velbenor.cjmall.module.util.ModuleUtil;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ProductBestModuleBCategoryBinding;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import rx.functions.Action1;
import rx.functions.Func1;

public class ProductBestModuleBCategory extends RelativeLayout {

    private static final String TAG = ProductBestModuleBCategory.class.getSimpleName();
    /**
     * Number of columns in the LL grid, used both to compute the grid's row count and to decide
     * which cells draw left and top dividers.
     */
    public static final int COLUMN_COUNT = 5;
    /**
     * Seconds the info popup stays open before the timer started in onClickInfo closes it.
     */
    private static final int POPUP_DISMISS_TIMER = 3;

    private Context mContext;
    private MainFragment mCurrentFragment;
    private ProductBestModuleBCategoryBinding mCategoryBinding;
    private String mAppPath;
    private String mModuleCd;
    private String mCommonClickCd;
    private String mHomeTabId;
    private String mHomeTabClickCd;
    /**
     * Id of the selected LL category. A grid click on position 0 sets it to null, and
     * requestlCategoryItem does nothing while it is empty.
     */
    private String mCurrentLLCateId;
    /**
     * Starts at -1, meaning no L tab has been chosen yet. Position 0 is the entry inserted by
     * addAllCategory.
     */
    private int mCurrentLposition = -1;
    /**
     * A negative value means unknown. requestTop100Item fills it from the first LL entry only
     * while it is negative, and setData overwrites it with the module's value.
     */
    private int mDpCateContId = -1;

    private PopupWindow mCategoryInfoPopup;
    /**
     * Non-null while the auto-dismiss timer runs. onClickInfo checks it so a second tap does not
     * start a second timer.
     */
    private Subscription mPopupDismissTimer;

    /**
     * L tabs, with the inserted placeholder at index 0, so a tab position indexes this list
     * directly.
     */
    private ArrayList<ProductBestModelB.LContentsApiTuple> mLCategoryList;
    /**
     * LL categories. Several methods reload it from CommonSharedPreference when it is still null,
     * so the grid and the compact strip can work before setData runs.
     */
    private ArrayList<ProductBestModelB.LLContentsApiTuple> mLLCategoryList;

    /**
     * True when the grid was opened by expanding the compact strip. In that mode a grid click
     * loads items directly and collapses the grid; otherwise it loads the L list first.
     */
    private boolean mIsCopyView = false;
    private int mCurrentLLposition;
    private ProductBestModelB.ModuleApiTuple mModuleTuple;
    /**
     * Grid row that is currently highlighted, kept so the next selection can clear it.
     * setLLCategory resets it whenever a new adapter replaces the rows.
     */
    private ProductBestModuleBllCategoryRowView mPrevSelectedRowView;

    /**
     * Reacts to taps in the L strip by loading items for that L category, or for the whole LL
     * category, and logging the click.
     */
    private BestModuleLCategoryScrollView.OnTabListener mLCategoryScrollTabListener = new BestModuleLCategoryScrollView.OnTabListener() {
        @Override
        public void onSelectedTabItem(int position, boolean stopScroll) {

            mCurrentLposition = position;

            // Position 0 is the placeholder added by addAllCategory and has no L id, so the whole
            // LL category is reloaded instead. For tabs [placeholder, A, B], tapping B (2)
            // requests the current LL id plus B's lCateId, and tapping 0 calls
            // requestLLCategoryItem.
            if(position > 0) {
                requestlCategoryItem(mCurrentLLCateId, getLCategoryId(position));
            } else {
                requestLLCategoryItem(mCurrentLLCateId);
            }

            if(!TextUtils.isEmpty(mCommonClickCd)) {

                // The click code uses a 1-based position: tab index 2 is formatted into
                // BEST_MODULE_B_LCATEGORY as 3.
                String clickCode = mCommonClickCd + String.format(LiveLogConstants.BEST_MODULE_B_LCATEGORY, position + 1);

                new GAModuleModel()
                        .setModuleEventTagData(mModuleTuple, mHomeTabId, null, null, null)
                        .setGALinkTpNItemInfo(null, null, null)
                        .sendModuleEventTag("대분류명", null, "클릭", "click", clickCode);

            }
        }
    };

    /**
     * Reacts to taps in the compact LL strip. It records the position and id, then loads either
     * the top-100 list or that LL category's items.
     */
    private BestModuleLLCategoryCopyView.OnTabListener mLLCategoryScrollTabListener = new BestModuleLLCategoryCopyView.OnTabListener() {
        @Override
        public void onSelectedTabItem(int position, String llCategoryId) {

            // Both fields are stored before any request, so the requests and setCategoryItem see
            // the new selection.
            mCurrentLLposition = position;
            mCurrentLLCateId = llCategoryId;

            if(mLLCategoryList == null) {
                mLLCategoryList = CommonSharedPreference.getBestModuleLLCategoryList(mContext);
            }

            if(mLLCategoryList != null) {

                ProductBestModelB.LLContentsApiTuple tuple = mLLCategoryList.get(position);
                if(tuple == null) {
                    return;
                }

                // The first entry without an id stands for the top-100 list. Any other entry, even
                // one with an empty id, goes to requestLLCategoryItem, which returns early on an
                // empty id.
                if(TextUtils.isEmpty(tuple.llCateId) && position == 0) {
                    requestTop100Item();
                } else {
                    requestLLCategoryItem(tuple.llCateId);
                }

                if(mLLCategoryList.get(position) == null) {
                    return;
                }
                // Click codes are taken from the tapped entry only when none are known yet, so
                // values already set by setData or an earlier tap are kept.
                if(TextUtils.isEmpty(mCommonClickCd)) {
                    mCommonClickCd = mLLCategoryList.get(position).tcmdClickCd;
                }

                if(TextUtils.isEmpty(mHomeTabClickCd)) {
                    mHomeTabClickCd = mLLCategoryList.get(position).homeTabClickCd;
                }


                if(!TextUtils.isEmpty(mCommonClickCd)) {

                    // The click code is 1-based (position + 1), but the position passed to
                    // setModuleEventTagData is 0-based.
                    String clickCode = mCommonClickCd + String.format(LiveLogConstants.BEST_MODULE_B_LLCATEGORY, position + 1);


                    new GAModuleModel()
                            .setModuleEventTagData(mModuleTuple, mHomeTabId, String.valueOf(position), null, null)
                            .setGALinkTpNItemInfo(null, null, null)
                            .sendModuleEventTag("대대분류명", null, "클릭", "click", clickCode);

                }
            }
        }
    };

    public ProductBestModuleBCategory(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ProductBestModuleBCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inserts a placeholder entry at index 0 unless the first entry already carries that label. It
     * changes and returns the same list, so calling it again on that list adds nothing. The list
     * must not be empty; setLCategory checks this before calling.
     */
    private ArrayList<ProductBestModelB.LContentsApiTuple> addAllCategory(ArrayList<ProductBestModelB.LContentsApiTuple> categoryList) {
        if(!"전체".equals(categoryList.get(0).lCateNm)) {
            ProductBestModelB.LContentsApiTuple allCategory = new ProductBestModelB.LContentsApiTuple();
            allCategory.lCateNm = "전체";
            categoryList.add(0, allCategory);
        }
        return  categoryList;
    }

    /**
     * Pads the list to an even length. For example, 7 items become 8, and the added item is
     * flagged isEmptyModule. An even-length list is returned unchanged.
     */
    private ArrayList<ProductBestModelB.CateTop100ItemTuple> addEmptyLCategoryItem(ArrayList<ProductBestModelB.CateTop100ItemTuple> tupleList) {
        if(!CommonUtil.isEvenNumber(tupleList.size())) {
            ProductBestModelB.CateTop100ItemTuple emptyModule = new ProductBestModelB.CateTop100ItemTuple();
            emptyModule.isEmptyModule = true;
            tupleList.add(emptyModule);
        }
        return tupleList;
    }

    /**
     * Returns null for a negative position or a null entry, otherwise that tab's lCateId. The L
     * tab listener calls it only for positions above 0.
     */
    private String getLCategoryId(int position) {
        if(position < 0) {
            return null;
        }

        if(mLCategoryList.get(position) == null) {
            return null;
        }

        return mLCategoryList.get(position).lCateId;
    }

    /**
     * Reads result.cateTop100ItemTupleList with org.json and passes that array's text to Gson. It
     * logs and returns null when the body is not JSON or lacks either key.
     */
    private ArrayList<ProductBestModelB.CateTop100ItemTuple> getLCategoryItemFromJson(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            JSONObject resultObject = responseObject.getJSONObject("result");

            final String jsonArray = resultObject.getJSONArray("cateTop100ItemTupleList").toString();

            return new Gson().fromJson(jsonArray,
                    new TypeToken<ArrayList<ProductBestModelB.CateTop100ItemTuple>>(){}.getType());
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getLCategoryItemFromJson() Exception", e);
        }

        return null;
    }

    /**
     * Same parsing as getLCategoryItemFromJson, but reads result.lcateContApiTupleList into L
     * category tuples.
     */
    private ArrayList<ProductBestModelB.LContentsApiTuple> getLCategoryListFromJson(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            JSONObject resultObject = responseObject.getJSONObject("result");

            final String jsonArray = resultObject.getJSONArray("lcateContApiTupleList").toString();

            return new Gson().fromJson(jsonArray,
                    new TypeToken<ArrayList<ProductBestModelB.LContentsApiTuple>>(){}.getType());
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getLCategoryListFromJson() Exception", e);
        }

        return null;
    }

    /**
     * Works only when the context is a MainActivity; otherwise it does nothing. It pairs with
     * showProgressbar, and every failure path calls it.
     */
    private void hideProgressbar() {
        if(mContext instanceof MainActivity) {
            ((MainActivity) mContext).hideProgressbar();
        }
    }

    /**
     * Inflates the bound layout into this view and builds the info popup once. Both must exist
     * before any public method touches the binding or the popup.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mCategoryBinding = DataBindingUtil.inflate(inflater, R.layout.view_product_best_b_category, this, true);
        // Gives the binding this instance so the layout's expressions can call the public onClick
        // methods below.
        mCategoryBinding.setView(this);

        // 팝업 레이아웃

        View infoView = LayoutInflater.from(mContext).inflate(R.layout.view_product_best_b_category_info, null);

        // Tapping the popup closes it and cancels the timer, so a pending timer cannot fire later
        // against a popup reopened by another tap.
        infoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCategoryInfoPopup.dismiss();
                stopPopupDismissTimer();

                if(!TextUtils.isEmpty(mCommonClickCd)) {
                    String clickCode = mCommonClickCd + LiveLogConstants.BEST_MODULE_B_LAYER_CLOSE;

                    new GAModuleModel()
                            .setModuleEventTagData(mModuleTuple, mHomeTabId, null, null, null)
                            .setGALinkTpNItemInfo(null, null, null)
                            .sendModuleEventTag("레이어닫기", null, "클릭", "click", clickCode);

                }
            }
        });

        // popup
        mCategoryInfoPopup = new PopupWindow(infoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable PopupWindow takes key focus, so the back key closes it.
        mCategoryInfoPopup.setFocusable(true);
    }

    /**
     * Decorates every item with the LL list and the current click codes, then hands the list on.
     * Padding runs first so the added empty item is decorated too.
     */
    private void parseCategoryItem(String response) {
        OShoppingLog.DEBUG_LOG(TAG, "parseCategoryItem() response : " + response);

        ArrayList<ProductBestModelB.CateTop100ItemTuple> cateItemList = getLCategoryItemFromJson(response);
        cateItemList = addEmptyLCategoryItem(cateItemList);

        // Falls back to the saved LL list so every item still gets a category list when setData
        // has not run.
        if(mLLCategoryList == null) {
            mLLCategoryList = CommonSharedPreference.getBestModuleLLCategoryList(mContext);
        }
        for(ProductBestModelB.CateTop100ItemTuple tuple : cateItemList) {
            if(tuple != null) {
                tuple.llCategoryList = mLLCategoryList;

                tuple.tcmdClickCd = mCommonClickCd;
                tuple.homeTabClickCd = mHomeTabClickCd;
            }
        }
        setCategoryItem(cateItemList);
    }

    /**
     * Loads items for one LL category. The id is stored even when empty, so a later L tab tap sees
     * the empty state and requestlCategoryItem returns early.
     */
    private void requestLLCategoryItem(final String llCateId) {

        mCurrentLLCateId = llCateId;

        // An empty id means nothing to load. Progress is hidden because a caller such as
        // requestlCategory may already have shown it.
        if(TextUtils.isEmpty(llCateId)) {
            hideProgressbar();
            return;
        }

        showProgressbar();

        HashMap<String, Object> params = new HashMap<>();
        LoginUtil.getCJEmpYnParams(mContext, params);
        params.put("llCateId", llCateId);
        params.put("type", "M");

        // The fragment is captured before the request, so onTabEnter goes to the same fragment
        // that got onTabLeave.
        final MainFragment fragment = HomeTabLandingManager.findCurrentFragment(mContext);
        HomeTabLandingManager.INSTANCE.onTabLeave(fragment);
        ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .productBestModuleBLLCategoryItem(params)
                .onErrorReturn(new Func1<Throwable, Response<ResponseBody>>() {
                    @Override
                    public Response<ResponseBody> call(Throwable throwable) {
                        OShoppingLog.e(TAG, "requestLLCategoryItem onErrorReturn", throwable);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<ResponseBody>>() {
                    @Override
                    public void call(Response<ResponseBody> response) {

                        HomeTabLandingManager.INSTANCE.onTabEnter(fragment);

                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        // Two checks: first the HTTP response, then the API result inside the body
                        // text. Either failure hides progress and skips caching.
                        if (!apiRequestManager.isRequestSuccess(response)) {
                            hideProgressbar();
                            return;
                        }

                        StringBuffer buffer = apiRequestManager.getResponseString(response.body());
                        String responseStr = buffer.toString();

                        if (!apiRequestManager.isApiRequestSuccess(responseStr)) {
                            hideProgressbar();
                            return;
                        }

                        OShoppingLog.DEBUG_LOG(TAG, "requestllCategoryItem() response : " + responseStr);

                        // The cached body is keyed by the LL id alone.
                        HashMap<String, String> cache = new HashMap<>();
                        cache.put(llCateId, responseStr);
                        CommonSharedPreference.setBestModuleBLLCategoryItem(mContext, cache);

                        parseCategoryItem(responseStr);

                        // The read buffer is released only after the body has been cached and
                        // parsed.
                        apiRequestManager.initailizeBuffer(buffer);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideProgressbar();
                        OShoppingLog.e(TAG, "requestLLCategoryItem() Exception", throwable);
                    }
                });
    }

    /**
     * Loads items for one L category inside one LL category. The first guard checks the field
     * mCurrentLLCateId, not the parameter; the L tab listener passes that same field.
     */
    private void requestlCategoryItem(final String llCateId, final String lCateId) {

        if(TextUtils.isEmpty(mCurrentLLCateId)) {
            hideProgressbar();
            return;
        }

        // The placeholder tab and a null tab entry have no L id, so the method stops here without
        // a request.
        if(TextUtils.isEmpty(lCateId)) {
            hideProgressbar();
            return;
        }

        showProgressbar();

        HashMap<String, Object> params = new HashMap<>();
        LoginUtil.getCJEmpYnParams(mContext, params);
        params.put("llCateId", llCateId);
        params.put("lCateId", lCateId);
        params.put("type", "M");

        final MainFragment fragment = HomeTabLandingManager.findCurrentFragment(mContext);
        HomeTabLandingManager.INSTANCE.onTabLeave(fragment);
        ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .productBestModuleBItem(params)
                .onErrorReturn(new Func1<Throwable, Response<ResponseBody>>() {
                    @Override
                    public Response<ResponseBody> call(Throwable throwable) {
                        OShoppingLog.e(TAG, "requestlCategoryItem onErrorReturn", throwable);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<ResponseBody>>() {
                    @Override
                    public void call(Response<ResponseBody> response) {

                        HomeTabLandingManager.INSTANCE.onTabEnter(fragment);

                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        if (!apiRequestManager.isRequestSuccess(response)) {
                            hideProgressbar();
                            return;
                        }

                        StringBuffer buffer = apiRequestManager.getResponseString(response.body());
                        String responseStr = buffer.toString();

                        if (!apiRequestManager.isApiRequestSuccess(responseStr)) {
                            hideProgressbar();
                            return;
                        }

                        OShoppingLog.DEBUG_LOG(TAG, "requestlCategoryItem() response : " + responseStr);
                        OShoppingLog.DEBUG_LOG(TAG, "requestlCategoryItem() cateId : " + llCateId + lCateId);

                        HashMap<String, String> cache = new HashMap<>();
                        // The cache key joins both ids with no separator. For example, LL "100"
                        // and L "20" are stored under "10020".
                        cache.put(llCateId + lCateId, responseStr);

                        CommonSharedPreference.setBestModuleBLCategoryItem(mContext, cache);

                        parseCategoryItem(responseStr);

                        apiRequestManager.initailizeBuffer(buffer);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideProgressbar();
                        OShoppingLog.e(TAG, "requestlCategoryItem() Exception", throwable);
                    }
                });
    }

    /**
     * Forwards the parsed items to the fragment along with the current LL position and the
     * copy-view flag. Without a fragment the items are dropped.
     */
    private void setCategoryItem(ArrayList<ProductBestModelB.CateTop100ItemTuple> tupleList) {
        ProductBestModelB.ContentsApiTuple contentsApiTuple = new ProductBestModelB.ContentsApiTuple();
        contentsApiTuple.cateTop100ItemTupleList = tupleList;

        if(mCurrentFragment != null) {
            mCurrentFragment.setProductBestModuleBItem(tupleList, mCurrentLLposition, mIsCopyView);
        }
    }

    /**
     * Rebuilds the L tab strip from a fresh list. A null or empty list hides the strip instead.
     */
    private void setLCategory(ArrayList<ProductBestModelB.LContentsApiTuple> categoryList) {

        if(categoryList == null || categoryList.size() == 0 ) {
            hideLCategoryScrollView();
            return;
        }

        mCategoryBinding.lCategoryScrollView.setVisibility(View.VISIBLE);

        // The placeholder is inserted before the list is stored and converted, so tab positions,
        // mLCategoryList and scrollTabDataList share the same indexes.
        categoryList = addAllCategory(categoryList);
        mLCategoryList = categoryList;

        ArrayList<ScrollTabData> scrollTabDataList = ModuleUtil.productBestModulelCategoryToScrollTabData(categoryList);
        mCategoryBinding.lCategoryScrollView.removeAllViews();

        // The count is taken after the insertion. For 3 server categories it is 4.
        int tabItemCount = categoryList.size();
        mCategoryBinding.lCategoryScrollView.initTabLayout();
        // The listener is attached on every rebuild, so taps on the new tabs reach
        // mLCategoryScrollTabListener.
        mCategoryBinding.lCategoryScrollView.setListener(mLCategoryScrollTabListener);

        for(int i=0; i<tabItemCount; i++) {

            ScrollTabData item = scrollTabDataList.get(i);
            // A null converted item stops the loop, and the tabs after it are not added.
            if(item == null) {
                return;
            }

            mCategoryBinding.lCategoryScrollView.addScrollTabItem(item, tabItemCount, i);

            // Scrolls back to the start so the placeholder tab is visible after a rebuild.
            mCategoryBinding.lCategoryScrollView.smoothScrollTo(0, 0);
        }
    }


    /**
     * Sizes the grid to a whole number of 82dp rows, rounding up. For example, 12 categories give
     * 12/5 = 2 rows with remainder 2, so 3 rows, which is 246dp converted to pixels. The recycler
     * and its container get the same height.
     */
    private void setLLCategoryLayoutHeight(int count) {
        int rowCount = count / COLUMN_COUNT;
        int restCount = count % COLUMN_COUNT;
        if(restCount != 0) {
            rowCount += 1;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mCategoryBinding.llCategoryRecyclerView.getLayoutParams();
        layoutParams.height = ConvertUtil.dpToPixel(mContext, 82) * rowCount;
        mCategoryBinding.llCategoryRecyclerView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mCategoryBinding.llCategoryLayout.getLayoutParams();
        layoutParams2.height = ConvertUtil.dpToPixel(mContext, 82) * rowCount;
        mCategoryBinding.llCategoryLayout.setLayoutParams(layoutParams2);
    }

    /**
     * Highlights the given row, clears the previously highlighted one if it differs, and remembers
     * both. A null view (row not laid out) leaves the state unchanged.
     */
    private void setSelectedLLCategory(ProductBestModuleBllCategoryRowView view, int position) {

        if(view == null) {
            return;
        }
        view.setSelectedCategory();
        if(mPrevSelectedRowView != null && mPrevSelectedRowView != view) {
            mPrevSelectedRowView.setUnSelectedCategory();
        }

        mPrevSelectedRowView = view;

        mCurrentLLposition = position;
    }

    private void showProgressbar() {
        if(mContext instanceof MainActivity) {
            ((MainActivity)mContext).showProgressbar();
        }
    }

    /**
     * Cancels the auto-dismiss timer and clears the field, so the next onClickInfo starts a new
     * timer.
     */
    private void stopPopupDismissTimer() {
        if(mPopupDismissTimer != null) {
            mPopupDismissTimer.unsubscribe();
            mPopupDismissTimer = null;
        }
    }

    /**********************
     * public method
     **********************/

    public void addllCopyScrollTabItem(ArrayList<ProductBestModelB.LLContentsApiTuple> llCategoryList) {
        // Passes the LL list to the compact strip, which builds its own tabs.
        mCategoryBinding.llCategoryCopyView.addCopyScrollTabItem(llCategoryList);
    }


    /**
     * Returns the LL id at a position, reading the saved list when none is set yet. The position
     * must be within that list.
     */
    public String getSelectedLLCategoryId(int position) {
        if(mLLCategoryList == null) {
            mLLCategoryList = CommonSharedPreference.getBestModuleLLCategoryList(mContext);
        }

        return mLLCategoryList.get(position).llCateId;
    }

    public int getSelectedLLposition() {
        return mCurrentLLposition;
    }

    public int getSelectedLPosition() {
        return mCurrentLposition;
    }

    public boolean hasLLCopyCategoryRowView() {
        return mCategoryBinding.llCategoryCopyView.hasChildView();
    }

    public void hideLCategoryScrollView() {
        mCategoryBinding.lCategoryScrollView.setVisibility(View.GONE);
    }

    /**
     * Resets the compact strip's list and the remembered LL position to the first entry.
     */
    public void initLLCopyCategory() {
        mCategoryBinding.llCategoryCopyView.initRecyclerView();
        mCurrentLLposition = 0;
    }

    /**
     * Switches to compact mode. The title, grid and L strip are hidden, only the copy strip shows,
     * and the app path is built from the module id.
     */
    public void initLLCopyTabLayout(MainFragment fragment, String moduleId) {
        mCategoryBinding.titleLayout.setVisibility(View.GONE);
        mCategoryBinding.llCategoryLayout.setVisibility(View.GONE);
        hideLCategoryScrollView();

        mCurrentFragment = fragment;
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, moduleId);

        mCategoryBinding.llCategoryCopyView.setVisibility(View.VISIBLE);

        // Expanding sets copy mode, swaps the strip for the full grid with a reduce button,
        // stretches the root over its parent with a dimmed background, and rebuilds the grid from
        // the saved LL list.
        mCategoryBinding.llCategoryCopyView.setClickExpandListener( new BestModuleLLCategoryCopyView.OnClickExpandListener() {
            @Override
            public void onExpand() {
                setCopyView(true);

                mCategoryBinding.llCategoryCopyView.setVisibility(GONE);
                mCategoryBinding.lCategoryScrollView.setVisibility(GONE);
                mCategoryBinding.llCategoryLayout.setVisibility(VISIBLE);
                mCategoryBinding.reduceButton.setVisibility(VISIBLE);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                mCategoryBinding.rootLayout.setLayoutParams(layoutParams);
                mCategoryBinding.rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.black_a50));

                ArrayList<ProductBestModelB.LLContentsApiTuple> llCategoryList = CommonSharedPreference.getBestModuleLLCategoryList(mContext);
                setLLCategory(llCategoryList);
            }
        });
    }

    /**
     * View.isShown is true only when this strip and all its ancestors are visible.
     */
    public boolean isShowLCategory() {
        return mCategoryBinding.lCategoryScrollView.isShown();
    }

    /**
     * Logs the click, shows the info popup and, unless a timer is already running, schedules it to
     * close after POPUP_DISMISS_TIMER seconds.
     */
    public void onClickInfo(View view) {

        if(!TextUtils.isEmpty(mCommonClickCd)) {

            String clickCode = mCommonClickCd + LiveLogConstants.BEST_MODULE_B_LAYER;


            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mHomeTabId, null, null, null)
                    .setGALinkTpNItemInfo(null, null, null)
                    .sendModuleEventTag("설명레이어", null, "클릭", "click", clickCode);

        }


        // The popup drops below the info button, offset 6dp down.
        mCategoryInfoPopup.showAsDropDown(mCategoryBinding.infoButton, 0, ConvertUtil.dpToPixel(mContext, 6));

        // While a timer is running, a repeat tap shows the popup again but does not restart the
        // timer, so it still closes at the first deadline.
        if(mPopupDismissTimer != null) {
            return;
        }

        // Observable.timer emits once after the delay on a background scheduler. The result is
        // moved to the main thread because closing a popup must happen there.
        mPopupDismissTimer = Observable.timer(POPUP_DISMISS_TIMER, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mCategoryInfoPopup.dismiss();
                        stopPopupDismissTimer();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "onClickInfo() Exception", throwable);
                    }
                });

    }

    /**
     * Tapping the expanded layout collapses it in the same way as the reduce button.
     */
    public void onClickLLCopyCategoryLayout(View view) {
        onClickReduce(mCategoryBinding.reduceButton);
    }

    /**
     * Reverses onExpand: it hides the grid, shows the compact strip again, and returns the root to
     * wrap-content height with a white background. mIsCopyView is left as it is.
     */
    public void onClickReduce(View view) {
        mCategoryBinding.llCategoryLayout.setVisibility(GONE);
        mCategoryBinding.llCategoryCopyView.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mCategoryBinding.rootLayout.setLayoutParams(layoutParams);
        mCategoryBinding.rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Only writes a debug log line.
     */
    public void onClickTitleLayout(View view) {
        OShoppingLog.DEBUG_LOG(TAG, "nothing");
    }

    /**
     * Loads the top-100 list for the module. Progress is shown first, and the content id and click
     * code come from the first LL entry when they are still unknown.
     */
    public void requestTop100Item() {

        showProgressbar();

        if(mLLCategoryList == null) {
            mLLCategoryList = CommonSharedPreference.getBestModuleLLCategoryList(mContext);
        }

        // The first LL entry fills in the content id only while mDpCateContId is still negative,
        // so a value from setData is kept.
        if(mDpCateContId < 0 && mLLCategoryList.get(0) != null) {
            mDpCateContId = mLLCategoryList.get(0).dpCateContId;
        }

        if(TextUtils.isEmpty(mCommonClickCd) && mLLCategoryList.get(0) != null) {
            mCommonClickCd = mLLCategoryList.get(0).tcmdClickCd;
        }

        HashMap<String, Object> params = new HashMap<>();
        LoginUtil.getCJEmpYnParams(mContext, params);
        params.put("type", "M");
        // Unlike the other item requests, this one sends the content id and click code instead of
        // category ids.
        params.put("dpCateContId", mDpCateContId);
        params.put("tcmdClickCd", mCommonClickCd);

        final MainFragment fragment = HomeTabLandingManager.findCurrentFragment(mContext);
        HomeTabLandingManager.INSTANCE.onTabLeave(fragment);
        ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .productBestModuleBLLCategoryAllItem(params)
                .onErrorReturn(new Func1<Throwable, Response<ResponseBody>>() {
                    @Override
                    public Response<ResponseBody> call(Throwable throwable) {
                        OShoppingLog.e(TAG, "requestTop100Item onErrorReturn", throwable);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<ResponseBody>>() {
                    @Override
                    public void call(Response<ResponseBody> response) {

                        HomeTabLandingManager.INSTANCE.onTabEnter(fragment);

                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        if (!apiRequestManager.isRequestSuccess(response)) {
                            hideProgressbar();
                            return;
                        }

                        StringBuffer buffer = apiRequestManager.getResponseString(response.body());
                        String responseStr = buffer.toString();

                        if (!apiRequestManager.isApiRequestSuccess(responseStr)) {
                            hideProgressbar();
                            return;
                        }
                        OShoppingLog.DEBUG_LOG(TAG, "requestlCategory() response : " + responseStr);

                        // The body is cached under one fixed slot, so each success replaces the
                        // previous top-100 result.
                        CommonSharedPreference.setBestModuleBLLCategoryAllItem(mContext, responseStr);

                        parseCategoryItem(responseStr);

                        apiRequestManager.initailizeBuffer(buffer);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideProgressbar();
                        OShoppingLog.e(TAG, "requestTop100Item() Exception", throwable);
                    }
                });
    }


    /**
     * Loads the L category list for an LL id, rebuilds the L strip and, for grid clicks, goes on
     * to load that LL category's items. isLLCopyCategoryClick skips that second request.
     */
    public void requestlCategory(final String llCateId, final boolean isLLCopyCategoryClick) {

        mCurrentLLCateId = llCateId;

        showProgressbar();

        HashMap<String, Object> params = new HashMap<>();
        // The LL id is sent under the key dpCateId.
        params.put("dpCateId", llCateId);
        params.put("type", "M");

        final MainFragment fragment = HomeTabLandingManager.findCurrentFragment(mContext);
        HomeTabLandingManager.INSTANCE.onTabLeave(fragment);
        ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .productBestModuleBlCategory(params)
                .onErrorReturn(new Func1<Throwable, Response<ResponseBody>>() {
                    @Override
                    public Response<ResponseBody> call(Throwable throwable) {
                        OShoppingLog.e(TAG, "requestlCategory onErrorReturn", throwable);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressbar();
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        HomeTabLandingManager.INSTANCE.onTabEnter(fragment);
                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        if (!apiRequestManager.isRequestSuccess(response)) {
                            hideProgressbar();
                            return;
                        }

                        StringBuffer buffer = apiRequestManager.getResponseString(response.body());
                        String responseStr = buffer.toString();

                        if (!apiRequestManager.isApiRequestSuccess(responseStr)) {
                            hideProgressbar();
                            return;
                        }
                        OShoppingLog.DEBUG_LOG(TAG, "requestlCategory() response : " + responseStr);

                        HashMap<String, String> cache = new HashMap<>();
                        cache.put(llCateId, responseStr);
                        CommonSharedPreference.setBestModuleBLCategory(mContext, cache);

                        // The strip is rebuilt before the item request starts, so mLCategoryList
                        // matches the tabs when their taps come in.
                        ArrayList<ProductBestModelB.LContentsApiTuple> lcateList = getLCategoryListFromJson(responseStr);
                        setLCategory(lcateList);

                        // requestLLCategoryItem keeps the progress bar up until its own response.
                        // Otherwise progress is hidden here, because no further request follows.
                        if(!isLLCopyCategoryClick) {
                            requestLLCategoryItem(llCateId);
                        } else {
                            hideProgressbar();
                        }

                        apiRequestManager.initailizeBuffer(buffer);
                    }
                });
    }

    public void setCopyView(boolean isCopyView) {
        mIsCopyView = isCopyView;
    }

    /**
     * Moves the selection to an LL position from outside. A negative value is clamped to 0, the LL
     * id and copy flag are updated, and the compact strip is moved to that position.
     */
    public void setCurrentCategoryPosition(int position, boolean isCopyView) {

        OShoppingLog.DEBUG_LOG(TAG, "setCurrentCategoryPosition()");

        if(position < 0) {
            position = 0;
        }

        if(mLLCategoryList == null) {
            mLLCategoryList = CommonSharedPreference.getBestModuleLLCategoryList(mContext);
        }

        mCurrentLLposition = position;

        // A null entry leaves the previous mCurrentLLCateId in place while the position still
        // changes.
        if(mLLCategoryList.get(position) != null) {
            mCurrentLLCateId = mLLCategoryList.get(position).llCateId;
            OShoppingLog.DEBUG_LOG(TAG, "setCurrentCategoryPosition() llCateId : " + mCurrentLLCateId);
        }

        mIsCopyView = isCopyView;
        mCategoryBinding.llCategoryCopyView.setCurrentPosition(position);
    }

    /**
     * Binds module data. Modules without LL categories are ignored. Ids, click codes and the
     * fragment are copied, then either the grid is rebuilt or the existing highlight is restored.
     */
    public void setData(ProductBestModelB.ContentsApiTuple moduleTuple, String homeTabId, MainFragment mainFragment) {

        if(moduleTuple.llCateContApiTupleList == null || moduleTuple.llCateContApiTupleList.size() == 0) {
            return;
        }

        // A debug setting shows the module type code; it is set only once, while the text view is
        // still empty.
        if(DebugUtil.getUseModuleCd(mContext)) {
            mModuleCd = moduleTuple.getModuleType();
            if(CommonUtil.isTextViewEmpty(mCategoryBinding.moduleCdTextView) && !TextUtils.isEmpty(mModuleCd)) {
                mCategoryBinding.moduleCdTextView.setText(mModuleCd);
                mCategoryBinding.moduleCdTextView.setVisibility(View.VISIBLE);
            }
        }

        mHomeTabId = homeTabId;
        mModuleTuple = moduleTuple.moduleApiTuple;

        mCurrentFragment = mainFragment;
        mDpCateContId = moduleTuple.dpCateContId;


        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId);

        mHomeTabClickCd = moduleTuple.homeTabClickCd;

        mCommonClickCd = moduleTuple.tcmdClickCd;

        mLLCategoryList = moduleTuple.llCateContApiTupleList;

        // When an LL position above 0 is already selected, the grid is not rebuilt. Its row is
        // only highlighted again, if it is currently laid out.
        if(mCurrentLLposition > 0) {
            ProductBestModuleBllCategoryRowView itemView =
                    (ProductBestModuleBllCategoryRowView)mCategoryBinding.llCategoryRecyclerView.getLayoutManager().findViewByPosition(mCurrentLLposition);
            if(itemView != null) {
                itemView.setSelectedCategory();
            }
        } else {
            setLLCategory(mLLCategoryList);
        }
    }

    /**
     * Builds the LL grid: it sizes the grid, marks dividers on each tuple, and installs a new
     * adapter whose click handler starts the matching request.
     */
    public void setLLCategory(final ArrayList<ProductBestModelB.LLContentsApiTuple> categoryList) {
        if(categoryList == null || categoryList.size() == 0) {
            return;
        }

        // With no LL category chosen, the top-100 view is active, which has no L strip.
        if(TextUtils.isEmpty(mCurrentLLCateId)) {
            hideLCategoryScrollView();
        }
        mLLCategoryList = categoryList;
        int count = categoryList.size();
        setLLCategoryLayoutHeight(count);


        // A left divider goes on the first column (i % 5 == 0) and a top divider on the first row
        // (i < 5). For example, i = 7 is column 2 of row 2 and gets neither.
        for(int i=0; i<count; i++) {
            ProductBestModelB.LLContentsApiTuple tuple = categoryList.get(i);
            if(i % COLUMN_COUNT == 0) {
                tuple.isShowLeftDivider = true;
            } else {
                tuple.isShowLeftDivider = false;
            }

            if(i < COLUMN_COUNT) {
                tuple.isShowTopDivider = true;
            } else {
                tuple.isShowTopDivider = false;
            }
        }

        // Cleared because the old rows belong to the adapter being replaced.
        mPrevSelectedRowView = null;
        ProductBestModuleBllCategoryAdapter adapter = new ProductBestModuleBllCategoryAdapter(categoryList,
                new ProductBestModuleBllCategoryRowView.OnLLCategoryClickListener() {
                    @Override
                    public void onClickllCategory(ProductBestModuleBllCategoryRowView view, String llCategoryId, int position) {

                        setSelectedLLCategory(view, position);

                        String category = llCategoryId;
                        // Position 0 is treated as the top-100 entry whatever id it carries.
                        if(position == 0) {
                            category = null;
                        }

                        mCurrentLLCateId = category;

                        // In copy mode, items load directly and the grid collapses back to the
                        // strip. Otherwise, the top-100 list loads with the L strip hidden, or the
                        // L list loads and then the items.
                        if(mIsCopyView) {
                            if(TextUtils.isEmpty(category)) {
                                requestTop100Item();
                            } else {
                                requestLLCategoryItem(category);
                            }
                            onClickReduce(mCategoryBinding.reduceButton);
                        } else {
                            if(TextUtils.isEmpty(category)) {
                                hideLCategoryScrollView();
                                requestTop100Item();
                            } else {
                                requestlCategory(category, false);
                            }
                        }

                        if(mLLCategoryList.get(position) == null) {
                            return;
                        }

                        // Same fill-if-missing rule for click codes as in the compact strip
                        // listener.
                        if(TextUtils.isEmpty(mCommonClickCd)) {
                            mCommonClickCd = mLLCategoryList.get(position).tcmdClickCd;
                        }

                        if(TextUtils.isEmpty(mHomeTabClickCd)) {
                            mHomeTabClickCd = mLLCategoryList.get(position).homeTabClickCd;
                        }


                        if(!TextUtils.isEmpty(mCommonClickCd)) {
                            String clickCode = mCommonClickCd + String.format(LiveLogConstants.BEST_MODULE_B_LLCATEGORY, position + 1);


                            new GAModuleModel()
                                    .setModuleEventTagData(mModuleTuple, mHomeTabId, String.valueOf(position), null, null)
                                    .setGALinkTpNItemInfo(null, null, null)
                                    .sendModuleEventTag("대대분류명", null, "클릭", "click", clickCode);

                        }

                    }

                    @Override
                    public void onClickllCopyCategory(int position, String llCategoryId) {
                    }

                },
                new ProductBestModuleBllCategoryAdapter.OnViewAttachedListener() {
                    @Override
                    public void onAttach(ProductBestModuleBllCategoryRowView view, int position) {
                        // Row 0 counts as the initial selection when it first attaches, so the
                        // first real selection unselects it.
                        if(position == 0 && mPrevSelectedRowView == null) {
                            mPrevSelectedRowView = view;
                        }
                        // In copy mode each row attach re-applies the remembered highlight, so it
                        // survives the adapter rebuild done by onExpand.
                        if(mCurrentLLposition > 0 && mIsCopyView) {
                            setSelectedLLCategory(mCurrentLLposition);
                        }
                    }
                });

        mCategoryBinding.llCategoryRecyclerView.setAdapter(adapter);


    }

    /**
     * Attaches both strip listeners. Until this runs, the compact strip does not report taps, and
     * the L strip reports them only after setLCategory sets its listener.
     */
    public void setListener() {
        mCategoryBinding.llCategoryCopyView.setListener(mLLCategoryScrollTabListener);
        mCategoryBinding.lCategoryScrollView.setListener(mLCategoryScrollTabListener);
    }

    public void showLCategory() {
        mCategoryBinding.lCategoryScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the laid-out row for a position. An off-screen row gives null, and then neither the
     * highlight nor mCurrentLLposition changes.
     */
    public void setSelectedLLCategory(int position) {
        ProductBestModuleBllCategoryRowView view =
                (ProductBestModuleBllCategoryRowView)mCategoryBinding.llCategoryRecyclerView.getLayoutManager().findViewByPosition(position);
        setSelectedLLCategory(view, position);
    }
}
