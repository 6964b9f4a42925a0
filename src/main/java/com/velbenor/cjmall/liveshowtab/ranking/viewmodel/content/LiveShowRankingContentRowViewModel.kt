/*
 * Holds one ranked VOD row in the ranking tab. setData stores the model and pushes its fields into
 * LiveData for the bound view, while the getters read the stored model directly for click
 * handling. Call setData first; before it, each getter returns null or an empty string, and
 * onClickView posts nothing.
 */
package com.velbenor.cjmall.liveshowtab.ranking.viewmodel.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingVODModel
import com.velbenor.cjmall.module.model.ItemInfo

/**
 * 라이브쇼 > 랭킹 탭 > 랭킹 콘텐츠 Row 뷰모델
 */

class LiveShowRankingContentRowViewModel {

    /**
     * This is null until setData runs, and every getter reads through it with safe calls, so the
     * values come from the last model set.
     */
    private var data: LiveShowRankingVODModel? = null

    private val _visibleLayer = MutableLiveData<Boolean>()             // 정보 없음 비쥬얼 제어용 LiveData
    val visibleLayer : LiveData<Boolean> get() = _visibleLayer

    private val _setRankingData = MutableLiveData<Boolean>()                 // 방송 정보 셋팅하기
    val setRankingData : LiveData<Boolean> get() = _setRankingData

    private val _rankingIndex = MutableLiveData<String>()                 // 방송 순위
    val rankingIndex : LiveData<String> get() = _rankingIndex

    private val _pvCount = MutableLiveData<Int>()                 // 클릭 수
    val pvCount : LiveData<Int> get() = _pvCount

    private val _vodTitle = MutableLiveData<String>()                 // VOD 방송명
    val vodTitle : LiveData<String> get() = _vodTitle

    private val _visibleProductLayer = MutableLiveData<Boolean>()             // 상품 정보 영역 노출 여부
    val visibleProductLayer : LiveData<Boolean> get() = _visibleProductLayer

    private val _itemInfo = MutableLiveData<ItemInfo>()             // 상품 정보
    val itemInfo : LiveData<ItemInfo> get() = _itemInfo

    private val _eventClickView = MutableLiveData<Event<LiveShowRankingContentRowViewModel>>()  // 클릭 이벤트
    val eventClickView: LiveData<Event<LiveShowRankingContentRowViewModel>> get() = _eventClickView


    /**
     * 클릭 이벤트 발생
     */
    fun onClickView() {
        // A click is forwarded only when a model is set and it carries a link URL; the posted
        // Event wraps this row so the observer can call its getters.
        if (data != null && data!!.linkUrl != null) {
            _eventClickView.postValue(Event(this))
        }
    }

    /**
     * 카테고리명 반환
     */
    fun getCategoryName(): String? {
        return data?.categoryName
    }

    /**
     * 디스플레이 시퀀스 반환
     */
    fun getFront9DepthSeq(): String? {
        // A positive index becomes its text, e.g. index 3 gives "3"; an index of 0, below 0 or
        // missing gives null.
        return when {
            (data?.index ?: 0) > 0 -> {
                data?.index.toString()
            }
            else -> {
                null
            }
        }
    }

    /**
     * 링크 값 반환
     */
    fun getLinkUrl(): String? {
        return data?.linkUrl
    }

    /**
     * 라이브쇼 ID 값 반환
     */
    fun getLiveShowId(): String? {
        return data?.bdCd
    }

    /**
     * 라이브쇼 타이틀 값 반환
     */
    fun getLiveShowTitle(): String? {
        return data?.bdTit
    }

    /**
     * 썸네일 이미지 URL 반환
     */
    fun getThumbnailUrl(): String {
        return data?.thumbImg ?: ""
    }

    /**
     * 주요장면 Url
     */
    fun getVideoPath(): String {
        return data?.highLightUrl ?: ""
    }

    fun setData(data: LiveShowRankingVODModel) {
        this.data = data
        // postValue hands values to the main thread later, so setData may run off it; a missing
        // isEmptyData posts null rather than a boolean.
        _visibleLayer.postValue(data.isEmptyData?.not())
        _rankingIndex.postValue(data.index.toString())
        _vodTitle.postValue(data.bdTit ?: "")
        _setRankingData.postValue(true)
        _visibleProductLayer.postValue(data.itemInfo != null)

        try {
            // A missing count gives 0, and if the conversion throws, the catch posts 0 instead.
            _pvCount.postValue(data.pvCnt?.toInt() ?: 0)
        } catch (e: Exception) {
            _pvCount.postValue(0)
        }

        // itemInfo is posted only when present, so a reused row keeps the earlier item, while
        // visibleProductLayer above turns false to hide it.
        if(data.itemInfo != null) {
            data.itemInfo?.let {
                _itemInfo.postValue(it)
            }
        }

    }
}
