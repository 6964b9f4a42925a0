/*
 * One row of the other-items list, which binds a schedule item into a product thumbnail and an
 * info view and sends an analytics event when the product is clicked. Clicks on the info view are
 * forwarded to the thumbnail, so both areas take the same click and logging path.
 */
package com.velbenor.cjmall.schedule.view.component.other.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ScheduleOtherItemRowBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleItem
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.log.schedule.LogSchedulePgm

/**
 * 세부 편성 Row View
 */

class ScheduleOtherItemRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the row layout becomes a child of this ConstraintLayout.
     */
    private val binding : ScheduleOtherItemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_schedule_other_item_row_view, this, true)

    /**
     * A null link becomes an empty string rather than staying null.
     */
    private fun appendIsEtvItem(url: String?) : String {
        if (url == null) {
            return ""
        }

        return CommonUtil.appendParameter(url, "isEtvItem", "true")
    }

    fun setData(entity: ScheduleItem, pgmEntity: BaseSchedulePgmEntity?, homeTabId: String?, landingStack: Boolean?, position: Int) {
        // Without a programme entity nothing in the row is bound.
        if (pgmEntity == null) {
            return
        }

        // Live state from the programme's display start and end, passed only to the click log.
        val type = ScheduleLiveManager.getInstance(context).checkLiveState(pgmEntity.dispBdStrDtm, pgmEntity.dispBdEndDtm)

        // ETV 파라미터 추가
        entity.itemBaseInfo?.itemLink = appendIsEtvItem(entity.itemBaseInfo?.itemLink)

        // 상품영역 클릭
        binding.productThumb.setData(null, entity, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                LogSchedulePgm(pgmEntity, type, homeTabId, landingStack)
                    .sendOtherLayerProductClickGA(entity, position)
            }
        })

        binding.infoView.setOnClickListener {
            this.binding.productThumb.callOnClick()
        }

        binding.infoView.setData(entity)
        // Turns off the basic flag in the info view for these rows.
        binding.infoView.setVisibleComponent(
            isVisibleBasicFlag = false
        )
    }
}
