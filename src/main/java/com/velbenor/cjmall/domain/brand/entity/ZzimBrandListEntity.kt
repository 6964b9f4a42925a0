/*
 * Holds a mutable list of brand strings; a null list is different from an empty one.
 */
package com.velbenor.cjmall.domain.brand.entity

import java.util.ArrayList

data class ZzimBrandListEntity(
    var brandList: ArrayList<String>? = null,
)
