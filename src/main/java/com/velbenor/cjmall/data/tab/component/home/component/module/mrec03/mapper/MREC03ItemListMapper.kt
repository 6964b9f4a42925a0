/*
 * Copies a fetched MREC03 list DTO into a new MREC03AEntity. The recommendation type code comes
 * from the request parameter rather than the response. Each item is rebuilt as a rank content
 * entity.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.dto.MREC03ItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03RankContentEntity

class MREC03ItemListMapper {
  fun convert(from: MREC03ItemListDto, param: MREC03AParam): MREC03AEntity {
    return MREC03AEntity().apply {
      this.recomTpCd = param.recomTpCd
      this.dataSource = from.dataSource
      this.recomId = from.recomId
      this.recomTitle1 = from.recomTitle1
      this.recomTitle2 = from.recomTitle2
      this.recomType = from.recomType
      this.tooltipUseYn = from.tooltipUseYn
      this.tooltipContents = from.tooltipContents
      // A null item list stays null. A null element still yields an entity with rank 0 and every
      // other field null, so the list keeps its length and order.
      this.items = from.items?.map { item ->
        MREC03RankContentEntity(
            rank = item?.rank ?: 0,
            itemCd = item?.itemCd,
            pgmCd = item?.pgmCd,
            pgmUrl = item?.pgmUrl,
            pgmNm = item?.pgmNm,
            pgmBannerImgUrl = item?.pgmBannerImgUrl,
            pgmTypeCd = item?.pgmTypeCd,
            linkTpCd = item?.linkTpCd,
            linkVal = item?.linkVal,
            linkMatrNm = item?.linkMatrNm,
            itemInfo = item?.itemInfo)
      }
    }
  }
}
