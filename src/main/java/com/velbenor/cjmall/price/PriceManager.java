package com.velbenor.cjmall.price;

import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * PriceManager Class
 * 상품 가격 중 고객가, 판매가 구분 기준 설정하기 위한 가격 정렬 기능 담당
 */
public class PriceManager {

    /**
     * Index 0 holds the sale price and 1 the customer price; there is no launch-price slot here.
     */
    private int[] mPrices = {0, 0};

    public int getCustomerPrice() {

        return mPrices[1];
    }

    public int getSalePrice(String price) {
        int uPrice= ConvertUtil.getIntegerParse(price, 0);

        // A price that parses to zero, is negative, or passes CommonUtil.isHundred gives 0; only
        // otherwise is the stored sale price returned.
        if(CommonUtil.isZero(uPrice) || CommonUtil.isHundred(uPrice) || uPrice < 0) {
            // isZero, isHundred 또는 음수인 경우
            return 0;
        } else {
            return mPrices[0];
        }
    }

    public void sortPrice(String launch, String sales, String client) {
        // 출시가는 파싱만 하고 저장하지 않음
        ConvertUtil.getIntegerParse(launch, 0);
        // A new array is filled and then swapped in whole, so the old values are dropped together.
        int prices[] = {0, 0};

        prices[0] = ConvertUtil.getIntegerParse(sales, 0); // 판매가 0
        prices[1] = ConvertUtil.getIntegerParse(client, 0); // 고객가 1

        mPrices = prices;
    }


}
