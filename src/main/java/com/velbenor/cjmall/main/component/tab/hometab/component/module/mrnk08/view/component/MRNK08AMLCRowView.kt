/*
 * Fills a ranked live-show row by inflating module_mrnk08a_item_row_view and handing its child
 * views to BaseMRNK08ARowView through the overridden getters. getContentsInfo turns the inherited
 * rankUiModel and mrnK08UiModel into impression analytics data, tagged as an MLC live link with
 * the broadcast title and code. Item clicks go to the MLC item-click log. Video clicks open the
 * row's link URL in a web view and are then logged.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowRankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AItemListUiModel
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView
import com.velbenor.common.video.view.PlayerType03View
import app.databinding.ModuleMrnk08aItemRowBinding

/**
 * MRNK08 - MLC 아이템 리스트 뷰
 */
class MRNK08AMLCRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : BaseMRNK08ARowView(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the layout root becomes a child of this view,
     * and every getter below returns views from this one binding.
     */
    private val binding: ModuleMrnk08aItemRowBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk08a_item_row_view, this, true)

    /**
     * Overrides the framework's View.getRootView, so callers get the inflated layout root rather
     * than the top view of the window.
     */
    override fun getRootView(): View {
        return binding.root
    }

    override fun getItemInfoLayout(): View {
        return binding.itemInfoLayout
    }

    override fun getPlayerType03View(): PlayerType03View {
        return binding.viewPlayer
    }

    override fun getRankTextView(): TextView {
        return binding.rank
    }

    override fun getTitleTextView(): TextView {
        return binding.title
    }

    override fun getPgmNameTextView(): TextView {
        return binding.pgmName
    }

    /**
     * In this layout the coupon text view fills the program-type slot, which the TV row fills with
     * a separate program-type text view.
     */
    override fun getPgmTypeView(): TextView? {
        return binding.couponText
    }

    override fun getBroadcastProductLayout(): View {
        return binding.broadcastProduct
    }

    override fun getBroadcastProductThumView(): ProductThumView06 {
        return binding.broadcastProductThumView
    }

    override fun getBroadcastProductInfoView(): ProductInfoView05 {
        return binding.broadcastProductInfoView
    }

    override fun getSwitcherKbf(): ProductKBFView {
        return binding.viewKbf
    }

    override fun getNonProductView(): View {
        return binding.nonProduct
    }

    /**
     * Null models pass nulls through. Rank 3 gives the sequence "3", and a null rank gives an
     * empty string. The link info uses the broadcast title and code, not the VOD fields used by
     * the TV row.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setContentSequence(rankUiModel?.rank?.toString().orEmpty())
            .setFilterInfo(mrnK08UiModel?.categoryRankUiModel?.ctgId,
                mrnK08UiModel?.categoryRankUiModel?.ctgNm)
            .setContentLinkInfo(AmplitudeConstants.LinkType.MLC_LIVE.typeCode,
                rankUiModel?.bdTit,
                rankUiModel?.bdCd)
            .setItemInfo(rankUiModel?.itemInfo)
            .setPgmInfo(rankUiModel?.pgmTpCd,
                rankUiModel?.pgmCd,
                rankUiModel?.pgmNm)
            .build()
    }

    /**
     * Uses the MLC variant of the item-click log, keyed by the inherited homeTabId.
     */
    override fun sendLogForItemClick(
        rankEntity: LiveShowRankUiModel?,
        itemListUiModel: MRNK08AItemListUiModel?,
    ) {
        logMRNK08A.sendItemClickForMLC(homeTabId, rankEntity, itemListUiModel)
    }

    /**
     * Navigation runs before logging here; the TV row logs first. A null rankEntity passes a null
     * URL to the navigation call.
     */
    override fun goToVodLink(rankEntity: LiveShowRankUiModel?, uiModel: MRNK08AItemListUiModel?) {
        NavigationUtil.gotoWebViewActivity(context, rankEntity?.linkUrl)
        logMRNK08A.sendVideoClickForMLC(homeTabId, rankEntity, uiModel)
    }

}
