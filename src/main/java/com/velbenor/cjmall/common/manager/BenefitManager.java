/*
 * Fills up to three benefit flag slots, each a TextView that may be paired with an ImageView for a
 * flag icon, from coupon, special coupon, lump-sum promotion, mileage, point and delivery data. A
 * Builder gathers the views and data, and build() copies them into a manager. Its setBenefit,
 * setNewBenefit or setBroadcastScheduleBenefit methods then walk the benefits in a fixed priority
 * order, placing each in the next free slot and dropping it when none is left. setBenefit and
 * setNewBenefit judge a slot free by reading its current text, so what a view showed before the
 * call affects the result. setBroadcastScheduleBenefit instead hands out complete image-and-text
 * pairs from a queue. Two helpers pick a red or blue background drawable from keywords in a label.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.provider.DeliveryFlagResProvider;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Instances come only from Builder.build(), because the constructor is private. They keep
 * references to the views handed to the builder and write to those views on each set call.
 */
public class BenefitManager {
    private static final String TAG = "BenefitManager";

    /**
     * Three text slots, filled from first to third. A null slot counts as occupied in
     * isTextViewEmpty, so benefits skip past it to the next slot instead of failing.
     */
    private TextView mFirstFlagView;
    private TextView mSecondFlagView;
    private TextView mThirdFlagView;

    /**
     * Optional icon views paired with the text slots. When a slot's image view is non-null,
     * setBenefit formats the "2" string variants and also sets a flag image.
     * setBroadcastScheduleBenefit uses only slots whose image and text views are both present.
     */
    private ImageView mFirstFlagImageView;
    private ImageView mSecondFlagImageView;
    private ImageView mThirdFlagImageView;

    /**
     * Benefit models as stored by the builder. A coupon or special coupon shows only when its
     * offerCode is non-empty, and a lump-sum promotion only when its offerValue is non-empty.
     */
    private TagFlagModel.Coupon mCoupon;
    private TagFlagModel.SpCoupon mSpCoupon;
    private TagFlagModel.LumpsumPromotion mLumpsumPromotion;

    /**
     * Delivery state. isTomorrowArrival and oNeDeliveryCode are read only by
     * setBroadcastScheduleBenefit, while free and fast delivery are read only by setBenefit and
     * setNewBenefit.
     */
    private boolean isFreeDelivery;
    private boolean isFastDelivery;
    private boolean isTomorrowArrival;
    private String oNeDeliveryCode;
    /**
     * Amounts kept as strings. Each is shown only when CommonUtil.isEmpty reports it non-empty,
     * and it passes through ConvertUtil.getCommaString before being formatted into its label.
     */
    private String mMileagePrice;
    private String mEtvAddMileage;
    private String mCjOnePointPrice;

    /**
     * Color resource ids used for text in setBenefit, where 0 means no override and setBenefitView
     * falls back to a default color resource. These fields are public, so they can be changed
     * after build() and before setBenefit runs.
     */
    @ColorRes
    public int mFastDeliveryColor = 0;
    @ColorRes
    public int mFreeDeliveryColor = 0;
    @ColorRes
    public int mMileagePriceColor = 0;
    @ColorRes
    public int mEtvAddMileageColor = 0;
    @ColorRes
    public int mCjOnePointPriceColor = 0;

    /**
     * Module type forwarded to TagFlagManager with each flag image in setBenefit. A null or empty
     * value is turned into an empty string inside setBenefitView before it is passed on.
     */
    private String mModuleType;

    /**
     * Fluent collector of views and benefit data. Every setter returns this so calls can chain,
     * and a later call for the same benefit replaces the earlier value. Anything not set keeps its
     * Java default, so references stay null, booleans false and colors 0.
     */
    public static class Builder {
        private TextView firstFlagView;
        private TextView secondFlagView;
        private TextView thirdFlagView;

        private ImageView firstFlagImageView;
        private ImageView secondFlagImageView;
        private ImageView thirdFlagImageView;

        private TagFlagModel.Coupon coupon;
        private TagFlagModel.SpCoupon spCoupon;
        private TagFlagModel.LumpsumPromotion lumpsumPromotion;

        private boolean freeDelivery;
        private boolean fastDelivery;
        private boolean tomorrowArrival;
        private String oNeDeliveryCode;
        private String mileagePrice;
        private String etvAddMileage;
        private String cjOnePointPrice;

        /**
         * Color resource ids chosen through the two-argument setters. The one-argument forms pass
         * 0, which means the default color is used at display time.
         */
        @ColorRes
        public int fastDeliveryColor = 0;
        @ColorRes
        public int tomorrowArrivalColor = 0;
        @ColorRes
        public int freeDeliveryColor = 0;
        @ColorRes
        public int mileagePriceColor = 0;
        @ColorRes
        public int etvAddMileageColor = 0;
        @ColorRes
        public int cjOnePointPriceColor = 0;

        /**
         * View setters only store references. Nothing is written to the views until a set method
         * runs on the built manager.
         */
        public Builder firstFlagView(TextView firstFlagView) {
            this.firstFlagView = firstFlagView;
            return this;
        }

        public Builder secondFlagView(TextView secondFlagView) {
            this.secondFlagView = secondFlagView;
            return this;
        }

        public Builder thirdFlagView(TextView thirdFlagView) {
            this.thirdFlagView = thirdFlagView;
            return this;
        }

        public Builder firstFlagImageView(ImageView firstFlagImageView) {
            this.firstFlagImageView = firstFlagImageView;
            return this;
        }

        public Builder secondFlagImageView(ImageView secondFlagImageView) {
            this.secondFlagImageView = secondFlagImageView;
            return this;
        }

        public Builder thirdFlagImageView(ImageView thirdFlagImageView) {
            this.thirdFlagImageView = thirdFlagImageView;
            return this;
        }

        /**
         * Stores the model as given, so it keeps whatever color it already carries.
         */
        public Builder coupon(TagFlagModel.Coupon coupon) {
            this.coupon = coupon;
            return this;
        }

        /**
         * Writes color into the given model before storing it, so the caller's own object is
         * changed and it must be non-null.
         */
        public Builder coupon(TagFlagModel.Coupon coupon, @ColorRes int color) {
            coupon.color = color;
            this.coupon = coupon;
            return this;
        }

        /**
         * Special-coupon counterparts of the coupon setters. The one-argument form stores the
         * model unchanged, and the two-argument form first writes color into the caller's model.
         */
        public Builder spCoupon(TagFlagModel.SpCoupon spCoupon) {
            this.spCoupon = spCoupon;
            return this;
        }

        public Builder spCoupon(TagFlagModel.SpCoupon spCoupon, @ColorRes int color) {
            spCoupon.color = color;
            this.spCoupon = spCoupon;
            return this;
        }

        /**
         * Lump-sum counterparts with the same rules: store as given, or write color into the
         * caller's non-null model first.
         */
        public Builder lumpsumPromotion(TagFlagModel.LumpsumPromotion lumpsumPromotion) {
            this.lumpsumPromotion = lumpsumPromotion;
            return this;
        }

        public Builder lumpsumPromotion(TagFlagModel.LumpsumPromotion lumpsumPromotion, @ColorRes int color) {
            lumpsumPromotion.color = color;
            this.lumpsumPromotion = lumpsumPromotion;
            return this;
        }

        /**
         * Converts a related-item coupon with color 0; the conversion itself is in the
         * two-argument form.
         */
        public Builder coupon(RelatedItemModel.Coupon coupon) {
            return coupon(coupon, 0);
        }

        /**
         * Builds a fresh TagFlagModel.Coupon instead of keeping the source, replacing each null or
         * empty field with "" so the stored fields are never null. A null source returns at once
         * and leaves any coupon already set in place, for example one from an earlier
         * coupon(TagFlagModel.Coupon) call.
         */
        public Builder coupon(RelatedItemModel.Coupon coupon, @ColorRes int color) {
            if (coupon == null) {
                return this;
            }

            this.coupon = new TagFlagModel.Coupon();
            this.coupon.amount = TextUtils.isEmpty(coupon.amount) ? "" : coupon.amount;
            this.coupon.channelCode = TextUtils.isEmpty(coupon.channelCode) ? "" : coupon.channelCode;
            this.coupon.dcCls = TextUtils.isEmpty(coupon.dcCls) ? "" : coupon.dcCls;
            this.coupon.discountPrice = TextUtils.isEmpty(coupon.discountPrice) ? "" : coupon.discountPrice;
            this.coupon.offerCode = TextUtils.isEmpty(coupon.offerCode) ? "" : coupon.offerCode;
            this.coupon.rate = TextUtils.isEmpty(coupon.rate) ? "" : coupon.rate;
            this.coupon.color = color;

            return this;
        }

        public Builder lumpsumPromotion(RelatedItemModel.LumpSumPromotion lumpsumPromotion) {
            return lumpsumPromotion(lumpsumPromotion, 0);
        }

        /**
         * Same conversion for a lump-sum promotion: each field is copied with null or empty mapped
         * to "", and lumpDiscoutAmount on the source feeds lumpDiscountAmount on the target. A
         * null source leaves the previous value. Only offerValue and color are read when the
         * promotion is displayed.
         */
        public Builder lumpsumPromotion(RelatedItemModel.LumpSumPromotion lumpsumPromotion, @ColorRes int color) {
            if (lumpsumPromotion == null) {
                return this;
            }

            this.lumpsumPromotion = new TagFlagModel.LumpsumPromotion();
            this.lumpsumPromotion.promotionNo = TextUtils.isEmpty(lumpsumPromotion.promotionNo) ? "" : lumpsumPromotion.promotionNo;
            this.lumpsumPromotion.gift = TextUtils.isEmpty(lumpsumPromotion.gift) ? "" : lumpsumPromotion.gift;
            this.lumpsumPromotion.lumpDiscountAmount = TextUtils.isEmpty(lumpsumPromotion.lumpDiscoutAmount) ? "" : lumpsumPromotion.lumpDiscoutAmount;
            this.lumpsumPromotion.offerCls = TextUtils.isEmpty(lumpsumPromotion.offerCls) ? "" : lumpsumPromotion.offerCls;
            this.lumpsumPromotion.offerRate = TextUtils.isEmpty(lumpsumPromotion.offerRate) ? "" : lumpsumPromotion.offerRate;
            this.lumpsumPromotion.offerSeq = TextUtils.isEmpty(lumpsumPromotion.offerSeq) ? "" : lumpsumPromotion.offerSeq;
            this.lumpsumPromotion.offerType = TextUtils.isEmpty(lumpsumPromotion.offerType) ? "" : lumpsumPromotion.offerType;
            this.lumpsumPromotion.offerValue = TextUtils.isEmpty(lumpsumPromotion.offerValue) ? "" : lumpsumPromotion.offerValue;
            this.lumpsumPromotion.promotionSeq = TextUtils.isEmpty(lumpsumPromotion.promotionSeq) ? "" : lumpsumPromotion.promotionSeq;
            this.lumpsumPromotion.color = color;

            return this;
        }

        public Builder spCoupon(RelatedItemModel.Coupon coupon) {
            return spCoupon(coupon, 0);
        }

        /**
         * Builds a special coupon from a RelatedItemModel.Coupon, the same source type used for
         * regular coupons. It uses the same field-by-field copy, the same "" substitution and the
         * same null handling.
         */
        public Builder spCoupon(RelatedItemModel.Coupon coupon, @ColorRes int color) {
            if (coupon == null) {
                return this;
            }

            this.spCoupon = new TagFlagModel.SpCoupon();
            this.spCoupon.amount = TextUtils.isEmpty(coupon.amount) ? "" : coupon.amount;
            this.spCoupon.channelCode = TextUtils.isEmpty(coupon.channelCode) ? "" : coupon.channelCode;
            this.spCoupon.dcCls = TextUtils.isEmpty(coupon.dcCls) ? "" : coupon.dcCls;
            this.spCoupon.discountPrice = TextUtils.isEmpty(coupon.discountPrice) ? "" : coupon.discountPrice;
            this.spCoupon.offerCode = TextUtils.isEmpty(coupon.offerCode) ? "" : coupon.offerCode;
            this.spCoupon.rate = TextUtils.isEmpty(coupon.rate) ? "" : coupon.rate;
            this.spCoupon.color = color;

            return this;
        }

        /**
         * Sets free delivery with color 0, which setBenefit turns into its default color.
         */
        public Builder isFreeDelivery(boolean isFreeDelivery) {
            return isFreeDelivery(isFreeDelivery, 0);
        }

        public Builder isFreeDelivery(boolean isFreeDelivery, @ColorRes int color) {
            this.freeDelivery = isFreeDelivery;
            this.freeDeliveryColor = color;
            return this;
        }

        public Builder isFastDelivery(boolean isFastDelivery) {
            return isFastDelivery(isFastDelivery, 0);
        }

        public Builder isFastDelivery(boolean isFastDelivery, @ColorRes int color) {
            this.fastDelivery = isFastDelivery;
            this.fastDeliveryColor = color;
            return this;
        }

        public Builder isTomorrowArrival(boolean isTomorrowArrival) {
            return isTomorrowArrival(isTomorrowArrival, 0);
        }

        public Builder isTomorrowArrival(boolean isTomorrowArrival, @ColorRes int color) {
            this.tomorrowArrival = isTomorrowArrival;
            this.tomorrowArrivalColor = color;
            return this;
        }

        /**
         * Keeps code only when it is one of the four accepted values; TextUtils.equals lets a null
         * code simply fail every test. Any other value is ignored and leaves the previously stored
         * code, null if none was set. A stored code makes setBroadcastScheduleBenefit show its
         * delivery flag instead of the tomorrow-arrival flag.
         */
        public Builder setONeDelivery(String code) {
            if (TextUtils.equals(code, "80") || TextUtils.equals(code, "25") || TextUtils.equals(code, "30") || TextUtils.equals(code, "90")) {
                this.oNeDeliveryCode = code;
            }

            return this;
        }

        public Builder mileagePrice(String mileagePrice) {
            return mileagePrice(mileagePrice, 0);
        }

        public Builder mileagePrice(String mileagePrice, @ColorRes int color) {
            this.mileagePrice = mileagePrice;
            this.mileagePriceColor = color;
            return this;
        }

        public Builder etvAddMileage(String etvAddMileage) {
            return etvAddMileage(etvAddMileage, 0);
        }

        public Builder etvAddMileage(String etvAddMileage, @ColorRes int color) {
            this.etvAddMileage = etvAddMileage;
            this.etvAddMileageColor = color;
            return this;
        }

        public Builder cjOnePointPrice(String cjOnePointPrice) {
            return cjOnePointPrice(cjOnePointPrice, 0);
        }

        public Builder cjOnePointPrice(String cjOnePointPrice, @ColorRes int color) {
            this.cjOnePointPrice = cjOnePointPrice;
            this.cjOnePointPriceColor = color;
            return this;
        }

        /**
         * Creates the manager from the collected state. Views and models are handed over by
         * reference, so the built manager and the builder share the same objects.
         */
        public BenefitManager build() {
            return new BenefitManager(this);
        }
    }

    private BenefitManager(Builder builder) {
        this.mFirstFlagView = builder.firstFlagView;
        this.mSecondFlagView = builder.secondFlagView;
        this.mThirdFlagView = builder.thirdFlagView;
        this.mCoupon = builder.coupon;
        this.mSpCoupon = builder.spCoupon;
        this.mLumpsumPromotion = builder.lumpsumPromotion;
        this.mMileagePrice = builder.mileagePrice;
        this.mEtvAddMileage = builder.etvAddMileage;
        this.mCjOnePointPrice = builder.cjOnePointPrice;
        this.isFreeDelivery = builder.freeDelivery;
        this.isFastDelivery = builder.fastDelivery;
        this.isTomorrowArrival = builder.tomorrowArrival;
        this.oNeDeliveryCode = builder.oNeDeliveryCode;
        this.mFastDeliveryColor = builder.fastDeliveryColor;
        this.mFreeDeliveryColor = builder.freeDeliveryColor;
        this.mMileagePriceColor = builder.mileagePriceColor;
        this.mEtvAddMileageColor = builder.etvAddMileageColor;
        this.mCjOnePointPriceColor = builder.cjOnePointPriceColor;

        this.mFirstFlagImageView = builder.firstFlagImageView;
        this.mSecondFlagImageView = builder.secondFlagImageView;
        this.mThirdFlagImageView = builder.thirdFlagImageView;
    }

    /**
     * Clears the text and background of each non-null slot so that isTextViewEmpty treats all
     * three as free. setBenefit depends on this, because it decides slot use purely from the
     * current text.
     */
    private void initTextView() {
        if (this.mFirstFlagView != null) {
            this.mFirstFlagView.setText("");
            this.mFirstFlagView.setBackground(null);
        }

        if (this.mSecondFlagView != null) {
            this.mSecondFlagView.setText("");
            this.mSecondFlagView.setBackground(null);
        }

        if (this.mThirdFlagView != null) {
            this.mThirdFlagView.setText("");
            this.mThirdFlagView.setBackground(null);
        }
    }

    /**
     * Treats a slot as free when its text is empty after trimming, so a view holding only spaces
     * is reused. A null view returns false and counts as taken, which lets callers try the next
     * slot without their own null check.
     */
    private boolean isTextViewEmpty(TextView textView) {
        if (textView == null) {
            return false;
        }
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * Loads both drawables first, with modu choosing which pair, then returns the red one when
     * text contains any of the five keywords and the blue one otherwise. Any exception, such as a
     * null text or context, is logged and null is returned, so callers must handle a null
     * background.
     */
    public Drawable getBenefitBackground(Context context, String text, boolean modu) {
        try {
            Drawable blueDrawable = null;
            Drawable redDrawable = null;
            if(modu) {
                blueDrawable = context.getResources().getDrawable(AppResources.drawable.modu_bflag_bg_blue);
                redDrawable = context.getResources().getDrawable(AppResources.drawable.modu_bflag_bg_red);
            }else{
                blueDrawable = context.getResources().getDrawable(AppResources.drawable.modu_sflag_bg_blue);
                redDrawable = context.getResources().getDrawable(AppResources.drawable.modu_sflag_bg_red);
            }
            // The test is a plain substring match, so a label such as "CJ 5%" hits the "CJ"
            // keyword and gets the red drawable.
            if(text.contains("적립")  || text.contains("쿠폰") || text.contains("카드할인") || text.contains("CJ") || text.contains("쇼플"))
                return redDrawable;
            else
                return blueDrawable;
        } catch(Exception e) {
            OShoppingLog.e(TAG, "getBenefitBackground()", e);
        }
        return null;
    }

    /**
     * Same keyword rule as getBenefitBackground, but with a single drawable pair and no size
     * choice. On any exception it logs and returns null.
     */
    public Drawable getNewBenefitBackground(Context context, String text) {
        try {
            Drawable blueDrawable = context.getResources().getDrawable(AppResources.drawable.benefit_background_blue);
            Drawable redDrawable = context.getResources().getDrawable(AppResources.drawable.benefit_background_red);

            if(text.contains("적립")  || text.contains("쿠폰") || text.contains("카드할인") || text.contains("CJ") || text.contains("쇼플"))
                return redDrawable;
            else
                return blueDrawable;
        } catch(Exception e) {
            OShoppingLog.e(TAG, "getBenefitBackground()", e);
        }
        return null;
    }

    /**
     * Clears all slots, then places benefits in a fixed priority: coupon, special coupon,
     * mEtvAddMileage, lump-sum promotion, free delivery, fast delivery, mMileagePrice,
     * mCjOnePointPrice. Each goes to the first allowed slot whose text is still blank and is
     * dropped when those slots are full. With all three views present plus a qualifying coupon,
     * special coupon, mileage and points, the coupon takes slot one, the special coupon slot two
     * and mileage slot three, and the points find no free slot.
     */
    public void setBenefit(Context context) {
        initTextView();
        // The coupon is only ever placed in the first slot, and it is written there without an
        // emptiness check because initTextView has just cleared it. mFirstFlagView must therefore
        // be non-null whenever a coupon qualifies.
        if (mCoupon != null) {
            if (!TextUtils.isEmpty(mCoupon.offerCode)) {
                // dcCls "1" shows the amount. Any other value, including the "" stored by the
                // builder's conversion, shows the rate instead.
                if ("1".equals(mCoupon.dcCls)) {
                    if (!CommonUtil.isEmpty(mCoupon.amount)) {
                        // Without an image view the plain format string is used. With one, the "2"
                        // variant is formatted and flag code "201" also sets the icon.
                        if(mFirstFlagImageView == null) {
                            setBenefitView(context, mFirstFlagView, AppResources.string.flag_coupon_amount, ConvertUtil.getCommaString(mCoupon.amount), mCoupon.color);
                        } else {
                            setBenefitView(context, "201", mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_coupon_amount2, ConvertUtil.getCommaString(mCoupon.amount), mModuleType, mCoupon.color);
                        }
                    }
                } else {
                    // The isEmpty check runs first, so CommonUtil.isHundred is only consulted for
                    // a non-empty rate. A rate for which it returns true is not shown at all.
                    if (!CommonUtil.isEmpty(mCoupon.rate) && !CommonUtil.isHundred(mCoupon.rate)) {
                        if(mFirstFlagImageView == null) {
                            setBenefitView(context, mFirstFlagView, AppResources.string.flag_coupon_rate, ConvertUtil.getCommaString(mCoupon.rate), mCoupon.color);
                        } else {
                            setBenefitView(context, "201", mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_coupon_rate2, ConvertUtil.getCommaString(mCoupon.rate), mModuleType, mCoupon.color);
                        }
                    }
                }
            }
        }
        // The special coupon may use only the first or second slot, so when the coupon already
        // took slot one it lands in slot two. Its dcCls and rate rules match the coupon's.
        if (mSpCoupon != null) {
            if (!TextUtils.isEmpty(mSpCoupon.offerCode)) {
                if (isTextViewEmpty(mFirstFlagView)) {
                    if ("1".equals(mSpCoupon.dcCls)) {
                        if (!CommonUtil.isEmpty(mSpCoupon.amount)) {
                            if(mFirstFlagImageView == null) {
                                setBenefitView(context, mFirstFlagView, AppResources.string.flag_sp_coupon_amount, ConvertUtil.getCommaString(mSpCoupon.amount), mSpCoupon.color);
                            } else {
                                setBenefitView(context, "201", mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_sp_coupon_amount2, ConvertUtil.getCommaString(mSpCoupon.amount), mModuleType, mSpCoupon.color);
                            }
                        }
                    } else {
                        if (!CommonUtil.isEmpty(mSpCoupon.rate) && !CommonUtil.isHundred(mSpCoupon.rate)) {
                            if(mFirstFlagImageView == null) {
                                setBenefitView(context, mFirstFlagView, AppResources.string.flag_sp_coupon_rate, ConvertUtil.getCommaString(mSpCoupon.rate), mSpCoupon.color);
                            } else {
                                setBenefitView(context, "201", mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_sp_coupon_rate2, ConvertUtil.getCommaString(mSpCoupon.rate), mModuleType, mSpCoupon.color);
                            }
                        }
                    }
                } else if (isTextViewEmpty(mSecondFlagView)) {
                    if ("1".equals(mSpCoupon.dcCls)) {
                        if (!CommonUtil.isEmpty(mSpCoupon.amount)) {
                            if(mSecondFlagImageView == null) {
                                setBenefitView(context, mSecondFlagView, AppResources.string.flag_sp_coupon_amount, ConvertUtil.getCommaString(mSpCoupon.amount), mSpCoupon.color);
                            } else {
                                setBenefitView(context, "201", mSecondFlagImageView, mSecondFlagView, AppResources.string.flag_sp_coupon_amount2, ConvertUtil.getCommaString(mSpCoupon.amount), mModuleType, mSpCoupon.color);
                            }
                        }
                    } else {
                        if (!CommonUtil.isEmpty(mSpCoupon.rate) && !CommonUtil.isHundred(mSpCoupon.rate)) {
                            if(mSecondFlagImageView == null) {
                                setBenefitView(context, mSecondFlagView, AppResources.string.flag_sp_coupon_rate, ConvertUtil.getCommaString(mSpCoupon.rate), mSpCoupon.color);
                            } else {
                                setBenefitView(context, "201", mSecondFlagImageView, mSecondFlagView, AppResources.string.flag_sp_coupon_rate2, ConvertUtil.getCommaString(mSpCoupon.rate), mModuleType, mSpCoupon.color);
                            }
                        }
                    }
                }
            }
        }
        // mEtvAddMileage may use only the first two slots. A coupon plus a special coupon
        // therefore leave it no room, and it is not shown.
        if (!CommonUtil.isEmpty(mEtvAddMileage)) {
            if (isTextViewEmpty(mFirstFlagView)) {
                if(mFirstFlagImageView == null) {
                    setBenefitView(context, mFirstFlagView, AppResources.string.flag_etv_mileage, ConvertUtil.getCommaString(mEtvAddMileage), mEtvAddMileageColor);
                } else {
                    setBenefitView(context, "209",mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_etv_mileage2, ConvertUtil.getCommaString(mEtvAddMileage), mModuleType, mEtvAddMileageColor);
                }
            } else if (isTextViewEmpty(mSecondFlagView)) {
                if(mSecondFlagImageView == null) {
                    setBenefitView(context, mSecondFlagView, AppResources.string.flag_etv_mileage, ConvertUtil.getCommaString(mEtvAddMileage), mEtvAddMileageColor);
                } else {
                    setBenefitView(context, "209",mSecondFlagImageView, mSecondFlagView, AppResources.string.flag_etv_mileage2, ConvertUtil.getCommaString(mEtvAddMileage), mModuleType, mEtvAddMileageColor);
                }
            }
        }
        // The lump-sum promotion can reach all three slots. The text-only form concatenates the
        // flag_no_interest string with offerValue and passes null as the second text, so the
        // String overload of setBenefitView shows it unchanged. The image form instead formats
        // flag_no_interest2 with offerValue and uses flag code "206".
        if (mLumpsumPromotion != null) {
            if (!CommonUtil.isEmpty(mLumpsumPromotion.offerValue)) {
                if (isTextViewEmpty(mFirstFlagView)) {
                    if(mFirstFlagImageView == null) {
                        setBenefitView(context, mFirstFlagView, context.getResources().getString(AppResources.string.flag_no_interest) + mLumpsumPromotion.offerValue, null, mLumpsumPromotion.color);
                    } else {
                        setBenefitView(context, "206",mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_no_interest2, mLumpsumPromotion.offerValue, mModuleType, mLumpsumPromotion.color);
                    }
                } else if (isTextViewEmpty(mSecondFlagView)) {
                    if(mSecondFlagImageView == null) {
                        setBenefitView(context, mSecondFlagView, context.getResources().getString(AppResources.string.flag_no_interest) + mLumpsumPromotion.offerValue, null, mLumpsumPromotion.color);
                    } else {
                        setBenefitView(context, "206",mSecondFlagImageView, mSecondFlagView, AppResources.string.flag_no_interest2, mLumpsumPromotion.offerValue, mModuleType, mLumpsumPromotion.color);
                    }
                } else if (isTextViewEmpty(mThirdFlagView)) {
                    // The third slot never has an image-view form in this method; every third-slot
                    // write uses a text-only overload.
                    setBenefitView(context, mThirdFlagView, context.getResources().getString(AppResources.string.flag_no_interest) + mLumpsumPromotion.offerValue, null, mLumpsumPromotion.color);
                }
            }
        }

        // Delivery flags pass "" as the value, so the flag_free_delivery_value resource is shown
        // unformatted. The image forms use flag code "103".
        if(isFreeDelivery) {
            if (isTextViewEmpty(mFirstFlagView)) {
                if(mFirstFlagImageView == null) {
                    setBenefitView(context, mFirstFlagView, AppResources.string.flag_free_delivery_value, "", mFreeDeliveryColor);
                } else {
                    setBenefitView(context, "103",mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_free_delivery_value, "", mModuleType, mFreeDeliveryColor);
                }
            } else if (isTextViewEmpty(mSecondFlagView)) {
                if(mSecondFlagImageView == null) {
                    setBenefitView(context, mSecondFlagView, AppResources.string.flag_free_delivery_value, "", mFreeDeliveryColor);
                } else {
                    setBenefitView(context, "103",mSecondFlagImageView, mSecondFlagView, AppResources.string.flag_free_delivery_value, "", mModuleType, mFreeDeliveryColor);
                }
            } else if (isTextViewEmpty(mThirdFlagView)) {
                setBenefitView(context, mThirdFlagView, AppResources.string.flag_free_delivery_value, "", mFreeDeliveryColor);
            }
        }
        // Checked after free delivery, so when both are true fast delivery takes the slot after
        // it. Its image forms also use flag code "103".
        if(isFastDelivery) {
            if (isTextViewEmpty(mFirstFlagView)) {
                if(mFirstFlagImageView == null) {
                    setBenefitView(context, mFirstFlagView, AppResources.string.flag_fast_delivery_value, "", mFastDeliveryColor);
                } else {
                    setBenefitView(context, "103",mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_fast_delivery_value, "", mModuleType, mFastDeliveryColor);
                }
            } else if (isTextViewEmpty(mSecondFlagView)) {
                if(mSecondFlagImageView == null) {
                    setBenefitView(context, mSecondFlagView, AppResources.string.flag_fast_delivery_value, "", mFastDeliveryColor);
                } else {
                    setBenefitView(context, "103",mSecondFlagImageView, mSecondFlagView, AppResources.string.flag_fast_delivery_value, "", mModuleType, mFastDeliveryColor);
                }
            } else if (isTextViewEmpty(mThirdFlagView)) {
                setBenefitView(context, mThirdFlagView, AppResources.string.flag_fast_delivery_value, "", mFastDeliveryColor);
            }
        }
        // mMileagePrice comes near the end of the order and is dropped whenever earlier benefits
        // fill all three slots. Its image forms use flag code "204".
        if (!CommonUtil.isEmpty(mMileagePrice)) {
            if (isTextViewEmpty(mFirstFlagView)) {
                if(mFirstFlagImageView == null) {
                    setBenefitView(context, mFirstFlagView, AppResources.string.flag_mileage, ConvertUtil.getCommaString(mMileagePrice), mMileagePriceColor);
                } else {
                    setBenefitView(context, "204", mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_mileage2, ConvertUtil.getCommaString(mMileagePrice), mModuleType, mMileagePriceColor);
                }
            } else if (isTextViewEmpty(mSecondFlagView)) {
                if(mSecondFlagImageView == null) {
                    setBenefitView(context, mSecondFlagView, AppResources.string.flag_mileage, ConvertUtil.getCommaString(mMileagePrice), mMileagePriceColor);
                } else {
                    setBenefitView(context, "204", mSecondFlagImageView, mSecondFlagView, AppResources.string.flag_mileage2, ConvertUtil.getCommaString(mMileagePrice), mModuleType, mMileagePriceColor);
                }
            } else if (isTextViewEmpty(mThirdFlagView)) {
                setBenefitView(context, mThirdFlagView, AppResources.string.flag_mileage, ConvertUtil.getCommaString(mMileagePrice), mMileagePriceColor);
            }
        }

        // mCjOnePointPrice is checked last, so it is the first benefit to lose out when slots run
        // short. It shares flag code "204" with mileage.
        if (!CommonUtil.isEmpty(mCjOnePointPrice)) {
            if (isTextViewEmpty(mFirstFlagView)) {
                if(mFirstFlagImageView == null) {
                    setBenefitView(context, mFirstFlagView, AppResources.string.flag_cjone_point, ConvertUtil.getCommaString(mCjOnePointPrice), mCjOnePointPriceColor);
                } else {
                    setBenefitView(context, "204", mFirstFlagImageView, mFirstFlagView, AppResources.string.flag_cjone_point2, ConvertUtil.getCommaString(mCjOnePointPrice), mModuleType, mCjOnePointPriceColor);
                }
            } else if (isTextViewEmpty(mSecondFlagView)) {
                if(mSecondFlagImageView == null) {
                    setBenefitView(context, mSecondFlagView, AppResources.string.flag_cjone_point, ConvertUtil.getCommaString(mCjOnePointPrice), mCjOnePointPriceColor);
                } else {
                    setBenefitView(context, "204", mSecondFlagImageView, mSecondFlagView, AppResources.string.flag_cjone_point2, ConvertUtil.getCommaString(mCjOnePointPrice), mModuleType, mCjOnePointPriceColor);
                }
            } else if (isTextViewEmpty(mThirdFlagView)) {
                setBenefitView(context, mThirdFlagView, AppResources.string.flag_cjone_point, ConvertUtil.getCommaString(mCjOnePointPrice), mCjOnePointPriceColor);
            }
        }

    }

    /**
     * Shows benefits in schedule style. Complete image-and-text pairs are queued in slot order,
     * and each qualifying benefit takes the next pair from the queue. Unlike setBenefit, the views
     * are not cleared, no colors are applied, and mileage, points and free or fast delivery are
     * not shown. The order is coupon, special coupon, mEtvAddMileage, lump-sum promotion, then
     * either oNeDeliveryCode or tomorrow arrival.
     */
    public void setBroadcastScheduleBenefit(Context context) {
        Queue<BenefitView> viewList = new LinkedList<>();
        // A slot enters the queue only when both its views are set. For example, if slot one lacks
        // an image view, the queue holds slots two and three, so the coupon goes to slot two, the
        // special coupon to slot three, and any later benefit finds the queue empty.
        if (mFirstFlagImageView != null && mFirstFlagView != null) {
            viewList.add(new BenefitView(mFirstFlagImageView, mFirstFlagView));
        }

        if (mSecondFlagImageView != null && mSecondFlagView != null) {
            viewList.add(new BenefitView(mSecondFlagImageView, mSecondFlagView));
        }

        if (mThirdFlagImageView != null && mThirdFlagView != null) {
            viewList.add(new BenefitView(mThirdFlagImageView, mThirdFlagView));
        }

        // Both coupon kinds can appear here, each in its own pair, unlike setBenefit where the
        // regular coupon is confined to slot one.
        if (mCoupon != null && !TextUtils.isEmpty(mCoupon.offerCode)) {
            if ("1".equals(mCoupon.dcCls)) {
                if (!CommonUtil.isEmpty(mCoupon.amount)) {
                    // Returning on an empty queue ends the whole method, so every later benefit is
                    // skipped too. With no pair left, nothing more could be shown anyway.
                    if (viewList.isEmpty()) {
                        return;
                    }
                    setBroadcastScheduleBenefitFromQueue(context, "201", viewList, AppResources.string.broadcast_schedule_flag_coupon_amount, ConvertUtil.getCommaString(mCoupon.amount));
                }
            } else {
                if (!CommonUtil.isEmpty(mCoupon.rate) && !CommonUtil.isHundred(mCoupon.rate)) {
                    if (viewList.isEmpty()) {
                        return;
                    }
                    setBroadcastScheduleBenefitFromQueue(context, "201", viewList, AppResources.string.broadcast_schedule_flag_coupon_rate, ConvertUtil.getCommaString(mCoupon.rate));
                }
            }
        }

        if (mSpCoupon != null && !TextUtils.isEmpty(mSpCoupon.offerCode)) {
            if ("1".equals(mSpCoupon.dcCls)) {
                if (!CommonUtil.isEmpty(mSpCoupon.amount)) {
                    if (viewList.isEmpty()) {
                        return;
                    }
                    setBroadcastScheduleBenefitFromQueue(context, "201", viewList, AppResources.string.broadcast_schedule_flag_sp_coupon_amount, ConvertUtil.getCommaString(mSpCoupon.amount));
                }
            } else {
                if (!CommonUtil.isEmpty(mSpCoupon.rate) && !CommonUtil.isHundred(mSpCoupon.rate)) {
                    if (viewList.isEmpty()) {
                        return;
                    }
                    setBroadcastScheduleBenefitFromQueue(context, "201", viewList, AppResources.string.broadcast_schedule_flag_sp_coupon_rate, ConvertUtil.getCommaString(mSpCoupon.rate));
                }
            }
        }

        // Here mEtvAddMileage can take any remaining pair, not just the first two as in
        // setBenefit.
        if (!CommonUtil.isEmpty(mEtvAddMileage)) {
            if (viewList.isEmpty()) {
                return;
            }
            setBroadcastScheduleBenefitFromQueue(context, "209", viewList, AppResources.string.broadcast_schedule_flag_etv_mileage, ConvertUtil.getCommaString(mEtvAddMileage));
        }

        // The lump-sum value is passed as is, without comma formatting, as in setBenefit.
        if (mLumpsumPromotion != null && !CommonUtil.isEmpty(mLumpsumPromotion.offerValue)) {
            if (viewList.isEmpty()) {
                return;
            }
            setBroadcastScheduleBenefitFromQueue(context, "206", viewList, AppResources.string.broadcast_schedule_flag_no_interest, mLumpsumPromotion.offerValue);
        }

        // A stored oNeDeliveryCode takes precedence over isTomorrowArrival. If
        // DeliveryFlagResProvider returns no flag for it, nothing is shown and there is no
        // fallback to tomorrow arrival. No empty-queue check is made here because the queue helper
        // returns when poll yields null.
        if (!TextUtils.isEmpty(oNeDeliveryCode)) {
            DeliveryFlagResProvider.DeliveryFlag flag = DeliveryFlagResProvider.convertONeCodeToFlag(oNeDeliveryCode);
            if (flag != null) {
                DeliveryFlagResProvider provider = new DeliveryFlagResProvider(flag);
                // Passes the provider's icon and full label with an empty value, so the label
                // resource is shown unformatted.
                setBroadcastScheduleBenefitFromQueue(context, provider.getFlagIconRes(),  viewList, provider.getFlagFullLabelRes(), "");
            }
        } else if (isTomorrowArrival) {
            if (viewList.isEmpty()) {
                return;
            }
            setBroadcastScheduleBenefitFromQueue(context, "210", viewList, AppResources.string.broadcast_schedule_flag_tomorrow_arrival, "");
        }
    }

    /**
     * Alternative layout that does not clear the slots first, so any text already in a slot makes
     * it count as taken. Colors here are resolved color values rather than resource ids, and the
     * per-benefit color fields are ignored. Coupons, mEtvAddMileage, mileage and points use
     * color3_20, while the lump-sum promotion and delivery flags use color1_1. Benefit order
     * follows setBenefit, and no image views are touched.
     */
    public void setNewBenefit(Context context) {

        // Both colors are resolved once up front and later handed to setTextColor through the
        // four-argument setBenefitView.
        int tomorrowBgColorId = context.getResources().getColor(AppResources.color.color1_1);
        int defaultBgColorId = context.getResources().getColor(AppResources.color.color3_20);

        if (mCoupon != null) {
            if (!TextUtils.isEmpty(mCoupon.offerCode)) {
                if ("1".equals(mCoupon.dcCls)) {
                    if (!CommonUtil.isEmpty(mCoupon.amount)) {
                        // Unlike setBenefit, the coupon is placed only if slot one is still blank,
                        // because nothing was cleared beforehand.
                        if (isTextViewEmpty(mFirstFlagView)) {
                            String text = context.getResources().getString(AppResources.string.flag_coupon_amount);
                            setBenefitView(mFirstFlagView, text,  ConvertUtil.getCommaString(mCoupon.amount), defaultBgColorId);
                        }
                    }
                } else {
                    if (!CommonUtil.isEmpty(mCoupon.rate) && !CommonUtil.isHundred(mCoupon.rate)) {
                        if (isTextViewEmpty(mFirstFlagView)) {
                            String text = context.getResources().getString(AppResources.string.flag_coupon_rate);
                            setBenefitView(mFirstFlagView, text, ConvertUtil.getCommaString(mCoupon.rate), defaultBgColorId);
                        }
                    }
                }
            }
        }

        // The special coupon again tries slot one and then slot two, using the same dcCls and rate
        // rules as the coupon.
        if (mSpCoupon != null) {
            if (!TextUtils.isEmpty(mSpCoupon.offerCode)) {
                if (isTextViewEmpty(mFirstFlagView)) {
                    if ("1".equals(mSpCoupon.dcCls)) {
                        if (!CommonUtil.isEmpty(mSpCoupon.amount)) {
                            String text = context.getResources().getString(AppResources.string.flag_sp_coupon_amount);
                            setBenefitView(mFirstFlagView, text, ConvertUtil.getCommaString(mSpCoupon.amount), defaultBgColorId);
                        }
                    } else {
                        if (!CommonUtil.isEmpty(mSpCoupon.rate) && !CommonUtil.isHundred(mSpCoupon.rate)) {
                            String text = context.getResources().getString(AppResources.string.flag_sp_coupon_rate);
                            setBenefitView(mFirstFlagView, text, ConvertUtil.getCommaString(mSpCoupon.rate), defaultBgColorId);
                        }
                    }
                } else if (isTextViewEmpty(mSecondFlagView)) {
                    if ("1".equals(mSpCoupon.dcCls)) {
                        if (!CommonUtil.isEmpty(mSpCoupon.amount)) {
                            String text = context.getResources().getString(AppResources.string.flag_sp_coupon_amount);
                            setBenefitView(mSecondFlagView, text, ConvertUtil.getCommaString(mSpCoupon.amount), defaultBgColorId);
                        }
                    } else {
                        if (!CommonUtil.isEmpty(mSpCoupon.rate) && !CommonUtil.isHundred(mSpCoupon.rate)) {
                            String text = context.getResources().getString(AppResources.string.flag_sp_coupon_rate);
                            setBenefitView(mSecondFlagView, text, ConvertUtil.getCommaString(mSpCoupon.rate), defaultBgColorId);
                        }
                    }
                }
            }
        }

        if (!CommonUtil.isEmpty(mEtvAddMileage)) {
            if (isTextViewEmpty(mFirstFlagView)) {
                String text = context.getResources().getString(AppResources.string.flag_etv_mileage);
                setBenefitView(mFirstFlagView, text, ConvertUtil.getCommaString(mEtvAddMileage), defaultBgColorId);
            } else if (isTextViewEmpty(mSecondFlagView)) {
                String text = context.getResources().getString(AppResources.string.flag_etv_mileage);
                setBenefitView(mSecondFlagView, text, ConvertUtil.getCommaString(mEtvAddMileage), defaultBgColorId);
            } else if (null != mThirdFlagView) {
                String text = context.getResources().getString(AppResources.string.flag_etv_mileage);
                setBenefitView(mThirdFlagView, text, ConvertUtil.getCommaString(mEtvAddMileage), defaultBgColorId);
            }
        }

        // The lump-sum label comes from flag_no_interest_value formatted with offerValue, and it
        // may use any of the three slots.
        if (mLumpsumPromotion != null) {
            if (!CommonUtil.isEmpty(mLumpsumPromotion.offerValue)) {
                String text = context.getResources().getString(AppResources.string.flag_no_interest_value);
                if (isTextViewEmpty(mFirstFlagView)) {
                    setBenefitView(mFirstFlagView, text, mLumpsumPromotion.offerValue, tomorrowBgColorId);
                } else if (isTextViewEmpty(mSecondFlagView)) {
                    setBenefitView(mSecondFlagView, text, mLumpsumPromotion.offerValue, tomorrowBgColorId);
                } else if (isTextViewEmpty(mThirdFlagView)) {
                    setBenefitView(mThirdFlagView, text, mLumpsumPromotion.offerValue, tomorrowBgColorId);
                }
            }
        }

        // Delivery labels are passed with an empty value, so the four-argument setBenefitView
        // shows the resolved string as is.
        if (isFreeDelivery) {
            String text = context.getResources().getString(AppResources.string.flag_free_delivery_value);
            if (isTextViewEmpty(mFirstFlagView)) {
                setBenefitView(mFirstFlagView, text, "", tomorrowBgColorId);
            } else if (isTextViewEmpty(mSecondFlagView)) {
                setBenefitView(mSecondFlagView, text, "", tomorrowBgColorId);
            } else if (isTextViewEmpty(mThirdFlagView)) {
                setBenefitView(mThirdFlagView, text , "", tomorrowBgColorId);
            }
        }

        if (isFastDelivery) {
            String text = context.getResources().getString(AppResources.string.flag_fast_delivery_value);
            if (isTextViewEmpty(mFirstFlagView)) {
                setBenefitView(mFirstFlagView, text, "", tomorrowBgColorId);
            } else if (isTextViewEmpty(mSecondFlagView)) {
                setBenefitView(mSecondFlagView, text, "", tomorrowBgColorId);
            } else if (isTextViewEmpty(mThirdFlagView)) {
                setBenefitView(mThirdFlagView, text, "", tomorrowBgColorId);
            }
        }

        // Mileage and then points fill whatever slots remain, in the same order as in setBenefit.
        if (!CommonUtil.isEmpty(mMileagePrice)) {
            if (isTextViewEmpty(mFirstFlagView)) {
                String text = context.getResources().getString(AppResources.string.flag_mileage);
                setBenefitView(mFirstFlagView, text, ConvertUtil.getCommaString(mMileagePrice), defaultBgColorId);
            } else if (isTextViewEmpty(mSecondFlagView)) {
                String text = context.getResources().getString(AppResources.string.flag_mileage);
                setBenefitView(mSecondFlagView, text, ConvertUtil.getCommaString(mMileagePrice), defaultBgColorId);
            } else if (isTextViewEmpty(mThirdFlagView)) {
                String text = context.getResources().getString(AppResources.string.flag_mileage);
                setBenefitView(mThirdFlagView, text, ConvertUtil.getCommaString(mMileagePrice), defaultBgColorId);
            }
        }

        if (!CommonUtil.isEmpty(mCjOnePointPrice)) {
            if (isTextViewEmpty(mFirstFlagView)) {
                String text = context.getResources().getString(AppResources.string.flag_cjone_point);
                setBenefitView(mFirstFlagView, text, ConvertUtil.getCommaString(mCjOnePointPrice), defaultBgColorId);
            } else if (isTextViewEmpty(mSecondFlagView)) {
                String text = context.getResources().getString(AppResources.string.flag_cjone_point);
                setBenefitView(mSecondFlagView, text, ConvertUtil.getCommaString(mCjOnePointPrice), defaultBgColorId);
            } else if (isTextViewEmpty(mThirdFlagView)) {
                String text = context.getResources().getString(AppResources.string.flag_cjone_point);
                setBenefitView(mThirdFlagView, text, ConvertUtil.getCommaString(mCjOnePointPrice), defaultBgColorId);
            }
        }
    }

    /**
     * Text-only form that takes a ready-made label. When text2 is empty the label is shown
     * unchanged, which is how the lump-sum callers use it. A zero color falls back to the color2_5
     * resource, and the view is made visible.
     */
    private void setBenefitView(Context context, TextView textView, String text, String text2, @ColorRes int color) {
        if (TextUtils.isEmpty(text2)) {
            textView.setText(text);
        } else {
            textView.setText(String.format(text2, text2));
        }

        textView.setTextColor(context.getResources().getColor(color == 0 ? AppResources.color.color2_5 : color));
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Resource-based form. An empty text shows the formatId resource directly; otherwise the
     * resource is used as a format string with text as its argument, so if it read "%s won", the
     * text "5,000" would give "5,000 won". A zero color falls back to color2_6, and the view is
     * made visible.
     */
    private void setBenefitView(Context context, TextView textView, int formatId, String text, @ColorRes int color) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(formatId);
        } else {
            textView.setText(String.format(context.getResources().getString(formatId), text));
        }

        textView.setTextColor(context.getResources().getColor(color == 0 ? AppResources.color.color2_6 : color));
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Same text and color handling as the resource-based form, plus the flag image. When both
     * imageView and code are non-null, a new TagFlagManager sets the image for that code and
     * moduleType, after a null or empty moduleType has been replaced by "".
     */
    private void setBenefitView(Context context, String code, ImageView imageView, TextView textView, int formatId, String text, String moduleType, @ColorRes int color) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(formatId);
        } else {
            textView.setText(String.format(context.getResources().getString(formatId), text));
        }

        if(TextUtils.isEmpty(moduleType)) {
            moduleType = "";
        }

        if(imageView != null && code != null) {
            TagFlagManager tagFlagManager = new TagFlagManager(context);
            tagFlagManager.setProductFlagImage(null, imageView, code, moduleType);
        }

        textView.setTextColor(context.getResources().getColor(color == 0 ? AppResources.color.color2_6 : color));
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Used only by setNewBenefit, with an already resolved color value. When text2 is empty, a
     * non-empty text is shown and colored, and an empty text leaves the view untouched. Otherwise
     * text is the format and text2 its argument. Visibility is not changed here.
     */
    private void setBenefitView(TextView textView, String text, String text2, int color) {
        if (TextUtils.isEmpty(text2)) {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
                textView.setTextColor(color);
            }
        } else {
            textView.setText(String.format(text, text2));
            textView.setTextColor(color);
        }
    }

    /**
     * Takes the next pair from the queue, so each call uses up one slot, and an empty queue makes
     * it a no-op. The text follows the same empty-or-format rule as setBenefitView. The icon is
     * loaded from a resource at size_41dp by size_17dp, and only when iconId is above -1.
     */
    private void setBroadcastScheduleBenefitFromQueue(Context context, int iconId, Queue<BenefitView> viewList, int formatId, String text) {
        BenefitView view = viewList.poll();
        if (view == null) {
            return;
        }

        ImageView imageView = view.imageView;
        TextView textView = view.textView;

        if (TextUtils.isEmpty(text)) {
            textView.setText(formatId);
        } else {
            textView.setText(String.format(context.getResources().getString(formatId), text));
        }

        if (imageView != null && iconId > -1) {
            ImageLoader.loadResource(imageView, iconId, (int) context.getResources().getDimension(AppResources.dimen.size_41dp), (int) context.getResources().getDimension(AppResources.dimen.size_17dp));
        }

        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Variant for the literal string codes in setBroadcastScheduleBenefit. It uses the same
     * polling and text rules, but the icon comes from a new TagFlagManager for the code, without a
     * module type. No text color is set.
     */
    private void setBroadcastScheduleBenefitFromQueue(Context context, String code, Queue<BenefitView> viewList, int formatId, String text) {
        BenefitView view = viewList.poll();
        if (view == null) {
            return;
        }

        ImageView imageView = view.imageView;
        TextView textView = view.textView;

        if (TextUtils.isEmpty(text)) {
            textView.setText(formatId);
        } else {
            textView.setText(String.format(context.getResources().getString(formatId), text));
        }

        if (imageView != null && code != null) {
            TagFlagManager tagFlagManager = new TagFlagManager(context);
            tagFlagManager.setProductFlagImage(null, imageView, code);
        }

        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Pairs one slot's image and text views so the queue hands them out together.
     */
    static class BenefitView {
        ImageView imageView;
        TextView textView;

        BenefitView(ImageView imageView, TextView textView) {
            this.imageView = imageView;
            this.textView = textView;
        }
    }
}
