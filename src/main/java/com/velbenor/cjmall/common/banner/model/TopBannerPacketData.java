package com.velbenor.cjmall.common.banner.model;

import java.io.Serializable;

/**
 * API를 통해 받은 최상단 배너 정보를 담는 그릇
 */
public class TopBannerPacketData implements Serializable {

    /**
     * Only "1" counts as success, and only that response is cached by TopBannerApiTask.
     */
    public String code;    // 정상(1)
    public Result result;

    // 최상단 배너 정보를 담은 객체
    public class Result implements Serializable {

        public TopBannerInfo topBannerInfo;
    }

    public class TopBannerInfo implements Serializable {

        public String seq;          // 순번
        public String imgUrl;       // 이미지 Url
        public String linkUrl;      // 링크 Url
        public String linkYn;       // 이미지 클릭 여부
        public String title;        // 타이틀
    }
}
