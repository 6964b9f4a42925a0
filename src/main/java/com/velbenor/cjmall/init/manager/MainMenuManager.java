/*
 * Fetches the home tab list and the display composition from the display API, caches each JSON
 * response in shared preferences, and compares each new response with the cached one to decide
 * what the host activity must refresh. checkMainDatas starts the chain: the home menu request runs
 * first, and when isContinueCallAPI is true its completion or error starts the display composition
 * request. Both handlers run on the Android main thread and read the old cache before writing the
 * new response, since every comparison depends on that order. Home tab reloads, brand identity
 * downloads and banner display happen only when the context is a MainActivity; any other context
 * only updates stored flags. The public getters parse the cached JSON again on every call.
 */
package com.velbenor.cjmall.init.manager;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.abtest.FireABTestHomeTabAPI;
import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.abtest.FirebaseABTestModel;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.init.model.DisplayCompositionItem;
import com.velbenor.cjmall.init.model.DisplayCompositionItem.BrandIdentity;
import com.velbenor.cjmall.init.model.DisplayCompositionItem.DisplayCardInfo;
import com.velbenor.cjmall.init.model.DisplayCompositionItem.GnbPromotion;
import com.velbenor.cjmall.init.model.DisplayCompositionItem.MainCategoryInfo;
import com.velbenor.cjmall.init.model.DisplayCompositionItem.MarketingTuple;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.init.model.HomeMenuItem.HomeMenu;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager;
import com.velbenor.cjmall.main.model.BaseCompositeItem;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.Observable;
import rx.schedulers.Schedulers;

public class MainMenuManager {
    private static final String TAG = MainMenuManager.class.getSimpleName();

    /**
     * Used for preferences, resources and cookies, and checked with instanceof MainActivity before
     * any UI call.
     */
    private Context mContext;

    /**
     * Sent as the "version" parameter of the home menu request only; the display composition
     * request does not send it.
     */
    static final String HOME_MENU_LIST_VERSION = "V20260312";

    public MainMenuManager(Context context) {
        this.mContext = context;
    }

    /**
     * Writes the changed-BI flag that isChangedBi() later reads, but returns before writing it
     * when the context is not a MainActivity, so the stored flag then keeps its previous value.
     */
    private void checkChangeBI(DisplayCompositionItem.BrandIdentity newBI, DisplayCompositionItem oldDisplayCompositeItem) {
        if(!(mContext instanceof MainActivity)) {
            return;
        }

        MainActivity activity = (MainActivity) mContext;
        boolean isChangedBi = false;
        // Any missing piece on either side counts as a change, so a first launch with no cached
        // composition always triggers downloadBi and stores true, even when newBI itself is null.
        if(newBI == null || oldDisplayCompositeItem == null || oldDisplayCompositeItem.result == null || oldDisplayCompositeItem.result.brandIdentity == null) {
            activity.downloadBi(newBI);
            isChangedBi = true;
        } else if(isChangedBi(newBI, oldDisplayCompositeItem)){
            OShoppingLog.DEBUG_LOG(TAG, "checkChangeGNB() isChangedBi true");
            // gnb 변경된 경우
            isChangedBi = true;
            activity.downloadBi(newBI);
        } else {
            // gnb 변경되지 않은 경우
        }

        if(!isChangedBi) {
            OShoppingLog.DEBUG_LOG(TAG, "checkChangeGNB() ChangedGNB false");
        }
        MainSharedPreference.setChangedBi(mContext, isChangedBi);
    }

    /**
     * Second step of the chain, started from checkHomeMenuItem; failed requests reach onNext as an
     * empty string, which leaves the cache and all flags untouched.
     */
    private void checkDisplayCompositionItem() {
        getDisplayCompositeItemObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "checkDisplayCompositionItem() onCompleted()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "checkDisplayCompositionItem() onError()", e);
                    }

                    @Override
                    public void onNext(String response) {
                        OShoppingLog.DEBUG_LOG(TAG, "checkDisplayCompositionItem() response : " + response);
                        if(TextUtils.isEmpty(response)) {
                            return;
                        }

                        try {
                            Gson gson = new Gson();

                            // 최신 정보
                            DisplayCompositionItem item = gson.fromJson(response, DisplayCompositionItem.class);
                            if(item.result == null) {
                                return;
                            }

                            OShoppingLog.d(TAG, "[GNB] checkDisplayCompositionItem");
                            // 기존 gnb
                            DisplayCompositionItem oldDisplayCompositeItem = getDisplayCompositeItem();

                            // 최신 gnb 저장
                            MainSharedPreference.setDisplayCompositeItemString(mContext, response);

                            // GNB 변경 확인
                            checkChangeBI(item.result.brandIdentity, oldDisplayCompositeItem);

                            // 기업 배너 체크
                            refreshGnbPromotion(item.result.entprsBnrInfo, oldDisplayCompositeItem);

                        } catch(Exception e) {
                            OShoppingLog.e(TAG, "checkDisplayCompositionItem() Exception", e);
                        }
                    }
                });
    }


    /**
     * First step of the chain; isContinueCallAPI decides whether the display composition check
     * follows.
     */
    private void checkHomeMenuItem(boolean isContinueCallAPI) {
        getHomeMenuItemObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "checkHomeMenuItem() onCompleted()");
                        // onCompleted also fires after onNext returned early on an empty or
                        // invalid response, so the composition check still runs in that case.
                        if(isContinueCallAPI) {
                            checkDisplayCompositionItem();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "checkHomeMenuItem() onError()", e);
                        // The composition check runs on error as well, so a failed home menu
                        // request does not block the brand identity and banner checks.
                        if(isContinueCallAPI) {
                            checkDisplayCompositionItem();
                        }
                    }

                    /**
                     * 홈탭 정보가 변경되어 홈탭 리스트를 갱신한다면
                     * ABTest API 호출을 기다리지 않고 바로 홈탭 정보를 변경한다.
                     * 홈탭 정보가 변경되지 않은 경우엔 ABTest API의 결과에 따라 Bucket 사용여부를 결정한다.
                     *
                     * @param response : main api 데이터
                     */
                    @Override
                    public void onNext(String response) {
                        OShoppingLog.DEBUG_LOG(TAG, "checkHomeMenuItem() response : " + response);
                        if(TextUtils.isEmpty(response)) {
                            return;
                        }

                        try {
                            Gson gson = new Gson();

                            HomeMenuItem item = gson.fromJson(response, HomeMenuItem.class);
                            // Gson can return null for blank input and result may be absent, so
                            // both are checked before anything is stored.
                            if(item == null || item.result == null || mContext == null) {
                                return;
                            }

                            // 저장되어 있던 홈탭 정보
                            ArrayList<HomeMenuItem.HomeMenu> oldHomeTabList = getHomeMenuList();
                            // Re-serializing the parsed object rather than storing the raw
                            // response means the cache holds only the fields HomeMenuItem maps.
                            String responseItem = gson.toJson(item);
                            // 가져온 홈탭 정보 바로 저장, 가져온 정보 항상 저장
                            MainSharedPreference.setHomeMenuItemString(mContext, responseItem);
                            // 홈탭 값이 변경되었는지 유무 판단
                            if(isHomeTabItemChanged(oldHomeTabList, item.result.gnbTabGroupList)) {
                                MainSharedPreference.setIsHomeTabChanged(mContext, true);
                                changeHomeTabMenuList();

                            }
                            // 홈탭 api에 대한 값이 바뀌었는지에 따른 UI 변경 여부를 판단하여 UI 업데이트 한다.
                            else {
                                // The rest of this branch runs only when the tab list itself is
                                // unchanged; validity of the stored home tab A/B test API decides
                                // between a bucket comparison and a clear-or-convert pass.
                                boolean isValidABTest =FirebaseABTestManager.getInstance().checkValidABTestAPI(mContext);

                                if(mContext instanceof MainActivity) {
                                    MainActivity activity = (MainActivity) mContext;
                                    if(isValidABTest) {
                                        OShoppingLog.d(TAG, "ABTEST is Valid AB TEST API");
                                        // True when the stored home tab API bucket and the remote
                                        // A/B test bucket differ, for example when either one is
                                        // null and the other is not.
                                        boolean isDiff = checkBucketAndUpdateUIABTestAPI();
                                        if(isDiff) {
                                            if(mContext instanceof MainActivity) {
                                                checkAndChangeHomeTabMenuList();
                                            }
                                        }
                                    } else {
                                        // TARGET API로 강제 변경 판단 하고 강제 변경인 경우 UI 변경은 처리한다. UI 변경을 수행한 경우는 BucketUI 업데이트는 진행하지 않는다.
                                        boolean isResetABTestAPI = checkTargetClearABtestAPI();
                                        if(isResetABTestAPI){
                                            return;
                                        }
                                        // 변경 전 bucket 을 저장해 두고 변환 후 bucket 과 비교한다.
                                        String currentABTestAPIBucket = FirebaseABTestManager.getInstance().getUABucketForHomeTab(mContext);
                                        HomeMenuItem resultItem = FirebaseABTestManager.getInstance().convertABTestHomeMenuItem(mContext, item);
                                        // Compares the converted list with the list the activity
                                        // currently shows, not with the cached list, so a reload
                                        // happens only when the visible tabs would differ.
                                        if(resultItem.result != null &&isHomeTabItemChanged(resultItem.result.gnbTabGroupList, activity.getHomeTAbMenuList())) {
                                            changeHomeTabMenuList();
                                        } else if(!TextUtils.equals(currentABTestAPIBucket, FirebaseABTestManager.getInstance().getUABucketForHomeTab(mContext))) {
                                            activity.sendChangeHomeTabItemsGAPage();
                                        }
                                        // The change has already been applied to the running
                                        // activity here, so no pending reload is left for later.
                                        MainSharedPreference.setIsHomeTabChanged(mContext, false);
                                    }
                                } else {
                                    // Without an activity nothing can be redrawn; only a leftover
                                    // test bucket is cleared, and the helper then marks the home
                                    // tab as changed for the next screen.
                                    if(!isValidABTest) {
                                        checkTargetClearABtestAPI();
                                    }
                                }
                            }
                        } catch(Exception e) {
                            OShoppingLog.e(TAG, "checkHomeTabItems() Exception", e);
                        }
                    }
                });
    }
    /**
     * 강제 ABTEST API 해제
     * @return 해제한 경우 true
     */
    private boolean checkTargetClearABtestAPI(){
        String ABTestAPIBucket = FirebaseABTestManager.getInstance().getBucketForHomeTabAPI(mContext);
        if(!TextUtils.isEmpty(ABTestAPIBucket)) {
            if (mContext instanceof MainActivity) {
                ((MainActivity) mContext).clearAllCacheData();
            }
            BroadcastLiveManager.clear();
            FirebaseABTestManager.getInstance().clearABTestAPI(mContext);
            if (mContext instanceof MainActivity) {
                // UI 동적 변경이 있는 activity 일때만 바로 변경을 해제 한다.
                changeHomeTabMenuList();
            } else {
                MainSharedPreference.setIsHomeTabChanged(mContext, true);
            }
            return true;
        }
        return false;
    }
    /**
     * 홈탭 변경을 위해 메인 api로 받은 홈탭 정보를 사용해 UI 변경
     */
    void changeHomeTabMenuList(){
        if(mContext instanceof MainActivity) {
            MainActivity activity = (MainActivity) mContext;
            activity.changeHometabItems(true);
            activity.sendChangeHomeTabItemsGAPage();
        }
    }
    /**
     * Firebase ABTest api 유무에 따라 저장 및 Home 탭 변경
     */
    void checkAndChangeHomeTabMenuList(){
        if(mContext instanceof MainActivity) {
            MainActivity activity = (MainActivity) mContext;
            boolean isABTestAPI = activity.saveFirebaseABTestAPI();
            if(isABTestAPI) {
                activity.changeHometabItems(true);
                activity.sendChangeHomeTabItemsGAPage();
            }
        }
    }

    /**
     * 저장된 홈탭 API bucket 과 remote ABTest bucket 이 다른지 확인
     * @return 다르면 true
     */
    public boolean checkBucketAndUpdateUIABTestAPI() {
        OShoppingLog.d(TAG, "ABTEST is Valid AB TEST API");
        String bucketForHomeTabAPI = FirebaseABTestManager.getInstance().getBucketForHomeTabAPI(mContext);
        FirebaseABTestModel<ArrayList<FireABTestHomeTabAPI>> remoteABTestAPI = FirebaseABTestManager.getInstance().getRemoteABTestAPI(mContext);
        return !TextUtils.equals(bucketForHomeTabAPI, remoteABTestAPI != null ? remoteABTestAPI.getBucket() : null);
    }

    /**
     * A missing or empty cache is reset through the setter and read back, so callers parse
     * whatever the preference returns after that reset.
     */
    private String getHomeMenuItemString() {
        String item = MainSharedPreference.getHomeMenuItemString(mContext);
        if(TextUtils.isEmpty(item)) {
            MainSharedPreference.setHomeMenuItemString(mContext, "");
            item = MainSharedPreference.getHomeMenuItemString(mContext);
        }
        return item;
    }

    /**
     * If the cached JSON fails to parse, the cache is reset and parsed once more so a corrupt
     * entry is dropped; the second parse is outside the try, so an exception there reaches the
     * caller.
     */
    private BaseCompositeItem getBaseCompositeItem() {
        BaseCompositeItem item;
        try {
            String response = getBaseCompositeItemString();
            item = new Gson().fromJson(response, BaseCompositeItem.class);
        } catch(Exception e) {
            OShoppingLog.e(TAG, "initDisplayCompositeItem() Exception", e);
            MainSharedPreference.setBaseCompositeItemString(mContext, "");
            String response = getBaseCompositeItemString();
            item = new Gson().fromJson(response, BaseCompositeItem.class);

        }
        return item;
    }

    /**
     * Same recovery as getBaseCompositeItem: a parse failure resets the stored composition before
     * one more, unguarded parse.
     */
    private DisplayCompositionItem getDisplayCompositeItem() {
        DisplayCompositionItem item;
        try {
            String response = getDisplayCompositeItemString();
            item = new Gson().fromJson(response, DisplayCompositionItem.class);
        } catch(Exception e) {
            OShoppingLog.e(TAG, "initDisplayCompositeItem() Exception", e);
            MainSharedPreference.setDisplayCompositeItemString(mContext, "");
            String response = getDisplayCompositeItemString();
            item = new Gson().fromJson(response, DisplayCompositionItem.class);
        }

        return item;
    }

    private String getBaseCompositeItemString() {
        String item = MainSharedPreference.getBaseCompositeItemString(mContext);
        if(TextUtils.isEmpty(item)) {
            MainSharedPreference.setBaseCompositeItemString(mContext, "");
            item = MainSharedPreference.getBaseCompositeItemString(mContext);
        }
        return item;
    }

    private String getDisplayCompositeItemString() {
        String item = MainSharedPreference.getDisplayCompositeItemString(mContext);
        if(TextUtils.isEmpty(item)) {
            MainSharedPreference.setDisplayCompositeItemString(mContext, "");
            item = MainSharedPreference.getDisplayCompositeItemString(mContext);
        }
        return item;
    }

    /**
     * Any exception while reading either value, such as a null step in the old item's chain,
     * counts as changed. Example: old lottie "a", new "b" gives true; old null and new "" gives
     * false.
     */
    private boolean isChangedBi(DisplayCompositionItem.BrandIdentity newBI, DisplayCompositionItem oldDisplayCompositeItem) {
        try {
            String oldLottie = oldDisplayCompositeItem.result.brandIdentity.biLottieVal;
            String newLottie = newBI.biLottieVal;

            return isChangeValue(oldLottie, newLottie);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "isBiChanged() Exception", e);
            // 에러 발생 시 변경 된 것처리
            return true;
        }
    }

    /**
     * Like the other composition getters below, this parses the cache on each call and returns
     * null when nothing with a result is cached.
     */
    public BrandIdentity getBrandIdentity() {
        DisplayCompositionItem item = getDisplayCompositeItem();
        if(item == null || item.result == null) {
            return null;
        }

        return item.result.brandIdentity;
    }

    /**
     * Any failure, including a null parsed item or result, is logged and yields null instead of an
     * exception.
     */
    public ArrayList<recentview.RecentViewItem> getSimpleContentsList() {
        ArrayList<recentview.RecentViewItem> items = null;

        try {
            BaseCompositeItem item = getBaseCompositeItem();
            items = item.result.simpleContentsList;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSimpleContentsList()", e);
        }

        return items;
    }

    public ArrayList<MarketingTuple> getMarketingMsgList() {
        DisplayCompositionItem item = getDisplayCompositeItem();
        if(item == null || item.result == null) {
            return null;
        }

        return item.result.marketingTupleList;
    }

    public GnbPromotion getGnbPromotion() {
        DisplayCompositionItem item = getDisplayCompositeItem();
        if(item == null || item.result == null) {
            return null;
        }
        return item.result.entprsBnrInfo;
    }
    public ArrayList<MainCategoryInfo> getLLCategoryList() {
        DisplayCompositionItem item = getDisplayCompositeItem();
        if(item == null || item.result == null) {
            return null;
        }

        return item.result.mainCategoryInfos;
    }

    public ArrayList<HomeMenu> getHomeMenuList(){
        HomeMenuItem item = getHomeMenuItem();
        if(item == null || item.result == null) {
            return null;
        }

        return item.result.gnbTabGroupList;
    }

    /**
     * Reads the raw preference, not getHomeMenuItemString, and returns a new list: the server
     * hidden tabs first, then the A/B test hidden tabs when that feature is enabled. Any
     * exception, for example a null hidden list, stops the filling early and returns what was
     * added so far, often an empty list.
     */
    public ArrayList<HomeMenu> getHiddenHomeTabList(){

        ArrayList<HomeMenu> hiddenTabGroupList = new ArrayList<>();
        try {
            String strHomeMenu = MainSharedPreference.getHomeMenuItemString(mContext);
            HomeMenuItem hiddenHomeMenuItem = new Gson().fromJson(strHomeMenu, HomeMenuItem.class);

            hiddenTabGroupList.addAll(hiddenHomeMenuItem.result.hiddenTabGroupList);
            if (FirebaseABTestManager.isEnable(mContext)) {
                hiddenTabGroupList.addAll(
                        FirebaseABTestManager.getInstance().getABTestAddHiddenList().values()
                );
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }

        return hiddenTabGroupList;
    }

    /**
     * Same corrupt-cache recovery as the composition getters, but without logging the first parse
     * failure.
     */
    public HomeMenuItem getHomeMenuItem(){

        HomeMenuItem homeMenuJson;
        try {
            String response = getHomeMenuItemString();
            homeMenuJson = new Gson().fromJson(response, HomeMenuItem.class);

        } catch(Exception e) {
            MainSharedPreference.setHomeMenuItemString(mContext, "");
            String response = getHomeMenuItemString();
            homeMenuJson = new Gson().fromJson(response, HomeMenuItem.class);
        }

        return homeMenuJson;
    }

    /**
     * Reflects the last value written by checkChangeBI; stays at the stored value when that method
     * returned early for a non-MainActivity context.
     */
    public boolean isChangedBi() {
        return MainSharedPreference.isChangedBi(mContext);
    }

    /**
     * DisplayCompositionItem 을 API 로 받아옴
     */
    public Observable<String> getDisplayCompositeItemObservable() {
        HashMap<String, Object> params = DebugUtil.setSearchDayParams(mContext);
        params.put("appVersion", AppUtil.getAppVersionNameRemovePeriod());

        String bucket = CookieUtil.getCookieValue(CookieUtil.getCookies(mContext), "bucket");
        OShoppingLog.DEBUG_LOG(TAG, "getDisplayCompositeItemObservable() bucket 1 : " + bucket);

        // a/b 테스트를 위한 bucket값 강제 지정
        String forceBucket = DebugUtil.getForceABTest(mContext);
        // Index 0 of this array is never used as a forced bucket because of the position check
        // below; when several entries match, the last index wins.
        String[] abTestList = mContext.getResources().getStringArray(R.array.ab_test_list);
        int forceBucketPosition = 0;
        for(int i = 0 ; i < abTestList.length; i++) {
            if(TextUtils.equals(forceBucket, abTestList[i])) {
                forceBucketPosition = i;
            }
        }

        // Example: a forced value equal to abTestList[2] sends that entry as bucket; a value equal
        // to abTestList[0], no match, or an empty forced value falls back to the cookie bucket,
        // and with no cookie no bucket parameter is sent.
        if(!TextUtils.isEmpty(forceBucket) && forceBucketPosition > 0) {
            OShoppingLog.DEBUG_LOG(TAG, "getDisplayCompositeItemObservable() force bucket : " + abTestList[forceBucketPosition]);
            params.put("bucket", abTestList[forceBucketPosition]);
        } else if(!TextUtils.isEmpty(bucket)) {
            params.put("bucket", bucket);
        }

        // The request runs on the io scheduler; callers choose their own observe thread, as both
        // check methods do with the main thread.
        return ApiListService.api(UrlHostConstants.getDisplayHost())
                .getDisplayCompositeItemCustomDate(params)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> getDisplayCompositeItemObservable() request url > " + response.raw().request().url());
                    ApiRequestManager manager = new ApiRequestManager();
                    // HTTP-level failure is checked first, then the body text is checked for an
                    // API-level failure before it is returned.
                    if(!manager.isRequestSuccess(response)) {
                        OShoppingLog.e(TAG, "getDisplayCompositeItemObservable() requestFailed");
                        return "";
                    }

                    StringBuffer responseString = manager.getResponseString(response.body());
                    String responseText = responseString.toString();
                    manager.initailizeBuffer(responseString);

                    if(!manager.isApiRequestSuccess(responseText)) {
                        OShoppingLog.e(TAG, "getDisplayCompositeItemObservable() requestFailed");
                        return "";
                    }

                    return responseText;
                });
    }

    /**
     * 메인 api 호출
     */
    public Observable<String> getHomeMenuItemObservable() {
        HashMap<String, Object> params = DebugUtil.setSearchDayParams(mContext);
        params.put("appVersion", AppUtil.getAppVersionNameRemovePeriod());
        params.put("version", HOME_MENU_LIST_VERSION);
        String server = DebugUtil.getServerStatus(CJmallApplication.getInstance());
        return ApiListService.api(com.velbenor.cjmall.data.constants.UrlHostConstants.INSTANCE.getDisplayHost(server))
                .getHomeMenuItem(params)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // Runs for every response that arrives, before the success checks, so the next
                    // refresh expiry is stored even when the response is then rejected; a network
                    // error never reaches this step.
                    saveExpireForHomeTabListCallInterval();
                    return Observable.just(response);
                })
        .map(response -> {
                    OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> getHomeMenuItemObservable() request url > " + response.raw().request().url());
                    ApiRequestManager manager = new ApiRequestManager();
                    if(!manager.isRequestSuccess(response)) {
                        OShoppingLog.e(TAG, "getHomeMenuItemObservable() requestFailed");
                        return "";
                    }

                    StringBuffer responseString = manager.getResponseString(response.body());
                    String responseText = responseString.toString();
                    manager.initailizeBuffer(responseString);

                    // Unlike the composition request, the API-level check here also receives the
                    // request URL.
                    if(!manager.isApiRequestSuccess(response.raw().request().url().toString(),responseText)) {
                        OShoppingLog.e(TAG, "getHomeMenuItemObservable() requestFailed");
                        return "";
                    }

                    return responseText;
                });
    }

    /**
     * promotion 변경되었는지 체크
     * @param entprsBnrInfo 최신 gnb
     * @return 변경 여부
     */
    public boolean checkChangedGnbPromotion(DisplayCompositionItem entprsBnrInfo) {
        boolean isChanged = true;

        try {
            if(entprsBnrInfo != null && entprsBnrInfo.result != null) {
                DisplayCompositionItem oldDisplayCompositeItem = getDisplayCompositeItem();
                isChanged = isChangedGnbPromotion(entprsBnrInfo.result.entprsBnrInfo, oldDisplayCompositeItem);
            }
        }catch(Exception e) {
            OShoppingLog.e(TAG, "[GNB] fail to checkChangedGnbPromotion");
        }

        OShoppingLog.DEBUG_LOG(TAG, "[GNB] checkChangedGnbPromotion, isChanged: " + isChanged);
        MainSharedPreference.setChangedGnbPromotion(mContext, isChanged);
        return isChanged;
    }


    /**
     * promotion 변경되었는지 체크
     * @param oldDisplayCompositeItem 기존 gnb
     * @return 변경 여부
     */
    private boolean isChangedGnbPromotion(GnbPromotion gnbEntpriseBnrInfo, DisplayCompositionItem oldDisplayCompositeItem) {
        boolean isChanged = true;
        try {
            if(gnbEntpriseBnrInfo == null || gnbEntpriseBnrInfo.entprsBnrTpCd == null || gnbEntpriseBnrInfo.entprsBnrTpCd.code == null
                    || oldDisplayCompositeItem == null || oldDisplayCompositeItem.result == null || oldDisplayCompositeItem.result.entprsBnrInfo == null
                    || oldDisplayCompositeItem.result.entprsBnrInfo.entprsBnrTpCd == null || oldDisplayCompositeItem.result.entprsBnrInfo.entprsBnrTpCd.code == null) {
                return isChanged;
            }

            OShoppingLog.DEBUG_LOG(TAG, "[GNB] new: " + gnbEntpriseBnrInfo.entprsBnrTpCd.code
                    + ", old: " + oldDisplayCompositeItem.result.entprsBnrInfo.entprsBnrTpCd.code);

            // 배너 유형 바뀐 경우 썸네일 체크와 상관없이 바뀐 경우로 처리
            if(!TextUtils.equals(gnbEntpriseBnrInfo.entprsBnrTpCd.code, oldDisplayCompositeItem.result.entprsBnrInfo.entprsBnrTpCd.code)) {
                OShoppingLog.DEBUG_LOG(TAG, "[GNB] GnbPromotion type is changed");

                return true;
            }

            long oldPromotionId = oldDisplayCompositeItem.result.entprsBnrInfo.entprsBnrId;
            long newPromotionId = gnbEntpriseBnrInfo.entprsBnrId;
            String oldAExpandedImage = oldDisplayCompositeItem.result.entprsBnrInfo.fullImgFileNm;
            String newAExpandedImage = gnbEntpriseBnrInfo.fullImgFileNm;
            String oldBImage = oldDisplayCompositeItem.result.entprsBnrInfo.lineImgFileNm;
            String newBImage = gnbEntpriseBnrInfo.lineImgFileNm;

            // GNB 배너가 A타입 확장형일 경우
            boolean isNewAExpandedImageExist = DisplayCompositionItem.GnbPromotion.A_TYPE_PROMOTION.equals(gnbEntpriseBnrInfo.entprsBnrTpCd.code);
            // 기존 프로모션 정보가 이전과 같고, 이미지 파일명(thumb)이 없거나 같다면  변경되지 않은것으로 판단
            isChanged = oldPromotionId != newPromotionId || (isNewAExpandedImageExist && isChangeValue(oldAExpandedImage, newAExpandedImage));
            // GNB 배너가 B타입 한줄형일 경우
            boolean isNewBTypeImageExist = DisplayCompositionItem.GnbPromotion.B_TYPE_PROMOTION.equals(gnbEntpriseBnrInfo.entprsBnrTpCd.code);
            // 기존 프로모션 정보가 이전과 같고, 이미지 파일명(thumb)이 없거나 같다면  변경되지 않은것으로 판단
            isChanged = isChanged || ( isNewBTypeImageExist && isChangeValue(oldBImage, newBImage));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "[GNB] isChangedGnbPromotion() Exception", e);
        }

        return isChanged;
    }

    /**
     * 기업 배너 변경 여부를 저장하고, 변경되었거나 날짜가 바뀐 경우 배너를 노출한다.
     * @param gnbPromotion 최신 기업 배너 정보
     */
    private void refreshGnbPromotion(GnbPromotion gnbPromotion, DisplayCompositionItem oldHomeItems){
        // 배너 정보 변경되었는지 확인
        boolean isChanged = isChangedGnbPromotion(gnbPromotion, oldHomeItems);

        // 변경 여부 저장
        MainSharedPreference.setChangedGnbPromotion(mContext, isChanged);

        if(isChanged || isDifferentDateForGnbPromotion(gnbPromotion)) {
            // Outside a MainActivity only the changed flag is stored and nothing is shown.
            if (mContext != null && mContext instanceof MainActivity) {
                MainActivity activity = (MainActivity) mContext;
                activity.showGnbPromotionView();
            }
        }
    }
    /**
     * 이전에 가져온 데이터와 변경된 데이터를 비교한다.
     */
    private boolean isChangeValue(String oldValue, String newValue) {
        boolean isOldVoidAndNewExist = TextUtils.isEmpty(oldValue) && !TextUtils.isEmpty(newValue);
        boolean isOldExistAndNewVoid = !TextUtils.isEmpty(oldValue) && TextUtils.isEmpty(newValue);
        boolean isOldAndNewExistDifferent = !TextUtils.isEmpty(oldValue) && !TextUtils.isEmpty(newValue) && !oldValue.equals(newValue);

        return isOldVoidAndNewExist || isOldExistAndNewVoid || isOldAndNewExistDifferent;
    }

    /**
     * 날짜바뀜체크
     * 저장된 배너 노출 날짜가 현재 날짜와 다를때
     * @return 날짜바뀜여부
     */
    public boolean isDifferentDateForGnbPromotion(GnbPromotion gnbEntpriseBnrInfo) {
        boolean isDifferentDate = false;
        if (gnbEntpriseBnrInfo == null || gnbEntpriseBnrInfo.entprsBnrTpCd == null) {
            return isDifferentDate;
        }

        // Today's date as a yyyyMMdd string, compared as text with the stored view date.
        String currentDateTime = ConvertUtil.getCurrentFormatDay("yyyyMMdd");
        String promotionViewDate = TextUtils.equals(GnbPromotion.B_TYPE_PROMOTION, gnbEntpriseBnrInfo.entprsBnrTpCd.code) ? MainSharedPreference.getGnbPromotionViewDate(mContext) :  MainSharedPreference.getGnbATypeExpandedPromotionViewDate(mContext);
        // 프로모션 노출 날짜가 비어있지 않고 현재 날짜와 다를 때
        isDifferentDate = !promotionViewDate.isEmpty() && !TextUtils.equals(promotionViewDate, currentDateTime);

        return isDifferentDate;
    }
    /**
     * 두 홈탭 리스트를 json 으로 비교해 홈탭 변동여부를 체크한다.
     * @param oldList : 이전 홈탭 리스트
     * @param newList : 최신 데이터
     * @return 변경 여부
     */
    public boolean isHomeTabItemChanged(ArrayList<HomeMenuItem.HomeMenu> oldList, List<HomeMenuItem.HomeMenu> newList){
        if(oldList == null) {
            return false;
        }
        if(newList == null) {
            return false;
        }
        boolean isSameHomeTabList = false;
        try {
            Gson gson = new Gson();
            String oldValue = gson.toJson(oldList);
            String newValue = gson.toJson(newList);
            isSameHomeTabList = newValue.equals(oldValue);
        }catch(Exception e){
            OShoppingLog.e(TAG, "isHomeTabItemChanged()", e);
            return false;
        }
        return !isSameHomeTabList;
    }

    /**
     * 홈탭 리스트 api 재호출 만료 시점을 저장한다.
     */
    private void saveExpireForHomeTabListCallInterval() {
        // The stored interval is in seconds; example: 600 gives an expiry of now plus 600 × 1000 =
        // 600000 milliseconds.
        long remainTimeInterval = AppInfoSharedPreference.getAutoRefreshHomeMenuListTimeInterval(mContext);
        OShoppingLog.DEBUG_LOG(TAG, "getHomeMenuItem remainTime : " + remainTimeInterval);
        //현재 밀리세컨즈 + 만료 지정 시간 = 만료시점
        Long expireTimeInMillis = System.currentTimeMillis() + (remainTimeInterval * DateUtils.SECOND_IN_MILLIS);
        CommonSharedPreference.setExpireForHomeTabListApi(mContext, expireTimeInMillis);
        OShoppingLog.DEBUG_LOG(TAG, "getHomeMenuItem expireTimeInMillis : " + expireTimeInMillis);
    }

    public ArrayList<DisplayCardInfo> getDisplayCardInfo() {
        DisplayCompositionItem item = getDisplayCompositeItem();
        if(item == null || item.result == null) {
            return null;
        }

        return item.result.displayCardInfo;
    }

    public ArrayList<DisplayCompositionItem.MainService> getMainServiceList() {
        DisplayCompositionItem item = getDisplayCompositeItem();
        if(item == null || item.result == null) {
            return null;
        }

        return item.result.mainServices;
    }

    public ArrayList<DisplayCompositionItem.ThemeShop> getThemeShopList() {
        DisplayCompositionItem item = getDisplayCompositeItem();
        if(item == null || item.result == null) {
            return null;
        }

        return item.result.themeShops;
    }

    public ArrayList<com.velbenor.cjmall.leftmenu.model.LeftMenuRecommendModel.BrandInfo> getRecommendBrandCategoryInfoList() {
        DisplayCompositionItem item = getDisplayCompositeItem();
        if(item == null || item.result == null) {
            return null;
        }

        return item.result.recommendBrandCategoryInfoList;
    }

    /**
     * 메인 데이터 체크
     *
     * @param isContinueCallAPI API 계속 조회해야하는지 여부
     */
    public void checkMainDatas(boolean isContinueCallAPI) {
        checkHomeMenuItem(isContinueCallAPI);
    }

}
