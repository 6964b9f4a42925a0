/*
 * Vertical GridLayoutManager that hands each layout, scroll, attach and recycle event to a
 * StickyLayoutManagerHelper, which keeps the sticky header in step with the list. Every sticky
 * setting in the StickyLayoutManager interface is forwarded to the same helper, which is built
 * with this manager as its layout source. The order around each super call matters: layout and
 * scroll run super first so the helper reads the new child positions, while attach and recycle run
 * the helper first.
 */
package com.ralnomex.ecomm.common.sticky

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.sticky.listener.OnHeaderAttachStateListener

internal class StickyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount, VERTICAL, false), StickyLayoutManager{

    private val stickyLayoutManagerHelper = StickyLayoutManagerHelper(this)

    companion object{
        private val TAG = StickyGridLayoutManager::class.java.simpleName
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        findFirstVisibleItemPosition()
        stickyLayoutManagerHelper.onAttachedToWindow(view)
        super.onAttachedToWindow(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        stickyLayoutManagerHelper.onDetachedFromWindow()
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Children must be laid out before the helper rebuilds ranges and scans them.
        super.onLayoutChildren(recycler, state)
        stickyLayoutManagerHelper.onLayoutChildren()
    }

    override fun removeAndRecycleAllViews(recycler: RecyclerView.Recycler) {
        // Header state is dropped while the child views still exist.
        stickyLayoutManagerHelper.removeAndRecycleAllViews()
        super.removeAndRecycleAllViews(recycler)
    }

    /**
     * scroll, drag 했을때
     * */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The helper returns this consumed distance unchanged and refreshes the header only when
        // it is non-zero.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        return stickyLayoutManagerHelper.scrollVerticallyBy(scrolled)
    }

    override fun setAdapterHandler(handler: StickyAdapterHandler) {
        stickyLayoutManagerHelper.setAdapterHandler(handler)
    }

    override fun setOnHeaderAttachStateListener(listener : OnHeaderAttachStateListener) {
        stickyLayoutManagerHelper.setOnHeaderAttachStateListener(listener)
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return stickyLayoutManagerHelper.supportsPredictiveItemAnimations()
    }

    override fun updateFirstItemPosition(position: Int) {
        stickyLayoutManagerHelper.updateFirstItemPosition(position)
    }

    override fun updateStickyHeaderOffset(offset: Int) {
        stickyLayoutManagerHelper.updateStickyHeaderOffset(offset)
    }

    override fun getManager(): RecyclerView.LayoutManager {
        return this
    }

}
