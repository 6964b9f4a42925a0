/*
 * Gson model for a continuous-play video module: a module tuple with title and play-type settings,
 * plus a list of content tuples that each carry a list of VideoTuple entries. It extends VodModel,
 * so each VideoTuple reads and writes its liked state in the static map shared by every VodModel,
 * keyed by contVal.
 */
package com.velbenor.cjmall.module.model.vod;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContinuousPlayVideoModel extends VodModel {

    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
        public String tcmdClickCd;
        public String dpTit;
        public String dpTitLinkUrl;
        public String dpTitImgUrl;
        public String dpTitTpClsCd;
        public String dpTitUseYn;
        public AdminPlayType vlgimgPlayTpCd;  //채널의 비디오 재생타입 (자동 수동)
        public boolean isContinuousPlay;
    }

    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public ArrayList<VideoTuple> videoTupleList;

    }

    public static class VideoTuple {
        public Long dpCateContId;
        public Long insDtm;
        public int dpSeq;
        public String contVal;
        public String contDpSeq;
        public String contLinkUrl;
        public String vmTitle;
        public String vmGrdCd; //시청제한 등급
        public int vmHitCnt; //조회수
        public String vmHitCntTxt; //조회수 Text
        public int vmViewCnt;
        public String vmViewCntTxt;
        public int vmCmtCnt; //댓글수
        public String vmCmtCntTxt; //댓글수 Text
        public String lastTime; //최종 시청시간
        public String vmRatio;
        public String vmThumbImgUrl; //썸네일 이미지 URL
        public String vmTotalMs;
        public String vmLinkUrl;
        public String encVodUrlHigh;
        public String encVodUrlLow;
        public String screenSizeXHigh;
        public String screenSizeYHigh;
        public String screenSizeXLow;
        public String screenSizeYLow;
        public boolean isNew;
        public String clickCd;

        /**
         * Returns TRUE when contVal is marked liked in the shared map and null when it has no
         * entry, since a false state is stored by removing the key.
         */
        public Boolean getHitStatus() {
            return getVodHitStatus(contVal);
        }

        /**
         * Passing false removes contVal from the shared map rather than storing false, and
         * callbacks registered on that map are notified of either change.
         */
        public void setHitStatus(boolean isMiniPlayerHeart) {
            setVodHitStatus(contVal, isMiniPlayerHeart);
        }
    }

    @Override
    public String getModuleType() {
        return moduleApiTuple.dpModuleTpCd;
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null when the response carried no cateModuleApiTuple; otherwise returns the id
        // inherited from BaseModuleApiTupleModel, which may itself be null.
        if (moduleApiTuple == null) {
            return null;
        }
        return moduleApiTuple.dpCateModuleId;
    }

    public static class AdminPlayType {
        public String code;           //VlgImgPlayTpCd구분자 (AU:자동, MN:수동)
        public String enumValue;
        public String parentCode;
    }
}
