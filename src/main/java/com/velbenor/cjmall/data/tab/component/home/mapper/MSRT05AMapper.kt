/*
 * Turns an MSRT05A product-video module's JSON into rows: a title, a tab entity when there are two
 * or more tabs, content rows for the first tab, a bottom button listing every tab, and a blank.
 * convertModule builds a sorting entity holding the parsed tabs, one MutableLiveData for the
 * selected category and one RecycledViewPool. It then passes that entity to
 * getSortingContentListEntity, which builds rows for a single tab position. The bottom button is
 * given the same LiveData instance as the sorting entity, so both refer to one selection holder.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ABottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ACategoryInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 *  MSRT05A: 상품 영상 모듈
 */
class MSRT05AMapper: ModuleMapper<String, ArrayList<MSRT02AContentEntity>, ArrayList<ModuleModel>>() {

    /**
     * Returns an empty list when tabPosition is out of range or the tab has no srttbList, and
     * otherwise one entry per srttbList item that passes isValidContentType.
     */
    fun getSortingContentListEntity(sortingEntity: MSRT05ASortingEntity, tabPosition: Int): List<MSRT05AContentEntity> {
        val videoContentList = arrayListOf<MSRT05AContentEntity>()

        // 모듈 정보 생성
        val contentList = sortingEntity.contentList
            ?.getOrNull(tabPosition)
            ?.srttbList
            ?.mapIndexed { index, item ->
                item.contentIndex = index
                // Each entity wraps exactly one srttbList item and copies the tab's name and id.
                // It also takes the shared view pool from the sorting entity.
                MSRT05AContentEntity(
                    tabName = sortingEntity.contentList?.get(tabPosition)?.contsNm,
                    tabId = sortingEntity.contentList?.get(tabPosition)?.contsId,
                    tabPosition = tabPosition,
                    selectedCategoryIndex = tabPosition,
                    recyclerViewPool = sortingEntity.recyclerViewPool
                ).apply {
                    // The item is changed in place. Its itemInfoList is replaced by the valid
                    // products, and each of its videos is given a videoPosition of 0, 1, 2 and so
                    // on. The list mapIndexed returns is not kept; only these in-place changes
                    // take effect.
                    this.contentList = arrayListOf(
                        item.apply {
                            // itemInfoList 필터링 (isValid가 true인 항목만 유지)
                            itemInfoList = itemInfoList?.filter { it.isValid() }?.toCollection(arrayListOf())
                            // 영상 항목마다 위치 지정
                            this.videoContentList?.mapIndexed { videoIndex, videoInfo ->
                                videoInfo.apply {
                                    this.videoPosition = videoIndex
                                }
                            }
                        }
                    )
                    // Each row shares the module base info held by the sorting entity.
                    moduleBaseInfo = sortingEntity.moduleBaseInfo
                }

            }

        // Entities are added in srttbList order, so rows keep that order after invalid ones are
        // dropped.
        contentList?.forEach {
            // 유효한 Entity 타입만 추가
            if (it.isValidContentType()) {
                videoContentList.add(it)
            }
        }

        return videoContentList
    }

    /**
     * Unlike MSRT02A, no module-type check is made here. The only early null comes from JSON that
     * Gson cannot turn into a list.
     */
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        val moduleList = arrayListOf<ModuleModel>()

        // Gson returns null for null or empty json, and the module is then skipped.
        val moduleContentList = Gson()
            .fromJson<ArrayList<MSRT05ASortingContentItem>>(
                json, object : TypeToken<ArrayList<MSRT05ASortingContentItem>>() {}.type)
            ?: return null

        // 탭 타이틀 정보
        val categoryInfoList = moduleContentList
            .map {
                // One category per tab, in the same order as the tabs, for the bottom button.
                MSRT05ACategoryInfo(
                    contsId = it.contsId,
                    contsNm = it.contsNm
                )
            }

        // Selected Position
        val selectedPosition = MutableLiveData<String>()

        // 모듈 정보 생성
        val titleEntity = CommonTitleEntity().apply {
            moduleBaseInfo = from
        }
        moduleList.add(titleEntity)

        // One pool shared by every content row built from this module.
        val recyclerViewPool = RecyclerView.RecycledViewPool()
        val sortingEntity = MSRT05ASortingEntity(
            selectedCategory = selectedPosition,
            recyclerViewPool = recyclerViewPool
        ).apply {
            moduleBaseInfo = from
            contentList = moduleContentList
        }

        // The selectedTab flag is set on the tab at the entity's selected position, if that index
        // exists. This happens before setSelectedIndex(0) is called.
        sortingEntity.contentList?.getOrNull(sortingEntity.getSelectedPosition())?.selectedTab = true
        sortingEntity.setSelectedIndex(0)

        // 1. 탭 항목이 2개 이상일 때만 탭 추가
        if ((sortingEntity.contentList?.size ?: 0) >= 2) {
            // With zero or one tab no tab bar is added, and the title is followed directly by the
            // content rows.
            moduleList.add(sortingEntity)
        }

        // Rows are always built for tab 0 on first conversion.
        moduleList.addAll(getSortingContentListEntity(sortingEntity, 0))

        // BottomButton
        val bottomButtonEntity = MSRT05ABottomButtonEntity(
            categoryList = ArrayList(categoryInfoList),
            categoryId = selectedPosition
        ).apply { moduleBaseInfo = from }
        // The button receives a copy of the category list, but the same selectedPosition LiveData
        // instance.
        moduleList.add(bottomButtonEntity)

        // Blank
        val blankEntity =
            CommonBlankEntity().apply { moduleBaseInfo = from }
        moduleList.add(blankEntity)

        // The list always holds at least the title, button and blank.
        return moduleList
    }
}
