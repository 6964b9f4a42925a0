/*
 * Callback run when the apply button is pressed, receiving the selected rank filters.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view

import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter

interface OnClickFilter {

    /**
     * 적용 버튼 클릭 이벤트
     */
    fun applyFilter(selectedItemList: MutableList<RankFilter>)

}
