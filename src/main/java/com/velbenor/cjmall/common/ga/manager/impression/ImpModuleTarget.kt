package com.velbenor.cjmall.common.ga.manager.impression

import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo

/**
 * ImpTarget 중에
 * 아래 중 하나가 해당하는 경우 ImpModuleTarget 인터페이스를 구현해준다.
 *
 * - item list를 가지고 있고 module형태로 동작하는 경우
 */
interface ImpModuleTarget : ImpTarget {

    /**
     * module 정보빌더 구현
     *
     * @param builder 정보빌더
     */
    fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo?

    /**
     * module 정보안에 상품을 담는 정보빌더 구현
     *
     * @param builder 정보빌더
     */
    fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo?

}
