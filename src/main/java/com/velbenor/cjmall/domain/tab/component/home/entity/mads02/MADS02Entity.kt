/*
 * Holds a module's base info and a mutable list of its content entries, both nullable.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mads02

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MADS02Entity {
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var contentList: MutableList<MADS02ContentEntity>? = null
}
