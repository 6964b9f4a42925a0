/*
 * Shows one line of broadcast info for an item: a channel label, then either a live status with an
 * equalizer animation or the scheduled start time, and optionally the program name. setData is the
 * only public entry point. It hides the whole root layout when the model lacks a program type or
 * start time, when the type cannot be resolved, or when a scheduled start is past or unparseable.
 * Otherwise it applies H1 or regular sizing first, then picks live or scheduled mode from the
 * start and end times, and finally sets the channel label and program name.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.broadcast

import textstyle.TextStyleUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.BroadcastInfoViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.toBroadcastType
import com.velbenor.cjmall.main.component.module.uimodel.ItemBroadCastInfoUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastConstants.ChannelType
import java.util.Calendar

class BroadcastInfoView : LinearLayout {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. It is initialized
     * after super() and before any constructor body runs, which lets init() use it.
     */
    private val binding: BroadcastInfoViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_broadcast_info_view,
        this,
        true
    )

    /**
     * Both shorter constructors pass -1 as the style argument to the three-argument constructor,
     * which is the only one that calls init().
     */
    constructor(context: Context) : this(context, null, -1)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // Rounds the dot view once at construction, using color2_9. setPgmName later only toggles
        // its visibility.
        ViewUtil.setRoundView(context, binding.viewDot, ContextCompat.getColor(context, R.color.color2_9), 2)
    }

    /**
     * 다음 방송 시간 정보를 변환합니다.
     */
    private fun convertNextBroadCastTime(context: Context, nextTime: String?, format: String? = null): String? {
        // Without a format the string is read as epoch milliseconds. Null input, a start already
        // past, and any parse or number error caught below all yield null.
        if (nextTime == null) return null

        try {
            val startCalendar = if (format == null) {
                ConvertUtil.getLongTimeInMillisToCalendar(nextTime.toLong())
            } else {
                ConvertUtil.getStringToCalendarWithFormat(nextTime, format)
            }

            if (startCalendar == null) return null

            // Calendar.MONTH is zero-based, so March gives 2 and prints as 3.
            val startMonth = startCalendar.get(Calendar.MONTH) + 1
            val startDayOfMonth = startCalendar.get(Calendar.DAY_OF_MONTH)
            val startDayOfWeek = startCalendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the
            // array; Sunday reads element 0.
            val dayOfWeek =
                context.resources.getStringArray(R.array.day_of_week_shorts)[startDayOfWeek - 1]
            val startHour = startCalendar.get(Calendar.HOUR_OF_DAY)
            val startMinute = startCalendar.get(Calendar.MINUTE)
            // Pads single-digit minutes only, so 14:05 yields hour 14 and minute text "05"; the
            // hour itself is never padded.
            val startMinuteText = if (startMinute < 10) "0$startMinute" else "$startMinute"

            val isToday = CommonUtil.isToday(startCalendar.timeInMillis, context)
            val isTomorrow = CommonUtil.isTomorrow(startCalendar.timeInMillis, context)
            // The past check comes first, so an expired start is never shown as today. Today and
            // tomorrow use short formats with hour and minute; any later date adds month, day and
            // weekday.
            if (CommonUtil.isPastTime(startCalendar.timeInMillis, context)) {
                return null
            } else if (isToday) {
                return String.format(
                    context.getString(R.string.item_braodcast_schedule_today),
                    startHour,
                    startMinuteText
                )
            } else if (isTomorrow) {
                return String.format(
                    context.getString(R.string.item_braodcast_schedule_tomorrow),
                    startHour,
                    startMinuteText
                )
            } else {
                return String.format(
                    context.getString(R.string.item_braodcast_schedule),
                    startMonth,
                    startDayOfMonth,
                    dayOfWeek,
                    startHour,
                    startMinuteText
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Each channel maps to one color, used for both the channel label and the live status text.
     */
    private fun getColorRes(bdType: ChannelType): Int =
        when (bdType) {
            ChannelType.TV -> R.color.color3_20
            ChannelType.TVPLUS -> R.color.color3_21
            ChannelType.MLC -> R.color.color1_1
        }

    private fun getDisplayNameRes(bdType: ChannelType): Int =
        when (bdType) {
            ChannelType.TV -> R.string.pgm_channel_tv
            ChannelType.TVPLUS -> R.string.pgm_channel_plus
            ChannelType.MLC -> R.string.pgm_channel_liveshow
        }

    /**
     * Gives the equalizer's animation file name for each channel while live.
     */
    private fun getLottieFile(bdType: ChannelType): String =
        when (bdType) {
            ChannelType.TV -> "ic_common_tv_eq.json"
            ChannelType.TVPLUS -> "ic_common_tv+_eq.json"
            ChannelType.MLC -> "ic_common_mlc_eq.json"
        }

    /**
     * Returns false for missing values or negative parsed times. An end time falling on a past day
     * rules out live before the start-to-end window is checked.
     */
    private fun isCurrentlyLive(bdStrDtm: String?, bdEndDtm: String?): Boolean {
        if (bdStrDtm.isNullOrEmpty() || bdEndDtm.isNullOrEmpty()) return false

        val startTime = TimeUtil.parseToMillis(bdStrDtm)
        val endTime = TimeUtil.parseToMillis(bdEndDtm)

        if (startTime < 0 || endTime < 0) return false

        // 종료 시간이 이미 지난 경우 방송 중이 아님
        if (CommonUtil.isPastDay(endTime, context)) return false

        // 현재 방송 중인지 확인
        return CommonUtil.isBroadcasting(startTime, endTime, context)
    }

    private fun setChannel(bdType: ChannelType, isVisibleChannelType: Boolean) {
        with(binding.channel) {
            visibility = if (isVisibleChannelType) View.VISIBLE else View.GONE
            text = context.getString(getDisplayNameRes(bdType))
            // Text and color are applied even when the label is GONE.
            setTextColor(ContextCompat.getColor(context, getColorRes(bdType)))
        }
    }

    /**
     * 높이 및 텍스트 설정
     */
    private fun setH1Type(isH1Type: Boolean) {
        // H1 mode uses a 5dp bottom margin, a 22dp content height and t1 styles; otherwise it uses
        // 6dp, 20dp and t20 styles. Layout params are reassigned so the new values take effect,
        // and they are skipped when they are not margin params.
        val bottomMargin =
            context.resources.getDimensionPixelSize(if (isH1Type) R.dimen.size_5dp else R.dimen.size_6dp)
        val height =
            context.resources.getDimensionPixelSize(if (isH1Type) R.dimen.size_22dp else R.dimen.size_20dp)

        (binding.rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = bottomMargin
            binding.rootLayout.layoutParams = it
        }

        (binding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.height = height
            binding.contentLayout.layoutParams = it
        }

        val titleStyleID = if (isH1Type) R.style.t1sb else R.style.t20sb
        val subTitleStyle = if (isH1Type) R.style.t1 else R.style.t20

        TextStyleUtil.setTextStyle(binding.channel, titleStyleID)
        TextStyleUtil.setTextStyle(binding.status, titleStyleID)
        TextStyleUtil.setTextStyle(binding.time, titleStyleID)
        TextStyleUtil.setTextStyle(binding.pgmName, subTitleStyle)
    }

    /**
     * Live mode shows the status and animation and hides the time and its margin, reversing what
     * setScheduledData sets, since either mode may run on the same view.
     */
    private fun setLiveData(bdType: ChannelType) {
        binding.status.visibility = View.VISIBLE
        binding.status.setTextColor(ContextCompat.getColor(context, getColorRes(bdType)))
        binding.equalizer.visibility = View.VISIBLE
        binding.equalizer.setAnimation(getLottieFile(bdType))

        binding.timeMargin.visibility = View.GONE
        binding.time.visibility = View.GONE
    }

    /**
     * The program name shows only when it is non-empty and allowed; the dot is additionally hidden
     * while live.
     */
    private fun setPgmName(pgmName: String?, isVisiblePgmName: Boolean, isLive: Boolean = false) {
        binding.pgmName.text = pgmName
        binding.pgmName.visibility =
            if (pgmName.isNullOrEmpty() || !isVisiblePgmName) View.GONE else View.VISIBLE
        binding.viewDot.visibility =
            if (pgmName.isNullOrEmpty() || isLive || !isVisiblePgmName) View.GONE else View.VISIBLE
    }

    private fun setScheduledData(
        broadcastInfo: ItemBroadCastInfoUiModel,
        isVisiblePgmName: Boolean,
        isH1Type: Boolean
    ) {
        binding.status.visibility = View.GONE
        binding.equalizer.visibility = View.GONE
        binding.time.visibility = View.VISIBLE
        // The start time is parsed with a fixed date-time pattern. A null result, whether past or
        // unparseable, hides the whole root layout.
        var scheduleTxt = convertNextBroadCastTime(
            context,
            broadcastInfo.bdStrDtm,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        if (scheduleTxt == null) {
            binding.rootLayout.visibility = View.GONE
        } else {
            // When the program name will not be shown, " 방송" is appended to the schedule text;
            // with a visible name the time stands alone.
            scheduleTxt = broadcastInfo.pgmNm.let { pgmName ->
                if (isVisiblePgmName && !pgmName.isNullOrEmpty()) scheduleTxt else "$scheduleTxt 방송"
            }
            binding.time.text = scheduleTxt
            // The time margin appears only in H1 mode.
            binding.timeMargin.visibility = if (isH1Type) View.VISIBLE else View.GONE
        }
    }

    /**
     * 방송 정보를 설정합니다.
     */
    fun setData(
        broadcastInfo: ItemBroadCastInfoUiModel?,
        isVisibleChannelType: Boolean,
        isVisiblePgmName: Boolean,
        isH1Type: Boolean = false
    ) {
        // A missing model, program type or start time hides everything and skips all other setup.
        if (broadcastInfo == null || broadcastInfo.pgmType.isNullOrEmpty() || broadcastInfo.bdStrDtm.isNullOrEmpty()) {
            binding.rootLayout.visibility = View.GONE
            return
        } else {
            binding.rootLayout.visibility = View.VISIBLE
        }

        // Sizing runs before the type check, so it is applied even when an unresolved type hides
        // the view next.
        setH1Type(isH1Type)

        val bdType = broadcastInfo.pgmType?.toBroadcastType() ?: run {
            // 채널 타입을 알 수 없음
            binding.rootLayout.visibility = View.GONE
            return
        }

        // 현재 방송 중인지 확인
        val isCurrentlyLive = isCurrentlyLive(broadcastInfo.bdStrDtm, broadcastInfo.bdEndDtm)

        if (isCurrentlyLive) {
            setLiveData(bdType)
        } else {
            // 방송 예정일 때: 방송 예정 시간 표시
            setScheduledData(broadcastInfo, isVisiblePgmName, isH1Type)
        }

        // The channel label and program name are set in both modes, even after setScheduledData
        // has hidden the root.
        setChannel(bdType, isVisibleChannelType)

        setPgmName(broadcastInfo.pgmNm, isVisiblePgmName, isCurrentlyLive)
    }
}
