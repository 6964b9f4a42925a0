/*
 * Shows a list of MBRD08ContentEntity items, one MBRD08AContentRowView per item. fetchData
 * replaces the list and stores the entity, tab id and finish callback. onBindViewHolder then
 * passes these to every row, along with a 1-based number and a width that depends on how many
 * items there are.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.view.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08ContentEntity
import com.velbenor.cjmall.extention.toPx

class MBRD08AContentAdapter : RecyclerView.Adapter<MBRD08AContentAdapter.ViewHolder>() {

    private val liveList = mutableListOf<MBRD08ContentEntity>()
    /**
     * Shared by all rows and null until fetchData runs.
     */
    private var entity: MBRD08AEntity? = null
    private var homeTabId: String? = null
    private var onFinishCallBack: (() -> Unit)? = null

    fun fetchData(
            entity: MBRD08AEntity?,
            filteredList: List<MBRD08ContentEntity>,
            homeTabId: String?,
            onFinishCallBack: () -> Unit
    ) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.onFinishCallBack = onFinishCallBack

        // Clearing first means the new items replace the earlier ones instead of being appended
        // after them.
        liveList.clear()
        liveList.addAll(filteredList)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return liveList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = liveList[position]
        // 2개 이하일 때는 화면 너비 기준으로 인포 영역 너비 계산
        val itemViewWidth =
                if (liveList.size <= 2) {
                    (CommonUtil.getDisplayWidth(holder.view.context) - 143.toPx() - 20.toPx() * 2).toFloat()
                }
                else {
                    // With three or more items, every row gets this fixed width.
                    152.toPx().toFloat()
                }
        // The width depends only on the list size, so it is the same for every row in one pass.
        holder.bind(entity, item, position, homeTabId, itemViewWidth, onFinishCallBack ?: {})
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MBRD08AContentRowView(parent.context)
        return ViewHolder(view)
    }

    class ViewHolder(val view: MBRD08AContentRowView) : RecyclerView.ViewHolder(view) {
        fun bind(entity: MBRD08AEntity?, item: MBRD08ContentEntity, index: Int, homeTabId: String?, itemViewWidth: Float, onFinishCallBack: () -> Unit) {
            // Row numbers start at 1, so position 0 shows as 1.
            view.setData(entity, item, (index + 1), homeTabId, itemViewWidth, onFinishCallBack)
        }
    }

}
