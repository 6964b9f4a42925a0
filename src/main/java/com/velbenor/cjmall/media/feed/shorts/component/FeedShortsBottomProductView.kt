/*
 * Shows the bottom product panel of a feed shorts item and rotates through its products.
 * updateProductInfoList fills the shared productInfoList and shows the item at counting modulo the
 * list size. startAutoSwipeTimer then ticks every three seconds on the main thread, advancing
 * counting and animating both switchers to the next product until stopAutoSwipeTimer cancels it.
 * The switcher factories and animations are set in init, before any data call reads their
 * children. Every click on the panel is routed to contentLayout, which updates the view model.
 */
package com.velbenor.cjmall.media.feed.shorts.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ViewBottomFeedProductBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.component.MVOD04AProductInfoView03
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductImageView
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.module.common.compoent.item.BaseProductInfoView
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FeedShortsBottomProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ViewBottomFeedProductBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_bottom_feed_product,
            this,
            true
        )

    // 피드 ID
    private var feedId: String? = null
    // 피드명
    private var feedName: String? = null

    // 상품 전체 리스트
    private var productInfoList: ArrayList<ItemInfoEntity> = ArrayList()
    // 상품 Swipe timer
    private var autoSwipeTimerSubscription: Subscription? = null
    // 상품 Current Position
    private var counting = 0

    companion object {
        const val TRUE = "true"
        /**
         * Seconds between automatic product swipes.
         */
        private const val PRODUCT_SWIPE_INTERVAL_SECONDS = 3L
        /**
         * Milliseconds for each fade or slide animation, shared by both switchers.
         */
        private const val PRODUCT_SWIPE_DURATION = 300L
    }

    init {
        // The width matches the parent and the height is fixed from a dimension resource instead
        // of wrapping content.
        layoutParams = LayoutParams((LayoutParams.MATCH_PARENT), context.resources.getDimension(R.dimen.size_144dp).toInt())

        setBackgroundDrawable()
        // Must run before setProductCurrentItem, which reads the switchers' currentView.
        initProductViewSwitcher()

        binding.productTypeView.updateProductTypeLayout(FeedProductTypeView.ProductType.SHORTS)

        binding.contentLayout.setOnClickListener {
            binding.feedViewModel?.setProductType(FeedProductTypeView.ProductType.SHORTS)

            // The host is notified only when the context implements the listener; otherwise only
            // the view model is updated.
            if (context is MLCConstants.ItemListViewListener) {
                context.itemListViewVisibilityChanged(true)
            }
        }

        // Forwards to contentLayout so the whole panel acts as one click target.
        binding.labelSwitcher.setOnClickListener {
            binding.contentLayout.callOnClick()
        }

        binding.infoLayout.setOnClickListener {
            binding.contentLayout.callOnClick()
        }
    }

    /**
     * ViewSwitcher 초기화
     */
    private fun initProductViewSwitcher() {
        // The factory builds the switcher's two children, each a product image filling the
        // switcher.
        binding.priceSwitcher.setFactory {
            FeedProductImageView(context).also {
                it.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                    )
            }
        }
        // Images cross-fade, with the incoming one fading in while the outgoing one fades out.
        binding.priceSwitcher.inAnimation =
            AlphaAnimation(0.0f, 1.0f).also { it.duration = PRODUCT_SWIPE_DURATION }
        binding.priceSwitcher.outAnimation =
            AlphaAnimation(1.0f, 0.0f).also { it.duration = PRODUCT_SWIPE_DURATION }

        binding.labelSwitcher.setFactory {
            MVOD04AProductInfoView03(context).also {
                it.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                    )
            }
        }
        // The incoming label slides up from one own height below into place, and the outgoing one
        // slides one height upward, so labels scroll upward.
        binding.labelSwitcher.inAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).also { it.duration = PRODUCT_SWIPE_DURATION }

        binding.labelSwitcher.outAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1.0f
        ).also { it.duration = PRODUCT_SWIPE_DURATION }
    }

    /**
     * 모바일 라이브 UI 표현 처리
     *
     * @param isShow live UI 표현 여부
     */
    private fun isShowMobileLiveUI(isShow: Boolean) {
        // Hides the whole product area when there is nothing to show.
        binding.productLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Product View 배경 설정
     */
    private fun setBackgroundDrawable() {
        // An 8dp radius in pixels.
        val radius = ConvertUtil.dpToPixel(context, 8).toFloat()

        // The first four entries carry the radius and the last four are zero, so only the corners
        // named by the first half are rounded.
        val topRadius = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            0f,
            0f,
            0f,
            0f
        )

        ViewUtil.setRoundView(
            this,
            Color.TRANSPARENT,
            ContextCompat.getColor(context, R.color.color2_1),
            topRadius
        )
    }

    /**
     * Product ViewSwitcher 첫번째 상품 설정
     */
    private fun setProductCurrentItem(position: Int) {
        // getOrNull gives null for an out-of-range position, and that null is then passed to
        // setData.
        val itemInfoEntity = productInfoList.getOrNull(position)
        // A child of another type is skipped silently by the safe cast.
        val currentImageView = binding.priceSwitcher.currentView as? FeedProductImageView

        currentImageView?.setData(itemInfoEntity)

        val productInfoView = binding.labelSwitcher.currentView as? ProductInfoView03

        productInfoView?.let {
            it.setData(itemInfoEntity)

            // Switcher children are reused, so rate and benefit flag are hidden again on every
            // bind.
            it.setVisibleComponent(isVisibleRate = false,
                isVisibleBenefitFlag = false
            )
        }
    }

    /**
     * Product 상품 swipe 처리
     * swipe 전에 현재 상품 정보 영역의 ToolTip 을 close 시킨다.
     * @param position swiping 상품 index
     */
    private fun showProductNextItem(position: Int) {
        val itemInfoEntity = productInfoList.getOrNull(position)
        val currentProductLabelView =
            binding.labelSwitcher.currentView as? ProductInfoView03

        // The tooltip on the outgoing label is closed before that label animates away.
        currentProductLabelView?.closeToolTip()

        // nextView is the hidden child, so it is filled before showNext and slides in already
        // showing its data.
        val nextImageView = binding.priceSwitcher.nextView as? FeedProductImageView
        nextImageView?.setData(itemInfoEntity)
        binding.priceSwitcher.showNext()

        val nextProductLabelView = binding.labelSwitcher.nextView as? ProductInfoView03
        nextProductLabelView?.let {
            it.setData(itemInfoEntity)

            it.setVisibleComponent(isVisibleRate = false,
                isVisibleBenefitFlag = false
            )
        }

        binding.labelSwitcher.showNext()
    }

    /**
     * ViewModel 설정
     */
    fun setViewModel(feedViewModel: FeedViewModel?) {
        // ViewTreeLifecycleOwner.get returns null when no owner is set on the view tree, and then
        // the binding gets no lifecycle owner.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(this@FeedShortsBottomProductView)
        binding.feedViewModel = feedViewModel
        binding.productTypeView.setViewModel(feedViewModel)
    }

    /**
     * 피드 인바운드(sub tab) 상품 SWIPE TIMER 시작
     */
    fun startAutoSwipeTimer() {
        // Prevents a second timer, so a restart needs stopAutoSwipeTimer first.
        if (autoSwipeTimerSubscription != null) return

        // Observable.interval emits a tick every 3 seconds after subscription. Each tick is
        // delivered on the main thread because it touches views.
        val autoSwipeTimerOB = Observable
            .interval(PRODUCT_SWIPE_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .share()

        // An upstream error stops the timer.
        val errorHandledOB = autoSwipeTimerOB.onErrorReturn {
            stopAutoSwipeTimer()
            return@onErrorReturn null
        }

        autoSwipeTimerSubscription =
            errorHandledOB.subscribe({
                // With three products and counting at 0, ticks show indexes 1, 2, 0, 1 and so on;
                // with one or no products the first tick stops the timer.
                if (productInfoList.size > 1) {
                    // counting is incremented before the modulo and is never reset here.
                    val index = ++counting % productInfoList.size
                    showProductNextItem(index)
                } else {
                    stopAutoSwipeTimer()
                }
            }, {
                stopAutoSwipeTimer()
            })
    }

    /**
     * 피드 인바운드 SWIPE TIMER Stop
     */
    fun stopAutoSwipeTimer() {
        // Unsubscribing ends further ticks, and clearing the field lets startAutoSwipeTimer create
        // a new one.
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
    }

    /**
     * 전시된 상품 정보 업데이트
     *
     * @param productInfos 상품 info list
     */
    fun updateProductInfoList(productInfos: List<ItemInfoEntity>?, feedId : String?, feedName: String?) {
        // The list is replaced in place. counting is not reset; the item shown below is at the
        // old counter wrapped to the new size.
        productInfoList.clear()
        // A null list leaves productInfoList empty.
        productInfos?.let {
            productInfoList.addAll(it)
        }

        this.feedId = feedId
        this.feedName = feedName

        binding.productTypeView.setFeedInfo(feedId, feedName)

        if (!CommonUtil.isNullOrZeroSizeForList(productInfoList)) {
            if (productInfoList.size > 1) {
                binding.titleText.apply {
                    visibility = View.VISIBLE
                    // For example, three products give "+3" followed by a line break and the
                    // "more" string.
                    text = "+${productInfoList.size}\n${context.resources.getString(R.string.feed_product_more)}"
                }
                binding.infoLayout.visibility = View.VISIBLE
            } else {
                binding.infoLayout.visibility = View.GONE
            }

            isShowMobileLiveUI(true)
            // For example, counting 4 with a new size of 3 shows index 1.
            setProductCurrentItem(counting % productInfoList.size)
        } else {
            isShowMobileLiveUI(false)
        }
    }
}
