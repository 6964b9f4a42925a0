/*
 * Keeps MREC03A recommendation results in one LiveData map, keyed by recommend type code and area
 * value, for observers to read. start takes an MREC03AParam from the param map and requests it.
 * onResume requests again only the entries for the current tab that update(UPDATE_RECENT_ITEM)
 * flagged or that have no successful entity. requestAPI runs one IO coroutine per key, writes each
 * result into the current map and posts a copy. The requestJobs map is guarded by synchronizing on
 * itself, both when a request starts and when its result arrives.
 */
package com.velbenor.cjmall.module.manager.process.mrec

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.usecase.MREC03ItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.common.util.OShoppingLog

import result.ApiResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 해당 프로세스는 Resume 시점에 데이터를 갱신한다
 */
class MREC03ModuleProcessManager(private val useCase: MREC03ItemListUseCase) : ModuleProcess {

    companion object {
        const val TAG = "MREC03A"
        const val PRE_FIX = "[ModuleProcessManager]"
        const val PARAM_KEY = "PARAM_KEY"
    }

    /**
     * Starts as a mutable map so requestAPI can write results into it in place. Copies posted
     * later come from toMutableMap, so they stay mutable as well.
     */
    var resultData: MutableLiveData<Map<DataKey, ApiResult<*>>> = MutableLiveData(mutableMapOf())

    /** 개별적으로 관리되는 Job */
    private val requestJobs = mutableMapOf<DataKey, Job?>()

    override fun clearHomeTabList() {
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        // Returns without requesting anything when PARAM_KEY is absent or holds another type.
        val requestParam = param[PARAM_KEY] as? MREC03AParam ?: return
        OShoppingLog.DEBUG_LOG(TAG, "${PRE_FIX} start")
        requestAPI(requestParam)
    }

    override fun onResume(homeTabId: String) {
        OShoppingLog.DEBUG_LOG(TAG, "${PRE_FIX} onResume")
        fetchAllData(homeTabId)
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: update($updateCase)")
        when (updateCase) {
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                // Only Success results carrying an entity are flagged. Other results already have
                // no entity, so fetchAllData requests them on the next resume anyway.
                resultData.value?.values?.forEach {
                    (it as? ApiResult.Success)?.let {  r ->
                        (r.data as MREC03AEntity?)?.let { entity ->
                            entity.requestNotification = true
                        }
                    }
                }
            }
            else -> { /* Do nothing */ }
        }
    }

    override fun stop(homeTabId: String) {
    }

    override fun removeHomeTab(homeTabId: String) {
    }

    override fun onDestroy(homeTabId: String) {
    }

    override fun onPause(homeTabId: String) {
    }

    private fun fetchAllData(homeTabId: String? = null) {
        OShoppingLog.DEBUG_LOG(TAG, "${PRE_FIX} fetchAllData")
        CoroutineScope(Dispatchers.IO).launch {
            val jobs = mutableListOf<Deferred<Unit>>()
            resultData.value?.toList()?.forEach { (key, result) ->
                val entity = (result as? ApiResult.Success)?.data as MREC03AEntity?
                if (entity != null && !entity.requestNotification) return@forEach
                // Only entries whose area value equals the resumed tab id are refreshed.
                if (homeTabId != null && key.areaValue != homeTabId.toString()) {
                    // 현재 탭과 같지 않은 경우 Update 하지 않는다.
                    return@forEach
                }
                // Clears the flag before requesting, so a later resume skips this entry unless
                // update flags it again.
                entity?.requestNotification = false
                jobs.add(
                    async {
                        val param = MREC03AParam(
                            recomTpCd = key.recommendTpCd.orEmpty(),
                            userAgent = AppUtil.getUserAgent(),
                            isEmployee = LoginSharedPreference.isStaff(CJmallApplication.getInstance().applicationContext),
                            employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance().applicationContext),
                            areaValue = key.areaValue.orEmpty()
                        )
                        // requestAPI only launches its own job and returns, so each async
                        // completes at once. awaitAll therefore does not wait for the responses.
                        requestAPI(param, true)
                    }
                )
            }
            jobs.awaitAll()
            withContext(Dispatchers.Main) {
                // Posts the current map instance again so observers see the cleared flags.
                // Responses arrive later through requestAPI's own posts.
                resultData.postValue(resultData.value)
            }
        }
    }

    private fun requestAPI(param: MREC03AParam, notifyDataChanged: Boolean = true) {
        OShoppingLog.DEBUG_LOG(TAG, "${PRE_FIX} requestAPI started(${param.recomTpCd})")
        synchronized(requestJobs) {
        // If the job for the same key is still active, the call returns. Repeated start or resume
        // calls thus keep one request in flight per key, and finished jobs are replaced.
        val job = requestJobs[DataKey(param.recomTpCd, param.areaValue)]
        if (job?.isActive == true) return

        requestJobs[DataKey(param.recomTpCd, param.areaValue)] = CoroutineScope(Dispatchers.IO).launch {
            useCase.invoke(param) { result ->
                OShoppingLog.DEBUG_LOG(TAG, "${PRE_FIX} requestAPI finished(${param.recomTpCd} | ${param.areaValue})\n$result")
                // Locks requestJobs so that result writes from different keys do not interleave.
                synchronized(requestJobs) {
                (resultData.value as? MutableMap)?.let { m ->
                    m[DataKey(param.recomTpCd, param.areaValue)] = result
                }
                // The in-place write above keeps resultData.value current even without notifying.
                // When notifying, a copy is posted so observers receive a new map object.
                if (notifyDataChanged) {
                    resultData.let {
                        val temp = it.value?.toMutableMap()
                        temp?.set(DataKey(param.recomTpCd, param.areaValue), result)
                        it.postValue(temp)
                    }
                    OShoppingLog.DEBUG_LOG(TAG, "${PRE_FIX}  requestAPI >> postValue!")
                }
                }
            }
        }
        }
    }

    /**
     * Equality compares both fields, nulls included. fetchAllData turns nulls into empty strings
     * when it rebuilds the param, so a null key and an empty-string key are stored as separate
     * entries.
     */
    data class DataKey(val recommendTpCd: String?, val areaValue: String?)
}
