/*
 * Holds a product item's display data as nullable fields of an open, serializable class: names,
 * link, channel, images, prices, brand, broadcast start and sale flags. Without generated members,
 * it supplies its own toString, a copy that duplicates the image list, and equalsObj for comparing
 * values. toString, copy and equalsObj each name all 27 constructor values. A new constructor
 * field must be added to all three, or it will be dropped from copies and ignored in comparisons.
 */
package com.velbenor.cjmall.main.component.module.uimodel

import java.io.Serializable

open class ItemBaseInfoUiModel (
    val itemCd : String? = null,                    // [슈퍼딜] 아이템코드
    val itemNm : String? = null,                    // [슈퍼딜] 아이템명
    val displayItemName: String? = null,
    val oriWebDisplayItemName: String? = null,
    var itemLink : String? = null,

    val chnCd : String? = null,                     // [슈퍼딜] 채널코드

    val harmGrade: String? = null,

    val imgUrlList : ArrayList<String> ?= null,     // [슈퍼딜] 이미지
    val isContactSnd : Boolean ?= null,             // [슈퍼딜] 접촉타입
    val salePrice : String ?= null,                 // [슈퍼딜] 판매가
    val custSalePrice : String ?= null,             // [슈퍼딜] 고객가
    val isSamenessPrice : String ?= null,           // [슈퍼딜] 최저가 문구 여부 N, Y
    val hpSalePrice : String ?= null,               // [슈퍼딜] hp할인가
    val repBrandCd : String? = null,                // [슈퍼딜] 대표브랜드 코드
    val repBrandNm :String ?= null,                 // [슈퍼딜] 대표브랜드명
    val repBrandUrl :String ?= null,                // [슈퍼딜] 대표브랜드 이미지 Url
    val discountRate : String? = null, // 할인율
    val ornament : String? = null, // 수식어
    val bdStrDtm : String? = null,                  // [슈퍼딜] 브로드캐스트 시작시간

    val itemTypeCode: String? = null,
    val saleClsType: String? = null,
    val repBrandLink: String? = null,
    val contact2ndTxtDispYn: String? = null,
    val shortsTagYn: String? = null,
    val opnPreplnDtm: String? = null,
    val itemSoldoutYn: Boolean? = null,
    val restockAlarmYn: String? = null
) : Serializable {
    /**
     * Concatenates each of the 27 values in declaration order, with the image list rendered by the
     * list's own toString.
     */
    override fun toString(): String {
        return "ItemBaseInfoEntity(itemCd=$itemCd" +
                ", itemNm=$itemNm" +
                ", displayItemName=$displayItemName" +
                ", oriWebDisplayItemName=$oriWebDisplayItemName" +
                ", itemLink=$itemLink" +
                ", chnCd=$chnCd" +
                ", harmGrade=$harmGrade" +
                ", imgUrlList=$imgUrlList" +
                ", isContactSnd=$isContactSnd" +
                ", salePrice=$salePrice" +
                ", custSalePrice=$custSalePrice" +
                ", isSamenessPrice=$isSamenessPrice" +
                ", hpSalePrice=$hpSalePrice" +
                ", repBrandCd=$repBrandCd" +
                ", repBrandNm=$repBrandNm" +
                ", repBrandUrl=$repBrandUrl" +
                ", discountRate=$discountRate" +
                ", ornament=$ornament" +

                ", bdStrDtm=$bdStrDtm" +

                ", itemTypeCode=$itemTypeCode" +
                ", saleClsType=$saleClsType" +
                ", repBrandLink=$repBrandLink" +
                ", contact2ndTxtDispYn=$contact2ndTxtDispYn" +
                ", shortsTagYn=$shortsTagYn" +
                "openPrepInDtm=$opnPreplnDtm" +
                "itemSoldoutYn=$itemSoldoutYn" +
                "restockAlarmYn=$restockAlarmYn)"
    }

    /**
     * Passes arguments by position, so they must stay in constructor order, since many
     * neighbouring parameters are String? and a swap would still compile.
     */
    fun copy() : ItemBaseInfoUiModel {
        // Copies the image list into a new ArrayList so that adding or removing URLs on one
        // instance does not change the other; a null list stays null.
        val urlList = imgUrlList?.let { ArrayList(it) }
        // copy cannot be overridden, so calling it on a subclass instance still yields a plain
        // ItemBaseInfoUiModel without the subclass's state.
        return ItemBaseInfoUiModel(
            itemCd,
            itemNm,
            displayItemName,
            oriWebDisplayItemName,
            itemLink,
            chnCd,
            harmGrade,
            urlList,
            isContactSnd,
            salePrice,
            custSalePrice,
            isSamenessPrice,
            hpSalePrice,
            repBrandCd,
            repBrandNm,
            repBrandUrl,
            discountRate,
            ornament,
            bdStrDtm,

            itemTypeCode,
            saleClsType,
            repBrandLink,
            contact2ndTxtDispYn,
            shortsTagYn,
            opnPreplnDtm,
            itemSoldoutYn,
            restockAlarmYn
        )
    }

    /**
     * 해당 클래스는 data 가 아니기 때문에 == 로 비교시 값이 같아도 false 가 나와서 직접 값을 비교하기 위한 equal 함수
     */
    fun equalsObj(obj: ItemBaseInfoUiModel?): Boolean {
        // A null argument is never equal.
        if (obj == null) return false

        // Returns false at the first index whose URL differs from the other list's entry at that
        // index; an index missing on the other side reads as null. Example: ["a","b"] against
        // ["a"] fails at index 1.
        imgUrlList?.forEachIndexed { index, url ->
            if (obj.imgUrlList?.getOrNull(index) != url) return false
        }

        // Kotlin's == calls equals and treats two nulls as equal. The list check needs the same
        // size and the same elements in order, so ["a"] against ["a","b"] is false here even
        // though the loop above passed.
        return this.itemCd == obj.itemCd &&
                this.itemNm == obj.itemNm &&
                this.displayItemName == obj.displayItemName &&    // 상대의 displayItemName 과 비교
                this.oriWebDisplayItemName == obj.oriWebDisplayItemName &&
                this.itemLink == obj.itemLink &&
                this.chnCd == obj.chnCd &&
                this.harmGrade == obj.harmGrade &&
                this.imgUrlList == obj.imgUrlList &&
                this.isContactSnd == obj.isContactSnd &&
                this.salePrice == obj.salePrice &&
                this.custSalePrice == obj.custSalePrice &&
                this.isSamenessPrice == obj.isSamenessPrice &&
                this.hpSalePrice == obj.hpSalePrice &&
                this.repBrandCd == obj.repBrandCd &&
                this.repBrandNm == obj.repBrandNm &&
                this.repBrandUrl == obj.repBrandUrl &&
                this.discountRate == obj.discountRate &&
                this.ornament == obj.ornament &&
                this.bdStrDtm == obj.bdStrDtm &&
                this.itemTypeCode == obj.itemTypeCode &&
                this.saleClsType == obj.saleClsType &&
                this.repBrandLink == obj.repBrandLink &&
                this.contact2ndTxtDispYn == obj.contact2ndTxtDispYn &&
                this.shortsTagYn == obj.shortsTagYn &&
                this.opnPreplnDtm == obj.opnPreplnDtm &&
                this.itemSoldoutYn == obj.itemSoldoutYn &&
                this.restockAlarmYn == obj.restockAlarmYn
    }
}
