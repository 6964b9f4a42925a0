/*
 * Holds the display state for one seller row. setData stores the seller item, which backs the
 * read-only getters, and posts the name, description and image URL to LiveData, turning nulls into
 * empty strings. onClickedSeller posts the stored link URL wrapped in an Event, so a click does
 * nothing until setData has supplied a link.
 */
package com.velbenor.cjmall.liveshowtab.seller.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.seller.model.LiveShowSellerModel

class LiveShowSellerRowViewModel {
    private val _sellerName = MutableLiveData<String>()
    val sellerName: LiveData<String> = _sellerName

    private val _sellerDescription = MutableLiveData<String>()
    val sellerDescription: LiveData<String> = _sellerDescription

    private val _sellerImageUrl = MutableLiveData<String>()
    val sellerImageUrl: LiveData<String> = _sellerImageUrl

    private val _eventClickSeller = MutableLiveData<Event<String>>()
    val eventClickSeller: LiveData<Event<String>> = _eventClickSeller

    val admin7DepthSequence: String?
        get() = data?.dispSseq

    val front7DepthSequence: Int?
        get() = data?.index

    val sellerCode: String?
        get() = data?.shCd

    val sellerOriginalName: String?
        get() = data?.shNm

    private var data: LiveShowSellerModel.SellerItem? = null
    private var linkUrl: String? = null

    /**
     * If linkUrl is null, because setData was never called or the item has no link, no event is
     * posted.
     */
    fun onClickedSeller() {
        linkUrl?.let {
            _eventClickSeller.postValue(Event(it))
        }
    }

    fun setData(data: LiveShowSellerModel.SellerItem) {
        this.data = data

        // Seller name is shown with at most 5 characters
        data.shNm?.let {
            // For example, "ABCDEFG" becomes "ABCDE", while "ABC" has coerceAtMost give 3 and so
            // is kept whole, which avoids an out-of-range substring.
            _sellerName.postValue(it.substring(0, 5.coerceAtMost(it.length)))
        } ?: _sellerName.postValue("")


        _sellerDescription.postValue(data.contsVal ?: "")
        _sellerImageUrl.postValue(data.mobIconImgNm ?: "")
        linkUrl = data.linkUrl
    }
}
