/*
 * Keeps, for each push module type code, a live set of the push ids the logged-in user has
 * registered, and shares it with observers through getPushSet. A home tab joins through start,
 * which records the tab id. For push alarm params, start also asks PushAlarmRegister for the
 * current registrations and merges the answer into that set. update routes register and unregister
 * events, pull-to-refresh and list reloads, and a successful register or unregister changes the
 * set on the main thread. When the last tab is removed, every set is reset to null and the process
 * is dropped from ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister.Result
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister.PushAlamInfo
import com.velbenor.cjmall.alarm.register.PushAlarmRegister.PushInfo
import com.velbenor.cjmall.deal.dm0032f.data.PushEntities.RegisteredPushInfo
import com.velbenor.cjmall.login.LoginSharedPreference.isLogin
import com.velbenor.cjmall.module.manager.ModuleProcessType.ALARM
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType
import com.velbenor.cjmall.module.manager.ModuleProcessUpdateCase.CHANGED_ALARM_STATUS
import com.velbenor.cjmall.module.manager.ModuleProcessUpdateCase.PULL_TO_REFRESH
import com.velbenor.cjmall.module.manager.ModuleProcessUpdateCase.UPDATE_ALARM_LIST

class PushAlarmModuleProcessManager : ModuleProcess {

    companion object {
        private val TAG = PushAlarmModuleProcessManager::class.java.simpleName
    }

    /**
     * Keys for the param maps given to start and update. EVENT_PARAM carries a PushAlamInfo,
     * PUSH_ALARM_UPDATE_BUNDLE a List<PushInfo> and PUSH_ALARM_REGISTER_BUNDLE an Android Bundle.
     */
    object ChangeStatus {
        const val ALARM_TYPE = "alarm_type"
        const val ALARM_TYPE_PUSH = "push"

        const val EVENT = "event_key"
        // Can add event here
        const val EVENT_REGISTER = "register"
        const val EVENT_UNREGISTER = "unregister"

        const val EVENT_PARAM = "param"

        const val PUSH_ALARM_REGISTER_BUNDLE = "push_alarm_register_bundle" // For update push Status
        const val PUSH_ALARM_UPDATE_BUNDLE = "push_alarm_update_bundle" // For get push Status
    }

    /**
     * Holds the tabs that have called start, with duplicates kept out by start; the process stays
     * registered while this list is non-empty.
     */
    private var homeTabIdList = ArrayList<String>()

    /**
     * Holds one LiveData per aplcTpCd, created lazily by getPushSet; a reset drops every entry, so
     * observers must call getPushSet again afterwards to get the new instance.
     */
    private val pushCodeHashMap = HashMap<String, MutableLiveData<HashSet<String>>>()
    private val pushRegister = PushAlarmRegister()

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        //  1. HomeTabIdList 에 homeTabId가 존재하지 않을 때
        //  2. HomeTabIdList 에 homeTabId추가
        //  3. alarm_type에 따라서 분기( 현재는 push만 처리 )
        //  4. getAlarmList API호출
        //  5. 알람 임시 상태 업데이트 (pushCodeHashMap)

        if (!homeTabIdList.contains(homeTabId)) {
            // A second start for the same tab does nothing, even with a new param map, so later
            // list changes must come through UPDATE_ALARM_LIST.
            homeTabIdList.add(homeTabId)

            val alarmType = param[ChangeStatus.ALARM_TYPE]

            if (alarmType == ChangeStatus.ALARM_TYPE_PUSH) {
                // A missing or mistyped list gives null; the fetch still runs, and the merge then
                // only resets state if the server result is null as well.
                val pushInfoList = param[ChangeStatus.PUSH_ALARM_UPDATE_BUNDLE] as? List<PushInfo>
                updatePushAlarmList(pushInfoList)
            }
        }
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        //  1. changeStatus 에 따라서 분기
        //  1-1. onChanged
        //      1-1-1. alarmType 에 따라 분기
        //      1-1-2. type push
        //      1-1-3. 알람 임시 상태 업데이트 (pushCodeHashMap)
        //  1-2. pullToRefresh 에 따라서 분기
        //      1-2-1. homeTabIdList에 homeTabId가 존재하는지 확인
        //      1-2-2. 존재하면 알람 임시 상태 업데이트 (pushCodeHashMap)

        when (updateCase) {
            CHANGED_ALARM_STATUS -> {
                if (data == null) return

                // Any missing key ends the event silently, and unknown event types are ignored
                // too.
                val eventType = data[ChangeStatus.EVENT] ?: return
                val alarmType = data[ChangeStatus.ALARM_TYPE] ?: return
                val eventParam = data[ChangeStatus.EVENT_PARAM] ?: return

                if (alarmType == ChangeStatus.ALARM_TYPE_PUSH) {
                    when (eventType) {
                        ChangeStatus.EVENT_REGISTER -> {
                            // Registering also needs the Bundle stored under
                            // PUSH_ALARM_REGISTER_BUNDLE in this same map, which is why data is
                            // passed along.
                            val push = eventParam as? PushAlamInfo
                            registerPushAlarm(push, data)
                        }
                        ChangeStatus.EVENT_UNREGISTER ->  {
                            val push = eventParam as? PushAlamInfo
                            unregisterPushAlarm(push)
                        }
                    }
                }
            }

            PULL_TO_REFRESH -> {
                // Pull-to-refresh from a known tab only resets the cached sets to null; it does
                // not fetch again.
                val pageIdKey = data?.get("page_id_key") ?: return
                if (homeTabIdList.contains(pageIdKey)) {
                    setPushAlarmStatusList(null, null)
                }
            }

            UPDATE_ALARM_LIST -> {
                if (data == null) return

                // Unlike start, this reloads no matter which tab sent it.
                val pushInfoList = data[ChangeStatus.PUSH_ALARM_UPDATE_BUNDLE] as? List<PushInfo>
                updatePushAlarmList(pushInfoList)
            }

            else -> {}
        }

    }

    override fun stop(homeTabId: String) {
    }

    override fun removeHomeTab(homeTabId: String) {
        //  1. homeTabIdList에서 homeTabId제거
        //  2. homeTabIdList가 비었는지 확인
        //  3. 비었으면 removeProcess(processType.ALARM)
        //  4. 비었지 않으면 pass


        if (homeTabIdList.size > 0) {
            if (homeTabIdList.contains(homeTabId)) {
                homeTabIdList.remove(homeTabId)
            }
        }

        // This also runs when the list was already empty, so removing an unknown tab from an empty
        // list still resets state and drops the process.
        if (homeTabIdList.isEmpty()) {
            setPushAlarmStatusList(null, null)
            ModuleProcessManager.getInstance().removeProcess(ALARM)
        }
    }

    override fun clearHomeTabList() {
        // Unlike removeHomeTab, this leaves the process registered with ModuleProcessManager.
        homeTabIdList.clear()
        setPushAlarmStatusList(null, null)
    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    override fun onResume(homeTabId: String) {
    }

    override fun onPause(homeTabId: String) {
    }

    private fun updatePushAlarmList(pushInfoList: List<PushInfo>? = null) {
        //  1. 로그인 안되있으면
        //  2. pushCodeHashMap 초기화 ( 내부에 널값으로 처리 )
        //  2-2. 그리고 함수 종료
        //  + setPushAlarmStatusList(null, null)
        //  1. 로그인 되있으면
        //  2. PushRegister로 getAlarmList API호출
        //  3. setPushAlarmStatuList로 업데이트

        if (!isLogin(CJmallApplication.appContext())) {
            // A logged-out user gets every set reset instead of a server call.
            setPushAlarmStatusList(null, null)
            return
        }

        // The callback hands over the original request list with the server result, so the merge
        // can tell which requested ids the answer left out.
        pushRegister.executeGetRegisterInfoList(pushInfoList) { resultCode, reslutData ->
            setPushAlarmStatusList(pushInfoList, reslutData)
        }

    }

    private fun setPushAlarmStatusList(
        requestPushInfoList: List<PushInfo>?,
        resultPushInfoList: List<RegisteredPushInfo>?
    ) {

        // Two nulls mean a full reset: each observer receives null before the map is cleared. A
        // null request with a non-null result changes nothing.
        if (requestPushInfoList == null) {
            if (resultPushInfoList == null) {
                pushCodeHashMap.forEach {
                    it.value.value = null
                }
                pushCodeHashMap.clear()
            }
            return
        }

        // Needs a non-empty request list. The first entry's aplcTpCd picks the one set that every
        // entry updates, and a null code stops the merge.
        val moduleType = requestPushInfoList[0].aplcTpCd ?: return
        val codeMutableLiveData = getPushSet(moduleType)
        val pushIdList = ArrayList<String>().apply {
            requestPushInfoList.forEach {
                it.pushId?.let { pushId -> add(pushId) }
            }
        }
        val resultPushCodeSet = HashSet<String>()
        var isSettedUpdate = false

        // Works on a copy of the current set, so the LiveData value is replaced only once, at the
        // end.
        HashSet<String>().apply {
            codeMutableLiveData.value?.let {
                if (it.isNotEmpty())
                    addAll(it)
            }

            // An empty or null answer means none of the requested ids are registered, so they are
            // removed and the copy is set right away.
            if (resultPushInfoList.isNullOrEmpty()) {
                pushIdList.forEach {
                    remove(it)
                }
                codeMutableLiveData.value = this
                return
            }

            // Example: current set {A,B}, request [A,B,C], result A active and C inactive. A is
            // already present, so it is skipped without marking a change. C is removed (it was
            // absent anyway) and marks a change. B is missing from the result, so the loop below
            // removes it. The posted value is {A}.
            resultPushInfoList.forEach {
                // pushClsId가 없으면 다음 항목으로 넘어간다.
                val pushClsId = it.pushClsId ?: return@forEach

                resultPushCodeSet.add(pushClsId)

                // Any value other than "Y", including null, counts as inactive.
                if (it.actvYn != "Y") {
                    // 비활성이면
                    remove(pushClsId)
                } else {
                    // 활성이면
                    if (pushClsId.isEmpty() || contains(pushClsId)) return@forEach
                    // Empty ids and ids already present were skipped just above, so on their own
                    // they do not count as a change.
                    add(pushClsId)
                }

                isSettedUpdate = true
            }

            // Requested ids that the server did not return are treated as unregistered.
            pushIdList.forEach {
                if (!resultPushCodeSet.contains(it)) {
                    remove(it)
                    isSettedUpdate = true
                }
            }

            // When nothing changed, no value is posted, so observers are not woken.
            if (!isSettedUpdate) return
            // An emptied set is published as null, the same value a reset uses.
            if (isNotEmpty()) {
                codeMutableLiveData.postValue(this)
            } else {
                codeMutableLiveData.postValue(null)
            }
        }
    }

    /**
     * Adds to the given set in place, or to a new set when there is none, and returns that set.
     */
    private fun addAlarmCode(
        pushCodeHashSet: HashSet<String>?,
        pushId: String
    ) = (pushCodeHashSet ?: HashSet<String>()).apply {
        add(pushId)
    }

    /**
     * Keeps null as null and can return an empty set, whereas the merge path publishes null for an
     * empty set.
     */
    private fun removeAlarmCode(
        pushCodeHashSet: HashSet<String>?,
        pushId: String
    ): HashSet<String>? {
        if (pushCodeHashSet == null) return null
        pushCodeHashSet.remove(pushId)
        return pushCodeHashSet
    }

    // Live set 형태로만 볼 수 있다.
    fun getPushSet(moduleType: String): MutableLiveData<HashSet<String>> {
        // Returns the same instance for a type code until a reset clears the map.
        return pushCodeHashMap[moduleType] ?: MutableLiveData<HashSet<String>>().also {
            pushCodeHashMap[moduleType] = it
        }
    }

    private fun registerPushAlarm(pushAlamInfo: PushAlamInfo?, data: HashMap<String, Any>?){
        //  1. pushAlamInfo 널검사
        //  2. 내부 pushInfo 널검사
        //  3. pushInfo에서 pushId 널변수에 참조하고 널검사
        //  4. 실행했을때 result가 success일때
        //      4-1. updateAlarmData
        //      4-2. resultCallback

        pushAlamInfo ?: return
        pushAlamInfo.pushInfo ?: return

        val pushId = pushAlamInfo.pushInfo.pushId ?: return
        // Without a Bundle under PUSH_ALARM_REGISTER_BUNDLE the request is dropped and no callback
        // runs.
        val alarmRegister = data?.get(ChangeStatus.PUSH_ALARM_REGISTER_BUNDLE) as? Bundle ?: return

        pushRegister.executeRegisterAlarm(
            pushAlamInfo.context,
            pushAlamInfo.pushInfo,
            AlarmViewAdapterType.TypeA,
            alarmRegister
        ) { result, resultCode ->

            if (result == Result.SUCCESS) {

                // Only a success updates the set and reaches resultCallback; other results are not
                // passed on to the caller.
                updateAlarmData(pushAlamInfo.pushInfo.aplcTpCd, pushId, true)
                pushAlamInfo.resultCallback?.invoke(result, resultCode)

            }
        }
    }

    private fun unregisterPushAlarm(pushAlamInfo: PushAlamInfo?) {
        //  1. pushAlamInfo 널검사
        //  2. 내부 pushInfo 널검사
        //  3. pushInfo에서 pushId 널변수에 참조하고 널검사
        //  4. 실행했을때 result가 success일때
        //      4-1. updateAlarmData
        //      4-2. resultCallback

        pushAlamInfo ?: return
        pushAlamInfo.pushInfo ?: return

        val pushId = pushAlamInfo.pushInfo.pushId ?: return

        // Uses the application context, not the context carried in PushAlamInfo.
        pushRegister.executeUnregisterAlarm(
            CJmallApplication.appContext(),
            pushAlamInfo.pushInfo
        ) { result, resultCode ->


            if(result == Result.SUCCESS) {

                updateAlarmData(pushAlamInfo.pushInfo.aplcTpCd, pushId, false)
                pushAlamInfo.resultCallback?.invoke(result, resultCode)
            }
        }
    }

    private fun updateAlarmData(pushTypeCode: String?, pushId: String, isRegister: Boolean) {
        // A null type code ends the update without creating a set.
        val state = getPushSet(pushTypeCode ?: return)
        // Posting to the main looper makes the setValue below legal whatever thread the register
        // callback runs on.
        Handler(Looper.getMainLooper()).post {
            state.value =
                if (isRegister) addAlarmCode(state.value, pushId)
                else removeAlarmCode(state.value, pushId)
        }

    }
}
