/*
 * Requests async API data by code and delivers responses through a listener callback.
 */
package com.velbenor.cjmall.module.common

interface AsyncApiListener {

    fun requestApi(code: AsyncApiCode, param: Any? = null, listener: ((Any) -> Unit)? = null)

    fun onResponseData(code: AsyncApiCode, param: Any?, data: Any?, listener: (Any) -> Unit)
}
