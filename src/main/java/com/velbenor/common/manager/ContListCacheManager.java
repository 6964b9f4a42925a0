package com.velbenor.common.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.common.model.ContListCacheModel;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import rx.Completable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import rx.schedulers.Schedulers;

/**
 * 컨텐츠 리스트 응답 데이터를 메모리에 캐시하고 관리하는 매니저.<br/>
 * 로그인 여부, 회원번호, 직원 여부와 만료 시간을 함께 저장해 사용 가능 여부를 판단한다.
 */
public class ContListCacheManager {
    public static final String TAG = "ContListCacheManager";
    /**
     * Marks "no usable max-age"; setContListCache stores nothing for it, and it is negative so age
     * checks reject it.
     */
    public static final int CACHE_NONE = -9999;
    /**
     * A cache key in this set is served only when the requesting context is a MainActivity; other
     * callers get onFailed.
     */
    private static final Set<String> onlyUseMainHomeTabId = new HashSet<>(Collections.singletonList("003908"));


    public static WeakHashMap<String, ContListCacheModel> mContList = null;


    public interface OnGetContListCacheData {
        void onSuccess(String dataStr, long timeStamp);

        void onFailed();
    }


    /**
     * 캐시 사용을 위해 데이터 가져오기
     *
     * @param context
     * @param url
     * @param onGetCacheData
     */
    public synchronized static void getContListCache(Context context, String url, boolean isCheckExpire, @NonNull OnGetContListCacheData onGetCacheData) {
        try {
            // 미리 가져오기 기능 사용 여부 체크
            if (!AppInfoSharedPreference.isContListCacheEnable(context)) {
                onGetCacheData.onFailed();
                return;
            }

            if (TextUtils.isEmpty(url)) {
                onGetCacheData.onFailed();
                return;
            }

            // Each failure path below calls onFailed once and returns, and any exception also ends
            // in onFailed.
            if (mContList == null || mContList.size() == 0) {
                onGetCacheData.onFailed();
                return;
            }

            ContListCacheModel data = mContList.get(url);

            // 해당 URL 에 대한 데이터 없음
            if (data == null) {
                removeCacheData(url);
                onGetCacheData.onFailed();
                return;
            }

            // 이전 로그인여부와 현재 로그인 여부가 다르거나
            // 로그인한 경우 custNo 확인, 직원여부 확인
            if (data.isLogin != LoginSharedPreference.isLogin(context)
                    || !LoginSharedPreference.getUserCustNO(context).equals(data.custNo)
                    || data.isEmployee != LoginSharedPreference.isStaff(context)) {
                removeCacheData(url);
                onGetCacheData.onFailed();
                return;
            }

            // 만료여부 확인
            if (data.expireTimeInMillis < System.currentTimeMillis()) {
                removeCacheData(url);
                onGetCacheData.onFailed();
                return;
            }

            // 메인 API는 메인에서만 사용가능
            if (onlyUseMainHomeTabId.contains(url)) {
                if (!(context instanceof MainActivity)) {
                    onGetCacheData.onFailed();
                    return;
                }
            }

            onGetCacheData.onSuccess(data.dataStr, data.timeStamp);
        } catch (Throwable tx) {
            OShoppingLog.e(TAG, "getContListCache", tx);
            onGetCacheData.onFailed();
        }
    }


    /**
     * 캐시 데이터 저장<br/>
     * 로그인 여부, cust no, 직원 여부를 같이 저장 한 후 가져올때 판단한다.<br/>
     * expire 시간은 설정된 캐시 시간 또는 max-age or s-maxage 를 이용한다.
     *
     * @param context
     * @param url
     * @param secondsMaxAge
     * @param dataStr
     * @param timeStamp
     */
    public synchronized static void setContListCache(Context context, String url, int secondsMaxAge, String dataStr, long timeStamp) {
        // The store runs asynchronously, so an immediate read may not see this entry yet.
        Completable.complete().subscribeOn(Schedulers.io()).subscribe(() -> {
            // max-age or s-maxage 가 없는경우
            if (secondsMaxAge == CACHE_NONE) return;

            try {
                if (TextUtils.isEmpty(url)) return;

                synchronized (ContListCacheManager.class) {
                    if (mContList == null)
                        mContList = new WeakHashMap<>();
                }

                int cacheTime = AppInfoSharedPreference.getContListCacheTime(context);
                int cacheTimeInMillis;
                // 초단위에 1000을 곱해서 밀리세컨드 단위로 만든다.
                if (cacheTime > 0)
                    cacheTimeInMillis = cacheTime * 1000;
                else
                    cacheTimeInMillis = secondsMaxAge * 1000;

                ContListCacheModel data = new ContListCacheModel();
                data.dataStr = dataStr;
                data.timeStamp = timeStamp;
                data.expireTimeInMillis = System.currentTimeMillis() + cacheTimeInMillis;
                data.isEmployee = LoginSharedPreference.isStaff(context);
                data.isLogin = LoginSharedPreference.isLogin(context);
                data.custNo = LoginSharedPreference.getUserCustNO(context);

                synchronized (ContListCacheManager.class) {
                    mContList.put(url, data);
                }
            } catch (Throwable tx) {
                OShoppingLog.e(TAG, "setContListCache", tx);
            }
        }, throwable -> OShoppingLog.e(TAG, "setContListCache", throwable));
    }


    /**
     * 해당 url 의 Cache 제거하기.
     */
    public synchronized static void removeCacheData(String url) {
        if (mContList == null || mContList.size() == 0) return;

        if (TextUtils.isEmpty(url)) return;

        mContList.remove(url);
    }


    /**
     * rxjava
     * 모든 캐시데이터 확인해서 만료된 경우 제거해주는 함수
     * <p>
     * 만료된 데이터는 메모리에 계속 가지고 있을 필요가 없으므로 미리 체크 및 제거하는 용도
     */
    public synchronized static void checkRemoveAllExpiredCacheData() {
        if (mContList == null || mContList.size() == 0) return;

        // The empty check above runs before scheduling, so an empty cache schedules nothing.
        Completable.complete().subscribeOn(Schedulers.io()).subscribe(() -> {
            synchronized (ContListCacheManager.class) {
            try {
                // 순회 중 제거할 수 있도록 키를 복사해서 사용
                Set<String> keys = new HashSet<>(mContList.keySet());
                for (String key : keys) {
                    ContListCacheModel data = mContList.get(key);

                    // 만료여부 체크
                    if (data != null) {
                        if (data.expireTimeInMillis < System.currentTimeMillis())
                            removeCacheData(key);
                    }
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "checkAllCacheData(Completable)", e);
            }
            }
        }, throwable -> OShoppingLog.e(TAG, "checkAllCacheData", throwable));

    }

    /**
     * 서버에서 내려온 Age값을 구한다.
     */
    public static int getCacheAge(Response response) {
        // Any value that does not parse as an int, or any exception, gives -1.
        try {
            String age = response.headers().get("age");

            return Integer.parseInt(age);
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getCacheControlMaxAge(Response response) {
        if (response == null)
            return CACHE_NONE;

        try {
            String cacheControl = response.headers().get("Cache-Control"); // max-age, s-maxage
            if (TextUtils.isEmpty(cacheControl))
                return CACHE_NONE;

            // The split needs exactly a comma and a space; the first s-maxage or max-age directive
            // wins, so "max-age=60, s-maxage=300" returns 60.
            String[] split = cacheControl.split(", ");
            for (String sourceStr : split) {
                // s-maxage값이 있으면 바로 리턴
                if (sourceStr.startsWith("s-maxage")) {
                    String replace = sourceStr.replace("s-maxage=", "");
                    // A malformed number such as "s-maxage=abc" ends in the catch and returns
                    // CACHE_NONE.
                    int sMaxAge = Integer.parseInt(replace);
                    return sMaxAge; // 초단위 max age
                } else if (sourceStr.startsWith("max-age")) {
                    String replace = sourceStr.replace("max-age=", "");
                    int maxAge = Integer.parseInt(replace);
                    return maxAge; // 초단위 max age
                }
            }

            return CACHE_NONE;
        } catch (Exception e) {
            return CACHE_NONE;
        }
    }


    /**
     * 미리 데이터 가져오기 (s-maxage) 에서 남은시간을 리턴한다.
     * -9999 : 캐시 사용 안함
     */
    public static int getRemainCacheAge(Response response) {
        if (response.headers() == null) return CACHE_NONE;

        int remain = 0;

        int age = getCacheAge(response); // 지난 시간
        int maxAge = getCacheControlMaxAge(response); // 전체 적용 가능시간

        OShoppingLog.DEBUG_LOG(TAG, "age : " + age);
        OShoppingLog.DEBUG_LOG(TAG, "s-maxage  :" + maxAge);

        // Both -1 from getCacheAge and CACHE_NONE are negative, so either makes the result
        // CACHE_NONE.
        if (age < 0 || maxAge < 0) return CACHE_NONE;

        // E.g. age 100 and s-maxage 300 gives 200; age 400 gives -100, which is returned as is.
        remain = maxAge - age; // 남은 시간 구하기

        return remain;
    }
}
