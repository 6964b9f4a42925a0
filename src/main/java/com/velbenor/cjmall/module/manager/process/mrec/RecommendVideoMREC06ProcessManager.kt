/*
 * Fetches and caches recommendation module data per tag code and turns the fetched entities into
 * ModuleModel lists for registered listeners. start reads a parameter and an optional async
 * listener from the bundle. If data is already cached, start replays it through that listener;
 * otherwise it calls requestAPI. requestAPI runs on the application coroutine scope, fills in the
 * employee fields, calls the use case and stores the entity under a key built from three parameter
 * fields. A response whose tag has no recorded parameter, or that was forced, goes to the async
 * listener; any other changed response goes to MREC06ListenerData entries whose processPK equals
 * that key. update queues the known parameters, and onResume requests them again.
 */
package com.velbenor.cjmall.module.manager.process.mrec

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.isEqualData
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param.MREC06Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.usecase.MREC06UseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.uimapper.module.mrec.MREC06AAsyncUiMapper
import kotlinx.coroutines.launch
import result.ApiResult

class RecommendVideoMREC06ProcessManager(
    var usecase: MREC06UseCase
): ModuleProcess {

    companion object {
        const val PARAM_KEY_ASYNC_API_MREC06_PARAM = "param_key_mrec06"

        fun makePrivateKey(
            param: MREC06Parameter
        ): String {
            // Joins recomTypeCd, areaValue and tnailDispTpCd with underscores, so "A", "1" and "B"
            // give "A_1_B". tagCd is not part of the key, so tags with the same three values share
            // one cached entity.
            return param.recomTypeCd + "_" + param.areaValue + "_" + param.tnailDispTpCd
        }
    }

    /**
     * Last accepted parameter per tag. It is written only in requestAPI, after a response for a
     * tag that had no previous parameter or was forced.
     */
    private val mrec06ParamMap: HashMap<String/*tagCd*/, MREC06Parameter> =
        HashMap()

    /**
     * Last entity per private key. start uses it to skip the network, and requestAPI uses it to
     * drop unchanged responses.
     */
    private val mrec06DataMap: HashMap<String/*private_key*/, MREC06AsyncEntity> =
        HashMap()

    private val mrec06ListenerMap: HashMap<String/*tagCd*/, AsyncApiListener> =
        HashMap()

    /**
     * Entries matched against the private key in onReceiveData; onDestroy removes them per home
     * tab.
     */
    private val mrec06Listener: ArrayList<MREC06ListenerData> =
        ArrayList()

    /**
     * Selected grid tab id per tag, passed to the UI mapper on every conversion.
     */
    private val mrec06GridSelectedPositionMap = HashMap<String, String>()

    /**
     * Parameters queued by update and consumed by onResume; duplicates collapse only as far as
     * MREC06Parameter equality allows.
     */
    private val readyToUpdateData = HashSet<MREC06Parameter>()

    data class MREC06ListenerData(
        val homeTabId: String,
        val processPK: String,
        val listener: RecommendProductMREC06ProcessManagerListener
    )

    interface RecommendProductMREC06ProcessManagerListener {
        fun onReceiveMREC06Data(tagCd: String, data: ArrayList<ModuleModel>)
    }

    fun addMREC06ProcessManagerListener(listenerData: MREC06ListenerData) {
        mrec06Listener.add(listenerData)
    }

    private fun onReceiveData(
        param: MREC06Parameter,
        convertData: ArrayList<ModuleModel>
    ) {
        val iter = mrec06Listener.iterator()
        val key = makePrivateKey(param)
        while (iter.hasNext()) {
            val data = iter.next()

            // compare
            if (data.processPK == key) {
                data.listener.onReceiveMREC06Data(param.tagCd, convertData)
            }
        }
    }

    /**
     * Every cache and listener is cleared except readyToUpdateData, so queued parameters still
     * trigger requests on the next onResume.
     */
    override fun clearHomeTabList() {
        mrec06Listener.removeAll {
            true
        }
        mrec06DataMap.clear()
        mrec06ParamMap.clear()
        mrec06ListenerMap.clear()
        mrec06GridSelectedPositionMap.clear()
    }

    override fun onDestroy(homeTabId: String) {
        mrec06Listener.removeAll {
            it.homeTabId == homeTabId
        }
    }

    /**
     * Listener 등록
     */
    override fun start(
        homeTabId: String,
        bundleMap: HashMap<String, Any>
    ) {
        // Without a parameter in the bundle nothing happens, not even listener registration.
        val param =
            bundleMap[PARAM_KEY_ASYNC_API_MREC06_PARAM] as? MREC06Parameter ?: return

        val apiListener =
            bundleMap["async_api_listener"] as? AsyncApiListener

        val key = makePrivateKey(param)

        val tagCd = param.tagCd

        // A missing listener leaves any listener registered earlier for this tag in place.
        if (apiListener != null) {
            mrec06ListenerMap[tagCd] = apiListener
        }

        val prevParam = mrec06ParamMap[tagCd]
        val prevData = mrec06DataMap[key]
        // Cache replay needs both the tag's parameter and the key's entity and no forced update;
        // the replay passes prevParam, not the new param.
        if (prevParam != null && prevData != null && !param.isForceUpdate) {
            val convertData =
                MREC06AAsyncUiMapper(param).convert(
                    prevData,
                    mrec06GridSelectedPositionMap[tagCd]
                )
            mrec06ListenerMap[tagCd]?.onResponseData(AsyncApiCode.MREC06A, prevParam, convertData) {
                // nothing
            }
        } else {
            requestAPI(param)
        }
    }

    override fun onPause(homeTabId: String) {

    }

    override fun onResume(homeTabId: String) {
        val iter = readyToUpdateData.iterator()
        while (iter.hasNext()) {
            val param = iter.next()
            requestAPI(param)
            iter.remove()
        }

        readyToUpdateData.clear()
    }

    override fun stop(homeTabId: String) {

    }

    override fun removeHomeTab(homeTabId: String) {

    }

    override fun update(
        updateCase: ModuleProcessUpdateCase,
        data: HashMap<String, Any>?
    ) {
        when (updateCase) {
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM,
            ModuleProcessUpdateCase.PURPLE_DOT_VISIT_DETAIL -> {
                // Only parameters of tags that already received a response are queued; nothing is
                // requested until onResume.
                mrec06ParamMap.values.toList().forEach {
                    readyToUpdateData.add(it)
                }
            }
            else -> {
                // empty
            }
        }
    }

    fun selectGridCategoryId(
        tagCd: String,
        tabId: String?
    ) {
        if (tabId == null || tabId.isEmpty()) {
            mrec06GridSelectedPositionMap.remove(tagCd)
        } else {
            mrec06GridSelectedPositionMap[tagCd] = tabId
        }
    }

    /**
     * API 요청
     */
    private fun requestAPI(param: MREC06Parameter) {
        CJmallApplication.getInstance().applicationScope.launch {
            // Employee fields are read inside the coroutine on each request, so they follow the
            // current login state.
            param.employeeDiscountRate =
                LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance())

            param.employeeYn =
                if (LoginSharedPreference.isStaff(CJmallApplication.getInstance())) {
                    "Y"
                } else {
                    "N"
                }

            usecase(
                param
            ) { anyResult -> val result = anyResult as ApiResult<MREC06AsyncEntity>
                val key = makePrivateKey(param)
                val tagCd = param.tagCd

                // A forced request counts as having no previous parameter, so its result takes the
                // async listener path.
                val prevParam = if (param.isForceUpdate) {
                    null
                } else {
                    mrec06ParamMap[tagCd]
                }
                if (result is ApiResult.Success) {
                    val prevData = mrec06DataMap[key]
                    // A non-forced response equal to the cached entity ends here without any
                    // callback.
                    if (!param.isForceUpdate && (prevData != null && prevData.isEqualData(result.value))) {
                        return@usecase
                    } else {
                        mrec06DataMap[key] = result.value
                    }

                    // response 결과 처리
                    val convertData =
                        MREC06AAsyncUiMapper(param).convert(
                            result.value,
                            mrec06GridSelectedPositionMap[tagCd]
                        )

                    if (prevParam == null) {
                        // Resetting the flag before storing lets later start calls replay the
                        // cache instead of forcing again.
                        param.isForceUpdate = false
                        mrec06ParamMap[tagCd] = param

                        mrec06ListenerMap[tagCd]?.onResponseData(AsyncApiCode.MREC06A, param, convertData) {
                            // nothing
                        }
                    } else {
                        // Null mapper output ends handling without notifying the process
                        // listeners.
                        onReceiveData(param, convertData ?: return@usecase)
                    }

                } else if (result is ApiResult.Failure && prevParam == null) {
                    // A failure is reported with null data only when there was no previous
                    // parameter; otherwise it is ignored and the earlier data stays cached.
                    mrec06ListenerMap[tagCd]?.onResponseData(AsyncApiCode.MREC06A, param, null) {
                        // nothing
                    }
                }
            }
        }
    }
}
