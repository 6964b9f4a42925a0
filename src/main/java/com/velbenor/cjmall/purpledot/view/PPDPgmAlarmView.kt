/*
 * Shows a countdown to a program's broadcast start time next to a button that toggles an alarm for
 * that program. setData must run first. It stores the entity, resolves the channel Type and
 * decides visibility. The countdown fields are then filled right away and refreshed on each
 * onSecondTick from the hosting fragment's tick timer. The button's on/off look comes only from
 * pgmCodeSet, which mirrors a LiveData of alarmed program codes observed while the view is
 * attached. A click sends a register or unregister request through ModuleProcessManager and logs
 * the click from the success callback.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.PurpleDotCountdownAlarmBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastConstants
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler
import com.velbenor.cjmall.purpledot.listener.PPDTimeTickListener
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.log.purpledot.PPDLogProvider
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class PPDPgmAlarmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle), PPDTimeTickListener {

    /**
     * Set in setData and read by every later step; while it is null no program code matches, so
     * the alarm shows as off.
     */
    private var entity: PPDFullContentEntity? = null
    /**
     * Inflated and attached to this layout right away, so every view reference below exists from
     * construction on.
     */
    private val binding = DataBindingUtil.inflate<PurpleDotCountdownAlarmBinding>(
        LayoutInflater.from(context),
        AppResources.layout.view_purple_dot_countdown_alarm, this, true
    )!!

    /**
     * Null when the program type matches no Type; a click is then ignored and setData hides the
     * view.
     */
    private var pgmType: Type? = null
    /**
     * True only while the remaining time is positive; it picks between the two title sets and
     * decides whether the tick timer is registered on attach.
     */
    private var isVisibleCountdown: Boolean = false

    /**
     * Local copy of the observed code set; updateAlarmUi checks the current program code against
     * it.
     */
    private val pgmCodeSet = mutableSetOf<String>()
    /**
     * Replaces the whole set on each emission, so a null value clears every alarm state rather
     * than keeping stale codes.
     */
    private val pgmCodeSetObserver = Observer<Set<String>?> {
        pgmCodeSet.clear()
        if (it != null) {
            pgmCodeSet.addAll(it)
        }
        updateAlarmUi()
    }

    init {
        binding.radiusLayout.setOnClickListener {
            onClickedAlarmButton()
        }
    }

    /**
     * 남은 시간 토큰을 구한다. endDtm 이 null 이면 프로그램의 방송 시작 시간을 기준으로 계산한다.
     */
    private fun calculateRemainTimeToken(endDtm: String?): List<String> {
        // Uses the server-corrected clock, so a wrong device clock does not shift the countdown;
        // with no date at all the end is 0 and the result is empty.
        val diffTime = getContentEndMillis(endDtm) - CommonUtil.getFixedTimeMillisWithServer(context)
        return if (diffTime <= 0) emptyList() else ConvertUtil.getMsToDDayAndTimeString(diffTime)
    }

    private fun getAlarmTitle(isEndTimePassed: Boolean, endDtm: String?): String {
        // A passed or missing time falls back to the fixed notice; otherwise the time is shown
        // without year or seconds.
        return if (isEndTimePassed || endDtm.isNullOrEmpty()) {
            "지난방송으로 혜택이 다를 수 있어요"
        } else {
            val sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)
            val sdfOutput = SimpleDateFormat("M/d HH:mm", Locale.KOREA)
            // Month and day lose leading zeros while hours keep them, so 03-05T09:30:00 becomes
            // 3/5 09:30; a null parse gives an empty title.
            val date = sdfInput.parse(endDtm) ?: return ""
            "${sdfOutput.format(date)}에 만나요!"
        }
    }

    private fun getContentEndMillis(endDtm: String?): Long {
        // An explicit time wins over the entity's broadcast start; with neither, 0 is returned and
        // the remaining time is negative.
        val date = endDtm ?: entity?.value?.pgmInfo?.bdStrDtm ?: return 0
        return ConvertUtil.getStringtoDate(date, "yyyy-MM-dd'T'HH:mm:ss").time
    }

    private fun onClickedAlarmButton() {
        val type =
            when (pgmType) {
                Type.MLC -> TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW
                Type.TV -> TypeAAlarmViewAdapter.AAlarmType.TV_LIVE
                Type.TV_PLUS -> TypeAAlarmViewAdapter.AAlarmType.TV_PLUS
                null -> return
            }

        // MLC maps to one code and both TV types share the other.
        val broadcastType = if (pgmType == Type.MLC) "06" else "07"
        // Requests the opposite of the state currently shown; the button itself changes only when
        // the observed code set changes.
        val isSetAlarm = !binding.imageView.isSelected

        val payload: HashMap<String, Any?> = hashMapOf()
        val eventKey =
            if (isSetAlarm) {
                "register"
            } else {
                "unregister"
            }

        payload["event_key"] = eventKey
        payload["alarm_type"] = "pgm"

        val entity = this.entity
        val pgmCode = entity?.value?.pgmInfo?.pgmCd ?: ""
        val nightBdYn = entity?.value?.pgmInfo?.nightBdYn == "Y"
        val hostName = entity?.value?.account?.profileNm ?: ""
        val hostNameImgUrl = entity?.value?.account?.profileImgUrl

        // Passed as successCallback, so a click is logged only when the request reports success.
        val completeFunc = {
            if (isSetAlarm) {
                sendSavePgmAlarm()
            } else {
                sendUnSavePgmAlarm()
            }
        }

        payload["param"] =
            PgmAlarmRegister.AlarmInfo(
                context,
                pgmCode,
                broadcastType,
                nightBdYn,
                false,
                hostNameImgUrl,
                hostName,
                type,
                successCallback = completeFunc
            )

        ModuleProcessManager.getInstance()
            .updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, payload as HashMap<String, Any>)
    }

    private fun sendSavePgmAlarm() {
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendClickSavePgmAlarm()
    }

    private fun sendUnSavePgmAlarm() {
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendClickUnSavePgmAlarm()
    }

    /**
     * Labels the channel badge and sets its card color from a color resource id.
     */
    private fun setChannelType(channelName: String?, bgColor: Int) {
        binding.subtitleText.text = channelName
        binding.channelLayout.getChangeAttributeBuilder()
            .changeCardBackgroundColor(ContextCompat.getColor(context, bgColor))
            .build()
    }

    private fun setCountdownDtm(timeToken: List<String>, countDownDtm: String?, pgmType: Type?) {
        // An empty token list means the start has passed, which picks the fallback title.
        binding.note.text = getAlarmTitle(timeToken.isEmpty(), countDownDtm)
        isVisibleCountdown = timeToken.isNotEmpty()
        binding.channelLayout.isVisible = isVisibleCountdown
        binding.countDown.isVisible = isVisibleCountdown
        if (isVisibleCountdown) {
            // Fills the digits and alarm state at once instead of waiting for the first tick.
            onSecondTick()
            updateAlarmUi()
            binding.subtitleText.text = pgmType?.title ?: ""
            binding.channelLayout.getChangeAttributeBuilder()
                .changeCardBackgroundColor(ContextCompat.getColor(context, pgmType?.bgColor ?: -1))
                .build()
        }
    }

    private fun setCountdownText(date: String?, hour: String?, minute: String?, second: String?) {
        // Any date token not starting with D- is shown as D-0, and each missing time part shows as
        // 00.
        val isDate = date?.startsWith("D-") == true
        binding.label.text = if (isDate.not()) "D-0" else date
        binding.detail.text = hour ?: "00"
        binding.hint.text = minute ?: "00"
        binding.footer.text = second ?: "00"
    }

    private fun updateAlarmUi() {
        // A null program code never matches, so the alarm reads as off.
        val isAlarmOn = pgmCodeSet.contains(entity?.value?.pgmInfo?.pgmCd)

        // Four titles: alarm on or off, each split by whether the countdown is running.
        val titleText = when {
            isAlarmOn && isVisibleCountdown -> context.getString(AppResources.string.pgm_alarm_on)
            isAlarmOn -> context.getString(AppResources.string.next_pgm_alarm_on)
            isVisibleCountdown -> context.getString(AppResources.string.pgm_alarm_off)
            else -> context.getString(AppResources.string.next_pgm_alarm_off)
        }

        binding.imageView.isSelected = isAlarmOn
        binding.titleText.text = titleText
        binding.titleText.setTextColor(
            ContextCompat.getColor(
                context,
                if (isAlarmOn) {
                    AppResources.color.color2_1
                } else {
                    AppResources.color.color3_20
                }
            )
        )
        // When the alarm is on, the background and text colors swap and the overlay becomes
        // transparent with no stroke; when off, it gets a 1 dp stroke.
        val bgColor = if (isAlarmOn) AppResources.color.color3_20 else AppResources.color.color2_1
        val overlayColor =
            if (isAlarmOn) AppResources.color.transparent else AppResources.color.color2_11
        val overlayStrokeWidth = if (isAlarmOn) 0f else 1.toPx()
        binding.radiusLayout.getChangeAttributeBuilder()
            .changeCardBackgroundColor(ContextCompat.getColor(context, bgColor))
            .changeOverlayColor(ContextCompat.getColor(context, overlayColor))
            .changeOverlayStrokeWidth(overlayStrokeWidth)
            .build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Depends on setData having run before attach; otherwise no timer is registered.
        if (isVisibleCountdown) {
            (findFragmentOrNull() as? PPDBaseFragment<*>)?.registerTickTimer(this)
        }
        // Hidden views (visibility GONE from setData) never observe, and the fragment serves as
        // the lifecycle owner.
        if (visibility == VISIBLE) {
            val fragment = findFragmentOrNull() ?: return
            (fragment as? PPDCodeSetLiveDataHandler)
                ?.getPgmAlarmCodeSetLiveData()
                ?.observe(fragment, pgmCodeSetObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val fragment = findFragmentOrNull() ?: return
        (fragment as? PPDBaseFragment<*>)?.unregisterForContextMenu(this)
        (fragment as? PPDCodeSetLiveDataHandler)
            ?.getPgmAlarmCodeSetLiveData()
            ?.removeObserver(pgmCodeSetObserver)
    }

    override fun onSecondTick() {
        // A second token such as 05:12:30 splits into hours 05, minutes 12 and seconds 30; a
        // missing part falls back to 00.
        val timeTokens = calculateRemainTimeToken(null)
        if (timeTokens.isNotEmpty()) {
            val date = timeTokens.getOrNull(0)
            val time = timeTokens.getOrNull(1)?.split(":") ?: emptyList()
            val hours = time.getOrNull(0)
            val min = time.getOrNull(1)
            val sec = time.getOrNull(2)
            setCountdownText(date, hours, min, sec)
        } else {
            // Once the start has passed, the display shows D-0 00:00:00.
            setCountdownText(null, null, null, null)
        }
    }

    internal fun setData(entity: PPDFullContentEntity?): Boolean {
        this.entity = entity
        val pgmType = entity?.value?.pgmInfo?.pgmType
        this.pgmType = Type.fromCode(pgmType)
        val account = entity?.value?.account
        // Only accounts whose channel type code is exactly shortsip show the countdown.
        val isShortsip = account?.chnTpCd == "shortsip"
        val timeToken =
            try {
                calculateRemainTimeToken(entity?.value?.pgmInfo?.bdStrDtm)
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }

        // Shown only when the type is known, the channel is shortsip and the start is still ahead.
        val isVisible = this.pgmType != null && isShortsip && timeToken.isNotEmpty()
        if (isVisible) {
            setCountdownDtm(timeToken, entity?.value?.pgmInfo?.bdStrDtm, this.pgmType)
        }
        visibility = if (isVisible) VISIBLE else GONE
        // Returns the visibility decision so the caller can react to a hidden view.
        return isVisible
    }

    private enum class Type(
        private val code: String,
        val title: String,
        val bgColor: Int
    ) {
        MLC(BroadcastConstants.ChannelType.MLC.apiValue, "라이브쇼", AppResources.color.color1_1),
        TV(BroadcastConstants.ChannelType.TV.apiValue, "TV", AppResources.color.color3_20),
        TV_PLUS(BroadcastConstants.ChannelType.TVPLUS.apiValue, "TV+", AppResources.color.color3_21);

        companion object {
            /**
             * Matches the API code exactly; an unknown or null code gives null.
             */
            fun fromCode(code: String?) = values().find { it.code == code }
        }
    }
}
