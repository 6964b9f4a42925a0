/*
 * Shared base view for the MRNK03A category modules: it holds the fragment, the home tab id and a
 * module manager that subclasses use for requests, and it turns a category entity into the data
 * those requests and tab rows need. getFilterParamMap builds request parameters from each filter's
 * selected entry. The two list builders turn the first content entry into first-depth and
 * second-depth tab items. smoothScrollToCenter centers a chosen item in a row.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.recyclerview.scroller.CenterSmoothScroller
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.manager.MRNK03AModuleManager
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MRNK03A 모듈 공통 부분.
 */
abstract class MRNK03ACategoryBaseModuleParts @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    /**
     * Both start as null and are filled by a subclass; the subclass in this document sets them in
     * setData.
     */
    protected var mainFragment: MainFragment? = null
    protected var homeTabId: String? = null

    // API 호출 매니저
    protected val moduleManager = MRNK03AModuleManager()


    /**
     * 선택되어 있는 필터의 FilterId들 조회.
     */
    protected fun getFilterParamMap(entity: MRNK03ACategoryEntity?): Map<String, String> {
        val filterIds = HashMap<String, String>()

        // A null entity yields an empty map, so the request carries no filter parameters.
        if (entity == null) return filterIds


        entity.filterMap?.forEach { (key, info) ->
            val filterInfo = info
            val selectedPosition = filterInfo.selectedPosition
            val filters = filterInfo.filterList
            // A filter whose selected position lies outside its list, or whose selected entry has
            // no filterId, adds no key. For example, selectedPosition 2 on a two-item list leaves
            // that filter out of the map.
            filters?.getOrNull(selectedPosition)?.filterId?.let {
                filterIds[key] = it
            }

        }

        return filterIds
    }


    protected fun getFirstCategoryInfoList(entity: MRNK03ACategoryEntity): List<SortingTabInfo> {
        val secondDepthList = mutableListOf<SortingTabInfo>()
        // Only the first content entry is read. Its srttbList entries become first-depth tabs
        // keyed by srttbId, in list order, and a null or empty contentList gives an empty list.
        entity.contentList?.firstOrNull()?.let { firstContent ->
            firstContent.srttbList.forEach { firstInfo ->
                secondDepthList.add(
                    SortingTabInfo(
                        firstInfo.srttbId,
                        firstInfo.srttbNm
                    )
                )
            }
        }
        return secondDepthList
    }


    protected fun getSecondCategoryInfoList(
        entity: MRNK03ACategoryEntity?,
        firstSortPosition: Int
    ): List<SortingTabInfo> {
        val secondDepthList = mutableListOf<SortingTabInfo>()
        // The first-depth position picks one srttbList entry of the first content entry. That
        // entry's subSortList categories become second-depth tabs keyed by ctgId, and a null
        // entity, content or sub list gives an empty list.
        entity?.contentList?.firstOrNull()?.let { firstContent ->
            firstContent.srttbList?.let {
                it[firstSortPosition]?.let { firstInfo ->
                    firstInfo.subSortList?.forEach { secondInfo ->
                        secondDepthList.add(
                            SortingTabInfo(
                                secondInfo.ctgId,
                                secondInfo.ctgNm
                            )
                        )
                    }
                }
            }
        }
        return secondDepthList
    }


    /**
     * 리사이클러뷰를 가운데 위치로 스크롤해주는 메소드
     */
    protected fun smoothScrollToCenter(recyclerView: RecyclerView, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        // Nothing scrolls while the RecyclerView has no layout manager.
        recyclerView.layoutManager?.apply { startSmoothScroll(smoothScroller) }
    }
}
