/*
 * Renders one home-tab deal item as a card with a countdown, a sale-status layout and a push alarm
 * toggle. setData binds the first item of the first content, parses its open and deal-end times,
 * sets viewType and then styles the card from it. onAttachedToWindow subscribes to the fragment's
 * shared countingTime LiveData and to the push-alarm process's "preopen_item" code set;
 * onDetachedFromWindow removes both. Each countingTime value goes through setCountDownTime, which
 * subtracts it from the open or end time and updates three text switchers. Alarm clicks send
 * register or unregister events through ModuleProcessManager, and the code-set observer sets the
 * button state. setData must run before the view is attached, because onAttachedToWindow returns
 * early while homeTabId is still null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.view

import textstyle.TextStyleUtil
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ModuleMitm02Binding
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.PushAlarmModuleProcessManager
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewInfoItem
import com.velbenor.common.utils.ToastUtil
import com.velbenor.log.module.hometab.mitm02a.LogMITM02A
import com.google.gson.Gson
import util.AspectRatioUtil

/**
 * Also serves as an impression target: the four builder overrides near the end read entity,
 * fragment and itemInfo, so they report whatever the last setData bound.
 */
class MITM02Module : ConstraintLayout, ModuleLifeCycleCallBack, ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this module as
     * soon as the object is constructed.
     */
    val binding: ModuleMitm02Binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), AppResources.layout.module_mitm02, this, true) as ModuleMitm02Binding
    /**
     * Owns the shared countingTime LiveData and the counting timer; it is stored only by setData.
     */
    private var fragment: HomeDisplayFragment? = null
    /**
     * The hour, minute and second strings now shown. setCountDownTime compares against them so it
     * only calls setText, which runs the slide animation, on the switchers whose digits changed.
     */
    private var countDownHour: String? = null
    private var countDownMinutes: String? = null
    private var countDownSeconds: String? = null
    /**
     * Built by setAlarmInfo and handed to the register and unregister calls when the alarm button
     * is clicked.
     */
    private var pushAlarmInfo: PushAlarmRegister.PushInfo? = null
    /**
     * Drives layout, alarm visibility and the countdown target. It stays NONE until setViewType
     * runs, and setCountDownTime changes it from OPEN_PREP to DEALING.
     */
    private var viewType: DealType = DealType.NONE
    private val logGa = LogMITM02A()
    /**
     * Set to false once countingTime goes negative. While it is false, observeViewModel skips both
     * subscribing and starting the timer.
     */
    private var enabledToObserveCountingTime: Boolean = true
    var entity: MITM02AUiModel? = null
    /**
     * Latest set of item codes that have a registered "preopen_item" alarm, as delivered by
     * alarmItemCodeSet.
     */
    private var alarmList: HashSet<String> = HashSet()
    /**
     * Looked up again on every access. It is null when the registered process is missing or is not
     * a PushAlarmModuleProcessManager.
     */
    private val moduleProcess: PushAlarmModuleProcessManager?
        get() = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.PUSH_ALARM) as? PushAlarmModuleProcessManager
    /**
     * Millisecond times parsed in setData from the open-preparation and deal-end strings; both are
     * 0 before the first bind.
     */
    private var startTimeMs: Long = 0
    private var endTimeMs: Long = 0

    var homeTabId: String? = null
    var itemInfo: ItemInfoUiModel? = null

    /**
     * Builds a new single-entry list on every read. The item code inside may be null when no item
     * is bound.
     */
    private val pushAlarmInfoList: List<PushAlarmRegister.PushInfo>
        get() {
            val pushAlarmInfoList = ArrayList<PushAlarmRegister.PushInfo>()
            val itemCd = itemInfo?.itemBaseInfo?.itemCd
            pushAlarmInfoList.add(PushAlarmRegister.PushInfo("preopen_item",
                    itemCd, null, null))
            return pushAlarmInfoList
        }

    /**
     * A null set is replaced with an empty one, so the button then shows as unregistered. A bound
     * item whose code is in the set shows as registered.
     */
    private val alarmItemCodeSet: Observer<HashSet<String>> = Observer { itemCode: HashSet<String>? ->
        alarmList = itemCode ?: HashSet()
        val itemCd = itemInfo?.itemBaseInfo?.itemCd
        updateAlarmButton(alarmList.contains(itemCd))
    }

    /**
     * While the item is in OPEN_PREP, the countdown targets the open time; in every other state it
     * targets the deal end. For example, a target of 10,000 and a countingTime of 4,000 leaves
     * 6,000 ms to show.
     */
    private val countingTimeObserver: Observer<Long> = Observer { countingTime: Long ->
        val endTime: Long = if (viewType == DealType.OPEN_PREP) {
            startTimeMs
        } else {
            endTimeMs
        }
        setCountDownTime(context, endTime, countingTime)
        // A negative countingTime ends the countdown for good, because of the flag set below.
        if (countingTime < 0) {
            enabledToObserveCountingTime =false
            removeViewModel()
        }
    }

    /**
     * CLOSED and NONE are never assigned by setViewType; where they reach setCountDownLayout they
     * fall into its sold-out branch.
     */
    enum class DealType {
        OPEN_PREP, DEALING, TEMP_SOLD_OUT, SOLD_OUT, CLOSED, NONE
    }

    companion object {
        private const val INIT_TIME = "00"
        /**
         * Indices into the divider-split time string produced by ConvertUtil.milsecToTimeFormat.
         */
        private const val HOUR_INDEX = 0
        private const val MINUTES_INDEX = 1
        private const val SECONDS_INDEX = 2
        private const val SLIDE_ANIM_DURATION = 400L
    }

    /**
     * All three constructors do the same work: full width and wrap-content height, then switcher
     * setup and click wiring.
     */
    constructor (context: Context) : super(context) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initTexSwitcher()
        setClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initTexSwitcher()
        setClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initTexSwitcher()
        setClickListener()
    }

    /**
     * Returns without subscribing when homeTabId is null, which is the case until setData has
     * stored it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        homeTabId ?: return
        observeViewModel()

        // Registers this tab with the push-alarm process and passes the item's "preopen_item"
        // entry, so the process can report which codes already have alarms.
        ModuleProcessManager.getInstance().onAttached(
            ModuleProcessType.PUSH_ALARM,
            homeTabId!!,
            hashMapOf<String, Any>(
                Pair("push_alarm_update_bundle", pushAlarmInfoList),
                Pair("alarm_type", "push_type_c")
            )
        )

        // observeForever is not tied to any lifecycle, so onDetachedFromWindow must remove this
        // observer, or it would keep this view referenced.
        moduleProcess?.getPushSet("preopen_item")?.observeForever(alarmItemCodeSet)
    }

    /**
     * Unsubscribes from the countdown and from the alarm code set before super runs.
     */
    override fun onDetachedFromWindow() {
        removeViewModel()
        moduleProcess?.getPushSet("preopen_item")?.removeObserver(alarmItemCodeSet)
        super.onDetachedFromWindow()
    }

    /**
     * Asks for a fresh alarm list on every resume; the request is sent only while the item is in
     * OPEN_PREP.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        updateRegisteredPushAlarmList()
    }

    /**
     * The three switchers show hours, minutes and seconds, in that order. Each one builds its two
     * TextViews from the same centered style through its factory.
     */
    private fun initTexSwitcher() {
        binding.priceSwitcher.setFactory {
            val tv = TextView(context)
            tv.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            tv.gravity = Gravity.CENTER
            TextStyleUtil.setTextAppearance(tv, AppResources.style.t3b)
            tv.setTextColor(ContextCompat.getColor(tv.context, AppResources.color.color3_29))
            tv
        }

        binding.salePriceSwitcher.setFactory {
            val tv = TextView(context)
            tv.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            tv.gravity = Gravity.CENTER
            TextStyleUtil.setTextAppearance(tv, AppResources.style.t3b)
            tv.setTextColor(ContextCompat.getColor(tv.context, AppResources.color.color3_29))
            tv
        }

        binding.couponSwitcher.setFactory {
            val tv = TextView(context)
            tv.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            tv.gravity = Gravity.CENTER
            TextStyleUtil.setTextAppearance(tv, AppResources.style.t3b)
            tv.setTextColor(ContextCompat.getColor(tv.context, AppResources.color.color3_29))
            tv
        }
        // One pair of animation instances is shared by all three switchers.
        val slideIn = AnimationUtils.loadAnimation(context, AppResources.anim.slide_in_up)
        slideIn.duration = SLIDE_ANIM_DURATION
        val slideOut = AnimationUtils.loadAnimation(context, AppResources.anim.slide_out_up)
        slideOut.duration = SLIDE_ANIM_DURATION
        binding.priceSwitcher.inAnimation = slideIn
        binding.priceSwitcher.outAnimation = slideOut
        binding.salePriceSwitcher.inAnimation = slideIn
        binding.salePriceSwitcher.outAnimation = slideOut
        binding.couponSwitcher.inAnimation = slideIn
        binding.couponSwitcher.outAnimation = slideOut

        // Resets the cached digits to "00" so the first real value is always written.
        initCountDownTime()
    }

    private fun initCountDownTime() {
        countDownHour = INIT_TIME
        countDownMinutes = INIT_TIME
        countDownSeconds = INIT_TIME
    }

    /**
     * Subtracts countingTime from the deal time. When the result reaches zero or below, a DEALING
     * or sold-out item stops observing and returns without drawing anything. An OPEN_PREP item
     * instead switches to DEALING, hides the alarm, restyles the card and shows 00. From then on
     * the observer targets endTimeMs.
     */
    private fun setCountDownTime(context: Context?, dealTime: Long, countingTime: Long = 0) {
        context ?: return

        var endTime = dealTime - countingTime
        if (endTime <= 0) {
            if (viewType != DealType.OPEN_PREP) {
                removeViewModel()
                return
            } else {
                viewType = DealType.DEALING
                binding.layoutAlarmButton.visibility = View.GONE
                setCountDownLayout()
                setThumbImage()
                endTime = 0
            }
        }

        binding.layoutCountDownTime.visibility = View.VISIBLE
        // The formatted time is split on timer_divider and is expected to yield at least three
        // parts; fewer would make the index reads below throw.
        val countTime = ConvertUtil.milsecToTimeFormat(endTime.toString(), true)
        val showTime = countTime.split(context.getString(AppResources.string.timer_divider))
        // Each unit is compared and written separately, so a change from 01:05:59 to 01:06:00
        // animates only the minutes and seconds.
        if (countDownHour != showTime[HOUR_INDEX]) {
            countDownHour = showTime[HOUR_INDEX]
            binding.priceSwitcher.setText(countDownHour)
        }
        if (countDownMinutes != showTime[MINUTES_INDEX]) {
            countDownMinutes = showTime[MINUTES_INDEX]
            binding.salePriceSwitcher.setText(countDownMinutes)
        }
        if (countDownSeconds != showTime[SECONDS_INDEX]) {
            countDownSeconds = showTime[SECONDS_INDEX]
            binding.couponSwitcher.setText(countDownSeconds)
        }
    }

    /**
     * Only detaches the observer; the fragment's timer itself is not stopped here.
     */
    private fun removeViewModel() {
        fragment?.countingTime?.removeObserver(countingTimeObserver)
    }

    /**
     * Returns silently when no ViewTreeLifecycleOwner is set on this view tree, so nothing is
     * subscribed in that case.
     */
    private fun observeViewModel() {
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return

        if (enabledToObserveCountingTime) {
            fragment?.countingTime?.observe(lifecycleOwner, countingTimeObserver)
            fragment?.startCountingTimer(context)
        }
    }

    /**
     * A tap on the item info area is forwarded to the thumbnail's own click handler, so both areas
     * open the same target.
     */
    private fun setClickListener() {
        binding.layoutItemInfo.setSafeOnClickListener {
            binding.thumView.callOnClick()
        }

        // The button's selected state follows this module's isSelected, because a ViewGroup passes
        // setSelected down to its descendants. The log receives the state the toggle is moving to.
        binding.layoutAlarmButton.setSafeOnClickListener {
            logGa.toggleAlarm(!it.isSelected, entity, homeTabId, itemInfo)
            if (it.isSelected) {
                unregisterPushAlarm(context, pushAlarmInfo)
            } else {
                // Builds the arguments for the registration popup: a JSON array of four info rows,
                // the item name and popup title, and, only when an item is bound, its image, adult
                // flag and open time.
                val b = Bundle()
                val infoItems = arrayOf(
                        AlarmViewInfoItem(context.getString(AppResources.string.tomorrow_push_alarm_info_01), true),
                        AlarmViewInfoItem(context.getString(AppResources.string.tomorrow_push_alarm_info_02), true),
                        AlarmViewInfoItem(context.getString(AppResources.string.pgm_alarm_tv_sub_title2), false),
                        AlarmViewInfoItem(context.getString(AppResources.string.pgm_alarm_tv_sub_title3), false)
                )
                val info = Gson().toJson(infoItems)
                b.putString("title", binding.layoutItemInfo.displayItemName)
                b.putBoolean("nightYn", itemInfo?.nightYn == "Y")
                b.putString("popupTitle", context.getString(AppResources.string.tomorrow_push_alarm_info_title))
                itemInfo?.let { itemInfo ->
                    b.putBoolean("isShowAdultProduct", !binding.thumView.checkCertification(itemInfo))
                    b.putString("imageUrl", itemInfo.getDisplayImageUrl(null, 0))
                    b.putString("info", info)
                    // The description is the open time in "MM/dd(E) HH:mm" followed by the
                    // localized "open" word.
                    b.putString(
                        "description",
                        ConvertUtil.getLongDateToStringTimeZoneWithoutLocale(startTimeMs, "MM/dd(E) HH:mm") + " " + context.getString(
                            AppResources.string.open
                        )
                    )
                }
                registerPushAlarm(context, pushAlarmInfo, b)
            }
        }
    }

    /**
     * The radii array rounds its last four entries, which is the opposite half from setThumbImage,
     * so the two pieces meet flush. Colors and labels depend on viewType.
     */
    private fun setCountDownLayout() {
        val radius = ConvertUtil.dpToPixel(context, 2).toFloat()
        val radii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)

        when (viewType) {
            DealType.OPEN_PREP -> {
                binding.soldOutView.visibility = View.GONE
                binding.layoutSchedule.visibility = View.VISIBLE
                binding.salePriceText.text = context.getString(AppResources.string.deal_today_count_down_prefix_open)
                ViewUtil.setRoundView(binding.layoutSchedule, 0, ContextCompat.getColor(context, AppResources.color.black_a80), radii)
            }

            DealType.DEALING -> {
                binding.soldOutView.visibility = View.GONE
                binding.layoutSchedule.visibility = View.VISIBLE
                binding.salePriceText.text = context.getString(AppResources.string.deal_today_count_down_prefix)

                ViewUtil.setRoundView(binding.layoutSchedule, 0, ContextCompat.getColor(context, AppResources.color.color1_1), radii)
            }

            else -> {
                binding.layoutSchedule.visibility = View.GONE
                binding.soldOutView.visibility = View.VISIBLE
                binding.soldOutView.text = context.getString(AppResources.string.soldout_deal_closed)

                ViewUtil.setRoundView(binding.soldOutView, 0, ContextCompat.getColor(context, AppResources.color.color2_6), radii)
            }
        }
    }

    /**
     * Active deals get full opacity and accent colors; sold-out items get grey colors and 45%
     * opacity. CLOSED and NONE leave the current styling unchanged.
     */
    private fun setItemStockCount() {
        when (viewType) {
            DealType.OPEN_PREP, DealType.DEALING -> {
                ViewUtil.setRoundView(context, binding.optionLayout, ContextCompat.getColor(context, AppResources.color.color1_4), 2)
                binding.thumBadgeImage.setColorFilter(ContextCompat.getColor(context, AppResources.color.color1_0))
                binding.thumBadgeText.setTextColor(ContextCompat.getColor(context, AppResources.color.color1_0))
                binding.layoutItemInfo.alpha = 1f
            }

            DealType.SOLD_OUT, DealType.TEMP_SOLD_OUT -> {
                ViewUtil.setRoundView(context, binding.optionLayout, ContextCompat.getColor(context, AppResources.color.color2_12), 2)
                binding.thumBadgeImage.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_6))
                binding.thumBadgeText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_6))
                binding.layoutItemInfo.alpha = 0.45f
            }

            else -> {}
        }
    }

    /**
     * Requires itemInfo to be non-null; the !! throws otherwise. The click callback logs with the
     * viewType current at the time of the tap.
     */
    private fun setThumbImage() {
        binding.thumView.setUiData(entity?.moduleBaseInfo, itemInfo!!, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                logGa.sendProductDetailItemGAModel(viewType, entity, homeTabId)
            }
        })
        val radius = ConvertUtil.dpToPixel(context, 2).toFloat()
        val radii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        binding.thumView.setThumbViewRadii(radii)
    }

    /**
     * Uses the same "preopen_item" category as pushAlarmInfoList, so register and unregister calls
     * match the code set being observed.
     */
    private fun setAlarmInfo() {
        pushAlarmInfo = PushAlarmRegister.PushInfo("preopen_item", itemInfo?.itemBaseInfo?.itemCd, null, null)
    }

    /**
     * Reset and timer start happen before the null check, so even a null entity restores "00" on
     * all switchers. The fragment passed in starts the timer before it is stored in the field.
     */
    fun setData(entity: MITM02AUiModel?, homeTabId: String?, fragment: HomeDisplayFragment?) {
        //초기화
        initCountDownTime()
        binding.priceSwitcher.setCurrentText(INIT_TIME)
        binding.salePriceSwitcher.setCurrentText(INIT_TIME)
        binding.couponSwitcher.setCurrentText(INIT_TIME)
        this.context?.let {
            fragment?.setEnabledToCountTime(true)
            fragment?.startCountingTimer(it)
        }

        // Every call below depends on the item chosen here and on each other. setViewType must set
        // viewType before the layout, stock styling and alarm-list calls read it. The button
        // starts out unregistered until the observer reports otherwise.
        entity ?: return
        this.entity = entity

        // Only the first item of the first content is shown; missing entries leave itemInfo null.
        val content = entity.contentList?.getOrNull(0)
        itemInfo = content?.itemInfoList?.getOrNull(0)

        // 시간 관련
        val startCd = itemInfo?.itemBaseInfo?.opnPreplnDtm
        val endCd = itemInfo?.dealEndDtm
        // Both strings are parsed with the same ISO-like pattern; how a null or malformed string
        // is handled is left to ConvertUtil.
        startTimeMs = ConvertUtil.getStringDateWithTimeZoneToLongTime(startCd, "yyyy-MM-dd'T'HH:mm:ss")
        endTimeMs = ConvertUtil.getStringDateWithTimeZoneToLongTime(endCd, "yyyy-MM-dd'T'HH:mm:ss")

        this.fragment = fragment
        this.homeTabId = homeTabId
        updateAlarmButton(false)
        updateSidePadding(entity)
        setThumbImage()
        setViewType()
        setCountDownLayout()
        setItemStockCount()
        updateRegisteredPushAlarmList()
        setAlarmInfo()
    }

    /**
     * Maps the item's sale status onto viewType and picks which item-info parts to show. A null
     * item or any status not listed becomes DEALING. The stock badge falls back to "0" when
     * limitQty is null.
     */
    private fun setViewType() {
        binding.thumBadgeText.text = context.getString(AppResources.string.deal_item_stock_count, itemInfo?.limitQty ?: "0")
        binding.layoutItemInfo.setData(itemInfo)
        return when (itemInfo?.getSaleStatus()) {
            ItemInfoUiModel.SaleStatusUIType.OPEN_PREP -> {
                viewType = DealType.OPEN_PREP
                binding.layoutAlarmButton.visibility = View.VISIBLE
                binding.layoutItemInfo.setVisibleComponent(
                    isVisibleRate = false,
                    isVisibleBenefitFlag = false,
                    isVisibleReview = false,
                    isVisibleBasicFlag = false,
                    isVisibleAttributeFlag = false
                )
            }
            // SOLD_OUT also hides the single label, which TEMP_SOLD_OUT keeps. Both stop observing
            // the countdown at once.
            ItemInfoUiModel.SaleStatusUIType.SOLD_OUT -> {
                viewType = DealType.SOLD_OUT
                removeViewModel()
                binding.layoutAlarmButton.visibility = View.GONE
                binding.layoutItemInfo.setVisibleComponent(
                    isVisibleBrand = false,
                    isVisibleItemName = false,
                    isVisibleRate = false,
                    isVisibleSalePrice = false,
                    isVisibleBenefitFlag = false,
                    isVisibleReview = false,
                    isVisibleBasicFlag = false,
                    isVisibleAttributeFlag = false,
                    isVisibleSingleLabel = false
                )
            }
            ItemInfoUiModel.SaleStatusUIType.TEMP_SOLD_OUT -> {
                viewType = DealType.TEMP_SOLD_OUT
                removeViewModel()
                binding.layoutAlarmButton.visibility = View.GONE
                binding.layoutItemInfo.setVisibleComponent(
                    isVisibleBrand = false,
                    isVisibleItemName = false,
                    isVisibleRate = false,
                    isVisibleSalePrice = false,
                    isVisibleBenefitFlag = false,
                    isVisibleReview = false,
                    isVisibleBasicFlag = false,
                    isVisibleAttributeFlag = false
                )
            }
            else -> {
                viewType = DealType.DEALING
                binding.layoutAlarmButton.visibility = View.GONE
                binding.layoutItemInfo.setVisibleComponent(
                    isVisibleRate = false,
                    isVisibleBenefitFlag = false,
                    isVisibleReview = false,
                    isVisibleBasicFlag = false,
                    isVisibleAttributeFlag = false
                )
            }
        }
    }

    /**
     * Does nothing unless both context and bundle are present. The callback shows a toast only for
     * INVALID_ALARM, and only when the context is an Activity.
     */
    private fun registerPushAlarm(context: Context?, pushInfo: PushAlarmRegister.PushInfo?, bundle: Bundle?) {
        if (context != null && bundle != null) {
            val pushAlarmInfo = PushAlarmRegister.PushAlamInfo(context, pushInfo) { result, message ->
                when (result) {
                    BaseAlarmRegister.Result.INVALID_ALARM -> {
                        val toast = ToastUtil.getInstance().makeDefaultToast(context as? Activity, message)
                        toast?.show()
                    }
                    else -> {}
                }
            }
            ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, hashMapOf<String, Any>(
                Pair("event_key", "register"),
                Pair("alarm_type", "push_type_c"),
                Pair("param", pushAlarmInfo),
                Pair("push_alarm_register_bundle", bundle)
            ))
        }
    }

    /**
     * Same event as registration, but keyed "unregister" and without a popup bundle.
     */
    private fun unregisterPushAlarm(context: Context?, pushInfo: PushAlarmRegister.PushInfo?) {
        context ?: return
        val pushAlarmInfo = PushAlarmRegister.PushAlamInfo(context, pushInfo) { result, message ->
            when (result) {
                BaseAlarmRegister.Result.INVALID_ALARM -> {
                    val toast = ToastUtil.getInstance().makeDefaultToast(context as? Activity, message)
                    toast?.show()
                }
                else -> {}
            }
        }
        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, hashMapOf<String, Any>(
            Pair("event_key", "unregister"),
            Pair("alarm_type", "push_type_c"),
            Pair("param", pushAlarmInfo)
        ))
    }

    /**
     * Sets isSelected on the whole module, which the click handler then reads back from the
     * button. Registered shows the filled icon and the 86dp width; unregistered shows the outline
     * icon and the 76dp width, each scaled by AspectRatioUtil.
     */
    private fun updateAlarmButton(isRegistered: Boolean) {
        isSelected = isRegistered
        val text: String
        val textColor: Int
        val reviewImgRes: Int
        val stroke: Int
        val buttonWidth: Int

        if (isSelected) {
            text = context.resources.getString(AppResources.string.deal_alarm_registered)
            stroke = ContextCompat.getColor(context, AppResources.color.color3_20)
            textColor = ContextCompat.getColor(context, AppResources.color.color3_20)
            reviewImgRes = AppResources.drawable.common_ic_new_alarm_fill
            buttonWidth = AspectRatioUtil.getScaleHeight(resources.getDimension(AppResources.dimen.size_86dp))
        } else {
            text = context.resources.getString(AppResources.string.deal_alarm_unregistered)
            stroke = ContextCompat.getColor(context, AppResources.color.color2_11)
            textColor = ContextCompat.getColor(context, AppResources.color.color2_2)
            reviewImgRes = AppResources.drawable.common_ic_new_alarm
            buttonWidth = AspectRatioUtil.getScaleHeight(resources.getDimension(AppResources.dimen.size_76dp))
        }
        binding.ratingText.setTextColor(textColor)
        binding.ratingText.text = text

        binding.layoutAlarmButton.updateLayoutParams {
            width = buttonWidth
        }

        ViewUtil.setRoundView(context, binding.layoutAlarmButton, ContextCompat.getColor(context, AppResources.color.color2_1), stroke, 28, 1)
        binding.thumImage.setImageResource(reviewImgRes)
    }

    /**
     * Items that are not in OPEN_PREP hide the alarm button, so no list is requested for them.
     */
    private fun updateRegisteredPushAlarmList() {
        if (viewType == DealType.OPEN_PREP) {
            ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_ALARM_LIST_NEW, hashMapOf<String, Any>(
                Pair("alarm_type", "push_type_c"),
                Pair("push_alarm_update_bundle", pushAlarmInfoList)
            ))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    /**
     * Passes the request on to the item info view, which owns the tooltip.
     */
    fun closeToolTip() {
        binding.layoutItemInfo.closeToolTip()
    }

    /**
     * Content type "01" gets 20dp side padding and a wrap-content item info. Any other type gets
     * no side padding and a scaled 88dp fixed height.
     */
    private fun updateSidePadding(uiModel: MITM02AUiModel?) {
        val isContentTypeImage = uiModel?.contentType == "01"
        val sidePadding = if (isContentTypeImage) {
            resources.getDimension(AppResources.dimen.size_20dp).toInt()
        } else {
            0
        }
        val isAdTypeImage = uiModel?.contentType == "01"
        // A null isLastItem does not count as false, so the 24dp bottom padding applies only to
        // type "01" when isLastItem is explicitly false.
        val isNotLastItem = uiModel?.contentList?.getOrNull(0)?.isLastItem == false
        val bottomPadding = if (isAdTypeImage && isNotLastItem) {
            resources.getDimension(AppResources.dimen.size_24dp).toInt()
        } else {
            0
        }

        binding.bottomLayout.setPaddingRelative(sidePadding, binding.bottomLayout.paddingTop, sidePadding, bottomPadding)
        val layoutParams = binding.layoutItemInfo.layoutParams
        layoutParams.height = if (uiModel?.contentType != "01") {
            AspectRatioUtil.getScaleHeight(resources.getDimension(AppResources.dimen.size_88dp))
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.layoutItemInfo.layoutParams = layoutParams
    }

    /**
     * The tab code comes from the fragment rather than the homeTabId field, so it is null until
     * setData stores a fragment.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo).setHomeTabCode(fragment?.homeTabId).build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo).setHomeTabCode(fragment?.homeTabId).build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setItemInfo(itemInfo).build()
    }

    /**
     * The sequence is one-based: a displaySequence of 0 gives "1", and a missing content also
     * gives "1".
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfo(itemInfo).setContentSequence(((entity?.contentList?.getOrNull(0)?.displaySequence
            ?: 0) + 1).toString()).build()
    }
}
