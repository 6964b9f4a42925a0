/*
 * Manages a pinned copy of a drop tab header inside the fragment's copyViewContainer, matching
 * headers by groupId. A copy is rebuilt only when the container's first child is not a
 * DropHeaderModuleA with the model's groupId; otherwise the existing copy is reused. When the copy
 * is shown or hidden, syncScrollOffset carries the horizontal scroll between the in-list header
 * and the copy. setPositionForDropHeaderModule scrolls both headers to the current tab once the
 * module's top reaches the copy's height.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.DropTabModel
import com.velbenor.cjmall.module.view.drop.DropHeaderModuleA
import java.util.HashMap

class DropModuleHeaderManager(var context: Context) {
    /**
     * Returns false for a null view, for a view that is not a header, and for a null groupId.
     */
    private fun checkSameHeader(headerView: View?, groupId: Int?): Boolean {
        val dropHeaderModuleA: DropHeaderModuleA? = headerView as? DropHeaderModuleA

        if (dropHeaderModuleA == null) {
            return false
        }
        return groupId != null && groupId == dropHeaderModuleA.groupId
    }

    fun setCopyHeaderFromContainerView(fragment: MainFragment?, homeTabId: String?, groupId: Int?, model: DropTabModel?) {
        // The groupId parameter is only null-checked; the header match below uses model.groupId.
        if (fragment == null || groupId == null || model == null) {
            return
        }

        val copyViewContainer: RelativeLayout = fragment.copyViewContainer
        val copyViewContainerHeader: View? = if (fragment.copyViewContainer.childCount > 0) {
            fragment.copyViewContainer.getChildAt(0)
        } else {
            null
        }

        // Only a new copy is scrolled to the selected tab; a reused copy keeps its own scroll.
        if (!checkSameHeader(copyViewContainerHeader, model.groupId)) {
            copyViewContainer.removeAllViews()

            val dropHeaderModuleA: DropHeaderModuleA = DropHeaderModuleA(context)
            dropHeaderModuleA.setData(model, homeTabId, fragment, false)

            copyViewContainer.addView(dropHeaderModuleA)
            dropHeaderModuleA.scrollToVisibleArea(model.selectTabModel)
        }

        copyViewContainer.visibility = View.VISIBLE
    }

    fun setCopyHeaderFromHeader(fragment: MainFragment?, homeTabId: String?, model: DropTabModel?, groupId: Int?, originHeader: DropHeaderModuleA) {
        if (fragment == null || groupId == null || model == null) {
            return
        }

        val copyViewContainer: RelativeLayout = fragment.copyViewContainer
        val copyViewContainerHeader: View? = if (fragment.copyViewContainer.childCount > 0) {
            fragment.copyViewContainer.getChildAt(0)
        } else {
            null
        }

        // A matching copy is synced from the original only while the container is not visible,
        // which means just before it is shown.
        if (checkSameHeader(copyViewContainerHeader, model.groupId)) {
            if (copyViewContainer.visibility != View.VISIBLE) {
                syncScrollOffset(originHeader, copyViewContainerHeader as? DropHeaderModuleA)
            }
        } else {
            copyViewContainer.removeAllViews()

            val dropHeaderModuleA: DropHeaderModuleA = DropHeaderModuleA(context)
            dropHeaderModuleA.setData(model, homeTabId, fragment, false)

            copyViewContainer.addView(dropHeaderModuleA)
            // A newly built copy takes over the original header's scroll position.
            syncScrollOffset(originHeader, dropHeaderModuleA)
        }

        copyViewContainer.visibility = View.VISIBLE
    }

    fun setPositionForDropHeaderModule(fragment: MainFragment?, module: View?, allTabModel: DropTabModel?, currentTab: BaseDropModel.ContentsApiTuple?) {
        if (fragment == null || module == null || currentTab == null) {
            return
        }

        val recyclerViewLayoutManager: RecyclerView.LayoutManager? = fragment.recyclerView.layoutManager
        // indexOf returns -1 when the model is not in the list, and findViewByPosition returns
        // null for an item that is not laid out, so headerInRecyclerView may be null.
        val itemPosition: Int = fragment.moduleList.indexOf(allTabModel)
        val headerInRecyclerView: View? = if (recyclerViewLayoutManager != null) {
            recyclerViewLayoutManager.findViewByPosition(itemPosition)
        } else {
            null
        }

        val copyViewContainerHeader: View? = if (fragment.copyViewContainer.childCount > 0) {
            fragment.copyViewContainer.getChildAt(0)
        } else {
            null
        }

        val rootView: View? = fragment.rootView
        if (rootView != null) {
            // 모듈 상단이 복사된 헤더 높이 이내로 올라왔는지 체크
            if (module.top <= (copyViewContainerHeader?.height ?: 0)) {
                if (checkSameHeader(headerInRecyclerView, currentTab.groupId)) {
                    (headerInRecyclerView as? DropHeaderModuleA)?.scrollToVisibleArea(currentTab)
                }
                if (checkSameHeader(copyViewContainerHeader, currentTab.groupId)) {
                    (copyViewContainerHeader as? DropHeaderModuleA)?.scrollToVisibleArea(currentTab)
                }
            }
        }
    }

    fun hideCopyHeaderView(fragment: MainFragment?, homeTabId: String?, model: DropTabModel?, groupId: Int?, originHeader: DropHeaderModuleA) {
        if (fragment == null || groupId == null || model == null) {
            return
        }

        val copyViewContainer: View = fragment.copyViewContainer
        val copyViewContainerHeader: View? = if (fragment.copyViewContainer.childCount > 0) {
            fragment.copyViewContainer.getChildAt(0)
        } else {
            null
        }

        // Does nothing when the copy is already hidden.
        if (copyViewContainer.visibility == View.GONE) {
            return
        }

        // Hides the copy, then copies the copy's scroll back to the list header when both have the
        // same groupId, so the list header resumes where the pinned copy was.
        if (checkSameHeader(copyViewContainerHeader, model.groupId)) {
            copyViewContainer.visibility = View.GONE

            val copyHeader: DropHeaderModuleA? = copyViewContainerHeader as? DropHeaderModuleA

            if (copyHeader == null) {
                return
            }

            if (originHeader.groupId != copyHeader.groupId) {
                return
            }

            syncScrollOffset(copyHeader, originHeader)
        }
    }

    /**
     * Reads position and offset from the first argument's currentXOffset and applies them to the
     * second argument.
     */
    private fun syncScrollOffset(target: DropHeaderModuleA?, origin: DropHeaderModuleA?) {
        if (target == null || origin == null) {
            return
        }

        val originCurrentXOffset: HashMap<String, Int> = target.currentXOffset

        // 기존 동일한 헤더모듈의 포지션값 유지
        origin.scrollToPositionWithOffset(originCurrentXOffset["position"], originCurrentXOffset["offset"])
    }
}
