/*
 * Holds a string constant for the gift ranking, available through the companion object without an
 * instance.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.constant

class MRNK02Constant {
    companion object {
        const val RANKING_GIFT = "GIFT"
    }
}
