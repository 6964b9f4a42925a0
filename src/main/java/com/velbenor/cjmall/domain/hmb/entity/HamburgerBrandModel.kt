/*
 * Lets the brand-list entities share one mutable HamburgerMenuType field that tells which kind
 * each is.
 */
package com.velbenor.cjmall.domain.hmb.entity

interface HamburgerBrandModel {
    var brandType: HamburgerMenuType
}
