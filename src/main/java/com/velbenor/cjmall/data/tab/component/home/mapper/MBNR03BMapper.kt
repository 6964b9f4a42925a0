/*
 * Maps an MBNR03B module's JSON into title, body and blank spacer models, and also builds a
 * second, regrouped list for the body. convertModule parses and numbers the items, then
 * getCardList regroups those same objects. Any heading it sets therefore also appears on the
 * matching entry of contentList.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR03BMapper :
    ModuleMapper<String, ArrayList<MBNR03BContentEntity>, ArrayList<ModuleModel>>() {

    /**
     * Items with a non-null cardTpCd go to the card group and all others go to the coupon group.
     * Each group is sorted by favrDispRank, and its first item gets a heading. For example, [cardA
     * rank 2, couponX rank 1, cardB rank 1] returns [couponX, cardB, cardA], with couponX and
     * cardB given headings.
     */
    private fun getCardList(contentList: List<MBNR03BContentEntity>): List<MBNR03BContentEntity> {
        val cardList = arrayListOf<MBNR03BContentEntity>()
        val cuponList = arrayListOf<MBNR03BContentEntity>()

        contentList.map {
            if (it.cardTpCd != null) {
                cardList.add(it)
            } else {
                cuponList.add(it)
            }
        }

        if (cardList.size > 1) {
            cardList.sortBy { it.favrDispRank }
        }

        // The heading is set after sorting so it lands on the top-ranked card. getOrNull leaves an
        // empty group untouched.
        cardList.getOrNull(0)?.title = "카드 혜택"

        if (cuponList.size > 1) {
            cuponList.sortBy { it.favrDispRank }
        }

        cuponList.getOrNull(0)?.title = "필수 쿠폰팩"

        return cuponList + cardList
    }

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {

        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR03B.tpCd) { return null }

        if (json.isNullOrEmpty()) { return null }

        val gson = Gson()
        val contentList = gson.fromJson<ArrayList<MBNR03BContentEntity>>(
            json, object : TypeToken<ArrayList<MBNR03BContentEntity>>() {}.type
        )

        if (contentList.isNullOrEmpty()) { return null }

        // Numbering runs before getCardList, so frontDpSeq keeps the JSON order even after
        // regrouping.
        contentList.forEachIndexed { index, data ->
            data.frontDpSeq = index + 1
        }

        return arrayListOf<ModuleModel>().apply {
            add(
                CommonTitleEntity().apply {
                    this.moduleBaseInfo = from
                }
            )

            add(
                MBNR03BEntity().apply {
                    this.moduleBaseInfo = from
                    this.contentList = contentList
                    this.cardImageList = getCardList(contentList)
                }
            )

            add(
                CommonBlankEntity().apply {
                    this.moduleBaseInfo = from
                }
            )
        }
    }
}
