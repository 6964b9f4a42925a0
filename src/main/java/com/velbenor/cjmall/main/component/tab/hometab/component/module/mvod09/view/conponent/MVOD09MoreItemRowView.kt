/*
 * Shows one product row in the MVOD09 more-items list: a thumbnail with adult-authentication
 * handling above a product info block, both reached through data binding. setData binds the item
 * to both parts and makes a tap on the info block act like a tap on the thumbnail. A thumbnail
 * click saves the item's schedule info to shared preferences and logs the click with the row's
 * position string.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.log.module.hometab.mvod09.LogMVOD09A

import app.databinding.ScheduleOtherItemRowBinding

class MVOD09MoreItemRowView : ConstraintLayout {

    private val binding: ScheduleOtherItemRowBinding

    /**
     * Each constructor inflates the same row layout and attaches it to this view, so binding is
     * set before any call to setData.
     */
    constructor(context: Context) : super(context) {
        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_schedule_other_item_row_view,
                this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet? = null)
            : super(context, attrs) {
        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_schedule_other_item_row_view,
                this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_schedule_other_item_row_view,
                this, true
        )
    }

    fun setData(entity: ItemInfoEntity,
                moduleBaseInfoEntity: ModuleBaseInfoEntity?,
                contentEntity: MVOD09AContentEntity?,
                homeTabId: String?,
                position: String) {
        // Without module base info nothing is bound, not even the product info, so the row keeps
        // whatever it showed before.
        if(moduleBaseInfoEntity == null) return
        binding.productThumb.setData(moduleBaseInfoEntity, entity, object : AdultAuthenticationView.OnClickListener{
            override fun onClick() {
                // Read from the bound item when the click happens; the same value is saved to
                // shared preferences and then passed to the click log.
                val systemDateAndScheduleTimeModel = entity.scheduleInfo
                CommonSharedPreference.setScheduleInfo(context, systemDateAndScheduleTimeModel)
                LogMVOD09A().clickMoreProductItem(homeTabId, moduleBaseInfoEntity, contentEntity, entity, position, systemDateAndScheduleTimeModel)
            }
        })

        // Taps on the info block are forwarded to the thumbnail's click handling, so both areas
        // react the same way.
        binding.productInfo.setOnClickListener {
            binding.productThumb.callOnClick()
        }
        binding.productInfo.setData(entity)

        // Called after setData so that name, brand and sale price stay hidden in this row.
        binding.productInfo.setVisibleComponent(
                isVisibleItemName = false,
                isVisibleBrand = false,
                isVisibleSalePrice = false
        )

    }
}
