/*
 * Displays one live-show notice as a ConstraintLayout module: a background image or preview video,
 * the broadcast schedule, title views, an alarm toggle and a product list. setData keeps the
 * entity and passes the first entry of its content list to per-section setters in a fixed order.
 * Clicks on the media or on the compact item list open that entry's link URL and send a click log.
 * Video setup is deferred: setBackgroundContent stores a LiveVideoContentInfo when a playback URL
 * exists, and setInitPlayer(true) later swaps the image for the video once. Lifecycle and window
 * callbacks pass pause, play, release and auto-swipe calls down to child views.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbr06.MBRD06AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbr06.MBRD06AItem
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbrd06.LogMBRD06A
import com.velbenor.push.util.PushUtil
import app.databinding.LiveShowNoticeBinding

/**
 * Implements the lifecycle, video-listener and impression interfaces so a host can drive playback
 * and impression logging through this one view.
 */
open class MBRD06ANoticeModuleParts @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), ModuleLifeCycleCallBack,
    MediaVideoInterface.MediaVideoPlayListener, ImpModuleTarget {

    /**
     * Inflated once in init and protected, so subclasses can reach the same child views.
     */
    protected val binding: LiveShowNoticeBinding

    /**
     * Stays null until setData runs, so the click, log and impression paths all read it through
     * null-safe calls.
     */
    private var entity: MBRD06AContentEntity? = null
    private var homeTabId: String? = null
    private var logGA: LogMBRD06A? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    /**
     * Pending video setup for the current content; cleared on every setBackgroundContent call, so
     * rebinding to content without a playback URL drops any earlier pending video.
     */
    private var liveVideoContentInfo: LiveVideoContentInfo? = null

    init {
        // Passing true for attach makes the inflated layout a child of this view rather than a
        // detached tree.
        binding = DataBindingUtil.inflate<LiveShowNoticeBinding>(
            LayoutInflater.from(context),
            AppResources.layout.module_mbrd06a_notice,
            this,
            true
        )

        // The media click and the compact list click share one handler; the big list gets the same
        // handler through the lambda in setItemBigInfo.
        binding.image1Video2.setVideoClickListener { onClickedContent() }
        binding.item.setOnClickListener { onClickedContent() }
    }

    private fun onClickedContent() {
        val moveLink =
            this.entity?.contentList?.firstOrNull()?.liveShowBdInfo?.linkUrl
        NavigationUtil.gotoWebViewActivity(context, moveLink)

        sendMoveNoticePageGA()
    }

    /**
     * 알람 OFF GA
     */
    private fun sendAlarmOffGA() {
        // contentSeq is sent one-based: a contentSeq of 0, or a missing entity, is logged as "1".
        val contentSeq = (entity?.contentSeq ?: 0) + 1
        logGA?.sendAlarmOffGA(contentSeq.toString())
    }

    /**
     * 알람 ON GA
     */
    private fun sendAlarmOnGA() {
        val contentSeq = (entity?.contentSeq ?: 0) + 1
        logGA?.sendAlarmOnGA(contentSeq.toString())
    }

    private fun sendMoveNoticePageGA() {
        val firstContent = entity?.contentList?.firstOrNull()
        val contentSeq = (entity?.contentSeq ?: 0) + 1
        val pgmCd = firstContent?.programInfo?.pgmCd
        val pgmNm = firstContent?.programInfo?.pgmNm

        // The broadcast code becomes a string or null, and the last argument is a fixed label
        // passed straight to the log.
        logGA?.sendNoticeClickGA(
            firstContent?.liveShowBdInfo?.bdCd?.toString(),
            firstContent?.liveShowBdInfo?.bdTit,
            contentSeq.toString(),
            pgmCd,
            pgmNm,
            "쇼크라이브"
        )
    }

    private fun setAlarm(scheduleTime: String?, programInfo: ProgramInfoEntity?) {
        // Without program info the alarm view is left exactly as it was.
        if (programInfo == null) {
            return
        }

        // Only fills the alarm when it is already visible; this method never changes the alarm's
        // visibility.
        if (binding.alarm.visibility == View.VISIBLE) {
            // Night push applies when the program is flagged "Y" or PushUtil judges the schedule
            // time to be in its night window.
            val isNightPush = programInfo.nightBdYn.equals("Y") || PushUtil.isNightPushTime(scheduleTime)

            binding.alarm.setData(
                homeTabId,
                programInfo.pgmNm,
                programInfo.pgmCd,
                isNightPush,
                programInfo.logoImgUrl,
                scheduleTime
            ){
                // The callback gets the new alarm state, true logging the ON event and false the
                // OFF event.
                if(it){
                    sendAlarmOnGA()
                }else{
                    sendAlarmOffGA()
                }
            }
        }
    }

    private fun setBackgroundContent(liveShowInfo: LiveShowBdInfoEntity?) {
        liveVideoContentInfo = null

        val parallax =
            binding.image1Video2.layoutParams as? ConstraintLayout.LayoutParams
        // Falls back to "320:480" when the layout params are not ConstraintLayout params or carry
        // no ratio.
        val parallaxRatio = parallax?.dimensionRatio ?: "320:480"

        binding.image1Video2.setData(
            object : ImageViewType01.Register {
                override fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView) {
                    // The video stays hidden here; only setupVideoInfo makes it visible.
                    videoView.visibility = View.GONE

                    val firstContent = entity?.contentList?.firstOrNull()
                    // Image priority: the broadcast image, else the first image URL of the first
                    // item, else an empty string. Only a null broadcast image falls through, not
                    // an empty one.
                    val imageUrl = liveShowInfo?.img ?: (firstContent?.itemInfoList?.firstOrNull()?.itemBaseInfo?.imgUrlList?.firstOrNull() ?: "")

                    // setImageInfo hides contentDim, so the dim visibility has to be decided after
                    // this call.
                    setImageInfo(imageView, imageUrl)

                    val isExistVideo = !liveShowInfo?.playbackUrl.isNullOrEmpty()
                    // The dim shows when a video exists or the item-image flag is true, e.g. no
                    // playback URL with itemImgUseYn true still shows it.
                    val isBadge = isExistVideo || liveShowInfo?.itemImgUseYn == true
                    binding.contentDim.visibility = if (isBadge) View.VISIBLE else View.GONE

                    // 동영상에 대한 정보 저장
                    if (isExistVideo) {
                        // Created with isSetVideo false, so the first setupVideoInfo call will act
                        // on it.
                        liveVideoContentInfo =
                            LiveVideoContentInfo(false, imageView, videoView, liveShowInfo)
                    }
                }
            },
            parallaxRatio
        )
    }

    private fun setBottomPadding(isLastContent: Boolean) {
        val left = binding.root.paddingStart
        val top = binding.root.paddingTop
        val right = binding.root.paddingEnd

        // The last content gets no bottom padding; any other gets the 40dp dimension truncated to
        // whole pixels.
        val bottom = if (isLastContent) 0 else {
            context.resources.getDimension(AppResources.dimen.size_40dp).toInt()
        }

        binding.root.setPadding(left, top, right, bottom)
    }

    private fun setBroadcastScheduleDate(content: MBRD06AItem?) {
        // A missing schedule becomes an empty string before conversion; the pattern describes the
        // incoming date-time format.
        var scheduleTime = content?.liveShowBdInfo?.scheStrDtm ?: ""
        scheduleTime = ConvertUtil.convertBroadcastScheduleTime(
            context,
            scheduleTime,
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        binding.info.setInfoView(
            LiveShowInfoView.Theme.BIG,
            LiveShowInfoView.InfoViewType.OTHER,
            scheduleTime
        )
    }

    /**
     * Shows exactly one of the two lists: the big list when isDetail is true, the compact list
     * otherwise.
     */
    private fun setDetailItem(isDetail: Boolean, content: MBRD06AItem) {
        if (isDetail) {
            binding.bigItem.visibility = View.VISIBLE
            binding.item.visibility = View.GONE

            setItemBigInfo(
                homeTabId,
                entity?.moduleBaseInfo,
                content.itemInfoList,
                content.itemCnt,
                content.liveShowBdInfo?.benefitTag
            )
        } else {
            binding.bigItem.visibility = View.GONE
            binding.item.visibility = View.VISIBLE

            setItemInfo(
                homeTabId,
                entity?.moduleBaseInfo,
                content.itemInfoList,
                content.itemCnt,
                content.liveShowBdInfo?.benefitTag
            )
        }
    }

    private fun setImageInfo(imageView: ImageView, url: String?) {
        binding.contentDim.visibility = View.GONE

        // Loads the URL with default_mo as the fallback drawable and opens the content link on
        // click.
        binding.image1Video2.setImageInfo(imageView, null, url, AppResources.drawable.default_mo) {
            onClickedContent()
        }
    }

    private fun setItemBigInfo(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        itemList: List<ItemInfoEntity>?,
        itemCount: Int?,
        benefit: String?
    ) {
        binding.bigItem.updateProductInfoList(
            homeTabId,
            moduleBaseInfoEntity,
            itemList,
            itemCount
        ) { onClickedContent() }
        binding.bigItem.setBenefitTitleInfo(benefit)
    }

    private fun setItemInfo(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        itemList: List<ItemInfoEntity>?,
        itemCount: Int?,
        benefit: String?
    ) {
        binding.item.updateProductInfoList(
            homeTabId,
            moduleBaseInfoEntity,
            itemList,
            itemCount
        )
        binding.item.setBenefitTitleInfo(benefit)
    }

    private fun setMainTitle(content: MBRD06AItem?) {
        val url = content?.programInfo?.titleImgUrl
        // Missing title image sizes are passed as 0.
        val width = content?.programInfo?.titleImgWdhVal ?: 0
        val height = content?.programInfo?.titleImgHgtVal ?: 0
        val text = content?.programInfo?.pgmNm
        binding.mainTitleView.setMainTitleView(url, width, height, text)

        // The guide lines depend only on the title image URL, so a title with just text leaves
        // both hidden.
        val isExistTitle = !url.isNullOrEmpty()
        binding.mainTitleGuideLine.visibility = if(isExistTitle) View.VISIBLE else View.GONE
        binding.subTitleGuideLine.visibility = if(isExistTitle) View.VISIBLE else View.GONE
    }

    private fun setSubTitle(content: MBRD06AItem?) {
        binding.subTitleView.setSubTitleView(
            content?.showHostInfo?.mobIconImgUrl,
            content?.liveShowBdInfo?.bdTit
        )
    }

    private fun setTopBar(content: MBRD06AItem?) {
        val broadcastDate = content?.liveShowBdInfo?.scheStrDtm ?: ""
        binding.topBarView.setTopBarInfo(broadcastDate)
    }

    private fun setVideoInfo(
        videoView: CommonMediaVideoView,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        liveShowInfo: LiveShowBdInfoEntity?
    ) {
        binding.contentDim.visibility = View.VISIBLE

        // A landscape video gets a blurred copy of the broadcast image behind it and a transparent
        // player background; any other case gets black and no blur.
        val isPlayerIsLandScape = liveShowInfo?.isLandScape() == true
        if (isPlayerIsLandScape) {
            binding.blurImage.visibility = View.VISIBLE
            binding.blurImageDimView.visibility = View.VISIBLE

            ImageLoadBuilder.getInstance(binding.blurImage)
                .setImageUrl(liveShowInfo?.img)
                .setBlur(60, 1)
                .setDefaultImgRes(0)
                .load()

            videoView.setVideoViewBackgroundColor(0x0)
        } else {
            binding.blurImage.visibility = View.GONE
            binding.blurImageDimView.visibility = View.GONE

            videoView.setVideoViewBackgroundColor(Color.BLACK)
        }

        // Builds the player URL from the playback URL and a fixed range string.
        val videoPath = binding.image1Video2.getVideoM2Url(
            context,
            liveShowInfo?.playbackUrl,
            "00:00-00:10",
            null
        )

        binding.image1Video2.setVideo(
            liveShowInfo?.bdCd?.toString(),
            videoPath,
            liveShowInfo?.img,
            ImageView.ScaleType.CENTER_CROP,
            if (isPlayerIsLandScape) null else VideoCenterCropScaleTransformation(),
            moduleBaseInfoEntity?.isAdminAutoPlayOrDefaultPlay() == true,
            true,
            null,
            CommonPlayerFactory.PlayerType.EXO,
            null,
            null,
            moduleTpCd = moduleBaseInfoEntity?.modulTpCd
        )
    }

    private fun setupVideoInfo() {
        // Returns when no video is pending, and the isSetVideo flag makes repeat calls do nothing,
        // so the image-to-video swap happens once per bind.
        val videoInfo = liveVideoContentInfo ?: return

        if (videoInfo.isSetVideo) {
            return
        }
        videoInfo.isSetVideo = true

        videoInfo.imageView.visibility = View.GONE
        videoInfo.videoView.visibility = View.VISIBLE
        setVideoInfo(videoInfo.videoView, moduleBaseInfoEntity, videoInfo.liveShowInfo)
    }

    private fun showItemList(content: MBRD06AItem?) {
        // With no UI type code the choice rests on live status: 3 items and no playback URL give
        // the big list, while 3 items with a playback URL or just 1 item give the compact list. A
        // null content shows neither.
        if (content?.liveShowBdInfo?.itemUiTpCd == null) {
            val isLiveNow =
                !content?.liveShowBdInfo?.playbackUrl.isNullOrEmpty()
            if (!isLiveNow && (content?.itemInfoList?.size ?: 0) >= 2) {
                content?.let { setDetailItem(true, it) }
            } else {
                content?.let { setDetailItem(false, it) }
            }
            return
        }

        // Here the type code is non-null, so content is too; only "D" with at least two items gets
        // the big list, and every other code gets the compact one.
        if (content.liveShowBdInfo?.itemUiTpCd == "D" && (content.itemInfoList?.size
                ?: 0) >= 2
        ) {
            setDetailItem(true, content)
        } else {
            setDetailItem(false, content)
        }
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Item impressions use the first content's broadcast code and title; with no content the
        // method returns null.
        this.entity?.contentList?.firstOrNull()?.let {
            return builder.setDummyItemInfo()
                .setMlcInfo(
                    it.liveShowBdInfo?.bdCd?.toString(),
                    it.liveShowBdInfo?.bdTit
                )
                .build()
        }

        return null
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Module info is built even before setData, with null base info and tab id.
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only the compact list's auto-swipe timer follows window attachment; the big list has
        // none started here.
        binding.item.startAutoSwipeTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.item.stopAutoSwipeTimer()
    }

    override fun onPause() {
        pauseAllVideo()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        // Resumes with reset true whether or not the app is returning from background.
        playAllValidVideo(true)
    }

    override fun pauseAllVideo() {
        binding.image1Video2.pauseAllVideo()
    }

    override fun playAllValidVideo(reset: Boolean) {
        binding.image1Video2.playAllValidVideo(reset)
    }

    override fun releaseAllVideo() {
        binding.image1Video2.releaseAllVideo()
    }

    fun setData(entity: MBRD06AContentEntity, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId
        // The logger is built before setAlarm so the alarm toggle callback can log through it.
        logGA = LogMBRD06A(entity.moduleBaseInfo, homeTabId)
        this.moduleBaseInfoEntity = entity.moduleBaseInfo

        val content = entity.contentList?.firstOrNull()
        // Only the first content entry is shown; an empty or null list passes null to each setter.
        setBottomPadding(content?.isLastItem ?: false)

        // 알림 설정
        val scheStrDtm = content?.liveShowBdInfo?.scheStrDtm
        setAlarm(scheStrDtm, content?.programInfo)

        // 영상, 배경 이미지 정보 표시
        setBackgroundContent(content?.liveShowBdInfo)

        // 방송 스케줄 설정
        setBroadcastScheduleDate(content)

        // 프로그램 타이들 설정
        setMainTitle(content)

        // 서브 타이틀 정보 표시 - 호스트인포
        setSubTitle(content)

        // 하단 상품 리스트 표시
        showItemList(content)

        // 탑바 설정
        setTopBar(content)
    }

    /**
     * Call after setData, since the pending video is recorded there; a false value does nothing,
     * and already-running video keeps playing.
     */
    override fun setInitPlayer(isValid: Boolean) {
        // 현재 페이지에 보일 때 영상 설정하도록 한다.
        if (isValid) {
            setupVideoInfo()
        }
    }

    /**
     * isSetVideo is the only mutable field and marks that the video has already been swapped in.
     */
    private data class LiveVideoContentInfo(
        var isSetVideo: Boolean,
        val imageView: ImageView,
        val videoView: CommonMediaVideoView,
        val liveShowInfo: LiveShowBdInfoEntity?
    )
}
