/*
 * Feeds the deal plan module's inner list. setData replaces the whole item list and redraws, and
 * each item's dealType picks one of four view kinds. Coming-soon types get
 * MDPL02AComingSoonItemView and dealing types get MDPL02ADealingItemView, each with video-player
 * or image media. The fragment set in setData is passed to every bound view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealItemViewType
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealPlanListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.component.comingsoon.MDPL02AComingSoonItemView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.component.deal.MDPL02ADealingItemView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.view.MDPL02AModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

/**
 * 딜플랜 모듈 아이템 어댑터
 */
class MDPL02AProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list; setData clears and refills it rather than replacing the
     * reference.
     */
    val itemList = arrayListOf<DealPlanListEntity>()
    var fragment: HomeDisplayFragment? = null
    var parentView: MDPL02AModule? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemList.getOrNull(position)
        // A missing dealType falls back to Dealing; the enum ordinal is the view type that
        // onCreateViewHolder matches against.
        val type = item?.dealType ?: DealItemViewType.Dealing
        return type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ComingSoonViewHolder -> {
                holder.view.setData(itemList[position], fragment)
            }
            is DealingViewHolder -> {
                holder.view.setData(itemList[position], fragment)
            }
        }
    }

    /**
     * Any unmatched view type, including plain Dealing, ends in the else branch as a dealing view
     * with image media.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DealItemViewType.ComingSoonVideo.ordinal -> {
                // parentView is read when the holder is created, so coming-soon views made before
                // setData receive null.
                ComingSoonViewHolder(MDPL02AComingSoonItemView(parent.context, null, 0, parentView = parentView, mediaType = MediaViewStub.MediaType.PLAYER_TYPE_02))
            }
            DealItemViewType.ComingSoon.ordinal -> {
                ComingSoonViewHolder(MDPL02AComingSoonItemView(parent.context, null, 0, parentView = parentView, mediaType = MediaViewStub.MediaType.IMAGE))
            }
            DealItemViewType.DealingVideo.ordinal -> {
                DealingViewHolder(MDPL02ADealingItemView(parent.context, null, 0, mediaType = MediaViewStub.MediaType.PLAYER_TYPE_02))
            }
            else -> {
                DealingViewHolder(MDPL02ADealingItemView(parent.context, null, 0, mediaType = MediaViewStub.MediaType.IMAGE))
            }
        }
    }

    fun setData(dataList: ArrayList<DealPlanListEntity>?, fragment: HomeDisplayFragment?, parentView: MDPL02AModule) {
        itemList.clear()
        this.fragment = fragment
        this.parentView = parentView
        dataList?.apply {
            itemList.addAll(this)
        }
        // The full refresh redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    class ComingSoonViewHolder(val view: MDPL02AComingSoonItemView) : RecyclerView.ViewHolder(view)

    class DealingViewHolder(val view: MDPL02ADealingItemView) : RecyclerView.ViewHolder(view)

}
