/*
 * Shows a list of flag entries one at a time in a view switcher, sliding the next one up into
 * place every three seconds. setData replaces the list, hides the whole layout when the list is
 * empty, and fills the visible slot with the entry at counting modulo the list size.
 * startAutoSwipeTimer runs an Rx interval whose ticks, delivered on the main thread, advance
 * counting, fill the hidden slot and switch to it. stopAutoSwipeTimer ends that interval. The
 * owner calls start and stop itself, because nothing here ties them to the view's lifecycle.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.common.lib.image.ImageLoadBuilder

import app.databinding.KbfItemBinding
import app.databinding.KbfListBinding

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 *
 * KBF List View
 */
class KBFListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * SWIPE_DURATION is in milliseconds for both slide animations, and SWIPE_INTERVAL_SECONDS is
     * both the delay before the first tick and the gap between ticks.
     */
    companion object {
        /** 슬라이드 시간 */
        private const val SWIPE_DURATION = 300L

        /** Auto slide 되는 시간*/
        private const val SWIPE_INTERVAL_SECONDS = 3L
    }

    private val binding: KbfListBinding = DataBindingUtil.inflate<KbfListBinding>(
        LayoutInflater.from(context),
        R.layout.view_kbf_list,
        this,
        true
    )

    /** Kbf 데이터 리스트 */
    private val arrayKbf = arrayListOf<BaseFlagInfoEntity>()

    /** 자동 스와이프 타이머 구독 */
    private var autoSwipeTimerSubscription: Subscription? = null

    /**
     * Counts the slides shown. It is kept when setData replaces the list, so with 2 new entries
     * and counting at 5 the visible entry becomes 5 % 2 = 1.
     */
    private var counting = 0

    var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    init {
        initViewSwitcher()
    }

    private fun initViewSwitcher() {

        // The factory builds the two KBFItemView children that the switcher alternates between,
        // each filling the switcher.
        binding.switcher.setFactory {
            val view = KBFItemView(context)
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            view
        }


        // The incoming entry starts one full height below its place and slides up to it.
        binding.switcher.inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f).apply {
            duration = SWIPE_DURATION
        }

        // The outgoing entry slides up by its full height at the same speed, so the two move
        // together.
        binding.switcher.outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f).apply {
            duration = SWIPE_DURATION
        }

    }

    /**
     * Rewrites the visible slot without animation; a position outside the list does nothing.
     */
    private fun setCurrentItem(position: Int) {
        arrayKbf.getOrNull(position)?.let {
            (binding.switcher.currentView as? KBFItemView)?.setData(position, it)
        }
    }

    /**
     * The hidden slot is filled before showNext so the slide reveals the new entry, never the
     * stale one.
     */
    private fun showNextItem(position: Int) {
        arrayKbf.getOrNull(position)?.let {
            (binding.switcher.nextView as? KBFItemView)?.setData(position, it)
            binding.switcher.showNext()

            // After every switch, this view and the module's page name and URL, either possibly
            // null, are passed to ImpTagManager.
            ImpTagManager.getInstance().read(
                this@KBFListView,
                moduleBaseInfoEntity?.amplitudePageName,
                moduleBaseInfoEntity?.amplitudePageUrl
            )
        }
    }

    private fun setLayoutVisibility() {
        binding.root.visibility = if (!CommonUtil.isNullOrZeroSizeForList(arrayKbf)) View.VISIBLE else View.GONE
    }

    /**
     * The list is copied into arrayKbf, so later changes to the caller's list do not reach this
     * view.
     */
    fun setData(arrKbf: ArrayList<BaseFlagInfoEntity>, moduleBaseInfoEntity: ModuleBaseInfoEntity?) {
        this.moduleBaseInfoEntity = moduleBaseInfoEntity

        arrayKbf.clear()
        arrayKbf.addAll(arrKbf)

        setLayoutVisibility()

        if (!CommonUtil.isNullOrZeroSizeForList(arrayKbf)) {
            // With 3 entries and counting at 0, entry 0 is shown; the guard avoids a modulo by
            // zero on an empty list.
            setCurrentItem(counting % arrayKbf.size)
        }
    }

    fun startAutoSwipeTimer() {
        // Returning early while a subscription exists keeps repeated calls from stacking timers.
        if (autoSwipeTimerSubscription != null) return

        val timer = Observable.interval(SWIPE_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .onBackpressureDrop()

        // 에러 발생 시 타이머를 중지하고 null 을 전달
        val swipes = timer.onErrorReturn {
            stopAutoSwipeTimer()
            null
        }

        autoSwipeTimerSubscription = swipes.subscribe({
            // With 3 entries, the ticks take counting to 1, 2 and 3, which shows positions 1, 2
            // and 0. With one entry or none the timer stops itself and must be started again after
            // setData supplies more.
            if (arrayKbf.size > 1) {
                counting++
                showNextItem(counting % arrayKbf.size)
            } else {
                stopAutoSwipeTimer()
            }
        }, {
            stopAutoSwipeTimer()
        })
    }

    /**
     * Clearing the field after unsubscribing lets a later startAutoSwipeTimer create a new timer.
     */
    fun stopAutoSwipeTimer() {
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
    }

    class KBFItemView : FrameLayout {

        private val binding =
            DataBindingUtil.inflate<KbfItemBinding>(
                LayoutInflater.from(context),
                R.layout.view_kbf_item, this, true
            )

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

        /**
         * The whole item is made visible on every bind, and the label is taken from msgView02.
         */
        fun setData(position: Int, kbfInfo: BaseFlagInfoEntity) {
            binding.layoutKbf.visibility = View.VISIBLE

            // Without an icon URL the icon is hidden; otherwise it is loaded again on every bind.
            if (kbfInfo.iconUrl == null) {
                binding.kbfIcon.visibility = View.GONE
            } else {
                binding.kbfIcon.visibility = View.VISIBLE
                ImageLoadBuilder.getInstance(binding.kbfIcon)
                    .setImageUrl(kbfInfo.iconUrl)
                    .setSize(Int.MIN_VALUE, Int.MIN_VALUE)
                    .load()
                // SRC_IN keeps the icon's shape but paints it entirely in color2_5.
                binding.kbfIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.color2_5),
                    PorterDuff.Mode.SRC_IN
                )
            }

            binding.labelText.text = kbfInfo.msgView02
        }
    }
}
