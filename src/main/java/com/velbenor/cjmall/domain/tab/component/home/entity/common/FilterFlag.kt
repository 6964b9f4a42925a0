/*
 * Holds a flag's text with its text and background color codes, all optional.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

data class FilterFlag(
    val flagText: String? = null,
    val textColorCd: String? = null,
    val bgColorCd: String? = null,
)
