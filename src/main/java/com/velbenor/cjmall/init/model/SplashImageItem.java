package com.velbenor.cjmall.init.model;

import com.velbenor.common.model.BaseModel;

public class SplashImageItem extends BaseModel {
    public Result result;

    public class Result {
        /**
         * Every field is a plain string and stays null when the response omits its key.
         */
        public String img1Url;          // 첫번째
        public String img2Url;          // 두번째
        public String imgPath;          // Img Path
        public String imgDomain;        // Img Domain
        public String dispGbCd;         // 스플래쉬 노출 구분
        public String encVodUrlHigh;    // Vod High
        public String encVodUrlLow;     // Vod Low
    }
}
