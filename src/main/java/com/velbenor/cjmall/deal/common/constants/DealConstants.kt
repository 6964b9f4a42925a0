/*
 * Holds fixed home tab identifiers and a relative time-deal tab path as compile-time constants.
 */
package com.velbenor.cjmall.deal.common.constants

object DealConstants {
    const val BEST_DEAL_TAB_ID = "004929"
    const val BEST_DEAL_TAB_QA_ID = "004451"
    const val TIME_DEAL_TAB_URL = "/m/homeTab/main?hmtabMenuId=003548"
}
