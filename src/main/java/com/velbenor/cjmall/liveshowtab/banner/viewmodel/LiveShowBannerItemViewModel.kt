/*
 * Wraps one banner item and exposes its fields as read-only properties for binding. Every property
 * reads the item passed to setData, so before that call they all return null, or false for
 * isBroadcastBanner. A click calls moveProductInfo, which publishes this wrapper inside a one-shot
 * Event so that the observer can read the link fields from it.
 */
package com.velbenor.cjmall.liveshowtab.banner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel.BannerItem
import com.velbenor.cjmall.liveshowtab.common.view.event.Event

class LiveShowBannerItemViewModel {
    private var data: BannerItem? = null

    private val _eventClickBanner: MutableLiveData<Event<LiveShowBannerItemViewModel>> = MutableLiveData()
    val eventClickBanner: LiveData<Event<LiveShowBannerItemViewModel>> = _eventClickBanner
    val liveShowId: String? get() = data?.linkVal
    val liveShowTitle: String? get() = data?.bdTit
    /**
     * A broadcast banner is one whose banner code is exactly "P"; missing data or a missing code
     * gives false.
     */
    val isBroadcastBanner: Boolean get() = data?.bnrGbCd?.code == "P"

    // 백앤드 API를 통해 응답된 리스트 index 값
    val adminBannerIndex: String? get() = data?.dispSseq
    // 프론트에서 관리하는 리스트 인덱스 값
    val frontBannerIndex: String?
        get() {
            // A missing item or index counts as 0, and 0 or below yields null. For example, index
            // 3 returns "3". The parent view model numbers items from 1, so assigned items always
            // get a value.
            val bannerItemIndex = data?.index ?: 0
            return if (bannerItemIndex > 0) {
                data?.index.toString()
            } else {
                null
            }
        }
    val linkUrl: String? get() = data?.linkPathNm
    val linkTypeCode: String? get() = data?.linkTpCd?.code // 백앤드에서 내려오는 타입코드 값
    val linkTypeValue: String? get() = data?.linkVal
    val linkMatrName: String? get() = data?.linkMatrNm  // 카테고리 명칭

    fun setData(data: BannerItem) {
        this.data = data
    }

    fun moveProductInfo() {
        // Assigning value directly means this must be called on the main thread.
        _eventClickBanner.value = Event(this)
    }
}
