/*
 * Builds an MBRD03A module from JSON. Content items are ordered by numeric dpSeq and renumbered,
 * then a banner entity is built from them, followed by the banner's products, a more-button and a
 * blank spacer. Once setData and groupId are set, the banner supplies the products and the
 * selected program's name, link and sequence used by the button. Wrong type codes, null or empty
 * JSON and an empty parsed array return null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03ABannerEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03AContentEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBRD03Mapper :
    ModuleMapper<String, ArrayList<MBRD03AContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        return if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBRD03A.tpCd) {
            json?.let {
                if (json.isNotEmpty()) {
                    val contentList: List<MBRD03AContentEntity> = Gson().fromJson<ArrayList<MBRD03AContentEntity>>(
                        json,
                        object : TypeToken<ArrayList<MBRD03AContentEntity>>() {}.type
                    )

                    // Keys come from toIntOrNull, so a missing or non-numeric dpSeq sorts first:
                    // dpSeq "3", "1", "x" orders as "x", "1", "3". The sort returns a new list of
                    // the same objects.
                    val filteredList = contentList.sortedBy {
                        it.dpSeq?.toIntOrNull()
                    }

                    if (filteredList.isEmpty()) {
                        // Non-local return: this exits convertModule itself, not just the let
                        // block.
                        return null
                    }

                    // frontDpSeq becomes the 1-based sorted position, so the example above gets 1,
                    // 2, 3.
                    filteredList.forEachIndexed { index, content ->
                        content.frontDpSeq = index + 1
                    }

                    arrayListOf<ModuleModel>().apply {
                        val bannerEntity = MBRD03ABannerEntity().apply {
                            setData(filteredList, from)
                            // Without a modulId the group id falls back to -1, and that id is what
                            // the product lookup below receives.
                            this.groupId = from.modulId ?: -1
                        }
                        add(bannerEntity)

                        val productList = bannerEntity.getProductList(bannerEntity.groupId)

                        productList?.filter {
                            it.isValid()
                        }?.let {
                            // Positions are counted after filtering, so valid products are
                            // numbered 1 to n with no gaps left by invalid ones.
                            it.forEachIndexed { index, product ->
                                product.position = index + 1
                            }
                            addAll(it)
                        }

                        // 더보기버튼 추가
                        val title = """${bannerEntity.getSelectedPgmName()} 더보기"""
                        val actionUrl = bannerEntity.getSelectedPgmLink()
                        CommonBottomButtonEntity(title, actionUrl).apply {
                            moduleBaseInfo = from
                            this.name7Depth = bannerEntity.getSelectedPgmName()
                            this.name9Depth = "더보기버튼"
                            this.seq7Depth = bannerEntity.getSelectedPgm()?.frontDpSeq.toString()
                            add(this)
                        }

                        // 하단 여백 공통 모듈 추가
                        add(CommonBlankEntity().apply {
                            moduleBaseInfo = from
                        })
                    }
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
}
