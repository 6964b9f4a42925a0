package com.velbenor.cjmall.liveshowtab.theme.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel.LiveShowThemeBroadcastItem

/**
 * 테마 편성표 ViewModel
 */
class LiveShowThemeRowViewModel {

    /**
     * Null until setData, so every getter returns null before then.
     */
    private var data: LiveShowThemeBroadcastItem? = null

    /**
     * 편성표 클릭 이벤트
     */
    private val _eventClickBroadcast = MutableLiveData<Event<String>>()
    val eventClickBroadcast: LiveData<Event<String>>
        get() = _eventClickBroadcast

    /**
     * No event is posted when data or its linkUrl is null.
     */
    fun onClickedBroadcast() {
        data?.linkUrl?.let {
            _eventClickBroadcast.postValue(Event(it))
        }
    }

    /**
     * 방송 그리드 타이틀
     */
    private val _broadcastTitle = MutableLiveData<String>()
    val broadcastTitle: LiveData<String>
        get() = _broadcastTitle

    fun setData(data: LiveShowThemeBroadcastItem) {
        this.data = data
        // A null bdTit clears broadcastTitle to an empty string. postValue delivers later on
        // the main thread.
        _broadcastTitle.postValue(data.bdTit ?: "")
    }

    fun getAdmin7DepthSeq(): String? {
        return data?.dispSeq
    }

    fun getLiveShowoTitle(): String? {
        return data?.bdTit
    }

    fun getLiveShowId(): String? {
        return data?.bdCd
    }
}
