/*
 * Declares the callback interfaces the schedule screens use to talk between their parts: a broad
 * main-screen event listener, filter click and apply listeners, a row click listener and a scroll
 * direction listener. ScheduleTimeLineAdapter calls OnItemClickListener.onClick with a brand row's
 * view and its current adapter position.
 */
package com.velbenor.cjmall.schedule.constants

import android.view.View

import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.schedule.model.FilterData

interface ScheduleInterface {
    interface ScheduleMainEventListener {
        fun onChannelClick(type : ScheduleConstants.ChannelType, selectDate : String)
        fun onAlarmPgmClick(isAlarm : Boolean, pgmId : String)
        fun onBuyOnAirClick(isClicked: Boolean, rcmdContsNoList : String)
        fun onFilterLayerClick()
        fun onFilterClearClick()
        fun requestMoreList(paging: Boolean, isNextPage : Boolean)
        fun showMoreClicked(isItem : Boolean, entity : SchedulePgmOtherEntity)
        fun orderViewVisibilityChanged(isVisible : Boolean, url : String)
        fun onDateClick(date : String)
        fun liveFloatingVisible(isVisible: Boolean, isAlarm : Boolean)
        fun updateProcessing(isProcessing : Boolean)
        fun onRefreshClick()
        /**
         * rcmdContsNoList is nullable here, while onBuyOnAirClick takes a list under the same name
         * as a single String.
         */
        fun requestRecommend(rcmdContsNoList : ArrayList<String>?, type : ScheduleRecommendParam.ApiType)
    }

    interface FilterClickListener {
        fun filterClicked(filterItem: FilterItem, mainCategory: Boolean)
    }

    interface FilterApplyListener {
        fun applyFilter(filterData : FilterData)
    }

    interface OnItemClickListener {
        /**
         * The empty default body means an implementer may omit onClick, and brand row clicks then
         * do nothing.
         */
        fun onClick(view: View, position: Int) {}
    }

    /**
     * Neither method has a default body, so every implementer must handle both directions.
     */
    interface ScrollDrectionListener {
        fun scrollDrectionUp()
        fun scrollDrectionDown()
    }
}
