/*
 * A live show alarm toggle button that registers or unregisters a program alarm through the shared
 * module process manager, and draws its icon from the alarm module's observed set of program
 * codes. setData must supply the program data first, since the click requests read those fields.
 * On attach the view reports itself to the ALARM process and subscribes to pgmCodeSet through the
 * view tree lifecycle owner; on detach it undoes both. A click never flips the icon itself: it
 * sends a register or unregister event, and the icon and isAlarmOn change only when pgmCodeSet
 * delivers a new value.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.LiveShowAlarmBottomBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * 라이브쇼 알람
 * 프로그램 코드와 스케줄 정보 필요함
 */
class LiveShowAlarmButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LiveShowAlarmBottomBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_live_show_alarm_bottom, this, true)

    /**
     * Cached copy of the last observed state, used only to choose which request a click sends;
     * stays false until pgmCodeSet first delivers.
     */
    private var isAlarmOn = false
    private var homeTabId: String? = null
    private var pgmName: String? = null
    private var pgmCode: String? = null
    private var isNightBd = false
    private var logoImg: String? = null
    private var nextSchedule: String? = null
    private var alarmStateChangeCallback: ((Boolean) -> Unit)? = null    // 알람 변경시 상태

    /** 알람 변경시 호출*/
    private val pgmCodeSetObserver = Observer<HashSet<String>> {
        // On only when pgmCode is set and is in the delivered set; a null pgmCode or a null set
        // shows the off state. Example: pgmCode "A1" with set {"A1","B2"} gives on, and with
        // {"B2"} gives off.
        setAlarmButton(pgmCode?.let { _pgmCode -> it?.contains(_pgmCode) } ?: false)
    }

    init {
        // Clicks are taken on the inflated layout's root, so the whole button area toggles.
        binding.root.setOnClickListener {
            onClickAlarm()
        }
    }

    /**
     * Activity 를 가져 오기 위한 getContext
     */
    private val fragmentActivityContent: Context?
        get() {
            (context as? FragmentActivity)?.let {
                return it
            }
            (context as? ViewComponentManager.FragmentContextWrapper)?.let { baseContext ->
                return FragmentComponentManager.findActivity(baseContext)
            }
            // Any other context yields null, and then both alarm requests below do nothing at all.
            return null
        }

    /**
     * 모듈 프로세스_알람
     */
    private fun getModuleProcess(): AlarmModuleProcessManager? {
        // Null when no ALARM process is registered or it is of another type; subscribing and
        // unsubscribing are then skipped.
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.ALARM) as? AlarmModuleProcessManager
    }

    /**
     * ModuleProcess Alarm 상태 변화 구독
     */
    private fun observePgmAlarmCode() {
        // Needs a lifecycle owner set on the view tree by the time of attach; without one no
        // observer is added and the icon never updates.
        ViewTreeLifecycleOwner.get(this)?.let { owner ->
            getModuleProcess()?.pgmCodeSet?.observe(owner, pgmCodeSetObserver)
        }
    }

    /**
     * ModuleProcess Alarm 상태 변화 구독 해제
     */
    private fun removeObserverPgmAlarmCode() {
        // Removes the same observer instance that was added; removing one that was never added has
        // no effect in LiveData.
        getModuleProcess()?.pgmCodeSet?.removeObserver(pgmCodeSetObserver)
    }

    /**
     * 알림 버튼 클릭 동작 처리
     * 알림이 설정되지 않았을 때 알람 설정, 설정되어 있을 때 알람 해제
     */
    private fun onClickAlarm() {
        // Decided from the cached state, so a second tap before pgmCodeSet updates sends the same
        // request again.
        if (isAlarmOn) {
            requestAlarmOff()
        } else {
            requestAlarmOn()
        }
    }

    private fun requestAlarmOff() {
        // A null pgmCode is sent as an empty string; the success callback only tells the setData
        // caller false, while the icon still waits for pgmCodeSet.
        fragmentActivityContent?.let {  context ->
            val param = PgmAlarmRegister.AlarmInfo(
                context,
                pgmCode ?: "",
                "06",
                pgmName = pgmName,
                aAlarmType = TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW,
                successCallback = {
                    alarmStateChangeCallback?.invoke(false)
                }
            )
            // The request travels as a map of event_key, alarm_type and the AlarmInfo param,
            // handed to the manager under CHANGED_ALARM_STATUS.
            val map = hashMapOf<String, Any>(
                Pair("event_key", "unregister"),
                Pair("alarm_type", "pgm"),
                Pair("param", param)
            )
            ModuleProcessManager.getInstance().updateState(
                ModuleProcessUpdateCase.CHANGED_ALARM_STATUS,
                map
            )
        }
    }

    private fun requestAlarmOn() {
        // Unlike unregister, this also sends the night broadcast flag, logo URL and the next
        // broadcast time parsed from nextSchedule with the pattern yyyy-MM-dd'T'HH:mm:ss.
        fragmentActivityContent?.let {  context ->
            val param = PgmAlarmRegister.AlarmInfo(
                context,
                pgmCode ?: "",
                "06",
                nightYn = isNightBd,
                skipLoginAlert = false,
                logoImageUrl = logoImg,
                pgmName = pgmName,
                aAlarmType = TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW,
                pgmNextTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(context,nextSchedule, "yyyy-MM-dd'T'HH:mm:ss"),
                successCallback = {
                    alarmStateChangeCallback?.invoke(true)
                }
            )
            val map = hashMapOf<String, Any>(
                Pair("event_key", "register"),
                Pair("alarm_type", "pgm"),
                Pair("param", param)
            )
            ModuleProcessManager.getInstance().updateState(
                ModuleProcessUpdateCase.CHANGED_ALARM_STATUS,
                map
            )
        }
    }

    /**
     * 알람 상태 설정
     */
    private fun setAlarmButton(isAlarmOn: Boolean) {
        // Stored so the next click sends the opposite request.
        this.isAlarmOn = isAlarmOn

        if (isAlarmOn) {
            binding.alarmIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, AppResources.drawable.common_ic_new_alarm_fill)
            )
            // The filled icon keeps its own colors, so any tint left from the off state must be
            // cleared; the off icon is tinted with SRC_IN so only its shape takes color3_20.
            binding.alarmIcon.clearColorFilter()
        } else {
            binding.alarmIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, AppResources.drawable.common_ic_new_alarm)
            )

            binding.alarmIcon.setColorFilter(
                ContextCompat.getColor(context, AppResources.color.color3_20),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, where the module manager is not used.
        if (!isInEditMode) {
            // Uses the homeTabId from setData; if setData runs after attach, an empty string is
            // registered here.
            ModuleProcessManager.getInstance().onAttached(
                ModuleProcessType.ALARM,
                homeTabId ?: "",
                hashMapOf()
            )
        }
        observePgmAlarmCode()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            // Same ALARM type and tab key as in onAttachedToWindow, so attach and detach stay
            // paired.
            ModuleProcessManager.getInstance().onDetached(
                ModuleProcessType.ALARM,
                homeTabId ?: ""
            )
        }
        removeObserverPgmAlarmCode()
    }

    /**
     * 알람 표시시 필요한 데이터
     */
    fun setData(
        homeTabId: String?,
        pgmName: String?,
        pgmCode: String?,
        isNightBd: Boolean,
        logoImg: String?,
        nextSchedule: String?,
        alarmStateChangeCallback: (Boolean) -> Unit
    ) {
        // Only stores values; the icon is not recomputed here, so a new pgmCode shows its state on
        // the next pgmCodeSet delivery.
        this.homeTabId = homeTabId
        this.pgmName = pgmName
        this.pgmCode = pgmCode
        this.isNightBd = isNightBd
        this.logoImg = logoImg
        this.nextSchedule = nextSchedule
        this.alarmStateChangeCallback = alarmStateChangeCallback
    }
}
