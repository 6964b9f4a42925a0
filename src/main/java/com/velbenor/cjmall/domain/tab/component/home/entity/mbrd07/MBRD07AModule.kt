/*
 * Shared contract that lets each MBRD07A row expose a nullable module id.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07

interface MBRD07AModule {
    fun getModuleId (): Int?
}
