/*
 * Holds one side of a captured HTTP exchange as mutable, nullable fields; even numeric values such
 * as code, speed and length are kept as text.
 */
package com.velbenor.common.debug.apihistory.collection

class CjNetworkCaptureData {
    var isReq: Boolean = false
    var url: String? = null
    var method: String? = null
    var protocol: String? = null
    var contentType: String? = null
    var contentLength: String? = null
    var code: String? = null
    var speed: String? = null
    var time: String? = null
    var headers: String? = null
    var respMsg: String? = null
    var cookies: String? = null
    var data: String? = null
}
