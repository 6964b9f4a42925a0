/*
 * Shows an Olive Market module's contents as a layer screen with paging, either from a list passed
 * in the Intent or fetched from the display API. init reads the extras and either hands the list
 * straight to setData or requests page 1. A scroll listener requests the next page whenever the
 * last row is visible and that row says more data exists. setData creates the adapter on the first
 * call and appends to the shared list on later calls. Video playback in the visible timeline rows
 * is paused, released or resumed through the row views, driven by onPause and by the fullscreen
 * player's result.
 */
package com.velbenor.cjmall.module.activity;

import okhttp3.ResponseBody;

import home.landing.HomeTabLandingManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.LoginUtil;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.adapter.olivemarket.OliveMarketModuleLayerAdapter;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineARowView;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineBRowView;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.databinding.ActivityOlivemarketLayerBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

public class OliveMarketModuleLayerActivity extends BaseActivity implements GotoTopButtonView.OnGoToTopButtonClickListener {
    public static final String TAG = "OliveMarketModuleLayerActivity";

    /**
     * Sent as the pageSize parameter with every page request.
     */
    private static final int PAGE_SIZE = 10;

    private Context mContext;

    private ActivityOlivemarketLayerBinding mBinding;

    /**
     * The same list object is handed to the adapter on the first setData. Later pages are appended
     * here and then announced with notifyItemRangeInserted, so the two must stay the same
     * reference.
     */
    private ArrayList<OliveMarketModel.ContentsApiTuple> mContentsList;

    /**
     * Row to jump to once the first page is shown; defaults to 0 when the extra is absent.
     */
    private int mSelectedPosition;

    private String mHomeTabId;

    private String mModuleId;

    private ViewType mViewType;

    private String mHomeTabClickCd;
    private String mBaseClickCd;

    private OliveMarketModel.ModuleApiTuple mModuleApiTuple;

    /**
     * Taken from the first item of each page passed to setData, and pre-incremented by the scroll
     * listener before it requests the next page.
     */
    private int mPageNo;

    @Override
    protected BaseActivityViewModel generateViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        View view = LayoutInflater.from(mContext).inflate(AppResources.layout.activity_olivemarket_layer, null);
        setContentView(view);
        mBinding = DataBindingUtil.bind(view);
        // Exposes this activity to the layout's data binding variables.
        mBinding.setActivity(this);

        // init can call setData at once, and setData uses mBinding.recyclerView, so the binding
        // must already exist. initView comes after so that its scroll listener starts with the
        // list in place.
        init();

        initView();
    }

    /**
     * The module tuple and the base click codes are read only when a list came with the Intent. On
     * the network path they stay null.
     */
    private void init() {
        if (getIntent() != null) {
            mHomeTabId = getIntent().getStringExtra("homeTabId");
            mModuleId = getIntent().getStringExtra("moduleId");
            mSelectedPosition = getIntent().getIntExtra("selectedPosition", 0);
            mViewType = (ViewType)getIntent().getSerializableExtra("viewType");
            ArrayList<OliveMarketModel.ContentsApiTuple> list = getIntent().getParcelableArrayListExtra("contentsList");

            // A missing or empty list (size 0) means the caller passed nothing to show, so page 1
            // is fetched instead.
            if (list == null || list.size() == 0) {
                requestOliveMarketItem("");
            } else {
                mModuleApiTuple = (OliveMarketModel.ModuleApiTuple) getIntent().getSerializableExtra("module_tuple");
                // Click codes come from the first row of the list and are reused for every
                // analytics event on this screen.
                mHomeTabClickCd = list.get(0).homeTabClickCd;
                mBaseClickCd = list.get(0).tcmdClickCd;
                setData(list);
            }
        }
    }

    private void initView() {
        // Moves the top button down and hooks the navigation's scroll behaviour to this list.
        getNavigationManager().setTopButtonToBottom();
        getNavigationManager().setNavigationScrollEvent(mBinding.recyclerView);

        RelativeLayout contents_layout = (RelativeLayout) findViewById(AppResources.id.contents_layout);
        contents_layout.setBackgroundColor(ContextCompat.getColor(this, AppResources.color.black_a60));

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // load the next page once the last item becomes visible
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
                int position = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 10 rows loaded, the last visible index 9 equals 10 - 1, so the
                // check passes and the 10th row's isExistMoreData decides whether to fetch more.
                if (position == mBinding.recyclerView.getAdapter().getItemCount() - 1) {
                    if (mContentsList.get(position) != null && mContentsList.get(position).isExistMoreData) {
                        showPagingMore();
                        // The pre-increment advances mPageNo first, so a screen at page 1 requests
                        // page 2. setData then resets mPageNo from the new page's first item.
                        requestOliveMarketItem("", ++ mPageNo);
                    }
                }
            }
        });

        mBinding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            boolean sendChildTouch = false;
            // Reports a gesture only on a single tap up, so drags and flings are not treated as
            // child taps.
            GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                View child = rv.findChildViewUnder(e.getX(), e.getY());

                // A single tap on a row whose class simple name starts with "Olive" asks the
                // parent not to intercept, so the row receives the tap. Returning false keeps the
                // RecyclerView from consuming any event here.
                if ((child != null && child.getClass().getSimpleName().startsWith("Olive") && gestureDetector.onTouchEvent(e))) {
                    sendChildTouch = true;
                } else {
                    sendChildTouch = false;
                }

                if (mBinding.recyclerView != null) {
                    mBinding.recyclerView.requestDisallowInterceptTouchEvent(sendChildTouch);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /**
     * Callers pass only non-empty lists, which the get(0) on the next line relies on.
     */
    private void setData(ArrayList<OliveMarketModel.ContentsApiTuple> contApiTupleList) {
        mPageNo = contApiTupleList.get(0).pageNo;
        // A null adapter means this is the first page: the adapter is created over mContentsList
        // and the list scrolls to the selected row.
        if (mBinding.recyclerView.getAdapter() == null) {
            mContentsList = contApiTupleList;

            OliveMarketModuleLayerAdapter adapter = new OliveMarketModuleLayerAdapter(mModuleApiTuple, mContentsList, mHomeTabId, mViewType);

            // Stable ids let the RecyclerView keep row identity when pages are appended.
            adapter.setHasStableIds(true);
            mBinding.recyclerView.setAdapter(adapter);
            scrollPosition(mSelectedPosition);

        } else {
            // Example: with 10 rows already present and 10 new ones, addAll makes 20 and the
            // inserted range starts at 10 with count 10.
            int beforeSize = mContentsList.size();
            mContentsList.addAll(contApiTupleList);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.recyclerView.getAdapter().notifyItemRangeInserted(beforeSize, contApiTupleList.size());
        }

        mBinding.recyclerView.getLayoutManager().setItemPrefetchEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);
    }

    private void scrollPosition(int position) {
        // The Handler uses the current thread's looper, here the main thread. The scroll and the
        // reveal wait 100 ms, so on the first page the list becomes visible only after it sits at
        // the selected row.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }, 100);
    }

    /**
     * First-page request used when the Intent brought no contents.
     */
    private void requestOliveMarketItem(String moduleId) {
        requestOliveMarketItem(moduleId, 1);
    }

    /**
     * The module path segment comes from mModuleId read from the Intent, and pageNumber carries
     * the requested page.
     */
    private void requestOliveMarketItem(String moduleId, int pagerNumber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mHomeTabId);
        params.put("type", "H");
        params.put("pmType", "M");
        params.put("pageSize", PAGE_SIZE);
        params.put("pageNumber", pagerNumber);

        // Lets LoginUtil.getCJEmpYnParams add its own entries to params before the request is
        // sent.
        LoginUtil.getCJEmpYnParams(this, params);
        // The current fragment is looked up now, before the asynchronous call, and used in the
        // success callback for onTabEnter.
        final MainFragment fragment = HomeTabLandingManager.findCurrentFragment(mContext);

        ApiListService.api(UrlHostConstants.getDisplayHost()).oliveMarketItem(mModuleId, params)
                                    .onErrorReturn((Throwable throwable) -> {
                                        OShoppingLog.e(TAG, "requestOliveMarketItem() Exception", throwable);
                                        hidePagingMore();
                                        return null;
                                    })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    OShoppingLog.DEBUG_LOG(TAG, "requestOliveMarketItem()");
                    HomeTabLandingManager.INSTANCE.onTabEnter(fragment);
                    hidePagingMore();
                    ApiRequestManager apiRequestManager = new ApiRequestManager();
                    // On an unsuccessful response the paging indicator is already hidden and
                    // nothing is appended.
                    if (!apiRequestManager.isRequestSuccess(apiResponse)) {
                        return;
                    }

                        ResponseBody responseBody = apiResponse.body();
                        StringBuffer response = apiRequestManager.getResponseString(responseBody);

                        OliveMarketModel model = modeling(response.toString());

                        // An unparsable or empty page appends nothing; mPageNo keeps the value the
                        // scroll listener gave it.
                        if (model == null || model.contApiTupleList == null || model.contApiTupleList.size() == 0) {
                            return;
                        }

                    setData(model.contApiTupleList);
                    // The buffer is reset only after setData has consumed the parsed model.
                    apiRequestManager.initailizeBuffer(response);
                    },
                    throwable -> {
                        hidePagingMore();
                        OShoppingLog.e(TAG, "requestOliveMarketItem() Exception", throwable);
                    });
    }

    /**
     * Expects a "result" object holding "cateContApiTupleList", "isExistMoreData", "tcmdClickCd"
     * and "homeTabClickCd". Any missing key throws JSONException, which is logged, and an empty
     * string or a parse failure yields null.
     */
    private OliveMarketModel modeling(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                jsonObj = jsonObj.getJSONObject("result");

                JSONArray jsonArr = jsonObj.getJSONArray("cateContApiTupleList");
                Type type = new TypeToken<ArrayList<OliveMarketModel.ContentsApiTuple>>() {
                }.getType();
                ArrayList<OliveMarketModel.ContentsApiTuple> list = new Gson().fromJson(jsonArr.toString(), type);

                OliveMarketModel outModel = new OliveMarketModel();
                // These top-level values are stored on the model, but paging is decided by each
                // row's own isExistMoreData in the scroll listener.
                outModel.isExistMoreData = jsonObj.getBoolean("isExistMoreData");
                outModel.tcmdClickCd = jsonObj.getString("tcmdClickCd");
                outModel.homeTabClickCd = jsonObj.getString("homeTabClickCd");
                outModel.contApiTupleList = list;
                return outModel;
            } catch (JSONException e) {
                OShoppingLog.e(TAG, "modeling() JSONException", e);
            }
        }

        return null;
    }

    /**
     * contentLayout acts as the paging indicator: shown when a next page is requested, hidden on
     * every response or error.
     */
    private void showPagingMore() {
        mBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    private void hidePagingMore() {
        mBinding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Videos in visible rows are paused whenever the screen leaves the foreground.
        pauseAllVideo();
    }

    @Override
    public void finish() {
        super.finish();

        // The exit transition is set after super.finish so it applies to this closing activity.
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.slide_down_disappear_medium);
    }

    public void onClickCloseBtn() {
            new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHomeTabId, null, null, null)
            .sendModuleEventTag("레이어|닫기", null, "클릭", "click", LiveLogUtil.getMergeClickCode(mBaseClickCd, "lyclose" + "__"));

        // Closes through the base back behaviour after the event is sent.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than RESULT_OK, including a cancelled fullscreen player, are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY) {
            // Hands the fullscreen player's result to the visible rows so playback can continue
            // from it.
            stopAllVideoAndPlayContinue(data);
        }
    }

    @Override
    public int getGnbType() {
        return 0;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return this;
    }

    @Override
    public String getGnbTitle() {
        return null;
    }

    @Override
    public BaseWebView getWebView() {
        return null;
    }

    @Override
    public int getBottomMenuType() {
        return 1;
    }

    @Override
    public void onGotoTopButtonClick() {
        mBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * Passed in the Intent as a Serializable and forwarded to the adapter to choose the row
     * layout.
     */
    public enum ViewType {
        TYPE_A(0),
        TYPE_B(1);

        private int type;

        ViewType(int type) {
            this.type = type;
        }

        public int getViewType() {
            return type;
        }
    }

    /**
     * Only rows currently attached as children are reached; a null child ends the loop early,
     * unlike in releaseAllVideo.
     */
    public void pauseAllVideo() {
        try {
            if (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) {
                return;
            }

            int childCount = mBinding.recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mBinding.recyclerView.getChildAt(i);
                if (view == null) {
                    return;
                }

                if (view instanceof OliveMarketTimeLineARowView) {
                    OliveMarketTimeLineARowView itemView = (OliveMarketTimeLineARowView) view;
                    itemView.pauseAllVideo();

                } else if (view instanceof OliveMarketTimeLineBRowView) {
                    OliveMarketTimeLineBRowView itemView = (OliveMarketTimeLineBRowView) view;
                    itemView.pauseAllVideo();
                }
            }
        } catch (Exception e) {
            // Any exception from the row views is logged so that pausing never interrupts onPause.
            OShoppingLog.e(TAG, "stopAllVideoModule() Exception", e);
        }
    }

    /**
     * Visits each attached timeline row and calls releaseAllVideo(false) on it, skipping null
     * children.
     */
    public void releaseAllVideo() {
        try {
            if (mBinding.recyclerView == null) {
                return;
            }

            if (mBinding.recyclerView.getChildCount() == 0) {
                return;
            }

            int childCount = mBinding.recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mBinding.recyclerView.getChildAt(i);
                if (view == null) {
                    continue;
                }

                if (view instanceof OliveMarketTimeLineARowView) {
                    OliveMarketTimeLineARowView itemView = (OliveMarketTimeLineARowView) view;
                    itemView.releaseAllVideo(false);
                } else if (view instanceof OliveMarketTimeLineBRowView) {
                    OliveMarketTimeLineBRowView itemView = (OliveMarketTimeLineBRowView) view;
                    itemView.releaseAllVideo(false);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "stopAllVideoModule() Exception", e);
        }
    }

    /**
     * Without result data there is nothing to continue, so the rows are left untouched.
     */
    public void stopAllVideoAndPlayContinue(Intent data) {
        OShoppingLog.DEBUG_LOG(TAG, "stopAllVideoAndPlayContinue()");
        if (data == null) {
            return;
        }

        int childCount = mBinding.recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mBinding.recyclerView.getChildAt(i);

            if (view instanceof OliveMarketTimeLineARowView) {
                OliveMarketTimeLineARowView itemView = (OliveMarketTimeLineARowView) view;
                itemView.playContinueAfterReturn(data);

            } else if (view instanceof OliveMarketTimeLineBRowView) {
                OliveMarketTimeLineBRowView itemView = (OliveMarketTimeLineBRowView) view;
                itemView.playContinueAfterReturn(data);

            }
        }
    }
}
