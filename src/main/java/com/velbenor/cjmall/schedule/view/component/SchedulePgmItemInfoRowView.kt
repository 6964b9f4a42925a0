package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ScheduleProgramItemInfoBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmInfoEntity
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.view.ScheduleMainView

/**
 * 스케줄 편성 상품 정보 한줄 뷰
 */
class SchedulePgmItemInfoRowView : ConstraintLayout, ScheduleMainView.PgmView {
    private lateinit var infoEntity: SchedulePgmInfoEntity

    val binding: ScheduleProgramItemInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.view_schedule_pgm_item_info_view,
        this,
        true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    fun setData(
        entity: SchedulePgmInfoEntity,
        homeTabId: String?,
        selectChannelType: ScheduleConstants.ChannelType?,
        landingStack: Boolean?,
        listener: ScheduleInterface.ScheduleMainEventListener?
    ) {
        infoEntity = entity
        binding.infoView.setData(entity.pgmItem)
    }

    override fun getEntity(): BaseSchedulePgmEntity = infoEntity
}
