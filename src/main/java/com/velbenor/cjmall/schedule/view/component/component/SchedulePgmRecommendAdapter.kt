/*
 * A RecyclerView adapter that shows one SchedulePgmRecommendItemView for each entry in the
 * entity's items list. initialized stores the entity, tab id and landing flag, which every row
 * shares, and copies the items into rankEntities. onBindViewHolder then passes each row its own
 * item, along with the whole entity and the shared values, through the holder's bind to the view's
 * setData. Until initialized supplies a non-null items list, the item count is zero.
 */
package com.velbenor.cjmall.schedule.view.component.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.ScheduleRecommendItemEntity

class SchedulePgmRecommendAdapter :
    RecyclerView.Adapter<SchedulePgmRecommendAdapter.SchedulePgmRecommendViewHolder>() {

    class SchedulePgmRecommendViewHolder(val view: SchedulePgmRecommendItemView) :
    RecyclerView.ViewHolder(view) {
        fun bind(
            homeTabId: String?,
            landingStack: Boolean?,
            position: Int,
            rankEntity: ScheduleRecommendItemEntity?,
            entity: SchedulePgmRecommendEntity?
        ) {

            view.setData(homeTabId, landingStack, position, rankEntity, entity)
        }
    }


    private val rankEntities: ArrayList<ScheduleRecommendItemEntity> = arrayListOf()
    private var entity: SchedulePgmRecommendEntity? = null
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null

    /**
     * 데이터 설정
     */
    fun initialized(entity: SchedulePgmRecommendEntity?, homeTabId: String?, landingStack: Boolean?) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        // When entity or its items is null, the old list stays on screen and no refresh is posted,
        // even though the three fields above have already been replaced.
        entity?.items?.let {
            // Clearing before addAll replaces the list instead of appending, so calling
            // initialized twice with 3 items still gives a count of 3.
            rankEntities.clear()
            rankEntities.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = rankEntities.size

    override fun onBindViewHolder(holder: SchedulePgmRecommendViewHolder, position: Int) {
        // The adapter position goes to setData unchanged, so the first row receives 0.
        holder.bind(homeTabId, landingStack, position, rankEntities[position], entity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulePgmRecommendViewHolder {
        val view =
            SchedulePgmRecommendItemView(parent.context)
        return SchedulePgmRecommendViewHolder(view)
    }
}
