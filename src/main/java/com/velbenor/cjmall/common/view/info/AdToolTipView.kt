/*
 * Lays out a fixed info icon row that wraps a tooltip view and picks its message from the
 * AdToolTipType attribute when inflated. Taps anywhere on the row are forwarded to the tooltip
 * view, and closeToolTip and setShowAbove pass straight through to it.
 */
package com.velbenor.cjmall.common.view.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.ViewAdToolTipBinding

/**
 * [광고정보] 아이콘과 툴팁 텍스트가 합쳐진 view
 * 아이콘은 고정
 */
class AdToolTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: ViewAdToolTipBinding

    companion object {
        const val AD_TYPE_TITLE_ITEM = 0
        const val AD_TYPE_BANNER = 1
        const val AD_TYPE_POPUP = 2
    }

    private var isToolTipAbove = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_ad_tool_tip,
            this,
            true
        )

        context.obtainStyledAttributes(attrs, R.styleable.AdToolTipView).run {
            // With no attribute set, the type is 0, which takes the title-item message.
            val infoType = getInt(R.styleable.AdToolTipView_AdToolTipType, 0)
            recycle()
            when (infoType) {
                AD_TYPE_TITLE_ITEM -> {
                    binding.tooltipView.setTooltipInfo(
                        toolTipMsg = context.getString(
                            R.string.ad_info_tooltip_msg
                        )
                    )
                }
                // Banner and popup types share one message.
                AD_TYPE_BANNER, AD_TYPE_POPUP -> {
                    binding.tooltipView.setTooltipInfo(
                        toolTipMsg = context.getString(
                            R.string.ad_info_tooltip__banner_msg
                        )
                    )
                }

                else -> {
                    binding.tooltipView.setTooltipInfo(
                        toolTipMsg = context.getString(
                            R.string.ad_info_tooltip_msg
                        )
                    )
                }
            }
        }

        orientation = HORIZONTAL
        // Clicks on the whole row are forwarded to the tooltip view, so a tap anywhere triggers
        // its own click handling.
        binding.root.setOnClickListener {
            binding.tooltipView.callOnClick()
        }
    }

    fun closeToolTip() {
        binding.tooltipView.closePopup()
    }

    fun setShowAbove(isAbove: Boolean) {
        // Stored here, and also forwarded to the tooltip view, which uses it for placement.
        this.isToolTipAbove = isAbove
        binding.tooltipView.setShowAbove(isAbove)
    }
}
