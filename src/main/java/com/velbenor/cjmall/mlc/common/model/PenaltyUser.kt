/*
 * Plain mutable holder of three nullable strings, each starting as null.
 */
package com.velbenor.cjmall.mlc.common.model

class PenaltyUser {
    var custNo: String? = null
    var pnltyCd: String? = null
    var modDtm: String? = null
}
