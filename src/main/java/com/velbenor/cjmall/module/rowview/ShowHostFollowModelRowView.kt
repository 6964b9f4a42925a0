/*
 * Shows one video together with its show host as a row in a list. The row inflates a data-bound
 * layout, passes the video view to the base class, and fills the duration, thumbnail, title and
 * host fields from a VideoContentsList. setData must come first, because it stores the video, the
 * surrounding content tuple and the home tab id. The host-visibility check, the click handlers and
 * every analytics event read those stored fields later. Both clicks open a web view and then send
 * a GA event, and the start of playback sends an autoplay event.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ShowHostFollowRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.live.CommonInfiniteVideoRowView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.model.ShowHostFollowModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.playerinterface.PlayerInterface

class ShowHostFollowModelRowView(context : Context) : CommonInfiniteVideoRowView(context)  {

    private var binding: ShowHostFollowRowBinding
    /**
     * Null until setData runs. Before that, both click handlers skip their work, because a null
     * URL counts as null-or-empty.
     */
    private var video: ShowHostFollowModel.VideoContentsList? = null
    private var content : ShowHostFollowModel.ContentsApiTuple? = null
    private var homeTabId : String? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.view_show_host_follow_row, this, true)
        setBindingVideo(binding.videoView)
        binding.bindRowView(this)
    }

    private fun setContText(contents : ShowHostFollowModel.VideoContentsList) {
        with(binding) {
            titleText.text = contents.contTextCont1
            subtitleText.text = contents.contTextCont2
        }
    }

    /**
     * Only RelativeLayout.LayoutParams are changed; any other params type returns untouched. The
     * first row gets no margins, and every other row, the last included, gets a 12dp left margin.
     * For three rows that gives 0, 12dp, 12dp.
     */
    private fun setLayoutUI(isFirst: Boolean, isLast: Boolean) {
        val layoutParams = binding.rootLayout.layoutParams
        val lp = if(layoutParams is RelativeLayout.LayoutParams)
            layoutParams else null

        lp ?: return

        // getDimension gives pixels as a float, and toInt drops the fraction.
        val sideMargin = context.resources.getDimension(AppResources.dimen.size_12dp).toInt()

        when {
            isFirst -> {
                lp.setMargins(0, 0, 0, 0)
            }
            isLast -> {
                lp.setMargins(sideMargin, 0, 0, 0)
            }
            else -> {
                lp.setMargins(sideMargin, 0, 0, 0)
            }
        }
    }


    private fun setShowHost(contents: ShowHostFollowModel.VideoContentsList) {
        with(binding) {
            followerText.text = contents.shNm
            contents.shIconImgNm?.let {
                ImageLoader.loadCircleImage(badgeImage, it)
            }

            // This reads the stored video field, not the contents parameter. setData assigns
            // this.video before calling setView, so both refer to the same item.
            profileImage.visibility = if(video?.shLinkUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setVideo(contents : ShowHostFollowModel.VideoContentsList) {
        // A null duration shows "00:00" instead of a formatted time.
        binding.descriptionText.text = contents.vmTotalMs?.let {
            ConvertUtil.milsecToTimeFormat(it)
        } ?: "00:00"

        // True only when the channel code is exactly "CJSC"; a null or empty code gives false.
        val shouldShowLiveIcon = !contents.vmChnCd.isNullOrEmpty() && contents.vmChnCd == "CJSC"

        val scaleType = ImageView.ScaleType.CENTER_CROP
        // The content image is preferred, and the thumbnail image is used when the content image
        // is null or empty.
        val thumbImageUrl = if(!contents.vmContImgNm.isNullOrEmpty())
            ConvertUtil.convertUrl(contents.vmContImgNm) else ConvertUtil.convertUrl(contents.vmThumbImgNm)

        // A null tab id is passed on as an empty string.
        binding.videoView.homeTabId = homeTabId ?: ""

        // Of the status callbacks, only onPlay has a body; all the others are empty.
        binding.videoView.setData(contents.vmEncFlNm, false, null, thumbImageUrl, scaleType, shouldShowLiveIcon, shouldShowLiveIcon,
            null, OnStyleVideoType.VOD, contents.vmTotalMs, null, null, object : PlayerInterface.LiveVideoStatusListener{
                override fun onComplete() {

                }

                override fun onStop() {

                }

                override fun onPause() {

                }

                override fun onRelease(isMaintainCurrentState: Boolean) {

                }

                override fun onBuffering() {

                }

                // Fields are read when playback starts, not when the listener is created, so the
                // event carries whatever the latest setData stored.
                override fun onPlay() {
                    // addDimensions is cast back to GAModuleModel so the chain can keep calling
                    // GAModuleModel methods and end with sendModuleEventTag.
                    GAUtil().apply {
                        ((GAModuleModel().setModuleEventTagData(
                            content?.moduleApiTuple,
                            homeTabId,
                            content?.contDpSeq,
                            content?.dpSeq,
                            video?.dpSeq
                        )
                            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, convertSeqFormat(content?.contDpSeq)) as GAModuleModel)
                            .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat(video?.contDpSeq)) as GAModuleModel)
                            .sendModuleEventTag("콘텐츠", "동영상|자동재생", "자동재생 및 종료", null,null)
                    }
                }

                override fun onError(videoErrorType: PlayerInterface.VideoErrorType, e: Exception) {

                }
            })
    }

    private fun setView(contents: ShowHostFollowModel.VideoContentsList) {
        setVideo(contents)
        setContText(contents)
        setShowHost(contents)
    }

    /**
     * The link type, value and name come from the show host fields of the stored video.
     */
    private fun showHostGA() {
        GAUtil().apply {
            ((GAModuleModel().setModuleEventTagData(content?.moduleApiTuple, homeTabId, content?.contDpSeq, content?.dpSeq, convertSeqFormat(video?.dpSeq))
                .setGALinkTpNItemInfo(video?.shLinkTpCd?.code, video?.shLinkVal, video?.shContsLinkMatrNm)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, convertSeqFormat(content?.contDpSeq)) as GAModuleModel)
                .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat(video?.contDpSeq)) as GAModuleModel)
                .sendModuleEventTag("콘텐츠", "쇼호스트정보", "페이지이동", "move", null)

        }
    }

    /**
     * The link type is the literal label shown, and the video id and title fill the item fields.
     */
    private fun videoGA() {
        GAUtil().apply {
            ((GAModuleModel().setModuleEventTagData(content?.moduleApiTuple, homeTabId, content?.contDpSeq, content?.dpSeq, convertSeqFormat(video?.dpSeq))
                .setGALinkTpNItemInfo("동영상", video?.vmId, video?.vmTitle)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, convertSeqFormat(content?.contDpSeq)) as GAModuleModel)
                .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat(video?.contDpSeq)) as GAModuleModel)
                .sendModuleEventTag("콘텐츠", "동영상", "페이지이동", "move", null)

        }
    }

    /**
     * The web view opens only when shLinkUrl is non-empty and convertUrl returns a non-null URL.
     * The GA event is sent only after that navigation call.
     */
    fun onClickShowHostLink() {
        if(!video?.shLinkUrl.isNullOrEmpty()) {
            ConvertUtil.convertUrl(video?.shLinkUrl)?.let {
                NavigationUtil.gotoWebViewActivity(context, it)
                showHostGA()
            }
        }
    }

    /**
     * Works like onClickShowHostLink but uses contLinkUrl and sends the video event.
     */
    fun onClickVideoLink() {
        if(!video?.contLinkUrl.isNullOrEmpty()) {
            ConvertUtil.convertUrl(video?.contLinkUrl)?.let {
                NavigationUtil.gotoWebViewActivity(context, it)
                videoGA()
            }
        }
    }

    /**
     * The fields must be set before setView runs, since setShowHost and the playback listener read
     * the stored video, content and homeTabId rather than taking them as arguments.
     */
    fun setData(video: ShowHostFollowModel.VideoContentsList, content: ShowHostFollowModel.ContentsApiTuple, homeTabId: String?, isFirst: Boolean, isLast: Boolean) {
        this.homeTabId= homeTabId
        this.video = video
        this.content = content
        setLayoutUI(isFirst, isLast)
        setView(video)
    }
}
