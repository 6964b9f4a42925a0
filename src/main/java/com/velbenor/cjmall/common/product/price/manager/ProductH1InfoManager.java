/*
 * Derives display flags and values for a product price block of type "oclock_deal" and stores the
 * values in a ProductH1InfoData. Callers construct it with a type, call initInfo with the raw
 * strings, then read the isShow flags and getInfoData. sortPrice runs first because the later flag
 * decisions read the lowest and highest prices it stores. A null type or any other type leaves
 * every flag false and the data untouched.
 */
package com.velbenor.cjmall.common.product.price.manager;

import android.text.TextUtils;

import com.velbenor.cjmall.common.product.price.model.ProductH1InfoData;
import com.velbenor.cjmall.common.utils.ConvertUtil;

public class ProductH1InfoManager {

    private boolean isShowLowestPriceMiddleLine;
    private boolean isShowSaleRate;
    private boolean isShowPriceTitle;
    private boolean isShowOrderCount; // 판매수량 출력할지 결정
    private boolean isShowInfo;

    /**
     * Created in the constructor and returned by getInfoData as the same object, so callers see
     * every value stored here.
     */
    private ProductH1InfoData mInfoData;
    private String mType;
    private boolean isShowDepartmentstoreName;

    public ProductH1InfoManager(String type) {
        mInfoData = new ProductH1InfoData();
        mType = type;
    }

    /**
     * 타입에 따라 사용되는 정보를 초기화 한다.
     */
    public void initInfo(String realPrice, String salePrice, String marketPrice, String rate, String orderCount,
                         String departmentstoreName) {
        // A null or unrecognised type does nothing, so the flags keep their default of false.
        if (mType != null) {
            if ("oclock_deal".equalsIgnoreCase(mType)) {
                initOClockDealViewInfo(realPrice, salePrice, marketPrice, rate, orderCount, departmentstoreName);
            }
        }
    }

    /**
     * 원클럭딜 정보를 초기화한다.
     */
    private void initOClockDealViewInfo(String realPrice, String salePrice, String marketPrice, String rate, String orderCount,
                                        String departmentstoreName) {
        // 가격을 분류한다.
        sortPrice(realPrice, salePrice, marketPrice);

        //가장 높은 가격과 가장 낮은 가격이 모두 없으면 가격리스트를 보여주지 않는다.
        if (!ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) && !ConvertUtil.isNotEmpty(mInfoData.getLowestNum())) {
            setShowInfo(false);
        } else {
            setShowInfo(true);
        }

        // Compares the derived highest-price text with the raw market text. When market is the
        // highest, the strike line needs a non-empty rate. Otherwise any market value that passes
        // ConvertUtil.isNotEmpty turns the line on, for example real 12000 above market 10000.
        if (ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) && mInfoData.getHightestNum().equals(marketPrice)) {
            if (TextUtils.isEmpty(rate)) {
                setShowLowestPriceMiddleLine(false);
            } else {
                setShowLowestPriceMiddleLine(true);
            }
        } else if (ConvertUtil.isNotEmpty(marketPrice)) { //상품의 정상가가 유효하면 중간라인을 보여준다
            setShowLowestPriceMiddleLine(true);
        } else { //그렇지 않으면 보여주지 않는다
            setShowLowestPriceMiddleLine(false);
        }

        //할인율이 없거나  100이거나 , 상품 정상가가 유효하지 않으면 보여주지 않는다
        if (!ConvertUtil.isNotEmpty(rate) || "100".equals(rate)) {
            setShowSaleRate(false);
        } else {
            if (ConvertUtil.isNotEmpty(marketPrice)) {
                setShowSaleRate(true);
                mInfoData.setSaleRate(rate);
            } else {
                setShowSaleRate(false);
            }
        }

        //판매수량이 없거나  공백인 경우, 백화점명을 보여준다
        if (ConvertUtil.isNotEmpty(orderCount)) {
            setShowOrderCount(true);
            mInfoData.setOrderCount(orderCount);
        } else {
            setShowOrderCount(false);
            if (TextUtils.isEmpty(departmentstoreName)) {
                setShowDepartmentstoreName(false);
            } else {
                setShowDepartmentstoreName(true);
                mInfoData.setDepartmentstoreName(departmentstoreName);
            }

        }
    }


    /**
     * 가격을 분류한다
     */
    private void sortPrice(String realPriceString, String salePriceString, String marketPriceString) {
        // Each string is parsed with 0 as the fallback, so 0 stands for a missing price in the
        // comparisons below.
        int realPrice = ConvertUtil.getIntegerParse(realPriceString, 0); // 판매가
        int salePrice = ConvertUtil.getIntegerParse(salePriceString, 0); // 행사가
        int marketPrice = ConvertUtil.getIntegerParse(marketPriceString, 0); // 정상가

        // A sale of 0 counts as absent, so the lowest falls back to real. With real 8000, sale
        // 7000 and market 10000, the lowest is sale 7000 and the highest is market 10000. Market
        // is never chosen as the lowest.
        if (realPrice >= salePrice) {
            if (salePrice != 0) {
                mInfoData.setLowestNum(ConvertUtil.getStringValue(salePrice, "0"));
            } else {
                mInfoData.setLowestNum(ConvertUtil.getStringValue(realPrice, "0"));
            }

            if (realPrice >= marketPrice) {
                mInfoData.setHightestNum(ConvertUtil.getStringValue(realPrice, "0"));
            } else {
                mInfoData.setHightestNum(ConvertUtil.getStringValue(marketPrice, "0"));
            }
        } else {
            // Sale is above real here. With real 8000, sale 9000 and market 0, the lowest is real
            // 8000 and the highest is sale 9000. With real 0, sale becomes the lowest as well.
            if (realPrice != 0) {
                mInfoData.setLowestNum(ConvertUtil.getStringValue(realPrice, "0"));
            } else {
                mInfoData.setLowestNum(ConvertUtil.getStringValue(salePrice, "0"));
            }

            if (salePrice > marketPrice) {
                mInfoData.setHightestNum(ConvertUtil.getStringValue(salePrice, "0"));
            } else {
                mInfoData.setHightestNum(ConvertUtil.getStringValue(marketPrice, "0"));
            }
        }
    }

    public ProductH1InfoData getInfoData() {
        return mInfoData;
    }

    public boolean isShowOrderCount() {
        return isShowOrderCount;
    }

    public void setShowOrderCount(boolean isShowOrderCount) {
        this.isShowOrderCount = isShowOrderCount;
    }

    public boolean isShowSaleRate() {
        return isShowSaleRate;
    }

    public void setShowSaleRate(boolean isShowSaleRate) {
        this.isShowSaleRate = isShowSaleRate;
    }

    public boolean isShowInfo() {
        return isShowInfo;
    }

    public void setShowInfo(boolean isShowPrice) {
        this.isShowInfo = isShowPrice;
    }

    public boolean isShowLowestPriceMiddleLine() {
        return isShowLowestPriceMiddleLine;
    }

    public void setShowLowestPriceMiddleLine(boolean isShowLowestPriceMiddleLine) {
        this.isShowLowestPriceMiddleLine = isShowLowestPriceMiddleLine;
    }

    public boolean isShowDepartmentstoreName() {
        return isShowDepartmentstoreName;
    }

    public void setShowDepartmentstoreName(boolean isShowDepartmentstoreName) {
        this.isShowDepartmentstoreName = isShowDepartmentstoreName;
    }
}
