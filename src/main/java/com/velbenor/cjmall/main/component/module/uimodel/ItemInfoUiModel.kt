/*
 * Maps item entities to serializable UI models and works out display state from those models.
 * ItemInfoEntity.toUiModel calls the smaller mappers at the end of the file to build an
 * ItemInfoUiModel. The model then picks image URLs, sale status and validity from its nested
 * parts. applyCurrentTimeToBroadcastInfoDoc rewrites the mutable broadcastInfo display fields
 * against the current time. copy, equals and hashCode are written by hand, so a new property has
 * to be added to each of them.
 */
package com.velbenor.cjmall.main.component.module.uimodel

import android.content.Context

import com.velbenor.R
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.AdInfo
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemBroadCastInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemReviewInfoEntity
import com.velbenor.cjmall.domain.module.entity.MoCodeInfoEntity
import com.velbenor.cjmall.domain.module.entity.RecommendModel
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.toUiModel
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsItem
import com.velbenor.cjmall.module.common.compoent.thum.BaseProductThumbView
import java.io.Serializable

/**
 * 상품 정보 view model
 */
class ItemInfoUiModel(

    // 기본 정보
    val itemBaseInfo: ItemBaseInfoUiModel? = null,

    // 묶음 상품 리스트 정보
    val moCodeInfo: MoCodeInfoUiModel? = null,

    // 리뷰 정보
    val itemReviewInfo: ItemReviewInfoUiModel? = null,

    // 상품 기본 플래그 리스트
    val basicFlagList: ArrayList<BaseFlagInfoUiModel>? = null,

    // 혜택 플래그 리스트
    val benefitFlagList: ArrayList<BaseFlagInfoUiModel>? = null,

    // 상품 유형 아이콘 플래그 리스트
    val itemTypeFlagList: ArrayList<BaseFlagInfoUiModel>? = null,

    // H1 이미지 URL
    val h1ImgUrl: String? = null,

    val shortsInfo: ShortsInfoUiModel? = null,

    // KBF 플래그 리스트
    var kbfList: ArrayList<BaseFlagInfoUiModel>? = null,

    // 이미지 태그 url
    val imgTagUrl: String? = null,

    // 광고 정보
    val adInfo: AdInfoUiModel? = null,

    // 방송 정보
    var broadcastInfo: ItemBroadCastInfoUiModel? = null,

    // 추천 모델
    var recomModel: RecommendUiModel? = null,

    // 스케줄 정보
    var scheduleInfo: ScheduleInfoUiModel? = null,

    // 부제(추가정보) 텍스트 필드
    var itemSubTitNm: String? = null,

    // 온에어(마감 특가) 최종 마감 시간
    val dealEndDtm: String? = null,

    // 상품 KBF 야간 딜 여부
    val nightYn: String? = null,

    // 한정 수량
    val limitQty: String? = null,

    // 배너 이미지 URL
    var bannerImageUrl: String? = null,

    // 라이브 스트림 URL
    var liveStreamUrl: String? = null,

    // 스플릿 타입. 없으면 null
    var scrnTpCd: String? = null,

    // 구좌 내 라이브 썸네일 URL (기본값은 첫 번째 상품 이미지)
    val liveThumbImgUrl : String? = itemBaseInfo?.imgUrlList?.firstOrNull()
) : Serializable {

    /**
     * Result of getSaleStatus. NORMAL is the fallback when no other rule matches.
     */
    enum class SaleStatusUIType {
        NORMAL,
        SOLD_OUT,
        TEMP_SOLD_OUT,
        OPEN_PREP
    }

    /*
    * ItemInfoUiModel 의 복사본을 리턴하는 함수
    */
    fun copy(): ItemInfoUiModel {
        // Outer lists are new ArrayLists, and each flag, nested part and ShortsItem is copied, so
        // mutating fields or lists on the copy does not touch this instance's lists.
        // liveThumbImgUrl is not passed, so the copy takes its default: the first image URL of the
        // copied itemBaseInfo.
        return ItemInfoUiModel(
            itemBaseInfo = itemBaseInfo?.copy(),
            moCodeInfo = moCodeInfo?.copy(moCodeImgUrlList = moCodeInfo.moCodeImgUrlList?.let { ArrayList(it) }),
            itemReviewInfo = itemReviewInfo?.copy(),
            basicFlagList = basicFlagList?.let { ArrayList(it.map { flag -> flag.copy() }) },
            benefitFlagList = benefitFlagList?.let { ArrayList(it.map { flag -> flag.copy() }) },
            itemTypeFlagList = itemTypeFlagList?.let { ArrayList(it.map { flag -> flag.copy() }) },
            h1ImgUrl = h1ImgUrl,
            shortsInfo = shortsInfo?.copy(
                shortsItemList = shortsInfo.shortsItemList?.let { list ->
                    ArrayList(list.map { ShortsItem(it.itemCd, it.repItemYn, it.dispSeq, it.ctgId) })
                }
            ),
            kbfList = kbfList?.let { ArrayList(it.map { flag -> flag.copy() }) },
            imgTagUrl = imgTagUrl,
            adInfo = adInfo?.copy(),
            broadcastInfo = broadcastInfo?.copy(),
            recomModel = recomModel?.copy(),
            scheduleInfo = scheduleInfo?.copy(),
            itemSubTitNm = itemSubTitNm,
            dealEndDtm = dealEndDtm,
            nightYn = nightYn,
            limitQty = limitQty,
            bannerImageUrl = bannerImageUrl,
            liveStreamUrl = liveStreamUrl,
            scrnTpCd = scrnTpCd
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This uses a javaClass check rather than `is`, so an instance of a subclass never equals
        // an ItemInfoUiModel.
        if (javaClass != other?.javaClass) return false

        other as ItemInfoUiModel

        // List fields compare by content through ArrayList.equals, so two separately copied lists
        // with equal flags count as equal.
        if (itemBaseInfo != other.itemBaseInfo) return false
        if (moCodeInfo != other.moCodeInfo) return false
        if (itemReviewInfo != other.itemReviewInfo) return false
        if (basicFlagList != other.basicFlagList) return false
        if (benefitFlagList != other.benefitFlagList) return false
        if (itemTypeFlagList != other.itemTypeFlagList) return false
        if (h1ImgUrl != other.h1ImgUrl) return false
        if (shortsInfo != other.shortsInfo) return false
        if (kbfList != other.kbfList) return false
        if (imgTagUrl != other.imgTagUrl) return false
        if (adInfo != other.adInfo) return false
        if (broadcastInfo != other.broadcastInfo) return false
        if (recomModel != other.recomModel) return false
        if (scheduleInfo != other.scheduleInfo) return false
        if (itemSubTitNm != other.itemSubTitNm) return false  // 부제(추가정보) 텍스트 필드
        if (liveStreamUrl != other.liveStreamUrl) return false
        if (liveThumbImgUrl != other.liveThumbImgUrl) return false
        if (scrnTpCd != other.scrnTpCd) return false
        if (dealEndDtm != other.dealEndDtm) return false      // 온에어(마감 특가) 최종 마감 시간
        if (nightYn != other.nightYn) return false            // 상품 KBF 야간 딜 여부
        if (limitQty != other.limitQty) return false          // 한정수량

        return true
    }

    /**
     * Folds field hashes with multiplier 31, and a null field adds 0. For example, if only
     * h1ImgUrl with hash h is set, 14 more steps follow it, so the result is h·31^14 with Int
     * overflow wrapping. Keep it in step with equals so that equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = itemBaseInfo?.hashCode() ?: 0
        result = 31 * result + (moCodeInfo?.hashCode() ?: 0)
        result = 31 * result + (itemReviewInfo?.hashCode() ?: 0)
        result = 31 * result + (basicFlagList?.hashCode() ?: 0)
        result = 31 * result + (benefitFlagList?.hashCode() ?: 0)
        result = 31 * result + (itemTypeFlagList?.hashCode() ?: 0)
        result = 31 * result + (h1ImgUrl?.hashCode() ?: 0)
        result = 31 * result + (shortsInfo?.hashCode() ?: 0)
        result = 31 * result + (kbfList?.hashCode() ?: 0)
        result = 31 * result + (imgTagUrl?.hashCode() ?: 0)
        result = 31 * result + (adInfo?.hashCode() ?: 0)
        result = 31 * result + (broadcastInfo?.hashCode() ?: 0)
        result = 31 * result + (scheduleInfo?.hashCode() ?: 0)
        result = 31 * result + (recomModel?.hashCode() ?: 0)
        result = 31 * result + (itemSubTitNm?.hashCode() ?: 0) // 부제(추가정보) 텍스트 필드
        result = 31 * result + (liveStreamUrl?.hashCode() ?: 0)
        result = 31 * result + (liveThumbImgUrl?.hashCode() ?: 0)
        result = 31 * result + (scrnTpCd?.hashCode() ?: 0)
        result = 31 * result + (dealEndDtm?.hashCode() ?: 0) // 온에어(마감 특가) 최종 마감 시간
        result = 31 * result + (nightYn?.hashCode() ?: 0) // 상품 KBF 야간 딜 여부
        result = 31 * result + (limitQty?.hashCode() ?: 0) // 한정 수량
        return result
    }


    /**
     * 묶음상품 여부
     *
     * @return Boolean
     */
    fun isBundleItem(): Boolean {
        // An item counts as a bundle whenever moCodeInfo is present, whatever it contains. isValid
        // branches on the same test.
        return moCodeInfo != null
    }

    /**
     * 이미지 url 리턴함수
     *
     * @param index 이미지 인덱스
     * @return String?
     */
    fun getDisplayImageUrl(thumViewType: BaseProductThumbView.ThumViewType?, index: Int): String? {
        // Bundles read moCodeImgUrlList with an explicit bound check, and a missing list counts as
        // size 0. Other items use getOrNull. For example, with 3 URLs, index 3 gives null on
        // either path.
        var findUrl = if (isBundleItem()) {
            when (index >= (moCodeInfo?.moCodeImgUrlList?.size ?: 0)) {
                true -> {
                    null
                }
                else -> {
                    moCodeInfo?.moCodeImgUrlList?.get(index)
                }
            }

        } else {
            itemBaseInfo?.imgUrlList?.getOrNull(index)
        }
        // For THUM_VIEW04 a non-empty h1ImgUrl replaces the URL found by index, even when that
        // lookup succeeded.
        if (thumViewType == BaseProductThumbView.ThumViewType.THUM_VIEW04){
            if (!h1ImgUrl.isNullOrEmpty()) {
                findUrl = h1ImgUrl
            }
        }
        return findUrl
    }

    /**
     * 상품 상태를 리턴하는 함수
     *
     * @return SaleStatusUIType (normal, sold out, temp sold out, open prep)
     */
    fun getSaleStatus(): SaleStatusUIType {
        // Order matters. Type "S" is always SOLD_OUT. The open-prep check runs before the "A"
        // rules, so a sold-out "A" item with a future open date reports OPEN_PREP. For "A"
        // sold-out items, restock "N" gives SOLD_OUT and "Y" gives TEMP_SOLD_OUT. Any other
        // restock value, or a null itemBaseInfo, falls through to NORMAL.
        return when {
            itemBaseInfo?.saleClsType == "S" -> SaleStatusUIType.SOLD_OUT
            isOpenPrepVisible() -> SaleStatusUIType.OPEN_PREP
            // SoldOut
            (itemBaseInfo?.saleClsType == "A"
                    && itemBaseInfo.itemSoldoutYn == true
                    && itemBaseInfo.restockAlarmYn == "N") -> SaleStatusUIType.SOLD_OUT
            // TempSoldOut
            (itemBaseInfo?.saleClsType == "A"
                    && itemBaseInfo.itemSoldoutYn == true
                    && itemBaseInfo.restockAlarmYn == "Y") -> SaleStatusUIType.TEMP_SOLD_OUT
            else -> SaleStatusUIType.NORMAL
        }

    }

    /**
     * 출시예정일 표시 여부
     * @return Boolean
     */
    fun isOpenPrepVisible(): Boolean {
        // A null opnPreplnDtm gives false. Otherwise the date is parsed with the pattern and
        // compared with server-adjusted time taken from the application instance, so no Context
        // argument is needed.
        itemBaseInfo?.opnPreplnDtm?.let {
            val serverTime = CommonUtil.getFixedTimeMillisWithServer(CJmallApplication.getInstance().applicationContext)
            val _openPreplnTime: Long = ConvertUtil.getStringDateWithTimeZoneToLongTime(it, "yyyy-MM-dd'T'HH:mm:ss")
            // A zero or negative value from either time call gives false. The open time must also
            // be strictly later than the server time.
            return (serverTime > 0L && _openPreplnTime > 0L && _openPreplnTime > serverTime)
        }
        return false
    }

    /**
     * 데이터 유효성 검증
     *
     * @return Boolean
     */
    fun isValid(): Boolean {

        // Bundles need a non-empty moCd and moCdNm and skip itemBaseInfo. Other items need a
        // non-empty itemCd and itemNm, so a null itemBaseInfo is invalid.
        if (moCodeInfo != null) {
            if (moCodeInfo.moCdNm.isNullOrEmpty() || moCodeInfo.moCd.isNullOrEmpty()) {
                return false
            }
        } else {
            if (itemBaseInfo?.itemCd.isNullOrEmpty() || itemBaseInfo?.itemNm.isNullOrEmpty()) {
                return false
            }
        }

        return true
    }

    /**
     * Prints only some fields. itemSubTitNm, limitQty or the URLs of two unequal models may differ
     * without showing here.
     */
    override fun toString(): String {
        return "ItemInfoEntity(itemBaseInfo=$itemBaseInfo, moCodeInfo=$moCodeInfo, itemReviewInfo=$itemReviewInfo, basicFlagList=$basicFlagList, benefitFlagList=$benefitFlagList, itemTypeFlagList=$itemTypeFlagList, h1ImgUrl=$h1ImgUrl, shortsInfo=$shortsInfo" +
                ", kbfList=$kbfList, imgTagUrl=$imgTagUrl" +
                ", adInfo=$adInfo" +
                ", broadcastInfo=$broadcastInfo" +
                ", scheduleInfo=$scheduleInfo" +
                ")"
    }


}

/**
 * Mutates broadcastInfo in place and returns true only when it set both display fields. Because
 * copy() copies broadcastInfo, calling this on a copy leaves the original's fields as they were.
 */
fun ItemInfoUiModel.applyCurrentTimeToBroadcastInfoDoc(context: Context) : Boolean{
    val info = this.broadcastInfo ?: return false

    val bdStrDtm = info.bdStrDtm
    val bdEndDtm = info.bdEndDtm

    val startTime = TimeUtil.parseToMillis(bdStrDtm)
    val endTime = TimeUtil.parseToMillis(bdEndDtm)

    // If either parse gives a negative result, this returns false before any field is written.
    if (startTime < 0L || endTime < 0L) {
        return false
    }

    // If CommonUtil.isPastDay reports the end time as a past day, this returns false and leaves
    // the entity's display values in place.
    if (CommonUtil.isPastDay(endTime, context)) {
        return false
    }

    // broadcastInfo is the same object as info here. The flag is written first, then read back to
    // choose the text format.
    broadcastInfo?.displayOnAir = CommonUtil.isBroadcasting(startTime, endTime, context)
    val isOnAir = broadcastInfo?.displayOnAir ?: false

    val broadcastAppendTxt =context.getString(R.string.broadcast)

    // On air, the text comes from the start and end milliseconds. Off air, it formats the raw
    // start string and appends the broadcast string resource after a space.
    if (isOnAir) {
        val broadcastTimeTxt = ConvertUtil.convertBroadcastOnAirScheduleTime(startTime, endTime)
        broadcastInfo?.displayDdDtmDesc = broadcastTimeTxt
    } else {
        // orEmpty gives the formatter a non-null String.
        val strDtm = info.bdStrDtm.orEmpty()

        val broadcastTimeTxt = ConvertUtil.convertItemBroadcastScheduleTime(
            context,
            strDtm,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        broadcastInfo?.displayDdDtmDesc = "$broadcastTimeTxt $broadcastAppendTxt"
    }

    return true
}

/**
 * Passes the three schedule ids in constructor order.
 */
fun ScheduleInfoEntity.toUIModel(): ScheduleInfoUiModel {
    return ScheduleInfoUiModel(scheId, scheBlkId, scheBlkSseq)
}

/**
 * Arguments are positional up to limitQty. bannerImageUrl, liveStreamUrl and scrnTpCd stay null,
 * and liveThumbImgUrl defaults to the first image of the mapped itemBaseInfo. A null flag list
 * stays null, and an empty list becomes an empty ArrayList.
 */
fun ItemInfoEntity.toUiModel(): ItemInfoUiModel {
    return ItemInfoUiModel(
        itemBaseInfo?.toUiModel(),
        moCodeInfo?.toUiModel(),
        itemReviewInfo?.toUiModel(),
        basicFlagList?.map { it.toUiModel() }?.let { ArrayList(it) },
        benefitFlagList?.map { it.toUiModel() }?.let { ArrayList(it) },
        itemTypeFlagList?.map { it.toUiModel() }?.let { ArrayList(it) },
        h1ImgUrl,
        shortsInfo?.toUiModel(),
        kbfList?.map { it.toUiModel() }?.let { ArrayList(it) },
        imgTagUrl,
        adInfo?.toUiModel(),
        broadcastInfo?.toUiModel(),
        recomModel?.toUiModel(),
        scheduleInfo?.toUIModel(),
        itemSubTitNm,
        dealEndDtm,
        nightYn,
        limitQty
    )
}

/**
 * All arguments are positional, so reordering either constructor would shift same-typed values,
 * such as the many String fields, without a compile error.
 */
fun ItemBaseInfoEntity.toUiModel(): ItemBaseInfoUiModel {
    return ItemBaseInfoUiModel(
        itemCd,
        itemNm,
        displayItemName,
        oriWebDisplayItemName,
        itemLink,
        chnCd,
        harmGrade,
        imgUrlList,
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
 * Passes moCodeImgUrlList through unchanged. Only ItemInfoUiModel.copy builds a new list from it.
 */
fun MoCodeInfoEntity.toUiModel(): MoCodeInfoUiModel {
    return MoCodeInfoUiModel(moCd, moCdNm, moCodeLink, moCodeImgUrlList, orderQty, itemCount)
}

/**
 * Count and score carry over as they are, with no parsing.
 */
fun ItemReviewInfoEntity.toUiModel(): ItemReviewInfoUiModel {
    return ItemReviewInfoUiModel(count, score)
}

/**
 * Maps one flag field by field, and each entry of the four flag lists goes through it.
 */
fun BaseFlagInfoEntity.toUiModel(): BaseFlagInfoUiModel {
    return BaseFlagInfoUiModel(flagKey, flagValue, displayMessage, iconUrl, msgView01, msgView02, msgView03)
}

/**
 * Carries over ad marking, tracker data and campaign ids in constructor order.
 */
fun AdInfo.toUiModel(): AdInfoUiModel {
    return AdInfoUiModel(adMarkYn, impTrackers, clickTrackers, decisionValue, campaignId, trackId)
}

/**
 * The display text and on-air flag come from the entity. applyCurrentTimeToBroadcastInfoDoc may
 * overwrite them later.
 */
fun ItemBroadCastInfoEntity.toUiModel(): ItemBroadCastInfoUiModel {
    return ItemBroadCastInfoUiModel(displayDdDtmDesc, displayOnAir, pgmType, pgmNm, bdStrDtm, bdEndDtm)
}

/**
 * Keeps the recommendation source and model id.
 */
fun RecommendModel.toUiModel(): RecommendUiModel {
    return RecommendUiModel(dataSource, recomModelId)
}
