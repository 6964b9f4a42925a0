package com.velbenor.cjmall.module.common

/**
 *  API 호출 후 반환 값을 수신하기 위해 사용
 */
interface ApiResponseListener {

    /**
     * 데이터 수신
     * @param data 수신받은 데이터
     */
    fun onResponseData(data: Any?)
}
