package com.velbenor.cjmall.liveshowtab.livebroadcast.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowListModel
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowBaseViewModel
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel

class LiveShowLiveBroadcastViewModel : LiveShowBaseViewModel<LiveShowLiveBroadcastModel>() {

    /**
     * 라이브 방송 리스트
     */
    private val _liveBroadcastList = MutableLiveData<Event<List<LiveShowLiveBroadcastItemModel>>>()
    /**
     * 라이브 방송 리스트
     */
    val liveBroadcastList: LiveData<Event<List<LiveShowLiveBroadcastItemModel>>>
        get() = _liveBroadcastList

    /**
     * 포커스 이동을 위해 첫 ONAIR or 예정 방송에 대한 position
     */
    private var firstFocusItemPosition = 0

    private val broadcastList: ArrayList<LiveShowLiveBroadcastItemModel> = ArrayList()

    override fun onActivateViewModel() { }

    /**
     * 서버 통신 중 Progress
     */
    private val _communicatingServer = MutableLiveData<Boolean>()
    /**
     * 서버 통신 중 Progress
     */
    val communicatingServer: LiveData<Boolean>
        get() = _communicatingServer

    fun setCommunicatingServer(communicating: Boolean) {
        // postValue lets network callbacks update this from a background thread.
        _communicatingServer.postValue(communicating)
    }

    /**
     * 서버 통신 실패
     */
    private val _failedServerCommunication = MutableLiveData<Boolean>()
    /**
     * 서버 통신 실패
     */
    val failedServerCommunication: LiveData<Boolean>
        get() = _failedServerCommunication

    fun setFailedServerCommunication(failed: Boolean) {
        _failedServerCommunication.postValue(failed)
    }


    /**
     * 뷰 유무
     */
    private val _visibilityView = MutableLiveData<Boolean>()
    /**
     * 뷰 유무
     */
    val visibilityView: LiveData<Boolean>
        get() = _visibilityView

    /**
     * Function to check visibility of view
     */
    fun isVisibleView() = _visibilityView.value

    /**
     * Function to set liveBroadCastList
     */
    fun setLiveBroadcastList(list: List<LiveShowListModel?>) {
        // Stays -1 when no "L" or "S" item exists, and the getter then returns -1.
        firstFocusItemPosition = -1

        val _liveBroadcastList = ArrayList<LiveShowLiveBroadcastItemModel>()

        for (index in list.indices) {
            list[index]?.let { item ->
                _liveBroadcastList.add(LiveShowLiveBroadcastItemModel(displayTemplateNumber, item))

                // 포커스 이동을 위해 첫 ONAIR or 예정 방송에 대한 position
                if(firstFocusItemPosition == -1
                    && (item.bdStat == "L"
                    || item.bdStat == "S"))
                    // This is the index in the built list, null entries excluded.
                    firstFocusItemPosition = _liveBroadcastList.size - 1
            }
        }

        // True for any non-empty input, even one whose entries are all null.
        _visibilityView.postValue(list.isNotEmpty())

        // changed broadcastList가 다른 경우에만 postValue
        if(isChangedBroadcastList(_liveBroadcastList)) {
            broadcastList.clear()
            broadcastList.addAll(_liveBroadcastList)
            // The Event wraps a copy of broadcastList, so the next change that clears and refills
            // broadcastList does not alter it.
            this._liveBroadcastList.postValue(Event(ArrayList(broadcastList)))
        }

    }

    /**
     * Function to check broadcastList is changed or not
     */
    private fun isChangedBroadcastList(_liveBroadcastList: List<LiveShowLiveBroadcastItemModel>): Boolean {
        // An empty current list always counts as changed, so an empty result after an empty one is
        // posted again.
        if(broadcastList.isEmpty()) return true

        if(broadcastList.size != _liveBroadcastList.size) return true

        for (index in broadcastList.indices) {
            // Order matters: the same items in a different order count as a change. Items are
            // compared with their equals.
            if(broadcastList[index] != _liveBroadcastList[index]) return true
        }
        return false
    }

    /**
     * Function to get focus item position
     */
    fun firstFocusItemPosition(): Int {
        return firstFocusItemPosition
    }
}
