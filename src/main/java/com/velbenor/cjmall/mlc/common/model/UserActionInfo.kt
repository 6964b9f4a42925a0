/*
 * Mutable holder of four nullable strings describing one user action.
 */
package com.velbenor.cjmall.mlc.common.model

class UserActionInfo {

    var messageType : String? = null
    var user : String? = null
    var msgView : String? = null
    var cnt : String? = null
}
