/*
 * Groups ranked items under one result, with an id, a name, an image and a list of MREC01 rank
 * entities; toString prints each field on its own line.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RankListEntity

import java.util.ArrayList

class RankCategoryListEntity {

    var resultId: String? = null
    var resultNm: String? = null
    var resultImage: String? = null
        /**
         * Code outside this class can read resultImage but cannot assign it.
         */
        private set
    var rankList: ArrayList<MREC01RankListEntity>? = null

    override fun toString() = """
        resultId:$resultId,
        resultNm:$resultNm,
        resultImage:$resultImage,
        rankList:$rankList
    """.trimIndent()
}
