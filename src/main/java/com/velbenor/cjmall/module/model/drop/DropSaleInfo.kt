/*
 * Holds a month, day and hour as plain integers, with no range checks.
 */
package com.velbenor.cjmall.module.model.drop

data class DropSaleInfo(var month : Int,
                        var day : Int,
                        var hour : Int)
