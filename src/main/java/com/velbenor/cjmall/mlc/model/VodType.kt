/*
 * Read-only nullable url and playingTm strings that the class initialises to null.
 */
package com.velbenor.cjmall.mlc.model

class VodType {
    val url : String? = null
    val playingTm : String? = null
}
