/*
 * Backs a deal screen. It turns a stored product entity into a flat list of deal items, each
 * marked Done, ComingSoon or Dealing by comparing its sale times with a server-corrected clock. It
 * also registers and unregisters push alarms for those items. Alarm ids that are known to be
 * registered live in one LiveData set: the refresh method replaces the whole set, and register or
 * unregister add or remove one id. `setData` must come first, or the getters, the pagination index
 * and the alarm refresh fall back to null, 0 or an empty list.
 */
package com.velbenor.cjmall.deal.dm0032f

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.R
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FItemEntity
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FProductDTO
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FProductEntity
import com.velbenor.cjmall.deal.dm0032f.data.ItemViewType
import com.velbenor.cjmall.deal.dm0032f.data.PushEntities
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType
import com.velbenor.common.timer.TimerViewModel
import com.velbenor.common.utils.ToastUtil

class DM0032FViewModel: TimerViewModel() {

    private val alarmRegister: PushAlarmRegister = PushAlarmRegister()
    /**
     * Stays null until `setData` is called, and every reader falls back to null, 0 or an empty
     * list while it is null.
     */
    private var entity: DM0032FProductEntity? = null
    val registeredPushAlarmHashSet: LiveData<HashSet<String>>
        get() {
            return _registeredPushAlarmHashSet
        }

    private val _registeredPushAlarmHashSet: MutableLiveData<HashSet<String>> = MutableLiveData()
    /**
     * The reference time for view types. It is fetched on the first `getItemViewType` call while
     * it is zero or negative, then reused and never refreshed here, so later item lists are
     * classified against that same moment.
     */
    var standardTimeMS: Long = 0

    fun getContentsApiTupleList(): ArrayList<DM0032FProductDTO.ContentsApiTuple>? {
        return entity?.contentsApiTupleList
    }

    fun getHomeTabId(): String? {
        return entity?.homeTabId
    }

    /**
     * Reads the entity passed in, not the stored one. Positions run on across all tuples: tuples
     * with 2 and 3 deal items give positions 0 to 4. A tuple with a null deal list adds nothing.
     */
    fun getItemList(context: Context?, entity: DM0032FProductEntity?): ArrayList<DM0032FItemEntity> {
        val items: ArrayList<DM0032FItemEntity> = arrayListOf()
        var position = 0

        entity?.contentsApiTupleList?.forEach { contentsApiTuple ->
            val itemViewType = getItemViewType(context, contentsApiTuple.slStrDtm, contentsApiTuple.slEndDtm)
            contentsApiTuple.dealItemTupleList?.forEach { dealItemTuple ->
                items.add(DM0032FItemEntity(itemViewType, position++, dealItemTuple, entity?.moduleApiTuple, contentsApiTuple.dpSeq, contentsApiTuple.slStrDtm, contentsApiTuple.slEndDtm, entity?.homeTabId))
            }
        }

        return items
    }

    private fun getItemViewType(context: Context?, startTime: String?, endTime: String?): ItemViewType {
        if(standardTimeMS <= 0) {
            standardTimeMS = CommonUtil.getFixedTimeMillisWithServer(context)
        }
        // Times are millisecond strings parsed with `toLong()`, so a non-numeric value throws. A
        // missing value becomes 0.
        val startTimeMS = startTime?.toLong() ?: 0
        val endTimeMS = endTime?.toLong() ?: 0

        // With a standard time of 1000: end 1000 gives Done, since 0 <= 0. Start 1000 with end
        // 2000 gives ComingSoon. Start 500 with end 2000 gives Dealing. A missing end time is 0
        // and so always gives Done.
        return if((endTimeMS - standardTimeMS) <= 0) {
            ItemViewType.Done
        } else if((startTimeMS - standardTimeMS) >= 0) {
            ItemViewType.ComingSoon
        } else {
            ItemViewType.Dealing
        }
    }

    fun getPaginationCurrentIndex(): Int {
        return entity?.paginationCurrentIndex ?: 0
    }

    fun setData(entity: DM0032FProductEntity?) {
        this.entity = entity
    }

    fun setPaginationCurrentIndex(index: Int) {
        entity?.paginationCurrentIndex = index
    }

    /**
     * Does nothing when context or landing info is null. Expiry is checked before start, so an
     * ended deal reports the expired message rather than the started one.
     */
    fun registerPushAlarm(context: Context?, pushInfo: PushAlarmRegister.PushInfo?, pushLandingInfo: Bundle?) {
        if (context != null && pushLandingInfo != null) {
            val callback: (BaseAlarmRegister.Result, String?) -> Unit = { result: BaseAlarmRegister.Result, message: String? ->
                when (result) {
                    BaseAlarmRegister.Result.SUCCESS -> {
                        pushInfo?.pushId?.let {
                            // The read, change and set of `.value` happen on the main thread,
                            // because `LiveData.setValue` must run there.
                            Handler(Looper.getMainLooper()).post {
                                val hashSet = _registeredPushAlarmHashSet.value
                                if(hashSet == null) {
                                    _registeredPushAlarmHashSet.value = hashSetOf(it)
                                } else {
                                    // The existing set is changed in place and set again as the
                                    // same instance.
                                    hashSet.add(it)
                                    _registeredPushAlarmHashSet.value = hashSet
                                }
                            }
                        }
                    }
                    BaseAlarmRegister.Result.INVALID_ALARM -> {
                        // Only an Activity context is handed to the toast helper; any other
                        // context is passed as null.
                        val toast = ToastUtil.getInstance().makeDefaultToast(if (context is Activity) context else null, message)
                        toast?.show()
                    }
                    else -> {
                    }
                }
            }

            // A null `pushInfo` gives an end time of 0, so it always takes this expired branch.
            if (isAlreadyDone(context, pushInfo)) {
                callback(BaseAlarmRegister.Result.INVALID_ALARM, context.getString(R.string.expired_date_deal))
                return
            } else if(isAlreadyDealing(context, pushInfo)) {
                callback(BaseAlarmRegister.Result.INVALID_ALARM, context.getString(R.string.already_started_deal))
                return
            }

            alarmRegister.executeRegisterAlarm(context, pushInfo, AlarmViewAdapterType.TypeA, pushLandingInfo, callback)
        }
    }

    fun unregisterPushAlarm(context: Context?, pushInfo: PushAlarmRegister.PushInfo?) {
        if (context == null) {
            return
        }

        // Only SUCCESS changes state. The INVALID_ALARM results passed below therefore show no
        // message and simply end the call. Here the started check comes before the expired check,
        // the reverse of registration.
        val callback: (BaseAlarmRegister.Result, String?) -> Unit = { result: BaseAlarmRegister.Result, message: String? ->
            when (result) {
                BaseAlarmRegister.Result.SUCCESS -> {
                    pushInfo?.pushId?.let {
                        // If no set has been stored yet, `remove` is skipped and null is posted.
                        val hashSet = _registeredPushAlarmHashSet.value
                        hashSet?.remove(it)
                        // `postValue` can be called from any thread, but `.value` was read on the
                        // callback's own thread.
                        _registeredPushAlarmHashSet.postValue(hashSet)
                    }
                }
                else -> {
                }
            }
        }

        if(isAlreadyDealing(context, pushInfo)) {
            callback(BaseAlarmRegister.Result.INVALID_ALARM, context.getString(R.string.already_started_deal))
            return
        } else if (isAlreadyDone(context, pushInfo)) {
            callback(BaseAlarmRegister.Result.INVALID_ALARM, context.getString(R.string.expired_date_deal))
            return
        }

        alarmRegister.executeUnregisterAlarm(context, pushInfo, callback)
    }

    fun updateRegisteredPushAlarmList() {
        val pushInfoList = getPushAlarmInfoList()
        // Builds the query from every deal item in the stored entity. It then replaces the whole
        // set with ids whose `actvYn` is "Y" and whose `pushClsId` is non-empty. A null or empty
        // result, or any exception while building the set, posts an empty set.
        alarmRegister.legacyExecuteGetRegisterInfoList(pushInfoList) { result: BaseAlarmRegister.Result, registeredPushInfoList: List<PushEntities.RegisteredPushInfo>? ->
            val hashSet: HashSet<String> = try {
                if(CommonUtil.isNullOrZeroSizeForList(registeredPushInfoList)){
                    hashSetOf<String>()
                } else {
                    registeredPushInfoList!!
                            .filter { it.actvYn == "Y" }
                            .filterNot { it.pushClsId.isNullOrEmpty() }
                            .map { it.pushClsId!! }.toHashSet()
                }
            } catch (e: Exception) { hashSetOf() }

            _registeredPushAlarmHashSet.postValue(hashSet)
        }
    }

    /**
     * Produces one `PushInfo` per deal item, using `itemCode` as the push id and the enclosing
     * tuple's sale start and end as the schedule.
     */
    private fun getPushAlarmInfoList(): List<PushAlarmRegister.PushInfo> {
        val pushInfoList = mutableListOf<PushAlarmRegister.PushInfo>()
        entity?.contentsApiTupleList?.forEach { contentsApiTuple ->
            contentsApiTuple.dealItemTupleList?.forEach { dealItemTuple ->
                val pushInfo = PushAlarmRegister.PushInfo(
                        aplcTpCd = PushAlarmRegister.PushType.DM0032F.aplcTpCd,
                        pushId = dealItemTuple.itemCode,
                        scheduleStartTime = contentsApiTuple.slStrDtm,
                        scheduleEndTime = contentsApiTuple.slEndDtm
                )

                pushInfoList.add(pushInfo)
            }
        }

        return pushInfoList
    }

    private fun getStartTimeMS(pushInfo: PushAlarmRegister.PushInfo?) = pushInfo?.scheduleStartTime?.toLong() ?: 0

    private fun getEndTimeMS(pushInfo: PushAlarmRegister.PushInfo?) = pushInfo?.scheduleEndTime?.toLong() ?: 0

    /**
     * Fetches server time anew on each call. A start at or before that time counts, so deals that
     * have already ended also return true here.
     */
    private fun isAlreadyDealing(context: Context, pushInfo: PushAlarmRegister.PushInfo?): Boolean {
        val fixedTime = CommonUtil.getFixedTimeMillisWithServer(context)
        return getStartTimeMS(pushInfo) <= fixedTime
    }

    /**
     * True when the end time is at or before server time. A missing end time counts as 0, so it
     * returns true.
     */
    private fun isAlreadyDone(context: Context, pushInfo: PushAlarmRegister.PushInfo?): Boolean {
        val fixedTime = CommonUtil.getFixedTimeMillisWithServer(context)
        return getEndTimeMS(pushInfo) <= fixedTime
    }
}
