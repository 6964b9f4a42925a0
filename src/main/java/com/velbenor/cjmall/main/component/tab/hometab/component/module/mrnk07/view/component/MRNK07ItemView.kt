/*
 * Renders one review-ranking entry: a product thumbnail and info, a rank, a flag label, and a
 * review summary whose first line is indented by the flag text drawn in a hidden color. setData
 * must run first, because it stores the entity that the four impression methods later read. A null
 * call only hides the view and keeps the previous entity. Taps on the info area are passed to the
 * thumbnail. Taps on the container open the product's review tab in a web view and then run the
 * entity's review-click callback.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view.component

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.entity.MRNK07ItemEntity

import app.databinding.ProductItemBinding5

/**
 * 리뷰 랭킹 단일 Item 뷰
 */
class MRNK07ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Last non-null item given to setData. It stays null until then, so every impression builder
     * receives null values before the first bind.
     */
    private var entity: MRNK07ItemEntity? = null

    /**
     * Inflated once at construction with this view as parent and attached immediately.
     */
    private val binding: ProductItemBinding5 =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mrnk07_item_view,
            this,true
        )

    // 글자마다 ZeroWidthSpace를 넣어 어디서든 줄바꿈되도록 함
    private fun makeBreakableTextUsingZeroWidthSpace(str: String): String? {
        // Empty input returns null. The caller turns that into "" inside the HTML string.
        return if (TextUtils.isEmpty(str)) {
            null
        } else {
            var result: StringBuilder = StringBuilder()
            for (index in 0 until str.length) {
                if (str[index] != '\n') {
                    // zero width sapce 삽입
                    result.append(TextUtils.htmlEncode(str[index].toString())).append("\u200B")
                } else {
                    // 개행은 br 태그로
                    result.append("<br>")
                }
            }
            if (!result.isNullOrEmpty()) {
                // 마지막 zero width space 제거
                if (result.last().toString().equals("\u200B")) {
                    result.deleteCharAt(result.length - 1)
                }
            }
            return result.toString()
        }
    }

    /**
     * ImpAmplitudeTarget 구현
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(entity?.baseInfoEntity)
            .setHomeTabCode(entity?.baseInfoEntity?.dispHomeTabId)
            .build()
    }

    /**
     * The sequence is one-based: itemIndex 0 gives "1". A missing entity or index gives the string
     * "null", because toString is called on a nullable value.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setFilterInfo(entity?.categoryId, entity?.categoryName)
            .setItemInfo(entity?.itemInfo?.toUiModel())
            .setContentSequence((entity?.itemIndex?.plus(1)).toString())
            .build()
    }

    /**
     * Uses the same one-based index, but the content sequence here comes from categoryFrontDpSeq
     * rather than from the index.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(entity?.itemInfo)
            .setListTabInfo(entity?.categoryId, entity?.categoryName)
            .setItemIndex((entity?.itemIndex?.plus(1)).toString())
            .setContentSequence(entity?.categoryFrontDpSeq)
            .build()
    }

    /**
     * ImpModuleTarget 구현
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.baseInfoEntity)
            .setHomeTabCode(entity?.baseInfoEntity?.dispHomeTabId)
            .build()
    }

    fun setData(data: MRNK07ItemEntity?) {
        // INVISIBLE keeps the item's space in the layout. The early return leaves the old entity,
        // texts and listeners in place.
        if(data == null) {
            binding.root.visibility = View.INVISIBLE
            return
        } else {
            binding.root.visibility = View.VISIBLE
        }

        entity = data

        // Thumbnail, info and click forwarding are bound only when itemInfo is present. Otherwise
        // views keep whatever an earlier call set.
        data.itemInfo?.let { itemInfo ->
            binding.productThumView.setData(data.baseInfoEntity, itemInfo, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    data.clickProductCallBack?.invoke()
                }
            })
            // Hidden after the thumbnail's setData so this module never shows the tag flag.
            binding.productThumView.tagFlag.visibility = View.GONE
            binding.productInfoView.setData(data.itemInfo)
            binding.productInfoView.setVisibleComponent(
                isVisibleSingleLabel = false
            )

            binding.productInfoView.setOnClickListener {
                binding.productThumView.callOnClick()
            }
        }

        // Null or unknown codes fall back to the GR label.
        val flagText: String = when (data.flagText) {
            MD -> {
                context.getString(R.string.mrnk07_md)
            }
            AI -> {
                context.getString(R.string.mrnk07_ai)
            }
            GR -> {
                context.getString(R.string.mrnk07_gr)
            }
            else -> context.getString(R.string.mrnk07_gr)
        }

        binding.textSecondary.text = flagText

        // Newlines become spaces first, so the "<br>" branch is never reached from this call.
        val reviewText = makeBreakableTextUsingZeroWidthSpace(data.reviewSumryCnts?.replace("\n", " ") ?: "")
        // 플래그 텍스트를 숨김 색으로 앞에 넣어 첫 줄을 들여씀
        val breakTxt: StringBuilder = StringBuilder("")
        // The prefix width sets the first-line indent. AI adds two filler characters and other
        // flags add one. The AI check here uses flagText, while the click handler checks
        // reviewKindCd.
        breakTxt.append(flagText)
            if(data.flagText == AI) breakTxt.append("xx")
            else breakTxt.append("x")
        val hiddenText = breakTxt.toString()
        // Posted to the view's queue, so the text is set later on the main thread. If setData runs
        // twice quickly, the later post runs last and wins.
        binding.textTertiary.post {
            val color = "#fafafa"
            // FROM_HTML_MODE_COMPACT needs API 24. The strict ">" test means API 24 itself takes
            // the one-argument call.
            val result = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                Html.fromHtml("<font color='$color'>$hiddenText</font>${reviewText ?: ""}", Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml("<font color='$color'>$hiddenText</font>${reviewText ?: ""}")
            }
            binding.textTertiary.text = result
        }

        binding.layoutContainer.setOnClickListener {
            // AI reviews open with review=ai. Other reviews append reviewNo. Navigation starts
            // before the callback runs.
            if(data.reviewKindCd == AI) {
                NavigationUtil.gotoWebViewActivity(context, data.itemInfo?.itemBaseInfo?.itemLink + "&tab=ReviewTab&review=ai")
            }
            else {
                NavigationUtil.gotoWebViewActivity(context, data.itemInfo?.itemBaseInfo?.itemLink + "&tab=ReviewTab&review=" + data.reviewNo)
            }
            data.clickReviewCallBack?.invoke()
        }

        // Rank text is shown exactly as supplied.
        binding.textPrimary.text = data.rank
    }

    /**
     * Codes are compared against both flagText and reviewKindCd.
     */
    companion object {
        const val MD = "MD"
        const val AI = "AI"
        const val GR = "GR"
    }
}
