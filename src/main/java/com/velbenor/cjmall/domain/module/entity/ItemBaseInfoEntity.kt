/*
 * Holds one item's base display data, namely codes, names, links, image URLs, prices, brand and
 * status values, as nullable properties that code outside the class can read but, apart from
 * itemLink, cannot assign. equalsObj compares two instances property by property, and toString
 * prints every property for logs.
 */
package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * This is not a data class and does not override equals, so == and collections compare instances
 * by identity; use equalsObj to compare content.
 */
open class ItemBaseInfoEntity: Serializable {

    var itemCd : String? = null
        private set
    var itemNm : String? = null
        private set
    var displayItemName : String? = null
        private set
    var oriWebDisplayItemName: String? = null
        private set

    /**
     * This is the only property in the class with a public setter.
     */
    var itemLink : String? = null
    var chnCd: String? = null
        private set
    var harmGrade : String? = null
        private set
    var imgUrlList: ArrayList<String>? = null
        private set
    /**
     * This is a nullable Boolean with three states, and equalsObj treats null and false as
     * different values.
     */
    var isContactSnd: Boolean? = null
        private set

    /**
     * Prices and the discount rate are kept as text, so equalsObj compares the exact strings:
     * "1000" and "1,000" count as different.
     */
    var salePrice: String? = null
        private set
    var custSalePrice: String? = null
        private set
    var isSamenessPrice: String? = null
        private set
    var discountRate: String? = null
        private set
    var hpSalePrice: String? = null
        private set

    var repBrandCd: String? = null
        private set
    var repBrandNm: String? = null
        private set
    var repBrandUrl: String? = null
        private set
    var repBrandLink: String? = null
        private set

    var contact2ndTxtDispYn: String? = null
        private set
    var ornament: String? = null
        private set
    var bdStrDtm: String? = null
        private set
    var itemTypeCode: String? = null
        private set
    var saleClsType: String? = null
        private set
    var shortsTagYn: String? = null
        private set
    var opnPreplnDtm: String? = null
        private set

    /**
     * 품절 여부
     */
    var itemSoldoutYn: Boolean? = null
        private set

    /**
     * 재입고 알림신청 설정 여부
     */
    var restockAlarmYn: String? = null
        private set

    /**
     * Returns false for a null argument; otherwise returns true only when all 27 properties match
     * under ==. imgUrlList matches when both lists are null or both hold equal strings in the same
     * order.
     */
    fun equalsObj(other: ItemBaseInfoEntity?): Boolean {

        if (other == null)
            return false

        // A property added to the class must also be added here, or two items that differ only in
        // it will compare equal.
        val isEquals = itemCd == other.itemCd &&
                itemNm == other.itemNm &&
                displayItemName == other.displayItemName &&
                oriWebDisplayItemName == other.oriWebDisplayItemName &&
                itemLink == other.itemLink &&
                chnCd == other.chnCd &&
                harmGrade == other.harmGrade &&
                imgUrlList == other.imgUrlList &&
                this.isContactSnd == other.isContactSnd &&
                salePrice == other.salePrice &&
                custSalePrice == other.custSalePrice &&
                isSamenessPrice == other.isSamenessPrice &&
                hpSalePrice == other.hpSalePrice &&
                repBrandCd == other.repBrandCd &&
                repBrandNm == other.repBrandNm &&
                repBrandUrl == other.repBrandUrl &&
                discountRate == other.discountRate &&
                ornament == other.ornament &&
                bdStrDtm == other.bdStrDtm &&
                itemTypeCode == other.itemTypeCode &&
                saleClsType == other.saleClsType &&
                repBrandLink == other.repBrandLink &&
                contact2ndTxtDispYn == other.contact2ndTxtDispYn &&
                shortsTagYn == other.shortsTagYn &&
                opnPreplnDtm == other.opnPreplnDtm &&
                itemSoldoutYn == other.itemSoldoutYn &&
                restockAlarmYn == other.restockAlarmYn

        return isEquals
    }

     /**
      * This string is written by hand rather than generated, so new properties must be added to it
      * as well.
      */
     override fun toString(): String {
        return "ItemBaseInfoEntity(itemCd=$itemCd, itemNm=$itemNm, displayItemName=$displayItemName, oriWebDisplayItemName=$oriWebDisplayItemName, itemLink=$itemLink, chnCd=$chnCd, harmGrade=$harmGrade, imgUrlList=$imgUrlList, isContactSnd=$isContactSnd, salePrice=$salePrice, custSalePrice=$custSalePrice, isSamenessPrice=$isSamenessPrice, hpSalePrice=$hpSalePrice, repBrandCd=$repBrandCd, repBrandNm=$repBrandNm, repBrandUrl=$repBrandUrl, discountRate=$discountRate, ornament=$ornament, bdStrDtm=$bdStrDtm, itemTypeCode=$itemTypeCode, saleClsType=$saleClsType, repBrandLink=$repBrandLink, contact2ndTxtDispYn=$contact2ndTxtDispYn, shortsTagYn=${shortsTagYn}openPrepInDtm=${opnPreplnDtm}itemSoldoutYn=${itemSoldoutYn}restockAlarmYn=$restockAlarmYn)"
    }

}
