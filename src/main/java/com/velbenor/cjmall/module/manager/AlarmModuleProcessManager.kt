/*
 * Keeps the sets of program, item and push alarm codes the logged-in user has registered and
 * exposes them as LiveData. Each home tab id passed to start is recorded; the first start for an
 * id, onResume for a known id, and a matching pull-to-refresh all fetch the server notification
 * list and replace the program and item sets. update sends register and unregister requests to
 * PgmAlarmRegister or ItemAlarmRegister and, on success, edits the matching set on the main
 * thread. When the last tab id is removed, every set is reset to null and the ALARM process is
 * removed from ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.ItemAlarmRegister
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.deal.dm0032f.data.PushEntities
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import retrofit2.Response
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AlarmModuleProcessManager : ModuleProcess {

    companion object {
        private val TAG = AlarmModuleProcessManager::class.java.simpleName
    }

    /**
     * Keys and values read from the data map given to update with CHANGED_ALARM_STATUS; update has
     * branches only for ALARM_TYPE_PGM and ALARM_TYPE_ITEM, so a push type falls through with no
     * action.
     */
    object ChangeStatus {
        const val EVENT = "event_key"
        const val EVENT_REGISTER = "register"
        const val EVENT_UNREGISTER = "unregister"
        const val ALARM_TYPE = "alarm_type"
        const val ALARM_TYPE_PGM = "pgm"
        const val ALARM_TYPE_ITEM = "item"
        const val ALARM_TYPE_PUSH = "push"
        const val EVENT_PARAM = "param"
    }

    /**
     * Picks which LiveData updateAlarmData edits.
     */
    enum class AlarmType {
        PGM, ITEM, PUSH
    }

    /**
     * Tab ids that have started; start keeps duplicates out, and once the list is empty
     * removeHomeTab resets all alarm state.
     */
    private var homeTabIdList = ArrayList<String>()

    //전체 프로그램 리스트
    private val _pgmCodeSet: MutableLiveData<HashSet<String>?> = MutableLiveData()
    /**
     * Null stands for no registered programs, both when logged out and when the server list has no
     * program codes; after local unregisters it can also hold an empty set.
     */
    val pgmCodeSet: LiveData<HashSet<String>?> = _pgmCodeSet

    //전체 상품 리스트
    private val _itemCodeSet: MutableLiveData<HashSet<String>?> = MutableLiveData()
    val itemCodeSet: LiveData<HashSet<String>?> = _itemCodeSet

    // 전체 푸시 리스트
    private val _pushCodeSet: MutableLiveData<HashSet<String>?> = MutableLiveData()
    val pushCodeSet: LiveData<HashSet<String>?> = _pushCodeSet

    /**
     * Keyed by push id; it is emptied only when setPushAlarmStatusList gets two nulls, and pruned
     * by id when the registered list is empty.
     */
    private val pushInfoSet: HashMap<String, PushAlarmRegister.PushInfo> = HashMap()

    private val pgmRegister: PgmAlarmRegister = PgmAlarmRegister()

    private val itemRegister: ItemAlarmRegister = ItemAlarmRegister()

    /**
     * A second start for the same tab id does not refetch; onResume covers later refreshes.
     */
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)

            //로그인상태라면
            //알람리스트 업데이트
            updatePgmItemAlarmList()
        }
    }

    override fun stop(homeTabId: String) {

    }

    /**
     * Only tabs that went through start trigger a refresh.
     */
    override fun onResume(homeTabId: String) {
        if (homeTabIdList.contains(homeTabId)) {
            updatePgmItemAlarmList()
        }
    }

    override fun onPause(homeTabId: String) {

    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    /**
     * Removing the last id clears the program, item and push sets and unregisters this process
     * from ModuleProcessManager.
     */
    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.size > 0) {
            if (homeTabIdList.contains(homeTabId)) {
                homeTabIdList.remove(homeTabId)
            }
        }

        if (homeTabIdList.isEmpty()) {
            setPgmItemAlarmStatusList(null)
            setPushAlarmStatusList(null, null)

            ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.ALARM)
        }
    }

    /**
     * Clears the same state as removeHomeTab but keeps this process registered with
     * ModuleProcessManager.
     */
    override fun clearHomeTabList() {
        homeTabIdList.clear()
        setPgmItemAlarmStatusList(null)
        setPushAlarmStatusList(null, null)
    }

    /**
     * Event key and alarm type are matched with == against the ChangeStatus strings. param is cast
     * with as?, so a value of the wrong type becomes null and the register methods return at once.
     */
    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {

        when (updateCase) {
            ModuleProcessUpdateCase.CHANGED_ALARM_STATUS -> {
                data ?: return

                val eventKey = data[ChangeStatus.EVENT] ?: return
                val alarmType = data[ChangeStatus.ALARM_TYPE] ?: return
                val param = data[ChangeStatus.EVENT_PARAM] ?: return

                if (alarmType == ChangeStatus.ALARM_TYPE_PGM) {
                    when (eventKey) {
                        ChangeStatus.EVENT_REGISTER -> {
                            registerPgmAlarm(param as? PgmAlarmRegister.AlarmInfo)
                        }
                        ChangeStatus.EVENT_UNREGISTER -> {
                            unregisterPgmAlarm(param as? PgmAlarmRegister.AlarmInfo)
                        }
                    }
                } else if (alarmType == ChangeStatus.ALARM_TYPE_ITEM) {
                    when (eventKey) {
                        ChangeStatus.EVENT_REGISTER -> {
                            registerItemAlarm(param as? ItemAlarmRegister.AlarmInfo)
                        }
                        ChangeStatus.EVENT_UNREGISTER -> {
                            unregisterItemAlarm(param as? ItemAlarmRegister.AlarmInfo)
                        }
                    }

                }
            }

            // page_id_key must name a started tab; the refresh refetches program and item codes
            // and resets the push set and pushInfoSet to empty.
            ModuleProcessUpdateCase.PULL_TO_REFRESH -> {
                data ?: return
                val pageIdKey = data["page_id_key"]
                if (pageIdKey != null && homeTabIdList.contains(pageIdKey)) {
                    updatePgmItemAlarmList()
                    setPushAlarmStatusList(null, null)
                }

            }
            else -> {
            }
        }
    }

    /**
     * Mutates and returns the given set, or a new set when it is null; for example null plus "A"
     * gives {"A"}.
     */
    private fun addAlarmCode(codeSet: HashSet<String>?, code: String): HashSet<String> {
        val newSet = codeSet ?: HashSet()
        newSet.add(code)
        return newSet
    }

    /**
     * With no set there is nothing to remove, so null stays null; removing the last code leaves an
     * empty set rather than null.
     */
    private fun removeAlarmCode(codeSet: HashSet<String>?, code: String): HashSet<String>? {
        codeSet ?: return null
        codeSet.remove(code)
        return codeSet
    }

    /**
     * 최초 Alarm status load 및 알람 상태 확인 후
     * @param list = null 이면 모든 알람을 해제.
     */
    private fun setPgmItemAlarmStatusList(list: List<BroadcastScheduleNotificationModel.PgmResultList>?) {
        OShoppingLog.DEBUG_LOG(TAG, "[setAlarmStatusList]")
        // The sets are built fresh, so the server list replaces earlier contents instead of
        // merging. postValue lets this run from any thread.
        val needRefreshPgmSet = HashSet<String>()
        val needRefreshItemSet = HashSet<String>()

        // A null or empty list resets both sets to null, which is how logout and tab removal clear
        // them.
        if (list.isNullOrEmpty()) {
            _pgmCodeSet.postValue(null)
            _itemCodeSet.postValue(null)
            return
        }

        // Each row can add a program code, an item code or both. For rows (programCode "P1",
        // itemCode null) and (null, "I1") the result is programs {P1} and items {I1}.
        list.forEach {
            it.programCode?.let { pgmCode -> needRefreshPgmSet.add(pgmCode) }
            it.itemCode?.let { itemCode -> needRefreshItemSet.add(itemCode) }
        }

        if (needRefreshPgmSet.isEmpty()) {
            // 등록된 알람 없음
            _pgmCodeSet.postValue(null)
        } else {
            _pgmCodeSet.postValue(needRefreshPgmSet)
        }

        if (needRefreshItemSet.isEmpty()) {
            _itemCodeSet.postValue(null)
        } else {
            _itemCodeSet.postValue(needRefreshItemSet)
        }
    }

    /**
     * Failure gets no handling here. On success the set edit is only scheduled, so successCallback
     * runs before it lands.
     */
    private fun registerPgmAlarm(alarmInfo: PgmAlarmRegister.AlarmInfo?) {
        alarmInfo ?: return
        pgmRegister.executeRegisterAlarm(alarmInfo) { result, _ ->
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                updateAlarmData(AlarmType.PGM, alarmInfo.alarmTargetCode, true)
                alarmInfo.successCallback?.invoke()
            }
        }
    }

    /**
     * The toast helpers get the context cast to Activity, which is null for other contexts; the
     * ?.show() calls allow a null toast.
     */
    private fun unregisterPgmAlarm(alarmInfo: PgmAlarmRegister.AlarmInfo?) {
        alarmInfo ?: return
        pgmRegister.requestUnregisterAlarm(alarmInfo.context, alarmInfo) { result, _ ->
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                val toast = ToastUtil.getInstance().makePushCancelToast(alarmInfo.context as? Activity)
                toast?.show()
                updateAlarmData(AlarmType.PGM, alarmInfo.alarmTargetCode, false)
                alarmInfo.successCallback?.invoke()
            } else {
                val toast = ToastUtil.getInstance().makeAlarmRegisterError(alarmInfo.context as? Activity)
                toast?.show()
            }
        }
    }

    private fun registerItemAlarm(alarmInfo: ItemAlarmRegister.AlarmInfo?) {
        alarmInfo ?: return
        // The trailing null is passed as the third argument of executeRegisterAlarm.
        itemRegister.executeRegisterAlarm(alarmInfo, { result, _ ->
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                updateAlarmData(AlarmType.ITEM, alarmInfo.itemCode, true)
                alarmInfo.successCallback?.invoke()
            }
        }, null)
    }

    private fun unregisterItemAlarm(alarmInfo: ItemAlarmRegister.AlarmInfo?) {
        alarmInfo ?: return
        // Unlike unregisterPgmAlarm, no toast is shown on either result.
        itemRegister.executeUnregisterAlarm(alarmInfo.context, alarmInfo.itemCode, { result, _ ->
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                updateAlarmData(AlarmType.ITEM, alarmInfo.itemCode, false)
                alarmInfo.successCallback?.invoke()
            }
        })
    }

    private fun updateAlarmData(alarmType: AlarmType, code: String, needAdd: Boolean) {
        val setData = when (alarmType) {
            AlarmType.PGM -> _pgmCodeSet
            AlarmType.ITEM -> _itemCodeSet
            AlarmType.PUSH -> _pushCodeSet
        }

        // A copy of the current set is edited on the main thread and set there, so each change
        // sees the one before it; successCallback may run before the new set is visible in value.
        Handler(Looper.getMainLooper()).post {
            // The set is copied so that any set observers have already received is left unchanged.
            val current = setData.value?.let { HashSet(it) }
            setData.value = if (needAdd) {
                addAlarmCode(current, code)
            } else {
                removeAlarmCode(current, code)
            }
        }
    }

    /**
     * Pgm / item 알람 상태 업데이트
     */
    private fun updatePgmItemAlarmList() {
        // Logged-out users get their program and item sets reset to null and no request is made.
        val application = CJmallApplication.getInstance()
        if (LoginSharedPreference.isLogin(application)) {
            val queryParams = hashMapOf<String, Any?>()
            val customNo = LoginSharedPreference.getUserCustNO(application)
            queryParams["customerNo"] = customNo
            OShoppingLog.DEBUG_LOG(TAG, "[Look up notification] ChannelCode : ${queryParams["channelCode"]}  /  custom number : ${queryParams["customerNo"]}")
            // The request runs on the io scheduler and results arrive on the main thread.
            ApiListService.api(UrlHostConstants.getBaseHost()).broadcastScheduleNotificationList(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<BroadcastScheduleNotificationModel>>() {
                    override fun onCompleted() {
                    }

                    // Errors are only logged, so the sets keep their previous values.
                    override fun onError(e: Throwable) {
                        OShoppingLog.e(TAG, "[Look up notification] error", e)
                        e.printStackTrace()
                    }

                    override fun onStart() {
                    }

                    override fun onNext(response: Response<BroadcastScheduleNotificationModel>) {
                        ApiRequestManager().apply {
                            // Both the HTTP response and the API-level result must succeed; a null
                            // result list also leaves the sets unchanged.
                            if (!isRequestSuccess(response)) {
                                return
                            }

                            if (!isApiRequestSuccess(response.body())) {
                                return
                            }
                            // 프로그램 리스트
                            val pgmResultList = response.body()?.result ?: return
                            setPgmItemAlarmStatusList(pgmResultList)
                        }
                    }
                })
        } else {
            //로그아웃 상태
            setPgmItemAlarmStatusList(null)
        }
    }

    /**
     * Merges push registrations into the current push set. With a null pushInfoList and a non-null
     * registeredList, nothing changes. Example: push infos A and B, current set {A, C}, registered
     * A with "Y" and C with "N". C is dropped, registeredSet is {A, C}, A is added and B removed,
     * so {A} is posted. The value assignments below need the main thread.
     */
    private fun setPushAlarmStatusList(pushInfoList: List<PushAlarmRegister.PushInfo>?, registeredList: List<PushEntities.RegisteredPushInfo>?) {
        // 두 리스트가 모두 null 이면 푸시 상태를 초기화한다.
        if (pushInfoList == null) {
            if (registeredList == null) {
                _pushCodeSet.postValue(null)
                pushInfoSet.clear()
            }
            return
        }

        // This local list shadows the field of the same name. Push infos without a pushId are
        // skipped.
        val pushInfoSet = pushInfoList.mapNotNull { pushInfo ->
            pushInfo.pushId?.let { finalPushId ->
                Pair(finalPushId, pushInfo)
            }
        }

        val needRefreshPushSet = HashSet<String>()
        _pushCodeSet.value?.let { needRefreshPushSet.addAll(it) }

        // With nothing registered, every given push id is dropped from the field map and from the
        // set. The result is assigned even when it is an empty set.
        if (registeredList.isNullOrEmpty()) {
            pushInfoSet.forEach {
                this.pushInfoSet.remove(it.first)
                needRefreshPushSet.remove(it.first)
            }
            _pushCodeSet.value = needRefreshPushSet
            return
        }

        var needPostToLiveData = false

        // 알람 리스트에서 활성화 상태가 아닌 푸시를 제거한다.
        registeredList.forEach {
            // Any actvYn other than "Y", including null, removes that pushClsId. The change is
            // assigned at once, ahead of the final post.
            if (it.actvYn != "Y") {
                needRefreshPushSet.remove(it.pushClsId)
                needPostToLiveData = true
            }
        }

        if (needPostToLiveData) {
            _pushCodeSet.value = needRefreshPushSet
        }

        // Every registered pushClsId goes in here whatever its actvYn, so a push info id matching
        // one is added back below.
        val registeredSet = HashSet<String>()
        registeredList.forEach { pushInfo ->
            pushInfo.pushClsId?.let {
                registeredSet.add(it)
            }
        }

        pushInfoSet.forEach { push ->
            if (registeredSet.contains(push.first)) {
                needRefreshPushSet.add(push.first)
            } else {
                needRefreshPushSet.remove(push.first)
            }
        }

        // An empty result is posted as null, the same value meaning no push alarms.
        if (needRefreshPushSet.isNotEmpty()) {
            _pushCodeSet.postValue(needRefreshPushSet)
        } else {
            _pushCodeSet.postValue(null)
        }
    }
}
