/*
 * Holds one stock unit's code, its slCls value and its stock content.
 */
package com.velbenor.cjmall.module.model.drop

data class StockUnitList (
    var unitCode: String? = null,
    var slCls: String? = null,
    var stock: StockContentModel? = null

)
