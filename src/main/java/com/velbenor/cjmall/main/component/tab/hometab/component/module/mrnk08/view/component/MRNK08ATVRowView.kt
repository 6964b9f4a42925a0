/*
 * Fills a ranked TV-program row by inflating module_mrnk08a_tv_item_row_view and handing its child
 * views to BaseMRNK08ARowView through the overridden getters. getContentsInfo builds impression
 * analytics data from the inherited rankUiModel and mrnK08UiModel, tagged as a TV player link with
 * the VOD name and id. Unlike the MLC row, it also overrides setBgResource. That method loads a
 * blurred background image and makes the thumbnail open the VOD link. Video clicks are logged
 * first and then open the link URL in a web view.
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
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.video.view.PlayerType03View
import app.databinding.ModuleMrnk08aTvItemRowViewBinding

/**
 * MRNK08 - TV 아이템 리스트 뷰
 */
class MRNK08ATVRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : BaseMRNK08ARowView(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the layout root is added under this view, and
     * all getters read from this single binding.
     */
    private val binding: ModuleMrnk08aTvItemRowViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk08a_tv_item_row_view, this, true)

    /**
     * Overrides the framework's View.getRootView to return the inflated layout root instead of the
     * window's top view.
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
     * Returns a dedicated program-type text view; the MLC row fills this slot with its coupon text
     * view.
     */
    override fun getPgmTypeView(): TextView {
        return binding.txtPgmType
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
     * For rank 5 the sequence is "5", and a null rank gives "". The link info uses vodNm and vodId
     * where the MLC row uses the broadcast title and code, and any null model passes nulls
     * through.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setContentSequence(rankUiModel?.rank?.toString().orEmpty())
            .setFilterInfo(mrnK08UiModel?.categoryRankUiModel?.ctgId,
                mrnK08UiModel?.categoryRankUiModel?.ctgNm)
            .setContentLinkInfo(AmplitudeConstants.LinkType.TV_PLAYER.typeCode,
                rankUiModel?.vodNm,
                rankUiModel?.vodId)
            .setItemInfo(rankUiModel?.itemInfo)
            .setPgmInfo(rankUiModel?.pgmTpCd,
                rankUiModel?.pgmCd,
                rankUiModel?.pgmNm)
            .build()
    }

    /**
     * The rankUiModel parameter shadows the inherited property, so the background image and the
     * thumbnail click both use the values passed to this call. The image loads from bgImgUrl,
     * falls back to default_img, and is blurred with fixed arguments and center-cropped.
     */
    override fun setBgResource(uiModel: MRNK08AItemListUiModel?, rankUiModel: LiveShowRankUiModel?) {
        // BG 설정
        ImageLoadBuilder.getInstance(binding.imgMediaBg)
            .setImageUrl(rankUiModel?.bgImgUrl)
            .setDefaultImgRes(R.drawable.default_img)
            .setBlur(60, 1)
            .setCrop(Crop.CENTER_CROP)
            .load()

        // A view keeps only one click listener, so each rebind replaces the previous one and
        // captures the current pair of models.
        binding.thumbnailImage.setOnClickListener {
            goToVodLink(rankUiModel, uiModel)
        }
    }

    /**
     * Uses the TV variant of the item-click log, keyed by the inherited homeTabId.
     */
    override fun sendLogForItemClick(
        rankEntity: LiveShowRankUiModel?,
        itemListUiModel: MRNK08AItemListUiModel?,
    ) {
        logMRNK08A.sendItemClickForTV(homeTabId, rankEntity, itemListUiModel)
    }

    /**
     * Logging runs before navigation, the reverse of the MLC row. A null rankEntity gives a null
     * URL.
     */
    override fun goToVodLink(rankEntity: LiveShowRankUiModel?, uiModel: MRNK08AItemListUiModel?) {
        logMRNK08A.sendVideoClickForTV(homeTabId, rankEntity, uiModel)
        NavigationUtil.gotoWebViewActivity(context, rankEntity?.linkUrl)
    }

}
