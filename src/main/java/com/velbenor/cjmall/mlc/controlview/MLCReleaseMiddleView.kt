/*
 * Shows a network notice middle view whose only action is a play button. The usePlayButton
 * constructor flag shows or removes the button. onClickPlay asks the event model to switch to the
 * network popup view type.
 */
package com.velbenor.cjmall.mlc.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.view.middle.BaseMiddleView
import app.databinding.MLCReleaseBinding
import java.util.HashMap

/**
 * 네트워크 안내 미들 뷰
 */
class MLCReleaseMiddleView: BaseMiddleView {

    private val mBinding: MLCReleaseBinding
    private val mContext: Context
    private var mPlayerModel: VideoPlayerModel? = null
    private var mEventModel: VideoPlayerEventModel? = null
    private var mClickCodeMap: HashMap<String, String>? = null

    constructor(context: Context,
                model: VideoPlayerModel?,
                eventModel: VideoPlayerEventModel?,
                clickCodeMap: HashMap<String, String>?,
                usePlayButton: Boolean) : super(context) {
        mContext = context
        mPlayerModel = model
        mEventModel = eventModel
        mClickCodeMap = clickCodeMap
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(
                context), R.layout.view_mlc_middle_network, this, true)
        mBinding.handler = this


        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        mBinding.btnPlay.visibility = if (usePlayButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Returns the play button even when usePlayButton has set it to GONE.
     */
    override fun getFirstAccessibilityFocus(): View? {
        return mBinding.btnPlay
    }

    /**
     * Does nothing when no event model was passed to the constructor.
     */
    fun onClickPlay() {
        mEventModel?.setNetworkPopupViewType()
    }
}
