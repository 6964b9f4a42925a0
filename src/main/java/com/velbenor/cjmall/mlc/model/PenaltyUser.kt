/*
 * Mutable holder for custNo, modDtm and pnltyCd strings, each null until set.
 */
package com.velbenor.cjmall.mlc.model

class PenaltyUser {
    var custNo : String? = null
    var modDtm : String? = null
    var pnltyCd : String? = null
}
