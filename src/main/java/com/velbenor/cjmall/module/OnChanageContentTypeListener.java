/*
 * Callback that receives a content value, its on and off image URLs, and three click codes.
 */
package com.velbenor.cjmall.module;

public interface OnChanageContentTypeListener {
    public void onChange(String contVal, String contOnImgFileUrl, String contOffImgFileUrl,String tbimgClickCd,String tbtexClickCd, String homeTabClickCd);
}
