/*
 * Holds one product entry of a swipe styling sub-category content response as a mutable object
 * whose fields all start as null or false, so a partly filled response still gives a usable
 * instance. Prices, counts, scores and most flags are kept as raw strings. The promotion and
 * coupon fields are typed with TagFlagModel's classes, and the nested classes here define separate
 * promotion, coupon and code shapes.
 */
package com.velbenor.cjmall.module.model.swipe

import androidx.annotation.ColorRes
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.model.TagFlagModel
import com.google.gson.annotations.SerializedName

/**
 * Declared open so it can be subclassed; its own fields sit on top of whatever
 * BaseContApiTupleModel declares.
 */
open class SwipeStylingSubCateContApiTupleList : BaseContApiTupleModel() {
    var adminSeq7: String? = null
    var frontSeq7: String? = null
    var itemName: String? = null
    var oriWebDisplayItemName: String? = null
    var repBrandNm: String? = null
    /**
     * Counts, scores and prices here are text, so any arithmetic must parse them and cope with
     * null or non-numeric values.
     */
    var reviewCnt: String? = null
    var itemImgTpCd: String? = null
    var dawnDelivYn: String? = null
    var samenssPrcYn: String? = null
    var hpSalePrice: String? = null
    /**
     * A non-null Kotlin Boolean is a primitive field, so when Gson reads a JSON null it leaves
     * this at false rather than setting null.
     */
    var contact2ndYn: Boolean = false
    /**
     * A nullable Boolean that starts at false: if the key is missing it stays false, but an
     * explicit JSON null makes it null, so readers must treat null apart from false.
     * isCounselItem, isFreeDelivery and isFastDelivery work the same way.
     */
    var cjOnePointException: Boolean? = false
    var salePrice: String? = null
    var lumpsumPromotion: TagFlagModel.LumpsumPromotion? = null
    var coupon: TagFlagModel.Coupon? = null
    var spCoupon: TagFlagModel.SpCoupon? = null
    var tmarvlYn: String? = null
    var arvlCd: String? = null
    var contact2ndTxtDispYn: String? = null
    var discountRate: String? = null
    var itemImgUrl: String? = null
    var displayItemName: String? = null
    var itemChnCd: String? = null
    var depthName7: String? = null
    var avgScore: String? = null
    var saleCls: String? = null
    var contLinkUrl: String? = null
    var tagFlagInfo: TagFlagInfo? = null
    var clickCd: String? = null
    var isCounselItem: Boolean? = false
    var onlyUnitYn: Boolean = false
    var cjOnePointPrice: String? = null
    var discountPricePromotion: TagFlagModel.DiscountPricePromotion? = null
    var mileagePromotion: TagFlagModel.MileagePromotion? = null
    /**
     * Pins the JSON key to the current property name, so renaming the property keeps the same key.
     */
    @SerializedName("cjOnePointPromotion")
    var cjOnePointPromotion: TagFlagModel.CjOnePointPromotion? = null
    var accumulateOrderQty: String? = null
    var launchPrice: String? = null
    var brandName: String? = null
    var etvAddMileage: String? = null
    var itemTypeCode: String? = null
    var employeeDiscountPrice: String? = null
    var mileagePrice: String? = null
    var arsPromotion: TagFlagModel.ArsPromotion? = null
    var fastDelivFlagYn: String? = null
    var itemTpCd: CommonItemTypeCd? = null
    var nanumDelivYn: String? = null
    var homeTabClickCd: String? = null
    var isFreeDelivery: Boolean? = false
    var marketPrice: String? = null
    var isFastDelivery: Boolean? = false
    var overseasDelivYn: String? = null
    var customerPrice: String? = null
    var harmGrade: String? = null

    /**
     * Has the same fields as Coupon, but the two are separate types, so code written for one does
     * not accept the other.
     */
    class SpCoupon {
        var offerCode: String? = null
        var channelCode: String? = null
        var dcCls: String? = null
        var amount: String? = null
        var rate: String? = null
        var discountPrice: String? = null
        @ColorRes
        var color: Int = 0
    }

    /**
     * Has the same code, parentCode and enumValue shape as ContentsLinkTypeCode.
     */
    class ItemTpCd {
        var code: String? = null
        var parentCode: String? = null
        var enumValue: String? = null
    }

    class ContentsLinkTypeCode {
        var code: String? = null
        var parentCode: String? = null
        var enumValue: String? = null
    }

    /**
     * Its nine string fields match ArsPromotion, MileagePromotion and CjOnePointPromotion exactly,
     * yet each is its own type, so a change to one does not carry over to the others.
     */
    class DiscountPricePromotion {
        var promotionNo: String? = null
        var promotionSeq: String? = null
        var offerType: String? = null
        var offerCls: String? = null
        var offerValue: String? = null
        var discountPrice: String? = null
        var offerRate: String? = null
        var gift: String? = null
        var offerSeq: String? = null
    }

    class ArsPromotion {
        var promotionNo: String? = null
        var promotionSeq: String? = null
        var offerType: String? = null
        var offerCls: String? = null
        var offerValue: String? = null
        var discountPrice: String? = null
        var offerRate: String? = null
        var gift: String? = null
        var offerSeq: String? = null
    }

    class Coupon {
        var offerCode: String? = null
        var channelCode: String? = null
        var dcCls: String? = null
        var amount: String? = null
        var rate: String? = null
        var discountPrice: String? = null
        @ColorRes
        var color: Int = 0
    }

    class MileagePromotion {
        var promotionNo: String? = null
        var promotionSeq: String? = null
        var offerType: String? = null
        var offerCls: String? = null
        var offerValue: String? = null
        var discountPrice: String? = null
        var offerRate: String? = null
        var gift: String? = null
        var offerSeq: String? = null
    }

    class CjOnePointPromotion {
        var promotionNo: String? = null
        var promotionSeq: String? = null
        var offerType: String? = null
        var offerCls: String? = null
        var offerValue: String? = null
        var discountPrice: String? = null
        var offerRate: String? = null
        var gift: String? = null
        var offerSeq: String? = null
    }

    /**
     * Unlike the other promotion shapes it has no discountPrice field. It has lumpDiscountAmount
     * instead, plus a color resource like the coupon classes.
     */
    class LumpsumPromotion {
        var promotionNo: String? = null
        var promotionSeq: String? = null
        var offerType: String? = null
        var offerCls: String? = null
        var offerValue: String? = null
        var offerRate: String? = null
        var gift: String? = null
        var offerSeq: String? = null
        var lumpDiscountAmount: String? = null
        @ColorRes
        var color: Int = 0
    }
}
