/*
 * Reports whether a string contains any ApiServiceErrorType key as a substring; null gives false.
 */
package com.velbenor.cjmall.domain.constants

fun String?.isApiServiceErrorType() : Boolean {
    val errorString = this ?: return false
    var isContainApiError = false
    // The check uses contains, not equality, so a message with text around a key, such as a prefix
    // plus api.service.error.network, still returns true.
    if (errorString.contains(ApiServiceErrorType.RESPONSE_EMPTY.toString())) {
        isContainApiError = true
    } else if (errorString.contains(ApiServiceErrorType.NETWORK.toString())) {
        isContainApiError = true
    } else if (errorString.contains(ApiServiceErrorType.REQUEST.toString())) {
        isContainApiError = true
    } else if (errorString.contains(ApiServiceErrorType.CONVERT.toString())) {
        isContainApiError = true
    } else if (errorString.contains(ApiServiceErrorType.API_ERROR_MSG.toString())) {
        isContainApiError = true
    } else if (errorString.contains(ApiServiceErrorType.ETC.toString())) {
        isContainApiError = true
    }

    return isContainApiError
}
