/*
 * Keeps a pinned copy of a DropHeaderModuleA tab header, held in the fragment's copy-view
 * container, in step with the matching header inside the RecyclerView. The two set methods clear
 * the container before adding a new copy, so the copy is always read back as child 0, and both
 * leave the container visible. hideCopyHeaderView sets the container to GONE and hands the copy's
 * scroll position back to the list header. setPositionForDropHeaderModule scrolls both headers to
 * the current tab. checkSameHeader decides by groupId whether an existing copy can be reused, and
 * syncScrollOffset moves the scroll position from one header to another.
 */
package com.velbenor.cjmall.module.manager.drop

import android.content.Context
import android.view.View

import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.DropTabModel
import com.velbenor.cjmall.module.view.drop.DropHeaderModuleA

class DropModuleHeaderManager(
        var context: Context
) {

    /**
     * True only when the view is a DropHeaderModuleA whose groupId equals a non-null groupId; a
     * null view or any other view type gives false.
     */
    private fun checkSameHeader(headerView: View?, groupId: Int?): Boolean {
        if (headerView is DropHeaderModuleA
                && groupId != null
                && groupId == headerView.groupId) {
            return true
        }
        return false
    }

    /**
     * Reads target's position and offset from its currentXOffset map and applies them to origin,
     * so origin shows the same horizontal scroll as target; does nothing if either header is null.
     */
    private fun syncScrollOffset(target: DropHeaderModuleA?, origin: DropHeaderModuleA?) {
        if (target == null || origin == null) {
            return
        }

        val offsetWidth = target.currentXOffset
        origin.scrollToPositionWithOffset(offsetWidth["position"], offsetWidth["offset"])
    }

    /**
     * Hides the pinned copy only when it belongs to model's group, because the groupId parameter
     * is only checked for null. After hiding, the list header takes the copy's scroll position if
     * both share a group.
     */
    fun hideCopyHeaderView(fragment: MainFragment?, homeTabId: String?, model: DropTabModel?, groupId: Int?, originHeader: DropHeaderModuleA) {
        if (fragment == null
                || groupId == null
                || model == null) {
            return
        }

        val copyViewContainer = fragment.getCopyViewContainer()
        val firstHeader = if (fragment.getCopyViewContainer().childCount > 0) {
            fragment.getCopyViewContainer().getChildAt(0)
        } else null

        if (copyViewContainer.visibility == View.GONE) {
            return
        }

        if (checkSameHeader(firstHeader, model.groupId)) {
            copyViewContainer.visibility = View.GONE

            val dropHeader = firstHeader as? DropHeaderModuleA
            if (dropHeader == null) {
                return
            }

            if (originHeader.groupId != dropHeader.groupId) {
                return
            }

            syncScrollOffset(dropHeader, originHeader)
        }
    }


    fun setCopyHeaderFromContainerView(fragment: MainFragment?, homeTabId: String?, groupId: Int?, model: DropTabModel?) {
        if(fragment == null
                || groupId == null
                || model == null) {
            return
        }

        val copyViewContainer = fragment.getCopyViewContainer()
        val firstHeader = if (fragment.getCopyViewContainer().childCount > 0) {
            fragment.getCopyViewContainer().getChildAt(0)
        } else null

        // When there is no copy, or the copy is for another group, it is replaced by a new header
        // built from model and scrolled to the selected tab; a matching copy is kept as it is.
        if (!checkSameHeader(firstHeader, model.groupId)) {
            copyViewContainer.removeAllViews()

            val copyHeaderView = DropHeaderModuleA(context)
            copyHeaderView.setData(model, homeTabId, fragment, false)
            copyViewContainer.addView(copyHeaderView)

            copyHeaderView.scrollToVisibleArea(model.selectTabModel)
        }

        copyViewContainer.visibility = View.VISIBLE
    }

    fun setCopyHeaderFromHeader(fragment: MainFragment?, homeTabId: String?, model: DropTabModel?, groupId: Int?, originHeader: DropHeaderModuleA) {
        if(fragment == null
                || groupId == null
                || model == null) {
            return
        }

        val copyViewContainer = fragment.getCopyViewContainer()
        val firstHeader = if (fragment.getCopyViewContainer().childCount > 0) {
            fragment.getCopyViewContainer().getChildAt(0)
        } else null

        // A new copy takes the list header's scroll position. An existing matching copy is
        // resynced only while it is hidden, so a copy that is already visible keeps its own
        // scrolling.
        if (!checkSameHeader(firstHeader, model.groupId)) {
            copyViewContainer.removeAllViews()

            val copyHeaderView = DropHeaderModuleA(context)
            copyHeaderView.setData(model, homeTabId, fragment, false)
            copyViewContainer.addView(copyHeaderView)
            syncScrollOffset(originHeader, copyHeaderView)
        } else if (copyViewContainer.visibility != View.VISIBLE) {
            syncScrollOffset(originHeader, firstHeader as? DropHeaderModuleA)
        }

        copyViewContainer.visibility = View.VISIBLE
    }

    fun setPositionForDropHeaderModule(fragment: MainFragment?, module: View?, allTabModel: DropTabModel?, currentTab: BaseDropModel.ContentsApiTuple?) {
        if (fragment == null
                || module == null
                || currentTab == null) {
            return
        }

        val layoutManager = fragment.getRecyclerView().layoutManager
        val position = fragment.getModuleList().indexOf(allTabModel)
        val firstHeader = layoutManager?.findViewByPosition(position)
        val firstModule = if (fragment.getCopyViewContainer().childCount > 0) {
            fragment.getCopyViewContainer().getChildAt(0)
        } else null

        if(fragment.getRootView() != null) {
            // With no pinned copy the threshold is 0. For example, with a copy height of 120, a
            // module top of 80 scrolls the headers, while a top of 200 leaves them alone.
            val firstModuleHeight = firstModule?.height ?: 0

            if (module.top <= firstModuleHeight) {
                if (checkSameHeader(firstHeader, currentTab.groupId)) {
                    (firstHeader as? DropHeaderModuleA)?.scrollToVisibleArea(currentTab)
                }
                if (checkSameHeader(firstModule, currentTab.groupId)) {
                    (firstModule as? DropHeaderModuleA)?.scrollToVisibleArea(currentTab)
                }
            }
        }
    }
}
