package com.velbenor.common.pip.liveshow.overlay.manager.window

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.pip.liveshow.overlay.viewbuilder.base.PipViewBuilder
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.video.pool.PlayerPool
import java.lang.ref.WeakReference

/**
 * This window uses TYPE_APPLICATION and lives in the current activity's window. It must therefore
 * be moved whenever the foreground activity changes.
 */
class NonOverlayDrawWindow(
    pipSession: PipSession,
    viewBuilder: PipViewBuilder<out ViewBinding>?
) : BaseDrawWindow(pipSession, WindowManager.LayoutParams.TYPE_APPLICATION, viewBuilder) {

    private val fadeInViewHandler = Handler(Looper.getMainLooper())
    /**
     * A weak reference, so this window does not keep a finished activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var savedPlayer: PlayerInterface.PlayerBehavior? = null

    /**
     * 라이프 사이클 이벤트를 받는다
     */
    private val activityLifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {

            // savedPlayer is only set after ON_PAUSE has decoupled the view, so this pauses the
            // detached player.
            Lifecycle.Event.ON_STOP -> {
                // 플레이어 일시정지
                savedPlayer?.playerPause()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // In system PiP the activity pauses but the view must stay attached and keep
                // playing.
                if (!isEnteredSystemPip) {
                    // 페이드인 애니메이션 작업을 취소한다
                    fadeInViewHandler.removeCallbacksAndMessages(null)

                    // window decouple 수행
                    decoupleView()
                }
            }

            else -> Unit
        }
    }

    override fun attachView() {
        // With no current activity, nothing is attached and no reference is stored.
        CJmallApplication.instance.currentActivity?.let {
            setActivityReference(it)
            super.attachView()
        }
    }

    override fun suspendWindow() = Unit

    override fun resumeWindow() = Unit

    override fun getWindowManager(): WindowManager? =
        activityRef?.get()?.windowManager

    /**
     * The observer must be removed before activityRef is nulled, because removal looks the
     * activity up through activityRef.
     */
    override fun clearWindow() {
        fadeInViewHandler.removeCallbacksAndMessages(null)
        clearActivityLifecycleObserver()
        PlayerPool.instance.releasePlayer(viewBuilder?.playerView?.getPlayer())
        PlayerPool.instance.releasePlayer(savedPlayer)
        activityRef = null
        savedPlayer = null
    }

    /**
     * setActivity 를 호출하여 액티비티 참조 변경이 수행됐을 때는
     * 이전 activity window manager 에 예약했던 view attach action 을 제거하는 것으로 마무리한다
     * 이후 새로운 activity(fragment) 에 layout params 를 조정하고, 새롭게 view attach 작업을 진행
     */
    public fun changeActivity(activity: Activity?) {
        // A null activity is ignored and any saved player stays saved.
        if (activity != null) {
            // 저장해 놓은 플레이어를 다시 같은 player view 에 바인드한다.
            savedPlayer?.run {
                // The player is rebound before the view is attached again.
                viewBuilder?.playerView?.bindPlayer(this)
            }

            //저장한 플레이어 nullify
            savedPlayer = null

            // 직전에 오버레이 됐던 액티비티와 이번에 오버레이될 액티비티가 다르면 layout 변경 사항이 있으므로
            // 애니메이션 핸들러를 동작시킨다. 아니면 그냥 add view 만 한다.
            if (activity != activityRef?.get()) {
                // The old activity's observer is removed before activityRef is replaced, otherwise
                // it could not be found.
                clearActivityLifecycleObserver()
                setActivityReference(activity)
                newLayoutParams()
                startFadeInAnimation()
            }
            // 이동하려는 액티비티가 기존의 액티비티 레퍼런스와 같다면 즉시 add view 수행
            else {
                // super.attachView keeps the existing reference instead of re-reading
                // currentActivity.
                super.attachView()
            }
        }
    }

    private fun startFadeInAnimation() {
        fadeInViewHandler.run {
            // Only the latest pending attach survives rapid activity changes.
            removeCallbacksAndMessages(null)
            // The view is attached after 400 ms, then faded from alpha 0 to 1 over another 400 ms.
            // That is about 800 ms from the change to full opacity.
            postDelayed({
                super.attachView()

                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 400L
                    addUpdateListener {
                        val animValue = it.animatedValue as Float
                        viewBuilder?.view?.alpha = animValue
                        updatePipWindow()
                    }
                }.start()
            }, 400L)
        }
    }

    /**
     * layout 에서 view 를 제거한다. 시스템 pip 상태에서는 호출되지 않는다
     */
    private fun decoupleView() {
        /**
         * 플레이어를 제거한 후, 잠시 저장해 놓는다.
         */
        savedPlayer = viewBuilder?.playerView?.popPlayer()

        // 플레이어 임시 보관 후, detachView()를 호출하여 layout 에서 view 를 제거
        super.detachView()
    }

    /**
     * activityRef 에 액티비티를 설정하고, 해당 액티비티의 라이프 사이클 observer 를 설정한다
     */
    private fun setActivityReference(activity: Activity) {
        activityRef = WeakReference(activity)
        setActivityLifecycleObserver()
    }

    /**
     * activityRef 의 값에 따라 현재 액티비티의 라이프 사이클 observer 를 설정한다
     */
    private fun setActivityLifecycleObserver() {
        (activityRef?.get() as? LifecycleOwner)?.lifecycle?.addObserver(activityLifecycleObserver)
    }

    /**
     * activityRef 의 값에 따라 현재 액티비티의 라이프 사이클 observer 를 해제(clear)한다
     */
    private fun clearActivityLifecycleObserver() {
        (activityRef?.get() as? LifecycleOwner)?.lifecycle?.removeObserver(activityLifecycleObserver)
    }
}
