/*
 * Shows a middle-area view with an optional button that asks the event model to switch to the
 * network popup view type. usePlayButton decides at construction whether the button is visible or
 * GONE. The player model and click code map are only stored.
 */
package com.velbenor.cjmall.mlc.presentation.component.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.MlcMiddleNetworkBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.view.middle.BaseMiddleView

internal class MLCReleaseMiddleView(context: Context, model: VideoPlayerModel?, eventModel: VideoPlayerEventModel?, clickCodeMap: HashMap<String, String>?, usePlayButton: Boolean) : BaseMiddleView(context) {
    private val mBinding: MlcMiddleNetworkBinding
    private val mContext: Context

    private var mPlayerModel: VideoPlayerModel? = model
    private var mEventModel: VideoPlayerEventModel? = eventModel
    private var mClickCodeMap: HashMap<String, String>? = clickCodeMap

    init {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                AppResources.layout.view_mlc_middle_network,
                this,
                true
        )

        mContext = context
        // Exposing this view as releaseView lets click bindings in the layout call onClickPlay.
        mBinding.releaseView = this
        mBinding.networkButton.visibility = if (usePlayButton) View.VISIBLE else View.GONE
    }

    override fun getFirstAccessibilityFocus(): View {
        return mBinding.networkButton
    }

    fun onClickPlay() {
        // If no event model was passed, the tap does nothing.
        mEventModel?.setNetworkPopupViewType()
    }
}
