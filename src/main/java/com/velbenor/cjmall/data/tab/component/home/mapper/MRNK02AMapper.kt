/*
 * Turns the JSON payload of an MRNK02A ranking module into a flat list of display items. It
 * returns null when the module type differs, the payload is empty, or no category keeps a valid
 * product. Only the first parsed content entry is used: its categories are numbered, stripped of
 * invalid products and of categories left empty, and then laid out in order. The list is a title,
 * the main module entity when two or more categories remain, then for each category its products,
 * an optional filler cell and a bottom button, with one renewal-date tooltip before the first
 * category and a blank spacer at the end. Entities are changed in place, so the main module
 * entity's content sees every field set here.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ABottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ACategoryRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AProductEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ARenewalDateToolTipEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * MRNK02A
 * 카테고리별로 상품을 최대 PRODUCT_DISPLAY_COUNT개씩 보여주도록 모듈을 구성
 */
class MRNK02AMapper : ModuleMapper<String, ArrayList<MRNK02AContentEntity>, ArrayList<ModuleModel>>() {

    companion object {
        // 카테고리별 상품 출력 갯수
        const val PRODUCT_DISPLAY_COUNT = 10
    }

    /**
     * Gson's parse exception for a malformed string is not caught here and propagates out of this
     * method.
     */
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        data: String?
    ): ArrayList<ModuleModel>? {
        // 모듈 타입 체크 (MRNK02A)
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MRNK02A.tpCd) {
            // 데이터가 비어 있지 않은지 체크
            if (data?.isNotEmpty() == true) {
                val mrnk02MainModuleEntity = MRNK02AEntity()
                mrnk02MainModuleEntity.moduleBaseInfo = from
                // The TypeToken keeps the generic element type at runtime, so Gson builds
                // MRNK02AContentEntity objects rather than generic maps.
                mrnk02MainModuleEntity.contentList = Gson().fromJson<ArrayList<MRNK02AContentEntity>>(
                    data,
                    object : TypeToken<ArrayList<MRNK02AContentEntity>>() {}.type
                )

                // contentList가 비어 있지 않으면
                if (!mrnk02MainModuleEntity.contentList.isNullOrEmpty()) {
                    val content = mrnk02MainModuleEntity.contentList!![0]

                    // 카테고리별 랭킹 리스트에 index를 부여하고, 유효하지 않은 상품은 제외한다.
                    content.categoryRankList?.forEachIndexed { categoryIndex, ranking02ACategoryEntity ->
                        ranking02ACategoryEntity.adminDpSeq = categoryIndex + 1

                        // Products without itemInfo or failing isValid() are dropped. adminDpSeq
                        // was set before empty categories are removed, so it keeps the original
                        // 1-based order: with categories A, B and C where A loses all its
                        // products, B keeps adminDpSeq 2 while its frontDpSeq below becomes 1.
                        ranking02ACategoryEntity.rankList =
                            ranking02ACategoryEntity.rankList?.filterIndexed { productIndex, productItems ->
                                productItems.itemInfo?.isValid() == true
                            }?.toCollection(ArrayList<MRNK02AProductEntity>())

                    }

                    // content의 rankList 안에 있는 list가 비어있는 경우 리스트에서 제거한다.
                    content.categoryRankList =
                        content.categoryRankList?.filter { it.rankList.isNullOrEmpty().not() }
                            ?.toCollection(ArrayList<MRNK02ACategoryRankEntity>())

                    // content안에 categoryRankList가 null이거나 비어있으면 데이터를 처리하지 않고 넘어간다.
                    if (content.categoryRankList.isNullOrEmpty().not()) {
                        val moduleItems = ArrayList<ModuleModel>()
                        moduleItems.add(CommonTitleEntity().apply {
                            this.moduleBaseInfo = from
                        })

                        // 카테고리가 2개 이상일 때만 메인 모듈을 추가한다.
                        if (content.categoryRankList!!.size >= 2)
                            // With a single category the main module entity is left out, so the
                            // list goes straight from the title to the tooltip and that category's
                            // products.
                            moduleItems.add(mrnk02MainModuleEntity)

                        // renewal data를 찍어준다.
                        var isRenewalAdded = false

                        content.categoryRankList?.forEachIndexed { categoryIndex, ranking02ACategoryEntity ->
                            if (ranking02ACategoryEntity.rankList.isNullOrEmpty().not()) {
                                // Indexes here are positions in the filtered list, so frontDpSeq
                                // and categoryIndex count only categories that still have
                                // products.
                                ranking02ACategoryEntity.frontDpSeq = categoryIndex + 1
                                ranking02ACategoryEntity.moduleBaseInfoEntity = from
                                ranking02ACategoryEntity.rankTpCd = content.rankTpCd
                                ranking02ACategoryEntity.dispCnt = content.dispCnt

                                // renewalDate가 현재 위치에서 나오게 처리
                                if (isRenewalAdded.not()) {
                                    // Built once, just before the first category's products, and
                                    // it carries the content-level renewalDate.
                                    val renewalDateToolTipEntity =
                                        MRNK02ARenewalDateToolTipEntity().apply {
                                            this.date = content.renewalDate
                                            this.moduleBaseInfoEntity = from
                                        }
                                    moduleItems.add(renewalDateToolTipEntity)
                                    isRenewalAdded = true
                                }

                                // Products past PRODUCT_DISPLAY_COUNT stay in rankList but are
                                // neither tagged nor added, so a category with 13 valid products
                                // shows only the first 10.
                                for (itemIndex in 0 until PRODUCT_DISPLAY_COUNT) {
                                    if (itemIndex >= ranking02ACategoryEntity.rankList!!.size) {
                                        break
                                    } else {
                                        ranking02ACategoryEntity.rankList!![itemIndex].apply {
                                            this.moduleBaseInfoEntity = from
                                            this.dataSource = content.dataSource
                                            this.ranking02ACategoryEntity = ranking02ACategoryEntity
                                            this.categoryIndex = categoryIndex
                                            this.isEmptyView = false
                                        }.let {
                                            moduleItems.add(it)
                                        }
                                    }
                                }

                                // 상품이 홀수개 일경우 2*n개로 맞추기 위해서 빈 상품을 추가한다.
                                if (((ranking02ACategoryEntity.rankList?.size ?: 0).coerceAtMost(PRODUCT_DISPLAY_COUNT) % 2) != 0) {
                                    // The filler is added when the number of shown products is odd, so the
                                    // products fill complete rows of two. For example, 7 products
                                    // become 8 cells, and the last cell has emptyView = true.
                                    val emptyProduct = MRNK02AProductEntity().apply {
                                        // The count is capped before the parity check, so 13
                                        // products show 10 cells and get no filler.
                                        this.moduleBaseInfoEntity = from
                                        this.categoryIndex = categoryIndex
                                        this.isEmptyView = true
                                    }

                                    moduleItems.add(emptyProduct)
                                }

                                // landingUrl is left empty, and the tracking fields combine the
                                // category name with the admin and front sequence numbers as
                                // strings.
                                MRNK02ABottomButtonEntity(
                                    buttonText = "${ranking02ACategoryEntity.ctgNm} 랭킹 더보기",
                                    landingUrl = ""
                                ).apply {
                                    this.moduleBaseInfo = from
                                    this.ranking02ACategoryEntity = ranking02ACategoryEntity
                                    this.bottomMargin = 40
                                    this.categoryIndex = categoryIndex
                                    this.name7Depth = "소팅탭|${ranking02ACategoryEntity.ctgNm}"
                                    this.name9Depth = "더보기버튼"
                                    // adminSeq7Depth and seq7Depth differ whenever an earlier
                                    // category was dropped, for example "2" and "1" in the case
                                    // above.
                                    this.adminSeq7Depth = ranking02ACategoryEntity.adminDpSeq.toString()
                                    this.seq7Depth = ranking02ACategoryEntity.frontDpSeq.toString()
                                }.let {
                                    moduleItems.add(it)
                                }
                            }
                        }


                        (moduleItems.last() as? MRNK02ABottomButtonEntity)?.enableStickyItem = false

                        // The spacer goes in after the sticky flag is cleared on the list's last
                        // item, so that flag lands on the final category's bottom button; only
                        // that button gets enableStickyItem = false here.
                        moduleItems.add(CommonBlankEntity().apply { this.moduleBaseInfo = from })

                        return moduleItems
                    }
                }
            }
        }

        // Reached for a wrong module type, empty data, an empty content list, or when every
        // category was removed.
        return null
    }
}
