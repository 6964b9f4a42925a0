/*
 * Untyped holder that pairs a response type with its data; callers must cast both.
 */
package com.velbenor.cjmall.common.dto

class BaseNetworkResponseInfo {
    var type: Any? = null
    var data: Any? = null
}
