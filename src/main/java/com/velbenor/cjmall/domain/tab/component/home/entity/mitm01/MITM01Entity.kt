/*
 * Mutable holder pairing module base info with MITM01 content entries; both start null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm01

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MITM01Entity() {

    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    var contentList: MutableList<MITM01ContentEntity>? = null
}
