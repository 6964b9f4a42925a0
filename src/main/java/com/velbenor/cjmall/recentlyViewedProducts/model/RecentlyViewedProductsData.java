/*
 * Plain in-memory holder for one recently viewed product, with a getter and setter per field and
 * no logic. It mirrors the fields of RecentlyViewedProductsRealmData and adds expireDate, which
 * that Realm entity has no column for.
 */
package com.velbenor.cjmall.recentlyViewedProducts.model;

public class RecentlyViewedProductsData {

    /**
     * Unlike the Realm entity, nothing here makes this URL a unique key.
     */
    private String productsUrl;         // 상품 상세 웹 URL
    private String productsThumnailUrl; // 상품 썸네일 URL
    private String itemCode;            // 상품코드
    private String channelCode;         // 채널코드
    private String harmGrade;           // 청소년등급
    /**
     * Both times are primitive longs, so an unset value reads as 0 rather than null.
     */
    private long viewDate;              // 조회한 시간
    /**
     * Nothing in this class derives it from viewDate; callers set the two independently.
     */
    private long expireDate;            // 만료 시간

    /**
     * 상품 상세 웹 URL
     */
    public String getProductsUrl() {
        return productsUrl;
    }

    public void setProductsUrl(String productsUrl) {
        this.productsUrl = productsUrl;
    }

    /**
     * 상품 썸네일 URL
     */
    public String getProductsThumnailUrl() {
        return productsThumnailUrl;
    }

    public void setProductsThumnailUrl(String productsThumnailUrl) {
        this.productsThumnailUrl = productsThumnailUrl;
    }

    /**
     * 상품코드
     */
    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * 채널코드
     */
    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * 청소년 이용불가 등급
     */
    public String getHarmGrade() {
        return harmGrade;
    }

    public void setHarmGrade(String harmGrade) {
        this.harmGrade = harmGrade;
    }

    /**
     * 조회한 시간
     */
    public long getViewDate() {
        return viewDate;
    }

    public void setViewDate(long viewDate) {
        this.viewDate = viewDate;
    }

    /**
     * 만료 시간
     */
    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }
}
