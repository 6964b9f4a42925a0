/*
 * Mutable holder for one side of a captured exchange. Every value is nullable text, so readers
 * must parse numbers such as speed themselves.
 */
package com.ralnomex.ecomm.common.debug.apihistory.collection

class CjNetworkCaptureData {

  var isReq:Boolean = false
  var protocol:String? = null
  var method:String? = null
  var url:String? = null
  var headers:String? = null
  var data:String? = null
  var code:String? = null
  var respMsg:String? = null
  var cookies:String? = null
  var contentType:String? = null
  var contentLength:String? = null
  var speed:String? = null

  var time:String? = null

}
