/*
 * Lists API service error kinds, each with a numeric code and a dotted key string.
 */
package com.velbenor.cjmall.domain.constants

/**
 * API 서비스에서 사용 하는 상수
 */
enum class ApiServiceErrorType(val code : Int) {
    RESPONSE_EMPTY(1001),
    NETWORK(1002),
    REQUEST(1003),
    CONVERT(1010),
    API_ERROR_MSG(2000),
    ETC(9999)
    ;
    /**
     * Returns the key, not the constant name; failure messages and isApiServiceErrorType rely on
     * these keys.
     */
    override fun toString(): String {
        return when (this) {
            RESPONSE_EMPTY -> "api.service.error.response.empty"
            NETWORK -> "api.service.error.network"
            REQUEST -> "api.service.error.request"
            CONVERT -> "api.service.error.convert"
            API_ERROR_MSG -> "api.service.error.api.error.msg"
            ETC -> "api.service.error.etc"
        }
    }
}
