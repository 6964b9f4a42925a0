/*
 * Turns the adapter's item list into ranges of sticky groups and, after each layout and each
 * scroll that moves the list, tells a StickyHeaderController which position is at the top and
 * which children are on screen. A layout manager owns one instance and forwards its lifecycle
 * calls: onLayoutChildren rebuilds ranges through groupById, and executeHeaderUpdate derives the
 * first real position, its group's last attached view and an underneath flag. The controller and
 * StickyHeaderProvider are made on first attach, so an earlier listener waits here.
 */
package com.ralnomex.ecomm.common.sticky

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralnomex.ecomm.common.sticky.item.StickyHeaderItem
import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.ralnomex.ecomm.common.sticky.listener.OnHeaderAttachStateListener
import com.ralnomex.ecomm.common.sticky.view.StickyVirtualHeader
import com.ralnomex.ecomm.common.util.CommonLog

internal class StickyLayoutManagerHelper(layoutManager : RecyclerView.LayoutManager) {

    companion object{
        private val TAG = StickyLayoutManagerHelper::class.java.simpleName
    }

    private val layoutManager : RecyclerView.LayoutManager = layoutManager
    /**
     * Read on every layout; setAdapterHandler must come first or the lateinit access throws.
     */
    private lateinit var adapterHandler : StickyAdapterHandler
    private var headerProvider : StickyHeaderProvider? = null
    /**
     * Inclusive header-to-last-member ranges in ascending position order, rebuilt each layout.
     */
    private val candidatesRange : ArrayList<IntRange> = ArrayList()
    private var headerController : StickyHeaderController? = null
    /**
     * -1 means the first position is measured from child offsets.
     */
    private var pivotFirstPosition = -1
    private var onAttachStateListener : OnHeaderAttachStateListener? = null
    private var hasOffset : Boolean = false

    fun onAttachedToWindow(view: RecyclerView?) {
        // Built once from the first RecyclerView attached and reused afterwards.
        headerProvider ?: let{
            headerProvider = StickyHeaderProvider(view)
        }
        headerController ?: let{
            headerController = StickyHeaderController(view)
            // A listener set before attach was parked; it moves to the controller and the field is
            // cleared.
            headerController!!.setOnHeaderAttachStateListener(onAttachStateListener)
            onAttachStateListener = null
        }

        // 데이터 있을때만 계산
        if(candidatesRange.size > 0){
            // Ranges exist here when layout ran before attach, when no controller could take them.
            headerController?.setHeaderPositions(candidatesRange)
            executeHeaderUpdate()
        }
    }

    fun onDetachedFromWindow(){

    }
    fun onLayoutChildren(){
        calculateHeaderRange()
        // Before attach there is no controller, so no update.
        headerController?.let{
            executeHeaderUpdate()
        }
    }

    fun removeAndRecycleAllViews() {
        // Runs before super removes the children, dropping the header and its visibility observer.
        headerController?.let {
            it.clearHeader()
        }
        headerController?.clearVisibilityObserver()
    }

    /**
     *  @return : scroll 값
     */
    fun scrollVerticallyBy(scroll: Int): Int {
        // At a scroll edge super consumes 0 and the header is left alone.
        if(Math.abs(scroll) > 0){
            executeHeaderUpdate()
        }

        // The consumed distance goes back unchanged, so scrolling matches the base layout manager.
        return scroll
    }

    fun supportsPredictiveItemAnimations(): Boolean {
        // False tells RecyclerView to run no predictive item animations here.
        return false
    }

    /***
     * sticky header position 계산
     * */
    private fun calculateHeaderRange() {
        candidatesRange.clear()
        adapterHandler.getAdapterData()?.let { items ->
            candidatesRange.addAll(groupById(items))
            // The controller may still be null before attach; the ranges are kept for then.
            headerController?.setHeaderPositions(candidatesRange)
            return
        }
        headerController?.setHeaderPositions(candidatesRange)
    }

    /***
     * sticky header update
     * */
    private fun executeHeaderUpdate() {
        // first visible
        val firstVisibleItemPosition = getFirstVisibleItemPosition()
        // A pivot from updateFirstItemPosition wins over the measured position.
        val firstRealVisibleItemPosition =
            if(pivotFirstPosition == -1){
                findRealFirstVisibleItemPosition()
            }else{
                pivotFirstPosition
            }

        // Null when the position is in no group or its group's last item is not attached.
        val lastView = getLastViewWithSticky(firstRealVisibleItemPosition)
        var firstViewUnderneath : Boolean
        // With an offset, underneath means adapter position 0 is the first completely visible
        // item.
        if(hasOffset){
            firstViewUnderneath = getFirstCompletelyVisibleItemPosition() == 0
        }else{
            if(isFirstStickyPosition(firstRealVisibleItemPosition)){
                // When the group header is also the first visible item, underneath means it is
                // fully visible too; a header cut off at the top gives false.
                if(firstRealVisibleItemPosition == firstVisibleItemPosition){
                    layoutManager.findViewByPosition(firstVisibleItemPosition)
                    firstViewUnderneath = getFirstCompletelyVisibleItemPosition() == firstRealVisibleItemPosition
                }else{
                    firstViewUnderneath = getFirstCompletelyVisibleItemPosition() == 0
                }

            }else{
                firstViewUnderneath = getFirstCompletelyVisibleItemPosition() == 0
            }
        }

        // Only children at or after the real first position are passed on; a first position of -1
        // lets all of them through.
        val attachedViews = mutableListOf<View>()
        for(i in 0 until layoutManager.childCount){
            val curView = layoutManager.getChildAt(i)
            curView ?. let{
                val curAdapterPosition = layoutManager.getPosition(curView)
                if(firstRealVisibleItemPosition <= curAdapterPosition){
                    attachedViews.add(curView)
                }
            }
        }

        headerController?.update(firstRealVisibleItemPosition, attachedViews, lastView, headerProvider, firstViewUnderneath)
    }

    /***
     * @return true if position is the first position of a sticky group
     * */
    private fun isFirstStickyPosition(realFirstVisibleAdapterPos : Int) : Boolean{
        // Ascending order lets the scan stop at the first range starting past the position.
        for(item in candidatesRange){
            if(realFirstVisibleAdapterPos < item.first){
                break
            }
            if(realFirstVisibleAdapterPos == item.first){
                return true
            }
        }
        return false
    }

    /**
     * find view that is position sticky group first sticky header
     * */
    private fun getFirstViewWithSticky(firstVisibleAdapterPos: Int): View? {
        for (item in candidatesRange) {
            if (firstVisibleAdapterPos in item) {
                val stickyAdapterPos = item.first
                for(i in 0 until layoutManager.childCount){
                    val curView = layoutManager.getChildAt(i)
                    curView ?. let{
                        val curAdapterPosition = layoutManager.getPosition(curView)
                        if(stickyAdapterPos == curAdapterPosition){
                            return curView
                        }
                    }
                }
                break
            }
        }
        return null
    }

    /**
     * find view that is position sticky group last sticky header
     * */
    private fun getLastViewWithSticky(firstVisibleAdapterPos: Int): View? {
        // Only the first range holding the position is searched.
        for (item in candidatesRange) {
            if (firstVisibleAdapterPos in item) {
                val endStickyAdapterPos = item.last
                for(i in 0 until layoutManager.childCount){
                    val curView = layoutManager.getChildAt(i)
                    curView ?. let{
                        val curAdapterPosition = layoutManager.getPosition(curView)
                        if(endStickyAdapterPos == curAdapterPosition){
                            return curView
                        }
                    }
                }
                break
            }
        }
        return null
    }

    fun setAdapterHandler(handler: StickyAdapterHandler) {
        this.adapterHandler = handler
    }

    /**
     * set sticky header attach , detach listener
     * */
    fun setOnHeaderAttachStateListener(listener : OnHeaderAttachStateListener) {
        // Before attach the listener is stored for onAttachedToWindow.
        headerController?.let{
            headerController?.setOnHeaderAttachStateListener(listener)
        } ?: let{
            onAttachStateListener = listener
        }
    }

    /**
     * find item position first completely visible
     * */
    private fun getFirstCompletelyVisibleItemPosition() : Int{
        // GridLayoutManager extends LinearLayoutManager, so its branch must come first to reach
        // the top-edge scan.
        return when(layoutManager){
            is GridLayoutManager -> findTopCompletelyVisibleItemPosition(
                (layoutManager as GridLayoutManager)
            )
            is StaggeredGridLayoutManager -> {
                with(layoutManager as StaggeredGridLayoutManager){
                    // Only the first span counts; an empty array gives -1.
                    findFirstCompletelyVisibleItemPositions(null).getOrNull(0) ?: -1
                }
            }
            is LinearLayoutManager -> {
                with(layoutManager as LinearLayoutManager){
                    findFirstCompletelyVisibleItemPosition()
                }
            }
            else -> {
                -1
            }
        }

    }

    /**
     * find item position first completely visible in position sticky header
     *
     * */
    private fun findTopCompletelyVisibleItemPosition(layoutManager : GridLayoutManager) : Int{
        // The scan below assumes a vertical layout.
        if (layoutManager.orientation == GridLayoutManager.HORIZONTAL) {
            return layoutManager.findFirstCompletelyVisibleItemPosition()
        }

        // Returns the first child, in child order, that lies fully inside 0..height; with height
        // 1000, a child at 0..300 qualifies and one starting at -20 is skipped.
        for(idx in 0 until layoutManager.childCount){
            val child = layoutManager.getChildAt(idx) ?: continue
            val curPos = layoutManager.getPosition(child)
            if (child.top < 0 || child.bottom > layoutManager.height) continue
            // A StickyVirtualHeader's extra top offset counts, so one at top 0 with offset -10 is
            // skipped.
            val offsetExtra = if(child is StickyVirtualHeader) child.getVirtualExtraTopOffset() else 0
            if (child.top + offsetExtra < 0) continue
            return curPos
        }

        return RecyclerView.NO_POSITION
    }

    /**
     * find first visible item position
     * */
    private fun getFirstVisibleItemPosition() : Int{
        // Grid precedes linear here too; both branches make the same call.
        return when(layoutManager){
            is GridLayoutManager -> {
                with(layoutManager as GridLayoutManager){
                    findFirstVisibleItemPosition()
                }
            }
            is StaggeredGridLayoutManager -> {
                with(layoutManager as StaggeredGridLayoutManager){
                    findFirstVisibleItemPositions(null).getOrNull(0) ?: -1
                }
            }
            is LinearLayoutManager -> {
                with(layoutManager as LinearLayoutManager){
                    findFirstVisibleItemPosition()
                }
            }
            else -> {
                -1
            }
        }
    }


    /***
     * find true first visible item position except virtual data
     * */
    private fun findRealFirstVisibleItemPosition() : Int{
        // Stays -1 when no child reaches the top edge.
        var firstVisibleItemPosition = -1
        for(index in 0 until layoutManager.childCount){
            val curView = layoutManager.getChildAt(index)
            curView ?. let{
                // A child reaches the top when its y, plus the virtual header's extra offset or
                // its first inner child's translationY, is at most 0.
                val newScrollableHeaderBounce = when(curView){
                    is StickyVirtualHeader -> {
                        curView.y + curView.getVirtualExtraTopOffset() <= 0f
                    }
                    else ->{
                        var offset = 0
                        if(curView is ViewGroup && curView.childCount > 0){
                            offset = curView.getChildAt(0).translationY.toInt()
                        }
                        val yVal = (it.getY() + offset)
                        yVal <= 0f
                    }
                }

                // Later children overwrite earlier ones: children at y -40, 0 and 120 give the
                // position of the one at 0.
                if(newScrollableHeaderBounce){
                    firstVisibleItemPosition = layoutManager.getPosition(curView)
                }
            }
        }
        return firstVisibleItemPosition
    }

    /**
     * Headers open a group, items with the same id extend it, and anything else closes it; header
     * g1, item g1, item g1, header g2, plain item gives 0..2 and 3..3, and the header-only 3..3 is
     * dropped.
     */
    private fun groupById(items: List<Any>): List<IntRange> {
        val groupIdToRange = mutableMapOf<Int, IntRange>()

        var hasGroup = false

        var currentGroupId = RecyclerView.NO_POSITION
        var currentGroupIdx = RecyclerView.NO_POSITION

        items.forEachIndexed { index, item ->
            val itemGroupId = if (item is StickyItem) item.getItemGroupId() else -1

            when (item) {
                is StickyHeaderItem -> {
                    // A header reusing the id of a closed group empties the whole result.
                    if(groupIdToRange.containsKey(itemGroupId)){
                        CommonLog.e(TAG, "already exist group id")
                        return listOf()
                    }
                    // 현재 그룹 범위 넣기
                    if(currentGroupId != RecyclerView.NO_POSITION){
                        // A new header closes the open group just before itself.
                        groupIdToRange[currentGroupId] = currentGroupIdx..index-1
                    }
                    currentGroupId = itemGroupId
                    currentGroupIdx = index

                    hasGroup = true
                }
                else -> {
                    // An item with another id, or one that is not a StickyItem (id -1), ends the
                    // group at the previous index.
                    if(hasGroup && (currentGroupId != itemGroupId || itemGroupId == -1)){
                        groupIdToRange[currentGroupId] = currentGroupIdx..index-1
                        hasGroup = false
                        currentGroupId = RecyclerView.NO_POSITION
                    }
                }
            }
        }

        // A group still open at the end runs to the last item.
        if(hasGroup && currentGroupId != RecyclerView.NO_POSITION){
            groupIdToRange[currentGroupId] = currentGroupIdx until items.size
        }

        val ranges = mutableListOf<IntRange>()

        // mutableMapOf keeps insertion order, which follows position; single-item ranges are
        // dropped.
        groupIdToRange.forEach{
            val v = it.value
            if(v.first != v.last){
                ranges.add(v)
            }
        }

        return ranges
    }

    fun updateFirstItemPosition(position: Int) {
        this.pivotFirstPosition = position
    }

    fun updateStickyHeaderOffset(offset: Int) {
        headerController?.updateStickyHeaderOffset(offset)

        // Read by the next executeHeaderUpdate to pick the underneath test.
        hasOffset = offset != 0
    }
}
