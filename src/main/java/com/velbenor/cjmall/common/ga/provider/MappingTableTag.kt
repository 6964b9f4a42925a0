/*
 * GaTag whose execute is empty, so any map passed in is discarded.
 */
package com.velbenor.cjmall.common.ga.provider

import tagprovider.GaTag

class MappingTableTag : GaTag {
    override fun execute(map: Map<String, Any?>) {
        // 처리할 내용 없음
    }
}
