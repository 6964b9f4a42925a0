/*
 * Shows one non-cancelable dialog that plays a live broadcast in a large player, counts down to
 * the broadcast's scheduled end and, after a configured delay, animates the player into the corner
 * and hands it to the mini PIP manager. The companion object keeps the single instance and a
 * detached player in static fields, so showDialog does nothing while an instance is held and
 * dismissDialog is what clears them. onResume arms the shrink delay, the per-second timer and
 * polling; onPause stops all three and keeps how much of the shrink delay was left. Tapping the
 * player moves it into savedPlayer and opens the live screen, while the close button, a polling
 * failure, a STOP state or an ended schedule dismiss the dialog.
 */
package com.velbenor.common.pip.liveshow.frontpip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.LiveShowFrontPipBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.common.pip.PipUtil
import com.velbenor.common.pip.liveshow.handler.LiveShowPIPPollingHandler
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPManager
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoFitTopWithCropTransformation
import com.velbenor.common.timer.TickTimer
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.log.pip.LogPIP

class LiveShowFrontPIPDialog : DialogFragment() {
    private var binding: LiveShowFrontPipBinding? = null
    private var data: LiveShowPIPEntity? = null
    private var logGA: LogPIP? = null

    private var tickTimer: TickTimer? = null
    /**
     * End of the broadcast in epoch milliseconds, parsed once in onViewCreated; onTickSecond
     * subtracts the server-corrected current time from it.
     */
    private var liveEndTime: Long = 0

    /**
     * Only the delayed shrink runnable is posted here, so removeCallbacksAndMessages(null) cancels
     * exactly that step.
     */
    private val shrinkHandler = Handler(Looper.getMainLooper())
    private var shrinkStartTime: Long = 0L
    /**
     * -1 means not computed yet. onResume fills it once with thumbnail time plus delay, and
     * onPause subtracts the elapsed time. With the 2 s and 7 s defaults it starts at 9000 ms;
     * after a pause 4000 ms in, the next resume posts with 5000 ms.
     */
    private var shrinkRemainTime: Long = -1L

    override fun getTheme(): Int = R.style.FrontMLCDialog

    /**
     * Started in onResume with the broadcast code and stopped in onPause and before shrinking; a
     * false result dismisses the dialog.
     */
    private val pollingHandler = LiveShowPIPPollingHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated instance is closed at once instead of being restored; dismissDialog also
        // clears the static singleDialog and savedPlayer.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            dismissDialog()
            return
        }

        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returns true for every key, so the dialog's own handling never runs; back is forwarded
        // to the activity once, on key-up, and key-down is just consumed.
        dialog.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        requireActivity().onBackPressed()
                    }
                }
            }
            true
        }

        // Window animations are cleared; the visible fade-in comes from setShowWindowAnimation in
        // onStart instead.
        dialog.setOnShowListener {
            dialog.window?.setWindowAnimations(0)
        }
        return dialog
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val activity = activity ?: return null

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_live_show_front_pip, container, false)

        // 전면 PIP 크기 조절
        binding?.playerContainer?.apply {
            // Only the width is set here; getPlayerWidth fits it to the current screen, and
            // onConfigurationChanged repeats this.
            updateLayoutParams<ViewGroup.LayoutParams> { width = getPlayerWidth() }
        }

        binding?.closeButton?.setOnClickListener {
            // GA
            logGA?.sendCloseEvent(
                videoCode = data?.bdCd,
                videoTitle = data?.bdTit,
                pgmCd = data?.pgmCd,
                pgmNm = data?.pgmNm,
                bdState = data?.bdStat
            )

            // The pending shrink and the timer are stopped before dismissing, so neither fires
            // against a closing dialog.
            shrinkHandler.removeCallbacksAndMessages(null)
            stopTimer()
            dismissDialog()
        }

        binding?.playerView?.setOnClickListener {
            gotoMlcActivity()
        }

        // Hides the error view and calls playVideo on the player view with 0L and true.
        binding?.retryButton?.setOnClickListener {
            binding?.errorView?.visibility = View.GONE
            binding?.playerView?.playVideo(0L, true)
        }

        binding?.topGradientView?.let { setTopGradient(it) }
        binding?.pipBackground?.let { setBottomGradient(it) }
        binding?.equalizerView?.let { setLiveEqualizer(it) }

        binding?.detailIcon?.setColorFilter(
            ContextCompat.getColor(activity, R.color.color2_1),
            PorterDuff.Mode.SRC_IN
        )
        binding?.moreIcon?.setColorFilter(
            ContextCompat.getColor(activity, R.color.color2_1),
            PorterDuff.Mode.SRC_IN
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the entity with the typed overload on API 33 and later, or a cast on older ones.
        // If it is missing, setup stops here with data still null, so isEndedSchedule returns true
        // on resume and the dialog closes.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(PARAM_KEY_DATA, LiveShowPIPEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(PARAM_KEY_DATA) as? LiveShowPIPEntity
        } ?: return

        this.data = data

        // logGA
        logGA = LogPIP(LogPIP.PIPType.MlcLiveFrontPIP, data.bdCd).apply {
            // The provider lambda captures this local, non-null data.
            setDataProvider { data }
        }
        logGA?.sendPIPExposeLog()

        // Parsed without a zone offset, while gotoMlcActivity parses the schedule with a Z
        // pattern.
        liveEndTime = ConvertUtil.getStringtoDate(data.scheEndDtm, "yyyy-MM-dd'T'HH:mm:ss").time

        // Player
        setPlayer(data)

        setPgmTitle(data.pgmTitleImgUrl, data.pgmNm)
        // Uses the first image URL of the item, or null when any step of the chain or the list is
        // empty.
        setProductImage(
            data.itemInfo
                ?.itemBaseInfo
                ?.imgUrlList
                ?.firstOrNull()
        )
        setLiveTitle(data.bdTit)
        setLiveBenefit(data.benefitTag)
    }

    override fun onDestroyView() {
        // Detaches the player from the player view before the base class tears down the view.
        binding?.playerView?.unbindPlayer()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the 0.4 dim is set again after the shrink animation lowered it.
        setWindowOutsideDim(0.4f)
        setShowWindowAnimation()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.playerContainer?.apply {
            updateLayoutParams<ViewGroup.LayoutParams> { width = getPlayerWidth() }
        }
    }

    override fun onPause() {
        super.onPause()

        shrinkHandler.removeCallbacksAndMessages(null)
        stopTimer()

        // Subtracts the time since the last resume. The clamp to 0 means an overdue shrink is
        // posted with no delay on the next resume.
        shrinkRemainTime -= System.currentTimeMillis() - shrinkStartTime
        if (shrinkRemainTime < 0L) shrinkRemainTime = 0L

        pollingHandler.stopScheduledTask()
    }

    override fun onResume() {
        super.onResume()

        // 해당 라이브 방송이 종료되었을 경우, 다이얼로그를 닫는다.
        if (isEndedSchedule()) {
            dismissDialog()
            return
        }

        val pipInfo = AppInfoSharedPreference.getMainPopupPip(context)

        // 썸네일 노출 시간과 PIP 전환 지연 시간이 지난 후 축소
        if (shrinkRemainTime == -1L) {
            val thumbnailImageDuration = (pipInfo?.thumbnailDuration?.toIntOrNull() ?: 2) * 1000L
            val videoToPipDelay = (pipInfo?.videoToPipDelay?.toIntOrNull() ?: 7) * 1000L

            shrinkRemainTime = thumbnailImageDuration + videoToPipDelay
        }

        // Reference point for the subtraction in onPause.
        shrinkStartTime = System.currentTimeMillis()

        shrinkHandler.postDelayed({
            logGA?.sendMiniPipAutoLog()
            enterPipAfterShrinkAnimation()
        }, shrinkRemainTime)

        // Creates a fresh TickTimer, since stopTimer in onPause dropped the old one.
        startTimer()

        pollingHandler.scheduleDelayedTask(data?.bdCd) { isSuccess ->
            if (!isSuccess) {
                dismissDialog()
            }
        }
    }

    /**
     * Y of the content view inside the decor view, or 0 when the window or view is missing; used
     * to correct the top bar height.
     */
    private fun getContentViewY(): Int {
        return dialog?.window?.decorView
            ?.findViewById<View>(android.R.id.content)
            ?.y?.toInt() ?: 0
    }

    @SuppressLint("Recycle")
    private fun enterPipAfterShrinkAnimation() {
        pollingHandler.stopScheduledTask()
        shrinkHandler.removeCallbacksAndMessages(null)
        stopTimer()

        // When the binding is gone, nothing is animated, but the stops above have already run.
        val playerContainer = binding?.playerContainer ?: return

        // 1) 현 화면 스크린 정보
        val statusBarHeight = CommonUtil.getDisplayTopNavigatoinHeight(activity) - getContentViewY()

        // 2) PIP 축소 목표 정보
        val pipStandardSize = PipUtil.getPipStandardSize()
        val pipWidth = pipStandardSize
        // Keeps the container's aspect ratio at the target width: a 288 x 512 container with a
        // standard size of 200 gives 512 / 288 * 200 ≈ 355.6, passed on as 355.
        val pipHeight = playerContainer.height.toFloat() / playerContainer.width.toFloat() * pipStandardSize

        // 3) 현 PIP 정보
        val fromX = playerContainer.x
        val fromY = playerContainer.y

        // 4) PIP 축소 목표 위치
        val toX = PipUtil.getXOfPip(requireContext() , pipStandardSize)
        // The top bar offset is added so the target Y matches the coordinate space of
        // playerContainer.y.
        val toY = PipUtil.getYOfPip(requireContext() , pipHeight.toInt()) + statusBarHeight

        // Animates only the width, from the measured width, by replacing the layout params on each
        // frame.
        val scaleAnimator = ValueAnimator.ofInt(playerContainer.measuredWidth, pipWidth).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                playerContainer.layoutParams = playerContainer.layoutParams.apply {
                    width = value
                }
            }
        }

        // ObjectAnimator on "x" and "y" calls setX and setY on the container.
        val translationXAnimator = ObjectAnimator.ofFloat(playerContainer, "x", fromX, toX.toFloat())
        val translationYAnimator = ObjectAnimator.ofFloat(playerContainer, "y", fromY, toY.toFloat())

        // 배경 어둡기를 없애는 애니메이션
        val dimAmountAnimator = ValueAnimator.ofFloat(
            0.4f,
            0f
        )
        // Checked once before the animation. If another dialog fragment is visible, the dim is
        // left unchanged.
        val hasTopDialog = getTopDialogFragment() != null
        dimAmountAnimator.addUpdateListener {
            val value = it.animatedValue as Float

            if (!hasTopDialog) {
                setWindowOutsideDim(value)
            }
        }

        AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    hideOverlayLayoutWithAnimation()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hands the player to the mini PIP only after all four animators have
                    // finished.
                    switchMiniPIP()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            playTogether(scaleAnimator, translationXAnimator, translationYAnimator, dimAmountAnimator)
            // The 300 ms applies to every animator in the set.
            duration = 300
        }.start()
    }

    /**
     * Changes the attributes and assigns them back so the window applies them; FLAG_DIM_BEHIND
     * makes dimAmount take effect. Does nothing without a dialog window.
     */
    private fun setWindowOutsideDim(dimAmount: Float) {
        val params = dialog?.window?.attributes
        params?.dimAmount = dimAmount
        params?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        dialog?.window?.attributes = params
    }

    private fun getTopDialogFragment(): DialogFragment? {
        val activity = activity ?: return null
        val dialogFragmentList = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        // Keeps added and visible dialog fragments other than this one, and returns the last one
        // in fragment-list order.
        val visibleDialogList = dialogFragmentList.filter { fragment -> fragment.isAdded && fragment.isVisible && fragment != this }
        return visibleDialogList.reversed().firstOrNull()
    }

    /**
     * Builds a player model from the player view's pipData, records position, on-screen bounds and
     * speed, moves the player into static savedPlayer and opens the live screen. The dialog itself
     * is not dismissed here.
     */
    private fun gotoMlcActivity() {
        val pipData = binding?.playerView?.pipData ?: return
        val playerModel = VideoPlayerModel().apply {
            useHighVod = true
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
            thumbImgUrl = pipData.img
            bdCd = pipData.bdCd
            // isLive is true only for the exact value "L"; the crop transformation is used for any
            // scrnTpCd other than "L", including null.
            isLive = pipData.bdStat == "L"
            scaleTransformation = if (pipData.scrnTpCd != "L") {
                VideoFitTopWithCropTransformation(0.0f)
            } else {
                null
            }
            encVodUrlHigh = pipData.recvUrl
            // These two times use a pattern with a Z zone offset.
            scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                strScheduleDate = pipData.scheStrDtm,
                dateFormat = "yyyy-MM-dd'T'HH:mm:ssZ"
            )
            scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                strScheduleDate = pipData.scheEndDtm,
                dateFormat = "yyyy-MM-dd'T'HH:mm:ssZ"
            )
            pgmCd = pipData.pgmCd
            pgmName = pipData.pgmNm
        }

        val player = binding?.playerView?.getPlayer()
        val playTime = player?.playerCurrentPosition ?: 0L

        val playerContainerLocation = IntArray(2)
        // If the location lookup throws, the on-screen start point falls back to 0, 0.
        try {
            binding?.playerView?.getLocationOnScreen(playerContainerLocation)
        } catch (e: Exception) {
            playerContainerLocation[0] = 0
            playerContainerLocation[1] = 0
        }

        val playerContainerStartX = playerContainerLocation[0].toFloat()
        val playerContainerStartY = playerContainerLocation[1].toFloat()
        val playerContainerWidth = binding?.playerView?.width ?: 0
        val playerContainerHeight = binding?.playerView?.height ?: 0

        val playSpeed = binding?.playerView?.getPlayer()?.currentVideoSpeed() ?: 1.0f

        // Position and speed are read above, before popPlayer is called; getSavedPlayerBehavior
        // exposes the result until dismissDialog clears it.
        savedPlayer = binding?.playerView?.popPlayer()

        // Only the shrink is cancelled; the timer and polling keep running until onPause.
        shrinkHandler.removeCallbacksAndMessages(null)

        NavigationUtil.gotoMobileLiveActivityFromPip(
            activity,
            binding?.playerView?.pipData?.bdCd,
            binding?.playerView?.pipData?.scrnTpCd,
            true,
            false,
            playTime,
            playerModel,
            true,
            playerContainerStartX,
            playerContainerStartY,
            playerContainerWidth,
            playerContainerHeight,
            playSpeed, null, PipUtil.PIP_SOURCE_LIVE_SHOW_FRONT,
            null
        )

        logGA?.sendMoveDetailPageEvent(
            videoCode = pipData.bdCd,
            videoTitle = pipData.bdTit,
            bdState = pipData.bdStat,
            pgmCd = pipData.pgmCd,
            pgmNm = pipData.pgmNm
        )
    }

    /**
     * A non-null logo URL shows the logo and hides the text, switching back to the text title only
     * if the load fails; a null URL shows the text at once, as an empty string when the title is
     * null too.
     */
    private fun setPgmTitle(pgmLogo: String?, pgmTitle: String?) {
        if (pgmLogo != null) {
            binding?.pgmLogoView?.visibility = View.VISIBLE
            binding?.pgmTitleView?.visibility = View.GONE

            binding?.pgmLogoView?.let {
                ImageLoadBuilder.getInstance(it)
                    .setImageUrl(pgmLogo)
                    .setDefaultImgRes(-1)
                    .setImageLoadListener(object : ImageLoadListener {
                        override fun onResourceReady(image: Drawable) {

                        }

                        override fun onLoadFailed(error: Drawable?) {
                            binding?.pgmLogoView?.visibility = View.GONE
                            binding?.pgmTitleView?.visibility = View.VISIBLE
                            binding?.pgmTitleView?.text = pgmTitle ?: ""
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {

                        }
                    })
                    .load()
            }
        } else {
            binding?.pgmLogoView?.visibility = View.GONE
            binding?.pgmTitleView?.visibility = View.VISIBLE
            binding?.pgmTitleView?.text = pgmTitle ?: ""
        }
    }

    private fun setLiveTitle(liveTitle: String?) {
        binding?.titleText?.text = liveTitle ?: ""
    }

    private fun setLiveBenefit(benefit: String?) {
        binding?.benefitText?.text = benefit ?: ""
    }

    private fun setProductImage(imgUrl: String?) {
        // INVISIBLE keeps the background's layout space; it becomes visible only after the product
        // image is ready.
        binding?.productImageBackground?.visibility = View.INVISIBLE
        binding?.productImageView?.let { image ->
            ImageLoadBuilder.getInstance(image)
                .setImageUrl(imgUrl)
                .setImageLoadListener(object : ImageLoadListener {
                    override fun onResourceReady(image: Drawable) {
                        binding?.productImageBackground?.visibility = View.VISIBLE
                    }

                    override fun onLoadFailed(error: Drawable?) {

                    }

                    override fun onResourceCleared(placeholder: Drawable?) {

                    }
                }).load()
        }
    }

    private fun setPlayer(data: LiveShowPIPEntity) {
        /**
         * 메인 팝업 PIP API 내 썸네일 이미지 지속 시간 설정값
         * 비디오 재생 전 썸네일 이미지말 보여주는 시간
         * 디폴트값 2
         */
        val pipInfo = AppInfoSharedPreference.getMainPopupPip(context)
        // Same lookup and 2-second default as onResume, so the thumbnail phase the player view
        // gets is also the first part of the shrink delay.
        val thumbnailImageDuration: Long = (pipInfo?.thumbnailDuration?.toIntOrNull() ?: 2) * 1000L

        binding?.playerView?.setData(data, thumbnailImageDuration, logGA) { playerUiState ->
            when (playerUiState) {
                PlayerUiState.STOP -> {
                    // STOP closes the dialog only while the activity is resumed.
                    if (activity?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                        dismissDialog()
                    }
                }
                else -> {}
            }

            binding?.let { binding ->
                if (binding.playerView?.isInitShowingThumbnail() == false) {
                    binding.errorView?.visibility =
                        if ( playerUiState == PlayerUiState.ERROR) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        }
        binding?.playerView?.setOnCompleteShowThumbnail {
            // 이미지 보여주기가 완료되면 Loading 뷰를 없앤다.
            binding?.loadingView?.visibility = View.GONE
            binding?.errorView?.let {
                it.visibility =
                    if (binding?.playerView?.getUiState() == PlayerUiState.ERROR) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

        }
    }

    /**
     * Fades the content from transparent to opaque over 300 ms; this runs on every onStart.
     */
    private fun setShowWindowAnimation() {
        val contentView = dialog
            ?.window
            ?.decorView
            ?.findViewById<View>(android.R.id.content) ?: return

        contentView.alpha = 0.0f

        contentView
            .animate()
            .alpha(1.0f)
            .setDuration(300L)
            .setListener(null)
            .start()
    }

    private fun hideOverlayLayoutWithAnimation() {
        // Fades over 100 ms, within the 300 ms shrink.
        binding?.overlayView?.let {
            it.animate()
                .setDuration(100)
                .alpha(0f)
                .start()
        }
    }

    /**
     * Screen width minus 36 dp on each side, in 9:16 ratio, shrunk if its height would exceed 80%
     * of the screen. At 360 x 640 dp: 288 wide, 512 high, limit 512, so 288 dp. At 640 x 360 dp:
     * 568 wide, about 1010 high, limit 288, so 288 / 16 * 9 = 162 dp. Returns 288 dp, in pixels,
     * when detached.
     */
    private fun getPlayerWidth() : Int {
        val activity = activity ?: return 288.toPx().toInt()
        val deviceWidth = activity.resources.configuration.screenWidthDp.toPx()
        val deviceHeight = activity.resources.configuration.screenHeightDp.toPx() * 0.8f
        val playerWidth = deviceWidth - (36.toPx() * 2)
        val playerHeight = playerWidth / 9f * 16f
        
        if (playerHeight > deviceHeight) {
            return (deviceHeight / 16f * 9f).toInt()
        }

        return playerWidth.toInt()
    }

    private fun startTimer() {
        // Bound to the view lifecycle scope, so it needs a created view. Errors from a tick are
        // printed and do not stop the timer callback.
        tickTimer = TickTimer(viewLifecycleOwner.lifecycleScope) {
            try {
                onTickSecond()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.apply {
            start()
        }
    }

    private fun stopTimer() {
        // Pauses and drops the timer; the next onResume builds a new one.
        tickTimer?.pause()
        tickTimer = null
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun onTickSecond() {
        val serverGap = CommonSharedPreference.getServerTimeGap(CJmallApplication.instance)
        // Current time corrected by the stored server gap; the remaining time is the end minus
        // this.
        val server = System.currentTimeMillis() - serverGap

        val scehduleEndTime = liveEndTime - server

        ConvertUtil.getMsToDDayAndTimeString(
            scehduleEndTime
        )!!.let {
            if (it.getOrNull(1) == null){
                binding?.timerText?.text = "00:00"
            } else {
                val timer = it[1].split(":").map { it.toInt() }.toMutableList()
                // Two zeros are appended so the list always has three values to destructure:
                // "0:12:30" gives hour 0 and the text "12:30".
                timer.addAll(listOf(0, 0))
                val (hour, min, sec) = timer.take(3)

                if (hour > 0) {
                    binding?.timerText?.text = "${String.format("%02d", hour)}:${String.format("%02d", min)}:${
                        String.format(
                            "%02d",
                            sec
                        )
                    }"
                } else {
                    binding?.timerText?.text = "${String.format("%02d", min)}:${String.format("%02d", sec)}"
                }
            }
        }
    }

    private fun isEndedSchedule(): Boolean {
        // True when data, its end time or the activity is missing; otherwise true only once
        // server-corrected time is past the parsed end time.
        return this.data?.scheEndDtm?.let {
            val activity = activity ?: return@let true
            val fixedTimeMillisWithServer = CommonUtil.getFixedTimeMillisWithServer(activity)
            val strScheduleToLongTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                strScheduleDate = it,
                dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
            )
            fixedTimeMillisWithServer > strScheduleToLongTime
        } ?: true
    }

    private fun setLiveEqualizer(equalizerView: ImageView) {
        // Loads the equalizer from a raw resource, with default image resource 0.
        ImageLoadBuilder.getInstance(equalizerView)
            .setResId(R.raw.common_flag_live_equal)
            .setDefaultImgRes(0)
            .load()
    }

    private fun setTopGradient(topGradientView: View) {
        val colorStops = intArrayOf(
            Color.argb(0, 154, 71, 250), Color.argb(127, 130, 50, 200),
            Color.argb(153, 100, 15, 175)
        )

        // BOTTOM_TOP puts the first stop, with alpha 0, at the bottom; alpha rises to 153 at the
        // top.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP, colorStops
        )
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT

        topGradientView.background = gd
    }

    private fun setBottomGradient(bottomGradientView: View) {
        val colorStops = intArrayOf(
            Color.argb(0, 255, 255, 255), Color.argb(102, 154, 164, 250),
            Color.argb(153, 130, 50, 200), Color.argb(204, 100, 15, 175)
        )

        // TOP_BOTTOM: alpha 0 at the top, rising to 204 at the bottom.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colorStops
        )
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT

        bottomGradientView.background = gd
    }

    private fun switchMiniPIP() {
        val data = binding?.playerView?.pipData ?: return
        val activity = activity ?: return

        // Returns without switching if pipData, the activity or the binding is missing. The
        // current error view visibility is passed on, and the callback unbinds the player and
        // dismisses.
        LiveShowMiniPIPManager.getInstance().enterPIPFromFrontPIP(
            activity = activity,
            playerView = binding?.playerView ?: return,
            data = data,
            showError = binding?.errorView?.visibility == View.VISIBLE
        ) {
            binding?.playerView?.unbindPlayer()
            dismissDialog()
        }
    }

    companion object {
        /**
         * The static single instance; its non-null state is what isShowing reports.
         */
        private var singleDialog: LiveShowFrontPIPDialog? = null
        private const val PARAM_KEY_DATA = "data"
        private val TAG = LiveShowFrontPIPDialog::class.java.simpleName

        /**
         * Set in gotoMlcActivity and cleared only in dismissDialog.
         */
        private var savedPlayer: PlayerInterface.PlayerBehavior? = null

        @JvmStatic
        fun isShowing(): Boolean {
            return singleDialog != null
        }

        @JvmStatic
        fun getSavedPlayerBehavior(): PlayerInterface.PlayerBehavior? {
            return savedPlayer
        }

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            data: LiveShowPIPEntity
        ) {
            if (isShowing()) return

            val bundle = Bundle().apply {
                putSerializable(PARAM_KEY_DATA, data)
            }

            // Stored before show, so a second showDialog call right away is rejected too.
            singleDialog = LiveShowFrontPIPDialog().apply {
                arguments = bundle
            }

            singleDialog?.show(fragmentManager, TAG)
        }

        @JvmStatic
        fun dismissDialog() {
            try {
                singleDialog?.stopTimer()
                singleDialog?.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                singleDialog = null
                savedPlayer = null
            }
        }
    }
}
