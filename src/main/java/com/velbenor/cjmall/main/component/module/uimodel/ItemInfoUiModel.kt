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

/**
 * Returns false and leaves the display fields untouched when there is no broadcast info, either
 * time fails to parse, or the broadcast ended on an earlier day.
 */
fun ItemInfoUiModel.applyCurrentTimeToBroadcastInfoDoc(context: Context) : Boolean{
    val info = this.broadcastInfo ?: return false

    val bdStrDtm = info.bdStrDtm
    val bdEndDtm = info.bdEndDtm

    val startTime = TimeUtil.parseToMillis(bdStrDtm)
    val endTime = TimeUtil.parseToMillis(bdEndDtm)

    // A negative result from parseToMillis is treated as an unusable time, so nothing is
    // displayed.
    if (startTime < 0L || endTime < 0L) {
        return false
    }

    if (CommonUtil.isPastDay(endTime, context)) {
        return false
    }

    // This sets the on-air flag from the current time, so calling it again later can switch the
    // text between the two forms below.
    broadcastInfo?.displayOnAir = CommonUtil.isBroadcasting(startTime, endTime, context)
    val isOnAir = broadcastInfo?.displayOnAir ?: false

    val broadcastAppendTxt =context.getString(R.string.broadcast)

    if (isOnAir) {
        // On-air text gets no suffix; only upcoming broadcasts get the appended label.
        val broadcastTimeTxt = ConvertUtil.convertBroadcastOnAirScheduleTime(startTime, endTime)
        broadcastInfo?.displayDdDtmDesc = broadcastTimeTxt
    } else {
        val strDtm = info.bdStrDtm.orEmpty()

        // The pattern has to match how bdStrDtm is stored, or the schedule text cannot be built.
        val broadcastTimeTxt = ConvertUtil.convertItemBroadcastScheduleTime(
            context,
            strDtm,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        broadcastInfo?.displayDdDtmDesc = "$broadcastTimeTxt $broadcastAppendTxt"
    }

    return true
}

fun ScheduleInfoEntity.toUIModel(): ScheduleInfoUiModel {
    return ScheduleInfoUiModel(scheId, scheBlkId, scheBlkSseq)
}

fun ItemInfoEntity.toUiModel(): ItemInfoUiModel {
    // Arguments are positional, so their order must follow the ItemInfoUiModel constructor. Null
    // lists stay null, and the others become new ArrayLists.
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

fun ItemBaseInfoEntity.toUiModel(): ItemBaseInfoUiModel {
    // Positional arguments must keep the ItemBaseInfoUiModel constructor order.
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

fun MoCodeInfoEntity.toUiModel(): MoCodeInfoUiModel {
    return MoCodeInfoUiModel(moCd, moCdNm, moCodeLink, moCodeImgUrlList, orderQty, itemCount)
}

fun ItemReviewInfoEntity.toUiModel(): ItemReviewInfoUiModel {
    return ItemReviewInfoUiModel(count, score)
}

fun BaseFlagInfoEntity.toUiModel(): BaseFlagInfoUiModel {
    return BaseFlagInfoUiModel(flagKey, flagValue, displayMessage, iconUrl, msgView01, msgView02, msgView03)
}

fun AdInfo.toUiModel(): AdInfoUiModel {
    return AdInfoUiModel(adMarkYn, impTrackers, clickTrackers, decisionValue, campaignId, trackId)
}

fun ItemBroadCastInfoEntity.toUiModel(): ItemBroadCastInfoUiModel {
    // The display fields start as the entity values until the broadcast time refresh overwrites
    // them.
    return ItemBroadCastInfoUiModel(displayDdDtmDesc, displayOnAir, pgmType, pgmNm, bdStrDtm, bdEndDtm)
}

fun RecommendModel.toUiModel(): RecommendUiModel {
    return RecommendUiModel(dataSource, recomModelId)
}
