/*
 * Shows a product list one item at a time in two paired ViewSwitchers: a thumbnail that
 * cross-fades and an info panel that slides upward. updateProductInfoList stores the items, module
 * info and tab id, sets visibility and fills the on-screen views at position counting % size.
 * startAutoSwipeTimer then ticks every few seconds on the main thread, advancing counting and
 * filling each switcher's hidden view before showing it. stopAutoSwipeTimer ends the ticks and
 * allows a later restart. Both paths share productInfoList and counting, and the list must be set
 * for any swipe to happen.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LiveShowProductSmallBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.component.liveshow.view.component.LiveShowProductInfoView03
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * LiveShow 모듈 Product(Small) 전용 View
 */
class LiveShowProductSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate<LiveShowProductSmallBinding>(
        LayoutInflater.from(context),
        AppResources.layout.view_live_show_product_small,
        this,
        true
    )

    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    /**
     * Only ever cleared and refilled in place, so a running timer always reads the latest items.
     */
    private val productInfoList = arrayListOf<ItemInfoEntity>()
    private var homeTabId: String? = null

    init {
        ViewUtil.setRoundView(context, binding.containerLayout, ContextCompat.getColor(context, AppResources.color.color2_1), 2)
        // ViewSwitcher.setFactory creates both child views at once, so currentView and nextView
        // exist as soon as init finishes.
        initProductViewSwitcher()
    }

    private fun initProductViewSwitcher() {
        binding.switcherFirst.setFactory {
            ProductThumView06(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }
        // The fade-in and fade-out have the same duration, so the old thumbnail fades out while
        // the new one fades in.
        binding.switcherFirst.inAnimation = AlphaAnimation(0.0f, 1.0f).apply { duration = PRODUCT_SWIPE_DURATION }
        binding.switcherFirst.outAnimation = AlphaAnimation(1.0f, 0.0f).apply { duration = PRODUCT_SWIPE_DURATION }

        // The info view sits inside a centering FrameLayout, and later code reaches it through
        // getChildAt(0), so it must stay the wrapper's first child.
        binding.switcherSecond.setFactory {
            FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                addView(LiveShowProductInfoView03(context).apply {
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                })
            }
        }
        // The incoming panel starts one of its own heights below and slides up to rest.
        binding.switcherSecond.inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,   // fromXType
            0.0f,                         // fromXValue
            Animation.RELATIVE_TO_SELF,   // toXType
            0.0f,                         // toXValue
            Animation.RELATIVE_TO_SELF,   // fromYType
            1.0f,                         // fromYValue
            Animation.RELATIVE_TO_SELF,   // toYType
            0.0f                          // toYValue
        ).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
        // The outgoing panel moves from rest to one height above, so the two panels move up
        // together.
        binding.switcherSecond.outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,   // fromXType
            0.0f,                         // fromXValue
            Animation.RELATIVE_TO_SELF,   // toXType
            0.0f,                         // toXValue
            Animation.RELATIVE_TO_SELF,   // fromYType
            0.0f,                         // fromYValue
            Animation.RELATIVE_TO_SELF,   // toYType
            -1.0f                         // toYValue
        ).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
    }

    companion object {
        /**
         * A new item appears every 3 seconds, and each switch animates for 300 ms.
         */
        private const val PRODUCT_SWIPE_INTERVAL_SECONDS = 3L
        private const val PRODUCT_SWIPE_DURATION = 300L
        const val TRUE = "true"
    }

    /**
     * Non-null while the timer runs; startAutoSwipeTimer uses it to avoid subscribing twice.
     */
    private var autoSwipeTimerSubscription: Subscription? = null
    /**
     * Counts swipes and is not reset in this class; positions are taken modulo the current list
     * size.
     */
    private var counting: Int = 0

    /**
     * With an empty list, showEmptyMsgView decides whether the whole view and the coming-soon
     * message appear; with items, the product group always shows.
     */
    private fun setLayoutVisibility(showEmptyMsgView: Boolean) {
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
     * A null or empty text hides the title bar, but the text is still assigned.
     */
    fun setBenefitTitleInfo(barText: String?) {
        binding.benefitTitle.visibility = if (barText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.benefitTitle.text = barText
    }

    /**
     * Fills the views already on screen without animation; a position outside the list does
     * nothing.
     */
    private fun setProductCurrentItem(position: Int) {
        val itemInfo = productInfoList.getOrNull(position) ?: return

        (binding.switcherFirst.currentView as? ProductThumView06)?.setData(
            moduleBaseInfoEntity,
            itemInfo,
            object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    // A thumbnail click is passed on to this view's own click listener.
                    callOnClick()
                }
            }
        )
        ((binding.switcherSecond.currentView as? FrameLayout)?.getChildAt(0) as?  LiveShowProductInfoView03)?.setData(
            position,
            itemInfo,
            moduleBaseInfoEntity,
            homeTabId
        )
    }

    /**
     * Fills the hidden view of each switcher, then swaps it in, which runs the animations.
     */
    private fun showProductNextItem(position: Int) {
        val itemInfo = productInfoList.getOrNull(position) ?: return

        (binding.switcherFirst.nextView as? ProductThumView06)?.setData(
            moduleBaseInfoEntity,
            itemInfo,
            object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    callOnClick()
                }
            }
        )
        binding.switcherFirst.showNext()

        ((binding.switcherSecond.currentView as? FrameLayout)?.getChildAt(0) as? LiveShowProductInfoView03)?.closeToolTip()

        ((binding.switcherSecond.nextView as? FrameLayout)?.getChildAt(0) as? LiveShowProductInfoView03)?.setData(
            position,
            itemInfo,
            moduleBaseInfoEntity,
            homeTabId
        )
        binding.switcherSecond.showNext()

        // Records an impression for this view after each automatic swipe.
        ImpTagManager.getInstance().read(
            this,
            moduleBaseInfoEntity?.amplitudePageName,
            moduleBaseInfoEntity?.amplitudePageUrl
        )
    }

    /**
     * Calling this again while it runs does nothing.
     */
    fun startAutoSwipeTimer() {
        if (autoSwipeTimerSubscription != null) return

        // The first tick comes after 3 seconds. With 3 items and counting 0, ticks show positions
        // 1, 2, 0, 1 and so on.
        autoSwipeTimerSubscription = Observable.interval(
            PRODUCT_SWIPE_INTERVAL_SECONDS,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .share()
            .onErrorReturn {
                stopAutoSwipeTimer()
                null
            }
            .subscribe({
                // With one item or none there is nothing to rotate, so the timer stops itself; a
                // later start must be called to resume.
                if (productInfoList.size > 1) {
                    counting++
                    val position = counting % productInfoList.size
                    showProductNextItem(position)
                } else {
                    stopAutoSwipeTimer()
                }
            }, {
                stopAutoSwipeTimer()
            })
    }

    /**
     * Safe to call when no timer runs; clearing the field lets startAutoSwipeTimer subscribe
     * again.
     */
    fun stopAutoSwipeTimer() {
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
    }

    /**
     * itemCount, when given, replaces the list size in the more-products label. This method does
     * not start the timer.
     */
    fun updateProductInfoList(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        productInfoList: List<ItemInfoEntity>?,
        itemCount: Int? = null,
        showEmptyMsgView : Boolean = true
    ) {
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
        // The list is cleared before the null check, so passing null empties the view.
        this.productInfoList.clear()

        productInfoList?.let {
            for (itemInfo in it) {
                // Clears the link fields on the caller's own item objects before they are stored.
                itemInfo?.moCodeInfo?.moCodeLink = null
                itemInfo?.itemBaseInfo?.itemLink = null
            }
            this.productInfoList.addAll(productInfoList)
        }

        setLayoutVisibility(showEmptyMsgView)

        if (CommonUtil.isNullOrZeroSizeForList(this.productInfoList).not()) {
            // Example: itemCount 10 with 3 items gives the plus string followed by 10; itemCount
            // null with 3 items gives 3.
            val size = itemCount ?: (this.productInfoList.size)
            // A count of 1 hides the more-products label.
            if (size > 1) {
                binding.moreProductGroup.visibility = View.VISIBLE
                binding.textLabel.text = "${context.resources.getString(AppResources.string.plus)}$size"
            } else {
                binding.moreProductGroup.visibility = View.GONE
            }

            // counting keeps its value across list updates. It is wrapped to the new list's
            // size before use.
            setProductCurrentItem(counting % this.productInfoList.size)
        } else {
            // An empty list also hides the more-products label.
            binding.moreProductGroup.visibility = View.GONE
        }
    }
}
