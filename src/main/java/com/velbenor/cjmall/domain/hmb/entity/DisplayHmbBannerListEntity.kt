/*
 * Holds a nullable banner list and an item index defaulting to -1.
 */
package com.velbenor.cjmall.domain.hmb.entity

data class DisplayHmbBannerListEntity(
        var bannerList: ArrayList<DorriLinEntity>? = null,
        var itemIndex: Int = -1
)
