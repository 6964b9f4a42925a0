/*
 * Holds one shared store for the live content entity shown in the local PIP, plus a LiveData flag
 * telling observers when an API request starts and ends.
 */
package com.velbenor.common.pip.localpip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity

// PIP 데이터 전달을 위한 싱글톤 저장소
class LocalPIPRepository private constructor() {

    companion object {
        /**
         * Created eagerly with the companion, so every getInstance call returns this same object.
         */
        private val instance: LocalPIPRepository = LocalPIPRepository()

        @JvmStatic
        fun getInstance(): LocalPIPRepository = instance
    }

    /**
     * Stays null until setData is first called, and nothing here clears it.
     */
    private var mlcLocalPipData: MBRD02AMobileLiveContentEntity? = null

    // API 호출 상태 전달
    private val _requestAPI = MutableLiveData<Boolean>()
    val requestAPI: LiveData<Boolean>
        get() = _requestAPI

    // API 호출 시작을 알림
    fun onRequestApi() {
        // Sets value directly rather than posting it, so this and onResponseApi must run on the
        // main thread.
        _requestAPI.value = true
    }

    // API 호출 완료를 알림
    fun onResponseApi() {
        _requestAPI.value = false
    }

    fun getData(): MBRD02AMobileLiveContentEntity? {
        return mlcLocalPipData
    }

    fun setData(data: MBRD02AMobileLiveContentEntity) {
        this.mlcLocalPipData = data
    }
}
