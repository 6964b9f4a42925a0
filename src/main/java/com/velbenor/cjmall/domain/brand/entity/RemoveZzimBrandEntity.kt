/*
 * Holds a result message after removing a brand; it is null until something sets it.
 */
package com.velbenor.cjmall.domain.brand.entity

data class RemoveZzimBrandEntity(
    var resultMessage: String? = null,
)
