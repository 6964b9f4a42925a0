/*
 * Converts a schedule recommendation DTO into the domain entity by copying its header fields and
 * mapping each item one to one. It then stamps fields taken from the constructor's
 * ScheduleRecommendParam rather than from the response, so one mapper is built per request
 * parameter before convert is called.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.mapper

import com.velbenor.cjmall.data.tab.component.schedule.recommend.dto.ScheduleRecommendDto
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.RequestApiStatus
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.ScheduleRecommendItemEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

internal class ScheduleRecommendMapper(val param: ScheduleRecommendParam): BaseMapper<ScheduleRecommendDto, SchedulePgmRecommendEntity>() {

    override fun convert(from: ScheduleRecommendDto): SchedulePgmRecommendEntity {

        val to = SchedulePgmRecommendEntity()

        to.recomId = from.recomId
        to.dataSource = from.dataSource

        to.recomTitle1 = from.recomTitle1
        to.recomTitle2 = from.recomTitle2
        to.tooltipUseYn = from.tooltipUseYn
        to.tooltipContents = from.tooltipContents

        // A null item list stays null rather than becoming empty, and the repository treats both
        // null and empty as a conversion failure.
        to.items = from.items?.map {
            ScheduleRecommendItemEntity(
                rank = it.rank,
                itemCd = it.itemCd,
                pgmCd = it.pgmCd,
                pgmUrl = it.pgmUrl,
                pgmNm = it.pgmNm,
                pgmBannerImgUrl = it.pgmBannerImgUrl,
                linkTpCd = it.linkTpCd,
                linkVal = it.linkVal,
                linkMatrNm = it.linkMatrNm,
                itemInfo = it.itemInfo,
                pgmTypeCd = it.pgmTypeCd
            )
        }

        to.apiType = param.apiType
        // Only the POPULAR api type turns the alarm on; every other type sets it false.
        to.showAlarm = (param.apiType == ScheduleRecommendParam.ApiType.POPULAR)

        // convert sets SUCCESS unconditionally, and failures are reported by the caller through
        // ApiResult instead.
        to.apiStatus = RequestApiStatus.SUCCESS

        return to
    }
}
