/*
 * Turns one live-show item into LiveData that a list row binds to: the title, the benefit tag, the
 * date and time text, and which layout to show. setData stores the item and posts the display
 * fields. It picks the video layout for bdStat "L" or "D" and the date layout otherwise. The
 * getters at the end read back the stored item for IDs and URLs, and they return null or defaults
 * until setData runs. All updates use postValue, so observers see them later on the main thread.
 */
package com.velbenor.cjmall.liveshowtab.livebroadcast.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel

class LiveShowLiveBroadcastRowViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Holds the application context, not an activity, and is used only to read the date format
     * string.
     */
    @SuppressLint("StaticFieldLeak")
    private val context: Context = getApplication<Application>().applicationContext

    /**
     * 혜택태그 visible
     */
    private val _visibleBenefitTag = MutableLiveData<Boolean>()
    /**
     * 혜택태그 visible
     */
    val visibleBenefitTag: LiveData<Boolean>
        get() = _visibleBenefitTag

    /**
     * 혜택태그
     */
    private val _benefitTag = MutableLiveData<String>()
    /**
     * 혜택태그
     */
    val benefitTag: LiveData<String>
        get() = _benefitTag

    /**
     * 방송 타이틀
     */
    private val _broadcastTitle = MutableLiveData<String>()
    /**
     * 방송 타이틀 getter
     */
    val broadcastTitle: LiveData<String>
        get() = _broadcastTitle

    /**
     * pv count 레이아웃 visible
     */
    private val _visiblePVCountLayer = MutableLiveData<Boolean>()
    /**
     * pv count 레이아웃 visible
     */
    val visiblePVCountLayer: LiveData<Boolean>
        get() = _visiblePVCountLayer

    /**
     * 라이브 방송중 pv count
     */
    private var pvCountStr = "0"

    /**
     * 날짜 별도 표기 레이아웃 visible
     */
    private val _visibleDateDimLayer = MutableLiveData<Boolean>()
    /**
     * 날짜 별도 표기 레이아웃 visible
     */
    val visibleDateDimLayer: LiveData<Boolean>
        get() = _visibleDateDimLayer

    /**
     * 날짜
     */
    private val _noticeDate = MutableLiveData<String>()
    /**
     * 날짜
     */
    val noticeDate: LiveData<String>
        get() = _noticeDate

    /**
     * 시간
     */
    private val _noticeTime = MutableLiveData<String>()
    /**
     * 시간
     */
    val noticeTime: LiveData<String>
        get() = _noticeTime

    /**
     * 비디오로 플레이 유무
     */
    private val _isVideoType = MutableLiveData<Boolean>()
    /**
     * 비디오로 플레이 유무 getter
     */
    val isVideoType: LiveData<Boolean>
        get() = _isVideoType

    /**
     * 비디오 플레이 block 유무
     */
    private val _blockPlayVideo = MutableLiveData(false)
    /**
     * 비디오 플레이 block 유무
     */
    val blockPlayVideo: LiveData<Boolean>
        get() = _blockPlayVideo

    /**
     * 라이브 방송 유무
     */
    private var broadcastTypeLive = false
    /**
     * 라이브 방송 유무
     */
    fun isLiveBroadcast(): Boolean {
        // False until setData runs; setData sets it true only when bdStat is "L".
        return broadcastTypeLive
    }

    /**
     * Null before setData or when the item has no link; onClickView then posts nothing.
     */
    private var linkUrl: String? = null

    /**
     * The item from the last setData call; the getters below read through it and return null
     * before any call.
     */
    private var data: LiveShowLiveBroadcastItemModel? = null

    /**
     * 이벤트 - 뷰 클릭
     */
    private val _eventClickView = MutableLiveData<Event<String>>()
    val eventClickView: LiveData<Event<String>>
        get() = _eventClickView

    fun onClickView() {
        linkUrl?.let {
            _eventClickView.postValue(Event(it))
        }
    }

    /**
     * Only this method changes the flag; setData leaves it as it is, so a block set for one item
     * stays for the next.
     */
    fun setBlockPlayVideo(block: Boolean) {
        _blockPlayVideo.postValue(block)
    }

    /**
     * 날짜, 시간 표기용
     */
    private fun setBroadcastNoticeTime(scheStrDtm: String?) {
        // A null time posts nothing, so date and time keep whatever an earlier setData posted.
        scheStrDtm?.let {
            try {
                val targetDate = ConvertUtil.getStringtoDate(scheStrDtm, "yyyy-MM-dd'T'HH:mm:ss")
                val result = ConvertUtil.getDateToString(targetDate, "MM:dd")
                // Formatting as month and day joined by a colon and then splitting gives two
                // zero-padded parts; toInt drops the padding, so a month of 03 is passed as 3 to
                // the date string.
                val dateTime = result.split(":")
                _noticeDate.postValue(String.format(context.getString(R.string.live_show_date), dateTime[0].toInt(), dateTime[1].toInt()))
                _noticeTime.postValue(ConvertUtil.getDateToString(targetDate, "HH:mm"))
            } catch (e: Exception) {
                // On any exception the remaining posts are skipped, so earlier values may stay.
                e.printStackTrace()
            }
        }
    }

    /**
     * Repeated calls for new items overwrite every posted value except blockPlayVideo and, for
     * video states, the date and time.
     */
    fun setData(data: LiveShowLiveBroadcastItemModel) {
        this.data = data

        // 타이틀
        data.liveShowModel?.bdTit?.let {
            // A missing title posts an empty string, so a later call clears the title an earlier
            // item set.
            _broadcastTitle.postValue(it)
        } ?: run {
            _broadcastTitle.postValue("")
        }

        // 혜택태그
        data.liveShowModel?.benefitTag?.let {
            _benefitTag.postValue(it)
        } ?: run {
            _benefitTag.postValue("")
        }
        // benefitTag 유무에 따라 taglayer visible
        _visibleBenefitTag.postValue(!TextUtils.isEmpty(data.liveShowModel?.benefitTag))

        // Recomputed on every call, so an item changing from live to ended turns the flag off.
        broadcastTypeLive = (data.liveShowModel?.bdStat == "L")

        linkUrl = data.liveShowModel?.linkUrl


        // bdStat "L" and "D" select video; any other value, including null, takes the date layout.
        when (data.liveShowModel?.bdStat) {
            "L", "D" -> {
                // 방송 중이거나 방송 종료 - 영상으로 표기
                _isVideoType.postValue(true)
                // Date and time are not reposted here, so they keep values from an earlier
                // non-video item.
                _visibleDateDimLayer.postValue(false)
            }
            else -> {
                // 방송 예정이거나 결방 - 날짜별도 레이아웃으로 표기
                _isVideoType.postValue(false)
                _visibleDateDimLayer.postValue(true)
                setBroadcastNoticeTime(data.liveShowModel?.scheStrDtm)
            }
        }

        // pv
        pvCountStr = data.liveShowModel?.pvCnt ?: "0"
        // Shown for the same two states that choose the video layout.
        _visiblePVCountLayer.postValue((data.liveShowModel?.bdStat == "L"
            || data.liveShowModel?.bdStat == "D"))
    }

    /**
     * Function to get pvCount
     */
    fun getPvCount() = try {
        // pvCnt must be plain digits; text like "1,234" throws, and the catch returns 0.
        pvCountStr.toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    /**
     * 방송 중 여부(L: onAir, S: 예정)
     */
    fun getBroadcastState() = data?.liveShowModel?.bdStat
    /**
     * 라이브중인 방송 ID
     */
    fun getLiveShowId() = data?.liveShowModel?.bdCd
    /**
     * 라이브중인 방송 타이틀
     */
    fun getLiveShowTitle() = data?.liveShowModel?.bdTit
    /**
     * 방송 썸네일 url
     */
    fun getThumbnailUrl() = data?.liveShowModel?.img
    /**
     * 재생시간
     */
    fun getVideoRunningTime() = if (data?.liveShowModel?.bdStat == "D") data?.liveShowModel?.vodInfo?.highlight?.playingTm else null
    /**
     * 비디오 url
     */
    fun getVideoUrl() = if (data?.liveShowModel?.bdStat == "L") data?.liveShowModel?.recvUrl ?: "" else if (data?.liveShowModel?.bdStat == "D") data?.liveShowModel?.vodInfo?.highlight?.url ?: "" else ""
}
