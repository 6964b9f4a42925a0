/*
 * Gives each two-depth category model a mutable HamburgerTwoDepthCategoryType value.
 */
package com.velbenor.cjmall.domain.hmb.entity

interface HamburgerTwoDepthCategoryModel {

    var categoryType: HamburgerTwoDepthCategoryType

}
