package com.velbenor.cjmall.common.ga.manager.impression

import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo

/**
 * For a single view with items; read() pushes it only when it is at least half visible.
 */
interface ImpViewTarget : ImpTarget {

    /**
     * View 정보빌더 구현
     *
     * @param builder 정보는 key정보만 넣는다.
     */
    fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo?

    /**
     * ImpInfo안에 상품을 담는 정보빌더 구현
     *
     * @param builder 정보빌더 필수정보만 넣어준다.
     */
    fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo?

}
