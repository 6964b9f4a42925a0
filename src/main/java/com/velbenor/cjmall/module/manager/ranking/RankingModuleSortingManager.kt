/*
 * Manages the ranking category tab strip inside a MainFragment's list. It keeps a floating copy of
 * the strip as the first child of the fragment's copyViewContainer, scrolls the list to the
 * ranking item for a chosen tab, and keeps the horizontal tab scroll matched between the in-list
 * strip and the copy. moduleType decides which header class is built and recognised:
 * "DM0059A"/"DM0059C" use RankingCategoryTabModule, and "DM0059B"/"DM0059D" use
 * RankingCategoryTabModuleB. checkSameHeader compares the copy's groupID with the ranking data's
 * groupId to decide whether the copy is reused or rebuilt, and horizontal positions travel between
 * strips as the "position" and "offset" entries of currentXOffset.
 */
package com.velbenor.cjmall.module.manager.ranking

import android.content.Context
import android.view.View

import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabBaseModule
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModule
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModuleB

/**
 * moduleContext is used only to build new copy headers, and moduleType fixes the header class for
 * every method here.
 */
class RankingModuleSortingManager(val moduleContext: Context, val moduleType: String?) {

    /**
     * True only when header is the class paired with moduleType and both group ids are non-null
     * and equal. A null header, an unknown moduleType, or the other class gives false; e.g. with
     * "DM0059B", a RankingCategoryTabModule with a matching id still returns false.
     */
    private fun checkSameHeader(header: View?, newGroupId: Int?): Boolean {
        when(moduleType) {
            "DM0059A", "DM0059C" -> {
                if(header is RankingCategoryTabModule){
                    return checkSameGroupId(header.groupID, newGroupId)
                }
            }

            "DM0059B", "DM0059D" -> {
                if(header is RankingCategoryTabModuleB){
                    return checkSameGroupId(header.groupID, newGroupId)
                }
            }
        }
        return false
    }

    /**
     * An unknown moduleType gives null, and callers then add no copy header.
     */
    private fun makeHeaderView(context: Context): RankingCategoryTabBaseModule? {
        return when(moduleType) {
            "DM0059A", "DM0059C" ->
                RankingCategoryTabModule(context)

            "DM0059B", "DM0059D" ->
                RankingCategoryTabModuleB(context)

            else -> null
        }
    }

    /**
     * A null id on either side counts as no match, so two nulls are not equal.
     */
    private fun checkSameGroupId(id1: Int?, id2: Int?): Boolean {
        id1?.let { o1 ->
            return id2?.let { o2 ->
                o1 == o2
            } ?: false
        } ?: return false
    }

    /**
     * Centres tab in the in-list strip and in the copy strip, but only in those that belong to the
     * tab's group and match moduleType.
     */
    fun setRankingHeaderBPosition(fragment: MainFragment?, anchorView: View?, allTabModel: RankingData?, tab: RankingData.BaseRankTab?) {
        fragment?.let { fragment ->
            anchorView?.let { anchorView ->
                tab?.let { tab ->
                    val layoutManager = fragment.recyclerView.layoutManager
                    // indexOf gives -1 when allTabModel is not in moduleList. The mapped position
                    // goes to findViewByPosition, which returns null when that row is not laid
                    // out.
                    val index = fragment.moduleList.indexOf(allTabModel)
                    val position = fragment.moduleIndexToListIndex(index)
                    val viewAtPosition = layoutManager?.findViewByPosition(position)
                    // The copy strip, if present, is always child 0 of copyViewContainer.
                    val copyChild = if (fragment.copyViewContainer.childCount > 0) {
                        fragment.copyViewContainer.getChildAt(0)
                    } else {
                        null
                    }
                    // Nothing happens unless rootView is non-null, though the block uses none of
                    // its members.
                    fragment.rootView?.run {
                        // The pinned area is the tab-in-tab height plus the copy's height, e.g.
                        // 120 + 80 = 200 px.
                        val headerHeight = fragment.getTabInTabHeight() + (copyChild?.height ?: 0)
                        val position1 = anchorView.top
                        // Runs when the anchor has reached the pinned area (top 150 <= 200) or
                        // when the in-list strip still sits below it. A missing strip counts as
                        // top 0, so then only the anchor decides.
                        if (position1 <= headerHeight || (viewAtPosition?.top ?: 0) > headerHeight) {
                            // A true check means the view is the moduleType's header class, so the
                            // cast that follows cannot fail.
                            if (checkSameHeader(viewAtPosition, tab.groupId)) {
                                (viewAtPosition as RankingCategoryTabBaseModule)?.scrollToCenter(
                                    tab
                                )
                            }
                            if (checkSameHeader(copyChild, tab.groupId)) {
                                (copyChild as RankingCategoryTabBaseModule)?.scrollToCenter(
                                    tab
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Scrolls the list to the first FixedHeaderRankingItem for tab so that it lands just under
     * target. The offset is target height minus its update-time row, e.g. 300 - 40 = 260 px. With
     * hasFilterModule only the group id must match; otherwise dpCateContId must match too.
     */
    fun setRankingModulePosition(
        fragment: MainFragment?,
        target: RankingCategoryTabBaseModule?,
        tab: RankingData.BaseRankTab?
    ) {

        fragment?.let { fragment ->
            target?.let { target ->
                tab?.let { tab ->
                    val moduleList = fragment.moduleList

                    // index counts every module, not only ranking items, so it stays a moduleList
                    // index for moduleIndexToListIndex.
                    var index = 0

                    if (tab.hasFilterModule) {
                        moduleList.forEach { module ->
                            if (module is RankingData.FixedHeaderRankingItem) {
                                if (tab.groupId == module.getItemGroupId()) {
                                    val offsetY = target.getUpdateTimeLayout().height

                                    fragment.scrollToPositionWithOffset(
                                        fragment.moduleIndexToListIndex(
                                            index
                                        ),
                                        target.getHeight() - offsetY
                                    )

                                    // This return leaves the whole method from inside the inline
                                    // forEach, so only the first match scrolls. No match leaves
                                    // the list where it is.
                                    return
                                }
                            }
                            index++
                        }
                    } else {
                        moduleList.forEach { module ->
                            if (module is RankingData.FixedHeaderRankingItem) {
                                if (tab.groupId == module.getItemGroupId() && tab.dpCateContId == module.getItemCateContId()) {
                                    val offsetY = target.getUpdateTimeLayout().height

                                    fragment.scrollToPositionWithOffset(
                                        fragment.moduleIndexToListIndex(
                                            index
                                        ), target.getHeight() - offsetY
                                    )

                                    return
                                }
                            }
                            index++
                        }
                    }
                }
            }
        }
    }

    /**
     * Same search as the non-filter branch of setRankingModulePosition, for
     * RankingCategoryTabModuleB targets, and always requiring both groupId and dpCateContId to
     * match.
     */
    fun setRankingBModulePosition(
        fragment: MainFragment?,
        target: RankingCategoryTabModuleB?,
        tab: RankingData.BaseRankTab?
    ) {

        fragment?.let { fragment ->
            target?.let { target ->
                tab?.let { tab ->
                    val moduleList = fragment.moduleList

                    var index = 0

                    moduleList.forEach { module ->
                        if (module is RankingData.FixedHeaderRankingItem) {
                            if (tab.groupId == module.getItemGroupId() && tab.dpCateContId == module.getItemCateContId()) {
                                val offsetY = target.getUpdateTimeLayout().height

                                fragment.scrollToPositionWithOffset(fragment.moduleIndexToListIndex(index), target.getHeight() - offsetY)

                                return
                            }
                        }
                        index++
                    }
                }
            }
        }
    }

    /**
     * When the copy belongs to allTabModel's group, it hides the copy container and hands the
     * copy's horizontal scroll back to currentHeader, so the in-list strip shows where the copy
     * was left. newGroupId is only null-checked.
     */
    fun hideRankingCopyHeaderB(
        fragment: MainFragment?,
        newGroupId: Int?,
        allTabModel: RankingData?,
        currentHeader: RankingCategoryTabBaseModule?
    ) {
        fragment?.let { fragment ->
            newGroupId?.let { newGroupId ->
                allTabModel?.let { allTabModel ->
                    val groupId = allTabModel.groupId
                    val copyContainer = fragment.copyViewContainer
                    val copyView = if (fragment.copyViewContainer.childCount > 0) {
                        fragment.copyViewContainer.getChildAt(0)
                    } else {
                        null
                    }
                    if (checkSameHeader(copyView, groupId)) {
                        copyContainer.visibility = View.GONE
                        copyView?.run {
                            // If currentHeader is null or from another group, the container stays
                            // hidden but no scroll is passed on.
                            if (currentHeader == null || currentHeader.groupID != (copyView as RankingCategoryTabBaseModule).groupID) {
                                return
                            }
                            // the copy header's scroll state is applied to the original header
                            val param = (copyView as RankingCategoryTabBaseModule).currentXOffset
                            currentHeader.scrollToPositionWithOffset(
                                param["position"],
                                param["offset"]
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the copy strip visible for allTabModel and seeds its scroll from currentHeader. A
     * missing copy, or one from another group, is replaced by a new header filled with
     * setData(..., false). A same-group copy is re-scrolled only while it is hidden, so a visible
     * copy keeps its own scroll.
     */
    fun setRankingCopyHeaderFromHeader(
        fragment: MainFragment?,
        tabId: String?,
        newGroupId: Int?,
        allTabModel: RankingData?,
        currentHeader: RankingCategoryTabBaseModule?
    ) {
        fragment?.let { fragment ->
            newGroupId?.let { newGroupId ->
                allTabModel?.let { allTabModel ->
                    val groupId = allTabModel.groupId
                    val copyContainer = fragment.copyViewContainer
                    val copyView = if (fragment.copyViewContainer.childCount > 0) {
                        fragment.copyViewContainer.getChildAt(0)
                    } else {
                        null
                    }
                    // removeAllViews keeps the new header as the only child, the one later read as
                    // child 0.
                    if (!checkSameHeader(copyView, groupId)) {
                        copyContainer.removeAllViews()
                        makeHeaderView(moduleContext)?.let { headerB ->
                            headerB.setData(allTabModel, tabId, fragment, false)
                            copyContainer.addView(headerB)
                            currentHeader?.run {
                                val param = currentHeader.currentXOffset
                                headerB.scrollToPositionWithOffset(
                                    param["position"],
                                    param["offset"]
                                )
                            }
                        }
                    } else {
                        if (copyContainer.visibility != View.VISIBLE) {
                            currentHeader?.run {
                                val param = currentHeader.currentXOffset
                                (copyView as RankingCategoryTabBaseModule).scrollToPositionWithOffset(
                                    param["position"],
                                    param["offset"]
                                )
                            }
                        }
                    }
                    // Set in every branch, even when makeHeaderView returned null and the
                    // container is empty.
                    copyContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Like setRankingCopyHeaderFromHeader, but a new copy is positioned by centring tab instead of
     * copying an offset. A same-group copy is left as it is.
     */
    fun setRankingCopyHeaderFromModule(
        fragment: MainFragment?,
        tabId: String?,
        newGroupId: Int?,
        allTabModel: RankingData?,
        tab: RankingData.BaseRankTab?
    ) {
        fragment?.let { fragment ->
            newGroupId?.let { newGroupId ->
                allTabModel?.let { allTabModel ->
                    val groupId = allTabModel.groupId
                    val copyContainer = fragment.copyViewContainer
                    val copyView = if (fragment.copyViewContainer.childCount > 0) {
                        fragment.copyViewContainer.getChildAt(0)
                    } else {
                        null
                    }
                    if (!checkSameHeader(copyView, groupId)) {
                        copyContainer.removeAllViews()
                        makeHeaderView(moduleContext)?.let { headerB ->
                            headerB.setData(allTabModel, tabId, fragment, false)
                            copyContainer.addView(headerB)
                            headerB.scrollToCenter(tab)
                        }
                    }
                    copyContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Calls syncCategoryScroll on the in-list strip and the copy, but only on
     * RankingCategoryTabModule views. B-variant strips, or strips not laid out, are skipped.
     * Inside run, this is the fragment.
     */
    fun syncRankingCategoryTabScroll(
        fragment: MainFragment?,
        allTabModel: RankingData?
    ) {
        fragment?.run {
            val layoutManager = this.recyclerView.layoutManager
            val index = this.moduleList.indexOf(allTabModel)
            val position = moduleIndexToListIndex(index)
            val viewAtPosition = layoutManager?.findViewByPosition(position)
            val copyView = if (this.copyViewContainer.childCount > 0) {
                this.copyViewContainer.getChildAt(0)
            } else {
                null
            }
            if (viewAtPosition is RankingCategoryTabModule) {
                viewAtPosition.syncCategoryScroll()
            }
            if (copyView is RankingCategoryTabModule) {
                copyView.syncCategoryScroll()
            }
        }
    }
}
