/*
 * Builds the viewer-count badge: setData chooses badge dimensions by whether the GIF live icon is
 * used, posts the live flag, and then setPVCount formats the count text. Every value goes out
 * through postValue, so setData may be called off the main thread, and observers receive the
 * results later on the main thread.
 */
package com.velbenor.cjmall.liveshowtab.common.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil

/**
 * 시청자수 및 라이브타입 구성 뷰모델
 *
 */
class LiveShowPvCountViewModel(application: Application) : AndroidViewModel(application) {

    @SuppressLint("StaticFieldLeak")
    private val context: Context = application.applicationContext

    private val _broadcastTypeLive = MutableLiveData<Boolean>()
    val broadcastTypeLive: LiveData<Boolean>
        get() = _broadcastTypeLive

    private val _useGifLiveIcon = MutableLiveData<Boolean>()
    val useGifLiveIcon: LiveData<Boolean>
        get() = _useGifLiveIcon

    private val _pvCountStr = MutableLiveData<String>()
    val pvCountStr: LiveData<String>
        get() = _pvCountStr

    private val _cornerRadius = MutableLiveData<Float>()
    val cornerRadius: LiveData<Float>
        get() = _cornerRadius

    private val _viewHeight = MutableLiveData<Float>()
    val viewHeight: LiveData<Float>
        get() = _viewHeight

    private val _textSize = MutableLiveData<Float>()
    val textSize: LiveData<Float>
        get() = _textSize

    /**
     * A null count or one below 100 uses the on-air format when live and the watching format
     * otherwise; 100 or more always uses the watching format. For example, 40 viewers while live
     * gives live_on_air, and 250 while live gives live_show_pv_count_watching. In both branches
     * the count's text goes through ConvertUtil.getPVCountString and is then placed into the
     * chosen format.
     */
    private fun setPVCount(pvCount: Int?, isLiveBroadcast: Boolean) {
        val count = if(pvCount == null || pvCount.toInt() < 100) {
            val use = isLiveBroadcast
            val format = if(use) {
                context.getString(R.string.live_on_air)
            } else {
                context.getString(R.string.live_show_pv_count_watching)
            }
            String.format(
                    format,
                    ConvertUtil.getPVCountString(
                            context,
                            pvCount.toString()
                    )
            )
        } else {
            val format = context.getString(R.string.live_show_pv_count_watching)
            String.format(
                    format,
                    ConvertUtil.getPVCountString(
                            context,
                            pvCount.toString()
                    )
            )
        }


        _pvCountStr.postValue(count)
    }

    fun setData(pvCount: Int?, isLiveBroadcast: Boolean, useGifLiveIcon: Boolean) {
        _useGifLiveIcon.postValue(useGifLiveIcon)

        // The GIF icon uses the larger set: an 11dp radius, a 22dp height and font_2 text, against
        // 9dp, 18dp and font_1 otherwise.
        if(useGifLiveIcon) {
            _cornerRadius.postValue(context.resources.getDimension(R.dimen.size_11dp))
            _viewHeight.postValue(context.resources.getDimension(R.dimen.size_22dp))
            _textSize.postValue(context.resources.getDimension(R.dimen.font_2))
        } else {
            _cornerRadius.postValue(context.resources.getDimension(R.dimen.size_9dp))
            _viewHeight.postValue(context.resources.getDimension(R.dimen.size_18dp))
            _textSize.postValue(context.resources.getDimension(R.dimen.font_1))
        }

        _broadcastTypeLive.postValue(isLiveBroadcast)

        // Runs last, so the count text is posted after the style values.
        setPVCount(pvCount, isLiveBroadcast)
    }
}
