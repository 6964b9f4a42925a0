/*
 * Holds one product shown under a calendar broadcast. setData stores the item with the broadcast's
 * id and title, then posts visibility, image URL and the item itself to LiveData. The getters read
 * item fields back from the stored item. A click posts this view model inside an Event, so the
 * observer can read the id, title, item code, channel and link from it.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel

/**
 * 상품 뷰모델
 */
class LiveShowCalendarProductViewModel {

    /**
     * Null until setData runs, and every item getter returns null while it is null.
     */
    private var data: MobileLiveItemModel? = null
    private var liveShowId: String? = null
    private var liveShowTitle: String? = null

    private val _productImageUrl = MutableLiveData<String>()
    val productImageUrl: LiveData<String> = _productImageUrl

    private val _visibleView = MutableLiveData<Boolean>()
    val visibleView: LiveData<Boolean> = _visibleView

    private val _eventClickView = MutableLiveData<Event<LiveShowCalendarProductViewModel>>()
    val eventClickView: LiveData<Event<LiveShowCalendarProductViewModel>> = _eventClickView

    private val _mobileLiveItemModel = MutableLiveData<MobileLiveItemModel>()
    val mobileLiveItemModel: LiveData<MobileLiveItemModel> = _mobileLiveItemModel

    /**
     * postValue hands the value to the main thread later, so it can be called from any thread.
     * Several posts made before delivery collapse into the last one.
     */
    fun onClickProductView() {
        _eventClickView.postValue(Event(this))
    }

    fun getLiveShowId(): String? {
        return this.liveShowId
    }

    fun getLiveShowTitle(): String? {
        return this.liveShowTitle
    }

    fun getItemCode(): String? {
        return data?.itemCd
    }

    fun getChannelCode(): String? {
        return data?.channelCode
    }

    fun getItemTypeCode(): String? {
        return data?.itemTypeCode
    }

    fun getItemName(): String? {
        return data?.itemNm
    }

    fun getItemLink(): String? {
        return data?.itemUrl
    }

    fun setData(data: MobileLiveItemModel?, liveShowId: String?, liveShowTitle: String?) {
        this.data = data
        // A null item only hides the view, while image URL and item LiveData keep earlier values.
        // The id and title below are still replaced.
        if (this.data == null) {
            _visibleView.postValue(false)
        } else {
            _visibleView.postValue(true)
            productImageUrl.hasActiveObservers()
            _productImageUrl.postValue(data?.itemImgUrl)

            this._mobileLiveItemModel.postValue(data)
        }

        this.liveShowId = liveShowId
        this.liveShowTitle = liveShowTitle
    }
}
