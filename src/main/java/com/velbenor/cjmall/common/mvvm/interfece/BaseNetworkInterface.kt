/*
 * Callback contract for reporting a failed API response with its error details.
 */
package com.velbenor.cjmall.common.mvvm.interfece

interface BaseNetworkInterface {
    fun failResponseAPI(errorData: ResponseApiErrorData)
}
