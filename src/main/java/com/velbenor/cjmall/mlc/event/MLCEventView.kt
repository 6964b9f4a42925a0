/*
 * Custom LinearLayout that inflates the MLC event layout into itself and answers the right-side
 * view callbacks of MLCConstants.RightViewListener. Most callbacks do nothing. The order-flood and
 * sold-out callbacks load a Lottie asset into the shared animation view and play it. Because both
 * share that one view, each checks isAnimatingLottie first and ignores the click while an
 * animation is playing rather than replacing it. showMobileLiveEventView and
 * hideMobileLiveEventView toggle the mobile event layout.
 */
package com.velbenor.cjmall.mlc.event

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.model.EventInfo
import app.databinding.LayoutMlcEventViewBinding

/**
 *
 * MLC 이벤트 뷰
 *
 */
@SuppressLint("ClickableViewAccessibility")
class MLCEventView : LinearLayout, MLCConstants.RightViewListener {

    /**
     * Initialized after the super constructor has run, so context is available. attachToParent is
     * true, so the inflated layout becomes this view's child.
     */
    private val binding: LayoutMlcEventViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mlc_event_view, this, true)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context) : super(context)


    fun showMobileLiveEventView() {
        binding.eventLayoutMobile.visibility = View.VISIBLE
    }

    fun hideMobileLiveEventView() {
        binding.eventLayoutMobile.visibility = View.GONE
    }

    fun isAnimatingLottie(): Boolean {
        return binding.animationView.isAnimating
                || binding.animationView.isAnimating
    }

    override fun onClickAlarm() {
        // nop
    }

    override fun onClickViewerButton() {
        // Delegates to the interface's default implementation.
        super.onClickViewerButton()
    }

    override fun onClickBenefits(isVisible: Boolean) {
        // nop
    }

    override fun onClickExhibition() {
        // nop
    }

    override fun onClickOrderFloodLottie() {
        // Ignores taps while any animation plays, so a second tap neither restarts this one nor
        // cuts off the sold-out animation.
        if (isAnimatingLottie()) {
            return
        }

        binding.animationView.apply {
            setAnimation(LOTTIE_ORDER_FLOOD)
            playAnimation()
        }
    }

    override fun onClickSoldOutLottie() {
        if (isAnimatingLottie()) {
            return
        }

        binding.animationView.apply {
            setAnimation(LOTTIE_SOLD_OUT)
            playAnimation()
        }
    }

    override fun onClickCertification(eventInfo: EventInfo?) {
        // nop
    }

    override fun onClickViewFAQ() {
        // nop
    }


    companion object {
        val TAG = MLCEventView::class.java.simpleName

        /**
         * Asset file names passed to setAnimation.
         */
        private const val LOTTIE_ORDER_FLOOD = "live_order_flood.json"
        private const val LOTTIE_SOLD_OUT = "live_sold.json"
        private const val LOTTIE_IMAGE_FOLDER = "img"
    }
}
