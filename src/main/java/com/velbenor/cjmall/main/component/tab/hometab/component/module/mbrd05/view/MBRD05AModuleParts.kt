/*
 * Renders one home-tab live show module: a preview image, title and info rows, a product summary,
 * a muted video and a chat list that scrolls by itself. setData binds an MBRD05AContentsEntity and
 * resets per-bind state. Attaching to the window registers the MLC live chat process and observes
 * its chat LiveData. Each emission matching this broadcast replaces the adapter's messages and
 * restarts a one-second timer that scrolls the chat list step by step. The entity keeps the scroll
 * index, the saved layout state and the rolling flag, so a view rebound to the same entity resumes
 * where it stopped. Product swipe and chat timers start on attach and resume, and stop on pause
 * and detach.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveBenefitBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.mlc.entity.LiveShowChatListEntity
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd05.MBRD05AContentsEntity
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.component.MBRD05AChatListAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListItemDecoration
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mlc.MLCLiveChatModuleProcessManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbrd05.LogMBRD05A
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class MBRD05AModuleParts : ConstraintLayout, ModuleLifeCycleCallBack, ModuleOnRecyclerScrollCallBack, MediaVideoInterface.MediaVideoPlayListener, ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        /**
         * Period, in seconds, of the chat rolling timer; each tick moves the list to the next
         * position.
         */
        const val CHAT_ROLLING_INTERVAL_SECONDS = 1L
    }

    private val binding: LiveBenefitBinding
    private val logGa: LogMBRD05A
    /**
     * The entity is more than display data: the rolling timer writes scrollTo, state and
     * enableRolling into it, and setData reads state back.
     */
    private var entity: MBRD05AContentsEntity? = null
    private var homeTabId: String? = null
    /**
     * Subscription of the chat rolling timer, not the product swipe timer; null means no timer is
     * running, and startChatAutoRolling relies on that to avoid starting a second one.
     */
    private var autoSwipeTimerSubscription: Subscription? = null
    private var fragment: HomeDisplayFragment? = null
    /**
     * Makes setVideo run once per bind; setData clears it so a new entity gets its own video
     * setup.
     */
    private var isSetVideo: Boolean = false
    /**
     * Horizontal padding of 20dp, applied in setData together with the entity's bottom padding.
     */
    private val padding: Int
    private val chatListAdapter: MBRD05AChatListAdapter
    private val linearLayoutManager : LinearLayoutManager

    /**
     * Compares two chat messages field by field, including the reply target's content;
     * checkResetRolling uses it to tell whether incoming data starts with the message already
     * shown.
     */
    private fun areChattingItemsTheSame(oldItem: MLCChattingMsg, newItem: MLCChattingMsg): Boolean {
        return (oldItem.type == newItem.type) &&
                (oldItem.mtime == newItem.mtime) &&
                (oldItem.senderNo == newItem.senderNo) &&
                (oldItem.content == newItem.content) &&
                (oldItem.replyTargetData?.content == newItem.replyTargetData?.content)
    }

    /**
     * All four impression callbacks read entity and homeTabId, so before setData they pass nulls
     * to the builders.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setContentSequence(entity?.frontDpSeq?.toString())
                .setPgmInfo(entity?.programInfo?.pgmType, entity?.programInfo?.pgmCd, entity?.programInfo?.pgmNm)
                .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
                .setMlcInfo(entity?.liveShowBdInfo?.bdCd?.toString(), entity?.liveShowBdInfo?.bdTit)
                .setContentSequence(entity?.frontDpSeq?.toString())
                .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        // Inflating with this view as parent puts the layout directly inside this
        // ConstraintLayout.
        binding = LiveBenefitBinding.inflate(LayoutInflater.from(context), this)
        logGa = LogMBRD05A()
        padding = ConvertUtil.dpToPixel(context, 20)
        chatListAdapter = MBRD05AChatListAdapter()
        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.run {
            clickArea.setOnClickListener { onClickedModule() }
            layoutRadius.setCornerRadiusDp(2f)
            // Tapping the product container triggers clickArea's listener, so both paths end in
            // onClickedModule.
            productContainer.setOnClickListener { binding.clickArea.callOnClick() }
            chattingList.run {
                adapter = chatListAdapter
                addItemDecoration(
                    MLCChattingListItemDecoration(
                        context,
                        resources.getDimension(R.dimen.size_8dp).toInt()
                    )
                )
                // The layout manager is kept in a field because the rolling timer scrolls it and
                // saves its state, and setData restores it.
                layoutManager = linearLayoutManager
            }
            summeryProduct.setOnClickListener { onClickedModule() }
            setBackgroundColor(
                ContextCompat.getColor(context, R.color.color2_1)
            )
        }
    }

    private fun setTitleView(entity: MBRD05AContentsEntity?) {
        val titleImgUrl = entity?.programInfo?.titleImgUrl

        binding.mainTitle.setMainTitleView(
            imageUrl = titleImgUrl,
            width = entity?.programInfo?.titleImgWdhVal ?: 0,
            height = entity?.programInfo?.titleImgHgtVal ?: 0,
            mainText = entity?.programInfo?.pgmNm
        )

        binding.subTitle.setSubTitleView(
            imageUrl = CommonUtil.appendHttp(entity?.showHostInfo?.mobIconImgUrl ?: ""),
            subText = entity?.liveShowBdInfo?.bdTit
        )

        // The guide lines are shown only when a title image URL is present.
        val hasTitleImg = !titleImgUrl.isNullOrEmpty()
        binding.mainTitleGuideLine.isVisible = hasTitleImg
        binding.subTitleGuideLine.isVisible = hasTitleImg
    }

    private fun setInfoView(entity: MBRD05AContentsEntity?) {
        // "M" maps to LIVE and "R" to RECORD_LIVE; any other code, including null, falls back to
        // VOD.
        val infoViewType = when (entity?.liveShowBdInfo?.bdTpCd) {
            "M" -> {
                LiveShowInfoView.InfoViewType.LIVE
            }
            "R" -> {
                LiveShowInfoView.InfoViewType.RECORD_LIVE
            }
            else -> {
                LiveShowInfoView.InfoViewType.VOD
            }
        }

        binding.infoView.setInfoView(
            theme = LiveShowInfoView.Theme.BIG,
            infoViewType = infoViewType,
            infoText = entity?.liveShowBdInfo?.pvCntMsgView
        )
    }

    private fun setProductView(entity: MBRD05AContentsEntity?) {
        // A null or empty item list hides the whole product area and returns before the benefit
        // and event labels are updated.
        if (CommonUtil.isNullOrZeroSizeForList(entity?.itemInfoList)) {
            binding.productContainer.isVisible = false
            return
        }

        binding.productContainer.isVisible = true
        binding.summeryProduct.updateProductInfoList(
            homeTabId = homeTabId,
            moduleBaseInfoEntity = entity?.moduleBaseInfo,
            productInfoList = entity?.itemInfoList,
            itemCount = entity?.itemCnt
        )

        // 혜택/ 이벤트 라벨
        binding.summeryProduct.setBenefitTitleInfo(entity?.liveShowBdInfo?.benefitTag)
        // Each label container is visible only when its text is non-empty, and a null text is
        // shown as an empty string.
        binding.benefitLabelContainer.isVisible = !entity?.benefitTxt.isNullOrEmpty()
        binding.benefitLabel.text = entity?.benefitTxt ?: ""
        binding.eventLabelContainer.isVisible = !entity?.eventTxt.isNullOrEmpty()
        binding.eventLabel.text = entity?.eventTxt ?: ""
    }

    /**
     * On air means the scheduled end time, parsed with this pattern, is still later than the
     * server-adjusted current time.
     */
    private fun isOnAir(): Boolean {
        return ConvertUtil.getStringDateWithTimeZoneToLongTime(
            entity?.liveShowBdInfo?.scheEndDtm,
            "yyyy-MM-dd'T'HH:mm:ss"
        ) > CommonUtil.getFixedTimeMillisWithServer(context)
    }

    /**
     * The preview stays visible until the video listener's onPlay hides it.
     */
    private fun loadPreImage(imageUrl: String?) {
        val defaultImage = ContextCompat.getDrawable(context, R.drawable.img_default)

        binding.imgPreview.run {
            isVisible = true

            // With no URL the default drawable is shown and no image load is started.
            if (imageUrl.isNullOrEmpty()) {
                setImageDrawable(defaultImage)
                return
            }

            ImageLoadBuilder.getInstance(this)
                .setImageUrl(imageUrl)
                .setDefaultImgRes(0)
                .load()
        }
    }
    private fun setVideo(bdInfoEntity: LiveShowBdInfoEntity?) {
        // Once set for the current bind, later calls return at once until setData clears the flag.
        if (isSetVideo) { return }
        isSetVideo = true

        val isLandScapeVideo = bdInfoEntity?.isLandScape() ?: false

        // Landscape video is drawn over a blurred, dimmed copy of the thumbnail with a transparent
        // video background. Otherwise the background is black and the video is center-cropped.
        if (isLandScapeVideo) {
            binding.imgBackground.isVisible = true
            binding.imgBackgroundDimView.isVisible = true

            ImageLoadBuilder.getInstance(binding.imgBackground)
                .setImageUrl(bdInfoEntity?.img)
                .setBlur(60, 1)
                .setDefaultImgRes(0)
                .load()

            binding.videoView.setVideoViewBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.imgBackground.isVisible = false
            binding.imgBackgroundDimView.isVisible = false

            binding.videoView.setVideoViewBackgroundColor(Color.BLACK)
        }

        binding.videoView.setData(
            videoId = bdInfoEntity?.bdCd?.toString(),
            urlPath = bdInfoEntity?.playbackUrl,
            thumbImgUrl = bdInfoEntity?.img,
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP,
            videoScaleTransformation = if (isLandScapeVideo) null else  VideoCenterCropScaleTransformation(),
            playerType = CommonPlayerFactory.PlayerType.IVS,
            listener = videoStatusListener
        )
        // Playback always starts muted.
        binding.videoView.setVideoMute(true)
    }

    /**
     * The player is built only when the caller reports it valid and it is not yet set, and
     * playback starts right after.
     */
    override fun setInitPlayer(isValid: Boolean) {
        if (isValid && !isSetVideo) {
            setVideo(entity?.liveShowBdInfo)
            playAllValidVideo(true)
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        binding.summeryProduct.startAutoSwipeTimer()
        startChatAutoRolling()
        playAllValidVideo(true)
    }

    /**
     * The reset flag is not used; each call asks the video view to play, passing -1L.
     */
    override fun playAllValidVideo(reset: Boolean) {
        binding.run {
            videoView.playValidVideo(
                context = context,
                videoView = videoView,
                -1L
            )
        }
    }

    override fun pauseAllVideo() {
        binding.videoView.pauseVideo(binding.videoView)
    }

    override fun releaseAllVideo() {
        binding.videoView.release()
    }

    /**
     * Both timers and the video stop before the superclass handles the pause.
     */
    override fun onPause() {
        binding.summeryProduct.stopAutoSwipeTimer()
        stopChatAutoRollingTimer()
        binding.videoView.pauseVideo(binding.videoView)
        super.onPause()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        binding.summeryProduct.startAutoSwipeTimer()
        startChatAutoRolling()
        playAllValidVideo(true)
    }

    override fun onRecyclerScrollListener(view: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(view, dx, dy)
    }

    /**
     * The chat process is attached before the observer is added, and both timers are started
     * afterwards.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        attachModuleProcess()
        observeViewModel()
        binding.summeryProduct.startAutoSwipeTimer()
        startChatAutoRolling()
    }

    override fun onDetachedFromWindow() {
        // The observer is removed before the timers stop, so no new chat data restarts rolling
        // during detach.
        removeViewModel()
        binding.summeryProduct.stopAutoSwipeTimer()
        stopChatAutoRollingTimer()
        super.onDetachedFromWindow()
    }

    fun setData(
        entity: MBRD05AContentsEntity?,
        homeTabId: String?,
        mainFragment: MainFragment?
    ) {
        isSetVideo = false
        this.entity = entity
        this.homeTabId = homeTabId
        this.fragment = mainFragment as? HomeDisplayFragment

        // Messages from a previously bound entity are cleared before the new one is shown.
        chatListAdapter.clear()

        // A null entity hides the module and leaves the other views as they were.
        if (entity == null) {
            binding.root.isVisible = false
        } else {
            binding.root.isVisible = true

            loadPreImage(entity.liveShowBdInfo?.img)
            setInfoView(entity)
            setTitleView(entity)
            setProductView(entity)
            setPadding(padding, 0, padding, ConvertUtil.dpToPixel(context, entity.bottomPaddingDp))
            // Restores the chat scroll position that the rolling timer saved into this entity, so
            // a recycled view resumes at the same message.
            linearLayoutManager.onRestoreInstanceState(entity.state)
        }
    }



    private val videoStatusListener = object : PlayerInterface.VideoStatusListener {
        override fun onBuffering() {
        }

        override fun onComplete() {
            // Once the video completes, the player is released.
            binding.videoView.release()
        }

        override fun onError(videoErrorType: PlayerInterface.VideoErrorType, exception: Exception) {
        }

        override fun onPlay() {
            // The first play event replaces the preview image with the running video.
            binding.imgPreview.isVisible = false
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {
        }

        override fun onStop() {
        }
    }

    private fun onClickedModule() {
        logGa.sendClickGA(entity, homeTabId)

        // A missing link URL becomes an empty string, which is still passed on to the web view
        // navigation.
        val url = entity?.liveShowBdInfo?.linkUrl ?: ""
        // The analytics path is APP_PATH_HOME_TAB filled in with homeTabId.
        val eventName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)
        NavigationUtil.gotoWebViewActivity(context, url, eventName)
    }


    private fun observeViewModel() {
        // Without a lifecycle owner in the view tree, the chat data is not observed.
        val owner = ViewTreeLifecycleOwner.get(this) ?: return
        getModuleProcess()?.liveShowChatList?.observe(owner, chattingListObserver)
    }
    private fun removeViewModel() {
        // removeObserver is only called when the live data has observers.
        if (getModuleProcess()?.liveShowChatList?.hasObservers() == true) {
            getModuleProcess()?.liveShowChatList?.removeObserver(chattingListObserver)
        }
    }

    /**
     * Handles each chat list emission. Entries whose bdCd matches this broadcast and that carry
     * non-empty messages replace the adapter data and restart rolling. An entity without bdCd
     * ignores the emission entirely.
     */
    private val chattingListObserver = Observer<List<LiveShowChatListEntity?>?> { liveShowChatList ->
        val bdCd = entity?.liveShowBdInfo?.bdCd ?: return@Observer

        liveShowChatList?.filter { bdCd == it?.bdCd }
            ?.forEach { chatListEntity ->
                chatListEntity?.chimeMessages?.let {
                    if (it.isNotEmpty()) {
                        // The stop/start pair is needed because startChatAutoRolling returns early
                        // while a subscription exists. Setting enableRolling back to true also
                        // lets a list that had reached its end roll again.
                        stopChatAutoRollingTimer()
                        checkResetRolling(it)
                        chatListAdapter.setData(it)
                        entity?.enableRolling = true
                        startChatAutoRolling()
                    }
                }
            }

        // Checked after every emission. Once the broadcast's end time has passed, its info is
        // unregistered from the process and this view stops observing.
        if (!isOnAir()) {
            entity?.liveShowBdInfo?.let {
                getModuleProcess()?.unregisterBdInfo(it)
            }
            removeViewModel()
        }
    }

    private fun attachModuleProcess() {
        val extras = hashMapOf<String, Any>()
        // The fragment's MLC broadcast list is passed to the process only when it is non-null.
        this.fragment?.MLCChattingBdInfoList?.let { extras["MLCBdInfoList"] = it }
        // A null homeTabId is sent as an empty string.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.MLC_LIVE_CHAT_LIST, homeTabId ?: "", extras)
    }
    private fun getModuleProcess(): MLCLiveChatModuleProcessManager? {
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.MLC_LIVE_CHAT_LIST)
                as? MLCLiveChatModuleProcessManager
    }

    private fun startChatAutoRolling() {
        // Only an explicit false blocks rolling; with a null entity the check passes.
        if (entity?.enableRolling == false) return
        if (autoSwipeTimerSubscription != null) return

        // The first tick comes one second after subscribing and then one every second. Ticks are
        // computed on the computation scheduler and delivered on the main thread, and ticks the
        // subscriber cannot keep up with are dropped.
        autoSwipeTimerSubscription = Observable.interval(CHAT_ROLLING_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .onBackpressureDrop()
                .onErrorReturn {
                    stopChatAutoRollingTimer()
                    null
                }
                .subscribe({
                    if (canRoll()) {
                        entity?.let { chatEntity ->
                            try {
                                // Redraws and scrolls to the stored index, then advances it. For
                                // example, scrollTo 3 shows row 3, and the next tick targets 4.
                                chatListAdapter.notifyItemChanged(chatEntity.scrollTo)
                                linearLayoutManager.scrollToPosition(chatEntity.scrollTo)
                                // The layout state is saved in a post so it is read after the
                                // scroll has been laid out.
                                binding.chattingList.post {
                                    chatEntity.state = linearLayoutManager.onSaveInstanceState()
                                }
                                chatEntity.scrollTo += 1
                            } catch (e: Exception) {
                                // Any failure during the scroll resets rolling to the first
                                // position.
                                chatEntity.scrollTo = 0
                            }
                        }
                    } else {
                        stopChatAutoRollingTimer()
                    }

                }, {
                    stopChatAutoRollingTimer()
                })
    }

    private fun stopChatAutoRollingTimer() {
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
    }

    // Rolling stops once the last chat message is visible
    private fun canRoll(): Boolean {
        // The end check runs only when the first visible row has view type 0. The item at the last
        // visible position is then compared by hashCode with the adapter's last message; a match
        // clears enableRolling and returns false, and the caller stops the timer.
        if (chatListAdapter.getItemViewType(linearLayoutManager.findFirstVisibleItemPosition()) == 0) {
            val lastVisiblePosition: Int = linearLayoutManager.findLastVisibleItemPosition()
            val lastVisibleItem: MobileliveChattingBaseListModel? = chatListAdapter.getInfiniteListItem(lastVisiblePosition)
            if (lastVisibleItem.hashCode() == chatListAdapter.chattingList.last().hashCode()) {
                entity?.enableRolling = false
                return false
            }
        }
        return true
    }

    /**
     * Compares the adapter's second message with the first incoming one. If they differ, scrollTo
     * goes back to 0 so rolling restarts from the top. If either is missing, the index is kept.
     */
    private fun checkResetRolling(dataList : List<MLCChattingMsg>?) {
        val visibleItem = chatListAdapter.chattingList.getOrNull(1)
        val compareItem = dataList?.getOrNull(0)

        visibleItem?.run {
            compareItem?.let {
                if (!areChattingItemsTheSame(visibleItem, it)) {
                    entity?.scrollTo = 0
                }
            }
        }
    }

}
