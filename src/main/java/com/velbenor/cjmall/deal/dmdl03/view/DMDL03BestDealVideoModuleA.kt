/*
 * Shows one DMDL03 product row as a muted video with a countdown tag and product info. setData
 * binds a DMDL03ProductModel and wires the item click, the countdown and, when the model has video
 * info, the player. Window and lifecycle callbacks start and stop the countdown timer and release
 * the video. The isPauseClicked flag is shared by the control listener, the status listener and
 * startAutoPlay, so a user's pause blocks autoplay until playback or buffering resumes or the row
 * is reset.
 */
package com.velbenor.cjmall.deal.dmdl03.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import app.databinding.VideoProductBinding

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.deal.common.best.view.DMDLBestDealModule
import com.velbenor.cjmall.deal.dmdl03.log.LogDMDL03
import com.velbenor.cjmall.deal.dmdl03.model.DMDL03Model
import com.velbenor.cjmall.deal.dmdl03.model.DMDL03ProductModel
import com.velbenor.cjmall.module.model.video.VodInfo
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.CommonVideoView

/**
 * 비디오 - A type
 */
class DMDL03BestDealVideoModuleA  @JvmOverloads constructor(context: Context) : DMDLBestDealModule(context),
    BaseVideoModule.TopVideoModule {

    val binding:VideoProductBinding

    /**
     * Last model bound by setData; the item click and the video GA setup read it.
     */
    var model:DMDL03ProductModel? = null

    /**
     * True after the user taps pause; setData, setInitialView, onPlay and onBuffering clear it.
     */
    var isPauseClicked = false

    private var videoStatusChangedListener: PlayerInterface.VideoStatusListener? = null

    /**
     * The timer tag and item info view go into base-class fields, so the base countdown and item
     * info helpers draw into this layout.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.module_dmdl03_video_product, null)
        binding = VideoProductBinding.bind(view)
        countDownTag = binding.timerTagView
        itemInfoView = binding.itemInfoView
        addModule(view)

    }

    override fun isStop(): Boolean {
        return binding.itemVideo.isStop
    }

    override fun isIdle(): Boolean {
        return binding.itemVideo.isIdle
    }

    override fun isPause(): Boolean {
        return binding.itemVideo.isPause
    }

    override fun isPlaying(): Boolean {
        return binding.itemVideo.isPlaying
    }
    override fun getVideoView(): CommonVideoView {
        return binding.itemVideo
    }

    override fun getVideoViewId() = binding.itemVideo.videoViewId

    /**
     * Resets the row: sends the AUTO_STOP player event only if the video was playing with player
     * GA on. It also clears the pause flag so autoplay may start again.
     */
    override fun setInitialView() {
        if(videoView.isPlaying) {
            if (videoView.mEnablePlayerGA) {
                videoView.sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_STOP)
            }
        }
        isPauseClicked = false
        videoView.setResetVideoView(true)
    }

    override fun pauseVideo() {
        binding.itemVideo.pause()
    }

    override fun playContinueAfterReturn(intent: Intent) {
        // DO Nothing
    }

    /**
     * Skipped while the user's pause stands, so an autoplay request does not override it.
     */
    override fun startAutoPlay() {
        if(!isPauseClicked) {
            binding.itemVideo.startAutoPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()


    }

    /**
     * Leaving the window stops the countdown and releases the player without keeping its release
     * state.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()

        releaseVideo(false)
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)

        // Once a scroll leaves the video no longer visible, the row is reset to its initial state.
        if(!VideoUtil.isVideoVisibleFromMainActivity(context, videoView, false)) {
            setInitialView()
        }
    }

    override fun releaseVideo(isMaintainReleaseState: Boolean) {
        binding.itemVideo.release(isMaintainReleaseState)
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        startTimer()
    }

    /**
     * Binds a model to this row. The pause flag is cleared so a previous model's pause does not
     * carry over.
     */
    fun setData(_model: DMDL03ProductModel, homeTabId:String) {
       this.model = _model
        this.mHomeTabId = homeTabId
        this.isPauseClicked = false

        binding.easterEggBinding.setViewModel(BaseModuleViewModel(_model))

        setItemInfo(_model.itemInfo, _model.tagFlagInfo)
        /*상품 클릭*/
        binding.itemInfoView.setItemInfoClickListener {
            clickItemInfo()
        }

        setCountDownTag(_model.remTmDispYn, _model.contsEndDtm, binding.rootLayout)

        // Autoplay follows the admin code only when the tuple is a DMDL03 ModuleApiTuple with a
        // code set. A missing code or any other tuple type defaults to true.
        val isAutoPlayAble = if(_model.apiTupleModel is DMDL03Model.ModuleApiTuple) {
            _model.apiTupleModel.adminAutoPlayTypeCode?.isAdminAutoPlay()?: true
        }else {
            true
        }
        _model.vodInfo?.let {
            setVodInfo(it, isAutoPlayAble)
        }
    }

    /**
     * Opens the item's link in a web view, with a path built from the home tab id. It then logs
     * the click with the video's id and name, either of which may be null.
     */
    private fun clickItemInfo() {
        model?.itemInfo?.let {
            val path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, this@DMDL03BestDealVideoModuleA.mHomeTabId)
            NavigationUtil.gotoWebViewActivity(context, it.getLinkUrl(), path)

            val vodId: String? = model?.vodInfo?.vodId
            val vodName: String? = model?.vodInfo?.vodTitle

            /* 구글 로그 전송 */
            model?.let { model ->
                LogDMDL03().sendGALog(
                    model,
                    mapOf(GAKey.VOD_ID to vodId, GAKey.VOD_NAME to vodName))
            }
        }
    }

    /**
     * Builds the player model with a GA module model carrying the video id and name. It then sets
     * the view muted, turns player GA on and attaches both listeners.
     */
    private fun setVodInfo(vodInfo:VodInfo, isAdminAutoPlay:Boolean) {

        val logDeal = LogDMDL03()
        val model = VideoPlayerModel(
            vodInfo,
            true,
            logDeal.generateGAModuleModel(this.model?.homeTabId, this.model?.apiTupleModel, mapOf(
                GAKey.VOD_ID to vodInfo.vodId,
                GAKey.VOD_NAME to vodInfo.vodTitle)),
            VideoCenterCropScaleTransformation()
        )

        videoStatusChangedListener = object : PlayerInterface.VideoStatusListener {
            override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: java.lang.Exception?) {
                // Do nothing
            }

            override fun onRelease(isMaintainCurrentState: Boolean) {

            }

            override fun onPlay() {
                isPauseClicked = false
            }

            override fun onStop() {

            }

            // Restarts from position 0 with the progress bar off, so the video loops.
            override fun onComplete() {
                videoView.playerModel?.enableProgressBar = false
                videoView.startVideo(0)
            }

            override fun onBuffering() {
                isPauseClicked = false
            }
        }

        val videoView:CommonVideoView = binding.itemVideo
        videoView.run {
            videoView.setVodVideoInfo(
                model,
                isAdminAutoPlay,
                HashMap<String, String>())

            videoView.setVideoMute(true)
            videoView.setOutVideoStatusListener(videoStatusChangedListener)
            videoView.setEnablePlayerGA(true)

            // A pause tap sets the flag that makes startAutoPlay skip until play or buffering
            // clears it.
            videoView.setOutVideoControlChangeListener(object : PlayerInterface.VideoControllerListener {
                override fun onClickPause() {
                    this@DMDL03BestDealVideoModuleA.isPauseClicked = true
                }
                override fun onClickPlay() {

                }
            })
        }
    }
}
