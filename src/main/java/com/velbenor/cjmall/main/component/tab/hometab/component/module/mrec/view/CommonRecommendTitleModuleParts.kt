package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CommonRecommendTitleBinding3
import com.velbenor.cjmall.common.view.info.CommonToolTipView
import com.velbenor.common.lib.imagedownload.ImageLoader

/**
 * 추천 모듈 공통 타이틀 (타이틀 1·2, 서브 타이틀, 타이틀 이미지, 툴팁)
 */
class CommonRecommendTitleModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class ToolTipInfo(
        val isEnableToolTip: Boolean = false,
        val toolTipContent: String? = null,
        val toolTipType: CommonToolTipView.ToolTipType = CommonToolTipView.ToolTipType.NORMAL,
        val tooltipClickListener: (() -> Unit)? = null
    )

    private val binding = CommonRecommendTitleBinding3.inflate(LayoutInflater.from(context), this, true)

    /**
     * 두 타이틀은 공백으로 이어 보여주고, 비어 있는 항목의 뷰는 숨긴다.
     */
    fun setData(
        recomTitle1: String?,
        recomTitle2: String? = null,
        subTxt: String? = null,
        titleImgUrl: String? = null,
        toolTipInfo: ToolTipInfo? = null
    ) {
        binding.titleText.text = listOf(recomTitle1, recomTitle2).filterNot { it.isNullOrEmpty() }.joinToString(" ")

        binding.subtitleText.visibility = if (subTxt.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.subtitleText.text = subTxt ?: ""

        binding.iconImage.visibility = if (titleImgUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!titleImgUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(binding.iconImage, titleImgUrl)
        }

        binding.toolTip.visibility = if (toolTipInfo?.isEnableToolTip == true) View.VISIBLE else View.GONE
        toolTipInfo?.let { info ->
            binding.toolTip.setToolTipType(info.toolTipType)
            info.toolTipContent?.takeIf { it.isNotEmpty() }?.let { binding.toolTip.setTooltipInfo(it) }
            binding.toolTip.onClickCallBack = info.tooltipClickListener
        }
    }
}
