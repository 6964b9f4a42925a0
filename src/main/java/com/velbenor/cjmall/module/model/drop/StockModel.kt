/*
 * Pairs an optional item code with its list of stock units.
 */
package com.velbenor.cjmall.module.model.drop

data class StockModel(var itemCode : String? = null,
                      var unitList :  ArrayList<StockUnitList>)
