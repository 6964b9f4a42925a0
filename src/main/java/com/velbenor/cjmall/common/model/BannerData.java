/*
 * Holds one banner from the portlet banner API response: a title, image and link addresses, an app
 * download address and a link_yn flag, all as strings.
 */
package com.velbenor.cjmall.common.model;

import java.io.Serializable;

/**
 * 포틀릿 배너 api 응답용 모델
 */
public class BannerData implements Serializable {

    private static final long serialVersionUID = -6158635641672163625L;

    public String title;
    public String img_url;
    public String link_url;
    public String appdown_url;
    public String link_yn;
}
