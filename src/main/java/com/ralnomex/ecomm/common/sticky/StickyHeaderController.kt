/*
 * Keeps a floating copy of a section header pinned over a RecyclerView by adding it to the
 * RecyclerView's FrameLayout parent. The owner calls update on each scroll with the first visible
 * position, the visible children, the last view of the current section and a view-holder provider.
 * update maps the position to a header through the ranges from setHeaderPositions, attaches or
 * detaches the floating copy when that header position changes, then sets its translation and
 * visibility. Scroll-type headers mirror horizontal scrolling with their in-list copy, and
 * sorting-type headers forward sorting selection to it. The calls share the last header position,
 * the current header view and holder, and the top padding offset.
 */
package com.ralnomex.ecomm.common.sticky

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.AppResources
import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.item.StickyHeaderItem
import com.ralnomex.ecomm.common.sticky.item.StickyScrollHeaderItem
import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.ralnomex.ecomm.common.sticky.listener.OnHeaderAttachStateListener
import com.ralnomex.ecomm.common.sticky.view.StickyHeader
import com.ralnomex.ecomm.common.sticky.view.StickyScrollHeader
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.ralnomex.ecomm.common.sticky.view.StickyVirtualHeader
import com.ralnomex.ecomm.common.util.CommonLog

/**
 * The RecyclerView may be null; every member then does nothing or returns its default.
 */
class StickyHeaderController(recyclerView: RecyclerView?) {

        private var recyclerView = recyclerView

        private var onAttachStateListener: OnHeaderAttachStateListener? = null
        /**
         * -1 means no header is shown; update compares each new header position against this to
         * decide whether to attach or detach.
         */
        private var lastStickyAdapterPosition = -1
        private var currentStickyHeader: View? = null
        private var currentViewHolder: RecyclerView.ViewHolder? = null

        /**
         * Each progression covers the adapter positions of one section, and its first element is
         * that section's header position.
         */
        private var headerRange: List<IntProgression>? = null

        /**
         * Top padding for the floating header, remembered so each later attach applies the same
         * value.
         */
        private var stickyOffset = 0

        init {
            // 이전에 붙어 있던 헤더 뷰를 제거.
            removeHeader()
        }


        /**
         * Runs clearHeader first, which reports the detach with the previous
         * lastStickyAdapterPosition, because update assigns the new position only after this
         * returns. If validation fails, currentViewHolder stays set but no header view is
         * attached. On success the attach callback fires before the adapter binds the holder, and
         * the view starts invisible until updateHeader's visibility check runs.
         */
        private fun attachHeader(viewHolder: RecyclerView.ViewHolder, headerPosition: Int) {
            clearHeader()

            currentViewHolder = viewHolder

            val stickyHeaderItemWithPosition = getStickyHeaderItem(headerPosition)

            if(!validateStickyHeaderView(stickyHeaderItemWithPosition, viewHolder.itemView)){
                CommonLog.e(TAG, "$stickyHeaderItemWithPosition/${viewHolder.itemView} miss match")
                return
            }

           this.currentStickyHeader = viewHolder.itemView
           this.updateStickyHeaderOffset(stickyOffset)
           this.callAttached(headerPosition)
           this.currentStickyHeader?.let {
               val stickyHeader = it as? StickyHeader
               stickyHeader?.setStickyHeader()

               // Unchecked cast so the adapter can bind this holder at the header position.
               val adapter = recyclerView?.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
               adapter?.onBindViewHolder(viewHolder, headerPosition)

               it.visibility = View.INVISIBLE // convertView를 붙이고 invisible 상태로 가장 최 상단에 노출
               // removeHeader finds a leftover header in the parent by this id.
               it.id = AppResources.id.header_view
               // Hides the header whenever the RecyclerView is not visible; removed again in
               // detachHeader through clearVisibilityObserver.
               recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(visibilityObserver)
               this.resetTranslation()

               this.attachStickyHeader(it)

               // The in-list header view, null when that position is not laid out; both bind
               // methods accept null.
               val viewUnderHeader: View? = recyclerView?.layoutManager?.findViewByPosition(headerPosition)

               if(stickyHeaderItemWithPosition != null) {
                   when (stickyHeaderItemWithPosition) {
                       is StickyScrollHeaderItem -> {
                            bindScrollEvent(viewUnderHeader, it, stickyHeaderItemWithPosition)
                       }
                       is StickySortingHeaderItem -> {
                           bindSelectSortingItemEvent(viewUnderHeader, it)
                       }
                   }
               }


                //StickyScrollHeaderView
                // 해당 View는 좌, 우 스크롤 기능을 가지고 있기 때문에,
                // 하부에 있는 헤더의 RecyclerView와 스크롤을 동기화 해야함
                //
                //StickySortingView
                // 선택된 정렬 항목을 하부에 있는 헤더와 동기화 함.

            }
        }

        /**
         * Removing and re-adding a view that already has a parent makes it the last child, so it
         * draws above the RecyclerView; with no FrameLayout parent, nothing is added.
         */
        private fun attachStickyHeader(stickyHeader: View) {
            // RecyclerView의 부모 FrameLayout에 헤더 뷰를 붙인다.
            if (stickyHeader.parent != null) {
                getParentOfRecyclerView()?.let { parent ->
                    parent.removeView(stickyHeader)
                    parent.addView(stickyHeader)
                }
            } else {
                getParentOfRecyclerView()?.addView(stickyHeader)
            }
        }


        /**
         * The names cross over: firstRecyclerView belongs to the in-list copy and
         * secondRecyclerView to the floating copy. firstListener scrolls the floating list and is
         * installed on the in-list one, and secondListener does the reverse, so dragging either
         * list moves the other. saveInstance runs on the in-list helper before restoreInstance on
         * the floating one.
         */
        private fun bindScrollEvent(originalHeader: View?, currentHeader : View, stickyHeaderScrollInfo : StickyScrollHeaderItem) {

            val firstHeader = currentHeader as? StickyScrollHeader ?: return
            val secondHeader = originalHeader as? StickyScrollHeader

            secondHeader?.getHeaderHelper()?.saveInstance()
            firstHeader.getHeaderHelper()?.restoreInstance()

            val firstRecyclerView: RecyclerView? = secondHeader?.getRecyclerView()
            val secondRecyclerView: RecyclerView = firstHeader.getRecyclerView()

            val firstListener =  createSelfRemoveScrollListener(secondRecyclerView, stickyHeaderScrollInfo)
            val secondListener =  createSelfRemoveScrollListener(firstRecyclerView, stickyHeaderScrollInfo)

            firstRecyclerView.syncScrollTouchListener(firstListener)
            secondRecyclerView.syncScrollTouchListener(secondListener)
        }

        /**
         * On each scroll, the listener applies the same dx and dy to the other list and stores the
         * scrolled list's LinearLayoutManager state in the item.
         */
        private fun createSelfRemoveScrollListener( syncRecyclerView: RecyclerView?, stickyHeaderScrollInfo : StickyScrollHeaderItem): SelfRemoveOnScrollListener = object :
            StickyHeaderController.SelfRemoveOnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                syncRecyclerView?.scrollBy(dx, dy)

                (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    stickyHeaderScrollInfo.setSavedInstance(it.onSaveInstanceState())
                }
            }
        }

        /**
         * A selection change on the floating sorting header refreshes the in-list copy and selects
         * the same index there, with false as the second argument. Forwarding stops when either
         * helper leaves the window.
         */
        private fun bindSelectSortingItemEvent(originalHeader: View?, currentHeader : View) {
            val firstHeader = currentHeader as? StickySortingHeader ?: return
            val secondHeader = originalHeader as? StickySortingHeader

            val changeSortingItemListener = object : StickySortingHeaderHelper.OnChangeSortingItemListener {
                override fun onChangeSortingItem(scrollIndex: Int) {
                    secondHeader?.apply {
                        updateSortingTab()
                        getHeaderHelper().selectSortingItem(scrollIndex, false)
                    }
                }
            }

            val firstHeaderHelper = firstHeader.getHeaderHelper()
            val secondHeaderHelper = secondHeader?.getHeaderHelper()

            firstHeaderHelper.addOnChangeSortingItemListener(changeSortingItemListener)

            firstHeaderHelper.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                // The listener unregisters itself together with the forwarder, so a header that is
                // attached again does not pile up listeners.
                override fun onViewDetachedFromWindow(v: View) {
                    firstHeaderHelper.removeOnAttachStateChangeListener(this)
                    firstHeaderHelper.removeOnChangeSortingItemListener(changeSortingItemListener)
                }
            })

            if(secondHeaderHelper != null) {
                secondHeaderHelper.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        secondHeaderHelper.removeOnAttachStateChangeListener(this)
                        firstHeaderHelper.removeOnChangeSortingItemListener(changeSortingItemListener)
                    }
                })
            }
        }

        /**
         * Does nothing unless both a listener and a current header exist.
         */
        private fun callAttached(position: Int) {
            onAttachStateListener?.let {listener -> currentStickyHeader?.run {
                listener.onStickyHeaderAttached(this, position)
            }}
        }

        private fun callDetached(position: Int) {
            onAttachStateListener?.let {listener -> currentStickyHeader?.run {
                listener.onStickyHeaderDetached(this, position)
            }}
        }


        /**
         * Keeps the floating header INVISIBLE while the in-list header's bottom is at or below the
         * floating header's height, so the real one is fully shown. Example: y 0, height 100,
         * floating height 100 gives 100 >= 100, so INVISIBLE. With y -20 the bottom is 80 < 100,
         * so VISIBLE. The result is also VISIBLE when the in-list view is not found.
         */
        private fun checkStickyVisibility(stickyPosition: Int): Int {
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return View.VISIBLE
            val viewUnderHeader: View = layoutManager.findViewByPosition(stickyPosition) ?: return  View.VISIBLE
            var translationY = 0

            if(viewUnderHeader is  ViewGroup){
                // 헤더 아래 뷰의 첫 번째 자식 뷰의 translationY를 반영.
                translationY = viewUnderHeader.getChildAt(0).translationY.toInt()
            }
            // StickyVirtualHeader의 경우 추가 상단 오프셋을 반영.
            val bottomMargin = if(viewUnderHeader is StickyVirtualHeader) viewUnderHeader.getVirtualExtraTopOffset() else 0

            return if(viewUnderHeader.y + viewUnderHeader.height + bottomMargin + translationY >= (currentStickyHeader?.height ?: 0)){
                View.INVISIBLE
            } else{
                View.VISIBLE
            }
        }

        /**
         * The removal is posted, and when it runs it skips the view if it has become the current
         * header again. The detach callback fires while currentStickyHeader still points to it,
         * and only then are the fields cleared.
         */
        private fun detachHeader(position : Int) {
            currentStickyHeader?.run {
                val parent = getParentOfRecyclerView()
                parent?.post{
                    if (currentStickyHeader !== this) parent.removeView(this)
                }

                callDetached(position)
                clearVisibilityObserver()
                currentStickyHeader = null
                currentViewHolder = null
            }
        }

        /**
         * Returns the header of the first range containing the position, or -1 when none matches
         * or no ranges are set. Example: ranges 0..4 and 5..9 with position 7 give 5.
         */
        private fun getHeaderPositionToShow(firstVisiblePosition: Int): Int {
            var result = -1
            headerRange?.let {range ->
                for (headerInfo in range) {
                    if (firstVisiblePosition in headerInfo) {
                        result = headerInfo.first
                        break
                    }
                }
            }
            return result
        }

        /**
         * Only a FrameLayout parent counts; any other parent yields null, so no header is ever
         * added.
         */
        internal fun getParentOfRecyclerView(): ViewGroup? {
            return recyclerView?.parent as? FrameLayout
        }

        /**
         * Null when the adapter is not a StickyAdapterHandler, its data is null, the position is
         * out of range, or the item is not a StickyHeaderItem.
         */
        private fun getStickyHeaderItem(headerPosition: Int): StickyHeaderItem?  {
            return (recyclerView?.adapter as? StickyAdapterHandler)?.getAdapterData()?.let {
                try {
                    val item = it[headerPosition]
                    if (item is StickyHeaderItem) item else null
                } catch (e: IndexOutOfBoundsException){
                    null
                }
            }
        }

        /**
         * Reports the position of the first child whose bottom lies below the floating header's
         * bottom, which is the first item the header does not cover. Example: header y 0 and
         * height 100, with child bottoms 60 and 160, reports firstVisiblePosition + 1. An
         * unmeasured header waits for one layout pass and retries with the same arguments.
         */
        internal fun onScrolledFirstItemIndex(firstVisiblePosition: Int, childViews: List<View>) {
            currentStickyHeader?.let { header ->
                if (header.height == 0) {
                    header.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            header.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            onScrolledFirstItemIndex(firstVisiblePosition, childViews)
                        }
                    })
                    return
                }

                for ((index, childView) in childViews.withIndex()) {
                    if (childView.y + childView.height > header.y + header.height) {
                        (currentStickyHeader as? StickyHeader)?.onScrolledFirstItemIndex(
                            firstVisiblePosition + index
                        )
                        break
                    }
                }
            }
        }



        /**
         * Clears any header view carrying the header id, with the removal posted.
         */
        private fun removeHeader() {
            getParentOfRecyclerView()?.let {
                val view = it.findViewById<View>(AppResources.id.header_view)
                if (view != null) {
                   it.post {
                        it.removeView(view)
                    }
                }
            }

            currentStickyHeader = null
        }

        /**
         * True when the section's last view ends above the header's bottom, meaning the section
         * end is pushing into it. Example: y 40 and height 30 end at 70, which is below 100, so
         * true.
         */
        private fun requireMoveYStickyHeader(lastItemViewOfSticky: View) : Boolean {
            currentStickyHeader?.let { stickyHeader ->
                return lastItemViewOfSticky.y + lastItemViewOfSticky.height < stickyHeader.height
            }
            return false
        }

        /**
         * A sorting header is shifted up by its parent view's y; every other header returns to 0.
         */
        private fun resetTranslation() {
            val stickySortingHeader = currentStickyHeader as? StickySortingHeader

            stickySortingHeader?.let {
                currentStickyHeader?.translationY = -(it.getParentView()?.y ?: 0f)
            } ?: run {
                currentStickyHeader?.translationY = 0f
            }
        }

        /**
         * onInterceptTouchEvent always returns false, so the list still handles the gesture, and
         * it forwards to onTouchEvent only while the list is idle. ACTION_DOWN adds the mirroring
         * listener and ACTION_UP removes it. Both listeners are dropped when the list leaves the
         * window.
         */
        private fun RecyclerView?.syncScrollTouchListener(selfRemoveOnScrollListener: SelfRemoveOnScrollListener) {
            if (this == null) return

            val listener = object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if(rv.scrollState == RecyclerView.SCROLL_STATE_IDLE){
                        onTouchEvent(rv, e)
                    }
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            rv.addOnScrollListener(selfRemoveOnScrollListener)
                        }
                        MotionEvent.ACTION_UP -> {
                            rv.removeOnScrollListener(selfRemoveOnScrollListener)
                        }
                    }
                }
            }

            addOnItemTouchListener(listener)
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    this@syncScrollTouchListener.removeOnItemTouchListener(listener)
                    this@syncScrollTouchListener.removeOnAttachStateChangeListener(this)
                }
            })
        }

        /**
         * Shifts the header up by the overlap. Example: height 100 and a last view with y 40 and
         * height 30 give -(100 - 70) = -30. Returns -1f when no shift is needed.
         */
        private fun translationHeader(lastItemViewOfSticky: View?) : Float {
            lastItemViewOfSticky?.let {
                currentStickyHeader?. let {stickyHeader ->
                    if(requireMoveYStickyHeader(lastItemViewOfSticky)){
                        val translationY = -(stickyHeader.height - (lastItemViewOfSticky.y + lastItemViewOfSticky.height))
                        stickyHeader.translationY = translationY
                        return translationY
                    }
                }
            }

            return -1f
        }

        /**
         * A header that is not measured yet is hidden, and the update is retried after layout.
         */
        internal fun updateHeader(stickyPosition: Int, lastViewWithSticky: View?) {

            currentStickyHeader?.let {
                if (it.height == 0) {
                    it.visibility = View.INVISIBLE
                    waitForLayoutAndRetry(stickyPosition, lastViewWithSticky)
                    return
                }

                // pushed is checked separately because a real shift of exactly -1 px would equal
                // translationHeader's no-shift return value.
                val pushed = lastViewWithSticky != null && requireMoveYStickyHeader(lastViewWithSticky)
                if(translationHeader(lastViewWithSticky) == -1f && !pushed){
                    resetTranslation()
                }

                // Scroll 시 매번 호출 됨.
                it.visibility = checkStickyVisibility(stickyPosition)
            }
        }

        /**
         * One-shot listener that requests a parent layout and reruns updateHeader. Each call made
         * while the height is zero registers another listener.
         */
        private fun waitForLayoutAndRetry(stickyPosition: Int, lastViewWithSticky: View?) {
            currentStickyHeader?.let {header ->
                header.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        header.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        getParentOfRecyclerView()?.requestLayout()
                        updateHeader(stickyPosition, lastViewWithSticky)
                    }
                })
            }
        }

        /**
         * Reports the detach with the last header position that was shown.
         */
        fun clearHeader() {
            detachHeader(lastStickyAdapterPosition)
        }

        fun clearVisibilityObserver() {
            val recyclerView = recyclerView ?: return
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(visibilityObserver)
        }

        /**
         * Copies a GONE or INVISIBLE state of the RecyclerView onto the header and treats a null
         * list as GONE. It never sets VISIBLE; updateHeader does that on the next update.
         */
        private val visibilityObserver = ViewTreeObserver.OnGlobalLayoutListener {
            val visibility = recyclerView?.visibility ?: View.GONE
            if(visibility != View.VISIBLE){
                currentStickyHeader?.visibility = visibility
            }
        }

        /**
         * Takes effect on the next update; the current header is not re-evaluated here.
         */
        fun setHeaderPositions(headerRange: List<IntProgression>) {
            this.headerRange = headerRange
        }

        /**
         * A non-null listener is told right away about the header already shown, if there is one.
         */
        fun setOnHeaderAttachStateListener(listener: OnHeaderAttachStateListener?) {
            onAttachStateListener = listener

            if (listener != null) {
                callAttached(lastStickyAdapterPosition)
            }
        }

        /**
         * atTop forces position -1, which detaches the header. A new header is attached only when
         * the position changes. Translation, visibility and the first-uncovered-index report run
         * on every call.
         */
        fun update(
            firstVisiblePosition: Int,
            childViews: List<View>,
            lastItemViewOfSticky : View?,
            headerProvider: StickyHeaderProvider?,
            atTop: Boolean
        ) {
            val stickyHeaderPosition = if (atTop) -1 else getHeaderPositionToShow(firstVisiblePosition)

            if (stickyHeaderPosition != lastStickyAdapterPosition) {
                if (stickyHeaderPosition == -1) {
                    clearHeader()
                    lastStickyAdapterPosition = -1
                } else {
                    val viewHolderForPosition =
                        headerProvider?.getViewHolderForPosition(stickyHeaderPosition)

                    if (viewHolderForPosition != null) {
                        attachHeader(viewHolderForPosition, stickyHeaderPosition)
                    }
                    // Recorded even when no holder was provided, so the attach is not retried
                    // until the position changes again.
                    lastStickyAdapterPosition = stickyHeaderPosition
                }
            }

            onScrolledFirstItemIndex(firstVisiblePosition, childViews)


            updateHeader(stickyHeaderPosition, lastItemViewOfSticky)
        }

        /**
         * Applied to the current header and stored for headers attached later.
         */
        fun updateStickyHeaderOffset(offset: Int) {
            currentStickyHeader?.let {
                it.setPadding(it.paddingLeft, offset, it.paddingRight, it.paddingBottom)
            }
            stickyOffset = offset
        }

        /**
         * A scroll item needs a StickyScrollHeader, a sorting item needs a StickySortingHeader,
         * and any other non-null item needs a StickyHeader; a null item fails.
         */
        private fun validateStickyHeaderView(headerItem : StickyHeaderItem?, headerView : View) : Boolean {
            return when(headerItem){
                is StickyScrollHeaderItem -> {
                    headerView is StickyScrollHeader
                }
                is StickySortingHeaderItem -> {
                    headerView is StickySortingHeader
                }
                else -> {
                    headerItem != null && headerView is StickyHeader
                }
            }
        }

        /**
         * Unregisters itself once its list settles at SCROLL_STATE_IDLE.
         */
        internal open class SelfRemoveOnScrollListener : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) recyclerView.removeOnScrollListener(this)
            }
        }

        companion object {
            /**
             * Log tag used for the header and view mismatch error.
             */
            private val TAG = StickyHeaderController::class.java.simpleName
        }
}
