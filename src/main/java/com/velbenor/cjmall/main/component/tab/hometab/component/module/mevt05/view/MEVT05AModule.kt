/*
 * Shows a countdown banner built from the entity's first content item: a background image, a text
 * colour, and a D-day plus hours:minutes:seconds countdown to the item's end time, measured
 * against the server-corrected clock. setData renders everything once. While the view is attached
 * and visible and its host fragment is resumed, a one-second Rx interval redraws the countdown,
 * and pause or detach cancels it. When no time is left, the view is hidden and the host
 * HomeDisplayFragment is asked to remove the adjacent run of modules that share this entity's
 * dpModuleId. It also reports module-level impression info.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt05.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import app.databinding.EventBinding

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt05.MEVT05AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt05.MEVT05ContentItem
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.Subscription

class MEVT05AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
): ConstraintLayout(context, attrs, defStyle), ImpModuleTarget {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child as soon as the
     * view is built.
     */
    private val binding = run {
        val layoutInflater = LayoutInflater.from(context)
        val bindingView = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.module_mevt05a,
            this,
            true
        ) as EventBinding

        bindingView
    }

    private var entity: MEVT05AEntity? = null
    /**
     * Non-null only between starting and stopping the countdown; stopCountDownSchedule always sets
     * it back to null.
     */
    private var managerInterval: Subscription? = null
    private var mainFragment: MainFragment? = null
    private var homeTabId: String? = null

    /**
     * One observer instance, so the object added on attach is the same one removed on detach.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        onViewLifecycleOwnerChanged(event)
    }

    /**
     * Must run before the countdown starts, because every later tick reads the fields set here; an
     * already expired entity hides the view and triggers removal right away.
     */
    fun setData(
        entity: MEVT05AEntity?,
        homeTabId: String?,
        mainFragment: MainFragment?
    ) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.mainFragment = mainFragment

        // 배경 이미지 설정
        setBackgroundImage()
        // 텍스트 색상 설정
        setTextColor()

        // 카운트다운 설정
        val remainTimeToken = calculateRemainTimeToken()
        setRemainTimeUI(remainTimeToken)
    }

    private fun setBackgroundImage() {
        val item = entity?.contentList
            ?.firstOrNull() as? MEVT05ContentItem
        val imageUrl = item?.bgImgUrlAddr

        // Reset first, so a recycled view does not keep the fallback colour from an earlier failed
        // load.
        binding.imageView.setBackgroundColor(Color.TRANSPARENT)

        ImageLoadBuilder.getInstance(binding.imageView)
            .setImageUrl(imageUrl)
            .setDefaultImgRes(0)
            .setImageLoadListener(object: ImageLoadListener {
                override fun onResourceReady(image: Drawable) {
                }

                override fun onLoadFailed(error: Drawable?) {
                    binding.imageView.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.color2_8)
                    )
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
            .load()
    }

    private fun setTextColor() {
        val colorCode = (entity?.contentList
            ?.firstOrNull() as? MEVT05ContentItem)
            ?.textColorCd

        // A null or malformed colour code makes parseColor throw; the catch falls back to white.
        val parsedColor = try {
            Color.parseColor(colorCode)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.WHITE
        }

        with(binding) {
            firstText.setTextColor(parsedColor)
            secondText.setTextColor(parsedColor)
            fifthText.setTextColor(parsedColor)
            thirdText.setTextColor(parsedColor)
            sixthText.setTextColor(parsedColor)
            fourthText.setTextColor(parsedColor)
        }
    }

    private fun calculateRemainTimeToken(): List<String> {
        // Example: end 10:00:00 and server time 09:00:00 give 3,600,000 ms, which is positive and
        // gets converted; a missing end time gives 0, so the difference is negative.
        val diffMillis = getContentEndMillis() - CommonUtil.getFixedTimeMillisWithServer(context)
        return if (diffMillis <= 0) {
            // diff가 0 이하이므로 제거
            emptyList()
        } else {
            // setRemainTimeUI reads index 0 as the D-day text and index 1 as colon-separated
            // hours, minutes and seconds.
            ConvertUtil.getMsToDDayAndTimeString(diffMillis)
        }
    }

    private fun setRemainTimeUI(timeToken: List<String>) {
        // An empty token list hides the whole module.
        binding.root.visibility = if (timeToken.isEmpty()) View.GONE else View.VISIBLE

        if (timeToken.isEmpty().not()) {
            val dDayString = timeToken.getOrNull(0)
            val hmsString = timeToken.getOrNull(1)

            // Caution: Business logic depends on D-Day string
            val hasDDayText = dDayString?.startsWith("D-") == true
            binding.run {
                firstText.visibility = if (hasDDayText) View.VISIBLE else View.GONE

                if (hasDDayText) {
                    firstText.text = dDayString
                }
            }

            // Example: "05:03:09" fills 05, 03 and 09; a missing part leaves its field empty.
            val hmsToken = hmsString?.split(":") ?: emptyList()
            binding.run {
                secondText.text = hmsToken.getOrNull(0).orEmpty()
                thirdText.text = hmsToken.getOrNull(1).orEmpty()
                fourthText.text = hmsToken.getOrNull(2).orEmpty()
            }
        } else {
            // Expired, so the module's run is removed from the tab's list.
            removeModule()
        }
    }


    private fun startCountDownSchedule() {
        // Start can be requested both from onAttachedToWindow and from the observer; this check
        // keeps it to one subscription.
        if (managerInterval?.isUnsubscribed == false) {
            // schedule 동작중이면 종료
            return
        }

        // Hidden modules, such as expired ones, never start ticking.
        if (binding.root.visibility == View.VISIBLE) {
            // Emits at once and then every second; ticks arriving while the main thread lags are
            // dropped, and the UI work runs on the main thread.
            managerInterval = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each tick catches its own exception, so one failure does not end the
                        // stream.
                        try {
                            // 남은 시간 계산
                            val timeToken = calculateRemainTimeToken()
                            setRemainTimeUI(timeToken)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    {
                        // 구독 종료
                        stopCountDownSchedule()
                    }
                )
        } else {
            stopCountDownSchedule()
        }
    }

    private fun stopCountDownSchedule() {
        managerInterval?.unsubscribe()
        managerInterval = null
    }

    private fun getContentEndMillis(): Long {
        val endDtm = (entity?.contentList
            ?.firstOrNull() as? MEVT05ContentItem)
            ?.contsEndDtm

        val endMillis = if (endDtm != null) {
            // The time is parsed with a pattern that has no zone part.
            ConvertUtil.getStringtoDate(endDtm, "yyyy-MM-dd'T'HH:mm:ss").time
        } else {
            0L
        }
        return endMillis
    }

    private fun removeModule() {
        // Example: range 3..5 removes 3 modules starting at index 3. Without a range, nothing
        // happens.
        val moduleIndexRange = getModuleIndexRange() ?: return

        (mainFragment as? HomeDisplayFragment)?.removeModule(
            moduleIndexRange.start,
            moduleIndexRange.endInclusive - moduleIndexRange.start + 1,
            entity?.moduleBaseInfo?.modulId
        )
    }

    private fun getModuleIndexRange(): IntRange? {
        val moduleList = getTabModuleList() ?: return null
        val moduleDpId = entity?.dpModuleId ?: return null
        // Matches by equality with this entity; -1 when the entity is absent or is not a
        // ModuleModel.
        val startIndex = moduleList.indexOf(entity as? ModuleModel)

        if (startIndex < 0) {
            return null
        }

        // 같은 dpModuleId가 연속되는 구간의 시작 위치
        var firstIndex = -1
        // Example: ids [A, B, B, B, C] with this entity at index 2 give firstIndex 1 and, going
        // forward, lastIndex 3.
        for (index in startIndex downTo 0) {
            if (moduleList.getOrNull(index)?.dpModuleId != moduleDpId) {
                break
            }

            firstIndex = index
        }

        // 같은 dpModuleId가 연속되는 구간의 끝 위치
        var lastIndex = -1
        for (index in startIndex until moduleList.size) {
            if (moduleList.getOrNull(index)?.dpModuleId != moduleDpId) {
                break
            }

            lastIndex = index
        }

        // A run holding only this module gives a single-index range.
        return if (firstIndex != -1 && lastIndex != -1 && lastIndex >= firstIndex) {
            firstIndex .. lastIndex
        } else {
            null
        }
    }

    private fun getTabModuleList(): List<ModuleModel>? {
        // Null when the host is not a HomeDisplayFragment, which disables removal.
        return (mainFragment as? HomeDisplayFragment)?.getModuleListSnapshotData()
    }

    /**
     * Only module-level impressions are reported, never per-item ones.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? = null

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without an enclosing fragment no observer is registered, so the countdown never starts.
        val fragment = findFragment() ?: return

        fragment.lifecycle.addObserver(lifecycleEventObserver)

        // addObserver already replays events up to the current state, so this resume may repeat
        // one; the running check in startCountDownSchedule absorbs the duplicate.
        if (fragment.lifecycle.currentState >= Lifecycle.State.RESUMED) {
            onViewLifecycleOwnerChanged(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val fragment = findFragment() ?: return

        // Stops ticking before the observer is removed, so no subscription outlives the
        // attachment.
        onViewLifecycleOwnerChanged(Lifecycle.Event.ON_PAUSE)

        fragment.lifecycle.removeObserver(lifecycleEventObserver)
    }

    private fun onViewLifecycleOwnerChanged(lifecycleEvent: Lifecycle.Event) {
        // Events other than resume and pause are ignored.
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                startCountDownSchedule()
            }

            Lifecycle.Event.ON_PAUSE -> {
                stopCountDownSchedule()
            }

            else -> {}
        }
    }

    private fun findFragment(): Fragment? {
        return try {
            // The library call throws when the view is not inside a fragment; that case becomes
            // null.
            findFragment<Fragment>()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
