/*
 * Process-wide holder for the mini PIP live show list and a loading flag. Callers set the flag
 * true before a fetch and false after it, and swap in new entries through setData.
 */
package com.velbenor.common.pip.liveshow.minipip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity

/**
 * 미니피립 Repository
 */
class LiveShowMiniPIPRepository private constructor() {
    private var pipLiveShowList: ArrayList<LiveShowPIPEntity> = arrayListOf()

    private val _requestAPI: MutableLiveData<Boolean> = MutableLiveData()
    val requestAPI: LiveData<Boolean> get() = _requestAPI
    /**
     * This returns the backing list itself, so readers see later setData changes.
     */
    val data: List<LiveShowPIPEntity> get() = pipLiveShowList

    fun onRequestApi() {
        // LiveData.setValue must run on the main thread; both flag setters share this rule.
        this._requestAPI.value = true
    }

    fun onResponseApi() {
        this._requestAPI.value = false
    }

    fun setData(data: List<LiveShowPIPEntity>) {
        // Clearing first makes this a full replacement, so an empty input leaves no entries.
        pipLiveShowList.clear()
        pipLiveShowList.addAll(data)
    }

    companion object {
        private val instance: LiveShowMiniPIPRepository = LiveShowMiniPIPRepository()

        @JvmStatic
        fun getInstance(): LiveShowMiniPIPRepository {
            return instance
        }
    }
}
