/*
 * Feeds a RecyclerView with a mixed list of schedule entities, turning each entity's viewType into
 * an integer view type that picks one of three custom row views or a bare placeholder View. All
 * rows live in one list. setData replaces that list wholesale, and addData extends it at either
 * end, each followed by the matching notify call. setItemClickListener must run before any brand
 * row is tapped, because the click handler reads the lateinit listener field.
 */
package com.velbenor.cjmall.schedule.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineBottomEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineBrandEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineDateEntity
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.view.component.ScheduleTimeLineBottomView
import com.velbenor.cjmall.schedule.view.component.ScheduleTimeLineBrandView
import com.velbenor.cjmall.schedule.view.component.ScheduleTimeLineDateView

class ScheduleTimeLineAdapter : RecyclerView.Adapter<ScheduleTimeLineAdapter.ScheduleTimeLineViewHolder>() {

    /**
     * Backing list for every row; the positions passed to getItem, getItemViewType and
     * onBindViewHolder index straight into it.
     */
    private val timeLineList = ArrayList<BaseSchedulePgmEntity>()
    /**
     * Read only when a brand row is clicked; a tap before setItemClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener : ScheduleInterface.OnItemClickListener

    /**
     * Base holder whose bind does nothing; onCreateViewHolder uses it directly for unknown view
     * types, so those rows stay empty.
     */
    open class ScheduleTimeLineViewHolder(view : View) : RecyclerView.ViewHolder(view){
        open fun bind(entity : BaseSchedulePgmEntity){}
    }

    class ScheduleTimeLineDateViewHolder(private val view : ScheduleTimeLineDateView)
        : ScheduleTimeLineViewHolder(view) {
        override fun bind(entity: BaseSchedulePgmEntity) {
            // An entity of the wrong class is skipped silently, so a recycled view keeps whatever
            // data it was last given.
            if(entity !is ScheduleTimeLineDateEntity) {
                return
            }
            view.setData(entity)
        }
    }

    class ScheduleTimeLineBrandViewHolder(private val view : ScheduleTimeLineBrandView)
        : ScheduleTimeLineViewHolder(view) {

        override fun bind(entity: BaseSchedulePgmEntity) {
            if(entity !is ScheduleTimeLineBrandEntity) {
                return
            }
            view.setData(entity)
        }
    }

    class ScheduleTimeLineBottomViewHolder(private val view: ScheduleTimeLineBottomView)
        : ScheduleTimeLineViewHolder(view) {
        override fun bind(entity: BaseSchedulePgmEntity) {
            if(entity !is ScheduleTimeLineBottomEntity) return
            view.setData(entity)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list : List<BaseSchedulePgmEntity>) {
        timeLineList.clear()
        timeLineList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * With addNext true the rows are appended: 10 existing rows plus 3 new ones give 13, and the
     * inserted range starts at 13 - 3 = 10. With addNext false the rows are inserted at index 0,
     * which shifts every existing row down by list.size.
     */
    fun addData(list : List<BaseSchedulePgmEntity>, addNext : Boolean) {
        if(addNext) {
            timeLineList.addAll(list)
            notifyItemRangeInserted(timeLineList.size - list.size, list.size)
        }
        else {
            timeLineList.addAll(0, list)
            notifyItemRangeInserted(0, list.size)
        }
    }

    fun setItemClickListener(onItemClickListener : ScheduleInterface.OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    /**
     * Throws IndexOutOfBoundsException for any pos outside 0 until getItemCount().
     */
    fun getItem(pos : Int) = timeLineList[pos]

    /**
     * viewType comes from getItemViewType; the -1 it returns for unmatched entities falls into the
     * else branch, giving an empty View with nothing bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleTimeLineViewHolder {
        return when {
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_DATE.code -> {
                ScheduleTimeLineDateViewHolder(ScheduleTimeLineDateView(parent.context))
            }
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_BRAND.code -> {
                ScheduleTimeLineBrandViewHolder(ScheduleTimeLineBrandView(parent.context))
            }
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_BOTTOM.code -> {
                ScheduleTimeLineBottomViewHolder(ScheduleTimeLineBottomView(parent.context))
            }
            else -> ScheduleTimeLineViewHolder(View(parent.context))
        }
    }

    /**
     * Compares the entity's viewType with each constant's tpCd in turn and returns that constant's
     * code, so the first match wins and anything unmatched gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            timeLineList[position].viewType == ModuleTypeConstants.SCHEDULE_TYPE_DATE.tpCd -> {
                ModuleTypeConstants.SCHEDULE_TYPE_DATE.code
            }
            timeLineList[position].viewType == ModuleTypeConstants.SCHEDULE_TYPE_BRAND.tpCd -> {
                ModuleTypeConstants.SCHEDULE_TYPE_BRAND.code
            }
            timeLineList[position].viewType == ModuleTypeConstants.SCHEDULE_TYPE_BOTTOM.tpCd -> {
                ModuleTypeConstants.SCHEDULE_TYPE_BOTTOM.code
            }
            else -> {
                -1
            }
        }
    }

    override fun getItemCount()  = timeLineList.size

    override fun onBindViewHolder(holder: ScheduleTimeLineViewHolder, position: Int) {
        val item = timeLineList[position]
        holder.bind(item)

        // Only brand rows react to clicks
        holder.itemView.setOnClickListener { view ->
            val currentPosition = holder.adapterPosition
            if(holder is ScheduleTimeLineBrandViewHolder && currentPosition != RecyclerView.NO_POSITION)
                itemClickListener.onClick(view, currentPosition)
        }
    }
}
