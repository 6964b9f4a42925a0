/*
 * Configures a VodDetailActivity from its launch Intent and builds the click-code map used for
 * player tracking. startActivity reads the start case, VOD code, playback position and video model
 * from the Intent extras, then calls the activity's setup methods in an order that depends on how
 * the screen was opened. For the picture-in-picture case it reuses cached detail and related data
 * from PipDataStoreManager when available and calls the API otherwise. Nothing happens unless the
 * Context given to the constructor is a VodDetailActivity.
 */
package com.velbenor.cjmall.voddetail.manager;

import android.content.Context;
import android.content.Intent;

import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;

import java.util.HashMap;

/**
 * 비디오 상세화면 비즈니스 로직
 */

public class VodDetailManager {

    private static final String TAG = "VodDetailManager";

    private Context mContext;

    /**
     * Values of the "startCase" Intent extra; START_CASE_OTHER is also the default when the extra
     * is absent.
     */
    public static final int START_CASE_MODULE = 1;
    public static final int START_CASE_PIP = 2;
    public static final int START_CASE_NEXT_VOD = 3;
    public static final int START_CASE_OTHER = 4;

    public VodDetailManager(Context context) {
        mContext = context;
    }

    /**
     * null 체크
     * @param array
     */
    private boolean checkListContainsNull(Object[] array) {
        if(array == null || array.length == 0) {
            return true;
        }

        for(Object object : array) {
            if(object == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * The serialized "videoData" extra wins over building a fresh model from vodCode; null comes
     * back only when that extra is present but holds null.
     */
    private VideoPlayerModel getVideoInfo(Intent intent, String vodCode) {
        VideoPlayerModel videoPlayerModel;

        if (intent.hasExtra("videoData")) {
            videoPlayerModel = (VideoPlayerModel) intent.getSerializableExtra("videoData");
        } else {
            videoPlayerModel = new VideoPlayerModel(vodCode);
        }

        if (videoPlayerModel == null) {
            return null;
        }

        // productLinkUrl is blanked on every returned model, including one passed in through the
        // Intent.
        videoPlayerModel.productLinkUrl = "";
        return videoPlayerModel;
    }

    /**
     * 클릭코드 생성
     * @param vodCode
     */
    public HashMap<String, String> generateVodClickCode(String vodCode, String appPath) {
        HashMap<String, String> clickCodePathVariables = new HashMap<>();

        clickCodePathVariables.put("video_appPath", appPath);
        clickCodePathVariables.put("video_vodcd", vodCode);
        clickCodePathVariables.put("video_playbar", String.format("%s%s", "VIPP____player____", "playbar"));
        clickCodePathVariables.put("video_replay", String.format("%s%s", "VIPP____player____", "rplay"));
        clickCodePathVariables.put("video_stop", String.format("%s%s", "VIPP____player____", "stop"));
        clickCodePathVariables.put("video_play", String.format("%s%s", "VIPP____player____", "play"));
        clickCodePathVariables.put("video_fullscreen", String.format("%s%s", "VIPP____player____", "big"));
        clickCodePathVariables.put("video_smallscreen", String.format("%s%s", "VIPP____player____", "small"));
        clickCodePathVariables.put("video_soundoff", String.format("%s%s", "VIPP____player____", "soff"));
        clickCodePathVariables.put("video_soundon", String.format("%s%s", "VIPP____player____", "son"));
        clickCodePathVariables.put("video_network_confirm", String.format("%s%s", "VIPP____player____", "ltepermit"));
        clickCodePathVariables.put("video_network_cancel", String.format("%s%s", "VIPP____player____", "ltecancel"));
        clickCodePathVariables.put("video_autoplay", String.format("%s%s", "VIPP____player____", "autoplay"));
        clickCodePathVariables.put("video_contiuousplay", String.format("%s%s", "VIPP____player____", "contiplay"));
        clickCodePathVariables.put("video_continuousplay_cancel", String.format("%s%s", "VIPP____player____", "contiplayc"));
        clickCodePathVariables.put("video_back", String.format("%s%s", "VIPP____player____", "back"));
        clickCodePathVariables.put("video_pip", String.format("%s%s", "VIPP____player____", "pipbt"));
        clickCodePathVariables.put("video_prevvod", String.format("%s%s", "VIPP____player____", "prevod"));
        clickCodePathVariables.put("video_nextvod", String.format("%s%s", "VIPP____player____", "nextvod"));
        clickCodePathVariables.put("video_autostop", String.format("%s%s", "VIPP____player____", "autostop"));
        clickCodePathVariables.put("clickCd", "VIPP____player____");

        return clickCodePathVariables;
    }

    public void startActivity(Intent intent) {

        if(!(mContext instanceof VodDetailActivity)) {
            return;
        }

        VodDetailActivity vodDetailActivity = (VodDetailActivity) mContext;

        /** intent 값들을 안전하게 가져오기 위함 */
        int startCase = intent.getIntExtra("startCase", START_CASE_OTHER);

        // Stays empty when the extra is missing, and that empty code is still passed to the API
        // calls below.
        String vodCode = "";
        if(intent.hasExtra("vodCd")) {
            vodCode = intent.getStringExtra("vodCd");
        }

        long currentPosition = intent.getLongExtra("videoCurrentPosition", 0L);

        final VideoPlayerModel videoPlayerModel = getVideoInfo(intent, vodCode);

        if(intent.hasExtra("anchor")) {
            vodDetailActivity.setAnchorMode(intent.getStringExtra("anchor"));
        }

        vodDetailActivity.setExpandedVideoView(true);

        switch(startCase) {
            case START_CASE_MODULE:
                vodDetailActivity.hideSystemUI();
                vodDetailActivity.setViewAlpha(1.0f);
                vodDetailActivity.setEnterAnimation(intent, false);
                vodDetailActivity.setVideoPlayer(videoPlayerModel);
                vodDetailActivity.getVodDataFromApi(vodCode, startCase);
                vodDetailActivity.prepareVideo(currentPosition);
                break;

            case START_CASE_PIP:
                // Compares against the start case the activity already holds: if it was already
                // PIP the view stays visible with no transition flag, otherwise it starts
                // transparent and the enter animation gets true.
                boolean isPipStart = ((VodDetailActivity) mContext).getDetailStartCase() == START_CASE_PIP;

                if(isPipStart) {
                    vodDetailActivity.setViewAlpha(1.0f);
                } else {
                    vodDetailActivity.setViewAlpha(0.0f);
                }

                vodDetailActivity.setVideoPlayer(videoPlayerModel);
                vodDetailActivity.setEnterAnimation(intent, !isPipStart);

                if(intent.hasExtra("videoPrevVodList")) {
                    vodDetailActivity.setPrevVodList(intent.getStringArrayListExtra("videoPrevVodList"));
                }

                if(intent.hasExtra("continuousState")) {
                    vodDetailActivity.setContinuousPlay(intent.getBooleanExtra("continuousState", true));
                }

                // The cached array is read as index 0 VodDetailModel and index 1 RelatedVodModel;
                // both must be non-null or the data is fetched again.
                Object[] pipDataStoreData = PipDataStoreManager.getMappingDataWithVodCd(vodCode);
                if(!checkListContainsNull(pipDataStoreData))  {
                    VodDetailModel model = (VodDetailModel) pipDataStoreData[0];
                    RelatedVodModel related = (RelatedVodModel) pipDataStoreData[1];
                    vodDetailActivity.setVodDetailModel(model, related);
                    vodDetailActivity.setContentData(START_CASE_PIP);
                }else {
                    vodDetailActivity.getVodDataFromApi(vodCode, startCase);
                }
                break;

            // The video is prepared before the new VOD's data is requested, so playback can start
            // from currentPosition while details load.
            case START_CASE_NEXT_VOD:
                vodDetailActivity.hideSystemUI();
                vodDetailActivity.setViewAlpha(1.0f);
                vodDetailActivity.setVideoPlayer(videoPlayerModel);
                vodDetailActivity.prepareVideo(currentPosition);

                // getBooleanExtra defaults to false, so only an explicit true stores the current
                // VOD in the previous list.
                if(intent.hasExtra("detailStorePrevList")
                        && intent.getBooleanExtra("detailStorePrevList", false)) {
                    // VOD 상세페이지로 이동했을때 현재페이지를 리스트에 저장하도록함
                    vodDetailActivity.storeNowVodInPrevList();
                }

                vodDetailActivity.getVodDataFromApi(vodCode, startCase);
                break;

            // No video player model is set and no playback prepared here; only the screen setup
            // and the data request run.
            case START_CASE_OTHER:
                vodDetailActivity.hideSystemUI();
                vodDetailActivity.setViewAlpha(1.0f);
                vodDetailActivity.setEnterAnimation(intent, false);
                vodDetailActivity.getVodDataFromApi(vodCode, startCase);
                break;
        }

    }

}
