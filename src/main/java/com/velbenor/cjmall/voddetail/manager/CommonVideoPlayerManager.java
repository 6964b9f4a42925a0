/*
 * Drives one player instance for a single CommonVideoView, created through CommonPlayerFactory
 * from the player type, content type and quality set beforehand. The instance is created on the
 * first start call and reused until release or setPlayerType drops it. Player state callbacks go
 * to the video status and ready listeners, keep the screen on or let it turn off, and request
 * audio focus. A per-manager id, sent with outgoing pause broadcasts and compared against incoming
 * event-bus extras, lets each manager ignore its own requests. A release can keep the playback
 * position so that a later start with position -1 resumes there, and any later player state
 * callback clears that kept position.
 */
package com.velbenor.cjmall.voddetail.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPManager;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.util.OShoppingLog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 공통 비디오 플레이어 매니저
 * factory 패턴을 이용해, 요청한 player type에 맞게 생성하는 플레이어 매니저
 *
 * @see CommonPlayerFactory
 */
public class CommonVideoPlayerManager {
    /**
     * Tag for the debug and error log calls in this class.
     */
    private static final String TAG = CommonVideoPlayerManager.class.getSimpleName();


    /**
     * Used to create the player, send broadcasts, find the Activity for screen flags, and check
     * whether the owner is a VodDetailActivity.
     */
    private Context mContext;
    private CommonVideoView mVideoView;
    /**
     * Null until start or setPlayerBehavior runs, and set back to null by release and
     * setPlayerType; most methods check it and return 0, false or "" when it is null.
     */
    private PlayerInterface.PlayerBehavior mPlayerBehavior;               // 재생 중 플레이어
    /**
     * Generated once per manager, so two managers on the same view still differ; the broadcast
     * receivers return early when it is 0.
     */
    private int mId = 0;
    /**
     * Read only when start has to create a new player instance.
     */
    private CommonPlayerFactory.PlayerType mPlayerType = null;
    /**
     * Applied on every start; LIVE forces seek position 0 and skips reuse of the current url.
     */
    private CommonPlayerFactory.ContentType mContentType = null;
    private AudioManager mAudioManager;
    private PlayerInterface.VideoStatusListener mVideoStatusListener;
    private PlayerInterface.OnVideoReadyListener mVideoReadyListener;
    private String mQuality;
    /**
     * Holds the last value reported by onBufferingState; isReBuffering reports it only while the
     * player is ready or playing.
     */
    private boolean mIsReBuffering;
    /**
     * Non-null only while registered, which is how registerCallReceiver avoids registering twice.
     */
    private EventBusManager.OnEventBusListener mCallReceiver;
    /**
     * Non-null only while registered; guards against a second registration.
     */
    private EventBusManager.OnEventBusListener mCommonVideoBroadcastReceiver;
    /**
     * Set by release(true) and cleared by release(false) or any player state callback.
     */
    private boolean mMaintainReleasedState = false;
    /**
     * Position captured just before the player was released; it is 0 whenever the released state
     * is not kept.
     */
    private long mMaintainedReleasePosition = 0;

    /**
     * Set when a ringing event arrives: true if the video was not playing. When the idle event
     * arrives, playback restarts only if this is false. It starts as false, so an idle event with
     * no earlier ringing event also restarts a player that exists.
     */
    boolean mIsPrevStatusPause = false;

    // 다른 비디오 pause 여부 설정 변수
    private boolean mIsPauseOtherView = true;

    /**
     * Keeps mIsPauseOtherView at its default of true.
     */
    public CommonVideoPlayerManager(@NonNull Context context, @NonNull CommonVideoView commonVideoView) {
        initManager(context, commonVideoView);
    }

    /**
     * 외부 변수가 필요한 경우 매니저 초기화
     * @param context
     * @param commonVideoView
     * @param isPauseOtherView
     */
    public CommonVideoPlayerManager(@NonNull Context context, @NonNull CommonVideoView commonVideoView, @NonNull boolean isPauseOtherView) {
        // When false, start sends no pause broadcast and the pause_all_video_except_current event
        // is ignored by this manager.
        this.mIsPauseOtherView = isPauseOtherView;
        initManager(context, commonVideoView);
    }

    /**
     * 매니저 초기화
     * @param context
     * @param commonVideoView
     */
    private void initManager(@NonNull Context context, @NonNull CommonVideoView commonVideoView) {
        mContext = context;
        // Used only for requesting and abandoning audio focus.
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mVideoView = commonVideoView;
        // Identifies this manager in the extras of video broadcasts.
        mId = ViewUtil.generateViewId();
    }


    /**
     * Returns null before the first start and after release or setPlayerType.
     */
    public PlayerInterface.PlayerBehavior getPlayerBehavior() {
        return mPlayerBehavior;
    }

    /**
     * Surface 설정
     * @param surface
     */
    public void setVideoSurface(Surface surface) {
        // Does nothing before a player exists; start sets the surface itself once it has created
        // one.
        if (mPlayerBehavior != null) {
            mPlayerBehavior.setPlayerSurface(surface);
        }
    }

    /**
     * 플레이어 타입 설정
     * @param playerType
     */
    public void setPlayerType(CommonPlayerFactory.PlayerType playerType) {
        // Drops the current player so that the next start builds one of the new type. Unlike
        // release, it keeps no position and does not call onRelease.
        if (mPlayerBehavior != null) {
            mPlayerBehavior.playerRelease();
            mPlayerBehavior = null;

        }

        // Only takes effect when start next creates a player.
        mPlayerType = playerType;
    }

    /**
     * 콘텐츠 타입 설정
     * @param contentType
     */
    public void setContentType(CommonPlayerFactory.ContentType contentType) {
        // Read by start on each call.
        mContentType = contentType;
    }

    /**
     * 플레이어 화질 설정 (ex: hd, sd)
     * @param quality
     */
    public void setPlayerQuality(String quality) {
        // Passed to the player on each start.
        mQuality = quality;
    }


    /**
     * 재생 준비/시작
     * @param url
     * @param surface
     * @param position
     * @param autoPlay
     * @param isMute
     */
    public void start(String url, Surface surface, long position, boolean autoPlay, boolean isMute) {
        // 1. 미디어 플레이어 팩토리를 생성
        if (mPlayerBehavior == null) {
            // Creates the player only when none exists; otherwise the existing instance is reused
            // with whatever type it was built with.
            mPlayerBehavior = CommonPlayerFactory.newCommonPlayerInstance(mContext, mPlayerType);
        }
        // Content type and quality are set again on every call, so changes made after creation
        // still reach a reused player.
        mPlayerBehavior.setContentType(mContentType);
        mPlayerBehavior.setPlayerQuality(mQuality);
        // 2. 플레이어 이벤트를 CommonPlayer에 셋팅
        mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener);
        // 3. Surface를 셋팅
        mPlayerBehavior.setPlayerSurface(surface);
        // 다른 비디오 pause 브로드캐스트 호출
        if (autoPlay && mIsPauseOtherView) {
            // Sent only for auto-play. The id and view type let other managers tell whether the
            // request came from themselves.
            VideoUtil.sendVideoPauseBroadcast(mContext, getId(), mVideoView.getViewType());
        }

        // Runs after the player exists, because setMute does nothing without one; unmuting also
        // sends the mute log.
        setMute(isMute);

        // release 시 유지된 포지션 사용
        if (position == -1 && isMaintainReleasedState()) {
            // -1 means resume from the kept position. Example: release(true) at 42000 ms, then
            // start(url, s, -1, true, false) prepares or resumes at 42000. If no position was
            // kept, -1 passes through unchanged.
            position = getMaintainedReleasePosition();
        }

        // Live content always uses seek position 0 and never takes the same-url branch, so it is
        // prepared again on every call.
        boolean isLiveStreaming = mContentType == CommonPlayerFactory.ContentType.LIVE;
        long seekPosition = isLiveStreaming ? 0 : position;
        // 4. url이 같으면
        if (!isLiveStreaming && TextUtils.equals(getCurrentVideoUrl(), url)) {
            // 4-1. 플레이어가 Ready면 이어서 플레이
            if (mPlayerBehavior.isPlayerReady()) {
                // 이어서 플레이하고 > 포지션 이동
                if (autoPlay) {
                    // Same url and player ready: playback resumes at the seek position without
                    // preparing again.
                    mPlayerBehavior.playerStart(seekPosition);
                } else {
                    // Without auto-play it only seeks; seekTo ignores negative values, so -1
                    // leaves the position unchanged.
                    seekTo((int) seekPosition);
                }
            } else if (mPlayerBehavior.isBuffering()) {
                // buffering 중이면 리턴한다.
                return;
            } else {
                // 이전 플레이어 release 상태
                mPlayerBehavior.playerPrepare(url, autoPlay, seekPosition);
            }
        } else {
            // A different url, or live content, always prepares the source from scratch with the
            // computed seek position.
            mPlayerBehavior.playerPrepare(url, autoPlay, seekPosition);
        }
    }

    /**
     * 재생된 포지션 리턴
     * @return
     */
    public long getCurrentPosition() {
        // Returns 0 with no player, which is why release reads the position before dropping the
        // player.
        if (mPlayerBehavior != null) {
            return mPlayerBehavior.getPlayerCurrentPosition();
        }

        return 0;
    }


    /**
     * 비디오 재생시간 리턴
     * @return
     */
    public long getDuration() {
        // Returns 0 when no player exists.
        if (mPlayerBehavior != null) {
            return mPlayerBehavior.getPlayerDuration();
        }

        return 0;
    }

    /**
     * VideoStatusListener 설정
     * @param videoStatusListener
     * @param onVideoReadyListener
     */
    public void setVideoStatusListener(PlayerInterface.VideoStatusListener videoStatusListener, PlayerInterface.OnVideoReadyListener onVideoReadyListener) {
        // Either listener may be null; every callback checks before calling.
        mVideoStatusListener = videoStatusListener;
        mVideoReadyListener = onVideoReadyListener;
    }


    /**
     * 플레이어 이벤트 리스너 설정
     */
    public void initPlayerEvent() {
        // Attaches the listener again after releasePlayerEvent removed it, and is also used when a
        // player is supplied from outside.
        if (mPlayerBehavior == null) {
            return;
        }

        mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener);
    }

    /**
     * 재생중이던 비디오를 멈춤
     */
    public void pause() {
        if (mPlayerBehavior != null) {
            mPlayerBehavior.playerPause();
        }
    }

    /**
     * 재생중이던 비디오를 다시 시작
     */
    public void start() {
        if (mPlayerBehavior != null) {
            // Passes -1 instead of a position; unlike start with a url, it never looks up a kept
            // release position.
            mPlayerBehavior.playerStart(-1);
        }
    }

    /**
     * 플레이어 이벤트 초기화
     */
    public void releasePlayerEvent() {
        if (mPlayerBehavior == null) {
            return;
        }
        // Only detaches listeners and gives up audio focus; the player itself stays alive.
        mPlayerBehavior.removeCommonPlayerListener();
        mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
    }

    /**
     * 비디오 자원 release
     */
    public void release(boolean isMaintainReleasedState) {
        // 이전 플레이어 정지 및 해제

        if (mPlayerBehavior == null) {
            return;
        }

        // release 전 포지션 값
        long position = getCurrentPosition();

        mPlayerBehavior.playerRelease();
        mPlayerBehavior = null;
        // ReleasedState 설정
        setReleasedState(isMaintainReleasedState, position);
        // VideoStatusListener onRelease 이벤트
        if (mVideoStatusListener != null) {
            // Tells the listener whether the position was kept.
            mVideoStatusListener.onRelease(isMaintainReleasedState);
        }
    }

    /**
     * AudioFocus 상태에 따라 처리
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        // Only changes volume and never pauses. A muted view is left untouched, so focus changes
        // cannot make it audible.
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // 1. 일시적인 포커스 손실 상태 -> 볼륨 낮춤
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // 2. 일시적인 포커스 손실 상태(duck 가능) -> 볼륨 낮춤
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Transient loss lowers the volume to 0.2 instead of silencing it.
                    if (mPlayerBehavior != null && !mVideoView.isMute()) {
                        mPlayerBehavior.setPlayerVolume(0.2f);
                    }
                    break;

                // 3. 영구적인 포커스 손실 상태 -> 볼륨 0
                case AudioManager.AUDIOFOCUS_LOSS:

                    // Permanent loss silences the player but keeps it playing.
                    if (mPlayerBehavior != null && !mVideoView.isMute()) {
                        mPlayerBehavior.setPlayerVolume(0.0f);
                    }

                    break;

                // 4. 포커스 획득(Gain Focus)
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:

                    // Any kind of focus gain restores full volume.
                    if (mPlayerBehavior != null && !mVideoView.isMute()) {
                        mPlayerBehavior.setPlayerVolume(1.0f);
                    }

                    break;

            }
        }
    };

    /**
     * AudioFocus GAIN/LOSS 상태에 따라 처리
     */
    public void requestAudioGain() {
        // A muted player asks for no focus.
        if (mPlayerBehavior == null || mPlayerBehavior.isPlayerMuted()) return;

        // Defaults to FAILED, so a missing AudioManager is logged as a failed request.
        int result = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        if (mAudioManager != null) {
            result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);
        }

        // 5. 결과
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (mPlayerBehavior != null) {
                // On a grant, volume follows the view's mute state: 0.0 if muted, 1.0 otherwise.
                mPlayerBehavior.setPlayerVolume(mVideoView.isMute() ? 0.0f : 1.0f);
            }

            OShoppingLog.DEBUG_LOG(TAG, "requestAudioGain() AUDIOFOCUS_REQUEST_GRANTED");

        } else if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            OShoppingLog.DEBUG_LOG(TAG, "requestAudioGain() AUDIOFOCUS_REQUEST_FAILED");
        }
    }

    /**
     * Id 리턴
     * @return
     */
    public int getId() {
        // Same id as is sent in pause broadcasts and compared in the receivers.
        return mId;
    }

    /**
     * 비디오 소리 mute 설정
     * @param isMute
     */
    public void setMute(boolean isMute) {
        if (mPlayerBehavior != null) {
            // Does nothing when no player exists, including sending the log.
            mPlayerBehavior.setPlayerVolume(isMute ? 0.0f : 1.0f);
            // mute 해제일 때만 비디오 mute 로그 호출
            if (isMute == false) {
                // Category falls back to an empty string when the view or its player model is
                // missing.
                final String CATEGORY_TYPE = (mVideoView != null && mVideoView.getPlayerModel() != null) ? mVideoView.getPlayerModel().moduleTpCd : "";

                // 로그 전송
                VideoUtil.sendVideoMute(
                        mContext,
                        getId(),
                        CATEGORY_TYPE
                );
            }
        }
    }

    /**
     * 현재 비디오 url 리턴
     * @return
     */
    public String getCurrentVideoUrl() {
        // An empty string when no player exists.
        if (mPlayerBehavior != null) {
            return mPlayerBehavior.getPlayerCurrentVideoUrl();
        }
        return "";
    }

    public boolean isReBuffering() {
        // The buffering flag alone is not enough; the player must also be ready or playing.
        return (mPlayerBehavior != null && (mPlayerBehavior.isPlayerReady() || mPlayerBehavior.isPlayerPlaying()) && mIsReBuffering);
    }

    public boolean isReady() {
        // False when no player exists.
        if (mPlayerBehavior != null) {
            return mPlayerBehavior.isPlayerReady();
        }

        return false;
    }

    public boolean isPlaying() {
        return mPlayerBehavior != null && mPlayerBehavior.isPlayerPlaying();
    }

    public boolean isPause() {
        return mPlayerBehavior != null && mPlayerBehavior.isPlayerPause();
    }

    public boolean isEnd() {
        return mPlayerBehavior != null && mPlayerBehavior.isPlayerEnded();
    }

    public boolean isStop() {
        return mPlayerBehavior != null && mPlayerBehavior.isPlayerStop();
    }

    public boolean isIdle() {
        // Unlike the other status checks, a missing player counts as idle.
        return mPlayerBehavior == null || mPlayerBehavior.isPlayerIdle();
    }

    /**
     * receiver 등록
     */
    public void registerCallReceiver() {
        // Registers only once; unregisterCallReceiver clears the field so the receiver can be
        // registered again.
        if (mCallReceiver != null) return;
        try {
            List<String> actions = new ArrayList<>();
            actions.add("phoneCallRinging");
            actions.add("phoneCallIdle");
            actions.add("phoneCallOffHook");

            mCallReceiver = data -> {
                // Events that arrive before a player exists or after it is released are ignored.
                if (mPlayerBehavior == null) return;
                // 전화 상태일 경우 재생 중일 때만 일시정지 시키고 일시 정지일 경우 그대로 둔다
                if("phoneCallRinging".equals(data.getAction())) {
                    if(mPlayerBehavior.isPlayerPlaying()) {
                        // 기존 상태 재생 중 이었다면 일시정지 시키고 체크 flag (mIsPrevStatusPause) 값 변경
                        this.pause();
                        // Remember that this manager paused the video, so the idle event will
                        // restart it.
                        mIsPrevStatusPause = false;
                    } else {
                        // The video was already paused or stopped, so the idle event must leave it
                        // alone.
                        mIsPrevStatusPause = true;
                    }
                } else if("phoneCallIdle".equals(data.getAction())) {
                    if(!mIsPrevStatusPause) {
                        if (mVideoView != null) {
                            // Reapplies the view's mute state before restarting, so the volume
                            // matches the view.
                            this.setMute(mVideoView.isMute());
                        }
                        this.start();
                    }
                }
            };

            // One listener covers all three call-state actions.
            EventBusManager.getInstance().register(mCallReceiver, actions);

        } catch (Exception e) {
            // Any exception during registration is logged and not rethrown.
            OShoppingLog.e(TAG, "registerUpdateLiveBroadcastingReceiver() Exception", e);
        }
    }

    /**
     * receiver 해제
     */
    public void unregisterCallReceiver() {
        if (mCallReceiver != null) {
            EventBusManager.getInstance().unregister(mCallReceiver);
            // Cleared so a later register call can run again.
            mCallReceiver = null;
        }
    }

    /**
     * 다른 비디오에서 발행하는 pause/release/mute 및 PIP 시작 이벤트 receiver 등록
     */
    public void registerCommonVideoBroadcastReceiver() {
        try {
            // Registers only once; unregisterCommonVideoBroadcastReceiver resets the field.
            if ( mCommonVideoBroadcastReceiver == null) {
                List<String> actions = new ArrayList<>();
                actions.add("action_pip_video_start");
                actions.add("action_release_video");
                actions.add("action_release_video_except_pip");
                actions.add("pause_all_video_except_current");
                actions.add("action_mute_video");

                mCommonVideoBroadcastReceiver = data -> {
                    Intent intent = data.getIntent();
                    // Events with a missing or empty intent action are dropped. The switch below
                    // dispatches on the event's own action, and the intent is only read for
                    // extras.
                    if (intent == null || intent.getAction() == null || TextUtils.isEmpty(intent.getAction()))
                        return;

                    // Both extras default to 0 when absent.
                    int otherPlayerId = intent.getIntExtra("release_except_player_id", 0);
                    int viewParentType = intent.getIntExtra("video_view_type", 0);
                    int myPlayerId = getId();

                    switch (data.getAction()) {
                        case "action_mute_video":
                            if (myPlayerId == 0) return;
                            // Mutes every other playing video but never the one that sent the
                            // request.
                            if (otherPlayerId != myPlayerId && mVideoView != null && mVideoView.isPlaying()) {
                                mVideoView.setVideoMute(true);
                            }
                            break;

                        // 다른 비디오 해지
                        case "action_release_video":
                            if (myPlayerId == 0) return;

                            if (otherPlayerId != myPlayerId) {
                                // Drops the player without keeping its position, so a later
                                // start(-1) does not resume.
                                release(false);
                            }
                            break;

                        case "action_pip_video_start":
                            if(mVideoView != null) {
                                int videoType = mVideoView.getViewType();
                                // The view types listed here are muted instead of paused; any
                                // other type is paused.
                                if(videoType != 4 && videoType != 12 && videoType != 14 && videoType != 15 && videoType != 17) {
                                    pause();
                                } else if( !mVideoView.isMute() ) {
                                    mVideoView.setVideoMute(true);
                                }
                            }
                            break;

                        case "action_release_video_except_pip":
                            // VodDetailActivity 가 아닌 경우에만 release
                            if (!(mContext instanceof VodDetailActivity)) {
                                release(false);
                            }
                            break;

                        // 현재 비디오를 제외한 모든 비디오 pause
                        case "pause_all_video_except_current":
                            // Ignored when this manager was created with isPauseOtherView false.
                            if (myPlayerId == 0 || !mIsPauseOtherView) return;
                            if (otherPlayerId != myPlayerId) {
                                // 요청한 뷰 타입이 11이 아니면 pause 처리
                                if (viewParentType != 11) {
                                    if (mVideoView.getViewType() != 11) {
                                        pause();
                                    }
                                } else {
                                    // 같은 뷰 타입(11)일 경우 GA 전송 후 비디오 뷰 reset
                                    if (mVideoView.getViewType() == 11) {
                                        // The auto-stop analytics event is sent only if this
                                        // player was playing and analytics are enabled for the
                                        // view.
                                        if (isPlaying() && mVideoView.mEnablePlayerGA) {
                                            mVideoView.sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_STOP);
                                        }
                                        mVideoView.setResetVideoView(true);
                                    }
                                }
                            }
                            break;

                        default:
                            break;
                    }
                };

                EventBusManager.getInstance().register(mCommonVideoBroadcastReceiver, actions);
            }

        } catch (Exception e) {
            // Registration errors are logged and not rethrown.
            OShoppingLog.e(TAG, "registerUpdatePlusBroadcastingReceiver() Exception", e);
        }
    }

    /**
     * receiver 해제
     */
    public void unregisterCommonVideoBroadcastReceiver() {
        if (mCommonVideoBroadcastReceiver != null) {
            EventBusManager.getInstance().unregister(mCommonVideoBroadcastReceiver);
            // Cleared so a later register call can run again.
            mCommonVideoBroadcastReceiver = null;
        }
    }

    /**
     * 공통 플레이어 이벤트 listener
     * 미디어 플레이어 이벤트 발생시 VideoStatusListener 로 전달하고 release 상태를 초기화함
     */
    private PlayerInterface.CommonPlayerListener mCommonPlayerListener = new PlayerInterface.CommonPlayerListener() {
        @Override
        public void onPlayState() {
            // 소리가 있거나 뷰 타입이 7 인 경우 다른 PIP 일시정지
            if ((mPlayerBehavior != null && mPlayerBehavior.getPlayerVolume() != 0) || mVideoView.getViewType() == 7) {
                PipManager.forcePausePip(false);

                if (LiveShowMiniPIPManager.getInstance().isInPip()) {
                    LiveShowMiniPIPManager.getInstance().pauseVideo();
                }
            }

            // play 상태일 경우 오디오 요청
            requestAudioGain();

            if (mVideoStatusListener != null) {
                mVideoStatusListener.onPlay();
            }

            // Keeps the screen on while playing; pause and complete clear the flag again.
            screenOn();

            // Once playback reports a state, the kept release position is no longer used by
            // start(-1).
            refreshReleasedState();
        }

        @Override
        public void onPauseState() {
            if (mVideoStatusListener != null) {
                // A pause is reported to the listener as onStop.
                mVideoStatusListener.onStop();
            }
            screenOff();

            refreshReleasedState();
        }

        @Override
        public void onCompleteState() {
            if (mVideoStatusListener != null) {
                mVideoStatusListener.onComplete();
            }
            // Completion lets the screen turn off again, just as pause does.
            screenOff();

            refreshReleasedState();
        }

        @Override
        public void onErrorState(PlayerInterface.VideoErrorType errorType, Exception e) {
            // An error leaves the keep-screen-on flag unchanged.
            if (mVideoStatusListener != null) {
                mVideoStatusListener.onError(errorType, e);
            }

            refreshReleasedState();
        }

        @Override
        public void onBufferingState(boolean isBuffering) {
            // Stored so that isReBuffering can report it; the listener's onBuffering carries no
            // flag.
            mIsReBuffering = isBuffering;

            if (mVideoStatusListener != null) {
                mVideoStatusListener.onBuffering();
            }

            refreshReleasedState();
        }

        // First-frame and format-size events are received but not acted on.
        @Override
        public void onRenderedFirstFrame() {

        }

        @Override
        public void onVideoFormatSize(int width, int height) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (mVideoReadyListener != null) {
                // Duration is 0 when no player exists. onReady runs before onSizeChanged on every
                // size change, not just the first.
                mVideoReadyListener.onReady(mPlayerBehavior != null ? mPlayerBehavior.getPlayerDuration() : 0);
                mVideoReadyListener.onSizeChanged(width, height);
            }
        }
    };

    public int getVideoWidth() {
        // Returns 0 when no player exists, and getVideoHeight does the same.
        if (mPlayerBehavior != null) {
            return mPlayerBehavior.getPlayerVideoWidth();
        }
        return 0;
    }

    public int getVideoHeight() {
        if (mPlayerBehavior != null) {
            return mPlayerBehavior.getPlayerVideoHeight();
        }
        return 0;
    }

    public void seekTo(long position) {
        if (mPlayerBehavior != null) {
            // Negative positions such as -1 are ignored, so callers can pass -1 for no seek.
            if (position >= 0) {
                mPlayerBehavior.playerSeekTo(position);
            }
        }
    }

    public void setPlayerBehavior(PlayerInterface.PlayerBehavior playerBehavior, Surface surface) {
        // A null player is ignored and the current one is kept. Otherwise the given player is
        // adopted, this manager's listener is attached, and the surface is set when one is
        // supplied.
        if (playerBehavior == null) return;
        mPlayerBehavior = playerBehavior;
        initPlayerEvent();
        if (surface != null) mPlayerBehavior.setPlayerSurface(surface);
    }

    /**
     * Screen off
     */
    private void screenOff() {
        // The Activity is resolved from the context directly, through the Hilt fragment wrapper,
        // or one level down from a ContextThemeWrapper. Any other context returns without changing
        // flags.
        Activity activity = null;

        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        } else if (mContext instanceof FragmentContextWrapper) {
            // Hilt's fragment wrapper is resolved through findActivity because its immediate base
            // may not be the Activity itself.
            Context context = FragmentComponentManager.findActivity(mContext);
            if (context instanceof Activity) {
                activity = (Activity) context;
            }

        } else if (mContext instanceof ContextThemeWrapper) {
            // Only the immediate base context is checked; a deeper chain of wrappers is not
            // searched.
            Context context = ((ContextThemeWrapper) mContext).getBaseContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        } else {
            return;
        }

        if (activity != null) {
            // Clearing the keep-screen-on flag lets the device sleep normally again.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Screen on
     */
    private void screenOn() {
        // Resolves the Activity the same way screenOff does, so both always act on the same
        // window.
        Activity activity = null;
        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        } else if (mContext instanceof FragmentContextWrapper) {
            Context context = FragmentComponentManager.findActivity(mContext);
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        } else if (mContext instanceof ContextThemeWrapper) {
            Context context = ((ContextThemeWrapper) mContext).getBaseContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        } else {
            return;
        }

        if (activity != null) {
            // Keeps the screen awake while this video plays.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * release 상태 유지 여부와 유지할 포지션 설정
     *
     * @param isMaintainReleasedState
     * @param position
     */
    private void setReleasedState(boolean isMaintainReleasedState, long position) {
        // Example: release(true) at 42000 ms stores 42000, and release(false) stores 0 no matter
        // what the position was.
        mMaintainReleasedState = isMaintainReleasedState;

        if (isMaintainReleasedState) {
            mMaintainedReleasePosition = position;
        } else {
            mMaintainedReleasePosition = 0;
        }
    };

    /**
     * Read only by start when it receives position -1.
     */
    private boolean isMaintainReleasedState() {
        return mMaintainReleasedState;
    }

    /**
     * Gives the position stored at release; start uses it only when a kept state exists.
     */
    private long getMaintainedReleasePosition() {
        return mMaintainedReleasePosition;
    }

    private void refreshReleasedState() {
        // Called from the play, pause, complete, error and buffering callbacks, so any playback
        // activity discards a kept position.
        mMaintainReleasedState = false;
        mMaintainedReleasePosition = 0;
    }

}
