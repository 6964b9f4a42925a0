/*
 * Gathers product data from several source models into one shape used for product preview, link
 * handling and analytics. An item is in one of two modes: when mocdItemInfo is set, most getters
 * read the bundle data in it; otherwise they fall back to itemPriceInfo and the plain image and
 * link fields. Each secondary constructor copies fields from one source model. The ones that take
 * a nullable model return early on null, which leaves every field at its default.
 */
package com.velbenor.cjmall.module.model

import android.text.TextUtils

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.module.model.olivemarket.RelationItem
import com.velbenor.cjmall.module.model.product.ProductListModelC
import com.velbenor.cjmall.module.model.product.ProductListModelE
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 공통 상품 정보
 */
open class ItemInfo : Serializable,ProductPreviewInfo {
    /**
     * Gson reads this from the "moCdInfo" key. Whether it is null decides which branch most
     * getters take.
     */
    @SerializedName("moCdInfo")
    @JvmField var mocdItemInfo: MocodeItemInfo? = null
    var itemImgUrl: String? = null
    var itemLinkUrl: String? = null
    /**
     * Stays false unless a constructor sets it. The swipe, exhibition, E list, recommendation and
     * mobile live constructors set it, and the C list constructor sets it only for module type
     * DM0024C.
     */
    var enablePreview: Boolean = false
    /**
     * Read only by getRepItemImageUrl, and only when mocdItemInfo is null and the item type code
     * is "B".
     */
    var repImgUrlPreview: String? = null
    @JvmField var priorityName: String? = null
    var imgGbImage1Url: String? = null
    var imgGbImage2Url: String? = null
    @JvmField var itemPriceInfo: ItemPriceInfo? = null

    fun getMocdItemInfo(): MocodeItemInfo? = mocdItemInfo
    fun getItemPriceInfo(): ItemPriceInfo? = itemPriceInfo
    override fun getPriorityName(): String? = priorityName
    override fun setPriorityName(priorityName: String?) { this.priorityName = priorityName }

    override fun enableProductPreview(): Boolean = enablePreview

    constructor() {
    }

    /*
        Channel Code 가져오기
     */
    fun getChannelCode(): String? {
        // Bundle items return null even when itemPriceInfo is present.
        return if (mocdItemInfo == null) {
            itemPriceInfo?.getChannelCode()
        } else null
    }

    /*
         Item Code 가져오기
     */
    fun getItemCode(): String? {
        var itemCode: String? = null
        // For a bundle the code is moCdInfo.moCd, which may still be null when moCdInfo is
        // missing.
        if (mocdItemInfo != null) {
            mocdItemInfo?.let {
                itemCode = it.moCdInfo?.moCd
            }
        } else {
            itemPriceInfo?.let { itemCode  = it.getItemCode()}
        }
        return itemCode
    }

    /*
      GA용 Item Name 가져오기
    */
    fun getItemNameForGA(): String? {
        var itemName: String? = null
        if (mocdItemInfo != null) {
            mocdItemInfo?.let {
                itemName = it.moCdInfo?.moCdNm
            }
        } else {
            itemPriceInfo?.let { itemName  = it.getItemName(true)}
        }
        return itemName
    }

    fun getItemTypeCode(): String? {
        return if (mocdItemInfo == null) {
            itemPriceInfo?.getItemTypeCode()
        } else {
            null
        }
    }

    /*
        Link Type 가져오기
     */
    fun getLinkType(): String {
        // Depends only on mocdItemInfo. An item with type code "B" but no mocdItemInfo returns "I"
        // here, even though isBundleItem is true for it.
        return if (mocdItemInfo != null) "B" else "I"
    }

    /*
        Market Code 가져오기
     */
    override fun getMarkCd(): String? {
        // Unlike the other getters, this always reads itemPriceInfo, whatever the mode.
        return itemPriceInfo?.getMarketCd()
    }

    /*
        Ornament 가져오기
     */
    fun getOrnament(): String? {
        var ornament: String? = null
        if (mocdItemInfo != null) {
            ornament = mocdItemInfo?.moOrnament
        } else {
            itemPriceInfo?.let { ornament  = it.getOrnament()}
        }
        return ornament
    }

    /**
     * Product preview url
     */
    override fun getLinkUrl(): String? {
        return if (mocdItemInfo != null) {
            mocdItemInfo?.moCdLinkUrl
        } else {
            itemLinkUrl
        }
    }

    /**
     * product preview item name
     */
    override fun getProductPreviewItemName(): String? {
        // A non-empty priorityName wins over both modes. For example, the recommendation
        // constructor sets it to moCdName for bundle items, and then that name is shown.
        return if (!priorityName.isNullOrEmpty()) {
            priorityName
        } else if (mocdItemInfo != null) {
            mocdItemInfo?.moCdInfo?.moCdNm
        } else {
            getMarkCd()
            itemPriceInfo?.getItemNameWithOutBrandName()
        }
    }

    /**
     * Product preview image url
     */
    override fun getRepItemImageUrl(): String? {
        return if (mocdItemInfo != null) {
            mocdItemInfo?.moRepImgUrl
        } else {
            // This branch is reached only with mocdItemInfo null, so the bundle decision here
            // rests on the type code "B" alone.
            if (isBundleItem()) {
                // 번들 상품의 경우, preview에 로드할 이미지는 지정된 값(moRepImgUrl)을 사용하도록 한다.
                repImgUrlPreview
            } else {
                itemImgUrl
            }
        }
    }

    /*
        모코드 여부 확인
     */
    override fun isBundleItem(): Boolean {
        return if (mocdItemInfo != null) {
            true
        } else {
            // TextUtils.equals accepts null, so a missing itemPriceInfo or type code gives false.
            TextUtils.equals(itemPriceInfo?.getItemTpCode(), "B")
        }
    }

    /**
     * 상품별 프리뷰 사용 여부
     */
    fun setPreviewEnabled(isEnabled: Boolean) {
        this.enablePreview = isEnabled
    }

    /**
     * On null, enablePreview stays false and getLinkType returns "I".
     */
    constructor(model: SwipeThemeProductModel.ContentsApiTuple?) : super() {
        if (model == null) {
            return
        }
        this.itemPriceInfo = ItemPriceInfo(model)
        this.itemImgUrl = model.itemImgUrl
        this.repImgUrlPreview = model.moRepImgUrl     //productpreview repurl
        this.itemLinkUrl = model.contLinkUrl
        this.mocdItemInfo = null
        this.enablePreview = true
    }

    constructor(model: ExhibitionBannerProductModel.ContentsDetailApiTuple?) : super() {
        if (model == null) {
            return
        }
        this.itemPriceInfo = ItemPriceInfo(model)
        this.itemImgUrl = model.itemImgUrl
        this.repImgUrlPreview = model.moRepImgUrl
        this.itemLinkUrl = model.contLinkUrl
        this.mocdItemInfo = null
        this.enablePreview = true
    }

    constructor(model: ProductListModelE.ContentsApiTuple?) : super() {
        if (model == null) {
            return
        }
        itemPriceInfo = ItemPriceInfo(model)
        itemImgUrl = model.itemImgUrl
        repImgUrlPreview = model.moRepImgUrl
        itemLinkUrl = model.contLinkUrl
        mocdItemInfo = null
        enablePreview = true
    }

    constructor(model: ProductLogicRecommendationModel.DealItemTuple?) : super() {
        if (model == null) {
            return
        }

        this.itemPriceInfo = ItemPriceInfo(model)
        this.itemImgUrl = model.itemImgUrl
        this.repImgUrlPreview = model.moRepImgUrl
        this.itemLinkUrl = model.contLinkUrl
        this.mocdItemInfo = null
        this.enablePreview = true
        // Runs after itemPriceInfo is assigned and mocdItemInfo is cleared, so the check uses the
        // type code from the new ItemPriceInfo.
        if (isBundleItem()) {
            this.priorityName = model.moCdName
        }
    }

    /**
     * The model is non-null here, so there is no early return. moduleTuple is read directly. For
     * any other module type, preview stays disabled and repImgUrlPreview stays null.
     */
    constructor(model: ProductListModelC.ContentsApiTuple) : super() {
        this.itemPriceInfo = ItemPriceInfo(model)
        this.itemImgUrl = model.itemImgUrl
        this.itemLinkUrl = model.contLinkUrl
        this.mocdItemInfo = null
        if(model.moduleTuple.dpModuleTpCd == "DM0024C") {
            this.repImgUrlPreview = model.moRepImgUrl
            this.enablePreview = true
        }
    }

    // Relation 용 Constructor
    constructor(model: RelationItem?) : super() {
        // Sets no preview image and leaves enablePreview false, so preview is off for relation
        // items.
        if (model == null) {
            return
        }
        this.itemPriceInfo = ItemPriceInfo(model)
        this.itemImgUrl = model.contImgFileUrl
        this.itemLinkUrl = model.contLinkUrl
        this.mocdItemInfo = null
    }

    // MobileLiveItemModel 용 Constructor
    constructor(model: MobileLiveItemModel?) : super() {
        if (model == null) {
            return
        }
        // mocdItemInfo is not assigned here and keeps its null default, so the item is read in the
        // non-bundle mode.
        this.itemPriceInfo = ItemPriceInfo(model)
        this.itemImgUrl = model.itemImgUrl
        this.itemLinkUrl = model.itemUrl
        this.enablePreview = true
    }

    // LiveShowTodaySpecialModel.Item 용 Constructor
    constructor(model: com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel.Item) : super() {
        // Takes the model's itemPriceInfo and moCdInfo objects as they are instead of building new
        // ones. This is the only constructor that can set mocdItemInfo, so it is the only one that
        // can produce the bundle mode. enablePreview stays false.
        this.itemPriceInfo = model.itemPriceInfo
        this.itemImgUrl = model.itemImgUrl
        this.itemLinkUrl = model.itemLinkUrl
        this.mocdItemInfo = model.moCdInfo
        this.imgGbImage1Url = model.imgGbImage1Url
        this.imgGbImage2Url = model.imgGbImage2Url
    }
}
