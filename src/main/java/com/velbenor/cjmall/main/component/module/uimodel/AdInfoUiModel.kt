/*
 * Holds ad tracking values as nullable strings in a serializable data class, so equality and
 * copying come from Kotlin's generated members.
 */
package com.velbenor.cjmall.main.component.module.uimodel

import java.io.Serializable

data class AdInfoUiModel (
    val adMarkYn: String? = null,
    val impTrackers: String? = null,
    val clickTrackers: String? = null,
    val decisionValue: String? = null,
    val campaignId: String? = null,
    val trackId: String? = null
) : Serializable
