/*
 * Holds one compile-time area-type string, HOMETAB, kept with the recommendation API constants.
 */
package com.velbenor.cjmall.data.constants

object ApiRecommendConstants {
    const val API_VERSION_AREA_TYPE_HOME = "HOMETAB"
}
