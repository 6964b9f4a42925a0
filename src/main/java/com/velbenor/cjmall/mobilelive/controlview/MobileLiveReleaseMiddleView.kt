/*
 * Shows a middle overlay with a play button on the mobile live player. Init inflates the layout
 * and passes this view to the binding through setView. onClickPlay asks the event model to set the
 * network popup view type. The player model and click-code map are stored along with the event
 * model.
 */
package com.velbenor.cjmall.mobilelive.controlview

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveMiddleNetworkBinding
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.view.middle.BaseMiddleView

import java.util.HashMap

class MobileLiveReleaseMiddleView(
    context: Context,
    model: VideoPlayerModel,
    eventModel: VideoPlayerEventModel,
    clickCodeMap: HashMap<String, String>?
) : BaseMiddleView(context) {

    private val mContext = context
    private val mBinding: MobileLiveMiddleNetworkBinding
    private var mPlayerModel = model
    private var mEventModel = eventModel
    private var mClickCodeMap = clickCodeMap

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mobile_live_middle_network, this, true)
        mBinding.setView(this)
    }

    /**
     * The play button takes first accessibility focus whenever this view is shown.
     */
    override fun getFirstAccessibilityFocus() = mBinding.btnPlay

    fun onClickPlay(){
        mEventModel?.setNetworkPopupViewType()
    }
}
