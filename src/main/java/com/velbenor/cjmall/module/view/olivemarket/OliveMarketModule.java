/*
 * Base for Olive Market modules that page through items from the display API. setModuleInfo stores
 * the tab, module and filter ids. requestOliveMarketItem reads those ids to build one page request
 * and returns an Observable whose items are parsed OliveMarketModels or null. modeling turns the
 * JSON text into a model. remodel stamps shared module settings onto each content tuple for the
 * list. The progress and paging helpers forward to the host only when it is a MainActivity or
 * StackHomeTabActivity; any other context makes them no-ops. setModuleInfo must be called before
 * requesting, or every id in the request is null.
 */
package com.velbenor.cjmall.module.view.olivemarket;

import okhttp3.ResponseBody;

import home.landing.HomeTabLandingManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.velbenor.R;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LoginUtil;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.olivemarket.ContentType;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

/*
 * 올리브마켓 모듈
 */
public abstract class OliveMarketModule extends BaseModule implements BaseVideoModule.MixVideoModule {
    private static final String TAG = "OliveMarketModule";

    public static final String IMAGE_TAG = "T";
    public static final String IMAGE_SQUARE = "B";
    public static final String VIDEO = "V";

    /**
     * Sent as pageSize on every page request.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 홈탭 아이디
     */
    private String mHomeTabId;

    /**
     * 모듈 ID
     */
    private String mModuleId;

    /**
     * 배너 전시 순번
     */
    private String mBannDpSeq;

    /**
     * 키워드 전시 순번
     */
    private String mKeywordDpSeq;

    /**
     * 컨텐츠 유형 번호
     */
    private String mContTpNo;

    /**
     * Kept so requestOliveMarketItem can look up the current fragment from it.
     */
    private Context mContext;

    public OliveMarketModule(Context context) {
        super(context);

        mContext = context;

        // Both constructors set a white background, whichever way the view is created.
        setBackgroundColor(getContext().getResources().getColor(R.color.white));
    }

    public OliveMarketModule(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        setBackgroundColor(getContext().getResources().getColor(R.color.white));
    }

    /**
     * Progressbar 활성화
     */
    private void showProgressbar() {
        // Only these two host types have a progress bar to show; any other context is ignored.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).showProgressbar();
        } else if (getContext() instanceof StackHomeTabActivity) {
            ((StackHomeTabActivity) getContext()).showProgressbar();
        }
    }

    public void hidePagingMore() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).hidePagingMore();
        } else if (getContext() instanceof StackHomeTabActivity) {
            ((StackHomeTabActivity) getContext()).hidePagingMore();
        }
    }

    /**
     * Progressbar 종료
     */
    public void hideProgressbar() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).hideProgressbar();
        } else if (getContext() instanceof StackHomeTabActivity) {
            ((StackHomeTabActivity) getContext()).hideProgressbar();
        }
    }

    /**
     * 모델링 처리
     *
     * @param result
     * @return
     */
    public OliveMarketModel modeling(String result) {
        // A null or empty body gives null, as does any JSONException below.
        if(TextUtils.isEmpty(result)) {
            return null;
        }

        try {
            // Expects a root object holding result, which holds cateContApiTupleList; a missing
            // key throws JSONException and the method returns null.
            JSONObject rootObject = new JSONObject(result);
            JSONObject resultObject = rootObject.getJSONObject("result");
            JSONArray jsonArray = resultObject.getJSONArray("cateContApiTupleList");

            // 배너 리스트 설정
            ArrayList<OliveMarketModel.ContentsApiTuple> contApiTupleList  =
                    new Gson().fromJson(jsonArray.toString(),
                            new TypeToken<ArrayList<OliveMarketModel.ContentsApiTuple>>(){}.getType());

            // 올리브 마켓 모델 생성
            OliveMarketModel oliveMarketModel = new OliveMarketModel();
            // getBoolean and getString throw when a key is absent, so isExistMoreData, tcmdClickCd
            // and homeTabClickCd must all be present. For example,
            // {"result":{"cateContApiTupleList":[],"isExistMoreData":false,"tcmdClickCd":"a","homeTabClickCd":"b"}}
            // yields a model with an empty list.
            oliveMarketModel.isExistMoreData = resultObject.getBoolean("isExistMoreData");
            oliveMarketModel.tcmdClickCd = resultObject.getString("tcmdClickCd");
            oliveMarketModel.homeTabClickCd = resultObject.getString("homeTabClickCd");
            oliveMarketModel.contApiTupleList = contApiTupleList;

            return oliveMarketModel;
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "modeling() JSONException", e);
            return null;
        }
    }

    /**
     * 멤버 변수 초기화
     */
    public void setModuleInfo(String homeTabId, String moduleId, String bannDpSeq, String keywordDpSeq, String contTpNo) {
        // Read later by requestOliveMarketItem for the query and by remodel for each tuple;
        // calling again overwrites all five.
        mHomeTabId = homeTabId;
        mModuleId = moduleId;
        mBannDpSeq = bannDpSeq;
        mKeywordDpSeq = keywordDpSeq;
        mContTpNo = contTpNo;
    }



    /**
     * 추가 데이터 리스트 리모델, 결과를 OliveMarketModel.ContentsApiTuple 공유
     *
     * @param moduleApiTuple
     * @param contentsApiTupleList
     * @return
     */
    public ArrayList<ModuleModel> remodel(OliveMarketModel.ModuleApiTuple moduleApiTuple
            , ArrayList<OliveMarketModel.ContentsApiTuple> contentsApiTupleList
            , ArrayList<com.velbenor.cjmall.module.model.olivemarket.ContentType> moreData,
                                          String dpModuleTpCd, String dpCateModuleId, String viewTpCd, String moreViewClickCd,
                                          String homeTabClickCode, int curPageNo) {
        // Mutates and returns the same tuple objects rather than copies, and every tuple gets the
        // same moreData list. A null contentsApiTupleList throws NullPointerException at the loop.
        ArrayList<ModuleModel> list = new ArrayList<>();
        for(OliveMarketModel.ContentsApiTuple item : contentsApiTupleList) {
            // With viewTpCd "G", moreData goes to the gallery list and the timeline list is
            // cleared; any other value, including null, does the reverse.
            if(TextUtils.equals("G", viewTpCd)) {
                item.galleryContentTypeTupleList = moreData;
                item.timelineContentTypeTupleList = null;
            } else {
                item.timelineContentTypeTupleList = moreData;
                item.galleryContentTypeTupleList = null;
            }
            item.moduleApiTuple = moduleApiTuple;
            item.dpModuleTpCd = dpModuleTpCd;
            item.dpCateModuleId = dpCateModuleId;
            item.viewTpCd = viewTpCd;
            item.tcmdClickCd = moreViewClickCd;
            item.homeTabClickCd = homeTabClickCode;
            item.pageNo = curPageNo;

            // These three come from the last setModuleInfo call, not from the arguments.
            item.contTpNo = mContTpNo;
            item.bannDpSeq = mBannDpSeq;
            item.keywordDpSeq = mKeywordDpSeq;
            list.add(item);
        }

        return list;
    }

    /**
     * 올리브마켓 아이템 리스트 호출
     *
     * @return
     */
    public Observable<OliveMarketModel> requestOliveMarketItem(int pageNumber) {
        OShoppingLog.DEBUG_LOG(TAG, "requestOliveMarketItem pageNo : " + pageNumber);

        // Starts from the map returned by DebugUtil.setSearchDayParams and adds the fixed keys to
        // it, with type H, pmType M and the page size.
        HashMap<String, Object> params = DebugUtil.setSearchDayParams(getContext());
        params.put("id", mHomeTabId);
        params.put("type", "H");
        params.put("pmType", "M");
        params.put("pageSize", PAGE_SIZE);
        params.put("pageNumber", pageNumber);

        // LoginUtil.getCJEmpYnParams adds its entries to the same map.
        LoginUtil.getCJEmpYnParams(getContext(), params);

        // The three optional filters are sent only when non-empty, so an empty string and null
        // both omit the key.
        if(!TextUtils.isEmpty(mBannDpSeq)) {
            params.put("bannDpSeq", mBannDpSeq);
        }

        if(!TextUtils.isEmpty(mKeywordDpSeq)) {
            params.put("keywordDpSeq", mKeywordDpSeq);
        }

        if(!TextUtils.isEmpty(mContTpNo)) {
            params.put("contTpNo", mContTpNo);
        }

        // The progress bar is shown only when a content type is set; this method never hides it,
        // and hideProgressbar is public for that.
        if(!TextUtils.isEmpty(mContTpNo)) {
            showProgressbar();
        }

        // Looked up on the calling thread before subscription, then captured for the map step.
        MainFragment mainFragment = HomeTabLandingManager.findCurrentFragment(mContext);

        return ApiListService.api(UrlHostConstants.getDisplayHost()).oliveMarketItem(mModuleId, params)
                .onErrorReturn(error -> {
                    // A request error hides the paging indicator and becomes a null response that
                    // still flows into map.
                    hidePagingMore();
                    OShoppingLog.e(TAG, "requestOliveMarketItem() Exception", error);
                    return null;
                }) // 서버 오류시 null 반환
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Runs for every response, including the null one produced by an error.
                    HomeTabLandingManager.INSTANCE.onTabEnter(mainFragment);
                    ApiRequestManager manager = new ApiRequestManager();

                    // A failed request, an unparsable body or an empty content list all emit null,
                    // so subscribers must handle null items.
                    if(manager.isRequestSuccess(response)) {
                        // 네트워크 결과를 String Buffer로 전환
                        StringBuffer stringBuffer = manager.getResponseString(response.body());

                        // 파싱
                        OliveMarketModel model = modeling(stringBuffer.toString());

                        // 데이터가 없으면 null 반환
                        if(model == null || model.contApiTupleList == null || model.contApiTupleList.size() == 0) {
                            return null;
                        }

                        // 버퍼 돌려주기
                        manager.initailizeBuffer(stringBuffer);
                        return model;
                    }

                    return null;
                });
    }

    /**
     * 페이징 프로그레스바 활성화
     */
    public void showPagingMore() {
        // Forwards to the same two host types as the other indicator helpers; other contexts are
        // ignored.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).showPagingMore();
        } else if (getContext() instanceof StackHomeTabActivity) {
            ((StackHomeTabActivity) getContext()).showPagingMore();
        }
    }
}
