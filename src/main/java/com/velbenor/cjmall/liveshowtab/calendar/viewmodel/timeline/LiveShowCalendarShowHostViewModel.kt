/*
 * Turns a ShowHostModel into display state for one host badge. setHost decides visibility, posts a
 * name cut to five characters and an icon URL, and records the host code. It keeps the link only
 * for landing-page hosts. A click logs the current name and link and then sets an Event carrying
 * this view model, so the observer can read hostCode and hostLink. Unlike the other setters it
 * uses setValue, which must run on the main thread.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.model.ShowHostModel
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.common.util.OShoppingLog

/**
 * 쇼호스트 뷰모델
 */
class LiveShowCalendarShowHostViewModel {

    companion object {
        private val TAG = LiveShowCalendarShowHostViewModel::class.java.simpleName

        private const val MAX_SHOW_HOST_NAME_LENGTH = 5
    }

    var hostCode: String? = null
        private set
    var hostLink: String? = null
        private set

    private val _hostName = MutableLiveData<String>()
    val hostName: LiveData<String> = _hostName

    private val _hostIconUrl = MutableLiveData<String>()
    val hostIconUrl: LiveData<String> = _hostIconUrl

    private val _isLandingPage = MutableLiveData<Boolean>()
    val isLandingPage: LiveData<Boolean> = _isLandingPage

    private val _visible = MutableLiveData<Boolean>()
    val visible: LiveData<Boolean> = _visible

    private val _eventClickShowHost = MutableLiveData<Event<LiveShowCalendarShowHostViewModel>>()
    val eventClickShowHost: LiveData<Event<LiveShowCalendarShowHostViewModel>> = _eventClickShowHost

    fun onClickShowHost() {
        OShoppingLog.DEBUG_LOG(TAG, "ShowHostClicked : Name : ${hostName.value} Link : $hostLink")
        _eventClickShowHost.setValue(Event(this))
    }

    fun setHost(host: ShowHostModel?) {
        // A missing host, or any dispYn other than "Y", hides the badge and returns early. The
        // earlier name, icon, code and link stay as they were.
        if (host == null || host.dispYn != "Y") {
            _visible.postValue(false)
            return
        }

        host.shNm?.let {
            // A seven-character name keeps only its first five characters, and names of five or
            // fewer pass through unchanged.
            if (it.length > MAX_SHOW_HOST_NAME_LENGTH) {
                _hostName.postValue(it.substring(0, MAX_SHOW_HOST_NAME_LENGTH))
            } else {
                _hostName.postValue(it)
            }

            _visible.postValue(true)
        } ?: run {
            // Without a name the badge is hidden, but the icon, code and link below are still
            // updated.
            _visible.postValue(false)
        }

        host.mobIconImgNm?.let {
            _hostIconUrl.postValue(it)
        } ?: run {
            _hostIconUrl.postValue("")
        }

        hostCode = host.shCd

        // Cleared first so that a link from a previously bound host does not survive when this
        // host is not a landing page.
        hostLink = null

        host.exclPageYn?.let {
            _isLandingPage.postValue(it == "Y")

            if (it == "Y") {
                hostLink = host.linkVal
            }
        } ?: run {
            _isLandingPage.postValue(false)
        }
    }
}
