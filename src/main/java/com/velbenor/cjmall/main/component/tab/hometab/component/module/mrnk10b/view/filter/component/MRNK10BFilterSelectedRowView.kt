/*
 * Shows one chosen filter by its name. Its icon logs a cancel event and then asks the listener to
 * deselect that filter by passing false. Removing the filter from any list is left to the
 * listener.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ScheduleFilterSelectedRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.MRNK10BFilterClickListener
import com.velbenor.log.module.hometab.mrnk10b.LogMRNK10B

class MRNK10BFilterSelectedRowView: ConstraintLayout {

    /**
     * The layout is inflated and attached while the property initializes, so the binding is ready
     * before setData runs.
     */
    private val binding = DataBindingUtil.inflate<ScheduleFilterSelectedRowBinding>(
        LayoutInflater.from(context),
        AppResources.layout.view_schedule_filter_selected_row_view,
        this,
        true
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun setData(entity: RankFilter, categoryEntity: RankFilterInfo?, logGA: LogMRNK10B?, listener: MRNK10BFilterClickListener?) {
        // A null name is passed to the label as it is, with no fallback to "" as in
        // MRNK10BGridFilterView.
        binding.label.text = entity.filterNm

        // The handler is replaced on every bind, so a recycled row cancels the filter it shows
        // now. The log event is sent before the listener is called.
        binding.icon.setOnClickListener {
            logGA?.sendFilterLayerCancelEvent()
            listener?.filterClicked(entity, categoryEntity, false)
        }
    }
}
