/*
 * A ConstraintLayout button that shows whether the alarm for one program is registered, and
 * registers or unregisters it on click. While the view is attached, it tells ModuleProcessManager
 * about the ALARM process and observes that process's pgmCodeSet LiveData. Each emission sets
 * isAlarmOn from whether the set holds the current program code, then redraws the view. A click
 * builds a PgmAlarmRegister.AlarmInfo from the entity given to setData and sends it through
 * updateState as a register or unregister event. The look changes only when the observed set
 * changes, so setData should come before the view is attached, because onAttachedToWindow reads
 * homeTabId.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.content.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.AlarmButtonBinding
import com.velbenor.R
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.push.util.PushUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager

class MBNR07AAlarmButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var homeTabId: String? = null
    private var programInfoEntity: ProgramInfoEntity? = null
    /**
     * Called with true after a register succeeds and with false after an unregister succeeds.
     */
    private var alarmStateChangeCallback: ((isAlarmOn: Boolean) -> Unit)? = null
    private val binding: AlarmButtonBinding
    /**
     * The state last drawn by setAlarmButton; it picks the click branch and blocks the animation
     * calls while the alarm is on.
     */
    private var isAlarmOn = false

    /**
     * A null set or a missing program code gives false. For example, the set {"A1","B2"} with
     * pgmCd "B2" gives true.
     */
    private val pgmCodeSetObserver = Observer<HashSet<String>> { pgmCodeSet ->
        getPgmCode()?.let {
            isAlarmOn = pgmCodeSet?.contains(it) ?: false
        } ?: kotlin.run {
            isAlarmOn = false
        }

        setAlarmButton(isAlarmOn)
    }

    /**
     * Gives the host activity. A Hilt FragmentContextWrapper is unwrapped through findActivity,
     * and any other context gives null, in which case both request methods return without sending
     * anything.
     */
    private val fragmentActivityContent: Context?
        get() {
            return when (context) {
                is FragmentActivity -> context
                is FragmentContextWrapper -> {
                    FragmentComponentManager.findActivity(context)
                }
                else -> null
            }
        }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.view_mbnr07a_alarm_button, this, true)

        binding.root.setOnClickListener {
            onClickAlarm()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, where the manager singleton should not be touched.
        if (!isInEditMode) {
            // A null homeTabId is passed as an empty string, and onDetached receives the same key.
            ModuleProcessManager.getInstance().onAttached(
                ModuleProcessType.ALARM,
                homeTabId ?: "",
                hashMapOf()
            )
        }

        // Observation needs a ViewTreeLifecycleOwner; without one the button never updates from
        // the set.
        observePgmAlarmCode()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.ALARM, homeTabId ?: "")
        }

        // Removing the observer stops updates to a detached view and lets the next attach register
        // it again.
        removeObserverPgmAlarmCode()
    }

    /**
     * Only stores values. Nothing is redrawn until pgmCodeSet emits again, which happens on attach
     * when the LiveData already holds a value.
     */
    fun setData(
        homeTabId: String?,
        programInfoEntity: ProgramInfoEntity,
        alarmStateChangeCallback: (isAlarmOn: Boolean) -> Unit
    ) {
        this.homeTabId = homeTabId
        this.programInfoEntity = programInfoEntity
        this.alarmStateChangeCallback = alarmStateChangeCallback
    }

    /**
     * Plays only in the off state, because setAlarmButton hides the animation while the alarm is
     * on.
     */
    fun playAnimation() {
        if (isAlarmOn) {
            return
        }

        binding.alarmAnimation.playAnimation()
    }

    fun cancelAnimation() {
        if (isAlarmOn) {
            return
        }
        // Resets to the first frame before cancelling, so the stopped animation doesn't freeze
        // mid-play.
        binding.alarmAnimation.progress = 0f
        binding.alarmAnimation.cancelAnimation()
    }

    private fun getPgmCode(): String? {
        return programInfoEntity?.pgmCd
    }

    private fun getModuleProcess(): AlarmModuleProcessManager? {
        // The safe cast gives null if the registered ALARM process is some other type, which turns
        // observing and removal into no-ops.
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.ALARM) as? AlarmModuleProcessManager
    }

    private fun observePgmAlarmCode() {
        ViewTreeLifecycleOwner.get(this)?.let { owner ->
            getModuleProcess()?.pgmCodeSet?.observe(owner, pgmCodeSetObserver)
        }
    }

    private fun removeObserverPgmAlarmCode() {
        getModuleProcess()?.pgmCodeSet?.removeObserver(pgmCodeSetObserver)
    }

    /**
     * The off state uses INVISIBLE rather than GONE for the icon, so the icon keeps its space
     * while the animation shows.
     */
    private fun setAlarmButton(isOn: Boolean) {
        isAlarmOn = isOn

        if (isAlarmOn) {
            binding.alarmIcon.visibility = View.VISIBLE
            binding.alarmAnimation.visibility = View.GONE
            binding.titleText.text = context.getString(R.string.deal_alarm_registered)
        } else {
            binding.alarmIcon.visibility = View.INVISIBLE
            binding.alarmAnimation.visibility = View.VISIBLE
            binding.titleText.text = context.getString(R.string.tv_notification)
        }
    }

    private fun onClickAlarm() {
        if (isAlarmOn) {
            requestAlarmOff()
        } else {
            requestAlarmOn()
        }
    }

    private fun requestAlarmOn() {
        val context = fragmentActivityContent ?: return

        val aAlarmType = parsePgmTypeToAAlramType(programInfoEntity?.pgmType ?: "")
        val alramType = parsePgmTypeToAlramType(programInfoEntity?.pgmType ?: "")
        // registerMethod is "06" when the type's string form is "S" and "07" otherwise; the same
        // rule is repeated in requestAlarmOff.
        val considerDuration = if (TextUtils.equals("S", aAlarmType.toString())) {
            "06"
        } else {
            "07"
        }

        val nextAlarmList = arrayListOf<PgmAlarmRegister.PgmAlarmInfo>()
        var hasNightBroadcast = false
        // Adds one PgmAlarmInfo for each broadcast, with its converted start time and its own
        // mapped type. A null or empty list gives an empty channelList.
        programInfoEntity?.broadcastList?.forEach {
            nextAlarmList.add(
                PgmAlarmRegister.PgmAlarmInfo(
                    schdBdStrDtm = TypeAAlarmViewAdapter.convertNextBroadCastTime(context, it.nextBdStrDtm, DATE_FORMAT_NEXT_BROAD_CAST_API),
                    pgmType = parsePgmTypeToAAlramType(it.pgmType ?: "").toString()
                )
            )
            // One broadcast inside the night push window is enough to set the flag.
            if (PushUtil.isNightPushTime(it.nextBdStrDtm)) {
                hasNightBroadcast = true
            }
        }

        // Night push is requested if the program is flagged "Y" or any broadcast fell in the night
        // window.
        val nightPush = programInfoEntity?.nightBdYn == "Y" || hasNightBroadcast
        val pgmCode = getPgmCode() ?: ""
        val pgmImageUrl = programInfoEntity?.logoImgUrl
        val pgmTitle = programInfoEntity?.pgmNm
        // Only the first broadcast's time is shown; an empty list gives null here.
        val firstNextAlarmTime =
            programInfoEntity?.broadcastList?.getOrNull(0)?.nextBdStrDtm
        val displayNextAlarmTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(
            context,
            firstNextAlarmTime,
            DATE_FORMAT_NEXT_BROAD_CAST_API
        )

        // onlyRegist is false, and success reports true through the stored callback rather than
        // redrawing directly.
        val param = PgmAlarmRegister.AlarmInfo(
            context = context,
            alarmTargetCode = pgmCode,
            registerMethod = considerDuration,
            nightYn = nightPush,
            logoImageUrl = pgmImageUrl,
            pgmName = pgmTitle,
            aAlarmType = aAlarmType,
            pgmNextTime = displayNextAlarmTime,
            onlyRegist = false,
            pgmAlarmType = alramType,
            channelList = nextAlarmList,
            successCallback = {
                alarmStateChangeCallback?.invoke(true)
            }
        )

        // The alarm process reads event_key, alarm_type and param from this map.
        val dataMap = hashMapOf<String, Any>(
            "event_key" to "register",
            "alarm_type" to "pgm",
            "param" to param
        )

        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, dataMap)
    }

    /**
     * Unregistering sends only the code, method and types, without the channel list, night flag or
     * display fields.
     */
    private fun requestAlarmOff() {
        val aAlarmType = parsePgmTypeToAAlramType(programInfoEntity?.pgmType ?: "")
        val alramType = parsePgmTypeToAlramType(programInfoEntity?.pgmType ?: "")
        val considerDuration = if (TextUtils.equals("S", aAlarmType.toString())) {
            "06"
        } else {
            "07"
        }

        // This return leaves the whole function, so nothing is sent without an activity.
        val param = PgmAlarmRegister.AlarmInfo(
            context = fragmentActivityContent ?: return,
            alarmTargetCode = getPgmCode() ?: "",
            registerMethod = considerDuration,
            aAlarmType = aAlarmType,
            pgmAlarmType = alramType,
            successCallback = {
                alarmStateChangeCallback?.invoke(false)
            }
        )

        val dataMap = hashMapOf<String, Any>(
            "event_key" to "unregister",
            "alarm_type" to "pgm",
            "param" to param
        )

        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, dataMap)
    }

    /**
     * For example, "MLC" maps to LIVE_SHOW, while an empty or unknown type falls to GNB.
     */
    private fun parsePgmTypeToAAlramType(pgmType: String): TypeAAlarmViewAdapter.AAlarmType {
        return when (pgmType) {
            "TVPLUS" -> TypeAAlarmViewAdapter.AAlarmType.TV_PLUS
            "TV" -> TypeAAlarmViewAdapter.AAlarmType.TV_LIVE
            "MLC" -> TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW
            else -> TypeAAlarmViewAdapter.AAlarmType.GNB
        }
    }

    /**
     * Only "REP" maps to GROUP; every other value, including the empty string, maps to SINGLE.
     */
    private fun parsePgmTypeToAlramType(pgmType: String): TypeAAlarmViewAdapter.PgmAlarmType {
        return when (pgmType) {
            "REP" -> TypeAAlarmViewAdapter.PgmAlarmType.GROUP
            else -> TypeAAlarmViewAdapter.PgmAlarmType.SINGLE
        }
    }

    companion object {
        /**
         * A local date-time pattern with no zone, used to parse nextBdStrDtm for display.
         */
        private const val DATE_FORMAT_NEXT_BROAD_CAST_API = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
