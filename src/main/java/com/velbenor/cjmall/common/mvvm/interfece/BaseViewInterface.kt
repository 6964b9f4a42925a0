/*
 * Contract for showing a toast from a message and an optional string resource id.
 */
package com.velbenor.cjmall.common.mvvm.interfece

interface BaseViewInterface {
    fun showToast(msg:String, defaultStrRes:Int?)
}
