/*
 * Looks up a search keyword against the display host's redirect API and builds the fallback search
 * result URLs. It also assembles the search layer's first screen from Realm recent keywords plus
 * the popular keywords from the trend API. Both requests run on the RxJava io scheduler and report
 * to their listeners on the Android main thread. Every redirect callback carries a URL, either the
 * redirect link or one built by getSearchResultUrl from the caller's parameter maps, and that
 * helper may add entries to those maps.
 */
package com.velbenor.cjmall.search.main.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.velbenor.cjmall.common.database.RealmManager;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.search.main.adapter.SearchRedirectJsonDeserializer;
import com.velbenor.cjmall.search.main.constants.SearchConstants;
import com.velbenor.cjmall.search.main.model.SearchMainBaseModel;
import com.velbenor.cjmall.search.main.model.SearchPopularData;
import com.velbenor.cjmall.search.main.model.SearchRecentKeywordData;
import com.velbenor.cjmall.search.main.model.SearchRecentModel;
import com.velbenor.cjmall.search.main.model.SearchRedirectData;
import com.velbenor.cjmall.search.main.model.SearchTitleModel;
import com.velbenor.common.util.OShoppingLog;

import io.realm.RealmResults;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 검색 매니저 클래스
 */
public class SearchManager {

    public static final String TAG = "SearchManager";

    public Context mContext;

    public SearchManager(Context context) {
        mContext = context;
    }

    /**
     * 검색어의 리다이렉트 url을 조회하고, 실패하면 일반 검색 url을 전달
     * @param k
     * @param searchParams
     * @param type
     */
    public void checkRedirectSearchUrl(String k, final HashMap<String, String> searchParams, final HashMap<String, String> specialShopParams,
                                       final String type, @NonNull final OnRequestRedirectApi listener) {

        // The request sends only the keyword, with keywordGb fixed to "03". The other maps are
        // used just for building the fallback URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", k);
        params.put("keywordGb", "03");

        // Passing SearchRedirectJsonDeserializer means the "result" field is parsed into
        // data.results, and a body that cannot be parsed arrives as null.
        ApiListService.api(UrlHostConstants.getDisplayHost(), SearchRedirectData.class, new SearchRedirectJsonDeserializer())
                .getSearchRedirectUrl(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<SearchRedirectData>>() {

                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "checkRedirectUrl onComleted()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "checkRedirectUrl onError", e);
                        // On a stream failure the listener receives onError with the fallback URL,
                        // followed by onComplete.
                        listener.onError(getSearchResultUrl(searchParams, specialShopParams, type));
                        listener.onComplete();
                    }

                    @Override
                    public void onNext(Response<SearchRedirectData> responseResult) {
                        ApiRequestManager manager = new ApiRequestManager();
                        // Neither this early return nor the next one calls listener.onComplete.
                        // Only a stream failure or the results branch below does.
                        if(!manager.isRequestSuccess(responseResult)) {
                            listener.onError(getSearchResultUrl(searchParams, specialShopParams, type));
                            return;
                        }

                        SearchRedirectData data = responseResult.body();

                        if(!manager.isApiRequestSuccess(data)) {
                            listener.onError(getSearchResultUrl(searchParams, specialShopParams, type));
                            return;
                        }

                        // When results is present, an empty linkUrl is treated as success with the
                        // normal search URL and isSpecialUrl false. A missing results object is
                        // reported as an error instead.
                        if (data != null && data.results != null) {
                            String linkUrl = data.results.linkUrl;
                            if (!TextUtils.isEmpty(linkUrl)) {
                                listener.onSuccess(true, linkUrl);
                            } else {
                                // 링크 url이 없으면  일반 검색 동작하도록 처리
                                listener.onSuccess(false, getSearchResultUrl(searchParams, specialShopParams, type));
                            }
                            listener.onComplete();
                        } else {
                            listener.onError(getSearchResultUrl(searchParams, specialShopParams, type));
                        }
                    }
                });
    }

    // 검색 url을 만들어줌
    private String getSearchResultUrl(HashMap<String, String> searchParams, final HashMap<String, String> specialShopParams, String type) {
        // Stays empty for any type other than the three result constants.
        String resultUrl = "";

        switch(type) {
            case SearchConstants.RESULT_SPECIAL:
                // Appends shop_id from searchParams to the specialty shop path, so that key is
                // expected in searchParams for this type.
                resultUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), "/m/specialtyShop/") + searchParams.get(SearchConstants.SEARCH_PARAM_SHOP_ID);
                break;
            case SearchConstants.RESULT_CATEGORY:
            case SearchConstants.RESULT_PRODUCT:
                if(specialShopParams != null) {
                    // Writes into the caller's searchParams map. The special-shop entries and
                    // searchType SPE stay in that map after this returns.
                    searchParams.putAll(specialShopParams);
                    searchParams.put(SearchConstants.SEARCH_PARAM_SEARCH_TYPE, SearchConstants.SEARCH_VALUE_TYPE_SPE);
                    resultUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), "/nfront/search/specialSearchList");
                    resultUrl = CommonUtil.appendParameters(resultUrl, searchParams);
                } else {
                    // With no special-shop parameters, searchType is set to ALL and the integrated
                    // search list page is used, with every entry of searchParams appended as query
                    // parameters.
                    searchParams.put(SearchConstants.SEARCH_PARAM_SEARCH_TYPE, SearchConstants.SEARCH_VALUE_TYPE_ALL);
                    resultUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), "/nfront/search/searchAllList");
                    resultUrl = CommonUtil.appendParameters(resultUrl, searchParams);
                }
                break;
        }

        return resultUrl;
    }

    /**
     * 검색 레이어 최초 화면: 최근 검색어(Realm)와 인기 검색어(검색 트렌드 API)
     */
    public void getSearchInitialData(@NonNull final OnRequestSearchList listener, final String marketCode) {
        // Recent keywords go first and the popular block goes after them. The list is final
        // because the subscriber adds to it later on the main thread.
        final ArrayList<SearchMainBaseModel> list = new ArrayList<>();
        RealmResults<SearchRecentKeywordData> recent = new RealmManager().getSearchRecentKeyword();
        if (recent != null && !recent.isEmpty()) {
            list.add(new SearchRecentModel(recent));
        }

        HashMap<String, Object> params = new HashMap<>();
        // hasItem false asks the trend API for keywords only.
        params.put("hasItem", false);
        ApiListService.api(UrlHostConstants.getSearchHost())
                .getHotSearches(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "getSearchInitialData onError", e);
                        // When the request fails, any recent keywords already collected are still
                        // delivered as success. onError is reported only if nothing is available.
                        if (list.isEmpty()) {
                            listener.onError(e);
                        } else {
                            listener.onSuccess(list);
                        }
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // Remembers where the popular block starts, so a parse failure can remove
                        // just the items added here.
                        final int base = list.size();
                        try {
                            // 첫 항목은 집계 시각(INSERT_DATE), 이후가 순위별 검색어
                            JSONArray keywords = new JSONObject(new ApiRequestManager().getResponseString(response.body()).toString()).getJSONArray("result");
                            // The title is added only when at least one keyword follows the first
                            // entry. For example, 11 entries give the title plus 10 keywords,
                            // while a single entry adds nothing.
                            if (keywords.length() > 1) {
                                list.add(new SearchTitleModel("인기 검색어"));
                            }
                            // Starting at 1 skips the first entry, so i is directly the rank:
                            // entry 1 becomes dispOrder "1", entry 2 becomes "2", and so on.
                            for (int i = 1; i < keywords.length(); i++) {
                                // Result is an inner class, so a SearchPopularData instance is
                                // created only to construct it.
                                SearchPopularData.Result popular = new SearchPopularData().new Result();
                                popular.dispOrder = String.valueOf(i);
                                popular.title = keywords.getJSONObject(i).getString("keyword");
                                popular.marketCd = marketCode;
                                list.add(popular);
                            }
                        } catch (Exception e) {
                            OShoppingLog.e(TAG, "getSearchInitialData onNext", e);
                            // Rolls back any title or keywords added before the error, so the
                            // recent section is not followed by a half-built popular block.
                            list.subList(base, list.size()).clear();
                            if (list.isEmpty()) {
                                listener.onError(e);
                                return;
                            }
                        }
                        // Reached on a successful parse, or after a rollback when recent keywords
                        // remain.
                        listener.onSuccess(list);
                    }
                });
    }

    public interface OnRequestRedirectApi {
        void onSuccess(boolean isSpecialUrl, String url);
        void onError(String url);
        void onComplete();
    }

    public interface OnRequestSearchList {
        void onError(Throwable e);
        void onSuccess(java.util.ArrayList<com.velbenor.cjmall.search.main.model.SearchMainBaseModel> searchData);
    }
}
