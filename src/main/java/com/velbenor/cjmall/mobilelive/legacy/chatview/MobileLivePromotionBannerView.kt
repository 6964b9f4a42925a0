/*
 * Shows a one-line promotion message in a given text color and lets the user close it.
 * setPromotion stores the message and color and redraws only when they change. A successful call
 * also unlocks showing: the overridden setVisibility ignores VISIBLE until then. Closing hides the
 * banner, locks it again and notifies the listener from setOnCloseListener.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import app.databinding.MobileLivePromotionBannerBinding

class MobileLivePromotionBannerView : LinearLayout {
    // 배너 닫힘을 전달받는 리스너
    interface OnCloseListener {
        fun onClosedBanner()
    }

    private lateinit var binding: MobileLivePromotionBannerBinding
    /**
     * Cache of the last values shown; since it starts with empty strings, setPromotion("", "") on
     * a new banner returns false and leaves the banner locked.
     */
    private val promotionBannerInfo = PromotionBannerInfo("", "")
    /**
     * Gate for VISIBLE requests; only setPromotion sets it and only onClickCloseBtn clears it.
     */
    private var isShowView = false
    private var onClosedListener: OnCloseListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_onstyle_mobilelive_promotion_banner, this, true)
        binding.run {
            view = this@MobileLivePromotionBannerView
        }
    }

    /**
     * Resets only the cache to nulls, so the next setPromotion with any non-null value redraws;
     * the shown text and the visibility gate stay as they are.
     */
    fun clearPromotion() {
        promotionBannerInfo.message = null
        promotionBannerInfo.color = null
    }

    fun onClickCloseBtn() {
        // GONE passes the overridden setVisibility, which only blocks VISIBLE.
        this.visibility = View.GONE
        this.isShowView = false
        onClosedListener?.onClosedBanner()
    }

    // 내부에서 x 버튼 클릭시 리스너로 넘기기 위해 설정한다.
    fun setOnCloseListener(listener: OnCloseListener) {
        onClosedListener = listener
    }

    /**
     * Returns false and changes nothing when both values equal the cached ones; a null or
     * unparsable color falls back to color3_20.
     */
    fun setPromotion(message: String?, color: String?): Boolean {
        if (promotionBannerInfo.message == message && promotionBannerInfo.color == color) {
            return false
        } else {
            promotionBannerInfo.message = message
            promotionBannerInfo.color = color
            binding.promotionText.text = message

            binding.promotionText.setTextColor(ConvertUtil.stringToColor(color, ContextCompat.getColor(context, R.color.color3_20)))
        }
        // Reached only when a value changed, so an unchanged call does not reopen a closed banner.
        this.isShowView = true
        return true
    }

    /**
     * Maps true to VISIBLE and false to GONE through the gated override below.
     */
    fun setVisibility( visibility: Boolean ) {
        setVisibility(if( visibility ) VISIBLE else GONE )
    }

    override fun setVisibility(visibility: Int) {
        // 프로모션이 설정되기 전에는 VISIBLE 요청을 무시한다.
        if( visibility == View.VISIBLE && isShowView == false ) return

        super.setVisibility(visibility)
    }

    private data class PromotionBannerInfo (
        var message: String?,
        var color: String?
    )
}
