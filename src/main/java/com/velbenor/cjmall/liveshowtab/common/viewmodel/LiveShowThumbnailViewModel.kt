/*
 * Turns a LiveShowThumbnailModel into the values a thumbnail view binds to: start time, optional
 * start date, image URL, a notice flag and a dim-layer flag. setData keeps the model for the
 * getters and the link URL for clicks, then derives each value. All values are posted, so they
 * reach observers later on the main thread. A click emits the stored link URL as a one-shot Event.
 */
package com.velbenor.cjmall.liveshowtab.common.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowThumbnailModel
import com.velbenor.cjmall.liveshowtab.common.view.event.Event

/**
 * 방송 썸네일 뷰모델
 *
 */
class LiveShowThumbnailViewModel(application: Application) : AndroidViewModel(application) {

    @SuppressLint("StaticFieldLeak")
    private val context: Context = application.applicationContext

    private val _isBroadcastNotice = MutableLiveData<Boolean>()
    val isBroadcastNotice: LiveData<Boolean>
        get() = _isBroadcastNotice

    private val _broadcastTimeStr = MutableLiveData<String?>()
    val broadcastTimeStr: LiveData<String?>
        get() = _broadcastTimeStr

    private val _showDateStr = MutableLiveData<Boolean>()
    val showDateStr: LiveData<Boolean>
        get() = _showDateStr

    private val _broadcastDateStr = MutableLiveData<String?>()
    val broadcastDateStr: LiveData<String?>
        get() = _broadcastDateStr

    private val _thumbnailUrl = MutableLiveData<String?>()
    val thumbnailUrl: LiveData<String?>
        get() = _thumbnailUrl

    private val _showDimLayer = MutableLiveData<Boolean>()
    val showDimLayer: LiveData<Boolean>
        get() = _showDimLayer

    private val _eventClickThumbnail = MutableLiveData<Event<String>>()
    val eventClickThumbnail: LiveData<Event<String>>
        get() = _eventClickThumbnail

    private var data: LiveShowThumbnailModel? = null
    private var linkUrl: String? = null

    /**
     * Posts a date only when showDate is true and a start time exists; otherwise showDateStr
     * becomes false and broadcastDateStr keeps its previous value.
     */
    private fun setBroadcastDateStr(startTime: String?, showDate: Boolean) {
        if ((true == showDate) && (null != startTime)) {
            // Fallback when parsing throws; it splits into two zeros, so the date is then
            // formatted with 0 and 0.
            var date = "00:00"
            try {
                date = ConvertUtil.getDateToString(
                        ConvertUtil.getStringtoDate(
                                startTime,
                                "yyyy-MM-dd'T'HH:mm:ss"
                        ),
                        "MM:dd"
                )
            } catch (exception: Exception) {
            }
            // The "MM:dd" pattern puts the month before the colon and the day after it, so month
            // 03 and day 07 give "03:07", which is passed as 3 and 7 to live_show_date.
            val dateAndTime = date.split(":")

            _showDateStr.postValue(true)
            val string = String.format(context.getString(R.string.live_show_date, dateAndTime[0].toInt(), dateAndTime[1].toInt()))
            _broadcastDateStr.postValue(string)
        } else {
            _showDateStr.postValue(false)
        }
    }

    /**
     * Unlike the date, the time is always posted, and it falls back to "00:00" when conversion
     * throws.
     */
    private fun setBroadcastTimeString(startTime: String?) {
        var string = "00:00"
        try {
            string = ConvertUtil.getDateToString(
                    ConvertUtil.getStringtoDate(
                            startTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                    ),
                    "HH:mm"
            )
        } catch (exception: Exception) {
        }
        _broadcastTimeStr.postValue(string)
    }

    /**
     * Posts false first and then true for each entry equal to broadcastStatus; LiveData delivers
     * the latest pending post, so the flag ends true if any entry matches and false for an empty
     * list.
     */
    private fun setShowDimLayer(broadcastStatus: String?, showDimLayerStatus: List<String>) {
        _showDimLayer.postValue(false)
        showDimLayerStatus.forEach {
            if (it == broadcastStatus) {
                _showDimLayer.postValue(true)
            }
        }
    }

    /**
     * A null URL becomes an empty string, so this call never posts null.
     */
    private fun setThumbnailUrl(url: String?) {
        url?.let {
            _thumbnailUrl.postValue(url)
        } ?: _thumbnailUrl.postValue("")
    }

    val admin7DepthSeq get() = data?.admin7depthSeq

    val liveShowId get() = data?.liveShowId

    val liveShowTitle get() = data?.liveShowTitle

    /**
     * Reads as 0 when the model or its pvCount is null.
     */
    val pvCount get() = data?.pvCount ?: 0

    fun isLive(): Boolean {
        return "L" == data?.bdState
    }

    /**
     * Does nothing until setData has supplied a non-null linkUrl.
     */
    fun onClickThumbnail() {
        linkUrl?.let {
            _eventClickThumbnail.postValue(Event(it))
        }
    }

    /**
     * LiveShowThumbnailView 구성하기 위한 데이터 설정
     *
     * @param data LiveShowThumbnailModel 데이터
     */
    fun setData(data: LiveShowThumbnailModel) {
        this.data = data
        linkUrl = data.linkUrl
        setShowDimLayer(data.bdState, data.showDimLayerState)
        _isBroadcastNotice.postValue("S" == data.bdState)
        setBroadcastTimeString(data.startDtm)
        setBroadcastDateStr(data.startDtm, data.showDate)
        setThumbnailUrl(data.thumbnailUrl)
    }
}
