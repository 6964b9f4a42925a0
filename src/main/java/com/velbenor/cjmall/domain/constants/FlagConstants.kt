/*
 * Holds string constants for flag keys such as mileage, coupon, delivery and gift-package flags,
 * and the item basic flag type values.
 */
package com.velbenor.cjmall.domain.constants

object FlagConstants {
    const val CJ_EXCLUSIVE = "CJ_EXCLUSIVE"

    const val MILEAGE = "MILEAGE"

    const val MANUAL_MAX_MILEAGE = "MANUAL_MAX_MILEAGE"

    const val MANUAL_ADD_MILEAGE = "MANUAL_ADD_MILEAGE"

    const val COUPON = "COUPON"

    const val ADD_COUPON = "ADD_COUPON"

    const val SP_COUPON = "SP_COUPON"

    const val FREE_INTEREST = "FREE_INTEREST"

    const val NEWEST = "NEWEST"

    const val INSTALL = "INSTALL"

    const val MANUAL_CARD = "MANUAL_CARD"

    const val PAID_DELIVERY = "PAID_DELIVERY"


    const val CASH_ON_DELIVERY = "CASH_ON_DELIVERY"

    const val GIFT_PACKAGE = "GIFT_PACKAGE"

    /**
     * GIFTPCKG and GIFT_PACKAGE are separate constants with different values.
     */
    const val GIFTPCKG = "GIFTPCKG"

    /**
     * From here the values differ from the names, for example TV and TODAY_ONE.
     */
    const val ITEM_BASIC_FLAG_TV_TYPE = "TV"
    const val ITEM_BASIC_FLAG_O_NE_TODAY_TYPE = "TODAY_ONE"
    const val ITEM_BASIC_FLAG_O_NE_DAWN_TYPE = "DAWN_ONE"
    const val ITEM_BASIC_FLAG_O_NE_TOMORROW_TYPE = "TOMORROW_ONE"
    const val ITEM_BASIC_FLAG_O_NE_SUNDAY_TYPE = "SUNDAY_ONE"
}
