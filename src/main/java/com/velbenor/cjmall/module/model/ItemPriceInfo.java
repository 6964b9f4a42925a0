package com.velbenor.cjmall.module.model;

import android.text.TextUtils;

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel;
import com.velbenor.cjmall.module.model.olivemarket.RelationItem;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.model.product.ProductListModelB;
import com.velbenor.cjmall.module.model.product.ProductListModelC;
import com.velbenor.cjmall.module.model.product.ProductListModelE;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.model.swipe.SwipeStylingSubCateContApiTupleList;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;
import com.velbenor.cjmall.module.model.vod.MixedModel;

import java.io.Serializable;

/**
 * 모듈 상품 가격 정보 (api "rmItempriceInfo"). The list tuples of the modules are copied into it so the
 * common item views read one shape.
 */
public class ItemPriceInfo implements Serializable {
    private String channelCode;
    private String itemCode;
    private String itemName;
    private String displayItemName;
    private String oriWebDisplayItemName;
    private String repBrandName;
    private String repBrandCode;
    private String itemTypeCode;
    private String itemTpCode;
    private String marketCd;
    private String salePrice;
    private String customerPrice;
    private String marketPrice;
    private String hpSalePrice;
    private String launchPrice;
    private String discountRate;
    private String accumulateOrderQty;
    private String contact2ndTxtDispYn;
    private String nanumDelivYn;
    private String overseasPurYn;
    private String arvlCd;
    private String fastDelivFlagYn;
    private String tmarvlYn;
    private String dawnDelivYn;
    private String saleCls;
    private String samenssPrcYn;
    private String harmGrade;
    private String avgScore;
    private String reviewCnt;
    private String ornament;
    private boolean onlyUnitYn;
    private boolean isCounselItem;
    private boolean contact2ndYn;
    private TagFlagInfo tagFlagInfo;

    public ItemPriceInfo() {
    }

    public ItemPriceInfo(SwipeThemeProductModel.ContentsApiTuple model) {
        if (model == null) return;
        itemTpCode = model.itemTypeCd == null ? null : model.itemTypeCd.getCode();
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        marketCd = model.marketCd;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        accumulateOrderQty = model.orderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasDelivYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(ExhibitionBannerProductModel.ContentsDetailApiTuple model) {
        if (model == null) return;
        itemTpCode = model.itemTpCd == null ? null : model.itemTpCd.getCode();
        channelCode = model.itemChnCd;
        itemCode = model.itemCd;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        marketCd = model.marketCd;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        accumulateOrderQty = model.orderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasDelivYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(ProductListModelE.ContentsApiTuple model) {
        if (model == null) return;
        itemTpCode = model.itemTypeCd == null ? null : model.itemTypeCd.getCode();
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        marketCd = model.marketCd;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        accumulateOrderQty = model.orderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasDelivYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(ProductListModelC.ContentsApiTuple model) {
        if (model == null) return;
        itemTpCode = model.itemTypeCd == null ? null : model.itemTypeCd.getCode();
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        marketCd = model.marketCd;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        accumulateOrderQty = model.orderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasDelivYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(ProductListModelB.ContentsApiTuple model) {
        if (model == null) return;
        itemTpCode = model.itemTypeCd == null ? null : model.itemTypeCd.getCode();
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        accumulateOrderQty = model.orderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasDelivYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(ProductLogicRecommendationModel.DealItemTuple model) {
        if (model == null) return;
        ProductLogicRecommendationModel.RmItempriceInfo info = model.rmItempriceInfo;
        tagFlagInfo = model.tagFlagInfo;
        itemTpCode = model.itemTpCd == null ? null : model.itemTpCd.getCode();
        if (info == null) return;
        channelCode = info.channelCode;
        itemCode = info.itemCode;
        itemName = info.itemName;
        displayItemName = info.displayItemName;
        oriWebDisplayItemName = info.oriWebDisplayItemName;
        repBrandName = info.repBrandName;
        itemTypeCode = info.itemTypeCode;
        marketCd = info.marketCd;
        salePrice = info.salePrice;
        customerPrice = info.customerPrice;
        marketPrice = info.marketPrice;
        hpSalePrice = info.hpSalePrice;
        launchPrice = info.launchPrice;
        discountRate = info.discountRate;
        accumulateOrderQty = info.accumulateOrderQty;
        contact2ndTxtDispYn = info.contact2ndTxtDispYn;
        nanumDelivYn = info.nanumDelivYn;
        overseasPurYn = info.overseasPurYn;
        arvlCd = info.arvlCd;
        fastDelivFlagYn = info.fastDelivFlagYn;
        tmarvlYn = info.tmarvlYn;
        dawnDelivYn = info.dawnDelivYn;
        saleCls = info.saleCls;
        samenssPrcYn = info.samenssPrcYn;
        harmGrade = info.harmGrade;
        avgScore = info.avgScore;
        reviewCnt = info.reviewCnt;
        onlyUnitYn = info.onlyUnitYn;
        isCounselItem = info.isCounselItem;
        contact2ndYn = info.contact2ndYn;
    }

    public ItemPriceInfo(ProductLogicModel.ContentsApiTuple model) {
        if (model == null) return;
        ProductLogicModel.RmItemPriceInfo info = model.rmItempriceInfo;
        tagFlagInfo = model.tagFlagInfo;
        itemTpCode = model.itemTpCd == null ? null : model.itemTpCd.getCode();
        if (info == null) return;
        channelCode = info.channelCode;
        itemCode = info.itemCode;
        itemName = info.itemName;
        displayItemName = info.displayItemName;
        oriWebDisplayItemName = info.oriWebDisplayItemName;
        repBrandName = info.repBrandName;
        itemTypeCode = info.itemTypeCode;
        salePrice = info.salePrice;
        customerPrice = info.customerPrice;
        marketPrice = info.marketPrice;
        hpSalePrice = info.hpSalePrice;
        launchPrice = info.launchPrice;
        discountRate = info.discountRate;
        accumulateOrderQty = info.accumulateOrderQty;
        contact2ndTxtDispYn = info.contact2ndTxtDispYn;
        nanumDelivYn = info.nanumDelivYn;
        overseasPurYn = info.overseasPurYn;
        arvlCd = info.arvlCd;
        fastDelivFlagYn = info.fastDelivFlagYn;
        tmarvlYn = info.tmarvlYn;
        dawnDelivYn = info.dawnDelivYn;
        saleCls = info.saleCls;
        samenssPrcYn = info.samenssPrcYn;
        harmGrade = info.harmGrade;
        avgScore = info.avgScore;
        reviewCnt = info.reviewCnt;
        onlyUnitYn = info.onlyUnitYn;
        isCounselItem = info.isCounselItem;
        contact2ndYn = info.contact2ndYn;
    }

    public ItemPriceInfo(RelationItem model) {
        if (model == null) return;
        itemTpCode = model.itemTpCd == null ? null : model.itemTpCd.code;
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasPurYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        samenssPrcYn = model.samenssPrcYn;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(SwipeProductSortingModelB.SubContentsApiTuple model) {
        if (model == null) return;
        itemTpCode = model.itemTypeCd == null ? null : model.itemTypeCd.getCode();
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        accumulateOrderQty = model.orderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasDelivYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(VideoModel.ContentsApiTuple model) {
        if (model == null) return;
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        accumulateOrderQty = model.orderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasDelivYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(MixedModel.CateContGrpDtlApiTupleList model) {
        if (model == null) return;
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = String.valueOf(model.discountRate);
        accumulateOrderQty = model.accumulateOrderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(ProductBackgroundModel.ContentsApiTuple model) {
        if (model == null) return;
        itemTpCode = model.itemTypeCd == null ? null : model.itemTypeCd.getCode();
        channelCode = model.itemChnCd;
        itemCode = model.contVal;
        itemName = model.itemName;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        itemTypeCode = model.itemTypeCode;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        accumulateOrderQty = model.orderQty;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasDelivYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrade;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = model.isCounselItem;
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(TvBuyModel.Item model) {
        if (model == null) return;
        itemTpCode = model.itemTpCd == null ? null : model.itemTpCd.getCode();
        channelCode = model.chnCd;
        itemCode = model.itemCd;
        itemName = model.itemNm;
        itemTypeCode = model.itemTypeCd;
        displayItemName = model.displayItemName;
        oriWebDisplayItemName = model.oriWebDisplayItemName;
        repBrandName = model.repBrandNm;
        marketCd = model.marketCd;
        salePrice = model.salePrice;
        customerPrice = model.customerPrice;
        marketPrice = model.marketPrice;
        hpSalePrice = model.hpSalePrice;
        launchPrice = model.launchPrice;
        discountRate = model.discountRate;
        contact2ndTxtDispYn = model.contact2ndTxtDispYn;
        nanumDelivYn = model.nanumDelivYn;
        overseasPurYn = model.overseasPurYn;
        arvlCd = model.arvlCd;
        fastDelivFlagYn = model.fastDelivFlagYn;
        tmarvlYn = model.tmarvlYn;
        dawnDelivYn = model.dawnDelivYn;
        saleCls = model.saleCls;
        samenssPrcYn = model.samenssPrcYn;
        harmGrade = model.harmGrd;
        avgScore = model.avgScore;
        reviewCnt = model.reviewCnt;
        onlyUnitYn = model.onlyUnitYn;
        isCounselItem = "1".equals(model.counselYn);
        contact2ndYn = model.contact2ndYn;
        tagFlagInfo = model.tagFlagInfo;
    }

    public ItemPriceInfo(SwipeStylingSubCateContApiTupleList model) {
        if (model == null) return;
        itemTpCode = model.getItemTpCd() == null ? null : model.getItemTpCd().getCode();
        channelCode = model.getItemChnCd();
        itemCode = model.contVal;
        itemName = model.getItemName();
        displayItemName = model.getDisplayItemName();
        oriWebDisplayItemName = model.getOriWebDisplayItemName();
        repBrandName = model.getRepBrandNm();
        itemTypeCode = model.getItemTypeCode();
        salePrice = model.getSalePrice();
        customerPrice = model.getCustomerPrice();
        marketPrice = model.getMarketPrice();
        hpSalePrice = model.getHpSalePrice();
        launchPrice = model.getLaunchPrice();
        discountRate = model.getDiscountRate();
        accumulateOrderQty = model.getAccumulateOrderQty();
        contact2ndTxtDispYn = model.getContact2ndTxtDispYn();
        nanumDelivYn = model.getNanumDelivYn();
        overseasPurYn = model.getOverseasDelivYn();
        arvlCd = model.getArvlCd();
        fastDelivFlagYn = model.getFastDelivFlagYn();
        tmarvlYn = model.getTmarvlYn();
        dawnDelivYn = model.getDawnDelivYn();
        saleCls = model.getSaleCls();
        samenssPrcYn = model.getSamenssPrcYn();
        harmGrade = model.getHarmGrade();
        avgScore = model.getAvgScore();
        reviewCnt = model.getReviewCnt();
        onlyUnitYn = model.getOnlyUnitYn();
        isCounselItem = Boolean.TRUE.equals(model.isCounselItem());
        contact2ndYn = model.getContact2ndYn();
        tagFlagInfo = model.getTagFlagInfo();
    }

    /**
     * The flags of this model are the strings "true"/"false".
     */
    public ItemPriceInfo(MobileLiveItemModel model) {
        if (model == null) return;
        channelCode = model.getChannelCode();
        itemCode = model.getItemCd();
        itemName = model.getItemNm();
        itemTypeCode = model.getItemTypeCode();
        marketCd = model.getMarketCd();
        salePrice = model.getSalePrice();
        customerPrice = model.getCustomerPrice();
        hpSalePrice = model.getHpSalePrice();
        launchPrice = model.getLaunchPrice();
        discountRate = model.getDiscountRate();
        contact2ndTxtDispYn = model.getContact2ndTxtDispYn();
        saleCls = model.getSaleCls();
        samenssPrcYn = model.getSamenssPrcYn();
        harmGrade = model.getHarmGrade();
        onlyUnitYn = "true".equals(model.getOnlyUnitYn());
        isCounselItem = "true".equals(model.isCounselItem());
        contact2ndYn = "true".equals(model.getContact2ndYn());
    }

    public String getChannelCode() { return channelCode; }
    public String getItemCode() { return itemCode; }
    public String getDisplayItemName() { return displayItemName; }
    public String getOriWebDisplayItemName() { return oriWebDisplayItemName; }
    public String getRepBrandName() { return repBrandName; }
    public String getRepBrandCode() { return repBrandCode; }
    public String getItemTypeCode() { return itemTypeCode; }
    public String getItemTpCode() { return itemTpCode; }
    public String getMarketCd() { return marketCd; }
    public String getSalePrice() { return salePrice; }
    public String getCustomerPrice() { return customerPrice; }
    public String getMarketPrice() { return marketPrice; }
    public String getHpSalePrice() { return hpSalePrice; }
    public String getLaunchPrice() { return launchPrice; }
    public String getDiscountRate() { return discountRate; }
    public String getAccumulateOrderQty() { return accumulateOrderQty; }
    public String getContact2ndTxtDispYn() { return contact2ndTxtDispYn; }
    public String getNanumDelivYn() { return nanumDelivYn; }
    public String getOverseasPurYn() { return overseasPurYn; }
    public String getArvlCd() { return arvlCd; }
    public String getFastDelivFlagYn() { return fastDelivFlagYn; }
    public String getTmarvlYn() { return tmarvlYn; }
    public String getDawnDelivYn() { return dawnDelivYn; }
    public String getSaleCls() { return saleCls; }
    public String getSamenssPrcYn() { return samenssPrcYn; }
    public String getHarmGrade() { return harmGrade; }
    public String getAvgScore() { return avgScore; }
    public String getReviewCnt() { return reviewCnt; }
    public String getOrnament() { return ornament; }
    public boolean getOnlyUnitYn() { return onlyUnitYn; }
    public boolean isCounselItem() { return isCounselItem; }
    public boolean getContact2ndYn() { return contact2ndYn; }
    public TagFlagInfo getTagFlagInfo() { return tagFlagInfo; }

    public void setAccumulateOrderQty(String accumulateOrderQty) {
        this.accumulateOrderQty = accumulateOrderQty;
    }

    public void setOnlyUnitYn(boolean onlyUnitYn) {
        this.onlyUnitYn = onlyUnitYn;
    }

    /**
     * 화면용 상품명: brand + original web name when both are set, else the display name, else itemName.
     */
    public String getItemName() {
        return getItemName(false);
    }

    /**
     * @param useItemName {@code true} returns itemName as it is (GA), {@code false} the name of {@link #getItemName()}
     */
    public String getItemName(boolean useItemName) {
        if (useItemName) {
            return itemName;
        } else if (!TextUtils.isEmpty(oriWebDisplayItemName) && !TextUtils.isEmpty(repBrandName)) {
            return repBrandName + " " + oriWebDisplayItemName;
        } else if (!TextUtils.isEmpty(displayItemName)) {
            return displayItemName;
        }
        return itemName;
    }

    public String getItemNameWithOutBrandName() {
        return TextUtils.isEmpty(oriWebDisplayItemName) ? getItemName() : oriWebDisplayItemName;
    }
}
