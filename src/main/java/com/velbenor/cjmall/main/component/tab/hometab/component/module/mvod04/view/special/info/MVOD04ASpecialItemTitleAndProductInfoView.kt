/*
 * Shows a title over a product area that rotates through a product list by itself. Two
 * ViewSwitchers work in step: titleSwitcher holds product image views that cross-fade, and
 * productSwitcher holds product info views that slide upward. setData copies the list and styling
 * and starts an Rx interval; each tick on the main thread advances the shared counting index
 * modulo the list size. Attaching to a window resets the index to the first product and starts the
 * timer, and detaching stops it. The onClick field is read by the image views through a lambda, so
 * callers should register it with clickProduct.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.component.MVOD04AProductImageView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.component.MVOD04AProductInfoView03

import app.databinding.SpecialTitleAndProductBinding

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

import rx.android.schedulers.AndroidSchedulers

/**
 * 특가 스페셜 관 타이틀과 상품 정보 뷰
 */
class MVOD04ASpecialItemTitleAndProductInfoView : ConstraintLayout {

    private val binding: SpecialTitleAndProductBinding

    /**
     * 상품 리스트
     */
    private val productList: ArrayList<ItemInfoEntity>

    /**
     * 카운트
     */
    private var counting: Int = 0

    /**
     * 모듈 정보
     */
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    /**
     * A non-null value means the timer is running. startAutoSwipeTimer checks it so that only one
     * subscription exists, and stopAutoSwipeTimer clears it so the timer can be started again.
     */
    private var autoSwipeTimerSubscription: Subscription? = null

    /**
     * 텍스트 색상 밝은 색 여부
     */
    private var isLightTextColor = false

    /**
     * 클릭 이벤트
     */
    private var onClick: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mvod04a_special_title_and_product, this, true)
        productList = arrayListOf()

        initLayout()
        initProductViewSwitcher()
    }

    /**
     * 레이아웃 초기화
     */
    private fun initLayout() {
        // 하단 딤 배경 그라디언트 설정
        val backgroundGradient = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(ContextCompat.getColor(context, R.color.color2_2_a60), Color.TRANSPARENT)
        )
        // BOTTOM_TOP draws the dim colour at the bottom edge and fades to transparent toward the
        // top.
        binding.bottomDim.background = backgroundGradient

        // 상품 영역 레이아웃 라운딩 설정
        binding.productLayout.setCornerRadii(
            floatArrayOf(0f, 0f, 0f, 0f, 2f, 2f, 2f, 2f)
        )
    }

    /**
     * Product View Switcher 초기화
     */
    private fun initProductViewSwitcher() {
        // A ViewSwitcher uses the factory to build its two children. Each child fills the
        // switcher, so the outgoing and incoming views overlap exactly during the animation.
        binding.titleSwitcher.setFactory {
            MVOD04AProductImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }
        // Fade in and fade out share the same 300 ms duration, so the two images cross-fade in
        // step with the product slide.
        binding.titleSwitcher.inAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
        binding.titleSwitcher.outAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = PRODUCT_SWIPE_DURATION
        }

        // The info views are built by the factory in the same way, and the two switchers are
        // always advanced together in showProductNextItem.
        binding.productSwitcher.setFactory {
            MVOD04AProductInfoView03(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }

        // 다음 아이템이 아래에서 올라오는 모션
        binding.productSwitcher.inAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = PRODUCT_SWIPE_DURATION
        }

        // 현재 아이템이 위로 사라지는 모션
        binding.productSwitcher.outAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f
        ).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
    }

    /**
     * 전시할 상품 초기화
     */
    private fun resetProductCurrentItem() {
        // counting goes back to 0, so the next tick advances to index 1.
        counting = 0
        setProductCurrentItem(counting)
    }

    /**
     * 전시할 상품 세팅
     */
    private fun setProductCurrentItem(position: Int) {
        // getOrNull returns null for an index that is out of range, for example position 0 of an
        // empty list. In that case both current views receive null instead of the call throwing.
        val productInfo = productList.getOrNull(position)

        (binding.titleSwitcher.currentView as? MVOD04AProductImageView)
            ?.setData(moduleBaseInfoEntity, productInfo) { onClick?.invoke() }

        (binding.productSwitcher.currentView as? MVOD04AProductInfoView03)
            ?.setData(isLightTextColor, productInfo)
    }

    /**
     * 전시할 상품 다음 아이템 보여주기
     */
    private fun showProductNextItem(position: Int) {
        // Both switchers receive the same product, so the image and the info always change
        // together.
        val productInfo = productList.getOrNull(position)

        (binding.productSwitcher.currentView as? MVOD04AProductInfoView03)
            ?.closeToolTip()

        (binding.titleSwitcher.nextView as? MVOD04AProductImageView)
            ?.setData(moduleBaseInfoEntity, productInfo) { onClick?.invoke() }
        // The data must be written into nextView before showNext. After the switch, nextView
        // refers to the view that just left the screen.
        binding.titleSwitcher.showNext()

        (binding.productSwitcher.nextView as? MVOD04AProductInfoView03)
            ?.setData(isLightTextColor, productInfo)
        binding.productSwitcher.showNext()
    }

    /**
     * 클릭 이벤트 등록
     */
    fun clickProduct(onClick: (() -> Unit)?) {
        // The image-view lambdas built in setProductCurrentItem and showProductNextItem read this
        // field when they are clicked, so a later registration takes effect for them. The
        // productSwitcher listener below captures this call's parameter instead.
        this.onClick = onClick

        binding.productSwitcher.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each attach starts again from the first product and restarts the timer that was stopped
        // on detach.
        resetProductCurrentItem()
        startAutoSwipeTimer()
    }

    override fun onDetachedFromWindow() {
        // The subscription is cancelled before super runs, so no tick can touch the views once
        // they are off the window.
        stopAutoSwipeTimer()

        super.onDetachedFromWindow()
    }

    /**
     * View 설정
     */
    fun setData(isLightTextColor: Boolean = false, title: String?, itemInfoList: List<ItemInfoEntity>?, moduleBaseInfoEntity: ModuleBaseInfoEntity?) {
        // 타이틀 텍스트 세팅
        if (title.isNullOrEmpty()) {
            // With no title, the styling branches below are skipped. The dim, background, divider
            // and title colour keep their values from an earlier call or from the layout.
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE

            if (isLightTextColor) {
                binding.bottomDim.visibility = View.VISIBLE
                binding.productLayout.background = null
                binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1_a20))
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
            } else {
                binding.bottomDim.visibility = View.GONE
                binding.productLayout.background = ContextCompat.getDrawable(context, R.drawable.inset_mvod04a_sepcial_title_and_product)
                binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_13))
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.color2_2))
            }

            // Replacing spaces with no-break spaces stops the title from line-breaking at spaces.
            binding.title.text = title.replace(" ", "\u00A0")
        }

        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.isLightTextColor = isLightTextColor
        // The items are copied into a list the view owns, so the caller's list is never indexed
        // directly.
        this.productList.clear()
        itemInfoList?.let {
            productList.addAll(it)
        }

        // A null or empty list hides the product area. A timer that is already running then stops
        // itself on its next tick, because the size is not above 1.
        if (CommonUtil.isNullOrZeroSizeForList(itemInfoList)) {
            binding.layoutProduct.visibility = View.GONE
        } else {
            binding.layoutProduct.visibility = View.VISIBLE

            // counting is not reset here, only wrapped to the new size. onAttachedToWindow resets
            // it to 0.
            setProductCurrentItem(counting % productList.size)
            // If the timer is already running this call returns at once, and the interval
            // continues on its existing schedule.
            startAutoSwipeTimer()
        }
    }

    /**
     * 상품 자동 슬라이딩 시작
     */
    fun startAutoSwipeTimer() {
        if (autoSwipeTimerSubscription != null) {
            return
        }

        // The interval first emits after 3 s and then every 3 s on the computation scheduler.
        // observeOn moves the ticks to the main thread so that view code runs there.
        // onBackpressureDrop discards ticks that arrive while the main thread is behind.
        autoSwipeTimerSubscription = Observable.interval(PRODUCT_SWIPE_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .onBackpressureDrop()
            .onErrorReturn {
                // An upstream error stops the timer and is turned into one final null item instead
                // of reaching the error callback.
                stopAutoSwipeTimer()
                null
            }
            .subscribe({
                if (productList.size > 1) {
                    // With 3 products and counting at 2, the pre-increment makes counting 3, and 3
                    // % 3 = 0, so the view wraps back to the first product.
                    showProductNextItem(++counting % productList.size)
                } else {
                    // With one product or none there is nothing to rotate, so the timer stops
                    // itself. The next setData or attach starts it again.
                    stopAutoSwipeTimer()
                }
            }, {
                stopAutoSwipeTimer()
            })
    }

    fun stopAutoSwipeTimer() {
        // Can be called repeatedly; when no timer is running it does nothing.
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
    }

    /**
     * The slide duration (300 ms) is shorter than the interval (3 s), so each animation finishes
     * well before the next tick.
     */
    companion object {
        /**
         * 상품 애니메이션 전환 속도
         */
        private const val PRODUCT_SWIPE_DURATION = 300L

        /**
         * 상품 자동 스위치 인터벌 (초)
         */
        private const val PRODUCT_SWIPE_INTERVAL_SECONDS = 3L
    }
}
