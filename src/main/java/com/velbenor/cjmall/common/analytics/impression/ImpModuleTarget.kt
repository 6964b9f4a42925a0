/*
 * Impression target that supplies module-level info and per-item info by filling the builders it
 * is given. Either result is nullable, so a target may report nothing.
 */
package com.velbenor.cjmall.common.analytics.impression

import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo

/**
 * 모듈정보 & 아이템 정보를 제공하는 노출 대상
 */
interface ImpModuleTarget : ImpTarget {
    fun getModuleInfo(infoBuilder: ImpModuleInfoBuilder): ImpInfo?
    fun getItemInfo(itemInfoBuilder: ImpItemRequiredInfoBuilder): ImpItemInfo?
}
