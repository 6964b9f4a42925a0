/*
 * Groups string constants (fragment tags, parameter keys and query fragments) plus two integer
 * constants.
 */
package com.velbenor.cjmall.common.dialog

object LayerOrderConstants {
    const val ORDER_LAYER_TAG_FRAGMENT = "LayerOrderWebViewDialog"
    const val ONE_CLICK_LAYER_TAG_FRAGMENT = "LayerOneClickDialog"
    const val RPIC = "rPIC"
    const val CHANNELCD = "channelCode"
    const val PROGRAM_CODE = "itvPgmCd" //방송프로그램코드
    const val PROGRAM_NAME = "itvPgmNm" //방송프로그램명
    const val GA = "productlist"
    const val LAYER_MLC = "LAYER"
    const val ITEMCD = "itemCode"
    const val LAYER_ONECLICK = "LAYER_ONECLICK"
    /**
     * Its right-hand side repeats the LAYER_ONECLICK value, as the next constant's does, so the
     * three must change together.
     */
    const val DISPLAY_TYPE_LAYER_ONECLICK = "displayType=LAYER_ONECLICK"
    const val COMPLETE_LAYER_ORDER_PAGE = "orderSheetDisplayType=LAYER_ONECLICK"
    const val ONECLICK_LAYERORDER_HEIGHT = 548
    const val MLC_LAYERORDER_TOP_MARGIN = 36
    const val ALWAYSLAYER = "isItemMainPage"
}
