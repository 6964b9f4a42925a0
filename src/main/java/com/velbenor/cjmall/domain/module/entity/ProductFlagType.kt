/*
 * Names three kinds of product flag; declaration order sets each ordinal.
 */
package com.velbenor.cjmall.domain.module.entity

enum class ProductFlagType {
    BENEFIT,
    BASIC,
    ATTRIBUTE
}
