/*
 * Shows one upcoming deal card: a product thumbnail, an item info block, the deal's start time and
 * a toggle button for a push alarm. setData resets the per-item state, builds the alarm data from
 * the entity's sale start and end times, asks ModuleProcessManager to refresh the registered alarm
 * list, and then fills the views. While attached, the view observes the push-alarm process's set
 * of registered push ids and redraws the button whenever that set changes. Button taps check the
 * deal against server time and send a register or unregister event to the same manager, so the new
 * button state only arrives through that observer. The impression-target overrides give the
 * current entity to the analytics builders.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.component.comingsoon

import com.velbenor.cjmall.adult.AdultAuthenticationView
import textstyle.TextStyleUtil
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ComingSoonItemViewBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealItemViewType
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealPlanListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.getItemCode
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.view.MDPL02AModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.PushAlarmModuleProcessManager
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.utils.ToastUtil
import com.velbenor.log.module.hometab.mdpl02.LogMDPL02A
import util.AspectRatioUtil
import java.util.Calendar
import java.util.Date

/**
 * 딜판 > coming soon item view
 */
class MDPL02AComingSoonItemView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Inflated in the constructor with attachToRoot true, so the layout's root becomes a child of
     * this ConstraintLayout.
     */
    private val binding : ComingSoonItemViewBinding
    /**
     * Null until setData runs, and replaced on each call; a null entity or null itemInfo hides the
     * card.
     */
    private var entity : DealPlanListEntity? = null
    val parentView : MDPL02AModule?
    private var fragment : HomeDisplayFragment? = null
    private var logGa : LogMDPL02A = LogMDPL02A()

    /**
     * Built by setAlarmInfo for each entity; registerPushAlarm does nothing while this is null.
     */
    private var alarmBundle: Bundle? = null
    /**
     * Formatted start time from setScheduledTime, reused by the click-area dialog; cleared in
     * setData and left null if parsing fails.
     */
    private var timeDescription : String? = null
    private var isRegisteredPushAlarm : Boolean? = null
    /**
     * Holds the sale start and end as epoch-millisecond strings, which the validity checks parse
     * back to Long; its pushId is looked up in the observed registered set.
     */
    private var pushAlarmInfo : PushAlarmRegister.PushInfo? = null
    /**
     * Taken from the fragment in setData; while it is null, onAttachedToWindow skips the alarm
     * registration and the observer.
     */
    private var homeTabId : String? = null

    /**
     * The shorter constructors chain down to the five-argument one with null attrs, a default
     * style of 0 and a null media type.
     */
    constructor(context: Context, parentView: MDPL02AModule?) : this(context, null, parentView)
    constructor(context: Context, attrs: AttributeSet?, parentView: MDPL02AModule?) : this(context, attrs, 0, parentView)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, parentView: MDPL02AModule?) : this(context, attrs, defStyleAttr, parentView, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        parentView: MDPL02AModule?,
        mediaType: MediaViewStub.MediaType?
    ) : super(context, attrs, defStyleAttr) {
        this.parentView = parentView
        val inflater: LayoutInflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.module_mdpl02a_coming_soon_item_view,
            this,
            true
        )

        // Makes the card fill its parent, replacing any layout params passed in by the caller.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setLayoutParams(layoutParams)

        setClickListener()

        binding.thumb.setMediaType(mediaType)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view attached before setData, or given a fragment with no home tab id, returns here
        // and never starts observing.
        val id = this.homeTabId ?: return
        val map = hashMapOf<String, Any>()
        map["alarm_type"] = "push_type_a"
        map["push_alarm_update_bundle"] = pushAlarmInfoList
        // Hands the current item's push info to the PUSH_ALARM process for this tab before the set
        // below is observed.
        ModuleProcessManager.getInstance().onAttached(
            ModuleProcessType.PUSH_ALARM,
            id,
            map
        )
        // observeForever is not tied to a lifecycle, so the matching removal in
        // onDetachedFromWindow is required; the process is looked up on every call, so nothing is
        // observed if none is registered.
        moduleProcess?.getPushSet(PushAlarmRegister.PushType.MDPL02A.aplcTpCd)
            ?.observeForever(alarmItemCodeSet)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removal only works because alarmItemCodeSet is a single val instance, the same one that
        // was added on attach.
        moduleProcess?.getPushSet(PushAlarmRegister.PushType.MDPL02A.aplcTpCd)
            ?.removeObserver(alarmItemCodeSet)
    }

    fun onPause() {
    }

    /**
     * Asks again for the registered alarm list so the button catches up with changes made while
     * the screen was paused.
     */
    fun onResume(isReturnFromBackground: Boolean) {
        updateRegisteredPushAlarmList()
    }

    fun closeToolTip() {
        binding.layoutItemInfo.closeToolTip()
    }

    private fun getStartTimeMS(pushInfo: PushAlarmRegister.PushInfo?) : Long {
        // Null info or a null time gives 0, which every later server-time comparison treats as
        // already past.
        return pushInfo?.scheduleStartTime?.toLong() ?: 0L
    }
    private fun getEndTimeMS(pushInfo: PushAlarmRegister.PushInfo?) : Long {
        return pushInfo?.scheduleEndTime?.toLong() ?: 0L
    }

    /**
     * True once the server-adjusted clock has reached the start, including a start of 0.
     */
    private fun isAlreadyDealing(context: Context, pushInfo: PushAlarmRegister.PushInfo?) : Boolean {
        val serverMS = CommonUtil.getFixedTimeMillisWithServer(context)

        return getStartTimeMS(pushInfo) <= serverMS
    }

    /**
     * Same comparison against the end time; both this and isAlreadyDealing read the clock
     * separately.
     */
    private fun isAlreadyDone(context: Context, pushInfo: PushAlarmRegister.PushInfo?) : Boolean {
        val serverMS = CommonUtil.getFixedTimeMillisWithServer(context)

        return getEndTimeMS(pushInfo) <= serverMS
    }

    /**
     * Compares year, month and day in the default Calendar time zone; the time of day is ignored.
     */
    private fun isSameDate(startTime: Long) : Boolean {
        val serverMS = CommonUtil.getFixedTimeMillisWithServer(context)
        val c = Calendar.getInstance()

        c.time = Date(serverMS)
        val nowYear = c.get(Calendar.YEAR)
        val nowMonth = c.get(Calendar.MONTH)
        val nowDay = c.get(Calendar.DAY_OF_MONTH)

        c.time = Date(startTime)
        val compareYear = c.get(Calendar.YEAR)
        val compareMonth = c.get(Calendar.MONTH)
        val compareDay = c.get(Calendar.DAY_OF_MONTH)

        return (nowYear == compareYear) && (nowMonth == compareMonth) && (nowDay == compareDay)
    }

    private fun isTomorrow(time : Long) : Boolean {
        // Shifts the time back one day and tests for today: a start of Jan 2 10:00 becomes Jan 1
        // 10:00, which matches a server date of Jan 1.
        return isSameDate(time - DateUtils.DAY_IN_MILLIS)
    }

    /**
     * Only sends the request and shows a toast if the manager's callback reports INVALID_ALARM;
     * the button state is updated later by the observer.
     */
    private fun registerPushAlarm(context: Context?, pushInfo: PushAlarmRegister.PushInfo?, bundle: Bundle?) {
        if(context == null || bundle == null) {
            return
        }

        if(!isValidAlarmStatus(context, pushInfo)) {
            return
        }

        val param = PushAlarmRegister.PushAlamInfo(context, pushInfo) { result, message ->
            when(result) {
                BaseAlarmRegister.Result.INVALID_ALARM -> {
                    val alert = ToastUtil.getInstance().makeDefaultToast(context as? Activity, message)
                    alert?.show()
                }
                else -> {}
            }
        }

        val map = hashMapOf<String, Any>()
        map["event_key"] = "register"
        map["alarm_type"] = "push_type_a"
        map["param"] = param
        // Register events carry the alarm bundle built in setAlarmInfo; unregister events do not.
        map["push_alarm_register_bundle"] = bundle
        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, map)
    }

    private fun setAlarmInfo() {
        // Dates are parsed to epoch millis and kept as strings inside PushInfo, unlike
        // pushAlarmInfoList, which passes the raw entity strings.
        var startTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(this.entity?.slStrDtm, "yyyy-MM-dd'T'HH:mm:ss")
        var endTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(this.entity?.slEndDtm, "yyyy-MM-dd'T'HH:mm:ss")
        pushAlarmInfo = PushAlarmRegister.PushInfo(PushAlarmRegister.PushType.MDPL02A.aplcTpCd, entity?.getItemCode(), "$startTime", "$endTime")

        val bundle = Bundle()
        bundle.putString("aAlarmType", TypeAAlarmViewAdapter.AAlarmType.GNB.toString())
        bundle.putString("pgmName", CJmallApplication.getInstance().resources.getString(R.string.deal_alarm_title))
        // Night mode is on only when nightYn equals exactly "Y"; null or any other value gives
        // false.
        bundle.putBoolean("nightYn", this.entity?.nightYn == "Y")

        alarmBundle = bundle
    }

    private fun setClickListener() {
        // Saves the schedule info, logs the tap, then shows a confirm dialog that puts
        // timeDescription into the deal_coming_soon text; it does not open a detail screen.
        binding.clickArea.setOnClickListener {
            val scheduleInfo = entity?.itemInfo?.scheduleInfo
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
            logGa.sendProductDetailItemGAModel(DealItemViewType.ComingSoon, entity, scheduleInfo)

            AlertDialogUtil.openConfirmAlertDialog(context, String.format(context.resources.getString(R.string.deal_coming_soon), timeDescription)) {

            }
        }

        binding.layoutAlarmButton.setOnClickListener {
            // updateAlarmButton sets selection on this whole view, and ViewGroup passes selection
            // down to its descendants, so it.isSelected means registered; the log gets the state
            // being switched to.
            logGa.toggleAlarm(!it.isSelected, this.entity)
            if(it.isSelected) {
                unregisterPushAlarm(context, pushAlarmInfo)
            } else {
                registerPushAlarm(context, pushAlarmInfo, alarmBundle)
            }
        }
    }

    /**
     * Builds timeDescription in one of two formats and pushes it to the time label; standardTime
     * is not read.
     */
    private fun setScheduledTime(context: Context?, startTime: String?, standardTime : Long?) {
        if (context == null || startTime == null || startTime.isNullOrEmpty()) {
            return
        }

        try {
            val calendar = Calendar.getInstance()
            val startMS = ConvertUtil.getStringDateWithTimeZoneToLongTime(startTime, "yyyy-MM-dd'T'HH:mm:ss")
            calendar.time = Date(startMS)

            // 오늘이거나 내일이면 특정 텍스트로 변경하여 표시
            val isToday = isSameDate(startMS)
            if (isToday || isTomorrow(startMS)) {
                val dayText = context.resources.getString(if(isToday) R.string.today else R.string.tomorrow)
                val amPm = context.resources.getString(if(calendar.get(Calendar.AM_PM) == Calendar.AM) R.string.morning else R.string.afternoon)
                // Calendar.HOUR gives 0 for midnight and noon, shown as 12; for example, 13:30
                // tomorrow gives tomorrow, afternoon, 1 hour, with " 30" minutes added.
                val hour = calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it }
                val hourString = String.format(context.getString(R.string.hour), "$hour")
                var descriptionString = "$dayText $amPm $hourString"

                val minute = calendar.get(Calendar.MINUTE)
                // Minutes are added only when they are non-zero, so 9:00 shows just the hour.
                if(minute > 0) {
                    descriptionString += String.format(context.getString(R.string.minute), " $minute")
                }

                timeDescription = descriptionString
                updateTimeDescription(timeDescription)
            } else {
                // Month has no padding but the day, hour and minute do: March 5 at 09:07 becomes
                // "3/05(week) 09:07" on a 24-hour clock.
                val month = String.format(ONE_DIGIT_NUMBER, calendar.get(Calendar.MONTH) + 1)
                val day = String.format(TWO_DIGIT_NUMBER, calendar.get(Calendar.DAY_OF_MONTH))
                val week = ConvertUtil.getWeek(context, calendar.get(Calendar.DAY_OF_WEEK))
                val hour = String.format(TWO_DIGIT_NUMBER, calendar.get(Calendar.HOUR_OF_DAY))
                val minute = String.format(TWO_DIGIT_NUMBER, calendar.get(Calendar.MINUTE))

                timeDescription = "$month/$day($week) $hour:$minute"
                updateTimeDescription(timeDescription)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs the same validity checks as registration, so an expired or started deal cannot be
     * unregistered here either.
     */
    private fun unregisterPushAlarm(context: Context?, pushInfo: PushAlarmRegister.PushInfo?) {
        if(context == null) {
            return
        }

        if(!isValidAlarmStatus(context, pushInfo)) {
            return
        }

        val param = PushAlarmRegister.PushAlamInfo(context, pushInfo) { result, message ->
            when(result) {
                BaseAlarmRegister.Result.INVALID_ALARM -> {
                    val alert = ToastUtil.getInstance().makeDefaultToast(context as? Activity, message)
                    alert?.show()
                }
                else -> {}
            }
        }

        val map = hashMapOf<String, Any>()
        map["event_key"] = "unregister"
        map["alarm_type"] = "push_type_a"
        map["param"] = param
        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, map)
    }

    /**
     * Can be called again on the same view: the button and description are reset first so nothing
     * from the previous entity stays visible.
     */
    fun setData(entity: DealPlanListEntity?, fragment: HomeDisplayFragment?) {
        updateAlarmButton(false)
        timeDescription = null
        isRegisteredPushAlarm = null
        this.homeTabId = fragment?.homeTabId
        this.entity = entity
        this.fragment = fragment

        // pushAlarmInfo is replaced before the list refresh, so any set delivered afterwards is
        // compared against this entity's push id; both calls run even for a null entity.
        setAlarmInfo()
        updateRegisteredPushAlarmList()

        val itemEntity = entity?.itemInfo
        if (entity == null || itemEntity == null) {
            binding.layoutRoot.visibility = View.GONE
            return
        }

        binding.layoutRoot.visibility = View.VISIBLE

        binding.viewKbf.register(itemEntity)

        val thumbItemVIew : ProductThumView04 = binding.thumb
        // The thumbnail's adult-authentication click stores the schedule info and logs the same
        // event as the click area, but shows no dialog.
        thumbItemVIew.setData(entity.moduleBaseInfo, itemEntity, object : AdultAuthenticationView.OnClickListener { override fun onClick() {
            val scheduleInfo = entity.itemInfo?.scheduleInfo
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
            LogMDPL02A().sendProductDetailItemGAModel(DealItemViewType.ComingSoon, entity, scheduleInfo)
        } })

        val curTime = CommonUtil.getFixedTimeMillisWithServer(context)
        setScheduledTime(context, entity.slStrDtm, curTime)

        // 정보 영역
        binding.layoutItemInfo.setData(entity.itemInfo)
        // The info block's generic label is replaced with the coming-soon text, and its tooltip is
        // hidden just below.
        binding.layoutItemInfo.singleLabel.apply {
            text = context.getString(R.string.coming_soon_deal)
            TextStyleUtil.setTextStyle(binding.layoutItemInfo.singleLabel, R.style.t7b)
        }
        binding.layoutItemInfo.singleLabelToolTip.visibility = View.GONE

        with (binding.layoutItemInfo) {
            setVisibleComponent(
                isVisibleBenefitFlag = false,
                isVisibleAttributeFlag = false
            )
        }

        // Each array holds four x/y corner pairs starting at the top-left: the thumbnail gets
        // rounded top corners and the time label rounded bottom corners, so together they form one
        // card.
        val cardRoundRadius = ConvertUtil.dpToPixel(context, 2).toFloat()
        val topRadius = floatArrayOf(cardRoundRadius, cardRoundRadius, cardRoundRadius, cardRoundRadius, 0f, 0f, 0f, 0f)
        thumbItemVIew.setThumbViewRadii(topRadius)

        val bottomRadius = floatArrayOf(0f, 0f, 0f, 0f, cardRoundRadius, cardRoundRadius, cardRoundRadius, cardRoundRadius)
        ViewUtil.setRoundView(binding.timeTextView, 0, ContextCompat.getColor(context, R.color.color2_2), bottomRadius)
    }

    /**
     * An empty or null time hides the label; otherwise the time is placed into the
     * deal_coming_soon format.
     */
    private fun updateTimeDescription(time : String?) {
        if(time == null || time.isNullOrEmpty()) {
            binding.timeTextView.visibility = View.GONE
        } else {
            binding.timeTextView.visibility = View.VISIBLE

            // The color span covers the first time.length characters of the formatted text; a
            // 15-character time colors characters 0 to 14.
            var size = time.length

            val string = SpannableString(context.resources.getString(R.string.deal_coming_soon).format(time))
            val color = ContextCompat.getColor(context, R.color.color3_29)
            string.setSpan(ForegroundColorSpan(color), 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.timeTextView.text = string
        }
    }

    /**
     * Kept as a val so the same instance is passed to observeForever and removeObserver.
     */
    private val alarmItemCodeSet = Observer<HashSet<String>> {
        updateAlarm(it)
    }

    /**
     * An item counts as registered only when its push id is non-empty and in the set; a null set
     * or a missing id shows the unregistered state.
     */
    private fun updateAlarm(registeredHashSet: HashSet<String>?) {
        val pushId = pushAlarmInfo?.pushId
        val isRegistered = if(pushId != null && pushId.isNotEmpty() && registeredHashSet != null) registeredHashSet.contains(pushId) else false
        updateAlarmButton(isRegistered)
    }

    private fun updateAlarmButton(isRegistered: Boolean) {
        // Setting selection on the whole view also selects its descendants, including
        // layoutAlarmButton, which the click listener reads.
        isSelected = isRegistered

        var text : String
        var textColor : Int
        val icon : Int
        val bgStrokeColor : Int
        var size : Int

        if(isSelected) {
            text = context.resources.getString(R.string.deal_alarm_registered)
            bgStrokeColor = ContextCompat.getColor(context, R.color.color3_20)
            textColor = ContextCompat.getColor(context, R.color.color3_20)
            icon = R.drawable.common_ic_new_alarm_fill
            // The registered state uses the wider 86dp size against 76dp for the unregistered one,
            // so the width changes with the label.
            size = AspectRatioUtil.roundToInt(context.resources.getDimension(R.dimen.size_86dp))
        } else {
            text = context.resources.getString(R.string.deal_alarm_unregistered)
            bgStrokeColor = ContextCompat.getColor(context, R.color.color2_11)
            textColor = ContextCompat.getColor(context, R.color.color2_2)
            icon = R.drawable.common_ic_new_alarm
            size = AspectRatioUtil.roundToInt(context.resources.getDimension(R.dimen.size_76dp))
        }

        binding.descText.apply {
            setTextColor(textColor)
            setText(text)
        }

        binding.layoutAlarmButton.apply {
            // The width is changed on the existing params and then assigned back, so the view lays
            // itself out again at the new width.
            var params = layoutParams
            params.width = size
            layoutParams = params
        }

        ViewUtil.setRoundView(context, binding.layoutAlarmButton, ContextCompat.getColor(context, R.color.color2_1), bgStrokeColor, 28, 1)
        binding.badge.setImageResource(icon)
    }

    private fun getPushAlarmInfo() : PushAlarmRegister.PushInfo {
        return PushAlarmRegister.PushInfo(
            PushAlarmRegister.PushType.MDPL02A.aplcTpCd,
            entity?.itemInfo?.itemBaseInfo?.itemCd,
            entity?.slStrDtm,
            entity?.slEndDtm
        )
    }

    /**
     * Built fresh on every read as a one-element list from the current entity, using the unparsed
     * start and end strings.
     */
    private val pushAlarmInfoList : List<PushAlarmRegister.PushInfo>
        get() = mutableListOf<PushAlarmRegister.PushInfo>().apply {
            add(
                PushAlarmRegister.PushInfo(
                    PushAlarmRegister.PushType.MDPL02A.aplcTpCd,
                    entity?.getItemCode(),
                    entity?.slStrDtm,
                    entity?.slEndDtm
                )
            )
        }

    /**
     * Only asks for a refresh; the answer arrives as a new registered set through alarmItemCodeSet
     * while the view is attached.
     */
    private fun updateRegisteredPushAlarmList() {
        val map = hashMapOf<String, Any>()
        map["alarm_type"] = "push_type_a"
        map["push_alarm_update_bundle"] = pushAlarmInfoList
        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_ALARM_LIST, map)
    }

    /**
     * Null when no PUSH_ALARM process is registered or it is a different type, which turns the
     * observe and remove calls into no-ops.
     */
    private val moduleProcess : PushAlarmModuleProcessManager?
        get() = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.PUSH_ALARM) as? PushAlarmModuleProcessManager

    /**
     * Returns nothing for an entity without itemInfo; the sequence is one-based, so a null index
     * reports "1".
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        val itemInfoEntity = this.entity?.itemInfo ?: return null
        return builder.setItemInfoEntity(itemInfoEntity)
            .setContentSequence(((entity?.index ?: 0) + 1).toString())
            .build()
    }

    /**
     * Uses the same one-based index as getContentsInfo and adds the item's schedule info.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val itemInfoEntity = this.entity?.itemInfo ?: return null
        return builder.setItemInfoEntity(itemInfoEntity)
            .setItemIndex(((entity?.index ?: 0) + 1).toString())
            .setScheduleInfo(itemInfoEntity.scheduleInfo)
            .build()
    }

    /**
     * Module impressions are still built when the entity is null, with null module info.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(this.entity?.moduleBaseInfo)
            .setHomeTabCode(fragment?.homeTabId)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(this.entity?.moduleBaseInfo)
            .setHomeTabCode(this.fragment?.homeTabId)
            .build()
    }

    /**
     * The end is checked before the start, so an expired deal gets the expired message rather than
     * already-started; a null pushInfo has times of 0 and is reported as expired.
     */
    private fun isValidAlarmStatus(context: Context?, pushInfo: PushAlarmRegister.PushInfo?) : Boolean {
        if (context == null) {
            return false
        }

        if(isAlreadyDone(context, pushInfo)) {
            val alert = ToastUtil.getInstance().makeDefaultToast(context as? Activity, context.getString(R.string.expired_date_deal))
            alert?.show()
            return false
        }

        if (isAlreadyDealing(context, pushInfo)) {
            val alert = ToastUtil.getInstance().makeDefaultToast(context as? Activity, context.getString(R.string.already_started_deal))
            alert?.show()
            return false
        }

        return true
    }

    companion object {
        /**
         * The day, hour and minute are zero-padded to two digits; the month uses ONE_DIGIT_NUMBER
         * and has no padding.
         */
        private const val TWO_DIGIT_NUMBER = "%02d"
        private const val ONE_DIGIT_NUMBER = "%d"
    }
}
