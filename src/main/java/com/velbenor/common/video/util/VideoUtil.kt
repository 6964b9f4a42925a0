package com.velbenor.common.video.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.eventbus.EventBusManager

object VideoUtil {

    private const val V_THUMBOR_URL = "https://vthumb.video.example/unsafe/filters:format(mp4)/"
    private const val V_THUMBOR_DEV_URL = "https://dev-vthumb.video.example/unsafe/filters:format(mp4)/"

    @JvmStatic
    fun sendPauseVideoEvent(fragment: Fragment?) {
        fragment ?: return
        val intent = Intent()
        intent.action = "action_video_pause"
        // The target fragment is identified only by its hashCode in this extra.
        intent.putExtra("extra_parent_fragment_hashcode", fragment.hashCode())
        EventBusManager.getInstance().postEvent(intent)
    }

    @JvmStatic
    fun sendPlayVideoEvent(fragment: Fragment?) {
        fragment ?: return
        val intent = Intent()
        intent.action = "action_video_play"
        intent.putExtra("extra_parent_fragment_hashcode", fragment.hashCode())
        EventBusManager.getInstance().postEvent(intent)
    }

    /**
     * 화면 사이즈와 화면 너비에 따른 비디오 URL을 만든다.
     * @param context
     * @param fullVideoUrl 동영상 URL
     * @param m2VideoStretch 디바이스 width와 height 비율값을 구한다.
     *        16/9, 4/3, 16/10 등의 비율값이 나와야한다.
     *        해당 값은 null이 될수 있다.
     * @param m2VideoResolution 디바이스 width값을 구한다.
     *        해당 값은 null이 될수 있다.
     * @return String M2를 적용한 비디오 URL
     *         M2를 적용하지 않을경우 원본 URL을 반환한다.
     */
    fun getVideoM2Url(
        context: Context?,
        fullVideoUrl: String?,
        m2VideoStretch: String?,
        m2VideoResolution: String?
    ): String? {
        // M2 관련 설정이 활성화 된 경우에만 스트레치와 해상도를 추가로 만들어 준다.
        if ( TextUtils.equals(
                AppInfoSharedPreference.isEnabledVodM2(context),
                "Y"
            ) && fullVideoUrl != null && fullVideoUrl.isNotEmpty()) {
            // Result is M2 host + original URL. When stretch or resolution is given, M2_SUFFIX
            // follows, then each given value as its own "/"-prefixed segment.
            var videoUrlBuilder = UrlHostConstants.getVideoM2Host() + fullVideoUrl

            // With both values null, the host-prefixed URL is returned without the suffix.
            if (m2VideoStretch != null || m2VideoResolution != null) {
                videoUrlBuilder += UrlHostConstants.M2_SUFFIX
                if (m2VideoStretch != null) {
                    videoUrlBuilder += "/" + String.format(UrlHostConstants.M2_STRETCH_FORMAT, m2VideoStretch)
                }

                if (m2VideoResolution != null) {
                    videoUrlBuilder += "/" + String.format(UrlHostConstants.M2_RESOLUTION_FORMAT, m2VideoResolution)
                }
            }
            return videoUrlBuilder
        } else {
            // When M2 is disabled or the URL is null or empty, the input is returned unchanged.
            return fullVideoUrl
        }
    }

    /**
     * 이미지 사이즈 조절을 위해 만들어진 VThumbor URL에
     * 원하는 동영상 URL을 붙여 변환된 동영상 URL을 반환한다.
     *
     * @param videoUrl 동영상 URL
     * @return String 변환된 동영상 URL
     */
    fun getVideoThumborUrl(
        videoUrl: String?
    ): String? {
        // Null input yields null.
        videoUrl ?: return null

        val serverStage = DebugUtil.getServerStatus(CJmallApplication.instance)

        // Only "live" and "stage" use the production host. Every other status, including
        // unexpected ones, uses the dev host.
        return when (serverStage) {
            "live", "stage" ->
                V_THUMBOR_URL + videoUrl
            else -> V_THUMBOR_DEV_URL + videoUrl
        }
    }
}
