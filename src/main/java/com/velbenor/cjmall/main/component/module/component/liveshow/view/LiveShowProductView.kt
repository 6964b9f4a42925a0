/*
 * Shows a live-show product card that cross-fades a thumbnail-and-price view and slides a
 * badge/title view, cycling through a product list on a timer. updateProductInfoList stores the
 * module info, tab id and items, chooses between the coming-soon message and the product group,
 * updates the extra-count label and fills the visible views of both switchers. startAutoSwipeTimer
 * then ticks every three seconds on the main thread, advancing the shared counting index and
 * filling and flipping the next views of both switchers together; stopAutoSwipeTimer ends it. The
 * counting index survives list updates, so a refreshed list resumes at counting modulo its new
 * size.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.LiveShowProductBinding

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.component.liveshow.view.component.LiveShowProductInfoView05
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 라이브쇼 상품정보 뷰
 */
class LiveShowProductView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into and attached to this layout when the property is initialised, before init
     * runs, so every switcher and group used below already exists.
     */
    private val binding: LiveShowProductBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_live_show_product,
        this,
        true
    )

    /**
     * Running swipe index. It is only ever incremented, never reset here, and is always reduced
     * modulo the list size before use, e.g. counting 7 with 3 items shows index 1.
     */
    private var counting = 0
    /**
     * Held while a timer runs. startAutoSwipeTimer checks it to avoid starting a second timer, and
     * stopAutoSwipeTimer clears it.
     */
    private var autoSwipeTimerSubscription: Subscription? = null

    // 모듈정보
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null

    /**
     * Holds the same entity objects passed to updateProductInfoList. Null entries are kept, and
     * nothing is shown for them because getOrNull(...)?.run skips a null element.
     */
    private val productInfoList = mutableListOf<ItemInfoEntity?>()

    init {
        // radius 2, color color2_1
        ViewUtil.setRoundView(
            context,
            binding.container,
            ContextCompat.getColor(context, R.color.color2_1),
            2
        )

        // Factories and animations are set here because the switchers create their current and
        // next views from the factory, and setData needs those views.
        initProductViewSwitcher()
    }

    /**
     * text와 image뷰 추가
    */
    private fun initProductViewSwitcher() {
        // 상품썸네일 ThumbView06 + 금액
        binding.priceSwitcher.setFactory {
            // The switcher calls this factory twice, so two thumbnail views exist and take turns
            // as current and next.
            ProductThumView06(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        // The price area cross-fades: the incoming view fades in while the outgoing one fades out,
        // both over 300 ms.
        binding.priceSwitcher.inAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
        binding.priceSwitcher.outAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = PRODUCT_SWIPE_DURATION
        }

        // 상품정보(배지,테그,타이틀) 뷰 추가
        binding.badgeSwitcher.setFactory {
            LiveShowProductInfoView05(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        // The incoming info view slides up from one full own height below into place.
        binding.badgeSwitcher.inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
        // The outgoing info view moves up by its full height, so both views travel upward
        // together.
        binding.badgeSwitcher.outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f
        ).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
    }

    /**
     * [showEmptyMsgView] : 노출 아이템이 없는 경우 초기 여부. 갱신시 아이템이 없는 경우인데 최초 노출 x
     */
    private fun setLayoutVisibility(showEmptyMsgView: Boolean) {
        // With an empty list, showEmptyMsgView true shows the root and the coming-soon message,
        // while false hides the whole view.
        if (CommonUtil.isNullOrZeroSizeForList(productInfoList)) {
            binding.root.visibility = if (showEmptyMsgView) View.VISIBLE else View.GONE
            binding.productComingSoonMsg.visibility = if (showEmptyMsgView) View.VISIBLE else View.GONE
            binding.productGroup.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.productComingSoonMsg.visibility = View.GONE
            binding.productGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the views already on screen without calling showNext, so no animation runs. An
     * out-of-range or null entry leaves them unchanged.
     */
    private fun setProductCurrentItem(position: Int) {
        productInfoList.getOrNull(position)?.run {
            (binding.priceSwitcher.currentView as? ProductThumView06)?.setData(
                moduleBaseInfoEntity,
                this
            ) {
                // 미성년자구매대상. 재인증 필요
            }
            (binding.badgeSwitcher.currentView as? LiveShowProductInfoView05)?.setData(
                position,
                this,
                moduleBaseInfoEntity,
                homeTabId
            )
        }
    }

    /**
     * Fills each switcher's hidden next view before calling showNext, so the animation brings in
     * the new item rather than stale data.
     */
    private fun showProductNextItem(position: Int){
        productInfoList.getOrNull(position)?.run {
            // 상품썸네일 + 금액
            (binding.priceSwitcher.nextView as? ProductThumView06)?.setData(
                moduleBaseInfoEntity,
                this
            ) {
                // 미성년자구매대상. 재인증 필요
            }
            binding.priceSwitcher.showNext()
            // 상품정보(배지,테그,타이틀)
            (binding.badgeSwitcher.nextView as? LiveShowProductInfoView05)?.setData(
                position,
                this,
                moduleBaseInfoEntity,
                homeTabId
            )
            binding.badgeSwitcher.showNext()

            // IMP
            ImpTagManager.getInstance()
                .read(this@LiveShowProductView,
                    moduleBaseInfoEntity?.amplitudePageName,
                    moduleBaseInfoEntity?.amplitudePageUrl)
        }
    }

    /**
     * 자동 스와이핑
     */
    fun startAutoSwipeTimer() {
        // While a timer is running, repeated calls do nothing; call stopAutoSwipeTimer first to
        // restart it.
        if (autoSwipeTimerSubscription == null) {
            autoSwipeTimerSubscription =
                Observable.interval(PRODUCT_SWIPE_INTERVAL_SECONDS, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .onBackpressureDrop()
                    .onErrorReturn {
                        // On an upstream error the timer is stopped.
                        stopAutoSwipeTimer()
                        null
                    }
                    .subscribe({ swipeCount ->
                        if (productInfoList.size > 1) {
                            // Ticks only advance with two or more items, e.g. with 3 items and
                            // counting 0, successive ticks show indexes 1, 2, 0. With one or zero
                            // items, the first tick stops the timer.
                            counting += 1
                            showProductNextItem(counting % productInfoList.size)
                        } else {
                            // 1개
                            stopAutoSwipeTimer()
                        }
                    }, {
                        stopAutoSwipeTimer()
                    })
        }
    }

    /**
     * Clearing the field after unsubscribing lets startAutoSwipeTimer create a fresh timer later.
     */
    fun stopAutoSwipeTimer() {
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
    }

    /**
     * 상품정보 업데이트
     *
     * @param homeTabId 홈탭 아이디
     * @param moduleBaseInfoEntity 모듈정보
     * @param list 상품정보 리스트
     * @param itemCount 상품갯수
     * @param showEmptyMsgView 메시지 노출여부(최초)
     */
    fun updateProductInfoList(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        list: List<ItemInfoEntity?>?,
        itemCount: Int? = null,
        showEmptyMsgView: Boolean = true
    ) {

        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId

        // Old items are dropped first, so a null list leaves the card empty.
        productInfoList.clear()
        // Changes the caller's own entity objects, since the list keeps references to those same
        // objects.
        list?.forEachIndexed { _, itemInfoEntity ->
            itemInfoEntity?.moCodeInfo?.moCodeLink = null
            itemInfoEntity?.itemBaseInfo?.itemLink = null
        }
        if (list != null) {
            productInfoList.addAll(list)
        }

        setLayoutVisibility(showEmptyMsgView)

        if (CommonUtil.isNullOrZeroSizeForList(productInfoList).not()) {
            // 라이브상품
            var cntProduct = itemCount
            // An explicit itemCount overrides the list size for the label, e.g. itemCount 5 with 2
            // loaded items still shows the plus text followed by 5.
            if (cntProduct == null) {
                cntProduct = productInfoList.size
            }
            // The more-products group appears only when the count exceeds one.
            if (cntProduct > 1) {
                binding.moreProductGroup.visibility = View.VISIBLE
                val strLiveCount = context.resources.getString(R.string.plus) + cntProduct
                binding.liveTitle.text = strLiveCount
            } else {
                binding.moreProductGroup.visibility = View.GONE
            }
            // 현재 상품노출
            setProductCurrentItem(counting % productInfoList.size)
        }
    }

    companion object {
        /**
         * Shared by all four switcher animations and given in milliseconds; the swipe interval
         * below is in seconds.
         */
        private const val PRODUCT_SWIPE_DURATION = 300L
        private const val PRODUCT_SWIPE_INTERVAL_SECONDS = 3L
        const val TRUE = "true"
    }
}
