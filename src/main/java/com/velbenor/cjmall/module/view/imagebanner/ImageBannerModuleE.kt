/*
 * Shows one banner built from the first content tuple of an ImageBannerModel, as either a sized
 * static image or a video with a thumbnail. setData stores that tuple in data, and isVideoType
 * uses it to pick the path: setImage for a static image, or setVodImage for a video thumbnail. For
 * video, setInitPlayer later swaps the thumbnail for the video view and calls setVideo once per
 * setData. Attach and resume start playback, while pause and detach release the player or hand it
 * to the release pool. A tap on the image or the video cover area sends a GA module event and then
 * opens the link in a web view.
 */
package com.velbenor.cjmall.module.view.imagebanner

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ImageBannerModuleEBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.imagebanner.ImageBannerModel
import com.velbenor.cjmall.module.model.imagebanner.ImageBannerModel.ContentsApiTuple
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import util.AspectRatioUtil

class ImageBannerModuleE(context: Context) : BaseModule(context), MediaVideoInterface.MediaVideoPlayListener {

    companion object {
        private val TAG = ImageBannerModuleE::class.java.simpleName
    }

    private var mLinkUrl: String? = null
    private var mHometabClickCode: String? = null
    /**
     * The first tuple of the last model passed to setData, or null. isVideoType and the video and
     * landing methods all read it.
     */
    private var data: ContentsApiTuple? = null
    private var mImageBannerModel: ImageBannerModel? = null
    private var mClickCode: String? = null

    /**
     * Cleared by each setData and set by setInitPlayer, so the player is configured at most once
     * per bound data.
     */
    private var isSetVideo: Boolean = false

    private var binding: ImageBannerModuleEBinding? = null

    init {
        initView()
    }

    fun initView() {

        val view = LayoutInflater.from(context).inflate(AppResources.layout.module_image_banner_e, null)
        // The binding exposes this module to the layout as bannerModule; any later call that finds
        // binding null does nothing.
        binding = DataBindingUtil.bind(view)
        binding?.bannerModule = this
        addModule(view)
    }

    fun setData(model: ImageBannerModel?, hometabId: String) {
        // data and isSetVideo are reset before the early returns, so a null or empty model leaves
        // isVideoType false for the later lifecycle calls.
        this.data = model?.contApiTupleList?.getOrNull(0)
        isSetVideo = false

        // 데이터가 없으면 모듈을 표시하지 않음
        binding ?: return
        model ?: return
        if (model.contApiTupleList.isNullOrEmpty()) {
            return
        }

        val contents = model.contApiTupleList[0] ?: return

        mImageBannerModel = model
        mHomeTabId = hometabId

        super.setTitleModel(TitleModel(model.moduleApiTuple, hometabId, contents.homeTabClickCd))
        super.setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        super.setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        mHometabClickCode = contents.homeTabClickCd
        mClickCode = contents.clickCd

        // 모듈명을 표시한다.
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleType = model.moduleType
            if (CommonUtil.isTextViewEmpty(binding?.subtitle) &&
                !TextUtils.isEmpty(moduleType)) {
                binding?.subtitle?.text = moduleType
                binding?.subtitle?.visibility = View.VISIBLE
            }
        }

        if (isVideoType()) {
            setVodImage()
        } else {
            // Because isVideoType is false on this branch, getImageUrl returns contImgFileUrl
            // here.
            val imageUrl = getImageUrl(contents)
            setImage(imageUrl, contents.imgWidth, contents.imgHeight)
        }
        setLinkUrl(contents.contLinkUrl, contents.homeTabClickCd)
        setBannerCopy(contents.contBannerMainCopy)
        setBannerSubCopy(contents.contBannerSubCopy)
        setClickCode(contents)
    }

    override fun setInitPlayer(isValid: Boolean) {
        if (!isVideoType()) {
            return
        }

        // The view swap happens on every call, but the player setup below runs only on the first
        // call after setData.
        binding?.imageB?.visibility = View.GONE
        binding?.videoView?.visibility = View.VISIBLE
        if (isSetVideo) return

        isSetVideo = true
        setVideo()
    }

    private fun getImageUrl(
        data: ContentsApiTuple?
    ): String? {
        // A video tuple uses its vodInfo thumbnail, and any other tuple uses contImgFileUrl.
        return if (isVideoType()) data?.vodInfo?.vodThumbImgUrl else data?.contImgFileUrl
    }

    private fun setImage(
        imgUrl: String?,
        imgWidth: Int,
        imgHeight: Int
    ) {

        val imageView = binding?.imageB ?: return

        imageView.visibility = View.VISIBLE
        binding?.videoView?.visibility = View.GONE

        // The height scales to the device width. For example, a device width of 1080 and a 720x480
        // image give scale 1.5 and height 720. The layout height changes only when imgWidth is
        // positive.
        val scale: Float = CommonSharedPreference.getDeviceWidth(context) / imgWidth.toFloat()
        val height = imgHeight * scale

        if (imgWidth > 0) {
            val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = AspectRatioUtil.roundToInt(height)
            imageView.layoutParams = layoutParams
        }

        // A null or empty URL shows the bundled default_mo drawable, and a real URL uses the same
        // drawable as its placeholder while loading.
        if (imgUrl?.isNotEmpty() == true) {
            val placeHolder = ContextCompat.getDrawable(context, com.velbenor.AppResources.drawable.default_mo)!!
            ImageLoader.loadImage(imageView, imgUrl, placeHolder)
        } else {
            ImageLoader.loadResource(imageView, com.velbenor.AppResources.drawable.default_mo)
        }
    }

    private fun setBannerCopy(copy: String?) {

        val textView = binding?.title ?: return

        if (!TextUtils.isEmpty(copy)) {
            textView.visibility = View.VISIBLE
            textView.text = copy
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun setBannerSubCopy(subCopy: String?) {

        val textView = binding?.caption ?: return

        if (!TextUtils.isEmpty(subCopy)) {
            textView.visibility = View.VISIBLE
            textView.text = subCopy
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun setLinkUrl(linkUrl: String?, homeTabClickCode: String?) {
        // The stored URL is the link passed through CommonUtil.appendRpic with the home-tab click
        // code. onClickImage and the GA ecommerce call use it.
        mLinkUrl = CommonUtil.appendRpic(linkUrl, homeTabClickCode)
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        // For video content this restarts playback from position 0 through playVideo.
        playVideo()
    }

    override fun onPause() {
        // The player is released before the base pause runs.
        binding?.videoView?.release()
        super.onPause()
    }

    fun onClickImage() {

        // With an empty link URL, a tap neither logs nor navigates.
        if (!TextUtils.isEmpty(mLinkUrl)) {
            // APP_PATH_HOME_TAB is formatted with mHomeTabId and passed as the third argument to
            // gotoWebViewActivity.
            val yyyymmdd = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId)

            // A missing home-tab id only skips the GA event. Navigation below still happens.
            if (mHomeTabId == null) {
                OShoppingLog.e(TAG, "mHomeTabId == null 잘못된 접근 입니다.")
            } else {
                mImageBannerModel?.let {
                    GAModuleModel()
                        .setModuleEventTagData(mImageBannerModel?.moduleApiTuple, null, mHomeTabId, null)
                        .setGALinkTpNItemInfo(mImageBannerModel)
                        .sendModuleEventTag("배너", null, "페이지이동", "click", mClickCode)
                        .sendModuleEcommerce(mHomeTabId, mLinkUrl)
                }
            }

            NavigationUtil.gotoWebViewActivity(context, mLinkUrl, yyyymmdd)
        }
    }

    override fun releaseAllVideo() {
        binding?.videoView?.let {
            val playerModel = it.playerModel
            // A player whose moduleTpCd the pool manager accepts is pushed to the pool. Any other
            // player, or one without a player model, is released directly.
            if (playerModel != null && MediaVideoReleasePoolManager.validTargetReleasePool(playerModel.moduleTpCd)) {
                MediaVideoReleasePoolManager.pushVideoPool(it)
            } else {
                it.release()
            }
        }
    }

    override fun pauseAllVideo() {
        binding?.videoView?.let {
            it.pauseVideo(it)
        }
    }

    override fun playAllValidVideo(reset: Boolean) {
        binding?.videoView?.let {
            // reset maps to seek 0 and otherwise to -1, and the value is passed through to
            // playValidVideo.
            val seek = if (reset) 0L else -1L
            it.playValidVideo(context, it, seek)
        }
    }

    override fun playHorizontalValidVideo(isSwipe: Boolean) {
        super.playHorizontalValidVideo(isSwipe)
    }

    private fun isStateShowVideoCoverArea(): Boolean {
        // The cover area needs all three conditions: admin autoplay on the video view, autoplay
        // allowed by the user setting, and a visible video view.
        return binding?.videoView?.isAdminAutoPlay() == true &&
                VideoUtil.isAutoPlayAvailableSetting(context) && binding?.videoView?.visibility == View.VISIBLE
    }

    /**
     * 비디오 커버 영역 설정한다.
     */
    fun initVideoCoverArea() {
        // The divider serves as the cover area. When visible it takes taps (listener set in
        // setVideo), which lead to the landing page.
        if (isStateShowVideoCoverArea()) {
            setVisibleVideoCoverArea()
        } else {
            clearVideoCoverArea()
        }
    }

    /**
     * 비디오 커버 영역 설정 표시상태 클리어 한다.
     */
    private fun clearVideoCoverArea() {
        binding?.divider?.visibility = View.GONE
    }

    /**
     * 비디오 커버 영역 설정 표시상태 활성화 한다.
     */
    private fun setVisibleVideoCoverArea() {
        binding?.divider?.visibility = View.VISIBLE
    }

    private fun setClickCode(data: ContentsApiTuple) {
    }

    private fun isVideoType(): Boolean {
        // Video mode depends only on vodInfo being present, not on any URL inside it.
        return data?.vodInfo != null
    }

    private fun setVodImage() {
        if (!isVideoType()) return
        // The thumbnail stays in front of the video view until setInitPlayer swaps them.
        binding?.imageB?.visibility = View.VISIBLE
        binding?.videoView?.visibility = View.GONE

        data?.vodInfo ?: return

        val imageView = binding?.imageB ?: return

        val vodUrl: String? = data?.vodInfo?.vodThumbImgUrl
        val videoRatio: String? = data?.vodInfo?.vodRatio
        // The height is the device width times the ratio parsed from vodRatio. For example, a
        // width of 1080 and a ratio of 0.5625 give 607.5, which roundToInt converts to an int. The
        // same height goes to the image, the video view and the divider, so all three have the
        // same height.
        val ratio = VideoUtil.getVideoRatioFloat(videoRatio)
        var width = CommonSharedPreference.getDeviceWidth(context)
        val height = width * ratio

        val imageLayoutParam = imageView.layoutParams
        imageLayoutParam?.let {
            it.height = AspectRatioUtil.roundToInt(height)
            imageView.layoutParams = it
        }

        val videoViewLayoutParam = binding?.videoView?.layoutParams
        videoViewLayoutParam?.let {
            it.height = AspectRatioUtil.roundToInt(height)
            binding?.videoView?.layoutParams = it
        }

        val dividerLayoutParam = binding?.divider?.layoutParams
        dividerLayoutParam?.let {
            it.height = AspectRatioUtil.roundToInt(height)
            binding?.divider?.layoutParams = it
        }

        if (vodUrl?.isNotEmpty() == true) {
            val placeHolder = ContextCompat.getDrawable(context, com.velbenor.AppResources.drawable.default_mo)!!
            ImageLoader.loadImage(imageView, vodUrl, placeHolder)
        } else {
            ImageLoader.loadResource(imageView, com.velbenor.AppResources.drawable.default_mo)
        }
    }

    private fun setVideo() {
        val videoRatio: String? = data?.vodInfo?.vodRatio
        val ratio = VideoUtil.getVideoRatioFloat(videoRatio)
        val videoView = binding?.videoView
        val deviceWidth = CommonSharedPreference.getDeviceWidth(context).toFloat()
        val width = deviceWidth
        val height = width * ratio

        val vodId = data?.vodInfo?.vodId
        val vodUrl = data?.vodInfo?.vodUrl
        val vodImg = data?.vodInfo?.vodThumbImgUrl

        // The positional flags and nulls are passed to the player in this order. The pixel width
        // and height match the sizes set in setVodImage, and moduleTpCd is taken from the model's
        // moduleType.
        videoView?.setData(
            vodId,
            vodUrl,
            vodImg,
            ImageView.ScaleType.CENTER_CROP,
            VideoCenterCropScaleTransformation(),
            true,
            true,
            null,
            CommonPlayerFactory.PlayerType.EXO,
            object : PlayerInterface.VideoStatusListener {
                override fun onPlay() {
                    // When playback starts, the thumbnail is hidden to reveal the video.
                    binding?.imageB?.visibility = View.GONE
                }

                override fun onBuffering() {

                }

                override fun onStop() {
                    // When playback stops, the cover area is shown or hidden again from the
                    // current state.
                    initVideoCoverArea()
                }

                override fun onRelease(isMaintainCurrentState: Boolean) {

                }

                override fun onError(videoErrorType: PlayerInterface.VideoErrorType, exception: Exception) {

                }

                override fun onComplete() {

                }

            },
            null,
            null,
            false,
            wdhPixRt = AspectRatioUtil.roundToInt(deviceWidth),
            hgtPixRt = AspectRatioUtil.roundToInt(height),
            moduleTpCd = mImageBannerModel?.moduleType
        )

        // Taps on the divider or outside the player go to the landing page, and tapping the init
        // play button reveals the cover area.
        initVideoCoverArea()
        binding?.divider?.setOnClickListener {
            gotoLandingUrlFromVideo()
        }
        videoView?.setOutInitPlayListener(object : PlayerInterface.OnClickInitPlay {
            override fun onClickInitPlayButton() {
                setVisibleVideoCoverArea()
            }

            override fun onClickOutsideArea() {
                gotoLandingUrlFromVideo()
            }

        })
    }

    private fun playVideo() {
        if (!isVideoType()) return
        // Always a reset play, so resume and attach start the video from the beginning.
        playAllValidVideo(true)
    }

    private fun gotoLandingUrl() {
        val contsApiInfo = data ?: return
        // The URL is rebuilt from data rather than taken from mLinkUrl, and no home-tab path
        // argument is passed.
        NavigationUtil.gotoWebViewActivity(context, CommonUtil.appendRpic(contsApiInfo.contLinkUrl, contsApiInfo.homeTabClickCd))
    }

    private fun gotoLandingUrlFromVideo() {

        // The VOD id and title are added as GA dimensions only when they are non-empty.
        val attrs = HashMap<GAKey, String>()
        if (data?.vodInfo != null) {
            val vidoPlayId = data?.vodInfo?.vodId
            if (vidoPlayId?.isNotEmpty() == true) {
                attrs[GAKey.VOD_ID] = vidoPlayId
            }
            val videoName = data?.vodInfo?.vodTitle
            if (videoName?.isNotEmpty() == true) {
                attrs[GAKey.VOD_NAME] = videoName
            }
        }

        // The same event as onClickImage, plus the VOD dimensions. It is sent whenever a model is
        // set, even if mHomeTabId is null.
        mImageBannerModel?.let {
            GAModuleModel()
                .setModuleEventTagData(mImageBannerModel?.moduleApiTuple, null, mHomeTabId, null)
                .setGALinkTpNItemInfo(mImageBannerModel)
                .addDimensions(attrs)
                .sendModuleEventTag("배너", null, "페이지이동", "click", mClickCode)
                .sendModuleEcommerce(mHomeTabId, mLinkUrl)
        }

        gotoLandingUrl()
    }

    override fun onDetachedFromWindow() {
        // On detach the player is pooled or released before the base detach runs.
        releaseAllVideo()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On reattach the cover area is re-evaluated and video playback restarts from 0.
        initVideoCoverArea()
        playVideo()
    }
}
