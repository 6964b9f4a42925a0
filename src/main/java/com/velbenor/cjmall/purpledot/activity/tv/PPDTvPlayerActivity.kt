/*
 * Plays one TV video on a full-screen player, with its description texts and a scrollable product
 * list laid over it. On creation it sends the intent's string extras to the view model and
 * observes the result. A successful result configures the player, the texts and the item list, and
 * the list slides in. Tapping the screen switches between the overlay views and a status bar with
 * a seekbar, but only after the player has reported PLAY. While the status bar shows, a 500 ms
 * loop copies the playing position into the seekbar. Device mute and unmute events from the event
 * bus are listened to between onResume and onPause.
 */
package com.velbenor.cjmall.purpledot.activity.tv

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.PurpleDotTvPlayerBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudePurpleDotPageModel
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.page.tv.entity.PPDTvVodEntity
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.eventbus.EventBusManager.OnEventBusListener
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingLayerFragment
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.log.purpledot.LogPPDTvPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * TV 보기 재생
 */
class PPDTvPlayerActivity :  BaseActivity(), PPDNavHost, OnEventBusListener, OnSeekBarChangeListener {

    /**
     * Assigned in onCreate before anything else reads it; onResume, the listeners and the timers
     * all depend on it.
     */
    private lateinit var binding: PurpleDotTvPlayerBinding
    private val viewModel by viewModels<PPDTvPlayerViewModel>()

    /**
     * Becomes true when the player reports PLAY and false on LOADING, STOP and ERROR. While false,
     * setVisibleOverlayViews returns at once, so taps do nothing.
     */
    private var enabledToggleVideoController = false
    /**
     * Last overlay visibility applied; starts true, and each tap asks for its inverse.
     */
    private var toggledVisibleOverlayViews = true
    private var itemAnimatorTimer: Job? = null

    /**
     * Non-null exactly while a listener is registered, so repeated onResume calls never register a
     * second one.
     */
    private var volumeReceiver: OnEventBusListener? = null
    /**
     * Position-polling job; startPlayerTimeInterval cancels and replaces it, and
     * stopPlayerTimeInterval cancels and clears it.
     */
    private var playingTimeIntervalTimer: Job? = null
    /**
     * Shared with the item list view through setItemInfo; its vod id and name come from the
     * provider set in setGA.
     */
    private val logGA = LogPPDTvPlayer()

    override fun generateViewModel(): BaseActivityViewModel = viewModel

    override fun getGnbTitle(): String = ""

    override fun getGnbType(): Int  = -1

    override fun getWebView(): BaseWebView? = null

    override fun getBottomMenuType(): Int = -1

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? = null

    override fun onMessage(event: EventBusData) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurpleDotTvPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CommonUtil.setStatusBarTransparent(window, binding.root,false)

        // Listeners are attached in initView and the observer in observeLiveData before
        // fetchTvData starts the request.
        initView()
        setGA()
        observeLiveData()
        fetchTvData(FetchType.INITIAL)
        setActivityAnimation(true)
        // Screen dp sizes are converted to px; for example 1080 by 2400 px gives altHeight
        // min(1080/9*16, 2400) = 1920 in setVideoHeight.
        setVideoHeight(
            resources.configuration.screenWidthDp.toPx(),
            resources.configuration.screenHeightDp.toPx()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Polling and the volume listener run only while the activity is in the foreground.
        stopPlayerTimeInterval()
        unregisterVolumeReceiver()
    }

    override fun onResume() {
        super.onResume()
        // The status bar being visible means polling was running before pause, so only then is it
        // restarted.
        if(binding.statusView.root.isVisible) {
            startPlayerTimeInterval()
        }
        registerVolumeReceiver()

        // A page view is sent here only when isReturnedForground reports false and data has
        // already loaded; the first load sends its page view from the observer instead.
        if (!CJmallApplication.getInstance().isReturnedForground(baseContext)) {
            val data = viewModel.tvData.value

            if (data is PPDUiState.Success) {
                sendPageView(data.data?.entity?.vodId, data.data?.entity?.vodNm)
            }
        }
    }

    override fun finish() {
        super.finish()
        // The close transition is set after super.finish().
        setActivityAnimation(false)
    }

    override fun setInsetEdgeToEdge() = Unit

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setVideoHeight(newConfig.screenWidthDp.toPx(), newConfig.screenHeightDp.toPx())
    }

    private fun initView() {
        binding.bottomLayout.run {
            val statusBarHeight = CommonUtil.getDisplayTopNavigatoinHeight(this@PPDTvPlayerActivity)
            // Adds the status bar height to the existing top padding, so the bottom layout's
            // content sits below the transparent status bar.
            setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
        }

        // Both the root and the player invert the overlay visibility; setVisibleOverlayViews
        // ignores the tap until playback has started.
        binding.root.setSafeOnClickListener {
            setVisibleOverlayViews(!toggledVisibleOverlayViews)
        }

        binding.player.setSafeOnClickListener {
            setVisibleOverlayViews(!toggledVisibleOverlayViews)
        }

        binding.closeBtn.setSafeOnClickListener {
            // GA Log
            logGA.sendClosePageButtonAction()
            finish()
        }
        binding.closeBtn.setColorFilter(ContextCompat.getColor(this, R.color.color2_1))

        binding.soundBtn.setSafeOnClickListener {
            // A selected sound button means muted, so a tap asks for the opposite of the current
            // selection.
            val isMute = !binding.soundBtn.isSelected
            changeSoundMuteFromPlayer(isMute)

            // GA Log
            logGA.sendToggleSoundButtonAction(isMute)
        }

        binding.statusView.seekbar.setOnSeekBarChangeListener(this)
        binding.statusView.btnPlay.setSafeOnClickListener {
            // The current playing state decides whether the button pauses or resumes.
            val isPlaying = binding.player.isPlaying()
            onClickedControllerPlayButton(isPlaying)
        }

        binding.player.setOnReloadButtonClicked {

        }

        // A retry fetches with FetchType.ERROR, so its success does not send the initial page view
        // again.
        binding.errorView.initView(null) {
            // 재호출
            fetchTvData(FetchType.ERROR)

            // GA Log
            logGA.sendPageApiRetryAction()
        }

        // Keeps the sound button in step with mute changes made inside the player.
        binding.player.setOnVolumeChangeListener { isMute ->
            this.binding.soundBtn.isSelected = isMute
        }

        binding.player.setOnClickedReplayButton {
            // GA Log
            logGA.sendReplayButtonAction()
        }

        // Starts selected (muted) unless the player unmutes on manual play.
        binding.soundBtn.isSelected = !this.binding.player.isUnMuteWhenManualPlay()
    }

    /**
     * 인텐트 extras를 파라미터로 TV 데이터를 받아오기 위한 API 호출
     */
    private fun fetchTvData(fetchType: FetchType) {
        // Only extras that getString returns non-null for are sent. With extras vodId="12" and an
        // Int count, only vodId goes into params.
        val params = HashMap<String, Any>()

        this.intent?.extras?.keySet()?.forEach { key ->
            val value = this.intent?.extras?.getString(key) ?: return@forEach
            params[key] = value
        }

        viewModel.fetchTvData(this, params, fetchType)
    }

    private fun startPlayerTimeInterval() {
        // Cancelling first prevents two polling loops from running at once.
        playingTimeIntervalTimer?.cancel()

        // 전체 재생시간 설정
        binding.player.getDurationTimeInfo { durationTime ->
            durationTime?.let {
                // Seekbar max is the duration, so progress, max and seekTo all share the same time
                // unit; the time format is chosen from the duration.
                binding.statusView.seekbar.max = durationTime.toInt()
                binding.statusView.totalTimeText.text = ConvertUtil.getLongDateToStringTimeZone(durationTime, CommonUtil.getTimeFormat(durationTime))
            }
        }

        // 현재 재생 시간 관련 타이머 처리
        playingTimeIntervalTimer = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                CoroutineScope(Dispatchers.Main).launch {
                    binding.player.getPlayingTimeInfo { playingTime ->
                        playingTime?.let {
                            binding.statusView.seekbar.progress = playingTime.toInt()
                        }
                    }

                }

                delay(500)
            }
        }
    }

    /**
     * Error shows only the error layout, Loading shows only the loading layout, and None and
     * Success hide both.
     */
    private fun setPageUiState(uiState: PPDUiState<Any?>) {
        when (uiState) {
            is PPDUiState.Error -> {
                binding.errorLayout.isVisible = true
                binding.loadingLayout.isVisible = false
            }
            is PPDUiState.None,
            is PPDUiState.Success -> {
                binding.errorLayout.isVisible = false
                binding.loadingLayout.isVisible = false
            }
            is PPDUiState.Loading -> {
                binding.loadingLayout.isVisible = true
                binding.errorLayout.isVisible = false
            }
        }
    }

    private fun stopPlayerTimeInterval() {
        playingTimeIntervalTimer?.cancel()
        playingTimeIntervalTimer = null
    }

    private fun observeLiveData() {
        viewModel.tvData.observe(this) { uiState ->

            when (uiState) {
                is PPDUiState.Loading -> {
                    // no-op
                }
                is PPDUiState.Success -> {
                    // A Success without data returns from the observer early, so setPageUiState is
                    // skipped for that emission.
                    val data = uiState.data ?: return@observe
                    setTvVodUi(data.entity)
                    // The page view is sent only for the first fetch, not for retries after an
                    // error.
                    if (data.fetchType == FetchType.INITIAL) {
                        sendPageView(data.entity.vodId, data.entity.vodNm)
                    }
                }
                is PPDUiState.Error -> {

                }
                is PPDUiState.None -> {

                }
            }

            // Runs for every state that reaches here, after the branch above.
            setPageUiState(uiState)
        }
    }

    private fun setTvVodUi(tvData: PPDTvVodEntity) {
        setDataToPlayerView(tvData.m3u8Url, tvData.vodUrl, tvData.thumbImgUrl, tvData.playngTm)
        setContentDescription(tvData.vodCnts, tvData.subCnts)
        // A missing item list is treated as empty.
        val itemInfoList = tvData.itemInfoList ?: emptyList()
        setItemInfo(itemInfoList)
    }

    private fun setDataToPlayerView(m3u8Url: String?, vodUrl: String?, thumbImgUrl: String?, playingTm: String?) {
        // Prefers the m3u8 stream and falls back to vodUrl when it is null or empty.
        val videoUrl = if (m3u8Url.isNullOrEmpty()) vodUrl else m3u8Url

        // The configurator calls below take effect through applyTo at the end of this block.
        binding.player.ppdVideoConfigurator.apply {
            setVideo(platformType = null,
                videoUrl
            )
            setVideoThumbnail(thumbImgUrl, ImageView.ScaleType.FIT_CENTER)
            setVideoDurationMs(playingTm)
            setChangeUiStateListener { playerUiState ->
                binding.statusView.btnPlay.isInvisible = (playerUiState == PlayerUiState.STOP)
                when (playerUiState) {
                    PlayerUiState.IDLE -> {
                        // no-op
                    }
                    PlayerUiState.LOADING -> {
                        enabledToggleVideoController = false
                    }
                    PlayerUiState.PLAY -> {
                        enabledToggleVideoController = true
                        updateVideoControllerView(true)
                    }
                    PlayerUiState.STOP -> {
                        // Fills the seekbar and hides the overlay. setVisibleOverlayViews runs
                        // before the flag is cleared, so it only acts if PLAY had enabled
                        // toggling.
                        binding.statusView.seekbar.progress = binding.statusView.seekbar.max
                        setVisibleOverlayViews(false)
                        enabledToggleVideoController = false
                    }
                    PlayerUiState.ERROR -> {
                        // Shows the overlay while toggling is still enabled, then disables
                        // toggling.
                        setVisibleOverlayViews(true)
                        enabledToggleVideoController = false
                    }
                    else -> {
                        // Any other state shows the play icon.
                        updateVideoControllerView(false)
                    }
                }
            }
            applyTo()
        }
    }

    private fun setContentDescription(vodContent: String?, subContent: String?) {
        // Null text becomes empty; an empty text hides its view and takes it out of the overlay
        // group.
        val content = vodContent.orEmpty()
        binding.contentsDescription.run {
            this.text = content
            this.isVisible = content.isNotEmpty()
            appendOverlayViewGroup(this)
        }
        val subContentText = subContent.orEmpty()
        binding.subContentsDescription.run {
            this.text = subContentText
            this.isVisible = subContentText.isNotEmpty()
            appendOverlayViewGroup(this)
        }
    }

    private fun setItemInfo(itemInfoList: List<ItemInfoEntity>) {
        // Passes size minus 3 as moreNumber when positive, else 0. For example, 5 items give 2,
        // and 2 items give 0.
        val startIndex = if ((itemInfoList.size - 3) > 0) (itemInfoList.size - 3) else 0
        binding.itemScrollableView.setData(
            itemList = itemInfoList,
            moreNumber = startIndex,
            planShopInfo = null,
            itemLayerType = PPDConstants.ItemLayerType.TYPE_PREFETCHED_DATA,
            null,
            logGA
            )
        // Adds the list to the overlay group only if the list is visible after setData, then runs
        // the slide-in.
        appendOverlayViewGroup(binding.itemScrollableView)
        startAnimation()
    }

    private fun setVisibleOverlayViews(visible: Boolean) {
        // Ignored unless the player has reached PLAY.
        if (enabledToggleVideoController.not()) {
            return
        }

        toggledVisibleOverlayViews = visible
        binding.overlayViews.isVisible = visible
        // The overlay and the status bar are never shown together. Polling runs only while the
        // status bar is visible.
        binding.statusView.root.isVisible = visible.not()

        if (visible) {
            stopPlayerTimeInterval()
        } else {
            startPlayerTimeInterval()
        }
    }

    private fun updatePlayingTimeProgressed(playingTime: Long) {
        binding.statusView.progressTimeText.text = ConvertUtil.getLongDateToStringTimeZone(playingTime, CommonUtil.getTimeFormat(playingTime))
    }

    private fun onClickedControllerPlayButton(isPlaying: Boolean) {
        // Pauses if playing. From a stopped player it restarts at 0; otherwise it resumes at the
        // current position, or at 0 when the position is null.
        if (isPlaying) {
            binding.player.pauseVideo()

            // GA Log
            logGA.sendVideoPauseBottonAction()
        } else {
            if (binding.player.getPlayer()?.isPlayerStop() == true) {
                binding.player.playVideo(0L,true)
            } else {
                binding.player.getPlayingTimeInfo { currentPosition ->
                    binding.player.playVideo(currentPosition ?: 0L, true)
                }
            }
            // GA Log
            logGA.sendVideoPlayBottonAction()
        }
    }

    private fun updateVideoControllerView(isPlaying: Boolean) {
        // Shows the pause icon while playing and the play icon otherwise.
        val leftButtonResId = if (isPlaying) R.drawable.cjlive_ic_player_pause else R.drawable.cjlive_ic_player_play
        binding.statusView.btnPlay.setImageResource(leftButtonResId)
    }

    private fun changeSoundMuteFromPlayer(enabled: Boolean) {
        // enabled means muted: volume 0, otherwise 1, and the button's selection follows.
        binding.player.setPlayerVolume(if (enabled) 0f else 1f)
        binding.soundBtn.isSelected = enabled
    }

    private fun getVideoRatio(): Float? {
        // Reads the player's ConstraintLayout dimensionRatio; other layout params or no ratio give
        // null.
        val actualRatioString = this.binding.player.layoutParams.let { layoutParams ->
            (layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio
        } ?: return null

        // Drops an optional prefix such as "H,"; a string without a comma is kept whole, so
        // "H,9:16" and "9:16" both become "9:16".
        val ratioString = actualRatioString.substringAfter(",", actualRatioString)

        if (":" !in ratioString) return null

        val ratioX = ratioString.split(":")
            .map { it.toFloatOrNull() ?: return null }

        // Only the first two parts are used: "9:16" gives 0.5625.
        return ratioX[0] / ratioX[1]
    }

    private fun setVideoHeight(width: Float, height: Float) {
        // Height for a 9:16 frame at this width, capped at the screen height. At 1080 by 2400 px
        // this is 1920, so ratioX is 0.5625.
        val altHeight = (width / 9 * 16).coerceAtMost(maximumValue = height)
        val ratioX = width / altHeight
        val actualRatioX = getVideoRatio()

        // Nothing changes unless the player already has a readable ratio that differs from the
        // computed one.
        if (actualRatioX == null || ratioX == actualRatioX) return

        val parentView = binding.player.parent as? ConstraintLayout ?: return
        val constraintSet = ConstraintSet().apply { clone(parentView) }
        // Writes a ratio such as "1080.0:1920.0", which getVideoRatio can parse on the next call.
        constraintSet.setDimensionRatio(binding.player.id, "$width:$altHeight")
        constraintSet.applyTo(parentView)

        // Posted so the video scale is recomputed after the new constraints are laid out.
        binding.player.post {
            binding.player.updateVideoScale()
        }
    }

    private fun setActivityAnimation(isOpen: Boolean) {
        when (isOpen) {
            true -> {
                // API 34 and later use overrideActivityTransition, and older versions use
                // overridePendingTransition. On open the new screen slides in from the right while
                // the old one holds.
                if (Build.VERSION.SDK_INT >= 34) {
                    overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_OPEN,
                        R.anim.anim_right_in, R.anim.hold,
                        0)
                } else {
                    overridePendingTransition(R.anim.anim_right_in, R.anim.hold)
                }
            }
            else -> {
                // On close the old screen holds while this one slides out to the right.
                if (Build.VERSION.SDK_INT >= 34) {
                    overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_CLOSE,
                        R.anim.hold, R.anim.anim_right_out,
                        0
                    )
                } else {
                    overridePendingTransition(R.anim.hold, R.anim.anim_right_out)
                }
            }
        }
    }

    private fun registerVolumeReceiver() {
        try {
            if (this.volumeReceiver == null) {
                // One listener handles both actions: mute sets volume 0 and unmute sets volume 1
                // through changeSoundMuteFromPlayer.
                val receiver = object : OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        when (event.action) {
                            "device_volume_mute" -> {
                                changeSoundMuteFromPlayer(true)
                            }
                            "device_volume_unmute" -> {
                                changeSoundMuteFromPlayer(false)
                            }
                            else -> {

                            }
                        }
                    }
                }
                this.volumeReceiver = receiver

                val actions = listOf("device_volume_mute", "device_volume_unmute")
                EventBusManager.getInstance().register(receiver, actions)
            }
        } catch (exception: Exception) {
            // no-op
        }
    }

    private fun unregisterVolumeReceiver() {
        // Does nothing when nothing is registered, so calling it twice is harmless.
        volumeReceiver?.let {
            EventBusManager.getInstance().unregister(it)
            volumeReceiver = null
        }
    }

    private fun sendPageView(vodId:String?, vodName:String?) {
        // The vod id is inserted with format, so a null id appears as the text "null".
        val filum = LiveLogConstants.APP_PATH_PURPLE_DOT_TV_VOD_PLAYER.format(vodId)
        // GA and Amplitude each get one page event with the same title, vod code and name.
        GAPageModel().sendPurpleDotPageInfo(
            pageTitle = "TVVOD플레이어",
            pageUrl = filum,
            vodCd = vodId,
            vodName = vodName)

        val url = "shopapp.shop.example/nfront/purpledot/tvPlayer?vodId=%s".format(vodId)
        AmplitudePurpleDotPageModel(
            pageTitleFromGa4 = "TVVOD플레이어",
            url = url,
            vodCd = vodId,
            vodName = vodName
        ).sendEvent()
    }

    private fun appendOverlayViewGroup(view: View) {
        val hasView = view.isVisible
        // A visible view is added to the group and a hidden one is removed; the set keeps each id
        // only once.
        val overlayViewGroupIds = binding.overlayViews.referencedIds.toMutableSet()
        if (hasView) {
            overlayViewGroupIds.add(view.id)
        } else {
            overlayViewGroupIds.remove(view.id)
        }
        binding.overlayViews.referencedIds = overlayViewGroupIds.toIntArray()
    }

    private fun startAnimation() {
        if (binding.itemScrollableView.isVisible) {
            // With a visible item list, the root starts 68 px-converted units lower and, after
            // 1000 ms, slides back to 0 over 800 ms; otherwise it stays in place.
            binding.rootLayout.translationY = animateTranslationY.toPx()
            binding.rootLayout.animate()
                .setStartDelay(delayTime)
                .setDuration(animationDuration)
                .translationY(0f)
                .start()
        } else {
            binding.rootLayout.translationY = 0f
        }
    }

    override fun navFragment(nav: PPDNavHost.NavHost, bundle: Bundle?, extraData: Any?) {
        // no-op
    }

    override fun showLayer(nav: PPDNavHost.NavLayerType, bundle: Bundle?, extraData: Any?) {
        // A null bundle becomes an empty one; only ITEM_LAYER shows a layer, and other types
        // return.
        val layerBundle = bundle ?: Bundle()

        when (nav) {
            PPDNavHost.NavLayerType.ITEM_LAYER -> {
                val layer = PPDItemListingLayerFragment.newInstance(layerBundle, extraData)
                // The layer is shown through supportFragmentManager, tagged with its class's
                // simple name.
                layer.show(supportFragmentManager, PPDItemListingLayerFragment::class.java.simpleName)

            }
            else -> return
        }
    }

    //Seekbar Event
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Fires for both polling updates and user drags, so the elapsed text always matches the
        // thumb.
        updatePlayingTimeProgressed(progress.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Polling stops during a drag so player positions don't move the thumb under the finger.
        stopPlayerTimeInterval()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // On release the player seeks to the thumb, and polling resumes.
        binding.player.seekTo(seekBar.progress.toLong())
        startPlayerTimeInterval()
    }

    /**
     * Separates the first load from retries; only INITIAL sends the page view.
     */
    enum class FetchType {
        INITIAL,
        ERROR
    }

    /**
     * LogGA
     */
    private fun setGA() {

        // The vod id and name are read when a log is sent, and are null unless the current state
        // is Success.
        logGA.setExtraDataProvider(object : LogPPDTvPlayer.LogPPDTvPlayerExtraDataProvider {
            override fun provideVodId(): String? {
                val data = viewModel.tvData.value

                return if (data is PPDUiState.Success<PPDTvPlayerViewModel.TvPlayerData>) {
                    data.data?.entity?.vodId
                } else null
            }

            override fun provideVodName(): String? {
                val data = viewModel.tvData.value

                return if (data is PPDUiState.Success<PPDTvPlayerViewModel.TvPlayerData>) {
                    data.data?.entity?.vodNm
                } else null
            }
        })
    }

    companion object {
        /**
         * delayTime and animationDuration are in milliseconds for startAnimation;
         * animateTranslationY goes through toPx before use.
         */
        private const val delayTime = 1000L
        private const val animationDuration = 800L
        private var animateTranslationY = 68
    }
}
