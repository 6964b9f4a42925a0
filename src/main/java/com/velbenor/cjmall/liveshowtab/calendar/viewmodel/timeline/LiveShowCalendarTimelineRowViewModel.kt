/*
 * Binds one broadcast row of the calendar timeline. setData stores the broadcast item, posts its
 * benefit tag and title, and keeps its show-host list. setShowHostData looks up the first host
 * code, and the second one when there are exactly two, in a host map. It posts the matching
 * ShowHostModel or null for each. The map comes from LiveShowShowHostRepository and is exposed as
 * showHostMap, so the view can observe it and pass it in. setData must run first, otherwise no
 * host list is known and both hosts post null.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.common.model.ShowHostModel
import com.velbenor.cjmall.liveshowtab.common.repository.LiveShowShowHostRepository
import com.velbenor.cjmall.liveshowtab.common.view.event.Event

/**
 *  LiveShowCalendarTimelineRowView에 등록되는 ViewModel
 */
class LiveShowCalendarTimelineRowViewModel {

    private var data: LiveShowCalendarDetailModel.BroadCastItem? = null
    private var showHostDataList: List<LiveShowCalendarDetailModel.ShowHostItem>? = null

    val showHostMap: LiveData<HashMap<String, ShowHostModel>>

    private val _broadcastTitle = MutableLiveData<String>()
    val broadcastTitle: LiveData<String> = _broadcastTitle

    private val _benefitTitle = MutableLiveData<String>()
    val benefitTitle: LiveData<String> = _benefitTitle

    private val _firstShowHostData = MutableLiveData<ShowHostModel>()
    val firstShowHostData: LiveData<ShowHostModel> = _firstShowHostData

    private val _secondShowHostData = MutableLiveData<ShowHostModel>()
    val secondShowHostData: LiveData<ShowHostModel> = _secondShowHostData

    private val _eventClickRowView = MutableLiveData<Event<LiveShowCalendarTimelineRowViewModel>>()
    val eventClickRowView: LiveData<Event<LiveShowCalendarTimelineRowViewModel>> = _eventClickRowView

    init {
        // Taken from the repository singleton's showHostMap rather than created for each row.
        showHostMap = LiveShowShowHostRepository.getInstance().showHostMap
    }

    fun onClickRowView() {
        _eventClickRowView.postValue(Event(this))
    }

    fun getLiveShowId(): String? {
        return data?.bdCd
    }

    fun getLiveShowTitle(): String? {
        return data?.bdTit
    }

    /**
     * Falls back to an empty string, so callers never get null.
     */
    fun getBroadcastLinkUrl(): String {
        return data?.linkUrl ?: ""
    }

    fun setData(data: LiveShowCalendarDetailModel.BroadCastItem?) {
        this.data = data
        if (this.data != null) {
            _benefitTitle.postValue(this.data?.benefitTag)
            _broadcastTitle.postValue(this.data?.bdTit?.replace(" ", "\u00A0"))
        } else {
            _benefitTitle.postValue("")
            _broadcastTitle.postValue("")
        }
        // A null item also clears the host list, so a later setShowHostData posts null for both
        // hosts.
        this.showHostDataList = if (this.data != null) this.data?.showhostList else null
    }

    fun setShowHostData(hostMap : HashMap<String, ShowHostModel>) {
        val firstCode = if (!showHostDataList.isNullOrEmpty()) {
            showHostDataList?.get(0)?.shCd
        } else {
            null
        }

        if (firstCode != null) {
            // A code missing from the map also posts null, because hostMap[code] returns null.
            _firstShowHostData.postValue(hostMap[firstCode])
        } else {
            _firstShowHostData.postValue(null)
        }

        // The second host is used only when the list has exactly two entries. With three or more,
        // only the first host is shown.
        val secondCode = if (showHostDataList?.size == 2 ) {
            showHostDataList?.get(1)?.shCd
        } else {
            null
        }

        if (secondCode != null) {
            _secondShowHostData.postValue(hostMap[secondCode])
        } else {
            _secondShowHostData.postValue(null)
        }
    }
}
