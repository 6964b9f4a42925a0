/*
 * Decides whether the seller section appears, and with which items. onActivateViewModel posts the
 * list and true only when the model holds more than two sellers. With two or fewer, or with a null
 * model or list, it posts false and leaves the list LiveData unchanged.
 */
package com.velbenor.cjmall.liveshowtab.seller.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowBaseViewModel
import com.velbenor.cjmall.liveshowtab.seller.model.LiveShowSellerModel

class LiveShowSellerViewModel : LiveShowBaseViewModel<LiveShowSellerModel>() {

    private val _sellerItemList = MutableLiveData<List<LiveShowSellerModel.SellerItem>>()
    val sellerItemList: LiveData<List<LiveShowSellerModel.SellerItem>> = _sellerItemList

    private val _visibleSellerView = MutableLiveData<Boolean>()
    val visibleSellerView: LiveData<Boolean> = _visibleSellerView

    override fun onActivateViewModel() {
        model?.sellerList?.let { sellerList ->
            val displayCount = sellerList.size
            // For example, 3 sellers post the list and true, while 2 sellers post only false.
            if(displayCount > 2) {
                _sellerItemList.postValue(sellerList)
            }

            _visibleSellerView.postValue(displayCount > 2)
        } ?: _visibleSellerView.postValue(false)
    }
}
