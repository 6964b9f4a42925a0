/*
 * Module entity for MVOD04A that turns its content entries into typed display items. getModuleType
 * reports the module's type code, or the MVOD04A constant when that code is missing.
 * getSpecialItem walks contentList in order and picks a wrapper from each entry's contsTpCd and
 * its matching info object. Each wrapper gets the shared moduleBaseInfo plus that entry's items
 * and link fields.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod04

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04ABroadCastItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04ACommercialItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04AMLCItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MVOD04AEntity :
    ModuleEntity<MVOD04AContentsEntity>() {

    /**
     * Values of contsTpCd that getSpecialItem converts; entries with any other code are dropped.
     */
    companion object {
        // 특수 콘턴츠 타입(contsTpCd)
        const val SPECIAL_ITEM_MLC = "MLC"
        /**
         * The commercial case matches the code "SHORTS" and reads shortsInfo, not broadcastInfo.
         */
        const val SPECIAL_ITEM_COMMERCIAL = "SHORTS"
        const val SPECIAL_ITEM_TV = "TV"
        const val SPECIAL_ITEM_PLUS = "PLUS"
    }

    /**
     * 모듈 타입
     */
    override fun getModuleType(): String {
        // A null moduleBaseInfo or a null modulTpCd both fall back to the MVOD04A constant's tpCd.
        return this.moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MVOD04A.tpCd
    }

    /**
     * 특수 아이템 변환
     * 특수한 케이스만 처리(PLUS,TV,COMMERCIAL,MLC)
     */
    fun getSpecialItem(): List<ModuleModel>? {
        // Returns null when contentList is null or empty, but returns an empty list when entries
        // exist and none of them convert.
        contentList?.let { contentList ->
            if (contentList.isNotEmpty()) {
                val list = mutableListOf<ModuleModel>()
                // Output order follows contentList, and each entry yields at most one item.
                contentList.forEach { item ->
                    when (item.contsTpCd) {
                        // TV and PLUS share one wrapper type and are told apart by the contsTpCd
                        // passed in; an entry without broadcastInfo is skipped.
                        SPECIAL_ITEM_TV, SPECIAL_ITEM_PLUS -> {
                            item.broadcastInfo?.let {
                                list.add(
                                    MVOD04ABroadCastItemEntity(
                                        item.contsTpCd,
                                        this.moduleBaseInfo,
                                        it,
                                        item.itemInfoList,
                                        item.linkTpCd,
                                        item.linkVal,
                                        item.linkUrl,
                                        item.linkMatrNm
                                    )
                                )
                            }
                        }

                        // Example: entries [TV with broadcastInfo, SHORTS with null shortsInfo,
                        // unknown code] produce a one-item list holding only the broadcast
                        // wrapper.
                        SPECIAL_ITEM_COMMERCIAL -> {
                            item.shortsInfo?.let {
                                list.add(
                                    MVOD04ACommercialItemEntity(
                                        item.contsTpCd,
                                        this.moduleBaseInfo,
                                        it,
                                        item.itemInfoList,
                                        item.linkTpCd,
                                        item.linkVal,
                                        item.linkUrl,
                                        item.linkMatrNm
                                    )
                                )
                            }
                        }

                        // An MLC entry is kept only when its mlcInfo is present.
                        SPECIAL_ITEM_MLC -> {
                            item.mlcInfo?.let {
                                list.add(
                                    MVOD04AMLCItemEntity(
                                        item.contsTpCd,
                                        this.moduleBaseInfo,
                                        it,
                                        item.itemInfoList,
                                        item.linkTpCd,
                                        item.linkVal,
                                        item.linkUrl,
                                        item.linkMatrNm
                                    )
                                )
                            }
                        }
                    }

                }
                return list
            }
        }
        return null
    }
}
