package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

/**
 * 상품행사 정보가 있는 트랙 전용 property
 *
 */
data class ItemInfoProperty(
    override val itemInfoUiModel: ItemInfoUiModel?,
    override val itemPgmType: String? = null,
    override val itemPgmCode: String? = null,
    override val itemPgmName: String? = null,
    override val itemPgmTimeLine: String? = null,
    override val itemMlcBdName: String? = null,
    override val itemMlcBdCd: String? = null,
    override val itemPgmStartTime: String? = null,
    override val itemPgmEndTime: String? = null,
    override val timeFormat: String? = null
) : AmplitudeItemInfoProperty
