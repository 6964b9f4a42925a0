/*
 * Shows one page of a timeline either as a video player or as a thumbnail image with markers
 * placed on it, and fulfils the single-video-module contract by passing each call to the bound
 * video view. The constructor inflates the binding, and setData must then be called to store the
 * module, relation and click-code context and to choose the layout from the content type code. In
 * video mode it builds a player model and a click-code map, shows a replay layout when playback
 * completes, and forwards play and release events to an optional VideoStatusListener. In marker
 * mode it waits for one layout pass, then turns percent coordinates into pixel margins. All
 * markers share one selection state, which is stored as the marker layout's tag.
 */
package com.velbenor.cjmall.module.rowview.olivemarket

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.CommonConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity
import com.velbenor.cjmall.module.model.olivemarket.ContentsPageItem
import com.velbenor.cjmall.module.model.olivemarket.MarkerItem
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel
import com.velbenor.cjmall.module.model.olivemarket.RelationItem
import com.velbenor.cjmall.module.rowview.OliveMarketMarkerView
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.view.CommonVideoView

import app.databinding.OliveMarketTimeLineBPagerRowBinding

import kotlin.math.roundToInt

/**
 * 올리브마켓 타임라인 B 타입 페이저 컨텐츠 뷰
 */
class OliveMarketTimeLineBPagerRowView : RelativeLayout, BaseVideoModule.SingleVideoModule {
    private val TAG = OliveMarketTimeLineBPagerRowView::class.java.simpleName

    /**
     * Assigned in initView, which the only constructor calls, so every other method can read it.
     */
    private lateinit var binding: OliveMarketTimeLineBPagerRowBinding

    private var contentsPageItem: ContentsPageItem? = null

    /**
     * 모듈 클릭 코드
     */
    private var baseClickCd: String? = null

    /**
     * 각각의 컨텐츠 코드
     */
    private var contentCd: String? = null

    /**
     * 타임라인 모듈 데이터
     */
    private var moduleItem: OliveMarketModel.ModuleApiTuple? = null

    /**
     * 각각의 타임라인 모듈에 들어가는 개별 타임라인 컨텐츠의 Relation(연결) 데이터
     */
    private var relationItem: RelationItem? = null

    /**
     * 올리브 마켓 홈탭 아이디
     */
    private var homeTabId: String? = null

    /**
     * 올리브마켓 홈탭 클릭 코드
     */
    private var homeTabClickCd: String? = null

    /**
     * Passed through unchanged to each marker view's setData.
     */
    private var from: String? = null

    /**
     * Readable from outside but settable only inside this class, and no method here assigns it, so
     * it stays null.
     */
    var contentsType: String? = null
        private set

    /**
     * Receives play and release events from the player listener set up in setVideo; while it is
     * null those events are dropped.
     */
    private var videoStatusListener: VideoStatusListener? = null

    interface VideoStatusListener {
        fun pause()

        fun play()

        fun release()
    }

    companion object {
        private const val IMAGE_SIZE_WIDTH = 776
        private const val IMAGE_SIZE_HEIGHT = 931
        private const val IMAGE_SIZE_LOW_HEIGHT = 384
        private const val IMAGE_SIZE_LOW_WIDTH = 320
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Toggles every marker: the layout tag is read as the current state, and a missing or
     * non-Boolean tag counts as false. A tag of false therefore selects all markers and stores
     * true.
     */
    private fun checkImageTag() {
        val isSelect = binding.layout.tag as? Boolean ?: false
        setMarkerSelect(!isSelect)
    }

    /**
     * Fills the caller's map in place and returns that same map, so a null map stays null. The
     * prefix is the content's click code, with "layer" appended inside
     * OliveMarketModuleLayerActivity; for example, a code "abc" gives "abclayer__play".
     */
    private fun getClickCodeMap(contents: ContentsPageItem, clickCodeMap: HashMap<String, String>?): HashMap<String, String>? {
        var baseClickCd = contents.clickCd
        if (context is OliveMarketModuleLayerActivity) {
            baseClickCd += "layer"
        }

        clickCodeMap?.apply {
            put("video_autoplay", "${baseClickCd}__autoplay")
            put("video_autostop", "${baseClickCd}__autostop")
            put("video_play", "${baseClickCd}__play")
            put("video_replay", "${baseClickCd}__rplay")
            put("video_network_cancel", "${baseClickCd}__ltecancel")
            put("video_network_confirm", "${baseClickCd}__ltepermit")
            put("video_stop", "${baseClickCd}__stop")
            put("video_playbar", "${baseClickCd}__playbar")
            put("video_soundon", "${baseClickCd}__son")
            put("video_soundoff", "${baseClickCd}__soff")
            put("video_fullscreen", "${baseClickCd}__big")
            put("video_smallscreen", "${baseClickCd}__small")
            put("video_item", "${baseClickCd}__item")
            put("video_vodcd", contents.contVal)
        }
        return clickCodeMap
    }

    /**
     * Returns null unless both the module and the relation item are set. Missing relation fields
     * become empty strings, so the builder calls never get null values.
     */
    private fun getGAModuleModelForVideo(): GAModuleModel? {
        val moduleItem = this.moduleItem ?: return null
        this.relationItem ?: return null

        val contVal = this.relationItem?.contVal ?: ""
        val contLinkMatrNm = this.relationItem?.contLinkMatrNm ?: ""
        val itemChnCd = this.relationItem?.itemChnCd ?: ""
        val itemTypeCode = this.relationItem?.itemTypeCode ?: ""
        val contLinkTpCd = this.relationItem?.contLinkTpCd?.code ?: ""

        return GAModuleModel()
            .setModuleEventTagData(moduleItem, homeTabId, null, null, null)
            .setGALinkTpNItemInfo(contLinkTpCd, contVal, contLinkMatrNm)
            .setModuleEcommerceProductData(homeTabId, contVal, contLinkMatrNm, itemChnCd, itemTypeCode)
    }

    /**
     * Each marker view's id is its index in the marker list, and setMarkerSelect and initImageTag
     * find markers by those ids. The first callback sets every marker to the opposite of the state
     * the tapped marker reports, and the second clears them all.
     */
    private fun getImageTag(
        markerItem: MarkerItem,
        marginLeft: Int,
        marginTop: Int,
        viewWidth: Int,
        position: Int
    ): OliveMarketMarkerView {
        val view = OliveMarketMarkerView(context)
        view.id = position
        view.setClickCode(homeTabId, homeTabClickCd, contentCd, baseClickCd)
        view.setData(markerItem, { isSelect -> setMarkerSelect(!isSelect) },
            { setMarkerSelect(false) }, moduleItem, from)
        view.setAnimation()
        view.setMargin(marginLeft, marginTop, viewWidth)
        return view
    }

    /**
     * Inflates and attaches the layout to this view before setDimed reads binding.image.
     */
    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_olivemarket_b_timeline_pager_row,
            this,
            true
        )

        binding.rowView = this
        setDimed()

    }

    /**
     * The total duration arrives as a string and is converted with ConvertUtil.stringToLong. The
     * GA model may be null when the module or relation data is missing.
     */
    private fun makeVideoModel(content: ContentsPageItem, url: String?): VideoPlayerModel {
        return VideoPlayerModel().apply {
            durationTime.set(ConvertUtil.stringToLong(content.vmTotalMs))
            encVodUrlHigh = content.encVodUrlHigh
            encVodUrlLow = content.encVodUrlLow
            vmRatio = content.vmRatio
            screenSizeXHigh = content.screenSizeXHigh
            screenSizeYHigh = content.screenSizeYHigh
            screenSizeXLow = content.screenSizeXLow
            screenSizeYLow = content.screenSizeYLow
            thumbImgUrl = content.contImgFileUrl
            productLinkUrl = url
            gaModuleModel = getGAModuleModelForVideo()
        }
    }

    /**
     * 딤 영역 높이를 컨텐츠 높이의 절반으로 맞춤
     */
    private fun setDimed() {
        // Example: on a 1080 px wide display at 3x density, the margin is 2 × 54 = 108, the width
        // 972, the height 972 × 1.2 = 1166.4, which rounds to 1166, so the dim area is 583 px
        // tall.
        val margin = context.resources.getDimension(R.dimen.size_18dp) * 2
        val displayWidth = CommonUtil.getDisplayWidth(context) - margin
        val backgroundHeight = displayWidth * 1.2F
        binding.image.layoutParams.height = (backgroundHeight.roundToInt()) / 2
    }

    /**
     * A null URL shows the default drawable at once; otherwise the image is requested at the
     * IMAGE_SIZE_WIDTH by IMAGE_SIZE_HEIGHT size, and a failed load falls back to the same
     * default.
     */
    private fun setImage(imgUrl: String?) {
        if(imgUrl != null) {
            ImageLoader.loadImageWithSize(
                object : ImageLoader.OnResourceListener {
                    override fun onResourceReady(drawable: Drawable) {
                        binding.thumbnail.setImageDrawable(drawable)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        binding.thumbnail.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed() {
                        binding.thumbnail.setImageResource(R.drawable.default_mo)
                    }
                },
                imgUrl,
                IMAGE_SIZE_WIDTH,
                IMAGE_SIZE_HEIGHT
            )
        } else {
            binding.thumbnail.setImageResource(R.drawable.default_mo)
        }
    }

    /**
     * 전체 마커를 배치함
     */
    private fun setImageTag(markerItemList: ArrayList<MarkerItem>?) {
        // With no markers the layout is hidden, and its earlier children are left as they were.
        if (markerItemList == null || markerItemList.size == 0) {
            binding.layout.setVisibility(View.GONE)
            return
        }

        binding.layout.setVisibility(View.VISIBLE)
        // Clears the markers from any earlier setData call before new ones are added.
        binding.layout.removeAllViews()
        // Markers need the measured width, which is not known before layout. The listener removes
        // itself on its first call, so each setImageTag call adds the markers once.
        binding.layout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val width = binding.layout.width
                // Both coordinates are scaled by the layout width. Example: with width 1000, x
                // "25" and y "50" give margins of 250 and 500. The loop stops at the first marker
                // that lacks either coordinate, so markers after it are never added.
                for ((index, item) in markerItemList.withIndex()) {
                    if (!TextUtils.isEmpty(item.x) && !TextUtils.isEmpty(item.y)) {
                        val marginLeft =
                            (width * (ConvertUtil.convertToFloat(item.x) / 100)).roundToInt() // 퍼센트 x 좌표를 픽셀로 변환
                        val marginTop =
                            (width * (ConvertUtil.convertToFloat(item.y) / 100)).roundToInt() // 퍼센트 y 좌표를 픽셀로 변환
                        binding.layout.addView(getImageTag(item, marginLeft, marginTop, width, index), index)
                    } else {
                        break
                    }
                }
            }
        })

    }

    /**
     * Treats each index from 0 to childCount-1 as a view id, matching the ids set in getImageTag,
     * and stores the new state in the tag so that checkImageTag can toggle it later.
     */
    fun setMarkerSelect(isSelect: Boolean) {
        val childCount = binding.layout.childCount
        for (i in 0 until childCount) {
            if(binding.layout.findViewById<View>(i) != null) {
                val imageTag = binding.layout.findViewById<View>(i) as OliveMarketMarkerView?
                imageTag?.setSelected(isSelect)
            }
        }
        binding.layout.tag = isSelect
    }

    /**
     * Uses the same width as setDimed for the container and the full 1.2-times height rather than
     * half of it.
     */
    private fun setLayout() {
        val margin = context.resources.getDimension(R.dimen.size_18dp) * 2
        val displayWidth = CommonUtil.getDisplayWidth(context) - margin
        val backgroundHeight = 1.2F * displayWidth

        val layoutParams = binding.container.layoutParams
        layoutParams.width = displayWidth.roundToInt()
        layoutParams.height = backgroundHeight.roundToInt()
        binding.container.layoutParams = layoutParams
    }

    /**
     * A null content item does nothing. Play type "A" turns on both autoplay and the autoplay
     * analytics event. The product link is empty when there is no relation item; otherwise it is
     * the relation's link, which may be null.
     */
    private fun setVideo(content: ContentsPageItem?, clickCodeMap: HashMap<String, String>?) {
        content ?: return
        val vlgimgPlayTpCd = content.vlgimgPlayTpCd?.code ?: ""

        val url: String? = if (relationItem != null) {
            relationItem?.contLinkUrl
        } else {
            ""
        }
        val videoModel = makeVideoModel(content, url)
        binding.video.setVodVideoInfo(videoModel, "A" == vlgimgPlayTpCd, getClickCodeMap(content, clickCodeMap))
        binding.video.setEnabledToSendAutoPlayGA("A" == vlgimgPlayTpCd)
        // The full-screen button passes the same map that getClickCodeMap has already filled in
        // place when it is non-null.
        binding.video.setOnClickFullScreenListener {
            setOnFullScreenButtonListener(videoModel, clickCodeMap)
        }
        binding.video.setOutVideoStatusListener(object : PlayerInterface.VideoStatusListener {
            // The player is kept rather than released, so the replay layout can start it again.
            override fun onComplete() {
                // 릴리즈 하지 않고 다시보기 레이아웃을 보여줌
                binding.video.setReplayLayout()
            }

            override fun onPlay() {
                videoStatusListener?.play()
            }

            override fun onBuffering() {


            }

            override fun onError(
                videoErrorType: PlayerInterface.VideoErrorType?,
                exception: java.lang.Exception?
            ) {
            }


            override fun onStop() {

            }

            override fun onRelease(isMaintainCurrentState: Boolean) {
                videoStatusListener?.release()
            }
        })
    }

    override fun getVideoView(): CommonVideoView {
        return binding.video
    }

    /**
     * The video view's own id, so callers can match a playing view to this row.
     */
    override fun getVideoViewId(): Int = binding.video.videoViewId

    /**
     * Resets each marker to unselected and restarts its animation. It stops at the first index
     * with no view of that id.
     */
    fun initImageTag() {
        val childCount = binding.layout.childCount
        for (i in 0 until childCount) {
            val view = binding.layout.findViewById<View>(i) ?: return

            if (view is OliveMarketMarkerView) {
                view.isSelected = false
                view.setAnimation()
            }
        }
    }

    override fun isIdle(): Boolean = binding.video.isIdle

    fun isMoveToFullscreen(): Boolean = binding.video.isMoveToFullscreen

    override fun isPause(): Boolean = binding.video.isPause

    override fun isPlaying(): Boolean = binding.video.isPlaying

    override fun isStop(): Boolean = binding.video.isStop

    /**
     * isShown is true only when the video view and all of its ancestors are visible, so it is
     * false for image and marker pages, where the card is hidden.
     */
    fun isUseVideo(): Boolean {
        return binding.video.isShown
    }

    fun onClickOutSide() {
        checkImageTag()
    }

    /**
     * Releases the player whenever the row leaves the window, without keeping the released state.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseVideo(false)
    }

    override fun pauseVideo() {
        binding.video.pause()
    }

    /**
     * Does nothing unless the video view reports that it moved to full screen. The extras default
     * to muted, position 0 and playing.
     */
    override fun playContinueAfterReturn(intent: Intent?) {
        if(!isMoveToFullscreen()) return
        val isMute = intent?.getBooleanExtra("isMute", true)
        val currentPosition = intent?.getLongExtra("videoCurrentPosition", 0)
        val videoIsPlaying = intent?.getBooleanExtra("videoIsPlaying", true)
        startVideo(currentPosition!!, isMute!!, videoIsPlaying!!)
    }

    override fun releaseVideo(isMaintainReleaseState: Boolean) {
        binding.video.release(isMaintainReleaseState)
    }

    /**
     * Walks the children by position, not by id, and stops at the first missing child.
     */
    fun removeImageTagAnimation() {
        val childCount = binding.layout.childCount
        for (i in 0 until childCount) {
            val view = binding.layout.getChildAt(i) ?: return
            if (view is OliveMarketMarkerView) {
                view.removeImageTagAnimation()
            }
        }
    }

    /**
     * Type "V" shows only the video card, type "T" shows the image with markers, and any other
     * type, null included, shows the image without calling setImageTag.
     */
    fun setData(
        content: ContentsPageItem?,
        moduleApiTuple: OliveMarketModel.ModuleApiTuple?,
        relationItem: RelationItem?,
        _baseClickCd: String?,
        clickCodeMap: HashMap<String, String>?,
        from: String?
    ) {
        this.moduleItem = moduleApiTuple
        this.relationItem = relationItem
        this.contentsPageItem = content
        this.from = from
        this.contentCd = content?.contTpCd
        this.baseClickCd = _baseClickCd
        // These keys are read from the shared click-code map; any key that is missing leaves the
        // field null.
        this.homeTabId = clickCodeMap?.get("video_hometabid")
        this.homeTabClickCd = clickCodeMap?.get("video_hometabClickCd")
        // Replaces the content type code stored above with the map's content code.
        this.contentCd = clickCodeMap?.get("video_content_code")

        val type = content?.contTpCd
        if(type == "V") {
            binding.card.visibility = View.VISIBLE
            binding.thumbnail.visibility = View.GONE
            binding.image.visibility = View.GONE
            setVideo(content, clickCodeMap)
        } else if(type == "T") {
            binding.card.visibility = View.GONE
            binding.thumbnail.visibility = View.VISIBLE
            binding.image.visibility = View.VISIBLE
            setImage(content?.contImgFileUrl)
            setImageTag(content?.markerItemTupleList)
        } else {
            binding.card.visibility = View.GONE
            binding.thumbnail.visibility = View.VISIBLE
            binding.image.visibility = View.VISIBLE
            setImage(content?.contImgFileUrl)
        }
    }

    /**
     * Captures whether the video is playing, whether it is muted and its current position, so the
     * full-screen screen can continue from the same point under the shown request code.
     */
    fun setOnFullScreenButtonListener(videoPlayerModel: VideoPlayerModel?, clickCodeMap: HashMap<String, String>?) {
        val isPlaying = binding.video.isPlaying
        val isMute = binding.video.isMute
        NavigationUtil.gotoVideoModuleFullScreenActivity(context,
            "video_not_continuous",
            isPlaying, isMute,
            binding.video.currentPosition,
            videoPlayerModel,
            CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY,
            clickCodeMap
        )
    }

    fun setVideoStatusListener(listener: VideoStatusListener?) {
        videoStatusListener = listener
    }

    override fun startAutoPlay() {
        binding.video.startAutoPlay()
    }

    /**
     * Unlike initImageTag, this leaves the selection state unchanged and only restarts each
     * marker's animation.
     */
    fun startMarkerAnimation() {
        val childCount = binding.layout.childCount
        for (i in 0 until childCount) {
            val view = binding.layout.getChildAt(i)
            if (view is OliveMarketMarkerView) {
                view.setAnimation()
            }
        }
    }

    /**
     * Mute is set before starting, so playback resumes at the given position already in the
     * requested sound state.
     */
    fun startVideo(currentPosition: Long, isMute: Boolean, isPlaying: Boolean) {
        binding.video.isMute = isMute
        binding.video.startVideo(currentPosition, isPlaying)
    }
}
