/*
 * Supplies banner pages to an infinite pager. setData copies the model's content list, records
 * which positions hold a video, and rebinds every page. setPersonalFlag replaces a shared map of
 * personal flags that each bind pushes into the item view after the content. setCurrentPage
 * rebinds both the old page and the new page. The view holder adds no logic and forwards video,
 * scroll, alpha and animation calls to its item view.
 */
package com.velbenor.cjmall.brand.dmbr01.component

import android.graphics.Rect
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.brand.dmbr01.DMBR01Model
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util

class DMBR01MainBannerAdapter :
    InfiniteViewPager2Util.Adapter<DMBR01MainBannerAdapter.DMBR01ViewHolder, DMBR01Model.ContentsApiTuple>() {

    private var model: DMBR01Model? = null
    private var homeTabId: String? = null
    private var currentPage = 0

    // 전체 비디오의 아이템 순서
    val videoIndexList = ArrayList<Int>()

    // 퍼스널 정보
    private val personalFlagHashMap = hashMapOf<String, HashSet<String>>()

    private var itemList: ArrayList<DMBR01Model.ContentsApiTuple> =
        ArrayList<DMBR01Model.ContentsApiTuple>()
    override fun getItemList(): ArrayList<DMBR01Model.ContentsApiTuple> = itemList

    class DMBR01ViewHolder(val view: DMBR01MainBannerItemView) : RecyclerView.ViewHolder(view) {

        fun animateView() {
            view.animateView()
        }

        fun bind(
            item: DMBR01Model.ContentsApiTuple,
            moduleApiTuple: DMBR01Model.ModuleApiTuple?,
            homeTabId: String?
        ) {
            view.setData(item, moduleApiTuple, homeTabId)
        }

        fun sendOnScrollListener(dx: Int, dy: Int, parentPositionRect: Rect? = null) {
            view.onRecyclerScrollListener(dx, dy, parentPositionRect)
        }

        fun pauseVideo() {
            view.pauseVideo()
        }

        fun releaseVideo() {
            view.releaseVideo()
        }

        fun setAlphaToAnimatedView(alpha: Float) {
            view.setAlphaToAnimatedView(alpha)
        }

        fun startVideo() {
            view.startVideo()
        }

        fun updatePersonalFlag(personalFlagHashMap: HashMap<String, HashSet<String>>?) {
            view.updatePersonalFlag(personalFlagHashMap)
        }
    }

    /**
     * Rebuilt after each setData from the indices in itemList whose vodInfo is non-null; for
     * example, items [image, video, video] give [1, 2].
     */
    private fun updateVideoIndexList() {
        videoIndexList.clear()
        itemList.forEachIndexed { index, data ->
            data.vodInfo?.apply {
                videoIndexList.add(index)
            }
        }
    }

    /**
     * Notifies the page losing focus and the page gaining it so both are rebound; when position
     * equals currentPage, that item is notified twice.
     */
    fun setCurrentPage(position: Int) {
        val lastPosition = currentPage
        currentPage = position
        notifyItemChanged(lastPosition)
        notifyItemChanged(currentPage)
    }

    override fun onBindViewHolder(holder: DMBR01ViewHolder, position: Int) {
        holder?.let {
            // position indexes itemList directly, so it must stay below the size of the list
            // returned by getItemList.
            val item = itemList[position]
            it.bind(item, model?.moduleApiTuple, homeTabId)
            // Flags are applied after bind because the view looks up its flag by the brand code
            // that bind has just stored.
            it.updatePersonalFlag(personalFlagHashMap)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DMBR01ViewHolder {
        val view = DMBR01MainBannerItemView(parent.context)
        return DMBR01ViewHolder(view)
    }

    fun setData(model: DMBR01Model?, homeTabId: String?) {
        this.model = model
        this.homeTabId = homeTabId

        // Clearing first means a null or empty source leaves the adapter with no items; a
        // non-empty source is copied into a new list.
        itemList.clear()
        model?.contApiTupleList?.apply {
            if (isNotEmpty()) {
                itemList = ArrayList(this)
            }
        }
        updateVideoIndexList()
        notifyDataSetChanged()
    }

    fun setPersonalFlag(personalFlagHashMap: HashMap<String, HashSet<String>>?) {
        // Clears and then copies, so a null or empty argument removes all flags; only the map is
        // new, and the inner sets are the caller's own.
        this.personalFlagHashMap.clear()
        this.personalFlagHashMap.let { target ->
            personalFlagHashMap?.apply {
                if (isNotEmpty()) {
                    target.putAll(this)
                }
            }
        }
        // A full rebind is needed because every bound page must receive the new flags.
        notifyDataSetChanged()
    }
}
