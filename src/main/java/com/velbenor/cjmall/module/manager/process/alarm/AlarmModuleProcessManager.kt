/*
 * Keeps the signed-in user's registered broadcast-program, product and push alarm codes as
 * LiveData sets that home tabs observe. Each tab joins through start and leaves through onDestroy
 * or removeHomeTab, and the process stays alive while at least one tab id is held. The program and
 * product sets are loaded from the server with Rx when a new tab starts, when a known tab resumes
 * and on pull-to-refresh. Register and unregister requests arrive through update as a map of
 * ChangeStatus keys. After a successful call, the local set is edited through updateAlarmData
 * instead of being fetched again.
 */
package com.velbenor.cjmall.module.manager.process.alarm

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
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.Subscriber
import rx.schedulers.Schedulers

class AlarmModuleProcessManager : ModuleProcess {
    companion object {
        private val TAG = AlarmModuleProcessManager::class.java.simpleName
    }

    /**
     * Keys and values of the map that update reads for CHANGED_ALARM_STATUS. EVENT, ALARM_TYPE and
     * EVENT_PARAM must all be present or the update is dropped. Values are compared by equality,
     * so they must be these exact strings. update has no branch for ALARM_TYPE_PUSH, so push
     * events sent there are ignored.
     */
    object ChangeStatus {
        const val EVENT = "event_key" // 이벤트
        const val EVENT_REGISTER = "register" // 알람 등록
        const val EVENT_UNREGISTER = "unregister" // 알람 해제
        const val ALARM_TYPE = "alarm_type" // 알람 타입
        const val ALARM_TYPE_ITEM = "item" // 상품 알람
        const val ALARM_TYPE_PGM = "pgm" // 방송 알람
        const val ALARM_TYPE_PUSH = "push" // PUSH
        const val EVENT_PARAM = "param" // param
    }

    /**
     * Selects which of the three LiveData sets updateAlarmData edits.
     */
    enum class AlarmType { PGM, ITEM, PUSH }

    /**
     * Ids of the tabs that use this process. start never adds an id twice, so one removal is
     * enough to drop a tab.
     */
    private var homeTabIdList: ArrayList<String> = ArrayList()

    /**
     * A null value means no codes. The bulk loaders post null instead of an empty set, but
     * removing the last code in updateAlarmData leaves an empty set, so observers must treat both
     * as "none".
     */
    private val _pgmCodeSet = MutableLiveData<HashSet<String>>()
    val pgmCodeSet: LiveData<HashSet<String>> get() = _pgmCodeSet

    private val _itemCodeSet = MutableLiveData<HashSet<String>>()
    val itemCodeSet: LiveData<HashSet<String>> get() = _itemCodeSet

    private val _pushCodeSet = MutableLiveData<HashSet<String>>()
    val pushCodeSet: LiveData<HashSet<String>> get() = _pushCodeSet

    /**
     * Keyed by push id. It is cleared when both push lists are null and loses ids when no
     * registered list is given.
     */
    private val pushInfoSet = HashMap<String, PushAlarmRegister.PushInfo>()
    private val pgmRegister = PgmAlarmRegister()
    private val itemRegister = ItemAlarmRegister()
    /**
     * Only the first start for a tab id triggers a fetch. A repeated start for a known tab does
     * nothing, and that tab is refreshed by onResume.
     */
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        // 생성되었을때
        if(!homeTabIdList.contains(homeTabId)){
            homeTabIdList.add(homeTabId)
            updatePgmItemAlarmList()
        }
    }

    override fun stop(homeTabId: String) {
    }

    /**
     * Clears the tabs and posts nulls, but unlike removeHomeTab it leaves the process registered
     * with ModuleProcessManager.
     */
    override fun clearHomeTabList() {
        homeTabIdList.clear()
        setPgmItemAlarmStatusList(null)
        setPushAlarmStatusList(null, null)
    }

    /**
     * Tabs that never called start are ignored here.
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
     * With tabs [A, B], removing A leaves [B] and nothing is cleared. Removing B empties the list,
     * posts null to every set and removes the ALARM process. The same happens for an unknown id
     * when the list is already empty.
     */
    override fun removeHomeTab(homeTabId: String) {
        if(homeTabIdList.size > 0 && homeTabIdList.contains(homeTabId) ){
           homeTabIdList.remove(homeTabId)
        }

        if(homeTabIdList.isEmpty()){
            setPgmItemAlarmStatusList(null)
            setPushAlarmStatusList(null, null)
            ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.ALARM)
        }
    }

    /**
     * param is cast with as?, so a value of the wrong type becomes null and the register or
     * unregister method returns without doing anything.
     */
    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        if (updateCase == ModuleProcessUpdateCase.CHANGED_ALARM_STATUS) {
            if (data == null) {
                return
            }
            val event = data[ChangeStatus.EVENT] ?: return
            val type = data[ChangeStatus.ALARM_TYPE] ?: return
            val param = data[ChangeStatus.EVENT_PARAM] ?: return

            // 각각 로직 태운다.
            if (type == ChangeStatus.ALARM_TYPE_PGM) {
                if (event == ChangeStatus.EVENT_REGISTER) {
                    registerPgmAlarm(param as? PgmAlarmRegister.AlarmInfo)
                } else if (event == ChangeStatus.EVENT_UNREGISTER) {
                    unregisterPgmAlarm(param as? PgmAlarmRegister.AlarmInfo)
                }
            } else if (type == ChangeStatus.ALARM_TYPE_ITEM) {
                if (event == ChangeStatus.EVENT_REGISTER) {
                    registerItemAlarm(param as? ItemAlarmRegister.AlarmInfo)
                } else if (event == ChangeStatus.EVENT_UNREGISTER) {
                    unregisterItemAlarm(param as? ItemAlarmRegister.AlarmInfo)
                }
            }
        } else if (updateCase == ModuleProcessUpdateCase.PULL_TO_REFRESH) {
            if(data == null) {
                return
            }

            // The id must belong to a started tab. The refresh reloads program and product codes,
            // and the (null, null) push call clears the push codes and pushInfoSet.
            val id = data["page_id_key"]

            if (id != null && homeTabIdList.contains(id)) {
                updatePgmItemAlarmList()
                setPushAlarmStatusList(null, null)
            }
        }
    }

    // =============================================================
    // 방송 & 상품알림
    // =============================================================

    private fun updatePgmItemAlarmList() {
        // When logged out, the sets are posted as null so observers clear any marks left from an
        // earlier session.
        val context = CJmallApplication.getInstance()

        // If not Login return
        if(!LoginSharedPreference.isLogin(context)) {
            setPgmItemAlarmStatusList(null)
            return
        }

        // The request carries only customerNo.
        val paramMap = HashMap<String, Any>()
        val customerNo = LoginSharedPreference.getUserCustNO(context)
        paramMap["customerNo"] = customerNo


        OShoppingLog.DEBUG_LOG(TAG, "[Look up notification] ChannelCode : ${paramMap["channelCode"]}  /  custom number : ${paramMap["customerNo"]}")

        // The request runs on the io scheduler and its callbacks run on the main thread. If the
        // HTTP check or the API check fails, or the result is null, onNext returns without
        // posting. onError only logs. In both cases the previous sets stay as they were.
        ApiListService.api(UrlHostConstants.getBaseHost())
                .broadcastScheduleNotificationList(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<BroadcastScheduleNotificationModel>>() {
                    override fun onCompleted() {}
                    override fun onStart() {}
                    override fun onNext(response: Response<BroadcastScheduleNotificationModel>?) {
                        val apiRequestManager = ApiRequestManager()
                        if(!apiRequestManager.isRequestSuccess(response)) {
                            return
                        }

                        val model: BroadcastScheduleNotificationModel? = response?.body()


                        if (!apiRequestManager.isApiRequestSuccess(model) ||
                                model?.result == null) {
                            return
                        }

                        setPgmItemAlarmStatusList(model.result)
                    }

                    override fun onError(e: Throwable) {
                        OShoppingLog.e(TAG, "[Look up notification] error", e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * A row adds its program code, its product code or both, skipping nulls, and duplicates merge.
     * Rows (P1, I1), (P1, null) and (null, I2) give programs {P1} and products {I1, I2}. postValue
     * delivers the sets on the main thread later, not at once.
     */
    private fun setPgmItemAlarmStatusList(list: List<BroadcastScheduleNotificationModel.PgmResultList>?) {
        OShoppingLog.DEBUG_LOG(TAG, "[setAlarmStatusList]")
        val pgmCodeList: HashSet<String> = HashSet<String>()
        val itemCodeList: HashSet<String> = HashSet<String>()

        if (list == null || list.isEmpty()) {
            _pgmCodeSet.postValue(null)
            _itemCodeSet.postValue(null)
        } else {
            for (cjmallAlarmNotificationModel in list) {
                cjmallAlarmNotificationModel.programCode?.let { pgmCodeList.add(it) }
                cjmallAlarmNotificationModel.itemCode?.let { itemCodeList.add(it) }
            }

            if (pgmCodeList.isEmpty()) {
                _pgmCodeSet.postValue(null)
            } else {
                _pgmCodeSet.postValue(pgmCodeList)
            }

            if (itemCodeList.isEmpty()) {
                _itemCodeSet.postValue(null)
            } else {
                _itemCodeSet.postValue(itemCodeList)
            }
        }
    }

    /**
     * Returns null when there is no set. Removing the last code returns an empty set, not null.
     */
    private fun removeAlarmCode(codeSet: HashSet<String>?, code: String): HashSet<String>? {
        var codeSet = codeSet ?: return null

        codeSet.remove(code)

        return codeSet
    }

    /**
     * Creates a new set when none exists yet, so the first registration after a null value still
     * yields {code}.
     */
    private fun addAlarmCode(codeSet: HashSet<String>?, code: String): HashSet<String> {
        var codeSet = codeSet ?: HashSet<String>()

        codeSet.add(code)

        return codeSet
    }

    /**
     * 방송알림 상태 업데이트
     * @param alarmType
     * @param code
     * @param isRegistered
     */
    internal fun updateAlarmData(alarmType: AlarmType, code: String, isRegistered: Boolean) {
        // Both the LiveData chosen here and the register flag are captured by the posted block.
        var codeSet = when (alarmType) {
            AlarmType.PGM -> _pgmCodeSet
            AlarmType.ITEM -> _itemCodeSet
            AlarmType.PUSH -> _pushCodeSet
        }

        // A copy of the current set is edited on the main thread and set there, so each change
        // sees the one before it.
        Handler(Looper.getMainLooper()).post {
            // Copying means the set already handed to observers is never changed in place, and a
            // new instance is assigned each time.
            val current = codeSet.value?.let { HashSet(it) }
            codeSet.value =
                    if (isRegistered) {
                        addAlarmCode(current, code)
                    } else {
                        removeAlarmCode(current, code)
                    }
        }
    }

    /**
     * 방송 알림 등록
     * @param alarmInfo
     */
    private fun registerPgmAlarm(alarmInfo: PgmAlarmRegister.AlarmInfo?) {
        // The program code is added and the caller's successCallback runs only on SUCCESS. Any
        // other result does nothing here.
        alarmInfo?.let {
            pgmRegister.executeRegisterAlarm(it) { result, data ->
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    updateAlarmData(AlarmType.PGM, it.alarmTargetCode, true)
                    it.successCallback?.invoke()
                }
            }
        }
    }

    /**
     * 방송알림 해제
     * @param alarmInfo
     */
    private fun unregisterPgmAlarm(alarmInfo: PgmAlarmRegister.AlarmInfo?) {
        // Unregistering is done in two steps. requestUnregisterAlarm runs only inside the callback
        // of executeUnRegisterAlarm. A toast is shown for both success and failure. A context that
        // is not an Activity is cast to null and passed on, and the toast is shown only if one is
        // returned.
        alarmInfo?.let { alarmInfo ->
            pgmRegister.executeUnRegisterAlarm(alarmInfo.context) {
                pgmRegister.requestUnregisterAlarm(alarmInfo.context, alarmInfo) { result, data ->
                    if (result == BaseAlarmRegister.Result.SUCCESS) {
                        ToastUtil.getInstance()
                                .makePushCancelToast(alarmInfo.context as? Activity)
                                ?.show()
                        updateAlarmData(AlarmType.PGM, alarmInfo.alarmTargetCode, false)
                        alarmInfo.successCallback?.invoke()
                    } else {
                        ToastUtil.getInstance()
                                .makeAlarmRegisterError(alarmInfo.context as? Activity)?.show()
                    }
                }
            }
        }
    }

    /**
     * 상품 알림 등록
     * @param alarmInfo
     */
    private fun registerItemAlarm(alarmInfo: ItemAlarmRegister.AlarmInfo?) {
        // The third argument is passed as null. The set changes only on SUCCESS.
        alarmInfo?.let {
            itemRegister.executeRegisterAlarm(it, { result, _ ->
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    updateAlarmData(AlarmType.ITEM, it.itemCode, true)
                    it.successCallback?.invoke()
                }
            }, null)
        }
    }

    /**
     * 상품 알림 해제
     * @param alarmInfo
     */
    private fun unregisterItemAlarm(alarmInfo: ItemAlarmRegister.AlarmInfo?) {
        // Unregistering is keyed by itemCode alone. On SUCCESS, that same code is removed from the
        // product set.
        alarmInfo?.let {
            itemRegister.executeUnregisterAlarm(it.context, it.itemCode) { result, _ ->
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    updateAlarmData(AlarmType.ITEM, it.itemCode, false)
                    it.successCallback?.invoke()
                }
            }
        }
    }

    // =============================================================
    // end 방송 & 상품알림
    // =============================================================

    // =============================================================
    // PUSH 진행중
    // =============================================================

    /**
     * 기기에 등록된 리스트와 푸시정보를 합쳐서 푸시 등록 상태 처리
     */
    private fun setPushAlarmStatusList(pushInfoList: List<PushAlarmRegister.PushInfo>?, registeredPushInfoList: List<PushEntities.RegisteredPushInfo>?) {
        // When pushInfoList is null, state is cleared only if registeredPushInfoList is also null.
        // Otherwise it returns with no change. When pushInfoList is present, the result starts
        // from the current push codes and is merged with both lists.
        if (pushInfoList == null) {
            if (registeredPushInfoList == null) {
                _pushCodeSet.postValue(null)
                pushInfoSet.clear()
            }
            return
        }

        // Entries whose pushId is null are dropped.
        val pushIdList: List<Pair<String, PushAlarmRegister.PushInfo>> =
                pushInfoList.mapNotNull { it.pushId?.let { pushId -> pushId to it } }

        val alarmedCodeSet = hashSetOf<String>()
        val currentAlarmedSet = _pushCodeSet.value

        if (!currentAlarmedSet.isNullOrEmpty()) {
            alarmedCodeSet.addAll(_pushCodeSet.value!!)
        }

        // Start with current {A}, registered [(B, "Y"), (A, "N")] and push ids [A, B, C]. The
        // inactive A is removed, giving {}. Registered ids are {B, A}, so A and B are added and C
        // is removed, giving {A, B}, which is posted.
        if (!registeredPushInfoList.isNullOrEmpty()) {
            var isChanged = false
            for (info in registeredPushInfoList) {
                if (info.actvYn != "Y") {
                    alarmedCodeSet.remove(info.pushClsId)
                    isChanged = true
                }
            }

            // This intermediate value is assigned directly. LiveData allows that only on the main
            // thread. The final set is posted afterwards.
            if (isChanged) {
                _pushCodeSet.value = alarmedCodeSet
            }

            val notRegisteredPush = registeredPushInfoList
                    .mapNotNull { it.pushClsId }
                    .toHashSet()

            for (pushId in pushIdList) {
                if (notRegisteredPush.contains(pushId.first)) {
                    alarmedCodeSet.add(pushId.first)
                } else {
                    alarmedCodeSet.remove(pushId.first)
                }
            }

            // An empty result is posted as null, in line with the other sets.
            if (alarmedCodeSet.isNotEmpty()) {
                _pushCodeSet.postValue(alarmedCodeSet)
            } else {
                _pushCodeSet.postValue(null)
            }
        } else {
            // With no registered list, each pushed id is removed from pushInfoSet and from the
            // set. The set is then assigned directly, even when it is empty.
            for (pushId in pushIdList) {
                pushInfoSet.remove(pushId.first)
                alarmedCodeSet.remove(pushId.first)
            }
            _pushCodeSet.value = alarmedCodeSet
        }
    }

    // =============================================================
    // end PUSH 등록
    // =============================================================
}
