/*
 * GaTag whose execute accepts the parameter map but ignores it.
 */
package com.velbenor.cjmall.common.ga.provider

import tagprovider.GaTag

class CustomUserPropertyTag : GaTag {
    override fun execute(map: Map<String, Any?>) {
        // 처리할 내용 없음
    }
}
