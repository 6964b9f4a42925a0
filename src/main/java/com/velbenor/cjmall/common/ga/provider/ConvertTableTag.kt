/*
 * GaTag whose execute receives a parameter map and does nothing with it.
 */
package com.velbenor.cjmall.common.ga.provider

import tagprovider.GaTag

class ConvertTableTag : GaTag {
    override fun execute(map: Map<String, Any?>) {
        // 처리할 내용 없음
    }
}
