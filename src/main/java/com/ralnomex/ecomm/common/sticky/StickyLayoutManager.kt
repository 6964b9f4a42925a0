/*
 * Common surface of sticky layout managers: the LinearLayoutManager-style position queries plus
 * the sticky header settings the helper handles, with getManager returning the object as a plain
 * RecyclerView.LayoutManager.
 */
package com.ralnomex.ecomm.common.sticky

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.sticky.listener.OnHeaderAttachStateListener

internal interface StickyLayoutManager{

    fun setAdapterHandler(handler : StickyAdapterHandler)
    fun findFirstVisibleItemPosition() : Int
    fun findFirstCompletelyVisibleItemPosition() : Int
    fun findLastVisibleItemPosition() : Int
    fun findViewByPosition(position: Int) : View?
    fun scrollToPositionWithOffset(position: Int, offset: Int)
    fun setItemPrefetchEnabled(enable: Boolean)
    fun getManager() : RecyclerView.LayoutManager
    fun setOnHeaderAttachStateListener(listener : OnHeaderAttachStateListener)
    /**
     * -1 lets the helper compute the first position itself.
     */
    fun updateFirstItemPosition(position: Int)
    fun updateStickyHeaderOffset(offset: Int)
    fun getChildAt(position: Int) : View?
}
