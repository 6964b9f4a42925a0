/*
 * Renders one TV item as an image plus a fixed-width price and info block, and reports taps to
 * analytics. setData must run first: it stores the module, tab, index, broadcast type and sequence
 * values in fields that the image builder, the click handlers and the analytics call all read
 * later. A tap on the image only sends analytics. A tap on the info block sends the same analytics
 * and then opens the item's detail page in a web view. Both the image link and the opened URL
 * carry the autoplay and isEtvItem parameters.
 */
package com.velbenor.cjmall.module.rowview.live.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.view.CommonItemImage

import app.databinding.OnstyleTvOtherItemBinding

class OnStyleOtherItemRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var model: TvBuyModel.RepItem? = null
    private var moduleApiTuple: BaseModuleApiTupleModel? = null
    private var index: Int = 0
    private var homeTabId: String? = null
    private var broadType: String? = null
    private var contDpSeq:String? = null
    private var dpSeq :String? = null

    /**
     * Inflates the layout with this view as parent and attaches it, so the row's content lives
     * inside this RelativeLayout.
     */
    private val binding = DataBindingUtil.inflate<OnstyleTvOtherItemBinding>(LayoutInflater.from(context), R.layout.view_onstyle_tv_other_item, this, true)


    fun setData(moduleApiTuple: BaseModuleApiTupleModel?, model: TvBuyModel.RepItem, homeTabId: String?, index:Int, broadType:String,
                contDpSeq:String?, dpSeq:String?) {
        this.homeTabId = homeTabId
        this.model = model
        this.moduleApiTuple = moduleApiTuple
        this.index = index
        this.broadType = broadType
        this.contDpSeq = contDpSeq
        this.dpSeq = dpSeq

        // Called after all fields are set because makeImageData and the click handlers read
        // moduleApiTuple, homeTabId and the other stored values.
        setItem(model)
    }

    private fun setItem(data: TvBuyModel.RepItem) {
        val item = data.item

        val info = ItemPriceInfo(item)
        val commonItemImageInfo = makeImageData(data)

        // 이미지의 링크 URL에 autoplay 파라미터를 붙인다
        val commonItemImage = binding.itemImage
        commonItemImageInfo.itemLinkUrl = appendAutoPlay(commonItemImageInfo.itemLinkUrl)
        commonItemImage.setData(commonItemImageInfo, null, CommonItemImage.Type.TYPE03)
        commonItemImage.showLightDim(false)
        commonItemImage.setImageClickListener { sendItemClickGA(data) }

        // Fixes the info block at 156dp wide and hides brand, discount rate and comment; its click
        // goes to the detail page.
        binding.itemInfo.setLayoutWidth(context.resources.getDimension(R.dimen.size_156dp).toInt())
                .setEnableOriginPriceLabel(false)
                .setData(info, data.item.itemTpCd, info.getTagFlagInfo(), null)
                .showBrandName(false)
                .showPriceDiscountRate(false)
                .showComment(false)
                .setItemInfoClickListener { goToDetailPage(data) }

    }

    private fun makeImageData(data: TvBuyModel.RepItem): CommonItemImageInfo {
        val url = data.getItemDetailUrl()
        val image = data.item.itemImgUrl
        val imgInfo = CommonItemImageInfo()
        imgInfo.harmGrade = data.item.harmGrd
        imgInfo.homeTabClickCd = moduleApiTuple?.homeTabClickCd
        imgInfo.homeTabId = homeTabId
        imgInfo.itemImageUrl = image
        imgInfo.itemLinkUrl = url
        imgInfo.moduleType = moduleApiTuple?.dpModuleTpCd


        return imgInfo
    }

    fun goToDetailPage(repItem: TvBuyModel.RepItem) {
        sendItemClickGA(repItem)
        var url = repItem.getItemDetailUrl()
        // With no detail URL the tap is still tracked, but nothing opens.
        if(url != null){
            url = appendAutoPlay(url)
            NavigationUtil.gotoWebViewActivity(context, url)
        }
    }


    private fun sendItemClickGA(repItem: TvBuyModel.RepItem) {
        // moduleApiTuple이 없으면 전송하지 않음
        val tuple = moduleApiTuple ?: return

        val itemCode = repItem.item.itemCd
        val itemName = repItem.item.itemNm
        val dpSeq = dpSeq
        val tdpSeq = contDpSeq

        // index is the 1-based value from the adapter, so the first row reports "1".
        val frontSeq = (index).toString()

        var productPurchaseTyp = ""

        // Any broadType other than exactly "plus", including null, picks the second label.
        productPurchaseTyp = if (broadType == "plus") {
            "예시채널A"
        } else {
            "예시채널B"
        }

        val moduleModel = GAModuleModel().setModuleEventTagData(homeTabId,
                tuple.dpTmplNo,
                tuple.dpModuleTpCd,
                tuple.dpDesc,
                tuple.dpSeq,
                dpSeq,
                frontSeq,
                tuple.moduleDpSeq,
                tdpSeq)
                .setGALinkTpNItemInfo("일반상품", itemCode, itemName)
                .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, repItem.pgmCd)
                .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104,repItem.pgmNm)
                .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105,productPurchaseTyp)
                .addDimensions(GAKey.EVENT_MOCODE_ITEMCD_107, repItem.getItemCd()) as GAModuleModel
        // The 106 dimension is added after the chain because it needs the model's own
        // convertSeqFormat of frontSeq.
        moduleModel.addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, moduleModel.convertSeqFormat(frontSeq))
        moduleModel.sendModuleEventTag("상품", "방송중다른상품", "페이지이동", "move", null)

        // The ecommerce event goes out only when the detail URL is a product link according to
        // GAUtil or a celebshop item path; the event tag above is sent either way.
        if ((repItem.getItemDetailUrl() != null && GAUtil().isProduct(repItem.getItemDetailUrl()))
                || repItem.getItemDetailUrl()?.contains("/celebshop/item/") == true) {
            moduleModel.sendModuleEcommerce(homeTabId, repItem.getItemCd(), repItem.item.itemNm, repItem.getChnCd(), repItem.getItemTypeCd())
        }
    }

    /**
     * autoplay 값 추가
     */
    private fun appendAutoPlay(url: String?): String {
        // A null URL yields an empty string, with no parameters appended.
        if (url == null) return ""

        // url + 1. ? 또는 & 추가 2. autoplay=Y 추가

        val delimiter = if (url.contains("?")) "&" else "?"
        // For example "/item?x=1" becomes "/item?x=1&autoplay=Y", while "/item" becomes
        // "/item?autoplay=Y", before isEtvItem is added.
        val autoPlayUrl = url + delimiter + "autoplay=Y"
        return appendIsEtvItem(autoPlayUrl)

    }

    private fun appendIsEtvItem(url: String?): String {

        return CommonUtil.appendParameter(url, "isEtvItem", "true")
    }

    fun setLayoutUI(isFirst: Boolean, isLast: Boolean) {

        val lp = binding.infoLayout.layoutParams

        // If the info block's layout params are not RelativeLayout params, its margins stay
        // unchanged.
        if(lp !is RelativeLayout.LayoutParams){
            return
        }

        val bigMargin = context.resources.getDimension(R.dimen.size_18dp).toInt()
        val smallMargin = context.resources.getDimension(R.dimen.size_10dp).toInt()

        // First row: 18dp left; last row: 10dp left and 18dp right; others: 10dp left. isFirst is
        // checked first, so a single-row list gets only the 18dp left margin.
        if (isFirst) lp.setMargins(bigMargin, 0, 0, 0)
        else if (isLast) lp.setMargins(smallMargin, 0, bigMargin, 0)
        else lp.setMargins(smallMargin, 0, 0, 0)
    }

}
