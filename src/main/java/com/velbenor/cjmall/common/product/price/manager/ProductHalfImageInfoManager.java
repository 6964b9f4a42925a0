/*
 * Derives display flags and values for a product price block for two types, "oclock_deal" and
 * "category", and stores the values in a ProductHalfImageInfoData. Callers construct it with a
 * type, call initInfo, then read the isShow flags and getInfoData. Both paths run sortPrice first,
 * because the visibility checks read the lowest and highest prices it stores. A null or other type
 * leaves every flag false.
 */
package com.velbenor.cjmall.common.product.price.manager;

import android.text.TextUtils;

import com.velbenor.cjmall.common.product.price.model.ProductHalfImageInfoData;
import com.velbenor.cjmall.common.utils.ConvertUtil;

public class ProductHalfImageInfoManager {

    private boolean isShowLowestPriceMiddleLine;
    private boolean isShowSaleRate;
    private boolean isShowPriceTitle;
    private boolean isShowOrderCount; // 판매수량 출력할지 결정
    private boolean isShowInfo;
    
    private ProductHalfImageInfoData mInfoData;
    private String mType;

    public ProductHalfImageInfoManager(String type) {
        mInfoData = new ProductHalfImageInfoData();
        mType = type;
    }

    /**
     * 타입에 따라 사용되는 정보를 초기화 한다.
     */
    public void initInfo(String realPrice, String salePrice, String marketPrice, String rate, String orderCount) {
        if (mType != null) {
            if ("oclock_deal".equalsIgnoreCase(mType)) {
                // orderCount is used only on this path.
                initOClockDealViewInfo(realPrice, salePrice, marketPrice, rate, orderCount);
            } else if ("category".equalsIgnoreCase(mType)) {
                // realPrice goes into the first position, which initCategoryViewInfo names
                // salePrice, so its "0" check tests the real price text.
                initCategoryViewInfo(realPrice, salePrice, marketPrice, rate);
            }
        }
    }
    
    /**
     * 원클럭딜 정보를 초기화한다.
     */
    private void initOClockDealViewInfo(String realPrice, String salePrice, String marketPrice, String rate, String orderCount) {
        // 가격을 분류한다.
        sortPrice(realPrice, salePrice, marketPrice);
        
        //가장 높은 가격과 가장 낮은 가격이 모두 없으면 가격리스트를 보여주지 않는다.
        if (!ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) && !ConvertUtil.isNotEmpty(mInfoData.getLowestNum())) {
            setShowPrice(false);
        } else {
            setShowPrice(true);
        }

        //가장 높은 가격이 정상가와 같고 할인율이 있을 때만 중간라인을 출력한다
        if (!ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) && !ConvertUtil.isNotEmpty(mInfoData.getHightestNum())) {
            setShowLowestPriceMiddleLine(false);
        } else if (mInfoData.getHightestNum().equals(marketPrice)) {
            if (TextUtils.isEmpty(rate)) {
                setShowLowestPriceMiddleLine(false);
            } else {
                setShowLowestPriceMiddleLine(true);
            }

        } else {
            setShowLowestPriceMiddleLine(false);
        }

        //할인율이 없거나 상품 정상가가 유효하지 않으면 보여주지 않는다
        if (!ConvertUtil.isNotEmpty(rate) || !ConvertUtil.isNotEmpty(marketPrice)) {
            setShowSaleRate(false);
        } else {
            if (ConvertUtil.isNotEmpty(marketPrice)) {
                setShowSaleRate(true);
                mInfoData.setSaleRate(rate);
            } else {
                setShowSaleRate(false);
            }
        }

        //판매수량이 없거나  공백인 경우 보여주지 않는다
        if (ConvertUtil.isNotEmpty(orderCount)) {
            setShowOrderCount(true);
            mInfoData.setOrderCount(orderCount);
        } else {
            setShowOrderCount(false);
        }
    }


    private void initCategoryViewInfo(String salePrice, String customerPrice, String marketPrice, String rate) {
        if (mInfoData == null) {
            setShowPrice(false);
        } else {
            // Arguments are passed on in order, so sortPrice receives real, sale and market in the
            // positions it reads them.
            sortPrice(salePrice, customerPrice, marketPrice);

            if (ConvertUtil.isNotEmpty(mInfoData.getLowestNum()) || ConvertUtil.isNotEmpty(mInfoData.getHightestNum())) {
                setShowPrice(true);
            } else {
                setShowPrice(false);
            }

            // A real price of exactly "0" hides the price, even when sale or market produced a
            // highest value.
            if ("0".equals(salePrice)) {
                setShowPrice(false);
            }

            // 아래는 적용하지 않음 (위에서 가격만을 출력)
            setShowLowestPriceMiddleLine(false);
            setShowSaleRate(false);
            setShowOrderCount(false);
        }
    }

    /**
     * 가격을 분류한다
     */
    private void sortPrice(String realPriceString, String salePriceString, String marketPriceString) {
        // Each string is parsed with 0 as the fallback, so 0 marks a missing price. With real
        // 8000, sale 0 and market 10000, real is at least sale and sale is 0, so the lowest is
        // real 8000 and the highest is market 10000.
        int realPrice = ConvertUtil.getIntegerParse(realPriceString, 0); // 판매가
        int salePrice = ConvertUtil.getIntegerParse(salePriceString, 0); // 행사가
        int marketPrice = ConvertUtil.getIntegerParse(marketPriceString, 0); // 정상가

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
            // With real 0, sale 9000 and market 0, sale becomes both the lowest and the highest.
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
    
    public ProductHalfImageInfoData getInfoData() {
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

    public boolean isShowPrice() {
        return isShowInfo;
    }

    public void setShowPrice(boolean isShowPrice) {
        this.isShowInfo = isShowPrice;
    }

    public boolean isShowLowestPriceMiddleLine() {
        return isShowLowestPriceMiddleLine;
    }

    public void setShowLowestPriceMiddleLine(boolean isShowLowestPriceMiddleLine) {
        this.isShowLowestPriceMiddleLine = isShowLowestPriceMiddleLine;
    }
}
