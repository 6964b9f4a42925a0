/*
 * Holds the values for one scroll tab, built from one of two module models and one of its content
 * entries. Each constructor keeps references to the module's API tuple and to the content tuple,
 * and copies display fields from them. Fields a constructor does not set keep their defaults of
 * null, false or 0. Neither constructor sets dpSeq, contDpSeq, isSelectedCategory or position.
 */
package com.velbenor.cjmall.module;

import android.text.TextUtils;

import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.product.ProductAdvertisingModelA;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;

public class ScrollTabData {
    public String contVal;
    public String contOnImgFileUrl;
    public String contOffImgFileUrl;
    public String tbimgClickCd;
    public String tbtexClickCd;
    public String dpSeq;
    public String contDpSeq;
    public boolean isSelectedCategory;
    public int groupId;
    public String homeTabClickCd;
    public String keywordType;
    public String categoryId;
    public int position;
    public BaseModuleApiTupleModel moduleTuple;
    public BaseContApiTupleModel contentsTuple;

    public ScrollTabData() {

    }

    /**
     * Copies the label, the on and off image URLs, the click codes, the group id and the home tab
     * click code from the content entry; categoryId stays null.
     */
    public ScrollTabData(SwipeProductSortingModelB swipeProductSortingModelB, SwipeProductSortingModelB.ContentsApiTuple contentsApiTuple) {
        moduleTuple = swipeProductSortingModelB.moduleApiTuple;
        contentsTuple = contentsApiTuple;
        contOffImgFileUrl = contentsApiTuple.contOffImgFileUrl;
        contOnImgFileUrl = contentsApiTuple.contOnImgFileUrl;
        contVal = contentsApiTuple.contVal;
        tbimgClickCd = contentsApiTuple.tbimgClickCd;
        tbtexClickCd = contentsApiTuple.tbtexClickCd;
        groupId = contentsApiTuple.groupId;
        homeTabClickCd = contentsApiTuple.homeTabClickCd;

        // keywordType takes the module's keyword express type code when it is present and
        // non-empty, and otherwise defaults to T. moduleApiTuple is read directly, so it must not
        // be null.
        if (swipeProductSortingModelB.moduleApiTuple.keywordExpressTypeCd != null && !TextUtils.isEmpty(swipeProductSortingModelB.moduleApiTuple.keywordExpressTypeCd.code)) {
            keywordType = swipeProductSortingModelB.moduleApiTuple.keywordExpressTypeCd.code;
        } else {
            keywordType = "T";
        }
    }

    /**
     * The label comes from the category name and the home tab click code comes from the module
     * tuple, not the content. The image URLs and click codes stay null, and keywordType is always
     * T.
     */
    public ScrollTabData(ProductAdvertisingModelA productAdvertisingModelA, ProductAdvertisingModelA.CateContApiTuple contentsTuple) {
        moduleTuple = productAdvertisingModelA.moduleApiTuple;
        this.contentsTuple = contentsTuple;
        contVal = contentsTuple.dpCateNm;
        groupId = contentsTuple.groupId;
        homeTabClickCd = productAdvertisingModelA.moduleApiTuple.homeTabClickCd;
        keywordType = "T";
        categoryId = contentsTuple.dpCateId;

    }

}
