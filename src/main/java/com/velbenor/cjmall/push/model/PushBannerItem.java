package com.velbenor.cjmall.push.model;

import com.velbenor.common.model.BaseModel;

import java.util.List;

/**
 * Banner list response. dpSeq carries the display order, but this model does not sort result.list.
 */
public class PushBannerItem extends BaseModel {
    public Result result;

    public class Result {
        public List<BannerInfo> list;
    }

    public class BannerInfo {
        public String linkUrl; // 링크(htmlUrl,imageUrl) 있을 경우에만 설정, 응답값으로 던져준다.
        public String imageUrl;
        public int imageWidth;
        public int imageHeight;
        public String htmlUrl;
        public String bannerType; // 배너 종류(native,offerwall,category,brandcategory)
        public String bannerText; // 베너 텍스트
        public long bannerId; // 배너 고유번호
        public boolean newPageYn; //링크시 신규페이지 여부(Y,N)
        public int dpSeq; // 전시 순서
    }
}
