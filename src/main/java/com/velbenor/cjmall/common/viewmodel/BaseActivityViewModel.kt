/*
 * Base view model that relays every AppBus event into _queueAppBusData through enqueue, which is
 * exposed to observers as queueAppBusData. It also runs three use cases in viewModelScope
 * coroutines, so all of them are cancelled when the view model is cleared. The server timestamp
 * call reports back only through the caller's callback. The hamburger menu loads pass empty result
 * callbacks.
 */
package com.velbenor.cjmall.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnomex.ecomm.common.appbus.AppBus
import com.ralnomex.ecomm.common.appbus.AppEvent
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import kotlinx.coroutines.launch
import result.ApiResult
import unnamed.ViewComponentImpl

/**
 * BaseActivityViewModel
 *
 */
open class BaseActivityViewModel(
    open val hmbMainUseCase: HamburgerMenuMainUseCase,
    open val hmBrandListUseCase: HamburgerMenuBrandListUseCase,
    open val timeStampUseCase: TimeStampUseCase,
): ViewModel() {
    /**
     * AppBus event
     */
    private val _queueAppBusData = ViewComponentImpl<AppEvent>()
    val queueAppBusData: LiveData<AppEvent> = _queueAppBusData

    init {
        viewModelScope.launch {
            // collect keeps running until the AppBus flow ends or viewModelScope is cancelled, so
            // collection lasts about as long as the view model.
            AppBus.events.collect {
                _queueAppBusData.enqueue(it)
            }
        }
    }

    open fun getServerTimeStamp(callBack: (Long) -> Unit) {
        viewModelScope.launch {
            timeStampUseCase(object: RequiredParameter{
                // A getter is used, so AppUtil is asked for the user agent each time the property
                // is read, not once.
                override val userAgent: String get() {
                    return AppUtil.getUserAgent()
                }
            }) {
                // Non-success results and data that is not a Long are ignored, so callBack is not
                // called in those cases.
                if (it is ApiResult.Success) {
                    val timeStamp = it.data
                    if (timeStamp is Long) {
                        callBack(timeStamp)
                    }
                }
            }
        }
    }
    /**
     * 햄버거 브랜드 리스트 데이터 호출
     * @param param : HamburgerMenuBrandListParameter
     */
    fun loadHamburgerMenuBrandListData(param: HamburgerMenuBrandListParameter) {

        viewModelScope.launch {
            // The result callback is empty, so this method drops whatever result the use case
            // hands back.
            hmBrandListUseCase(param) {}
        }
    }
    /**
     * 햄버거 메인 데이터 호출
     * @param param : HamburgerMenuMainParameter
     */
    open fun loadHamburgerMenuMainData(param: HamburgerMenuMainParameter) {
        viewModelScope.launch {
            hmbMainUseCase(param){}
        }
    }


}
