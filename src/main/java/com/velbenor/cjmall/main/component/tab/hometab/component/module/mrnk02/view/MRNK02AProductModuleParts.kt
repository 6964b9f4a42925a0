/*
 * Shows one product cell in a ranking grid: its thumbnail, its item info, its rank number and its
 * rank change, and it reports impression data for that product. setData drives everything. It
 * shows or hides the content, stores the entity and the home tab id, sets padding by rank parity,
 * then fills the child views and the rank texts. The stored entity and tab id are read later by
 * the four impression getters, so those getters reflect the last setData call. The fields
 * rankDescription and diffDecsription are built during setData and joined into one accessibility
 * description.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view

import util.paddingBottom
import util.paddingLeft
import util.paddingRight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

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
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AProductEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mrnk02.LogMRNK02A

import app.databinding.ProductRankBinding

class MRNK02AProductModuleParts @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImpModuleTarget, ImpAmplitudeTarget {

    private val binding = ProductRankBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both spacings are converted to pixels once, at construction, and are reused by the two
     * padding helpers.
     */
    private val middleSpacing = ConvertUtil.dpToPixel(context, 6)
    private val outerSpacing = ConvertUtil.dpToPixel(context, 20)
    /**
     * This text and the next are overwritten on each non-empty setData call and are only read by
     * setRankDescriptions.
     */
    var rankDescription: String = ""
    var diffDecsription: String = ""
    private var entity: MRNK02AProductEntity? = null
    private var homeTabId: String? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        this.paddingBottom(24.toPx().toInt())
    }

    /**
     * This places the wider outer gap on the left edge and the narrower gap toward the
     * neighbouring right cell.
     */
    private fun leftSideProduct() {
        binding.root.apply {
            paddingRight(middleSpacing)
            paddingLeft(outerSpacing)
        }
    }

    private fun rightSideProduct() {
        binding.root.apply {
            paddingRight(outerSpacing)
            paddingLeft(middleSpacing)
        }
    }

    private fun setRankChange(rankDiffInt: Int?, rankTpCd: String?) {
        // The icon and text are made visible again on every call, because the null-diff branch
        // hides them and they would otherwise stay hidden.
        binding.rankDiffIcon.visibility = View.VISIBLE
        binding.rankDiffText.visibility = View.VISIBLE

        // Cases: null with GIFT hides both views; null otherwise shows "NEW"; for -3, the down
        // icon, the text "3" and color1_1 are used; 0 shows the same-rank icon with empty text.
        if (rankDiffInt == null) {
            binding.rankDiffIcon.visibility = View.GONE
            diffDecsription = ""
            if (rankTpCd == "GIFT") {
                binding.rankDiffText.apply {
                    visibility = View.GONE
                    text = ""
                }
            } else {
                binding.rankDiffText.setTextColor(ContextCompat.getColor(context, R.color.color3_20))
                binding.rankDiffText.text = "NEW"
            }
        } else if (rankDiffInt > 0) {
            binding.rankDiffIcon.setImageResource(R.drawable.ic_ranking_staus_up)
            binding.rankDiffText.text = rankDiffInt.toString()
            binding.rankDiffText.setTextColor(ContextCompat.getColor(context, R.color.color3_20))
            diffDecsription = String.format(resources.getString(R.string.description_ranking_diff_up), rankDiffInt.toString())
        } else if (rankDiffInt < 0) {
            binding.rankDiffIcon.setImageResource(R.drawable.ic_ranking_staus_down)
            // The count is negated so that the text shows its size only, while the direction comes
            // from the icon, for example -3 becomes "3".
            binding.rankDiffText.text = (rankDiffInt * -1).toString()
            binding.rankDiffText.setTextColor(ContextCompat.getColor(context, R.color.color1_1))
            diffDecsription = String.format(resources.getString(R.string.description_ranking_diff_down), (rankDiffInt * -1).toString())
        } else {
            binding.rankDiffIcon.setImageResource(R.drawable.ic_ranking_staus_same)
            binding.rankDiffText.text = ""
            diffDecsription = resources.getString(R.string.description_ranking_diff_same)
        }
    }

    /**
     * This must run after setRankChange, because it reads the diffDecsription value that
     * setRankChange has just written.
     */
    private fun setRankDescriptions() {
        // The combined text goes on the layout, and the child descriptions are emptied, so that
        // the rank and its change are described once through the container.
        binding.rankDiffLayout.contentDescription = rankDescription + diffDecsription
        binding.rankDiffText.contentDescription = ""
        binding.rankDiffIcon.contentDescription = ""
        binding.rankText.contentDescription = ""
    }

    /**
     * This runs first in setData, so an empty cell is hidden, and its tap handler is dropped, even
     * when setData returns early.
     */
    private fun setViewVisibility(isEmptyView: Boolean) {
        val visibility = if (isEmptyView) View.GONE else View.VISIBLE

        with(binding) {
            productThumbView.visibility = visibility
            itemInfoView.visibility = visibility
            rankDiffLayout.visibility = visibility
            if (isEmptyView) {
                root.setOnClickListener(null)
            }
        }
    }

    fun setData(entity: MRNK02AProductEntity, homeTabId: String?, isAllItem: Boolean = false) {
        setViewVisibility(entity.isEmptyView)
        // The entity and tab id are stored before the early returns, so the impression getters
        // still see them when the base info or item info is null.
        this.entity = entity
        this.homeTabId = homeTabId
        val baseInfoEntity = entity.moduleBaseInfoEntity ?: return
        val productEntity = entity.itemInfo ?: return

        binding.easterEggBinding.setViewModel(BaseModuleViewModel(entity))

        // 배치
        val rank = entity.rank

        // Odd ranks go to the left column and even or null ranks go to the right column; for
        // example, rank 3 gets 20dp on the left and 6dp on the right, while rank 4 gets the
        // mirror.
        if (rank != null && rank % 2 != 0) {
            leftSideProduct()
        } else {
            rightSideProduct()
        }

        // An empty cell keeps its padding but skips all content binding, so its rank texts and
        // descriptions keep earlier values.
        if (!entity.isEmptyView) {
            binding.productThumbView.setData(
                baseInfoEntity,
                productEntity,
                listener = object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        LogMRNK02A().clickProduct(homeTabId, entity, isAllItem)
                    }
                }
            )
            binding.productThumbView.getImageTagView().apply {
                visibility = View.GONE
            }
            binding.itemInfoView.apply {
                setData(productEntity)
                setVisibleComponent()
            }

            // A tap anywhere on the cell is forwarded to the thumbnail's click handling.
            binding.root.setOnClickListener {
                binding.productThumbView.callOnClick()
            }

            binding.rankText.text = entity.rank.toString()
            // The rank string is formatted into a resource template and becomes the first half of
            // the layout's accessibility description.
            rankDescription = String.format(resources.getString(R.string.description_rank), entity.rank.toString())

            setRankChange(entity.rankChange, entity.ranking02ACategoryEntity?.rankTpCd)
            setRankDescriptions()
        }
    }

    /**
     * This and getModuleInfo both build from the stored module base info and home tab id, but each
     * uses its own builder type.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * The rank becomes the content sequence, and the category id and name are passed as filter
     * information.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        val categoryEntity = entity?.ranking02ACategoryEntity
        return builder.setItemInfoEntity(entity?.itemInfo)
            .setContentSequence(entity?.rank.toString())
            .setFilterInfo(tabId = categoryEntity?.ctgId, tabName = categoryEntity?.ctgNm)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val categoryEntity = entity?.ranking02ACategoryEntity
        return builder.setItemInfoEntity(entity?.itemInfo)
            .setItemIndex(entity?.rank.toString())
            .setContentSequence(entity?.categoryIndex?.plus(1)?.toString())
            .setListTabInfo(tabId = categoryEntity?.ctgId, tabName = categoryEntity?.ctgNm)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
