/*
 * Holds a theme area model and republishes its parts as LiveData for the view. onActivateViewModel
 * copies the broadcast list, background image URL and link URL out of the model. A null list or
 * image field posts nothing, so observers keep their earlier values. onClickedTheme emits an Event
 * wrapping this instance, so the observer reads linkUrl and the getters for logging.
 */
package com.velbenor.cjmall.liveshowtab.theme.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowBaseViewModel
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel.LiveShowThemeAreaItem
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel.LiveShowThemeBroadcastItem

class LiveShowThemeViewModel : LiveShowBaseViewModel<LiveShowThemeAreaItem>() {

    override fun onActivateViewModel() {

        // broadcast info
        model?.broadcastInfo?.let {
            _themeBroadcastList.postValue(it)
        }

        // theme image url
        model?.themeImg?.let {
            _themeBackgroundImageUrl.postValue(it)
        }

        // link url
        linkUrl = model?.linkPathNm
    }

    /**
     * 배경이미지 URL observe
     */
    private val _themeBackgroundImageUrl = MutableLiveData<String>()
    val themeBackgroundImageUrl: LiveData<String>
        get() = _themeBackgroundImageUrl

    /**
     * 테마 리스트 observe
     */
    private val _themeBroadcastList = MutableLiveData<List<LiveShowThemeBroadcastItem>>()
    val themeBroadcastList: LiveData<List<LiveShowThemeBroadcastItem>>
        get() = _themeBroadcastList

    /**
     * 테마 클릭 이벤트
     */
    private val _eventClickTheme = MutableLiveData<Event<LiveShowThemeViewModel>>()
    val eventClickTheme: LiveData<Event<LiveShowThemeViewModel>>
        get() = _eventClickTheme

    /**
     * This is assigned unconditionally in onActivateViewModel, so a null model or linkPathNm
     * resets it to null, unlike the LiveData fields.
     */
    var linkUrl: String? = null
        private set

    fun onClickedTheme() {
        // This uses value rather than postValue, so it must be called on the main thread, and
        // active observers receive it immediately.
        _eventClickTheme.value = Event(this)
    }

    fun getFront7depthSeq(): String? {
        // A null, zero or negative index yields null, while an index of 3 yields "3".
        if ((model?.index ?: 0) > 0) {
            return model?.index?.toString()
        }
        return null
    }

    fun getAdmin7depthSeq(): String? {
        return model?.dispSeq
    }

    fun getLinkTypeCode(): String? {
        model?.let {
            it.linkTpCd?.let {
                return it.code
            }
        }

        return null
    }

    fun getLinkTypeName(): String? {
        return model?.linkMatrNm
    }

    fun getLinkTypeValue(): String? {
        return model?.linkVal
    }

}
