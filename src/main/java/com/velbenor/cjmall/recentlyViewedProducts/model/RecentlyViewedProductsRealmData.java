/*
 * Realm-persisted row for one recently viewed product, stored by RecentlyViewedSaveTask in the
 * recentlyViewedProducts.realm database. That task looks rows up by productsUrl, sorts them by
 * viewDate newest first and caps the table at 30 rows, refreshing or overwriting rows rather than
 * adding duplicates.
 */
package com.velbenor.cjmall.recentlyViewedProducts.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RecentlyViewedProductsRealmData extends RealmObject {

    /**
     * Primary key: two rows can never share a product URL, which is why the save task queries by
     * this value before it creates a row.
     */
    @PrimaryKey
    private String productsUrl;         // 상품 상세 웹 URL
    private String productsThumnailUrl; // 상품 썸네일 URL
    private String itemCode;            // 상품코드
    private String channelCode;         // 채널코드
    private String harmGrade;           // 청소년등급
    /**
     * Epoch milliseconds from System.currentTimeMillis; the save task sorts on this field by name,
     * so renaming it breaks that sort.
     */
    private long viewDate;              // 조회한 시간

    /*
     * 상품 상세 웹 URL
     */
    public String getProductsUrl() {
        return productsUrl;
    }

    public void setProductsUrl(String productsUrl) {
        this.productsUrl = productsUrl;
    }

    /*
     * 상품 썸네일 URL
     */
    public String getProductsThumnailUrl() {
        return productsThumnailUrl;
    }

    public void setProductsThumnailUrl(String productsThumnailUrl) {
        this.productsThumnailUrl = productsThumnailUrl;
    }

    /*
     * 상품코드
     */
    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /*
     * 채널코드
     */
    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /*
     * 청소년 이용불가 등급
     */
    public String getHarmGrade() {
        return harmGrade;
    }

    public void setHarmGrade(String harmGrade) {
        this.harmGrade = harmGrade;
    }

    /*
     * 조회한 시간
     */
    public long getViewDate() {
        return viewDate;
    }

    public void setViewDate(long viewDate) {
        this.viewDate = viewDate;
    }
}
