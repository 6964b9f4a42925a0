/*
 * Middle player overlay for the network case: it inflates its layout into itself, and its play
 * handler asks the event model to switch to the network popup view type. Accessibility focus
 * starts on that play button.
 */
package com.velbenor.cjmall.mobilelive.legacy.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveMiddleNetworkBinding
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.view.middle.BaseMiddleView

import java.util.HashMap

class MobileLiveReleaseMiddleView(
        context: Context,
        private val mPlayerModel: VideoPlayerModel?,
        private val mEventModel: VideoPlayerEventModel?,
        private val mClickCodeMap: HashMap<String, String>?) : BaseMiddleView(context) {

    private val mBinding: MobileLiveMiddleNetworkBinding
    private val mContext: Context

    init {
        this.mContext = context
        // Attached to this view and given a reference to it for the layout's binding expressions.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mobile_live_middle_network, this, true) as MobileLiveMiddleNetworkBinding
        mBinding.setView(this)
    }

    /**
     * Does nothing when no event model was supplied.
     */
    fun onClickPlay() {
        if (mEventModel != null) {
            mEventModel!!.setNetworkPopupViewType()
        }
    }

    override fun getFirstAccessibilityFocus(): View? {
        return mBinding.btnPlay
    }

}
