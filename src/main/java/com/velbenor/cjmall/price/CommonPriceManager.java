/*
 * Holds three parsed prices in a fixed array: launch at index 0, sale at 1 and customer at 2.
 * sortPrice fills the array, and each getter reads one slot.
 */
package com.velbenor.cjmall.price;

import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * CommonPriceManager Class
 * 가격 정렬 기준
 * 출시가(스트레이트 판매) : 0
 * 판매가 : 1
 * 고객가 : 2
 */
public class CommonPriceManager {

    private int[] mPrices = {0,0,0};


    public int getCustomerPrice() {
        return mPrices[2];
    }



    public int getLaunchPrice() {
        return mPrices[0];
    }


    /**
     * The price argument only gates the result. A negative value, or one that CommonUtil.isZero or
     * isHundred accepts, gives 0; otherwise the stored sale price is returned.
     */
    public int getSalePrice(String price) {
        int uPrice= ConvertUtil.getIntegerParse(price, 0);

        if(CommonUtil.isZero(uPrice) || CommonUtil.isHundred(uPrice) || uPrice < 0) {
            // isZero, isHundred 또는 음수인 경우
            return 0;
        } else {
            return mPrices[1];
        }
    }

    public void sortPrice(String launch, String sales, String client) {
        int prices[] = {0, 0, 0};
        prices[0] = ConvertUtil.getIntegerParse(launch, 0); // 출시가 0
        prices[1] = ConvertUtil.getIntegerParse(sales, 0); // 판매가 1
        prices[2] = ConvertUtil.getIntegerParse(client, 0); // 고객가 2
        mPrices = prices;
    }



}
