/*
 * Holds the TODAY SPECIAL module state for the live show tab. The data list and the loading and
 * failure flags come from this view model's own repository, and requestTodaySpecialAPI passes
 * loading on to that repository. The countdown text is kept here and reset to zeros on activation.
 */
package com.velbenor.cjmall.liveshowtab.todayspecial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowBaseViewModel
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel
import com.velbenor.cjmall.liveshowtab.todayspecial.repository.LiveShowTodaySpecialRepository

/**
 * Live show 탭 > TODAY SPECIAL모듈 상태,
 * 애플리케이션 비즈니스로직을 담당하는 뷰모델
 */

class LiveShowTodaySpecialViewModel : LiveShowBaseViewModel<LiveShowTodaySpecialModel>() {

    override fun onActivateViewModel() {
        _countDownStr.postValue("00:00:00")
    }

    // Repository
    val repository = LiveShowTodaySpecialRepository()

    // TODAY SPECIAL 데이터 리스트
    val dataList = repository.dataList

    // 로드 실패
    val serverCommunicationFailed = repository.serverCommunicationFailed

    // 로딩
    val serverCommunicating = repository.serverCommunicating

    // 카운트다운 문구
    private val _countDownStr = MutableLiveData<String>()
    /**
     * Exposed read-only, so only this class can change the countdown text.
     */
    val countDownStr: LiveData<String> = _countDownStr

    /**
     * TODAY SPECIAL API를 호출
     */

    fun requestTodaySpecialAPI() { repository.requestTodaySpecialAPI() }


    /**
     * postValue can be called from a background thread; if several posts arrive before delivery,
     * observers receive only the last one.
     */
    fun setCountDownStr(str: String) = _countDownStr.postValue(str)
}
