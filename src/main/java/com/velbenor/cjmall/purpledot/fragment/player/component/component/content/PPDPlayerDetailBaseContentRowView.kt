/*
 * Base row view that drives a video player's controller bar. Toggling `isControllerVisible` shows
 * or hides the bar, notifies the host callback, starts or stops a 500 ms loop that pushes the
 * playing time into the seek bar and time text, and refreshes the play/pause button. Subclasses
 * supply the binding, playback handler, tap-catching view, overlay views and content view.
 * `setData` wires the callbacks and listeners, and `onAttachedToWindow` and `onDetachedFromWindow`
 * add and remove the mute and overlay observers.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component.component.content

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.getViewModelOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerSharedDataProvider
import com.velbenor.cjmall.purpledot.fragment.player.component.PPDPlayerDetailPage
import com.velbenor.common.video.view.base.PlaybackHandler
import app.databinding.PlayerDotControllerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class PPDPlayerDetailBaseContentRowView : ConstraintLayout {

    /**
     * The setter runs `controllerToggled` on every assignment, even when the value is unchanged,
     * so the polling loop restarts each time.
     */
    var isControllerVisible = false
        set(value) {
            field = value
            controllerToggled(enable = field)
        }

    private var playingTimeIntervalTimer: Job? = null
    private var onControllerToggled: ((Boolean) -> Unit)? = null
    private var onControllerButtonClicked: ((Boolean) -> Unit)? = null
    private var onRetryButtonClicked: (() -> Unit)? = null
    private var removeMuteObserver: (() -> Unit)? = null
    private var removeOverlayObserver: (() -> Unit)? = null
    /**
     * Comes from the provider when one is given; otherwise it is a local LiveData that starts
     * muted.
     */
    val isMute: LiveData<Boolean>

    constructor(context: Context, dataProvider: PPDPlayerSharedDataProvider?) : super(context) {
        this.isMute = dataProvider?.muteLiveData ?: MutableLiveData(true)
    }

    private fun showGradientDimOverlay() {
        gradientDimOverlayView.forEach {
            it.visibility = View.VISIBLE
        }
    }

    private fun hideGradientDimOverlay() {
        gradientDimOverlayView.forEach {
            it.visibility = View.GONE
        }
    }

    //컨트롤러 노출 이벤트 발생 시마다 영상 시간에 따른 lately update 진행
    private fun controllerToggled(enable: Boolean) {
        // Runs in this order: bar visibility, host callback, polling start or stop, then button
        // refresh.
        controllerView?.barLayout?.visibility = if (enable) View.VISIBLE else View.GONE
        onControllerToggled?.invoke(enable)
        startUpdatePlayingTime(enable = enable)
        updatePlayingButtonView()
    }

    private fun stopPlayingTimeInterval() {
        playingTimeIntervalTimer?.cancel()
        playingTimeIntervalTimer = null
    }

    private fun startPlayingTimeInterval(initialDelay: Boolean = false){
        playingTimeIntervalTimer?.cancel()
        // Each call cancels the previous job first, so at most one loop runs per view. The job
        // lives in a fresh Main scope, so it keeps running until `stopPlayingTimeInterval` cancels
        // it.
        playingTimeIntervalTimer = CoroutineScope(Dispatchers.Main).launch {
            // Used after a seek, so the first poll waits 500 ms.
            if ( initialDelay ){
                delay( 500)
            }
            // The loop ends only by cancellation, which takes effect at `delay`.
            while ( true) {
                // The result is callback-based, so progress is applied whenever the handler
                // answers.
                playbackHandler?.getPlayingTimeInfo {
                    updatePlayingTimeProgressed(playingTime = it)
                }
                delay(500)
            }
        }
    }

    private fun startUpdatePlayingTime(enable: Boolean) {
        if (enable) {
            startPlayingTimeInterval()
        } else {
            stopPlayingTimeInterval()
        }
    }

    internal fun updateControllerTotalTime(totalTime: Long?) {
        // A null value leaves the duration text and seek bar max unchanged.
        if (totalTime == null) return
        try {
            controllerView?.durationText?.text =
                ConvertUtil.getLongDateToStringTimeZone(totalTime, CommonUtil.getTimeFormat(totalTime))
            // The max uses the same unit as the progress set in `updatePlayingTimeProgressed`. For
            // example, with a total of 120000, progress 30000 places the thumb at a quarter.
            controllerView?.seekBar?.max = totalTime.toInt()
        } catch (e: Exception) {
            //ignore
        }
    }

    internal fun updatePlayingTimeProgressed(playingTime: Long?) {
        if (playingTime == null) return
        try {
            controllerView?.timeText?.text =
                ConvertUtil.getLongDateToStringTimeZone(playingTime, CommonUtil.getTimeFormat(playingTime))
            controllerView?.seekBar?.progress = playingTime.toInt()
        } catch (e: Exception) {
            // If formatting throws, the text falls back and the seek bar progress is not updated.
            controllerView?.timeText?.text = "00:00"
        }
    }

    abstract val controllerView: PlayerDotControllerBinding?

    abstract val playbackHandler: PlaybackHandler?

    abstract val eventCatherView: View?

    abstract val gradientDimOverlayView: List<View>

    abstract val contentView: View

    /**
     * The icon and click action are fixed by `isPlaying` at call time. Each click rebinds the
     * button by calling this again with the opposite state.
     */
    internal fun initPlayingButton(isPlaying: Boolean) {
        val imageResId = if (isPlaying) AppResources.drawable.cjlive_ic_player_pause else AppResources.drawable.cjlive_ic_player_play
        controllerView?.playButton?.apply {
            setImageResource(imageResId)
            setSafeOnClickListener {
                // The callback receives the state from before the click.
                onControllerButtonClicked?.invoke(isPlaying)
                if (isPlaying) {
                    playbackHandler?.pauseVideo()
                    initPlayingButton(false)
                } else {
                    // Playback resumes from the reported position, or from 0 when it is null. The
                    // icon only flips once the handler calls back.
                    playbackHandler?.getPlayingTimeInfo {
                        this@PPDPlayerDetailBaseContentRowView.playbackHandler?.playVideo(it ?: 0L, true)
                        initPlayingButton(true)
                    }
                }
            }
        }
    }

    protected fun updatePlayingButtonView() {
        // A null handler counts as not playing, so the play icon is shown.
        initPlayingButton(playbackHandler?.isPlaying() ?: false)
    }

    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // During a user drag only the text and bar move; the player seeks on release.
            if (fromUser) {
                updatePlayingTimeProgressed(playingTime = progress.toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Stops polling so it cannot pull the thumb back while the user drags.
            stopPlayingTimeInterval()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Seeks to the released position, then restarts polling with the initial delay.
            playbackHandler?.seekTo(seekBar.progress.toLong())
            startPlayingTimeInterval(true)
        }
    }

    fun initSize() {
        val containerWidth = CommonUtil.getDisplayWidth(context)
        val containerHeight = CommonUtil.getDisplayHeight(context)
        // This is the height the content would need at 9:16 for the full width. For example, width
        // 1080 gives 1920; a screen height of 2340 makes `shouldBeMatchHeight` true, while a
        // height of 1800 makes it false.
        val containerScaledWidth = containerWidth * 16 / 9
        val shouldBeMatchHeight = containerScaledWidth <= containerHeight

        // The cast requires `contentView` to be a direct child of a ConstraintLayout.
        contentView.layoutParams = (contentView.layoutParams as LayoutParams).apply {
            // When true, height 0 with a 9:16 ratio lets ConstraintLayout derive the size from
            // that ratio. Otherwise the ratio is cleared and the height fills the parent.
            dimensionRatio = if (shouldBeMatchHeight) "${9}:${16}" else null
            height = if (shouldBeMatchHeight) 0 else LayoutParams.MATCH_PARENT
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a view tree lifecycle owner, neither observer is attached.
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            val muteObserver = Observer<Boolean> {
                // Mute changes only affect volume while resumed and playing; other changes are
                // ignored here.
                if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && playbackHandler?.isPlaying() == true) {
                    playbackHandler?.setPlayerVolume(if (it) 0f else 1f)
                }
            }
            isMute.observe(lifecycleOwner, muteObserver)
            removeMuteObserver = { isMute.removeObserver(muteObserver) }
            // The view model is found through the enclosing fragment's activity. If the lookup
            // yields null, the overlays are not observed.
            getViewModelOrNull(this, findFragmentOrNull(this)?.activity, PPDViewModel::class.java)?.run {
                val overlayObserver = Observer<Boolean> {
                    // True hides the dim overlays; false shows them.
                    if (it) {
                        hideGradientDimOverlay()
                    } else {
                        showGradientDimOverlay()
                    }
                }
                hideOverlayUntilPIPAnimation?.observe(lifecycleOwner, overlayObserver)
                // The remover is kept so detach can unregister this exact observer.
                removeOverlayObserver = { hideOverlayUntilPIPAnimation?.removeObserver(overlayObserver) }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels the polling job, then removes both observers.
        stopPlayingTimeInterval()
        removeMuteObserver?.invoke()
        removeMuteObserver = null
        removeOverlayObserver?.invoke()
        removeOverlayObserver = null
        super.onDetachedFromWindow()
    }

    open fun setData(
        platformType: String?,
        isLandingContent: Boolean,
        mediaInfo: PPDMediaEntity,
        onControllerToggled: (Boolean) -> Unit,
        onControllerButtonClicked: (Boolean) -> Unit,
        onRetryButtonClicked: (() -> Unit),
        isRestoreFromPIP: Boolean,
        fragment: PPDPlayerDetailPage
    ) {
        initSize()
        this.onControllerToggled = onControllerToggled
        this.onControllerButtonClicked = onControllerButtonClicked
        this.onRetryButtonClicked = onRetryButtonClicked

        // Reapplies the current visibility on each bind, which also starts or stops polling.
        controllerToggled(isControllerVisible)

        eventCatherView?.setSafeOnClickListener {
            playbackHandler?.getDurationTimeInfo { duration ->
                if (duration == null || duration <= 0L) return@getDurationTimeInfo
                updateControllerTotalTime(duration)
                // Flipping through the setter runs `controllerToggled`.
                this@PPDPlayerDetailBaseContentRowView.isControllerVisible = !this@PPDPlayerDetailBaseContentRowView.isControllerVisible
            }
        }

        controllerView?.seekBar?.setOnSeekBarChangeListener(seekBarChangeListener)
    }
}
