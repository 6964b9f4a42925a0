/*
 * Drives a time-deal module view that shows a countdown to 20:00, auto-scrolls a horizontal strip
 * of background images, and toggles a push-alarm registration. `setData` fills the text, the image
 * list and the click handlers. Attach/detach and pause/resume start and stop the countdown
 * coroutine. The registration state lives in `isTimeDealRegistered`: `getAlarmState` seeds it and
 * successful register or unregister calls flip it. While the view is attached, an observer
 * repaints the header from it through `setAlarm`.
 */
package com.velbenor.cjmall.deal.dmdl04.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.databinding.Dmdl04Binding
import com.velbenor.AppResources
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.deal.common.best.view.DMDLBestDealModule
import com.velbenor.cjmall.deal.dmdl04.adapter.DMDL04RollingBackgroundAdapter
import com.velbenor.cjmall.deal.dmdl04.log.LogDMDL04
import com.velbenor.cjmall.deal.dmdl04.model.DMDL04Model
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class DMDL04TimeDealModule(context: Context) : DMDLBestDealModule(context) {
    private val TAG = DMDL04TimeDealModule::class.java.simpleName
    /**
     * Set once the 20:00 target has passed; it decides whether a divider click opens the time-deal
     * tab or toggles the alarm.
     */
    private var isTimeDealActivated = false
    private var logDMDL04: LogDMDL04? = null

    /**
     * Milliseconds per pixel for the smooth scroller, so 185dp takes 2000ms at any density. For
     * example, at 3x density 185dp is 555px, giving about 3.6ms per pixel.
     */
    var speed = 2000F / ConvertUtil.dpToPixel(context, 185)

    /**
     * Replaces the default smooth scroll with one that returns the fixed `speed`, so scrolling to
     * a far position moves at a steady pace rather than the scroller's default speed.
     */
    private val linearLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int
        ) {
            val linearSmoothScroller = object : LinearSmoothScroller(context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return speed
                }
            }
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    private val alarmRegister = PushAlarmRegister()
    private val pushInfo  = PushAlarmRegister.PushInfo(PushAlarmRegister.PushType.TimeDeal.aplcTpCd)

    /**
     * Starts false, so the header shows the not-registered state until `getAlarmState` or a toggle
     * posts a value.
     */
    private val isTimeDealRegistered = MutableLiveData(false)

    /**
     * Attached with `observeForever` in `onAttachedToWindow` and removed in
     * `onDetachedFromWindow`, so it only repaints while the view is in a window.
     */
    private val registeredObserver = Observer<Boolean> { setAlarm(it) }
    private var countDownJob: Job? = null
    private var leftTime = 0L

    private var bottomLineText: String? = null

    val binding: Dmdl04Binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.module_dmdl04,
        this,
        false
    )

    init {
        addView(binding.root)
        // Queries the server state once per instance; later changes come only from this view's own
        // register and unregister calls.
        getAlarmState()
    }

    private fun getAlarmState() {
        alarmRegister.executeGetRegisterInfo(pushInfo) { result, state ->
            when (result) {
                BaseAlarmRegister.Result.SUCCESS -> {
                    OShoppingLog.DEBUG_LOG(TAG, "execute GetRegisterInfo [SUCCESS]:  $state")
                    // Uses `postValue` because the callback thread is not shown; a state equal to
                    // "Y" posts true, and any other string posts false. An `EXCEPTION` result
                    // leaves the current value unchanged.
                    isTimeDealRegistered.postValue(TextUtils.equals(state, "Y"))
                }
                BaseAlarmRegister.Result.EXCEPTION -> {
                    OShoppingLog.DEBUG_LOG(TAG, "execute GetRegisterInfo [EXCEPTION]: $state")
                }
                else -> {}
            }
        }
    }

    private fun setAlarm(isTimeDealRegistered: Boolean) {
        if (isTimeDealRegistered) {
            binding.headerView.notRegisteredView.visibility = View.GONE
            binding.headerView.registeredView.visibility = View.VISIBLE
            binding.titleText.text = context.getString(AppResources.string.time_deal_is_registered)
        } else {
            binding.headerView.notRegisteredView.visibility = View.VISIBLE
            binding.headerView.registeredView.visibility = View.GONE
            binding.titleText.text = context.getString(AppResources.string.time_deal_is_not_registered)
        }
    }

    private fun setClickListeners() {
        binding.container.setOnClickListener {
            clickAlarmRegisterArea()
        }

        binding.headerView.registeredView.setOnClickListener {
            clickAlarmRegisterArea()
        }

        binding.headerView.notRegisteredView.setOnClickListener {
            clickAlarmRegisterArea()
        }

        binding.divider.setOnClickListener {
            if (isTimeDealActivated) {
                moveToTimeDealTab()
            } else {
                clickAlarmRegisterArea()
            }
        }
    }

    private fun clickAlarmRegisterArea() {
        // A null value counts as not registered and takes the register branch.
        if (isTimeDealRegistered.value == true) {
            logDMDL04?.sendPushCancelRegister()
            alarmRegister.executeUnregisterAlarm(context, pushInfo) { result, _ ->
                when (result) {
                    BaseAlarmRegister.Result.SUCCESS -> {
                        // Posts the negation of the current value rather than a fixed false. A
                        // null current value posts null, and the observer would then fail to unbox
                        // it.
                        isTimeDealRegistered.postValue(isTimeDealRegistered.value?.not())
                    }
                    else -> {}
                }
            }
        } else {
            logDMDL04?.sendPushRegister()
            val bundle = Bundle()
            bundle.putString("aAlarmType", TypeAAlarmViewAdapter.AAlarmType.GNB.toString())
            // Holds "" until `setData` sets it, or null if `setData` was never called.
            bundle.putString("pgmName", bottomLineText)
            bundle.putBoolean("nightYn", true)
            alarmRegister.executeRegisterAlarm(context, pushInfo, AlarmViewAdapterType.TypeA, bundle) { result, _ ->
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    isTimeDealRegistered.postValue(isTimeDealRegistered.value?.not())
                }
            }
        }
    }

    private fun activateTimeDeal() {
        // Stops the running countdown. When called from inside that coroutine, the caller returns
        // right after anyway.
        countDownJob?.cancel()
        isTimeDealActivated = true
        binding.discountText.visibility = View.GONE
        binding.originalPriceText.visibility = View.GONE
        binding.priceText.visibility = View.VISIBLE
    }

    private fun startCountDown() {
        countDownJob?.cancel()

        // `startCountDown` cancels any earlier job first, so repeated attach or resume calls never
        // leave two loops writing the same text.
        countDownJob = CoroutineScope(Dispatchers.Main).launch {
            // The target is 20:00:00 today in the device time zone, measured against the
            // server-adjusted clock. After 20:00 the difference is negative and the deal activates
            // at once without counting.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 20)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            leftTime = calendar.timeInMillis - CommonUtil.getFixedTimeMillisWithServer(context)

            if (leftTime < 0) {
                activateTimeDeal()
                return@launch
            }

            while (true) {
                // Reuses `discountText` as the countdown display. For example, at 19:59:57 the
                // loop shows 3000, 2000, 1000 and 0 ms as HH:mm:ss, then reaches -1000 and
                // activates.
                binding.discountText.text = ConvertUtil.milsecToTimeFormat("$leftTime", "HH:mm:ss", true)
                leftTime -= 1000
                delay(1000)

                if (leftTime < 0) {
                    activateTimeDeal()
                    return@launch
                }
            }
        }
    }

    private fun stopCountDown() {
        countDownJob?.cancel()
        countDownJob = null
    }

    private fun moveToTimeDealTab() {
        logDMDL04?.sendMoveToTimeDeal()
        // 타임딜 탭으로 이동
        val url = UrlHostConstants.getDisplayHost() + "/m/homeTab/main?hmtabMenuId=003548"
        NavigationUtil.gotoWebViewActivity(context, url)
    }

    fun initView() {
        // Restores the pre-deal layout: discount and original price are shown and the deal price
        // is hidden. This is the inverse of `activateTimeDeal`.
        binding.discountText.visibility = View.VISIBLE
        binding.originalPriceText.visibility = View.VISIBLE
        binding.priceText.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the image strip rolling toward the last adapter position at the pace set by
        // `speed` each time the view is attached.
        binding.recyclerView.smoothScrollToPosition(Int.MAX_VALUE)
        startCountDown()
        isTimeDealRegistered.observeForever(registeredObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
        // Removing the observer here keeps the forever-observer from holding this view after it
        // leaves the window.
        isTimeDealRegistered.removeObserver(registeredObserver)
    }

    override fun onPause() {
        super.onPause()
        stopCountDown()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        // Recomputes the remaining time from the server clock, so a pause does not leave the
        // countdown behind.
        startCountDown()
    }

    fun setData(model: DMDL04Model, homeTabId: String) {
        mHomeTabId = homeTabId

        logDMDL04 = LogDMDL04(homeTabId, model.moduleApiTuple)

        binding.badgeText.text = model.topLineText ?: ""
        bottomLineText = model.bottomLineText ?: ""
        binding.subtitleText.text = bottomLineText
        // A null image list returns here and skips the rolling strip, `initView`, the click
        // listeners, the header update and view-model binding.
        val imageUrlList = model.imageUrlList ?: return

        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = DMDL04RollingBackgroundAdapter(imageUrlList)
            recyclerView.setHasFixedSize(true)
            // The count check keeps repeated `setData` calls from stacking another 4dp right
            // offset on every item.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.right = ConvertUtil.dpToPixel(recyclerView.context, 4)
                }
            })
            recyclerView.setUserInputEnable(false)
        }

        initView()
        setClickListeners()
        // Paints the header directly from the current value, because the observer is only active
        // once the view is attached.
        setAlarm(isTimeDealRegistered.value == true)
        binding.includedBinding.setViewModel(BaseModuleViewModel(model))
    }
}
