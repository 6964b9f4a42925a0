/*
 * Sends video-player interaction analytics events through one shared LogVideo instance. Each
 * public method builds a pipe-separated depth7 label, adds a gallery segment when
 * isGalleryViewType matches, and looks up that event's click code in clickCdMap. It then passes
 * both to one of three private senders. Every sender returns without sending when playerModel is
 * null. Otherwise each one fills a new GAModuleModel through clone from the player's gaModuleModel
 * and adds the vmId dimension.
 */
package com.velbenor.log.common.player

import android.content.Context
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.util.VideoUtil
import java.util.HashMap

class LogVideo private constructor() {

    companion object {
        /**
         * Created on the first getInstance call and held in the companion, so later calls reuse
         * it; the private constructor leaves getInstance as the only way to get one.
         */
        private var instance: LogVideo? = null

        @JvmStatic
        fun getInstance(): LogVideo {
            if (instance == null) {
                instance = LogVideo()
            }

            return instance!!
        }
    }

    /**
     * Keeps whatever link and item info the cloned module model carries; only
     * sendProductLiveLogAndGA sends its event tag through this path.
     */
    private fun sendGA(playerModel: VideoPlayerModel?, depth7: String, gaActionType: String, clickCodeActCode: String, clickCd: String?) {
        if(playerModel == null) {
            return
        }
        
        GAModuleModel().clone(playerModel.gaModuleModel)
            .addDimensions(GAKey.VOD_CD_85, playerModel.vmId)
            .sendModuleEventTag(depth7, null, gaActionType, clickCodeActCode, clickCd)
    }

    /**
     * Sends an ecommerce hit built from the same cloned model and vmId dimension as sendGA, with
     * no depth7 label or click code.
     */
    private fun sendEcommerce(playerModel: VideoPlayerModel?) {
        if(playerModel == null) {
            return
        }

        GAModuleModel().clone(playerModel.gaModuleModel)
            .addDimensions(GAKey.VOD_CD_85, playerModel.vmId)
            .sendModuleEcommerce()
    }

    /**
     * Matches sendGA except that all three link-type and item values are set to null before
     * sending; every public method except sendProductLiveLogAndGA goes through here.
     */
    private fun sendGAWithoutItemInfo(playerModel: VideoPlayerModel?, depth7: String, gaActionType: String, clickCodeActCode: String, clickCd: String?) {
        if(playerModel == null) {
            return
        }

        GAModuleModel().clone(playerModel.gaModuleModel)
            .setGALinkTpNItemInfo(null, null, null)
            .addDimensions(GAKey.VOD_CD_85, playerModel.vmId)
            .sendModuleEventTag(depth7, null, gaActionType, clickCodeActCode, clickCd)
    }

    /**
     * Returns true only when the value under video_module_type_code is exactly DM0044B_GALLERY; a
     * null map or a missing key gives false.
     */
    fun isGalleryViewType(clickCdMap: HashMap<String, String>?): Boolean {
        clickCdMap ?: return false
        return clickCdMap["video_module_type_code"] == "DM0044B_GALLERY"
    }

    /**
     * 자동 재생
     */
    fun sendAutoPlayGA(playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        // clickCd is an empty string when clickCdMap is null, but null when the map exists without
        // video_autoplay, so the two cases reach sendModuleEventTag differently.
        sendGAWithoutItemInfo(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|자동플레이" else "동영상|자동플레이",
            gaActionType = "자동액션",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_autoplay"] else ""
        )
    }

    /**
     * 자동 중지
     */
    fun sendAutoStopGA(playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        // Mirrors sendAutoPlayGA with the auto-stop label and the video_autostop key; these two
        // are the only events sent with the automatic action type instead of the click type.
        sendGAWithoutItemInfo(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|자동종료" else "동영상|자동종료",
            gaActionType = "자동액션",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_autostop"] else ""
        )
    }

    /**
     * 모바일 네트워크 취소
     */
    fun sendCancelMobileNetworkLiveLogAndGA(context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        sendGAWithoutItemInfo(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|LTE취소" else "동영상|LTE취소",
            gaActionType = "클릭",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_network_cancel"] else ""
        )
    }

    /**
     * 모바일 네트워크 허용
     */
    fun sendConfirmMobileNetworkLiveLogAndGA(context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        // Counterpart of the cancel event, read from video_network_confirm and sent with the click
        // action type.
        sendGAWithoutItemInfo(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|LTE허용" else "동영상|LTE허용",
            gaActionType = "클릭",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_network_confirm"] else ""
        )
    }

    /**
     * 일시정지
     */
    fun sendPauseLiveLogAndGA(context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        sendGAWithoutItemInfo(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|일시정지" else "동영상|일시정지",
            gaActionType = "클릭",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_stop"] else ""
        )
    }

    /**
     * 플레이버튼
     */
    fun sendPlayLiveLogAndGA(context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        sendGAWithoutItemInfo(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|플레이버튼" else "동영상|플레이버튼",
            gaActionType = "클릭",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_play"] else ""
        )
    }

    /**
     * 상품보기버튼
     */
    fun sendProductLiveLogAndGA(context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        // Sent through sendGA so the module model's item and link info stay in the event, and
        // labelled as a page move rather than a click.
        sendGA(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|상품보기버튼" else "동영상|상품보기버튼",
            gaActionType = "페이지이동",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_item"] else ""
        )
        // Runs after the event tag and also returns early on a null playerModel, so a missing
        // model sends neither hit.
        sendEcommerce(playerModel)
    }

    /**
     * 리플레이
     */
    fun sendReplayLiveLogAndGA(context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        sendGAWithoutItemInfo(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|리플레이" else "동영상|리플레이",
            gaActionType = "클릭",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_replay"] else ""
        )
    }

    /**
     * 화면 전환
     */
    fun sendToggleFullScreenLiveLogAndGA(context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        var depth7: String
        var clickCd: String

        // Label and key come from VideoUtil.isFullScreen at the time of the call; for example, a
        // gallery player already in full screen logs 동영상|갤러리뷰|작게보기 with key video_smallscreen, and
        // otherwise the enlarge label with video_fullscreen.
        if(VideoUtil.isFullScreen(context)) {
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|작게보기" else "동영상|작게보기"
            clickCd = "video_smallscreen"
        } else {
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|확대보기" else "동영상|확대보기"
            clickCd = "video_fullscreen"
        }

        // The clickCd variable holds the map key chosen above; the value sent is the entry under
        // that key, or an empty string when clickCdMap is null.
        sendGAWithoutItemInfo(
                playerModel = playerModel,
                depth7 = depth7,
                gaActionType = "클릭",
                clickCodeActCode = "click",
                clickCd = if (clickCdMap != null) clickCdMap[clickCd] else ""
        )
    }

    /**
     * 음소거
     */
    fun sendToggleMuteLiveLogAndGA(isMute: Boolean, context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        // Both label and key follow isMute: isMute true on a gallery player gives 동영상|갤러리뷰|소리끄기
        // and key video_soundoff; false gives the sound-on label and video_soundon.
        sendGAWithoutItemInfo(
                playerModel = playerModel,
                depth7 = if (isMute) { if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|소리끄기" else "동영상|소리끄기" }
                        else { if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|소리켜기" else "동영상|소리켜기" },
                gaActionType = "클릭",
                clickCodeActCode = "click",
                clickCd = if (clickCdMap != null) clickCdMap[if (isMute) "video_soundoff" else "video_soundon"] else ""
        )

    }

    /**
     * 재생 SeekBar 터치
     */
    fun sendTouchSeekBarLiveLogAndGA(context: Context, playerModel: VideoPlayerModel?, clickCdMap: HashMap<String, String>?) {
        // Logged as a click on the playback bar under key video_playbar; the event includes no
        // seek position.
        sendGAWithoutItemInfo(
            playerModel = playerModel,
            depth7 = if (isGalleryViewType(clickCdMap)) "동영상|갤러리뷰|재생상태바" else "동영상|재생상태바",
            gaActionType = "클릭",
            clickCodeActCode = "click",
            clickCd = if (clickCdMap != null) clickCdMap["video_playbar"] else ""
        )
    }
}
