/*
 * Mutable holder of three nullable strings, all starting as null.
 */
package com.velbenor.cjmall.liveshowtab.constants

class LinkTypeCode {
    var code : String ?= null
    var parentCode : String ?=null
    var enumValue : String ?=null
}
