/*
 * Holds totalCnt, salCnt and availableCnt as plain integers, unchecked against each other.
 */
package com.velbenor.cjmall.module.model.drop

data class StockSimpleData(var totalCnt : Int,
                           var salCnt : Int,
                           var availableCnt : Int)
