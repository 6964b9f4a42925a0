/*
 * Caches the recent-item (MREC01) result and a loading flag for each rank code, and tracks which
 * rank codes and which listener belong to each home tab. start registers a tab and rank and then
 * calls requestAPI. requestAPI either reposts the cached value or launches the use case on the
 * application scope. It passes setData to the listener's onResponseData as the callback.
 * update(UPDATE_RECENT_ITEM) only marks every rank for reload, so the next onResume or start
 * fetches again. All three maps are plain hash maps shared across calls, with no locking.
 */
package com.velbenor.cjmall.module.manager.process.mrec

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param.MREC01Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.usecase.MREC01RecentItemListUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.common.util.OShoppingLog
import result.ApiResult
import kotlinx.coroutines.launch

/**
 * 최근 본 상품 (MREC01) 모듈 매니저 클래스
 *
 */
class RecentRelatedProductModuleProcessManager : ModuleProcess {

    /**
     * 최근 본 연관상품 RANK 별 매니저
     */
    internal class RecentProductRankInfo(
        var requestNotification: Boolean = true,
        val data: MutableLiveData<MREC01RecentItemListEntity?> = MutableLiveData(),
    )

    /**
     * API request 응답자에게 응답 값을 응답하기 위한 비동기 리스너와 랭크 코드
     */
    data class RecentRelatedProductData (
        var asyncApiListener: AsyncApiListener?,
        val rankCodeSet: HashSet<String>
    )

    companion object {
        private val TAG: String = RecentRelatedProductModuleProcessManager::class.java.simpleName

        /**
         * start reads these keys and needs a String and an AsyncApiListener under them. If either
         * is missing or has another type, start returns without doing anything.
         */
        const val PARAM_KEY_ASYNC_API_LISTENER = "async_api_listener"
        const val PARAM_KEY_RANK_CODE = "rankCode"
     }

    var mrec01UseCase: MREC01RecentItemListUseCase

    /**
     * Holds one loading flag per rank code, created lazily with false by getShowLoadingView.
     */
    private val showLoadingViewMap =  hashMapOf<String, MutableLiveData<Boolean>>()
    /**
     * Keyed by home tab id. The set of rank codes may be shared and extended across several start
     * calls for the same tab.
     */
    private val homeTabIdList = hashMapOf<String, RecentRelatedProductData>()
    /**
     * Keyed only by rank code, so tabs that show the same rank code share one LiveData and one
     * reload flag.
     */
    private val rankInfo = mutableMapOf<String, RecentProductRankInfo>()

    constructor(mrec01UseCase: MREC01RecentItemListUseCase) {
        this.mrec01UseCase = mrec01UseCase
    }

    /**
     * API call 에 따른 응답 값을 최근 본 상품 Rank 별 매니저에 set
     */
    internal fun setData(rankCode: String, rankInfo: RecentProductRankInfo?, entity: MREC01RecentItemListEntity?) {
        // The loading flag is cleared before the entity is posted. A failed call posts null, and
        // observers of getData receive that null.
        getShowLoadingView(rankCode).postValue(false)
        rankInfo?.data?.postValue(entity)
    }

    /**
     * 상위 홈탭 리스트 초기화
     */
    override fun clearHomeTabList() {
        homeTabIdList.clear()
    }

    /**
     * rankCode 별 최근 본 상품 매니저 LiveData 객체 반환
     */
    fun getData(rankCode: String): LiveData<MREC01RecentItemListEntity?>? {
        // Returns null until start has registered this rank code.
        return rankInfo[rankCode]?.data
    }

    /**
     * rankCode 별 최근 본 상품 매니저 로딩 LiveData 객체 반환
     */
    fun getShowLoadingView(rankCode: String): MutableLiveData<Boolean> {
        if (!showLoadingViewMap.containsKey(rankCode)) {
            showLoadingViewMap[rankCode] = MutableLiveData<Boolean>(false)
        }
        return showLoadingViewMap[rankCode]!!
    }

    /**
     * destroy 시 상위 탭 초기화
     */
    override fun onDestroy(homeTabId: String) {
        // Unlike removeHomeTab, this never unregisters the process, even when no tabs remain.
        homeTabIdList[homeTabId]?.asyncApiListener = null
        homeTabIdList.remove(homeTabId)
    }

    /**
     * pause 시 로그 print
     */
    override fun onPause(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: onPause(" + homeTabId + ")")
    }

    /**
     * resume 시 각 Rank 별 API 호출 처리
     */
    override fun onResume(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: onResume(" + homeTabId + ")")
        if (homeTabIdList.containsKey(homeTabId)) {
            // map is used only for its side effect: each rank code of the tab goes through
            // requestAPI, which either replays the cache or fetches.
            homeTabIdList[homeTabId]?.rankCodeSet?.map{ requestAPI(homeTabId, it) }
        }
    }

    /**
     * 홈탭 아이디에 해당하는 홈탭 아이디 데이터 삭제
     */
    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList.remove(homeTabId)
            if (homeTabIdList.isEmpty()) {
                // After the last tab is removed, the whole process is taken out of
                // ModuleProcessManager.
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.RECENT_PRODUCT)
            }
        }
    }

    /**
     * 최근 본 상품 홈 탭에 대한 초기화 데이터 해시 맵 구성
     */
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: start")
        var rankCode: String? = null
        if (param.containsKey(PARAM_KEY_RANK_CODE)) {
            rankCode = param[PARAM_KEY_RANK_CODE] as? String
        }

        var listener: AsyncApiListener? = null
        if (param.containsKey(PARAM_KEY_ASYNC_API_LISTENER)) {
            listener = param[PARAM_KEY_ASYNC_API_LISTENER] as? AsyncApiListener
        }

        if (rankCode == null || listener == null) {
            return
        }

        // rankInfo 초기화
        if (!rankInfo.containsKey(rankCode)) {
            // A new rank starts with requestNotification true, so its first requestAPI always
            // fetches.
            rankInfo.put(rankCode, RecentProductRankInfo())
        }

        val list = homeTabIdList.get(homeTabId)
        if (homeTabIdList.containsKey(homeTabId)) {
            // When the tab is known and this rank already holds data, onResume runs for every rank
            // of the tab, not just the new one.
            val data: MREC01RecentItemListEntity? = rankInfo[rankCode]?.data?.value
            if (data != null) {
                list?.rankCodeSet?.add(rankCode)
                onResume(homeTabId)
                return
            }
        }

        // rankCode 추가
        list?.rankCodeSet?.add(rankCode)
        homeTabIdList[homeTabId] = RecentRelatedProductData(listener, list?.rankCodeSet ?: hashSetOf(rankCode))

        requestAPI(homeTabId, rankCode)
    }

    /**
     * 최근 본 상품 stop 로그 print
     */
    override fun stop(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: stop")
    }

    /**
     * 최근 본 상품 로직 update
     */
    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: update(" + updateCase + ")")

        when (updateCase) {
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                // Only sets the flags; no request is made until the next onResume or start reaches
                // requestAPI.
                for (code: String in rankInfo.keys) {
                   rankInfo[code]?.requestNotification = true
                }
            }
            else -> {
                // NO-OP
            }
        }
    }

    /**
     * 최근 본 상품 API 호출 함수
     */
    private fun requestAPI(requestId: String, rankCode: String) {
        try {
            val rank = rankInfo[rankCode] ?: return
            // This is the replay branch: no reload is pending and a value is cached, so the same
            // value is reposted to wake observers.
            if (!rank.requestNotification && rank.data?.value != null ) {
                getShowLoadingView(rankCode).postValue(false)
                rank.data.postValue(rank.data.value)
            } else {
                // The loading flag is raised only when an earlier load left null data, and only if
                // that flag already exists in the map. On the first load, where the flag is still
                // true, it is not raised.
                if (!rank.requestNotification) {
                    showLoadingViewMap[rankCode]?.postValue(true)
                }
                // Once a response stores non-null data, later calls take the replay branch until
                // update sets the flag again.
                rank.requestNotification = false

                // The listener is read now and captured by the coroutine, so later changes to the
                // map do not affect this request.
                val listener = homeTabIdList.get(requestId)?.asyncApiListener

                val application = CJmallApplication.getInstance()
                // Counts as employee only when the user is both logged in and staff. The discount
                // rate is read in either case.
                val isEmployee = (LoginSharedPreference.isLogin(application) && LoginSharedPreference.isStaff(application))
                val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(application)

                // api call
                listener?.requestApi(AsyncApiCode.MREC01)

                // Runs on the application-wide scope, so the request is not tied to any tab's
                // lifetime.
                application.applicationScope.launch {
                    val userAgent: String = AppUtil.getUserAgent()!!
                    val param =  MREC01Param(
                        userAgent = userAgent,
                        isEmployee = isEmployee,
                        employeeDiscountRate = employeeDiscountRate,
                        rankCode = rankCode
                    )
                    try {
                        mrec01UseCase.invoke(param) {
                            // Any non-Success result becomes a null entity.
                            val entity = if (it is ApiResult.Success) it.data else null
                            // setData is handed to the listener as a callback. When the listener
                            // is null, nothing is stored and the loading flag is left unchanged.
                            listener?.onResponseData(AsyncApiCode.MREC01, param, entity) { setData(rankCode, rank, entity) }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "requestMREC01RecentItemListEntity Coroutine error", e)
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers only the synchronous part. Exceptions thrown inside the launched
            // coroutine do not reach it.
            e.printStackTrace()
        }
    }
}
