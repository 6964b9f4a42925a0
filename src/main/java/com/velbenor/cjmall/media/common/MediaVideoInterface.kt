package com.velbenor.cjmall.media.common

import android.content.Context
import android.graphics.Rect

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.NetworkCommonUtils

class MediaVideoInterface {

    interface MediaVideoValidationListener {

        // 미디어 영상 컴포넌트의 유효성(Visibility)을 판단할 영역 정보. 영상 가시성 기준 정보를 제공한다.
        fun getTargetRectToCompareVideoRect(context: Context): Rect? {
            // Contexts other than the two activities fall back to a full-width rect that starts
            // below the visible top navigation and spans the display height.
            when (context) {
                is MainActivity -> {
                    // Returns null when the activity has no list rect yet. The top moves down by
                    // the tab-in-tab height and the bottom moves up by the menu height; e.g.
                    // 100..1800 with 40 and 150 becomes 140..1650.
                    val rect = context.itemListFragmentRect ?: return null

                    rect.top = rect.top + context.getTabInTabHeight()
                    rect.bottom = rect.bottom - context.menuLayoutHeight
                    return rect
                }
                is StackHomeTabActivity -> {
                    val rect = context.itemListFragmentRect ?: return null

                    rect.top = rect.top + context.getTabInTabHeight()
                    rect.bottom = rect.bottom - context.menuLayoutHeight

                    return rect
                }
                else -> return Rect(0,
                        CommonUtil.getCurrentVisibleTopNavigationHeight(),
                        CommonUtil.getDisplayWidth(context),
                        CommonUtil.getCurrentVisibleTopNavigationHeight() + CommonUtil.getDisplayHeight(context))
            }
        }

        // 컴포넌트에 속한 동영상을 정지 처리하는 로직.
        fun pauseVideo(videoView: CommonMediaVideoView?) {
            // Only flags the view for reset rather than stopping it here. The stop log is sent
            // only if the view was neither idle nor paused, so an already stopped view logs
            // nothing.
            videoView ?: return

            with(videoView) {
                //영상 재생 종료 분석로그 전송
                if (mEnablePlayerGA && !isIdle && !isPause) {
                    sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_STOP)
                }
                setResetVideoView(true)
            }
        }

        // 인자에 따라 Repeat영상의 재시작, 메인 영상의 재시작을 동시에 컨트롤 수 있는 함수
        fun playValidVideo(context: Context?,
                           videoView: CommonMediaVideoView?,
                           position: Long = -1L,
                           muted: Boolean? = null,
                           repeat: Boolean = false,
                           targetHorizontal: Boolean = false) {
            // A null context or view makes this a no-op.
            context ?: return
            videoView ?: return

            /**
             * 네트워크 상태와 설정값에 따라서 Auto Play여부가 결정되어야 한다.
             * (1) AutoPlay always 또는 Wifi 상태에서 동영상 재생 대기 상태 (유랑 >= 0.5)
             * (2) AutoPlay off & NetworkState off 일때는 정지 상태로 대기한다.
             */
            val autoPlay = (CommonSharedPreference.getVideoAutoPlay(context) == "auto_play_always") || NetworkCommonUtils.isOnlyWifiConnected(context)
            val horizontalVisible = ViewUtil.visibleHorizontalViewPercent(videoView)
            val verticalVisible = ViewUtil.visibleVerticalViewPercent(videoView)
            /**
             * Repeat 영상의 재시작일 경우 AutoPlay 설정은 체크하지 않는다
             */
            if (videoView.isAdminAutoPlay() && autoPlay || repeat) {
                // Reached when admin auto-play and the setting or Wi-Fi check both allow it, or
                // for any repeat restart. Unless the view skips the ratio check, both axes must be
                // at least half visible to start.
                if (videoView.ignoreToCheckVisibleRatio || ((horizontalVisible >= VIDEO_VISIBLE_HALF) && (verticalVisible >= VIDEO_VISIBLE_HALF))) {
                    startVideo(videoView, position, muted, repeat)
                } else if ((horizontalVisible < VIDEO_VISIBLE_HALF) || (verticalVisible < VIDEO_VISIBLE_HALF)) {
                    pauseVideo(videoView)
                } else {
                    if (repeat) {
                        startVideo(videoView, position, muted, repeat)
                    }
                }
            } else {
                // 유랑이 50%미만일때는 동영상을 무조건 정지한다
                if (horizontalVisible < VIDEO_VISIBLE_HALF || verticalVisible < VIDEO_VISIBLE_HALF) {
                    // Without auto-play, a view under half visible on either axis is paused.
                    // Repeat is always false in this branch, so a visible view is not started
                    // here.
                    pauseVideo(videoView)
                } else {
                    if (repeat) {
                        startVideo(videoView, position, muted, repeat)
                    }
                }
            }
        }

        private fun startVideo(view: CommonMediaVideoView,
                               position: Long = -1L,
                               muted: Boolean? = null,
                               repeat: Boolean = false) {
            with(view) {
                // Returns early while playing or buffering, so the view is not restarted and
                // AUTO_PLAY is not logged twice.
                if (isPlaying || isBuffering) return

                // muted값이 없을경우엔 Pause시엔 기존 값대로, 그 이외에는 true값이 기본값임
                val isMuted = when {
                    muted != null -> muted
                    // An explicit muted value wins. Paused or repeat restarts keep the event
                    // model's mute state, or mute when none is set. Fresh starts are always muted.
                    isPause || repeat -> eventModel?.isMute?.get() ?: true
                    else -> true
                }

                setVideoMute(isMuted)
                startVideo(position)

                /**
                 * Repeat 영상은 분석로그를 전송하지 않는다
                 */
                if (mEnablePlayerGA && !repeat) {
                    // 영상 재생 분석
                    sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_PLAY)
                }
            }
        }
    }

    /**
     * Implementers must supply pause, play and release; the horizontal play and init hooks default
     * to no-ops.
     */
    interface MediaVideoPlayListener {

        // 스크롤 이벤트, 화면 전환 등 이벤트에 활용하는 모든 영상을 동시에 멈추기 위한 메소드
        fun pauseAllVideo()

        fun playAllValidVideo(reset: Boolean)

        // 가로 방향 유효 영상 재생 메소드
        fun playHorizontalValidVideo(reset: Boolean) {}

        fun releaseAllVideo()

        fun setInitPlayer(isValid: Boolean) {}

    }

    companion object {
        const val VIDEO_VISIBLE_COMPLETELY = 1.0f
        /**
         * Visibility ratios are fractions of the view per axis; 0.5 means half of it is on screen.
         */
        const val VIDEO_VISIBLE_HALF = 0.5f

    }
}
