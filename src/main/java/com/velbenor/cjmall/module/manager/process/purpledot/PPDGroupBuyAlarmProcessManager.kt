/*
 * Keeps the set of purple-dot group-buy push alarm codes the user has registered and lets callers
 * add or remove one such alarm. Home tabs join through start and leave through removeHomeTab or
 * clearHomeTabList, and once none remain the published set is reset to empty. onResume reloads the
 * set through the list use case. update reads a context, a content detail entity and an optional
 * listener from its data map, builds push info and view extras, and hands them to
 * PushAlarmRegister. On a successful register or unregister callback, the pushId is added to or
 * removed from the LiveData and the listener is told.
 */
package com.velbenor.cjmall.module.manager.process.purpledot

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.entity.PPDGroupBuyAlarmListEntity
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.param.PPDGroupBuyAlarmListParam
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.usecase.PPDGetGroupBuyAlarmListUseCase
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.util.OShoppingLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import result.ApiResult

/**
 * 퍼플닷 공구 알람 매니저
 */
class PPDGroupBuyAlarmProcessManager(private val getListUseCase: PPDGetGroupBuyAlarmListUseCase) : ModuleProcess {

    /**
     * Callback for the caller of update. onSaved runs only after a successful register and
     * onUnSaved only after a successful unregister; neither runs on failure.
     */
    interface OnRequestPerformListener {

        /**
         * 저장 성공 후 콜백
         */
        fun onSaved()

        /**
         * 저장 해제 후 콜백
         */
        fun onUnSaved()
    }

    /**
     * Keys that update reads from its data map. The context and entity must be present with the
     * right types or update returns without doing anything, while the listener is optional.
     */
    companion object {
        const val KEY_CONTEXT = "context"
        const val KEY_DETAIL_ENTITY = "entity"
        const val KEY_REQUEST_ALARM_LISTENER = "request_perform_listener"
    }

    /**
     * 작업 진행 중 체크 변수 작업이 겹치지 않도록
     */
    private var isProcessing = false

    /**
     * 알림 등록 및 해제하는 클래스
     */
    private val alarmRegister = PushAlarmRegister()

    /**
     * Home tab ids that called start, kept without duplicates; when it becomes empty the alarm set
     * is cleared.
     */
    private var homeTabIdList = arrayListOf<String>()

    /**
     * 공구 알림 코드 리스트 현재 등록된 코드들 전달용
     */
    private val _alarmCodeLiveData = MutableLiveData<Set<String>>(mutableSetOf())
    /**
     * Read-only view for observers; every change assigns a new set rather than mutating the old
     * one.
     */
    val alarmCodeLiveData: LiveData<Set<String>> = _alarmCodeLiveData

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        // Starting the same tab twice is ignored, so one removeHomeTab is enough to drop it.
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)
        }
    }

    override fun removeHomeTab(homeTabId: String) {
        homeTabIdList.remove(homeTabId)
        // Removing an id that was never added still runs this check, so it can reset the set if
        // the list is already empty.
        if (homeTabIdList.isEmpty()) {
            _alarmCodeLiveData.value = mutableSetOf()
        }
    }

    override fun stop(homeTabId: String) {
        // Do nothing
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
        _alarmCodeLiveData.value = mutableSetOf()
    }

    override fun onPause(homeTabId: String) {
        // Do nothing
    }

    override fun onResume(homeTabId: String) {
        // Every resume of any tab refetches the list, so alarms changed elsewhere show up when the
        // screen returns.
        fetchAlarmList()
    }

    override fun onDestroy(homeTabId: String) {
        // Do nothing
    }

    /**
     * 등록된 알림 리스트 받아오기
     */
    private fun fetchAlarmList() {
        CoroutineScope(Dispatchers.Main).launch {
            val param = PPDGroupBuyAlarmListParam(AppUtil.getUserAgent()!!)
            getListUseCase.invoke(param) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // postValue hands the change to the main thread. A non-Success result
                        // leaves the set unchanged, while a Success whose data is not the list
                        // entity or has no list publishes an empty set.
                        _alarmCodeLiveData.postValue((result.data as? PPDGroupBuyAlarmListEntity)?.pushAplcList ?: setOf())
                    }
                    else -> {}
                }
            }
        }
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.DEBUG_LOG("PPDGroupBuyAlarmProcessManager", "update() called with: updateCase = $updateCase, data = $data")
        // A second update while the flag is set is dropped, not queued. The flag is cleared right
        // after the register or unregister call returns, not when its callback fires.
        if (isProcessing) return

        // A missing or mistyped context or entity returns before the flag is set, so the flag
        // cannot stay set.
        val context = data?.get(KEY_CONTEXT) as? Context ?: return
        val entity = data[KEY_DETAIL_ENTITY] as? PPDContentDetailEntity ?: return
        val requestPerformListener = data[KEY_REQUEST_ALARM_LISTENER] as? OnRequestPerformListener
        isProcessing = true

        // The group-purchase type code and the content id identify the alarm; the last two fields
        // are left null.
        val pushInfo = PushAlarmRegister.PushInfo(
            PushAlarmRegister.PushType.PURPLE_DOT_GROUP_PURCHASE.aplcTpCd,
            entity.contsId,
            null,
            null
        )
        // Extras for the type-A alarm view. The profile image falls back to an empty string when
        // the account is missing, and the next time is converted from pushSendDtm using the given
        // date pattern.
        val bundle = Bundle().apply {
            this.putBoolean("nightYn", false)
            this.putString("logoImageUrl", entity.account?.profileImgUrl ?: "")
            this.putString("pgmName", entity.account?.profileNm)
            this.putString("aAlarmType", TypeAAlarmViewAdapter.AAlarmType.GROUP_BUY.toString())
            this.putString("pgmAlarmType", TypeAAlarmViewAdapter.PgmAlarmType.SINGLE.toString())
            this.putString("pgmNextTime", TypeAAlarmViewAdapter.convertNextBroadCastTime(context, entity.pushSendDtm, "yyyy-MM-dd'T'HH:mm:ss"))
        }

        // Any other update case only logs.
        when (updateCase) {
            ModuleProcessUpdateCase.PURPLE_DOT_GROUP_PURCHASE_ALARM_ADD -> {
                registerAlarm(context, pushInfo, bundle, requestPerformListener)
            }
            ModuleProcessUpdateCase.PURPLE_DOT_GROUP_PURCHASE_ALARM_REMOVE -> {
                unregistersAlarm(context, pushInfo, requestPerformListener)
            }
            else -> {}
        }
        isProcessing = false
    }

    /**
     * Push Alarm 등록 요청
     */
    private fun registerAlarm(
        context: Context,
        pushInfo: PushAlarmRegister.PushInfo,
        bundle: Bundle?,
        requestPerformListener: OnRequestPerformListener?
    ) {
        // A null bundle is replaced with an empty one before registering.
        alarmRegister.executeRegisterAlarm(context, pushInfo, AlarmViewAdapterType.TypeA, bundle ?: Bundle()) { result, _ ->
            when (result) {
                BaseAlarmRegister.Result.SUCCESS -> {
                    // When pushId is null the set stays as it is, but onSaved still fires.
                    pushInfo.pushId?.run { _alarmCodeLiveData.value = _alarmCodeLiveData.value?.plus(this) }

                    requestPerformListener?.onSaved()
                }
                else -> {}
            }
        }
    }

    /**
     * Push Alarm 해제 요청
     */
    private fun unregistersAlarm(
        context: Context,
        pushInfo: PushAlarmRegister.PushInfo,
        requestPerformListener: OnRequestPerformListener?
    ) {
        alarmRegister.executeUnregisterAlarm(context, pushInfo) { result, _ ->
            when (result) {
                BaseAlarmRegister.Result.SUCCESS -> {
                    // Removing a code that is not in the set leaves it unchanged; onUnSaved fires
                    // either way.
                    pushInfo.pushId?.run { _alarmCodeLiveData.value = _alarmCodeLiveData.value?.minus(this) }

                    requestPerformListener?.onUnSaved()
                }
                else -> {}
            }
        }
    }
}
