/*
 * Process-wide singleton holding one nullable message text and a nullable icon resource.
 */
package com.velbenor.cjmall.mlc.common.model

object TopNotifyMessageModel {
    var message: String? = null
    var iconRes: Int? = null
}
