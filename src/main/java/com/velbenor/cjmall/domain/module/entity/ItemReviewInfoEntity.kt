/*
 * Carries an item's review count and score as optional text.
 */
package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable

data class ItemReviewInfoEntity(
    val count: String? = null,
    val score: String? = null,

): Serializable
