/*
 * A sorting tab strip that sits in the home module list. Picking a new tab swaps the run of
 * content modules that follow the sorting entity in the fragment's module list, then scrolls the
 * list so the sorting module is at the top. setData must be called first: until it stores the
 * entity, fragment and logger, the tab, scroll and GA methods do nothing. Subclasses call
 * onClickedTab and sendTabClickGA from their tab adapter and scrollToCenter to keep the selected
 * tab centred. They may override onSortingScrollIdle to react once that centring scroll has
 * settled.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.data.tab.component.home.mapper.MSRT05AMapper
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.log.module.hometab.msrt05.LogMSRT05A

abstract class MSRT05ABaseSortingModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var entity: MSRT05ASortingEntity? = null
    private var mainFragment: MainFragment? = null
    private var logGA: LogMSRT05A? = null

    /**
     * 탭을 클릭했을 때
     */
    protected fun onClickedTab(tabPosition: Int) {
        val entity = this.entity
        if (entity == null) {
            return
        }

        // Picking a different tab records the index on the entity and rebuilds the content below.
        // Tapping the tab that is already selected only scrolls the list back to the sorting
        // module.
        if (entity.getSelectedPosition() != tabPosition) {
            entity.setSelectedIndex(tabPosition)
            changeTabContent(tabPosition)
        } else {
            moveFirstModulePosition()
        }
    }

    protected open fun onSortingScrollIdle() {}

    /**
     * 선택된 위치가 중앙에 오도록 스크롤하는 함수
     */
    protected fun scrollToCenter(recyclerView: RecyclerView, position: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(position)

        // Posted so the tab's view exists after the scrollToPosition layout pass and its width can
        // be read. Centring is skipped if this view has no width yet or the item is not laid out.
        recyclerView.post {
            if (width == 0) {
                return@post
            }

            val itemWidth = (recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(position)?.width
                ?: return@post
            // Left offset that puts the tab in the middle of this view. For example, a width of
            // 1080 and an item width of 200 give (1080 - 200) / 2 = 440 px.
            val calculatedCenterOffset = (width - itemWidth) / 2

            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                position,
                calculatedCenterOffset
            )

            // Posted again so the idle check runs after the offset scroll has been applied.
            recyclerView.post {
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    onSortingScrollIdle()
                }
            }
        }
    }

    private fun changeTabContent(tabPosition: Int) {
        // tab click
        val entity = this.entity
        if (entity == null) {
            return
        }

        val mainFragment = this.mainFragment
        if (mainFragment == null) {
            return
        }

        // 모듈 리스트를 획득하고 정렬 모듈 인덱스 확인후 처리 및 갱신
        val moduleList = mainFragment.moduleList ?: return
        val sortingModulePosition = mainFragment.moduleList?.indexOf(entity) ?: return
        var sortingIndexOfMap = sortingModulePosition
        // Counts the MSRT05AContentEntity modules that directly follow the sorting module,
        // stopping at the first other type or at the list end. For example, sorting at 3, content
        // at 4 and 5 and a banner at 6 gives a count of 2.
        var count = 0

        sortingIndexOfMap++

        while (sortingIndexOfMap < moduleList.size) {
            val model = moduleList[sortingIndexOfMap]
            if (model is MSRT05AContentEntity) {
                count++
            } else {
                break
            }

            sortingIndexOfMap++
        }

        sortingIndexOfMap = sortingModulePosition
        sortingIndexOfMap++
        val unit = MSRT05AMapper()
        val contentList = unit.getSortingContentListEntity(entity, tabPosition)

        // If no content run exists yet, the new content list is inserted right after the sorting
        // module. Otherwise the count existing items starting there are replaced. Both happen only
        // when the fragment is a HomeDisplayFragment.
        if (count == 0) {
            (mainFragment as? HomeDisplayFragment)?.insertModule(
                sortingIndexOfMap,
                contentList,
                entity.moduleBaseInfo?.modulId
            )
        } else {
            (mainFragment as? HomeDisplayFragment)?.editModule(
                sortingIndexOfMap,
                count,
                contentList,
                entity.moduleBaseInfo?.modulId
            )
        }
        moveFirstModulePosition()
    }

    /**
     * Turns the entity's module-list index into the fragment's list index through
     * moduleIndexToListIndex. Returns null when the entity or fragment is missing or the entity is
     * not in the list.
     */
    private fun getSortingModulePosition(): Int? {
        val entity = this.entity ?: return null
        val sortingModuleIndex = mainFragment?.moduleList?.indexOf(entity)

        return if (sortingModuleIndex != null && sortingModuleIndex > -1) {
            if (mainFragment != null) {
                mainFragment!!.moduleIndexToListIndex(sortingModuleIndex)
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun moveFirstModulePosition() {
        getSortingModulePosition()?.let {
            // An offset of 0 pins the sorting module to the top of the fragment's list.
            mainFragment?.scrollToPositionWithOffset(it, 0)
        }

    }

    // 정렬탭 클릭시 GA
    protected fun sendTabClickGA(position: Int) {
        val list = entity?.contentList
        // Sends the tab's name and id, or empty strings when no content exists at that position,
        // and a 1-based position, so position 0 is sent as "1".
        logGA?.sendSortingTabClickGA(
                false,
                list?.getOrNull(position)?.contsNm ?: "",
                list?.getOrNull(position)?.contsId ?: "",
                (position + 1).toString()
        )
    }

    // 정렬탭 스와이프시 GA
    protected fun sendTabSwipeGA() {
        logGA?.sendSortingTabSwipeGA(false)
    }


    /**
     * 데이터 세팅
     */
    protected open fun setData(entity: MSRT05ASortingEntity, homeTabId: String?, mainFragment: MainFragment?) {
        // Stores the state every other method reads. A new LogMSRT05A is built on each call.
        this.entity = entity
        this.mainFragment = mainFragment
        this.logGA = LogMSRT05A(entity.moduleBaseInfo, homeTabId)
    }

    protected fun getModuleEntity() = entity
    protected fun getFragment() = mainFragment
}
