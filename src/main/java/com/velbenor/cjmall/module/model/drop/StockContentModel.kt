/*
 * Carries one set of stock quantities as mutable integers; nothing here derives the total from the
 * other fields or checks that they agree.
 */
package com.velbenor.cjmall.module.model.drop

data class StockContentModel(var totalSaleQuantity : Int,      //전체 재고
                             var approvalQuantity : Int,       //승인
                             var councelorQuantity : Int,      //상담원 주문
                             var receiptQuantity : Int,        //접수
                             var stockQuantity : Int,          //보유재고
                             var planQuantity : Int,           //발주
                             var orderAvailableQuantity : Int) //주문가능
