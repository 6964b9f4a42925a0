/*
 * Classifies a product's three price strings, sale (행사가), real (판매가) and market (정상가), into one of
 * the PRICE_TYPE constants, which tell which prices are involved and how they compare. Both public
 * entry points first test each string for presence with the isNull helpers and pick a branch by
 * which of the three are present. Numeric comparison is left to private helpers that parse with
 * Integer.parseInt. The class holds no state beyond constants, so its methods can be called in any
 * order.
 */
package com.velbenor.cjmall.common.product.price.manager;

import android.text.TextUtils;

import com.velbenor.common.util.OShoppingLog;

/**
 * 가격 로직만 종속해서 맡고 있는 매니저
 * 
 */
public class PriceManager {

    /**
     * Tag passed to OShoppingLog for the debug line written by both classification methods.
     */
    private static final String TAG = PriceManager.class.getSimpleName();

    /** 판매가(real), 행사가(Sale), 정상가(market) 가격 모두 없는 경우 */
    public static final int PRICE_TYPE_NONE = 8;
    /** 행사가(Sale) 만 있는 경우 */
    public static final int PRICE_TYPE_SALE = 7;
    /** 정상가(market) 만 있는 경우 */
    public static final int PRICE_TYPE_MARKET = 6;
    /** 행사가(Sale), 정상가(market) 두 개가 있음 */
    public static final int PRICE_TYPE_MARKET_AND_SALE = 5;
    /** 판매가(real), 정상가(market) 두 개가 있음 */
    public static final int PRICE_TYPE_MARKET_AND_REAL = 4;

    /** 판매가(real), 행사가(Sale) 두 개가 있음 */
    public static final int PRICE_TYPE_REAL_AND_SALE = 2;

    /** 행사가(Sale), 판매가(real) 두 개가 있음 */
    public static final int PRICE_TYPE_SALE_AND_REAL = 3;

    /** 판매가(real) 만 있는 경우 */
    public static final int PRICE_TYPE_REAL = 1;


    /**
     * The presence of the three prices selects a branch. The explicit branches cover every
     * combination where real is present, plus sale with market, plus none present. Sale alone and
     * market alone fall through to the final else and give PRICE_TYPE_NONE. Any present value that
     * is not a plain integer makes Integer.parseInt throw NumberFormatException, which is not
     * caught here.
     */
    public static int getPriceType(String salePriceString, String realPriceString, String marketPriceString) {
        // Every branch below reassigns this, so the starting value only matters as the argument
        // handed into the helpers that take priceType.
        int priceType = getNonePrice();

        if (isNullsalePrice(salePriceString) && isNullmarketPrice(marketPriceString) && !isNullrealPrice(realPriceString)) {
            priceType = getRealPrice();
        } else if (!isNullsalePrice(salePriceString) && isNullmarketPrice(marketPriceString) && !isNullrealPrice(realPriceString)) {
            priceType = getSaleAndRealPrice(salePriceString, realPriceString);
        } else if (isNullsalePrice(salePriceString) && !isNullmarketPrice(marketPriceString) && !isNullrealPrice(realPriceString)) {
            priceType = getMarketAndRealPrice(realPriceString, marketPriceString);
        } else if (!isNullsalePrice(salePriceString) && !isNullmarketPrice(marketPriceString) && !isNullrealPrice(realPriceString)) {
            //판매가, 행사가, 정상가 모두 있는 경우
            priceType = getSaleAndMarketAndRealPrice(salePriceString, realPriceString, marketPriceString, priceType);
        } else if (!isNullsalePrice(salePriceString) && !isNullmarketPrice(marketPriceString) && isNullrealPrice(realPriceString)) {
            // With real missing, market 10000 and sale 8000 give PRICE_TYPE_MARKET_AND_SALE, while
            // market 8000 and sale 9000 give PRICE_TYPE_SALE.
            priceType = getSaleAndMarketPrice(salePriceString, marketPriceString, priceType);
        } else if (isNullsalePrice(salePriceString) && isNullmarketPrice(marketPriceString) && isNullrealPrice(realPriceString)) {
            priceType = getNonePrice();
        } else {
            priceType = getNonePrice();
        }

        OShoppingLog.DEBUG_LOG(TAG, "getPriceType : " + priceType);

        return priceType;
    }


    /**
     * 원더클럭 노출 가격 타입.
     */
    public static int getOClickPriceType(String salePriceString, String realPriceString,
            String marketPriceString) {

        // Uses the same branches as getPriceType, with one extra. Sale alone, with real and market
        // missing, gives PRICE_TYPE_SALE here instead of PRICE_TYPE_NONE. Only market alone still
        // reaches the final else.
        int priceType = getNonePrice();

        if (isNullsalePrice(salePriceString) && isNullmarketPrice(marketPriceString)
                && !isNullrealPrice(realPriceString)) {
            priceType = getRealPrice();
        } else if (!isNullsalePrice(salePriceString) && isNullmarketPrice(marketPriceString)
                && isNullrealPrice(realPriceString)) {
            priceType = getSalePrice();
        } else if (!isNullsalePrice(salePriceString) && isNullmarketPrice(marketPriceString)
                && !isNullrealPrice(realPriceString)) {
            priceType = getSaleAndRealPrice(salePriceString, realPriceString);
        } else if (isNullsalePrice(salePriceString) && !isNullmarketPrice(marketPriceString)
                && !isNullrealPrice(realPriceString)) {
            priceType = getMarketAndRealPrice(realPriceString, marketPriceString);
        } else if (!isNullsalePrice(salePriceString) && !isNullmarketPrice(marketPriceString)
                && !isNullrealPrice(realPriceString)) {
            priceType = getSaleAndMarketAndRealPrice(salePriceString, realPriceString,
                    marketPriceString, priceType);
        } else if (!isNullsalePrice(salePriceString) && !isNullmarketPrice(marketPriceString)
                && isNullrealPrice(realPriceString)) {
            priceType = getSaleAndMarketPrice(salePriceString, marketPriceString, priceType);
        } else if (isNullsalePrice(salePriceString) && isNullmarketPrice(marketPriceString)
                && isNullrealPrice(realPriceString)) {
            priceType = getNonePrice();
        } else {
            priceType = getNonePrice();
        }

        // The message text matches the one in getPriceType, so the log line does not tell which of
        // the two methods produced it.
        OShoppingLog.DEBUG_LOG(TAG, "getPriceType : " + priceType);

        return priceType;
    }

    /**
     * The incoming priceType is always overwritten. Market must be strictly above sale for
     * PRICE_TYPE_MARKET_AND_SALE, so a sale equal to market counts as sale only.
     */
    private static int getSaleAndMarketPrice(String salePriceString, String marketPriceString, int priceType) {
        if (Integer.parseInt(marketPriceString) > Integer.parseInt(salePriceString)) {
            priceType = PRICE_TYPE_MARKET_AND_SALE;
        } else if (Integer.parseInt(marketPriceString) <= Integer.parseInt(salePriceString)) {
            priceType = getSalePrice();
        } else {
            priceType = getSalePrice();
        }
        return priceType;
    }

    /**
     * Sale and real are first compared as text, so "8000" and "08000" count as different and take
     * the numeric branch. With market 10000 and real 8000, sale 9000 gives MARKET_AND_REAL and
     * sale 7000 gives MARKET_AND_SALE. With market 7000 and real 8000, sale 9000 gives
     * REAL_AND_SALE and sale 7000 gives SALE_AND_REAL, as getSaleAndRealPrice does.
     */
    private static int getSaleAndMarketAndRealPrice(String salePriceString, String realPriceString, String marketPriceString, int priceType) {
        if (!salePriceString.equals(realPriceString)) { // 판매가 != 행사가
            if (Integer.parseInt(marketPriceString) > Integer.parseInt(realPriceString)) { // 정상가 > 판매가
                if (Integer.parseInt(salePriceString) >= Integer.parseInt(realPriceString)) { //행사가 >= 판매가
                    priceType = PRICE_TYPE_MARKET_AND_REAL;
                } else {
                    priceType = PRICE_TYPE_MARKET_AND_SALE;
                }
            } else { // 정상가 <= 판매가
                if (Integer.parseInt(salePriceString) > Integer.parseInt(realPriceString)) { //행사가 > 판매가
                    priceType = PRICE_TYPE_REAL_AND_SALE;
                } else if (Integer.parseInt(salePriceString) == Integer.parseInt(realPriceString)) { // 행사가 == 판매가
                    // Reached only when the texts differ but parse to the same number, such as
                    // "8000" and "08000".
                    priceType = getRealPrice();
                } else if (Integer.parseInt(salePriceString) < Integer.parseInt(realPriceString)) { //행사가 < 판매가
                    priceType = PRICE_TYPE_SALE_AND_REAL;
                }
            }
        } else {
            // Identical texts skip the sale/real comparison, so the result depends only on market
            // against real. Sale and real both 8000 give PRICE_TYPE_MARKET_AND_REAL with market
            // 10000, and PRICE_TYPE_REAL with market 8000.
            priceType = getMarketAndRealPrice(realPriceString, marketPriceString);
        }
        return priceType;
    }

    private static int getNonePrice() {
        return PRICE_TYPE_NONE;
    }

    private static int getSalePrice() {
        return PRICE_TYPE_SALE;
    }

    private static int getRealPrice() {
        return PRICE_TYPE_REAL;
    }

    /**
     * Market 10000 over real 8000 gives PRICE_TYPE_MARKET_AND_REAL. A market equal to or below
     * real, such as 8000 or 7000, gives PRICE_TYPE_REAL, so market is dropped from the type.
     */
    private static int getMarketAndRealPrice(String realPriceString, String marketPriceString) {
        int priceType;
        if (Integer.parseInt(marketPriceString) > Integer.parseInt(realPriceString)) {
            priceType = PRICE_TYPE_MARKET_AND_REAL; //정상가 > 판매가
        } else if (Integer.parseInt(marketPriceString) <= Integer.parseInt(realPriceString)) {
            priceType = getRealPrice();
        } else {
            priceType = getRealPrice();
        }
        return priceType;
    }

    /**
     * Sale 7000 below real 8000 gives PRICE_TYPE_SALE_AND_REAL, sale 9000 above it gives
     * PRICE_TYPE_REAL_AND_SALE, and equal values give PRICE_TYPE_REAL. This is the same as the
     * sale/real mapping in getSaleAndMarketAndRealPrice when market does not exceed real.
     */
    private static int getSaleAndRealPrice(String salePriceString, String realPriceString) {
        int priceType;
        if (Integer.parseInt(salePriceString) < Integer.parseInt(realPriceString)) { //행사가 < 판매가
            priceType = PRICE_TYPE_SALE_AND_REAL;
        } else if (Integer.parseInt(salePriceString) == Integer.parseInt(realPriceString)) { //행사가 == 판매가
            priceType = getRealPrice();
        } else { //행사가 > 판매가
            priceType = PRICE_TYPE_REAL_AND_SALE;
        }
        return priceType;
    }

    /**
     * A price counts as absent when it is null, empty or exactly "0". Text such as "00" counts as
     * present and goes on to Integer.parseInt. The same rule holds for the market and real checks
     * below.
     */
    public static boolean isNullsalePrice(String salePriceString) {
        return TextUtils.isEmpty(salePriceString) || "0".equals(salePriceString);
    }

    public static boolean isNullmarketPrice(String marketPriceString) {
        return TextUtils.isEmpty(marketPriceString) || "0".equals(marketPriceString);
    }

    public static boolean isNullrealPrice(String realPriceString) {
        return TextUtils.isEmpty(realPriceString) || "0".equals(realPriceString);
    }
}
