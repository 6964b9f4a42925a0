/*
 * Keeps an in-memory cache of home tab responses keyed by tab id, and stamps each entry with an
 * expiry and the login identity at the time it was written. setContListCache and
 * setModuleListCache validate the response and store the entry on an IO thread. getContListCache
 * checks the feature flag, that an entry exists, that the user matches and that the entry has not
 * expired, then the main-screen restriction, and hands back the raw string through the callback.
 * Mismatched or expired entries are evicted when they are found, and
 * checkRemoveAllExpiredCacheData sweeps expired entries in the background.
 */
package com.velbenor.common.manager

import android.content.Context
import app.hometab.HomeTabRegistry
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.common.model.ModuleListCacheModel
import com.velbenor.common.util.OShoppingLog
import org.json.JSONObject
import rx.Completable
import rx.schedulers.Schedulers

object ModuleListListCacheManager {

    internal val TAG = ModuleListListCacheManager::class.java.simpleName
    /**
     * Built once, when the object initializes, from the live show tab id the registry returns at
     * that moment. A null id can be stored.
     */
    private val onlyUseMainHomeTabId = HashSet<String?>().apply {
        add(HomeTabRegistry.getInstance().liveShowHomeTabId)
    }

    const val CACHE_NONE = -9999
    /**
     * Map from tab id to entry. It is null until the first write and is guarded by synchronized
     * methods and blocks.
     */
    var contList: HashMap<String, ModuleListCacheModel>? = null

    @JvmStatic
    fun checkRemoveAllExpiredCacheData(context: Context?) {

        // Checks emptiness under the lock before scheduling, so an absent or empty cache starts no
        // background work.
        if (synchronized(ModuleListListCacheManager::class.java) { contList.isNullOrEmpty() }) return

        Completable.complete().subscribeOn(Schedulers.io()).subscribe({
            try {
                synchronized(ModuleListListCacheManager::class.java) { contList?.let {
                    // iterate over a copy, removeCacheData modifies the map
                    for (hometabId in it.keys.toList()) {
                        it[hometabId]?.let {
                            // The comparison is strict, so an entry whose expiry equals the
                            // current time is kept.
                            if (it.expireTimeInMillis < System.currentTimeMillis()) {
                                removeCacheData(hometabId, context)
                            }
                        }
                    }
                } }
            } catch (e: Exception) {
                OShoppingLog.e(TAG, "checkAllCacheData(Completable)", e)
            }
        }, {
            OShoppingLog.e(TAG, "checkAllCacheData", it)
        })

    }

    @JvmStatic
    fun clear() {
        synchronized(ModuleListListCacheManager::class.java) { contList?.clear() }
    }

    /**
     * 컨텐츠 리스트 캐시 조회
     */
    @JvmStatic
    @Synchronized
    fun getContListCache(context: Context?, hometabId: String?, isEmployee: Boolean, listener: OnGetContListCacheData) {
        try {
            if (AppInfoSharedPreference.isContListCacheEnable(context) == false) {
                listener.onFailed()
                return
            }

            if (hometabId.isNullOrEmpty()) {
                listener.onFailed()
                return
            }

            if (contList == null || contList?.size == 0) {
                listener.onFailed()
                return
            }

            val moduleListContentModelData = contList?.get(hometabId)

            if (moduleListContentModelData == null) {
                removeCacheData(hometabId, context)
                listener.onFailed()
                return
            }

            // 사용자의 로그인 상태가 같지 않으면 캐시 데이터를 사용하지 않는다.
            if (moduleListContentModelData.isLogin != LoginSharedPreference.isLogin(context)
                    || LoginSharedPreference.getUserCustNO(context) != moduleListContentModelData.custNo
                    || moduleListContentModelData.isEmployee != LoginSharedPreference.isStaff(context)
            ) {
                // The entry is evicted rather than skipped, so it cannot be served to a different
                // user later.
                removeCacheData(hometabId, context)
                listener.onFailed()
                return
            }

            // 만료되어있는 경우 해제
            if (moduleListContentModelData.expireTimeInMillis < System.currentTimeMillis()) {
                removeCacheData(hometabId, context)
                listener.onFailed()
                return
            }

            // Tabs in this set are served only when the context is MainActivity. Unlike the other
            // failures, this one leaves the entry in the cache.
            if (onlyUseMainHomeTabId.contains(hometabId)) {
                if (context !is MainActivity) {
                    listener.onFailed()
                    return
                }
            }


            // Returns the raw response string and its original timestamp. The parsed model and the
            // saved scroll position are not passed back here.
            listener.onSuccess(moduleListContentModelData.dataStr, moduleListContentModelData.timeStamp)

        } catch (e: Throwable) {
            OShoppingLog.e(TAG, "getContListCache", e)
            listener.onFailed()
        }
    }

    /**
     * True only when the JSON has result.moduleList with at least one element. For example,
     * {"result":{"moduleList":[]}} gives false, and malformed JSON is caught and gives false.
     */
    private fun hasModuleList(cacheDataString: String?): Boolean {

        if (cacheDataString.isNullOrEmpty()) return false

        return try {
            val jsonObject = JSONObject(cacheDataString)
            val resultObject = jsonObject.optJSONObject("result")
            val moduleListArray = resultObject?.optJSONArray("moduleList")

            moduleListArray?.let { it.length() > 0 } ?: false

        } catch (e: Exception) {
            false
        }
    }
    /**
     * 특정 홈화면 탭 컨텐츠 캐시 삭제
     */
    @JvmStatic
    @Synchronized
    fun removeCacheData(hometabId: String?, context: Context?) {
        // Does nothing when the id is null or empty, or when the map is absent or empty.
        if (!contList.isNullOrEmpty() && !hometabId.isNullOrEmpty()) {
            contList?.remove(hometabId)
        }
    }

    /**
     * 컨텐츠 리스트 캐시 등록
     */
    @JvmStatic
    @Synchronized
    fun setContListCache(context: Context?, hometabId: String?, responseStr: String?, responseTimeStamp: Long) {
        // Stores the response with no parsed model and a scroll position and offset of zero.
        setModuleListCache(context, hometabId, responseStr, responseTimeStamp =  responseTimeStamp, rvCrrPos = 0, rvCrrOffset = 0)
    }

    /**
     * 컨텐츠 리스트 캐시 등록
     */
    @JvmStatic
    @Synchronized
    fun setModuleListCache(context: Context?
                           , hometabId: String?
                           , responseStr: String? = null
                           , cacheModuleModel: ArrayList<ModuleModel>? = null
                           , responseTimeStamp: Long
                           , rvCrrPos: Int
                           , rvCrrOffset: Int) {

        // The work runs asynchronously, so this method returns before the entry is written and a
        // read made right after it may miss. The lock taken by this method covers only the
        // scheduling, which is why the inner synchronized blocks are needed.
        Completable.complete().subscribeOn(Schedulers.io()).subscribe({
            try {
                if (hometabId.isNullOrEmpty()) return@subscribe

                // A response without a non-empty module list evicts the tab's existing entry
                // instead of being cached.
                if (responseStr == null || !hasModuleList(responseStr)) {
                    removeCacheData(hometabId, context)
                    return@subscribe
                }

                synchronized(ModuleListListCacheManager::class.java) {
                    if (contList == null) {
                        contList = HashMap()
                    }
                }

                val maxAgeInSeconds = AppInfoSharedPreference.getHomeTabCachingMaxAge(context)

                // A non-positive max age skips the write, but any older entry for the tab stays in
                // place.
                if (maxAgeInSeconds <= 0) {
                    return@subscribe
                }

                val cacheModele = ModuleListCacheModel().apply {
                    dataStr = responseStr
                    dataModuleModel = cacheModuleModel
                    timeStamp = responseTimeStamp
                    // For example, a max age of 300 seconds sets the expiry to the current time
                    // plus 300000 ms.
                    expireTimeInMillis = System.currentTimeMillis() + (maxAgeInSeconds * 1000)
                    // The staff flag, login state and customer number captured here are compared
                    // against the current user in getContListCache.
                    isEmployee = LoginSharedPreference.isStaff(context)
                    isLogin = LoginSharedPreference.isLogin(context)
                    custNo = LoginSharedPreference.getUserCustNO(context)
                    recyclerViewCurrentPosition =  rvCrrPos
                    recyclerViewCurrentOffset  = rvCrrOffset
                }

                // put replaces any earlier entry for the same tab.
                synchronized(ModuleListListCacheManager::class.java) { contList?.put(hometabId, cacheModele) }
            } catch (e: Throwable) {
                OShoppingLog.e(TAG, "setContListCache", e)
            }
        }, {
            OShoppingLog.e(TAG, "setContListCache", it)
        })
    }

    /**
     * onFailed carries no reason, so a disabled flag, a miss, an expired entry, a user mismatch
     * and an exception all look the same to the caller.
     */
    interface OnGetContListCacheData {
        fun onSuccess(cacheApiResponse: String?, cachResponseTimeStamp: Long)
        fun onFailed()
    }
}
