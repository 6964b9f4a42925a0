/*
 * Categories of API failure carried by ResponseApiErrorData: network errors or invalid data.
 */
package com.velbenor.cjmall.common.mvvm.interfece

enum class ResponseApiErrorType {
    NETWORK_ERROR,
    INVALID_DATA
}
