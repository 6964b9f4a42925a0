/*
 * Configures a video player view with its own child views for each player state: a centred play
 * button for idle and stop, a retry button on error, a play view with pause and mute controls that
 * hides itself three seconds after being shown, and a pause view with resume and mute controls.
 * Clicks on these views go to the base class through playVideo, pauseVideo and setPlayerVolume.
 * onVolumeMuted writes the mute state back into both checkboxes, and the visible_mute_button
 * attribute decides whether those checkboxes are shown.
 */
package com.velbenor.common.video.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.velbenor.R
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.common.video.view.condition.ConsumeTouchEventCondition
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.common.video.view.interfaces.PlayerChildViewGetter
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor

class PlayerType01View : BasePlayerTypeView {
    constructor(context: Context) : this(context, null, -1)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1)
    /**
     * Kotlin runs the property initializers before this body, so visibleMuteButton already holds
     * true and serves as the default when the attribute is absent; initView is called only after
     * the attribute value has been read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedValue = context.theme.obtainStyledAttributes(attrs, R.styleable.PlayerType01View, defStyle, 0)
        try {
            this.visibleMuteButton = typedValue.getBoolean(R.styleable.PlayerType01View_visible_mute_button, this.visibleMuteButton)
        } finally {
            typedValue.recycle()
        }
        initView()
    }

    private var visibleMuteButton: Boolean = true

    /**
     * Main-looper handler that holds only the play view's auto-hide timer; both play-view click
     * handlers clear all of its callbacks before they act.
     */
    private val pauseVisibleHandler = Handler(Looper.getMainLooper())

    // Touches are consumed while the view of the current state has content
    private val consumeTouchEventCondition = object : ConsumeTouchEventCondition() {
        // Any state not listed falls back to the base rule. A getter result that is null or not a
        // ViewGroup counts as zero children, so the touch is not consumed.
        override fun consumedTouchEvent(playerUiState: PlayerUiState, viewGetter: PlayerChildViewGetter): Boolean {
            return when(playerUiState) {
                PlayerUiState.PLAY -> ((viewGetter.getPlayView() as? ViewGroup)?.childCount ?: 0) > 0

                PlayerUiState.PAUSE -> ((viewGetter.getPauseView() as? ViewGroup)?.childCount ?: 0) > 0

                PlayerUiState.STOP -> ((viewGetter.getStopView() as? ViewGroup)?.childCount ?: 0) > 0

                PlayerUiState.ERROR -> ((viewGetter.getErrorView() as? ViewGroup)?.childCount ?: 0) > 0

                PlayerUiState.IDLE -> ((viewGetter.getIdleView() as? ViewGroup)?.childCount ?: 0) > 0

                else -> super.consumedTouchEvent(playerUiState, viewGetter)
            }
        }
    }

    override fun getBackgroundPausePolicy(): ParentLifecycleMonitor.BackgroundPausePolicy {
        return ParentLifecycleMonitor.BackgroundPausePolicy.STOP
    }

    override fun onVolumeMuted(mute: Boolean) {
        // findViewById also matches the root view itself, and a missing view or checkbox skips the
        // assignment. Setting isChecked does not fire the click listener, so this sync does not
        // call setPlayerVolume again.
        findMuteView(getPlayerChildViewGetter().getPlayView())?.isChecked = mute
        findMuteView(getPlayerChildViewGetter().getPauseView())?.isChecked = mute
    }

    override fun getIdleView(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.view_player_type_a_middle_play_button, null)
        view.findViewById<View>(R.id.play_btn).setOnClickListener { onClickedPlayButton(0L) }

        return view
    }

    /**
     * Starts GONE. onClickedPlayView shows or hides it and arms the auto-hide, and the pause
     * button hides it again before pausing.
     */
    override fun getPlayView() = LayoutInflater.from(context).inflate(R.layout.view_player_type_01_play, null).apply {
        this.visibility = View.GONE

        findViewById<View>(R.id.pause_btn).setOnClickListener { onClickedPauseButton(this) }
        setOnClickListener { onClickedPlayView(this) }
        findMuteView(this)?.apply {
            this.visibility = if (visibleMuteButton) View.VISIBLE else View.GONE

            this.setOnClickListener { onClickedMute(this) }
        }
    }

    override fun getPauseView() =
        LayoutInflater.from(context).inflate(R.layout.view_player_type_01_pause, null).apply {
            // Resumes from the player's current position, or from 0 when no player is bound.
            findViewById<View>(R.id.play_btn).setOnClickListener { onClickedPlayButton(getPlayer()?.getPlayerCurrentPosition() ?: 0L) }
            // Tapping the pause view flips its alpha: exactly 1 becomes 0, and any other value
            // becomes 1.
            setOnClickListener { this.alpha = if (this.alpha == 1F) 0F else 1F }
            findMuteView(this)?.apply {
                this.visibility = if (visibleMuteButton) View.VISIBLE else View.GONE

                this.setOnClickListener { onClickedMute(this) }
            }
        }

    override fun getStopView(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.view_player_type_a_middle_play_button, null)
        view.findViewById<View>(R.id.play_btn).setOnClickListener { onClickedPlayButton(0L) }

        return view
    }

    override fun getBufferingView(): View? {
        return null
    }

    override fun getErrorView(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.view_player_type_a_middle_error, null)
        view.findViewById<View>(R.id.btn_refresh).setOnClickListener { onClickedRetryLoadButton() }

        return view
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Resets the first child of the pause container to full alpha, so a pause view that the
        // tap toggle hid is shown again on re-attach when it is that child.
        val pauseView = getPlayerChildViewGetter().getPauseView() as? ViewGroup
        if (pauseView != null && pauseView.childCount > 0) {
            pauseView.getChildAt(0).alpha = 1F
        }
    }

    override fun getConsumeTouchEventCondition(): ConsumeTouchEventCondition {
        return consumeTouchEventCondition
    }

    private fun findMuteView(view: View?): CheckBox? {
        return view?.findViewById<View>(R.id.mute_btn) as? CheckBox
    }

    private fun onClickedMute(checkBox: CheckBox?) {
        // A checked box means muted: checked sends volume 0, and unchecked or null sends 1.
        setPlayerVolume(if(checkBox?.isChecked == true) 0f else 1f)
    }

    private fun onClickedPlayView(playView: View) {
        // Clearing first stops an older timer from hiding a freshly shown view. Example: the view
        // is shown at 0 s, hidden by a tap at 1 s and shown again at 2 s, so it hides at 5 s, not
        // 3 s.
        pauseVisibleHandler.removeCallbacksAndMessages(null)

        val isVisible = playView.visibility == View.VISIBLE

        playView.visibility = if (isVisible) View.GONE else View.VISIBLE

        if (!isVisible) {
            pauseVisibleHandler.postDelayed({ playView.visibility = View.GONE }, 3000)
        }
    }

    private fun onClickedPauseButton(parentView: View) {
        pauseVisibleHandler.removeCallbacksAndMessages(null)

        parentView.apply { this.visibility = View.GONE }

        pauseVideo()
    }

    private fun onClickedPlayButton(videoPosition: Long) {
        playVideo(videoPosition, true)
    }

    private fun onClickedRetryLoadButton() {
        playVideo(0L, true)
    }

    override fun getPlayingTimeInfo(callback:(playingTimeMs: Long?) -> Unit) {
        // The callback runs before this method returns, and it receives null when no player is
        // bound.
        callback(getPlayer()?.getPlayerCurrentPosition())
    }

    override fun getDurationTimeInfo(callback:(durationMs: Long?) -> Unit) {
        callback(getPlayer()?.getPlayerDuration())
    }
}
