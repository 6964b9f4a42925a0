/*
 * Turns a product's raw price strings and benefit values into display flags and a
 * ProductHalfInfoData for a half-size product view. The constructor fixes a type string, and
 * initInfo uses it to pick one of four layouts, matched case-insensitively. Each layout first runs
 * sortPrice to store the lowest and highest price in the shared data object, then derives
 * visibility flags from those prices and the benefit inputs. Callers should read the flags through
 * the is... getters and the values through getInfoData only after initInfo, because before that
 * every flag is false and both prices are null.
 */
package com.velbenor.cjmall.common.product.price.manager;

import com.velbenor.cjmall.common.product.price.model.ProductHalfInfoData;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * 상품 1/2사이즈 가격 및 부가 정보 가공
 *
 */
public class ProductHalfInfoManager {
    // 가격 문구 노출 여부
    private boolean mIsShowPriceTitle;
    // 가격 정보 노출 여부
    private boolean mIsShowPrice;

    /**
     * Whether the highest price is shown struck through next to the lowest. The exhibition, cjmall
     * and mocode layouts only ever set it to true, so it keeps its earlier value when their
     * condition fails.
     */
    private boolean mIsShowLowestPriceMiddleLine;

    /**
     * Whether the discount text in mSaleRate is shown; only the oclock and mocode layouts can turn
     * it on.
     */
    private boolean mIsShowSaleRate;
    // 쿠폰 유무
    private boolean mIsShowCoupon;
    // 특별 쿠폰 유무
    private boolean mIsShowSpCoupon;
    // 무이자 유무
    private boolean mIsShowFreeMonth;
    // 포인트 유무
    private boolean mIsShowOnePoint;

    /**
     * Layout key compared case-insensitively in initInfo; a null or unknown value makes initInfo
     * do nothing.
     */
    private String mType;
    /**
     * Created once per manager and reused, so a second initInfo call overwrites the prices but
     * keeps earlier coupon, month, point, title and rate values wherever the new input leaves them
     * unset.
     */
    private ProductHalfInfoData mInfoData = new ProductHalfInfoData();

    public ProductHalfInfoManager(String type) {
        mType = type;
    }

    /**
     * 상품 1/2사이즈 가격 정보 초기화
     */
    public void initInfo(String realPrice, String salePrice, String marketPrice, String rate, String coupon, String spCoupon, int freeMonth, int onePoint){
        if(mType != null) {
            if ("exhibition".equalsIgnoreCase(mType)) {
                // The exhibition and cjmall layouts run identical steps; neither receives the rate
                // argument, so their sale rate is always hidden.
                initExhibitionViewInfo(realPrice, salePrice, marketPrice, coupon, spCoupon, freeMonth, onePoint);
            } else if ("cjmall".equalsIgnoreCase(mType)) {
                initCJmallViewInfo(realPrice, salePrice, marketPrice, coupon, spCoupon, freeMonth, onePoint);
            } else if ("oclock_deal".equalsIgnoreCase(mType)) {
                initOClockViewInfo(realPrice, salePrice, marketPrice, rate, coupon, spCoupon, freeMonth, onePoint);
            } else if("mocode".equalsIgnoreCase(mType)){
                initMocodeViewInfo(realPrice, salePrice, marketPrice, rate, coupon, spCoupon, freeMonth, onePoint);

            }
        }
    }

    /**
     * 1/2 사이즈 일반 정보 초기화
     */
    private void initExhibitionViewInfo(String realPrice, String salePrice, String marketPrice, String coupon, String spCoupon, int freeMonth, int onePoint){
        if(mInfoData == null) {
            setShowInfo(false);
            return;
        }

        // sortPrice must run before the checks below, because they read the lowest and highest
        // values it stores.
        sortPrice(realPrice, salePrice, marketPrice);

        if(ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) || ConvertUtil.isNotEmpty(mInfoData.getLowestNum())) {
            setShowInfo(true);
        }else{
            setShowInfo(false);
        }

        // Only the exact string "0" hides the prices here; it is checked after the non-empty test
        // so that it overrides it.
        if("0".equals(realPrice)){
            setShowInfo(false);
        }

        setShowPriceTitle(false);

        // When a coupon is present, the flag and the value are set together; with an empty coupon
        // only the flag is cleared.
        if (ConvertUtil.isNotEmpty(coupon)) {
            setShowCoupon(true);
            mInfoData.setCoupon(coupon);
        } else {
            setShowCoupon(false);
        }

        if(ConvertUtil.isNotEmpty(spCoupon)) {
            setShowSpCoupon(true);
            mInfoData.setSpCoupon(spCoupon);
        } else {
            setShowSpCoupon(false);
        }

        if(freeMonth != 0){
            setShowFreeMonth(true);
            mInfoData.setFreeMonth(freeMonth);
        } else {
            setShowFreeMonth(false);
        }

        if(onePoint != 0){
            setShowOnePoint(true);
            mInfoData.setOnePoint(onePoint);
        } else {
            setShowOnePoint(false);
        }

        setShowSaleRate(false);

        // Strings are compared, not numbers. With real "10000", sale "8000" and market "12000",
        // sortPrice stores highest "12000", which equals marketPrice and differs from both other
        // prices, so the strike-through is turned on.
        if (ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) && mInfoData.getHightestNum().equals(marketPrice) && !marketPrice.equals(realPrice) && !marketPrice.equals(salePrice)) {
            setShowLowestPriceMiddleLine(true);
        }

    }

    /**
     * 1/2 사이즈 일반 정보 초기화
     */
    private void initCJmallViewInfo(String realPrice, String salePrice, String marketPrice, String coupon, String spCoupon, int freeMonth, int onePoint){
        if(mInfoData == null) {
            setShowInfo(false);
            return;
        }

        sortPrice(realPrice, salePrice, marketPrice);

        if(ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) || ConvertUtil.isNotEmpty(mInfoData.getLowestNum())) {
            setShowInfo(true);
        }else{
            setShowInfo(false);
        }

        if("0".equals(realPrice)){
            setShowInfo(false);
        }

        setShowPriceTitle(false);

        if (ConvertUtil.isNotEmpty(coupon)) {
            setShowCoupon(true);
            mInfoData.setCoupon(coupon);
        } else {
            setShowCoupon(false);
        }

        if(ConvertUtil.isNotEmpty(spCoupon)) {
            setShowSpCoupon(true);
            mInfoData.setSpCoupon(spCoupon);
        } else {
            setShowSpCoupon(false);
        }

        if(freeMonth != 0){
            setShowFreeMonth(true);
            mInfoData.setFreeMonth(freeMonth);
        } else {
            setShowFreeMonth(false);
        }

        if(onePoint != 0){
            setShowOnePoint(true);
            mInfoData.setOnePoint(onePoint);
        } else {
            setShowOnePoint(false);
        }

        setShowSaleRate(false);

        if (ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) && mInfoData.getHightestNum().equals(marketPrice) && !marketPrice.equals(realPrice) && !marketPrice.equals(salePrice)) {
            setShowLowestPriceMiddleLine(true);
        }

    }

    /**
     * 1/2 사이즈  오클럭 초기화
     */
    private void initOClockViewInfo(String realPrice, String salePrice, String marketPrice, String rate, String coupon, String spCoupon, int freeMonth, int onePoint){
        if(mInfoData == null) {
            setShowInfo(false);
            return;
        }

        // The market price is replaced by "0", so the highest value is the larger of the real and
        // sale prices.
        sortPrice(realPrice, salePrice, "0");

        if(ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) || ConvertUtil.isNotEmpty(mInfoData.getLowestNum())) {
            setShowInfo(true);
        }else{
            setShowInfo(false);
        }

        // The strike-through depends only on whether a highest price was stored, not on whether it
        // differs from the lowest.
        if(ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) || ConvertUtil.isNotEmpty(mInfoData.getHightestNum())) {
            setShowLowestPriceMiddleLine(true);
        }else{
            setShowLowestPriceMiddleLine(false);
        }
        // The title "오클락가" replaces the range when there is none. Real "9000" and sale "9000" give
        // lowest and highest "9000", which are equal, so the title is shown; an empty highest also
        // shows it.
        if(ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) && !mInfoData.getHightestNum().equals(mInfoData.getLowestNum())){
            setShowPriceTitle(false);
        }else{
            setShowPriceTitle(true);
            mInfoData.setPriceTitle("오클락가");
        }

        // A rate of "100" or an empty rate hides the discount; otherwise a rate such as "30"
        // becomes the text "30% 할인".
        if(ConvertUtil.isNotEmpty(rate) && !"100".equals(rate)){
            setShowSaleRate(true);
            mInfoData.setSaleRate(rate+"% 할인");
        }else{
            setShowSaleRate(false);
        }
    }

    /**
     * 1/2사이즈 모코드 초기화
     */
    private void initMocodeViewInfo(String realPrice, String salePrice, String marketPrice, String rate, String coupon, String spCoupon, int freeMonth, int onePoint){
        if(mInfoData == null) {
            setShowInfo(false);
            return;
        }

        sortPrice(realPrice, salePrice, marketPrice);

        if(ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) || ConvertUtil.isNotEmpty(mInfoData.getLowestNum())) {
            setShowInfo(true);
        }else{
            setShowInfo(false);
        }
        if("0".equals(realPrice)){
            setShowInfo(false);
        }

        setShowPriceTitle(false);
        if (ConvertUtil.isNotEmpty(coupon)) {
            setShowCoupon(true);
            mInfoData.setCoupon(coupon);
        } else {
            setShowCoupon(false);
        }
        if(ConvertUtil.isNotEmpty(spCoupon)) {
            setShowSpCoupon(true);
            mInfoData.setSpCoupon(spCoupon);
        } else {
            setShowSpCoupon(false);
        }
        if(freeMonth != 0){
            setShowFreeMonth(true);
            mInfoData.setFreeMonth(freeMonth);
        } else {
            setShowFreeMonth(false);
        }
        if(onePoint != 0){
            setShowOnePoint(true);
            mInfoData.setOnePoint(onePoint);
        } else {
            setShowOnePoint(false);
        }
        // Mocode is the only layout that combines the benefit flags above with a discount text,
        // built the same way as in the oclock layout.
        if(ConvertUtil.isNotEmpty(rate) && !"100".equals(rate)){
            setShowSaleRate(true);
            mInfoData.setSaleRate(rate+"% 할인");
        }else{
            setShowSaleRate(false);
        }
        if (ConvertUtil.isNotEmpty(mInfoData.getHightestNum()) && mInfoData.getHightestNum().equals(marketPrice) && !marketPrice.equals(realPrice) && !marketPrice.equals(salePrice)) {
            setShowLowestPriceMiddleLine(true);
        }

    }

    /**
     * 가격 정보 비교 - 가장 저렴한 금액과 비싼 금액을 설정 함
     */
    private void sortPrice(String realPriceString, String salePriceString, String marketPriceString){

        // 문자열 가격을 정수로 변환
        int realPrice = ConvertUtil.getIntegerParse(realPriceString, 0);
        int salePrice = ConvertUtil.getIntegerParse(salePriceString, 0);
        int marketPrice = ConvertUtil.getIntegerParse(marketPriceString, 0);

        // The lowest price is the smaller nonzero of real and sale, falling back to the other when
        // one is 0; the highest is the largest of all three, and market never affects the lowest.
        // For example, real "10000", sale "0" and market "12000": real >= sale, and sale is 0, so
        // lowest is "10000"; real < market, so highest is "12000". Real "" and sale "5000" take
        // the else branch with real 0, so lowest is "5000".
        if (realPrice >= salePrice) {
            if(salePrice != 0) {
                mInfoData.setLowestNum(ConvertUtil.getStringValue(salePrice, "0"));
            } else {
                mInfoData.setLowestNum(ConvertUtil.getStringValue(realPrice, "0"));
            }

            if (realPrice >= marketPrice) {
                mInfoData.setHightestNum(ConvertUtil.getStringValue(realPrice,"0"));
            } else {
                mInfoData.setHightestNum(ConvertUtil.getStringValue(marketPrice,"0"));
            }
        } else {
            // Reached only when the sale price exceeds the real price.
            if (realPrice != 0) {
                mInfoData.setLowestNum(ConvertUtil.getStringValue(realPrice,"0"));
            } else {
                mInfoData.setLowestNum(ConvertUtil.getStringValue(salePrice,"0"));
            }

            if (salePrice > marketPrice) {
                mInfoData.setHightestNum(ConvertUtil.getStringValue(salePrice,"0"));
            } else {
                mInfoData.setHightestNum(ConvertUtil.getStringValue(marketPrice,"0"));
            }

        }

    }

    /**
     * Returns the live object, so later initInfo calls change what an earlier caller holds.
     */
    public ProductHalfInfoData getInfoData() {
        return mInfoData;
    }

    public boolean isShowCoupon() {
        return mIsShowCoupon;
    }

    public void setShowCoupon(boolean isShowCoupon) {
        this.mIsShowCoupon = isShowCoupon;
    }

    public boolean isShowSpCoupon() {
        return mIsShowSpCoupon;
    }

    public void setShowSpCoupon(boolean isShowSpCoupon) {
        this.mIsShowSpCoupon = isShowSpCoupon;
    }

    public boolean isShowFreeMonth() {
        return mIsShowFreeMonth;
    }

    public void setShowFreeMonth(boolean isShowFreeMonth) {
        this.mIsShowFreeMonth = isShowFreeMonth;
    }

    public boolean isShowOnePoint() {
        return mIsShowOnePoint;
    }

    public void setShowOnePoint(boolean isShowOnePoint) {
        this.mIsShowOnePoint = isShowOnePoint;
    }

    public boolean isShowPrice() {
        return mIsShowPrice;
    }

    /**
     * Sets the flag read by isShowPrice, although the name differs from its getter.
     */
    public void setShowInfo(boolean isShowPrice) {
        this.mIsShowPrice = isShowPrice;
    }

    public boolean isShowLowestPriceMiddleLine() {
        return mIsShowLowestPriceMiddleLine;
    }

    public void setShowLowestPriceMiddleLine(boolean isShowLowestPriceMiddleLine) {
        this.mIsShowLowestPriceMiddleLine = isShowLowestPriceMiddleLine;
    }

    public boolean isShowPriceTitle() {
        return mIsShowPriceTitle;
    }

    public void setShowPriceTitle(boolean isShowPriceTitle) {
        this.mIsShowPriceTitle = isShowPriceTitle;
    }

    public boolean isShowSaleRate() {
        return mIsShowSaleRate;
    }

    public void setShowSaleRate(boolean isShowSaleRate) {
        this.mIsShowSaleRate = isShowSaleRate;
    }
}
