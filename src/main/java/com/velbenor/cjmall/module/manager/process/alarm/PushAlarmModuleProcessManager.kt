/*
 * Keeps, for each aplcTpCd code, a LiveData set of push alarm codes the user has registered, so
 * screens can observe which alarms are on. Home tabs call start with an alarm type and a list of
 * PushInfo; the type picks the legacy or the new lookup in PushAlarmRegister, and each lookup's
 * callback feeds setPushAlarmStatusList, which merges the server answer into the matching set.
 * update handles register and unregister events, pull-to-refresh and list refreshes. homeTabIdList
 * and pushCodeHashMap are the shared state; when the last tab goes away, every set is cleared and
 * the ALARM process is removed from ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager.process.alarm

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.deal.dm0032f.data.PushEntities
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType

class PushAlarmModuleProcessManager : ModuleProcess {
    companion object {
        private val TAG = PushAlarmModuleProcessManager::class.java.simpleName
    }

    // pageId를 가지고 있는 리스트
    private var homeTabIdList: ArrayList<String> = ArrayList()

    /**
     * Keyed by aplcTpCd. Entries are created lazily by getPushSet and are only dropped when
     * setPushAlarmStatusList receives two null lists.
     */
    private val pushCodeHashMap: HashMap<String, MutableLiveData<HashSet<String>>> = HashMap()

    private val pushRegister: PushAlarmRegister = PushAlarmRegister()

    /**
     * Keys and values read from the param and data maps passed to start and update.
     */
    object ChangeStatus {

        const val EVENT = "event_key"
        const val EVENT_REGISTER = "register"
        const val EVENT_UNREGISTER = "unregister"
        const val EVENT_PARAM = "param"
        const val ALARM_TYPE = "alarm_type"
        const val ALARM_TYPE_PUSH_TYPE_A = "push_type_a"
        const val ALARM_TYPE_PUSH_TYPE_C = "push_type_c"
        const val PUSH_ALARM_REGISTER_BUNDLE = "push_alarm_register_bundle"
        const val PUSH_ALARM_UPDATE_BUNDLE = "push_alarm_update_bundle"
    }

    /**
     * A tab id is handled only once; a repeated start for the same tab is ignored. The tab is
     * recorded before the alarm type is checked, so it stays in the list even when the type
     * matches neither value below.
     */
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        if (homeTabIdList.contains(homeTabId)) {
            return
        }

        homeTabIdList.add(homeTabId)

        // For example, alarm_type "push_type_a" takes the legacy lookup, "push_type_c" takes the
        // new one, and any other value or a missing key ends start here.
        val isUpdateForList: Boolean = when {
            param[ChangeStatus.ALARM_TYPE] == ChangeStatus.ALARM_TYPE_PUSH_TYPE_A -> {
                true
            }
            param[ChangeStatus.ALARM_TYPE] == ChangeStatus.ALARM_TYPE_PUSH_TYPE_C -> {
                false
            }
            else -> {
                return
            }
        }

        if (isUpdateForList) {
            val alarmInfoData = param[ChangeStatus.PUSH_ALARM_UPDATE_BUNDLE]

            // 기존 PUSH API
            legacyUpdatePushAlarmList(alarmInfoData as? List<PushAlarmRegister.PushInfo>)
        } else {
            val alarmInfoData = param[ChangeStatus.PUSH_ALARM_UPDATE_BUNDLE]

            // PUSH API
            updatePushAlarmList(alarmInfoData as? List<PushAlarmRegister.PushInfo>)
        }
    }

    override fun onPause(homeTabId: String) {
    }

    /**
     * 미사용
     */
    override fun onResume(homeTabId: String) {
    }

    /**
     * 미사용
     */
    override fun stop(homeTabId: String) {
    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    /**
     * Even when homeTabId was not in the list, an already empty list still clears all sets and
     * removes the process again.
     */
    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.size > 0 && homeTabIdList.contains(homeTabId)) {
            homeTabIdList.remove(homeTabId)
        }

        if (homeTabIdList.isEmpty()) {
            setPushAlarmStatusList(null, null)
            ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.ALARM)
        }
    }

    /**
     * Unlike removeHomeTab, this clears the sets but leaves the process registered with
     * ModuleProcessManager.
     */
    override fun clearHomeTabList() {
        homeTabIdList.clear()
        setPushAlarmStatusList(null, null)
    }

    /**
     * Repeated calls with the same code return the same LiveData instance. A new instance starts
     * with a null value, so an observer can subscribe before any data arrives.
     */
    fun getPushSet(aplcTpCd: String) : MutableLiveData<HashSet<String>> {
        return pushCodeHashMap[aplcTpCd] ?: MutableLiveData<HashSet<String>>().apply {
            pushCodeHashMap[aplcTpCd] = this
        }
    }

    /**
     * @param updateCase
     * @param data
     * - data ModuleProcessUpdateCase 의 타입에 따라 아래 값 세팅
     *
     * *  [ModuleProcessUpdateCase.UPDATE_ALARM_LIST]
     * *  - [ModuleProcessUpdateCase.UPDATE_ALARM_LIST_NEW]
     * *  - [ModuleProcessUpdateCase.CHANGED_ALARM_STATUS]
     */
    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        // All three keys must be present; if any one is missing, the event is dropped without
        // notice.
        if (updateCase == ModuleProcessUpdateCase.CHANGED_ALARM_STATUS) {

            if (data == null) {
                return
            }

            val event = data[ChangeStatus.EVENT] ?: return     // 이벤트
            val alarmTypeData = data[ChangeStatus.ALARM_TYPE] ?: return   // 이벤트 대상 타입
            val alarmParamData = data[ChangeStatus.EVENT_PARAM] ?: return  // 이벤트 대상

            // Only the two push alarm types are handled; events with any other type are ignored.
            if (alarmTypeData == ChangeStatus.ALARM_TYPE_PUSH_TYPE_A || alarmTypeData == ChangeStatus.ALARM_TYPE_PUSH_TYPE_C) {
                if (event == ChangeStatus.EVENT_REGISTER) {
                    registerPushAlarm(
                        alarmParamData as? PushAlarmRegister.PushAlamInfo,
                        if (alarmTypeData == ChangeStatus.ALARM_TYPE_PUSH_TYPE_A) AlarmViewAdapterType.TypeA else AlarmViewAdapterType.TypeC,
                        data
                    )
                } else if (event == ChangeStatus.EVENT_UNREGISTER) {
                    unregisterPushAlarm(
                        alarmParamData as? PushAlarmRegister.PushAlamInfo
                    )
                }
            }
        } else if (updateCase == ModuleProcessUpdateCase.PULL_TO_REFRESH) {
            // Passing two nulls clears the sets for every aplcTpCd, not only those tied to this
            // page.
            val pageId = data?.get("page_id_key") ?: return

            if (homeTabIdList.contains(pageId)) {
                setPushAlarmStatusList(null, null)
            }
        } else if (updateCase == ModuleProcessUpdateCase.UPDATE_ALARM_LIST || updateCase == ModuleProcessUpdateCase.UPDATE_ALARM_LIST_NEW) {
            val dataList: List<PushAlarmRegister.PushInfo>? = if (data == null) {
                return
            } else {
                if (data[ChangeStatus.PUSH_ALARM_UPDATE_BUNDLE] is List<*>) {
                    // The is List<*> check cannot verify the element type, so the cast to PushInfo
                    // is unchecked.
                    data[ChangeStatus.PUSH_ALARM_UPDATE_BUNDLE] as? List<PushAlarmRegister.PushInfo>
                } else {
                    null
                }
            }

            // A null dataList still reaches the lookup. Its callback then calls
            // setPushAlarmStatusList with a null request list, which only clears the sets if the
            // result is also null.
            if (updateCase == ModuleProcessUpdateCase.UPDATE_ALARM_LIST_NEW) {
                updatePushAlarmList(dataList)
            } else {
                legacyUpdatePushAlarmList(dataList)
            }
        }
    }

    /**
     * Needs a pushInfo with a pushId and a Bundle under PUSH_ALARM_REGISTER_BUNDLE. The caller's
     * resultCallback runs only on SUCCESS, after the local set has been updated.
     */
    private fun registerPushAlarm(
        pushAlamInfo: PushAlarmRegister.PushAlamInfo?,
        alarmDialogType: AlarmViewAdapterType,
        data: HashMap<String, Any>?
    ) {
        if (pushAlamInfo == null) {
            return
        }

        val pushId = pushAlamInfo.pushInfo?.pushId ?: return
        val dataBundle = data?.get(ChangeStatus.PUSH_ALARM_REGISTER_BUNDLE) as? Bundle ?: return

        pushRegister.executeRegisterAlarm(
            pushAlamInfo.context,
            pushAlamInfo.pushInfo,
            alarmDialogType,
            dataBundle
        ) { result, pushClsId ->
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                // Adds pushId to the set for this aplcTpCd, so observers see the alarm as on
                // without waiting for a new list lookup.
                updateAlarmData(pushAlamInfo.pushInfo.aplcTpCd, pushId, true)
                pushAlamInfo.resultCallback?.invoke(result, pushClsId)
            }
        }
    }

    private fun unregisterPushAlarm(
        pushAlamInfo: PushAlarmRegister.PushAlamInfo?
    ) {
        if (pushAlamInfo == null) {
            return
        }

        val pushId = pushAlamInfo.pushInfo?.pushId ?: return

        pushRegister.executeUnregisterAlarm(
            pushAlamInfo.context,
            pushAlamInfo.pushInfo
        ) { result, pushClsId ->
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                // Removes pushId locally. If no set exists yet for this aplcTpCd, the value stays
                // null.
                updateAlarmData(pushAlamInfo.pushInfo.aplcTpCd, pushId, false)
                pushAlamInfo.resultCallback?.invoke(result, pushClsId)
            }
        }
    }

    /**
     * 기존 PUSH API로 알람 등록 정보를 가져오는 역할 담당
     */
    private fun legacyUpdatePushAlarmList(pushInfoList: List<PushAlarmRegister.PushInfo>? = null) {
        // When logged out, no lookup is made and every set is cleared.
        if (!LoginSharedPreference.isLogin(CJmallApplication.getInstance())) {
            setPushAlarmStatusList(null, null)
        } else {
            pushRegister.legacyExecuteGetRegisterInfoList(pushInfoList) { _, resultPushInfoList ->
                setPushAlarmStatusList(pushInfoList, resultPushInfoList)
            }
        }
    }

    /**
     * PUSH API로 알람 등록 정보를 가져오는 역할 담당
     */
    private fun updatePushAlarmList(pushInfoList: List<PushAlarmRegister.PushInfo>? = null) {
        if (!LoginSharedPreference.isLogin(CJmallApplication.getInstance())) {
            setPushAlarmStatusList(null, null)
        } else {
            pushRegister.executeGetRegisterInfoList(pushInfoList) { _, resultPushInfoList ->
                setPushAlarmStatusList(pushInfoList, resultPushInfoList)
            }
        }
    }

    /**
     * Merges the server's registered list into the set for one aplcTpCd. Example: the set holds
     * {A,B}, the request has A, B and C, and the result has A with Y and C with N. A stays, C is
     * removed, and B is dropped because it is missing from the result. The new set {A} is posted.
     */
    private fun setPushAlarmStatusList(
        requestPushInfoList: List<PushAlarmRegister.PushInfo>?,
        resultPushInfoList: List<PushEntities.RegisteredPushInfo>?
    ) {
        if (requestPushInfoList == null) {
            if (resultPushInfoList == null) {
                pushCodeHashMap.values.forEach {
                    it.value = null
                }
                pushCodeHashMap.clear()
            }
            return
        }

        var hasChanged = false

        // The first entry's aplcTpCd chooses the set that is updated for the whole request list.
        val aplcTpCd = requestPushInfoList[0].aplcTpCd ?: return

        val pushAlarmMediaData = getPushSet(aplcTpCd)
        val codeList = ArrayList<String>()
        requestPushInfoList.forEach {
            it.pushId?.run {
                codeList.add(this)
            }
        }
        val setData = HashSet<String>()
        // The current values are copied into a new HashSet, so the posted value is a separate
        // instance from the one observers already hold.
        pushAlarmMediaData.value?.run {
            if (this.isNotEmpty()) {
                setData.addAll(this)
            }
        }

        resultPushInfoList?.takeIf { it.isNotEmpty() }?.run {
            val resultCodeList = HashSet<String>()
            this.forEach {
                if (it.pushClsId != null) {
                    resultCodeList.add(it.pushClsId)

                    // Any entry not marked "Y" counts as a change even if its code was not in the
                    // set, so the set is posted again.
                    if (it.actvYn != "Y") {
                        setData.remove(it.pushClsId)
                        hasChanged = true
                    } else if(it.pushClsId.isNotEmpty()) {
                        if (!setData.contains(it.pushClsId)) {
                            hasChanged = true
                            setData.add(it.pushClsId)
                        }
                    }

                }
            }

            // Each requested pushId that has no matching pushClsId in the result is treated as
            // unregistered.
            codeList.forEach {
                if (!resultCodeList.contains(it)) {
                    setData.remove(it)
                    hasChanged = true
                }
            }

            if (hasChanged) {
                // An empty result set is posted as null, so observers never receive an empty set
                // from this path.
                if (setData.isNotEmpty()) {
                    pushAlarmMediaData.postValue(setData)
                } else {
                    pushAlarmMediaData.postValue(null)
                }
            }
            return
        } ?: run {
            codeList.forEach {
                setData.remove(it)
            }
            pushAlarmMediaData.value = setData
        }
    }

    /**
     * The set is changed in place and then assigned again, so observers are notified even though
     * the instance may be the same.
     */
    private fun updateAlarmData(aplcTpCd: String?, alarmCode: String, isRegisted: Boolean) {
        if (aplcTpCd == null) {
            return
        }

        val pushAlarmMediaData = getPushSet(aplcTpCd)
        val newSet = if (isRegisted) {
            addAlarmCode(pushAlarmMediaData.value, alarmCode)
        } else {
            removeAlarmCode(pushAlarmMediaData.value, alarmCode)
        }
        // LiveData.setValue may only be called on the main thread; from other threads the change
        // is posted instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pushAlarmMediaData.value = newSet
        } else {
            pushAlarmMediaData.postValue(newSet)
        }
    }

    private fun addAlarmCode(
        codeSet: HashSet<String>?,
        pushId: String
    ): HashSet<String> {
        // Creates a set only when none exists; otherwise it adds to the existing instance.
        return (codeSet ?: HashSet()).apply {
            add(pushId)
        }
    }

    private fun removeAlarmCode(
        codeSet: HashSet<String>?,
        pushId: String
    ): HashSet<String>? {
        // Returns null when there is no set, so removing a code never creates an empty set.
        return codeSet?.apply {
            remove(pushId)
        }
    }
}
