/*
 * Carries optional brand and store lists, readable outside but settable only inside this class.
 */
package com.velbenor.cjmall.domain.hmb.entity

import java.util.ArrayList

class SearchBrandResultEntity {
    var brandList: ArrayList<HamburgerMenuBrandBasic>? = null
        private set

    var storeList: ArrayList<HamburgerMenuBrandBasic>? = null
        private set

}
