/*
 * A list row for one live ranking item: it inflates a data-bound layout, fills the image and the
 * price/tag info from the item, and sends taps on either area to one click handler. That handler
 * sends analytics events and opens the item's link in a web view. setData must run before any tap,
 * because it stores the tab id and module info the handler reads.
 */
package com.velbenor.cjmall.module.rowview.live

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.live.LiveRankingModel
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.view.CommonItemInfoType02

import app.databinding.LiveRankingSubListItemBinding

/**
 * 라이브랭킹 모듈의 Sub Row 영역
 * - 라이브 랭킹에 대한 상품 정보
 */
class LiveRankingSubListRowView : RelativeLayout {

    /**
     * Set by setData and read only when a tap is handled, for analytics and link building.
     */
    var mHomeTabId: String? = null
    var mModuleInfo: LiveRankingModel.ModuleApiTuple? = null
    private lateinit var binding: LiveRankingSubListItemBinding

    /**
     * Only a Context constructor is declared, so the row is built in code rather than from XML
     * attributes.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.live_ranking_sub_list_item, this, true
        )
    }

    fun setData(item: LiveRankingModel.LiveRankingContentItem, moduleInfo: LiveRankingModel.ModuleApiTuple?, homeTabId: String) {

        this.mHomeTabId = homeTabId
        this.mModuleInfo = moduleInfo

        // image area
        val mainImage = binding.mainImage
        bindImageInfo(mainImage, item, moduleInfo)

        // info area
        bindProductInfo(binding.itemInfo, item)
    }

    private fun bindImageInfo(mainImage: CommonItemImage,
                              contentItem: LiveRankingModel.LiveRankingContentItem,
                              moduleInfo: LiveRankingModel.ModuleApiTuple?) {

        val commonItemImageInfo = CommonItemImageInfo()
        commonItemImageInfo.itemImageUrl = contentItem.itemImgUrl

        // A tap on the image goes to the same handler as a tap on the info area.
        mainImage.setData(
            commonItemImageInfo,
            contentItem.tagFragInfo,
            CommonItemImage.Type.TYPE03
        ).setImageClickListener {
            clickContent(contentItem)
        }
    }

    private fun bindProductInfo(itemView: CommonItemInfoType02, data: LiveRankingModel.LiveRankingContentItem?) {
        val priceInfo = data?.rmItemPriceInfo
        val tagFlagInfo = data?.tagFragInfo

        // Only the price and tag data are passed; the second and fourth arguments are null.
        itemView.setData(
            priceInfo, null, tagFlagInfo, null
        ).setItemInfoClickListener {
            clickContent(data)
        }
        itemView.showBrandName(false)
        itemView.showComment(false)
    }

    private fun clickContent(contentItem: LiveRankingModel.LiveRankingContentItem?) {

        // A null item from bindProductInfo stops here, so no analytics are sent and no navigation
        // happens.
        if (contentItem == null) {
            return
        }

        val itemCode = contentItem.rmItemPriceInfo?.itemCode
        val itemName = contentItem.rmItemPriceInfo?.getItemName(true)

        val rankTypeCode = contentItem.rankTpCd?.code
        // An unknown or null rank type gives an empty prefix, so the event label becomes "|상품";
        // for example, "DELI" gives "내일도착|상품".
        val preRankName =
                when(rankTypeCode){
                    "ALOT" -> "무이자할부"
                    "DELI" -> "내일도착" // 익일배송
                    "RENT" -> "원터치렌탈" // 원터치대여
                    else -> ""
                }

        // The rank is sent as text, so rank 3 becomes "3".
        GAModuleModel()
            .setModuleEventTagData(mModuleInfo, mHomeTabId, contentItem.rank.toString(), null, null)
            .setGALinkTpNItemInfo("I", itemCode, itemName)
            .sendModuleEventTag(
                String.format("%s|%s", preRankName, "상품"), null,
                "페이지이동", "move", null)
            .sendModuleEcommerce(
                mHomeTabId, itemCode, itemName, contentItem.rmItemPriceInfo?.channelCode,
                contentItem.rmItemPriceInfo?.itemTypeCode)

        // If contLinkUrl is null, linkUrl stays null and is still passed to gotoWebViewActivity.
        val linkUrl =
            contentItem.contLinkUrl?.let {
                getLinkUrl(it, mModuleInfo?.homeTabClickCd)
            }

        NavigationUtil.gotoWebViewActivity(context, linkUrl, null)
    }

    private fun getLinkUrl(url: String, homeTabClickCode: String?): String {
        var returnUrl = url

        // rpic append
        returnUrl = CommonUtil.appendRpic(returnUrl, homeTabClickCode)

        return returnUrl
    }

    companion object {
        private val TAG = LiveRankingSubListRowView::class.java.simpleName
    }

}
