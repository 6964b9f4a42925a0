/*
 * Displays a countdown module. setData stores the module tuple and the first content tuple, then
 * passes title and blank models to BaseModule. setView then checks that start and end times exist,
 * loads the icon and background images, and sets the digit color. After that it starts an Rx
 * interval that, once a second on the main thread, shows the time left until contsEndDtm. The
 * interval field is the only record of a running countdown. Pause and detach cancel it, and attach
 * and resume start it again from the stored end time.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.databinding.CountingModuleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.CountingModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import java.util.Timer
import java.util.concurrent.TimeUnit

class CountingModuleA(context: Context) : BaseModule(context) {

    private val TAG = CountingModuleA::class.java.simpleName

    private lateinit var binding: CountingModuleBinding

    private var moduleApiTuple: CountingModel.ModuleApiTuple? = null
    /**
     * Only the first element of the model's contApiTupleList is kept here. setView and the
     * lifecycle restarts read their end time from it.
     */
    private var contentsTuple: CountingModel.ContentsApiTuple? = null

    private var intervalTimer: Timer? = null
    /**
     * Non-null means a countdown subscription is active. startBroadcastInterval returns early
     * while it is set, so stopBroadcastInterval must clear it before a new countdown can begin.
     */
    private var interval: Subscription? = null

    init {
        initView()
    }

    private fun setCountTextColor(textColor: Int) {
        binding.countValue3.setTextColor(textColor)
        binding.countValue4.setTextColor(textColor)
        binding.countValue5.setTextColor(textColor)
        binding.countValue6.setTextColor(textColor)
        binding.countValue1.setTextColor(textColor)
        binding.countValue2.setTextColor(textColor)
    }

    private fun setView() {
        OShoppingLog.DEBUG_LOG(TAG, "setView()")

        // Both contsStrDtm and contsEndDtm must be non-empty. Otherwise the method returns before
        // the layouts are made visible, and no countdown starts. The start time is only checked
        // for presence and is never compared with the current time.
        if (contentsTuple == null
                || (contentsTuple?.contsStrDtm == null || contentsTuple?.contsStrDtm?.isEmpty() == true)) {
            return
        }

        if (contentsTuple != null
                && (contentsTuple?.contsEndDtm == null || contentsTuple?.contsEndDtm?.isEmpty() == true)) {
            return
        }

        binding.countLayout.visibility = View.VISIBLE
        binding.countFrame.visibility = View.VISIBLE

        // >> 아이콘 이메지
        val uri = contentsTuple?.mobileIconImgFileUrl
        // A missing URL hides the icon. The load callbacks also hide it when the drawable is null
        // or the load fails.
        if (contentsTuple == null || uri == null) {
            binding.iconImage.visibility = View.GONE
        } else {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.scaleType = ImageView.ScaleType.FIT_XY

            ImageLoader.newLoadDrawableToSimpleTarget(binding.iconImage,
                    object : ImageLoader.OnResourceListener {
                        override fun onResourceReady(drawable: Drawable?) {
                            if (drawable == null) {
                                binding.iconImage.visibility = View.GONE
                            } else {
                                binding.iconImage.setImageDrawable(drawable)
                            }
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            binding.iconImage.setImageDrawable(placeholder)
                        }

                        override fun onLoadFailed() {
                            binding.iconImage.visibility = View.GONE
                        }

                    }, uri)
        }

        // >> 백그라운드 이미지
        val imageUri = contentsTuple?.mobileBgImgFileUrl
        if (contentsTuple == null || imageUri == null) {
            // With no background URL, the frame gets a solid color converted from "#ffffff", with
            // color2_1 as the second argument to the converter.
            binding.countFrame.setBackgroundColor(ConvertUtil.stringToColor("#ffffff", ContextCompat.getColor(context, R.color.color2_1)))
        } else {
            ImageLoader.loadCenterCropImage(binding.thumbnailImage, CommonUtil.appendHttp(imageUri),
                    ContextCompat.getDrawable(context, R.drawable.default_mo)!!)
        }

        // >> 글자색
        val defaultColor = context.getString(R.string.color_2_2)
        val hexRegex = context.getString(R.string.hex_regex)
        // hexRegex 정규화와 맞지 않으면 defaultColor으로 처리해 버린다..

        val textColor = contentsTuple?.contTextColorCd1 ?: defaultColor
        // contTextColorCd1 is used only when it fully matches the hex_regex string resource. A
        // missing or non-matching value falls back to the color_2_2 string.
        setCountTextColor(
                ConvertUtil.stringToColor(if (Regex(hexRegex).matches(textColor)) textColor else defaultColor, R.color.color2_2))

        // Stopping first is required because startBroadcastInterval returns early while a
        // subscription exists. Without it, a second setData would keep ticking against the old end
        // time captured in the earlier closure.
        stopBroadcastInterval("setView")
        OShoppingLog.DEBUG_LOG(TAG, "setView()-startBroadcastInterval")
        // contsEndDtm is parsed as a Long. A non-numeric value throws NumberFormatException here.
        startBroadcastInterval(contentsTuple!!.contsEndDtm!!.toLong())
    }

    /**
     * endTime is captured by the tick lambda, so a new end time only takes effect after stopping
     * and restarting.
     */
    private fun startBroadcastInterval(endTime : Long) {
        if (interval != null) {
            return
        }

        if (contentsTuple == null) {
            stopBroadcastInterval("startBroadcastInterval || contentsTuple == nul")

            return
        }

        OShoppingLog.DEBUG_LOG(TAG, "startCountingInterval()")

        // An initial delay of 0 makes the first update happen right away instead of after one
        // second.
        interval = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .onErrorReturn {
                    OShoppingLog.e(TAG, "startBroadcastInterval() onErrorReturn")
                    null
                }
                .subscribe(
                        { tick ->
                            val currentTime = pathCurrentTime(context)
                            // Once endTime is 0 or has passed, the frame and title are hidden and
                            // the subscription cancels itself. Nothing restarts it until a
                            // lifecycle or setData call does.
                            if (endTime == 0L || endTime <= currentTime) {
                                binding.countFrame.visibility = View.GONE

                                hideTitle()

                                stopBroadcastInterval("startBroadcastInterval || endTime == 0L || endTime <= currentTime")
                                return@subscribe
                            }

                            // The elapsed string is split on colons, and more than three fields
                            // means a day field comes first. For example, "2:05:30:10" shows "D-2"
                            // in countValue3 with hours 05, minutes 30 and seconds 10. "05:30:10"
                            // hides countValue3 and uses the fields as hours, minutes and seconds.
                            val elapsedArray = ConvertUtil.getElapsedTimeDay(currentTime, endTime, null)!!.split(":")
                            val isDay = elapsedArray.size > 3
                            val isVisibleCompo = if (isDay) View.VISIBLE else View.GONE

                            val hours = if (isDay) {
                                binding.countValue3.text = "D-" + elapsedArray[0]
                                elapsedArray[1]
                            } else {
                                elapsedArray[0]
                            }

                            val minutes = if (isDay) {
                                elapsedArray[2]
                            } else {
                                elapsedArray[1]
                            }

                            val seconds = if (isDay) {
                                elapsedArray[3]
                            } else {
                                elapsedArray[2]
                            }

                            binding.countValue3.visibility = isVisibleCompo
                            binding.countValue4.text = hours
                            binding.countValue5.text = minutes
                            binding.countValue6.text = seconds

                        },
                        { e ->
                                OShoppingLog.e(TAG, "startCountingInterval() Throwable", e)
                        })
    }

    /**
     * Does nothing when no subscription is active. The where argument only appears in the debug
     * log.
     */
    private fun stopBroadcastInterval(where: String) {
        interval?.let { itv ->
            OShoppingLog.DEBUG_LOG(TAG, "stopCountingInterval($where)")

            itv.unsubscribe()
            interval = null
        }
    }

    /**
     * Called from init, so binding is bound before setData or any lifecycle callback can touch it.
     * The layout is inflated with no parent and then handed to addModule.
     */
    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.module_counting_a, null)
        binding = CountingModuleBinding.bind(view)

        addModule(view)
    }

    /**
     * Restarts the countdown when the view is reattached, provided contsEndDtm is non-null. This
     * path skips setView's empty-string checks. If a countdown is already running, the start call
     * returns early.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        OShoppingLog.DEBUG_LOG(TAG, "onAttachedToWindow")

        contentsTuple?.contsEndDtm?.run {
            OShoppingLog.DEBUG_LOG(TAG, "onAttachedToWindow-startBroadcastInterval")
            startBroadcastInterval(this.toLong())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        OShoppingLog.DEBUG_LOG(TAG, "onDetachedFromWindow")

        stopBroadcastInterval("onDetachedFromWindow")
    }

    /**
     * The countdown is stopped while paused. onResume restarts it from the same stored end time.
     */
    override fun onPause() {
        super.onPause()

        stopBroadcastInterval("onPause")
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)

        OShoppingLog.DEBUG_LOG(TAG, "onResume")

        contentsTuple?.contsEndDtm?.run {
            OShoppingLog.DEBUG_LOG(TAG, "onResume-startBroadcastInterval")
            startBroadcastInterval(this.toLong())
        }
    }

    fun setData(model : CountingModel, homeTabId: String) {
        // mHomeTabId is inherited from BaseModule.
        mHomeTabId = homeTabId

        setTitleModel(TitleModel(model.moduleApiTuple, homeTabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        // With the debug module-code setting on, the module type is shown in countTitle, but only
        // when that title is still empty and the type is not empty.
        if (DebugUtil.getUseModuleCd(context)) {
            val type = model.getModuleType()
            if (CommonUtil.isTextViewEmpty(binding.countTitle) && !TextUtils.isEmpty(type)) {
                binding.countTitle.text = type
                binding.countTitle.visibility = View.VISIBLE
            }
        }

        this.moduleApiTuple = model.moduleApiTuple
        // A null list leaves the previous contentsTuple in place. An empty list throws on this[0].
        model.contApiTupleList?.run {
            this@CountingModuleA.contentsTuple = this[0]
        }


        setView()
    }

    companion object {
        @JvmStatic
        fun pathCurrentTime(context: Context): Long {
            return CommonUtil.getFixedTimeMillisWithServer(context)
        }
    }
}
