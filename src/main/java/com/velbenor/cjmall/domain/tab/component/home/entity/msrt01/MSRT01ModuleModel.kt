/*
 * Gives MSRT01 models a shared way to expose their module id.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt01

interface MSRT01ModuleModel {

    /**
     * MSRT01 모듈 ID
     */
    val MSRT01ModuleId: Int?
}
