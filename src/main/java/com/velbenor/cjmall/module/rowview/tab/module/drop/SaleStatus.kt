package com.velbenor.cjmall.module.rowview.tab.module.drop

/**
 * getSaleStatus picks the state; the exact boundary instants count as SALE.
 */
enum class SaleStatus {

    /**
     * 판매 전
     */
    BEFORE,

    /**
     * 판매 중
     */
    SALE,

    /**
     * 판매 종료
     */
    END
}
