/*
 * Shows an overlay in the middle player area for one of three states fixed at construction: an
 * error view with a retry action, a finished message, or a replay bar. The constructor inflates
 * the layout into this view, exposes itself to the layout as broadcastInfoView, then picks which
 * section to show from infoType. setFinishLayout is called separately to fill in the finished
 * title and the optional link button. Button clicks reach onClick, which forwards them to
 * eventModel.
 */
package com.velbenor.cjmall.mlc.presentation.component.controlview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.MlcBroadcastInfoBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.model.AlertInfo
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.view.middle.BaseMiddleView

/**
 * 모바일라이브 방송 종료/에러
 */
internal class MLCBroadCastInfoView(private val mContext: Context,
                                    private val infoType: BroadCastInfoType,
                                    private val playerModel: VideoPlayerModel?,
                                    private val eventModel: VideoPlayerEventModel?,
                                    private val clickCodeMap: HashMap<String, String>?,
                                    private val isPortrait: Boolean = true)
    : BaseMiddleView(mContext) {

    /**
     * Each value shows exactly one of errorView, contentLayout and bottomLayout and hides the
     * other two.
     */
    enum class BroadCastInfoType {
        ERROR,
        FINISHED,
        REPLAY
    }

    private var binding: MlcBroadcastInfoBinding

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                AppResources.layout.layout_mlc_broadcast_info,
                this,
                true
        )
        // Exposing this view as the layout variable broadcastInfoView lets click bindings declared
        // in the layout reach onClick.
        binding.broadcastInfoView = this

        // Runs once, so the state cannot be switched later; a different state needs a new
        // instance.
        setMobileLiveBroadcastInfoLayout(infoType)
    }

    private fun setErrorLayout() {
        binding.errorView.apply errorView@{
            setLayoutBgColor(Color.TRANSPARENT)
            setTextStyle(com.velbenor.AppResources.style.t6, com.velbenor.AppResources.color.color2_1)
            // The retry lambda calls eventModel?.onError(), so it does nothing when eventModel is
            // null.
            initView(null) { eventModel?.onError() }
            (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (isPortrait) {
                    // In portrait the view is inset 99dp from the top and 254dp from the bottom,
                    // converted to pixels for this context; landscape clears all margins.
                    setMargins(0, ConvertUtil.dpToPixel(context, 99), 0, ConvertUtil.dpToPixel(context, 254))
                } else {
                    setMargins(0, 0, 0, 0)
                }
                // Reassigning layoutParams makes the view request a new layout, which editing the
                // object in place does not do.
                this@errorView.layoutParams = this
            }
        }
    }

    /**
     * Only the finish link button and the replay button are handled; any other id is ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            com.velbenor.AppResources.id.btn_finished_bottom -> eventModel?.onClickFinish()
            com.velbenor.AppResources.id.btn_replay -> eventModel?.onReplay()
        }
    }

    private fun setMobileLiveBroadcastInfoLayout(infoType: BroadCastInfoType) {
        // A clickable overlay consumes touches so they do not reach the player below; REPLAY turns
        // this off so the player can still be touched.
        binding.infoLayout.isClickable = true
        // FINISHED and REPLAY share this colour, while ERROR uses a transparent background.
        val bgColor = ContextCompat.getColor(context, com.velbenor.AppResources.color.color3_24_a40)

        when (infoType) {
            BroadCastInfoType.ERROR -> {
                setErrorLayout()

                binding.errorView.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.infoLayout.setBackgroundColor(Color.TRANSPARENT)
            }
            BroadCastInfoType.FINISHED -> {

                binding.errorView.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE

                binding.infoLayout.setBackgroundColor(bgColor)
            }
            BroadCastInfoType.REPLAY -> {

                binding.infoLayout.isClickable = false

                binding.errorView.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE

                binding.infoLayout.setBackgroundColor(bgColor)
            }
        }
    }

    /**
     * The title falls back to the default string when the message is null or empty. The button
     * appears only when linkBtnNm and linkUrl are both non-empty, e.g. a name of "More" with a
     * null linkUrl hides it. The button's click only calls onClickFinish, and linkUrl is not
     * stored here.
     */
    fun setFinishLayout(finishMsgInfo: AlertInfo?) {
        binding.titleText.text = if (finishMsgInfo?.message.isNullOrEmpty()) {
            context.resources.getString(com.velbenor.AppResources.string.mobile_live_finished_msg)
        } else {
            finishMsgInfo?.message
        }

        if (finishMsgInfo?.linkBtnNm.isNullOrEmpty() || finishMsgInfo?.linkUrl.isNullOrEmpty()) {
            binding.btnFinishedBottom.visibility = View.GONE
        } else {
            binding.btnFinishedBottom.visibility = View.VISIBLE
            binding.btnFinishedBottom.text = finishMsgInfo?.linkBtnNm
        }
    }

    /**
     * Returning null means no child is given the first accessibility focus.
     */
    override fun getFirstAccessibilityFocus(): View? = null
}
