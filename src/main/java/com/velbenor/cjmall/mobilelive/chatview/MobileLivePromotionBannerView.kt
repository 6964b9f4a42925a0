/*
 * Shows one promotion message in a given text color and lets the user close it. setPromotion
 * redraws only when the message or color changes, and it then marks the banner as allowed to show.
 * The overridden setVisibility refuses VISIBLE until that mark is set. Closing clears the mark and
 * notifies the listener, so the banner stays hidden until setPromotion brings different content.
 */
package com.velbenor.cjmall.mobilelive.chatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import app.databinding.MobileLivePromotionBannerBinding

/**
 * @property binding 레이아웃 바인딩
 * @property onClosedListener 프로모션 배너 내 닫기 버튼 인터페이스
 */
class MobileLivePromotionBannerView : LinearLayout {
    private lateinit var binding: MobileLivePromotionBannerBinding
    /**
     * Last message and color applied, compared on each setPromotion call to skip redundant
     * redraws.
     */
    private val promotionBannerInfo = PromotionBannerInfo("", "")
    /**
     * Gate read by setVisibility; set by a changed promotion and cleared on close.
     */
    private var isShowView: Boolean = false
    private var onClosedListener : OnCloseListener? = null

    constructor(context: Context): super(context)  { this.initView() }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { this.initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) { this.initView() }

    private fun initView() {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_onstyle_mobilelive_promotion_banner,
            this,
            true
        )

        this.binding.view = this
    }

    fun clearPromotion() {
        // Resetting the stored pair makes the next setPromotion call redraw even with the same
        // values; visibility and the show flag are untouched.
        promotionBannerInfo.message = null
        promotionBannerInfo.color = null
    }

    // 프로모션 배너 닫기
    fun onClickCloseBtn() {
        // Goes through the overridden setVisibility; GONE always passes the gate.
        visibility = GONE
        isShowView = false
        onClosedListener?.onClosedBanner()
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        this.onClosedListener = listener
    }

    // 프로모션 메시지 세팅
    fun setPromotion(message: String?, color: String?): Boolean {
        // An unchanged message and color return false without touching the view, so the caller
        // learns whether anything new was shown.
        if (promotionBannerInfo.message != message || promotionBannerInfo.color != color) {
            promotionBannerInfo.message = message
            promotionBannerInfo.color = color

            binding.messageText.text = message
            // A null or unparsable color, such as "red1", falls back to color3_20.
            binding.messageText.setTextColor(ConvertUtil.stringToColor(color, ContextCompat.getColor(context, R.color.color3_20)))

            // Only allows showing; the banner becomes visible once the caller sets VISIBLE.
            isShowView = true
            return true
        }
        return false
    }

    fun setVisibility(visibility: Boolean) {
        val viewVisibility = if(visibility) VISIBLE else GONE
        setVisibility(viewVisibility)
    }

    override fun setVisibility(visibility: Int) {
        // VISIBLE is dropped until a changed promotion has been set since the last close, while
        // INVISIBLE and GONE always apply.
        if (visibility == VISIBLE && !isShowView) return
        super.setVisibility(visibility)
    }


    private data class PromotionBannerInfo (
        var message: String?,
        var color: String?
    )

    interface OnCloseListener {
        fun onClosedBanner()
    }
}
