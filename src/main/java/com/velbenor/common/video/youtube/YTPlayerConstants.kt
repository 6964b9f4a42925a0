/*
 * Shared constants for an embedded YouTube player. They cover autoplay and view-type codes, player
 * state and error codes, playback quality names, URL regex patterns, and the names of callbacks
 * exchanged with the page. State, error and quality values are String constants, not ints. Most of
 * the state and error codes carry the numbers the YouTube IFrame Player API uses for those events.
 */
package com.velbenor.common.video.youtube

object YTPlayerConstants {

    // 자동재생 값 매핑
    const val AUTOPLAY_TYPE_ALWAYS = 1
    const val AUTOPLAY_TYPE_APP_SETTING = 2

    // 모듈 타입
    const val MODULE_TYPE = 3

    // PPD 뷰 타입
    const val PPD_FEED_TYPE = 1
    const val PPD_PLAYER_TYPE = 2

    /**
     * IFrame API player states: -1 unstarted, 0 ended, 1 playing, 2 paused, 3 buffering, 5 cued.
     * No constant is defined for 4.
     */
    const val YT_PLAYER_STATE_UNSTARTED_CODE = "-1"

    const val YT_PLAYER_STATE_ENDED_CODE = "0"

    const val YT_PLAYER_STATE_PLAYING_CODE = "1"

    const val YT_PLAYER_STATE_PAUSED_CODE = "2"

    const val YT_PLAYER_STATE_BUFFERING_CODE = "3"

    const val YT_PLAYER_STATE_CUED_CODE = "5"

    const val YT_PLAYER_STATE_UNKNOWN_CODE = "unknown"

    const val YT_PLAYER_ERROR_INVALID_PARAM_ERROR_CODE = "2"

    const val YT_PLAYER_ERROR_HTML5_ERROR_CODE = "5"

    const val YT_PLAYER_ERROR_VIDEO_NOT_FOUND_ERROR_CODE = "100"

    const val YT_PLAYER_ERROR_CANNOT_FIND_VIDEO_ERROR_CODE = "105"

    /**
     * In the IFrame API, 101 and 150 both report that the video's owner does not allow embedded
     * playback.
     */
    const val YT_PLAYER_ERROR_NOT_EMBEDDABLE_ERROR_CODE = "101"
    const val YT_PLAYER_ERROR_SAME_AS_NOT_EMBEDDABLE_ERROR_CODE = "150"

    /**
     * These strings match the quality level names used by the IFrame API's playback quality calls
     * and events.
     */
    const val YT_PLAYBACK_QUALITY_AUTO_QUALITY = "auto"
    const val YT_PLAYBACK_QUALITY_DEFAULT_QUALITY = "default"
    const val YT_PLAYBACK_QUALITY_SMALL_QUALITY = "small"
    const val YT_PLAYBACK_QUALITY_MEDIUM_QUALITY = "medium"
    const val YT_PLAYBACK_QUALITY_LARGE_QUALITY = "large"
    const val YT_PLAYBACK_QUALITY_HD720_QUALITY = "hd720"
    const val YT_PLAYBACK_QUALITY_HD1080_QUALITY = "hd1080"
    const val YT_PLAYBACK_QUALITY_HIGHRES_QUALITY = "highres"
    const val YT_PLAYBACK_QUALITY_UNKNOWN_QUALITY = "unknown"

    /**
     * Each pattern is anchored with ^ and tested against full URL strings. Where a trailing (.*)
     * group is present, it captures the rest of the URL after the fixed prefix.
     */
    const val YT_PLAYER_EMBED_URL_REGEX_PATTERN = "^http(s)://(www.)youtube.com/embed/(.*)$"
    const val YT_PLAYER_AD_URL_REGEX_PATTERN = "^http(s)://pubads.g.doubleclick.net/pagead/conversion/"
    const val YT_PLAYER_OAUTH_REGEX_PATTERN = "^http(s)://accounts.google.com/o/oauth2/(.*)$"
    const val YT_PLAYER_SYNDICATION_REGEX_PATTERN = "^https://tpc.googlesyndication.com/sodar/(.*).html$"
    const val YT_PLAYER_STATIC_PROXY_REGEX_PATTERN = "^https://content.googleapis.com/static/proxy.html(.*)$"

    // 외부 연동 기능(Callback application call)
    const val YT_PLAYER_CALLBACK_ON_READY = "onReady"
    const val YT_PLAYER_CALLBACK_ON_STATE_CHANGE = "onStateChange"
    const val YT_PLAYER_CALLBACK_ON_PLAYBACK_QUALITY_CHANGE = "onPlaybackQualityChange"
    const val YT_PLAYER_CALLBACK_ON_ERROR = "onError"
    const val YT_PLAYER_CALLBACK_ON_YOUTUBE_IFRAME_API_FAILED_TO_LOAD = "onYouTubeIframeAPIFailedToLoad"
    /**
     * onYouTubeIframeAPIReady is the global function name that the IFrame API script calls once it
     * has loaded.
     */
    const val YT_PLAYER_CALLBACK_ON_YOUTUBE_IFRAME_API_READY = "onYouTubeIframeAPIReady"

    // 재생 시간 콜백
    const val YT_PLAYER_CALLBACK_ON_PLAY_TIME = "onPlayTime"
}
