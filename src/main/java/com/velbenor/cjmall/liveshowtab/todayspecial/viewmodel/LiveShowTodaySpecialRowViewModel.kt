/*
 * Holds a single TODAY SPECIAL item and exposes it in two ways: productItem pushes each new item
 * to observers, while the getters read the stored item again on every access. setData must be
 * called first, because every getter reads the stored item.
 */
package com.velbenor.cjmall.liveshowtab.todayspecial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemPriceInfo

/**
 * 라이브쇼 탭 TODAY SPECIAL row 아이템 데이터를 담당하는 뷰모델레이어
 */
class LiveShowTodaySpecialRowViewModel {

    /**
     * Stays null until setData runs, so each getter returns null until then, except linkUrl, which
     * returns "".
     */
    private var data: LiveShowTodaySpecialModel.Item? = null

    private val _productItem = MutableLiveData<LiveShowTodaySpecialModel.Item>()
    val productItem: LiveData<LiveShowTodaySpecialModel.Item> = _productItem

    fun setData(data: LiveShowTodaySpecialModel.Item) {
        this.data = data
        // The field is set at once, but postValue notifies observers later on the main thread, so
        // the getters can see the new item before observers do.
        _productItem.postValue(data)
    }

    val contentCode: String?
        get() {
            return data?.itemPriceInfo?.itemCode
        }

    val contentLabel: String?
        get() {
            return data?.itemPriceInfo?.getItemName(true)
        }


    val linkUrl : String
        get() {
            // Falls back to an empty string when there is no item or no link, so callers always
            // get a non-null value.
            return data?.itemLinkUrl?: ""
        }


    val linkType : String?
        get() {
            return data?.itemTpCd?.code
        }

    val channelCode : String?
        get() {
            return data?.itemPriceInfo?.channelCode
        }

    val itemTypeCode : String?
        get() {
            return data?.itemPriceInfo?.itemTypeCode
        }

    val admin7DepthSeq : String?
        get(){
            return data?.dispSeq
        }

    val front7DepthSeq : String?
        get(){
            // The numeric index is turned into text, so an index of 3 becomes "3".
            return data?.index?.toString()
        }

}
