/*
 * Pairs a module's base info with its content blocks; both start null until assigned.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MDPL01Entity {
        var contentList: List<MDPL01ContentEntity>? = null
        var moduleBaseInfo: ModuleBaseInfoEntity? = null
}
