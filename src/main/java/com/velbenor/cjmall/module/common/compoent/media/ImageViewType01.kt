/*
 * Hosts a video view and an image view from its inflated binding and lets a caller-supplied
 * Register decide which to fill, after setData has hidden both and sized the root. The view
 * registers itself as the video view's status listener and relays each status event to the
 * optional listener given to setVideo. It also maps the video view's click callbacks to
 * VideoClickType values, and runs play, pause and release requests on its single video view.
 * Release either frees the player or hands it to MediaVideoReleasePoolManager. Images are loaded
 * through AdultAuthenticationView, with the user's age and adult flag read from
 * LoginSharedPreference. setData should run before setImageInfo because the image size passed to
 * the builder comes from the width and height that setData stores.
 */
package com.velbenor.cjmall.module.common.compoent.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding.ProductMediaImageType01Binding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.extention.setRoundView
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.BaseScaleTransformation
import com.velbenor.common.util.OShoppingLog

/**
 *  영상(CommonMediaVideoView) 또는 이미지를 보여주는 미디어 뷰
 */
class ImageViewType01 : FrameLayout,
    MediaVideoInterface.MediaVideoPlayListener,
    PlayerInterface.VideoStatusListener {

    /**
     * Implementations get both child views while both are GONE, so they must make visible
     * whichever one they fill.
     */
    interface Register {
        fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView)
    }

    /**
     * Passed to the setVideoClickListener callback: the init-play button, the area outside it, or
     * a tap on the video itself.
     */
    enum class VideoClickType {
        INIT_PLAY_BUTTON,
        INIT_OUTSIDE_AREA,
        PLAY_VIDEO_AREA,
    }

    @JvmOverloads
    constructor(context: Context) : super(context) {
        // With no attributes, viewType keeps its initializer value and initViewType is not called,
        // so the video view keeps its own type.
        binding = ProductMediaImageType01Binding.inflate(LayoutInflater.from(context), this, true)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProductMediaImageType01Binding.inflate(LayoutInflater.from(context), this, true)
        // getInt returns -1 when the attribute is absent, and that value is then compared in
        // initViewType like any other.
        var ta = context.obtainStyledAttributes(attrs, R.styleable.CommonVideoView)
        viewType = ta.getInt(R.styleable.CommonVideoView_viewType, -1)
        initViewType()
        // The TypedArray is recycled only after viewType has been read and applied, since it must
        // not be touched after recycling.
        ta.recycle()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ProductMediaImageType01Binding.inflate(LayoutInflater.from(context), this, true)
        var ta = context.obtainStyledAttributes(attrs, R.styleable.CommonVideoView)
        viewType = ta.getInt(R.styleable.CommonVideoView_viewType, -1)
        initViewType()
        ta.recycle()
    }

    /* xml 에서 지정한 viewType 이 video view 의 viewType 과 다르면 변경 */
    private fun initViewType() {
        // changeVideoViewType runs only on a mismatch, so an equal type leaves the video view
        // untouched.
        if (binding.videoView.viewType != viewType) {
            binding.videoView.changeVideoViewType(viewType)
        }
    }

    /**
     * Property initializers run before a secondary constructor body, so this 14 is overwritten
     * whenever attributes are passed.
     */
    private var viewType: Int = 14

    /**
     * Set by setData and sent as the image size to AdultAuthenticationView; both stay 0 until
     * setData runs.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Receives the status events this view relays; while it is null, those events are dropped.
     */
    private var videoStatusListener: PlayerInterface.VideoStatusListener? = null

    /**
     * Assigned first in every constructor, before initViewType reads it.
     */
    private lateinit var binding: ProductMediaImageType01Binding

    /**
     * Cleared on reset, but the registered callbacks capture the listener parameter directly
     * rather than reading this field.
     */
    private var videoClickListener: ((VideoClickType) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun setInitPlayer(isInitPlayer: Boolean) {
        super.setInitPlayer(isInitPlayer)
    }

    /**
     * Each status callback forwards to the external listener unchanged; nothing is done locally.
     */
    override fun onStop() {
        videoStatusListener?.onStop()
    }

    override fun onRelease(isMaintainCurrentState: Boolean) {
        videoStatusListener?.onRelease(isMaintainCurrentState)
    }

    override fun onError(
        videoErrorType: PlayerInterface.VideoErrorType?,
        exception: Exception?
    ) {
        videoStatusListener?.onError(videoErrorType, exception)
    }

    override fun onPlay() {
        videoStatusListener?.onPlay()
    }

    override fun onBuffering() {
        videoStatusListener?.onBuffering()
    }

    override fun onComplete() {
        videoStatusListener?.onComplete()
    }

    /**
     * Calling again replaces the stored listener. The video view is always given this view as its
     * listener, so events reach the caller only through the relay methods above.
     */
    fun setVideo(
        videoId: String?,
        urlPath: String?,
        thumbImgUrl: String?,
        thumbImgScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER,
        videoScaleTransformation: BaseScaleTransformation? = null,
        isAdminAutoPlay: Boolean = true,
        repeat: Boolean = false,
        videoDuration: String? = null,
        playerType: CommonPlayerFactory.PlayerType = CommonPlayerFactory.PlayerType.EXO,
        listener: PlayerInterface.VideoStatusListener? = null,
        gaModuleModel: GAModuleModel? = null,
        gaCommonModel: GACommonModel? = null,
        enabledPlayerGA: Boolean = true,
        isLive: Boolean = false,
        ignoreToCheckVisibleRatio: Boolean? = false,
        defaultImageDrawable: Drawable? = null,
        defaultBgDimColor: Int? = null,
        wdhPixRt: Int? = null,
        hgtPixRt: Int? = null,
        moduleTpCd: String? = null
    ) {
        this.videoStatusListener = listener
        binding.videoView.setData(
            videoId = videoId,
            urlPath = urlPath,
            thumbImgUrl = thumbImgUrl,
            thumbImgScaleType = thumbImgScaleType,
            videoScaleTransformation = videoScaleTransformation,
            isAdminAutoPlay = isAdminAutoPlay,
            repeat = repeat,
            videoDuration = videoDuration,
            playerType = playerType,
            listener = this,
            gaModuleModel = gaModuleModel,
            gaCommonModel = gaCommonModel,
            enabledPlayerGA = enabledPlayerGA,
            isLive = isLive,
            ignoreToCheckVisibleRatio = ignoreToCheckVisibleRatio,
            defaultImageDrawable = defaultImageDrawable,
            defaultBgDimColor = defaultBgDimColor,
            wdhPixRt = wdhPixRt,
            hgtPixRt = hgtPixRt,
            moduleTpCd = moduleTpCd
        )
    }

    /**
     * Video View Click Listener
     */
    fun setVideoClickListener(listener: ((VideoClickType) -> Unit)? = null) {
        // Clearing drops the init-play and video-area callbacks on the video view as well as the
        // stored listener.
        if (listener == null) {
            // Clearing replaces the video-area click listener with an empty one instead of null,
            // and also drops the init-play listener.
            videoClickListener = null
            binding.videoView.setOutInitPlayListener(null)
            binding.videoView.seVideoClickListener(object : PlayerInterface.OnClickVideo {
                override fun onVideoClick() {
                }
            })
            return
        }

        videoClickListener = listener
        // onClickInitPlayButton maps to INIT_PLAY_BUTTON and onClickOutsideArea maps to
        // INIT_OUTSIDE_AREA.
        binding.videoView.setOutInitPlayListener(object : PlayerInterface.OnClickInitPlay {
            override fun onClickInitPlayButton() {
                listener.invoke(VideoClickType.INIT_PLAY_BUTTON)
            }

            override fun onClickOutsideArea() {
                listener.invoke(VideoClickType.INIT_OUTSIDE_AREA)
            }
        })

        binding.videoView.seVideoClickListener(object : PlayerInterface.OnClickVideo {
            override fun onVideoClick() {
                listener.invoke(VideoClickType.PLAY_VIDEO_AREA)
            }
        })
    }

    fun setVideoViewBackgroundColor(color: Int) {
        binding.videoView.setVideoViewBackgroundColor(color)
    }

    /**
     * @param _ratio 가로:세로 비율 (null 이면 "1:1")
     */
    fun setRatio(_ratio: String?) {
        // For example "16:9" is applied as given, while null becomes "1:1".
        val newRatio = _ratio ?: "1:1"

        val layoutParam = binding.layoutRoot.layoutParams
        // Nothing happens when the root's params are not ConstraintLayout params, for instance
        // when its parent is some other layout type.
        if (layoutParam is ConstraintLayout.LayoutParams) {
            // Reassigning layoutParams requests a new layout, so it is done only when the ratio
            // actually changes.
            if (layoutParam.dimensionRatio != newRatio) {
                (binding.layoutRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = newRatio
                    binding.layoutRoot.layoutParams = this
                }
            }
        }
    }

    /**
     * 보여지고 있는 비디오가 1개입니다.
     */
    override fun pauseAllVideo() {
        (binding.videoView as? MediaVideoInterface.MediaVideoValidationListener)?.run {
            // With only one video view, pausing "all" pauses just this one; it is a no-op if the
            // view does not implement the validation listener.
            pauseVideo(binding.videoView)
        }
    }

    override fun playAllValidVideo(reset: Boolean) {
        // Posted to the view's message queue, so the play request runs after the current call
        // returns rather than immediately.
        binding.videoView.post {
            (binding.videoView as? MediaVideoInterface.MediaVideoValidationListener)?.run {
                playValidVideo(
                    videoView = binding.videoView, // main video 를 사용하도록 해야 한다.
                    position = if (reset) 0 else -1,
                    context = context
                )
            }
        }
    }

    /**
     * Same position rule as playAllValidVideo (0 on reset, -1 otherwise), but runs at once and
     * asks for horizontal playback.
     */
    override fun playHorizontalValidVideo(reset: Boolean) {
        (binding.videoView as? MediaVideoInterface.MediaVideoValidationListener)?.run {
            playValidVideo(
                videoView = binding.videoView,
                position = if (reset) 0 else -1,
                context = context,
                targetHorizontal = true
            )
        }
    }

    override fun releaseAllVideo() {
        val releasePool = MediaVideoReleasePoolManager

        val playerModel = binding.videoView.playerModel

        // The player is released outright when there is no player model or its moduleTpCd has no
        // valid release pool; otherwise the view is pushed into the pool instead.
        if (playerModel == null || releasePool.validTargetReleasePool(playerModel.moduleTpCd).not()) {
            binding.videoView.release()
        }
        else {
            releasePool.pushVideoPool(binding.videoView)
        }
    }

    fun setData(
        videoRegister: Register? = null,
        ratio: String? = null,
        width: Int = 0,
        height: Int = 0
    ) {
        // Both children are hidden first, so a null register leaves nothing visible.
        binding.videoView.visibility = View.GONE
        binding.imgView.visibility = View.GONE

        videoRegister ?: return

        if (ratio == null) {
            // Without a ratio, the root height is forced to MATCH_PARENT, and the params are
            // reassigned only if it is not already that.
            if (binding.layoutRoot.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                (binding.layoutRoot.layoutParams as ViewGroup.LayoutParams).apply {
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.layoutRoot.layoutParams = this
                }
            }
        } else {
            setRatio(ratio)
        }

        // Stored for the later setImageInfo calls, which pass them as the image size.
        this.height = height
        this.width = width

        // The register runs last, after the root has been sized.
        videoRegister.setInfo(binding.videoView, binding.imgView)
    }

    fun getVideoM2Url(
        context: Context?,
        fullVideoUrl: String?,
        m2VideoStretch: String?,
        m2VideoResolution: String?
    ): String? {
        return binding.videoView.getVideoM2Url(
            context = context,
            fullVideoUrl = fullVideoUrl,
            m2VideoStretch = m2VideoStretch,
            m2VideoResolution = m2VideoResolution
        )
    }

    /**
     * Unlike setImageInfo, this uses parent as the row view, which is null when the view has no
     * parent or the parent is not a View.
     */
    fun setImageInfoWithParentView(
        view: ImageView,
        infoEntity: ItemBaseInfoEntity? = null,
        imageUrl: String?,
        listener: AdultAuthentication.OnClickListener
    ) {
        val noImageUrlRes = R.drawable.img_default

        // An empty or null URL shows the default image and returns without touching visibility or
        // the adult check.
        if (imageUrl.isNullOrEmpty()) {
            view.setImageResource(noImageUrlRes)
            return
        }

        view.isVisible = true

        // If getting or converting the age throws, the exception is logged and the age stays 0.
        var userAge: Int = 0

        try {
            userAge = LoginSharedPreference.getUserAge(context).toInt()
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG("ImageViewType01", "Exception : ${e.message}")
        }

        // The harm grade and link come from infoEntity and may be null. The image size is whatever
        // setData stored, which is 0 by 0 if setData has not run. The view is set up by
        // initCertificate, which runs right after build.
        AdultAuthenticationView.Builder()
            .harmGrade(infoEntity?.harmGrade)
            .defaultImage(noImageUrlRes)
            .userAge(userAge)
            .certYn(LoginSharedPreference.getAdultYn(context))
            .imageUrl(imageUrl)
            .imageSize(width, height)
            .linkUrl(infoEntity?.itemLink)
            .imageView(view)
            .rowView(parent as? View)
            .harmGradeImageRes(R.drawable.img_19_default)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP)
            .clickListener(object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    // Taps are passed straight through to the caller's AdultAuthentication
                    // listener.
                    listener.onClick()
                }
            })
            .build()
            .initCertificate(context)
    }

    fun setImageInfo(
        view: ImageView,
        infoEntity: ItemBaseInfoEntity? = null,
        imageUrl: String?,
        listener: AdultAuthentication.OnClickListener
    ) {
        // Uses img_default as the fallback, the same as setImageInfoWithParentView, but sets
        // rootView as the row view.
        setImageInfo(
            view = view,
            infoEntity = infoEntity,
            imageUrl = imageUrl,
            defaultImageResource = R.drawable.img_default,
            listener = listener
        )
    }

    fun setImageInfo(
        view: ImageView,
        infoEntity: ItemBaseInfoEntity? = null,
        imageUrl: String?,
        defaultImageResource: Int,
        listener: AdultAuthentication.OnClickListener
    ) {
        // Same empty-URL rule as above, but with the caller's fallback drawable.
        if (imageUrl.isNullOrEmpty()) {
            view.setImageResource(defaultImageResource)
            return
        }

        view.isVisible = true

        var userAge: Int = 0

        // Same age handling as above: any failure is logged and leaves the age at 0.
        try {
            userAge = LoginSharedPreference.getUserAge(context).toInt()
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG("ImageViewType01", "Exception : ${e.message}")
        }

        AdultAuthenticationView.Builder()
            .harmGrade(infoEntity?.harmGrade)
            .defaultImage(defaultImageResource)
            .userAge(userAge)
            .certYn(LoginSharedPreference.getAdultYn(context))
            .imageUrl(imageUrl)
            .imageSize(width, height)
            .linkUrl(infoEntity?.itemLink)
            .imageView(view)
            .rowView(rootView)
            .harmGradeImageRes(R.drawable.img_19_default)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP)
            .clickListener(object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    listener.onClick()
                }
            })
            .build()
            .initCertificate(context)
    }

    fun isPlayingVideo(): Boolean {
        // Reads the video view's own playing flag, so it reflects the single hosted player.
        return binding.videoView.isPlaying
    }

    fun setRoundCorner(round: Float) {
        // The rounding is applied to this whole view through the setRoundView extension, not to
        // either child alone.
        this.setRoundView(round)
    }
}
