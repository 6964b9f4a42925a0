/*
 * Mutable holder of two nullable strings, both null until assigned.
 */
package com.velbenor.cjmall.mlc.common.model

class ResultInfo {
    var ansCnts: String? = null
    var eventTpCd: String? = null
}
