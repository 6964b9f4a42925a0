/*
 * Fetches MREC05 recommendation data through the use case and hands it to hosts as lists of UI
 * modules. start() either replays cached data for a tag code or calls requestAPI, which caches
 * parameters by tag code and entities by the key from makePrivateKey. The first successful
 * response for a tag goes to the AsyncApiListener registered in start. A later response that
 * differs goes to every MREC05ListenerData whose processPK matches. update() queues the stored
 * parameters, and onResume sends those requests.
 */
package com.velbenor.cjmall.module.manager.process.mrec

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.isEqualData
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param.MREC05Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.usecase.MREC05UseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.uimapper.module.mrec.MREC05AAsyncUiMapper
import result.ApiResult
import kotlinx.coroutines.launch

/**
 * 사이드/인라인 유사도 상품 매니저 클래스
 */
class RecommendProductMREC05ProcessManager(
    var usecase: MREC05UseCase
) : ModuleProcess {

    /**
     * 상품 리스너 데이터
     * @param processPK RecomTypeCD + AreaValue + TnailDispCD 값의 조합으로 구분자로 사용한다.
     */
    data class MREC05ListenerData(
        val homeTabId: String,
        val processPK: String,
        val listener: RecommendProductMREC05ProcessManagerListener
    )

    companion object {
        const val PARAM_KEY_ASYNC_API_MREC05_PARAM = "param_key_mrec05"

        /**
         * Joins the three fields with underscores, so recomTypeCd "A", areaValue "1" and
         * tnailDispTpCd "T" give "A_1_T"; parameters that agree on these share one cache entry.
         */
        fun makePrivateKey(param: MREC05Parameter): String =
            "${param.recomTypeCd}_${param.areaValue}_${param.tnailDispTpCd}"
    }

    interface RecommendProductMREC05ProcessManagerListener {
        /**
         * 모듈 데이터 결과를 처리한다.
         */
        fun onReceiveMREC05Data(tagCd: String, data: ArrayList<ModuleModel>)
    }

    /**
     * Last delivered parameter per tag code; an entry here makes a later success go to
     * onReceiveData instead of onResponseData.
     */
    private val mrec05ParamMap = HashMap<String, MREC05Parameter>()
    /**
     * Entities keyed by processPK, compared against new results to skip unchanged data.
     */
    private val mrec05DataMap = HashMap<String, MREC05AsyncEntity>()
    /**
     * Keyed by tag code and filled only in start when the bundle carries a listener.
     */
    private val mrec05ListenerMap = HashMap<String, AsyncApiListener>()
    /**
     * Scanned by processPK in onReceiveData and pruned by home tab in onDestroy.
     */
    private val mrec05Listener = ArrayList<MREC05ListenerData>()
    /**
     * Selected value per tag code, passed to the mapper on each conversion.
     */
    private val mrec05ListSelectedPositionMap = HashMap<String, String>()
    /**
     * A set, so a parameter is queued at most once as judged by its equality.
     */
    private val readyToUpdateData = HashSet<MREC05Parameter>()

    override fun start(homeTabId: String, bundleMap: HashMap<String, Any>) {
        // Without an MREC05Parameter under this key the call does nothing; the listener is
        // optional.
        val param = bundleMap[PARAM_KEY_ASYNC_API_MREC05_PARAM] as? MREC05Parameter ?: return
        val listener = bundleMap["async_api_listener"] as? AsyncApiListener

        val processPK = makePrivateKey(param)
        val tagCd = param.tagCd

        listener?.run {
            mrec05ListenerMap[tagCd] = listener
        }

        val oldParam = mrec05ParamMap[tagCd]
        val oldData = mrec05DataMap[processPK]
        // Replay needs both a stored parameter for the tag and cached data for the key, and a
        // forced update always skips it; the stored parameter is sent, not the new one.
        if (oldParam != null && oldData != null && !param.isForceUpdate) {
            val mrec05UiList = MREC05AAsyncUiMapper(param).convert(
                oldData,
                mrec05ListSelectedPositionMap[tagCd]
            )

            mrec05ListenerMap[tagCd]?.run {
                onResponseData(AsyncApiCode.MREC05A, oldParam, mrec05UiList) {}
            }

            return
        }

        requestAPI(param)
    }

    override fun stop(homeTabId: String) {
    }

    override fun update(
        updateCase: ModuleProcessUpdateCase,
        data: HashMap<String, Any>?
    ) {
        // Only UPDATE_RECENT_ITEM is handled, and it only queues; the requests are sent on the
        // next onResume.
        when(updateCase) {
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                val mrec05ParamList = mrec05ParamMap.values.toList()

                mrec05ParamList.forEach {
                    readyToUpdateData.add(it)
                }
            }
            else -> {}
        }
    }

    /**
     * The selected positions and the queued updates are not cleared here.
     */
    override fun clearHomeTabList() {
        mrec05ParamMap.clear()
        mrec05DataMap.clear()
        mrec05ListenerMap.clear()

        mrec05Listener.removeAll { true }
    }

    override fun removeHomeTab(homeTabId: String) {

    }

    /**
     * Each queued parameter is requested once and removed; homeTabId is not used.
     */
    override fun onResume(homeTabId: String) {
        val iterator = readyToUpdateData.iterator()
        while (iterator.hasNext()) {
            requestAPI(iterator.next())
            iterator.remove()
        }
        readyToUpdateData.clear()
    }

    override fun onPause(homeTabId: String) {

    }

    override fun onDestroy(homeTabId: String) {
        mrec05Listener.removeAll { data ->
            data.homeTabId == homeTabId
        }
    }

    private fun requestAPI(param: MREC05Parameter) {
        // Runs in the application scope, so the request is not tied to the caller; the staff
        // fields are written into the same parameter object that is cached later.
        CJmallApplication.instance.applicationScope.launch {
            with(CJmallApplication.instance) {
                param.employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(this)
                param.employeeYn = if (LoginSharedPreference.isStaff(this)) "Y" else "N"
            }

            usecase(param) onResult@{ result ->
                val processPK = makePrivateKey(param)
                val tagCD = param.tagCd
                var oldParam: MREC05Parameter? = null

                // A forced request leaves oldParam null, so its result is treated as a first
                // delivery and reported through onResponseData.
                if (!param.isForceUpdate) {
                    // 기존에 받아놓은 동일한 파라미터가 있는지 확인
                    oldParam = mrec05ParamMap[tagCD]
                }

                when (result) {
                    is ApiResult.Success -> {
                        if (!param.isForceUpdate) {
                            // 기존에 받아놓은 동일한 데이터가 있는지 확인
                            val oldData = mrec05DataMap[processPK]
                            // A non-forced result equal to the cache ends here with no callback.
                            if (oldData != null && oldData.isEqualData(result.data as MREC05AsyncEntity?)) {
                                return@onResult
                            }
                        }

                        // 데이터가 존재하고 기존 데이터와 다를 경우 모듈 업데이트한다.
                        mrec05DataMap[processPK] = result.data as MREC05AsyncEntity

                        // 구성된 엔티티를 기반으로 UI에 적합한 데이터 형식으로 변환
                        val mrec05UiList = MREC05AAsyncUiMapper(param).convert(
                            mrec05DataMap[processPK]!!,
                            mrec05ListSelectedPositionMap[tagCD]
                        )

                        // oldParam이 null이 아니라면 해당 기존 모듈에 데이터 변경이 일어났다는 의미
                        if (oldParam == null) {
                            // 없다면 responseData() 호출
                            param.isForceUpdate = false // 강제업데이트 플래그 원복
                            // Stored with isForceUpdate reset so that a later start for this tag
                            // can reuse the cache; when oldParam exists, a null UI list ends the
                            // call without notifying anyone.
                            mrec05ParamMap[tagCD] = param

                            mrec05ListenerMap[tagCD]?.run {
                                onResponseData(AsyncApiCode.MREC05A, param, mrec05UiList) {}
                            }
                        } else {
                            // 있다면 onReceiveData() 호출
                            onReceiveData(param, mrec05UiList ?: return@onResult)
                        }
                    }
                    is ApiResult.Failure -> {
                        // oldParam이 null이 아니라면 해당 기존 모듈으로 진행중이고 에러처리 되면 모듈제거
                        if (oldParam == null) {
                            // A failure is reported with null data only when no parameter is
                            // stored for the tag; otherwise nothing is sent and the earlier data
                            // stays.
                            mrec05ListenerMap[tagCD]?.run {
                                onResponseData(AsyncApiCode.MREC05A, param, null) {}
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Notifies every registered listener with a matching processPK, whatever its homeTabId.
     */
    private fun onReceiveData(
        param: MREC05Parameter,
        convertData: ArrayList<ModuleModel>
    ) {
        val iterator = mrec05Listener.iterator()
        val processPK = makePrivateKey(param)

        while (iterator.hasNext()) {
            val listenerData = iterator.next()
            if (listenerData.processPK == processPK) {
                val listener = listenerData.listener
                listener.onReceiveMREC05Data(
                    tagCd = param.tagCd,
                    data = convertData
                )
            }
        }
    }

    /**
     * No duplicate check, so adding the same data twice gives two callbacks.
     */
    fun addMREC05ProcessManagerListener(
        listenerData: MREC05ListenerData
    ) {
        mrec05Listener.add(listenerData)
    }

    /**
     * A null or empty tabId clears the selection; the value only affects later conversions.
     */
    fun selectListItemPosition(tagCd: String, tabId: String?) {
        if (tabId.isNullOrEmpty()) {
            mrec05ListSelectedPositionMap.remove(tagCd)
        } else {
            mrec05ListSelectedPositionMap[tagCd] = tabId
        }
    }
}
