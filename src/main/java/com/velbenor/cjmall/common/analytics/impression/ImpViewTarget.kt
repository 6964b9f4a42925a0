/*
 * Impression target that supplies view-level info and per-item info by filling the builders it is
 * given. Either result is nullable, so a target may report nothing.
 */
package com.velbenor.cjmall.common.analytics.impression

import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo

/**
 * 뷰 정보와 아이템정보를 제공하는 노출 대상
 */
interface ImpViewTarget : ImpTarget {
    fun getViewInfo(infoBuilder: ImpViewInfoBuilder): ImpInfo?
    fun getItemInfo(itemInfoBuilder: ImpItemRequiredInfoBuilder): ImpItemInfo?
}
