/*
 * Carries an item's flag value and type; both default to null.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.dto

data class MRECFlagInfoDto(
    val flagValue: String? = null,
    val flagType: String? = null
)
