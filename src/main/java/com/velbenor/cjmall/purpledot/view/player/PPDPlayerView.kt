/*
 * Specializes the shared player view for several layouts chosen by a styled attribute. The view
 * type read in the constructor decides the default thumbnail, whether autoplay is forced and
 * whether an error state gets a reload overlay. Callers configure playback through
 * PPDVideoConfigurator, which records the platform type on the view before handing the URL to the
 * base configurator; that platform type later decides whether thumbnails are forced through
 * thumbor. Surface callbacks go to the base class first and then to an optional listener. A reload
 * tap restarts playback at the current position and then runs an optional callback.
 */
package com.velbenor.cjmall.purpledot.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.velbenor.AppResources
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.common.player.transformation.BaseScaleTransformation
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.common.video.view.condition.ConsumeTouchEventCondition
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.common.video.view.interfaces.PlayerChildViewGetter
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor

open class PPDPlayerView : BasePlayerTypeView {

    /**
     * Receives surface callbacks only after the base class has handled them.
     */
    interface OnSurfaceListener {
        fun onSurfaceAvailable()
        fun onSurfaceUpdated()
    }

    /**
     * Maps the integer from the view type attribute to a layout; from falls back to FEED for any
     * unknown value, so 7 yields FEED.
     */
    protected enum class ViewType(val value: Int) {
        FEED(1),
        SPLIT_VIEW(2),
        PLAYER(3),
        TV_PLAYER(4);

        companion object {
            fun from(value: Int): ViewType {
                return values().find { it.value == value } ?: FEED
            }
        }
    }

    /**
     * Protected and mutable so a subclass can replace the attribute value after construction, as
     * PPDTvPlayerView does.
     */
    protected var viewType: ViewType = ViewType.FEED

    /**
     * Optional extra action run after a reload tap has already restarted playback.
     */
    private var onReloadButtonClicked: (() -> Unit)? = null
    /**
     * Starts as STOP, may be replaced by the background pause policy attribute and is returned
     * unchanged by getBackgroundPausePolicy.
     */
    private var backgroundPausePolicy: ParentLifecycleMonitor.BackgroundPausePolicy = ParentLifecycleMonitor.BackgroundPausePolicy.STOP

    // In the error state, touches are consumed only when the error view has content
    private val consumeTouchEventCondition = object : ConsumeTouchEventCondition() {
        override fun consumedTouchEvent(playerUiState: PlayerUiState, viewGetter: PlayerChildViewGetter): Boolean {
            return when (playerUiState) {
                PlayerUiState.ERROR -> {
                    val errorView = viewGetter.getErrorView()
                    // A null view or a view that is not a ViewGroup fails the is check, so touches
                    // are not consumed in either case.
                    errorView is ViewGroup && errorView.childCount > 0
                }
                else -> super.consumedTouchEvent(playerUiState, viewGetter)
            }
        }
    }

    /**
     * Set only by PPDVideoConfigurator.setVideo and read by loadThumbnailImage.
     */
    private var platformType: String? = null
    private var surfaceListener: OnSurfaceListener? = null

    /**
     * Recomputed on each read from viewType: SPLIT_VIEW gets the two-row default image and every
     * other type gets the feed image.
     */
    private val defaultThumbnailImg
        get() = when (this.viewType) {
            ViewType.FEED -> AppResources.drawable.pd_img_default_feed
            ViewType.TV_PLAYER -> AppResources.drawable.pd_img_default_feed
            ViewType.SPLIT_VIEW -> AppResources.drawable.pd_img_default_2row
            ViewType.PLAYER -> AppResources.drawable.pd_img_default_feed
        }

    private fun setPlatformType(platformType: String?) {
        this.platformType = platformType
    }

    /**
     * PLAYER and TV_PLAYER autoplay unconditionally, while FEED and SPLIT_VIEW defer to the base
     * class rule.
     */
    override fun canAutoPlay(): Boolean {
        return when (this.viewType) {
            ViewType.FEED -> super.canAutoPlay()
            ViewType.PLAYER -> true
            ViewType.TV_PLAYER -> true
            ViewType.SPLIT_VIEW -> super.canAutoPlay()
        }
    }

    override fun getBackgroundPausePolicy(): ParentLifecycleMonitor.BackgroundPausePolicy {
        return backgroundPausePolicy
    }

    override fun getBufferingView(): View? {
        return null
    }

    override fun getConsumeTouchEventCondition(): ConsumeTouchEventCondition {
        return consumeTouchEventCondition
    }

    override fun getDurationTimeInfo(callback: (Long?) -> Unit) {
        // The callback still runs, with null, when there is no player.
        callback(getPlayer()?.getPlayerDuration())
    }

    /**
     * FEED and SPLIT_VIEW get no error overlay. For PLAYER and TV_PLAYER a new full-size
     * FrameLayout is built on each call, holding the inflated reload layout with a tinted icon,
     * centered at wrap-content width and the size_40dp dimension as height.
     */
    override fun getErrorView(): View? {
        return when (this.viewType) {
            ViewType.FEED -> null
            ViewType.SPLIT_VIEW -> null
            ViewType.PLAYER, ViewType.TV_PLAYER -> FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                addView(
                    LayoutInflater.from(context).inflate(AppResources.layout.view_purple_dot_reload, null).apply {
                        val reloadIcon = this.findViewById<ImageView>(AppResources.id.reload_icon)
                        reloadIcon.setColorFilter(ContextCompat.getColor(this.context, AppResources.color.color2_1))
                        this.setSafeOnClickListener {
                            // Resumes from the current position, or from 0 when there is no
                            // player, before the optional reload callback runs.
                            this@PPDPlayerView.playVideo((getPlayer()?.getPlayerCurrentPosition() ?: 0L), true)
                            this@PPDPlayerView.onReloadButtonClicked?.invoke()
                        }
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            this.context.resources.getDimensionPixelSize(AppResources.dimen.size_40dp)
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                )
            }
        }
    }

    fun getOnReloadButtonClicked(): (() -> Unit)? {
        return onReloadButtonClicked
    }

    /**
     * Returns a new configurator on every call, preset with the default thumbnail for the current
     * view type and CENTER_CROP scaling.
     */
    fun getPPDVideoConfigurator(): PPDVideoConfigurator {
        return PPDVideoConfigurator(this).apply {
            setVideoDefaultThumbnail(defaultThumbnailImg, ImageView.ScaleType.CENTER_CROP)
        }
    }

    /**
     * Each read builds a fresh configurator through getPPDVideoConfigurator rather than returning
     * a stored one.
     */
    val ppdVideoConfigurator: PPDVideoConfigurator
        get() = getPPDVideoConfigurator()

    override fun getPauseView(): View? {
        return null
    }

    override fun getPlayView(): View? {
        return null
    }

    override fun getPlayingTimeInfo(callback: (Long?) -> Unit) {
        // As with the duration, the callback receives null when there is no player.
        callback(getPlayer()?.getPlayerCurrentPosition())
    }

    override fun getStopView(): View? {
        return null
    }

    /**
     * Throws so that configuration goes through PPDVideoConfigurator, which records the platform
     * type before the URL is set.
     */
    override fun getVideoConfigurator(): VideoConfigurator {
        throw UnsupportedOperationException(
            "Use getPPDVideoConfigurator() instead of getVideoConfigurator()"
        )
    }

    override fun getIdleView(): View? {
        return null
    }


    override fun loadThumbnailImage(
        thumbnailUrl: String?,
        scaleType: ImageView.ScaleType,
        defaultThumbnail: Int?,
        defaultScaleType: ImageView.ScaleType,
        applyThumbor: Boolean?
    ) {
        val platformType = this.platformType
        var resultImageThumborApply = applyThumbor

        // For instagram or youtube sources thumbor is forced on whatever the caller passed, so
        // false becomes true; any other platform keeps the caller's value, including null.
        if (platformType == "instagram" || platformType == "youtube") {
            resultImageThumborApply = true
        }
        super.loadThumbnailImage(
            thumbnailUrl,
            scaleType,
            defaultThumbnail,
            defaultScaleType,
            resultImageThumborApply
        )
    }

    /**
     * Lets callers rerun the base scale update after this view's size changes.
     */
    fun onChangedViewSize() {
        this.updateVideoScale()
    }

    override fun onSurfaceAvailable() {
        // The base handler runs before the listener is notified.
        super.onSurfaceAvailable()
        this.surfaceListener?.onSurfaceAvailable()
    }

    override fun onSurfaceUpdated() {
        super.onSurfaceUpdated()
        this.surfaceListener?.onSurfaceUpdated()
    }

    /*
        Constructor
     */

    constructor(context: Context) : this(context, null, -1)

    /**
     * The short constructors delegate with -1 as defStyle, and that value is passed on to
     * obtainStyledAttributes as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The attributes are read before initView, so the view type and pause policy are already
        // set when initialization runs. A missing attribute keeps the current value, FEED or STOP.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, AppResources.styleable.PPDVideoView, defStyle, 0)
        try {
            this.viewType = ViewType.from(typedArray.getInt(AppResources.styleable.PPDVideoView_purple_dot_video_view_type, this.viewType.value))
            this.backgroundPausePolicy = ParentLifecycleMonitor.BackgroundPausePolicy.from(typedArray.getInt(AppResources.styleable.PPDVideoView_purple_dot_video_background_pause_policy, this.backgroundPausePolicy.value))
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            typedArray.recycle()
        }
        // This runs at the end of this constructor, before any subclass init block, so a viewType
        // assigned in a subclass init takes effect only after initView.
        this.initView()
    }

    fun setOnReloadButtonClicked(onReloadButtonClicked: (() -> Unit)?) {
        this.onReloadButtonClicked = onReloadButtonClicked
    }

    fun setOnSurfaceListener(listener: OnSurfaceListener?) {
        this.surfaceListener = listener
    }

    /**
     * Wraps the base configurator so the platform type is stored on the view before the URL
     * reaches the base setVideo.
     */
    class PPDVideoConfigurator(private val playerTypeView: PPDPlayerView) : BasePlayerTypeView.VideoConfigurator(playerTypeView) {

        fun setVideo(
            platformType: String?,
            url: String?,
            videoScaleTransformation: BaseScaleTransformation? = VideoCenterCropScaleTransformation()
        ): BasePlayerTypeView.VideoConfigurator {
            this.playerTypeView.setPlatformType(platformType)
            var videoUrl = url
            // Only instagram URLs are rewritten through VideoUtil.getVideoThumborUrl; other
            // platforms, and a null platform, keep the URL unchanged.
            if (platformType == "instagram") {
                videoUrl = VideoUtil.getVideoThumborUrl(url)
            }
            OShoppingLog.DEBUG_LOG(PPDPlayerView::class.simpleName, "Play Video Url : $videoUrl")
            // The super call reaches the base setVideo directly, bypassing the two-argument
            // override below that throws.
            super.setVideo(videoUrl, videoScaleTransformation)
            return this
        }

        /**
         * Throws so that no caller can set a URL without also recording the platform type.
         */
        override fun setVideo(url: String?, videoScaleTransformation: BaseScaleTransformation?): BasePlayerTypeView.VideoConfigurator {
            throw UnsupportedOperationException(
                "Use setVideo(platformType: String, url: String?) " +
                        "instead of setVideo(url: String?, videoScaleTransformation: BaseScaleTransformation?)"
            )
        }
    }
}
