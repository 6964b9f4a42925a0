/*
 * Shows the full-height promotion banner that slides down from above the screen and slides back up
 * when closed. setData sizes the banner from the promotion's percentage of device height, loads
 * its image, tints the grip and wires the taps; show and hide then run 300 ms translateY
 * animations on layout2. isShowing plus the two animator fields keep overlapping calls from
 * starting a second animation, and the listener hears when each animation starts and when hiding
 * ends. Taps on the banner or on image1 hide the view, and a tap on the banner also sends an
 * analytics event and opens the link.
 */
package com.velbenor.cjmall.main.gnb

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.GnbExpandedPromotionBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.init.model.DisplayCompositionItem
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog

/**
 *
 * GNB A타입 펼침 프로모션View
 */
class GnbATypeExpandedPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG: String = GnbATypeExpandedPromotionView::class.java.simpleName

        /**
         * imgSizeVal is read as a percent of device height: 40 gives a ratio of 0.4, so a 2000 px
         * tall device gets an 800 px banner.
         */
        const val HEIGHT_DIV_VALUE = 100.0f
    }

    private var binding: GnbExpandedPromotionBinding? = null
    private var listener: GnbATypeExpandedPromotionViewListener? = null
    private var homeMenu: HomeMenuItem.SubHomeMenu? = null
    private var promotion: DisplayCompositionItem.GnbPromotion? = null
    /**
     * Pixel height of the banner image, computed in setData; it stays 0 until then.
     */
    private var promotionViewHeight = 0
    /**
     * Each animator field is non-null only while its animation runs, and show and hide return
     * early while theirs is set.
     */
    private var hideAnimator: ObjectAnimator? = null
    private var showAnimator: ObjectAnimator? = null

    /**
     * Becomes true when show() starts and false only when the hide animation ends, so hide()
     * before any show does nothing.
     */
    var isShowing = false
        private set

    /**
     * Intrinsic height of the grip drawable, or 0 when the drawable cannot be loaded.
     */
    private val gripHeight: Int

    /**
     * callback 인터페이스 정의
     */
    interface GnbATypeExpandedPromotionViewListener {
        /**
         * onHide and onShow fire when their animations start, onHidden fires after hiding ends,
         * and getCurrentHomeMenu is read on each show for analytics.
         */
        fun onHide()
        fun onHidden(mainPromotionItem: DisplayCompositionItem.GnbPromotion?)
        fun onShow()
        fun getCurrentHomeMenu(): HomeMenuItem.SubHomeMenu?
    }

    init {
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate<GnbExpandedPromotionBinding>(
            inflater,
            AppResources.layout.view_gnb_a_expanded_promotion,
            this,
            true
        )
        this.binding?.bindPromotionView(this)

        // Read once here, so it reflects the drawable at construction time.
        this.gripHeight = ContextCompat.getDrawable(context, AppResources.drawable.icon_bullet_bg_01)?.intrinsicHeight ?: 0
    }

    /**
     * 데이터 셋팅
     */
    fun setData(mainPromotionItem: DisplayCompositionItem.GnbPromotion?, listener: GnbATypeExpandedPromotionViewListener) {
        // The listener set here is the one show and hide notify, so setData should come before
        // them.
        this.promotion = mainPromotionItem
        this.listener = listener

        // Stays 0 when there is no item or no imgSizeVal, which gives the banner a height of 0.
        var sizeRatio = 0.0f
        mainPromotionItem?.run {
            imgSizeVal?.let {
                sizeRatio = it / HEIGHT_DIV_VALUE
            }
        }
        this.promotionViewHeight = (CommonSharedPreference.getDeviceHeight(context) * sizeRatio).toInt()

        binding?.run {
            //프로모션뷰를 닫기위해 터치할 이미지 초기화
            image1?.setOnClickListener {
                // Records today's date as yyyyMMdd before hiding; byCloseButton is false here, so
                // no close event is sent.
                var currentDate = ConvertUtil.getCurrentFormatDay("yyyyMMdd")
                MainSharedPreference.setGnbPromotionViewDate(context, currentDate)
                hide(false)
            }

            //확장됬을때 보이는 배너뷰  동적으로 size설정
            promotionImage?.run {
                this.layoutParams.apply {
                    this.height = promotionViewHeight
                    // Assigning layoutParams back asks for a new layout, so the new height takes
                    // effect.
                    this@run.layoutParams = this
                }
                var imagePath = promotion?.fullImgFileNm ?: ""
                ImageLoader.loadCenterCropImage(
                    this, imagePath, ContextCompat.getDrawable(context, AppResources.drawable.gnb_promotion_full_no_img) as Drawable
                )

                this.setOnClickListener {
                    var logKey = LiveLogConstants.GNB_A_TYPE_PROMOTION_EXPANDED
                    GACommonModel().run {
                        // homeMenu is the value captured at the last show(), so it is null if the
                        // banner is tapped before any show.
                        setEventCategory("홈", homeMenu?.homeTabMenuId, homeMenu?.dpTmplNo)
                            .setEventAction(null, null, "전사프로모션")
                            .setEventLabel(null, String.format("전사프로모션배너|%s", "확장"), null)
                            .setGALinkTpNItemInfo(mainPromotionItem?.linkTpCd?.code, mainPromotionItem?.linkVal, mainPromotionItem?.entprsBnrNm)
                            .sendCommonEventTag(logKey, "move", "페이지이동")
                    }

                    // Starts the hide animation, then opens the web view with the promotion's
                    // link.
                    hide(false)
                    NavigationUtil.gotoWebViewActivity(context, promotion?.linkUrlVal)
                }

            }

            layout1?.run {
                ((this.layoutParams) as? ConstraintLayout.LayoutParams)?.run {
                    // Puts layout1 34 dp above the banner's bottom edge: an 800 px banner at
                    // density 3 gives 800 − 102 = 698 px.
                    this.topMargin = this@GnbATypeExpandedPromotionView.promotionViewHeight - ConvertUtil.dpToPixel(context, 34)
                }

            }

            //그립이미지 배경색 동적으로 셋팅
            image2?.run {
                try {
                    // A null or invalid bgColorCd makes parseColor throw; the trace is printed and
                    // the untinted grip drawable is shown instead.
                    this.setColorFilter(Color.parseColor(promotion?.bgColorCd), PorterDuff.Mode.SRC_IN)
                } catch (e: Exception) {
                    e.printStackTrace()
                    setImageResource(AppResources.drawable.icon_bullet_bg_01)
                }
            }
        }


    }

    /**
     * 프로모션뷰 show
     */
    fun show() {
        binding?.run {
            // layout2 is the container that slides; if it is absent, neither show nor hide does
            // anything.
            layout2?.let {
                //애니메이션중인지 체크
                if (showAnimator != null) {
                    OShoppingLog.d(TAG, "[GNB] main promotion is animating to show")
                    return
                }
                // Set before the animation so that a hide() during the slide-in is accepted.
                isShowing = true
                homeMenu = listener?.getCurrentHomeMenu()

                // Starts one full device height above its resting place and decelerates down to 0.
                showAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    it, PropertyValuesHolder.ofFloat(
                        ViewGroup.TRANSLATION_Y,
                        -CommonSharedPreference.getDeviceHeight(it.context).toFloat(), 0f
                    )
                )?.apply {

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            listener?.onShow()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Clearing the field is what allows the next show().
                            showAnimator = null
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })

                    this.interpolator = DecelerateInterpolator()
                    this.duration = 300L
                    this.start()
                }
            }
        }

    }

    /**
     * 프로모션뷰 hide
     */
    fun hide(byCloseButton: Boolean) {
        binding?.run {
            layout2?.let {
                // Checked before the animator guard, so hiding while already hidden only logs.
                if (!isShowing) {
                    OShoppingLog.d(TAG, "[GNB] main promotion is already hidden")
                    return
                }
                //애니메이션 중인지 체크
                if (hideAnimator != null) {
                    OShoppingLog.d(TAG, "[GNB] main promotion is animating to hide")
                    return
                }

                // The reverse of show: from 0 up to minus one device height.
                hideAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    it, PropertyValuesHolder.ofFloat(
                        ViewGroup.TRANSLATION_Y,
                        0f, -CommonSharedPreference.getDeviceHeight(it.context).toFloat()
                    )
                )?.apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            listener?.onHide()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The listener is told before isShowing turns false, so it still reads
                            // true during onHidden.
                            listener?.onHidden(promotion)
                            isShowing = false
                            //애니메이션 완료후 해당필드 null처리
                            hideAnimator = null
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    this.interpolator = DecelerateInterpolator()
                    this.duration = 300L
                    start()
                }

                //프로모션닫기 버튼 눌러 hide될때 ga태깅
                if (byCloseButton) {
                    GACommonModel().run {
                        setEventCategory("홈", homeMenu?.homeTabMenuId, homeMenu?.dpTmplNo)
                            .setEventAction(null, null, "전사프로모션")
                            .setEventLabel(null, String.format("전사프로모션|%s", "닫기"), null)
                            .sendCommonEventTag(null, null, "클릭")
                    }

                    (it.context as? MainActivity)?.run {
                        // Only happens when the view's context is a MainActivity; that activity's
                        // setBtnOpenPromotionFocus is called.
                        this.setBtnOpenPromotionFocus()
                    }
                }
            }
        }

    }

    /**
     * 포커싱 셋팅
     */
    fun setFocus() {
        // Waits for the next layout pass so focus is requested on a laid-out image, and removes
        // itself first so it runs once per setFocus call.
        binding?.promotionImage?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding?.promotionImage?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                binding?.promotionImage?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }

        })
    }


}
