/*
 * Review count and score for an item, both kept as nullable strings.
 */
package com.velbenor.cjmall.main.component.module.uimodel

import java.io.Serializable

data class ItemReviewInfoUiModel(
    val count: String? = null,
    val score: String? = null
) : Serializable
