/*
 * Holds eventTpCd and ansCnts strings, both null until set.
 */
package com.velbenor.cjmall.mlc.model

class ResultInfo {
    var eventTpCd : String? = null
    var ansCnts : String? = null //응답자 수
}
