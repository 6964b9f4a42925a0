/*
 * Singleton shared across the process, so message and iconRes stay until they are overwritten.
 */
package com.velbenor.cjmall.mlc.model

object TopNotifyMessageModel {
    var message : String? = null
    var iconRes : Int? = null
}
