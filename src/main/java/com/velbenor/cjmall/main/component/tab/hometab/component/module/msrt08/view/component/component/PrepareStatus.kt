package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

/**
 * File : PrepareStatus.kt
 * Desc : 하나의 모션 Object 를 표현하기 위해 필요한 상태값들에 대한 Enum Class
 */
enum class PrepareStatus(private val status: String) {

    UNKNOWN("PREPARE_STATUS_UNKNOWN"),
    PREPARING("PREPARE_STATUS_PREPARING"),
    PREPARED("PREPARE_STATUS_PREPARED"),
    ERROR("PREPARE_STATUS_ERROR")
    ;

    /**
     * Returns the status string, not the constant name, so PREPARED prints as
     * PREPARE_STATUS_PREPARED.
     */
    override fun toString(): String {
        return status
    }
}
