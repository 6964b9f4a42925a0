/*
 * Shows one of three broadcast notices over the player: an error with a refresh button, a finished
 * message, or a replay button, picked once from the type given at construction. The init block
 * stores its arguments, inflates the layout attached to this view, sets itself as the binding
 * handler, and then toggles which parts show. Taps are passed on to the event model.
 * setFinishLayout can be called afterwards to fill in the finished message and an optional link
 * button.
 */
package com.velbenor.cjmall.mlc.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.mlc.model.AlertInfo
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.view.middle.BaseMiddleView
import app.databinding.MLCBroadCastInfoBinding
import java.util.HashMap

/**
 * 방송 오류 / 종료 / 다시보기 안내 미들 뷰
 */
class MLCBroadCastInfoView(
    mContext: Context,
    infoType: BroadCastInfoType,
    playerModel: VideoPlayerModel?,
    eventModel: VideoPlayerEventModel?,
    clickCodeMap: HashMap<String, String>?
) : BaseMiddleView(mContext) {

    private val mContext: Context
    private val infoType: BroadCastInfoType
    private val playerModel: VideoPlayerModel?
    private val eventModel: VideoPlayerEventModel?
    private val clickCodeMap: HashMap<String, String>?
    private var binding: MLCBroadCastInfoBinding

    init {
        this.mContext = mContext
        this.infoType = infoType
        this.playerModel = playerModel
        this.eventModel = eventModel
        this.clickCodeMap = clickCodeMap

        // attachToRoot is true, so the inflated layout becomes a child of this view without a
        // separate addView call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mlc_broadcast_info, this, true)
        binding.handler = this

        setMobileLiveBroadcastInfoLayout(infoType)
    }

    private fun setMobileLiveBroadcastInfoLayout(infoType: BroadCastInfoType) {
        // Reset to clickable first so that only the REPLAY branch turns it off.
        binding.layoutClickable.isClickable = true
        // Each type leaves exactly one of the refresh button, the finished layout and the replay
        // button visible, and hides the other two with GONE.
        when (infoType) {
            MLCBroadCastInfoView.BroadCastInfoType.ERROR -> {
                binding.btnRefresh.visibility = View.VISIBLE
                binding.layoutFinished.visibility = View.GONE
                binding.btnReplay.visibility = View.GONE
            }
            MLCBroadCastInfoView.BroadCastInfoType.FINISHED -> {
                binding.btnRefresh.visibility = View.GONE
                binding.layoutFinished.visibility = View.VISIBLE
                binding.btnReplay.visibility = View.GONE
            }
            MLCBroadCastInfoView.BroadCastInfoType.REPLAY -> {
                binding.layoutClickable.isClickable = false
                binding.btnRefresh.visibility = View.GONE
                binding.layoutFinished.visibility = View.GONE
                binding.btnReplay.visibility = View.VISIBLE
            }
        }
    }

    override fun getFirstAccessibilityFocus(): View? {
        return null
    }

    /**
     * Dispatches by view id and ignores any other id. When no event model was passed, every tap
     * does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_refresh -> eventModel?.onError()
            R.id.btn_replay -> eventModel?.onReplay()
            R.id.btn_finished_bottom -> eventModel?.onClickFinish()
        }
    }

    /**
     * A null AlertInfo or an empty message falls back to the mobile_live_finished_msg string. The
     * bottom button shows only when both linkBtnNm and linkUrl are non-empty, so a label with an
     * empty URL still hides it.
     */
    fun setFinishLayout(finishMsgInfo: AlertInfo?) {
        binding.tvFinishedMsg.text = if (finishMsgInfo?.message.isNullOrEmpty()) context.resources.getString(R.string.mobile_live_finished_msg) else finishMsgInfo?.message

        if (!finishMsgInfo?.linkBtnNm.isNullOrEmpty() && !finishMsgInfo?.linkUrl.isNullOrEmpty()) {
            binding.btnFinishedBottom.visibility = View.VISIBLE
            binding.btnFinishedBottom.text = finishMsgInfo?.linkBtnNm
        } else {
            binding.btnFinishedBottom.visibility = View.GONE
        }
    }

    /**
     * Passed once to the constructor and held in a val, so a view never switches between these
     * layouts afterwards.
     */
    enum class BroadCastInfoType {
        ERROR,
        FINISHED,
        REPLAY
    }
}
