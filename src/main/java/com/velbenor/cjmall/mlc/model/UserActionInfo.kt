/*
 * Holds messageType, user and cnt strings, each nullable and null at first.
 */
package com.velbenor.cjmall.mlc.model

class UserActionInfo {
    var messageType : String? = null
    var user : String? = null
    var cnt : String? = null
}
