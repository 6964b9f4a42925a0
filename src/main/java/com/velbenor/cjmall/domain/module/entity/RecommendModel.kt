/*
 * Immutable, Serializable pair of nullable strings, both defaulting to null.
 */
package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable

data class RecommendModel(
    val dataSource: String? = null,
    val recomModelId: String? = null
): Serializable
