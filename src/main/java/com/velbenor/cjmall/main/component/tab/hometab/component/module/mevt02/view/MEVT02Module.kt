/*
 * Shows a banner on a configurable background that cycles through event content items in a text
 * switcher. setData stores the list, paints the background, fills the switcher's current view and
 * starts a five second timer. Each tick fills the hidden next view and flips to it. position is a
 * counter shared by setData and the timer, read modulo the list size, and the timer stops on
 * detach and restarts on reattach.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt02.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ModuleMevt02ViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt02.MEVT02ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt02.MEVT02ModuleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt02.view.component.MEVT02TextView
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 *
 * MEVT02 이벤트 모듈
 *
 */
class MEVT02Module : ConstraintLayout, ModuleLifeCycleCallBack, ImpModuleTarget {
    private val binding: ModuleMevt02ViewBinding
    private var contentList: ArrayList<MEVT02ContentEntity> = arrayListOf()
    /**
     * Never reset, so the modulo at each use maps it into the list. With three items, a value of 7
     * shows index 1 and becomes 8.
     */
    var position = 0

    private var homeTabId: String? = null

    private var entity: MEVT02ModuleEntity? = null

    /**
     * Non-null from the timer's start until detach, and startAutoSwipeTimer uses it to refuse a
     * second timer.
     */
    private var autoSwipeTimerSubscription: Subscription? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate<ModuleMevt02ViewBinding>(
            LayoutInflater.from(context),
            AppResources.layout.module_mevt02_view, this, true
        )

        // Both switcher children are MEVT02TextView filling the frame, which is what the casts on
        // getCurrentView and getNextView rely on.
        binding.switcher.setFactory {
            val view = MEVT02TextView(getContext())
            view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            view
        }

        binding.switcher.inAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.slide_in_up)
        binding.switcher.outAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.slide_out_up)

    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = DataBindingUtil.inflate<ModuleMevt02ViewBinding>(
            LayoutInflater.from(context),
            AppResources.layout.module_mevt02_view, this, true
        )

        binding.switcher.setFactory {
            val view = MEVT02TextView(getContext())
            view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            view
        }
        binding.switcher.inAnimation = AnimationUtils
                .loadAnimation(getContext(), AppResources.anim.slide_in_up)
        binding.switcher.outAnimation = AnimationUtils
                .loadAnimation(getContext(), AppResources.anim.slide_out_up)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate<ModuleMevt02ViewBinding>(
            LayoutInflater.from(context),
            AppResources.layout.module_mevt02_view, this, true
        )

        binding.switcher.setFactory {
            val view = MEVT02TextView(getContext())
            view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            view
        }
        binding.switcher.inAnimation = AnimationUtils
                .loadAnimation(getContext(), AppResources.anim.slide_in_up)
        binding.switcher.outAnimation = AnimationUtils
                .loadAnimation(getContext(), AppResources.anim.slide_out_up)
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun setData(entity: MEVT02ModuleEntity?, homeTabId: String?) {
        // Null or empty input leaves all stored state, the display and the timer untouched.
        if (entity == null) {
            return
        }

        if (entity.contentList.isNullOrEmpty()) {
            return
        }

        contentList = entity.contentList!!
        this.homeTabId = homeTabId
        this.entity = entity

        // A missing colour code takes the elvis fallback, and an unreadable one such as "12345"
        // throws into the catch. Both give color3_14.
        val color = try {
            entity.moduleBaseInfo?.bnrBgColorCd?.let {
                Color.parseColor(it)
            } ?: let {
                resources.getColor(AppResources.color.color3_14)
            }
        } catch (e: Exception) {
            resources.getColor(AppResources.color.color3_14)
        }

        binding.root.setBackgroundColor(color)

        (binding.switcher.getCurrentView() as? MEVT02TextView)?.setData(contentList[position++ % contentList.size])
        // A no-op when a timer already runs, so repeated binds keep a single timer.
        startAutoSwipeTimer()

        // With one item the animations are cleared, so each tick's showNext swaps in the same item
        // without a slide. Otherwise they are reloaded in case an earlier bind cleared them.
        if (contentList.size > 1) {
            binding.switcher.inAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.slide_in_up)
            binding.switcher.outAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.slide_out_up)
        } else {
            binding.switcher.inAnimation = null
            binding.switcher.outAnimation = null
        }
    }

    fun startAutoSwipeTimer() {
        autoSwipeTimerSubscription?.let {
            return
        }
        // Ticks arrive every five seconds, and observeOn delivers them on the main thread, so the
        // switcher is only changed there.
        autoSwipeTimerSubscription = Observable
                .interval(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .onBackpressureDrop()
                .onErrorReturn {
                    null
                }
                .subscribe ({
                    (binding.switcher.getNextView() as? MEVT02TextView)?.setData(contentList[position++ % contentList.size])
                    binding.switcher.showNext()
                }, {
                    // no-op
                })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only restarts once content is stored, since each tick divides by contentList.size.
        if (contentList.isNotEmpty()) {
            startAutoSwipeTimer()
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing the field after unsubscribing lets the next attach or bind start a new timer.
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
        super.onDetachedFromWindow()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // DO NOTHING
        return null
    }

    companion object {
        private const val PRODUCT_SWIPE_INTERVAL_SECONDS = 5L
    }
}
