/*
 * Gathers what is shown for one item: base info or, when moCodeInfo is present, bundle code info,
 * along with reviews, flags, shorts, schedule, ad and broadcast data. isValid checks the bundle
 * code before the base info, while isEqualsObj compares only the base info.
 */
package com.velbenor.cjmall.domain.module.entity

import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import java.io.Serializable
import java.util.ArrayList

open class ItemInfoEntity : Serializable {

    var itemBaseInfo: ItemBaseInfoEntity? = null
        private set

    var moCodeInfo: MoCodeInfoEntity? = null
        private set
    var itemReviewInfo: ItemReviewInfoEntity? = null
        private set
    var basicFlagList: ArrayList<BaseFlagInfoEntity>? = null
        private set
    var benefitFlagList: ArrayList<BaseFlagInfoEntity>? = null
        private set
    var itemTypeFlagList: ArrayList<BaseFlagInfoEntity>? = null
        private set

    var kbfList: ArrayList<BaseFlagInfoEntity>? = null

    var shortsInfo: ShortsInfoEntity? = null
        private set
    var h1ImgUrl: String? = null
        private set
    var nightYn: String? = null
        private set
    var itemSubTitNm: String? = null
    var limitQty: String? = null
        private set
    var imgTagUrl: String? = null
        private set
    var ctgId: String? = null
        private set
    var recomModel: RecommendModel? = null
    /**
     * For example, assigning null, then A, then B stores A, because only a null field is replaced.
     */
    var scheduleInfo: ScheduleInfoEntity? = null
        get() = field
        set(value) {
            // only the first schedule is kept; it is always passed on to the shorts info
            if (field == null) field = value
            // This runs on every assignment, so assigning any value, even null, copies the stored
            // schedule into a shortsInfo that arrived later.
            shortsInfo?.scheduleInfo = field
        }

    var dealEndDtm: String? = null
        private set

    var adInfo: AdInfo? = null
        private set

    var broadcastInfo: ItemBroadCastInfoEntity? = null
    val isBundleItem: Boolean
        get() = moCodeInfo != null

    /**
     * When this side's base info is null, the result is true only if the other's base info is also
     * null.
     */
    fun isEqualsObj(other: ItemInfoEntity?): Boolean {
        if (other == null)
            return false

        return itemBaseInfo?.equalsObj(other.itemBaseInfo) ?: (itemBaseInfo == other.itemBaseInfo)
    }

    /**
     * A present moCodeInfo decides alone, since its check yields a non-null Boolean. The base info
     * is used only when moCodeInfo is null, and the result is false when both are null.
     */
    fun isValid(): Boolean {
        return moCodeInfo?.let {
            !it.moCdNm.isNullOrEmpty() && !moCodeInfo?.moCd.isNullOrEmpty()
        } ?: itemBaseInfo?.let {
            !it.itemCd.isNullOrEmpty() &&
                    !itemBaseInfo?.itemNm.isNullOrEmpty()
        } ?: false
    }

    override fun toString(): String {
        return "ItemInfoEntity(itemBaseInfo=$itemBaseInfo, moCodeInfo=$moCodeInfo, itemReviewInfo=$itemReviewInfo, basicFlagList=$basicFlagList, benefitFlagList=$benefitFlagList, itemTypeFlagList=$itemTypeFlagList, h1ImgUrl=$h1ImgUrl, shortsInfo=${shortsInfo}, kbfList=$kbfList, imgTagUrl=${imgTagUrl}, adInfo=${adInfo}, broadcastInfo=${broadcastInfo}, itemSubTitNm=$itemSubTitNm)"
    }
}
