/*
 * Extends the brand list item with a consonant, a category id list and a rank, each settable only
 * inside this class, and can copy itself into a plain HamburgerMenuBrandItemEntity.
 */
package com.velbenor.cjmall.domain.hmb.entity

import java.util.ArrayList

class HamburgerMenuBrandOriginEntity
    : HamburgerMenuBrandItemEntity() {
    var consonant: String? = null
        private set
    var dpCateIdList: ArrayList<String>? = null
        private set
    var rank: Int? = null
        private set

    // Builds a new base-class instance and copies the brand fields one by one; consonant,
    // dpCateIdList, rank and isCallAnimation are not copied, so the result keeps their null
    // defaults.
    fun convertHamburgerMenuBrandItemEntity(): HamburgerMenuBrandItemEntity {
        val instance = HamburgerMenuBrandItemEntity()

        // Inside run, bare names resolve to instance, so each value is read through the this@
        // label to take it from the origin.
        instance.run {
            brandFlag = this@HamburgerMenuBrandOriginEntity.brandFlag
            repBrandEngNm = this@HamburgerMenuBrandOriginEntity.repBrandEngNm
            repBrandNm = this@HamburgerMenuBrandOriginEntity.repBrandNm
            isLike = this@HamburgerMenuBrandOriginEntity.isLike
            groupId = this@HamburgerMenuBrandOriginEntity.groupId
            categoryIndex = this@HamburgerMenuBrandOriginEntity.categoryIndex
            linkUrl = this@HamburgerMenuBrandOriginEntity.linkUrl
            brandType = this@HamburgerMenuBrandOriginEntity.brandType
            brandFlag = this@HamburgerMenuBrandOriginEntity.brandFlag
            repBrandCd = this@HamburgerMenuBrandOriginEntity.repBrandCd
        }

        return instance
    }
}
