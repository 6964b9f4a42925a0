/*
 * Holds everything the player needs for one video: the low and high quality stream URLs, picture
 * sizes, ratio, thumbnail, duration and analytics models. Each constructor copies fields from one
 * kind of source model, so a list item, a detail page or a continuous-play entry can all be handed
 * to the same player code. getContentType then picks LIVE, VOD_CACHE or VOD from isLive,
 * durationTime and the cache settings stored in shared preferences. durationTime and remainTime
 * are ObservableLong and the class extends BaseObservable, so bound views can follow them as they
 * change.
 */
package com.velbenor.cjmall.voddetail.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableLong;

import com.velbenor.cjmall.appInfo.model.VodPlayerCache;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.analytics.ga.model.GABaseModel;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.model.VideoModel;
import com.velbenor.cjmall.module.model.video.VodInfo;
import com.velbenor.cjmall.module.model.vod.ContinuousPlayVideoModel;
import com.velbenor.cjmall.module.model.vod.MixedModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.transformation.BaseScaleTransformation;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class VideoPlayerModel extends BaseObservable implements Serializable {
    
    /**
     * 9 / 16f is 0.5625 and 16 / 9f is about 1.778; each float has a matching string form below,
     * with "16:9" going with 0.5625 and "9:16" with 1.778.
     */
    public static final float VIDEO_VIEW_RATIO = 9 / 16f;
    public static final float VIDEO_VIEW_RATIO_PORTRAIT = 16 / 9f;
    public static final String VIDEO_VIEW_RATIO_STRING = "16:9";    
    public static final String VIDEO_VIEW_RATIO_PORTRAIT_STRING = "9:16";
    
    
    /**
     * Quality labels as plain strings; the quality field below is a free String and none of the
     * constructors here sets it.
     */
    public static final String QUALITY_AUTO = "auto";
    public static final String QUALITY_FHD = "FHD";
    public static final String QUALITY_HD = "HD";
    public static final String QUALITY_SD = "SD";


    /**
     * Only the VodInfo constructors set this, from their argument; every other path keeps false.
     */
    public boolean useHighVod = false;
    public Drawable defaultImgUrl;
    public boolean isFullBottomCrop;
    public BaseScaleTransformation scaleTransformation;
    public Integer defaultBgDimColor;    


    public boolean isLive;
    public String vmId;
    /**
     * The related-video constructor passes both URLs through CommonUtil.appendHttpNotNull, the
     * others copy them as they come, and the VodInfo constructors put the same URL into both
     * fields.
     */
    public String encVodUrlLow; // vodUrl
    public String encVodUrlHigh;
    public String vmRatio;
    public String pgmCd;
    public String bdCd;
    public String screenSizeXLow;
    public String screenSizeYLow;
    public String screenSizeXHigh;
    public String screenSizeYHigh;
    public String thumbImgUrl;  // vodThumbImgUrl
    public String vmTitle;  // vodTitle
    public String pgmName;
    public String subButtonLinkUrl;
    public String quality;
    public String moduleTpCd;
    public String scrnTpCd;

    public String vmGrdCd;


    public String homeTabId;
    public long serverTimeGap;
    public long scheduleStrTime;
    public long scheduleEndTime;


    public ImageView.ScaleType thumbImgScaleType;

    public boolean isUseCache;

    public boolean isVertical;

    public String useYn;
    public int wdhPixRt;
    public int hgtPixRt;


    /**
     * Duration in milliseconds, parsed from a string by ConvertUtil.stringToLong in each
     * constructor that has a duration; getContentType reads it to choose cache playback.
     */
    public ObservableLong durationTime = new ObservableLong(0L);

    public String productLinkUrl;
    /**
     * EXO unless a caller sets another player type after construction.
     */
    public CommonPlayerFactory.PlayerType playerType = CommonPlayerFactory.PlayerType.EXO;

    /**
     * 이 데이터의 콘텐츠 타입을 리턴한다.
     *
     * @param context
     * @return ContentType (VOD , VOD_CACHE, LIVE)
     */
    public CommonPlayerFactory.ContentType getContentType(Context context) {
        // VOD is the fallback: it is returned when the video is not live and the cache checks
        // below do not all pass.
        CommonPlayerFactory.ContentType contentType = CommonPlayerFactory.ContentType.VOD;
        if(isLive){
            contentType = CommonPlayerFactory.ContentType.LIVE;
        }else{
            // toSeconds truncates, so 90,500 ms becomes 90 s and anything under 1,000 ms becomes
            // 0, which then fails the durationSecond > 0 test.
            long durationSecond = TimeUnit.MILLISECONDS.toSeconds(durationTime.get());
            VodPlayerCache vodCacheMaxDurTime = AppInfoSharedPreference.getVodPlayerCache(context);

            // 디버그 설정이 켜져 있거나 캐시 사용 설정이 "Y"이면, 최대 길이보다 짧은 영상만 캐시 재생한다.
            if (vodCacheMaxDurTime != null
                    && (DebugUtil.isEnabledVodCache(context) || TextUtils.equals(vodCacheMaxDurTime.getUseYn(), "Y"))) {
                // A null limit turns caching off. The comparison is strict: with a limit of 120, a
                // 90 s clip gets VOD_CACHE, but a 120 s clip stays VOD.
                Long maxDurationInSeconds = vodCacheMaxDurTime.getMaxDurationInSeconds();
                if (maxDurationInSeconds != null && durationSecond > 0 && durationSecond < maxDurationInSeconds) {
                    contentType = CommonPlayerFactory.ContentType.VOD_CACHE;
                }
            }
        }

        return contentType;
    }

    /**
     * Starts at 0; no constructor here sets it.
     */
    public ObservableLong remainTime = new ObservableLong(0L);

    public boolean isMuteVideo = false; // mute를 실행하냐의 여부
    public Boolean enableProgressBar = true;    // 하단의 기본 프로그래시브 바를 출력하냐의 여부
    /**
     * Starts as DEFAULT and no constructor changes it.
     */
    public PlayerInterface.Popup5GLTEViewType popup5GLTEViewType = PlayerInterface.Popup5GLTEViewType.DEFAULT;


    public boolean isAdminAutoPlay = false;

    /**
     * Leaves every field at its declared default: not live, EXO player, sound on, progress bar on,
     * and no analytics model.
     */
    public VideoPlayerModel() {
    }

    // Detail 페이지 일 경우
    public VideoPlayerModel(VodDetailModel vodDetailModel) {
        if (vodDetailModel == null) {
            return;
        }

        isLive = false;
        encVodUrlLow = vodDetailModel.encVodUrlLow;
        encVodUrlHigh = vodDetailModel.encVodUrlHigh;
        vmRatio = vodDetailModel.vmRatio;
        bdCd = vodDetailModel.pgmCd;
        vmId = vodDetailModel.vmId;
        screenSizeXHigh = vodDetailModel.screenSizeXHigh;
        screenSizeYHigh = vodDetailModel.screenSizeYHigh;
        screenSizeXLow = vodDetailModel.screenSizeXLow;
        screenSizeYLow = vodDetailModel.screenSizeYLow;
        vmGrdCd = vodDetailModel.vmGrdCd;
        thumbImgUrl = vodDetailModel.thumbImgUrl;
        durationTime.set(ConvertUtil.stringToLong(vodDetailModel.vmTotalMs));
        vmTitle = vodDetailModel.vmTitle;
        useYn = vodDetailModel.useYn;

        // Uses the same fixed category and action as the vmId and related-video constructors.
        gaCommonModel = new GACommonModel()
                .setEventCategory("동영상상세", null, null)
                .setEventAction(null, "player", "플레이어");
    }

    /**
     * Fills only vmId and the analytics model, so URLs, sizes and duration stay empty until set
     * elsewhere.
     */
    public VideoPlayerModel(String vmId) {
        if (vmId == null) {
            return;
        }

        this.vmId = vmId;

        gaCommonModel = new GACommonModel()
                .setEventCategory("동영상상세", null, null)
                .setEventAction(null, "player", "플레이어");
    }

    // 연관 동영상 Model
    public VideoPlayerModel(RelatedVodModel.RelationVodList model) {
        if (model == null) {
            return;
        }

        isLive = false;
        encVodUrlLow = CommonUtil.appendHttpNotNull(model.encVodUrlLow);    // 저화질 url
        encVodUrlHigh = CommonUtil.appendHttpNotNull(model.encVodUrlHigh);  // 고화질 url
        vmRatio = model.vmRatio;
        bdCd = model.pgmCd;
        vmId = model.vmId;
        screenSizeXHigh = model.screenSizeXHigh;
        screenSizeYHigh = model.screenSizeYHigh;
        screenSizeXLow = model.screenSizeXLow;
        screenSizeYLow = model.screenSizeYLow;
        vmGrdCd = model.vmGrdCd;
        thumbImgUrl = CommonUtil.appendHttpNotNull(model.thumbImgUrl);
        durationTime.set(ConvertUtil.stringToLong(model.vmTotalMs));
        vmTitle = model.vmTitle;
        useYn = model.useYn;

        gaCommonModel = new GACommonModel()
                .setEventCategory("동영상상세", null, null)
                .setEventAction(null, "player", "플레이어");
    }


    /**
     * This tuple has no high quality URL or size fields, so encVodUrlHigh and the screen sizes
     * stay null. The id comes from contVal and no analytics model is attached.
     */
    public VideoPlayerModel(VideoModel.ContentsApiTuple model) {
        if (model == null) {
            return;
        }

        isLive = false;
        encVodUrlLow = model.vodUrlIphone;    // 저화질 url
        vmId = model.contVal;
        thumbImgUrl = model.thumbImgUrl;
        durationTime.set(ConvertUtil.stringToLong(model.vodMvDur));
        vmTitle = model.vodTitle;
        vmRatio = model.vmRatio;
        productLinkUrl = model.contLinkUrl;
    }


    // 추천 동영상 Model
    public VideoPlayerModel(MixedModel.ContentsApiTuple model, GABaseModel gaBaseModel) {
        if (model == null) {
            return;
        }

        isLive = false;
        encVodUrlLow = model.encVodUrlLow;    // 저화질 url
        encVodUrlHigh = model.encVodUrlHigh; // 고화질 url
        vmRatio = model.vmRatio;
        vmId = model.contVal;
        screenSizeXHigh = model.screenSizeXHigh;
        screenSizeYHigh = model.screenSizeYHigh;
        screenSizeXLow = model.screenSizeXLow;
        screenSizeYLow = model.screenSizeYLow;
        vmGrdCd = model.vmGrdCd;
        thumbImgUrl = model.vmThumbImgUrl;
        durationTime.set(ConvertUtil.stringToLong(model.vmTotalMs));
        vmTitle = model.vmTitle;

        productLinkUrl = model.contLinkUrl;

        if (gaBaseModel instanceof GAModuleModel) {
            this.gaModuleModel = (GAModuleModel) gaBaseModel;
        } else if (gaBaseModel instanceof GACommonModel) {
            this.gaCommonModel = (GACommonModel) gaBaseModel;
        }
    }

    // 연속 재생 Model
    public VideoPlayerModel(ContinuousPlayVideoModel.VideoTuple model, GABaseModel gaBaseModel) {
        if (model == null) {
            return;
        }

        isLive = false;
        encVodUrlLow = model.encVodUrlLow;
        encVodUrlHigh = model.encVodUrlHigh;
        vmRatio = model.vmRatio;
        vmId = model.contVal;
        screenSizeXHigh = model.screenSizeXHigh;
        screenSizeYHigh = model.screenSizeYHigh;
        screenSizeXLow = model.screenSizeXLow;
        screenSizeYLow = model.screenSizeYLow;
        vmGrdCd = model.vmGrdCd;
        thumbImgUrl = model.vmThumbImgUrl;
        durationTime.set(ConvertUtil.stringToLong(model.vmTotalMs));
        vmTitle = model.vmTitle;

        productLinkUrl = model.contLinkUrl;


        if (gaBaseModel == null) {
            return;
        }

        if (gaBaseModel instanceof GAModuleModel) {
            this.gaModuleModel = (GAModuleModel) gaBaseModel;
        } else if (gaBaseModel instanceof GACommonModel) {
            this.gaCommonModel = (GACommonModel) gaBaseModel;
        }
    }

    /**
     * The constructors that take a GABaseModel set at most one of these; the detail, vmId and
     * related-video constructors set only gaCommonModel.
     */
    public GAModuleModel gaModuleModel;
    public GACommonModel gaCommonModel;

    /**
     * Puts the single VodInfo URL into both quality fields, so useHighVod does not change which
     * stream is played. The video is muted and the progress bar is shown.
     */
    public VideoPlayerModel(VodInfo vodInfo, Boolean useHighVod, GAModuleModel gaModuleModel, BaseScaleTransformation baseScaleTransformation) {
        this.vmId = vodInfo.getVodId();
        this.gaModuleModel = gaModuleModel;
        this.isLive = false;
        this.useHighVod = useHighVod;
        this.encVodUrlLow = vodInfo.getVodUrl();    // 저화질
        this.encVodUrlHigh = vodInfo.getVodUrl();   // 고화질
        this.thumbImgUrl = vodInfo.getVodThumbImgUrl();
        this.vmRatio = vodInfo.getVodRatio();
        this.durationTime.set(ConvertUtil.stringToLong(vodInfo.getVodTotalMs()));
        this.isMuteVideo = true;
        this.enableProgressBar = true;
        this.scaleTransformation = baseScaleTransformation;
    }

    /**
     * Same mapping as the constructor above, plus the scale type used for the thumbnail image.
     */
    public VideoPlayerModel(VodInfo vodInfo, Boolean useHighVod, GAModuleModel gaModuleModel, BaseScaleTransformation baseScaleTransformation, ImageView.ScaleType scaleType) {
        this.vmId = vodInfo.getVodId();
        this.gaModuleModel = gaModuleModel;
        this.isLive = false;
        this.useHighVod = useHighVod;
        this.encVodUrlLow = vodInfo.getVodUrl();    // 저화질
        this.encVodUrlHigh = vodInfo.getVodUrl();   // 고화질
        this.thumbImgUrl = vodInfo.getVodThumbImgUrl();
        this.vmRatio = vodInfo.getVodRatio();
        this.durationTime.set(ConvertUtil.stringToLong(vodInfo.getVodTotalMs()));
        this.isMuteVideo = true;
        this.enableProgressBar = true;
        this.scaleTransformation = baseScaleTransformation;

        this.thumbImgScaleType = scaleType;
    }
}
