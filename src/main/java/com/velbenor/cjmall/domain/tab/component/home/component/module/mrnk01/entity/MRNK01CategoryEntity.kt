/*
 * Category holder whose ctgId and ctgNm can be set only inside the class, while its rankList stays
 * publicly replaceable.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity

import java.util.ArrayList

/**
 * MRNK01CategoryEntity
 */
class MRNK01CategoryEntity {
    var ctgId: String? = null
        private set
    var ctgNm: String? = null
        private set
    var rankList: ArrayList<MRNK01RankEntity>? = null
}
