/*
 * Holds the broadcast-program tabs of a banner module and tracks which one is selected by its
 * index into contentList. setData stores the list and flags the entry at the current index as
 * selected, and setSelectedPgm moves that flag. getProductList reads the selected program's items,
 * stamps them with this banner's module info and a group id, and returns only the first two,
 * marked as first and last.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD03ABannerEntity: ModuleEntity<MBRD03AContentEntity>() {

    /**
     * Index into contentList of the selected program. Each getter checks it against the list size
     * and falls back to null or an empty string when it is past the end.
     */
    var selectedPgmPosition = 0

    var groupId = -1

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD03A_BANNER.tpCd
    }

    /**
     * 선택된 방송의 상위 2개 상품에 메타 데이터 설정
     * @param groupId : 그룹 아이디
     * @param pgmName : 현재 선택 된 방송 명
     */
    private fun markingProductMetaData(groupId: Int, pgmName: String) {

        val mbrd03AContentEntities = contentList ?: return
        val mbrd03AContentEntity = mbrd03AContentEntities[selectedPgmPosition] ?: return
        val itemInfoEntityList = mbrd03AContentEntity.itemInfoList ?: return


        // Only the first two items are tagged. A single item gets both firstItem and lastItem, and
        // an empty list changes nothing.
        val list: MutableList<MBRD03AProductEntity> = mutableListOf()
        for ((index, result) in itemInfoEntityList.withIndex()) {
            if(index < 2) {
                list.add(result)
            }
        }

        if(!list.isNullOrEmpty()) {
            list.first().firstItem = true
            list.last().lastItem = true

            list.forEach {
                it.groupId = groupId
                it.pgmName = pgmName
            }
        }
    }

    fun getProductList(groupId: Int): List<MBRD03AProductEntity>? {
        val mbrd03AContentEntityList = contentList ?: return null
        var list: MutableList<MBRD03AProductEntity>? = null

        var mbrd03AProductEntityList: List<MBRD03AProductEntity>? = null

        if(mbrd03AContentEntityList.size > selectedPgmPosition) {
            // This runs before the loop below, so only the first two items get pgmName. Every
            // item, including the third onward, gets module info, this banner and groupId.
            markingProductMetaData(groupId, getSelectedPgmName())
            val mbrd03AContentEntity = mbrd03AContentEntityList[selectedPgmPosition]
            mbrd03AContentEntity?.let {
                if (it.itemInfoList != null) {
                    mbrd03AProductEntityList = it.itemInfoList.also {
                        it?.forEach { item->
                            item.moduleBaseInfo = moduleBaseInfo
                            item.bannerEntity = this
                            item.groupId = groupId
                        }
                    }
                }
            }

        }

        // 선택된 방송의 상품 중 2개만 추출
        if (mbrd03AProductEntityList != null) {
            // Example: with items A, B and C the result is [A, B]. When the index is out of range
            // or itemInfoList is null, the method returns null rather than an empty list.
            list = mutableListOf()
            for((index, product) in mbrd03AProductEntityList!!.withIndex()) {
                if(index < 2) {
                    list?.let {
                        it.add(product)
                    }
                }
            }
        }

        return list
    }

    fun getSelectedPgm(): MBRD03AContentEntity? {
        val mbrd03AContentEntityList = contentList ?: return null

        return if (mbrd03AContentEntityList.size > selectedPgmPosition) {
            mbrd03AContentEntityList[selectedPgmPosition]
        } else {
            null
        }
    }

    /**
     * Returns an empty string when contentList is null, the index is past its end, or programInfo
     * or its linkUrl is null; getSelectedPgmName follows the same steps for pgmNm.
     */
    fun getSelectedPgmLink(): String {
        val mbrd03AContentEntityList = contentList ?: return ""
        var linkUrl = ""

        if (mbrd03AContentEntityList.size > selectedPgmPosition) {
            mbrd03AContentEntityList[selectedPgmPosition]?.programInfo?.let { entity ->
                linkUrl = entity.linkUrl ?: ""
            }
        }

        return linkUrl
    }

    fun getSelectedPgmName(): String {
        val mbrd03AContentEntityList = contentList ?: return ""
        var pgmNm = ""

        if (mbrd03AContentEntityList.size > selectedPgmPosition) {
            mbrd03AContentEntityList[selectedPgmPosition]?.programInfo?.let { entity ->
                pgmNm = entity.pgmNm ?: ""
            }
        }

        return pgmNm
    }

    fun setData( contentList: List<MBRD03AContentEntity>,
                 moduleBaseInfo: ModuleBaseInfoEntity) {
        this.contentList = contentList;
        this.moduleBaseInfo = moduleBaseInfo;

        // selectedPgmPosition is kept, not reset, so new data is flagged at the previously chosen
        // index; an empty list flags nothing.
        if (contentList.size > selectedPgmPosition) {
            contentList[selectedPgmPosition].isSelected = true
        }
    }

    fun setSelectedPgm(position: Int) {
        val mbrd03AContentEntityList = contentList ?: return

        // Clearing comes before setting, so re-selecting the current position keeps it selected.
        // An out-of-range position throws IndexOutOfBoundsException.
        mbrd03AContentEntityList.getOrNull(selectedPgmPosition)?.isSelected = false
        mbrd03AContentEntityList[position].isSelected = true
        selectedPgmPosition = position
    }
}
