/*
 * Mutable holder that pairs a MADS01 module's shared base info with its content list, and both
 * start out null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mads01

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MADS01Entity {
    // 모듈 공통 정보
    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    // 광고구분 정보
    var contentList: List<MADS01ContentEntity>? = null
}
