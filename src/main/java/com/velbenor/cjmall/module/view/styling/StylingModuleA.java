/*
 * Shows a styling swipe section in one of two layouts and can fetch further pages of it from the
 * display API. setData either binds a given tuple or, on first load, starts requestStylingModule.
 * The request parses the response into ContentsApiTuple items off the main thread. It stamps each
 * item with this module's ids, page and click codes, and gives only the last item the server's
 * more-data flag. The list goes to the listener on the main thread. Binding a tuple whose
 * isExistMoreData is set fires the next request, and video calls go to whichever swipe view is
 * visible.
 */
package com.velbenor.cjmall.module.view.styling;

import home.landing.HomeTabLandingManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LoginUtil;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.model.StylingModel.ContentsApiTuple;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.databinding.StylingSwipeBinding;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

public class StylingModuleA extends BaseModule implements BaseVideoModule.MixVideoModule {

    private static final String TAG = StylingModuleA.class.getSimpleName();

    private static final int PAGE_SIZE = 10;
    /**
     * Compared with equalsIgnoreCase, so a lower-case code also selects type B; null or any other
     * code falls back to type A.
     */
    private static final String SWIPE_TYPE_B = "P";  // 스와이프 구분 코드가 P 이면 B 타입


    private Context mContext;

    private StylingSwipeBinding mBinding;

    private String mDpCateModuleId;
    private String mBaseClickCd;
    private String mHomeTabClickCd;
    private String mBannDpSeq;
    private String mKeywordDpSeq;

    /**
     * Last page loaded. requestStylingModule pre-increments it before sending, so a tuple carrying
     * pageNo 2 makes the next request ask for page 3, and remodel then stamps 3 on the returned
     * items.
     */
    private int mPageNo;

    /**
     * When this is null, a successful response is dropped and the layout hidden instead of being
     * delivered.
     */
    private OnCompleteLoadModuleListListener mCompleteLoadModuleListListener;

    /**
     * Parent module info copied onto every child tuple in remodel.
     */
    private StylingModel.ModuleApiTuple mModuleItem;

    /**
     * The context is kept in its own field so requestStylingModule can locate the current
     * MainFragment from it.
     */
    public StylingModuleA(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * 모듈 초기화
     */
    private void initView() {
        // Inflated without a parent and then bound; mBinding must exist before any setData or
        // video call, since they all dereference it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_styling_a, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    /**
     * 모듈의 데이터를 셋팅한다.
     *
     * @param contentsApiTuple
     */
    public void setData(StylingModel.ContentsApiTuple contentsApiTuple, String homeTabId, OnCompleteLoadModuleListListener listener) {
        // Used later as the request "id" parameter and passed to the swipe views.
        mHomeTabId = homeTabId;
        hideTitle();
        setTopBlankModel(null);
        setBottomBlankModel(null);
        mCompleteLoadModuleListListener = listener;

        // These fields are read by requestStylingModule and remodel, so they must be assigned
        // before either branch below runs.
        mDpCateModuleId = contentsApiTuple.dpCateModuleId;
        mBannDpSeq = contentsApiTuple.bannDpSeq;
        mKeywordDpSeq = contentsApiTuple.keywordDpSeq;


        mPageNo = contentsApiTuple.pageNo;

        mHomeTabClickCd = contentsApiTuple.homeTabClickCd;
        mBaseClickCd = contentsApiTuple.tcmdClickCd;

        mModuleItem = contentsApiTuple.moduleApiTuple;

        // The first load requests page mPageNo + 1 with the progress bar; later loads bind the
        // tuple they were given.
        if (contentsApiTuple.isStart) {
            OShoppingLog.DEBUG_LOG(TAG, "setData() isStart");
            // 최초 데이터 요청시
            requestStylingModule(true);
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "setData() no start");
            setData(contentsApiTuple);
        }
    }

    /**
     * 스타일링 A 모듈을 요청합니다.
     */
    private void requestStylingModule(boolean showProgress) {
        // 로딩
        if (showProgress) {
            showProgress();
        }

        HashMap<String, Object> params = DebugUtil.setSearchDayParams(getContext());
        params.put("id", mHomeTabId);
        params.put("type", "H");
        params.put("pmType", "M");
        params.put("pageSize", PAGE_SIZE);  // 10 고정
        // The increment changes the field itself, so the page advances even when this request
        // later fails.
        params.put("pageNumber", ++mPageNo); // 다음 페이지 요청

        // 임직원 여부 파라미터 추가
        LoginUtil.getCJEmpYnParams(getContext(), params);

        // Optional sequence values are sent only when non-empty.
        if (!TextUtils.isEmpty(mBannDpSeq)) {
            params.put("bannDpSeq", mBannDpSeq);
        }
        if (!TextUtils.isEmpty(mKeywordDpSeq)) {
            params.put("keywordDpSeq", mKeywordDpSeq);
        }

        // 앱버전
        params.put("version", AppUtil.getAppVersionCode());

        // Looked up once and captured by both callbacks, so the same fragment receives onTabEnter
        // that got onTabLeave here.
        MainFragment mainFragment = HomeTabLandingManager.findCurrentFragment(mContext);
        // Paired with onTabEnter in the success and error callbacks on the main thread, after the
        // response is handled.
        HomeTabLandingManager.INSTANCE.onTabLeave(mainFragment);

        ApiListService.api(UrlHostConstants.getDisplayHost())
                .stylingModuleItem(mDpCateModuleId, params)
                .onErrorReturn(throwable -> {
                    OShoppingLog.e(TAG, "requestStylingModule() Exception", throwable);
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    ApiRequestManager manager = new ApiRequestManager();

                    if (!manager.isRequestSuccess(response)) {
                        return null;
                    }

                    StringBuffer responseBuffer = manager.getResponseString(response.body());
                    StylingModel modelObj = modeling(responseBuffer.toString());

                    // A null model, a missing list or an empty list all end as null, which hides
                    // the layout.
                    if (modelObj == null || modelObj.contApiTupleList == null || modelObj.contApiTupleList.size() == 0) {
                        return null;
                    }
                    ArrayList<ContentsApiTuple> contentsApiTuples = remodelExistMoreData(modelObj.contApiTupleList, modelObj.isExistMoreData);

                    ArrayList<ModuleModel> modules = remodel(contentsApiTuples);

                    // The buffer is reset only after its string has been parsed and remodelled.
                    manager.initailizeBuffer(responseBuffer);

                    return modules;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modules -> {
                    // Both callbacks call onTabEnter before anything else, pairing with the
                    // onTabLeave above.
                    HomeTabLandingManager.INSTANCE.onTabEnter(mainFragment);
                    hideProgress();

                    OShoppingLog.DEBUG_LOG(TAG, "requestStylingModule()");
                    // Null here covers a failed request, a parse failure and an empty tuple list.
                    if (modules == null) {
                        hideLayout();
                        return;
                    }

                    // 리스너가 없는 경우 모듈을 표시하지 않는다.
                    if (mCompleteLoadModuleListListener == null) {
                        hideLayout();
                        return;
                    }

                    OShoppingLog.DEBUG_LOG(TAG, "requestStylingModule() mCompleteLoadModuleListListener is not null");
                    showLayout();
                    // The type code matches the one stamped on each tuple in remodel.
                    mCompleteLoadModuleListListener.onComplete(modules, mDpCateModuleId, "DM0048A");

                }, throwable -> {
                    HomeTabLandingManager.INSTANCE.onTabEnter(mainFragment);
                    hideProgress();
                    hideLayout();

                    OShoppingLog.e(TAG, "requestStylingModule() Exception", throwable);
                });
    }

    /**
     * 재구성한 model에 모듈정책을 처리함(마지막 건의 정책을 재지정,)
     */
    public ArrayList<ContentsApiTuple> remodelExistMoreData(ArrayList<ContentsApiTuple> contentsApiTupleList, boolean isExistMoreData) {
        // With 3 tuples and isExistMoreData true, items 0 and 1 get false/false and item 2 gets
        // isExistMoreData true, isLastOfSameModule false; with false, item 2 gets false/true. A
        // null element makes the method return null, after earlier items were already changed.
        int size = contentsApiTupleList.size();
        ContentsApiTuple contentsApiTuple;
        for (int i = 0; i < size; i++) {
            contentsApiTuple = contentsApiTupleList.get(i);
            if (contentsApiTuple == null) return null;
            if (i < size - 1) {
                // 마지막 이전 모듈들
                contentsApiTuple.isExistMoreData = false;
                contentsApiTuple.isLastOfSameModule = false;
            } else {
                // 마지막 모듈
                contentsApiTuple.isExistMoreData = isExistMoreData;
                contentsApiTuple.isLastOfSameModule = !isExistMoreData;
            }
        }
        return contentsApiTupleList;
    }

    /**
     * remodel moduleApiTuple
     *
     * @param contentsApiTupleList
     * @return
     */
    public ArrayList<ModuleModel> remodel(ArrayList<ContentsApiTuple> contentsApiTupleList) {
        // Overwrites each input tuple's fields with this module's current state, including the
        // already-incremented mPageNo, and returns the same objects in the same order as
        // ModuleModel entries.
        ArrayList<ModuleModel> modules = new ArrayList<>();
        for (ContentsApiTuple contentsApiTuple : contentsApiTupleList) {
            contentsApiTuple.dpModuleTpCd = "DM0048A";
            contentsApiTuple.dpCateModuleId = mDpCateModuleId;
            contentsApiTuple.tcmdClickCd = mBaseClickCd;
            contentsApiTuple.homeTabClickCd = mHomeTabClickCd;
            contentsApiTuple.pageNo = mPageNo;
            contentsApiTuple.bannDpSeq = mBannDpSeq;
            contentsApiTuple.keywordDpSeq = mKeywordDpSeq;

            // 부모 모듈 정보를 자식에 적용
            contentsApiTuple.moduleApiTuple = mModuleItem;

            modules.add(contentsApiTuple);
        }
        return modules;
    }

    /**
     * 모델 객체로 변환한다.
     *
     * @param responseBody
     * @return
     */
    public StylingModel modeling(String responseBody) {
        // Expects result.cateContApiTupleList plus isExistMoreData, tcmdClickCd and homeTabClickCd
        // under "result"; any missing key raises JSONException and yields null.
        if (TextUtils.isEmpty(responseBody)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            JSONObject resultObject = jsonObject.getJSONObject("result");
            JSONArray jsonArray = resultObject.getJSONArray("cateContApiTupleList");
            ArrayList<ContentsApiTuple> cateContApiTupleList
                    = new Gson().fromJson(jsonArray.toString(),
                    new TypeToken<ArrayList<ContentsApiTuple>>() {
                    }.getType());

            StylingModel result = new StylingModel();
            result.isExistMoreData = resultObject.getBoolean("isExistMoreData");
            result.tcmdClickCd = resultObject.getString("tcmdClickCd");
            result.homeTabClickCd = resultObject.getString("homeTabClickCd");
            result.contApiTupleList = cateContApiTupleList;

            return result;
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "modeling() JSONException", e);
            return null;
        }
    }

    /**
     * 스와이프 구분 코드에 따라 A 또는 B 에 데이터를 설정한다.
     */
    public void setData(ContentsApiTuple contentsApiTuple) {
        // An empty sub list hides the module and returns before the more-data check, so no further
        // page is requested.
        if (contentsApiTuple.subContentsApiTupleList == null || contentsApiTuple.subContentsApiTupleList.size() == 0) {
            hideLayout();
            return;
        }

        showLayout();

        // Choosing a layout also sets both views' visibility, which the video methods below use to
        // pick their target.
        if (SWIPE_TYPE_B.equalsIgnoreCase(contentsApiTuple.swpInsGbCd)) {
            setwSwipeTypeB(contentsApiTuple);
        } else {
            setSwipeTypeA(contentsApiTuple);
        }

        // isExistMoreData가 true인 경우 더보기 Api 호출
        if (contentsApiTuple.isExistMoreData) {
            // Follow-on pages load without the progress bar.
            requestStylingModule(false);
        }
    }

    /**
     * 스타일 모듈 A 에 데이터를 설정한다.
     */
    private void setSwipeTypeA(ContentsApiTuple contentsApiTuple) {
        // Exactly one swipe view is left visible, and the one chosen receives the tuple and tab
        // id.
        mBinding.swipeTypeA.setVisibility(View.VISIBLE);
        mBinding.swipeTypeB.setVisibility(View.GONE);
        mBinding.swipeTypeA.setData(contentsApiTuple, mHomeTabId);
    }

    /**
     * 스타일 모듈 B 에 데이터를 설정한다.
     */
    private void setwSwipeTypeB(ContentsApiTuple contentsApiTuple) {
        mBinding.swipeTypeA.setVisibility(View.GONE);
        mBinding.swipeTypeB.setVisibility(View.VISIBLE);
        mBinding.swipeTypeB.setData(contentsApiTuple, mHomeTabId);
    }

    @Override
    public SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot pivotType) {
        // Any state other than type A being visible routes the call to type B.
        if (mBinding.swipeTypeA.getVisibility() == View.VISIBLE) {
            return mBinding.swipeTypeA.getMiddleVideoModule(pivotType);
        } else {
            return mBinding.swipeTypeB.getMiddleVideoModule(pivotType);
        }
    }

    private void showLayout() {
        mBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    private void hideLayout() {
        mBinding.rootLayout.setVisibility(View.GONE);
    }

    private void showProgress() {
        // Only the two known activity types show a progress bar; any other context does nothing.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).showProgressbar();
        } else if (getContext() instanceof StackHomeTabActivity) {
            ((StackHomeTabActivity) getContext()).showProgressbar();
        }
    }

    /**
     * Called from both callbacks even when the request was started without showing progress.
     */
    private void hideProgress() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).hideProgressbar();
        } else if (getContext() instanceof StackHomeTabActivity) {
            ((StackHomeTabActivity) getContext()).hideProgressbar();
        }
    }


    /**
     * 표시 중인 스와이프 뷰의 영상을 pause 한다
     */
    @Override
    public void pauseAllVideo() {
        // Follows the same visibility rule as getMiddleVideoModule.
        if (mBinding.swipeTypeA.getVisibility() == View.VISIBLE) {
            mBinding.swipeTypeA.pauseAllVideo();
        } else {
            mBinding.swipeTypeB.pauseAllVideo();
        }
    }

    /**
     * 표시 중인 스와이프 뷰의 영상을 이어서 재생한다
     */
    @Override
    public void playContinueAfterReturn(Intent intent) {
        // Routes the returning intent to the visible swipe view only.
        if (mBinding.swipeTypeA.getVisibility() == View.VISIBLE) {
            mBinding.swipeTypeA.playContinueAfterReturn(intent);
        } else {
            mBinding.swipeTypeB.playContinueAfterReturn(intent);
        }
    }

    /**
     * 표시 중인 스와이프 뷰의 영상을 release 한다
     */
    @Override
    public void releaseAllVideo(boolean pressedAddressBar) {
        // The address-bar flag is passed through unchanged to the visible swipe view.
        if (mBinding.swipeTypeA.getVisibility() == View.VISIBLE) {
            mBinding.swipeTypeA.releaseAllVideo(pressedAddressBar);
        } else {
            mBinding.swipeTypeB.releaseAllVideo(pressedAddressBar);
        }
    }
}
