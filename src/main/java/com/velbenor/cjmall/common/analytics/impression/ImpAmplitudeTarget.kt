/*
 * Marks an impression target that fills Amplitude builders with its view-level and per-item data.
 * Either method may return null when the target has nothing to report.
 */
package com.velbenor.cjmall.common.analytics.impression

import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo

interface ImpAmplitudeTarget : ImpTarget {
    fun getAmplitudeViewInfo(impInfoBuilder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo?
    fun getContentsInfo(impItemViewInfoBuilder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo?
}
