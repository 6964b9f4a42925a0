/*
 * Shows the filters the user has chosen as one row per filter, all with a single view type.
 * setData copies the list, stores the category, logger and listener, and then redraws everything.
 * Each row is an MRNK10BFilterSelectedRowView, and its cancel icon reports a deselect through the
 * shared listener. Every row receives the same category, logger and listener.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.MRNK10BFilterClickListener
import com.velbenor.log.module.hometab.mrnk10b.LogMRNK10B

class MRNK10BFilterSelectedAdapter : RecyclerView.Adapter<MRNK10BFilterSelectedAdapter.MRNK10BFilterSelectedViewHolder>() {

    /**
     * This is the adapter's own copy of the list, so changes the caller makes later do not show
     * until setData is called again.
     */
    private val selectedList: ArrayList<RankFilter> = ArrayList()

    private var listener: MRNK10BFilterClickListener? = null
    private var categoryEntity: RankFilterInfo? = null
    private var landingStack: Boolean? = null
    private var logGA: LogMRNK10B? = null

    override fun getItemCount(): Int {
        return selectedList.size
    }

    fun setData(list: List<RankFilter>,  categoryEntity: RankFilterInfo?, logGA: LogMRNK10B?, listener: MRNK10BFilterClickListener?) {
        this.landingStack = landingStack
        this.listener = listener
        this.categoryEntity = categoryEntity
        this.logGA = logGA

        // The list is cleared before it is refilled, so passing an empty list removes every row.
        selectedList.clear()
        selectedList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK10BFilterSelectedViewHolder {
        return MRNK10BFilterSelectedViewHolder(MRNK10BFilterSelectedRowView(parent.context))
    }

    override fun onBindViewHolder(holder: MRNK10BFilterSelectedViewHolder, position: Int) {
        // Every row is bound with the same category, logger and listener stored by setData.
        holder.bind(selectedList[position], this.categoryEntity, logGA, listener)
    }

    class MRNK10BFilterSelectedViewHolder(private val view: MRNK10BFilterSelectedRowView): RecyclerView.ViewHolder(view) {
        fun bind(entity: RankFilter, categoryEntity: RankFilterInfo?, logGA: LogMRNK10B?, listener: MRNK10BFilterClickListener?) {
            view.setData(entity,categoryEntity, logGA, listener)
        }
    }
}
