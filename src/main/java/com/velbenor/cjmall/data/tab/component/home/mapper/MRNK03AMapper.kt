/*
 * Parses the JSON payload of an MRNK03A sorting-ranking module and builds exactly three items: a
 * category entity, a header entity and a blank spacer, in that order. Only the first parsed entry
 * is read. Null comes back when the type differs, the payload is empty or parses to null, the list
 * is empty, or rankTpCd or srttbList is missing. The category entity and the header are handed the
 * same LiveData objects and filter map, so what one writes through them the other can observe.
 * onPageChange goes only to the category entity, and the header also receives the category entity
 * itself.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryPosition
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AFilterInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AHeaderEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * MRNK03A-소팅랭킹(카테고리 탭)
 */
class MRNK03AMapper :
    ModuleMapper<String, ArrayList<MRNK02AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        data: String?
    ): ArrayList<ModuleModel>? {
        // 모듈 타입 체크 (MRNK03A)
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MRNK03A.tpCd) {
            // 데이터가 비어 있지 않은지 체크
            if (data?.isNotEmpty() == true) {
                var moduleItems = ArrayList<ModuleModel>()

                // The TypeToken keeps the element type at runtime so Gson builds
                // MRNK03AContentEntity objects; a JSON null yields a null list, which the next
                // check handles.
                val moduleDataList = Gson().fromJson<ArrayList<MRNK03AContentEntity>>(
                    data,
                    object : TypeToken<ArrayList<MRNK03AContentEntity>>() {}.type
                )

                if (moduleDataList != null) {
                    val moduleData = moduleDataList.firstOrNull() ?: return null

                    // These LiveData objects are created fresh on every call, so each converted
                    // module gets its own set.
                    val onPageChange = MutableLiveData<MRNK03ACategoryPosition>()
                    val requestSortContentsInfo = MutableLiveData<String>()
                    val requestSortContentsStartPosition = MutableLiveData<Boolean>()
                    val requestApiStatus =
                        MutableLiveData<MRNK03ACategoryEntity.RequestApiStatus>()

                    // postValue hands the value to the main thread, so reading requestApiStatus
                    // right after this method returns may still give null until that task runs.
                    requestApiStatus.postValue(MRNK03ACategoryEntity.RequestApiStatus.NONE)

                    val filterInfo = HashMap<String, MRNK03AFilterInfo>()

                    val rankTpCd = moduleData.rankTpCd ?: return null
                    val srttbList = moduleData.srttbList ?: return null
                    val dispCnt = moduleData.dispCnt

                    // Entries without filterTpCd are skipped, and a repeated filterTpCd overwrites
                    // the earlier entry: two filters of the same type leave only the second in the
                    // map.
                    moduleData.filterInfo?.forEach { filterInfoItem ->
                        val filterTpCd = filterInfoItem.filterTpCd ?: return@forEach
                        filterInfo[filterTpCd] = filterInfoItem
                    }

                    // The category entity's contentList always holds one element, wrapping the
                    // ranking type and sort tab list of the first entry.
                    val contentList = arrayListOf(
                        MRNK03ACategoryContentEntity(
                            rankTpCd = rankTpCd,
                            srttbList = srttbList
                        )
                    )

                    val categoryEntity = MRNK03ACategoryEntity(
                        dispCnt,
                        onPageChange,
                        requestSortContentsInfo,
                        filterInfo,
                        requestSortContentsStartPosition,
                        requestApiStatus
                    )

                    categoryEntity.apply {
                        this.moduleBaseInfo = from
                        this.contentList = contentList
                    }.let(moduleItems::add)

                    MRNK03AHeaderEntity(
                        requestSortContentsInfo,
                        filterInfo,
                        requestSortContentsStartPosition,
                        categoryEntity,
                        requestApiStatus
                    ).apply {
                        this.moduleBaseInfo = from
                    }.let {
                        moduleItems.add(it)
                    }

                    val blankEntity: CommonBlankEntity = CommonBlankEntity().apply {
                        this.moduleBaseInfo = from
                    }

                    moduleItems.add(blankEntity)

                    return moduleItems
                }
            }
        }

        // Reached for a wrong module type, empty data or a payload that parses to null.
        return null
    }
}
