/*
 * Holds a failed API call's error category and cause, both defaulting to null.
 */
package com.velbenor.cjmall.common.mvvm.interfece

data class ResponseApiErrorData(
    val errorType: ResponseApiErrorType?= null,
    val exception: java.lang.Exception? = null
)
