/*
 * Holds the broadcast list for the timeline and the index the view should focus first. setData
 * posts the list wrapped in an Event. It recomputes firstFocusIndex only when
 * setFindFirstFocusIndex(true) was called beforehand, and that request is used up by the next
 * non-null list.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.common.view.event.Event

/**
 *  쇼 타임라인 뷰모델
 */
class LiveShowCalendarTimelineViewModel {

    private var findFirstFocusIndex = false
    var firstFocusIndex: Int = 0

    private val _broadcastList = MutableLiveData<Event<List<LiveShowCalendarDetailModel.BroadCastItem>>>()
    val broadcastList: LiveData<Event<List<LiveShowCalendarDetailModel.BroadCastItem>>> = _broadcastList

    fun setData(displayBdList: List<LiveShowCalendarDetailModel.BroadCastItem>?) {
        // Reset on every call, so the index returns to 0 whenever no search is pending, even if
        // one was computed earlier.
        this.firstFocusIndex = 0
        displayBdList?.let {

            // 현재 시간 이상의 방송 중에서 첫 index값 구하기
            if (findFirstFocusIndex) {
                // Stops at the first item whose bdStat is "L" or "S"; statuses [E, E, L, S] give
                // 2. If none matches, the index ends on the last position, and an empty list
                // leaves it at 0.
                for (i in displayBdList.indices) {
                    this.firstFocusIndex = i
                    if (displayBdList[i].bdStat == "L"
                            || displayBdList[i].bdStat == "S"
                    ) {
                        break
                    }
                }

                // 갱신 전까지는 같은 값을 가지도록 설정
                this.findFirstFocusIndex = false
            }

            // A null list posts nothing and leaves the pending search flag set.
            _broadcastList.postValue(Event(it))
        }
    }

    fun setFindFirstFocusIndex(findIndex: Boolean) {
        this.findFirstFocusIndex = findIndex
    }
}
